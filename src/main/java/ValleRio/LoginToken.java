/*
 * Maps rows of the NGT_TOKENS table to a document holding a per-user login token, and implements
 * that token's lifecycle on top of the framework's document base class. A new token gets a fresh
 * value, the current time and CONSUMED = N. authenticateUserWithToken finds an unused row by
 * value, checks expiry and consumption through isValid, loads the owning Utente and may call
 * consume. Consuming saves a suffixed copy of the row and messages a core session; reconcileTokens
 * then copies the flag onto the original row and deletes the copy. The lazily built metadata
 * object and the factory class name are static and shared by all instances.
 */
package ValleRio;

import NESToolbox.DevTools;

import com.progamma.GUID;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class LoginToken extends IDDocument {
  // Reference to the application framework
  private MyWebEntryPoint MainFrm;
  // Reference to the current IMDB
  private IMDBObj IMDB;

  // Class name used by the class factory (null means this class)
  private static String ClassName = null;

  // Constants used for IDVariant collection index
  public static int LOGINTOKEN_IDTOKEN = 1; // don'tfixlint NonPascal
  /**
   * The indices 1 to 5 must match the Index values assigned in GetDOMD_LoginToken and the branches
   * of SetPropByIndex, or getters and setters would read and write the wrong slot.
   */
  public static int LOGINTOKEN_IDUTENTE = 2; // don'tfixlint NonPascal
  public static int LOGINTOKEN_VALUE = 3; // don'tfixlint NonPascal
  public static int LOGINTOKEN_TIMESTAMP = 4; // don'tfixlint NonPascal
  public static int LOGINTOKEN_CONSUMED = 5; // don'tfixlint NonPascal

  // Constants used for IDVariant collection size
  public static int MAX_VARS = 5; // don'tfixlint NonPascal
  /**
   * Both bases are zero for this class, so SetMainFrm allocates exactly MAX_VARS value slots.
   */
  public static int BASE_VARS = 0; // don'tfixlint NonPascal
  public static int BASE_COLLS = 0; // don'tfixlint NonPascal

  // IMPLEMENTING PROPERTIES

  // Property: IDTOKEN
  // MetaData: [MaxLength->10; DefaultValue->n/a; DBCode->ID_TOKEN;]
  public IDVariant getIDTOKEN() {
    return GetPropDirect(LOGINTOKEN_IDTOKEN);
  }

  public void setIDTOKEN(IDVariant NewValue) {
    ChangePropDirect(LOGINTOKEN_IDTOKEN, NewValue, false);
  }

  // Property: IDUTENTE
  // MetaData: [MaxLength->10; DefaultValue->n/a; DBCode->ID_UTENTE;]
  public IDVariant getIDUTENTE() {
    return GetPropDirect(LOGINTOKEN_IDUTENTE);
  }

  public void setIDUTENTE(IDVariant NewValue) {
    // IDUTENTE is the foreign key to Utente declared in the metadata, and getAuthenticatedUser
    // copies it into a Utente to load the owner.
    ChangePropDirect(LOGINTOKEN_IDUTENTE, NewValue, false);
  }

  // Property: VALUE
  // MetaData: [MaxLength->50; DefaultValue->n/a; DBCode->VALUE;]
  public IDVariant getVALUE() {
    return GetPropDirect(LOGINTOKEN_VALUE);
  }

  public void setVALUE(IDVariant NewValue) {
    // VALUE is the key authenticateUserWithToken searches on, and reconcile copies store it with
    // the reconciliation suffix appended.
    ChangePropDirect(LOGINTOKEN_VALUE, NewValue, false);
  }

  // Property: TIMESTAMP
  // MetaData: [MaxLength->14; DefaultValue->n/a; DBCode->TIME_STAMP;]
  public IDVariant getTIMESTAMP() {
    return GetPropDirect(LOGINTOKEN_TIMESTAMP);
  }

  public void setTIMESTAMP(IDVariant NewValue) {
    // TIMESTAMP is the start of the validity window that isValid measures the expiry from.
    ChangePropDirect(LOGINTOKEN_TIMESTAMP, NewValue, false);
  }

  // Property: CONSUMED
  // MetaData: [MaxLength->1; DefaultValue->N; DBCode->CONSUMED;]
  public IDVariant getCONSUMED() {
    return GetPropDirect(LOGINTOKEN_CONSUMED);
  }

  public void setCONSUMED(IDVariant NewValue) {
    // CONSUMED holds Y or N; isValid treats Y as already used, and consume and reconcileTokens are
    // the only writers of Y here.
    ChangePropDirect(LOGINTOKEN_CONSUMED, NewValue, false);
  }

  /* ************************************************ */
  /* ********                                  ******** */
  /* ********   C L A S S    C O N S T R U C ********* */
  /* ********                                  ******** */
  /* ************************************************ */

  // Class not supporting IMDBInit()
  public static void ImdbInit(IMDBObj IMDB) {
  }

  // Class constructor
  public LoginToken() {}

  // Class constructor initializing data/utilities
  public LoginToken(MyWebEntryPoint w, IMDBObj imdb) {
    // With a null framework the document stays unbound: MainFrm and IMDB remain null until
    // SetMainFrm is called, and methods that dereference MainFrm will throw before then.
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }

  /* ******************************************** */
  /* ********                              ******** */
  /* ********   U T I L I T Y    F U N C ********* */
  /* ********                              ******** */
  /* ******************************************** */

  // Set all document references (application framework, IMDB, collections) when the document
  // is created or when a larger IMDB is passed.
  @Override
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Rebinding happens only for a non-null IMDB that is the first one or is larger; for example,
    // with a current DBSize of 3, an IMDB of size 5 is taken while one of size 2 is ignored.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      // A later call can swap in a larger IMDB, but it never replaces the framework reference set
      // first.
      if (MainFrm == null) { // keep the first framework reference
        MainFrm = (MyWebEntryPoint)mainfrm;
      }
      IMDB = (IMDBObj)imdb;
      // The value slots are allocated and initialized only once, so a rebind to a larger IMDB
      // keeps the property values already stored.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      // Set collections MainFrm and imdb pointers
      DOMDObj MD = GetMD();
      IDCollection c;
      // The metadata for this class declares zero collections, so this loop does not run unless
      // that count changes.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is informed only when the binding actually changed, after the local
      // references and collections are updated.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  // Return application framework reference, casted as Object.
  public Object GetMainFrm() {
    return MainFrm;
  }

  // Return document helper reference
  public IDDocHelper GetDocHelper() {
    // An unbound document has no helper and returns null, and so do the other framework accessors
    // below.
    if (MainFrm != null) {
      return MainFrm.DocHelper;
    }
    return null;
  }

  // Return application IMDB reference, casted as Object.
  public Object GetIMDB() {
    return IMDB;
  }

  // Ask the framework interface to refresh form UI if required
  public void RefreshUI() {
    if (MainFrm != null) {
      MainFrm.set_RefreshUI(true);
    }
  }

  // Return the framework list of modified documents
  public LinkedList GetModifiedList() {
    if (MainFrm != null) {
      return MainFrm.DOModifiedList;
    }
    return null;
  }

  // Return the framework schema cache
  public HashMap GetSchemaCache() {
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    }
    return null;
  }

  // Proxy to get a Database Connection
  @Override
  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open chooses DBO() over GetDB(); any exception, including the one from a null MainFrm,
      // falls back to the base class connection.
      return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /* *********************************************** */
  /* ********                               ******** */
  /* ********   M E T A    D A T A    O B J ******** */
  /* ********                               ******** */
  /* *********************************************** */

  // Global place to store static MetaData at runtime
  private static DOMDObj MDOLoginToken;

  // Create the LoginToken DOMD Meta Data Object once and store it in MDOLoginToken
  public static synchronized DOMDObj GetDOMD_LoginToken() {
    // Built once under the class lock and then shared by every instance, so changes made to it, as
    // in SetPropertyConcept, affect all LoginToken documents.
    if (MDOLoginToken != null) {
      return MDOLoginToken;
    }
    MDOLoginToken = new DOMDObj();
    MDOLoginToken.ObjTag = "LoginToken";
    MDOLoginToken.ObjGUID = "A16D32DB-CFDE-4DF4-8826-6B434D46573A";
    MDOLoginToken.UIName = "Login Token";
    MDOLoginToken.Services = 0;
    MDOLoginToken.BaseProps = 0;
    MDOLoginToken.BaseOtherProps = 0;
    MDOLoginToken.BaseColls = 0;
    MDOLoginToken.DBCode = "NGT_TOKENS";
    MDOLoginToken.DBSchema = "QualibusUnitTests..";
    MDOLoginToken.SequenceCode = "NGT_TOKENS_ID_TOKEN";
    MDOLoginToken.DBType = 256;
    // Registers two checks: a lookup of the same ID_TOKEN in NGT_TOKENS and a lookup of the
    // referenced user in NGT_UTENTI; the tilde-wrapped names are the property ObjTags defined
    // below.
    MDOLoginToken.AddQuery("A169C023-6523-47D0-91A2-1D6E4A574B55", "NGTTOKENS_PK", "select 1 from NGT_TOKENS where ID_TOKEN=~~IDTOKEN~~", "~~!IDTOKEN~~=~~IDTOKEN~~", 1);
    MDOLoginToken.AddQuery("DA65AD53-6B1E-40CE-9F3A-30318819D453", "NGTTOKENS_FK_NGT_TOKENS_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
    MDOLoginToken.SetNumProp(5);
    MDOLoginToken.SetNumOtherProp(0);
    DOMDProp MDP;
    MDP = new DOMDProp();
    MDOLoginToken.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDTOKEN";
    MDP.Name = "IDTOKEN";
    MDP.UIName = "ID TOKEN";
    MDP.GUID = "D15822D4-6498-4A9D-84F8-68F9008C9271";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TOKEN";
    // IDTOKEN is the primary key and is flagged as a counter, with SequenceCode naming its
    // sequence; createToBeReconciledCopy leaves it unset on the copies it builds.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP.Counter = true;
    MDP = new DOMDProp();
    MDOLoginToken.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDUTENTE";
    MDP.Name = "IDUTENTE";
    MDP.UIName = "ID UTENTE";
    MDP.GUID = "79EB837D-02FD-4628-9816-D91E2D74F81F";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links IDUTENTE of this document to UTENTE_IDUTENTE of Utente under the foreign key name used
    // by the second registered query.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("Utente", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_NGT_TOKENS_NGT_UTENTI");
    DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, LOGINTOKEN_IDUTENTE);
    MDP.DBCode = "ID_UTENTE";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOLoginToken.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "VALUE";
    MDP.Name = "VALUE";
    MDP.UIName = "VALUE";
    MDP.GUID = "56CEC4D7-09DA-4D48-B741-8EE882AE05A6";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "VALUE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOLoginToken.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "TIMESTAMP";
    MDP.Name = "TIMESTAMP";
    MDP.UIName = "TIME STAMP";
    MDP.GUID = "65561E83-E5FB-4BAA-9A56-248E714563CC";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "TIME_STAMP";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOLoginToken.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "CONSUMED";
    MDP.Name = "CONSUMED";
    MDP.UIName = "CONSUMED";
    MDP.GUID = "040AE19D-467A-459B-9B59-7A62F22998CD";
    MDP.Visible = true;
    // The domain pairs display text with stored values, and the stored values Y and N are the ones
    // written by consume, OnInit and InitDefaults.
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "CONSUMED";
    MDP.Nullable = false;
    // The declared default is applied in InitDefaults, which sets N.
    MDP.HasDefault = true;
    MDOLoginToken.SetNumColl(0);
    return MDOLoginToken;
  }

  // Return this Class DOMD Meta Data Object initialized.
  @Override
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_LoginToken();
    // Every call runs the connector initialization on the shared metadata object before returning
    // it.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  // Return a specific Class DOMD Meta Data Object initialized.
  public DOMDObj GetMD(String ClassName) {
    try {
      // Lookup failures are printed to standard error and reported to the caller as null.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[LoginToken.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  // Create a document of the given class, bound to this framework and IMDB.
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      // The framework factory is tried only when the local factory returns null; if both give
      // null, the SetMainFrm call throws, and the catch returns null.
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[LoginToken.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  // Take all assigned defaults and put into variable slot
  @Override
  public void InitDefaults() {
    // Sets N to match the default declared in the metadata for CONSUMED, then lets the base class
    // apply the others.
    setCONSUMED(new IDVariant("N"));
    super.InitDefaults();
  }

  // Initialize defaults and the document
  @Override
  public void Init() throws Exception {
    // Defaults are applied before the framework initialization, so that step sees CONSUMED already
    // at N.
    InitDefaults();
    MDOInit.Init(this);
  }

  // Runtime properties get/set by indexes

  // Set a property by index.
  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Indices outside 1 to 5 go to the base class unchanged.
    if (Idx == LOGINTOKEN_IDTOKEN) {
      setIDTOKEN(NewValue);
    } else if (Idx == LOGINTOKEN_IDUTENTE) {
      setIDUTENTE(NewValue);
    } else if (Idx == LOGINTOKEN_VALUE) {
      setVALUE(NewValue);
    } else if (Idx == LOGINTOKEN_TIMESTAMP) {
      setTIMESTAMP(NewValue);
    } else if (Idx == LOGINTOKEN_CONSUMED) {
      setCONSUMED(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }

  // Other runtime properties get/set by indexes

  // Get other runtime properties by index.
  @Override
  public Object GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }

  // Set other runtime properties by index.
  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  // Runtime collections get by indexes

  // Return a collection by index.
  @Override
  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

  // Master query for the value source (none defined)
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {}

  // Runtime valuesource GetValueSource (Called to recalculate SQLStmt query)
  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    // If we have a valuesource expression, put together the pieces of the query
    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < SqlText.length; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          // Leverage the filter event without really having a Filter
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            } else {
              SQL.append(" and ");
            }
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  // Handle Events

  // Support internal validation
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  // Return by DBCode the expression by which a property should be expressed in a query
  public String GetDBExpr(int PropIdx) {
    return "";
  }

  // Create an instance through the class factory
  public static LoginToken CreateLoginToken() {
    return CreateLoginToken(null, null);
  }

  public static LoginToken CreateLoginToken(Object mainfrm, Object imdb) {
    return CreateLoginToken(mainfrm, imdb, null);
  }

  // Version expecting mainfrmCF only if a component is overriding it
  public static LoginToken CreateLoginToken(Object mainfrm, Object imdb, Object mainfrmCF) {
    LoginToken newobj = null;
    // With no factory class name set, a plain LoginToken is built directly and bound to the given
    // framework and IMDB, which may be null.
    if (ClassName == null) {
      newobj = new LoginToken((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application itself; for Comp.Sub.TokenX the
        // component Comp.Sub creates TokenX. The result is cast to LoginToken, so the factory
        // class must be this class or a subclass.
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (LoginToken)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (LoginToken)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // When the component is missing, a message is logged with the class name and null is
            // returned; null is also returned when both mainfrm and mainfrmCF are null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateLoginToken", "Can't find component " + CompNameSpace + " while handling LoginToken class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public synchronized static void SetClassName(String cn) {
    ClassName = cn;
  }
  // Runtime -> Meta Data (NOTE: assigning MD Data to put some features working)
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_LoginToken();
    // Writes into the shared static metadata, so the concept changes for every instance; the lock
    // is held on the single property object being changed.
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  // Ask the framework to fire a form for the shown object
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may replace the form name; an empty name afterwards means no form is opened and null
    // is returned.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }

  // Tells if a variant object is an instance of this class
  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof LoginToken);
  }

  // Return the class name, with or without the package
  public static String GetClassName(boolean FullName) {
    // For ValleRio.LoginToken the short form strips the package and its dot, giving LoginToken,
    // when Glb.ClassWithPackage reports a package.
    return (FullName
         ? LoginToken.class.getName()
         : Glb.ClassWithPackage(LoginToken.class)
           ? LoginToken.class.getName().substring(LoginToken.class.getPackage().getName().length() + 1)
           : LoginToken.class.getName());
  }

  /* ************************************************ */
  /* ********                                  ******** */
  /* ********   D O C U M E N T    H E L P E ******** */
  /* ********                                  ******** */
  /* ************************************************ */

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Forwards only when the framework has a document helper; MainFrm itself must already be
    // bound.
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }
  }

  private boolean isValid() {
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    boolean RetVal = false;

    try {
      TransCount = 0;
      QappRuntimeBehavior v_QRB = null;
      v_QRB = MainFrm.getQappRuntimeBehavior();
      IDVariant v_EXPIRAMOMENT = null;
      v_EXPIRAMOMENT = IDL.DateAdd(new IDVariant("h"), new IDVariant(1L), getTIMESTAMP());
      // Tokens last one hour from TIMESTAMP, or one year when the runtime behavior enables
      // permanent tokens; a token stamped 10:00 expires at 11:00 in the default mode.
      if (v_QRB.getPERMANTOKENS().booleanValue()) {
        v_EXPIRAMOMENT = IDL.DateAdd(new IDVariant("yyyy"), new IDVariant(1L), getTIMESTAMP());
      }
      else {
        v_EXPIRAMOMENT = IDL.DateAdd(new IDVariant("h"), new IDVariant(1L), getTIMESTAMP());
      }        
      IDVariant v_ALREADEXPIRE = null;
      // The token counts as expired only once the current time is past the expiry moment.
      v_ALREADEXPIRE = new IDVariant(IDL.Now().compareTo(v_EXPIRAMOMENT, true) > 0);
      IDVariant v_ALREADCONSUM = null;
      // Any CONSUMED value compared equal to Y marks the token as used.
      v_ALREADCONSUM = new IDVariant(getCONSUMED().equals(new IDVariant("Y"), true));
      IDVariant v_INVALIDTOKEN = null;
      v_INVALIDTOKEN = new IDVariant(v_ALREADEXPIRE.booleanValue() || v_ALREADCONSUM.booleanValue());
      // Valid means neither expired nor consumed; both conditions must be false.
      RetVal = !v_INVALIDTOKEN.booleanValue();
      return RetVal;
    } catch (Exception _e) {
      // Any failure in the date arithmetic or runtime lookup is reported to the error object and
      // the token is treated as invalid.
      MainFrm.ErrObj.ProcError("LoginToken", "isValid", _e);
    }
    return false;
  }

  public Utente getAuthenticatedUser() {
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    Utente RetVal = null;
    try {
      TransCount = 0;
      Utente v_RETURNUTENTE = null;
      IDVariant v_LOGITOKISVAL = null;
      v_LOGITOKISVAL = new IDVariant(isValid());
      // The owning user is loaded only for a valid token; an invalid one adds a message to the
      // framework message object and returns null.
      if (v_LOGITOKISVAL.booleanValue()) {
        Utente v_USER = null;
        v_USER = new Utente(MainFrm, IMDB);
        v_USER.setIDUTENTE(new IDVariant(getIDUTENTE()));
        try {
          // A user that cannot be loaded, for example a missing row, yields null rather than an
          // exception.
          v_USER.LoadFromDB(new IDVariant(0L).intValue());
          v_RETURNUTENTE = v_USER;
        } catch (Exception e4) {
          v_RETURNUTENTE = null;
        }
      } else {
        v_RETURNUTENTE = null;
        MainFrm.DTTObj.Add(new IDVariant("Token not valid (get auth user)").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
      }
      RetVal = v_RETURNUTENTE;
      return RetVal;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("LoginToken", "getAuthenticatedUser", _e);
    }
    return null;
  }

  public int consume() {
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // Only this in-memory document is marked; the stored original row is updated later by
      // reconcileTokens from the saved copy.
      setCONSUMED(new IDVariant("Y"));
      LoginToken v_LTTOBERECONC = null;
      // The copy is inserted as a new row whose VALUE carries the reconciliation suffix, so the
      // original and the copy can be told apart.
      v_LTTOBERECONC = createToBeReconciledCopy();
      v_LTTOBERECONC.SaveToDB();
      IDVariant RetSend = null;
      // The session message asks the core session to run the reconciliation; its result is not
      // used.
      RetSend = new IDVariant(MainFrm.SendSessionMessage(new IDVariant("QAPP_CORE_SESSION").stringValue(), new IDVariant("RECONCILE_TOKENS").stringValue()));
      // Returns 0 once the copy is saved and the message sent; any exception along the way is
      // reported and yields -1.
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("LoginToken", "consume", _e);
    }
    return -1;
  }

  public static Utente authenticateUserWithToken(IDVariant token, IDVariant commandContainsAUrlCommand, IDVariant isValidToken, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    Utente RetVal = null;
    try {
      TransCount = 0;
      LoginToken v_LT = null;
      // The token is looked up by VALUE together with CONSUMED = N, so a row already marked used
      // does not match.
      v_LT = new LoginToken(MainFrm, IMDB);
      v_LT.setCONSUMED(new IDVariant("N"));
      v_LT.setVALUE(new IDVariant(token));
      IDVariant v_BADTOKEN = new IDVariant(0, 1);
      Utente v_AUTHENTIUSER = null;
      v_AUTHENTIUSER = new Utente(MainFrm, IMDB);
      try {
        // A missing token would leave VALUE out of the lookup, which would then match any unused token.
        if (IDL.IsNull(token)) {
          throw new Exception("Token not valid");
        }
        // The connection is closed before each isolation change, so the lookup and the work after
        // it each run with the level set just before them.
        MainFrm.QualibusDBObject.CloseConnection();
        MainFrm.QualibusDBObject.DB.TransactionIsolation = new IDVariant(1L).intValue();
        v_LT.LoadFromDB(new IDVariant(0L).intValue());
        MainFrm.QualibusDBObject.CloseConnection();
        MainFrm.QualibusDBObject.DB.TransactionIsolation = new IDVariant(2L).intValue();
        // Reuses isValid and the user load; a null result covers an expired, consumed or
        // unloadable token and is turned into the failure path.
        Utente v_TOKENUSER = v_LT.getAuthenticatedUser();
        if (v_TOKENUSER == null) {
          throw new Exception("Token not valid");
        }
        v_AUTHENTIUSER = v_TOKENUSER;
        DevTools.ToBeReviewed(new IDVariant("In fact also when the call comes from postman the token is not consumed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        IDVariant v_STAFROQUAMEN = null;
        v_STAFROQUAMEN = new IDVariant(!commandContainsAUrlCommand.booleanValue());
        QappRuntimeBehavior v_QRB = null;
        v_QRB = MainFrm.getQappRuntimeBehavior();
        IDVariant v_PERMANTOKENS = null;
        v_PERMANTOKENS = v_QRB.getPERMANTOKENS();
        // The condition reduces to: consume unless the command contains a URL command and
        // permanent tokens are enabled. With no URL command the token is always consumed; with one
        // it is consumed only when permanent tokens are off.
        if (v_STAFROQUAMEN.booleanValue() || !v_STAFROQUAMEN.booleanValue() && !v_PERMANTOKENS.booleanValue()) {
          // The return code of consume is not checked, so a failed consume still reports the token
          // as valid.
          v_LT.consume();
        }        
      } catch (Exception e4) {
        // Any failure in the lookup, validation or consumption marks the token as bad instead of
        // propagating.
        v_BADTOKEN = new IDVariant(-1L);
      }
      // The out parameter is true only when every step in the inner block completed without an
      // exception.
      isValidToken.set(new IDVariant(!v_BADTOKEN.booleanValue()));
      // On a bad token the result is the blank Utente created above, not null, so callers must
      // check isValidToken; null is returned only if a step outside the inner block fails.
      RetVal = v_AUTHENTIUSER;
      return RetVal;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("LoginToken", "authenticateUserWithToken", _e);
    }
    return null;
  }

  public static LoginToken create(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    LoginToken RetVal = null;
    try {
      TransCount = 0;
      // A null user adds a message but does not stop execution; the next use of utente then fails,
      // and the catch reports it and returns null.
      if (utente == null) {
        MainFrm.DTTObj.Add(new IDVariant("Utente non passed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      }
      LoginToken v_LT = null;
      v_LT = new LoginToken(MainFrm, IMDB);
      // Init applies the defaults and framework initialization before the owner is set.
      v_LT.Init();
      // The new token is returned unsaved; the caller must store it for authenticateUserWithToken
      // to find it.
      v_LT.setIDUTENTE(utente.getIDUTENTE());
      RetVal = v_LT;
      return RetVal;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("LoginToken", "create", _e);
    }
    return null;
  }

  private LoginToken createToBeReconciledCopy() { 
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    LoginToken RetVal = null;
    try {
      TransCount = 0;
      LoginToken v_LTTOBERECONC = null;
      // A separate new document is used, so saving it inserts a row instead of updating the
      // original.
      v_LTTOBERECONC = new LoginToken(MainFrm, IMDB);
      v_LTTOBERECONC.Init();
      // The suffix adds 13 characters, so the copy fits the 50-character VALUE limit only when the
      // original value is at most 37 characters long.
      v_LTTOBERECONC.setVALUE(IDL.Add(getVALUE(), getReconciliationString(MainFrm, IMDB)));
      // Owner, consumed flag and timestamp are copied over whatever Init put in those slots, so
      // the copy carries the state the original is meant to reach.
      v_LTTOBERECONC.setIDUTENTE(new IDVariant(getIDUTENTE()));
      v_LTTOBERECONC.setCONSUMED(new IDVariant(getCONSUMED()));
      v_LTTOBERECONC.setTIMESTAMP(new IDVariant(getTIMESTAMP()));
      RetVal = v_LTTOBERECONC;
      return RetVal;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("LoginToken", "createToBeReconciledCopy", _e);
    }
    return null;
  }

  public static IDVariant getReconciliationString(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    IDVariant RetVal = new IDVariant();
    try {
      TransCount = 0;
      // The suffix is 13 characters long, and reconcileTokens depends on that length in its SQL
      // filter.
      RetVal = new IDVariant("_RECONCILE_ME");
      return RetVal;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("LoginToken", "getReconciliationString", _e);
    }
    return new IDVariant();
  }

  public static int reconcileTokens(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_RECONCMETEXT = null;
      v_RECONCMETEXT = getReconciliationString(MainFrm, IMDB);
      IDCollection v_TOKETOBERECO1 = new IDCollection();
      v_TOKETOBERECO1.Clear();
      v_TOKETOBERECO1.ClearSort();
      LoginToken _doc = new LoginToken(MainFrm, IMDB);
      // Selects rows whose last 13 characters equal the quoted suffix, which are exactly the
      // copies written by consume.
      String _sql = "(RIGHT(VALUE,13) = " + IDL.CSql(v_RECONCMETEXT, 0, MainFrm.QualibusDBObject.DBO()) + ")";
      _doc.LoadCollectionBE(v_TOKETOBERECO1, false, 0, _sql);
    
      // Copy the consumed flag of each reconcile copy back to its original token, then delete the copy
      ListIterator L2 = v_TOKETOBERECO1.GetLoopCollection().listIterator();
      while (L2.hasNext()) {
        LoginToken C2_TOKETOBERECO = (LoginToken)L2.next();
        IDVariant v_PURETOKEN = null;
        // Removes the suffix to recover the original value; for example, abc_RECONCILE_ME becomes
        // abc.
        v_PURETOKEN = IDL.Replace(C2_TOKETOBERECO.getVALUE(), v_RECONCMETEXT, new IDVariant(""));
        LoginToken v_ORIGINATOKEN = null;
        v_ORIGINATOKEN = new LoginToken(MainFrm, IMDB);
        v_ORIGINATOKEN.setVALUE(new IDVariant(v_PURETOKEN));
        // The original row is found by its VALUE alone, then given the copy's consumed flag and
        // saved.
        v_ORIGINATOKEN.LoadFromDB();
        v_ORIGINATOKEN.setCONSUMED(C2_TOKETOBERECO.getCONSUMED());
        v_ORIGINATOKEN.SaveToDB();
        // The copy is marked as deleted so the following save removes its row and the next run
        // does not process it again.
        C2_TOKETOBERECO.set_Deleted(new IDVariant(-1L).booleanValue());
        C2_TOKETOBERECO.SaveToDB();
      }
      // Returns 0 after all copies are handled; an exception stops the loop at that row, leaves
      // the rows already handled as they are, and yields -1.
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("LoginToken", "reconcileTokens", _e);
    }
    return -1;
  }

  public void OnInit() {
    StringBuffer QUA_FCODE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // A new token starts unused and is stamped with the current time, which starts its validity
      // window.
      setCONSUMED(new IDVariant("N"));
      setTIMESTAMP(IDL.Now());
      // The token value is a GUID-formatted string derived from a new document ID, giving each
      // token its own lookup key.
      setVALUE(new IDVariant(GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue())));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("LoginToken", "OnInit", _e);
    }
  }

}

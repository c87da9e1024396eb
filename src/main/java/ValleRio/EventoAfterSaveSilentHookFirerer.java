/*
 * Holds an Evento and a simulate-failure flag, and finds and calls the commands that must run
 * silently after that event is saved, gathering their messages for the user. create sets both
 * values. perform then asks getInfoOnApiCallsToBeDone for the command URL templates: active
 * commands whose filter matches the event's class and that the logged user may run, checked per
 * command by userHasEnoughPrivilegesToExecuteTheCommand. perform passes each template to callApi,
 * which fills in the event id and a login token and sends the request; the "message" fields are
 * joined and wrapped by prepareUIMessage. The rest is document plumbing: lazily built static
 * metadata, property access by index, binding to the main frame and in-memory database, and a
 * factory that can redirect creation to another class name.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class EventoAfterSaveSilentHookFirerer extends IDDocument {
  /**
   * Main frame, set once by SetMainFrm and kept; its error object, tracer, logged user and
   * database objects are used by every business method below.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * When non-null, the factory methods create the document through the application under this name
   * instead of constructing this class.
   */
  private static String ClassName = null;
  /**
   * Slot of the SimulateFailure value in aVars; it matches the Index given to that property in the
   * metadata.
   */
  public static int EVAFSASIHOFI_SIMULAFAILUR = 1;
  /**
   * aVars is sized MAX_VARS + BASE_VARS, so with these values it has two slots and slot 1 holds
   * SimulateFailure.
   */
  public static int MAX_VARS = 1;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * The event this hook fires for, exposed as "other property" index 1; callApi and
   * getInfoOnApiCallsToBeDone read it, so it must be set through create or setEvento before they
   * run.
   */
  private Evento EVENTO = null;
  /**
   * Metadata shared by all instances, built on the first call to
   * GetDOMD_EventoAfterSaveSilentHookFirerer and reused afterwards.
   */
  private static DOMDObj MDOEventoAfterSaveSilentHookFirerer;

  public IDVariant getSIMULAFAILUR() {
    return GetPropDirect(EVAFSASIHOFI_SIMULAFAILUR);
  }

  public void setSIMULAFAILUR(IDVariant NewValue) {
    ChangePropDirect(EVAFSASIHOFI_SIMULAFAILUR, NewValue, false);
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public EventoAfterSaveSilentHookFirerer(){}
  public EventoAfterSaveSilentHookFirerer(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null) SetMainFrm(w, imdb);
  }

  @Override
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A database counts as changed only when one is given and either none is held yet or the new
    // one reports a larger DBSize; a smaller or equal one leaves the current binding unchanged.
    boolean IMDBChanged = ((imdb != null)
        && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize())));
    if ((MainFrm == null) || IMDBChanged) {
      // The first main frame wins; later calls can replace the database but never the main frame.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The value array and the MyMDOInit initialization run only on the first binding, so
      // rebinding keeps the property values already set.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collections are numbered from 1; with the metadata declaring zero collections this loop
      // does not run.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) return MainFrm.DocHelper;
    else return null;
  }

  public Object GetIMDB() {
    return IMDB;
  }

  public void RefreshUI() {
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList() {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    else return null;
  }

  public HashMap GetSchemaCache() {
    if (MainFrm != null) return MainFrm.SchemaCache;
    else return null;
  }

  @Override
  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  /**
   * Synchronized so concurrent first callers build the metadata only once; later calls return the
   * cached object at once.
   */
  public static synchronized DOMDObj GetDOMD_EventoAfterSaveSilentHookFirerer() {
    if (MDOEventoAfterSaveSilentHookFirerer != null) return MDOEventoAfterSaveSilentHookFirerer;
    MDOEventoAfterSaveSilentHookFirerer = new DOMDObj();
    MDOEventoAfterSaveSilentHookFirerer.ObjTag = "EventoAfterSaveSilentHookFirerer";
    MDOEventoAfterSaveSilentHookFirerer.ObjGUID = "3209C7EC-D9FD-474D-ABF8-3D6B28642942";
    MDOEventoAfterSaveSilentHookFirerer.UIName = "Evento After Save Silent Hook Firerer";
    MDOEventoAfterSaveSilentHookFirerer.Services = 0;
    MDOEventoAfterSaveSilentHookFirerer.BaseProps = 0;
    MDOEventoAfterSaveSilentHookFirerer.BaseOtherProps = 0;
    MDOEventoAfterSaveSilentHookFirerer.BaseColls = 0;
    // ** Custom properties metadata **//
    MDOEventoAfterSaveSilentHookFirerer.SetNumProp(1);
    // The event is declared as an "other property" rather than a regular one, so it is read and
    // written through GetOtherPropByIndex and SetOtherPropByIndex, not through aVars.
    MDOEventoAfterSaveSilentHookFirerer.SetNumOtherProp(1);
    DOMDProp MDP = new DOMDProp();
    MDOEventoAfterSaveSilentHookFirerer.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "EVENTO";
    MDP.Name = "Evento";
    MDP.UIName = "Evento";
    MDP.GUID = "3521B10E-AD55-4E1E-9740-A012108BBC18";
    MDP.DataType = 13;
    MDP.DataTypeName = "Evento";
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.Private = true;
    MDP = new DOMDProp();
    MDOEventoAfterSaveSilentHookFirerer.SetProp(1, MDP);
    // Uses the same index constant as the getter and setter so the metadata and the value slot
    // stay aligned.
    MDP.Index = EVAFSASIHOFI_SIMULAFAILUR;
    MDP.ObjTag = "SIMULAFAILUR";
    MDP.Name = "SimulateFailure";
    MDP.UIName = "Simulate Failure";
    MDP.GUID = "BDCAB071-4C04-4CAF-9AB8-30E0695C024A";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    // Collections
    MDOEventoAfterSaveSilentHookFirerer.SetNumColl(0);
    return MDOEventoAfterSaveSilentHookFirerer;
  }

  @Override
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_EventoAfterSaveSilentHookFirerer();
    // The shared metadata is passed to IOTConnector with this instance's main frame on each call.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName) {
    DOMDObj md;
    try {
      md = MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println(
          "[EventoAfterSaveSilentHookFirerer.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
    return md;
  }

  public IDDocument CreateDocument(String ClassName) {
    IDDocument d;
    try {
      // Tries MyMDOInit first and falls back to the main frame; if neither yields a document, the
      // SetMainFrm call on the null result throws and the catch returns null.
      d = MyMDOInit.CreateDocument(ClassName);
      if ((d == null) && (MainFrm != null)) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
    } catch (Exception e) {
      System.err.println(
          "[EventoAfterSaveSilentHookFirerer.CreateDocument] Exception while creating document: "
              + e);
      return null;
    }
    return d;
  }

  @Override
  public void InitDefaults() {
    super.InitDefaults();
  }

  @Override
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == EVAFSASIHOFI_SIMULAFAILUR) {
      setSIMULAFAILUR(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }

  // Custom properties getter and setter
  @Override
  public Object GetOtherPropByIndex(int Idx) {
    switch (Idx) {
      case 1:
        return EVENTO;
      default:
        return super.GetOtherPropByIndex(Idx);
    }
  }

  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch (Idx) {
      case 1:
        EVENTO = (Evento) NewValue;
        break;
    }
    // Index 1 is stored in EVENTO, but every index, 1 included, is also passed to the base class.
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  // Get collection by index
  @Override
  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

  // Get the SQL text (and eventual column assignments) for the master query
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
      LinkedList ColAssignment) {
  }

  @Override
  public void GetValueSource(
      IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // By default calls the Document result set helper
    String[] SqlText = new String[6];
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < 6; i++)
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          // If there is a where clause, give the DummyDoc a chance to append another condition to
          // the where clause
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(
              new IDVariant(SQL.toString()), new IDVariant(2L),
              AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  // Return SQL expression for read
  public String GetDBExpr(int PropIdx) {
    return "";
  }

  // FACTORY METHODS
  public static EventoAfterSaveSilentHookFirerer CreateEventoAfterSaveSilentHookFirerer() {
    // Both shorter factory overloads end in the three-argument one with missing values set to
    // null.
    return CreateEventoAfterSaveSilentHookFirerer(null, null);
  }

  public static EventoAfterSaveSilentHookFirerer CreateEventoAfterSaveSilentHookFirerer(
      Object mainfrm, Object imdb) {
    return CreateEventoAfterSaveSilentHookFirerer(mainfrm, imdb, null);
  }

  public static EventoAfterSaveSilentHookFirerer
      CreateEventoAfterSaveSilentHookFirerer(Object mainfrm, Object imdb, Object mainfrmCF) {
    EventoAfterSaveSilentHookFirerer newobj = null;
    // With no redirect name the document is built directly; a null main frame gives an unbound
    // instance.
    if (ClassName == null) newobj =
        new EventoAfterSaveSilentHookFirerer((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    else {
      // The alternate main frame is used only when the first one is null; if both are null the
      // method returns null.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // A dotted name is split at its last dot: "Comp.Sub.Doc" creates "Doc" in the component
        // registered under namespace "Comp.Sub", and an unknown namespace logs a message and
        // leaves the result null.
        if (ClassName.lastIndexOf('.') == -1) newobj =
            (EventoAfterSaveSilentHookFirerer) app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) newobj = (EventoAfterSaveSilentHookFirerer) cmp.CreateDocument(
              ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else {
            app.getDTTObj().AddMsg(1, "", 191,
                "CreateEventoAfterSaveSilentHookFirerer", "Can't find component " + CompNameSpace
                    + " while handling EventoAfterSaveSilentHookFirerer class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    // Changes the shared static metadata, so the new concept applies to every instance; locking on
    // the property object serializes concurrent updates of it.
    DOMDObj MD = GetDOMD_EventoAfterSaveSilentHookFirerer();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    // OnShow may change or clear the form name; an empty name means no form is opened and null is
    // returned.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) return WebForm.NewInstance(
        (WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else return null;
  }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof EventoAfterSaveSilentHookFirerer;
  }

  public static String GetClassName(boolean FullName) {
    // The short form strips the package prefix when Glb.ClassWithPackage reports one, turning
    // "ValleRio.EventoAfterSaveSilentHookFirerer" into "EventoAfterSaveSilentHookFirerer".
    return FullName ? EventoAfterSaveSilentHookFirerer.class.getName()
        : (Glb.ClassWithPackage(EventoAfterSaveSilentHookFirerer.class)
            ? EventoAfterSaveSilentHookFirerer.class.getName().substring(
                EventoAfterSaveSilentHookFirerer.class.getPackage().getName().length() + 1)
            : EventoAfterSaveSilentHookFirerer.class.getName());
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet,
      IDVariant Error) {
    if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(
        this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(
      IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(
        this, PropertyName, PropertyDefinition);
  }

  /**
   * Builds a bound instance with the event and the failure flag set; the flag is copied into a new
   * IDVariant before storing, and any exception is reported through the error object and gives
   * null.
   */
  public static EventoAfterSaveSilentHookFirerer create(
      Evento evento, IDVariant simulateFailure, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      EventoAfterSaveSilentHookFirerer v_EHF = null;
      v_EHF = new EventoAfterSaveSilentHookFirerer(MainFrm, IMDB);
      v_EHF.setEvento(evento);
      v_EHF.setSIMULAFAILUR(new IDVariant(simulateFailure));
      return v_EHF;
    } catch (final Exception _e) {
      MainFrm.ErrObj.ProcError("EventoAfterSaveSilentHookFirerer", "create", _e);
      return null;
    }
  }

  /**
   * Returns 0 on success and -1 after reporting an exception through the error object.
   */
  public int setEvento(Evento evento) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      EVENTO = evento;
      return 0;
    } catch (final Exception _e) {
      MainFrm.ErrObj.ProcError("EventoAfterSaveSilentHookFirerer", "setEvento", _e);
      return -1;
    }
  }

  /**
   * Fills a command URL template and sends it, returning the response text; errors and simulated
   * runs yield an error JSON instead of a server reply.
   */
  public IDVariant callApi(IDVariant commandUrl) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_SIMULAFAILUR = null;
      v_SIMULAFAILUR = new IDVariant(getSIMULAFAILUR());
      IDVariant v_TOKEN = null;
      v_TOKEN = new IDVariant("");
      IDVariant v_IDEVENTO = null;
      // Reads the event id first, so an unset EVENTO fails here and the outer catch returns an
      // empty IDVariant.
      v_IDEVENTO = EVENTO.getIDEVENTO();
      // A real run issues a login token for the logged user and saves it to the database before
      // using its value; a simulated run uses "DUMMY" and writes nothing.
      if (!v_SIMULAFAILUR.booleanValue())
      {
        LoginToken v_LT = null;
        v_LT =
            LoginToken.create(MainFrm.MainFrm.LOGGEDUSER, MainFrm, IMDB);
        v_LT.SaveToDB();
        v_TOKEN = v_LT.getVALUE();
      } else
        v_TOKEN = new IDVariant("DUMMY");
      // Fill the event id and the token into the command URL
      IDVariant v_COURRETOBECA = null;
      // Placeholder |1 receives the event id and |2 the token, matching the "|1" and "|2" that
      // getInfoOnApiCallsToBeDone passes to getCommandUrl; for event 42 and token "abc",
      // ".../run?e=|1&t=|2" becomes ".../run?e=42&t=abc".
      v_COURRETOBECA = IDL.FormatMessage(commandUrl, v_IDEVENTO, v_TOKEN);
      IDMap v_HEADERS = null;
      // The headers map carries one entry under key ID_HEADERS holding the method-override header
      // line.
      v_HEADERS = new IDMap();
      v_HEADERS.set_Value(new IDVariant("ID_HEADERS"),
          new IDVariant("X-HTTP-Method-Override: ForwardCommand"));
      IDVariant v_RESPONSE = null;
      v_RESPONSE = new IDVariant("");
      IDVariant v_ERRORINAPI = new IDVariant(0, 1);
      try {
        if (!getSIMULAFAILUR().booleanValue())
        {
          // Only a real run sends the request; the inner catch keeps an HTTP failure from aborting
          // the method and records it in the error flag instead.
          v_RESPONSE = IDL.HttpRequest(MainFrm, v_COURRETOBECA, v_HEADERS);
        }
      } catch (Exception e) {
        v_ERRORINAPI = new IDVariant(-1L);
      }
      // Both a request failure and a simulated run replace the response with a JSON object whose
      // "message" names the filled URL, so perform can parse every response the same way.
      if (v_ERRORINAPI.booleanValue() || v_SIMULAFAILUR.booleanValue())
        v_RESPONSE = IDL.FormatMessage(
            new IDVariant("{\"message\":\"Errore nella chiamata |1\"}"), v_COURRETOBECA);
      // Every response, real or substituted, is written to the tracer with the prefix "API
      // Response: ".
      MainFrm.DTTObj.Add(IDL
          .FormatMessage(new IDVariant("API Response: |1"), v_RESPONSE).stringValue(),
          new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
      return v_RESPONSE;
    } catch (final Exception _e) {
      MainFrm.ErrObj.ProcError("EventoAfterSaveSilentHookFirerer", "callApi", _e);
      return new IDVariant();
    }
  }

  /**
   * Returns one URL template per command to run; null if any step throws.
   */
  public IDArray getInfoOnApiCallsToBeDone() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDArray v_IDA = null;
      v_IDA = new IDArray();
      IDVariant v_IDCLASASSTRI = null;
      // The class id is turned into four patterns for the FILTER test below: the id alone and the
      // id with a leading "%;", a trailing ";%", or both.
      v_IDCLASASSTRI = IDL.ToString(EVENTO.getIDCLASSE());
      IDVariant v_FILCONIDCLAL = null;
      v_FILCONIDCLAL =
          IDL.Add(IDL.Add(new IDVariant("%;"), v_IDCLASASSTRI), new IDVariant(";%"));
      IDVariant v_FICOIDCLWSCB = null;
      v_FICOIDCLWSCB =
          IDL.Add(new IDVariant("%;"), v_IDCLASASSTRI);
      IDVariant v_FICOIDCLWSCA = null;
      v_FICOIDCLWSCA =
          IDL.Add(v_IDCLASASSTRI, new IDVariant(";%"));
      IDVariant v_LOGGUSEIDUTE = null;
      v_LOGGUSEIDUTE = MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE();
      // SQL: SELECT
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_QAPP_COMMAND as IDCOMMAND, ");
      SQL.append("  B.ID_APPLICAZIONE as IDAPPLICAZIO ");
      SQL.append("from ");
      SQL.append("  dbo.NGT_QAPPS_COMMANDS A, ");
      SQL.append("  NGT_APPLICAZIONI B ");
      SQL.append("where B.ID_APPLICAZIONE = A.ID_APPLICAZIONE ");
      // A command qualifies only when its CMD_PARAMS text contains every one of these key/value
      // fragments, so a change in how the parameters are written (spacing, quoting) stops a
      // command from matching.
      SQL.append("and   (A.CMD_PARAMS LIKE '%\"destination\":\"CH\"%') ");
      SQL.append("and   (A.CMD_PARAMS LIKE '%\"customHook\":\"AfterSave\"%') ");
      SQL.append("and   (A.CMD_PARAMS LIKE '%\"popup\":false%') ");
      // The command runs if it is marked executeAlways or the logged user has the execute flag set
      // for the command's application.
      SQL.append("and   (A.CMD_PARAMS LIKE '%\"executeAlways\":true%' OR EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  C.PRIV_EXECUTE ");
      SQL.append("from ");
      SQL.append("  NGT_PRIVILEGI C ");
      SQL.append("where (C.ID_UTENTE = "
          + IDL.CSql(v_LOGGUSEIDUTE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (C.PRIV_EXECUTE = 'Y') ");
      SQL.append("and   (C.ID_APPLICAZIONE = A.ID_APPLICAZIONE) ");
      SQL.append("))) ");
      SQL.append(
          "and   (A.CMD_PARAMS LIKE '%\"supportedApp\":\"qualibus\"%' OR A.CMD_PARAMS LIKE '%\"supportedApp\":\"both\"%') ");
      SQL.append("and   (A.KORD_ID = 14) ");
      SQL.append("and   (A.ACTIVE = 'Y') ");
      // A command matches when FILTER is empty or contains the class id as a whole element of a
      // semicolon list: at its end, at its start, alone, or in the middle; class id 7 gives
      // '%;7', '7;%', '7' and '%;7;%'.
      SQL.append("and   (A.FILTER LIKE "
          + IDL.CSql(v_FICOIDCLWSCB, 0, MainFrm.QualibusDBObject.DBO())
          + " OR A.FILTER LIKE "
          + IDL.CSql(v_FICOIDCLWSCA, 0, MainFrm.QualibusDBObject.DBO())
          + " OR A.FILTER = "
          + IDL.CSql(v_IDCLASASSTRI, 0, MainFrm.QualibusDBObject.DBO())
          + " OR A.FILTER = '' OR A.FILTER LIKE "
          + IDL.CSql(v_FILCONIDCLAL, 0, MainFrm.QualibusDBObject.DBO())
          + ") ");
      // Open RecordSet: C2
      IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The cursor is advanced once before reading, and the loop then reads each row after that
      // position, as the single-row reads in userHasEnoughPrivilegesToExecuteTheCommand also do.
      if (!C2.EOF()) C2.MoveNext();
      while (!C2.EOF()) {
        IDVariant v_IDCOMMAND = null;
        v_IDCOMMAND =
            IDL.ToInteger(C2.Get("IDCOMMAND"));
        IDVariant v_USHAENPRTOEC = null;
        // The special privilege level of the command is checked per row, on top of the execute
        // check already in the query.
        v_USHAENPRTOEC =
            new IDVariant(userHasEnoughPrivilegesToExecuteTheCommand(v_IDCOMMAND, v_LOGGUSEIDUTE));
        if (!v_USHAENPRTOEC.booleanValue())
        {
          // The cursor has to move before continue; otherwise the loop would read the same row
          // forever.
          C2.MoveNext();
          continue;
        }
        QappCommand v_QC = null;
        v_QC = new QappCommand(MainFrm, IMDB);
        v_QC.setIDQAPPCOMMAN(new IDVariant(v_IDCOMMAND));
        // Loads the full command by id so getCommandUrl can build its URL with |1 and |2 left as
        // placeholders and "N" as its third argument.
        v_QC.LoadFromDB();
        IDVariant v_COMMANDURL = null;
        v_COMMANDURL = v_QC.getCommandUrl(new IDVariant("|1"), new IDVariant("|2"),
            new IDVariant("N"));
        v_IDA.add_Value(v_COMMANDURL);
        C2.MoveNext();
      }
      // Closed only after the loop ends; an exception in the loop goes straight to the catch with
      // the rowset still open.
      C2.Close();
      return v_IDA;
    } catch (final Exception _e) {
      MainFrm.ErrObj.ProcError("EventoAfterSaveSilentHookFirerer", "getInfoOnApiCallsToBeDone", _e);
      return null;
    }
  }

  /**
   * Writes the user message into qappResponses and returns 0, or returns -1 after reporting an
   * exception, for example when the command list came back null.
   */
  public int perform(IDVariant qappResponses) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDArray v_IDA = null;
      v_IDA = getInfoOnApiCallsToBeDone();
      IDVariant v_CONCATMESSAG = new IDVariant(0, 5);
      // Walks the array from index 0 up to Size() - 1, one URL per pass.
      for (IDVariant I = new IDVariant(0, 1); ((I)
          .compareTo(new IDVariant(v_IDA.Size()), true) < 0); I = IDL.Add(I, new IDVariant(1L)))
      {
        IDVariant v_COMMANDURL = null;
        v_COMMANDURL = v_IDA.get_Value(I);
        IDVariant v_RESPONSE = null;
        v_RESPONSE = callApi(v_COMMANDURL);
        // Only non-empty responses are parsed; each must be a JSON object, because the parse
        // result is cast to IDMap and its "message" entry is read.
        if ((v_RESPONSE).compareTo(new IDVariant(""), true) != 0)
        {
          IDMap v_RESPONSEMAP = null;
          v_RESPONSEMAP =
              (IDMap) (IDL.JSON_Parse(v_RESPONSE.stringValue()));
          IDVariant v_MESSAGETEXT = null;
          v_MESSAGETEXT =
              v_RESPONSEMAP.get_Value(new IDVariant("message"));
          // Messages are joined with "; " through the toolbox Concat helper, so two commands
          // answering "ok" and "done" give the "ok" and "done" texts joined by "; ".
          v_CONCATMESSAG =
              SH.Concat(
                  v_CONCATMESSAG, v_MESSAGETEXT, new IDVariant("; "), MainFrm.NESToolboxObject
                      .MainFrm, MainFrm.NESToolboxObject.IMDB);
        }
      }
      IDVariant v_ADDITIONINFO = null;
      // The joined text is wrapped for display; an empty result leaves qappResponses empty.
      v_ADDITIONINFO =
          prepareUIMessage(
              v_CONCATMESSAG);
      qappResponses.set(new IDVariant(v_ADDITIONINFO));
      return 0;
    } catch (final Exception _e) {
      MainFrm.ErrObj.ProcError("EventoAfterSaveSilentHookFirerer", "perform", _e);
      return -1;
    }
  }

  /**
   * Wraps the joined messages as "(info: text)", for example "(info: ok; done)", but only for a
   * non-anonymous user and a non-empty text.
   */
  private IDVariant prepareUIMessage(IDVariant concatenetedMessage) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_RESULTSTRING =
          new IDVariant(0, 5);
      if (!MainFrm.LOGGEDUSER.isAnonymous() && (concatenetedMessage)
          .compareTo(new IDVariant(""), true) != 0)
        v_RESULTSTRING =
            IDL.FormatMessage(new IDVariant("(info: |1)"), concatenetedMessage);
      return v_RESULTSTRING;
    } catch (final Exception _e) {
      MainFrm.ErrObj.ProcError("EventoAfterSaveSilentHookFirerer", "prepareUIMessage", _e);
      return new IDVariant();
    }
  }

  /**
   * Decides whether the user holds the special privilege level a command requires; -1 stands for
   * true and 0 for false, read at the end through booleanValue, and any exception gives false.
   */
  private boolean userHasEnoughPrivilegesToExecuteTheCommand(
      IDVariant idCommand, IDVariant idUtente) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      DevTools
          .RefactoringOpportunity(
              new IDVariant(
                  "This method could be moved to utente class, being so much query based it is worth refactoring"),
              MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      IDVariant v_USHAENPRFOCC = new IDVariant(0, 1);
      IDVariant v_IDAPPLICAZIO = new IDVariant(0, 1);
      // SQL: SELECT
      SQL = new StringBuffer();
      // First reads the command's application, which the privilege count below is limited to.
      SQL.append("select ");
      SQL.append("  A.ID_APPLICAZIONE as IDAPPNGTQACO ");
      SQL.append("from ");
      SQL.append("  dbo.NGT_QAPPS_COMMANDS A ");
      SQL.append("where (A.ID_QAPP_COMMAND = "
          + IDL.CSql(idCommand, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      // Open RecordSet: QV
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) QV.MoveNext();
      if (!QV.EOF()) v_IDAPPLICAZIO = QV.Get("IDAPPNGTQACO", 1);
      QV.Close();
      IDVariant v_NEEPRIFOCUCO = new IDVariant(0, 5);
      // SQL: SELECT
      SQL = new StringBuffer();
      // Then reads the needed privilege level from the same command row.
      SQL.append("select ");
      SQL.append("  A.NEEDED_PRIVILEGE as NEEPRINGQACO ");
      SQL.append("from ");
      SQL.append("  dbo.NGT_QAPPS_COMMANDS A ");
      SQL.append("where (A.ID_QAPP_COMMAND = "
          + IDL.CSql(idCommand, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      // Open RecordSet: QV
      QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) QV.MoveNext();
      if (!QV.EOF()) v_NEEPRIFOCUCO = QV.Get("NEEPRINGQACO", 5);
      QV.Close();
      // "N" means no special privilege is needed
      if ((v_NEEPRIFOCUCO).compareTo(new IDVariant("N"), true) != 0)
      {
        // Exactly one of these five flags is set when the needed level is "1" to "5"; for level
        // "3" only the third one is set, so only the PRIV_PERS3 arm of the query can match.
        IDVariant v_PERS1ISNEEDE = new IDVariant(v_NEEPRIFOCUCO
            .equals(new IDVariant("1"), true));
        IDVariant v_PERS2ISNEEDE = new IDVariant(v_NEEPRIFOCUCO
            .equals(new IDVariant("2"), true));
        IDVariant v_PERS3ISNEEDE = new IDVariant(v_NEEPRIFOCUCO
            .equals(new IDVariant("3"), true));
        IDVariant v_PERS4ISNEEDE = new IDVariant(v_NEEPRIFOCUCO
            .equals(new IDVariant("4"), true));
        IDVariant v_PERS5ISNEEDE = new IDVariant(v_NEEPRIFOCUCO
            .equals(new IDVariant("5"), true));
        IDVariant v_NUMBOFFOUREC = new IDVariant(0, 1);
        // SQL: SELECT
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  COUNT(*) as COUNT1 ");
        SQL.append("from ");
        SQL.append("  NGT_PRIVILEGI A ");
        SQL.append("where (A.ID_UTENTE = "
            + IDL.CSql(idUtente, 1, MainFrm.QualibusDBObject.DBO())
            + ") ");
        // AND binds tighter than OR, so each arm pairs one PRIV_PERSn column with the flag for
        // level n, and a row counts when the user has that column set to 'Y' for the needed level.
        SQL.append("and   ((A.PRIV_PERS1 = 'Y' AND (-1 = "
            + IDL.CSql(v_PERS1ISNEEDE, 1, MainFrm.QualibusDBObject.DBO())
            + ")) OR A.PRIV_PERS2 = 'Y' AND (-1 = "
            + IDL.CSql(v_PERS2ISNEEDE, 1, MainFrm.QualibusDBObject.DBO())
            + ") OR A.PRIV_PERS3 = 'Y' AND (-1 = "
            + IDL.CSql(v_PERS3ISNEEDE, 1, MainFrm.QualibusDBObject.DBO())
            + ") OR A.PRIV_PERS4 = 'Y' AND (-1 = "
            + IDL.CSql(v_PERS4ISNEEDE, 1, MainFrm.QualibusDBObject.DBO())
            + ") OR A.PRIV_PERS5 = 'Y' AND (-1 = "
            + IDL.CSql(v_PERS5ISNEEDE, 1, MainFrm.QualibusDBObject.DBO())
            + ")) ");
        SQL.append("and   (A.ID_APPLICAZIONE = "
            + IDL.CSql(v_IDAPPLICAZIO, 1,
                MainFrm.QualibusDBObject.DBO())
            + ") ");
        // Open RecordSet: QV
        QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!QV.EOF()) QV.MoveNext();
        if (!QV.EOF()) v_NUMBOFFOUREC = QV.Get("COUNT1", 1);
        QV.Close();
        // A zero count denies the command; any positive count allows it.
        if (v_NUMBOFFOUREC.equals(new IDVariant(0L), true))
          v_USHAENPRFOCC = new IDVariant(0L);
        else
          v_USHAENPRFOCC = new IDVariant(-1L);
      } else
        v_USHAENPRFOCC = new IDVariant(-1L);
      return v_USHAENPRFOCC.booleanValue();
    } catch (final Exception _e) {
      MainFrm.ErrObj.ProcError(
          "EventoAfterSaveSilentHookFirerer", "userHasEnoughPrivilegesToExecuteTheCommand", _e);
      return false;
    }
  }
}

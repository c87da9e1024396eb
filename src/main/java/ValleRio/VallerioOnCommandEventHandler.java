/*
 * Turns a command name and a map of URL parameters into actions on the web application frame.
 * create builds the document, runs Init, copies the URL parameters into private fields and sets
 * the COMMAND property; processCommand then dispatches on that value. LOGIN authenticates a token,
 * checks the database script version and privileges, then forwards the remote command or stores
 * the back URL. WAKEUP and FORCEUPDATE rewrite the app data in the database and report the outcome
 * as a login message; executeAsync runs a named command as a token-verified user; EDITSETTINGS
 * opens the settings form after a password check. After the branch, processAuthParameter may log
 * in a user from the AUTH parameter. Static metadata, built once and cached, describes the COMMAND
 * property and the nine private parameter fields by index, and the index-based accessors must use
 * those same numbers.
 */
package ValleRio;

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

public class VallerioOnCommandEventHandler extends IDDocument   {

    /**
     * Set only by SetMainFrm, and only while still null. Every process method dereferences it, so
     * those methods need a document that was built with a non-null frame.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm whenever the incoming database object reports a larger DBSize than
     * this one.
     */
    private IMDBObj IMDB;
    /**
     * When non-null, the class factory builds documents by this name instead of calling the
     * constructor; SetClassName sets it for every caller.
     */
    private static String ClassName = null;
    /**
     * Index of the COMMAND property in the metadata built below; getCOMMAND, setCOMMAND and
     * SetPropByIndex all depend on it staying 1.
     */
    static public int QAPONCOMEVHA_COMMAND = 1;
    /**
     * aVars is sized MAX_VARS+BASE_VARS, here 1, which is one slot for the single COMMAND
     * property.
     */
    static public int MAX_VARS = 1;
    static public int BASE_VARS = 0;
    static public int BASE_COLLS = 0;

    /**
     * The nine fields below are the "other properties" with indexes 1 to 9, in this order. Type 5
     * holds strings with an empty default and type 1 holds integers with a zero default, as the
     * metadata DataType values repeat. ReadUrlParameters overwrites them all.
     */
    private IDVariant REMOTSOURCID            = new IDVariant( 0, 5 ); // ''
    private IDVariant REMOTECOMMAN            = new IDVariant( 0, 5 ); // ''
    private IDVariant TOKEN                   = new IDVariant( 0, 5 ); // ''
    private IDVariant BACKURL                 = new IDVariant( 0, 5 ); // ''
    private IDVariant COMMANDNAME             = new IDVariant( 0, 5 ); // ''
    private IDVariant LOGGEDUSERID            = new IDVariant( 0, 1 ); // 0
    private IDVariant JSONOBJECT              = new IDVariant( 0, 5 ); // ''
    private IDVariant PROVIDPASSWO            = new IDVariant( 0, 5 ); // ''
    private IDVariant AUTHINFO                = new IDVariant( 0, 5 ); // ''

     /**
      * Reads COMMAND from the base document's property storage and not from a field. The dispatch
      * in processCommand compares against this value.
      */
     public IDVariant getCOMMAND() {
              return GetPropDirect( QAPONCOMEVHA_COMMAND ) ;
     }

     /**
      * The false flag is passed through to ChangePropDirect unchanged; create uses this setter to
      * store the command after the URL parameters are read.
      */
     public void setCOMMAND( IDVariant NewValue ) {
              ChangePropDirect( QAPONCOMEVHA_COMMAND , NewValue, false ) ;
     }

    /**
     * Does nothing; this class has no in-memory database setup of its own.
     */
    static public void ImdbInit(IMDBObj IMDB) {
    }


    /**
     * Cached metadata shared by every instance. It is built lazily by
     * GetDOMD_VallerioOnCommandEventHandler under a class lock.
     */
    static private com.progamma.doc.DOMDObj MDOVallerioOnCommandEventHandler  = null;


    /**
     * Leaves MainFrm and IMDB null, so SetMainFrm must be called before any method that touches
     * the frame.
     */
    public VallerioOnCommandEventHandler() {
    }

    /**
     * With a null frame, no setup happens and aVars stays unallocated until SetMainFrm runs.
     */
    public VallerioOnCommandEventHandler(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null)
            SetMainFrm(w, imdb);
    }

    /**
     * Runs the setup when no frame is set yet or when the database object has changed. Example:
     * holding a database of size 3 and receiving one of size 5 sets IMDBChanged, while a size of 3
     * or less does not. The frame is kept once set, so later calls can only swap the database
     * object.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A null imdb never counts as a change, which keeps the current database object.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // The variable array is allocated once and MyMDOInit initializes it. Later calls skip
            // this so stored values are not lost.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            DOMDObj MD = GetMD();
            // Pushes the frame and database to each collection. The metadata declares zero
            // collections, so with the shown metadata this loop does no work before the base class
            // is updated.
            for(int i=1; i<= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() { return MainFrm; }

    /**
     * The helper is read from the frame, so it returns null until a frame is attached.
     * AfterSQLQuery and OnGetNamedPropertyDefinition use the same helper through MainFrm.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }

    public Object GetIMDB() {  return IMDB;  }

    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    /**
     * The modified-documents list and the schema cache below live on the frame and are shared with
     * other documents there.
     */
    public java.util.LinkedList GetModifiedList() {
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return null;
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return null;
    }

    public com.progamma.IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }


    /**
     * Builds the metadata on first use and returns the same object on later calls; synchronized so
     * two threads cannot build it at the same time. The GUIDs and tags identify the object and
     * each property by index.
     */
    public static synchronized DOMDObj GetDOMD_VallerioOnCommandEventHandler() {
        if (MDOVallerioOnCommandEventHandler != null)
            return MDOVallerioOnCommandEventHandler;

        MDOVallerioOnCommandEventHandler = new DOMDObj();

        MDOVallerioOnCommandEventHandler.ObjTag = "VallerioOnCommandEventHandler";
        MDOVallerioOnCommandEventHandler.ObjGUID = "F275D217-2B41-476D-877B-66AF4002FB0F";
        MDOVallerioOnCommandEventHandler.UIName = "Vallerio On Command Event Handler";
        MDOVallerioOnCommandEventHandler.Services = 0;
        MDOVallerioOnCommandEventHandler.BaseProps = 0;
        MDOVallerioOnCommandEventHandler.BaseOtherProps = 0;
        MDOVallerioOnCommandEventHandler.BaseColls = 0;

        // One regular property (COMMAND) and nine other properties. The counts must match the
        // indexes set below and the switch statements in GetOtherPropByIndex and
        // SetOtherPropByIndex.
        MDOVallerioOnCommandEventHandler.SetNumProp(1);

        MDOVallerioOnCommandEventHandler.SetNumOtherProp(9);


        DOMDProp MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetProp (1,MDP);
        MDP.Index=1;
            MDP.ObjTag = "COMMAND";
            MDP.Name = "Command";
            MDP.UIName = "Command";
            MDP.GUID = "EB7D55D1-925F-4D51-AD15-B8FAF6828556";
            MDP.DataType = 5;
            // COMMAND accepts up to 50 characters. The command names compared in processCommand,
            // such as FORCEUPDATE, fit well within that.
            MDP.MaxLength = 50;
            MDP.vScale = 0;

        // Each other property below is flagged Private and grouped under the URL parameters group,
        // matching the fields that ReadUrlParameters fills.
        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (1,MDP);
        MDP.Index=1;
            MDP.ObjTag = "REMOTSOURCID";
            MDP.Name = "RemoteSourceID";
            MDP.UIName = "Remote Source ID";
            MDP.GUID = "10BA5808-9732-46AB-8ADE-BCA96EAB5F81";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 5;
            MDP.MaxLength = 100;
            MDP.vScale = 0;
            MDP.Private = true;

        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (2,MDP);
        MDP.Index=2;
            MDP.ObjTag = "REMOTECOMMAN";
            MDP.Name = "RemoteCommand";
            MDP.UIName = "Remote Command";
            MDP.GUID = "CDC5AE81-710B-4A8C-970F-264DF176AC63";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 5;
            MDP.MaxLength = 100;
            MDP.vScale = 0;
            MDP.Private = true;

        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (3,MDP);
        MDP.Index=3;
            MDP.ObjTag = "TOKEN";
            MDP.Name = "Token";
            MDP.UIName = "Token";
            MDP.GUID = "ED695E0E-0C6E-43F2-B8EE-08EB3EDC8C1E";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 5;
            MDP.MaxLength = 50;
            MDP.vScale = 0;
            MDP.Private = true;

        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (4,MDP);
        MDP.Index=4;
            MDP.ObjTag = "BACKURL";
            MDP.Name = "BackUrl";
            MDP.UIName = "Back Url";
            MDP.GUID = "BB964F9E-295E-4FFD-99CA-1B70072538C4";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 5;
            MDP.MaxLength = 50;
            MDP.vScale = 0;
            MDP.Private = true;

        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (5,MDP);
        MDP.Index=5;
            MDP.ObjTag = "COMMANDNAME";
            MDP.Name = "CommandName";
            MDP.UIName = "Command Name";
            MDP.GUID = "B39A4659-B635-40FC-9BAC-B608A041D9F8";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 5;
            MDP.MaxLength = 100;
            MDP.vScale = 0;
            MDP.Private = true;
        // LOGGEDUSERID is the one integer property (DataType 1, nine digits), matching its
        // IDVariant(0, 1) field and the IDL.ToInteger conversion in ReadUrlParameters.
        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (6,MDP);
        MDP.Index=6;
            MDP.ObjTag = "LOGGEDUSERID";
            MDP.Name = "LoggedUserID";
            MDP.UIName = "Logged User ID";
            MDP.GUID = "9A933CE6-390C-4F6A-B43F-65040DBA4BEB";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 1;
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            MDP.Private = true;
        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (7,MDP);
        MDP.Index=7;
            MDP.ObjTag = "JSONOBJECT";
            MDP.Name = "JsonObject";
            MDP.UIName = "Json Object";
            MDP.GUID = "1F144F6E-3C67-4DEE-9175-39D2F2797551";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 5;
            MDP.MaxLength = 100;
            MDP.vScale = 0;
            MDP.Private = true;
        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (8,MDP);
        MDP.Index=8;
            MDP.ObjTag = "PROVIDPASSWO";
            MDP.Name = "ProvidedPassword";
            MDP.UIName = "Provided Password";
            MDP.GUID = "21728234-DDF1-40B0-892E-429E6757319A";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 5;
            MDP.MaxLength = 100;
            MDP.vScale = 0;
            MDP.Private = true;
        MDP = new DOMDProp();
        MDOVallerioOnCommandEventHandler.SetOtherProp (9,MDP);
        MDP.Index=9;
            MDP.ObjTag = "AUTHINFO";
            MDP.Name = "AuthInfo";
            MDP.UIName = "Auth Info";
            MDP.GUID = "D8873E50-8CE2-4E2B-B7C8-6B576ECA41E3";
            MDP.Group = "Url Parameters Properties";
            MDP.DataType = 5;
            MDP.MaxLength = 100;
            MDP.vScale = 0;
            MDP.Private = true;

        // Zero collections, which is why GetCollByIndex is never reached from the loop in
        // SetMainFrm for this class.
        MDOVallerioOnCommandEventHandler.SetNumColl(0);

        return MDOVallerioOnCommandEventHandler;
    }

    /**
     * Returns the cached metadata after IOTConnector.InitMetadata has processed it against the
     * current frame; this happens on every call, not only the first.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_VallerioOnCommandEventHandler();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up metadata for another class by name; any exception is printed to standard error and
     * turns into a null result.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e) {
            System.err.println("[VallerioOnCommandEventHandler.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit first and falls back to the frame's factory only when a frame exists. The
     * new document gets this document's frame and database. Exceptions are printed and give null.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null))
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (Exception e) {
            System.err.println("[VallerioOnCommandEventHandler.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init runs, so the initializer sees the default values;
     * create relies on this order before reading URL parameters.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }
    /**
     * Index 1 goes through setCOMMAND so the value lands in the same storage getCOMMAND reads; any
     * other index is left to the base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == QAPONCOMEVHA_COMMAND) {
            setCOMMAND(NewValue);
            return;
        }
        super.SetPropByIndex(Idx, NewValue);
    }

    /**
     * Returns the live field object, not a copy, so a caller that mutates it changes this
     * document's parameter. Unknown indexes fall back to the base class.
     */
    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case  1: return REMOTSOURCID;
            case  2: return REMOTECOMMAN;
            case  3: return TOKEN;
            case  4: return BACKURL;
            case  5: return COMMANDNAME;
            case  6: return LOGGEDUSERID;
            case  7: return JSONOBJECT;
            case  8: return PROVIDPASSWO;
            case  9: return AUTHINFO;
            default: return super.GetOtherPropByIndex(Idx);
        }
    }

    /**
     * Known indexes store a fresh copy of the given variant, so later changes to the caller's
     * object do not leak in. The base class is notified for every index, including unknown ones,
     * which only the base class handles.
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch (Idx) {
            case  1: REMOTSOURCID =  new IDVariant( (IDVariant)NewValue ); break;
            case  2: REMOTECOMMAN =  new IDVariant( (IDVariant)NewValue ); break;
            case  3: TOKEN =  new IDVariant( (IDVariant)NewValue ); break;
            case  4: BACKURL =  new IDVariant( (IDVariant)NewValue ); break;
            case  5: COMMANDNAME =  new IDVariant( (IDVariant)NewValue ); break;
            case  6: LOGGEDUSERID =  new IDVariant( (IDVariant)NewValue ); break;
            case  7: JSONOBJECT =  new IDVariant( (IDVariant)NewValue ); break;
            case  8: PROVIDPASSWO =  new IDVariant( (IDVariant)NewValue ); break;
            case  9: AUTHINFO =  new IDVariant( (IDVariant)NewValue ); break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

  /**
   * No master query is defined for this document, so SqlText is left untouched.
   */
  public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {
    }

    /**
     * The six-part SQL array starts with every part null, so the null check on its first part
     * sends the request to the base class and returns.
     */
    public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, com.progamma.doc.IDDocument DummyDoc) {
        String SqlText[] = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
      }
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < 6; i++) {
          if (SqlText[i] != null) {
              SQL.append(SqlText[i]);
              if (i == 2) {
                  IDVariant AddWC = new IDVariant();
                  DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                  if (AddWC.stringValue().length() > 0) {
                      if (SqlText[i].length() == 0) {
                          SQL.append(" where ");
                      }
                      else {
                          SQL.append(" and ");
                      }
                      SQL.append(AddWC);
                  }
               }
          }
      }
      SQLStmt.set(new IDVariant(SQL.toString()));
    }

    /**
     * Validation is handled entirely by the shared MDOInit routine with the given reason and error
     * flag.
     */
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
        return;
    }

    /**
     * No property of this document maps to a database expression, so every index yields an empty
     * string.
     */
    public String GetDBExpr(int PropIdx) {
       return "";
    }

    public static VallerioOnCommandEventHandler CreateVallerioOnCommandEventHandler() { return CreateVallerioOnCommandEventHandler(null, null); }

    public static VallerioOnCommandEventHandler CreateVallerioOnCommandEventHandler(Object mainfrm, Object imdb) {
    return CreateVallerioOnCommandEventHandler(mainfrm, imdb, null);}

    /**
     * When no ClassName override is set, the constructor is used directly. Otherwise the factory
     * needs a frame, taken from mainfrmCF if mainfrm is null, and returns null when neither is
     * available.
     */
    public static VallerioOnCommandEventHandler CreateVallerioOnCommandEventHandler(Object mainfrm, Object imdb, Object mainfrmCF) {
        VallerioOnCommandEventHandler newobj=null;
        if (ClassName == null)
            newobj=new VallerioOnCommandEventHandler((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else {
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A ClassName with no dot is created by the application itself. A dotted name is
                // split at the last dot. Example: "Comp.Doc" looks up the component for namespace
                // "Comp" and asks it for "Doc".
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (VallerioOnCommandEventHandler)app.CreateDocument(ClassName);
                }
                else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj =
                              (VallerioOnCommandEventHandler)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    }
                    else {
                            // A missing component is recorded as a message with the class name as
                            // a parameter, and newobj stays null.
                            app.getDTTObj().AddMsg(1, "", 191, "CreateVallerioOnCommandEventHandler", "Can't find component " + CompNameSpace + " while handling VallerioOnCommandEventHandler class factory");
                            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }


    /**
     * Synchronized so that the class-factory name changes atomically;
     * CreateVallerioOnCommandEventHandler reads it without that lock.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * The shared metadata property for the given index is locked while its Concept string is
     * replaced, because every instance reads the same property objects.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
     DOMDObj MD = GetDOMD_VallerioOnCommandEventHandler();
     DOMDProp MPR = MD.GetProp(PropIdx.intValue());
     synchronized(MPR) { MPR.Concept = Concept.stringValue(); }
    }

   /**
    * OnShow may rewrite the form name taken from the metadata. An empty result means no form is
    * opened and null is returned.
    */
   public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, (IDDocument)this);

        return null;
    }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof VallerioOnCommandEventHandler;
  }

  /**
   * With FullName false, the package prefix and its dot are cut off when Glb.ClassWithPackage
   * reports one. Example: "ValleRio.VallerioOnCommandEventHandler" becomes
   * "VallerioOnCommandEventHandler".
   */
  public static String GetClassName(boolean FullName) {
    return (FullName ? VallerioOnCommandEventHandler.class.getName() :
                         (Glb.ClassWithPackage(VallerioOnCommandEventHandler.class) ?
                         VallerioOnCommandEventHandler.class.getName().substring(VallerioOnCommandEventHandler.class.getPackage().getName().length()+1) :
                         VallerioOnCommandEventHandler.class.getName()));
  }

  /**
   * Forwards the query result to the frame's document helper when one is set; otherwise it does
   * nothing.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, com.progamma.IDCachedRowSet RecordSet, IDVariant Error) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery((com.progamma.doc.IDDocument)this, SQLQuery, Type, RecordSet, Error);
  }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition((com.progamma.doc.IDDocument)this, PropertyName, PropertyDefinition);
  }


   /**
    * Handles LOGIN. The order matters: the mobile login is closed, the token is checked, and a
    * database script version mismatch ends the method before any user is assigned. Every early
    * stop returns 0, the same value as success; only a caught exception returns -1.
    */
   public int processLoginCommand() {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			MainFrm.SendAppMessage( new IDVariant( "CloseMobileLogin" ) , null );

			IDVariant   v_REMCOMCOINUR               = null;
				// True when a remote command (QAPP_CMD) was passed. This value goes to the token
				// check and chooses the session initiator type below.
				v_REMCOMCOINUR = new IDVariant( IDL.Length(REMOTECOMMAN).compareTo( new IDVariant( 0L ) , true ) > 0 ) ;
			IDVariant   v_ISVALIDTOKEN               = new IDVariant( 0, 1 );
			Utente   v_AUTHENTIUSER               = null;
				// Fills v_ISVALIDTOKEN as an output flag; login goes ahead only when it is set and
				// a user object is returned.
				v_AUTHENTIUSER = LoginToken.authenticateUserWithToken( TOKEN, v_REMCOMCOINUR, v_ISVALIDTOKEN, MainFrm, IMDB );
			IDVariant   v_NONMATDBERME               = new IDVariant( 0, 5 ) ;
			IDVariant   v_SUPPORDBVERS               = null;
				v_SUPPORDBVERS = VersionInfo.getSupportedScriptNumber(MainFrm, IMDB);
			IDVariant   v_DBVERSIOISOK               = null;
				// v_NONMATDBERME is filled with the mismatch text, which is written as the login
				// message when the version check fails.
				v_DBVERSIOISOK = new IDVariant( SW9DB.isTheExpectedScriptNumber( v_SUPPORDBVERS, v_NONMATDBERME, MainFrm, IMDB ) ) ;
			if ( !v_DBVERSIOISOK.booleanValue() )
			 {
				MainFrm.QAPPCOMMHAND.writeLoginMessage( v_NONMATDBERME ) ;
				return 0;
			 }
			if ( v_AUTHENTIUSER != null && v_ISVALIDTOKEN.booleanValue() )
			 {
					MainFrm.MainFrm.LOGGEDUSER = v_AUTHENTIUSER ;

					// Privileges must be loaded for the new user before canExecuteCurrentQapp is
					// asked below.
					MainFrm.LOGGEDUSER.loadPrivilegeForCurrentQapp( new IDVariant( 0L ) ) ;

					IDVariant   v_EXECUTALWAYS               = null;
					// Defaults to false, so the execute-privilege check runs unless the named
					// command's parameters say it should always run.
					v_EXECUTALWAYS = new IDVariant( 0L ) ;
					if ( v_REMCOMCOINUR.booleanValue() )
					 {
						MainFrm.QAPPCOMMHAND.setValleRioSessionInitiatorType( new IDVariant( "login with QAPP_CMD and Token" ) ) ;
						QappCommandParameters   v_QCP               = null;
						v_QCP = QappCommand.getQappCommandParametersGivenCommandName( REMOTECOMMAN, MainFrm, IMDB );
						if ( v_QCP != null )
						 {
							v_EXECUTALWAYS = v_QCP.getEXECUTALWAYS() ;
						 }
					 }
					else {

						MainFrm.QAPPCOMMHAND.setValleRioSessionInitiatorType( new IDVariant( "login with token no command" ) ) ;

					 }

					// Skipped only when the command is marked to execute always; otherwise a user
					// without the Execute privilege is stopped with a login message.
					if ( !v_EXECUTALWAYS.booleanValue() )
					 {
						IDVariant   v_USERCANEXECU               = null;
						v_USERCANEXECU = new IDVariant( MainFrm.LOGGEDUSER.canExecuteCurrentQapp() ) ;
						if ( !v_USERCANEXECU.booleanValue() )
						 {
							MainFrm.QAPPCOMMHAND.writeLoginMessage( new IDVariant( "L'utente non ha il privielgio Esegui." ) ) ;
							return 0;
						 }
					 }

					// The command data is cleared first so values from an earlier command cannot
					// mix with the new Command and MainId entries.
					MainFrm.COMMANDDATA.Clear() ;

					MainFrm.COMMANDDATA.set_Value( new IDVariant( "Command" ) , REMOTECOMMAN ) ;

					MainFrm.COMMANDDATA.set_Value( new IDVariant( "MainId" ) , REMOTSOURCID ) ;

					// A non-empty user role means a session is already running: its forms are
					// closed and the command is forwarded at once. A fresh session instead saves
					// the back URL, sets role 1 and flags itself as started from a login URL
					// command.
					if ( MainFrm.UserRole().compareTo( new IDVariant( ) , true ) != 0 )
					 {
						MainFrm.closeAllForms( new IDVariant( 0L ) ) ;
						/* eseguo il comando solo se valorizzato */
						if ( REMOTECOMMAN.compareTo( new IDVariant( ) , true ) != 0 )
						 {

							QappCommandHandler.ForwardCommand( REMOTECOMMAN, REMOTSOURCID, new IDVariant( "" ) , new IDVariant( "E" ) , MainFrm, IMDB );
						 }

					 }
					else {

						storeBackUrl() ;

						MainFrm.set_UserRole( new IDVariant( 1L ) ) ;

						MainFrm.setSessionAsStartedFRomLOGINURLCommand( new IDVariant( -1L ) ) ;
					 }

					IDVariant   v_DATAVALID               = new IDVariant( 0, 1 );
					IDVariant   v_ERRORMESSAGE               = new IDVariant( 0, 5 );
					IDVariant   v_CUSPOSLOCOEX               = null;
					// The custom post-login code reports through two output variables. The app
					// exits only when that code ran, produced a non-empty message and marked the
					// data invalid; the message is kept for the next session.
					v_CUSPOSLOCOEX = new IDVariant( MainFrm.QAPPCOMMHAND.handleCustomPostLoginCodeIfNeeded( v_DATAVALID, v_ERRORMESSAGE ) );
					if ( v_CUSPOSLOCOEX.booleanValue() && v_ERRORMESSAGE.compareTo( new IDVariant( "" ) , true ) != 0 )
					 {
						if (  !v_DATAVALID.booleanValue() )
						 {
							MainFrm.setLoginMessageForNextSession( v_ERRORMESSAGE ) ;

							MainFrm.ExitApp( new IDVariant( "???" ).stringValue() ) ;
						 }
					 }

			 }
			else {
				// Logs the invalid token and shows a message asking the user to log in manually;
				// nothing is assigned to the session.
				MainFrm.DTTObj.Add( new IDVariant( "Token non valido" ).stringValue() , new IDVariant( 999L ).intValue() , new IDVariant( 2L ).intValue() ) ;

				MainFrm.QAPPCOMMHAND.writeLoginMessage( new IDVariant( "Token di accesso non valido, effettuare il login manualmente" ) ) ;
			 }
		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "processLoginCommand" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* processLoginCommand */


   /**
    * Handles WAKEUP and FORCEUPDATE. FORCEUPDATE sets the mode to "FORCE" while WAKEUP leaves it
    * empty. Success starts non-zero and becomes 0 if processing the database leaves any error
    * text.
    */
   public int processForceupdateCommand() {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			IDVariant   v_SUCCESS                    = null;
			v_SUCCESS = new IDVariant( -1L ) ;
			IDVariant   v_FORCUPDAMODE               = new IDVariant( 0, 5 );
			if ( getCOMMAND().equals( new IDVariant( "FORCEUPDATE" ), true ) )
			 {

				v_FORCUPDAMODE = new IDVariant( "FORCE" ) ;
			 }
			IDVariant   v_PRODATERRMES               = null;
			v_PRODATERRMES = new IDVariant( ) ;
			// The handler is initialized before the first-time flag is read, and the flag is
			// captured before ProcessDatabase runs, so it describes the state before this update.
			MainFrm.QAPPCOMMHAND.initializeAll() ;
			IDVariant   v_QAINFOTHFITI               = null;
			v_QAINFOTHFITI = new IDVariant( MainFrm.QAPPCOMMHAND.getQappInsertedForTheFirstTime() );
			MainFrm.QAPPCOMMHAND.ProcessDatabase(v_FORCUPDAMODE);
			v_PRODATERRMES = MainFrm.QAPPCOMMHAND.getProcessDatabaseErrorMessages() ;
			if ( v_PRODATERRMES.compareTo( new IDVariant( "" ) , true ) != 0 )
			 {
				v_SUCCESS = new IDVariant( 0L ) ;
			 }

			// Styles are reset only when the app data already existed, and the reset keeps
			// existing styles.
			if ( !v_QAINFOTHFITI.booleanValue() )
			 {
				MainFrm.QAPPWEB.resetQAppDataStyles( new IDVariant( "doNotResetExistingStyles" )) ;
			 }

			handleLoginMessageForWakeUpCommand( v_QAINFOTHFITI, v_SUCCESS, v_FORCUPDAMODE, v_PRODATERRMES ) ;

		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "processForceupdateCommand" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* processForceupdateCommand */



   /**
    * Handles executeAsync. The token must be valid and must belong to the user id given in
    * loggedUserId; otherwise the thrown exception goes to the error handler and -1 is returned.
    */
   public int processExecuteAsyncCommand() {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			IDVariant   v_COMMANDNAME                = null;
				v_COMMANDNAME = new IDVariant( COMMANDNAME ) ;
			IDVariant   v_LOGGEDUSERID               = null;
				v_LOGGEDUSERID = new IDVariant( LOGGEDUSERID ) ;
			IDVariant   v_VALIDTOKEN               = new IDVariant( 0, 1 );
			Utente   v_AUTHENTIUSER               = null;
				v_AUTHENTIUSER = LoginToken.authenticateUserWithToken( TOKEN, new IDVariant( -1L ), v_VALIDTOKEN, MainFrm, IMDB );
			if ( v_AUTHENTIUSER == null || !v_VALIDTOKEN.booleanValue() || v_AUTHENTIUSER.getIDUTENTE().compareTo( v_LOGGEDUSERID , true ) != 0 )
			 {
				throw new Exception( "Token not valid for the loggedUserId of the Async Command" );
			 }
			// The logged user is reloaded by id, so the command runs with that user's current data
			// rather than the token's user object.
			MainFrm.MainFrm.LOGGEDUSER = Utente.get( v_LOGGEDUSERID, MainFrm, IMDB );
			MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "LoggedUser for Async Command is: |1" ) , MainFrm.MainFrm.LOGGEDUSER.getUSERNAME()).stringValue() , new IDVariant( 999L ).intValue() , new IDVariant( 3L ).intValue() ) ;
			IDVariant   v_QARUTIPAASJS               = null;
				v_QARUTIPAASJS = new IDVariant( JSONOBJECT ) ;

			QappCommandRuntimeParameters   v_QCRP                    = null;
				// Runtime parameters come from the jsonObject URL parameter. The command is
				// created by name, then initialized, and only then executed.
				v_QCRP = QappCommandRuntimeParameters.createFromJson( v_QARUTIPAASJS, MainFrm, IMDB );
			QappCommand   v_QC                       = null;
				v_QC = MainFrm.QAPPCOMMHAND.CommandFactory( v_COMMANDNAME, v_QCRP, new IDVariant( "" ) );
			v_QC.performInit() ;
			v_QC.performExecution() ;
		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "processExecuteAsyncCommand" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* processExecuteAsyncCommand */



   /**
    * Handles EDITSETTINGS by the status from computePasswordStatus: 0 shows a wrong-password
    * message, 1 sets user role 1, stores the logged user's id as a tag and opens the settings
    * form, 2 asks for the PASSWORD parameter. Any other value matches no case and does nothing.
    */
   public int processEditSettingsCommand() {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			IDVariant   v_STATUS                     = null;
				v_STATUS = computePasswordStatus() ;
			switch (v_STATUS.intValue() )
			 {
				case /*- 0 -*/ 0:
					setLoginMessageWithAppMessage( new IDVariant( "the provided password for the EDITSETTTINGS is not correct" ) ) ;
					break ;
				case /*- 1 -*/ 1:
					MainFrm.set_UserRole( new IDVariant( 1L ) ) ;
					MainFrm.QAPPCOMMHAND.SetTag( new IDVariant( "loggedIdUtente" ) , MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE() ) ;
					((EditSettingsForm)MainFrm.GetForm( MyGlb.FRM_EDITSETTFORM, 1 )).openFor( MainFrm.MainFrm.QAPPCOMMHAND ) ;
					break ;
				case /*- 2 -*/ 2:
					setLoginMessageWithAppMessage( new IDVariant( "EDITSETTINGS command must be called with the PASSWORD parameter: the access to the settings file is password proteced" ) ) ;
					break ;
			 }
		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "processEditSettingsCommand" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* processEditSettingsCommand */



   /**
    * Returns 1 when no settings password is configured, whatever was passed. Otherwise it returns
    * 2 when no PASSWORD parameter was given, or 1 or 0 as isPasswordCorrect decides. An exception
    * returns an empty variant.
    */
   private IDVariant computePasswordStatus() {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			IDVariant   v_PASSWOSTATUS               = new IDVariant( 0, 1 ) ;
				/* 0 errato, 1 corretto, 2 mancante */
			IDVariant   v_PASHASBEEPAS               = null;
				// A password counts as provided when PROVIDPASSWO differs from an empty variant.
				v_PASHASBEEPAS = new IDVariant( PROVIDPASSWO.compareTo( new IDVariant( ) , true ) != 0 ) ;

			IDVariant   v_EXPECTPASSWO               = null;
				/* an empty settings password means no password is configured */
				v_EXPECTPASSWO = MainFrm.QAPPCOMMHAND.getSettingsPassword() ;
			if ( v_EXPECTPASSWO.equals( new IDVariant( "" ), true ) )
			 {
				v_PASSWOSTATUS = new IDVariant( 1L ) ;
			 }
			else if ( v_PASHASBEEPAS.booleanValue() )
			 {
				IDVariant   v_PASSWISCORRE               = null;
					v_PASSWISCORRE = new IDVariant( MainFrm.QAPPCOMMHAND.isPasswordCorrect(PROVIDPASSWO) );
				if ( v_PASSWISCORRE.booleanValue() )
				 {
					v_PASSWOSTATUS = new IDVariant( 1L ) ;
				 }
				else {
					v_PASSWOSTATUS = new IDVariant( 0L ) ;
				 }

			 }
			else {
				v_PASSWOSTATUS = new IDVariant( 2L ) ;
			 }

			return v_PASSWOSTATUS;
		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "computePasswordStatus" , _e );
	    return new IDVariant();
		}

	} /* computePasswordStatus */



   /**
    * Runs after every dispatched command. An empty AUTH parameter changes nothing. A valid token
    * logs the user in with role 1 and sets the LOGGINFROQMO flag; an invalid one logs the failure,
    * keeps a message for the next session and exits the app.
    */
   public int processAuthParameter() {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			if ( AUTHINFO.compareTo( new IDVariant( "" ) , true ) != 0 )
			 {
				IDVariant   v_VALIDTOKEN               = new IDVariant( 0, 1 );
				Utente   U                       = null;
					U = LoginToken.authenticateUserWithToken( AUTHINFO, new IDVariant( 0L ), v_VALIDTOKEN, MainFrm, IMDB );
				if ( v_VALIDTOKEN.booleanValue() )
				 {
					MainFrm.MainFrm.LOGGEDUSER = U ;
					MainFrm.set_UserRole( new IDVariant( 1L ) ) ;
					MainFrm.MainFrm.LOGGINFROQMO = new IDVariant( -1L ) ;

				 }
				else {

					MainFrm.DTTObj.Add( new IDVariant( "Impossible to login with AUTH URL parameter" ).stringValue() , new IDVariant( 999L ).intValue() , new IDVariant( 1L ).intValue() ) ;
					MainFrm.setLoginMessageForNextSession( new IDVariant( "Informazioni di autenticazione contenute nel parametro AUTH non valide" ) ) ;
					MainFrm.ExitApp( new IDVariant( "???" ).stringValue() ) ;

				 }
			 }
		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "processAuthParameter" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* processAuthParameter */



   /**
    * Wraps the text in a map under the LOGIN_MESSAGE key and sends it to the app as a
    * SET_LOGIN_MESSAGE message.
    */
   private int setLoginMessageWithAppMessage(IDVariant   message                       ) {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			IDMap   v_IDM                    = null;
				v_IDM = new IDMap() ;
			v_IDM.set_Value( new IDVariant( "LOGIN_MESSAGE" ) , message ) ;
			MainFrm.SendAppMessage( new IDVariant( "SET_LOGIN_MESSAGE" ) , v_IDM ) ;

		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "setLoginMessageWithAppMessage" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* setLoginMessageWithAppMessage */



   /**
    * Writes one login message describing the database update. The checks run in order: failure
    * first, then first-time insert, then any mode other than "NONE", then the plain overwrite.
    * Only the third message reports the mode, as "doForce" for "FORCE" and as an empty value for
    * any other mode.
    */
   private int handleLoginMessageForWakeUpCommand(IDVariant  dataInsertedForTheFirstTime                   ,
   IDVariant   success                                 ,
   IDVariant   forceUpdateMode                         ,
   IDVariant   errorMessage                          ) {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			IDVariant   v_LOGINMESSAGE               = new IDVariant( 0, 5 ) ;
			IDVariant   v_QAPPWEBNAME                = new IDVariant( MainFrm.QAPPWEB.getNAME() ) ;
			IDVariant   v_LICENSEDCOMP               = new IDVariant( 0, 5 ) ;
			// Reads the company description that is named in the messages; if no row is read,
			// v_LICENSEDCOMP stays an empty string.
			SQL = new StringBuffer( ) ;
			SQL.append( "select " ) ;
			SQL.append( "  A.DESCR_DITTA_1 as DESDIT1TAPA1 " ) ;
			SQL.append( "from " ) ;
			SQL.append( "  TAB_PARAMETRI_1 A " ) ;
			com.progamma.IDCachedRowSet   QV                   = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if ( !QV.EOF() ) QV.MoveNext();
			if ( !QV.EOF() ) v_LICENSEDCOMP = QV.Get("DESDIT1TAPA1", 5) ;
			QV.Close();
			// A name containing a space is wrapped in single quotes. Example: Alfa Beta becomes
			// 'Alfa Beta'; a one-word name is left as it is.
			if ( IDL.Find( v_LICENSEDCOMP, new IDVariant( " " ) ).compareTo( new IDVariant( 0L ) , true ) > 0 )
			 {
				/* aggiungo gli apici all inizio e alla fine del nome composto */
				v_LICENSEDCOMP = IDL.Add( IDL.Add( new IDVariant( "'" ) , v_LICENSEDCOMP ), new IDVariant( "'" ) ) ;
			 }

			if ( !success.booleanValue() )
			 {
				v_LOGINMESSAGE = IDL.FormatMessage( new IDVariant( "C'\u00e8 stato un errore inserendo i dati Qapp |1 nel database |2; dettagli: |3" ) , v_QAPPWEBNAME, v_LICENSEDCOMP, errorMessage) ;
			 }
			else if ( dataInsertedForTheFirstTime.booleanValue() )
			 {
				v_LOGINMESSAGE = IDL.FormatMessage( new IDVariant( "I dati della Qapp |1 sono stati scritti per la prima volta sul database |2" ) , v_QAPPWEBNAME, v_LICENSEDCOMP) ;
			 }
			else if ( forceUpdateMode.compareTo( new IDVariant( "NONE" ) , true ) != 0 )
			 {
				v_LOGINMESSAGE = IDL.FormatMessage( new IDVariant( "I dati della Qapp |1 sono stati sovrascritti con ForceUpdate (in modalit\u00e0 '|2') su Qapp e Comandi sul database |3" ) , v_QAPPWEBNAME, forceUpdateMode.equals( new IDVariant( "FORCE" ) ) ? new IDVariant( "doForce" ) : (forceUpdateMode.equals( new IDVariant( "NONE" ) )) ? new IDVariant( "doNotForce" ) : new IDVariant( ), v_LICENSEDCOMP) ;
			 }
			else {
				v_LOGINMESSAGE = IDL.FormatMessage( new IDVariant( "I dati della Qapp |1 sono stati sovrascritti senza ForceUpdate sul database |2" ) , v_QAPPWEBNAME, v_LICENSEDCOMP) ;
			 }

			MainFrm.QAPPCOMMHAND.writeLoginMessage( v_LOGINMESSAGE);

		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "handleLoginMessageForWakeUpCommand" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* handleLoginMessageForWakeUpCommand */



   /**
    * Saves BACK_URL as the caller URL only when it is non-empty. A copy is stored, so later
    * changes to BACKURL do not affect it.
    */
   private int storeBackUrl() {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			if ( IDL.Length(BACKURL).compareTo( new IDVariant( 0L ) , true ) > 0 )
			 {
				MainFrm.MainFrm.QAPPCOMMHAND.setCALLERURL( new IDVariant( BACKURL ) ) ;
			 }

		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "storeBackUrl" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* storeBackUrl */


    /**
     * Takes each value from the map by its URL key (TKN, QAPP_CMD, MAIN_ID, BACK_URL, commandName,
     * loggedUserId, jsonObject, PASSWORD, AUTH). The map's variants are stored directly, without
     * the copy that SetOtherPropByIndex makes. Only loggedUserId is converted, to an integer.
     */
    public int ReadUrlParameters(IDMap readUrlParameters) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
    TransCount = 0;

	TOKEN = readUrlParameters.get_Value( new IDVariant( "TKN" ) ) ;

	REMOTECOMMAN = readUrlParameters.get_Value( new IDVariant( "QAPP_CMD" ) ) ;

	REMOTSOURCID = readUrlParameters.get_Value( new IDVariant( "MAIN_ID" ) ) ;

	BACKURL = readUrlParameters.get_Value( new IDVariant( "BACK_URL" ) ) ;

	COMMANDNAME = readUrlParameters.get_Value( new IDVariant( "commandName" ) ) ;

	LOGGEDUSERID = IDL.ToInteger( readUrlParameters.get_Value( new IDVariant( "loggedUserId" ) ) ) ;

	JSONOBJECT = readUrlParameters.get_Value( new IDVariant( "jsonObject" ) ) ;

	PROVIDPASSWO = readUrlParameters.get_Value( new IDVariant( "PASSWORD" ) ) ;

	AUTHINFO = readUrlParameters.get_Value( new IDVariant( "AUTH" ) ) ;

    }
    catch(Exception _e) {
    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "ReadUrlParameters" , _e );
    ReturnStatus = -1;
    }
    return ReturnStatus;
}


   /**
    * Dispatches on COMMAND with exact, case-sensitive names; an unknown name is only logged. Each
    * handler catches its own exceptions, so this method returns -1 only when a failure escapes
    * them, and processAuthParameter still runs after a handler that failed.
    */
   public int processCommand() {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			if ( getCOMMAND().equals( new IDVariant( "LOGIN" ), true ) )
			 {
				processLoginCommand();
			 }
			else if ( getCOMMAND().equals( new IDVariant( "WAKEUP" ), true ) || getCOMMAND().equals( new IDVariant( "FORCEUPDATE" ), true ) )
			 {

				processForceupdateCommand();
			 }
			else if ( getCOMMAND().equals( new IDVariant( "executeAsync" ), true ) )
			 {

				processExecuteAsyncCommand();

			 }
			else if ( getCOMMAND().equals( new IDVariant( "EDITSETTINGS" ), true ) )
			 {

				processEditSettingsCommand();

			 }
			else if ( getCOMMAND().equals( new IDVariant( "EXIT" ), true ) )
			 {

				// EXIT ends the app directly with no login message.
				MainFrm.ExitApp( new IDVariant( "???" ).stringValue() ) ;
			 }
			else if ( getCOMMAND().equals( new IDVariant( "QAPPVERSION" ), true ) )
			 {
				IDVariant   v_QAPPVERSION                = null;
					v_QAPPVERSION = MainFrm.getQappVersion() ;
				// QAPPVERSION reports the app version through the login-message app message rather
				// than a form.
				setLoginMessageWithAppMessage( IDL.FormatMessage( new IDVariant( "QappVersion: |1" ) , v_QAPPVERSION) ) ;

			 }
			else {
				IDVariant   v_MESSAGE                    = null;
					v_MESSAGE = IDL.FormatMessage( new IDVariant( "Command '|1' not supported by ValleRio" ) , getCOMMAND()) ;
				MainFrm.DTTObj.Add( v_MESSAGE.stringValue() , new IDVariant( 999L ).intValue() , new IDVariant( 3L ).intValue() ) ;
			 }

			processAuthParameter() ;
		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "processCommand" , _e );
	    ReturnStatus = -1;
		}
		return ReturnStatus;
	} /* processCommand */


   /**
    * Call order is required: the constructor attaches the frame, Init applies defaults,
    * ReadUrlParameters overwrites the fields, and setCOMMAND stores the command last.
    * processCommand can then run on the result. Any exception is reported on the given frame and
    * null is returned.
    */
   static public VallerioOnCommandEventHandler create(IDVariant   command                                      ,
   IDMap   urlParametersMap                         ,
   MyWebEntryPoint   MainFrm                                          ,
   IMDBObj   IMDB                                           ) {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

		try {
			TransCount = 0;

			VallerioOnCommandEventHandler   v_QOCEH                  = null;
			v_QOCEH = new VallerioOnCommandEventHandler( MainFrm , IMDB );
			v_QOCEH.Init();
			v_QOCEH.ReadUrlParameters( urlParametersMap ) ;
			// The command is copied into a new variant, so the caller's object is not shared with
			// the document.
			v_QOCEH.setCOMMAND( new IDVariant( command ) ) ;

			return v_QOCEH;
		}
		catch(Exception _e) {
	    MainFrm.ErrObj.ProcError( "VallerioOnCommandEventHandler" , "create" , _e );
	    return null;
		}
	} /* create */


} // end of class declaration

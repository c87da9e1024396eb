/*
 * Maps one row of table APP_DB_VERS to a document whose six properties live in the inherited aVars
 * array, addressed by the QAPPVERSION_ index constants. The getters and setters go through
 * GetPropDirect/ChangePropDirect, and SetPropByIndex dispatches on the same indices. A single
 * metadata object is built lazily by a synchronized static method and shared by every instance.
 * SetMainFrm ties an instance to a frame and in-memory database: it allocates aVars, runs
 * MyMDOInit and wires collections, and most instance methods read MainFrm afterwards. Static
 * helpers check whether a row exists for the current application and build a new, initialized one.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

//
// Companion class of DOMD QappVersion
//
public class QappVersion extends IDDocument {
  /**
   * Set only by the first SetMainFrm call that supplies a frame; later calls never replace it.
   * DocHelper, the modified list, the schema cache and the DB connection all come from here.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm receives an IMDB whose DBSize is larger than the current one's.
   */
  private IMDBObj IMDB;

  /**
   * Null means CreateQappVersion calls the constructor directly; once set through SetClassName,
   * creation is delegated to the application or a component by this name.
   */
  private static String ClassName = null;
  /**
   * These indices equal the index given to SetProp in GetDOMD_QappVersion and are the values
   * SetPropByIndex dispatches on; MAX_VARS + BASE_VARS gives the size of aVars.
   */
  public static int QAPPVERSION_IDQAPP = 1;
  public static int QAPPVERSION_QAPPKORDID = 2;
  public static int QAPPVERSION_QAPPDESCR = 3;
  public static int QAPPVERSION_DBVERS = 4;
  public static int QAPPVERSION_QBVERSION = 5;  
  public static int QAPPVERSION_UPGDATE = 6;
  public static int MAX_VARS = 6;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Built on the first call to GetDOMD_QappVersion, then returned unchanged to every instance.
   */
  private static DOMDObj MDOQappVersion;

  public IDVariant getIDQAPP() { return(GetPropDirect(QAPPVERSION_IDQAPP)); }
  public void setIDQAPP(IDVariant NewValue) { ChangePropDirect(QAPPVERSION_IDQAPP, NewValue, false); }

  public IDVariant getQAPPKORDID() { return(GetPropDirect(QAPPVERSION_QAPPKORDID)); }
  public void setQAPPKORDID(IDVariant NewValue) { ChangePropDirect(QAPPVERSION_QAPPKORDID, NewValue, false); }

  public IDVariant getQAPPDESCR() { return(GetPropDirect(QAPPVERSION_QAPPDESCR)); }
  public void setQAPPDESCR(IDVariant NewValue) { ChangePropDirect(QAPPVERSION_QAPPDESCR, NewValue, false); }

  public IDVariant getDBVERS() { return(GetPropDirect(QAPPVERSION_DBVERS)); }
  public void setDBVERS(IDVariant NewValue) { ChangePropDirect(QAPPVERSION_DBVERS, NewValue, false); }
  
  public IDVariant getQBVERSION() { return(GetPropDirect(QAPPVERSION_QBVERSION)); }
  public void setQBVERSION(IDVariant NewValue) { ChangePropDirect(QAPPVERSION_QBVERSION, NewValue, false); }  
  
  public IDVariant getUPGDATE() { return(GetPropDirect(QAPPVERSION_UPGDATE)); }
  public void setUPGDATE(IDVariant NewValue) { ChangePropDirect(QAPPVERSION_UPGDATE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }
     
  /**
   * Leaves MainFrm, IMDB and aVars unset until SetMainFrm is called.
   */
  public QappVersion(){
  }
 
  /**
   * A null frame skips SetMainFrm entirely, so imdb is ignored and aVars stays unallocated.
   */
  public QappVersion (MyWebEntryPoint w, IMDBObj imdb) {
    if (w!=null) SetMainFrm(w, imdb);
  }   
    
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Example: a current IMDB with DBSize 3 and a new one with DBSize 5 gives true; a new one with
    // DBSize 3 gives false, so once a frame is set an equal or smaller IMDB does not trigger
    // rewiring.
    boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    
    if ((MainFrm == null) || IMDBChanged) {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm; 
      IMDB = (IMDBObj) imdb;

      // aVars is allocated and MyMDOInit.Initialize runs only once, so a later SetMainFrm with a
      // larger IMDB keeps the property values already held.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);         
      }

      //Search for collections and set MainFrm and IMDB
      DOMDObj MD = GetMD();
      // Collections are numbered from 1; the metadata built here calls SetNumColl(0).
      for(int i=1; i<=MD.GetNumColl();i++) {
        IDCollection c= GetCollByIndex(i);

        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class gets the raw arguments only after the local fields and collections are set.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() { 
    return(MainFrm);
  }

  /**
   * The lookups here and below return null when no frame is set.
   */
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) return(MainFrm.DocHelper);
    else return(null);
  }
  
  public Object GetIMDB() {
    return(IMDB);
  }
   
  public void RefreshUI() {
    if (MainFrm != null) MainFrm.set_RefreshUI(true); 
  }

  public LinkedList GetModifiedList() {
    if (MainFrm != null) return(MainFrm.DOModifiedList);
    else return(null);
  }

  public HashMap GetSchemaCache() {
    if (MainFrm != null) return(MainFrm.SchemaCache);
    else return(null);
  }

  public IDConnection  GetDBObj (boolean Open) { 
    try {
      // Open picks DBO() over GetDB(); any exception, including a missing frame, falls back to the
      // base connection.
      return(Open? MainFrm.CustomQualibusObject.DBO() : MainFrm.CustomQualibusObject.GetDB());
    } catch (Exception e) {
      return(super.GetDBObj(Open));
    }
  } 
    
  //MetaData
  static public synchronized DOMDObj GetDOMD_QappVersion() {
    // The check and the build run under the class lock, so concurrent first calls still create
    // only one DOMDObj.
    if (MDOQappVersion != null) return(MDOQappVersion);
    MDOQappVersion = new DOMDObj();
    MDOQappVersion.ObjTag = "QappVersion";
    MDOQappVersion.ObjGUID = "987369E1-2AB9-4EBC-9A84-B853FFFF5B74";
    MDOQappVersion.UIName = "Qapp Version";
    MDOQappVersion.Services = 0;
    MDOQappVersion.BaseProps = 0;
    MDOQappVersion.BaseOtherProps = 0;
    MDOQappVersion.BaseColls = 0;
    MDOQappVersion.DBCode = "APP_DB_VERS";
    MDOQappVersion.DBSchema = "..";
    MDOQappVersion.SequenceCode = "APP_DB_VERS_ID_QAPP";
    MDOQappVersion.DBType = 256;
    MDOQappVersion.AddQuery("AA52C867-C09D-45C4-BED3-F5902B996D4A", "APPDBVERS_PK",
      "select 1 from APP_DB_VERS where ID_QAPP=~~IDQAPP~~", "~~!IDQAPP~~=~~IDQAPP~~",
      1);
    //Properties
    MDOQappVersion.SetNumProp(6);
    MDOQappVersion.SetNumOtherProp(0);
    // Each property gets its own DOMDProp, and its Index matches the SetProp slot and the
    // QAPPVERSION_ constant.
    DOMDProp MDP = new DOMDProp();
    
     //IDQAPP
    MDOQappVersion.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDQAPP";
    MDP.Name = "IDQAPP";
    MDP.UIName = "ID QAPP";
    MDP.GUID = "A6DA5AB9-F5C1-4C53-AF52-B52F4A02E540";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_QAPP";
    MDP.PK = true;
    MDP.Nullable = false;
    // IDQAPP is the only property flagged as both PK and Counter.
    MDP.Counter = true;
    
    // QAPPKORDID
    MDP = new DOMDProp();
    MDOQappVersion.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "QAPPKORDID";
    MDP.Name = "QAPPKORDID";
    MDP.UIName = "QAPP KORD ID";
    MDP.GUID = "D8126905-5771-49FD-AB6A-42A41E2BD77D";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "QAPP_KORD_ID";
    MDP.Nullable = false;
    
    // QAPPDESCR
    MDP = new DOMDProp();
    MDOQappVersion.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "QAPPDESCR";
    MDP.Name = "QAPPDESCR";
    MDP.UIName = "QAPP DESCR";
    MDP.GUID = "92A7BEF8-E4CE-48F7-9389-E03C18889499";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 20;
    MDP.vScale = 0;
    // QAPPDESCR is the only property not given Nullable = false.
    MDP.DBCode = "QAPP_DESCR";
    
    // DBVERS
    MDP = new DOMDProp();
    MDOQappVersion.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "DBVERS";
    MDP.Name = "DBVERS";
    MDP.UIName = "DB VERS";
    MDP.GUID = "56FF0A47-5159-4656-9F5E-53885AD6BEE6";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "DB_VERS";
    MDP.Nullable = false;
    
    // QBVERSION
    MDP = new DOMDProp();
    MDOQappVersion.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "QBVERSION";
    MDP.Name = "QBVERSION";
    MDP.UIName = "QB VERSION";
    MDP.GUID = "FFD000EC-9BD3-4695-A12E-E036DE2878F4";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "QB_VERSION";
    MDP.Nullable = false;
    
    // UPGDATE
    MDP = new DOMDProp();
    MDOQappVersion.SetProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "UPGDATE";
    MDP.Name = "UPGDATE";
    MDP.UIName = "UPG DATE";
    MDP.GUID = "BD9C5025-3FDD-4A3A-8AFB-8E5D07E274C7";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "UPG_DATE";
    MDP.Nullable = false;
    
    //Collections
    MDOQappVersion.SetNumColl(0);  
    
    return(MDOQappVersion);
  }
  
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_QappVersion();
    // Each call passes the shared metadata and the current frame to IOTConnector.InitMetadata
    // before returning it.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;    
  }

  public DOMDObj GetMD(String ClassName) {
    try {
      // Logs to standard error and returns null if MyMDOInit fails.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[QappVersion.GetMD] Exception while computing MetaData: "+e);
      return(null);
    }
  }
  
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      // The frame is tried only when MyMDOInit returns null; if both give null, the SetMainFrm
      // call throws, and the exception is logged and null is returned.
      if ((d == null) && (MainFrm != null)) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return(d);
    } catch (Exception e) {
      System.err.println("[QappVersion.CreateDocument] Exception while creating document: "+e);
      return(null);
    }
  }

  //metodi standard
  public void InitDefaults() {
    super.InitDefaults();
  }    

  public void Init() throws Exception {
  	// Defaults are applied before MDOInit.Init runs on this document.
  	InitDefaults();
  	MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Indices outside 1 to 6 are passed to the base class.
    if (Idx == QAPPVERSION_IDQAPP) setIDQAPP(NewValue);
    else if (Idx == QAPPVERSION_QAPPKORDID) setQAPPKORDID(NewValue);
    else if (Idx == QAPPVERSION_QAPPDESCR) setQAPPDESCR(NewValue);
    else if (Idx == QAPPVERSION_DBVERS) setDBVERS(NewValue); 
    else if (Idx == QAPPVERSION_QBVERSION) setQBVERSION(NewValue);
    else if (Idx == QAPPVERSION_UPGDATE) setUPGDATE(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue); 
  }

  public Object GetOtherPropByIndex(int Idx) {
    return(super.GetOtherPropByIndex(Idx));
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  } 

  public IDCollection GetCollByIndex(int Idx) {
    //Here more Collections can be initialized, if necessary
    return(super.GetCollByIndex(Idx));
  } 
    
  public void GetMasterQuery (String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }
 
  public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if (SqlText[0] == null) 
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    else {
        StringBuffer SQL = new StringBuffer();
        for (int i=0; i<6; i++) 
          if (SqlText[i]!= null) {
          	  SQL.append(SqlText[i]);
              if (i == 2) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length()>0) {
                          if (SqlText[i].length()== 0) SQL.append(" where ");
                          else SQL.append(" and "); 
                        SQL.append(AddWC);
                    }
              }              
          }

      SQLStmt.set(new IDVariant(SQL.toString()));
    }  
  }  
           
  public void InternalValidate (int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * Returns an empty string for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return("");
  }

  public static QappVersion CreateQappVersion() {
    // Chains to the full factory with a null frame, IMDB and fallback frame.
    return(CreateQappVersion (null, null));
  }
  
  public static QappVersion CreateQappVersion (Object mainfrm, Object imdb) {
    return(CreateQappVersion (mainfrm, imdb, null));
  }
  
  public static QappVersion CreateQappVersion (Object mainfrm, Object imdb, Object mainfrmCF) {
    QappVersion newobj = null;
    if (ClassName == null)
      newobj = new QappVersion((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {
      // mainfrmCF is used only when no frame is passed; with neither, newobj stays null.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name with no dot is created by the application. For "Comp.QappVersion" the namespace
        // is "Comp" and the component creates "QappVersion".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (QappVersion)app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (QappVersion)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else {
            // When the component is missing, a message and the class-name parameter are recorded,
            // and null is returned.
            app.getDTTObj().AddMsg(1, "", 191,
              "CreateQappVersion", "Can't find component "+CompNameSpace+" while handling QappVersion class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        } 
      }
    }
    return newobj;
  }
    
  /**
   * Synchronized, and it affects every later CreateQappVersion call in the process.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }  
  
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_QappVersion();
    // The concept is written into the shared metadata, so every instance sees it; the lock is held
    // on that property object.
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may replace the form name taken from the metadata; an empty result means no form is
    // opened and null is returned.
    OnShow (ClassName);
    if (ClassName.stringValue().length() > 0)
      return (WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this));
    else
      return (null);
  }

  public static boolean IsMyInstance(Object obj) { return(obj instanceof QappVersion); } 
    
  public static String GetClassName(boolean FullName) { 
    // FullName true gives "ValleRio.QappVersion". Otherwise the result is "QappVersion" when Glb
    // reports a package, and the full name when it does not.
    return(FullName? QappVersion.class.getName() : Glb.ClassWithPackage(QappVersion.class) ? 
      QappVersion.class.getName().substring(QappVersion.class.getPackage().getName().length()+1) : QappVersion.class.getName()); 
  }
    
  public void AfterSQLQuery(IDVariant SQLQuery,  IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Forwarded to the frame's DocHelper only when one is set; the same holds for
    // OnGetNamedPropertyDefinition.
    if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }
  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

  
  public void OnInit() {
    StringBuffer v_STRSQL = new StringBuffer();
    int v_ENTRE_TRANSAZIONE = 0;
    int v_TASSO_CAMBIO = 0;
    try { 
      v_ENTRE_TRANSAZIONE = 0;
      // A new document starts with DBVERS -1, UPGDATE as IDL.ToDateTime of 0, and QBVERSION read
      // from TabParametri for this frame and IMDB.
      setDBVERS(new IDVariant(-1L));
      
      //at init (first time) only
      //no UPG DATE
      setUPGDATE(IDL.ToDateTime(new IDVariant(0L)));
      //set QUALIBUS MAJOR VERSION
      IDVariant v_QUALMAJOVERS = null;
      //get from PARAMETRI
      v_QUALMAJOVERS = TabParametri.getQualibusMajorVersion(this.MainFrm, this.IMDB);
      setQBVERSION(new IDVariant(v_QUALMAJOVERS));
      
    } catch(Exception e) {
      // Failures are reported to the frame's ErrObj and not rethrown, so some properties may stay
      // unset.
      MainFrm.ErrObj.ProcError("QappVersion",  "OnInit",e);
    }

  }
  
  /**
   * Verify if any row exists in QappVersion for current Qapp 
   * return true if exists
   */
  public static boolean dataExistsForCurrentQapp(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer v_STRSQL = new StringBuffer();
    int v_ENTRE_TRANSAZIONE = 0;
    int v_QV_SIZE = 0;
    try { 
      v_ENTRE_TRANSAZIONE = 0;
      IDVariant v_DATAEXISTS = new IDVariant(0, 1);
      QappVersion v_QV = null;
      v_QV = new QappVersion(MainFrm, IMDB);
      // Only QAPPDESCR, taken from the current QAPPWEB name, is filled in before LoadFromDB.
      v_QV.setQAPPDESCR(MainFrm.MainFrm.QAPPWEB.getNAME());   //quale Q
      
      try {
         // Normal completion of LoadFromDB counts as a found row; any exception it throws counts
         // as none. booleanValue turns -1 or 0 into the result.
         v_QV.LoadFromDB();
         v_DATAEXISTS = new IDVariant(-1L);
      } catch (Exception e) {
        //numero 0 oggetti trovato
        v_DATAEXISTS = new IDVariant(0L);
        
      }
      
      return(v_DATAEXISTS.booleanValue());
      
    } catch(Exception e) {
      // Errors outside the load, such as building the document, are reported and give false.
      MainFrm.ErrObj.ProcError("QappVersion",  "dataExistsForCurrentQapp", e);
      return(false);
    }
  }

  /**
   * Create and return a QappVersion for current Qapp
   */
  public static QappVersion createForCurrentQapp(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer v_STRSQL = new StringBuffer();
    int v_ENTRE_TRANSAZIONE = 0;
    int v_TASSO_CAMBIO = 0;
    try { 
      v_ENTRE_TRANSAZIONE = 0;
      QappVersion v_QV = null;
      v_QV = new QappVersion(MainFrm, IMDB);
      // Init runs first, so the two values set below are written after InitDefaults and
      // MDOInit.Init.
      v_QV.Init();
      //data for current QAPP
      v_QV.setQAPPKORDID(MainFrm.MainFrm.QAPPWEB.getID());   //quale QAPP
      v_QV.setQAPPDESCR(MainFrm.MainFrm.QAPPWEB.getNAME());   //quale Q
      return(v_QV);
      
    } catch(Exception e) {
      // Any failure is reported to ErrObj, and the caller gets null.
      MainFrm.ErrObj.ProcError("QappVersion",  "createForCurrentQapp",e);
      return(null);
    }

  }

}

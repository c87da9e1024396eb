/*
 * Holds one field's import settings as a framework document: five indexed variant properties
 * (mandatory flag, property index, caption, sequence, lookup class) and two object-valued
 * properties, a CdataFieldInfo and an IDMap. Instances come either from the static factory or from
 * create, which fills every value in one call. Once SetClassName has been called, the factory asks
 * the application or a named component for the registered class. SetMainFrm binds the frame and
 * in-memory database, and on its first effective call allocates the variant array and runs
 * MyMDOInit.Initialize. A single metadata descriptor is built lazily and shared by all instances;
 * index-based accessors dispatch to the typed getters and setters.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class ImportMetadato extends IDDocument {

  /**
   * Set only by the first binding; later SetMainFrm calls never replace a frame already held.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm receives a larger in-memory database, so it can differ from the
   * one first bound.
   */
  private IMDBObj IMDB;
  /**
   * Null makes the factory build this class directly. Otherwise it names the class to build,
   * optionally prefixed by a component namespace before its last dot.
   */
  private static String ClassName = null;
  public void   InternalValidate(int Reason, IDVariant bError) { MDOInit.InternalValidate(this, Reason, bError); }
  /**
   * No property maps to a database expression; every index yields an empty string.
   */
  public String GetDBExpr(int PropIdx) { return ""; }

  public static ImportMetadato CreateImportMetadato() {
    return CreateImportMetadato(null, null);
  }
  public static ImportMetadato CreateImportMetadato(Object mainfrm, Object imdb) {
    return CreateImportMetadato(mainfrm, imdb, null);
  }
  /**
   * With a class name registered, a frame is required. Without one, null is returned. A name such
   * as "a.b.Doc" splits at its last dot into namespace "a.b" and document "Doc". A name without a
   * dot is built by the application itself.
   */
  public static ImportMetadato CreateImportMetadato(Object mainfrm, Object imdb, Object mainfrmCF) {
    ImportMetadato newobj = null;
    if (ClassName == null) {
      newobj = new ImportMetadato((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else {
      // The alternate frame is used only when no primary frame was passed.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (ImportMetadato)app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (ImportMetadato)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else {
            // A missing component is reported to the application's message object, and newobj
            // stays null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateImportMetadato", "Can't find component "+CompNameSpace+" while handling ImportMetadato class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  /**
   * Static, so it changes the class produced by every later factory call in the process.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }

  /**
   * Writes into the shared descriptor, so every instance sees the new concept. Each property is
   * locked on its own.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_ImportMetadato();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow may rewrite the form name. An empty result means no form is opened and null is
   * returned.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    return null;
  }

  public static boolean IsMyInstance(Object obj) { return obj instanceof ImportMetadato; }
  /**
   * With FullName false the package prefix is stripped only when Glb.ClassWithPackage says so,
   * turning "ValleRio.ImportMetadato" into "ImportMetadato".
   */
  public static String  GetClassName(boolean FullName) {
    return (FullName ? ImportMetadato.class.getName() : (Glb.ClassWithPackage(ImportMetadato.class) ? ImportMetadato.class.getName().substring(ImportMetadato.class.getPackage().getName().length()+1) : ImportMetadato.class.getName())); 
  }
  /**
   * Both callbacks are forwarded to the frame's document helper only when one is set.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

  /* BEGIN properties section */ 
  public static int IMPORTMETADA_MANDATORY    = 1;
  public static int IMPORTMETADA_PROPERTINDEX = 2;
  public static int IMPORTMETADA_CAPTION      = 3;
  public static int IMPORTMETADA_SEQUENCE     = 4;
  public static int IMPORTMETADA_LOOKUPCLASS  = 5;

  /**
   * Indexes start at 1, so the highest index, 5, is also the count. With BASE_VARS at 0, the array
   * allocated in SetMainFrm has five slots.
   */
  public static int MAX_VARS = IMPORTMETADA_LOOKUPCLASS;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * Each getter and setter reaches its value only through its index constant, so these constants
   * must match the descriptor entries below.
   */
  public IDVariant getMANDATORY(){ return GetPropDirect(IMPORTMETADA_MANDATORY); }
  public void setMANDATORY(IDVariant NewValue) { ChangePropDirect(IMPORTMETADA_MANDATORY, NewValue, false); }
  public IDVariant getPROPERTINDEX(){ return GetPropDirect(IMPORTMETADA_PROPERTINDEX); }
  public void setPROPERTINDEX(IDVariant NewValue) { ChangePropDirect(IMPORTMETADA_PROPERTINDEX, NewValue, false); }
  public IDVariant getCAPTION(){ return GetPropDirect(IMPORTMETADA_CAPTION); }
  public void setCAPTION(IDVariant NewValue) { ChangePropDirect(IMPORTMETADA_CAPTION, NewValue, false); }
  public IDVariant getSEQUENCE(){ return GetPropDirect(IMPORTMETADA_SEQUENCE); }
  public void setSEQUENCE(IDVariant NewValue) { ChangePropDirect(IMPORTMETADA_SEQUENCE, NewValue, false); }
  public IDVariant getLOOKUPCLASS(){ return GetPropDirect(IMPORTMETADA_LOOKUPCLASS); }
  public void setLOOKUPCLASS(IDVariant NewValue) { ChangePropDirect(IMPORTMETADA_LOOKUPCLASS, NewValue, false); }

/**
 * These two values live outside the variant array and are reached as other-property slots 1 and 2.
 */
public CdataFieldInfo CDATFIELINFO = null;
public IDMap LOOKUPMAP = new IDMap();
/**
 * Left empty: no in-memory database setup is needed for this class.
 */
public static void ImdbInit(IMDBObj iMDB) {}
  /* END properties section */ 

  private static DOMDObj MDOImportMetadato;

  public ImportMetadato() {
    super();
  }

  /**
   * A null frame leaves the document unbound until SetMainFrm is called.
   */
  public ImportMetadato(MyWebEntryPoint w, IMDBObj imdb) {
    super();
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Rebinding happens for a non-null database when none is held or the new one is larger. With a
    // held size of 10, a new one of size 12 rebinds; size 8 is ignored.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if ((MainFrm == null) || IMDBChanged) {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // Guarded so the variant array and its initial values are created only once, even when a
      // later call swaps the database.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Spreads the frame and database to each collection. The descriptor built here declares zero
      // collections.
      for (int i=1; i<=MD.GetNumColl(); i++) {
        IDCollection c = (IDCollection)GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is bound last, after local fields and collections hold the new frame and
      // database.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() { return MainFrm; }
  public IDDocHelper GetDocHelper() { if (MainFrm != null) return MainFrm.DocHelper; return null; }

  public Object GetIMDB() { return IMDB; }

  public void RefreshUI() {
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }

  /**
   * Without a frame there is no shared modified-document list, so null is returned; GetSchemaCache
   * below works the same way.
   */
  public LinkedList GetModifiedList() {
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

  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  /**
   * Synchronized, so concurrent first callers cannot build two descriptors; later calls return the
   * cached one.
   */
  public static synchronized DOMDObj GetDOMD_ImportMetadato() {
    if (MDOImportMetadato != null) return MDOImportMetadato;
    MDOImportMetadato = new DOMDObj();
    DOMDProp MDP;
    MDOImportMetadato.ObjTag = "ImportMetadato";
    MDOImportMetadato.ObjGUID = "E10FA345-9113-480F-918D-89030E60E6F5";
    MDOImportMetadato.UIName = "Import Metadato";
    MDOImportMetadato.Services = 0;
    MDOImportMetadato.BaseProps = 0;
    MDOImportMetadato.BaseOtherProps = 0;
    MDOImportMetadato.BaseColls = 0;
    // Indexed and other properties are counted separately: five of the first kind and two of the
    // second.
    MDOImportMetadato.SetNumProp(5);
    MDOImportMetadato.SetNumOtherProp(2);
    // Each entry is registered before its fields are filled. This works because the descriptor
    // keeps the same object that is then modified.
    MDP = new DOMDProp();
    MDOImportMetadato.SetProp(IMPORTMETADA_MANDATORY, MDP);
    MDP.Index = IMPORTMETADA_MANDATORY;
    MDP.ObjTag = "MANDATORY";
    MDP.Name = "Mandatory";
    MDP.UIName = "Mandatory";
    MDP.GUID = "EAC1DDD6-B4DD-4C43-B856-EB0C0B25DF0F";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    // Other-property entries use their own numbering, 1 and 2, and must match the switch cases in
    // GetOtherPropByIndex and SetOtherPropByIndex.
    MDOImportMetadato.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "CDATFIELINFO";
    MDP.Name = "CdataFieldInfo";
    MDP.UIName = "Cdata Field Info";
    MDP.GUID = "A8991367-CF36-4086-9576-96513511F8F6";
    MDP.DataType = 13;
    MDP.DataTypeName = "CdataFieldInfo";
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOImportMetadato.SetProp(IMPORTMETADA_PROPERTINDEX, MDP);
    MDP.Index = IMPORTMETADA_PROPERTINDEX;
    MDP.ObjTag = "PROPERTINDEX";
    MDP.Name = "PropertyIndex";
    MDP.UIName = "Property Index";
    MDP.GUID = "67C47FB5-DE09-46DF-9664-31E61719E916";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOImportMetadato.SetProp(IMPORTMETADA_CAPTION, MDP);
    MDP.Index = IMPORTMETADA_CAPTION;
    MDP.ObjTag = "CAPTION";
    MDP.Name = "Caption";
    MDP.UIName = "Caption";
    MDP.GUID = "E3722D67-463C-4416-870F-E986E22D22A3";
    MDP.DataType = 5;
    MDP.MaxLength = 500;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOImportMetadato.SetProp(IMPORTMETADA_SEQUENCE, MDP);
    MDP.Index = IMPORTMETADA_SEQUENCE;
    MDP.ObjTag = "SEQUENCE";
    MDP.Name = "Sequence";
    MDP.UIName = "Sequence";
    MDP.GUID = "D759EF14-6A69-41A4-9CEE-60F1B5977294";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOImportMetadato.SetProp(IMPORTMETADA_LOOKUPCLASS, MDP);
    MDP.Index = IMPORTMETADA_LOOKUPCLASS;
    MDP.ObjTag = "LOOKUPCLASS";
    MDP.Name = "LookupClass";
    MDP.UIName = "Lookup Class";
    MDP.GUID = "C04652B6-CEBA-47C7-B2C1-459EDB83A26B";
    MDP.DataType = 5;
    MDP.MaxLength = 150;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOImportMetadato.SetOtherProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "LOOKUPMAP";
    MDP.Name = "LookupMap";
    MDP.UIName = "Lookup Map";
    MDP.GUID = "440F5BB4-4E43-4D39-A14C-BAAD75D0EC52";
    MDP.DataType = 13;
    MDP.DataTypeName = "IDMap";
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDOImportMetadato.SetNumColl(0);
    return MDOImportMetadato;
  }

  /**
   * The shared descriptor passes through IOTConnector.InitMetadata with the current frame on every
   * call.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ImportMetadato();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return (DOMDObj)md;
  }

  /**
   * Any failure is printed to standard error and turned into a null result.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[ImportMetadato.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }

  /**
   * MyMDOInit is tried first and the frame second. The new document is bound to this document's
   * frame and database.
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
      System.err.println("[ImportMetadato.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }

  public void InitDefaults() {
    super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init, which runs afterwards on the defaulted values.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Indexes not owned by this class fall through to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == IMPORTMETADA_MANDATORY){
      setMANDATORY(NewValue); } else
    if (Idx == IMPORTMETADA_PROPERTINDEX){
      setPROPERTINDEX(NewValue); } else
    if (Idx == IMPORTMETADA_CAPTION){
      setCAPTION(NewValue); } else
    if (Idx == IMPORTMETADA_SEQUENCE){
      setSEQUENCE(NewValue); } else
    if (Idx == IMPORTMETADA_LOOKUPCLASS){
      setLOOKUPCLASS(NewValue); } else
    super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx) {
    switch (Idx) {
      case 1: return CDATFIELINFO;
      case 2: return LOOKUPMAP;
    }
    return super.GetOtherPropByIndex(Idx);
  }
  /**
   * After the local field is stored, the base class receives every index, including 1 and 2.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch (Idx) {
      case 1: CDATFIELINFO = (CdataFieldInfo)NewValue; break;
      case 2: LOOKUPMAP = (IDMap)NewValue; break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

  /**
   * Left empty: this document defines no master query.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if (SqlText[0]==null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    for (int i=0; i<6; i++)
      if (SqlText[i]!=null) {
        SQL.append (SqlText[i]);
        // After part 2 the dummy document may supply an extra condition. It is joined with " where
        // " when part 2 is empty and " and " otherwise.
        if (i==2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * Each variant argument is copied into a new IDVariant, while cdataFieldInfo and lookupMap are
   * stored by reference. Any exception is reported through the frame's error object, and null is
   * returned.
   */
  public static ImportMetadato create(IDVariant sequence, IDVariant caption, IDVariant propertyIndex, CdataFieldInfo cdataFieldInfo, IDVariant mandatory, IDVariant lookupClass, IDMap lookupMap, MyWebEntryPoint MainFrm, IMDBObj IMDB)  {
    StringBuffer SQL  = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;

    try {
        {
            TransCount=0;
            ImportMetadato v_DM= null;
            v_DM= new ImportMetadato(MainFrm,IMDB);
            v_DM.setSEQUENCE(new IDVariant(sequence));
            v_DM.setCAPTION(new IDVariant(caption));
            v_DM.setPROPERTINDEX(new IDVariant(propertyIndex));
            // Shared, not copied: later changes to cdataFieldInfo show through this document, and
            // lookupMap below works the same way.
            v_DM.CDATFIELINFO=cdataFieldInfo;
            v_DM.setMANDATORY(new IDVariant(mandatory));
            v_DM.setLOOKUPCLASS(new IDVariant(lookupClass));
            v_DM.LOOKUPMAP=lookupMap;
            return v_DM;
        }
    } 
    catch (Exception _e) {
        ((MyWebEntryPoint) MainFrm).ErrObj.ProcError("ImportMetadato", "create", _e);
        return null;
    }
  }

}

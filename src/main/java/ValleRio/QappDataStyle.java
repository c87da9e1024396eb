/*
 * Represents one row of dbo.NGT_QAPPS_STYLES as a framework document. Nine persisted properties
 * live in the base class's aVars slots, addressed by the index constants, and two private
 * full-path values are held in plain fields. The metadata is built lazily once and shared by every
 * instance. SetMainFrm attaches the document to the application frame and in-memory DB. After
 * that, OnEndTrans checks the icon file names, builds their full paths from the application's icon
 * base path and loads any existing files as blobs. OnValidate then checks the STYLE_ID prefix and
 * the presence of the icons, and reports problems through AddDocError, DTTObj and ErrObj.
 */
package ValleRio;

import com.progamma.Collection;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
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

/**
 * Most methods below dereference MainFrm directly, so they expect SetMainFrm (or the two-argument
 * constructor with a non-null frame) to have run first.
 */
public class QappDataStyle extends IDDocument {
  /**
   * Assigned only while still null, so the first frame passed to SetMainFrm stays for the
   * document's lifetime.
   */
  private MyWebEntryPoint MainFrm; // Main Application Frame
  private IMDBObj IMDB;            // Inmemory DB

  /**
   * Read by CreateQappDataStyle: a name containing a dot is split at its last dot into a component
   * namespace and a document name.
   */
  private static String ClassName = null; // If set, creates an instance of that class rather than QappDataStyle (it must descend from QappDataStyle)

  /**
   * These indexes match the Index set on each DOMDProp in GetDOMD_QappDataStyle and run 1 to 9,
   * the same count as MAX_VARS and SetNumProp(9).
   */
  public static int QAPPDATASTYL_IDQAPPSTYLE = 1;
  public static int QAPPDATASTYL_ICONQUALIBUS = 2;
  public static int QAPPDATASTYL_ICONQMOBILE = 3;
  public static int QAPPDATASTYL_STYLEID = 4;
  public static int QAPPDATASTYL_COLOR = 5;
  public static int QAPPDATASTYL_QAPPWEBID = 6;
  public static int QAPPDATASTYL_SEQ = 7;
  public static int QAPPDATASTYL_QUALICONFILE = 8;
  public static int QAPPDATASTYL_QMOBICONFILE = 9;



    // Public methods for properties

  public IDVariant getIDQAPPSTYLE () { return GetPropDirect(QAPPDATASTYL_IDQAPPSTYLE); }
  /**
   * Each accessor pair reads or writes its slot through GetPropDirect/ChangePropDirect using the
   * matching index constant, with no extra logic.
   */
  public void setIDQAPPSTYLE (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_IDQAPPSTYLE, NewValue, false); }

  public IDVariant getICONQUALIBUS () { return GetPropDirect(QAPPDATASTYL_ICONQUALIBUS); }
  public void setICONQUALIBUS (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_ICONQUALIBUS, NewValue, false); }

  public IDVariant getICONQMOBILE () { return GetPropDirect(QAPPDATASTYL_ICONQMOBILE); }
  public void setICONQMOBILE (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_ICONQMOBILE, NewValue, false); }

  public IDVariant getSTYLEID () { return GetPropDirect(QAPPDATASTYL_STYLEID); }
  public void setSTYLEID (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_STYLEID, NewValue, false); }

  public IDVariant getCOLOR () { return GetPropDirect(QAPPDATASTYL_COLOR); }
  public void setCOLOR (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_COLOR, NewValue, false); }

  public IDVariant getQAPPWEBID () { return GetPropDirect(QAPPDATASTYL_QAPPWEBID); }
  public void setQAPPWEBID (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_QAPPWEBID, NewValue, false); }

  public IDVariant getSEQ () { return GetPropDirect(QAPPDATASTYL_SEQ); }
  public void setSEQ (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_SEQ, NewValue, false); }

  public IDVariant getQUALICONFILE () { return GetPropDirect(QAPPDATASTYL_QUALICONFILE); }
  public void setQUALICONFILE (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_QUALICONFILE, NewValue, false); }

  public IDVariant getQMOBICONFILE () { return GetPropDirect(QAPPDATASTYL_QMOBICONFILE); }
  public void setQMOBICONFILE (IDVariant NewValue) { ChangePropDirect(QAPPDATASTYL_QMOBICONFILE, NewValue, false); }




   

  /**
   * SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, that is 9 + 0 = 9 slots. BASE_COLLS is 0,
   * consistent with SetNumColl(0) in the metadata.
   */
  public static int MAX_VARS = 9;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

    // Other Properties

  private IDVariant QUALICONFULL = new IDVariant(0,5);
  /**
   * Together with QUALICONFULL these back other props 1 and 2, reached through
   * Get/SetOtherPropByIndex, and are filled by setIconsFullpath rather than loaded from the table.
   */
  private IDVariant QMOBICONFULL = new IDVariant(0,5);



  /**
   * Registers nothing in the in-memory DB for this document.
   */
  public static void ImdbInit(IMDBObj IMDB) {
  }

    // Constructors

  public QappDataStyle() { super(); }
  
  /**
   * With a null frame the document stays detached: aVars is not allocated and defaults are not
   * initialized until SetMainFrm is called.
   */
  public QappDataStyle(MyWebEntryPoint w, IMDBObj imdb) { 
    super();
    if (w != null) SetMainFrm(w, imdb);
  }

    // Navigating the Object Hierarchy

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Rebinding happens only for a non-null imdb that is either the first one or reports a larger
    // DBSize. For example, held size 3 and new size 5 rebinds, while new size 2 is ignored.
    boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

    // Later calls with the same or a smaller IMDB fall through without touching the collections or
    // the base class.
    if ((MainFrm == null) || IMDBChanged) {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm; // The MainFrm cannot change, the IMDB can
      IMDB = (IMDBObj) imdb;

      // aVars is allocated and defaults applied only on the first attach, so a later IMDB swap
      // keeps the current property values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this); // Initialize Default Values
      }    
         

      // Propagates the frame and IMDB to every contained collection. With SetNumColl(0) in the
      // metadata, the loop body does not run.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // Called after this class's own fields are set, so the base class sees the new frame and
      // IMDB.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() { return MainFrm; }

  /**
   * Returns null while detached; AfterSQLQuery and OnGetNamedPropertyDefinition instead read
   * MainFrm.DocHelper directly.
   */
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) return MainFrm.DocHelper;
    return null;
  }

  public Object GetIMDB() { return IMDB; }

  public void RefreshUI(){ 
    if(MainFrm!=null) 
      {MainFrm.set_RefreshUI(true);}}

  /**
   * Both this list and the schema cache below belong to the frame and are shared by every document
   * attached to it; they are null while detached.
   */
  public LinkedList GetModifiedList() { if (MainFrm != null) return MainFrm.DOModifiedList; return null; }

  public HashMap GetSchemaCache() { if (MainFrm != null) return MainFrm.SchemaCache; return null; }
  
  /**
   * Open chooses DBO() over GetDB() on the frame's QualibusDBObject. Any exception, including a
   * NullPointerException from a null MainFrm, falls back to the base implementation.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch(Exception e) {}
    return super.GetDBObj(Open);
  }
  
    // Meta Data Interface

   
  private static DOMDObj MDOQappDataStyle = null;

  /**
   * Synchronized lazy initialization ensures concurrent first callers build only one DOMDObj.
   * Every instance then shares it, so changes made through SetPropertyConcept affect all documents
   * of this class.
   */
  public static synchronized DOMDObj GetDOMD_QappDataStyle() {
    if (MDOQappDataStyle != null) return MDOQappDataStyle;

    MDOQappDataStyle = new DOMDObj();
    MDOQappDataStyle.ObjTag = "QappDataStyle" ;
    MDOQappDataStyle.ObjGUID = "5A47EEAB-5063-49AD-96F2-B2E6BBE27455";
    MDOQappDataStyle.UIName = "Qapp Data Style";
    MDOQappDataStyle.Services = 0;
    MDOQappDataStyle.BaseProps = 0;
    MDOQappDataStyle.BaseOtherProps = 0;
    MDOQappDataStyle.BaseColls = 0;
    MDOQappDataStyle.DBCode = "dbo.NGT_QAPPS_STYLES"; 
    MDOQappDataStyle.DBSchema = "QualibusUnitTests."; 
    MDOQappDataStyle.SequenceCode = "NGT_QAPPS_STYLES_ID_QAPP_STYLE"; 
    MDOQappDataStyle.DBType = 256;
    // The three checks cover primary-key existence, STYLE_ID uniqueness excluding this row's own
    // ID_QAPP_STYLE, and the foreign key to NGT_APPLICAZIONI. The ~~...~~ tokens name this
    // document's properties.
    MDOQappDataStyle.AddQuery("0EABBE2E-C875-46DE-8148-5E6F399497EE", "NGTQAPPSSTYLES_PK", "select 1 from dbo.NGT_QAPPS_STYLES where ID_QAPP_STYLE=~~IDQAPPSTYLE~~", "~~!IDQAPPSTYLE~~=~~IDQAPPSTYLE~~", 1);
    MDOQappDataStyle.AddQuery("30129123-E9BD-4F30-8931-3CA194B9156B", "NGTQAPPSSTYLES_UIDXSTYLEID", "select 1 from dbo.NGT_QAPPS_STYLES where STYLE_ID=~~STYLEID~~ and not (ID_QAPP_STYLE=~~IDQAPPSTYLE~~)", "~~!STYLEID~~=~~STYLEID~~", 2);
    MDOQappDataStyle.AddQuery("33B4688C-863F-4302-A03F-599C332B9FD4", "NGTQAPPSSTYLES_FK_NGT_QAPPS_STYLES_NGT_APPLICAZIONI", "select 1 from NGT_APPLICAZIONI where ID_APPLICAZIONE=~~QappWebID~~", "NGT APPLICAZIONI\u00a7~~!QappWebID~~=~~QappWebID~~", 3);

    // The counts must agree with the SetProp/SetOtherProp calls below and with the index constants
    // and the two private fields.
    MDOQappDataStyle.SetNumProp(9);
    MDOQappDataStyle.SetNumOtherProp(2);

    DOMDProp MDP;
    // Prop 1 is the non-nullable counter primary key; SequenceCode above names its sequence.
    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(1, MDP); // Add Prop 1
    MDP.Index = 1;
    MDP.ObjTag = "IDQAPPSTYLE";
    MDP.Name = "IDQAPPSTYLE";
    MDP.UIName = "ID QAPP STYLE" ; 
    MDP.GUID = "C2E15FCB-91D5-41F4-AAE9-472CAC668864";
    MDP.Visible = true ;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_QAPP_STYLE" ;
    MDP.PK = true ;
    MDP.Nullable = false ;
    MDP.Counter = true ;

    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(2, MDP); // Add Prop 2
    MDP.Index = 2;
    MDP.ObjTag = "ICONQUALIBUS";
    MDP.Name = "ICONQUALIBUS";
    MDP.UIName = "ICON QUALIBUS" ; 
    MDP.GUID = "B14C8BBB-986E-430F-A6EA-AF924ADFB387";
    MDP.Visible = true ;
    MDP.DataType = 10;
    MDP.MaxLength = 9999;
    MDP.vScale = 0;
    MDP.DBCode = "ICON_QUALIBUS" ;

    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(3, MDP); // Add Prop 3
    MDP.Index = 3;
    MDP.ObjTag = "ICONQMOBILE";
    MDP.Name = "ICONQMOBILE";
    MDP.UIName = "ICON QMOBILE" ; 
    MDP.GUID = "38934BD9-5892-4FEA-A7E0-89D5FE6EE7D9";
    MDP.Visible = true ;
    MDP.DataType = 10;
    MDP.MaxLength = 9999;
    MDP.vScale = 0;
    MDP.DBCode = "ICON_QMOBILE" ;

    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(4, MDP); // Add Prop 4
    MDP.Index = 4;
    MDP.ObjTag = "STYLEID";
    MDP.Name = "STYLEID";
    MDP.UIName = "STYLE ID" ; 
    MDP.GUID = "4F4A6A0B-2CAE-488F-9772-D2110D196FA3";
    MDP.Visible = true ;
    MDP.DataType = 5;
    MDP.MaxLength = 100;
    MDP.vScale = 0;
    MDP.DBCode = "STYLE_ID" ;
    MDP.Nullable = false ;

    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(5, MDP); // Add Prop 5
    MDP.Index = 5;
    MDP.ObjTag = "COLOR";
    MDP.Name = "COLOR";
    MDP.UIName = "COLOR" ; 
    MDP.GUID = "B9317F58-651A-4D62-BF64-B11AB9FB40CE";
    MDP.Visible = true ;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "COLOR" ;

    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(6, MDP); // Add Prop 6
    MDP.Index = 6;
    MDP.ObjTag = "QAPPWEBID";
    MDP.Name = "QappWebID";
    MDP.UIName = "Qapp Web ID" ; 
    MDP.GUID = "BBE29C84-F220-4F69-BCF8-66FF0C1D9FBB";
    MDP.Visible = true ;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links QappWebID to the NGTAPPLICAZIONI document, pairing that document's ID property with
    // QAPPDATASTYL_QAPPWEBID. ID_APPLICAZIONE is the column checked by the third query above.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("NGTAPPLICAZIONI", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_NGT_QAPPS_STYLES_NGT_APPLICAZIONI");
    DOC.SetLinkedProp(0, NGTAPPLICAZIONI.NGTAPPLICAZI_IDAPPLICAZIO, QAPPDATASTYL_QAPPWEBID); 
    MDP.DBCode = "ID_APPLICAZIONE" ;
    MDP.FK = true ;

    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(7, MDP); // Add Prop 7
    MDP.Index = 7;
    MDP.ObjTag = "SEQ";
    MDP.Name = "SEQ";
    MDP.UIName = "SEQ" ; 
    MDP.GUID = "A2111EF1-D927-4575-B13A-FD22B92B5B7C";
    MDP.Visible = true ;
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.DBCode = "SEQ" ;
    MDP.Nullable = false ;
    // HasDefault matches the default of 1 set in InitDefaults and again in OnInit.
    MDP.HasDefault = true ;

    // Props 8 and 9 carry no DBCode and are not marked Visible, unlike props 1 to 7.
    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(8, MDP); // Add Prop 8
    MDP.Index = 8;
    MDP.ObjTag = "QUALICONFILE";
    MDP.Name = "QualibusIconFilename";
    MDP.UIName = "Qualibus Icon Filename" ; 
    MDP.GUID = "DD15F8F0-3A11-46CE-B621-D6C24D6D06F2";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;

    MDP = new DOMDProp(); MDOQappDataStyle.SetProp(9, MDP); // Add Prop 9
    MDP.Index = 9;
    MDP.ObjTag = "QMOBICONFILE";
    MDP.Name = "QmobileIconFilename";
    MDP.UIName = "Qmobile Icon Filename" ; 
    MDP.GUID = "64DB7C49-66EC-48CF-874D-E9BD1A1A8DB6";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;


    // Both other props are marked Private and have no DBCode; their values come from
    // setIconsFullpath.
    MDP = new DOMDProp(); MDOQappDataStyle.SetOtherProp(1, MDP); // Other Prop 1
    MDP.Index = 1;
    MDP.ObjTag = "QUALICONFULL";
    MDP.Name = "QualibusIconFullpath";
    MDP.UIName = "Qualibus Icon Fullpath" ; 
    MDP.GUID = "A060C70C-1964-4DCD-A18B-2D10619633D6";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.Private = true ;

    MDP = new DOMDProp(); MDOQappDataStyle.SetOtherProp(2, MDP); // Other Prop 2
    MDP.Index = 2;
    MDP.ObjTag = "QMOBICONFULL";
    MDP.Name = "QmobileIconFullpath";
    MDP.UIName = "Qmobile Icon Fullpath" ; 
    MDP.GUID = "3173EFF6-957E-4825-BB64-CEDCAB17E865";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.Private = true ;

    MDOQappDataStyle.SetNumColl(0);


    return MDOQappDataStyle;
  }
  
  /**
   * Each call returns the shared metadata and also passes it to IOTConnector.InitMetadata with the
   * current frame.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_QappDataStyle();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Returns null after printing to stderr when MyMDOInit cannot produce metadata for ClassName.
   */
  public DOMDObj GetMD(String ClassName) { 
    try { return MyMDOInit.GetMetaData(ClassName); }
    catch(Exception e) { System.err.println("[QappDataStyle" + ".GetMD] Exception while computing MetaData: " + e); }
    return null;
  }

  /**
   * Tries MyMDOInit first and falls back to the frame's factory. The new document is attached to
   * this document's frame and IMDB. If neither source yields a document, the SetMainFrm call
   * throws, which is caught and yields null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = (IDDocument) MyMDOInit.CreateDocument(ClassName);

      if ((d == null) && (MainFrm != null))
        d = (IDDocument) MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);

      return d;
    }
    catch(Exception e) { System.err.println("[QappDataStyle" + ".CreateDocument] Exception while creating document: " + e); }
    return null;
  }

  
  /**
   * SEQ is set before the base InitDefaults runs.
   */
  public void InitDefaults() {
setSEQ(new IDVariant((long) 1)); // Set Default to 1
    super.InitDefaults();
  }
  
  /**
   * Defaults must be set before MDOInit.Init, which initializes any contained documents.
   */
  public void Init() throws Exception {
    // Assign here default values for properties, if needed
    InitDefaults();
    // This will trigger an Init() on any contained MDO
    MDOInit.Init(this);
  }
  
   /**
    * Routes each index to its typed setter; any other index goes to the base class.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == QAPPDATASTYL_IDQAPPSTYLE)
      setIDQAPPSTYLE(NewValue);
    else if (Idx == QAPPDATASTYL_ICONQUALIBUS)
      setICONQUALIBUS(NewValue);
    else if (Idx == QAPPDATASTYL_ICONQMOBILE)
      setICONQMOBILE(NewValue);
    else if (Idx == QAPPDATASTYL_STYLEID)
      setSTYLEID(NewValue);
    else if (Idx == QAPPDATASTYL_COLOR)
      setCOLOR(NewValue);
    else if (Idx == QAPPDATASTYL_QAPPWEBID)
      setQAPPWEBID(NewValue);
    else if (Idx == QAPPDATASTYL_SEQ)
      setSEQ(NewValue);
    else if (Idx == QAPPDATASTYL_QUALICONFILE)
      setQUALICONFILE(NewValue);
    else if (Idx == QAPPDATASTYL_QMOBICONFILE)
      setQMOBICONFILE(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);
  }

  /**
   * Returns the field object itself, so a caller mutating it changes the document's value.
   */
  public Object GetOtherPropByIndex(int Idx) {
    switch (Idx) {
      case 1:
        return QUALICONFULL;
      case 2:
        return QMOBICONFULL;
      default:
        return super.GetOtherPropByIndex(Idx);
    }
  }  
  
  /**
   * For indexes 1 and 2, NewValue must be an IDVariant, otherwise the cast throws. The field gets
   * a new IDVariant built from it. Every index, including unknown ones, is then also passed to the
   * base class.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch (Idx) {
      case 1:
        QUALICONFULL = new IDVariant((IDVariant) NewValue);
        break;
      case 2:
        QMOBICONFULL = new IDVariant((IDVariant) NewValue);
        break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

  /**
   * Contributes no master query text.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {    
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // No master query text is defined, so the base class builds the value source
    String[] SqlText = new String[6];
    
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc );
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
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    
    SQLStmt.set(new IDVariant(SQL.toString()));
 }

    /**
     * Validation is delegated entirely to MDOInit, which is given this document, the reason and
     * the error flag.
     */
    public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
}

  /**
   * Returns an empty expression for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return "";
  }

  /**
   * Creates a detached instance; ClassName still decides which class is instantiated.
   */
  static public QappDataStyle CreateQappDataStyle() {
    return CreateQappDataStyle(null, null);
  }
  
  static public QappDataStyle CreateQappDataStyle(Object mainfrm, Object imdb) {
    return CreateQappDataStyle(mainfrm, imdb, null);
  }
  
  /**
   * mainfrmCF is used only when a ClassName override is set and mainfrm is null.
   */
  static public QappDataStyle CreateQappDataStyle(Object mainfrm, Object imdb, Object mainfrmCF) {
    QappDataStyle newobj = null;

    // Without an override, the plain constructor is used and the frame and IMDB are attached
    // directly.
    if (ClassName == null)
      newobj = new QappDataStyle((MyWebEntryPoint) mainfrm, (IMDBObj) imdb); 
    else {
      // With an override but no frame at all, newobj stays null and null is returned.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // An undotted name is created by the application itself. "Comp.Doc" would instead look up
        // component "Comp" and create "Doc" there.
        if (ClassName.lastIndexOf('.') == -1) 
          newobj = (QappDataStyle) app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = (WebEntryPoint) app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (QappDataStyle) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else {
            // When the component is missing, a message carrying the class name is added to the
            // application's DTTObj and the method returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateQappDataStyle", "Can\'t find component " + CompNameSpace + " while handling QappDataStyle class factory");       
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  /**
   * Affects every later call to CreateQappDataStyle across the process, because ClassName is
   * static.
   */
  static public synchronized void SetClassName(String cn) { ClassName = cn; }

  /**
   * Edits the shared static metadata; locking on the property object serializes concurrent writes
   * to its Concept.
   */
  static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_QappDataStyle();
    DOMDProp MPR = (DOMDProp) MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow receives the form name from the metadata and may replace it. An empty name means no
   * form is opened and null is returned.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }

  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof QappDataStyle);
  }

  public static String GetClassName(boolean FullName) {
    // The short name drops the package and the dot, so "ValleRio.QappDataStyle" becomes
    // "QappDataStyle", but only when the class has a package.
    return FullName ? QappDataStyle.class.getName() : (Glb.ClassWithPackage(QappDataStyle.class) ? QappDataStyle.class.getName().substring(QappDataStyle.class.getPackage().getName().length() + 1) : QappDataStyle.class.getName());
  }

  /// UI Events ( from IDDocEvents ) -----------------------------------------------------------------------------
 public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Forwards the query result to the frame's DocHelper when one is set; MainFrm itself must
    // already be attached.
    if ((MainFrm.DocHelper != null))
        MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  /// Implementation of Document's methods

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
  // Same forwarding as AfterSQLQuery, for named property definitions.
  if ((MainFrm.DocHelper != null))
          MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

    /**
     * Adds the message "Abstract Error" with codes 999 and 1 to the frame's DTTObj and returns 0.
     * It returns -1 after reporting to ErrObj if that throws. OnInit calls it.
     */
    public int initialize()
    {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            MainFrm.DTTObj.Add(new IDVariant("Abstract Error").stringValue(), 999, 1);
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "initialize", _e);
            return -1;
        }
    }

      /**
       * Builds a new attached document, runs Init, copies the five arguments into fresh
       * IDVariants, then calls EndTrans. QAPPWEBID is not set here. On any exception it reports
       * through the MainFrm argument and returns null.
       */
      public static QappDataStyle createDEPRECATED(
            IDVariant styleID,
            IDVariant color,
            IDVariant qualibusIconFilename,
            IDVariant qmobileIconFilename,
            IDVariant sequence,
            MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer errorMsg = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try {
            TransCount = 0;            
            QappDataStyle v_QDS;
            v_QDS = null;
            
            v_QDS = new QappDataStyle(MainFrm, IMDB);
            v_QDS.Init();
            
            v_QDS.setSTYLEID(new IDVariant(styleID)); // Parameter chiave            
            v_QDS.setCOLOR(new IDVariant(color));
            v_QDS.setQUALICONFILE(new IDVariant(qualibusIconFilename));
            v_QDS.setQMOBICONFILE(new IDVariant(qmobileIconFilename));
            v_QDS.setSEQ(new IDVariant(sequence));
            v_QDS.EndTrans();
            return v_QDS;
            
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "createDEPRECATED", _e);
            return null;
        }
    }

    /**
     * Combines the application's icon base path with each stored file name through IDL.Add and
     * stores the results in the two private full-path fields. It returns -1 after reporting if the
     * frame or the application lookup throws.
     */
    private int setIconsFullpath()
    {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDVariant v_BASEPATH = null;
            v_BASEPATH = MainFrm.QAPPWEB.getIconsBasePath();
            QUALICONFULL = IDL.Add(v_BASEPATH, getQUALICONFILE());
            QMOBICONFULL = IDL.Add(v_BASEPATH, getQMOBICONFILE());
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "setIconsFullpath", _e);
            return -1;
        }
    }

    /**
     * Recomputes both full paths first, so the blobs always follow the current file names. A file
     * that does not exist leaves the matching blob property unchanged.
     */
    private int prepareBlobs()
    {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            setIconsFullpath();
            if (VBFiles.FileExists(QUALICONFULL)) {
                setICONQUALIBUS(Glb.LoadBlob(MainFrm, QUALICONFULL));
            }
            if (VBFiles.FileExists(QMOBICONFULL)) {
                setICONQMOBILE(Glb.LoadBlob(MainFrm, QMOBICONFULL));
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "prepareBlobs", _e);
            return -1;
        }
    }

    private IDVariant getErrorMessages()
    {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDVariant v_ERRORS;
            v_ERRORS = new IDVariant(0,5);
            Collection C=null;
            C=new Collection();
            GetDocErrors(C.GetNative());
            for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(C.Count()), true) < 0; I = IDL.Add(I, new IDVariant(1L)))
            {
              v_ERRORS = Tools.Concatenate(
                  v_ERRORS,
                  new IDVariant(C.GetString(I.intValue())),
                  new IDVariant(" - "),
                  MainFrm,
                  IMDB);
            }
            return v_ERRORS;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "getErrorMessages", _e);
            return new IDVariant();
        }
    }

    /**
     * Validate runs before the errors are read, so the messages it adds are included. On failure
     * the result has the form "style |1 - Errors: |2", where |1 is STYLEID and |2 is the joined
     * errors, and it is also added to DTTObj. A valid document returns the initial empty value.
     */
    public IDVariant generateReadableExceptions()
    {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            IDVariant v_EXCEPTMESSAG, v_VALIDDOCUMEN;
            v_EXCEPTMESSAG = new IDVariant(0,5);
            v_VALIDDOCUMEN = null;
            v_VALIDDOCUMEN = new IDVariant(Validate());

            IDVariant v_DOCUMEERRORS = null;
            v_DOCUMEERRORS = getErrorMessages();
            if (!v_VALIDDOCUMEN.booleanValue())
            {
                v_EXCEPTMESSAG=IDL.FormatMessage(new IDVariant("style |1 - Errors: |2"),
                    getSTYLEID(),
                    v_DOCUMEERRORS);
                MainFrm.DTTObj.Add(v_EXCEPTMESSAG.stringValue(),999,1);
            }
            return v_EXCEPTMESSAG;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "generateReadableExceptions", _e);
            return new IDVariant();
        }
    }

    /**
     * Finds the first document in the frame's QAPPDATASTYL loop collection whose STYLEID equals
     * this one, comparing with equals(..., true). It copies the two icon blobs, COLOR and SEQ, but
     * not the file names, and then saves. With no match it returns 0 without changing anything.
     */
    public int restoreDefaults()
    {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            QappDataStyle v_FOUNDSTYLE;
            QappDataStyle C2_QAPPDATASTYLE;

            v_FOUNDSTYLE = null;
            ListIterator L2 = MainFrm.QAPPDATASTYL.GetLoopCollection().listIterator();
            while (L2.hasNext())
            {
                C2_QAPPDATASTYLE = (QappDataStyle) L2.next();
                if (C2_QAPPDATASTYLE.getSTYLEID().equals(getSTYLEID(),true))
                {
                    v_FOUNDSTYLE = C2_QAPPDATASTYLE;
                    break;
                }
            }

            if(v_FOUNDSTYLE==null)
            {
                return 0;
            }

            setICONQUALIBUS(v_FOUNDSTYLE.getICONQUALIBUS());
            setICONQMOBILE(v_FOUNDSTYLE.getICONQMOBILE());
            setCOLOR(v_FOUNDSTYLE.getCOLOR());
            setSEQ(v_FOUNDSTYLE.getSEQ());
            
            SaveToDB();
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "restoreDefaults", _e);
            return -1;
        }
    }

    /**
     * Copies each argument into a new IDVariant, so later changes to the caller's variants do not
     * reach the document. Blobs and full paths are not refreshed until OnEndTrans runs.
     */
    public int SetData (
      IDVariant styleID,
      IDVariant color,
      IDVariant qualibusIconFilename,
      IDVariant qmobileIconFilename,
      IDVariant sequence) 
    {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            setSTYLEID(new IDVariant(styleID));
            setCOLOR(new IDVariant(color));
            setQUALICONFILE(new IDVariant(qualibusIconFilename));
            setQMOBICONFILE(new IDVariant(qmobileIconFilename));
            setSEQ(new IDVariant(sequence));
                                                                    
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "SetData", _e);
            return -1;
        }
    }

    /**
     * A non-empty file name must end in "png" by its last three characters: "logo.png" passes,
     * while "logo.jpg" adds a message with codes 999 and 1 to DTTObj. The message does not stop
     * the blob loading that follows.
     */
    public void OnEndTrans() {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            if (getQUALICONFILE().compareTo(new IDVariant(""), true) != 0) {
                IDVariant v_QUALICOISPNG = null;
                v_QUALICOISPNG = new IDVariant(
		    IDL.Right(getQUALICONFILE(), 
		    new IDVariant(3L)).equals(
		    new IDVariant("png"), true));

                if (!v_QUALICOISPNG.booleanValue()) {
                    MainFrm.DTTObj.Add(
                      IDL.FormatMessage(
                        new IDVariant("Icons must be png, qualibusIconFileName should be like 'name.png' - found \"|1"),getQUALICONFILE()).stringValue(),
			        999,
                            1);
                }
            }
            if (getQMOBICONFILE().compareTo(new IDVariant(""), true) != 0) {
                IDVariant v_QMOBICOISPNG = null;
                v_QMOBICOISPNG = new IDVariant(
                    IDL.Right(getQMOBICONFILE(), 
		    new IDVariant(3L)).equals(
		    new IDVariant("png"), true));
                if (!v_QMOBICOISPNG.booleanValue()) {
                    MainFrm.DTTObj.Add(
                        IDL.FormatMessage(new IDVariant(
                        "Icons must be png, qmobileIconFileName should be like 'name.png' - found \"|1"),getQMOBICONFILE()).stringValue(),
			    999,
                            1);
                }
            }
            // Runs for both valid and rejected names, loading whichever icon files exist under the
            // computed full paths.
            prepareBlobs();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "OnEndTransaction", _e);
        }
    }

    /**
     * Deleted documents skip every check, and only Reason 0 triggers the checks below. All three
     * checks run independently, so several errors can accumulate, and each failure sets Error to
     * -1.
     */
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
    {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            if (Deleted())
                return;

            if (Reason.equals(new IDVariant(0L),true))
            {
                IDVariant v_QAPPNAME=null,v_LEFPAROFSTID=null;

                v_QAPPNAME=MainFrm.MainFrm.QAPPWEB.getNAME();

                // Takes as many leading characters of STYLEID as the application name has. With
                // name "Sales", "SalesRed" gives "Sales" and passes, while "RedSales" gives
                // "RedSa" and fails.
                v_LEFPAROFSTID=IDL.Left(getSTYLEID(),IDL.Length(v_QAPPNAME));
                if(v_LEFPAROFSTID.compareTo(v_QAPPNAME,true)!=0) {
                    this.AddDocError(
                        IDL.FormatMessage(
                            new IDVariant("STYLE_ID \'|1\' must start with the QAppName (|2)"),
                            getSTYLEID(),
                            v_QAPPNAME).stringValue());
                    Error.set(new IDVariant(-1L));
                }
                // Required only when the application's SHOWINQUAMEN is "Y". An empty blob means
                // prepareBlobs found no file, so the message mentions the file name when one was
                // given.
                if(MainFrm.MainFrm.QAPPWEB.getSHOWINQUAMEN().equals(
		    new IDVariant("Y"),
		    true
		) && 
		new IDVariant(IDL.BlobSize(getICONQUALIBUS())).equals(
		    new IDVariant(0L),
		    true
		)) {
                    IDVariant v_ADDIERROINFO = new IDVariant(0, 5);
                    if (getQUALICONFILE().compareTo(new IDVariant(""), true) != 0) {
                        v_ADDIERROINFO = IDL.FormatMessage(
			    new IDVariant("; the file \'|1\' was not found in the output directory"),
			    getQUALICONFILE());
                    }
                    this.AddDocError(IDL.FormatMessage(
                      new IDVariant("STYLE_ID \'|1\' must have a Qualibus icon|2."),
                      getSTYLEID(),
                      v_ADDIERROINFO).stringValue());
                    Error.set(new IDVariant(-1L));
                }
                // Same rule for the Qmobile icon, gated on SHOWINQMOMEN being "Y".
                if(MainFrm.MainFrm.QAPPWEB.getSHOWINQMOMEN().equals(
		    new IDVariant("Y"),
		    true
		) && 
		new IDVariant(IDL.BlobSize(getICONQMOBILE())).equals(
		    new IDVariant(0L),
		    true
		)) {
                    IDVariant v_ADDIERROINFO=new IDVariant(0,5);
                    if(getQMOBICONFILE().compareTo(new IDVariant(""),true)!=0) {
                        v_ADDIERROINFO=IDL.FormatMessage(
			    new IDVariant("; the file \'|1\' was not found in the output directory"),
			    getQMOBICONFILE());
                    }
                    this.AddDocError(
                        IDL.FormatMessage(
			    new IDVariant("STYLE_ID \'|1\' must have a Qmobile icon|2."),
                            getSTYLEID(),
                            v_ADDIERROINFO).stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "OnValidate", _e);
        }
    }

    /**
     * Sets SEQ to 1 before calling initialize, which posts its message to DTTObj.
     */
    public void OnInit() {
        int TransCount = 0;
        StringBuffer errorMsg = new StringBuffer();
        int ReturnStatus = 0;
        try {
            TransCount = 0;            
            setSEQ(new IDVariant(1L));
            initialize();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("QappDataStyle", "OnInit", _e);
        } 
    }

}

/*
 * Holds a document's transient list of import metadata entries, each pairing a caption with either
 * a property index or a custom-data field, and uses that list to export to and import from
 * caption-keyed maps. ComputeImportMetadata clears and rebuilds the list, and getImportHeaders
 * calls it before joining the captions. getMap and loadFromMap read the list as it currently
 * stands, so it must be built before either is called. Custom-data entries are handled only when
 * getAsMainModule finds that this instance is a MainModule. Most methods reach MainFrm for error
 * reporting, trace messages or the doc helper, so SetMainFrm must have bound a frame first; the
 * class metadata is built once and shared by all instances.
 */
package ValleRio;

import NESToolbox.DH;
import NESToolbox.SH;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

public class QualibusDocument extends IDDocument {
  private MyWebEntryPoint MainFrm = null;
  private IMDBObj IMDB = null;
  /**
   * When non-null, CreateQualibusDocument builds instances through the application or component
   * factory instead of the constructor; it is changed only through SetClassName.
   */
  private static String ClassName = null;
  /**
   * Matches the other-property index 1 used by the metadata and by GetOtherPropByIndex and
   * SetOtherPropByIndex.
   */
  public static int QUALIBDOCUME_IMPORTMETADA = 1;
  /**
   * MAX_VARS plus BASE_VARS sizes the aVars array, which is empty while both are 0; BASE_COLLS
   * offsets the index at which GetCollByIndex answers with IMPORTMETADA.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Holds ImportMetadato entries in insertion order; ComputeImportMetadata clears and refills it.
   */
  public IDCollection IMPORTMETADA = new IDCollection();
  /**
   * Metadata shared by every instance, created lazily by GetDOMD_QualibusDocument.
   */
  private static DOMDObj MDOQualibusDocument = null;
  public static void ImdbInit(IMDBObj IMDB) {

}
  public QualibusDocument() {
    super();

}
  /**
   * The frame and database object are bound only when a frame is given; otherwise SetMainFrm must
   * be called later.
   */
  public QualibusDocument(MyWebEntryPoint w, IMDBObj imdb) {
    super();
    if (w!=null) SetMainFrm(w,imdb);

}
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new database object replaces the stored one only when none is stored or the new one
    // reports a larger DBSize; for example, stored size 10 and new size 12 rebinds, while new size
    // 8 leaves everything unchanged.
    boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize())));
    if ((MainFrm == null) || IMDBChanged) {
      // The first frame is kept for good; later calls can replace only IMDB.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
      this.IMDB = (IMDBObj) imdb;
      // aVars is allocated, and MyMDOInit.Initialize run, only on the first binding.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collections are numbered from 1 to GetNumColl; each one receives the frame and database
      // object so that its entries can reach them.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is informed only when this branch rebinds, so calls that change nothing
      // skip it.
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
  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
}
  /**
   * Synchronized so that concurrent first calls build a single shared object; every later call
   * returns the cached one.
   */
  public static synchronized DOMDObj GetDOMD_QualibusDocument() {
    if (MDOQualibusDocument != null) {
      return MDOQualibusDocument;
    }
    MDOQualibusDocument = new DOMDObj();
    MDOQualibusDocument.ObjTag = "QualibusDocument";
    MDOQualibusDocument.ObjGUID = "033B1CB4-A446-4F22-A384-6A9831A240EA";
    MDOQualibusDocument.UIName = "Qualibus Document";
    MDOQualibusDocument.Services = 0;
    MDOQualibusDocument.BaseProps = 0;
    MDOQualibusDocument.BaseOtherProps = 0;
    MDOQualibusDocument.BaseColls = 0;
    MDOQualibusDocument.SetNumProp(0);
    // The metadata declares no plain properties and one other property, the collection, at index
    // 1.
    MDOQualibusDocument.SetNumOtherProp(1);
    DOMDProp MDP=null;
    MDP = new DOMDProp();
    MDOQualibusDocument.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IMPORTMETADA";
    MDP.Name = "ImportMetadata";
    MDP.UIName = "Import Metadata";
    MDP.GUID = "84B198A9-8B91-4570-8F2A-B222BFC2963A";
    MDP.Transient = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "ImportMetadato";
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDOQualibusDocument.SetNumColl(1);
    DOMDColl MDC=null;
    MDC = new DOMDColl();
    MDOQualibusDocument.SetColl(1, MDC);
    MDC.Index = 1;
    MDC.Name = "ImportMetadata";
    MDC.ChildrenName = "ImportMetadato";
    MDC.Transient = true;
    return MDOQualibusDocument;

}
  /**
   * Each call returns the same shared object after passing it to IOTConnector.InitMetadata along
   * with the current frame.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_QualibusDocument();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
}
  /**
   * Looks up metadata by class name; any exception is printed to standard error and null is
   * returned.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[QualibusDocument.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
}
  /**
   * Tries MyMDOInit first and falls back to the frame's factory; the new document is bound to this
   * document's frame and database object, and any exception yields null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println("[QualibusDocument.CreateDocument] Exception while creating document: " + e);
      return null;
    }
}
  public void InitDefaults() {
    super.InitDefaults();

}
  /**
   * Defaults are set before MDOInit.Init runs.
   */
  public void Init() throws Exception  {
    InitDefaults();
    MDOInit.Init(this);

}
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    
    super.SetPropByIndex(Idx, NewValue);
}
  public Object GetOtherPropByIndex(int Idx) {
    switch(Idx) {
      case  1:            return IMPORTMETADA;
      default:
        return super.GetOtherPropByIndex(Idx);
    }
}
  /**
   * Index 1 stores the cast collection; every index, including 1, is then also passed to the base
   * class.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch(Idx) {
      case  1:
      IMPORTMETADA = (IDCollection) NewValue;
      break;
      default:
    }
    super.SetOtherPropByIndex(Idx, NewValue);

}
  /**
   * IMPORTMETADA answers at 1 + BASE_COLLS, which is 1 while BASE_COLLS is 0, matching the loop in
   * SetMainFrm.
   */
  public IDCollection GetCollByIndex(int Idx) {
    if (Idx == 1 + BASE_COLLS) {
      return IMPORTMETADA;
    }
    return super.GetCollByIndex(Idx);
}
  public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {

}
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String [] SqlText = new String[6];
    // When the first SQL piece is null, the base class builds the value source.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    // The six pieces are appended in order; after piece 2, any extra condition returned by
    // OnSQLQuery on the dummy document is appended.
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i==2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            // An empty piece 2 gets " where " and a non-empty one gets " and ", so the extra
            // condition always joins correctly.
            if (SqlText[i].length() == 0) SQL.append(" where "); else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));

}
  /**
   * Validation is delegated entirely to MDOInit.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);

}
  public String GetDBExpr(int PropIdx) {
    return "";
}
  public static QualibusDocument CreateQualibusDocument() {
    return CreateQualibusDocument(null,null);

}
  public static QualibusDocument CreateQualibusDocument(Object mainfrm, Object imdb) {
    return CreateQualibusDocument(mainfrm,imdb,null);

}
  /**
   * Without ClassName the constructor is used; otherwise a frame is needed, with mainfrmCF as the
   * fallback. A name with no dot is created by the application; for "a.b.Doc", namespace "a.b"
   * picks the component and "Doc" is created there. A missing component adds a message to the
   * application's DTTObj and returns null, and a missing frame also returns null.
   */
  public static QualibusDocument CreateQualibusDocument(Object mainfrm, Object imdb, Object mainfrmCF) {
    QualibusDocument newobj = null;
    if (ClassName == null) newobj = new QualibusDocument((MyWebEntryPoint) mainfrm, (IMDBObj) imdb); else {
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1) newobj = (QualibusDocument) app.CreateDocument(ClassName); else {
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) newobj = (QualibusDocument) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); else {
            app.getDTTObj().AddMsg(1,"",191,"CreateQualibusDocument","Can't find component " + CompNameSpace + " while handling QualibusDocument class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;

}
  /**
   * Synchronized setter whose value affects later factory calls from every thread.
   */
  public synchronized static void SetClassName(String cn) {
    ClassName = cn;

}
  /**
   * PropIdx selects a plain property of the shared metadata, and its Concept is written while
   * holding that property's lock.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_QualibusDocument();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }

}
  /**
   * The form name comes from the metadata and may be changed by OnShow; an empty name opens no
   * form and returns null.
   */
  public com.progamma.is.WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0 )
    return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (com.progamma.IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this); else
    return null;
 }
  public static boolean IsMyInstance(Object obj) {
    return obj instanceof QualibusDocument;
 }
  public static String GetClassName(boolean FullName) {
    // With FullName false and Glb.ClassWithPackage true, the package and its dot are stripped, so
    // "ValleRio.QualibusDocument" becomes "QualibusDocument".
    return (FullName ? QualibusDocument.class.getName() : (Glb.ClassWithPackage(QualibusDocument.class) ? QualibusDocument.class.getName().substring(QualibusDocument.class.getPackage().getName().length() + 1) : QualibusDocument.class.getName()));
 }
 
    /**
     * Forwards to the doc helper when one is set; MainFrm itself must already be bound.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
      //Calling Doc Helper AfterSQLQuery method if not null
      if (MainFrm.DocHelper!=null) 
          MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery, Type, RecordSet,Error);
   }//AfterSQLQuery
 
    /**
     * Same forwarding rule as AfterSQLQuery, for named property definitions.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
      //calling DocHelper OnGetNamedPropertyDefinition method if not null
      if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName, PropertyDefinition);
   }//OnGetNamedPropertyDefinition

/**
 * The sequence is the list size before adding, so entries are numbered 0, 1, 2 and so on; after
 * three entries the new one gets 3. Returns 0 on success, or -1 after reporting the error through
 * MainFrm.ErrObj.
 */
public int addImportMetadato(IDVariant caption,IDVariant propertyIndex
                                                ,IDVariant mandatory,CdataFieldInfo cdataFieldInfo,
                                                IDVariant lookupClass,IDMap lookupMap) {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      IDVariant NEXTSEQUENCE=null;
      NEXTSEQUENCE = new IDVariant(IMPORTMETADA.Count()) ;
      ImportMetadato DM=null;
      DM = ImportMetadato.create(NEXTSEQUENCE,caption,propertyIndex,cdataFieldInfo,mandatory,
                                                lookupClass,lookupMap,MainFrm, IMDB) ;
      IMPORTMETADA.Add(DM) ;
      return 0 ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","addImportMetadato", Err) ;
      return -1 ;
   }
}

public int computeStandardImportMetadata() {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   TransCount = 0; 
   return 0 ;
}

/**
 * Adds one entry for each active field of each available custom-data section; returns 0 without
 * adding anything when this instance is not a MainModule.
 */
public int ComputeCdataImportMetadata() {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      MainModule MM=null;
      MM = getAsMainModule() ;
      if (MM== null) {
     return 0 ;
      }
      IDCollection AVAILASECTIO=null;
      AVAILASECTIO = MM.GetAvailableCustomDataSections(null) ;
    {ListIterator L4 = AVAILASECTIO.GetLoopCollection().listIterator();
    CdataSection C4_AVAILASECTIO1=null;
    while (L4.hasNext()) { C4_AVAILASECTIO1=(CdataSection) L4.next();
         {ListIterator L5 = C4_AVAILASECTIO1.CDATFIELINFO.GetLoopCollection().listIterator();
         CdataFieldInfo C5_CDATFIELINFO=null;
         while (L5.hasNext()) { C5_CDATFIELINFO=(CdataFieldInfo)L5.next();
      // Only fields whose ACTIVE flag equals "Y" become entries.
      if ((C5_CDATFIELINFO.getACTIVE().equals(new IDVariant("Y"),true))) {
      IDVariant CAPTION=null;
      // The caption is lower-cased and its spaces become underscores, so "Due Date" becomes
      // "due_date".
      CAPTION = IDL.Lower(C5_CDATFIELINFO.getCAPTION()) ;
      CAPTION = IDL.Replace(CAPTION,new IDVariant(" "),new IDVariant("_")) ;
      // The lookup class starts as an empty string and stays empty for type codes the switch does
      // not list.
      IDVariant LOOKUPCLASS= new IDVariant(0,5);
      // Lookup document class by custom field type
      switch(C5_CDATFIELINFO.getTYPE().intValue())
      {
      case 11:
         LOOKUPCLASS= new IDVariant(Evento.GetClassName(new IDVariant(0L).booleanValue()));
         break;
      case 9:
         LOOKUPCLASS= new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue()));
         break;
      case 8:
         LOOKUPCLASS= new IDVariant(Articolo.GetClassName(new IDVariant(0L).booleanValue()));
         break;
      case 12:
         LOOKUPCLASS= new IDVariant(AltreAnagrafiche.GetClassName(new IDVariant(0L).booleanValue()));
         break;
      case 14:
         LOOKUPCLASS= new IDVariant(Progetto.GetClassName(new IDVariant(0L).booleanValue()));
         break;
      case 13:
         LOOKUPCLASS= new IDVariant(Personale.GetClassName(new IDVariant(0L).booleanValue()));
         break;
      case 15:
         LOOKUPCLASS= new IDVariant(Funzione.GetClassName(new IDVariant(0L).booleanValue()));
         break;
      default:
      }
      // Property index 0 is passed because the value lives in custom data; mandatory is true when
      // MANDATORY equals "Y", and no lookup map is given.
      this.addImportMetadato(CAPTION,new IDVariant(0L),new IDVariant(C5_CDATFIELINFO.getMANDATORY().equals(new IDVariant("Y"),true)),
                                                C5_CDATFIELINFO,LOOKUPCLASS,null) ;
    }
        }
        }
      }
   }
      return 0 ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","ComputeCdataImportMetadata", Err) ;
      return -1 ;
   }
}

/**
 * Rebuilds the metadata first, so the headers always reflect the current custom fields.
 */
public IDVariant getImportHeaders(IDVariant typeID) {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      this.ComputeImportMetadata() ;
      IDVariant Headers= new IDVariant(0,5);
    {ListIterator L2 = IMPORTMETADA.GetLoopCollection().listIterator();
    ImportMetadato C2_IMPORTMETADA=null;
    while (L2.hasNext()) { C2_IMPORTMETADA=(ImportMetadato) L2.next();
      // Each caption is appended through SH.Concat with ";" as the separator.
      Headers = SH.Concat(Headers,C2_IMPORTMETADA.getCAPTION(),new IDVariant(";"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB) ;
   }
      }
      return Headers ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","getImportHeaders", Err) ;
      return new IDVariant() ;
   }
}

/**
 * The list is cleared first so that repeated calls do not duplicate entries; standard entries are
 * added before custom-data entries.
 */
public int ComputeImportMetadata() {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      this.IMPORTMETADA.Clear() ;
      this.computeStandardImportMetadata() ;
      this.ComputeCdataImportMetadata() ;
      return 0 ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","ComputeImportMetadata", Err) ;
      return -1 ;
   }
}

/**
 * Returns null when this instance is not a MainModule. Custom data is loaded first, then each
 * entry's caption is mapped to its value as a string.
 */
public IDMap getMap(IDVariant dateFormat) {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      IDMap EXPORTMAP=null;
      EXPORTMAP = new IDMap();
      DOMDObj STRUCTURE=null;
      STRUCTURE = this.GetMD() ;
      MainModule MM=null;
      MM = getAsMainModule() ;
      if (MM== null) {
     return null ;
      }
      MM.loadDatiPers() ;
    {ListIterator L4 = IMPORTMETADA.GetLoopCollection().listIterator();
    ImportMetadato C4_IMPORTMETADA=null;
    while (L4.hasNext()) { C4_IMPORTMETADA=(ImportMetadato) L4.next();
      IDVariant PROPERTVALUE= new IDVariant(0,5);
      IDVariant PROPERTINDEX=null;
      PROPERTINDEX = C4_IMPORTMETADA.getPROPERTINDEX() ;
      // An entry with no custom field refers to a plain property by index.
      if ((C4_IMPORTMETADA.CDATFIELINFO== null)) {
         DOMDProp PROPDEFINITI=null;
         PROPDEFINITI = STRUCTURE.GetProp(PROPERTINDEX.intValue()) ;
         // Properties whose DataType is 8 are formatted with dateFormat; all others go through
         // IDL.ToString.
         if (new IDVariant(PROPDEFINITI.DataType).equals(new IDVariant(8L),true)) {
            IDVariant D=null;
            D = GetPropByIndex(PROPERTINDEX.intValue()) ;
            PROPERTVALUE = IDL.Format(D,dateFormat,MainFrm) ;
         } else         PROPERTVALUE = IDL.ToString(GetPropByIndex(PROPERTINDEX.intValue())) ;
      } else {
         CdataFieldInfo CFI=null;
         CFI = C4_IMPORTMETADA.CDATFIELINFO ;
         PROPERTVALUE = MM.getDatoPersonalizzatoValueAsString(CFI) ;
      }
      EXPORTMAP.set_Value(C4_IMPORTMETADA.getCAPTION(),PROPERTVALUE) ;
   }
      }
      return EXPORTMAP ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","getMap", Err) ;
      return null ;
   }
}

/**
 * Returns 0 for any description, and an empty variant only if an error is caught.
 */
public IDVariant IDfromDescription(IDVariant description) {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      return new IDVariant(0L) ;

    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","IDfromDescription", Err) ;
      return new IDVariant() ;
   }
}

/**
 * Returns 0 on success or -1 after reporting an error; custom-data entries are ignored when this
 * instance is not a MainModule.
 */
public int loadFromMap(IDMap map,IDVariant dateFormat) {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      // Plain properties are written on this document; custom data only when it is a MainModule.
      TransCount = 0; 
      MainModule MM=null;
      MM = getAsMainModule() ;
      IDVariant EXTEMAINMODU=null;
      EXTEMAINMODU = new IDVariant(MM!= null) ;
      // Adds the entry count as a message to MainFrm.DTTObj before the loop.
      MainFrm.DTTObj.Add(new IDVariant(IMPORTMETADA.Count()).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue()) ;
      DOMDObj IDDS=null;
      IDDS = GetMD() ;
    {ListIterator L2 = IMPORTMETADA.GetLoopCollection().listIterator();
    ImportMetadato C2_IMPORTMETADA=null;
    while (L2.hasNext()) { C2_IMPORTMETADA=(ImportMetadato) L2.next();
      IDVariant PROPERTVALUE=null;
      PROPERTVALUE = map.get_Value(C2_IMPORTMETADA.getCAPTION()) ;
      MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Setting - metaCaption:'|1' value:'|2'"),C2_IMPORTMETADA.getCAPTION(),PROPERTVALUE).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue()) ;
      // A null value is turned into "", so both null and empty map values leave that entry's
      // target untouched.
      if ((IDL.NullValue(PROPERTVALUE,new IDVariant("")).compareTo(new IDVariant(""),true) != 0)) {
         IDVariant PROPERTINDEX=null;
         PROPERTINDEX = C2_IMPORTMETADA.getPROPERTINDEX() ;
         if ((C2_IMPORTMETADA.CDATFIELINFO== null)) {
            DOMDProp PROPERTY=null;
            PROPERTY = IDDS.GetProp(PROPERTINDEX.intValue()) ;
            // Date properties are parsed with dateFormat through DH.stringToDate and then
            // converted with IDL.ToDateTime.
            if (new IDVariant(PROPERTY.DataType).equals(new IDVariant(8L),true)) {
               IDVariant D=null;
               D = DH.stringToDate(PROPERTVALUE,dateFormat,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB) ;
               IDVariant D1=null;
               D1 = IDL.ToDateTime(D) ;
               SetPropByIndex(PROPERTINDEX.intValue(),D1) ;
            } else            if (new IDVariant(PROPERTY.DataType).equals(new IDVariant(1L),true)) {
               SetPropByIndex(PROPERTINDEX.intValue(),IDL.ToInteger(PROPERTVALUE)) ;
            } else            if (new IDVariant(PROPERTY.DataType).equals(new IDVariant(5L),true)) {
               IDVariant MAXLENGTH=null;
               MAXLENGTH = new IDVariant(PROPERTY.MaxLength) ;
               PROPERTVALUE = IDL.Trim(PROPERTVALUE,true,true) ;
               PROPERTVALUE = IDL.Left(PROPERTVALUE,MAXLENGTH) ;
               SetPropByIndex(PROPERTINDEX.intValue(),PROPERTVALUE) ;
            } else            if ((new IDVariant(PROPERTY.DataType).equals(new IDVariant(12L),true) && new IDVariant(PROPERTY.MaxLength).equals(new IDVariant(1L),true))) {
               switch(1)
               {
               default:
                  // Matching ignores case: "false", "falso" and "0" store "N"; "-1", "true" and
                  // "vero" store "Y"; any other text, such as "x", is stored unchanged.
                  if ((!IDL.Lower(PROPERTVALUE).equals(new IDVariant("false"))) && (!IDL.Lower(PROPERTVALUE).equals(new IDVariant("falso"))) && (!IDL.Lower(PROPERTVALUE).equals(new IDVariant("0")))) {
                     if (IDL.Lower(PROPERTVALUE).equals(new IDVariant("-1")) || IDL.Lower(PROPERTVALUE).equals(new IDVariant("true")) || IDL.Lower(PROPERTVALUE).equals(new IDVariant("vero"))) {
                        PROPERTVALUE = new IDVariant("Y") ;
                     }
                  } else {
                     PROPERTVALUE = new IDVariant("N") ;
                  } 
                  SetPropByIndex(PROPERTINDEX.intValue(),PROPERTVALUE) ;
                  break;
               }
            } else {
               SetPropByIndex(PROPERTINDEX.intValue(),PROPERTVALUE) ;
            } } else         if (EXTEMAINMODU.booleanValue()) {
            // Custom data is reloaded before every custom entry is set.
            MM.loadDatiPers() ;
            CdataFieldInfo CFI=null;
            CFI = C2_IMPORTMETADA.CDATFIELINFO ;
            MainFrm.DTTObj.Add(IDL.Add(new IDVariant("datoPers: "),CFI.getCAPTION()).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue()) ;
            // Type 7 custom values are parsed with dateFormat and then rewritten by
            // DH.dateToString with format argument 0 before they are stored.
            if (CFI.getTYPE().equals(new IDVariant(7L),true)) {
               IDVariant D=null;
               D = DH.stringToDate(PROPERTVALUE,dateFormat,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB) ;
               PROPERTVALUE = DH.dateToString(D,new IDVariant(0L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB) ;
            }
            MM.setDatoPersonalizzato(PROPERTVALUE,CFI) ;
         }
      }
   }
      }
      return 0 ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","loadFromMap", Err) ;
      return -1 ;
   }
}

/**
 * Returns this instance cast to MainModule when it is one, otherwise null; the import and export
 * methods use this to decide whether to handle custom data.
 */
public MainModule getAsMainModule() {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      IDVariant INMAINMODULE=null;
      INMAINMODULE = new IDVariant(MainModule.IsMyInstance(this)) ;
      if (INMAINMODULE.booleanValue() == false ) {
     return null ;
      }
      MainModule MM=null;
      MM = ((MainModule)(this)) ;
      return MM ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","getAsMainModule", Err) ;
      return null ;
   }
}

/**
 * Walks the list with its cursor and removes only the first entry whose caption matches; returns 0
 * whether or not one was found.
 */
public int removeMetadata(IDVariant caption) {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      this.IMPORTMETADA.MoveFirst() ;
      while(!(IMPORTMETADA.IsEof()))
      {
      ImportMetadato IM=null;
      IM = (ImportMetadato)this.IMPORTMETADA.GetAt() ;
      if (IM.getCAPTION().equals(caption,true)) {
         IMPORTMETADA.RemoveAt() ;
     return 0 ;
      }
      this.IMPORTMETADA.MoveNext() ;
      }
      return 0 ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","removeMetadata", Err) ;
      return -1 ;
   }
}

/**
 * For an Evento, the result is built by Evento.prepareEventoForQsyncro from data and metadata, and
 * dateFormat is not passed. Any other object is filled in place through loadFromMap and returned,
 * so its own list must already hold metadata.
 */
public static QualibusDocument prepareInstanceForQsyncro(QualibusDocument emptyObject,IDMap data,
                           IDCollection metadata,IDVariant dateFormat,MyWebEntryPoint MainFrm, IMDBObj IMDB) {
   StringBuffer SQLCompilationsSource = new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try {
      TransCount = 0; 
      QualibusDocument QD=null;
      QD = new QualibusDocument(MainFrm, IMDB) ;
      if ((Evento.IsMyInstance(emptyObject))) {
         QD = Evento.prepareEventoForQsyncro(data,metadata,MainFrm, IMDB) ;
      } else {
         QD = emptyObject ;
         QD.loadFromMap(data,dateFormat) ;
      }
      return QD ;
    }
   catch (Exception Err) { 
      MainFrm.ErrObj.ProcError("QualibusDocument","prepareInstanceForQsyncro", Err) ;
      return null ;
   }
}

}//end class

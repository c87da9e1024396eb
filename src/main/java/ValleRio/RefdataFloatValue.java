/*
 * Represents one row of REFDATA_FLOAT_VALUES, which holds a single decimal value keyed by a
 * reference ID and a reference-data definition ID. Five indexed properties are read and written
 * through GetPropDirect and ChangePropDirect. Their column mapping, key checks and link to
 * RefdataInfo come from static metadata that is built once and shared by every instance.
 * SetMainFrm must attach the main frame and in-memory database before the frame-dependent helpers
 * return anything. GetConcreteInstance loads or creates the row for a reference and a definition,
 * and getValue and setValue convert between the stored number and text.
 */
package ValleRio;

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

public class RefdataFloatValue extends RefdataValue
{
  /**
   * MainFrm is assigned only on the first SetMainFrm call that runs the wiring block, while IMDB
   * is replaced whenever a larger database is offered.
   */
  private MyWebEntryPoint MainFrm;  private IMDBObj IMDB;  // Reference to main frame
  /**
   * When null, the factory constructs this class directly. SetClassName can instead name a class,
   * optionally prefixed with a component namespace, for the factory to create.
   */
  private static String ClassName = null;   // Static for class factory    
  /**
   * Property indexes are 1-based and must match the SetProp slots in the metadata. MAX_VARS plus
   * BASE_VARS sizes the aVars storage.
   */
  public static int REFDFLOAVALU_ID=1;
  public static int REFDFLOAVALU_IDDATOPRIFER=2;
  public static int REFDFLOAVALU_IDMODRECIDOB=3;
  public static int REFDFLOAVALU_VALUE=4;
  public static int REFDFLOAVALU_IDRIFERIMENT=5;
  public static int MAX_VARS=5;  public static int BASE_VARS=0;  public static int BASE_COLLS=0;  

  public IDVariant getID() {return GetPropDirect(REFDFLOAVALU_ID); }
  public void setID(IDVariant NewValue) { ChangePropDirect(REFDFLOAVALU_ID, NewValue, false); }  
  public IDVariant getIDDATOPRIFER() {return GetPropDirect(REFDFLOAVALU_IDDATOPRIFER); }
  public void setIDDATOPRIFER(IDVariant NewValue) { ChangePropDirect(REFDFLOAVALU_IDDATOPRIFER, NewValue, false); }  
  public IDVariant getIDMODRECIDOB() {return GetPropDirect(REFDFLOAVALU_IDMODRECIDOB); }
  public void setIDMODRECIDOB(IDVariant NewValue) { ChangePropDirect(REFDFLOAVALU_IDMODRECIDOB, NewValue, false); }  
  public IDVariant getVALUE() {return GetPropDirect(REFDFLOAVALU_VALUE); }
  public void setVALUE(IDVariant NewValue) { ChangePropDirect(REFDFLOAVALU_VALUE, NewValue, false); }  
  public IDVariant getIDRIFERIMENT() {return GetPropDirect(REFDFLOAVALU_IDRIFERIMENT); }
  public void setIDRIFERIMENT(IDVariant NewValue) { ChangePropDirect(REFDFLOAVALU_IDRIFERIMENT, NewValue, false); }  
  
  public static void ImdbInit(IMDBObj IMDB)
  {
  
  }
  
  public RefdataFloatValue()
  {
    super();
    
    
  }

  /**
   * Without a frame, SetMainFrm is skipped, so aVars allocation and collection wiring wait for a
   * later SetMainFrm call.
   */
  public RefdataFloatValue(MyWebEntryPoint mainFrm, IMDBObj imdb)
  {
    super();
    if (mainFrm!=null)
      SetMainFrm(mainFrm, imdb);
  } 

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
      boolean IMDBChanged;
      // Example: if the current IMDB has DBSize 10, an offered one of 12 counts as changed but one
      // of 8 does not. A null imdb never counts as changed.
      IMDBChanged=((imdb!=null)&&((IMDB==null)||(((IMDBObj)imdb).DBSize()>IMDB.DBSize())));
      // Repeat calls with a frame already set and no larger IMDB do nothing.
      if ((MainFrm == null)||IMDBChanged)
        {
            // An existing frame is kept even if a different one is passed, so only the IMDB can
            // change after the first wiring.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // Storage is allocated once, so property values survive later rewiring, and
            // MyMDOInit.Initialize runs only together with that first allocation.
            if (aVars == null)
        {
          aVars = new IDVariant[MAX_VARS+BASE_VARS]; 
          MyMDOInit.Initialize(this);
        }
        
        DOMDObj MD=GetMD();
        // Each collection counted by the metadata receives the same frame and IMDB, so child
        // documents share this document's context.
        for (int i=1; i<=MD.GetNumColl(); i++)
        {
          IDCollection c=GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
        }
            
          // The base class is wired last, after this class's fields and storage are in place.
          super.SetMainFrm(mainfrm, imdb);        
        } 
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  /**
   * GetDocHelper, GetModifiedList, GetSchemaCache and RefreshUI all depend on MainFrm and return
   * null or do nothing until a frame is attached.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return  MainFrm.DocHelper;
    else
    return null;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }  

  public void RefreshUI()
  {
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);  
  }
  
  public LinkedList GetModifiedList()  
  {
    if (MainFrm != null)
      return MainFrm.DOModifiedList; 
    else
    return null;  
  }

  public HashMap GetSchemaCache()  
  {
    if (MainFrm != null)
      return MainFrm.SchemaCache; 
    else
    return null;  
  }

  /**
   * Open selects DBO() rather than GetDB(). Any exception, including one from a missing frame,
   * falls back to the base class connection.
   */
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
        if (Open)
        return MainFrm.QualibusDBObject.DBO();       
        else
        return MainFrm.QualibusDBObject.GetDB();
    }
    catch(Exception e)  
    {
        return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDORefdataFloatValue;
  /**
   * The first call builds the metadata and caches it in the static field, and later calls return
   * that same object. Synchronization keeps concurrent first calls from building two copies.
   */
  public static synchronized DOMDObj GetDOMD_RefdataFloatValue()
   {
    if (MDORefdataFloatValue != null)
      return MDORefdataFloatValue;
    MDORefdataFloatValue = new DOMDObj();
    MDORefdataFloatValue.ObjTag = "RefdataFloatValue";
    MDORefdataFloatValue.ObjGUID = "BE32682E-5C50-4D6B-8E88-61215B6B1D97";
    MDORefdataFloatValue.UIName = "Refdata Float Value";
    MDORefdataFloatValue.Services = 0;
    MDORefdataFloatValue.BaseProps = BASE_VARS;
    MDORefdataFloatValue.BaseOtherProps = 0;
    MDORefdataFloatValue.BaseColls = BASE_COLLS;
    try
    {
      // Inherits the RefdataValue metadata as base. A failure is swallowed and leaves BaseMD
      // unset.
      MDORefdataFloatValue.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
    }
    catch (Exception e)
    {
    }
    MDORefdataFloatValue.DBCode = "REFDATA_FLOAT_VALUES";
    MDORefdataFloatValue.DBSchema = "QualibusUnitTests..";
    MDORefdataFloatValue.SequenceCode = "REFDATA_FLOAT_VALUES_ID_REFDATA_FLOAT";
    MDORefdataFloatValue.DBType = 256;
    // The text between ~~ markers names properties by their Name. For example, the second query
    // uses IDDatopersRiferimento, the Name of the IDDATOPRIFER property. These queries check the
    // primary key and the EVA_REFERENCE_CDATA foreign key.
    MDORefdataFloatValue.AddQuery("28497BD0-62A5-4B55-A830-B2459DD97058",
      "ValoriDatipersRiferimentiFLOAT_PK",
      "select 1 from REFDATA_FLOAT_VALUES where ID_REFDATA_FLOAT=~~ID~~",
      "~~!ID~~=~~ID~~",
      1);
    MDORefdataFloatValue.AddQuery("79D1BF59-4EA6-448A-96E6-770DAF6DFA9C",
      "ValoriDatipersRiferimentiFLOAT_FK_REFDATA_FLOAT_VALUES_ID_EVA_REF_CDATA",
      "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDDatopersRiferimento~~",
      "EVA REFERENCE CDATA\u00a7~~!IDDatopersRiferimento~~=~~IDDatopersRiferimento~~",
      3);
    // Must match MAX_VARS and the five SetProp calls below.
    MDORefdataFloatValue.SetNumProp(5);
    MDORefdataFloatValue.SetNumOtherProp(0);
    DOMDProp MDP; // used to initialize Prop MD
    DOMDLinkedDoc DOC; // used to initialize linked document
    // Each property follows the same pattern: a new DOMDProp is registered at its index, then
    // filled in. MDP is reused for the next property.
    MDP = new DOMDProp();
    MDORefdataFloatValue.SetProp(REFDFLOAVALU_ID, MDP);
    MDP.Index = REFDFLOAVALU_ID;
    MDP.ObjTag = "ID";
    MDP.Name = "ID";
    MDP.UIName = "ID";
    MDP.GUID = "8054982D-F618-4614-B8C2-9014A8ED4D38";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_REFDATA_FLOAT";
    // ID is the non-null counter primary key, and its value comes from the SequenceCode set above.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP.Counter = true;
    MDP = new DOMDProp();
    MDORefdataFloatValue.SetProp(REFDFLOAVALU_IDDATOPRIFER, MDP);
    MDP.Index = REFDFLOAVALU_IDDATOPRIFER;
    MDP.ObjTag = "IDDATOPRIFER";
    MDP.Name = "IDDatopersRiferimento";
    MDP.UIName = "ID Datopers Riferimento";
    MDP.GUID = "836A8D75-523C-40DB-B835-4D502F94368D";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links to RefdataInfo by pairing RefdataInfo's ID with IDDATOPRIFER at link position 0.
    DOC = new DOMDLinkedDoc("RefdataInfo", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_REFDATA_FLOAT_VALUES_ID_EVA_REF_CDATA");
    DOC.SetLinkedProp(0,
      RefdataInfo.REFDATAINFO_ID, REFDFLOAVALU_IDDATOPRIFER);
    MDP.DBCode = "ID_EVA_REF_CDATA";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDORefdataFloatValue.SetProp(REFDFLOAVALU_IDMODRECIDOB, MDP);
    MDP.Index = REFDFLOAVALU_IDMODRECIDOB;
    MDP.ObjTag = "IDMODRECIDOB";
    MDP.Name = "IDModuleRecIDObsolete";
    MDP.UIName = "ID Module Rec ID Obsolete";
    MDP.GUID = "78AC444B-642A-4A9C-B362-438BD309BC61";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Unlike the other key-like properties, this one is not marked non-nullable.
    MDP.DBCode = "ID_MODULE_REC_ID";
    MDP = new DOMDProp();
    MDORefdataFloatValue.SetProp(REFDFLOAVALU_VALUE, MDP);
    MDP.Index = REFDFLOAVALU_VALUE;
    MDP.ObjTag = "VALUE";
    MDP.Name = "VALUE";
    MDP.UIName = "VALUE";
    MDP.GUID = "0E5FB662-D9B4-4F58-BC96-26CFC7CC5F25";
    MDP.Visible = true;
    // VALUE uses a different data type code, with 19 digits and scale 4. That scale equals the 4
    // passed when setValue stores a number.
    MDP.DataType = 3;
    MDP.MaxLength = 19;
    MDP.vScale = 4;
    MDP.DBCode = "VALUE";
    MDP = new DOMDProp();
    MDORefdataFloatValue.SetProp(REFDFLOAVALU_IDRIFERIMENT, MDP);
    MDP.Index = REFDFLOAVALU_IDRIFERIMENT;
    MDP.ObjTag = "IDRIFERIMENT";
    MDP.Name = "IDRiferimento";
    MDP.UIName = "ID Riferimento";
    MDP.GUID = "EEB390BE-F5CC-4C20-AE63-FCE609AD06A6";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_EVA_REFERENCES";
    MDP.Nullable = false;
    MDORefdataFloatValue.SetNumColl(0);
    return MDORefdataFloatValue;
  }

  /**
   * Every call re-runs IOTConnector.InitMetadata on the shared metadata with this instance's
   * frame.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md=GetDOMD_RefdataFloatValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Logs the failure and returns null if the named metadata cannot be built.
   */
  public DOMDObj GetMD(String ClassName)
  {
      try
      {
          return MyMDOInit.GetMetaData(ClassName);
      }
      catch(Exception e)
      {
          System.err.println("[RefdataFloatValue.GetMD] Exception while computing MetaData: " + e);
        return null;
      }
  }        
  
  /**
   * Tries MyMDOInit first and then the frame. If neither yields a document, the SetMainFrm call
   * throws, and the catch logs the error and returns null.
   */
  public IDDocument CreateDocument(String ClassName)
  {
      try
        {
          IDDocument d=MyMDOInit.CreateDocument(ClassName); 
        if ((d==null)&&(MainFrm!=null))
            d=MainFrm.CreateDocument(ClassName);
        d.SetMainFrm(MainFrm, IMDB);          
        return d;
        }
      catch(Exception e)
        {
          System.err.println("[RefdataFloatValue.CreateDocument] Exception while creating document: " + e);
          return null;
        }
  }

  public void InitDefaults()
   {
    super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init, so MDOInit.Init runs on already-defaulted values.
   */
  public void Init() throws Exception
  {
    InitDefaults();    
    MDOInit.Init(this);
  }

  /**
   * Routes known indexes to the typed setters and passes any other index to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    if (Idx == REFDFLOAVALU_ID)
      setID(NewValue);
    else if (Idx == REFDFLOAVALU_IDDATOPRIFER)
      setIDDATOPRIFER(NewValue);
    else if (Idx == REFDFLOAVALU_IDMODRECIDOB)
      setIDMODRECIDOB(NewValue);
    else if (Idx == REFDFLOAVALU_VALUE)
      setVALUE(NewValue);
    else if (Idx == REFDFLOAVALU_IDRIFERIMENT)
      setIDRIFERIMENT(NewValue);
    else super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx)
  {
    
    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)
  {
    
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, @SuppressWarnings("rawtypes") LinkedList ColAssignment)
  {
  }

    public void GetValueSource(IDVariant SQLStmt, @SuppressWarnings("rawtypes") LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText=new String[6];
    // SqlText is only allocated here, so its first slot is null and the statement comes from the
    // base class.
    if (SqlText[0]==null)
    {
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        return;
    }        
    StringBuffer SQL=new StringBuffer();
    for (int i=0; i<6;i++)
        if (SqlText[i]!=null)
        {
            SQL.append( SqlText[i]);
            if (i==2)
            {
                IDVariant AddWC=new IDVariant();
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                if (AddWC.stringValue().length()>0)
                {
                    if (SqlText[i].length()==0)
                        SQL.append( " where ");
                    else
                        SQL.append ( " and ");
                    SQL.append(AddWC);
                }
            }
        }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);        
  }
  
  /**
   * Returns an empty string for every property index.
   */
  public String GetDBExpr(int propIdx) {
	  return "";
  }

  public static RefdataFloatValue CreateRefdataFloatValue()
  {
    return CreateRefdataFloatValue(null, null);
  }

  public static RefdataFloatValue CreateRefdataFloatValue(Object mainfrm, Object imdb)
  {
    return CreateRefdataFloatValue(mainfrm, imdb, null);
  }

  // mainfrmCF is used when mainfrm is null
  public static RefdataFloatValue CreateRefdataFloatValue(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    // Result stays null when no object can be created.
    RefdataFloatValue newobj = null;
    // The direct path casts, so mainfrm must be a MyWebEntryPoint or null.
    if (ClassName==null)
        newobj = new RefdataFloatValue((MyWebEntryPoint)mainfrm, (IMDBObj)imdb) ;               
    else 
    {    
        if (mainfrm==null)
            mainfrm=mainfrmCF;
        // With ClassName set and both frames null, nothing is created and null is returned.
        if (mainfrm!=null)
        {
            IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
            // Example: "Comp.RefdataX" splits into namespace "Comp" and document "RefdataX", while
            // a name without a dot goes straight to the application. The created document must be
            // a RefdataFloatValue for the cast to succeed.
            if (ClassName.lastIndexOf('.')==-1)
                newobj=(RefdataFloatValue)app.CreateDocument(ClassName);
            else
            {
                String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
                if (cmp!=null)
                    newobj=(RefdataFloatValue)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                else
                {
                    // A missing component is reported through the DTT object together with the
                    // class name, and null is returned.
                    app.getDTTObj().AddMsg(1, "", 191, "CreateRefdataFloatValue", "Can't find component "+CompNameSpace+" while handling RefdataFloatValue class factory");
                    app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                }
            }            
        }
    }
    return newobj;
  }

  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }
  
  /**
   * Changes the shared metadata, so the concept applies to all instances. Locking on the property
   * object serializes writers to that property.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD=GetDOMD_RefdataFloatValue();
    DOMDProp MPR=MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
      MPR.Concept=Concept.stringValue();
    }
  }

  /**
   * OnShow may rewrite the form name taken from the metadata. An empty name opens no form and
   * returns null.
   */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD=GetMD();
    IDVariant ClassName=new IDVariant(MD.FormName);
    this.OnShow(ClassName);
    if (ClassName.stringValue().length()>0)
    {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);      
    }
    else
      return null;
  }

    public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof RefdataFloatValue;    
  }
  
  public static String GetClassName(boolean FullName)
  {
    // The short name strips the package prefix plus the dot, so "ValleRio.RefdataFloatValue"
    // becomes "RefdataFloatValue".
    return FullName?  RefdataFloatValue.class.getName(): 
      Glb.ClassWithPackage(RefdataFloatValue.class)? RefdataFloatValue.class.getName().substring(RefdataFloatValue.class.getPackage().getName().length()+1): RefdataFloatValue.class.getName();                  
  }  

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
 {
   super.AfterSQLQuery(SQLQuery, Type,RecordSet, Error);      
 }
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }

  /**
   * Builds a fresh document keyed by the reference ID and the data-info ID, then tries to load the
   * matching row. Unexpected failures are reported through ErrObj and yield null.
   */
  public static RefdataValue GetConcreteInstance(Riferimento riferimento, RefdataInfo rDataInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB){int TransCount,ReturnStatus; 
   StringBuffer SB=new StringBuffer();
   TransCount=0;ReturnStatus=0; 
   try { 
    RefdataFloatValue v_RFV=null;

    v_RFV=new RefdataFloatValue(MainFrm, IMDB);

    v_RFV.setIDRIFERIMENT(riferimento.getIDRIFERIMENT());
    v_RFV.setIDDATOPRIFER(rDataInfo.getID());

    // Any exception from loading, not only a missing row, leads to a freshly initialized instance
    // with the same keys.
    try {
     v_RFV.LoadFromDB();
    }
    catch(Exception ex) {
     // Init resets defaults, so the reference ID and the data-info ID are set again afterwards.
     v_RFV.Init();
     v_RFV.setIDRIFERIMENT(riferimento.getIDRIFERIMENT());
     v_RFV.setIDDATOPRIFER(rDataInfo.getID());
    }

    return v_RFV;
   }
   catch (Exception ex) {
    MainFrm.ErrObj.ProcError("RefdataFloatValue","GetConcreteInstance", ex);                      
   }
  return null;
 }

public IDVariant getValue(){int TransCount,ReturnStatus; 
   StringBuffer SB=new StringBuffer();
   TransCount=0;ReturnStatus=0; 
   try { 
    IDVariant v_FORMFLOAVALU=null;

    // The mask "0.00" gives two decimal places, with "." and "," passed as the separator
    // arguments. Values stored with scale 4 therefore show fewer digits than are kept.
    v_FORMFLOAVALU=IDL.Format(getVALUE(), new IDVariant("0.00"), MainFrm, new IDVariant("."), new IDVariant(","));

    return v_FORMFLOAVALU;
   }
   catch (Exception ex) {
    MainFrm.ErrObj.ProcError("RefdataFloatValue","getValue", ex);                      
   }
  // After a reported error, an empty variant is returned instead of text.
  return new IDVariant();
 }

public int setValue(IDVariant value){int TransCount,ReturnStatus; 
   StringBuffer SB=new StringBuffer();
   TransCount=0;ReturnStatus=0; 
   try { 
    // Blank or whitespace-only input, such as "  ", clears VALUE to an empty variant instead of
    // parsing.
    if ((IDL.Trim(value, true, true).equals(new IDVariant(""), true))) {
     setVALUE(new IDVariant());
    }
    else {
     IDVariant v_FLOAINPUVALU=null;

     // Parses the text as a float, then stores it with scale 4.
     v_FLOAINPUVALU=IDL.ToFloat(value);

     setVALUE(new IDVariant(new IDVariant(v_FLOAINPUVALU), 4));
    }


    // Returns 0 on success and -1 after ErrObj has reported a failure.
    return 0;
   }
   catch (Exception ex) {
    MainFrm.ErrObj.ProcError("RefdataFloatValue","setValue", ex);                      
   }
  return -1;
 }
}

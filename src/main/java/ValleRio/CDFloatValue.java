/*
 * Maps one row of the CDATA_FLOAT_VALUES table to a document object, adding five indexed
 * properties to what CDValue already holds. Each accessor reads or writes a slot by its property
 * index, and the same indices drive SetPropByIndex and the property metadata. That metadata is
 * built once and shared by every instance. SetMainFrm must wire the entry point and IMDB before
 * collections, the database object or error reporting can work, because those calls go through
 * MainFrm. getValue and setValue convert the numeric VALUE to and from text, and
 * GetConcreteInstance uses the field id and module record id as a lookup key.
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

/**
 * Property indices 1 to 5 belong to this class, because its metadata sets BaseProps to 0; anything
 * else is passed to CDValue.
 */
public class CDFloatValue extends CDValue {

   /**
    * MainFrm is assigned only while it is still null, so later SetMainFrm calls with a larger IMDB
    * replace IMDB but keep the first entry point.
    */
   private MyWebEntryPoint MainFrm;
   private IMDBObj IMDB; 
   /**
    * Static, so a runtime override set through SetClassName changes how every CreateCDFloatValue
    * call builds objects; null means build with the plain constructor.
    */
   private static String ClassName=null;
   
   /**
    * These values must equal the Index and SetProp slot used for each DOMDProp in
    * GetDOMD_CDFloatValue and the branches in SetPropByIndex, or reads and writes land on the
    * wrong column.
    */
   public static int CDFLOATVALUE_IDCDATAFLOAT = 1;
   public static int CDFLOATVALUE_IDCDATAFLD = 2;
   public static int CDFLOATVALUE_IDMODULRECID = 3;
   public static int CDFLOATVALUE_VALUE = 4;
   public static int CDFLOATVALUE_ISMODELLO = 5;

   
   // -------------------- 
   // Storage for Local Vars and Non-Persistence Props
   public static int MAX_VARS = 5;
   /**
    * With BASE_VARS at 0, aVars is sized to exactly MAX_VARS slots when SetMainFrm first allocates
    * it.
    */
   public static int BASE_VARS = 0 ;   
   public static int BASE_COLLS = 0 ;   
   

   // -------------------- 
   // Property Accessor Methods
   public IDVariant  getIDCDATAFLOAT () { return GetPropDirect(CDFLOATVALUE_IDCDATAFLOAT);}  
   /**
    * Every setter goes through ChangePropDirect with the same false flag, so all five properties
    * are written the same way.
    */
   public void setIDCDATAFLOAT (IDVariant NewValue) {ChangePropDirect(CDFLOATVALUE_IDCDATAFLOAT, NewValue, false);} 
   public IDVariant  getIDCDATAFLD () { return GetPropDirect(CDFLOATVALUE_IDCDATAFLD);}  
   public void setIDCDATAFLD (IDVariant NewValue) {ChangePropDirect(CDFLOATVALUE_IDCDATAFLD, NewValue, false);} 
   public IDVariant  getIDMODULRECID () { return GetPropDirect(CDFLOATVALUE_IDMODULRECID);}  
   public void setIDMODULRECID (IDVariant NewValue) {ChangePropDirect(CDFLOATVALUE_IDMODULRECID, NewValue, false);} 
   public IDVariant  getVALUE () { return GetPropDirect(CDFLOATVALUE_VALUE);}  
   public void setVALUE (IDVariant NewValue) {ChangePropDirect(CDFLOATVALUE_VALUE, NewValue, false);} 
   public IDVariant  getISMODELLO () { return GetPropDirect(CDFLOATVALUE_ISMODELLO);}  
   public void setISMODELLO (IDVariant NewValue) {ChangePropDirect(CDFLOATVALUE_ISMODELLO, NewValue, false);} 


   /**
    * No IMDB setup is done for this class; the method body is empty.
    */
   public static void ImdbInit(IMDBObj IMDB) {
   }

   
   // -------------------- 
   // Constructors
   public CDFloatValue() {
      
   } // CtorBase
   
   /**
    * With a null entry point the object stays unwired, and aVars is not allocated until a later
    * SetMainFrm call.
    */
   public CDFloatValue(MyWebEntryPoint w, IMDBObj imdb) {
      if (w != null)
         SetMainFrm(w, imdb);
   } // Ctor
   

   /**
    * Rewires only when no entry point is set yet or the incoming IMDB is non-null and either none
    * is held or its DBSize is larger. For example, with a current DBSize of 3, an IMDB of size 5
    * triggers rewiring, while one of size 2 is ignored.
    */
   public void SetMainFrm(Object mainfrm, Object imdb) {
      boolean IMDBChanged = imdb !=null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

      if (MainFrm == null || IMDBChanged) {
         if (MainFrm == null)
            MainFrm = (MyWebEntryPoint) mainfrm;
         
         IMDB = (IMDBObj) imdb;
         
         // aVars doubles as a first-call marker, so the variable array is allocated and
         // MyMDOInit.Initialize runs only once per object.
         if (aVars == null) {
            // First Call Init
            aVars = new IDVariant[MAX_VARS+BASE_VARS];
            MyMDOInit.Initialize(this); 
         }
         
         DOMDObj MD = GetMD();
         // Collection indices start at 1, and each collection gets the same entry point and IMDB
         // as the owner so child documents share its context.
         for (int i = 1; i <= MD.GetNumColl(); i++) {
            com.progamma.doc.IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
         }
         
         // The base class is updated last, after this class's fields and collections already point
         // at the new context.
         super.SetMainFrm(mainfrm, imdb);
         
      }
   } // SetMainFrm
   
   // MainFrm access   
   public Object GetMainFrm() {
      return(MainFrm);
   } // GetMainFrm
   
   public IDDocHelper GetDocHelper() {
      if (MainFrm != null)      
         return(MainFrm.DocHelper);
      return(null);
   } // GetDocHelper
  
   public Object GetIMDB() {
      return IMDB;
   } // GetIMDB
   
   public void RefreshUI() {
      if (MainFrm != null)
         MainFrm.set_RefreshUI(true);
   } // RefreshUI
   public java.util.LinkedList GetModifiedList() {
      if (MainFrm != null)
         return MainFrm.DOModifiedList;
      return null;
   } // GetModifiedList
   public HashMap GetSchemaCache() {
      if (MainFrm != null)
         return MainFrm.SchemaCache;
      return null;
   } // GetSchemaCache   
   
   /**
    * Open true asks for DBO() and false for GetDB(). Any exception, including a null MainFrm,
    * falls back to the CDValue implementation.
    */
   public IDConnection GetDBObj(boolean Open) {
      try {
         return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
      } catch (Exception e) {
         return super.GetDBObj(Open);   // fall back to the base implementation
      }
   } // GetDBObj   

   // Metadata   
   private static DOMDObj MDOCDFloatValue = null;
   /**
    * Synchronized and cached in a static field, so the first caller builds the metadata and every
    * later call returns the same shared object. The cache is assigned before the properties are
    * filled in.
    */
   public static synchronized DOMDObj GetDOMD_CDFloatValue() {
      
      DOMDObj oMDO = MDOCDFloatValue;
      if (oMDO != null)
         return(oMDO);      
      DOMDProp MDP;
      
      oMDO = new DOMDObj(); 
      MDOCDFloatValue = oMDO; 

      oMDO.ObjTag = "CDFloatValue";
      oMDO.ObjGUID ="24DAD4AB-4A0B-4576-B8CB-C0426CF2FF5D";
      oMDO.UIName = "CD Float Value";
      oMDO.Services = 0;  

      oMDO.BaseProps = 0; 
      oMDO.BaseOtherProps = 0;
      oMDO.BaseColls = 0;  
      try {
         // A failed lookup of the CDValue metadata is swallowed, leaving BaseMD unset rather than
         // aborting construction.
         oMDO.BaseMD = MyMDOInit.GetMetaData("CDValue"); 
         
      } catch (Exception e) { 
         
         
      }

      // Database Info   
      oMDO.DBCode = "CDATA_FLOAT_VALUES"; 
      oMDO.DBSchema = "QualibusUnitTests..";
      oMDO.SequenceCode = "CDATA_FLOAT_VALUES_ID_CDATA_FLOAT";
      oMDO.DBType = 256;
      
            
                  
            // Registers the primary-key existence query on ID_CDATA_FLOAT; the ~~IDCDATAFLOAT~~
            // placeholder names the property whose value goes into the SQL.
            oMDO.AddQuery("215E4388-7616-469B-A177-FFC9FBA5F228", "CDATAFLOATVALUES_PK", 
                              "select 1 from CDATA_FLOAT_VALUES where ID_CDATA_FLOAT=~~IDCDATAFLOAT~~", 
                              "~~!IDCDATAFLOAT~~=~~IDCDATAFLOAT~~",
         						1);
         
            // Registers the foreign-key check against CDATA_FIELDS on ID_CDATA_FLD, tying this row
            // to the field it belongs to.
            oMDO.AddQuery("9FA63013-94B8-4FFD-B54A-93F525A833E2", "CDATAFLOATVALUES_FK_CDATA_FLOAT_VALUES_ID_CDATA_FLD", 
                              "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~", 
                              "Cdata Field Info§~~!IDCDATAFLD~~=~~IDCDATAFLD~~",
                              3);
         
                           
         // The count must match the five SetProp calls below and the five index constants.
         oMDO.SetNumProp(5);
         oMDO.SetNumOtherProp(0);
         
         MDP = new DOMDProp(); 
         oMDO.SetProp(1, MDP);
         MDP.Index       = 1;
         MDP.ObjTag      = "IDCDATAFLOAT";
         MDP.Name        = "IDCDATAFLOAT";
         MDP.UIName      = "ID CDATA FLOAT";
         MDP.GUID        = "78817AFE-AA96-4610-9E55-1F1573BB32B9";
         MDP.Visible     = true;
         MDP.DataType    = 1;
         MDP.MaxLength   = 10;
         MDP.vScale      = 0;
         // Database Info
         MDP.DBCode      = "ID_CDATA_FLOAT";
         // This is the primary-key column and is flagged as a counter; SequenceCode above names
         // the sequence associated with the table.
         MDP.PK          = true;
         MDP.Nullable    = false;
         MDP.Counter     = true;            

         MDP = new DOMDProp(); 
         oMDO.SetProp(2, MDP);
         MDP.Index       = 2;
         MDP.ObjTag      = "IDCDATAFLD";
         MDP.Name        = "IDCDATAFLD";
         MDP.UIName      = "ID CDATA FLD";
         MDP.GUID        = "F4065607-C496-4181-BB85-7442181863B2";
         MDP.Visible     = true;
         MDP.DataType    = 1;
         MDP.MaxLength   = 10;
         MDP.vScale      = 0;
         // Links IDCDATAFLD to CdataFieldInfo through the named foreign key, pairing that class's
         // IDCDATAFLD with this class's index 2.
         DOMDLinkedDoc DOC = new DOMDLinkedDoc("CdataFieldInfo", 1);
         MDP.LinkedDoc = DOC;
         DOC.SetName("FK_CDATA_FLOAT_VALUES_ID_CDATA_FLD");                             
         DOC.SetLinkedProp(0, CdataFieldInfo.CDATFIELINFO_IDCDATAFLD, CDFLOATVALUE_IDCDATAFLD);
         
         // Database Info
         MDP.DBCode      = "ID_CDATA_FLD";
         MDP.FK          = true;
         MDP.Nullable    = false;
            

         MDP = new DOMDProp(); 
         oMDO.SetProp(3, MDP);
         MDP.Index       = 3;
         MDP.ObjTag      = "IDMODULRECID";
         // Name and ObjTag differ here; code that looks properties up by name must use
         // IDMODULERECID, not IDMODULRECID.
         MDP.Name        = "IDMODULERECID";
         MDP.UIName      = "ID MODULE REC ID";
         MDP.GUID        = "A238414F-7225-4382-AA71-34AC85F1F5CB";
         MDP.Visible     = true;
         MDP.DataType    = 1;
         MDP.MaxLength   = 10;
         MDP.vScale      = 0;
         // Database Info
         MDP.DBCode      = "ID_MODULE_REC_ID";
         MDP.Nullable    = false;
            

         MDP = new DOMDProp(); 
         oMDO.SetProp(4, MDP);
         MDP.Index       = 4;
         MDP.ObjTag      = "VALUE";
         MDP.Name        = "VALUE";
         MDP.UIName      = "VALUE";
         MDP.GUID        = "54D6EACC-D87B-4852-824D-7AA33004A8C7";
         MDP.Visible     = true;
         MDP.DataType    = 3;
         MDP.MaxLength   = 19;
         // A scale of 4 matches the 4 passed to the IDVariant constructor in setValue.
         MDP.vScale      = 4;
         // Database Info
         MDP.DBCode      = "VALUE";
            

         MDP = new DOMDProp(); 
         oMDO.SetProp(5, MDP);
         MDP.Index       = 5;
         MDP.ObjTag      = "ISMODELLO";
         MDP.Name        = "ISMODELLO";
         MDP.UIName      = "ISMODELLO";
         MDP.GUID        = "BB843317-FEF1-4C08-96B2-404343B916D9";
         MDP.Visible     = true;
         MDP.DataType    = 12;
         MDP.MaxLength   = 1;
         MDP.vScale      = 0;
         // Database Info
         MDP.DBCode      = "ISMODELLO";
         MDP.Nullable    = false;
         // Marked as having a default, which InitDefaults and OnInit supply by setting "N".
         MDP.HasDefault  = true;

      oMDO.SetNumColl(0);
      

      return MDOCDFloatValue; 
      
   }
   
   /**
    * Metadata is static, but it is passed through IOTConnector.InitMetadata with the current entry
    * point on every call.
    */
   public DOMDObj GetMD() {
      DOMDObj md = CDFloatValue.GetDOMD_CDFloatValue();
      com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md); 
      return md;
   }
   public DOMDObj GetMD(String ClassName) {
      try {
         return MyMDOInit.GetMetaData(ClassName);
      } catch (Exception e) {
         System.err.println("[CDFloatValue.GetMD] Exception while computing MetaData: " + e);
         return null;
      }
   }

   /**
    * Tries MyMDOInit first, then the entry point. If both yield null, d.SetMainFrm throws, and the
    * catch returns null after logging.
    */
   public IDDocument CreateDocument(String ClassName)
   {
      try {
         IDDocument d = MyMDOInit.CreateDocument(ClassName);
         if (d == null && MainFrm != null) {
             d = MainFrm.CreateDocument(ClassName);  // fall back to the web entry point
         }
         d.SetMainFrm(MainFrm, IMDB);
    return d;
      } catch (Exception e) {
          System.err.println("[CDFloatValue.CreateDocument] Exception while creating document: " + e);
          return null;
      }
   } // CreateDocument   
   
   /**
    * ISMODELLO is set before the base defaults run, so CDValue.InitDefaults sees it already
    * filled.
    */
   public void InitDefaults() {
      setISMODELLO(new IDVariant("N"));

      
      super.InitDefaults();
   }
   
   /**
    * Defaults are applied before MDOInit.Init so initialization starts from filled-in values.
    */
   public void Init() throws Exception {
      InitDefaults();
      MDOInit.Init(this);
   }

   /**
    * Indices 1 to 5 go to this class's setters; any other index is forwarded to CDValue unchanged.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue) {
      // Set
      if (Idx == CDFLOATVALUE_IDCDATAFLOAT) {
         setIDCDATAFLOAT (NewValue);
      } else if (Idx == CDFLOATVALUE_IDCDATAFLD) {
         setIDCDATAFLD (NewValue);
      } else if (Idx == CDFLOATVALUE_IDMODULRECID) {
         setIDMODULRECID (NewValue);
      } else if (Idx == CDFLOATVALUE_VALUE) {
         setVALUE (NewValue);
      } else if (Idx == CDFLOATVALUE_ISMODELLO) {
         setISMODELLO (NewValue);
      } else {
         super.SetPropByIndex(Idx, NewValue);
      }
   }
   
   public Object GetOtherPropByIndex(int Idx) {
      // Get Other Property
      
      return super.GetOtherPropByIndex(Idx);
      
   }

   public void SetOtherPropByIndex(int Idx, Object NewValue) {
      // Set Other Property
      
      super.SetOtherPropByIndex(Idx, NewValue);
   }
   
   public IDCollection GetCollByIndex(int Idx) {
      return super.GetCollByIndex(Idx);      
   } // GetCollByIndex

   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
   {
   }

   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
      // All six slots are null, so the SqlText[0] check below always hands the query to CDValue.
      String[] SqlText = new String[] {null   
                                     , null   
                                     , null   
                                     , null   
                                     , null   
                                     , null   
      }; 

      if (SqlText[0] == null) { 
         // Simple Select
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
         return;
      }
      
      // Builds the statement by appending each non-null slot in order; the third slot (i == 2) is
      // where extra filter text can be added.
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < SqlText.length; i++) {
         if (SqlText[i] != null) {

            SQL.append(SqlText[i]);

            if (i==2){
               // Do OnSQLQuery event
               IDVariant AddWC = new IDVariant(); 
               // OnSQLQuery gets the SQL built so far and type 2 and may return extra conditions
               // in AddWC. Example: if slot 2 is empty and AddWC is "X=1", " where X=1" is
               // appended; otherwise " and X=1" is appended.
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC); 
               
               if (AddWC.stringValue().length() > 0) {
                  if (SqlText[i].length()==0) {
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
   
   public void InternalValidate(int Reason, IDVariant bError) {
      MDOInit.InternalValidate(this, Reason, bError);      
   }
   

   /**
    * Returns an empty expression for every property index.
    */
   public String GetDBExpr(int PropIdx) {
      return "";
   } // GetDBExpr
   
   public static CDFloatValue CreateCDFloatValue() {
      // Both shorter overloads pass nulls down to the three-argument factory.
      return (CDFloatValue) CreateCDFloatValue(null, null);
   }

   public static CDFloatValue CreateCDFloatValue(Object mainfrm, Object imdb) {
      return (CDFloatValue) CreateCDFloatValue(mainfrm, imdb, null);
   }

   /**
    * Without an override, calls the constructor. With one, uses mainfrm, or mainfrmCF when mainfrm
    * is null. A name with no dot is created by the application; "Comp.Doc" looks up component
    * "Comp" and creates "Doc". A missing component is logged and null is returned. Null is also
    * returned when both entry points are null.
    */
   public static CDFloatValue CreateCDFloatValue(Object mainfrm, Object imdb, Object mainfrmCF) {
      
      CDFloatValue newobj = null;
      // Check for runtime override of class name
      if (ClassName == null) {
         newobj = new CDFloatValue((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
      } else {
          if (mainfrm ==null)
             mainfrm = mainfrmCF;
          if (mainfrm !=null) {
             IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();  
             if (ClassName.lastIndexOf('.') == -1) {
                newobj = (CDFloatValue) app.CreateDocument(ClassName);             
             } else {
                String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                if (cmp != null) {
                   newobj = (CDFloatValue) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));                   
                } else {
                   app.getDTTObj().AddMsg(1, "", 191, "CreateCDFloatValue", "Can't find component " + CompNameSpace + " while handling CDFloatValue class factory");
                   app.getDTTObj().AddParameter("","","ClassName",ClassName);
                }
             }
          }
      }
      
      return newobj;
   }
   
   public static synchronized void SetClassName(String cn) {
      ClassName = cn;
   }
   /**
    * Changes the Concept on the shared static metadata, so it affects every instance; the lock is
    * on the single DOMDProp being changed.
    */
   public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
      DOMDObj MD = CDFloatValue.GetDOMD_CDFloatValue(); 
      DOMDProp MPR = MD.GetProp(PropIdx.intValue()); 
      synchronized (MPR) {
         MPR.Concept = Concept.stringValue();
      }       
   } // SetPropertyConcept
   

   /**
    * OnShow may replace the form name held in ClassName. An empty name means no form is opened and
    * null is returned.
    */
   public WebForm Show(int OpenAs)  
   {
      DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant(MD.FormName);

      OnShow(ClassName); 
      
      if (ClassName.stringValue().length() > 0) {
         return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
      }
      return null;   
   }
   
   public static boolean IsMyInstance(Object obj) {
      return obj instanceof CDFloatValue;
   }
   
   public static String GetClassName(boolean FullName)
   {
    // FullName true gives "ValleRio.CDFloatValue". Otherwise, when Glb.ClassWithPackage returns
    // true, the package and its dot are cut off, giving "CDFloatValue".
    return FullName ? CDFloatValue.class.getName()     
     : Glb.ClassWithPackage(CDFloatValue.class) ? CDFloatValue.class.getName().substring(CDFloatValue.class.getPackage().getName().length()+1) : CDFloatValue.class.getName();
   }
   
   public  void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) 
   {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
   }
   

   
   public void OnGetNamedPropertyDefinition( IDVariant PropertyName
                                  , DOMDProp PropertyDefinition
                                   ) 
   {
      super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
   }     
   
	
	/**
	 * Resets ISMODELLO to "N" on initialization; any exception is reported through the entry
	 * point's ErrObj.
	 */
	public void OnInit() {
		StringBuffer Sql;
		Sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			setISMODELLO(new IDVariant("N"));
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CDFloatValue", "OnInit", _e);
		}
	} //OnInit
	

/**
 * Builds an unsaved instance keyed by the field's IDCDATAFLD and the module record id, then
 * returns whatever tryRetrievingInstance yields. On an exception it reports through ErrObj and
 * returns null.
 */
public static CDValue GetConcreteInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer Sql;
		Sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			CDFloatValue v_CDFV = null;
			v_CDFV = new CDFloatValue(MainFrm, IMDB);
			v_CDFV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
			v_CDFV.setIDMODULRECID(new IDVariant(mainID));
			return v_CDFV.tryRetrievingInstance();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CDFloatValue", "GetConcreteInstance", _e);
			return null;
		}
	} //GetConcreteInstance



	@Override
	public IDVariant getValue() {

		StringBuffer Sql;
		Sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_FORMATTVALUE = null;
			v_FORMATTVALUE = IDL.ToString(getVALUE());
			return v_FORMATTVALUE;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CDFloatValue", "getValue", _e);
			return new IDVariant();
		}
	} //getValue
	

/**
 * Input that trims to an empty string, such as "   ", clears VALUE to an empty IDVariant. Other
 * input is converted with IDL.ToFloat and stored with scale 4. Returns 0 on success and -1 after
 * reporting an exception, such as a conversion failure.
 */
public int setValue(IDVariant inputToBeSet) {

		StringBuffer Sql;
		Sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if (IDL.Trim(inputToBeSet, true, true)
				.equals(new IDVariant(""), true)) {
				setVALUE(new IDVariant());
			} else {
				setVALUE(
				new IDVariant(IDL.ToFloat(inputToBeSet), 4));
			}
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CDFloatValue", "setValue", _e);
			return -1;
		}
	} //setValue
	
}

/*
 * Represents one row of the MSQ_ORGANIGRAMMI table as a document built on MainModule, with six
 * column properties and one child collection of org-chart nodes. The get/set accessors read and
 * write values by the ORGCHART_ indexes. The by-index dispatchers route those same numbers so
 * generic framework code can reach each property, and they pass unknown indexes to the base class.
 * A static metadata object is built lazily and shared by all instances; it describes the columns,
 * keys, the link to ProfCustomers and the check queries. SetMainFrm has to run before collections
 * or database access are used, because it allocates the value slots and hands the main frame and
 * in-memory database to the collections. Static factory methods create instances either directly
 * or through a configurable class name.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

public class Orgchart extends MainModule
{
	/**
	 * Assigned only on the first call to SetMainFrm that gets past its guard and never replaced
	 * afterwards; while it is null, GetDocHelper, GetModifiedList and GetSchemaCache return null
	 * and RefreshUI does nothing.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database; SetMainFrm swaps it for one with a larger DBSize even after the main
	 * frame is fixed.
	 */
	private IMDBObj IMDB;
	/**
	 * Shared by every instance and read by CreateOrgchart; while it is null the factory calls the
	 * constructor directly.
	 */
	private static String ClassName = null; //default:use base implementation of Class Factory

	// enumerated list of properties 
	public static int ORGCHART_IDORGANIGRAM = 2;
	public static int ORGCHART_IDORGANPADRE = 3;
	public static int ORGCHART_DESCRORGANIG = 4;
	public static int ORGCHART_DESCRREVISIO = 5;
	public static int ORGCHART_ATTIVO = 6;
	public static int ORGCHART_PROFID = 7;

	// enumerated list of collections
	public static int ORGCHART_ORGCHARNODES = 1;

	// variables for number of properties computation
	// MAX_VARS: the number of declared variables representing custom properties
	// BASE_VARS: 1 for each base class from which I inherit.
	public static int MAX_VARS = 6;
	/**
	 * Together with MAX_VARS this sizes aVars in SetMainFrm to 6 + 1 = 7 slots.
	 */
	public static int BASE_VARS = 1;
	/**
	 * Offset added to collection number 1 in GetCollByIndex, so ORGCHARNODES answers to index 12,
	 * the same Index given to the collection in the metadata.
	 */
	public static int BASE_COLLS = 11;

	/**
	 * Each accessor pair goes through the base class using its ORGCHART_ index, so the getter and
	 * setter always address the same slot.
	 */
	public IDVariant getIDORGANIGRAM()
	{
		return(GetPropDirect(ORGCHART_IDORGANIGRAM));
	}
	public void setIDORGANIGRAM(IDVariant NewValue)
	{
		ChangePropDirect(ORGCHART_IDORGANIGRAM,NewValue,false);
	}

	public IDVariant getIDORGANPADRE()
	{
		return(GetPropDirect(ORGCHART_IDORGANPADRE));
	}
	public void setIDORGANPADRE(IDVariant NewValue)
	{
		ChangePropDirect(ORGCHART_IDORGANPADRE,NewValue,false);
	}

	public IDVariant getDESCRORGANIG()
	{
		return(GetPropDirect(ORGCHART_DESCRORGANIG));
	}
	public void setDESCRORGANIG(IDVariant NewValue)
	{
		ChangePropDirect(ORGCHART_DESCRORGANIG,NewValue,false);
	}

	public IDVariant getDESCRREVISIO()
	{
		return(GetPropDirect(ORGCHART_DESCRREVISIO));
	}
	public void setDESCRREVISIO(IDVariant NewValue)
	{
		ChangePropDirect(ORGCHART_DESCRREVISIO,NewValue,false);
	}

	public IDVariant getATTIVO()
	{
		return(GetPropDirect(ORGCHART_ATTIVO));
	}
	public void setATTIVO(IDVariant NewValue)
	{
		ChangePropDirect(ORGCHART_ATTIVO,NewValue,false);
	}

	public IDVariant getPROFID()
	{
		return(GetPropDirect(ORGCHART_PROFID));
	}
	public void setPROFID(IDVariant NewValue)
	{
		ChangePropDirect(ORGCHART_PROFID,NewValue,false);
	}

	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	public Orgchart() 
	{
	}

	/**
	 * When w is null, SetMainFrm is skipped and the frame, database and aVars stay unset until a
	 * later SetMainFrm call.
	 */
	public Orgchart(MyWebEntryPoint w, IMDBObj imdb) 
    {
        if(w != null)
            SetMainFrm(w,imdb);
    }

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Example: current DBSize 10 and new DBSize 12 gives true, so the database is replaced; a
		// new size of 8 gives false, and the method returns at once if a main frame is already
		// set.
		boolean IMDBChanged = (imdb != null &&  (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if((MainFrm != null) && !IMDBChanged)
			return;
		// Later calls that pass the guard keep the first frame and replace only IMDB.
		if(MainFrm == null)
			MainFrm = (MyWebEntryPoint) mainfrm;
		IMDB = (IMDBObj)imdb;
		// Slots are allocated and initialised once; later calls keep the existing property values.
		if (aVars == null)
		{
			aVars = new IDVariant[MAX_VARS+BASE_VARS];
			MyMDOInit.Initialize(this);
		}
		DOMDObj MD = GetMD();
		// Each collection receives the current frame and the new database, so children work
		// against the same context as this document.
		for(int i = 1; i <= MD.GetNumColl(); i++)
		{
			IDCollection c = GetCollByIndex(i);
			c.set_MainFrm(MainFrm);
			c.set_imdb(imdb);
		}
		super.SetMainFrm(mainfrm,imdb);
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public IDDocHelper GetDocHelper()
	{
		return (MainFrm==null) ? null: MainFrm.DocHelper;
	}

	public Object GetIMDB()
	{
		return IMDB;
	}

	public void RefreshUI()
	{
		if(MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList()
	{
		return (MainFrm==null) ? null: MainFrm.DOModifiedList;
	}

	public HashMap GetSchemaCache()
	{
		return (MainFrm==null) ? null: MainFrm.SchemaCache;
	}

	/**
	 * Open true asks for DBO() and false for GetDB(); any exception, including one caused by a
	 * null MainFrm, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch(Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	private static DOMDObj MDOOrgchart;

	/**
	 * Built once and cached in a static field; synchronized so that concurrent first calls cannot
	 * build two copies. Every instance and SetPropertyConcept share this object, so a change to it
	 * is seen everywhere.
	 */
	public synchronized static DOMDObj GetDOMD_Orgchart()
	{
		if(MDOOrgchart != null)
			return(MDOOrgchart);
		MDOOrgchart = new DOMDObj();
		MDOOrgchart.ObjTag = "Orgchart";
		MDOOrgchart.ObjGUID = "1B9D7E1C-74BC-42CE-8B32-CB6808E66C5E";
		MDOOrgchart.UIName = "Orgchart";
		MDOOrgchart.Services = 0;
		MDOOrgchart.BaseProps=1;
		MDOOrgchart.BaseOtherProps=17;
		MDOOrgchart.BaseColls=11;
		// If the base metadata lookup throws, BaseMD stays unset and the build continues.
		try { MDOOrgchart.BaseMD=MyMDOInit.GetMetaData("MainModule"); } catch(Exception e) {}
		MDOOrgchart.DBCode = "MSQ_ORGANIGRAMMI";
		MDOOrgchart.DBSchema = "QualibusUnitTests..";
		MDOOrgchart.SequenceCode = "MSQ_ORGANIGRAMMI_$F";
		MDOOrgchart.DBType = 256;

		// The query texts use ~~NAME~~ markers that match the property Name values set below, such
		// as IDORGANIGRAMMA and PROFID.
		MDOOrgchart.AddQuery("3610F3B1-5405-4D59-ACFB-1894E1EA1D41","Orgcharts_PK","select 1 from MSQ_ORGANIGRAMMI where ID_ORGANIGRAMMA=~~IDORGANIGRAMMA~~","~~!IDORGANIGRAMMA~~=~~IDORGANIGRAMMA~~",1);
		MDOOrgchart.AddQuery("48830FAD-78D8-4295-9AF0-7667A88D1226","Orgcharts_FK_MSQ_ORGANIGRAMMI_PROF_ID","select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",3);
		MDOOrgchart.AddQuery("CBFBCB73-249E-4FA5-A31C-81BC5909716B","OrgchartNodes_FK_MSQ_ORG_FUNZIONI02","select 1 from MSQ_ORG_FUNZIONI where ID_ORGANIGRAMMA=~~IDORGANIGRAMMA~~","Orgchart Node§~~!IDORGANIGRAMMA~~=~~IDORGANIGRAMMA~~",4);
		// The six column properties sit at positions 1 to 6 and carry Index values 2 to 7,
		// matching the ORGCHART_ constants; the single other property describes the node
		// collection.
		MDOOrgchart.SetNumProp(6);
		MDOOrgchart.SetNumOtherProp(1);
		DOMDProp MDP = new DOMDProp();
		MDOOrgchart.SetProp(1,MDP);
		MDP.Index = (2);
		MDP.ObjTag = ("IDORGANIGRAM");
		MDP.Name = ("IDORGANIGRAMMA");
		MDP.UIName = ("ID ORGANIGRAMMA");
		MDP.GUID = ("78A4630D-8809-4270-8E56-42C8D738C20C");
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = (10);
		MDP.vScale = (0);
		MDP.DBCode=("ID_ORGANIGRAMMA");
		MDP.PK=(true);
		MDP.Nullable=(false);
		MDP = new DOMDProp();
		MDOOrgchart.SetProp(2,MDP);
		MDP.Index = (3);
		MDP.ObjTag = ("IDORGANPADRE");
		MDP.Name = ("IDORGANIGPADRE");
		MDP.UIName = ("ID ORGANIG PADRE");
		MDP.GUID = ("DB895C0F-3B13-4268-B06D-C6E6A164E2F2");
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = (10);
		MDP.vScale = (0);
		MDP.DBCode=("ID_ORGANIG_PADRE");
		MDP = new DOMDProp();
		MDOOrgchart.SetProp(3,MDP);
		MDP.Index = (4);
		MDP.ObjTag = ("DESCRORGANIG");
		MDP.Name = ("DESCRORGANIGRAMMA");
		MDP.UIName = ("DESCR ORGANIGRAMMA");
		MDP.GUID = ("1E142F93-A772-467F-AEB6-1300C0D502B3");
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = (120);
		MDP.vScale = (0);
		MDP.DBCode=("DESCR_ORGANIGRAMMA");
		MDP.Nullable=(false);
		MDP = new DOMDProp();
		MDOOrgchart.SetProp(4,MDP);
		MDP.Index = (5);
		MDP.ObjTag = ("DESCRREVISIO");
		MDP.Name = ("DESCRREVISIONE");
		MDP.UIName = ("DESCR REVISIONE");
		MDP.GUID = ("30B2F3C2-3F14-46EA-BC42-DA1145FD6035");
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = (1073741823);
		MDP.vScale = (0);
		MDP.DBCode=("DESCR_REVISIONE");
		MDP = new DOMDProp();
		MDOOrgchart.SetProp(5,MDP);
		MDP.Index = (6);
		MDP.ObjTag = ("ATTIVO");
		MDP.Name = ("ATTIVO");
		MDP.UIName = ("ATTIVO");
		MDP.GUID = ("7D12B1E9-AC39-49B1-AD25-9E4C7B26E1ED");
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = (1);
		MDP.vScale = (0);
		MDP.DBCode=("ATTIVO");
		MDP.Nullable=(false);
		MDP.HasDefault=(true);
		MDP = new DOMDProp();
		MDOOrgchart.SetProp(6,MDP);
		MDP.Index = (7);
		MDP.ObjTag = ("PROFID");
		MDP.Name = ("PROFID");
		MDP.UIName = ("PROF ID");
		MDP.GUID = ("303D2F8F-2BDC-49CA-9A36-81C953191189");
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = (10);
		MDP.vScale = (0);
		DOMDLinkedDoc DOC;
		// PROFID is tied to ProfCustomers under the same foreign-key name that the second query
		// uses, mapping ProfCustomers.PROFCUSTOMER_PROFID onto ORGCHART_PROFID.
		MDP.LinkedDoc = DOC = new DOMDLinkedDoc("ProfCustomers",1);
		DOC.SetName("FK_MSQ_ORGANIGRAMMI_PROF_ID");
		DOC.SetLinkedProp(0,ProfCustomers.PROFCUSTOMER_PROFID,ORGCHART_PROFID);
		MDP.DBCode=("PROF_ID");
		MDP.FK=(true);
		MDP = new DOMDProp();
		MDOOrgchart.SetOtherProp(1,MDP);
		// 18 is BaseOtherProps (17) plus one, the value that GetOtherPropByIndex and
		// SetOtherPropByIndex switch on.
		MDP.Index = (18);
		MDP.ObjTag = ("ORGCHARNODES");
		MDP.Name = ("OrgchartNodes");
		MDP.UIName = ("Orgchart Nodes");
		MDP.GUID = ("5A31FF9A-5DE6-400A-BF92-AB85B4ED731C");
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName=("IDCollection");
		MDP.ChildrenName=("OrgchartNode");
		MDP.MaxLength = (9);
		MDP.vScale = (0);
		MDOOrgchart.SetNumColl(1);
		DOMDColl MDC = new DOMDColl();
		MDOOrgchart.SetColl(1,MDC);
		// 12 is collection 1 plus BaseColls 11, matching GetCollByIndex.
		MDC.Index = (12);
		MDC.Name=("OrgchartNodes");
		MDC.ChildrenName=("OrgchartNode");
		MDC.Visible = true;
		// IDORGANIGRAM goes into both the key list and the foreign-key list of the node
		// collection.
		MDC.PKColl.add("IDORGANIGRAM");
		MDC.FKColl.add("IDORGANIGRAM");
		return MDOOrgchart;
	}

	/**
	 * Returns the shared metadata after IOTConnector.InitMetadata applies this instance's main
	 * frame to it, on every call.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md=GetDOMD_Orgchart();
		IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;
	}

	/**
	 * Looks up another class's metadata by name; on failure it prints the exception to stderr and
	 * returns null.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e)
		{
			System.err.println("[Orgchart.GetMD] Exception while computing MetaData: "+e);
		}
		return null;
	}

	/**
	 * MyMDOInit is tried first, then the main frame, and the result receives this instance's frame
	 * and database. Any exception, including the one raised when neither source produces a
	 * document, is printed and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		}
		catch(Exception e)
		{
			System.err.println("[Orgchart.CreateDocument] Exception while creating document: "+e);
		}
		return null;
	}

	public void InitDefaults()
	{
		// ATTIVO is set to "Y" before the base defaults run, in line with HasDefault in its
		// metadata.
		setATTIVO(new IDVariant("Y"));
		super.InitDefaults();
	}

	public void Init() throws Exception
	{
		// Defaults are in place before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Example: Idx 6 calls setATTIVO, while Idx 1 or 8 falls through to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if(Idx == ORGCHART_IDORGANIGRAM)
			setIDORGANIGRAM(NewValue);
		else if(Idx == ORGCHART_IDORGANPADRE)
			setIDORGANPADRE(NewValue);
		else if(Idx == ORGCHART_DESCRORGANIG)
			setDESCRORGANIG(NewValue);
		else if(Idx == ORGCHART_DESCRREVISIO)
			setDESCRREVISIO(NewValue);
		else if(Idx == ORGCHART_ATTIVO)
			setATTIVO(NewValue);
		else if(Idx == ORGCHART_PROFID)
			setPROFID(NewValue);
		else
			super.SetPropByIndex(Idx,NewValue);
	}

	/**
	 * Child node collection, returned for collection index 12 and other-property index 18.
	 */
	public IDCollection ORGCHARNODES=new IDCollection();

	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
			case 18:
				return ORGCHARNODES;
			default:
				return super.GetOtherPropByIndex(Idx);
		}
	}

	/**
	 * For 18 the field is replaced by the cast value; the base class is called for every index, 18
	 * included.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch(Idx)
		{
			case 18:
				ORGCHARNODES = (IDCollection)NewValue;
				break;
		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		if(Idx == ORGCHART_ORGCHARNODES+BASE_COLLS)
			return ORGCHARNODES;
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// The array starts with six null entries, so the check on the first entry hands the
		// request to the base class.
		String SqlText[] = new String[6];
		if(SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		// The loop joins the non-null pieces. After piece 2 (BASE_VARS+1) it lets
		// DummyDoc.OnSQLQuery supply an extra condition, joined with " where " when that piece is
		// empty and with " and " otherwise.
		for(int i = 0; i < 6; i++)
		{
			if(SqlText[i] == null)
				continue;
			SQL.append(SqlText[i]);
			if(i == BASE_VARS+1)
			{
				IDVariant AddWC = new IDVariant();
				DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
				if(AddWC.stringValue().length()>0)
				{
					if(SqlText[i].length()==0)
						SQL.append(" where ");
					else
						SQL.append(" and ");
					SQL.append(AddWC);
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

		public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this,Reason,bError);
	}

	/**
	 * No property has its own database expression; every index yields "".
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}

	public static Orgchart CreateOrgchart() // used in class factory
	{
		return CreateOrgchart(null,null);
	}
	public static Orgchart CreateOrgchart(Object mainfrm, Object imdb) // used in class factory
	{
		return CreateOrgchart(mainfrm,imdb,null);
	}
	/**
	 * Without a configured ClassName the constructor is used directly; otherwise the configured
	 * class is created through the application or one of its components.
	 */
	public static Orgchart CreateOrgchart(Object mainfrm, Object imdb, Object mainfrmCF) // used in class factory
	{
		Orgchart newobj = null;
		if(ClassName == null)
			newobj = new Orgchart((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else
		{
			// mainfrmCF is used only when mainfrm is null; if both are null, no object is created
			// and null is returned.
			if(mainfrm == null)
				mainfrm = mainfrmCF;
			if(mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the current application. "Comp.Orgchart"
				// splits at the last dot into namespace "Comp" and class "Orgchart".
				if(ClassName.lastIndexOf('.') == -1)
					newobj = (Orgchart) app.CreateDocument(ClassName); // classname by the current component
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp != null)
						newobj = (Orgchart) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1)); // classname by components
					else
					{
						// When the component is missing, a message and the class name are logged
						// and newobj stays null.
						app.getDTTObj().AddMsg(1,"",191,"CreateOrgchart","Can't find component " + CompNameSpace + " while handling Orgchart class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Changes the factory behaviour for all later CreateOrgchart calls, because the field is
	 * static.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

	/**
	 * Writes the concept text into the shared metadata, locking only that one property entry while
	 * doing so.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) //used for description of properties
	{
		DOMDObj MD = GetDOMD_Orgchart();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs)
	{
		// FormName comes from the metadata and OnShow may replace it; an empty name opens no form
		// and returns null.
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}

	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof Orgchart;
	}

	/**
	 * When Glb.ClassWithPackage is false, both modes return getName().
	 */
	public static String GetClassName(boolean FullName)
	{
		// The short name drops the package prefix plus its dot, e.g. "ValleRio.Orgchart" becomes
		// "Orgchart".
		return FullName ? Orgchart.class.getName() : (Glb.ClassWithPackage(Orgchart.class) ? Orgchart.class.getName().substring(Orgchart.class.getPackage().getName().length() + 1) : Orgchart.class.getName());
	}

	// Event handlers for manual customization

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) 
	{
		super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
	}

	/**
	 * Loads through retrieve with the code 8L plus the given id and loading mode. Any exception is
	 * reported through the passed MainFrm's ErrObj, and null is returned.
	 */
	public static Orgchart getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB){
		StringBuffer sb = new StringBuffer();
		int TransCount=0;
		int ReturnStatus = 0;
		try {		
			Orgchart O = null;
			O = (Orgchart)retrieve(new IDVariant(8L),mainId,loadingMode,MainFrm, IMDB);
			return O;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Orgchart","getFromDB",e);
			return null;
		}
	}
	/**
	 * Returns an empty IDVariant on both the normal and the catch path.
	 */
	public IDVariant PROTECTEDgetMainImagePropertyIndex(){
			StringBuffer sb = new StringBuffer();
			int TransCount=0;
			int ReturnStatus = 0;
			try {
		    	return new IDVariant();

			} catch (Exception e) {
				MainFrm.ErrObj.ProcError("Orgchart","PROTECTEDgetMainImagePropertyIndex",e);
				return new IDVariant();
			}
	}

	/**
	 * Returns an empty IDVariant on both the normal and the catch path.
	 */
	public IDVariant PROTECTEDgetSecondImagePropertyIndex(){
			StringBuffer sb = new StringBuffer();
			int TransCount=0;
			int ReturnStatus = 0;
			try {
		    	return new IDVariant();

			} catch (Exception e) {
				MainFrm.ErrObj.ProcError("Orgchart","PROTECTEDgetSecondImagePropertyIndex",e);
				return new IDVariant();
			}
	}
}

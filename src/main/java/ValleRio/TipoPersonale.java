/*
 * Represents one staff type record stored in table PER_TIPI_ANAGR, with its eleven columns held as
 * IDVariant properties that the getters and setters reach by the index constants. Column, key and
 * query metadata is built once into a shared static DOMDObj, and GetMD adjusts that same object
 * for the environment on each call. An instance has no property storage until SetMainFrm runs,
 * either from the two-argument constructor with a non-null entry point or from the
 * CreateTipoPersonale factory. OnInit fills the defaults for a new record, and AfterSave links a
 * newly inserted type to every matching common data section. shouldTabBeVisible turns the Y/N
 * flags into visibility for the subform tabs.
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
import java.util.ListIterator;

/**
 * Extends ModuleType and adds no base props or collections of its own, so the BASE_* counts and
 * the Base* metadata fields stay at zero.
 */
public class TipoPersonale extends ModuleType {
	// Ref to mainframe object - provides access to interactive resources
	private MyWebEntryPoint MainFrm;
	// Ref to document manager - gives access to other documents
	private IMDBObj IMDB;
	// ClassName - keeps track of class name to instantiate (for extended classes)
	private static String ClassName = null;

	// Prop indexes definition
	public static int TIPOPERSONAL_IDTIPOANAGR = 1;
	/**
	 * The indexes run from 1 to 11 with no gaps and must match the Index given to each DOMDProp in
	 * GetDOMD_TipoPersonale, since the getters, the setters and SetPropByIndex all address
	 * properties by these numbers.
	 */
	public static int TIPOPERSONAL_DESCTIPOANAG = 2;
	public static int TIPOPERSONAL_STATOATTIVO = 3;
	public static int TIPOPERSONAL_MATRICOLA = 4;
	public static int TIPOPERSONAL_SHOWCUSTOMDA = 5;
	public static int TIPOPERSONAL_SHOWREFERENC = 6;
	public static int TIPOPERSONAL_SHOWCAREER = 7;
	public static int TIPOPERSONAL_SHOWPROMEMOR = 8;
	public static int TIPOPERSONAL_SHOWDOCUMENT = 9;
	public static int TIPOPERSONAL_SHOWINRUBRIC = 10;
	public static int TIPOPERSONAL_SHOWSCOPE = 11;

	// Num Props/Collect/OtherProps
	public static int MAX_VARS = 11;
	/**
	 * aVars is sized MAX_VARS + BASE_VARS, which is 11 + 0, so adding a property means raising
	 * MAX_VARS as well as SetNumProp.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;



	/**
	 * Metadata shared by every instance and built lazily by GetDOMD_TipoPersonale; changes made
	 * through SetPropertyConcept or GetMD show up for all instances.
	 */
	private static DOMDObj MDOTipoPersonale;

	//
	// Property Get/Let methods
	//
	//
	// UIPropName: ID TIPO ANAGR
	// DBColumn: ID_TIPO_ANAGR
	//
	public IDVariant getIDTIPOANAGR() { return GetPropDirect(TIPOPERSONAL_IDTIPOANAGR); }
	/**
	 * Every setter passes the same false flag to ChangePropDirect, so all eleven properties are
	 * written the same way.
	 */
	public void setIDTIPOANAGR(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_IDTIPOANAGR,NewValue,false); 	}
	//
	// UIPropName: DESCR TIPO ANAGR
	// DBColumn: DESCR_TIPO_ANAGR
	//
	public IDVariant getDESCTIPOANAG() { return GetPropDirect(TIPOPERSONAL_DESCTIPOANAG); }
	public void setDESCTIPOANAG(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_DESCTIPOANAG,NewValue,false); 	}
	//
	// UIPropName: STATO ATTIVO
	// DBColumn: STATO_ATTIVO
	//
	public IDVariant getSTATOATTIVO() { return GetPropDirect(TIPOPERSONAL_STATOATTIVO); }
	public void setSTATOATTIVO(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_STATOATTIVO,NewValue,false); 	}
	//
	// UIPropName: MATRICOLA
	// DBColumn: MATRICOLA
	//
	public IDVariant getMATRICOLA() { return GetPropDirect(TIPOPERSONAL_MATRICOLA); }
	/**
	 * MATRICOLA is a Y/N flag like the SHOW columns, not a number, and OnInit defaults it to "N".
	 */
	public void setMATRICOLA(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_MATRICOLA,NewValue,false); 	}
	//
	// UIPropName: SHOW CUSTOMDATA
	// DBColumn: SHOW_CUSTOMDATA
	//
	public IDVariant getSHOWCUSTOMDA() { return GetPropDirect(TIPOPERSONAL_SHOWCUSTOMDA); }
	public void setSHOWCUSTOMDA(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_SHOWCUSTOMDA,NewValue,false); 	}
	//
	// UIPropName: SHOW REFERENCES
	// DBColumn: SHOW_REFERENCES
	//
	public IDVariant getSHOWREFERENC() { return GetPropDirect(TIPOPERSONAL_SHOWREFERENC); }
	public void setSHOWREFERENC(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_SHOWREFERENC,NewValue,false); 	}
	//
	// UIPropName: SHOW CAREER
	// DBColumn: SHOW_CAREER
	//
	public IDVariant getSHOWCAREER() { return GetPropDirect(TIPOPERSONAL_SHOWCAREER); }
	public void setSHOWCAREER(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_SHOWCAREER,NewValue,false); 	}
	//
	// UIPropName: SHOW PROMEMORIA
	// DBColumn: SHOW_PROMEMORIA
	//
	public IDVariant getSHOWPROMEMOR() { return GetPropDirect(TIPOPERSONAL_SHOWPROMEMOR); }
	public void setSHOWPROMEMOR(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_SHOWPROMEMOR,NewValue,false); 	}
	//
	// UIPropName: SHOW DOCUMENTS
	// DBColumn: SHOW_DOCUMENTS
	//
	public IDVariant getSHOWDOCUMENT() { return GetPropDirect(TIPOPERSONAL_SHOWDOCUMENT); }
	public void setSHOWDOCUMENT(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_SHOWDOCUMENT,NewValue,false); 	}
	//
	// UIPropName: SHOW IN RUBRICA
	// DBColumn: SHOW_IN_RUBRICA
	//
	public IDVariant getSHOWINRUBRIC() { return GetPropDirect(TIPOPERSONAL_SHOWINRUBRIC); }
	public void setSHOWINRUBRIC(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_SHOWINRUBRIC,NewValue,false); 	}
	//
	// UIPropName: SHOW SCOPE
	// DBColumn: SHOW_SCOPE
	//
	public IDVariant getSHOWSCOPE() { return GetPropDirect(TIPOPERSONAL_SHOWSCOPE); }
	public void setSHOWSCOPE(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_SHOWSCOPE,NewValue,false); 	}

	//
	// Constructor/Init (CM)
	//
	public static void ImdbInit(IMDBObj IMDB)
	{
	}


/**
 * Leaves MainFrm, IMDB and aVars unset, so SetMainFrm must be called before any property is read
 * or written.
 */
public TipoPersonale () {
		super();
}

/**
 * With a null entry point this gives the same unset state as the no-argument constructor;
 * CreateTipoPersonale() with no arguments takes this path.
 */
public TipoPersonale ( MyWebEntryPoint w, IMDBObj imdb ) {
		super();
		if (w != null) SetMainFrm(w,imdb);
}
	//
	// Interface Methods (IDM)
	//
	public void SetMainFrm(Object mainfrm,Object imdb) {
		// This method is called upon creation and also to refresh runtime objects

		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		// IMDBChanged is true only when an imdb is passed and either none is stored yet or the new
		// one reports a larger DBSize. For example, a stored size of 3 with a new size of 5
		// refreshes, while a new size of 3 skips the whole block, including the call to super.
		// MainFrm is set only on the first call, so a later call with a different mainfrm keeps
		// the old reference here.
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Storage is allocated and initialized only once, so later refreshes keep the property
			// values already loaded.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);	
			}
			// The metadata built here sets the collection count to 0, so unless that count is
			// changed elsewhere this loop passes the entry point and imdb to no collection.
			DOMDObj MD = GetMD();
			for (int i =1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			
			// Runs after the local fields and aVars are set, so the base class sees a fully
			// prepared instance.
			super.SetMainFrm(mainfrm,imdb);
		}
	}

	public Object GetMainFrm() { return MainFrm; }

	public IDDocHelper GetDocHelper() { return MainFrm != null ? MainFrm.DocHelper : null; }
	
	public Object GetIMDB() { return IMDB; }

	public void RefreshUI() {
                if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	
	/**
	 * Like GetDocHelper and GetSchemaCache, this returns null when no entry point is attached, and
	 * callers must allow for that.
	 */
	public LinkedList GetModifiedList() { return MainFrm != null ? MainFrm.DOModifiedList : null; }
	
	public HashMap GetSchemaCache() { return MainFrm != null ? MainFrm.SchemaCache : null; }
	
    /**
     * Open=true asks QualibusDBObject for DBO() and false asks for GetDB(). Any exception,
     * including the NullPointerException raised when MainFrm is null, falls back to the base class
     * connection.
     */
    public IDConnection GetDBObj(boolean Open) {
            try {
                    return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
            } catch (Exception e) {
                    return super.GetDBObj(Open);
            }
    }

	/**
	 * Being synchronized and static means concurrent first callers build a single object; every
	 * later call returns that cached instance without rebuilding it.
	 */
	public synchronized static DOMDObj GetDOMD_TipoPersonale() {
		if (MDOTipoPersonale != null) return MDOTipoPersonale;
		MDOTipoPersonale	= new DOMDObj();
		// Header info (tags, UI names, GUIDs, etc.)
		MDOTipoPersonale.ObjTag	= "TipoPersonale";
		MDOTipoPersonale.ObjGUID	= "509DA10C-EB58-4AC9-8198-4FA574CD5EE4";
		MDOTipoPersonale.UIName		= "Tipo Personale";
		MDOTipoPersonale.Services	= 0;
		MDOTipoPersonale.BaseProps 		= 0;
		MDOTipoPersonale.BaseOtherProps	= 0;
		MDOTipoPersonale.BaseColls	= 0;
		// If the ModuleType metadata cannot be found, the error is swallowed and BaseMD is left as
		// it was.
		try {
			MDOTipoPersonale.BaseMD	=   MyMDOInit.GetMetaData("ModuleType") ;
		} catch (Exception e) {
		}

		// DBCode related info (table name, schema, key generator, ...)
		MDOTipoPersonale.DBCode 		= "PER_TIPI_ANAGR";
		MDOTipoPersonale.DBSchema          = "QualibusUnitTests..";
		MDOTipoPersonale.SequenceCode 	= "PER_TIPI_ANAGR_$F";
		MDOTipoPersonale.DBType 		= 256;
		// Queries definition (master, lookups, concurrency and other special queries)
		MDOTipoPersonale.AddQuery("BF4AA779-E566-444C-A842-D5C05E6489B1","PERTIPIANAGR_PK",
			"select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~",
			"~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",
			1);
		MDOTipoPersonale.AddQuery("D3E449BC-56B2-41D8-B1A2-FFE046A72C8D","Personale_FK_PER_ANAGRAFICA02",
			"select 1 from PER_ANAGRAFICA where ID_TIPO_ANAGR=~~IDTIPOANAGR~~",
			"Employee§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",
			4);
		MDOTipoPersonale.AddQuery("F2F4F27B-D3D3-44FA-AC7E-18E564078526","PERTIPIRUOLI_FK_PER_TIPI_RUOLI_PER_TIPI_ANAGR",
			"select 1 from PER_TIPI_RUOLI where ID_TIPO_ANAGR=~~IDTIPOANAGR~~",
			"PER TIPI RUOLI§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",
			4);
		MDOTipoPersonale.AddQuery("7FF66348-0656-4AE6-B3F3-384D5C7A3B70","TABPARAMETRI1_FK_TAB_PARAMETRI_101",
			"select 1 from TAB_PARAMETRI_1 where ID_TIPO_ANAGR_DIP_DEF=~~IDTIPOANAGR~~",
			"TAB PARAMETRI 1§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",
			4);
		// Props and Collections
		MDOTipoPersonale.SetNumProp(11);
		MDOTipoPersonale.SetNumOtherProp(0);
		// One variable is reused for every property; each new DOMDProp is stored in its slot first
		// and filled in afterwards, which works because the slot holds the object reference.
		DOMDProp MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(1,MDP);
		MDP.Index=1;
		MDP.ObjTag="IDTIPOANAGR";
		MDP.Name="IDTIPOANAGR";
		MDP.UIName="ID TIPO ANAGR";
		MDP.GUID="4651FD08-CFA6-49D0-B0EB-67F6DD50A614";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_TIPO_ANAGR";
		// This is the only key column; OnInit fills it from a sequence, so new records do not need
		// a value from the user.
		MDP.PK=true;
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(2,MDP);
		MDP.Index=2;
		MDP.ObjTag="DESCTIPOANAG";
		MDP.Name="DESCRTIPOANAGR";
		MDP.UIName="DESCR TIPO ANAGR";
		MDP.GUID="D56BB6F0-46E9-4692-9AE6-A5FAADA6BF3E";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.DBCode="DESCR_TIPO_ANAGR";
		MDP.Nullable=false;
		// Marks the description as the column that describes a row of this document.
		MDP.DescribeRow=true;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(3,MDP);
		MDP.Index=3;
		MDP.ObjTag="STATOATTIVO";
		MDP.Name="STATOATTIVO";
		MDP.UIName="STATO ATTIVO";
		MDP.GUID="832E1A80-4776-4CFD-880D-96E2ACC5162F";
		MDP.Visible=true;
		// This and the other flag columns share YESNODOMAIN, whose domain pairs each label with
		// the one-character code stored in the one-character column ("Sì"→"Y", "No"→"N").
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="STATO_ATTIVO";
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(4,MDP);
		MDP.Index=4;
		MDP.ObjTag="MATRICOLA";
		MDP.Name="MATRICOLA";
		MDP.UIName="MATRICOLA";
		MDP.GUID="74A6852D-85C4-441F-8D98-C39762C4C3C6";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="MATRICOLA";
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(5,MDP);
		MDP.Index=5;
		MDP.ObjTag="SHOWCUSTOMDA";
		MDP.Name="SHOWCUSTOMDATA";
		MDP.UIName="SHOW CUSTOMDATA";
		MDP.GUID="5AE3358D-592D-4B72-814E-364A204ADA09";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="SHOW_CUSTOMDATA";
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(6,MDP);
		MDP.Index=6;
		MDP.ObjTag="SHOWREFERENC";
		MDP.Name="SHOWREFERENCES";
		MDP.UIName="SHOW REFERENCES";
		MDP.GUID="14B4E4BD-DD01-450E-A753-848FBD9D0CD4";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="SHOW_REFERENCES";
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(7,MDP);
		MDP.Index=7;
		MDP.ObjTag="SHOWCAREER";
		MDP.Name="SHOWCAREER";
		MDP.UIName="SHOW CAREER";
		MDP.GUID="1EF9B607-B047-4053-9908-EC081CE40133";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="SHOW_CAREER";
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(8,MDP);
		MDP.Index=8;
		MDP.ObjTag="SHOWPROMEMOR";
		MDP.Name="SHOWPROMEMORIA";
		MDP.UIName="SHOW PROMEMORIA";
		MDP.GUID="CB2C4B8B-952C-4758-9699-1BD878B92453";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="SHOW_PROMEMORIA";
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(9,MDP);
		MDP.Index=9;
		MDP.ObjTag="SHOWDOCUMENT";
		MDP.Name="SHOWDOCUMENTS";
		MDP.UIName="SHOW DOCUMENTS";
		MDP.GUID="3AF82313-979C-4646-850E-6D854C6C91C2";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="SHOW_DOCUMENTS";
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(10,MDP);
		MDP.Index=10;
		MDP.ObjTag="SHOWINRUBRIC";
		MDP.Name="SHOWINRUBRICA";
		MDP.UIName="SHOW IN RUBRICA";
		MDP.GUID="41F6AF29-645E-4005-95B1-C208715F42F9";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="SHOW_IN_RUBRICA";
		MDP.Nullable=false;
		MDP = new DOMDProp();
		MDOTipoPersonale.SetProp(11,MDP);
		MDP.Index=11;
		MDP.ObjTag="SHOWSCOPE";
		MDP.Name="SHOWSCOPE";
		MDP.UIName="SHOW SCOPE";
		MDP.GUID="4D31DB71-E5E7-4907-8ACD-53F1B02F3B83";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="SHOW_SCOPE";
		MDP.Nullable=false;
		// No child collections, which is why the collection loop in SetMainFrm normally has
		// nothing to do.
		MDOTipoPersonale.SetNumColl(0);
		return MDOTipoPersonale;
	}


	/**
	 * Returns the shared static object after InitMetadata has applied the environment's settings
	 * to it, so those settings are also seen by every other instance.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_TipoPersonale();
		// Init MDObj with the info of the custom environment
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	
	// GetMD for any class in ValleRio
	// (this just uses the Class conversion metadata)
	public DOMDObj GetMD(String ClassName) {
		// Returns null and writes to stderr on any failure, so callers must check the result.
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[TipoPersonale.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	
	
	// CreateDocument for any class in ValleRio
	// (this just uses the Class conversion metadata)
	public IDDocument CreateDocument(String ClassName) {
		// Tries the class conversion metadata first and falls back to the entry point. If both
		// give null, d.SetMainFrm throws a NullPointerException that is caught here, and the
		// method returns null.
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			
			d.SetMainFrm(MainFrm, IMDB);
			
			return d;
		} catch (Exception e) {
			System.err.println("[TipoPersonale.CreateDocument] Exception while creating document: " + e);
			return null;
		}	
	}
	
	public void InitDefaults() {
		super.InitDefaults();

	}
		
	/// Startup of a new or Loaded instance
	public void Init() throws Exception {
		
		// Defaults from the base class are applied before MDOInit.Init runs its own initialization
		// on the instance.
		InitDefaults();

		MDOInit.Init(this);

	}
	
	/// Sets a property value by prop index
	public void SetPropByIndex( int Idx, IDVariant NewValue ) {
		// Dispatches on the index constants; any other index, such as 0 or 12, is handed to
		// ModuleType.
		if (Idx == TIPOPERSONAL_IDTIPOANAGR)
			setIDTIPOANAGR(NewValue);
		else if (Idx == TIPOPERSONAL_DESCTIPOANAG)
			setDESCTIPOANAG(NewValue);
		else if (Idx == TIPOPERSONAL_STATOATTIVO)
			setSTATOATTIVO(NewValue);
		else if (Idx == TIPOPERSONAL_MATRICOLA)
			setMATRICOLA(NewValue);
		else if (Idx == TIPOPERSONAL_SHOWCUSTOMDA)
			setSHOWCUSTOMDA(NewValue);
		else if (Idx == TIPOPERSONAL_SHOWREFERENC)
			setSHOWREFERENC(NewValue);
		else if (Idx == TIPOPERSONAL_SHOWCAREER)
			setSHOWCAREER(NewValue);
		else if (Idx == TIPOPERSONAL_SHOWPROMEMOR)
			setSHOWPROMEMOR(NewValue);
		else if (Idx == TIPOPERSONAL_SHOWDOCUMENT)
			setSHOWDOCUMENT(NewValue);
		else if (Idx == TIPOPERSONAL_SHOWINRUBRIC)
			setSHOWINRUBRIC(NewValue);
		else if (Idx == TIPOPERSONAL_SHOWSCOPE)
			setSHOWSCOPE(NewValue);
		else
			super.SetPropByIndex(Idx,NewValue);
	}

	/// Use GetOtherPropByIndex to retrieve IDObjPropByIndex counterparts
	public Object GetOtherPropByIndex( int Idx ) { return super.GetOtherPropByIndex(Idx); }

	/// Use SetOtherPropByIndex to access IDObjPropByIndex counterparts
	public void SetOtherPropByIndex( int Idx, Object NewValue ) { super.SetOtherPropByIndex(Idx,NewValue); }

	/// Use GetCollByIndex to retrieve a collection by index
	public IDCollection GetCollByIndex( int Idx ) { return super.GetCollByIndex(Idx); }
	
		
	/// Gets the master query (including columns assignment to props)
	public void GetMasterQuery ( String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment ) 
	{
	}
	
	/// Gets the SQL Stmt to retrieve any column value on an "as is" base
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0] != null)
		{
			StringBuffer SQL = new StringBuffer();
			for (int i=0; i <= 5; i++) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);
					if (i == 2) {
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);					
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
		} else
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
	}
	
	

	

	/// Runs internal validation rules
	public void InternalValidate( int Reason, IDVariant bError )
	{
		//
		// Empty value forbidden - check
		//
		if (!IDL.IsNull(getDESCTIPOANAG()) && getDESCTIPOANAG().compareTo(new IDVariant(""),true) == 0)
		{
			// Only a non-null empty description is flagged; a null value passes this check. The
			// property error carries the rule text shown.
			bError.set(IDVariant.TRUE);
			SetPropError(TIPOPERSONAL_DESCTIPOANAG,"([DESCR_TIPO_ANAGR]<>'')");
		}
		
		// Runs even when the local check has already set bError, so further errors are added to
		// the same flag.
		MDOInit.InternalValidate(this,Reason,bError);
	}
	
	/**
	 * Returns "" for every index, so no property here has a database expression.
	 */
	public String GetDBExpr( int PropIdx ) { return ""; }
	
	//
	// Static CF/checker methods
	//
	public static TipoPersonale CreateTipoPersonale() {
		// Both shorter overloads chain into the three-argument factory, passing nulls for the
		// missing arguments.
		return CreateTipoPersonale(null,null);
	}
	
	public static TipoPersonale CreateTipoPersonale( Object mainfrm, Object imdb ) {
		return CreateTipoPersonale(mainfrm,imdb,null);	
	}
	
	public static TipoPersonale CreateTipoPersonale( Object mainfrm, Object imdb, Object mainfrmCF ) {
		TipoPersonale newobj = null;
		// With no class name registered through SetClassName, the instance is built directly, and
		// the two arguments are cast to the entry point and IMDB types.
		if (ClassName == null) {
			// Optimized standard creation path  - just creates a new instance of object with no calls to
			// Class.forName()
			newobj = new TipoPersonale((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		} else {
                        String CompNameSpace;
                        WebEntryPoint cmp;
			// Creates the instance of the extended class by name, through the application
			// or through the component named in the class name
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			// If both mainfrm and mainfrmCF are null, nothing is created and the factory returns
			// null.
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. A dotted name is
				// split at its last dot, so "Comp.Ns.MyType" looks up component "Comp.Ns" and asks
				// it for "MyType". A created object that is not a TipoPersonale raises
				// ClassCastException at the cast.
				if (ClassName.lastIndexOf('.') == -1)
					// no component used to retrieve document class
					newobj = (TipoPersonale)app.CreateDocument(ClassName);
				else {
					// the component is looked up by namespace; if missing, a message is logged
					CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					cmp = app.GetCompFromNameSpace(CompNameSpace);						
					if (cmp != null)
						newobj = (TipoPersonale)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else {
						// When the component is missing, the message and the class name are
						// logged, and the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateTipoPersonale","Can't find component " + CompNameSpace + " while handling TipoPersonale class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	/**
	 * Static and synchronized, so the name applies to every later factory call from any thread.
	 */
	public synchronized static void SetClassName(String cn) { ClassName = cn; }
	
	/**
	 * Changes the concept on the shared metadata and locks on the property object while writing
	 * it; PropIdx is the same 1-based index used by the constants.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept ) {
		DOMDObj MD = GetDOMD_TipoPersonale();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	// Will show the document in its UI
	public WebForm Show(int OpenAs) { 
		
		// OnShow may replace the form name. An empty result returns null and opens no form, while
		// any other name opens that form bound to this document.
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		} else
			return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof TipoPersonale;
	}
	
	/**
	 * The short form drops the package and the following dot, e.g. "ValleRio.TipoPersonale"
	 * becomes "TipoPersonale", when the class has a package.
	 */
	public static String GetClassName(boolean FullName) {
		return FullName ? TipoPersonale.class.getName() : 
			Glb.ClassWithPackage(TipoPersonale.class) ? 
				TipoPersonale.class.getName().substring(TipoPersonale.class.getPackage().getName().length() + 1) :
				TipoPersonale.class.getName();
	}
	
	/**
	 * Both handlers only delegate to the base class.
	 */
	public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error ) {
		super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);	
	}		
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
	}
	
	public void OnInit()
	{

			StringBuffer SQLStmt = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;

		try {


			TransCount = 0;
			//  Default Values for Props
			this.setIDTIPOANAGR(Sequence.getNextSequence(new IDVariant("PERN_ID_TABELLE"),new IDVariant(-1L),this.MainFrm,this.IMDB));
			this.setSTATOATTIVO(new IDVariant("Y"));
			this.setMATRICOLA(new IDVariant("N"));
			this.setSHOWCUSTOMDA(new IDVariant("Y"));
			this.setSHOWREFERENC(new IDVariant("Y"));
			this.setSHOWCAREER(new IDVariant("Y"));
			this.setSHOWPROMEMOR(new IDVariant("Y"));
			this.setSHOWDOCUMENT(new IDVariant("Y"));
			this.setSHOWINRUBRIC(new IDVariant("Y"));
			this.setSHOWSCOPE(new IDVariant("N"));
		}
		catch (Exception e) {
			// The error is reported, not rethrown, so defaults after a failing step stay unset;
			// for example, a sequence failure leaves all ten flags empty.
			this.MainFrm.ErrObj.ProcError("TipoPersonale","OnInit",e);
		}

	}	
	
	public void AfterSave(IDVariant Cancel)
	{

			StringBuffer SQLStmt = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;

		try {


			// The work happens only for an insert; updates save no link rows.
			TransCount = 0;
			// On insert: links every active common section to the new type
			if (this.Inserted()) {
			{
				{com.progamma.doc.IDCollection v_COMMPERSCOLL150 = new com.progamma.doc.IDCollection();
				v_COMMPERSCOLL150.Clear();
				v_COMMPERSCOLL150.ClearSort();
				CdataSection doc = new CdataSection(this.MainFrm,this.IMDB);
				// Loads only sections marked active and common whose KORD_APP is 7.
				String sql = "(ATTIVO = 'Y') and (KORD_APP = 7) and (IS_COMMON = 'Y')";
				doc.LoadCollectionBE(v_COMMPERSCOLL150,false,0,sql);
				for (ListIterator L3 = v_COMMPERSCOLL150.GetLoopCollection().listIterator(); L3.hasNext(); ) {
					CdataSection C3_COMMPERSCOLL149 = (CdataSection)L3.next();
					{CDATAMODULETYPE v_CM = null;
					// Init runs before the two fields are set, so the section ID and the type ID
					// set afterwards override any defaults it assigns. Each link row is saved on
					// its own.
					v_CM = new CDATAMODULETYPE(this.MainFrm,this.IMDB);
					v_CM.Init();
					 
					 {{
					 v_CM.setIDCDATASEC(C3_COMMPERSCOLL149.getIDCDATASEC());
					 v_CM.setIDTIPO(new IDVariant(getIDTIPOANAGR())); 
					 }}
					 v_CM.SaveToDB();
					}
				} 
				}
			}
			}
			return ;
		}
		catch (Exception e) {
			// Unlike OnInit, failures here propagate to the caller as a RuntimeException, with
			// "AfterSave - " added before the original message.
			throw new RuntimeException("AfterSave - " + e.getMessage(), e);
		}


	}	
	
	/*
	* Verifica se la tab (o sezione) passata della pagina Web, la cui visibilità è controllabile
	* a runtime, debba essere visibile.
	* @param   tabName   Il nome della Tab (o sezione) da controllare.
*/
public boolean shouldTabBeVisible( IDVariant tabName ) {


	StringBuffer SQLStmt = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	
	
	try {
		TransCount = 0;
		IDVariant v_RESULT = new IDVariant(0,1);

		// Records the tab name in DTTObj before the check runs.
		this.MainFrm.DTTObj.Add(tabName.stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
		// switch(1) with only a default branch runs the if-chain exactly once.
		switch (1) {
			default:
				if (tabName.equals(new IDVariant("CustomDataSubform")))
				{
					// A stored "Y" yields -1, read as true, and anything else yields 0. For
					// example, "CarrieraSubform" with SHOWCAREER = "N" returns false. Only six
					// flags are consulted; SHOWINRUBRIC, STATOATTIVO and MATRICOLA play no part. A
					// tab name outside these six keeps the initial value of v_RESULT.
					v_RESULT = this.getSHOWCUSTOMDA().equals(new IDVariant("Y"),true) ? new IDVariant(-1L):  new IDVariant(0L);
				}
				else if (tabName.equals(new IDVariant("RiferimentiSubform")))
				{
					v_RESULT = this.getSHOWREFERENC().equals(new IDVariant("Y"),true) ? new IDVariant(-1L):  new IDVariant(0L);
				}
				else if (tabName.equals(new IDVariant("PromemoriaSubform")))
				{
					v_RESULT = this.getSHOWPROMEMOR().equals(new IDVariant("Y"),true) ? new IDVariant(-1L):  new IDVariant(0L);
				}
				else if (tabName.equals(new IDVariant("DocComunicazioniSubform")))
				{
					v_RESULT = this.getSHOWDOCUMENT().equals(new IDVariant("Y"),true) ? new IDVariant(-1L):  new IDVariant(0L);
				}
				else if (tabName.equals(new IDVariant("CarrieraSubform")))
				{
					v_RESULT = this.getSHOWCAREER().equals(new IDVariant("Y"),true) ? new IDVariant(-1L):  new IDVariant(0L);
				}
				else if (tabName.equals(new IDVariant("AmbitiSubform")))
				{
					v_RESULT = this.getSHOWSCOPE().equals(new IDVariant("Y"),true) ? new IDVariant(-1L):  new IDVariant(0L);
				}

			}
			return v_RESULT.booleanValue();
		}
		catch(Exception e){
			// Any exception is reported and the tab is treated as hidden.
			this.MainFrm.ErrObj.ProcError("TipoPersonale","shouldTabBeVisible",e);
			return false; 
		}
	}
}

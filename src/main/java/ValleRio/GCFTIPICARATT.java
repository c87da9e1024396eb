/*
 * Represents one record of a table with three properties (an ID that is the primary key, a
 * description and a group) and binds it to the application frame and in-memory database it works
 * in. Values live in an inherited slot array that SetMainFrm allocates on the first binding, and
 * the typed getters and setters reach those slots by the fixed index constants. Metadata
 * describing the table, columns and check queries is built once into a shared static object, which
 * every instance and the static helpers read. A static factory builds instances either directly
 * or, when a class name has been configured, through the application or one of its components.
 * OnInit fills a new record with a sequence-generated ID and default texts, and InternalValidate
 * rejects an empty description before running the framework checks.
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

public class GCFTIPICARATT extends IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;

	/**
	 * Property indexes are 1-based and must match the Index values given to SetProp in the
	 * metadata below.
	 */
	public static int GCFTIPICARAT_IDTIPOCARATT = 1;

	public static int GCFTIPICARAT_DESCRCARATT = 2;

	public static int GCFTIPICARAT_GRUPPO = 3;

	/**
	 * The slot array is sized MAX_VARS + BASE_VARS, here 3 + 0 = 3 slots.
	 */
	public static int MAX_VARS = 3;

	public static int BASE_VARS = 0;

	public static int BASE_COLLS = 0;

	public IDVariant getIDTIPOCARATT() {
		return GetPropDirect(GCFTIPICARAT_IDTIPOCARATT);
	}

	public void setIDTIPOCARATT(IDVariant NewValue) {
		ChangePropDirect(GCFTIPICARAT_IDTIPOCARATT, NewValue, false);
	}


	public IDVariant getDESCRCARATT() {
		return GetPropDirect(GCFTIPICARAT_DESCRCARATT);
	}

	public void setDESCRCARATT(IDVariant NewValue) {
		ChangePropDirect(GCFTIPICARAT_DESCRCARATT, NewValue, false);
	}


	public IDVariant getGRUPPO() {
		return GetPropDirect(GCFTIPICARAT_GRUPPO);
	}

	public void setGRUPPO(IDVariant NewValue) {
		ChangePropDirect(GCFTIPICARAT_GRUPPO, NewValue, false);
	}


	public GCFTIPICARATT() {
	}

	/**
	 * With a null frame nothing is bound, so the slot array stays unallocated until SetMainFrm is
	 * called.
	 */
	public GCFTIPICARATT(MyWebEntryPoint w, IMDBObj imdb) {
		if (w!=null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// The database is rebound only for a non-null imdb when none is held or the new one
		// reports a larger DBSize; holding size 10, a call with 12 rebinds while a call with 8 is
		// ignored.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged) {
			// The frame is kept from the first binding; later calls can only replace IMDB.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Allocation and initialization run once, on the first binding.
			if (aVars == null) {
				aVars = new IDVariant [MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			for (int i=(1); i<=(MD.GetNumColl()); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm); c.set_imdb(imdb);
			}
			// The base class is notified only when the binding actually changed.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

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

	/**
	 * Open selects DBO() and otherwise GetDB(); any exception, including one from an unbound
	 * frame, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	public static void ImdbInit(IMDBObj IMDB) {

	}

	private static DOMDObj MDOGCFTIPICARATT;
	/**
	 * Builds the metadata lazily under the class lock, so the first caller creates it and every
	 * later caller shares the same object.
	 */
	public static synchronized DOMDObj GetDOMD_GCFTIPICARATT() {
		if (MDOGCFTIPICARATT != null)
			return MDOGCFTIPICARATT;
		MDOGCFTIPICARATT = new DOMDObj();
		MDOGCFTIPICARATT.ObjTag = "GCFTIPICARATT";
		MDOGCFTIPICARATT.ObjGUID = "8CFFE5BA-1F4D-4D28-99A4-B1DCA781FA7C";
		MDOGCFTIPICARATT.UIName = "Tipi Tag";
		MDOGCFTIPICARATT.Services = 0x0;
		MDOGCFTIPICARATT.BaseProps = 0;
		MDOGCFTIPICARATT.BaseOtherProps = 0;
		MDOGCFTIPICARATT.BaseColls = 0;
		MDOGCFTIPICARATT.DBCode = "GCF_TIPI_CARATT";
		MDOGCFTIPICARATT.DBSchema = "QualibusUnitTests..";
		MDOGCFTIPICARATT.SequenceCode = "GCF_TIPI_CARATT_$F";
		MDOGCFTIPICARATT.DBType = 256;
		// The ~~IDTIPOCARATT~~ placeholders are filled from the record: the first query checks the
		// key exists, the second checks for rows in GCF_CARATTERIZZAZIONI that reference this ID.
		MDOGCFTIPICARATT.AddQuery("A65DD16B-45F2-428C-9555-6BD0235F16BA", "GCFTIPICARATT_PK", "select 1 from GCF_TIPI_CARATT where ID_TIPO_CARATT=~~IDTIPOCARATT~~", "~~!IDTIPOCARATT~~=~~IDTIPOCARATT~~", 1);
		MDOGCFTIPICARATT.AddQuery("3969938A-5D3D-4529-8C65-8991AE516639", "GCFCARATTERIZZAZIONI_FK_GCF_CARATTERIZZAZIONI01", "select 1 from GCF_CARATTERIZZAZIONI where ID_TIPO_CARATT=~~IDTIPOCARATT~~", "GCF CARATTERIZZAZIONI§~~!IDTIPOCARATT~~=~~IDTIPOCARATT~~", 4);
		// The property count is set before SetProp fills slots 1 to 3.
		MDOGCFTIPICARATT.SetNumProp(3);
		MDOGCFTIPICARATT.SetNumOtherProp(0x0);
		// One descriptor variable is reused, and each is registered before its fields are set, so
		// the later assignments land on the registered object.
		DOMDProp MDP = new DOMDProp();
		MDOGCFTIPICARATT.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDTIPOCARATT";
		MDP.Name = "IDTIPOCARATT";
		MDP.UIName = "ID TIPO CARATT";
		MDP.GUID = "A30DEC56-7361-4AB5-9664-4B13BDAB51DE";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_CARATT";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOGCFTIPICARATT.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRCARATT";
		MDP.Name = "DESCRCARATT";
		MDP.UIName = "Descrizione";
		MDP.GUID = "D2F7CF31-2ED6-4B32-874F-768E359DE5C0";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_CARATT";
		MDP.Nullable = false;
		MDP.DescribeRow = true;
		MDP = new DOMDProp();
		MDOGCFTIPICARATT.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "GRUPPO";
		MDP.Name = "GRUPPO";
		MDP.UIName = "GRUPPO";
		MDP.GUID = "05C0A949-0611-4A52-9963-BCD9927ADCFE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		// Unlike the other two columns, GRUPPO is not marked non-nullable.
		MDP.DBCode = "GRUPPO";
		MDOGCFTIPICARATT.SetNumColl(0x0);
		return MDOGCFTIPICARATT;
	}

	/**
	 * Each call reruns InitMetadata with the current frame on the shared cached metadata.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_GCFTIPICARATT();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Any lookup exception is logged to standard error and null is returned.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[GCFTIPICARATT.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * The local initializer is tried first and the frame second; the result is bound to this
	 * document's frame and database, and any exception yields null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null))
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[GCFTIPICARATT.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();
	}
	/**
	 * Defaults are applied before MDOInit.Init runs.
	 */
	public void Init() throws Exception {
		this.InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Indexes other than 1 to 3 go to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == GCFTIPICARAT_IDTIPOCARATT) setIDTIPOCARATT(NewValue);
		else if (Idx == GCFTIPICARAT_DESCRCARATT) setDESCRCARATT(NewValue);
		else if (Idx == GCFTIPICARAT_GRUPPO) setGRUPPO(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}	

	public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String [] SqlText = new String [6];
		if (SqlText[0]==null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=(0); i<(4+2); i++) {
			if (SqlText[i]!=null) {
				SQL.append(SqlText[i]);
				// After the third section, OnSQLQuery with type 2 may return an extra condition,
				// joined with " where " when that section is empty and " and " otherwise.
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0) SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason, IDVariant bError) {
		// Only a non-null description equal to the empty string fails here; a null description
		// passes this check, and the framework checks still run afterwards.
		if (!IDL.IsNull(getDESCRCARATT()) && (getDESCRCARATT().compareTo(new IDVariant(""), true) == 0)) {
			bError.set(IDVariant.TRUE);
			SetPropError(GCFTIPICARAT_DESCRCARATT, "([DESCR_CARATT]<>'')");
		}
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		// Returns an empty string for every index.
		return (PropIdx==-1) ? "" : "";
	}

	public static GCFTIPICARATT CreateGCFTIPICARATT() {
		return CreateGCFTIPICARATT(null, null);
	}

	public static GCFTIPICARATT CreateGCFTIPICARATT(Object mainfrm, Object imdb) {
		return CreateGCFTIPICARATT(mainfrm, imdb, null);
	}

	/**
	 * A dotted name such as "Comp.Doc" is split into component namespace "Comp" and document
	 * "Doc"; an unknown component is logged and null is returned, as it is when no frame is
	 * available.
	 */
	public static GCFTIPICARATT CreateGCFTIPICARATT(Object mainfrm, Object imdb, Object mainfrmCF) {
		GCFTIPICARATT newobj = null;
		if (ClassName==null) newobj = new GCFTIPICARATT((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
		else {
			// The fallback frame is used only when no main frame was passed.
			if (mainfrm==null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) newobj = (GCFTIPICARATT) app.CreateDocument(ClassName);					
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) newobj = (GCFTIPICARATT) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateGCFTIPICARATT", "Can't find component " + CompNameSpace + " while handling GCFTIPICARATT class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * The name affects every later factory call in the process.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}
	/**
	 * Writes onto the shared metadata, so the concept applies to all instances; the descriptor is
	 * locked during the write.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDProp MPR;
		DOMDObj MD = GetDOMD_GCFTIPICARATT();
		MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) { MPR.Concept = Concept.stringValue(); }
	}
	/**
	 * OnShow may replace the form name; an empty name opens no form and returns null.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName =new IDVariant(MD.FormName);
		this.OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(),ClassName.stringValue(), OpenAs, this);
		return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof GCFTIPICARATT) ? true : false;
	}

	public static String GetClassName(boolean FullName) {
		// The short form strips the package and its dot, so "ValleRio.GCFTIPICARATT" becomes
		// "GCFTIPICARATT".
		return FullName ? GCFTIPICARATT.class.getName() : (Glb.ClassWithPackage(GCFTIPICARATT.class) ? (GCFTIPICARATT.class.getName().substring(GCFTIPICARATT.class.getPackage().getName().length()+1)) : GCFTIPICARATT.class.getName());
	}

	//
	// ================= Generic Handler Calls =================
	//
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) { 
		// Forwards to the frame's document helper only when one is set.
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error); 
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) { 
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition); 
	}
	/**
	 * Assigns a new ID from the "GCFN_ID_TABELLE" sequence plus default description and group; on
	 * an exception the error goes to the frame's error object and any values set before the
	 * failure remain.
	 */
	public void OnInit() {
		IDVariant NewID, DescCar, Grupp;
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0, ReturnStatus = 0;
		try {
			TransCount =0;
			// Crea nuovo ID
			NewID = Sequence.getNextSequence(new IDVariant("GCFN_ID_TABELLE"), new IDVariant(-1L), MainFrm, IMDB);
			this.setIDTIPOCARATT(NewID);
			DescCar= new IDVariant("Nuovo tag");
			this.setDESCRCARATT(DescCar);
			Grupp= new IDVariant("Gruppo");
			this.setGRUPPO(Grupp);
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("GCFTIPICARATT", "OnInit", e);
		} 
	}	
}

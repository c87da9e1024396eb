/*
 * Represents one row of the CDATA_INTEGER_VALUES table as a framework document with five indexed
 * properties, all read and written through the slot array inherited from CDValue. Metadata for the
 * row is built once into a static cache shared by every instance. SetMainFrm must run with a frame
 * before properties are used, because it allocates the slots and hands the frame and in-memory
 * database to the document's collections and base class. Instances come from the constructor, from
 * the class-name-driven factory, or from GetConcreteInstance, which keys a record by field and
 * module record id before asking CDValue to retrieve it. setValue turns text input into the
 * integer VALUE.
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
 * Subclass of CDValue whose property indexes start right after the base slots (BASE_VARS is 0), so
 * indexes 1 to 5 below address this class's own fields.
 */
public class CDIntegerValue extends CDValue {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * Class-factory override. While it is null, CreateCDIntegerValue constructs this class
	 * directly. Once SetClassName stores a name, the factory creates the document by that name
	 * through the application or a component instead.
	 */
	private static String ClassName = null;

	/**
	 * Property indexes shared by the getters and setters, SetPropByIndex and the metadata SetProp
	 * calls. The slot array is sized MAX_VARS + BASE_VARS = 5 to hold them.
	 */
	public static int CDINTEGVALUE_IDCDATAINTEG = 1;
	public static int CDINTEGVALUE_IDCDATAFLD = 2;
	public static int CDINTEGVALUE_IDMODULRECID = 3;
	public static int CDINTEGVALUE_VALUE = 4;
	public static int CDINTEGVALUE_ISMODELLO = 5;
	public static int MAX_VARS = 5;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Filled on the first call to GetDOMD_CDIntegerValue and returned unchanged afterwards, so
	 * SetPropertyConcept changes are seen by every instance.
	 */
	private static DOMDObj MDOCDIntegerValue; // Static metadata cache.

	/**
	 * Each getter reads its slot straight from the inherited array. Each setter writes through
	 * ChangePropDirect with the same index.
	 */
	public IDVariant getIDCDATAINTEG() {
		return GetPropDirect(CDINTEGVALUE_IDCDATAINTEG);
	}

	public void setIDCDATAINTEG(IDVariant NewValue) {
		ChangePropDirect(CDINTEGVALUE_IDCDATAINTEG, NewValue, false);
	}

	public IDVariant getIDCDATAFLD() {
		return GetPropDirect(CDINTEGVALUE_IDCDATAFLD);
	}

	public void setIDCDATAFLD(IDVariant NewValue) {
		ChangePropDirect(CDINTEGVALUE_IDCDATAFLD, NewValue, false);
	}

	public IDVariant getIDMODULRECID() {
		return GetPropDirect(CDINTEGVALUE_IDMODULRECID);
	}

	public void setIDMODULRECID(IDVariant NewValue) {
		ChangePropDirect(CDINTEGVALUE_IDMODULRECID, NewValue, false);
	}

	public IDVariant getVALUE() {
		return GetPropDirect(CDINTEGVALUE_VALUE);
	}

	public void setVALUE(IDVariant NewValue) {
		ChangePropDirect(CDINTEGVALUE_VALUE, NewValue, false);
	}

	public IDVariant getISMODELLO() {
		return GetPropDirect(CDINTEGVALUE_ISMODELLO);
	}

	public void setISMODELLO(IDVariant NewValue) {
		ChangePropDirect(CDINTEGVALUE_ISMODELLO, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public CDIntegerValue() {
	}

	/**
	 * With a null frame nothing is wired and the slot array stays unallocated until SetMainFrm is
	 * called with a frame.
	 */
	public CDIntegerValue(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) {
			SetMainFrm(w, imdb);
		}
	}

	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Rewiring happens only for a non-null imdb that is either the first one or reports a
		// larger DBSize. For example, with a stored size of 3, a new size of 5 rewires, while a
		// new size of 3 is ignored once a frame is set.
		boolean IMDBChanged = (imdb != null)
				&& ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged) {
			// The first frame is kept for the life of the object; later calls can replace only the
			// imdb.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Slots are allocated and initialized only once, so rewiring for a larger imdb keeps
			// the property values already stored.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();
			// Collections are indexed from 1; each receives the same frame and imdb so child
			// documents share this context.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is wired last, after this class's fields and collections are set.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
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
		return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		return null;
	}

	/**
	 * If MainFrm is null or the connection call throws, the exception is caught and the base
	 * class's connection is returned instead.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Synchronized lazy build: the first caller constructs and populates the metadata, and later
	 * callers get the cached object.
	 */
	public static synchronized DOMDObj GetDOMD_CDIntegerValue() {
		if (MDOCDIntegerValue != null)
			return MDOCDIntegerValue;
		MDOCDIntegerValue = new DOMDObj();
		MDOCDIntegerValue.ObjTag = "CDIntegerValue";
		MDOCDIntegerValue.ObjGUID = "7C049909-60BB-4510-A7F9-0E4FE07B0F1C";
		MDOCDIntegerValue.UIName = "CD Integer Value";

		MDOCDIntegerValue.Services = 0;

		// Calculate inheritance.
		MDOCDIntegerValue.BaseProps = BASE_VARS;
		MDOCDIntegerValue.BaseOtherProps = 0;
		MDOCDIntegerValue.BaseColls = BASE_COLLS;
		// A failure to load the CDValue metadata is swallowed, so the build continues without
		// assigning BaseMD.
		try {
			MDOCDIntegerValue.BaseMD = MyMDOInit.GetMetaData("CDValue");
		} catch (Exception e) {
		}
		// Database-related info.
		MDOCDIntegerValue.DBCode = "CDATA_INTEGER_VALUES";
		MDOCDIntegerValue.DBSchema = "QualibusUnitTests..";
		MDOCDIntegerValue.SequenceCode = "CDATA_INTEGER_VALUES_ID_CDATA_INTEGER";
		MDOCDIntegerValue.DBType = 256;
		// The ~~...~~ placeholders use property Names, such as IDCDATAINTEGER, which is the Name
		// given to index 1 below.
		MDOCDIntegerValue
				.AddQuery(
						"B61F2D26-9B4F-45A8-A9A2-6CE15E7714A6",
						"CDATAINTEGERVALUES_PK",
						"select 1 from CDATA_INTEGER_VALUES where ID_CDATA_INTEGER=~~IDCDATAINTEGER~~",
						"~~!IDCDATAINTEGER~~=~~IDCDATAINTEGER~~", 1);
		// Checks that IDCDATAFLD refers to an existing CDATA_FIELDS row, tied to the foreign-key
		// property defined at index 2.
		MDOCDIntegerValue
				.AddQuery(
						"F94476DE-4E1B-4DAB-8A72-1978B9DCA931",
						"CDATAINTEGERVALUES_FK_CDATA_INTEGER_VALUES_ID_CDATA_FLD",
						"select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
						"Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~",
						3);

		MDOCDIntegerValue.SetNumProp(MAX_VARS);
		MDOCDIntegerValue.SetNumOtherProp(0);
		DOMDProp MDP;

		MDP = new DOMDProp();
		MDOCDIntegerValue.SetProp(CDINTEGVALUE_IDCDATAINTEG, MDP);
		MDP.Index = CDINTEGVALUE_IDCDATAINTEG;
		MDP.ObjTag = "IDCDATAINTEG";
		MDP.Name = "IDCDATAINTEGER";
		MDP.UIName = "ID CDATA INTEGER";
		MDP.GUID = "0109FBC7-0C09-4005-B497-FE95783A45B9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10; // Length, max size (bytes).
		MDP.vScale = 0; // Decimal scale (precision is MaxLength-vScale).
		MDP.DBCode = "ID_CDATA_INTEGER";
		// The integer id is the primary key, is marked as a counter and cannot be null.
		MDP.PK = true; // PK
		MDP.Nullable = false;
		MDP.Counter = true;

		MDP = new DOMDProp();
		MDOCDIntegerValue.SetProp(CDINTEGVALUE_IDCDATAFLD, MDP);
		MDP.Index = CDINTEGVALUE_IDCDATAFLD;
		MDP.ObjTag = "IDCDATAFLD";
		MDP.Name = "IDCDATAFLD";
		MDP.UIName = "ID CDATA FLD";
		MDP.GUID = "0EA486B7-3BBE-4559-B3A4-A25398FC9A06";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10; // Length, max size (bytes).
		MDP.vScale = 0; // Decimal scale (precision is MaxLength-vScale).

		DOMDLinkedDoc DOC;
		// Links this document to CdataFieldInfo: position 0 pairs that class's IDCDATAFLD with
		// this class's IDCDATAFLD.
		DOC = new DOMDLinkedDoc("CdataFieldInfo", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CDATA_INTEGER_VALUES_ID_CDATA_FLD");
		DOC.SetLinkedProp(0,
				CdataFieldInfo.CDATFIELINFO_IDCDATAFLD, CDINTEGVALUE_IDCDATAFLD);
		MDP.DBCode = "ID_CDATA_FLD";
		MDP.FK = true; // FK
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCDIntegerValue.SetProp(CDINTEGVALUE_IDMODULRECID, MDP);
		MDP.Index = CDINTEGVALUE_IDMODULRECID;
		MDP.ObjTag = "IDMODULRECID";
		MDP.Name = "IDMODULERECID";
		MDP.UIName = "ID MODULE REC ID";
		MDP.GUID = "1E9D30EB-91AE-4F57-9990-933FE4684EB9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10; // Length, max size (bytes).
		MDP.vScale = 0; // Decimal scale (precision is MaxLength-vScale).
		MDP.DBCode = "ID_MODULE_REC_ID";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOCDIntegerValue.SetProp(CDINTEGVALUE_VALUE, MDP);
		MDP.Index = CDINTEGVALUE_VALUE;
		MDP.ObjTag = "VALUE";
		MDP.Name = "VALUE";
		MDP.UIName = "VALUE";
		MDP.GUID = "97FEEE41-71CF-4A6E-9A48-D9393B84110E";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10; // Length, max size (bytes).
		MDP.vScale = 0; // Decimal scale (precision is MaxLength-vScale).
		// Unlike the other properties, VALUE is not marked non-nullable, which lets setValue store
		// an empty variant for blank input.
		MDP.DBCode = "VALUE";

		MDP = new DOMDProp();
		MDOCDIntegerValue.SetProp(CDINTEGVALUE_ISMODELLO, MDP);
		MDP.Index = CDINTEGVALUE_ISMODELLO;
		MDP.ObjTag = "ISMODELLO";
		MDP.Name = "ISMODELLO";
		MDP.UIName = "ISMODELLO";
		MDP.GUID = "CA0B21CE-40F5-46FF-A492-3B18F0D11FE9";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1; // Length, max size (bytes).
		MDP.vScale = 0; // Decimal scale (precision is MaxLength-vScale).
		MDP.DBCode = "ISMODELLO";
		MDP.Nullable = false;
		// The declared default matches the "N" written by InitDefaults and OnInit.
		MDP.HasDefault = true;

		MDOCDIntegerValue.SetNumColl(BASE_COLLS);

		return MDOCDIntegerValue;
	}

	/**
	 * The cached metadata is passed to IOTConnector.InitMetadata with the current frame on every
	 * call, not only when it is first built.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_CDIntegerValue();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[CDIntegerValue.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Tries MyMDOInit first and falls back to the frame. If both yield null, the SetMainFrm call
	 * throws, the exception is caught and printed, and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[CDIntegerValue.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	/**
	 * The ISMODELLO default is set before the base class applies its own defaults.
	 */
	public void InitDefaults() {
		this.setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init runs on this document.
	 */
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Dispatches on the five local indexes; any other index goes to CDValue.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == CDINTEGVALUE_IDCDATAINTEG)
			setIDCDATAINTEG(NewValue);
		else if (Idx == CDINTEGVALUE_IDCDATAFLD)
			setIDCDATAFLD(NewValue);
		else if (Idx == CDINTEGVALUE_IDMODULRECID)
			setIDMODULRECID(NewValue);
		else if (Idx == CDINTEGVALUE_VALUE)
			setVALUE(NewValue);
		else if (Idx == CDINTEGVALUE_ISMODELLO)
			setISMODELLO(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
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

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
			LinkedList ColAssignment) {
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
			IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					// Let the document add its own where conditions.
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(
							2L), AddWC);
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
	 * Validation is handled entirely by MDOInit for the given reason, which reports through
	 * bError.
	 */
	public void InternalValidate(int Reason,  IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}

	public static CDIntegerValue CreateCDIntegerValue() {
		return CreateCDIntegerValue(null, null);
	}

	public static CDIntegerValue CreateCDIntegerValue(Object mainfrm,
			Object imdb) {
		return CreateCDIntegerValue(mainfrm, imdb, null);
	}

	/**
	 * Returns null when a class name is set but neither mainfrm nor mainfrmCF is available.
	 */
	public static CDIntegerValue CreateCDIntegerValue(Object mainfrm,
			Object imdb, Object mainfrmCF) {
		CDIntegerValue newobj = null;
		if (ClassName == null)
			newobj = new CDIntegerValue((MyWebEntryPoint) mainfrm,
					(IMDBObj) imdb);
		else {
			// mainfrmCF is used only when mainfrm is null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application. A dotted name is split at
				// its last dot, so "A.B.Doc" asks the component for namespace "A.B" to create
				// "Doc".
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (CDIntegerValue) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0,
							ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (CDIntegerValue) cmp.CreateDocument(ClassName
								.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// An unknown component is logged as a message with ClassName as a
						// parameter, and null is returned.
						app.getDTTObj().AddMsg(
								1,
								"",
								191,
								"CreateCDIntegerValue",
								"Can't find component "
										+ CompNameSpace
										+ " while handling CDIntegerValue class factory");
						app.getDTTObj().AddParameter("", "", "ClassName",
								ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized because the name is static and changes the behaviour of every later factory
	 * call.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes into the shared static metadata, locking only the single property being changed.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = CDIntegerValue.GetDOMD_CDIntegerValue();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may replace the form name taken from metadata. An empty result opens no form and
	 * returns null.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
					(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof CDIntegerValue;
	}

	public static String GetClassName(boolean FullName) {
		// The short name drops the package prefix and its dot only when Glb.ClassWithPackage
		// reports one, e.g. "ValleRio.CDIntegerValue" gives "CDIntegerValue".
		return FullName ? (CDIntegerValue.class.getName()) : (Glb
				.ClassWithPackage(CDIntegerValue.class) ? CDIntegerValue.class
				.getName().substring(
						CDIntegerValue.class.getPackage().getName().length() + 1)
				: CDIntegerValue.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			IDCachedRowSet RecordSet, IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}

	/**
	 * Sets ISMODELLO to "N" on initialization; any exception is reported through the frame's error
	 * object.
	 */
	public void OnInit() {
		StringBuffer ExpCtxStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			this.setISMODELLO(new IDVariant("N"));
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("CDIntegerValue", "OnInit", e);
		}

	}

	/**
	 * Builds a wired instance keyed by the field id from cDataFieldInfo and a new variant made
	 * from mainID, then returns whatever CDValue's tryRetrievingInstance gives. On an exception it
	 * reports the error and returns null.
	 */
	public static CDValue GetConcreteInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm,
			IMDBObj IMDB) {
		StringBuffer ExpCtxStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			// declare variable concrete instance of type CDIntegerValue
			CDIntegerValue v_CDIV = null;
			// instantiate variable concrete instance
			v_CDIV = new CDIntegerValue(MainFrm, IMDB);
			// concrete instance.set IDCDATAFLD property
			v_CDIV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
			// concrete instance.set IDMODULRECID property
			v_CDIV.setIDMODULRECID(new IDVariant(mainID));
			// return concrete instance.Try retrieving instance
			return v_CDIV.tryRetrievingInstance();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("CDIntegerValue",
					"GetConcreteInstance", e);
			return null;
		}

	}
	/**
	 * Trims both ends, then compares with the empty string. For example, "   " trims to "" and
	 * clears VALUE to an empty variant, while "42" is stored as the integer produced by
	 * IDL.ToInteger. Returns 0 on success, or -1 after reporting an exception.
	 */
	@Override
	public int setValue(IDVariant inputToBeSet) {
		StringBuffer ExpCtxStack = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			// if trim (inputToBeSet, true, true) == ""
			if (IDL.Trim(inputToBeSet, true, true).equals(new IDVariant(""), true)) {
				// set VALUE property
				this.setVALUE(new IDVariant());  
			} else {
				// set VALUE property
				this.setVALUE(IDL.ToInteger(inputToBeSet));
			}
			return 0;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("CDIntegerValue", "setValue", e);
			return -1;
		}

	}
}

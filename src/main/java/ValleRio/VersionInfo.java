package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

@SuppressWarnings({"unchecked","rawtypes"})
public class VersionInfo extends IDDocument{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	static private String ClassName = null;
	static public int MAX_VARS = 0;
	static public int BASE_VARS = 0;
	static public int BASE_COLLS = 0;
	static private DOMDObj MDOVersionInfo;
	static public void ImdbInit(IMDBObj IMDB) {
	}
	public VersionInfo() {
	}
	public VersionInfo(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) {
			SetMainFrm(w, imdb);
		}
	}
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// IMDB is replaced only by a non-null one that is the first or has a larger DBSize than
		// the current one. MainFrm is set only once, so a later call can refresh the DB object but
		// never switch the main frame.
		boolean IMDBChanged =
				imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint) mainfrm;
			}
			IMDB = (IMDBObj) imdb;
			// The value array and the class-factory metadata setup run only on the first attach;
			// later re-attaches keep the existing values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1 up to and including GetNumColl. The metadata here
			// declares zero collections, so this loop body does not run for this class.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is told last, after every collection already points at the new main
			// frame and IMDB.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm() {
		return MainFrm;
	}
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		}
		return null;
	}
	public Object GetIMDB() {
		return IMDB;
	}
	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}
	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return MainFrm.DOModifiedList;
		}
		return null;
	}
	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		}
		return null;
	}
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}
	// This is a lazily built shared metadata object. The method is synchronized so that concurrent
	// first calls build only one instance; later calls return the cached one.
	synchronized public static DOMDObj GetDOMD_VersionInfo() {
		if (MDOVersionInfo != null) {
			return MDOVersionInfo;
		}
		MDOVersionInfo = new DOMDObj();
		MDOVersionInfo.ObjTag = "VersionInfo";
		MDOVersionInfo.ObjGUID = "EFDCDA50-5289-411B-8AE5-DD6A9D00D115";
		MDOVersionInfo.UIName = "Version Info";
		MDOVersionInfo.Services = 0;
		MDOVersionInfo.BaseProps = 0;
		MDOVersionInfo.BaseOtherProps = 0;
		MDOVersionInfo.BaseColls = 0;
		MDOVersionInfo.SetNumProp(0);
		MDOVersionInfo.SetNumOtherProp(0);
		MDOVersionInfo.SetNumColl(0);
		return MDOVersionInfo;
	}
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_VersionInfo();
		// The shared metadata is passed through InitMetadata with the current main frame on every
		// call, not only when it is first built.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println(
					"[VersionInfo.GetMD] Exception while computing MetaData: " +
							e);
			return null;
		}
	}
	public IDDocument CreateDocument(String ClassName) {
		try {
			// If the class factory returns null, creation falls back to the main frame's factory.
			// Any exception is logged and yields null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null) {
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println(
					"[VersionInfo.CreateDocument] Exception while creating document: " +
							e);
			return null;
		}
	}
	public void InitDefaults() {
		super.InitDefaults();
	}
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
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
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
							new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0) {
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
	public String GetDBExpr(int PropIdx) {
		return "";
	}
	static public VersionInfo CreateVersionInfo() {
		return CreateVersionInfo(null, null);
	}
	static public VersionInfo CreateVersionInfo(Object mainfrm, Object imdb) {
		return CreateVersionInfo(mainfrm, imdb, null);
	}
	static public VersionInfo CreateVersionInfo(Object mainfrm, Object imdb,
			Object mainfrmCF) {
		VersionInfo newobj = null;
		// With no class name registered, the object is built directly. Otherwise it is built
		// through the application, or through a component when the name contains a dot. For
		// example, "Comp.Doc" uses namespace "Comp" and document "Doc".
		if (ClassName == null) {
			newobj = new VersionInfo((MyWebEntryPoint) mainfrm,
					(IMDBObj) imdb);
		} else {
			// mainfrmCF is used only when mainfrm is null. If both are null, the result is null.
			if (mainfrm == null) {
				mainfrm = mainfrmCF;
			}
			if (mainfrm != null) {
				IWebEntryPoint app =
						((IWebEntryPoint) mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (VersionInfo) app.CreateDocument(ClassName);
				} else {
					String CompNameSpace =
							ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp =
							app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj =
								(VersionInfo) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') +
										1));
					} else {
						// A missing component logs a message plus a ClassName parameter, and the
						// method returns null.
						app.getDTTObj()
								.AddMsg(1, "", 191, "CreateVersionInfo",
										"Can't find component " +
												CompNameSpace +
												" while handling VersionInfo class factory");
						app.getDTTObj()
								.AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	synchronized static public void SetClassName(String cn) {
		ClassName = cn;
	}
	static public void SetPropertyConcept(IDVariant PropIdx,
			IDVariant Concept) {
		DOMDObj MD = GetDOMD_VersionInfo();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The lock is on the single shared property object, because the metadata is shared by all
		// instances.
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may replace the form name. If it leaves the name empty, no form is opened and
		// null is returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
					(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs,
					this);
		}
		return null;
	}
	static public boolean IsMyInstance(Object obj) {
		return (obj instanceof VersionInfo);
	}
	static public String GetClassName(boolean FullName) {
		// With FullName false and Glb reporting a package-qualified name, the package and its dot
		// are cut off. For example, "ValleRio.VersionInfo" becomes "VersionInfo", with the cut
		// made at the package length + 1 = 9.
		return (FullName ? VersionInfo.class.getName() : (Glb.ClassWithPackage(VersionInfo.class) ? VersionInfo.class.getName().substring(VersionInfo.class.getPackage().getName().length() +
				1) : VersionInfo.class.getName()));
	}
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			IDCachedRowSet RecordSet, IDVariant Error) {
		if (MainFrm.DocHelper != null) {
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet,
					Error);
		}
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null) {
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,
					PropertyDefinition);
		}
	}
	public void OnGetNamedPropertyValue(IDVariant PropertyName,
			IDVariant PropertyValue) {
		StringBuffer recordsetDBString = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Only the property named "version" is answered, with the fixed "2025.0". For any
			// other name, PropertyValue is left as passed in.
			if (PropertyName.equals(new IDVariant("version"),
					true)) {
				PropertyValue.set(new IDVariant("2025.0"));
			}
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("VersionInfo",
					"OnGetNamedPropertyValue", _e);
		}
	}
	public static IDVariant getSupportedScriptNumber(
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer recordsetDBString = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// This supported script number is a fixed value.
			IDVariant v_GetSupportedScriptNumber = new IDVariant(969L);
			return v_GetSupportedScriptNumber;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("VersionInfo",
					"getSupportedScriptNumber", _e);
			return new IDVariant();
		}
	}
	// Returns -1 when the DB version check is forced off or the build version is "dev"
	public static IDVariant getIgnoreDBVersion(MyWebEntryPoint MainFrm,
			IMDBObj IMDB) {
		StringBuffer recordsetDBString = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// By default the DB version check applies. -1 signals that it is to be ignored.
			IDVariant v_DBVETOBEIGNO = new IDVariant(0, 1);
			IDVariant v_DEWATOIGDBVE = null;
			v_DEWATOIGDBVE =
					new IDVariant(MainFrm.getForceIgnoreDBVersion());
			if (v_DEWATOIGDBVE.booleanValue()) {
				return new IDVariant(-1L);
			}
			VersionInfo v_VI = null;
			// The version is read through the named-property path, so the result follows whatever
			// OnGetNamedPropertyValue returns for "version".
			v_VI = new VersionInfo(MainFrm, IMDB);
			IDVariant S = null;
			S = v_VI.GetNamedPropertyValue(new IDVariant("version").stringValue());
			if (S.equals(new IDVariant("dev"), true)) {
				v_DBVETOBEIGNO = new IDVariant(-1L);
			}
			return v_DBVETOBEIGNO;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("VersionInfo",
					"getIgnoreDBVersion", _e);
			return new IDVariant();
		}
	}
	public static IDVariant getQualibusVersion(MyWebEntryPoint MainFrm,
			IMDBObj IMDB) {
		StringBuffer recordsetDBString = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			VersionInfo v_VI = null;
			// A temporary instance bound to the caller's main frame and IMDB supplies the named
			// "version" property.
			v_VI = new VersionInfo(MainFrm, IMDB);
			IDVariant v_QAPPCOREVERS = null;
			v_QAPPCOREVERS =
					v_VI.GetNamedPropertyValue(new IDVariant("version").stringValue());
			return v_QAPPCOREVERS;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("VersionInfo",
					"getQualibusVersion", _e);
			return new IDVariant();
		}
	}
}

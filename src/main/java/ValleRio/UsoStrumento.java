/*
 * Defines the document object for table CES_TAB_USO_STRUMENTI, a record with key column
 * ID_USO_STRUMENTO and description column DESCR_USO_STRUMENTO, built on ModuleType.
 * GetDOMD_UsoStrumento builds the metadata once, all instances share it, and GetMD passes it
 * through IOTConnector on each call. An instance reaches its database connection, doc helper,
 * modified list and schema cache only through the entry point given to SetMainFrm, so it must be
 * attached first (by the two-argument constructor or CreateUsoStrumento). Properties are read and
 * written by the index constants, which match the Index values written into the metadata.
 * CreateUsoStrumento is a class factory that SetClassName can redirect to another document class.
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

public class UsoStrumento extends ModuleType{

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;
	/**
	 * Index of the key property; it must equal the Index given to property 1 in
	 * GetDOMD_UsoStrumento.
	 */
	public static int USOSTRUMENTO_IDUSOSTRUMEN = 1; // "ID USO STRUMENTO"
	public static int USOSTRUMENTO_DESCRUSOSTRU = 2; // "DESCR USO STRUMENTO"
	/**
	 * MAX_VARS plus BASE_VARS sizes the aVars array allocated in SetMainFrm, so it holds 2 slots
	 * here.
	 */
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Shared metadata cache, filled on the first call to GetDOMD_UsoStrumento and never rebuilt.
	 */
	private static DOMDObj MDOUsoStrumento;

	public IDVariant getIDUSOSTRUMEN() {
		return GetPropDirect(USOSTRUMENTO_IDUSOSTRUMEN); 
	}

	public void setIDUSOSTRUMEN(IDVariant NewValue) {
		ChangePropDirect(USOSTRUMENTO_IDUSOSTRUMEN, NewValue, false); 
	}

	public IDVariant getDESCRUSOSTRU() {
		return GetPropDirect(USOSTRUMENTO_DESCRUSOSTRU); 
	}

	public void setDESCRUSOSTRU(IDVariant NewValue) {
		ChangePropDirect(USOSTRUMENTO_DESCRUSOSTRU, NewValue, false); 
	}

		
	public static void ImdbInit(IMDBObj IMDB) {
	}

	public UsoStrumento() {
	}
	
	/**
	 * A null entry point leaves the object detached; SetMainFrm can attach it later.
	 */
	public UsoStrumento(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// The store counts as changed when a non-null one is given and either none is held yet or
		// the new one reports a larger DBSize; a smaller or equal store is ignored once one is
		// set.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			// The entry point is kept from the first attach; later calls with a larger store only
			// replace IMDB.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// The value slots and default initialization are set up once per instance, on the
			// first attach.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			IDCollection c;
			DOMDObj MD = GetMD();
			// Every collection the metadata declares gets the same entry point and store;
			// collection indexes start at 1.
			for (int i = 1; i<=MD.GetNumColl(); i++) {
				c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() {
		return MainFrm;
	}
	
	public IDDocHelper GetDocHelper() {
		if(MainFrm != null)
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
		return null;
	}
	
	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		return null;
	}
	
	/**
	 * With Open true the connection comes from DBO(), otherwise from GetDB(); any exception,
	 * including one from a missing entry point, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e) {}
		return super.GetDBObj(Open);
	}
	
	/**
	 * Synchronized so that concurrent first callers build the metadata only once; later calls
	 * return the cached object.
	 */
	public synchronized static DOMDObj GetDOMD_UsoStrumento() {
		if (MDOUsoStrumento != null)
			return MDOUsoStrumento;
		MDOUsoStrumento = new DOMDObj();
		MDOUsoStrumento.ObjTag = "UsoStrumento";
		MDOUsoStrumento.ObjGUID = "C78EBCE6-7883-400E-9363-C61B41C14713";
		MDOUsoStrumento.UIName = "Uso Strumento";
		MDOUsoStrumento.Services = 0;
		MDOUsoStrumento.BaseProps = 0;
		MDOUsoStrumento.BaseOtherProps = 0;
		MDOUsoStrumento.BaseColls = 0;
		try {
			// If the ModuleType metadata cannot be loaded, BaseMD stays unset and the build goes
			// on.
			MDOUsoStrumento.BaseMD = MyMDOInit.GetMetaData("ModuleType");
		}
		catch (Exception e) {}
		MDOUsoStrumento.DBCode = "CES_TAB_USO_STRUMENTI";
		MDOUsoStrumento.DBSchema = "QualibusUnitTests..";
		MDOUsoStrumento.SequenceCode = "CES_TAB_USO_STRUMENTI_$F";
		MDOUsoStrumento.DBType = 256;
					// The ~~IDUSOSTRUMENTO~~ markers use the Name given to property 1 below; the
					// first query tests whether a key already exists, the second whether
					// CES_ANAGRAFICA rows refer to it.
					MDOUsoStrumento.AddQuery("3E39FC84-38C4-4B93-BF3B-3B20B2DB29C8", "CESTABUSOSTRUMENTI_PK", "select 1 from CES_TAB_USO_STRUMENTI where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~", "~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~", 1);
					MDOUsoStrumento.AddQuery("6DDAF295-EED0-44C6-B522-E5D8C6DA30C8", "AltreAnagrafiche_FKCESANAGRAFICA01", "select 1 from CES_ANAGRAFICA where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~", "Cespite\u00a7~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~", 4);
		// Two properties, no other properties and, further down, no collections; indexes 1 and 2
		// match the static constants.
		MDOUsoStrumento.SetNumProp(2);
		MDOUsoStrumento.SetNumOtherProp(0);
		DOMDProp MDP = new DOMDProp();
		MDOUsoStrumento.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDUSOSTRUMEN";
		MDP.Name = "IDUSOSTRUMENTO";
		MDP.UIName = "ID USO STRUMENTO";
		MDP.GUID = "BCA38372-DEDA-4D5E-A120-67F84790A1BB";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_USO_STRUMENTO";
		// Key column: required, at most 10 long.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOUsoStrumento.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRUSOSTRU";
		MDP.Name = "DESCRUSOSTRUMENTO";
		MDP.UIName = "DESCR USO STRUMENTO";
		MDP.GUID = "77FAAEEA-909A-46AA-8711-AD4D54FA3F2F";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_USO_STRUMENTO";
		MDP.Nullable = false;
		// Description: required, at most 80 long, and flagged as the column that describes a row.
		MDP.DescribeRow = true;
		MDOUsoStrumento.SetNumColl(0);
		return MDOUsoStrumento;
	}


	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_UsoStrumento();
		// The shared metadata is passed through IOTConnector with this instance's entry point each
		// time.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e) {
			System.err.println("[UsoStrumento.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}

	/**
	 * MyMDOInit is tried first and the entry point second; if both give null, the SetMainFrm call
	 * throws, the error is printed and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e) {
			System.err.println("[UsoStrumento.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}
			
	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception {
		InitDefaults();
		// Defaults are set before the metadata-driven initialization runs.
		MDOInit.Init(this);
	}

	/**
	 * Indexes 1 and 2 go through the typed setters; any other index goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == UsoStrumento.USOSTRUMENTO_IDUSOSTRUMEN)
			setIDUSOSTRUMEN(NewValue);
		else if (Idx == UsoStrumento.USOSTRUMENTO_DESCRUSOSTRU)
			setDESCRUSOSTRU(NewValue);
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

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6]; 
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++) {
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
	
	public void InternalValidate(int Reason, IDVariant bError) {
		// An error is raised only when the description is non-null and compares equal to the empty
		// string; a null value passes here and is left to the metadata validation called next.
		if (!(IDL.IsNull(getDESCRUSOSTRU()) || getDESCRUSOSTRU().compareTo(new IDVariant(""), true) != 0 )) {
			bError.set(IDVariant.TRUE);
			this.SetPropError(UsoStrumento.USOSTRUMENTO_DESCRUSOSTRU, "([DESCR_USO_STRUMENTO]<>'')");
		}
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}

	public static UsoStrumento CreateUsoStrumento() {
		return CreateUsoStrumento(null, null);
	}

	public static UsoStrumento CreateUsoStrumento(Object mainfrm, Object imdb) {
		return CreateUsoStrumento(mainfrm, imdb, null);
	}

	/**
	 * With no registered class name, a plain UsoStrumento is built. Otherwise the name is resolved
	 * through the application of mainfrm, or of mainfrmCF when mainfrm is null; if both are null,
	 * null is returned.
	 */
	public static UsoStrumento CreateUsoStrumento(Object mainfrm, Object imdb, Object mainfrmCF) {
		UsoStrumento newobj = null;
		if (ClassName == null)
			 newobj = new UsoStrumento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (UsoStrumento)app.CreateDocument(ClassName);
				else {
					// For a dotted name such as "Comp.Pkg.Doc", "Comp.Pkg" selects the component
					// and "Doc" names the document it creates; if that component is not found, a
					// message is logged and null is returned.
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (UsoStrumento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else {
						app.getDTTObj().AddMsg(1,"",191,"CreateUsoStrumento","Can't find component " + CompNameSpace + " while handling UsoStrumento class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	/**
	 * Once a name is set, every later CreateUsoStrumento call goes through the application
	 * factory; setting null restores direct construction.
	 */
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}
	
	/**
	 * Writes the concept onto the shared metadata property at that index, so it affects every
	 * instance; the lock is held on that property object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_UsoStrumento();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * The form name comes from the metadata and OnShow may replace it; an empty name opens no form
	 * and returns null.
	 */
	public WebForm Show(int OpenAs) {
		IDVariant ClassName;
		DOMDObj MD = GetMD();
		ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj) { 
		return obj instanceof UsoStrumento; 
	}

	public static String GetClassName(boolean FullName) {
		// Without FullName, the package prefix plus the dot is stripped when the class has a
		// package. For example, "ValleRio.UsoStrumento" becomes "UsoStrumento".
		return FullName ? UsoStrumento.class.getName() 
						:	(Glb.ClassWithPackage(UsoStrumento.class) 
								? UsoStrumento.class.getName().substring(UsoStrumento.class.getPackage().getName().length() + 1)
								: UsoStrumento.class.getName()); 
	}
		
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}
}

/*
 * Represents one row of the DOC_DISTRIBUZIONE table as a document object. It holds six scalar
 * properties in the inherited aVars slots, addressed by the index constants, plus one child
 * collection, DOCLISTEDIST. Column, key, link and check-query metadata is built once into a static
 * DOMDObj that every instance shares. SetMainFrm must run before metadata-driven work: it
 * allocates aVars, runs MyMDOInit.Initialize and passes the frame and IMDB to each collection. The
 * static factories build an instance either directly or through a class name set with
 * SetClassName, and OnInit fills the primary key from a database sequence.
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

public class DOCDISTRIBUZIONE extends IDDocument {
	/**
	 * Set only by the first SetMainFrm call that finds it null; later calls can replace IMDB but
	 * keep this frame.
	 */
	private MyWebEntryPoint			MainFrm;
	private IMDBObj					IMDB;
	/**
	 * Shared by every factory call. When null, the factory constructs this class directly;
	 * otherwise it names the class to create, optionally prefixed by a component namespace before
	 * the last dot.
	 */
	private static String			ClassName = null;

	// Props
	public static int				DOCDISTRIBUZ_IDDISTRIBUZI = 1;
	public static int				DOCDISTRIBUZ_IDREVISIONE = 2;
	public static int				DOCDISTRIBUZ_DATADISTRIBU = 3;
	public static int				DOCDISTRIBUZ_IDUTENTDISTR = 4;
	public static int				DOCDISTRIBUZ_NOTE = 5;
	public static int				DOCDISTRIBUZ_DISTRIBUITA = 6;
	/**
	 * Numbered in the other-property and collection sequence rather than the scalar one, so
	 * sharing the value 1 with DOCDISTRIBUZ_IDDISTRIBUZI does not clash.
	 */
	public static int				DOCDISTRIBUZ_DOCLISTEDIST = 1;
	/**
	 * MAX_VARS+BASE_VARS sizes aVars, so with BASE_VARS 0 it must cover the highest scalar index,
	 * 6.
	 */
	public static int				MAX_VARS = 6;
	public static int				BASE_VARS = 0;
	public static int				BASE_COLLS = 0;
	public IDCollection			DOCLISTEDIST = new IDCollection();

	/**
	 * Built lazily by GetDOMD_DOCDISTRIBUZIONE and then shared, unchanged in structure, by all
	 * instances.
	 */
	private static DOMDObj		MDODOCDISTRIBUZIONE;// Meta-data

	/**
	 * Each getter and setter pair reads or writes the aVars slot named by its index constant, so
	 * the constants must match the SetProp indexes in the metadata.
	 */
	public IDVariant getIDDISTRIBUZI(){
		return GetPropDirect(DOCDISTRIBUZ_IDDISTRIBUZI);
	}
	public void setIDDISTRIBUZI(IDVariant NewValue){
		ChangePropDirect(DOCDISTRIBUZ_IDDISTRIBUZI, NewValue, false);
	}
	public IDVariant getIDREVISIONE(){
		return GetPropDirect(DOCDISTRIBUZ_IDREVISIONE);
	}
	public void setIDREVISIONE(IDVariant NewValue){
		ChangePropDirect(DOCDISTRIBUZ_IDREVISIONE, NewValue, false);
	}
	public IDVariant getDATADISTRIBU(){
		return GetPropDirect(DOCDISTRIBUZ_DATADISTRIBU);
	}
	public void setDATADISTRIBU(IDVariant NewValue){
		ChangePropDirect(DOCDISTRIBUZ_DATADISTRIBU, NewValue, false);
	}
	public IDVariant getIDUTENTDISTR(){
		return GetPropDirect(DOCDISTRIBUZ_IDUTENTDISTR);
	}
	public void setIDUTENTDISTR(IDVariant NewValue){
		ChangePropDirect(DOCDISTRIBUZ_IDUTENTDISTR, NewValue, false);
	}
	public IDVariant getNOTE(){
		return GetPropDirect(DOCDISTRIBUZ_NOTE);
	}
	public void setNOTE(IDVariant NewValue){
		ChangePropDirect(DOCDISTRIBUZ_NOTE, NewValue, false);
	}
	public IDVariant getDISTRIBUITA(){
		return GetPropDirect(DOCDISTRIBUZ_DISTRIBUITA);
	}
	public void setDISTRIBUITA(IDVariant NewValue){
		ChangePropDirect(DOCDISTRIBUZ_DISTRIBUITA, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public DOCDISTRIBUZIONE() {//default constructor
		super();
	}

	/**
	 * With a null frame, aVars stays unallocated until SetMainFrm is called later.
	 */
	public DOCDISTRIBUZIONE(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (w!=null) SetMainFrm(w,imdb);
	}

	@SuppressWarnings("unchecked")
	public void SetMainFrm(Object mainfrm, Object imdb) {
		
		// True only when a new IMDB is given and either none is held or the new one reports a
		// larger DBSize. For example, a held size of 3 and a new size of 5 gives true, while two
		// equal sizes give false, so repeating the call after the frame is set does nothing.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		
		if (MainFrm == null || IMDBChanged) {
			
			if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			
			// Allocated once per instance, which also keeps MyMDOInit.Initialize from running
			// twice.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			
			DOMDObj MD = GetMD();
			// Collections are numbered from 1 up to GetNumColl (here just DOCLISTEDIST), so each
			// one receives the same frame and IMDB as the document.
			for (int i = 1; i<= MD.GetNumColl(); i++) {
				IDCollection c = (IDCollection) GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// Runs after the local fields and collections are set, so the superclass sees an
			// initialised document.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) return MainFrm.DocHelper;
		return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

    public void RefreshUI() {
    	if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }
    
    @SuppressWarnings("unchecked")
	public LinkedList GetModifiedList() {
    	if (MainFrm != null) return MainFrm.DOModifiedList;
    	return null;
    }
    
    @SuppressWarnings("unchecked")
	public HashMap  GetSchemaCache() {
    	if (MainFrm != null) return MainFrm.SchemaCache;
    	return null;
    }

	/**
	 * Open selects DBO() over GetDB(). Any exception, including one from a null MainFrm, falls
	 * back to the superclass connection.
	 */
	public IDConnection GetDBObj(boolean Open){
		try {
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}
		catch (Exception e){
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Synchronized so concurrent first callers wait while one builds the metadata; all later calls
	 * return the cached object.
	 */
	public synchronized static DOMDObj GetDOMD_DOCDISTRIBUZIONE() {//Meta-data
		if (MDODOCDISTRIBUZIONE != null) return MDODOCDISTRIBUZIONE;

		MDODOCDISTRIBUZIONE = new DOMDObj();
		MDODOCDISTRIBUZIONE.ObjTag = "DOCDISTRIBUZIONE";
		MDODOCDISTRIBUZIONE.ObjGUID = "06187789-5B0B-4BC1-A467-40A9BF0D7658";
		MDODOCDISTRIBUZIONE.UIName = "DOC DISTRIBUZIONE";
		MDODOCDISTRIBUZIONE.Services = 0;
		MDODOCDISTRIBUZIONE.BaseProps = 0;
		MDODOCDISTRIBUZIONE.BaseOtherProps = 0;
		MDODOCDISTRIBUZIONE.BaseColls = 0;

		MDODOCDISTRIBUZIONE.DBCode = "DOC_DISTRIBUZIONE";
		MDODOCDISTRIBUZIONE.DBSchema = "QualibusUnitTests..";
		MDODOCDISTRIBUZIONE.SequenceCode = "DOC_DISTRIBUZIONE_$F";
		MDODOCDISTRIBUZIONE.DBType = 256;

		// Each query template refers to properties by their Name between ~~ markers, such as
		// IDDISTRIBUZIONE and IDUTENTEDISTRIBUTORE, so renaming a property means changing these
		// strings too.
		MDODOCDISTRIBUZIONE.AddQuery("338C908E-E2EE-47BC-BBE6-17F82A5320BF", "DOCDISTRIBUZIONE_PK", "select 1 from DOC_DISTRIBUZIONE where ID_DISTRIBUZIONE=~~IDDISTRIBUZIONE~~", "~~!IDDISTRIBUZIONE~~=~~IDDISTRIBUZIONE~~", 1);
		MDODOCDISTRIBUZIONE.AddQuery("3E37B7D8-909A-4151-A0B6-C77E89AE5DE4", "DOCDISTRIBUZIONE_FK_DOC_DISTRIBUZIONE01", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEDISTRIBUTORE~~", "Utente§~~!IDUTENTEDISTRIBUTORE~~=~~IDUTENTEDISTRIBUTORE~~", 3);
		MDODOCDISTRIBUZIONE.AddQuery("3F68519C-8408-4B64-B9AF-09A24036A37A", "DOCDISTRIBUZIONE_FK_DOC_DISTRIBUZIONE02", "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~", "DOC REVISIONI§~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
		MDODOCDISTRIBUZIONE.AddQuery("BAB23D24-8A60-4040-93B0-2ED99A1CA881", "DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE01", "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_DISTRIBUZIONE=~~IDDISTRIBUZIONE~~", "DOC LISTE DISTRIBUZIONE§~~!IDDISTRIBUZIONE~~=~~IDDISTRIBUZIONE~~", 4);

		DOMDProp MDP;

		// The counts must agree with the SetProp indexes 1 to 6 and the single SetOtherProp below.
		MDODOCDISTRIBUZIONE.SetNumProp(6);
		MDODOCDISTRIBUZIONE.SetNumOtherProp(1);

		MDP = new DOMDProp();
		MDODOCDISTRIBUZIONE.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDDISTRIBUZI";
		MDP.Name = "IDDISTRIBUZIONE";
		MDP.UIName = "ID DISTRIBUZIONE";
		MDP.GUID = "9B6374A1-C40B-47B1-B441-713264933BCD";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_DISTRIBUZIONE";
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCDISTRIBUZIONE.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDREVISIONE";
		MDP.Name = "IDREVISIONE";
		MDP.UIName = "ID REVISIONE";
		MDP.GUID = "0C7DE72E-B620-4E03-BC23-8E5D2ABF8EBD";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links property 2 to a DocRevisione document by pairing that class's IDREVISIONE index
		// with this class's IDREVISIONE index.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("DocRevisione", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_DISTRIBUZIONE02");
		DOC.SetLinkedProp(0, DocRevisione.DOCREVISIONE_IDREVISIONE, DOCDISTRIBUZ_IDREVISIONE);
		MDP.DBCode = "ID_REVISIONE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCDISTRIBUZIONE.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "DATADISTRIBU";
		MDP.Name = "DATADISTRIBUZIONE";
		MDP.UIName = "DATA DISTRIBUZIONE";
		MDP.GUID = "2C55DA81-7887-4706-83A8-15546BA7018C";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_DISTRIBUZIONE";

		MDP = new DOMDProp();
		MDODOCDISTRIBUZIONE.SetProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IDUTENTDISTR";
		MDP.Name = "IDUTENTEDISTRIBUTORE";
		MDP.UIName = "ID UTENTE DISTRIBUTORE";
		MDP.GUID = "8E78C011-E4E6-4805-B8BE-AC9AC1059946";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_DISTRIBUZIONE01");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCDISTRIBUZ_IDUTENTDISTR);
		// The database column name differs from the property Name, and unlike the other key
		// columns this property does not set Nullable.
		MDP.DBCode = "ID_DISTRIBUTORE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDODOCDISTRIBUZIONE.SetProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "4375E058-4974-40BA-85FD-91E08081FB66";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 2000;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";

		MDP = new DOMDProp();
		MDODOCDISTRIBUZIONE.SetProp(6,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "DISTRIBUITA";
		MDP.Name = "DISTRIBUITA";
		MDP.UIName = "DISTRIBUITA";
		MDP.GUID = "832F50A4-BAED-48A7-80BF-BC0E53AB0B3E";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "DISTRIBUITA";
		MDP.Nullable = false;

		// Describes the collection that GetOtherPropByIndex(1) returns.
		MDP = new DOMDProp();
		MDODOCDISTRIBUZIONE.SetOtherProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "DOCLISTEDIST";
		MDP.Name = "DOCLISTEDISTRIBUZIONE";
		MDP.UIName = "DOC LISTE DISTRIBUZIONE";
		MDP.GUID = "9006EA5A-3BAA-4705-8A77-889AC9999DE5";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "DOCLISTEDISTRIBUZIONE";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		// Child rows are matched on IDDISTRIBUZI, which appears as both the parent key and the
		// child foreign key.
		MDODOCDISTRIBUZIONE.SetNumColl(1);
		DOMDColl MDC;

		MDC = new DOMDColl();
		MDODOCDISTRIBUZIONE.SetColl(1,MDC);
		MDC.Index = 1;
		MDC.Name = "DOCLISTEDISTRIBUZIONE";
		MDC.ChildrenName = "DOCLISTEDISTRIBUZIONE";
		MDC.Visible = true;
		MDC.PKColl.add("IDDISTRIBUZI");
		MDC.FKColl.add("IDDISTRIBUZI");

		return MDODOCDISTRIBUZIONE;
	}

	/**
	 * InitMetadata runs on every call, with whatever frame is current at that moment, against the
	 * shared metadata object.
	 */
	public DOMDObj GetMD() {//Meta-data
		DOMDObj md = GetDOMD_DOCDISTRIBUZIONE();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Any exception is printed to standard error and turns into a null result.
	 */
	public DOMDObj GetMD(String ClassName) {//Meta-data
		try {return MyMDOInit.GetMetaData(ClassName);}
		catch (Exception e){
			System.err.println("[DOCDISTRIBUZIONE.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * The frame is asked only when MyMDOInit yields null. If both yield null, the SetMainFrm call
	 * throws, the catch block logs it and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm !=null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e){
			System.err.println("[DOCDISTRIBUZIONE.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults(){
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init runs.
	 */
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Indexes outside 1 to 6 are passed on to the superclass.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue){
		if (Idx == DOCDISTRIBUZ_IDDISTRIBUZI) setIDDISTRIBUZI(NewValue);
		else if (Idx == DOCDISTRIBUZ_IDREVISIONE) setIDREVISIONE(NewValue);
		else if (Idx == DOCDISTRIBUZ_DATADISTRIBU) setDATADISTRIBU(NewValue);
		else if (Idx == DOCDISTRIBUZ_IDUTENTDISTR) setIDUTENTDISTR(NewValue);
		else if (Idx == DOCDISTRIBUZ_NOTE) setNOTE(NewValue);
		else if (Idx == DOCDISTRIBUZ_DISTRIBUITA) setDISTRIBUITA(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}
	
	public Object GetOtherPropByIndex(int Idx){
		switch(Idx){
			case 1: return DOCLISTEDIST;
			default: return super.GetOtherPropByIndex(Idx);
		}
	}

	/**
	 * Index 1 replaces the local collection field. Every index, 1 included, is then also passed to
	 * the superclass.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue){
		switch(Idx){
			case 1: DOCLISTEDIST = (IDCollection) NewValue; break;
			default:
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	 * With BASE_COLLS 0, only index 1 maps to DOCLISTEDIST.
	 */
	public IDCollection GetCollByIndex(int Idx){
		if (Idx == 1+BASE_COLLS) return DOCLISTEDIST;
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {

	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String SqlText[] = new String[6];
		// A freshly allocated array holds null in every slot, so this branch is taken and the
		// value source comes from the superclass.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		// Join SQL text
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i<6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					// Call OnSQLQuery to get additional where clause
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0) {
							SQL.append(" where ");
						}else {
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
	}

	/**
	 * Both shorter overloads pass nulls through to the three-argument factory.
	 */
	public static DOCDISTRIBUZIONE CreateDOCDISTRIBUZIONE() {
		return CreateDOCDISTRIBUZIONE(null, null);
	}
	public static DOCDISTRIBUZIONE CreateDOCDISTRIBUZIONE(Object mainfrm, Object imdb) {
		return CreateDOCDISTRIBUZIONE(mainfrm, imdb, null);
	}
	public static DOCDISTRIBUZIONE CreateDOCDISTRIBUZIONE(Object mainfrm, Object imdb,
			Object mainfrmCF) {
		DOCDISTRIBUZIONE newobj = null;
		// The casts require mainfrm to be a MyWebEntryPoint or null, and imdb to be an IMDBObj or
		// null.
		if (ClassName == null)
			newobj = new DOCDISTRIBUZIONE((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else {
			// mainfrmCF is used only when mainfrm is null. If both are null, the method returns
			// null.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// For a name such as "Comp.Sub.DocX", the namespace is "Comp.Sub" and the
				// component is asked for "DocX". A name without a dot is created by the
				// application itself.
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (DOCDISTRIBUZIONE) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = (WebEntryPoint) app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null){
						newobj = (DOCDISTRIBUZIONE) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else {
						// When the component is missing, a message and the class name are recorded
						// and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateDOCDISTRIBUZIONE" , "Can't find component " + CompNameSpace + " while handling DOCDISTRIBUZIONE class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	/**
	 * Affects every later factory call in the process.
	 */
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes into the shared static metadata, so the concept applies to all instances. Locking on
	 * the property object serialises concurrent writers of the same property.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_DOCDISTRIBUZIONE();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may change the form class name. An empty name means no form is opened and null is
	 * returned.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof DOCDISTRIBUZIONE);
	}

	public static String GetClassName(boolean FullName) {
		// FullName gives the qualified name. Otherwise, when Glb.ClassWithPackage is true, the
		// package and its dot are stripped, so "ValleRio.DOCDISTRIBUZIONE" becomes
		// "DOCDISTRIBUZIONE".
		return (FullName ? DOCDISTRIBUZIONE.class.getName() : Glb.ClassWithPackage(DOCDISTRIBUZIONE.class) ? DOCDISTRIBUZIONE.class.getName().substring(DOCDISTRIBUZIONE.class.getPackage().getName().length()+1) : DOCDISTRIBUZIONE.class.getName());
	}

	/**
	 * Forwards the query result to the frame's DocHelper only when one is present.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    	if (MainFrm.DocHelper != null){
    		MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    	}
    }
	
	/**
	 * Forwards to the frame's DocHelper when one is present, passing this document so the helper
	 * can fill in the property definition.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    	if (MainFrm.DocHelper != null){
    		MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    	}
    }

	/**
	 * Assigns the primary key from the next value of the DOCN_ID_DISTRIBUZIONE sequence. Any
	 * exception is handed to the frame's error object instead of being thrown.
	 */
	public void OnInit() {
		StringBuffer SQLDbg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			// Init Props
			TransCount = 0;
			IDVariant v_NEXTID = null;
			v_NEXTID = Sequence.getNextSequence( new IDVariant( "DOCN_ID_DISTRIBUZIONE" ),new IDVariant(-1L),this.MainFrm,this.IMDB);
			this.setIDDISTRIBUZI( new IDVariant( v_NEXTID ) );
		}
		catch (Exception e){
			MainFrm.ErrObj.ProcError("DOCDISTRIBUZIONE","OnInit",e);
		}
		
	}

}

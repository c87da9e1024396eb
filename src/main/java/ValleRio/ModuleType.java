/*
 * Implements a document class whose work is mostly handed to the IDDocument base, the MyMDOInit
 * helpers and the main web entry point. An instance must be bound through SetMainFrm, either by
 * the two-argument constructor or by the CreateModuleType factory, before most calls. That binding
 * is needed because collections, the document helper, error reporting and form display all reach
 * through MainFrm. Metadata is built once into a static DOMDObj shared by all instances and is
 * prepared for the main frame on each GetMD call. IDfromDescription and getValueMap find the
 * description and primary-key properties in that metadata and use them to look up or create
 * records, or to build description/ID maps.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class ModuleType extends IDDocument { 
	
	/**
	 * Main web entry point. SetMainFrm sets it at most once, and AfterSQLQuery,
	 * OnGetNamedPropertyDefinition and the error handlers below use it without a null check.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database handle. SetMainFrm replaces it only with a non-null one that reports a
	 * larger DBSize, or fills it on the first binding.
	 */
	private IMDBObj IMDB;
	// optional class name used by the class factory instead of this class
	private static String ClassName = null;


	// sizes of the variable and collection arrays
	static public int MAX_VARS = 0;
	/**
	 * Both values are 0 here, so the variable array allocated in SetMainFrm has length 0.
	 */
	static public int BASE_VARS = 0;
	static public int BASE_COLLS = 0;

	/**
	 * Takes no action for this class.
	 */
	public static void ImdbInit(IMDBObj IMDB) {
		}
	
	
	public ModuleType() {
	}

	/**
	 * A null w skips binding and leaves the document unbound, just as the no-argument constructor
	 * does.
	 */
	public ModuleType(MyWebEntryPoint w, IMDBObj imdb) {
	
		if (w != null)
			this.SetMainFrm(w,imdb);
	
	}
	
	public void SetMainFrm(Object mainfrm, Object imdb){
		
		// Example: with an IMDB of DBSize 10 held, a new one of size 12 sets this flag and
		// replaces it, while one of size 8 or a null argument leaves it false.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

		// A repeated call with the frame already set and no larger IMDB does nothing, so
		// collections are not re-wired.
		if ((MainFrm == null) || IMDBChanged){
			// the main frame is set only once; the IMDB may be replaced by a larger one
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Variables are allocated and initialized only on the first binding, and later
			// rebindings keep their values.
			if (this.aVars == null) {
				this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// pass refs to collection documents 
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				// Collections are fetched by 1-based index, up to and including GetNumColl.
				IDCollection c = this.GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
				}
			// pass refs to extended documents 
			super.SetMainFrm(mainfrm, imdb);
			}
		
	}

	public Object GetMainFrm() { return MainFrm; }
	
    public com.progamma.doc.IDDocHelper GetDocHelper() {
		// Returns null instead of failing when the document has not been bound.
		return MainFrm != null ?  MainFrm.DocHelper : null;
	}
	public Object GetIMDB() { return IMDB; }
	
	public void RefreshUI(){
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
		}
	
	public LinkedList GetModifiedList(){
		return MainFrm != null ? MainFrm.DOModifiedList : null;
	}

	public HashMap GetSchemaCache(){
		return MainFrm != null ? MainFrm.SchemaCache : null;
	}

	public com.progamma.IDConnection GetDBObj(boolean Open) {
		
		return super.GetDBObj(Open);

		}
	
	// cached metadata definition
	private static DOMDObj MDOModuleType = null;
	
	// builds the metadata once; use GetMD() to get it initialized for the main frame
	public synchronized static DOMDObj GetDOMD_ModuleType() {
		
		// Lazy, synchronized initialization: the first caller builds the definition, and every
		// later caller gets the same shared object.
		if (MDOModuleType != null) return MDOModuleType;
		// src maxprop=0 maxcoll=0
		MDOModuleType = new DOMDObj();
		MDOModuleType.ObjTag = "ModuleType";
		MDOModuleType.ObjGUID = "CF537547-38B8-4D6A-9D9F-2C50C358B630";
		MDOModuleType.UIName = "Module Type";
		MDOModuleType.Services = 0;
		MDOModuleType.BaseProps = 0;
		MDOModuleType.BaseOtherProps= 0;  
 		MDOModuleType.BaseColls = 0;
 		MDOModuleType.SetNumProp(0);
		MDOModuleType.SetNumOtherProp(0);
		MDOModuleType.SetNumColl(0);		
		return MDOModuleType;
		}

	public DOMDObj GetMD() {
		
		DOMDObj md = GetDOMD_ModuleType();
		// InitMetadata runs on every call, so callers get the shared definition prepared for this
		// document's main frame.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	public DOMDObj GetMD(String ClassName) {
		
		try {
			// Any exception is logged to standard error and turned into a null result.
			DOMDObj MD = MyMDOInit.GetMetaData(ClassName);
			return MD;
			}
		catch (Exception e) {
			System.err.println("[ModuleType.GetMD] Exception while computing MetaData: " + e);
			return null;
			}
		}
	
	// compute a top document by class name
	public IDDocument CreateDocument(String ClassName) {
		
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// Falls back to the main frame's factory only when the local one returns null. If both
			// give null, the SetMainFrm call below throws, and the catch logs it and returns null.
			if (d == null && this.MainFrm != null)
				d = this.MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
			}
		catch (Exception e) {
			System.err.println("[ModuleType.CreateDocument] Exception while creating document: " + e);
			return null;
			}
		
	}
	
	public void InitDefaults() {
		
		super.InitDefaults();
		
	}
		
	public void Init() throws Exception {
		
		// Defaults are applied before MDOInit.Init, so that initialization runs over the default
		// values.
		InitDefaults();
		MDOInit.Init(this);
		
	}
	
	public void SetPropByIndex(int Idx, com.progamma.IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}
	
	public Object GetOtherPropByIndex(int Idx){
		return super.GetOtherPropByIndex(Idx);
	}
	
	public void SetOtherPropByIndex(int Idx, Object NewValue){
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	
	public com.progamma.doc.IDCollection  GetCollByIndex(int Idx){
		return super.GetCollByIndex(Idx);
	}
		
	public void GetMasterQuery(String[] SqlText, com.progamma.IDVariant MasterTableAlias, LinkedList ColAssignment){
	}
		
	public void GetValueSource(com.progamma.IDVariant SQLStmt, LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc) {
	  
		// All six entries start null, so as written the first branch is taken on each call, and
		// the assembly loop runs only if SqlText is filled in.
		String SqlText[] = new String[6];
		// no customization, just work by calling subs up the chain
		if (SqlText[0] == null){
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
			}
		
		StringBuffer SQL = new StringBuffer();
		// Parts are appended in index order. Extra conditions returned in AddWC are joined with "
		// where " when part 2 is empty and " and " otherwise; for example, part 2 "" and AddWC
		// "A=1" end the text with " where A=1".
		for (int i=0; i < 6; i++)  
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				// after the WHERE part, ask the document for additional conditions
				if (i==2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						// no conditions yet: start the WHERE clause
						if (SqlText[i].length() == 0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
						}
					}
				}
		SQLStmt.set(new IDVariant(SQL.toString()));
		return;
	    
	}

	
	/**
	 * Validation is handled entirely by MDOInit.InternalValidate.
	 */
	public void InternalValidate(int Reason, com.progamma.IDVariant bError) {
		
		// no statement: just go up the chain now
			MDOInit.InternalValidate(this, Reason, bError);

	}
	
	
	public String GetDBExpr(int PropIdx) {

		// Returns an empty string for every property index.
		return "";

	}

	// class factory 
	public static ModuleType CreateModuleType() {
		return CreateModuleType(null, null);	
	}

	public static ModuleType CreateModuleType(Object mainfrm, Object imdb) {
		return CreateModuleType(mainfrm, imdb, null);	
	}

	// mainfrmCF is used when no mainfrm is given
	public static ModuleType CreateModuleType(Object mainfrm, Object imdb, Object mainfrmCF) {
		
        ModuleType newobj = null;
        
		// With no class name registered, a plain ModuleType is built and bound directly, and
		// mainfrmCF is ignored on this path.
		if (ClassName == null)
			newobj = new ModuleType((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		
		else {

			if (mainfrm == null)
				mainfrm = mainfrmCF;
			// With a class name set but neither mainfrm nor mainfrmCF given, nothing is created
			// and null is returned.
			if (mainfrm != null){
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// it may belong to factories defined in the dependency components
				if (ClassName.lastIndexOf('.') == -1){
					newobj = (ModuleType) app.CreateDocument(ClassName);
					}
				else {
					// Example: ClassName "Comp.Sub.MyModule" is looked up as document "MyModule"
					// in the component for namespace "Comp.Sub". The result is cast to ModuleType,
					// so the registered class must extend it.
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint Cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (Cmp != null)
						newobj = (ModuleType) Cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') +1));
					else{
						// A missing component is reported to the application's message object, and
						// the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateModuleType", "Can't find component " + CompNameSpace + " while handling ModuleType class factory"); 
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName); 
						}
					}
				}
			}
        
        return newobj;
	}
	
	/**
	 * Uses the same class lock as GetDOMD_ModuleType, and the new name affects every later
	 * CreateModuleType call.
	 */
	public synchronized static void SetClassName(String cn) { ClassName = cn; }

	public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept){
		DOMDObj MD = GetDOMD_ModuleType();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The property definition is shared by all instances through the static metadata, so the
		// write is done under that definition's own lock.
		synchronized(MPR){
			MPR.Concept = Concept.stringValue();
			}
	}
	
	// opens the form named by the metadata, which OnShow may change
	public WebForm Show(int OpenAs) {

		DOMDObj MD = GetMD();
		com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
		// OnShow receives the form name in a mutable IDVariant and may replace or blank it. An
		// empty name means no form is opened and null is returned.
		this.OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
     		return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);   	  
		else
			 return null;
	}

	static public boolean IsMyInstance(Object obj) { return (obj instanceof ModuleType); }

	static public String GetClassName(boolean FullName) { 
		// Example: for a class named "ValleRio.ModuleType" the short name is "ModuleType", but
		// only when ClassWithPackage reports a package.
		return FullName ?  ModuleType.class.getName() : (Glb.ClassWithPackage(ModuleType.class) ? 
				ModuleType.class.getName().substring(ModuleType.class.getPackage().getName().length()+1) : ModuleType.class.getName());
	}

	/**
	 * Requires SetMainFrm to have run first, because MainFrm is dereferenced before the helper
	 * check.
	 */
	public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, com.progamma.IDVariant Type, com.progamma.IDCachedRowSet RecordSet, com.progamma.IDVariant Error){
	  
		// delegate to the document helper
		if (this.MainFrm.DocHelper != null)
			this.MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	 
	}
	
	/**
	 * Like AfterSQLQuery, this requires a bound MainFrm and does nothing when no document helper
	 * is set.
	 */
	public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition){

		//   Customization of Get Named Property definition.
		//   PropertyName: Name of the property (not case-sensitive).
		//   PropertyDefinition: Property Definition. Can be Modified in order to redefine the field.
		// delegate to the document helper
		if (this.MainFrm.DocHelper != null)
			this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	 
	}
	 
	 public boolean shouldTabBeVisible(com.progamma.IDVariant tabName)
	{
		 StringBuffer Stat = new StringBuffer();
		int TransCount = 0, ReturnStatus = 0;

		try {

		TransCount = 0;

		return new com.progamma.IDVariant(0L).booleanValue();

		} catch(java.lang.Exception _e) {

		this.MainFrm.ErrObj.ProcError("ModuleType", "shouldTabBeVisible", _e);
		return false;
		}

	}	 
	
	 public com.progamma.IDVariant loadFromDescription(com.progamma.IDVariant description)
	{
	StringBuffer Stat = new StringBuffer();
	int TransCount = 0, ReturnStatus = 0;

	try {

	TransCount = 0;

	com.progamma.IDVariant v_ID = new com.progamma.IDVariant(0,1);
	return v_ID;

	} catch(java.lang.Exception _e) {

	this.MainFrm.ErrObj.ProcError("ModuleType", "loadFromDescription", _e);
	return new com.progamma.IDVariant();
	}

	}

	 public com.progamma.IDVariant IDfromDescription(com.progamma.IDVariant description)
	{
	StringBuffer Stat = new StringBuffer();
	int TransCount = 0, ReturnStatus = 0;

	try {

	TransCount = 0;

	com.progamma.doc.DOMDObj v_STRUCTURE = null;

	//finding the description column and the PrimaryKey column of this instance
	v_STRUCTURE = this.GetMD();
	com.progamma.IDVariant v_PROPERTCOUNT = null;
	v_PROPERTCOUNT =(new com.progamma.IDVariant(v_STRUCTURE.GetNumProp()));
	com.progamma.IDVariant v_DESCPROPINDE = new com.progamma.IDVariant(0,1);
	com.progamma.IDVariant v_PKPROPEINDEX =  new com.progamma.IDVariant(0,1);
	com.progamma.IDVariant I = new com.progamma.IDVariant(0,1);
	// Scans properties 1 through GetNumProp and keeps the first one marked DescribeRow; an index
	// of 0 means none was found.
	for(I = new com.progamma.IDVariant(1L); (I.compareTo( v_PROPERTCOUNT, true) <= 0); I = com.progamma.IDL.Add(I,new com.progamma.IDVariant(1L))){
	com.progamma.doc.DOMDProp v_PROPERTY = null;
	v_PROPERTY = (v_STRUCTURE.GetProp(I.intValue()));
	 if((v_PROPERTY.DescribeRow)){
	 v_DESCPROPINDE = new com.progamma.IDVariant(I);
	break;
	 };
	}
	com.progamma.IDVariant J = new com.progamma.IDVariant(0,1);
	// Same scan for the first primary-key property. If none is found, index 0 is what later
	// reaches GetPropByIndex.
	for(J = new com.progamma.IDVariant(1L); (J.compareTo( v_PROPERTCOUNT, true) <= 0); J = com.progamma.IDL.Add(J,new com.progamma.IDVariant(1L))){
	com.progamma.doc.DOMDProp v_PROPERTY = null;
	v_PROPERTY = (v_STRUCTURE.GetProp(J.intValue()));
	 if((v_PROPERTY.PK)){
	 v_PKPROPEINDEX = new com.progamma.IDVariant(J);
	break;
	 };
	}

	//if no description column is found return 0.
	if((v_DESCPROPINDE.compareTo( new com.progamma.IDVariant(0L), true) > 0)){
	// The description is written into this document before LoadFromDB. On a successful load, the
	// primary-key value is returned as a string.
	this.SetPropByIndex(v_DESCPROPINDE.intValue(),description);
	
	//loading record or creating an id.
	try{
	this.LoadFromDB(new com.progamma.IDVariant(0L).intValue());
	com.progamma.IDVariant v_MAINID = null;
	v_MAINID = (this.GetPropByIndex(v_PKPROPEINDEX.intValue()));
	return (com.progamma.IDL.ToString((v_MAINID)));
	} catch(java.lang.Exception ex){
	// If loading throws, Init resets the document, the description is set again and the record is
	// saved. The new primary key is returned when SaveToDB reports success, and 0 otherwise.
	this.Init();
	this.SetPropByIndex(v_DESCPROPINDE.intValue(),description);

	//loading record or creating an id.
	com.progamma.IDVariant v_NEWID = new com.progamma.IDVariant(0,1);
	// Exceptions from saving are swallowed here, so the result is then the initial value of
	// v_NEWID rather than an error report.
	try{
	com.progamma.IDVariant v_OK = null;
	v_OK = (new com.progamma.IDVariant(this.SaveToDB()));
	 if((v_OK.booleanValue())){
	v_NEWID =
	this.GetPropByIndex(v_PKPROPEINDEX.intValue());
	 }
	 else{
	v_NEWID =( new com.progamma.IDVariant(0L));
	 };
	} catch(java.lang.Exception _e) {

	}
	return (com.progamma.IDL.ToString((v_NEWID)));
	}
	}
	// Without a description property, the string "0" is returned and nothing is loaded or saved.
	return (new com.progamma.IDVariant("0"));


	} catch(java.lang.Exception _e) {

	// Any other exception goes to the main frame's error object, and an empty IDVariant is
	// returned.
	this.MainFrm.ErrObj.ProcError("ModuleType", "IDfromDescription", _e);
	return new com.progamma.IDVariant();
	}

	}
	
	 public com.progamma.IDMap getValueMap(com.progamma.IDVariant export)
	{
	StringBuffer Stat = new StringBuffer();
	int TransCount = 0, ReturnStatus = 0;

	try {

	TransCount = 0;

	com.progamma.IDMap v_MAP = null;

	//finding the description column and the PrimaryKey column of this instance
	v_MAP = (new com.progamma.IDMap());
	com.progamma.doc.DOMDObj v_STRUCTURE = null;
	v_STRUCTURE = this.GetMD();
	com.progamma.IDVariant v_PROPERTCOUNT = null;
	v_PROPERTCOUNT =(new com.progamma.IDVariant(v_STRUCTURE.GetNumProp()));
	com.progamma.IDVariant v_DESCPROPINDE = new com.progamma.IDVariant(0,1);
	com.progamma.IDVariant v_PKPROPEINDEX =  new com.progamma.IDVariant(0,1);
	com.progamma.IDVariant I = new com.progamma.IDVariant(0,1);
	for(I = new com.progamma.IDVariant(1L); (I.compareTo( v_PROPERTCOUNT, true) <= 0); I = com.progamma.IDL.Add(I,new com.progamma.IDVariant(1L))){
	com.progamma.doc.DOMDProp v_PROPERTY = null;
	v_PROPERTY = (v_STRUCTURE.GetProp(I.intValue()));
	 if((v_PROPERTY.DescribeRow)){
	 v_DESCPROPINDE = new com.progamma.IDVariant(I);
	break;
	 };
	}
	com.progamma.IDVariant J = new com.progamma.IDVariant(0,1);
	for(J = new com.progamma.IDVariant(1L); (J.compareTo( v_PROPERTCOUNT, true) <= 0); J = com.progamma.IDL.Add(J,new com.progamma.IDVariant(1L))){
	com.progamma.doc.DOMDProp v_PROPERTY = null;
	v_PROPERTY = (v_STRUCTURE.GetProp(J.intValue()));
	 if((v_PROPERTY.PK)){
	 v_PKPROPEINDEX = new com.progamma.IDVariant(J);
	break;
	 };
	}

	//if no description column is found return an empty map.
	if((v_DESCPROPINDE.compareTo( new com.progamma.IDVariant(0L), true) > 0)){
	com.progamma.doc.IDCollection v_DOCUMENTS1 = null;
	v_DOCUMENTS1 = new com.progamma.doc.IDCollection();
	// Loads documents of this type into a new collection, and each element is then cast to
	// ModuleType.
	this.LoadCollectionBE(v_DOCUMENTS1, new com.progamma.IDVariant(0L).booleanValue(), new com.progamma.IDVariant(0L).intValue());
		ListIterator L9 = v_DOCUMENTS1.GetLoopCollection().listIterator();
		while(L9.hasNext()) {
			ModuleType C9_DOCUMENTS = (ModuleType) L9.next();
	com.progamma.IDVariant v_DESCRIPTION = null;
	v_DESCRIPTION =
	C9_DOCUMENTS.GetPropByIndex(v_DESCPROPINDE.intValue());
	com.progamma.IDVariant v_MAINID = null;
	v_MAINID =
	C9_DOCUMENTS.GetPropByIndex(v_PKPROPEINDEX.intValue());

	//adding values from the IDs to the map or adding description to the map depending on the import/export direction.
	 if((export.booleanValue())){
	// Export direction: the key is the primary key as text and the value is the description.
	v_MAP.set_Value(com.progamma.IDL.ToString((v_MAINID)),v_DESCRIPTION);
	 }
	 else{
	// Import direction keys on the description upper-cased with spaces removed, so "Main Module"
	// and "main module" both become "MAINMODULE", with the primary key as the value.
	v_DESCRIPTION =( com.progamma.IDL.Replace(com.progamma.IDL.Upper(v_DESCRIPTION), new com.progamma.IDVariant(" "), new com.progamma.IDVariant("")));
	v_MAP.set_Value(v_DESCRIPTION,v_MAINID);
	 };
	  }

		
	}
	// Without a description property, the map is returned empty.
	return v_MAP;


	} catch(java.lang.Exception _e) {

	// On an exception, the error goes to the main frame's error object and null is returned, not
	// an empty map.
	this.MainFrm.ErrObj.ProcError("ModuleType", "getValueMap", _e);
	return null;
	}

	}
	

}

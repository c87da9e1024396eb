/*
 * Defines a document type that has no properties or collections of its own and whose main job is
 * opening stored files. Its static open method looks at the container's type and hands a
 * ModuleDocument or a Documento to a matching helper. Each helper either starts an
 * OnlyOfficeEditorController, when the file extension is one the editor supports, or downloads the
 * file through the main frame; the helper returns the resulting path. The rest keeps the document
 * wired to its main frame and in-memory database and builds its shared metadata once.
 */
package ValleRio;

import OO.OnlyOfficeTools;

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

public class OnlyOfficeDocumentOpener extends IDDocument {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	private static DOMDObj MDOOnlyOfficeDocumentOpener;


	public static void ImdbInit(IMDBObj IMDB) {
	}

	public OnlyOfficeDocumentOpener() {
		super();
	}

	/**
	 * A null frame leaves the object unbound; SetMainFrm must then be called before the
	 * frame-dependent accessors return anything but null.
	 */
	public OnlyOfficeDocumentOpener(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}

	/**
	 * The frame is stored only once, the first time it is non-null. The database is replaced only
	 * when the new one reports a larger DBSize: with a current size of 10, a new size of 12 is
	 * taken and a new size of 8 is ignored.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// The variable array and MyMDOInit initialisation run only on the first binding, so
			// rebinding to a larger database keeps the existing values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are indexed from 1. The metadata declares zero collections, so with this
			// class's metadata the body does not run.
			for (int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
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
	
	public IDConnection GetDBObj(boolean Open) {
		IDConnection oConn = super.GetDBObj(Open);
		return oConn;
	}

	/**
	 * Builds the shared metadata lazily, once per class. The method is synchronized so that
	 * concurrent first calls do not create two instances.
	 */
	public synchronized static DOMDObj GetDOMD_OnlyOfficeDocumentOpener() {
		if (MDOOnlyOfficeDocumentOpener != null)
			return MDOOnlyOfficeDocumentOpener;
		
		MDOOnlyOfficeDocumentOpener = new DOMDObj();
		
		MDOOnlyOfficeDocumentOpener.ObjTag = "OnlyOfficeDocumentOpener";
		MDOOnlyOfficeDocumentOpener.ObjGUID = "B8A49C65-B826-4132-B228-77BCB1CFF9A1";
		MDOOnlyOfficeDocumentOpener.UIName = "Only Office Document Opener";
		MDOOnlyOfficeDocumentOpener.Services = 0;

		MDOOnlyOfficeDocumentOpener.BaseProps = 0;
		MDOOnlyOfficeDocumentOpener.BaseOtherProps = 0;
		MDOOnlyOfficeDocumentOpener.BaseColls = 0;
		MDOOnlyOfficeDocumentOpener.SetNumProp(0);
		MDOOnlyOfficeDocumentOpener.SetNumOtherProp(0);
		MDOOnlyOfficeDocumentOpener.SetNumColl(0);
		return MDOOnlyOfficeDocumentOpener;
	}
	
	public DOMDObj GetMD() {
		// Each call also runs IOTConnector.InitMetadata against the current main frame before the
		// shared metadata is returned.
		DOMDObj md = OnlyOfficeDocumentOpener.GetDOMD_OnlyOfficeDocumentOpener();
		IOTConnector.InitMetadata((Object) GetMainFrm(), (DOMDObj) md);
		
		return md;
	}
	
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[OnlyOfficeDocumentOpener.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	
	/**
	 * Tries MyMDOInit first and falls back to the main frame's factory. The result is bound to
	 * this document's frame and database. Any exception is printed to standard error and yields
	 * null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null)
				if (MainFrm != null)
					d = MainFrm.CreateDocument(ClassName);
				
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[OnlyOfficeDocumentOpener.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();

	}

	/**
	 * Defaults are set before MDOInit.Init, so the initialisation sees default values.
	 */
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
		return;
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
		String[] SqlText = new String[6];
		if (SqlText[0] == null){
			super.GetValueSource(SQLStmt,ColAssignment, Coll, DummyDoc);
			return;
		}
		
		//Let the document add its own condition after the third part of the query
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++){
			if (SqlText[i] == null) continue;
			SQL.append(SqlText[i]);
			if (i == 2){
				IDVariant AddWC = new IDVariant();
				DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L), AddWC);
				if (AddWC.stringValue().length() > 0){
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
	
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}
	
//	Properties Baseclass values
	public String GetDBExpr(int PropIdx){
 	switch (PropIdx){
 	default: 	return "";
	 }
	}
	
	public static OnlyOfficeDocumentOpener CreateOnlyOfficeDocumentOpener() {
		return CreateOnlyOfficeDocumentOpener(null, null);
	}
	
	public static OnlyOfficeDocumentOpener CreateOnlyOfficeDocumentOpener(Object mainfrm, Object imdb) {
		return CreateOnlyOfficeDocumentOpener(mainfrm, imdb, null);
	}
	
	/**
	 * With no class name registered, builds this class directly. Otherwise it builds through the
	 * application, using mainfrmCF when mainfrm is null. A name such as "Comp.Opener" is split at
	 * the last dot into the component namespace "Comp" and the class "Opener". If both frames are
	 * null, or the component is missing, the result is null, and the missing component is logged
	 * as a message.
	 */
	public static OnlyOfficeDocumentOpener CreateOnlyOfficeDocumentOpener(Object mainfrm, Object imdb, Object mainfrmCF) {
		OnlyOfficeDocumentOpener newobj = null;
		if (ClassName == null)
			newobj = new OnlyOfficeDocumentOpener((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (OnlyOfficeDocumentOpener) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (OnlyOfficeDocumentOpener) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateOnlyOfficeDocumentOpener",
								"Can't find component " + CompNameSpace + " while handling OnlyOfficeDocumentOpener class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	/**
	 * Synchronized so that a class name set here is seen by later factory calls.
	 */
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}
	
	/**
	 * The metadata is shared by every instance, so the concept change applies class-wide. The lock
	 * on the property object serialises concurrent writers.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_OnlyOfficeDocumentOpener();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	
	public WebForm Show (int OpenAs) {
		DOMDObj MD = GetMD();
		// OnShow may rewrite the form name. An empty name means no form is opened and null is
		// returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			WebForm f = WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
			return f;
		}
		else
			return null;
	}
	
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof OnlyOfficeDocumentOpener);
	}
	
	public static String GetClassName(boolean FullName) {
		// With FullName false, strips the package prefix only when Glb.ClassWithPackage reports
		// one, e.g. "ValleRio.OnlyOfficeDocumentOpener" becomes "OnlyOfficeDocumentOpener".
		return FullName ? OnlyOfficeDocumentOpener.class.getName() : (Glb.ClassWithPackage(OnlyOfficeDocumentOpener.class) ? OnlyOfficeDocumentOpener.class.getName().substring(OnlyOfficeDocumentOpener.class.getPackage().getName().length() + 1) : OnlyOfficeDocumentOpener.class.getName());
	}
	
	/**
	 * Forwards to the frame's document helper when one is set; otherwise the call does nothing.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
		if (MainFrm.DocHelper != null){
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
	}
	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
		if (MainFrm.DocHelper != null){
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	}


	/**
	 * Returns the path of the opened file. Both type checks run in turn, so a container matching
	 * neither returns the variant initialised below unchanged. An exception is reported through
	 * the frame's error object and yields a new, default variant.
	 */
	public static IDVariant open(
			IDDocument container, WebForm caller, IDVariant mode, 
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer OOEC_SETUP_ACCOUNTS_IDs = new StringBuffer();

		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			{
				IDVariant v_OPENFILEPATH = new IDVariant (0, 5 );

				if ( ModuleDocument.IsMyInstance(container)) {
					ModuleDocument v_MDCONTAINER = null;
					v_MDCONTAINER = (ModuleDocument)container;
					v_OPENFILEPATH = openModuleDocument(v_MDCONTAINER,caller,mode,MainFrm,IMDB);
				}

				if ( Documento.IsMyInstance(container)) {
					Documento D = null;
					D = (Documento)container;
					v_OPENFILEPATH = openDocumento(D,caller,mode,MainFrm,IMDB);
				}

				return v_OPENFILEPATH;
			}
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("OnlyOfficeDocumentOpener","open", _e);
			return new IDVariant ();
		}
	}

	/**
	 * Helper for module attachments, reached only through open.
	 */
	private static IDVariant openModuleDocument(
			ModuleDocument moduleDoc, WebForm caller, IDVariant mode, 
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer OOEC_SETUP_ACCOUNTS_IDs = new StringBuffer();



		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			{
				IDVariant v_OPENFILEPATH = new IDVariant (0, 5 );

				// Editor support is judged from the file extension, using the frame and database
				// held by the frame's OOObject rather than the arguments passed in.
				if ( OnlyOfficeTools.extensionIsSupportedByEditor(moduleDoc.getESTENSIOFILE() , MainFrm.OOObject.MainFrm, MainFrm.OOObject.IMDB) ) {

					IDVariant v_DOCFILEID = null;
					// The file id is passed to the controller as a string. The controller must be
					// opened before its file path is read.
					v_DOCFILEID = IDL.ToString ( moduleDoc.getIDDOCFILE() );

					OnlyOfficeEditorController v_OOEC = null;
					v_OOEC = OnlyOfficeEditorController.create(moduleDoc,caller,v_DOCFILEID,mode,MainFrm,IMDB);
					v_OOEC.open();

					v_OPENFILEPATH = v_OOEC.getFilePath();
				} 


				else {

					IDVariant v_EXTRFILEPATH = null;
					// Unsupported formats are extracted to a file path and handed to the frame's
					// download helper. A copy of that path is returned.
					v_EXTRFILEPATH = moduleDoc.getFilePath( new IDVariant(0L) );

					MainFrm.OPENDOCUMANA.downloadFile(v_EXTRFILEPATH);

					v_OPENFILEPATH = new IDVariant(v_EXTRFILEPATH);
				}


				return v_OPENFILEPATH;
			}
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("OnlyOfficeDocumentOpener","openModuleDocument", _e);
			return new IDVariant ();
		}
	}

	/**
	 * Mirrors openModuleDocument for Documento containers. The controller is keyed by the document
	 * id instead of a file id.
	 */
	private static IDVariant openDocumento(
			Documento documento, WebForm caller, IDVariant mode,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer OOEC_SETUP_ACCOUNTS_IDs = new StringBuffer();



		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			{
				IDVariant v_OPENFILEPATH = new IDVariant (0, 5 );

				if ( OnlyOfficeTools.extensionIsSupportedByEditor(documento.getESTENSIOFILE() , MainFrm.OOObject.MainFrm, MainFrm.OOObject.IMDB) ) {

					IDVariant v_ORIGIOBJECID = null;
					v_ORIGIOBJECID = IDL.ToString ( documento.getIDDOCUMENTO() );

					OnlyOfficeEditorController v_OOEC = null;
					v_OOEC = OnlyOfficeEditorController.create(documento,caller,v_ORIGIOBJECID,mode,MainFrm,IMDB);
					v_OOEC.open();

					v_OPENFILEPATH = v_OOEC.getFilePath();
				} 


				else {

					IDVariant v_EXTRFILEPATH = null;
					// Uses the downloadable path with an empty string and zero as arguments, where
					// the module branch uses getFilePath.
					v_EXTRFILEPATH = documento.GetDownloadbleFilePath( new IDVariant(""),new IDVariant(0L) );

					MainFrm.OPENDOCUMANA.downloadFile(v_EXTRFILEPATH);

					v_OPENFILEPATH = new IDVariant(v_EXTRFILEPATH);
				}


				return v_OPENFILEPATH;
			}
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("OnlyOfficeDocumentOpener","openDocumento", _e);
			return new IDVariant ();
		}
	}

}

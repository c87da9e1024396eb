/*
 * Holds one uploaded file as a framework document: a description, the raw data, the extension, the
 * path where the data was saved and a flag for whether the description is enabled, plus an array
 * of allowed extensions. Property metadata is built once in a shared static object, and the index
 * constants must match the indexes given there. A typical path is create() to build and fill an
 * instance, then setExtension(), then computeBlob(). computeBlob() writes DATA to the entry
 * point's temp folder under a new GUID name ending in FILEEXTENSIO, and records that path in
 * RESUFILEPATH. supportedExtensionsAsFileTypesString() turns the stored extensions into a
 * file-type filter string.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.GUID;
import com.progamma.IDArray;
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

public class DocumentUploadHelper  extends IDDocument {	

	/**
	 * Entry point that supplies DocHelper, TempPath, ErrObj and the toolbox object; assigned only
	 * on the first SetMainFrm call and kept afterwards.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced in SetMainFrm whenever a non-null object with a larger DBSize arrives.
	 */
	private IMDBObj IMDB;
	/**
	 * When non-null, the static factories create the instance through the application or a
	 * component instead of calling the constructor; it is changed only through SetClassName.
	 */
	private static String ClassName   = null;	
	
	/**
	 * Indexes 1 to 5 match the SetProp indexes in GetDOMD_DocumentUploadHelper and address slots
	 * read by GetPropDirect and written by ChangePropDirect.
	 */
	public static int DOCUUPLOHELP_DESCRIPTION = 1;
	public static int DOCUUPLOHELP_DATA = 2;
	public static int DOCUUPLOHELP_RESUFILEPATH = 3;
	public static int DOCUUPLOHELP_FILEEXTENSIO = 4;
	public static int DOCUUPLOHELP_ENABLEDESCRI = 5;

	/**
	 * Sizes aVars in SetMainFrm, so it must be at least the highest property index: 5 + 0 = 5
	 * slots.
	 */
	public static int MAX_VARS         = 5;
	public static int BASE_VARS        = 0;
	public static int BASE_COLLS        = 0;	
	
	public IDVariant   getDESCRIPTION() { return GetPropDirect(DOCUUPLOHELP_DESCRIPTION);}
	public void	   setDESCRIPTION(IDVariant NewValue) { ChangePropDirect(DOCUUPLOHELP_DESCRIPTION, NewValue,false);}		
	public IDVariant   getDATA() { return GetPropDirect(DOCUUPLOHELP_DATA);}
	public void	   setDATA(IDVariant NewValue) { ChangePropDirect(DOCUUPLOHELP_DATA, NewValue,false);}		
	public IDVariant   getRESUFILEPATH() { return GetPropDirect(DOCUUPLOHELP_RESUFILEPATH);}
	public void	   setRESUFILEPATH(IDVariant NewValue) { ChangePropDirect(DOCUUPLOHELP_RESUFILEPATH, NewValue,false);}		
	public IDVariant   getFILEEXTENSIO() { return GetPropDirect(DOCUUPLOHELP_FILEEXTENSIO);}
	public void	   setFILEEXTENSIO(IDVariant NewValue) { ChangePropDirect(DOCUUPLOHELP_FILEEXTENSIO, NewValue,false);}		
	public IDVariant   getENABLEDESCRI() { return GetPropDirect(DOCUUPLOHELP_ENABLEDESCRI);}
	public void	   setENABLEDESCRI(IDVariant NewValue) { ChangePropDirect(DOCUUPLOHELP_ENABLEDESCRI, NewValue,false);}		
	
	/**
	 * Exposed as "other" property 1; it stays null until create(), setSupportedExtensions() or
	 * initializeDocTipiFileSupportExtensions() fills it.
	 */
	public IDArray SUPPOREXTENS = null;
	
	public static void ImdbInit(IMDBObj imdb)
	{
	}
	
	public DocumentUploadHelper ()
	{
	}
	
	public DocumentUploadHelper (MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w,imdb);
	}
		
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Example: with a stored IMDB of DBSize 10, a new one of size 12 triggers a refresh, but
		// one of size 8 does not; a null imdb never does.
		boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize())));
		if ((MainFrm == null) || IMDBChanged)
		{
			// The first entry point sticks, so later calls can update IMDB but never switch the
			// entry point.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Allocating aVars only when null makes MyMDOInit.Initialize run once per instance,
			// even though this block can run again whenever IMDB grows.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];			  	        
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// The metadata declares zero collections, so for this class there is nothing to rewire
			// here.
			for(int i=1;i<=MD.GetNumColl();i++)
			{								
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is called last, after the local fields and collections already point
			// at the new objects.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() { return MainFrm;}
	
	public IDDocHelper GetDocHelper() { if (MainFrm!=null) return MainFrm.DocHelper; else return null;}
	public Object GetIMDB() { return IMDB;}
	public void RefreshUI() { if (MainFrm!=null) MainFrm.set_RefreshUI(true); }
	public LinkedList GetModifiedList() { if (MainFrm!=null) return MainFrm.DOModifiedList; else return null;}
	public HashMap GetSchemaCache() { if (MainFrm!=null) return MainFrm.SchemaCache; else return null;}
	public IDConnection GetDBObj(boolean Open) {return super.GetDBObj(Open);}
	
	
	private static DOMDObj MDODocumentUploadHelper;
	/**
	 * Lazily builds the metadata once and shares it across every instance; synchronized so that
	 * concurrent first callers cannot build two copies.
	 */
	public static synchronized DOMDObj GetDOMD_DocumentUploadHelper()
    {	
			if (MDODocumentUploadHelper != null) return MDODocumentUploadHelper;						
			MDODocumentUploadHelper = new DOMDObj();
			MDODocumentUploadHelper.ObjTag = "DocumentUploadHelper";
			MDODocumentUploadHelper.ObjGUID = "87B440C9-DF8E-4366-AEE7-93CED436A81C";
			MDODocumentUploadHelper.UIName = "Document Upload Helper";
			MDODocumentUploadHelper.Services = 0;		
			MDODocumentUploadHelper.BaseProps = 0;
			MDODocumentUploadHelper.BaseOtherProps = 0;
 			MDODocumentUploadHelper.BaseColls = 0;  
			// Five regular properties and one "other" property; their indexes must stay aligned
			// with the DOCUUPLOHELP_ constants and with GetOtherPropByIndex.
			MDODocumentUploadHelper.SetNumProp(5);
			MDODocumentUploadHelper.SetNumOtherProp(1);
			DOMDProp MDP = new DOMDProp();
			MDODocumentUploadHelper.SetProp(1, MDP);
			MDP.Index = 1;
			MDP.ObjTag = "DESCRIPTION";
			MDP.Name = "Description";
			MDP.UIName = "Description";
			MDP.GUID = "C33AC566-5920-45F8-8277-65E80E07D560";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 1000;
			MDP.vScale=0;
			MDP = new DOMDProp();
			MDODocumentUploadHelper.SetProp(2, MDP);
			MDP.Index = 2;
			MDP.ObjTag = "DATA";
			MDP.Name = "Data";
			MDP.UIName = "Data";
			MDP.GUID = "3E72F31D-B3B6-426B-9DBA-3DD79954CA18";
			MDP.Visible = true;
			MDP.DataType = 10;
			MDP.MaxLength = 50000;
			MDP.vScale=0;
			MDP = new DOMDProp();
			MDODocumentUploadHelper.SetProp(3, MDP);
			MDP.Index = 3;
			MDP.ObjTag = "RESUFILEPATH";
			MDP.Name = "ResultingFilePath";
			MDP.UIName = "Resulting File Path";
			MDP.GUID = "2863DCA6-AF41-4D91-80A8-7E891D8B9094";
			MDP.DataType = 5;
			MDP.MaxLength = 10000;
			MDP.vScale=0;
			MDP = new DOMDProp();
			MDODocumentUploadHelper.SetProp(4, MDP);
			MDP.Index = 4;
			MDP.ObjTag = "FILEEXTENSIO";
			MDP.Name = "FileExtension";
			MDP.UIName = "File Extension";
			MDP.GUID = "28D47DB9-CDDE-42E1-8559-6F53918FAC70";
			MDP.DataType = 5;
			MDP.MaxLength = 9;
			MDP.vScale=0;
			MDP = new DOMDProp();
			MDODocumentUploadHelper.SetProp(5, MDP);
			MDP.Index = 5;
			MDP.ObjTag = "ENABLEDESCRI";
			MDP.Name = "EnableDescription";
			MDP.UIName = "Enable Description";
			MDP.GUID = "B37328AE-EC6B-4366-9532-B73B4F1EF316";
			MDP.DataType = 11;
			MDP.MaxLength = 9;
			MDP.vScale=0;		
			MDP = new DOMDProp();
			MDODocumentUploadHelper.SetOtherProp(1, MDP);
			MDP.Index = 1;
			MDP.ObjTag = "SUPPOREXTENS";
			MDP.Name = "SupportedExtensions";
			MDP.UIName = "Supported Extensions";
 			MDP.Description = "clean array like [png,jpg,docx], dots are removed";
			MDP.GUID = "40C662A2-69B0-470F-A841-50301D539C75";
			MDP.DataType = 13;
 			MDP.DataTypeName = "IDArray";
			MDP.MaxLength = 10;			
			MDP.vScale=0;
			
			MDODocumentUploadHelper.SetNumColl(0);
 			return MDODocumentUploadHelper;
	 }
	 
	 /**
	  * Returns the shared metadata after IOTConnector.InitMetadata has run against this instance's
	  * entry point, which may be null before SetMainFrm.
	  */
	 public DOMDObj GetMD() {
		DOMDObj md =  GetDOMD_DocumentUploadHelper();
	 	IOTConnector.InitMetadata(GetMainFrm(),  md);
	 	return md;
	 }
	 
	/**
	 * Any failure is logged to stderr and turns into a null result rather than an exception.
	 */
	public DOMDObj GetMD(String ClassName) {
		DOMDObj MD;
		try {
			MD = MyMDOInit.GetMetaData(ClassName);
		
		} catch (Exception e) {
			System.err.println("[DocumentUploadHelper.GetMD] Exception while computing MetaData: " + e );
			MD = null;
		}
		return MD;
	}

	/**
	 * MyMDOInit is tried first and the entry point is the fallback; if both give null, the
	 * SetMainFrm call throws, and the catch logs it and returns null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		IDDocument d;
		try {
			d = MyMDOInit.CreateDocument(ClassName);
			if(d==null && MainFrm!=null) {
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
		} catch (Exception e) {
			System.err.println("[DocumentUploadHelper.CreateDocument] Exception while creating document: " + e );
			d = null;
		}
		return d;
	}
	
	  
	public void InitDefaults() {
		super.InitDefaults();
	}
	
	/**
	 * Defaults are applied before MDOInit.Init, so initialization logic can override them.
	 */
	public void Init() throws Exception
	{	  
		InitDefaults();
		MDOInit.Init(this);
	} 
	
	/**
	 * Any index outside 1 to 5 is passed to the base class unchanged.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) 
  	{
  		if (Idx== DOCUUPLOHELP_DESCRIPTION) setDESCRIPTION(NewValue);
  		else if (Idx== DOCUUPLOHELP_DATA) setDATA(NewValue);
  		else if (Idx== DOCUUPLOHELP_RESUFILEPATH) setRESUFILEPATH(NewValue);
  		else if (Idx== DOCUUPLOHELP_FILEEXTENSIO) setFILEEXTENSIO(NewValue);
  		else if (Idx== DOCUUPLOHELP_ENABLEDESCRI) setENABLEDESCRI(NewValue);
   		else super.SetPropByIndex(Idx, NewValue);		
  	}
  	
  	public Object GetOtherPropByIndex(int Idx) 
  	{
  		switch (Idx)
  		{
    			case 1:      return SUPPOREXTENS;
  				default: return super.GetOtherPropByIndex(Idx);
  		}
  	}
  	
  	public void SetOtherPropByIndex(int Idx, Object NewValue) 
  	{
  		switch (Idx)
  		{
    			// A value that is not an IDArray throws ClassCastException here; the base class
    			// receives the value as well.
    			case 1: SUPPOREXTENS = (IDArray) NewValue;
  				default: break;
  		}
  		super.SetOtherPropByIndex(Idx, NewValue);
  	}	
	public IDCollection GetCollByIndex(int Idx)	{	return super.GetCollByIndex(Idx); }
	
	public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
	 	String [] SqlText = new String[6];
 		if (SqlText[0]==null)
 		{
			// No SQL available: standard Get
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
 			return;
 		}
	 	StringBuffer SQL = new StringBuffer();
 		for (int i = 0; i < 6; i++)
		{
			if ( SqlText[i] != null )
       		{
 				SQL.append(SqlText[i]);
           		if (i==2)  // Ask user for additional where-condition
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0)
					{
						if (SqlText[i].length() == 0) SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
 		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason,IDVariant bError) 
	{
		MDOInit.InternalValidate(this,Reason, bError);
	}
	 
	public String GetDBExpr(int PropIdx) {
		return "";
	}
	
	public static DocumentUploadHelper CreateDocumentUploadHelper() 
	{
			return CreateDocumentUploadHelper(null,null);
	}

	public static DocumentUploadHelper CreateDocumentUploadHelper(Object mainfrm, Object imdb)
	{
			return CreateDocumentUploadHelper(mainfrm, imdb,null);
	}

	/**
	 * Example: ClassName "Comp.Upload" looks up component "Comp" and asks it for document
	 * "Upload", while an undotted name goes straight to the application. If both mainfrm and
	 * mainfrmCF are null, or the component is missing, null is returned.
	 */
	public static DocumentUploadHelper CreateDocumentUploadHelper(Object mainfrm, Object imdb, Object mainfrmCF) 
	{
		DocumentUploadHelper newobj = null;
		if (ClassName == null) newobj = new DocumentUploadHelper((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else
		{ 
			if (mainfrm == null) mainfrm = mainfrmCF;			  
		 	if (mainfrm!= null)
			{
		 		IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)  newobj = (DocumentUploadHelper) app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) newobj = (DocumentUploadHelper) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));	
					else
					{
						// A missing component is reported through the application's message
						// object, together with the class name as a parameter, and the method
						// still returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateDocumentUploadHelper", "Can't find component "+CompNameSpace+" while handling DocumentUploadHelper class factory");				  
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
		  		}						  							   	
			}
	  	}																							
		return newobj;
	}								

	 /**
	  * Synchronized setter for a static field, so the change affects every later factory call in
	  * the process.
	  */
	 public synchronized static void SetClassName(String cn)
	 {
		ClassName = cn;
	 }
					   
	/**
	 * Changes the Concept on the shared metadata, so all instances see it; locking on the property
	 * object keeps concurrent writers from overlapping.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{		 
		DOMDObj MD = GetDOMD_DocumentUploadHelper();
		DOMDProp MPR =MD.GetProp(PropIdx.intValue());
	    synchronized (MPR)
	    {
			MPR.Concept = Concept.stringValue();
	    }   		
	}

	/**
	 * OnShow may replace the form name taken from the metadata; an empty name means no form is
	 * opened and null is returned.
	 */
	public WebForm Show(int OpenAs) 
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
        if (ClassName.stringValue().length()>0)
        {
        	return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs,this);
      	}
  		else return null;			
	}

	public static boolean IsMyInstance(Object obj) { return obj instanceof DocumentUploadHelper;}
	/**
	 * Example: "ValleRio.DocumentUploadHelper" becomes "DocumentUploadHelper" by cutting the
	 * package name length plus one for the dot, but only when Glb.ClassWithPackage reports a
	 * package.
	 */
	public static String GetClassName(boolean FullName) {	return FullName ? DocumentUploadHelper.class.getName() : (Glb.ClassWithPackage(DocumentUploadHelper.class) ? DocumentUploadHelper.class.getName().substring(DocumentUploadHelper.class.getPackage().getName().length()+1) : DocumentUploadHelper.class.getName());	}

	/**
	 * Does nothing unless the entry point has a DocHelper, which then receives this document along
	 * with the query results.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Allow user to replace/intercept events initiated by framework
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery, Type, RecordSet, Error);
	}
	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		// Allow user to replace/intercept events initiated by framework
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	public void OnInit()
	{
		StringBuffer THIS = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			// Default description; create() keeps it when the caller passes an empty description.
			setDESCRIPTION( new IDVariant("Documento inserito da Web"));
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("DocumentUploadHelper", "OnInit", _e);
		}
	}
	
	/**
	 * Builds and initializes an instance, then overrides the description only when the one passed
	 * differs from "", always copies the enable flag, and sets extensions only when an array is
	 * given. Any exception is reported through ErrObj and yields null.
	 */
	public static DocumentUploadHelper create(  IDVariant documentDescription, IDVariant enableDescription, IDArray supportedExtensions, MyWebEntryPoint MainFrm, IMDBObj IMDB){
		StringBuffer THIS = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			DocumentUploadHelper D = null;
			D =  new DocumentUploadHelper(MainFrm, IMDB);
			D.Init();
			if(documentDescription.compareTo(new IDVariant(""), true)!=0){
				D.setDESCRIPTION( new IDVariant(documentDescription));
			}
			D.setENABLEDESCRI( new IDVariant(enableDescription));
			if(supportedExtensions!=null){
				// Goes through setSupportedExtensions so that dots are stripped, instead of
				// storing the caller's array directly.
				D.setSupportedExtensions( supportedExtensions);
				
			}
			return D;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("DocumentUploadHelper", "create", _e);
			return null;
		}
	}

	/**
	 * Returns 0 on success; on any exception it reports through ErrObj, returns -1 and leaves
	 * RESUFILEPATH as it was. FILEEXTENSIO should already hold the dotted extension, e.g. ".pdf",
	 * so the file name ends in ".pdf".
	 */
	public int computeBlob(  ){
		StringBuffer THIS = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		IDVariant v_NEWFILNAWIEX = null;
		IDVariant v_FILEPATH = null;
		try
		{
			TransCount=0;
			// Unique file name: new GUID followed by the file extension
			v_NEWFILNAWIEX = IDL.Add(new IDVariant( GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue())), getFILEEXTENSIO());
			// The target folder is the entry point's TempPath, and the returned path is what ends
			// up in RESUFILEPATH.
			v_FILEPATH = Glb.SaveBlob(MainFrm, getDATA(), new IDVariant(MainFrm.TempPath()), v_NEWFILNAWIEX);
			setRESUFILEPATH( new IDVariant(v_FILEPATH));
			return ReturnStatus;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("DocumentUploadHelper", "computeBlob", _e);
			return -1;
		}
	}

	/**
	 * Prepends a dot: "pdf" becomes ".pdf", while ".pdf" would become "..pdf". The metadata limits
	 * FILEEXTENSIO to 9 characters.
	 */
	public int setExtension( IDVariant extension ){
		StringBuffer THIS = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			setFILEEXTENSIO( IDL.Add(new IDVariant("."), extension));
			return ReturnStatus;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("DocumentUploadHelper", "setExtension", _e);
			return -1;
		}
	}

	/**
	 * Replaces SUPPOREXTENS with a new array instead of filling the caller's. It is reset before
	 * the loop, so a failure part-way leaves a partial array, and a null argument returns -1 with
	 * an empty array.
	 */
	public int setSupportedExtensions( IDArray supportedExtensions ){
		StringBuffer THIS = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		IDVariant v_CURRENEXTENS = null;
		IDVariant v_CLEACURREXTE = null;
		IDVariant I;
		try
		{
			TransCount=0;
			SUPPOREXTENS =  new IDArray();
			// Copy each extension with its dots removed
			for(I = new IDVariant(0,1);I.compareTo(new IDVariant(supportedExtensions.Size()), true)<0;I=IDL.Add(I,new IDVariant(1L))){
				v_CURRENEXTENS = supportedExtensions.get_Value(I);
				// Example: ".png" becomes "png", which matches the cleaned format described in the
				// metadata.
				v_CLEACURREXTE = IDL.Replace( v_CURRENEXTENS, new IDVariant("."), new IDVariant(""));
				SUPPOREXTENS.add_Value( v_CLEACURREXTE );
			}
			return ReturnStatus;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("DocumentUploadHelper", "setSupportedExtensions", _e);
			return -1;
		}
	}

	/**
	 * Reads SUPPOREXTENS; if it is still null, the resulting exception is reported and an empty
	 * IDVariant is returned.
	 */
	public IDVariant supportedExtensionsAsFileTypesString(  ){
		StringBuffer THIS = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		IDVariant v_RESULT = null;
		IDVariant v_CUEXASFITYST = null;
		IDVariant v_CURRENEXTENS = null;
		IDVariant I;
		try
		{
			TransCount=0;
			v_RESULT =  new IDVariant(0,5);
			// Builds a comma separated list like "*.png,*.jpg"
			for(I = new IDVariant(0,1);I.compareTo(new IDVariant(SUPPOREXTENS.Size()), true)<0;I=IDL.Add(I,new IDVariant(1L))){
				v_CURRENEXTENS = SUPPOREXTENS.get_Value(I);
				// The |1 placeholder takes the extension, so "png" becomes "*.png".
				v_CUEXASFITYST = IDL.FormatMessage(new IDVariant("*.|1"), v_CURRENEXTENS);
				// The toolbox helper is called with the toolbox object's own entry point and IMDB,
				// and uses "," as the separator.
				v_RESULT = SH.Concat(v_RESULT, v_CUEXASFITYST, new IDVariant(","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			}
			return v_RESULT;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("DocumentUploadHelper", "supportedExtensionsAsFileTypesString", _e);
			return new IDVariant();
		}
	}

	/**
	 * Takes the array from DocTipiFile as it is, without the dot removal that
	 * setSupportedExtensions applies; returns -1 if that call throws.
	 */
	public int initializeDocTipiFileSupportExtensions(  ){
		StringBuffer THIS = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			SUPPOREXTENS = DocTipiFile.getArrayOfSupportedExtensions(MainFrm, IMDB);
			return ReturnStatus;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("DocumentUploadHelper", "initializeDocTipiFileSupportExtensions", _e);
			return -1;
		}
	}																		 		  
}

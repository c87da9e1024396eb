/*
 * Prepares and opens an office-editor form for a file held by another document. create builds the
 * controller and calls setupController, which first runs computeInfoFromFileContainer. That method
 * extracts the file from a ModuleDocument or Documento into the temp folder under a unique name
 * and sets FILEPATH, CAPTION and SOURCEDOCUME. Only when the resulting path is non-empty does
 * setup go on to build the EditorConfiguration and FormNotifier and store the document id; open
 * then shows an OOEditorContainer built from those three fields. The rest attaches the instance to
 * the framework: SetMainFrm links entry point and database object, cached metadata describes six
 * private properties, and indexed accessors map those indices to fields.
 */
package ValleRio;

import OO.EditorConfiguration;

import com.progamma.GUID;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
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

public
class OnlyOfficeEditorController extends IDDocument {
/**
 * Assigned only on the first SetMainFrm call that reaches the assignment; DocHelper, temp path,
 * error reporting and form display all go through it.
 */
private MyWebEntryPoint MainFrm;
/**
 * Swapped in SetMainFrm whenever a non-null object with a larger DBSize arrives, even after
 * MainFrm is fixed.
 */
private IMDBObj IMDB;
/**
 * When set through SetClassName, the factory creates instances through the application or a
 * component instead of calling the constructor.
 */
private static String          ClassName = null;



 /**
  * aVars is sized MAX_VARS+BASE_VARS, so with both at 0 the variable array has no slots.
  */
 public static int MAX_VARS=0;
 public static int BASE_VARS=0;
 public static int BASE_COLLS=0;
/**
 * Metadata index 1; after extraction it holds the renamed file in the temp folder, and an empty
 * value makes setup stop before configuration.
 */
private IDVariant FILEPATH=new IDVariant(0,5);
/**
 * Metadata index 2; a fresh instance is made in SetMainFrm and replaced by prepareConfiguration
 * during setup.
 */
private EditorConfiguration CONFIGURATIO=(EditorConfiguration) null;
/**
 * Metadata index 3; the ModuleDocument or Documento that supplied the file, later handed to the
 * notifier.
 */
private IDDocument SOURCEDOCUME=(IDDocument) null;
private IDVariant CAPTION=new IDVariant(0,5);
private FormNotifier NOTIFIER=(FormNotifier) null;
/**
 * Metadata index 6; stored only when extraction produced a non-empty path.
 */
private IDVariant QUALIDOCUMID=new IDVariant(0,5);

public static void ImdbInit(IMDBObj IMDB) {
}

public
OnlyOfficeEditorController() {
super();
}

/**
 * With a null entry point the instance stays detached until SetMainFrm is called later.
 */
public	
OnlyOfficeEditorController(MyWebEntryPoint w,IMDBObj imdb) {
super();
if(w != null)
  SetMainFrm(w,imdb);
}

public void SetMainFrm(Object mainfrm,Object imdb) {
// True only for a non-null imdb when none is held or the new one is bigger: held DBSize 10 and new
// 12 gives true, new 8 gives false, so a smaller object is ignored once MainFrm is set.
boolean IMDBChanged=(imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
if (MainFrm == null || IMDBChanged) {
  if (MainFrm == null)
    this.MainFrm=(MyWebEntryPoint) mainfrm;
  this.IMDB=(IMDBObj) imdb;
  // Allocating and initializing aVars happens once; later reattachments keep the existing
  // variables.
  if (aVars == null) {
    aVars=new IDVariant[MAX_VARS+BASE_VARS];
    MyMDOInit.Initialize(this);
  }
// Each pass through this block discards the previous configuration and builds a new one bound to
// the OOObject's frame and database.
this.CONFIGURATIO=new EditorConfiguration(MainFrm != null ? this.MainFrm.OOObject.MainFrm : null,MainFrm != null ? this.MainFrm.OOObject.IMDB : null);
DOMDObj MD=(DOMDObj) GetMD();
// Collections are indexed from 1 to GetNumColl; the metadata declares none, so this loop currently
// does not run.
for(int i=1; i<=MD.GetNumColl(); i++) {
IDCollection c=(IDCollection) GetCollByIndex(i);
c.set_MainFrm(this.MainFrm);
c.set_imdb(imdb);
}
// Unlike the line that builds the configuration, this dereferences MainFrm directly, so the block
// needs a non-null mainfrm by the time it runs.
this.CONFIGURATIO.SetMainFrm(this.MainFrm.OOObject.MainFrm,this.MainFrm.OOObject.IMDB);
// The base class is attached last, after the collections already point at the same frame and
// database.
super.SetMainFrm(mainfrm,imdb);
}
}

public Object GetMainFrm(){
return (Object) MainFrm;
}

public IDDocHelper GetDocHelper() {
if (MainFrm != null)
  return(MainFrm.DocHelper);
return(null);
}

public Object GetIMDB(){
return (Object) IMDB;
}

public void RefreshUI(){
if(MainFrm != null)
MainFrm.set_RefreshUI(true);
}

/**
 * Returns the entry point's shared modified-document list, or null while detached; GetSchemaCache
 * below works the same way.
 */
public LinkedList GetModifiedList(){
if(MainFrm != null)
return(MainFrm.DOModifiedList);
return(null);
}

public HashMap GetSchemaCache(){
if(MainFrm != null)
return(MainFrm.SchemaCache);
return(null);
}

public IDConnection GetDBObj(boolean Open){
IDConnection obj;
obj=super.GetDBObj(Open);
return(obj);
}

private static DOMDObj MDOOnlyOfficeEditorController;
/**
 * Synchronized lazy singleton: the first call builds and stores the metadata, and every later call
 * returns the same object.
 */
public static synchronized DOMDObj GetDOMD_OnlyOfficeEditorController()
 {
  DOMDObj MDOOnlyOfficeEditorController;
  DOMDProp MDP;
  if (OnlyOfficeEditorController.MDOOnlyOfficeEditorController != null)
   return(OnlyOfficeEditorController.MDOOnlyOfficeEditorController);
  MDOOnlyOfficeEditorController=new DOMDObj();
  OnlyOfficeEditorController.MDOOnlyOfficeEditorController=MDOOnlyOfficeEditorController;
  MDOOnlyOfficeEditorController.ObjTag = "OnlyOfficeEditorController";
  MDOOnlyOfficeEditorController.ObjGUID = "F2757A40-7521-4A80-BB07-ACB3AA27AAB2";
  MDOOnlyOfficeEditorController.UIName = "Only Office Editor Controller";
  MDOOnlyOfficeEditorController.Services=0;
  MDOOnlyOfficeEditorController.BaseProps=0;
  MDOOnlyOfficeEditorController.BaseOtherProps=0;
  MDOOnlyOfficeEditorController.BaseColls=0;
  MDOOnlyOfficeEditorController.SetNumProp(0);
  // No regular properties; the six other-properties use indices 1 to 6, the same numbers
  // GetOtherPropByIndex and SetOtherPropByIndex switch on.
  MDOOnlyOfficeEditorController.SetNumOtherProp(6);
//FILEPATH property metadata
  MDP = new DOMDProp();
  MDOOnlyOfficeEditorController.SetOtherProp(1,MDP);
  MDP.Index = 1;
  MDP.ObjTag = "FILEPATH";
  MDP.Name = "FilePath";
  MDP.UIName = "File Path";
  MDP.GUID = "B45780D8-788C-4445-A1CF-ABC9C7EDE72D";
  MDP.DataType = 5; /* STRING */
  MDP.MaxLength=1000;
  MDP.vScale=0;
  MDP.Private=true;
//CONFIGURATIO property metadata
  MDP = new DOMDProp();
  MDOOnlyOfficeEditorController.SetOtherProp(2,MDP);
  MDP.Index = 2;
  MDP.ObjTag = "CONFIGURATIO";
  MDP.Name = "Configuration";
  MDP.UIName = "Configuration";
  MDP.GUID = "42B93552-B89F-4FB4-8158-2BFE83FC3378";
  MDP.DataType = 13;
  MDP.DataTypeName = "EditorConfiguration";
  MDP.MaxLength=10;
  MDP.vScale=0;
  MDP.Private=true;
//SOURCEDOCUME property metadata
  MDP = new DOMDProp();
  MDOOnlyOfficeEditorController.SetOtherProp(3,MDP);
  MDP.Index = 3;
  MDP.ObjTag = "SOURCEDOCUME";
  MDP.Name = "SourceDocument";
  MDP.UIName = "Source Document";
  MDP.GUID = "9B0810AC-21A7-4D1C-B904-AFAF79155EF3";
  MDP.DataType = 13;
  MDP.DataTypeName = "IDDocument";
  MDP.MaxLength=10;
  MDP.vScale=0;
  MDP.Private=true;
//CAPTION property metadata
  MDP = new DOMDProp();
  MDOOnlyOfficeEditorController.SetOtherProp(4,MDP);
  MDP.Index = 4;
  MDP.ObjTag = "CAPTION";
  MDP.Name = "Caption";
  MDP.UIName = "Caption";
  MDP.GUID = "E8B89142-7B70-4FF2-A69D-3AFBF95A3F57";
  MDP.DataType = 5; /* STRING */
  MDP.MaxLength=1000;
  MDP.vScale=0;
  MDP.Nullable=false;
  MDP.Private=true;
//NOTIFIER property metadata
  MDP = new DOMDProp();
  MDOOnlyOfficeEditorController.SetOtherProp(5,MDP);
  MDP.Index = 5;
  MDP.ObjTag = "NOTIFIER";
  MDP.Name = "Notifier";
  MDP.UIName = "Notifier";
  MDP.GUID = "3936469D-0EF3-4808-BAB9-59FFDCC32B63";
  MDP.Visible=true;
  MDP.DataType = 13;
  MDP.DataTypeName = "FormNotifier";
  MDP.MaxLength=9;
  MDP.vScale=0;
  MDP.Nullable=false;
  MDP.Private=true;
//QUALIDOCUMID property metadata
  MDP = new DOMDProp();
  MDOOnlyOfficeEditorController.SetOtherProp(6,MDP);
  MDP.Index = 6;
  MDP.ObjTag = "QUALIDOCUMID";
  MDP.Name = "QualibusDocumentId";
  MDP.UIName = "Qualibus Document Id";
  MDP.GUID = "983663BB-FE3D-4542-B6F5-879DAA5328C6";
  MDP.DataType = 5; /* STRING */
  MDP.MaxLength=999;
  MDP.vScale=0;
  MDP.Private=true;
  // Zero collections here is why the collection loop in SetMainFrm has nothing to visit.
  MDOOnlyOfficeEditorController.SetNumColl(0);
  return(MDOOnlyOfficeEditorController);
 }

public DOMDObj GetMD(){
            // The shared metadata is passed to IOTConnector.InitMetadata together with the current
            // main frame on every call.
            DOMDObj md=GetDOMD_OnlyOfficeEditorController();
            IOTConnector.InitMetadata(GetMainFrm(),md);
            return(md);
}

public DOMDObj GetMD(String ClassName){
DOMDObj MD;
  try {
    MD=MyMDOInit.GetMetaData(ClassName);
  }
  catch(Exception e) {
    // Any failure is printed to standard error and turned into a null result.
    System.err.println("[OnlyOfficeEditorController.GetMD] Exception while computing MetaData: "+e);
    return(null);
  }
  return MD;
}

public IDDocument CreateDocument(String ClassName){
IDDocument RTDoc=null;
  try {
    // MyMDOInit is tried first and the entry point only when it yields null; SetMainFrm on the
    // next lines runs on every path, so if both give null the resulting exception is caught and
    // null is returned.
    RTDoc=MyMDOInit.CreateDocument(ClassName);
if(RTDoc==null)
  if(MainFrm != null)
     RTDoc=MainFrm.CreateDocument(ClassName);
       RTDoc.SetMainFrm(MainFrm,IMDB);
}
  catch(Exception e) {
    System.err.println("[OnlyOfficeEditorController.CreateDocument] Exception while creating document: "+e);
    return(null);
  }
	return RTDoc;
}

public void InitDefaults(){
    super.InitDefaults();
}

/**
 * Defaults are applied before MDOInit.Init, so initialization sees them already in place.
 */
public void Init() throws Exception {
// Start of Init Script
InitDefaults();
// End of Init Script
MDOInit.Init(this);
}

public void SetPropByIndex(int Idx,IDVariant NewValue){
super.SetPropByIndex(Idx,NewValue);
}

public Object GetOtherPropByIndex(int Idx){
switch(Idx) {
case 1:
return(FILEPATH);
case 2:
return(CONFIGURATIO);
case 3:
return(SOURCEDOCUME);
case 4:
return(CAPTION);
case 5:
return(NOTIFIER);
case 6:
return(QUALIDOCUMID);
default:
return(super.GetOtherPropByIndex(Idx));
}
}

/**
 * String properties are rebuilt as new IDVariant objects from the value, object properties keep
 * the reference passed in, and a value of the wrong type throws ClassCastException, which is not
 * caught here; the base class is told of every index, including unknown ones.
 */
public void SetOtherPropByIndex(int Idx,Object NewValue){
switch(Idx) {
case 1:
FILEPATH=new IDVariant((IDVariant) NewValue);
break;
case 2:
CONFIGURATIO=(EditorConfiguration) NewValue;
break;
case 3:
SOURCEDOCUME=(IDDocument) NewValue;
break;
case 4:
CAPTION=new IDVariant((IDVariant) NewValue);
break;
case 5:
NOTIFIER=(FormNotifier) NewValue;
break;
case 6:
QUALIDOCUMID=new IDVariant((IDVariant) NewValue);
break;
default:
break;
}
super.SetOtherPropByIndex(Idx,NewValue);
}

public IDCollection GetCollByIndex(int Idx){
return super.GetCollByIndex(Idx);
}

public void GetMasterQuery(String [ ] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment){
}

public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc){
// SqlText is a new array whose elements start as null, so the check below hands the call to the
// superclass.
String [ ] SqlText=new String[6];
if (SqlText[0] == null) {
  super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
  return;
}
StringBuffer SQL=new StringBuffer();
for (int i = 0; i < 6; i++){
  if (SqlText[i] != null) {
    SQL.append(SqlText[i]);
    if (i == 2) {
      IDVariant AddWC=new IDVariant();    
      DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L),AddWC);
      if(AddWC.stringValue().length()>0) {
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

public void InternalValidate(int Reason,IDVariant bError){
 MDOInit.InternalValidate(this,Reason,bError);
}

public String GetDBExpr(int PropIdx){
// Every property index yields an empty database expression.
return "";
}

public static OnlyOfficeEditorController CreateOnlyOfficeEditorController(){
return(CreateOnlyOfficeEditorController(null,null));
}

public static OnlyOfficeEditorController CreateOnlyOfficeEditorController(Object mainfrm,Object imdb){
return(CreateOnlyOfficeEditorController(mainfrm,imdb,null));
}

public static OnlyOfficeEditorController CreateOnlyOfficeEditorController(Object mainfrm,Object imdb,Object mainfrmCF){
OnlyOfficeEditorController newobj=null;
// Without a registered class name the plain constructor is used; otherwise creation goes through
// the application, falling back to mainfrmCF when mainfrm is null, and stays null when both are
// null.
if (ClassName == null){
  newobj=new OnlyOfficeEditorController((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
} else {;
if (mainfrm == null) {
  mainfrm=mainfrmCF;
}
if (mainfrm != null) {
  IWebEntryPoint app=((IWebEntryPoint) mainfrm).GetApplication();
  // A dotted name splits at its last dot: "Comp.Sub.Editor" looks up component "Comp.Sub" and asks
  // it for "Editor"; an undotted name goes straight to the application.
  if (ClassName.lastIndexOf('.')==-1) {
   newobj=(OnlyOfficeEditorController)(app.CreateDocument(ClassName));
  }else{
   String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
   WebEntryPoint cmp=(WebEntryPoint) app.GetCompFromNameSpace(CompNameSpace);
   if (cmp!=null) {
    newobj=(OnlyOfficeEditorController)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1)));
   } else {
      // A missing component is logged with the class name as parameter and the factory returns
      // null.
      app.getDTTObj().AddMsg(1,"",191,"CreateOnlyOfficeEditorController","Can\'t find component "+CompNameSpace+" while handling OnlyOfficeEditorController class factory");
      app.getDTTObj().AddParameter("","","ClassName",ClassName);
    };
  };
}
}
return(newobj);
}

public static synchronized void SetClassName(String cn){
ClassName=cn;
}

/**
 * Edits the shared metadata, so the concept applies to every instance; the property object is
 * locked while its field is written.
 */
public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept){
DOMDObj MD=(DOMDObj) GetDOMD_OnlyOfficeEditorController();
DOMDProp MPR=(DOMDProp) MD.GetProp(PropIdx.intValue());
synchronized(MPR){
  MPR.Concept=Concept.stringValue();
}
}

public WebForm Show(int OpenAs){
DOMDObj MD = (DOMDObj)GetMD();
IDVariant ClassName=new IDVariant(MD.FormName);
// OnShow may rewrite the form name; an empty result means no form is opened and null is returned.
OnShow(ClassName);
if(ClassName.stringValue().length()>0)
return (WebForm) WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs,this);
else
return null;}

public static boolean IsMyInstance(Object obj){
return (obj instanceof OnlyOfficeEditorController);
}

public static String GetClassName(boolean FullName) {
// With FullName false the package prefix is stripped when Glb.ClassWithPackage says so:
// "ValleRio.OnlyOfficeEditorController" becomes "OnlyOfficeEditorController".
return FullName ? OnlyOfficeEditorController.class.getName() : ( (Glb.ClassWithPackage(OnlyOfficeEditorController.class) ? OnlyOfficeEditorController.class.getName().substring(OnlyOfficeEditorController.class.getPackage().getName().length() + 1) : OnlyOfficeEditorController.class.getName()) );
}

public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
// Unlike GetDocHelper, this reads MainFrm without a null check, so it expects an attached
// instance.
if (MainFrm.DocHelper != null)
  MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition){
if (MainFrm.DocHelper != null)
    MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
}
  /**
   * Returns the new controller whenever construction succeeds, since setupController reports its
   * own errors; whether a file was found shows in getFilePath being non-empty.
   */
  public
static OnlyOfficeEditorController create(
  IDDocument	fileContainer,
  WebForm	 caller,
  IDVariant qualibusDocumentId,
  IDVariant mode,
  MyWebEntryPoint                  MainFrm,
  IMDBObj                       IMDB
) 
{

    StringBuffer sbErrSrc = new StringBuffer();
    int v_transactionCount = 0;
    int errori = 0;

  try
  {
   v_transactionCount = 0;

   //inizializza la variabile oggetto che sarà il valore di ritorno
   OnlyOfficeEditorController	v_CONTROLLER=(OnlyOfficeEditorController) null;

   //inizializza il controller, passando i riferimenti a tuttociò che serve
   v_CONTROLLER=new OnlyOfficeEditorController(MainFrm,IMDB);
   v_CONTROLLER.setupController(fileContainer,caller,qualibusDocumentId,mode);
   return(v_CONTROLLER);

  }
  catch(Exception _e)
  {
   // Only exceptions raised here, such as from the constructor, reach this handler; null is then
   // returned.
   MainFrm.ErrObj.ProcError("OnlyOfficeEditorController","create",_e);
   return(null);

  }

}    
public
int setupController(
  IDDocument	 fileContainer,
  WebForm	 caller,
  IDVariant qualibusDocumentId,
  IDVariant mode
)
{

    StringBuffer sbErrSrc = new StringBuffer();
    int v_transactionCount = 0;
    int errori = 0;

  try
  {
   v_transactionCount = 0;

   IDVariant v_FILEEXTRSUCC=(IDVariant) null;
   // Extraction must run first because the configuration reads FILEPATH and CAPTION and the
   // notifier reads SOURCEDOCUME.
   v_FILEEXTRSUCC = new IDVariant(
     /*ret*/computeInfoFromFileContainer(
       /*pFileContainer*/fileContainer
       ));
   // When no file was produced nothing else is set, yet the method still returns 0; -1 appears
   // only when an exception is thrown.
   if(v_FILEEXTRSUCC.booleanValue())
   {
    prepareConfiguration(mode);
    prepareNotifier(caller);
    this.QUALIDOCUMID=new IDVariant(qualibusDocumentId);
   }

   //restituisce ok, tutto è filato liscio
   return(0);

  }
  catch(Exception _e)
  {
   this.MainFrm.ErrObj.ProcError("OnlyOfficeEditorController","setupController",_e);
   return(-1);

  }

}
private
int prepareNotifier(
  WebForm	 caller
)
{

    StringBuffer sbErrSrc = new StringBuffer();
    int v_transactionCount = 0;
    int errori = 0;

  try
  {
   v_transactionCount = 0;

   FormNotifier	v_NOTIFIER=(FormNotifier) null;

   // Needs SOURCEDOCUME already assigned by extraction, since setup links the caller form to that
   // document.
   v_NOTIFIER=new FormNotifier(this.MainFrm,this.IMDB);
   v_NOTIFIER.setup(caller,this.SOURCEDOCUME);
   this.NOTIFIER=(FormNotifier) v_NOTIFIER;
   return(0);

  }
  catch(Exception _e)
  {
   this.MainFrm.ErrObj.ProcError("OnlyOfficeEditorController","prepareNotifier",_e);
   return(-1);

  }

}
private
int prepareConfiguration(
  IDVariant mode
)
{

    StringBuffer sbErrSrc = new StringBuffer();
    int v_transactionCount = 0;
    int errori = 0;

  try
  {
   v_transactionCount = 0;

   // Builds the editor settings from the temp file path, the fixed "TOBESET" string, the caller's
   // mode, the caption and the logged user's description; a missing logged user throws and yields
   // -1.
   this.CONFIGURATIO = EditorConfiguration.create(
     /*arg1*/this.FILEPATH,
     new IDVariant("TOBESET"),
     /*arg3*/mode,
     /*arg4*/this.CAPTION,
     /*utenteCorrente*/this.MainFrm.MainFrm.LOGGEDUSER.getDESCRUTENTE(),
     this.MainFrm.OOObject.MainFrm,
     this.MainFrm.OOObject.IMDB);
   return(0);

  }
  catch(Exception _e)
  {
   this.MainFrm.ErrObj.ProcError("OnlyOfficeEditorController","prepareConfiguration",_e);
   return(-1);

  }

}
private
boolean computeInfoFromFileContainer(
  IDDocument pFileContainer
)
{

    StringBuffer sbErrSrc = new StringBuffer();
    int v_transactionCount = 0;
    int errori = 0;

  try
  {
   v_transactionCount = 0;

   IDVariant v_RESULT=(IDVariant) new IDVariant(0,1);
   // The two type checks are independent ifs; a container of neither type leaves FILEPATH, CAPTION
   // and SOURCEDOCUME as they were, and the result reflects whatever FILEPATH held before.
   if(ModuleDocument.IsMyInstance(pFileContainer))
   {
    ModuleDocument MD=(ModuleDocument) null;
    MD=(ModuleDocument) pFileContainer;
    this.SOURCEDOCUME=(IDDocument) MD;
    //estrae il file salvato su DB nella cartella del repository/tmp
    IDVariant v_ERROR=new IDVariant(0,1);
    // Asks the module document to write its stored file out and return that path, using its
    // extension and description.
    this.FILEPATH = (IDVariant) MD.DOCFILE.GetPathOfDownloadableDOCFILE(
      new IDVariant(MD.getESTENSIOFILE()),
      MD.getDESCRIZIONE(),
      v_ERROR);

    //rinomina il file con un nome univoco nella cartella temporanea
    IDVariant v_EXTENSION=(IDVariant) null;
    v_EXTENSION = (IDVariant) IDL.Lower(
      MD.getESTENSIOFILE());

    IDVariant v_UNIQUENAME=(IDVariant) null;
    // A new document id is turned into a GUID string, cut to 15 characters with dashes replaced by
    // underscores, and the lowered extension appended directly: "F2757A40-7521-4A80-..." becomes
    // "F2757A40_7521_4" followed by the extension.
    v_UNIQUENAME = (IDVariant) IDL.FormatMessage(
      new IDVariant("|1|2"),
      IDL.Replace(
        IDL.Left(
          new IDVariant(
            GUID.DocID2GUID(
              MDOInit.GetNewDocID().stringValue()
              ) /* ret */
            ),
          new IDVariant(15L)
          ),
        new IDVariant("-"),
        new IDVariant("_")
        ),
      v_EXTENSION);

    IDVariant v_UNIQFILEPATH=(IDVariant) null;
    // The "|1/|2" pattern joins the entry point's temp folder and the unique name with a slash.
    v_UNIQFILEPATH = (IDVariant) IDL.FormatMessage(
      new IDVariant("|1/|2"),
      new IDVariant(this.MainFrm.TempPath()),
      v_UNIQUENAME);

    // The extracted file is moved to the unique path, and FILEPATH is then pointed at that new
    // location.
    VBFiles.Rename(
      /*nomeOriginale*/this.FILEPATH,
      /*nomeRinominato*/v_UNIQFILEPATH);

    this.FILEPATH=new IDVariant(v_UNIQFILEPATH);
    this.CAPTION = (IDVariant) (
      IDL.FormatMessage(
        new IDVariant("Documento: |1"),
        MD.getDESCRIZIONE()
        )
      );

   }

   if(Documento.IsMyInstance(pFileContainer))
   {
    Documento D=(Documento) null;
    D=(Documento) pFileContainer;
    this.SOURCEDOCUME=(IDDocument) D;
    // Documento supplies its own downloadable path; its caption uses getDESCRDOCUMEN rather than
    // the description getter used for module documents.
    this.FILEPATH = (IDVariant) D.GetDownloadbleFilePath(
      new IDVariant(""),
      new IDVariant(0L));

    //rinomina il file con un nome univoco nella cartella temporanea
    IDVariant v_EXTENSION=(IDVariant) null;
    v_EXTENSION = (IDVariant) IDL.Lower(
      D.getESTENSIOFILE());

    IDVariant v_UNIQUENAME=(IDVariant) null;
    v_UNIQUENAME = (IDVariant) IDL.FormatMessage(
      new IDVariant("|1|2"),
      IDL.Replace(
        IDL.Left(
          new IDVariant(
            GUID.DocID2GUID(
              MDOInit.GetNewDocID().stringValue()
              ) /* ret */
            ),
          new IDVariant(15L)
          ),
        new IDVariant("-"),
        new IDVariant("_")
        ),
      v_EXTENSION);

    IDVariant v_UNIQFILEPATH=(IDVariant) null;
    v_UNIQFILEPATH = (IDVariant) IDL.FormatMessage(
      new IDVariant("|1/|2"),
      new IDVariant(this.MainFrm.TempPath()),
      v_UNIQUENAME);

    VBFiles.Rename(
      /*nomeOriginale*/this.FILEPATH,
      /*nomeRinominato*/v_UNIQFILEPATH);

    this.FILEPATH = new IDVariant(v_UNIQFILEPATH);
    this.CAPTION = (IDVariant) (
      IDL.FormatMessage(
        new IDVariant("Documento: |1"),
        D.getDESCRDOCUMEN()
        )
      );

   }

   // The result is true only when FILEPATH compares unequal to the empty string.
   v_RESULT=new IDVariant((this.FILEPATH).compareTo(new IDVariant(""), true) != 0);
   return(v_RESULT).booleanValue();

  }
  catch(Exception _e)
  {
   // An exception here is reported and returns false, so setupController skips configuration and
   // notifier.
   this.MainFrm.ErrObj.ProcError("OnlyOfficeEditorController","computeInfoFromFileContainer",_e);
   return(false);

  }

}
/**
 * Meant to run after a successful setup, since the editor form is built from CONFIGURATIO, CAPTION
 * and NOTIFIER as they stand.
 */
public
int open(
 /*no arguments*/
)
{

    StringBuffer sbErrSrc = new StringBuffer();
    int v_transactionCount = 0;
    int errori = 0;

  try
  {
   v_transactionCount = 0;

   OOEditorContainer v_EDITOR=(OOEditorContainer) null;

   v_EDITOR = new OOEditorContainer(this.MainFrm,this.IMDB);
   v_EDITOR.showForm(this.CONFIGURATIO, this.CAPTION, this.NOTIFIER);

   // The editor is shown as one of several forms with this controller passed as its owner, then
   // brought to the front by its form index.
   this.MainFrm.ShowMultipleForm(
     v_EDITOR,
     (new IDVariant(0L)).intValue(),
     this);

   this.MainFrm.BringToFront(
     v_EDITOR.FormIdx);

   return(0);

  }
  catch(Exception _e)
  {
   this.MainFrm.ErrObj.ProcError("OnlyOfficeEditorController","open",_e);
   return(-1);

  }

}    
public
IDVariant getFilePath(
 /*no arguments*/
)
{

  StringBuffer sbErrSrc = new StringBuffer();
    int v_transactionCount = 0;
    int errori = 0;

  try
  {
   v_transactionCount = 0;

   return(this.FILEPATH);

  }
  catch(Exception _e)
  {
   this.MainFrm.ErrObj.ProcError("OnlyOfficeEditorController","getFilePath",_e);
   // Only the error path builds a new empty variant; the normal path returns the field object
   // itself.
   return(new IDVariant());

  }

}  
}

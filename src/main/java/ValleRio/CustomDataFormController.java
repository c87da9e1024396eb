package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Document subclass whose four numbered properties live in the inherited aVars array, while all
 * other state is held in plain fields that the framework reaches through the index switches
 * further down.
 */
public class CustomDataFormController extends com.progamma.doc.IDDocument
{

//
// Pointer to the application
//
private MyWebEntryPoint MainFrm;

//
// Pointer to the IMDB
//
private com.progamma.IMDBObj IMDB;

//
// Static variable storing the optional component-relative
// class name
//
private static String ClassName = null;

//
// Indexes of class properties
//
public static int CUSDATFORCON_FIELDSCOUNT = 1;
public static int CUSDATFORCON_MAXFIELEFPOS = 2;
public static int CUSDATFORCON_VERTICALGAP = 3;
public static int CUSDATFORCON_HORIZONTAGAP = 4;
/**
 * MAX_VARS plus BASE_VARS sets the size of the aVars array allocated in SetMainFrm, so adding a
 * numbered property means raising this count together with SetNumProp and a new SetProp entry in
 * the metadata.
 */
public static int MAX_VARS = 4;
public static int BASE_VARS = 0;
//
// Indexes of Collections
//
public static int BASE_COLLS = 0;
//
// Private-used. Holds all the subforms of type COMBO FORM created in the custom data panel
//
private com.progamma.IDMap SUBFORMAPPIN = new com.progamma.IDMap();
//
// Private-used. The panel
//
public com.progamma.is.IDPanel PANEL = null;
//
// Private-used. The parent form
//
public com.progamma.is.WebForm PARENTFORM = null;
//
// Private-used. The field info of the current field
//
private CdataFieldInfo CUSDATFIEINF = null;
//
// Private-used. The header of the current field
//
private com.progamma.IDVariant FIELDHEADER = new com.progamma.IDVariant(0,
                                                                         5);
//
// Private-used. The number of rows of the current field
//
private com.progamma.IDVariant NROWS = new com.progamma.IDVariant(0,
                                                                   1);
//
// Private-used. The maximum length of the current field
//
private com.progamma.IDVariant MAXLENGTH = new com.progamma.IDVariant(0,
                                                                       1);
//
// Private-used. The type of the current field
//
private com.progamma.IDVariant TYPE = new com.progamma.IDVariant(0,
                                                                  1);
//
// Private-used. The visual style of the current field
//
private com.progamma.IDVariant VISUALSTYLE = new com.progamma.IDVariant(0,
                                                                         1);
//
// Private-used. The index of the current field
//
private com.progamma.IDVariant FIELDINDEX = new com.progamma.IDVariant(0,
                                                                        1);
//
// Private-used. Whether the current field is displayed through a subform
//
private com.progamma.IDVariant DISPLASUBFOR = new com.progamma.IDVariant(0,
                                                                          1);
//
// Private-used. The height of the current field
//
private com.progamma.IDVariant FIELDHEIGHT = new com.progamma.IDVariant(0,
                                                                         1);
//
// Private-used. The width of the current field
//
private com.progamma.IDVariant FIELDWIDTH = new com.progamma.IDVariant(0,
                                                                        1);
//
// Private-used. The horizontal resize mode of the current field
//
private com.progamma.IDVariant HORIFIELRESI = new com.progamma.IDVariant(0,
                                                                          1);
//
// Private-used. The flags of the fields
//
private com.progamma.IDVariant FIELDSFLAGS = new com.progamma.IDVariant(0,
                                                                         1);
//
// Private-used. The width configurations
//
private com.progamma.IDMap WIDTHCONFIGU = new com.progamma.IDMap();
//
// Private-used. The heights configurations
//
private com.progamma.IDMap HEIGHTCONFIG = new com.progamma.IDMap();
//
// Private-used. The initial top
//
private com.progamma.IDVariant INITIALTOP = new com.progamma.IDVariant(0,
                                                                        1);
//
// Private-used. The initial left
//
private com.progamma.IDVariant INITIALLEFT = new com.progamma.IDVariant(0,
                                                                         1);
//
// Private-used. The current left position
//
private com.progamma.IDVariant CURRLEFTPOSI = new com.progamma.IDVariant(0,
                                                                          1);
//
// Private-used. The current top position
//
private com.progamma.IDVariant CURRETOPPOSI = new com.progamma.IDVariant(0,
                                                                          1);
//
// Private-used. The group id
//
private com.progamma.IDVariant GROUPID = new com.progamma.IDVariant(0,
                                                                     1);

//
//                        {Accessors}
// 

//
// get access to the FieldsCount property
//
public com.progamma.IDVariant getFIELDSCOUNT()
{
// Reads numbered slot 1; the layout code treats it as the number of the next field, which OnInit
// sets to 1 and renderField raises by one for each completed field.
return GetPropDirect(CUSDATFORCON_FIELDSCOUNT);
}

//
// set access to the FieldsCount property
//
public void setFIELDSCOUNT(com.progamma.IDVariant NewValue) {
  ChangePropDirect(CUSDATFORCON_FIELDSCOUNT, 
                   NewValue, false); 
}

//
// get access to the MaxFieldsLeftPosition property
//
public com.progamma.IDVariant getMAXFIELEFPOS()
{
// Right-hand limit of the row flow: computeTopAndLeftPosition wraps a field that would end beyond
// it, and computeFieldWidth derives wide widths from it, for example 1000 gives 950 or 450.
return GetPropDirect(CUSDATFORCON_MAXFIELEFPOS);
}

//
// set access to the MaxFieldsLeftPosition property
//
public void setMAXFIELEFPOS(com.progamma.IDVariant NewValue) {
  ChangePropDirect(CUSDATFORCON_MAXFIELEFPOS, 
                   NewValue, false); 
}

//
// get access to the VerticalGap property
//
public com.progamma.IDVariant getVERTICALGAP()
{
// Added, together with the current field's height, to the top position when a field wraps to a new
// row.
return GetPropDirect(CUSDATFORCON_VERTICALGAP);
}

//
// set access to the VerticalGap property
//
public void setVERTICALGAP(com.progamma.IDVariant NewValue) {
  ChangePropDirect(CUSDATFORCON_VERTICALGAP, 
                   NewValue, false); 
}

//
// get access to the HorizontalGap property
//
public com.progamma.IDVariant getHORIZONTAGAP()
{
// Added after each field's width to get the next field's left position, and also counted in the
// wrap test.
return GetPropDirect(CUSDATFORCON_HORIZONTAGAP);
}

//
// set access to the HorizontalGap property
//
public void setHORIZONTAGAP(com.progamma.IDVariant NewValue) {
  ChangePropDirect(CUSDATFORCON_HORIZONTAGAP, 
                   NewValue, false); 
}

//
//                   {In-Memory Database Initialization}
//

//
// RESERVED. Document initialization for the in-memory database
// NOTE: This procedure is NOT TO BE USED!
//
public static void ImdbInit(com.progamma.IMDBObj IMDB)
{
}

//
//               {Default Constructor and Initialization}
//

//
// Empty constructor used internally by QApps
//
public CustomDataFormController()
{
}

//
// Default and more frequent constructor with main frame parameter
// 
// Parameters:
// +w: a reference to the application
//
public CustomDataFormController(MyWebEntryPoint w,
                                com.progamma.IMDBObj imdb)
{
	// With a null application nothing is set up here, so SetMainFrm has to be called later before
	// the main frame or the IMDB are used.
	if (w != null)
	  SetMainFrm(w, imdb);
}

//
// Initialize or set the application
//
public void SetMainFrm(Object mainfrm, 
                       Object imdb)
{
    boolean IMDBChanged;

    // True only for a non-null imdb that is either the first one or reports a larger DBSize than
    // the current one; a smaller or equal one is ignored once an IMDB is held.
    IMDBChanged = (imdb != null && (IMDB == null || 
                                    ((com.progamma.IMDBObj)imdb).DBSize() > IMDB.DBSize()));

    // Entered on the first call or when a larger IMDB arrives; the main frame from the first call
    // is kept and never replaced afterwards.
    if (MainFrm == null || IMDBChanged)
    {
        // If the mainfrm is not already set then set it
        if (MainFrm == null)
        {
           MainFrm = (MyWebEntryPoint)mainfrm;
        }
        IMDB = (com.progamma.IMDBObj)imdb;

        if (aVars == null)
        {
           // We must do the first initialization for this
           // document because obviously the BE has NOT called the Init()
           // function for the documento (else the property array
           // would have been already allocated)
           aVars = new com.progamma.IDVariant[MAX_VARS + BASE_VARS];

           // Runs only together with the array allocation, so a document that is already set up is
           // not initialised again when a larger IMDB arrives later.
           MyMDOInit.Initialize(this);
        }

        //
        // If the document is dependend from the mainframe
        // then set MainFrm also for its collections
        //
        DOMDObj MD = GetMD();
        // Collection indexes run from 1 to GetNumColl inclusive, and each collection receives the
        // same main frame and the raw imdb argument.
        for (int i = 1; i <= MD.GetNumColl(); i++)
        {
             IDCollection c = GetCollByIndex(i);
             c.set_MainFrm(MainFrm);
             c.set_imdb(imdb); 
        }
        // The base class is updated last, after the local MainFrm and IMDB fields hold their new
        // values.
        super.SetMainFrm(mainfrm, imdb);
    }
}

//
// Return a reference to the application
//
public Object GetMainFrm()
{
	return MainFrm;
}

//
// Return a reference to MyWebEntryPoint's DocHelper object, if any.
//
public com.progamma.doc.IDDocHelper GetDocHelper()
{
    if (MainFrm != null)
    {
       return MainFrm.DocHelper;
    }
    else
    {
       return null;
    }
}

//
// Return a reference to the IMDB
//
public Object GetIMDB()
{
	return IMDB;
}

//
// Perform a request to the MainFrm to 
// trigger a UI refresh
//
public void RefreshUI()
{
  if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
}

//
// Get the list of the modified docs
//
public LinkedList GetModifiedList()
{
    // Returns the application's own list object, not a per-document one, and null while no main
    // frame is set; the schema cache getter below follows the same rule.
    if (MainFrm != null)
    {
        return MainFrm.DOModifiedList;
    }
    else
    {
        return null;
    }
}

//
// Get the schema caches
//
public HashMap GetSchemaCache()
{
    if (MainFrm != null)
    {
        return MainFrm.SchemaCache;
    }
    else
    {
        return null;
    }
}

//
// Obtain a database connection
// 
public com.progamma.IDConnection GetDBObj(boolean Open)
{
  return super.GetDBObj(Open);
}

//
// Lookup on the class factory to create a static instance
// of the metadata object associated to this class
//
// Return values:
// +MDOCustomDataFormController: the instance of the metadata object
//
private static DOMDObj MDOCustomDataFormController = null;
/**
 * Builds the class metadata once and caches it in a static field; the method is synchronized, so
 * threads racing on the first call all get the same instance, and later calls return early without
 * rebuilding anything.
 */
public synchronized static DOMDObj GetDOMD_CustomDataFormController()
{
    if (MDOCustomDataFormController != null)
    {
        return MDOCustomDataFormController;
    }

    //
    // Gain access to the metadata object
    // (1) Document information
    //
    MDOCustomDataFormController = new DOMDObj();

    //
    // Document's low-level information
    //
    MDOCustomDataFormController.ObjTag = "CustomDataFormController";
    MDOCustomDataFormController.ObjGUID = "5E901123-34A6-44C9-A5E6-07BFF712B81D";
    MDOCustomDataFormController.UIName = "Custom Data Form Controller";

    //
    // Document type and miscellaneous
    //
    MDOCustomDataFormController.Services = 0;

    MDOCustomDataFormController.BaseProps = 0;
    MDOCustomDataFormController.BaseOtherProps = 0;
    MDOCustomDataFormController.BaseColls = 0;

    //
    // Allocate structures
    //
    MDOCustomDataFormController.SetNumProp(4);
    // Four numbered properties and 22 other properties are declared. Each SetProp index must equal
    // the matching CUSDATFORCON_ constant, and each SetOtherProp index must equal the matching
    // case in GetOtherPropByIndex and SetOtherPropByIndex, or index-based access reaches the wrong
    // member.
    MDOCustomDataFormController.SetNumOtherProp(22);

    DOMDProp MDP = new DOMDProp();

    // Properties are registered in an order that does not follow their indexes, so the index
    // passed to SetProp or SetOtherProp and the Index field, not the position in this method,
    // identify each entry.
    MDOCustomDataFormController.SetOtherProp(1, MDP);
    MDP.Index =                 1;
    MDP.ObjTag =                "SUBFORMAPPIN";
    MDP.Name =                  "SubformMapping";
    MDP.UIName =                "Subform Mapping";
    MDP.Description =           "IDMAP to hold information about all the subform of type COMBO FORM created in Customdata panel";
    MDP.GUID =                  "FFD27FC4-4546-414F-9A09-5907B6516A1E";
    MDP.DataType =              13;
    MDP.DataTypeName =          "IDMap";
    MDP.MaxLength =             10;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(2, MDP);
    MDP.Index =                 2;
    MDP.ObjTag =                "PANEL";
    MDP.Name =                  "Panel";
    MDP.UIName =                "Panel";
    MDP.GUID =                  "DEF8EAFF-E0AE-4247-987D-8020E257A5FD";
    MDP.DataType =              13;
    MDP.DataTypeName =          "IDPanel";
    MDP.MaxLength =             10;
    MDP.vScale =                0;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(3, MDP);
    MDP.Index =                 3;
    MDP.ObjTag =                "PARENTFORM";
    MDP.Name =                  "ParentForm";
    MDP.UIName =                "Parent Form";
    MDP.GUID =                  "396D5FA9-3D70-4153-AE1D-85C7F39E2FF1";
    MDP.DataType =              13;
    MDP.DataTypeName =          "WebForm";
    MDP.MaxLength =             10;
    MDP.vScale =                0;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetProp(1, MDP);
    MDP.Index =                 1;
    MDP.ObjTag =                "FIELDSCOUNT";
    MDP.Name =                  "FieldsCount";
    MDP.UIName =                "Fields Count";
    MDP.GUID =                  "26EAA5AA-2C6A-48D6-897E-0691083698C1";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(4, MDP);
    MDP.Index =                 4;
    MDP.ObjTag =                "CUSDATFIEINF";
    MDP.Name =                  "CustomDataFieldInfo";
    MDP.UIName =                "Custom Data Field Info";
    MDP.GUID =                  "D3AAA6DB-9CBA-4FDE-A79B-D19121043636";
    MDP.Group =                 "Current Field";
    MDP.DataType =              13;
    MDP.DataTypeName =          "CdataFieldInfo";
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(5, MDP);
    MDP.Index =                 5;
    MDP.ObjTag =                "FIELDHEADER";
    MDP.Name =                  "FieldHeader";
    MDP.UIName =                "Field Header";
    MDP.GUID =                  "2BFCB896-C6C2-478A-8C40-C9BEE42DAAE8";
    MDP.Group =                 "Current Field";
    MDP.DataType =              5;
    MDP.MaxLength =             50;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(6, MDP);
    MDP.Index =                 6;
    MDP.ObjTag =                "NROWS";
    MDP.Name =                  "Nrows";
    MDP.UIName =                "Nrows";
    MDP.GUID =                  "E032489C-17FC-4AC0-B753-280A78522C49";
    MDP.Group =                 "Current Field";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(7, MDP);
    MDP.Index =                 7;
    MDP.ObjTag =                "MAXLENGTH";
    MDP.Name =                  "MaxLength";
    MDP.UIName =                "Max Length";
    MDP.GUID =                  "BAB255B2-7C6F-47D5-98FC-EE07F709FE2B";
    MDP.Group =                 "Current Field";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(8, MDP);
    MDP.Index =                 8;
    MDP.ObjTag =                "TYPE";
    MDP.Name =                  "Type";
    MDP.UIName =                "Type";
    MDP.GUID =                  "D2447657-80FC-4A6E-B41A-1A4C6E6AB8CF";
    MDP.Group =                 "Current Field";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(9, MDP);
    MDP.Index =                 9;
    MDP.ObjTag =                "VISUALSTYLE";
    MDP.Name =                  "VisualStyle";
    MDP.UIName =                "Visual Style";
    MDP.GUID =                  "7C26E4FB-794C-4B07-AAC8-201CA2A64B56";
    MDP.Group =                 "Current Field";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(10, MDP);
    MDP.Index =                 10;
    MDP.ObjTag =                "FIELDINDEX";
    MDP.Name =                  "FieldIndex";
    MDP.UIName =                "Field Index";
    MDP.GUID =                  "DDBF3B96-4ECF-46B6-9394-1FAC34DCBC40";
    MDP.Group =                 "Current Field";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(11, MDP);
    MDP.Index =                 11;
    MDP.ObjTag =                "DISPLASUBFOR";
    MDP.Name =                  "DisplaySubform";
    MDP.UIName =                "Display Subform";
    MDP.GUID =                  "F7B0904C-BFAF-4BA2-A376-33D54DB21443";
    MDP.Group =                 "Current Field";
    MDP.DataType =              11;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(12, MDP);
    MDP.Index =                 12;
    MDP.ObjTag =                "FIELDHEIGHT";
    MDP.Name =                  "FieldHeight";
    MDP.UIName =                "Field Height";
    MDP.GUID =                  "E7DFF7DF-DC7B-4F04-A722-79CF8031F8EA";
    MDP.Group =                 "Current Field";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(13, MDP);
    MDP.Index =                 13;
    MDP.ObjTag =                "FIELDWIDTH";
    MDP.Name =                  "FieldWidth";
    MDP.UIName =                "Field Width";
    MDP.GUID =                  "47E54050-335D-4B9B-A6EC-5BD449125C2C";
    MDP.Group =                 "Current Field";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(14, MDP);
    MDP.Index =                 14;
    MDP.ObjTag =                "HORIFIELRESI";
    MDP.Name =                  "HorizontalFieldResize";
    MDP.UIName =                "Horizontal Field Resize";
    MDP.GUID =                  "DD088D85-F46D-4085-BF72-F52DF43A58F4";
    // The domain pairs each label with its stored value: None is 1, Move is 2 and Stretch is 3,
    // the same values that computeHorizontalFieldResize assigns (1 or 3).
    MDP.Domain =                "\"None\",\"1\",\"Move\",\"2\",\"Stretch\",\"3\"";
    MDP.Group =                 "Current Field";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetProp(2, MDP);
    MDP.Index =                 2;
    MDP.ObjTag =                "MAXFIELEFPOS";
    MDP.Name =                  "MaxFieldsLeftPosition";
    MDP.UIName =                "Max Fields Left Position";
    MDP.GUID =                  "D037F1D1-9799-48E1-9D20-00827ECC8010";
    MDP.Group =                 "Common Properties";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(15, MDP);
    MDP.Index =                 15;
    MDP.ObjTag =                "FIELDSFLAGS";
    MDP.Name =                  "FieldsFlags";
    MDP.UIName =                "Fields Flags";
    MDP.GUID =                  "0BA77DE4-84C6-46A6-A9CC-09C32D9105CB";
    MDP.Group =                 "Common Properties";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(16, MDP);
    MDP.Index =                 16;
    MDP.ObjTag =                "WIDTHCONFIGU";
    MDP.Name =                  "WidthConfigurations";
    MDP.UIName =                "Width Configurations";
    MDP.GUID =                  "B8A43C7D-E799-4ABF-9D61-533E4AE593A4";
    MDP.Group =                 "Common Properties";
    MDP.DataType =              13;
    MDP.DataTypeName =          "IDMap";
    MDP.MaxLength =             10;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(17, MDP);
    MDP.Index =                 17;
    MDP.ObjTag =                "HEIGHTCONFIG";
    MDP.Name =                  "HeightConfigurations";
    MDP.UIName =                "Height Configurations";
    MDP.GUID =                  "7C6C5BA5-D487-4092-90E0-A44EFAA07AF9";
    MDP.Group =                 "Common Properties";
    MDP.DataType =              13;
    MDP.DataTypeName =          "IDMap";
    MDP.MaxLength =             10;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(18, MDP);
    MDP.Index =                 18;
    MDP.ObjTag =                "INITIALTOP";
    MDP.Name =                  "InitialTop";
    MDP.UIName =                "Initial Top";
    MDP.GUID =                  "1595AD69-DD32-4EB9-A93D-7D9D20F9D2AB";
    MDP.Group =                 "Positioning";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(19, MDP);
    MDP.Index =                 19;
    MDP.ObjTag =                "INITIALLEFT";
    MDP.Name =                  "InitialLeft";
    MDP.UIName =                "Initial Left";
    MDP.GUID =                  "EC60ABF0-A419-4E91-ADAE-3884BCA18A7F";
    MDP.Group =                 "Positioning";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(20, MDP);
    MDP.Index =                 20;
    MDP.ObjTag =                "CURRLEFTPOSI";
    MDP.Name =                  "CurrentLeftPosition";
    MDP.UIName =                "Current Left Position";
    MDP.GUID =                  "D1D82194-EC5D-44C2-8B1F-44D33A911FF6";
    MDP.Group =                 "Positioning";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(21, MDP);
    MDP.Index =                 21;
    MDP.ObjTag =                "CURRETOPPOSI";
    MDP.Name =                  "CurrentTopPosition";
    MDP.UIName =                "Current Top Position";
    MDP.GUID =                  "886059FF-B35B-497B-B8BB-5D91115EC9E8";
    MDP.Group =                 "Positioning";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetProp(3, MDP);
    MDP.Index =                 3;
    MDP.ObjTag =                "VERTICALGAP";
    MDP.Name =                  "VerticalGap";
    MDP.UIName =                "Vertical Gap";
    MDP.GUID =                  "974E096B-4E00-41CF-9123-2FE87D9B6857";
    MDP.Group =                 "Positioning";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetProp(4, MDP);
    MDP.Index =                 4;
    MDP.ObjTag =                "HORIZONTAGAP";
    MDP.Name =                  "HorizontalGap";
    MDP.UIName =                "Horizontal Gap";
    MDP.GUID =                  "E48D3786-BCC6-4FCA-8C07-527E258ED1C7";
    MDP.Group =                 "Positioning";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;

    MDP = new DOMDProp();

    MDOCustomDataFormController.SetOtherProp(22, MDP);
    MDP.Index =                 22;
    MDP.ObjTag =                "GROUPID";
    MDP.Name =                  "GroupId";
    MDP.UIName =                "Group Id";
    MDP.GUID =                  "7B40BA99-D02F-44A5-8551-1B4F10B26E47";
    MDP.Group =                 "Current Group";
    MDP.DataType =              1;
    MDP.MaxLength =             9;
    MDP.vScale =                0;
    MDP.Private=                true;

    //
    // Initialize the collections metadata
    //
    MDOCustomDataFormController.SetNumColl(0);

    //
    // Return a reference to the static structure
    //
    return MDOCustomDataFormController;
}

//
// Get the metadata object associated to this document.
//
// Return values:
// +MD: the Metadata object
//
public com.progamma.doc.DOMDObj GetMD()
{
  // The static metadata object is shared by every instance, but InitMetadata is applied on each
  // call with this document's main frame.
  DOMDObj md = GetDOMD_CustomDataFormController();

  com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);

  return md;
}

//
// Get the metadata object associated to a given class.
//
// Parameters
// +className: the name of the class
//
// Return values:
// +MD: the Metadata object
//
public com.progamma.doc.DOMDObj GetMD(String ClassName)
{
  try
  {
    // Delegates to MyMDOInit for the named class; any exception is printed to standard error and
    // the caller gets null.
    return MyMDOInit.GetMetaData(ClassName);
  }
  catch(Exception e)
  {
    System.err.println("[CustomDataFormController.GetMD] Exception while computing MetaData: " + e);    
    return null;
  }
}

//
// Create a document of type <ClassName> either using the static factory
// and by lookup using the class factory in the custom classes layer
//
// Parameters
// +className: the name of the document
//
// Return values:
// +Document: the document created
//
public com.progamma.doc.IDDocument CreateDocument(String ClassName)
{
	try
	{
		// Lookup order: the static factory first, then the main frame's custom-class factory only
		// when the first returns null and a main frame is set; the document found then receives
		// this document's main frame and IMDB.
		com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
                
                //
                // If we didn't find the document and we have the
                // MainFrm set, then ask to the main frame to lookup using
                // the class factory on the custom classes layer
                //
                if (d == null && MainFrm != null)
                  d = MainFrm.CreateDocument(ClassName);
                
                //
                // Set the main frame also on the document
                //
                d.SetMainFrm(MainFrm, IMDB);
                
		return d;
	}
	catch(Exception e)
	{
		// Any exception from either factory or from SetMainFrm is printed to standard error and
		// turned into a null result.
		System.err.println("[CustomDataFormController.CreateDocument] Exception while creating document: " + e);
                return null;
	}
}

//
// Initialize default values
//
public void InitDefaults()
{
  super.InitDefaults();
}

//
// Initialize the document, creating a new MD object using the
// static method GetMD_CustomDataFormController and by assigning this
// MD to the document.
//
public void Init()
throws Exception
{
    // Defaults are set before MDOInit.Init runs for this document.
    InitDefaults();
    
    MDOInit.Init(this);
}


//
//                            {General Process}
// 

//
// Procedure for setting a property's value by numerical index
//
// Parameters:
// +Idx: the index of the property
// +NewValue: the new value of the property
//
public void SetPropByIndex(int Idx, 
                           com.progamma.IDVariant NewValue)
{
    // Only the four numbered properties are handled here, each through its setter; any other index
    // goes to the base class unchanged.
    if (Idx == CUSDATFORCON_FIELDSCOUNT)
    {
        setFIELDSCOUNT(NewValue);
    }
    else if (Idx == CUSDATFORCON_MAXFIELEFPOS)
    {
        setMAXFIELEFPOS(NewValue);
    }
    else if (Idx == CUSDATFORCON_VERTICALGAP)
    {
        setVERTICALGAP(NewValue);
    }
    else if (Idx == CUSDATFORCON_HORIZONTAGAP)
    {
        setHORIZONTAGAP(NewValue);
    }
    else
    {
      super.SetPropByIndex(Idx,
                           NewValue);
    }
}

//
//                          {Access other properties}
// 

//
// Get a reference to a "reference and object" property (associated not to the single value but to the entire row object)
// 
// Parameters
// + Idx : index of the property
//
// Return Values
// - Ty: reference to the property
//
public Object GetOtherPropByIndex(int Idx)
{

    // Indexes 1 to 22 return the member currently held, so the caller gets the same object this
    // document uses, not a copy; an unknown index is passed to the base class.
    switch(Idx)
    {

      case 1:
        return SUBFORMAPPIN;

      case 2:
        return PANEL;

      case 3:
        return PARENTFORM;

      case 4:
        return CUSDATFIEINF;

      case 5:
        return FIELDHEADER;

      case 6:
        return NROWS;

      case 7:
        return MAXLENGTH;

      case 8:
        return TYPE;

      case 9:
        return VISUALSTYLE;

      case 10:
        return FIELDINDEX;

      case 11:
        return DISPLASUBFOR;

      case 12:
        return FIELDHEIGHT;

      case 13:
        return FIELDWIDTH;

      case 14:
        return HORIFIELRESI;

      case 15:
        return FIELDSFLAGS;

      case 16:
        return WIDTHCONFIGU;

      case 17:
        return HEIGHTCONFIG;

      case 18:
        return INITIALTOP;

      case 19:
        return INITIALLEFT;

      case 20:
        return CURRLEFTPOSI;

      case 21:
        return CURRETOPPOSI;

      case 22:
        return GROUPID;

      default:
          // Propagate call to the upper class
          return super.GetOtherPropByIndex(Idx);
    }
}
              
//
// Set a "reference and object" property (associated not to the single value but to the entire row object)
// 
// Parameters
// + Idx : index of the property
// + NewValue : value to be set
//
public void SetOtherPropByIndex(int Idx, 
                                Object NewValue)
{
    // Object-typed entries (1 to 4, 16 and 17) keep the given reference, while IDVariant entries
    // store a new IDVariant built from the argument rather than the argument itself. After the
    // switch, the base class is called for every index, the handled ones included.
    switch(Idx)
    {

      case 1:
        SUBFORMAPPIN = (com.progamma.IDMap)NewValue;
        break;

      case 2:
        PANEL = (com.progamma.is.IDPanel)NewValue;
        break;

      case 3:
        PARENTFORM = (com.progamma.is.WebForm)NewValue;
        break;

      case 4:
        CUSDATFIEINF = (CdataFieldInfo)NewValue;
        break;

      case 5:
        FIELDHEADER = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 6:
        NROWS = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 7:
        MAXLENGTH = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 8:
        TYPE = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 9:
        VISUALSTYLE = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 10:
        FIELDINDEX = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 11:
        DISPLASUBFOR = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 12:
        FIELDHEIGHT = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 13:
        FIELDWIDTH = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 14:
        HORIFIELRESI = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 15:
        FIELDSFLAGS = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 16:
        WIDTHCONFIGU = (com.progamma.IDMap)NewValue;
        break;

      case 17:
        HEIGHTCONFIG = (com.progamma.IDMap)NewValue;
        break;

      case 18:
        INITIALTOP = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 19:
        INITIALLEFT = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 20:
        CURRLEFTPOSI = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 21:
        CURRETOPPOSI = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      case 22:
        GROUPID = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);
        break;

      default:
    }

    // Propagate the call to the base class
    super.SetOtherPropByIndex(Idx, NewValue);
}

//
//                             {Access Collections}
// 

//
// Return a pointer to the collection identified by the numeric
// index Idx
// 
// Parameters:
// +Idx: the index of the collection
//
public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
{
      //
      // Default processing
      //
      return super.GetCollByIndex(Idx); 
}

//
// SQL Query Creation
//

//
// Retrieve the master query creation
//
// Parameters
// [IN] MasterTableAlias: the table alias to be used
// [OUT] SQLStmt: the query for building the master table
// + ColAssignment: fields filled in
//
public void GetMasterQuery(String[] SqlText,
                           com.progamma.IDVariant MasterTableAlias, 
                           LinkedList ColAssignment)
{
}

//
// Retrieve the complete source of data
//
// Parameters
// [OUT] SQLStmt: the query to execute
// + ColAssignment: fields filled in
// + Coll: the collection to query
// + ObjectToQuery: the object who has issued the request
//
public void GetValueSource(com.progamma.IDVariant SQLStmt,
                           LinkedList ColAssignment, 
                           com.progamma.doc.IDCollection Coll, 
                           com.progamma.doc.IDDocument ObjectToQuery)
{
    String[] SqlText = new String[6];

    if (SqlText[0] == null)
    {
        // Default processing
        super.GetValueSource(SQLStmt, ColAssignment, Coll, ObjectToQuery);
        return;
    }

    StringBuffer SQL = new StringBuffer();

    for (int i = 0; i < 6; i++)
    {
        if (SqlText[i] != null)
        {
            SQL.append(SqlText[i]);
            if (i == 2)
            {
                // Only for the WHERE clause we have to ask to the
                // document if there are additional conditions to be
                // specified
                com.progamma.IDVariant AddWC = new IDVariant();
                ObjectToQuery.OnSQLQuery(new IDVariant(SQL.toString()),
                                         new IDVariant(2L),
                                         AddWC);
                if (AddWC.stringValue().length() > 0)
                {
                    if (SqlText[i].length() == 0)
                        SQL.append(" where ");
                    else
                        SQL.append(" and ");
                    SQL.append(AddWC);
                }
            }
        }
    }
    SQLStmt.set(new com.progamma.IDVariant(SQL.toString()));
}

//
//                                 {Events}
//

//
// On internal validate.
//
public void InternalValidate(int Reason, 
                             com.progamma.IDVariant bError)
{
  MDOInit.InternalValidate(this,
                           Reason,
                           bError);
}

//
//                            {Class Methods}
// 

//
// [DEPRECATED] Default filter expression for the documents of this class;
// always returns an empty string.
//
public String GetDBExpr(int PropIdx)
{
 return "";
}

//
//******************************** Static Methods **********************************
//

//
// Call the constructor of the given class an return the object created
// 
// Return a reference to the new CustomDataFormController document
// 
public static CustomDataFormController CreateCustomDataFormController()
{
    // Both shorter overloads end in the three-argument version, passing null for the missing main
    // frame, IMDB and class-factory frame.
    return CreateCustomDataFormController(null, null);
}

public static CustomDataFormController CreateCustomDataFormController(Object mainfrm,
                                                                      Object imdb)
{
  return CreateCustomDataFormController(mainfrm,
                                        imdb,
                                        null);
}

public static CustomDataFormController CreateCustomDataFormController(Object mainfrm, 
                                                                      Object imdb,
                                                                      Object mainfrmCF)
{
    CustomDataFormController newobj = null;

    // With no class name registered through SetClassName, the plain constructor is used, and a
    // non-null main frame argument must be a MyWebEntryPoint.
    if (ClassName == null)
    {
        newobj = new CustomDataFormController((MyWebEntryPoint)mainfrm,
                                              (com.progamma.IMDBObj)imdb);
    }
    else
    {
        // Without a main frame, fall back to the one of the class factory
        if (mainfrm == null)
            mainfrm = mainfrmCF;

        // With neither a main frame nor a class-factory frame, no document is created and null is
        // returned.
        if (mainfrm != null)
        {
            // Get the app, necessary to invoke the document creation
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
    
            // Create the document
            if (ClassName.lastIndexOf('.') == -1)
            {
               // The document belongs to the current component due
               // to the absence of a component namespace
               newobj = (CustomDataFormController)app.CreateDocument(ClassName);
            }
            else
            {
               String CompNameSpace;

               //
               // Extract the component namespace
               //
               CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));

               // The name is split at its last dot, for example "Comp.Sub.MyDoc" gives the
               // namespace "Comp.Sub" and the class "MyDoc", which the component found for that
               // namespace is asked to create.
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

               if (cmp != null)
               {
                    newobj = (CustomDataFormController)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
               }
               else
               {
                    // A missing component does not throw: a message naming the namespace is added
                    // through getDTTObj, with ClassName as a parameter, and null is returned.
                    app.getDTTObj().AddMsg(1,
                                       "",
                                       191,
                                       "CreateCustomDataFormController",
                                       "Can't find component " + CompNameSpace + " while handling CustomDataFormController class factory");
                    app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
               }
            }
        }
    }

    return newobj;
}

//
// Procedure for setting the name of the class, optionally
// prefixed with the namespace of the component.
//
// A null value forces to use the standard, component-unrelated
// class factory
//
public static synchronized void SetClassName(String cn)
{
    // The name is static, so it changes the factory used by every later
    // CreateCustomDataFormController call, not only the calls from one instance.
    ClassName = cn;
}

//
// Procedure for storing a human-readable concept represented by the given property index
//
// Parameters
//
// + PropIdx: the index of the property
// + Concept: the name of the concept (also part %ITEM%-like is allowed like "A %LINKOBJ.1.Property% resource")
//            Note: the concept can be also empty allowing to "dissociate" the concept from the PropIdx
//
public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, 
                                      com.progamma.IDVariant Concept)
{
    //
    // Gain access to the MD information
    //
    DOMDObj MD = GetDOMD_CustomDataFormController();
    DOMDProp MPR;

    // PropIdx is read as an int numbered-property index, 1 to 4 for this class. Locking on the
    // descriptor serialises writers of the same property, and because the metadata is static, the
    // concept applies to all instances.
    MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
        MPR.Concept = Concept.stringValue();
    }
}

//
// Open the form associated to this document, if any
//
public WebForm Show(int OpenAs)
{
   DOMDObj MD = GetMD();

   // OnShow receives the metadata form name in a variant it may change; if the name is empty after
   // the event, no form is opened and null is returned.
   IDVariant ClassName = new IDVariant(MD.FormName);

   OnShow(ClassName);

   if (ClassName.stringValue().length() > 0)
   {
    return WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),
                                   (com.progamma.IMDBObj)GetIMDB(),
                                   ClassName.stringValue(),
                                   OpenAs,
                                   this);
   }
   else
   {
    return null;
   }
}

//
// Determine whether the object passed as parameter is an instance
// of this document
//
// Parameters
// + obj: the object to be tested
//
// Return value (0/1):
// + 1: the object is an instance of CustomDataFormController
// + 0: the object is not an instance of CustomDataFormController
//
public static boolean IsMyInstance(Object obj)
{
    return (obj instanceof CustomDataFormController);
}

//
// Retrieve the fully-qualified or component-related class name
// of the actual instance
//
// Parameters:
// + FullName (0/1): should we return the fully-qualified
//                   classname? 
//
public static String GetClassName(boolean FullName)
{
    // Example: the full name is "ValleRio.CustomDataFormController". The short form strips the
    // package and its dot to give "CustomDataFormController" when Glb.ClassWithPackage reports a
    // package; otherwise the full name is returned as well.
    if (FullName)
    {
        // Return the full name of the class
        return CustomDataFormController.class.getName();    
    }
    else if (com.progamma.is.Glb.ClassWithPackage(CustomDataFormController.class))
    {
        // Return the component-related name of the class
        return CustomDataFormController.class.getName().substring(CustomDataFormController.class.getPackage().getName().length() + 1);  
    }
    else
    {
        return CustomDataFormController.class.getName();    
    }
}

    //
    // Forward the event to the DocHelper, if any
    //
    public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, 
                              com.progamma.IDVariant Type, 
                              IDCachedRowSet RecordSet, 
                              com.progamma.IDVariant Error)
    {
      // The event is forwarded only when the application has a DocHelper; otherwise it has no
      // effect.
      if (MainFrm.DocHelper != null)
      {
          MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
      }
    }
    
    //
    // get the definition of a named property
    //
    public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

    /**
     * Builds a controller ready to render. The constructor attaches the application, Init sets up
     * the properties, the width and height tables are filled, the panel and its parent form are
     * bound, and the gaps and the right-hand limit are stored. The width table uses the
     * MaxFieldLeftPosition argument directly, not the property set in the last step. The steps'
     * own status codes are not checked, and any exception thrown here is reported through
     * MainFrm.ErrObj and returns null.
     */
    public static CustomDataFormController create(final IDPanel panel, final IDVariant verticalGap, final IDVariant horizontalGap, final IDVariant MaxFieldLeftPosition, final MyWebEntryPoint MainFrm, final com.progamma.IMDBObj IMDB) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        CustomDataFormController v_BUILDER = null;
        v_BUILDER = new CustomDataFormController(MainFrm,IMDB);  
        v_BUILDER.Init();
        v_BUILDER.setupWidthConfiguration(MaxFieldLeftPosition);
        v_BUILDER.setupHeightConfiguration();
        v_BUILDER.setFormProperties(panel);
        v_BUILDER.setGaps(verticalGap, horizontalGap); 
        v_BUILDER.setMaxFieldsLeftPosition(MaxFieldLeftPosition);
        return v_BUILDER;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "create", e);
        return null;  
      }
    }

    public int setFormProperties(final IDPanel panel) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        PANEL = panel;
        // PARENTFORM is taken from the panel's Parent, and preparePanel and renderComboSubform
        // both depend on it, so this must run before them; a null panel ends in the catch, is
        // reported and returns -1.
        PARENTFORM = PANEL.Parent;  
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setFormProperties", e);
        return -1;  
      }
    }

    public int setMaxFieldsLeftPosition(final IDVariant maxFieldLeftPosition) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        setMAXFIELEFPOS(new IDVariant(maxFieldLeftPosition));
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setMaxFieldsLeftPosition", e);
        return -1;  
      }
    }

    public int setGaps(final IDVariant verticalGap, final IDVariant horizontalGap) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        setVERTICALGAP(new IDVariant(verticalGap)); 
        setHORIZONTAGAP(new IDVariant(horizontalGap));
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setGaps", e);
        return -1;  
      }
    }

    /**
     * Renders every section and field into PANEL, then installs one CdataRenderingHelper in the
     * main module and as the panel's query document, which selectModuleCustomdataValue and
     * rerenderSubformsContent later read back. PANEL and PARENTFORM must already be bound through
     * create or setFormProperties. Returns 0 on success, or -1 after reporting an exception.
     */
    public int preparePanel(final MainModule mainmodule, final IDVariant renderMandatoryOnly) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDCollection v_SECTIONS = null;
        // True renders only the mandatory sections; false asks the main module for all available
        // sections, passing null.
        if (renderMandatoryOnly.booleanValue())
        {
          v_SECTIONS = mainmodule.getMandatoryCustomdataSections();
        }
        else
        {
          v_SECTIONS = mainmodule.GetAvailableCustomDataSections(null);
        }
        IDVariant v_FIELDCOUNT = null;
        // Local counter that starts at 1 and is advanced once per active field, then passed to the
        // helper with each rendered field; it is kept separately from FIELDSCOUNT, which
        // renderField advances.
        v_FIELDCOUNT = new IDVariant(1L);
        CdataRenderingHelper v_CDATAREDEHEL = null;
        // The helper is created once, up front, with the parent form and the main module, and it
        // collects the template value of every rendered field.
        v_CDATAREDEHEL = CdataRenderingHelper.create(PARENTFORM, mainmodule, MainFrm, IMDB);
        ListIterator L4 = v_SECTIONS.GetLoopCollection().listIterator();
        while( L4.hasNext() ){
          final CdataSection C4_SECTIONS = (CdataSection) L4.next();

          // A skipped section is logged through DTTObj, with its name substituted for |1, and
          // creates no group and no fields.
          if (C4_SECTIONS.shouldSkipRendering())
          {
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("do not rendering section |1"), C4_SECTIONS.getNAME()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue() );
            continue;
          }
          // The group is created first so that GROUPID holds its index when the fields are added.
          // The left position restarts at INITIALLEFT for each section, while the top position
          // carries on from the previous section.
          renderCDGroup(C4_SECTIONS);
          resetFieldLeftPosition();
          ListIterator L7 = C4_SECTIONS.CDATFIELINFO.GetLoopCollection().listIterator();
          while( L7.hasNext() ){
            final CdataFieldInfo C7_CDATFIELINFO = (CdataFieldInfo) L7.next();

            // Only fields whose ACTIVE value equals "Y" are rendered and counted, so inactive
            // fields leave no gap in the numbering.
            if (C7_CDATFIELINFO.getACTIVE().equals(new IDVariant("Y"), true))
            {
              CdataFieldInfo v_CFI = null;
              // The section's field info is replaced by the CdataFieldInfo returned for the main
              // module, and that same object drives the existing value, the panel field and the
              // template value.
              v_CFI = CdataRenderingHelper.retrieveMainModuleCdataFieldInfo(mainmodule, C7_CDATFIELINFO, MainFrm, IMDB);
              IDVariant v_DATOPERSVALU = null;
              v_DATOPERSVALU = mainmodule.getDatoPersonalizzatoValueAsString(v_CFI);
              renderField(v_CFI, v_DATOPERSVALU);
              v_CDATAREDEHEL.setInitialFieldValueFromTemplate(v_CFI, v_FIELDCOUNT, v_DATOPERSVALU);
              v_FIELDCOUNT = IDL.Add(v_FIELDCOUNT, new IDVariant(1L));
            }
          }
        }
        mainmodule.setCDataRenderingHelper(v_CDATAREDEHEL);
        // The helper is registered as query document 0 only after every field exists.
        PANEL.SetQueryDocument(0, v_CDATAREDEHEL, (new IDVariant(-1L)).booleanValue());
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "preparePanel", e);
        return -1;  
      }
    }

    private int setupWidthConfiguration(final IDVariant maxWidth) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        // Default width of the fields, by field type
        WIDTHCONFIGU = new IDMap();
        // Widths keyed by custom-data type: 300 for types 1, 4 and 5, 200 for types 2, 3, 7 and
        // 16, and half of maxWidth for type 6, for example 1000 gives 500. computeFieldWidth falls
        // back to this table for fields that stay on the current row.
        WIDTHCONFIGU.set_Value(new IDVariant(1L), new IDVariant(300L));
        WIDTHCONFIGU.set_Value(new IDVariant(2L), new IDVariant(200L));
        WIDTHCONFIGU.set_Value(new IDVariant(3L), new IDVariant(200L));
        WIDTHCONFIGU.set_Value(new IDVariant(4L), new IDVariant(300L));
        WIDTHCONFIGU.set_Value(new IDVariant(5L), new IDVariant(300L));
        WIDTHCONFIGU.set_Value(new IDVariant(7L), new IDVariant(200L));
        WIDTHCONFIGU.set_Value(new IDVariant(6L), IDL.Div(maxWidth, new IDVariant(2L)));
        WIDTHCONFIGU.set_Value(new IDVariant(16L), new IDVariant(200L));
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setupWidthConfiguration", e);
        return -1;  
      }
    }

    private int setupHeightConfiguration() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        // Default height of the fields, by field type
        HEIGHTCONFIG = new IDMap();
        // Heights keyed by custom-data type: 180 for type 6 and 60 for every other listed type;
        // computeFieldHeight uses this table whenever the field is not shown through a subform.
        HEIGHTCONFIG.set_Value(new IDVariant(1L), new IDVariant(60L));
        HEIGHTCONFIG.set_Value(new IDVariant(2L), new IDVariant(60L));
        HEIGHTCONFIG.set_Value(new IDVariant(3L), new IDVariant(60L));
        HEIGHTCONFIG.set_Value(new IDVariant(4L), new IDVariant(60L));
        HEIGHTCONFIG.set_Value(new IDVariant(5L), new IDVariant(60L));
        HEIGHTCONFIG.set_Value(new IDVariant(7L), new IDVariant(60L));
        HEIGHTCONFIG.set_Value(new IDVariant(6L), new IDVariant(180L));
        HEIGHTCONFIG.set_Value(new IDVariant(16L), new IDVariant(60L));
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setupHeightConfiguration", e);
        return -1;  
      }
    }

    private int setupFieldsFlags() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        // Panel flags applied to every field added to the panel
        IDVariant v_DEFAULTFLAGS = null;
        // The default flags combine 262144 and 2; FIELDSFLAGS then ORs in 1, 131072, 65536,
        // 4194304 and 2097152. Every bit is distinct, so the result is their sum, 6750211, and
        // addFieldInPanel passes it for every field.
        v_DEFAULTFLAGS = new IDVariant(new IDVariant(new IDVariant(0L).intValue() | new IDVariant(262144L).intValue()).intValue() | new IDVariant(2L).intValue());
        FIELDSFLAGS = new IDVariant(new IDVariant(new IDVariant(new IDVariant(new IDVariant(v_DEFAULTFLAGS.intValue() | new IDVariant(1L).intValue()).intValue() | new IDVariant(131072L).intValue()).intValue() | new IDVariant(65536L).intValue()).intValue() | new IDVariant(4194304L).intValue()).intValue() | new IDVariant(2097152L).intValue());
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setupFieldsFlags", e);
        return -1;  
      }
    }

    /**
     * Renders one field. The steps share state through the current-field members, so
     * computeCurrentFieldProperties must come first and addFieldInPanel second, because every
     * later step addresses the panel through the FIELDINDEX it sets. Each step reports its own
     * exception and returns -1, but that status is not checked here, so the later steps still run;
     * FIELDSCOUNT advances only when this method's own code completes.
     */
    public int renderField(final CdataFieldInfo customDataFieldInfo, final IDVariant existingValue) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        computeCurrentFieldProperties(customDataFieldInfo);
        addFieldInPanel();
        computeFieldRect();
        computeValueList();
        computeSubform(existingValue);
        setFieldMask();
        setFieldEnabled();  
        // setFieldClass also sets this field's class name, after computeValueList or
        // computeSubform may already have set one.
        setFieldClass();
        setWatermark();
        setTooltip();
        PANEL.set_Alignment(FIELDINDEX.intValue(), new IDVariant(2L).intValue() );
        PANEL.SetHeaderSize(2, FIELDINDEX.intValue(), new IDVariant(1L).intValue(), new IDVariant(20L).intValue());
        PANEL.SetFieldActive(FIELDINDEX.intValue(), true);
        PANEL.CalcLayout();           
        // The counter advances once the field is complete, so the next addFieldInPanel builds the
        // next code, VALUE1 and then VALUE2.
        setFIELDSCOUNT(IDL.Add(getFIELDSCOUNT(), new IDVariant(1L)));
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "renderField", e);
        return -1;  
      }
    }

    private int renderComboSubform(final CdataFieldInfo cdInfo, final IDVariant existingValue, final IDVariant fieldIndex) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        ComboSelectionFluid v_COMBSELESUBF = null;
        // Each call creates a new ComboSelectionFluid instance (open mode -3), fills it with the
        // field's element names, its parent form and the existing value, and places it as the
        // subform of the given field index.
        v_COMBSELESUBF = (ComboSelectionFluid) WebForm.NewInstance(MainFrm, IMDB, "ComboSelectionFluid", new IDVariant(-3L).intValue());
        IDArray v_ELEMENTNAMES = null;
        v_ELEMENTNAMES = cdInfo.getComboElementNames();
        v_COMBSELESUBF.showForm(v_ELEMENTNAMES, PARENTFORM, cdInfo, existingValue);
        PANEL.SetSubForm(fieldIndex.intValue(), v_COMBSELESUBF, true, new IDVariant(1L).intValue(), -1);
        // Recorded under the field index so that rerenderSubformsContent can find and replace it;
        // a later call for the same index overwrites the entry.
        SUBFORMAPPIN.set_Object(fieldIndex, v_COMBSELESUBF);

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "renderComboSubform", e);
        return -1;  
      }
    }

    private int computeCurrentFieldProperties(final CdataFieldInfo customDataFieldInfo) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        CUSDATFIEINF = customDataFieldInfo;
        // TYPE is the data type handed to the panel by AddField, while the layout, mask and
        // value-list decisions use CUSDATFIEINF.getTYPE(), the custom-data type.
        TYPE = CUSDATFIEINF.getIndeFieldDataType();
        VISUALSTYLE = CUSDATFIEINF.getFieldVisualStyle();
        NROWS = new IDVariant(1L);
        FIELDHEADER = CUSDATFIEINF.getCAPTION();
        MAXLENGTH = customDataFieldInfo.getFieldMaxLength();
        // Only type 6 fields take their row count from the field info, and every other field keeps
        // one row; a mandatory field then gets " *" appended, so the caption "Code" becomes "Code
        // *".
        if (CUSDATFIEINF.getTYPE().equals(new IDVariant(6L), true))
        { NROWS = CUSDATFIEINF.getNUOFVILIINME(); }
        // display *symbol in caption of all mandatory custom data fields
        if (CUSDATFIEINF.getMANDATORY().equals(new IDVariant("Y"), true))
        {FIELDHEADER = IDL.Add(FIELDHEADER, new IDVariant(" *")); }
        // DISPLASUBFOR chooses between a combo subform (computeSubform) and an inline value list
        // (computeValueList), and it also switches computeFieldHeight to the subform formula.
        DISPLASUBFOR = new IDVariant(CUSDATFIEINF.needFormToDisplayComboValues());
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "computeCurrentFieldProperties", e);
        return -1;  
      }
    }

    private int setFieldEnabled() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        IDVariant v_READONLY = null;
        v_READONLY = new IDVariant(CUSDATFIEINF.getREADONLY().equals(new IDVariant("Y"), true));
        IDVariant v_CALCFIELD = null;
        v_CALCFIELD = new IDVariant(CUSDATFIEINF.getTYPE().equals(new IDVariant(16L), true));
        IDVariant v_FIELDENABLED = null;
        // v_FIELDENABLED contains true if field need to be enabled or false if field need to have attribute disabled  
        v_FIELDENABLED = new IDVariant(!(v_READONLY.booleanValue() || v_CALCFIELD.booleanValue()));  
        // A field is enabled unless READONLY is "Y" or its custom-data type is 16, and the enabled
        // state is passed to the panel as 1 or 0.
        PANEL.SetFlags(2, FIELDINDEX.intValue(), v_FIELDENABLED.booleanValue() ? 1 : 0, 1);
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setFieldEnabled", e);
        return -1;  
      }
    }

    private int addFieldInPanel() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDVariant v_FIELDCODE = null;
        // The field code is "VALUE" followed by the counter, so the third rendered field gets
        // "VALUE3"; rerenderSubformsContent builds its lookup keys in the same VALUE-plus-number
        // form.
        v_FIELDCODE = IDL.Add(new IDVariant("VALUE"), IDL.ToString(getFIELDSCOUNT()));
        // GROUPID places the field in the group created most recently, or is -1 before any group
        // exists; the index returned by the panel becomes FIELDINDEX for every later step of this
        // field.
        FIELDINDEX = new IDVariant(PANEL.AddField(FIELDHEADER.stringValue(), v_FIELDCODE.stringValue(), TYPE.intValue(), MAXLENGTH.intValue(), CUSDATFIEINF.getDECIMAPRECIS().intValue(), FIELDSFLAGS.intValue(), NROWS.intValue(), VISUALSTYLE.intValue(), DISPLASUBFOR.intValue(), GROUPID.intValue(), new IDVariant(-1L).intValue()));
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "addFieldInPanel", e);
        return -1;  
      }
    }

    private int computeSubform(final IDVariant existingValue) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        // Only fields shown through a subform get a combo subform and the subform-container class;
        // the other fields are handled by computeValueList.
        if (DISPLASUBFOR.booleanValue()) 
        { 
          renderComboSubform(CUSDATFIEINF, existingValue, FIELDINDEX);
          PANEL.set_FldClassName(FIELDINDEX.intValue(), new IDVariant("subform-container").stringValue());
        }

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "computeSubform", e);
        return -1;  
      }
    }

    private int computeValueList() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        // The counterpart of computeSubform: with DISPLASUBFOR equal to 0, the field gets an
        // inline value list (types 3 and 4 only) and the extraVerticalMargin class.
        if (DISPLASUBFOR.equals(new IDVariant(0L), true))
        {
          setValueList(CUSDATFIEINF);
          PANEL.set_FldClassName(FIELDINDEX.intValue(), new IDVariant("extraVerticalMargin").stringValue());
        }

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "computeValueList", e);
        return -1;  
      }
    }

    private int setFieldMask() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        // Type 5 takes the text mask and types 2 and 16 take the float mask; no mask is set here
        // for any other type.
        if (CUSDATFIEINF.getTYPE().equals(new IDVariant(5L), true))
        {
          PANEL.set_Mask(FIELDINDEX.intValue(), CUSDATFIEINF.getTEXTFIELMASK().stringValue());
        }
        else
        {
          if (CUSDATFIEINF.getTYPE().equals(new IDVariant(2L), true) || CUSDATFIEINF.getTYPE().equals(new IDVariant(16L), true))
          {
            PANEL.set_Mask(FIELDINDEX.intValue(), CUSDATFIEINF.getFLOAFIELMASK().stringValue());
          }
        }

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setFieldMask", e);
        return -1;  
      }
    }

    private int setValueList(final CdataFieldInfo CDInfo) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        // Type 3 gets a fixed two-item list and type 4 gets the combo element names; no other type
        // gets a list.
        switch( CDInfo.getTYPE().intValue() )
        {
          case 3 : setBooleanValueList(FIELDINDEX);
            break;
          case 4 :
            setComboValueList(FIELDINDEX, CDInfo);
            break;
        }

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setValueList", e);
        return -1;  
      }
    }

    private int setComboValueList(final IDVariant FieldIndex, final CdataFieldInfo CDInfo) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDArray v_IDA = null;
        v_IDA = CDInfo.getComboElementNames();
        // Example: the element names "Red" and "Blue" add two items, each with the name as both
        // value and label; when DEPEONFIELID is above 0, no item is added.
        for( IDVariant I = new IDVariant(0, 1);
                                          (I).compareTo(new IDVariant(v_IDA.Size()), true)<0; I = IDL.Add(I, new IDVariant(1L)))
        {  
          IDVariant v_COMBOITEM = null;
          v_COMBOITEM = v_IDA.get_Value(I);
          // Do not add the list values when the combo element depends on another field for user selection
          if(CDInfo.getDEPEONFIELID().compareTo(new IDVariant(0L), true) <= 0)
          {
            PANEL.SetValueListItem(FieldIndex.intValue(),  v_COMBOITEM, v_COMBOITEM.stringValue(), (new IDVariant("")).stringValue(), (new IDVariant("")).stringValue(),  new IDVariant(-1L).intValue());
          }
        }
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setComboValueList", e);
        return -1;  
      }
    }

    private int setBooleanValueList(final IDVariant FieldIndex) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        // Two items with the values -1 and 0, each labelled with its own number as text.
        PANEL.SetValueListItem(FieldIndex.intValue(), new IDVariant(-1L), (new IDVariant(-1L)).stringValue(), (new IDVariant("")).stringValue(), (new IDVariant("")).stringValue(), new IDVariant(-1L).intValue());
        PANEL.SetValueListItem(FieldIndex.intValue(), new IDVariant(0L), (new IDVariant(0L)).stringValue(), (new IDVariant("")).stringValue(), (new IDVariant("")).stringValue(), new IDVariant(-1L).intValue());
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setBooleanValueList", e);
        return -1;  
      }
    }

    private int computeFieldRect() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDVariant v_GOTONEWLINE = null;
        // A field starts a new row when it is a type 4 combo not styled "combobox", when its type
        // is 8 or above except 16, or when it is type 6. Example: type 4 with the combobox style
        // stays on the current row, while type 9 always wraps.
        v_GOTONEWLINE = new IDVariant(((CUSDATFIEINF.getTYPE().equals(new IDVariant(4L), true) && CUSDATFIEINF.getCOMBOSTYLE().compareTo(new IDVariant("combobox"), true) != 0)
        // A combo field which is of 'combobox' type do not goes in new line, as scripting behavior changes with 'combobox' style of COMBO field. We must display combo field in same line with field name as label.
        || (CUSDATFIEINF.getTYPE().compareTo(new IDVariant(8L), true) >= 0 && CUSDATFIEINF.getTYPE().compareTo(new IDVariant(16L), true) != 0)
        // a field of type fromComponent goes in new line, for all fields
        || CUSDATFIEINF.getTYPE().equals(new IDVariant(6L), true)));
        // A multi-line field goes in new line 
        computeFieldHeight();
        // Order matters: the height and width must be known before computeTopAndLeftPosition,
        // which tests the width against the right-hand limit and advances the top by the height.
        computeFieldWidth(v_GOTONEWLINE);
        computeHorizontalFieldResize(v_GOTONEWLINE);
        computeTopAndLeftPosition(v_GOTONEWLINE);
        // The field is placed at the current left and top, then the left advances by the gap plus
        // the width; for example left 0, gap 10 and width 300 place the field at 0 and move the
        // next one to 310.
        PANEL.SetRect(2, FIELDINDEX.intValue(), new IDVariant(1L).intValue(), CURRLEFTPOSI.intValue(), CURRETOPPOSI.intValue(), 
                     FIELDWIDTH.intValue(), FIELDHEIGHT.intValue(), HORIFIELRESI.intValue(), new IDVariant(1L).intValue());
        CURRLEFTPOSI = IDL.Add(IDL.Add(CURRLEFTPOSI , getHORIZONTAGAP()) , FIELDWIDTH);
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "computeFieldRect", e);
        return -1;  
      }
    }

    private int computeTopAndLeftPosition(final IDVariant goToNewLine) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDVariant v_RIGHMARGREAC = null;
        // A field wraps when left plus gap plus width would exceed MaxFieldsLeftPosition. Example
        // with gap 10, width 300 and limit 1000: left 930 gives 1240 and moves the field to a new
        // row, while left 620 gives 930 and stays on the row.
        v_RIGHMARGREAC = new IDVariant(IDL.Add(IDL.Add(CURRLEFTPOSI, getHORIZONTAGAP()), FIELDWIDTH).compareTo(getMAXFIELEFPOS(), true) > 0);
        IDVariant v_RETURN = null;
        v_RETURN = new IDVariant(goToNewLine.booleanValue() || v_RIGHMARGREAC.booleanValue());
        if (v_RETURN.booleanValue())
        {
          IDVariant v_VERTICINCREM = null;
          // The top is not advanced for the very first field (FIELDSCOUNT 1); otherwise it grows
          // by the vertical gap plus this field's own height, just computed, so gap 20 and height
          // 60 add 80.
          v_VERTICINCREM = getFIELDSCOUNT().equals(new IDVariant(1L), true) ? new IDVariant(0L) : IDL.Add(getVERTICALGAP(),FIELDHEIGHT);
          CURRETOPPOSI = IDL.Add(CURRETOPPOSI, v_VERTICINCREM);
          resetFieldLeftPosition();
        }

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "computeTopAndLeftPosition", e);
        return -1;  
      }
    }

    private int computeHorizontalFieldResize(final IDVariant comboOrMainModule) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        // Stretch (3) for fields that start a new row by the rule in computeFieldRect and are not
        // styled "combobox", and for type 5; None (1) for all others.
        if ((comboOrMainModule.booleanValue() && CUSDATFIEINF.getCOMBOSTYLE().compareTo(new IDVariant("combobox"), true) != 0) ||
                            CUSDATFIEINF.getTYPE().equals(new IDVariant(5L), true))
          HORIFIELRESI = new IDVariant(3L);
        else
          HORIFIELRESI = new IDVariant(1L);

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "computeHorizontalFieldResize", e);
        return -1;  
      }
    }

    private int computeFieldWidth(final IDVariant comboOrMainModule) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        // Type 6 takes half the limit minus 50, so 1000 gives 450; other new-line fields without
        // the combobox style take the limit minus 50 (950); fields that stay on the row use the
        // width table by type.
        if (CUSDATFIEINF.getTYPE().equals(new IDVariant(6L), true))
        {
          FIELDWIDTH = IDL.Sub(IDL.Div(getMAXFIELEFPOS(), new IDVariant(2L)), new IDVariant(50L));
        }
        else
        if (comboOrMainModule.booleanValue() && CUSDATFIEINF.getCOMBOSTYLE().compareTo(new IDVariant("combobox"), true) != 0)
        {
          // Give appropriate width to all non-combobox type fields i.e all sub-form name fields other than combobox type.
          FIELDWIDTH = IDL.Sub(getMAXFIELEFPOS(), new IDVariant(50L));
          // subtract 50 for padding
        }
        else
        if (comboOrMainModule.booleanValue() && CUSDATFIEINF.getCOMBOSTYLE().equals(new IDVariant("combobox"), true))
        {
          // Combobox-styled new-line fields, which are types 8 and above except 16, are sized from
          // their longest element name at 8 per character plus 50, so a 12-character name gives
          // 146. Names equal to an empty string or an empty IDVariant are skipped, and with no
          // names the width is 50.
          IDVariant v_MAXLENGHT = new IDVariant(0, 1);
          IDArray v_IDA = null;
          v_IDA = CUSDATFIEINF.getComboElementNames();
          for( IDVariant I = new IDVariant(0, 1);
                                            (I).compareTo(new IDVariant(v_IDA.Size()), true)<0; I = IDL.Add(I, new IDVariant(1L)))
          {

            IDVariant v_COMBOELNAME = null;

            v_COMBOELNAME = v_IDA.get_Value(I);
            IDVariant v_CURREELLENGT = null;
            v_CURREELLENGT = IDL.Length(v_COMBOELNAME);
            if ( (v_COMBOELNAME .compareTo(new IDVariant(""), true) != 0) && (v_COMBOELNAME .compareTo(new IDVariant(), true) != 0) 
                                    && (v_CURREELLENGT.compareTo(v_MAXLENGHT, true) > 0) )
            { v_MAXLENGHT = new IDVariant(v_CURREELLENGT); }

          }
          FIELDWIDTH = IDL.Add(IDL.Mul(v_MAXLENGHT, new IDVariant(8L)), new IDVariant(50L));
        }
        else
          FIELDWIDTH = WIDTHCONFIGU.get_Value(CUSDATFIEINF.getTYPE());
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "computeFieldWidth", e);
        return -1;  
      }
    }

    private int computeFieldHeight() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        if (DISPLASUBFOR.booleanValue())
        {
          // Four elements per subform row
          IDArray v_ELEMINTHESUB = null;
          // Subform height comes from rows of four elements: 120 for the first row, 100 for each
          // further row, and at least 200. For example 10 elements give ceil(2.5) = 3 rows and
          // 320, 5 give 2 rows and 220, and 3 give 1 row and 120, which is raised to 200.
          v_ELEMINTHESUB = CUSDATFIEINF.getElements();
          IDVariant v_LENGTH = null;
          v_LENGTH = new IDVariant(v_ELEMINTHESUB.Size());
          IDVariant v_SUBFORMROW = null;
          v_SUBFORMROW = IDL.Div(IDL.ToFloat(v_LENGTH), new IDVariant(4L));
          v_SUBFORMROW = new IDVariant(IDL.Ceil(v_SUBFORMROW), 2);
          FIELDHEIGHT =  new IDVariant(IDL.Add(IDL.Mul( IDL.Sub(v_SUBFORMROW, new IDVariant(1L)),new IDVariant(100L)),new IDVariant(120L)),1);
          IDVariant v_FIEMINHEFOSU = null;
          v_FIEMINHEFOSU = new IDVariant(200L);
          DevTools.RefactoringOpportunity(new IDVariant("Important: After some testing we realized that the minimum height should be at least 200 otherwise subform start showing scrollbar, for now i put 200 , later with some testing we can finalize the appropriate value"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
          DevTools.ToBeReviewed(new IDVariant("i have doubt that if there are many elements in combo/radio of subform the subform height would be quite large, in that case we must finalize about maximum height or it will be with scrollbars"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

          if( FIELDHEIGHT.compareTo(v_FIEMINHEFOSU, true) < 0)
          {
            FIELDHEIGHT = new IDVariant(v_FIEMINHEFOSU);
          }

        }
        else
        {
          FIELDHEIGHT = HEIGHTCONFIG.get_Value(CUSDATFIEINF.getTYPE());
        }

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "computeFieldHeight", e);
        return -1;  
      }
    }

    private int resetFieldLeftPosition() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        // CURRLEFTPOSI gets its own IDVariant instead of sharing the INITIALLEFT object.
        CURRLEFTPOSI = new IDVariant(INITIALLEFT);
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "resetFieldLeftPosition", e);
        return -1;  
      }
    }

    private int renderCDGroup(final CdataSection cdataSection) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDVariant v_GROUPFLAGS = null;
        v_GROUPFLAGS = new IDVariant( new IDVariant( new IDVariant(0L).intValue() | new IDVariant(2L).intValue()).intValue() | new IDVariant(1L).intValue());
        IDVariant v_GROUPINDEX = new IDVariant(0, 1);
        IDVariant v_GROUPHEADER = null;
        // Keep group header all in capital letter, so that all searching know the group header in advance.
        v_GROUPHEADER = IDL.Upper(IDL.Trim(cdataSection.getNAME(), true, true));
        // The section name is trimmed and upper-cased, so " Extra info " becomes "EXTRA INFO", and
        // the group is added with flags 3 (2 OR 1) and the VIS_CUSTDATASTYL style.
        v_GROUPINDEX = new IDVariant(PANEL.AddGroup(1, v_GROUPHEADER.stringValue(), v_GROUPFLAGS.intValue(), new IDVariant(MyGlb.VIS_CUSTDATASTYL).intValue()  ));

        PANEL.bGroups(v_GROUPINDEX.intValue()).set_Collapsible( (new IDVariant(-1L)).booleanValue() );
        PANEL.SetHeaderSize(1, v_GROUPINDEX.intValue(), new IDVariant(0L).intValue(), new IDVariant(150L).intValue());
        PANEL.CalcLayout();
        // GROUPID keeps this group's index until the next section, so addFieldInPanel puts the
        // following fields into this group.
        GROUPID = new IDVariant(v_GROUPINDEX);
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "renderCDGroup", e);
        return -1;  
      }
    }

    private int setFieldClass() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDVariant v_FIECLAFORVAL = null;

        v_FIECLAFORVAL = CUSDATFIEINF.getCSSClass();
        IDVariant v_TOOCLAFORHEA = null;

        // v_TOOCLAFORHEA = showTooltip to enable tooltip feature
        v_TOOCLAFORHEA = ((CUSDATFIEINF.getHINTTEXT().compareTo(new IDVariant(""), true) != 0) && (CUSDATFIEINF.getHINTTEXT().compareTo(new IDVariant("null"), true) != 0)? new IDVariant("showTooltip"): new IDVariant(""));

        // When the hint text is neither empty nor the literal "null" and the CSS class is not
        // empty, the class becomes "showTooltip" followed by the CSS class, for example
        // "showTooltip wide"; in every other case only the CSS class is set, so a hint alone does
        // not add showTooltip.
        if ((v_FIECLAFORVAL.compareTo(new IDVariant(""), true) != 0) && (v_FIECLAFORVAL.compareTo(new IDVariant(), true) != 0) && (v_TOOCLAFORHEA.compareTo(new IDVariant(""), true) != 0))
        {
          IDVariant v_CLASS = null;
          v_CLASS = IDL.FormatMessage(new IDVariant("|1 |2"), v_TOOCLAFORHEA , v_FIECLAFORVAL);
          PANEL.set_FldClassName( FIELDINDEX.intValue(), v_CLASS.stringValue() );
        }
        else
        {
          PANEL.set_FldClassName( FIELDINDEX.intValue(), v_FIECLAFORVAL.stringValue());
        }

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setFieldClass", e);
        return -1;  
      }
    }

    private int setWatermark() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        PANEL.set_Watermark(FIELDINDEX.intValue(), CUSDATFIEINF.getWATERMARK().stringValue() );
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setWatermark", e);
        return -1;  
      }
    }

    private int setTooltip() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        PANEL.set_ToolTip(2, FIELDINDEX.intValue(), CUSDATFIEINF.getHINTTEXT().stringValue() );
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "setTooltip", e);
        return -1;  
      }
    }

    public int selectModuleCustomdataValue(final IDVariant fieldCode) 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDDocument v_DOC = null;
        // The panel's query document is expected to be the CdataRenderingHelper installed by
        // preparePanel; if it is null, nothing happens and 0 is returned. fieldCode is the key
        // into CDATAMAPPING for the field's info, whose IDCDATAFLD identifies the lookup.
        v_DOC = PANEL.pDocument();
        CdataRenderingHelper v_CH = null;
        v_CH =  (CdataRenderingHelper) v_DOC;
        if (v_CH != null)
        {

          CdataFieldInfo v_CFI = null;
          v_CFI =  (CdataFieldInfo)v_CH.CDATAMAPPING.get_Object(fieldCode);
          IDMap v_RESULTCONTAI = null;
          v_RESULTCONTAI = new IDMap();
          IDVariant v_IDCDF = null;
          v_IDCDF = v_CFI.getIDCDATAFLD();
          // Open the lookup form matching the field type
          switch( v_CFI.getTYPE().intValue() )
          {
            // Types 8 to 15, 17 and 18 each open their own lookup form for the field id and tag it
            // with the result map; type 16 and any other type open nothing, although the parent
            // form is still tagged below.
            case 8 :
              ((ArticoliLookup)MainFrm.GetForm(MyGlb.FRM_ARTICOLOOKUP, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_ARTICOLOOKUP, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 9 :
              ((ClientiFornitoriLookup)MainFrm.GetForm(MyGlb.FRM_CLIEFORNLOOK, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_CLIEFORNLOOK, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 10 :
              ((ContattiLookup)MainFrm.GetForm(MyGlb.FRM_CONTATLOOKUP, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_CONTATLOOKUP, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 11 :
              ((EventiLookup)MainFrm.GetForm(MyGlb.FRM_EVENTILOOKUP, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_EVENTILOOKUP, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 12 :
              ((AltreAnagraficheLookup)MainFrm.GetForm(MyGlb.FRM_ALTRANAGLOOK, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_ALTRANAGLOOK, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 13 :
              ((PersonaleLookup)MainFrm.GetForm(MyGlb.FRM_PERSONLOOKUP, 1)).ShowForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_PERSONLOOKUP, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 14 :
              ((ProgettiLookup)MainFrm.GetForm(MyGlb.FRM_PROGETLOOKUP, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_PROGETLOOKUP, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 15 :
              ((FunzioniLookup)MainFrm.GetForm(MyGlb.FRM_FUNZIOLOOKUP, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_FUNZIOLOOKUP, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 17 :
              ((PrivatiLookup)MainFrm.GetForm(MyGlb.FRM_PRIVATLOOKUP, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_PRIVATLOOKUP, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
            case 18 :
              ((DocumentiLookup)MainFrm.GetForm(MyGlb.FRM_DOCUMELOOKUP, 1)).showForm(v_IDCDF);
              MainFrm.GetForm(MyGlb.FRM_DOCUMELOOKUP, 1).SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
              break;
          }
          // The parent form stores the clicked field code and holds the same map object under
          // "result_" plus the id, for example "result_42", so the lookup form and the parent form
          // share one result container.
          PARENTFORM.SetTag(new IDVariant("clickedFieldCode"), fieldCode);
          PARENTFORM.SetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(v_IDCDF)), v_RESULTCONTAI);
        }

        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "selectModuleCustomdataValue", e);
        return -1;  
      }
    }

    public int rerenderSubformsContent() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        IDArray v_IDA = null;
        // The keys are the field indexes recorded by renderComboSubform; for each one, the old
        // subform is unloaded and a new one is rendered at the same index with the value the
        // helper currently holds for that field.
        v_IDA = SUBFORMAPPIN.GetKeys();
        for( IDVariant I = new IDVariant(0, 1);
                                          (I).compareTo(new IDVariant(v_IDA.Size()), true)<0; I = IDL.Add(I, new IDVariant(1L)))
        {

          IDVariant v_STATFIELINDE = null;
          v_STATFIELINDE = v_IDA.get_Value(I);
          ComboSelectionFluid v_SUBFORM = null;
          v_SUBFORM = (ComboSelectionFluid) SUBFORMAPPIN.get_Object(v_STATFIELINDE);
          IDPanel v_COMBOPANEL = null;
          v_COMBOPANEL = v_SUBFORM.GetPanel(new IDVariant(0L));
          ComboItemsHandler v_CIH = null;
          v_CIH =  (ComboItemsHandler) v_COMBOPANEL.pDocument();
          // A subform whose panel has no ComboItemsHandler document is left as it is.
          if (v_CIH != null)
          {
            CdataFieldInfo v_CONTCDATINFO = null;
            v_CONTCDATINFO = v_CIH.CDATFIELINFO;
            WebForm v_IDF = null;
            v_IDF = v_SUBFORM;
            // The old form is unloaded before its replacement is created, and the new subform then
            // overwrites the SUBFORMAPPIN entry for the same key.
            MainFrm.UnloadForm(v_IDF.FormIdx, new IDVariant(0L).booleanValue());
            CdataRenderingHelper v_CH = null;
            v_CH =  (CdataRenderingHelper)PANEL.pDocument();
            IDVariant v_FIELDINDEX = null;
            v_FIELDINDEX = v_CH.getIndexOfField(v_CONTCDATINFO);
            IDVariant v_EXISTINVALUE = null;
            // The value is looked up under "VALUE" plus the helper's index for the field, for
            // example "VALUE4", the same form of field code that addFieldInPanel builds.
            v_EXISTINVALUE = v_CH.COMBOMAPPING.get_Value(IDL.FormatMessage( new IDVariant("VALUE|1"),  v_FIELDINDEX));
            renderComboSubform(v_CONTCDATINFO, v_EXISTINVALUE, v_STATFIELINDE);
          }

        }
        return 0;
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "rerenderSubformsContent", e);
        return -1;  
      }
    }

    /**
     * Resets the rendering state: an empty subform map, the field flags, counter 1, no group (-1),
     * left 0 and top 300. The first field lands at these starting positions because
     * computeTopAndLeftPosition does not advance the top while the counter is 1.
     */
    public void OnInit() 
    {
      StringBuffer TransError = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

        SUBFORMAPPIN = new IDMap();
        setupFieldsFlags();
        setFIELDSCOUNT(new IDVariant(1L));
        GROUPID = new IDVariant(-1L);
        INITIALLEFT = new IDVariant(0L);
        INITIALTOP = new IDVariant(300L);
        // Must follow the INITIALLEFT assignment, because it copies that value into the current
        // left position.
        resetFieldLeftPosition();
        // Position of the first field from the top of the panel
        CURRETOPPOSI = new IDVariant(INITIALTOP);
      }
      catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("CustomDataFormController", "OnInit", e);
      }
    }
}

/*
 * Validates the text of a custom combo-field definition: an optional bracketed header of
 * comma-separated settings, followed by semicolon-separated entries. The static isValid calls
 * create to build an instance that holds the text in its single COMBOVALUE property. It then
 * checks the header with hasParenthesis and parenthesisContentIsValid, and the entries with
 * isValidContent, which relies on identifyCMBContentType to pick one of three entry formats. Every
 * pattern test goes through regexHasAtLeastOneMatch. The other members attach the document to the
 * framework: statically cached metadata, the main frame and IMDB shared with collections and child
 * documents, and a class factory that can redirect creation.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.StringTokenizer;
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

public class CustomDataComboFieldValidation extends IDDocument
{
    /**
     * Main frame used for document helpers, error reporting and the toolbox object that the
     * validation helpers read; most helpers dereference it, so it must be set before they run.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Only replaced in SetMainFrm when a non-null database object is larger than the current one.
     */
    private IMDBObj IMDB;

    // === STATIC DATA MEMBERS =========================================================================================
    private static String ClassName=null;
    /**
     * Property index of COMBOVALUE; it matches the index 1 given to the only property in the
     * metadata built by GetDOMD_CustomDataComboFieldValidation.
     */
    public static int CUSDATCOFIVA_COMBOVALUE=1;
    public static int MAX_VARS=1;        // Number of allegedly needed variables in table
    public static int BASE_VARS=0;
    public static int BASE_COLLS=0;

    // === STATIC MEMBER VARIABLES =====================================================================================
    private static DOMDObj MDOCustomDataComboFieldValidation = null;

    // === PROPERTY ACCESS =============================================================================================
    public IDVariant getCOMBOVALUE() { return GetPropDirect(CUSDATCOFIVA_COMBOVALUE); }

    /**
     * Writes through ChangePropDirect with its last argument false, using the same index as the
     * getter.
     */
    public void setCOMBOVALUE(IDVariant NewValue) { ChangePropDirect(CUSDATCOFIVA_COMBOVALUE, NewValue, false); }
    // === INTERNALS ===================================================================================================

    //Static initialization
    public static void ImdbInit(IMDBObj IMDB) {

    }

    // === CONSTRUCTOR & DESTRUCTOR ====================================================================================
    public CustomDataComboFieldValidation() { }

    /**
     * With a null frame nothing is attached and aVars stays unallocated until SetMainFrm is called
     * later.
     */
    public CustomDataComboFieldValidation(MyWebEntryPoint w, IMDBObj imdb)
    {
        if (w!=null)
            SetMainFrm(w, imdb);
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // For example, a current IMDB of size 10 and a new one of size 12 counts as a change; a
        // new one of size 8, or a null one, does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB==null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize ()));
        // The first frame passed is kept for good; later calls can only swap in a larger IMDB and
        // re-propagate it.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;

            // Variable storage is allocated and initialised once, with MAX_VARS + BASE_VARS = 1
            // slot for COMBOVALUE.
            if (aVars==null) {
                aVars=new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            DOMDObj MD = GetMD();
            // Collections are indexed from 1, and each one gets the same frame and IMDB as this
            // document.
            for (int i=1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is updated last, after local fields and collections already hold the
            // new values.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() { return MainFrm; }

    /**
     * Returns null rather than failing when no frame is attached; GetModifiedList and
     * GetSchemaCache follow the same rule.
     */
    public IDDocHelper GetDocHelper()
    {
        if (MainFrm!=null)
            return MainFrm.DocHelper;
        else return null;
    }

    public Object GetIMDB() { return IMDB; }

    public void RefreshUI(){
        if(MainFrm!=null){
            MainFrm.set_RefreshUI(true);
        }
    }

    public LinkedList GetModifiedList(){
        if (MainFrm!=null){
            return MainFrm.DOModifiedList;
        }
        else{
            return null;
        }
    }

    public HashMap GetSchemaCache(){
        if (MainFrm!=null){
            return MainFrm.SchemaCache;
        }
        else{
            return null;
        }
    }

    public IDConnection GetDBObj(boolean Open) {

        return super.GetDBObj(Open);
    }

    /**
     * Builds the metadata once and caches it in a static field; synchronized so concurrent first
     * callers cannot build two copies.
     */
    public static synchronized DOMDObj GetDOMD_CustomDataComboFieldValidation()
    {
        if (MDOCustomDataComboFieldValidation != null)
            return MDOCustomDataComboFieldValidation;

        MDOCustomDataComboFieldValidation = new DOMDObj();

        MDOCustomDataComboFieldValidation.ObjTag        = "CustomDataComboFieldValidation";
        MDOCustomDataComboFieldValidation.ObjGUID       = "36A6C600-22F1-495D-B519-1EFA0B5A2A77";
        MDOCustomDataComboFieldValidation.UIName        = "Custom Data Combo Field Validation";
        MDOCustomDataComboFieldValidation.Services      = 0;
        MDOCustomDataComboFieldValidation.BaseProps     = 0;
        MDOCustomDataComboFieldValidation.BaseOtherProps    = 0;
        MDOCustomDataComboFieldValidation.BaseColls     = 0;

        MDOCustomDataComboFieldValidation.SetNumProp(1);
        MDOCustomDataComboFieldValidation.SetNumOtherProp(0);

        DOMDProp MDP = new DOMDProp();
        MDOCustomDataComboFieldValidation.SetProp(1, MDP);
        MDP.Index       = 1;
        MDP.ObjTag      = "COMBOVALUE";
        MDP.Name        = "ComboValue";
        MDP.UIName      = "Combo Value";
        MDP.GUID        = "4C0BB5BA-C9FB-4D90-9509-6762C05312DB";
        MDP.DataType    = 9;
        // Existing comment aside, this is the largest signed 32-bit value shifted right by one,
        // 2^30 - 1.
        MDP.MaxLength   = 1073741823; // Maximum Length of a LONGVARCHAR attribute
        MDP.vScale      = 0;
        // The property is declared non-nullable in metadata, although isValid still screens out
        // null input itself.
        MDP.Nullable    = false;

        MDOCustomDataComboFieldValidation.SetNumColl(0);

        return MDOCustomDataComboFieldValidation;
    }

    /**
     * Returns the shared static metadata after letting IOTConnector initialise it against the
     * current frame, so every instance sees the same object.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_CustomDataComboFieldValidation();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Failures are logged to standard error and turned into a null result instead of being thrown.
     */
    public DOMDObj GetMD(String ClassName)
    {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch(Exception e) {
            System.err.println("[CustomDataComboFieldValidation.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * The local factory is tried first and the frame's factory only when that yields nothing; the
     * new document inherits this document's frame and IMDB. If neither yields a document, the
     * exception raised by the call on null is caught, and null is returned.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null))
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch(Exception e) {
            System.err.println("[CustomDataComboFieldValidation.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init, so initialisation logic sees a fully defaulted
     * document.
     */
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Only index 1 is handled here; any other index is passed to the base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        if (Idx==CUSDATCOFIVA_COMBOVALUE) {
            setCOMBOVALUE(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    public Object GetOtherPropByIndex(int Idx)
    {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
                               java.util.LinkedList ColAssignment){
    }

    /**
     * Assembles up to six SQL fragments in order, and after the third one gives DummyDoc a chance
     * to add a condition.
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll,
                               IDDocument DummyDoc) {
        String[] SqlText = new String[6];

        // Without a first fragment the inherited value source is used unchanged.
        if (SqlText[0] == null){
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        IDVariant AddWC;

        for (int i=0; i<6; i++)
            if (SqlText[i] != null){
                SQL.append(SqlText[i]);
                // After the where part, let the document add its own condition
                if (i==2){
                    AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                            new IDVariant(2L),
                            AddWC);
                    // The extra condition starts a WHERE clause when fragment 2 is empty,
                    // otherwise it is joined with AND.
                    if (AddWC.stringValue().length() > 0){
                        if (SqlText[i].length() == 0)
                            SQL.append(" where ");
                        else SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }

        SQLStmt.set(new IDVariant(SQL.toString()));
    }

    public void InternalValidate(int Reason, IDVariant bError){

        MDOInit.InternalValidate(this, Reason, bError);
    }

    // Utilities
    // ---------
    public String GetDBExpr(int PropIdx)
    {
        return "";
    }

    public static CustomDataComboFieldValidation CreateCustomDataComboFieldValidation()
    {
        return CreateCustomDataComboFieldValidation(null, null);
    }

    public static CustomDataComboFieldValidation CreateCustomDataComboFieldValidation(Object mainfrm, Object imdb)
    {
        return CreateCustomDataComboFieldValidation(mainfrm, imdb, null);
    }

    /**
     * With no ClassName set, this class is built directly. Otherwise creation goes through the
     * application's factory: a name without a dot, e.g. "MyDoc", goes to the application itself;
     * "Pkg.Sub.MyDoc" looks up component "Pkg.Sub" and asks it for "MyDoc". If both frames are
     * null in that case, null is returned.
     */
    public static CustomDataComboFieldValidation CreateCustomDataComboFieldValidation(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        CustomDataComboFieldValidation newobj = null;

        if (ClassName == null)
            newobj = new CustomDataComboFieldValidation((MyWebEntryPoint)mainfrm,(IMDBObj) imdb);
        else {
            if(mainfrm == null)
                mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1)   // ONLY Default ClassName specified
                    newobj = (CustomDataComboFieldValidation) app.CreateDocument(ClassName);
                else { // try to find Component Class Factory for passed Full Class Name
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp!=null)
                        newobj = (CustomDataComboFieldValidation) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else {
                        // A missing component is logged as a message with the class name attached
                        // as a parameter, and the method returns null.
                        app.getDTTObj().AddMsg(1,
                                "",
                                191,
                                "CreateCustomDataComboFieldValidation",
                                "Can't find component " + CompNameSpace + " while handling CustomDataComboFieldValidation class factory");
                        app.getDTTObj().AddParameter("","","ClassName",ClassName);
                    }
                }
            }
        }

        return newobj;
    }

    /**
     * Sets the class-wide redirection used by every later call to the factory methods above.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }

    /**
     * Edits the shared static metadata, so the change reaches every instance; locking on the
     * property object serialises concurrent writers.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_CustomDataComboFieldValidation();

        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may rewrite the form name taken from metadata; an empty name means no form is opened
     * and null is returned.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);

        OnShow(ClassName);

        if (ClassName.stringValue().length() > 0){
            return WebForm.NewInstance(
                    (com.progamma.is.WebEntryPoint) GetMainFrm(),
                    (IMDBObj) GetIMDB(),
                    ClassName.stringValue(),
                    OpenAs,
                    this
            );
        }
        else
            return null;
    }
    // ---------------------------------------------------------------------------------------------
    public static boolean IsMyInstance(Object obj)
    {
        return (obj instanceof CustomDataComboFieldValidation);
    }

    /**
     * For example, it returns "ValleRio.CustomDataComboFieldValidation" when FullName is true, and
     * "CustomDataComboFieldValidation" when Glb.ClassWithPackage reports a package, by cutting off
     * the package name and its dot.
     */
    public static String GetClassName(boolean FullName)
    {
        if (FullName)
            return CustomDataComboFieldValidation.class.getName();
        else if (Glb.ClassWithPackage(CustomDataComboFieldValidation.class))
            return CustomDataComboFieldValidation.class.getName().substring(CustomDataComboFieldValidation.class.getPackage().getName().length()+1);
        else
            return CustomDataComboFieldValidation.class.getName();
    }

    /**
     * Forwards to the frame's DocHelper when present; it expects MainFrm to be set.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

/**
 * Returns false for null or empty text. Otherwise the header is optional, but if present it must
 * pass parenthesisContentIsValid, and the entries after it must always pass isValidContent. E.g.
 * "[Type=Combobox]Red;Blue" passes both stages, while "" fails at once. Exceptions are reported
 * through MainFrm.ErrObj and yield false.
 */
public static boolean isValid(IDVariant textValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
StringBuffer       msg                   = new StringBuffer();
int                TransCount            = 0;
int                ReturnStatus          = 0;

//============================ Abstract Variables ==================================
try{
TransCount = 0;

  IDVariant      v_ISVALID;
  CustomDataComboFieldValidation     v_CDFV;
  IDVariant      v_HASPARENTHES;
  IDVariant      v_CONTEISVALID;

//============================ Abstract Implementation =============================
    v_ISVALID = (new IDVariant(textValue.compareTo(new IDVariant(), true) != 0 && textValue.compareTo(new IDVariant(""), true) != 0));

    if(v_ISVALID.booleanValue()){
        v_CDFV = create(textValue,MainFrm, IMDB);

        v_HASPARENTHES = new IDVariant(v_CDFV.hasParenthesis());

        // Text without a header skips the header checks and goes straight to content validation.
        if(v_HASPARENTHES.booleanValue()){
            v_ISVALID = new IDVariant((v_ISVALID.booleanValue() && v_CDFV.parenthesisContentIsValid()));
        }

        if(v_ISVALID.booleanValue()){
            v_CONTEISVALID = new IDVariant(v_CDFV.isValidContent());
            v_ISVALID = new IDVariant((v_ISVALID.booleanValue() && v_CONTEISVALID.booleanValue()));
        }
    }
    return v_ISVALID.booleanValue();

//============================ Abstract Exception & Base Logic =====================
}
catch (Exception ex){
MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "isValid", ex);
}
return false;
}

/**
 * The validator is bound to the caller's frame and IMDB so its helpers can reach
 * MainFrm.NESToolboxObject; the text is stored as a new variant built from the argument.
 */
public static CustomDataComboFieldValidation create(IDVariant valueTextToBeValidated, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
StringBuffer       msg                   = new StringBuffer();
int                TransCount            = 0;
int                ReturnStatus          = 0;

//============================ Abstract Variables ==================================
try{
TransCount = 0;

  CustomDataComboFieldValidation     v_VALIDATOR;

//============================ Abstract Implementation =============================
    v_VALIDATOR = new CustomDataComboFieldValidation(MainFrm, IMDB);
    v_VALIDATOR.setCOMBOVALUE(new IDVariant(valueTextToBeValidated));

    return v_VALIDATOR;

//============================ Abstract Exception & Base Logic =====================
}
catch (Exception ex){
MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "create", ex);
}
return null;
}

/**
 * A header anywhere but at the start does not count, because the pattern is anchored.
 */
public boolean hasParenthesis()
{
StringBuffer       msg                   = new StringBuffer();
int                TransCount            = 0;
int                ReturnStatus          = 0;

//============================ Abstract Variables ==================================
try{
TransCount = 0;

  IDVariant      v_HASPARENTHES;

//============================ Abstract Implementation =============================
    v_HASPARENTHES = new IDVariant(0L);

    // The header must open the value: "[" then an optional run of letters, digits, spaces and + - \ _ = ,
    // and then "]". The empty alternative lets "[]" count as a header.
    v_HASPARENTHES = new IDVariant(regexHasAtLeastOneMatch(
                        getCOMBOVALUE(),
                        new IDVariant("^(\\[)(|[A-Za-z0-9 +\\-\\\\_\\=\\,]+)(\\])")));

    return v_HASPARENTHES.booleanValue();

//============================ Abstract Exception & Base Logic =====================
}
catch (Exception ex){
MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "hasParenthesis", ex);
}
return false;
}

/**
 * A pattern that can only match empty strings never shortens the text, so it yields false. A
 * malformed pattern throws inside replaceAll, and that is reported and returns false.
 */
public boolean regexHasAtLeastOneMatch(IDVariant inputString, IDVariant regex)
{
StringBuffer       msg                   = new StringBuffer();
int                TransCount            = 0;
int                ReturnStatus          = 0;

//============================ Abstract Variables ==================================
try{
TransCount = 0;

  IDVariant      v_RESULT;
  IDVariant      v_ORIGINLENGHT;
  IDVariant      v_AFTERREPLACE;
  IDVariant      v_ATLEAONEMAFO;

//============================ Abstract Implementation =============================
    // A match exists if removing all matches shortens the string
    v_RESULT = new IDVariant(inputString.stringValue().replaceAll(regex.stringValue(), new IDVariant("").stringValue()));

    v_ORIGINLENGHT = IDL.Length(inputString);

    v_AFTERREPLACE = IDL.Length(v_RESULT);

    // For "[Type=Combobox]a;b" and the header pattern: 18 characters before and 3 after, so the
    // result is true.
    v_ATLEAONEMAFO = new IDVariant(v_ORIGINLENGHT.compareTo(v_AFTERREPLACE, true) > 0);

    return v_ATLEAONEMAFO.booleanValue();

//============================ Abstract Exception & Base Logic =====================
}
catch (Exception ex){
MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "regexHasAtLeastOneMatch", ex);
}
return false;
}

/**
 * Works on the value with all spaces removed, so "Type = Combobox" is checked as "Type=Combobox".
 * A Type setting is required; the columns and dependson settings are checked only when present;
 * finally every header token must be a known setting.
 */
public boolean parenthesisContentIsValid()
{
StringBuffer       msg                   = new StringBuffer();
int                TransCount            = 0;
int                ReturnStatus          = 0;

//============================ Abstract Variables ==================================
try{
TransCount = 0;

  IDVariant      v_SIMPLICMBVAL;
  IDVariant      v_TYPEINSEPROP;
  IDVariant      v_VALICOLUPART;
  IDVariant      v_CONTEISVALID;
  IDVariant      v_VALIDDEPENON;
  IDVariant      v_PACOCOTHRIVA;

//============================ Abstract Implementation =============================
    v_SIMPLICMBVAL = IDL.Replace(getCOMBOVALUE(), new IDVariant(" "), new IDVariant(""));

    // The type must be followed by a comma or "]", so "Type=Comboboxes]" fails. The search is
    // case-insensitive and not anchored, so it can match anywhere in the value.
    v_TYPEINSEPROP = new IDVariant(regexHasAtLeastOneMatch(
                        v_SIMPLICMBVAL,
                        new IDVariant("(?i)Type=(Radiogroup,|Combobox,|Checkgroup,|Radiogroup]|Combobox]|Checkgroup])")));

    v_CONTEISVALID = new IDVariant(v_TYPEINSEPROP);

    // A positive result from IDL.Find is treated as found. When "columns=" appears, it must be
    // followed by digits and then "]" or ",", e.g. "Columns=2]" passes and "Columns=two]" fails.
    if((IDL.Find(IDL.Lower(v_SIMPLICMBVAL), new IDVariant("columns=")).compareTo(new IDVariant(0L), true) > 0)){
        v_VALICOLUPART = new IDVariant(regexHasAtLeastOneMatch(
                            v_SIMPLICMBVAL,
                            new IDVariant("(?i)columns=[0-9]+(\\]|\\,)")));

        v_CONTEISVALID = new IDVariant((v_CONTEISVALID.booleanValue() && v_VALICOLUPART.booleanValue()));
    }

    // Same rule for dependson: "DependsOn=3," passes, "DependsOn=]" fails.
    if((IDL.Find(IDL.Lower(v_SIMPLICMBVAL), new IDVariant("dependson=")).compareTo(new IDVariant(0L), true) > 0)){
        v_VALIDDEPENON = new IDVariant(regexHasAtLeastOneMatch(
                               v_SIMPLICMBVAL,
                               new IDVariant("(?i)dependson=[0-9]+(\\]|\\,)")));

        v_CONTEISVALID = new IDVariant((v_CONTEISVALID.booleanValue() && v_VALIDDEPENON.booleanValue()));
    }

    v_PACOCOTHRIVA = new IDVariant(ParenthesisContentContainsTheRightValues());
    v_CONTEISVALID = new IDVariant((v_CONTEISVALID.booleanValue() && v_PACOCOTHRIVA.booleanValue()));

    return v_CONTEISVALID.booleanValue();

//============================ Abstract Exception & Base Logic =====================
}
catch (Exception ex){
MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "parenthesisContentIsValid", ex);
}
return false;
}

/**
 * Takes the header up to the first "]", drops "[" and lowercases it, then splits it on commas.
 * Each token must contain "columns", "dependson" or "type". E.g. "[Type=Combobox,Columns=2]" gives
 * true, while "[Type=Combobox,Size=3]" stops at "size=3" and gives false.
 */
public boolean ParenthesisContentContainsTheRightValues()
{
StringBuffer       msg                   = new StringBuffer();
int                TransCount            = 0;
int                ReturnStatus          = 0;

//============================ Abstract Variables ==================================
try{
TransCount = 0;

  IDVariant      v_ALLTOKARECOR;
  IDVariant      v_SQUARECONTEN;
  StringTokenizer      v_ST;
  IDVariant      v_TOKEN;
  IDVariant      v_VALIDTOKEN;

//============================ Abstract Implementation =============================
    v_ALLTOKARECOR = new IDVariant(-1L);

    v_SQUARECONTEN = SH.leftUpToDelimiter(getCOMBOVALUE(), new IDVariant("]"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
    v_SQUARECONTEN = IDL.Lower(IDL.Replace(v_SQUARECONTEN, new IDVariant("["), new IDVariant("")));

    v_ST = new StringTokenizer();
    v_ST.setString(
            v_SQUARECONTEN,
            new IDVariant(",")
    );

    while(v_ST.hasNext()){
        v_TOKEN = IDL.Lower(v_ST.next());

        v_VALIDTOKEN = new IDVariant(((IDL.Find(v_TOKEN, new IDVariant("columns")).compareTo(new IDVariant(0L), true) > 0) || (IDL.Find(v_TOKEN, new IDVariant("dependson")).compareTo(new IDVariant(0L), true) > 0) || (IDL.Find(v_TOKEN, new IDVariant("type")).compareTo(new IDVariant(0L), true) > 0)));
        if((!v_VALIDTOKEN.booleanValue())){
            v_ALLTOKARECOR = new IDVariant(0L);
            break;
        }
    }

    return v_ALLTOKARECOR.booleanValue();

//============================ Abstract Exception & Base Logic =====================
}
catch (Exception ex){
MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "ParenthesisContentContainsTheRightValues", ex);
}
return false;
}

/**
 * Validates the entries after the first "]": there must be no empty entries, entries must not mix
 * formats, and the whole text must match the pattern for the detected format. E.g. "a;b" is
 * simple, "(Red,1);(Blue,2)" is name_value, "x@1;y@2" is depends_on.
 */
public boolean isValidContent()
{
StringBuffer       msg                   = new StringBuffer();
int                TransCount            = 0;
int                ReturnStatus          = 0;

//============================ Abstract Variables ==================================
try{
TransCount = 0;

  IDVariant      v_VALIDCONTENT;
  IDVariant      v_CONTENT;
  StringTokenizer      v_ST;
  IDVariant      v_TOKEN;
  IDVariant      v_COMBCONTTYPE;
  IDVariant      v_ISVALISIMCOM;
  IDVariant      v_ISVALCOMNAVA;
  IDVariant      v_ISVALCOMDEON;

//============================ Abstract Implementation =============================
    v_VALIDCONTENT = new IDVariant(-1L);

    // Text without "]" is also handed to SH.rightUpToDelimiter; which part it returns in that case
    // is decided by that helper.
    v_CONTENT = SH.rightUpToDelimiter(getCOMBOVALUE(), new IDVariant("]"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

    v_ST = new StringTokenizer();
    v_ST.setString(
            v_CONTENT,
            new IDVariant(";")
    );

    // Empty entries make the content invalid
    while(v_ST.hasNext()){
        v_TOKEN = v_ST.next();
        // For "a;;b", the middle token is empty and the result is forced false, whatever the later
        // pattern check finds.
        if((v_TOKEN.equals(new IDVariant(""), true)||v_TOKEN.equals(new IDVariant(), true))){
            v_VALIDCONTENT = new IDVariant(0L);
        }
    }

    // Passed by reference to identifyCMBContentType, which sets it when entry formats are mixed.
    IDVariant error = new IDVariant(0,1);

    v_COMBCONTTYPE = identifyCMBContentType(error);

    if(!error.booleanValue()){
        // The single-pass switch lets each matched format break out and skip the remaining checks;
        // a type matching none of the three falls through to invalid.
        switch(1){ default:
            if(v_COMBCONTTYPE.equals(new IDVariant("simple"))){
                // Simple entries: one or more runs of word characters, spaces, accented letters
                // and listed punctuation; the possessive quantifiers stop backtracking once a run
                // is consumed.
                v_ISVALISIMCOM = new IDVariant(regexHasAtLeastOneMatch( v_CONTENT, new IDVariant("^([\\w\\sàáâäæçèéêëìíîïñòóôöœùúûü\\(\\)\\\\_\\'\\\"\\^\\#\\+\\&\\$\\£\\€\\%\\!\\=\\*\\/\\<\\>\\°\\?\\.\\,\\;\\:\\-]++)+(|\\;[\\w\\sàáâäæçèéêëìíîïñòóôöœùúûü\\(\\)\\\\_\\'\\\"\\^\\#\\+\\&\\$\\£\\€\\%\\!\\=\\*\\/\\<\\>\\°\\?\\.\\,\\;\\:\\-]++)*$")));
                v_VALIDCONTENT = new IDVariant((v_VALIDCONTENT.booleanValue() && v_ISVALISIMCOM.booleanValue()));
                break;
            }
            if(v_COMBCONTTYPE.equals(new IDVariant("name_value"))){
                // Each entry must be "(name,number)" joined by ";", e.g. "(Red,1);(Blue,2)" passes
                // and "(Red,x)" fails.
                v_ISVALCOMNAVA = new IDVariant(regexHasAtLeastOneMatch( v_CONTENT, new IDVariant("^\\([\\w\\sàáâäæçèéêëìíîïñòóôöœùúûü\\\\_\\'\\\"\\^\\#\\+\\&\\$\\£\\€\\%\\!\\=\\*\\/\\<\\>\\°\\?\\.\\,\\;\\:\\-]+,\\d+\\)(;\\([\\w\\sàáâäæçèéêëìíîïñòóôöœùúûü\\\\_\\'\\\"\\^\\#\\+\\&\\$\\£\\€\\%\\!\\=\\*\\/\\<\\>\\°\\?\\.\\,\\;\\:\\-]+,\\d+\\))*$")));
                v_VALIDCONTENT = new IDVariant((v_VALIDCONTENT.booleanValue() && v_ISVALCOMNAVA.booleanValue()));
                break;
            }
            if(v_COMBCONTTYPE.equals(new IDVariant("depends_on"))){
                // Each entry must be "text@number" joined by ";", e.g. "Rome@1;Milan@2" passes and
                // "Rome@" fails.
                v_ISVALCOMDEON = new IDVariant(regexHasAtLeastOneMatch( v_CONTENT, new IDVariant("^[\\w\\sàáâäæçèéêëìíîïñòóôöœùúûü\\(\\)\\\\_\\'\\\"\\^\\#\\+\\&\\$\\£\\€\\%\\!\\=\\*\\/\\<\\>\\°\\?\\.\\,\\;\\:\\-]+@\\d+(;[\\w\\sàáâäæçèéêëìíîïñòóôöœùúûü\\(\\)\\\\_\\'\\\"\\^\\#\\+\\&\\$\\£\\€\\%\\!\\=\\*\\/\\<\\>\\°\\?\\.\\,\\;\\:\\-]+@\\d+)*$")));
                v_VALIDCONTENT = new IDVariant((v_VALIDCONTENT.booleanValue() && v_ISVALCOMDEON.booleanValue()));
                break;
            }
            v_VALIDCONTENT = new IDVariant(0L);
        }
    }
    else{
        v_VALIDCONTENT = new IDVariant(0L);
    }

    return v_VALIDCONTENT.booleanValue();

//============================ Abstract Exception & Base Logic =====================
}
catch (Exception ex){
MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "isValidContent", ex);
}
return false;
}

/**
 * Classifies each ";" entry after the first "]": an entry containing "@" is depends_on; one shaped
 * like "(text,digits)" is name_value; anything else is simple. The type of the last entry is
 * returned. errors is set to -1 when an entry's type differs from the previous entry's type, e.g.
 * "a;(b,1)" gives simple then name_value.
 */
public IDVariant identifyCMBContentType(IDVariant errors)
{
StringBuffer       msg                   = new StringBuffer();
int                TransCount            = 0;
int                ReturnStatus          = 0;

//============================ Abstract Variables ==================================
try{
TransCount = 0;

  IDVariant      v_TYPE;
  IDVariant      v_CONTENT;
  StringTokenizer      v_ST;
  IDVariant      v_TOKEN;
  IDVariant      v_PREVIOUSTYPE;

//============================ Abstract Implementation =============================
    v_TYPE = new IDVariant(0, 5);

    v_CONTENT = SH.rightUpToDelimiter(getCOMBOVALUE(), new IDVariant("]"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

    v_ST = new StringTokenizer();
    v_ST.setString(
            v_CONTENT,
            new IDVariant(";")
    );

    v_PREVIOUSTYPE = new IDVariant(0, 5);

    // Mixed entry types are flagged as an error
    while(v_ST.hasNext()){
        v_TOKEN = v_ST.next();
        // "@" wins over the other formats, so "(a@b,1)" counts as depends_on.
        if((IDL.Find(v_TOKEN, new IDVariant("@")).compareTo(new IDVariant(0L), true) > 0)){
            v_TYPE = new IDVariant("depends_on");
        }
        else{
            if(regexHasAtLeastOneMatch(
                    v_TOKEN,
                    new IDVariant("^\\([\\w\\sàáâäæçèéêëìíîïñòóôöœùúûü\\\\_\\'\\\"\\^\\#\\+\\&\\$\\£\\€\\%\\!\\=\\*\\/\\<\\>\\°\\?\\(\\)\\.\\;\\:\\-]+,\\d+\\)$"))){
                v_TYPE = new IDVariant("name_value");
            }
            else{
                v_TYPE = new IDVariant("simple");
            }
        }
        if((v_PREVIOUSTYPE.compareTo(v_TYPE, true) != 0 && v_PREVIOUSTYPE.compareTo(new IDVariant(""), true) != 0)){
            errors.set(new IDVariant(-1L));
        }
        // Each entry is compared only with the one just before it, so any single change of format
        // in the list is enough to raise the error.
        v_PREVIOUSTYPE = new IDVariant(v_TYPE);
    }

    return v_TYPE;

//============================ Abstract Exception & Base Logic =====================
}
catch (Exception ex){
MainFrm.ErrObj.ProcError("CustomDataComboFieldValidation", "identifyCMBContentType", ex);
}
return new IDVariant();
}
}

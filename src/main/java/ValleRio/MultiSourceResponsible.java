/*
 * Defines a document with an ID and a DESCRIPTION property whose lookup merges two sources into
 * one two-column recordset: Funzione records the logged-in user can see, keyed "F" plus their id,
 * and entries from getIDDescriptionMapElements, keyed by getPrefix plus the entry key. Static
 * metadata built once in GetDOMD_MultiSourceResponsible matches the index-based property
 * accessors. SetMainFrm must run before the calls that read MainFrm; the constructor does this
 * when given a non-null frame. The static create factory picks the subclass from a type string,
 * initializes it and binds the caller through MULSOURESINT. During a lookup, BeforeLookup turns
 * the ID into a readable DESCRIPTION, and OnGetLKE then uses that DESCRIPTION as the search text.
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
import java.util.ListIterator;

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class MultiSourceResponsible extends IDDocument {
    
    
    /**
     * Set only by the first SetMainFrm call that finds it null; later calls never replace it, even
     * when they pass a different frame.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm only when the new object reports a larger DBSize, so a smaller or
     * null database object never overwrites the current one.
     */
    private IMDBObj IMDB;
    private static String ClassName = null;      //--- full class name of the inherithed custom class
    
    //--- Field index constants
    public static int MULTSOURRESP_ID = 1;
    /**
     * These indexes must match the DOMDProp indexes set in GetDOMD_MultiSourceResponsible and the
     * branches in SetPropByIndex.
     */
    public static int MULTSOURRESP_DESCRIPTION = 2;
    
    //--- Array for property variables
    public static int MAX_VARS = 2;  //--- complete list
    /**
     * SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, which is 2 slots here, one for each property
     * index.
     */
    public static int BASE_VARS = 0;  //--- custom inherithed class minimum list
    
    //--- Array for collection initializations
    public static int BASE_COLLS = 0;  //--- custom inherithed class minimum list
    
    public IDVariant getID() {
        return GetPropDirect(MULTSOURRESP_ID);
    }

    public void setID(IDVariant NewValue) {
        ChangePropDirect(MULTSOURRESP_ID, NewValue, false);
    }

    public IDVariant getDESCRIPTION() {
        return GetPropDirect(MULTSOURRESP_DESCRIPTION);
    }

    public void setDESCRIPTION(IDVariant NewValue) {
        ChangePropDirect(MULTSOURRESP_DESCRIPTION, NewValue, false);
    }

    
    /**
     * Empty: this document registers nothing in the in-memory database.
     */
    public static void ImdbInit(IMDBObj IMDB){
    }
    
    /**
     * Holds the caller that create binds; create calls its MultiSourceResponsibleCreationHandler
     * right after binding. The field is exposed as other-property 1.
     */
    public IMultiSourceResponsible MULSOURESINT = null;
    /**
     * Exposed as other-property 2; GetDOMD_MultiSourceResponsible marks it Private.
     */
    private IDCachedRowSet POPVALSOUREC = new IDCachedRowSet();
    
    public MultiSourceResponsible() {
        super();
    }
    
    public MultiSourceResponsible(MyWebEntryPoint w, IMDBObj imdb) {
        // With a null frame, nothing is wired and aVars stays unallocated until SetMainFrm is
        // called later.
        super();
        if (w != null)
            SetMainFrm(w, imdb);
    }
    
    /**
     * Sets the MainFrm object in document's objects
     */
    public void SetMainFrm(Object mainfrm, Object imdb){
        boolean IMDBChanged;
        // Example: with a current DBSize of 10, a new imdb with DBSize 12 counts as a change, one
        // with DBSize 10 does not, and a null imdb never does.
        IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
        if (MainFrm == null || IMDBChanged) {  //--- Prevent endless loop
            if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj) imdb;
            
            // aVars is allocated and MyMDOInit.Initialize runs only once, so repeated calls keep
            // the existing property values.
            if (aVars == null) {
                //--- Initialize document properties
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            
            //--- Set for internal collections
            DOMDObj MD = GetMD();
            // Collections are indexed from 1 to GetNumColl inclusive; the metadata sets 0
            // collections, so this loop does not run for this class itself.
            for (int i=1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is told only after the local fields and collections are wired, and
            // only inside the guard, which keeps repeated calls with the same objects from
            // recursing.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    
    /**
     * Returns the internal reference to MainFrm object
     */
    public Object GetMainFrm(){
        return (Object) MainFrm;
    }
    
    /**
     * Returns the DocHelper object
     */
    public IDDocHelper GetDocHelper() {
        // Returns null until a frame has been set, so callers must handle a missing helper.
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }
    
    /**
     * Returns the IMDBObj
     */
    public Object GetIMDB(){
        return (Object) IMDB;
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
    
    /**
     * Open selects DBO() on the frame's database object, otherwise GetDB(). Any exception here,
     * including a null MainFrm, falls back to the base implementation.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return (Open ? MainFrm.QualibusDBObject.DBO() :
                        MainFrm.QualibusDBObject.GetDB());
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }
    
    /**
     * Returns class optimized DOMD
     */
    private static DOMDObj MDOMultiSourceResponsible;
    /**
     * Builds the metadata lazily on the first call and caches it in a static field, so every
     * instance shares one DOMDObj. The method is synchronized so concurrent first calls cannot
     * build two copies.
     */
    public synchronized static DOMDObj GetDOMD_MultiSourceResponsible() {
        DOMDProp MDP;
        
        if (MDOMultiSourceResponsible != null)
            return MDOMultiSourceResponsible;
        
        MDOMultiSourceResponsible = new DOMDObj();
        MDOMultiSourceResponsible.ObjTag = "MultiSourceResponsible";
        MDOMultiSourceResponsible.ObjGUID = "40E9FC03-E5A0-43F2-BAA1-F7D3D5E2AF6C";
        MDOMultiSourceResponsible.UIName = "Responsabile";
        MDOMultiSourceResponsible.Services = 0;
        MDOMultiSourceResponsible.BaseProps = 0;
        MDOMultiSourceResponsible.BaseOtherProps = 0;
        MDOMultiSourceResponsible.BaseColls = 0;
        MDOMultiSourceResponsible.DBCode = "RESMODEVEDULO";
        MDOMultiSourceResponsible.DBSchema = "QualibusUnitTests..";
        MDOMultiSourceResponsible.SequenceCode = "RESMODEVEDULO_$F";
        MDOMultiSourceResponsible.DBType = 256;
        // The registered query selects 1 from RESMODEVEDULO where IDRESPMODEVE equals the ~~ID~~
        // placeholder.
        MDOMultiSourceResponsible.AddQuery("65711562-D858-4824-824D-8C9B663DB104", "ResponsibleModelloEventoDummyLookup_PK", "select 1 from RESMODEVEDULO where IDRESPMODEVE=~~ID~~", "~~!ID~~=~~ID~~", 1);
        
        // Two stored properties and two other (non-stored) properties; the indexes used below must
        // stay within these counts.
        MDOMultiSourceResponsible.SetNumProp(2);
        MDOMultiSourceResponsible.SetNumOtherProp(2);
        
        MDP = new DOMDProp();
        MDOMultiSourceResponsible.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "ID";
        MDP.Name = "ID";
        MDP.UIName = "ID";
        MDP.GUID = "9E81ED32-61B3-45CF-AC32-88E44E210199";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "IDRESPMODEVE";
        // ID is the primary key and maps to column IDRESPMODEVE.
        MDP.PK = true;
        MDP.Nullable = false;
        
        MDP = new DOMDProp();
        MDOMultiSourceResponsible.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "DESCRIPTION";
        MDP.Name = "Description";
        MDP.UIName = "Descrizione";
        MDP.GUID = "6CDB9722-7439-445B-9626-45674553BE4E";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP.DBCode = "DESRESMODEVE";
        MDP.Nullable = false;
        // DescribeRow marks DESCRIPTION as the property that describes a row; it maps to column
        // DESRESMODEVE.
        MDP.DescribeRow = true;
        
        MDP = new DOMDProp();
        // Other-property indexes 1 and 2 must match the switch cases in GetOtherPropByIndex and
        // SetOtherPropByIndex.
        MDOMultiSourceResponsible.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "MULSOURESINT";
        MDP.Name = "MultiSourceResponsibleInterface";
        MDP.UIName = "Multi Source Responsible Interface";
        MDP.GUID = "FA1ABF6D-2CC2-4887-B694-C24C5707FA68";
        MDP.DataType = 13;
        MDP.DataTypeName = "IMultiSourceResponsible";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDOMultiSourceResponsible.SetOtherProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "POPVALSOUREC";
        MDP.Name = "PopulatedValueSourceRecordset";
        MDP.UIName = "Populated Value Source Recordset";
        MDP.GUID = "0828ED86-D6C1-4B5F-8174-F3E0274E8299";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCachedRowSet";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;
        
        MDOMultiSourceResponsible.SetNumColl(0);
        
        return MDOMultiSourceResponsible;
    }

    /**
     * Returns the class metadata, initialized through the IOTConnector.
     */
    public DOMDObj GetMD() {
        // Each call passes the shared cached metadata through IOTConnector.InitMetadata together
        // with the current frame before returning it.
        DOMDObj md = GetDOMD_MultiSourceResponsible();
        IOTConnector.InitMetadata(this.GetMainFrm(), md);
        return md;
    }
    
    /**
     * This function permits dynamic metadata computation for another inherithed class,
     * based on the class name (full class name).
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            // Any exception is logged to stderr and turned into a null result instead of being
            // thrown.
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[MultiSourceResponsible.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }
    
    /**
     * Creates the document specified by ClassName, sets its MainFrm
     * and return the new objet
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d;
            
            // MyMDOInit is tried first, and the frame's factory is used only when it returns null.
            // If both give null, d.SetMainFrm throws, and the catch logs the error and returns
            // null.
            d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
            
        } catch (Exception e) {
            System.err.println("[MultiSourceResponsible.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
    
    public void InitDefaults() {
        super.InitDefaults();
    }

    public void Init() throws Exception {
        // Defaults are applied before MDOInit.Init so that initialization logic sees them.
        InitDefaults();
        MDOInit.Init(this);
    }
    
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == MULTSOURRESP_ID) {
            setID(NewValue);
        } else if (Idx == MULTSOURRESP_DESCRIPTION) {
            setDESCRIPTION(NewValue);
        } else
            super.SetPropByIndex(Idx, NewValue);
    }
    
    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case 1:
                return MULSOURESINT;
            case 2:
                return POPVALSOUREC;
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch (Idx) {
            case 1:
                MULSOURESINT = (IMultiSourceResponsible) NewValue;
                break;
            case 2:
                POPVALSOUREC = (IDCachedRowSet) NewValue;
                break;
        }
        // The base class is notified for every index, including ones this class does not store.
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    /**
     * Returns the collection object by the given index
     */
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }
    
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }
    
    /**
     * This function is called when retrieving datas dynamically.
     * Return the SQL query used if using a Lookupcontrol.
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
            IDCollection Coll, IDDocument DummyDoc) {
        
        // The six slots hold SQL fragments, and slot 2 holds the where clause. When slot 0 is
        // null, the base class builds the statement.
        String[] SqlText = new String[6];

        if (SqlText[0] == null) {
            //--- Fall back on standard decoding
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        } else {
            StringBuffer SQL = new StringBuffer();
            IDVariant AddWC;
            
            for (int i=0; i < 6; i++) {
                if (SqlText[i] == null) continue;
                SQL.append(SqlText[i]);
                // After the where fragment, OnSQLQuery on DummyDoc may return extra conditions.
                // They are added with " where " when the fragment is empty and with " and "
                // otherwise.
                if (i == 2) { //--- Where
                    AddWC = new IDVariant();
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
            
            SQLStmt.set(new IDVariant(SQL.toString()));
        }
    }
    
    public void InternalValidate(int Reason, IDVariant bError){
        // Validation is handled entirely by MDOInit; Reason and bError are passed through
        // unchanged.
        MDOInit.InternalValidate(this, Reason, bError);
    }
    
    public String GetDBExpr(int PropIdx) {
        return "";
    }
    
    public static MultiSourceResponsible CreateMultiSourceResponsible() {
        return CreateMultiSourceResponsible(null, null);
    }
    
    public static MultiSourceResponsible CreateMultiSourceResponsible(Object mainfrm, Object imdb) {
        return CreateMultiSourceResponsible(mainfrm, imdb, null);
    }
    
    public static MultiSourceResponsible CreateMultiSourceResponsible(Object mainfrm, Object imdb, Object mainfrmCF) {
        MultiSourceResponsible newobj = null;
        String CompNameSpace;
        WebEntryPoint cmp;
        IWebEntryPoint app;
        
        // With no custom class name set, a plain instance is built directly; mainfrmCF is used
        // only in the custom-class branch.
        if (ClassName == null)
            newobj = new MultiSourceResponsible((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        else {
            //--- ClassName not null -> a custom class is enabled
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                app = ((IWebEntryPoint) mainfrm).GetApplication();
                // Example: a ClassName of "Comp.Sub.Cls" gives namespace "Comp.Sub" and document
                // name "Cls". A name without a dot is created by the application itself.
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (MultiSourceResponsible) app.CreateDocument(ClassName);
                else {
                    CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (MultiSourceResponsible) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else {
                        // A missing component is reported to the application's message object, and
                        // the method returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateMultiSourceResponsible",
                                "Can't find component " + CompNameSpace + " while handling MultiSourceResponsible class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        
        return newobj;
    }

    /**
     * Every later call to CreateMultiSourceResponsible uses this name, for all callers, since the
     * field is static.
     */
    public synchronized static void SetClassName(String cn) {
        ClassName = cn;
    }

    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        //--- The property metadata is shared, so the update is synchronized on it
        DOMDObj MD = GetDOMD_MultiSourceResponsible();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * Calls OnShow and then opens the form through
     * the WebForm.NewInstance static function
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        
        // OnShow may replace the form name; an empty name means no form is opened and null is
        // returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof MultiSourceResponsible;
    }

    public static String GetClassName(boolean FullName) {
        // FullName gives "ValleRio.MultiSourceResponsible". Otherwise, when Glb.ClassWithPackage
        // reports a package, the package name and its dot are stripped, giving
        // "MultiSourceResponsible".
        return FullName ? MultiSourceResponsible.class.getName() : Glb.ClassWithPackage(MultiSourceResponsible.class) ? MultiSourceResponsible.class.getName().substring(MultiSourceResponsible.class.getPackage().getName().length() + 1) : MultiSourceResponsible.class.getName();
    }

    /**
     * Forwards the SQL query result handling to the DocHelper, if any.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
        // MainFrm is read directly here, so a frame must have been set before queries run.
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }


    /**
     * This function is called when dynamically preparing the setup (metadata) for property.
     * It's a mean to define late binding for metadata of properties.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
        //--- Look at if an event handler for the current document
        //    is defined, in that case calls it
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }
  
    public static MultiSourceResponsible create(IDDocument callerDocument, IDVariant type, MyWebEntryPoint MainFrm, IMDBObj IMDB ) 
    {
        try {
        MultiSourceResponsible v_MER = null;
        // The plain instance is kept only when type matches neither string below; otherwise it is
        // replaced by the matching subclass.
        v_MER = new MultiSourceResponsible(MainFrm, IMDB);
        
        // Matching uses exact IDVariant equality, so "funzioneOrUtente" gives
        // FunctionOrUtenteResponsible, "funzioneOrDipendente" gives
        // FunctionOrDipenenteResponsible, and any other value gives the base class.
        if( type.equals(new IDVariant("funzioneOrUtente")) )
        {
            FunctionOrUtenteResponsible v_FOUR = null;
            v_FOUR = new FunctionOrUtenteResponsible(MainFrm, IMDB);
            v_MER = v_FOUR;
        }else if( type.equals(new IDVariant("funzioneOrDipendente")) ){
            FunctionOrDipenenteResponsible v_FODR = null;
            v_FODR = new FunctionOrDipenenteResponsible(MainFrm, IMDB);
            v_MER = v_FODR;
        }
        
        
        // Init runs before the caller is bound, so the creation handler sees a fully initialized
        // document.
        v_MER.Init();
        // callerDocument must implement IMultiSourceResponsible; if it does not, the cast throws,
        // the error is reported and null is returned.
        v_MER.MULSOURESINT = (IMultiSourceResponsible)callerDocument;
        
        v_MER.MULSOURESINT.MultiSourceResponsibleCreationHandler();
        return v_MER;
        
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "create", _e);
            return null;
        }
    }
    

    
    public IDCachedRowSet computeRecordsetForOnGetSmartLookupEvent( 
    IDVariant queryString /*the string on which the lookup is searching*/
    ){
        
        try {
            
            
        IDCachedRowSet v_RS = null;
        v_RS = new IDCachedRowSet();
        RowSetMetaDataImpl v_RMD = null;
        v_RMD = new RowSetMetaDataImpl( );
        // Two columns, each using type code 5 (the same DataType code as the ID and DESCRIPTION
        // properties) and named from getFieldNameForId and getFieldNameForDescription, so the row
        // set's columns match this document's property names.
        v_RMD.setColumnCount(new IDVariant(2L).intValue());
        IDVariant v_FIELNAMFORID = null;
        v_FIELNAMFORID = getFieldNameForId( );
        
        IDVariant v_FIENAMFORDES = null;
        v_FIENAMFORDES = getFieldNameForDescription( );
        
        v_RMD.setColumnName(new IDVariant(1L).intValue(), v_FIELNAMFORID.stringValue() );
        v_RMD.setColumnLabel(new IDVariant(1L).intValue(), v_FIELNAMFORID.stringValue() );
        v_RMD.setColumnType(new IDVariant(1L).intValue(), IDL.DT2Type(new IDVariant( 5L ).intValue()) );
        
        v_RMD.setColumnName(new IDVariant(2L).intValue(), v_FIENAMFORDES.stringValue() );
        v_RMD.setColumnLabel(new IDVariant(2L).intValue(), v_FIENAMFORDES.stringValue() );
        v_RMD.setColumnType(new IDVariant(2L).intValue(), IDL.DT2Type(new IDVariant( 5L ).intValue()) );
        
        
        v_RS.setMetaData(v_RMD);
        
        
        IDCollection v_FUNZIONI = null;
        // Rows from the logged-in user's visible Funzione records come first. Example: id 7, code
        // "A1" and description "Audit" give key "F7" with text "A1 - Audit".
        v_FUNZIONI = MainFrm.LOGGEDUSER.getFunzioniUtenteCanSee(queryString );
        ListIterator L2 = v_FUNZIONI.GetLoopCollection().listIterator(); 
        while (L2.hasNext()) {
            Funzione C2_FUNZIONI = (Funzione) L2.next();
        IDVariant v_COMPLEDESCRI = null;
            v_COMPLEDESCRI = IDL.Add(IDL.Add(C2_FUNZIONI.getCODFUNZIONE(), new IDVariant(" - ") ), C2_FUNZIONI.getDESCRFUNZION() );
            MDOInit.AddValueSourceRow(v_RS,  IDL.Add(new IDVariant("F"), IDL.ToString(C2_FUNZIONI.getIDFUNZIONE())), v_COMPLEDESCRI );
        }
        
        
        
        
        IDVariant v_PREFIX = null;
        // The second source is keyed by getPrefix plus the element key; that prefix is what
        // getDescription strips again when decoding.
        v_PREFIX = getPrefix( );
        
        IDCollection v_MAPOFIDANDES = null;
        v_MAPOFIDANDES = getIDDescriptionMapElements(queryString );
        ListIterator L3 = v_MAPOFIDANDES.GetLoopCollection().listIterator(); 
        while (L3.hasNext()) {
            MapElement C3_MAPOFIDANDES = (MapElement) L3.next();
            MDOInit.AddValueSourceRow(v_RS,  IDL.Add(v_PREFIX, IDL.ToString(C3_MAPOFIDANDES.getKEY())), C3_MAPOFIDANDES.getVALUE() );
        }
        
        //The responsibles sorting
        v_RS.SortBy(new IDVariant(2L));
        v_RS.EnableSort();
        
        return v_RS;
        
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "computeRecordsetForOnGetSmartLookupEvent", _e);
            return null;
        }
    }
    
    
    //indicates wich fields is the actual ID
    private  IDVariant getFieldNameForId( ){
        
        try {
        // Must stay equal to the ID property name, since lookup rows are matched through this
        // column.
        return new IDVariant("ID");
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getFieldNameForId", _e);
            return new IDVariant();
        }
    }
    
    
    //indicates wich fields is serves as description
    private  IDVariant getFieldNameForDescription( ){
        
        try {
        // Must stay equal to the DESCRIPTION property name for the same reason.
        return new IDVariant("DESCRIPTION");
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getFieldNameForDescription", _e);
            return new IDVariant();
        }
    }
    
    public IDVariant getPrefix( ){
        
        try {
        // In this class getPrefix only adds an "ABSTRACT" message to DTTObj and returns an empty
        // value; a real prefix comes only from a subclass override.
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getPrefix", _e);
            return new IDVariant();
        }
    }
    
    public IDCollection getIDDescriptionMapElements(IDVariant queryString) {
        
        try {
        // Here the method only adds an "ABSTRACT" message and returns null;
        // computeRecordsetForOnGetSmartLookupEvent iterates the returned collection.
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return null;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getIDDescriptionMapElements", _e);
            return null;
        }
    }
    
    public IDVariant getSpecificDescriptionById(IDVariant ID) {
        
        try {
        // Here the method only adds an "ABSTRACT" message and returns an empty value;
        // getDescription calls it for keys that do not start with "F".
        MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getSpecificDescriptionById", _e);
            return new IDVariant();
        }
    }
    
    public IDVariant getDescription( ){
        
        try {
        
            
        IDVariant v_COMPUTDESCRI = new IDVariant(0, 5);
        // An ID of length 0 or 1 decodes to an empty description, which keeps the prefix-stripping
        // branches below from running on an ID that has no number after its prefix.
        if (IDL.Length(getID()).compareTo(new IDVariant(1L), true) <= 0 )
        {
            v_COMPUTDESCRI = new IDVariant("");
        }else if ( IDL.Left(getID(), new IDVariant(1L)).equals(new IDVariant("F"), true) )
        {
            
            IDVariant v_IDASSTRING = null;
            // Example: "F12" becomes "12", which is loaded as Funzione 12 and formatted with "|1 -
            // |2" as code and description. A non-numeric remainder only adds a message and does
            // not stop the conversion.
            v_IDASSTRING = IDL.Replace(getID(), new IDVariant("F"), new IDVariant("") );
            if (!IDL.IsNumber(v_IDASSTRING))
            MainFrm.DTTObj.Add(new IDVariant("it shuold be a number").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            
            IDVariant v_IDFUNZIONE = null;
            v_IDFUNZIONE = IDL.ToInteger(v_IDASSTRING);
            
            Funzione F = null;
            F = Funzione.getFromDB(v_IDFUNZIONE, new IDVariant( "normalZeroLevels"), MainFrm, IMDB);
            v_COMPUTDESCRI = IDL.FormatMessage(new IDVariant("|1 - |2"), F.getCODFUNZIONE(), F.getDESCRFUNZION());
            
        }else {
            
            IDVariant v_SPECIFPREFIX = null;
            v_SPECIFPREFIX = getPrefix( );
            
            IDVariant v_IDASSTRING = null;
            // The prefix from getPrefix is removed and the remaining number is passed to
            // getSpecificDescriptionById; a non-numeric remainder only adds a message.
            v_IDASSTRING = IDL.Replace(getID(), v_SPECIFPREFIX, new IDVariant("") );
            if (!IDL.IsNumber(v_IDASSTRING))
            MainFrm.DTTObj.Add(new IDVariant("it should be a number").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            
            IDVariant v_IDASINTEGER = null;
            v_IDASINTEGER = IDL.ToInteger(v_IDASSTRING);
            
            v_COMPUTDESCRI = getSpecificDescriptionById(v_IDASINTEGER);
        }
        
        
        return v_COMPUTDESCRI;
        
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getDescription", _e);
            return new IDVariant();
        }
    }
    
    public IDVariant prepareDecodingKey(IDVariant isFunctionValue, IDVariant idResponsibleFieldValue, IDVariant nonFunctionPrefix ) {
        
        try {
        
            
        IDVariant v_FIRSTLETTER = null;
        // Example: ("Y", 12, "U") gives "F12", and ("N", 12, "U") gives "U12". Only a
        // case-insensitive "Y" selects the "F" prefix.
        v_FIRSTLETTER = (isFunctionValue).equals(new IDVariant("Y"), true)?
            new IDVariant("F") :
            nonFunctionPrefix;
        
        IDVariant v_IDASSTRING = null;
        v_IDASSTRING = IDL.ToString(idResponsibleFieldValue);
        
        IDVariant v_COMPUTEDID = null;
        v_COMPUTEDID = IDL.Add(v_FIRSTLETTER, v_IDASSTRING);
        
        
        return v_COMPUTEDID;
        
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "prepareDecodingKey", _e);
            return new IDVariant();
        }
    }
    
    /**
     * Reverses prepareDecodingKey through the two output parameters. Example: "F12" sets
     * isFunctionValue to "Y" and idResponsibleFieldValue to 12, and "U12" sets "N" and 12. Returns
     * 0 on success and -1 after reporting an exception.
     */
    public static int decodeKey(IDVariant key, IDVariant isFunctionValue, IDVariant idResponsibleFieldValue,  MyWebEntryPoint MainFrm,  IMDBObj IMDB){
        
        try {
        
        
        IDVariant v_UNIQUECODE = null;
        v_UNIQUECODE = new IDVariant( key);
        
        IDVariant v_FIRLETOFUNCO = null;
        // The first character is always treated as the prefix, so prefixes longer than one
        // character are not split here.
        v_FIRLETOFUNCO = IDL.Left(v_UNIQUECODE, new IDVariant(1L) );
        
        IDVariant v_IDASSTRING = null;
        v_IDASSTRING = IDL.Replace(v_UNIQUECODE, v_FIRLETOFUNCO, new IDVariant("") );
        
        
        isFunctionValue.set((v_FIRLETOFUNCO).equals(new IDVariant("F"), true)?
            new IDVariant("Y") :
            new IDVariant("N"));
        
        
        idResponsibleFieldValue.set(IDL.ToInteger(v_IDASSTRING)) ;
        
        return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "decodeKey", _e);
            return -1;
        }
    }
    
    public  void BeforeLookup(IDVariant Skip, IDVariant Cancel){
        
        try {
        
        
        // A value of -1 is set in Skip before the description is recomputed.
        Skip.set(new IDVariant(-1L));
        
        // DESCRIPTION is rebuilt from the current ID, so the lookup starts from readable text
        // rather than the encoded key.
        this.setDESCRIPTION(getDescription( ));
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "BeforeLookup", _e);
        }
        
    }
    
    public  void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument) {
        
        try {
        
        
        // Cancel and Skip are both set to -1, and the rows are supplied by copying into RecordSet
        // below.
        Cancel.set(new IDVariant(-1L));
        
        Skip.set(new IDVariant(-1L));
        
        IDVariant v_QUERYSTRING = null;
        // A "*" description (case-insensitive compare) is turned into "%" as the search text; any
        // other DESCRIPTION is passed through as it is.
        v_QUERYSTRING = (getDESCRIPTION()).equals(new IDVariant("*"), true)? new IDVariant("%") : getDESCRIPTION();
        
        
        IDCachedRowSet R = null;
        R = computeRecordsetForOnGetSmartLookupEvent( v_QUERYSTRING);
        // The result is copied into the caller's RecordSet rather than assigned, because RecordSet
        // is the object the caller reads after the event.
        RecordSet.CopyFrom( R );
        
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MultiSourceResponsible", "OnGetSmartLookup", _e);
        }
        
    }

    
}

/*
 * Represents a check-out action as a document bound to a web entry point and an in-memory
 * database, with one object property linking it to a ModuleDocument. Instances come from the
 * constructors, from a class factory that can hand creation to a configured class name in the
 * application or one of its components, or from create, which picks DownloadAction or
 * OnlineEditorOpenAction by class name and attaches the parent. Metadata is built once into a
 * static field that every instance shares. The frame-dependent helpers return null until
 * SetMainFrm has bound a frame.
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
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

public class CheckOutAction extends IDDocument {

    /**
     * Bound by the first SetMainFrm call that receives a frame and kept after that; later calls
     * change only the database.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    /**
     * When null, the class factory constructs this class directly; otherwise it delegates creation
     * to the application or component named here.
     */
    private static String ClassName = null;

    /**
     * These sizes add up to the length of aVars, which is 0 here.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public ModuleDocument MODULEDOCUME = null;

    /**
     * Lazily built metadata shared by all instances; guarded by the synchronized getter.
     */
    private static DOMDObj MDOCheckOutAction;

    static public void ImdbInit(IMDBObj IMDB) {
    }

    public CheckOutAction() {
    }

    /**
     * The no-argument constructor leaves the document unbound; this one binds only when a frame is
     * given.
     */
    public CheckOutAction(final MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null)
            SetMainFrm(w, imdb);
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A new database counts as a change only if none is stored yet or it reports a larger
        // DBSize; for example, stored 10 and new 12 rebinds, while new 8 is ignored once a frame
        // is set.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint) mainfrm;

            IMDB = (IMDBObj) imdb;

            // The variable array and its initialization run only on the first binding.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Each rebinding replaces MODULEDOCUME with a fresh ModuleDocument, so a parent
            // assigned earlier does not survive it.
            MODULEDOCUME = new ModuleDocument(this.MainFrm, IMDB);
            DOMDObj MD = GetMD();
            // Collections are 1-based; the metadata here declares none, so the loop body does not
            // run.
            for (int i = 1; i <= MD.GetNumColl(); ++i) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            MODULEDOCUME.SetMainFrm(this.MainFrm, IMDB);
            
            // Call Super
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    public com.progamma.doc.IDDocHelper GetDocHelper() {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }

    public Object GetIMDB() {
        return (Object) IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }

    public java.util.LinkedList GetModifiedList() {
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return null;
    }

    public java.util.HashMap GetSchemaCache() {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return null;
    }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    /**
     * Builds the metadata on first call: no plain properties, a single object property at index 1
     * for the module document, and no collections.
     */
    synchronized public static DOMDObj GetDOMD_CheckOutAction() {
        if (MDOCheckOutAction != null)
            return MDOCheckOutAction;

        MDOCheckOutAction = new DOMDObj();

        MDOCheckOutAction.ObjTag = "CheckOutAction";
        MDOCheckOutAction.ObjGUID = "A5B07ECC-206A-4C80-BFC8-3926C63F11EA";
        MDOCheckOutAction.UIName = "Check Out Action";
        MDOCheckOutAction.Services = 0;
        MDOCheckOutAction.BaseProps = 0;
        MDOCheckOutAction.BaseOtherProps = 0;
        MDOCheckOutAction.BaseColls = 0;
        MDOCheckOutAction.SetNumProp(0);

        MDOCheckOutAction.SetNumOtherProp(1);
        DOMDProp MDP;
        MDP = new DOMDProp();
        MDOCheckOutAction.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "MODULEDOCUME";
        MDP.Name = "ModuleDocument";
        MDP.UIName = "Module Document";
        MDP.GUID = "AB99CDBC-9962-4977-A7B2-1A9B04D02F1F";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "ModuleDocument";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDOCheckOutAction.SetNumColl(0);

        return MDOCheckOutAction;
    }

    @Override
    public DOMDObj GetMD() {
        // The cached metadata is re-initialized against the current frame on every call.
        DOMDObj md = GetDOMD_CheckOutAction();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Logs to standard error and returns null when the lookup throws.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[CheckOutAction.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    public IDDocument CreateDocument(String ClassName) {
        try {
            // Falls back to the frame when the local factory returns null; if both give null, the
            // following call throws and the method returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CheckOutAction.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // Call Super
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are applied before MDOInit.Init runs.
        InitDefaults();
        MDOInit.Init(this);
    }

    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        super.SetPropByIndex(Idx, NewValue);

    }

    @Override
    public Object GetOtherPropByIndex(int Idx) {
        // Index 1 is the module document; every other index goes to the base class.
        switch (Idx) {
            case 1:
                return (Object) this.MODULEDOCUME;
        }
        return super.GetOtherPropByIndex(Idx);
    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch (Idx) {
            case 1:
                // A value that is not a ModuleDocument makes the cast throw; for index 1 the base
                // class is called only after the field is set.
                this.MODULEDOCUME = (ModuleDocument) NewValue;
                break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        // Call Super
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {
    }

    @Override
    public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        // The array is freshly allocated, so element 0 is null and the base class builds the value
        // source.
        String[] SqlText = new String[1 + 5];
        if (SqlText[0] == null) {
            // We have no predefined query: give base class a chance to work it out
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 1 + 5; ++i) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2 /*LISTSSQL_WC*/) {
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
        MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * No property has a database expression, so an empty string is returned for every index.
     */
    public String GetDBExpr(int PropIdx) {

        return "";

    }

    public static CheckOutAction CreateCheckOutAction() {
        return CreateCheckOutAction(null, null);
    }

    public static CheckOutAction CreateCheckOutAction(Object mainfrm, Object imdb) {
        return CreateCheckOutAction(mainfrm, imdb, null);
    }

    /**
     * Without a configured ClassName, this constructs directly. Otherwise it uses mainfrm, or
     * mainfrmCF when mainfrm is null, and returns null if neither is set. A name such as
     * "Comp.Sub.Foo" is split at the last dot into namespace "Comp.Sub" and document "Foo".
     */
    public static CheckOutAction CreateCheckOutAction(Object mainfrm, Object imdb, Object mainfrmCF) {

        CheckOutAction newobj = null;
        if (ClassName == null)
            newobj = new CheckOutAction((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        else {
            if (mainfrm == null)
                mainfrm = mainfrmCF;

            if (mainfrm != null) {

                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();

                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (CheckOutAction) app.CreateDocument(ClassName);
                else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (CheckOutAction) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else {
                        // An unknown component is recorded with the class name as a parameter, and
                        // the factory returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateCheckOutAction", "Can't find component " + CompNameSpace + " while handling CheckOutAction class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;

    }

    synchronized public static void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Writes the concept into the shared metadata, locking on the property object so concurrent
     * writers do not interleave.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_CheckOutAction();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());

        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow can replace the form name; an empty result opens no form and returns null.
     */
    public WebForm Show(int OpenAs) {

        DOMDObj MD = GetMD();

        IDVariant ClassName = new IDVariant(MD.FormName);

        this.OnShow(ClassName);

        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof CheckOutAction;

    }

    /**
     * With FullName false and Glb.ClassWithPackage true, the package prefix is cut off, so
     * "ValleRio.CheckOutAction" becomes "CheckOutAction".
     */
    public static String GetClassName(boolean FullName) {
        return FullName ? CheckOutAction.class.getName()
                : Glb.ClassWithPackage(CheckOutAction.class) ? CheckOutAction.class.getName().substring(CheckOutAction.class.getPackage().getName().length() + 1)
                : CheckOutAction.class.getName();
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        // MainFrm is dereferenced without a check, so the document must be bound first.
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

    /**
     * Adds an "ABSTRACT" entry to the frame's DTTObj and returns 0; an exception is passed to
     * ErrObj and gives -1.
     */
    public int perform(IDVariant unitTestMode) {
        // variable declarations
        final StringBuffer p_WhereClause = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            // Initialize
            TransCount = 0;
            // Compute
            {
                MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return (0);
            }
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CheckOutAction", "perform", _e);
            return (-1);
        }
    }

    /**
     * Matches className against the short class names of the two subclasses; for example,
     * "DownloadAction" yields a DownloadAction. Any other name adds an "Unsupported: " entry with
     * the name and yields null.
     */
    public static CheckOutAction create(final ModuleDocument parent, final IDVariant className, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        // variable declarations
        final StringBuffer p_WhereClause = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            // Initialize
            TransCount = 0;
            // Compute
            {
                CheckOutAction v_RESULT;
                switch (1) {
                    case 1:
                        if (className.equals(new IDVariant(DownloadAction.GetClassName(new IDVariant(0L).booleanValue())))) {
                            final DownloadAction v_DA;
                            v_DA = new DownloadAction(MainFrm, IMDB);
                            v_RESULT = ((CheckOutAction) v_DA);
                        } else if (className.equals(new IDVariant(OnlineEditorOpenAction.GetClassName(new IDVariant(0L).booleanValue())))) {
                            final OnlineEditorOpenAction v_OEOA;
                            v_OEOA = new OnlineEditorOpenAction(MainFrm, IMDB);
                            v_RESULT = ((CheckOutAction) v_OEOA);
                        } else {
                            MainFrm.DTTObj.Add(IDL.Add(new IDVariant("Unsupported: "), className).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                            v_RESULT = null;
                        }
                        if (v_RESULT != null) {
                            // The parent is assigned after construction because the constructor's
                            // SetMainFrm has already installed its own ModuleDocument.
                            v_RESULT.MODULEDOCUME = parent;
                        }
                        return (v_RESULT);
                }
                return (null);
            }
        } catch (Exception _e) {
            // Failures are passed to ErrObj and the caller receives null.
            MainFrm.ErrObj.ProcError("CheckOutAction", "create", _e);
            return (null);
        }
    }
}

package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class OpenDocumentManager extends IDDocument
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    private static String ClassName = null;
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB)
    {
    }

    public OpenDocumentManager()
    {
    }

    public OpenDocumentManager(MyWebEntryPoint w, IMDBObj imdb)
    {
        if ( w != null )
            SetMainFrm(w, imdb);
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // The collections are rebound only on the first call or when the new IMDB reports a larger
        // DBSize than the current one; a null or smaller IMDB after the first call changes
        // nothing.
        boolean IMDBChanged = (imdb != null) &&
                (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
        if (MainFrm == null || IMDBChanged)
        {
            // MainFrm is set once and never replaced, even when a later call brings a bigger IMDB.
            if ( MainFrm == null )
                MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj) imdb;
            // The variant array and MDO initialization happen once per instance, on the first
            // effective call, sized MAX_VARS + BASE_VARS.
            if ( aVars == null )
            {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Now fix the Doc Refs on the collections we have direct pointers to...
            for ( int i = 1; i <= MD.GetNumColl(); i++ )
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is updated last, after the collections already point to the new frame
            // and IMDB.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm()
    {
        return MainFrm;
    }

    // Get the DocHelper object from the main program
    public IDDocHelper GetDocHelper()
    {
        if ( MainFrm != null )
            return MainFrm.DocHelper;
        else
            return null;
    }

    public Object GetIMDB()
    {
        return IMDB;
    }

    public void RefreshUI()
    {
        if ( MainFrm != null ) MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList()
    {
        if ( MainFrm != null )
            return MainFrm.DOModifiedList;
        else
            return null;
    }

    public HashMap GetSchemaCache()
    {
        if ( MainFrm != null )
            return MainFrm.SchemaCache;
        else
            return null;
    }

    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }
    private static DOMDObj MDOOpenDocumentManager;
    /**
     * Synchronized so concurrent callers build the shared metadata object only once and all
     * receive the same instance.
     */
    public static synchronized DOMDObj GetDOMD_OpenDocumentManager()
    {
        if ( MDOOpenDocumentManager != null )
            return MDOOpenDocumentManager;
        MDOOpenDocumentManager = new DOMDObj();
        MDOOpenDocumentManager.ObjTag = "OpenDocumentManager";

        MDOOpenDocumentManager.ObjGUID = "CDBDCE46-E17F-4F3B-A557-C26F5F99D03C";

        MDOOpenDocumentManager.UIName = "Open Document Manager";
        MDOOpenDocumentManager.Services = 0;
        MDOOpenDocumentManager.BaseProps = 0;
        MDOOpenDocumentManager.BaseOtherProps = 0;
        MDOOpenDocumentManager.BaseColls = 0;
        MDOOpenDocumentManager.SetNumProp(0);
        MDOOpenDocumentManager.SetNumOtherProp(0);
        MDOOpenDocumentManager.SetNumColl(0);
        return MDOOpenDocumentManager;
    }

    // Get the metadata of this class
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_OpenDocumentManager();
        // Metadata is cached statically, but InitMetadata runs on every call with the current
        // frame.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    // Get the Metadata for a given class name
    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            // Any exception while resolving metadata is logged and turned into a null result.
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e)
        {
            System.err.println("[OpenDocumentManager.GetMD] Exception while computing MetaData: " + e);
        }
        return null;
    }

    // Create a document of the given class
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            // Call the DocumentManager routine (should be first)
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            // Call the Main Program routine if not found (to create app-specific object)
            if ( d == null && MainFrm != null )
                d = MainFrm.CreateDocument(ClassName);
            // Apply SetMainFrm
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e)
        {
            System.err.println("[OpenDocumentManager.CreateDocument] Exception while creating document: " + e);
        }
        return null;
    }

    // Initialize all properties with default values
    public void InitDefaults()
    {
        super.InitDefaults();
    }

    // Initialize all properties after assigning a creation key value
    public void Init() throws Exception
    {
        // Initialize the block
        InitDefaults();
        // Defaults are applied before MDOInit.Init so that initialization sees the default values.
        MDOInit.Init(this);
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        super.SetPropByIndex(Idx, NewValue);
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

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        // The array is freshly allocated with six null slots, so the check below always delegates
        // to the base implementation.
        String[] SqlText = new String[6];

        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++)
        {
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                // Slot 2 holds the WHERE clause; an empty slot gets " where " prepended to the
                // extra condition, a non-empty one gets " and ".
                if (i == 2)     // WHERE clause
                {
                    // Ask the Dummy Document if we need to add a WHERE clause here
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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
        SQLStmt.set(new IDVariant(SQL.toString()));
    }

    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx)
    {
        String DBExpr = "";
        return DBExpr;
    }

    public static OpenDocumentManager CreateOpenDocumentManager()
    {
        return CreateOpenDocumentManager(null, null);
    }

    public static OpenDocumentManager CreateOpenDocumentManager(Object mainfrm, Object imdb)
    {
        return CreateOpenDocumentManager(mainfrm, imdb, null);
    }
    // Class factory: creates this class, or the class set through SetClassName
    // (optionally qualified by a component namespace).
    public static OpenDocumentManager CreateOpenDocumentManager(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        OpenDocumentManager newobj = null;

        // With no class name set, this class is instantiated directly and the class-factory frame
        // is ignored.
        if ( ClassName == null )
        {
            newobj = new OpenDocumentManager((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        }
        else
        {
            // When the caller passes no frame, the class-factory frame is used; if both are null
            // the result is null.
            if ( mainfrm == null ) mainfrm = mainfrmCF; // If none provided, let's take the class factory one
            if ( mainfrm != null )
            {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();

                // A name with no dot is created through the application factory; the cast throws
                // if that factory returns another type.
                if(ClassName.lastIndexOf('.') == -1)
                {
                    // At this point, we have no namespace on the classname
                    {
                        // Create the object through the dynamic factory
                        newobj = (OpenDocumentManager) app.CreateDocument(ClassName);
                    }
                }
                else // This is a component class.
                {
                    // Everything before the last dot is the component namespace and the rest is
                    // the class name, e.g. "A.B.Doc" gives namespace "A.B" and class "Doc".
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    // Look up the component for this namespace
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if( cmp != null )
                    {
                        // Create the object
                        newobj = (OpenDocumentManager) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    }
                    else
                    {
                        // A missing component is reported through the DTT object and the method
                        // returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateOpenDocumentManager", "Can't find component " + CompNameSpace + " while handling OpenDocumentManager class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Synchronized on the class, like the metadata getter; the name affects every later factory
     * call.
     */
    public synchronized static void SetClassName(String cn)
    {
        ClassName = cn;
    }

    // Set Metadata concept for a property
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_OpenDocumentManager();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // The shared property metadata is locked while its concept is written.
        synchronized (MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }

    // Show the form linked to this document
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // Event to eventually change this name
        OnShow(ClassName);
        // OnShow may rename or blank the form name; an empty name means no form is opened and null
        // is returned.
        if ( ClassName.stringValue().length() > 0 )
            return WebForm.NewInstance((WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    // This returns true if the given object is the same type as this class
    public static boolean IsMyInstance(Object obj)
    {
        return (obj instanceof OpenDocumentManager);
    }

    // Get the class name, with or without the package
    public static String GetClassName(boolean FullName)
    {
        // The short name strips the package prefix plus its dot, e.g.
        // "ValleRio.OpenDocumentManager" becomes "OpenDocumentManager", only when
        // Glb.ClassWithPackage says the class has a package.
        return (FullName) ? OpenDocumentManager.class.getName() : ( Glb.ClassWithPackage(OpenDocumentManager.class) ? OpenDocumentManager.class.getName().  substring(OpenDocumentManager.class.getPackage().getName().length()+1) : OpenDocumentManager.class.getName() );
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        // MainFrm is dereferenced without a null check, so these hooks require SetMainFrm to have
        // run.
        if ( MainFrm.DocHelper != null )
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
    
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if ( MainFrm.DocHelper != null )
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

    // Redirect the browser to the given file so that it gets saved
    public int downloadFile(IDVariant docFile)
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
        {
            TransCount = 0;
            MainFrm.set_RedirectTo(docFile);
            // The IDVariant -1 is converted to a boolean flag for opening in a new window.
            MainFrm.set_RedirectNewWindow(new IDVariant(-1L).booleanValue());
            // The "save" feature asks the client to save the redirected file rather than display
            // it.
            MainFrm.set_RedirectFeatures(new IDVariant("save"));
            return 0;
        } catch (Exception _e)
        {
            MainFrm.ErrObj.ProcError("OpenDocumentManager", "downloadFile", _e);
            // Returns 0 on success and -1 after the error has been passed to ErrObj.
            return -1;
        }
    }

}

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

public class OnlineEditorOpenAction extends CheckOutAction
{
	
	  /// <summary>
    /// The strongly typed main form of the entry point this document is attached to.
    /// </summary>
    private MyWebEntryPoint MainFrm;
    
    /// <summary>
    /// The in memory database (IMDB)
    /// </summary>
    private IMDBObj IMDB;
    
    /// <summary>
    /// Class name overridden through the class factory (null when not overridden).
    /// </summary>
    private static String ClassName = null;
    
    /// <summary>
    /// Number of variables added to the base ones when sizing the variable array.
    /// </summary>
    public static int MAX_VARS = 0;
    
    /// <summary>
    /// The base number of variables
    /// </summary>
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /// <summary>
    /// The DOMD instance for this Document
    /// </summary>
    private static DOMDObj MDOOnlineEditorOpenAction = null;


    /// <summary>
    /// Hook to initialize the IMDB; nothing to do for this class.
    /// </summary>
    /// <param name="IMDB">The IMDB</param>
    public static void ImdbInit(IMDBObj IMDB)
    {
        return;
    }

    /// <summary>
    /// Constructor
    /// </summary>
    public OnlineEditorOpenAction()
    {
        super();
    }

    /// <summary>
    /// Constructor
    /// </summary>
    /// <param name="w">The form</param>
    /// <param name="imdb">The IMDB</param>
    public OnlineEditorOpenAction(MyWebEntryPoint w, IMDBObj imdb)
    {
        super();
        if (w != null) SetMainFrm(w, imdb);
    }

    /// <summary>
    /// Sets the main form
    /// </summary>
    /// <param name="mainfrm">The form</param>
    /// <param name="imdb">The IMDB</param>
    public void SetMainFrm(Object mainfrm , Object  imdb)
    {
        // The IMDB counts as changed only when a non-null one is passed and either none is held
        // yet or the new one reports a larger DBSize; a smaller or equal IMDB is ignored.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        if (MainFrm == null || IMDBChanged)
        {
            // The main form is set once; later calls with a bigger IMDB replace only the IMDB and
            // keep the first form.
            if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;

            // Create the local variable array.
            if (aVars == null)
            {
            	// Allocated only on the first pass, so a later IMDB change keeps the variable
            	// values already held.
            	aVars = new IDVariant[MAX_VARS + BASE_VARS];
            	MyMDOInit.Initialize(this);
            }

            DOMDObj MD = GetMD();
            // Collections are numbered from 1 to GetNumColl, inclusive; this class declares zero
            // collections, so the loop body runs only for collections the metadata reports.
            for (int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);					// For queries
                c.set_imdb(imdb);				// For queries
            }

            // Runs after the local fields and collections are set, so the base class sees an
            // already wired object.
            super.SetMainFrm(mainfrm, imdb);
        }
    }


	/// <summary>
    /// The MainFrm from the IDObj instance
    /// </summary>
	/// <returns>The MainFrm</returns>
    public Object GetMainFrm()
    {
        return (Object)MainFrm;
    }
	
    
	/// <summary>
    /// The DocHelper object
    /// </summary>
	/// <returns>The DocHelper object</returns>
    public IDDocHelper GetDocHelper()
    {
        if (MainFrm != null) return MainFrm.DocHelper;
        else return null;
    }
	
    
	/// <summary>
    /// The IMDB from the IDObj instance
    /// </summary>
	/// <returns>The IMDB</returns>
    public Object GetIMDB()
    {
        return (Object)IMDB;
    }
	
    
	/// <summary>
    /// Refresh the UI
    /// </summary>
    public void RefreshUI()
    {
		 if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }
	  
    
	/// <summary>
    /// Access the list of modified document on the form
    /// </summary>
	/// <returns>Return the modified document list (null if no MainFrm) as a LinkedList instance</returns>
    public LinkedList GetModifiedList()
    {
		if (MainFrm != null) return MainFrm.DOModifiedList;
		else return null;
    }
	  
    
	/// <summary>
    /// Get the document schema cache
    /// </summary>
	/// <returns>The document schema cache contained in the MainFrm object or null if no MainFrm</returns>
    public HashMap GetSchemaCache()
    {
		if (MainFrm != null) return MainFrm.SchemaCache;
		else return null;
    }
	
    /// <summary>
    /// Get the DB connection.
    /// </summary>
    /// <param name="Open">Boolean flag indicating if the calle wants the connection to be open or closed</param>
    /// <returns>The open/closed DB connection (depending on Open parameter)</returns>
    public IDConnection GetDBObj(boolean Open) 
    {
      return super.GetDBObj(Open);
    }

    
    /// <summary>
    /// Returns the cached class definition of OnlineEditorOpenAction, creating it on first use
    /// </summary>
    public static synchronized DOMDObj GetDOMD_OnlineEditorOpenAction()
    {
        // The definition is built once per class and shared by all instances; the method is
        // synchronized so two threads cannot both build it.
        if (MDOOnlineEditorOpenAction != null) return MDOOnlineEditorOpenAction;
        MDOOnlineEditorOpenAction = new DOMDObj();
        MDOOnlineEditorOpenAction.ObjTag = "OnlineEditorOpenAction";
        MDOOnlineEditorOpenAction.ObjGUID = "FC26F41E-DC15-41D0-92BA-57C40E3ACB4D";
        MDOOnlineEditorOpenAction.UIName = "Online Editor Open Action";
        MDOOnlineEditorOpenAction.Services = 0;
        MDOOnlineEditorOpenAction.BaseProps = 0;
        MDOOnlineEditorOpenAction.BaseOtherProps = 1;
        MDOOnlineEditorOpenAction.BaseColls = 0;
        // If the base metadata cannot be loaded the exception is swallowed and BaseMD stays unset,
        // while the definition is still cached and returned.
        try { MDOOnlineEditorOpenAction.BaseMD = MyMDOInit.GetMetaData("CheckOutAction"); }
        catch (Exception e) { }
        MDOOnlineEditorOpenAction.SetNumProp(0);
        MDOOnlineEditorOpenAction.SetNumOtherProp(0);
        MDOOnlineEditorOpenAction.SetNumColl(0);

        return MDOOnlineEditorOpenAction;
    }

   
    
    /// <summary>
    /// Get the DOMD associated with this class
    /// </summary>
    /// <returns>A static DOMD associated with this class</returns>
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_OnlineEditorOpenAction(); 
        // Metadata is re-initialized against the current main form on every call, even though the
        // definition object itself is shared.
        IOTConnector.InitMetadata(GetMainFrm() , md);
        return md;
    }

    
    /// <summary>
    /// Get a metadata for a specific class
    /// </summary>
    /// <param name="ClassName">The class full name</param>
    /// <returns>The DOMD</returns>
    public DOMDObj GetMD(String ClassName)
    {
        // Returns null instead of throwing when the metadata lookup fails; the exception is only
        // printed to standard error.
        try { return MyMDOInit.GetMetaData(ClassName); }
        catch (Exception e)
        {
            System.err.println("[OnlineEditorOpenAction.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    
    /// <summary>
    /// Create a document of speific class
    /// </summary>
    /// <param name="ClassName">The class name (full name)</param>
    /// <returns>A new instance of document requested</returns>
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            // The main form is asked only when the class factory returns null and a main form
            // exists.
            if ((d == null) && (MainFrm != null))
                d = MainFrm.CreateDocument(ClassName);
            // If both lookups return null this line throws, and the catch turns that into a null
            // result.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (Exception e)
        {
            System.err.println("[OnlineEditorOpenAction.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
    
    
	  /// <summary>
    /// Initialize the module object with default. No overdide are needed for this method.
    /// </summary>
    public void InitDefaults()
    {
        super.InitDefaults();
    }

	 
    /// <summary>
    /// Initialize the variant for each properties and collection
    /// </summary>
    public void Init() throws Exception 
    {
    	InitDefaults();
        // Defaults are applied before the generic initialization, which may read them.
        MDOInit.Init(this);
    }

	 
    /// <summary>
    /// Overrides SetProperty method
    /// </summary>
	 /// <param name="Idx">The index of the property</param>
    /// <param name="NewValue">The new value of the property</param>
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        super.SetPropByIndex(Idx, NewValue);
    }

    
	 /// <summary>
    /// Return a other property value
    /// </summary>
    /// <param name="Idx">The index of the other property</param>
    /// <returns>The value of the other property</returns>
    public Object GetOtherPropByIndex(int Idx)
    {
        return super.GetOtherPropByIndex(Idx);
    }

    
	 /// <summary>
    /// Set the new value for a other property
    /// </summary>
    /// <param name="Idx">The other property index</param>
    /// <param name="NewValue">Te new value of the other property</param>
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    
    /// <summary>
    /// Return a collection
    /// </summary>
    /// <param name="Idx">The index of the collection</param>
    /// <returns>The collection</returns>
    public IDCollection GetCollByIndex(int Idx)
    {
        return super.GetCollByIndex(Idx);
    }

    
    /// <summary>
    /// Get the master query string to used known the table to use and the list of columns
    /// </summary>
    /// <param name="SqlText">The query string array. This is a out parameter. The length of the array is 6. Fill the index slot even if empty</param>
    /// <param name="MasterTableAlias">The master table alias</param>
    /// <param name="ColAssignment">The column assignment list</param>
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
        super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }

    
	 /// <summary>
    /// Get the value source query from the master object.
    /// </summary>
    /// <param name="SQLStmt">The SQL Statement</param>
    /// <param name="ColAssignment">The collection of column assignment</param>
    /// <param name="Coll">The collection to use as value source to build the SQL query</param>
    /// <param name="DummyDoc">The dummy document object instance</param>
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String[] SqlText = new String[6];
        // SqlText is freshly allocated and never filled here, so its first slot is null and the
        // base class always builds the statement.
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
                // Slot 2 holds the where clause: extra conditions from OnSQLQuery are joined with
                // " where " when that slot is empty, otherwise with " and ".
                if (i == 2)
                {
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
    
    
    /// <summary>
    /// Validate the object and set the Error variant accordingly.
    /// </summary>
	 /// <param name="Reason">The validation reason</param>
    /// <param name="bError">The error variant</param>
    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    
	 /// <summary>
    /// Get the DB expression of a property
    /// </summary>
	/// <param name="PropIdx">The property index</param>
	/// <returns>The DB expression provided by the base class</returns>
    public String GetDBExpr(int PropIdx)
    {
        return super.GetDBExpr(PropIdx);
    }

    /// <summary>
    /// Create an object that is associated to this module.
    /// </summary>
    /// <returns>The new instance</returns>
    public static OnlineEditorOpenAction CreateOnlineEditorOpenAction() 
	{
 		return CreateOnlineEditorOpenAction(null, null);
	}

    /// <summary>
    /// Create an object that is associated to this module.
    /// </summary>
    /// <param name="mainfrm">The main form were the object is stored</param>
    /// <param name="imdb">The IMDB</param>
    /// <returns>The new instance or null if it could not be created</returns>
    public static OnlineEditorOpenAction CreateOnlineEditorOpenAction(Object mainfrm, Object imdb) 
	{
		return CreateOnlineEditorOpenAction(mainfrm, imdb, null);
	}
    
    /// <summary>
    /// Create an object that is associated to this module.
    /// </summary>
    /// <param name="mainfrm">The main form were the object is stored</param>
    /// <param name="imdb">The IMDB</param>
    /// <param name="mainfrmCF">If the mainfrm parameter is null than this one is used</param>
    /// <returns>The new instance or null if it could not be created</returns>
    public static OnlineEditorOpenAction CreateOnlineEditorOpenAction(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        OnlineEditorOpenAction newobj = null;
        if (ClassName == null)
        {
            // Without a class factory override the object is built directly; mainfrm and imdb may
            // be null, and then no main form is set.
            newobj = new OnlineEditorOpenAction((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else
        {
            // With an override, mainfrmCF is the fallback form; if both are null no object is
            // created and null is returned.
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null)
            {
               IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
               // A name without a dot is resolved by the application itself; a dotted name splits
               // at the last dot, e.g. "A.B.Cls" gives component "A.B" and document "Cls".
               if (ClassName.lastIndexOf('.') == -1)
                   newobj = (OnlineEditorOpenAction)app.CreateDocument(ClassName);
               else
               {
                   String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                   WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                   if (cmp != null)
                       newobj = (OnlineEditorOpenAction)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                   else
                   {
                        String msg ="Can't find component " + CompNameSpace + " while handling OnlineEditorOpenAction class factory";
                        // A missing component is reported through the application's message object
                        // and the method returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateOnlineEditorOpenAction", msg);
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                   }
               }
            }
        }
        return newobj;
    }

    /// <summary>
    /// Sets the ClassName overriden (when using class factory)
    /// </summary>
    /// <param name="cn">The class name</param>
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }


    /// <summary>
    /// Set the property concept
    /// </summary>
	 /// <param name="PropIdx">The property index</param>
	 /// <param name="Concept">The new concept value</param>
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
		  DOMDObj MD = GetDOMD_OnlineEditorOpenAction();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // Locks the shared property definition, because the metadata is shared by every instance.
        synchronized (MPR)
        {
        	MPR.Concept = Concept.stringValue();
        }
    }

    /// <summary>
    /// Show a form associated with the module document
    /// </summary>
    /// <returns>The form associated with the function. This can be useful to know if we succeeded (!= null)</returns>
    public WebForm Show(int OpenAs)
    {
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

    /// <summary>
    /// Static helper method to identify a class instance
    /// </summary>
    /// <returns>Returns true if obj is an instance of OnlineEditorOpenAction (or one of its subclass)</returns>
	 /// <note>If the obj is null, it returns false</note>
    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof OnlineEditorOpenAction;
    }

	 
    /// <summary>
    /// Static method returning the class name
    /// </summary>
	 /// <param name="FullName">If true returns the full class name including the package. Otherwise return class name.</param>
    /// <returns>Name of the class</returns>
    public static String GetClassName(boolean FullName)
    {
		// With FullName false the package prefix and its dot are stripped, e.g.
		// "ValleRio.OnlineEditorOpenAction" becomes "OnlineEditorOpenAction", but only when Glb
		// reports the class as having a package.
		return 
				FullName ? OnlineEditorOpenAction.class.getName() :( Glb.ClassWithPackage(OnlineEditorOpenAction.class) ?
						OnlineEditorOpenAction.class.getName().substring(OnlineEditorOpenAction.class.getPackage().getName().length()+1) :
						OnlineEditorOpenAction.class.getName()
				);

	}

	  
    /// <summary>
    /// Overriden method to be notify after an SQL query has occured
    /// </summary>
	 /// <param name="SQLQuery">The SQL query string</param>
	 /// <param name="Type">The type of the query</param>
    /// <param name="RecordSet">The record set</param>
    /// <param name="Error">The error description</param>
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }
    
    
	/// <summary>
    /// The property definition could not be found in the DOMD. Trying to change its default definition
    /// </summary>
	 /// <param name="PropertyName">The property name</param>
	 /// <param name="PropertyDefinition">The definition to be updated</param>
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }
    


    /// <summary>
    /// Marks the module document as opened in the online editor and stores the checked out file path
    /// </summary>
    public int perform(IDVariant unitTestMode)
    {
        IDVariant v_FILEWITHPATH = null;
        StringBuffer v_sqlText = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try 
        {
            TransCount = 0;
            ModuleDocument v_MD = null;
            v_MD = super.MODULEDOCUME;
            
			// The opened flag is set to -1 before the file is opened, so it stays set even if
			// opening then throws.
			v_MD.setOnlineEditorOpened(new IDVariant((long) -1));

			// In unit test mode the editor is not opened and a fixed placeholder path is stored
			// instead.
			if (!unitTestMode.booleanValue()) {
				v_FILEWITHPATH = null;

				v_FILEWITHPATH = OnlyOfficeDocumentOpener.open(v_MD, v_MD.IDFORFORONED,
						new IDVariant("edit"), MainFrm, IMDB);
				v_MD.setCHECKEDOUTFI(new IDVariant(v_FILEWITHPATH));
            }
            else
            {
                v_MD.setCHECKEDOUTFI(new IDVariant("UNIT TEST FILE PATH"));
            }
            // The icon is recomputed after both the flag and the path are set, so it reflects the
            // new state.
            v_MD.computeIcon();
                                 
            return 0;
        }
        catch (Exception _e) 
        {  MainFrm.ErrObj.ProcError("OnlineEditorOpenAction", "perform", _e);
            return -1;
        }
    }
    
 
  
}

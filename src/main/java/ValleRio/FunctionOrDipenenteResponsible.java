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

/**
 * <code>FunctionOrDipenenteResponsible</code> is the surrogated class
 * for concept '<em>FunctionOrDipenenteResponsible</em>'. <p>
 *
 */
public class FunctionOrDipenenteResponsible extends MultiSourceResponsible 
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	private static String ClassName = null;

	public static int MAX_VARS = 0;

	public static int BASE_VARS = 2;

	public static int BASE_COLLS = 0;

	private static DOMDObj	MDOFunctionOrDipenenteResponsible;

	/**
	 * IMDB initialization hook; nothing to do for this class
	 */
	public static void ImdbInit(IMDBObj IMDB) {
	}

	/**
	 * Empty constructor
	 */
	public FunctionOrDipenenteResponsible() {
	}

	/**
	 * Default/Normal constructor
	 */
	public FunctionOrDipenenteResponsible(MyWebEntryPoint w, IMDBObj imdb) {
		if(w!=null)
			SetMainFrm(w,imdb);
	}

	/**
	 * Sets the MainFrm and IMDB objects. It is intended to be called into constructors.
	 * @param mainfrm The MainFrm object
	 * @param imdb The IMDB object
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// IMDB counts as changed only when a non-null one is given and either none is held yet or
		// the new one reports a larger DBSize; a smaller or equal one never replaces the current
		// one.
		boolean	IMDBChanged =
			(imdb != null) && 
			(	
				(IMDB == null) 
				||
				((IMDBObj)imdb).DBSize() > IMDB.DBSize()
			);
		if((MainFrm == null) || IMDBChanged)
		{	
			// MainFrm is set only once; later calls with a bigger IMDB keep the first entry point
			// and only swap the IMDB.
			if(MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			DOMDObj	MD;
			// aVars is allocated and the object initialized only on the first call, so a later
			// IMDB change rebinds collections without resetting property values.
			if(aVars == null)
			{
				// With MAX_VARS 0 and BASE_VARS 2 this is an array of 2 slots.
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize( this );
			}
			MD = GetMD();
			// Collection indexes are 1-based, so the loop runs from 1 to GetNumColl inclusive;
			// with SetNumColl(0) it does not run.
			for(int i=1;i<=MD.GetNumColl();i++)
			{
				IDCollection	c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is called last, after this class's fields and collections already
			// point at the new entry point and IMDB.
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	
	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public IDDocHelper GetDocHelper()
	{
		if(MainFrm != null)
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
		if(MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList()
	{
		if(MainFrm != null)
		{
			return MainFrm.DOModifiedList;
		}
		else
			return null;
	}

	public HashMap GetSchemaCache()
	{
		if(MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	public IDConnection GetDBObj(boolean Open)
	{
		return super.GetDBObj(Open);
	}

	/**
	 * Returns the MetaData object, creating it if necessary
	 */
	public static synchronized DOMDObj GetDOMD_FunctionOrDipenenteResponsible() {
		//if one already exists, just return it
		if (MDOFunctionOrDipenenteResponsible != null) return MDOFunctionOrDipenenteResponsible;

		//ok, initialize from scratch
		MDOFunctionOrDipenenteResponsible = new DOMDObj();
		MDOFunctionOrDipenenteResponsible.ObjTag = "FunctionOrDipenenteResponsible";
		MDOFunctionOrDipenenteResponsible.ObjGUID = "A07B5218-F816-4447-BB59-66916BC0673F";
		MDOFunctionOrDipenenteResponsible.UIName = "Function Or Dipenente Responsible";
		MDOFunctionOrDipenenteResponsible.Services = 0;
		MDOFunctionOrDipenenteResponsible.BaseProps = 2;
		MDOFunctionOrDipenenteResponsible.BaseOtherProps = 2;
		MDOFunctionOrDipenenteResponsible.BaseColls = 0;
		try
		{
			// A failure to load the base metadata is swallowed, leaving BaseMD unset while the
			// rest of the setup still runs.
			MDOFunctionOrDipenenteResponsible.BaseMD = MyMDOInit.GetMetaData("MultiSourceResponsible");
		}
		catch(Exception e)
		{
		}
		MDOFunctionOrDipenenteResponsible.SetNumProp( 0 );
		MDOFunctionOrDipenenteResponsible.SetNumOtherProp( 0 );
		MDOFunctionOrDipenenteResponsible.SetNumColl( 0 );
		return MDOFunctionOrDipenenteResponsible;
	}

	/**
	 * Returns this object meta data, initialized for the current entry point
	 */
	public DOMDObj	GetMD()
	{	
		DOMDObj	md = GetDOMD_FunctionOrDipenenteResponsible();
		// The shared metadata is tied to the current entry point on every call.
		IOTConnector.InitMetadata( GetMainFrm(), md );
		return md;
	}

	/**
	 * Returns the meta data of the specified Doc
	 *
	 * @param ClassName	The name of the Doc.
	 * If the meta data can't be computed the method returns null
	 *
	 */
	public DOMDObj GetMD(String ClassName)
	{
		DOMDObj	md = null;

		try
		{
			md = MyMDOInit.GetMetaData(ClassName);
		} catch(Exception e) {
			System.err.println("[FunctionOrDipenenteResponsible.GetMD] Exception while computing MetaData: " + e);
		}

		return md;
	}

	public IDDocument CreateDocument(String ClassName)
	{
		IDDocument	d = null;

		try
		{
			d = MyMDOInit.CreateDocument(ClassName);
			// The entry point is only asked when the metadata factory returns null; if both give
			// null, SetMainFrm throws and the exception is logged, so null is returned.
			if(d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
		} catch(Exception e) {
			System.err.println("[FunctionOrDipenenteResponsible.CreateDocument] Exception while creating document: " + e);
		}

		return d;
	}

	/**
	 * Initializes this object using hard coded defaults
	 */
	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Sets a property given its index
	 */
	public void SetPropByIndex( int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex( int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex( int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	 * Gets the collection <code>Idx</code>
	 */
	public IDCollection GetCollByIndex( int Idx) {
		return super.GetCollByIndex(Idx);
	}

	/**
	 * Returns the base query used in loading master records
	 */
	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList	ColAssignment)
	{
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	/**
	 * Returns the query used to load the value source
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList	ColAssignment, IDCollection	Coll, IDDocument		DummyDoc)
	{
		String	SqlText[] = new String[6];
		// SqlText is always freshly allocated with null entries, so this branch is always taken
		// and the whole value source query comes from the base class.
		if(SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer	SQL = new StringBuffer();

		for(int i=0; i<6; i++)
		{
			if(SqlText[i] != null)
			{
				SQL.append(SqlText[i]);

				if(i == 2)
				{
					IDVariant	AddWC = new IDVariant();

					// The type argument 2 is passed to OnSQLQuery when the clause at position 2 is
					// reached, letting the document add an extra where condition.
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);

					if(AddWC.stringValue().length() > 0)
					{
						// An empty fragment at position 2 means no where clause exists yet, so the
						// extra condition opens one; otherwise it is joined with and.
						if(SqlText[i].length() == 0)
							SQL.append(" where ");
						else
							SQL.append(" and ");

						SQL.append(AddWC);
					}
				}
			}
		}

		SQLStmt.set(new IDVariant(SQL.toString())); //return SQL statement
	}

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns the database expression corresponding to the property specified
	 *
	 * @param PropIdx	The index of the property whose DB expression has to be returned
	 *
	 */
	public String	GetDBExpr(int PropIdx)
	{
		return super.GetDBExpr(PropIdx);
	}

/**
	 * A commodity static method returning an empty instance of <code>FunctionOrDipenenteResponsible</code>
	 */
	public static FunctionOrDipenenteResponsible CreateFunctionOrDipenenteResponsible()
	{
		return CreateFunctionOrDipenenteResponsible(null, null);
	}

/**
	 * A commodity static method creating instances of <code>FunctionOrDipenenteResponsible</code>
	 */
	public static FunctionOrDipenenteResponsible CreateFunctionOrDipenenteResponsible(Object mainfrm, Object imdb)
	{
		return CreateFunctionOrDipenenteResponsible(mainfrm, imdb, null);
	}

/**
	 * A commodity static method creating instances of <code>FunctionOrDipenenteResponsible</code>
	 */
	public static FunctionOrDipenenteResponsible CreateFunctionOrDipenenteResponsible(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		FunctionOrDipenenteResponsible	newobj = null;

		// Without a class name set through SetClassName this class is built directly; otherwise
		// the configured class is built through the application or a component.
		if(ClassName == null)
		{
			newobj = new FunctionOrDipenenteResponsible((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			// The fallback entry point is used only when mainfrm is null; if both are null no
			// instance is made and null is returned.
			if(mainfrm == null)
				mainfrm = mainfrmCF;

			if(mainfrm != null)
			{
				IWebEntryPoint	app = ((IWebEntryPoint)mainfrm).GetApplication();

				// A class name without a dot is resolved by the application itself; with dots, the
				// part before the last dot names the component, e.g. "a.b.Doc" gives component
				// "a.b" and document "Doc".
				if(ClassName.lastIndexOf('.') == -1)
					newobj = (FunctionOrDipenenteResponsible)app.CreateDocument(ClassName);
				else
				{
					String	CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint	cmp = app.GetCompFromNameSpace(CompNameSpace);

					if(cmp != null)
						newobj = (FunctionOrDipenenteResponsible)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
					{
						// When the component is missing, a message is logged with the class name
						// and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateFunctionOrDipenenteResponsible", "Can't find component " + CompNameSpace + " while handling FunctionOrDipenenteResponsible class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

/**
	 * A commodity method used to set a specific class to be used when creating instances of <code>FunctionOrDipenenteResponsible</code>
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

/**
	 * Sets a new concept for given property
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_FunctionOrDipenenteResponsible();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The property metadata is shared across instances, so the change is made under its lock.
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * Shows the form defined for this document
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant	ClassName = new IDVariant(MD.FormName);

		// OnShow may replace the form name; an empty name means no form is opened and null is
		// returned.
		OnShow(ClassName);

		if(ClassName.stringValue().length() > 0)
			return WebForm.NewInstance( (WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	/**
	 * Returns <code>true</code> if and only if the underlying class is surrogation of FunctionOrDipenenteResponsible
	 */
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof FunctionOrDipenenteResponsible;
	}

	public static String GetClassName(boolean FullName)
	{
		// The short name drops the package prefix and the dot that follows it, e.g. "ValleRio.X"
		// gives "X".
		return FullName ? FunctionOrDipenenteResponsible.class.getName() :
								Glb.ClassWithPackage(FunctionOrDipenenteResponsible.class)
									?	FunctionOrDipenenteResponsible.class.getName().substring(FunctionOrDipenenteResponsible.class.getPackage().getName().length() + 1)
									: FunctionOrDipenenteResponsible.class.getName();
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
	super.AfterSQLQuery( SQLQuery, Type, RecordSet, Error );
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}

	public IDVariant getPrefix()
	{
		StringBuffer	SqlStmt = new StringBuffer();
		int			TransCount = 0, ReturnStatus = 0;

		try
		{
			TransCount = 0;
return new IDVariant("P");
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("FunctionOrDipenenteResponsible", "getPrefix", _e);
		}

		return new IDVariant();
	}

	public IDCollection getIDDescriptionMapElements(IDVariant queryString)
	{
		StringBuffer	SqlStmt = new StringBuffer();
		int			TransCount = 0, ReturnStatus = 0;

		try
		{
			TransCount = 0;
 IDVariant v_SEARCHPATTER = null;
// The query is wrapped in % on both sides so that it matches anywhere in the text, e.g. "ros"
// gives "%ros%".
v_SEARCHPATTER = IDL.Add(IDL.Add(new IDVariant("%"), queryString), new IDVariant("%"));
 IDCollection v_PERLOGUSCASE2 = null;
{
// Only the staff the logged user is allowed to see in lookup mode are listed.
v_PERLOGUSCASE2 = MainFrm.LOGGEDUSER.getPersonaleUtenteCanSee(v_SEARCHPATTER, new IDVariant("lookupMode"));
}
 IDCollection v_IDDESCMAPELE = null;
 v_IDDESCMAPELE = new IDCollection();
ListIterator	L2 = v_PERLOGUSCASE2.GetLoopCollection().listIterator();
while( L2.hasNext() )
{
Personale	C2_PERLOGUSCASE2 = (Personale)L2.next();
{
 MapElement v_ME = null;
// Each element maps the staff member's IDDIPENDENTE, as a string, to the full name.
v_ME = MapElement.create(IDL.ToString(C2_PERLOGUSCASE2.getIDDIPENDENTE()), C2_PERLOGUSCASE2.getFULLNAME(), MainFrm, IMDB);
v_IDDESCMAPELE.Add(v_ME);
}
}
return v_IDDESCMAPELE;
		}
		catch(Exception _e)
		{
			// On error the failure is reported through the entry point's error object and null is
			// returned instead of a collection.
			MainFrm.ErrObj.ProcError("FunctionOrDipenenteResponsible", "getIDDescriptionMapElements", _e);
		}

		return null;
	}

	public IDVariant getSpecificDescriptionById(IDVariant ID)
	{
		StringBuffer	SqlStmt = new StringBuffer();
		int			TransCount = 0, ReturnStatus = 0;

		try
		{
			TransCount = 0;
 Personale v_PERSONALE = null;
 // If no staff member is loaded the exception is reported and an empty IDVariant is returned.
 v_PERSONALE = Personale.getFromDB(ID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
return v_PERSONALE.getFULLNAME();
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("FunctionOrDipenenteResponsible", "getSpecificDescriptionById", _e);
		}

		return new IDVariant();
	}
}

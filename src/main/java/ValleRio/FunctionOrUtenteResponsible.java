/*
 * Document class built on MultiSourceResponsible whose own metadata declares no extra properties
 * or collections, so most overrides pass straight to the base class. SetMainFrm links an instance
 * to its main form and in-memory database and passes them to every collection. The static factory
 * either builds the class directly or, after SetClassName, asks the application or a named
 * component to create the document. The remaining methods return the prefix "U", turn the users
 * visible to the logged user into MapElement id/description pairs, and look up one user's
 * description by id.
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

public class FunctionOrUtenteResponsible extends MultiSourceResponsible 
{
private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;
/**
 * Set by SetClassName; while null, the factory builds this class directly instead of going through
 * the application.
 */
private static String ClassName = null;
public static int MAX_VARS = 0;
public static int BASE_VARS = 2;
public static int BASE_COLLS = 0;
/**
 * Metadata shared by all instances, built once by GetDOMD_FunctionOrUtenteResponsible.
 */
private static DOMDObj MDOFunctionOrUtenteResponsible = null;


public static void ImdbInit(IMDBObj IMDB){}

	public FunctionOrUtenteResponsible() 
	{

	}

	public FunctionOrUtenteResponsible(MyWebEntryPoint w, IMDBObj imdb) 
	{
		// Full setup through SetMainFrm only when a main form is given
		if (w != null)
		{
			SetMainFrm(w, imdb);
		}
	}
	
	public void SetMainFrm(Object mainfrm, Object imdb)
		{
		// A new database counts as a change only when it is non-null and either none is held yet
		// or it reports a larger DBSize than the current one.
		boolean IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
		
		if (MainFrm==null || IMDBChanged)
			{
			// The main form is kept from the first call; later calls can only replace the
			// database.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
		
			// The variant array is allocated and metadata-initialized only once, with MAX_VARS +
			// BASE_VARS = 0 + 2 = 2 slots.
			if (aVars==null)
				{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
	
				MyMDOInit.Initialize(this);
				}
				
			// valorizzo mainfrm in tutte le collection
			DOMDObj MD = GetMD();
			// Collection indices start at 1, so the loop runs up to and including GetNumColl.
			for (int i=1;i<=MD.GetNumColl();i++)
				{
				IDCollection c = GetCollByIndex(i);
				
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);	
				}
			
			// The base class is updated only when this instance took the new frame or database.
			super.SetMainFrm(mainfrm,imdb);
			}
		}
	
public Object GetMainFrm()
		{
		return MainFrm;
		}
	
public IDDocHelper GetDocHelper()
		{
		if (MainFrm!=null) return MainFrm.DocHelper; 
		return null;
		}
	
public Object GetIMDB()
		{
		return IMDB;
		}
	
public void RefreshUI()
		{
		if (MainFrm!=null) MainFrm.set_RefreshUI(true); 
		}
	
public LinkedList GetModifiedList()
		{
		if (MainFrm!=null) return MainFrm.DOModifiedList; 
		return null;
		}
	
public HashMap GetSchemaCache() 
		{
		if (MainFrm!=null) return MainFrm.SchemaCache; 
		return null;
		}
	
public IDConnection GetDBObj(boolean Open)
		{
		return super.GetDBObj(Open);
		}

public static synchronized DOMDObj GetDOMD_FunctionOrUtenteResponsible()
{
// Lazy, synchronized initialization: the first caller builds the object and every later call
// returns the same instance.
if (MDOFunctionOrUtenteResponsible!=null) return MDOFunctionOrUtenteResponsible;
MDOFunctionOrUtenteResponsible = new DOMDObj();

MDOFunctionOrUtenteResponsible.ObjTag = "FunctionOrUtenteResponsible";
MDOFunctionOrUtenteResponsible.ObjGUID = "A76A890B-AE07-47B1-B5F5-987948871C94";
MDOFunctionOrUtenteResponsible.UIName = "Function Or Utente Responsible";
MDOFunctionOrUtenteResponsible.Services = 0;
MDOFunctionOrUtenteResponsible.BaseProps = 2;
MDOFunctionOrUtenteResponsible.BaseOtherProps = 2;
MDOFunctionOrUtenteResponsible.BaseColls = 0;
try
{
MDOFunctionOrUtenteResponsible.BaseMD = MyMDOInit.GetMetaData("MultiSourceResponsible");
}
catch(Exception e)
{
}

MDOFunctionOrUtenteResponsible.SetNumProp(0);
MDOFunctionOrUtenteResponsible.SetNumOtherProp(0);
MDOFunctionOrUtenteResponsible.SetNumColl(0);
return MDOFunctionOrUtenteResponsible;
}

public DOMDObj GetMD()
{
DOMDObj md = GetDOMD_FunctionOrUtenteResponsible();
// Metadata is adjusted for the current main form on every call, not only when it is first built.
IOTConnector.InitMetadata(GetMainFrm(),md);
return md;
}

public DOMDObj GetMD(String ClassName)
{
try
{
return MyMDOInit.GetMetaData(ClassName);
}
catch(Exception e)
{
System.err.println("[FunctionOrUtenteResponsible.GetMD] Exception while computing MetaData: " + e);
return null;
}
}

public IDDocument CreateDocument(String ClassName)
{
try
{
IDDocument d = MyMDOInit.CreateDocument(ClassName);

// When the local initializer returns nothing, the main form's factory is tried; any exception from
// either path, including a still-null document, is logged and yields null.
if(d == null && MainFrm!= null)
d=MainFrm.CreateDocument(ClassName);

d.SetMainFrm(MainFrm, IMDB);

return d;
}
catch(Exception e)
{
System.err.println("[FunctionOrUtenteResponsible.CreateDocument] Exception while creating document: " + e);
return null;
}
}


public void InitDefaults()
{
super.InitDefaults();

}

public void Init() throws Exception
{
InitDefaults();
MDOInit.Init(this);
}

public void SetPropByIndex(int Idx, IDVariant NewValue){
super.SetPropByIndex(Idx,NewValue);
}

public Object GetOtherPropByIndex(int Idx){
return super.GetOtherPropByIndex(Idx);
}

public void SetOtherPropByIndex(int Idx, Object NewValue){
super.SetOtherPropByIndex(Idx,NewValue);
}

public IDCollection GetCollByIndex(int Idx){
return super.GetCollByIndex(Idx);
}

public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
{
super.GetMasterQuery(SqlText,MasterTableAlias, ColAssignment);
}

public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{
String[] SqlText = new String[6];

// When the first query fragment is null, the whole value-source query is left to the base class.
if (SqlText[0]==null)
{
super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
return;
}

StringBuffer SQL = new StringBuffer();
for (int i=0;i<6;i++)
if (SqlText[i]!=null)
{
SQL.append(SqlText[i]);
if (i==2)
{
IDVariant AddWC = new IDVariant();
// The assembled text up to the WHERE fragment is offered to the dummy document, which may return
// an extra condition to join with " where " or " and ".
DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
if (AddWC.stringValue().length()>0)
{
if (SqlText[i].length()==0) SQL.append(" where ");
else SQL.append(" and ");
SQL.append(AddWC);
}
}
}
SQLStmt.set(new IDVariant(SQL.toString()));
}

public void InternalValidate(int Reason, IDVariant bError){
MDOInit.InternalValidate(this,Reason,bError);
}


public String GetDBExpr(int PropIdx)
{
return super.GetDBExpr(PropIdx);
}




	public static FunctionOrUtenteResponsible CreateFunctionOrUtenteResponsible()
	{
		return CreateFunctionOrUtenteResponsible(null, null);
	}
	
	public static FunctionOrUtenteResponsible CreateFunctionOrUtenteResponsible(Object mainfrm, Object imdb)
	{
		return CreateFunctionOrUtenteResponsible(mainfrm, imdb, null);
	}

	public static FunctionOrUtenteResponsible CreateFunctionOrUtenteResponsible(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		FunctionOrUtenteResponsible newobj = null;
		if (ClassName == null)
		{
			newobj = new FunctionOrUtenteResponsible((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			// mainfrmCF is used only when no main form is passed; if both are null the factory
			// returns null.
			if (mainfrm == null)
			{
				mainfrm = mainfrmCF;
			}
			
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application itself; a dotted name such as
				// "Comp.Doc" is split at the last dot into component namespace "Comp" and document
				// "Doc".
				if (ClassName.lastIndexOf('.') == -1)
				{
					newobj = (FunctionOrUtenteResponsible) app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj =  (FunctionOrUtenteResponsible) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// A missing component is logged with the class name as a parameter, and
						// null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateFunctionOrUtenteResponsible", "Can't find component " + CompNameSpace + " while handling FunctionOrUtenteResponsible class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = FunctionOrUtenteResponsible.GetDOMD_FunctionOrUtenteResponsible();
		DOMDProp MPR = (DOMDProp)MD.GetProp(PropIdx.intValue());
		
		// The property definition is shared by all instances, so the write is made while holding
		// its lock.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	
public WebForm Show(int OpenAs)
	{
	DOMDObj MD = GetMD();
	IDVariant ClassName = new IDVariant(MD.FormName);
	
	// OnShow may replace the form name; an empty name means no form is opened and null is
	// returned.
	OnShow(ClassName);

	if (ClassName.stringValue().length()>0) return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(), ClassName.stringValue(),OpenAs,this);
	return null;
	}

	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof FunctionOrUtenteResponsible;
	}
	
	public static String GetClassName(boolean FullName)
	{
		// For the short form, the package name and its dot are removed, e.g.
		// "ValleRio.FunctionOrUtenteResponsible" becomes "FunctionOrUtenteResponsible".
		return FullName ?
				FunctionOrUtenteResponsible.class.getName() :
				Glb.ClassWithPackage(FunctionOrUtenteResponsible.class) ?
						FunctionOrUtenteResponsible.class.getName().substring(FunctionOrUtenteResponsible.class.getPackage().getName().length() + 1) :
							FunctionOrUtenteResponsible.class.getName();
	}

public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
	super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
	}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
	{
	super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
	}
	
public IDVariant getPrefix()
{
StringBuffer z_sql = new StringBuffer();
int TransCount=0;
int ReturnStatus = 0;
try
{ 

TransCount=0;


// Constant prefix for this responsible source.
return new IDVariant("U");
}
	catch (Exception _e)
	{
	// Errors go to the main form's error object and an empty variant is returned.
	MainFrm.ErrObj.ProcError("FunctionOrUtenteResponsible","getPrefix",_e);
	return new IDVariant();
	}
finally
      {
      }
}


public IDCollection getIDDescriptionMapElements(IDVariant queryString)
{
StringBuffer z_sql = new StringBuffer();
int TransCount=0;
int ReturnStatus = 0;
try
{ 

TransCount=0;
Utente C2_USEVISTOLOUS;
ListIterator L2;
IDCollection v_USEVISTOLOUS1 = null;

MapElement v_ME =null;

// The list of candidates comes from the logged user's own visibility rule, filtered by
// queryString.
v_USEVISTOLOUS1 = MainFrm.LOGGEDUSER.getUsersUtenteCanSee(queryString);
IDCollection v_IDDESCMAPELE = null;
v_IDDESCMAPELE = new IDCollection();

L2=v_USEVISTOLOUS1.GetLoopCollection().listIterator();
while(L2.hasNext())
{
C2_USEVISTOLOUS=(Utente) L2.next();

// Each user's numeric id is turned into a string key and paired with its description.
v_ME = MapElement.create(IDL.ToString(C2_USEVISTOLOUS.getIDUTENTE()), C2_USEVISTOLOUS.getDESCRUTENTE(), MainFrm, IMDB);

v_IDDESCMAPELE.Add(v_ME);
}
return v_IDDESCMAPELE;
}
	catch (Exception _e)
	{
	// On failure the error is reported and null is returned instead of a partial collection.
	MainFrm.ErrObj.ProcError("FunctionOrUtenteResponsible","getIDDescriptionMapElements",_e);
	return null;
	}
finally
      {
      }
}


public IDVariant getSpecificDescriptionById(IDVariant ID)
{
StringBuffer z_sql = new StringBuffer();
int TransCount=0;
int ReturnStatus = 0;
try
{ 

TransCount=0;
Utente v_UTENTE =null;

// If the user cannot be loaded, the resulting exception is reported and an empty variant is
// returned.
v_UTENTE = Utente.get(ID, MainFrm, IMDB);

return v_UTENTE.getDESCRUTENTE();
}
	catch (Exception _e)
	{
	MainFrm.ErrObj.ProcError("FunctionOrUtenteResponsible","getSpecificDescriptionById",_e);
	return new IDVariant();
	}
finally
      {
      }
}

}

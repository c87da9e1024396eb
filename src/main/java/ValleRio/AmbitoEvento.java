/*
 * Represents one row of the EVA_AMBITI_EVENTO table as a document whose ten values sit in slots
 * indexed by the AMBITOEVENTO_* constants and are read and written through the typed getters and
 * setters. A single lazily built metadata object maps each slot to its column, key flag and
 * nullability, and lists queries that look for rows in other tables referencing the same
 * ID_AMBITO. Each instance must get its web entry point and IMDB through the constructor or
 * SetMainFrm before database, helper or UI calls, because these reach everything through MainFrm.
 * Static helpers load one row by id, build a new unsaved row and list rows visible to a user for a
 * class, while OnGetLKE fills lookup lists for Evento documents.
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

public class AmbitoEvento extends IDDocument
{
	/**
	 * Set only by a SetMainFrm call that finds it null, so later calls never replace it; it
	 * supplies the database object, doc helper, error object, modified list and schema cache.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives an imdb with a larger DBSize than the current one, or
	 * when none is held yet.
	 */
	private IMDBObj IMDB;
	
	/**
	 * Class name used by the static factory; while it is null the factory builds this class
	 * directly. It is changed only through SetClassName.
	 */
	private static String ClassName = null;
	
//BaseClass Parameters
	// Properties
	public static int AMBITOEVENTO_IDAMBITO = 1;
	/**
	 * Indexes run from 1 to 10 in the same order as the SetProp calls in the metadata, and
	 * SetPropByIndex depends on this match.
	 */
	public static int AMBITOEVENTO_DESCRAMBITO = 2;
	public static int AMBITOEVENTO_SEQUENZA = 3;
	public static int AMBITOEVENTO_IDTEMPLATE = 4;
	public static int AMBITOEVENTO_TEMPLATE = 5;
	public static int AMBITOEVENTO_IDPARETEMREM = 6;
	public static int AMBITOEVENTO_CODAMBITO = 7;
	public static int AMBITOEVENTO_COLORE = 8;
	public static int AMBITOEVENTO_ATTIVO = 9;
	public static int AMBITOEVENTO_LOGOSTAMPA = 10;
	/**
	 * Count of this class's own properties; together with BASE_VARS it sizes aVars in SetMainFrm,
	 * so adding a property means raising both this and SetNumProp.
	 */
	public static int MAX_VARS = 10;
	public static int BASE_VARS = 0;
	// Collections
	public static int BASE_COLLS = 0;
//EndBaseClass Parameters


	public IDVariant getIDAMBITO () {return (GetPropDirect(AMBITOEVENTO_IDAMBITO));}
	public void setIDAMBITO (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_IDAMBITO, NewValue, false);}
	public IDVariant getDESCRAMBITO () {return (GetPropDirect(AMBITOEVENTO_DESCRAMBITO));}
	public void setDESCRAMBITO (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_DESCRAMBITO, NewValue, false);}
	public IDVariant getSEQUENZA () {return (GetPropDirect(AMBITOEVENTO_SEQUENZA));}
	public void setSEQUENZA (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_SEQUENZA, NewValue, false);}
	public IDVariant getIDTEMPLATE () {return (GetPropDirect(AMBITOEVENTO_IDTEMPLATE));}
	public void setIDTEMPLATE (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_IDTEMPLATE, NewValue, false);}
	public IDVariant getTEMPLATE () {return (GetPropDirect(AMBITOEVENTO_TEMPLATE));}
	public void setTEMPLATE (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_TEMPLATE, NewValue, false);}
	public IDVariant getIDPARETEMREM () {return (GetPropDirect(AMBITOEVENTO_IDPARETEMREM));}
	public void setIDPARETEMREM (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_IDPARETEMREM, NewValue, false);}
	public IDVariant getCODAMBITO () {return (GetPropDirect(AMBITOEVENTO_CODAMBITO));}
	public void setCODAMBITO (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_CODAMBITO, NewValue, false);}
	public IDVariant getCOLORE () {return (GetPropDirect(AMBITOEVENTO_COLORE));}
	public void setCOLORE (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_COLORE, NewValue, false);}
	public IDVariant getATTIVO () {return (GetPropDirect(AMBITOEVENTO_ATTIVO));}
	public void setATTIVO (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_ATTIVO, NewValue, false);}
	public IDVariant getLOGOSTAMPA () {return (GetPropDirect(AMBITOEVENTO_LOGOSTAMPA));}
	public void setLOGOSTAMPA (IDVariant NewValue) {ChangePropDirect(AMBITOEVENTO_LOGOSTAMPA, NewValue, false);}



//ImdbInit
	public static void ImdbInit(IMDBObj IMDB) 
	{
	}
//EndImdbInit

	// Constructor
	public AmbitoEvento ()
	{
		super();
	}

	/**
	 * With a null frame nothing is wired, so SetMainFrm must be called later before any database,
	 * helper or UI call.
	 */
	public AmbitoEvento (MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) {SetMainFrm(w, imdb);}
	}

	public void SetMainFrm (Object mainfrm, Object imdb)
	{
		// If MainFrm is null then the object has just been created and needs to be 
		// initialized with all the needed references. 
		// Otherwise the object is just used again and is initialized again only
		// if the imdb is passed with bigger size (useful sometimes for LoadFromDB)
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		
		// Example: a current IMDB with DBSize 10 and a new imdb with DBSize 20 re-runs the setup;
		// a new imdb of size 10 or less, or a null one, leaves an already wired object unchanged.
		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null)
				{MainFrm = (MyWebEntryPoint)mainfrm;}
			IMDB = (IMDBObj)imdb;
			
			// The slot array and the MyMDOInit setup happen only once, so rewiring with a larger
			// IMDB keeps the values already held.
			if (aVars == null) 
			{
				aVars = new IDVariant [MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize (this);
			}
			
			DOMDObj MD = GetMD();
			// Collection indexes start at 1, matching GetCollByIndex; each collection receives the
			// same frame and imdb as the document.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is told last, after the local fields and collections are already in
			// place.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm () {return (MainFrm);}
	
	/**
	 * This and the accessors below return null, or do nothing, instead of failing when no frame
	 * has been set yet.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm != null) {return (MainFrm.DocHelper);}
		return (null);
	}

	public Object GetIMDB () {return (IMDB);}
	public void RefreshUI() 
	{
		if (MainFrm != null) {MainFrm.set_RefreshUI(true);}
	}
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null) {return (MainFrm.DOModifiedList);}
		return (null);
	}
	public HashMap GetSchemaCache() 
	{
		if (MainFrm != null) {return MainFrm.SchemaCache;}
		return null;
	}
	
	
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// Open true asks for DBO() and false for GetDB(); any exception, including one raised
			// because MainFrm is still null, falls back to the base class connection.
			return(Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}
		catch (Exception e)
		{
			return(super.GetDBObj(Open));
		}
	}


	/**
	 * Metadata shared by every instance, built on first use by GetDOMD_AmbitoEvento and never
	 * rebuilt.
	 */
	private static DOMDObj MDOAmbitoEvento;
		
	/**
	 * Synchronized so that concurrent first callers all receive the one instance; every later call
	 * returns the cached object directly.
	 */
	public static synchronized DOMDObj GetDOMD_AmbitoEvento()
	{
		if (MDOAmbitoEvento != null)
			return MDOAmbitoEvento;
		
		MDOAmbitoEvento = new DOMDObj();

		MDOAmbitoEvento.ObjTag = "AmbitoEvento";
		MDOAmbitoEvento.ObjGUID = "08F82B05-4FAF-43A8-B9A6-DB4B9CA15324";
		MDOAmbitoEvento.UIName = "Ambito Evento";
		MDOAmbitoEvento.Services = 0;
		MDOAmbitoEvento.BaseProps = 0;
		MDOAmbitoEvento.BaseOtherProps = 0;
		MDOAmbitoEvento.BaseColls = 0;
		MDOAmbitoEvento.DBCode = "EVA_AMBITI_EVENTO";
		MDOAmbitoEvento.DBSchema = "QualibusUnitTests..";
		MDOAmbitoEvento.SequenceCode = "EVA_AMBITI_EVENTO_$F";
		MDOAmbitoEvento.DBType = 256;
		// The first query checks for an existing row with the same ID_AMBITO; each later one looks
		// for rows in another table that point at this ID_AMBITO, with a label placed before the §
		// separator.
		MDOAmbitoEvento.AddQuery ("03483E9A-ACBA-41E7-BEA6-0F7F3D513AA1", "EVAAMBITIEVENTO_PK", "select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~", "~~!IDAMBITO~~=~~IDAMBITO~~", 1);
		MDOAmbitoEvento.AddQuery ("C21BF8E1-F41B-4BC1-9CD9-E10AB7A87E9C", "EventiAmbitiClasseLinks_FK_EVA_AMBITO_CLASSI_EVA_AMBITI_EVENTO", "select 1 from EVA_AMBITO_CLASSI where ID_AMBITO=~~IDAMBITO~~", "Eventi Ambiti Classe Link§~~!IDAMBITO~~=~~IDAMBITO~~", 4);
		MDOAmbitoEvento.AddQuery ("726CE727-D254-48BC-A35C-C0113A3B0B5B", "EventoAmbitoRoles_FK_EVA_RUOLI_AMBITO_EVA_AMBITI_EVENTO", "select 1 from EVA_RUOLI_AMBITO where ID_AMBITO=~~IDAMBITO~~", "Evento Ambito Role§~~!IDAMBITO~~=~~IDAMBITO~~", 4);
		MDOAmbitoEvento.AddQuery ("BAAAA7A9-3C5F-423C-8C6D-B660A22EC95D", "ModelloEventi_FK_EVA_TEMPL_TESTATA02", "select 1 from EVA_TEMPL_TESTATA where ID_AMBITO=~~IDAMBITO~~", "Modello Evento§~~!IDAMBITO~~=~~IDAMBITO~~", 4);
		MDOAmbitoEvento.AddQuery ("65469BE3-B8C2-4EE8-9DC7-1A853D7E1F0E", "Eventi_FK_EVA_TESTATA_EVENTO02", "select 1 from EVA_TESTATA_EVENTO where ID_AMBITO=~~IDAMBITO~~", "Evento§~~!IDAMBITO~~=~~IDAMBITO~~", 4);
		// Must equal MAX_VARS, because properties 1 to 10 are registered below through SetProp.
		MDOAmbitoEvento.SetNumProp(10);
		MDOAmbitoEvento.SetNumOtherProp(0);

		DOMDProp MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDAMBITO";
		MDP.Name = "IDAMBITO";
		MDP.UIName = "ID AMBITO";
		MDP.GUID = "AF70BC00-DC96-4B2C-A0AB-647671D6901F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_AMBITO";
		// ID_AMBITO is the only column marked as primary key; OnInit fills it from a sequence.
		MDP.PK = true;
		MDP.Nullable = false;
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRAMBITO";
		MDP.Name = "DESCRAMBITO";
		MDP.UIName = "DESCR AMBITO";
		MDP.GUID = "2E37DEA7-9748-4D91-92E9-49A0F8F317FF";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_AMBITO";
		MDP.Nullable = false;
		MDP.DescribeRow = true;
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "SEQUENZA";
		MDP.Name = "SEQUENZA";
		MDP.UIName = "SEQUENZA";
		MDP.GUID = "716F1D34-D237-4073-8A62-5EC1C1E682A6";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQUENZA";
		MDP.Nullable = false;
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IDTEMPLATE";
		MDP.Name = "IDTEMPLATE";
		MDP.UIName = "ID TEMPLATE";
		MDP.GUID = "93C0FC01-5494-4B38-A6CA-142370903D4C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TEMPLATE";
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "TEMPLATE";
		MDP.Name = "TEMPLATE";
		MDP.UIName = "TEMPLATE";
		MDP.GUID = "42DBF192-3406-4C3F-A679-5D4730383684";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TEMPLATE";
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "IDPARETEMREM";
		// ObjTag keeps the short form used by the index constant, while Name holds the longer
		// form.
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "28E6C253-AAEF-4D7C-BE51-3D39B227D425";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "CODAMBITO";
		MDP.Name = "CODAMBITO";
		MDP.UIName = "COD AMBITO";
		MDP.GUID = "673F6B2F-5C50-4246-88C6-0A4185A8C92C";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "COD_AMBITO";
		MDP.Nullable = false;
		// Properties 7 to 9 carry HasDefault, and InitDefaults assigns exactly these three.
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "COLORE";
		MDP.Name = "COLORE";
		MDP.UIName = "COLORE";
		MDP.GUID = "E90EBFFF-858D-4F99-B465-69ECDF2838A1";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "COLORE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "ATTIVO";
		MDP.Name = "ATTIVO";
		MDP.UIName = "ATTIVO";
		MDP.GUID = "5E72DB98-6AFF-45BF-A66F-FB90EFBF3DA2";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ATTIVO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();		
		MDOAmbitoEvento.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "LOGOSTAMPA";
		MDP.Name = "LOGOSTAMPA";
		MDP.UIName = "LOGO STAMPA";
		MDP.GUID = "4B35C0BF-AB4F-4110-AD97-C7791B228E10";
		MDP.Visible = true;
		MDP.DataType = 10;
		MDP.MaxLength = 9999;
		MDP.vScale = 0;
		MDP.DBCode = "LOGO_STAMPA";
		
		
		MDOAmbitoEvento.SetNumColl(0);

		return MDOAmbitoEvento;
	}//GetDOMD


	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_AmbitoEvento();
		// Every call passes the shared metadata through IOTConnector.InitMetadata with the current
		// frame before returning it.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		
		return md;
	}
	
	public DOMDObj GetMD(String ClassName)
	{
	    try	{
	        // On failure the exception is printed to standard error and null is returned to the
	        // caller.
	        return(MyMDOInit.GetMetaData(ClassName));			
	    }
		catch (Exception e)
		{
			System.err.println("[AmbitoEvento.GetMD] Exception while computing MetaData: " + e);
			return(null);
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try	{
		    // MyMDOInit is tried first and the frame second; if both give null, calling SetMainFrm
		    // on null throws, the catch prints it, and the method returns null.
		    IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				{d = MainFrm.CreateDocument(ClassName);}
			d.SetMainFrm (MainFrm, IMDB);
			return(d);			
		}
		catch (Exception e)
		{
			System.err.println("[AmbitoEvento.CreateDocument] Exception while creating document: " + e);
			return(null);
		}
	}

	public void InitDefaults()
	{
		// Sets empty CODAMBITO, COLORE 16777215 and ATTIVO "Y", then lets the base class apply its
		// own defaults.
		setCODAMBITO (new IDVariant(""));
		setCOLORE (new IDVariant(16777215L));
		setATTIVO (new IDVariant("Y"));
		super.InitDefaults();
	}


	public void Init() throws Exception
	{
		// Local defaults come first, then MDOInit.Init; create relies on this finished state
		// before it sets code and description.
		InitDefaults();
		MDOInit.Init (this);
	}


	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Example: Idx 8 calls setCOLORE; any index outside 1 to 10 is passed on to the base
		// class.
		if (Idx == AMBITOEVENTO_IDAMBITO) {setIDAMBITO (NewValue);}
		else if (Idx == AMBITOEVENTO_DESCRAMBITO) {setDESCRAMBITO (NewValue);}
		else if (Idx == AMBITOEVENTO_SEQUENZA) {setSEQUENZA (NewValue);}
		else if (Idx == AMBITOEVENTO_IDTEMPLATE) {setIDTEMPLATE (NewValue);}
		else if (Idx == AMBITOEVENTO_TEMPLATE) {setTEMPLATE (NewValue);}
		else if (Idx == AMBITOEVENTO_IDPARETEMREM) {setIDPARETEMREM (NewValue);}
		else if (Idx == AMBITOEVENTO_CODAMBITO) {setCODAMBITO (NewValue);}
		else if (Idx == AMBITOEVENTO_COLORE) {setCOLORE (NewValue);}
		else if (Idx == AMBITOEVENTO_ATTIVO) {setATTIVO (NewValue);}
		else if (Idx == AMBITOEVENTO_LOGOSTAMPA) {setLOGOSTAMPA (NewValue);}
		else {super.SetPropByIndex (Idx, NewValue);}
	}//SetPropByIndex


	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex (Idx); 
	}//GetOtherPropByIndex


	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex (Idx, NewValue); 
	}//SetOtherPropByIndex


	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex (Idx);
	}


	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}//GetMasterQuery
	

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// Query Management
		String[] SqlText = new String[6];
		// When the first query part is null, building the whole statement is left to the base
		// class.
		if (SqlText[0] == null) {super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); return;}
		
		StringBuffer SQL = new StringBuffer  ();
		for (int i = 0; i < 6; i++)
		{
			// Let's build query
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				// Only after the select part, index 2, is DummyDoc asked through OnSQLQuery for an
				// extra condition.
				if (i == 2)
				{
					// SQLSelect : Let's enable user to add the where clause if needed
					// Ask Doc for the refine
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						// An empty select part gets " where " and a non-empty one gets " and "
						// before the extra condition is appended.
						if (SqlText[i].length() == 0)
							{SQL.append(" where ");}
						else
							{SQL.append(" and ");}

						SQL.append (AddWC);
					}
				}
			}
		}
		
		SQLStmt.set (new IDVariant(SQL.toString()));		
	}//GetValueSource
	

	public void InternalValidate(int Reason, IDVariant bError)
	{
		// Default Processing
		MDOInit.InternalValidate (this, Reason, bError);
	}

		
	public String GetDBExpr(int PropIdx)
	// For Sql Expressions or Functions
	{
		// Returns an empty string for every index, so no property is computed by a SQL expression.
		return "";
	}

	
	public static AmbitoEvento CreateAmbitoEvento()
	{
		return (CreateAmbitoEvento(null, null)); 
	}
	
	public static AmbitoEvento CreateAmbitoEvento(Object mainfrm, Object imdb)
	{
		return (CreateAmbitoEvento(mainfrm, imdb, null));
	}
	
	public static AmbitoEvento CreateAmbitoEvento(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		AmbitoEvento newobj = null;
		
		// With no class name set the document is built directly, and it is wired only if mainfrm
		// is not null.
		if (ClassName == null)
			newobj = new AmbitoEvento ((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else
		{
			// Grab a reference to the application, which has the Factory functions
			if (mainfrm == null) {mainfrm = mainfrmCF;}
			// If mainfrm and mainfrmCF are both null, nothing is built and null is returned.
			if (mainfrm != null) 
			{				
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();

				// Lets see if we are handling full names "Component.ClassName". Otherwise this must
				// be an object created by the user
				if (ClassName.lastIndexOf('.') == -1)
				{
					// User defined : we can call the application directly
					newobj = (AmbitoEvento) app.CreateDocument(ClassName);
				}
				else
				{
					// It's a component, so let's see if it is loaded (and so available as component) and if so
					//delegate creation to it
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					// Example: ClassName "Comp.Sub.Ambito" gives namespace "Comp.Sub", and the
					// component found there is asked for "Ambito".
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						// Component found, let's delegate
						newobj = (AmbitoEvento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						// Component not found while expected
						app.getDTTObj().AddMsg(1, "", 191, "CreateAmbitoEvento", "Can't find component " + CompNameSpace + " while handling AmbitoEvento class factory");
						// When the component is missing, a message and the class name are logged
						// and newobj stays null.
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		
		return(newobj);
	}
	
	// Static accessor to set the Document class name used by the class factory
	public static synchronized void SetClassName(String cn) 
	{
		// The field is static, so every later CreateAmbitoEvento call in the process uses the new
		// name.
		ClassName = cn;
	}
	
	// Sets an additional Concept for a Property
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		// Get the metadata and work directly with the DOMD* types
		DOMDObj MD = GetDOMD_AmbitoEvento();
		// PropIdx uses the 1-based property indexes; the concept is written into the shared
		// metadata and so applies to all instances.
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	
	
	
	public WebForm Show(int OpenAs) 
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may replace the form name held in ClassName; an empty result means no form is
		// opened and null is returned.
		OnShow (ClassName);
		if (ClassName.stringValue().length() > 0)
			return (WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this));
		else
			return (null);
	}
	
	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof AmbitoEvento);
	}
	
	public static String GetClassName(boolean FullName)
	{
		// Example: with FullName false and the class inside a package, "ValleRio.AmbitoEvento"
		// becomes "AmbitoEvento".
		return (FullName ? AmbitoEvento.class.getName() : (Glb.ClassWithPackage(AmbitoEvento.class) ? AmbitoEvento.class.getName().substring(AmbitoEvento.class.getPackage().getName().length() + 1) : AmbitoEvento.class.getName()));	
	}
		
	// Passes the query recordset to the document helper
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Forwarded only when the frame has a doc helper; otherwise the call does nothing.
		if (MainFrm.DocHelper != null) {MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);}
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null) {MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);}
	}	
	
	public static AmbitoEvento GetAmbito(IDVariant IdAmbito, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			
			AmbitoEvento v_EAE = null;
			v_EAE = new AmbitoEvento(MainFrm, IMDB);
			v_EAE.setIDAMBITO(new IDVariant(IdAmbito));
			// Any exception from LoadFromDB is ignored, so the caller still gets the document,
			// holding at least the requested IDAMBITO, even when loading fails.
			try {v_EAE.LoadFromDB();} catch (Exception e) {}
				
			return (v_EAE);
		}
		catch (Exception _e)
		{
			// Only errors outside the load, such as during construction, reach here; they are
			// reported and null is returned.
			MainFrm.ErrObj.ProcError("AmbitoEvento", "GetAmbito", _e);
			return (null);
		}
	}

	public static IDVariant GetAmbitoDescription(IDVariant IdAmbito, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;

			AmbitoEvento v_EVAAMBITIEVE = null;
			v_EVAAMBITIEVE = AmbitoEvento.GetAmbito(IdAmbito, MainFrm, IMDB);

			// This default is kept when GetAmbito returns null; otherwise the loaded description
			// is returned, which may be unset if the load failed.
			IDVariant v_DESCRIPTION = new IDVariant(0, 5);
			if (v_EVAAMBITIEVE != null)
				v_DESCRIPTION = v_EVAAMBITIEVE.getDESCRAMBITO();

			return (v_DESCRIPTION);
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("AmbitoEvento", "GetAmbitoDescription", _e);
			return (new IDVariant());
		}
	}

	public static AmbitoEvento create(IDVariant code, IDVariant description, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;

			AmbitoEvento v_AE = null;
			v_AE = new AmbitoEvento(MainFrm, IMDB);
			// Init runs first so the defaults are in place before code and description are set;
			// the row is only built, not saved.
			v_AE.Init();
			v_AE.setCODAMBITO(new IDVariant(code));
			v_AE.setDESCRAMBITO(new IDVariant(description));
			return(v_AE);
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("AmbitoEvento", "create", _e);
			return (null);
		}
	}

	public static IDCachedRowSet getVisibleAmbitiRecordset(IDVariant idClasse, IDVariant idUtente, IDVariant queryString, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;
			
			IDCachedRowSet v_VISIBLEAMBIT = new IDCachedRowSet();
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_AMBITO as IDAMBITO, ");
			SQL.append("  A.DESCR_AMBITO as DESCRAMBITO, ");
			SQL.append("  A.SEQUENZA as SEQUENZA ");
			SQL.append("from ");
			SQL.append("  EVA_AMBITI_EVENTO A, ");
			SQL.append("  EVA_AMBITO_CLASSI B, ");
			SQL.append("  EVA_RUOLI_AMBITO C ");
			SQL.append("where A.ID_AMBITO = B.ID_AMBITO ");
			SQL.append("and   A.ID_AMBITO = C.ID_AMBITO ");
			SQL.append("and   (A.DESCR_AMBITO LIKE ");
			// queryString is quoted by IDL.CSql and wrapped in '%' on both sides, so an empty
			// string makes the LIKE match every stored description.
			SQL.append("'%' + " + IDL.CSql(queryString, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
			SQL.append("and   (B.ID_CLASSE = " + IDL.CSql(idClasse, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			// Only role rows with VISUALIZZA 'Y' and RESTRICT_OPEN 'N' for the given user count,
			// together with a class link for idClasse.
			SQL.append("and   (C.VISUALIZZA = 'Y') ");
			SQL.append("and   (C.RESTRICT_OPEN = 'N') ");
			SQL.append("and   (C.ID_UTENTE = " + IDL.CSql(idUtente, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("order by ");
			SQL.append("  A.SEQUENZA, ");
			SQL.append("  A.DESCR_AMBITO ");
			v_VISIBLEAMBIT = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

			// When the set has rows, the cursor is moved forward once before the set is returned.
			if (!v_VISIBLEAMBIT.EOF())
				v_VISIBLEAMBIT.MoveNext();

			return(v_VISIBLEAMBIT);
		}
		catch (Exception _e)
		{
			// Any error is reported through the frame's error object and null is returned instead
			// of a row set.
			MainFrm.ErrObj.ProcError("AmbitoEvento", "getVisibleAmbitiRecordset", _e);
			return (null);
		}
	}

	public void OnInit()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;

			// Each OnInit draws a new id from the sequence EVAN_ID_TABELLA, starts SEQUENZA at 1
			// and repeats the ATTIVO and COLORE values used by InitDefaults.
			setIDAMBITO(Sequence.getNextSequence(new IDVariant("EVAN_ID_TABELLA"), new IDVariant(-1L), MainFrm, IMDB));
			setATTIVO(new IDVariant("Y"));
			setCOLORE(new IDVariant(16777215L));
			setSEQUENZA(new IDVariant(1L));
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("AmbitoEvento", "OnInit", _e);
		}
	}

		public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{
			TransCount = 0;

			// Skip is set to -1 for every caller, before the caller type is checked.
			Skip.set(new IDVariant(-1L));
			IDVariant v_EVENISCADOCU = null;
			// Only an Evento caller gets a list; any other caller gets Cancel set to -1 instead.
			v_EVENISCADOCU = new IDVariant(Evento.IsMyInstance(CallerDocument));
			if (v_EVENISCADOCU.booleanValue())
			{
				Evento E = null;
				E = (Evento) CallerDocument;

				IDVariant v_QUERYSTRING = null;
				// The typed DESCRAMBITO is the search text; both null and "*" become empty, which
				// then makes the LIKE match every description.
				v_QUERYSTRING = IDL.NullValue(getDESCRAMBITO(), new IDVariant(""));
				if (v_QUERYSTRING.equals(new IDVariant("*"), true))
					v_QUERYSTRING = new IDVariant("");

				IDCachedRowSet v_RS = new IDCachedRowSet();
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.ID_AMBITO as ID_AMBITO, ");
				SQL.append("  A.DESCR_AMBITO as DESCR_AMBITO, ");
				SQL.append("  A.SEQUENZA as SEQUENZA ");
				SQL.append("from ");
				SQL.append("  EVA_AMBITI_EVENTO A, ");
				SQL.append("  EVA_AMBITO_CLASSI B ");
				SQL.append("where A.ID_AMBITO = B.ID_AMBITO ");
				SQL.append("and   (A.DESCR_AMBITO LIKE ");
				SQL.append("'%' + " + IDL.CSql(v_QUERYSTRING, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
				// Rows are limited to areas linked to the calling Evento's IDCLASSE, with no user
				// or role filter, unlike getVisibleAmbitiRecordset.
				SQL.append("and   (B.ID_CLASSE = " + IDL.CSql(E.getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
				SQL.append("order by ");
				SQL.append("  A.SEQUENZA, ");
				SQL.append("  A.DESCR_AMBITO ");
				v_RS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

				if (!v_RS.EOF())
					v_RS.MoveNext();

				// The results are copied into the caller's RecordSet, which is how the list
				// reaches the lookup.
				RecordSet.CopyFrom(v_RS);
			}
			else
				Cancel.set(new IDVariant(-1L));
		}
		catch (Exception _e)
		{
			// Errors are reported under the name OnGetSmartLookup rather than OnGetLKE.
			MainFrm.ErrObj.ProcError("AmbitoEvento", "OnGetSmartLookup", _e);
		}
	}

}

/*
 * Maps rows of the NGT_APPLICAZIONI table whose IS_QAPPWEB is 'Y' onto a document with 31 indexed
 * properties, eight "other" properties that have no column, and one child collection of commands.
 * A lazily built metadata object, shared by all instances, describes each property's column, type
 * and length. GetMasterQuery, its column assignment list and GetDBExpr have to list the same
 * columns in step with that metadata. An instance becomes usable after SetMainFrm binds it to the
 * application object and the in-memory database; that call also allocates the value slots and
 * passes both references to the child collections. Business methods then load records by name or
 * ID, build icon paths and load icon files into blob properties, and validate the menu flags.
 * Another method restores a record's settings, commands and data styles from the application's
 * template document and saves the result.
 */
package ValleRio;

import NESToolbox.FH;
import NESToolbox.X;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.ACommand;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.ListIterator;

/**
 * Document wrapper for the NGT_APPLICAZIONI table
 */
public class QappWeb extends IDDocument 
{	
	/**
	 * Application object this document is bound to. SetMainFrm assigns it only while it is still
	 * null, so later calls keep the first one. Most business methods reach the database
	 * connection, the error handler, the shared template documents and the message object through
	 * it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database reference. SetMainFrm replaces it when it is handed the first non-null
	 * database or a larger one by DBSize, and passes it on to the child collections and to
	 * documents created by this one.
	 */
	private IMDBObj IMDB;
	/**
	 * Factory class name set through SetClassName. While it is null, CreateQappWeb constructs
	 * QappWeb directly; otherwise it asks the application, or a component named in the class name,
	 * to create the document.
	 */
	private static String ClassName = null;
	
	/**
	 * Property indexes 1 to 27. They are the slot numbers used by the accessors, SetPropByIndex
	 * and GetDBExpr, and also the Index of the matching DOMDProp in GetDOMD_QappWeb, so a change
	 * to one means changing all of those together.
	 */
	public static int QAPPWEB_ID = 1;
	public static int QAPPWEB_DESCRIPTION = 2;
	public static int QAPPWEB_NAME = 3;
	public static int QAPPWEB_FORCEUPDATE = 4;
	public static int QAPPWEB_MENUICON = 5;
	public static int QAPPWEB_PERCORSOFILE = 6;
	public static int QAPPWEB_NOMEFILE = 7;
	public static int QAPPWEB_SEQAPPLICAZI = 8;
	public static int QAPPWEB_MENUINITGRUP = 9;
	public static int QAPPWEB_AUTOSTART = 10;
	public static int QAPPWEB_PARAMAVVIAPP = 11;
	public static int QAPPWEB_KORDAPP = 12;
	public static int QAPPWEB_NOTES = 13;
	public static int QAPPWEB_ISQAPP = 14;
	public static int QAPPWEB_QAPPICON = 15;
	public static int QAPPWEB_WEBURL = 16;
	public static int QAPPWEB_ISQAPPWEB = 17;
	public static int QAPPWEB_ISROOTFOLDER = 18;
	public static int QAPPWEB_IDFOLDER = 19;
	public static int QAPPWEB_SHOWINQUAMEN = 20;
	public static int QAPPWEB_SHOWINQMOMEN = 21;
	public static int QAPPWEB_QMOBMENUICON = 22;
	public static int QAPPWEB_MAINICON = 23;
	public static int QAPPWEB_ENABQAPPDATA = 24;
	public static int QAPPWEB_DEFAULTQAPP = 25;
	public static int QAPPWEB_ISQMOBILLINK = 26;
	public static int QAPPWEB_PRTOSEQAINME = 27;
	
	/**
	 * This is a collection index, not a property index. It shares the value 1 with QAPPWEB_ID but
	 * only concerns collection positions, where 1 + BASE_COLLS selects QAPPSCOMMAND.
	 */
	public static int QAPPWEB_QAPPSCOMMAND = 1;
	
	/**
	 * Indexes 28 to 31 have no DBCode in the metadata. They are therefore left out of the master
	 * query, the column assignment list and the column mapping in GetDBExpr.
	 */
	public static int QAPPWEB_MOBILFIRSAPP = 28;
	public static int QAPPWEB_HELPURL = 29;
	public static int QAPPWEB_USECUSQUATAB = 30;
	public static int QAPPWEB_MAXSUPSCRNUM = 31;
	
	/**
	 * Highest property index. SetMainFrm sizes the value slot array as MAX_VARS + BASE_VARS, so
	 * adding a property means raising this together with SetNumProp in the metadata.
	 */
	public static int MAX_VARS = 31;
	public static int BASE_VARS = 0;								// Inherited class will overload this
	public static int BASE_COLLS = 0;								// Inherited class will overload this
	
	/**
	 * Working values exposed as other properties 1 to 3 (full icon paths) and 5 to 7 (icon file
	 * names). None has a column. The set...Filename methods and setIconsFullpath write them, and
	 * prepareBlobs reads the full paths.
	 */
	private IDVariant MAINICONFULL = new IDVariant(0,5);
	private IDVariant MENUICONFULL = new IDVariant(0,5);
	private IDVariant MENQMOICOFUL = new IDVariant(0,5);
	/**
	 * Child commands, exposed both as other property 4 and as collection 1. SetMainFrm passes the
	 * application and database references to this collection, and restoreQappWebDefaultData walks
	 * it to reset each command.
	 */
	public IDCollection QAPPSCOMMAND = new IDCollection();
	private IDVariant MAINICONFILE = new IDVariant(0,5);
	private IDVariant MENUICONFILE = new IDVariant(0,5);
	private IDVariant MENQMOICOFIL = new IDVariant(0,5);
	/**
	 * Other property 8. SetOtherPropByIndex replaces it by reference with the object it is given.
	 */
	public ACommand USERCOMMASET = null;
	/**
	 * Metadata cache shared by every instance and built once by GetDOMD_QappWeb. Edits made
	 * through SetPropertyConcept therefore reach all QappWeb documents.
	 */
	private static DOMDObj MDOQappWeb;
	/**
	 * Each getter and setter reads or writes one value slot through GetPropDirect and
	 * ChangePropDirect, keyed by the index constants above. Those constants alone decide which
	 * slot a property name reaches.
	 */
	public IDVariant getID(){return this.GetPropDirect(QAPPWEB_ID);}
	public void setID(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_ID, NewValue,false);}
	public IDVariant getDESCRIPTION(){return this.GetPropDirect(QAPPWEB_DESCRIPTION);}
	public void setDESCRIPTION(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_DESCRIPTION, NewValue,false);}
	public IDVariant getNAME(){return this.GetPropDirect(QAPPWEB_NAME);}
	public void setNAME(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_NAME, NewValue,false);}
	public IDVariant getFORCEUPDATE(){return this.GetPropDirect(QAPPWEB_FORCEUPDATE);}
	public void setFORCEUPDATE(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_FORCEUPDATE, NewValue,false);}
	public IDVariant getMENUICON(){return this.GetPropDirect(QAPPWEB_MENUICON);}
	public void setMENUICON(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_MENUICON, NewValue,false);}
	public IDVariant getPERCORSOFILE(){return this.GetPropDirect(QAPPWEB_PERCORSOFILE);}
	public void setPERCORSOFILE(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_PERCORSOFILE, NewValue,false);}
	public IDVariant getNOMEFILE(){return this.GetPropDirect(QAPPWEB_NOMEFILE);}
	public void setNOMEFILE(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_NOMEFILE, NewValue,false);}
	public IDVariant getSEQAPPLICAZI(){return this.GetPropDirect(QAPPWEB_SEQAPPLICAZI);}
	public void setSEQAPPLICAZI(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_SEQAPPLICAZI, NewValue,false);}
	public IDVariant getMENUINITGRUP(){return this.GetPropDirect(QAPPWEB_MENUINITGRUP);}
	public void setMENUINITGRUP(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_MENUINITGRUP, NewValue,false);}
	public IDVariant getAUTOSTART(){return this.GetPropDirect(QAPPWEB_AUTOSTART);}
	public void setAUTOSTART(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_AUTOSTART, NewValue,false);}
	public IDVariant getPARAMAVVIAPP(){return this.GetPropDirect(QAPPWEB_PARAMAVVIAPP);}
	public void setPARAMAVVIAPP(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_PARAMAVVIAPP, NewValue,false);}
	public IDVariant getKORDAPP(){return this.GetPropDirect(QAPPWEB_KORDAPP);}
	public void setKORDAPP(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_KORDAPP, NewValue,false);}
	public IDVariant getNOTES(){return this.GetPropDirect(QAPPWEB_NOTES);}
	public void setNOTES(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_NOTES, NewValue,false);}
	public IDVariant getISQAPP(){return this.GetPropDirect(QAPPWEB_ISQAPP);}
	public void setISQAPP(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_ISQAPP, NewValue,false);}
	public IDVariant getQAPPICON(){return this.GetPropDirect(QAPPWEB_QAPPICON);}
	public void setQAPPICON(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_QAPPICON, NewValue,false);}
	public IDVariant getWEBURL(){return this.GetPropDirect(QAPPWEB_WEBURL);}
	public void setWEBURL(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_WEBURL, NewValue,false);}
	public IDVariant getISQAPPWEB(){return this.GetPropDirect(QAPPWEB_ISQAPPWEB);}
	public void setISQAPPWEB(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_ISQAPPWEB, NewValue,false);}
	public IDVariant getISROOTFOLDER(){return this.GetPropDirect(QAPPWEB_ISROOTFOLDER);}
	public void setISROOTFOLDER(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_ISROOTFOLDER, NewValue,false);}
	public IDVariant getIDFOLDER(){return this.GetPropDirect(QAPPWEB_IDFOLDER);}
	public void setIDFOLDER(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_IDFOLDER, NewValue,false);}
	public IDVariant getSHOWINQUAMEN(){return this.GetPropDirect(QAPPWEB_SHOWINQUAMEN);}
	public void setSHOWINQUAMEN(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_SHOWINQUAMEN, NewValue,false);}
	public IDVariant getSHOWINQMOMEN(){return this.GetPropDirect(QAPPWEB_SHOWINQMOMEN);}
	public void setSHOWINQMOMEN(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_SHOWINQMOMEN, NewValue,false);}
	public IDVariant getQMOBMENUICON(){return this.GetPropDirect(QAPPWEB_QMOBMENUICON);}
	public void setQMOBMENUICON(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_QMOBMENUICON, NewValue,false);}
	public IDVariant getMAINICON(){return this.GetPropDirect(QAPPWEB_MAINICON);}
	public void setMAINICON(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_MAINICON, NewValue,false);}
	public IDVariant getENABQAPPDATA(){return this.GetPropDirect(QAPPWEB_ENABQAPPDATA);}
	public void setENABQAPPDATA(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_ENABQAPPDATA, NewValue,false);}
	public IDVariant getDEFAULTQAPP(){return this.GetPropDirect(QAPPWEB_DEFAULTQAPP);}
	public void setDEFAULTQAPP(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_DEFAULTQAPP, NewValue,false);}
	public IDVariant getISQMOBILLINK(){return this.GetPropDirect(QAPPWEB_ISQMOBILLINK);}
	public void setISQMOBILLINK(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_ISQMOBILLINK, NewValue,false);}
	public IDVariant getPRTOSEQAINME(){return this.GetPropDirect(QAPPWEB_PRTOSEQAINME);}
	public void setPRTOSEQAINME(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_PRTOSEQAINME, NewValue,false);}	
	public IDVariant getMOBILFIRSAPP(){return this.GetPropDirect(QAPPWEB_MOBILFIRSAPP);}
	public void setMOBILFIRSAPP(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_MOBILFIRSAPP, NewValue,false);}
	public IDVariant getHELPURL(){return this.GetPropDirect(QAPPWEB_HELPURL);}
	public void setHELPURL(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_HELPURL, NewValue,false);}
	public IDVariant getUSECUSQUATAB(){return this.GetPropDirect(QAPPWEB_USECUSQUATAB);}
	public void setUSECUSQUATAB(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_USECUSQUATAB, NewValue,false);}
	public IDVariant getMAXSUPSCRNUM(){return this.GetPropDirect(QAPPWEB_MAXSUPSCRNUM);}
	public void setMAXSUPSCRNUM(IDVariant NewValue){this.ChangePropDirect(QAPPWEB_MAXSUPSCRNUM, NewValue,false);}
	
	/**
	 * IMDB initialization for this object
	 * @param IMDB Pointer to the In-Memory DataBase where IMDB initialization data should be added
	 */
	public static void ImdbInit(com.progamma.IMDBObj IMDB) {}
	
	/**
	 * Class constructor
	 */
	public QappWeb()
	{
		super();
	}
	
	/**
	 * Class constructor
	 * @param w	Reference to the Application Object
	 * @param imdb		Reference to the In-Memory DataBase
	 */
	public QappWeb(MyWebEntryPoint w, com.progamma.IMDBObj imdb) 
	{
		
		super();
		// Binding happens only when an application object is supplied. With a null one the
		// document stays unbound until SetMainFrm is called, and until then GetDocHelper,
		// GetModifiedList and GetSchemaCache return null and RefreshUI does nothing.
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * Set the main frame
	 * @param mainfrm Reference to the Application Object
	 * @param imdb		Reference to the In-Memory DataBase
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// A new database counts as a change only if it is non-null and either none is held yet or
		// it is larger by DBSize. For example, with a held size of 10, a database of size 12
		// triggers a rebind, while one of size 10 or 8 is ignored.
		boolean IMDBChanged=imdb!=null && (IMDB==null || ((IMDBObj) imdb).DBSize()>IMDB.DBSize());
		if (MainFrm==null || IMDBChanged)
		{ // If we have a IMDBObj allocation at the end of the call we have a new IMDB reference
			// The application object is kept from the first binding; on a later rebind only the
			// database reference moves.
			if (MainFrm==null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB=(IMDBObj) imdb;
			// The value slots and the metadata-driven initialization are set up only on the first
			// binding, so a later rebind keeps the current property values.
			if (aVars == null) 
			{ 
				aVars =  new IDVariant[MAX_VARS + BASE_VARS]; 
				MyMDOInit.Initialize(this);
			}
			// Initialize the Main Frame reference for eventually preloaded collections
			
			DOMDObj MD =  GetMD();
			// Collections are numbered from 1 to GetNumColl. Each gets the application object and
			// the new database, so child documents loaded earlier follow the same binding as their
			// parent.
			for (int i=1;i<=MD.GetNumColl();i++)
			{
				IDCollection c = (IDCollection) GetCollByIndex(i);
				c.set_MainFrm(MainFrm); 
				c.set_imdb(imdb); 
			}
			// The base class is told last, once the slots and collections here are ready.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	/**
	 * Retrive the reference to the Main Frame
	 * @return Reference to the Main Frame
	 */
	public Object GetMainFrm(){return MainFrm;}
	
	/**
	 * Retrive the reference to the Document Helper
	 * @return Reference to the Document Helper
	 */
	public com.progamma.doc.IDDocHelper GetDocHelper()
	{
		// Returns the same helper that AfterSQLQuery and OnGetNamedPropertyDefinition forward to,
		// or null while the document is unbound.
		if (MainFrm!=null) return MainFrm.DocHelper; else return null;
	}
	
	/**
	 * Retrive a reference to the IMDB
	 * @return			A reference to the IMDB 
	 */
	public Object GetIMDB() 
	{ 
		return IMDB; 
	}
	
	/**
	 * Notify to the application window that grid should be refreshed
	 */
	public void RefreshUI()
	{
		// Only raises the refresh flag on the application object; while the document is unbound
		// the call has no effect.
		if (MainFrm!=null) MainFrm.set_RefreshUI(true);
	}
	
	
	
	/**
	 * Retrive the document modified list
	 * @return The document modified list where all the changed objects should be added
	 */
	public java.util.LinkedList GetModifiedList()
	{
		// The list of changed documents belongs to the application object, so every document bound
		// to it shares one list.
		if (MainFrm!=null) return MainFrm.DOModifiedList;
		else return null;
	}
	
	/**
	 * Retrive the schema cache
	 * @return The schema cache hash map
	 */
	public java.util.HashMap GetSchemaCache()
	{
		// The schema cache also belongs to the application object and is shared by all documents
		// bound to it.
		if (MainFrm!=null) return MainFrm.SchemaCache;
		else return null;
	}

	/*
	 * Returns the QualibusDB Object class connection for SQL queries
	 * @param Open True=Opens the connection if required, False=Only NULL if not initialized
	 */
	public com.progamma.IDConnection GetDBObj(boolean Open)
	{
		try 
		{
			// With Open true the connection comes from DBO(); with false, GetDB() returns the
			// current one. If the document is unbound or either call throws, the exception is
			// swallowed and the base class's connection is returned instead.
			return Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
		} 
		catch (Exception e) 
		{
			return super.GetDBObj(Open);
		}
	}
	
	/**
	 * Returns the static instance of the Meta-Data collection (STILL TO BE INITIALIZED)
	 * @return The DOMDObj for this object
	 */
    public static synchronized DOMDObj GetDOMD_QappWeb()
	{
    	// Lazy, synchronized build of the shared metadata. The first caller fills it in; later
    	// callers, including concurrent ones waiting on the lock, get the same object back.
    	if (MDOQappWeb != null) return MDOQappWeb;
    	MDOQappWeb = new DOMDObj();
		MDOQappWeb.ObjTag = "QappWeb";
		MDOQappWeb.ObjGUID = "6157BD5A-24EF-4638-9752-7F0C239B11C7";
		MDOQappWeb.UIName = "Qapp Web";
		MDOQappWeb.Services = 0;
		MDOQappWeb.BaseProps = 0;
		MDOQappWeb.BaseOtherProps = 0;
		MDOQappWeb.BaseColls = 0;
		// Table and sequence names used for persistence. SequenceCode is a different name from the
		// NGTN_APPLICAZIONI sequence that OnInit and BeforeSave draw from.
		MDOQappWeb.DBCode = "NGT_APPLICAZIONI";
		MDOQappWeb.DBSchema = "QualibusUnitTests..";
		MDOQappWeb.SequenceCode = "NGT_APPLICAZIONI_$F";
		MDOQappWeb.DBType = 256;
		// Registers five existence checks. One is on this table's primary key; the others cover
		// the folder this record points to and three child tables that point to it through
		// ID_APPLICAZIONE. Each SQL text names property tags between ~~ markers.
		MDOQappWeb.AddQuery("5F55FFA8-5501-4D36-B838-A35628A85BC7", "NGTAPPLICAZIONI_PK", "select 1 from NGT_APPLICAZIONI where ID_APPLICAZIONE=~~ID~~", "~~!ID~~=~~ID~~", 1);
		MDOQappWeb.AddQuery("EB0E1163-97A1-4AE7-92D0-17157A867E28", "NGTAPPLICAZIONI_FK_NGT_APPLICAZIONI_NGT_MENUFOLDERS", "select 1 from NGT_MENUFOLDERS where ID_FOLDER=~~IDFOLDER~~", "Menu Folder§~~!IDFOLDER~~=~~IDFOLDER~~", 3);
		MDOQappWeb.AddQuery("585CBA4F-9105-43C3-AC1F-5BAF333DD093", "NGTQAPPSDATA_FK_NGT_QAPPS_DATA_NGT_APPLICAZIONI", "select 1 from dbo.NGT_QAPPS_DATA where ID_APPLICAZIONE=~~ID~~", "NGT QAPPS DATA§~~!ID~~=~~ID~~", 4);
		MDOQappWeb.AddQuery("4FDDE092-785C-4061-BADE-FDAEF6B2AAC6", "NGTQAPPSCOMMANDS_FKNGTQAPPSCOMMANDSNGTAPPLICAZIONI", "select 1 from dbo.NGT_QAPPS_COMMANDS where ID_APPLICAZIONE=~~ID~~", "NGT QAPPS COMMANDS§~~!ID~~=~~ID~~", 4);
		MDOQappWeb.AddQuery("33B4688C-863F-4302-A03F-599C332B9FD4", "NGTQAPPSSTYLES_FK_NGT_QAPPS_STYLES_NGT_APPLICAZIONI", "select 1 from dbo.NGT_QAPPS_STYLES where ID_APPLICAZIONE=~~ID~~", "NGT QAPPS STYLES§~~!ID~~=~~ID~~", 4);
		// The counts have to cover the highest indexes set below: 31 regular properties and 8
		// other properties. The definitions are interleaved, but each is addressed only by its
		// index.
		MDOQappWeb.SetNumProp(31);
		MDOQappWeb.SetNumOtherProp(8);
		// One DOMDProp is created per property and registered before its fields are filled. Each
		// block sets Index to the same number it passes to SetProp or SetOtherProp, and the two
		// have to agree.
		DOMDProp MDP = new DOMDProp();
		MDOQappWeb.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "F8370504-80C3-48D4-A817-DE5D3D3DE09D";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_APPLICAZIONE";
		// ID is the only property marked as primary key. OnInit fills it from a sequence when a
		// new document is created.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRIPTION";
		MDP.Name = "Description";
		MDP.UIName = "Description";
		MDP.GUID = "35130737-D1DD-4591-9800-6AF9E851EB65";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_APPLICAZIONE";
		MDP.Nullable = false;
		// DESCRIPTION is the only property flagged DescribeRow. It is also one of the values
		// restoreQappWebDefaultData copies from the template document.
		MDP.DescribeRow = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "NAME";
		MDP.Name = "Name";
		MDP.UIName = "Name";
		MDP.GUID = "917878EE-5571-4A56-9894-AEED2883583D";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 5;
		// NAME is limited to 20 characters, the same bound that checkIfSetDataIsValid tests.
		// getQappWeb loads documents by this value.
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "QAPP_NAME";
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "FORCEUPDATE";
		MDP.Name = "ForceUpdate";
		MDP.UIName = "Force Update";
		MDP.GUID = "9AFEF912-8B36-49F4-8655-7A76028B0497";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "FORCE_UPDATE";
		MDP.Nullable = false;
		// Every property with HasDefault set receives its starting value in InitDefaults.
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "MENUICON";
		MDP.Name = "MenuIcon";
		MDP.UIName = "Menu Icon";
		MDP.GUID = "5AC047DB-8C2D-406A-B141-854331BA018A";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		// The three icon blobs filled by prepareBlobs (MENUICON, QMOBMENUICON, MAINICON) and
		// QAPPICON are declared with DataType 10 and no length limit.
		MDP.DataType = 10;
		MDP.MaxLength = Integer.MAX_VALUE;
		MDP.vScale = 0;
		MDP.DBCode = "QAPP_MENU_ICON";
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "PERCORSOFILE";
		MDP.Name = "PERCORSOFILE";
		MDP.UIName = "PERCORSO FILE";
		MDP.GUID = "586789B9-19A0-4654-BB8A-F59337178C71";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 5;
		MDP.MaxLength = 255;
		MDP.vScale = 0;
		MDP.DBCode = "PERCORSO_FILE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "NOMEFILE";
		MDP.Name = "NOMEFILE";
		MDP.UIName = "NOME FILE";
		MDP.GUID = "040E049D-857B-4690-BDE7-CEBCC74706DA";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 5;
		MDP.MaxLength = 64;
		MDP.vScale = 0;
		MDP.DBCode = "NOME_FILE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "SEQAPPLICAZI";
		MDP.Name = "SEQAPPLICAZIONE";
		MDP.UIName = "SEQ APPLICAZIONE";
		MDP.GUID = "1B6A1DD6-0935-417C-81EB-492B11E31635";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQ_APPLICAZIONE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "MENUINITGRUP";
		MDP.Name = "MENUINITGRUPPO";
		MDP.UIName = "MENU INIT GRUPPO";
		MDP.GUID = "C45FF543-8435-4CF5-B941-3EA712F7C373";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MENU_INIT_GRUPPO";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "AUTOSTART";
		MDP.Name = "AUTOSTART";
		MDP.UIName = "AUTO START";
		MDP.GUID = "CDB961E8-7120-497B-A59A-674F5523451F";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "AUTO_START";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "PARAMAVVIAPP";
		MDP.Name = "PARAMSAVVIOAPP";
		MDP.UIName = "PARAMS AVVIO APP";
		MDP.GUID = "5256FBA0-654A-4645-886B-C8E72E931354";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 5;
		MDP.MaxLength = 120;
		MDP.vScale = 0;
		MDP.DBCode = "PARAMS_AVVIO_APP";
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "KORDAPP";
		MDP.Name = "KORDAPP";
		MDP.UIName = "KORD APP";
		MDP.GUID = "276832F3-DE04-4A4C-949E-C14C8A5C0E98";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "KORD_APP";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "NOTES";
		MDP.Name = "Notes";
		MDP.UIName = "Notes";
		MDP.GUID = "51F69238-7E51-44EC-80B6-259CD7C50CCB";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 5;
		MDP.MaxLength = 256;
		MDP.vScale = 0;
		MDP.DBCode = "Notes";
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "ISQAPP";
		MDP.Name = "ISQAPP";
		MDP.UIName = "IS QAPP";
		MDP.GUID = "5A8D0C0C-10E0-4CD0-A9BF-29A81CA5E739";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_QAPP";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "QAPPICON";
		MDP.Name = "QAPPICON";
		MDP.UIName = "QAPP ICON";
		MDP.GUID = "F5031EB6-1BD6-492B-8BF7-62793BBC5CCB";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 10;
		MDP.MaxLength = Integer.MAX_VALUE;
		MDP.vScale = 0;
		MDP.DBCode = "QAPP_ICON";
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "WEBURL";
		MDP.Name = "WEBURL";
		MDP.UIName = "WEBURL";
		MDP.GUID = "682BBA50-88CF-4F1F-8776-5F0548367313";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 5;
		MDP.MaxLength = 255;
		MDP.vScale = 0;
		MDP.DBCode = "WEBURL";
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(17, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "ISQAPPWEB";
		MDP.Name = "ISQAPPWEB";
		MDP.UIName = "IS QAPPWEB";
		MDP.GUID = "5A711C40-0F05-4682-8EE0-478F973FCD44";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_QAPPWEB";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(18, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "ISROOTFOLDER";
		MDP.Name = "ISROOTFOLDER";
		MDP.UIName = "IS ROOT FOLDER";
		MDP.GUID = "E9AA596A-B17C-4CED-A575-3E2B94A89AE4";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_ROOT_FOLDER";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(19, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "IDFOLDER";
		MDP.Name = "IDFOLDER";
		MDP.UIName = "ID FOLDER";
		MDP.GUID = "D81B5632-EB9D-458E-BA1B-7358253A558B";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// IDFOLDER links to the MenuFolder document. Under the foreign key name, MenuFolder's
		// IDFOLDER property is paired with this document's IDFOLDER, and the property is marked
		// FK.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("MenuFolder", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_NGT_APPLICAZIONI_NGT_MENUFOLDERS");
		DOC.SetLinkedProp(0, MenuFolder.MENUFOLDER_IDFOLDER, QAPPWEB_IDFOLDER);
		MDP.DBCode = "ID_FOLDER";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(20, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "SHOWINQUAMEN";
		MDP.Name = "SHOWINQUALIBUSMENU";
		MDP.UIName = "SHOW IN QUALIBUS MENU";
		MDP.GUID = "0B9449B7-AB6C-478F-B5C6-8A344D2B3663";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_IN_QUALIBUS_MENU";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(21, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "SHOWINQMOMEN";
		MDP.Name = "SHOWINQMOBILEMENU";
		MDP.UIName = "SHOW IN QMOBILE MENU";
		MDP.GUID = "7CABEC62-367C-43DB-B26A-8E9F1A4B76FE";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_IN_QMOBILE_MENU";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(22, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "QMOBMENUICON";
		MDP.Name = "QmobileMenuIcon";
		MDP.UIName = "Qmobile Menu Icon";
		MDP.GUID = "1C3459E3-BC82-4511-B2FE-440E98557E07";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 10;
		MDP.MaxLength = Integer.MAX_VALUE;
		MDP.vScale = 0;
		MDP.DBCode = "QAPP_MENU_ICON_QMOBILE";
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(23, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "MAINICON";
		MDP.Name = "MainIcon";
		MDP.UIName = "Main Icon";
		MDP.GUID = "27F5D2AF-19B5-467F-AD6C-4B7D3C7D9D3E";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 10;
		MDP.MaxLength = Integer.MAX_VALUE;
		MDP.vScale = 0;
		MDP.DBCode = "QAPP_MAIN_ICON";
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(24, MDP);
		MDP.Index = 24;
		MDP.ObjTag = "ENABQAPPDATA";
		MDP.Name = "ENABLEQAPPDATA";
		MDP.UIName = "ENABLE QAPP DATA";
		MDP.GUID = "A1533CA0-E157-46BC-86FF-32703063C65C";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ENABLE_QAPP_DATA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(25, MDP);
		MDP.Index = 25;
		MDP.ObjTag = "DEFAULTQAPP";
		MDP.Name = "DEFAULTQAPP";
		MDP.UIName = "DEFAULT QAPP";
		MDP.GUID = "F279C602-80A6-4475-8910-F838973CAD6D";
		MDP.Visible = true;
		// The domain alternates display labels and stored values, so DEFAULTQAPP stores Y or N.
		// InitDefaults starts it at N.
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "DEFAULT_QAPP";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(26, MDP);
		MDP.Index = 26;
		MDP.ObjTag = "ISQMOBILLINK";
		MDP.Name = "ISQMOBILELINK";
		MDP.UIName = "IS QMOBILE LINK";
		MDP.GUID = "A13E0AA6-FA98-4146-963A-E891C7376937";
		MDP.Visible = true;
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_QMOBILE_LINK";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(27, MDP);
		MDP.Index = 27;
		MDP.ObjTag = "PRTOSEQAINME";
		MDP.Name = "PRIVILEGETOSEEQAPPINMENU";
		MDP.UIName = "PRIVILEGE TO SEE QAPP IN MENU";
		MDP.GUID = "FC1FA882-C594-4E6D-B5D5-9157A05CB237";
		MDP.Visible = true;
		// The stored values are N or the digits 1 to 5, each paired with its label. InitDefaults
		// starts this property at N.
		MDP.Domain = "\"NeededPrivilege None\",\"N\",\"NeededPrivilege Pers1\",\"1\",\"NeededPrivilege Pers2\",\"2\",\"NeededPrivilege Pers3\",\"3\",\"NeededPrivilege Pers4\",\"4\",\"NeededPrivilege Pers5\",\"5\"";
		MDP.Group = "Renamed To Fit Qapp Web";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PRIVILEGE_TO_SEE_QAPP_IN_MENU";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "MAINICONFULL";
		MDP.Name = "MainIconFullpath";
		MDP.UIName = "Main Icon Fullpath";
		MDP.GUID = "528CBD22-6375-4D0B-B8EF-7E537279B938";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		// The full-path other properties are flagged Private and have no DBCode. setIconsFullpath
		// builds them from the base path and from the file-name other properties 5 to 7.
		MDP.Private = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "MENUICONFULL";
		MDP.Name = "MenuIconFullpath";
		MDP.UIName = "Menu Icon Fullpath";
		MDP.GUID = "99A6118E-BBD5-4085-B5A9-0ABF1F033F8A";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.Private = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetOtherProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "MENQMOICOFUL";
		MDP.Name = "MenuQmobileIconFullpath";
		MDP.UIName = "Menu Qmobile Icon Fullpath";
		MDP.GUID = "C1E198D5-7BA8-463A-8727-FBD67A55535F";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.Private = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetOtherProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "QAPPSCOMMAND";
		MDP.Name = "QappsCommands";
		MDP.UIName = "Qapps Commands";
		MDP.GUID = "33DA1F30-E982-4571-84C7-62A7F8BB71CA";
		MDP.Visible = true;
		// Other property 4 describes the QAPPSCOMMAND collection, whose children are QappCommand
		// documents.
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "QappCommand";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOQappWeb.SetOtherProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "MAINICONFILE";
		MDP.Name = "MainIconFilename";
		MDP.UIName = "Main Icon Filename";
		MDP.GUID = "D9BE5821-8B83-4FB0-A54A-B0EFFF4B196A";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.Private = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetOtherProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "MENUICONFILE";
		MDP.Name = "MenuIconFilename";
		MDP.UIName = "Menu Icon Filename";
		MDP.GUID = "B9F6AEA3-DD60-421B-9343-40A78EDE2E72";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.Private = true;
		MDP = new DOMDProp();
		MDOQappWeb.SetOtherProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "MENQMOICOFIL";
		MDP.Name = "MenuQmobileIconFilename";
		MDP.UIName = "Menu Qmobile Icon Filename";
		MDP.GUID = "16649A5A-F5CC-4D37-BB1A-DC09CE6FB91F";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.Private = true;
		// Regular property 28 is defined here, between other properties 7 and 8. Only its Index
		// ties it to QAPPWEB_MOBILFIRSAPP; its position in this method does not matter.
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(28, MDP);
		MDP.Index = 28;
		MDP.ObjTag = "MOBILFIRSAPP";
		MDP.Name = "MobileFirstApp";
		MDP.UIName = "Mobile First App";
		MDP.GUID = "79EFB83E-EF64-4EF8-97CD-B23BB1141D9E";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOQappWeb.SetOtherProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "USERCOMMASET";
		MDP.Name = "UserCommandSet";
		MDP.UIName = "User Command Set";
		MDP.GUID = "922E68C9-EE5D-40B3-83FF-F6894565804B";
		MDP.DataType = 13;
		MDP.DataTypeName = "ACommand";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(29, MDP);
		MDP.Index = 29;
		MDP.ObjTag = "HELPURL";
		MDP.Name = "HelpUrl";
		MDP.UIName = "Help Url";
		MDP.GUID = "805E9DE5-BE7A-452A-B1D5-D46C517019B7";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(30, MDP);
		MDP.Index = 30;
		MDP.ObjTag = "USECUSQUATAB";
		MDP.Name = "UsesCustomQualibusTables";
		MDP.UIName = "Uses Custom Qualibus Tables";
		MDP.GUID = "D4D5680E-98DC-4139-ADEF-F84EB18337E3";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOQappWeb.SetProp(31, MDP);
		MDP.Index = 31;
		MDP.ObjTag = "MAXSUPSCRNUM";
		MDP.Name = "MaxSupportedScriptNumber";
		MDP.UIName = "Max Supported Script Number";
		MDP.GUID = "9E864A75-0394-47E8-A2A2-300F34F5BF6C";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		// The single collection pairs this document's ID with the QAPPWEBID of its QappCommand
		// children, as the PK and FK column lists below show.
		MDOQappWeb.SetNumColl(1);
		DOMDColl MDC = new DOMDColl();
		MDOQappWeb.SetColl(1, MDC);
		MDC.Index = 1;
		MDC.Name = "QappsCommands";
		MDC.ChildrenName = "QappCommand";
		MDC.Visible = true;
		MDC.PKColl.add("ID");
		MDC.FKColl.add("QAPPWEBID");
		return MDOQappWeb;
    }
	
	/*
	 * Look for an in-memory MDO structure
	 * @return The DOMDObj object to be assigned to the document metadata
	 */
	public DOMDObj GetMD() 
	{	
		// Fetches the shared metadata on every call and passes it, together with the current
		// application object, to IOTConnector.InitMetadata before returning it.
		DOMDObj md = GetDOMD_QappWeb();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	/**
	 * Get the metadata of another object through reflection
	 * @param ClassName		The name (full or not) of the class to be loaded
	 * @return				the metadata of the requested class
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try 
		{ 
			// Any failure is printed to standard error and turned into a null result instead of
			// being thrown.
			return MyMDOInit.GetMetaData(ClassName);
		} 
		catch (Exception e) 
		{ 
			System.err.println("[QappWeb.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}
	
	/**
	 * Create another document through reflection
	 * @param ClassName	The name (full or not) of the class to be loaded
	 * @return			a reference to the created Document
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try 
		{ 
			// Tries the local factory first and the application object second, then binds the
			// result to this document's application object and database. If no document is
			// produced, including when this document is unbound, SetMainFrm throws. The catch
			// below then logs the error and returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null) if (MainFrm!=null) d=MainFrm.CreateDocument(ClassName);			
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} 
		catch (Exception e) 
		{ 
			System.err.println("[QappWeb.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}
	
	/**
	 * Sets the default values of the properties
	 */
	public void InitDefaults()
	{
		// Sets exactly the properties declared with HasDefault: ten flags to N and KORDAPP to 0.
		// The base class then adds its own defaults.
		this.setFORCEUPDATE(new IDVariant("N"));
		this.setKORDAPP(new IDVariant(0L));
		this.setISQAPP(new IDVariant("N"));
		this.setISQAPPWEB(new IDVariant("N"));
		this.setISROOTFOLDER(new IDVariant("N"));
		this.setSHOWINQUAMEN(new IDVariant("N"));
		this.setSHOWINQMOMEN(new IDVariant("N"));
		this.setENABQAPPDATA(new IDVariant("N"));
		this.setDEFAULTQAPP(new IDVariant("N"));
		this.setISQMOBILLINK(new IDVariant("N"));
		this.setPRTOSEQAINME(new IDVariant("N"));
		
		super.InitDefaults();
	}
	
	/**
	 * Initialize Meta-Data and connection-dependent properties to be called only at runtime (when connected to db)
	 * throws Exception the exception thrown by the function
	 */
	public void Init() throws Exception
	{		
		// Defaults are in place before MDOInit.Init runs, so whatever it does sees them already
		// set.
		InitDefaults();
		MDOInit.Init(this);
	}
	
	/**
	 * Updates a document property by property index
	 * @param Idx Index of the property to be changed
	 * @param NewValue New Value to be attributed to the property
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{ 
		// Indexes 1 to 31 go to the matching typed setter; for example, index 19 reaches
		// setIDFOLDER. Any other index is passed to the base class.
		if (Idx==QAPPWEB_ID) setID(NewValue);
		else if (Idx==QAPPWEB_DESCRIPTION) setDESCRIPTION(NewValue);
		else if (Idx==QAPPWEB_NAME) setNAME(NewValue);
		else if (Idx==QAPPWEB_FORCEUPDATE) setFORCEUPDATE(NewValue);
		else if (Idx==QAPPWEB_MENUICON) setMENUICON(NewValue);
		else if (Idx==QAPPWEB_PERCORSOFILE) setPERCORSOFILE(NewValue);
		else if (Idx==QAPPWEB_NOMEFILE) setNOMEFILE(NewValue);
		else if (Idx==QAPPWEB_SEQAPPLICAZI) setSEQAPPLICAZI(NewValue);
		else if (Idx==QAPPWEB_MENUINITGRUP) setMENUINITGRUP(NewValue);
		else if (Idx==QAPPWEB_AUTOSTART) setAUTOSTART(NewValue);
		else if (Idx==QAPPWEB_PARAMAVVIAPP) setPARAMAVVIAPP(NewValue);
		else if (Idx==QAPPWEB_KORDAPP) setKORDAPP(NewValue);
		else if (Idx==QAPPWEB_NOTES) setNOTES(NewValue);
		else if (Idx==QAPPWEB_ISQAPP) setISQAPP(NewValue);
		else if (Idx==QAPPWEB_QAPPICON) setQAPPICON(NewValue);
		else if (Idx==QAPPWEB_WEBURL) setWEBURL(NewValue);
		else if (Idx==QAPPWEB_ISQAPPWEB) setISQAPPWEB(NewValue);
		else if (Idx==QAPPWEB_ISROOTFOLDER) setISROOTFOLDER(NewValue);
		else if (Idx==QAPPWEB_IDFOLDER) setIDFOLDER(NewValue);
		else if (Idx==QAPPWEB_SHOWINQUAMEN) setSHOWINQUAMEN(NewValue);
		else if (Idx==QAPPWEB_SHOWINQMOMEN) setSHOWINQMOMEN(NewValue);
		else if (Idx==QAPPWEB_QMOBMENUICON) setQMOBMENUICON(NewValue);
		else if (Idx==QAPPWEB_MAINICON) setMAINICON(NewValue);
		else if (Idx==QAPPWEB_ENABQAPPDATA) setENABQAPPDATA(NewValue);
		else if (Idx==QAPPWEB_DEFAULTQAPP) setDEFAULTQAPP(NewValue);
		else if (Idx==QAPPWEB_ISQMOBILLINK) setISQMOBILLINK(NewValue);
		else if (Idx==QAPPWEB_PRTOSEQAINME) setPRTOSEQAINME(NewValue);
	
		else if (Idx==QAPPWEB_MOBILFIRSAPP) setMOBILFIRSAPP(NewValue);
		else if (Idx==QAPPWEB_HELPURL) setHELPURL(NewValue);
		else if (Idx==QAPPWEB_USECUSQUATAB) setUSECUSQUATAB(NewValue);
		else if (Idx==QAPPWEB_MAXSUPSCRNUM) setMAXSUPSCRNUM(NewValue);
		else super.SetPropByIndex(Idx,NewValue);	
	}
	
	/**
	 * Retrive other property by index
	 * @param Idx Index of the property
	 * @return The requested other property as Object
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		// Returns the held objects themselves, so the caller gets the live collection, command or
		// IDVariant rather than a copy.
		switch (Idx) 
		{
		case 1:     return (Object)MAINICONFULL;  
		case 2:     return (Object)MENUICONFULL;  
		case 3:     return (Object)MENQMOICOFUL;  
		case 4:     return (Object)QAPPSCOMMAND;  
		case 5:     return (Object)MAINICONFILE;  
		case 6:     return (Object)MENUICONFILE;  
		case 7:     return (Object)MENQMOICOFIL;  
		case 8:     return (Object)USERCOMMASET;  
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}
	
	/**
	 * Update the value of an other property
	 * @param Idx Index of the property
	 * @param NewValue Object reference to the new value
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch (Idx) 
		{  		
		// IDVariant values are copied into a new IDVariant, while the collection and the command
		// are stored as the very object passed in. A value of the wrong type raises
		// ClassCastException.
		case 1: MAINICONFULL = new IDVariant((IDVariant) NewValue); break;	
		case 2: MENUICONFULL = new IDVariant((IDVariant) NewValue); break;	
		case 3: MENQMOICOFUL = new IDVariant((IDVariant) NewValue); break;	
		case 4: QAPPSCOMMAND = (IDCollection) NewValue; break;	
		case 5: MAINICONFILE = new IDVariant((IDVariant) NewValue); break;	
		case 6: MENUICONFILE = new IDVariant((IDVariant) NewValue); break;	
		case 7: MENQMOICOFIL = new IDVariant((IDVariant) NewValue); break;
        case 8: USERCOMMASET = (ACommand) NewValue;	break;
		default: break;
		}
		// The base class is called for every index, including those already handled above.
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	
	/**
	 * Return a reference to a collection (owned object) by index
	 * @param Idx Index of the collection
	 * @return A reference to the collection
	 */
	public IDCollection GetCollByIndex(int Idx)
	{
		// With BASE_COLLS at 0, index 1 selects the command collection.
		if (Idx==1+BASE_COLLS) return QAPPSCOMMAND;
		else return super.GetCollByIndex(Idx);
	}
	
	/**
	 * Return the SQL master query for the object collection
	 * @param SqlText			Return Parameter that contain the SQL query
	 * @param MasterTableAlias	Name to be given to the master table
	 * @param ColAssignment		A List containing the assignment between each column in the recordset and each object property 
	 */
	@SuppressWarnings("unchecked")
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
	{
		// The query is returned in six parts through SqlText: select list, from clause, where
		// clause and three empty trailing parts. The caller's array therefore needs at least six
		// entries.
		StringBuffer SQL = new StringBuffer();
		SQL.append("select ");

	    // Every column here has a fixed alias. The 27 selected columns are exactly the properties
	    // that have a DBCode, and their order is mirrored by ColAssignment below.
	    SQL.append("  A.ID_APPLICAZIONE as IDAPPNGTAPRE, ");
	    SQL.append("  A.DESCR_APPLICAZIONE as DESAPPNGAPRE, ");
	    SQL.append("  A.PERCORSO_FILE as PERFILNGAPRE, ");
	    SQL.append("  A.NOME_FILE as NOMFILNGAPRE, ");
	    SQL.append("  A.SEQ_APPLICAZIONE as SEQAPPNGAPRE, ");
	    SQL.append("  A.MENU_INIT_GRUPPO as MEINGRNGAPRE, ");
	    SQL.append("  A.AUTO_START as AUTSTANGAPRE, ");
	    SQL.append("  A.PARAMS_AVVIO_APP as PAAVAPNGAPRE, ");
	    SQL.append("  A.KORD_APP as KORAPPNGAPRE, ");
	    SQL.append("  A.Notes as NOTNGTAPPREC, ");
	    SQL.append("  A.IS_QAPP as ISQAPNGTAPR1, ");
	    SQL.append("  A.QAPP_ICON as QAPICONGAPRE, ");
	    SQL.append("  A.QAPP_MENU_ICON as QAMEICNGAPRE, ");
	    SQL.append("  A.WEBURL as WEBNGTAPPREC, ");
	    SQL.append("  A.IS_QAPPWEB as ISQAPNGTAPRE, ");
	    SQL.append("  A.IS_ROOT_FOLDER as ISROFONGAPRE, ");
	    SQL.append("  A.ID_FOLDER as IDFOLNGTAPRE, ");
	    SQL.append("  A.QAPP_NAME as QAPNAMNGAPRE, ");
	    SQL.append("  A.FORCE_UPDATE as FORUPDNGAPRE, ");
	    SQL.append("  A.SHOW_IN_QUALIBUS_MENU as SHINQUMENGAR, ");
	    SQL.append("  A.SHOW_IN_QMOBILE_MENU as SHINQMMENGAR, ");
	    SQL.append("  A.QAPP_MENU_ICON_QMOBILE as QAMEICQMNGAR, ");
	    SQL.append("  A.QAPP_MAIN_ICON as QAMAICNGAPRE, ");
	    SQL.append("  A.ENABLE_QAPP_DATA as ENQADANGAPRE, ");
	    SQL.append("  A.DEFAULT_QAPP as DEFQAPNGAPRE, ");
	    SQL.append("  A.IS_QMOBILE_LINK as ISQMLINGAPRE, ");
	    SQL.append("  A.PRIVILEGE_TO_SEE_QAPP_IN_MENU as PRTOSEQIMNAR ");
	    // Each part is written to its slot before the buffer is replaced, so later parts never
	    // carry text from earlier ones.
	    SqlText[0]=SQL.toString();
	    SQL = new StringBuffer();
	    SQL.append("from ");
	    SQL.append("  NGT_APPLICAZIONI A ");
	    SqlText[1]=SQL.toString();
	    SQL = new StringBuffer();
	    // Only rows with IS_QAPPWEB = 'Y' are loaded, which is the value OnInit gives new
	    // documents.
	    SQL.append("where (A.IS_QAPPWEB = 'Y') ");
	    SqlText[2]=SQL.toString();
	           		SQL = new StringBuffer();
	    SqlText[3]=SQL.toString();
	           		SQL = new StringBuffer();
	    SqlText[4]=SQL.toString();
	                    		SQL = new StringBuffer();
	    SqlText[5]=SQL.toString();
	    // Alias A matches the table alias in the from clause and the prefix used by GetDBExpr.
	    MasterTableAlias.set(new IDVariant("A"));
		// The k-th entry names the property filled from the k-th selected column, so this order
		// must follow the select list. For example, the 13th column, QAPP_MENU_ICON, goes to
		// QAPPWEB_MENUICON (5), and the 18th, QAPP_NAME, goes to QAPPWEB_NAME (3).
		ColAssignment.add(new Integer(QAPPWEB_ID));
		ColAssignment.add(new Integer(QAPPWEB_DESCRIPTION));
		ColAssignment.add(new Integer(QAPPWEB_PERCORSOFILE));
		ColAssignment.add(new Integer(QAPPWEB_NOMEFILE));
		ColAssignment.add(new Integer(QAPPWEB_SEQAPPLICAZI));
		ColAssignment.add(new Integer(QAPPWEB_MENUINITGRUP));
		ColAssignment.add(new Integer(QAPPWEB_AUTOSTART));
		ColAssignment.add(new Integer(QAPPWEB_PARAMAVVIAPP));
		ColAssignment.add(new Integer(QAPPWEB_KORDAPP));
		ColAssignment.add(new Integer(QAPPWEB_NOTES));
		ColAssignment.add(new Integer(QAPPWEB_ISQAPP));
		ColAssignment.add(new Integer(QAPPWEB_QAPPICON));
		ColAssignment.add(new Integer(QAPPWEB_MENUICON));
		ColAssignment.add(new Integer(QAPPWEB_WEBURL));
		ColAssignment.add(new Integer(QAPPWEB_ISQAPPWEB));
		ColAssignment.add(new Integer(QAPPWEB_ISROOTFOLDER));
		ColAssignment.add(new Integer(QAPPWEB_IDFOLDER));
		ColAssignment.add(new Integer(QAPPWEB_NAME));
		ColAssignment.add(new Integer(QAPPWEB_FORCEUPDATE));
		ColAssignment.add(new Integer(QAPPWEB_SHOWINQUAMEN));
		ColAssignment.add(new Integer(QAPPWEB_SHOWINQMOMEN));
		ColAssignment.add(new Integer(QAPPWEB_QMOBMENUICON));
		ColAssignment.add(new Integer(QAPPWEB_MAINICON));
		ColAssignment.add(new Integer(QAPPWEB_ENABQAPPDATA));
		ColAssignment.add(new Integer(QAPPWEB_DEFAULTQAPP));
		ColAssignment.add(new Integer(QAPPWEB_ISQMOBILLINK));
		ColAssignment.add(new Integer(QAPPWEB_PRTOSEQAINME));
	}
	
	
    /**
     * Gets an SQL source specification for the object values
     * @param SQLStmt Name of a variable that contains a string specifying the SQL select statement needed to retrieve the values
     * @param ColAssignment A list containing the positions of the properties of the collection into the record set columns
     * @param Coll The metadata collection managed
     * @param DummyDoc A dummy document that can be used to call the SQL trans versions in case of direct values.
     */
	@SuppressWarnings("unchecked")
	public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
	{
		// The first part is null at this point, so the check below holds and the statement always
		// comes from the base class's GetValueSource.
		String[] SqlText = new String[6];	SqlText[0]=null;		
		if (SqlText[0] == null) { super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); return; }
		StringBuffer SQL = new StringBuffer();		
		for (int i = 0; i < 6; i++)
		{
			if (SqlText[i] != null)
			{	
				SQL.append(SqlText[i]);
					if (i == 2)
					{
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC); 
						if (AddWC.stringValue().length() > 0)
						{ 
							if (SqlText[i].length() == 0) SQL.append(" where "); else SQL.append(" and ");
							SQL.append(AddWC);
						}
					}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	
	/*
	 * Function that performs on check on an object property value at the end of validation routines
	 * @param  Reason Reason for which the validation was done (INDOCCHECK_xxxx)
	 * @param  bError In input = ZERO if no errors have been detected in the basic generated internal validation, otherwise not zero
	 *                In output a value != 0 notifies the detection of an error
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	
	/**
	 * Get the SQL expression for a property of this object generally is a column name inside the query already defined
	 * @param PropIdx Index of the property to get the SQL expression
	 * @return A string containing the SQL expression for the property specified by PropIdx
	 */
	public String GetDBExpr(int PropIdx)
	{
		// Each column property maps to its column prefixed with the master alias A, as in the
		// select list of GetMasterQuery.
		if (PropIdx==QAPPWEB_ID) return "A.ID_APPLICAZIONE" ;
		if (PropIdx==QAPPWEB_DESCRIPTION) return "A.DESCR_APPLICAZIONE" ;
		if (PropIdx==QAPPWEB_NAME) return "A.QAPP_NAME" ;
		if (PropIdx==QAPPWEB_FORCEUPDATE) return "A.FORCE_UPDATE" ;
		if (PropIdx==QAPPWEB_MENUICON) return "A.QAPP_MENU_ICON" ;
		if (PropIdx==QAPPWEB_PERCORSOFILE) return "A.PERCORSO_FILE" ;
		if (PropIdx==QAPPWEB_NOMEFILE) return "A.NOME_FILE" ;
		if (PropIdx==QAPPWEB_SEQAPPLICAZI) return "A.SEQ_APPLICAZIONE" ;
		if (PropIdx==QAPPWEB_MENUINITGRUP) return "A.MENU_INIT_GRUPPO" ;
		if (PropIdx==QAPPWEB_AUTOSTART) return "A.AUTO_START" ;
		if (PropIdx==QAPPWEB_PARAMAVVIAPP) return "A.PARAMS_AVVIO_APP" ;
		if (PropIdx==QAPPWEB_KORDAPP) return "A.KORD_APP" ;
		if (PropIdx==QAPPWEB_NOTES) return "A.Notes" ;
		if (PropIdx==QAPPWEB_ISQAPP) return "A.IS_QAPP" ;
		if (PropIdx==QAPPWEB_QAPPICON) return "A.QAPP_ICON" ;
		if (PropIdx==QAPPWEB_WEBURL) return "A.WEBURL" ;
		if (PropIdx==QAPPWEB_ISQAPPWEB) return "A.IS_QAPPWEB" ;
		if (PropIdx==QAPPWEB_ISROOTFOLDER) return "A.IS_ROOT_FOLDER" ;
		if (PropIdx==QAPPWEB_IDFOLDER) return "A.ID_FOLDER" ;
		if (PropIdx==QAPPWEB_SHOWINQUAMEN) return "A.SHOW_IN_QUALIBUS_MENU" ;
		if (PropIdx==QAPPWEB_SHOWINQMOMEN) return "A.SHOW_IN_QMOBILE_MENU" ;
		if (PropIdx==QAPPWEB_QMOBMENUICON) return "A.QAPP_MENU_ICON_QMOBILE" ;
		if (PropIdx==QAPPWEB_MAINICON) return "A.QAPP_MAIN_ICON" ;
		if (PropIdx==QAPPWEB_ENABQAPPDATA) return "A.ENABLE_QAPP_DATA" ;
		if (PropIdx==QAPPWEB_DEFAULTQAPP) return "A.DEFAULT_QAPP" ;
		if (PropIdx==QAPPWEB_ISQMOBILLINK) return "A.IS_QMOBILE_LINK" ;
		if (PropIdx==QAPPWEB_PRTOSEQAINME) return "A.PRIVILEGE_TO_SEE_QAPP_IN_MENU" ;
	
		// Indexes 28 to 31, and any unknown index, give an empty string, because those properties
		// have no column.
		return "";
	}

	
	/**
	 * Get another instance of a document object through the factory component  mechanism
	 * @return	a reference to the created Document
	 */
	public static QappWeb CreateQappWeb()
	{
		// Same as passing null for the application object, the database and the fallback
		// application object.
		return CreateQappWeb(null, null);
	}
	
	/**
	 * Get another instance of a document object through the factory component  mechanism
	 * @param MainFrm Main form associated to the object to be created
	 * @return	a reference to the created Document
	 */
	public static QappWeb CreateQappWeb(Object MainFrm, Object IMDB)
	{
		// Passes null as the fallback application object.
		return CreateQappWeb(MainFrm,IMDB,null);
	}
	
	/**
	 * Get another instance of a document object through the factory component mechanism including eveentual MainFrm as further param for creating collection also directly referred to MainFrm
	 * @param MainFrm Main form associated to the object to be created
	 * @param IMDB reference to the in memory database
	 * @param mainfrmCF	calling main frm for creating collections directly referred to MainFrm. Only to be used where MainFrm can be eventually assigned after
	 * @return	a reference to the created Document
	 */
	public static QappWeb CreateQappWeb(Object MainFrm, Object IMDB, Object mainfrmCF)
	{
		QappWeb newobj=null;
		// Without a factory class name the object is built directly, and the fallback application
		// object is not used.
		if (ClassName==null) {
			newobj=new QappWeb((MyWebEntryPoint) MainFrm, (com.progamma.IMDBObj) IMDB); // No CF need				
		}
		else 
		{	
			// When no MainFrm is given, the MainFrmCF is used
			if (MainFrm==null) MainFrm=mainfrmCF;
			// With a factory name but no application object, even after the fallback, the result
			// is null.
			if (MainFrm!=null) {
				IWebEntryPoint app = ((IWebEntryPoint) MainFrm).GetApplication();
				// A name without a dot is created by the application itself. A dotted name is
				// split at its last dot into a component namespace and a class name, so
				// "Comp.Sub.MyQapp" asks component "Comp.Sub" to create "MyQapp".
				if (ClassName.lastIndexOf('.')==-1) 
				{
					newobj=(QappWeb) app.CreateDocument(ClassName);		
				}
				else 
				{
					String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) {
						// The created document is cast to QappWeb, so a factory class that does
						// not derive from it raises ClassCastException.
						newobj=(QappWeb) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));		
					}
					else {
						// A missing component is reported through the application's message
						// object, with the class name added as a parameter, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateQappWeb", "Can't find component " + CompNameSpace + " while handling QappWeb class factory"  );
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}			
		return newobj;
	}	
	
	/**
	 * Sets the factory class name for object creation
	 * For a class update, the corresponding factory should be updated, through a call to this method 
	 */
	public synchronized static void SetClassName(String cn)
	{ 
		// Because ClassName is static, this changes the factory for every later CreateQappWeb call
		// in the process.
		ClassName = cn;
	}
	
	/**
	 * Sets the concept name for a specified property by its index
	 * This can be used by instantiator classes to setup their concept (also used by form to show its values) 
	 * @param PropIdx Index of the property
	 * @param Concept Concept to be assigned to the property
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
		// The concept is written into the shared metadata while locking only that property's
		// definition, so the change applies to every instance. The index addresses regular
		// properties, not other properties.
		DOMDObj MD = GetDOMD_QappWeb();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) 
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	
	/**
	 * Show the Form associated to the defination for the "QappWeb" Class
	 * @param OpenAs FORMSHOW_xxx value
	 */
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow receives the form name taken from the metadata and may change it. If the name is
		// empty afterwards, no form is opened and null is returned.
		OnShow(ClassName);		
		// The form is created with this document passed in, along with the application object and
		// database cast to their concrete types.
		if (ClassName.stringValue().length()>0) return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (com.progamma.IMDBObj) GetIMDB(), ClassName.stringValue(),OpenAs,this);
		else return null;
	}
	
	/** 
	 * Static Business Object check instance function
	 * @param obj The object to be checked
	 * @return True if the passed object is an instance of this class
	 */
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof QappWeb;
	}
	
	/** 
	 * Returns the full or simple class name for this Business Object
	 * @param FullName True/False to get the full class name
	 * @return The requested Class Name String
	 */
	public static String GetClassName(boolean FullName)
	{
		// The short name drops the package prefix plus its dot, as in "ValleRio.QappWeb" becoming
		// "QappWeb".
		return FullName ? QappWeb.class.getName() : (com.progamma.is.Glb.ClassWithPackage(QappWeb.class) ? QappWeb.class.getName().substring(QappWeb.class.getPackage().getName().length()+1) : QappWeb.class.getName());
	}
	
	
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, com.progamma.IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Forwards to the application object's document helper when one is set.
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery, Type, RecordSet, Error);
	}
	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		// Forwards property definition lookups to the same helper.
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName, PropertyDefinition);
	}
    
  
	
public void OnInit(){
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
				
			        // A new document takes its ID from the NGTN_APPLICAZIONI sequence through the
			        // application object and database. It is also marked IS_QAPPWEB Y, so the
			        // master query's filter includes it.
			        this.setID(Sequence.getNextSequence(new IDVariant("NGTN_APPLICAZIONI"), new IDVariant(-1L), MainFrm,IMDB));
			        // SEQAPPLICAZI starts at 1. PERCORSOFILE and NOMEFILE, both not nullable in
			        // the metadata, start as empty strings.
			        this.setSEQAPPLICAZI(new IDVariant(1L));
			        this.setMENUINITGRUP(new IDVariant("N"));
			    	this.setISQAPPWEB(new IDVariant("Y"));
			    	this.setPERCORSOFILE(new IDVariant(""));
			    	this.setNOMEFILE(new IDVariant(""));
			    	this.setAUTOSTART(new IDVariant("N"));
		
	} catch ( Exception _e ){
		// Errors go to the application's error object and are not rethrown, so creation continues
		// with whatever values were set before the failure.
		MainFrm.ErrObj.ProcError("QappWeb" , "OnInit" , _e);
			
		
	} // End of error handling
	return;
  } // End Of Method
  
  // Public method BeforeSave
 public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
			// Draws another value from the NGTN_APPLICAZIONI sequence only in phase 0 and only for
			// a document being inserted; other phases and updates skip it.
			if  (   Phase.equals(new IDVariant(0L), true)    &&    Inserted()  )  {
			    Sequence.getNextSequence(new IDVariant("NGTN_APPLICAZIONI"), new IDVariant(-1L), MainFrm,IMDB)	;
				}
		
	} catch ( Exception _e ){
		
		// Unlike the other methods here, a failure is rethrown as a RuntimeException whose message
		// starts with "BeforeSave - ", with the original exception as its cause.
		throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
	} // End of error handling
	return;
  } // End Of Method
  
  // Public method OnValidate
 public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
	// Deleted documents skip both checks.
	if (Deleted()){
			return;
		}
		// Each enabled menu flag requires its icon. SHOWINQUAMEN Y with a null MENUICON, or
		// SHOWINQMOMEN Y with a null QMOBMENUICON, adds a document error and sets Error to -1.
		// Both checks run, so both messages can be added in one pass.
		if (this.getSHOWINQUAMEN().equals(new IDVariant("Y"), true) && IDL.IsNull(this.getMENUICON())){
			    AddDocError(new IDVariant("Qualibus Menu Icon must be set if enable in Qualibus is set").stringValue());
                Error.set(new IDVariant(-1L));				
			}
		if (this.getSHOWINQMOMEN().equals(new IDVariant("Y"), true) && IDL.IsNull(this.getQMOBMENUICON())){
			    AddDocError(new IDVariant("Qmobile Menu Icon must be set if enable in Qmobile is set").stringValue());
                Error.set(new IDVariant(-1L));					
			}
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "OnValidate" , _e);
			
		
	} // End of error handling
	return;

  } // End Of Method
  
  

// Public method getQappWeb
 public static QappWeb getQappWeb( IDVariant name, MyWebEntryPoint MainFrm, IMDBObj IMDB){
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
		QappWeb Q =null;
		// Creates a document bound to the given application and database, with only NAME set,
		// before loading it.
		Q= new QappWeb(MainFrm, IMDB);
		Q.setNAME(new IDVariant(name));
		try{	
				Q.LoadFromDB();	
		  }catch( Exception e){
				// A load failure is not reported here; it just yields null, which
				// resetQAppDataStyles treats as nothing to do.
				Q= null;
			}
		return Q;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "getQappWeb" , _e);
			
		return null;
	} // End of error handling
	
  } // End Of Method
  
// Public method prepareBlobs
 public int prepareBlobs(){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
			// Full paths are rebuilt first because the file checks below read MAINICONFULL,
			// MENUICONFULL and MENQMOICOFUL. For example, with RealPath /srv/app, separator / and
			// main file name main.png, the main path becomes /srv/app/QAppIcons/main.png.
			this.setIconsFullpath();
		// Each icon is loaded into its blob property only if its file exists. A missing file
		// leaves the property unchanged and adds a not-found message with the icon label and the
		// path.
		if (VBFiles.FileExists(MAINICONFULL)){
			    this.setMAINICON(Glb.LoadBlob(MainFrm, this.MAINICONFULL));			
		 }
		else{
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("|1 not found: |2"), new IDVariant("main icon"), this.MAINICONFULL).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
    	}
		if (VBFiles.FileExists(MENUICONFULL)){
			    this.setMENUICON(Glb.LoadBlob(MainFrm, this.MENUICONFULL));											
				}
		else{
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("|1 not found: |2"), new IDVariant("menu icon"), this.MENUICONFULL).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
			}
		if (VBFiles.FileExists(MENQMOICOFUL)){
			this.setQMOBMENUICON(Glb.LoadBlob(MainFrm, this.MENQMOICOFUL));				
					}
		else{
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("|1 not found: |2"), new IDVariant("menu Qmobile icon"), this.MENQMOICOFUL).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				}	
			// Returns 0 even when files were missing, and -1 only when an exception reaches the
			// catch.
			return 0;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "prepareBlobs" , _e);
			
		return -1;
	} // End of error handling
	
  } // End Of Method
  
// Private method setIconsFullpath
 private int setIconsFullpath(){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
		IDVariant v_BASEPATH =null;
		// Each full path is the base path followed directly by the file name. The file names
		// therefore have to be set through setMainIconFilename and its two sibling methods before
		// this runs.
		v_BASEPATH = this.getIconsBasePath();
	    this.MAINICONFULL=IDL.Add(v_BASEPATH, this.MAINICONFILE);
        this.MENUICONFULL=IDL.Add(v_BASEPATH, this.MENUICONFILE);
        this.MENQMOICOFUL=IDL.Add(v_BASEPATH, this.MENQMOICOFIL);
			return 0;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "setIconsFullpath" , _e);
			
		return -1;
	} // End of error handling
	
  } // End Of Method
  
// Public method restoreQappWebDefaultData
 public int restoreQappWebDefaultData(){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
		// The icon blobs of the application's QAPPWEB document are reloaded from their files
		// first.
		MainFrm.QAPPWEB.prepareBlobs();
	IDVariant     v_RETRIAPPLURL = null;
	// WEBURL is reset to the URL that X.GetApplicationUrl returns for the toolbox's application
	// object and database.
	v_RETRIAPPLURL = X.GetApplicationUrl(new IDVariant(-1L), new IDVariant(0L), new IDVariant(""),MainFrm.NESToolboxObject.MainFrm , MainFrm.NESToolboxObject.IMDB);
	this.setWEBURL(new IDVariant(v_RETRIAPPLURL));
	// Description, menu flags, privilege, data flag, icons and default flag are copied from
	// MainFrm.MainFrm.QAPPWEB, replacing this record's values.
	this.setDESCRIPTION(MainFrm.MainFrm.QAPPWEB.getDESCRIPTION());
	this.setSHOWINQUAMEN(MainFrm.MainFrm.QAPPWEB.getSHOWINQUAMEN());
	this.setSHOWINQMOMEN(MainFrm.MainFrm.QAPPWEB.getSHOWINQMOMEN());
	this.setPRTOSEQAINME(MainFrm.MainFrm.QAPPWEB.getPRTOSEQAINME());
	this.setENABQAPPDATA(MainFrm.MainFrm.QAPPWEB.getENABQAPPDATA());
	this.setMENUICON(MainFrm.MainFrm.QAPPWEB.getMENUICON());
	this.setQMOBMENUICON(MainFrm.MainFrm.QAPPWEB.getQMOBMENUICON());
	this.setDEFAULTQAPP(MainFrm.MainFrm.QAPPWEB.getDEFAULTQAPP());
	// Data styles are resynchronized in reset mode, so stored styles that match a default are
	// restored to their defaults.
	this.resetQAppDataStyles(new IDVariant("resetExistingStyles"));
	// Each command already held in QAPPSCOMMAND restores its own defaults; no commands are loaded
	// here.
	ListIterator commandIter = this.QAPPSCOMMAND.GetLoopCollection().listIterator();
	QappCommand command;
	while (commandIter.hasNext()){
		command = (QappCommand) commandIter.next();
		command.restoreQappCommandDefaultData();
	}
	// FORCEUPDATE is cleared before the single save at the end. Any exception along the way skips
	// the save and returns -1.
	this.setFORCEUPDATE(new IDVariant("N"));
	this.SaveToDB();
	return 0;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "restoreQappWebDefaultData" , _e);
			
		return -1;
	} // End of error handling
	
  } // End Of Method
  
// Public method checkIfSetDataIsValid
 public boolean checkIfSetDataIsValid(){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
			// Icon files are loaded first, so the null checks on the icons below see blobs taken
			// from the current files.
			this.prepareBlobs();
			IDVariant v_INERROR=new IDVariant(0, 1);
			IDVariant v_ERRORMESSAGE= new IDVariant(0, 5);
			// Returns true when a check fails and false when all pass or an exception occurs; -1
			// is the value the code uses for true. The name check fails for names longer than 20
			// characters.
			if (IDL.Length(this.getNAME()).compareTo(new IDVariant(20L), true) > 0){
			v_ERRORMESSAGE = IDL.FormatMessage(new IDVariant("QApp Name (|1) must be less than 20 chars"),this.getNAME());
			v_INERROR = new IDVariant(-1L);
			}
			// This check does not look at v_INERROR, so its message replaces the name message. For
			// example, a 25-character name with SHOWINQUAMEN Y and no menu icon ends with the menu
			// icon message. The QMOBMENUICON check below runs only if no earlier check failed.
			if (this.getSHOWINQUAMEN().equals(new IDVariant("Y"), true) && IDL.IsNull(this.getMENUICON())){
			v_ERRORMESSAGE = new IDVariant("Qualibus Menu Icon must be set if enable in Qualibus is set");
			v_INERROR = new IDVariant(-1L);
			}
			if (!v_INERROR.booleanValue() && this.getSHOWINQMOMEN().equals(new IDVariant("Y"), true) && IDL.IsNull(this.getQMOBMENUICON())){
			v_ERRORMESSAGE = new IDVariant("Qmobile Menu Icon must be set if enable in Qmobile is set");
			v_INERROR = new IDVariant(-1L);
			}
			// Stores the last message set, or the initial value when all checks pass, under the
			// tag errorMessage for the caller to read.
			this.SetTag(new IDVariant("errorMessage"), v_ERRORMESSAGE);
			return v_INERROR.booleanValue();
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "checkIfSetDataIsValid" , _e);
			
		return false;
	} // End of error handling
	
  } // End Of Method
  
// Public method getIconsBasePath
 public IDVariant getIconsBasePath(){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
		IDVariant v_SEPARATOR=null;
			v_SEPARATOR = FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			IDVariant v_BASEPATH=null;
			// The base path is RealPath, separator, QAppIcons, separator. For example, with
			// RealPath /srv/app and separator / it is /srv/app/QAppIcons/.
			v_BASEPATH=IDL.Add(IDL.Add(IDL.Add(new IDVariant(MainFrm.RealPath),v_SEPARATOR),new IDVariant("QAppIcons")),v_SEPARATOR);
		    return v_BASEPATH;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "getIconsBasePath" , _e);
			
		// On failure the error is reported and a new default IDVariant is returned, so the full
		// paths built from it lack the base part.
		return new IDVariant();
	} // End of error handling
	
  } // End Of Method
  
// Public method resetQAppDataStyles
 public int resetQAppDataStyles( IDVariant mode){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
			IDVariant v_RESEEXISSTYL=null;
			// Only the mode resetExistingStyles restores styles that already exist. Any other mode
			// only links missing styles and removes obsolete ones.
			v_RESEEXISSTYL=new IDVariant(mode.equals(new IDVariant("resetExistingStyles"), true));
			QappWeb v_QW=null;
			// The stored record is looked up by the template document's NAME, and its ID selects
			// the styles. If no record loads, nothing changes and 0 is returned.
			v_QW = QappWeb.getQappWeb(MainFrm.MainFrm.QAPPWEB.getNAME(),MainFrm, IMDB);
			if (v_QW==null) return 0;
			IDVariant v_QAPPWEBID=null;
			v_QAPPWEBID = v_QW.getID();
		    IDCollection v_STOREDSTYLES191=	new IDCollection();
			v_STOREDSTYLES191.Clear();
			v_STOREDSTYLES191.ClearSort();
			QappDataStyle _doc = new QappDataStyle(MainFrm, IMDB);
			// The ID is turned into SQL text by IDL.CSql for the current connection. Stored styles
			// are loaded only once, before the first pass, so styles linked during that pass are
			// not seen by the second pass.
			String _sql="(ID_APPLICAZIONE = "+ IDL.CSql( v_QAPPWEBID, 1, MainFrm.QualibusDBObject.DBO())+")";
			_doc.LoadCollectionBE(v_STOREDSTYLES191,false,0,_sql);
			// Link to this application the default styles not yet stored
			ListIterator dataStyleIter = MainFrm.QAPPDATASTYL.GetLoopCollection().listIterator();
			QappDataStyle dataStyle;
			QappDataStyle storedStyle;
			// First pass: each default style in MainFrm.QAPPDATASTYL whose STYLEID is not among
			// the stored styles gets this record's ID and is saved. The shared default style
			// objects themselves are changed and saved.
			while (dataStyleIter.hasNext()){
				dataStyle = (QappDataStyle) dataStyleIter.next();
				IDVariant v_DEFSTYALREXI= new IDVariant(0,1);
				ListIterator storedIter = v_STOREDSTYLES191.GetLoopCollection().listIterator();
				while (storedIter.hasNext()){
					storedStyle = (QappDataStyle) storedIter.next();
					if(dataStyle.getSTYLEID().equals(storedStyle.getSTYLEID(), true)){
					v_DEFSTYALREXI = new IDVariant(-1L);
					break;
					}
				}
				if(!v_DEFSTYALREXI.booleanValue()){
					dataStyle.setQAPPWEBID(new IDVariant(v_QAPPWEBID));
					dataStyle.SaveToDB();
				}
			}
			// Restore the stored styles still defined and delete the others with their data
			ListIterator storedIter2 = v_STOREDSTYLES191.GetLoopCollection().listIterator();
			QappDataStyle storedStyle2;
	// Second pass: a stored style whose STYLEID matches a default is restored in reset mode, and
	// one with no match is removed. For example, with defaults A and B and stored styles B and C:
	// A is linked, B is restored when resetting, and C is removed.
	while (storedIter2.hasNext()){
				storedStyle2 = (QappDataStyle) storedIter2.next();
				IDVariant v_MATCSTYLFOUN= new IDVariant(0,1);
				ListIterator dataStyleIter2 = MainFrm.QAPPDATASTYL.GetLoopCollection().listIterator();
				QappDataStyle dataStyle2;
	while (dataStyleIter2.hasNext()){
					dataStyle2 = (QappDataStyle) dataStyleIter2.next();
					if(storedStyle2.getSTYLEID().equals(dataStyle2.getSTYLEID(), true)){
						if(v_RESEEXISSTYL.booleanValue()){
							storedStyle2.restoreDefaults();
						}
					v_MATCSTYLFOUN = new IDVariant(-1L);
					break;
					}
				}
		if (!v_MATCSTYLFOUN.booleanValue()){
			// All data rows of the style are deleted before the style itself is marked deleted and
			// saved.
			QappData.deleteAllDataOfGivenStyle(storedStyle2.getSTYLEID(), MainFrm,IMDB);
			storedStyle2.set_Deleted(new IDVariant(-1L).booleanValue());
			storedStyle2.SaveToDB();
		}		
			}
			return 0;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "resetQAppDataStyles" , _e);
			
		return -1;
	} // End of error handling
	
  } // End Of Method
  
// Public method setMainIconFilename
 public int setMainIconFilename( IDVariant filename){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
			// Only the private file name is stored here. The full path and the blob change later,
			// when setIconsFullpath and prepareBlobs run.
			this.MAINICONFILE = new IDVariant(filename);
			return 0;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "setMainIconFilename" , _e);
				
		return -1;
	} // End of error handling
	
  } // End Of Method
  
// Public method setMenuIconFilename
 public int setMenuIconFilename( IDVariant filename){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
			// Stores the menu icon file name that setIconsFullpath reads to build MENUICONFULL.
			this.MENUICONFILE = new IDVariant(filename);
			return 0;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "setMenuIconFilename" , _e);
			
		return -1;
	} // End of error handling
	
  } // End Of Method
  
// Public method setMenuQMobileIconFilename
 public int setMenuQMobileIconFilename( IDVariant filename){
	
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
			// Stores the mobile menu icon file name that setIconsFullpath reads to build
			// MENQMOICOFUL.
			this.MENQMOICOFIL = new IDVariant(filename);
			return 0;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "setMenuQMobileIconFilename" , _e);
	  
		return -1;
	} // End of error handling
	
  } // End Of Method
  

// Public method get
 public static QappWeb get( IDVariant idApplicazione, MyWebEntryPoint MainFrm, IMDBObj IMDB){
	StringBuffer _Query = new StringBuffer();
	int          TransCount = 0; 
	int          ReturnStatus = 0;
	try 
	{ 
	
			TransCount = 0;
		QappWeb Q =null;
		Q= new QappWeb(MainFrm, IMDB);
		// Same pattern as getQappWeb but keyed on ID: a document with only ID set is loaded, and
		// any load failure yields null.
		Q.setID(new IDVariant(idApplicazione));
		try{	
				Q.LoadFromDB();	
		  }catch( Exception e){
				Q= null;
			}
		return Q;
		
	} catch ( Exception _e ){
		MainFrm.ErrObj.ProcError("QappWeb" , "get" , _e);
				
		return null;
	} // End of error handling
	
  } // End Of Method
  
}

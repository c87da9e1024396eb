/*
 * ClasseEvento is a document bound to the EVA_CLASSI_EVENTO table: it keeps 31 indexed properties
 * and builds its shared metadata once, with column mappings, defaults and check queries. It also
 * holds the class-level logic that uses those properties. SetMainFrm must attach a main frame and
 * in-memory database before most methods work, because nearly every routine reaches through
 * MainFrm for error handling, tracing, the database object or helper toolboxes. Typed accessors,
 * SetPropByIndex and the metadata all share the same numeric property indexes. On top of that
 * storage sit the event-number builder (CreateNRO with BuildStringNroevento), tab visibility
 * flags, user permission checks and static lookup and factory helpers.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.util.HashMap;
import java.util.LinkedList;

public class ClasseEvento extends ModuleType
{
	/**
	 * Builds a document with no main frame or in-memory database; SetMainFrm must be called before
	 * anything that reaches MainFrm.
	 */
	public ClasseEvento()
	{
	}

	/**
	 * SetMainFrm runs only for a non-null main frame, so passing null leaves the document
	 * detached, just as the no-argument constructor does.
	 */
	public ClasseEvento(MyWebEntryPoint w, IMDBObj imdb)
	{
		super();
		if (w != null)
			SetMainFrm(w, imdb);
	}

	/**
	 * SetMainFrm
	 *
	 * @param mainfrm Object
	 * @param imdb Object
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// The in-memory database counts as changed when a non-null one is given and either none is
		// held yet or the new one reports a larger DBSize. A smaller or equal one is ignored once
		// a database is set.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		// The whole body is skipped when a main frame is already set and the database did not
		// change, so repeated calls with the same arguments do nothing.
		if (MainFrm == null || IMDBChanged) {
			// The main frame is only taken on the first successful call; later calls keep the
			// first one, although the new argument is still forwarded to the base class below.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;

			// The property slot array is built only once, with MAX_VARS + BASE_VARS entries (31 +
			// 0), and MyMDOInit then fills it. Every later call reuses those slots, so properties
			// keep their values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();
			// Collections are numbered from 1, so the loop runs from 1 up to and including
			// GetNumColl, handing each one the same main frame and database as this document.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class gets the original arguments only after the fields and collections are
			// set, so it sees a fully attached document.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	/**
	 * GetMainFrm
	 *
	 * @return Object
	 */
	public Object GetMainFrm()
	{
		return MainFrm;
	}

	/**
	 * Returns the main frame's doc helper, or null while no main frame is attached.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm != null)
			return MainFrm.DocHelper;
		return null;
	}

	/**
	 * GetIMDB
	 *
	 * @return Object
	 */
	public Object GetIMDB()
	{
		return IMDB;
	}

	/**
	 * RefreshUI
	 *
	 */
	public void RefreshUI()
	{
		// Sets the main frame's refresh flag rather than redrawing directly; without a main frame
		// the call does nothing.
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	/**
	 * Returns the main frame's list of modified documents, shared by all documents on the same
	 * main frame, or null when detached.
	 */
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		return null;
	}

	/**
	 * Returns the schema cache held by the main frame, or null when no main frame is attached.
	 */
	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		return null;
	}

	/**
	 * Open picks the connection call: true uses DBO() and false uses GetDB(). Any exception,
	 * including one from a missing main frame or database object, is swallowed, and the base class
	 * connection is used instead.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try {
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		} catch (Exception e) {
		}
		return super.GetDBObj(Open);
	}

	/**
	 * Every typed accessor pair below reads or writes the slot named by its CLASSEEVENTO_ constant
	 * through GetPropDirect and ChangePropDirect. Each constant must equal the Index set for that
	 * property in GetDOMD_ClasseEvento and the branch in SetPropByIndex, or values would land in
	 * the wrong column.
	 */
	public void setIDCLASSE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_IDCLASSE, NewValue, false);
	}

	public IDVariant getIDCLASSE()
	{
		return GetPropDirect(CLASSEEVENTO_IDCLASSE);
	}

	public void setCODCLASSE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_CODCLASSE, NewValue, false);
	}

	public IDVariant getCODCLASSE()
	{
		return GetPropDirect(CLASSEEVENTO_CODCLASSE);
	}

	public void setDESCRCLASSE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_DESCRCLASSE, NewValue, false);
	}

	public IDVariant getDESCRCLASSE()
	{
		return GetPropDirect(CLASSEEVENTO_DESCRCLASSE);
	}

	public void setDESCRAMBITO(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_DESCRAMBITO, NewValue, false);
	}

	public IDVariant getDESCRAMBITO()
	{
		return GetPropDirect(CLASSEEVENTO_DESCRAMBITO);
	}

	public void setSEQUENZA(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SEQUENZA, NewValue, false);
	}

	public IDVariant getSEQUENZA()
	{
		return GetPropDirect(CLASSEEVENTO_SEQUENZA);
	}

	public void setATTIVA(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_ATTIVA, NewValue, false);
	}

	public IDVariant getATTIVA()
	{
		return GetPropDirect(CLASSEEVENTO_ATTIVA);
	}

	public void setIDCLASSCOSTO(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_IDCLASSCOSTO, NewValue, false);
	}

	public IDVariant getIDCLASSCOSTO()
	{
		return GetPropDirect(CLASSEEVENTO_IDCLASSCOSTO);
	}

	public void setCODANNO(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_CODANNO, NewValue, false);
	}

	public IDVariant getCODANNO()
	{
		return GetPropDirect(CLASSEEVENTO_CODANNO);
	}

	public void setCOLORE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_COLORE, NewValue, false);
	}

	public IDVariant getCOLORE()
	{
		return GetPropDirect(CLASSEEVENTO_COLORE);
	}

	public void setSHOWRIFERMEN(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWRIFERMEN, NewValue, false);
	}

	public IDVariant getSHOWRIFERMEN()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWRIFERMEN);
	}

	public void setSHOWDATTIP(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWDATTIP, NewValue, false);
	}

	public IDVariant getSHOWDATTIP()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWDATTIP);
	}

	public void setSHOWANALISI(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWANALISI, NewValue, false);
	}

	public IDVariant getSHOWANALISI()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWANALISI);
	}

	public void setSHOWPROMEMOR(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWPROMEMOR, NewValue, false);
	}

	public IDVariant getSHOWPROMEMOR()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWPROMEMOR);
	}

	public void setSHOWDISPOSIZ(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWDISPOSIZ, NewValue, false);
	}

	public IDVariant getSHOWDISPOSIZ()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWDISPOSIZ);
	}

	public void setSHOWCOSTI(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWCOSTI, NewValue, false);
	}

	public IDVariant getSHOWCOSTI()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWCOSTI);
	}

	public void setSHOWDOCUMENT(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWDOCUMENT, NewValue, false);
	}

	public IDVariant getSHOWDOCUMENT()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWDOCUMENT);
	}

	public void setIDTEMPLATE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_IDTEMPLATE, NewValue, false);
	}

	public IDVariant getIDTEMPLATE()
	{
		return GetPropDirect(CLASSEEVENTO_IDTEMPLATE);
	}

	public void setTEMPLATE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_TEMPLATE, NewValue, false);
	}

	public IDVariant getTEMPLATE()
	{
		return GetPropDirect(CLASSEEVENTO_TEMPLATE);
	}

	public void setIDPARETEMREM(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_IDPARETEMREM, NewValue, false);
	}

	public IDVariant getIDPARETEMREM()
	{
		return GetPropDirect(CLASSEEVENTO_IDPARETEMREM);
	}

	public void setINDEPEMODULE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_INDEPEMODULE, NewValue, false);
	}

	public IDVariant getINDEPEMODULE()
	{
		return GetPropDirect(CLASSEEVENTO_INDEPEMODULE);
	}

	public void setICONINDEX(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_ICONINDEX, NewValue, false);
	}

	public IDVariant getICONINDEX()
	{
		return GetPropDirect(CLASSEEVENTO_ICONINDEX);
	}

	public void setMENUGROUP(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_MENUGROUP, NewValue, false);
	}

	public IDVariant getMENUGROUP()
	{
		return GetPropDirect(CLASSEEVENTO_MENUGROUP);
	}

	public void setMENUDESCRIPT(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_MENUDESCRIPT, NewValue, false);
	}

	public IDVariant getMENUDESCRIPT()
	{
		return GetPropDirect(CLASSEEVENTO_MENUDESCRIPT);
	}

	public void setHIDDEN(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_HIDDEN, NewValue, false);
	}

	public IDVariant getHIDDEN()
	{
		return GetPropDirect(CLASSEEVENTO_HIDDEN);
	}

	public void setOPZIONCODICE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_OPZIONCODICE, NewValue, false);
	}

	public IDVariant getOPZIONCODICE()
	{
		return GetPropDirect(CLASSEEVENTO_OPZIONCODICE);
	}

	public void setIDFOLDER(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_IDFOLDER, NewValue, false);
	}

	public IDVariant getIDFOLDER()
	{
		return GetPropDirect(CLASSEEVENTO_IDFOLDER);
	}

	public void setMENUSEQUENZA(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_MENUSEQUENZA, NewValue, false);
	}

	public IDVariant getMENUSEQUENZA()
	{
		return GetPropDirect(CLASSEEVENTO_MENUSEQUENZA);
	}

	public void setOPZIONCOLORE(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_OPZIONCOLORE, NewValue, false);
	}

	public IDVariant getOPZIONCOLORE()
	{
		return GetPropDirect(CLASSEEVENTO_OPZIONCOLORE);
	}

	public void setSHOWISTRUZIO(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWISTRUZIO, NewValue, false);
	}

	public IDVariant getSHOWISTRUZIO()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWISTRUZIO);
	}

	public void setSHOWDEFINIZI(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_SHOWDEFINIZI, NewValue, false);
	}

	public IDVariant getSHOWDEFINIZI()
	{
		return GetPropDirect(CLASSEEVENTO_SHOWDEFINIZI);
	}

	public void setLAUNFROMLINK(IDVariant NewValue)
	{
		ChangePropDirect(CLASSEEVENTO_LAUNFROMLINK, NewValue, false);
	}

	public IDVariant getLAUNFROMLINK()
	{
		return GetPropDirect(CLASSEEVENTO_LAUNFROMLINK);
	}

	/**
	 * Main frame attached by SetMainFrm; every routine that logs errors, traces or opens the
	 * database goes through it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database attached by SetMainFrm and passed on to collections and to the documents
	 * this class creates.
	 */
	private IMDBObj IMDB;
	/**
	 * When null, CreateClasseEvento builds this class directly. Otherwise it names the document
	 * class to build instead, optionally prefixed with a component namespace before the last dot.
	 */
	private static String ClassName = null;

	/**
	 * Static hook for in-memory database setup; it takes no action for this class.
	 */
	public static  void ImdbInit(IMDBObj IMDB)
	{
	}

	/**
	 * Property indexes run from 1 to 31 with no gaps and match the metadata Index values, the
	 * typed accessors and SetPropByIndex.
	 */
	public static int CLASSEEVENTO_IDCLASSE = 1;
	public static int CLASSEEVENTO_CODCLASSE = 2;
	public static int CLASSEEVENTO_DESCRCLASSE = 3;
	public static int CLASSEEVENTO_DESCRAMBITO = 4;
	public static int CLASSEEVENTO_SEQUENZA = 5;
	public static int CLASSEEVENTO_ATTIVA = 6;
	public static int CLASSEEVENTO_IDCLASSCOSTO = 7;
	public static int CLASSEEVENTO_CODANNO = 8;
	public static int CLASSEEVENTO_COLORE = 9;
	public static int CLASSEEVENTO_SHOWRIFERMEN = 10;
	public static int CLASSEEVENTO_SHOWDATTIP = 11;
	public static int CLASSEEVENTO_SHOWANALISI = 12;
	public static int CLASSEEVENTO_SHOWPROMEMOR = 13;
	public static int CLASSEEVENTO_SHOWDISPOSIZ = 14;
	public static int CLASSEEVENTO_SHOWCOSTI = 15;
	public static int CLASSEEVENTO_SHOWDOCUMENT = 16;
	public static int CLASSEEVENTO_IDTEMPLATE = 17;
	public static int CLASSEEVENTO_TEMPLATE = 18;
	public static int CLASSEEVENTO_IDPARETEMREM = 19;
	public static int CLASSEEVENTO_INDEPEMODULE = 20;
	public static int CLASSEEVENTO_ICONINDEX = 21;
	public static int CLASSEEVENTO_MENUGROUP = 22;
	public static int CLASSEEVENTO_MENUDESCRIPT = 23;
	public static int CLASSEEVENTO_HIDDEN = 24;
	public static int CLASSEEVENTO_OPZIONCODICE = 25;
	public static int CLASSEEVENTO_IDFOLDER = 26;
	public static int CLASSEEVENTO_MENUSEQUENZA = 27;
	public static int CLASSEEVENTO_OPZIONCOLORE = 28;
	public static int CLASSEEVENTO_SHOWISTRUZIO = 29;
	public static int CLASSEEVENTO_SHOWDEFINIZI = 30;
	public static int CLASSEEVENTO_LAUNFROMLINK = 31;

	/**
	 * Equals the number of properties (31); together with BASE_VARS it sizes the slot array
	 * allocated in SetMainFrm.
	 */
	public static int MAX_VARS = 31;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Metadata shared by every instance, built lazily by GetDOMD_ClasseEvento and changed in place
	 * by SetPropertyConcept.
	 */
	private static DOMDObj MDOClasseEvento;

	/**
	 * GetDOMD_ClasseEvento
	 *
	 * @return DOMDObj
	 */
	public static synchronized DOMDObj GetDOMD_ClasseEvento()
	{
		// The method is synchronized and returns the cached object once built, so concurrent first
		// calls cannot create two metadata objects.
		if (MDOClasseEvento != null)
			return MDOClasseEvento;

		MDOClasseEvento = new DOMDObj();
		MDOClasseEvento.ObjTag = "ClasseEvento";
		MDOClasseEvento.ObjGUID = "76157706-1FB6-4258-8B98-DA0F6F9F3E7B";
		MDOClasseEvento.UIName = "Classe Evento";
		MDOClasseEvento.Services = 0;
		MDOClasseEvento.BaseProps = 0;
		MDOClasseEvento.BaseOtherProps = 0;
		MDOClasseEvento.BaseColls = 0;
		// If the ModuleType metadata cannot be loaded, the exception is swallowed and BaseMD stays
		// unset while the rest is still built.
		try {
			MDOClasseEvento.BaseMD = MyMDOInit.GetMetaData("ModuleType");
		} catch (Exception e) {
		}
		// Table name, schema prefix and sequence code are used by the framework when this document
		// reads and writes rows.
		MDOClasseEvento.DBCode = "EVA_CLASSI_EVENTO";
		MDOClasseEvento.DBSchema = "QualibusUnitTests..";
		MDOClasseEvento.SequenceCode = "EVA_CLASSI_EVENTO_$F";
		MDOClasseEvento.DBType = 256;

		// Each check query selects 1 from a table, with the ~~NAME~~ placeholders taken from the
		// property Name fields. The last argument groups them: 1 for the row's own key, 3 for
		// tables this row points to (menu folder, cost class), and 4 for tables that point back to
		// ID_CLASSE. The fourth argument pairs a label with a placeholder assignment, split by §.
		MDOClasseEvento.AddQuery("952B28C1-B268-414A-AB18-2B0DFFF8994C", "EVACLASSIEVENTO_PK", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "~~!IDCLASSE~~=~~IDCLASSE~~", 1);
		// Uses ~~IDFOLDER~~, the Name of property 26, to check that the referenced menu folder row
		// exists.
		MDOClasseEvento.AddQuery("76C4A496-3F88-4C0D-83E9-31C8098C6113", "EVACLASSIEVENTO_FK_EVA_CLASSI_EVENTO_NGT_MENUFOLDERS", "select 1 from NGT_MENUFOLDERS where ID_FOLDER=~~IDFOLDER~~", "Menu Folder§~~!IDFOLDER~~=~~IDFOLDER~~", 3);
		// The placeholder is IDCLASSECOSTO, the property's Name, not its ObjTag IDCLASSCOSTO; the
		// two differ for several properties, so each must be used where the framework expects it.
		MDOClasseEvento.AddQuery("95594569-7891-4A2C-B002-98B90B75FB41", "EVACLASSIEVENTO_FK_EVA_CLASSI_EVENTO01", "select 1 from STT_CLASSI_COSTO where ID_CLASSE_COSTO=~~IDCLASSECOSTO~~", "STT CLASSI COSTO§~~!IDCLASSECOSTO~~=~~IDCLASSECOSTO~~", 3);
		// From here on, each query checks a child table for rows that reference this class through
		// ID_CLASSE.
		MDOClasseEvento.AddQuery("24E8735B-6AAA-4B86-9A70-4B37AD3FD68C", "EventiAmbitiClasseLinks_FK_EVA_AMBITO_CLASSI_EVA_CLASSI_EVENTO", "select 1 from EVA_AMBITO_CLASSI where ID_CLASSE=~~IDCLASSE~~", "Eventi Ambiti Classe Link§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("098961F5-5E13-4C75-B95F-DA564EA7E246", "EVACOUNTERS_FK_EVA_COUNTERS_EVA_CLASSI_EVENTO", "select 1 from EVA_COUNTERS where ID_CLASSE=~~IDCLASSE~~", "EVA COUNTERS§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("F30257E1-F5E7-4483-A710-E6E745B721E1", "EventiEsitoClasseLinks_FK_EVA_GRAVITA_CLASSI01", "select 1 from EVA_GRAVITA_CLASSI where ID_CLASSE=~~IDCLASSE~~", "Eventi Esito Classe Link§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("4E9849F4-F098-4F06-BC9B-5B931AA642B9", "EVARESULTSTYPECLASSI_FK_EVA_RESULTS_TYPE_CLASSI01", "select 1 from EVA_RESULTS_TYPE_CLASSI where ID_CLASSE=~~IDCLASSE~~", "EVA RESULTS TYPE CLASSI§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("028A98A3-6FF8-4AAB-8BC3-253DAF9E4ADD", "EventoClasseRoles_FK_EVA_RUOLI_EVENTO02", "select 1 from EVA_RUOLI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evento Classe Role§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("0D48948C-3488-4937-935C-5D26A26FAAEC", "EVASTATICLASSI_FK_EVA_STATI_CLASSI_EVA_CLASSI_EVENTO", "select 1 from EVA_STATI_CLASSI where ID_CLASSE=~~IDCLASSE~~", "EVA STATI CLASSI§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("86D657C9-10ED-4EFC-894D-35C258867900", "ModelloEventi_FK_EVA_TEMPL_TESTATA01", "select 1 from EVA_TEMPL_TESTATA where ID_CLASSE=~~IDCLASSE~~", "Modello Evento§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("7B997D0F-4026-4F99-AFBE-A1FC17B77D95", "Eventi_FK_EVA_TESTATA_EVENTO01", "select 1 from EVA_TESTATA_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evento§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("AF91E74C-4EB6-4871-BA87-282E31EC1F6A", "TipiDisposizioni_FK_EVA_TIPI_ATTIVITA01", "select 1 from EVA_TIPI_ATTIVITA where ID_CLASSE=~~IDCLASSE~~", "Tipo Disposizione§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("3D322E73-E07D-4BD9-97C8-4F76E469917A", "EVATIPIRIGAEVENTO_FK_EVA_TIPI_RIGA_EVENTO01", "select 1 from EVA_TIPI_RIGA_EVENTO where ID_CLASSE=~~IDCLASSE~~", "EVA TIPI RIGA EVENTO§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		MDOClasseEvento.AddQuery("F767E578-6320-47AF-AC56-E244F55CB498", "EVATIPOLOGIEEVENTO_FK_EVA_TIPOLOGIE_EVENTO01", "select 1 from EVA_TIPOLOGIE_EVENTO where ID_CLASSE=~~IDCLASSE~~", "EVA TIPOLOGIE EVENTO§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
		// This table is the only one written with an explicit dbo. owner prefix; the others rely
		// on the default schema.
		MDOClasseEvento.AddQuery("E7A8CCC4-F57A-4093-B679-48494C746BD9", "EVAPUBLICSTATUSCLASSES_FK_EVA_PUBLIC_STATUS_CLASSES_EVA_CLASSI_EVENTO", "select 1 from dbo.EVA_PUBLIC_STATUS_CLASSES where ID_CLASSE=~~IDCLASSE~~", "EVA PUBLIC STATUS CLASSES§~~!IDCLASSE~~=~~IDCLASSE~~", 4);

		// The property count must match MAX_VARS and the 31 SetProp calls that follow, or indexes
		// would fall outside the metadata.
		MDOClasseEvento.SetNumProp(31);
		MDOClasseEvento.SetNumOtherProp(0);

		// A single DOMDProp variable is reused. Each block creates a new object, registers it with
		// SetProp at its index, then fills its fields, which works because SetProp keeps the
		// reference and the object is filled afterwards.
		com.progamma.doc.DOMDProp MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDCLASSE";
		MDP.Name = "IDCLASSE";
		MDP.UIName = "ID CLASSE";
		MDP.GUID = "1F62E147-D3D7-41F7-81BC-42DBE880E799";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP.DBCode = "ID_CLASSE";
		// ID_CLASSE is the only primary key column; CreateNRO, the lookups and the check queries
		// all key on it.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "CODCLASSE";
		MDP.Name = "CODCLASSE";
		MDP.UIName = "COD CLASSE";
		MDP.GUID = "5A9859F5-A8F2-47AC-8285-54303BD30C4E";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP.DBCode = "COD_CLASSE";
		MDP.Nullable = false;
		// CODCLASSE is marked as the column that describes a row, and it also begins every event
		// number built by BuildStringNroevento.
		MDP.DescribeRow = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "DESCRCLASSE";
		MDP.Name = "DESCRCLASSE";
		MDP.UIName = "DESCR CLASSE";
		MDP.GUID = "E3C6681B-574E-4C6F-86E1-116C31067A27";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;

		MDP.DBCode = "DESCR_CLASSE";
		MDP.Nullable = false;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "DESCRAMBITO";
		MDP.Name = "DESCRAMBITO";
		MDP.UIName = "DESCR AMBITO";
		MDP.GUID = "2DC5ED09-42C5-4D47-93CB-5B6F084AFF29";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;

		MDP.DBCode = "DESCR_AMBITO";
		MDP.Nullable = false;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "SEQUENZA";
		MDP.Name = "SEQUENZA";
		MDP.UIName = "SEQUENZA";
		MDP.GUID = "914C7A2A-FB4D-449D-98EC-880BD651CAA0";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP.DBCode = "SEQUENZA";
		MDP.Nullable = false;
		// Columns with HasDefault have a matching assignment in InitDefaults, so new objects start
		// with a value in each of them.
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "ATTIVA";
		MDP.Name = "ATTIVA";
		MDP.UIName = "ATTIVA";
		MDP.GUID = "0F095AEC-E0F4-40FD-9012-592A0CFC35AE";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "ATTIVA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDCLASSCOSTO";
		MDP.Name = "IDCLASSECOSTO";
		MDP.UIName = "ID CLASSE COSTO";
		MDP.GUID = "9C411119-411E-4483-B9B0-C984A4AFC1E2";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// Foreign key to the cost class table checked by the query on STT_CLASSI_COSTO; it is
		// nullable and has no default.
		MDP.DBCode = "ID_CLASSE_COSTO";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "CODANNO";
		MDP.Name = "CODANNO";
		MDP.UIName = "COD ANNO";
		MDP.GUID = "A47E7E08-606C-4760-BB69-CC005A230D11";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "COD_ANNO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "COLORE";
		MDP.Name = "COLORE";
		MDP.UIName = "COLORE";
		MDP.GUID = "EECA85EC-0B70-4539-A76F-5D32D3791404";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP.DBCode = "COLORE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "SHOWRIFERMEN";
		MDP.Name = "SHOWRIFERMENTI";
		MDP.UIName = "SHOW RIFERMENTI";
		MDP.GUID = "AB7DB759-4155-4E52-B2E2-5FE5680941F1";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_RIFERMENTI";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "SHOWDATTIP";
		MDP.Name = "SHOWDATTIP";
		MDP.UIName = "SHOW DATTIP";
		MDP.GUID = "A460393C-8B3E-4BAE-9234-7CB371C71679";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_DATTIP";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "SHOWANALISI";
		MDP.Name = "SHOWANALISI";
		MDP.UIName = "SHOW ANALISI";
		MDP.GUID = "CE885CEA-7244-4553-9C9C-F13D8D1CB124";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_ANALISI";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "SHOWPROMEMOR";
		MDP.Name = "SHOWPROMEMORIA";
		MDP.UIName = "SHOW PROMEMORIA";
		MDP.GUID = "47E50647-9642-43AD-BD87-3DE01BEE5EAF";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_PROMEMORIA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "SHOWDISPOSIZ";
		MDP.Name = "SHOWDISPOSIZIONI";
		MDP.UIName = "SHOW DISPOSIZIONI";
		MDP.GUID = "3C37BB09-E1F6-4334-9667-53E97A41BB8C";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_DISPOSIZIONI";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "SHOWCOSTI";
		MDP.Name = "SHOWCOSTI";
		MDP.UIName = "SHOW COSTI";
		MDP.GUID = "E9CAF709-9A18-4EB6-AFB9-70B776454418";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_COSTI";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "SHOWDOCUMENT";
		MDP.Name = "SHOWDOCUMENTI";
		MDP.UIName = "SHOW DOCUMENTI";
		MDP.GUID = "F182DBEA-5D3C-41C1-8AF2-ECE90646F2C5";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_DOCUMENTI";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(17, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "IDTEMPLATE";
		MDP.Name = "IDTEMPLATE";
		MDP.UIName = "ID TEMPLATE";
		MDP.GUID = "87E1F1E7-A164-4808-9875-DCFC6C36B0A7";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// The template columns IDTEMPLATE and TEMPLATE, and the following menu columns up to
		// MENUDESCRIPT, have no Nullable or HasDefault settings, so they may stay empty.
		MDP.DBCode = "ID_TEMPLATE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(18, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "TEMPLATE";
		MDP.Name = "TEMPLATE";
		MDP.UIName = "TEMPLATE";
		MDP.GUID = "E4931EBB-F605-4238-BF97-A1A15DBDAB91";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;

		MDP.DBCode = "TEMPLATE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(19, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "60830249-C9AD-4A93-98D1-EA9A869FC2ED";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(20, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "INDEPEMODULE";
		MDP.Name = "INDEPENDANTMODULE";
		MDP.UIName = "INDEPENDANT MODULE";
		MDP.GUID = "CFFBF1E1-6567-40A5-8EED-24043A9EF1D3";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "INDEPENDANT_MODULE";
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(21, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "ICONINDEX";
		MDP.Name = "ICONINDEX";
		MDP.UIName = "ICON INDEX";
		MDP.GUID = "EBD1809A-5C13-4DA0-8C61-2D458DAF1E98";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP.DBCode = "ICON_INDEX";
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(22, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "MENUGROUP";
		MDP.Name = "MENUGROUP";
		MDP.UIName = "MENU GROUP";
		MDP.GUID = "1A5E5FDF-2901-423F-81D7-7869DDF43772";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP.DBCode = "MENU_GROUP";
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(23, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "MENUDESCRIPT";
		MDP.Name = "MENUDESCRIPTION";
		MDP.UIName = "MENU DESCRIPTION";
		MDP.GUID = "73610076-6E65-4315-AF45-7D23466BD86B";
		MDP.Visible = true;
		MDP.DataType = 12;
		// MENUDESCRIPT allows up to 256 characters, the longest column here; most flag columns are
		// limited to 1.
		MDP.MaxLength = 256;
		MDP.vScale = 0;

		MDP.DBCode = "MENU_DESCRIPTION";
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(24, MDP);
		MDP.Index = 24;
		MDP.ObjTag = "HIDDEN";
		MDP.Name = "HIDDEN";
		MDP.UIName = "HIDDEN";
		MDP.GUID = "5E6715CA-53F7-43C0-BC71-84125E9AA5B6";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "HIDDEN";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(25, MDP);
		MDP.Index = 25;
		MDP.ObjTag = "OPZIONCODICE";
		MDP.Name = "OPZIONICODICE";
		MDP.UIName = "OPZIONI CODICE";
		MDP.GUID = "DBC52A19-C7FE-4B66-840C-54758BFED02F";
		MDP.Visible = true;
		// Domain pairs a label with a stored value: Solo Classe stores N, Ambito stores A,
		// Tipologia stores T. CreateNRO branches on A and T; any other value adds no ambito or
		// tipologia code to the event number.
		MDP.Domain = "\"Solo Classe\",\"N\",\"Ambito\",\"A\",\"Tipologia\",\"T\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "OPZIONI_CODICE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(26, MDP);
		MDP.Index = 26;
		MDP.ObjTag = "IDFOLDER";
		MDP.Name = "IDFOLDER";
		MDP.UIName = "ID FOLDER";
		MDP.GUID = "704B29C0-DA01-4270-A5E6-8BF25559D215";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// IDFOLDER is the only property with a linked document: position 0 ties MenuFolder's
		// IDFOLDER to this class's IDFOLDER, under the same key name that the menu folder check
		// query uses.
		com.progamma.doc.DOMDLinkedDoc DOC = new com.progamma.doc.DOMDLinkedDoc("MenuFolder", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_CLASSI_EVENTO_NGT_MENUFOLDERS");
		DOC.SetLinkedProp(0, MenuFolder.MENUFOLDER_IDFOLDER, CLASSEEVENTO_IDFOLDER);
		MDP.DBCode = "ID_FOLDER";
		MDP.FK = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(27, MDP);
		MDP.Index = 27;
		MDP.ObjTag = "MENUSEQUENZA";
		MDP.Name = "MENUSEQUENZA";
		MDP.UIName = "MENU SEQUENZA";
		MDP.GUID = "C4358F61-3DF3-4CC2-A56B-67A4BFBBCE9D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP.DBCode = "MENU_SEQUENZA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(28, MDP);
		MDP.Index = 28;
		MDP.ObjTag = "OPZIONCOLORE";
		MDP.Name = "OPZIONICOLORE";
		MDP.UIName = "OPZIONI COLORE";
		MDP.GUID = "F4EDEB5E-79B8-4568-AD12-0197578BDC32";
		MDP.Visible = true;
		// Domain pairs Classe with C and Ambito with A; InitDefaults and OnInit both start new
		// objects at C.
		MDP.Domain = "\"Classe\",\"C\",\"Ambito\",\"A\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "OPZIONI_COLORE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(29, MDP);
		MDP.Index = 29;
		MDP.ObjTag = "SHOWISTRUZIO";
		MDP.Name = "SHOWISTRUZIONI";
		MDP.UIName = "SHOW ISTRUZIONI";
		MDP.GUID = "C61B1C4C-DA32-4C4D-9232-CD1652B66861";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_ISTRUZIONI";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(30, MDP);
		MDP.Index = 30;
		MDP.ObjTag = "SHOWDEFINIZI";
		MDP.Name = "SHOWDEFINIZIONE";
		MDP.UIName = "SHOW DEFINIZIONE";
		MDP.GUID = "6659E2A8-25D9-44A0-8E09-CA6C88A9B3D9";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "SHOW_DEFINIZIONE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MDOClasseEvento.SetProp(31, MDP);
		MDP.Index = 31;
		MDP.ObjTag = "LAUNFROMLINK";
		MDP.Name = "LAUNCHFROMLINK";
		MDP.UIName = "LAUNCH FROM LINK";
		MDP.GUID = "3284DD13-420C-4747-9727-EEF1C5562588";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;

		MDP.DBCode = "LAUNCH_FROM_LINK";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// This class defines no collections of its own, so the count is set to 0.
		MDOClasseEvento.SetNumColl(0);

		return MDOClasseEvento;
	}

	/**
	 * GetMD
	 *
	 * @return DOMDObj
	 */
	public DOMDObj GetMD()
	{
		// The shared static metadata is returned after IOTConnector.InitMetadata runs on it with
		// this document's main frame, and that happens on every call.
		DOMDObj md = GetDOMD_ClasseEvento();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * GetMD
	 *
	 * @param ClassName String
	 * @return DOMDObj
	 */
	public DOMDObj GetMD(String ClassName)
	{
		// Metadata for another class by name; on failure the exception is printed to standard
		// error and null is returned, so callers must check for null.
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[ClasseEvento.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * CreateDocument
	 *
	 * @param ClassName String
	 * @return IDDocument
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		// Tries the local MyMDOInit factory first and falls back to the main frame's factory only
		// when that returns null and a main frame is attached. The new document gets this
		// document's main frame and database. Any exception, including one from a document that
		// neither factory produced, is printed and turns into a null result.
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null) {
				if (MainFrm != null)
					d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[ClasseEvento.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	/**
	 * Assigns the starting value of every HasDefault column except SEQUENZA's counterpart fields
	 * left to the base class, then calls the base defaults last so ModuleType can add its own
	 * values.
	 */
	public void InitDefaults()
	{
		setSEQUENZA(new IDVariant(1L));
		setATTIVA(new IDVariant("Y"));
		setCODANNO(new IDVariant("N"));
		// The colour default is the integer 16777215, the same value OnInit uses.
		setCOLORE(new IDVariant(16777215L));
		setSHOWRIFERMEN(new IDVariant("Y"));
		setSHOWDATTIP(new IDVariant("Y"));
		setSHOWANALISI(new IDVariant("Y"));
		setSHOWPROMEMOR(new IDVariant("Y"));
		setSHOWDISPOSIZ(new IDVariant("Y"));
		setSHOWCOSTI(new IDVariant("Y"));
		setSHOWDOCUMENT(new IDVariant("Y"));
		setHIDDEN(new IDVariant("N"));
		setOPZIONCODICE(new IDVariant("N"));
		setMENUSEQUENZA(new IDVariant(1L));
		setOPZIONCOLORE(new IDVariant("C"));
		setSHOWISTRUZIO(new IDVariant("Y"));
		setSHOWDEFINIZI(new IDVariant("Y"));
		setLAUNFROMLINK(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * Sets the default values and then initializes the object from its metadata.
	 *
	 * @exception Exception if the initialization fails
	 */
	public void Init() throws Exception
	{
		// Order matters: defaults are set first, then MDOInit.Init runs on the populated object.
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * SetPropByIndex
	 *
	 * @param Idx int
	 * @param NewValue IDVariant
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Dispatches a numeric index to its typed setter. Indexes outside 1..31 go to ModuleType,
		// so base-class properties can be set through the same entry point.
		if (Idx == CLASSEEVENTO_IDCLASSE)
			setIDCLASSE(NewValue);
		else if (Idx == CLASSEEVENTO_CODCLASSE)
			setCODCLASSE(NewValue);
		else if (Idx == CLASSEEVENTO_DESCRCLASSE)
			setDESCRCLASSE(NewValue);
		else if (Idx == CLASSEEVENTO_DESCRAMBITO)
			setDESCRAMBITO(NewValue);
		else if (Idx == CLASSEEVENTO_SEQUENZA)
			setSEQUENZA(NewValue);
		else if (Idx == CLASSEEVENTO_ATTIVA)
			setATTIVA(NewValue);
		else if (Idx == CLASSEEVENTO_IDCLASSCOSTO)
			setIDCLASSCOSTO(NewValue);
		else if (Idx == CLASSEEVENTO_CODANNO)
			setCODANNO(NewValue);
		else if (Idx == CLASSEEVENTO_COLORE)
			setCOLORE(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWRIFERMEN)
			setSHOWRIFERMEN(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWDATTIP)
			setSHOWDATTIP(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWANALISI)
			setSHOWANALISI(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWPROMEMOR)
			setSHOWPROMEMOR(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWDISPOSIZ)
			setSHOWDISPOSIZ(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWCOSTI)
			setSHOWCOSTI(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWDOCUMENT)
			setSHOWDOCUMENT(NewValue);
		else if (Idx == CLASSEEVENTO_IDTEMPLATE)
			setIDTEMPLATE(NewValue);
		else if (Idx == CLASSEEVENTO_TEMPLATE)
			setTEMPLATE(NewValue);
		else if (Idx == CLASSEEVENTO_IDPARETEMREM)
			setIDPARETEMREM(NewValue);
		else if (Idx == CLASSEEVENTO_INDEPEMODULE)
			setINDEPEMODULE(NewValue);
		else if (Idx == CLASSEEVENTO_ICONINDEX)
			setICONINDEX(NewValue);
		else if (Idx == CLASSEEVENTO_MENUGROUP)
			setMENUGROUP(NewValue);
		else if (Idx == CLASSEEVENTO_MENUDESCRIPT)
			setMENUDESCRIPT(NewValue);
		else if (Idx == CLASSEEVENTO_HIDDEN)
			setHIDDEN(NewValue);
		else if (Idx == CLASSEEVENTO_OPZIONCODICE)
			setOPZIONCODICE(NewValue);
		else if (Idx == CLASSEEVENTO_IDFOLDER)
			setIDFOLDER(NewValue);
		else if (Idx == CLASSEEVENTO_MENUSEQUENZA)
			setMENUSEQUENZA(NewValue);
		else if (Idx == CLASSEEVENTO_OPZIONCOLORE)
			setOPZIONCOLORE(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWISTRUZIO)
			setSHOWISTRUZIO(NewValue);
		else if (Idx == CLASSEEVENTO_SHOWDEFINIZI)
			setSHOWDEFINIZI(NewValue);
		else if (Idx == CLASSEEVENTO_LAUNFROMLINK)
			setLAUNFROMLINK(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * GetOtherPropByIndex
	 *
	 * @param Idx int
	 * @return Object
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		// This class has no extra non-column properties (SetNumOtherProp(0)), so other-property
		// access goes straight to ModuleType, as does the collection lookup below.
		return super.GetOtherPropByIndex(Idx);
	}

	/**
	 * SetOtherPropByIndex
	 *
	 * @param Idx int
	 * @param NewValue Object
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	 * GetCollByIndex
	 *
	 * @param Idx int
	 * @return IDCollection
	 */
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	/**
	 * GetMasterQuery
	 *
	 * @param SqlText String[]
	 * @param MasterTableAlias IDVariant
	 * @param ColAssignment LinkedList
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}

	/**
	 * GetValueSource
	 *
	 * @param SQLStmt IDVariant
	 * @param ColAssignment LinkedList
	 * @param Coll IDCollection
	 * @param DummyDoc IDDocument
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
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

	/**
	 * InternalValidate
	 *
	 * @param Reason int
	 * @param bError IDVariant
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		// Validation is handed to MDOInit with the given reason; bError carries the outcome back
		// to the caller.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * GetDBExpr
	 *
	 * @param PropIdx int
	 * @return String
	 */
	public String GetDBExpr(int PropIdx)
	{
		// Returns an empty string for every property index, so no property gets a computed
		// database expression from this class.
		return "";
	}


	public static ClasseEvento CreateClasseEvento()
	{
		// Shortcut that builds a detached document when ClassName is unset.
		return CreateClasseEvento(null, null);
	}

	public static ClasseEvento CreateClasseEvento(Object mainfrm, Object imdb)
	{
		return CreateClasseEvento(mainfrm, imdb, null);
	}

	/**
	 * With ClassName unset, the object is constructed directly. Otherwise a main frame is required
	 * (mainfrmCF is used when mainfrm is null), and without one the result is null. A name with no
	 * dot is created by the application; for a name like comp.Doc, the component comp creates Doc.
	 * A missing component logs a trace message with the class name and returns null.
	 */
	public static ClasseEvento CreateClasseEvento(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		ClasseEvento newobj = null;
		if (ClassName == null)
			newobj = new ClasseEvento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (ClasseEvento)app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (ClasseEvento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateClasseEvento", "Can't find component " + CompNameSpace + " while handling ClasseEvento class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized so the factory switch is replaced atomically; it affects every later
	 * CreateClasseEvento call in the process.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

	/**
	 * SetPropertyConcept
	 *
	 * @param PropIdx IDVariant
	 * @param Concept IDVariant
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		// Writes into the shared metadata, so the concept applies to all instances. The lock on
		// the property guards only that one field update. PropIdx must be a valid index from 1 to
		// 31.
		DOMDObj MD = GetDOMD_ClasseEvento();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * Show
	 *
	 * @param OpenAs int
	 * @return com.progamma.is.WebForm
	 */
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		// The form name comes from metadata and OnShow may replace it. An empty name means no form
		// is opened and null is returned; otherwise a new form is opened on this document with the
		// requested mode.
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	/**
	 * IsMyInstance
	 *
	 * @param obj Object
	 * @return boolean
	 */
	public static boolean IsMyInstance(Object obj)
	{
		// True for this class and any subclass, such as a replacement named through SetClassName.
		return obj instanceof ClasseEvento;
	}

	public static String GetClassName(boolean FullName)
	{
		// FullName gives the qualified name, ValleRio.ClasseEvento. Otherwise, when
		// Glb.ClassWithPackage reports a package, the package name and its dot are cut off,
		// leaving ClasseEvento.
		return FullName ? ClasseEvento.class.getName() : (Glb.ClassWithPackage(ClasseEvento.class) ? ClasseEvento.class.getName().substring(ClasseEvento.class.getPackage().getName().length() + 1) : ClasseEvento.class.getName());
	}

	/**
	 * AfterSQLQuery
	 *
	 * @param SQLQuery IDVariant
	 * @param Type IDVariant
	 * @param RecordSet IDCachedRowSet
	 * @param Error IDVariant
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Both hooks here only forward to ModuleType; they exist so subclasses can override them.
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	/**
	 * OnGetNamedPropertyDefinition
	 *
	 * @param PropertyName IDVariant
	 * @param PropertyDefinition DOMDProp
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}

	/**
	 * Loads a tipologia by id and returns its code. A failed load is swallowed, so the result is
	 * whatever the object holds after only its id was set.
	 */
	private IDVariant GetTipologia(IDVariant IdTipologia)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			IDVariant v_RESULT = new IDVariant(0, 5);

			// declare variables
			TipologiaEvento E = null;

			// routine body
			E = new TipologiaEvento(MainFrm, IMDB);
			E.setIDTIPOLOGIA(new IDVariant(IdTipologia));
			try {
				E.LoadFromDB();
			} catch (Exception _e1) {
			}
			v_RESULT = E.getCODTIPOLOGIA();
			return v_RESULT;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "GetTipologia", _e);
			return new IDVariant();
			
		}
	}// GetTipologia

	/**
	 * Unlike GetTipologia, a failed load here gives an empty IDVariant instead of the object's
	 * current code.
	 */
	private IDVariant GetAmbitoCode(IDVariant IdAmbito)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
		
			IDVariant v_RESULT = new IDVariant(0, 5);
		
			// declare variables
			AmbitoEvento E = null;
		
			// routine body
			E = new AmbitoEvento(MainFrm, IMDB);
			E.setIDAMBITO(new IDVariant(IdAmbito));
			try {
				E.LoadFromDB();
				v_RESULT = E.getCODAMBITO();
			} catch (Exception _e2) {
				v_RESULT = new IDVariant();
			}
			return v_RESULT;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "GetAmbitoCode", _e);
			return new IDVariant();
	
		}
	}// GetAmbitoCode

	/**
	 * Loads the class with the given id and returns its description. If the load fails, the
	 * initial value created at the start of the method is returned. Other exceptions are logged
	 * through the given main frame, and an empty value is returned.
	 */
	public static IDVariant GetClassDescription(IDVariant IdClasse, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			IDVariant v_RESULT = new IDVariant(0, 5);

			// declare variables
			ClasseEvento v_ECE = null;

			// routine body
			v_ECE = new ClasseEvento(MainFrm, IMDB);
			v_ECE.setIDCLASSE(new IDVariant(IdClasse));
			try {
				v_ECE.LoadFromDB();
				v_RESULT = v_ECE.getDESCRCLASSE();
			} catch (Exception _e1) {
			}
			return v_RESULT;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "GetClassDescription", _e);
			return new IDVariant();

		}
	}// ClasseEvento.GetClassDescription

	/**
	 * Always returns an object unless construction fails: a failed load is swallowed, so the
	 * caller may get a ClasseEvento holding only the requested id.
	 */
	public static ClasseEvento get(IDVariant IdClasse, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
		
	
			// declare variables
			ClasseEvento v_ECE = null;
		// routine body
			v_ECE = new ClasseEvento(MainFrm, IMDB);
			v_ECE.setIDCLASSE(new IDVariant(IdClasse));
			try {
				v_ECE.LoadFromDB();
			} catch (Exception _e1) {
			}
			return v_ECE;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "get", _e);
			return null;
			
		}
	}// ClasseEvento.get

	/**
	 * Builds the event number for this class. Unless mode is "computeOnly",
	 * the counter is also increased and saved. A Year of -1 means the current year.
	 */
	public IDVariant CreateNRO(IDVariant mode, IDVariant IdAmbito, IDVariant IdTipologia, IDVariant Year)
	{
		// Only mode computeOnly skips updating the counter; every other value, including null-like
		// ones, increments and saves it.
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			// declare variables
			IDVariant v_COMPUTEONLY = null;
		
	
			// routine body
			v_COMPUTEONLY = new IDVariant(mode.equals(new IDVariant("computeOnly"), true));
			// A Year of -1 is replaced by the year of today's date before the counter is looked
			// up, so the counter and the number both use the real year.
			if (Year.equals(new IDVariant(-1L), true))
				Year = com.progamma.IDL.Year(com.progamma.IDL.Today());
			ContatoreEvento v_EC = null;
			// The counter is looked up by this class together with ambito, tipologia and year, so
			// each combination numbers its events on its own.
			v_EC = ContatoreEvento.retrieve(this, IdAmbito, IdTipologia, Year, MainFrm, IMDB);
			IDVariant v_CODICEANNO = new IDVariant(0, 5);
			IDVariant v_CODICETIPOLO = new IDVariant(0, 5);
			IDVariant v_CODICEAMBITO = new IDVariant(0, 5);
			IDVariant v_RESNROEVESTR = new IDVariant(0, 5);
			// The year appears in the number only when CODANNO is Y; otherwise the year code stays
			// empty.
			if (getCODANNO().equals(new IDVariant("Y"), true))
				v_CODICEANNO = com.progamma.IDL.ToString(Year);
switch (1) {
			default:
			// At most one of the ambito and tipologia codes is filled, chosen by OPZIONCODICE. An
			// id of 0 skips the lookup and leaves the code empty.
			if (getOPZIONCODICE().equals(new IDVariant("A"))) {
				if (IdAmbito.compareTo(new IDVariant(0L), true) != 0) {
					AmbitoEvento v_AE = null;
					v_AE = AmbitoEvento.GetAmbito(IdAmbito, MainFrm, IMDB);
					v_CODICEAMBITO = v_AE.getCODAMBITO();
				}
			} else if (getOPZIONCODICE().equals(new IDVariant("T"))) {
				if (IdTipologia.compareTo(new IDVariant(0L), true) != 0) {
					TipologiaEvento v_TE = null;
					v_TE = TipologiaEvento.GetTipologia(IdTipologia, MainFrm, IMDB);
					v_CODICETIPOLO = v_TE.getCODTIPOLOGIA();
				}
			} 
			// The year is stored on the counter before increase and SaveToDB, so the saved row
			// carries the year used for the lookup. In compute-only mode the counter is read as it
			// is, which previews the current value without changing it.
			if (v_COMPUTEONLY.booleanValue() == false) {
				v_EC.setANNO(new IDVariant(Year));
				v_EC.increase();
				v_EC.SaveToDB(new IDVariant(0L).intValue());
			} 
			// The counter is read after any increase, so a normal call returns the number of the
			// event just reserved.
			v_RESNROEVESTR = BuildStringNroevento(v_CODICETIPOLO, v_CODICEAMBITO, v_CODICEANNO, v_EC.getCOUNTER());
			return v_RESNROEVESTR;
		} 
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "CreateNRO", _e);
			return new IDVariant();
			
		}
	}// ClasseEvento.CreateNRO

	public IDVariant BuildStringNroevento(IDVariant codiceTipologia, IDVariant codiceAmbito, IDVariant CodiceAnno, IDVariant CurrentCounter)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			// When both codes are non-empty, a trace message is added but building continues, so
			// the number then contains both codes.
			if (codiceTipologia.compareTo(new IDVariant(""), true) != 0 && codiceAmbito.compareTo(new IDVariant(""), true) != 0) {
				MainFrm.DTTObj.Add(new IDVariant("Tipologia and Ambito cannot be both defined!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}
			IDVariant v_RESULTSTRING = null;
			v_RESULTSTRING = new IDVariant("");
			// The result starts with CODCLASSE. SH.Concat then appends each non-empty code with a
			// space argument in the order ambito, tipologia, year. Last come a slash and the
			// counter formatted with the mask 0000. With no codes, the result is the class code, a
			// slash and the formatted counter.
			v_RESULTSTRING = new IDVariant(getCODCLASSE());
			if (codiceAmbito.compareTo(new IDVariant(""), true) != 0) {
				v_RESULTSTRING = SH.Concat(v_RESULTSTRING, codiceAmbito, new IDVariant(" "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			} 
			if (codiceTipologia.compareTo(new IDVariant(""), true) != 0) {
				v_RESULTSTRING = SH.Concat(v_RESULTSTRING, codiceTipologia, new IDVariant(" "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			} 
			if (CodiceAnno.compareTo(new IDVariant(""), true) != 0) {
				v_RESULTSTRING = SH.Concat(v_RESULTSTRING, CodiceAnno, new IDVariant(" "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			} 
			v_RESULTSTRING = com.progamma.IDL.Add(v_RESULTSTRING, new IDVariant("/"));
			v_RESULTSTRING = com.progamma.IDL.Add(v_RESULTSTRING, com.progamma.IDL.Format(CurrentCounter, new IDVariant("0000"), MainFrm));
			return v_RESULTSTRING;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "BuildStringNroevento", _e);
			return new IDVariant();
		}
	}// ClasseEvento.BuildStringNroevento

	/**
	 * Returns an initialised but unsaved class with code, description and ambito description set.
	 * Its id is not set here, so the caller must supply one before saving.
	 */
	public static ClasseEvento create(IDVariant code, IDVariant description, IDVariant descrAmbito, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			
	
			// declare variables
			ClasseEvento v_CE = null;
			
		// routine body
			v_CE = new ClasseEvento(MainFrm, IMDB);
			// Init runs before the caller's values are set, so those values are not overwritten by
			// defaults.
			v_CE.Init();
			v_CE.setCODCLASSE(new IDVariant(code));
			v_CE.setDESCRCLASSE(new IDVariant(description));
			v_CE.setDESCRAMBITO(new IDVariant(descrAmbito));
			return v_CE;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "create", _e);
			return null;
	
		}
	}// ClasseEvento.create

	/**
	 * Returns false for a null user or one whose id is not above 0. Otherwise it is true when the
	 * user has the Pers1 privilege under 14 or an insert role on this class. Any exception is
	 * logged and also gives false.
	 */
	public boolean canUserCreateEvento(Utente user)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0; // declare variables
			IDVariant v_USECANCREEVE = new IDVariant(0, 1);
			// routine body
			if (user != null && user.getIDUTENTE().compareTo(new IDVariant(0L), true) > 0) {
				DevTools.ToBeReviewed(new IDVariant("ExpressLoginLevel and ExpressLoginUser are part of the License keys , so for now we are not considering these variables"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				IDVariant v_USERHASPERS1 = null;
				// The Pers1 check alone decides admin status here; v_USERISADMEVE is a copy of it.
				v_USERHASPERS1 = new IDVariant(user.hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Pers1")));
				IDVariant v_USERISADMEVE = null;
				
				v_USERISADMEVE = new IDVariant(v_USERHASPERS1);
				IDVariant v_USHAINROONCL = null;
				v_USHAINROONCL = new IDVariant(EventoClasseRole.hasInsertRole(user, this, MainFrm, IMDB));
				v_USECANCREEVE = new IDVariant(v_USERISADMEVE.booleanValue() || v_USHAINROONCL.booleanValue());
			}
			return v_USECANCREEVE.booleanValue();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "canUserCreateEvento", _e);
			return false;
	
		}
	}// ClasseEvento.canUserCreateEvento

	public static IDCollection getVisibleClassesBasedOnUserRole(Utente user, IDVariant role, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			
			DevTools.ToBeReviewed(new IDVariant("this method should be unit tested"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
	
			// declare variables
			IDCollection v_AVAICLASEVEN = null;
			v_AVAICLASEVEN = new IDCollection();
			IDVariant v_USEISPERINEV = null;
			// The check here is hasSpecificPrivilegeForKordApp, not the hasSpecificPrivilege used
			// in canUserCreateEvento. A null user makes this call throw, and the method then logs
			// and returns null.
			v_USEISPERINEV = new IDVariant(user.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Pers1")));
			if (v_USEISPERINEV.booleanValue()) {
				// users with the privilege see every visible, active class
				IDCollection v_ALLCLASSES = new IDCollection();
				
				// Users with the privilege get every class whose HIDDEN is N and ATTIVA is Y,
				// sorted by SEQUENZA and then by DESCRCLASSE. The ClasseEvento instance here only
				// acts as the loader and is not returned.
				v_ALLCLASSES.Clear();
				v_ALLCLASSES.ClearSort();
		
				ClasseEvento _doc = new ClasseEvento(MainFrm, IMDB);
				String _sql = "(EVA_CLASSI_EVENTO.HIDDEN = 'N') and (EVA_CLASSI_EVENTO.ATTIVA = 'Y')";
			
				v_ALLCLASSES.SortBy(CLASSEEVENTO_SEQUENZA);
				v_ALLCLASSES.SortBy(CLASSEEVENTO_DESCRCLASSE);
				_doc.LoadCollectionBE(v_ALLCLASSES, false, 0, _sql);
				v_AVAICLASEVEN.AddAll(v_ALLCLASSES, new IDVariant(0L).booleanValue());
				
			} else {
				
				// Without the privilege, the role filter from EventoClasseRole decides the list;
				// role is used only on this path.
				v_AVAICLASEVEN = EventoClasseRole.getClasses(user, role, MainFrm, IMDB);
			}
			return v_AVAICLASEVEN;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "getVisibleClassesBasedOnUserRole", _e);
			return null;
		
		}
}// ClasseEvento.getVisibleClassesBasedOnUserRole

	/**
	 * Always delegates to the role filter with no privilege shortcut, so privileged users get no
	 * extra classes here. Errors are logged and return null.
	 */
	public static IDCollection getClassesBasedOnUserRole(Utente user, IDVariant role, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0; // declare variables
			IDCollection v_RESUCLASEVEN = null;
		
	
			// routine body
			v_RESUCLASEVEN = EventoClasseRole.getClasses(user, role, MainFrm, IMDB);
			return v_RESUCLASEVEN;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "getClassesBasedOnUserRole", _e);
			return null;
	
		}
	}// ClasseEvento.getClassesBasedOnUserRole

	/**
	 * Adds the tab name as a trace message, then maps known tab names to their SHOW flag, where Y
	 * means visible. OpzioniModelli and WorkflowDiagram are always visible. An unknown name keeps
	 * the starting false. The result is stored as -1 for true and 0 for false before conversion.
	 * Exceptions are logged and give false.
	 */
	public boolean shouldTabBeVisible(IDVariant tabName)
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;// declare variables
			IDVariant v_RESULT = new IDVariant(0, 1);
		
	
			// routine body
			MainFrm.DTTObj.Add(tabName.stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
		
switch (1) {
			default:
			if (tabName.equals(new IDVariant("CustomDataSubform"))) {
				v_RESULT = (getSHOWDATTIP().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L));
			} else if (tabName.equals(new IDVariant("RiferimentiSubform"))) {
				v_RESULT = (getSHOWRIFERMEN().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L));
			} else if (tabName.equals(new IDVariant("PromemoriaSubform"))) {
				v_RESULT = (getSHOWPROMEMOR().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L));
			} else if (tabName.equals(new IDVariant("DocComunicazioniSubform"))) {
				v_RESULT = (getSHOWDOCUMENT().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L));
			} else if (tabName.equals(new IDVariant("ModelliDisposizioni"))) {
				v_RESULT = (getSHOWDISPOSIZ().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L));
			} else if (tabName.equals(new IDVariant("ModelliCosti"))) {
				v_RESULT = (getSHOWCOSTI().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L));
			} else if (tabName.equals(new IDVariant("Instructions"))) {
				v_RESULT = (getSHOWISTRUZIO().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L));
			} else if (tabName.equals(new IDVariant("OpzioniModelli"))) {
				v_RESULT = new IDVariant(-1L);
			} else if (tabName.equals(new IDVariant("WorkflowDiagram"))) {
				v_RESULT = new IDVariant(-1L);
			} 
			return v_RESULT.booleanValue();
		} 
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "shouldTabBeVisible", _e);
			return false;
	
		}
	}// ClasseEvento.shouldTabBeVisible

	/**
	 * Fills a new row: the id comes from the EVAN_ID_TABELLA sequence, and the flags are set
	 * again. CODANNO becomes Y here although InitDefaults uses N, so the value depends on which
	 * path ran last. SHOWDATTIP and LAUNFROMLINK are left as they were. Errors are logged and do
	 * not stop the caller.
	 */
	public void OnInit()
	{
		StringBuffer _msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
		
	
			// routine body
			setIDCLASSE(Sequence.getNextSequence(new IDVariant("EVAN_ID_TABELLA"), new IDVariant(-1L), MainFrm, IMDB));
			setSEQUENZA(new IDVariant(1L));
			setATTIVA(new IDVariant("Y"));
			setCODANNO(new IDVariant("Y"));
			setCOLORE(new IDVariant(16777215L));
			setSHOWRIFERMEN(new IDVariant("Y"));
			setSHOWANALISI(new IDVariant("Y"));
			setSHOWPROMEMOR(new IDVariant("Y"));
			setSHOWDISPOSIZ(new IDVariant("Y"));
			setSHOWCOSTI(new IDVariant("Y"));
			setSHOWDOCUMENT(new IDVariant("Y"));
			setHIDDEN(new IDVariant("N"));
			setOPZIONCODICE(new IDVariant("N"));
			setMENUSEQUENZA(new IDVariant(1L));
			setOPZIONCOLORE(new IDVariant("C"));
			setSHOWISTRUZIO(new IDVariant("Y"));
			setSHOWDEFINIZI(new IDVariant("Y"));
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("ClasseEvento", "OnInit", _e);
			
		}
	}// ClasseEvento.OnInit
}

/*
 * Represents one event row of EVA_TESTATA_EVENTO together with its costs, disposizioni, reminders
 * and linked documents, and builds a new event from a template model. Creation runs through the
 * static create method: it fills an EventoCreationInput, attaches it as the object tag 'eci' and
 * calls Init. OnInit then runs prepareInstance, which loads the template, copies defaults, and
 * builds references, disposizioni with checklists and notification recipients, costs, document
 * links, custom data and the spreadsheet. Saving is split into phases: BeforeSave cascades
 * deletions and recomputes the state, and on insert assigns the number and builds the messages.
 * AfterSave then stores those messages and the public info, or on delete may decrease the counter.
 * Property metadata is built once in a static shared object, and every property, other-property
 * and collection index here must agree with it.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;

import java.util.HashMap;
import java.util.LinkedList;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;
import NESToolbox.DevTools;
import NESToolbox.Misc;
import com.progamma.IDArray;
import com.progamma.IDMap;

/**
 * Builds the workflow activities, checklists, notifications and messages for an
 * event, and prepares the event's model, ambito and tipologia.
 */
public class Evento extends
		MainModule
		implements
			IMainModule	
{
    //***internal variables
 // Private Members ------------------------------------------------------------------------ 
    // Main Form e database connector
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database object handed in through the constructor or SetMainFrm. It is replaced
	 * only when SetMainFrm sees a first call or a larger database, and every child document this
	 * class creates receives it together with MainFrm.
	 */
	private IMDBObj IMDB;

	/**
	 * Optional factory override shared by all instances. While it is null, CreateEvento builds a
	 * plain Evento. Once SetClassName stores a name, CreateEvento asks the application, or the
	 * component named by the part before the last dot, to build the document instead.
	 */
	private static String ClassName = null; 
	
	///////////////////////////////////////////////////////////
	// ATTRIBUTES
	////////////////////////////////////////////////////////////
	public static int EVENTO_IDEVENTO =2;
	/**
	 * Attribute indexes start at 2 and are contiguous to 40; the join attributes continue from 41
	 * to 47. The index is the slot in aVars, so renumbering one of them moves the data it reads.
	 */
		// ##########################################################################################################################
		// DB fields index
	public static int EVENTO_NROEVENTO =3;
	public static int EVENTO_IDCLASSE =4;
	public static int EVENTO_IDAMBITO =5;
	public static int EVENTO_IDTIPOLOGIA =6;
	/**
	 * Event state. The metadata domain lists 1, 2, 3, 8 and 9. computeStato writes 1, 3 or 8,
	 * closeEvento writes 9, and isClosed tests for 9.
	 */
	public static int EVENTO_IDSTATOEVENT =7;
	public static int EVENTO_IDDIPAVVIO =8;
	public static int EVENTO_IDUTENTEINS =9;
	public static int EVENTO_IDUTENTERESP =10;
	public static int EVENTO_IDUTENTCHIUS =11;
	public static int EVENTO_DATACHIUSURA =12;
	public static int EVENTO_DATAEVENTO =13;
	public static int EVENTO_DESCREVENTO =14;
	public static int EVENTO_COSTOFISSO =15;
	public static int EVENTO_COSTOTOTALE =16;
	public static int EVENTO_IDTEMPLEVENT =17;
	public static int EVENTO_IDGRAVITA =18;
	public static int EVENTO_DATACREAZION =19;
	public static int EVENTO_PROFID =20;
	public static int EVENTO_DESCRTITOLO =21;
	public static int EVENTO_INSTRUCTIONS =22;
	public static int EVENTO_PREVIONCALEN =23;
	/**
	 * One character from the domain N, L or C. For C, CreateEventoDataFromModello builds a single
	 * workflow disposizione; for the other values it builds one disposizione per template row.
	 * Several getters refuse to work on events that are not C.
	 */
	public static int EVENTO_WORKFLOWTYPE =24;
	public static int EVENTO_DEPRECRIFERI =25;
// Deprecated Properties
	public static int EVENTO_DEPRIDCONCL1 =26;
	public static int EVENTO_DEPRIDCONFO1 =27;
	public static int EVENTO_DEPRECATEDID =28;
	public static int EVENTO_DEPREIDDIPEN =29;
	public static int EVENTO_DEPREIDARTIC =30;
	public static int EVENTO_DEPREQTAARTI =31;
	public static int EVENTO_DEPREIDPROGE =32;
	public static int EVENTO_DEPREIDCITTA =33;
	public static int EVENTO_DEPRECALOTTO =34;
	public static int EVENTO_DEPREIDFUNZI =35;
	public static int EVENTO_DEPRIDCONCLI =36;
	public static int EVENTO_DEPRIDCONFOR =37;
	public static int EVENTO_DEPRCROSCOMP =38;
	public static int EVENTO_DESCREVENTXT =39;
	public static int EVENTO_DESCRIZIOTXT =40;
	
	///////////////////////////////////////////////////////////
	// COLLECTIONS
	////////////////////////////////////////////////////////////
	public static int EVENTO_EVENTICOSTI =1;
	/**
	 * Collection numbers are local to this class. GetCollByIndex adds BASE_COLLS to them, so
	 * DISPOSIZIONI answers to 13, which is also the Index the metadata gives it.
	 */
	public static int EVENTO_DISPOSIZIONI =2;
	public static int EVENTO_PROMEMORIA1 =3;
	public static int EVENTO_EVENTDOCCOLL =4;
	
	///////////////////////////////////////////////////////////
	// JOIN ATTRIBUTES
	////////////////////////////////////////////////////////////
	public static int EVENTO_DESCRCLASSE =41;
	public static int EVENTO_UTENDESCRESP =42;
	public static int EVENTO_DESCRAMBITO =43;
	public static int EVENTO_DESCRTIPOLOG =44;
	/**
	 * Set only when the template marks its responsible as a function.
	 * computeResponsabileWidgetProperties treats any value above zero as a function responsible.
	 */
	public static int EVENTO_IDFUNZIRESPO =45;
	/**
	 * UI flags written by computeResponsabileWidgetProperties, stored as -1 for on and 0 for off,
	 * like the other boolean variants in this class.
	 */
	public static int EVENTO_RESPWIDGVISI =46;
	public static int EVENTO_RESPWIDGREAD =47;
	
	/**
	 * SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, giving 47 slots, the first time its setup
	 * runs.
	 */
	public static int MAX_VARS = 46;
	public static int BASE_VARS = 1;
	/**
	 * Number of collections owned by the base class. This class's collections follow after it,
	 * matching BaseColls in GetDOMD_Evento.
	 */
	public static int BASE_COLLS = 11;
	
    //***cost-related
	public IDCollection EVENTICOSTI = new IDCollection();	
     // Collezione delle disposizioni dell'evento 
	public IDCollection DISPOSIZIONI = new IDCollection();	
	/**
	 * Reminder rows for this event. They are not joined by PK/FK columns like the other
	 * collections. Instead GetValueSource supplies a custom query on DIS_PROMEMORIA, filtered by
	 * ID_ITEM and KORD_APP.
	 */
	public IDCollection PROMEMORIA1 = new IDCollection();	
    //***linked-documents related
	public IDCollection EVENTDOCCOLL = new IDCollection();	
	// Moduli Utility tenuti come membri dati della classe, reinizializzati in SetMainFrm
     // Il record iniziale la tabella di  	creazione dell'evento (EVEN_EVENTI_CREA)
	private EventoCreationInput EVENCREAINPU = null;
		// ##########################################################################################################################
     // il modello di evento
	public ModelloEvento MODELLEVENTO = null;
	/**
	 * Message to the responsible user. BeforeSave builds it only when the event's tipologia has
	 * MESSAGGIO = 'Y', so it can stay null, and AfterSave checks for that.
	 */
	public Messaggio MESSAGRESPON = null;
	/**
	 * Carbon-copy message, built on every insert by CreateMessageForCC. AfterSave saves it without
	 * a null check, so it must exist whenever an inserted event reaches AfterSave.
	 */
	public Messaggio MESSAGGICC = null;
		private ClasseEvento CLASSEEVENTO = null; // cached by getClasseEvento
  /**
   * Starts as an IDVariant built from 0 and 3; it is replaced only through SetOtherPropByIndex
   * index 27.
   */
    //***planned date of the previous activity, used by the linear workflow
	private IDVariant PREVLINEDATE = new IDVariant(0,3);			
	/**
	 * Public status record. createPublicInfo creates and saves it after an insert, and
	 * getEventoPublicInfo returns it when it is set.
	 */
	private EventoPublicInfo EVENPUBLINFO = null;
	/**
	 * Metadata shared by every Evento, built on first use by GetDOMD_Evento.
	 */
	private static DOMDObj MDOEvento;
	
	/**
	 * Each accessor pair reads or writes the aVars slot named by its constant, so two constants
	 * with the same value would make two properties share data.
	 */
	public IDVariant getIDEVENTO()	{ return GetPropDirect(EVENTO_IDEVENTO); }
	public void setIDEVENTO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDEVENTO, NewValue, false); }

	public IDVariant getNROEVENTO()	{ return GetPropDirect(EVENTO_NROEVENTO); }
	public void setNROEVENTO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_NROEVENTO, NewValue, false); }

	public IDVariant getIDCLASSE()	{ return GetPropDirect(EVENTO_IDCLASSE); }
	public void setIDCLASSE(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDCLASSE, NewValue, false); }

	public IDVariant getIDAMBITO()	{ return GetPropDirect(EVENTO_IDAMBITO); }
	public void setIDAMBITO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDAMBITO, NewValue, false); }

	public IDVariant getIDTIPOLOGIA()	{ return GetPropDirect(EVENTO_IDTIPOLOGIA); }
	public void setIDTIPOLOGIA(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDTIPOLOGIA, NewValue, false); }

	public IDVariant getIDSTATOEVENT()	{ return GetPropDirect(EVENTO_IDSTATOEVENT); }
	public void setIDSTATOEVENT(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDSTATOEVENT, NewValue, false); }

	public IDVariant getIDDIPAVVIO()	{ return GetPropDirect(EVENTO_IDDIPAVVIO); }
	public void setIDDIPAVVIO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDDIPAVVIO, NewValue, false); }

	public IDVariant getIDUTENTEINS()	{ return GetPropDirect(EVENTO_IDUTENTEINS); }
	public void setIDUTENTEINS(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDUTENTEINS, NewValue, false); }

	public IDVariant getIDUTENTERESP()	{ return GetPropDirect(EVENTO_IDUTENTERESP); }
	public void setIDUTENTERESP(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDUTENTERESP, NewValue, false); }

	public IDVariant getIDUTENTCHIUS()	{ return GetPropDirect(EVENTO_IDUTENTCHIUS); }
	public void setIDUTENTCHIUS(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDUTENTCHIUS, NewValue, false); }

	public IDVariant getDATACHIUSURA()	{ return GetPropDirect(EVENTO_DATACHIUSURA); }
	public void setDATACHIUSURA(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DATACHIUSURA, NewValue, false); }

	public IDVariant getDATAEVENTO()	{ return GetPropDirect(EVENTO_DATAEVENTO); }
	public void setDATAEVENTO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DATAEVENTO, NewValue, false); }

	public IDVariant getDESCREVENTO()	{ return GetPropDirect(EVENTO_DESCREVENTO); }
	public void setDESCREVENTO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DESCREVENTO, NewValue, false); }

	public IDVariant getCOSTOFISSO()	{ return GetPropDirect(EVENTO_COSTOFISSO); }
	public void setCOSTOFISSO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_COSTOFISSO, NewValue, false); }

	public IDVariant getCOSTOTOTALE()	{ return GetPropDirect(EVENTO_COSTOTOTALE); }
	public void setCOSTOTOTALE(IDVariant NewValue)	{ ChangePropDirect(EVENTO_COSTOTOTALE, NewValue, false); }

	public IDVariant getIDTEMPLEVENT()	{ return GetPropDirect(EVENTO_IDTEMPLEVENT); }
	public void setIDTEMPLEVENT(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDTEMPLEVENT, NewValue, false); }

	public IDVariant getIDGRAVITA()	{ return GetPropDirect(EVENTO_IDGRAVITA); }
	public void setIDGRAVITA(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDGRAVITA, NewValue, false); }

	public IDVariant getDATACREAZION()	{ return GetPropDirect(EVENTO_DATACREAZION); }
	public void setDATACREAZION(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DATACREAZION, NewValue, false); }

	public IDVariant getPROFID()	{ return GetPropDirect(EVENTO_PROFID); }
	public void setPROFID(IDVariant NewValue)	{ ChangePropDirect(EVENTO_PROFID, NewValue, false); }

	public IDVariant getDESCRTITOLO()	{ return GetPropDirect(EVENTO_DESCRTITOLO); }
	public void setDESCRTITOLO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DESCRTITOLO, NewValue, false); }

	public IDVariant getINSTRUCTIONS()	{ return GetPropDirect(EVENTO_INSTRUCTIONS); }
	public void setINSTRUCTIONS(IDVariant NewValue)	{ ChangePropDirect(EVENTO_INSTRUCTIONS, NewValue, false); }

	public IDVariant getPREVIONCALEN()	{ return GetPropDirect(EVENTO_PREVIONCALEN); }
	public void setPREVIONCALEN(IDVariant NewValue)	{ ChangePropDirect(EVENTO_PREVIONCALEN, NewValue, false); }

	public IDVariant getWORKFLOWTYPE()	{ return GetPropDirect(EVENTO_WORKFLOWTYPE); }
	public void setWORKFLOWTYPE(IDVariant NewValue)	{ ChangePropDirect(EVENTO_WORKFLOWTYPE, NewValue, false); }

	public IDVariant getDEPRECRIFERI()	{ return GetPropDirect(EVENTO_DEPRECRIFERI); }
	public void setDEPRECRIFERI(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPRECRIFERI, NewValue, false); }

	public IDVariant getDEPRIDCONCL1()	{ return GetPropDirect(EVENTO_DEPRIDCONCL1); }
	public void setDEPRIDCONCL1(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPRIDCONCL1, NewValue, false); }

	public IDVariant getDEPRIDCONFO1()	{ return GetPropDirect(EVENTO_DEPRIDCONFO1); }
	public void setDEPRIDCONFO1(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPRIDCONFO1, NewValue, false); }

	public IDVariant getDEPRECATEDID()	{ return GetPropDirect(EVENTO_DEPRECATEDID); }
	public void setDEPRECATEDID(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPRECATEDID, NewValue, false); }

	public IDVariant getDEPREIDDIPEN()	{ return GetPropDirect(EVENTO_DEPREIDDIPEN); }
	public void setDEPREIDDIPEN(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPREIDDIPEN, NewValue, false); }

	public IDVariant getDEPREIDARTIC()	{ return GetPropDirect(EVENTO_DEPREIDARTIC); }
	public void setDEPREIDARTIC(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPREIDARTIC, NewValue, false); }

	public IDVariant getDEPREQTAARTI()	{ return GetPropDirect(EVENTO_DEPREQTAARTI); }
	public void setDEPREQTAARTI(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPREQTAARTI, NewValue, false); }

	public IDVariant getDEPREIDPROGE()	{ return GetPropDirect(EVENTO_DEPREIDPROGE); }
	public void setDEPREIDPROGE(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPREIDPROGE, NewValue, false); }

	public IDVariant getDEPREIDCITTA()	{ return GetPropDirect(EVENTO_DEPREIDCITTA); }
	public void setDEPREIDCITTA(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPREIDCITTA, NewValue, false); }

	public IDVariant getDEPRECALOTTO()	{ return GetPropDirect(EVENTO_DEPRECALOTTO); }
	public void setDEPRECALOTTO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPRECALOTTO, NewValue, false); }

	public IDVariant getDEPREIDFUNZI()	{ return GetPropDirect(EVENTO_DEPREIDFUNZI); }
	public void setDEPREIDFUNZI(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPREIDFUNZI, NewValue, false); }

	public IDVariant getDEPRIDCONCLI()	{ return GetPropDirect(EVENTO_DEPRIDCONCLI); }
	public void setDEPRIDCONCLI(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPRIDCONCLI, NewValue, false); }

	public IDVariant getDEPRIDCONFOR()	{ return GetPropDirect(EVENTO_DEPRIDCONFOR); }
	public void setDEPRIDCONFOR(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPRIDCONFOR, NewValue, false); }

	public IDVariant getDEPRCROSCOMP()	{ return GetPropDirect(EVENTO_DEPRCROSCOMP); }
	public void setDEPRCROSCOMP(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DEPRCROSCOMP, NewValue, false); }

	public IDVariant getDESCREVENTXT()	{ return GetPropDirect(EVENTO_DESCREVENTXT); }
	public void setDESCREVENTXT(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DESCREVENTXT, NewValue, false); }

	public IDVariant getDESCRIZIOTXT()	{ return GetPropDirect(EVENTO_DESCRIZIOTXT); }
	public void setDESCRIZIOTXT(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DESCRIZIOTXT, NewValue, false); }

	public IDVariant getDESCRCLASSE()	{ return GetPropDirect(EVENTO_DESCRCLASSE); }
	public void setDESCRCLASSE(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DESCRCLASSE, NewValue, false); }

	public IDVariant getUTENDESCRESP()	{ return GetPropDirect(EVENTO_UTENDESCRESP); }
	public void setUTENDESCRESP(IDVariant NewValue)	{ ChangePropDirect(EVENTO_UTENDESCRESP, NewValue, false); }

	public IDVariant getDESCRAMBITO()	{ return GetPropDirect(EVENTO_DESCRAMBITO); }
	public void setDESCRAMBITO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DESCRAMBITO, NewValue, false); }

	public IDVariant getDESCRTIPOLOG()	{ return GetPropDirect(EVENTO_DESCRTIPOLOG); }
	public void setDESCRTIPOLOG(IDVariant NewValue)	{ ChangePropDirect(EVENTO_DESCRTIPOLOG, NewValue, false); }

	public IDVariant getIDFUNZIRESPO()	{ return GetPropDirect(EVENTO_IDFUNZIRESPO); }
	public void setIDFUNZIRESPO(IDVariant NewValue)	{ ChangePropDirect(EVENTO_IDFUNZIRESPO, NewValue, false); }

	public IDVariant getRESPWIDGVISI()	{ return GetPropDirect(EVENTO_RESPWIDGVISI); }
	public void setRESPWIDGVISI(IDVariant NewValue)	{ ChangePropDirect(EVENTO_RESPWIDGVISI, NewValue, false); }

	public IDVariant getRESPWIDGREAD()	{ return GetPropDirect(EVENTO_RESPWIDGREAD); }
	public void setRESPWIDGREAD(IDVariant NewValue)	{ ChangePropDirect(EVENTO_RESPWIDGREAD, NewValue, false); }

	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	
	public Evento()
	{
		super();
	}
	
	/**
	 * Wires the document to a frame and database only when a frame is given. With null, aVars
	 * stays unallocated until a later SetMainFrm call.
	 */
	public Evento(MyWebEntryPoint w, IMDBObj imdb)
	{
		super();
		if(w != null)
			SetMainFrm(w,imdb);
	}
	
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged;
		
		// Example: with a held imdb of DBSize 10, a new one of 12 counts as a change. A new one of
		// 10 or 8, or a null argument, does not.
		if(imdb != null && (this.IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()))
			IMDBChanged = true;
		else
			IMDBChanged = false;
		if(MainFrm == null || IMDBChanged)		
		{
			//SetMainFrm può essere chiamata più volte con la stessa imdb: le inizializzazioni
			//		si fanno solo alla prima chiamata o quando la imdb cresce
			IMDB = (IMDBObj)imdb;
			
			// MainFrm is set only once. Later calls keep the first frame even when the database
			// changes.
			if(MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			
			// aVars allocation and metadata initialization happen once per instance, so a later
			// reinitialization keeps the property values already stored.
			if(this.aVars == null)
			{
				this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
		
			// Both helpers are replaced by fresh objects each time this block runs, which drops
			// any creation input or loaded template they held before.
			EVENCREAINPU = new EventoCreationInput(MainFrm, IMDB);
			MODELLEVENTO = new ModelloEvento(MainFrm, IMDB);
			//Inizializzo subito le COLLEZIONI con la finestra e la imdb correnti
			DOMDObj MD = GetMD();
			IDCollection c;
			// Every collection gets the current frame and database before the base class runs its
			// own SetMainFrm below.
			for(int i=1; i<=MD.GetNumColl(); i++)
			{
				c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			EVENCREAINPU.SetMainFrm(MainFrm,IMDB);
			MODELLEVENTO.SetMainFrm(MainFrm,IMDB);
			super.SetMainFrm(mainfrm, imdb);
			
		}
	}

	@Override
	public Object GetMainFrm()
	{
		return MainFrm;
	}

	@Override
	public IDDocHelper GetDocHelper()
	{
		// Returns null without a frame, like the other frame-backed getters that follow.
		if(MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	@Override
	public Object GetIMDB()
	{
		return IMDB;
	}

	@Override
	public void RefreshUI()
	{
		if(MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	@Override
	public LinkedList GetModifiedList()
	{
		if(MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	@Override
	public HashMap GetSchemaCache()
	{
		if(MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	} 

	@Override
	public IDConnection GetDBObj(boolean Open)
	{
		try 
		{
			// Open selects DBO() rather than GetDB(). A missing frame, or any error from either
			// call, drops into the catch and uses the base connection.
			if(Open)
				return MainFrm.QualibusDBObject.DBO();
			else
				return MainFrm.QualibusDBObject.GetDB();
			
		} catch (Exception e) 
		{
			// Without a usable main frame fall back to the base connection
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Builds the metadata lazily under the class lock and returns the cached object afterwards.
	 * Every instance and SetPropertyConcept share this object, so a change made to it is seen
	 * everywhere.
	 */
	public static synchronized DOMDObj GetDOMD_Evento()
	{
		if (MDOEvento != null) { return MDOEvento; }

		MDOEvento = new DOMDObj();

		MDOEvento.ObjTag = "Evento";
		MDOEvento.ObjGUID = "1CE2D225-A20A-4F17-819B-F332F0B70D0F";
		MDOEvento.UIName = "Evento";

		MDOEvento.Services = 0;

		// The base counts tie this class's numbering to the base class. Other properties here use
		// Index 18 to 28, after 17, and collections use 12 to 15, after 11.
		MDOEvento.BaseProps  = 1;
		MDOEvento.BaseOtherProps = 17;
		MDOEvento.BaseColls  = 11;
		try 
		{
			// If the base metadata cannot be read, the exception is ignored and BaseMD stays
			// unset.
			MDOEvento.BaseMD = MyMDOInit.GetMetaData("MainModule");
		}
		catch(Exception ex) { }

		MDOEvento.DBCode = "EVA_TESTATA_EVENTO";
		MDOEvento.DBSchema = "QualibusUnitTests..";
		MDOEvento.SequenceCode = "EVA_TESTATA_EVENTO_$F";
		MDOEvento.DBType = 256;

		// Placeholders such as ~~IDEVENTO~~ use the property Name, not its ObjTag. Later queries
		// write IDUTENTECHIUS and IDTEMPLATEEVENTO, whose ObjTags are IDUTENTCHIUS and
		// IDTEMPLEVENT. The last argument groups the entries: 1 for this primary-key check, 3 for
		// lookups into tables this row points at, and 4 for tables that store ID_EVENTO.
		MDOEvento.AddQuery(
			"57F0515D-FCF7-47B2-80B9-FA8377877563",
			"Eventi_PK",
			"select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~",
			"~~!IDEVENTO~~=~~IDEVENTO~~",1
		);

		MDOEvento.AddQuery(
			"C71BF7F3-83CA-42BE-9638-4ABEC816B679",
			"Eventi_CIT_ANAGRAFICA_ID_CITTADINI",
			"select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~DEPRECATEDIDCITTADINI~~",
			"CIT ANAGRAFICA\u00a7~~!DEPRECATEDIDCITTADINI~~=~~DEPRECATEDIDCITTADINI~~",3
		);

		MDOEvento.AddQuery(
			"43A67C8E-1268-4C99-9F4E-637EFF83D6BA",
			"Eventi_FK_EVA_TESTATA_EVENTO_ID_FUNZIONE",
			"select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~DEPRECATEDIDFUNZIONE~~",
			"Funzione\u00a7~~!DEPRECATEDIDFUNZIONE~~=~~DEPRECATEDIDFUNZIONE~~",3
		);

		MDOEvento.AddQuery(
			"CAE435B5-BFE5-43DE-AFDE-E0AE02792661",
			"Eventi_FK_EVA_TESTATA_EVENTO_PROF_ID",
			"select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~",
			"PRO CUSTOMERS\u00a7~~!PROFID~~=~~PROFID~~",3
		);

		MDOEvento.AddQuery(
			"7B997D0F-4026-4F99-AFBE-A1FC17B77D95",
			"Eventi_FK_EVA_TESTATA_EVENTO01",
			"select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~",
			"Evaclassievento\u00a7~~!IDCLASSE~~=~~IDCLASSE~~",3
		);

		MDOEvento.AddQuery(
			"65469BE3-B8C2-4EE8-9DC7-1A853D7E1F0E",
			"Eventi_FK_EVA_TESTATA_EVENTO02",
			"select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~",
			"EVA AMBITI EVENTO\u00a7~~!IDAMBITO~~=~~IDAMBITO~~",3
		);

		MDOEvento.AddQuery(
			"8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8",
			"Eventi_FK_EVA_TESTATA_EVENTO03",
			"select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPAVVIO~~",
			"Employee\u00a7~~!IDDIPAVVIO~~=~~IDDIPAVVIO~~",3
		);

		MDOEvento.AddQuery(
			"07AA7FA1-D636-4155-9F35-7FC4A7A66CAA",
			"Eventi_FK_EVA_TESTATA_EVENTO04",
			"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~",
			"Utente\u00a7~~!IDUTENTEINS~~=~~IDUTENTEINS~~",3
		);

		MDOEvento.AddQuery(
			"CCE96FAA-D22A-42A7-A648-433AFC89980E",
			"Eventi_FK_EVA_TESTATA_EVENTO05",
			"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESP~~",
			"Utente\u00a7~~!IDUTENTERESP~~=~~IDUTENTERESP~~",3
		);

		MDOEvento.AddQuery(
			"87E9EE2A-8AAC-41D5-99E9-E4C14C9AB50F",
			"Eventi_FK_EVA_TESTATA_EVENTO06",
			"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUS~~",
			"Utente\u00a7~~!IDUTENTECHIUS~~=~~IDUTENTECHIUS~~",3
		);

		MDOEvento.AddQuery(
			"579D73BA-DB44-412E-91DC-038E95611555",
			"Eventi_FK_EVA_TESTATA_EVENTO07",
			"select 1 from GCF_ANAGRAFICA where ID_CONTO=~~DEPRECATEDIDCONTOCLIENTE~~",
			"GCF ANAGRAFICA\u00a7~~!DEPRECATEDIDCONTOCLIENTE~~=~~DEPRECATEDIDCONTOCLIENTE~~",3
		);

		MDOEvento.AddQuery(
			"DC01C4EA-1B2F-4940-8897-07BBB74DD2B1",
			"Eventi_FK_EVA_TESTATA_EVENTO08",
			"select 1 from GCF_ANAGRAFICA where ID_CONTO=~~DEPRECATEDIDCONTOFORNITORE~~",
			"GCF ANAGRAFICA\u00a7~~!DEPRECATEDIDCONTOFORNITORE~~=~~DEPRECATEDIDCONTOFORNITORE~~",3
		);

		MDOEvento.AddQuery(
			"F938400A-3B49-4E1D-94BA-8797CEE03B0E",
			"Eventi_FK_EVA_TESTATA_EVENTO09",
			"select 1 from EVA_STATI_EVENTO where ID_STATO_EVENTO=~~IDSTATOEVENTO~~",
			"EVA STATI EVENTO\u00a7~~!IDSTATOEVENTO~~=~~IDSTATOEVENTO~~",3
		);

		MDOEvento.AddQuery(
			"AD68B90A-2AB2-48AF-8CD7-B90AFB111483",
			"Eventi_FK_EVA_TESTATA_EVENTO10",
			"select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~DEPRECATEDIDDIPENDENTE~~",
			"Employee\u00a7~~!DEPRECATEDIDDIPENDENTE~~=~~DEPRECATEDIDDIPENDENTE~~",3
		);

		MDOEvento.AddQuery(
			"2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6",
			"Eventi_FK_EVA_TESTATA_EVENTO11",
			"select 1 from CES_ANAGRAFICA where ID_CESPITE=~~DEPRECATEDID~~",
			"Cespite\u00a7~~!DEPRECATEDID~~=~~DEPRECATEDID~~",3
		);

		MDOEvento.AddQuery(
			"EEAFA2B8-A7E2-4255-B2D1-AC1EF1D84308",
			"Eventi_FK_EVA_TESTATA_EVENTO12",
			"select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~",
			"EVA TIPOLOGIE EVENTO\u00a7~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~",3
		);

		MDOEvento.AddQuery(
			"A4030CF0-5335-4F82-95CA-0B0C3084945E",
			"Eventi_FK_EVA_TESTATA_EVENTO13",
			"select 1 from PRG_PROGETTI where ID_PROGETTO=~~DEPRECATEDIDPROGETTO~~",
			"Progetto\u00a7~~!DEPRECATEDIDPROGETTO~~=~~DEPRECATEDIDPROGETTO~~",3
		);

		MDOEvento.AddQuery(
			"4B928153-8C25-411D-A439-F94DB144D60D",
			"Eventi_FK_EVA_TESTATA_EVENTO14",
			"select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~DEPRECATEDIDARTICOLO~~",
			"ART ANAGRAFICA\u00a7~~!DEPRECATEDIDARTICOLO~~=~~DEPRECATEDIDARTICOLO~~",3
		);

		MDOEvento.AddQuery(
			"AFBC8355-941B-4808-A34B-568A068BCB8A",
			"Eventi_FK_EVA_TESTATA_EVENTO15",
			"select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~",
			"Evento Esito\u00a7~~!IDGRAVITA~~=~~IDGRAVITA~~",3
		);

		MDOEvento.AddQuery(
			"B263B6C2-C649-4406-8AB8-022F9E2EA1BC",
			"Eventi_FK_EVA_TESTATA_EVENTO17",
			"select 1 from GCF_CONTATTI where ID_CONTATTO=~~DEPRECATEDIDCONTATTOCLIENTE~~",
			"GCF CONTATTI\u00a7~~!DEPRECATEDIDCONTATTOCLIENTE~~=~~DEPRECATEDIDCONTATTOCLIENTE~~",3
		);

		MDOEvento.AddQuery(
			"7B14E1F6-3D8D-4F6C-B0C0-6F5AF24EC946",
			"Eventi_FK_EVA_TESTATA_EVENTO18",
			"select 1 from GCF_CONTATTI where ID_CONTATTO=~~DEPRECATEDIDCONTATTOFORNITORE~~",
			"GCF CONTATTI\u00a7~~!DEPRECATEDIDCONTATTOFORNITORE~~=~~DEPRECATEDIDCONTATTOFORNITORE~~",3
		);

		MDOEvento.AddQuery(
			"184A3606-9FD1-4013-91CD-DAB29D0ADE59",
			"Eventi_FK_ID_TEMPLATE_EVENTO",
			"select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~",
			"Modello Evento\u00a7~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3
		);

		MDOEvento.AddQuery(
			"0215208B-7DA1-4D6D-9FF6-B73C83DA1036",
			"ModuleDocuments_FK_DOC_ALTRI_FILE02",
			"select 1 from DOC_ALTRI_FILE where ID_EVENTO=~~IDEVENTO~~",
			"Module Document\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		MDOEvento.AddQuery(
			"C333DDD5-40E8-47BA-A35E-25D22C9289A8",
			"Disposizioni_FK_EVA_ATTIVITA03",
			"select 1 from EVA_ATTIVITA where ID_EVENTO=~~IDEVENTO~~",
			"Disposizione\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		MDOEvento.AddQuery(
			"73EE4C3A-16E3-470E-9E5A-8E3F9301319B",
			"EventiCosti_FK_EVA_COSTI02",
			"select 1 from EVA_COSTI where ID_EVENTO=~~IDEVENTO~~",
			"Eventi Costo\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		MDOEvento.AddQuery(
			"A64A2C5E-E00C-4475-9EA0-22AC7E9D615E",
			"EventiDocCollegati_FK_EVA_DOCUMENTI_ID_EVENTO",
			"select 1 from EVA_DOCUMENTI where ID_EVENTO=~~IDEVENTO~~",
			"Eventi Doc Collegato\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		MDOEvento.AddQuery(
			"BFDF4DBA-1F91-4C6B-988B-71C9CABCE667",
			"EventoDomande_FK_EVA_DOMANDE_EVENTO01",
			"select 1 from EVA_DOMANDE_EVENTO where ID_EVENTO=~~IDEVENTO~~",
			"Evento Domando\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		MDOEvento.AddQuery(
			"E04954F4-B05A-4B2C-9608-9B93B1B3B5A4",
			"EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_TESTATA_EVENTO",
			"select 1 from dbo.EVA_PUBLIC_INFO where ID_EVENTO=~~IDEVENTO~~",
			"Evento Public Info\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		MDOEvento.AddQuery(
			"F9ABE8DC-F971-42C4-927B-7F6E35F094DE",
			"EVARIGHEEVENTO_FK_EVA_RIGHE_EVENTO02",
			"select 1 from EVA_RIGHE_EVENTO where ID_EVENTO=~~IDEVENTO~~",
			"EVA RIGHE EVENTO\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		MDOEvento.AddQuery(
			"74657A39-A1DB-469C-86AB-9382B445C3B6",
			"WKFFLOW_FK_WKF_FLOW_EVA_TESTATA_EVENTO",
			"select 1 from WKF_FLOW where ID_EVENTO=~~IDEVENTO~~",
			"WKF FLOW\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		MDOEvento.AddQuery(
			"A76D9D9E-04EA-4DF8-9ABC-2EEBFDFDC594",
			"WKFSTEPS_FK_WKF_STEPS_EVA_TESTATA_EVENTO",
			"select 1 from WKF_STEPS where ID_EVENTO=~~IDEVENTO~~",
			"WKF STEPS\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",4
		);

		// The 46 property slots are filled through SetProp 1 to 46, each with an Index one higher
		// than its slot. The 11 other properties are filled through SetOtherProp 1 to 11, with
		// Index 18 to 28.
		MDOEvento.SetNumProp(46);
		MDOEvento.SetNumOtherProp(11);
		DOMDProp MDP = new DOMDProp();

		MDOEvento.SetProp(1, MDP);
		MDP.Index			= 2;
		MDP.ObjTag			= "IDEVENTO";
		MDP.Name			= "IDEVENTO";
		MDP.UIName			= "Evento";
		MDP.GUID			= "5F899055-5BB8-4F66-A4A8-CB7C3B94D8CE";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;
		MDP.DBCode			= "ID_EVENTO";
		MDP.PK 				= true;
		MDP.Nullable		= false;

		MDP = new DOMDProp();
		MDOEvento.SetProp(2, MDP);
		MDP.Index			= 3;
		MDP.ObjTag			= "NROEVENTO";
		MDP.Name			= "NROEVENTO";
		MDP.UIName			= "Rif.";
		MDP.GUID			= "ECE64880-0462-4F5C-A74A-FD87AA235D22";
		MDP.Visible			= true;
		MDP.DataType		= 5;
		MDP.MaxLength		= 32;
		MDP.vScale			= 0;
		MDP.DBCode			= "NRO_EVENTO";
		MDP.DescribeRow		= true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(3, MDP);
		MDP.Index			= 4;
		MDP.ObjTag			= "IDCLASSE";
		MDP.Name			= "IDCLASSE";
		MDP.UIName			= "ID CLASSE";
		MDP.GUID			= "B167B3BA-E80F-480E-A82B-9C253F2069C8";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		// Links IDCLASSE to the ClasseEvento key. The same pattern below ties each foreign-key
		// column to its parent document, and the link names match the FK query names above.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("ClasseEvento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO01");
		DOC.SetLinkedProp(0,ClasseEvento.CLASSEEVENTO_IDCLASSE, Evento.EVENTO_IDCLASSE);

		MDP.DBCode			= "ID_CLASSE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOEvento.SetProp(4, MDP);
		MDP.Index			= 5;
		MDP.ObjTag			= "IDAMBITO";
		MDP.Name			= "IDAMBITO";
		MDP.UIName			= "Ambito";
		MDP.GUID			= "392BE3E2-2CE3-4F9A-BE30-8618B03DEEB1";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("AmbitoEvento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO02");
		DOC.SetLinkedProp(0,AmbitoEvento.AMBITOEVENTO_IDAMBITO, Evento.EVENTO_IDAMBITO);

		MDP.DBCode			= "ID_AMBITO";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOEvento.SetProp(5, MDP);
		MDP.Index			= 6;
		MDP.ObjTag			= "IDTIPOLOGIA";
		MDP.Name			= "IDTIPOLOGIA";
		MDP.UIName			= "Tipologia";
		MDP.GUID			= "B4E4DEB0-36F9-4334-A63D-269FA34E7549";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("TipologiaEvento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO12");
		DOC.SetLinkedProp(0,TipologiaEvento.TIPOLOEVENTO_IDTIPOLOGIA, Evento.EVENTO_IDTIPOLOGIA);

		MDP.DBCode			= "ID_TIPOLOGIA";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOEvento.SetProp(6, MDP);
		MDP.Index			= 7;
		MDP.ObjTag			= "IDSTATOEVENT";
		MDP.Name			= "IDSTATOEVENTO";
		MDP.UIName			= "ID STATO EVENTO";
		MDP.GUID			= "CE1127AE-DCCA-47FF-8344-E8F1FF2F1E97";
		MDP.Visible			= true;
		// The domain is a list of label and value pairs, here five states with values from 1 to 9.
		MDP.Domain			= "\"Immesso\",\"1\",\"In analisi\",\"2\",\"In attuazione\",\"3\",\"Attuato\",\"8\",\"Chiuso\",\"9\"";
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;
		MDP.DBCode			= "ID_STATO_EVENTO";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOEvento.SetProp(7, MDP);
		MDP.Index			= 8;
		MDP.ObjTag			= "IDDIPAVVIO";
		MDP.Name			= "IDDIPAVVIO";
		MDP.UIName			= "ID DIP AVVIO";
		MDP.GUID			= "861C3106-5357-45F1-8F5A-61CC9D667747";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO03");
		DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, Evento.EVENTO_IDDIPAVVIO);

		MDP.DBCode			= "ID_DIP_AVVIO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(8, MDP);
		MDP.Index			= 9;
		MDP.ObjTag			= "IDUTENTEINS";
		MDP.Name			= "IDUTENTEINS";
		MDP.UIName			= "Id Utente INS";
		MDP.GUID			= "CD1E4CBF-B00A-4A57-ADA4-941DC291B613";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO04");
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE, Evento.EVENTO_IDUTENTEINS);

		MDP.DBCode			= "ID_UTENTE_INS";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(9, MDP);
		MDP.Index			= 10;
		MDP.ObjTag			= "IDUTENTERESP";
		MDP.Name			= "IDUTENTERESP";
		MDP.UIName			= "Id Utente RESP";
		MDP.GUID			= "3EC66BC3-B5B0-4BF4-A6BC-530D861B5A04";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO05");
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE, Evento.EVENTO_IDUTENTERESP);

		MDP.DBCode			= "ID_UTENTE_RESP";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(10, MDP);
		MDP.Index			= 11;
		MDP.ObjTag			= "IDUTENTCHIUS";
		MDP.Name			= "IDUTENTECHIUS";
		MDP.UIName			= "Id Utente CHIUS";
		MDP.GUID			= "0F49131C-66DC-402A-B195-D99CCA9E540E";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO06");
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE, Evento.EVENTO_IDUTENTCHIUS);

		MDP.DBCode			= "ID_UTENTE_CHIUS";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(11, MDP);
		MDP.Index			= 12;
		MDP.ObjTag			= "DATACHIUSURA";
		MDP.Name			= "DATACHIUSURA";
		MDP.UIName			= "DATA CHIUSURA";
		MDP.GUID			= "A47D968E-BE85-48B9-87EE-274A20F8A8D3";
		MDP.Visible			= true;
		MDP.DataType		= 8;
		MDP.MaxLength		= 14;
		MDP.vScale			= 0;
		MDP.DBCode			= "DATA_CHIUSURA";

		MDP = new DOMDProp();
		MDOEvento.SetProp(12, MDP);
		MDP.Index			= 13;
		MDP.ObjTag			= "DATAEVENTO";
		MDP.Name			= "DATAEVENTO";
		MDP.UIName			= "DATA EVENTO";
		MDP.GUID			= "6936332B-9741-4BFF-A067-C1536AA1AAF0";
		MDP.Visible			= true;
		MDP.DataType		= 6;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;
		MDP.DBCode			= "DATA_EVENTO";

		MDP = new DOMDProp();
		MDOEvento.SetProp(13, MDP);
		MDP.Index			= 14;
		MDP.ObjTag			= "DESCREVENTO";
		MDP.Name			= "DESCREVENTO";
		MDP.UIName			= "Descrizione";
		MDP.GUID			= "0D7F1B47-4410-41B0-BB3A-5BFD0036DC09";
		MDP.Visible			= true;
		MDP.DataType		= 9;
		MDP.MaxLength		= 1073741823;
		MDP.vScale			= 0;
		MDP.DBCode			= "DESCR_EVENTO";

		MDP = new DOMDProp();
		MDOEvento.SetProp(14, MDP);
		MDP.Index			= 15;
		MDP.ObjTag			= "COSTOFISSO";
		MDP.Name			= "COSTOFISSO";
		MDP.UIName			= "COSTO FISSO";
		MDP.GUID			= "636ADAAC-5725-4829-B73B-14A3CA36B3AD";
		MDP.Visible			= true;
		MDP.DataType		= 3;
		MDP.MaxLength		= 19;
		MDP.vScale			= 4;
		MDP.DBCode			= "COSTO_FISSO";
		MDP.Nullable 		= false;
		MDP.HasDefault		= true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(15, MDP);
		MDP.Index			= 16;
		MDP.ObjTag			= "COSTOTOTALE";
		MDP.Name			= "COSTOTOTALE";
		MDP.UIName			= "COSTO TOTALE";
		MDP.GUID			= "59367529-4062-4988-AF1F-D83017B43ED5";
		MDP.Visible			= true;
		MDP.DataType		= 3;
		MDP.MaxLength		= 19;
		MDP.vScale			= 4;
		MDP.DBCode			= "COSTO_TOTALE";
		MDP.Nullable 		= false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOEvento.SetProp(16, MDP);
		MDP.Index			= 17;
		MDP.ObjTag			= "IDTEMPLEVENT";
		MDP.Name			= "IDTEMPLATEEVENTO";
		MDP.UIName			= "ID TEMPLATE EVENTO";
		MDP.GUID			= "09815A99-99E6-496A-8B44-31695848459D";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("ModelloEvento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_ID_TEMPLATE_EVENTO");
		DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, Evento.EVENTO_IDTEMPLEVENT);

		MDP.DBCode			= "ID_TEMPLATE_EVENTO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(17, MDP);
		MDP.Index			= 18;
		MDP.ObjTag			= "IDGRAVITA";
		MDP.Name			= "IDGRAVITA";
		MDP.UIName			= "ID GRAVITA";
		MDP.GUID			= "D8D4E1DC-362A-4EB2-939B-CF5157C770FD";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("EventoEsiti",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO15");
		DOC.SetLinkedProp(0,EventoEsiti.EVENTOESITI_IDGRAVITA, Evento.EVENTO_IDGRAVITA);

		MDP.DBCode			= "ID_GRAVITA";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(18, MDP);
		MDP.Index			= 19;
		MDP.ObjTag			= "DATACREAZION";
		MDP.Name			= "DATACREAZIONE";
		MDP.UIName			= "DATA CREAZIONE";
		MDP.GUID			= "30B405F8-2B23-4760-880F-27C08C4DA9F8";
		MDP.Visible			= true;
		MDP.DataType		= 8;
		MDP.MaxLength		= 14;
		MDP.vScale			= 0;
		MDP.DBCode			= "DATA_CREAZIONE";

		MDP = new DOMDProp();
		MDOEvento.SetProp(19, MDP);
		MDP.Index			= 20;
		MDP.ObjTag			= "PROFID";
		MDP.Name			= "PROFID";
		MDP.UIName			= "PROF ID";
		MDP.GUID			= "46BF222D-4266-49BD-94E0-02BD1C006612";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("ProfCustomers",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO_PROF_ID");
		DOC.SetLinkedProp(0,ProfCustomers.PROFCUSTOMER_PROFID, Evento.EVENTO_PROFID);

		MDP.DBCode			= "PROF_ID";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(20, MDP);
		MDP.Index			= 21;
		MDP.ObjTag			= "DESCRTITOLO";
		MDP.Name			= "DESCRTITOLO";
		MDP.UIName			= "Titolo";
		MDP.GUID			= "F54ACDE5-2F4C-4DBC-BB61-A24EA15F55CE";
		MDP.Visible			= true;
		MDP.DataType		= 5;
		MDP.MaxLength		= 512;
		MDP.vScale			= 0;
		MDP.DBCode			= "DESCR_TITOLO";

		MDP = new DOMDProp();
		MDOEvento.SetProp(21, MDP);
		MDP.Index			= 22;
		MDP.ObjTag			= "INSTRUCTIONS";
		MDP.Name			= "INSTRUCTIONS";
		MDP.UIName			= "INSTRUCTIONS";
		MDP.GUID			= "97B5BAC8-61C5-4217-83F6-9BD89D14F524";
		MDP.Visible			= true;
		MDP.DataType		= 9;
		MDP.MaxLength		= 1073741823;
		MDP.vScale			= 0;
		MDP.DBCode			= "INSTRUCTIONS";

		MDP = new DOMDProp();
		MDOEvento.SetProp(22, MDP);
		MDP.Index			= 23;
		MDP.ObjTag			= "PREVIONCALEN";
		MDP.Name			= "PREVIEWONCALENDAR";
		MDP.UIName			= "PREVIEW ON CALENDAR";
		MDP.GUID			= "825296F7-0C5A-425C-AE70-A2F5A8191FB6";
		MDP.Visible			= true;
		MDP.DataType		= 12;
		MDP.MaxLength		= 1;
		MDP.vScale			= 0;
		MDP.DBCode			= "PREVIEW_ON_CALENDAR";
		MDP.HasDefault		= true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(23, MDP);
		MDP.Index			= 24;
		MDP.ObjTag			= "WORKFLOWTYPE";
		MDP.Name			= "WORKFLOWTYPE";
		MDP.UIName			= "WORKFLOW TYPE";
		MDP.GUID			= "E02FB820-4616-44C9-9F8E-A0839B82BAD2";
		MDP.Visible			= true;
		MDP.Domain			= "\"Normale\",\"N\",\"Lineare\",\"L\",\"Workflow\",\"C\"";
		MDP.DataType		= 12;
		MDP.MaxLength		= 1;
		MDP.vScale			= 0;
		MDP.DBCode			= "WORKFLOW_TYPE";
		MDP.HasDefault		= true;
		MDP = new DOMDProp();
		MDOEvento.SetProp(24, MDP);
		MDP.Index			= 25;
		MDP.ObjTag			= "DEPRECRIFERI";
		MDP.Name			= "DEPRECATEDRIFERIMENTI";
		MDP.UIName			= "DEPRECATED RIFERIMENTI";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "69158F93-9CCA-4B77-A695-8D266693B92C";
		MDP.Visible			= true;
		MDP.DataType		= 5;
		MDP.MaxLength		= 255;
		MDP.vScale			= 0;
		MDP.DBCode			= "RIFERIMENTI";

		MDP = new DOMDProp();
		MDOEvento.SetProp(25, MDP);
		MDP.Index			= 26;
		MDP.ObjTag			= "DEPRIDCONCL1";
		MDP.Name			= "DEPRECATEDIDCONTOCLIENTE";
		MDP.UIName			= "DEPRECATED ID CONTO CLIENTE";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "BC69F384-C2E1-4242-883C-F9D17BC51D8B";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("Clifor",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO07");
		DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO, Evento.EVENTO_DEPRIDCONCL1);

		MDP.DBCode			= "ID_CONTO_CLIENTE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(26, MDP);
		MDP.Index			= 27;
		MDP.ObjTag			= "DEPRIDCONFO1";
		MDP.Name			= "DEPRECATEDIDCONTOFORNITORE";
		MDP.UIName			= "DEPRECATED ID CONTO FORNITORE";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "31A5196F-FABB-4AB9-8A2E-7BD2D869D424";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("Clifor",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO08");
		DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO, Evento.EVENTO_DEPRIDCONFO1);

		MDP.DBCode			= "ID_CONTO_FORNITORE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(27, MDP);
		MDP.Index			= 28;
		MDP.ObjTag			= "DEPRECATEDID";
		MDP.Name			= "DEPRECATEDID";
		MDP.UIName			= "DEPRECATED ID";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "94DF2EEF-DC6B-4B6A-8084-ECFF6C2A34CC";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("AltreAnagrafiche",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO11");
		DOC.SetLinkedProp(0,AltreAnagrafiche.ALTREANAGRAF_ID, Evento.EVENTO_DEPRECATEDID);

		MDP.DBCode			= "ID_CESPITE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(28, MDP);
		MDP.Index			= 29;
		MDP.ObjTag			= "DEPREIDDIPEN";
		MDP.Name			= "DEPRECATEDIDDIPENDENTE";
		MDP.UIName			= "DEPRECATED ID DIPENDENTE";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "5206AA76-1511-4C31-8E86-62BCD733A85A";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO10");
		DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, Evento.EVENTO_DEPREIDDIPEN);

		MDP.DBCode			= "ID_DIPENDENTE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(29, MDP);
		MDP.Index			= 30;
		MDP.ObjTag			= "DEPREIDARTIC";
		MDP.Name			= "DEPRECATEDIDARTICOLO";
		MDP.UIName			= "DEPRECATED ID ARTICOLO";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "7BB9ADAE-4064-46E0-A547-CFAE2E9C7ADE";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("Articolo",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO14");
		DOC.SetLinkedProp(0,Articolo.ARTICOLO_IDARTICOLO, Evento.EVENTO_DEPREIDARTIC);

		MDP.DBCode			= "ID_ARTICOLO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(30, MDP);
		MDP.Index			= 31;
		MDP.ObjTag			= "DEPREQTAARTI";
		MDP.Name			= "DEPRECATEDQTAARTICOLO";
		MDP.UIName			= "DEPRECATED QTA ARTICOLO";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "65287AD9-60BA-41F1-A0BC-697849AA61B7";
		MDP.Visible			= true;
		MDP.DataType		= 3;
		MDP.MaxLength		= 19;
		MDP.vScale			= 4;
		MDP.DBCode			= "QTA_ARTICOLO";

		MDP = new DOMDProp();
		MDOEvento.SetProp(31, MDP);
		MDP.Index			= 32;
		MDP.ObjTag			= "DEPREIDPROGE";
		MDP.Name			= "DEPRECATEDIDPROGETTO";
		MDP.UIName			= "DEPRECATED ID PROGETTO";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "99B37591-9E54-47B3-956B-641320082AF8";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("CollegamentoProgetto",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO13");
		DOC.SetLinkedProp(0,CollegamentoProgetto.COLLEGPROGET_IDPROGETTO, Evento.EVENTO_DEPREIDPROGE);

		MDP.DBCode			= "ID_PROGETTO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(32, MDP);
		MDP.Index			= 33;
		MDP.ObjTag			= "DEPREIDCITTA";
		MDP.Name			= "DEPRECATEDIDCITTADINI";
		MDP.UIName			= "DEPRECATED ID CITTADINI";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "71F452C1-E136-4D97-9648-14CCE1C49D8B";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("CollegamentoPrivati",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("CIT_ANAGRAFICA_ID_CITTADINI");
		DOC.SetLinkedProp(0,CollegamentoPrivati.COLLEGPRIVAT_IDCITTADINI, Evento.EVENTO_DEPREIDCITTA);

		MDP.DBCode			= "ID_CITTADINI";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(33, MDP);
		MDP.Index			= 34;
		MDP.ObjTag			= "DEPRECALOTTO";
		MDP.Name			= "DEPRECATEDLOTTO";
		MDP.UIName			= "DEPRECATED LOTTO";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "795FCC2A-E339-4AB5-B3AD-FF93BAF754EC";
		MDP.Visible			= true;
		MDP.DataType		= 5;
		MDP.MaxLength		= 50;
		MDP.vScale			= 0;
		MDP.DBCode			= "LOTTO";

		MDP = new DOMDProp();
		MDOEvento.SetProp(34, MDP);
		MDP.Index			= 35;
		MDP.ObjTag			= "DEPREIDFUNZI";
		MDP.Name			= "DEPRECATEDIDFUNZIONE";
		MDP.UIName			= "DEPRECATED ID FUNZIONE";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "CC779FA1-A218-4640-9314-E89760A0F1A9";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("CollegamentoFunzione",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO_ID_FUNZIONE");
		DOC.SetLinkedProp(0,CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE, Evento.EVENTO_DEPREIDFUNZI);

		MDP.DBCode			= "ID_FUNZIONE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(35, MDP);
		MDP.Index			= 36;
		MDP.ObjTag			= "DEPRIDCONCLI";
		MDP.Name			= "DEPRECATEDIDCONTATTOCLIENTE";
		MDP.UIName			= "DEPRECATED ID CONTATTO CLIENTE";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "D80A2642-96D6-42E0-82D6-2C1BD5D63BBE";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("Contatto",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO17");
		DOC.SetLinkedProp(0,Contatto.CONTATTO_IDCONTATTO, Evento.EVENTO_DEPRIDCONCLI);

		MDP.DBCode			= "ID_CONTATTO_CLIENTE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(36, MDP);
		MDP.Index			= 37;
		MDP.ObjTag			= "DEPRIDCONFOR";
		MDP.Name			= "DEPRECATEDIDCONTATTOFORNITORE";
		MDP.UIName			= "DEPRECATED ID CONTATTO FORNITORE";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "5244C941-51E9-4269-B18C-B573F3E5645D";
		MDP.Visible			= true;
		MDP.DataType		= 1;
		MDP.MaxLength		= 10;
		MDP.vScale			= 0;

		DOC = new DOMDLinkedDoc("Contatto",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TESTATA_EVENTO18");
		DOC.SetLinkedProp(0,Contatto.CONTATTO_IDCONTATTO, Evento.EVENTO_DEPRIDCONFOR);

		MDP.DBCode			= "ID_CONTATTO_FORNITORE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(37, MDP);
		MDP.Index			= 38;
		MDP.ObjTag			= "DEPRCROSCOMP";
		MDP.Name			= "DEPRECATEDCROSSCOMPANY";
		MDP.UIName			= "DEPRECATED CROSS COMPANY";
		MDP.Description		= "DEPRECATED";
		MDP.GUID			= "005B3E9C-00B1-4864-B996-0E4A26C5DAEC";
		MDP.Visible			= true;
		MDP.DataType		= 12;
		MDP.MaxLength		= 1;
		MDP.vScale			= 0;
		MDP.DBCode			= "CROSS_COMPANY";
		MDP.HasDefault		= true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(38, MDP);
		MDP.Index			= 39;
		MDP.ObjTag			= "DESCREVENTXT";
		MDP.Name			= "DESCREVENTOTXT";
		MDP.UIName			= "DESCR EVENTO TXT";
		MDP.GUID			= "1E9ABEBB-8C71-4A06-B859-9DB874247047";
		MDP.Visible			= true;
		MDP.DataType		= 9;
		MDP.MaxLength		= 1073741823;
		MDP.vScale			= 0;
		MDP.DBCode			= "DESCR_EVENTO_TXT";

		MDP = new DOMDProp();
		MDOEvento.SetProp(39, MDP);
		MDP.Index			= 40;
		MDP.ObjTag			= "DESCRIZIOTXT";
		MDP.Name			= "DescrizioneTXT";
		MDP.UIName			= "Descrizione TXT";
		MDP.Description		= "Contains Plain text description to be shown instead of RTF one";
		MDP.GUID			= "22820DF5-06B4-4F34-B92D-9D0DF69DCBDC";
		MDP.Visible			= true;
		MDP.DataType		= 5;
		MDP.MaxLength		= 5000;
		MDP.vScale			= 0;

			
		MDP = new DOMDProp();
		// Other properties hold objects instead of aVars slots. Their Index values, 18 to 28, are
		// the cases of GetOtherPropByIndex and SetOtherPropByIndex.
		MDOEvento.SetOtherProp(1, MDP);
		MDP.Index				= 18;
		MDP.ObjTag				= "EVENTICOSTI";
		MDP.Name				= "EventiCosti";
		MDP.UIName				= "Eventi Costi";
		MDP.GUID				= "304EF30F-50FA-42CF-B5A5-31822075D184";
		MDP.Visible				= true;
		MDP.DataType			= 13;
		MDP.DataTypeName		= "IDCollection";
		MDP.ChildrenName		= "EventiCosto";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;

		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(2, MDP);
		MDP.Index				= 19;
		MDP.ObjTag				= "DISPOSIZIONI";
		MDP.Name				= "Disposizioni";
		MDP.UIName				= "Disposizioni";
		MDP.GUID				= "46B42315-1086-46C3-8C3E-20D1E10D633B";
		MDP.Visible				= true;
		MDP.DataType			= 13;
		MDP.DataTypeName		= "IDCollection";
		MDP.ChildrenName		= "Disposizione";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;
		
		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(3, MDP);
		MDP.Index				= 20;
		MDP.ObjTag				= "PROMEMORIA1";
		MDP.Name				= "Promemoria";
		MDP.UIName				= "Promemoria";
		MDP.GUID				= "7D3517EA-1B1C-481C-944E-68AEE671642F";
		MDP.Visible				= true;
		MDP.DataType			= 13;
		MDP.DataTypeName		= "IDCollection";
		MDP.ChildrenName		= "Promemoria";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;

		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(4, MDP);
		MDP.Index				= 21;
		MDP.ObjTag				= "EVENTDOCCOLL";
		MDP.Name				= "EventiDocCollegati";
		MDP.UIName				= "Eventi Doc Collegati";
		MDP.GUID				= "AABA4279-D341-47A5-9D30-6163A5623080";
		MDP.Visible				= true;
		MDP.DataType			= 13;
		MDP.DataTypeName		= "IDCollection";
		MDP.ChildrenName		= "EventiDocCollegato";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;

		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(5, MDP);
		MDP.Index				= 22;
		MDP.ObjTag				= "EVENCREAINPU";
		MDP.Name				= "EventoCreationInput";
		MDP.UIName				= "Evento Creation Input";
		MDP.GUID				= "5953FFD7-A1E5-4D9E-9157-8FE301061ACA";
		MDP.Visible				= true;
		MDP.Group				= "Input Parameters";
		MDP.DataType			= 13;
		MDP.DataTypeName		= "EventoCreationInput";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;
		MDP.Private				= true;
				
		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(6, MDP);
		MDP.Index				= 23;
		MDP.ObjTag				= "MODELLEVENTO";
		MDP.Name				= "ModelloEvento";
		MDP.UIName				= "Modello Evento";
		MDP.GUID				= "D9E44885-04F1-40B9-8056-51B636FAFD9B";
		MDP.Visible				= true;
		MDP.Group				= "Input Parameters";
		MDP.DataType			= 13;
		MDP.DataTypeName		= "ModelloEvento";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;
				
		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(7, MDP);
		MDP.Index				= 24;
		MDP.ObjTag				= "MESSAGRESPON";
		MDP.Name				= "MessaggiResponsible";
		MDP.UIName				= "Messaggi Responsible";
		MDP.GUID				= "66D869AE-3215-4D19-A621-259F1FD217BD";
		MDP.Visible				= true;
		MDP.DataType			= 13;
		MDP.DataTypeName		= "Messaggio";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;

		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(8, MDP);
		MDP.Index				= 25;
		MDP.ObjTag				= "MESSAGGICC";
		MDP.Name				= "MessaggiCC";
		MDP.UIName				= "Messaggi CC";
		MDP.GUID				= "47F1F0EA-A76B-4A3B-BF5E-E79C5C67C316";
		MDP.Visible				= true;
		MDP.DataType			= 13;
		MDP.DataTypeName		= "Messaggio";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;

		MDP = new DOMDProp();
		// Join attributes 41 to 44 carry no DBCode and no Visible flag, unlike the table columns
		// above.
		MDOEvento.SetProp(40, MDP);
		MDP.Index						= 41;
		MDP.ObjTag						= "DESCRCLASSE";
		MDP.Name						= "DESCRCLASSE";
		MDP.UIName						= "Class Description";
		MDP.GUID						= "735B1961-E7AC-43D2-9102-5AA08EA3F1E0";
		MDP.DataType					= 5;
		MDP.MaxLength					= 50;
		MDP.vScale						= 0;

		MDP = new DOMDProp();
		MDOEvento.SetProp(41, MDP);
		MDP.Index						= 42;
		MDP.ObjTag						= "UTENDESCRESP";
		MDP.Name						= "UTENTEDESCRRESP";
		MDP.UIName						= "Resp User Description";
		MDP.GUID						= "A982CD1D-A61D-4800-BA39-C60ED4E83729";
		MDP.DataType					= 5;
		MDP.MaxLength					= 80;
		MDP.vScale						= 0;

		MDP = new DOMDProp();
		MDOEvento.SetProp(42, MDP);
		MDP.Index						= 43;
		MDP.ObjTag						= "DESCRAMBITO";
		MDP.Name						= "DESCRAMBITO";
		MDP.UIName						= "Ambito Description";
		MDP.GUID						= "3356B548-B78E-4758-AD0A-8CCFBC5B1658";
		MDP.DataType					= 5;
		MDP.MaxLength					= 50;
		MDP.vScale						= 0;		
		
		MDP = new DOMDProp();
		MDOEvento.SetProp(43, MDP);
		MDP.Index						= 44;
		MDP.ObjTag						= "DESCRTIPOLOG";
		MDP.Name						= "DESCRTIPOLOGIA";
		MDP.UIName						= "Tipologia Description";
		MDP.GUID						= "164EDC86-B5D0-4119-B7FD-07650E4E3EB8";
		MDP.DataType					= 5;
		MDP.MaxLength					= 50;
		MDP.vScale						= 0;	
		
		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(9, MDP);
		MDP.Index				= 26;
		MDP.ObjTag				= "CLASSEEVENTO";
		MDP.Name				= "ClasseEvento";
		MDP.UIName				= "Classe Evento";
		MDP.Description			= "not \"new' computed in getClasseEvento and used to store the retreieved value so it is computed only once";
		MDP.GUID				= "4AB8E820-591F-4402-B145-6A85C09A46AB";
		MDP.Visible				= true;
		MDP.DataType			= 13;
		MDP.DataTypeName		= "ClasseEvento";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;
		MDP.Private				= true;

		// Helper date for linear planning. CreateDisposizioneFromModello reads it and moves it
		// forward for each template row.
		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(10, MDP);
		MDP.Index				= 27;
		MDP.ObjTag				= "PREVLINEDATE";
		MDP.Name				= "PreviousLinearDate";
		MDP.UIName				= "Previous Linear Date";
		MDP.Description			= "this is an helper property used for the computation of the dates when creating a linear evento";
		MDP.GUID				= "1BC12E85-E859-4D46-A26B-EB7DB8F6E591";
		MDP.DataType			= 8;
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;
		MDP.Private				= true;

		MDP = new DOMDProp();
		MDOEvento.SetProp(44, MDP);
		MDP.Index				= 45;
		MDP.ObjTag				= "IDFUNZIRESPO";
		MDP.Name				= "IdFunzioneResponsible";
		MDP.UIName				= "Id Funzione Responsible";
		MDP.GUID				= "E514A3CF-65C7-4D14-AB03-266F1B003D98";
		MDP.Visible				= true;
		MDP.DataType			= 1;
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;

		MDP = new DOMDProp();
		MDOEvento.SetProp(45, MDP);
		MDP.Index				= 46;
		MDP.ObjTag				= "RESPWIDGVISI";
		MDP.Name				= "ResponsibleWidgetVisible";
		MDP.UIName				= "Responsible Widget Visible";
		MDP.GUID				= "45446ED2-E261-4240-85DB-E3020ACA7DEA";
		MDP.Group               = "UI Related";
		MDP.DataType			= 11;
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;

		MDP = new DOMDProp();
		MDOEvento.SetProp(46, MDP);
		MDP.Index				= 47;
		MDP.ObjTag				= "RESPWIDGREAD";
		MDP.Name				= "ResponsibleWidgetReadonly";
		MDP.UIName				= "Responsible Widget Readonly";
		MDP.GUID				= "347990D7-7978-4B2F-94DD-6AED7BAE39F7";
		MDP.Group				= "UI Related";
		MDP.DataType			= 11;
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;
		
		MDP = new DOMDProp();
		MDOEvento.SetOtherProp(11, MDP);
		MDP.Index				= 28;
		MDP.ObjTag				= "EVENPUBLINFO";
		MDP.Name				= "EventoPublicInfo";
		MDP.UIName				= "Evento Public Info";
		MDP.GUID				= "519D0B46-6547-4BC5-AD71-D7B0D9E94C25";
		MDP.Visible				= true;
		MDP.DataType			= 13;
		MDP.DataTypeName		= "EventoPublicInfo";
		MDP.MaxLength			= 9;
		MDP.vScale				= 0;
		MDP.Private				= true;

		MDOEvento.SetNumColl(4);
		DOMDColl MDC = new DOMDColl();

		// Collection Index values 12 to 15 equal the local number plus BASE_COLLS, as
		// GetCollByIndex expects.
		MDOEvento.SetColl(1, MDC);
		MDC.Index			= 12;
		MDC.Name			= "EventiCosti";
		MDC.ChildrenName	= "EventiCosto"; 
		MDC.Visible			= true;
		MDC.PKColl.add("IDEVENTO");
		MDC.FKColl.add("IDEVENTO");

		MDC = new DOMDColl();
		MDOEvento.SetColl(2, MDC);
		MDC.Index			= 13;
		MDC.Name			= "Disposizioni"; 
		MDC.ChildrenName	= "Disposizione";
		MDC.Visible			= true;
		MDC.PKColl.add("IDEVENTO");
		MDC.FKColl.add("IDEVENTO");
		
		MDC = new DOMDColl();
		MDOEvento.SetColl(3, MDC);
		// Promemoria declares no PK or FK columns, because GetValueSource provides its query.
		MDC.Index			= 14;
		MDC.Name			= "Promemoria"; 
		MDC.ChildrenName	= "Promemoria";
		MDC.Visible			= true;
		
		MDC = new DOMDColl();
		MDOEvento.SetColl(4, MDC);
		MDC.Index			= 15;
		MDC.Name			= "EventiDocCollegati"; 
		MDC.ChildrenName	= "EventiDocCollegato";
		MDC.Visible			= true;
		MDC.PKColl.add("IDEVENTO");
		MDC.FKColl.add("IDEVENTO");

		return MDOEvento;
	}

  @Override
  public DOMDObj GetMD()
  {
   // Returns the shared metadata after the connector prepares it for this frame.
   DOMDObj md = GetDOMD_Evento();
   IOTConnector.InitMetadata(GetMainFrm(), md);
   return md;
  }
  /**
   * Failures are printed to standard error and reported as null.
   */
  @Override
  public DOMDObj GetMD(String ClassName)
  {
   try
   {
    return MyMDOInit.GetMetaData(ClassName);
   }
   catch(Exception e)
   {
    System.err.println("[Evento.GetMD] Exception while computing MetaData: " + e);
    return null;
   }
  }
  /**
   * Asks the local factory first and the frame second. Any document obtained gets this event's
   * frame and database. When both return null, the call on d throws and the catch returns null.
   */
  @Override
  public IDDocument CreateDocument(String ClassName)
  {
   try
   {
    IDDocument d = MyMDOInit.CreateDocument(ClassName);
    // Fall back to the entry point when the class is not known here
    if(d==null && MainFrm!=null)
     d = MainFrm.CreateDocument(ClassName);
    d.SetMainFrm(MainFrm, IMDB);
    return d;
   }
   catch(Exception e)
   {
    System.err.println("[Evento.CreateDocument] Exception while creating document: " + e);
    return null;
   }
  }
  /**
   * These defaults match the properties flagged HasDefault in the metadata: both costs start at
   * zero and the three flags at N. The base class then adds its own defaults.
   */
  @Override
  public void InitDefaults()
  {
  setCOSTOFISSO(new IDVariant(0L));
  setCOSTOTOTALE(new IDVariant(0L));
  setPREVIONCALEN(new IDVariant("N"));
  setWORKFLOWTYPE(new IDVariant("N"));
  setDEPRCROSCOMP(new IDVariant("N"));
  super.InitDefaults();
  }
  /**
   * Defaults are applied before MDOInit.Init. create depends on Init being called only after the
   * 'eci' tag is attached.
   */
  @Override
  public void Init() throws Exception
  {
   InitDefaults();
   MDOInit.Init(this);
  }
 /**
  * Each known index goes through its typed setter; any other index falls through to the base
  * class.
  */
 @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
    if(Idx==EVENTO_IDEVENTO)setIDEVENTO(NewValue);
    else if(Idx==EVENTO_NROEVENTO)setNROEVENTO(NewValue);
    else if(Idx==EVENTO_IDCLASSE)setIDCLASSE(NewValue);
    else if(Idx==EVENTO_IDAMBITO)setIDAMBITO(NewValue);
    else if(Idx==EVENTO_IDTIPOLOGIA)setIDTIPOLOGIA(NewValue);
    else if(Idx==EVENTO_IDSTATOEVENT)setIDSTATOEVENT(NewValue);
    else if(Idx==EVENTO_IDDIPAVVIO)setIDDIPAVVIO(NewValue);
    else if(Idx==EVENTO_IDUTENTEINS)setIDUTENTEINS(NewValue);
    else if(Idx==EVENTO_IDUTENTERESP)setIDUTENTERESP(NewValue);
    else if(Idx==EVENTO_IDUTENTCHIUS)setIDUTENTCHIUS(NewValue);
    else if(Idx==EVENTO_DATACHIUSURA)setDATACHIUSURA(NewValue);
    else if(Idx==EVENTO_DATAEVENTO)setDATAEVENTO(NewValue);
    else if(Idx==EVENTO_DESCREVENTO)setDESCREVENTO(NewValue);
    else if(Idx==EVENTO_COSTOFISSO)setCOSTOFISSO(NewValue);
    else if(Idx==EVENTO_COSTOTOTALE)setCOSTOTOTALE(NewValue);
    else if(Idx==EVENTO_IDTEMPLEVENT)setIDTEMPLEVENT(NewValue);
    else if(Idx==EVENTO_IDGRAVITA)setIDGRAVITA(NewValue);
    else if(Idx==EVENTO_DATACREAZION)setDATACREAZION(NewValue);
    else if(Idx==EVENTO_PROFID)setPROFID(NewValue);
    else if(Idx==EVENTO_DESCRTITOLO)setDESCRTITOLO(NewValue);
    else if(Idx==EVENTO_INSTRUCTIONS)setINSTRUCTIONS(NewValue);
    else if(Idx==EVENTO_PREVIONCALEN)setPREVIONCALEN(NewValue);
    else if(Idx==EVENTO_WORKFLOWTYPE)setWORKFLOWTYPE(NewValue);
    else if(Idx==EVENTO_DEPRECRIFERI)setDEPRECRIFERI(NewValue);
    else if(Idx==EVENTO_DEPRIDCONCL1)setDEPRIDCONCL1(NewValue);
    else if(Idx==EVENTO_DEPRIDCONFO1)setDEPRIDCONFO1(NewValue);
    else if(Idx==EVENTO_DEPRECATEDID)setDEPRECATEDID(NewValue);
    else if(Idx==EVENTO_DEPREIDDIPEN)setDEPREIDDIPEN(NewValue);
    else if(Idx==EVENTO_DEPREIDARTIC)setDEPREIDARTIC(NewValue);
    else if(Idx==EVENTO_DEPREQTAARTI)setDEPREQTAARTI(NewValue);
    else if(Idx==EVENTO_DEPREIDPROGE)setDEPREIDPROGE(NewValue);
    else if(Idx==EVENTO_DEPREIDCITTA)setDEPREIDCITTA(NewValue);
    else if(Idx==EVENTO_DEPRECALOTTO)setDEPRECALOTTO(NewValue);
    else if(Idx==EVENTO_DEPREIDFUNZI)setDEPREIDFUNZI(NewValue);
    else if(Idx==EVENTO_DEPRIDCONCLI)setDEPRIDCONCLI(NewValue);
    else if(Idx==EVENTO_DEPRIDCONFOR)setDEPRIDCONFOR(NewValue);
    else if(Idx==EVENTO_DEPRCROSCOMP)setDEPRCROSCOMP(NewValue);
    else if(Idx==EVENTO_DESCREVENTXT)setDESCREVENTXT(NewValue);
    else if(Idx==EVENTO_DESCRIZIOTXT)setDESCRIZIOTXT(NewValue);
    else if(Idx==EVENTO_DESCRCLASSE)setDESCRCLASSE(NewValue);
    else if(Idx==EVENTO_UTENDESCRESP)setUTENDESCRESP(NewValue);
    else if(Idx==EVENTO_DESCRAMBITO)setDESCRAMBITO(NewValue);
    else if(Idx==EVENTO_DESCRTIPOLOG)setDESCRTIPOLOG(NewValue);
    else if(Idx==EVENTO_IDFUNZIRESPO)setIDFUNZIRESPO(NewValue);
    else if(Idx==EVENTO_RESPWIDGVISI)setRESPWIDGVISI(NewValue);
    else if(Idx==EVENTO_RESPWIDGREAD)setRESPWIDGREAD(NewValue);
    else super.SetPropByIndex(Idx,NewValue);
   }
   /**
    * Cases 18 to 28 match the Index of each other property in GetDOMD_Evento.
    */
   @Override
  public Object GetOtherPropByIndex(int Idx)
   {
  switch(Idx)
  {
   case 18:return EVENTICOSTI;
   case 19:return DISPOSIZIONI;
   case 20:return PROMEMORIA1;
   case 21:return EVENTDOCCOLL;
   case 22:return EVENCREAINPU;
   case 23:return MODELLEVENTO;
   case 24:return MESSAGRESPON;
   case 25:return MESSAGGICC;
   case 26:return CLASSEEVENTO;
   case 27:return PREVLINEDATE;
   case 28:return EVENPUBLINFO;
   default:return super.GetOtherPropByIndex(Idx);
   }
   }
    /**
     * Case 27 copies the variant, so the caller's object is not shared with PREVLINEDATE. The base
     * class is called for every index, whether or not it is handled here.
     */
    @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
   switch(Idx)
   {
    case 18:EVENTICOSTI=(IDCollection)NewValue;break;
    case 19:DISPOSIZIONI=(IDCollection)NewValue;break;
    case 20:PROMEMORIA1=(IDCollection)NewValue;break;
    case 21:EVENTDOCCOLL=(IDCollection)NewValue;break;
    case 22:EVENCREAINPU=(EventoCreationInput)NewValue;break;
    case 23:MODELLEVENTO=(ModelloEvento )NewValue;break;
    case 24:MESSAGRESPON=(Messaggio)NewValue;break;
    case 25:MESSAGGICC=(Messaggio)NewValue;break;
    case 26:CLASSEEVENTO=(ClasseEvento)NewValue;break;
    case 27:PREVLINEDATE=new IDVariant((IDVariant)NewValue);break;
    case 28:EVENPUBLINFO=(EventoPublicInfo)NewValue;break;
   }
   super.SetOtherPropByIndex(Idx, NewValue);
  }
  // Collection indexes of this class follow those of the base class
  @Override
  public IDCollection GetCollByIndex(int Idx)
  {
   // Example: with BASE_COLLS at 11, index 13 returns DISPOSIZIONI and index 5 goes to the base
   // class.
   if(Idx==1+BASE_COLLS)return EVENTICOSTI;
   if(Idx==2+BASE_COLLS)return DISPOSIZIONI;
   if(Idx==3+BASE_COLLS)return PROMEMORIA1;
   if(Idx==4+BASE_COLLS)return EVENTDOCCOLL;
   return super.GetCollByIndex(Idx);
  }
  /**
   * Adds nothing to the master query.
   */
  @Override
  public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
  {
  }

    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        // The query is built from six parts: the select list, the from part, the where part and
        // three empty tails. Only PROMEMORIA1 fills them. For any other collection SqlText[0]
        // stays null and the base class builds the query.
        String[] SqlText = new String[6];
        int i;

        if (Coll == PROMEMORIA1) {
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
                    SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
                        SQL.append("  A.OLD_ID as OLDIDPROMEMO, ");
                        SQL.append("  A.KORD_APP as KORDAPPPROME, ");
                        SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
                        SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
                        SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
                        SQL.append("  A.ID_ITEM as IDITEMPROMEM, ");
                        SQL.append("  A.RISERVATO as RISERVPROMEM, ");
                        SQL.append("  A.ID_UTENTE_INS as IDUTENINSPRO, ");
                        SQL.append("  A.DATA_INS as DATAINSPROME, ");
                        SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTEULTMOPR, ");
                        SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODPRO, ");
                        SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTEPRO, ");
                        SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASEPRO, ");
                        SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFIDCONPRO, ");
                        SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBPR, ");
                        SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTPR, ");
                        SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOEVPR, ");
                        SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESRIPR, ");
                        SQL.append("  A.DESCR_PROMEMORIA as DESCRPROMEMO, ");
                        SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
                        SQL.append("  A.ORARIO_INIZIO as ORARINIZPROM, ");
                        SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
                        SQL.append("  A.ORARIO_FINE as ORARFINEPROM, ");
                        SQL.append("  A.ID_ESECUTORE as IDESECUPROME, ");
                        SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENCHIPRO, ");
                        SQL.append("  A.DATA_CHIUSURA as DATACHIUPROM, ");
                        SQL.append("  A.NOTE_CHIUSURA as NOTECHIUPROM, ");
                        SQL.append("  A.ESITO as ESITOPROMEMO, ");
                        SQL.append("  A.EVENTTYPE_DISP as EVENDISPPROM, ");
                        SQL.append("  A.OPTIONS_DISP as OPTIDISPPROM, ");
                        SQL.append("  A.LABEL_COLOR as LABECOLOPROM, ");
                        SQL.append("  A.STATE as STATEPROMEMO, ");
                        SQL.append("  A.RESOURCE_ID as RESOUIDPROME, ");
                        SQL.append("  A.ACTUAL_FINISH as ACTUFINIPROM, ");
                        SQL.append("  A.ACTUAL_START as ACTUSTARPROM, ");
                        SQL.append("  A.LOCATION as LOCATIPROMEM, ");
                        SQL.append("  A.MESSAGE as MESSAGPROMEM, ");
                        SQL.append("  A.PARENT_ID as PARENIDPROME, ");
                        SQL.append("  A.RECCURENCE_INDEX as RECCINDEPROM, ");
                        SQL.append("  A.RECCURENCE_INFO as RECCINFOPROM, ");
                        SQL.append("  A.REMINDER_DATE as REMIDATEPROM, ");
                        SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBESTPR, ");
                        SQL.append("  A.PROF_ID as PROFIDPROMEM ");
            SqlText[0] = SQL.toString();
                    SQL = new StringBuffer();
            SQL.append("from ");
                    SQL.append("  DIS_PROMEMORIA A ");
            SqlText[1] = SQL.toString();
                    SQL = new StringBuffer();
            // Reminder rows belong to this event through ID_ITEM and the constant KORD_APP.
            // IDL.CSql renders the event id in the form the current connection expects.
            SQL.append("where (A.ID_ITEM = " + IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (A.KORD_APP = 14) ");
            SqlText[2] = SQL.toString();
                    SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
                    SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
                    SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
            // ColAssignment lists the target properties in the same order as the select list.
            // Adding or moving a column therefore needs the same change here.
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDPROMEMORIA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OLDID));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_KORDAPP));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDTIPOPROMEM));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDSTATOPROME));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROMEMGRUPPO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDITEM));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RISERVATO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTEINS));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINS));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENULTMOD));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAULTIMMOD));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDINTERFA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDFASE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_CLIFOIDCONTA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDAMBIT));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDARTIC));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVLUOGEVE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVDESCRIS));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DESCRIPTION));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINIZPROM));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOINIZIO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAFINEPROM));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOFINE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDESECUTORE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTCHIUS));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATACHIUSURA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_NOTECHIUSURA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ESITO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_EVENTTYPDISP));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OPTIONSDISP));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LABELCOLOR));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_STATE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RESOURCEID));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALFINISH));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALSTART));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LOCATION));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_MESSAGE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PARENTID));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCUREINDEX));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCURENINFO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMINDERDATE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMMINBEFSTA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROFID));
        }
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
        } else {
            StringBuffer SQL = new StringBuffer();
            // The parts are joined in order. After the where part, the document may add a
            // condition through OnSQLQuery; it is joined with ' and ' when a where part exists and
            // with ' where ' when that part is empty. Example: 'where (A.ID_ITEM = 5) and
            // (A.KORD_APP = 14) ' plus an added X becomes '... and X'.
            for (i = 0; i < 6; i++) {
                if (SqlText[i] != null) {
                    SQL.append(SqlText[i]);
                    if (i == 2) {
                        // let the document add its own conditions to the where clause
                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                        if ((AddWC.stringValue()).length() > 0) {
                            if ((SqlText[i]).length() == 0) {
                                SQL.append(" where ");
                            } else {
                                SQL.append(" and ");
                            }
                            SQL.append(AddWC);
                        }
                    }
                }
            }
            SQLStmt.set(new IDVariant(SQL.toString()));
        }
    }

    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * No property has a computed database expression in this class.
     */
    public String GetDBExpr(int PropIdx)
    {
        return "";
    }

    public static Evento CreateEvento()
    {
        return CreateEvento(null, null);
    }

    public static Evento CreateEvento(Object mainfrm, Object imdb)
    {
        return CreateEvento(mainfrm, imdb, null);
    }

    /**
     * Resolution order: with no ClassName, a plain Evento is built. Otherwise the frame, or
     * mainfrmCF when mainfrm is null, supplies the application. A name without a dot is created by
     * the application, and a dotted name by the component whose namespace comes before the last
     * dot. Example: 'pkg.MyEvento' asks component 'pkg' for 'MyEvento'. An unknown component is
     * logged with the name and gives null, and having no frame at all also gives null.
     */
    public static Evento CreateEvento(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        Evento newobj = null;
        if (ClassName == null)
            newobj = new Evento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else
        {
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (Evento)app.CreateDocument(ClassName);
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (Evento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else
                    {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateEvento", "Can't find component " + CompNameSpace + " while handling Evento class factory");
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


    /**
     * Changes the concept on the shared metadata, so every Evento sees the change. The lock is the
     * property object itself, not the class.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = Evento.GetDOMD_Evento();
        DOMDProp MPR;
        MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may replace the form name taken from the metadata. An empty name means no form is
     * opened, and null is returned.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof Evento;
    }

    public static String GetClassName(boolean FullName)
    {
        // The short name drops the package prefix and its dot, for example ValleRio.Evento becomes
        // Evento.
        return FullName ? Evento.class.getName() : (Glb.ClassWithPackage(Evento.class) ? Evento.class.getName().substring(Evento.class.getPackage().getName().length()+1) : Evento.class.getName());
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
    }

    /**
     * Plain-text description with caching. A non-empty DESCRIZIOTXT is returned as it is;
     * otherwise the rich DESCREVENTO is converted with SH.RtfToText and stored.
     */
    public IDVariant getDescrizioneTXT()
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		// Like most methods below, this one catches its own errors, reports them through
		// MainFrm.ErrObj.ProcError and returns a neutral value. Callers therefore see null, false,
		// -1 or an empty variant rather than an exception.
		try {
			TransCount = 0;
			// if the cached text is not empty, use it, otherwise calculate it from the RTF description
			if ( (getDESCRIZIOTXT()).compareTo(new IDVariant(""), true) != 0 ) return getDESCRIZIOTXT();
			IDVariant v_DESCRIZIONET = null;
			v_DESCRIZIONET = SH.RtfToText(getDESCREVENTO(), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// The converted text is passed to SetPropOrigValue before it is set, and the Updated
			// flag is cleared afterwards. Deriving the cache this way does not leave the document
			// flagged as updated.
			this.SetPropOrigValue(new IDVariant(EVENTO_DESCRIZIOTXT).intValue(), v_DESCRIZIONET);
			this.setDESCRIZIOTXT(new IDVariant(v_DESCRIZIONET));
			this.set_Updated((new IDVariant(0L)).booleanValue());
			return getDESCRIZIOTXT();
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "getDescrizioneTXT", _e);
			return new IDVariant();
		}
	}

	public int AddDocCollegati(Documento Document, IDVariant IdRevision)
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			EventiDocCollegato v_EDC = null;
			// Adds an unsaved link row to EVENTDOCCOLL. The revision stays empty unless IdRevision
			// is non-zero: for example 0 leaves it empty and 7 stores 7. Returns 0, or -1 after
			// logging an error.
			v_EDC = new EventiDocCollegato(MainFrm, IMDB);
			v_EDC.Init();
			v_EDC.setIDEVENTO(new IDVariant(getIDEVENTO()));
			v_EDC.setIDDOCUMENTO(Document.getIDDOCUMENTO());
			v_EDC.setIDREVISIONE(new IDVariant());
			if ((IdRevision).compareTo(new IDVariant(0L), true) != 0) {
				v_EDC.setIDREVISIONE(new IDVariant(IdRevision));
			}
			EVENTDOCCOLL.Add(v_EDC);
			return 0;
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "AddDocCollegati", _e);
			return -1;
		}
	}

	public boolean DocumentLinkAlreadyExists(Documento document)
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_SAMDOCLIALEX = new IDVariant(0, 1);
			// Reloads EVENTDOCCOLL and scans it for a row with the same IDDOCUMENTO. The first
			// match ends the scan; errors are logged and reported as false.
			LoadCollectionDirect(EVENTDOCCOLL, (new IDVariant(0L)).intValue());
			ListIterator L2 = EVENTDOCCOLL.GetLoopCollection().listIterator();
            while (L2.hasNext())
			{
				EventiDocCollegato C2_EVENTDOCCOLL = (EventiDocCollegato)L2.next();
				if (C2_EVENTDOCCOLL.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true)) {
					v_SAMDOCLIALEX = new IDVariant(-1L);
					break;
				}
			}
			return v_SAMDOCLIALEX.booleanValue();
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "DocumentLinkAlreadyExists", _e);
			return false;
		}
	}

	public WKFSTEPS getCurrentWorkwflowStep()
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Works only for workflow events (type C). For other types the constant test leads to
			// the throw, and the outer catch logs it and returns null. A closed event also gives
			// null. Otherwise the step is loaded from the first disposizione that has no actual
			// date, and a missing disposizione or a failed load gives null.
			if ((getWORKFLOWTYPE()).compareTo(new IDVariant("C"), true) != 0) {
				IDVariant v_ERRORDETAIL = null;
				v_ERRORDETAIL = IDL.FormatMessage(new IDVariant("ID_EVENTO: |1"), getIDEVENTO());
				if ((new IDVariant(-1L)).booleanValue()) {
					throw new Exception((new IDVariant(0L)).stringValue() + " - " + IDL.Add(new IDVariant("You cannot get the Step on a non Workflow evento - "), v_ERRORDETAIL));
				}
				else {
					return null;
				}
			}
			if (isClosed()) return null;
			Disposizione v_NONCLOSEDISP = null;
			v_NONCLOSEDISP = getNonClosedWorkflowDisposizione();
			WKFSTEPS v_WS = null;
			v_WS = new WKFSTEPS(MainFrm, IMDB);
			if (v_NONCLOSEDISP != null) {
				IDVariant v_IDSTEP = null;
				v_IDSTEP = v_NONCLOSEDISP.getIDSTEP();
				v_WS.setIDSTEP(new IDVariant(v_IDSTEP));
				try {
					v_WS.LoadFromDB();
				} catch (Exception e10) {
					v_WS = null;
				}
			}
			else {
				v_WS = null;
			}
			return v_WS;
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "getCurrentWorkwflowStep", _e);
			return null;
		}
	}

	public boolean isClosed()
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Closed means state 9, the value the domain labels 'Chiuso'.
			return (getIDSTATOEVENT()).equals(new IDVariant(9L), true);
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "isClosed", _e);
			return false;
		}
	}

	public int close(Utente utenteChiusura, WKFFLOW closureFlow)
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Closes the event with the gravity carried by closureFlow; nothing is saved here. A
			// null flow throws inside the try and yields -1.
			closeEvento(utenteChiusura, closureFlow.getIDGRAVITA());
			return 0;
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "close", _e);
			return -1;
		}
	}

	public Disposizione getNextDisposizione()
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			Disposizione v_NEXTDISPOSIZ = null;
			// For non-workflow events, this loads DISPOSIZIONI if needed, sorts it by NRORIGA and
			// returns the first row whose ESITO is empty; the sort stays enabled afterwards.
			// Workflow events use the first disposizione without an actual date instead. Returns
			// null when nothing is found or on error.
			if (DISPOSIZIONI.Loaded() == false) {
				LoadCollectionDirect(DISPOSIZIONI);
			}
			if ((getWORKFLOWTYPE()).equals(new IDVariant("C"), true) == false) {
				DISPOSIZIONI.SortBy((new IDVariant(Disposizione.DISPOSIZIONE_NRORIGA)).intValue());
				DISPOSIZIONI.EnableSort();
				ListIterator L5 = DISPOSIZIONI.GetLoopCollection().listIterator();
                while (L5.hasNext()) {
					Disposizione C5_DISPOSIZIONI = (Disposizione)L5.next();
                    if ((C5_DISPOSIZIONI.getESITO()).equals(new IDVariant(), true)) {
						v_NEXTDISPOSIZ = C5_DISPOSIZIONI;
						break;
					}
				} /* end disposizioni LOOP */;
			}
			else {
				v_NEXTDISPOSIZ = getNonClosedWorkflowDisposizione();
			}
			return v_NEXTDISPOSIZ;
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "getNextDisposizione", _e);
			return null;
		}
	}

		// return the color to put to the item
		// it need to fetch the values from related classe or ambito
		public IDVariant getDxColor(IDVariant returnDxColor)
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 

				IDVariant v_COMPUTECOLOR = new IDVariant(0,+1);
			
				ClasseEvento v_CE = null; 
				// The color options live on the linked ClasseEvento, fetched by class name. A null
				// link throws, and the method ends in the catch and returns an empty variant.
				v_CE = (ClasseEvento)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant( ClasseEvento.GetClassName(new IDVariant(0L).booleanValue() )).stringValue());
				
				// The endless for and the single-case switch only form a block that break leaves
				// after one pass.
				for  (;;)
				{
					switch (0)
					{
					case 0: 
					default:
					if (v_CE.getOPZIONCOLORE().equals(new IDVariant("C" ))) // the color is taken from the related classe
					{
						v_COMPUTECOLOR = v_CE.getCOLORE();
					}
						
					else if (v_CE.getOPZIONCOLORE().equals(new IDVariant("A" ))) // the color is taken from the related ambito
					{
						AmbitoEvento v_AE = null; 
						v_AE = (AmbitoEvento)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant( AmbitoEvento.GetClassName(new IDVariant(0L).booleanValue() )).stringValue());
						v_COMPUTECOLOR = v_AE.getCOLORE();
					}
					// any other option leaves the color unset
				
						if (returnDxColor.booleanValue()==false) v_COMPUTECOLOR = Misc.dxColorToInde(v_COMPUTECOLOR,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			
					break;
					}
					break; // exit from For
				}
			
				return v_COMPUTECOLOR;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "getDxColor" , ex);
		
			}

			// reached only after an error inside try-catch
			return new IDVariant();
		} // end getDxColor

		public ContatoreEvento getContatore()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 

				ClasseEvento v_CE = null;
				v_CE = this.getClasseEvento();
				IDVariant v_EVENTOYEAR = null;
				// The counter is looked up by class, ambito, tipologia and the year of DATAEVENTO,
				// so changing any of these before the call selects a different counter.
				v_EVENTOYEAR = IDL.Year(this.getDATAEVENTO());
			
				ContatoreEvento v_CONFORCUREVE = null;
				v_CONFORCUREVE = ContatoreEvento.retrieve(v_CE,this.getIDAMBITO(),this.getIDTIPOLOGIA(),v_EVENTOYEAR,MainFrm,IMDB);
		
				return v_CONFORCUREVE;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "getContatore" , ex);
		
			}

			// reached only after an error inside try-catch
			return null;
		} // end getContatore

	
		public ClasseEvento getClasseEvento()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 
			
				// load ClasseEvento only once
				if (CLASSEEVENTO==null)
				{
					CLASSEEVENTO = new ClasseEvento(MainFrm,IMDB);
					CLASSEEVENTO.setIDCLASSE(new IDVariant(this.getIDCLASSE()));
					CLASSEEVENTO.LoadFromDB( new IDVariant(0L).intValue());
				}
		
				return CLASSEEVENTO;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "getClasseEvento" , ex);
		
			}

			// reached only after an error inside try-catch
			return null;
		}


		@Override
		public int computeStandardImportMetadata()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ;
			
				// Registers the captions an import can use and the property each one feeds; they
				// match the keys read by prepareEventoForQsyncro. 'stato' carries a map from the
				// state numbers to their labels, and IDDIPAVVIO is registered under two captions.
				// Returns 0, or -1 after logging.
				super.addImportMetadato( new IDVariant( "titolo"), new IDVariant(EVENTO_DESCRTITOLO) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "data"), new IDVariant(EVENTO_DATAEVENTO) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "stato"), new IDVariant(EVENTO_IDSTATOEVENT) , new IDVariant( -1L), null, new IDVariant(), IDMap.FromEnum(new IDVariant[]{new IDVariant(1L),new IDVariant(2L),new IDVariant(3L),new IDVariant(8L),new IDVariant(9L)},new IDVariant[]{new IDVariant("Immesso"),new IDVariant("In analisi"),new IDVariant("In attuazione"),new IDVariant("Attuato"),new IDVariant("Chiuso")}));
				super.addImportMetadato( new IDVariant( "descrizione"), new IDVariant(EVENTO_DESCREVENTXT) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_utente"), new IDVariant(EVENTO_IDUTENTEINS) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_dipendente_avvio"), new IDVariant(EVENTO_IDDIPAVVIO) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_dipendente_default_esecutore_disposizione"), new IDVariant(EVENTO_IDDIPAVVIO) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_utente_responsabile"), new IDVariant(EVENTO_IDUTENTERESP) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_modello_evento"), new IDVariant(EVENTO_IDTEMPLEVENT) , new IDVariant( -1L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_ambito"), new IDVariant(EVENTO_IDAMBITO) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "data_inizio_evento"), new IDVariant(EVENTO_DATAEVENTO) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_tipologia_evento"), new IDVariant(EVENTO_IDTIPOLOGIA) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "nro_evento"), new IDVariant(EVENTO_NROEVENTO) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "costo_fisso"), new IDVariant(EVENTO_COSTOFISSO) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "costo_totale"), new IDVariant(EVENTO_COSTOTOTALE) , new IDVariant( 0L), null, new IDVariant( ""), null);
				super.addImportMetadato( new IDVariant( "id_classe_evento"), new IDVariant(EVENTO_IDCLASSE) , new IDVariant( 0L), null, new IDVariant( ""), null);
		
				return 0;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "computeStandardImportMetadata" , ex);
		
			}

			// reached only after an error inside try-catch
			return -1;
		}

		// return the mandatory reference types that are necessary to the modello
		public IDCollection getMandatoryRefTypes()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;
		
			try
			{
				TransCount= 0 ; 
			
				// Collects a ReferenceType for every template reference whose MANDATORROWS is
				// above zero; types that cannot be found are skipped. An unloaded template is
				// replaced by one read in 'normalZeroLevels' mode, and its reference rows are
				// loaded on demand. Example: rows with 0, 1 and 2 mandatory rows give two types.
				IDCollection v_MANDREFETYPE = null;
				v_MANDREFETYPE = new IDCollection();

				// load the MODELLEVENTO if it is not loaded yet
				if (MODELLEVENTO.Loaded()==false)
				{
					MODELLEVENTO = ModelloEvento.getFromDB(this.getIDTEMPLEVENT(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
				}
			
				// fetch the mandatory reference types from the MODELLEVENTO
				if  (MODELLEVENTO.MODEEVENRIFE.Loaded()==false) MODELLEVENTO.LoadCollectionDirect( MODELLEVENTO.MODEEVENRIFE);
				ListIterator refIterator = MODELLEVENTO.MODEEVENRIFE.GetLoopCollection().listIterator();
				while(refIterator.hasNext())
				{
					ModelloEventoRiferimento modelRef = (ModelloEventoRiferimento)refIterator.next();
				
	 				// if the reference of a modello is mandatory (at least 1 reference)
					if (modelRef.getMANDATORROWS().compareTo(new IDVariant(0L),true)>0)
					{
			 			ReferenceType v_RT = null;
			 			v_RT = ReferenceType.get( modelRef.getIDTIPORIFERI(), MainFrm, IMDB);
				    
			 			if (v_RT != null) v_MANDREFETYPE.Add(v_RT);	// add mandatory reference type
					}
				}
				// end reference iteration 
		
				return v_MANDREFETYPE;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "getMandatoryRefTypes" , ex);
		
			}

			// reached only after an error inside try-catch
			return null;
		}

		// create an unsaved and empty Evento
		public static Evento create(IDVariant idUser, IDVariant idDipendenteAvvio, IDVariant idDipendenteOfDefaultDisposizioneExecutor, IDVariant idModelloEvento, IDVariant startDate, IDVariant idAmbito, IDVariant idTipologia, MyWebEntryPoint MainFrm, IMDBObj IMDB)
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 

				EventoCreationInput v_ECI = null;
				// OnInit later reads this input to build the whole event from the template. Every
				// argument is copied, so the caller's variants are not shared.
				v_ECI = new EventoCreationInput(MainFrm,IMDB);
			
				v_ECI.setIDUSER( new IDVariant(idUser));
				v_ECI.setIDDIPENAVVIO( new IDVariant(idDipendenteAvvio));
				v_ECI.setDEFIDEXEOFDI( new IDVariant(idDipendenteOfDefaultDisposizioneExecutor));
				v_ECI.setIDMODELEVENT( new IDVariant(idModelloEvento));
				v_ECI.setIDAMBITO( new IDVariant(idAmbito));
				v_ECI.setIDTIPOLOGIA( new IDVariant(idTipologia));
				// 30/12/1899 stands for an empty date: use today instead
				if   (startDate.compareTo(IDL.ToDate(new IDVariant(1899L),new IDVariant(12L),new IDVariant(30L)),true)!=0) v_ECI.setSTARTDATE(new IDVariant( startDate));
				else v_ECI.setSTARTDATE(IDL.Today());
			
				Evento E = null;
				E = new Evento(MainFrm,IMDB);
				// The tag must be attached before Init. OnInit reads 'eci' and, when it is
				// missing, logs a message and clears the document.
				E.SetObjTag(new IDVariant("eci") , v_ECI);
				MainFrm.DTTObj.Add( new IDVariant("create").stringValue(), new IDVariant(222222L).intValue(), new IDVariant(2L).intValue());
				E.Init();

				// The returned event is unsaved. Its number, messages and public info are produced
				// only when it is saved.
				return E;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "create" , ex);
		
			}

			// reached only after an error inside try-catch		
			return null;	
		} // end create


		// generate, populate and return a default reference of the event for the given reference type, taking id_for_all and the custom reference data from the first matching reference of the modello of the event
		// @ param IDReferenceType: primary key of the reference type
		// @ param rDataInfoMap: map of the custom reference data info, keyed by property code
		// @ returns: generated and populated Riferimento related to the event, null on error
		public Riferimento createDefaultReference(IDVariant IDReferenceType, IDMap rDataInfoMap)
		{
			StringBuffer SQL = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ; 

				// Stays zero unless a template reference of this type exists. Only a positive
				// value leads to the module tags and the custom data copy below.
				IDVariant v_IDFOALINFRRT = new IDVariant(0,+1);
				Riferimento v_TEMPLAREFERE = null;
				v_TEMPLAREFERE = new Riferimento(MainFrm,IMDB);
				Riferimento v_DEFAULREFERE = null;
				v_DEFAULREFERE = new Riferimento(MainFrm,IMDB);

				DevTools.RefactoringOpportunity(  new IDVariant(
				"Retrieve the template references. This should be done into the evento creation procedure, not here. Move the code below inside a procedure in the evento creation method. Now i put the code here to make it work for the q2023"), 
					MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB
				);

				// fetch the references of the modello with the given type
				IDCollection v_TEMPLAREFERE1 = new IDCollection();
				v_TEMPLAREFERE1.Clear();
				v_TEMPLAREFERE1.ClearSort();

				Riferimento refDoc = new Riferimento(MainFrm,IMDB);
				String whereSql;
				// Template references are the rows whose IS_MODELLO is 'N', whose ID_EVENTO is
				// this event's template and whose type is the one requested.
				whereSql ="(IS_MODELLO = 'N') and (ID_EVENTO = "+IDL.CSql(this.getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO())+") and (ID_EVA_REFERENCE_TYPES = "+IDL.CSql(IDReferenceType,1,MainFrm.QualibusDBObject.DBO())+")";
				refDoc.LoadCollectionBE(v_TEMPLAREFERE1,false,0,whereSql);
			
			
				// take the first reference found, if any
				if  (new IDVariant(v_TEMPLAREFERE1.Count()).compareTo(new IDVariant(0L),true)>0)
				{
					// Only the first matching template reference is used, even when several share
					// the type.
					v_TEMPLAREFERE1.MoveFirst();
				
					DevTools.RefactoringOpportunity(  new IDVariant(
				"Probably there could be cases of more references defined in the modello with the same type, with also custom Data. Actually, as it was said in the DM of 25/09/2023, we support only a mandatory reference for every manadatory referece types defined in Modello Evento"), 
					MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB
				);
				
					v_TEMPLAREFERE = (Riferimento)v_TEMPLAREFERE1.GetAt();
  					v_IDFOALINFRRT = v_TEMPLAREFERE.getIDFORALL();
				}
			
			
				// create a default reference for the edited event
				v_DEFAULREFERE.setIDEVENTO( new IDVariant(this.getIDEVENTO()));
				v_DEFAULREFERE.setIDTIPORIFERI( new IDVariant(IDReferenceType));
				if  (v_IDFOALINFRRT.compareTo(new IDVariant(0L),true)>0)
				{
					v_DEFAULREFERE.setIDFORALL( new IDVariant(v_IDFOALINFRRT)); // set only for a not zero id_for_all

					// get the module to visualize the for_all description in the Riferimento
			
					DevTools.RefactoringOpportunity(  new IDVariant(
				"As it was designed to force the inde UI to work in our case, we are setting the tag 'descr' to modify the field DESTINATION of the Riferimenti's panel. For the use that we are doing of References, we can create a new class Reference UI that extends the Riferimenti class to have the fields that we want to show in the UI"), 
					MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB
				);
					IDVariant v_KORDAPP = new IDVariant(0,+1);
				
					SQL = new StringBuffer();
					SQL.append("select ");
					SQL.append ( "  A.KORD_APP as SOUKORTIPRIF ");
					SQL.append( "from ");
					SQL.append( "  EVA_REFERENCE_TYPES A ");
					SQL.append( "where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(IDReferenceType,1,MainFrm.QualibusDBObject.DBO())+") ");
					IDCachedRowSet QV = null;
					// The rowset starts before its first row, so one MoveNext reaches it. An empty
					// result leaves v_KORDAPP at its initial value.
					QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			
					// fetch kord obj from db
					if ( QV.EOF()==false ) QV.MoveNext();
					if ( QV.EOF()==false ) v_KORDAPP = QV.Get("SOUKORTIPRIF",1);
					QV.Close();
			
					// retrieve the linked module
					MainModule v_MM = null;
					 // The module's description becomes the 'descr' tag of the new reference, and
					 // the module itself becomes its 'module' object tag.
					 v_MM = MainModule.retrieve(v_KORDAPP,v_IDFOALINFRRT,new IDVariant("normalZeroLevels"),MainFrm,IMDB);
				
					// the description is shown as the module label in the riferimenti panel
					v_DEFAULREFERE.SetTag(new IDVariant("descr"), v_MM.getDescription());
					v_DEFAULREFERE.SetObjTag(new IDVariant("module"), v_MM);
				
					// copy the custom reference data from the modello reference
					v_TEMPLAREFERE.loadRDatiPersonalizzati();
			
	 				IDArray v_RDATINFOKEYS = null;
	 				v_RDATINFOKEYS = rDataInfoMap.GetKeys();
			
	 				IDVariant v_KEYSLENGTH = null;
	 				v_KEYSLENGTH = new IDVariant(v_RDATINFOKEYS.Size());
		    
					// Keys are walked by index from 0 to Size-1, and empty keys are skipped. Each
					// key names a property of the new reference; its value is the template's
					// custom datum described by the map entry.
					for  (IDVariant v_KEYINDEX= new IDVariant(0,+1); v_KEYINDEX.compareTo(v_KEYSLENGTH,true)<0; v_KEYINDEX = IDL.Add(v_KEYINDEX, new IDVariant(1L)))
					{
						IDVariant v_PROPERTYCODE = null; 
						v_PROPERTYCODE = v_RDATINFOKEYS.get_Value(v_KEYINDEX);

						if  (v_PROPERTYCODE.compareTo(new IDVariant(""),true)!=0)
						{
							RefdataInfo v_STORRDATINFO = null;
							v_STORRDATINFO = (RefdataInfo)rDataInfoMap.get_Object( v_PROPERTYCODE);

							IDVariant v_VALRDAPERTEM = null;
							v_VALRDAPERTEM = v_TEMPLAREFERE.getRDatoPersonalizzato(v_STORRDATINFO);
					
					
							IDVariant v_PROPERTINDEX = null;
							v_PROPERTINDEX = new IDVariant(v_DEFAULREFERE.GetPropertyIndex(v_PROPERTYCODE.stringValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));
					
							v_DEFAULREFERE.SetPropByIndex(v_PROPERTINDEX.intValue(),v_VALRDAPERTEM);
						}
					}
					// end custom reference data loop
			
				} // end management in case of the reference exists for the same reference type 

				return v_DEFAULREFERE;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "createDefaultReference" , ex);
		
			}

			// reached only after an error inside try-catch		
			return null;	
		}


		// Calculation of the visibility and the read-only property of the responsible widget according to the currently logged user
		// The custom privilege Pers1 allows the user to change the responsible
		public int computeResponsabileWidgetProperties()
		{
			StringBuffer copystacktrace = new StringBuffer(); 
			int TransCount=0 ;
			int ReturnStatus = 0;

			try
			{
				TransCount= 0 ;


				// Decision table. For a function responsible, the widget is visible and editable
				// by default; with exactly one active member it is hidden for an anonymous session
				// and read-only otherwise. For any other responsible, it is hidden for an
				// anonymous session; otherwise it is visible, and read-only only when the user
				// lacks Pers1 and the template names a non-function responsible. Example: no
				// Pers1, template responsible 12 with ISFUNCTION N gives read-only.
				IDVariant v_RESPONVISIBL = new IDVariant(0,+1);
				IDVariant v_RESPONREADON = new IDVariant(0,+1);
			
			
				// A missing logged user is only logged; the checks below still run.
				if  (MainFrm.MainFrm.LOGGEDUSER==null) MainFrm.DTTObj.Add(new IDVariant("It is not possible to call computeReponsabileWIdgetProperties if the loggerUser is null").stringValue() , new IDVariant(999L).intValue(), new IDVariant(1L) .intValue());
			
				IDVariant v_ANONSESINPRO = null;
			    v_ANONSESINPRO = new IDVariant(Utente.isAnonymousUtenteLoggedIn(MainFrm,IMDB));
			
				IDVariant v_ISPERSINEVEN = null;
			    v_ISPERSINEVEN = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(new IDVariant(14L),new IDVariant("Pers1")));

				
				// true when the modello has a responsible user that is not a function
				IDVariant v_UTREISSEINMO = null;
				v_UTREISSEINMO = new IDVariant(MODELLEVENTO.getIDUTENTERESP().compareTo(new IDVariant(0L),true)>0 && MODELLEVENTO.getISFUNCTION().equals(new IDVariant("N"),true));
				
				IDVariant v_RESPOFTYPFUN = null;
				v_RESPOFTYPFUN = new IDVariant(this.getIDFUNZIRESPO().compareTo(new IDVariant(0L),true)>0);
				if (v_RESPOFTYPFUN.booleanValue()) // the responsible is a function
				{
					Funzione F = null;
					F = Funzione.getFromDB(this.getIDFUNZIRESPO(), new IDVariant("quickLoad"), MainFrm, IMDB);
					
					IDVariant v_FUHAONONACME = null;
					v_FUHAONONACME = new IDVariant(F.getActiveMemmbersCount().equals(new IDVariant(1L),true)); // the function has exactly one active member
					
					 
					v_RESPONVISIBL = new IDVariant(-1L);
					v_RESPONREADON = new IDVariant(0L); // by default readonly is off
					
					if (v_ANONSESINPRO.booleanValue())
					{
						if (v_FUHAONONACME.booleanValue())
						{		
							v_RESPONVISIBL = new IDVariant(0L);
							v_RESPONREADON = new IDVariant(0L);
						}
					}
					else
					{
						if (v_FUHAONONACME.booleanValue())
						{
							v_RESPONVISIBL = new IDVariant(-1L); // field visible
							v_RESPONREADON = new IDVariant(-1L); // field readonly
						}
					}	
				}
				else // the responsible is not a function
				{
					v_RESPONVISIBL =new IDVariant(-1L); // field visible
					v_RESPONREADON =new IDVariant(0L); // field not readonly
					
					if (v_ANONSESINPRO.booleanValue()) 
					{
						MainFrm.DTTObj.Add(new IDVariant("This case is even not possible because anonyous cannot be set in URLToken if the modello has no responsible").stringValue() , new IDVariant(999L).intValue() , new IDVariant(3L)  .intValue());
						v_RESPONVISIBL = new IDVariant(0L);
					}
					else
					{
						IDVariant v_ALLOCHANRESP = null;
						// Equivalent to: the user has Pers1, or the template has no non-function
						// responsible.
						v_ALLOCHANRESP = new IDVariant(v_ISPERSINEVEN.booleanValue()==true || ( !(v_ISPERSINEVEN.booleanValue()==true) && !(v_UTREISSEINMO.booleanValue()==true)));
						v_RESPONVISIBL =	new IDVariant(-1L); // field visible
						v_RESPONREADON = new IDVariant( !v_ALLOCHANRESP.booleanValue()); // readonly unless the responsible can be changed
					}

				}
				this.setRESPWIDGVISI(new IDVariant( v_RESPONVISIBL));
				this.setRESPWIDGREAD(new IDVariant( v_RESPONREADON));
		
				return 0;

			}
			catch (Exception ex)
			{
				MainFrm.ErrObj.ProcError( "Evento",  "computeResponsabileWidgetProperties" , ex);
		
			}

			// reached only after an error inside try-catch
			return -1;
		} // end computeResponsabileWidgetProperties

	// ****************************************************************************
	// CUSTOM
	// ****************************************************************************
	public static Evento prepareEventoForQsyncro(IDMap data, IDCollection metadata, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// pick up some data from the map

			// mandatory values
			IDVariant v_IDUTENTE = new IDVariant(0, 1);
			IDVariant v_IDDIPENAVVIO = new IDVariant(0, 1);
			IDVariant v_IDDIPDEFDIEX = new IDVariant(0, 1);
			IDVariant v_IDMODELEVENT = new IDVariant(0, 1);
			IDVariant v_DATAINIZIO = new IDVariant(0, 3);
			IDVariant v_IDAMBITO = new IDVariant(0, 1);
			IDVariant v_IDTIPOLOGIA = null;
			// optional values
			v_IDTIPOLOGIA = new IDVariant(0L);
			IDVariant v_COSTOFISSO = new IDVariant(0, 4);
			IDVariant v_COSTOTOTALE = new IDVariant(0, 4);
			IDVariant v_NREVENTO = new IDVariant(0, 5);
			// go through each metadati
			ListIterator metadataIterator = metadata.GetLoopCollection().listIterator();
			// Only captions present in the metadata are read from the map, and continue inside the
			// switch moves to the next metadatum. Example: metadata without 'costo_fisso' leaves
			// the fixed cost at its initial value even if the map has that key.
			while (metadataIterator.hasNext()) {
				ImportMetadato metadato = (ImportMetadato) metadataIterator.next();
				switch (1) {
					default:
						if (metadato.getCAPTION().equals(new IDVariant("id_utente"))) {
							v_IDUTENTE = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("id_dipendente_avvio"))) {
							v_IDDIPENAVVIO = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("id_dipendente_default_esecutore_disposizione"))) {
							v_IDDIPDEFDIEX = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("id_modello_evento"))) {
							v_IDMODELEVENT = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("data_inizio_evento"))) {
							v_DATAINIZIO = data.get_Value(metadato.getCAPTION());
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("id_ambito"))) {
							v_IDAMBITO = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("id_tipologia_evento"))) {
							v_IDTIPOLOGIA = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("costo_fisso"))) {
							v_COSTOFISSO = new IDVariant(IDL.ToFloat(data.get_Value(metadato.getCAPTION())), 4);
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("costo_totale"))) {
							v_COSTOTOTALE = new IDVariant(IDL.ToFloat(data.get_Value(metadato.getCAPTION())), 4);
							continue;
						}
						if (metadato.getCAPTION().equals(new IDVariant("nro_evento"))) {
							v_NREVENTO = IDL.ToString(data.get_Value(metadato.getCAPTION()));
							continue;
						}

				} // end of switch statement
			} // end of while statement

			Evento v_NEWEVENTO = null;
			// create runs the whole template setup. The map values below then override the costs,
			// the number, the executors and the custom data.
			v_NEWEVENTO = create(v_IDUTENTE, v_IDDIPENAVVIO, v_IDDIPDEFDIEX, v_IDMODELEVENT, v_DATAINIZIO, v_IDAMBITO, v_IDTIPOLOGIA, MainFrm, IMDB);

			// override the cost fields with the values from the map
			v_NEWEVENTO.setCOSTOFISSO(new IDVariant(v_COSTOFISSO));
			v_NEWEVENTO.setCOSTOTOTALE(new IDVariant(v_COSTOTOTALE));

			// set the optional value of Evento Number
			if (v_NREVENTO.compareTo(new IDVariant(), true) != 0 && v_NREVENTO.compareTo(new IDVariant(""), true) != 0)
				v_NEWEVENTO.setNROEVENTO(new IDVariant(v_NREVENTO));

			// change each disposizione collaboratore executor
			ListIterator dispositionIterator = v_NEWEVENTO.DISPOSIZIONI.GetLoopCollection().listIterator();
			while (dispositionIterator.hasNext()) {
				Disposizione disposizione = (Disposizione) dispositionIterator.next();
				// Reads the executor key straight from the map, without the metadata, and applies
				// it to every disposizione.
				disposizione.setIDRESPATTIVI(IDL.ToInteger(data.get_Value(new IDVariant("id_dipendente_default_esecutore_disposizione"))));
			}

			// overwrite any custom data value which is in the map
			v_NEWEVENTO.loadDatiPers();
			ListIterator personalIterator = v_NEWEVENTO.DATOPERSONAL.GetLoopCollection().listIterator();
			while (personalIterator.hasNext()) {
				DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato) personalIterator.next();
				IDVariant v_COMPUTEDCAPT = null;
				// The custom field caption becomes a map key by lowering, trimming and replacing
				// spaces: ' Data Consegna ' becomes 'data_consegna'.
				v_COMPUTEDCAPT = IDL.Replace(IDL.Trim(IDL.Lower(datoPersonalizzato.CDATFIELINFO.getCAPTION()), true, true), new IDVariant(" "), new IDVariant("_"));
				if (data.ContainsKey(v_COMPUTEDCAPT)) {
					IDVariant v_DPVALUE = null;
					v_DPVALUE = data.get_Value(v_COMPUTEDCAPT);
					v_NEWEVENTO.setDatoPersonalizzato(v_DPVALUE, datoPersonalizzato.CDATFIELINFO);
				}
			}

			// if it was closed, close the new evento too
			IDVariant v_SHOULBECLOSE = null;
			// A source state of 9 closes the new event with a fixed gravity and the user from
			// 'id_utente'. The event is still unsaved afterwards.
			v_SHOULBECLOSE = new IDVariant(IDL.ToInteger(data.get_Value(new IDVariant("stato"))).equals(new IDVariant(9L), true));
			if (v_SHOULBECLOSE.booleanValue()) {
				WKFFLOW v_WKFFLOW = null;
				v_WKFFLOW = new WKFFLOW(MainFrm, IMDB);
				v_WKFFLOW.setIDGRAVITA(new IDVariant(322L));
				Utente utente = null;
				utente = new Utente(MainFrm, IMDB);
				utente.setIDUTENTE(IDL.ToInteger(data.get_Value(new IDVariant("id_utente"))));
				v_NEWEVENTO.close(utente, v_WKFFLOW);
			}

			return v_NEWEVENTO;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "prepareEventoForQsyncro", ex);
			return null;
		}

	}

	public boolean canShowDisposizioniTabInECFW(UrlToken urlToken) {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			IDVariant v_ISANONYMUSER = null;
			// All four conditions must hold: the class shows disposizioni, the token does not hide
			// them, the user is not anonymous, and the event is a workflow (C). Example: a
			// workflow event whose class has SHOWDISPOSIZ 'N' returns false. A null token counts
			// as not hiding.
			v_ISANONYMUSER = new IDVariant(MainFrm.LOGGEDUSER.isAnonymous());

			IDVariant v_HIDEDISPOSIZ = null;
			v_HIDEDISPOSIZ = new IDVariant(0L);
			if (urlToken != null)
				v_HIDEDISPOSIZ = urlToken.getNASCONDISPOS();

			ClasseEvento v_CE = null;
			v_CE = getClasseEvento();
			IDVariant v_SHDISEINCLEV = null;
			v_SHDISEINCLEV = new IDVariant(v_CE.getSHOWDISPOSIZ().equals(new IDVariant("Y"), true));

			IDVariant v_ISWORKFEVENT = null;
			v_ISWORKFEVENT = new IDVariant(getWORKFLOWTYPE().equals(new IDVariant("C"), true));
			IDVariant v_SHOWDISPOTAB = null;
			v_SHOWDISPOTAB = new IDVariant(v_SHDISEINCLEV.booleanValue() && !v_HIDEDISPOSIZ.booleanValue() && !v_ISANONYMUSER.booleanValue() && v_ISWORKFEVENT.booleanValue());

			return v_SHOWDISPOTAB.booleanValue();
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "canShowDisposizioniTabInECFW", ex);
			return false;
		}

	}

	// ********************************
	// Loads the related Modello Evento, null when it cannot be loaded
	// ********************************
	private int loadModelloEvento() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// Each call replaces MODELLEVENTO with a fresh read of IDTEMPLEVENT, and a failed load
			// stores null.
			ModelloEvento v_ME = null;
			v_ME = new ModelloEvento(MainFrm, IMDB);
			v_ME.setIDTEMPLEVENT(new IDVariant(getIDTEMPLEVENT()));

			try {
				v_ME.LoadFromDB();
			} catch (Exception e3) {
				v_ME = null;
			}
			MODELLEVENTO = v_ME;
			return 0;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "loadModelloEvento", ex);
			return -1;
		}

	}

	public IDVariant privateMethodsTester(IDVariant method, IDArray parametersArray) {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// Only 'populateMsgBody' is dispatched. Any other name is logged and the initial value
			// is returned.
			IDVariant v_RESULT = new IDVariant(0, 5);
			switch (1) {
				default:
					if (method.equals(new IDVariant("populateMsgBody"))) {
						v_RESULT = PopulateMsgBody();
						break;
					}

					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("method |1 not supported"), method).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());

			}

			return v_RESULT;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "privateMethodsTester", ex);
			return new IDVariant();
		}

	}

	// ********************************
	// Returns the related Modello Evento
	// ********************************
	public ModelloEvento getModelloEvento() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// Reloads the template on every call through loadModelloEvento, so the result can be
			// null and the previously held template object is replaced.
			loadModelloEvento();
			return MODELLEVENTO;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "getModelloEvento", ex);
			return null;
		}

	}

	// ********************************
	// Close the Evento, typically this means that the work is done.
	// ********************************
	public int closeEvento(Utente utenteChiusura, IDVariant IdGravita) {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// Sets the closing user, today's date, the gravity and state 9 in memory only; the
			// caller is responsible for saving.
			setIDUTENTCHIUS(utenteChiusura.getIDUTENTE());
			IDVariant v_TODAWITNOTIM = null;
			v_TODAWITNOTIM = IDL.Today();
			setDATACHIUSURA(new IDVariant(v_TODAWITNOTIM));
			setIDGRAVITA(new IDVariant(IdGravita));
			setIDSTATOEVENT(new IDVariant(9L));
			return 0;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "closeEvento", ex);
			return -1;
		}

	}

	// ********************************
	// returns the data type of a custom data field or empty when not found
	// ********************************
	private IDVariant GetCustomDataType(IDVariant IDCDFld) {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// A field that cannot be loaded leaves the initial value, and that load error is not
			// reported.
			IDVariant v_CDTYPE = new IDVariant(0, 1);
			CdataFieldInfo v_CFI = null;
			v_CFI = new CdataFieldInfo(MainFrm, IMDB);
			v_CFI.setIDCDATAFLD(new IDVariant(IDCDFld));

			try {
				v_CFI.LoadFromDB(new IDVariant(0L).intValue());
				v_CDTYPE = v_CFI.getTYPE();
			} catch (Exception e4) {}

			return v_CDTYPE;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "GetCustomDataType", ex);
			return new IDVariant();
		}

	}

	// ********************************
	// retrieves the disposizione not closed for this event. works only if the event
	// is of type "C"
	// ********************************
	private Disposizione getNonClosedWorkflowDisposizione() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// Non-workflow events are refused with a log entry and null. The scan follows
			// collection order and returns the first row without DATAEFFETTIV.
			if (getWORKFLOWTYPE().compareTo(new IDVariant("C"), true) != 0) {
				MainFrm.DTTObj.Add(new IDVariant("this method is meant for a Workflow Evento").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				return null;
			}

			if (!DISPOSIZIONI.Loaded())
				LoadCollectionDirect(DISPOSIZIONI);
			Disposizione v_NONCLOSEDISP = null;
			ListIterator dispositionIterator = DISPOSIZIONI.GetLoopCollection().listIterator();
			while (dispositionIterator.hasNext()) {
				Disposizione disposizione = (Disposizione) dispositionIterator.next();
				if (IDL.IsNull(disposizione.getDATAEFFETTIV())) {
					v_NONCLOSEDISP = disposizione;
					break;
				}
			}

			return v_NONCLOSEDISP;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "getNonClosedWorkflowDisposizione", ex);
			return null;
		}

	}

	// ********************************
	// computes and sets the new NRO Evento
	// ********************************
	private int computeNROEvento() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			ClasseEvento v_CE = null;
			v_CE = getClasseEvento();
			IDVariant v_EVENTOYEAR = null;
			v_EVENTOYEAR = IDL.Year(getDATAEVENTO());
			// BeforeSave calls this only in phase 1 for an inserted event, using the
			// 'updateCounter' mode. The delete path compares numbers in 'computeOnly' mode in
			// ensureCounterIsUpdated instead.
			setNROEVENTO(v_CE.CreateNRO(new IDVariant("updateCounter"), getIDAMBITO(), getIDTIPOLOGIA(), v_EVENTOYEAR));
			return 0;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "computeNROEvento", ex);
			return -1;
		}

	}

	// *****************************
	// Let the system compute the state of the Evento
	// depending on the disposizioni
	// *****************************
	private int computeStato() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// a closed evento keeps its state
			if (isClosed())
				return 0;

			// Example: no disposizioni gives 1; three with one still open gives 3; all closed
			// gives 8. A closed event returns before any change.
			IDVariant v_NODISPOSIZIO = null;
			v_NODISPOSIZIO = new IDVariant(new IDVariant(DISPOSIZIONI.Count()).equals(new IDVariant(0L), true));
			// almeno una disposizione non chiusa
			IDVariant v_ATLEONDINOCL = new IDVariant(0, 1); // start assuming
															// false and change
															// while looping
			ListIterator dispositionIterator = DISPOSIZIONI.GetLoopCollection().listIterator();
			while (dispositionIterator.hasNext()) {
				Disposizione disposizione = (Disposizione) dispositionIterator.next();
				if (!disposizione.isClosed()) {
					v_ATLEONDINOCL = new IDVariant(-1L);
					break;
				}
			}

			// and assign the corresponding state
			if (v_NODISPOSIZIO.booleanValue()) {
				setIDSTATOEVENT(new IDVariant(1L));// opened
				return 0;
			}

			if (v_ATLEONDINOCL.booleanValue()) {
				setIDSTATOEVENT(new IDVariant(3L));// in progress
				return 0;
			}

			setIDSTATOEVENT(new IDVariant(8L));
			return 0;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "computeStato", ex);
			return -1;
		}

	}

	// *****************************
	// Decreases the counter when the evento holds the last generated number
	// for its parameters
	// *****************************
	private int ensureCounterIsUpdated() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			ClasseEvento v_CE = null;
			v_CE = getClasseEvento();
			IDVariant v_EVENTOYEAR = null;
			v_EVENTOYEAR = IDL.Year(getDATAEVENTO());
			IDVariant v_THEORNROEVEN = null;
			// Compares the number CreateNRO reports in 'computeOnly' mode with this event's
			// number. Only on a match is the counter decreased, and it is saved at once, apart
			// from the event's own save.
			v_THEORNROEVEN = v_CE.CreateNRO(new IDVariant("computeOnly"), getIDAMBITO(), getIDTIPOLOGIA(), v_EVENTOYEAR);
			IDVariant v_EVISTHLCFTCC = null;
			v_EVISTHLCFTCC = new IDVariant(v_THEORNROEVEN.equals(getNROEVENTO(), true));
			if (v_EVISTHLCFTCC.booleanValue()) {
				MainFrm.DTTObj.Add(new IDVariant("the counter is now decreased since we are deleting the last generated evento").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				ContatoreEvento v_EC = null;
				v_EC = getContatore();
				v_EC.decrease();
				v_EC.SaveToDB();
			}

			return 0;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "ensureCounterIsUpdated", ex);
			return -1;
		}

	}

	// ********************************
	// Checks that each of the mandatory reference types
	// has at least one riferimento
	// ********************************
	private boolean eachMandatoryRiferimentiHasValue() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			IDCollection v_MANDAREFTYPE1 = null;
			v_MANDAREFTYPE1 = getMandatoryRefTypes();
			IDVariant v_MANDREFEFOUN = null;
			// Starts true and turns false at the first missing type, but keeps looping so every
			// missing type is logged. A null list from getMandatoryRefTypes throws and yields
			// false.
			v_MANDREFEFOUN = new IDVariant(-1L);
			ListIterator typeIterator = v_MANDAREFTYPE1.GetLoopCollection().listIterator();
			while (typeIterator.hasNext()) {
				ReferenceType mandatoryRefType = (ReferenceType) typeIterator.next();
				IDCollection v_REFERENCES = null;
				v_REFERENCES = super.GetRiferimenti(mandatoryRefType);
				if (new IDVariant(v_REFERENCES.Count()).equals(new IDVariant(0L), true)) {
					v_MANDREFEFOUN = new IDVariant(0L);
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("A riferimento for the mandatory reference type (|1) not found in evento (|2)."), mandatoryRefType.getNAME(), getIDEVENTO()).stringValue(), new IDVariant(999L).intValue(),
							new IDVariant(2L).intValue());
				}
			}

			return v_MANDREFEFOUN.booleanValue();
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "eachMandatoryRiferimentiHasValue", ex);
			return false;
		}

	}

	// ********************************
	// Validates each disposione in the Evento, stopping at the first invalid one
	// ********************************
	private boolean validateEachDispoizioni(IDVariant reason) {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			IDVariant v_ALLDISAREVAL = null;
			// True for an empty collection. Otherwise the result is that of the last Validate run,
			// and the loop stops at the first failure.
			v_ALLDISAREVAL = new IDVariant(-1L);
			ListIterator dispositionIterator = DISPOSIZIONI.GetLoopCollection().listIterator();
			while (dispositionIterator.hasNext()) {
				Disposizione disposizione = (Disposizione) dispositionIterator.next();
				v_ALLDISAREVAL = new IDVariant(disposizione.Validate(reason.intValue()));
				if (!v_ALLDISAREVAL.booleanValue())
					break;
			}

			return v_ALLDISAREVAL.booleanValue();
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "validateEachDispoizioni", ex);
			return false;
		}

	}

	// ****************************************************************************
	// this property might be empty in case the system doesn't have the support
	// of the public info
	// ****************************************************************************
	public EventoPublicInfo getEventoPublicInfo() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			EventoPublicInfo v_EPI = null;

			// A value fetched here is returned but not stored in EVENPUBLINFO, so each call
			// without a stored record queries again.
			if (EVENPUBLINFO != null)
				v_EPI = EVENPUBLINFO;
			else
				v_EPI = EventoPublicInfo.getByEvento(this, MainFrm, IMDB);
			return v_EPI;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "getEventoPublicInfo", ex);
			return null;
		}

	}

	// *******************************
	// Creates a new tracking of status
	// with the status of the first
	// flow of the modello
	// *******************************
	private int createPublicInfo() {
		StringBuffer IDMADDH = new StringBuffer();
		int IDMII = 0, IDMIR = 0;

		try {
			IDMII = 0;
			// Templates with SUPPPUBLINFO 'N' get no record. Otherwise the record starts with the
			// status of the template's first flow and is saved immediately, outside the event's
			// own save.
			if (MODELLEVENTO.getSUPPPUBLINFO().equals(new IDVariant("N"), true))
				return 0;
			EventoPublicStato v_EPS = null;
			v_EPS = MODELLEVENTO.getStatusOfFirstFlow();
			EVENPUBLINFO = new EventoPublicInfo(MainFrm, IMDB);
			EVENPUBLINFO.Init();
			EVENPUBLINFO.setIDEVENTO(new IDVariant(getIDEVENTO()));
			EVENPUBLINFO.setIDEVENPUBSTA(v_EPS.getIDEVENPUBSTA());
			EVENPUBLINFO.setNOTES(new IDVariant());
			EVENPUBLINFO.SaveToDB();
			return 0;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("Evento", "createPublicInfo", ex);
			return -1;
		}

	}

	public void OnInit() {		
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;			
			// COSTOTOTALE is reset and the creation input picked up before the skip check, so even
			// a skipped init has them.
			setCOSTOTOTALE(new IDVariant(  0,  4  ));						
			EVENCREAINPU = (EventoCreationInput) GetObjTag(new IDVariant("eci"));			
						
			IDVariant v_SKIPINITCODE = null;
			
			// Any non-empty 'skipInitCode' tag stops here, leaving the event without template
			// data.
			v_SKIPINITCODE = new IDVariant(GetTag(new IDVariant("skipInitCode")).compareTo(new IDVariant() , true)!=0);							
			if (v_SKIPINITCODE.booleanValue() ) {
				return;
			};
			
			// Without the 'eci' tag the event is cleared instead of built.
			if (EVENCREAINPU!=null) {				
				prepareInstance();				
			} else {				
				MainFrm.DTTObj.Add(new IDVariant("EventoCreationInput not initialized, OnInit seems called directly, use Evento.create instead, init will not be performed"  ).stringValue() , new IDVariant(999L).intValue(),new IDVariant(2L).intValue() );
				Clear();
			}
		}
		catch(Exception _e){
			MainFrm.ErrObj.ProcError("Evento", "OnInit" , _e);
		}
	}

	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			IDVariant v_ISQUICLOAREQ = null;
			
			// A quick load leaves all four collections unloaded. Otherwise each one is loaded only
			// if it is not yet loaded.
			v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
			if (v_ISQUICLOAREQ.booleanValue()) {
				return;
			}
			if (!DISPOSIZIONI.Loaded()) {
				LoadCollectionDirect(DISPOSIZIONI, new IDVariant(0L).intValue());
			}
			if (!EVENTICOSTI.Loaded()) {
				LoadCollectionDirect(EVENTICOSTI);
			}
			if (!PROMEMORIA1.Loaded()) {
				LoadCollectionDirect(PROMEMORIA1);
			}
			if (!EVENTDOCCOLL.Loaded()) {
				LoadCollectionDirect(EVENTDOCCOLL);
			}
		}
		catch(Exception _e){
			MainFrm.ErrObj.ProcError("Evento", "AfterLoad", _e);
		}
	}

	public void OnChangingProperty(IDVariant PropertyIndex, IDVariant Cancel) {
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// keep DESCREVENTO aligned with the text description when it changes
			if (PropertyIndex.equals(new IDVariant(EVENTO_DESCRIZIOTXT), true)
					&& GetPropOrigValue(new IDVariant(EVENTO_DESCRIZIOTXT).intValue())
					.compareTo(getDESCRIZIOTXT(), true) != 0) {
				// The plain text is copied over DESCREVENTO only when DESCRIZIOTXT differs from
				// GetPropOrigValue for that property.
				setDESCREVENTO(new IDVariant(getDESCRIZIOTXT()));
			}
		}
		catch(Exception _e){
			MainFrm.ErrObj.ProcError("Evento", "OnChangingProperty", _e);
		}
	}

	@Override
	public void AfterSave(IDVariant Cancel) {
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// Base handling runs first. On insert, the responsible message (if built) and the CC
			// message are saved and the public info is created; on delete, the counter may be
			// decreased. Errors are rethrown as RuntimeException, so the save fails instead of
			// being only logged.
			super.AfterSave(Cancel);
			if (Inserted()) {
				if (MESSAGRESPON != null) {
					MESSAGRESPON.SaveToDB();
				}
				// MESSAGGICC is built only by CreateMessages in BeforeSave phase 1, so that phase
				// must run before an inserted event reaches this point.
				MESSAGGICC.SaveToDB();
				createPublicInfo();
			} else if (Deleted()) {
				ensureCounterIsUpdated();
			}
			return;
		}
		catch(Exception _e){
			throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
		}
	}

	@Override
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			super.BeforeSave(Skip, Cancel, Phase);
			// In phase 0, a deleted event marks every child row deleted and deletes its public
			// info at once. The state is then recomputed for every save in this phase.
			if (Phase.equals(new IDVariant(0L), true)) {
				if (Deleted()) {
					// cascade the deletion to the child collections and to the public info
					ListIterator disposizioneIterator = DISPOSIZIONI.GetLoopCollection().listIterator();
					while(disposizioneIterator.hasNext()) {
						Disposizione disposizione = (Disposizione) disposizioneIterator.next();
						disposizione.set_Deleted(new IDVariant(-1L).booleanValue());
					}
					ListIterator promemoriaIterator = PROMEMORIA1.GetLoopCollection().listIterator();
					while(promemoriaIterator.hasNext()) {
						Promemoria promemoria = (Promemoria) promemoriaIterator.next();
						promemoria.set_Deleted(new IDVariant(-1L).booleanValue());
					}
					ListIterator docIterator = EVENTDOCCOLL.GetLoopCollection().listIterator();
					while(docIterator.hasNext()) {
						EventiDocCollegato docCollegato = (EventiDocCollegato) docIterator.next();
						docCollegato.set_Deleted(new IDVariant(-1L).booleanValue());
					}
					ListIterator costoIterator = EVENTICOSTI.GetLoopCollection().listIterator();
					while(costoIterator.hasNext()) {
						EventiCosto costo = (EventiCosto) costoIterator.next();
						costo.set_Deleted(new IDVariant(-1L).booleanValue());
					}
					EventoPublicInfo v_EPI = null;
					v_EPI = getEventoPublicInfo();
					if (v_EPI != null) {
						v_EPI.set_Deleted(new IDVariant(-1L).booleanValue());
						v_EPI.SaveToDB();
					}
				}
				computeStato();
			}
			// In phase 1 on insert, the number is assigned before CreateMessages, because the
			// subject and body include NROEVENTO.
			if (Phase.equals(new IDVariant(1L), true) && Inserted()) {
				computeNROEvento();
				CreateMessages();
			}
			return;
		}
		catch(Exception _e){
			throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
		}
	}

	@Override
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// Either tag set to -1 skips every check, the base ones included.
			if (GetTag(new IDVariant("skipEventoValidation")).equals(new IDVariant(-1L), true)
					|| GetTag(new IDVariant("skipValidation")).equals(new IDVariant(-1L), true)) {
				Skip.set(new IDVariant(-1L));
				MainFrm.DTTObj.Add(new IDVariant("skipEventoValidation used: evento OnValidate will not be executed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				return;
			}
			super.OnValidate(Reason, Error, Skip);
			// Deleted events skip the checks below once the base validation has run.
			if (Deleted()) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			IDVariant v_MANREFHASVAL = null;
			v_MANREFHASVAL = new IDVariant(-1L);
			IDVariant v_VALIDDISPOSI = null;
			v_VALIDDISPOSI = new IDVariant(-1L);
			// Reasons 0 and 10 check mandatory references, and reasons 0 and 13 check
			// disposizioni; any other reason leaves both flags true. The field checks further down
			// run for every reason.
			if (Reason.equals(new IDVariant(0L), true) || Reason.equals(new IDVariant(10L), true)) {
				v_MANREFHASVAL = new IDVariant(eachMandatoryRiferimentiHasValue());
			}
			if (!v_MANREFHASVAL.booleanValue()) {
				// Missing references are reported on the IDEVENTO field.
				SetPropError(new IDVariant(EVENTO_IDEVENTO).intValue(), new IDVariant("Alcuni dei riferimenti obbligatori non definiti").stringValue());
			}
			if (Reason.equals(new IDVariant(0L), true) || Reason.equals(new IDVariant(13L), true)) {
				v_VALIDDISPOSI = new IDVariant(validateEachDispoizioni(Reason));
			}
			if (!v_MANREFHASVAL.booleanValue() || !v_VALIDDISPOSI.booleanValue()) {
				Error.set(new IDVariant(-1L));
			}
			if (getIDTIPOLOGIA().equals(new IDVariant(), true)) {
				SetPropError(new IDVariant(EVENTO_IDTIPOLOGIA).intValue(), new IDVariant("\u00e8 necessario inserire un valore").stringValue());
				Error.set(new IDVariant(-1L));
			}
			if (getIDAMBITO().equals(new IDVariant(), true)) {
				SetPropError(new IDVariant(EVENTO_IDAMBITO).intValue(), new IDVariant("\u00e8 necessario inserire un valore").stringValue());
				Error.set(new IDVariant(-1L));
			}
			if (IDL.Length(getDESCRTITOLO()).equals(new IDVariant(0L), true)) {
				SetPropError(new IDVariant(EVENTO_DESCRTITOLO).intValue(), new IDVariant("\u00e8 necessario definire un valore").stringValue());
				Error.set(new IDVariant(-1L));
			}
			if (getIDUTENTERESP().equals(new IDVariant(), true)) {
				SetPropError(new IDVariant(EVENTO_IDUTENTERESP).intValue(), new IDVariant("L'evento responsabile deve essere definito.").stringValue());
				Error.set(new IDVariant(-1L));
			}
		}
		catch(Exception _e){
			MainFrm.ErrObj.ProcError("Evento", "OnValidate", _e);
		}
	}
		
	/**
	 * prepare the new Instance 
	 */
	private int prepareInstance() {
		int TransCount = 0;		
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// Order matters: the template must be loaded before defaults are copied from it, and
			// IDEVENTO and WORKFLOWTYPE must be set before the child rows are built. The return
			// codes of the three steps are not checked; only an exception makes this return -1.
			setModelloEvento();
			InitializeDefaultValuesforNewEvento();
			CreateEventoDataFromModello();			  										
		}
		catch(Exception _e){		
			MainFrm.ErrObj.ProcError("Evento", "prepareInstance", _e);
			ReturnStatus = -1;
		}
		return ReturnStatus;
	}
	
	
	
	private int InitializeDefaultValuesforNewEvento() {
		int ReturnStatus = 0;
		int TransCount = 0;
		
		ClasseEvento    v_CLASSE = null;
		AmbitoEvento    v_AMBITO = null;
		TipologiaEvento v_TIPOLOGIA = null;
		Utente v_UTENTERESP = null;
		Personale personale = null;
		IDVariant v_IDPERSPROPDA=null;
		Funzione funzione = null;
		IDVariant v_VIDUTENTEMPL = null;
		IDVariant v_MEMBERSCOUNT = null;
		IDCachedRowSet QV = null;

		StringBuffer SQL = new StringBuffer();
		
		try {			
			TransCount = 0;

			// The event id comes from a sequence first, so every child row built later can carry
			// it.
			setIDEVENTO(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVENTO"), new IDVariant( -1L )  ,MainFrm,IMDB)   );
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("INFO - ID_EVENTO: '|1' reserved for the new evento"  ),getIDEVENTO() ).stringValue() , new IDVariant(999L).intValue(),new IDVariant(3L).intValue() );

			setIDTEMPLEVENT(MODELLEVENTO.getIDTEMPLEVENT());
			setIDCLASSE(MODELLEVENTO.getIDCLASSE());

			// Ambito and tipologia must be decided before their descriptions are looked up below.
			prepareAmbitoAndTipologia();
			
			v_CLASSE = ClasseEvento.get(getIDCLASSE(), MainFrm, IMDB);
			setDESCRCLASSE(v_CLASSE.getDESCRCLASSE());

			v_AMBITO = AmbitoEvento.GetAmbito(getIDAMBITO(), MainFrm, IMDB);
			setDESCRAMBITO(v_AMBITO.getDESCRAMBITO());
			
			v_TIPOLOGIA = TipologiaEvento.GetTipologia(getIDTIPOLOGIA(),MainFrm,IMDB);
			setDESCRTIPOLOG(v_TIPOLOGIA.getDESCRTIPOLOG());

			// The template's responsible wins when it is set and non-zero; otherwise the creating
			// user is used. Example: a template value of 0 or empty with creator 42 gives 42.
			if (!IDL.IsNull(MODELLEVENTO.getIDUTENTERESP() ) 
					&& !MODELLEVENTO.getIDUTENTERESP().equals(new IDVariant(  0L ) , true) ) {
				setIDUTENTERESP(MODELLEVENTO.getIDUTENTERESP());			
			} else {
				setIDUTENTERESP(EVENCREAINPU.getIDUSER());
			}

			// When the template responsible is a function, its id moves to IDFUNZIRESPO and
			// IDUTENTERESP is replaced. With exactly one active member it becomes the highest
			// ID_UTENTE of the function's staff; otherwise it is emptied.
			if (MODELLEVENTO.getISFUNCTION().equals(new IDVariant("Y") , true)) {
				setIDFUNZIRESPO(MODELLEVENTO.getIDUTENTERESP() );
				
				funzione = Funzione.getFromDB(getIDFUNZIRESPO(), new IDVariant("quickLoad" ) , MainFrm, IMDB);
				v_MEMBERSCOUNT = funzione.getActiveMemmbersCount();
				if (v_MEMBERSCOUNT.equals(new IDVariant(  1L ) , true)) {
					
					v_VIDUTENTEMPL = new IDVariant(  0, 1  );
					SQL = new StringBuffer();
					SQL.append(  "select ");
					SQL.append(  "  MAX(C.ID_UTENTE) as MAXIDUTENEMP ");
					SQL.append(  "from ");
					SQL.append(  "  MSQ_FUNZIONI A, ");
					SQL.append(  "  MSQ_PERS_FUNZIONI B, ");
					SQL.append(  "  PER_ANAGRAFICA C ");
					SQL.append(  "where A.ID_FUNZIONE = B.ID_FUNZIONE ");
					SQL.append(  "and   C.ID_DIPENDENTE = B.ID_DIPENDENTE ");
					// getIDUTENTERESP still holds the function id here, set from the template a
					// few lines above.
					SQL.append(  "and   (A.ID_FUNZIONE = " + IDL.CSql(getIDUTENTERESP() , 1 ,MainFrm.QualibusDBObject.DBO()) + ") ");
					
					QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					
					// The rowset opens before its first row, so one MoveNext reaches it; with no
					// row the result stays at its initial value.
					if (!(QV.EOF())) {
						QV.MoveNext();
					}
					if (!(QV.EOF())) {
						v_VIDUTENTEMPL = QV.Get("MAXIDUTENEMP", 1);
					}
					
					QV.Close();
					setIDUTENTERESP(new IDVariant(v_VIDUTENTEMPL) );
					
				} else {
					setIDUTENTERESP(new IDVariant() );
				}
			}
			// A responsible that cannot be found leaves UTENDESCRESP unset.
			v_UTENTERESP = Utente.get(getIDUTENTERESP(), MainFrm, IMDB);
			if (v_UTENTERESP!=null) {
				setUTENDESCRESP(v_UTENTERESP.getDESCRUTENTE());
			}

			setIDDIPAVVIO(EVENCREAINPU.getIDDIPENAVVIO());
			setDESCREVENTO(MODELLEVENTO.getDESCREVENTO());
			// DESCRIZIOTXT is still empty here, so getDescrizioneTXT converts the DESCREVENTO just
			// copied. Swapping these two lines would change the result.
			setDESCREVENTXT(getDescrizioneTXT());
			setDESCRTITOLO(MODELLEVENTO.getDESCRTITOLO());
			setCOSTOFISSO(MODELLEVENTO.getCOSTOFISSO());
			setINSTRUCTIONS(MODELLEVENTO.getINSTRUCTIONS()  );
			setWORKFLOWTYPE(MODELLEVENTO.getWORKFLOWTYPE()  );

			DevTools.ToBeReviewed(new IDVariant("once prepreInstance will be private the else part will never be executed and therfore he if can be removed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// An empty start date falls back to today.
			if ( EVENCREAINPU.getSTARTDATE().compareTo(new IDVariant() , true) != 0 ) {
				setDATAEVENTO(EVENCREAINPU.getSTARTDATE() );
			} else  {
				setDATAEVENTO(IDL.Today());
			}
			
			setIDUTENTEINS(EVENCREAINPU.getIDUSER());				
			personale = Personale.GetPersonale(getIDUTENTEINS(), MainFrm, IMDB);
			v_IDPERSPROPDA = personale.getIDDIPENDENTE();			
			// IDDIPAVVIO ends up as the employee of the inserting user, replacing the
			// creation-input value set above.
			setIDDIPAVVIO(new IDVariant(v_IDPERSPROPDA) );			
			setDATACREAZION(IDL.Now());
			setPROFID(new IDVariant(  0L  ));

			// Y when any template reference has its preview flag set.
			if (UpdateOnPreviewSelected() ) {
				setPREVIONCALEN(new IDVariant("Y") );
			} else {
				setPREVIONCALEN(new IDVariant("N") );
			};

			setIDSTATOEVENT(new IDVariant(  1L  ));
		}
		catch(Exception _e){		
			MainFrm.ErrObj.ProcError("Evento", "InitializeDefaultValuesforNewEvento", _e);
			ReturnStatus = -1;
		}
		return ReturnStatus;
	}
	
	private int CreateEventoDataFromModello() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			// References come first. Then one workflow disposizione is built for type C, or one
			// per template row otherwise.
			CreateRiferimentiFromModello();
			if (getWORKFLOWTYPE().equals(new IDVariant("C") , true ) ) {
				CreateWKFDisposizione();
			} else {
				CreateDisposizioni();
			}
			// Marking DISPOSIZIONI loaded keeps later Loaded checks, as in AfterLoad and
			// getNextDisposizione, from loading it from the database over the rows built here.
			DISPOSIZIONI.set_Loaded(new IDVariant( - 1L  ).booleanValue());				
			CreateCosts();
			LinkDocument();
			CreateCustomData();						
			createDocSperadsheetFromModello();							
		}
		catch(Exception _e){
			MainFrm.ErrObj.ProcError("Evento", "CreateEventoDataFromModello", _e);
			ReturnStatus = -1;
		}			
		return ReturnStatus;
	}

	private int CreateRiferimentiFromModello() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;

		IDCollection v_RIFEOFMODEVE3 = null;
		Riferimento modelloRiferimento = null;
		MainModule v_DESTINATION = null;
		ReferenceType v_REFTYPE = null;
		Riferimento v_NEWRIFERIMEN = null;
		RdatoPersonalizzato rdato = null;
		IDVariant v_VALUE = null;
		RefdataInfo v_RDI = null;
		
		try {
			TransCount = 0;
			if (MODELLEVENTO!=null) {
				// An empty RIFERIMENTI on the template is taken as not loaded and read directly.
				if (new IDVariant(MODELLEVENTO.RIFERIMENTI.Count()) .equals(new IDVariant(  0L  ) , true )) {
					MODELLEVENTO.LoadCollectionDirect(MODELLEVENTO.RIFERIMENTI);
				}
				if (new IDVariant(MODELLEVENTO.RIFERIMENTI.Count()).compareTo(new IDVariant(  0L  ) , true) != 0)  {
					v_RIFEOFMODEVE3 = MODELLEVENTO.RIFERIMENTI;						
					ListIterator riferimentoIterator = v_RIFEOFMODEVE3.GetLoopCollection().listIterator();
					while(riferimentoIterator.hasNext()) {
						modelloRiferimento = (Riferimento)riferimentoIterator.next();
						
						v_DESTINATION = modelloRiferimento.GetDestination();
						// Template references without a destination are skipped.
						if (v_DESTINATION==null) continue;
						
						v_REFTYPE = modelloRiferimento.getReferenceType();
						v_NEWRIFERIMEN = new Riferimento(MainFrm, IMDB);
						v_NEWRIFERIMEN = Riferimento.CreateRiferimento(this, v_DESTINATION, v_REFTYPE, MainFrm, IMDB);

						//load RDato personalizzato del modello
						modelloRiferimento.loadRDatiPersonalizzati();						
						//load RDato personalizzato del riferimento di lavoro (dell'evento)
						v_NEWRIFERIMEN.loadRDatiPersonalizzati();
						if (new IDVariant(modelloRiferimento.RDATIPERSONA.Count())
							.compareTo(new IDVariant(  0L  ) , true) != 0)    {
							ListIterator rdatoIterator = modelloRiferimento.RDATIPERSONA.GetLoopCollection().listIterator();
							while(rdatoIterator.hasNext()) {
								rdato=(RdatoPersonalizzato) rdatoIterator.next();
								v_VALUE = rdato.getValue();
								// Only non-empty custom values are copied; a null value counts as
								// empty.
								if (IDL.NullValue(v_VALUE, new IDVariant("") ).compareTo(new IDVariant("")  , true) != 0) {
									v_RDI= rdato.REFDATAINFO;
									v_NEWRIFERIMEN.setRDatoPersonalizzato(v_RDI, v_VALUE);
								}
							}
						}
						if (v_NEWRIFERIMEN!=null) {
							RIFERIMENTI.Add(v_NEWRIFERIMEN);
						}						
					}
				}
			}																		
		}
		catch(Exception _e){
			MainFrm.ErrObj.ProcError("Evento", "CreateRiferimentiFromModello", _e);
			ReturnStatus = -1;
		}

		return ReturnStatus;
	}

	private int CreateDisposizioni() {
		int TransCount = 0;
		int ReturnStatus = 0;		
		Disposizione v_DISP = null;
		
		try {
			TransCount = 0;			
			
			// Builds one disposizione per template row, in DISPOSMODELL order.
			ListIterator modelloIterator = MODELLEVENTO.DISPOSMODELL.GetLoopCollection().listIterator();
			while(modelloIterator.hasNext()) {
				ModelloEventoDisposizione modelloDisposizione = (ModelloEventoDisposizione)modelloIterator.next();
				
				v_DISP = null;
				v_DISP = new Disposizione(MainFrm, IMDB);
				v_DISP =  CreateDisposizioneFromModello(modelloDisposizione); 
				DISPOSIZIONI.Add(v_DISP);
			}
		}
		catch(Exception _e){
			ReturnStatus = -1;
			MainFrm.ErrObj.ProcError("Evento", "CreateDisposizioni",  _e);
		}
		
		return ReturnStatus;
	}

    private Disposizione CreateDisposizioneFromModello(
            ModelloEventoDisposizione ModelloDisposizione) {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                Disposizione nuovaDisposizione = null;

                nuovaDisposizione = new Disposizione(MainFrm, IMDB);
                nuovaDisposizione.Init();

                // Each disposizione gets its own sequence id, which the checklist rows and
                // notifications built below reuse as their activity id.
                nuovaDisposizione.setIDATTIVITA(Sequence.getNextSequence(new
                        IDVariant("EVAN_ID_ATTIVITA"), new IDVariant(-1L),
                        this.MainFrm,
                        this.IMDB));
                nuovaDisposizione.setIDEVENTO(new IDVariant(this.
                        getIDEVENTO()));
                nuovaDisposizione.setIDTIPOATTIVI(ModelloDisposizione.
                        getIDTIPOATTIVI());
                nuovaDisposizione.setNRORIGA(ModelloDisposizione.getNRORIGA());
                nuovaDisposizione.setDESCRATTIVIT(ModelloDisposizione.
                        getDESCRATTIVIT());

                // The planned date depends on the template's workflow type: C uses DATAEVENTO, N
                // adds GGDAINSEVENT days to it, and L chains from the previous row. Example for L
                // with an event date of 1 March and delays of 2 then 3: the rows get 3 March and 6
                // March.
                IVBCS_BLK: {
                        //***calculate planned date, based on the starting 'data evento'
                        //    workflow type 'C'-> Workflow Type -> workflow
                    if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("C"))) {

                        nuovaDisposizione.setDATAPREVISTA(new IDVariant(this.
                                getDATAEVENTO()));
//    workflow type 'N'-> Workflow Type -> normal
                    } else if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("N"))) {

                        IDVariant dataPrevCalc = null;
                        dataPrevCalc = IDL.DateAdd(new IDVariant("d"),
                                ModelloDisposizione.getGGDAINSEVENT(),
                                this.getDATAEVENTO());
                        nuovaDisposizione.setDATAPREVISTA(new IDVariant(
                                dataPrevCalc));
//    workflow type 'L'-> Workflow Type -> linear
                    } else if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("L"))) {

                        /*
                          Se si è selezionato il modo Lineare,
                          la Data Prevista dell'attività successiva è pari alla Data Prevista dell'attività precedente + N giorni.
                        */
                        if (PREVLINEDATE.equals(new IDVariant(), true)) {
                            // When PREVLINEDATE is empty the chain starts from DATAEVENTO; after
                            // each row it holds that row's planned date.
                            PREVLINEDATE = new IDVariant(this.
                                    getDATAEVENTO());
                        }
                        IDVariant dataPrevCalc = null;
                        dataPrevCalc = IDL.DateAdd(new IDVariant("d"),
                                ModelloDisposizione.getDELAYDAYS(),
                                PREVLINEDATE);
                        nuovaDisposizione.setDATAPREVISTA(new IDVariant(
                                dataPrevCalc));
                        PREVLINEDATE = nuovaDisposizione.getDATAPREVISTA();

                    } else {
                        //***unsupported workflow type
                        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant(
                                "createDisposizioniFromModello, unsupported behavior: |1"),
                                MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant(
                                        "N")) ? new IDVariant("Normale") :
                                (MODELLEVENTO.getWORKFLOWTYPE().equals(new
                                IDVariant("L"))) ? new IDVariant("Lineare") :
                                (MODELLEVENTO.getWORKFLOWTYPE().equals(new
                                IDVariant("C"))) ? new IDVariant("Workflow") :
                                new IDVariant()).
                                stringValue(),
                                (new IDVariant(999L)).intValue(),
                                (new IDVariant(1L)).
                                intValue());
                    }

                    //***calculate responsible user according to the eventual function
                    if (!IDL.IsNull(ModelloDisposizione.
                            getIDRESPATTIVI()) &&
                        !ModelloDisposizione.
                        getIDRESPATTIVI().equals(new IDVariant(0L),
                                                 true)) {
                        // A template executor that is neither null nor zero is kept together with
                        // its function flag. Otherwise the default executor from the creation
                        // input is used, as a person.
                        nuovaDisposizione.setIDRESPATTIVI(ModelloDisposizione.
                                getIDRESPATTIVI());
                        nuovaDisposizione.setISFUNCTION(ModelloDisposizione.
                                getISFUNCTION());
                    } else {
                        nuovaDisposizione.setIDRESPATTIVI(this.EVENCREAINPU.
                                getDEFIDEXEOFDI());
                        nuovaDisposizione.setISFUNCTION(new IDVariant("N"));
                    }

                    //***set planned time to 0
                    nuovaDisposizione.setORARIODA(new IDVariant(0,
                            2));
                    nuovaDisposizione.setORARIOA(new IDVariant(0,
                            2));
                    //***set creation metadata
                    nuovaDisposizione.setIDUTENTEINS(this.EVENCREAINPU.
                            getIDUSER());
                    nuovaDisposizione.setDATAINS(IDL.Now());
                    //***set update metadata to be equal to the creation metadata
                    nuovaDisposizione.setIDUTENULTMOD(this.EVENCREAINPU.
                            getIDUSER());
                    nuovaDisposizione.setDATAULTIMMOD(IDL.Now());
                    //***set forecasted time and duration
                    nuovaDisposizione.setORAPREVISTA(ModelloDisposizione.
                            getORARIOPREVIS());
                    nuovaDisposizione.setORARIOFINE(ModelloDisposizione.
                            getORARIOFINE());
                    // Hours are end time minus start time, times 24, with four decimals; a
                    // difference of 0.375 gives 9.
                    nuovaDisposizione.setORE(new IDVariant(IDL.Mul(IDL.Sub(
                            ModelloDisposizione.getORARIOFINE(),
                            ModelloDisposizione.getORARIOPREVIS()),
                            new IDVariant(24L)), 4));

                    //*** copy notification settings from the template
                    nuovaDisposizione.setNOTIFICA(ModelloDisposizione.
                            getNOTIFICA());
                    nuovaDisposizione.setNOTIFYRESPON(ModelloDisposizione.
                            getNOTIFYRESPON());
                    nuovaDisposizione.setNOTIFYEXECUT(ModelloDisposizione.
                            getNOTIFYEXECUT());
                    nuovaDisposizione.setNOTIFYOTHERS(ModelloDisposizione.
                            getNOTIFYOTHERS());
                    nuovaDisposizione.setNOTIFYINADVA(ModelloDisposizione.
                            getNOTIFYINADVA());
                    nuovaDisposizione.setNOTIADVADAYS(ModelloDisposizione.
                            getNOTIADVADAYS());
                    nuovaDisposizione.setNOTIFYONEXEC(ModelloDisposizione.
                            getNOTIFYONEXEC());
                    nuovaDisposizione.setNOTIFYONCLOS(ModelloDisposizione.
                            getNOTIFYONCLOS());
                    nuovaDisposizione.setNOTIFYDELAYS(ModelloDisposizione.
                            getNOTIFYDELAYS());
                    nuovaDisposizione.setNOTIDELADAYS(ModelloDisposizione.
                            getNOTIDELADAYS());
                    nuovaDisposizione.setDELAYDAYS(ModelloDisposizione.
                                                   getDELAYDAYS());
                    nuovaDisposizione.setNOTIFINSUSER(ModelloDisposizione.
                            getNOTIFINSUSER());
                    nuovaDisposizione.setNOTIDELACONT(ModelloDisposizione.
                            getNOTIDELACONT());
                    nuovaDisposizione.setNOTDELCONDAY(ModelloDisposizione.
                            getNOTDELCONDAY());
                    nuovaDisposizione.setNOTIFPERREFE(ModelloDisposizione.
                            getNOTIFPERREFE());

                    //***create checklist domands from the template
                    this.CreateChecklistFromModello(
                            nuovaDisposizione,
                            ModelloDisposizione);
                    // STATOCKL is A when at least one checklist row was created, else N.
                    // Notifications come after it because they read the flags and the executor set
                    // above.
                    if (new IDVariant(nuovaDisposizione.EVENTODOMAND.Count()).
                        compareTo(
                            new IDVariant(0L), true) > 0) {
                        nuovaDisposizione.setSTATOCKL(new IDVariant("A")); //checklist rows present
                    } else {
                        nuovaDisposizione.setSTATOCKL(new IDVariant("N")); //no checklist rows
                    }

                    //***create notification
                    this.CreateNTFFromModelloDisposizioni(
                            nuovaDisposizione,
                            ModelloDisposizione);
                }
                return nuovaDisposizione;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento",
                                     "CreateDisposizioneFromModello", e);
        }
        return null;
    }


    private int CreateChecklistFromModello(Disposizione Disp,
            ModelloEventoDisposizione ModelloDisposizioni) {

        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                EventoChecklistRow checklistRow = null;
                ModelloEventoChecklistRow ModelloChecklistRow;

                for (final ListIterator iterator13 = ModelloDisposizioni.
                                                     MODEEVENDOMA.
                                                     GetLoopCollection().
                                                     listIterator();
                             iterator13.hasNext(); ) {
                    ModelloChecklistRow = (ModelloEventoChecklistRow)
                                          iterator13.next();

                    // Each template question becomes a checklist row with a new id, tied to the
                    // disposizione by its activity id and to this event.
                    checklistRow = null;
                    checklistRow = new EventoChecklistRow(this.MainFrm,
                            this.IMDB);
                    checklistRow.Init();
                    checklistRow.setIDDOMANDA(Sequence.getNextSequence(
                            new IDVariant("EVAN_ID_DOMANDA_EVENTO"),
                            new IDVariant(-1L), this.MainFrm, this.IMDB));
                    checklistRow.setIDATTIVITA(Disp.getIDATTIVITA());
                    checklistRow.setNRORIGA(ModelloChecklistRow.
                                            getNRORIGA());
                    checklistRow.setRIFERIMENTI(ModelloChecklistRow.
                                                getRIFERIMENTI());
                    checklistRow.setDESCRDOMANDA(ModelloChecklistRow.
                                                 getDESCRDOMANDA());
                    checklistRow.setNOTE(ModelloChecklistRow.getNOTE());
                    checklistRow.setIDEVENTO(new IDVariant(this.
                            getIDEVENTO()));
                    checklistRow.setMANDATORY(ModelloChecklistRow.
                                              getMANDATORY());

                    Disp.EVENTODOMAND.Add(checklistRow);
                }

                return 0;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento",
                                     "CreateChecklistFromModello", e);
            return -1;
        }

    }


    private int CreateNTFFromModelloDisposizioni(Disposizione Disp,
            ModelloEventoDisposizione ModelloDisposizione) {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                Ntfrecipient ntf = null;
                Ntfrecipient ModelloNTFRecpient;

                //***Create recipients from the template
                ntf = null;
                for (final ListIterator iterator17 = ModelloDisposizione.
                                                     NTFRECIPIENT.
                                                     GetLoopCollection().
                                                     listIterator();
                             iterator17.hasNext(); ) {
                    ModelloNTFRecpient = (Ntfrecipient) iterator17.next();
                    ntf = this.CreateSingleNTFfromModelloNTF(Disp,
                            ModelloNTFRecpient);
                    Disp.NTFRECIPIENT.Add(ntf);
                }

                //***If notification is required, create common recipients
                if (Disp.getNOTIFYRESPON().equals(new IDVariant("Y"), true)){
                    Personale personale = null;
                    personale = Personale.GetPersonale(getIDUTENTERESP(),
                                                          MainFrm, IMDB);
                    ntf = this.CreateSingleNTF(Disp, new IDVariant("R"),
                                               personale.getIDDIPENDENTE(), new IDVariant("N"));
                    Disp.NTFRECIPIENT.Add(ntf);
                }
                if (Disp.getNOTIFINSUSER().equals(new IDVariant("Y"), true)){
                    Personale personale = null;
                    personale = Personale.GetPersonale(getIDUTENTEINS(),
                                                          MainFrm, IMDB);
                    ntf = this.CreateSingleNTF(Disp, new IDVariant("I"),
                                               personale.getIDDIPENDENTE(), new IDVariant("N"));
                    Disp.NTFRECIPIENT.Add(ntf);
                }
                if (Disp.getNOTIFYEXECUT().equals(new IDVariant("Y"), true)){
                    ntf = this.CreateSingleNTF(Disp, new IDVariant("E"),
                                               Disp.getIDRESPATTIVI(), Disp.getISFUNCTION());
                      Disp.NTFRECIPIENT.Add(ntf);
                }
                if (Disp.getNOTIFPERREFE().equals(new IDVariant("Y"), true)){
                    //***notify the personnel referenced by the event template
                    IDCollection collRifPerso = null;
                    collRifPerso = new IDCollection();
                    collRifPerso = this.findRiferimentiPersonaleFromModelloEvento();

                    for (final ListIterator iteratorRif =
                                 collRifPerso.GetLoopCollection().listIterator();
                         iteratorRif.hasNext(); ) {
                        Riferimento riferimento = (Riferimento) iteratorRif.
                                next();
                        Personale persona = null;
                        // The destination is cast to Personale, since
                        // findRiferimentiPersonaleFromModelloEvento returns only references whose
                        // type is in its selected list.
                        persona = (Personale) riferimento.GetDestination();
                        IDVariant idPersonaRif = null;
                        idPersonaRif = persona.getIDDIPENDENTE();
                        ntf = this.CreateSingleNTF(Disp, new IDVariant("F"),
                                                   idPersonaRif, new IDVariant("N"));
                        Disp.NTFRECIPIENT.Add(ntf);
                    }
                }
                return 0; //***return code
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento",
                                     "CreateNTFFromModelloDisposizioni", e);
            return -1; //***return code
        }
    }

    private Ntfrecipient CreateSingleNTFfromModelloNTF(Disposizione Disp,
            Ntfrecipient ModelloNTFRecpient) {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                Ntfrecipient ntf = null;

                ntf = new Ntfrecipient(this.MainFrm, this.IMDB);
                ntf.Init();

                ntf.setIDRECIPIENT(Sequence.getNextSequence(new
                        IDVariant("NTFN_ID_RECIPIENT"),
                        new IDVariant(-1L), this.MainFrm, this.IMDB));
                // KORDAPP 14 is the value getKordApp returns for this class. MAINID is the event
                // and DETAILID the activity.
                ntf.setKORDAPP(new IDVariant(14L));
                ntf.setMAINID(new IDVariant(this.getIDEVENTO()));
                ntf.setDETAILID(Disp.getIDATTIVITA());
                ntf.setRECIPIENTYPE(ModelloNTFRecpient.getRECIPIENTYPE());
                ntf.setRECPIENVALUE(ModelloNTFRecpient.getRECPIENVALUE());
                ntf.setEMAIL(ModelloNTFRecpient.getEMAIL());
                ntf.setNOTES(ModelloNTFRecpient.getNOTES());
                ntf.setISFUNCTION(ModelloNTFRecpient.getISFUNCTION());
                //***create notification statuses
                this.CreateNTFStatus(Disp, ntf);
                return ntf;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento",
                                     "CreateSingleNTFfromModelloNTF", e);
            return null;
        }
    }


    private Ntfrecipient CreateSingleNTF(Disposizione Disp, IDVariant RecpType,
            IDVariant RecpValue, IDVariant IsFunction) {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                Ntfrecipient ntfRecipient = null;
                DevTools.RefactoringOpportunity(new IDVariant("this method should be a public method of NTFRecipient class, the disposizione class that binds this method to evento shld be solved with an interface and this metthod should have INotifiable in he first aprametre instead of Disposizione, same for CreateNTFStatus below"),this.MainFrm.NESToolboxObject.MainFrm,this.MainFrm.NESToolboxObject.IMDB);
                //***create a single notification recipient of the given type and value
                ntfRecipient = new Ntfrecipient(this.MainFrm, this.IMDB);
                ntfRecipient.Init();

                ntfRecipient.setIDRECIPIENT(Sequence.getNextSequence(new
                        IDVariant("NTFN_ID_RECIPIENT"),
                        new IDVariant(-1L), this.MainFrm, this.IMDB));
                ntfRecipient.setKORDAPP(new IDVariant(14L));
                ntfRecipient.setMAINID(new IDVariant(this.getIDEVENTO()));
                ntfRecipient.setDETAILID(Disp.getIDATTIVITA());
                ntfRecipient.setRECIPIENTYPE(new IDVariant(RecpType));
                // The recipient value is stored as a string, whatever type the id had.
                ntfRecipient.setRECPIENVALUE(IDL.ToString(RecpValue));
                ntfRecipient.setISFUNCTION(new IDVariant(IsFunction));
                //***create notification statuses
                this.CreateNTFStatus(Disp, ntfRecipient);
                return ntfRecipient;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateSingleNTF", e);
            return null;
        }
    }

    private int CreateNTFStatus(Disposizione disposizione,
                             Ntfrecipient NTFRecipient) {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                Ntfstatus ntfStatus = null;

                ntfStatus = null;
                // Creates one status per enabled flag of the disposizione: P in advance, E on
                // execution, C on closing, D for delays and R for NOTIDELACONT. Example: advance
                // and closing set give statuses P and C.
                if (disposizione.getNOTIFYINADVA().equals(new IDVariant("Y"), true)){
                    ntfStatus = this.CreateSingleNTFStatus(NTFRecipient.
                            getIDRECIPIENT(),
                            new
                            IDVariant("P")); //NOTIFYINADVANCE
                    NTFRecipient.NTFSTATUS.Add(ntfStatus);
                }
                if (disposizione.getNOTIFYONEXEC().equals(new IDVariant("Y"), true)){
                    ntfStatus = this.CreateSingleNTFStatus(NTFRecipient.
                            getIDRECIPIENT(),
                            new IDVariant("E")); //NOTIFYONEXECUTION
                    NTFRecipient.NTFSTATUS.Add(ntfStatus);
                }
                if (disposizione.getNOTIFYONCLOS().equals(new IDVariant("Y"), true)){
                    ntfStatus = this.CreateSingleNTFStatus(NTFRecipient.
                            getIDRECIPIENT(),
                            new IDVariant("C")); //NOTIFYONCLOSING
                    NTFRecipient.NTFSTATUS.Add(ntfStatus);
                }
                if (disposizione.getNOTIFYDELAYS().equals(new IDVariant("Y"), true)){
                    ntfStatus = this.CreateSingleNTFStatus(NTFRecipient.
                            getIDRECIPIENT(),
                            new IDVariant("D")); //NOTIFYDELAYS
                    NTFRecipient.NTFSTATUS.Add(ntfStatus);
                }
                if (disposizione.getNOTIDELACONT().equals(new IDVariant("Y"), true)){
                    ntfStatus = this.CreateSingleNTFStatus(NTFRecipient.
                            getIDRECIPIENT(),
                            new
                            IDVariant("R"));
                    NTFRecipient.NTFSTATUS.Add(ntfStatus);
                }
                return 0;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateNTFStatus", e);
            return -1;
        }
    }

    private Ntfstatus CreateSingleNTFStatus(IDVariant IdRecipient,
                                            IDVariant NotificationType) {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                Ntfstatus ntfStatus = null;

                ntfStatus = new Ntfstatus(this.MainFrm, this.IMDB);
                ntfStatus.Init();

                ntfStatus.setIDRECIPIENT(new IDVariant(IdRecipient));
                ntfStatus.setNOTIFICATYPE(new IDVariant(NotificationType));
                ntfStatus.setSTATUS(new IDVariant(4L));

                return ntfStatus;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateSingleNTFStatus",
                                     e);
            return null;
        }
    }

    //-------------------------------------------------------------------------
    //Evento.CreateCosts
    //-------------------------------------------------------------------------
    private int CreateCosts() {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                EventiCosto eventiCostoModello = null;
                EventiCosto eventiCosto = null;

                // Copies each template cost with its type, hours, price and note, stamped with the
                // creating user and the current time.
                for (final ListIterator iterator21 = this.MODELLEVENTO.
                                                     EVENTICOSTI.
                                                     GetLoopCollection().
                                                     listIterator();
                             iterator21.hasNext(); ) {
                    eventiCostoModello = (EventiCosto) iterator21.next();
                    eventiCosto = null;
                    eventiCosto = new EventiCosto(this.MainFrm, this.IMDB);
                    eventiCosto.Init();
                    //***set properties and create the costs
                    eventiCosto.setIDEVENTO(new IDVariant(this.getIDEVENTO()));
                    eventiCosto.setIDTIPOCOSTO(eventiCostoModello.
                                               getIDTIPOCOSTO());
                    eventiCosto.setORE(eventiCostoModello.getORE());
                    eventiCosto.setPREZZO(eventiCostoModello.getPREZZO());
                    eventiCosto.setNOTE(eventiCostoModello.getNOTE());
                    eventiCosto.setIDUTENTEINS(this.EVENCREAINPU.
                            getIDUSER());
                    eventiCosto.setIDUTENULTMOD(this.EVENCREAINPU.
                            getIDUSER());
                    eventiCosto.setDATAINS(IDL.Now());
                    eventiCosto.setDATAULTIMMOD(IDL.Now());
                    this.EVENTICOSTI.Add(eventiCosto);
                }
                return 0;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateCosts", e);
            return -1;
        }
    }
//-------------------------------------------------------------------------
    //Evento.LinkDocument
    //-------------------------------------------------------------------------
    private int LinkDocument() {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                ModelloEventoDocumentoCollegato docCollegatoModello = null;
                EventiDocCollegato eventiDoc = null;

                // Each template document link becomes an unsaved link of this event; no revision
                // is set.
                for (final ListIterator iterator21 = this.MODELLEVENTO.
                                                     MODEVEDOCCOL.
                                                     GetLoopCollection().
                                                     listIterator();
                             iterator21.hasNext(); ) {
                    docCollegatoModello = (ModelloEventoDocumentoCollegato)
                                          iterator21.next();
                    eventiDoc = null;
                    eventiDoc = new EventiDocCollegato(this.MainFrm, this.IMDB);
                    eventiDoc.Init();
                    //***link the template's document to the event
                    eventiDoc.setIDEVENTO(new IDVariant(this.getIDEVENTO()));
                    eventiDoc.setIDDOCUMENTO(docCollegatoModello.
                                             getIDDOCUMENTO());
                    this.EVENTDOCCOLL.Add(eventiDoc);
                }
                return 0;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "LinkDocument", e);
            return -1;
        }
    }

    //-------------------------------------------------------------------------
    //Evento.CreateCustomData
    //-------------------------------------------------------------------------
    private int CreateCustomData() {
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            {
                TransCount = 0;
                IDCollection datiPersonalizzati = null;
                DatoPersonalizzato datoPersonalizzato = null;
                IDVariant value = null;
                CdataFieldInfo cfi = null;

                //***if from model, loops on custom data from model and set them with
                //the same value in current event
                if (this.MODELLEVENTO != null) {
                    this.MODELLEVENTO.loadDatiPers();this.loadDatiPers(); //***load model and current event custom data

                    //***only if the model has custom data
                    if (new IDVariant(this.MODELLEVENTO.DATOPERSONAL.Count()).
                        compareTo(
                                new IDVariant(0L), true) != 0) {
                        datiPersonalizzati = null;
                        datiPersonalizzati = this.MODELLEVENTO.DATOPERSONAL;
                        for (final ListIterator iterator21 =
                                     datiPersonalizzati.GetLoopCollection().
                                     listIterator();
                                 iterator21.hasNext(); ) {
                            datoPersonalizzato = (DatoPersonalizzato) iterator21.
                                                 next();
                            //***set custom data
                            value = null;
                            value = datoPersonalizzato.getValue();
                            if (IDL.NullValue(value, new IDVariant("")).
                                compareTo(new IDVariant(""), true) !=
                                0) { //*if not empty value

                                cfi = datoPersonalizzato.CDATFIELINFO;
                                this.setDatoPersonalizzato(value, cfi);
                            }
                        } //***end loop on custom data
                    }
                }
                return 0;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateCustomData", e);
            return -1;
        }
    }

// End of properties Declaration

	
	private int setModelloEvento ()
	 {
	 new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	 TransCount = 0;
	
	// creo un modello di Evento e leggo il suo tipo Evento
	ModelloEvento v_ME = null;
	
	// The template is loaded with all its collections because the creation steps iterate them
	// without loading. On a failed load the error is logged, and MODELLEVENTO still receives the
	// unloaded object with only its id set.
	v_ME = new ModelloEvento(MainFrm,IMDB);
	v_ME.setIDTEMPLEVENT(EVENCREAINPU.getIDMODELEVENT());
	
	try
		 { 
		
		// carico il modello di evento
		v_ME.LoadFromDB( new IDVariant(0L).intValue());
		 
		// e le sue collection
		v_ME.loadAllCollections();

		} catch (Exception e3)
		 { 
		
		MainFrm.DTTObj.Add(  IDL.FormatMessage(new IDVariant("Unable to load modello evento |1"),  EVENCREAINPU.getIDMODELEVENT()).stringValue() , new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
		
		}
    MODELLEVENTO = v_ME;
	return ReturnStatus;
	 } 
	
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Evento", "setModelloEvento", _e);
		return -1;
	} 
	
	}
	
	private boolean UpdateOnPreviewSelected ()
	 {
	new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		
		// cicklo sui riferimenti MODELLEVENTO del model di evento. 
		IDVariant v_RESULT = new IDVariant(0,1);
		
		// Stops at the first template reference whose preview flag is Y.
		ListIterator L2 = MODELLEVENTO.MODEEVENRIFE.GetLoopCollection().listIterator();
		while (L2.hasNext()){
			ModelloEventoRiferimento C2_MODEEVENRIFE = (ModelloEventoRiferimento) L2.next();
			
		if (C2_MODEEVENRIFE.getPREVIONCALEN().equals(new IDVariant("Y"),true))
			 {
			v_RESULT = new IDVariant(-1L);
			break;
			 } 

		}
	return (v_RESULT).booleanValue();
	} 
	
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Evento", "UpdateOnPreviewSelected", _e);
		return false;
	} 
	
	}
	
	private int CreateWKFDisposizione ()
	 {
	new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	 TransCount = 0;
	 Disposizione v_DISP = null;
	 
	 // looppo sui flussi del modello evento alla ricerca del FALG isStart
	ListIterator L2 = MODELLEVENTO.WKFFLOW1.GetLoopCollection().listIterator();
	 while (L2.hasNext()){
	 	 WKFFLOW C2_WKFFLOW1 = (WKFFLOW) L2.next();
	 					 
		 // Only the first flow flagged as a start flow is used, and its next step becomes the
		 // single disposizione. If no step matches, nothing is added and the method still returns
		 // 0.
		 if (C2_WKFFLOW1.getISSTART().equals(new IDVariant("Y"),true))
			  {
			  
			  // a questo punto ho il flusso di partenza, 
			  // cerco lo step a cui punta
			  ListIterator L4 = MODELLEVENTO.WKFSTEPS1.GetLoopCollection().listIterator();
			  while (L4.hasNext()){
			  	  WKFSTEPS C4_WKFSTEPS1 = (WKFSTEPS) L4.next();

			  
			  if (C4_WKFSTEPS1.getIDSTEP().equals(C2_WKFFLOW1.getIDNEXTSTEP() ,true))
			   {
			   
			   // lo passo alla procedura che crea la disposizione
			   v_DISP = null;
			   
			   v_DISP = new Disposizione(MainFrm,IMDB);
			   v_DISP = CreateWKFDisposizioneFromStep(C4_WKFSTEPS1, C2_WKFFLOW1);
			   
			   // accodo all'evento  (la collezione principale dell'evento)
			   DISPOSIZIONI.Add(v_DISP);
			   return ReturnStatus;
			   
			   } 

			 } 

			 // si considera solo il primo flusso di partenza
			 return ReturnStatus;
			   }
		  
			
	} 
	return ReturnStatus;
	 } 
	
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Evento", "CreateWKFDisposizione", _e);
		return -1;
	} 
	
	}
	
	public Disposizione CreateWKFDisposizioneFromStep (WKFSTEPS ModelloStep, WKFFLOW Flow)
	{ 
	StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;

	try {
	 TransCount = 0;
	
	
	
	 Disposizione v_DISP = null;
	 v_DISP = new Disposizione(MainFrm,IMDB);
	 v_DISP.Init();
	 
	 // assegno l' IDATTIVITA
	 v_DISP.setIDATTIVITA( Sequence.getNextSequence(new IDVariant("EVAN_ID_ATTIVITA"), new IDVariant(-1L) , MainFrm, IMDB));
	
	 // idEvento
	 v_DISP.setIDEVENTO(new IDVariant(getIDEVENTO()));
	
	 // tipo Attività
	 v_DISP.setIDTIPOATTIVI(ModelloStep.getIDTIPOATTIVI());
	
	 // Nro riga
	 v_DISP.setNRORIGA( new IDVariant(1L));
	
	 // prendo la descrizione dell'attività
	 v_DISP.setDESCRATTIVIT (ModelloStep.getSTEPDESCRIPT());
	
	 // rifrimento allo step del modello
	 v_DISP.setIDSTEP (ModelloStep.getIDSTEP());
	
	 // data prevista per l'esecuzione dell'attività: DELAYDAYS giorni dopo la data dell'evento
     switch (1)
     {
      // The single-case switch lets break skip the rest of the M branch.
      default:
      
       v_DISP.setDATAPREVISTA (
	      		                IDL.DateAdd(new IDVariant("d"),
	    	      		        Flow.getDELAYDAYS(),
	                            getDATAEVENTO()
	                          ));
                          
	 

       if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("M")))
       {
        if (IDL.IsNull(ModelloStep.getIDDIPENDENTE()))
         {
         
         // se nel modello non c'è un dipendente imposto quello di default
         v_DISP.setIDRESPATTIVI(EVENCREAINPU.getDEFIDEXEOFDI());
         
         break;
         }
        v_DISP.setIDRESPATTIVI ( ModelloStep.getIDDIPENDENTE());
       }

       // se risulta da inizializzatore il resposabile all'esecuzione è quello della richiesta di "CREAZIONE EVENTO"
       else if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("I")))
       {
        // oridnatore attività
        v_DISP.setIDRESPATTIVI ( EVENCREAINPU.getIDDIPENAVVIO());
        }

       // se risulta da responsabile prendo il dipendente dell'utente responsabile dell'evento
       else if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("R")))
       {
        // lo prendo dall'anagrafica Utente corrispondente....

        IDVariant v_IDDIPLINTORE = new IDVariant (0 , 1);
        SQL = new StringBuffer();

	    SQL.append("select ");
	 		SQL.append("  A.ID_DIPENDENTE as IDDIPENEMPLO ");
	 		SQL.append("from ");
	     SQL.append("  PER_ANAGRAFICA A ");
	 		SQL.append("where (A.ID_UTENTE = "+IDL.CSql(getIDUTENTERESP() , 1, MainFrm.QualibusDBObject.DBO())+") ");
	    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	    // With no employee row for the responsible, v_IDDIPLINTORE keeps its initial value.
	    if (! QV.EOF()){QV.MoveNext();}
	      if (! QV.EOF())
		    {
		     v_IDDIPLINTORE = QV.Get("IDDIPENEMPLO",1);
		     }
	 	        QV.Close();
	 		        
	 		        
        v_DISP.setIDRESPATTIVI (new IDVariant(v_IDDIPLINTORE));
        }
      }

     // proprietà ISFUNCTION
     v_DISP.setISFUNCTION ( ModelloStep.getISFUNCTION());

     // orari A e DA vuoti: verranno definiti al momento della rendicontazione
     v_DISP.setORARIOA (new IDVariant(0 , 2));
     v_DISP.setORARIODA (new IDVariant(0 , 2));

     // utente e data di inserimento e di ultima modifica
     v_DISP.setIDUTENTEINS (EVENCREAINPU.getIDUSER());
     v_DISP.setDATAINS (IDL.Now());
     v_DISP.setIDUTENULTMOD (EVENCREAINPU.getIDUSER());
     v_DISP.setDATAULTIMMOD (IDL.Now());

     // ORARIO DI PREVISIONE INIZIO E FINE, lo prendo dal modello
     v_DISP.setORAPREVISTA (ModelloStep.getORARIOINIZIO()); 
     v_DISP.setORARIOFINE (ModelloStep.getORARIOFINE());
     // Uses the same hour formula as for template disposizioni, then the three compute calls run
     // on the times just set.
     v_DISP.setORE (new IDVariant( IDL.Mul(IDL.Sub(ModelloStep.getORARIOFINE() , ModelloStep.getORARIOINIZIO()),new IDVariant(24L)),4));

     // calcolo i minuti di ora
     v_DISP.computeOraInizio ();
     v_DISP.computeOraFine ();
     v_DISP.updateOre ();

     // queste sono le notifiche, le prendo dal modello
     v_DISP.setNOTIFICA (ModelloStep.getNOTIFICA());
     v_DISP.setNOTIFYRESPON (ModelloStep.getNOTIFYRESPON());
     v_DISP.setNOTIFYEXECUT (ModelloStep.getNOTIFYEXECUT());
     v_DISP.setNOTIFYOTHERS (ModelloStep.getNOTIFYOTHERS());
     v_DISP.setNOTIFINSUSER (ModelloStep.getNOTIFINSUSER());
     v_DISP.setNOTIFPERREFE (ModelloStep.getNOTIFPERREFE());
     v_DISP.setNOTIFYONEXEC (ModelloStep.getNOTIFYONEXEC());
     v_DISP.setNOTIFYONCLOS (ModelloStep.getNOTIFYONCLOS());
     v_DISP.setNOTIFYINADVA (ModelloStep.getNOTIFYINADVA());
     v_DISP.setNOTIADVADAYS (ModelloStep.getNOTIADVADAYS());
     v_DISP.setNOTIFYDELAYS (ModelloStep.getNOTIFYDELAYS());
     v_DISP.setNOTIDELADAYS (ModelloStep.getNOTIDELADAYS());
     v_DISP.setNOTIDELACONT (ModelloStep.getNOTIDELACONT());
     v_DISP.setNOTDELCONDAY (ModelloStep.getNOTDELCONDAY());

     // ora mi devo occupare di trasferire le checklist (quindi le domande associate alle attività) dallo step corrente, alla disposizione
     // e aggiornare lo stato delle check list
     CreateChecklistFromModelloStep(v_DISP, ModelloStep);
     if ((new IDVariant(v_DISP.EVENTODOMAND.Count()).compareTo( new IDVariant(0L),true) > 0))
     {
      v_DISP.setSTATOCKL( new IDVariant("A"));
      }

     // se non ce ne sono, STATOCKL vale N
     else
     {
      v_DISP.setSTATOCKL( new IDVariant("N"));
      }


     // infine sullo step dovrò anche andarmi a vedere la lista delle notifiche destinate al modello evento

      CreateNTFfromModelloStep  (v_DISP, ModelloStep);
  return v_DISP;
} 



catch (Exception _e) {
	MainFrm.ErrObj.ProcError("Evento", "CreateWKFDisposizioneFromStep", _e);
	return null;
} 

}


	private int CreateChecklistFromModelloStep (Disposizione Disp, WKFSTEPS ModelloStep)
	 {
	new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	try {
	 TransCount = 0;
	
	// Step questions are copied like template questions, each with a new id and this
	// disposizione's activity id.
	ListIterator L2 = ModelloStep.STEPDOMANDE.GetLoopCollection().listIterator();
	while (L2.hasNext()){
		ModelloEventoChecklistRow C2_STEPDOMANDE = (ModelloEventoChecklistRow) L2.next();
				
	 EventoChecklistRow v_ED = null;
	 
	 v_ED = new EventoChecklistRow(MainFrm ,IMDB);
	 v_ED.Init();

	 // ottengo l'IDDOMANDA
	 v_ED.setIDDOMANDA (Sequence.getNextSequence(new IDVariant("EVAN_ID_DOMANDA_EVENTO"), new IDVariant(-1L) , MainFrm, IMDB));

	 v_ED.setIDEVENTO (new IDVariant(getIDEVENTO()));
	 v_ED.setIDATTIVITA (Disp.getIDATTIVITA());
	 v_ED.setNRORIGA (C2_STEPDOMANDE.getNRORIGA());
	 v_ED.setRIFERIMENTI (C2_STEPDOMANDE.getRIFERIMENTI());
	 v_ED.setDESCRDOMANDA (C2_STEPDOMANDE.getDESCRDOMANDA());
	 v_ED.setNOTE (C2_STEPDOMANDE.getNOTE());
	 v_ED.setMANDATORY (C2_STEPDOMANDE.getMANDATORY());

	 // lo aggiungo in collection
	 Disp.EVENTODOMAND.Add(v_ED);

	} 


	return ReturnStatus;
	 } 
	
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Evento", "CreateChecklistFromModelloStep", _e);
		return -1;
	} 
	
	}


	private int CreateNTFfromModelloStep (Disposizione Disp, WKFSTEPS ModelloStep)
	 {
	new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	    TransCount = 0;
	    Ntfrecipient v_NTF = null;
	    v_NTF=null;
	 
	 // looppo su tutti i destinatari e ne creo delle copie da accodare alla collezione di notifiche della disposizione
	ListIterator L2 = ModelloStep.NTFRECIPIENT.GetLoopCollection().listIterator();
	while (L2.hasNext()){
				Ntfrecipient C2_NTFRECIPIENT = (Ntfrecipient) L2.next();
	     
	     // e aggiungo in collection
	     v_NTF=CreateSingleNTFfromModelloNTF(Disp, C2_NTFRECIPIENT);
	     Disp.NTFRECIPIENT.Add(v_NTF);

	} 


	// -----------------------------------------------------------------------------------------------------------------------------------------------------------
	// a questo punto devo aggiungere tutte le notifiche derivati dalle proprietà dell'attività

	// notifiche al responsabile
	if (Disp.getNOTIFYRESPON().equals(new IDVariant("Y"),true))
	{
	 
		 Personale P = null;
		 P= Personale.GetPersonale(getIDUTENTERESP(),MainFrm,IMDB);
	 v_NTF=CreateSingleNTF(Disp, new IDVariant("R"), P.getIDDIPENDENTE(), new IDVariant("N") );
	 Disp.NTFRECIPIENT.Add(v_NTF);
	}

	// notifica a chi ha inserito l'evento
		if (Disp.getNOTIFINSUSER().equals(new IDVariant("Y"),true))
		 {
			
			 Personale P = null;
			 P= Personale.GetPersonale(getIDUTENTEINS(),MainFrm,IMDB);
			 
		 v_NTF=CreateSingleNTF(Disp, new IDVariant("I"), P.getIDDIPENDENTE(), new IDVariant("N") );
		 Disp.NTFRECIPIENT.Add(v_NTF);
		 }

	// notifica all'esecutore dell'attività
	 if (Disp.getNOTIFYEXECUT().equals(new IDVariant("Y"),true))
	{
	// prendo il responsabile esecuzione dell'attività e con quello mi costruisco la notifica

	 v_NTF=CreateSingleNTF( Disp, new IDVariant("E"), Disp.getIDRESPATTIVI(), Disp.getISFUNCTION());
	 Disp.NTFRECIPIENT.Add(v_NTF);
		} 

	return ReturnStatus;
	 } 
	
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Evento", "CreateNTFfromModelloStep", _e);
		return -1;
	} 
	
	}
			
	


	private IDCollection findRiferimentiPersonaleFromModelloEvento ()
	 {
	new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	try {
	 TransCount = 0;
	
	 // recupero la lista di tipi rifermineti personale ( gli altri non mi servono )
	 ModelloEvento v_ME = null;
	          
	 // Loado il modello evento e le linee di riferimenti 
	 v_ME = new ModelloEvento(MainFrm,IMDB);
	 v_ME.setIDTEMPLEVENT( new IDVariant(getIDTEMPLEVENT()));
	
	  try
		 { 
	 v_ME.LoadFromDB();
	 } 
	
	catch (Exception e3) {
		MainFrm.DTTObj.Add(  new IDVariant("Cannot load Modello evento for the current evento" ).stringValue() , new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
	}
	
	
	
	 // Variabile di ritorno, dove andrà collocata la nuova collezione di riferimenti
	 IDCollection v_COLRIFPERMOD = null;
	 v_COLRIFPERMOD = new IDCollection();	 
	
	
	 IDCollection v_COLLRIFPERSO1 = new IDCollection();
	
	
	 v_COLLRIFPERSO1.Clear ();
	 v_COLLRIFPERSO1.ClearSort  ();
	
	  ReferenceType  _doc = new ReferenceType(MainFrm, IMDB);
	  String _sql = "(ATTIVO = 'Y') and (KORD_APP = 7)";
	 _doc.LoadCollectionBE(v_COLLRIFPERSO1, false,0, _sql);
		
	

	// se i riferimenti al modello non esistono, è probabile che fossero in modalità lazy e quindi mi conviene caricarli direttamente
	if (new IDVariant(v_ME.RIFERIMENTI.Count()).equals( new IDVariant(0L)  ,true))
	{
	 v_ME.LoadCollectionDirect (v_ME.RIFERIMENTI);
	 } 

	// A template reference is returned when its type id equals the id of any listed active type. A
	// failed template load is only logged, and the loop runs over whatever RIFERIMENTI then holds.
	ListIterator L5 = v_ME.RIFERIMENTI.GetLoopCollection().listIterator();
	while (L5.hasNext()){
				Riferimento C5_RIFERIMENTI = (Riferimento) L5.next();
	
	 
	 // looppo sulla lista dei riferimenti del modello evento
	 IDVariant v_IDRETYPCURRI = null;
	 v_IDRETYPCURRI = C5_RIFERIMENTI.getIDTIPORIFERI();	
	
	 // e li confronto con la lista riferimenti
	ListIterator L6 = v_COLLRIFPERSO1.GetLoopCollection().listIterator();
	 while (L6.hasNext()){
			ReferenceType C6_COLLRIFPERSO = (ReferenceType) L6.next();

			IDVariant v_IDCURREFTYPE = null;
			
		v_IDCURREFTYPE = C6_COLLRIFPERSO.getIDTIPORIFERI();

	 if (v_IDRETYPCURRI.equals(v_IDCURREFTYPE  ,true))
		  {
		  // il tipo di riferimento è di tipo personale, lo accodo alla collezione di ritorno
		  v_COLRIFPERMOD.Add(C5_RIFERIMENTI);
		  
			 }

		 } 
		} 
	
	 // torno la lista delle linee del modello che hanno un tipo di riferimento personale
	return v_COLRIFPERMOD;
	 } 

	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Evento", "findRiferimentiPersonaleFromModelloEvento", _e);
		return null;
	} 

	}

	private int createDocSperadsheetFromModello ()
	 {
	new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	 TransCount = 0;
	
	// l'utente che ha fatto la richiesta di creazione
	Utente U = null;
	U = new Utente(MainFrm,IMDB);
	U.setIDUTENTE(EVENCREAINPU.getIDUSER());
	U.LoadFromDB();
	
	// Nothing happens when the template has no spreadsheet. Otherwise its file is fetched as xlsx
	// and applied to this event together with the creating user.
	MODELLEVENTO.loadDocSpreadsheet();
	DocSpreadsheet v_DS = null;
	v_DS = MODELLEVENTO.DOCSPREADSHE;
	if (!(v_DS == null))
	 { 
	
	// prendo il file documentale del modello
	DocFile v_DF = null;
	v_DF = v_DS.DOCFILE;
	
	// Errore di download
	IDVariant v_DOWNLOAERROR = new IDVariant(0,1);
	IDVariant v_XSLXFILE = null;
	
	v_XSLXFILE = v_DF.GetPathOfDownloadableDOCFILE(new IDVariant("xlsx"), new IDVariant("modelloSpreadsheet"), v_DOWNLOAERROR );
	
	// ora lancio la procedura che mi va ad aggiornare il file di Excel sull'evento   
	super.updateDocSpreadsheetFromFile(v_XSLXFILE, U); 
	} 
	
	return ReturnStatus;
	 } 
	
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Evento", "createDocSperadsheetFromModello", _e);
		return -1;
	} 
	
	}	
	
	
	private int prepareAmbitoAndTipologia()
	{
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
	 	// The template value wins when set. Otherwise the creation-input value is used only when
	 	// it is above zero; if not, the field stays empty and OnValidate reports it. Example: an
	 	// empty template ambito with input 5 gives 5, and input 0 leaves it empty.
	 	TransCount = 0;
	 	
	 	// ambito
	 	if (MODELLEVENTO.getIDAMBITO().equals((new IDVariant()) , true))
			 {
			 
			 // l'ambito è quello dell'evento di richiesta di attività
			 if ((EVENCREAINPU.getIDAMBITO()).compareTo(new IDVariant(0L),true) > 0)
				  {
				  setIDAMBITO(EVENCREAINPU.getIDAMBITO());
				  }

				// ambito specificato nel modello 
			}
		else
		{
		 setIDAMBITO(MODELLEVENTO.getIDAMBITO());
		} 

		// tipologia
		if (MODELLEVENTO.getIDTIPOLOGIA().equals((new IDVariant()) , true))
		 {
		 
		 // la tipologia è quella dell'evento di richiesta di attività
		 if ((EVENCREAINPU.getIDTIPOLOGIA()).compareTo(new IDVariant(0L),true) > 0)
			  {
			  setIDTIPOLOGIA(EVENCREAINPU.getIDTIPOLOGIA());
			  }

			// tipologia specificato nel modello 
		}
		else
		{
		 setIDTIPOLOGIA(MODELLEVENTO.getIDTIPOLOGIA());
		} 

	return ReturnStatus;
		} 
	
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "prepareAmbitoAndTipologia", _e);
			return -1;
		} 
		
		}	
	
	private int CreateMessages()
	{
	 new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try {
		 // Builds the responsible message first, then the CC message. Each logs its own errors,
		 // and their return codes are not checked.
		 TransCount = 0;
		
		// messaggio per il responsabile
		CreateMessageForResponsible();
		
		// messaggio per la Carbon Copy
		CreateMessageForCC();
		
		
	 return ReturnStatus;
	 } 
	
	 catch (Exception _e) {
		 MainFrm.ErrObj.ProcError("Evento", "CreateMessages", _e);
		 return -1;
	 } 
	
	}
	
	private int CreateMessageForResponsible()
	 {
	 StringBuffer SQL = new StringBuffer();
	 int TransCount = 0;
	int ReturnStatus = 0;
	try {
 	TransCount = 0;
	

	// The tipologia's MESSAGGIO column decides. Without a row, or with any value other than Y, no
	// responsible message is built and MESSAGRESPON keeps its previous value.
	IDVariant v_VMESSAGGIO = new IDVariant(0,5);
	SQL = new StringBuffer();

 	SQL.append("select ");
 	SQL.append("  A.MESSAGGIO as MESEVATIPEVE ");
 	SQL.append("from ");
     SQL.append("  EVA_TIPOLOGIE_EVENTO A ");
 	SQL.append("where (A.ID_TIPOLOGIA = "+IDL.CSql(getIDTIPOLOGIA () , 1, MainFrm.QualibusDBObject.DBO())+") ");
    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    if (! QV.EOF()){QV.MoveNext();}
      if (! QV.EOF())
	    {
	     v_VMESSAGGIO = QV.Get("MESEVATIPEVE",5);
	     }
 	        QV.Close();
 		
	
	
	if (v_VMESSAGGIO.equals(new IDVariant("Y") , true))
	{
		MESSAGRESPON = new Messaggio(MainFrm,IMDB);
		MESSAGRESPON.Init();
		MESSAGRESPON.setOGGETTO( this.PopulateMsgSubject(new IDVariant("Responsible")));
		MESSAGRESPON.setTESTO( this.PopulateMsgBody());
		MESSAGRESPON.setIDUTENTE(EVENCREAINPU.getIDUSER());
		// The destination and the link both take the message id read right after Init.
		this.AddMsgDestinationforResponsible( MESSAGRESPON.getIDMESSAGGIO());
		DevTools.RefactoringOpportunity(new IDVariant("we should use messaggio.addLink instead of using MSGLINK class  directly,anyway tryig to call add link here gives an eventoi nsertion error, it should be done with care"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
		MSGLINK v_MSGLINK = null;
		
		v_MSGLINK = CreateMessageLink(MESSAGRESPON.getIDMESSAGGIO());
		MESSAGRESPON.MSGLINK1.Add(v_MSGLINK);
	} 


	return ReturnStatus;
	} 

	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("Evento", "CreateMessageForResponsible", _e);
		return -1;
	} 

	}

	private int CreateMessageForCC()
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;

			// Built on every insert, even when the query below finds no recipients.
			MESSAGGICC = new Messaggio(MainFrm, IMDB);
			MESSAGGICC.Init();
			MESSAGGICC.setOGGETTO(PopulateMsgSubject(new IDVariant("CC")));
			MESSAGGICC.setTESTO(PopulateMsgBody());
			MESSAGGICC.setIDUTENTE(EVENCREAINPU.getIDUSER());
			MESSAGGICC.setDATAMESSAGGI(IDL.Now());

			AddMsgDestinationForCCRecipients(MESSAGGICC.getIDMESSAGGIO());

			DevTools.RefactoringOpportunity(new IDVariant("we should use messaggio.addLink instead of using MSGLINK class  directly, it should anyway be done with care because calling MessaggiCC.AddLing(this) here won't work, there is something more to be reviewed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			MSGLINK v_MSGLINK = null;
			v_MSGLINK = CreateMessageLink(MESSAGGICC.getIDMESSAGGIO());
			MESSAGGICC.MSGLINK1.Add(v_MSGLINK);
			return 0;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "CreateMessageForCC", _e);
			return -1;
		}

	}


	private int AddMsgDestinationForCCRecipients(IDVariant IdMsg)
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			SQL = new StringBuffer();
			// Recipients are active users who hold a message-enabled event role for this class and
			// a role in this ambito, where the class is linked to that ambito. The responsible
			// user is excluded.
			SQL.append("select ");
			SQL.append("  A.ID_UTENTE as MSGIDUTENTE, ");
			SQL.append("  A.EMAIL_NOTIFICATIONS as EMAINOTIUTEN ");
			SQL.append("from ");
			SQL.append("  NGT_UTENTI A, ");
			SQL.append("  EVA_RUOLI_EVENTO B, ");
			SQL.append("  EVA_RUOLI_AMBITO C, ");
			SQL.append("  EVA_AMBITO_CLASSI D ");
			SQL.append("where (A.ID_UTENTE = B.ID_UTENTE) ");
			SQL.append("and   (A.ID_UTENTE = C.ID_UTENTE) ");
			SQL.append("and   (A.ID_UTENTE <> "+IDL.CSql(getIDUTENTERESP(),1,MainFrm.QualibusDBObject.DBO())+") ");
			SQL.append("and   (B.ID_CLASSE = D.ID_CLASSE) ");
			SQL.append("and   (C.ID_AMBITO = D.ID_AMBITO) ");
			SQL.append("and   (A.ATTIVO = 'Y') ");
			SQL.append("and   (B.MESSAGGIO = 'Y') ");
			SQL.append("and   (B.ID_CLASSE = "+IDL.CSql(getIDCLASSE(),1,MainFrm.QualibusDBObject.DBO())+") ");
			SQL.append("and   (C.ID_AMBITO = "+IDL.CSql(getIDAMBITO(),1,MainFrm.QualibusDBObject.DBO())+") ");

			IDCachedRowSet C2 = null;
			C2 =  MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Reads from the first row to the end of the rowset. EMAILSTATUS is 0 when
			// EMAIL_NOTIFICATIONS is N, and 1 for any other value.
			if (!(C2.EOF())) C2.MoveNext();
			while (!(C2.EOF() ))
			{
				MSGDESTINATARI v_MSGDESTINATA;
				v_MSGDESTINATA = new MSGDESTINATARI(MainFrm, IMDB);
				v_MSGDESTINATA.Init();
				v_MSGDESTINATA.setIDMESSAGGIO(new IDVariant(IdMsg));
				v_MSGDESTINATA.setIDUTENTE(new IDVariant(C2.Get("MSGIDUTENTE")));
				v_MSGDESTINATA.setEMAILSTATUS(C2.Get("EMAINOTIUTEN").equals(new IDVariant("N"),true) ? (new IDVariant(0L)) : (new IDVariant(1L))   );
				DevTools.RefactoringOpportunity(new IDVariant("EMAILNOTIFICATIONS shuld be a value list Y N W, now it is Y N in db, W is for With attachment, Y is without"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				DevTools.RefactoringOpportunity(new IDVariant("EMAILSTATUS should also havea value list. 0 means do not send, 1 send as mail, other values to be checked in qualibus code"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				MESSAGGICC.MSGDESTINATA.Add(v_MSGDESTINATA);
				C2.MoveNext();
			}
			C2.Close();
			return 0;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "AddMsgDestinationForCCRecipients", _e);
			return -1;
		}

	}

	private MSGLINK CreateMessageLink( IDVariant IdMSg)
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			MSGLINK v_MSGLINK = null;
			v_MSGLINK=new MSGLINK(MainFrm, IMDB);
			v_MSGLINK.Init();
			v_MSGLINK.setIDMESSAGIO(new IDVariant(IdMSg));
			// Ties the message to this event, using the same KORDAPP that getKordApp returns.
			v_MSGLINK.setKORDAPP(new IDVariant(14L));
			v_MSGLINK.setIDITEM(new IDVariant(getIDEVENTO()));
			return v_MSGLINK;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "CreateMessageLink", _e);
			return null;
		}

	}

	private int AddMsgDestinationforResponsible(IDVariant IdMsg)
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			MSGDESTINATARI v_MSGDESTINATA = null;
			v_MSGDESTINATA=new MSGDESTINATARI(MainFrm, IMDB);
			v_MSGDESTINATA.Init();
			v_MSGDESTINATA.setIDMESSAGGIO(new IDVariant(IdMsg));
			// MESSAGRESPON must already be assigned; its single recipient is the event's
			// responsible user.
			v_MSGDESTINATA.setIDUTENTE(new IDVariant(getIDUTENTERESP()));
			MESSAGRESPON.MSGDESTINATA.Add(v_MSGDESTINATA);
			return 0;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "AddMsgDestinationforResponsible", _e);
			return -1;
		}

	}

	private IDVariant GetReferenceText()
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_REFTEXT=new IDVariant(0,5);
			IDVariant v_CRLF = null;
			v_CRLF=new IDVariant("\n");

			Riferimento v_REFOBJ = null;
			v_REFOBJ=new Riferimento(MainFrm, IMDB);

			// references are grouped by reference type
			IDVariant v_INDEIDTIPREF = null;
			v_INDEIDTIPREF=new IDVariant(Riferimento.RIFERIMENTO_IDTIPORIFERI);
			// Sorting by type puts references of one type together. A new type starts a new line
			// 'name: description', while the same type appends ', description'. Example: two of
			// type A and one of type B give 'Riferimenti:', then 'A: d1, d2' and 'B: d3' on
			// separate lines. The sort is cleared afterwards.
			RIFERIMENTI.SortBy(v_INDEIDTIPREF.intValue());
			RIFERIMENTI.EnableSort();
			IDVariant v_OLDIDREFTYPE = null;
			v_OLDIDREFTYPE=new IDVariant(0,1);
			ListIterator L2 = RIFERIMENTI.GetLoopCollection().listIterator();
			while (L2.hasNext())
			{
				Riferimento C2_RIFERIMENTI = (Riferimento) L2.next();
				if (v_REFTEXT.equals(new IDVariant(""),true))
				{
					v_REFTEXT = IDL.Add(IDL.Add(C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("REF_NAME")).stringValue()),new IDVariant(": ")),C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("DESCRIPTION")).stringValue()));
				}
				else
				{
					if (!(v_OLDIDREFTYPE.compareTo(C2_RIFERIMENTI.getIDTIPORIFERI(),true)==0))
					{
						v_REFTEXT = IDL.Add(IDL.Add(IDL.Add(IDL.Add(v_REFTEXT,v_CRLF),C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("REF_NAME")).stringValue())),new IDVariant(": ")),C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("DESCRIPTION")).stringValue()));
					}
					else
					{
						v_REFTEXT = IDL.Add(IDL.Add(v_REFTEXT,new IDVariant(", ")),C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("DESCRIPTION")).stringValue()));
					}
				}
				v_OLDIDREFTYPE = C2_RIFERIMENTI.getIDTIPORIFERI();
			}
			RIFERIMENTI.ClearSort();
			if(new IDVariant(super.RIFERIMENTI.Count()).compareTo(new IDVariant(0L),true)>0) v_REFTEXT =IDL.Add(IDL.Add(new IDVariant("Riferimenti: "),v_CRLF),v_REFTEXT);
			return v_REFTEXT;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "GetReferenceText", _e);
			return new IDVariant();
		}

	}

	private IDVariant PopulateMsgBody()
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_BODYTEXT=new IDVariant(0,5); // default to undefined/null
			IDVariant v_CRLF = null;
			v_CRLF=new IDVariant("\n");

			IDVariant v_DESCUTENINSE = null;
			Utente v_USERINSERTIO = null;
					// bring the creator
			v_USERINSERTIO = Utente.get(getIDUTENTEINS(),MainFrm, IMDB);
			v_DESCUTENINSE=v_USERINSERTIO.getDESCRUTENTE();

			if (getUTENDESCRESP().equals(new IDVariant(""),true))
			{
				// responsible description not set yet: load it from the responsible user, if any
				Utente v_USERREPONSIB = null;
				v_USERREPONSIB = Utente.get(getIDUTENTERESP(),MainFrm, IMDB);
				if (!(v_USERREPONSIB==null))
				{
					setUTENDESCRESP(v_USERREPONSIB.getDESCRUTENTE());
				}
			}
			// In this first template, |2 is the newline placed after the colon and |3 the user
			// description.
			v_BODYTEXT = IDL.FormatMessage(new IDVariant("Il |1 \u00e8 stato inserito dall'utente |3 il seguente evento:|2"),IDL.Today(),v_CRLF,v_DESCUTENINSE);
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Evento n.ro |1 del |2 |3"),getIDEVENTO(),getDATAEVENTO(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Rif.: |1 |2"),getNROEVENTO(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Titolo: |1 |2"),getDESCRTITOLO(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Responsabile: |1 |2"),getUTENDESCRESP(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Classe/Ambito: |1/|2|3"),getDESCRCLASSE(),getDESCRAMBITO(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Tipologia: |1|2"),getDESCRTIPOLOG(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Descrizione: |1|2"),getDESCREVENTXT(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,GetReferenceText());

			return v_BODYTEXT;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "PopulateMsgBody", _e);
			return new IDVariant();
		}

	}

	private IDVariant PopulateMsgSubject(IDVariant QBMsgType)
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_SUBJECTTEXT = null;
			v_SUBJECTTEXT=new IDVariant(getDESCRCLASSE());

			// The class description gets ' - ' and the number when one is set: 'Class' and '12'
			// give 'Class - 12'. This text goes into the template chosen by QBMsgType, which is
			// CC, Deletion or Responsible; any other type formats an empty template.
			if(!IDL.IsNull(getNROEVENTO()) && getNROEVENTO().compareTo(new IDVariant(""),true)!=0)
			{
				v_SUBJECTTEXT = IDL.Add(IDL.Add(getDESCRCLASSE(), new IDVariant(" - ")),getNROEVENTO());
			}
			
			IDVariant v_MSG = new IDVariant(0, 5);
			if (QBMsgType.equals(new IDVariant("CC"), true))
				v_MSG = new IDVariant("Notifica inserimento evento (|1): per conoscenza");
			else if (QBMsgType.equals(new IDVariant("Deletion"), true))
				v_MSG = new IDVariant("Notifica eliminazione evento (|1)");
			else if (QBMsgType.equals(new IDVariant("Responsible"), true))
				v_MSG = new IDVariant("Notifica inserimento evento (|1): Responsabile gestione");
			
			v_SUBJECTTEXT = IDL.FormatMessage(v_MSG, v_SUBJECTTEXT);
			return v_SUBJECTTEXT;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "PopulateMsgSubject", _e);
			return new IDVariant();
		}

	}


	@Override
	public IDVariant getMainID(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			return getIDEVENTO();

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getMainID", _e);
			return new IDVariant();
		}

	}

	@Override
	public IDVariant getTypeID(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			// The class id serves as the type id, which retrieveAvailableCDSections uses.
			return getIDCLASSE();

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getTypeID", _e);
			return new IDVariant();
		}

	}

	@Override
	public IDVariant getKordApp(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			// Fixed value, also used for notification recipients, message links and the custom
			// data section query.
			return new IDVariant(14L);

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getKordApp", _e);
			return new IDVariant();
		}

	}
	@Override
	public IDVariant getDescription(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_DESCRIPTION = null;
			// Joins the reference number and the title with a space.
			v_DESCRIPTION=SH.Concat(getNROEVENTO(),getDESCRTITOLO(),new IDVariant(" "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			return v_DESCRIPTION;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getDescription", _e);
			return new IDVariant();
		}

	}
	@Override
	public IDCollection retrieveAvailableCDSections(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_IDTIPOANAGRA = null;
			v_IDTIPOANAGRA=getTypeID();
			IDVariant v_KORDAPP = null;
			v_KORDAPP=getKordApp();
			// now we need to query the cdata section associated to this module type

			IDCollection v_RETRIEVEDAVA = null;
			v_RETRIEVEDAVA=new IDCollection();
			v_RETRIEVEDAVA.Clear();
			v_RETRIEVEDAVA.ClearSort();
			// Sections must be active and belong to this module's KORDAPP. Each must be either
			// common or tied to this event's class through CDATA_MODULE_TYPE, and marked visible
			// for this event's template. Results are ordered by sequence, then description.
			SQL = new StringBuffer();
			SQL.append("select distinct ");
			SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
			SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
			SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
			SQL.append("  A.SEQUENZA as SEQUENCE, ");
			SQL.append("  A.ATTIVO as ACTIVE, ");
			SQL.append("  A.KORD_APP as KORDAPP, ");
			SQL.append("  A.IS_COMMON as ISCOMMON, ");
			SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");
			SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");
			SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");
			SQL.append("  A.HIDDEN as HIDDEN ");
			SQL.append("from ");
			SQL.append("  CDATA_SECTIONS A, ");
			SQL.append("  CDATA_MODULE_TYPE B ");
			SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
			SQL.append("and   (A.ATTIVO = 'Y') ");
			SQL.append("and   (A.KORD_APP = "+IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO())+") ");
			SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = "+IDL.CSql(v_IDTIPOANAGRA,1,MainFrm.QualibusDBObject.DBO())+") AND (A.IS_COMMON = 'N'))) ");
			SQL.append("and   (A.ID_CDATA_SEC IN ");
			SQL.append("( ");
			SQL.append("select top 1 ");
			SQL.append("  A.ID_CDATA_SEC ");
			SQL.append("from ");
			SQL.append("  EVA_TEMPL_CDATA_SECTIONS C ");
			SQL.append("where ("+IDL.CSql(getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO())+" = C.ID_TEMPLATE_EVENTO) ");
			SQL.append("and   (C.VISIBLE = 'Y') ");
			SQL.append("and   (A.ID_CDATA_SEC = C.ID_CDATA_SEC) ");
			SQL.append(")) ");
			SQL.append("order by ");
			SQL.append("  A.SEQUENZA, ");
			SQL.append("  A.CDATA_SECTION_DESCRIPTION ");

			IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// The rowset is moved to its first row before LoadCollectionRS reads it.
			if (!_rs.EOF() ) _rs.MoveNext();
			CdataSection _doc = new CdataSection(MainFrm, IMDB);
			_doc.LoadCollectionRS(v_RETRIEVEDAVA, _rs, 0);
			return v_RETRIEVEDAVA;		


		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "retrieveAvailableCDSections", _e);
			return null;
		}

	}

	@Override
	public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport(){ // used to exclude specific properties from json representation
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDArray v_EXLUPROPINDE = null;
			v_EXLUPROPINDE=new IDArray();
			// The rich description and the instructions are left out of the JSON export.
			v_EXLUPROPINDE.add_Value(new IDVariant(EVENTO_DESCREVENTO));
			v_EXLUPROPINDE.add_Value(new IDVariant(EVENTO_INSTRUCTIONS));
			return v_EXLUPROPINDE;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getPropertyIndexesOfPropertiesExcludedFromJsonExport", _e);
			return null;
		}

	}
	@Override
	public IDVariant PROTECTEDgetMainImagePropertyIndex(){ // no image property
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			
			return new IDVariant();

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "PROTECTEDgetMainImagePropertyIndex", _e);
			return new IDVariant();
		}

	}
	@Override
	public IDVariant PROTECTEDgetSecondImagePropertyIndex(){ // no second image property
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			return new IDVariant();

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "PROTECTEDgetSecondImagePropertyIndex", _e);
			return new IDVariant();
		}

	}
	public static Evento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			Evento E = null;
			// Retrieves the module through MainModule with this class's KORDAPP 14 and casts it to
			// Evento.
			E = (Evento) (MainModule.retrieve(new IDVariant(14L),mainId,loadingMode, MainFrm, IMDB));
			return E;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getFromDB", _e);
			return null;
		}

	}

}

/*
 * Represents one EVA_ATTIVITA row as a framework document. It holds 45 scalar properties in
 * indexed slots, plus three child collections and two private object references. A metadata
 * object, built once and shared, maps each slot to its column, type, default and foreign-key link;
 * the SQL builders and index dispatchers below rely on the same numbering. Loading derives the
 * display times ORAINIZIO and ORAFINE from the stored day-fraction times and the hours, and
 * OnEndTrans keeps the two forms in step after edits. CloseWorkflowDisposizione closes the record
 * by workflow result and may create the next disposizione. When the flow is a stop, it leaves
 * state that AfterSave uses to close the parent evento.
 */
package ValleRio;

import NESToolbox.DTH;
import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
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

public class Disposizione extends IDDocument
{
	/**
	 * Application frame. SetMainFrm assigns it only while it is still null, so the first frame
	 * given is kept for the document's lifetime. It supplies the database object, error object,
	 * DocHelper, DTT object and logged-in user used throughout, so methods that reach through it
	 * throw if it was never set.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database object given to this document and its collections. SetMainFrm replaces it
	 * whenever a larger one, measured by DBSize, is supplied.
	 */
	private IMDBObj IMDB;
	/**
	 * Replacement class name used by CreateDisposizione. It is shared by every instance and set
	 * through SetClassName; null means plain Disposizione objects are built directly.
	 */
	private static String ClassName = null;

	/**
	 * Property indexes. Each constant is the 1-based slot read by GetPropDirect and written by
	 * ChangePropDirect, the index given to SetProp in the metadata, and the value tested by
	 * SetPropByIndex and GetDBExpr. All four places must agree, or values land in the wrong
	 * column.
	 */
	public static int DISPOSIZIONE_IDATTIVITA = 1;
	public static int DISPOSIZIONE_IDEVENTO = 2;
	public static int DISPOSIZIONE_IDTIPOATTIVI = 3;
	public static int DISPOSIZIONE_NRORIGA = 4;
	public static int DISPOSIZIONE_DESCRATTIVIT = 5;
	public static int DISPOSIZIONE_DATAPREVISTA = 6;
	public static int DISPOSIZIONE_DATAEFFETTIV = 7;
	public static int DISPOSIZIONE_ESITO = 8;
	public static int DISPOSIZIONE_IDRESPATTIVI = 9;
	public static int DISPOSIZIONE_IDUTENRESEVE = 10;
	public static int DISPOSIZIONE_NOTECHIUSURA = 11;
	public static int DISPOSIZIONE_IDUTENTCHIUS = 12;
	public static int DISPOSIZIONE_ORARIODA = 13;
	public static int DISPOSIZIONE_ORARIOA = 14;
	public static int DISPOSIZIONE_IDUTENTEINS = 15;
	public static int DISPOSIZIONE_DATAINS = 16;
	public static int DISPOSIZIONE_IDUTENULTMOD = 17;
	public static int DISPOSIZIONE_DATAULTIMMOD = 18;
	public static int DISPOSIZIONE_ORAPREVISTA = 19;
	public static int DISPOSIZIONE_ORARIOFINE = 20;
	public static int DISPOSIZIONE_ORE = 21;
	public static int DISPOSIZIONE_NOTIFICA = 22;
	public static int DISPOSIZIONE_STATOCKL = 23;
	public static int DISPOSIZIONE_ISFUNCTION = 24;
	public static int DISPOSIZIONE_NOTIFYRESPON = 25;
	public static int DISPOSIZIONE_NOTIFYEXECUT = 26;
	public static int DISPOSIZIONE_NOTIFYOTHERS = 27;
	public static int DISPOSIZIONE_NOTIFYINADVA = 28;
	public static int DISPOSIZIONE_NOTIADVADAYS = 29;
	public static int DISPOSIZIONE_NOTIFYONEXEC = 30;
	public static int DISPOSIZIONE_NOTIFYONCLOS = 31;
	public static int DISPOSIZIONE_NOTIFYDELAYS = 32;
	public static int DISPOSIZIONE_NOTIDELADAYS = 33;
	public static int DISPOSIZIONE_IDSTEP = 34;
	public static int DISPOSIZIONE_DELAYDAYS = 35;
	public static int DISPOSIZIONE_BINDINATTIVO = 36;
	public static int DISPOSIZIONE_BINDINGDATE = 37;
	public static int DISPOSIZIONE_NOTIFINSUSER = 38;
	public static int DISPOSIZIONE_NOTIDELACONT = 39;
	public static int DISPOSIZIONE_NOTDELCONDAY = 40;
	public static int DISPOSIZIONE_IDRESULT = 41;
	public static int DISPOSIZIONE_NOTIFPERREFE = 42;
	public static int DISPOSIZIONE_NOTICLIFREFE = 43;
	/**
	 * These three reuse the values 1 to 3 but belong to a separate numbering for collections and
	 * other-properties. They match the indexes given to SetOtherProp and SetColl in the metadata
	 * and the literal cases in GetOtherPropByIndex, not the scalar slots above.
	 */
	public static int DISPOSIZIONE_NTFRECIPIENT = 1;
	public static int DISPOSIZIONE_EVENTODOMAND = 2;
	public static int DISPOSIZIONE_NEXTFLOWS = 3;
	/**
	 * ORAINIZIO and ORAFINE take the last two scalar slots but have no database column.
	 * GetMasterQuery leaves them out and GetDBExpr returns an empty string for them; they are
	 * recomputed from ORAPREVISTA and ORARIOFINE.
	 */
	public static int DISPOSIZIONE_ORAINIZIO = 44;
	public static int DISPOSIZIONE_ORAFINE = 45;
	/**
	 * MAX_VARS plus BASE_VARS sizes the property array allocated in SetMainFrm. A new property
	 * needs MAX_VARS, SetNumProp and a new constant raised together.
	 */
	public static int MAX_VARS = 45;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Child collections. SetMainFrm binds each to the frame and IMDB, and their rows are filled on
	 * demand, through GetValueSource for NTFRECIPIENT and NEXTFLOWS or through the base class for
	 * EVENTODOMAND.
	 */
	public IDCollection NTFRECIPIENT = new IDCollection();
	public IDCollection EVENTODOMAND = new IDCollection();
	public IDCollection NEXTFLOWS = new IDCollection();

	/**
	 * Set only by CloseWorkflowDisposizione when the chosen flow is a stop. AfterSave needs both
	 * to be non-null before it closes the parent evento, and then resets both to null so the
	 * evento is closed once.
	 */
	private WKFFLOW FLOITETHCLEV = null;
	private Utente UTEWHOCLLADI = null;


	/**
	 * Every accessor pair below reads or writes the slot named by its constant through the
	 * base-class store. None adds its own checks, so any validation happens in OnValidate or in
	 * rules driven by the metadata.
	 */
	public IDVariant getIDATTIVITA()
	{
		return GetPropDirect(DISPOSIZIONE_IDATTIVITA);
	}

	public void setIDATTIVITA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDATTIVITA, NewValue, false);
	}

	public IDVariant getIDEVENTO()
	{
		return GetPropDirect(DISPOSIZIONE_IDEVENTO);
	}

	public void setIDEVENTO(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDEVENTO, NewValue, false);
	}

	public IDVariant getIDTIPOATTIVI()
	{
		return GetPropDirect(DISPOSIZIONE_IDTIPOATTIVI);
	}

	public void setIDTIPOATTIVI(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDTIPOATTIVI, NewValue, false);
	}

	public IDVariant getNRORIGA()
	{
		return GetPropDirect(DISPOSIZIONE_NRORIGA);
	}

	public void setNRORIGA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NRORIGA, NewValue, false);
	}

	public IDVariant getDESCRATTIVIT()
	{
		return GetPropDirect(DISPOSIZIONE_DESCRATTIVIT);
	}

	public void setDESCRATTIVIT(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_DESCRATTIVIT, NewValue, false);
	}

	public IDVariant getDATAPREVISTA()
	{
		return GetPropDirect(DISPOSIZIONE_DATAPREVISTA);
	}

	public void setDATAPREVISTA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_DATAPREVISTA, NewValue, false);
	}

	public IDVariant getDATAEFFETTIV()
	{
		return GetPropDirect(DISPOSIZIONE_DATAEFFETTIV);
	}

	public void setDATAEFFETTIV(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_DATAEFFETTIV, NewValue, false);
	}

	public IDVariant getESITO()
	{
		return GetPropDirect(DISPOSIZIONE_ESITO);
	}

	public void setESITO(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ESITO, NewValue, false);
	}

	public IDVariant getIDRESPATTIVI()
	{
		return GetPropDirect(DISPOSIZIONE_IDRESPATTIVI);
	}

	public void setIDRESPATTIVI(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDRESPATTIVI, NewValue, false);
	}

	public IDVariant getIDUTENRESEVE()
	{
		return GetPropDirect(DISPOSIZIONE_IDUTENRESEVE);
	}

	public void setIDUTENRESEVE(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDUTENRESEVE, NewValue, false);
	}

	public IDVariant getNOTECHIUSURA()
	{
		return GetPropDirect(DISPOSIZIONE_NOTECHIUSURA);
	}

	public void setNOTECHIUSURA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTECHIUSURA, NewValue, false);
	}

	public IDVariant getIDUTENTCHIUS()
	{
		return GetPropDirect(DISPOSIZIONE_IDUTENTCHIUS);
	}

	public void setIDUTENTCHIUS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDUTENTCHIUS, NewValue, false);
	}

	public IDVariant getORARIODA()
	{
		return GetPropDirect(DISPOSIZIONE_ORARIODA);
	}

	public void setORARIODA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ORARIODA, NewValue, false);
	}

	public IDVariant getORARIOA()
	{
		return GetPropDirect(DISPOSIZIONE_ORARIOA);
	}

	public void setORARIOA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ORARIOA, NewValue, false);
	}

	public IDVariant getIDUTENTEINS()
	{
		return GetPropDirect(DISPOSIZIONE_IDUTENTEINS);
	}

	public void setIDUTENTEINS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDUTENTEINS, NewValue, false);
	}

	public IDVariant getDATAINS()
	{
		return GetPropDirect(DISPOSIZIONE_DATAINS);
	}

	public void setDATAINS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_DATAINS, NewValue, false);
	}

	public IDVariant getIDUTENULTMOD()
	{
		return GetPropDirect(DISPOSIZIONE_IDUTENULTMOD);
	}

	public void setIDUTENULTMOD(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDUTENULTMOD, NewValue, false);
	}

	public IDVariant getDATAULTIMMOD()
	{
		return GetPropDirect(DISPOSIZIONE_DATAULTIMMOD);
	}

	public void setDATAULTIMMOD(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_DATAULTIMMOD, NewValue, false);
	}

	public IDVariant getORAPREVISTA()
	{
		return GetPropDirect(DISPOSIZIONE_ORAPREVISTA);
	}

	public void setORAPREVISTA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ORAPREVISTA, NewValue, false);
	}

	public IDVariant getORARIOFINE()
	{
		return GetPropDirect(DISPOSIZIONE_ORARIOFINE);
	}

	public void setORARIOFINE(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ORARIOFINE, NewValue, false);
	}

	public IDVariant getORE()
	{
		return GetPropDirect(DISPOSIZIONE_ORE);
	}

	public void setORE(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ORE, NewValue, false);
	}

	public IDVariant getNOTIFICA()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFICA);
	}

	public void setNOTIFICA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFICA, NewValue, false);
	}

	public IDVariant getSTATOCKL()
	{
		return GetPropDirect(DISPOSIZIONE_STATOCKL);
	}

	public void setSTATOCKL(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_STATOCKL, NewValue, false);
	}

	public IDVariant getISFUNCTION()
	{
		return GetPropDirect(DISPOSIZIONE_ISFUNCTION);
	}

	public void setISFUNCTION(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ISFUNCTION, NewValue, false);
	}

	public IDVariant getNOTIFYRESPON()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFYRESPON);
	}

	public void setNOTIFYRESPON(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFYRESPON, NewValue, false);
	}

	public IDVariant getNOTIFYEXECUT()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFYEXECUT);
	}

	public void setNOTIFYEXECUT(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFYEXECUT, NewValue, false);
	}

	public IDVariant getNOTIFYOTHERS()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFYOTHERS);
	}

	public void setNOTIFYOTHERS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFYOTHERS, NewValue, false);
	}

	public IDVariant getNOTIFYINADVA()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFYINADVA);
	}

	public void setNOTIFYINADVA(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFYINADVA, NewValue, false);
	}

	public IDVariant getNOTIADVADAYS()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIADVADAYS);
	}

	public void setNOTIADVADAYS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIADVADAYS, NewValue, false);
	}

	public IDVariant getNOTIFYONEXEC()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFYONEXEC);
	}

	public void setNOTIFYONEXEC(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFYONEXEC, NewValue, false);
	}

	public IDVariant getNOTIFYONCLOS()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFYONCLOS);
	}

	public void setNOTIFYONCLOS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFYONCLOS, NewValue, false);
	}

	public IDVariant getNOTIFYDELAYS()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFYDELAYS);
	}

	public void setNOTIFYDELAYS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFYDELAYS, NewValue, false);
	}

	public IDVariant getNOTIDELADAYS()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIDELADAYS);
	}

	public void setNOTIDELADAYS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIDELADAYS, NewValue, false);
	}

	public IDVariant getIDSTEP()
	{
		return GetPropDirect(DISPOSIZIONE_IDSTEP);
	}

	public void setIDSTEP(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDSTEP, NewValue, false);
	}

	public IDVariant getDELAYDAYS()
	{
		return GetPropDirect(DISPOSIZIONE_DELAYDAYS);
	}

	public void setDELAYDAYS(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_DELAYDAYS, NewValue, false);
	}

	public IDVariant getBINDINATTIVO()
	{
		return GetPropDirect(DISPOSIZIONE_BINDINATTIVO);
	}

	public void setBINDINATTIVO(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_BINDINATTIVO, NewValue, false);
	}

	public IDVariant getBINDINGDATE()
	{
		return GetPropDirect(DISPOSIZIONE_BINDINGDATE);
	}

	public void setBINDINGDATE(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_BINDINGDATE, NewValue, false);
	}

	public IDVariant getNOTIFINSUSER()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFINSUSER);
	}

	public void setNOTIFINSUSER(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFINSUSER, NewValue, false);
	}

	public IDVariant getNOTIDELACONT()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIDELACONT);
	}

	public void setNOTIDELACONT(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIDELACONT, NewValue, false);
	}

	public IDVariant getNOTDELCONDAY()
	{
		return GetPropDirect(DISPOSIZIONE_NOTDELCONDAY);
	}

	public void setNOTDELCONDAY(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTDELCONDAY, NewValue, false);
	}

	public IDVariant getIDRESULT()
	{
		return GetPropDirect(DISPOSIZIONE_IDRESULT);
	}

	public void setIDRESULT(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_IDRESULT, NewValue, false);
	}

	public IDVariant getNOTIFPERREFE()
	{
		return GetPropDirect(DISPOSIZIONE_NOTIFPERREFE);
	}

	public void setNOTIFPERREFE(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTIFPERREFE, NewValue, false);
	}

	public IDVariant getNOTICLIFREFE()
	{
		return GetPropDirect(DISPOSIZIONE_NOTICLIFREFE);
	}

	public void setNOTICLIFREFE(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_NOTICLIFREFE, NewValue, false);
	}

	/**
	 * Time-of-day value built by computeOraInizio from ORAPREVISTA. OnEndTrans writes edits to it
	 * back into ORAPREVISTA as a day fraction.
	 */
	public IDVariant getORAINIZIO()
	{
		return GetPropDirect(DISPOSIZIONE_ORAINIZIO);
	}

	public void setORAINIZIO(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ORAINIZIO, NewValue, false);
	}

	/**
	 * Time-of-day value built by computeOraFine from ORARIOFINE. OnEndTrans writes edits to it
	 * back into ORARIOFINE and also uses it to recompute ORE.
	 */
	public IDVariant getORAFINE()
	{
		return GetPropDirect(DISPOSIZIONE_ORAFINE);
	}

	public void setORAFINE(IDVariant NewValue)
	{
		ChangePropDirect(DISPOSIZIONE_ORAFINE, NewValue, false);
	}

	/**
	 * Does nothing for this class; it is present for the framework's per-document IMDB hook.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	/**
	 * Leaves MainFrm, IMDB and the property array unset; SetMainFrm must be called before any
	 * property is read or written.
	 */
	public Disposizione()
	{
	}

	/**
	 * A null frame skips binding entirely, so the property array stays unallocated until
	 * SetMainFrm is called with a frame.
	 */
	public Disposizione(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null)
		{
			SetMainFrm(w, imdb);
		}
	}

	/**
	 * On the first binding it allocates the property array, runs MyMDOInit.Initialize and wires
	 * every collection to the frame and IMDB before handing on to the base class. A later call
	 * with a null, equal or smaller IMDB does nothing. A larger IMDB rebinds the collections and
	 * the base class but keeps the original frame.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Rebinds only on the first call or when a bigger IMDB is supplied
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// The array is created only once, so a rebind caused by a larger IMDB keeps the values
			// already loaded.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1 to GetNumColl, the same order GetCollByIndex returns
			// them in.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	/**
	 * Returns null while no frame is bound. AfterSQLQuery and OnGetNamedPropertyDefinition read
	 * the helper from the frame directly instead, so they require a bound frame.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm != null)
			return MainFrm.DocHelper;
		return null;
	}

	public Object GetIMDB()
	{
		return IMDB;
	}

	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	/**
	 * Open chooses DBO() over GetDB(). Any exception, including the one raised when MainFrm is
	 * null, falls back to the base implementation instead of propagating.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	private static DOMDObj MDODisposizione;

	/**
	 * Builds the metadata on the first call and returns the same object afterwards. It is
	 * synchronized so that concurrent first calls cannot build two copies. Because the object is
	 * static, every Disposizione shares it, and changes made through SetPropertyConcept are seen
	 * by all instances.
	 */
	public static synchronized DOMDObj GetDOMD_Disposizione()
	{
		DOMDObj MDO;
		DOMDProp MDP;
		DOMDColl MDC;
		DOMDLinkedDoc DOC;

		if (MDODisposizione != null)
			return MDODisposizione;
		MDODisposizione = new DOMDObj();
		MDO = MDODisposizione;
		MDO.ObjTag = "Disposizione";
		MDO.ObjGUID = "F547969D-6D71-4C02-9F27-0AACD849B646";
		MDO.UIName = "Disposizione";
		MDO.Services = 0;
		MDO.BaseProps = 0;
		MDO.BaseOtherProps = 0;
		MDO.BaseColls = 0;
		MDO.DBCode = "EVA_ATTIVITA";
		MDO.DBSchema = "QualibusUnitTests..";
		MDO.SequenceCode = "EVA_ATTIVITA_$F";
		MDO.DBType = 256;

		// Each query carries ~~NAME~~ placeholders filled from the property of that Name. This
		// first query looks for an existing row with the same ID_ATTIVITA. The others check that
		// the row referenced by a foreign-key property exists in its table, such as NGT_UTENTI or
		// WKF_STEPS.
		MDO.AddQuery("2863F033-5875-4E83-9672-4C55589F0F91", "Disposizioni_PK", "select 1 from EVA_ATTIVITA where ID_ATTIVITA=~~IDATTIVITA~~", "~~!IDATTIVITA~~=~~IDATTIVITA~~", 1);
		MDO.AddQuery("43368D15-7B13-438E-8231-80C41C39EDBB", "Disposizioni_FK_EVA_ATT_UT_INS", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", "Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~", 3);
		MDO.AddQuery("287564B2-3B2E-4175-BEEE-462FCE58EF75", "Disposizioni_FK_EVA_ATT_UT_MOD", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~", "Utente§~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~", 3);
		MDO.AddQuery("6B579430-D306-43E8-95D1-B2C085CBC54F", "Disposizioni_FK_EVA_ATTIVITA_WKF_STEPS", "select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~", "WKF STEPS§~~!IDSTEP~~=~~IDSTEP~~", 3);
		MDO.AddQuery("00191628-A35B-4B1D-857E-53EBC7543E77", "Disposizioni_FKEVAATTIVITA01", "select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~", "Tipo Disposizione§~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~", 3);
		MDO.AddQuery("C333DDD5-40E8-47BA-A35E-25D22C9289A8", "Disposizioni_FK_EVA_ATTIVITA03", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~", "Evento§~~!IDEVENTO~~=~~IDEVENTO~~", 3);
		MDO.AddQuery("D9DBE8F8-B514-401E-ABFD-CA56B6DBCB97", "Disposizioni_FK_EVA_ATTIVITA05", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPEVENTO~~", "Utente§~~!IDUTENTERESPEVENTO~~=~~IDUTENTERESPEVENTO~~", 3);
		MDO.AddQuery("ACDE9EAB-4F11-4CB1-8380-D220D38BC666", "Disposizioni_FK_EVA_ATTIVITA06", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUSURA~~", "Utente§~~!IDUTENTECHIUSURA~~=~~IDUTENTECHIUSURA~~", 3);
		MDO.AddQuery("464E7A69-0C46-4191-AFF6-084008C051EC", "Disposizioni_FK_EVA_ATTIVITA_WKF_RESULTS", "select 1 from WKF_RESULTS where ID_RESULT=~~IDRESULT~~", "WKF RESULTS§~~!IDRESULT~~=~~IDRESULT~~", 3);

		// Declares 45 scalar properties and 5 other-properties. These counts must match the last
		// index constant and the cases handled in GetOtherPropByIndex.
		MDO.SetNumProp(45);
		MDO.SetNumOtherProp(5);
		MDP = new DOMDProp();
		MDO.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDATTIVITA";
		MDP.Name = "IDATTIVITA";
		MDP.UIName = "ID ATTIVITA";
		MDP.GUID = "DAE7B6B8-2CA3-4522-88FD-735F841846A6";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_ATTIVITA";
		// ID_ATTIVITA is the only primary-key property, which is why get() sets nothing but
		// IDATTIVITA before loading.
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDO.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDEVENTO";
		MDP.Name = "IDEVENTO";
		MDP.UIName = "ID EVENTO";
		MDP.GUID = "93C476CA-0319-4970-9800-42D5A2D6D655";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Linked-document entry. SetLinkedProp pairs the target document's key slot with this
		// document's slot, so the linked CollegamentoEvento is found by IDEVENTO.
		DOC = new DOMDLinkedDoc("CollegamentoEvento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_ATTIVITA03");
		DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, DISPOSIZIONE_IDEVENTO);
		MDP.DBCode = "ID_EVENTO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDO.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDTIPOATTIVI";
		MDP.Name = "IDTIPOATTIVITA";
		MDP.UIName = "ID TIPO ATTIVITA";
		MDP.GUID = "F3F58A66-C515-4471-A4CF-A6E51824741D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// checklistMustBeCompleted fetches this link through slot 3 to read the type's
		// checklist-completion flag.
		DOC = new DOMDLinkedDoc("TipoDisposizione", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FKEVAATTIVITA01");
		DOC.SetLinkedProp(0, TipoDisposizione.TIPODISPOSIZ_IDTIPOATTIVI, DISPOSIZIONE_IDTIPOATTIVI);
		MDP.DBCode = "ID_TIPO_ATTIVITA";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDO.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "NRORIGA";
		MDP.Name = "NRORIGA";
		MDP.UIName = "NRO RIGA";
		MDP.GUID = "2F2B1D57-3C86-4D1E-93BB-60C2FA93462C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_RIGA";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDO.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "DESCRATTIVIT";
		MDP.Name = "DESCRATTIVITA";
		MDP.UIName = "DESCR ATTIVITA";
		MDP.GUID = "26D16F9E-988D-4381-8D94-38A83F628B93";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_ATTIVITA";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDO.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "DATAPREVISTA";
		MDP.Name = "DATAPREVISTA";
		MDP.UIName = "DATA PREVISTA";
		MDP.GUID = "B6DB9245-8ADF-4A0B-9ED7-8DF0DA16137E";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_PREVISTA";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDO.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "DATAEFFETTIV";
		MDP.Name = "DATAEFFETTIVA";
		MDP.UIName = "DATA EFFETTIVA";
		MDP.GUID = "B6CD7832-38CD-4637-A169-D7BCD245CB1A";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_EFFETTIVA";

		MDP = new DOMDProp();
		MDO.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "ESITO";
		MDP.Name = "ESITO";
		MDP.UIName = "ESITO";
		MDP.GUID = "3542331C-2333-4809-9A1F-4AAA830D5E49";
		MDP.Visible = true;
		// A domain lists label/value pairs, and only the value ("Y" or "N") is stored.
		// performClose writes "Y" here, and isClosed requires this field to be non-null.
		MDP.Domain = "\"Positivo\",\"Y\",\"Negativo\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ESITO";

		MDP = new DOMDProp();
		MDO.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "IDRESPATTIVI";
		MDP.Name = "IDRESPATTIVITA";
		MDP.UIName = "Esecutore";
		MDP.GUID = "40C987B7-83ED-4413-B430-D04284E10E25";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// IDRESPATTIVI has no linked document because its meaning depends on ISFUNCTION. When
		// ISFUNCTION is "Y" it is passed to Funzione.getFromDB; otherwise it is compared with an
		// employee id (see thereAreDisposizioniLinkedToUser).
		MDP.DBCode = "ID_RESP_ATTIVITA";

		MDP = new DOMDProp();
		MDO.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "IDUTENRESEVE";
		MDP.Name = "IDUTENTERESPEVENTO";
		MDP.UIName = "ID UTENTE RESP EVENTO";
		MDP.GUID = "0F59AFFF-8C27-4C21-A7AB-D31829518211";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_ATTIVITA05");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENRESEVE);
		MDP.DBCode = "ID_RESP_EVENTO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDO.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "NOTECHIUSURA";
		MDP.Name = "NOTECHIUSURA";
		MDP.UIName = "NOTE CHIUSURA";
		MDP.GUID = "77A9C506-C13C-42AA-9E26-8A37823CF952";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 3000;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE_CHIUSURA";

		MDP = new DOMDProp();
		MDO.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "IDUTENTCHIUS";
		MDP.Name = "IDUTENTECHIUSURA";
		MDP.UIName = "Id Utente CHIUSURA";
		MDP.GUID = "05D838B2-EBBC-46AE-BB50-6E995AC88F93";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_ATTIVITA06");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENTCHIUS);
		MDP.DBCode = "ID_UTENTE_CHIUSURA";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDO.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "ORARIODA";
		MDP.Name = "ORARIODA";
		MDP.UIName = "ORARIO DA";
		MDP.GUID = "86630517-845F-4340-BC03-2C320C793E29";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORARIO_DA";
		MDP.Nullable = false;
		// HasDefault marks exactly the properties that InitDefaults fills. ORARIODA, ORARIOA and
		// ORARIOFINE start at 0.0.
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "ORARIOA";
		MDP.Name = "ORARIOA";
		MDP.UIName = "ORARIO A";
		MDP.GUID = "51724FD7-50F4-49AB-A9BB-97EDC92EF908";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORARIO_A";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "IDUTENTEINS";
		MDP.Name = "IDUTENTEINS";
		MDP.UIName = "Id Utente INS";
		MDP.GUID = "19ED99DF-B8BF-47F8-95B9-D00CA8988127";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_ATT_UT_INS");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENTEINS);
		MDP.DBCode = "ID_UTENTE_INS";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDO.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "DATAINS";
		MDP.Name = "DATAINS";
		MDP.UIName = "DATA INS";
		MDP.GUID = "DDE769AE-5F56-41D2-A269-CF5E9CD627D2";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INS";

		MDP = new DOMDProp();
		MDO.SetProp(17, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "IDUTENULTMOD";
		MDP.Name = "IDUTENTEULTMOD";
		MDP.UIName = "Id Utente ULT MOD";
		MDP.GUID = "8F488E0A-3447-4326-9503-F15544C8B1A1";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_ATT_UT_MOD");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENULTMOD);
		MDP.DBCode = "ID_UTENTE_ULT_MOD";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDO.SetProp(18, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "DATAULTIMMOD";
		MDP.Name = "DATAULTIMAMOD";
		MDP.UIName = "DATA ULTIMA MOD";
		MDP.GUID = "1BBF439E-2299-430A-BE72-BDA288AEB381";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ULTIMA_MOD";

		MDP = new DOMDProp();
		MDO.SetProp(19, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "ORAPREVISTA";
		MDP.Name = "ORAPREVISTA";
		MDP.UIName = "ORA PREVISTA";
		MDP.GUID = "3DAA0E98-89FD-4B02-91B7-41F75F1F193F";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		// ORAPREVISTA is a start time held as a fraction of a day. updateOraPrevistaEOrarioFine
		// writes it as minutes / 1440, and computeOrarioFineBasingOnDurata adds hours / 24 to it.
		MDP.DBCode = "ORA_PREVISTA";

		MDP = new DOMDProp();
		MDO.SetProp(20, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "ORARIOFINE";
		MDP.Name = "ORARIOFINE";
		MDP.UIName = "ORARIO FINE";
		MDP.GUID = "CF42D7E3-FFC0-43B4-9277-164E26076ABE";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORARIO_FINE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(21, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "ORE";
		MDP.Name = "ORE";
		MDP.UIName = "ORE";
		MDP.GUID = "AE8BD335-2F64-4454-A008-1D9C492ECBDA";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 5;
		// ORE is a duration in hours, with two decimals declared here. Code below derives it as a
		// day-fraction difference times 24, or as decimal hours from ORAINIZIO and ORAFINE.
		MDP.vScale = 2;
		MDP.DBCode = "ORE";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDO.SetProp(22, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "NOTIFICA";
		MDP.Name = "NOTIFICA";
		MDP.UIName = "NOTIFICA";
		MDP.GUID = "C9A106B2-AF15-4468-B9E1-865A89822E40";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFICA";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(23, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "STATOCKL";
		MDP.Name = "STATOCKL";
		MDP.UIName = "STATO CKL";
		MDP.GUID = "88A5A075-7B7E-4948-851D-8C313DFF8CD8";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "STATO_CKL";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDO.SetProp(24, MDP);
		MDP.Index = 24;
		MDP.ObjTag = "ISFUNCTION";
		MDP.Name = "ISFUNCTION";
		MDP.UIName = "IS FUNCTION";
		MDP.GUID = "C7806AEF-43F9-47CB-A99F-BEBFF9D4158C";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_FUNCTION";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(25, MDP);
		MDP.Index = 25;
		MDP.ObjTag = "NOTIFYRESPON";
		MDP.Name = "NOTIFYRESPONSIBLE";
		MDP.UIName = "NOTIFY RESPONSIBLE";
		MDP.GUID = "E43BAFF1-014D-470F-97C4-BB37C7A1ED16";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_RESPONSIBLE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(26, MDP);
		MDP.Index = 26;
		MDP.ObjTag = "NOTIFYEXECUT";
		MDP.Name = "NOTIFYEXECUTOR";
		MDP.UIName = "NOTIFY EXECUTOR";
		MDP.GUID = "DFB6C01C-4913-4451-B049-039128BC6133";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_EXECUTOR";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(27, MDP);
		MDP.Index = 27;
		MDP.ObjTag = "NOTIFYOTHERS";
		MDP.Name = "NOTIFYOTHERS";
		MDP.UIName = "NOTIFY OTHERS";
		MDP.GUID = "A5247D49-DD87-442B-B150-A0E0D2A26B4E";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_OTHERS";

		MDP = new DOMDProp();
		MDO.SetProp(28, MDP);
		MDP.Index = 28;
		MDP.ObjTag = "NOTIFYINADVA";
		MDP.Name = "NOTIFYINADVANCE";
		MDP.UIName = "NOTIFY INADVANCE";
		MDP.GUID = "F01BF8A1-D19D-4941-94A9-1158BA26F1CA";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_INADVANCE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(29, MDP);
		MDP.Index = 29;
		MDP.ObjTag = "NOTIADVADAYS";
		MDP.Name = "NOTIFYADVANCEDAYS";
		MDP.UIName = "NOTIFY ADVANCE DAYS";
		MDP.GUID = "51E2224A-6F77-434B-8DEB-93634581CA17";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ADVANCE_DAYS";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(30, MDP);
		MDP.Index = 30;
		MDP.ObjTag = "NOTIFYONEXEC";
		MDP.Name = "NOTIFYONEXECUTION";
		MDP.UIName = "NOTIFY ONEXECUTION";
		MDP.GUID = "D4F4C9BB-0835-444E-BA92-913C42593BAB";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ONEXECUTION";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(31, MDP);
		MDP.Index = 31;
		MDP.ObjTag = "NOTIFYONCLOS";
		MDP.Name = "NOTIFYONCLOSE";
		MDP.UIName = "NOTIFY ONCLOSE";
		MDP.GUID = "AC51199E-3729-474A-AF60-9173CF383ED7";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ONCLOSE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(32, MDP);
		MDP.Index = 32;
		MDP.ObjTag = "NOTIFYDELAYS";
		MDP.Name = "NOTIFYDELAYS";
		MDP.UIName = "NOTIFY DELAYS";
		MDP.GUID = "C9DA7E18-D5E7-4AF6-85CC-DA9D260C3C62";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(33, MDP);
		MDP.Index = 33;
		MDP.ObjTag = "NOTIDELADAYS";
		MDP.Name = "NOTIFYDELAYSDAYS";
		MDP.UIName = "NOTIFY DELAYS DAYS";
		MDP.GUID = "3FD35979-5996-4835-AB3B-29DE09E010F9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_DAYS";
		MDP.HasDefault = true;

		// The workflow step. GetValueSource loads NEXTFLOWS by it, and createNext looks up the
		// flow for this step and the chosen result.
		MDP = new DOMDProp();
		MDO.SetProp(34, MDP);
		MDP.Index = 34;
		MDP.ObjTag = "IDSTEP";
		MDP.Name = "IDSTEP";
		MDP.UIName = "ID STEP";
		MDP.GUID = "8B715809-EAC9-4C4C-9122-B43660863521";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("WKFSTEPS", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_ATTIVITA_WKF_STEPS");
		DOC.SetLinkedProp(0, WKFSTEPS.WKFSTEPS_IDSTEP, DISPOSIZIONE_IDSTEP);
		MDP.DBCode = "ID_STEP";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDO.SetProp(35, MDP);
		MDP.Index = 35;
		MDP.ObjTag = "DELAYDAYS";
		MDP.Name = "DELAYDAYS";
		MDP.UIName = "DELAY DAYS";
		MDP.GUID = "85C16727-83BE-49A8-9873-F1DB9186DD80";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DELAY_DAYS";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(36, MDP);
		MDP.Index = 36;
		MDP.ObjTag = "BINDINATTIVO";
		MDP.Name = "BINDINGATTIVO";
		MDP.UIName = "BINDING ATTIVO";
		MDP.GUID = "4BF24291-CB3C-4B48-87FF-319356CBCC78";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "BINDING_ATTIVO";

		MDP = new DOMDProp();
		MDO.SetProp(37, MDP);
		MDP.Index = 37;
		MDP.ObjTag = "BINDINGDATE";
		MDP.Name = "BINDINGDATE";
		MDP.UIName = "BINDING DATE";
		MDP.GUID = "4FBB6863-64A8-4F65-91AA-F32776D7D8BA";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "BINDING_DATE";

		MDP = new DOMDProp();
		MDO.SetProp(38, MDP);
		MDP.Index = 38;
		MDP.ObjTag = "NOTIFINSUSER";
		MDP.Name = "NOTIFYINSUSER";
		MDP.UIName = "NOTIFY INS USER";
		MDP.GUID = "B2E8132E-D29D-481A-8C46-398A1DA4E264";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_INS_USER";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(39, MDP);
		MDP.Index = 39;
		MDP.ObjTag = "NOTIDELACONT";
		MDP.Name = "NOTIFYDELAYSCONTINUE";
		MDP.UIName = "NOTIFY DELAYS CONTINUE";
		MDP.GUID = "94216EE7-49D3-4718-B047-DF3F0CE7C827";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(40, MDP);
		MDP.Index = 40;
		MDP.ObjTag = "NOTDELCONDAY";
		MDP.Name = "NOTIFYDELAYSCONTINUEDAYS";
		MDP.UIName = "NOTIFY DELAYS CONTINUE DAYS";
		MDP.GUID = "F1147C44-3B4C-49EF-9F59-2F1C5DEEEBDF";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_CONTINUE_DAYS";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(41, MDP);
		MDP.Index = 41;
		MDP.ObjTag = "IDRESULT";
		MDP.Name = "IDRESULT";
		MDP.UIName = "ID RESULT";
		MDP.GUID = "9B0E128F-FF9A-4B8D-B1A8-5C79165E3E84";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("WKFRESULTS", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_ATTIVITA_WKF_RESULTS");
		DOC.SetLinkedProp(0, WKFRESULTS.WKFRESULTS_IDRESULT, DISPOSIZIONE_IDRESULT);
		MDP.DBCode = "ID_RESULT";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDO.SetProp(42, MDP);
		MDP.Index = 42;
		MDP.ObjTag = "NOTIFPERREFE";
		MDP.Name = "NOTIFYPERREFERENCE";
		MDP.UIName = "NOTIFY PER REFERENCE";
		MDP.GUID = "DF8BB3AD-C708-44E3-8D42-863FC50D4B3B";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_PER_REFERENCE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDO.SetProp(43, MDP);
		MDP.Index = 43;
		MDP.ObjTag = "NOTICLIFREFE";
		MDP.Name = "NOTIFYCLIFORREFERENCE";
		MDP.UIName = "NOTIFY CLIFOR REFERENCE";
		MDP.GUID = "DE1080F6-28C9-4C43-83A4-F85F17D097D7";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_CLIFOR_REFERENCE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Other-properties 1 to 5 map to the fields returned by GetOtherPropByIndex. The first
		// three are the collections and the last two are the private object references used by the
		// workflow close.
		MDP = new DOMDProp();
		MDO.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "NTFRECIPIENT";
		MDP.Name = "NTFRECIPIENTS";
		MDP.UIName = "NTF RECIPIENTS";
		MDP.GUID = "CECEDDD4-2907-484F-861C-4891704D7E46";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "Ntfrecipient";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDO.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "EVENTODOMAND";
		MDP.Name = "EventoDomande";
		MDP.UIName = "Evento Domande";
		MDP.GUID = "B03DC8E6-0088-4960-BD4D-B7986042B1CA";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "EventoChecklistRow";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDO.SetOtherProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "NEXTFLOWS";
		MDP.Name = "NextFlows";
		MDP.UIName = "Next Flows";
		MDP.GUID = "626B505C-548E-4AA1-A84B-E2388730F826";
		// Transient, so NEXTFLOWS is not written back. It is rebuilt from WKF_FLOW whenever
		// CloseWorkflowDisposizione finds it not loaded.
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "WKFFLOW";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDO.SetOtherProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "FLOITETHCLEV";
		MDP.Name = "FlowItemThatClosesEvento";
		MDP.UIName = "Flow Item That Closes Evento";
		MDP.GUID = "0B17232A-57F5-4C61-BC98-0961950EEB49";
		MDP.DataType = 13;
		MDP.DataTypeName = "WKFFLOW";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Private, with no Visible flag. These two entries exist only to carry the pending-close
		// state between CloseWorkflowDisposizione and AfterSave.
		MDP.Private = true;

		MDP = new DOMDProp();
		MDO.SetOtherProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "UTEWHOCLLADI";
		MDP.Name = "UtenteWhoClosedLastDisposizione";
		MDP.UIName = "Utente Who Closed Last Disposizione";
		MDP.GUID = "2CB299FC-FE9A-4319-844C-6BBD5E21AD71";
		MDP.DataType = 13;
		MDP.DataTypeName = "Utente";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.Private = true;

		// ORAINIZIO and ORAFINE get no DBCode, and both sit in the "Time" group. They are
		// registered after the other-properties but still keep scalar slots 44 and 45.
		MDP = new DOMDProp();
		MDO.SetProp(44, MDP);
		MDP.Index = 44;
		MDP.ObjTag = "ORAINIZIO";
		MDP.Name = "OraInizio";
		MDP.UIName = "Ora Inizio";
		MDP.GUID = "5D3F325C-E7DE-4315-99A0-1EB0CAE49603";
		MDP.Visible = true;
		MDP.Group = "Time";
		MDP.DataType = 7;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDO.SetProp(45, MDP);
		MDP.Index = 45;
		MDP.ObjTag = "ORAFINE";
		MDP.Name = "OraFine";
		MDP.UIName = "Ora Fine";
		MDP.GUID = "4B1D0344-2E26-407E-ADBA-C7971773F004";
		MDP.Visible = true;
		MDP.Group = "Time";
		MDP.DataType = 7;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		// There are three collections. NTFRECIPIENTS and NextFlows are queried by GetValueSource.
		// EventoDomande is tied to this record by IDATTIVITA through PKColl and FKColl and is
		// loaded by the base class.
		MDO.SetNumColl(3);
		MDC = new DOMDColl();
		MDO.SetColl(1, MDC);
		MDC.Index = 1;
		MDC.Name = "NTFRECIPIENTS";
		MDC.ChildrenName = "Ntfrecipient";
		MDC.Visible = true;

		MDC = new DOMDColl();
		MDO.SetColl(2, MDC);
		MDC.Index = 2;
		MDC.Name = "EventoDomande";
		MDC.ChildrenName = "EventoChecklistRow";
		MDC.Visible = true;
		MDC.PKColl.add("IDATTIVITA");
		MDC.FKColl.add("IDATTIVITA");

		MDC = new DOMDColl();
		MDO.SetColl(3, MDC);
		MDC.Index = 3;
		MDC.Name = "NextFlows";
		MDC.ChildrenName = "WKFFLOW";
		MDC.Transient = true;
		MDC.Visible = true;

		return MDODisposizione;
	}

	/**
	 * Returns the shared metadata after passing it, together with this document's frame, to
	 * IOTConnector.InitMetadata. That call runs on every request, not only on the first.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Disposizione();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks up the metadata of another class by name through MyMDOInit. Any failure is written to
	 * standard error and yields null, so callers must handle a null result.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[Disposizione.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Tries MyMDOInit first and the frame's own factory second, then binds the new document to
	 * this document's frame and IMDB. When neither factory returns a document, the call on null
	 * throws, the exception is logged and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d=MyMDOInit.CreateDocument(ClassName);
			if (d==null&&this.MainFrm!=null)
			{
				d=this.MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(this.MainFrm,this.IMDB);
			return d;
		}
		catch (Exception e)
		{
			System.err.println("[Disposizione.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	/**
	 * Every property flagged HasDefault in the metadata gets its starting value here: time fields
	 * 0.0, Y/N flags "N" and day counts 0. The base class runs after these values are set.
	 */
	public void InitDefaults()
	{
		this.setORARIODA(new IDVariant(0.0));
		this.setORARIOA(new IDVariant(0.0));
		this.setORARIOFINE(new IDVariant(0.0));
		this.setNOTIFICA(new IDVariant("N"));
		this.setISFUNCTION(new IDVariant("N"));
		this.setNOTIFYRESPON(new IDVariant("N"));
		this.setNOTIFYEXECUT(new IDVariant("N"));
		this.setNOTIFYINADVA(new IDVariant("N"));
		this.setNOTIADVADAYS(new IDVariant(0L));
		this.setNOTIFYONEXEC(new IDVariant("N"));
		this.setNOTIFYONCLOS(new IDVariant("N"));
		this.setNOTIFYDELAYS(new IDVariant("N"));
		this.setNOTIDELADAYS(new IDVariant(0L));
		this.setDELAYDAYS(new IDVariant(0L));
		this.setNOTIFINSUSER(new IDVariant("N"));
		this.setNOTIDELACONT(new IDVariant("N"));
		this.setNOTDELCONDAY(new IDVariant(0L));
		this.setNOTIFPERREFE(new IDVariant("N"));
		this.setNOTICLIFREFE(new IDVariant("N"));

		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init, so the shared initialisation sees the default
	 * values rather than empty slots.
	 */
	public void Init() throws Exception
	{
		this.InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Dispatches a slot index to its setter. Indexes with no branch, anything outside 1 to 45, go
	 * to the base class, so each new property needs a branch here.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == DISPOSIZIONE_IDATTIVITA)
			setIDATTIVITA(NewValue);
		else
			if (Idx == DISPOSIZIONE_IDEVENTO)
				setIDEVENTO(NewValue);
			else
				if (Idx == DISPOSIZIONE_IDTIPOATTIVI)
					setIDTIPOATTIVI(NewValue);
				else
					if (Idx == DISPOSIZIONE_NRORIGA)
						setNRORIGA(NewValue);
					else
						if (Idx == DISPOSIZIONE_DESCRATTIVIT)
							setDESCRATTIVIT(NewValue);
						else
							if (Idx == DISPOSIZIONE_DATAPREVISTA)
								setDATAPREVISTA(NewValue);
							else
								if (Idx == DISPOSIZIONE_DATAEFFETTIV)
									setDATAEFFETTIV(NewValue);
								else
									if (Idx == DISPOSIZIONE_ESITO)
										setESITO(NewValue);
									else
										if (Idx == DISPOSIZIONE_IDRESPATTIVI)
											setIDRESPATTIVI(NewValue);
										else
											if (Idx == DISPOSIZIONE_IDUTENRESEVE)
												setIDUTENRESEVE(NewValue);
											else
												if (Idx == DISPOSIZIONE_NOTECHIUSURA)
													setNOTECHIUSURA(NewValue);
												else
													if (Idx == DISPOSIZIONE_IDUTENTCHIUS)
														setIDUTENTCHIUS(NewValue);
													else
														if (Idx == DISPOSIZIONE_ORARIODA)
															setORARIODA(NewValue);
														else
															if (Idx == DISPOSIZIONE_ORARIOA)
																setORARIOA(NewValue);
															else
																if (Idx == DISPOSIZIONE_IDUTENTEINS)
																	setIDUTENTEINS(NewValue);
																else
																	if (Idx == DISPOSIZIONE_DATAINS)
																		setDATAINS(NewValue);
																	else
																		if (Idx == DISPOSIZIONE_IDUTENULTMOD)
																			setIDUTENULTMOD(NewValue);
																		else
																			if (Idx == DISPOSIZIONE_DATAULTIMMOD)
																				setDATAULTIMMOD(NewValue);
																			else
																				if (Idx == DISPOSIZIONE_ORAPREVISTA)
																					setORAPREVISTA(NewValue);
																				else
																					if (Idx == DISPOSIZIONE_ORARIOFINE)
																						setORARIOFINE(NewValue);
																					else
																						if (Idx == DISPOSIZIONE_ORE)
																							setORE(NewValue);
																						else
																							if (Idx == DISPOSIZIONE_NOTIFICA)
																								setNOTIFICA(NewValue);
																							else
																								if (Idx == DISPOSIZIONE_STATOCKL)
																									setSTATOCKL(NewValue);
																								else
																									if (Idx == DISPOSIZIONE_ISFUNCTION)
																										setISFUNCTION(NewValue);
																									else
																										if (Idx == DISPOSIZIONE_NOTIFYRESPON)
																											setNOTIFYRESPON(NewValue);
																										else
																											if (Idx == DISPOSIZIONE_NOTIFYEXECUT)
																												setNOTIFYEXECUT(NewValue);
																											else
																												if (Idx == DISPOSIZIONE_NOTIFYOTHERS)
																													setNOTIFYOTHERS(NewValue);
																												else
																													if (Idx == DISPOSIZIONE_NOTIFYINADVA)
																														setNOTIFYINADVA(NewValue);
																													else
																														if (Idx == DISPOSIZIONE_NOTIADVADAYS)
																															setNOTIADVADAYS(NewValue);
																														else
																															if (Idx == DISPOSIZIONE_NOTIFYONEXEC)
																																setNOTIFYONEXEC(NewValue);
																															else
																																if (Idx == DISPOSIZIONE_NOTIFYONCLOS)
																																	setNOTIFYONCLOS(NewValue);
																																else
																																	if (Idx == DISPOSIZIONE_NOTIFYDELAYS)
																																		setNOTIFYDELAYS(NewValue);
																																	else
																																		if (Idx == DISPOSIZIONE_NOTIDELADAYS)
																																			setNOTIDELADAYS(NewValue);
																																		else
																																			if (Idx == DISPOSIZIONE_IDSTEP)
																																				setIDSTEP(NewValue);
																																			else
																																				if (Idx == DISPOSIZIONE_DELAYDAYS)
																																					setDELAYDAYS(NewValue);
																																				else
																																					if (Idx == DISPOSIZIONE_BINDINATTIVO)
																																						setBINDINATTIVO(NewValue);
																																					else
																																						if (Idx == DISPOSIZIONE_BINDINGDATE)
																																							setBINDINGDATE(NewValue);
																																						else
																																							if (Idx == DISPOSIZIONE_NOTIFINSUSER)
																																								setNOTIFINSUSER(NewValue);
																																							else
																																								if (Idx == DISPOSIZIONE_NOTIDELACONT)
																																									setNOTIDELACONT(NewValue);
																																								else
																																									if (Idx == DISPOSIZIONE_NOTDELCONDAY)
																																										setNOTDELCONDAY(NewValue);
																																									else
																																										if (Idx == DISPOSIZIONE_IDRESULT)
																																											setIDRESULT(NewValue);
																																										else
																																											if (Idx == DISPOSIZIONE_NOTIFPERREFE)
																																												setNOTIFPERREFE(NewValue);
																																											else
																																												if (Idx == DISPOSIZIONE_NOTICLIFREFE)
																																													setNOTICLIFREFE(NewValue);
																																												else
																																													if (Idx == DISPOSIZIONE_ORAINIZIO)
																																														setORAINIZIO(NewValue);
																																													else
																																														if (Idx == DISPOSIZIONE_ORAFINE)
																																															setORAFINE(NewValue);
																																														else
																																															super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * Returns the object stored for other-property indexes 1 to 5 in the order set by
	 * SetOtherProp. Any other index is answered by the base class.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		switch (Idx)
		{
		case 1:
			return NTFRECIPIENT;
		case 2:
			return EVENTODOMAND;
		case 3:
			return NEXTFLOWS;
		case 4:
			return FLOITETHCLEV;
		case 5:
			return UTEWHOCLLADI;
		}
		return super.GetOtherPropByIndex(Idx);
	}

	/**
	 * Stores the object for indexes 1 to 5 and then always passes the call to the base class, even
	 * for indexes it handled. A value of the wrong type for its index raises ClassCastException.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch (Idx)
		{
		case 1:
			NTFRECIPIENT = (IDCollection)NewValue;
			break;
		case 2:
			EVENTODOMAND = (IDCollection)NewValue;
			break;
		case 3:
			NEXTFLOWS = (IDCollection)NewValue;
			break;
		case 4:
			FLOITETHCLEV = (WKFFLOW)NewValue;
			break;
		case 5:
			UTEWHOCLLADI = (Utente)NewValue;
			break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	 * BASE_COLLS is 0, so indexes 1 to 3 return the three collections in the order SetColl
	 * registered them; other indexes go to the base class.
	 */
	public IDCollection GetCollByIndex(int Idx)
	{
		if (Idx == (BASE_COLLS + 1))
			return NTFRECIPIENT;
		else
			if (Idx == (BASE_COLLS + 2))
				return EVENTODOMAND;
			else
				if (Idx == (BASE_COLLS + 3))
					return NEXTFLOWS;
				else
					return super.GetCollByIndex(Idx);
	}

	/**
	 * Fills SqlText with the select and from parts plus four empty tail parts, and sets the table
	 * alias to "A". It records in ColAssignment, in select-list order, the slot each column fills.
	 * The 43 columns and 43 entries must stay aligned, because the nth column loads the nth slot;
	 * ORAINIZIO and ORAFINE are absent from both.
	 */
	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		StringBuffer SQL = new StringBuffer();

		SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.ID_ATTIVITA as IDATTIDISREC, ");
		SQL.append("  A.ID_EVENTO as IDEVENDISREC, ");
		SQL.append("  A.ID_TIPO_ATTIVITA as IDTIPATTDIRE, ");
		SQL.append("  A.NRO_RIGA as NRORIGDISREC, ");
		SQL.append("  A.DESCR_ATTIVITA as DESATTDISREC, ");
		SQL.append("  A.DATA_PREVISTA as DATPREDISREC, ");
		SQL.append("  A.DATA_EFFETTIVA as DATEFFDISREC, ");
		SQL.append("  A.ESITO as ESITDISPRECO, ");
		SQL.append("  A.ID_RESP_ATTIVITA as IDRESATTDIRE, ");
		SQL.append("  A.ID_RESP_EVENTO as IDUTREEVDIRE, ");
		SQL.append("  A.NOTE_CHIUSURA as NOTCHIDISREC, ");
		SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTECHIDIRE, ");
		SQL.append("  A.ORARIO_DA as ORARDADISREC, ");
		SQL.append("  A.ORARIO_A as ORARADISPREC, ");
		SQL.append("  A.ID_UTENTE_INS as IDUTEINSDIRE, ");
		SQL.append("  A.DATA_INS as DATINSDISREC, ");
		SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMODIRE, ");
		SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODIRE, ");
		SQL.append("  A.ORA_PREVISTA as ORAPREDISREC, ");
		SQL.append("  A.ORARIO_FINE as ORAFINDISREC, ");
		SQL.append("  A.ORE as OREDISPORECO, ");
		SQL.append("  A.NOTIFICA as NOTIDISPRECO, ");
		SQL.append("  A.STATO_CKL as STACKLDISREC, ");
		SQL.append("  A.IS_FUNCTION as ISFUNCDISREC, ");
		SQL.append("  A.NOTIFY_RESPONSIBLE as NOTRESDISREC, ");
		SQL.append("  A.NOTIFY_EXECUTOR as NOTEXEDISREC, ");
		SQL.append("  A.NOTIFY_OTHERS as NOTOTHDISREC, ");
		SQL.append("  A.NOTIFY_INADVANCE as NOTINADISREC, ");
		SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOTADVDADIRE, ");
		SQL.append("  A.NOTIFY_ONEXECUTION as NOTONEDISREC, ");
		SQL.append("  A.NOTIFY_ONCLOSE as NOTONCDISREC, ");
		SQL.append("  A.NOTIFY_DELAYS as NOTDELDISREC, ");
		SQL.append("  A.NOTIFY_DELAYS_DAYS as NOTDELDADIRE, ");
		SQL.append("  A.ID_STEP as IDSTEPDISREC, ");
		SQL.append("  A.DELAY_DAYS as DELDAYDISREC, ");
		SQL.append("  A.BINDING_ATTIVO as BINATTDISREC, ");
		SQL.append("  A.BINDING_DATE as BINDATDISREC, ");
		SQL.append("  A.NOTIFY_INS_USER as NOTINSUSDIRE, ");
		SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NOTDELCODIRE, ");
		SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NODECODADIRE, ");
		SQL.append("  A.ID_RESULT as IDRESUDISREC, ");
		SQL.append("  A.NOTIFY_PER_REFERENCE as NOTPERREDIRE, ");
		SQL.append("  A.NOTIFY_CLIFOR_REFERENCE as NOTCLIREDIRE ");
		SqlText[0] = SQL.toString();
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  EVA_ATTIVITA A ");
		SqlText[1] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[2] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();
		// The alias "A" matches the "A." prefix that GetDBExpr puts on every column.
		MasterTableAlias.set(new IDVariant("A"));

		ColAssignment.add(new Integer(DISPOSIZIONE_IDATTIVITA));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDEVENTO));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDTIPOATTIVI));
		ColAssignment.add(new Integer(DISPOSIZIONE_NRORIGA));
		ColAssignment.add(new Integer(DISPOSIZIONE_DESCRATTIVIT));
		ColAssignment.add(new Integer(DISPOSIZIONE_DATAPREVISTA));
		ColAssignment.add(new Integer(DISPOSIZIONE_DATAEFFETTIV));
		ColAssignment.add(new Integer(DISPOSIZIONE_ESITO));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDRESPATTIVI));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDUTENRESEVE));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTECHIUSURA));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDUTENTCHIUS));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORARIODA));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORARIOA));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDUTENTEINS));
		ColAssignment.add(new Integer(DISPOSIZIONE_DATAINS));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDUTENULTMOD));
		ColAssignment.add(new Integer(DISPOSIZIONE_DATAULTIMMOD));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORAPREVISTA));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORARIOFINE));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORE));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFICA));
		ColAssignment.add(new Integer(DISPOSIZIONE_STATOCKL));
		ColAssignment.add(new Integer(DISPOSIZIONE_ISFUNCTION));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYRESPON));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYEXECUT));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYOTHERS));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYINADVA));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIADVADAYS));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYONEXEC));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYONCLOS));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYDELAYS));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIDELADAYS));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDSTEP));
		ColAssignment.add(new Integer(DISPOSIZIONE_DELAYDAYS));
		ColAssignment.add(new Integer(DISPOSIZIONE_BINDINATTIVO));
		ColAssignment.add(new Integer(DISPOSIZIONE_BINDINGDATE));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFINSUSER));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIDELACONT));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTDELCONDAY));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDRESULT));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFPERREFE));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTICLIFREFE));
	}

	/**
	 * Builds the query for one child collection. The select, from and where parts go into
	 * SqlText[0..2], and the child slot each column fills is added to ColAssignment. A collection
	 * with no branch here, such as EVENTODOMAND, leaves SqlText[0] null and is handed to the base
	 * class.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String SqlText[] = new String[6];
		StringBuffer SQL;

		if (Coll == NTFRECIPIENT)
		{
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, ");
			SQL.append("  A.KORD_APP as KORDAPPNTFRE, ");
			SQL.append("  A.MAIN_ID as MAINIDNTFREC, ");
			SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, ");
			SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, ");
			SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, ");
			SQL.append("  A.EMAIL as EMAILNTFRECI, ");
			SQL.append("  A.NOTES as NOTESNTFRECI, ");
			SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, ");
			SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF ");
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from ");
			SQL.append("  NTF_RECIPIENTS A ");
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			// Recipients are filtered by the fixed KORD_APP value written here, by this record's
			// IDATTIVITA as DETAIL_ID and by its IDEVENTO as MAIN_ID. Both ids are formatted by
			// IDL.CSql for the open connection.
			SQL.append("where (A.KORD_APP = 14) ");
			SQL.append("and   (A.DETAIL_ID = " + IDL.CSql(getIDATTIVITA(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.MAIN_ID = " + IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();

			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_IDRECIPIENT));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_KORDAPP));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_MAINID));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_DETAILID));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECPIENVALUE));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_EMAIL));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_NOTES));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_ISFUNCTION));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU));
		}
		if (Coll == NEXTFLOWS)
		{
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_FLOW as IDFLOWWKFFLO, ");
			SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEMEVEWKFL, ");
			SQL.append("  A.ID_EVENTO as IDEVENWKFFLO, ");
			SQL.append("  A.ID_STEP as IDSTEPWKFFLO, ");
			SQL.append("  A.ID_RESULT as IDRESUWKFFLO, ");
			SQL.append("  A.ID_NEXT_STEP as IDNEXSTEWKFL, ");
			SQL.append("  A.DELAY_DAYS as DELDAYWKFFLO, ");
			SQL.append("  A.ID_GRAVITA as IDGRAVWKFFLO, ");
			SQL.append("  A.SEQUENCE as SEQUEWKFFLOW, ");
			SQL.append("  A.IS_START as ISSTARWKFFLO, ");
			SQL.append("  A.IS_STOP as ISSTOPWKFFLO, ");
			SQL.append("  A.IS_DATE_EDITABLE as ISDATEDIWKFL, ");
			SQL.append("  A.DATE_CALCULATION_TYPE as DATCALTYWKFL, ");
			SQL.append("  A.CLOSURE_RESULT_TYPE as CLORESTYWKFL, ");
			SQL.append("  A.ID_EVA_PUBLIC_STATUS as IDEVPUSTWKFL ");
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from ");
			SQL.append("  WKF_FLOW A ");
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			// Every WKF_FLOW row of the current IDSTEP is loaded, with no result filter.
			// NEXTFLOWS.Count() in CloseWorkflowDisposizione is therefore the number of flows
			// leaving this step.
			SQL.append("where (A.ID_STEP = " + IDL.CSql(getIDSTEP(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();

			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_IDFLOW));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_IDTEMPLEVENT));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_IDEVENTO));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_IDSTEP));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_IDRESULT));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_IDNEXTSTEP));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_DELAYDAYS));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_IDGRAVITA));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_SEQUENCE));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_ISSTART));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_ISSTOP));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_ISDATEEDITAB));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_DATECALCTYPE));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_CLOSRESUTYPE));
			ColAssignment.add(new Integer(WKFFLOW.WKFFLOW_IDEVENPUBSTA));
		}
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		}
		else
		{
			SQL = new StringBuffer();
			// Joins the six parts in order, skipping nulls. The dummy document is consulted only
			// once, right after the where part, so an extra condition lands before any tail part.
			// For NEXTFLOWS with extra condition X the text ends "where (A.ID_STEP = …) and X".
			for (int i = 0; i <= 5; i++)
			{
				if (SqlText[i] != null)
				{
					SQL.append(SqlText[i]);
					if (i == 2)
					{
						// Lets the dummy document contribute an extra where condition
						IDVariant AddWC = new IDVariant();
						// The query built so far and the value 2 are passed to OnSQLQuery; AddWC
						// receives any condition it returns.
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0)
						{
							// An empty where part makes the extra condition open its own where
							// clause; otherwise it is joined with "and".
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
	}

	/**
	 * Validation is handed to the shared MDOInit routine, which works from the metadata.
	 * OnValidate below adds this document's own rules.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Maps a slot to its column, qualified with the master alias "A". Slots without a column,
	 * including ORAINIZIO and ORAFINE, and unknown indexes give an empty string.
	 */
	public String GetDBExpr(int PropIdx)
	{
		if (PropIdx == DISPOSIZIONE_IDATTIVITA)
			return ("A.ID_ATTIVITA");
		else
			if (PropIdx == DISPOSIZIONE_IDEVENTO)
				return ("A.ID_EVENTO");
			else
				if (PropIdx == DISPOSIZIONE_IDTIPOATTIVI)
					return ("A.ID_TIPO_ATTIVITA");
				else
					if (PropIdx == DISPOSIZIONE_NRORIGA)
						return ("A.NRO_RIGA");
					else
						if (PropIdx == DISPOSIZIONE_DESCRATTIVIT)
							return ("A.DESCR_ATTIVITA");
						else
							if (PropIdx == DISPOSIZIONE_DATAPREVISTA)
								return ("A.DATA_PREVISTA");
							else
								if (PropIdx == DISPOSIZIONE_DATAEFFETTIV)
									return ("A.DATA_EFFETTIVA");
								else
									if (PropIdx == DISPOSIZIONE_ESITO)
										return ("A.ESITO");
									else
										if (PropIdx == DISPOSIZIONE_IDRESPATTIVI)
											return ("A.ID_RESP_ATTIVITA");
										else
											if (PropIdx == DISPOSIZIONE_IDUTENRESEVE)
												return ("A.ID_RESP_EVENTO");
											else
												if (PropIdx == DISPOSIZIONE_NOTECHIUSURA)
													return ("A.NOTE_CHIUSURA");
												else
													if (PropIdx == DISPOSIZIONE_IDUTENTCHIUS)
														return ("A.ID_UTENTE_CHIUSURA");
													else
														if (PropIdx == DISPOSIZIONE_ORARIODA)
															return ("A.ORARIO_DA");
														else
															if (PropIdx == DISPOSIZIONE_ORARIOA)
																return ("A.ORARIO_A");
															else
																if (PropIdx == DISPOSIZIONE_IDUTENTEINS)
																	return ("A.ID_UTENTE_INS");
																else
																	if (PropIdx == DISPOSIZIONE_DATAINS)
																		return ("A.DATA_INS");
																	else
																		if (PropIdx == DISPOSIZIONE_IDUTENULTMOD)
																			return ("A.ID_UTENTE_ULT_MOD");
																		else
																			if (PropIdx == DISPOSIZIONE_DATAULTIMMOD)
																				return ("A.DATA_ULTIMA_MOD");
																			else
																				if (PropIdx == DISPOSIZIONE_ORAPREVISTA)
																					return ("A.ORA_PREVISTA");
																				else
																					if (PropIdx == DISPOSIZIONE_ORARIOFINE)
																						return ("A.ORARIO_FINE");
																					else
																						if (PropIdx == DISPOSIZIONE_ORE)
																							return ("A.ORE");
																						else
																							if (PropIdx == DISPOSIZIONE_NOTIFICA)
																								return ("A.NOTIFICA");
																							else
																								if (PropIdx == DISPOSIZIONE_STATOCKL)
																									return ("A.STATO_CKL");
																								else
																									if (PropIdx == DISPOSIZIONE_ISFUNCTION)
																										return ("A.IS_FUNCTION");
																									else
																										if (PropIdx == DISPOSIZIONE_NOTIFYRESPON)
																											return ("A.NOTIFY_RESPONSIBLE");
																										else
																											if (PropIdx == DISPOSIZIONE_NOTIFYEXECUT)
																												return ("A.NOTIFY_EXECUTOR");
																											else
																												if (PropIdx == DISPOSIZIONE_NOTIFYOTHERS)
																													return ("A.NOTIFY_OTHERS");
																												else
																													if (PropIdx == DISPOSIZIONE_NOTIFYINADVA)
																														return ("A.NOTIFY_INADVANCE");
																													else
																														if (PropIdx == DISPOSIZIONE_NOTIADVADAYS)
																															return ("A.NOTIFY_ADVANCE_DAYS");
																														else
																															if (PropIdx == DISPOSIZIONE_NOTIFYONEXEC)
																																return ("A.NOTIFY_ONEXECUTION");
																															else
																																if (PropIdx == DISPOSIZIONE_NOTIFYONCLOS)
																																	return ("A.NOTIFY_ONCLOSE");
																																else
																																	if (PropIdx == DISPOSIZIONE_NOTIFYDELAYS)
																																		return ("A.NOTIFY_DELAYS");
																																	else
																																		if (PropIdx == DISPOSIZIONE_NOTIDELADAYS)
																																			return ("A.NOTIFY_DELAYS_DAYS");
																																		else
																																			if (PropIdx == DISPOSIZIONE_IDSTEP)
																																				return ("A.ID_STEP");
																																			else
																																				if (PropIdx == DISPOSIZIONE_DELAYDAYS)
																																					return ("A.DELAY_DAYS");
																																				else
																																					if (PropIdx == DISPOSIZIONE_BINDINATTIVO)
																																						return ("A.BINDING_ATTIVO");
																																					else
																																						if (PropIdx == DISPOSIZIONE_BINDINGDATE)
																																							return ("A.BINDING_DATE");
																																						else
																																							if (PropIdx == DISPOSIZIONE_NOTIFINSUSER)
																																								return ("A.NOTIFY_INS_USER");
																																							else
																																								if (PropIdx == DISPOSIZIONE_NOTIDELACONT)
																																									return ("A.NOTIFY_DELAYS_CONTINUE");
																																								else
																																									if (PropIdx == DISPOSIZIONE_NOTDELCONDAY)
																																										return ("A.NOTIFY_DELAYS_CONTINUE_DAYS");
																																									else
																																										if (PropIdx == DISPOSIZIONE_IDRESULT)
																																											return ("A.ID_RESULT");
																																										else
																																											if (PropIdx == DISPOSIZIONE_NOTIFPERREFE)
																																												return ("A.NOTIFY_PER_REFERENCE");
																																											else
																																												if (PropIdx == DISPOSIZIONE_NOTICLIFREFE)
																																													return ("A.NOTIFY_CLIFOR_REFERENCE");
																																												else
																																												{
																																													return ("");
																																												}
	}

	/**
	 * Both shorter overloads end in the three-argument factory below, passing null for the missing
	 * frames.
	 */
	public static Disposizione CreateDisposizione()
	{
		return CreateDisposizione(null, null);
	}

	public static Disposizione CreateDisposizione(Object mainfrm, Object imdb)
	{
		return CreateDisposizione(mainfrm, imdb, null);
	}

	/**
	 * With no ClassName set, it builds a plain Disposizione directly. Otherwise it asks the
	 * application for ClassName, resolving a dotted name through a component: "Comp.MyDisp" is
	 * split at the last dot into namespace "Comp" and class "MyDisp". mainfrmCF is only a fallback
	 * frame. If both frames are null, or the component is missing, the result is null.
	 */
	public static Disposizione CreateDisposizione(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Disposizione newobj = null;
		if (ClassName == null)
		{
			newobj = new Disposizione((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		}
		else
		{
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
				{
					newobj = (Disposizione)app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (Disposizione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						// The missing component is logged with the class name attached as a
						// parameter, and newobj stays null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateDisposizione", "Can't find component " + CompNameSpace + " while handling Disposizione class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized so that a factory switch made by one thread is seen by later CreateDisposizione
	 * calls.
	 */
	public synchronized static void SetClassName(String cn)
	{
		ClassName = cn;
	}

	/**
	 * Changes the Concept of one property in the shared metadata, so every instance sees the
	 * change. The lock covers only that property object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_Disposizione();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may replace the form name taken from the metadata. An empty name means no form is
	 * opened and null is returned.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = this.GetMD();
		IDVariant ClassName =new IDVariant(MD.FormName);
		this.OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
		{
			return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(),(IMDBObj)this.GetIMDB(), ClassName.stringValue(),OpenAs,this);
		}
		else
		{
			return null;
		}
	}

	static public boolean IsMyInstance(Object obj)
	{
		return obj instanceof Disposizione;
	}

	/**
	 * With FullName the result is "ValleRio.Disposizione". Otherwise, when Glb.ClassWithPackage
	 * reports true, the package and its dot are cut off, giving "Disposizione"; when it reports
	 * false, the full name is returned.
	 */
	public static String GetClassName(boolean FullName)
	{
		return (FullName ? Disposizione.class.getName() : Glb.ClassWithPackage(Disposizione.class) ? Disposizione.class.getName().substring(Disposizione.class.getPackage().getName().length() + 1) : Disposizione.class.getName());
	}

	/**
	 * Forwards to the frame's DocHelper when one is set; the frame itself must be bound.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		if (this.MainFrm.DocHelper != null)
		{
			this.MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (this.MainFrm.DocHelper != null)
		{
			this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	}
	/**
	 * Returns every disposizione whose DATA_PREVISTA lies in the inclusive range StartDate to
	 * EndDate and whose executor is the employee record linked to Utente1 through PER_ANAGRAFICA.
	 * A throwaway Disposizione loads the rows into a new collection. No matching rows give an
	 * empty collection; an exception is reported through ErrObj and null is returned.
	 */
	public static IDCollection getUserDisposizioni(Utente Utente1, IDVariant StartDate, IDVariant EndDate, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		IDCollection _ret = null;
		try
		{
			TransCount = 0;
			IDCollection v_USERDISPOSIZ = new IDCollection();
			v_USERDISPOSIZ.Clear();
			v_USERDISPOSIZ.ClearSort();
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_ATTIVITA as IDATTIVITA, ");
			SQL.append("  A.ID_EVENTO as IDEVENTO, ");
			SQL.append("  A.ID_TIPO_ATTIVITA as IDTIPOATTIVI, ");
			SQL.append("  A.NRO_RIGA as NRORIGA, ");
			SQL.append("  A.DESCR_ATTIVITA as DESCRATTIVIT, ");
			SQL.append("  A.DATA_PREVISTA as DATAPREVISTA, ");
			SQL.append("  A.DATA_EFFETTIVA as DATAEFFETTIV, ");
			SQL.append("  A.ESITO as ESITO, ");
			SQL.append("  A.ID_RESP_ATTIVITA as IDRESPATTIVI, ");
			SQL.append("  A.ID_RESP_EVENTO as IDUTENRESEVE, ");
			SQL.append("  A.NOTE_CHIUSURA as NOTECHIUSURA, ");
			SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENTCHIUS, ");
			SQL.append("  A.ORARIO_DA as ORARIODA, ");
			SQL.append("  A.ORARIO_A as ORARIOA, ");
			SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
			SQL.append("  A.DATA_INS as DATAINS, ");
			SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, ");
			SQL.append("  A.DATA_ULTIMA_MOD as DATAULTIMMOD, ");
			SQL.append("  A.ORA_PREVISTA as ORAPREVISTA, ");
			SQL.append("  A.ORARIO_FINE as ORARIOFINE, ");
			SQL.append("  A.ORE as ORE, ");
			SQL.append("  A.NOTIFICA as NOTIFICA, ");
			SQL.append("  A.STATO_CKL as STATOCKL, ");
			SQL.append("  A.IS_FUNCTION as ISFUNCTION, ");
			SQL.append("  A.NOTIFY_RESPONSIBLE as NOTIFYRESPON, ");
			SQL.append("  A.NOTIFY_EXECUTOR as NOTIFYEXECUT, ");
			SQL.append("  A.NOTIFY_OTHERS as NOTIFYOTHERS, ");
			SQL.append("  A.NOTIFY_INADVANCE as NOTIFYINADVA, ");
			SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOTIADVADAYS, ");
			SQL.append("  A.NOTIFY_ONEXECUTION as NOTIFYONEXEC, ");
			SQL.append("  A.NOTIFY_ONCLOSE as NOTIFYONCLOS, ");
			SQL.append("  A.NOTIFY_DELAYS as NOTIFYDELAYS, ");
			SQL.append("  A.NOTIFY_DELAYS_DAYS as NOTIDELADAYS, ");
			SQL.append("  A.ID_STEP as IDSTEP, ");
			SQL.append("  A.DELAY_DAYS as DELAYDAYS, ");
			SQL.append("  A.BINDING_ATTIVO as BINDINATTIVO, ");
			SQL.append("  A.BINDING_DATE as BINDINGDATE, ");
			SQL.append("  A.NOTIFY_INS_USER as NOTIFINSUSER, ");
			SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NOTIDELACONT, ");
			SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NOTDELCONDAY, ");
			SQL.append("  A.ID_RESULT as IDRESULT, ");
			SQL.append("  A.NOTIFY_PER_REFERENCE as NOTIFPERREFE, ");
			SQL.append("  A.NOTIFY_CLIFOR_REFERENCE as NOTICLIFREFE ");
			SQL.append("from ");
			SQL.append("  EVA_ATTIVITA A, ");
			SQL.append("  PER_ANAGRAFICA B ");
			// Both bounds are inclusive. A DATA_PREVISTA equal to EndDate is kept, subject to how
			// the stored value compares with the formatted date.
			SQL.append("where (A.DATA_PREVISTA >= " + IDL.CSql(StartDate, 3, MainFrm.QualibusDBObject.DBO()) + " AND A.DATA_PREVISTA <= " + IDL.CSql(EndDate, 3, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (B.ID_UTENTE = " + IDL.CSql(Utente1.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			// Linking through ID_DIPENDENTE means only directly assigned activities are found;
			// rows whose IDRESPATTIVI holds a Funzione id match only if that id equals an employee
			// id.
			SQL.append("and   (B.ID_DIPENDENTE = A.ID_RESP_ATTIVITA) ");
			// OpenRS places the cursor before the first row, so one MoveNext reaches it before rows
			// are read, the same pattern used for the other queries in this file.
			IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!_rs.EOF())
				_rs.MoveNext();
			Disposizione _doc = new Disposizione(MainFrm, IMDB);
			// The collection receives the rows starting from the current cursor position, which
			// the MoveNext above set to the first row.
			_doc.LoadCollectionRS(v_USERDISPOSIZ, _rs, 0);

			_ret = v_USERDISPOSIZ;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","getUserDisposizioni",_e);
		}
		return _ret;
	}
	/**
	 * Closes this record along a workflow path and returns success or failure. With a positive
	 * chosenResult the matching flow decides the outcome. Without one, it closes only when exactly
	 * one flow leaves the step and that flow is a stop. Each refusal writes its reason into the
	 * "errorMessage" tag; exceptions go to ErrObj and return false.
	 */
	public boolean CloseWorkflowDisposizione(IDVariant notes, Utente utenteChiusura, IDVariant chosenResult)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		boolean _ret = false;
		try
		{
			TransCount = 0;
			Evento E = null;
			IDVariant v_BEHAVIOUR = null;

			E = this.getParentEvento();

			v_BEHAVIOUR = E.getWORKFLOWTYPE();
			// Any evento workflow type other than "C" is refused before any field of this record
			// is touched.
			if (v_BEHAVIOUR.compareTo(new IDVariant("C"), true) != 0)
			{
				this.SetTag(new IDVariant("errorMessage"), new IDVariant("trying to close a disposizione in a non workflow evento with 'closeWorkflwoDisposizione'"));
				_ret = new IDVariant(0L).booleanValue();
				return _ret;
			}

			IDVariant v_CHECPREVCLOS = null;
			// A true result means unanswered checklist rows block closing, so the method stops
			// here.
			v_CHECPREVCLOS = new IDVariant(this.checklistMustBeCompleted());
			if (v_CHECPREVCLOS.booleanValue()==true)
			{
				this.SetTag(new IDVariant("errorMessage"), new IDVariant("the checklist is mandatory"));
				_ret = new IDVariant(0L).booleanValue();
				return _ret;
			}

			// NEXTFLOWS is loaded before either branch because the path without a chosen result
			// counts it.
			if (NEXTFLOWS.Loaded()==false)
			{
				this.LoadCollectionDirect(NEXTFLOWS);
			}
			// A chosen result above zero drives the close. Zero or a negative value falls through
			// to the single-flow branch below.
			if (chosenResult.compareTo(new IDVariant(0L), true) > 0)
			{
				WKFRESULTS v_WR = null;
				v_WR = new WKFRESULTS(MainFrm, IMDB);
				v_WR.setIDRESULT(new IDVariant(chosenResult));
				// The result row is loaded only so that performClose can copy its IDRESULT.
				v_WR.LoadFromDB(new IDVariant(0L).intValue());

				WKFFLOW v_WKFFLOW = null;
				v_WKFFLOW = new WKFFLOW(MainFrm, IMDB);
				v_WKFFLOW.setIDSTEP(new IDVariant(this.getIDSTEP()));
				v_WKFFLOW.setIDRESULT(new IDVariant(chosenResult));
				v_WKFFLOW.LoadFromDB();
				// The closing fields are set in memory before createNext runs. If createNext
				// throws, the outer catch returns false and nothing is saved, but these fields
				// stay changed on the object.
				this.performClose(notes, utenteChiusura, v_WR);
				Disposizione v_NEXTDISPOSIZ = null;
				if (v_WKFFLOW.getISSTOP().equals(new IDVariant("Y"), true))
				{
					// A stop flow leaves the flow and user in place for AfterSave to use on the
					// SaveToDB call below; no next record is created.
					this.FLOITETHCLEV = v_WKFFLOW;
					this.UTEWHOCLLADI = utenteChiusura;
				}
				else
				{
					WKFRESULTS v_WKFRESULTS = null;
					v_WKFRESULTS = new WKFRESULTS(MainFrm, IMDB);
					v_WKFRESULTS.setIDRESULT(new IDVariant(chosenResult));
					v_WKFRESULTS.setIDSTEP(new IDVariant(this.getIDSTEP()));
					// createNext receives a result keyed by step and chosen result, and returns
					// null when the next step is not of block type "A".
					v_NEXTDISPOSIZ = this.createNext(v_WKFRESULTS);
				}
				// This record is saved before the new one, so its closure is already stored if
				// saving the next record fails.
				this.SaveToDB();

				if (v_NEXTDISPOSIZ !=null)
				{
					// The next record joins the evento's DISPOSIZIONI collection and is then saved
					// on its own.
					E.DISPOSIZIONI.Add(v_NEXTDISPOSIZ);
					v_NEXTDISPOSIZ.SaveToDB();
				}
				_ret = new IDVariant(-1L).booleanValue();
				return _ret;
			}
			else if (new IDVariant(this.NEXTFLOWS.Count()).equals(new IDVariant(1L), true)==true)
			{
				// Exactly one flow leaves the step here, so the first element is that flow.
				NEXTFLOWS.MoveFirst();
				WKFFLOW v_UNIQNEXTFLOW = null;
				v_UNIQNEXTFLOW = (WKFFLOW)(this.NEXTFLOWS.GetAt());

				// Only a lone stop flow can be closed without a result; its IDRESULT becomes the
				// recorded result.
				if (v_UNIQNEXTFLOW.getISSTOP().equals(new IDVariant("Y"), true))
				{
					IDVariant v_IDRESULT = null;
					v_IDRESULT = v_UNIQNEXTFLOW.getIDRESULT();
					WKFRESULTS v_WR = null;
					v_WR = new WKFRESULTS(MainFrm, IMDB);
					v_WR.setIDRESULT(new IDVariant(v_IDRESULT));
					v_WR.LoadFromDB(new IDVariant(0L).intValue());
					this.performClose(notes, utenteChiusura, v_WR);
					this.FLOITETHCLEV = v_UNIQNEXTFLOW;
					this.UTEWHOCLLADI = utenteChiusura;
					this.SaveToDB();
					_ret = new IDVariant(-1L).booleanValue();
					return _ret;
				}
				else
				{
					// The caller is told to pass a result through the DTT object as well as
					// through the tag.
					MainFrm.DTTObj.Add(new IDVariant("to close a disposizione pass the result!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
					this.SetTag(new IDVariant("errorMessage"), new IDVariant("not supported yet: for now it works only if next step is the STOP block"));
					_ret = new IDVariant(0L).booleanValue();
					return _ret;
				}
			}
			else
			{
				// Zero flows or two or more flows both end here, since no single result can be
				// inferred.
				MainFrm.DTTObj.Add(new IDVariant("to close a disposizione pass the result!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				this.SetTag(new IDVariant("errorMessage"), new IDVariant("there is more than 1 possible result, you cannot use this method to close a disposizione"));
				_ret = new IDVariant(0L).booleanValue();
				return _ret;
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","CloseWorkflowDisposizione",_e);
		}
		return _ret;
	}
	/**
	 * Sets the date and start time, then derives the end time. A zero DurationInMinutes keeps ORE
	 * and computes the end from it; any other duration sets the end directly and recomputes ORE.
	 * With day-fraction times, start 09:00 (0.375) and duration 90 give end 10:30 (0.4375) and ORE
	 * (0.4375 − 0.375) × 24 = 1.5. Returns 0, or −1 after reporting an exception.
	 */
	public int SetExecutionDateTime(IDVariant Date, IDVariant Time, IDVariant DurationInMinutes)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		int _ret = 0;
		try
		{
			TransCount = 0;

			this.setDATAPREVISTA(new IDVariant(Date));
			this.setORAPREVISTA(Tools.TimeToFloat(Time,MainFrm, IMDB));
			if (DurationInMinutes.equals(new IDVariant(0L), true))
			{
				// ORE times 60 gives the minutes added with the "n" interval, so ORE 2 from 09:00
				// gives 11:00.
				this.setORARIOFINE(Tools.TimeToFloat(IDL.DateAdd(new IDVariant("n"),IDL.Mul(this.getORE(),new IDVariant(60L)),Time),MainFrm, IMDB));
			}
			else
			{
				this.setORARIOFINE(Tools.TimeToFloat(IDL.DateAdd(new IDVariant("n"),DurationInMinutes,Time),MainFrm, IMDB));
				this.setORE(new IDVariant(IDL.Mul(IDL.Sub(this.getORARIOFINE(), this.getORAPREVISTA()),new IDVariant(24.0)), 4));
			}
			_ret = 0;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","SetExecutionDateTime",_e);
			_ret = -1;
		}
		return _ret;
	}
	/**
	 * Uses the in-memory parent when this record sits inside an Evento. Otherwise it loads the
	 * Evento by IDEVENTO, then its personal data and its RIFERIMENTI. Load errors are swallowed,
	 * so the caller may get an Evento that has only IDEVENTO set or was loaded only partly.
	 */
	private Evento getParentEvento()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		Evento _ret = null;
		try
		{
			TransCount = 0;

			Evento v_PARENTEVENTO = null;
			// Parent() may be a different document type; only an Evento instance is accepted here.
			if (this.Parent() !=null&&Evento.IsMyInstance(this.Parent()))
			{
				v_PARENTEVENTO = (Evento)this.Parent();
			}
			if (v_PARENTEVENTO ==null)
			{
				v_PARENTEVENTO = new Evento(MainFrm,IMDB);
				v_PARENTEVENTO.setIDEVENTO(new IDVariant(this.getIDEVENTO()));
				try
				{
					v_PARENTEVENTO.LoadFromDB(new IDVariant(0L).intValue());
					v_PARENTEVENTO.loadDatiPers();
					v_PARENTEVENTO.LoadCollectionDirect(v_PARENTEVENTO.RIFERIMENTI);
				}
				catch (Exception err)
				{
				}
			}
			_ret = v_PARENTEVENTO;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","getParentEvento",_e);
		}
		return _ret;
	}
	/**
	 * Returns true when the activity type requires a completed checklist and at least one
	 * EVENTODOMAND row has no IDEVARESUTYP. A type flag other than "Y", or an empty checklist,
	 * returns false. CloseWorkflowDisposizione treats true as a reason to refuse closing.
	 */
	public boolean checklistMustBeCompleted()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		boolean _ret = false;
		try
		{
			TransCount = 0;

			TipoDisposizione v_TD = null;
			// The linked type is fetched through slot 3, passed as the string "3", without forcing
			// a reload.
			v_TD = (TipoDisposizione)(this.GetLinkedDocument(new IDVariant(0L).booleanValue(), new IDVariant(DISPOSIZIONE_IDTIPOATTIVI).stringValue()));
			if (v_TD.getCHKLCOMPMAND().equals(new IDVariant("Y"), true))
			{
				// The checklist is loaded only when needed, and only once per document.
				if (this.EVENTODOMAND.Loaded()==false)
				{
					this.LoadCollectionDirect(this.EVENTODOMAND);
				}
				IDVariant v_ATLEONROWIRE = new IDVariant(0, 1);
				ListIterator LO4 = this.EVENTODOMAND.GetLoopCollection().listIterator();
				// The loop stops at the first unanswered row, since one is enough to block
				// closing.
				while (LO4.hasNext())
				{
					EventoChecklistRow C4_EVENTODOMAND = (EventoChecklistRow)LO4.next();
					if (IDL.IsNull(C4_EVENTODOMAND.getIDEVARESUTYP()))
					{
						v_ATLEONROWIRE = new IDVariant(-1L);
						break;
					}
				}
				_ret = v_ATLEONROWIRE.booleanValue();
				return _ret;
			}
			else
			{
				_ret = new IDVariant(0L).booleanValue();
				return _ret;
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","checklistMustBeCompleted",_e);
		}
		return _ret;
	}
	/**
	 * Writes the closing fields in memory only and leaves saving to the caller. ESITO "Y" together
	 * with a non-null DATAEFFETTIV is what isClosed checks. A null utenteChiusura or wkfResult
	 * throws and is reported, returning −1.
	 */
	private int performClose(IDVariant notes, Utente utenteChiusura, WKFRESULTS wkfResult)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		int _ret = 0;
		try
		{
			TransCount = 0;

			this.setNOTECHIUSURA(new IDVariant(notes));
			this.setDATAEFFETTIV(IDL.Now());
			this.setESITO(new IDVariant("Y"));
			this.setIDUTENTCHIUS(utenteChiusura.getIDUTENTE());
			this.setIDRESULT(wkfResult.getIDRESULT());
			_ret = 0;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","performClose",_e);
			_ret = -1;
		}
		return _ret;
	}
	/**
	 * Finds the WKF_FLOW row for this step, the result's IDRESULT and the evento's template, then
	 * loads the flow's next step. When that step's block type is "A", the evento builds the new
	 * disposizione. The new row number is this one plus 1, so 3 becomes 4, and the logged-in user
	 * is both inserter and last modifier. Other block types return null; any failure is rethrown
	 * wrapped.
	 */
	public Disposizione createNext(WKFRESULTS result)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		Disposizione _ret = null;
		try
		{
			TransCount = 0;
			Evento E = null;
			WKFFLOW v_CHOSENFLOW = null;
			WKFSTEPS v_NEXTSTEP = null;
			Disposizione D = null;

			E = this.getParentEvento();

			v_CHOSENFLOW = null;
			v_CHOSENFLOW = new WKFFLOW(MainFrm, IMDB);
			v_CHOSENFLOW.setIDSTEP(new IDVariant(this.getIDSTEP()));
			v_CHOSENFLOW.setIDRESULT(result.getIDRESULT());
			v_CHOSENFLOW.setIDTEMPLEVENT(E.getIDTEMPLEVENT());
			try
			{
				v_CHOSENFLOW.LoadFromDB(new IDVariant(0L).intValue());

				v_NEXTSTEP = null;
				v_NEXTSTEP = new WKFSTEPS(MainFrm,IMDB);
				v_NEXTSTEP.setIDSTEP(v_CHOSENFLOW.getIDNEXTSTEP());
				v_NEXTSTEP.setIDTEMPLEVENT(E.getIDTEMPLEVENT());
				// The next step is looked up by the flow's IDNEXTSTEP within the same evento
				// template.
				v_NEXTSTEP.LoadFromDB(new IDVariant(0L).intValue());

				// Only an activity block produces a new disposizione
				if (v_NEXTSTEP.getBLOCKTYPE().equals(new IDVariant("A"), true))
				{
					D = null;
					D = new Disposizione(MainFrm, IMDB);
					D = E.CreateWKFDisposizioneFromStep(v_NEXTSTEP, v_CHOSENFLOW);
					D.setNRORIGA(IDL.Add(this.getNRORIGA(), new IDVariant(1L)));
					// The logged-in user comes from the frame's own MainFrm, and that user is
					// recorded both as inserter and as last modifier.
					D.setIDUTENTEINS(this.MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
					D.setIDUTENULTMOD(this.MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());

					_ret = D;
					return _ret;
				}
			}
			catch (Exception err)
			{
				throw err;
			}
			_ret = null;
			return _ret;
		}
		catch (Exception _e)
		{
			// Rethrown so that CloseWorkflowDisposizione stops before saving the closed record.
			throw new RuntimeException("createNext - " + _e.getMessage(), _e);
		}
	}
	/**
	 * The record counts as closed only when ESITO and DATAEFFETTIV are both non-null, so ESITO "Y"
	 * with a null date still counts as open. STATUS in OnGetNamedPropertyValue looks at
	 * DATAEFFETTIV alone, so the two can give different answers.
	 */
	public boolean isClosed()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		boolean _ret = false;
		try
		{
			TransCount = 0;

			DevTools.ToBeReviewed(new IDVariant("in principle it should be enough to test for esito, who is 'Y' for closed and NULL otherwise, as an extra check id utente chiusura was put, but it should be useless"), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
			IDVariant v_ISOPEN = null;

			v_ISOPEN = new IDVariant(IDL.IsNull(this.getESITO()) || IDL.IsNull(this.getDATAEFFETTIV()));
			_ret = v_ISOPEN.booleanValue()==false;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","isClosed",_e);
		}
		return _ret;
	}
	/**
	 * Loads by primary key. If loading throws, a message with the id substituted for |1 is queued
	 * in the DTT object, and the document is still returned, possibly with only IDATTIVITA set.
	 */
	public static Disposizione get(IDVariant idAttivita, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		Disposizione _ret = null;
		try
		{
			TransCount = 0;
			Disposizione D = null;

			D = null;
			D = new Disposizione(MainFrm, IMDB);
			D.setIDATTIVITA(new IDVariant(idAttivita));
			try
			{
				D.LoadFromDB();
			}
			catch (Exception err)
			{
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Impossible to retrieve disposizione with ID: |1"), idAttivita).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
			}
			_ret = D;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","get",_e);
		}
		return _ret;
	}
	/**
	 * Derives ORAINIZIO from ORAPREVISTA. A null or 0 source leaves ORAINIZIO null, so a start
	 * stored as exactly midnight shows no time. A positive minute count is split into hours and
	 * minutes, and any other count gives 00:00:00. For 570 minutes the hours are floor(570/60) = 9
	 * and the minutes 570 mod 60 = 30, giving 09:30:00.
	 */
	public int computeOraInizio()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		int _ret = 0;
		try
		{
			TransCount = 0;

			// Cleared first so that a null or zero source leaves no stale value from an earlier
			// call.
			this.setORAINIZIO(new IDVariant());
			if (this.getORAPREVISTA().compareTo(new IDVariant(), true) != 0 && this.getORAPREVISTA().compareTo(new IDVariant(0L), true) != 0)
			{
				IDVariant v_MINFROM0AM = null;
				v_MINFROM0AM = DTH.FloatTimeToMinutes(this.getORAPREVISTA(), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				if (v_MINFROM0AM.compareTo(new IDVariant(0L), true) > 0)
				{
					IDVariant v_HOURS = null;
					v_HOURS = IDL.Floor(IDL.Div(v_MINFROM0AM, new IDVariant(60L)));
					IDVariant v_MINUTES = null;
					v_MINUTES = IDL.Mod(v_MINFROM0AM,new IDVariant(60L));
					this.setORAINIZIO(IDL.ToTime(v_HOURS, v_MINUTES,new IDVariant(0L)));
				}
				else
				{
					this.setORAINIZIO(IDL.ToTime(new IDVariant(0L),new IDVariant(0L),new IDVariant(0L)));
				}
			}
			_ret = 0;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","computeOraInizio",_e);
			_ret = -1;
		}
		return _ret;
	}
	/**
	 * Does for ORARIOFINE and ORAFINE what computeOraInizio does for ORAPREVISTA and ORAINIZIO,
	 * with the same rule that null or 0 leaves the result null.
	 */
	public int computeOraFine()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		int _ret = 0;
		try
		{
			TransCount = 0;

			this.setORAFINE(new IDVariant());
			if (this.getORARIOFINE().compareTo(new IDVariant(), true) != 0 && this.getORARIOFINE().compareTo(new IDVariant(0L), true) != 0)
			{
				IDVariant v_MINFROM0AM = null;
				v_MINFROM0AM = DTH.FloatTimeToMinutes(this.getORARIOFINE(), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				if (v_MINFROM0AM.compareTo(new IDVariant(0L), true) > 0)
				{
					IDVariant v_HOURS = null;
					v_HOURS = IDL.Floor(IDL.Div(v_MINFROM0AM, new IDVariant(60L)));
					IDVariant v_MINUTES = null;
					v_MINUTES = IDL.Mod(v_MINFROM0AM,new IDVariant(60L));
					this.setORAFINE(IDL.ToTime(v_HOURS, v_MINUTES,new IDVariant(0L)));
				}
				else
				{
					this.setORAFINE(IDL.ToTime(new IDVariant(0L),new IDVariant(0L),new IDVariant(0L)));
				}
			}
			_ret = 0;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","computeOraFine",_e);
			_ret = -1;
		}
		return _ret;
	}
	/**
	 * Adds ORE as a fraction of a day to the start. ORAPREVISTA 0.375 (09:00) and ORE 2 give 0.375
	 * + 2/24 ≈ 0.4583, which is 11:00. The sum is not wrapped, so an end past midnight exceeds 1.
	 */
	public int computeOrarioFineBasingOnDurata()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		int _ret = 0;
		try
		{
			TransCount = 0;

			IDVariant v_ORETOBESUM = null;
			v_ORETOBESUM = IDL.Div(IDL.ToFloat(this.getORE()), new IDVariant(24L));
			this.setORARIOFINE(IDL.Add(this.getORAPREVISTA(), v_ORETOBESUM));
			_ret = 0;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","computeOrarioFineBasingOnDurata",_e);
			_ret = -1;
		}
		return _ret;
	}
	public int computeDurataBasingOnOrarioFineAndInizio()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		int _ret = 0;
		try
		{
			TransCount = 0;

			// Runs only when both display times are set; otherwise ORE is left unchanged.
			if (IDL.IsNull(this.getORAFINE())==false&&IDL.IsNull(this.getORAINIZIO())==false)
			{
				IDVariant v_HOURINIZIO = null;
				v_HOURINIZIO = IDL.Hour(this.getORAINIZIO());
				IDVariant v_HOURFINE = null;
				v_HOURFINE = IDL.Hour(this.getORAFINE());
				IDVariant v_HDIFFERENCE = null;
				// The minute difference keeps its sign: 09:50 to 11:10 gives 2 - 40/60 ≈ 1.33.
				v_HDIFFERENCE = IDL.Abs(IDL.Sub(v_HOURFINE,v_HOURINIZIO));

				IDVariant v_MININIZIO = null;
				v_MININIZIO = IDL.Minute(this.getORAINIZIO());
				IDVariant v_MINFINE = null;
				v_MINFINE = IDL.Minute(this.getORAFINE());
				IDVariant v_MDIFFERENCE = null;
				// With 08:15 to 10:45 the hour part is 2 and the minute part 30, so ORE becomes 2
				// + 30/60 = 2.5.
				v_MDIFFERENCE = IDL.Sub(v_MINFINE,v_MININIZIO);

				this.setORE(new IDVariant(IDL.ToFloat(IDL.Add(IDL.ToFloat(v_HDIFFERENCE),IDL.Div(IDL.ToFloat(v_MDIFFERENCE),new IDVariant(60L)))), 4));
			}
			_ret = 0;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","computeDurataBasingOnOrarioFineAndInizio",_e);
			_ret = -1;
		}
		return _ret;
	}
	/**
	 * Writes ORAINIZIO and ORAFINE back as day fractions. 09:30 becomes (9 × 60 + 30) / 1440 =
	 * 570/1440 ≈ 0.3958. Seconds are ignored.
	 */
	public int updateOraPrevistaEOrarioFine()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		int _ret = 0;
		try
		{
			TransCount = 0;

			IDVariant v_HOURSINIZIO = null;
			v_HOURSINIZIO = IDL.Hour(this.getORAINIZIO());
			IDVariant v_MININIZIO = null;
			v_MININIZIO = new IDVariant(IDL.Minute(this.getORAINIZIO()),2);
			this.setORAPREVISTA(IDL.Div(IDL.Add(IDL.Mul(v_HOURSINIZIO,new IDVariant(60L)),v_MININIZIO),new IDVariant(1440L)));
			IDVariant v_HOURSFINE = null;
			v_HOURSFINE = IDL.Hour(this.getORAFINE());
			IDVariant v_MINFINE = null;
			v_MINFINE = new IDVariant(IDL.Minute(this.getORAFINE()),2);
			this.setORARIOFINE(IDL.Div(IDL.Add(IDL.Mul(v_HOURSFINE,new IDVariant(60L)),v_MINFINE),new IDVariant(1440L)));
			_ret = 0;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","updateOraPrevistaEOrarioFine",_e);
			_ret = -1;
		}
		return _ret;
	}
	/**
	 * Sets ORE from ORAFINE minus ORAINIZIO in decimal hours: 09:30 to 11:15 gives 11.25 − 9.5 =
	 * 1.75. An end earlier than the start gives a negative value.
	 */
	public int updateOre()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		int _ret = 0;
		try
		{
			TransCount = 0;

			IDVariant v_HOURSINIZIO = null;
			v_HOURSINIZIO = IDL.Hour(this.getORAINIZIO());
			IDVariant v_MININIZIO = null;
			v_MININIZIO = new IDVariant(IDL.Minute(this.getORAINIZIO()),2);
			IDVariant v_HOURSTOTINIZ = null;
			v_HOURSTOTINIZ = IDL.Add(v_HOURSINIZIO,IDL.Div(v_MININIZIO,new IDVariant(60L)));

			IDVariant v_HOURSFINE = null;
			v_HOURSFINE = IDL.Hour(this.getORAFINE());
			IDVariant v_MINFINE = null;
			v_MINFINE = new IDVariant(IDL.Minute(this.getORAFINE()),2);
			IDVariant v_HOURSTOTFINE = null;
			v_HOURSTOTFINE = IDL.Add(v_HOURSFINE,IDL.Div(v_MINFINE,new IDVariant(60L)));
			this.setORE(new IDVariant(IDL.Sub(v_HOURSTOTFINE, v_HOURSTOTINIZ), 4));
			_ret = 0;
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","updateOre",_e);
			_ret = -1;
		}
		return _ret;
	}
	/**
	 * Returns true as soon as one of the evento's disposizioni belongs to the user's linked
	 * employee. The link is either direct, through IDRESPATTIVI, or, when ISFUNCTION is "Y",
	 * through membership of the Funzione with that id. A user with no linked Personale, or an
	 * evento with no disposizioni, gives false.
	 */
	public static boolean thereAreDisposizioniLinkedToUser(Evento evento, Utente user, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		boolean _ret = false;
		try
		{
			TransCount = 0;

			Personale P = null;
			P = user.getLinkedPersonale();
			IDVariant v_PERISLINWIDI = new IDVariant(0, 1);
			if (P !=null)
			{
				ListIterator LO3 = evento.DISPOSIZIONI.GetLoopCollection().listIterator();
				while (LO3.hasNext())
				{
					Disposizione C3_DISPOSIZIONI = (Disposizione)LO3.next();
					if (C3_DISPOSIZIONI.getISFUNCTION().equals(new IDVariant("Y"), true))
					{
						Funzione F = null;
						// The Funzione is read from the database for every function-assigned
						// disposizione in turn, until one contains the employee.
						F = Funzione.getFromDB(C3_DISPOSIZIONI.getIDRESPATTIVI(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
						IDVariant v_PERSBELTOFUN = null;
						v_PERSBELTOFUN = new IDVariant(F.containsPersonale(P));
						v_PERISLINWIDI = new IDVariant(v_PERSBELTOFUN);
					}
					else
					{
						v_PERISLINWIDI = new IDVariant(C3_DISPOSIZIONI.getIDRESPATTIVI().equals(P.getIDDIPENDENTE(), true));
					}
					if (v_PERISLINWIDI.booleanValue()==true)
					{
						break;
					}
				}
			}
			_ret = v_PERISLINWIDI.booleanValue();
			return _ret;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","thereAreDisposizioniLinkedToUser",_e);
		}
		return _ret;
	}
	/**
	 * Supplies values for properties requested by name. Each block tests PropertyName on its own,
	 * and an unknown name leaves PropertyValue unchanged. Exceptions are reported through ErrObj
	 * and leave whatever value was already set.
	 */
	public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;

			if (PropertyName.equals(new IDVariant("STARTDATE"), true))
			{
				// STARTDATE is the date part of DATAPREVISTA.
				PropertyValue.set(IDL.GetDate(this.getDATAPREVISTA()));
			}
			if (PropertyName.equals(new IDVariant("STARTTIME"), true))
			{
				IDVariant v_MINUTESFROMM = new IDVariant(0, 1);
				// Minutes since midnight are passed as the minute argument of ToTime, with zero
				// hours and seconds.
				v_MINUTESFROMM = Tools.FloatTimeToMinutes(this.getORAPREVISTA(), MainFrm, IMDB);
				PropertyValue.set(IDL.ToTime(new IDVariant(0L), v_MINUTESFROMM, new IDVariant(0L)));
			}
			if (PropertyName.equals(new IDVariant("ENDTIME"), true))
			{
				IDVariant v_MINUTESFROMM = new IDVariant(0, 1);
				v_MINUTESFROMM = Tools.FloatTimeToMinutes(this.getORARIOFINE(), MainFrm, IMDB);
				PropertyValue.set(IDL.ToTime(new IDVariant(0L), v_MINUTESFROMM, new IDVariant(0L)));
			}
			// "O" or "C" depends only on whether DATAEFFETTIV is null. ICON and POPUPACTIONS below
			// ask for this value by name.
			if (PropertyName.equals(new IDVariant("STATUS"), true))
			{
				if (IDL.IsNull(this.getDATAEFFETTIV()))
				{
					PropertyValue.set(new IDVariant("O"));
				}
				else
				{
					PropertyValue.set(new IDVariant("C"));
				}
			}
			if (PropertyName.equals(new IDVariant("DURATION"), true))
			{
				// DURATION is the day-fraction difference between end and start, converted to
				// minutes.
				PropertyValue.set(Tools.FloatTimeToMinutes(IDL.Sub(this.getORARIOFINE(), this.getORAPREVISTA()),MainFrm, IMDB));
			}
			if (PropertyName.equals(new IDVariant("DESCRIPTION"), true))
			{
				// Gives "<NRO_EVENTO> - <DESCRATTIVIT>". When no evento row is found, the initial
				// value of v_VNROEVENEVEN stands in for the number.
				IDVariant v_VNROEVENEVEN = new IDVariant(0, 5);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.NRO_EVENTO as NROEVENTO ");
				SQL.append("from ");
				SQL.append("  EVA_TESTATA_EVENTO A ");
				SQL.append("where (A.ID_EVENTO = " + IDL.CSql(this.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!QV.EOF())
					QV.MoveNext();
				if (!QV.EOF())
				{
					v_VNROEVENEVEN = QV.Get("NROEVENTO", 5);
				}
				QV.Close();
				PropertyValue.set(IDL.Add(IDL.Add(v_VNROEVENEVEN, new IDVariant(" - ")), this.getDESCRATTIVIT()));
			}

			if (PropertyName.equals(new IDVariant("COLOR"), true))
			{
				// The computed colour is cached in the document tag
				if (this.GetTag(PropertyName).compareTo(new IDVariant(""), true) != 0)
				{
					PropertyValue.set(this.GetTag(PropertyName));
					return;
				}
				else
				{
					IDVariant v_COLORECLASSE = new IDVariant(0, 1);
					IDVariant v_OPZIONCOLORE = new IDVariant(0, 5);
					SQL = new StringBuffer();
					SQL.append("select ");
					SQL.append("  A.COLORE as COLOREEVACLA, ");
					SQL.append("  A.OPZIONI_COLORE as OPZICOLOEVAC ");
					SQL.append("from ");
					SQL.append("  EVA_CLASSI_EVENTO A, ");
					SQL.append("  EVA_TESTATA_EVENTO B ");
					// An evento whose class row is missing leaves both variables at their initial
					// values, so neither colour option below matches.
					SQL.append("where A.ID_CLASSE = B.ID_CLASSE ");
					SQL.append("and   (B.ID_EVENTO = " + IDL.CSql(this.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
					IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					if (!QV.EOF())
						QV.MoveNext();
					if (!QV.EOF())
					{
						v_COLORECLASSE = QV.Get("COLOREEVACLA", 1);
						v_OPZIONCOLORE = QV.Get("OPZICOLOEVAC", 5);
					}
					QV.Close();
					// Option "C" takes the evento class colour and option "A" takes the colour of
					// the evento's own area in EVA_AMBITI_EVENTO. Any other option leaves the value
					// unset.
					if (v_OPZIONCOLORE.equals(new IDVariant("C"), true))
					{
						PropertyValue.set(Tools.DxcolorToInde(v_COLORECLASSE, MainFrm, IMDB));
					}
					else if (v_OPZIONCOLORE.equals(new IDVariant("A"), true))
					{
						IDVariant v_COLOREAMBITO = new IDVariant(0, 1);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.COLORE as COLEVAAMBEVE ");
						SQL.append("from ");
						SQL.append("  EVA_AMBITI_EVENTO A, ");
						SQL.append("  EVA_TESTATA_EVENTO B ");
						SQL.append("where A.ID_AMBITO = B.ID_AMBITO ");
						SQL.append("and   (B.ID_EVENTO = " + IDL.CSql(this.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if (!QV.EOF())
							QV.MoveNext();
						if (!QV.EOF())
						{
							v_COLOREAMBITO = QV.Get("COLEVAAMBEVE", 1);
						}
						QV.Close();
						PropertyValue.set(Tools.DxcolorToInde(v_COLOREAMBITO, MainFrm, IMDB));
					}
				}
				// Written after both branches, including when neither option matched, so the value
				// left in PropertyValue becomes the stored one.
				this.SetTag(PropertyName, PropertyValue);
			}
			if (PropertyName.equals(new IDVariant("ICON"), true))
			{
				// ICON is chosen from STATUS: 350 when closed, 300 when open.
				if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("C"), true))
				{
					PropertyValue.set(new IDVariant(350L));
				}
				else if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("O"), true))
				{
					PropertyValue.set(new IDVariant(300L));
				}
			}
			if (PropertyName.equals(new IDVariant("POPUPACTIONS"), true))
			{
				IDVariant v_COMMANDS = null;
				// Entries take the form "label;code;image" and are joined with "|". The CLOSE
				// entry is added only while STATUS is open.
				v_COMMANDS = new IDVariant("Apri evento;OPEN;minfo.gif");
				if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("O"), true))
				{
					v_COMMANDS = Tools.Concatenate(v_COMMANDS, new IDVariant("Chiudi disposizione;CLOSE;myes.gif"), new IDVariant("|"), MainFrm, IMDB);
				}
				PropertyValue.set(new IDVariant(v_COMMANDS));
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","OnGetNamedPropertyValue",_e);
		}
	}
	/**
	 * Any failure here is rethrown as a RuntimeException instead of being reported through ErrObj,
	 * so it reaches the code that saved this record.
	 */
	public void AfterSave(IDVariant Cancel)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;

			// Closes the parent evento once the closing flow item has been saved
			if (this.FLOITETHCLEV !=null&&this.UTEWHOCLLADI !=null)
			{
				Evento E = null;
				E=this.getParentEvento();
				E.close(this.UTEWHOCLLADI,this.FLOITETHCLEV);
				// Both fields are cleared once E.close has returned and before the evento is
				// saved, so a later save of this record does not close the evento a second time
				// even if E.SaveToDB throws.
				this.FLOITETHCLEV=null;
				this.UTEWHOCLLADI=null;
				E.SaveToDB();
			}
		}
		catch (Exception _e)
		{
			throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
		}
	}
	/**
	 * Applies only for Reason 0 or 13 and only to open records, where DATAEFFETTIV is null or
	 * converts to an empty string. It flags a missing executor on its own property. It sets Error
	 * to −1 when any check fails: start time, end time, date, executor, ORE above 0, or start
	 * strictly before end.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;

			if ((Reason.equals(new IDVariant(0L), true) || Reason.equals(new IDVariant(13L), true)) && (IDL.IsNull(this.getDATAEFFETTIV()) || IDL.ToString(this.getDATAEFFETTIV()).equals(new IDVariant(""), true)) == true)
			{
				IDVariant v_VALDISSTATIM = null;
				v_VALDISSTATIM = new IDVariant(!IDL.IsNull(this.getORAPREVISTA()) || IDL.ToString(this.getORAPREVISTA()).compareTo(new IDVariant(""), true) != 0);
				IDVariant v_VALDISENDTIM = null;
				v_VALDISENDTIM = new IDVariant(!IDL.IsNull(this.getORARIOFINE()) || IDL.ToString(this.getORARIOFINE()).compareTo(new IDVariant(""), true) != 0);
				IDVariant v_VALIDISPDATE = null;
				v_VALIDISPDATE = new IDVariant(!IDL.IsNull(this.getDATAPREVISTA()) || IDL.ToString(this.getDATAPREVISTA()).compareTo(new IDVariant(""), true) != 0);
				IDVariant v_VALIDISPEXEC = null;
				v_VALIDISPEXEC = new IDVariant(!IDL.IsNull(this.getIDRESPATTIVI()) || IDL.ToString(this.getIDRESPATTIVI()).compareTo(new IDVariant(""), true) != 0);
				IDVariant v_VALIDDURATIO = null;
				// ORE must be strictly positive, so the 0 that InitDefaults does not set but a
				// cleared duration would give fails validation.
				v_VALIDDURATIO = new IDVariant(this.getORE().compareTo(new IDVariant(0L), true) > 0);
				IDVariant v_STTIISLOTHET = new IDVariant(0, 1);
				if (v_VALDISSTATIM.booleanValue() && v_VALDISENDTIM.booleanValue())
				{
					// Compared as day fractions: 0.375 (09:00) before 0.4375 (10:30) passes, and
					// equal times fail.
					v_STTIISLOTHET = new IDVariant(this.getORAPREVISTA().compareTo(this.getORARIOFINE(), true) < 0);
				}

				if (v_VALIDISPEXEC.booleanValue()==false)
				{
					// Only the executor gets a property-level message; the other failures set just
					// the overall Error.
					this.SetPropError(new IDVariant(DISPOSIZIONE_IDRESPATTIVI).intValue(), "L'esecutore della disposizione non è definito.");
				}
				if (!v_VALDISSTATIM.booleanValue() || !v_VALDISENDTIM.booleanValue() || !v_VALIDISPDATE.booleanValue() || !v_VALIDISPEXEC.booleanValue() || v_STTIISLOTHET.booleanValue()==false || v_VALIDDURATIO.booleanValue()==false)
				{
					Error.set(new IDVariant(-1L));
				}
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","OnValidate",_e);
		}
	}
	/**
	 * ORARIOFINE is rebuilt from ORAPREVISTA plus ORE before the display times are derived, so
	 * after loading ORAFINE reflects the duration rather than the stored end. SetOriginal runs
	 * last so the derived values become the baseline for later change tracking.
	 */
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;

			this.computeOrarioFineBasingOnDurata();

			this.computeOraInizio();
			this.computeOraFine();
			this.SetOriginal();
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","AfterLoad",_e);
		}
	}
	/**
	 * Reconciles fields after an edit transaction. Changing ISFUNCTION clears the executor,
	 * because IDRESPATTIVI holds a Funzione id or an employee id depending on that flag. Edited
	 * display times are written into the day-fraction fields unless ORE was also edited, and an
	 * edited ORE recomputes the end. An edited display time then recomputes ORE.
	 */
	public void OnEndTrans()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;

			if (this.WasModified(DISPOSIZIONE_ISFUNCTION)==true)
			{
				this.setIDRESPATTIVI(new IDVariant());
			}

			// When ORE was edited too, this step is skipped and the ORE block below decides the
			// end time instead.
			if ((this.WasModified(DISPOSIZIONE_ORAFINE)==true||this.WasModified(DISPOSIZIONE_ORAINIZIO)==true)&&this.WasModified(DISPOSIZIONE_ORE)==false)
			{
				this.updateOraPrevistaEOrarioFine();
			}
			if (this.WasModified(DISPOSIZIONE_ORE)==true)
			{
				this.computeOrarioFineBasingOnDurata();
				this.computeOraFine();
			}
			// Runs after the ORE block. When both ORE and ORAINIZIO were edited, ORE is recomputed
			// from ORAINIZIO and the ORAFINE just derived from the edited duration.
			if (this.WasModified(DISPOSIZIONE_ORAFINE)==true||this.WasModified(DISPOSIZIONE_ORAINIZIO)==true)
			{
				this.computeDurataBasingOnOrarioFineAndInizio();
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Disposizione","OnEndTransaction",_e);
		}
	}
}

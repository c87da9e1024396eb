package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Document object for an event record. Properties are read and written by fixed slot index through
 * GetPropDirect and ChangePropDirect, and the four child collections are reached by a 1-based
 * collection index.
 */
public class Evento extends
		MainModule
		implements
			IMainModule	
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	private static String ClassName = null; 
	
	///////////////////////////////////////////////////////////
	// ATTRIBUTES
	////////////////////////////////////////////////////////////
	public static int EVENTO_IDEVENTO =2;
	/**
	 * Attribute indexes start at 2 and are contiguous to 40; the join attributes continue from 41
	 * to 47. The index is the slot in aVars, so renumbering one of them moves the data it reads.
	 */
	public static int EVENTO_NROEVENTO =3;
	public static int EVENTO_IDCLASSE =4;
	public static int EVENTO_IDAMBITO =5;
	public static int EVENTO_IDTIPOLOGIA =6;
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
	public static int EVENTO_WORKFLOWTYPE =24;
	public static int EVENTO_DEPRECRIFERI =25;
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
	 * Collection indexes are separate from the attribute indexes above and may overlap them
	 * numerically.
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
	public static int EVENTO_IDFUNZIRESPO =45;
	public static int EVENTO_RESPWIDGVISI =46;
	public static int EVENTO_RESPWIDGREAD =47;
	
	/**
	 * Sizes the aVars array in SetMainFrm, together with BASE_VARS.
	 */
	public static int MAX_VARS = 46;
	public static int BASE_VARS = 1;
	public static int BASE_COLLS = 11;
	
	public IDCollection EVENTICOSTI = new IDCollection();	
	public IDCollection DISPOSIZIONI = new IDCollection();	
	public IDCollection PROMEMORIA1 = new IDCollection();	
	public IDCollection EVENTDOCCOLL = new IDCollection();	
	// Moduli Utility tenuti come membri dati della classe, reinizializzati in SetMainFrm
	private EventoCreationInput EVENCREAINPU = null;
	public ModelloEvento MODELLEVENTO = null;
	public Messaggio MESSAGRESPON = null;
	public Messaggio MESSAGGICC = null;
	private ClasseEvento CLASSEEVENTO = null;
	/**
	 * Starts as an IDVariant built with the arguments 0 and 3.
	 */
	private IDVariant PREVLINEDATE = new IDVariant(0,3);			
	private EventoPublicInfo EVENPUBLINFO = null;
	/**
	 * Static, so it is shared by every Evento instance rather than held per document.
	 */
	private static DOMDObj MDOEvento;
	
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

	/**
	 * Intentionally empty; this class needs no IMDB setup when the IMDB is initialised.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	
	public Evento()
	{
		super();
	}
	
	/**
	 * When w is null no frame or IMDB is wired and aVars stays unallocated until SetMainFrm is
	 * called later.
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
		
		// The frame is rebuilt only when a larger IMDB arrives; a call with the same or a smaller
		// one keeps the current state, so DBSize growth is the only signal that new modules or
		// tables need wiring.
		if(imdb != null && (this.IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()))
			IMDBChanged = true;
		else
			IMDBChanged = false;
		// Runs on the first call or after IMDB growth. Repeated calls with the same arguments do
		// nothing, so it can be called on every request without rebuilding the utility modules.
		if(MainFrm == null || IMDBChanged)		
		{
			//SetMainFrm può essere chiamata più volte con la stessa imdb: le inizializzazioni
			//		si fanno solo alla prima chiamata o quando la imdb cresce
			IMDB = (IMDBObj)imdb;
			
			// The first non-null main frame is kept for the object's lifetime; later calls never
			// replace it, even when they pass a different window.
			if(MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			
			// The property array is allocated and filled by MyMDOInit only once; a later call
			// after IMDB growth keeps the loaded values instead of resetting them.
			if(this.aVars == null)
			{
				// The array holds MAX_VARS + BASE_VARS = 47 slots, indexed 0 to 46, yet the join
				// attribute indexes reach 47, so the RESPWIDGREAD accessors rely on how
				// GetPropDirect treats an index of 47.
				this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
		
			// The utility modules are rebuilt on each qualifying call, so references other code
			// took to the previous MODELLEVENTO or EVENCREAINPU go stale after IMDB growth.
			EVENCREAINPU = new EventoCreationInput(MainFrm, IMDB);
			MODELLEVENTO = new ModelloEvento(MainFrm, IMDB);
			//Inizializzo subito le COLLEZIONI con la finestra e la imdb correnti
			DOMDObj MD = GetMD();
			IDCollection c;
			// Collection indexes are 1-based and run up to GetNumColl inclusive, the same
			// numbering the EVENTO_ collection constants use, 1 to 4.
			for(int i=1; i<=MD.GetNumColl(); i++)
			{
				c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				// The raw imdb argument is passed here rather than the cast field; both refer to
				// the same object because IMDB was just assigned from it.
				c.set_imdb(imdb);
			}
			EVENCREAINPU.SetMainFrm(MainFrm,IMDB);
			MODELLEVENTO.SetMainFrm(MainFrm,IMDB);
			// The base class is notified last, after the collections and modules already point at
			// the current frame and IMDB.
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
		// Returns null before a main frame is set, so callers must handle a missing helper.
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
		// Returns the main frame's shared list, not a copy, or null when no frame is set.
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
		// Any exception, including the NullPointerException raised when MainFrm or its
		// QualibusDBObject is null, falls back to the base-class connection.
		try 
		{
			// Open selects DBO(), while false returns GetDB() from the same QualibusDBObject.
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

}

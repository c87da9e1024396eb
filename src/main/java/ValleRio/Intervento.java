/*
 * Maps one row of MAN_TESTATA_OPERAZIONI to an in-memory document made of 34 numbered properties,
 * one child collection of MANDOCUMENTI rows and a private README value. A single shared DOMDObj,
 * built lazily and once per process, describes each property: its column, key flags, links to
 * other documents, and the check queries that use them. SetMainFrm is the initialisation step. It
 * allocates the property slots, runs MyMDOInit.Initialize and passes the frame and cache down to
 * the collections. Around that core sit the SQL builders, index-based accessors, computed named
 * properties, import mappings, document-link helpers, static factories and database loaders.
 */
package ValleRio;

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

/**
 * Every index-based method here handles its own slot or collection numbers and passes any other
 * number to the MainModule version, so base-class properties stay reachable through the same
 * calls.
 */
public class Intervento extends MainModule implements IMainModule
{
	/**
	 * Taken from the first SetMainFrm call made while this is null, and not replaced by later
	 * calls. The helpers returning DocHelper, the modified list and the schema cache read through
	 * it and answer null while it is unset.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Cache handle passed on to collections, created documents and tool calls. SetMainFrm swaps it
	 * only when the new one reports a larger DBSize.
	 */
	private com.progamma.IMDBObj IMDB;
	
	// Static Class Name 
	private static String ClassName = null;
	
	// Constants for the PropIdx parameters
	public static int INTERVENTO_IDTESTATAOP = 2;

	/**
	 * Each INTERVENTO_ constant is the slot handed to GetPropDirect and ChangePropDirect and must
	 * equal the MDP.Index of the same property in GetDOMD_Intervento; IDCESPITE, for example, is 3
	 * in both. The values run from 2 to 35, one above the 1-based position, matching BaseProps =
	 * 1.
	 */
	public static int INTERVENTO_IDCESPITE = 3;

	public static int INTERVENTO_IDTIPOOPERAZ = 4;

	public static int INTERVENTO_IDPROGOPERAZ = 5;

	/**
	 * STATO stores one letter from the Domain declared in the metadata, where labels and stored
	 * values alternate, so "Chiuso" is stored as C.
	 */
	public static int INTERVENTO_STATO = 6;

	public static int INTERVENTO_DATA = 7;

	public static int INTERVENTO_RICHIEDENTE = 8;

	public static int INTERVENTO_IDRESPONSABI = 9;

	public static int INTERVENTO_DESCROPERAZI = 10;

	/**
	 * COSTOFISSO and COSTOTOTALE are declared with vScale 4 and are non-nullable; OnInit seeds
	 * both with IDVariant(0,4).
	 */
	public static int INTERVENTO_COSTOFISSO = 11;

	public static int INTERVENTO_COSTOTOTALE = 12;

	public static int INTERVENTO_IDCONTOFORNI = 13;

	public static int INTERVENTO_IDUTENTCHIUS = 14;

	public static int INTERVENTO_DATACHIUSURA = 15;

	public static int INTERVENTO_IDTIPOESITO = 16;

	public static int INTERVENTO_IDTIPOATTUAZ = 17;

	public static int INTERVENTO_IDUTENTRESPO = 18;

	/**
	 * DATAPREVISTA feeds the STARTDATE named property and the date window of getUserInterventi.
	 */
	public static int INTERVENTO_DATAPREVISTA = 19;

	public static int INTERVENTO_DATAEXEC = 20;

	public static int INTERVENTO_DATAINIZEFFE = 21;

	public static int INTERVENTO_DATAFINEPREV = 22;

	public static int INTERVENTO_ORELAVORPREV = 23;

	public static int INTERVENTO_DESCTITOOPER = 24;

	public static int INTERVENTO_IDUTENTEINS = 25;

	public static int INTERVENTO_IDDIPRICHIED = 26;

	public static int INTERVENTO_NOTEDICHIUSU = 27;

	public static int INTERVENTO_STATOCKL = 28;

	public static int INTERVENTO_CLOSEDBYTAG = 29;

	public static int INTERVENTO_ORELAVOREFFE = 30;

	/**
	 * ORAINIZIO and ORAFINE go through Tools.FloatTimeToMinutes for the STARTTIME and DURATION
	 * named properties.
	 */
	public static int INTERVENTO_ORAINIZIO = 31;

	public static int INTERVENTO_ORAFINE = 32;

	public static int INTERVENTO_DESCROPERTXT = 33;

	public static int INTERVENTO_INTERVSTATUS = 34;

	public static int INTERVENTO_LASTSTARTIME = 35;

	/**
	 * Not a property slot but the 1-based number of the only child collection. GetCollByIndex adds
	 * BASE_COLLS, so MANDOCUMENT1 answers to 1 + 11 = 12, the Index set on its DOMDColl.
	 */
	public static int INTERVENTO_MANDOCUMENT1 = 1;


	// Offsets for MAX_VARS and BASE_VARS
	public static int MAX_VARS = 34;

	/**
	 * MAX_VARS + BASE_VARS sizes the aVars array that SetMainFrm allocates: 34 + 1 = 35 entries.
	 */
	public static int BASE_VARS = 1;


	// Offsets for BASE_COLLS
	public static int BASE_COLLS = 11;

	// Declaration of Collections
	public IDCollection MANDOCUMENT1 = new IDCollection();


	/**
	 * Private other property number 19. SetOtherPropByIndex stores a new IDVariant built from what
	 * it receives, not the received object itself.
	 */
	private IDVariant README = new com.progamma.IDVariant(0,1);

	/**
	 * One instance serves every Intervento. Changes made through GetMD's IOTConnector call or
	 * through SetPropertyConcept therefore reach all instances.
	 */
	private static DOMDObj MDOIntervento;


	/**
	 * Every getter and setter addresses its property by its INTERVENTO_ slot and casts the stored
	 * object to IDVariant. A property appears in several places: a constant, an accessor pair, a
	 * branch in SetPropByIndex and in GetDBExpr, a metadata entry, a GetMasterQuery column and a
	 * getUserInterventi column.
	 */
	public IDVariant getIDTESTATAOP() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDTESTATAOP));
	}



	/**
	 * Each setter here passes false as the last ChangePropDirect argument. SetPropByIndex,
	 * InitDefaults and OnInit all write through these setters rather than touching slots directly.
	 */
	public void setIDTESTATAOP(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDTESTATAOP, NewValue, false);
	}


	public IDVariant getIDCESPITE() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDCESPITE));
	}



	/**
	 * IDCESPITE is non-nullable. The FK_MAN_TESTATA_OPERAZIONI01 check query looks it up in
	 * CES_ANAGRAFICA, and the metadata links it to AltreAnagrafiche.
	 */
	public void setIDCESPITE(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDCESPITE, NewValue, false);
	}


	public IDVariant getIDTIPOOPERAZ() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDTIPOOPERAZ));
	}



	public void setIDTIPOOPERAZ(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDTIPOOPERAZ, NewValue, false);
	}


	public IDVariant getIDPROGOPERAZ() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDPROGOPERAZ));
	}



	public void setIDPROGOPERAZ(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDPROGOPERAZ, NewValue, false);
	}


	public IDVariant getSTATO() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_STATO));
	}



	/**
	 * OnInit writes C here. The metadata Domain offers A, C, R, T and F as stored values.
	 */
	public void setSTATO(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_STATO, NewValue, false);
	}


	public IDVariant getDATA() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DATA));
	}



	public void setDATA(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DATA, NewValue, false);
	}


	public IDVariant getRICHIEDENTE() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_RICHIEDENTE));
	}



	public void setRICHIEDENTE(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_RICHIEDENTE, NewValue, false);
	}


	public IDVariant getIDRESPONSABI() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDRESPONSABI));
	}



	public void setIDRESPONSABI(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDRESPONSABI, NewValue, false);
	}


	public IDVariant getDESCROPERAZI() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DESCROPERAZI));
	}



	public void setDESCROPERAZI(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DESCROPERAZI, NewValue, false);
	}


	public IDVariant getCOSTOFISSO() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_COSTOFISSO));
	}



	public void setCOSTOFISSO(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_COSTOFISSO, NewValue, false);
	}


	public IDVariant getCOSTOTOTALE() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_COSTOTOTALE));
	}



	public void setCOSTOTOTALE(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_COSTOTOTALE, NewValue, false);
	}


	public IDVariant getIDCONTOFORNI() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDCONTOFORNI));
	}



	public void setIDCONTOFORNI(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDCONTOFORNI, NewValue, false);
	}


	public IDVariant getIDUTENTCHIUS() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDUTENTCHIUS));
	}



	public void setIDUTENTCHIUS(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDUTENTCHIUS, NewValue, false);
	}


	public IDVariant getDATACHIUSURA() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DATACHIUSURA));
	}



	/**
	 * A null DATACHIUSURA makes the STATUS named property report O, and any value makes it report
	 * C. That code in turn picks the ICON.
	 */
	public void setDATACHIUSURA(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DATACHIUSURA, NewValue, false);
	}


	public IDVariant getIDTIPOESITO() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDTIPOESITO));
	}



	public void setIDTIPOESITO(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDTIPOESITO, NewValue, false);
	}


	public IDVariant getIDTIPOATTUAZ() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDTIPOATTUAZ));
	}



	public void setIDTIPOATTUAZ(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDTIPOATTUAZ, NewValue, false);
	}


	public IDVariant getIDUTENTRESPO() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDUTENTRESPO));
	}



	public void setIDUTENTRESPO(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDUTENTRESPO, NewValue, false);
	}


	public IDVariant getDATAPREVISTA() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DATAPREVISTA));
	}



	public void setDATAPREVISTA(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DATAPREVISTA, NewValue, false);
	}


	public IDVariant getDATAEXEC() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DATAEXEC));
	}



	public void setDATAEXEC(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DATAEXEC, NewValue, false);
	}


	public IDVariant getDATAINIZEFFE() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DATAINIZEFFE));
	}



	public void setDATAINIZEFFE(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DATAINIZEFFE, NewValue, false);
	}


	public IDVariant getDATAFINEPREV() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DATAFINEPREV));
	}



	public void setDATAFINEPREV(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DATAFINEPREV, NewValue, false);
	}


	public IDVariant getORELAVORPREV() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_ORELAVORPREV));
	}



	public void setORELAVORPREV(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_ORELAVORPREV, NewValue, false);
	}


	public IDVariant getDESCTITOOPER() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DESCTITOOPER));
	}



	public void setDESCTITOOPER(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DESCTITOOPER, NewValue, false);
	}


	public IDVariant getIDUTENTEINS() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDUTENTEINS));
	}



	public void setIDUTENTEINS(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDUTENTEINS, NewValue, false);
	}


	public IDVariant getIDDIPRICHIED() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_IDDIPRICHIED));
	}



	public void setIDDIPRICHIED(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_IDDIPRICHIED, NewValue, false);
	}


	public IDVariant getNOTEDICHIUSU() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_NOTEDICHIUSU));
	}



	public void setNOTEDICHIUSU(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_NOTEDICHIUSU, NewValue, false);
	}


	public IDVariant getSTATOCKL() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_STATOCKL));
	}



	/**
	 * STATOCKL, CLOSEDBYTAG and INTERVSTATUS are the three properties flagged HasDefault.
	 * InitDefaults and OnInit both set them to 1, N and N.
	 */
	public void setSTATOCKL(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_STATOCKL, NewValue, false);
	}


	public IDVariant getCLOSEDBYTAG() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_CLOSEDBYTAG));
	}



	public void setCLOSEDBYTAG(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_CLOSEDBYTAG, NewValue, false);
	}


	public IDVariant getORELAVOREFFE() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_ORELAVOREFFE));
	}



	public void setORELAVOREFFE(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_ORELAVOREFFE, NewValue, false);
	}


	public IDVariant getORAINIZIO() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_ORAINIZIO));
	}



	public void setORAINIZIO(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_ORAINIZIO, NewValue, false);
	}


	public IDVariant getORAFINE() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_ORAFINE));
	}



	public void setORAFINE(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_ORAFINE, NewValue, false);
	}


	public IDVariant getDESCROPERTXT() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_DESCROPERTXT));
	}



	public void setDESCROPERTXT(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_DESCROPERTXT, NewValue, false);
	}


	public IDVariant getINTERVSTATUS() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_INTERVSTATUS));
	}



	public void setINTERVSTATUS(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_INTERVSTATUS, NewValue, false);
	}


	public IDVariant getLASTSTARTIME() {

	  return (IDVariant)(GetPropDirect(INTERVENTO_LASTSTARTIME));
	}



	/**
	 * LASTSTARTIME uses slot 35, the highest index in this class.
	 */
	public void setLASTSTARTIME(IDVariant NewValue ) {
		this.ChangePropDirect(INTERVENTO_LASTSTARTIME, NewValue, false);
	}



	public static void ImdbInit(com.progamma.IMDBObj IMDB) {
	}


	/**
	 * Leaves MainFrm, IMDB and aVars unset. SetMainFrm has to follow before the properties are
	 * used.
	 */
	public Intervento() {
	}

	/**
	 * Constructor that initializes the document when a main frame is given
	 *   
	 * @param w    		Application working environment
	 * @param imdb   	IMDB
	 */
	public Intervento(MyWebEntryPoint w, IMDBObj imdb) {
		
		// A null frame skips initialisation completely, which is what the no-argument
		// CreateIntervento produces when no class name is registered.
		if (w != null) {
			this.SetMainFrm(w,  (com.progamma.IMDBObj)imdb);
		}
		
	}


	/**
	 * Sets the master frame, to be called before doing any
	 * operation on the object, This is also the actual initialization
	 * of the internals, adding all variables and collections.
	 * In case pass always the actual main frame object,
	 * It will auto-detect if reinitialize.
	 * @param mainfrm
	 * @param imdb
	 */
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		
		// Only proceeds if not already initialized, unless the size of the cache increased
		boolean IMDBChanged = imdb != null &&
							  (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		
		// Worked case: a first call with an IMDB of size 10 initialises everything. A later call
		// with size 10 does nothing. One with size 12 keeps the frame but takes the new IMDB and
		// pushes both again to the collections and to MainModule.
		if (MainFrm == null || IMDBChanged) {
			
			if (MainFrm == null) {
				// The frame is taken only when none is set yet, so a different frame passed later
				// is ignored even when the IMDB changes.
				this.MainFrm = (MyWebEntryPoint)mainfrm;
			}

			IMDB = (IMDBObj)imdb;
			
			// Initialize if aVar not set yet (not initialized)
			if (aVars == null) {
				
				// initialize all variables and collections
				aVars = new IDVariant[MAX_VARS + BASE_VARS];

				// Runs once per object, because aVars stays non-null afterwards. Later calls only
				// refresh the frame and cache on the collections.
				MyMDOInit.Initialize(this);

			}
			
			// Propagate frame and IMDB to all collections, then to the base module
			DOMDObj MD = GetMD();
			// Walks collection numbers 1 through the count reported by GetMD and gives each
			// collection this document's frame and cache.
			for (int i=1; i<=MD.GetNumColl(); i++){
				
				IDCollection C = this.GetCollByIndex(i);

				C.set_MainFrm(MainFrm);
				C.set_imdb(imdb);
			}
			// MainModule receives the raw arguments, after the collections have been updated.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	/**
	 * Convenience method for programmers, return MainFrm
	 * @return frm instance
	 */
	public Object GetMainFrm() {
		return  MainFrm;
	}

	/**
	 * Convenience method for programmers, return DOCHelper
	 * @return doc helper instance
	 */
	public IDDocHelper GetDocHelper() {
		// Null whenever no frame has been set, so callers must handle a missing helper.
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		}
		else {
			return null;
		}
	}

	public Object GetIMDB() {
		return IMDB;
	}
	
	/**
	 * Only raises the frame's refresh flag; without a frame the call does nothing.
	 */
	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}
	
	/**
	 * The list belongs to the frame, so documents sharing a frame share one list; null without a
	 * frame.
	 */
	@Override
	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return  MainFrm.DOModifiedList;
		}
		else {
			return null;
		}
	}

	/**
	 * Same rule as the modified list: the schema cache is the frame's, and null comes back when no
	 * frame is set.
	 */
	@Override
	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Open selects DBO(), otherwise GetDB(), on the frame's QualibusDBObject. Any exception there,
	 * including the NullPointerException raised when no frame is set, falls back to
	 * MainModule.GetDBObj.
	 */
	public IDConnection GetDBObj(boolean Open) {

		try {
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}
		catch (Exception e) {return super.GetDBObj(Open);}
	}

	
	/**
	 * Returns the single Metadata instance for the object
	 * @return
	 */
	public synchronized static DOMDObj GetDOMD_Intervento() {
		
		// The method is synchronized, so concurrent first callers wait and all get the same
		// object; once built, it is returned at once.
		if (MDOIntervento != null) {
		  
			return MDOIntervento;
		}

		DOMDProp MDP;
		DOMDColl MDC;
		DOMDLinkedDoc DOC;


		MDOIntervento = new DOMDObj();

		// Object specific tags
		MDOIntervento.ObjTag = "Intervento";
		MDOIntervento.ObjGUID = "547A3ED0-2981-43FB-B5CA-545690752D4E";
		MDOIntervento.UIName = "Intervento";
		MDOIntervento.Services = 0;
		// These base counts match the offsets used elsewhere: properties start at index 2, other
		// properties sit at 18 and 19, and the collection at 12.
		MDOIntervento.BaseProps = 1;
		MDOIntervento.BaseOtherProps = 17;
		MDOIntervento.BaseColls = 11;

		try {
			// A failure to load the MainModule metadata is swallowed, leaving BaseMD unset instead
			// of aborting the build.
			MDOIntervento.BaseMD = MyMDOInit.GetMetaData("MainModule");
		}
		catch (Exception E2) 
		{}


		MDOIntervento.DBCode = "MAN_TESTATA_OPERAZIONI";
		MDOIntervento.DBSchema = "QualibusUnitTests..";
		MDOIntervento.SequenceCode = "MAN_TESTATA_OPERAZIONI_$F";
		MDOIntervento.DBType = 256;


		// Object specific queries
		MDOIntervento.AddQuery("FBD6C62B-F607-4C03-AF5A-469D432B6977", "Interventi_PK", "select 1 from MAN_TESTATA_OPERAZIONI where ID_TESTATA_OP=~~IDTESTATAOP~~", "~~!IDTESTATAOP~~=~~IDTESTATAOP~~",1 );

		// Check queries insert property values through ~~Name~~ markers that use the property
		// Name, not its ObjTag: ~~IDUTENTERESPONSABILE~~ refers to the property whose ObjTag is
		// IDUTENTRESPO. The second text holds a label and a condition separated by the section
		// sign.
		MDOIntervento.AddQuery("AE7369B8-59E2-4189-991A-21B3D31BDF5C", "Interventi_FK_MAN_TESTATA_OPERAZIONI_ID_UT_RESP", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPONSABILE~~", 
			"Utente\u00a7~~!IDUTENTERESPONSABILE~~=~~IDUTENTERESPONSABILE~~",3 );

		MDOIntervento.AddQuery("777096DB-D5B3-4613-AFA0-214EB7BBCFBB", "Interventi_FK_MAN_TESTATA_OPERAZIONI01", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~", 
			"Cespite\u00a7~~!IDCESPITE~~=~~IDCESPITE~~",3 );

		MDOIntervento.AddQuery("DEF2DFC9-7467-448E-ADCA-321D1A50AFE3", "Interventi_FK_MAN_TESTATA_OPERAZIONI02", "select 1 from MAN_TIPI_OPERAZIONI where ID_TIPO_OPERAZIONE=~~IDTIPOOPERAZIONE~~", 
			"MAN TIPI OPERAZIONI\u00a7~~!IDTIPOOPERAZIONE~~=~~IDTIPOOPERAZIONE~~",3 );

		MDOIntervento.AddQuery("61636D75-8FD4-4D9A-ADA6-55EFA17505F8", "Interventi_FK_MAN_TESTATA_OPERAZIONI03", "select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~", 
			"Programmaintervento\u00a7~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",3 );

		MDOIntervento.AddQuery("49FB37F9-D434-41C2-A00F-522769AC29E6", "Interventi_FK_MAN_TESTATA_OPERAZIONI04", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~", 
			"Employee\u00a7~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~",3 );

		MDOIntervento.AddQuery("7FD89FCB-11EC-4F32-BF2F-B21003D37EA8", "Interventi_FK_MAN_TESTATA_OPERAZIONI05", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~", 
			"GCF ANAGRAFICA\u00a7~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~",3 );

		MDOIntervento.AddQuery("E8C325E1-0C1A-4748-BB26-4BB1171C24B6", "Interventi_FK_MAN_TESTATA_OPERAZIONI06", "select 1 from MAN_TIPI_ESITO_OP where ID_TIPO_ESITO=~~IDTIPOESITO~~", 
			"MAN TIPI ESITO OP\u00a7~~!IDTIPOESITO~~=~~IDTIPOESITO~~",3 );

		MDOIntervento.AddQuery("AD2FF7BA-824D-40B2-A2A9-9F7A173F0D65", "Interventi_FK_MAN_TESTATA_OPERAZIONI07", "select 1 from MAN_TIPI_ATTUAZIONE_OP where ID_TIPO_ATTUAZIONE=~~IDTIPOATTUAZIONE~~", 
			"MAN TIPI ATTUAZIONE OP\u00a7~~!IDTIPOATTUAZIONE~~=~~IDTIPOATTUAZIONE~~",3 );

		MDOIntervento.AddQuery("9FA95968-66C5-4A5F-85A9-81D7B3C9392E", "Interventi_FK_MAN_TESTATA_OPERAZIONI08", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUSURA~~", 
			"Utente\u00a7~~!IDUTENTECHIUSURA~~=~~IDUTENTECHIUSURA~~",3 );

		MDOIntervento.AddQuery("B59CE9EB-72E9-40CE-8CBE-0DE51E87E7CD", "Interventi_FK_NG_UTENTI_UTENTE_INS", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", 
			"Utente\u00a7~~!IDUTENTEINS~~=~~IDUTENTEINS~~",3 );

		MDOIntervento.AddQuery("538B904E-C36B-477D-B378-809FDED03A51", "Interventi_FK_PER_ANAG_DIP_RICHIEDENTE", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPRICHIEDENTE~~", 
			"Employee\u00a7~~!IDDIPRICHIEDENTE~~=~~IDDIPRICHIEDENTE~~",3 );

		// The last three queries look in DOC_ALTRI_FILE, MAN_COSTI and MAN_DOCUMENTI for rows
		// pointing at this row's ID_TESTATA_OP. They end with 4 where the foreign key checks use
		// 3.
		MDOIntervento.AddQuery("3D2AA967-27A4-4E3A-AED5-6C32BBB9B60E", "ModuleDocuments_FK_MAN_TESTATA_OPERAZIONI_ID_TESTATA_OP", "select 1 from DOC_ALTRI_FILE where ID_TESTATA_OP=~~IDTESTATAOP~~", 
			"Module Document\u00a7~~!IDTESTATAOP~~=~~IDTESTATAOP~~",4 );

		MDOIntervento.AddQuery("ECD65931-07F0-4A6A-AF04-B576969AE37F", "MANCOSTI_FK_MAN_COSTI_MAN_TESTATA_OPERAZIONI", "select 1 from MAN_COSTI where ID_TESTATA_OP=~~IDTESTATAOP~~", 
			"MAN COSTI\u00a7~~!IDTESTATAOP~~=~~IDTESTATAOP~~",4 );

		MDOIntervento.AddQuery("959E488B-649A-4D37-9F5D-DAA3731A7489", "MANDOCUMENTI_FK_MAN_DOCUMENTI01", "select 1 from MAN_DOCUMENTI where ID_TESTATA_OP=~~IDTESTATAOP~~", 
			"MAN DOCUMENTI\u00a7~~!IDTESTATAOP~~=~~IDTESTATAOP~~",4 );


		// Props
		MDOIntervento.SetNumProp(34);
		// 34 regular and 2 other properties. The i counter supplies positions 1..34, while
		// MDP.Index carries the slot number one higher.
		MDOIntervento.SetNumOtherProp(2);
		int i = 1;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		// Primary key. The Interventi_PK query, the three child-table queries and the collection's
		// PKColl and FKColl all use it.
		MDP.Index = 2;
		MDP.ObjTag = "IDTESTATAOP";
		MDP.Name = "IDTESTATAOP";
		MDP.UIName = "ID TESTATA OP";
		MDP.GUID = "F177CB88-E6AD-4CB6-92C7-37BA08B8F3F9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TESTATA_OP";
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDCESPITE";
		MDP.Name = "IDCESPITE";
		MDP.UIName = "ID CESPITE";
		MDP.GUID = "0FFBF3F5-34B7-4FCE-8CF2-78DBCB812163";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Link entry 0 pairs AltreAnagrafiche's ALTREANAGRAF_ID with this document's IDCESPITE
		// slot. SetName repeats the key name that also ends the matching check query's name.
		DOC = new DOMDLinkedDoc("AltreAnagrafiche", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_MAN_TESTATA_OPERAZIONI01");
		DOC.SetLinkedProp(0, AltreAnagrafiche.ALTREANAGRAF_ID, INTERVENTO_IDCESPITE);
		MDP.DBCode = "ID_CESPITE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IDTIPOOPERAZ";
		MDP.Name = "IDTIPOOPERAZIONE";
		MDP.UIName = "ID TIPO OPERAZIONE";
		MDP.GUID = "29ADEBBD-0C11-4C7F-ABEE-54451E074FA2";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("MANTIPIOPERAZIONI", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_MAN_TESTATA_OPERAZIONI02");
		DOC.SetLinkedProp(0, MANTIPIOPERAZIONI.MANTIPIOPERA_IDTIPOOPERAZ, INTERVENTO_IDTIPOOPERAZ);

		MDP.DBCode = "ID_TIPO_OPERAZIONE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "IDPROGOPERAZ";
		MDP.Name = "IDPROGOPERAZIONE";
		MDP.UIName = "ID PROG OPERAZIONE";
		MDP.GUID = "CD57CF10-257D-47F4-B057-68A2311B80EC";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("ProgrammaIntervento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_MAN_TESTATA_OPERAZIONI03");
		DOC.SetLinkedProp(0, ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ, INTERVENTO_IDPROGOPERAZ);

		// IDPROGOPERAZ is an FK without Nullable = false, so it may stay empty. Whether it is set
		// changes both the DESCRIPTION title and the ICON.
		MDP.DBCode = "ID_PROG_OPERAZIONE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "STATO";
		MDP.Name = "STATO";
		MDP.UIName = "STATO";
		MDP.GUID = "2733F9AE-43DF-494B-95E9-F0F24F469BE2";
		MDP.Visible = true;
		// Domain alternates UI label and stored value: In attuazione/A, Chiuso/C, Richiesta/R,
		// then two Tag Application entries stored as T and F. MaxLength 1 fits the single stored
		// letter.
		MDP.Domain = "\"In attuazione\",\"A\",\"Chiuso\",\"C\",\"Richiesta\",\"R\",\"Tag Application - T\",\"T\",\"Tag Application - F\",\"F\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "STATO";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "DATA";
		MDP.Name = "DATA";
		MDP.UIName = "DATA";
		MDP.GUID = "2C87270C-D340-43FA-AD48-82D7B1017AC0";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "RICHIEDENTE";
		MDP.Name = "RICHIEDENTE";
		MDP.UIName = "RICHIEDENTE";
		MDP.GUID = "E948F079-AFD4-48D7-86B6-2103081D227A";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 128;
		MDP.vScale = 0;
		MDP.DBCode = "RICHIEDENTE";
		// RICHIEDENTE is the only property flagged DescribeRow.
		MDP.DescribeRow = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "IDRESPONSABI";
		MDP.Name = "IDRESPONSABILE";
		MDP.UIName = "ID RESPONSABILE";
		MDP.GUID = "C0CFF1FF-C4E7-43D7-9D2E-8BBA38486590";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_MAN_TESTATA_OPERAZIONI04");
		// IDRESPONSABI and IDDIPRICHIED both link to CollegamentoPersonale on
		// COLLEGPERSON_IDDIPENDENTE and are checked against PER_ANAGRAFICA.
		DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, INTERVENTO_IDRESPONSABI);

		MDP.DBCode = "ID_RESPONSABILE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "DESCROPERAZI";
		MDP.Name = "DESCROPERAZIONE";
		MDP.UIName = "DESCR OPERAZIONE";
		MDP.GUID = "657031AA-794C-4DE1-B7CB-B1BB09E70D75";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_OPERAZIONE";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "COSTOFISSO";
		MDP.Name = "COSTOFISSO";
		MDP.UIName = "COSTO FISSO";
		MDP.GUID = "3058038B-2525-43FD-BB1A-3A7CE731DFC3";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "COSTO_FISSO";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "COSTOTOTALE";
		MDP.Name = "COSTOTOTALE";
		MDP.UIName = "COSTO TOTALE";
		MDP.GUID = "3FF37743-8746-4586-A3F2-A0EDE7F8474D";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "COSTO_TOTALE";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "IDCONTOFORNI";
		MDP.Name = "IDCONTOFORNITORE";
		MDP.UIName = "ID CONTO FORNITORE";
		MDP.GUID = "4F814C45-80F9-4724-89B2-3A629691215A";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Clifor", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_MAN_TESTATA_OPERAZIONI05");
		DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, INTERVENTO_IDCONTOFORNI);

		MDP.DBCode = "ID_CONTO_FORNITORE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "IDUTENTCHIUS";
		MDP.Name = "IDUTENTECHIUSURA";
		MDP.UIName = "Id Utente CHIUSURA";
		MDP.GUID = "9F052AD4-45AC-45AF-83D3-2FAC49BF4424";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_MAN_TESTATA_OPERAZIONI08");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, INTERVENTO_IDUTENTCHIUS);

		MDP.DBCode = "ID_UTENTE_CHIUSURA";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "DATACHIUSURA";
		MDP.Name = "DATACHIUSURA";
		MDP.UIName = "DATA CHIUSURA";
		MDP.GUID = "9789F029-3419-4C92-88FA-D445CA12233F";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_CHIUSURA";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "IDTIPOESITO";
		MDP.Name = "IDTIPOESITO";
		MDP.UIName = "ID TIPO ESITO";
		MDP.GUID = "56D86AFF-5968-4810-A1D1-DB46C21440E9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// IDTIPOESITO and IDTIPOATTUAZ are flagged FK but get no LinkedDoc. Only their check
		// queries refer to MAN_TIPI_ESITO_OP and MAN_TIPI_ATTUAZIONE_OP.
		MDP.DBCode = "ID_TIPO_ESITO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "IDTIPOATTUAZ";
		MDP.Name = "IDTIPOATTUAZIONE";
		MDP.UIName = "ID TIPO ATTUAZIONE";
		MDP.GUID = "4D248968-9053-403F-83DA-E47996F74140";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_ATTUAZIONE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "IDUTENTRESPO";
		MDP.Name = "IDUTENTERESPONSABILE";
		MDP.UIName = "Id Utente RESPONSABILE";
		MDP.GUID = "625D6324-A57D-42EF-921B-D5320E4551A0";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_MAN_TESTATA_OPERAZIONI_ID_UT_RESP");
		// Three properties link to Utente on UTENTE_IDUTENTE: IDUTENTCHIUS, IDUTENTRESPO and
		// IDUTENTEINS. Each has its own link name matching its check query.
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, INTERVENTO_IDUTENTRESPO);

		MDP.DBCode = "ID_UTENTE_RESPONSABILE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "DATAPREVISTA";
		MDP.Name = "DATAPREVISTA";
		MDP.UIName = "DATA PREVISTA";
		MDP.GUID = "4679DC6F-CFCF-4C58-B122-B0CBD7FC15A9";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_PREVISTA";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "DATAEXEC";
		MDP.Name = "DATAEXEC";
		MDP.UIName = "DATA EXEC";
		MDP.GUID = "DB45F519-6B6B-44B9-BB71-48C2AB90B4D2";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_EXEC";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "DATAINIZEFFE";
		MDP.Name = "DATAINIZIOEFFETTIVO";
		MDP.UIName = "DATA INIZIO EFFETTIVO";
		MDP.GUID = "D8434E0D-D2C1-4BBF-8841-A99C7E8D1501";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INIZIO_EFFETTIVO";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "DATAFINEPREV";
		MDP.Name = "DATAFINEPREVISTA";
		MDP.UIName = "DATA FINE PREVISTA";
		MDP.GUID = "FF0982F2-161C-4678-8DC3-1BAB519EE02D";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_FINE_PREVISTA";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "ORELAVORPREV";
		MDP.Name = "ORELAVOROPREVISTE";
		MDP.UIName = "ORE LAVORO PREVISTE";
		MDP.GUID = "52894C27-2F67-4F45-B147-6D04BAB2BAE0";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 8;
		MDP.vScale = 2;
		MDP.DBCode = "ORE_LAVORO_PREVISTE";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 24;
		MDP.ObjTag = "DESCTITOOPER";
		MDP.Name = "DESCRTITOLOOPERAZIONE";
		MDP.UIName = "DESCR TITOLO OPERAZIONE";
		MDP.GUID = "1FD63212-B509-4E57-BD4F-09B9DAD65734";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 100;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_TITOLO_OPERAZIONE";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 25;
		MDP.ObjTag = "IDUTENTEINS";
		MDP.Name = "IDUTENTEINS";
		MDP.UIName = "Id Utente INS";
		MDP.GUID = "28D7CDF7-1771-4814-866C-A4A180AAB2FA";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_NG_UTENTI_UTENTE_INS");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, INTERVENTO_IDUTENTEINS);

		MDP.DBCode = "ID_UTENTE_INS";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 26;
		MDP.ObjTag = "IDDIPRICHIED";
		MDP.Name = "IDDIPRICHIEDENTE";
		MDP.UIName = "ID DIP RICHIEDENTE";
		MDP.GUID = "6634D538-42CB-4593-921E-0EA328895631";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAG_DIP_RICHIEDENTE");
		DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, INTERVENTO_IDDIPRICHIED);

		MDP.DBCode = "ID_DIP_RICHIEDENTE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 27;
		MDP.ObjTag = "NOTEDICHIUSU";
		MDP.Name = "NOTEDICHIUSURA";
		MDP.UIName = "NOTE DI CHIUSURA";
		MDP.GUID = "86E180DC-D21D-46DE-A311-6B33E8AC25EE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 3000;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE_DI_CHIUSURA";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 28;
		MDP.ObjTag = "STATOCKL";
		MDP.Name = "STATOCKL";
		MDP.UIName = "STATO CKL";
		MDP.GUID = "04554D56-55FA-4AB2-AD74-FE0D9FD66CF2";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "STATO_CKL";
		MDP.Nullable = false;
		// HasDefault here pairs with InitDefaults, which sets STATOCKL to 1.
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 29;
		MDP.ObjTag = "CLOSEDBYTAG";
		MDP.Name = "CLOSEDBYTAG";
		MDP.UIName = "CLOSED BY TAG";
		MDP.GUID = "0135058A-1BD7-40BC-92E0-15474E6A1BDB";
		MDP.Visible = true;
		// Domain pairs label and value as Sì/Y and No/N. InitDefaults and OnInit store N.
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "CLOSED_BY_TAG";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 30;
		MDP.ObjTag = "ORELAVOREFFE";
		MDP.Name = "ORELAVOROEFFETTIVE";
		MDP.UIName = "ORE LAVORO EFFETTIVE";
		MDP.GUID = "A6CBBBA9-BFB6-43E8-AD5F-7F5E13F143FB";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 8;
		MDP.vScale = 2;
		MDP.DBCode = "ORE_LAVORO_EFFETTIVE";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 31;
		MDP.ObjTag = "ORAINIZIO";
		MDP.Name = "ORAINIZIO";
		MDP.UIName = "ORA INIZIO";
		MDP.GUID = "5DE31A66-E54C-42C8-A914-BA50B770DE53";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORA_INIZIO";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 32;
		MDP.ObjTag = "ORAFINE";
		MDP.Name = "ORAFINE";
		MDP.UIName = "ORA FINE";
		MDP.GUID = "9373B7B4-1632-44BD-862C-4A287207746B";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORA_FINE";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 33;
		MDP.ObjTag = "DESCROPERTXT";
		MDP.Name = "DESCROPERAZIONETXT";
		MDP.UIName = "DESCR OPERAZIONE TXT";
		MDP.GUID = "EE712F9B-4322-4877-8838-A0D8E544A601";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_OPERAZIONE_TXT";

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 34;
		MDP.ObjTag = "INTERVSTATUS";
		MDP.Name = "INTERVENTOSTATUS";
		MDP.UIName = "INTERVENTO STATUS";
		MDP.GUID = "295937B6-AA4C-49D6-85AA-3E9CC4C3F383";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "INTERVENTO_STATUS";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOIntervento.SetProp(i++, MDP);
		MDP.Index = 35;
		MDP.ObjTag = "LASTSTARTIME";
		MDP.Name = "LASTSTARTTIME";
		MDP.UIName = "LAST START TIME";
		MDP.GUID = "7032C1A8-6B8A-4319-9B84-A970BC1FB735";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "LAST_START_TIME";

		// Other Props
		i = 1;
			
		MDP = new DOMDProp();
		MDOIntervento.SetOtherProp(i++, MDP);
		// Other property 18 is the MANDOCUMENT1 collection; GetOtherPropByIndex and
		// SetOtherPropByIndex switch on the same 18.
		MDP.Index = 18;
		MDP.ObjTag = "MANDOCUMENT1";
		MDP.Name = "MANDOCUMENTI";
		MDP.UIName = "MAN DOCUMENTI";
		MDP.GUID = "D576DE4F-6753-4E38-A07A-CBE9702AD73B";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "MANDOCUMENTI";
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOIntervento.SetOtherProp(i++, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "README";
		MDP.Name = "README";
		MDP.UIName = "README";
		MDP.Description = "Master query is not used so it can be deleted";
		MDP.GUID = "4D0D7BC0-20FF-4AB5-9D40-92C92EDBFDE7";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		// README is flagged Private. Its 19 matches the case used in both other-property switches.
		MDP.Private = true;

		// Colls
		MDOIntervento.SetNumColl(1);

		MDC = new DOMDColl();
		// Collection position 1 carries Index 12 (BASE_COLLS 11 + 1) and ties parent and child
		// rows on IDTESTATAOP through PKColl and FKColl.
		MDOIntervento.SetColl(1, MDC);
		MDC.Index = 12;
		MDC.Name = "MANDOCUMENTI";
		MDC.ChildrenName = "MANDOCUMENTI";
		MDC.Visible = true;
		MDC.PKColl.add("IDTESTATAOP");
		MDC.FKColl.add("IDTESTATAOP");

		return MDOIntervento;
	}


	public DOMDObj GetMD(){
		
		// Every call hands the shared object to IOTConnector.InitMetadata, so whatever that call
		// adjusts lands in the metadata all instances share.
		DOMDObj md = GetDOMD_Intervento();

		// Update Metadata based on IOTConnect setup of the component
		IOTConnector.InitMetadata(this.GetMainFrm(), md);
		
		return md;
	}

	public DOMDObj GetMD(String ClassName){
		try {
			// Looks up another class's metadata by name. Errors are printed to stderr and turned
			// into null.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e) {
			System.err.println("[Intervento.GetMD] Exception while computing MetaData: " + e);
			return null;
		}		
	}
	
	public IDDocument CreateDocument(String ClassName) {
		
		try {
			
			// First try MyMDOInit, and if not found there, go to MainFrm
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// MyMDOInit is tried first, and the frame's factory only when that returns null and a
			// frame exists. If both yield null, the SetMainFrm call on d throws, the catch prints
			// it and the caller receives null.
			if (d == null && this.MainFrm != null) {
				d = this.MainFrm.CreateDocument(ClassName);
			}

			// Set parameters by default
			d.SetMainFrm(this.MainFrm, this.IMDB);
			
			return d;
		}
		catch (Exception e) {
			System.err.println("[Intervento.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	
	@Override
	public void InitDefaults() {
		
		// These three values mirror the HasDefault properties; MainModule's defaults run after
		// them.
		this.setSTATOCKL(new IDVariant(1L));
		this.setCLOSEDBYTAG(new IDVariant("N"));
		this.setINTERVSTATUS(new IDVariant("N"));

		super.InitDefaults();
	}
	
	@Override
	public void Init() throws Exception {
		
		// Defaults are in place before MDOInit.Init runs.
		InitDefaults();
		
		MDOInit.Init(this);				
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
	  // Dispatches on the slot constants in declaration order; for example, Idx 12 reaches
	  // setCOSTOTOTALE. Any index outside 2..35 goes to MainModule.
	  if (Idx == INTERVENTO_IDTESTATAOP) { 
		this.setIDTESTATAOP(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDCESPITE) { 
		this.setIDCESPITE(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDTIPOOPERAZ) { 
		this.setIDTIPOOPERAZ(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDPROGOPERAZ) { 
		this.setIDPROGOPERAZ(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_STATO) { 
		this.setSTATO(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DATA) { 
		this.setDATA(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_RICHIEDENTE) { 
		this.setRICHIEDENTE(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDRESPONSABI) { 
		this.setIDRESPONSABI(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DESCROPERAZI) { 
		this.setDESCROPERAZI(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_COSTOFISSO) { 
		this.setCOSTOFISSO(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_COSTOTOTALE) { 
		this.setCOSTOTOTALE(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDCONTOFORNI) { 
		this.setIDCONTOFORNI(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDUTENTCHIUS) { 
		this.setIDUTENTCHIUS(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DATACHIUSURA) { 
		this.setDATACHIUSURA(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDTIPOESITO) { 
		this.setIDTIPOESITO(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDTIPOATTUAZ) { 
		this.setIDTIPOATTUAZ(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDUTENTRESPO) { 
		this.setIDUTENTRESPO(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DATAPREVISTA) { 
		this.setDATAPREVISTA(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DATAEXEC) { 
		this.setDATAEXEC(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DATAINIZEFFE) { 
		this.setDATAINIZEFFE(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DATAFINEPREV) { 
		this.setDATAFINEPREV(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_ORELAVORPREV) { 
		this.setORELAVORPREV(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DESCTITOOPER) { 
		this.setDESCTITOOPER(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDUTENTEINS) { 
		this.setIDUTENTEINS(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_IDDIPRICHIED) { 
		this.setIDDIPRICHIED(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_NOTEDICHIUSU) { 
		this.setNOTEDICHIUSU(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_STATOCKL) { 
		this.setSTATOCKL(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_CLOSEDBYTAG) { 
		this.setCLOSEDBYTAG(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_ORELAVOREFFE) { 
		this.setORELAVOREFFE(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_ORAINIZIO) { 
		this.setORAINIZIO(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_ORAFINE) { 
		this.setORAFINE(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_DESCROPERTXT) { 
		this.setDESCROPERTXT(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_INTERVSTATUS) { 
		this.setINTERVSTATUS(NewValue); 
	  } 
	  else if (Idx == INTERVENTO_LASTSTARTIME) { 
		this.setLASTSTARTIME(NewValue); 
	  } 
	  else {
	  		super.SetPropByIndex(Idx, NewValue);
	  } 
	} 


	public Object GetOtherPropByIndex(int Idx) { 
		
		// Numbers 18 and 19 come from the metadata Index values (BaseOtherProps 17 + 1 and + 2).
		// Any other number is resolved by MainModule.
		switch (Idx) {

		// MANDOCUMENT1
		case 18: 
			return MANDOCUMENT1; 
		// README
		case 19: 
			return README; 
		default:
			return super.GetOtherPropByIndex(Idx);
		}

	} 


	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {

		// MANDOCUMENT1
		case 18: 
			// The collection is stored as given. A value of another type fails the cast with
			// ClassCastException.
			MANDOCUMENT1 = (IDCollection)NewValue; 
			break; 
		// README
		case 19: 
			// README gets a new IDVariant built from the argument, so README and the caller's
			// variant are separate objects.
			README = new IDVariant((IDVariant)NewValue); 
			break; 
		}
		// MainModule is called for every index, including 18 and 19 after they are stored here.
		super.SetOtherPropByIndex(Idx, NewValue);
	}


	/**
	 * Only index 12 is answered here; every other number, including 1, goes to MainModule.
	 */
	public IDCollection GetCollByIndex(int Idx) {

		// Collections base count
		if (Idx == INTERVENTO_MANDOCUMENT1 + BASE_COLLS)
			return MANDOCUMENT1;
		else
		// Default handler
			return super.GetCollByIndex(Idx);

	}

	/**
	 * Method returning the query for doing MasterDetail. 
	 *
	 * @param SqlText Array of 6 Strings
	 *   index 0 - Part of SELECT statement, Select List
	 *   index 1 - Part of SELECT statement, From List
	 *   index 2 - Part of SELECT statement, Where Clause
	 *   index 3 - Part of SELECT statement, GroupBy Clause
	 *   index 4 - Part of SELECT statement, Having Clause
	 *   index 5 - Part of SELECT statement, OrderBy Clause
	 *
	 * @param MasterTableAlias Alias to be used for master table.
	 *
	 * @param ColAssignment List of Property indexes to be returned in the result set,
	 *        in the order of the columns of the select list
	 */
	public void GetMasterQuery(String[] SqlText,
	                           IDVariant MasterTableAlias,
	                           LinkedList ColAssignment) {

		// Columns follow the slot order 2..35. ColAssignment below lists the same slots in the
		// same order, since the javadoc ties its entries to select-list positions.
		StringBuffer SQL = new StringBuffer ();
		SQL.append("select ");
		SQL.append("  A.ID_TESTATA_OP as IDTESOPINTRE, ");
		SQL.append("  A.ID_CESPITE as IDCESPINTREC, ");
		SQL.append("  A.ID_TIPO_OPERAZIONE as IDTIPOPEINRE, ");
		SQL.append("  A.ID_PROG_OPERAZIONE as IDPROOPEINRE, ");
		SQL.append("  A.STATO as STATINTERECO, ");
		SQL.append("  A.DATA as DATAINTERECO, ");
		SQL.append("  A.RICHIEDENTE as RICHINTERECO, ");
		SQL.append("  A.ID_RESPONSABILE as IDRESPINTREC, ");
		SQL.append("  A.DESCR_OPERAZIONE as DESOPEINTREC, ");
		SQL.append("  A.COSTO_FISSO as COSFISINTREC, ");
		SQL.append("  A.COSTO_TOTALE as COSTOTINTREC, ");
		SQL.append("  A.ID_CONTO_FORNITORE as IDCONFORINRE, ");
		SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTECHIINRE, ");
		SQL.append("  A.DATA_CHIUSURA as DATCHIINTREC, ");
		SQL.append("  A.ID_TIPO_ESITO as IDTIPESIINRE, ");
		SQL.append("  A.ID_TIPO_ATTUAZIONE as IDTIPATTINRE, ");
		SQL.append("  A.ID_UTENTE_RESPONSABILE as IDUTERESINRE, ");
		SQL.append("  A.DATA_PREVISTA as DATPREINTREC, ");
		SQL.append("  A.DATA_EXEC as DATEXEINTREC, ");
		SQL.append("  A.DATA_INIZIO_EFFETTIVO as DATINIEFINRE, ");
		SQL.append("  A.DATA_FINE_PREVISTA as DATFINPRINRE, ");
		SQL.append("  A.ORE_LAVORO_PREVISTE as ORELAVPRINRE, ");
		SQL.append("  A.DESCR_TITOLO_OPERAZIONE as DESTITOPINRE, ");
		SQL.append("  A.ID_UTENTE_INS as IDUTEINSINRE, ");
		SQL.append("  A.ID_DIP_RICHIEDENTE as IDDIPRICINRE, ");
		SQL.append("  A.NOTE_DI_CHIUSURA as NOTDICHIINRE, ");
		SQL.append("  A.STATO_CKL as STACKLINTREC, ");
		SQL.append("  A.CLOSED_BY_TAG as CLOBYTAGINRE, ");
		SQL.append("  A.ORE_LAVORO_EFFETTIVE as ORELAVEFINRE, ");
		SQL.append("  A.ORA_INIZIO as ORAINIINTREC, ");
		SQL.append("  A.ORA_FINE as ORAFININTREC, ");
		SQL.append("  A.DESCR_OPERAZIONE_TXT as DESOPETXINRE, ");
		SQL.append("  A.INTERVENTO_STATUS as INTESTATRECO, ");
		SQL.append("  A.LAST_START_TIME as LASSTATIINRE ");
		SqlText[0] = SQL.toString();
	
		SQL = new StringBuffer ();
		SQL.append("from ");
		// Alias A must agree with MasterTableAlias below and with the A. prefix returned by
		// GetDBExpr.
		SQL.append("  MAN_TESTATA_OPERAZIONI A ");
		SqlText[1] = SQL.toString();
	
		SQL = new StringBuffer ();
		// The where, group by, having and order by parts are set to empty strings, not null.
		SqlText[2] = SQL.toString();
	
		SQL = new StringBuffer ();
		SqlText[3] = SQL.toString();
	
		SQL = new StringBuffer ();
		SqlText[4] = SQL.toString();
	
		SQL = new StringBuffer ();
		SqlText[5] = SQL.toString();
	
		// Written through set, so the caller's own IDVariant object receives the alias.
		MasterTableAlias.set(new IDVariant ("A"));
	
		// 34 entries, one for each select column above, in the same order.
		ColAssignment.add(new Integer (INTERVENTO_IDTESTATAOP));
		ColAssignment.add(new Integer (INTERVENTO_IDCESPITE));
		ColAssignment.add(new Integer (INTERVENTO_IDTIPOOPERAZ));
		ColAssignment.add(new Integer (INTERVENTO_IDPROGOPERAZ));
		ColAssignment.add(new Integer (INTERVENTO_STATO));
		ColAssignment.add(new Integer (INTERVENTO_DATA));
		ColAssignment.add(new Integer (INTERVENTO_RICHIEDENTE));
		ColAssignment.add(new Integer (INTERVENTO_IDRESPONSABI));
		ColAssignment.add(new Integer (INTERVENTO_DESCROPERAZI));
		ColAssignment.add(new Integer (INTERVENTO_COSTOFISSO));
		ColAssignment.add(new Integer (INTERVENTO_COSTOTOTALE));
		ColAssignment.add(new Integer (INTERVENTO_IDCONTOFORNI));
		ColAssignment.add(new Integer (INTERVENTO_IDUTENTCHIUS));
		ColAssignment.add(new Integer (INTERVENTO_DATACHIUSURA));
		ColAssignment.add(new Integer (INTERVENTO_IDTIPOESITO));
		ColAssignment.add(new Integer (INTERVENTO_IDTIPOATTUAZ));
		ColAssignment.add(new Integer (INTERVENTO_IDUTENTRESPO));
		ColAssignment.add(new Integer (INTERVENTO_DATAPREVISTA));
		ColAssignment.add(new Integer (INTERVENTO_DATAEXEC));
		ColAssignment.add(new Integer (INTERVENTO_DATAINIZEFFE));
		ColAssignment.add(new Integer (INTERVENTO_DATAFINEPREV));
		ColAssignment.add(new Integer (INTERVENTO_ORELAVORPREV));
		ColAssignment.add(new Integer (INTERVENTO_DESCTITOOPER));
		ColAssignment.add(new Integer (INTERVENTO_IDUTENTEINS));
		ColAssignment.add(new Integer (INTERVENTO_IDDIPRICHIED));
		ColAssignment.add(new Integer (INTERVENTO_NOTEDICHIUSU));
		ColAssignment.add(new Integer (INTERVENTO_STATOCKL));
		ColAssignment.add(new Integer (INTERVENTO_CLOSEDBYTAG));
		ColAssignment.add(new Integer (INTERVENTO_ORELAVOREFFE));
		ColAssignment.add(new Integer (INTERVENTO_ORAINIZIO));
		ColAssignment.add(new Integer (INTERVENTO_ORAFINE));
		ColAssignment.add(new Integer (INTERVENTO_DESCROPERTXT));
		ColAssignment.add(new Integer (INTERVENTO_INTERVSTATUS));
		ColAssignment.add(new Integer (INTERVENTO_LASTSTARTIME));
	} 

	/**
	* Returns the Select Statement for the collection records.
	* The master query is not used here, so the base handler is called.
	*
	* @param SQLStmt Actual SELECT statement for collection records
	*
	* @param ColAssignment A list of properties returned by the query
	*
	* @param Coll The collection
	*
	* @param DummyDoc The dummy document (document instance ignoring
	         the client/server association)
	*/
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

		// SQL Text
		
		String[] SqlText = new String[6];
		
		// SQL Statement + additional parts
		StringBuffer SQL;

		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		
		SQL = new StringBuffer();
		for (int i = 0; i < 6 ; i++) {
			
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					// Where Clause added for filtering?
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0) {
							SQL.append(" where ");
						}
						else {
							SQL.append(" and ");
						}
						SQL.append(AddWC);
					}
				}
			}
		}
		
		SQLStmt.set(new IDVariant(SQL.toString()));
		
	}

	public void InternalValidate(int Reason, IDVariant bError) {

		// Validation is delegated entirely to MDOInit with the caller's Reason and bError.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		
		// Each slot maps to its column qualified with alias A, the same alias GetMasterQuery uses.
		// Unknown indexes, base-class ones included, return an empty string instead of reaching
		// MainModule.
		if (PropIdx == INTERVENTO_IDTESTATAOP) 	return "A." + "ID_TESTATA_OP";
		else if (PropIdx == INTERVENTO_IDCESPITE) 	return "A." + "ID_CESPITE";
		else if (PropIdx == INTERVENTO_IDTIPOOPERAZ) 	return "A." + "ID_TIPO_OPERAZIONE";
		else if (PropIdx == INTERVENTO_IDPROGOPERAZ) 	return "A." + "ID_PROG_OPERAZIONE";
		else if (PropIdx == INTERVENTO_STATO) 	return "A." + "STATO";
		else if (PropIdx == INTERVENTO_DATA) 	return "A." + "DATA";
		else if (PropIdx == INTERVENTO_RICHIEDENTE) 	return "A." + "RICHIEDENTE";
		else if (PropIdx == INTERVENTO_IDRESPONSABI) 	return "A." + "ID_RESPONSABILE";
		else if (PropIdx == INTERVENTO_DESCROPERAZI) 	return "A." + "DESCR_OPERAZIONE";
		else if (PropIdx == INTERVENTO_COSTOFISSO) 	return "A." + "COSTO_FISSO";
		else if (PropIdx == INTERVENTO_COSTOTOTALE) 	return "A." + "COSTO_TOTALE";
		else if (PropIdx == INTERVENTO_IDCONTOFORNI) 	return "A." + "ID_CONTO_FORNITORE";
		else if (PropIdx == INTERVENTO_IDUTENTCHIUS) 	return "A." + "ID_UTENTE_CHIUSURA";
		else if (PropIdx == INTERVENTO_DATACHIUSURA) 	return "A." + "DATA_CHIUSURA";
		else if (PropIdx == INTERVENTO_IDTIPOESITO) 	return "A." + "ID_TIPO_ESITO";
		else if (PropIdx == INTERVENTO_IDTIPOATTUAZ) 	return "A." + "ID_TIPO_ATTUAZIONE";
		else if (PropIdx == INTERVENTO_IDUTENTRESPO) 	return "A." + "ID_UTENTE_RESPONSABILE";
		else if (PropIdx == INTERVENTO_DATAPREVISTA) 	return "A." + "DATA_PREVISTA";
		else if (PropIdx == INTERVENTO_DATAEXEC) 	return "A." + "DATA_EXEC";
		else if (PropIdx == INTERVENTO_DATAINIZEFFE) 	return "A." + "DATA_INIZIO_EFFETTIVO";
		else if (PropIdx == INTERVENTO_DATAFINEPREV) 	return "A." + "DATA_FINE_PREVISTA";
		else if (PropIdx == INTERVENTO_ORELAVORPREV) 	return "A." + "ORE_LAVORO_PREVISTE";
		else if (PropIdx == INTERVENTO_DESCTITOOPER) 	return "A." + "DESCR_TITOLO_OPERAZIONE";
		else if (PropIdx == INTERVENTO_IDUTENTEINS) 	return "A." + "ID_UTENTE_INS";
		else if (PropIdx == INTERVENTO_IDDIPRICHIED) 	return "A." + "ID_DIP_RICHIEDENTE";
		else if (PropIdx == INTERVENTO_NOTEDICHIUSU) 	return "A." + "NOTE_DI_CHIUSURA";
		else if (PropIdx == INTERVENTO_STATOCKL) 	return "A." + "STATO_CKL";
		else if (PropIdx == INTERVENTO_CLOSEDBYTAG) 	return "A." + "CLOSED_BY_TAG";
		else if (PropIdx == INTERVENTO_ORELAVOREFFE) 	return "A." + "ORE_LAVORO_EFFETTIVE";
		else if (PropIdx == INTERVENTO_ORAINIZIO) 	return "A." + "ORA_INIZIO";
		else if (PropIdx == INTERVENTO_ORAFINE) 	return "A." + "ORA_FINE";
		else if (PropIdx == INTERVENTO_DESCROPERTXT) 	return "A." + "DESCR_OPERAZIONE_TXT";
		else if (PropIdx == INTERVENTO_INTERVSTATUS) 	return "A." + "INTERVENTO_STATUS";
		else if (PropIdx == INTERVENTO_LASTSTARTIME) 	return "A." + "LAST_START_TIME";
		else return "";
	}



	public static Intervento CreateIntervento() {
		// Passes a null frame and cache. With no class name registered, that yields an object that
		// has not been initialised.
		return CreateIntervento(null, null);
	}
	/**
	 * @param mainfrm
	 * @param imdb
	 * @return newobj
	 */
	public static Intervento CreateIntervento(Object mainfrm, Object imdb) {
		// Two-argument form supplies no fallback frame.
		return CreateIntervento(mainfrm, imdb, null);
	}
	
	public static Intervento CreateIntervento(Object mainfrm, Object imdb, Object mainfrmCF) {
    	Intervento newobj = null;
	
		if (ClassName == null) {

			// With no class name registered, a plain Intervento is built here and initialised only
			// when a frame was passed.
			newobj = new Intervento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else {
			
			// Backup ClassFactory application if parameter is null
	    	if (mainfrm == null) {
	    		// mainfrmCF stands in only when mainfrm is null. With both null and a class name
	    		// set, the method returns null.
	    		mainfrm = mainfrmCF;
	    	}
			
			// The Class name is specified through SetClassName
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				
				// Example: "Comp.Intervento" splits into namespace Comp and class Intervento,
				// created by that component; "Intervento" alone is created by the current
				// application. The result is cast, so an object that is not an Intervento throws
				// ClassCastException.
				if (ClassName.lastIndexOf('.') == -1) {
					// No namespace specified:
					// creates the document from the current application
					newobj = (Intervento) app.CreateDocument(ClassName);
				}
				else {
					// The namespace identifies the component to use
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (Intervento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else {
						// When the component is not found, message 191 and the class name are
						// recorded on the DTT object and the method returns null.
						app.getDTTObj().AddMsg(1, "", 191
													, "CreateIntervento",
													"Can't find component " + CompNameSpace + 
													" while handling Intervento class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					
					}
				}
				
			}
		}
    	return newobj;
	}

	/**
	 * @param cn
	 */
	public synchronized static void SetClassName(String cn) {

		// Static and shared: one call changes what every later CreateIntervento builds in this
		// process.
		ClassName = cn;
	}


	/**
	 * This methd can be called to set a concept on a specific property definition of the component
	 * 
	 * @param PropIdx		Property to set
	 * @param Concept		Concept to set
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		
		// Writes into the shared metadata, so the concept is seen by every Intervento. The lock
		// covers only the single property object.
		DOMDObj MD = GetDOMD_Intervento();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}

	}

	public WebForm Show(int OpenAs) {
		
		DOMDObj MD = GetMD();

		// Starts from the metadata FormName, which OnShow may replace. An empty result means no
		// form is opened and null is returned.
		IDVariant ClassName = new IDVariant(MD.FormName); 
		
		// Calls on show to load or override formName
		OnShow(ClassName);
		
		if (ClassName.stringValue().length() > 0) {
			
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), this.IMDB, ClassName.stringValue(), OpenAs, this);
		}
		else {
			return null;
		}		
	}

	public static boolean IsMyInstance(Object obj) { 
		return (obj instanceof Intervento);
	}

	/**
	 * @return classname
	 */
	public static String GetClassName (boolean FullName) {
		// The short form strips the package, so "ValleRio.Intervento" becomes "Intervento".
		return FullName ? Intervento.class.getName() : 
						Glb.ClassWithPackage(Intervento.class) ?
							Intervento.class.getName().substring(Intervento.class.getPackage().getName().length() + 1) :
							Intervento.class.getName();
	}

	@Override
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			IDCachedRowSet RecordSet, IDVariant Error) {
		// Pass-through to MainModule with no extra handling.
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	@Override
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}

	
	/**
	 * Returns in PropertyValue the value of the named property PropertyName
	 */
	public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue){

		// Each recognised name is tested in its own if, not an else chain; a name matching none
		// leaves PropertyValue untouched. Any exception from queries or tools goes to
		// ErrObj.ProcError, and PropertyValue keeps whatever was set before the failure.
		StringBuffer S;
		IDCachedRowSet QV;
		int TransCount = 0;
		int ReturnStatus = 0;

		
		S = new StringBuffer();
		try {

		TransCount = 0;
		
		if ( PropertyName.equals(new IDVariant("STARTDATE"), true) ){
			// STARTDATE is the date part of DATAPREVISTA as returned by IDL.GetDate.
			PropertyValue.set(IDL.GetDate(this.getDATAPREVISTA()));
		}

		if ( PropertyName.equals(new IDVariant("STARTTIME"), true) ){
			// STARTTIME: ORAINIZIO becomes a minute count through Tools.FloatTimeToMinutes.
			// IDL.ToTime then receives 0, that count and 0. The IDVariant(0,1) assigned first is
			// replaced at once.
			IDVariant v_MINUTESFROMM = new IDVariant(0,1);
			v_MINUTESFROMM = Tools.FloatTimeToMinutes(this.getORAINIZIO(), MainFrm, IMDB);
			PropertyValue.set(IDL.ToTime(new IDVariant(0L),v_MINUTESFROMM,new IDVariant(0L)));
		}

		if ( PropertyName.equals(new IDVariant("STATUS"), true) ){
			// STATUS is O while DATACHIUSURA is null and C once it holds a value. ICON below
			// compares against exactly these two codes.
			if (IDL.IsNull(this.getDATACHIUSURA())){
				PropertyValue.set(new IDVariant("O"));
			} else {
				PropertyValue.set(new IDVariant("C"));
			}
		}

		if ( PropertyName.equals(new IDVariant("DURATION"), true) ){
			
			// DURATION needs both ORAINIZIO and ORAFINE, and converts ORAFINE minus ORAINIZIO to
			// minutes. If either is null, the answer is a fixed 30.
			if ( !IDL.IsNull(this.getORAINIZIO()) && !IDL.IsNull(this.getORAFINE()) ){
			
				PropertyValue.set(
						Tools.FloatTimeToMinutes(IDL.Sub(this.getORAFINE(), this.getORAINIZIO()), MainFrm, IMDB));
				
			} else {
				PropertyValue.set(new IDVariant(30L));
			}
			
		}

		if ( PropertyName.equals(new IDVariant("DESCRIPTION"), true) ){
			IDVariant v_VCODCESPITE = new IDVariant(0,5);
			IDVariant v_VDESCRCESPIT = new IDVariant(0,5);
			IDVariant v_SFULLDESCRIP = new IDVariant(0,5);
			
			// Costruzione query
			S = new StringBuffer();
			S.append("select ");
			S.append("  A.COD_CESPITE as CODECESPITE, ");
			S.append("  A.DESCR_CESPITE as DESCRICESPIT ");
			S.append("from ");
			S.append("  CES_ANAGRAFICA A ");
			// Looks up the asset by IDCESPITE. The id passes through IDL.CSql with the DBO
			// connection before being joined into the text.
			S.append("where "+"(A.ID_CESPITE = " + IDL.CSql(this.getIDCESPITE(),1, MainFrm.QualibusDBObject.DBO()) +") ");
			QV = MainFrm.QualibusDBObject.DBO().OpenRS(S);
			
			// Recupero i dati richiesti dal resultset
			if(!QV.EOF()){
				QV.MoveNext();
			}
	        if(!QV.EOF()){
	        	v_VCODCESPITE = QV.Get("CODECESPITE", 5);
	        	v_VDESCRCESPIT = QV.Get("DESCRICESPIT", 5);
	        }
	        
	        QV.Close();
	        
	        IDVariant v_CALCULTITOLO = new IDVariant(0,5);
	        
	        // The title starts as DESCTITOOPER. When IDPROGOPERAZ is set, it is replaced by the
	        // programme's DESCR_TITOLO_OPERAZIONE, or by the value created before that lookup if
	        // no row comes back.
	        v_CALCULTITOLO = new IDVariant (this.getDESCTITOOPER());
	        
	        if ( !IDL.IsNull(this.getIDPROGOPERAZ()) ){ 
	        	
		        IDVariant v_VDESCRTITOLO = new IDVariant(0,5);
		        
		        // Costruzione query
		        S = new StringBuffer();
		        S.append("select ");
				S.append("  A.DESCR_TITOLO_OPERAZIONE as DESTITOPEPRO ");
				S.append("from ");
				S.append("  MAN_PRG_OPERAZIONI A ");
				S.append("where "+"(A.ID_PROG_OPERAZIONE = " + IDL.CSql(this.getIDPROGOPERAZ(), 1, MainFrm.QualibusDBObject.DBO())+") ");
				QV = MainFrm.QualibusDBObject.DBO().OpenRS(S);
			
				// Recupero i dati richiesti dal resultset
				if(!QV.EOF()){
					QV.MoveNext();
				}
		        if(!QV.EOF()){
		        	v_VDESCRTITOLO = QV.Get("DESTITOPEPRO", 5);
		        }
		        
		        QV.Close();
		        
		        v_CALCULTITOLO = new IDVariant (v_VDESCRTITOLO);
		
	        }
	        
	        // Built in three Tools.Concatenate steps with " - " as separator: asset code with
	        // asset description, then the title, then DESCROPERAZI. Example: code C1, description
	        // Pump, title Check and text Oil are joined in that order.
	        v_SFULLDESCRIP = Tools.Concatenate(v_VCODCESPITE, v_VDESCRCESPIT, new IDVariant(" - "), MainFrm, IMDB);
	        v_SFULLDESCRIP = Tools.Concatenate(v_SFULLDESCRIP, v_CALCULTITOLO, new IDVariant(" - "), MainFrm, IMDB);
	        v_SFULLDESCRIP = Tools.Concatenate(v_SFULLDESCRIP, this.getDESCROPERAZI(), new IDVariant(" - "), MainFrm, IMDB);
	        
	        PropertyValue.set(new IDVariant(v_SFULLDESCRIP));

		}

		if ( PropertyName.equals(new IDVariant("COLOR"), true) ){
			
			// COLOR is whatever Glb.RGB returns for the fixed arguments 0, 250, 0 and 100,
			// regardless of the row's contents.
			PropertyValue.set(new IDVariant( ((Glb.RGB(new IDVariant(0L).intValue(),new IDVariant(250L).intValue(),new IDVariant(0L).intValue(),new IDVariant(100L).intValue())))));
			
			
		}

		if ( PropertyName.equals(new IDVariant("ICON"), true) ){
            IDVariant v_STATUS = null;
			
			// ICON reads STATUS through GetNamedPropertyValue and picks one of four fixed numbers
			// based on that status and on whether IDPROGOPERAZ is null. A status other than C or O
			// leaves PropertyValue unchanged.
			v_STATUS = this.GetNamedPropertyValue("STATUS");
			
			do{
				// The switch on the constant 1 lets the break after the closed case skip the open
				// check.
				switch (1){
				case 1:
					
					// Intervento chiuso
					if ( v_STATUS.equals(new IDVariant("C")) ){
						// Closed: 490 when there is no programme id, 480 when there is one.
						PropertyValue.set(
								(IDL.IsNull(this.getIDPROGOPERAZ()) == true)? new IDVariant(490L) : new IDVariant(480L));
						break;
					}
						
					// Intervento aperto
					if ( v_STATUS.equals(new IDVariant("O")) ){
						// Open: 450 when there is no programme id, 400 when there is one.
						PropertyValue.set(
								(IDL.IsNull(this.getIDPROGOPERAZ()) == true)? new IDVariant(450L) : new IDVariant(400L));
					}
					
					break;
					
				}
			}while(false);
			
		}

		}catch(Exception _e){MainFrm.ErrObj.ProcError("Intervento","OnGetNamedPropertyValue",_e);}
	}


	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections){
	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

		
		boolean    v_ISQUICLOAREQ;
		
		S = new StringBuffer();
		try {
			
			TransCount = 0;
			
			v_ISQUICLOAREQ = super.quickLoadRequested();
			
			if ( !v_ISQUICLOAREQ ){
				return;
			}
		} catch(Exception _e){MainFrm.ErrObj.ProcError("Intervento","AfterLoad",_e);}
			
	}


	public void OnInit(){
		StringBuffer S;
		int TransCount = 0;
		int ReturnStatus = 0;
		
		S = new StringBuffer();
		try {
			
			TransCount = 0;
			
			// Costruzione del token IDTESTATAOP
			// operazione di costruzione dell'ID
			this.setIDTESTATAOP(Sequence.getNextSequence(new IDVariant("MANN_ID_TESTATA_OPERAZ"), new IDVariant(-1L), MainFrm, IMDB));
			// The key was drawn just above from the MANN_ID_TESTATA_OPERAZ sequence. DATA then
			// gets the current moment from IDL.Now and STATO the closed code C.
			this.setDATA(IDL.Now());
			this.setSTATO(new IDVariant("C"));
			// DESCROPERAZI, COSTOFISSO and COSTOTOTALE are non-nullable in the metadata and get
			// "-" or zero here. The three HasDefault properties get the same 1, N, N as
			// InitDefaults.
			this.setDESCROPERAZI(new IDVariant("-"));
			this.setDESCROPERTXT(new IDVariant("-"));
			this.setDESCTITOOPER(new IDVariant("-"));
			this.setCOSTOFISSO(new IDVariant(0,4));
			this.setCOSTOTOTALE(new IDVariant(0,4));
			this.setSTATOCKL(new IDVariant(1L));
			this.setCLOSEDBYTAG(new IDVariant("N"));
			this.setINTERVSTATUS(new IDVariant("N"));
			
			
		}catch(Exception _e){MainFrm.ErrObj.ProcError("Intervento","OnInit",_e);}
	}


	/**
	 * Fills a new collection with interventions whose responsible user is Utente1 and whose
	 * DATAPREVISTA lies between StartDate and Enddate, both ends included, filtered further by
	 * asset and operation type. Any exception is reported through ErrObj and null is returned.
	 */
	public static IDCollection getUserInterventi(Utente Utente1, IDVariant StartDate, IDVariant Enddate, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB){
	    StringBuffer S;

	    int TransCount = 0;
	    int ReturnStatus = 0;

		
		IDCollection v_USERINTERVEN;
		
	
	    S = new StringBuffer();
		try {
			
			TransCount = 0;
			
			v_USERINTERVEN = new IDCollection();

			v_USERINTERVEN.Clear();
			v_USERINTERVEN.ClearSort();
	
			// Costruzione query
			S = new StringBuffer();
			// Column aliases equal the property ObjTags, unlike the short aliases in
			// GetMasterQuery.
			S.append("select ");
			S.append("  A.ID_TESTATA_OP as IDTESTATAOP, ");
			S.append("  A.ID_CESPITE as IDCESPITE, ");
			S.append("  A.ID_TIPO_OPERAZIONE as IDTIPOOPERAZ, ");
			S.append("  A.ID_PROG_OPERAZIONE as IDPROGOPERAZ, ");
			S.append("  A.STATO as STATO, ");
			S.append("  A.DATA as DATA, ");
			S.append("  A.RICHIEDENTE as RICHIEDENTE, ");
			S.append("  A.ID_RESPONSABILE as IDRESPONSABI, ");
			S.append("  A.DESCR_OPERAZIONE as DESCROPERAZI, ");
			S.append("  A.COSTO_FISSO as COSTOFISSO, ");
			S.append("  A.COSTO_TOTALE as COSTOTOTALE, ");
			S.append("  A.ID_CONTO_FORNITORE as IDCONTOFORNI, ");
			S.append("  A.ID_UTENTE_CHIUSURA as IDUTENTCHIUS, ");
			S.append("  A.DATA_CHIUSURA as DATACHIUSURA, ");
			S.append("  A.ID_TIPO_ESITO as IDTIPOESITO, ");
			S.append("  A.ID_TIPO_ATTUAZIONE as IDTIPOATTUAZ, ");
			S.append("  A.ID_UTENTE_RESPONSABILE as IDUTENTRESPO, ");
			S.append("  A.DATA_PREVISTA as DATAPREVISTA, ");
			S.append("  A.DATA_EXEC as DATAEXEC, ");
			S.append("  A.DATA_INIZIO_EFFETTIVO as DATAINIZEFFE, ");
			S.append("  A.DATA_FINE_PREVISTA as DATAFINEPREV, ");
			S.append("  A.ORE_LAVORO_PREVISTE as ORELAVORPREV, ");
			S.append("  A.DESCR_TITOLO_OPERAZIONE as DESCTITOOPER, ");
			S.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
			S.append("  A.ID_DIP_RICHIEDENTE as IDDIPRICHIED, ");
			S.append("  A.NOTE_DI_CHIUSURA as NOTEDICHIUSU, ");
			S.append("  A.STATO_CKL as STATOCKL, ");
			S.append("  A.CLOSED_BY_TAG as CLOSEDBYTAG, ");
			S.append("  A.ORE_LAVORO_EFFETTIVE as ORELAVOREFFE, ");
			S.append("  A.ORA_INIZIO as ORAINIZIO, ");
			S.append("  A.ORA_FINE as ORAFINE, ");
			S.append("  A.DESCR_OPERAZIONE_TXT as DESCROPERTXT, ");
			S.append("  A.INTERVENTO_STATUS as INTERVSTATUS, ");
			S.append("  A.LAST_START_TIME as LASTSTARTIME ");
			S.append("from ");
			S.append("  MAN_TESTATA_OPERAZIONI A, ");
			S.append("  CES_ANAGRAFICA B, ");
			S.append("  MAN_TIPI_OPERAZIONI C ");
			S.append("where B.ID_CESPITE = A.ID_CESPITE ");
			S.append("and   C.ID_TIPO_OPERAZIONE = A.ID_TIPO_OPERAZIONE ");
			// A row passes only if its operation type has NOTIFICA_SCADENZA = 'Y' and its asset's
			// ID_STATO_CESPITE is not 9.
			S.append("and   (C.NOTIFICA_SCADENZA = 'Y') ");
			S.append("and   (B.ID_STATO_CESPITE <> 9) ");
			// The dates pass through IDL.CSql with 3 and the user id with 1 as second argument,
			// each formatted for the DBO connection.
			S.append("and   (A.DATA_PREVISTA >= " + IDL.CSql(StartDate,3, MainFrm.QualibusDBObject.DBO()) + " AND A.DATA_PREVISTA <= "+IDL.CSql(Enddate,3, MainFrm.QualibusDBObject.DBO())+") ");
			S.append("and   (A.ID_UTENTE_RESPONSABILE = " + IDL.CSql(Utente1.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO())+") ");
	
			IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(S);
			
			// As in DESCRIPTION, MoveNext runs once when rows exist, before the rowset goes to
			// LoadCollectionRS.
			if (!_rs.EOF()) {
				_rs.MoveNext(); 
			}
			// This extra Intervento only provides the LoadCollectionRS call that fills
			// v_USERINTERVEN from the rowset.
			Intervento _doc = new Intervento(MainFrm, IMDB);
			_doc.LoadCollectionRS(v_USERINTERVEN, _rs, 0);
			
			return v_USERINTERVEN;
		}
		catch(Exception _e){MainFrm.ErrObj.ProcError("Intervento","getUserInterventi",_e);}
		return null;
	}

	/**
	 * Appends to MANDOCUMENT1 a MANDOCUMENTI row tying Document, and optionally a revision, to
	 * this intervention. It does no duplicate check of its own; DocumentLinkAlreadyExists performs
	 * that scan. Returns 0, or -1 after ProcError reports an exception.
	 */
	public int AddDocCollegati(Documento Document, IDVariant IdRevision ){

		// Allocazione variabili
	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

		
		MANDOCUMENTI  v_MD;
		

		S = new StringBuffer();
		
		try {
		
		TransCount = 0;
		
		v_MD = null;
		  
		v_MD = new MANDOCUMENTI(this.MainFrm, this.IMDB);
		v_MD.Init();
		// The child gets a new IDVariant built from this document's key rather than the key object
		// itself.
		v_MD.setIDTESTATAOP( new IDVariant (this.getIDTESTATAOP()));
		v_MD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
		
		// The revision starts empty and is set only when IdRevision differs from 0: IdRevision 0
		// keeps it empty, 7 stores 7.
		v_MD.setIDREVISIONE(new IDVariant());
		if (IdRevision.compareTo(new IDVariant(0L), true) != 0) {
			v_MD.setIDREVISIONE(new IDVariant(IdRevision));
		}
		
		MANDOCUMENT1.Add(v_MD);
		
		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Intervento","AddDocCollegati", _e);
			return -1;
		}
		
		return 0;
	}

	/**
	 * Scans MANDOCUMENT1 for a row with the same IDDOCUMENTO and stops at the first match;
	 * revisions are not compared. An empty collection, or an exception reported through ProcError,
	 * gives false.
	 */
	public boolean DocumentLinkAlreadyExists(Documento document) {
		
	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

		
		IDVariant v_SAMDOCLIALEX;
	
		// array iterator declarations
		MANDOCUMENTI C2_MANDOCUMENT1;
		ListIterator L2;
		
		// Checks whether the document is already linked to this intervention
		
		S = new StringBuffer();
		
		try {
		
		TransCount = 0;
		
		v_SAMDOCLIALEX = new IDVariant(0,1);
		
		// Iterates the list from GetLoopCollection. The cast below expects each element to be a
		// MANDOCUMENTI.
		L2 = MANDOCUMENT1.GetLoopCollection().listIterator();
		
		while (L2.hasNext()) {
			C2_MANDOCUMENT1 = (MANDOCUMENTI)L2.next();
			
			if ( C2_MANDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true) ){
		
				// Found, exit immediately
				v_SAMDOCLIALEX = new IDVariant(-1L);
				break;
			}
			
		}
		
		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Intervento","DocumentLinkAlreadyExists",_e);
			return false;
		}
		
		return v_SAMDOCLIALEX.booleanValue();
	}

	/**
	 * Registers 33 import names, each tied to a property slot; IDTESTATAOP is the only property
	 * without one. The third argument is -1 for titolo and for the eleven other properties
	 * declared Nullable = false, and 0 for the rest. Returns 0, or -1 after ProcError.
	 */
	public int computeStandardImportMetadata() {

	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

		

		S = new StringBuffer();
		
		try {
		
		TransCount = 0;
		
		super.addImportMetadato(new IDVariant("cespite"), new IDVariant(INTERVENTO_IDCESPITE), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("tipo"), new IDVariant(INTERVENTO_IDTIPOOPERAZ), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("id_prog_operazione"), new IDVariant(INTERVENTO_IDPROGOPERAZ), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("stato_anagrafica"), new IDVariant(INTERVENTO_STATO), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("data_intervento"), new IDVariant(INTERVENTO_DATA), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("richiedente"), new IDVariant(INTERVENTO_RICHIEDENTE), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("id_responsabile"), new IDVariant(INTERVENTO_IDRESPONSABI), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("descrizione"), new IDVariant(INTERVENTO_DESCROPERAZI), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("costo_fisso"), new IDVariant(INTERVENTO_COSTOFISSO), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("costo_totale"), new IDVariant(INTERVENTO_COSTOTOTALE), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("fornitore"), new IDVariant(INTERVENTO_IDCONTOFORNI), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("id_utente_chiusura"), new IDVariant(INTERVENTO_IDUTENTCHIUS), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("data_chiusura"), new IDVariant(INTERVENTO_DATACHIUSURA), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("id_tipo_esito"), new IDVariant(INTERVENTO_IDTIPOESITO), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("id_tipo_attuazione"), new IDVariant(INTERVENTO_IDTIPOATTUAZ), new IDVariant(0L), null, new IDVariant(""), null);
		// Import names do not follow property names: "responsabile" maps to IDUTENTRESPO while
		// "id_responsabile" maps to IDRESPONSABI, and "data_inizio_prevista" maps to DATAPREVISTA.
		super.addImportMetadato(new IDVariant("responsabile"), new IDVariant(INTERVENTO_IDUTENTRESPO), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("data_inizio_prevista"), new IDVariant(INTERVENTO_DATAPREVISTA), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("data_esecuzione"), new IDVariant(INTERVENTO_DATAEXEC), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("data_inizio"), new IDVariant(INTERVENTO_DATAINIZEFFE), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("data_fine_prevista"), new IDVariant(INTERVENTO_DATAFINEPREV), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("ore_lavoro_previste"), new IDVariant(INTERVENTO_ORELAVORPREV), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("titolo"), new IDVariant(INTERVENTO_DESCTITOOPER), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("id_utente"), new IDVariant(INTERVENTO_IDUTENTEINS), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("id_dip_richiedente"), new IDVariant(INTERVENTO_IDDIPRICHIED), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("note_chiusura"), new IDVariant(INTERVENTO_NOTEDICHIUSU), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("stato_checklist_interventi"), new IDVariant(INTERVENTO_STATOCKL), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("closed_by_tag"), new IDVariant(INTERVENTO_CLOSEDBYTAG), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("ore_lavoro_effettive"), new IDVariant(INTERVENTO_ORELAVOREFFE), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("ora_inizio"), new IDVariant(INTERVENTO_ORAINIZIO), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("ora_fine"), new IDVariant(INTERVENTO_ORAFINE), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("descrizione_operazione_txt"), new IDVariant(INTERVENTO_DESCROPERTXT), new IDVariant(0L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("stato_intervento"), new IDVariant(INTERVENTO_INTERVSTATUS), new IDVariant(-1L), null, new IDVariant(""), null);
		super.addImportMetadato(new IDVariant("ultima_esecuzione"), new IDVariant(INTERVENTO_LASTSTARTIME), new IDVariant(0L), null, new IDVariant(""), null);
		
		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Intervento","computeStandardImportMetadata",_e);
			return -1;
		}
		
		return 0;
	}

	/**
	 * Returns the unique ID of the document
	 */
	public IDVariant getMainID() {
		
	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

		

		S = new StringBuffer();
		
		try {
		
		TransCount = 0;
		
		// The primary key slot IDTESTATAOP serves as the main id.
		return this.getIDTESTATAOP();
		
		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Intervento","getMainID",_e);
			return new IDVariant();
		}
	}

	public IDVariant getTypeID() {
		
	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

		

		S = new StringBuffer();
		
		try {
		
		TransCount = 0;
		
		// The type id is the operation type IDTIPOOPERAZ.
		return this.getIDTIPOOPERAZ();
		
		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Intervento","getTypeID",_e);
			return new IDVariant();
		}
	}

	public IDVariant getKordApp() {
		
	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

		

		S = new StringBuffer();
		
		try {
		
		TransCount = 0;
		
		// Fixed 23, the same number getFromDB passes to MainModule.retrieve.
		return new IDVariant(23L);
		
		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Intervento","getKordApp",_e);
			return new IDVariant();
		}
	}

	public IDVariant getDescription() {
		
	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

	
		S = new StringBuffer();
		
		try {
		
		TransCount = 0;
		
		// Returns only the title field DESCTITOOPER, not the combined text of the DESCRIPTION
		// named property.
		return this.getDESCTITOOPER();
		
		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Intervento","getDescription",_e);
			return new IDVariant();
		}
	}

	/**
	 * Loads the intervention identified by mainId from the database.
	 * 
	 * @param mainId Identifying value (primary key)
	 * @param loadingMode Loading mode of the document
	 * @param MainFrm pointer to the main frame object
	 * @param IMDB
	 * @return Intervento
	 */
	public static Intervento getFromDB(IDVariant mainId, IDVariant loadingMode, 
								MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB){

	    StringBuffer S;
	    int TransCount = 0;
	    int ReturnStatus = 0;

		
		Intervento I;
		
		S = new StringBuffer();

		try {
		
		TransCount = 0;
		
		I = null;
		
		// Loads through MainModule.retrieve with 23, mainId and loadingMode and casts the result
		// to Intervento. Any failure, a cast failure included, ends in ProcError and null.
		I = (Intervento)MainModule.retrieve(new IDVariant(23L), mainId, loadingMode, MainFrm, IMDB);
		
		return I;
		
		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Intervento","getFromDB",_e);
			return null;
		}
	}

	
}

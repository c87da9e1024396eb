package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class Evento extends MainModule implements IMainModule  {		
 
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	public static int EVENTO_IDEVENTO = 2;
	public static int EVENTO_IDAMBITO = 5;
	public static int EVENTO_IDTIPOLOGIA = 6;
	public static int EVENTO_IDUTENTERESP = 10;
	public static int EVENTO_DESCRTITOLO = 21;
	public static int EVENTO_DESCRIZIOTXT = 40;
	public IDCollection EVENTICOSTI = new IDCollection();
	public IDCollection DISPOSIZIONI = new IDCollection();
	public IDCollection PROMEMORIA1 = new IDCollection();
	public IDCollection EVENTDOCCOLL = new IDCollection();
	private EventoCreationInput EVENCREAINPU = null;	
	public ModelloEvento MODELLEVENTO = null;
	public Messaggio MESSAGRESPON = null;
	public Messaggio MESSAGGICC = null;
	
	
	public void OnInit() {		
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;			
			setCOSTOTOTALE(new IDVariant(  0,  4  ));						
			EVENCREAINPU = (EventoCreationInput) GetObjTag(new IDVariant("eci"));			
						
			IDVariant v_SKIPINITCODE = null;
			
			// Any value set on the skipInitCode tag, whatever it is, skips initialization.
			v_SKIPINITCODE = new IDVariant(GetTag(new IDVariant("skipInitCode")).compareTo(new IDVariant() , true)!=0);							
			if (v_SKIPINITCODE.booleanValue() ) {
				return;
			};
			
			// The creation input comes from the "eci" object tag; without it the instance is
			// cleared and nothing is initialized.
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
			
			// A quick load skips the child collections, so they stay unloaded.
			v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
			if (v_ISQUICLOAREQ.booleanValue()) {
				return;
			}
			if (!DISPOSIZIONI.Loaded()) {
				// DISPOSIZIONI is loaded with an extra argument of 0, unlike the other
				// collections.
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
			super.AfterSave(Cancel);
			// Messages and public info are persisted only after the event itself is inserted,
			// since they are created in the phase 1 save step.
			if (Inserted()) {
				if (MESSAGRESPON != null) {
					MESSAGRESPON.SaveToDB();
				}
				// MESSAGGICC is saved without a null check, so CreateMessages must have set it for
				// every insert.
				MESSAGGICC.SaveToDB();
				createPublicInfo();
			} else if (Deleted()) {
				ensureCounterIsUpdated();
			}
			return;
		}
		catch(Exception _e){
			// Errors are rethrown instead of logged so the save is aborted.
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
			// Phase 0 cascades deletions and recomputes the state; phase 1 assigns the event
			// number and creates messages, and only for new rows.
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
					// The public info is saved at once because it is not one of this record's
					// collections.
					if (v_EPI != null) {
						v_EPI.set_Deleted(new IDVariant(-1L).booleanValue());
						v_EPI.SaveToDB();
					}
				}
				computeStato();
			}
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
			// Either tag set to -1 skips the whole validation, including the base class checks.
			if (GetTag(new IDVariant("skipEventoValidation")).equals(new IDVariant(-1L), true)
					|| GetTag(new IDVariant("skipValidation")).equals(new IDVariant(-1L), true)) {
				Skip.set(new IDVariant(-1L));
				MainFrm.DTTObj.Add(new IDVariant("skipEventoValidation used: evento OnValidate will not be executed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				return;
			}
			super.OnValidate(Reason, Error, Skip);
			// Deleted records are not validated.
			if (Deleted()) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			IDVariant v_MANREFHASVAL = null;
			v_MANREFHASVAL = new IDVariant(-1L);
			IDVariant v_VALIDDISPOSI = null;
			v_VALIDDISPOSI = new IDVariant(-1L);
			// Reason 0 runs every check; reason 10 checks only references and reason 13 only
			// dispositions. A check that does not run stays valid (-1).
			if (Reason.equals(new IDVariant(0L), true) || Reason.equals(new IDVariant(10L), true)) {
				v_MANREFHASVAL = new IDVariant(eachMandatoryRiferimentiHasValue());
			}
			if (!v_MANREFHASVAL.booleanValue()) {
				// The reference error is shown on the IDEVENTO property.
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
			// A title of length zero is treated as missing.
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

			// Reserves a new id from the EVAN_ID_EVENTO sequence before any other field is set.
			setIDEVENTO(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVENTO"), new IDVariant( -1L )  ,MainFrm,IMDB)   );
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("INFO - ID_EVENTO: '|1' reserved for the new evento"  ),getIDEVENTO() ).stringValue() , new IDVariant(999L).intValue(),new IDVariant(3L).intValue() );

			setIDTEMPLEVENT(MODELLEVENTO.getIDTEMPLEVENT());
			setIDCLASSE(MODELLEVENTO.getIDCLASSE());

			// Must run before the ambito and tipologia lookups below, which read the ids it sets.
			prepareAmbitoAndTipologia();
			
			v_CLASSE = ClasseEvento.get(getIDCLASSE(), MainFrm, IMDB);
			setDESCRCLASSE(v_CLASSE.getDESCRCLASSE());

			v_AMBITO = AmbitoEvento.GetAmbito(getIDAMBITO(), MainFrm, IMDB);
			setDESCRAMBITO(v_AMBITO.getDESCRAMBITO());
			
			v_TIPOLOGIA = TipologiaEvento.GetTipologia(getIDTIPOLOGIA(),MainFrm,IMDB);
			setDESCRTIPOLOG(v_TIPOLOGIA.getDESCRTIPOLOG());

			// A null or zero responsible on the model falls back to the user creating the event.
			if (!IDL.IsNull(MODELLEVENTO.getIDUTENTERESP() ) 
					&& !MODELLEVENTO.getIDUTENTERESP().equals(new IDVariant(  0L ) , true) ) {
				setIDUTENTERESP(MODELLEVENTO.getIDUTENTERESP());			
			} else {
				setIDUTENTERESP(EVENCREAINPU.getIDUSER());
			}

			if (MODELLEVENTO.getISFUNCTION().equals(new IDVariant("Y") , true)) {
				// When the model marks the responsible as a function, the model's responsible id
				// is a function id and is stored as such.
				setIDFUNZIRESPO(MODELLEVENTO.getIDUTENTERESP() );
				
				funzione = Funzione.getFromDB(getIDFUNZIRESPO(), new IDVariant("quickLoad" ) , MainFrm, IMDB);
				v_MEMBERSCOUNT = funzione.getActiveMemmbersCount();
				// A single active member means the responsibility can go to one user, so that
				// user's id is looked up; any other count leaves the responsible user empty.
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
					// At this point IDUTENTERESP holds the function id copied from the model, so
					// the query filters functions by it.
					SQL.append(  "and   (A.ID_FUNZIONE = " + IDL.CSql(getIDUTENTERESP() , 1 ,MainFrm.QualibusDBObject.DBO()) + ") ");
					
					QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					
					// The first row is skipped before reading, so the value is read from the
					// second row only; with a single row the result stays at its initial value.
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
			v_UTENTERESP = Utente.get(getIDUTENTERESP(), MainFrm, IMDB);
			if (v_UTENTERESP!=null) {
				setUTENDESCRESP(v_UTENTERESP.getDESCRUTENTE());
			}

			// This value is overwritten below by the employee linked to the creating user.
			setIDDIPAVVIO(EVENCREAINPU.getIDDIPENAVVIO());
			setDESCREVENTO(MODELLEVENTO.getDESCREVENTO());
			setDESCREVENTXT(getDescrizioneTXT());
			setDESCRTITOLO(MODELLEVENTO.getDESCRTITOLO());
			setCOSTOFISSO(MODELLEVENTO.getCOSTOFISSO());
			setINSTRUCTIONS(MODELLEVENTO.getINSTRUCTIONS()  );
			setWORKFLOWTYPE(MODELLEVENTO.getWORKFLOWTYPE()  );

			DevTools.ToBeReviewed(new IDVariant("once prepreInstance will be private the else part will never be executed and therfore he if can be removed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// An empty start date in the creation input falls back to today's date.
			if ( EVENCREAINPU.getSTARTDATE().compareTo(new IDVariant() , true) != 0 ) {
				setDATAEVENTO(EVENCREAINPU.getSTARTDATE() );
			} else  {
				setDATAEVENTO(IDL.Today());
			}
			
			setIDUTENTEINS(EVENCREAINPU.getIDUSER());				
			personale = Personale.GetPersonale(getIDUTENTEINS(), MainFrm, IMDB);
			v_IDPERSPROPDA = personale.getIDDIPENDENTE();			
			// The starting employee is the one linked to the creating user, replacing the value
			// from the creation input.
			setIDDIPAVVIO(new IDVariant(v_IDPERSPROPDA) );			
			setDATACREAZION(IDL.Now());
			setPROFID(new IDVariant(  0L  ));

			if (UpdateOnPreviewSelected() ) {
				setPREVIONCALEN(new IDVariant("Y") );
			} else {
				setPREVIONCALEN(new IDVariant("N") );
			};

			// New events start in state 1.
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
			
			CreateRiferimentiFromModello();
			// Workflow type "C" builds a single workflow disposition instead of copying the
			// model's dispositions.
			if (getWORKFLOWTYPE().equals(new IDVariant("C") , true ) ) {
				CreateWKFDisposizione();
			} else {
				CreateDisposizioni();
			}
			// Marks the dispositions as loaded so AfterLoad does not reload them from the database
			// over the new ones.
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
				// An empty model reference collection is loaded first; if it is still empty, no
				// references are created.
				if (new IDVariant(MODELLEVENTO.RIFERIMENTI.Count()) .equals(new IDVariant(  0L  ) , true )) {
					LoadCollectionDirect(MODELLEVENTO.RIFERIMENTI);
				}
				if (new IDVariant(MODELLEVENTO.RIFERIMENTI.Count()).compareTo(new IDVariant(  0L  ) , true) != 0)  {
					v_RIFEOFMODEVE3 = MODELLEVENTO.RIFERIMENTI;						
					ListIterator riferimentoIterator = v_RIFEOFMODEVE3.GetLoopCollection().listIterator();
					while(riferimentoIterator.hasNext()) {
						modelloRiferimento = (Riferimento)riferimentoIterator.next();
						
						v_DESTINATION = modelloRiferimento.GetDestination();
						// Model references without a destination are skipped.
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
			
			ListIterator modelloIterator = MODELLEVENTO.DISPOSMODELL.GetLoopCollection().listIterator();
			while(modelloIterator.hasNext()) {
				ModelloEventoDisposizione modelloDisposizione = (ModelloEventoDisposizione)modelloIterator.next();
				
				v_DISP = null;
				v_DISP = new Disposizione(MainFrm, IMDB);
				// Each model disposition gives one disposition on the event, kept in model order.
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
}

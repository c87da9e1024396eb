package ValleRio;

import NESToolbox.DevTools;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * Builds the workflow activities, checklists, notifications and messages for an
 * event, and prepares the event's model, ambito and tipologia.
 */
public class Evento extends MainModule implements IMainModule
{

 // Private Members ------------------------------------------------------------------------ 
    // Main Form e database connector
 	private MyWebEntryPoint MainFrm;
 	private IMDBObj IMDB;
 
     // Collezione delle disposizioni dell'evento 
 	public IDCollection DISPOSIZIONI = new IDCollection();
     
     // Il record iniziale la tabella di  	creazione dell'evento (EVEN_EVENTI_CREA)
 	private EventoCreationInput EVENCREAINPU = null;
     
     // il modello di evento
 	public ModelloEvento MODELLEVENTO = null;
 	
     public Messaggio MESSAGRESPON = null;
     
    
    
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
    // The model is assigned even when its load failed; the error is only recorded in DTTObj with
    // code 999.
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
		
		ListIterator L2 = MODELLEVENTO.MODEEVENRIFE.GetLoopCollection().listIterator();
		while (L2.hasNext()){
			ModelloEventoRiferimento C2_MODEEVENRIFE = (ModelloEventoRiferimento) L2.next();
			
		// Returns true as soon as one reference of the model has PREVIONCALEN = "Y"; false when
		// none does or the collection is empty.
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
	 					 
		 // Only the first flow flagged ISSTART = "Y" is handled; the method returns after it
		 // whether or not a matching step was found.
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
			   // The object built on the line above is discarded; the disposizione comes from
			   // CreateWKFDisposizioneFromStep, which returns null on error, and that null would
			   // still be added to the collection.
			   v_DISP = CreateWKFDisposizioneFromStep(C4_WKFSTEPS1, C2_WKFFLOW1);
			   
			   // accodo all'evento  (la collezione principale dell'evento)
			   DISPOSIZIONI.Add(v_DISP);
			   // Only the first step matching the start flow's next step is used.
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
      // The switch on a constant runs only this default branch; it exists so the "break" below can
      // skip the remaining executor checks once the default employee has been assigned.
      default:
      
       // DELAYDAYS is added in days to the event date, e.g. an event on the 10th with DELAYDAYS 3
       // gives a planned date of the 13th.
       v_DISP.setDATAPREVISTA (
	      		                IDL.DateAdd(new IDVariant("d"),
	    	      		        Flow.getDELAYDAYS(),
	                            getDATAEVENTO()
	                          ));
                          
	 

       // EXECUTORTYPE "M" takes the employee fixed in the model, "I" the requester of the
       // creation, "R" the employee linked to the event's responsible user; any other value leaves
       // IDRESPATTIVI unset.
       if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("M")))
       {
        if (IDL.IsNull(ModelloStep.getIDDIPENDENTE()))
         {
         
         // se nel modello non c'è un dipendente imposto quello di default
         v_DISP.setIDRESPATTIVI(EVENCREAINPU.getDEFIDEXEOFDI());
         
         // Leaves the switch, so the model's (null) IDDIPENDENTE is never written over the default
         // employee.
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
	    // The rowset is advanced once before being read, so a value is taken only when the query
	    // returns a row; with no matching PER_ANAGRAFICA row the responsible stays null.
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
     // Times are day fractions, so the difference times 24 gives hours: 08:00 to 12:30 is 0.5208 -
     // 0.3333 = 0.1875, times 24 = 4.5 hours.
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
     // "A" when at least one question was copied from the step, otherwise "N".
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


	/**
	 * Copies each question of the step into a new checklist row tied to this event and to the
	 * disposizione's IDATTIVITA, each with a fresh IDDOMANDA from the sequence.
	 */
	private int CreateChecklistFromModelloStep (Disposizione Disp, WKFSTEPS ModelloStep)
	 {
	new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	try {
	 TransCount = 0;
	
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


	/**
	 * Adds the model step's recipients first, then one recipient for each of the responsible
	 * ("R"), inserting user ("I") and executor ("E") flags set to "Y".
	 */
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
		 // The responsible and inserting user are resolved to their employee through Personale;
		 // the executor already holds an employee id in IDRESPATTIVI.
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
			
	


	/**
	 * Returns the references of the event's model whose reference type is among the active types
	 * with KORD_APP = 7; returns null on any error.
	 */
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

	 // A reference is added once for each matching type, so duplicate entries in the type list
	 // would add it more than once.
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
	
	MODELLEVENTO.loadDocSpreadsheet();
	DocSpreadsheet v_DS = null;
	v_DS = MODELLEVENTO.DOCSPREADSHE;
	// No spreadsheet on the model means nothing is copied and the method still returns 0.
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
	
	
	/**
	 * A model value takes precedence; when the model has none, the creation input value is used
	 * only if greater than zero, otherwise the event's current value is left unchanged.
	 */
	private int prepareAmbitoAndTipologia()
	{
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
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
	

	IDVariant v_VMESSAGGIO = new IDVariant(0,5);
	SQL = new StringBuffer();

 	SQL.append("select ");
 	SQL.append("  A.MESSAGGIO as MESEVATIPEVE ");
 	SQL.append("from ");
     SQL.append("  EVA_TIPOLOGIE_EVENTO A ");
 	SQL.append("where (A.ID_TIPOLOGIA = "+IDL.CSql(getIDTIPOLOGIA () , 1, MainFrm.QualibusDBObject.DBO())+") ");
    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    // Same read pattern as the employee lookup: the cursor is advanced once, then read only if not
    // at EOF; with no matching tipologia the flag stays null and no message is built.
    if (! QV.EOF()){QV.MoveNext();}
      if (! QV.EOF())
	    {
	     v_VMESSAGGIO = QV.Get("MESEVATIPEVE",5);
	     }
 	        QV.Close();
 		
	
	
	// The responsible's message is created only when the event tipologia has MESSAGGIO = "Y".
	if (v_VMESSAGGIO.equals(new IDVariant("Y") , true))
	{
		MESSAGRESPON = new Messaggio(MainFrm,IMDB);
		MESSAGRESPON.Init();
		MESSAGRESPON.setOGGETTO( this.PopulateMsgSubject(new IDVariant("Responsible")));
		MESSAGRESPON.setTESTO( this.PopulateMsgBody());
		MESSAGRESPON.setIDUTENTE(EVENCREAINPU.getIDUSER());
		// Recipients and link are keyed on the message's IDMESSAGGIO, so they need the message to
		// have been initialised first.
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

}

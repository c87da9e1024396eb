package ValleRio;

import NESToolbox.DevTools;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class Evento extends MainModule implements IMainModule{

    //***internal variables
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    private EventoCreationInput EVENCREAINPU = null;
    public ModelloEvento MODELLEVENTO = null;
    //***planned date of the previous activity, used by the linear workflow
    private IDVariant PREVLINEDATE = new IDVariant(0, 3);

    //***cost-related
    public IDCollection EVENTICOSTI = new IDCollection();
    //***linked-documents related
    public IDCollection EVENTDOCCOLL = new IDCollection();


    /**
     * Builds one event activity from a template activity. It copies the template fields, computes
     * the planned date according to the model's workflow type, and attaches checklist rows,
     * recipients and their statuses. It returns null on failure.
     */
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

                // Each activity draws a fresh id from the EVAN_ID_ATTIVITA sequence. Checklist
                // rows and notification recipients created below reference this id, so it has to
                // be set before either is created.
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

                IVBCS_BLK: {
                        //***calculate planned date, based on the starting 'data evento'
                        //    workflow type 'C'-> Workflow Type -> workflow
                    if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("C"))) {

                        // Workflow type C gives every activity the event date itself, with no
                        // offset.
                        nuovaDisposizione.setDATAPREVISTA(new IDVariant(this.
                                getDATAEVENTO()));
//    workflow type 'N'-> Workflow Type -> normal
                    } else if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("N"))) {

                        IDVariant dataPrevCalc = null;
                        // Normal workflow: every activity is offset independently from the event
                        // date by the template's days-from-insert value, so row order does not
                        // matter here.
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
                            // The first linear activity has no predecessor, so an empty
                            // PREVLINEDATE is seeded with the event date; each later activity then
                            // chains off the previous one's planned date. PREVLINEDATE is a field
                            // and is never reset here, so it carries over between calls on the
                            // same instance.
                            PREVLINEDATE = new IDVariant(this.
                                    getDATAEVENTO());
                        }
                        IDVariant dataPrevCalc = null;
                        dataPrevCalc = IDL.DateAdd(new IDVariant("d"),
                                ModelloDisposizione.getDELAYDAYS(),
                                PREVLINEDATE);
                        nuovaDisposizione.setDATAPREVISTA(new IDVariant(
                                dataPrevCalc));
                        // Stores this activity's planned date so the next template row is offset
                        // from it, not from the event date. Example: event date 10, delays 2 then
                        // 3 give planned dates 12 then 15. The result depends on the order in
                        // which the template rows are processed.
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
                        // A template responsible that is present and non-zero is kept together
                        // with its function flag. Otherwise the creation input's default executor
                        // is used as a plain user (ISFUNCTION "N"). Zero is treated the same as
                        // null.
                        nuovaDisposizione.setIDRESPATTIVI(ModelloDisposizione.
                                getIDRESPATTIVI());
                        nuovaDisposizione.setISFUNCTION(ModelloDisposizione.
                                getISFUNCTION());
                    } else {
                        // Reached when the template leaves the responsible unset or zero.
                        // EVENCREAINPU must already be assigned, or this call throws and the
                        // method returns null.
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
                    // Hours are derived from the difference of the two template times, multiplied
                    // by 24 and kept at scale 4. This assumes the times are day fractions: start
                    // 0.375 and end 0.5 give 0.125 * 24 = 3 hours.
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
                    // STATOCKL reflects whether the checklist step above actually added rows. It
                    // is read from the collection, not from the template, so a checklist creation
                    // that failed part-way still yields a consistent flag.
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
            // On any exception the error is reported and null is returned, so callers must handle
            // a null activity.
            MainFrm.ErrObj.ProcError("Evento",
                                     "CreateDisposizioneFromModello", e);
        }
        return null;
    }


    /**
     * Copies every checklist row of the template activity onto Disp. Each row gets a new sequence
     * id and is linked to Disp's activity id and to this event. Returns 0 on success and -1 on
     * error; an empty template adds no rows.
     */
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
                    // GetPersonale's result is dereferenced directly. If no person is found, the
                    // exception lands in the catch block and the remaining recipients are skipped.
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
                    // The executor is the activity's IDRESPATTIVI, so this step depends on the
                    // responsible having been resolved earlier in CreateDisposizioneFromModello.
                    ntf = this.CreateSingleNTF(Disp, new IDVariant("E"),
                                               Disp.getIDRESPATTIVI(), new IDVariant("N"));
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
                        // Each reference's destination is cast to Personale, so every reference
                        // returned must point to a person.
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

    /**
     * Clones one template recipient onto the activity. MAINID is the event, DETAILID is the
     * activity, and KORDAPP is fixed at 14, as in CreateSingleNTF. Statuses come from Disp's flags
     * and are not copied from the template recipient.
     */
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


    /**
     * Creates a recipient of the given type. RecpValue is stored as a string, so numeric ids are
     * converted with IDL.ToString.
     */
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

    /**
     * Adds one status per enabled activity flag: P for in advance, E for execution, C for closing,
     * D for delays and R for NOTIDELACONT. A recipient gets no statuses if every flag is off.
     */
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
                if (disposizione.getNOTIFYINADVA().equals(new IDVariant("Y"), true)){
                    // The status is keyed by the recipient's id, so IDRECIPIENT must be set before
                    // this method is called.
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
                // Every new status starts with STATUS 4.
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
                            // Null and empty values are both skipped, so the event keeps its own
                            // value for those fields.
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
}

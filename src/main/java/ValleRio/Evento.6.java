package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class Evento extends MainModule implements IMainModule {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	public IDCollection DISPOSIZIONI = new IDCollection();
	public ModelloEvento MODELLEVENTO = null;
	private EventoPublicInfo EVENPUBLINFO = null;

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
			while (metadataIterator.hasNext()) {
				ImportMetadato metadato = (ImportMetadato) metadataIterator.next();
				// The switch on a constant only gives the caption tests a block to leave; each
				// matched caption continues straight to the next metadato, and an unknown caption
				// falls through and is ignored.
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
			// Values whose caption is absent from the metadata keep their defaults above, so
			// create receives zero ids and a zero tipologia rather than failing here.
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
				// Every disposizione gets the executor read straight from the map by its fixed
				// key, not from v_IDDIPDEFDIEX, so it is set even when the metadata lacks that
				// caption.
				disposizione.setIDRESPATTIVI(IDL.ToInteger(data.get_Value(new IDVariant("id_dipendente_default_esecutore_disposizione"))));
			}

			// overwrite any custom data value which is in the map
			v_NEWEVENTO.loadDatiPers();
			ListIterator personalIterator = v_NEWEVENTO.DATOPERSONAL.GetLoopCollection().listIterator();
			while (personalIterator.hasNext()) {
				DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato) personalIterator.next();
				IDVariant v_COMPUTEDCAPT = null;
				// Custom field captions are matched to map keys by lowering, trimming and turning
				// spaces into underscores, so a caption "Data Consegna" looks up the key
				// "data_consegna".
				v_COMPUTEDCAPT = IDL.Replace(IDL.Trim(IDL.Lower(datoPersonalizzato.CDATFIELINFO.getCAPTION()), true, true), new IDVariant(" "), new IDVariant("_"));
				if (data.ContainsKey(v_COMPUTEDCAPT)) {
					IDVariant v_DPVALUE = null;
					v_DPVALUE = data.get_Value(v_COMPUTEDCAPT);
					v_NEWEVENTO.setDatoPersonalizzato(v_DPVALUE, datoPersonalizzato.CDATFIELINFO);
				}
			}

			// if it was closed, close the new evento too
			IDVariant v_SHOULBECLOSE = null;
			// A source stato of 9 is the closed state, the same value closeEvento writes into
			// IDSTATOEVENT.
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
			// Any failure is reported and the caller receives null instead of an Evento, so
			// callers must check the result.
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
			v_ISANONYMUSER = new IDVariant(MainFrm.LOGGEDUSER.isAnonymous());

			IDVariant v_HIDEDISPOSIZ = null;
			v_HIDEDISPOSIZ = new IDVariant(0L);
			// Without a url token the tab is never hidden on the token's account.
			if (urlToken != null)
				v_HIDEDISPOSIZ = urlToken.getNASCONDISPOS();

			ClasseEvento v_CE = null;
			v_CE = getClasseEvento();
			IDVariant v_SHDISEINCLEV = null;
			v_SHDISEINCLEV = new IDVariant(v_CE.getSHOWDISPOSIZ().equals(new IDVariant("Y"), true));

			IDVariant v_ISWORKFEVENT = null;
			v_ISWORKFEVENT = new IDVariant(getWORKFLOWTYPE().equals(new IDVariant("C"), true));
			IDVariant v_SHOWDISPOTAB = null;
			// The tab is shown only when the class allows it, the url token does not hide it, the
			// user is not anonymous and the workflow type is "C"; any one failing hides it.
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
			ModelloEvento v_ME = null;
			v_ME = new ModelloEvento(MainFrm, IMDB);
			v_ME.setIDTEMPLEVENT(new IDVariant(getIDTEMPLEVENT()));

			// A failed load is swallowed on purpose so MODELLEVENTO becomes null instead of
			// reporting an error; the method still returns 0.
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
			IDVariant v_RESULT = new IDVariant(0, 5);
			switch (1) {
				default:
					if (method.equals(new IDVariant("populateMsgBody"))) {
						v_RESULT = PopulateMsgBody();
						break;
					}

					// Unknown method names are logged and the result stays an empty string.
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
			// The modello is reloaded from the database on every call, so the returned object
			// never reflects changes cached by an earlier call.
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
			setIDUTENTCHIUS(utenteChiusura.getIDUTENTE());
			IDVariant v_TODAWITNOTIM = null;
			v_TODAWITNOTIM = IDL.Today();
			setDATACHIUSURA(new IDVariant(v_TODAWITNOTIM));
			setIDGRAVITA(new IDVariant(IdGravita));
			// State 9 marks the evento as closed; the closing date is today's date without a time
			// part.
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
			IDVariant v_CDTYPE = new IDVariant(0, 1);
			CdataFieldInfo v_CFI = null;
			v_CFI = new CdataFieldInfo(MainFrm, IMDB);
			v_CFI.setIDCDATAFLD(new IDVariant(IDCDFld));

			// If the field cannot be loaded the type stays 0, which callers see as not found.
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
			if (getWORKFLOWTYPE().compareTo(new IDVariant("C"), true) != 0) {
				MainFrm.DTTObj.Add(new IDVariant("this method is meant for a Workflow Evento").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				return null;
			}

			// The collection is loaded on demand so the search below does not run over an empty,
			// unloaded list.
			if (!DISPOSIZIONI.Loaded())
				LoadCollectionDirect(DISPOSIZIONI);
			Disposizione v_NONCLOSEDISP = null;
			ListIterator dispositionIterator = DISPOSIZIONI.GetLoopCollection().listIterator();
			while (dispositionIterator.hasNext()) {
				Disposizione disposizione = (Disposizione) dispositionIterator.next();
				// A disposizione with no effective date is the open one; only the first such one
				// is returned, or null when all are done.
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
			// "updateCounter" advances the class counter while building the number, so each call
			// consumes a number; the year comes from DATAEVENTO.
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

			IDVariant v_NODISPOSIZIO = null;
			// States set below: 1 when there are no disposizioni, 3 when at least one is still
			// open, 8 when all are closed.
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
			// "computeOnly" yields the number the next evento would get without touching the
			// counter; if it equals this evento's number, this evento holds the latest one and the
			// counter can step back.
			v_THEORNROEVEN = v_CE.CreateNRO(new IDVariant("computeOnly"), getIDAMBITO(), getIDTIPOLOGIA(), v_EVENTOYEAR);
			IDVariant v_EVISTHLCFTCC = null;
			v_EVISTHLCFTCC = new IDVariant(v_THEORNROEVEN.equals(getNROEVENTO(), true));
			if (v_EVISTHLCFTCC.booleanValue()) {
				MainFrm.DTTObj.Add(new IDVariant("the counter is now decreased since we are deleting the last generated evento").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				ContatoreEvento v_EC = null;
				v_EC = getContatore();
				// Decreasing without the equality check would hand out a number still in use by a
				// later evento.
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
			// With no mandatory types the result stays true.
			v_MANDREFEFOUN = new IDVariant(-1L);
			ListIterator typeIterator = v_MANDAREFTYPE1.GetLoopCollection().listIterator();
			while (typeIterator.hasNext()) {
				ReferenceType mandatoryRefType = (ReferenceType) typeIterator.next();
				IDCollection v_REFERENCES = null;
				v_REFERENCES = super.GetRiferimenti(mandatoryRefType);
				// The loop does not stop at the first missing type, so every missing mandatory
				// type is logged before false is returned.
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
			v_ALLDISAREVAL = new IDVariant(-1L);
			ListIterator dispositionIterator = DISPOSIZIONI.GetLoopCollection().listIterator();
			while (dispositionIterator.hasNext()) {
				Disposizione disposizione = (Disposizione) dispositionIterator.next();
				// Each disposizione replaces the result, so an empty collection returns true and
				// the first invalid one stops the loop with false.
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

			// A cached info object, set by createPublicInfo, avoids a database lookup; otherwise
			// it is fetched on each call and not cached.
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
			// MODELLEVENTO must be loaded first, or this throws and -1 is returned; models with
			// public info disabled create nothing.
			if (MODELLEVENTO.getSUPPPUBLINFO().equals(new IDVariant("N"), true))
				return 0;
			EventoPublicStato v_EPS = null;
			v_EPS = MODELLEVENTO.getStatusOfFirstFlow();
			EVENPUBLINFO = new EventoPublicInfo(MainFrm, IMDB);
			EVENPUBLINFO.Init();
			// The evento must already have its id, so this runs after the evento itself has been
			// saved.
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

}

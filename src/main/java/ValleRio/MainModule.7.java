package ValleRio;
import NESToolbox.SH;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;

public class MainModule extends QualibusDocument implements IMainModule {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	public DocSpreadsheet DOCSPREADSHE = null;

	public int updateDocSpreadsheetFromFile(IDVariant fullPath, Utente manipulatedBy) {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			IDVariant fileExtension = null;
			// Takes the text after the last "." as the extension, and only "xlsx" goes on; any
			// other extension only queues a message, and the method still returns 0, so the caller
			// cannot tell a rejected file from an accepted one by the return value alone.
			fileExtension = SH.rightUpToDelimiter(fullPath, new IDVariant("."), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// The extension check is case-insensitive, so "XLSX" and "Xlsx" are accepted as well.
			if (fileExtension.compareTo(new IDVariant("xlsx"), true) != 0) {
				MainFrm.DTTObj.Add(new IDVariant("only xlsx is supported!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			} else {

				DocSpreadsheet docSpreadsheet = null;
				docSpreadsheet = new DocSpreadsheet(MainFrm, IMDB);
				// The spreadsheet is keyed by this module's main id together with its KordApp, so
				// both must be set before LoadFromDB can find the matching row.
				docSpreadsheet.setIDITEM(getMainID());
				docSpreadsheet.setKORDAPP(getKordApp());
				try {
					// LoadFromDB throwing is taken to mean that no row exists yet, so the record
					// is initialised as new, with creation date and creator set only in that
					// branch.
					docSpreadsheet.LoadFromDB();
				} catch (Exception loadException) {
					// not in the DB yet: start a new one
					docSpreadsheet.Init();
					docSpreadsheet.setDATACREAZION(IDL.Today());
					docSpreadsheet.setIDUTENTCREAT(manipulatedBy.getIDUTENTE());
				}
				// The last-modifier user is set on both paths, for a loaded record and for a new
				// one alike, so manipulatedBy must never be null.
				docSpreadsheet.setIDUTENULTMOD(manipulatedBy.getIDUTENTE());
				// The spreadsheet is published on the field before the file is read, so if
				// createFromFile throws, DOCSPREADSHE already holds the new or loaded record
				// without a file attached.
				DOCSPREADSHE = docSpreadsheet;

				DocFile docFile = null;
				// The file reference and its id are both put on the spreadsheet; only the object
				// is changed here, nothing in this method writes it back to the DB.
				docFile = DocFile.createFromFile(fullPath, new IDVariant(0L), MainFrm, IMDB);

				DOCSPREADSHE.DOCFILE = docFile;
				DOCSPREADSHE.setIDDOCFILE(docFile.getIDDOCFILE());
			}
			return 0;
		} catch (Exception e) {
			// Any other failure is passed to the error handler and reported as -1, while 0 covers
			// both the success path and the rejected-extension path.
			MainFrm.ErrObj.ProcError("MainModule", "updateDocSpreadsheetFromFile", e);
			return -1;
		}
	};


	/**
	 * Loads the spreadsheet tied to this module's main id and KordApp into DOCSPREADSHE; when no
	 * row, or more than one, matches, a message is queued and DOCSPREADSHE ends up null.
	 */
	public int loadDocSpreadsheet() {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			DocSpreadsheet docSpreadsheet = null;
			docSpreadsheet = new DocSpreadsheet(MainFrm, IMDB);
			docSpreadsheet.setKORDAPP(getKordApp());
			docSpreadsheet.setIDITEM(getMainID());
			try {
				docSpreadsheet.LoadFromDB();
			} catch (Exception loadException) {
				// The message names the KordApp by a readable label; a code with no label gives an
				// empty IDVariant in that place in the text.
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Impossible to load DocSpreadsheet for MainId |1 and KordApp |2, either there is no DocSpreadsheet in the DB or more DocSpreadsheet are defined for these MainID and KordApp"), docSpreadsheet.getIDITEM(),
						docSpreadsheet.getKORDAPP().equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(7L)) ? new IDVariant("Personale")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(10L)) ? new IDVariant("Messaggi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(9L)) ? new IDVariant("Rubrica")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(12L)) ? new IDVariant("Documenti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(14L)) ? new IDVariant("Eventi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(23L)) ? new IDVariant("Interventi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(28L)) ? new IDVariant("Checklist")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(38L)) ? new IDVariant("Progetti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(46L)) ? new IDVariant("Privati")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(6L)) ? new IDVariant("Funzioni")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(4L)) ? new IDVariant("Articoli")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(68L)) ? new IDVariant("Link")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(69L)) ? new IDVariant("Cruscotti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(1L)) ? new IDVariant("Applications Manager")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(43L)) ? new IDVariant("Calendar")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(8L)) ? new IDVariant("Organigrammi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(101L)) ? new IDVariant("Utenti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti")
						: new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				// Clearing the local here means a failed load leaves DOCSPREADSHE null rather than
				// holding a half-filled object, so callers must check it for null.
				docSpreadsheet = null;
			}
			DOCSPREADSHE = docSpreadsheet;
			return 0;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "loadDocSpreadsheet", e);
			return -1;
		}
	};

	/**
	 * Loads this module from the DB to the given depth, after tagging it so that
	 * quickLoadRequested reports true; returns true only when LoadFromDB completes without
	 * throwing.
	 */
	public boolean quickLoad(IDVariant numberOfLevels) {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			// marks the object so that quickLoadRequested() reports true
			SetTag(new IDVariant("quickLoad"), new IDVariant(-1L));
			IDVariant loadSucceeded = null;
			loadSucceeded = new IDVariant(0L);
			try {
				// numberOfLevels is narrowed to an int and passed straight through as the load
				// depth.
				LoadFromDB(numberOfLevels.intValue());
				loadSucceeded = new IDVariant(-1L);
			} catch (Exception loadException) {
				IDVariant mainId = null;
				mainId = getMainID();
				IDVariant kordApp = null;
				kordApp = getKordApp();
				IDVariant errorMessage = null;
				// The message takes the KordApp label first and the main id second, matching the
				// |1 and |2 placeholders in the text.
				errorMessage = IDL.FormatMessage(new IDVariant("Error while loading from db |1 with Id |2"),
						kordApp.equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori")
						: kordApp.equals(new IDVariant(7L)) ? new IDVariant("Personale")
						: kordApp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi")
						: kordApp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica")
						: kordApp.equals(new IDVariant(12L)) ? new IDVariant("Documenti")
						: kordApp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti")
						: kordApp.equals(new IDVariant(14L)) ? new IDVariant("Eventi")
						: kordApp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi")
						: kordApp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi")
						: kordApp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche")
						: kordApp.equals(new IDVariant(23L)) ? new IDVariant("Interventi")
						: kordApp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche")
						: kordApp.equals(new IDVariant(28L)) ? new IDVariant("Checklist")
						: kordApp.equals(new IDVariant(38L)) ? new IDVariant("Progetti")
						: kordApp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti")
						: kordApp.equals(new IDVariant(46L)) ? new IDVariant("Privati")
						: kordApp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale")
						: kordApp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori")
						: kordApp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni")
						: kordApp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni")
						: kordApp.equals(new IDVariant(4L)) ? new IDVariant("Articoli")
						: kordApp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli")
						: kordApp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati")
						: kordApp.equals(new IDVariant(68L)) ? new IDVariant("Link")
						: kordApp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti")
						: kordApp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager")
						: kordApp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali")
						: kordApp.equals(new IDVariant(43L)) ? new IDVariant("Calendar")
						: kordApp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi")
						: kordApp.equals(new IDVariant(101L)) ? new IDVariant("Utenti")
						: kordApp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti")
						: new IDVariant(), mainId);
				MainFrm.DTTObj.Add(errorMessage.stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				// Clear() wipes the partly loaded state, so a failed load leaves an empty object
				// rather than a mix of loaded and stale values.
				Clear();
				loadSucceeded = new IDVariant(0L);
			}
			// The -1 and 0 values stand for true and false in IDVariant form and are turned into a
			// boolean only here.
			return loadSucceeded.booleanValue();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "quickLoad", e);
			return false;
		}
	};

	public boolean quickLoadRequested() {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			IDVariant isQuickLoadRequested = null;
			// The tag value is compared to -1, the same value quickLoad sets, so the two must be
			// kept in step; an object that was never tagged reports false.
			isQuickLoadRequested = new IDVariant(GetTag(new IDVariant("quickLoad")).equals(new IDVariant(-1L), true));
			return isQuickLoadRequested.booleanValue();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "quickLoadRequested", e);
			return false;
		}
	};

	// Creates the MainModule subclass matching kordApp, with its key set to mainId
	private static MainModule createProperlyTypedObject(IDVariant kordApp, IDVariant mainId, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			MainModule result = null;
			switch (kordApp.intValue()) {
				case 5:
					Clifor clifor = null;
					clifor = new Clifor(MainFrm, IMDB);
					// mainId is wrapped in a new IDVariant for each key setter, so the object
					// holds its own value rather than the caller's instance.
					clifor.setIDCONTO(new IDVariant(mainId));
					result = clifor;
					break;
				case 7:
					Personale personale = null;
					personale = new Personale(MainFrm, IMDB);
					personale.setIDDIPENDENTE(new IDVariant(mainId));
					result = personale;
					break;
				case 46:
					Privati privati = null;
					privati = new Privati(MainFrm, IMDB);
					privati.setIDCITTADINI(new IDVariant(mainId));
					result = privati;
					break;
				case 101:
					Utente utente = null;
					utente = new Utente(MainFrm, IMDB);
					utente.setIDUTENTE(new IDVariant(mainId));
					result = utente;
					break;
				case 23:
					Intervento intervento = null;
					intervento = new Intervento(MainFrm, IMDB);
					intervento.setIDTESTATAOP(new IDVariant(mainId));
					result = intervento;
					break;
				case 12:
					Documento documento = null;
					documento = new Documento(MainFrm, IMDB);
					documento.setIDDOCUMENTO(new IDVariant(mainId));
					result = documento;
					break;
				case 15:
					ModelloEvento modelloEvento = null;
					modelloEvento = new ModelloEvento(MainFrm, IMDB);
					modelloEvento.setIDTEMPLEVENT(new IDVariant(mainId));
					result = modelloEvento;
					break;
				case 14:
					Evento evento = null;
					evento = new Evento(MainFrm, IMDB);
					evento.setIDEVENTO(new IDVariant(mainId));
					result = evento;
					break;
				case 22:
					AltreAnagrafiche altreAnagrafiche = null;
					altreAnagrafiche = new AltreAnagrafiche(MainFrm, IMDB);
					// AltreAnagrafiche takes its key through setID, unlike the other types, which
					// each use a type-specific id setter.
					altreAnagrafiche.setID(new IDVariant(mainId));
					result = altreAnagrafiche;
					break;
				case 8:
					Orgchart orgchart = null;
					orgchart = new Orgchart(MainFrm, IMDB);
					orgchart.setIDORGANIGRAM(new IDVariant(mainId));
					result = orgchart;
					break;
				case 38:
					Progetto progetto = null;
					progetto = new Progetto(MainFrm, IMDB);
					progetto.setIDPROGETTO(new IDVariant(mainId));
					result = progetto;
					break;
				case 6:
					Funzione funzione = null;
					funzione = new Funzione(MainFrm, IMDB);
					funzione.setIDFUNZIONE(new IDVariant(mainId));
					result = funzione;
					break;
				case 4:
					Articolo articolo = null;
					articolo = new Articolo(MainFrm, IMDB);
					articolo.setIDARTICOLO(new IDVariant(mainId));
					result = articolo;
					break;
				default:
					// The default branch still runs the full label lookup, so a listed code such
					// as 10 ("Messaggi"), which has a label but no case, is shown by name in the
					// message.
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Not handled for kordapp |1"),
							kordApp.equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori")
							: kordApp.equals(new IDVariant(7L)) ? new IDVariant("Personale")
							: kordApp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi")
							: kordApp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica")
							: kordApp.equals(new IDVariant(12L)) ? new IDVariant("Documenti")
							: kordApp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti")
							: kordApp.equals(new IDVariant(14L)) ? new IDVariant("Eventi")
							: kordApp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi")
							: kordApp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi")
							: kordApp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche")
							: kordApp.equals(new IDVariant(23L)) ? new IDVariant("Interventi")
							: kordApp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche")
							: kordApp.equals(new IDVariant(28L)) ? new IDVariant("Checklist")
							: kordApp.equals(new IDVariant(38L)) ? new IDVariant("Progetti")
							: kordApp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti")
							: kordApp.equals(new IDVariant(46L)) ? new IDVariant("Privati")
							: kordApp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale")
							: kordApp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori")
							: kordApp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni")
							: kordApp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni")
							: kordApp.equals(new IDVariant(4L)) ? new IDVariant("Articoli")
							: kordApp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli")
							: kordApp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati")
							: kordApp.equals(new IDVariant(68L)) ? new IDVariant("Link")
							: kordApp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti")
							: kordApp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager")
							: kordApp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali")
							: kordApp.equals(new IDVariant(43L)) ? new IDVariant("Calendar")
							: kordApp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi")
							: kordApp.equals(new IDVariant(101L)) ? new IDVariant("Utenti")
							: kordApp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti")
							: new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
					break;
			}
			return result;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "createProperlyTypedObject", e);
			return null;
		}
	};
}

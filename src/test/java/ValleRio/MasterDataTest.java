/*
 * Tests master-data documents: customers and suppliers with addresses and contacts, employees with
 * their type, articles, assets with their programmes, and private citizens. Each test saves a
 * document, checks the stored columns with SQL, exercises lookups and validation, and deletes the
 * record again. An AfterEach check fails any test whose session report holds an ERROR. The
 * database and session are fresh for each test and come from AppTestBase.
 */
package ValleRio;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDVariant;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Master-data records (customers/suppliers, employees, articles, assets, private citizens). */
class MasterDataTest extends AppTestBase
{
	/**
	 * Any Number becomes a long variant. Any other argument becomes its string form, so a null
	 * argument becomes the text "null".
	 */
	private static IDVariant v(Object o) { return o instanceof Number ? new IDVariant(((Number) o).longValue()) : new IDVariant(String.valueOf(o)); }

	/**
	 * Returns the first column of the first row as text, or the text of an empty value when the
	 * query returns no rows.
	 */
	private String str(String sql, Object... params) throws Exception { return value(sql, params).stringValue(); }

	/**
	 * JUnit 5 runs a subclass AfterEach before the base class AfterEach, so the session is still
	 * open when its report is read here.
	 */
	@AfterEach
	void noErrorsReported() { assertFalse(mf.TakeReport().contains("ERROR")); }

	/** Customer with address and contact; HTML notes saved as RTF and text, RTF loaded as HTML. */
	@Test
	void customerSupplierWithAddressContactAndNotes() throws Exception
	{
		exec("insert into GCF_TIPI_INDIRIZZO (ID_TIPO_INDIRIZZO, DESCR_TIPO_INDIRIZZO) values (7, 'Altri')");
		TipoClifor t = new TipoClifor(mf, mf.IMDB);
		t.Init();
		t.setIDTIPOCONTO(v(2));
		t.setDESCTIPOCONT(v("Fornitori"));
		assertTrue(t.SaveToDB());
		Clifor c = Clifor.create(t, v(""), v("Acme Spa"), mf, mf.IMDB);
		c.setNOTEHTML(v("<b>Nota</b> importante"));
		c.ADDRESSES.Add(IndirizzoClifor.create(c, mf, mf.IMDB));
		c.CONTACTS.Add(Contatto.create(c, v("Mario"), v("Rossi"), mf, mf.IMDB));
		assertTrue(c.SaveToDB());
		int id = c.getIDCONTO().intValue();
		// ID_TIPO_CONTO is expected to hold the saved type's IDTIPICLIFOR, not the value 2 set as
		// IDTIPOCONTO. STATO_CONTO defaults to 'A'.
		assertEquals("A " + t.getIDTIPICLIFOR().intValue(), str("select STATO_CONTO || ' ' || ID_TIPO_CONTO from GCF_ANAGRAFICA where ID_CONTO = ?", id));
		// The HTML note is stored twice: as RTF in NOTE, and in NOTE_TXT as plain text in which
		// the bold tags no longer split the words.
		assertTrue(str("select NOTE from GCF_ANAGRAFICA where ID_CONTO = ?", id).startsWith("{\\rtf1"));
		assertTrue(str("select NOTE_TXT from GCF_ANAGRAFICA where ID_CONTO = ?", id).contains("Nota importante"));
		// The new address takes type 7, the one address type seeded in this test, and copies the
		// customer's business name.
		assertEquals("7 Acme Spa", str("select ID_TIPO_INDIRIZZO || ' ' || RAGIONE_SOCIALE from GCF_ANAGRAFICA_INDIRIZZI where ID_CONTO = ?", id));
		assertEquals("Y", str("select ATTIVO from GCF_CONTATTI where ID_CONTO = ? and COGNOME = 'Rossi'", id));

		// Clearing NOTE_HTML forces the load to rebuild the HTML from the RTF in NOTE.
		exec("update GCF_ANAGRAFICA set NOTE_HTML = null where ID_CONTO = ?", id);
		Clifor l = Clifor.getFromDB(v(id), v("normal"), mf, mf.IMDB);
		assertTrue(l.getNOTEHTML().stringValue().contains("importante"));
		// The contact's full name is the surname followed by the first name.
		assertEquals("Rossi Mario", ((Contatto) l.CONTACTS.GetLoopCollection().get(0)).getFULLNAME().stringValue());
		// lookup by business name, compared without spaces; a record's own name is no match
		assertEquals(id, new Clifor(mf, mf.IMDB).IDfromDescription(v("acme spa")).intValue());
		Clifor b = new Clifor(mf, mf.IMDB);
		b.setRAGIONSOCIAL(v("Beta"));
		// Beta is never saved, so no stored record carries that name and the lookup returns 0.
		assertEquals(0, b.IDfromDescription(v("beta")).intValue());

		l.setRAGIONSOCIAL(v(""));
		l.setEMAIL(v("not-an-email"));
		assertFalse(l.Validate());
		// Both properties must carry an error. The assertion fails if either error text is empty.
		assertFalse(l.GetPropError(Clifor.CLIFOR_RAGIONSOCIAL).isEmpty() || l.GetPropError(Clifor.CLIFOR_EMAIL).isEmpty());
		// The record is reloaded so that the invalid edits above are dropped before the delete is
		// saved.
		l = Clifor.getFromDB(v(id), v("normal"), mf, mf.IMDB);
		l.set_Deleted(true);
		assertTrue(l.SaveToDB());
		assertEquals(0, value("select count(*) from GCF_ANAGRAFICA where ID_CONTO = ?", id).intValue());
	}

	/** Staff type links common sections; employee defaults, derived fields, search load, cascade delete. */
	@Test
	void employeeWithTypeSearchAndDelete() throws Exception
	{
		// Both sections belong to module 7, but only section 31 is marked common.
		exec("insert into CDATA_SECTIONS (ID_CDATA_SEC, ATTIVO, KORD_APP, IS_COMMON) values (31, 'Y', 7, 'Y'), (32, 'Y', 7, 'N')");
		exec("insert into NGT_REPARTI (ID_REPARTO, DESCR_REPARTO) values (4, 'Qualita')");
		exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, ID_REPARTO) values (5, 'mrossi', 4)");
		TipoPersonale tp = new TipoPersonale(mf, mf.IMDB);
		tp.Init();
		tp.setDESCTIPOANAG(v("Impiegati"));
		assertTrue(tp.SaveToDB());
		// Saving the type links only the common section. listagg therefore yields the single text
		// "31-" followed by the new type's id.
		assertEquals("31-" + tp.getIDTIPOANAGR().intValue(), str("select listagg(ID_CDATA_SEC || '-' || ID_TIPO) from CDATA_MODULE_TYPE"));

		Personale p = Personale.create(v("Rossi"), v("Mario"), tp.getIDTIPOANAGR(), mf, mf.IMDB);
		p.setIDUTENTE(v(5));
		p.setEMAIL(v("mario.rossi@example.com"));
		assertTrue(p.SaveToDB());
		int id = p.getIDDIPENDENTE().intValue();
		// The defaults are STATO '1' and PART_TIME 'N', concatenated into "1N".
		assertEquals("1N", str("select STATO || PART_TIME from PER_ANAGRAFICA where ID_DIPENDENTE = ?", id));
		assertEquals(id, Personale.GetIDEmployee(v(5), mf, mf.IMDB).intValue());
		Personale g = Personale.GetPersonale(v(5), mf, mf.IMDB);
		// The employee is found through user 5, and the department name comes from that user's
		// department 4.
		assertEquals("Rossi Mario/Qualita", g.getFULLNAME().stringValue() + "/" + g.getREPARTO().stringValue());
		PersonaleForSearch s = new PersonaleForSearch(mf, mf.IMDB);
		s.setIDDIPENDENTE(v(id));
		s.LoadFromDB();
		assertEquals("mario.rossi@example.com", s.getEMAIL().stringValue());

		// Function 9 has no row in MSQ_FUNZIONI. The membership row alone is enough to check that
		// deleting the employee removes it.
		exec("insert into MSQ_PERS_FUNZIONI (ID_DIPENDENTE, ID_FUNZIONE) values (?, 9)", id);
		g.set_Deleted(true);
		assertTrue(g.SaveToDB());
		assertEquals(0, value("select count(*) from PER_ANAGRAFICA").intValue() + value("select count(*) from MSQ_PERS_FUNZIONI").intValue());
	}

	/** Article defaults, family lookup, lookup by code or description, unit check, delete. */
	@Test
	void articleDefaultsLookupAndDelete() throws Exception
	{
		exec("insert into ART_FAMIGLIE (ID_FAMIGLIE, DESCRIZIONE) values (3, 'Viteria')");
		exec("insert into ART_CATEGORIE_MERCE (ID_CATEGORIA_MERCE) values (1)");
		exec("insert into ART_TIPI_ARTICOLO (ID_TIPO_ARTICOLO) values (2)");
		Articolo a = new Articolo(mf, mf.IMDB);
		a.Init();
		a.setCODARTICOLO(v("VT 10"));
		a.setDESCRARTICOL(v("Vite M10"));
		a.setIDFAMIGLIE(v(3));
		a.setIDCATEGMERCE(v(1));
		a.setIDTIPOARTICO(v(2));
		assertTrue(a.SaveToDB());
		int id = a.getIDARTICOLO().intValue();
		// The defaults are status A, unit PZ for both management and sales, a conversion
		// coefficient of 1.0, and PROF_ID 0.
		assertEquals("A PZ PZ 1.0 0", str("select STATO || ' ' || COD_UM_GESTIONE || ' ' || COD_UM_VENDITA || ' ' || COEFF_CONV_ACQ_GEST || ' ' || PROF_ID from ART_ANAGRAFICA where ID_ARTICOLO = ?", id));
		assertEquals("Viteria", a.GetFamigliaDescription().stringValue());
		// The lookup ignores case and spaces and matches either the code or the description.
		// "vt10" matches the code "VT 10", "vite m 10" matches the description, and text that
		// matches neither returns 0.
		assertEquals(id, new Articolo(mf, mf.IMDB).IDfromDescription(v("vt10")).intValue());
		assertEquals(id, new Articolo(mf, mf.IMDB).IDfromDescription(v("vite m 10")).intValue());
		assertEquals(0, new Articolo(mf, mf.IMDB).IDfromDescription(v("dado")).intValue());

		Articolo l = Articolo.getFromDB(v(id), v("normal"), mf, mf.IMDB);
		l.set_Deleted(true);
		assertTrue(l.SaveToDB());
		assertEquals(0, value("select count(*) from ART_ANAGRAFICA").intValue());
	}

	/** Asset type from an import label; asset with programme, checklist, recipient, permission duplicated. */
	@Test
	void assetDuplicateWithProgrammeChecklist() throws Exception
	{
		exec("insert into CDATA_SECTIONS (ID_CDATA_SEC, ATTIVO, KORD_APP, IS_COMMON) values (41, 'Y', 22, 'Y')");
		exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE) values (8, 'tecnico')");
		exec("insert into MAN_TIPI_OPERAZIONI (ID_TIPO_OPERAZIONE) values (6)");
		// A two-part label separated by a bar is turned into an asset type whose description is
		// the part after the bar. The query below expects id 5, linked to the common section 41 of
		// module 22.
		int tipo = new TipoCespite(mf, mf.IMDB).loadFromDescription(v("DPI|Guanti")).intValue();
		assertEquals("5 Guanti 41", str("select ID_TIPO_CESPITE || ' ' || DESCR_TIPO_CESPITE || ' ' || ID_CDATA_SEC from CES_TIPI_CESPITE join CDATA_MODULE_TYPE on ID_TIPO = ID_TIPI_INFRSTR where ID_TIPI_INFRSTR = ?", tipo));
		UsoStrumento u = new UsoStrumento(mf, mf.IMDB);
		u.Init();
		u.setIDUSOSTRUMEN(v(3));
		u.setDESCRUSOSTRU(v(""));
		// An empty description makes validation fail; the same id is then saved once a description
		// is set.
		assertFalse(u.Validate());
		u.setDESCRUSOSTRU(v("Interno"));
		assertTrue(u.SaveToDB());

		AltreAnagrafiche a = new AltreAnagrafiche(mf, mf.IMDB);
		a.Init();
		a.setCODE(v("G1"));
		a.setDESCRIPTION(v("Guanti nitrile "));
		a.setIDTIPOCESPIT(v(tipo));
		a.setIDUSOSTRUMEN(v(3));
		ProgrammaIntervento p = new ProgrammaIntervento(mf, mf.IMDB);
		p.Init();
		p.setIDCESPITE(a.getID());
		p.setIDTIPOOPERAZ(v(6));
		p.setIDTIPOFREQUE(v(1));
		p.setFREQUENZA(v(6));
		p.setDESCTITOOPER(v("Controllo"));
		p.setISFUNCTRESPO(v("N"));
		p.setNOTIFYONCLOS(v("Y"));
		// The two checklist rows are expected back in the copy in the same order, read through
		// NRO_RIGA.
		p.CHECKLIST.Add(ModelloEventoChecklistRow.create(null, p, v("Integrita"), mf, mf.IMDB));
		p.CHECKLIST.Add(ModelloEventoChecklistRow.create(null, p, v("Taglia"), mf, mf.IMDB));
		a.PROGRAINTERV.Add(p);
		assertTrue(a.SaveToDB());
		int src = a.getID().intValue();
		// The recipient is tied to module 22, with the source asset as its main id and its
		// programme as its detail id. The copy must carry it over to the new pair.
		exec("insert into NTF_RECIPIENTS (ID_RECIPIENT, KORD_APP, MAIN_ID, DETAIL_ID, RECIPIENT_TYPE, EMAIL, IS_FUNCTION) values (90, 22, ?, ?, 'O', 'a@b.it', 'N')", src, p.getIDPROGOPERAZ().intValue());
		exec("insert into CES_PERMESSI (ID_CESPITE, ID_UTENTE) values (?, 8)", src);

		// Duplicating with user 8 stamps the copied programme with ID_UTENTE_INS 8. It also copies
		// the checklist, the recipient (with notification type 'C') and the asset permission.
		AltreAnagrafiche d = AltreAnagrafiche.getFromDB(v(src), v("normal"), mf, mf.IMDB).DuplicateAnagraficaDEPRECATED(v(8));
		assertTrue(d.SaveToDB());
		int id = d.getID().intValue();
		assertEquals("G1 - copy|Guanti nitrile - copy", str("select COD_CESPITE || '|' || DESCR_CESPITE from CES_ANAGRAFICA where ID_CESPITE = ?", id));
		int prog = value("select ID_PROG_OPERAZIONE from MAN_PRG_OPERAZIONI where ID_CESPITE = ? and ID_UTENTE_INS = 8", id).intValue();
		assertEquals("Integrita,Taglia", str("select listagg(DESCR_DOMANDA, ',') within group (order by NRO_RIGA) from EVA_TEMPL_DOMANDE_EVENTO where ID_PROG_OPERAZIONE = ? and ID_CESPITE = ?", prog, id));
		assertEquals("a@b.it C", str("select R.EMAIL || ' ' || S.NOTIFICATION_TYPE from NTF_RECIPIENTS R join NTF_STATUS S on S.ID_RECIPIENT = R.ID_RECIPIENT where R.MAIN_ID = ? and R.DETAIL_ID = ?", id, prog));
		assertEquals(1, value("select count(*) from CES_PERMESSI where ID_CESPITE = ? and ID_UTENTE = 8", id).intValue());
	}

	/** Private citizen with a linked document (revision 0 stored as null), load, delete. */
	@Test
	void privateCitizenWithLinkedDocument() throws Exception
	{
		exec("insert into DOC_DOCUMENTI (ID_DOCUMENTO) values (12), (13)");
		Documento doc = new Documento(mf, mf.IMDB), other = new Documento(mf, mf.IMDB);
		doc.setIDDOCUMENTO(v(12));
		other.setIDDOCUMENTO(v(13));
		Privati pr = Privati.create(v("C1"), v("Anna"), v("Rossi"), mf, mf.IMDB);
		// Linking document 12 with revision 0 returns 0, and the revision is then stored as null.
		assertEquals(0, pr.AddDocCollegati(doc, v(0)));
		assertTrue(pr.SaveToDB());
		int id = pr.getIDCITTADINI().intValue();
		// The defaults are STATO 1 and PROF_ID 0, stored next to the given code.
		assertEquals("C1 1 0", str("select CODICE || ' ' || STATO || ' ' || PROF_ID from CIT_ANAGRAFICA where ID_CITTADINI = ?", id));
		assertTrue(value("select ID_REVISIONE from CIS_DOCUMENTI where ID_CITTADINI = ? and ID_DOCUMENTO = 12", id).isNull());

		Privati l = Privati.getFromDB(v(id), v("normalZeroLevels"), mf, mf.IMDB);
		assertEquals("Rossi Anna", l.getDescription().stringValue());
		assertTrue(l.DocumentLinkAlreadyExists(doc));
		assertFalse(l.DocumentLinkAlreadyExists(other));
		// An id with no row loads as null instead of as an empty document.
		assertNull(Privati.getFromDB(v(999), v("normal"), mf, mf.IMDB));
		l.set_Deleted(true);
		assertTrue(l.SaveToDB());
		assertEquals(0, value("select count(*) from CIT_ANAGRAFICA").intValue());
	}
}

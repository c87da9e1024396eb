/*
 * Tests functions with the org chart, project duplication and child projects, maintenance
 * programmes with their interventions, reminders, and calendar filters. Each test runs against a
 * fresh in-memory database provided by AppTestBase. A test seeds lookup and master rows with plain
 * SQL, drives the document objects, and checks the saved rows with SQL. Most tests first call
 * people() so that a logged user exists, and each test ends by asserting that the session report
 * holds no ERROR.
 */
package ValleRio;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDCachedRowSet;
import com.progamma.doc.IDCollection;
import com.progamma.IDL;
import com.progamma.IDVariant;

import org.junit.jupiter.api.Test;

/** Functions and org chart, projects, interventions and programmes, reminders and calendar filters. */
class MasterData2Test extends AppTestBase
{
	/**
	 * Integers become long variants and every other argument is cast to String, so passing a Long
	 * or a Double here throws ClassCastException.
	 */
	private static IDVariant v(Object o) { return o instanceof Integer ? new IDVariant((long) (Integer) o) : new IDVariant((String) o); }

	/** Users 1 (active, logged in) and 2 (inactive), employees 10 and 11 linked to them, 12 without a user. */
	private void people() throws Exception
	{
		// User 1 is active and user 2 is not. This is why only one of the three function members
		// counts as active below.
		exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, ATTIVO) values (1, 'mrossi', 'Mario Rossi', 'Y'), (2, 'lbianchi', 'Luca Bianchi', 'N')");
		exec("insert into PER_ANAGRAFICA (ID_DIPENDENTE, COGNOME, NOME, ID_UTENTE) values (10, 'Rossi', 'Mario', 1), (11, 'Bianchi', 'Luca', 2), (12, 'Verdi', 'Anna', null)");
		// The logged user is set directly, without a login command. The later checks on
		// ID_UTENTE_INS = 1, on the closing user, and on the calendar list depend on it.
		mf.LOGGEDUSER = Utente.get(v(1), mf, mf.IMDB);
	}

	@Test
	void functionMembersAndOrgChart() throws Exception
	{
		people();
		Funzione f = new Funzione(mf, mf.IMDB);
		f.Init();
		f.setCODFUNZIONE(v("QA"));
		f.setDESCRFUNZION(v("Qualità"));
		// The three employees are loaded with the "quickLoad" mode and added as members. Saving
		// the function writes one MSQ_PERS_FUNZIONI row for each of them.
		for (int id : new int[] { 10, 11, 12 }) f.AddPersonale(Personale.getFromDB(v(id), v("quickLoad"), mf, mf.IMDB));
		assertTrue(f.SaveToDB());
		IDVariant id = f.getIDFUNZIONE();
		assertEquals(3, value("select count(*) from MSQ_PERS_FUNZIONI where ID_FUNZIONE = ?", id.intValue()).intValue());

		// The function is reloaded from the database, so the description and count below are
		// computed from stored rows. The full description is the code, a space, and then the
		// description.
		Funzione g = Funzione.getFromDB(id, v("normalZeroLevels"), mf, mf.IMDB);
		assertEquals("QA Qualità", g.getFullDescription().stringValue());
		assertEquals(1, g.getActiveMemmbersCount().intValue());  // only employee 10 has an active user

		exec("insert into MSQ_ORGANIGRAMMI (ID_ORGANIGRAMMA, DESCR_ORGANIGRAMMA, ATTIVO) values (5, 'Sede', 'Y')");
		exec("insert into MSQ_ORG_FUNZIONI (ID_ORGANIGRAMMA, ID_FUNZIONE) values (5, ?)", id.intValue());
		// With one function linked to org chart 5, loading that chart yields exactly one node.
		assertEquals(1, Orgchart.getFromDB(v(5), v("normal"), mf, mf.IMDB).ORGCHARNODES.Count());

		// deleting a function deletes its members first
		g.set_Deleted(true);
		assertTrue(g.SaveToDB());
		// The two counts are summed, so a single zero result shows that both the function and its
		// member rows are gone.
		assertEquals(0, value("select count(*) from MSQ_FUNZIONI").intValue() + value("select count(*) from MSQ_PERS_FUNZIONI").intValue());
		// TakeReport returns what the session logged during the test. Any ERROR raised while
		// saving or loading fails the test even when every other assertion passed.
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	@Test
	void projectDefaultPhaseDuplicateAndChildren() throws Exception
	{
		people();
		exec("insert into PRG_TIPI_PROGETTO (ID_TIPO_PROGETTO, DESCR_TIPO_PROGETTO, VIS_INTERFACCE) values (1, 'Commessa', 'Y')");
		Progetto p = new Progetto(mf, mf.IMDB);
		p.Init();
		p.setCODPROGETTO(v("P01"));
		p.setDESCRPROGETT(v("Alfa"));
		p.setIDTIPOPROGET(v(1));
		p.setIDUTENTRESPO(v(1));
		p.setDATAINIZIO(IDL.Today());
		p.setPROGETTOTIPO(v("M"));
		p.setPROFID(v(0));
		assertTrue(p.SaveToDB());
		int tpl = p.getIDPROGETTO().intValue();
		// The default phase is found by its code 'Progetto'. A value above zero proves that saving
		// the new project created it.
		int f1 = value("select ID_FASE from PRG_FASI where ID_PROGETTO = ? and COD_FASE = 'Progetto'", tpl).intValue();
		assertTrue(f1 > 0);  // a new project starts with its default phase

		// the template gets a second phase under the first and a requirement; the copy remaps the parent
		exec("insert into PRG_FASI (ID_FASE, ID_FASE_PADRE, ID_PROGETTO, COD_FASE, RIESAME, SEQUENZA, ORE_LAVORO_PREV, COSTO_ORARIO, ALTRI_COSTI, LIVELLO)"
			+ " values (900, ?, ?, 'F2', 'C', 2, 8, 30, 0, 1)", f1, tpl);
		// Requirement 800 belongs to the template and is expected to reappear, with the same
		// description, under the copy.
		exec("insert into PRG_REQUISITI (ID_REQUISITO, ID_PROGETTO, DESCR_REQUISITO) values (800, ?, 'ISO 9001')", tpl);
		// a linked document: its revision is carried over only when asked (here it is not)
		exec("insert into DOC_DOCUMENTI (ID_DOCUMENTO) values (700)");
		exec("insert into DOC_REVISIONI (ID_REVISIONE, ID_DOCUMENTO) values (701, 700)");
		exec("insert into PRG_DOCUMENTI (ID_PROGETTO, ID_DOCUMENTO, ID_REVISIONE) values (?, 700, 701)", tpl);
		Progetto c = Progetto.createDuplicated(v(tpl), v(0), mf, mf.IMDB);
		assertTrue(c.SaveToDB());
		int cid = c.getIDPROGETTO().intValue();
		// In the copy both the code and the description are wrapped in parentheses, and the
		// description is prefixed with the copy label. CONCAT joins them with a space.
		assertEquals("(P01) (Copia di Alfa)", value("select CONCAT(COD_PROGETTO, ' ', DESCR_PROGETTO) from PRG_PROGETTI where ID_PROGETTO = ?", cid).stringValue());
		assertEquals(2, value("select count(*) from PRG_FASI where ID_PROGETTO = ?", cid).intValue());
		int c1 = value("select ID_FASE from PRG_FASI where ID_PROGETTO = ? and COD_FASE = 'Progetto'", cid).intValue();
		// The copied F2 must point at the copy's own default phase c1, not at the template's f1.
		// Its RIESAME value 'C' comes back as 'A'. Example: if c1 is 905, the expected text is
		// "905 A".
		assertEquals(c1 + " A", value("select CONCAT(ID_FASE_PADRE, ' ', RIESAME) from PRG_FASI where ID_PROGETTO = ? and COD_FASE = 'F2'", cid).stringValue());
		assertEquals("ISO 9001", value("select DESCR_REQUISITO from PRG_REQUISITI where ID_PROGETTO = ?", cid).stringValue());
		// The copy keeps the document link but with a null revision, while the template's link
		// holds revision 701.
		assertEquals(1, value("select count(*) from PRG_DOCUMENTI where ID_PROGETTO = ? and ID_DOCUMENTO = 700 and ID_REVISIONE is null", cid).intValue());

		// child projects: open ones of a type showing interfaces
		exec("update PRG_PROGETTI set ID_PROGETTO_PADRE = ? where ID_PROGETTO = ?", tpl, cid);
		Progetto t = Progetto.getFromDB(v(tpl), v("normalZeroLevels"), mf, mf.IMDB);
		// Called with 0 and -1, the lookup finds the copy as the template's only child; the copy
		// has no end date and its type 1 shows interfaces.
		assertEquals(1, t.getChildrenProjects(v(0), v(-1)).Count());
		t.populateChildrenProjects(v(0));
		assertEquals(cid, ((Progetto) t.CHILDRPROGET.GetLoopCollection().getFirst()).getIDPROGETTO().intValue());
		// a closed grandchild of a type without interfaces: listed when asked for, and once among all the children
		exec("insert into PRG_TIPI_PROGETTO (ID_TIPO_PROGETTO, DESCR_TIPO_PROGETTO, VIS_INTERFACCE) values (2, 'Interna', 'N')");
		// Project 990 sits under the copy, uses type 2 (VIS_INTERFACCE 'N'), and has an end date
		// in the past.
		exec("insert into PRG_PROGETTI (ID_PROGETTO, COD_PROGETTO, ID_PROGETTO_PADRE, ID_TIPO_PROGETTO, DATA_FINE, PROF_ID) values (990, 'P03', ?, 2, '2020-01-31', 0)", cid);
		// With the same arguments as before, project 990 is excluded. Swapping them to -1 and 0 on
		// the next line lists it.
		assertEquals(0, c.getChildrenProjects(v(0), v(-1)).Count());
		assertEquals(1, c.getChildrenProjects(v(-1), v(0)).Count());
		t.populateChildrenProjects(v(-1));
		// Two children means the copy plus project 990, each counted once, after the collection is
		// repopulated with -1.
		assertEquals(2, t.CHILDRPROGET.Count());
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	/**
	 * Builds a date from year, month and day through IDL.ToDate.
	 */
	private static IDVariant day(int y, int m, int d) { return IDL.ToDate(v(y), v(m), v(d)); }

	@Test
	void programmeNextDueDateAndUsersDueWork() throws Exception
	{
		people();
		exec("insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, ID_STATO_CESPITE) values (50, 'PMP1', 'Pompa', 1)");
		exec("insert into MAN_TIPI_OPERAZIONI (ID_TIPO_OPERAZIONE, DESCR_TIPO_OPERAZIONE, NOTIFICA_SCADENZA) values (60, 'Revisione', 'Y')");
		ProgrammaIntervento pi = new ProgrammaIntervento(mf, mf.IMDB);
		pi.Init();
		pi.setIDCESPITE(v(50));
		pi.setIDTIPOOPERAZ(v(60));
		pi.setIDESECUTORE(v(10));
		pi.setNOTIFISCADEN(v("Y"));
		pi.setDATAULTIMA(day(2030, 1, 15));
		pi.setIDTIPOFREQUE(v(2));  // months
		pi.setFREQUENZA(v(3));
		assertTrue(pi.SaveToDB());
		// The next due date is the last date plus the frequency: 2030-01-15 plus 3 months gives
		// 2030-04-15. The row is stamped with user 1, the logged user set by people().
		assertEquals(1, value("select count(*) from MAN_PRG_OPERAZIONI where DATA_SCADENZA = '2030-04-15' and ID_UTENTE_INS = 1").intValue());

		Utente u = mf.LOGGEDUSER;
		// The April window contains the due date of 15 April, while the May window on the next
		// line does not.
		assertEquals(1, ProgrammaIntervento.getUserProgrammaIntervento(u, day(2030, 4, 1), day(2030, 4, 30), mf, mf.IMDB).Count());
		assertEquals(0, ProgrammaIntervento.getUserProgrammaIntervento(u, day(2030, 5, 1), day(2030, 5, 31), mf, mf.IMDB).Count());

		// an open intervention of the programme takes it off the due list and is the user's due work
		Intervento in = new Intervento(mf, mf.IMDB);
		in.Init();
		// The intervention is tied to the saved programme through its id, which is what takes the
		// programme off the due list below.
		in.setIDPROGOPERAZ(pi.getIDPROGOPERAZ());
		in.setIDCESPITE(v(50));
		in.setIDTIPOOPERAZ(v(60));
		in.setSTATO(v("A"));
		in.setIDUTENTRESPO(v(1));
		in.setIDRESPONSABI(v(10));
		in.setDATAPREVISTA(day(2030, 4, 15));
		assertTrue(in.SaveToDB());
		assertEquals(0, ProgrammaIntervento.getUserProgrammaIntervento(u, day(2030, 4, 1), day(2030, 4, 30), mf, mf.IMDB).Count());
		IDCollection work = Intervento.getUserInterventi(u, day(2030, 4, 1), day(2030, 4, 30), mf, mf.IMDB);
		// The user's only intervention in the April window is the one just saved, matched by its
		// header id.
		assertEquals(in.getIDTESTATAOP().intValue(), ((Intervento) work.GetLoopCollection().getFirst()).getIDTESTATAOP().intValue());
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	@Test
	void reminderCreateCloseReopenLookupsAndCalendarFilter() throws Exception
	{
		people();
		// Type 1 is flagged for employees (ANAPERSONALE 'Y') and type 2 for projects. The two
		// states are split the same way, with state 1 for employees and state 2 not.
		exec("insert into DIS_TIPI_PROMEMORIA (ID_TIPO_PROMEMORIA, DESCR_TIPO_PROMEMORIA, SEQUENZA, DESCR_PROMEMORIA_DEFAULT, ANAPERSONALE, PROGETTI)"
			+ " values (1, 'Telefonata', 1, 'Chiamare', 'Y', 'N'), (2, 'Visita', 2, 'Visitare', 'N', 'Y')");
		exec("insert into DIS_STATI_PROMEMORIA (ID_STATO_PROMEMORIA, DESCR_STATO_PROMEMORIA, ANAPERSONALE) values (1, 'Aperto', 'Y'), (2, 'Sospeso', 'N')");
		Promemoria p = Promemoria.create(v(7), v(10), v(1), mf, mf.IMDB);
		p.EndTrans();  // the type's default description
		assertEquals("Chiamare", p.getDESCRIPTION().stringValue());
		p.setIDESECUTORE(v(10));
		// The date comes from the first argument and the time of day from the second, which is
		// 09:15. With a length of 45, the end time checked after saving is 10:00.
		p.SetExecutionDateTime(day(2030, 3, 4), IDL.DateTimeEx(v(2000), v(1), v(1), v(9), v(15), v(0)), v(45));
		IDCachedRowSet tipi = p.computeTipoLookupRecordset();
		// The first and only row of the type lookup is type 1, the type marked for employees.
		assertEquals(1, tipi.Get(1).intValue());
		tipi.MoveNext();
		assertTrue(tipi.EOF());  // only the types for employees
		// Only state 1 is flagged for employees, so the state lookup returns a single row.
		assertEquals(1, p.computeStatoLookupRecordset().RecordCount());
		assertTrue(p.isClosable());
		p.close(v("fatto"), v(-1));
		assertTrue(p.SaveToDB());
		int id = p.getIDPROMEMORIA().intValue();
		// The closed reminder stores ESITO 'Y', the closing user 1 (the logged user), and an end
		// time of 10:00 derived from 09:15 plus 45.
		assertEquals("Y 1 10:00", value("select CONCAT(ESITO, ' ', ID_UTENTE_CHIUSURA, ' ', FORMATDATETIME(DATA_FINE_PROMEMORIA, 'HH:mm')) from DIS_PROMEMORIA where ID_PROMEMORIA = ?", id).stringValue());
		// an employee's reminders of a period are read with their description
		IDCollection mine = Promemoria.GetEmployeePromemoria(Personale.getFromDB(v(10), v("quickLoad"), mf, mf.IMDB), day(2030, 3, 1), day(2030, 3, 31), mf, mf.IMDB);
		assertEquals("Chiamare", ((Promemoria) mine.GetLoopCollection().getFirst()).getDESCRIPTION().stringValue());

		Promemoria q = Promemoria.get(v(id), mf, mf.IMDB);
		assertTrue(q.isClosed() && !q.isClosable());
		q.reopen();
		assertTrue(q.SaveToDB());
		// The count covers every reminder row, so a zero shows that reopening cleared both the
		// closing date and the outcome.
		assertEquals(0, value("select count(*) from DIS_PROMEMORIA where DATA_CHIUSURA is not null or ESITO is not null").intValue());

		// an invalid reminder keeps the employee from validating, even with a valid one after it
		exec("update PER_ANAGRAFICA set ID_TIPO_ANAGR = 1, PROF_ID = 0 where ID_DIPENDENTE = 10");
		Personale e = Personale.getFromDB(v(10), v("quickLoad"), mf, mf.IMDB);
		assertTrue(e.Validate());
		e.PROMEMORIA.Add(Promemoria.create(v(7), v(10), v(1), mf, mf.IMDB));  // no description yet
		e.PROMEMORIA.Add(q);
		// The first added reminder has no description, and the validation result stays false even
		// though the reopened, valid reminder follows it.
		assertFalse(e.Validate());

		// calendar filter: the user and the notice-board user, saved as a list and read back
		exec("insert into TAB_PARAMETRI_1 (DESCR_DITTA_1, ID_UTENTE_BACHECA) values ('Ditta', 2)");
		CalendarFilters cf = CalendarFilters.create(mf.LOGGEDUSER, mf, mf.IMDB);
		assertTrue(cf.SaveToDB());
		// The visible users are stored as one text value: the logged user 1 followed by the
		// notice-board user 2.
		assertEquals("( 1, 2 )", value("select VISIBLE_USERS from DIS_OPTIONS where ID_UTENTE = 1").stringValue());
		CalendarFilters back = new CalendarFilters(mf, mf.IMDB);
		back.setIDOPTION(cf.getIDOPTION());
		back.LoadFromDB();
		// Decoding parses the stored text back into the UTENTI collection, which gives the two
		// users.
		back.DecodeVisibileUsers();
		assertEquals(2, back.UTENTI.Count());
		assertFalse(mf.TakeReport().contains("ERROR"));
	}
}

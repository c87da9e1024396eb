/*
 * Tests login through URL tokens, including expiry, a missing execute privilege and token
 * consumption, and the round trip of a URL token saved as JSON. It also tests how privileges and
 * profiles decide who may create events and what the smart lookups list. Users, applications and
 * privileges are inserted with SQL by small helpers. Login runs through the session's command
 * event, and its report text is checked for the expected refusal messages.
 */
package ValleRio;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Login and URL tokens, a user's privileges and what the user may see. */
class UsersTest extends AppTestBase
{
	/**
	 * The user code is built as "u" plus the id, and the user is loaded through Utente.get after
	 * the insert.
	 */
	private Utente user(int id, String descr, String attivo, int profId) throws Exception
	{
		exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, ATTIVO, PROF_ID) values (?, ?, ?, ?, ?)", id, "u" + id, descr, attivo, profId);
		return Utente.get(new IDVariant(id), mf, mf.IMDB);
	}

	/** An application of module kord (the Qapp itself when named ValleRio) and the user's flags on it. */
	private void privilege(int user, int app, String name, int kord, String execute, String pers1) throws Exception
	{
		// The application row is inserted only if it is missing, so several users can be given
		// privileges on the same application id.
		if (value("select count(*) from NGT_APPLICAZIONI where ID_APPLICAZIONE = ?", app).intValue() == 0)
			exec("insert into NGT_APPLICAZIONI (ID_APPLICAZIONE, QAPP_NAME, KORD_APP, IS_QAPPWEB) values (?, ?, ?, 'Y')", app, name, kord);
		exec("insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE, PRIV_PERS1) values (?, ?, ?, ?)", user, app, execute, pers1);
	}

	private String token(Utente u) throws Exception
	{
		// The token is created for the user and saved before its value is returned, so a LOGIN
		// command can find it.
		LoginToken t = LoginToken.create(u, mf, mf.IMDB);
		t.SaveToDB();
		return t.getVALUE().stringValue();
	}

	@Test
	void loginWithTokenLogsInAndConsumesTheTokenOnReconcile() throws Exception
	{
		privilege(7, 50, "ValleRio", 0, "Y", "N");
		String tkn = token(user(7, "Anna", "Y", 0));

		String report = command("CMD", "LOGIN", "TKN", tkn);
		assertFalse(report.contains("ERROR") || report.contains("ALERT"), report);
		assertEquals(7, mf.LOGGEDUSER.getIDUTENTE().intValue());
		// A successful login switches the session to role 1, which the refusal tests below check
		// is not reached.
		assertEquals(1, mf.UserRole().intValue());
		// consumed through a suffixed copy, applied to the original (and deleted) by the server session's reconcile
		assertEquals("Y", value("select CONSUMED from NGT_TOKENS where VALUE = ?", tkn).stringValue());
		// Only one token row remains after login, which is the original marked as consumed.
		assertEquals(1, value("select count(*) from NGT_TOKENS").intValue());
		assertTrue(command("CMD", "LOGIN", "TKN", tkn).contains("Token di accesso non valido"));
	}

	@Test
	void loginIsRefusedForExpiredTokenAndWithoutExecutePrivilege() throws Exception
	{
		Utente u = user(7, "Anna", "Y", 0);
		privilege(7, 50, "ValleRio", 0, "N", "Y");
		// The timestamp is two hours old, so this token counts as expired.
		exec("insert into NGT_TOKENS (ID_UTENTE, VALUE, TIME_STAMP, CONSUMED) values (7, 'old', ?, 'N')", new Timestamp(System.currentTimeMillis() - 2 * 3600_000L));
		assertTrue(command("CMD", "LOGIN", "TKN", "old").contains("Token di accesso non valido"));
		assertTrue(command("CMD", "LOGIN", "TKN", "unknown").contains("Token di accesso non valido"));
		// This token is valid, but the user's execute flag is 'N', so the login is refused with
		// the privilege message.
		assertTrue(command("CMD", "LOGIN", "TKN", token(u)).contains("privielgio Esegui"));
		assertNotEquals(1, mf.UserRole().intValue());
	}

	@Test
	void anExpiredTokenInTheAuthParameterLogsNobodyInAndIsNotConsumed() throws Exception
	{
		user(7, "Anna", "Y", 0);
		exec("insert into NGT_TOKENS (ID_UTENTE, VALUE, TIME_STAMP, CONSUMED) values (7, 'old', ?, 'N')", new Timestamp(System.currentTimeMillis() - 2 * 3600_000L));
		// The AUTH parameter is passed with a non-login command. The expired token neither logs
		// anyone in nor gets marked as consumed.
		command("CMD", "QAPPVERSION", "AUTH", "old");
		assertNotEquals(1, mf.UserRole().intValue());
		assertEquals("N", value("select CONSUMED from NGT_TOKENS where VALUE = 'old'").stringValue());
	}

	@Test
	void urlTokenIsSavedAsJsonAndReadBack() throws Exception
	{
		UrlToken t = UrlToken.create(new IDVariant(42), new IDVariant("M"), mf, mf.IMDB);
		t.setHIDETITLE(new IDVariant(-1L));
		t.setREDURLAFEVIN(new IDVariant("https://example.org/done"));
		// EndTrans saves the token, which is why its row can be counted straight after this call.
		t.EndTrans();
		String guid = t.getGUID().stringValue();
		assertEquals(1, value("select count(*) from QBW_URL_TOKENS where GUID = ? and MAIN_ID = 42", guid).intValue());
		assertTrue(t.getURL().stringValue().endsWith("?CMD=startEventoWizard&INFO=" + guid), t.getURL().stringValue());

		UrlToken r = UrlToken.getByGuid(new IDVariant(guid), mf, mf.IMDB);
		assertTrue(r.getHIDETITLE().booleanValue());
		assertEquals("https://example.org/done", r.getREDURLAFEVIN().stringValue());
		assertEquals("Crea evento", r.getCREEVEBUTCAP().stringValue());
		// Creating a token again for the same main id and kind returns the existing GUID instead
		// of a new one.
		assertEquals(guid, UrlToken.create(new IDVariant(42), new IDVariant("M"), mf, mf.IMDB).getGUID().stringValue());

		// a confirmation text without its [NRO_EVENTO] tag is refused and not saved
		r.setCONEVECREDES(new IDVariant("Fatto"));
		r.EndTrans();
		assertFalse(value("select INFO_CONTENT from QBW_URL_TOKENS where GUID = ?", guid).stringValue().contains("Fatto"));
		// also when anonymous login is switched on in the same edit
		r.setANONYMOLOGIN(new IDVariant(-1L));
		r.setCONEVECREDES(new IDVariant("Creato"));
		r.EndTrans();
		assertFalse(value("select INFO_CONTENT from QBW_URL_TOKENS where GUID = ?", guid).stringValue().contains("Creato"));
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	@Test
	void privilegesDecideWhoMayCreateEvents() throws Exception
	{
		Utente admin = user(7, "Anna", "Y", 0), plain = user(8, "Bruno", "Y", 0);
		// Both users may execute the Eventi application of module 14, but only the first has
		// PRIV_PERS1 'Y'. User 9 has no privilege row at all.
		privilege(7, 60, "Eventi", 14, "Y", "Y");
		privilege(8, 60, "Eventi", 14, "Y", "N");
		ClasseEvento c = new ClasseEvento(mf, mf.IMDB);
		assertTrue(c.canUserCreateEvento(admin));
		assertFalse(c.canUserCreateEvento(plain));
		assertFalse(c.canUserCreateEvento(user(9, "Carla", "Y", 0)));
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	@Test
	void lookupsListWhatTheUserMaySee() throws Exception
	{
		user(8, "Rossi Anna", "Y", 0);
		user(9, "Rossi Old", "N", 0);
		user(10, "Rossi Bis", "Y", 2);
		exec("insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, PROF_ID) values (1, 'QA', 'Qualita Rossi', 'Y', 0), (2, 'XX', 'Rossi chiusa', 'N', 0)");
		exec("insert into PER_ANAGRAFICA (ID_DIPENDENTE, COGNOME, NOME, STATO, PROF_ID) values (1, 'Rossi', 'Mario', '1', 0), (2, 'Rossi', 'Ugo', '2', 0), (3, 'Verdi', 'Rosa', '1', 0)");

		mf.LOGGEDUSER = user(7, "Admin", "Y", 0);
		UrlToken.create(new IDVariant(42), new IDVariant("M"), mf, mf.IMDB); // its one-row lookup must not cut the lists below
		// Keys are prefixed F for a function and U for a user. The inactive user 9 and the
		// inactive function 2 are left out even though their descriptions contain the search text.
		assertEquals(List.of("F1", "U10", "U8"), keys(new FunctionOrUtenteResponsible(mf, mf.IMDB).computeRecordsetForOnGetSmartLookupEvent(new IDVariant("Ross"))));
		// Employee 2 (STATO '2') is left out, and employee 3 does not match the search text, so
		// only employee 1 is listed next to function 1.
		assertEquals(List.of("F1", "P1"), keys(new FunctionOrDipenenteResponsible(mf, mf.IMDB).computeRecordsetForOnGetSmartLookupEvent(new IDVariant("Rossi"))));
		mf.LOGGEDUSER = user(11, "Profilo", "Y", 2);
		// A logged user with PROF_ID 2 sees only user 10, the one on the same profile, and no
		// functions.
		assertEquals(List.of("U10"), keys(new FunctionOrUtenteResponsible(mf, mf.IMDB).computeRecordsetForOnGetSmartLookupEvent(new IDVariant("Ross"))));
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	private static List<String> keys(IDCachedRowSet rs) throws Exception
	{
		List<String> k = new ArrayList<>();
		for (rs.MoveFirst(); !rs.EOF(); rs.MoveNext()) k.add(rs.Get(1).stringValue());
		// The keys are sorted, so the comparison does not depend on the order the lookup returns
		// its rows.
		k.sort(null);
		return k;
	}
}

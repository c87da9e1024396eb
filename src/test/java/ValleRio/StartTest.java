/*
 * Tests that drive a session through URL commands with the inherited command helper, which takes
 * key/value pairs and returns the report text, then check the database, the logged user and the
 * report. Probe stores the last instance that executed in a static field, which param reads. Tests
 * set that field to null before a run that must not execute the command. tokenFor seeds a user, an
 * application and a privilege, then saves a fresh login token. settings points RealPath at the
 * temporary folder and writes the settings JSON under it.
 */
package ValleRio;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start, the URL commands of the session and its timers. */
class StartTest extends AppTestBase
{
	/**
	 * Binary name of the nested class, with the '$' that nested classes carry; it is passed as
	 * QAPP_CMD or commandName.
	 */
	static final String PROBE = "StartTest$Probe";

	/** A Qapp command of the test (the project's own command classes are absent): keeps the last run; closes its popup on "close". */
	public static class Probe extends QappCommand
	{
		/**
		 * Static, so it outlives each Probe instance; it is null until some Probe executes.
		 */
		static Probe ran;

		public Probe() {}

		public int initialize()
		{
			QappCommandParameters p = new QappCommandParameters((MyWebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB());
			p.setPOPUP(new IDVariant(-1L));
			p.setCONFFORMDEFI(new IDVariant(0L));
			p.setURLCOMMAND(new IDVariant("probe"));
			p.setDESTINATION(new IDVariant("AP"));
			p.setAPIDOCUMENTA(new IDVariant("probe"));
			p.setWIDTH(new IDVariant(400L));
			p.setHEIGHT(new IDVariant(300L));
			return setQAppCommandParameters(p);
		}

		public int execute()
		{
			ran = this;
			// The "close" key comes from the runtime parameters, for example jsonObject
			// {"close":true}; true returns the popup-close result, anything else returns 0.
			return RUNTIMPARAME.PARAMETERS.get_Value(new IDVariant("close")).booleanValue() ? performClosePopupForm() : 0;
		}
	}

	/**
	 * JUnit gives each test its own empty folder.
	 */
	@TempDir
	Path home;

	private String tokenFor(int user) throws Exception
	{
		// The rows are inserted only the first time a user id is seen, so a second call for user 7
		// just issues another token.
		if (value("select count(*) from NGT_UTENTI where ID_UTENTE = ?", user).intValue() == 0)
		{	exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, ATTIVO) values (?, 'u', 'User', 'Y')", user);
			exec("insert into NGT_APPLICAZIONI (ID_APPLICAZIONE, QAPP_NAME, KORD_APP, IS_QAPPWEB) values (50, 'ValleRio', 0, 'Y')");
			exec("insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE) values (?, 50, 'Y')", user);
		}
		// Each call creates and saves a new token and returns its value as a string.
		LoginToken t = LoginToken.create(Utente.get(new IDVariant(user), mf, mf.IMDB), mf, mf.IMDB);
		t.SaveToDB();
		return t.getVALUE().stringValue();
	}

	private void settings(String json) throws Exception
	{
		// RealPath must point at the folder before a command runs, or the WEB-INF settings file
		// written here is not under it.
		mf.RealPath = home.toString();
		Files.createDirectories(home.resolve("WEB-INF"));
		Files.writeString(home.resolve("WEB-INF/ValleRioSettings.json"), json);
	}

	private static String param(String key)
	{
		// Throws NullPointerException if no Probe has executed since the field was last cleared.
		return Probe.ran.RUNTIMPARAME.PARAMETERS.get_Value(new IDVariant(key)).stringValue();
	}

	@Test
	void sessionStartsOnANewDatabase() throws Exception
	{
		assertSame(mf, mf.MainFrm);
		assertTrue(mf.QualibusDBObject.DBO().IsOpen());
		assertTrue(value("select count(*) from SW9_SEQUENCES").intValue() > 0);
		assertNotNull(mf.IMDB);
		assertNotNull(mf.TimerObj);
		assertNotNull(mf.GetForm(MyGlb.FRM_EDITSETTFORM, 1));
	}

	@Test
	void loginWithTokenRunsTheUrlCommandUnlessTheScriptNumberDiffers() throws Exception
	{
		mf.RealPath = home.toString();
		// MAIN_ID 42 should reach the command as mainId "42", with mode "E".
		String report = command("CMD", "LOGIN", "TKN", tokenFor(7), "QAPP_CMD", PROBE, "MAIN_ID", "42", "BACK_URL", "http://caller/");
		assertFalse(report.contains("ERROR") || report.contains("ALERT"), report);
		assertEquals(7, mf.LOGGEDUSER.getIDUTENTE().intValue());
		assertEquals(1, mf.UserRole().intValue());
		assertEquals("42", param("mainId"));
		assertEquals("E", param("mode"));

		Probe.ran = null;
		// With SCRIPT_NUMBER set to 968, the next login reports that number and does not execute
		// the command.
		exec("update SW9_DB set SCRIPT_NUMBER = 968");
		report = command("CMD", "LOGIN", "TKN", tokenFor(7), "QAPP_CMD", PROBE, "MAIN_ID", "43");
		assertTrue(report.contains("script numero 968"), report);
		assertNull(Probe.ran);
	}

	@Test
	void aConsumedTokenIsRefusedToASecondSessionUnlessPermanentWithACommand() throws Exception
	{
		mf.RealPath = home.toString();
		String token = tokenFor(7);
		command("CMD", "LOGIN", "TKN", token);
		assertEquals("Y", value("select CONSUMED from NGT_TOKENS where VALUE = ?", token).stringValue());
		// Exiting and building a new entry point stands in for a second session that reuses the
		// same token.
		mf.ExitApp("");
		mf = new MyWebEntryPoint();
		assertTrue(command("CMD", "LOGIN", "TKN", token).contains("Token di accesso non valido"));

		// With PermanentTokens true and a QAPP_CMD given, the token stays CONSUMED = 'N'.
		settings("{\"PermanentTokens\":true}");
		token = tokenFor(7);
		command("CMD", "LOGIN", "TKN", token, "QAPP_CMD", PROBE);
		assertEquals("N", value("select CONSUMED from NGT_TOKENS where VALUE = ?", token).stringValue());
	}

	@Test
	void wakeupWritesTheQappAndItsCommandsAndForceupdateResetsTheStyles() throws Exception
	{
		mf.RealPath = home.toString();
		exec("insert into TAB_PARAMETRI_1 (DESCR_DITTA_1) values ('Valle Rio')");
		// The Probe is registered by hand, so WAKEUP writes exactly one command row for the
		// application.
		Probe p = new Probe();
		p.SetMainFrm(mf, mf.IMDB);
		p.Init();
		mf.getQappCommands().Add(p);
		String report = command("CMD", "WAKEUP");
		assertTrue(report.contains("Qapp ValleRio sono stati scritti per la prima volta sul database 'Valle Rio'"), report);
		int app = value("select ID_APPLICAZIONE from NGT_APPLICAZIONI where QAPP_NAME = 'ValleRio'").intValue();
		assertEquals(1, value("select count(*) from NGT_QAPPS_COMMANDS where ID_APPLICAZIONE = ?", app).intValue());

		// A stray style and a changed description are planted; FORCEUPDATE must restore the
		// description and remove the style, keeping one command and one application row.
		exec("insert into NGT_QAPPS_STYLES (STYLE_ID, ID_APPLICAZIONE) values ('gone', ?)", app);
		exec("update NGT_APPLICAZIONI set DESCR_APPLICAZIONE = 'mine' where ID_APPLICAZIONE = ?", app);
		report = command("CMD", "FORCEUPDATE");
		assertEquals("ValleRio", value("select DESCR_APPLICAZIONE from NGT_APPLICAZIONI where ID_APPLICAZIONE = ?", app).stringValue());
		assertTrue(report.contains("sovrascritti con ForceUpdate (in modalit\u00e0 'doForce')"), report);
		assertFalse(report.contains("ERROR"), report);
		assertEquals(0, value("select count(*) from NGT_QAPPS_STYLES").intValue());
		assertEquals(1, value("select count(*) from NGT_QAPPS_COMMANDS").intValue());
		assertEquals(1, value("select count(*) from NGT_APPLICAZIONI where QAPP_NAME = 'ValleRio'").intValue());
	}

	@Test
	void executeAsyncBuildsAndRunsTheCommandForTheUser() throws Exception
	{
		mf.RealPath = home.toString();
		String report = command("CMD", "executeAsync", "TKN", tokenFor(7), "commandName", PROBE, "loggedUserId", "7", "jsonObject", "{\"mainId\":5,\"mode\":\"V\"}");
		assertFalse(report.contains("ERROR"), report);
		assertEquals(7, mf.LOGGEDUSER.getIDUTENTE().intValue());
		// The handler's current command is the same instance that executed.
		assertSame(Probe.ran, mf.QAPPCOMMHAND.QappCommand_2);
		assertEquals("5", param("mainId"));
		assertEquals("V", param("mode"));

		Probe.ran = null;
		// A token exists for user 7 but is not passed, so the request is refused with "Token not
		// valid".
		tokenFor(7);
		report = command("CMD", "executeAsync", "commandName", PROBE, "loggedUserId", "7", "jsonObject", "{\"mainId\":6}");
		assertTrue(report.contains("Token not valid"), report);
		assertNull(Probe.ran);
	}

	@Test
	void editSettingsOpensOnlyForTheRightPassword() throws Exception
	{
		settings("{\"settingsPassword\":\"s3cret\"}");
		// A wrong password and a missing one are both refused, and the role stays other than 1.
		assertTrue(command("CMD", "EDITSETTINGS", "PASSWORD", "wrong").contains("is not correct"));
		assertTrue(command("CMD", "EDITSETTINGS").contains("must be called with the PASSWORD parameter"));
		assertNotEquals(1, mf.UserRole().intValue());
		String report = command("CMD", "EDITSETTINGS", "PASSWORD", "s3cret");
		assertTrue(report.contains("EditSettingsForm"), report);
		assertEquals(1, mf.UserRole().intValue());
		assertTrue(mf.IMDB.Value(IMDBDef1.TBL_JSONSETTINGS, IMDBDef1.FLD_JSONSETTINGS_JSONSETTINGS, 0).stringValue().contains("s3cret"));
	}

	@Test
	void versionUnsupportedAuthAndExit() throws Exception
	{
		assertTrue(command("CMD", "QAPPVERSION").contains("QappVersion: " + mf.getQappVersion()));
		// A valid AUTH logs in user 7 for an unknown command without exiting; a bad AUTH exits the
		// session.
		String report = command("CMD", "NOSUCH", "AUTH", tokenFor(7));
		assertFalse(report.contains("ERROR") || report.contains("EXIT") || mf.Exited, report);
		assertEquals(7, mf.LOGGEDUSER.getIDUTENTE().intValue());
		assertEquals(-1, mf.LOGGINFROQMO.intValue());
		assertTrue(command("CMD", "NOSUCH", "AUTH", "bad").contains("parametro AUTH non valide"));
		assertTrue(mf.Exited);
		// Exited is cleared so the test can see that EXIT sets it again.
		mf.Exited = false;
		assertTrue(command("CMD", "EXIT").contains("EXIT"));
		assertTrue(mf.Exited);
	}

	@Test
	void closingAQappPopupEndsTheSessionOnTheTimer() throws Exception
	{
		settings("{\"SupportInteractionWithQualibusForms\":true}");
		String report = command("CMD", "executeAsync", "TKN", tokenFor(7), "commandName", PROBE, "loggedUserId", "7", "jsonObject", "{\"close\":true}");
		// Ticks the timer every 20 ms for up to 3000 ms, stopping early once the session has
		// exited; each tick holds mf's monitor.
		for (long end = System.currentTimeMillis() + 3000; !mf.Exited && System.currentTimeMillis() < end; Thread.sleep(20))
			synchronized (mf) { mf.TimerObj.Tick(); }
		// Output from the timer ticks is collected separately and appended to the first report.
		report += mf.TakeReport();
		assertTrue(report.contains("CLIENT closePopup()"), report);
		assertTrue(mf.Exited, report);
	}

	@Test
	void hostAnswersARequest() throws Exception
	{
		int port;
		// Opening port 0 gets a free port from the system; the socket is closed before the port is
		// handed on.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { port = s.getLocalPort(); }
		// The port reaches Host.main through the http.port system property, which is set first.
		System.setProperty("http.port", String.valueOf(port));
		com.progamma.is.Host.main(new String[0]);
		java.net.http.HttpResponse<String> r = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(
			java.net.URI.create("http://127.0.0.1:" + port + "/?CMD=QAPPVERSION")).build(), java.net.http.HttpResponse.BodyHandlers.ofString());
		// The reply must be 200 and carry the same version text as the in-process QAPPVERSION
		// command.
		assertEquals(200, r.statusCode());
		assertTrue(r.body().contains("QappVersion: " + mf.getQappVersion()), r.body());
	}
}

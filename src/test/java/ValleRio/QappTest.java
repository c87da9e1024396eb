/*
 * Drives the Qapp records against the test database through the inherited main frame mf. It covers
 * styles, commands, sequences, system parameters, the SMTP account, type tables and tools. Each
 * test seeds rows with exec, acts through a WAKEUP command or direct calls, then reads results
 * back with value or str. home becomes mf.RealPath, so icon, settings and report files are read
 * and written inside a fresh folder for each test.
 */
package ValleRio;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Qapp record and its styles, Qapp commands, sequences, system parameters and type tables. */
class QappTest extends AppTestBase
{
	/**
	 * JUnit creates this directory before each test and deletes it afterwards, so files written by
	 * one test never reach another.
	 */
	@TempDir
	Path home;

	/**
	 * Doubles stay doubles and other Numbers go through longValue, so v(2) is the long 2. Anything
	 * else becomes its String.valueOf text, so null turns into the string "null".
	 */
	private static IDVariant v(Object o) { return o instanceof Double ? new IDVariant((Double) o) : o instanceof Number ? new IDVariant(((Number) o).longValue()) : new IDVariant(String.valueOf(o)); }

	/**
	 * Runs the query through the inherited value helper and returns the result as text, which
	 * suits the concatenated one-row checks below.
	 */
	private String str(String sql, Object... params) throws Exception { return value(sql, params).stringValue(); }

	/** A dashboard command of the test: destination Cruscotto, inserted automatically. */
	public static class Dash extends QappCommand
	{
		/**
		 * Builds parameters with destination CR and an empty report extension, prepares a
		 * dashboard for automatic insertion, then stores them with KORD id 69 and the caption the
		 * tests expect back. Returns SetData's result.
		 */
		public int initialize()
		{
			QappCommandParameters p = new QappCommandParameters((MyWebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB());
			p.setDESTINATION(v("CR"));
			p.setREPOFILEEXTE(v(""));
			p.setupCruscottoForAutoInsertion(v("Vendite"), v("Vendite del mese"), v(-1), v(""));
			return SetData(p, v(69), v("Cruscotto vendite"), v(""), v(""), v(""), v("N"), v(2), new IDVariant(), v(-1));
		}
	}

	/**
	 * Opens a transaction with Init, sets id, color and icon file, then closes it with EndTrans,
	 * so the returned style is ready to add to QAPPDATASTYL or to validate.
	 */
	private QappDataStyle style(String id, int color, String icon) throws Exception
	{
		QappDataStyle s = new QappDataStyle(mf, mf.IMDB);
		s.Init();
		s.SetData(v(id), v(color), v(icon), v(""), v(3));
		s.EndTrans();
		return s;
	}

	/** WAKEUP links the default styles (icons read from files); FORCE_UPDATE restores them and drops stale ones with their data. */
	@Test
	void qappStylesAreLinkedRestoredAndValidated() throws Exception
	{
		// WAKEUP looks for QAppIcons under RealPath, so the icon below must sit inside the temp
		// folder.
		mf.RealPath = home.toString();
		Files.createDirectories(home.resolve("QAppIcons"));
		// Six bytes, so the octet_length checks on QAPP_MENU_ICON and ICON_QUALIBUS expect 6,
		// which means the file is stored byte for byte.
		Files.write(home.resolve("QAppIcons/blue.png"), new byte[] { (byte) 0x89, 'P', 'N', 'G', 1, 2 });
		mf.QAPPDATASTYL.Add(style("ValleRioBlue", 255, "blue.png"));
		mf.QAPPWEB.setMenuIconFilename(v("blue.png"));
		// The binary name QappTest$Dash is needed because Dash is a nested class.
		mf.getQappCommands().Add(mf.QAPPCOMMHAND.CommandFactory(v("QappTest$Dash"), null, v("")));
		String report = command("CMD", "WAKEUP");
		assertFalse(report.contains("ERROR"), report);
		int app = value("select ID_APPLICAZIONE from NGT_APPLICAZIONI where QAPP_NAME = 'ValleRio'").intValue();
		assertEquals(6, value("select octet_length(QAPP_MENU_ICON) from NGT_APPLICAZIONI").intValue());
		assertEquals(app + " 255 6", str("select ID_APPLICAZIONE || ' ' || COLOR || ' ' || octet_length(ICON_QUALIBUS) from NGT_QAPPS_STYLES where STYLE_ID = 'ValleRioBlue'"));

		// Puts the database out of step with the code: a changed color, a stale style with a data
		// row, FORCE_UPDATE set, and an edited, inactive command.
		exec("update NGT_QAPPS_STYLES set COLOR = 0");
		exec("insert into NGT_QAPPS_STYLES (STYLE_ID, ID_APPLICAZIONE, COLOR) values ('ValleRioOld', ?, 1)", app);
		exec("insert into NGT_QAPPS_DATA (ID_QAPP_DATA, ID_APPLICAZIONE, STYLE_ID) values (1, ?, 'ValleRioOld')", app);
		exec("update NGT_APPLICAZIONI set FORCE_UPDATE = 'Y'");
		exec("update NGT_QAPPS_COMMANDS set CAPTION_ITA = 'old', ACTIVE = 'N'");
		report = command("CMD", "WAKEUP");
		assertFalse(report.contains("ERROR"), report);
		// listagg over the whole table yields one entry, so the stale style is gone and the color
		// is back to 255.
		assertEquals("ValleRioBlue 255", str("select listagg(STYLE_ID || ' ' || COLOR) from NGT_QAPPS_STYLES"));
		assertEquals(0, value("select count(*) from NGT_QAPPS_DATA").intValue());
		assertEquals("N", str("select FORCE_UPDATE from NGT_APPLICAZIONI"));
		// count(*) over () proves only one command row exists, with its caption and ACTIVE flag
		// restored.
		assertEquals("Cruscotto vendite Y 1", str("select CAPTION_ITA || ' ' || ACTIVE || ' ' || count(*) over () from NGT_QAPPS_COMMANDS"));

		exec("insert into TAB_PARAMETRI_1 (DESCR_DITTA_1, QUALIBUS_MAJOR_VERSION) values ('Valle Rio', '25')");
		assertFalse(QappVersion.dataExistsForCurrentQapp(mf, mf.IMDB));
		assertTrue(QappVersion.createForCurrentQapp(mf, mf.IMDB).SaveToDB());
		// The expected text traces KORD id app, description ValleRio, DB_VERS -1 and QB_VERSION 25
		// from QUALIBUS_MAJOR_VERSION.
		assertEquals(app + " ValleRio -1 25", str("select QAPP_KORD_ID || ' ' || QAPP_DESCR || ' ' || DB_VERS || ' ' || QB_VERSION from APP_DB_VERS"));
		assertTrue(QappVersion.dataExistsForCurrentQapp(mf, mf.IMDB));
		exec("update NGT_APPLICAZIONI set KORD_APP = 77");
		assertEquals(app, NGTAPPLICAZIONI.getFromKordApp(v(77), mf, mf.IMDB).getIDAPPLICAZIO().intValue());

		assertFalse(style("BlueValleRio", 1, "").Validate());
		QappWeb w = QappWeb.get(v(app), mf, mf.IMDB);
		// This name has 25 characters; the check leaves its message in the errorMessage tag that
		// the next assertion reads.
		w.setNAME(v("ValleRioWithAVeryLongName"));
		assertTrue(w.checkIfSetDataIsValid());
		assertTrue(w.GetTag(v("errorMessage")).stringValue().contains("less than 20 chars"));
	}

	/** The command is written with its JSON, builds its URL, inserts its dashboard once and sends reports to the caller. */
	@Test
	void dashboardCommandIsWrittenAndSendsItsReport() throws Exception
	{
		mf.RealPath = home.toString();
		Dash d = new Dash();
		// The main frame is set before Init because initialize builds its parameters from
		// GetMainFrm and GetIMDB.
		d.SetMainFrm(mf, mf.IMDB);
		d.Init();
		mf.getQappCommands().Add(d);
		String report = command("CMD", "WAKEUP");
		assertFalse(report.contains("ERROR"), report);
		String json = str("select CMD_PARAMS from NGT_QAPPS_COMMANDS where KORD_ID = 69");
		// urlCommand holds the simple class name Dash.
		assertTrue(json.contains("\"destination\":\"CR\"") && json.contains("\"urlCommand\":\"Dash\""), json);
		exec("update NGT_APPLICAZIONI set WEBURL = 'http://host/app/Main'");
		assertEquals("http://host/app/ValleRio/QappCommandHandler?command=Dash&mainId=5&token=t&mode=E", d.getCommandUrl(v(5), v("t"), v("E")).stringValue());

		assertEquals(0, d.insertCruscottoInDatabaseIfNeeded());
		// A second call must not add a row; the single-row listagg below proves the dashboard is
		// inserted only once.
		assertEquals(0, d.insertCruscottoInDatabaseIfNeeded());
		int cmd = value("select ID_QAPP_COMMAND from NGT_QAPPS_COMMANDS").intValue();
		assertEquals("Vendite ValleRio 3 Y", str("select listagg(TITOLO || ' ' || GRUPPO || ' ' || TIPO_TYPE || ' ' || AZIENDALE) from CRU_QUERY where ID_QAPP_COMMAND = ?", cmd));

		Path pdf = Files.writeString(home.resolve("r.pdf"), "report");
		// The file is moved, not copied: it disappears from its old path and reappears under
		// Reports with a random hex-and-dash name. Its content is unchanged, and the link is
		// published in SILENRESPONS as downloadUrl.
		assertEquals(0, d.sendDocumentToCaller(v(pdf.toString())));
		assertFalse(Files.exists(pdf));
		String url = mf.QAPPCOMMHAND.SILENRESPONS.get_Value(v("downloadUrl")).stringValue();
		assertTrue(url.matches(".*Reports/[-0-9A-Fa-f]+\\.pdf"), url);
		assertEquals("report", Files.readString(home.resolve("Reports").resolve(url.substring(url.lastIndexOf('/') + 1))));

		d.setKORDID(v(38));
		d.setFILTER(v("1;x"));
		// The error texts name the module Progetti for KORD id 38, and both errors must come from
		// one validation.
		assertFalse(d.Validate());
		java.util.List<Object> errs = new java.util.ArrayList<>();
		d.GetDocErrors(errs);
		assertTrue(errs.toString().contains("Filter is not supported in Progetti") && errs.toString().contains("Module 'Progetti' is not supported for a command with destination 'Cruscotto'"), errs.toString());
		// an AfterSave hook is allowed on Qmobile only if silent and only in Progetti or Eventi
		QappCommandParameters p = d.getQAppCommandParameters();
		p.setDESTINATION(v("CH"));
		p.setCustomHook(v("AfterSave"));
		p.setSUPPORTEDAPP(v("qmobile"));
		// Expected outcome per case: kord 14 with silent -1 gives no error; kord 14 with silent 0,
		// and kord 5 with either value, give the Qmobile error.
		for (int kord : new int[] { 14, 5 })
		for (int silent : new int[] { 0, -1 })
		{
			d.setKORDID(v(kord));
			p.setSILENT(v(silent));
			// The list is cleared because GetDocErrors adds to it, and each case must be judged on
			// its own errors.
			errs.clear();
			d.Validate();
			d.GetDocErrors(errs);
			assertEquals(kord == 5 || silent == 0, errs.toString().contains("supported for Qmobile only"), errs.toString());
		}
	}

	/** Opening a module or the browser on the host page needs SupportInteractionWithQualibusForms; FILTER limits the values. */
	@Test
	void hostBridgeNeedsTheSettingAndTheFilterLimitsValues() throws Exception
	{
		mf.RealPath = home.toString();
		Dash d = (Dash) mf.QAPPCOMMHAND.CommandFactory(v("QappTest$Dash"), null, v(""));
		// No settings file exists yet, so the call must only report the disabled setting and send
		// nothing to the client.
		d.performOpenModule(v(5), v(123));
		String report = mf.TakeReport();
		assertTrue(report.contains("supportInteractionWithQualibusForms is not enabled") && !report.contains("CLIENT"), report);
		Files.createDirectories(home.resolve("WEB-INF"));
		Files.writeString(home.resolve("WEB-INF/ValleRioSettings.json"), "{\"SupportInteractionWithQualibusForms\":true}");
		// initializeAll runs again so the new settings file is taken into account before the calls
		// are repeated.
		mf.QAPPCOMMHAND.initializeAll();
		d.performOpenModule(v(5), v(123));
		d.performOpenBrowser(v("http://x/"));
		report = mf.TakeReport();
		assertTrue(report.contains("CLIENT openModule(5,123)") && report.contains("CLIENT openBrowser('http://x/')"), report);

		// With no FILTER set, any value passes.
		assertTrue(d.isValueAllowedInFilter(v(13)));
		d.setFILTER(v("342;12"));
		assertTrue(d.isValueAllowedInFilter(v(12)));
		assertFalse(d.isValueAllowedInFilter(v(13)));
		// One non-numeric entry makes the whole filter reject everything, even 342, which is
		// listed.
		d.setFILTER(v("342;x"));
		assertFalse(d.isValueAllowedInFilter(v(342)));
	}

	/** Next id (written or only peeked), decrease and force. */
	@Test
	void sequencesGiveNextDecreaseAndForce() throws Exception
	{
		exec("insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values ('TEST_SEQ', 41)");
		// Passing -1 writes the new value: 41 becomes 42.
		assertEquals(42, Sequence.getNextSequence(v("TEST_SEQ"), v(-1), mf, mf.IMDB).intValue());
		// Passing 0 only peeks: it returns 43, but LAST_ID stays 42, as the next line checks.
		assertEquals(43, Sequence.getNextSequence(v("TEST_SEQ"), v(0), mf, mf.IMDB).intValue());
		assertEquals(42, value("select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'TEST_SEQ'").intValue());
		assertEquals(41, Sequence.DecreaseLastSequence(v("TEST_SEQ"), mf, mf.IMDB).intValue());
		assertEquals(0, Sequence.forceSequenceValue(v("TEST_SEQ"), v(100), mf, mf.IMDB));
		assertEquals(101, Sequence.getNextSequence(v("TEST_SEQ"), v(-1), mf, mf.IMDB).intValue());
		// An unknown sequence name starts at 1.
		assertEquals(1, Sequence.getNextSequence(v("NO_SUCH_SEQ"), v(-1), mf, mf.IMDB).intValue());
	}

	/** A session saving (its transaction open) and another session take numbers at once: all differ. */
	@Test
	void sequenceGivesEachSessionItsOwnNumber() throws Exception
	{
		exec("insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values ('TEST_SEQ', 41)");
		MyWebEntryPoint other = new MyWebEntryPoint();
		// A one-slot array lets the lambda hand its result back to the test thread.
		IDVariant[] got = new IDVariant[1];
		Thread t = new Thread(() -> got[0] = Sequence.getNextSequence(v("TEST_SEQ"), v(-1), other, other.IMDB));
		try
		{
			// The open transaction keeps the sequence row locked, so the other session must wait
			// until the commit.
			mf.QualibusDBObject.DBO().BeginTrans();
			int first = Sequence.getNextSequence(v("TEST_SEQ"), v(-1), mf, mf.IMDB).intValue();
			t.start();
			// The pause gives the other session time to reach its call while the lock is still
			// held.
			Thread.sleep(300);
			int second = Sequence.getNextSequence(v("TEST_SEQ"), v(-1), mf, mf.IMDB).intValue();
			mf.QualibusDBObject.DBO().CommitTrans();
			t.join();
			// The same session gets 42 and then 43 without blocking, and the other session, once
			// released by the commit, gets 44.
			assertEquals("42 43 44", first + " " + second + " " + got[0].intValue());
		}
		finally
		{
			// Closes the second session even if an assertion fails.
			other.ExitApp("");
		}
	}

	/** System parameters, the SMTP account's encrypted password, type tables and utilities. */
	@Test
	void parametersSmtpAccountTypeTablesAndTools() throws Exception
	{
		exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, ATTIVO) values (3, 'bacheca', 'Y')");
		exec("insert into TAB_PARAMETRI_1 (DESCR_DITTA_1, QUALIBUS_MAJOR_VERSION, ID_UTENTE_BACHECA, LDAP_IP_ADDRESS, LDAP_PORT) values ('Valle Rio', '25', 3, '10.0.0.1', 389)");
		assertEquals("25", TabParametri.getQualibusMajorVersion(mf, mf.IMDB).stringValue());
		assertEquals("bacheca", TabParametri.getBachecaUser(mf, mf.IMDB).getUSERNAME().stringValue());
		TabParametri tp = TabParametri.getInstance(mf, mf.IMDB);
		// The address is assembled from LDAP_IP_ADDRESS and LDAP_PORT.
		assertEquals("ldap://10.0.0.1:389", tp.getLdapCompleteAddress().stringValue());
		tp.setDESCRDITTA1(v(""));
		assertFalse(tp.Validate());

		NGTUSERSMTP s = new NGTUSERSMTP(mf, mf.IMDB);
		s.Init();
		s.setIDUTENTE(v(3));
		// Only the user is set so far, so validation must fail.
		assertFalse(s.Validate());
		s.setHOST(v("smtp.example.com"));
		s.setPORT(v(587));
		s.setSMTPUSERNAME(v("bacheca"));
		s.setUNENCRPASSWO(v("s3cret!"));
		assertTrue(s.SaveToDB());
		String stored = str("select EMAIL_PASSWORD from NGT_USER_SMTP where ID_UTENTE = 3");
		// The stored column must be neither empty nor the plain password.
		assertFalse(stored.isEmpty() || stored.contains("s3cret"), stored);
		NGTUSERSMTP l = new NGTUSERSMTP(mf, mf.IMDB);
		l.setIDUTENTESMTP(value("select ID_UTENTE_SMTP from NGT_USER_SMTP"));
		l.LoadFromDB();
		// Loading decrypts the password; the TLS field was never set, so utUseExplicitTLS is its
		// default.
		assertEquals("s3cret! utUseExplicitTLS", l.getUNENCRPASSWO().stringValue() + " " + l.getSMTPUSETLS().stringValue());

		TipoIndirizzo t = new TipoIndirizzo(mf, mf.IMDB);
		t.Init();
		// Init alone fills in the defaults that are saved: description Nuovo tipo indirizzo and
		// ATTIVO Y.
		assertTrue(t.SaveToDB());
		assertEquals("Nuovo tipo indirizzo Y", str("select DESCR_TIPO_INDIRIZZO || ' ' || ATTIVO from GCF_TIPI_INDIRIZZO where ID_TIPO_INDIRIZZO = ?", t.getIDTIPOINDIRI().intValue()));
		assertEquals(t.getIDTIPOINDIRI().stringValue(), new TipoIndirizzo(mf, mf.IMDB).IDfromDescription(v("Nuovo tipo indirizzo")).stringValue());
		t.setDESCTIPOINDI(v(""));
		assertFalse(t.Validate());

		// Worked case: 0.3125 of a day is 7.5 hours, and 0.3125 × 1440 = 450 minutes after the
		// round trip through time and float.
		assertEquals(450, Tools.FloatTimeToMinutes(Tools.TimeToFloat(Tools.floatToTime(v(0.3125), mf, mf.IMDB), mf, mf.IMDB), mf, mf.IMDB).intValue());
		assertEquals("a;b", Tools.Concatenate(v("a"), v("b"), v(";"), mf, mf.IMDB).stringValue());
		// Zero is accepted here, while a negative entry or a trailing separator fails on the next
		// line.
		assertTrue(Tools.ValidCharSeparatedListOfPositiveIntegers(v("342;0;12"), v(";"), mf, mf.IMDB));
		assertFalse(Tools.ValidCharSeparatedListOfPositiveIntegers(v("1;-2"), v(";"), mf, mf.IMDB) || Tools.ValidCharSeparatedListOfPositiveIntegers(v("1;2;"), v(";"), mf, mf.IMDB));
		exec("insert into NGT_QAPPS_STYLES (STYLE_ID, COLOR, SEQ) values ('rosso', 1, 1)");
		exec("insert into NGT_QAPPS_DATA (ID_QAPP_DATA, STYLE_ID) values (1, 'rosso'), (2, 'rosso')");
		assertEquals(0, Tools.RenameDataStyle(v("rosso"), v("urgente"), mf, mf.IMDB));
		// The join finds both data rows under the new id, so the style and its data were renamed
		// together.
		assertEquals("urgente 2", str("select max(S.STYLE_ID) || ' ' || count(*) from NGT_QAPPS_STYLES S join NGT_QAPPS_DATA D on D.STYLE_ID = S.STYLE_ID"));
		// A new id longer than STYLE_ID's 100 characters fails the style rename part way: nothing is kept.
		assertEquals(-1, Tools.RenameDataStyle(v("urgente"), v("x".repeat(101)), mf, mf.IMDB));
		assertEquals("urgente 2", str("select max(S.STYLE_ID) || ' ' || count(*) from NGT_QAPPS_STYLES S join NGT_QAPPS_DATA D on D.STYLE_ID = S.STYLE_ID"));
		// Still one style row, so the failed rename left no partial copy behind.
		assertEquals(1, value("select count(*) from NGT_QAPPS_STYLES").intValue());
	}
}

/*
 * Tests events: creation from a template with numbering, activities, checklists, costs, recipients
 * and messages; workflow steps closed by a result; public info; AfterSave hooks that call an HTTP
 * endpoint; class and scope roles; responsible lookups. The fixture method rows() is not run by
 * JUnit; each test calls it, directly or through workflowEvent, before adding rows of its own.
 * create builds an event with user 5 and employee 50 on a fixed date, so due dates and the event
 * number are the same on every run. The assertions read several columns at once through q, which
 * returns one value as text, often built with concat_ws or listagg.
 */
package ValleRio;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

/** Events from a template, activities and workflow, public info and hooks, classes and roles, recipients. */
class EventsTest extends AppTestBase
{
	/**
	 * A String becomes a text variant and any other argument is cast to Number and stored as a
	 * long.
	 */
	static IDVariant v(Object o) { return o instanceof String ? new IDVariant((String)o) : new IDVariant(((Number)o).longValue()); }

	/**
	 * Returns the query's single value as text, so a joined string of many columns can be checked
	 * with one assert.
	 */
	String q(String sql, Object... params) throws Exception { return value(sql, params).stringValue(); }

	/** Class 10 "NC" numbered per year, scope 20, type 30 (messages the responsible), users 5/6 = employees 50/60, template 1 ("N"). */
	void rows() throws Exception
	{
		exec("insert into NGT_UTENTI (ID_UTENTE, DESCR_UTENTE, ATTIVO, EMAIL_NOTIFICATIONS) values (5,'Rossi','Y','Y'),(6,'Bianchi','Y','N')");
		exec("insert into PER_ANAGRAFICA (ID_DIPENDENTE, COGNOME, NOME, STATO, ID_UTENTE) values (50,'Rossi','Anna','1',5),(60,'Bianchi','Luca','1',6)");
		// COD_ANNO Y numbers the class per year, which gives numbers of the form NC year/0001 for
		// the first event.
		exec("insert into EVA_CLASSI_EVENTO (ID_CLASSE, COD_CLASSE, DESCR_CLASSE, COD_ANNO, OPZIONI_CODICE, ATTIVA, HIDDEN, SEQUENZA) values (10,'NC','Non conformita','Y','N','Y','N',3)");
		exec("insert into EVA_AMBITI_EVENTO (ID_AMBITO, DESCR_AMBITO) values (20,'Produzione')");
		exec("insert into EVA_AMBITO_CLASSI (ID_AMBITO, ID_CLASSE, ASSIGNED) values (20,10,'Y')");
		exec("insert into EVA_TIPOLOGIE_EVENTO (ID_TIPOLOGIA, ID_CLASSE, DESCR_TIPOLOGIA, MESSAGGIO) values (30,10,'Interna','Y')");
		// User 6 holds the insert, visibility and message roles on class 10; user 5 has none.
		exec("insert into EVA_RUOLI_EVENTO (ID_CLASSE, ID_UTENTE, IMMISSIONE, VISIBILITA, MESSAGGIO, RESTRICT_OPEN) values (10,6,'Y','Y','Y','N')");
		exec("insert into EVA_RUOLI_AMBITO (ID_AMBITO, ID_UTENTE, VISUALIZZA, RESTRICT_OPEN) values (20,6,'Y','N')");
		// Template 1 makes user 5 responsible, sets a fixed cost of 100, uses no workflow and
		// supports public info.
		exec("insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_UTENTE_RESP, IS_FUNCTION, DESCR_TITOLO, COSTO_FISSO, WORKFLOW_TYPE, SUPPORTS_PUBLIC_INFO) values (1,10,20,30,5,'N','Reclamo',100,'N','Y')");
		exec("insert into EVA_TIPI_ATTIVITA (ID_TIPO_ATTIVITA, ID_CLASSE, CHKL_COMPLETION_MANDATORY) values (40,10,'Y')");
		// Activity 100 is due 3 days after the event with employee 60 from 0.375 to 0.5 of a day,
		// (0.5 − 0.375) × 24 = 3 hours; activity 101 is due 7 days after, with responsible 0, also
		// 3 hours.
		exec("insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, GG_DA_INS_EVENTO, ID_RESP_ATTIVITA, IS_FUNCTION, ORARIO_PREVISTA, ORARIO_FINE, NOTIFY_RESPONSIBLE, NOTIFY_ONCLOSE) values (100,1,40,1,'Analisi',3,60,'N',0.375,0.5,'Y','Y'),(101,1,40,2,'Verifica',7,0,'N',0.5,0.625,'N','N')");
		exec("insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, ID_TEMPL_ATTIVITA, NRO_RIGA, DESCR_DOMANDA) values (900,1,100,1,'Causa trovata?')");
		// A mail recipient for template 1 and activity 100; the event copy of it appears as type M
		// in the recipient check.
		exec("insert into NTF_RECIPIENTS (ID_RECIPIENT, KORD_APP, MAIN_ID, DETAIL_ID, RECIPIENT_TYPE, EMAIL) values (800,15,1,100,'M','qa@example.com')");
		exec("insert into EVA_TIPI_COSTO (ID_TIPO_COSTO) values (70)");
		// Two hours at 40 give the cost of 80 asserted after the copy.
		exec("insert into EVA_COSTI (ID_COSTO, ID_TEMPLATE_EVENTO, ID_TIPO_COSTO, ORE, PREZZO) values (700,1,70,2,40)");
		exec("insert into EVA_TEMPL_DOCUMENTI (ID_TEMPLATE_EVENTO, ID_DOCUMENTO) values (1,600)");
		exec("insert into EVA_PUBLIC_STATUSES (ID_EVA_PUBLIC_STATUS, DESCRIPTION) values (3,'Ricevuto')");
		// The start flow of template 1 carries public status 3, whose description appears in the
		// public info text.
		exec("insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, IS_START, SEQUENCE, ID_EVA_PUBLIC_STATUS) values (400,1,'Y',1,3)");
		exec("insert into EVA_GRAVITA_EVENTO (ID_GRAVITA) values (322)");
	}

	/**
	 * The arguments are user 5, employee 50, the executor, the template, a fixed date and two zero
	 * flags; the executor fills activities whose template responsible is 0.
	 */
	Evento create(int template, int executor) { return Evento.create(v(5), v(50), v(executor), v(template), IDL.ToDate(v(2024), v(3), v(10)), v(0), v(0), mf, mf.IMDB); }

	/** A saved event of the workflow template 2 with these steps, results and flows (plus more fixture SQL), opened by user 5. */
	Evento workflowEvent(String steps, String results, String flows, String... more) throws Exception
	{
		rows();
		exec("insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_UTENTE_RESP, DESCR_TITOLO, WORKFLOW_TYPE, SUPPORTS_PUBLIC_INFO) values (2,10,20,30,5,'Flusso','C','N')");
		exec("insert into WKF_STEPS (ID_STEP, ID_TEMPLATE_EVENTO, STEP_DESCRIPTION, ID_TIPO_ATTIVITA, ID_DIPENDENTE, EXECUTOR_TYPE, BLOCKTYPE, IS_FUNCTION, ORARIO_INIZIO, ORARIO_FINE) values " + steps);
		exec("insert into WKF_RESULTS (ID_RESULT, ID_STEP) values " + results);
		exec("insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_RESULT, ID_NEXT_STEP, DELAY_DAYS, IS_START, IS_STOP, ID_GRAVITA, SEQUENCE) values " + flows);
		for (String sql : more) exec(sql);
		mf.LOGGEDUSER.setIDUTENTE(v(5));
		Evento e = create(2, 60);
		assertTrue(e.SaveToDB());
		return e;
	}

	/**
	 * Takes the report once and shows it if it contains ERROR.
	 */
	void noErrors() { String r = mf.TakeReport(); assertFalse(r.contains("ERROR"), r); }

	@Test
	void eventFromTemplateSavedNumberedClosedDeleted() throws Exception
	{
		rows();
		// A section for kord 14 bound to class 10 with a text field; value row 15/1 marked
		// ISMODELLO Y holds the template's value.
		exec("insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, ATTIVO, KORD_APP, IS_COMMON) values (1,'Dati','Y',14,'N')");
		exec("insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (1,10)");
		exec("insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, ATTIVO) values (15,1,'Lotto',5,1,'Y')");
		exec("insert into EVA_TEMPL_CDATA_SECTIONS (ID_TEMPLATE_EVENTO, ID_CDATA_SEC, VISIBLE) values (1,1,'Y')");
		exec("insert into CDATA_TEXT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE, ISMODELLO) values (15,1,'L-42','Y')");
		Evento e = create(1, 50);
		e.setDESCRTITOLO(v(""));
		// An empty title makes Validate fail before anything is saved.
		assertFalse(e.Validate(0));
		e.setDESCRTITOLO(v("Reclamo"));
		assertTrue(e.SaveToDB());
		noErrors();
		int id = e.getIDEVENTO().intValue();
		String w = " where ID_EVENTO=?";
		// The fields are number, state, responsible user 5, starting employee 50 and the
		// template's fixed cost 100.
		assertEquals("NC 2024/0001|3|5|50|100.0000", q("select concat_ws('|',NRO_EVENTO,ID_STATO_EVENTO,ID_UTENTE_RESP,ID_DIP_AVVIO,COSTO_FISSO) from EVA_TESTATA_EVENTO" + w, id));
		// Activity 1 is due 3 days after the event with employee 60; activity 2 is due 7 days
		// after and has employee 50, the executor, because its template responsible was 0. Both
		// last 3 hours, and only the row with the template question gets checklist state A.
		assertEquals("1|2024-03-13|60|3.0000|A;2|2024-03-17|50|3.0000|N", q("select listagg(concat_ws('|',NRO_RIGA,cast(DATA_PREVISTA as date),ID_RESP_ATTIVITA,ORE,STATO_CKL),';') within group (order by NRO_RIGA) from EVA_ATTIVITA" + w, id));
		// checklist, cost, document and custom value copied from the template (whose own value row stays)
		assertEquals("Causa trovata?|70|80|600|L-42|1", q("select (select DESCR_DOMANDA from EVA_DOMANDE_EVENTO" + w + ")||'|'||(select ID_TIPO_COSTO||'|'||cast(ORE*PREZZO as int) from EVA_COSTI" + w + ")||'|'||(select ID_DOCUMENTO from EVA_DOCUMENTI" + w + ")||'|'||(select VALUE from CDATA_TEXT_VALUES where ISMODELLO='N' and ID_MODULE_REC_ID=?)||'|'||(select count(*) from CDATA_TEXT_VALUES where ISMODELLO='Y')", id, id, id, id));
		// recipients: the template's e-mail one and the responsible's employee, each told on closing
		assertEquals("M::C;R:50:C", q("select listagg(RECIPIENT_TYPE||':'||coalesce(RECPIENT_VALUE,'')||':'||NOTIFICATION_TYPE,';') within group (order by RECIPIENT_TYPE) from NTF_RECIPIENTS R join NTF_STATUS S on S.ID_RECIPIENT=R.ID_RECIPIENT where KORD_APP=14 and MAIN_ID=?", id));
		// messages: to the responsible, and a copy (no e-mail) to user 6 who has the message role
		assertEquals("5:1;6:0", q("select listagg(D.ID_UTENTE||':'||EMAIL_STATUS,';') within group (order by D.ID_UTENTE) from MSG_DESTINATARI D join MSG_LINK L on L.ID_MESSAGIO=D.ID_MESSAGGIO where L.KORD_APP=14 and L.ID_ITEM=?", id));
		// User 6 closes the event with gravity 322; the row then holds state 9, the closing user
		// and the gravity.
		e.closeEvento(Utente.get(v(6), mf, mf.IMDB), v(322));
		assertTrue(e.SaveToDB());
		assertEquals("9|6|322", q("select concat_ws('|',ID_STATO_EVENTO,ID_UTENTE_CHIUS,ID_GRAVITA) from EVA_TESTATA_EVENTO" + w, id));
		// deleting removes the children and the public info and gives the number back
		e.set_Deleted(true);
		assertTrue(e.SaveToDB());
		noErrors();
		assertEquals("0|0|0|0", q("select (select count(*) from EVA_TESTATA_EVENTO" + w + ")||'|'||(select count(*) from EVA_ATTIVITA" + w + ")||'|'||(select count(*) from EVA_COSTI" + w + ")||'|'||(select count(*) from EVA_PUBLIC_INFO" + w + ")", id, id, id, id));
		// Deleting the only event of class 10 sets the counter back to 0, so the number is free
		// again.
		assertEquals(0, value("select COUNTER from EVA_COUNTERS where ID_CLASSE=10 and ANNO=2024").intValue());
	}

	@Test
	void messageListsReferencesByTypeAndAFunctionExecutorIsNotifiedAsFunction() throws Exception
	{
		rows();
		// Activity 101 is handed to function 70 with NOTIFY_EXECUTOR Y, which produces the
		// recipient of type E checked below.
		exec("update EVA_TEMPL_ATTIVITA set ID_RESP_ATTIVITA=70, IS_FUNCTION='Y', NOTIFY_EXECUTOR='Y' where ID_TEMPL_ATTIVITA=101");
		exec("insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (31,'Esperti',7,14,'Y'),(32,'Testimoni',7,14,'Y')");
		Evento e = create(1, 50);
		Personale p50 = Personale.getFromDB(v(50), v("normalZeroLevels"), mf, mf.IMDB), p60 = Personale.getFromDB(v(60), v("normalZeroLevels"), mf, mf.IMDB);
		// Employee 50 is added under type 31 and employee 60 under 32 and 31, so the message lists
		// both under type 31 in the order they were added and one under type 32.
		e.AddRiferimento(p50, ReferenceType.get(v(31), mf, mf.IMDB));
		e.AddRiferimento(p60, ReferenceType.get(v(32), mf, mf.IMDB));
		e.AddRiferimento(p60, ReferenceType.get(v(31), mf, mf.IMDB));
		assertTrue(e.SaveToDB(), mf.TakeReport());
		String body = q("select max(TESTO) from MSG_MESSAGGI");
		assertTrue(body.contains("Riferimenti: \nEsperti: Rossi Anna, Bianchi Luca\nTestimoni: Bianchi Luca"), body);
		assertEquals("70:Y", q("select RECPIENT_VALUE||':'||IS_FUNCTION from NTF_RECIPIENTS where RECIPIENT_TYPE='E'"));
	}

	@Test
	void workflowActivitiesChecklistClosingNextStep() throws Exception
	{
		// Step 1 goes to employee 60 and step 2, with executor type R, has no employee; result 11
		// belongs to step 1 and result 12 to step 2. The start flow opens step 1 after 2 days,
		// result 11 opens step 2 after 5, and result 12 stops the event with gravity 322.
		Evento e = workflowEvent("(1,2,'Analisi',40,60,'M','A','N',0.375,0.4375),(2,2,'Verifica',40,null,'R','A','N',0.5,0.5625)", "(11,1),(12,2)",
			"(501,2,null,null,1,2,'Y','N',null,1),(502,2,1,11,2,5,'N','N',null,2),(503,2,2,12,null,0,'N','Y',322,3)",
			"insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, ID_STEP, NRO_RIGA, DESCR_DOMANDA) values (901,2,1,1,'Foto allegata?')");
		// Only the start step's activity exists right after the save.
		assertEquals(1, e.DISPOSIZIONI.Count());
		Disposizione d = (Disposizione)e.DISPOSIZIONI.GetLoopCollection().get(0);
		int id = e.getIDEVENTO().intValue();
		// with class colour option "A" the colour is that of the event's own area (21), not of area 20
		exec("update EVA_AMBITI_EVENTO set COLORE=255 where ID_AMBITO=20");
		exec("insert into EVA_AMBITI_EVENTO (ID_AMBITO, DESCR_AMBITO, COLORE) values (21,'Logistica',65280)");
		exec("update EVA_TESTATA_EVENTO set ID_AMBITO=21 where ID_EVENTO=?", id);
		exec("update EVA_CLASSI_EVENTO set OPZIONI_COLORE='A' where ID_CLASSE=10");
		// With the class's colour option set to A, the colour comes from area 21 of the event,
		// 65280, and not from area 20.
		assertEquals(Tools.DxcolorToInde(v(65280), mf, mf.IMDB).stringValue(), d.GetNamedPropertyValue("COLOR").stringValue());
		String w = " from EVA_ATTIVITA where ID_EVENTO=?";
		// The start flow's delay gives a due date 2 days after the event, and the step's hours are
		// (0.4375 − 0.375) × 24 = 1.5.
		assertEquals("2024-03-12|60|1.5000|A", q("select concat_ws('|',cast(DATA_PREVISTA as date),ID_RESP_ATTIVITA,ORE,STATO_CKL)" + w, id));
		d.setORE(v(2));
		d.EndTrans();
		// Setting 2 hours moves the end to 0.375 + 2/24 of the day.
		assertEquals(0.375 + 2.0 / 24, d.getORARIOFINE().doubleValue(), 1e-9);
		d.setORAINIZIO(IDL.ToTime(v(9), v(50), v(0)));
		d.setORAFINE(IDL.ToTime(v(11), v(10), v(0)));
		d.EndTrans();
		// From 9:50 to 11:10 is 80 minutes, so the hours become 4/3.
		assertEquals(4.0 / 3, d.getORE().doubleValue(), 1e-3);
		// the mandatory checklist blocks the closing until it is answered
		Utente u = Utente.get(v(6), mf, mf.IMDB);
		assertFalse(d.CloseWorkflowDisposizione(v("fatto"), u, v(11)));
		assertEquals("the checklist is mandatory", d.GetTag(v("errorMessage")).stringValue());
		((EventoChecklistRow)d.EVENTODOMAND.GetLoopCollection().get(0)).setIDEVARESUTYP(v(1));
		assertTrue(d.CloseWorkflowDisposizione(v("fatto"), u, v(11)));
		// result 11 leads to step 2: executor is the responsible's employee, 5 days after the event
		assertEquals("1|Y|6|11|fatto;2|2024-03-15|50|2", q("select listagg(concat_ws('|',ID_STEP,ESITO,ID_UTENTE_CHIUSURA,ID_RESULT,NOTE_CHIUSURA,case when ID_STEP=2 then concat_ws('|',cast(DATA_PREVISTA as date),ID_RESP_ATTIVITA,NRO_RIGA) end),';') within group (order by ID_STEP)" + w, id));
		// the stop flow of step 2 closes the event with its gravity
		assertTrue(((Disposizione)e.DISPOSIZIONI.GetLoopCollection().get(1)).CloseWorkflowDisposizione(v(""), u, v(12)));
		assertEquals("9|6|322", q("select concat_ws('|',ID_STATO_EVENTO,ID_UTENTE_CHIUS,ID_GRAVITA) from EVA_TESTATA_EVENTO where ID_EVENTO=?", id));
		noErrors();
	}

	@Test
	void workflowClosingIsRefusedWhenTheNextStepCannotBeLoaded() throws Exception
	{
		// result 11 leads to step 9, which the template lacks
		Evento e = workflowEvent("(1,2,'Analisi',40,60,'M','A','N',0.375,0.4375)", "(11,1)", "(501,2,null,null,1,2,'Y','N',null,1),(502,2,1,11,9,5,'N','N',null,2)");
		Disposizione d = (Disposizione)e.DISPOSIZIONI.GetLoopCollection().get(0);
		assertFalse(d.CloseWorkflowDisposizione(v("fatto"), Utente.get(v(6), mf, mf.IMDB), v(11)));
		assertTrue(mf.TakeReport().contains("ERROR Disposizione.CloseWorkflowDisposizione"));
		// The refused close leaves the activity's ESITO empty, read here as N.
		assertEquals("N", q("select coalesce(ESITO,'N') from EVA_ATTIVITA where ID_EVENTO=?", e.getIDEVENTO().intValue()));
	}

	@Test
	void publicInfoAndAfterSaveHooks() throws Exception
	{
		rows();
		Evento e = create(1, 50);
		assertTrue(e.SaveToDB());
		int id = e.getIDEVENTO().intValue();
		// Saving the event of template 1, which supports public info, writes a public info row
		// with a GUID.
		String guid = q("select GUID from EVA_PUBLIC_INFO where ID_EVENTO=?", id);
		EventoPublicInfo pi = EventoPublicInfo.getByGuid(v(guid), mf, mf.IMDB);
		assertTrue(pi.getUrl().stringValue().endsWith("/?CMD=SEARCH_PUBLIC_INFO&MODELLO_ID=1&CODE=" + guid));
		// The description joins the event number, the status of the start flow, empty notes and
		// the GUID.
		assertEquals("Informazioni pubbliche per l'evento NC 2024/0001:<br/>Stato: Ricevuto<br/>Note: <br/>Codice: " + guid, pi.getDescriptionTextForPublicInfoEventoForm().stringValue());
		// two AfterSave hooks of class 10: one for anyone, one needing a privilege user 5 lacks
		java.util.List<String> calls = new java.util.ArrayList<>();
		// A local HTTP server on a free port records every request URI and answers with a JSON
		// message that the hook reports back.
		com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", x -> { calls.add(x.getRequestURI().toString()); byte[] b = "{\"message\":\"notificato\"}".getBytes(); x.sendResponseHeaders(200, b.length); x.getResponseBody().write(b); x.close(); });
		http.start();
		try
		{
			// Application 77 points at the local server; the hook request goes to a handler path
			// under /app and not to /Start.
			exec("insert into NGT_APPLICAZIONI (ID_APPLICAZIONE, IS_QAPPWEB, WEBURL) values (77,'Y',?)", "http://127.0.0.1:" + http.getAddress().getPort() + "/app/Start");
			String p = "{\"destination\":\"CH\",\"customHook\":\"AfterSave\",\"popup\":false,\"executeAlways\":true,\"supportedApp\":\"qualibus\",\"urlCommand\":\"";
			// Both commands run AfterSave for class 10; the second one needs privilege 1, which
			// user 5 lacks, so only NOTIFY is called.
			exec("insert into NGT_QAPPS_COMMANDS (ID_APPLICAZIONE, KORD_ID, ACTIVE, FILTER, NEEDED_PRIVILEGE, CMD_PARAMS) values (77,14,'Y','10','N',?),(77,14,'Y','10','1',?)", p + "NOTIFY\"}", p + "SECRET\"}");
			mf.LOGGEDUSER = Utente.get(v(5), mf, mf.IMDB);
			IDVariant out = new IDVariant();
			// The flag 0 makes a real call; perform returns 0 and puts the server's message into
			// out.
			assertEquals(0, EventoAfterSaveSilentHookFirerer.create(e, v(0), mf, mf.IMDB).perform(out));
			assertEquals("(info: notificato)", out.stringValue());
			String token = q("select VALUE from NGT_TOKENS where ID_UTENTE=5");
			// The request carries the command, the event id, the token stored for user 5 and mode
			// N.
			assertEquals(java.util.List.of("/app/ValleRio/QappCommandHandler?command=NOTIFY&mainId=" + id + "&token=" + token + "&mode=N"), calls);
			// a simulated failure calls nothing and reports the URL
			EventoAfterSaveSilentHookFirerer.create(e, v(-1), mf, mf.IMDB).perform(out);
			assertTrue(out.stringValue().startsWith("(info: Errore nella chiamata http://127.0.0.1:"), out.stringValue());
			assertEquals(1, calls.size());
		}
		finally { http.stop(0); }
		noErrors();
	}

	@Test
	void afterSaveHookFilterListsWholeClassIds() throws Exception
	{
		rows();
		Evento e = create(1, 50);
		assertTrue(e.SaveToDB());
		// getInfoOnApiCallsToBeDone below only builds the URLs, so this address is never
		// contacted.
		exec("insert into NGT_APPLICAZIONI (ID_APPLICAZIONE, IS_QAPPWEB, WEBURL) values (77,'Y','http://127.0.0.1:1/app/Start')");
		String p = "{\"destination\":\"CH\",\"customHook\":\"AfterSave\",\"popup\":false,\"executeAlways\":true,\"supportedApp\":\"qualibus\",\"urlCommand\":\"";
		// the event is of class 10: a filter fires the hook only where it lists 10 itself, not 110 or 100
		exec("insert into NGT_QAPPS_COMMANDS (ID_APPLICAZIONE, KORD_ID, ACTIVE, FILTER, NEEDED_PRIVILEGE, CMD_PARAMS) values (77,14,'Y','3;10','N',?),(77,14,'Y','10;4','N',?),(77,14,'Y','3;10;4','N',?),(77,14,'Y','110;100','N',?)", p + "A\"}", p + "B\"}", p + "C\"}", p + "X\"}");
		mf.LOGGEDUSER = Utente.get(v(5), mf, mf.IMDB);
		com.progamma.IDArray urls = EventoAfterSaveSilentHookFirerer.create(e, v(0), mf, mf.IMDB).getInfoOnApiCallsToBeDone();
		java.util.Set<String> commands = new java.util.TreeSet<>();
		// The regex keeps the command name from each URL, and the TreeSet sorts the names and
		// drops duplicates.
		for (int i = 0; i < urls.Size(); i++) commands.add(urls.get_Value(v(i)).stringValue().replaceAll(".*command=(\\w+).*", "$1"));
		assertEquals("[A, B, C]", commands.toString());
		noErrors();
	}

	/**
	 * Joins the class ids of a collection with spaces in collection order, for example "12 10".
	 */
	static String ids(IDCollection c)
	{
		StringBuilder b = new StringBuilder();
		for (Object o : c.GetLoopCollection()) b.append(((ClasseEvento)o).getIDCLASSE().intValue()).append(' ');
		return b.toString().trim();
	}

	@Test
	void classesScopesRolesVisibilityMayCreate() throws Exception
	{
		rows();
		// Class 11 is hidden and class 12 is shown with sequence 2, ahead of class 10 with
		// sequence 3.
		exec("insert into EVA_CLASSI_EVENTO (ID_CLASSE, COD_CLASSE, DESCR_CLASSE, ATTIVA, HIDDEN, SEQUENZA) values (11,'RC','Reclami','Y','Y',1),(12,'AU','Audit','Y','N',2)");
		Utente u5 = Utente.get(v(5), mf, mf.IMDB), u6 = Utente.get(v(6), mf, mf.IMDB);
		ClasseEvento nc = ClasseEvento.get(v(10), mf, mf.IMDB);
		// user 6 holds the insert, visibility and message roles on class 10; user 5 none
		assertTrue(nc.canUserCreateEvento(u6));
		assertFalse(nc.canUserCreateEvento(u5));
		// User 6 sees only class 10, the one class it holds a role on.
		assertEquals("10", ids(ClasseEvento.getVisibleClassesBasedOnUserRole(u6, v("insertion"), mf, mf.IMDB)));
		assertTrue(EventoClasseRole.userHasSpecificRoleOnClass(u6, v("message"), nc, mf, mf.IMDB));
		// a second assigned scope of the class, visible to user 6, keeps the role
		exec("insert into EVA_AMBITO_CLASSI (ID_AMBITO, ID_CLASSE, ASSIGNED) values (21,10,'Y')");
		exec("insert into EVA_RUOLI_AMBITO (ID_AMBITO, ID_UTENTE, VISUALIZZA, RESTRICT_OPEN) values (21,6,'Y','N')");
		assertTrue(EventoClasseRole.userHasSpecificRoleOnClass(u6, v("message"), nc, mf, mf.IMDB));
		Evento e = new Evento(mf, mf.IMDB);
		e.setIDCLASSE(v(10));
		assertTrue(EventoClasseRole.userHasClassVisibilityRoles(e, u6, mf, mf.IMDB));
		assertFalse(EventoClasseRole.userHasClassVisibilityRoles(e, u5, mf, mf.IMDB));
		// The first row of visible scopes for class 10 and user 6 is scope 20.
		assertEquals(20, AmbitoEvento.getVisibleAmbitiRecordset(v(10), v(6), v("rodu"), mf, mf.IMDB).Get("IDAMBITO").intValue());
		// Pers1 on module 14 lets user 5 create and see every active, shown class, by sequence
		exec("insert into NGT_APPLICAZIONI (ID_APPLICAZIONE, KORD_APP) values (14,14)");
		exec("insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_PERS1) values (5,14,'Y')");
		assertTrue(nc.canUserCreateEvento(u5));
		// With Pers1 user 5 sees classes 12 and 10 ordered by sequence; hidden class 11 is left
		// out.
		assertEquals("12 10", ids(ClasseEvento.getVisibleClassesBasedOnUserRole(u5, v("insertion"), mf, mf.IMDB)));
		noErrors();
	}

	@Test
	void recipientsAndResponsibleLookups() throws Exception
	{
		rows();
		exec("insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA) values (7,'QA','Qualita','Y')");
		mf.LOGGEDUSER = Utente.get(v(5), mf, mf.IMDB);
		ModelloEvento m = ModelloEvento.getFromDB(v(1), v("normalZeroLevels"), mf, mf.IMDB);
		m.loadAllCollections();
		ModelloEventoDisposizione md = (ModelloEventoDisposizione)m.DISPOSMODELL.GetLoopCollection().get(0);
		// the template executor (employee 60) as a responsible key, its description, the picker rows
		assertEquals("P60", md.getMOEVDIEIFDIU().stringValue());
		MultiSourceResponsible r = md.MULTSOUREXEC;
		r.setID(md.getMOEVDIEIFDIU());
		// BeforeLookup fills the description from the id that was set.
		r.BeforeLookup(new IDVariant(), new IDVariant());
		assertEquals("Bianchi Luca", r.getDESCRIPTION().stringValue());
		// The smart lookup for "a" returns the keys of employee 60, function 7 and employee 50 in
		// that order.
		com.progamma.IDCachedRowSet rs = r.computeRecordsetForOnGetSmartLookupEvent(v("a"));
		StringBuilder b = new StringBuilder();
		// MoveNext is called before the first read, so the loop moves onto the first row before
		// taking any value.
		for (rs.MoveNext(); !rs.EOF(); rs.MoveNext()) b.append(rs.Get(1).stringValue()).append(' ');
		assertEquals("P60 F7 P50 ", b.toString());
		// a function picked becomes the executor
		md.setMOEVDIEIFDIU(v("F7"));
		md.EndTrans();
		// Picking F7 and ending the transaction sets the function flag to Y and the responsible id
		// to 7.
		assertEquals("Y|7", md.getISFUNCTION().stringValue() + "|" + md.getIDRESPATTIVI().intValue());
		MultiSourceResponsible ur = MultiSourceResponsible.create(md, v("funzioneOrUtente"), mf, mf.IMDB);
		ur.setID(v("U6"));
		assertEquals("Bianchi", ur.getDescription().stringValue());
		// recipients: the template's one is loaded; a new employee recipient gets its name on load
		assertEquals("qa@example.com", ((Ntfrecipient)md.NTFRECIPIENT.GetLoopCollection().get(0)).getEMAIL().stringValue());
		// A new employee recipient for template 1 and activity 100, with the same main and detail
		// ids as the fixture recipient.
		Ntfrecipient n = Ntfrecipient.create(v("P"), v(15), v(1), v(100), v(0), mf, mf.IMDB);
		n.setRECPIENVALUE(v("50"));
		// Validate fails until an e-mail address is set.
		assertFalse(n.Validate(0));
		n.setEMAIL(v("anna.rossi@example.com"));
		assertTrue(n.SaveToDB());
		Ntfrecipient n2 = new Ntfrecipient(mf, mf.IMDB);
		n2.setIDRECIPIENT(n.getIDRECIPIENT());
		n2.LoadFromDB();
		// The reload fills RECIPIENT with employee 50's name, keeps the function flag N and the
		// detail id 100.
		assertEquals("Rossi Anna|N|100", n2.getRECIPIENT().stringValue() + "|" + n2.getISFUNCTION().stringValue() + "|" + n2.getDETAILID().intValue());
		noErrors();
	}
}

/*
 * Tests how records carry custom data: section and field definitions, values computed and saved
 * with history snapshots, the editing panel, references with values of their own, links, import
 * and export through maps and JSON, and text replacements. The tests extend a shared base that
 * supplies the framework context mf and the exec and value SQL helpers. Small helpers seed an
 * article type and category, one section with two float fields and a calculated one, and an
 * unsaved article with its first value set, so most tests start from the same rows. Each test
 * drives framework objects and then reads back with SQL the rows they wrote, often also checking
 * that the report taken from mf holds no ERROR. Section rows must exist before an article calls
 * loadDatiPers, or it finds no fields to load.
 */
package ValleRio;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDMap;
import com.progamma.IDVariant;
import org.junit.jupiter.api.Test;

/** Custom-data sections and values, the custom-data panel, references and links, import/export of a record. */
class CustomDataTest extends AppTestBase
{
	/**
	 * A String becomes a text variant and anything else is cast to Number and stored as a long, so
	 * v(7) is the integer 7 while v("2.5") stays text for the setter to convert; an argument of
	 * any other type fails the cast.
	 */
	private static IDVariant v(Object o) { return o instanceof String ? new IDVariant((String) o) : new IDVariant(((Number) o).longValue()); }

	/**
	 * Field ids 10 to 12 resolve only after articleSection has inserted them.
	 */
	private CdataFieldInfo fld(int id) { return CdataFieldInfo.get(v(id), mf, mf.IMDB); }

	/**
	 * Reads the query's single value as a double, so the callers can compare it with a tolerance.
	 */
	private double num(String sql, Object... params) throws Exception { return value(sql, params).doubleValue(); }

	/** An active section for article type 7 (kord 4): fields 10, 11 (float) and 12 = [10]*[11] (calculated). */
	private void articleSection() throws Exception
	{
		// Section 1 is active, first in sequence, tied to kord 4 and marked not common, so it
		// reaches records only through the module type row that follows.
		exec("insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (1, 'Misure', 'Misure', 1, 'Y', 4, 'N')");
		// Binds the section to article type 7, the type newArticle sets, so every article built by
		// the helpers gets these fields.
		exec("insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (1, 7)");
		// The CMB_VALUE of field 12 names the other fields by id in brackets; with Prezzo 2.5 and
		// Qta 4 it later yields 10. The two float fields store an empty string there.
		exec("insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, ATTIVO, CMB_VALUE) values (10, 1, 'Prezzo', 2, 1, 'Y', ''), (11, 1, 'Qta', 2, 2, 'Y', ''), (12, 1, 'Totale', 16, 3, 'Y', '[10]*[11]')");
	}

	/**
	 * Builds an unsaved article of type 7 and category 1 with code A1 and description Vite.
	 * Several tests call it twice, for example one call for the owner and one for the target of a
	 * reference.
	 */
	private Articolo newArticle() throws Exception
	{
		// The lookup rows are inserted only when no category exists yet, so a second call in the
		// same test does not insert duplicate keys.
		if (value("select count(*) from ART_CATEGORIE_MERCE").intValue() == 0)
		{
			exec("insert into ART_TIPI_ARTICOLO (ID_TIPO_ARTICOLO, DESCR_TIPO_ARTICOLO) values (7, 'Minuteria'), (8, 'Utensili')");
			exec("insert into ART_CATEGORIE_MERCE (ID_CATEGORIA_MERCE, DESCR_CATEGORIA_MERCE) values (1, 'Ferro')");
		}
		Articolo a = new Articolo(mf, mf.IMDB);
		// Init runs before the setters so that the values set next are not replaced by its
		// defaults.
		a.Init();
		a.setCODARTICOLO(v("A1"));
		a.setDESCRARTICOL(v("Vite"));
		a.setIDTIPOARTICO(v(7));
		a.setIDCATEGMERCE(v(1));
		return a;
	}

	/** An unsaved article of the section above, with Prezzo 2.5. */
	private Articolo pricedArticle() throws Exception
	{
		// The section must exist before the article is built and loads its custom data, or
		// loadDatiPers finds no fields.
		articleSection();
		Articolo a = newArticle();
		// loadDatiPers returns 0 when it succeeds; the test asserts this before setting any value.
		assertEquals(0, a.loadDatiPers());
		// The price goes in as the text "2.5"; the export test later reads the same text back from
		// the map.
		a.setDatoPersonalizzato(v("2.5"), fld(10));
		return a;
	}

	/**
	 * Seeds user 7 and logs it in; only when execute is true does it also add application 50 on
	 * kord 4 with the execute privilege and without Pers1, so with false the user has no privilege
	 * row at all.
	 */
	private void userMayRunArticles(boolean execute) throws Exception
	{
		exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, ATTIVO) values (7, 'u7', 'Anna', 'Y')");
		if (execute) exec("insert into NGT_APPLICAZIONI (ID_APPLICAZIONE, QAPP_NAME, KORD_APP, IS_QAPPWEB) values (50, 'Articoli', 4, 'Y')");
		if (execute) exec("insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE, PRIV_PERS1) values (7, 50, 'Y', 'N')");
		// The user row is read after the inserts, so the logged user sees whatever privileges were
		// just added.
		mf.LOGGEDUSER = Utente.get(v(7), mf, mf.IMDB);
	}

	@Test
	void sectionWithFieldsAndModuleTypeIsSavedAndParsed() throws Exception
	{
		// The article itself is thrown away; the call only seeds article types 7 and 8, which the
		// new section lists as its two module types.
		newArticle();
		CdataSection s = CdataSection.create(v(4), v("Colori"), v("Colori"), v("N"), mf, mf.IMDB);
		assertEquals(2, s.CDMOTYTRFOPA.Count());
		// Ticks only type 7, using -1 as the selected value; type 8 stays unticked and is not
		// saved.
		for (Object o : s.CDMOTYTRFOPA.GetLoopCollection()) if (((CDATAMODULETYPE) o).getIDTIPO().intValue() == 7) ((CDATAMODULETYPE) o).setSELECTED(v(-1));
		CdataFieldInfo f = CdataFieldInfo.create(s, v(4), v("Colore"), v("N"), mf, mf.IMDB);
		// The bracket sets the display style and column count, then each (caption,value) pair adds
		// an option; the asserts below read back radiogroup, 3 columns and Verde mapped to 2.
		f.setCMBVALUE(v("[type=radiogroup,columns=3](Rosso,1);(Verde,2)"));
		s.CDATFIELINFO.Add(f);
		assertTrue(s.SaveToDB(), mf.TakeReport());
		int sec = s.getIDCDATASEC().intValue();
		assertEquals("Colore", value("select CDATA_NAME from CDATA_FIELDS where ID_CDATA_SEC = ?", sec).stringValue());
		assertEquals(7, value("select ID_TIPO from CDATA_MODULE_TYPE where ID_CDATA_SEC = ?", sec).intValue());
		// An inactive field with sequence 0 is inserted by hand to check that reloading the
		// section leaves it out although it sorts first.
		exec("insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, ATTIVO) values (99, ?, 'Vecchio', 5, 0, 'N')", sec);

		CdataSection loaded = CdataSection.get(v(sec), mf, mf.IMDB);
		// The field collection is loaded only if get has not loaded it already, so it is never
		// loaded twice.
		if (!loaded.CDATFIELINFO.Loaded()) loaded.LoadCollectionDirect(loaded.CDATFIELINFO);
		assertEquals(1, loaded.CDATFIELINFO.Count()); // inactive fields are left out
		CdataFieldInfo lf = (CdataFieldInfo) loaded.CDATFIELINFO.GetLoopCollection().get(0);
		assertTrue(lf.ParseCmbValue());
		assertEquals("radiogroup 3", lf.getCOMBOSTYLE().stringValue() + " " + lf.getNUMBEOFCOLUM().intValue());
		assertEquals(2, lf.getComboElementValue(v("Verde")).intValue());

		// an event template shows the section once
		exec("insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TITOLO) values (5, 'Ispezione')");
		ModelloEvento m = new ModelloEvento(mf, mf.IMDB);
		m.setIDTEMPLEVENT(v(5));
		assertTrue(ModelloEventoCDSection.create(loaded, m, mf, mf.IMDB).SaveToDB(), mf.TakeReport());
		// A second link for the same section and template comes back as not Inserted, so the count
		// below stays at 1.
		assertFalse(ModelloEventoCDSection.create(loaded, m, mf, mf.IMDB).Inserted());
		assertEquals(1, value("select count(*) from EVA_TEMPL_CDATA_SECTIONS where ID_TEMPLATE_EVENTO = 5 and ID_CDATA_SEC = ?", sec).intValue());
	}

	@Test
	void sectionLoadedForThePanelSavesOnlyTheTicksAUserChanges() throws Exception
	{
		// Seeds article types 7 and 8 plus user 8, who is later ticked in the section's user list.
		newArticle();
		exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, ATTIVO) values (8, 'u8', 'Bruno', 'Y')");
		CdataSection s = CdataSection.create(v(4), v("Colori"), v("Colori"), v("N"), mf, mf.IMDB);
		// Ticks every module type, so the first save stores rows for both 7 and 8.
		s.selectAllModuleTypes(v(-1));
		assertTrue(s.SaveToDB(), mf.TakeReport());
		int sec = s.getIDCDATASEC().intValue();

		CdataSection loaded = CdataSection.get(v(sec), mf, mf.IMDB);
		// loadCdataTypes returns 0 and rebuilds the tick list from the stored rows, so the untick
		// below is a change to saved state.
		assertEquals(0, loaded.loadCdataTypes());
		for (Object o : loaded.CDMOTYTRFOPA.GetLoopCollection()) if (((CDATAMODULETYPE) o).getIDTIPO().intValue() == 8) ((CDATAMODULETYPE) o).setSELECTED(v(0));
		assertTrue(loaded.SaveToDB(), mf.TakeReport());
		// Only 7 is left, which shows that unticking type 8 deleted its stored row.
		assertEquals("7", value("select listagg(ID_TIPO, ',') from CDATA_MODULE_TYPE where ID_CDATA_SEC = ?", sec).stringValue());

		// a user ticked in the section's user list gets the section
		assertEquals(0, loaded.loadCdataSectionPermessi());
		for (Object o : loaded.UTENWITHPERM.GetLoopCollection()) if (((Utente) o).getIDUTENTE().intValue() == 8) ((Utente) o).setSELECTED(v(-1));
		assertTrue(loaded.SaveToDB(), mf.TakeReport());
		assertEquals(1, value("select count(*) from CDATA_SECTIONS_PERMESSI where ID_CDATA_SEC = ? and ID_UTENTE = 8", sec).intValue());
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	@Test
	void valuesOfARecordAreComputedSavedAndSnapshotted() throws Exception
	{
		// CDATA_HIST set to Y turns on history for kord 4, so saving the article also writes a
		// snapshot.
		exec("insert into CDATA_REVISIONI_OPTIONS (CDATA_HIST, KORD_APP) values ('Y', 4)");
		Articolo a = pricedArticle();
		a.setDatoPersonalizzato(v("4"), fld(11));
		// The calculated field gives 2.5 × 4 = 10 before any save, read through its string value.
		assertEquals(10.0, a.getDatoPersonalizzatoValueAsString(fld(12)).doubleValue(), 1e-9);
		assertTrue(a.SaveToDB());
		assertFalse(mf.TakeReport().contains("ERROR"));
		assertEquals(10.0, num("select VALUE from CDATA_FLOAT_VALUES where ID_CDATA_FLD = 12 and ID_MODULE_REC_ID = ?", a.getIDARTICOLO().intValue()), 1e-9);
		assertEquals(1, value("select count(*) from CDATA_HIST_LIST where KORD_APP = 4").intValue());
		assertEquals(1, a.CDATASNAPSHO.Count());  // that one snapshot, held once
		// One history float row for each of the three float-valued fields, 10, 11 and 12.
		assertEquals(3, value("select count(*) from CDATA_HIST_FLOAT_VALUES").intValue());
	}

	@Test
	void panelShowsTheFieldsAndPushesEditsToTheRecord() throws Exception
	{
		articleSection();
		// Makes Prezzo mandatory so that the last part of the test can make the save fail by
		// clearing it.
		exec("update CDATA_FIELDS set OBBLIGATORIO = 'Y' where ID_CDATA_FLD = 10");
		Articolo a = newArticle();
		a.loadDatiPers();
		com.progamma.is.IDPanel panel = new com.progamma.is.IDPanel(new com.progamma.is.WebForm(mf, mf.IMDB));
		CustomDataFormController c = CustomDataFormController.create(panel, v(10), v(10), v(1000), mf, mf.IMDB);
		assertEquals(0, c.preparePanel(a, v(0)));
		// The group header is the section name in upper case.
		assertEquals("MISURE", panel.bGroups(0).Header);
		assertEquals(4, c.getFIELDSCOUNT().intValue());
		// The panel's document is the rendering helper, whose VALUE1, VALUE2 and VALUE3 carry
		// fields 10, 11 and 12 in sequence order.
		CdataRenderingHelper h = (CdataRenderingHelper) panel.pDocument();

		h.setVALUE1(v("3"));
		h.setVALUE2(v("2"));
		// EndTrans pushes the panel values into the record and computes the formula: 3 × 2 = 6.
		h.EndTrans();
		assertEquals(6.0, h.getVALUE3().doubleValue(), 1e-9); // the calculated field follows
		assertTrue(a.SaveToDB(), mf.TakeReport());
		assertEquals(6.0, num("select VALUE from CDATA_FLOAT_VALUES where ID_CDATA_FLD = 12"), 1e-9);

		// a mandatory field left empty stops the save
		h.setVALUE1(v(""));
		h.EndTrans();
		// Prezzo is now empty but mandatory, so the save is refused and the stored value is still
		// 3 from the save before.
		assertFalse(a.SaveToDB());
		assertEquals(3.0, num("select VALUE from CDATA_FLOAT_VALUES where ID_CDATA_FLD = 10"), 1e-9);
	}

	@Test
	void referenceWithCustomValueIsSavedAndListedAsLinkOfItsTarget() throws Exception
	{
		// Reference type 3 is active, has kord 4 and MODULE_KORD_ID 4, so it links an article to
		// another article.
		exec("insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (3, 'Ricambio', 4, 4, 'Y')");
		// Type 1 field 30 stores its value in REFDATA_INTEGER_VALUES, as checked below.
		exec("insert into EVA_REFERENCE_CDATA (ID_EVA_REF_CDATA, ID_EVA_REFERENCE_TYPES, EVA_REF_CDATA_NAME, EVA_REF_CDATA_TYPE, SEQUENZA, ATTIVO, OBBLIGATORIO) values (30, 3, 'Pezzi', 1, 1, 'Y', 'N')");
		Articolo target = newArticle();
		// The target is saved first so that it has the id the reference row stores.
		assertTrue(target.SaveToDB());
		Articolo owner = newArticle();
		Riferimento r = owner.AddRiferimento(target, ReferenceType.get(v(3), mf, mf.IMDB));
		r.setRDatoPersonalizzato(RefdataInfo.get(v(30), mf, mf.IMDB), v("5"));
		assertTrue(owner.SaveToDB(), mf.TakeReport());
		// The reference row holds the owner id in ID_EVENTO and the target id in ID_FOR_ALL.
		int ref = value("select ID_EVA_REFERENCES from EVA_REFERENCES where ID_EVENTO = ? and ID_FOR_ALL = ? and ID_EVA_REFERENCE_TYPES = 3", owner.getIDARTICOLO().intValue(), target.getIDARTICOLO().intValue()).intValue();
		assertEquals(5, value("select VALUE from REFDATA_INTEGER_VALUES where ID_EVA_REFERENCES = ? and ID_EVA_REF_CDATA = 30", ref).intValue());
		// a date field's value, changed by name, is saved to its row
		exec("insert into EVA_REFERENCE_CDATA (ID_EVA_REF_CDATA, ID_EVA_REFERENCE_TYPES, EVA_REF_CDATA_NAME, EVA_REF_CDATA_TYPE, SEQUENZA, ATTIVO, OBBLIGATORIO) values (31, 3, 'Consegna', 7, 2, 'Y', 'N')");
		// The date row is created empty first, so that saveNamedProperties writes into an existing
		// row.
		exec("insert into REFDATA_DATE_VALUES (ID_EVA_REF_CDATA, ID_EVA_REFERENCES) values (31, ?)", ref);
		// REFCDATA02 names the second active field by sequence, here field 31.
		r.OnSetNamedPropertyValue(v("REFCDATA02"), IDVariant.of(java.sql.Timestamp.valueOf("2026-03-09 14:30:00")));
		assertEquals(0, r.saveNamedProperties());
		assertEquals("2026-03-09 14:30:00", value("select FORMATDATETIME(VALUE, 'yyyy-MM-dd HH:mm:ss') from REFDATA_DATE_VALUES where ID_EVA_REFERENCES = ?", ref).stringValue());
		// a boolean field's value, changed by name, is saved as 'Y'; an inactive field sorted first
		// does not shift the type of the first active one
		exec("insert into EVA_REFERENCE_CDATA (ID_EVA_REF_CDATA, ID_EVA_REFERENCE_TYPES, EVA_REF_CDATA_NAME, EVA_REF_CDATA_TYPE, SEQUENZA, ATTIVO, OBBLIGATORIO) values (32, 3, 'Conforme', 3, 3, 'Y', 'N'), (33, 3, 'Vecchio', 5, 0, 'N', 'N')");
		// The boolean row starts as N so that the switch to Y is visible after saving.
		exec("insert into REFDATA_BOOLEAN_VALUES (ID_EVA_REF_CDATA, ID_EVA_REFERENCES, VALUE) values (32, ?, 'N')", ref);
		// Field 33 is inactive and left out although its sequence is 0, so REFCDATA03 maps to
		// field 32; the value -1 is stored as 'Y'.
		r.OnSetNamedPropertyValue(v("REFCDATA03"), v(-1));
		assertEquals(0, r.saveNamedProperties());
		assertEquals("Y", value("select VALUE from REFDATA_BOOLEAN_VALUES where ID_EVA_REFERENCES = ?", ref).stringValue());
		// The definition lookup reads its reference type from mf, so it is set before the call.
		mf.IDTIPORIFERI = v(3);
		com.progamma.doc.DOMDProp def = new com.progamma.doc.DOMDProp();
		r.OnGetNamedPropertyDefinition(v("REFCDATA01"), def);
		// DataType 1 is the type of field 30, not type 5 of the inactive field 33.
		assertEquals(1, def.DataType);
		// references made from the panel take distinct ids from the sequence
		Riferimento p1 = Riferimento.createNewFromPanel(owner.getIDARTICOLO(), v(3), mf, mf.IMDB);
		Riferimento p2 = Riferimento.createNewFromPanel(owner.getIDARTICOLO(), v(3), mf, mf.IMDB);
		assertNotEquals(p1.getIDRIFERIMENT().intValue(), p2.getIDRIFERIMENT().intValue());

		// the target lists the owner among its links, for a user who may run the articles module
		userMayRunArticles(true);
		// loadCollegamenti returns the number of links found, here the owner's single reference.
		assertEquals(1, target.loadCollegamenti(v(0)).intValue());
		CollegamentoArticolo link = (CollegamentoArticolo) target.COLLEGRIFERI.GetLoopCollection().get(0);
		assertEquals(owner.getIDARTICOLO().intValue() + " 3", link.getIDARTICOLO().intValue() + " " + link.getTYPEID().intValue());
		// a document chosen in the owner's custom-data field of type 18 lists the owner among its links
		exec("insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, ATTIVO, KORD_APP, IS_COMMON) values (2, 'Doc', 'Y', 4, 'Y')");
		// Field 20 has type 18 and sits in a common section, so it needs no module type row.
		exec("insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, ATTIVO) values (20, 2, 'Manuale', 18, 1, 'Y')");
		exec("insert into CDATA_MODULE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (20, ?, 600)", owner.getIDARTICOLO().intValue());
		// The document is not saved; only its id 600 is set to match the stored field value.
		Documento doc = new Documento(mf, mf.IMDB);
		doc.setIDDOCUMENTO(v(600));
		assertEquals(1, doc.loadCollegamenti(v(0)).intValue());
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	@Test
	void recordIsExportedToAMapAndJsonAndImportedBack() throws Exception
	{
		Articolo a = pricedArticle();
		// NOTE and NOTETXT are both set; the JSON check below finds the NOTETXT text and not the
		// NOTE text.
		a.setNOTE(v("riservato"));
		a.setNOTETXT(v("da ordinare"));
		assertTrue(a.SaveToDB());
		// The headers are separated by semicolons, start with codice;tipo;categoria and end with
		// the three custom field names in lower case.
		assertTrue(a.getImportHeaders(v(7)).stringValue().matches("codice;tipo;categoria;.*;produttore;prezzo;qta;totale"));
		IDMap map = a.getMap(v("dd/mm/yyyy"));
		assertEquals("2.5", map.get_Value(v("prezzo")).stringValue());
		// The code is padded with spaces; the import trims it, so the saved code reads B2.
		map.set_Value(v("codice"), v("  B2 "));

		Articolo b = new Articolo(mf, mf.IMDB);
		b.Init();
		b.setIDTIPOARTICO(v(7));
		b.ComputeImportMetadata();
		// prepareInstanceForQsyncro fills the instance it is given and returns that same instance.
		assertSame(b, QualibusDocument.prepareInstanceForQsyncro(b, map, null, v("dd/mm/yyyy"), mf, mf.IMDB));
		assertTrue(b.SaveToDB(), mf.TakeReport());
		int id = b.getIDARTICOLO().intValue();
		assertEquals("B2 Vite", value("select COD_ARTICOLO || ' ' || DESCR_ARTICOLO from ART_ANAGRAFICA where ID_ARTICOLO = ?", id).stringValue());
		// The price from the map reaches custom field 10 of the new record.
		assertEquals(2.5, num("select VALUE from CDATA_FLOAT_VALUES where ID_CDATA_FLD = 10 and ID_MODULE_REC_ID = ?", id), 1e-9);

		String json = a.toJson().stringValue();
		assertTrue(json.contains("\"cod_articolo\":\"A1\"") && json.contains("da ordinare") && !json.contains("riservato"), json);
		// a record that is no MainModule (a contact) is filled from a map too
		Contatto k = new Contatto(mf, mf.IMDB);
		k.Init();
		k.ComputeImportMetadata();
		IDMap km = new IDMap();
		km.set_Value(v("cognome"), v(" Verdi "));
		// The contact's surname is imported trimmed as well, without the record-type setup the
		// article needed.
		assertSame(k, QualibusDocument.prepareInstanceForQsyncro(k, km, null, v("dd/mm/yyyy"), mf, mf.IMDB));
		assertEquals("Verdi", k.getCOGNOME().stringValue());
		// an intervention's requester name and requesting employee travel under captions of their own
		Intervento in = new Intervento(mf, mf.IMDB);
		in.Init();
		in.setRICHIEDENTE(v("Rossi"));
		in.setIDDIPRICHIED(v(10));
		in.ComputeImportMetadata();
		// The requester name and requesting employee are exported under their own captions and
		// imported back below.
		IDMap im = in.getMap(v("dd/mm/yyyy"));
		assertEquals("Rossi", im.get_Value(v("richiedente")).stringValue());
		Intervento back = new Intervento(mf, mf.IMDB);
		back.Init();
		back.ComputeImportMetadata();
		assertSame(back, QualibusDocument.prepareInstanceForQsyncro(back, im, null, v("dd/mm/yyyy"), mf, mf.IMDB));
		assertEquals("Rossi 10", back.getRICHIEDENTE().stringValue() + " " + back.getIDDIPRICHIED().intValue());
	}

	@Test
	void textReplacementsTakeTheReferencedRecordsCustomData() throws Exception
	{
		Articolo a = pricedArticle();
		assertTrue(a.SaveToDB());
		// Reference type 3 here has KORD_APP 4 and MODULE_KORD_ID 5, unlike the article-to-article
		// type in the reference test.
		exec("insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (3, 'Fornisce', 4, 5, 'Y')");
		TipoClifor t = new TipoClifor(mf, mf.IMDB);
		t.Init();
		t.setIDTIPOCONTO(v(2));
		t.setDESCTIPOCONT(v("Fornitori"));
		assertTrue(t.SaveToDB());
		// The supplier is created with an empty code; only its company name is checked in the
		// replacements.
		Clifor c = Clifor.create(t, v(""), v("Acme Spa"), mf, mf.IMDB);
		c.AddRiferimento(a, ReferenceType.get(v(3), mf, mf.IMDB));
		assertTrue(c.SaveToDB(), mf.TakeReport());

		java.util.Map<String, String> r = new java.util.HashMap<>();
		// Each map element becomes a key and value pair, so one assert can check two replacements.
		for (Object o : c.getAllTextReplacements().GetLoopCollection()) r.put(((MapElement) o).getKEY().stringValue(), ((MapElement) o).getVALUE().stringValue());
		// The key Prezzo_DP_A takes the value 2.5 from the article that the supplier references.
		assertEquals("Acme Spa 2.5", r.get("RAGIONE_SOCIALE") + " " + r.get("Prezzo_DP_A"));
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	@Test
	void comboAndCalculatedFieldConfigurationsAreCheckedOnSave() throws Exception
	{
		articleSection();
		CdataSection s = CdataSection.get(v(1), mf, mf.IMDB);
		// Each row holds a field type, a CMB_VALUE and the text the error must contain, or null
		// for a valid value: a type 4 option list whose bracket has only a colour, or a colour
		// beside its type, is refused; a formula naming field 99, not in the section, is refused;
		// a number after the semicolon outside 0 to 4 is refused; 2 is accepted.
		String[][] cases = { { "4", "[colour=red]Rosso", "combo Rotto" }, { "4", "[type=combobox, colour=red]Rosso", "combo Rotto" }, { "16", "[10]*[99]", "[99] non è valido" }, { "16", "[10]*2;7", "tra 0 e 4" }, { "16", "[10]*2;2", null } };
		for (String[] c : cases)
		{
			CdataFieldInfo f = CdataFieldInfo.create(s, v(Integer.parseInt(c[0])), v("Rotto"), v("N"), mf, mf.IMDB);
			f.setCMBVALUE(v(c[1]));
			// SaveToDB succeeds only for the valid case; the CMB_VALUE text is the message shown
			// if this assert fails.
			assertEquals(c[2] == null, f.SaveToDB(), c[1]);
			String err = f.GetPropError(CdataFieldInfo.CDATFIELINFO_CMBVALUE);
			assertTrue(c[2] == null || err.contains(c[2]), err);
		}
		// Only the valid case left a row, so exactly one field named Rotto exists.
		assertEquals(1, value("select count(*) from CDATA_FIELDS where CDATA_NAME = 'Rotto'").intValue());
	}

	@Test
	void aUserWithoutTheCustomDataPrivilegeSeesOnlyTheSectionsAllowedToHim() throws Exception
	{
		articleSection();
		// The user has no privilege rows, so no section is granted through the module.
		userMayRunArticles(false);
		Articolo a = newArticle();
		a.loadDatiPers();
		// The section is not allowed, so only calculated field 12 is loaded.
		assertEquals(1, a.DATOPERSONAL.Count()); // a section not allowed keeps only its calculated fields
		exec("insert into CDATA_SECTIONS_PERMESSI (ID_CDATA_SEC, ID_UTENTE) values (1, 7)");
		// A fresh article is built so that loadDatiPers runs again with the new permission row.
		a = newArticle();
		a.loadDatiPers();
		assertEquals(3, a.DATOPERSONAL.Count());
	}
}

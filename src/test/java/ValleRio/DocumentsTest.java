/*
 * Tests the document archive: folders with per-user permission rows, documents made from files
 * with numbered revisions, distribution of revisions, and files attached to a record. Before each
 * test rows() logs in user 5, creates root folder 1 with a read-only permission for that user, and
 * seeds a document type, a location and employee 40 tied to user 5. File content is written into a
 * JUnit temporary directory and handed to the framework as a path. The tests then check the
 * results through SQL counts, permission flags joined into one string and file contents read back
 * from disk.
 */
package ValleRio;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

/** Folders, documents and revisions, distribution lists, files of a record. */
class DocumentsTest extends AppTestBase
{
	/**
	 * JUnit creates a new temporary directory for each test and passes it into this field.
	 */
	@TempDir Path dir;

	static IDVariant v(long n) { return new IDVariant(n); }
	static IDVariant v(String s) { return new IDVariant(s); }

	/**
	 * Runs before every test; the user row is inserted before Utente.get so the logged user can be
	 * read, and folder 1 gets a permission row with read only.
	 */
	@BeforeEach
	void rows() throws Exception
	{
		exec("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, ATTIVO) values (5, 'mrossi', 'Mario Rossi', 'Y')");
		mf.LOGGEDUSER = Utente.get(v(5), mf, mf.IMDB);
		folder(1, "Qualità", null, "N");
		exec("insert into DOC_TIPI_DOCUMENTO (ID_TIPO_DOCUMENTO, DESCR_TIPO_DOCUMENTO) values (1, 'Procedura')");
		exec("insert into DOC_UBICAZIONI (ID_UBICAZIONE, DESCR_UBICAZIONE) values (1, 'Archivio')");
		exec("insert into PER_TIPI_ANAGR (ID_TIPO_ANAGR, DESCR_TIPO_ANAGR) values (1, 'Dipendente')");
		// Employee 40 is tied to user 5; the distribution and record-file tests use it.
		exec("insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, PROF_ID, COGNOME, ID_UTENTE) values (40, 1, 0, 'Rossi', 5)");
	}

	/**
	 * Writes the text to a file of that name in the temporary directory and returns the written
	 * path as a variant; writing the same name again replaces the content.
	 */
	IDVariant file(String name, String text) throws Exception
	{
		return v(Files.writeString(dir.resolve(name), text).toString());
	}

	/**
	 * Adds a document titled Manuale with code QP01 and type 1 from a file named after the folder
	 * id, asserts the call returns 0, then takes the last document of the folder's collection as
	 * the new one and saves it. Its download name later follows the pattern QP01 - Manuale - Rev.
	 * 00 plus the extension.
	 */
	Documento addDoc(Cartella c, String text) throws Exception
	{
		assertEquals(0, c.addDocumentoFromFile(file("man" + c.getIDCARTELLA() + ".txt", text), v("Manuale"), v("QP01"), DOCTIPIDOCUMENTO.get(v(1), mf, mf.IMDB), v(-1)));
		Documento d = (Documento) c.DOCDOCUMENTI.GetLoopCollection().getLast();
		assertTrue(d.SaveToDB());
		return d;
	}

	/**
	 * Inserts a folder created by user 5 under an optional parent, where null makes it a root. A
	 * non-null admin also adds a permission row for user 5 with read Y, column A set to admin and
	 * every other right N; with null the user has no row for that folder.
	 */
	void folder(int id, String name, Integer parent, String admin) throws Exception
	{
		exec("insert into DOC_CARTELLE (ID_CARTELLA, DESCR_CARTELLA, ID_PADRE, DATA_CREAZIONE, ID_CREATORE) values (?, ?, ?, CURRENT_TIMESTAMP, 5)", id, name, parent);
		if (admin != null) exec("insert into DOC_PERMESSI (ID_UTENTE, ID_CARTELLA, L, R, V, A, D, M, REV, INS) values (5, ?, 'Y', 'N', 'N', ?, 'N', 'N', 'N', 'N')", id, admin);
	}

	Cartella cart(long id) { return Cartella.get(v(id), mf, mf.IMDB); }

	int count(String sql, Object... ps) throws Exception { return value(sql, ps).intValue(); }

	/** The visible tree, permissions pushed down to the subfolders, a folder moved under another. */
	@Test
	void folderTreePermissionsAndMove() throws Exception
	{
		// Column A of folder 1 is set so that the propagation below copies both read and A.
		exec("update DOC_PERMESSI set A = 'Y' where ID_CARTELLA = 1");
		// Folder 2 is readable under 1, folder 3 sits under 2 with no permission, and root folder
		// 4 has no permission either.
		folder(2, "Procedure", 1, "N");
		folder(3, "Moduli", 2, null);
		folder(4, "Riservata", null, null);
		IDCollection roots = Cartella.getCollectionOfVisibileCartelle(mf.LOGGEDUSER, null, mf, mf.IMDB);
		// Root 4 has no permission row, so folder 1 is the only visible root.
		assertEquals(1, roots.Count());
		Cartella root = (Cartella) roots.GetLoopCollection().getFirst();
		root.CaricaCartelleFiglie();
		assertEquals("Procedure", ((Cartella) root.DOCCARTELLE.GetLoopCollection().getFirst()).getDESCRCARTELL().stringValue());

		root.loadPermessi();
		assertEquals(0, root.propagatePermessiOnSubfoldersForSpecificUser(v(5)));
		// The propagation writes read and A rows for folders 1, 2 and 3, giving 3.
		assertEquals(3, count("select count(*) from DOC_PERMESSI where ID_UTENTE = 5 and L = 'Y' and A = 'Y'"));
		// taking away read is refused while a subfolder still grants something
		DOCPERMESSI p = (DOCPERMESSI) root.DOCPERMESSI1.GetLoopCollection().getFirst();
		p.setLETTURA(v("N"));
		// Propagation is switched off, so the removal of read applies to folder 1 alone while
		// subfolders still grant rights.
		p.setPROPAGARUOLI(v(0));
		IDVariant msg = new IDVariant(), stop = new IDVariant(0L);
		root.handlePermessiChanges(msg, stop, v("saveToDB"));
		// handlePermessiChanges sets stop to -1 and puts a warning in msg; the stored row keeps
		// read Y.
		assertEquals(-1, stop.intValue());
		assertTrue(msg.stringValue().startsWith("Attenzione!"));
		assertEquals("Y", value("select L from DOC_PERMESSI where ID_UTENTE = 5 and ID_CARTELLA = 1").stringValue());

		Cartella moved = cart(3);
		// cut moves folder 3 under root 4, which the save below writes as its new parent.
		moved.cut(cart(4));
		assertTrue(moved.SaveToDB());
		moved.loadPermessi();
		// The permission parent of the moved folder is folder 4, its new parent.
		assertEquals(4, moved.SetCartellaPermissionofParent().getIDCARTELLA().intValue());
		assertEquals(4, count("select ID_PADRE from DOC_CARTELLE where ID_CARTELLA = 3"));
		// Folder 4 now has a row for user 5 with read Y and A N.
		assertEquals("YN", value("select L + A from DOC_PERMESSI where ID_UTENTE = 5 and ID_CARTELLA = 4").stringValue());
		// Folder 4 now has a permission row, so it becomes a second visible root.
		assertEquals(2, Cartella.getCollectionOfVisibileCartelle(mf.LOGGEDUSER, null, mf, mf.IMDB).Count());
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	/** Permission rules: a new permission reads only; ADMIN grants every right; without read none is left and the row goes. */
	@Test
	void permissionRules() throws Exception
	{
		DOCPERMESSI p = DOCPERMESSI.create(mf.LOGGEDUSER, cart(1), mf, mf.IMDB);
		// The permission rows from the setup are deleted before saving, so the single-row queries
		// below see only this one.
		exec("delete from DOC_PERMESSI");
		assertTrue(p.SaveToDB());
		// A new permission grants read only.
		assertEquals("YNN", value("select L + M + A from DOC_PERMESSI").stringValue());
		p.setADMIN(v("Y"));
		// EndTrans applies the ADMIN rule, which sets all eight rights to Y.
		p.EndTrans();
		assertTrue(p.SaveToDB());
		assertEquals("YYYYYYYY", value("select L + R + V + A + D + M + REV + INS from DOC_PERMESSI").stringValue());
		p.setLETTURA(v("N"));
		// Without read no right is left, so saving deletes the row.
		p.EndTrans();
		assertTrue(p.SaveToDB());
		assertEquals(0, count("select count(*) from DOC_PERMESSI"));
	}

	/** A template folder copied (subfolder, permissions, document with its file) and exported to disk. */
	@Test
	void folderCopiedFromTemplateAndExported() throws Exception
	{
		// Folder 10 is the template; its row for user 5 has read and A, and the next line adds M.
		folder(10, "Modello", null, "Y");
		exec("update DOC_PERMESSI set M = 'Y' where ID_CARTELLA = 10");  // M is ADMIN
		// Subfolder 11 gets only read, so the copy must bring along a subfolder that is not admin.
		folder(11, "Sub", 10, "N");
		Cartella tpl = cart(10);
		addDoc(tpl, "first");
		exec("insert into DOC_LISTE_DISTRIB_TESTATA (ID_LISTA_DISTRIB) values (7)");
		exec("insert into DOC_AUTO_DISTRIBUTION (ID_CARTELLA, ID_LISTA_DISTRIB, ATTIVA) values (10, 7, 'Y')");
		// Attaches a verification by user 5 to the template's only revision so the copy can be
		// checked for it.
		exec("insert into DOC_VERIFICHE (ID_VERIFICA, ID_REVISIONE, ID_VERIFICATORE, NOTE) select 90, ID_REVISIONE, 5, 'ok' from DOC_REVISIONI");

		// Copies the template under folder 1 for user 5.
		Cartella copy = tpl.Copy(cart(1), v(5));
		// these collections are transient (metadata): the caller saves each of them
		assertTrue(copy.SaveToDB() && copy.DOCPERMESSI1.SaveToDB() && copy.DOCAUTODISTR.SaveToDB() && copy.DOCCARTELLE.SaveToDB() && copy.DOCDOCUMENTI.SaveToDB());
		Documento d = (Documento) copy.DOCDOCUMENTI.GetLoopCollection().getFirst();
		DocRevisione r = (DocRevisione) d.REVISIAPPROV.GetLoopCollection().getFirst();
		// The revisions of the copied document and the verifications of its revision are saved
		// separately too.
		assertTrue(d.REVISIAPPROV.SaveToDB() && r.DOCVERIFICH1.SaveToDB());
		int id = copy.getIDCARTELLA().intValue();
		assertEquals(1, count("select count(*) from DOC_AUTO_DISTRIBUTION where ID_CARTELLA = ? and ID_LISTA_DISTRIB = 7 and ATTIVA = 'Y'", id));
		assertEquals(1, count("select count(*) from DOC_VERIFICHE where ID_REVISIONE = ? and ID_VERIFICATORE = 5 and NOTE = 'ok'", r.getIDREVISIONE().intValue()));
		// AND binds tighter than OR, so this counts the copy itself under folder 1 named Modello
		// plus its subfolder named Sub: 2.
		assertEquals(2, count("select count(*) from DOC_CARTELLE where ID_CARTELLA = ? and ID_PADRE = 1 and DESCR_CARTELLA = 'Modello' or ID_PADRE = ? and DESCR_CARTELLA = 'Sub'", id, id));
		// The A and M rights of the template are copied to the new folder.
		assertEquals("YY", value("select A + M from DOC_PERMESSI where ID_UTENTE = 5 and ID_CARTELLA = ?", id).stringValue());
		IDVariant err = new IDVariant();
		// The copied document's download has the template file's content.
		assertEquals("first", Files.readString(Path.of(Documento.getFromDB(d.getIDDOCUMENTO(), v(0), mf, mf.IMDB).GetDownloadbleFilePath(err, v(0)).stringValue())));

		// The flag -1 makes the export include subfolders, which is why Sub exists as a directory
		// on disk.
		tpl.setEXPORTSUBFOL(v(-1));
		// The export returns a base directory, and the folder's content is written under a
		// directory named after the folder.
		Path out = Path.of(tpl.exportFiles(v(0), v(0), v("")).stringValue(), "Modello");
		assertEquals("first", Files.readString(out.resolve("QP01 - Manuale - Rev. 00.txt")));
		assertTrue(Files.isDirectory(out.resolve("Sub")));
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	/** A document from a file, a new revision, the download of the last one and its read log. */
	@Test
	void documentFromFileRevisionDownloadAndLog() throws Exception
	{
		Documento d = addDoc(cart(1), "first");
		IDVariant id = d.getIDDOCUMENTO();
		// The first revision is number 0, stores the .txt extension and joins to its file row.
		assertEquals(1, count("select count(*) from DOC_REVISIONI R join DOC_FILES F on F.ID_DOC_FILE = R.ID_DOC_FILE where R.ID_DOCUMENTO = ? and R.NRO_REVISIONE = 0 and R.ESTENSIONE_FILE = '.txt'", id.intValue()));

		// The document is reloaded from the database before the new revision is added.
		Documento d2 = Documento.getFromDB(id, v(0), mf, mf.IMDB);
		// Revision 1 takes the new file with content "second".
		d2.REVISIONS.Add(DocRevisione.createRevision(file("man2.txt", "second"), v(1), d2, v(-1), mf, mf.IMDB));
		assertTrue(d2.SaveToDB());
		IDVariant err = new IDVariant();
		String path = d2.GetDownloadbleFilePath(err, v(0)).stringValue();
		// An empty err means the download path was resolved without error.
		assertEquals("", err.stringValue());
		assertTrue(path.endsWith("QP01 - Manuale - Rev. 01.txt"), path);
		assertEquals("second", Files.readString(Path.of(path)));
		// GetDOCFILE returns the file of revision 1, the latest one.
		assertEquals(value("select ID_DOC_FILE from DOC_REVISIONI where ID_DOCUMENTO = ? and NRO_REVISIONE = 1", id.intValue()).intValue(), d2.GetDOCFILE().getIDDOCFILE().intValue());

		// openInBrowser returns 0 and writes a read-log row for user 5 on the file of revision 1.
		assertEquals(0, d2.openInBrowser(v(0), err));
		assertEquals(1, count("select count(*) from SW9_DOCUMENT_LOG L join DOC_REVISIONI R on R.ID_DOC_FILE = L.ID_FILE where L.ID_UTENTE = 5 and R.NRO_REVISIONE = 1"));

		// the folder lists a document made obsolete from tomorrow, not one obsolete since yesterday
		exec("update DOC_DOCUMENTI set DATA_OBSOLETO = DATEADD(DAY, 1, CURRENT_DATE)");
		Cartella c = cart(1);
		c.LoadCollectionDirect(c.DOCDOCUMENTI);
		assertEquals(1, c.DOCDOCUMENTI.Count());
		exec("update DOC_DOCUMENTI set DATA_OBSOLETO = DATEADD(DAY, -1, CURRENT_DATE)");
		// A new folder object is fetched so that the collection loads again from the database
		// after the date change.
		c = cart(1);
		c.LoadCollectionDirect(c.DOCDOCUMENTI);
		assertEquals(0, c.DOCDOCUMENTI.Count());
		assertFalse(mf.TakeReport().contains("ERROR"));
	}

	/** A revision with a tags file and no alternate file downloads the tags file under its own extension. */
	@Test
	void tagsFileIsDownloadedWithItsOwnExtension() throws Exception
	{
		Documento d = addDoc(cart(1), "first");
		// The tags file is saved as a file row of its own, and its id is then set on the only
		// revision.
		DocFile tags = DocFile.createFromFile(file("tags.csv", "tagged"), v(-1), mf, mf.IMDB);
		assertTrue(tags.SaveToDB());
		exec("update DOC_REVISIONI set ID_DOC_TAGS = ?, ESTENSIONE_FILE_TAG = '.csv'", tags.getIDDOCFILE().intValue());
		IDVariant err = new IDVariant();
		String path = Documento.getFromDB(d.getIDDOCUMENTO(), v(0), mf, mf.IMDB).GetDownloadbleFilePath(err, v(0)).stringValue();
		assertEquals("", err.stringValue());
		assertTrue(path.endsWith("QP01 - Manuale - Rev. 00.csv"), path);
		// The download takes the tags file's content and its .csv extension.
		assertEquals("tagged", Files.readString(Path.of(path)));
	}

	/**
	 * Builds a distribution line for an employee, with type C and one copy.
	 */
	DOCLISTEDISTRIBUZIONE recipient(long employee) throws Exception
	{
		DOCLISTEDISTRIBUZIONE r = new DOCLISTEDISTRIBUZIONE(mf, mf.IMDB);
		r.Init();
		r.setIDDIPENDENTE(v(employee));
		r.setTIPODISTRIBU(v("C"));
		r.setNROCOPIE(v(1));
		return r;
	}

	/** A revision distributed to an employee; a recipient that does not exist is refused. */
	@Test
	void distributionListOfARevision() throws Exception
	{
		Documento d = addDoc(cart(1), "first");
		DOCDISTRIBUZIONE dist = new DOCDISTRIBUZIONE(mf, mf.IMDB);
		dist.Init();
		// The only revision is the one addDoc created, so the query returns its id.
		dist.setIDREVISIONE(value("select ID_REVISIONE from DOC_REVISIONI"));
		dist.setIDUTENTDISTR(v(5));
		dist.setDISTRIBUITA(v("S"));
		dist.DOCLISTEDIST.Add(recipient(40));
		assertTrue(dist.SaveToDB());
		// The view V_LAST_DISTRIBUTION gives back the document that was distributed to employee 40
		// through this distribution.
		assertEquals(d.getIDDOCUMENTO().intValue(), count("select ID_DOCUMENTO from V_LAST_DISTRIBUTION L join DOC_LISTE_DISTRIBUZIONE G on G.ID_LISTA = L.ID_LISTA where G.ID_DIPENDENTE = 40 and G.ID_DISTRIBUZIONE = ?", dist.getIDDISTRIBUZI().intValue()));

		// an approved revision of a document in force is to be read, until its conservation date has passed
		exec("update DOC_REVISIONI set DATA_APPROVAZIONE = CURRENT_TIMESTAMP");
		exec("update DOC_DOCUMENTI set STATO = 'A'");
		IDCollection toRead = Documento.getDocumentsToBeReadByUser(mf.LOGGEDUSER, mf, mf.IMDB);
		assertEquals(d.getIDDOCUMENTO().intValue(), ((Documento) toRead.GetLoopCollection().getFirst()).getIDDOCUMENTO().intValue());
		assertEquals(1, toRead.Count());
		// Once the conservation date is past, the document is no longer to be read.
		exec("update DOC_REVISIONI set DATA_CONSERVAZIONE = DATEADD(DAY, -1, CURRENT_DATE)");
		assertEquals(0, Documento.getDocumentsToBeReadByUser(mf.LOGGEDUSER, mf, mf.IMDB).Count());

		// Employee 99 does not exist, so the save fails and only the first line stays stored.
		dist.DOCLISTEDIST.Add(recipient(99));
		assertFalse(dist.SaveToDB());
		assertEquals(1, count("select count(*) from DOC_LISTE_DISTRIBUZIONE"));
	}

	/** A file uploaded to an employee, checked out for download, checked in, opened in the editor; the employee's spreadsheet. */
	@Test
	void recordFilesCheckoutCheckinEditorAndSpreadsheet() throws Exception
	{
		// Two file types are registered; the supported list built below contains only *.docx.
		exec("insert into DOC_TIPI_FILE (ID_TIPO_FILE, DESCR_TIPO_FILE, ESTENSIONE, SEQ) values (1, 'Word', 'docx', 1), (2, 'Word 97', 'doc', 2)");
		DocumentUploadHelper up = DocumentUploadHelper.create(v("Offerta"), v(-1), null, mf, mf.IMDB);
		up.initializeDocTipiFileSupportExtensions();
		assertEquals("*.docx", up.supportedExtensionsAsFileTypesString().stringValue());
		// LoadBlob reads the written file into the helper's data, and computeBlob, with the docx
		// extension, produces the result path used next.
		up.setDATA(com.progamma.is.Glb.LoadBlob(mf, file("upload", "one")));
		up.setExtension(v("docx"));
		assertEquals(0, up.computeBlob());
		// Loads the record of kord 7 with id 40, employee 40, to attach the file to it.
		MainModule p = MainModule.retrieve(v(7), v(40), v("normalZeroLevels"), mf, mf.IMDB);
		p.addDocComunicazioniFromFile(up.getRESUFILEPATH(), up.getDESCRIPTION(), mf.LOGGEDUSER, v(0), v(0));
		assertTrue(p.SaveToDB());
		// The record is fetched again and its documents are loaded, so md comes from the database.
		p = MainModule.retrieve(v(7), v(40), v("normalZeroLevels"), mf, mf.IMDB);
		p.LoadCollectionDirect(p.MODULEDOCUME);
		ModuleDocument md = (ModuleDocument) p.MODULEDOCUME.GetLoopCollection().getFirst();

		assertNotNull(md.checkout(v("download"), v(""), null));
		String rep = mf.TakeReport();
		// The report holds a REDIRECT line whose path runs from just after "REDIRECT ", 9
		// characters, up to " (new window)".
		assertEquals("one", Files.readString(Path.of(rep.substring(rep.indexOf("REDIRECT ") + 9, rep.indexOf(" (new window)")))));
		assertTrue(md.SaveToDB());
		// After the save the file row is marked D for the user who took it, with the .docx
		// extension.
		assertEquals("D .docx", value("select CHECKEDOUTFILE || ' ' || ESTENSIONE_FILE from DOC_ALTRI_FILE where ID_DIPENDENTE = 40 and ID_UTENTE_ESTR = 5").stringValue());
		// checkin returns 0, and after saving the row holds no user and no check-out mark.
		assertEquals(0, md.checkin(file("offerta2.docx", "two")));
		assertTrue(md.SaveToDB());
		assertEquals(1, count("select count(*) from DOC_ALTRI_FILE where ID_UTENTE_ESTR is null and CHECKEDOUTFILE is null"));

		// Checking out for the online editor with the settings form copies the latest content to a
		// local .docx file.
		md.checkout(v("online_editor"), v(""), mf.GetForm(MyGlb.FRM_EDITSETTFORM, 1));
		assertTrue(md.isOnlineEditorOpened());
		assertEquals("two", Files.readString(Path.of(md.getCHECKEDOUTFI().stringValue())));
		assertTrue(md.getCHECKEDOUTFI().stringValue().endsWith(".docx"));
		assertEquals(".docx", md.getESTENSIOFILE().stringValue());
		rep = mf.TakeReport();
		// The report carries the editor container and a word document type for the .docx file.
		assertTrue(rep.contains("OOEditorContainer") && rep.contains("\"documentType\":\"word\""));

		// The spreadsheet row is stored with kord 7 and item 40, joined to a file row.
		assertEquals(0, p.updateDocSpreadsheetFromFile(file("calc.xlsx", "cells"), mf.LOGGEDUSER));
		assertTrue(p.SaveToDB());
		assertEquals(1, count("select count(*) from DOC_SPREADSHEETS S join DOC_FILES F on F.ID_DOC_FILE = S.ID_DOC_FILE where S.ID_ITEM = 40 and S.KORD_APP = 7"));
		// files of an asset (22) or an intervention (23) carry the link column their reload reads
		assertEquals(50, ModuleDocument.create(file("a.txt", "x"), v(50), v(22), v("A"), mf.LOGGEDUSER, v(0), v(0), mf, mf.IMDB).getIDCESPITE().intValue());
		assertEquals(60, ModuleDocument.create(file("i.txt", "x"), v(60), v(23), v("I"), mf.LOGGEDUSER, v(0), v(0), mf, mf.IMDB).getIDTESTATAOP().intValue());
		assertFalse(mf.TakeReport().contains("ERROR"));
	}
}

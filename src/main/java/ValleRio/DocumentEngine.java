package ValleRio;

import com.progamma.GUID;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Makes a module document from a template: the template document's file is filled with the
 * target record's text replacements (MainModule.getAllTextReplacements; each "[KEY]" in the text
 * becomes its value, the notation of the project's other text placeholders) and attached to the
 * record as a new ModuleDocument, saved with the record. Office files (docx, xlsx, pptx, odt, ...)
 * are filled in their XML parts, where a placeholder must not be split by formatting; plain text
 * formats are filled directly; any other file is attached unchanged.
 */
public class DocumentEngine extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * No properties or collections: SetMainFrm creates aVars with length 0, and the metadata
   * declares none.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Compared with the lower-cased extension. Only these formats get placeholders replaced without
   * unzipping; any other non-ZIP file is copied unchanged.
   */
  private static final List<String> TEXT_FORMATS = Arrays.asList("txt", "csv", "htm", "html", "xml", "rtf");
  private Documento TEMPLATE;
  private MainModule TARGET;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public DocumentEngine() {
  }

  public DocumentEngine(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is created only on the first binding. A later, larger IMDB rebinds without
      // rebuilding the properties.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  private static DOMDObj MDODocumentEngine;

  /**
   * Built on the first call and cached for every instance; synchronized so that concurrent first
   * calls build it only once.
   */
  public static synchronized DOMDObj GetDOMD_DocumentEngine() {
    if (MDODocumentEngine != null)
      return MDODocumentEngine;
    DOMDObj oMDO = MDODocumentEngine = new DOMDObj();
    oMDO.ObjTag = "DocumentEngine";
    oMDO.ObjGUID = "DC584DBE-A4B9-4864-A3B4-FE63A4E677CB";
    oMDO.UIName = "Document Engine";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(0);
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_DocumentEngine();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /** Generates the module document of target from template; null after an error. */
  public static DocumentEngine create(Documento template, MainModule target, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      DocumentEngine v_ENGINE = new DocumentEngine(MainFrm, IMDB);
      v_ENGINE.TEMPLATE = template;
      v_ENGINE.TARGET = target;
      // When generate stops early with an alert, the engine is still returned, not null; null only
      // follows an exception.
      v_ENGINE.generate();
      return v_ENGINE;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("DocumentEngine", "create", _e);
      return null;
    }
  }

  /** Stops when the template's file cannot be read (the reason is shown to the user). */
  private void generate() throws Exception {
    IDVariant v_ERRORMESSAGE = new IDVariant("");
    IDVariant v_SOURCE = TEMPLATE.GetDownloadbleFilePath(v_ERRORMESSAGE, new IDVariant(0L));
    // An empty path with no message also counts as a failure. The generic message then names the
    // template's description.
    if (v_ERRORMESSAGE.stringValue().length() > 0 || v_SOURCE.stringValue().length() == 0) {
      if (v_ERRORMESSAGE.stringValue().length() == 0)
        v_ERRORMESSAGE = IDL.FormatMessage(new IDVariant("Impossibile leggere il file del modello |1."), TEMPLATE.getDESCRDOCUMEN());
      MainFrm.DTTObj.Add(v_ERRORMESSAGE.stringValue(), 999, 1);
      MainFrm.set_AlertMessage(v_ERRORMESSAGE);
      return;
    }
    // The first value of a key wins: the module's own fields come before its custom data.
    Map<String, String> values = new LinkedHashMap<>();
    IDCollection v_REPLACEMENTS = TARGET.getAllTextReplacements();
    if (v_REPLACEMENTS != null)
      for (Object o : v_REPLACEMENTS.GetLoopCollection())
        values.putIfAbsent("[" + ((MapElement) o).getKEY().stringValue() + "]", ((MapElement) o).getVALUE().stringValue());
    File source = new File(v_SOURCE.stringValue());
    // The extension is the text after the last dot: "report.v2.docx" gives "docx". A name without
    // a dot gives "", and the output then has no extension.
    String name = source.getName(), ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
    // A fresh GUID as the file name keeps concurrent generations in the temp path apart. The
    // extension keeps its original case.
    File filled = new File(MainFrm.TempPath(), GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue()) + (ext.isEmpty() ? "" : "." + ext));
    fill(source, filled, ext.toLowerCase(), values);
    MainFrm.AddTempFile(filled.getPath());
    TARGET.addDocComunicazioniFromFile(new IDVariant(filled.getPath()), TEMPLATE.getDESCRDOCUMEN(), MainFrm.LOGGEDUSER,
        new IDVariant(0L), new IDVariant(0L));
  }

  private static void fill(File source, File target, String ext, Map<String, String> values) throws IOException {
    byte[] data = Files.readAllBytes(source.toPath());
    // ZIP files are recognised by the "PK\3\4" local header, not by extension, so any ZIP-based
    // office file is unzipped whatever it is called. At least 5 bytes are needed.
    if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
      try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(data));
          ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          // Each entry is read whole into memory.
          byte[] b = in.readAllBytes();
          // Only entries ending in ".xml" are filled. Images and other parts are copied byte for
          // byte.
          if (e.getName().endsWith(".xml"))
            b = replace(new String(b, StandardCharsets.UTF_8), values, true).getBytes(StandardCharsets.UTF_8);
          // A new entry is created because the filled XML changes length, so the old sizes and CRC
          // no longer apply. Non-stored entries are compressed again with the stream's default
          // method.
          ZipEntry n = new ZipEntry(e.getName());
          if (e.getMethod() == ZipEntry.STORED) {
            // Stored entries (an OpenDocument "mimetype") stay stored: they need size and CRC up front.
            CRC32 crc = new CRC32();
            crc.update(b);
            n.setMethod(ZipEntry.STORED);
            n.setSize(b.length);
            n.setCrc(crc.getValue());
          }
          out.putNextEntry(n);
          out.write(b);
          out.closeEntry();
        }
      }
    } else if (TEXT_FORMATS.contains(ext)) {
      // RTF is read and written as ISO-8859-1, so every byte maps to one char and back unchanged.
      // The other text formats are UTF-8.
      Charset cs = ext.equals("rtf") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8;
      // Only htm, html and xml get their values XML-escaped; txt, csv and rtf take the values as
      // they are.
      Files.write(target.toPath(), replace(new String(data, cs), values, ext.startsWith("htm") || ext.equals("xml")).getBytes(cs));
    } else
      Files.write(target.toPath(), data);
  }

  /**
   * Keys are applied in map order and every occurrence is replaced. A value that itself contains a
   * later key's placeholder is replaced again.
   */
  private static String replace(String text, Map<String, String> values, boolean xml) {
    for (Map.Entry<String, String> e : values.entrySet()) {
      String v = e.getValue();
      if (xml)
        v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
      text = text.replace(e.getKey(), v);
    }
    return text;
  }
}

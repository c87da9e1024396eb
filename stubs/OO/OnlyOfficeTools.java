// Stand-in for the absent OO library (class OnlyOfficeTools), written from its callers in ValleRio.
// Knows which file extensions the online office editor opens, and as which kind of document.
package OO;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.util.Map;

public class OnlyOfficeTools {
  private static final Map<String, String> KINDS = Map.ofEntries(
      Map.entry("doc", "word"), Map.entry("docx", "word"), Map.entry("docm", "word"), Map.entry("dotx", "word"),
      Map.entry("odt", "word"), Map.entry("ott", "word"), Map.entry("rtf", "word"), Map.entry("txt", "word"),
      Map.entry("xls", "cell"), Map.entry("xlsx", "cell"), Map.entry("xlsm", "cell"), Map.entry("xltx", "cell"),
      Map.entry("ods", "cell"), Map.entry("ots", "cell"), Map.entry("csv", "cell"),
      Map.entry("ppt", "slide"), Map.entry("pptx", "slide"), Map.entry("pptm", "slide"), Map.entry("ppsx", "slide"),
      Map.entry("potx", "slide"), Map.entry("odp", "slide"), Map.entry("otp", "slide"));

  // Extension without the dot, lower case: "docx" for ".DOCX", "a.docx" or "docx".
  static String extension(String nameOrExt) {
    return nameOrExt.substring(nameOrExt.lastIndexOf('.') + 1).trim().toLowerCase();
  }

  // "word", "cell" or "slide"; null when the editor does not open the extension.
  static String documentType(String nameOrExt) {
    return KINDS.get(extension(nameOrExt));
  }

  public static boolean extensionIsSupportedByEditor(IDVariant extension, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    return extension != null && documentType(extension.stringValue()) != null;
  }
}

// Stand-in for the absent NESToolbox library (class SH, string helpers), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.io.StringReader;
import java.util.UUID;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

public class SH {
  static String s(IDVariant v) { return v == null ? "" : v.stringValue(); }

  // a + sep + b; an empty side is left out together with the separator.
  public static IDVariant Concat(IDVariant a, IDVariant b, IDVariant sep, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    String x = s(a), y = s(b);
    return new IDVariant(x.isEmpty() ? y : y.isEmpty() ? x : x + s(sep) + y);
  }

  // Text before the n-th delimiter counted from the left; the whole text when there are fewer.
  public static IDVariant leftUpToDelimiter(IDVariant text, IDVariant delim, IDVariant n, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    String t = s(text), d = s(delim);
    int p = -1;
    for (int i = Math.max(1, n.intValue()); i > 0 && !d.isEmpty(); i--) if ((p = t.indexOf(d, p + 1)) < 0) break;
    return new IDVariant(p < 0 ? t : t.substring(0, p));
  }

  // Text after the n-th delimiter counted from the right; the whole text when there are fewer.
  public static IDVariant rightUpToDelimiter(IDVariant text, IDVariant delim, IDVariant n, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    String t = s(text), d = s(delim);
    int p = t.length();
    for (int i = Math.max(1, n.intValue()); i > 0 && !d.isEmpty(); i--) if ((p = p == 0 ? -1 : t.lastIndexOf(d, p - 1)) < 0) break;
    return new IDVariant(p < 0 || d.isEmpty() ? t : t.substring(p + d.length()));
  }

  // Splits at each delimiter (empty tokens kept); inside a pair of quote strings delimiters are text and
  // the quotes are dropped. An empty text gives an empty array.
  public static IDArray tokenizeToArray(IDVariant text, IDVariant delim, IDVariant quote, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    String t = s(text), d = s(delim), q = s(quote);
    IDArray res = new IDArray();
    if (t.isEmpty()) return res;
    StringBuilder tok = new StringBuilder();
    boolean quoted = false;
    for (int i = 0; i < t.length();) {
      if (!q.isEmpty() && t.startsWith(q, i)) { quoted = !quoted; i += q.length(); }
      else if (!quoted && !d.isEmpty() && t.startsWith(d, i)) { res.add_Value(new IDVariant(tok.toString())); tok.setLength(0); i += d.length(); }
      else tok.append(t.charAt(i++));
    }
    res.add_Value(new IDVariant(tok.toString()));
    return res;
  }

  public static IDVariant padLeft(IDVariant text, IDVariant len, IDVariant padChar, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    String t = s(text), c = s(padChar).isEmpty() ? " " : s(padChar).substring(0, 1);
    return new IDVariant(c.repeat(Math.max(0, len.intValue() - t.length())) + t);
  }

  public static IDVariant removeLeftChars(IDVariant text, IDVariant n, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    String t = s(text);
    return new IDVariant(t.substring(Math.min(t.length(), Math.max(0, n.intValue()))));
  }

  public static IDVariant removeRightChars(IDVariant text, IDVariant n, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    String t = s(text);
    return new IDVariant(t.substring(0, Math.max(0, t.length() - Math.max(0, n.intValue()))));
  }

  // Drops the characters a file name cannot hold (\ / : * ? " < > | and control characters).
  public static IDVariant RemoveBadFileNameChars(IDVariant text, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    return new IDVariant(s(text).replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", ""));
  }

  // Plain text of an RTF document; text that is not RTF comes back unchanged.
  public static IDVariant RtfToText(IDVariant rtf, WebEntryPoint libMainFrm, IMDBObj libImdb) throws Exception {
    String t = s(rtf);
    if (!t.trim().startsWith("{\\rtf")) return new IDVariant(t);
    DefaultStyledDocument doc = new DefaultStyledDocument();
    new RTFEditorKit().read(new StringReader(t), doc, 0);
    return new IDVariant(doc.getText(0, doc.getLength()).replaceAll("\\n+$", ""));
  }

  public static IDVariant createGUID(WebEntryPoint libMainFrm, IMDBObj libImdb) {
    return new IDVariant(UUID.randomUUID().toString().toUpperCase());
  }
}

// Stand-in for the absent OO library (class Converter), written from its callers in ValleRio. The
// office-document server the library talks to cannot run here: the conversions between html, rtf and
// plain text are done locally with the JDK's Swing text kits (paragraphs, bold, italic and underline).
package OO;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.rtf.RTFEditorKit;

public class Converter {
  // Converts the file at sourcePath (rtf by its extension, else html) to outputType ("html", "rtf" or
  // "txt") and returns the converted content (rtf as Base64, the others as text): callers pass mode
  // "output_as_content" and no outputPath. successOut is set to the outcome.
  public static IDVariant Convert(IDVariant sourcePath, IDVariant outputType, IDVariant outputPath, IDVariant mode,
      IDVariant successOut, WebEntryPoint libMainFrm, IMDBObj libImdb) throws Exception {
    successOut.set(new IDVariant(false));
    Path src = Path.of(sourcePath.stringValue());
    String name = src.getFileName().toString(), ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    String type = outputType.stringValue().toLowerCase(), text = Files.readString(src, StandardCharsets.UTF_8);
    StyledDocument doc = ext.equals("rtf") ? fromRtf(text) : fromHtml(text);
    while (doc.getLength() > 0 && doc.getText(doc.getLength() - 1, 1).equals("\n")) doc.remove(doc.getLength() - 1, 1);
    byte[] out = switch (type) {
      case "rtf" -> toRtf(doc);
      case "html" -> toHtml(doc).getBytes(StandardCharsets.UTF_8);
      case "txt" -> doc.getText(0, doc.getLength()).getBytes(StandardCharsets.UTF_8);
      default -> throw new IllegalArgumentException("Unsupported output type: " + type);
    };
    IDVariant result = new IDVariant(type.equals("rtf") ? Base64.getEncoder().encodeToString(out) : new String(out, StandardCharsets.UTF_8));
    successOut.set(new IDVariant(true));
    return result;
  }

  private static StyledDocument fromRtf(String text) throws Exception {
    StyledDocument d = new DefaultStyledDocument();
    new RTFEditorKit().read(new StringReader(text), d, 0);
    return d;
  }

  // Copies the text of the html body with bold (b, strong), italic (i, em) and underline (u).
  private static StyledDocument fromHtml(String text) throws Exception {
    HTMLEditorKit kit = new HTMLEditorKit();
    HTMLDocument h = (HTMLDocument) kit.createDefaultDocument();
    h.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
    kit.read(new StringReader(text), h, 0);
    StyledDocument d = new DefaultStyledDocument();
    ElementIterator it = new ElementIterator(h);
    for (Element e = it.first(); e != null; e = it.next()) {
      if (!e.isLeaf()) continue;
      AttributeSet a = e.getAttributes();
      SimpleAttributeSet s = new SimpleAttributeSet();
      StyleConstants.setBold(s, a.isDefined(HTML.Tag.B) || a.isDefined(HTML.Tag.STRONG));
      StyleConstants.setItalic(s, a.isDefined(HTML.Tag.I) || a.isDefined(HTML.Tag.EM));
      StyleConstants.setUnderline(s, a.isDefined(HTML.Tag.U));
      String t = h.getText(e.getStartOffset(), e.getEndOffset() - e.getStartOffset());
      if (d.getLength() == 0) t = t.replaceAll("^\\n+", ""); // the head's empty line
      d.insertString(d.getLength(), t, s);
    }
    return d;
  }

  private static byte[] toRtf(StyledDocument d) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new RTFEditorKit().write(out, d, 0, d.getLength());
    return out.toByteArray();
  }

  // One <p> per paragraph, runs wrapped in <b>, <i>, <u>, text escaped.
  private static String toHtml(StyledDocument d) throws Exception {
    StringBuilder sb = new StringBuilder("<html><body>\n");
    Element root = d.getDefaultRootElement();
    for (int p = 0; p < root.getElementCount(); p++) {
      Element para = root.getElement(p);
      sb.append("<p>");
      for (int r = 0; r < para.getElementCount(); r++) {
        Element run = para.getElement(r);
        AttributeSet a = run.getAttributes();
        String t = d.getText(run.getStartOffset(), run.getEndOffset() - run.getStartOffset()).replace("\n", "")
            .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        if (t.isEmpty()) continue;
        if (StyleConstants.isUnderline(a)) t = "<u>" + t + "</u>";
        if (StyleConstants.isItalic(a)) t = "<i>" + t + "</i>";
        if (StyleConstants.isBold(a)) t = "<b>" + t + "</b>";
        sb.append(t);
      }
      sb.append("</p>\n");
    }
    return sb.append("</body></html>").toString();
  }
}

// Stand-in for the absent NESToolbox library (class DOHelper), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;
import java.util.ArrayList;
import java.util.List;

public class DOHelper {
  // Every error message of the document (as GetDocErrors lists them) joined with the separator.
  public static IDVariant getDocumentErrorsAsString(IDDocument doc, IDVariant separator, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    List<Object> errors = new ArrayList<>();
    doc.GetDocErrors(errors);
    List<String> texts = new ArrayList<>();
    for (Object e : errors) texts.add(String.valueOf(e));
    return new IDVariant(String.join(SH.s(separator), texts));
  }
}

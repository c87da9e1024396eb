// Stand-in for the absent NESToolbox library (class EmailTools), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.util.regex.Pattern;

public class EmailTools {
  // local@domain: local part of letters, digits and . _ % + - ' (no leading, trailing or double dot);
  // domain of dot-separated labels (letters, digits, inner hyphens) ending in a top-level name of 2+ letters.
  private static final Pattern EMAIL = Pattern.compile(
      "[A-Za-z0-9_%+'-]+(\\.[A-Za-z0-9_%+'-]+)*@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}");

  public static boolean CheckEmailIsValid(IDVariant email, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    return EMAIL.matcher(SH.s(email)).matches();
  }
}

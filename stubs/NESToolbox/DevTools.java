// Stand-in for the absent NESToolbox library (class DevTools), written from its callers in ValleRio.
// Developer markers: each note is written to the session trace (libMainFrm.DTTObj).
package NESToolbox;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class DevTools {
  public static void ToBeReviewed(IDVariant note, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    trace(libMainFrm, "To be reviewed: " + note, 3);
  }

  public static void RefactoringOpportunity(IDVariant note, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    trace(libMainFrm, "Refactoring opportunity: " + note, 3);
  }

  // (what, reason, alternative, version, due date): a warning, marked overdue once the due date has passed.
  public static void DEPRECATE(IDVariant what, IDVariant reason, IDVariant alternative, IDVariant version,
      IDVariant dueDate, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    boolean overdue = !IDL.IsNull(dueDate) && IDL.Now().compareTo(dueDate, true) >= 0;
    trace(libMainFrm, IDL.FormatMessage(new IDVariant("Deprecated (version |1, |2 |3): |4 - |5 - |6"), version,
        new IDVariant(overdue ? "overdue since" : "due"), IDL.Format(dueDate, new IDVariant("dd/mm/yyyy"), libMainFrm), what,
        reason, alternative).stringValue(), 2);
  }

  static void trace(WebEntryPoint mf, String msg, int level) {
    mf.DTTObj.Add(msg, 999, level);
  }
}

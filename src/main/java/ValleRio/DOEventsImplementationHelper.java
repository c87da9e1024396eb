package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

import java.util.ArrayList;
import java.util.List;

import sun.jdbc.rowset.RowSetMetaDataImpl;

/** Shared implementation of document events; no in-memory tables. */
public class DOEventsImplementationHelper {
  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Smart lookup on a precomputed (id, description, ...) rowset: keeps, in order, the rows whose column 2
   * contains the search text, ignoring case, at most maxRows of them (0 or less: all). The search text is
   * queryString or, when that is empty, what the user typed into doc's DescribeRow properties (joined by
   * a space); an empty text or "*" keeps every row. recordSet is replaced in place and stands before its
   * first row. Returns 0, or -1 after logging an error.
   */
  public static int onGetSmartLookupHandler(IDCachedRowSet recordSet, IDDocument doc, IDVariant maxRows, IDVariant queryString, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      // A null argument or a null value both count as no search text; surrounding spaces are
      // trimmed.
      String text = queryString == null || queryString.isNull() ? "" : queryString.stringValue().trim();
      if (text.isEmpty() && doc != null) {
        DOMDObj md = doc.GetMD();
        StringBuilder b = new StringBuilder();
        for (int i = 1; i <= md.GetNumProp(); i++) {
          DOMDProp p = md.GetProp(i);
          // Only DescribeRow properties count, for example values "Rossi" and " Mario " give
          // "Rossi Mario".
          String v = p != null && p.DescribeRow ? doc.GetPropByIndex(i).stringValue() : null;
          if (v != null && !v.trim().isEmpty())
            b.append(b.length() > 0 ? " " : "").append(v.trim());
        }
        text = b.toString();
      }
      // A lone "*" means no filter; the text is lower-cased once and compared with the lower-cased
      // column 2.
      text = text.equals("*") ? "" : text.toLowerCase();
      // Null, 0 or a negative maxRows means no limit; with 5 and twelve matches, the first five in
      // row order are kept.
      int max = maxRows == null || maxRows.isNull() ? 0 : maxRows.intValue();
      IDCachedRowSet kept = new IDCachedRowSet();
      kept.setMetaData((RowSetMetaDataImpl) recordSet.getMetaData());
      int cols = recordSet.getMetaData().getColumnCount(), n = 0;
      recordSet.MoveFirst();
      while (!recordSet.EOF() && (max <= 0 || n < max)) {
        // A rowset with fewer than two columns keeps rows only when there is no search text.
        if (text.isEmpty() || (cols >= 2 && recordSet.Get(2).stringValue().toLowerCase().contains(text))) {
          List<IDVariant> row = new ArrayList<>();
          for (int c = 1; c <= cols; c++)
            row.add(recordSet.Get(c));
          kept.AddRow(row);
          n++;
        }
        recordSet.MoveNext();
      }
      // The original rowset object is refilled rather than replaced, so the caller's reference
      // sees only the kept rows.
      recordSet.CopyFrom(kept);
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("DOEventsImplementationHelper", "onGetSmartLookupHandler", _e);
      return -1;
    }
  }
}

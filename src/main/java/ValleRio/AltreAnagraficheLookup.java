package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.ATimer;
import com.progamma.is.WebForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookup of an asset (CES_ANAGRAFICA) for a module custom field of type 12 (MyGlb.FRM_ALTRANAGLOOK), and
 * the behaviour shared by the other nine *Lookup forms, which extend it with their own module query, IMDB
 * slots, description and focus timer. showForm opens it for a custom field; search lists the module's
 * records whose text columns contain the search string (kept in the RICERCA panel) into the panel query;
 * choose puts the id and description of the chosen row into the IDMap that the caller stored on this form
 * as ObjTag "result_<field id>" (the same map it gave the parent form), then closes the form.
 */
public class AltreAnagraficheLookup extends WebForm {
  /** The custom field (IDCDATAFLD) the lookup was opened for. */
  public IDVariant IDCDATAFLD = new IDVariant();
  /**
   * Set once by the constructor, so each subclass keeps its own query slots and timer.
   */
  private final int qry, ricRs, focusTimer;
  /** Columns of the last search's result. */
  private int resultCols;
  private final String select, where, order, descFmt;
  private final String[] searchCols;

  public AltreAnagraficheLookup(MyWebEntryPoint w, IMDBObj imdb) {
    // Search looks in code and description, and results are ordered by code. The chosen row is
    // described as code, a space, then description.
    this(w, imdb, IMDBDef1.PQRY_ALTREANAGRAF, IMDBDef1.PQRY_RICERCA8_RS, MyGlb.TIM_ALTANAFOCTIM, "|2 |3",
        "select A.ID_CESPITE, A.COD_CESPITE, A.DESCR_CESPITE from CES_ANAGRAFICA A", "", "A.COD_CESPITE", "A.COD_CESPITE", "A.DESCR_CESPITE");
  }

  /**
   * qry/ricRs: the IMDB slots of the result query and of the search string; descFmt: the chosen record's
   * description, |n = column n of the select; where: a fixed condition or ""; searchCols: the columns the
   * search string is looked for in.
   */
  protected AltreAnagraficheLookup(MyWebEntryPoint w, IMDBObj imdb, int qry, int ricRs, int focusTimer, String descFmt, String select, String where, String order, String... searchCols) {
    super(w, imdb);
    this.qry = qry;
    this.ricRs = ricRs;
    this.focusTimer = focusTimer;
    this.descFmt = descFmt;
    this.select = select;
    this.where = where;
    this.order = order;
    this.searchCols = searchCols;
  }

  public static void ImdbInit(IMDBObj IMDB) {
    defineLookup(IMDB, IMDBDef1.PQRY_ALTREANAGRAF, "PQRY_ALTREANAGRAF", IMDBDef1.PQRY_RICERCA8, "PQRY_RICERCA8", IMDBDef1.PQRY_RICERCA8_RS,
        "IDCESPITE/1/10", "CODECESPITE/5/20", "DESCRICESPIT/5/100");
  }

  /** Defines the result query (fields "CODE/vType/length", the id first) and the search-string query ric with its recordset ricRs. */
  static void defineLookup(IMDBObj IMDB, int qry, String qryCode, int ric, String ricCode, int ricRs, String... fields) {
    // Field i of qry receives column i + 1 of the select, so the field specs must follow the
    // select's column order, id first.
    IMDB.set_TblNumField(qry, fields.length);
    IMDB.set_TblCode(qry, qryCode);
    for (int i = 0; i < fields.length; i++) {
      // Example: "DESCRICESPIT/5/100" gives code DESCRICESPIT, vType 5 and length 100. A spec with
      // fewer than three parts throws ArrayIndexOutOfBoundsException, and a non-number throws
      // NumberFormatException.
      String[] f = fields[i].split("/");
      IMDB.set_FldCode(qry, i, f[0]);
      IMDB.SetFldParams(qry, i, Integer.parseInt(f[1]), Integer.parseInt(f[2]), 0);
    }
    IMDB.set_TblCode(ric, ricCode);
    // The search string lives in ricRs, one field of length 100. ric gets only its code.
    IMDB.set_TblNumField(ricRs, 1);
    IMDB.set_TblCode(ricRs, ricCode + "_RS");
    IMDB.set_FldCode(ricRs, 0, "SEASTRNEWPAN");
    IMDB.SetFldParams(ricRs, 0, 5, 100, 0);
  }

  /** Opens the lookup for the custom field idCdataField with an empty search and no results; the focus timer then puts the cursor on the search field. */
  public int showForm(IDVariant idCdataField) {
    try {
      // choose builds the result map key from this value.
      IDCDATAFLD = new IDVariant(idCdataField);
      // Leaves exactly one empty search row, and no results from a previous opening.
      IMDB.TblTruncate(ricRs);
      IMDB.TblAddNew(ricRs, 0);
      IMDB.set_Value(ricRs, 0, 0, new IDVariant(""));
      IMDB.TblTruncate(qry);
      // Enabled before Show. OnTimer switches it off at its first tick.
      MainFrm.TimerObj.set_Enabled(focusTimer, true);
      Show(0);
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(getClass().getSimpleName(), "showForm", _e);
      return -1;
    }
  }

  /** The focus timer fires once per opening: the search field has the focus, so it stops. */
  public void OnTimer(ATimer timer) {
    // Ticks of other timers are ignored.
    if (timer.Index == focusTimer)
      MainFrm.TimerObj.set_Enabled(focusTimer, false);
  }

  /**
   * Stores text as the search string and fills the result query with the records whose search columns
   * contain it, ignoring case (an empty text lists them all). Returns the number of rows, or -1 after
   * logging an error.
   */
  public int search(IDVariant text) {
    try {
      // If the search row is missing, one is added so the text has a row to go into.
      IMDB.TblMoveFirst(ricRs, 0);
      if (IMDB.Eof(ricRs, 0))
        IMDB.TblAddNew(ricRs, 0);
      // The text is stored as given. Only the query uses the trimmed, upper-case form.
      IMDB.set_Value(ricRs, 0, 0, text);
      String s = IDL.IsNull(text) ? "" : text.stringValue().trim().toUpperCase();
      List<String> cond = new ArrayList<>();
      List<Object> params = new ArrayList<>();
      if (!where.isEmpty())
        cond.add(where);
      // Each search column gets its own parameter. Example: " ab " over two columns gives
      // "(upper(A.COD_CESPITE) like ? or upper(A.DESCR_CESPITE) like ?)" with "%AB%" twice. The
      // text enters the query only as a parameter.
      if (!s.isEmpty()) {
        List<String> any = new ArrayList<>();
        for (String c : searchCols) {
          any.add("upper(" + c + ") like ?");
          params.add("%" + s + "%");
        }
        cond.add("(" + String.join(" or ", any) + ")");
      }
      // The fixed where and the search group are joined with and. With neither, the select has no
      // where clause.
      String sql = select + (cond.isEmpty() ? "" : " where " + String.join(" and ", cond)) + " order by " + order;
      IDCachedRowSet rs = ((MyWebEntryPoint) MainFrm).QualibusDBObject.DBO().OpenRS(sql, params.toArray());
      // resultCols is kept for choose, which sizes its column array from it.
      int cols = resultCols = rs.getMetaData().getColumnCount(), n = 0;
      IMDB.TblTruncate(qry);
      // The first MoveNext moves onto the first row. An empty result is EOF at once, leaving qry
      // empty and returning 0.
      rs.MoveNext();
      while (!rs.EOF()) {
        IMDB.TblAddNew(qry, 0);
        for (int c = 1; c <= cols; c++)
          IMDB.set_Value(qry, c - 1, 0, rs.Get(c));
        n++;
        rs.MoveNext();
      }
      rs.Close();
      // Leaves the result on its first row.
      IMDB.TblMoveFirst(qry, 0);
      return n;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(getClass().getSimpleName(), "search", _e);
      return -1;
    }
  }

  /**
   * Chooses result row row1 (1-based): its id (column 1) and description go into the result map under
   * "ID" and "DESCRIPTION", and the form closes. Returns 0, or -1 after logging an error.
   */
  public int choose(IDVariant row1) {
    try {
      int r = row1.intValue(), n = 0;
      // Counts the result rows by walking qry to its end.
      for (IMDB.TblMoveFirst(qry, 0); !IMDB.Eof(qry, 0); IMDB.TblMoveNext(qry, 0))
        n++;
      // An out-of-range row is logged and returns -1. The form stays open, since Close is not
      // reached.
      if (r < 1 || r > n)
        throw new IllegalArgumentException("No result row " + r);
      IDVariant[] cols = new IDVariant[resultCols];
      for (int c = 0; c < cols.length; c++)
        cols[c] = IMDB.Value(qry, c, 0, r);
      // The key is "result_" plus the field id, for example "result_42" for field 42. With no map
      // stored under it, the form still closes and nothing is written.
      IDMap result = (IDMap) GetObjTag(IDL.Add(new IDVariant("result_"), IDL.ToString(IDCDATAFLD)));
      if (result != null) {
        result.set_Value(new IDVariant("ID"), cols[0]);
        // Example: with descFmt "|2 |3", code "C01" and description "Pump", DESCRIPTION is "C01
        // Pump". The trim drops the space left over when the code is an empty string.
        result.set_Value(new IDVariant("DESCRIPTION"), IDL.Trim(IDL.FormatMessage(new IDVariant(descFmt), cols), true, true));
      }
      Close();
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError(getClass().getSimpleName(), "choose", _e);
      return -1;
    }
  }
}

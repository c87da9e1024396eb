// Stand-in for the absent framework runtime: com.progamma.IMDBObj, the in-memory database of a session:
// tables and queries addressed by slot number (IMDBDef constants), fields by position, one cursor each.
package com.progamma;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class IMDBObj implements java.io.Serializable {
  /** Slots already taken by the stores appended so far. */
  public static int FilledTo;
  private Tbl[] t = new Tbl[0];

  private static class Row implements java.io.Serializable {
    final IDVariant[] v;
    /** For a query row: the row of each linked table (by slot). */
    final HashMap<Integer, Row> links = new HashMap<>();

    Row(int n) {
      v = new IDVariant[n];
    }
  }

  private static class Tbl implements java.io.Serializable {
    /** Number of fields. */
    int n;
    /** For a query field linked to a table field: {table slot, field}, else null. */
    int[][] link = new int[0][];
    List<Row> rows = new ArrayList<>();
    int cur;
  }

  public int DBSize() {
    return t.length;
  }

  public void set_DBSize(int n) {
    int old = t.length;
    t = Arrays.copyOf(t, n);
    for (int i = old; i < n; i++) t[i] = new Tbl();
  }

  public void set_TblNumField(int tbl, int n) {
    Tbl x = t[tbl];
    x.n = n;
    x.link = Arrays.copyOf(x.link, n);
  }

  /** Names and types are not kept: fields go by position and values carry their own type. */
  public void set_TblCode(int tbl, String code) {
  }

  public void set_FldCode(int tbl, int fld, String code) {
  }

  public void SetFldParams(int tbl, int fld, int vType, int len, int scale) {
  }

  /** This store keeps no version. */
  public void set_Version(int v) {
  }

  /** Nothing in this store tracks changes, so there is no flag to reset. */
  public void ResetAllModified(int tbl) {
  }

  /** Appends the slots of src after this store's slots (or after FilledTo, if larger). */
  public void AppendTables(IMDBObj src, int offset) {
    int base = Math.max(DBSize(), FilledTo);
    set_DBSize(base + src.DBSize());
    System.arraycopy(src.t, 0, t, base, src.DBSize());
    FilledTo = DBSize();
  }

  public void TblTruncate(int tbl) {
    t[tbl].rows.clear();
    t[tbl].cur = 0;
  }

  public void TblMoveFirst(int tbl, int c) {
    t[tbl].cur = 0;
  }

  public void TblMoveNext(int tbl, int c) {
    if (!Eof(tbl, c)) t[tbl].cur++;
  }

  public boolean Eof(int tbl, int c) {
    return t[tbl].cur >= t[tbl].rows.size();
  }

  /** Appends an empty row and makes it current. */
  public void TblAddNew(int tbl, int c) {
    Tbl x = t[tbl];
    x.rows.add(new Row(x.n));
    x.cur = x.rows.size() - 1;
  }

  /** The current row of qry refers to the current row of tbl. */
  public void TblLinkRow(int qry, int qc, int tbl, int tc) {
    t[qry].rows.get(t[qry].cur).links.put(tbl, t[tbl].rows.get(t[tbl].cur));
  }

  /** Field qfld of qry shows field fld of the row of tbl its rows are linked to. */
  public void TblLinkField(int qry, int qc, int qfld, int tbl, int fld, int tc) {
    t[qry].link[qfld] = new int[] {tbl, fld};
  }

  /** A field of the current row; a null value when there is no current row. */
  public IDVariant Value(int tbl, int fld, int c) {
    Tbl x = t[tbl];
    return x.cur < x.rows.size() ? value(x, x.rows.get(x.cur), fld) : new IDVariant();
  }

  /** A field of row row1 (1-based). */
  public IDVariant Value(int tbl, int fld, int c, int row1) {
    return value(t[tbl], t[tbl].rows.get(row1 - 1), fld);
  }

  private IDVariant value(Tbl x, Row r, int fld) {
    int[] l = x.link[fld];
    Row src = l == null ? null : r.links.get(l[0]);
    IDVariant v = src != null ? src.v[l[1]] : r.v[fld];
    return v == null ? new IDVariant() : v;
  }

  /** Sets a field of the current row (used by the entry point to fill TBL_TBLUSERPARAM). */
  public void set_Value(int tbl, int fld, int c, IDVariant v) {
    Tbl x = t[tbl];
    Row r = x.rows.get(x.cur);
    int[] l = x.link[fld];
    Row src = l == null ? null : r.links.get(l[0]);
    if (src != null) src.v[l[1]] = new IDVariant(v);
    else r.v[fld] = new IDVariant(v);
  }
}

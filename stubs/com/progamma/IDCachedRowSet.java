// Stand-in for the absent framework runtime: com.progamma.IDCachedRowSet, a disconnected result set.
// A new rowset stands before its first row: MoveNext reaches row 1, MoveFirst stands on it.
package com.progamma;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class IDCachedRowSet implements java.io.Serializable {
  private RowSetMetaDataImpl md = new RowSetMetaDataImpl();
  /** Rows of values in their natural type; never handed out, Get returns copies. */
  private List<IDVariant[]> rows = new ArrayList<>();
  /** Current row index; -1 = before the first row. */
  private int pos = -1;
  private IDVariant sortKey;

  public IDCachedRowSet() {
  }

  /** Reads all rows of r (used by IDConnection.OpenRS). */
  IDCachedRowSet(ResultSet r) throws SQLException {
    ResultSetMetaData m = r.getMetaData();
    int n = m.getColumnCount();
    md.setColumnCount(n);
    for (int i = 1; i <= n; i++) {
      md.setColumnName(i, m.getColumnName(i));
      md.setColumnLabel(i, m.getColumnLabel(i));
      md.setColumnType(i, m.getColumnType(i));
    }
    while (r.next()) {
      IDVariant[] row = new IDVariant[n];
      for (int i = 0; i < n; i++) row[i] = IDVariant.of(r.getObject(i + 1));
      rows.add(row);
    }
  }

  public boolean EOF() {
    return rows.isEmpty() || pos >= rows.size();
  }

  public void MoveNext() {
    if (pos < rows.size()) pos++;
  }

  public void MoveFirst() {
    pos = 0;
  }

  public int RecordCount() {
    return rows.size();
  }

  public void Close() {
    rows = new ArrayList<>();
    pos = -1;
  }

  private IDVariant cell(int col1) {
    if (pos < 0 || pos >= rows.size()) throw new IllegalStateException("No current row");
    return rows.get(pos)[col1 - 1];
  }

  private int col(String name) {
    try {
      for (int i = 1; i <= md.getColumnCount(); i++)
        if (name.equalsIgnoreCase(md.getColumnLabel(i))) return i;
      for (int i = 1; i <= md.getColumnCount(); i++)
        if (name.equalsIgnoreCase(md.getColumnName(i))) return i;
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalArgumentException("No column " + name);
  }

  /** The value of a column of the current row, converted to type (1 long, 2 double, 3 date, 4 decimal, 5 string). */
  public IDVariant Get(String colLabel, int type) {
    return new IDVariant(cell(col(colLabel)), type);
  }

  public IDVariant Get(String colLabel) {
    return new IDVariant(cell(col(colLabel)));
  }

  /** By 1-based column number. */
  public IDVariant Get(int col1) {
    return new IDVariant(cell(col1));
  }

  /** Its metadata, a sun.jdbc.rowset.RowSetMetaDataImpl. */
  public ResultSetMetaData getMetaData() {
    return md;
  }

  public void setMetaData(RowSetMetaDataImpl m) {
    md = m;
  }

  /** Appends a row from a java.util.List of values, in column order. */
  public void AddRow(Object nativeList) {
    List<?> l = (List<?>) nativeList;
    IDVariant[] row = new IDVariant[l.size()];
    for (int i = 0; i < row.length; i++) row[i] = IDVariant.of(l.get(i));
    rows.add(row);
  }

  /** Takes over the metadata and rows of src, positioned before the first row. */
  public void CopyFrom(IDCachedRowSet src) {
    md = src.md;
    rows = new ArrayList<>(src.rows);
    pos = -1;
  }

  /** Sort key for EnableSort: a 1-based column number (negative = descending) or "COLUMN [ASC|DESC]". */
  public void SortBy(IDVariant key) {
    sortKey = new IDVariant(key);
  }

  /** Sorts the rows by the SortBy key (stable; a null ranks lowest) and stands before the first row. */
  public void EnableSort() {
    if (sortKey == null) return;
    String k = sortKey.stringValue().trim();
    int c;
    boolean desc;
    if (k.matches("-?\\d+")) {
      c = Math.abs(Integer.parseInt(k));
      desc = k.startsWith("-");
    } else {
      String[] p = k.split("\\s+");
      c = col(p[0]);
      desc = p.length > 1 && p[1].equalsIgnoreCase("DESC");
    }
    Comparator<IDVariant[]> cmp = (a, b) -> a[c - 1].compareTo(b[c - 1], true);
    rows = new ArrayList<>(rows);
    rows.sort(desc ? cmp.reversed() : cmp);
    pos = -1;
  }
}

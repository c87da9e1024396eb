// Stand-in for the absent framework runtime: com.progamma.IDConnection, the JDBC connection of a
// database object. Queries come back as disconnected IDCachedRowSets; transactions nest by count.
package com.progamma;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import javax.naming.InitialContext;

public class IDConnection implements java.io.Serializable {
  /** The database object that owns this connection. */
  public IDBObject Parent;
  /** 256 SQL Server, 64 Access; see Glb.ClassDB. */
  public int DBType;
  /** Rows returned by the next OpenRS at most; 0 = all. That query uses it up (callers set it just before one query). */
  public int MaxRows;
  /** Depth of BeginTrans nesting. */
  public int TransCount;
  /** JDBC isolation level applied at the next Open; 0 = driver default. */
  public int TransactionIsolation;
  public Object Pool;
  /** Scratch rowset used by the SQLite schema adjustment. */
  public IDCachedRowSet sqlite_masterRS;
  private transient Connection conn;

  /**
   * Opens the connection. connStr holds key=value lines: driver=JDBC driver class, url=JDBC URL.
   */
  public void Open(String connStr, String user, String pwd, InitialContext ctx) throws Exception {
    String driver = null, url = null;
    for (String line : connStr.split("\n")) {
      int eq = line.indexOf('=');
      if (eq < 0) continue;
      String key = line.substring(0, eq).trim().toLowerCase(), val = line.substring(eq + 1).trim();
      if (key.equals("driver")) driver = val;
      else if (key.equals("url")) url = val;
    }
    if (url == null) throw new SQLException("No url= in the connection string");
    if (driver != null && !driver.isEmpty()) Class.forName(driver);
    if (IsOpen()) Close(true);
    conn = DriverManager.getConnection(url, user, pwd);
    if (TransactionIsolation != 0) conn.setTransactionIsolation(TransactionIsolation);
    TransCount = 0;
  }

  public boolean IsOpen() {
    try {
      return conn != null && !conn.isClosed();
    } catch (SQLException e) {
      return false;
    }
  }

  /** Closes the connection; an open transaction is rolled back. */
  public void Close(boolean force) throws SQLException {
    if (conn == null) return;
    try {
      if (TransCount > 0 && !conn.isClosed()) conn.rollback();
    } finally {
      TransCount = 0;
      Connection c = conn;
      conn = null;
      c.close();
    }
  }

  private Connection conn() throws SQLException {
    if (conn == null) throw new SQLException("Connection is not open");
    return conn;
  }

  public IDCachedRowSet OpenRS(StringBuffer sql) throws SQLException {
    return OpenRS(sql.toString());
  }

  /** Runs a query and returns its rows (at most MaxRows when set), disconnected. */
  public IDCachedRowSet OpenRS(String sql, Object... params) throws SQLException {
    sql = toH2(sql);
    int max = MaxRows;
    MaxRows = 0;
    try (Statement st = params.length == 0 ? conn().createStatement() : prepare(sql, params)) {
      if (max > 0) st.setMaxRows(max);
      boolean rs = params.length == 0 ? st.execute(sql) : ((PreparedStatement) st).execute();
      while (!rs && st.getUpdateCount() != -1) rs = st.getMoreResults();
      if (!rs) return new IDCachedRowSet();
      try (ResultSet r = st.getResultSet()) {
        return new IDCachedRowSet(r);
      }
    }
  }

  public int Execute(StringBuffer sql) throws SQLException {
    return Execute(sql.toString());
  }

  /** Runs a statement; params (JDBC values) bind to its ? markers. Returns the update count. */
  public int Execute(String sql, Object... params) throws SQLException {
    sql = toH2(sql);
    if (params.length == 0) {
      try (Statement st = conn().createStatement()) {
        st.execute(sql);
        return st.getUpdateCount();
      }
    }
    try (PreparedStatement st = prepare(sql, params)) {
      st.execute();
      return st.getUpdateCount();
    }
  }

  /**
   * Hands three SQL Server forms of the given SQL, which H2 lacks, to H2 in its own form: today at midnight
   * (convert(datetime,round(convert(float,getdate()),0,1))), set identity_insert (H2 takes explicit IDENTITY
   * values as they are, so nothing runs) and a yyyy/MM/dd date in convert(datetime, '…').
   */
  private static String toH2(String sql) {
    if (sql.trim().toLowerCase().startsWith("set identity_insert ")) return "";
    return sql.replace("convert(datetime,round(convert(float,getdate()),0,1))", "cast(current_date as datetime)")
        .replaceAll("(?i)(convert\\(datetime, *'\\d{4})/(\\d\\d)/", "$1-$2-");
  }

  private PreparedStatement prepare(String sql, Object[] params) throws SQLException {
    PreparedStatement st = conn().prepareStatement(sql);
    for (int i = 0; i < params.length; i++) st.setObject(i + 1, params[i]);
    return st;
  }

  public void BeginTrans() throws SQLException {
    if (TransCount == 0) conn().setAutoCommit(false);
    TransCount++;
  }

  /** Commits when the outermost transaction ends. */
  public void CommitTrans() throws SQLException {
    if (TransCount == 0) return;
    if (--TransCount == 0) {
      conn().commit();
      conn.setAutoCommit(true);
    }
  }

  /** Undoes all the work since the outermost BeginTrans (there are no savepoints). */
  public void RollbackTrans() throws SQLException {
    if (TransCount == 0) return;
    conn().rollback();
    if (--TransCount == 0) conn.setAutoCommit(true);
  }

  /** This connection keeps no SQL substitutions, so there is nothing to clear. */
  public void ClearSubstitutions() {
  }

  /** SQLite schema adjustment: drops the objects of this kind ("table", "index", "view") not named in keep. */
  public void DropUselessObjects(Object mainFrm, LinkedList keep, String kind) throws SQLException {
    Set<String> names = new HashSet<>();
    for (Object o : keep) names.add(String.valueOf(o).toLowerCase());
    IDCachedRowSet rs = OpenRS("select name from sqlite_master where type = ? and name not like 'sqlite%'", kind);
    for (rs.MoveFirst(); !rs.EOF(); rs.MoveNext()) {
      String name = rs.Get(1).stringValue();
      if (!names.contains(name.toLowerCase())) Execute("DROP " + kind.toUpperCase() + " \"" + name.replace("\"", "\"\"") + "\"");
    }
  }
}

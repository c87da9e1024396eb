// Stand-in for the absent framework runtime: com.progamma.doc.IDDocument, the base of every generated
// document. It keeps the property values (by 1-based global index), their originals and the
// inserted/updated/deleted/loaded flags, loads, validates and saves itself and its collections from
// its metadata (GetMD), and fires the events the generated classes override.
package com.progamma.doc;

import com.progamma.IDArray;
import com.progamma.IDBObject;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.nio.charset.StandardCharsets;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IDDocument {
  /** Property values: global index i is aVars[i-1]. The generated SetMainFrm allocates it. */
  protected IDVariant[] aVars;
  private IDVariant[] orig, dbVals;
  private Object mainFrm, imdb;
  Object parent;
  IDCollection ownerColl;
  private boolean inserted, updated, deleted, loaded, gone;
  private boolean saving, pending, rowWritten, rowInDb;
  private final Set<Integer> changed = new HashSet<>();
  private final Map<String, IDVariant> tags = new HashMap<>();
  private final Map<String, Object> objTags = new HashMap<>();
  private final Map<Integer, String> propErrors = new LinkedHashMap<>();
  private final List<String> docErrors = new ArrayList<>();
  /** The statement and parameters of the last default GetValueSource. */
  private String vsSql;
  private Object[] vsParams;
  /** Documents saved by the save in progress on this thread, finished when it commits. */
  private static final ThreadLocal<List<IDDocument>> PENDING = new ThreadLocal<>();
  private static final DOMDObj NO_MD = new DOMDObj();
  private static final Object[] NONE = {};

  // ---------------------------------------------------------------- values

  private IDVariant[] vars() {
    if (aVars == null) {
      aVars = new IDVariant[GetMD().GetNumProp()];
      initVars();
    }
    if (orig == null || orig.length != aVars.length) {
      IDVariant[] o = new IDVariant[aVars.length];
      for (int i = 0; i < o.length; i++) o[i] = orig != null && i < orig.length ? orig[i] : new IDVariant();
      orig = o;
    }
    return aVars;
  }

  void initVars() {
    for (int i = 0; i < aVars.length; i++) aVars[i] = new IDVariant();
    orig = new IDVariant[aVars.length];
    for (int i = 0; i < orig.length; i++) orig[i] = new IDVariant();
  }

  private static IDVariant[] copy(IDVariant[] a) {
    IDVariant[] c = new IDVariant[a.length];
    for (int i = 0; i < a.length; i++) c[i] = new IDVariant(a[i]);
    return c;
  }

  /** Exact equality: null only equals null. */
  static boolean same(IDVariant a, IDVariant b) {
    boolean na = IDL.IsNull(a), nb = IDL.IsNull(b);
    return na || nb ? na == nb : a.equals(b);
  }

  /** The stored value (never null). */
  public IDVariant GetPropDirect(int idx) {
    IDVariant[] a = vars();
    if (idx < 1 || idx > a.length) return new IDVariant();
    if (a[idx - 1] == null) a[idx - 1] = new IDVariant();
    return a[idx - 1];
  }

  /**
   * Stores a copy of the value. Unless noEvents, a change is recorded for WasModified, marks a loaded
   * document Updated and fires OnChangingProperty (cancel restores the old value).
   */
  public void ChangePropDirect(int idx, IDVariant value, boolean noEvents) {
    IDVariant[] a = vars();
    IDVariant old = a[idx - 1], nv = value == null ? new IDVariant() : new IDVariant(value);
    a[idx - 1] = nv;
    if (noEvents || same(old, nv)) return;
    changed.add(idx);
    boolean wasUpdated = updated;
    if (!same(orig[idx - 1], nv)) updated = true;
    IDVariant cancel = new IDVariant(0L);
    OnChangingProperty(new IDVariant(idx), cancel);
    if (cancel.booleanValue()) {
      a[idx - 1] = old;
      updated = wasUpdated;
    }
  }

  public IDVariant GetPropByIndex(int idx) { return GetPropDirect(idx); }

  public void SetPropByIndex(int idx, IDVariant value) {
    if (idx >= 1 && idx <= vars().length) ChangePropDirect(idx, value, false);
  }

  /** The index of the property with that ObjTag or Name, or -1. */
  public int GetPropertyIndex(String name, boolean b1, boolean b2, boolean b3, boolean b4) {
    int i = propIndex(name);
    return i > 0 ? i : -1;
  }

  int propIndex(String name) {
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumProp(); i++) {
      DOMDProp p = md.GetProp(i);
      if (p != null && (name.equalsIgnoreCase(p.ObjTag) || name.equalsIgnoreCase(p.Name))) return i;
    }
    return 0;
  }

  public IDVariant GetPropOrigValue(int idx) {
    vars();
    return idx >= 1 && idx <= orig.length ? orig[idx - 1] : new IDVariant();
  }

  public void SetPropOrigValue(int idx, IDVariant value) {
    vars();
    orig[idx - 1] = new IDVariant(value);
  }

  public Object GetOtherPropByIndex(int idx) { return null; }
  public void SetOtherPropByIndex(int idx, Object value) {}
  public IDCollection GetCollByIndex(int idx) { return null; }

  /** Fires OnGetNamedPropertyValue for a computed property. */
  public IDVariant GetNamedPropertyValue(String name) {
    IDVariant v = new IDVariant();
    OnGetNamedPropertyValue(new IDVariant(name), v);
    return v;
  }

  // ---------------------------------------------------------------- state

  public boolean Inserted() { return inserted; }
  public boolean Updated() { return updated; }
  public boolean Deleted() { return deleted; }
  public boolean Loaded() { return loaded; }

  public void set_Inserted(boolean v) {
    inserted = v;
    if (v) gone = false;
  }

  public void set_Updated(boolean v) { updated = v; }
  public void set_Loaded(boolean v) { loaded = v; }

  /** Marks the document for deletion at the next save and fires OnDeleting. */
  public void set_Deleted(boolean v) {
    boolean was = deleted;
    deleted = v;
    if (v && !was) OnDeleting();
  }

  public boolean IsModified() {
    if (inserted || deleted || updated) return true;
    IDVariant[] a = vars();
    for (int i = 0; i < a.length; i++) if (!same(a[i], orig[i])) return true;
    return false;
  }

  public boolean IsModified(int idx) {
    IDVariant[] a = vars();
    return idx >= 1 && idx <= a.length && !same(a[idx - 1], orig[idx - 1]);
  }

  /** True if idx changed since the last EndTrans or SetOriginal. */
  public boolean WasModified(int idx) { return changed.contains(idx); }

  /** The current values become the originals, in the members of its collections too; none is Updated any more. */
  public void SetOriginal() {
    setOriginal();
    for (int i = 1; i <= GetMD().GetNumColl(); i++) {
      IDCollection c = GetCollByIndex(i);
      if (c != null) c.SetOriginal();
    }
  }

  /** The document's own values only (a load or a save leaves the collections' members to themselves). */
  private void setOriginal() {
    IDVariant[] a = vars();
    for (int i = 0; i < a.length; i++) orig[i] = new IDVariant(a[i]);
    updated = false;
    changed.clear();
  }

  /** Empties every property and resets the flags. */
  public void Clear() {
    IDVariant[] a = vars();
    for (int i = 0; i < a.length; i++) {
      a[i] = new IDVariant();
      orig[i] = new IDVariant();
    }
    inserted = updated = deleted = loaded = gone = false;
    changed.clear();
    clearErrors();
  }

  /** Fires OnEndTrans, then starts a new edit transaction (no database work). */
  public void EndTrans() {
    OnEndTrans();
    changed.clear();
  }

  // ---------------------------------------------------------------- tags

  private static String key(IDVariant name) { return name == null ? "" : name.stringValue().toUpperCase(); }
  public void SetTag(IDVariant name, IDVariant value) { tags.put(key(name), value == null ? new IDVariant() : new IDVariant(value)); }
  public IDVariant GetTag(IDVariant name) { IDVariant v = tags.get(key(name)); return v == null ? new IDVariant() : v; }
  public void SetObjTag(IDVariant name, Object o) { objTags.put(key(name), o); }
  public Object GetObjTag(IDVariant name) { return objTags.get(key(name)); }

  // ---------------------------------------------------------------- errors and validation

  public void SetPropError(int idx, String msg) {
    if (msg == null || msg.isEmpty()) propErrors.remove(idx); else propErrors.put(idx, msg);
  }

  public String GetPropError(int idx) { String s = propErrors.get(idx); return s == null ? "" : s; }
  public void AddDocError(String msg) { if (msg != null && !msg.isEmpty()) docErrors.add(msg); }
  public boolean HasErrors(boolean flag) { return !propErrors.isEmpty() || !docErrors.isEmpty(); }

  private void clearErrors() {
    propErrors.clear();
    docErrors.clear();
  }

  private List<String> errors() {
    List<String> l = new ArrayList<>(docErrors);
    DOMDObj md = GetMD();
    for (Map.Entry<Integer, String> e : propErrors.entrySet()) {
      DOMDProp p = md.GetProp(e.getKey());
      l.add(p == null || p.UIName == null ? e.getValue() : p.UIName + ": " + e.getValue());
    }
    return l;
  }

  /** Appends every error message (document and properties) to a java.util.List. */
  @SuppressWarnings("unchecked")
  public void GetDocErrors(Object nativeList) { ((List<Object>) nativeList).addAll(errors()); }

  public String TypeName() { return getClass().getSimpleName(); }

  public boolean Validate() { return Validate(0); }

  /** OnValidate, then (unless it set skip) InternalValidate; true when no error was signalled. */
  public boolean Validate(int reason) {
    clearErrors();
    IDVariant error = new IDVariant(0L), skip = new IDVariant(0L);
    OnValidate(new IDVariant(reason), error, skip);
    if (!skip.booleanValue()) InternalValidate(reason, error);
    return !error.booleanValue() && !HasErrors(false);
  }

  public void InternalValidate(int reason, IDVariant bError) { MDOInit.InternalValidate(this, reason, bError); }

  private static final Pattern HOLE = Pattern.compile("~~(!?)([^~]+)~~");

  /** Required values, text lengths and the AddQuery rules of the metadata; false on any error. */
  boolean checkMetadata(int reason) {
    DOMDObj md = GetMD();
    IDVariant[] a = vars();
    boolean ok = true;
    for (int i = 1; i <= Math.min(md.GetNumProp(), a.length) && !deleted; i++) {
      DOMDProp p = md.GetProp(i);
      if (p == null || !p.persistent()) continue;
      IDVariant v = a[i - 1];
      if (IDL.IsNull(v)) {
        if (!p.Nullable && !p.HasDefault && !p.Counter) {
          SetPropError(i, "valore obbligatorio");
          ok = false;
        }
      } else if (p.MaxLength > 0 && (p.DataType == 5 || p.DataType == 12) && v.stringValue().length() > p.MaxLength) {
        SetPropError(i, "al massimo " + p.MaxLength + " caratteri");
        ok = false;
      }
    }
    if (md.table() == null) return ok;
    IDConnection c = null;
    for (String[] q : md.queries) {
      int kind = Integer.parseInt(q[3]);
      if (kind == 4 ? !deleted || inserted : deleted || kind == 1 && !inserted) continue;
      List<Integer> used = new ArrayList<>();
      List<Object> ps = new ArrayList<>();
      StringBuffer sql = new StringBuffer();
      Matcher m = HOLE.matcher(q[1]);
      boolean resolved = true, anyNull = false, anyChanged = inserted;
      while (m.find()) {
        int i = propIndex(m.group(2));
        if (i <= 0) { resolved = false; break; }
        used.add(i);
        ps.add(bind(a[i - 1], md.GetProp(i)));
        anyNull |= IDL.IsNull(a[i - 1]);
        anyChanged |= !same(a[i - 1], orig[i - 1]);
        m.appendReplacement(sql, "?");
      }
      m.appendTail(sql);
      if (!resolved || used.isEmpty() || kind == 3 && anyNull || (kind == 2 || kind == 3) && !anyChanged) continue;
      if (kind == 3 && keysOfUnsavedParent(used)) continue;
      boolean found;
      try {
        if (c == null) c = GetDBObj(true);
        found = c.OpenRS(sql.toString(), ps.toArray()).RecordCount() > 0;
      } catch (SQLException e) {
        System.err.println("[" + TypeName() + ".InternalValidate] check " + q[0] + " not run: " + e.getMessage());
        continue;
      }
      if (found == (kind == 3)) continue;
      String msg = ruleMessage(q[2], kind);
      if (kind == 4) AddDocError(msg); else SetPropError(used.get(0), msg);
      ok = false;
    }
    return ok;
  }

  /** The properties are this child's keys to its collection's parent, whose row is not written yet (it is written first). */
  private boolean keysOfUnsavedParent(List<Integer> used) {
    IDDocument p = ownerColl == null ? null : ownerColl.owner;
    DOMDColl mc = p == null || (p.rowWritten ? p.rowInDb : !p.inserted) ? null : p.collMeta(ownerColl);
    if (mc == null || mc.FKColl.isEmpty()) return false;
    for (int i : used) if (!mc.FKColl.stream().anyMatch(f -> propIndex(String.valueOf(f)) == i)) return false;
    return true;
  }

  private String ruleMessage(String message, int kind) {
    int s = message.indexOf('§');
    String obj = s >= 0 ? message.substring(0, s) : "", text = s >= 0 ? message.substring(s + 1) : message;
    Matcher m = HOLE.matcher(text);
    StringBuffer b = new StringBuffer();
    while (m.find()) {
      int i = propIndex(m.group(2));
      DOMDProp p = GetMD().GetProp(i);
      String r = m.group(1).isEmpty() ? GetPropDirect(i).stringValue() : p != null && p.UIName != null ? p.UIName : m.group(2);
      m.appendReplacement(b, Matcher.quoteReplacement(r));
    }
    m.appendTail(b);
    switch (kind) {
      case 3: return "valore non presente" + (obj.isEmpty() ? "" : " in " + obj) + " (" + b + ")";
      case 4: return "record usato" + (obj.isEmpty() ? "" : " in " + obj) + " (" + b + ")";
      default: return "valore già presente (" + b + ")";
    }
  }

  // ---------------------------------------------------------------- values <-> JDBC

  private static boolean text(int dt) { return dt == 5 || dt == 9 || dt == 12; }

  /** The JDBC value of v for property p. */
  static Object bind(IDVariant v, DOMDProp p) {
    int dt = p == null ? 0 : p.DataType;
    if (IDL.IsNull(v) || !text(dt) && v.stringValue().isEmpty()) return null;
    switch (dt) {
      case 1: case 11: return new IDVariant(v, IDVariant.INTEGER).toObject();
      case 2: return new IDVariant(v, IDVariant.FLOAT).toObject();
      case 3: return new IDVariant(v, IDVariant.DECIMAL).toObject();
      case 5: case 9: case 12: return v.stringValue();
      case 6: case 7: case 8: return new IDVariant(v, IDVariant.DATETIME).toObject();
      case 10: return v.stringValue().getBytes(StandardCharsets.ISO_8859_1);
      default: return v.toObject();
    }
  }

  /** A column value converted to the type of property p. */
  static IDVariant conv(IDVariant raw, DOMDProp p) {
    if (IDL.IsNull(raw)) return new IDVariant();
    switch (p == null ? 0 : p.DataType) {
      case 1: case 11: return new IDVariant(raw, IDVariant.INTEGER);
      case 2: return new IDVariant(raw, IDVariant.FLOAT);
      case 3: return new IDVariant(raw, IDVariant.DECIMAL);
      case 5: case 9: case 12: return new IDVariant(raw, IDVariant.STRING);
      case 6: case 7: case 8: return new IDVariant(raw, IDVariant.DATETIME);
      default: return raw;
    }
  }

  private static RuntimeException rt(Exception e) {
    return e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e.getMessage(), e);
  }

  private static IDCachedRowSet query(IDConnection c, String sql, Object[] ps, int maxRows) {
    if (c == null) throw new IllegalStateException("No database connection for: " + sql);
    int preset = c.MaxRows;
    if (maxRows > 0 && (preset == 0 || maxRows < preset)) c.MaxRows = maxRows;
    try {
      return c.OpenRS(sql, ps);
    } catch (SQLException e) {
      throw new IllegalStateException(e.getMessage() + " in: " + sql, e);
    } finally {
      c.MaxRows = 0;
    }
  }

  // ---------------------------------------------------------------- queries

  /** The select of this class: its master query, or the persistent columns of its table (null if it has none). */
  private static final class Q {
    String head, where = "", tail = "", prefix = "";
    final List<Integer> ca = new ArrayList<>();

    void and(String cond) {
      if (cond != null && !cond.isEmpty()) where = where.isEmpty() ? "where " + cond : where + " and " + cond;
    }

    String sql(String cond) {
      String w = where;
      and(cond);
      String s = head + " " + where + tail;
      where = w;
      return s;
    }
  }

  private Q query() {
    Q q = selectQuery();
    if (q == null) throw new IllegalStateException(TypeName() + " is not stored in a table");
    return q;
  }

  private Q selectQuery() {
    String[] s = new String[6];
    IDVariant alias = new IDVariant();
    LinkedList ca = new LinkedList();
    GetMasterQuery(s, alias, ca);
    Q q = new Q();
    if (s[0] != null) {
      q.head = s[0] + (s[1] == null ? "" : s[1]);
      q.where = s[2] == null ? "" : s[2].trim();
      q.tail = " " + (s[3] == null ? "" : s[3]) + (s[4] == null ? "" : s[4]) + (s[5] == null ? "" : s[5]);
      q.prefix = alias.stringValue().isEmpty() ? "" : alias.stringValue() + ".";
      for (Object o : ca) q.ca.add(((Number) o).intValue());
      return q;
    }
    DOMDObj md = GetMD();
    if (md.table() == null) return null;
    StringBuilder b = new StringBuilder();
    for (int i = 1; i <= md.GetNumProp(); i++) {
      DOMDProp p = md.GetProp(i);
      if (p == null || !p.persistent()) continue;
      b.append(b.length() == 0 ? "" : ", ").append(p.DBCode);
      q.ca.add(i);
    }
    q.head = "select " + b + " from " + md.table();
    return q;
  }

  /** Property index of each column: ColAssignment by position, else the label as ObjTag, DBCode or Name. */
  private int[] colMap(IDCachedRowSet rs, List<Integer> ca) {
    try {
      ResultSetMetaData m = rs.getMetaData();
      int[] map = new int[m.getColumnCount()];
      DOMDObj md = GetMD();
      for (int j = 0; j < map.length; j++) {
        if (j < ca.size()) { map[j] = ca.get(j); continue; }
        String l = m.getColumnLabel(j + 1);
        for (int pass = 0; pass < 3 && map[j] == 0; pass++)
          for (int i = 1; i <= md.GetNumProp() && map[j] == 0; i++) {
            DOMDProp p = md.GetProp(i);
            if (p != null && l.equalsIgnoreCase(pass == 0 ? p.ObjTag : pass == 1 ? p.DBCode : p.Name)) map[j] = i;
          }
      }
      return map;
    } catch (SQLException e) {
      throw rt(e);
    }
  }

  private void fill(IDCachedRowSet rs, int[] map) {
    IDVariant[] a = vars();
    DOMDObj md = GetMD();
    for (int j = 0; j < map.length; j++)
      if (map[j] >= 1 && map[j] <= a.length) a[map[j] - 1] = conv(rs.Get(j + 1), md.GetProp(map[j]));
  }

  private void markLoaded() {
    inserted = updated = deleted = gone = false;
    loaded = true;
    rowWritten = false;
    clearErrors();
    setOriginal();
  }

  private IDDocument newLike() {
    try {
      IDDocument d = getClass().getDeclaredConstructor().newInstance();
      d.SetMainFrm(GetMainFrm(), GetIMDB());
      return d;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + getClass().getName(), e);
    }
  }

  /** One document of this class per row, from the current row to the end, added to target. */
  private void readRows(IDCachedRowSet rs, List<Integer> ca, IDCollection target, int levels) {
    int[] map = colMap(rs, ca);
    while (!rs.EOF()) {
      IDDocument d = newLike();
      d.fill(rs, map);
      d.markLoaded();
      target.Add(d);
      IDArray lc = new IDArray();
      if (levels > 0) d.loadColls(levels - 1, lc);
      d.AfterLoad(new IDVariant(false), lc);
      rs.MoveNext();
    }
  }

  // ---------------------------------------------------------------- loading

  /** Without a level, every level of collections: callers wanting none pass 0; Progetto.createDuplicated copies the loaded template's collections. */
  public void LoadFromDB() { LoadFromDB(999); }

  /**
   * Loads the row with this document's primary key (or, when the key is not set, the row matching every
   * property that is set), then levels of collections, then fires AfterLoad. Throws when no row matches,
   * or when several do (a MaxRows of 1 set just before keeps the first).
   */
  public void LoadFromDB(int levels) {
    DOMDObj md = GetMD();
    IDVariant[] a = vars();
    Q q = query();
    List<Integer> keys = new ArrayList<>();
    boolean pkSet = true;
    int n = Math.min(md.GetNumProp(), a.length);
    for (int i = 1; i <= n; i++) {
      DOMDProp p = md.GetProp(i);
      if (p != null && p.persistent() && p.PK) {
        keys.add(i);
        pkSet &= !IDL.IsNull(a[i - 1]);
      }
    }
    if (keys.isEmpty() || !pkSet) {
      keys.clear();
      for (int i = 1; i <= n; i++) {
        DOMDProp p = md.GetProp(i);
        if (p != null && p.persistent() && !IDL.IsNull(a[i - 1])) keys.add(i);
      }
    }
    if (keys.isEmpty()) throw new IllegalStateException(TypeName() + ".LoadFromDB: no key value is set");
    StringBuilder cond = new StringBuilder(), desc = new StringBuilder();
    List<Object> ps = new ArrayList<>();
    for (int i : keys) {
      DOMDProp p = md.GetProp(i);
      cond.append(cond.length() == 0 ? "(" : " and ").append(q.prefix).append(p.DBCode).append(" = ?");
      desc.append(desc.length() == 0 ? "" : ", ").append(p.DBCode).append('=').append(a[i - 1].stringValue());
      ps.add(bind(a[i - 1], p));
    }
    String sql = q.sql(cond.append(')').toString());
    IDConnection c = GetDBObj(true);
    IDCachedRowSet rs = query(c, sql, ps.toArray(), 0);
    AfterSQLQuery(new IDVariant(sql), new IDVariant(2L), rs, new IDVariant(0L));
    if (rs.RecordCount() == 0) throw new IllegalStateException(TypeName() + ".LoadFromDB: no row with " + desc);
    if (rs.RecordCount() > 1)
      throw new IllegalStateException(TypeName() + ".LoadFromDB: " + rs.RecordCount() + " rows with " + desc);
    rs.MoveNext();
    fill(rs, colMap(rs, q.ca));
    markLoaded();
    IDArray lc = new IDArray();
    if (levels > 0) loadColls(levels - 1, lc);
    AfterLoad(new IDVariant(false), lc);
  }

  private int collIndex(IDCollection c) {
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumColl(); i++) if (c != null && GetCollByIndex(i) == c) return i;
    return 0;
  }

  private DOMDColl collMeta(IDCollection c) {
    int i = collIndex(c);
    return i > 0 ? GetMD().GetColl(i) : null;
  }

  private void loadColls(int levels, IDArray lc) {
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumColl(); i++) {
      DOMDColl mc = md.GetColl(i);
      IDCollection c = GetCollByIndex(i);
      if (mc != null && !mc.Transient && c != null) loadColl(c, mc, levels, lc);
    }
  }

  /** Loads one collection: BeforeLoadCollection, else GetValueSource and one child per row. */
  private void loadColl(IDCollection coll, DOMDColl mc, int levels, IDArray lc) {
    if (mc == null || mc.ChildrenName == null) throw new IllegalArgumentException(TypeName() + ": not one of its collections");
    coll.set_Parent(this);
    coll.Clear();
    IDDocument dummy = CreateDocument(mc.ChildrenName);
    if (dummy == null) throw new IllegalStateException(TypeName() + ": cannot create " + mc.ChildrenName);
    IDVariant skip = new IDVariant(0L);
    dummy.BeforeLoadCollection(this, coll, skip);
    if (!skip.booleanValue()) {
      IDVariant sql = new IDVariant();
      LinkedList ca = new LinkedList();
      vsSql = null;
      GetValueSource(sql, ca, coll, dummy);
      String text = sql.stringValue();
      Object[] ps = text.equals(vsSql) ? vsParams : NONE;
      vsSql = null;
      vsParams = null;
      if (!text.isEmpty()) {
        IDCachedRowSet rs = query(dummy.GetDBObj(true), text, ps, coll.MaxRows);
        dummy.AfterSQLQuery(new IDVariant(text), new IDVariant(2L), rs, new IDVariant(0L));
        List<Integer> cal = new ArrayList<>();
        for (Object o : ca) cal.add(((Number) o).intValue());
        rs.MoveNext();
        dummy.readRows(rs, cal, coll, levels);
      }
      coll.set_Loaded(true);
    }
    if (lc != null) lc.add_Object(coll);
  }

  public void LoadCollectionDirect(IDCollection c) { LoadCollectionDirect(c, 0); }

  /** Loads one of this document's collections, with levels of the members' own collections. */
  public void LoadCollectionDirect(IDCollection c, int levels) {
    // A collection of another document is loaded through its owner.
    if (collIndex(c) == 0 && c != null && c.owner != null && c.owner != this) { c.owner.LoadCollectionDirect(c, levels); return; }
    loadColl(c, collMeta(c), levels, null);
  }

  public void LoadCollectionBE(IDCollection target, boolean loadOnlyOwn, int flags) {
    LoadCollectionBE(target, loadOnlyOwn, flags, "");
  }

  /** Called on a template instance: adds to target one loaded document of this class per row matching where (params bind to its ?). */
  public void LoadCollectionBE(IDCollection target, boolean loadOnlyOwn, int flags, String where, Object... params) {
    Q q = query();
    StringBuilder w = new StringBuilder(where == null || where.trim().isEmpty() ? "" : "(" + where + ")");
    List<Object> ps = new ArrayList<>();
    Collections.addAll(ps, params);
    // loadOnlyOwn: only the rows matching the values set on this example instance (Progetto's children).
    IDVariant[] a = vars();
    for (int i = 1; loadOnlyOwn && i <= Math.min(GetMD().GetNumProp(), a.length); i++) {
      DOMDProp p = GetMD().GetProp(i);
      if (p == null || !p.persistent() || IDL.IsNull(a[i - 1])) continue;
      w.append(w.length() == 0 ? "" : " and ").append(q.prefix).append(p.DBCode).append(" = ?");
      ps.add(bind(a[i - 1], p));
    }
    String sql = q.sql(w.toString());
    if (target.MaxRows > 0 && q.tail.trim().isEmpty()) sql += orderBy(q, target);
    IDCachedRowSet rs = query(GetDBObj(true), sql, ps.toArray(), target.MaxRows);
    AfterSQLQuery(new IDVariant(sql), new IDVariant(2L), rs, new IDVariant(0L));
    rs.MoveNext();
    readRows(rs, q.ca, target, 0);
    target.set_Loaded(true);
  }

  /** " order by" the collection's sort keys, so that MaxRows keeps the first rows in that order. */
  private String orderBy(Q q, IDCollection c) {
    StringBuilder b = new StringBuilder();
    for (int k : c.sortKeys()) {
      DOMDProp p = GetMD().GetProp(Math.abs(k));
      if (p != null && p.persistent()) b.append(b.length() == 0 ? " order by " : ", ").append(q.prefix).append(p.DBCode).append(k < 0 ? " desc" : "");
    }
    return b.toString();
  }

  /** Called on a template instance: one document per row from the current one, columns labelled with ObjTags. */
  public void LoadCollectionRS(IDCollection target, IDCachedRowSet rs, int flags) {
    readRows(rs, Collections.emptyList(), target, 0);
  }

  /**
   * The query of one of this document's collections (on the parent; dummyDoc is a blank child): the
   * child's own select restricted to child.FKColl = this.PKColl, plus dummyDoc.OnSQLQuery's condition.
   * Column i goes to the child property ColAssignment[i].
   */
  public void GetValueSource(IDVariant sqlStmt, LinkedList colAssignment, IDCollection coll, IDDocument dummyDoc) {
    if (dummyDoc == null) return;
    DOMDColl mc = collMeta(coll);
    Q q = dummyDoc.selectQuery();
    if (q == null) return;
    DOMDObj cmd = dummyDoc.GetMD();
    StringBuilder cond = new StringBuilder();
    List<Object> ps = new ArrayList<>();
    for (int k = 0; mc != null && k < Math.min(mc.PKColl.size(), mc.FKColl.size()); k++) {
      int pi = propIndex(String.valueOf(mc.PKColl.get(k))), ci = dummyDoc.propIndex(String.valueOf(mc.FKColl.get(k)));
      DOMDProp cp = cmd.GetProp(ci);
      if (pi <= 0 || cp == null || !cp.persistent()) continue;
      cond.append(cond.length() == 0 ? "(" : " and ").append(q.prefix).append(cp.DBCode).append(" = ?");
      ps.add(bind(GetPropDirect(pi), cp));
    }
    if (cond.length() > 0) q.and(cond.append(')').toString());
    IDVariant addWC = new IDVariant();
    dummyDoc.OnSQLQuery(new IDVariant(q.sql("")), new IDVariant(2L), addWC);
    String sql = q.sql(addWC.stringValue());
    sqlStmt.set(new IDVariant(sql));
    colAssignment.addAll(q.ca);
    vsSql = sql;
    vsParams = ps.toArray();
  }

  public void GetMasterQuery(String[] sqlText, IDVariant masterTableAlias, LinkedList colAssignment) {}

  public String GetDBExpr(int idx) { return ""; }

  // ---------------------------------------------------------------- new, duplicate, links

  public void InitDefaults() {}

  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  void initNew() {
    vars();
    inserted = true;
    loaded = updated = deleted = gone = false;
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumColl(); i++) {
      IDCollection c = GetCollByIndex(i);
      if (c == null) continue;
      if (c.owner == null) c.owner = this;
      c.set_Loaded(true);
    }
    OnInit();
  }

  /** A new (inserted) copy with the same values and levels of copied collections; OnDuplicate fires on the copy. */
  public IDDocument Duplicate(int levels) {
    IDDocument d = newLike();
    IDVariant[] a = vars(), b = d.vars();
    for (int i = 0; i < Math.min(a.length, b.length); i++) b[i] = new IDVariant(a[i]);
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumColl(); i++) {
      DOMDColl mc = md.GetColl(i);
      IDCollection src = GetCollByIndex(i), dst = d.GetCollByIndex(i);
      if (src == null || dst == null) continue;
      dst.owner = d;
      dst.set_Loaded(true);
      if (levels > 0 && mc != null && !mc.Transient)
        for (IDDocument m : src.members()) if (!m.deleted) dst.Add(m.Duplicate(levels - 1));
    }
    d.inserted = true;
    d.OnDuplicate(this);
    return d;
  }

  /** Creates and loads the document a foreign-key property points to (key: its class name or the property index). */
  public IDDocument GetLinkedDocument(boolean flag, String key) {
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumProp(); i++) {
      DOMDProp p = md.GetProp(i);
      if (p == null || p.LinkedDoc == null || !(key.equalsIgnoreCase(p.LinkedDoc.DocClass) || key.equals(String.valueOf(i)))) continue;
      DOMDLinkedDoc ld = p.LinkedDoc;
      // No document is linked while the foreign key is empty (PRGFASI.computeFullCode tests for null).
      boolean none = true;
      for (int k = 0; k < ld.LocalProps.length; k++) none &= IDL.IsNull(GetPropDirect(ld.LocalProps[k]));
      if (none) return null;
      IDDocument d = CreateDocument(ld.DocClass);
      if (d == null) throw new IllegalStateException(TypeName() + ": cannot create " + ld.DocClass);
      for (int k = 0; k < ld.LinkedProps.length; k++) d.SetPropByIndex(ld.LinkedProps[k], GetPropDirect(ld.LocalProps[k]));
      d.LoadFromDB(0);
      return d;
    }
    throw new IllegalArgumentException(TypeName() + ": no linked document " + key);
  }

  // ---------------------------------------------------------------- saving

  public boolean SaveToDB() { return SaveToDB(Integer.MAX_VALUE); }

  /**
   * Saves this document (and levels of collections) in one transaction on GetDBObj(true). Returns false
   * when a BeforeSave/AfterSave cancelled or validation failed (rolled back and logged); exceptions from
   * handlers or the database roll back and propagate.
   */
  public boolean SaveToDB(int levels) { return save(Collections.singletonList(this), levels, null); }

  private static final class SaveAbort extends RuntimeException {
    SaveAbort(String msg) { super(msg); }
  }

  static boolean save(List<IDDocument> docs, int levels, IDCollection coll) {
    IDDocument first = null;
    for (IDDocument d : docs) if (d.needsSave(levels)) { first = d; break; }
    if (first == null) return true;
    IDConnection c = first.GetMD().table() != null ? first.GetDBObj(true) : null;
    List<IDDocument> pend = PENDING.get();
    boolean top = pend == null;
    if (top) PENDING.set(pend = new ArrayList<>());
    int mark = pend.size();
    String sp = null;
    try {
      if (c != null) {
        boolean nested = c.TransCount > 0;
        c.BeginTrans();
        if (nested) c.Execute("SAVEPOINT " + (sp = "IDDOC_SAVE" + c.TransCount));
      }
      IDDocument owner = coll == null ? null : coll.owner;
      DOMDColl mc = owner == null ? null : owner.collMeta(coll);
      for (IDDocument d : docs) {
        if (mc != null && !d.deleted) owner.copyKeys(mc, d);
        d.saveOne(levels);
      }
      if (c != null) c.CommitTrans();
      if (top) {
        PENDING.remove();
        for (IDDocument d : pend) d.finishSave();
      }
      return true;
    } catch (Exception e) {
      try {
        if (c != null && sp != null) {
          try { c.Execute("ROLLBACK TO SAVEPOINT " + sp); } finally { c.CommitTrans(); }
        } else if (c != null) c.RollbackTrans();
      } catch (Exception e2) {
        System.err.println("[IDDocument.SaveToDB] rollback failed: " + e2);
      }
      while (pend.size() > mark) pend.remove(pend.size() - 1).resetSave();
      if (top) PENDING.remove();
      if (e instanceof SaveAbort) {
        System.err.println("[IDDocument.SaveToDB] not saved: " + e.getMessage());
        return false;
      }
      throw rt(e);
    }
  }

  private boolean rowDirty() {
    if (!rowWritten) return inserted || deleted || updated;
    if (deleted || !rowInDb) return deleted == rowInDb;
    IDVariant[] a = vars();
    DOMDObj md = GetMD();
    for (int i = 1; i <= a.length; i++) {
      DOMDProp p = md.GetProp(i);
      if (p != null && p.persistent() && !same(a[i - 1], dbVals[i - 1])) return true;
    }
    return false;
  }

  private boolean needsSave(int levels) {
    if (rowDirty()) return true;
    if (levels <= 0) return false;
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumColl(); i++) {
      IDCollection c = GetCollByIndex(i);
      if (c == null) continue;
      for (IDDocument m : c.members()) if (m.needsSave(levels - 1)) return true;
    }
    return false;
  }

  private void saveOne(int levels) {
    if (saving) {
      writeRow();
      return;
    }
    if (!needsSave(levels)) return;
    if (!pending) {
      pending = true;
      PENDING.get().add(this);
    }
    if (inserted && deleted && !rowWritten) return;
    saving = true;
    try {
      IDVariant skip = new IDVariant(0L), cancel = new IDVariant(0L);
      BeforeSave(skip, cancel, new IDVariant(0L));
      if (cancel.booleanValue()) throw new SaveAbort(TypeName() + ": save cancelled");
      if (!deleted && !Validate(0)) throw new SaveAbort(TypeName() + ": " + String.join("; ", errors()));
      BeforeSave(skip, cancel, new IDVariant(1L));
      if (cancel.booleanValue()) throw new SaveAbort(TypeName() + ": save cancelled");
      if (deleted && levels > 0) saveColls(levels - 1);
      if (!skip.booleanValue()) writeRow();
      if (!deleted && levels > 0) saveColls(levels - 1);
      cancel = new IDVariant(0L);
      AfterSave(cancel);
      if (cancel.booleanValue()) throw new SaveAbort(TypeName() + ": save cancelled");
    } finally {
      saving = false;
    }
  }

  private void saveColls(int levels) {
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumColl(); i++) {
      DOMDColl mc = md.GetColl(i);
      IDCollection c = GetCollByIndex(i);
      if (mc == null || c == null) continue;
      if (mc.Transient) {
        for (IDDocument m : c.members()) if (savedWith(mc, m)) m.saveOne(levels);
        continue;
      }
      if (c.owner == null) c.owner = this;
      for (IDDocument m : c.members()) {
        if (!m.deleted) copyKeys(mc, m);
        m.saveOne(levels);
      }
    }
  }

  /** A transient collection is not stored, but its in-memory members (no table) still get their save events (they save their own values). */
  private static boolean savedWith(DOMDColl mc, IDDocument m) { return !mc.Transient || m.GetMD().table() == null; }

  /** child.FKColl[k] = this.PKColl[k]. */
  private void copyKeys(DOMDColl mc, IDDocument child) {
    for (int k = 0; k < Math.min(mc.PKColl.size(), mc.FKColl.size()); k++) {
      int pi = propIndex(String.valueOf(mc.PKColl.get(k))), ci = child.propIndex(String.valueOf(mc.FKColl.get(k)));
      if (pi > 0 && ci > 0 && !same(child.GetPropDirect(ci), GetPropDirect(pi))) child.ChangePropDirect(ci, GetPropDirect(pi), false);
    }
  }

  /** "k1 = ? and k2 = ?" on the primary key (or, without one, every column set), values from base. */
  private String keyWhere(DOMDObj md, IDVariant[] base, List<Object> ps) {
    IDVariant[] a = vars();
    StringBuilder w = new StringBuilder();
    for (int pass = 0; pass < 2 && w.length() == 0; pass++)
      for (int i = 1; i <= a.length; i++) {
        DOMDProp p = md.GetProp(i);
        if (p == null || !p.persistent() || (pass == 0 ? !p.PK : IDL.IsNull(base[i - 1]))) continue;
        w.append(w.length() == 0 ? "" : " and ").append(p.DBCode).append(" = ?");
        ps.add(bind(IDL.IsNull(base[i - 1]) ? a[i - 1] : base[i - 1], p));
      }
    if (w.length() == 0) throw new IllegalStateException(TypeName() + ": no key to identify the row");
    return w.toString();
  }

  /** Writes the row: delete, insert (reading back an identity column) or update of the changed columns. */
  private void writeRow() {
    DOMDObj md = GetMD();
    IDVariant[] a = vars();
    String t = md.table();
    if (t != null) {
      IDConnection c = GetDBObj(true);
      if (c == null) throw new IllegalStateException(TypeName() + ": no database connection");
      boolean inDb = rowWritten ? rowInDb : !inserted && !gone;
      List<Object> ps = new ArrayList<>();
      try {
        if (deleted) {
          if (inDb) c.Execute("delete from " + t + " where " + keyWhere(md, rowWritten ? dbVals : orig, ps), ps.toArray());
          rowInDb = false;
        } else if (!inDb) {
          StringBuilder cols = new StringBuilder(), qs = new StringBuilder();
          int counter = 0;
          for (int i = 1; i <= a.length; i++) {
            DOMDProp p = md.GetProp(i);
            if (p == null || !p.persistent()) continue;
            if (IDL.IsNull(a[i - 1])) {
              if (p.Counter) counter = i;
              continue;
            }
            cols.append(cols.length() == 0 ? "" : ", ").append(p.DBCode);
            qs.append(qs.length() == 0 ? "?" : ", ?");
            ps.add(bind(a[i - 1], p));
          }
          c.Execute("insert into " + t + (cols.length() == 0 ? " default values" : " (" + cols + ") values (" + qs + ")"), ps.toArray());
          if (counter > 0) {
            IDCachedRowSet r = c.OpenRS("select SCOPE_IDENTITY()");
            r.MoveNext();
            if (!r.EOF()) a[counter - 1] = conv(r.Get(1), md.GetProp(counter));
          }
          rowInDb = true;
        } else {
          IDVariant[] base = rowWritten ? dbVals : orig;
          StringBuilder sets = new StringBuilder();
          for (int i = 1; i <= a.length; i++) {
            DOMDProp p = md.GetProp(i);
            if (p == null || !p.persistent() || same(a[i - 1], base[i - 1])) continue;
            sets.append(sets.length() == 0 ? "" : ", ").append(p.DBCode).append(" = ?");
            ps.add(bind(a[i - 1], p));
          }
          if (sets.length() > 0) c.Execute("update " + t + " set " + sets + " where " + keyWhere(md, base, ps), ps.toArray());
          rowInDb = true;
        }
      } catch (SQLException e) {
        throw new IllegalStateException(TypeName() + ": " + e.getMessage(), e);
      }
    }
    rowWritten = true;
    dbVals = copy(a);
  }

  /** After the outermost save committed: reset the flags, drop deleted documents from their collection. */
  private void finishSave() {
    IDVariant[] written = dbVals;
    pending = rowWritten = false;
    dbVals = null;
    if (deleted) {
      if (ownerColl != null) ownerColl.remove(this);
      gone = true;
      inserted = loaded = false;
    } else {
      inserted = false;
      loaded = true;
    }
    setOriginal();
    // a change made after the row was written (e.g. in AfterSave) stays pending
    DOMDObj md = GetMD();
    for (int i = 1; written != null && !deleted && i <= written.length; i++) {
      DOMDProp p = md.GetProp(i);
      if (p == null || !p.persistent() || same(aVars[i - 1], written[i - 1])) continue;
      orig[i - 1] = written[i - 1];
      updated = true;
    }
  }

  private void resetSave() {
    pending = rowWritten = rowInDb = false;
    dbVals = null;
  }

  // ---------------------------------------------------------------- context

  /** Stores the session context (the generated override calls this last) and owns the collections. */
  public void SetMainFrm(Object mf, Object imdb) {
    mainFrm = mf;
    this.imdb = imdb;
    DOMDObj md = GetMD();
    for (int i = 1; i <= md.GetNumColl(); i++) {
      IDCollection c = GetCollByIndex(i);
      if (c != null && c.owner == null) c.owner = this;
    }
  }

  public Object GetMainFrm() { return mainFrm; }
  public Object GetIMDB() { return imdb; }

  /** The owning document (set_Parent, else the owner of the collection this document is in), or null. */
  public Object Parent() { return parent != null ? parent : ownerColl != null ? ownerColl.owner : null; }
  public IDCollection ParentCollection() { return ownerColl; }
  public void set_Parent(IDDocument d) { parent = d; }

  private WebEntryPoint mf() { return GetMainFrm() instanceof WebEntryPoint ? (WebEntryPoint) GetMainFrm() : null; }
  public IDDocHelper GetDocHelper() { return mf() == null ? null : mf().DocHelper; }
  public LinkedList GetModifiedList() { return mf() == null ? null : mf().DOModifiedList; }
  public HashMap GetSchemaCache() { return mf() == null ? null : mf().SchemaCache; }
  /** No browser UI to refresh. */
  public void RefreshUI() {}

  /** The application's database (the generated classes override this with their own). */
  public IDConnection GetDBObj(boolean open) {
    IDBObject db = mf() == null ? null : mf().GetDBObjByName("QualibusDB");
    return db == null ? null : open ? db.DBO() : db.GetDB();
  }

  public DOMDObj GetMD() { return NO_MD; }

  public DOMDObj GetMD(String className) {
    try {
      Class<?> k = (GetMainFrm() != null ? GetMainFrm() : this).getClass();
      Class<?> f = Class.forName(k.getPackage().getName() + ".MyMDOInit");
      return (DOMDObj) f.getMethod("GetMetaData", String.class).invoke(null, className);
    } catch (Exception e) {
      return null;
    }
  }

  /** A new document of that class from the application's factory, bound to this session. */
  public IDDocument CreateDocument(String className) {
    IDDocument d = GetMainFrm() instanceof IWebEntryPoint ? ((IWebEntryPoint) GetMainFrm()).CreateDocument(className) : null;
    if (d != null) d.SetMainFrm(GetMainFrm(), GetIMDB());
    return d;
  }

  /** Opens the form named in the metadata (OnShow may change or clear the name). */
  public WebForm Show(int openAs) {
    IDVariant name = new IDVariant(GetMD().FormName == null ? "" : GetMD().FormName);
    OnShow(name);
    return name.stringValue().isEmpty() ? null : WebForm.NewInstance(mf(), (IMDBObj) GetIMDB(), name.stringValue(), openAs, this);
  }

  // ---------------------------------------------------------------- events (overridden by the generated classes)

  public void OnInit() {}
  public void AfterLoad(IDVariant alreadyLoaded, IDArray loadedCollections) {}
  public void OnValidate(IDVariant reason, IDVariant error, IDVariant skip) {}
  public void BeforeSave(IDVariant skip, IDVariant cancel, IDVariant phase) {}
  public void AfterSave(IDVariant cancel) {}
  public void OnEndTrans() {}
  public void OnChangingProperty(IDVariant propIndex, IDVariant cancel) {}
  public void OnDeleting() {}
  public void OnDuplicate(IDDocument source) {}
  public void OnGetNamedPropertyValue(IDVariant name, IDVariant value) {}
  public void OnSetNamedPropertyValue(IDVariant name, IDVariant value) {}
  public void OnGetLKE(IDCachedRowSet recordSet, IDVariant level, IDVariant nullValue, IDVariant skip, IDVariant cancel, IDDocument caller) {}
  public void BeforeLoadCollection(IDDocument parent, IDCollection coll, IDVariant skip) {}
  public void BeforeLookup(IDVariant skip, IDVariant cancel) {}
  public void OnMayHaveChildren(IDVariant hasChildren) {}
  public void OnGetName(IDVariant name, IDVariant nameType, IDCollection callerColl, IDVariant callerForm, IDVariant callerFrame) {}
  public void OnGetIcon(IDVariant icon, IDVariant iconType, IDCollection callerColl, IDVariant callerForm, IDVariant callerFrame) {}
  /** Lets a document add a condition (addWhere) to a query being built; type 2 = select. */
  public void OnSQLQuery(IDVariant sql, IDVariant type, IDVariant addWhere) {}
  public void OnShow(IDVariant formName) {}
  public void AfterSQLQuery(IDVariant sql, IDVariant type, IDCachedRowSet rs, IDVariant error) {}
  public void OnGetNamedPropertyDefinition(IDVariant name, DOMDProp def) {}
}

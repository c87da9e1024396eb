// Stand-in for the absent framework runtime: com.progamma.doc.IDCollection, a list of documents with
// a cursor and an optional sort (property indexes; negative = descending), loaded and saved with its
// owner document.
package com.progamma.doc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class IDCollection {
  /** Rows loaded at most (0 = all). */
  public int MaxRows;
  private final ArrayList<IDDocument> items = new ArrayList<>();
  private final List<Integer> sortKeys = new ArrayList<>();
  private int pos;
  private boolean loaded;
  IDDocument owner;

  public void Clear() { items.clear(); pos = 0; }
  public int Count() { return items.size(); }

  /** Appends d; this collection becomes its parent. */
  public void Add(IDDocument d) {
    if (d == null) return;
    items.add(d);
    d.ownerColl = this;
    d.parent = null;
  }

  /** Appends d without changing its parent (selections of documents owned elsewhere). */
  public void Add(IDDocument d, Object key, boolean b1, boolean b2) {
    if (d != null) items.add(d);
  }

  /** Appends every member of src; with own the members move under this collection. */
  public void AddAll(IDCollection src, boolean own) {
    for (IDDocument d : new ArrayList<>(src.view())) {
      if (own) Add(d); else items.add(d);
    }
  }

  /** A snapshot of the members in the active order (deleted ones included). */
  public LinkedList GetLoopCollection() { return new LinkedList<>(view()); }

  /** Members in insertion order. */
  List<IDDocument> members() { return new ArrayList<>(items); }

  void remove(IDDocument d) {
    for (int i = 0; i < items.size(); i++) if (items.get(i) == d) { items.remove(i); return; }
  }

  private List<IDDocument> view() {
    if (sortKeys.isEmpty()) return items;
    List<IDDocument> l = new ArrayList<>(items);
    Comparator<IDDocument> cmp = null;
    for (int k : sortKeys) {
      int idx = Math.abs(k);
      Comparator<IDDocument> c = (a, b) -> a.GetPropByIndex(idx).compareTo(b.GetPropByIndex(idx), true);
      if (k < 0) c = c.reversed();
      cmp = cmp == null ? c : cmp.thenComparing(c);
    }
    l.sort(cmp);
    return l;
  }

  // ---- cursor ----
  public void MoveFirst() { pos = 0; }
  public void MoveNext() { if (pos < items.size()) pos++; }
  public boolean IsEof() { return pos >= items.size(); }
  public Object GetAt() { return IsEof() ? null : view().get(pos); }

  /** Removes the current member from memory. */
  public void RemoveAt() {
    Object d = GetAt();
    if (d != null) remove((IDDocument) d);
  }

  /** Marks the current member deleted (it is deleted from the database at the next save). */
  public void DeleteAt() {
    Object d = GetAt();
    if (d != null) ((IDDocument) d).set_Deleted(true);
  }

  /** Drops deleted members from memory. */
  public void PurgeDeleted() { items.removeIf(IDDocument::Deleted); }

  // ---- sort ----
  /** Adds a sort key: a property index, negative for descending. */
  public void SortBy(int propIndex) { sortKeys.add(propIndex); }
  List<Integer> sortKeys() { return sortKeys; }
  public void EnableSort() { pos = 0; }
  /** Back to insertion order. */
  public void ClearSort() { sortKeys.clear(); }

  // ---- state ----
  public boolean Loaded() { return loaded; }
  public void set_Loaded(boolean v) { loaded = v; }

  /** True when a member is new, changed or deleted. */
  public boolean IsModified() {
    for (IDDocument d : items) if (d.IsModified()) return true;
    return false;
  }

  public void SetOriginal() {
    for (IDDocument d : items) d.SetOriginal();
  }

  public boolean SaveToDB() { return SaveToDB(Integer.MAX_VALUE); }

  /** Saves every member (and levels of their collections) in one transaction. */
  public boolean SaveToDB(int levels) { return IDDocument.save(members(), levels, this); }

  /** Members get the session context from the document that loads them, so none is kept here. */
  public void set_MainFrm(Object mf) {}
  public void set_imdb(Object imdb) {}
  public void set_Parent(IDDocument d) { owner = d; }
}

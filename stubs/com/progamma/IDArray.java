// Stand-in for the absent framework runtime: com.progamma.IDArray, a 0-based growable array of values or objects.
package com.progamma;

import java.util.ArrayList;

public class IDArray {
  final ArrayList<Object> items = new ArrayList<>();

  public void Clear() { items.clear(); }
  public int Size() { return items.size(); }

  static IDVariant asValue(Object o) {
    if (o instanceof IDVariant) return (IDVariant) o;
    if (o instanceof Boolean) return new IDVariant((boolean) (Boolean) o);
    return new IDVariant();
  }

  public IDVariant get_Value(IDVariant idx) {
    int i = idx.intValue();
    return i >= 0 && i < items.size() ? asValue(items.get(i)) : new IDVariant();
  }

  public void set_Value(IDVariant idx, IDVariant v) { put(idx.intValue(), v == null ? new IDVariant() : v); }
  public void add_Value(IDVariant v) { items.add(v == null ? new IDVariant() : v); }
  public void add_Object(Object o) { items.add(o); }

  public Object get_Object(IDVariant idx) {
    int i = idx.intValue();
    return i >= 0 && i < items.size() ? items.get(i) : null;
  }

  private void put(int i, Object o) {
    while (items.size() <= i) items.add(new IDVariant());
    items.set(i, o);
  }

  /** Position of the first element equal to v (case-insensitive if ci), or -1. */
  public IDVariant FindValue(IDVariant v, boolean ci) {
    for (int i = 0; i < items.size(); i++) {
      Object o = items.get(i);
      if ((o instanceof IDVariant || o instanceof Boolean) && (ci ? asValue(o).equals(v, true) : asValue(o).equals(v))) return new IDVariant(i);
    }
    return new IDVariant(-1);
  }
}

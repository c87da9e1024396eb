// Stand-in for the absent framework runtime: com.progamma.IDMap, an insertion-ordered map keyed by value.
package com.progamma;

import java.util.LinkedHashMap;

public class IDMap {
  private final LinkedHashMap<IDVariant, Object> map = new LinkedHashMap<>();

  public void Clear() { map.clear(); }
  public int Size() { return map.size(); }
  public boolean ContainsKey(IDVariant k) { return map.containsKey(k); }

  public IDVariant get_Value(IDVariant k) { return IDArray.asValue(map.get(k)); }
  public void set_Value(IDVariant k, IDVariant v) { map.put(new IDVariant(k), v == null ? new IDVariant() : v); }
  public void set_Boolean(IDVariant k, boolean b) { map.put(new IDVariant(k), b); }
  public void set_Object(IDVariant k, Object o) { map.put(new IDVariant(k), o); }
  /** The stored object (value, Boolean, array, map, document...), or null for a missing key. */
  public Object get_Object(IDVariant k) { return map.get(k); }

  public IDArray GetKeys() {
    IDArray a = new IDArray();
    for (IDVariant k : map.keySet()) a.add_Value(new IDVariant(k));
    return a;
  }

  public static IDMap FromEnum(IDVariant[] keys, IDVariant[] labels) {
    IDMap m = new IDMap();
    for (int i = 0; i < keys.length; i++) m.set_Value(keys[i], labels[i]);
    return m;
  }
}

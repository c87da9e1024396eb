// Stand-in for the absent framework runtime: com.progamma.Collection, a simple list of ints and strings.
package com.progamma;

import java.util.ArrayList;
import java.util.List;

public class Collection {
  private final List<Object> list = new ArrayList<>();

  public void Add(int v) { list.add(v); }
  public void Add(String v) { list.add(v); }
  public int Count() { return list.size(); }
  public String GetString(int idx) { Object o = list.get(idx); return o == null ? null : o.toString(); }
  public Object GetNative() { return list; }
}

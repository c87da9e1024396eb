// Stand-in for the absent framework runtime: com.progamma.doc.DOMDObj, the metadata of a document
// class. Indexes are global: those up to Base* belong to the base class metadata BaseMD.
package com.progamma.doc;

import java.util.ArrayList;
import java.util.List;

public class DOMDObj {
  public String ObjTag, ObjGUID, UIName, DBCode, DBSchema, SequenceCode, FormName = "";
  public int Services, BaseProps, BaseOtherProps, BaseColls, DBType;
  public DOMDObj BaseMD;
  private DOMDProp[] props = {}, others = {};
  private DOMDColl[] colls = {};
  /** Validation queries added with AddQuery. */
  final List<String[]> queries = new ArrayList<>();

  public void SetNumProp(int n) { props = new DOMDProp[n]; }
  public void SetNumOtherProp(int n) { others = new DOMDProp[n]; }
  public void SetNumColl(int n) { colls = new DOMDColl[n]; }
  public void SetProp(int slot1, DOMDProp p) { props[slot1 - 1] = p; }
  public void SetOtherProp(int slot1, DOMDProp p) { others[slot1 - 1] = p; }
  public void SetColl(int slot1, DOMDColl c) { colls[slot1 - 1] = c; }

  public int GetNumProp() { return BaseProps + props.length; }
  public int GetNumColl() { return BaseColls + colls.length; }

  /** The property with that global index, or null. */
  public DOMDProp GetProp(int index) {
    if (index <= BaseProps) return index > 0 && BaseMD != null ? BaseMD.GetProp(index) : null;
    return index - BaseProps <= props.length ? props[index - BaseProps - 1] : null;
  }

  public DOMDColl GetColl(int index) {
    if (index <= BaseColls) return index > 0 && BaseMD != null ? BaseMD.GetColl(index) : null;
    return index - BaseColls <= colls.length ? colls[index - BaseColls - 1] : null;
  }

  /**
   * A check run by MDOInit.InternalValidate. sql holds ~~Name~~ placeholders for property values; message is
   * "[related object§]text" where ~~!Name~~ is the property UIName. kind: 1 primary key, 2 unique index,
   * 3 foreign key exists, 4 no dependent rows.
   */
  public void AddQuery(String guid, String name, String sql, String message, int kind) {
    queries.add(new String[] { name, sql, message, String.valueOf(kind) });
  }

  /** The table, from this class or its bases; null for in-memory documents. */
  String table() {
    for (DOMDObj m = this; m != null; m = m.BaseMD) if (m.DBCode != null && !m.DBCode.isEmpty()) return m.DBCode;
    return null;
  }
}

// Stand-in for the absent framework runtime: com.progamma.doc.DOMDProp, the metadata of one document
// property (filled in by the generated GetDOMD_<Class> methods).
package com.progamma.doc;

public class DOMDProp {
  /** Global 1-based index (inherited properties first). */
  public int Index;
  public String ObjTag, Name, UIName, GUID, Description, DataTypeName, Domain, Group, ChildrenName, Concept;
  /** Column name; null for computed or in-memory properties. */
  public String DBCode;
  /** DT code: 1 integer, 2 float, 3 decimal, 5 string, 6 date, 7 time, 8 timestamp, 9 memo, 10 blob, 11 boolean, 12 flag/char, 13 object. */
  public int DataType, MaxLength, vScale;
  public boolean Visible, PK, FK, Nullable = true, HasDefault, DescribeRow, Private, Transient, Counter;
  public DOMDLinkedDoc LinkedDoc;

  /** True when the property is loaded and saved as a column. */
  boolean persistent() {
    return DBCode != null && !DBCode.isEmpty() && !Transient && DataType != 13;
  }
}

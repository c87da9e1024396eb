// Stand-in for the absent framework runtime: com.progamma.doc.DOMDLinkedDoc, the foreign key of a
// property: the linked document class and, per key column, linked property index <- local index.
package com.progamma.doc;

public class DOMDLinkedDoc {
  public String DocClass, Name;
  public int[] LinkedProps, LocalProps;

  public DOMDLinkedDoc(String docClass, int nLinks) {
    DocClass = docClass;
    LinkedProps = new int[nLinks];
    LocalProps = new int[nLinks];
  }

  public void SetName(String fkName) { Name = fkName; }

  public void SetLinkedProp(int i0, int linkedDocPropIndex, int localPropIndex) {
    LinkedProps[i0] = linkedDocPropIndex;
    LocalProps[i0] = localPropIndex;
  }
}

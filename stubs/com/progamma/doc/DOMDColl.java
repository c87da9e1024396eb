// Stand-in for the absent framework runtime: com.progamma.doc.DOMDColl, the metadata of a document
// collection: the child class and the join child.FKColl[i] = parent.PKColl[i] (property ObjTags).
package com.progamma.doc;

import java.util.LinkedList;

public class DOMDColl {
  public int Index;
  public String Name, ChildrenName;
  public boolean Visible, Transient;
  public LinkedList PKColl = new LinkedList(), FKColl = new LinkedList();
}

// Stand-in for the absent framework runtime: com.progamma.doc.IDObject, the base of non-document
// utility classes (Tools, which calls SetMainFrm; nothing reads the context back from the base).
package com.progamma.doc;

public class IDObject {
  public void SetMainFrm(Object mf, Object imdb) {}
}

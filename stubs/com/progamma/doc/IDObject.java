// Stand-in for the absent framework runtime: com.progamma.doc.IDObject, the base of non-document
// utility classes (Tools): it keeps the session context.
package com.progamma.doc;

public class IDObject {
  private Object mainFrm, imdb;

  public IDObject() {}

  public void SetMainFrm(Object mf, Object imdb) {
    mainFrm = mf;
    this.imdb = imdb;
  }

  public Object GetMainFrm() { return mainFrm; }
  public Object GetIMDB() { return imdb; }
}

// Stand-in for the absent framework runtime: com.progamma.is.ImdbInit, the base of the application's
// in-memory store builder (MyImdbInit defines the tables in IMDB).
package com.progamma.is;

import com.progamma.IMDBObj;

public class ImdbInit {
  public WebEntryPoint MainFrm;
  public IMDBObj IMDB = new IMDBObj();

  public ImdbInit(WebEntryPoint mf) { MainFrm = mf; }
}

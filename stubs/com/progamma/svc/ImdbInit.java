// Stand-in for the absent framework runtime: com.progamma.svc.ImdbInit, the in-memory store holder of a
// service component (only tested with instanceof and read for IMDB).
package com.progamma.svc;

import com.progamma.IMDBObj;

public class ImdbInit {
  public IMDBObj IMDB;
}

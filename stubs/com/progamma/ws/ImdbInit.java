// Stand-in for the absent framework runtime: com.progamma.ws.ImdbInit, the in-memory store holder of a
// web-service component (only tested with instanceof and read for IMDB).
package com.progamma.ws;

import com.progamma.IMDBObj;

public class ImdbInit {
  public IMDBObj IMDB;
}

// Stand-in for the absent framework runtime: com.progamma.doc.IOTConnector. Every GetMD() passes its
// metadata through InitMetadata; this application connects no devices, so it adds nothing.
package com.progamma.doc;

public class IOTConnector {
  public static void InitMetadata(Object mainfrm, DOMDObj md) {}
}

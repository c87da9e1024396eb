// Stand-in for the absent framework runtime: com.progamma.GUID, formats a document id as GUID text.
package com.progamma;

public class GUID {
  /** Formats the 32 hex digits of a new document id (MDOInit.GetNewDocID) as 8-4-4-4-12. */
  public static String DocID2GUID(String h) {
    return h.substring(0, 8) + "-" + h.substring(8, 12) + "-" + h.substring(12, 16) + "-" + h.substring(16, 20) + "-" + h.substring(20);
  }
}

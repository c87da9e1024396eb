// Stand-in for the absent framework runtime: com.progamma.GUID, formats a document id as GUID text.
package com.progamma;

public class GUID {
  /** Formats the hex digits of docId as 8-4-4-4-12 (padded or hashed to 32 digits). */
  public static String DocID2GUID(String docId) {
    String h = docId == null ? "" : docId.replaceAll("[^0-9A-Fa-f]", "").toUpperCase();
    if (h.length() != 32) {
      java.util.UUID u = java.util.UUID.nameUUIDFromBytes(String.valueOf(docId).getBytes(java.nio.charset.StandardCharsets.UTF_8));
      h = u.toString().replace("-", "").toUpperCase();
    }
    return h.substring(0, 8) + "-" + h.substring(8, 12) + "-" + h.substring(12, 16) + "-" + h.substring(16, 20) + "-" + h.substring(20);
  }
}

// Stand-in for the absent framework runtime: com.progamma.doc.IDDocHelper, the base of the
// application's document helper (MF.DocHelper), to which documents forward two global events.
package com.progamma.doc;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;

public class IDDocHelper {
  /** Fired after a document ran one of its queries. */
  public void AfterSQLQuery(IDDocument doc, IDVariant sql, IDVariant type, IDCachedRowSet rs, IDVariant error) {}

  /** Asked for the definition of a named (virtual) property. */
  public void OnGetNamedPropertyDefinition(IDDocument doc, IDVariant name, DOMDProp def) {}
}

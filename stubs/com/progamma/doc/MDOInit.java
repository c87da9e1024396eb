// Stand-in for the absent framework runtime: com.progamma.doc.MDOInit, the framework part of document
// initialisation (the project's MyMDOInit extends it with the class factory and metadata registry).
package com.progamma.doc;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;

import java.util.Arrays;
import java.util.UUID;

public class MDOInit {
  /** Fills every property slot (inherited ones included) with an empty value. */
  public static void Initialize(IDDocument doc) {
    doc.initVars();
  }

  /** Makes doc a new record: Inserted, its collections marked loaded, then OnInit. */
  public static void Init(IDDocument doc) {
    doc.initNew();
  }

  /** Metadata checks: required values, lengths and the AddQuery rules; errors set bError to -1. */
  public static void InternalValidate(IDDocument doc, int reason, IDVariant bError) {
    if (!doc.checkMetadata(reason)) bError.set(IDVariant.TRUE);
  }

  /** A new unique document id (32 hex digits). */
  public static IDVariant GetNewDocID() {
    return new IDVariant(UUID.randomUUID().toString().replace("-", "").toUpperCase());
  }

  /** Appends an (id, description) row to a value-source rowset. */
  public static void AddValueSourceRow(IDCachedRowSet rs, IDVariant id, IDVariant description) {
    rs.AddRow(Arrays.asList(id == null ? null : id.toObject(), description == null ? null : description.toObject()));
  }
}

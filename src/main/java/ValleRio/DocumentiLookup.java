package ValleRio;

import com.progamma.IMDBObj;

/** Lookup of a document (DOC_DOCUMENTI, at its latest revision in DOC_REVISIONI) for a custom field of type 18 (MyGlb.FRM_DOCUMELOOKUP); the behaviour is AltreAnagraficheLookup's. */
public class DocumentiLookup extends AltreAnagraficheLookup {
  public DocumentiLookup(MyWebEntryPoint w, IMDBObj imdb) {
    // The second SQL argument keeps, for each document, only rows at its highest NRO_REVISIONE, so
    // older revisions are never offered.
    super(w, imdb, IMDBDef1.PQRY_DOCDOCUMENTI, IMDBDef1.PQRY_RICERCA18_RS, MyGlb.TIM_DOCUFOCUTIME, "|5",
        "select R.ID_DOCUMENTO, R.ID_REVISIONE, R.NRO_REVISIONE, D.COD_DOCUMENTO, D.DESCR_DOCUMENTO from DOC_REVISIONI R join DOC_DOCUMENTI D on D.ID_DOCUMENTO = R.ID_DOCUMENTO",
        "R.NRO_REVISIONE = (select max(X.NRO_REVISIONE) from DOC_REVISIONI X where X.ID_DOCUMENTO = R.ID_DOCUMENTO)", "D.COD_DOCUMENTO", "D.COD_DOCUMENTO", "D.DESCR_DOCUMENTO");
  }

  /**
   * The five columns are listed in the same order as the select list above.
   */
  public static void ImdbInit(IMDBObj IMDB) {
    defineLookup(IMDB, IMDBDef1.PQRY_DOCDOCUMENTI, "PQRY_DOCDOCUMENTI", IMDBDef1.PQRY_RICERCA18, "PQRY_RICERCA18", IMDBDef1.PQRY_RICERCA18_RS,
        "IDDOVDOREVAD/1/10", "IDREVDOREVAD/1/10", "NRREVDOREVAD/1/10", "CODDOCUMDODO/5/50", "DESDOCUMDODO/5/255");
  }
}

package ValleRio;

import com.progamma.IMDBObj;

/** Lookup of an article (ART_ANAGRAFICA) for a custom field of type 8 (MyGlb.FRM_ARTICOLOOKUP); the behaviour is AltreAnagraficheLookup's. */
public class ArticoliLookup extends AltreAnagraficheLookup {
  public ArticoliLookup(MyWebEntryPoint w, IMDBObj imdb) {
    super(w, imdb, IMDBDef1.PQRY_ARTICOLI, IMDBDef1.PQRY_RICERCA20_RS, MyGlb.TIM_ARTIFOCUTIME, "|2 |3",
        "select A.ID_ARTICOLO, A.COD_ARTICOLO, A.DESCR_ARTICOLO from ART_ANAGRAFICA A", "", "A.COD_ARTICOLO", "A.COD_ARTICOLO", "A.DESCR_ARTICOLO");
  }

  /**
   * Field order must match the select (id, code, description): search copies column c into field c
   * - 1, and choose takes the id from the first.
   */
  public static void ImdbInit(IMDBObj IMDB) {
    defineLookup(IMDB, IMDBDef1.PQRY_ARTICOLI, "PQRY_ARTICOLI", IMDBDef1.PQRY_RICERCA20, "PQRY_RICERCA20", IMDBDef1.PQRY_RICERCA20_RS,
        "IDARTIARTANA/1/10", "CODARTARTANA/5/50", "DESARTARTANA/5/250");
  }
}

package ValleRio;

import com.progamma.IMDBObj;

/** Lookup of a function (MSQ_FUNZIONI) for a custom field of type 15 (MyGlb.FRM_FUNZIOLOOKUP); the behaviour is AltreAnagraficheLookup's. */
public class FunzioniLookup extends AltreAnagraficheLookup {
  public FunzioniLookup(MyWebEntryPoint w, IMDBObj imdb) {
    // The select lists ID_FUNZIONE, COD_FUNZIONE and DESCR_FUNZIONE in the same order as the three
    // columns defined in ImdbInit.
    super(w, imdb, IMDBDef1.PQRY_FUNZIONI, IMDBDef1.PQRY_RICERCA4_RS, MyGlb.TIM_FUNZFOCUTIME, "|3",
        "select A.ID_FUNZIONE, A.COD_FUNZIONE, A.DESCR_FUNZIONE from MSQ_FUNZIONI A", "", "A.COD_FUNZIONE", "A.COD_FUNZIONE", "A.DESCR_FUNZIONE");
  }

  public static void ImdbInit(IMDBObj IMDB) {
    // The three column specs pair, in order, with the select's ID, code and description columns.
    defineLookup(IMDB, IMDBDef1.PQRY_FUNZIONI, "PQRY_FUNZIONI", IMDBDef1.PQRY_RICERCA4, "PQRY_RICERCA4", IMDBDef1.PQRY_RICERCA4_RS,
        "IDFUNZIONE/1/10", "CODFUNZIONE/5/50", "DESCRFUNZION/5/255");
  }
}

package ValleRio;

import com.progamma.IMDBObj;

/** Lookup of a customer or supplier (GCF_ANAGRAFICA) for a custom field of type 9 (MyGlb.FRM_CLIEFORNLOOK); the behaviour is AltreAnagraficheLookup's. */
public class ClientiFornitoriLookup extends AltreAnagraficheLookup {
  public ClientiFornitoriLookup(MyWebEntryPoint w, IMDBObj imdb) {
    // The select lists ID_CONTO, COD_CONTO and RAGIONE_SOCIALE in the same order as the three
    // field specs registered in ImdbInit; keep them aligned.
    super(w, imdb, IMDBDef1.PQRY_CLIENTFORNIT, IMDBDef1.PQRY_RICERCA9_RS, MyGlb.TIM_CLIFORFOCTIM, "|3",
        "select A.ID_CONTO, A.COD_CONTO, A.RAGIONE_SOCIALE from GCF_ANAGRAFICA A", "", "A.RAGIONE_SOCIALE", "A.COD_CONTO", "A.RAGIONE_SOCIALE");
  }

  public static void ImdbInit(IMDBObj IMDB) {
    defineLookup(IMDB, IMDBDef1.PQRY_CLIENTFORNIT, "PQRY_CLIENTFORNIT", IMDBDef1.PQRY_RICERCA9, "PQRY_RICERCA9", IMDBDef1.PQRY_RICERCA9_RS,
        "IDCONTGCFANA/1/10", "CODCONGCFANA/5/16", "RAGSOCGCFANA/5/100");
  }
}

package ValleRio;

import com.progamma.IMDBObj;

/** Lookup of a private citizen (CIT_ANAGRAFICA) for a custom field of type 17 (MyGlb.FRM_PRIVATLOOKUP); the behaviour is AltreAnagraficheLookup's. */
public class PrivatiLookup extends AltreAnagraficheLookup {
  public PrivatiLookup(MyWebEntryPoint w, IMDBObj imdb) {
    // The four select columns map, in order, to the four fields in ImdbInit, starting with
    // ID_CITTADINI as IDCITTCITANA.
    super(w, imdb, IMDBDef1.PQRY_PRIVATI, IMDBDef1.PQRY_RICERCA7_RS, MyGlb.TIM_PRIVFOCUTIME, "|3 |4",
        "select A.ID_CITTADINI, A.CODICE, A.COGNOME, A.NOME from CIT_ANAGRAFICA A", "", "A.COGNOME, A.NOME", "A.CODICE", "A.COGNOME", "A.NOME");
  }

  public static void ImdbInit(IMDBObj IMDB) {
    // There is one field per select column, in the same order.
    defineLookup(IMDB, IMDBDef1.PQRY_PRIVATI, "PQRY_PRIVATI", IMDBDef1.PQRY_RICERCA7, "PQRY_RICERCA7", IMDBDef1.PQRY_RICERCA7_RS,
        "IDCITTCITANA/1/10", "CODICCITANAG/5/10", "COGNOCITANAG/5/50", "NOME/5/50");
  }
}

package ValleRio;

import com.progamma.IMDBObj;

/** Lookup of a project (PRG_PROGETTI) for a custom field of type 14 (MyGlb.FRM_PROGETLOOKUP); the behaviour is AltreAnagraficheLookup's. */
public class ProgettiLookup extends AltreAnagraficheLookup {
  public ProgettiLookup(MyWebEntryPoint w, IMDBObj imdb) {
    super(w, imdb, IMDBDef1.PQRY_PROGETTI, IMDBDef1.PQRY_RICERCA2_RS, MyGlb.TIM_PROGFOCUTIME, "|2 |3",
        "select A.ID_PROGETTO, A.COD_PROGETTO, A.DESCR_PROGETTO from PRG_PROGETTI A", "", "A.COD_PROGETTO", "A.COD_PROGETTO", "A.DESCR_PROGETTO");
  }

  public static void ImdbInit(IMDBObj IMDB) {
    defineLookup(IMDB, IMDBDef1.PQRY_PROGETTI, "PQRY_PROGETTI", IMDBDef1.PQRY_RICERCA2, "PQRY_RICERCA2", IMDBDef1.PQRY_RICERCA2_RS,
        "IDPROGETTO/1/10", "CODPROGETTO/5/50", "DESCRPROGETT/5/255");
  }
}

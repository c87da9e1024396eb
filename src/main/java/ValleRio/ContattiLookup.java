package ValleRio;

import com.progamma.IMDBObj;

/** Lookup of a contact (GCF_CONTATTI, with its customer's or supplier's name) for a custom field of type 10 (MyGlb.FRM_CONTATLOOKUP); the behaviour is AltreAnagraficheLookup's. */
public class ContattiLookup extends AltreAnagraficheLookup {
  public ContattiLookup(MyWebEntryPoint w, IMDBObj imdb) {
    // The left join keeps contacts that have no GCF_ANAGRAFICA row. For those contacts
    // RAGIONE_SOCIALE is null.
    super(w, imdb, IMDBDef1.PQRY_GCFCONTATTI, IMDBDef1.PQRY_RICERCA1_RS, MyGlb.TIM_CONTFOCUTIME, "|2 |3 (|4)",
        "select A.ID_CONTATTO, A.COGNOME, A.NOME, B.RAGIONE_SOCIALE, A.E_MAIL from GCF_CONTATTI A left join GCF_ANAGRAFICA B on B.ID_CONTO = A.ID_CONTO", "",
        "A.COGNOME, A.NOME", "A.COGNOME", "A.NOME", "B.RAGIONE_SOCIALE", "A.E_MAIL");
  }

  public static void ImdbInit(IMDBObj IMDB) {
    // One definition per selected column, in the same order as the select.
    defineLookup(IMDB, IMDBDef1.PQRY_GCFCONTATTI, "PQRY_GCFCONTATTI", IMDBDef1.PQRY_RICERCA1, "PQRY_RICERCA1", IMDBDef1.PQRY_RICERCA1_RS,
        "IDCONTGCFCON/1/10", "COGNOGCFCONT/5/50", "NOME/5/50", "RAGSOCGCANCO/5/100", "EMAILGCFCONT/5/100");
  }
}

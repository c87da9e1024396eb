package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.IDVariant;

/** Lookup of an employee (PER_ANAGRAFICA) for a custom field of type 13 (MyGlb.FRM_PERSONLOOKUP); the behaviour is AltreAnagraficheLookup's, opened with ShowForm. */
public class PersonaleLookup extends AltreAnagraficheLookup {
  public PersonaleLookup(MyWebEntryPoint w, IMDBObj imdb) {
    // The five columns of the select line up, in order, with the five fields defined in ImdbInit,
    // starting with ID_DIPENDENTE as IDDIPENEMPLO.
    super(w, imdb, IMDBDef1.PQRY_PERSONALE, IMDBDef1.PQRY_RICERCA3_RS, MyGlb.TIM_PERSFOCUTIME, "|3 |4",
        "select A.ID_DIPENDENTE, A.NRO_MATRICOLA, A.COGNOME, A.NOME, A.E_MAIL from PER_ANAGRAFICA A", "", "A.COGNOME, A.NOME", "A.NRO_MATRICOLA", "A.COGNOME", "A.NOME", "A.E_MAIL");
  }

  public static void ImdbInit(IMDBObj IMDB) {
    // There is one field per select column, in the same order.
    defineLookup(IMDB, IMDBDef1.PQRY_PERSONALE, "PQRY_PERSONALE", IMDBDef1.PQRY_RICERCA3, "PQRY_RICERCA3", IMDBDef1.PQRY_RICERCA3_RS,
        "IDDIPENEMPLO/1/10", "NROMATRIEMPL/5/20", "COGNOME/5/50", "NOME/5/50", "EMAILEMPLOYE/5/100");
  }

  /** Opens the lookup for the custom field idCdataField (this form's name for showForm). */
  public int ShowForm(IDVariant idCdataField) {
    // Delegates straight to the inherited showForm.
    return showForm(idCdataField);
  }
}

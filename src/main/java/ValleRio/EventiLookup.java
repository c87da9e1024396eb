package ValleRio;

import com.progamma.IMDBObj;

/** Lookup of an event (EVA_TESTATA_EVENTO) for a custom field of type 11 (MyGlb.FRM_EVENTILOOKUP); the behaviour is AltreAnagraficheLookup's. */
public class EventiLookup extends AltreAnagraficheLookup {
  public EventiLookup(MyWebEntryPoint w, IMDBObj imdb) {
    // The empty where clause lists every event. NRO_EVENTO serves as both code and search column,
    // and DESCR_TITOLO as the description.
    super(w, imdb, IMDBDef1.PQRY_EVENTI, IMDBDef1.PQRY_RICERCA5_RS, MyGlb.TIM_EVENFOCUTIME, "|2 |3",
        "select A.ID_EVENTO, A.NRO_EVENTO, A.DESCR_TITOLO from EVA_TESTATA_EVENTO A", "", "A.NRO_EVENTO", "A.NRO_EVENTO", "A.DESCR_TITOLO");
  }

  public static void ImdbInit(IMDBObj IMDB) {
    // The three columns are listed in the same order as the select list above.
    defineLookup(IMDB, IMDBDef1.PQRY_EVENTI, "PQRY_EVENTI", IMDBDef1.PQRY_RICERCA5, "PQRY_RICERCA5", IMDBDef1.PQRY_RICERCA5_RS,
        "IDEVENTO/1/10", "NROEVENTO/5/32", "DESCTITOEVEN/5/255");
  }
}

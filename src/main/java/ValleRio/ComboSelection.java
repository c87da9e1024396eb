package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Older, non-fluid choice form of a combo custom field (MyGlb.FRM_COMBOSELECTI), replaced by
 * ComboSelectionFluid; only MyImdbInit names it. Its panel query is PQRY_COMBITEMHAN1.
 */
public class ComboSelection extends WebForm {
  public ComboSelection(MyWebEntryPoint w, IMDBObj imdb) {
    super(w, imdb);
  }

  /**
   * Registers panel query PQRY_COMBITEMHAN1 with one field, VALUE1, with the same parameters 1, 9,
   * 0 that ComboSelectionFluid gives its fields.
   */
  public static void ImdbInit(IMDBObj IMDB) {
    IMDB.set_TblNumField(IMDBDef1.PQRY_COMBITEMHAN1, 1);
    IMDB.set_TblCode(IMDBDef1.PQRY_COMBITEMHAN1, "PQRY_COMBITEMHAN1");
    IMDB.set_FldCode(IMDBDef1.PQRY_COMBITEMHAN1, IMDBDef1.PQSL_COMBITEMHAN1_VALUE1, "VALUE1");
    IMDB.SetFldParams(IMDBDef1.PQRY_COMBITEMHAN1, IMDBDef1.PQSL_COMBITEMHAN1_VALUE1, 1, 9, 0);
  }
}

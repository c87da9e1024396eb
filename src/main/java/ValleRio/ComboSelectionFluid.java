package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.IDPanel;
import com.progamma.is.WebForm;

/**
 * Sub-form (MyGlb.FRM_COMBSELEFLUI) that shows the choices of a combo custom field which needs a form: a
 * check group, or a combo depending on another field. Its one panel works on a ComboItemsHandler, which
 * sends every change to the parent custom-data form ("CustomDataHasBeenUpdated"). CustomDataFormController
 * embeds it with IDPanel.SetSubForm and drops it with UnloadForm.
 */
public class ComboSelectionFluid extends WebForm {
  public ComboSelectionFluid(MyWebEntryPoint w, IMDBObj imdb) {
    super(w, imdb);
  }

  public static void ImdbInit(IMDBObj IMDB) {
    IMDB.set_TblNumField(IMDBDef1.PQRY_COMBITEMHAND, 1);
    IMDB.set_TblCode(IMDBDef1.PQRY_COMBITEMHAND, "PQRY_COMBITEMHAND");
    IMDB.set_FldCode(IMDBDef1.PQRY_COMBITEMHAND, IMDBDef1.PQSL_COMBITEMHAND_VALUE1, "VALUE1");
    IMDB.SetFldParams(IMDBDef1.PQRY_COMBITEMHAND, IMDBDef1.PQSL_COMBITEMHAND_VALUE1, 1, 9, 0);
  }

  /**
   * Builds panel 0 on a new ComboItemsHandler for cdInfo, with existingValue (";"-separated for a check
   * group) already selected. A check group gets one check field VALUE<n> per element name; any other
   * style one field COMBO1 listing the names (radio buttons for a radiogroup). Returns 0, or -1 after
   * logging an error.
   */
  public int showForm(IDArray elementNames, WebForm parent, CdataFieldInfo cdInfo, IDVariant existingValue) {
    try {
      ComboItemsHandler cih = ComboItemsHandler.create(elementNames, cdInfo, existingValue, (MyWebEntryPoint) MainFrm, IMDB);
      cih.PARCUSDAFOPO = parent;
      // Any earlier panel is dropped, so calling showForm again rebuilds the form instead of
      // adding a second panel.
      Panels.clear();
      IDPanel p = new IDPanel(this);
      if (cdInfo.getCOMBOSTYLE().equals(new IDVariant("checkgroup"), true)) {
        // Fields are numbered from 1. The name at index 0 becomes VALUE1, so three names give
        // VALUE1 to VALUE3.
        for (int i = 0; i < elementNames.Size(); i++)
          p.AddField(elementNames.get_Value(new IDVariant(i)).stringValue(), "VALUE" + (i + 1), 1, 9, 0, 0, 1, MyGlb.VIS_CHECKSTYLE, 0, -1, -1);
      } else {
        boolean radio = cdInfo.getCOMBOSTYLE().equals(new IDVariant("radiogroup"), true);
        // AddField returns the field index, and the choices below are attached to that index.
        int f = p.AddField(cdInfo.getCAPTION().stringValue(), "COMBO1", 5, 1000, 0, 0, 1, radio ? MyGlb.VIS_RADIOSTYLE : MyGlb.VIS_NORMALFIELDS, 0, -1, -1);
        for (int i = 0; i < elementNames.Size(); i++) {
          IDVariant name = elementNames.get_Value(new IDVariant(i));
          // Each name is both the stored value and the shown text.
          p.SetValueListItem(f, name, name.stringValue(), "", "", -1);
        }
      }
      // The handler is bound only after every field exists, and the layout is then computed over
      // them.
      p.SetQueryDocument(0, cih, true);
      p.CalcLayout();
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("ComboSelectionFluid", "showForm", _e);
      return -1;
    }
  }
}

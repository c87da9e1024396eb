/*
 * Maps the selected element of a combo reference field to one REFDATA_COMBO_VALUES row. It has the
 * same five properties and the same two check queries as the boolean value row, but its VALUE
 * holds up to 4000 characters. It defines no getValue or setValue of its own, so VALUE gets no
 * conversion here; GetConcreteInstance is its only behaviour beyond building the metadata.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of REFDATA_COMBO_VALUES: the selected element of a combo reference field.
 */
public class RefdataComboValue extends RefdataValue {
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefdataComboValue() {
  }

  public RefdataComboValue(MyWebEntryPoint w, IMDBObj imdb) {
    // Binding happens only for a non-null entry point; otherwise aVars stays unallocated.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDORefdataComboValue;

  public static synchronized DOMDObj GetDOMD_RefdataComboValue() {
    if (MDORefdataComboValue != null)
      return MDORefdataComboValue;
    // Cached in a static field, so all instances share one metadata object built on the first
    // call.
    DOMDObj oMDO = MDORefdataComboValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "RefdataComboValue";
    oMDO.ObjGUID = "AF2FB819-898B-5C14-BAB5-7729939DA850";
    oMDO.UIName = "Refdata Combo Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      // The base metadata comes from RefdataValue; a failed lookup leaves BaseMD unset without
      // stopping the build.
      oMDO.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "REFDATA_COMBO_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Primary-key check on ID_REFDATA_COMBO, the combo table's own key column.
    oMDO.AddQuery("D8090F49-6D4E-5D58-B918-EECE97DB1E6D", "ValoriDatipersRiferimentiCOMBO_PK",
        "select 1 from REFDATA_COMBO_VALUES where ID_REFDATA_COMBO=~~ID~~",
        "~~!ID~~=~~ID~~", 1);
    // Checks that IDDatopersRiferimento exists in EVA_REFERENCE_CDATA, the same foreign-key rule
    // the boolean row declares for its own table.
    oMDO.AddQuery("5C26A3CB-A882-54F7-B941-0C24967ABB02", "ValoriDatipersRiferimentiCOMBO_FK_REFDATA_COMBO_VALUES_ID_EVA_REF_CDATA",
        "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDDatopersRiferimento~~",
        "EVA REFERENCE CDATA\u00a7~~!IDDatopersRiferimento~~=~~IDDatopersRiferimento~~", 3);
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFDATA_COMBO"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDATOPRIFER"; MDP.Name = "IDDatopersRiferimento"; MDP.UIName = "ID Datopers Riferimento";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REF_CDATA"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODRECIDOB"; MDP.Name = "IDModuleRecIDObsolete"; MDP.UIName = "ID Module Rec ID Obsolete";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    // Here VALUE holds up to 4000 characters, where the boolean row allows only one.
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 4000; MDP.vScale = 0; MDP.DBCode = "VALUE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "IDRIFERIMENT"; MDP.Name = "IDRiferimento"; MDP.UIName = "ID Riferimento";
    // IDRIFERIMENT is required, but unlike IDDATOPRIFER it has no FK flag.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REFERENCES"; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    // Returns the shared cached metadata after InitMetadata with this instance's main frame.
    DOMDObj md = GetDOMD_RefdataComboValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  // The value of the field for the reference: the stored row, or a new one.
  public static RefdataValue GetConcreteInstance(Riferimento riferimento, RefdataInfo rDataInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // Mirrors RefdataBooleanValue.GetConcreteInstance; only the class of the bound instance handed
    // to tryRetrievingInstance differs.
    return new RefdataComboValue(MainFrm, IMDB).tryRetrievingInstance(riferimento, rDataInfo);
  }
}

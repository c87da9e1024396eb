/*
 * Maps the stored yes/no value of one reference field to one REFDATA_BOOLEAN_VALUES row, and
 * converts between the stored 'Y'/'N' text and the -1/0 form. GetConcreteInstance is how callers
 * obtain one: it builds an instance bound to the given entry point and leaves the lookup to
 * tryRetrievingInstance. getValue and setValue convert in each direction; a null VALUE reads back
 * as an empty IDVariant, and blank input clears VALUE.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of REFDATA_BOOLEAN_VALUES: the yes/no value of a reference field, stored as 'Y' or 'N'
 * (Riferimento reads it with A.VALUE = 'Y') and given as -1 (yes)
 * or 0 (no).
 */
public class RefdataBooleanValue extends RefdataValue {
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefdataBooleanValue() {
  }

  public RefdataBooleanValue(MyWebEntryPoint w, IMDBObj imdb) {
    // A null entry point leaves the instance unbound; GetConcreteInstance passes its MainFrm
    // straight through.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDORefdataBooleanValue;

  public static synchronized DOMDObj GetDOMD_RefdataBooleanValue() {
    if (MDORefdataBooleanValue != null)
      return MDORefdataBooleanValue;
    DOMDObj oMDO = MDORefdataBooleanValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "RefdataBooleanValue";
    oMDO.ObjGUID = "867174E6-676D-5CA9-9522-2ADE1C283BD0";
    oMDO.UIName = "Refdata Boolean Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      oMDO.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "REFDATA_BOOLEAN_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Two check queries: the primary key on ID_REFDATA_BOOLEAN, and IDDatopersRiferimento against
    // EVA_REFERENCE_CDATA.
    oMDO.AddQuery("94BBD4A7-E2C8-5BFA-8982-5256A2EB93A9", "ValoriDatipersRiferimentiBOOLEAN_PK",
        "select 1 from REFDATA_BOOLEAN_VALUES where ID_REFDATA_BOOLEAN=~~ID~~",
        "~~!ID~~=~~ID~~", 1);
    oMDO.AddQuery("BA4CA46A-1C5F-527D-A013-08EC087E221E", "ValoriDatipersRiferimentiBOOLEAN_FK_REFDATA_BOOLEAN_VALUES_ID_EVA_REF_CDATA",
        "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDDatopersRiferimento~~",
        "EVA REFERENCE CDATA\u00a7~~!IDDatopersRiferimento~~=~~IDDatopersRiferimento~~", 3);
    // Five properties, one more than the snapshot history rows, because this row also carries
    // IDMODRECIDOB and IDRIFERIMENT.
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFDATA_BOOLEAN"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDATOPRIFER"; MDP.Name = "IDDatopersRiferimento"; MDP.UIName = "ID Datopers Riferimento";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REF_CDATA"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODRECIDOB"; MDP.Name = "IDModuleRecIDObsolete"; MDP.UIName = "ID Module Rec ID Obsolete";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    // MaxLength 1 leaves room for exactly the one character 'Y' or 'N'.
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VALUE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "IDRIFERIMENT"; MDP.Name = "IDRiferimento"; MDP.UIName = "ID Riferimento";
    // IDRIFERIMENT maps to ID_EVA_REFERENCES and may not be null, but unlike IDDATOPRIFER it
    // carries no FK flag.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REFERENCES"; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RefdataBooleanValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  // The value of the field for the reference: the stored row, or a new one.
  public static RefdataValue GetConcreteInstance(Riferimento riferimento, RefdataInfo rDataInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // The new instance is bound before tryRetrievingInstance runs, so whatever it returns can
    // reach the database through MainFrm.
    return new RefdataBooleanValue(MainFrm, IMDB).tryRetrievingInstance(riferimento, rDataInfo);
  }

  // -1 for 'Y', 0 otherwise, as Riferimento reads it.
  public IDVariant getValue() {
    // PropIndex finds VALUE by ObjTag, so the index 4 is never hard-coded here.
    IDVariant v = GetPropByIndex(PropIndex("VALUE"));
    // Stored 'Y' gives "-1", stored 'N' or any other text gives "0", and null gives an empty
    // IDVariant rather than "0".
    return IDL.IsNull(v) ? new IDVariant() : new IDVariant(v.equals(new IDVariant("Y"), true) ? "-1" : "0");
  }

  // Any true text ("-1", "true", ...) stores 'Y', any other 'N'; blank text clears VALUE.
  public int setValue(IDVariant value) {
    try {
      // Blank means empty after trimming both ends: for example, "  " clears VALUE, while "0"
      // still stores 'N'.
      SetPropByIndex(PropIndex("VALUE"), IDL.Trim(value, true, true).equals(new IDVariant(""), true) ? new IDVariant() : new IDVariant(value.booleanValue() ? "Y" : "N"));
      return 0;
    } catch (Exception _e) {
      // Errors go to ErrObj.ProcError, and the caller sees -1 instead of 0.
      MainFrm.ErrObj.ProcError("RefdataBooleanValue", "setValue", _e);
      return -1;
    }
  }
}

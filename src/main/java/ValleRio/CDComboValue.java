/*
 * Maps the selected element of a combo custom field onto CDATA_COMBO_VALUES and locates the row
 * for a given field and record. The static GetDOMD_CDComboValue builds the metadata on first use
 * and returns the cached copy afterwards. GetMD binds that copy to the caller's main frame each
 * time. GetConcreteInstance prepares an object with the field and record ids and lets the
 * inherited tryRetrievingInstance produce the result.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of CDATA_COMBO_VALUES: the selected element of a combo custom field for a record.
 */
public class CDComboValue extends CDValue {
  /**
   * These positions must line up with the SetProp indexes in GetDOMD_CDComboValue, since the
   * direct getters and setters address columns only by number.
   */
  public static int CDCOMBOVALUE_IDCDATACOMBO = 1;
  public static int CDCOMBOVALUE_IDCDATAFLD = 2;
  public static int CDCOMBOVALUE_IDMODULRECID = 3;
  public static int CDCOMBOVALUE_VALUE = 4;
  public static int CDCOMBOVALUE_ISMODELLO = 5;
  /**
   * Written into BaseProps and BaseColls of the metadata object.
   */
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCDATAFLD() { return GetPropDirect(CDCOMBOVALUE_IDCDATAFLD); }
  public void setIDCDATAFLD(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_IDCDATAFLD, NewValue, false); }
  public void setIDMODULRECID(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_IDMODULRECID, NewValue, false); }
  public IDVariant getVALUE() { return GetPropDirect(CDCOMBOVALUE_VALUE); }
  public void setVALUE(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_VALUE, NewValue, false); }
  public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(CDCOMBOVALUE_ISMODELLO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDComboValue() {
  }

  public CDComboValue(MyWebEntryPoint w, IMDBObj imdb) {
    // SetMainFrm is called only for a non-null entry point.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  /**
   * Lazily built, then reused by all instances of the class.
   */
  private static DOMDObj MDOCDComboValue;

  public static synchronized DOMDObj GetDOMD_CDComboValue() {
    if (MDOCDComboValue != null)
      return MDOCDComboValue;
    // Stored in the cache before being filled. The synchronized method keeps other threads out
    // until the fill is done.
    DOMDObj oMDO = MDOCDComboValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CDComboValue";
    oMDO.ObjGUID = "F0D426E7-002E-5005-9753-379A58D6087B";
    oMDO.UIName = "CD Combo Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    // A thrown lookup is swallowed, so the metadata is built without BaseMD.
    try {
      oMDO.BaseMD = MyMDOInit.GetMetaData("CDValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "CDATA_COMBO_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Primary-key query keyed on ID_CDATA_COMBO, filled from the IDCDATACOMBO property.
    oMDO.AddQuery("3F33787E-2818-5C6B-8162-D62A775705C3", "CDATACOMBOVALUES_PK",
        "select 1 from CDATA_COMBO_VALUES where ID_CDATA_COMBO=~~IDCDATACOMBO~~",
        "~~!IDCDATACOMBO~~=~~IDCDATACOMBO~~", 1);
    // Checks that the row's IDCDATAFLD exists in CDATA_FIELDS.
    oMDO.AddQuery("411582D2-309A-5206-8589-CC519522B029", "CDATACOMBOVALUES_FK_CDATA_COMBO_VALUES_ID_CDATA_FLD",
        "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
        "Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
    // Five properties, matching the CDCOMBOVALUE_* constants one for one.
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCDATACOMBO"; MDP.Name = "IDCDATACOMBO"; MDP.UIName = "ID CDATA COMBO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_COMBO"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDCDATAFLD"; MDP.Name = "IDCDATAFLD"; MDP.UIName = "ID CDATA FLD";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_FLD"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODULRECID"; MDP.Name = "IDMODULERECID"; MDP.UIName = "ID MODULE REC ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID"; MDP.Nullable = false;
    // Unlike the boolean table, VALUE here is declared with its own DataType and a maximum length
    // of 4000. It is not marked Nullable = false.
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 4000; MDP.vScale = 0; MDP.DBCode = "VALUE";
    // Not nullable and HasDefault. InitDefaults fills it with "N".
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "ISMODELLO"; MDP.Name = "ISMODELLO"; MDP.UIName = "ISMODELLO";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ISMODELLO"; MDP.Nullable = false; MDP.HasDefault = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDComboValue();
    // Called on every GetMD, so each object binds the shared metadata to its own main frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void InitDefaults() {
    // Set before the base class's defaults run.
    setISMODELLO(new IDVariant("N"));
    super.InitDefaults();
  }

  // The value of the field for the record mainID: the stored row, or a new one.
  public static CDValue GetConcreteInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      CDComboValue v_CDV = new CDComboValue(MainFrm, IMDB);
      // The field id comes from cDataFieldInfo and the record id from mainID. Both are in place
      // before tryRetrievingInstance runs.
      v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
      v_CDV.setIDMODULRECID(new IDVariant(mainID));
      return v_CDV.tryRetrievingInstance();
    } catch (Exception _e) {
      // The error object records the failure and null is returned, so callers must handle a null
      // result.
      MainFrm.ErrObj.ProcError("CDComboValue", "GetConcreteInstance", _e);
      return null;
    }
  }
}

/*
 * Maps one text custom-field value to CDATA_TEXT_VALUES. Five properties are declared in static
 * metadata, at the indexes held by the CDTEXTVALUE_ constants. CDValue's shared members find them
 * by tag for loading, ISMODELLO switching and the getValue/setValue text handling.
 * GetConcreteInstance prepares an instance for a field and record and defers to
 * CDValue.tryRetrievingInstance. InitDefaults gives a new row ISMODELLO "N".
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of CDATA_TEXT_VALUES: the text of a text custom field for a record.
 */
public class CDTextValue extends CDValue {
  /**
   * Each constant is the aVars index of one property and must match the Index set on its DOMDProp
   * in GetDOMD_CDTextValue.
   */
  public static int CDTEXTVALUE_IDCDATATEXT = 1;
  public static int CDTEXTVALUE_IDCDATAFLD = 2;
  public static int CDTEXTVALUE_IDMODULRECID = 3;
  public static int CDTEXTVALUE_VALUE = 4;
  public static int CDTEXTVALUE_ISMODELLO = 5;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCDATAFLD() { return GetPropDirect(CDTEXTVALUE_IDCDATAFLD); }
  public void setIDCDATAFLD(IDVariant NewValue) { ChangePropDirect(CDTEXTVALUE_IDCDATAFLD, NewValue, false); }
  public void setIDMODULRECID(IDVariant NewValue) { ChangePropDirect(CDTEXTVALUE_IDMODULRECID, NewValue, false); }
  public IDVariant getVALUE() { return GetPropDirect(CDTEXTVALUE_VALUE); }
  public void setVALUE(IDVariant NewValue) { ChangePropDirect(CDTEXTVALUE_VALUE, NewValue, false); }
  public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(CDTEXTVALUE_ISMODELLO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDTextValue() {
  }

  /**
   * A null entry point skips SetMainFrm, leaving aVars unallocated; otherwise CDValue.SetMainFrm
   * sizes it to five slots from GetMD.
   */
  public CDTextValue(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDOCDTextValue;

  /**
   * Built once and kept in MDOCDTextValue; synchronized so concurrent first callers share one
   * instance.
   */
  public static synchronized DOMDObj GetDOMD_CDTextValue() {
    if (MDOCDTextValue != null)
      return MDOCDTextValue;
    DOMDObj oMDO = MDOCDTextValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CDTextValue";
    oMDO.ObjGUID = "B12AC807-10E2-5CF9-A34D-52D151FBC36C";
    oMDO.UIName = "CD Text Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      oMDO.BaseMD = MyMDOInit.GetMetaData("CDValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "CDATA_TEXT_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Two checks by key are registered: one on this row's ID_CDATA_TEXT, one that IDCDATAFLD names
    // an existing CDATA_FIELDS row.
    oMDO.AddQuery("7467FEAF-FD33-5D8C-B4E4-930FA13558EF", "CDATATEXTVALUES_PK",
        "select 1 from CDATA_TEXT_VALUES where ID_CDATA_TEXT=~~IDCDATATEXT~~",
        "~~!IDCDATATEXT~~=~~IDCDATATEXT~~", 1);
    oMDO.AddQuery("DF9522AB-3170-5356-ABA8-11CCA90EE5EB", "CDATATEXTVALUES_FK_CDATA_TEXT_VALUES_ID_CDATA_FLD",
        "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
        "Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCDATATEXT"; MDP.Name = "IDCDATATEXT"; MDP.UIName = "ID CDATA TEXT";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_TEXT"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDCDATAFLD"; MDP.Name = "IDCDATAFLD"; MDP.UIName = "ID CDATA FLD";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_FLD"; MDP.FK = true; MDP.Nullable = false;
    // CDValue passes the ObjTag string IDMODULRECID to PropIndex, so this tag must stay as
    // written.
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODULRECID"; MDP.Name = "IDMODULERECID"; MDP.UIName = "ID MODULE REC ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID"; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    // VALUE here differs from the memo variant only in DataType; it accepts up to 100000000
    // characters.
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 100000000; MDP.vScale = 0; MDP.DBCode = "VALUE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "ISMODELLO"; MDP.Name = "ISMODELLO"; MDP.UIName = "ISMODELLO";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ISMODELLO"; MDP.Nullable = false; MDP.HasDefault = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDTextValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * ISMODELLO is declared non-nullable with a default, and this sets it to "N" before the base
   * defaults run.
   */
  public void InitDefaults() {
    setISMODELLO(new IDVariant("N"));
    super.InitDefaults();
  }

  // The value of the field for the record mainID: the stored row, or a new one.
  public static CDValue GetConcreteInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // Example: mainID 42 and a field with id 7 produce a CDTextValue with IDCDATAFLD 7 and
    // IDMODULRECID 42. It comes back loaded from the table, or freshly initialised when loading
    // throws. A reported error returns null.
    try {
      CDTextValue v_CDV = new CDTextValue(MainFrm, IMDB);
      v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
      v_CDV.setIDMODULRECID(new IDVariant(mainID));
      return v_CDV.tryRetrievingInstance();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDTextValue", "GetConcreteInstance", _e);
      return null;
    }
  }
}

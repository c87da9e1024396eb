/*
 * Maps one memo custom-field value to CDATA_MEMO_VALUES. Static metadata declares five properties,
 * each at the index held by a CDMEMOVALUE_ constant, and CDValue's shared logic reaches them by
 * tag. GetConcreteInstance sets the field id and record id on a new instance, then hands over to
 * CDValue.tryRetrievingInstance, which loads the stored row or starts a new one. InitDefaults
 * marks a new row as not belonging to a template.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of CDATA_MEMO_VALUES: the long text of a memo custom field for a record.
 */
public class CDMemoValue extends CDValue {
  /**
   * Indexes into aVars; each must equal the Index given to the matching DOMDProp in
   * GetDOMD_CDMemoValue, or the getters and setters read the wrong slot.
   */
  public static int CDMEMOVALUE_IDCDATAMEMO = 1;
  public static int CDMEMOVALUE_IDCDATAFLD = 2;
  public static int CDMEMOVALUE_IDMODULRECID = 3;
  public static int CDMEMOVALUE_VALUE = 4;
  public static int CDMEMOVALUE_ISMODELLO = 5;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCDATAFLD() { return GetPropDirect(CDMEMOVALUE_IDCDATAFLD); }
  public void setIDCDATAFLD(IDVariant NewValue) { ChangePropDirect(CDMEMOVALUE_IDCDATAFLD, NewValue, false); }
  public void setIDMODULRECID(IDVariant NewValue) { ChangePropDirect(CDMEMOVALUE_IDMODULRECID, NewValue, false); }
  public IDVariant getVALUE() { return GetPropDirect(CDMEMOVALUE_VALUE); }
  public void setVALUE(IDVariant NewValue) { ChangePropDirect(CDMEMOVALUE_VALUE, NewValue, false); }
  public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(CDMEMOVALUE_ISMODELLO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDMemoValue() {
  }

  /**
   * With a non-null entry point, the SetMainFrm inherited from CDValue sizes aVars from GetMD,
   * which gives five slots here.
   */
  public CDMemoValue(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDOCDMemoValue;

  /**
   * Cached after the first build; its BaseMD is the CDValue metadata, which declares no properties
   * of its own.
   */
  public static synchronized DOMDObj GetDOMD_CDMemoValue() {
    if (MDOCDMemoValue != null)
      return MDOCDMemoValue;
    DOMDObj oMDO = MDOCDMemoValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CDMemoValue";
    oMDO.ObjGUID = "2CC93B8F-B282-5A7A-A16C-B20C5EA599EC";
    oMDO.UIName = "CD Memo Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      oMDO.BaseMD = MyMDOInit.GetMetaData("CDValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "CDATA_MEMO_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Two key checks are registered. The first is on this row's own ID_CDATA_MEMO, and the second
    // checks that IDCDATAFLD names an existing CDATA_FIELDS row.
    oMDO.AddQuery("0FEE149E-1DCF-584E-A2D4-7C94B75FA867", "CDATAMEMOVALUES_PK",
        "select 1 from CDATA_MEMO_VALUES where ID_CDATA_MEMO=~~IDCDATAMEMO~~",
        "~~!IDCDATAMEMO~~=~~IDCDATAMEMO~~", 1);
    oMDO.AddQuery("8899EAC0-D782-578D-9268-158B9F438008", "CDATAMEMOVALUES_FK_CDATA_MEMO_VALUES_ID_CDATA_FLD",
        "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
        "Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCDATAMEMO"; MDP.Name = "IDCDATAMEMO"; MDP.UIName = "ID CDATA MEMO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_MEMO"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDCDATAFLD"; MDP.Name = "IDCDATAFLD"; MDP.UIName = "ID CDATA FLD";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_FLD"; MDP.FK = true; MDP.Nullable = false;
    // The ObjTag IDMODULRECID is the string CDValue passes to PropIndex, so renaming it breaks
    // tryRetrievingInstance and SetIsModello.
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODULRECID"; MDP.Name = "IDMODULERECID"; MDP.UIName = "ID MODULE REC ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID"; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    MDP.Visible = true; MDP.DataType = 9; MDP.MaxLength = 100000000; MDP.vScale = 0; MDP.DBCode = "VALUE";
    // ISMODELLO is non-nullable and flagged HasDefault; InitDefaults provides that default.
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "ISMODELLO"; MDP.Name = "ISMODELLO"; MDP.UIName = "ISMODELLO";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ISMODELLO"; MDP.Nullable = false; MDP.HasDefault = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDMemoValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Sets ISMODELLO to "N" before the base defaults run; CDValue.SetIsModello later switches it to
   * "Y" for template values.
   */
  public void InitDefaults() {
    setISMODELLO(new IDVariant("N"));
    super.InitDefaults();
  }

  // The value of the field for the record mainID: the stored row, or a new one.
  public static CDValue GetConcreteInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // Example: mainID 42 and a field with id 7 give a CDMemoValue with IDCDATAFLD 7 and
    // IDMODULRECID 42. tryRetrievingInstance then loads that row or, if loading throws,
    // initialises a fresh one. Any other exception is reported through ErrObj and yields null.
    try {
      CDMemoValue v_CDV = new CDMemoValue(MainFrm, IMDB);
      v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
      v_CDV.setIDMODULRECID(new IDVariant(mainID));
      return v_CDV.tryRetrievingInstance();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDMemoValue", "GetConcreteInstance", _e);
      return null;
    }
  }
}

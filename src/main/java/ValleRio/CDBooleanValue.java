/*
 * Describes to the framework how a boolean custom-field value maps onto CDATA_BOOLEAN_VALUES, and
 * turns user text into the stored number. GetDOMD_CDBooleanValue builds the table and column
 * metadata once and caches it in a static field. GetMD hands that shared object to IOTConnector
 * for the current main frame. GetConcreteInstance fills the two columns that tie a value to a
 * field and a record, then hands over to the inherited tryRetrievingInstance. setValue converts
 * incoming text before it reaches VALUE.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of CDATA_BOOLEAN_VALUES: the yes/no value of a custom field for a record, stored as
 * -1 (yes) or 0 (no) like the field's value list.
 */
public class CDBooleanValue extends CDValue {
  /**
   * Each index equals the position passed to SetProp in GetDOMD_CDBooleanValue. GetPropDirect and
   * ChangePropDirect rely on that match, so renumbering one side alone reads or writes the wrong
   * column.
   */
  public static int CDBOOLEVALUE_IDCDATABOOLE = 1;
  public static int CDBOOLEVALUE_IDCDATAFLD = 2;
  public static int CDBOOLEVALUE_IDMODULRECID = 3;
  public static int CDBOOLEVALUE_VALUE = 4;
  public static int CDBOOLEVALUE_ISMODELLO = 5;
  /**
   * Copied into BaseProps and BaseColls when the metadata is built.
   */
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCDATAFLD() { return GetPropDirect(CDBOOLEVALUE_IDCDATAFLD); }
  public void setIDCDATAFLD(IDVariant NewValue) { ChangePropDirect(CDBOOLEVALUE_IDCDATAFLD, NewValue, false); }
  public void setIDMODULRECID(IDVariant NewValue) { ChangePropDirect(CDBOOLEVALUE_IDMODULRECID, NewValue, false); }
  public IDVariant getVALUE() { return GetPropDirect(CDBOOLEVALUE_VALUE); }
  public void setVALUE(IDVariant NewValue) { ChangePropDirect(CDBOOLEVALUE_VALUE, NewValue, false); }
  public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(CDBOOLEVALUE_ISMODELLO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDBooleanValue() {
  }

  public CDBooleanValue(MyWebEntryPoint w, IMDBObj imdb) {
    // A null entry point skips SetMainFrm, leaving the object as the no-argument constructor
    // would.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  /**
   * Shared by every instance and filled on the first call to GetDOMD_CDBooleanValue.
   */
  private static DOMDObj MDOCDBooleanValue;

  public static synchronized DOMDObj GetDOMD_CDBooleanValue() {
    if (MDOCDBooleanValue != null)
      return MDOCDBooleanValue;
    // The cache is assigned before the properties are filled. Because the method is synchronized,
    // other threads wait for the build to finish rather than reading a half-filled object.
    DOMDObj oMDO = MDOCDBooleanValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CDBooleanValue";
    oMDO.ObjGUID = "4F7C3CE5-E4ED-5B56-AE6A-B0580AC19F02";
    oMDO.UIName = "CD Boolean Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    // If the CDValue lookup throws, the exception is dropped and the build continues with BaseMD
    // unset.
    try {
      oMDO.BaseMD = MyMDOInit.GetMetaData("CDValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "CDATA_BOOLEAN_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Primary-key query: the ~~IDCDATABOOLE~~ marker names the property whose value fills the
    // where clause.
    oMDO.AddQuery("77FC4944-E65E-53F2-88E2-770D6A449EE8", "CDATABOOLEANVALUES_PK",
        "select 1 from CDATA_BOOLEAN_VALUES where ID_CDATA_BOOLEAN=~~IDCDATABOOLE~~",
        "~~!IDCDATABOOLE~~=~~IDCDATABOOLE~~", 1);
    // Looks up CDATA_FIELDS by this row's IDCDATAFLD, tying the value to an existing field.
    oMDO.AddQuery("85AD8DAF-8350-5115-9262-A6BE0A458947", "CDATABOOLEANVALUES_FK_CDATA_BOOLEAN_VALUES_ID_CDATA_FLD",
        "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
        "Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
    // Must agree with the five SetProp calls below and with the CDBOOLEVALUE_* indexes.
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    // The key column is marked PK and Counter and may not be null.
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCDATABOOLE"; MDP.Name = "IDCDATABOOLE"; MDP.UIName = "ID CDATA BOOLEAN";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_BOOLEAN"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDCDATAFLD"; MDP.Name = "IDCDATAFLD"; MDP.UIName = "ID CDATA FLD";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_FLD"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODULRECID"; MDP.Name = "IDMODULERECID"; MDP.UIName = "ID MODULE REC ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID"; MDP.Nullable = false;
    // VALUE is the one column here without Nullable = false. setValue may leave it empty.
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "VALUE";
    // HasDefault pairs with InitDefaults, which puts "N" here.
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "ISMODELLO"; MDP.Name = "ISMODELLO"; MDP.UIName = "ISMODELLO";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ISMODELLO"; MDP.Nullable = false; MDP.HasDefault = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDBooleanValue();
    // Runs on every call, binding the shared metadata to this object's main frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void InitDefaults() {
    // ISMODELLO is set first, and only then are the inherited defaults applied.
    setISMODELLO(new IDVariant("N"));
    super.InitDefaults();
  }

  // The value of the field for the record mainID: the stored row, or a new one.
  public static CDValue GetConcreteInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      CDBooleanValue v_CDV = new CDBooleanValue(MainFrm, IMDB);
      // Field and record id are set before tryRetrievingInstance, which works from this partly
      // filled object.
      v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
      v_CDV.setIDMODULRECID(new IDVariant(mainID));
      return v_CDV.tryRetrievingInstance();
    } catch (Exception _e) {
      // Any failure, including a null cDataFieldInfo, is reported through the error object, and
      // the caller gets null.
      MainFrm.ErrObj.ProcError("CDBooleanValue", "GetConcreteInstance", _e);
      return null;
    }
  }

  // Any true text ("-1", "true", ...) stores -1, any other 0; blank text clears VALUE.
  public int setValue(IDVariant inputToBeSet) {
    try {
      // Trims both ends before comparing, so an input of "   " counts as blank and clears VALUE
      // instead of being converted.
      if (IDL.Trim(inputToBeSet, true, true).equals(new IDVariant(""), true))
        setVALUE(new IDVariant());
      else
        setVALUE(new IDVariant(inputToBeSet.booleanValue() ? -1L : 0L));
      // 0 means success and -1 a caught exception. When booleanValue throws, setVALUE is never
      // reached and VALUE keeps its previous content.
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDBooleanValue", "setValue", _e);
      return -1;
    }
  }
}

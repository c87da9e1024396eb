/*
 * Describes, as metadata built once and then cached, the snapshot row that keeps an integer value
 * of a reference field. RefCDSnapshot.setValue creates one for data type 1 and fills IDREFCHISLIS,
 * IDDATOPRIFER and VALUE by ObjTag. RefCDHistoryValue.BeforeLoadCollection reads these rows back
 * from REFCDATA_HIST_INTEGER_VALUES, selecting each DBCode aliased to its ObjTag where
 * ID_REFCDATA_HIST_LIST equals the snapshot key.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of REFCDATA_HIST_INTEGER_VALUES: the value an integer reference field had in a reference
 * custom-data snapshot (RefCDSnapshot).
 */
public class RefCDHistoryIntegerValue extends RefCDHistoryValue {
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefCDHistoryIntegerValue() {
  }

  public RefCDHistoryIntegerValue(MyWebEntryPoint w, IMDBObj imdb) {
    // With a null entry point SetMainFrm is skipped, so aVars stays unallocated until SetMainFrm
    // is called later; the inherited SetMainFrm sizes it from GetMD().GetNumProp().
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDORefCDHistoryIntegerValue;

  public static synchronized DOMDObj GetDOMD_RefCDHistoryIntegerValue() {
    if (MDORefCDHistoryIntegerValue != null)
      return MDORefCDHistoryIntegerValue;
    // The cache field is set before the properties are filled. Because the method is synchronized,
    // a caller on another thread waits until the whole object is built.
    DOMDObj oMDO = MDORefCDHistoryIntegerValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "RefCDHistoryIntegerValue";
    oMDO.ObjGUID = "B93F51EF-2D86-513F-B714-601F1EF31F70";
    oMDO.UIName = "Ref CD History Integer Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      // If the base lookup throws, BaseMD stays unset and the rest of the metadata is still built.
      oMDO.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "REFCDATA_HIST_INTEGER_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.SetNumProp(4);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFCDATA_HIST_INTEGER"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    // BeforeLoadCollection filters on DBCode ID_REFCDATA_HIST_LIST, and setValue looks up ObjTag
    // IDREFCHISLIS, so renaming either one breaks loading or saving.
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDREFCHISLIS"; MDP.Name = "IDREFCHISLIS"; MDP.UIName = "ID REFCDATA HIST LIST";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFCDATA_HIST_LIST"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDDATOPRIFER"; MDP.Name = "IDDatopersRiferimento"; MDP.UIName = "ID EVA REF CDATA";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REF_CDATA"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "VALUE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RefCDHistoryIntegerValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

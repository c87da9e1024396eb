/*
 * Describes the date history-value table to the document framework. GetDOMD_RefCDHistoryDateValue
 * builds, once, metadata that maps four properties to columns of REFCDATA_HIST_DATE_VALUES, with
 * the RefCDHistoryValue metadata as its base. GetMD passes that cached object to IOTConnector with
 * this document's frame. The class declares no instance fields or property accessors itself.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of REFCDATA_HIST_DATE_VALUES: the value a date reference field had in a reference
 * custom-data snapshot (RefCDSnapshot).
 */
public class RefCDHistoryDateValue extends RefCDHistoryValue {
  /**
   * Copied into the metadata's BaseProps and BaseColls.
   */
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefCDHistoryDateValue() {
  }

  /**
   * A null frame leaves the document unwired.
   */
  public RefCDHistoryDateValue(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDORefCDHistoryDateValue;

  /**
   * Built once under the class lock; later calls return the same object.
   */
  public static synchronized DOMDObj GetDOMD_RefCDHistoryDateValue() {
    if (MDORefCDHistoryDateValue != null)
      return MDORefCDHistoryDateValue;
    // The cache field is set before filling, but no other thread can read it until the
    // synchronized build ends.
    DOMDObj oMDO = MDORefCDHistoryDateValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "RefCDHistoryDateValue";
    oMDO.ObjGUID = "EBC2648C-71E2-5594-9FC7-CC0984F3BC0B";
    oMDO.UIName = "Ref CD History Date Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      // Any exception while loading the base metadata is swallowed, and the build continues.
      oMDO.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "REFCDATA_HIST_DATE_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.SetNumProp(4);
    oMDO.SetNumOtherProp(0);
    // ID is the counter primary key; the two ID_ columns after it are required foreign keys.
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFCDATA_HIST_DATE"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDREFCHISLIS"; MDP.Name = "IDREFCHISLIS"; MDP.UIName = "ID REFCDATA HIST LIST";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFCDATA_HIST_LIST"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDDATOPRIFER"; MDP.Name = "IDDatopersRiferimento"; MDP.UIName = "ID EVA REF CDATA";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REF_CDATA"; MDP.FK = true; MDP.Nullable = false;
    // VALUE differs from the boolean table only in type: DataType 6, with MaxLength 10 and no key
    // or Nullable flag.
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    MDP.Visible = true; MDP.DataType = 6; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "VALUE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    // Every call reuses the cache and initialises it against the current frame.
    DOMDObj md = GetDOMD_RefCDHistoryDateValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

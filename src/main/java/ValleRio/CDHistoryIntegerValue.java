/*
 * Declares the table layout for one history row of an integer custom field, linked to a history
 * list and a field. GetDOMD_CDHistoryIntegerValue fills the metadata on first use, under
 * synchronization, and caches it. GetMD binds the cached object to the current main frame on every
 * call.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of CDATA_HIST_INTEGER_VALUES: the value an integer custom field had in a custom-data snapshot
 * (CdataSnapshot).
 */
public class CDHistoryIntegerValue extends CDHistoryValue {
  /**
   * Passed on to BaseProps and BaseColls when the metadata is built.
   */
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDHistoryIntegerValue() {
  }

  public CDHistoryIntegerValue(MyWebEntryPoint w, IMDBObj imdb) {
    // A null entry point means no SetMainFrm call.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDOCDHistoryIntegerValue;

  public static synchronized DOMDObj GetDOMD_CDHistoryIntegerValue() {
    if (MDOCDHistoryIntegerValue != null)
      return MDOCDHistoryIntegerValue;
    // Cached first, filled after. Other threads wait on the synchronized method until the fill
    // ends.
    DOMDObj oMDO = MDOCDHistoryIntegerValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CDHistoryIntegerValue";
    oMDO.ObjGUID = "0CAB323E-617B-5B9A-B84A-816A86340FD1";
    oMDO.UIName = "CD History Integer Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      // Base metadata is read from CDHistoryValue. A failure is swallowed and the build continues.
      oMDO.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "CDATA_HIST_INTEGER_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Four properties. This class adds no queries.
    oMDO.SetNumProp(4);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID";
    // Counter primary key in ID_CDATA_HIST_INTEGER.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_HIST_INTEGER"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDCDATAHISLI"; MDP.Name = "IDCDATAHISLI"; MDP.UIName = "ID CDATA HIST LIST";
    // Foreign key to the history list.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_HIST_LIST"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDCDATAFLD"; MDP.Name = "IDCDATAFLD"; MDP.UIName = "ID CDATA FLD";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_FLD"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    // VALUE shares the DataType and MaxLength 10 of the key columns and is not marked Nullable =
    // false.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "VALUE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDHistoryIntegerValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

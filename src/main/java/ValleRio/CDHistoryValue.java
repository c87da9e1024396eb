package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Base of the documents holding one value of a custom-data snapshot (CdataSnapshot), one row of
 * a CDATA_HIST_<TYPE>_VALUES table each. Every subclass declares IDCDATAHISLI, IDCDATAFLD and
 * VALUE.
 */
public class CDHistoryValue extends IDDocument {
  // Shared with the subclasses that do not keep their own copy.
  protected MyWebEntryPoint MainFrm;
  protected IMDBObj IMDB;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDHistoryValue() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Sized from the metadata, so a subclass needs no SetMainFrm of its own.
      if (aVars == null) {
        // Uses the subclass's GetMD, so an instance of this class itself gets an empty array.
        aVars = new IDVariant[GetMD().GetNumProp()];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * Open selects DBO(), otherwise GetDB(). Any exception, including a MainFrm not yet set, falls
   * back to the base connection.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCDHistoryValue;

  public static synchronized DOMDObj GetDOMD_CDHistoryValue() {
    if (MDOCDHistoryValue != null)
      return MDOCDHistoryValue;
    DOMDObj oMDO = MDOCDHistoryValue = new DOMDObj();
    oMDO.ObjTag = "CDHistoryValue";
    oMDO.ObjGUID = "47D20FE7-5660-589D-82F0-CE41FAA9CFFE";
    oMDO.UIName = "CD History Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    // No properties of its own; the subclasses declare every column.
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(0);
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDHistoryValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

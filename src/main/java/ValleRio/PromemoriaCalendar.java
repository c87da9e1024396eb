package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Calendar view of the reminders, Promemoria (calendar group).
 * Only the registries (MyMDOInit, MyImdbInit) name it: an in-memory document with no properties.
 */
public class PromemoriaCalendar extends IDDocument {
  private static DOMDObj MDOPromemoriaCalendar;

  public PromemoriaCalendar() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Lazily built and shared by all instances; synchronized so that only one copy is ever created.
   */
  public static synchronized DOMDObj GetDOMD_PromemoriaCalendar() {
    if (MDOPromemoriaCalendar == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "PromemoriaCalendar";
      oMDO.ObjGUID = "163E2021-328D-5D62-BBBD-B64B16524793";
      oMDO.UIName = "Promemoria Calendar";
      // No DBCode and no properties, so there is no table behind it.
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDOPromemoriaCalendar = oMDO;
    }
    return MDOPromemoriaCalendar;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PromemoriaCalendar();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Describes the CalendarManager document as metadata with no properties, other properties or
 * collections, built once and cached.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Manager document of the calendar group.
 * Only the registries (MyMDOInit, MyImdbInit) name it: an in-memory document with no properties.
 */
public class CalendarManager extends IDDocument {
  private static DOMDObj MDOCalendarManager;

  public CalendarManager() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Synchronized so concurrent first calls build and cache a single instance; later calls return
   * the cached one.
   */
  public static synchronized DOMDObj GetDOMD_CalendarManager() {
    if (MDOCalendarManager == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "CalendarManager";
      oMDO.ObjGUID = "B1A2BD49-16C2-58FC-9202-C8B261DF341D";
      oMDO.UIName = "Calendar Manager";
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDOCalendarManager = oMDO;
    }
    return MDOCalendarManager;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CalendarManager();
    // InitMetadata runs on each call, passing this document's frame along with the shared object.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

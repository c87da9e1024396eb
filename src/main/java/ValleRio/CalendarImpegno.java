package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One appointment (impegno) of the calendar group.
 * Only the registries (MyMDOInit, MyImdbInit) name it: an in-memory document with no properties.
 */
public class CalendarImpegno extends IDDocument {
  private static DOMDObj MDOCalendarImpegno;

  public CalendarImpegno() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Built once and cached under the class lock; unlike the table-backed documents it sets no
   * DBCode, queries, properties or collections.
   */
  public static synchronized DOMDObj GetDOMD_CalendarImpegno() {
    if (MDOCalendarImpegno == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "CalendarImpegno";
      oMDO.ObjGUID = "11747B06-3578-57AD-872E-842ECEAF65F8";
      oMDO.UIName = "Calendar Impegno";
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDOCalendarImpegno = oMDO;
    }
    return MDOCalendarImpegno;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CalendarImpegno();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

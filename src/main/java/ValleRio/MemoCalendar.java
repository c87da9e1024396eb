package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Calendar view of the memos (calendar group).
 * Only the registries (MyMDOInit, MyImdbInit) name it: an in-memory document with no properties.
 */
public class MemoCalendar extends IDDocument {
  private static DOMDObj MDOMemoCalendar;

  public MemoCalendar() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Built once under the class lock and shared by every instance; it declares no properties, other
   * properties or collections.
   */
  public static synchronized DOMDObj GetDOMD_MemoCalendar() {
    if (MDOMemoCalendar == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "MemoCalendar";
      oMDO.ObjGUID = "E78BB5B4-5996-523A-8A8F-079EE3490590";
      oMDO.UIName = "Memo Calendar";
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDOMemoCalendar = oMDO;
    }
    return MDOMemoCalendar;
  }

  /**
   * MemoCalendar keeps no frame of its own, so InitMetadata gets the frame held by the base class.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_MemoCalendar();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A memo of the messages and calendar group.
 * Only the registries (MyMDOInit, MyImdbInit) name it: an in-memory document with no properties.
 */
public class Memo extends IDDocument {
  private static DOMDObj MDOMemo;

  public Memo() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Built once under the class lock and shared by every instance, with zero properties, other
   * properties and collections.
   */
  public static synchronized DOMDObj GetDOMD_Memo() {
    if (MDOMemo == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "Memo";
      oMDO.ObjGUID = "CA13F4EA-8E88-508A-82B3-C84FA9385B1E";
      oMDO.UIName = "Memo";
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDOMemo = oMDO;
    }
    return MDOMemo;
  }

  /**
   * Memo keeps no frame of its own, so InitMetadata gets the frame held by the base class.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Memo();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

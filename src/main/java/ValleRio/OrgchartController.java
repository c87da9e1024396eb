package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Helper document of the org chart (Orgchart, OrgchartNode).
 * Only the registries (MyMDOInit, MyImdbInit) name it: an in-memory document with no properties.
 */
public class OrgchartController extends IDDocument {
  private static DOMDObj MDOOrgchartController;

  public OrgchartController() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public static synchronized DOMDObj GetDOMD_OrgchartController() {
    // Built once under the class lock and shared by all instances. It has no table, properties or
    // collections.
    if (MDOOrgchartController == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "OrgchartController";
      oMDO.ObjGUID = "99EF786C-6912-5EE7-9974-B6960CACD4CC";
      oMDO.UIName = "Orgchart Controller";
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDOOrgchartController = oMDO;
    }
    return MDOOrgchartController;
  }

  public DOMDObj GetMD() {
    // InitMetadata runs on every call, even though the object is cached.
    DOMDObj md = GetDOMD_OrgchartController();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

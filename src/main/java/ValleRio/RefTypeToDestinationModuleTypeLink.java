package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * The link of a reference type to a module type of its destination records. No part of the
 * program uses it beyond its registration.
 */
public class RefTypeToDestinationModuleTypeLink extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefTypeToDestinationModuleTypeLink() {
  }

  /**
   * Only the no-argument constructor exists, so MainFrm and IMDB stay null until this is called. A
   * later call replaces IMDB only when the new one reports a larger DBSize.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        // MAX_VARS is 0, so aVars is an empty array.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  private static DOMDObj MDORefTypeToDestinationModuleTypeLink;

  /**
   * Has no properties, no collections and no DBCode, so it maps to no table.
   */
  public static synchronized DOMDObj GetDOMD_RefTypeToDestinationModuleTypeLink() {
    if (MDORefTypeToDestinationModuleTypeLink != null)
      return MDORefTypeToDestinationModuleTypeLink;
    DOMDObj oMDO = MDORefTypeToDestinationModuleTypeLink = new DOMDObj();
    oMDO.ObjTag = "RefTypeToDestinationModuleTypeLink";
    oMDO.ObjGUID = "B93F6737-FA15-5B17-9437-690FD0831274";
    oMDO.UIName = "Ref Type To Destination Module Type Link";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(0);
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RefTypeToDestinationModuleTypeLink();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Menu Item: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class MenuItem extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public MenuItem()
  {
  }

  /**
   * No frame is held here: every call reaches the base class, and the empty value array is made
   * only once.
   */
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }

  private static DOMDObj MDOMenuItem;
  /**
   * Built once under the class lock and shared by every instance; it declares no properties, other
   * properties or collections.
   */
  public static synchronized DOMDObj GetDOMD_MenuItem()
  {
    if (MDOMenuItem != null)
      return MDOMenuItem;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "MenuItem";
    MD.ObjGUID = "625EC656-44BA-4704-B732-A06E767BC071";
    MD.UIName = "Menu Item";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOMenuItem = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_MenuItem();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

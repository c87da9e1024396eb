package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Menu Manager: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class MenuManager extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public MenuManager()
  {
  }

  /**
   * No frame is held here, so every call is passed on to the base class; the empty value array is
   * made only on the first call.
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

  private static DOMDObj MDOMenuManager;
  /**
   * Built once under the class lock and shared by every instance; it declares no properties, other
   * properties or collections.
   */
  public static synchronized DOMDObj GetDOMD_MenuManager()
  {
    if (MDOMenuManager != null)
      return MDOMenuManager;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "MenuManager";
    MD.ObjGUID = "5385749C-4EB4-493D-9F86-4718A769BF4E";
    MD.UIName = "Menu Manager";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOMenuManager = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_MenuManager();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

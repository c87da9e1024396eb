package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Runtime Menuitem: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class RuntimeMenuitem extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public RuntimeMenuitem()
  {
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // aVars is allocated and Initialize runs only on the first call. MAX_VARS + BASE_VARS is 0, so
    // the array is empty.
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    // The base call runs on every call, so the latest frame and IMDB always replace the earlier
    // ones.
    super.SetMainFrm(mainfrm, imdb);
  }

  private static DOMDObj MDORuntimeMenuitem;
  public static synchronized DOMDObj GetDOMD_RuntimeMenuitem()
  {
    // Built once and then shared by all instances. Because the method is synchronized, concurrent
    // first calls build only one object.
    if (MDORuntimeMenuitem != null)
      return MDORuntimeMenuitem;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "RuntimeMenuitem";
    MD.ObjGUID = "BA27401F-1B43-4E10-A1BD-61004ED6C2E9";
    MD.UIName = "Runtime Menuitem";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDORuntimeMenuitem = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_RuntimeMenuitem();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Icons Helper: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class IconsHelper extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public IconsHelper()
  {
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Only the slot array is set up here, once; with MAX_VARS 0 it is empty. Every call reaches
    // the base class, with no IMDB size check.
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }

  private static DOMDObj MDOIconsHelper;
  public static synchronized DOMDObj GetDOMD_IconsHelper()
  {
    if (MDOIconsHelper != null)
      return MDOIconsHelper;
    // No DBCode or DBSchema is set, unlike the table documents, so this metadata names no table.
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "IconsHelper";
    MD.ObjGUID = "EC1CF18E-A85D-42AE-B753-8A7010097CF5";
    MD.UIName = "Icons Helper";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOIconsHelper = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_IconsHelper();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Icon Factory: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class IconFactory extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public IconFactory()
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

  private static DOMDObj MDOIconFactory;
  public static synchronized DOMDObj GetDOMD_IconFactory()
  {
    if (MDOIconFactory != null)
      return MDOIconFactory;
    // No DBCode or DBSchema is set, unlike the table documents, so this metadata names no table.
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "IconFactory";
    MD.ObjGUID = "833C30EA-C1A5-45F2-81D9-438EA98F0F05";
    MD.UIName = "Icon Factory";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOIconFactory = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_IconFactory();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

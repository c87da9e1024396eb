package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Plugin Interface: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class PluginInterface extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public PluginInterface()
  {
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // With MAX_VARS 0 this is an empty array, not null, so MyMDOInit.Initialize runs only on the
    // first call.
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    // There is no IMDB-size check here, unlike the other documents: every call reaches
    // super.SetMainFrm.
    super.SetMainFrm(mainfrm, imdb);
  }

  private static DOMDObj MDOPluginInterface;
  /**
   * Cached after the first call. The metadata has no DBCode, properties or collections, so the
   * document is not bound to a table.
   */
  public static synchronized DOMDObj GetDOMD_PluginInterface()
  {
    if (MDOPluginInterface != null)
      return MDOPluginInterface;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "PluginInterface";
    MD.ObjGUID = "3AC60DA4-56AA-483E-813F-BCB82CF0EC34";
    MD.UIName = "Plugin Interface";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOPluginInterface = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_PluginInterface();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

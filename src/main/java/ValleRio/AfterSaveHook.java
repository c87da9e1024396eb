package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * In-memory document named after the "AfterSave" custom hook commands that
 * EventoAfterSaveSilentHookFirerer fires; only the registries (MyMDOInit, MyImdbInit) name it.
 */
public class AfterSaveHook extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * No properties: aVars is a zero-length array but still non-null, so MyMDOInit.Initialize runs
   * only on the first binding.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public AfterSaveHook()
  {
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged)
    {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  private static DOMDObj MDOAfterSaveHook;
  /**
   * No DBCode, schema or query is set, unlike the table-backed documents.
   */
  public static synchronized DOMDObj GetDOMD_AfterSaveHook()
  {
    if (MDOAfterSaveHook != null) return MDOAfterSaveHook;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "AfterSaveHook"; MD.ObjGUID = "1C9BFF48-FF52-5285-8257-7D0DC5436A07"; MD.UIName = "After Save Hook"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    MDOAfterSaveHook = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    // The metadata is shared by every instance, and InitMetadata runs on every call.
    DOMDObj md = GetDOMD_AfterSaveHook();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

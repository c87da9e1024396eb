package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * In-memory document of the discussions group. The discussions of a record are Messaggio rows
 * (MSG_MESSAGGI.IS_DISCUSSION = 'Y', see MainModule.loadCollegamentiDiscussions); only the
 * registries name this class.
 */
public class Discussion extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Discussion()
  {
  }
  /**
   * There are no properties, so the empty aVars only satisfies the base class.
   */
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

  private static DOMDObj MDODiscussion;
  /**
   * Built once under the class lock and published only after all counts are set.
   */
  public static synchronized DOMDObj GetDOMD_Discussion()
  {
    if (MDODiscussion != null) return MDODiscussion;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "Discussion"; MD.ObjGUID = "C2CC679E-3E4B-5CF7-AFC4-6B49A2E11A9E"; MD.UIName = "Discussion"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    MDODiscussion = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Discussion();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

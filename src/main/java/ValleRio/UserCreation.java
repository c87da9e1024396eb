package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * User Creation: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class UserCreation extends IDDocument
{
  /**
   * Both counts are 0, so SetMainFrm allocates an empty aVars. It still runs MyMDOInit.Initialize
   * once, on the first bind.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public UserCreation()
  {
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }

  private static DOMDObj MDOUserCreation;
  /**
   * The metadata is built once and cached; synchronized so concurrent first calls share one
   * instance.
   */
  public static synchronized DOMDObj GetDOMD_UserCreation()
  {
    if (MDOUserCreation != null)
      return MDOUserCreation;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "UserCreation";
    MD.ObjGUID = "08543A92-394E-483E-B7ED-4F55DCF5CFEF";
    MD.UIName = "User Creation";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOUserCreation = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_UserCreation();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

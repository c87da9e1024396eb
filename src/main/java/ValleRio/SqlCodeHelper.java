package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Sql Code Helper: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class SqlCodeHelper extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public SqlCodeHelper()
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

  private static DOMDObj MDOSqlCodeHelper;
  public static synchronized DOMDObj GetDOMD_SqlCodeHelper()
  {
    // Built once and then shared by all instances. Because the method is synchronized, concurrent
    // first calls build only one object.
    if (MDOSqlCodeHelper != null)
      return MDOSqlCodeHelper;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "SqlCodeHelper";
    MD.ObjGUID = "B212C9EC-22BD-4707-9B4C-AAD8417E9FD0";
    MD.UIName = "Sql Code Helper";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOSqlCodeHelper = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_SqlCodeHelper();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Qualibus Database Helper: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class QualibusDatabaseHelper extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public QualibusDatabaseHelper()
  {
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Zero slots are allocated (0 + 0), and Initialize runs only on the first call; later calls go
    // straight to the base class.
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }

  private static DOMDObj MDOQualibusDatabaseHelper;
  public static synchronized DOMDObj GetDOMD_QualibusDatabaseHelper()
  {
    // Metadata is built once and shared; it declares no properties, other properties or
    // collections.
    if (MDOQualibusDatabaseHelper != null)
      return MDOQualibusDatabaseHelper;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "QualibusDatabaseHelper";
    MD.ObjGUID = "A1FC6FDD-42CB-4A12-81A3-4EE432B999A7";
    MD.UIName = "Qualibus Database Helper";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOQualibusDatabaseHelper = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_QualibusDatabaseHelper();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

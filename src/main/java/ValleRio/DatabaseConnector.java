package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Database Connector: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class DatabaseConnector extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public DatabaseConnector()
  {
  }

  /**
   * No frame or IMDB is kept here; every call reaches the base class, and the empty aVars is
   * allocated once.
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

  private static DOMDObj MDODatabaseConnector;
  /**
   * The field is assigned only after the object is filled, and the lock makes concurrent first
   * calls build it once.
   */
  public static synchronized DOMDObj GetDOMD_DatabaseConnector()
  {
    if (MDODatabaseConnector != null)
      return MDODatabaseConnector;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "DatabaseConnector";
    MD.ObjGUID = "61C654FF-538A-4B38-8183-4FB0885BB3F8";
    MD.UIName = "Database Connector";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDODatabaseConnector = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_DatabaseConnector();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

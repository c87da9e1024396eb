package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Lock Handler: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class LockHandler extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public LockHandler()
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

  private static DOMDObj MDOLockHandler;
  public static synchronized DOMDObj GetDOMD_LockHandler()
  {
    if (MDOLockHandler != null)
      return MDOLockHandler;
    // No DBCode or DBSchema is set, unlike the table documents, so this metadata names no table.
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "LockHandler";
    MD.ObjGUID = "4A13E275-3CF2-406C-8F1E-2B4EEC2A9A57";
    MD.UIName = "Lock Handler";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOLockHandler = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_LockHandler();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Inde Get http Call: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class IndeGethttpCall extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public IndeGethttpCall()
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

  private static DOMDObj MDOIndeGethttpCall;
  public static synchronized DOMDObj GetDOMD_IndeGethttpCall()
  {
    if (MDOIndeGethttpCall != null)
      return MDOIndeGethttpCall;
    // No DBCode or DBSchema is set, unlike the table documents, so this metadata names no table.
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "IndeGethttpCall";
    MD.ObjGUID = "F3FD3206-BD1F-477B-8351-1F7E22A7C81D";
    MD.UIName = "Inde Get http Call";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOIndeGethttpCall = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_IndeGethttpCall();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Opzioni Generali Utente: an in-memory document that only the registries (MyMDOInit, MyImdbInit) name. Nothing
 * in the application reads or calls it, so it has no properties, collections or table.
 */
public class OpzioniGeneraliUtente extends IDDocument
{
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public OpzioniGeneraliUtente()
  {
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    if (aVars == null)
    {
      // MAX_VARS + BASE_VARS is 0, so this is an empty array. It is built once, on the first call,
      // before MyMDOInit.Initialize and the base binding.
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }

  private static DOMDObj MDOOpzioniGeneraliUtente;
  public static synchronized DOMDObj GetDOMD_OpzioniGeneraliUtente()
  {
    // Built once and shared by every instance; synchronized so that two first calls cannot build
    // two objects.
    if (MDOOpzioniGeneraliUtente != null)
      return MDOOpzioniGeneraliUtente;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "OpzioniGeneraliUtente";
    MD.ObjGUID = "109E91B4-F0FA-423B-9611-AED6AA624616";
    MD.UIName = "Opzioni Generali Utente";
    MD.Services = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    return MDOOpzioniGeneraliUtente = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_OpzioniGeneraliUtente();
    // Only the metadata build is cached; InitMetadata runs on every call against the current
    // frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

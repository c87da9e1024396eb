/*
 * Describes a document type with no properties, no collections and no database table. Its metadata
 * is built once and shared. Each instance binds to a frame and IMDB through SetMainFrm before
 * GetMD hands back initialised metadata.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * In-memory document of the event-template group; only the registries (MyMDOInit, MyImdbInit)
 * name it.
 */
public class ModelloEventoAnalisi extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public ModelloEventoAnalisi()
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
        // With MAX_VARS and BASE_VARS both 0, this array is empty. It is allocated only once, so
        // MyMDOInit.Initialize runs once per instance.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  private static DOMDObj MDOModelloEventoAnalisi;
  public static synchronized DOMDObj GetDOMD_ModelloEventoAnalisi()
  {
    // Built lazily and cached for the JVM; the method is synchronized so concurrent first calls
    // build it only once.
    if (MDOModelloEventoAnalisi != null) return MDOModelloEventoAnalisi;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "ModelloEventoAnalisi"; MD.ObjGUID = "19131552-5865-5C07-B059-E8C9A16D7FFB"; MD.UIName = "Modello Evento Analisi"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    MDOModelloEventoAnalisi = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_ModelloEventoAnalisi();
    // Runs on every call, against the current frame, over the shared cached object.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

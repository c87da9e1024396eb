package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * Project priority type (Progetto.ID_TIPO_PRIORITA). Progetto names it by GetClassName as the
 * import lookup class of "priorita"; the code names no table for it.
 */
public class TipoPriorita extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * No properties, so aVars is empty. The metadata declares no table, key query or properties.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public TipoPriorita()
  {
  }
  public TipoPriorita(MyWebEntryPoint w, IMDBObj imdb)
  {
    // A null frame leaves the document unbound until SetMainFrm is called.
    if (w != null) SetMainFrm(w, imdb);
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

  private static DOMDObj MDOTipoPriorita;
  public static synchronized DOMDObj GetDOMD_TipoPriorita()
  {
    if (MDOTipoPriorita != null) return MDOTipoPriorita;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "TipoPriorita"; MD.ObjGUID = "B0CD6149-9C30-55F2-BC43-78388887D856"; MD.UIName = "Tipo Priorita"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.SetNumProp(0);
    MD.SetNumOtherProp(0);
    MD.SetNumColl(0);
    MDOTipoPriorita = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_TipoPriorita();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public static String GetClassName(boolean FullName)
  {
    // The package prefix and its dot are stripped only when FullName is false and
    // Glb.ClassWithPackage holds. For example, ValleRio.TipoPriorita becomes TipoPriorita.
    return (FullName ? TipoPriorita.class.getName() : (Glb.ClassWithPackage(TipoPriorita.class) ? TipoPriorita.class.getName().substring(TipoPriorita.class.getPackage().getName().length() + 1) : TipoPriorita.class.getName()));
  }
}

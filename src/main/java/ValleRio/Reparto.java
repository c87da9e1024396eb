/*
 * Describes a department row of NGT_REPARTI with two properties, its id and its description; the
 * metadata is built once into a static cache. SetMainFrm binds the entry point and IMDB and
 * allocates the property array. GetMainFrm and GetIMDB return those bound values, and GetDBObj
 * connects through MainFrm.QualibusDBObject. The metadata also carries a query that looks up
 * NGT_UTENTI rows with the same ID_REPARTO.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A department (NGT_REPARTI): users point to it through NGT_UTENTI.ID_REPARTO, and Personale
 * shows its DESCR_REPARTO. Ids come from the sequence NGTN_ID_REPARTO.
 */
public class Reparto extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Property indexes used by the metadata; MAX_VARS is their count.
   */
  public static int REPARTO_IDREPARTO = 1;
  public static int REPARTO_DESCRREPARTO = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Reparto()
  {
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Once bound, the call does nothing unless the new IMDB reports a larger DBSize; MainFrm
    // itself is never replaced.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm != null && !IMDBChanged)
      return;
    if (MainFrm == null)
      MainFrm = (MyWebEntryPoint)mainfrm;
    IMDB = (IMDBObj)imdb;
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }
  /**
   * These return the fields set by SetMainFrm, which are null before binding.
   */
  public Object GetMainFrm() { return MainFrm; }
  public Object GetIMDB() { return IMDB; }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // Any exception from QualibusDBObject falls back to the default connection of IDDocument.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOReparto;
  public static synchronized DOMDObj GetDOMD_Reparto()
  {
    if (MDOReparto != null)
      return MDOReparto;
    // Built in a local and stored in MDOReparto only at the return, so an exception halfway leaves
    // the cache empty and the next call starts over.
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "Reparto";
    MD.ObjGUID = "563EF1DC-B2A2-4AB2-82A9-12A79E121F60";
    MD.UIName = "Reparto";
    MD.Services = 0;
    MD.BaseProps = 0;
    MD.BaseOtherProps = 0;
    MD.BaseColls = 0;
    MD.DBCode = "NGT_REPARTI";
    MD.DBSchema = "QualibusUnitTests..";
    // Sequence code given as NGT_REPARTI_$F.
    MD.SequenceCode = "NGT_REPARTI_$F";
    MD.DBType = 256;
    MD.AddQuery("04C27B0F-B2B7-4E77-AB75-AA343921863C", "NGTREPARTI_PK", "select 1 from NGT_REPARTI where ID_REPARTO=~~IDREPARTO~~", "~~!IDREPARTO~~=~~IDREPARTO~~", 1);
    // Query finding NGT_UTENTI rows whose ID_REPARTO equals this IDREPARTO.
    MD.AddQuery("1B7E36EE-9117-47F4-A2D7-EB52BC7F5DCE", "NGTUTENTI_FK_NGT_UTENTI_NGT_REPARTI", "select 1 from NGT_UTENTI where ID_REPARTO=~~IDREPARTO~~", "Utente\u00a7~~!IDREPARTO~~=~~IDREPARTO~~", 4);
    // Sized by MAX_VARS, so adding a property means raising it together with the index constants.
    MD.SetNumProp(MAX_VARS);
    MD.SetNumOtherProp(0);
    DOMDProp MDP = new DOMDProp();
    MD.SetProp(1, MDP);
    MDP.Index = REPARTO_IDREPARTO;
    MDP.ObjTag = MDP.Name = "IDREPARTO";
    MDP.UIName = "ID REPARTO";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.DBCode = "ID_REPARTO";
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MD.SetProp(2, MDP);
    MDP.Index = REPARTO_DESCRREPARTO;
    MDP.ObjTag = MDP.Name = "DESCRREPARTO";
    MDP.UIName = "DESCR REPARTO";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 80;
    MDP.DBCode = "DESCR_REPARTO";
    MDP.Nullable = false;
    // DESCRREPARTO is the property that describes a row.
    MDP.DescribeRow = true;
    MD.SetNumColl(0);
    return MDOReparto = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Reparto();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

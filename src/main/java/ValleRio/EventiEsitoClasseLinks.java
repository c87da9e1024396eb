/*
 * Maps an EVA_GRAVITA_CLASSI row, made only of the IDGRAVITA and IDCLASSE key columns, to a
 * document with two property slots and no typed accessors. SetMainFrm binds the frame and
 * allocates the slots once, and GetDBObj picks the Qualibus connection. GetMD returns the metadata
 * cached by GetDOMD_EventiEsitoClasseLinks after initialising it for the current frame.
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
 * Link between an event outcome (EVA_GRAVITA_EVENTO) and an event class (EVA_GRAVITA_CLASSI).
 */
public class EventiEsitoClasseLinks extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Two slots, one per key property; with no value column, a link is either stored or absent.
   */
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public EventiEsitoClasseLinks()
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
        // Allocated only on the first binding, together with MyMDOInit.Initialize; a rebind to a
        // larger IMDB skips both.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      // Any exception, including an unbound MainFrm, falls back to the base class connection.
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOEventiEsitoClasseLinks;
  public static synchronized DOMDObj GetDOMD_EventiEsitoClasseLinks()
  {
    // Built once under the class lock and then returned as is; the static is assigned only after
    // both properties are in place.
    if (MDOEventiEsitoClasseLinks != null) return MDOEventiEsitoClasseLinks;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "EventiEsitoClasseLinks"; MD.ObjGUID = "48F90614-D47B-5CA3-A7CD-7D291099668F"; MD.UIName = "Eventi Esito Classe Link"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_GRAVITA_CLASSI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_GRAVITA_CLASSI_$F"; MD.DBType = 256;
    // Returns a row only when the given IDGRAVITA and IDCLASSE pair is already stored.
    MD.AddQuery("722424D8-F02E-563B-87A7-4A51832620FC", "EVAGRAVITACLASSI_PK", "select 1 from EVA_GRAVITA_CLASSI where ID_GRAVITA=~~IDGRAVITA~~ and ID_CLASSE=~~IDCLASSE~~", "~~!IDGRAVITA~~=~~IDGRAVITA~~, ~~!IDCLASSE~~=~~IDCLASSE~~", 1);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDGRAVITA"; MDP.Name = "IDGRAVITA"; MDP.UIName = "Id Gravita";
    MDP.GUID = "0EA07E9F-710B-572F-914B-D496F6A3F56A"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_GRAVITA";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDCLASSE"; MDP.Name = "IDCLASSE"; MDP.UIName = "Id Classe";
    MDP.GUID = "D6743EE2-93F2-58C6-9D57-B0D40C5AE768"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CLASSE";
    // IDGRAVITA plus IDCLASSE is the whole key, so each pair appears at most once.
    MDP.PK = true; MDP.Nullable = false;

    MD.SetNumColl(0);
    MDOEventiEsitoClasseLinks = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EventiEsitoClasseLinks();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

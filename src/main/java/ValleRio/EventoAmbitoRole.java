/*
 * Maps an EVA_RUOLI_AMBITO row to a document with four property slots: the ambito and user ids as
 * key, then the VISUALIZZA and RESTRICTOPEN flags. It has no typed accessors, so its properties
 * are reached through their metadata indices 1 to 4. SetMainFrm binds the frame and the slots
 * once, and GetDBObj picks the Qualibus connection. GetMD returns the cached metadata after
 * initialising it for the current frame.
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
 * A user's role on an event ambito (EVA_RUOLI_AMBITO): VISUALIZZA = 'Y' lets the user see the
 * ambito's events, RESTRICT_OPEN = 'Y' restricts opening them (read by AmbitoEvento,
 * EventoClasseRole and Evento's CC message).
 */
public class EventoAmbitoRole extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Four slots, matching SetNumProp(4).
   */
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public EventoAmbitoRole()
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
        // Created only while still null, so a rebind to a larger IMDB keeps the flag values
        // already held.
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
      // Reached on any exception, such as MainFrm still being null, and the base class connection
      // is returned instead.
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOEventoAmbitoRole;
  public static synchronized DOMDObj GetDOMD_EventoAmbitoRole()
  {
    // Built once and cached; the static field gets the descriptor only after all four properties
    // are set.
    if (MDOEventoAmbitoRole != null) return MDOEventoAmbitoRole;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "EventoAmbitoRole"; MD.ObjGUID = "662D43A8-F2BA-5673-95FE-D4DF9DF90EBF"; MD.UIName = "Evento Ambito Role"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_RUOLI_AMBITO"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_RUOLI_AMBITO_$F"; MD.DBType = 256;
    // Looks for a stored role by ambito and user, which gives the same user at most one row per
    // ambito.
    MD.AddQuery("D270695D-EDB6-5F22-9829-03948EBA9971", "EVARUOLIAMBITO_PK", "select 1 from EVA_RUOLI_AMBITO where ID_AMBITO=~~IDAMBITO~~ and ID_UTENTE=~~IDUTENTE~~", "~~!IDAMBITO~~=~~IDAMBITO~~, ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
    MD.SetNumProp(4);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDAMBITO"; MDP.Name = "IDAMBITO"; MDP.UIName = "Id Ambito";
    MDP.GUID = "5D8F7A05-B2D3-58BB-84CF-07D0483B8A6E"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_AMBITO";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "Id Utente";
    MDP.GUID = "221E20B8-6550-50C3-8FC0-090AE10D8231"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE";
    // The key is ambito plus user; the two flags below are plain columns outside it.
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "VISUALIZZA"; MDP.Name = "VISUALIZZA"; MDP.UIName = "Visualizza";
    MDP.GUID = "5014FEDE-301E-5FB1-AE1B-3BC83AB57C94"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VISUALIZZA";

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    // ObjTag and Name drop the underscore that the column RESTRICT_OPEN keeps.
    MDP.Index = 4; MDP.ObjTag = "RESTRICTOPEN"; MDP.Name = "RESTRICTOPEN"; MDP.UIName = "Restrict Open";
    MDP.GUID = "1EF36038-DD4A-527D-88EC-9E86B48EEBFA"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "RESTRICT_OPEN";

    MD.SetNumColl(0);
    MDOEventoAmbitoRole = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EventoAmbitoRole();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Maps one row of MSG_DESTINATARI, keyed by message and user, onto a three-property document with
 * typed getters and setters. The two-argument constructor binds through SetMainFrm when a frame is
 * given. GetDBObj then uses that frame, and GetMD returns the metadata built once. InitDefaults
 * sets the e-mail status of a new row.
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
 * A recipient of an internal message (item of Messaggio.MSGDESTINATA). EMAILSTATUS 1 sends the
 * message by e-mail too, 0 does not (the user turned e-mail notifications off).
 */
public class MSGDESTINATARI extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Slots 1 to 3, equal to the Index of the same properties in GetDOMD_MSGDESTINATARI.
   */
  public static int MSGDESTINATA_IDMESSAGGIO = 1;
  public static int MSGDESTINATA_IDUTENTE = 2;
  public static int MSGDESTINATA_EMAILSTATUS = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;

  public IDVariant getIDMESSAGGIO() { return GetPropDirect(MSGDESTINATA_IDMESSAGGIO); }
  public void setIDMESSAGGIO(IDVariant NewValue) { ChangePropDirect(MSGDESTINATA_IDMESSAGGIO, NewValue, false); }
  public IDVariant getIDUTENTE() { return GetPropDirect(MSGDESTINATA_IDUTENTE); }
  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(MSGDESTINATA_IDUTENTE, NewValue, false); }
  public IDVariant getEMAILSTATUS() { return GetPropDirect(MSGDESTINATA_EMAILSTATUS); }
  public void setEMAILSTATUS(IDVariant NewValue) { ChangePropDirect(MSGDESTINATA_EMAILSTATUS, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public MSGDESTINATARI()
  {
  }
  public MSGDESTINATARI(MyWebEntryPoint w, IMDBObj imdb)
  {
    // A null frame skips binding, and aVars stays null until SetMainFrm runs.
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
      // The array is created only once, so rebinding to a larger IMDB keeps the recipient's
      // values.
      if (aVars == null)
      {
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
      // Open true uses DBO() and false uses GetDB(). Any exception, such as MainFrm still being
      // null, falls back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOMSGDESTINATARI;
  /**
   * Lazy build under the class lock. The cached object is assigned only after every property is
   * set.
   */
  public static synchronized DOMDObj GetDOMD_MSGDESTINATARI()
  {
    if (MDOMSGDESTINATARI != null) return MDOMSGDESTINATARI;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "MSGDESTINATARI"; MD.ObjGUID = "1183513D-4E63-5E6A-BDCA-2C0F622A908C"; MD.UIName = "MSG DESTINATARI"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "MSG_DESTINATARI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "MSG_DESTINATARI_$F"; MD.DBType = 256;
    // Pair key. For example, message 5 can go to users 2 and 3, but a second row for (5, 2)
    // matches the first.
    MD.AddQuery("6A83E8CE-4B00-5CEF-83AD-E35A35D917EC", "MSGDESTINATARI_PK", "select 1 from MSG_DESTINATARI where ID_MESSAGGIO=~~IDMESSAGGIO~~ and ID_UTENTE=~~IDUTENTE~~", "~~!IDMESSAGGIO~~=~~IDMESSAGGIO~~, ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDMESSAGGIO"; MDP.Name = "IDMESSAGGIO"; MDP.UIName = "Id Messaggio";
    MDP.GUID = "FC081DA4-391C-58FC-B6DE-0AAA16047B6F"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MESSAGGIO";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "Id Utente";
    MDP.GUID = "10E6C46A-B57E-54C0-8A58-922FAD547262"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "EMAILSTATUS"; MDP.Name = "EMAILSTATUS"; MDP.UIName = "Email Status";
    MDP.GUID = "8C6D042A-E3D0-541E-8065-23A60E8F0580"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "EMAIL_STATUS";
    // EMAILSTATUS is the only property that declares a default; InitDefaults below supplies its
    // value.
    MDP.HasDefault = true;

    MD.SetNumColl(0);
    MDOMSGDESTINATARI = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_MSGDESTINATARI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void InitDefaults()
  {
    // A new recipient starts at 1. This value is written before the base class defaults run.
    setEMAILSTATUS(new IDVariant(1L));
    super.InitDefaults();
  }
}

/*
 * Holds one MSG_LINK row as a document with four numeric properties, each read and written by its
 * index through GetPropDirect and ChangePropDirect. A Messaggio owns these rows in its MSGLINK1
 * collection, joined from its IDMESSAGGIO to this IDMESSAGIO. SetMainFrm binds the document to a
 * frame and IMDB, allocates the property slots and runs MyMDOInit.Initialize. OnInit then draws
 * the new link's id through that frame. The metadata is built once per process and shared by all
 * instances.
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
 * Link of an internal message to a module record (MSG_LINK: module KORD_APP, record ID_ITEM;
 * ID_MESSAGIO is spelled with one G), item of Messaggio.MSGLINK1.
 */
public class MSGLINK extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Property indexes run from 1 to MAX_VARS. With BASE_VARS at 0 no inherited slots come first, so
   * aVars gets 4 + 0 = 4 slots.
   */
  public static int MSGLINK_IDMSGLINK = 1;
  public static int MSGLINK_IDMESSAGIO = 2;
  public static int MSGLINK_KORDAPP = 3;
  public static int MSGLINK_IDITEM = 4;
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;

  public IDVariant getIDMSGLINK() { return GetPropDirect(MSGLINK_IDMSGLINK); }
  public void setIDMSGLINK(IDVariant NewValue) { ChangePropDirect(MSGLINK_IDMSGLINK, NewValue, false); }
  public IDVariant getIDMESSAGIO() { return GetPropDirect(MSGLINK_IDMESSAGIO); }
  public void setIDMESSAGIO(IDVariant NewValue) { ChangePropDirect(MSGLINK_IDMESSAGIO, NewValue, false); }
  public IDVariant getKORDAPP() { return GetPropDirect(MSGLINK_KORDAPP); }
  public void setKORDAPP(IDVariant NewValue) { ChangePropDirect(MSGLINK_KORDAPP, NewValue, false); }
  public IDVariant getIDITEM() { return GetPropDirect(MSGLINK_IDITEM); }
  public void setIDITEM(IDVariant NewValue) { ChangePropDirect(MSGLINK_IDITEM, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public MSGLINK()
  {
  }
  /**
   * A null frame leaves the link unbound, with aVars still null until SetMainFrm is called.
   */
  public MSGLINK(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null) SetMainFrm(w, imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // Example: bound to an IMDB of DBSize 3, a call with DBSize 5 rebinds, while a call with
    // DBSize 3 or a null IMDB changes nothing.
    if (MainFrm == null || IMDBChanged)
    {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // aVars is allocated and Initialize runs only once per instance, even when a larger IMDB
      // rebinds it later.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // The base class sees the new arguments only on the calls that pass the check above.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // Open true asks the application's shared connection object for DBO(), false for GetDB().
      // Any exception, including one raised while MainFrm is still null, falls back to
      // IDDocument's own connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOMSGLINK;
  public static synchronized DOMDObj GetDOMD_MSGLINK()
  {
    // The method is synchronized and caches its result in a static field, so the first caller
    // builds the metadata and every later call returns that same object.
    if (MDOMSGLINK != null) return MDOMSGLINK;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "MSGLINK"; MD.ObjGUID = "79429CA9-1B61-5132-ABA7-6D7FDE0DFEF4"; MD.UIName = "MSG LINK"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "MSG_LINK"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "MSG_LINK_$F"; MD.DBType = 256;
    // The key query selects 1 from MSG_LINK for the row whose ID_MSG_LINK matches the IDMSGLINK
    // property.
    MD.AddQuery("6D5B045D-4AD0-5D5B-A24D-62DB79BD181D", "MSGLINK_PK", "select 1 from MSG_LINK where ID_MSG_LINK=~~IDMSGLINK~~", "~~!IDMSGLINK~~=~~IDMSGLINK~~", 1);
    MD.SetNumProp(4);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    // Each property sits at the same slot as its Index and its MSGLINK_ constant. ID_MSG_LINK is
    // the only key column and is not nullable.
    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDMSGLINK"; MDP.Name = "IDMSGLINK"; MDP.UIName = "Id Msg Link";
    MDP.GUID = "E1BA1F2E-31DF-5CCC-B126-1CEB7A1FE455"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MSG_LINK";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDMESSAGIO"; MDP.Name = "IDMESSAGIO"; MDP.UIName = "Id Messagio";
    MDP.GUID = "AAC15FC9-5261-5F14-BEA8-E0F23D64A780"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MESSAGIO";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "KORDAPP"; MDP.Name = "KORDAPP"; MDP.UIName = "Kord App";
    MDP.GUID = "2400C941-3605-59DC-A1F6-84929FB9125C"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "KORD_APP";

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "IDITEM"; MDP.Name = "IDITEM"; MDP.UIName = "Id Item";
    MDP.GUID = "D57C7B6D-72EA-5C99-B4BB-70181F2DDAA8"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_ITEM";

    MD.SetNumColl(0);
    MDOMSGLINK = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_MSGLINK();
    // InitMetadata runs on every call, on the shared object, with the caller's frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void OnInit()
  {
    try
    {
      // A new link takes its id from the MSGN_ID_MSG_LINK sequence.
      setIDMSGLINK(Sequence.getNextSequence(new IDVariant("MSGN_ID_MSG_LINK"), new IDVariant(-1L), MainFrm, IMDB));
    }
    catch (Exception _e)
    {
      // On failure the error goes to the frame's ErrObj and is not rethrown, so the link is left
      // without an id.
      MainFrm.ErrObj.ProcError("MSGLINK", "OnInit", _e);
    }
  }
}

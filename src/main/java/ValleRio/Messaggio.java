/*
 * Maps MSG_MESSAGGI to a document with six properties and two child collections, one for
 * recipients and one for links. SetMainFrm binds the message and then hands the same frame and
 * IMDB to each collection before binding the base class. GetCollByIndex maps collection indexes 1
 * and 2 to MSGDESTINATA and MSGLINK1, and the metadata's PK/FK pairs tie both collections to
 * IDMESSAGGIO. GetMasterQuery supplies the select list and from clause for reading messages, with
 * each column tied to a property index. OnInit and InitDefaults fill in the id, the date and the
 * discussion flag of a new message.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import java.util.LinkedList;

/**
 * An internal message (MSG_MESSAGGI) from user IDUTENTE, with its recipients (MSGDESTINATA) and the
 * records it is linked to (MSGLINK1); saving the message saves both. IS_DISCUSSION = 'Y' marks a
 * discussion message of a record. Evento builds the responsible's and the CC message of a new
 * event and saves them after the event.
 */
public class Messaggio extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  public static int MESSAGGIO_IDMESSAGGIO = 1;
  public static int MESSAGGIO_OGGETTO = 2;
  public static int MESSAGGIO_TESTO = 3;
  public static int MESSAGGIO_IDUTENTE = 4;
  public static int MESSAGGIO_DATAMESSAGGI = 5;
  public static int MESSAGGIO_ISDISCUSSION = 6;
  public static int MAX_VARS = 6;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * Both collections are created with the document, so GetCollByIndex returns a non-null
   * collection for indexes 1 and 2.
   */
  public IDCollection MSGDESTINATA = new IDCollection();
  public IDCollection MSGLINK1 = new IDCollection();

  public IDVariant getIDMESSAGGIO() { return GetPropDirect(MESSAGGIO_IDMESSAGGIO); }
  public void setIDMESSAGGIO(IDVariant NewValue) { ChangePropDirect(MESSAGGIO_IDMESSAGGIO, NewValue, false); }
  public IDVariant getOGGETTO() { return GetPropDirect(MESSAGGIO_OGGETTO); }
  public void setOGGETTO(IDVariant NewValue) { ChangePropDirect(MESSAGGIO_OGGETTO, NewValue, false); }
  public IDVariant getTESTO() { return GetPropDirect(MESSAGGIO_TESTO); }
  public void setTESTO(IDVariant NewValue) { ChangePropDirect(MESSAGGIO_TESTO, NewValue, false); }
  public IDVariant getIDUTENTE() { return GetPropDirect(MESSAGGIO_IDUTENTE); }
  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(MESSAGGIO_IDUTENTE, NewValue, false); }
  public IDVariant getDATAMESSAGGI() { return GetPropDirect(MESSAGGIO_DATAMESSAGGI); }
  public void setDATAMESSAGGI(IDVariant NewValue) { ChangePropDirect(MESSAGGIO_DATAMESSAGGI, NewValue, false); }
  public IDVariant getISDISCUSSION() { return GetPropDirect(MESSAGGIO_ISDISCUSSION); }
  public void setISDISCUSSION(IDVariant NewValue) { ChangePropDirect(MESSAGGIO_ISDISCUSSION, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Messaggio()
  {
  }
  /**
   * A null frame leaves the message and its collections unbound.
   */
  public Messaggio(MyWebEntryPoint w, IMDBObj imdb)
  {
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
      // The loop takes its bound from the metadata: with SetNumColl(2) it visits indexes 1 and 2.
      // MSGDESTINATA and MSGLINK1 therefore get this frame and IMDB before the base class is
      // bound.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is bound last, after aVars and both collections are set.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // DBO() is used when Open is true and GetDB() otherwise, with IDDocument's connection after
      // any exception.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOMessaggio;
  public static synchronized DOMDObj GetDOMD_Messaggio()
  {
    // The metadata is cached in a static field under the lock, so it is built only by the first
    // call.
    if (MDOMessaggio != null) return MDOMessaggio;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "Messaggio"; MD.ObjGUID = "68CD5C9C-F250-56A0-B1A7-84D61D8C3F2F"; MD.UIName = "Messaggio"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "MSG_MESSAGGI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "MSG_MESSAGGI_$F"; MD.DBType = 256;
    // The key query selects 1 from MSG_MESSAGGI for the row whose ID_MESSAGGIO matches the
    // IDMESSAGGIO property.
    MD.AddQuery("410B9B52-6453-5862-911B-5B8DB70AD0A8", "MSGMESSAGGI_PK", "select 1 from MSG_MESSAGGI where ID_MESSAGGIO=~~IDMESSAGGIO~~", "~~!IDMESSAGGIO~~=~~IDMESSAGGIO~~", 1);
    MD.SetNumProp(6);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDMESSAGGIO"; MDP.Name = "IDMESSAGGIO"; MDP.UIName = "Id Messaggio";
    MDP.GUID = "DEF5DAFD-D4E8-5F79-89EF-FB7DA695D6A2"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MESSAGGIO";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "OGGETTO"; MDP.Name = "OGGETTO"; MDP.UIName = "Oggetto";
    MDP.GUID = "FA7C0B4D-CC16-50DB-AFEE-F589900FD4B4"; MDP.Visible = true;
    MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "OGGETTO";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "TESTO"; MDP.Name = "TESTO"; MDP.UIName = "Testo";
    MDP.GUID = "48F2D688-5855-50CB-8019-3B5B6C371991"; MDP.Visible = true;
    MDP.DataType = 9; MDP.MaxLength = 1073741823; MDP.vScale = 0; MDP.DBCode = "TESTO";

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "Id Utente";
    MDP.GUID = "99F7E80F-FCC2-519F-9FE4-18014435FB24"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE";

    MDP = new DOMDProp(); MD.SetProp(5, MDP);
    // ObjTag DATAMESSAGGI differs from Name DATAMESSAGGIO. GetMasterQuery aliases the column as
    // DATAMESSAGGI, the ObjTag.
    MDP.Index = 5; MDP.ObjTag = "DATAMESSAGGI"; MDP.Name = "DATAMESSAGGIO"; MDP.UIName = "Data Messaggio";
    MDP.GUID = "7D02D77E-FDAB-5831-8A73-4022CCCC4573"; MDP.Visible = true;
    MDP.DataType = 8; MDP.MaxLength = 14; MDP.vScale = 0; MDP.DBCode = "DATA_MESSAGGIO";

    MDP = new DOMDProp(); MD.SetProp(6, MDP);
    MDP.Index = 6; MDP.ObjTag = "ISDISCUSSION"; MDP.Name = "ISDISCUSSION"; MDP.UIName = "Is Discussion";
    MDP.GUID = "98F53F37-D6DF-5C67-8543-29B63EBB0CAB"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "IS_DISCUSSION";
    // HasDefault goes with InitDefaults, which sets this flag to "N".
    MDP.HasDefault = true;

    MD.SetNumColl(2);
    DOMDColl MDC;
    MDC = new DOMDColl(); MD.SetColl(1, MDC);
    MDC.Index = 1; MDC.Name = "MsgDestinatari"; MDC.ChildrenName = "MSGDESTINATARI"; MDC.Visible = true;
    // Recipients are joined on IDMESSAGGIO on both sides.
    MDC.PKColl.add("IDMESSAGGIO"); MDC.FKColl.add("IDMESSAGGIO");
    MDC = new DOMDColl(); MD.SetColl(2, MDC);
    MDC.Index = 2; MDC.Name = "MsgLink"; MDC.ChildrenName = "MSGLINK"; MDC.Visible = true;
    // Links join this IDMESSAGGIO to MSGLINK's IDMESSAGIO property, index 2 in that class.
    MDC.PKColl.add("IDMESSAGGIO"); MDC.FKColl.add("IDMESSAGIO");
    MDOMessaggio = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Messaggio();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void InitDefaults()
  {
    // The flag is set before super.InitDefaults runs, so a new message is not a discussion unless
    // a caller sets it to 'Y'.
    setISDISCUSSION(new IDVariant("N"));
    super.InitDefaults();
  }
  public IDCollection GetCollByIndex(int Idx)
  {
    // With BASE_COLLS at 0, Idx 1 gives the recipients and 2 the links; any other index goes to
    // IDDocument.
    if (Idx == 1 + BASE_COLLS) return MSGDESTINATA;
    if (Idx == 2 + BASE_COLLS) return MSGLINK1;
    return super.GetCollByIndex(Idx);
  }
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
    // Aliased as A: MainModule.loadCollegamentiDiscussions filters on A.IS_DISCUSSION and A.ID_MESSAGGIO.
    SqlText[0] = "select " +
      "A.ID_MESSAGGIO as IDMESSAGGIO," +
      "A.OGGETTO as OGGETTO," +
      "A.TESTO as TESTO," +
      "A.ID_UTENTE as IDUTENTE," +
      "A.DATA_MESSAGGIO as DATAMESSAGGI," +
      "A.IS_DISCUSSION as ISDISCUSSION";
    SqlText[1] = " from MSG_MESSAGGI A";
    // Only the select list and the from clause are filled; slots 2 to 5 are set to empty strings.
    SqlText[2] = ""; SqlText[3] = ""; SqlText[4] = ""; SqlText[5] = "";
    MasterTableAlias.set(new IDVariant("A"));
    // The six indexes are added in the same order as the select columns: the first column fills
    // IDMESSAGGIO and the sixth fills ISDISCUSSION. Reordering one list without the other would
    // put values into the wrong properties.
    ColAssignment.add(Integer.valueOf(MESSAGGIO_IDMESSAGGIO));
    ColAssignment.add(Integer.valueOf(MESSAGGIO_OGGETTO));
    ColAssignment.add(Integer.valueOf(MESSAGGIO_TESTO));
    ColAssignment.add(Integer.valueOf(MESSAGGIO_IDUTENTE));
    ColAssignment.add(Integer.valueOf(MESSAGGIO_DATAMESSAGGI));
    ColAssignment.add(Integer.valueOf(MESSAGGIO_ISDISCUSSION));
  }

  public void OnInit()
  {
    try
    {
      // The id comes from the MSGN_ID_MESSAGGIO sequence at once: callers key recipients and links
      // on it right after Init. A new message is dated now.
      setIDMESSAGGIO(Sequence.getNextSequence(new IDVariant("MSGN_ID_MESSAGGIO"), new IDVariant(-1L), MainFrm, IMDB));
      setDATAMESSAGGI(IDL.Now());
    }
    catch (Exception _e)
    {
      // On failure the error is logged and not rethrown, so the message may be left without an id
      // or a date.
      MainFrm.ErrObj.ProcError("Messaggio", "OnInit", _e);
    }
  }
}

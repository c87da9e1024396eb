/*
 * Maps one row of NTF_STATUS, keyed by recipient id and a one-character notification type, to a
 * document carrying a STATUS value. Either constructor can be used; the two-argument one binds
 * straight away through SetMainFrm. That call stores the frame that GetDBObj later uses to reach
 * the QualibusDB connection. Metadata for the three properties is built once, cached for the JVM,
 * and initialised against the current frame on each GetMD call.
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
 * The state of one kind of notification for a recipient (item of Ntfrecipient.NTFSTATUS): one row
 * per enabled notification flag, NOTIFICATYPE "P" advance notice, "E" on execution, "C" on
 * closure, "D" delays, "R" delay continuation, created with STATUS 4.
 */
public class Ntfstatus extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * These indexes match those given to SetProp in GetDOMD_Ntfstatus (1, 2, 3), and the accessors
   * below read and write through them.
   */
  public static int NTFSTATUS_IDRECIPIENT = 1;
  public static int NTFSTATUS_NOTIFICATYPE = 2;
  public static int NTFSTATUS_STATUS = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;

  public IDVariant getIDRECIPIENT() { return GetPropDirect(NTFSTATUS_IDRECIPIENT); }
  public void setIDRECIPIENT(IDVariant NewValue) { ChangePropDirect(NTFSTATUS_IDRECIPIENT, NewValue, false); }
  public IDVariant getNOTIFICATYPE() { return GetPropDirect(NTFSTATUS_NOTIFICATYPE); }
  public void setNOTIFICATYPE(IDVariant NewValue) { ChangePropDirect(NTFSTATUS_NOTIFICATYPE, NewValue, false); }
  public IDVariant getSTATUS() { return GetPropDirect(NTFSTATUS_STATUS); }
  public void setSTATUS(IDVariant NewValue) { ChangePropDirect(NTFSTATUS_STATUS, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Ntfstatus()
  {
  }
  public Ntfstatus(MyWebEntryPoint w, IMDBObj imdb)
  {
    // With a null frame nothing is bound, and aVars stays unallocated until a later SetMainFrm.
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
        // Three slots, allocated only on the first binding. MyMDOInit.Initialize therefore runs
        // once per instance, even if a larger IMDB rebinds it later.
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
      // Open picks DBO() over GetDB(). When MainFrm is unset or either call throws, the base
      // class's connection is returned.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDONtfstatus;
  public static synchronized DOMDObj GetDOMD_Ntfstatus()
  {
    if (MDONtfstatus != null) return MDONtfstatus;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "Ntfstatus"; MD.ObjGUID = "70988B1B-7864-584F-B3C1-6AF481EBCB9C"; MD.UIName = "NTF STATUS"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "NTF_STATUS"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "NTF_STATUS_$F"; MD.DBType = 256;
    // The markers use the property Name NOTIFICATIONTYPE, not its ObjTag NOTIFICATYPE. The query
    // checks for an existing row with the same recipient and type.
    MD.AddQuery("38902A02-F8FB-5397-8F6F-639731308C56", "NTFSTATUS_PK", "select 1 from NTF_STATUS where ID_RECIPIENT=~~IDRECIPIENT~~ and NOTIFICATION_TYPE=~~NOTIFICATIONTYPE~~", "~~!IDRECIPIENT~~=~~IDRECIPIENT~~, ~~!NOTIFICATIONTYPE~~=~~NOTIFICATIONTYPE~~", 1);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDRECIPIENT"; MDP.Name = "IDRECIPIENT"; MDP.UIName = "Id Recipient";
    MDP.GUID = "DE7DCA2D-13A8-531B-83E1-9B746BDF6179"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_RECIPIENT";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "NOTIFICATYPE"; MDP.Name = "NOTIFICATIONTYPE"; MDP.UIName = "Notification Type";
    MDP.GUID = "80202267-FCE6-552E-8C51-0EE1CD4F69EE"; MDP.Visible = true;
    MDP.DataType = 5; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "NOTIFICATION_TYPE";
    // The domain lists a label and its stored code in pairs, so "Ritardi" is stored as "D".
    // MaxLength 1 holds exactly one such code.
    MDP.PK = true; MDP.Nullable = false; MDP.Domain = "\"Preavviso\",\"P\",\"Esecuzione\",\"E\",\"Chiusura\",\"C\",\"Ritardi\",\"D\",\"Continuazione ritardi\",\"R\"";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "STATUS"; MDP.Name = "STATUS"; MDP.UIName = "Status";
    MDP.GUID = "7F2562F9-41FB-539D-8131-7912B972A1C8"; MDP.Visible = true;
    // Unlike the two keys, STATUS is not marked as part of the primary key, and its Nullable flag
    // is left at its default.
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "STATUS";

    MD.SetNumColl(0);
    MDONtfstatus = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Ntfstatus();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Maps an EVA_AMBITO_CLASSI row to a document with three property slots, keyed on the ambito and
 * class ids, with ASSIGNED as the only non-key value. SetMainFrm binds the frame and allocates the
 * slots, and GetDBObj routes storage to the Qualibus connection. GetMD hands out the metadata that
 * GetDOMD_EventiAmbitiClasseLinks builds once, after re-initialising it for the current frame.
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
 * Link between an event ambito and an event class (EVA_AMBITO_CLASSI); ASSIGNED = 'Y' marks an
 * ambito in use for the class.
 */
public class EventiAmbitiClasseLinks extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Slot count for aVars; it matches SetNumProp(3), with properties at indices 1 to 3.
   */
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public EventiAmbitiClasseLinks()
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
        // Created only while still null, so MyMDOInit.Initialize runs on the first binding and not
        // when a larger IMDB rebinds the document.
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
      // Any exception lands here, including a NullPointerException while MainFrm is still unbound,
      // and the base class connection is used instead.
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOEventiAmbitiClasseLinks;
  public static synchronized DOMDObj GetDOMD_EventiAmbitiClasseLinks()
  {
    // Built on the first call and cached; the static field is set only once the descriptor is
    // complete.
    if (MDOEventiAmbitiClasseLinks != null) return MDOEventiAmbitiClasseLinks;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "EventiAmbitiClasseLinks"; MD.ObjGUID = "3D17022A-119E-52FB-920C-FB1043D2B3E1"; MD.UIName = "Eventi Ambiti Classe Link"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_AMBITO_CLASSI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_AMBITO_CLASSI_$F"; MD.DBType = 256;
    // The statement returns a row only when a link with the same IDAMBITO and IDCLASSE is already
    // stored.
    MD.AddQuery("67348E00-3D18-5131-B048-B5B7FB805D99", "EVAAMBITOCLASSI_PK", "select 1 from EVA_AMBITO_CLASSI where ID_AMBITO=~~IDAMBITO~~ and ID_CLASSE=~~IDCLASSE~~", "~~!IDAMBITO~~=~~IDAMBITO~~, ~~!IDCLASSE~~=~~IDCLASSE~~", 1);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDAMBITO"; MDP.Name = "IDAMBITO"; MDP.UIName = "Id Ambito";
    MDP.GUID = "001C723B-CB67-5F63-B81C-3285CE56FCBE"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_AMBITO";
    // IDAMBITO and IDCLASSE together form the key, so an ambito is linked to a given class at most
    // once.
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDCLASSE"; MDP.Name = "IDCLASSE"; MDP.UIName = "Id Classe";
    MDP.GUID = "B7B21582-E391-5965-8B68-EB2B3A99AF99"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CLASSE";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "ASSIGNED"; MDP.Name = "ASSIGNED"; MDP.UIName = "Assigned";
    MDP.GUID = "5C97B68E-3B4E-55E2-A218-E9BA805A6E7F"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ASSIGNED";

    MD.SetNumColl(0);
    MDOEventiAmbitiClasseLinks = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EventiAmbitiClasseLinks();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Describes an activity-type row of EVA_TIPI_ATTIVITA to the document framework and exposes its
 * checklist flag. GetDOMD_TipoDisposizione builds the metadata once, and every instance shares it
 * through GetMD. Each instance is bound to a frame in SetMainFrm, which sizes its property array.
 * GetDBObj draws its connection from that frame, and InitDefaults gives a new row the flag value
 * N.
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
 * An activity type (EVA_TIPI_ATTIVITA), the linked document of the activities' ID_TIPO_ATTIVITA.
 * CHKLCOMPMAND = 'Y' means an activity of this type closes only when its checklist is complete
 * (Disposizione.checklistMustBeCompleted).
 */
public class TipoDisposizione extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Property indexes for GetPropDirect and ChangePropDirect. Each equals the Index given to the
   * same property in GetDOMD_TipoDisposizione, and index 2, ID_CLASSE, has no constant.
   */
  public static int TIPODISPOSIZ_IDTIPOATTIVI = 1;
  public static int TIPODISPOSIZ_CHKLCOMPMAND = 3;
  /**
   * MAX_VARS + BASE_VARS = 3 is the length of aVars, one slot per property declared by
   * SetNumProp(3).
   */
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;

  public IDVariant getCHKLCOMPMAND() { return GetPropDirect(TIPODISPOSIZ_CHKLCOMPMAND); }
  public void setCHKLCOMPMAND(IDVariant NewValue) { ChangePropDirect(TIPODISPOSIZ_CHKLCOMPMAND, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public TipoDisposizione()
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
      // Only the first binding allocates aVars and runs MyMDOInit.Initialize, so a rebind to a
      // larger IMDB keeps the values already held.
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
      // Open picks DBO() and otherwise GetDB(). Any exception, including the NullPointerException
      // raised while MainFrm is still unset, falls back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOTipoDisposizione;
  public static synchronized DOMDObj GetDOMD_TipoDisposizione()
  {
    // Built on the first call and cached, and synchronized keeps concurrent first callers from
    // each building a copy.
    if (MDOTipoDisposizione != null) return MDOTipoDisposizione;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "TipoDisposizione"; MD.ObjGUID = "110DE492-F89C-5989-8AD9-D7FB0F040D48"; MD.UIName = "Tipo Disposizione"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_TIPI_ATTIVITA"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_TIPI_ATTIVITA_$F"; MD.DBType = 256;
    MD.AddQuery("759DCEDC-AC6B-589F-967C-F0E81A97F6D6", "EVATIPIATTIVITA_PK", "select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~", "~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~", 1);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDTIPOATTIVI"; MDP.Name = "IDTIPOATTIVITA"; MDP.UIName = "Id Tipo Attivita";
    MDP.GUID = "F3BF8EFE-97AA-5D66-A0C1-444897302558"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_ATTIVITA";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDCLASSE"; MDP.Name = "IDCLASSE"; MDP.UIName = "Id Classe";
    MDP.GUID = "C6A12869-35E3-5557-A796-E4D29C6E68D2"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CLASSE";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "CHKLCOMPMAND"; MDP.Name = "CHKLCOMPLETIONMANDATORY"; MDP.UIName = "Chkl Completion Mandatory";
    MDP.GUID = "3FE7219F-1B33-53EA-B9EC-47E8A22D4EC8"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "CHKL_COMPLETION_MANDATORY";
    // HasDefault pairs with InitDefaults, which gives this property N.
    MDP.HasDefault = true;

    MD.SetNumColl(0);
    MDOTipoDisposizione = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_TipoDisposizione();
    // Each call passes the shared metadata to IOTConnector.InitMetadata with this document's frame
    // before returning it.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void InitDefaults()
  {
    // A new type starts at N, so its activities may close with an incomplete checklist until the
    // flag is set to Y.
    setCHKLCOMPMAND(new IDVariant("N"));
    super.InitDefaults();
  }
}

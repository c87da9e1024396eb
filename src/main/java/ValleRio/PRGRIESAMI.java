/*
 * Represents one review-checklist row of a project phase as an IDDocument with six slots mapped to
 * PRG_RIESAMI columns. SetMainFrm binds the instance to a frame and IMDB and allocates the slots
 * once; GetDBObj reaches the database through that frame and falls back to the base class. GetMD
 * returns one metadata object built lazily under a lock and shared by every instance. The metadata
 * names the table, a sequence, and the key query on ID_RIGA_RIESAME.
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
 * A review checklist row of a project phase (PRG_RIESAMI), in the collection PRGFASI.PRGRIESAMI1
 * (joined on IDFASE); the key comes from PRGN_ID_RIGA_RIESAME, set by the caller.
 */
public class PRGRIESAMI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * One-based slot numbers equal to the SetProp indexes below; MAX_VARS is the highest and sizes
   * the slot array.
   */
  public static int PRGRIESAMI_IDRIGARIESAM = 1;
  public static int PRGRIESAMI_IDPROGETTO = 2;
  public static int PRGRIESAMI_IDFASE = 3;
  public static int PRGRIESAMI_NRORIGA = 4;
  public static int PRGRIESAMI_RIFERIMENTI = 5;
  public static int PRGRIESAMI_DESCRDOMANDA = 6;
  public static int MAX_VARS = 6;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * The key, project and phase IDs can be set here but have no getters in this class.
   */
  public void setIDRIGARIESAM(IDVariant NewValue) { ChangePropDirect(PRGRIESAMI_IDRIGARIESAM, NewValue, false); }
  public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(PRGRIESAMI_IDPROGETTO, NewValue, false); }
  public void setIDFASE(IDVariant NewValue) { ChangePropDirect(PRGRIESAMI_IDFASE, NewValue, false); }
  public IDVariant getNRORIGA() { return GetPropDirect(PRGRIESAMI_NRORIGA); }
  public void setNRORIGA(IDVariant NewValue) { ChangePropDirect(PRGRIESAMI_NRORIGA, NewValue, false); }
  public IDVariant getRIFERIMENTI() { return GetPropDirect(PRGRIESAMI_RIFERIMENTI); }
  public void setRIFERIMENTI(IDVariant NewValue) { ChangePropDirect(PRGRIESAMI_RIFERIMENTI, NewValue, false); }
  public IDVariant getDESCRDOMANDA() { return GetPropDirect(PRGRIESAMI_DESCRDOMANDA); }
  public void setDESCRDOMANDA(IDVariant NewValue) { ChangePropDirect(PRGRIESAMI_DESCRDOMANDA, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PRGRIESAMI() {
  }

  /**
   * With a null frame nothing is bound; the slots and connection are available only after
   * SetMainFrm.
   */
  public PRGRIESAMI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: binding with DBSize 3 enters because MainFrm is null, and a second call with DBSize
    // 3 does nothing. A call with DBSize 10 replaces IMDB and keeps MainFrm.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The slot array is created only while aVars is null, so a later rebind does not reset
      // values already set.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open chooses DBO() over GetDB(). If this throws, including the NullPointerException when
      // no frame is bound, the base class provides the connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPRGRIESAMI;

  public static synchronized DOMDObj GetDOMD_PRGRIESAMI() {
    if (MDOPRGRIESAMI != null)
      return MDOPRGRIESAMI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PRGRIESAMI"; MD.ObjGUID = "CD8DCD01-4D45-5DF5-9AFF-E8C4908100C7"; MD.UIName = "PRG RIESAMI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PRG_RIESAMI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_RIESAMI_$F"; MD.DBType = 256;
    // The placeholder uses IDRIGARIESAME, the property's Name, which differs from its ObjTag
    // IDRIGARIESAM.
    MD.AddQuery("939CCE1A-F7A0-52E6-BA45-78B776D01EC6", "PRGRIESAMI_PK", "select 1 from PRG_RIESAMI where ID_RIGA_RIESAME=~~IDRIGARIESAME~~", "~~!IDRIGARIESAME~~=~~IDRIGARIESAME~~", 1);
    MD.SetNumProp(6);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDRIGARIESAM"; MDP.Name = "IDRIGARIESAME"; MDP.UIName = "ID RIGA RIESAME";
    MDP.GUID = "ECFBFB08-31DA-5B08-B676-06666AD5575B"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_RIGA_RIESAME"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDPROGETTO"; MDP.Name = "IDPROGETTO"; MDP.UIName = "ID PROGETTO";
    // IDPROGETTO and IDFASE are both required but neither is part of the key; IDFASE ties the row
    // to its phase.
    MDP.GUID = "07D391DE-B2FE-568F-9411-C9E5405EF156"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_PROGETTO"; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDFASE"; MDP.Name = "IDFASE"; MDP.UIName = "ID FASE";
    MDP.GUID = "E44A0EC2-6DC6-555A-AA7B-B1091B683E22"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FASE"; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "NRORIGA"; MDP.Name = "NRORIGA"; MDP.UIName = "Nro riga";
    // NRORIGA is a plain integer column with no key or required flag.
    MDP.GUID = "84802F4B-0DA0-51EA-9164-1F5B677CF467"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "NRO_RIGA";
    MDP = new DOMDProp(); MD.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "RIFERIMENTI"; MDP.Name = "RIFERIMENTI"; MDP.UIName = "Riferimenti";
    MDP.GUID = "57B26248-E552-5019-81FC-AB3BE72D4912"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "RIFERIMENTI";
    MDP = new DOMDProp(); MD.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "DESCRDOMANDA"; MDP.Name = "DESCRDOMANDA"; MDP.UIName = "Domanda";
    // DESCRDOMANDA is the only property here flagged DescribeRow.
    MDP.GUID = "48635EF5-7985-54CA-9FDE-07CA1C1E2A2E"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCR_DOMANDA"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    // The cache is assigned only after the object is complete, and the synchronized method ensures
    // it is built once.
    MDOPRGRIESAMI = MD;
    return MD;
  }

  /**
   * Each call hands back the shared metadata after IOTConnector.InitMetadata has been given this
   * instance's frame.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PRGRIESAMI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

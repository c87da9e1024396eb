/*
 * Builds a link row for one intervento from MAN_TESTATA_OPERAZIONI, keyed by its header id. The
 * static create method constructs the object with the entry point and IMDB, which allocates the
 * property slots. It then sets IDTESTATAOP, loads the row and finally stores the reference type in
 * TYPEID. A single static DOMDObj, chained to the CollegamentoMainModule metadata, maps the five
 * properties to the date, state, title and asset-id columns. GetMD returns that object prepared
 * for the caller's entry point.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * Link row (kord 23) showing an intervento, one row of MAN_TESTATA_OPERAZIONI read by ID_TESTATA_OP.
 */
public class CollegamentoIntervento extends CollegamentoMainModule {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Same value as the Index 5 of IDTESTATAOP in the metadata, the first slot past the four
   * inherited ones.
   */
  public static int COLLEGINTERV_IDTESTATAOP = 5;
  /**
   * Five declared properties plus four inherited, so SetMainFrm allocates 5 + 4 = 9 slots.
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 4;
  public static int BASE_COLLS = 0;

  public IDVariant getIDTESTATAOP() { return GetPropDirect(COLLEGINTERV_IDTESTATAOP); }
  public void setIDTESTATAOP(IDVariant NewValue) { ChangePropDirect(COLLEGINTERV_IDTESTATAOP, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CollegamentoIntervento() {
  }

  public CollegamentoIntervento(MyWebEntryPoint w, IMDBObj imdb) {
    // Nothing is initialized when the entry point is null; the object then matches one made with
    // the no-argument constructor.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        // Sized here before the super call so that CollegamentoMainModule.SetMainFrm finds aVars
        // already set and does not allocate its own 4-slot array.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO(), otherwise GetDB(). A failure, such as MainFrm still being null, falls
      // back to the base connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCollegamentoIntervento;

  public static synchronized DOMDObj GetDOMD_CollegamentoIntervento() {
    if (MDOCollegamentoIntervento != null)
      return MDOCollegamentoIntervento;
    // The cache field is assigned at creation, so all later calls get this same object.
    DOMDObj oMDO = MDOCollegamentoIntervento = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CollegamentoIntervento";
    oMDO.ObjGUID = "349B9C65-7726-4CDA-B403-36E2DA0867F3";
    oMDO.UIName = "CollegamentoIntervento";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 1;
    oMDO.BaseColls = BASE_COLLS;
    // If the base metadata cannot be fetched, the error is dropped and BaseMD remains unset.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule"); } catch (Exception e) { }
    oMDO.DBCode = "MAN_TESTATA_OPERAZIONI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Primary-key query: one MAN_TESTATA_OPERAZIONI row whose ID_TESTATA_OP equals IDTESTATAOP.
    oMDO.AddQuery("7841B1DA-5433-44AC-82C6-974588DB9F33", "CollegamentoIntervento_PK",
        "select 1 from MAN_TESTATA_OPERAZIONI where ID_TESTATA_OP=~~IDTESTATAOP~~",
        "~~!IDTESTATAOP~~=~~IDTESTATAOP~~", 1);
    // Must agree with the five SetProp calls that follow.
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 5; MDP.ObjTag = "IDTESTATAOP"; MDP.Name = "IDTESTATAOP"; MDP.UIName = "ID TESTATA OP";
    // IDTESTATAOP is the sole key and the sole non-nullable property.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TESTATA_OP"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 6; MDP.ObjTag = "DATA"; MDP.Name = "DATA"; MDP.UIName = "Data";
    MDP.Visible = true; MDP.DataType = 6; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATA";
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 7; MDP.ObjTag = "STATO"; MDP.Name = "STATO"; MDP.UIName = "Stato";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "STATO";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 8; MDP.ObjTag = "DESCRTITOLO"; MDP.Name = "DESCRTITOLO"; MDP.UIName = "Titolo";
    // The Titolo property maps to the column DESCR_TITOLO_OPERAZIONE, not to a column of the same
    // name.
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCR_TITOLO_OPERAZIONE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 9; MDP.ObjTag = "IDCESPITE"; MDP.Name = "IDCESPITE"; MDP.UIName = "ID CESPITE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CESPITE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CollegamentoIntervento();
    // The metadata is one shared object, so it is initialized for this instance's entry point each
    // time.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * The link row of the intervento mainID, with TYPEID set to idReferenceType; null, with a trace
   * message, when the row cannot be loaded.
   */
  public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      CollegamentoIntervento collegamento = new CollegamentoIntervento(MainFrm, IMDB);
      // Set before LoadFromDB, which uses it to find the row.
      collegamento.setIDTESTATAOP(new IDVariant(mainID));
      try {
        collegamento.LoadFromDB(0);
        // Runs only when the load succeeds. On a load failure a trace message with mainID is
        // written and null is returned.
        collegamento.setTYPEID(new IDVariant(idReferenceType));
      } catch (Exception loadEx) {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoIntervento: |1"), mainID).stringValue(), 999, 2);
        collegamento = null;
      }
      return collegamento;
    } catch (Exception ex) {
      // Errors raised outside the load, for example in the constructor, go to ErrObj and result in
      // null.
      MainFrm.ErrObj.ProcError("CollegamentoIntervento", "create", ex);
    }
    return null;
  }
}

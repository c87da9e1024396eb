/*
 * Builds a link row for one progetto and loads it from PRG_PROGETTI. The static create method
 * constructs the object with the entry point and IMDB, which allocates the property array. It then
 * sets IDPROGETTO, calls LoadFromDB and stores the reference type in TYPEID. The metadata, built
 * once into a static DOMDObj chained to CollegamentoMainModule, maps six properties: key, code,
 * description, parent project id, and start and end dates. GetMD returns that shared object after
 * initializing it for the current entry point.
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
 * Link row (kord 38) showing a progetto, one row of PRG_PROGETTI read by ID_PROGETTO.
 */
public class CollegamentoProgetto extends CollegamentoMainModule {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Matches Index 5 of IDPROGETTO, the slot right after the four inherited ones.
   */
  public static int COLLEGPROGET_IDPROGETTO = 5;
  /**
   * Six declared properties plus four inherited, so SetMainFrm allocates 6 + 4 = 10 slots. These
   * hold Index values 5 to 10 after the inherited ones.
   */
  public static int MAX_VARS = 6;
  public static int BASE_VARS = 4;
  public static int BASE_COLLS = 0;

  public IDVariant getIDPROGETTO() { return GetPropDirect(COLLEGPROGET_IDPROGETTO); }
  public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(COLLEGPROGET_IDPROGETTO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CollegamentoProgetto() {
  }

  public CollegamentoProgetto(MyWebEntryPoint w, IMDBObj imdb) {
    // When the entry point is null, SetMainFrm is not run and the object stays uninitialized, as
    // with the no-argument constructor.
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
        // Allocating before super.SetMainFrm ensures the null check in
        // CollegamentoMainModule.SetMainFrm keeps these 10 slots instead of making its 4-slot
        // array.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open picks DBO(); otherwise GetDB() is used. Any exception, including a null MainFrm,
      // falls back to the inherited connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCollegamentoProgetto;

  public static synchronized DOMDObj GetDOMD_CollegamentoProgetto() {
    if (MDOCollegamentoProgetto != null)
      return MDOCollegamentoProgetto;
    // The field is set as soon as the object is created, so later calls all return this instance.
    DOMDObj oMDO = MDOCollegamentoProgetto = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CollegamentoProgetto";
    oMDO.ObjGUID = "993EFE1C-9565-47B3-9749-2AF704F0EC44";
    oMDO.UIName = "CollegamentoProgetto";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 1;
    oMDO.BaseColls = BASE_COLLS;
    // A failed lookup of the CollegamentoMainModule metadata is silently ignored, leaving BaseMD
    // unset.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule"); } catch (Exception e) { }
    oMDO.DBCode = "PRG_PROGETTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Primary-key query on PRG_PROGETTI, comparing ID_PROGETTO with the IDPROGETTO property.
    oMDO.AddQuery("83D6043E-4254-4085-9C4B-7DE7C5576061", "CollegamentoProgetto_PK",
        "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~",
        "~~!IDPROGETTO~~=~~IDPROGETTO~~", 1);
    // Has to equal the six SetProp calls below.
    oMDO.SetNumProp(6);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 5; MDP.ObjTag = "IDPROGETTO"; MDP.Name = "IDPROGETTO"; MDP.UIName = "ID PROGETTO";
    // IDPROGETTO is the only key and the only property that is not nullable.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_PROGETTO"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 6; MDP.ObjTag = "CODPROGETTO"; MDP.Name = "CODPROGETTO"; MDP.UIName = "Codice";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "COD_PROGETTO";
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 7; MDP.ObjTag = "DESCRPROGETT"; MDP.Name = "DESCRPROGETT"; MDP.UIName = "Descrizione";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCR_PROGETTO";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 8; MDP.ObjTag = "IDPROGEPADRE"; MDP.Name = "IDPROGEPADRE"; MDP.UIName = "ID PROGETTO PADRE";
    // IDPROGEPADRE holds the parent project id from ID_PROGETTO_PADRE. It is only read with the
    // row; no link to the parent is followed here.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_PROGETTO_PADRE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 9; MDP.ObjTag = "DATAINIZIO"; MDP.Name = "DATAINIZIO"; MDP.UIName = "Data Inizio";
    MDP.Visible = true; MDP.DataType = 6; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATA_INIZIO";
    MDP = new DOMDProp(); oMDO.SetProp(6, MDP); MDP.Index = 10; MDP.ObjTag = "DATAFINE"; MDP.Name = "DATAFINE"; MDP.UIName = "Data Fine";
    MDP.Visible = true; MDP.DataType = 6; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATA_FINE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CollegamentoProgetto();
    // The single metadata object is initialized again for this instance's entry point on each
    // call.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * The link row of the progetto mainID, with TYPEID set to idReferenceType; null, with a trace
   * message, when the row cannot be loaded.
   */
  public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      CollegamentoProgetto collegamento = new CollegamentoProgetto(MainFrm, IMDB);
      // The key is stored before LoadFromDB because the load finds the row by it.
      collegamento.setIDPROGETTO(new IDVariant(mainID));
      try {
        collegamento.LoadFromDB(0);
        // Reached only after a successful load. A failing load writes a trace message containing
        // mainID and yields null.
        collegamento.setTYPEID(new IDVariant(idReferenceType));
      } catch (Exception loadEx) {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoProgetto: |1"), mainID).stringValue(), 999, 2);
        collegamento = null;
      }
      return collegamento;
    } catch (Exception ex) {
      // Any exception outside the load step is reported via ErrObj and gives null.
      MainFrm.ErrObj.ProcError("CollegamentoProgetto", "create", ex);
    }
    return null;
  }
}

/*
 * Builds a link row for one funzione and loads it from MSQ_FUNZIONI, and can colour that row with
 * the function's own colour. The static create method constructs the object with the entry point
 * and IMDB, which sizes its property array, then sets the key, runs LoadFromDB and sets TYPEID.
 * The five column properties are described by a DOMDObj built once per process and chained to the
 * CollegamentoMainModule metadata. computeBackgroundColor copies the loaded COLORE value into
 * BACKGROCOLOR, so it gives a meaningful colour only after the row has been loaded.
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
 * Link row (kord 6) showing a funzione, one row of MSQ_FUNZIONI read by ID_FUNZIONE.
 */
public class CollegamentoFunzione extends CollegamentoMainModule {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Matches Index 5 of IDFUNZIONE in the metadata, the first slot after the four inherited ones.
   */
  public static int COLLEGFUNZIO_IDFUNZIONE = 5;
  /**
   * Matches Index 8 of the COLORE property; computeBackgroundColor reads the colour through this
   * slot.
   */
  public static int COLLEGFUNZIO_COLORE = 8;
  /**
   * Five own properties plus four inherited ones, so SetMainFrm allocates 5 + 4 = 9 slots.
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 4;
  public static int BASE_COLLS = 0;

  public IDVariant getIDFUNZIONE() { return GetPropDirect(COLLEGFUNZIO_IDFUNZIONE); }
  public void setIDFUNZIONE(IDVariant NewValue) { ChangePropDirect(COLLEGFUNZIO_IDFUNZIONE, NewValue, false); }
  public IDVariant getCOLORE() { return GetPropDirect(COLLEGFUNZIO_COLORE); }
  public void setCOLORE(IDVariant NewValue) { ChangePropDirect(COLLEGFUNZIO_COLORE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CollegamentoFunzione() {
  }

  public CollegamentoFunzione(MyWebEntryPoint w, IMDBObj imdb) {
    // A null entry point skips SetMainFrm entirely, leaving aVars and MainFrm unset by this
    // constructor.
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
        // Allocating before the super call matters: CollegamentoMainModule.SetMainFrm sees a
        // non-null aVars and keeps these 9 slots rather than creating its smaller array.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Any exception here, for instance a null MainFrm after the no-argument constructor, drops
      // back to the connection of the base class.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCollegamentoFunzione;

  public static synchronized DOMDObj GetDOMD_CollegamentoFunzione() {
    if (MDOCollegamentoFunzione != null)
      return MDOCollegamentoFunzione;
    // Assigning the static field immediately makes this the single instance returned by every
    // later call.
    DOMDObj oMDO = MDOCollegamentoFunzione = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CollegamentoFunzione";
    oMDO.ObjGUID = "2E7CE59A-0449-4FA2-A4C5-E40F25084654";
    oMDO.UIName = "CollegamentoFunzione";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 1;
    oMDO.BaseColls = BASE_COLLS;
    // A failure to fetch the CollegamentoMainModule metadata is swallowed and leaves BaseMD unset.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule"); } catch (Exception e) { }
    oMDO.DBCode = "MSQ_FUNZIONI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Primary-key query on MSQ_FUNZIONI, with ID_FUNZIONE taken from the IDFUNZIONE property.
    oMDO.AddQuery("51C94EC6-1867-4638-A3CA-27D446FA2424", "CollegamentoFunzione_PK",
        "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~",
        "~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 1);
    // Has to match the SetProp slots below, 1 through 5.
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 5; MDP.ObjTag = "IDFUNZIONE"; MDP.Name = "IDFUNZIONE"; MDP.UIName = "ID FUNZIONE";
    // Only IDFUNZIONE is marked as key and as not nullable.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FUNZIONE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 6; MDP.ObjTag = "CODFUNZIONE"; MDP.Name = "CODFUNZIONE"; MDP.UIName = "Codice";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "COD_FUNZIONE";
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 7; MDP.ObjTag = "DESCRFUNZION"; MDP.Name = "DESCRFUNZION"; MDP.UIName = "Descrizione";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCR_FUNZIONE";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 8; MDP.ObjTag = "COLORE"; MDP.Name = "COLORE"; MDP.UIName = "Colore";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "COLORE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 9; MDP.ObjTag = "ATTIVA"; MDP.Name = "ATTIVA"; MDP.UIName = "Attiva";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ATTIVA";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CollegamentoFunzione();
    // The shared metadata is initialized against this object's entry point on every call.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /** The function's own colour (COLORE) is the row colour. Returns 0. */
  public int computeBackgroundColor() {
    // COLORE is filled by the load from MSQ_FUNZIONI, so before a load this copies whatever the
    // property already holds.
    setBACKGROCOLOR(new IDVariant(getCOLORE()));
    return 0;
  }

  /**
   * The link row of the funzione mainID, with TYPEID set to idReferenceType; null, with a trace
   * message, when the row cannot be loaded.
   */
  public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      CollegamentoFunzione collegamento = new CollegamentoFunzione(MainFrm, IMDB);
      // The key is set first because LoadFromDB reads the row by it.
      collegamento.setIDFUNZIONE(new IDVariant(mainID));
      try {
        collegamento.LoadFromDB(0);
        // Only a successful load reaches this line. If the load fails, a trace message with mainID
        // is added and the method returns null.
        collegamento.setTYPEID(new IDVariant(idReferenceType));
      } catch (Exception loadEx) {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoFunzione: |1"), mainID).stringValue(), 999, 2);
        collegamento = null;
      }
      return collegamento;
    } catch (Exception ex) {
      // Errors outside the load step are passed to ErrObj, and null is returned.
      MainFrm.ErrObj.ProcError("CollegamentoFunzione", "create", ex);
    }
    return null;
  }
}

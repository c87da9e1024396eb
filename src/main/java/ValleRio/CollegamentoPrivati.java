/*
 * Builds a link row for one privato and loads it from CIT_ANAGRAFICA. The static create method
 * creates the object with the entry point and IMDB, which sizes its properties, then sets
 * IDCITTADINI, calls LoadFromDB and records TYPEID. Metadata describing the key, code, surname,
 * name and comune columns is built once into a static DOMDObj chained to the
 * CollegamentoMainModule metadata. GetMD prepares that shared object for the current entry point
 * and returns it.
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
 * Link row (kord 46) showing a privato, one row of CIT_ANAGRAFICA read by ID_CITTADINI.
 */
public class CollegamentoPrivati extends CollegamentoMainModule {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Equals the Index 5 of IDCITTADINI in the metadata, right after the four inherited slots.
   */
  public static int COLLEGPRIVAT_IDCITTADINI = 5;
  /**
   * With four inherited slots, SetMainFrm allocates 5 + 4 = 9 entries for the five declared
   * properties.
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 4;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCITTADINI() { return GetPropDirect(COLLEGPRIVAT_IDCITTADINI); }
  public void setIDCITTADINI(IDVariant NewValue) { ChangePropDirect(COLLEGPRIVAT_IDCITTADINI, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CollegamentoPrivati() {
  }

  public CollegamentoPrivati(MyWebEntryPoint w, IMDBObj imdb) {
    // A null entry point means SetMainFrm is never called from this constructor.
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
        // The array is created before super.SetMainFrm is called, so the aVars null check in
        // CollegamentoMainModule keeps these 9 slots instead of allocating its own.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // DBO() is used when Open is true and GetDB() otherwise. Any exception, such as MainFrm
      // being null, falls back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCollegamentoPrivati;

  public static synchronized DOMDObj GetDOMD_CollegamentoPrivati() {
    if (MDOCollegamentoPrivati != null)
      return MDOCollegamentoPrivati;
    // Stored in the static field immediately, so every later call returns this one instance.
    DOMDObj oMDO = MDOCollegamentoPrivati = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CollegamentoPrivati";
    oMDO.ObjGUID = "F325E820-AC96-44C8-885E-B00BB45D485C";
    oMDO.UIName = "CollegamentoPrivati";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 1;
    oMDO.BaseColls = BASE_COLLS;
    // An exception while fetching the base metadata is ignored, and BaseMD is left unset.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule"); } catch (Exception e) { }
    oMDO.DBCode = "CIT_ANAGRAFICA";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Primary-key query on CIT_ANAGRAFICA, matching ID_CITTADINI to the IDCITTADINI property.
    oMDO.AddQuery("44836240-465B-498C-A85F-1D676FD5C118", "CollegamentoPrivati_PK",
        "select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~IDCITTADINI~~",
        "~~!IDCITTADINI~~=~~IDCITTADINI~~", 1);
    // Must match the five SetProp slots defined below.
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 5; MDP.ObjTag = "IDCITTADINI"; MDP.Name = "IDCITTADINI"; MDP.UIName = "ID CITTADINI";
    // IDCITTADINI is the only property marked as key and as non-nullable.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CITTADINI"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 6; MDP.ObjTag = "CODICE"; MDP.Name = "CODICE"; MDP.UIName = "Codice";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "CODICE";
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 7; MDP.ObjTag = "COGNOME"; MDP.Name = "COGNOME"; MDP.UIName = "Cognome";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 100; MDP.vScale = 0; MDP.DBCode = "COGNOME";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 8; MDP.ObjTag = "NOME"; MDP.Name = "NOME"; MDP.UIName = "Nome";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 100; MDP.vScale = 0; MDP.DBCode = "NOME";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 9; MDP.ObjTag = "COMUNE"; MDP.Name = "COMUNE"; MDP.UIName = "Comune";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 100; MDP.vScale = 0; MDP.DBCode = "COMUNE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CollegamentoPrivati();
    // Because all instances share the metadata, each call initializes it for this object's entry
    // point.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * The link row of the privato mainID, with TYPEID set to idReferenceType; null, with a trace
   * message, when the row cannot be loaded.
   */
  public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      CollegamentoPrivati collegamento = new CollegamentoPrivati(MainFrm, IMDB);
      // The key has to be set before LoadFromDB, which reads the row by it.
      collegamento.setIDCITTADINI(new IDVariant(mainID));
      try {
        collegamento.LoadFromDB(0);
        // TYPEID is set only on a successful load. If the load throws, a trace message with mainID
        // is added and the method returns null.
        collegamento.setTYPEID(new IDVariant(idReferenceType));
      } catch (Exception loadEx) {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoPrivati: |1"), mainID).stringValue(), 999, 2);
        collegamento = null;
      }
      return collegamento;
    } catch (Exception ex) {
      // Exceptions from the constructor or the key setter are reported through ErrObj, and null is
      // returned.
      MainFrm.ErrObj.ProcError("CollegamentoPrivati", "create", ex);
    }
    return null;
  }
}

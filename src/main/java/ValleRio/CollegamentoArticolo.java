/*
 * Builds a link row for one articolo and loads it from ART_ANAGRAFICA. The static create method
 * first constructs the object with the web entry point and IMDB, which allocates its property
 * slots. It then stores the key, loads the row with LoadFromDB and records the reference type.
 * Column metadata is built once into a static DOMDObj chained to the CollegamentoMainModule
 * metadata. GetMD hands out that shared object after preparing it for the current entry point.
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
 * Link row (kord 4) showing an articolo, one row of ART_ANAGRAFICA read by ID_ARTICOLO.
 */
public class CollegamentoArticolo extends CollegamentoMainModule {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Slot of the key property; it matches the Index 5 given to IDARTICOLO in the metadata, the
   * first slot after the four inherited ones.
   */
  public static int COLLEGARTICO_IDARTICOLO = 5;
  /**
   * MAX_VARS counts the four properties declared in GetDOMD_CollegamentoArticolo and BASE_VARS the
   * inherited ones, so SetMainFrm allocates 4 + 4 = 8 slots.
   */
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 4;
  public static int BASE_COLLS = 0;

  public IDVariant getIDARTICOLO() { return GetPropDirect(COLLEGARTICO_IDARTICOLO); }
  public void setIDARTICOLO(IDVariant NewValue) { ChangePropDirect(COLLEGARTICO_IDARTICOLO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CollegamentoArticolo() {
  }

  public CollegamentoArticolo(MyWebEntryPoint w, IMDBObj imdb) {
    // With a null entry point SetMainFrm is skipped, and the object is left as the no-argument
    // constructor leaves it.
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
      // The array is allocated here, before super.SetMainFrm runs, so the null check in
      // CollegamentoMainModule.SetMainFrm finds the 8-slot array and keeps it instead of
      // allocating its own 4 slots.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open chooses DBO() over GetDB(). Any exception, including a null MainFrm on an object
      // built without an entry point, falls back to the inherited connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCollegamentoArticolo;

  public static synchronized DOMDObj GetDOMD_CollegamentoArticolo() {
    if (MDOCollegamentoArticolo != null)
      return MDOCollegamentoArticolo;
    // The static field is set as soon as the object exists, so every later call returns this one
    // shared instance.
    DOMDObj oMDO = MDOCollegamentoArticolo = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CollegamentoArticolo";
    oMDO.ObjGUID = "4F3681B0-ED53-4D0C-B55E-3C41ACCE8018";
    oMDO.UIName = "CollegamentoArticolo";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 1;
    oMDO.BaseColls = BASE_COLLS;
    // If the base metadata lookup fails, the failure is ignored and BaseMD stays unset.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule"); } catch (Exception e) { }
    oMDO.DBCode = "ART_ANAGRAFICA";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // The primary-key query checks for one ART_ANAGRAFICA row whose ID_ARTICOLO equals the
    // IDARTICOLO property.
    oMDO.AddQuery("8DF7E365-637D-49EF-9292-8A26DF147DE8", "CollegamentoArticolo_PK",
        "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDARTICOLO~~",
        "~~!IDARTICOLO~~=~~IDARTICOLO~~", 1);
    // Must equal the number of SetProp calls below, here slots 1 to 4.
    oMDO.SetNumProp(4);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 5; MDP.ObjTag = "IDARTICOLO"; MDP.Name = "IDARTICOLO"; MDP.UIName = "ID ARTICOLO";
    // IDARTICOLO is the only key and the only non-nullable property.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_ARTICOLO"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 6; MDP.ObjTag = "CODARTICOLO"; MDP.Name = "CODARTICOLO"; MDP.UIName = "Codice";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "COD_ARTICOLO";
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 7; MDP.ObjTag = "DESCRARTICOL"; MDP.Name = "DESCRARTICOL"; MDP.UIName = "Descrizione";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCR_ARTICOLO";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 8; MDP.ObjTag = "STATO"; MDP.Name = "STATO"; MDP.UIName = "Stato";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "STATO";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CollegamentoArticolo();
    // The metadata is shared by all instances, so each call initializes it again against this
    // object's entry point.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * The link row of the articolo mainID, with TYPEID set to idReferenceType; null, with a trace
   * message, when the row cannot be loaded.
   */
  public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      CollegamentoArticolo collegamento = new CollegamentoArticolo(MainFrm, IMDB);
      // The key must be in place before LoadFromDB, which looks the row up by it.
      collegamento.setIDARTICOLO(new IDVariant(mainID));
      try {
        collegamento.LoadFromDB(0);
        // TYPEID is set only after a successful load. If the load throws, a trace message
        // containing mainID is added and null is returned.
        collegamento.setTYPEID(new IDVariant(idReferenceType));
      } catch (Exception loadEx) {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoArticolo: |1"), mainID).stringValue(), 999, 2);
        collegamento = null;
      }
      return collegamento;
    } catch (Exception ex) {
      // Exceptions outside the load, such as from the constructor or the key setter, are reported
      // through ErrObj and also yield null.
      MainFrm.ErrObj.ProcError("CollegamentoArticolo", "create", ex);
    }
    return null;
  }
}

/*
 * Represents one row tying an interface to a project phase, as an IDDocument with seven slots. Six
 * slots map to PRG_INTERF_FASI columns, and MODELIDINTER has no column. SetMainFrm binds the frame
 * and IMDB and allocates the slots once, GetDBObj uses the bound frame's connection, and GetMD
 * serves one lazily built, shared metadata object. The key is the pair ID_FASE and ID_INTERF, so
 * changing either setter changes which row the key query checks.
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
 * An interface's part in a project phase (PRG_INTERF_FASI), in the collection PRGFASI.PRGINTERFASI
 * (joined on IDFASE). MODELIDINTER is in memory only: a row copied from a model keeps the model's IDINTERF
 * there until Progetto replaces IDINTERF with the copied interface's.
 */
public class PRGINTERFFASI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * One-based slot numbers matching SetProp below; MAX_VARS is the highest and sizes the slot
   * array together with BASE_VARS.
   */
  public static int PRGINTERFASI_IDFASE = 1;
  public static int PRGINTERFASI_IDINTERF = 2;
  public static int PRGINTERFASI_IDPROGETTO = 3;
  public static int PRGINTERFASI_SEQUENZA = 4;
  public static int PRGINTERFASI_NOTE = 5;
  public static int PRGINTERFASI_OREPREVISTE = 6;
  public static int PRGINTERFASI_MODELIDINTER = 7;
  public static int MAX_VARS = 7;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDFASE() { return GetPropDirect(PRGINTERFASI_IDFASE); }
  public void setIDFASE(IDVariant NewValue) { ChangePropDirect(PRGINTERFASI_IDFASE, NewValue, false); }
  public IDVariant getIDINTERF() { return GetPropDirect(PRGINTERFASI_IDINTERF); }
  /**
   * IDINTERF is half of the key, so rewriting it moves the row to a different ID_FASE/ID_INTERF
   * pair.
   */
  public void setIDINTERF(IDVariant NewValue) { ChangePropDirect(PRGINTERFASI_IDINTERF, NewValue, false); }
  public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(PRGINTERFASI_IDPROGETTO, NewValue, false); }
  public IDVariant getSEQUENZA() { return GetPropDirect(PRGINTERFASI_SEQUENZA); }
  public void setSEQUENZA(IDVariant NewValue) { ChangePropDirect(PRGINTERFASI_SEQUENZA, NewValue, false); }
  public IDVariant getNOTE() { return GetPropDirect(PRGINTERFASI_NOTE); }
  public void setNOTE(IDVariant NewValue) { ChangePropDirect(PRGINTERFASI_NOTE, NewValue, false); }
  public IDVariant getOREPREVISTE() { return GetPropDirect(PRGINTERFASI_OREPREVISTE); }
  public void setOREPREVISTE(IDVariant NewValue) { ChangePropDirect(PRGINTERFASI_OREPREVISTE, NewValue, false); }
  public IDVariant getMODELIDINTER() { return GetPropDirect(PRGINTERFASI_MODELIDINTER); }
  public void setMODELIDINTER(IDVariant NewValue) { ChangePropDirect(PRGINTERFASI_MODELIDINTER, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PRGINTERFFASI() {
  }

  /**
   * Without a frame nothing is bound; the slots and the frame connection exist only after
   * SetMainFrm.
   */
  public PRGINTERFFASI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: binding with DBSize 6, then calling with DBSize 6 again, leaves everything as it
    // was. A later DBSize 7 swaps the IMDB but keeps the first MainFrm.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The slot array is created only while aVars is null, so a rebind keeps the values already
      // set.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // DBO() is used when Open is true and GetDB() otherwise. Any exception, such as the
      // NullPointerException from an unbound frame, falls back to the base class.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPRGINTERFFASI;

  public static synchronized DOMDObj GetDOMD_PRGINTERFFASI() {
    if (MDOPRGINTERFFASI != null)
      return MDOPRGINTERFFASI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PRGINTERFFASI"; MD.ObjGUID = "18C25CF8-772A-5ACA-A04C-ACA79D208534"; MD.UIName = "PRG INTERF FASI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PRG_INTERF_FASI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_INTERF_FASI_$F"; MD.DBType = 256;
    // The key query matches both ID_FASE and ID_INTERF, the two PK properties below.
    MD.AddQuery("991D03D4-9FF3-5092-BB12-CCB492CAC2FE", "PRGINTERFFASI_PK", "select 1 from PRG_INTERF_FASI where ID_FASE=~~IDFASE~~ and ID_INTERF=~~IDINTERF~~", "~~!IDFASE~~=~~IDFASE~~, ~~!IDINTERF~~=~~IDINTERF~~", 1);
    MD.SetNumProp(7);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDFASE"; MDP.Name = "IDFASE"; MDP.UIName = "ID FASE";
    MDP.GUID = "C2E2489D-CF29-5D81-92DA-9753E9034B40"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FASE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDINTERF"; MDP.Name = "IDINTERF"; MDP.UIName = "ID INTERF";
    MDP.GUID = "AB2FA15C-D606-5F97-9EDF-ACBC7BFF7669"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_INTERF"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDPROGETTO"; MDP.Name = "IDPROGETTO"; MDP.UIName = "ID PROGETTO";
    // IDPROGETTO is required but is not part of the key.
    MDP.GUID = "B4FFB464-C6CB-5905-82DF-590730FA440F"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_PROGETTO"; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "SEQUENZA"; MDP.Name = "SEQUENZA"; MDP.UIName = "Sequenza";
    MDP.GUID = "FB30D9E5-ABE5-504D-B5AC-B0384932DDDA"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "SEQUENZA";
    MDP = new DOMDProp(); MD.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "NOTE"; MDP.Name = "NOTE"; MDP.UIName = "Note";
    // NOTE here has DataType 9 and a far larger MaxLength than the 255-character text properties
    // in the neighbouring classes.
    MDP.GUID = "964A69E2-B127-5ECC-9976-5F02329136DC"; MDP.Visible = true; MDP.DataType = 9; MDP.MaxLength = 1073741823; MDP.vScale = 0; MDP.DBCode = "NOTE";
    MDP = new DOMDProp(); MD.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "OREPREVISTE"; MDP.Name = "OREPREVISTE"; MDP.UIName = "Ore previste";
    // OREPREVISTE has MaxLength 8 and vScale 2, while every other numeric property in this class
    // has vScale 0.
    MDP.GUID = "FBF2750D-FDA1-556B-ABA8-85F0CB37095F"; MDP.Visible = true; MDP.DataType = 3; MDP.MaxLength = 8; MDP.vScale = 2; MDP.DBCode = "ORE_PREVISTE";
    MDP = new DOMDProp(); MD.SetProp(7, MDP); MDP.Index = 7; MDP.ObjTag = "MODELIDINTER"; MDP.Name = "ModelloIDINTERF"; MDP.UIName = "Modello ID INTERF";
    // No DBCode is set, so MODELIDINTER has no column; its MaxLength is 9 where IDINTERF uses 10.
    MDP.GUID = "03E64BBD-3BB7-5FDA-B5D2-2FE8C03728E3"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 9; MDP.vScale = 0;
    MD.SetNumColl(0);
    // The cache is assigned only once the object is complete, and the synchronized method lets
    // only one caller build it.
    MDOPRGINTERFFASI = MD;
    return MD;
  }

  /**
   * Each call returns the shared metadata after passing it to IOTConnector.InitMetadata with this
   * instance's frame.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PRGINTERFFASI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

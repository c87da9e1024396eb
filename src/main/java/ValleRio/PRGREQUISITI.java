/*
 * Represents one project requirement as an IDDocument with five slots mapped to PRG_REQUISITI
 * columns. SetMainFrm binds the instance to a frame and IMDB and allocates the slots once, and
 * GetDBObj uses that frame's connection or the base class's. GetMD returns one metadata object
 * built lazily under a lock and shared by all instances. That metadata names the table, a sequence
 * and the key query on ID_REQUISITO.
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
 * A requirement of a project (PRG_REQUISITI), in the collection Progetto.PRGREQUISIT1 (joined on
 * IDPROGETTO); the key comes from PRGN_ID_REQUISITO, set by the caller.
 */
public class PRGREQUISITI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * One-based slot numbers equal to the SetProp indexes below; MAX_VARS is the last of them.
   */
  public static int PRGREQUISITI_IDREQUISITO = 1;
  public static int PRGREQUISITI_IDPROGETTO = 2;
  public static int PRGREQUISITI_IDTIPOREQUIS = 3;
  public static int PRGREQUISITI_SEQUENZA = 4;
  public static int PRGREQUISITI_DESCRREQUISI = 5;
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * The key and the project link can be set but have no getters here.
   */
  public void setIDREQUISITO(IDVariant NewValue) { ChangePropDirect(PRGREQUISITI_IDREQUISITO, NewValue, false); }
  public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(PRGREQUISITI_IDPROGETTO, NewValue, false); }
  public IDVariant getIDTIPOREQUIS() { return GetPropDirect(PRGREQUISITI_IDTIPOREQUIS); }
  public void setIDTIPOREQUIS(IDVariant NewValue) { ChangePropDirect(PRGREQUISITI_IDTIPOREQUIS, NewValue, false); }
  public IDVariant getSEQUENZA() { return GetPropDirect(PRGREQUISITI_SEQUENZA); }
  public void setSEQUENZA(IDVariant NewValue) { ChangePropDirect(PRGREQUISITI_SEQUENZA, NewValue, false); }
  public IDVariant getDESCRREQUISI() { return GetPropDirect(PRGREQUISITI_DESCRREQUISI); }
  public void setDESCRREQUISI(IDVariant NewValue) { ChangePropDirect(PRGREQUISITI_DESCRREQUISI, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PRGREQUISITI() {
  }

  /**
   * A null frame leaves the instance unbound until SetMainFrm is called.
   */
  public PRGREQUISITI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: a first bind with DBSize 2 enters because MainFrm is null, and a later DBSize 2 or
    // a null imdb skips it. DBSize 5 replaces the IMDB while keeping the first frame.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The slots are allocated and initialized only once per instance, so rebinding keeps their
      // values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open picks DBO(), otherwise GetDB(). An exception, including the NullPointerException from
      // an unbound frame, falls back to the base class's connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPRGREQUISITI;

  public static synchronized DOMDObj GetDOMD_PRGREQUISITI() {
    if (MDOPRGREQUISITI != null)
      return MDOPRGREQUISITI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PRGREQUISITI"; MD.ObjGUID = "320A0B86-71C0-5E60-8F7A-4D1C5F6BAAE9"; MD.UIName = "PRG REQUISITI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PRG_REQUISITI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_REQUISITI_$F"; MD.DBType = 256;
    // The key query checks for a row with this ID_REQUISITO, the single PK property.
    MD.AddQuery("5E9B2622-DEEB-514A-9081-BCAD13863D75", "PRGREQUISITI_PK", "select 1 from PRG_REQUISITI where ID_REQUISITO=~~IDREQUISITO~~", "~~!IDREQUISITO~~=~~IDREQUISITO~~", 1);
    MD.SetNumProp(5);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDREQUISITO"; MDP.Name = "IDREQUISITO"; MDP.UIName = "ID REQUISITO";
    MDP.GUID = "62F37117-2B2C-525E-A159-BDC2AC43B8F6"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REQUISITO"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDPROGETTO"; MDP.Name = "IDPROGETTO"; MDP.UIName = "ID PROGETTO";
    // IDPROGETTO is required but not part of the key and not flagged FK.
    MDP.GUID = "B5E238C5-DA6D-5159-B556-534D6595DE41"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_PROGETTO"; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDTIPOREQUIS"; MDP.Name = "IDTIPOREQUISITO"; MDP.UIName = "ID TIPO REQUISITO";
    MDP.GUID = "0CB3BE0B-2C05-5F13-9212-1CD2A8EFDA70"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_REQUISITO";
    MDP = new DOMDProp(); MD.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "SEQUENZA"; MDP.Name = "SEQUENZA"; MDP.UIName = "Sequenza";
    MDP.GUID = "4B048054-E7B6-5587-A820-007FFD16A2C6"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "SEQUENZA";
    // The ObjTag DESCRREQUISI and the constant's name are shorter than Name DESCRREQUISITO; this
    // is the one DescribeRow property in the class.
    MDP = new DOMDProp(); MD.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "DESCRREQUISI"; MDP.Name = "DESCRREQUISITO"; MDP.UIName = "Descrizione";
    MDP.GUID = "B694A62A-33CF-5961-8911-33A8F028D650"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCR_REQUISITO"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    // The cache is set only after all five properties are filled, and the synchronized method
    // keeps a second caller from building another copy.
    MDOPRGREQUISITI = MD;
    return MD;
  }

  /**
   * All instances receive the same metadata object, passed through IOTConnector.InitMetadata with
   * this instance's frame each time.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PRGREQUISITI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

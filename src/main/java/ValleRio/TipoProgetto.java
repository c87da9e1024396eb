/*
 * Describes a project-type row of PRG_TIPI_PROGETTO to the document framework and exposes its
 * seven tab-visibility flags through read-only getters. GetDOMD_TipoProgetto builds the metadata
 * once, and GetMD passes that shared copy through IOTConnector.InitMetadata on each call. An
 * instance is bound by SetMainFrm, which sizes its property array and runs MyMDOInit.Initialize.
 * GetDBObj then takes its connection from that frame. GetClassName gives the class name with or
 * without its package.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * A project type (PRG_TIPI_PROGETTO): the linked document of Progetto.IDTIPOPROGET and its import lookup
 * "tipo". Each VIS_ flag ('Y'/'N') says whether a project of this type shows that tab (Progetto.hasTab).
 */
public class TipoProgetto extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Property indexes for GetPropDirect. Each equals the Index set in GetDOMD_TipoProgetto, so 3
   * reads VIS_INTERFACCE and 9 reads VIS_REQUISITI. Index 2, the description, has no constant.
   */
  public static int TIPOPROGETTO_IDTIPOPROGET = 1;
  public static int TIPOPROGETTO_VISINTERFACC = 3;
  public static int TIPOPROGETTO_VISATTIVITA = 4;
  public static int TIPOPROGETTO_VISCOSTI = 5;
  public static int TIPOPROGETTO_VISDOCUMENTI = 6;
  public static int TIPOPROGETTO_VISEVENTI = 7;
  public static int TIPOPROGETTO_VISFASI = 8;
  public static int TIPOPROGETTO_VISREQUISITI = 9;
  /**
   * MAX_VARS + BASE_VARS = 9 + 0 is the length of aVars, one slot per property declared by
   * SetNumProp(9). A further property needs both numbers raised.
   */
  public static int MAX_VARS = 9;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * Each getter returns the stored one-character flag as an IDVariant, with no conversion to a
   * boolean. The class offers no setters for these flags.
   */
  public IDVariant getVISINTERFACC() { return GetPropDirect(TIPOPROGETTO_VISINTERFACC); }
  public IDVariant getVISATTIVITA() { return GetPropDirect(TIPOPROGETTO_VISATTIVITA); }
  public IDVariant getVISCOSTI() { return GetPropDirect(TIPOPROGETTO_VISCOSTI); }
  public IDVariant getVISDOCUMENTI() { return GetPropDirect(TIPOPROGETTO_VISDOCUMENTI); }
  public IDVariant getVISEVENTI() { return GetPropDirect(TIPOPROGETTO_VISEVENTI); }
  public IDVariant getVISFASI() { return GetPropDirect(TIPOPROGETTO_VISFASI); }
  public IDVariant getVISREQUISITI() { return GetPropDirect(TIPOPROGETTO_VISREQUISITI); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public TipoProgetto() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Only the first binding allocates aVars and runs MyMDOInit.Initialize, so a rebind to a
      // larger IMDB keeps the values already loaded.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO(), otherwise GetDB(). Any exception, including the NullPointerException
      // raised while MainFrm is unset, falls back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** The class name, without the package unless FullName. */
  public static String GetClassName(boolean FullName) {
    // With FullName false and Glb.ClassWithPackage true this gives TipoProgetto. In every other
    // case it gives ValleRio.TipoProgetto.
    return FullName || !Glb.ClassWithPackage(TipoProgetto.class) ? TipoProgetto.class.getName() : TipoProgetto.class.getSimpleName();
  }

  private static DOMDObj MDOTipoProgetto;

  public static synchronized DOMDObj GetDOMD_TipoProgetto() {
    // Built once and cached, and synchronized stops two first callers from each building a copy.
    // BaseProps and BaseColls are read from the static fields only at that first build.
    if (MDOTipoProgetto != null)
      return MDOTipoProgetto;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "TipoProgetto"; MD.ObjGUID = "0EB426A0-4C1F-5940-A325-D33A2D219112"; MD.UIName = "Tipo Progetto"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PRG_TIPI_PROGETTO"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_TIPI_PROGETTO_$F"; MD.DBType = 256;
    // The first query looks up this table by ID_TIPO_PROGETTO. The second selects PRG_PROGETTI
    // rows that still hold this type's id, under the label Progetto.
    MD.AddQuery("1E74FE1C-E222-5586-B7F9-9D3A5BEA231A", "PRGTIPIPROGETTO_PK", "select 1 from PRG_TIPI_PROGETTO where ID_TIPO_PROGETTO=~~IDTIPOPROGETTO~~", "~~!IDTIPOPROGETTO~~=~~IDTIPOPROGETTO~~", 1);
    MD.AddQuery("CE35A856-F2C4-56B6-B83B-76E8204D3671", "Progetti_FK_PRG_PROGETTI02", "select 1 from PRG_PROGETTI where ID_TIPO_PROGETTO=~~IDTIPOPROGETTO~~", "Progetto§~~!IDTIPOPROGETTO~~=~~IDTIPOPROGETTO~~", 4);
    MD.SetNumProp(9);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOPROGET"; MDP.Name = "IDTIPOPROGETTO"; MDP.UIName = "ID TIPO PROGETTO";
    MDP.GUID = "B15020E7-6EBA-5001-8F82-4B5ADD6FBDCD"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_PROGETTO"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCTIPOPROG"; MDP.Name = "DESCRTIPOPROGETTO"; MDP.UIName = "Descrizione";
    MDP.GUID = "4F1C2760-5FBF-5B57-9A8D-41D68E22B93D"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_TIPO_PROGETTO"; MDP.DescribeRow = true;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "VISINTERFACC"; MDP.Name = "VISINTERFACCE"; MDP.UIName = "Mostra Interfacce";
    // Each VIS_ flag is one character long, with a Domain that lists Sì and No beside the stored Y
    // and N.
    MDP.GUID = "8A6F0620-1B96-519E-9417-42E3D9DFBF54"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VIS_INTERFACCE"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP = new DOMDProp(); MD.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VISATTIVITA"; MDP.Name = "VISATTIVITA"; MDP.UIName = "Mostra Attività";
    MDP.GUID = "B9D7A66D-ECD3-557B-85CE-8F297F5D6116"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VIS_ATTIVITA"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP = new DOMDProp(); MD.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "VISCOSTI"; MDP.Name = "VISCOSTI"; MDP.UIName = "Mostra Costi";
    MDP.GUID = "AAD2013C-D112-5CA9-B8D2-48CB00638D58"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VIS_COSTI"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP = new DOMDProp(); MD.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "VISDOCUMENTI"; MDP.Name = "VISDOCUMENTI"; MDP.UIName = "Mostra Documenti";
    MDP.GUID = "F9895F6E-9A0E-58CD-9EC0-8DF710826ABB"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VIS_DOCUMENTI"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP = new DOMDProp(); MD.SetProp(7, MDP); MDP.Index = 7; MDP.ObjTag = "VISEVENTI"; MDP.Name = "VISEVENTI"; MDP.UIName = "Mostra Promemoria";
    MDP.GUID = "B2F05985-9FA5-50BC-AB27-C083AB3C175E"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VIS_EVENTI"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP = new DOMDProp(); MD.SetProp(8, MDP); MDP.Index = 8; MDP.ObjTag = "VISFASI"; MDP.Name = "VISFASI"; MDP.UIName = "Mostra Fasi";
    MDP.GUID = "5452771D-9EF9-5F4C-B23C-4408AFE806DC"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VIS_FASI"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP = new DOMDProp(); MD.SetProp(9, MDP); MDP.Index = 9; MDP.ObjTag = "VISREQUISITI"; MDP.Name = "VISREQUISITI"; MDP.UIName = "Mostra Requisiti";
    MDP.GUID = "1AA68A73-6CEB-5428-9451-6EF3BD73D815"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "VIS_REQUISITI"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MD.SetNumColl(0);
    MDOTipoProgetto = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    // Each call passes the shared metadata to IOTConnector.InitMetadata with this document's frame
    // before returning it.
    DOMDObj md = GetDOMD_TipoProgetto();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

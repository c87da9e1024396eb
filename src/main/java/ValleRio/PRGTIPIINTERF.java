/*
 * Maps the PRG_TIPI_INTERF table, numeric key ID_TIPO_INTERF plus a 50-character description, for
 * the document framework. The metadata is built on the first GetDOMD_PRGTIPIINTERF call and cached
 * statically, then passed to IOTConnector by GetMD. SetMainFrm must bind the frame before GetDBObj
 * can reach QualibusDBObject.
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
 * An interface type (PRG_TIPI_INTERF), the lookup of PRGINTERFACCE.IDTIPOINTERF.
 */
public class PRGTIPIINTERF extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Two properties, key and description, so aVars gets two slots.
   */
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PRGTIPIINTERF() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Allocated once. Later rebinds leave the array and its values in place and skip
      // MyMDOInit.Initialize.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Runs on the first bind and on each rebind to a larger IMDB.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // With Open true the frame's DBO() is returned, otherwise GetDB(). An unbound frame or any
      // failure yields the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPRGTIPIINTERF;

  public static synchronized DOMDObj GetDOMD_PRGTIPIINTERF() {
    // Built once under the class lock and shared by all instances.
    if (MDOPRGTIPIINTERF != null)
      return MDOPRGTIPIINTERF;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PRGTIPIINTERF"; MD.ObjGUID = "74155AF8-973C-584F-AF1E-4182C25E0B09"; MD.UIName = "PRG TIPI INTERF"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PRG_TIPI_INTERF"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_TIPI_INTERF_$F"; MD.DBType = 256;
    MD.AddQuery("3B6B6E4D-0205-51D6-A951-1C241661A37E", "PRGTIPIINTERF_PK", "select 1 from PRG_TIPI_INTERF where ID_TIPO_INTERF=~~IDTIPOINTERF~~", "~~!IDTIPOINTERF~~=~~IDTIPOINTERF~~", 1);
    // Finds PRG_INTERFACCE rows that use this ID_TIPO_INTERF.
    MD.AddQuery("2BAE0A07-2485-57AF-96BF-8A589C93DF9D", "PRGINTERFACCE_FK_PRG_INTERFACCE02", "select 1 from PRG_INTERFACCE where ID_TIPO_INTERF=~~IDTIPOINTERF~~", "PRG INTERFACCE§~~!IDTIPOINTERF~~=~~IDTIPOINTERF~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOINTERF"; MDP.Name = "IDTIPOINTERF"; MDP.UIName = "ID TIPO INTERF";
    MDP.GUID = "0F6FBAE5-24BA-552C-A2DC-EF9A1645DB90"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_INTERF"; MDP.PK = true; MDP.Nullable = false;
    // ObjTag DESCTIPOINTE and Name DESCRTIPOINTERF differ; both map to DESCR_TIPO_INTERF.
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCTIPOINTE"; MDP.Name = "DESCRTIPOINTERF"; MDP.UIName = "Descrizione";
    MDP.GUID = "A1B8941E-E98A-530B-919B-3664E436D640"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_TIPO_INTERF"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOPRGTIPIINTERF = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PRGTIPIINTERF();
    // Initialises the shared metadata for the current frame on each call.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

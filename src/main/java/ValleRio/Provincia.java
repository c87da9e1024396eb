/*
 * Describes TAB_PROVINCE: a two-character text key COD_PROVINCIA and a 50-character description.
 * Metadata is assembled once by GetDOMD_Provincia, cached statically and initialised per frame by
 * GetMD. SetMainFrm binds the frame whose QualibusDBObject GetDBObj uses.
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
 * A province (TAB_PROVINCE, keyed by its two-letter code). Addresses keep COD_PROVINCIA as plain text,
 * so nothing links here.
 */
public class Provincia extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Two slots: key and description.
   */
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Provincia() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // First bind only. A rebind to a larger IMDB keeps this array and does not rerun
      // MyMDOInit.Initialize.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO(), otherwise GetDB(). Failures, including a null MainFrm before binding,
      // return the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOProvincia;

  public static synchronized DOMDObj GetDOMD_Provincia() {
    // The cached object is returned to every caller after the first build.
    if (MDOProvincia != null)
      return MDOProvincia;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "Provincia"; MD.ObjGUID = "D608CBE1-4BC5-5952-B9E5-EB4A3B5D6114"; MD.UIName = "Provincia"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "TAB_PROVINCE"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "TAB_PROVINCE_$F"; MD.DBType = 256;
    // The only query here is the key lookup; no table is checked for rows using a province.
    MD.AddQuery("775109EF-0863-5C60-99E6-62B44EE0EE21", "TABPROVINCE_PK", "select 1 from TAB_PROVINCE where COD_PROVINCIA=~~CODPROVINCIA~~", "~~!CODPROVINCIA~~=~~CODPROVINCIA~~", 1);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "CODPROVINCIA"; MDP.Name = "CODPROVINCIA"; MDP.UIName = "COD PROVINCIA";
    // The key is text, with MaxLength 2 and not nullable.
    MDP.GUID = "4B005384-16B0-5ED3-AC66-EA14D9760505"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 2; MDP.vScale = 0; MDP.DBCode = "COD_PROVINCIA"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCPROVINCI"; MDP.Name = "DESCRPROVINCIA"; MDP.UIName = "Descrizione";
    MDP.GUID = "C9991C5A-E221-575A-9CBE-394D77ABFE02"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_PROVINCIA"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOProvincia = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Provincia();
    // Initialises the shared metadata against this document's frame on each call.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

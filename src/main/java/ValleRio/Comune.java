/*
 * Describes a municipality row of TAB_COMUNI to the document framework, with three text
 * properties: the key COD_COMUNE, a description and a two-character province code. SetMainFrm
 * binds the frame and IMDB and sets up the property slots once. GetDBObj routes database access
 * through the frame's Qualibus connection. GetDOMD_Comune builds the metadata once and shares it
 * among all instances, and GetMD attaches it to the current frame.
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
 * A municipality (TAB_COMUNI) with its province code. Addresses keep COMUNE as plain text, so nothing
 * links here.
 */
public class Comune extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Comune() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // After MainFrm is set, a call with an IMDB that is not larger does nothing, not even the
    // inherited binding.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The slots are allocated only once, three in all (MAX_VARS 3 plus BASE_VARS 0), and
      // MyMDOInit fills them only then, so a later rebinding keeps the current values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    // Any exception, such as a null MainFrm before binding, makes this return the inherited
    // connection instead.
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOComune;

  public static synchronized DOMDObj GetDOMD_Comune() {
    // The metadata is cached in the static field, and the method is synchronized, so concurrent
    // first calls build it only once.
    if (MDOComune != null)
      return MDOComune;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "Comune"; MD.ObjGUID = "6D391682-7C11-5413-A308-211D7D2B3BBD"; MD.UIName = "Comune"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "TAB_COMUNI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "TAB_COMUNI_$F"; MD.DBType = 256;
    // This is the existence check on the key, with the placeholders filled from CODCOMUNE.
    MD.AddQuery("E1629307-DD92-5D1D-845B-1AE4B3AF3E26", "TABCOMUNI_PK", "select 1 from TAB_COMUNI where COD_COMUNE=~~CODCOMUNE~~", "~~!CODCOMUNE~~=~~CODCOMUNE~~", 1);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "CODCOMUNE"; MDP.Name = "CODCOMUNE"; MDP.UIName = "COD COMUNE";
    MDP.GUID = "B8F2CD69-2CA5-5E77-8562-1845853C2464"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 6; MDP.vScale = 0; MDP.DBCode = "COD_COMUNE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCRCOMUNE"; MDP.Name = "DESCRCOMUNE"; MDP.UIName = "Descrizione";
    MDP.GUID = "92C65FB9-0B0C-5B84-8F0E-0DB98F1D6A14"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_COMUNE"; MDP.DescribeRow = true;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "CODPROVINCIA"; MDP.Name = "CODPROVINCIA"; MDP.UIName = "COD PROVINCIA";
    MDP.GUID = "348EAB9D-E8CA-5CD3-93D7-33390D5A24EC"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 2; MDP.vScale = 0; MDP.DBCode = "COD_PROVINCIA";
    MD.SetNumColl(0);
    MDOComune = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Comune();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

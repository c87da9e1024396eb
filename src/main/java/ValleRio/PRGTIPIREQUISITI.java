/*
 * Gives the document framework the PRG_TIPI_REQUISITI table: key ID_TIPO_REQUISITO and a
 * 50-character description. GetDOMD_PRGTIPIREQUISITI fills and caches the metadata once. GetMD
 * initialises it for the frame. Binding through SetMainFrm comes first, since GetDBObj reads the
 * frame's QualibusDBObject.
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
 * A requirement type (PRG_TIPI_REQUISITI), the lookup of PRGREQUISITI.IDTIPOREQUIS.
 */
public class PRGTIPIREQUISITI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Sized for the two properties declared in the metadata.
   */
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PRGTIPIREQUISITI() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Only the first bind creates the array and runs MyMDOInit.Initialize, so rebinding keeps
      // the loaded values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Reached only when the guard above lets the bind through, so repeated calls with the same
      // or a smaller IMDB do nothing.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // DBO() when Open is true, GetDB() otherwise. Any exception, such as calling before
      // SetMainFrm, returns the base class connection instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPRGTIPIREQUISITI;

  public static synchronized DOMDObj GetDOMD_PRGTIPIREQUISITI() {
    // One metadata object per class, built under the class lock and reused afterwards.
    if (MDOPRGTIPIREQUISITI != null)
      return MDOPRGTIPIREQUISITI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PRGTIPIREQUISITI"; MD.ObjGUID = "D551350E-4C23-572C-B6D7-D55079F74D89"; MD.UIName = "PRG TIPI REQUISITI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PRG_TIPI_REQUISITI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_TIPI_REQUISITI_$F"; MD.DBType = 256;
    // The key query's marker spells IDTIPOREQUISITO, the property's Name, while its ObjTag is the
    // shorter IDTIPOREQUIS.
    MD.AddQuery("2214471A-56E8-507F-85B7-7D733D5F99D5", "PRGTIPIREQUISITI_PK", "select 1 from PRG_TIPI_REQUISITI where ID_TIPO_REQUISITO=~~IDTIPOREQUISITO~~", "~~!IDTIPOREQUISITO~~=~~IDTIPOREQUISITO~~", 1);
    // Finds PRG_REQUISITI rows that use this ID_TIPO_REQUISITO.
    MD.AddQuery("6F61D711-A386-5BA9-9D01-614414FAE2A1", "PRGREQUISITI_FK_PRG_REQUISITI02", "select 1 from PRG_REQUISITI where ID_TIPO_REQUISITO=~~IDTIPOREQUISITO~~", "PRG REQUISITI§~~!IDTIPOREQUISITO~~=~~IDTIPOREQUISITO~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOREQUIS"; MDP.Name = "IDTIPOREQUISITO"; MDP.UIName = "ID TIPO REQUISITO";
    MDP.GUID = "B9B742FA-7A3A-557A-9A3C-A96991036387"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_REQUISITO"; MDP.PK = true; MDP.Nullable = false;
    // Nullable is left unset for the description, unlike the key.
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCTIPOREQU"; MDP.Name = "DESCRTIPOREQUISITO"; MDP.UIName = "Descrizione";
    MDP.GUID = "C783B12B-24BB-55E3-956C-2AA8999ADD39"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_TIPO_REQUISITO"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOPRGTIPIREQUISITI = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PRGTIPIREQUISITI();
    // Each call initialises the cached metadata against this document's frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Binds an ART_MARCHE row document to its frame and in-memory database, and describes the table
 * for the document framework. The metadata declares two properties, IDMARCHE and DESCRIZIONE, but
 * the class exposes only the IDMARCHE index and no typed accessors. It is built once into a static
 * cache shared by all instances, and GetMD initialises it for the caller's frame.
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
 * An article brand (ART_MARCHE): the linked document of Articolo.IDMARCHE and the import lookup for
 * "marca".
 */
public class ARTMARCHE extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int ARTMARCHE_IDMARCHE = 1;
  /**
   * This counts both metadata properties, though only IDMARCHE has an index constant; aVars gets 2
   * + 0 slots.
   */
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public ARTMARCHE() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: after binding an IMDB with DBSize 5, another IMDB of DBSize 5 is ignored, because
    // the size must be strictly larger.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // A null MainFrm or a throwing call falls back to the base class's connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** The class name, without the package unless FullName. */
  public static String GetClassName(boolean FullName) {
    // Example: FullName false with Glb.ClassWithPackage true gives ARTMARCHE, and every other
    // combination gives ValleRio.ARTMARCHE.
    return FullName || !Glb.ClassWithPackage(ARTMARCHE.class) ? ARTMARCHE.class.getName() : ARTMARCHE.class.getSimpleName();
  }

  private static DOMDObj MDOARTMARCHE;

  public static synchronized DOMDObj GetDOMD_ARTMARCHE() {
    if (MDOARTMARCHE != null)
      return MDOARTMARCHE;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "ARTMARCHE"; MD.ObjGUID = "FEAFDC78-717E-5386-B3E9-3B6F1C7B3582"; MD.UIName = "Marca articoli"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "ART_MARCHE"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "ART_MARCHE_$F"; MD.DBType = 256;
    MD.AddQuery("CDC8FC35-6A32-593E-92C0-C7F0AD0FF468", "ARTMARCHE_PK", "select 1 from ART_MARCHE where ID_MARCHE=~~IDMARCHE~~", "~~!IDMARCHE~~=~~IDMARCHE~~", 1);
    // Tagged 4, this looks for ART_ANAGRAFICA rows that still use this brand.
    MD.AddQuery("F0053DDF-B637-5DA1-A4EF-35E6BCCAC8A8", "Articoli_FK_ART_ANAGRAFICA_ID_MARCHE", "select 1 from ART_ANAGRAFICA where ID_MARCHE=~~IDMARCHE~~", "Articolo§~~!IDMARCHE~~=~~IDMARCHE~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDMARCHE"; MDP.Name = "IDMARCHE"; MDP.UIName = "ID MARCHE";
    MDP.GUID = "C52D48B4-F62B-54CA-B836-00C80F3F4E8C"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MARCHE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCRIZIONE"; MDP.Name = "DESCRIZIONE"; MDP.UIName = "Descrizione";
    MDP.GUID = "B1EC5178-0DBB-5290-BA16-A87A57322645"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCRIZIONE"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    // The cache is published only after both properties are filled.
    MDOARTMARCHE = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ARTMARCHE();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

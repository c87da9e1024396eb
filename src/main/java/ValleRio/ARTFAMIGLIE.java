/*
 * Binds an ART_FAMIGLIE row document to its frame and in-memory database, and describes the table
 * as a key IDFAMIGLIE plus a DESCRIZIONE flagged DescribeRow. Only DESCRIZIONE has a typed getter,
 * and there are no setters. The metadata is built once into a static cache shared by all
 * instances, and GetMD initialises it for the caller's frame.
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
 * An article family (ART_FAMIGLIE): the linked document of Articolo.IDFAMIGLIE, whose DESCRIZIONE
 * Articolo shows, and the import lookup for "famiglia".
 */
public class ARTFAMIGLIE extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Property indices are 1-based and match the SetProp slots; MAX_VARS (2) plus BASE_VARS sizes
   * aVars.
   */
  public static int ARTFAMIGLIE_IDFAMIGLIE = 1;
  public static int ARTFAMIGLIE_DESCRIZIONE = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getDESCRIZIONE() { return GetPropDirect(ARTFAMIGLIE_DESCRIZIONE); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public ARTFAMIGLIE() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // This runs only while aVars is null, so a rebind to a larger IMDB keeps the current values.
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
    // Returns the simple name only when FullName is false and Glb.ClassWithPackage returns true;
    // for example, false with ClassWithPackage false still gives ValleRio.ARTFAMIGLIE.
    return FullName || !Glb.ClassWithPackage(ARTFAMIGLIE.class) ? ARTFAMIGLIE.class.getName() : ARTFAMIGLIE.class.getSimpleName();
  }

  private static DOMDObj MDOARTFAMIGLIE;

  public static synchronized DOMDObj GetDOMD_ARTFAMIGLIE() {
    if (MDOARTFAMIGLIE != null)
      return MDOARTFAMIGLIE;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "ARTFAMIGLIE"; MD.ObjGUID = "DBEB85DE-A670-504D-8A52-59D3DCF34782"; MD.UIName = "Famiglia articoli"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "ART_FAMIGLIE"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "ART_FAMIGLIE_$F"; MD.DBType = 256;
    MD.AddQuery("385FF38A-7265-5B46-985C-511569FCA7E9", "ARTFAMIGLIE_PK", "select 1 from ART_FAMIGLIE where ID_FAMIGLIE=~~IDFAMIGLIE~~", "~~!IDFAMIGLIE~~=~~IDFAMIGLIE~~", 1);
    // Tagged 4, this checks whether any ART_ANAGRAFICA row still refers to this family, the
    // reverse direction of the key check above.
    MD.AddQuery("BBB16A6F-F209-55B9-82C9-7771BCBDE6C8", "Articoli_FK_ART_ANAGRAFICA_ID_FAMIGLIE", "select 1 from ART_ANAGRAFICA where ID_FAMIGLIE=~~IDFAMIGLIE~~", "Articolo§~~!IDFAMIGLIE~~=~~IDFAMIGLIE~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDFAMIGLIE"; MDP.Name = "IDFAMIGLIE"; MDP.UIName = "ID FAMIGLIE";
    MDP.GUID = "7566FE09-973D-5291-BE16-F8B0AF94AB36"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FAMIGLIE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCRIZIONE"; MDP.Name = "DESCRIZIONE"; MDP.UIName = "Descrizione";
    MDP.GUID = "32A07EC7-8EF8-5DB2-BEDC-62CB98783123"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCRIZIONE"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    // The cache is published only after every property is filled.
    MDOARTFAMIGLIE = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ARTFAMIGLIE();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

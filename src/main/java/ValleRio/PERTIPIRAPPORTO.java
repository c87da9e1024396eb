/*
 * Maps an employment type (ID_TIPO_RAPPORTO, description) to PER_TIPI_RAPPORTO. SetMainFrm binds
 * the frame and IMDB and allocates two property slots, and GetDBObj reaches the database through
 * that frame. GetClassName reports the class name in either full or short form. The metadata,
 * built once and shared, holds the key check and a query that looks for PER_ANAGRAFICA rows using
 * the type.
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
 * An employment type (PER_TIPI_RAPPORTO): the linked document of Personale.IDTIPORAPPOR and the import
 * lookup for "tipo_rapporto".
 */
public class PERTIPIRAPPORTO extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Index of the key property, matching Index 1 in the metadata.
   */
  public static int PERTIPIRAPPO_IDTIPORAPPOR = 1;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PERTIPIRAPPORTO() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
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
      // Falls back to the IDDocument connection on any exception, such as a frame that is not yet
      // bound.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** The class name, without the package unless FullName. */
  public static String GetClassName(boolean FullName) {
    // The ternary tests the whole condition: FullName true gives ValleRio.PERTIPIRAPPORTO, and
    // FullName false gives PERTIPIRAPPORTO only when ClassWithPackage returns true, or the full
    // name otherwise.
    return FullName || !Glb.ClassWithPackage(PERTIPIRAPPORTO.class) ? PERTIPIRAPPORTO.class.getName() : PERTIPIRAPPORTO.class.getSimpleName();
  }

  private static DOMDObj MDOPERTIPIRAPPORTO;

  public static synchronized DOMDObj GetDOMD_PERTIPIRAPPORTO() {
    if (MDOPERTIPIRAPPORTO != null)
      return MDOPERTIPIRAPPORTO;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PERTIPIRAPPORTO"; MD.ObjGUID = "D1F2FC80-E66A-51D8-8FB7-B5C9B80B2A6C"; MD.UIName = "PER TIPI RAPPORTO"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PER_TIPI_RAPPORTO"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PER_TIPI_RAPPORTO_$F"; MD.DBType = 256;
    MD.AddQuery("81635CBF-1E43-561E-AEED-676A2944099E", "PERTIPIRAPPORTO_PK", "select 1 from PER_TIPI_RAPPORTO where ID_TIPO_RAPPORTO=~~IDTIPORAPPORTO~~", "~~!IDTIPORAPPORTO~~=~~IDTIPORAPPORTO~~", 1);
    // Looks for any PER_ANAGRAFICA row with this ID_TIPO_RAPPORTO; the text before the § names the
    // Personale document.
    MD.AddQuery("3C9DA6AE-3BA6-5620-BE64-213D37712C58", "Personale_FK_PER_ANAGRAFICA01", "select 1 from PER_ANAGRAFICA where ID_TIPO_RAPPORTO=~~IDTIPORAPPORTO~~", "Personale§~~!IDTIPORAPPORTO~~=~~IDTIPORAPPORTO~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPORAPPOR"; MDP.Name = "IDTIPORAPPORTO"; MDP.UIName = "ID TIPO RAPPORTO";
    MDP.GUID = "52448F65-0FD9-5724-BDD2-4F724774E5F2"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_RAPPORTO"; MDP.PK = true; MDP.Nullable = false;
    // ObjTag DESCTIPORAPP is shorter than Name DESCRTIPORAPPORTO; this description is the property
    // flagged DescribeRow.
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCTIPORAPP"; MDP.Name = "DESCRTIPORAPPORTO"; MDP.UIName = "Descrizione";
    MDP.GUID = "1EFE56CB-A7E3-5E7C-AC9D-793F3F81239C"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_TIPO_RAPPORTO"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOPERTIPIRAPPORTO = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PERTIPIRAPPORTO();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

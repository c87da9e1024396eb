/*
 * Describes one ART_CATEGORIE_MERCE row, a goods category with an ID and a description, as a
 * database-backed document. SetMainFrm binds the frame and in-memory database and allocates two
 * property slots once. GetDBObj reaches the database through that frame. GetDOMD_CategoriaArticolo
 * builds the shared metadata once, with a key check and a check for ART_ANAGRAFICA rows that still
 * use the category.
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
 * A goods category (ART_CATEGORIE_MERCE): the linked document of Articolo.IDCATEGMERCE and the
 * import lookup for "categoria".
 */
public class CategoriaArticolo extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Index 1 is the ID; the description at index 2 has no constant here.
   */
  public static int CATEGOARTICO_IDCATEGMERCE = 1;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CategoriaArticolo() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // A later call with a smaller or equal DBSize, or with a null imdb, skips the whole block once
    // MainFrm is set.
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
      // Open picks DBO() over GetDB(). Any exception, such as an unset MainFrm, falls back to the
      // inherited connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** The class name, without the package unless FullName. */
  public static String GetClassName(boolean FullName) {
    // || binds before ?:, so the full name comes back when FullName is true or when
    // Glb.ClassWithPackage reports false. Only FullName false together with ClassWithPackage true
    // gives the simple name.
    return FullName || !Glb.ClassWithPackage(CategoriaArticolo.class) ? CategoriaArticolo.class.getName() : CategoriaArticolo.class.getSimpleName();
  }

  private static DOMDObj MDOCategoriaArticolo;

  public static synchronized DOMDObj GetDOMD_CategoriaArticolo() {
    if (MDOCategoriaArticolo != null)
      return MDOCategoriaArticolo;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "CategoriaArticolo"; MD.ObjGUID = "0B3373FE-C878-5F1A-9B4E-90838D0CFDFF"; MD.UIName = "Categoria Articolo"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "ART_CATEGORIE_MERCE"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "ART_CATEGORIE_MERCE_$F"; MD.DBType = 256;
    // Placeholders use the property Name IDCATEGORIAMERCE, not its ObjTag IDCATEGMERCE.
    MD.AddQuery("CBD30CA7-41CA-599D-BA83-DB6CAFF6B986", "ARTCATEGORIEMERCE_PK", "select 1 from ART_CATEGORIE_MERCE where ID_CATEGORIA_MERCE=~~IDCATEGORIAMERCE~~", "~~!IDCATEGORIAMERCE~~=~~IDCATEGORIAMERCE~~", 1);
    // Looks for articles in ART_ANAGRAFICA that point at this category, labelled Articolo; it is
    // the only query in this file passing 4.
    MD.AddQuery("98333B33-32F9-586F-AADC-9E2BF2D82139", "Articoli_FK_ART_ANAGRAFICA02", "select 1 from ART_ANAGRAFICA where ID_CATEGORIA_MERCE=~~IDCATEGORIAMERCE~~", "Articolo§~~!IDCATEGORIAMERCE~~=~~IDCATEGORIAMERCE~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCATEGMERCE"; MDP.Name = "IDCATEGORIAMERCE"; MDP.UIName = "ID CATEGORIA MERCE";
    MDP.GUID = "C3478E32-C731-5441-85A6-32F802DD75EC"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CATEGORIA_MERCE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCCATEMERC"; MDP.Name = "DESCRCATEGORIAMERCE"; MDP.UIName = "Descrizione";
    // DescribeRow is set only on this 50-character description, never on the ID.
    MDP.GUID = "D7DEAFAC-8C96-5959-9EE0-9D8337E0AAE3"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_CATEGORIA_MERCE"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOCategoriaArticolo = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CategoriaArticolo();
    // InitMetadata runs on every call, passing this document's frame along with the shared object.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

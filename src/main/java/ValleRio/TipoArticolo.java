/*
 * Maps ART_TIPI_ARTICOLO as a two-property document: an id key and a DescribeRow description.
 * Registered queries check the key and look for ART_ANAGRAFICA rows that still point at a type.
 * SetMainFrm binds the frame that GetDBObj uses, and GetClassName gives the class name with or
 * without its package. The metadata object is built once and shared by every instance.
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
 * An article type (ART_TIPI_ARTICOLO): the linked document of Articolo.IDTIPOARTICO and the import
 * lookup for "tipo".
 */
public class TipoArticolo extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * The key is index 1 and DESCTIPOARTI is index 2, hence MAX_VARS of 2.
   */
  public static int TIPOARTICOLO_IDTIPOARTICO = 1;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public TipoArticolo() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // A repeat call with the same or a smaller IMDB is ignored entirely, including the base-class
    // call.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Storage is sized and initialised once, so rebinding to a larger IMDB keeps the current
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
      // Falls back to the base-class connection on any exception, such as one from an unset
      // MainFrm.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** The class name, without the package unless FullName. */
  public static String GetClassName(boolean FullName) {
    // || binds before ?:, so the full name is returned when FullName is true or when
    // Glb.ClassWithPackage returns false. Only FullName false together with ClassWithPackage true
    // gives TipoArticolo alone.
    return FullName || !Glb.ClassWithPackage(TipoArticolo.class) ? TipoArticolo.class.getName() : TipoArticolo.class.getSimpleName();
  }

  private static DOMDObj MDOTipoArticolo;

  public static synchronized DOMDObj GetDOMD_TipoArticolo() {
    // Synchronized, so a concurrent first call waits and then reuses the one object.
    if (MDOTipoArticolo != null)
      return MDOTipoArticolo;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "TipoArticolo"; MD.ObjGUID = "3603CB63-2126-5B9E-B7CD-5DD24BCF7165"; MD.UIName = "Tipo Articolo"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "ART_TIPI_ARTICOLO"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "ART_TIPI_ARTICOLO_$F"; MD.DBType = 256;
    MD.AddQuery("112ABE14-F4C0-5083-A2F4-E6E4DAB3CE2A", "ARTTIPIARTICOLO_PK", "select 1 from ART_TIPI_ARTICOLO where ID_TIPO_ARTICOLO=~~IDTIPOARTICOLO~~", "~~!IDTIPOARTICOLO~~=~~IDTIPOARTICOLO~~", 1);
    // The placeholder ~~IDTIPOARTICOLO~~ uses the property's Name, not its tag, and the
    // referencing class is Articolo.
    MD.AddQuery("9BDD21DC-30C2-5984-B31F-65C817319ECF", "Articoli_FK_ART_ANAGRAFICA01", "select 1 from ART_ANAGRAFICA where ID_TIPO_ARTICOLO=~~IDTIPOARTICOLO~~", "Articolo§~~!IDTIPOARTICOLO~~=~~IDTIPOARTICOLO~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOARTICO"; MDP.Name = "IDTIPOARTICOLO"; MDP.UIName = "ID TIPO ARTICOLO";
    MDP.GUID = "3B4A7D25-16FD-5FEC-8278-0BE3BA9D9657"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_ARTICOLO"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCTIPOARTI"; MDP.Name = "DESCRTIPOARTICOLO"; MDP.UIName = "Descrizione";
    // The only DescribeRow property, so a smart lookup labels its description column DESCTIPOARTI.
    MDP.GUID = "75C71B2B-1F89-5ABF-9A09-D037D757CB55"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_TIPO_ARTICOLO"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOTipoArticolo = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_TipoArticolo();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

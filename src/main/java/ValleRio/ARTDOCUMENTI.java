/*
 * Binds an ART_DOCUMENTI row document to a web frame and in-memory database, and describes the
 * table to the document framework. The constructor that takes a frame calls SetMainFrm, which
 * allocates the property slots and runs MyMDOInit.Initialize. GetDOMD_ARTDOCUMENTI builds the
 * table metadata once into a static cache shared by every instance. GetMD hands that cache out
 * after IOTConnector initialises it for the caller's frame.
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
 * One row of ART_DOCUMENTI: a document (and optionally one of its revisions; no revision means the current
 * one) linked to the articolo ID_ARTICOLO. The owner adds the rows in memory and saves them with itself;
 * a document is linked once per owner (key ID_ARTICOLO + ID_DOCUMENTO).
 */
public class ARTDOCUMENTI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Property indices are 1-based and match the SetProp slots in GetDOMD_ARTDOCUMENTI; MAX_VARS
   * plus BASE_VARS (3 + 0) sizes aVars.
   */
  public static int ARTDOCUMENTI_IDARTICOLO = 1;
  public static int ARTDOCUMENTI_IDDOCUMENTO = 2;
  public static int ARTDOCUMENTI_IDREVISIONE = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDARTICOLO() { return GetPropDirect(ARTDOCUMENTI_IDARTICOLO); }
  public void setIDARTICOLO(IDVariant NewValue) { ChangePropDirect(ARTDOCUMENTI_IDARTICOLO, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(ARTDOCUMENTI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(ARTDOCUMENTI_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(ARTDOCUMENTI_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(ARTDOCUMENTI_IDREVISIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public ARTDOCUMENTI() {
  }

  /**
   * A null frame binds nothing, and aVars stays unallocated until SetMainFrm is called later.
   */
  public ARTDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: when bound to an IMDB with DBSize 10, a call with size 12 rebinds and re-runs
    // super.SetMainFrm, while size 8 or a null imdb does nothing.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // This runs only while aVars is null, so rebinding to a larger IMDB keeps the current
      // property values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // If MainFrm is still null or the connection call throws, the exception is swallowed and the
      // base class's connection is returned.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOARTDOCUMENTI;

  /**
   * The cache field is set before the properties are filled, but the whole method holds the class
   * lock, so no other caller can get it half built.
   */
  public static synchronized DOMDObj GetDOMD_ARTDOCUMENTI() {
    if (MDOARTDOCUMENTI != null)
      return MDOARTDOCUMENTI;
    DOMDObj oMDO = MDOARTDOCUMENTI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "ARTDOCUMENTI";
    oMDO.ObjGUID = "9C3CD32B-A59D-4400-926D-FCF309096AA1";
    oMDO.UIName = "ART DOCUMENTI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "ART_DOCUMENTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // The last argument tells the primary-key check (1) apart from the checks that the referenced
    // row exists in each of the three parent tables (3).
    oMDO.AddQuery("ED9498C9-7752-4DB3-9A63-5D28F07CF5BD", "ARTDOCUMENTI_PK",
        "select 1 from ART_DOCUMENTI where ID_ARTICOLO=~~IDARTICOLO~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!IDARTICOLO~~=~~IDARTICOLO~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    oMDO.AddQuery("ED4149C5-F312-4A1C-BE32-183CE4F87767", "ARTDOCUMENTI_FK_ART_ANAGRAFICA",
        "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDARTICOLO~~",
        "Articolo\u00a7~~!IDARTICOLO~~=~~IDARTICOLO~~", 3);
    oMDO.AddQuery("CBD4EB22-2E46-4943-B130-7F8D9D60F980", "ARTDOCUMENTI_FK_DOC_DOCUMENTI",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    oMDO.AddQuery("E388F9A2-E897-4022-916A-2C7D2955106D", "ARTDOCUMENTI_FK_DOC_REVISIONI",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDARTICOLO"; MDP.Name = "IDARTICOLO"; MDP.UIName = "ID ARTICOLO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_ARTICOLO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    // IDREVISIONE is neither PK nor Nullable = false, so a row may link a document without a
    // revision.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ARTDOCUMENTI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Maps one row of DOC_LISTE_DISTRIB_TESTATA onto a document that carries only its key,
 * ID_LISTA_DISTRIB. SetMainFrm binds the frame and IMDB and sizes the one-slot property array.
 * GetDBObj reaches the database through that frame. GetMD returns the shared metadata that
 * GetDOMD_ListaDiDistribuzione builds once.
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
 * Header of a distribution list, one row of DOC_LISTE_DISTRIB_TESTATA (DOCTIPIDOCUMENTO and
 * DOCAUTODISTRIBUTION link to it by ID_LISTA_DISTRIB).
 */
public class ListaDiDistribuzione extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Slot 1 matches Index 1 of IDLISTADISTR, and MAX_VARS 1 gives aVars exactly that one slot.
   */
  public static int LISTADIDISTR_IDLISTADISTR = 1;
  public static int MAX_VARS = 1;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public ListaDiDistribuzione() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Created only on the first binding, so rebinding keeps the stored key.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * Open true uses DBO() and false uses GetDB() on the frame's database object. Any exception,
   * such as an unbound MainFrm, falls back to the base class.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOListaDiDistribuzione;

  /**
   * Lazy, synchronized build; every caller after the first gets the cached object.
   */
  public static synchronized DOMDObj GetDOMD_ListaDiDistribuzione() {
    if (MDOListaDiDistribuzione != null)
      return MDOListaDiDistribuzione;
    DOMDObj oMDO = MDOListaDiDistribuzione = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "ListaDiDistribuzione";
    oMDO.ObjGUID = "648AACC6-A86A-4E26-9951-DBDAE0B7070B";
    oMDO.UIName = "Lista Di Distribuzione";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "DOC_LISTE_DISTRIB_TESTATA";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // The key check is the only query, so this metadata declares no links to other tables.
    oMDO.AddQuery("B1118FA1-6BA9-4C56-A99D-127A7C033837", "DOCLISTEDISTRIBTESTATA_PK",
        "select 1 from DOC_LISTE_DISTRIB_TESTATA where ID_LISTA_DISTRIB=~~IDLISTADISTR~~",
        "~~!IDLISTADISTR~~=~~IDLISTADISTR~~", 1);
    oMDO.SetNumProp(1);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDLISTADISTR"; MDP.Name = "IDLISTADISTR"; MDP.UIName = "ID LISTA DISTRIB";
    // DBCode maps the ObjTag IDLISTADISTR onto the column ID_LISTA_DISTRIB, which the query above
    // tests.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_LISTA_DISTRIB"; MDP.PK = true; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ListaDiDistribuzione();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Holds one row linking a project to a document as an IDDocument whose four values live in the
 * inherited aVars slots, which the accessors read and write by index. SetMainFrm binds the
 * instance to a frame and an IMDB and sets up the slots once; GetDBObj then reaches the database
 * through that frame. All instances share one metadata object. GetDOMD_PRGDOCUMENTI builds it
 * lazily, and GetMD hands it out; it maps each slot to its PRG_DOCUMENTI column and registers the
 * key query and the three reference queries.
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
 * One row of PRG_DOCUMENTI: a document (and optionally one of its revisions; no revision means the current
 * one) linked to the progetto ID_PROGETTO. The owner adds the rows in memory and saves them with itself;
 * a document is linked once per owner (key ID_PROGETTO + ID_DOCUMENTO).
 */
public class PRGDOCUMENTI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Slot numbers are one-based and equal the indexes passed to SetProp in the metadata below;
   * MAX_VARS is the highest of them.
   */
  public static int PRGDOCUMENTI_IDPROGETTO = 1;
  public static int PRGDOCUMENTI_IDDOCUMENTO = 2;
  public static int PRGDOCUMENTI_IDREVISIONE = 3;
  public static int PRGDOCUMENTI_NOTE = 4;
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDPROGETTO() { return GetPropDirect(PRGDOCUMENTI_IDPROGETTO); }
  public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(PRGDOCUMENTI_IDPROGETTO, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(PRGDOCUMENTI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(PRGDOCUMENTI_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(PRGDOCUMENTI_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(PRGDOCUMENTI_IDREVISIONE, NewValue, false); }
  public IDVariant getNOTE() { return GetPropDirect(PRGDOCUMENTI_NOTE); }
  public void setNOTE(IDVariant NewValue) { ChangePropDirect(PRGDOCUMENTI_NOTE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PRGDOCUMENTI() {
  }

  /**
   * With a null frame nothing is bound, so the instance stays as the no-argument constructor
   * leaves it until SetMainFrm is called.
   */
  public PRGDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: a first call with an IMDB of DBSize 5 enters because MainFrm is null. A later call
    // with DBSize 3 skips everything. One with DBSize 8 enters, keeps MainFrm and replaces IMDB. A
    // null imdb never counts as a change.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The slot array is created and initialized once per instance, so a later rebind to a larger
      // IMDB keeps the values already set.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * Open picks DBO() over GetDB(). If reaching QualibusDBObject throws, the base class supplies
   * the connection; this includes the NullPointerException raised when no frame is bound.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPRGDOCUMENTI;

  public static synchronized DOMDObj GetDOMD_PRGDOCUMENTI() {
    if (MDOPRGDOCUMENTI != null)
      return MDOPRGDOCUMENTI;
    // The cache field is set before the object is filled. Only this synchronized method reads the
    // private field, so no caller can receive the half-built object.
    DOMDObj oMDO = MDOPRGDOCUMENTI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "PRGDOCUMENTI";
    oMDO.ObjGUID = "9F2F01D2-052B-413A-BA24-23DA1AA4420E";
    oMDO.UIName = "PRG DOCUMENTI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "PRG_DOCUMENTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // The key query looks for a row with the same ID_PROGETTO and ID_DOCUMENTO, the two properties
    // flagged PK below.
    oMDO.AddQuery("A69F28EA-A818-4E6A-A9AA-D4B807A64A9C", "PRGDOCUMENTI_PK",
        "select 1 from PRG_DOCUMENTI where ID_PROGETTO=~~IDPROGETTO~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!IDPROGETTO~~=~~IDPROGETTO~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    // Each reference query selects the project, document or revision row named by this row's ID,
    // with a label before the § separator.
    oMDO.AddQuery("28ED68CC-75E9-40EF-8C6F-5287673F3DD9", "PRGDOCUMENTI_FK_PRG_PROGETTI",
        "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~",
        "Progetto\u00a7~~!IDPROGETTO~~=~~IDPROGETTO~~", 3);
    oMDO.AddQuery("A2C25135-B5AC-48F3-98F9-7F2E081CF1CA", "PRGDOCUMENTI_FK_DOC_DOCUMENTI",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    oMDO.AddQuery("F734D5D2-5AB7-4A69-9B4C-BA91C1A99786", "PRGDOCUMENTI_FK_DOC_REVISIONI",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.SetNumProp(4);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDPROGETTO"; MDP.Name = "IDPROGETTO"; MDP.UIName = "ID PROGETTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_PROGETTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    // IDREVISIONE is a foreign key but, unlike the two key properties, is neither PK nor marked
    // Nullable = false.
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "NOTE"; MDP.Name = "NOTE"; MDP.UIName = "Note";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "NOTE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  /**
   * Every instance gets the same cached metadata object, which is passed through
   * IOTConnector.InitMetadata with this instance's frame on each call.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PRGDOCUMENTI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

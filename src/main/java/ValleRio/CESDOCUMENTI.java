/*
 * Describes a CES_DOCUMENTI row as framework metadata over three properties: the cespite id, the
 * document id and an optional revision id. It also carries the entry point and IMDB the row works
 * with. SetMainFrm binds these once and allocates the value array. GetDBObj takes its connection
 * from the entry point's database object, and GetMD serves the static metadata built once by
 * GetDOMD_CESDOCUMENTI.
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
 * One row of CES_DOCUMENTI: a document (and optionally one of its revisions; no revision means the current
 * one) linked to the cespite ID_CESPITE. The owner adds the rows in memory and saves them with itself;
 * a document is linked once per owner (key ID_CESPITE + ID_DOCUMENTO).
 */
public class CESDOCUMENTI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Indexes into aVars used by the getters and setters; each equals the Index of its DOMDProp.
   */
  public static int CESDOCUMENTI_ID = 1;
  public static int CESDOCUMENTI_IDDOCUMENTO = 2;
  public static int CESDOCUMENTI_IDREVISIONE = 3;
  /**
   * aVars is sized as MAX_VARS + BASE_VARS, here 3 + 0 = 3. This matches SetNumProp(3), so a new
   * property needs MAX_VARS raised as well.
   */
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getID() { return GetPropDirect(CESDOCUMENTI_ID); }
  public void setID(IDVariant NewValue) { ChangePropDirect(CESDOCUMENTI_ID, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(CESDOCUMENTI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(CESDOCUMENTI_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(CESDOCUMENTI_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(CESDOCUMENTI_IDREVISIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CESDOCUMENTI() {
  }

  public CESDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  /**
   * Example: a first call with entry point A and an IMDB of DBSize 10 binds both. A later call
   * with B and DBSize 5 does nothing. A call with C and DBSize 20 keeps A as MainFrm but takes the
   * new IMDB and calls super with C. A null imdb never counts as a change.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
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

  /**
   * Any exception, including a NullPointerException while MainFrm is still unset, falls back to
   * IDDocument's own connection.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCESDOCUMENTI;

  /**
   * Built on the first call and cached in MDOCESDOCUMENTI; synchronized so only one copy is
   * created.
   */
  public static synchronized DOMDObj GetDOMD_CESDOCUMENTI() {
    if (MDOCESDOCUMENTI != null)
      return MDOCESDOCUMENTI;
    DOMDObj oMDO = MDOCESDOCUMENTI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CESDOCUMENTI";
    oMDO.ObjGUID = "2E91EF12-9D92-4FDE-BC8A-EDA3909545E7";
    oMDO.UIName = "CES DOCUMENTI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "CES_DOCUMENTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // The key check covers ID_CESPITE and ID_DOCUMENTO together, so a document appears once per
    // cespite. The three checks that follow verify the cespite, the document and the revision
    // against their own tables.
    oMDO.AddQuery("9815EB83-075A-4C21-940F-CDF689D724CF", "CESDOCUMENTI_PK",
        "select 1 from CES_DOCUMENTI where ID_CESPITE=~~ID~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!ID~~=~~ID~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    oMDO.AddQuery("C3294E2A-C6D5-450A-89AB-59975A8BA73D", "CESDOCUMENTI_FK_CES_ANAGRAFICA",
        "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~",
        "Cespite\u00a7~~!ID~~=~~ID~~", 3);
    oMDO.AddQuery("F4595A04-AA50-405A-B96F-C273B5F22D26", "CESDOCUMENTI_FK_DOC_DOCUMENTI",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    oMDO.AddQuery("305A8DD3-08C0-4565-9923-D00851783106", "CESDOCUMENTI_FK_DOC_REVISIONI",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(0);
    // Property ID maps to column ID_CESPITE and is both key and foreign key. Unlike the CDATA id
    // columns it is not marked Counter.
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID CESPITE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CESPITE"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    // IDREVISIONE is the only property not marked Nullable = false and is not part of the key.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CESDOCUMENTI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Models a CIS_DOCUMENTI link row between a privato and a document, optionally naming a revision,
 * as a database-backed document. Both constructors lead to SetMainFrm, which binds the frame and
 * in-memory database and allocates the three property slots once. GetDBObj then reaches the
 * database through that frame. GetDOMD_CISDOCUMENTI builds the shared metadata once: the two key
 * columns, a revision column outside the key, one key check and three foreign-key checks. Each
 * check is written as SQL with ~~NAME~~ placeholders.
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
 * One row of CIS_DOCUMENTI: a document (and optionally one of its revisions; no revision means the current
 * one) linked to the privato ID_CITTADINI. The owner adds the rows in memory and saves them with itself;
 * a document is linked once per owner (key ID_CITTADINI + ID_DOCUMENTO).
 */
public class CISDOCUMENTI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Indexes 1 to 3 follow the SetProp order in GetDOMD_CISDOCUMENTI and the getters and setters
   * below; MAX_VARS sizes aVars to the same three slots.
   */
  public static int CISDOCUMENTI_IDCITTADINI = 1;
  public static int CISDOCUMENTI_IDDOCUMENTO = 2;
  public static int CISDOCUMENTI_IDREVISIONE = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCITTADINI() { return GetPropDirect(CISDOCUMENTI_IDCITTADINI); }
  public void setIDCITTADINI(IDVariant NewValue) { ChangePropDirect(CISDOCUMENTI_IDCITTADINI, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(CISDOCUMENTI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(CISDOCUMENTI_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(CISDOCUMENTI_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(CISDOCUMENTI_IDREVISIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CISDOCUMENTI() {
  }

  /**
   * A null frame skips binding, so aVars stays unallocated until SetMainFrm is called later.
   */
  public CISDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // With imdb null on the first call, IMDBChanged is false, but the null MainFrm still enters
    // here, so IMDB stays null until a non-null one arrives.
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
      // Open picks DBO() over GetDB(). Any exception, such as MainFrm still being null, falls back
      // to the inherited connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCISDOCUMENTI;

  public static synchronized DOMDObj GetDOMD_CISDOCUMENTI() {
    if (MDOCISDOCUMENTI != null)
      return MDOCISDOCUMENTI;
    // The static cache takes the object before it is filled. The method is synchronized, so other
    // callers wait until it is complete.
    DOMDObj oMDO = MDOCISDOCUMENTI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CISDOCUMENTI";
    oMDO.ObjGUID = "8C22FA50-A090-4AAE-8D04-E7D0D006AAF0";
    oMDO.UIName = "CIS DOCUMENTI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "CIS_DOCUMENTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Key check on the ID_CITTADINI and ID_DOCUMENTO pair, the same two properties marked PK
    // below.
    oMDO.AddQuery("3ACE9DD9-480F-4560-A62C-02445437D34B", "CISDOCUMENTI_PK",
        "select 1 from CIS_DOCUMENTI where ID_CITTADINI=~~IDCITTADINI~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!IDCITTADINI~~=~~IDCITTADINI~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    // The three foreign-key checks all pass 3 as the last argument and put a label before the
    // section sign in their mapping. Each one tests for the referenced row in its own table.
    oMDO.AddQuery("1640900B-4506-4BC8-A8D9-0725AE338BD7", "CISDOCUMENTI_FK_CIT_ANAGRAFICA",
        "select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~IDCITTADINI~~",
        "Privato\u00a7~~!IDCITTADINI~~=~~IDCITTADINI~~", 3);
    oMDO.AddQuery("EA4D3A06-FA37-42C2-90C1-CD39E2094960", "CISDOCUMENTI_FK_DOC_DOCUMENTI",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    oMDO.AddQuery("F4B8DA2E-E2C0-454F-8565-495387E59155", "CISDOCUMENTI_FK_DOC_REVISIONI",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCITTADINI"; MDP.Name = "IDCITTADINI"; MDP.UIName = "ID CITTADINI";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CITTADINI"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    // IDREVISIONE is FK but not PK, and unlike the two keys it is not given Nullable = false.
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CISDOCUMENTI();
    // InitMetadata runs on every call, passing this document's frame along with the shared
    // metadata.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

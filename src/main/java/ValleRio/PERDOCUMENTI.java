/*
 * Maps the link between a personale and a document, with an optional revision, to PER_DOCUMENTI
 * and gives typed access to its three columns. The getters and setters read and write the property
 * array through the index constants, so SetMainFrm must have allocated it first; the two-argument
 * constructor does that when it is given a frame. GetDBObj reaches the database through the bound
 * frame. The shared metadata adds a key check plus one lookup per referenced table.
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
 * One row of PER_DOCUMENTI: a document (and optionally one of its revisions; no revision means the current
 * one) linked to the personale ID_DIPENDENTE. The owner adds the rows in memory and saves them with itself;
 * a document is linked once per owner (key ID_DIPENDENTE + ID_DOCUMENTO).
 */
public class PERDOCUMENTI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * These indexes are 1-based and must match the Index set for each property in
   * GetDOMD_PERDOCUMENTI.
   */
  public static int PERDOCUMENTI_IDDIPENDENTE = 1;
  public static int PERDOCUMENTI_IDDOCUMENTO = 2;
  public static int PERDOCUMENTI_IDREVISIONE = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDDIPENDENTE() { return GetPropDirect(PERDOCUMENTI_IDDIPENDENTE); }
  /**
   * The setters go through ChangePropDirect and fetch no key, so the caller supplies all three
   * values.
   */
  public void setIDDIPENDENTE(IDVariant NewValue) { ChangePropDirect(PERDOCUMENTI_IDDIPENDENTE, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(PERDOCUMENTI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(PERDOCUMENTI_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(PERDOCUMENTI_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(PERDOCUMENTI_IDREVISIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PERDOCUMENTI() {
  }

  public PERDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
    // With a null frame nothing is bound, and aVars stays null until SetMainFrm is called later.
    if (w != null)
      SetMainFrm(w, imdb);
  }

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

  public IDConnection GetDBObj(boolean Open) {
    try {
      // If the frame is still null, the dereference throws and the base connection is returned
      // instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPERDOCUMENTI;

  public static synchronized DOMDObj GetDOMD_PERDOCUMENTI() {
    if (MDOPERDOCUMENTI != null)
      return MDOPERDOCUMENTI;
    // The shared field is set before the object is filled; the synchronized lock keeps other
    // threads out until the method returns the finished object.
    DOMDObj oMDO = MDOPERDOCUMENTI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "PERDOCUMENTI";
    oMDO.ObjGUID = "59A18B41-D33F-4AC2-9B36-36C3D4C4EA68";
    oMDO.UIName = "PER DOCUMENTI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "PER_DOCUMENTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // The key check is on the pair ID_DIPENDENTE + ID_DOCUMENTO, so the same document can be
    // linked to different personale.
    oMDO.AddQuery("FAB3C49A-5817-4560-8F4B-DC69EA35CB0D", "PERDOCUMENTI_PK",
        "select 1 from PER_DOCUMENTI where ID_DIPENDENTE=~~IDDIPENDENTE~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    oMDO.AddQuery("66412A5A-BAFC-461B-9467-09051D0C2231", "PERDOCUMENTI_FK_PER_ANAGRAFICA",
        "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "Personale\u00a7~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 3);
    oMDO.AddQuery("617B5A6A-C2B9-4DEE-9FB4-2B5DE78C1408", "PERDOCUMENTI_FK_DOC_DOCUMENTI",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    // The revision lookup runs on IDREVISIONE alone, which, unlike the other two columns, is
    // neither a key nor marked not nullable.
    oMDO.AddQuery("3C62ED94-E51C-4CC5-A1BD-BC9444A6C183", "PERDOCUMENTI_FK_DOC_REVISIONI",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDDIPENDENTE"; MDP.Name = "IDDIPENDENTE"; MDP.UIName = "ID DIPENDENTE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DIPENDENTE"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PERDOCUMENTI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

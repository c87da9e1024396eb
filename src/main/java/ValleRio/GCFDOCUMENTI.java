/*
 * Maps one row of GCF_DOCUMENTI onto a three-property document whose getters and setters reach
 * each slot by index. SetMainFrm binds first, either called directly or through the two-argument
 * constructor when a frame is given. It sizes the array and stores the frame that GetDBObj later
 * uses. GetMD returns the single metadata object built by GetDOMD_GCFDOCUMENTI, which declares the
 * key check and one existence check for each referenced table.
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
 * One row of GCF_DOCUMENTI: a document (and optionally one of its revisions; no revision means the current
 * one) linked to the cliente fornitore ID_CONTO. The owner adds the rows in memory and saves them with itself;
 * a document is linked once per owner (key ID_CONTO + ID_DOCUMENTO).
 */
public class GCFDOCUMENTI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Slots 1 to 3. Each must match the Index set on the same property in GetDOMD_GCFDOCUMENTI, or
   * an accessor would read or write the wrong column.
   */
  public static int GCFDOCUMENTI_IDCONTO = 1;
  public static int GCFDOCUMENTI_IDDOCUMENTO = 2;
  public static int GCFDOCUMENTI_IDREVISIONE = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * Each accessor goes straight to its slot through GetPropDirect or ChangePropDirect, passing
   * false as the third argument.
   */
  public IDVariant getIDCONTO() { return GetPropDirect(GCFDOCUMENTI_IDCONTO); }
  public void setIDCONTO(IDVariant NewValue) { ChangePropDirect(GCFDOCUMENTI_IDCONTO, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(GCFDOCUMENTI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(GCFDOCUMENTI_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(GCFDOCUMENTI_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(GCFDOCUMENTI_IDREVISIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public GCFDOCUMENTI() {
  }

  /**
   * With a null frame nothing is bound, and aVars stays null until SetMainFrm is called.
   */
  public GCFDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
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
      // aVars is made once. Rebinding to a larger IMDB later keeps the three values already set.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open true uses the frame's DBO() and false uses GetDB(). Any exception, including the one
      // raised while MainFrm is null, falls back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOGCFDOCUMENTI;

  /**
   * Built at most once under the class lock. Every later call, from any instance, returns the same
   * cached object.
   */
  public static synchronized DOMDObj GetDOMD_GCFDOCUMENTI() {
    if (MDOGCFDOCUMENTI != null)
      return MDOGCFDOCUMENTI;
    DOMDObj oMDO = MDOGCFDOCUMENTI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "GCFDOCUMENTI";
    oMDO.ObjGUID = "E8ECC596-DDB6-424C-841F-90D9AE3117D3";
    oMDO.UIName = "GCF DOCUMENTI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "GCF_DOCUMENTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Key check on the pair. For example, document 7 under conto 3 and document 7 under conto 4
    // are two distinct rows, while a second (3, 7) matches the first.
    oMDO.AddQuery("C26EF4D6-6528-49B8-AC20-494F1BC8941F", "GCFDOCUMENTI_PK",
        "select 1 from GCF_DOCUMENTI where ID_CONTO=~~IDCONTO~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!IDCONTO~~=~~IDCONTO~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    // Each foreign key query tests that the referenced parent row exists. The text before § names
    // that parent: Cliente Fornitore here, then Documento and Doc Revisione.
    oMDO.AddQuery("7BC4F7A9-1B12-48EC-940C-2218EED67F5C", "GCFDOCUMENTI_FK_GCF_ANAGRAFICA",
        "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~",
        "Cliente Fornitore\u00a7~~!IDCONTO~~=~~IDCONTO~~", 3);
    oMDO.AddQuery("B599853D-ECCF-4545-A98D-4D74A36E2113", "GCFDOCUMENTI_FK_DOC_DOCUMENTI",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    oMDO.AddQuery("8B92DB1B-D646-444B-A585-9C5D20845A21", "GCFDOCUMENTI_FK_DOC_REVISIONI",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCONTO"; MDP.Name = "IDCONTO"; MDP.UIName = "ID CONTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CONTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    // IDREVISIONE is only a foreign key. Nullable is left unset, unlike the two key columns, so a
    // row may carry no revision.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_GCFDOCUMENTI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Binds a CDATA_SECTIONS_PERMESSI row document to its frame and in-memory database, and describes
 * the table, keyed by the pair IDCDATASEC and IDUTENTE. The typed accessors read and write those
 * two properties by their index constants. The metadata is built once into a static cache shared
 * by all instances, and GetMD initialises it for the caller's frame on each call.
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
 * One row of CDATA_SECTIONS_PERMESSI: a user may see a custom-data section. Users without
 * the custom-data privilege see only the sections they have a row for.
 */
public class CDATASECTIONSPERMESSI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int CDATSECTPERM_IDCDATASEC = 1;
  /**
   * Indices are 1-based and match the SetProp slots; MAX_VARS (2) plus BASE_VARS sizes aVars.
   */
  public static int CDATSECTPERM_IDUTENTE = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCDATASEC() { return GetPropDirect(CDATSECTPERM_IDCDATASEC); }
  public void setIDCDATASEC(IDVariant NewValue) { ChangePropDirect(CDATSECTPERM_IDCDATASEC, NewValue, false); }
  public IDVariant getIDUTENTE() { return GetPropDirect(CDATSECTPERM_IDUTENTE); }
  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(CDATSECTPERM_IDUTENTE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDATASECTIONSPERMESSI() {
  }

  /**
   * A null frame leaves aVars unallocated until SetMainFrm is called later.
   */
  public CDATASECTIONSPERMESSI(MyWebEntryPoint w, IMDBObj imdb) {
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
      // This runs only while aVars is null, so rebinding to a larger IMDB keeps the current
      // values, and MyMDOInit.Initialize runs only then.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // If MainFrm is still null or the call throws, the base class's connection is returned
      // instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCDATASECTIONSPERMESSI;

  public static synchronized DOMDObj GetDOMD_CDATASECTIONSPERMESSI() {
    if (MDOCDATASECTIONSPERMESSI != null)
      return MDOCDATASECTIONSPERMESSI;
    // The cache is set first, but the class lock held by the whole method keeps other callers from
    // getting it half built.
    DOMDObj oMDO = MDOCDATASECTIONSPERMESSI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CDATASECTIONSPERMESSI";
    oMDO.ObjGUID = "4BF79A46-E35C-58B0-946F-48EE4245AA09";
    oMDO.UIName = "CDATA SECTIONS PERMESSI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "CDATA_SECTIONS_PERMESSI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Only the composite-key check is declared, with placeholders for both key properties; the FK
    // flags below have no matching query.
    oMDO.AddQuery("E5551CFF-1E5E-5C0B-B964-FEE6A135F7B3", "CDATASECTIONSPERMESSI_PK",
        "select 1 from CDATA_SECTIONS_PERMESSI where ID_CDATA_SEC=~~IDCDATASEC~~ and ID_UTENTE=~~IDUTENTE~~",
        "~~!IDCDATASEC~~=~~IDCDATASEC~~, ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
    oMDO.SetNumProp(2);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCDATASEC"; MDP.Name = "IDCDATASEC"; MDP.UIName = "ID CDATA SEC";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_SEC"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "ID UTENTE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDATASECTIONSPERMESSI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

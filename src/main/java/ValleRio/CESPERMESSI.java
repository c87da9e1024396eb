/*
 * Describes one CES_PERMESSI row as a database-backed document, keyed by the asset ID and the user
 * ID. SetMainFrm binds the document to its frame and in-memory database and allocates its property
 * slots once. GetDBObj then reaches the database through that frame. GetMD pairs the shared
 * metadata, built once, with this document's frame.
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
 * A user's permission on an asset (CES_PERMESSI), in the collection AltreAnagrafiche.CESPERMESSI1 (its
 * ID is the asset's). Utente.canViewItem lets a user with a row see the asset; duplicating an asset copies
 * its rows.
 */
public class CESPERMESSI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Index 1 of the properties; IDUTENTE takes index 2, which MAX_VARS also covers.
   */
  public static int CESPERMESSI_ID = 1;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public void setID(IDVariant NewValue) { ChangePropDirect(CESPERMESSI_ID, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CESPERMESSI() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: a first call with an IMDB of size 10 binds both; a later call with size 8 changes
    // nothing, and one with size 12 replaces IMDB while MainFrm stays.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is allocated and MyMDOInit.Initialize runs only once per document, even when a
      // larger IMDB rebinds it later.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open chooses DBO() over GetDB(). Any exception, including a NullPointerException while
      // MainFrm is still unset, falls back to the inherited connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCESPERMESSI;

  /**
   * Builds the metadata on first use and caches it in a static; synchronized so concurrent first
   * calls share one instance. The key query checks both ID_CESPITE and ID_UTENTE, the two
   * properties marked PK below.
   */
  public static synchronized DOMDObj GetDOMD_CESPERMESSI() {
    if (MDOCESPERMESSI != null)
      return MDOCESPERMESSI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "CESPERMESSI"; MD.ObjGUID = "83996BB8-BDD8-5D27-8F48-0312F15A0BFC"; MD.UIName = "CES PERMESSI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "CES_PERMESSI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "CES_PERMESSI_$F"; MD.DBType = 256;
    MD.AddQuery("36F71B43-A469-545D-898B-896DDD3254B6", "CESPERMESSI_PK", "select 1 from CES_PERMESSI where ID_CESPITE=~~ID~~ and ID_UTENTE=~~IDUTENTE~~", "~~!ID~~=~~ID~~, ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID CESPITE";
    MDP.GUID = "B9684F1E-45AE-5D45-AD2B-FE4F3C5DEE47"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CESPITE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "ID UTENTE";
    MDP.GUID = "809EB5BC-4700-5EB9-8E82-2DD04720E525"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE"; MDP.PK = true; MDP.Nullable = false;
    MD.SetNumColl(0);
    // The cache is set only once the object is complete; later calls return it at the first check.
    MDOCESPERMESSI = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CESPERMESSI();
    // InitMetadata runs on every call, passing this document's frame along with the shared object.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

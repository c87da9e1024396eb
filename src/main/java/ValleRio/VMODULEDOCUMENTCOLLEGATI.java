/*
 * Describes one row of a database view to the document framework and binds it to a session's frame
 * and database. The metadata is built once into a static field that every instance shares, and
 * GetMD returns it after IOTConnector.InitMetadata adapts it to the current frame. Property slots
 * exist only after SetMainFrm, which the two-argument constructor calls when it is given a frame.
 * The class has no typed accessors, so values go through the framework's generic property calls.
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
 * Read-only rows of the view V_MODULE_DOCUMENT_COLLEGATI: one per module record (KORD_APP, MAIN_ID,
 * with its DESCRIPTION) that a document (ID_DOCUMENTO, optionally at revision ID_REVISIONE) is
 * linked to through the module document tables (ART_DOCUMENTI, CES_DOCUMENTI, ...).
 */
public class VMODULEDOCUMENTCOLLEGATI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Five view columns live in slots 1 to 5 because BASE_VARS is 0, and SetProp below uses the same
   * numbers.
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public VMODULEDOCUMENTCOLLEGATI() {
  }

  /**
   * A null frame leaves the object unbound, and no slots exist until SetMainFrm is called later.
   */
  public VMODULEDOCUMENTCOLLEGATI(MyWebEntryPoint w, IMDBObj imdb) {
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
      // Slots are allocated and initialised only once, so a rebind to a larger IMDB keeps the
      // current values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO() and otherwise GetDB(); any exception, including one from a null
      // MainFrm, falls back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOVMODULEDOCUMENTCOLLEGATI;

  public static synchronized DOMDObj GetDOMD_VMODULEDOCUMENTCOLLEGATI() {
    if (MDOVMODULEDOCUMENTCOLLEGATI != null)
      return MDOVMODULEDOCUMENTCOLLEGATI;
    // The cache field gets the new object before its fields are set, and callers of this
    // synchronized method wait on the class lock until it is filled.
    DOMDObj oMDO = MDOVMODULEDOCUMENTCOLLEGATI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "VMODULEDOCUMENTCOLLEGATI";
    oMDO.ObjGUID = "3E0B8923-9F88-41C6-B8DC-DA12F7E8E0B8";
    oMDO.UIName = "V MODULE DOCUMENT COLLEGATI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "V_MODULE_DOCUMENT_COLLEGATI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    // ID_DOCUMENTO, KORD_APP and MAIN_ID together form the key, so a document appears once per
    // linked record, while ID_REVISIONE and DESCRIPTION stay outside the key.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "KORDAPP"; MDP.Name = "KORDAPP"; MDP.UIName = "Kord App";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "KORD_APP"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "MAINID"; MDP.Name = "MAINID"; MDP.UIName = "Main ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "MAIN_ID"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "DESCRIPTION"; MDP.Name = "DESCRIPTION"; MDP.UIName = "Descrizione";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCRIPTION";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_VMODULEDOCUMENTCOLLEGATI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Maps a DOC_COMM_GROUPS row, which holds only its key ID_DOC_COMM_GROUP. SetMainFrm binds an
 * instance to its frame and IMDB, and GetDBObj uses that frame's connection. GetDOMD_DOCCOMMGROUP
 * builds the metadata once, and GetMD returns it to every instance.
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
 * One row of DOC_COMM_GROUPS, a group of communication documents (ModuleDocument.ID_DOC_COMM_GROUP,
 * TabParametri's default received/sent groups link to it by ID_DOC_COMM_GROUP).
 */
public class DOCCOMMGROUP extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int DOCCOMMGROUP_IDDOCCOMMGRO = 1;
  public static int MAX_VARS = 1;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public DOCCOMMGROUP() {
  }

  /**
   * No constructor takes a frame, so until this runs MainFrm is null and GetDBObj falls back to
   * the base connection.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        // One slot, for the key alone (MAX_VARS 1 plus BASE_VARS 0); it is built once, so a later
        // rebind keeps the value.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // A failure of either call, or a null MainFrm, lands in the catch and returns the base class
      // connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDODOCCOMMGROUP;

  public static synchronized DOMDObj GetDOMD_DOCCOMMGROUP() {
    if (MDODOCCOMMGROUP != null)
      return MDODOCCOMMGROUP;
    // The cache is assigned before it is filled; the synchronized method keeps other callers out
    // until it returns.
    DOMDObj oMDO = MDODOCCOMMGROUP = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "DOCCOMMGROUP";
    oMDO.ObjGUID = "66710405-DF00-400C-B86F-7ED3C02DDA6D";
    oMDO.UIName = "DOC COMM GROUPS";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "DOC_COMM_GROUPS";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Checks for a row with this ID_DOC_COMM_GROUP, named by the IDDOCCOMMGRO tag.
    oMDO.AddQuery("18188F95-89B2-481E-BBF4-B97C21822DDE", "DOCCOMMGROUPS_PK",
        "select 1 from DOC_COMM_GROUPS where ID_DOC_COMM_GROUP=~~IDDOCCOMMGRO~~",
        "~~!IDDOCCOMMGRO~~=~~IDDOCCOMMGRO~~", 1);
    oMDO.SetNumProp(1);
    oMDO.SetNumOtherProp(0);
    // This is the only property: the non-null key, with no foreign-key query defined for it.
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDDOCCOMMGRO"; MDP.Name = "IDDOCCOMMGRO"; MDP.UIName = "ID DOC COMM GROUP";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOC_COMM_GROUP"; MDP.PK = true; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_DOCCOMMGROUP();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.WebForm;

/**
 * Tells the form that opened the online editor (CALLER), about the document it edited
 * (SOURCEDOCUME), that editing has ended; OOEditorContainer calls it when it closes.
 */
public class FormNotifier extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * There are no stored properties. CALLER and SOURCEDOCUME are declared as other props, marked
   * Private and Transient in the metadata.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  private WebForm CALLER = null;
  private IDDocument SOURCEDOCUME = null;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public FormNotifier() {
  }

  public FormNotifier(MyWebEntryPoint w, IMDBObj imdb) {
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

  private static DOMDObj MDOFormNotifier;

  public static synchronized DOMDObj GetDOMD_FormNotifier() {
    if (MDOFormNotifier != null)
      return MDOFormNotifier;
    DOMDObj oMDO = MDOFormNotifier = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "FormNotifier";
    oMDO.ObjGUID = "67E47E83-EA91-4DF5-9062-4BBA97C0012C";
    oMDO.UIName = "Form Notifier";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(2);
    MDP = new DOMDProp(); oMDO.SetOtherProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "CALLER"; MDP.Name = "CALLER"; MDP.UIName = "Caller";
    MDP.Private = true; MDP.Transient = true; MDP.DataType = 13; MDP.DataTypeName = "WebForm"; MDP.MaxLength = 9; MDP.vScale = 0;
    MDP = new DOMDProp(); oMDO.SetOtherProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "SOURCEDOCUME"; MDP.Name = "SOURCEDOCUME"; MDP.UIName = "Source Document";
    MDP.Private = true; MDP.Transient = true; MDP.DataType = 13; MDP.DataTypeName = "IDDocument"; MDP.MaxLength = 9; MDP.vScale = 0;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_FormNotifier();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Call this before notifyEditingEnded; if it is not called, both fields stay null and no message
   * is sent. It always returns 0.
   */
  public int setup(WebForm caller, IDDocument sourceDocument) {
    CALLER = caller;
    SOURCEDOCUME = sourceDocument;
    return 0;
  }

  /**
   * Editing has ended: a module document is read again (the editor may have stored a new file) and
   * the calling form gets the message "OnlineEditorClosed" with the document. Returns 0, or -1 after
   * an error.
   */
  public int notifyEditingEnded() {
    try {
      // The reload comes first so that the caller receives the document as re-read, not the copy
      // held before editing.
      if (ModuleDocument.IsMyInstance(SOURCEDOCUME))
        ((ModuleDocument) SOURCEDOCUME).reload();
      // A null caller is skipped, but the reload has already happened.
      if (CALLER != null)
        CALLER.SendMessage(new IDVariant("OnlineEditorClosed"), SOURCEDOCUME);
      return 0;
    } catch (Exception _e) {
      // Errors are reported through the frame's ErrObj and turned into -1 rather than propagated
      // to the editor container.
      MainFrm.ErrObj.ProcError("FormNotifier", "notifyEditingEnded", _e);
      return -1;
    }
  }
}

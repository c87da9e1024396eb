package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Base of the link rows a module record lists (references, custom-data links, Qapp data):
 * TYPEID groups the rows (reference type, kord or Qapp id), TYPE names the list ("References",
 * "cdata"), BACKGROCOLOR is the row colour computed by computeBackgroundColor. All in memory;
 * the object slot PARENTMODULE is declared for the subclasses' BaseOtherProps and is not filled.
 */
public class Collegamento extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Indices 1..3 match SetProp below; PARENTMODULE is other-property 1 and takes no aVars slot, so
   * MAX_VARS stays 3.
   */
  public static int COLLEGAMENTO_TYPEID = 1;
  public static int COLLEGAMENTO_TYPE = 2;
  public static int COLLEGAMENTO_BACKGROCOLOR = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getTYPEID() { return GetPropDirect(COLLEGAMENTO_TYPEID); }
  public void setTYPEID(IDVariant NewValue) { ChangePropDirect(COLLEGAMENTO_TYPEID, NewValue, false); }
  public IDVariant getTYPE() { return GetPropDirect(COLLEGAMENTO_TYPE); }
  public void setTYPE(IDVariant NewValue) { ChangePropDirect(COLLEGAMENTO_TYPE, NewValue, false); }
  public IDVariant getBACKGROCOLOR() { return GetPropDirect(COLLEGAMENTO_BACKGROCOLOR); }
  public void setBACKGROCOLOR(IDVariant NewValue) { ChangePropDirect(COLLEGAMENTO_BACKGROCOLOR, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Collegamento() {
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

  private static DOMDObj MDOCollegamento;

  public static synchronized DOMDObj GetDOMD_Collegamento() {
    if (MDOCollegamento != null)
      return MDOCollegamento;
    // Cached before it is filled; callers wait on the synchronized lock until the build returns.
    DOMDObj oMDO = MDOCollegamento = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "Collegamento";
    oMDO.ObjGUID = "636CD83B-840F-46C0-89BF-43F82D2C894D";
    oMDO.UIName = "Collegamento";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    // Unlike the table-backed documents there is no GetDBObj override and no DBCode, so nothing
    // here ties the row to a database connection.
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(1);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "TYPEID"; MDP.Name = "TYPEID"; MDP.UIName = "Type ID";
    // All three properties are Transient and have no DBCode; values exist only on the object.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.Transient = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "TYPE"; MDP.Name = "TYPE"; MDP.UIName = "Type";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.Transient = true;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "BACKGROCOLOR"; MDP.Name = "BACKGROCOLOR"; MDP.UIName = "Background Color";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.Transient = true;
    MDP = new DOMDProp(); oMDO.SetOtherProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "PARENTMODULE"; MDP.Name = "PARENTMODULE"; MDP.UIName = "Parent Module";
    // Private, transient object slot of type MainModule; subclasses count it in BaseOtherProps,
    // and nothing here assigns it.
    MDP.Private = true; MDP.Transient = true; MDP.DataType = 13; MDP.DataTypeName = "MainModule"; MDP.MaxLength = 9; MDP.vScale = 0;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Collegamento();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /** A plain link has no colour of its own and leaves BACKGROCOLOR as it is; subclasses set it. Returns 0. */
  public int computeBackgroundColor() {
    return 0;
  }
}

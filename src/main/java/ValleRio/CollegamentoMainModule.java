/*
 * Serves as the common base of the module link rows, adding one property, ISCONTATTO, to the three
 * slots inherited from Collegamento. Its metadata has no table or query, only that flag, and the
 * subclasses chain their own metadata to it. SetMainFrm keeps the same IMDB rule as its
 * subclasses. The aVars allocation here happens only when no subclass has allocated aVars first.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * A link row that shows a module record (Evento, Funzione, Progetto, ...): the subclasses load the
 * record's own row by its key. ISCONTATTO marks custom-data links to a contact.
 */
public class CollegamentoMainModule extends Collegamento {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Index 4 is the first slot after Collegamento's three (BASE_VARS = 3).
   */
  public static int COLLEMAINMOD_ISCONTATTO = 4;
  public static int MAX_VARS = 1;
  public static int BASE_VARS = 3;
  public static int BASE_COLLS = 0;

  public IDVariant getISCONTATTO() { return GetPropDirect(COLLEMAINMOD_ISCONTATTO); }
  public void setISCONTATTO(IDVariant NewValue) { ChangePropDirect(COLLEMAINMOD_ISCONTATTO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CollegamentoMainModule() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        // Used only when this class is instantiated directly: 1 + 3 = 4 slots. Subclasses allocate
        // their larger array before calling this method, so the null check skips this line for
        // them.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Passes the same arguments up so Collegamento can initialize its own state.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  private static DOMDObj MDOCollegamentoMainModule;

  public static synchronized DOMDObj GetDOMD_CollegamentoMainModule() {
    if (MDOCollegamentoMainModule != null)
      return MDOCollegamentoMainModule;
    DOMDObj oMDO = MDOCollegamentoMainModule = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CollegamentoMainModule";
    oMDO.ObjGUID = "30AE28EF-F9D0-4626-9A9D-301DB27B0BDA";
    oMDO.UIName = "Collegamento Main Module";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 1;
    oMDO.BaseColls = BASE_COLLS;
    // A failed lookup of the Collegamento metadata is ignored, leaving BaseMD unset.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("Collegamento"); } catch (Exception e) { }
    oMDO.SetNumProp(1);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 4; MDP.ObjTag = "ISCONTATTO"; MDP.Name = "ISCONTATTO"; MDP.UIName = "Is Contatto";
    // Transient and without a DBCode, so the flag is not read from or written to a column. Its
    // domain lists the literal values "true", "-1", "false" and "0".
    MDP.Visible = true; MDP.DataType = 11; MDP.MaxLength = 9; MDP.vScale = 0; MDP.Transient = true; MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CollegamentoMainModule();
    // Each call initializes the shared metadata against this object's entry point.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

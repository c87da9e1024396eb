/*
 * Maps one membership row to four indexed properties: the row is keyed on employee id and function
 * id and also holds a profile id and a Y/N flag. Its metadata is built once, and database access
 * goes to the Qualibus connection. SetMainFrm allocates the property store the first time a frame
 * is bound, either through the frame-taking constructor or by a later call. Accessors are partial:
 * IDDIPENDENTE can be read, IDFUNZIONE and PROFID can only be set, and PRIORIMEMBER is reached
 * only by its index.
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
 * An employee's membership of a function (MSQ_PERS_FUNZIONI): a member of the collections
 * Funzione.MSQPERSFUNZI (joined on IDFUNZIONE) and Personale.MSQPERSFUNZI (joined on IDDIPENDENTE).
 * Funzione loads it with its own select, whose columns follow the property order 1..4.
 */
public class FunzioneMembers extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * These constants equal the MDP.Index values in GetDOMD_FunzioneMembers, so the two have to
   * change together.
   */
  public static int FUNZIOMEMBER_IDDIPENDENTE = 1;
  public static int FUNZIOMEMBER_IDFUNZIONE = 2;
  public static int FUNZIOMEMBER_PROFID = 3;
  public static int FUNZIOMEMBER_PRIORIMEMBER = 4;
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDDIPENDENTE() { return GetPropDirect(FUNZIOMEMBER_IDDIPENDENTE); }
  public void setIDDIPENDENTE(IDVariant NewValue) { ChangePropDirect(FUNZIOMEMBER_IDDIPENDENTE, NewValue, false); }
  public void setIDFUNZIONE(IDVariant NewValue) { ChangePropDirect(FUNZIOMEMBER_IDFUNZIONE, NewValue, false); }
  public void setPROFID(IDVariant NewValue) { ChangePropDirect(FUNZIOMEMBER_PROFID, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public FunzioneMembers() {
  }

  public FunzioneMembers(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: bound with frame F and DBSize 5, a call with DBSize 5 again does nothing because
    // the test is strictly greater; DBSize 6 replaces IMDB, keeps F and calls super again.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Runs once per instance, so a later rebinding does not reset values already loaded into the
      // store.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * With Open true the connection comes from DBO(), otherwise from GetDB(); any exception, such as
   * one raised because MainFrm is still null, falls back to the superclass.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOFunzioneMembers;

  public static synchronized DOMDObj GetDOMD_FunzioneMembers() {
    // Later calls return the cached object; the synchronized lock means concurrent first callers
    // build it only once.
    if (MDOFunzioneMembers != null)
      return MDOFunzioneMembers;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "FunzioneMembers"; MD.ObjGUID = "714DA445-9A57-5C7E-AF87-2E381B3A2BBA"; MD.UIName = "Funzione Member"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "MSQ_PERS_FUNZIONI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "MSQ_PERS_FUNZIONI_$F"; MD.DBType = 256;
    // Existence query on the pair ID_DIPENDENTE and ID_FUNZIONE; the same employee in two
    // functions gives two distinct keys.
    MD.AddQuery("4988EA50-D264-5B1B-A5EB-3CFFF06D963A", "MSQPERSFUNZIONI_PK", "select 1 from MSQ_PERS_FUNZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~ and ID_FUNZIONE=~~IDFUNZIONE~~", "~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~, ~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 1);
    MD.SetNumProp(4);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDDIPENDENTE"; MDP.Name = "IDDIPENDENTE"; MDP.UIName = "ID DIPENDENTE";
    MDP.GUID = "2EC6AB52-E67A-572D-B57A-3B9186E82B15"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DIPENDENTE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDFUNZIONE"; MDP.Name = "IDFUNZIONE"; MDP.UIName = "ID FUNZIONE";
    MDP.GUID = "E7BC2D90-C13C-58A6-9C04-A42BB03A7CB3"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FUNZIONE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "PROFID"; MDP.Name = "PROFID"; MDP.UIName = "PROF ID";
    MDP.GUID = "D8E1D312-8950-5070-9915-0954958579EB"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "PROF_ID";
    MDP = new DOMDProp(); MD.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "PRIORIMEMBER"; MDP.Name = "PRIORITYMEMBER"; MDP.UIName = "Priority member";
    // The Name PRIORITYMEMBER differs from the ObjTag PRIORIMEMBER; the Domain string holds Sì, Y,
    // No and N, and the single letters Y and N fit MaxLength 1.
    MDP.GUID = "2DBA5F02-137D-5489-86EA-A1545D3EB1B7"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "PRIORITY_MEMBER"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MD.SetNumColl(0);
    MDOFunzioneMembers = MD;
    return MD;
  }

  /**
   * Every call runs IOTConnector.InitMetadata on the one cached metadata object with this
   * instance's frame before returning it.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_FunzioneMembers();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

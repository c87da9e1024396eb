/*
 * Maps an employee characterisation row to PER_CARATTERIZZAZIONI and fills in the key of a new
 * row. SetMainFrm binds the frame and IMDB and allocates the property array. GetDBObj then reaches
 * the database through that frame, and OnInit draws ID_CARATT from a sequence using the same frame
 * and IMDB, so SetMainFrm must have run before either. The metadata is built once and shared by
 * all instances.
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
 * A tag of an employee (PER_CARATTERIZZAZIONI): one row per characterisation type, in the
 * collection Personale.PERCARATTERI (joined on IDDIPENDENTE). A new row takes its key from PERN_ID_CARATT.
 */
public class PERCARATTERIZZAZIONI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Property index of IDCARATT; it must equal the Index given to that property in the metadata
   * (1).
   */
  public static int PERCARATTERI_IDCARATT = 1;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PERCARATTERIZZAZIONI() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        // Allocated only once, with MAX_VARS + BASE_VARS = 3 slots, before MyMDOInit.Initialize
        // runs on this document.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open picks DBO over GetDB; any exception, including a frame that is still null before
      // SetMainFrm, falls back to the IDDocument connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** A new row takes its key from the sequence PERN_ID_CARATT. */
  public void OnInit() {
    try {
      // A failure is reported through ErrObj, and OnInit then returns normally with IDCARATT left
      // unset.
      ChangePropDirect(PERCARATTERI_IDCARATT, Sequence.getNextSequence(new IDVariant("PERN_ID_CARATT"), new IDVariant(-1L), MainFrm, IMDB), false);
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("PERCARATTERIZZAZIONI", "OnInit", e);
    }
  }

  private static DOMDObj MDOPERCARATTERIZZAZIONI;

  public static synchronized DOMDObj GetDOMD_PERCARATTERIZZAZIONI() {
    if (MDOPERCARATTERIZZAZIONI != null)
      return MDOPERCARATTERIZZAZIONI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PERCARATTERIZZAZIONI"; MD.ObjGUID = "9AF35DA6-CB96-534B-B180-A6587BB93402"; MD.UIName = "PER CARATTERIZZAZIONI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PER_CARATTERIZZAZIONI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PER_CARATTERIZZAZIONI_$F"; MD.DBType = 256;
    // Only the single-column key is checked; IDDIPENDENTE and IDTIPOCARATT get no query here,
    // although both are not nullable.
    MD.AddQuery("782D3F1C-032A-53AA-933D-299029BF4BBD", "PERCARATTERIZZAZIONI_PK", "select 1 from PER_CARATTERIZZAZIONI where ID_CARATT=~~IDCARATT~~", "~~!IDCARATT~~=~~IDCARATT~~", 1);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCARATT"; MDP.Name = "IDCARATT"; MDP.UIName = "ID CARATT";
    MDP.GUID = "DBEF2811-7697-5C2B-AE5C-3F384849BAF1"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CARATT"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDIPENDENTE"; MDP.Name = "IDDIPENDENTE"; MDP.UIName = "ID DIPENDENTE";
    MDP.GUID = "B04DAE2F-C4EF-5D28-8B99-AE28C3092D7E"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DIPENDENTE"; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDTIPOCARATT"; MDP.Name = "IDTIPOCARATT"; MDP.UIName = "ID TIPO CARATT";
    MDP.GUID = "19D584B7-75D6-5C6A-B7CE-DD70E2C17B58"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_CARATT"; MDP.Nullable = false;
    MD.SetNumColl(0);
    MDOPERCARATTERIZZAZIONI = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PERCARATTERIZZAZIONI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

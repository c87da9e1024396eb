/*
 * Maps one row of GCF_CARATTERIZZAZIONI, keyed by ID_CARATT, onto an in-memory document with three
 * properties. SetMainFrm must run first: it stores the frame and IMDB and sizes the property
 * array. GetDBObj then reaches the database through that frame, OnInit fills the key of a new row,
 * and GetMD hands out one metadata object shared by every instance.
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
 * A tag of a customer or supplier (GCF_CARATTERIZZAZIONI): one row per GCFTIPICARATT type, in the
 * collection Clifor.GCFCARATTERI (joined on IDCONTO). A new row takes its key from GCFN_ID_CARATT.
 */
public class GCFCARATTERIZZAZIONI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Slot of the key in aVars. It must equal the Index given to IDCARATT in SetProp(1, ...), or
   * OnInit would write the sequence value into another column.
   */
  public static int GCFCARATTERI_IDCARATT = 1;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public GCFCARATTERIZZAZIONI() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The property array is created only on the first binding, so a later rebind with a larger
      // IMDB keeps the values already held.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * Open true asks the frame's database object for DBO() and false asks for GetDB(). Any
   * exception, including the NullPointerException raised while MainFrm is still unbound, falls
   * back to the base class connection.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** A new row takes its key from the sequence GCFN_ID_CARATT. */
  public void OnInit() {
    try {
      // Reads the next value of the sequence named GCFN_ID_CARATT, with -1 as the second argument,
      // and writes it into slot 1. A failure is passed to the frame's error object instead of
      // being thrown on.
      ChangePropDirect(GCFCARATTERI_IDCARATT, Sequence.getNextSequence(new IDVariant("GCFN_ID_CARATT"), new IDVariant(-1L), MainFrm, IMDB), false);
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("GCFCARATTERIZZAZIONI", "OnInit", e);
    }
  }

  private static DOMDObj MDOGCFCARATTERIZZAZIONI;

  /**
   * Builds the metadata under the class lock and caches it. The cache field is set only after all
   * three properties are filled, so later calls return a complete object.
   */
  public static synchronized DOMDObj GetDOMD_GCFCARATTERIZZAZIONI() {
    if (MDOGCFCARATTERIZZAZIONI != null)
      return MDOGCFCARATTERIZZAZIONI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "GCFCARATTERIZZAZIONI"; MD.ObjGUID = "3181D051-8F38-5B18-B671-F085E32927F1"; MD.UIName = "GCF CARATTERIZZAZIONI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "GCF_CARATTERIZZAZIONI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "GCF_CARATTERIZZAZIONI_$F"; MD.DBType = 256;
    // Key check: a row exists when GCF_CARATTERIZZAZIONI has an ID_CARATT equal to the IDCARATT
    // value. No foreign key queries are declared here.
    MD.AddQuery("A2103088-D7FD-5F9D-B55A-8841D4519654", "GCFCARATTERIZZAZIONI_PK", "select 1 from GCF_CARATTERIZZAZIONI where ID_CARATT=~~IDCARATT~~", "~~!IDCARATT~~=~~IDCARATT~~", 1);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCARATT"; MDP.Name = "IDCARATT"; MDP.UIName = "ID CARATT";
    MDP.GUID = "A4E34E59-4A57-51A4-9886-9EE702298AE0"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CARATT"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDCONTO"; MDP.Name = "IDCONTO"; MDP.UIName = "ID CONTO";
    // IDCONTO and IDTIPOCARATT are required (Nullable false), but neither is marked as key or
    // foreign key.
    MDP.GUID = "442403B1-B7A3-5AEE-9613-96DB9378F944"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CONTO"; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDTIPOCARATT"; MDP.Name = "IDTIPOCARATT"; MDP.UIName = "ID TIPO CARATT";
    MDP.GUID = "B11DD1CB-A957-5ED9-A2BC-61B4382B4CE2"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_CARATT"; MDP.Nullable = false;
    MD.SetNumColl(0);
    MDOGCFCARATTERIZZAZIONI = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_GCFCARATTERIZZAZIONI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Describes the PRG_TIPI_FASE table to the document framework: a numeric key ID_TIPO_FASE and a
 * 50-character description. GetDOMD_PRGTIPIFASE builds the table, key and property metadata once
 * and caches it in a static field. GetMD hands that shared object to IOTConnector for this
 * document's frame. SetMainFrm binds the frame and IMDB and sizes the property array. GetDBObj
 * then draws connections from the frame's QualibusDBObject.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * A phase type (PRG_TIPI_FASE): the linked document of PRGFASI.IDTIPOFASE, whose description makes the
 * phase's FULLCODE, and the import lookup for "id_tipo_fase".
 */
public class PRGTIPIFASE extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Property indexes are 1-based and match the SetProp positions below: 1 is the key, 2 the
   * description, so MAX_VARS + BASE_VARS gives aVars 2 slots.
   */
  public static int PRGTIPIFASE_IDTIPOFASE = 1;
  public static int PRGTIPIFASE_DESCTIPOFASE = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * Reads property 2, the DESCR_TIPO_FASE column, by index.
   */
  public IDVariant getDESCTIPOFASE() { return GetPropDirect(PRGTIPIFASE_DESCTIPOFASE); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PRGTIPIFASE() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is allocated and MyMDOInit.Initialize run only on the first bind, so a rebind to a
      // larger IMDB keeps the values already held.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // The base class gets the arguments as passed, even on a rebind where MainFrm keeps the
      // first frame.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open picks DBO() over GetDB(). Any exception falls back to the base connection, including
      // the NullPointerException thrown when MainFrm is still null because SetMainFrm was never
      // called.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** The class name, without the package unless FullName. */
  public static String GetClassName(boolean FullName) {
    return FullName || !Glb.ClassWithPackage(PRGTIPIFASE.class) ? PRGTIPIFASE.class.getName() : PRGTIPIFASE.class.getSimpleName();
  }

  private static DOMDObj MDOPRGTIPIFASE;

  public static synchronized DOMDObj GetDOMD_PRGTIPIFASE() {
    // The metadata is shared by every instance. Being synchronized, concurrent first callers get
    // one object, and each later call returns the cached one.
    if (MDOPRGTIPIFASE != null)
      return MDOPRGTIPIFASE;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PRGTIPIFASE"; MD.ObjGUID = "0603A58A-A683-555F-97E6-27D146B29193"; MD.UIName = "PRG TIPI FASE"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PRG_TIPI_FASE"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_TIPI_FASE_$F"; MD.DBType = 256;
    // The first query finds the row with this key. The second finds PRG_FASI rows that use the
    // same ID_TIPO_FASE.
    MD.AddQuery("50B24F32-765B-5816-BE9D-0E45B1BDCBB9", "PRGTIPIFASE_PK", "select 1 from PRG_TIPI_FASE where ID_TIPO_FASE=~~IDTIPOFASE~~", "~~!IDTIPOFASE~~=~~IDTIPOFASE~~", 1);
    MD.AddQuery("AA5B05C5-4620-5FEB-A217-06BA20F7F3F2", "PRGFASI_FK_PRG_FASI02", "select 1 from PRG_FASI where ID_TIPO_FASE=~~IDTIPOFASE~~", "PRG FASI§~~!IDTIPOFASE~~=~~IDTIPOFASE~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    // The key is not nullable and has MaxLength 10.
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOFASE"; MDP.Name = "IDTIPOFASE"; MDP.UIName = "ID TIPO FASE";
    MDP.GUID = "7E2C132C-2411-514E-9D83-DAF502366133"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_FASE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCTIPOFASE"; MDP.Name = "DESCRTIPOFASE"; MDP.UIName = "Descrizione";
    MDP.GUID = "2F776757-6E9A-555B-894C-0FFE0C7A9C35"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_TIPO_FASE"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOPRGTIPIFASE = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PRGTIPIFASE();
    // InitMetadata runs on every call, against this document's frame, on the same cached object.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Binds a CDATA_MODULE_TYPE row document to its frame and in-memory database, and describes the
 * table, keyed by the pair IDCDATASEC and IDTIPO. The typed accessors read and write the three
 * properties by their index constants; one of them, SELECTED, exists only in memory. The metadata
 * is built once into a static cache shared by all instances, and GetMD initialises it for the
 * caller's frame.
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
 * One row of CDATA_MODULE_TYPE: a custom-data section applies to the records of one module type.
 * SELECTED is the in-memory tick of the section's type panel (-1 = selected).
 */
public class CDATAMODULETYPE extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int CDATAMODUTYP_IDCDATASEC = 1;
  public static int CDATAMODUTYP_IDTIPO = 2;
  /**
   * Indices are 1-based and match the SetProp slots; SELECTED takes the third slot even though no
   * column backs it.
   */
  public static int CDATAMODUTYP_SELECTED = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCDATASEC() { return GetPropDirect(CDATAMODUTYP_IDCDATASEC); }
  public void setIDCDATASEC(IDVariant NewValue) { ChangePropDirect(CDATAMODUTYP_IDCDATASEC, NewValue, false); }
  public IDVariant getIDTIPO() { return GetPropDirect(CDATAMODUTYP_IDTIPO); }
  public void setIDTIPO(IDVariant NewValue) { ChangePropDirect(CDATAMODUTYP_IDTIPO, NewValue, false); }
  public IDVariant getSELECTED() { return GetPropDirect(CDATAMODUTYP_SELECTED); }
  public void setSELECTED(IDVariant NewValue) { ChangePropDirect(CDATAMODUTYP_SELECTED, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDATAMODULETYPE() {
  }

  /**
   * With a null frame, aVars stays unallocated until SetMainFrm is called later.
   */
  public CDATAMODULETYPE(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: after binding an IMDB with DBSize 20, one of 25 rebinds, while one of 20 or less
    // does nothing.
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

  public IDConnection GetDBObj(boolean Open) {
    try {
      // A null MainFrm or a throwing call falls back to the base class's connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCDATAMODULETYPE;

  public static synchronized DOMDObj GetDOMD_CDATAMODULETYPE() {
    if (MDOCDATAMODULETYPE != null)
      return MDOCDATAMODULETYPE;
    // The cache is set before the properties are filled, but the class lock held by the whole
    // method keeps other callers from seeing it half built.
    DOMDObj oMDO = MDOCDATAMODULETYPE = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CDATAMODULETYPE";
    oMDO.ObjGUID = "C2D812DE-5EFF-5335-9899-565AE58AE963";
    oMDO.UIName = "CDATA MODULE TYPE";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "CDATA_MODULE_TYPE";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.AddQuery("D79D1A11-46C7-578A-BE14-157AA5B95817", "CDATAMODULETYPE_PK",
        "select 1 from CDATA_MODULE_TYPE where ID_CDATA_SEC=~~IDCDATASEC~~ and ID_TIPO=~~IDTIPO~~",
        "~~!IDCDATASEC~~=~~IDCDATASEC~~, ~~!IDTIPO~~=~~IDTIPO~~", 1);
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCDATASEC"; MDP.Name = "IDCDATASEC"; MDP.UIName = "ID CDATA SEC";
    // Only IDCDATASEC is marked FK; IDTIPO is part of the key but not FK, and no foreign-key query
    // is declared.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_SEC"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDTIPO"; MDP.Name = "IDTIPO"; MDP.UIName = "ID TIPO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "SELECTED"; MDP.Name = "SELECTED"; MDP.UIName = "Selected";
    // SELECTED is Transient and has no DBCode, so it maps to no column of the table.
    MDP.Visible = true; MDP.DataType = 11; MDP.MaxLength = 9; MDP.vScale = 0; MDP.Transient = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDATAMODULETYPE();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

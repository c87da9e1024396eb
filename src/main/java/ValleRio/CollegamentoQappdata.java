/*
 * Represents one Qapp data row as a link row, deriving directly from Collegamento rather than
 * CollegamentoMainModule, and sets its background colour from the row's style. The object is given
 * the entry point and IMDB, which sizes its eleven property slots. The metadata, built once into a
 * static DOMDObj, maps eight columns of dbo.NGT_QAPPS_DATA, with ID_QAPP_DATA as the key.
 * computeBackgroundColor uses the loaded STYLEID to query NGT_QAPPS_STYLES. It converts the colour
 * found there with Misc.dxColorToInde and stores the result in BACKGROCOLOR.
 */
package ValleRio;

import NESToolbox.Misc;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * Link row of a Qapp data row (dbo.NGT_QAPPS_DATA) attached to a module record by KORD_ID and
 * MAIN_ID; its colour comes from the row's style (NGT_QAPPS_STYLES).
 */
public class CollegamentoQappdata extends Collegamento {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Index 5, just after IDQAPPDATA, which takes slot 4 because this class sits directly on
   * Collegamento's three base slots.
   */
  public static int COLLQAPPDATA_IDAPPLICAZIO = 5;
  /**
   * Matches the Index 11 of STYLEID; computeBackgroundColor reads the style key through it.
   */
  public static int COLLQAPPDATA_STYLEID = 11;
  /**
   * Eight declared properties plus three inherited, so SetMainFrm allocates 8 + 3 = 11 slots,
   * holding Index values 4 to 11 after the inherited ones.
   */
  public static int MAX_VARS = 8;
  public static int BASE_VARS = 3;
  public static int BASE_COLLS = 0;

  public IDVariant getIDAPPLICAZIO() { return GetPropDirect(COLLQAPPDATA_IDAPPLICAZIO); }
  public void setIDAPPLICAZIO(IDVariant NewValue) { ChangePropDirect(COLLQAPPDATA_IDAPPLICAZIO, NewValue, false); }
  public IDVariant getSTYLEID() { return GetPropDirect(COLLQAPPDATA_STYLEID); }
  public void setSTYLEID(IDVariant NewValue) { ChangePropDirect(COLLQAPPDATA_STYLEID, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CollegamentoQappdata() {
  }

  public CollegamentoQappdata(MyWebEntryPoint w, IMDBObj imdb) {
    // If the entry point is null, SetMainFrm is skipped and nothing is allocated.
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
        // No CollegamentoMainModule sits between this class and Collegamento, so this is the array
        // the object keeps once created.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // DBO() when Open is true, otherwise GetDB(). An exception, such as a null MainFrm, falls
      // back to the base connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCollegamentoQappdata;

  public static synchronized DOMDObj GetDOMD_CollegamentoQappdata() {
    if (MDOCollegamentoQappdata != null)
      return MDOCollegamentoQappdata;
    // Cached in the static field at once, so every later call shares this instance.
    DOMDObj oMDO = MDOCollegamentoQappdata = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CollegamentoQappdata";
    oMDO.ObjGUID = "049838AC-F486-4073-A62A-F3C222F67F48";
    oMDO.UIName = "Collegamento Qapp Data";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 1;
    oMDO.BaseColls = BASE_COLLS;
    // The parent metadata is Collegamento's; a failed lookup is ignored and BaseMD stays unset.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("Collegamento"); } catch (Exception e) { }
    oMDO.DBCode = "dbo.NGT_QAPPS_DATA";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Primary-key query matching ID_QAPP_DATA to the IDQAPPDATA property. IDQAPPDATA has no typed
    // accessor in this class, so it is reached only through its slot.
    oMDO.AddQuery("E57116B9-7BBE-4E60-B404-535C8A27DE7C", "NGTQAPPSDATA_PK",
        "select 1 from dbo.NGT_QAPPS_DATA where ID_QAPP_DATA=~~IDQAPPDATA~~",
        "~~!IDQAPPDATA~~=~~IDQAPPDATA~~", 1);
    // Must equal the eight SetProp calls below.
    oMDO.SetNumProp(8);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 4; MDP.ObjTag = "IDQAPPDATA"; MDP.Name = "IDQAPPDATA"; MDP.UIName = "ID QAPP DATA";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_QAPP_DATA"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 5; MDP.ObjTag = "IDAPPLICAZIO"; MDP.Name = "IDAPPLICAZIO"; MDP.UIName = "ID APPLICAZIONE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_APPLICAZIONE";
    // KORDID and MAINID hold KORD_ID and MAIN_ID, the values that tie this data row to a module
    // record.
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 6; MDP.ObjTag = "KORDID"; MDP.Name = "KORDID"; MDP.UIName = "Kord ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "KORD_ID";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 7; MDP.ObjTag = "MAINID"; MDP.Name = "MAINID"; MDP.UIName = "Main ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "MAIN_ID";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 8; MDP.ObjTag = "DESCRIPTION"; MDP.Name = "DESCRIPTION"; MDP.UIName = "Description";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCRIPTION";
    MDP = new DOMDProp(); oMDO.SetProp(6, MDP); MDP.Index = 9; MDP.ObjTag = "STATUS"; MDP.Name = "STATUS"; MDP.UIName = "Status";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "STATUS";
    MDP = new DOMDProp(); oMDO.SetProp(7, MDP); MDP.Index = 10; MDP.ObjTag = "ACTIVE"; MDP.Name = "ACTIVE"; MDP.UIName = "Active";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ACTIVE";
    MDP = new DOMDProp(); oMDO.SetProp(8, MDP); MDP.Index = 11; MDP.ObjTag = "STYLEID"; MDP.Name = "STYLEID"; MDP.UIName = "Style ID";
    // STYLE_ID is a string of up to 50 characters, which is why computeBackgroundColor passes it
    // to the query with stringValue().
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "STYLE_ID";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CollegamentoQappdata();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * BACKGROCOLOR is the colour of the row's style in NGT_QAPPS_STYLES, converted with
   * Misc.dxColorToInde (a missing style converts 0). Returns 0, or -1 after logging an error.
   */
  public int computeBackgroundColor() {
    try {
      // The colour starts at 0 and is replaced only when the rowset is still not at EOF after the
      // MoveNext step.
      IDVariant v_STYLECOLOR = new IDVariant(0, 1);
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.COLOR as COLNGTQAPSTY ");
      SQL.append("from ");
      SQL.append("  dbo.NGT_QAPPS_STYLES A ");
      SQL.append("where (A.STYLE_ID = ?) ");
      // STYLEID is bound to the ? placeholder as a parameter rather than concatenated into the SQL
      // text.
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL.toString(), getSTYLEID().stringValue());
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_STYLECOLOR = QV.Get("COLNGTQAPSTY", 1);
      // The rowset is closed before the conversion, once the colour has been copied out.
      QV.Close();
      // The conversion uses the MainFrm and IMDB held by the NESToolbox object, not this object's
      // own fields.
      setBACKGROCOLOR(Misc.dxColorToInde(v_STYLECOLOR, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
      return 0;
    } catch (Exception _e) {
      // On any exception BACKGROCOLOR is not set by this call, and -1 is returned after ErrObj
      // logs the error.
      MainFrm.ErrObj.ProcError("CollegamentoQappdata", "computeBackgroundColor", _e);
      return -1;
    }
  }
}

/*
 * Records a saved state of custom data as a CDATA_HIST_LIST row that owns a collection of value
 * rows. OnInit gives the snapshot its ID from a sequence. SetValue then turns each custom field
 * into a history row of the matching type, stamps it with that ID, the field ID and the current
 * value, and adds it to CDHISTVALUES. SetMainFrm binds the frame and in-memory database, allocates
 * the six property slots once, and passes the frame and database on to the collection.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One row of CDATA_HIST_LIST: a saved state of the custom data of a record (or event template),
 * with who saved it and when. Its values are CDHistory<Type>Value rows in CDHISTVALUES.
 */
public class CdataSnapshot extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int CDATASNAPSHO_IDCDATAHISLI = 1;
  public static int CDATASNAPSHO_IDMODULRECID = 2;
  public static int CDATASNAPSHO_KORDAPP = 3;
  public static int CDATASNAPSHO_TIMESTAMP = 4;
  public static int CDATASNAPSHO_IDUTENTE = 5;
  public static int CDATASNAPSHO_ISMODELLO = 6;
  public static int MAX_VARS = 6;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Exposed as collection 1 by GetCollByIndex; SetValue fills it and SetMainFrm hands it the frame
   * and database.
   */
  public IDCollection CDHISTVALUES = new IDCollection();

  public IDVariant getIDCDATAHISLI() { return GetPropDirect(CDATASNAPSHO_IDCDATAHISLI); }
  public void setIDCDATAHISLI(IDVariant NewValue) { ChangePropDirect(CDATASNAPSHO_IDCDATAHISLI, NewValue, false); }
  public void setIDMODULRECID(IDVariant NewValue) { ChangePropDirect(CDATASNAPSHO_IDMODULRECID, NewValue, false); }
  public void setKORDAPP(IDVariant NewValue) { ChangePropDirect(CDATASNAPSHO_KORDAPP, NewValue, false); }
  public void setTIMESTAMP(IDVariant NewValue) { ChangePropDirect(CDATASNAPSHO_TIMESTAMP, NewValue, false); }
  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(CDATASNAPSHO_IDUTENTE, NewValue, false); }
  public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(CDATASNAPSHO_ISMODELLO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CdataSnapshot() {
  }

  /**
   * A null frame skips binding, so neither the document nor its collection gets a frame until
   * SetMainFrm runs.
   */
  public CdataSnapshot(MyWebEntryPoint w, IMDBObj imdb) {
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
      // Each collection gets the kept first frame MainFrm, not the mainfrm argument, along with
      // the raw imdb, so a rebind to a larger IMDB reaches CDHISTVALUES too. With one collection
      // declared, the loop runs once, for index 1.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open picks DBO() over GetDB(). Any exception, such as an unset MainFrm, falls back to the
      // inherited connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCdataSnapshot;

  public static synchronized DOMDObj GetDOMD_CdataSnapshot() {
    if (MDOCdataSnapshot != null)
      return MDOCdataSnapshot;
    // The static cache takes the object before it is filled. The method is synchronized, so other
    // callers wait until it is complete.
    DOMDObj oMDO = MDOCdataSnapshot = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CdataSnapshot";
    oMDO.ObjGUID = "045BC7BD-9AFD-53B8-BC6F-63CCF15C8E41";
    oMDO.UIName = "Cdata Snapshot";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "CDATA_HIST_LIST";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.AddQuery("55C871D9-F162-521B-BCD1-14FEF88B3841", "CDATAHISTLIST_PK",
        "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISLI~~",
        "~~!IDCDATAHISLI~~=~~IDCDATAHISLI~~", 1);
    oMDO.SetNumProp(6);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCDATAHISLI"; MDP.Name = "IDCDATAHISLI"; MDP.UIName = "ID CDATA HIST LIST";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_HIST_LIST"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDMODULRECID"; MDP.Name = "IDMODULERECID"; MDP.UIName = "ID MODULE REC ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID"; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "KORDAPP"; MDP.Name = "KORDAPP"; MDP.UIName = "KORD APP";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "KORD_APP"; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "TIMESTAMP"; MDP.Name = "TIMESTAMP"; MDP.UIName = "Timestamp";
    // TIMESTAMP is stored in the column DATA_REVISIONE; the property name and column name differ.
    MDP.Visible = true; MDP.DataType = 8; MDP.MaxLength = 19; MDP.vScale = 0; MDP.DBCode = "DATA_REVISIONE"; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "ID UTENTE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE";
    MDP = new DOMDProp(); oMDO.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "ISMODELLO"; MDP.Name = "ISMODELLO"; MDP.UIName = "ISMODELLO";
    // HasDefault pairs with InitDefaults below, which writes N into ISMODELLO before the inherited
    // defaults run.
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ISMODELLO"; MDP.Nullable = false; MDP.HasDefault = true;
    oMDO.SetNumColl(1);
    DOMDColl MDC = new DOMDColl();
    oMDO.SetColl(1, MDC);
    MDC.Index = 1;
    MDC.Name = "CDHistoryValues";
    MDC.ChildrenName = "CDHistoryValue";
    MDC.Visible = true;
    // The collection is both keyed and linked on IDCDATAHISLI, the value SetValue writes into each
    // history row.
    MDC.PKColl.add("IDCDATAHISLI");
    MDC.FKColl.add("IDCDATAHISLI");
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CdataSnapshot();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public IDCollection GetCollByIndex(int Idx) {
    // Index 1 maps to CDHISTVALUES; any other index goes to the inherited lookup.
    return Idx == 1 ? CDHISTVALUES : super.GetCollByIndex(Idx);
  }

  public void InitDefaults() {
    setISMODELLO(new IDVariant("N"));
    super.InitDefaults();
  }

  public void OnInit() {
    try {
      // Draws the next value of the TABN_ID_COMMON_CD_HIST_LIST counter, with -1 as the second
      // argument. If that throws, the error goes to ErrObj and IDCDATAHISLI is not set here.
      setIDCDATAHISLI(Sequence.getNextSequence(new IDVariant("TABN_ID_COMMON_CD_HIST_LIST"), new IDVariant(-1L), MainFrm, IMDB));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CdataSnapshot", "OnInit", _e);
    }
  }

  // Adds the stored value of a custom field to the snapshot, as a row of the field's type.
  public int SetValue(DatoPersonalizzato datoPersonalizzato) {
    try {
      IDDocument v_HV;
      // Example: a field of TYPE 2 or 16 becomes a CDHistoryFloatValue, and 12 becomes a
      // CDHistoryModuleValue. Any number not listed, such as 0 or 19, throws and is reported
      // through the catch below.
      switch (datoPersonalizzato.CDATFIELINFO.getTYPE().intValue()) {
        case 1: v_HV = new CDHistoryIntegerValue(MainFrm, IMDB); break;
        case 2: case 16: v_HV = new CDHistoryFloatValue(MainFrm, IMDB); break;
        case 3: v_HV = new CDHistoryBooleanValue(MainFrm, IMDB); break;
        case 4: v_HV = new CDHistoryComboValue(MainFrm, IMDB); break;
        case 5: v_HV = new CDHistoryTextValue(MainFrm, IMDB); break;
        case 6: v_HV = new CDHistoryMemoValue(MainFrm, IMDB); break;
        case 7: v_HV = new CDHistoryDateValue(MainFrm, IMDB); break;
        case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 17: case 18:
          v_HV = new CDHistoryModuleValue(MainFrm, IMDB); break;
        default: throw new IllegalArgumentException("Unknown custom data type " + datoPersonalizzato.CDATFIELINFO.getTYPE().stringValue());
      }
      v_HV.Init();
      CDValue v_CDV = datoPersonalizzato.CDVALUE;
      // Properties are found by name, so the same three writes work for every history class. The
      // link value is read from this snapshot, so OnInit must have set IDCDATAHISLI before
      // SetValue is called.
      v_HV.SetPropByIndex(v_HV.GetPropertyIndex("IDCDATAHISLI", true, true, true, true), new IDVariant(getIDCDATAHISLI()));
      v_HV.SetPropByIndex(v_HV.GetPropertyIndex("IDCDATAFLD", true, true, true, true), new IDVariant(datoPersonalizzato.CDATFIELINFO.getIDCDATAFLD()));
      v_HV.SetPropByIndex(v_HV.GetPropertyIndex("VALUE", true, true, true, true), new IDVariant(v_CDV.GetPropByIndex(v_CDV.GetPropertyIndex("VALUE", true, true, true, true))));
      // Adding is the last step, so a failure above leaves CDHISTVALUES unchanged and returns -1
      // instead of 0.
      CDHISTVALUES.Add(v_HV);
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CdataSnapshot", "SetValue", _e);
      return -1;
    }
  }
}

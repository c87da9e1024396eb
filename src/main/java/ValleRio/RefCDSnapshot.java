/*
 * Models one saved state of a reference's custom data: five properties plus one child collection,
 * REFCDHISTVAL, of typed history value rows. OnInit draws the key from a sequence, and setValue
 * appends one typed row per field, choosing the class from the field's data type. AfterLoad fills
 * REFCDHISTVAL; given a RefCDSnapshot parent, RefCDHistoryValue.BeforeLoadCollection loads that
 * collection itself from the seven per-type tables by this key. MainFrm and IMDB, set through
 * SetMainFrm, are handed to every value row it creates.
 */
package ValleRio;

import com.progamma.IDArray;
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
 * One row of REFCDATA_HIST_LIST: a saved state of the custom data of a reference (Riferimento),
 * with who saved it and when. Its values are RefCDHistory<Type>Value rows in REFCDHISTVAL.
 */
public class RefCDSnapshot extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Indexes start at 1 and match SetProp(1..5) in GetDOMD_RefCDSnapshot.
   */
  public static int REFCDSNAPSHO_IDREFCHISLIS = 1;
  public static int REFCDSNAPSHO_IDEVAREFEREN = 2;
  public static int REFCDSNAPSHO_DATAREVISION = 3;
  public static int REFCDSNAPSHO_IDUTENTE = 4;
  public static int REFCDSNAPSHO_ISMODELLO = 5;
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * The snapshot's only collection, index 1 in the metadata; GetCollByIndex maps index 1 to this
   * field.
   */
  public IDCollection REFCDHISTVAL = new IDCollection();

  public IDVariant getIDREFCHISLIS() { return GetPropDirect(REFCDSNAPSHO_IDREFCHISLIS); }
  public void setIDREFCHISLIS(IDVariant NewValue) { ChangePropDirect(REFCDSNAPSHO_IDREFCHISLIS, NewValue, false); }
  public void setIDEVAREFEREN(IDVariant NewValue) { ChangePropDirect(REFCDSNAPSHO_IDEVAREFEREN, NewValue, false); }
  public void setDATAREVISION(IDVariant NewValue) { ChangePropDirect(REFCDSNAPSHO_DATAREVISION, NewValue, false); }
  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(REFCDSNAPSHO_IDUTENTE, NewValue, false); }
  public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(REFCDSNAPSHO_ISMODELLO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefCDSnapshot() {
  }

  public RefCDSnapshot(MyWebEntryPoint w, IMDBObj imdb) {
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
        // Sized as MAX_VARS + BASE_VARS = 5 + 0 = 5 from the constants, not from the metadata as
        // RefCDHistoryValue does, so MAX_VARS has to match SetNumProp(5).
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // GetNumColl is 1, so the loop binds only REFCDHISTVAL to the entry point and imdb.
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
      // Open selects DBO() over GetDB(); any exception, such as MainFrm still null, falls back to
      // the base connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDORefCDSnapshot;

  public static synchronized DOMDObj GetDOMD_RefCDSnapshot() {
    if (MDORefCDSnapshot != null)
      return MDORefCDSnapshot;
    DOMDObj oMDO = MDORefCDSnapshot = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "RefCDSnapshot";
    oMDO.ObjGUID = "DAC9677A-CA44-597F-9145-B30CD53DEF44";
    oMDO.UIName = "Ref CD Snapshot";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "dbo.REFCDATA_HIST_LIST";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.AddQuery("2755C88C-DD95-52FA-84A6-0ECD86FEA445", "REFCDATAHISTLIST_PK",
        "select 1 from dbo.REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCHISLIS~~",
        "~~!IDREFCHISLIS~~=~~IDREFCHISLIS~~", 1);
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDREFCHISLIS"; MDP.Name = "IDREFCHISLIS"; MDP.UIName = "ID REFCDATA HIST LIST";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFCDATA_HIST_LIST"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDEVAREFEREN"; MDP.Name = "IDEVAREFEREN"; MDP.UIName = "ID EVA REFERENCES";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REFERENCES"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "DATAREVISION"; MDP.Name = "DATAREVISION"; MDP.UIName = "Data Revisione";
    MDP.Visible = true; MDP.DataType = 8; MDP.MaxLength = 19; MDP.vScale = 0; MDP.DBCode = "DATA_REVISIONE"; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "ID UTENTE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "ISMODELLO"; MDP.Name = "ISMODELLO"; MDP.UIName = "ISMODELLO";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ISMODELLO"; MDP.Nullable = false; MDP.HasDefault = true;
    // PKColl and FKColl both name IDREFCHISLIS, the key linking a snapshot to its value rows;
    // ChildrenName is the base class RefCDHistoryValue, whose BeforeLoadCollection does the
    // loading.
    oMDO.SetNumColl(1);
    DOMDColl MDC = new DOMDColl();
    oMDO.SetColl(1, MDC);
    MDC.Index = 1;
    MDC.Name = "RefCDHistoryValues";
    MDC.ChildrenName = "RefCDHistoryValue";
    MDC.Visible = true;
    MDC.PKColl.add("IDREFCHISLIS");
    MDC.FKColl.add("IDREFCHISLIS");
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RefCDSnapshot();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public IDCollection GetCollByIndex(int Idx) {
    // Any index other than 1 goes to the base class.
    return Idx == 1 ? REFCDHISTVAL : super.GetCollByIndex(Idx);
  }

  public void InitDefaults() {
    // New snapshots start with ISMODELLO 'N', the property the metadata flags with HasDefault.
    setISMODELLO(new IDVariant("N"));
    super.InitDefaults();
  }

  public void OnInit() {
    try {
      // The next value of TABN_ID_REF_CD_HIST_LIST becomes the key. If the call throws, the error
      // goes to ErrObj.ProcError and IDREFCHISLIS stays unset.
      setIDREFCHISLIS(Sequence.getNextSequence(new IDVariant("TABN_ID_REF_CD_HIST_LIST"), new IDVariant(-1L), MainFrm, IMDB));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefCDSnapshot", "OnInit", _e);
    }
  }

  // The values come with the snapshot, so that deleting it deletes them too.
  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
    try {
      // An already loaded collection is left as it is, so repeated loads do not add the value rows
      // twice.
      if (!REFCDHISTVAL.Loaded())
        LoadCollectionDirect(REFCDHISTVAL);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefCDSnapshot", "AfterLoad", _e);
    }
  }

  // Adds the stored value of a reference field to the snapshot, as a row of the field's type.
  public int setValue(RdatoPersonalizzato rDatoPersonalizzato) {
    try {
      IDDocument v_HV;
      // The field's DATATYPE picks the row class: for example, 5 gives a RefCDHistoryTextValue,
      // and both 2 and 16 give a float row. Any other value throws, and the catch turns that into
      // -1 with nothing added.
      switch (rDatoPersonalizzato.REFDATAINFO.getDATATYPE().intValue()) {
        case 1: v_HV = new RefCDHistoryIntegerValue(MainFrm, IMDB); break;
        case 2: case 16: v_HV = new RefCDHistoryFloatValue(MainFrm, IMDB); break;
        case 3: v_HV = new RefCDHistoryBooleanValue(MainFrm, IMDB); break;
        case 4: v_HV = new RefCDHistoryComboValue(MainFrm, IMDB); break;
        case 5: v_HV = new RefCDHistoryTextValue(MainFrm, IMDB); break;
        case 6: v_HV = new RefCDHistoryMemoValue(MainFrm, IMDB); break;
        case 7: v_HV = new RefCDHistoryDateValue(MainFrm, IMDB); break;
        default: throw new IllegalArgumentException("Unknown reference data type " + rDatoPersonalizzato.REFDATAINFO.getDATATYPE().stringValue());
      }
      v_HV.Init();
      RefdataValue v_RDV = rDatoPersonalizzato.REFDATAVALUE;
      // Properties are looked up by ObjTag rather than by index, so the same three lines serve
      // whichever class was chosen; the snapshot key ties the row to this snapshot.
      v_HV.SetPropByIndex(v_HV.GetPropertyIndex("IDREFCHISLIS", true, true, true, true), new IDVariant(getIDREFCHISLIS()));
      // The ID of the field's RefdataInfo records which field the value belongs to.
      v_HV.SetPropByIndex(v_HV.GetPropertyIndex("IDDATOPRIFER", true, true, true, true), new IDVariant(rDatoPersonalizzato.REFDATAINFO.getID()));
      // VALUE comes from the field's RefdataValue, itself read through that object's VALUE ObjTag.
      v_HV.SetPropByIndex(v_HV.GetPropertyIndex("VALUE", true, true, true, true), new IDVariant(v_RDV.GetPropByIndex(v_RDV.GetPropertyIndex("VALUE", true, true, true, true))));
      // The row only joins the collection here; no database write happens in this method.
      REFCDHISTVAL.Add(v_HV);
      return 0;
    } catch (Exception _e) {
      // Errors are reported through ErrObj.ProcError, and -1 tells the caller the value was not
      // added.
      MainFrm.ErrObj.ProcError("RefCDSnapshot", "setValue", _e);
      return -1;
    }
  }
}

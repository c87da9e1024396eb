/*
 * Maps a custom field that points at another record to CDATA_MODULE_VALUES. VALUE holds that
 * record's integer id rather than text. Metadata, constants and GetConcreteInstance follow the
 * same pattern as the other CDValue subclasses. setValue and getDescription override CDValue's
 * versions. setValue converts input text to an integer id, and getDescription turns the stored id
 * back into the linked record's description through CdataFieldInfo, Contatto and MainModule.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of CDATA_MODULE_VALUES: the id of the record (article, customer, contact, event, ...)
 * that a custom field of a record points at; the field TYPE tells the kind.
 */
public class CDModuleValue extends CDValue {
  /**
   * Indexes into aVars; each must equal the Index of the matching DOMDProp below.
   */
  public static int CDMODULVALUE_IDCDATAMODUL = 1;
  public static int CDMODULVALUE_IDCDATAFLD = 2;
  public static int CDMODULVALUE_IDMODULRECID = 3;
  public static int CDMODULVALUE_VALUE = 4;
  public static int CDMODULVALUE_ISMODELLO = 5;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCDATAFLD() { return GetPropDirect(CDMODULVALUE_IDCDATAFLD); }
  public void setIDCDATAFLD(IDVariant NewValue) { ChangePropDirect(CDMODULVALUE_IDCDATAFLD, NewValue, false); }
  public void setIDMODULRECID(IDVariant NewValue) { ChangePropDirect(CDMODULVALUE_IDMODULRECID, NewValue, false); }
  public IDVariant getVALUE() { return GetPropDirect(CDMODULVALUE_VALUE); }
  public void setVALUE(IDVariant NewValue) { ChangePropDirect(CDMODULVALUE_VALUE, NewValue, false); }
  public void setISMODELLO(IDVariant NewValue) { ChangePropDirect(CDMODULVALUE_ISMODELLO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDModuleValue() {
  }

  /**
   * With a non-null entry point, the inherited CDValue.SetMainFrm allocates five aVars slots from
   * this class's metadata.
   */
  public CDModuleValue(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDOCDModuleValue;

  /**
   * Cached after the first call, under the class lock; BaseMD points at the CDValue metadata.
   */
  public static synchronized DOMDObj GetDOMD_CDModuleValue() {
    if (MDOCDModuleValue != null)
      return MDOCDModuleValue;
    DOMDObj oMDO = MDOCDModuleValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "CDModuleValue";
    oMDO.ObjGUID = "A9F849DC-634C-5A56-97B9-9E8BE319FFEF";
    oMDO.UIName = "CD Module Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      oMDO.BaseMD = MyMDOInit.GetMetaData("CDValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "CDATA_MODULE_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Registers a key check on ID_CDATA_MODULE and a check that IDCDATAFLD exists in CDATA_FIELDS.
    oMDO.AddQuery("6685F960-FF9F-550E-B42D-9A4F33EA88A5", "CDATAMODULEVALUES_PK",
        "select 1 from CDATA_MODULE_VALUES where ID_CDATA_MODULE=~~IDCDATAMODUL~~",
        "~~!IDCDATAMODUL~~=~~IDCDATAMODUL~~", 1);
    oMDO.AddQuery("BC23D8F7-80BF-5311-A311-30C52EF7507B", "CDATAMODULEVALUES_FK_CDATA_MODULE_VALUES_ID_CDATA_FLD",
        "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
        "Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCDATAMODUL"; MDP.Name = "IDCDATAMODUL"; MDP.UIName = "ID CDATA MODULE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_MODULE"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDCDATAFLD"; MDP.Name = "IDCDATAFLD"; MDP.UIName = "ID CDATA FLD";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_FLD"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODULRECID"; MDP.Name = "IDMODULERECID"; MDP.UIName = "ID MODULE REC ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID"; MDP.Nullable = false;
    // VALUE has the same DataType and MaxLength as the id columns, because setValue stores an
    // integer here.
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "VALUE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "ISMODELLO"; MDP.Name = "ISMODELLO"; MDP.UIName = "ISMODELLO";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ISMODELLO"; MDP.Nullable = false; MDP.HasDefault = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDModuleValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * New rows start with ISMODELLO "N"; CDValue.SetIsModello can switch it to "Y" afterwards.
   */
  public void InitDefaults() {
    setISMODELLO(new IDVariant("N"));
    super.InitDefaults();
  }

  // The value of the field for the record mainID: the stored row, or a new one.
  public static CDValue GetConcreteInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // Sets the field id and record id, then lets tryRetrievingInstance load the existing row or
    // initialise a new one when loading throws. Errors are reported through ErrObj and return
    // null.
    try {
      CDModuleValue v_CDV = new CDModuleValue(MainFrm, IMDB);
      v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
      v_CDV.setIDMODULRECID(new IDVariant(mainID));
      return v_CDV.tryRetrievingInstance();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDModuleValue", "GetConcreteInstance", _e);
      return null;
    }
  }

  // The text is the id of the linked record; blank text clears VALUE.
  public int setValue(IDVariant inputToBeSet) {
    try {
      if (IDL.Trim(inputToBeSet, true, true).equals(new IDVariant(""), true))
        setVALUE(new IDVariant());
      else
        setVALUE(IDL.ToInteger(inputToBeSet));
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDModuleValue", "setValue", _e);
      return -1;
    }
  }

  // The description of the linked record; a contact shows as "surname name (customer)".
  public IDVariant getDescription() {
    // A null VALUE returns at once, before any field or record lookup.
    try {
      if (IDL.IsNull(getVALUE()))
        return new IDVariant(0, 5);
      // v_ISCONTATTO starts at 0 and is only tested after getCDFieldKordApp has received it, which
      // decides between the contact branch and the generic lookup. The generic lookup uses the
      // returned v_KORDAPP with the stored id.
      IDVariant v_ISCONTATTO = new IDVariant(0L);
      IDVariant v_KORDAPP = CdataFieldInfo.get(getIDCDATAFLD(), MainFrm, IMDB).getCDFieldKordApp(v_ISCONTATTO);
      if (v_ISCONTATTO.booleanValue()) {
        // The contact's own record supplies surname and name; its IDCONTO is looked up through
        // MainModule to fill the third placeholder of the format.
        Contatto C = Contatto.get(getVALUE(), MainFrm, IMDB);
        return IDL.FormatMessage(new IDVariant("|1 |2 (|3)"), C.getCOGNOME(), C.getNOME(),
            MainModule.retrieve(new IDVariant(5L), C.getIDCONTO(), new IDVariant("normalZeroLevels"), MainFrm, IMDB).getDescription());
      }
      return MainModule.retrieve(v_KORDAPP, getVALUE(), new IDVariant("normalZeroLevels"), MainFrm, IMDB).getDescription();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDModuleValue", "getDescription", _e);
      return new IDVariant();
    }
  }
}

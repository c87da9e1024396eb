/*
 * Models one memo custom field of a reference, stored as a row of REFDATA_MEMO_VALUES. The
 * metadata is built once into a static cache. GetConcreteInstance binds a new object to the entry
 * point and IMDB, then passes it to the inherited tryRetrievingInstance, which loads the stored
 * row or initialises a new one. Reading and writing VALUE use the text conversion inherited from
 * RefdataValue, where blank input clears the value.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of REFDATA_MEMO_VALUES: the long text of a memo reference field.
 */
public class RefdataMemoValue extends RefdataValue {
  /**
   * Offsets copied into BaseProps and BaseColls of the metadata; both are zero.
   */
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefdataMemoValue() {
  }

  /**
   * With a null w the object stays unbound until SetMainFrm is called.
   */
  public RefdataMemoValue(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDORefdataMemoValue;

  /**
   * Synchronized and cached, so the metadata is built at most once and then shared.
   */
  public static synchronized DOMDObj GetDOMD_RefdataMemoValue() {
    if (MDORefdataMemoValue != null)
      return MDORefdataMemoValue;
    DOMDObj oMDO = MDORefdataMemoValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "RefdataMemoValue";
    oMDO.ObjGUID = "CED67C47-840B-5253-81A0-92E8FB00F05A";
    oMDO.UIName = "Refdata Memo Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      // If the RefdataValue metadata cannot be fetched, the error is dropped and BaseMD stays
      // unset.
      oMDO.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "REFDATA_MEMO_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // These queries check the primary key ID and check that IDDatopersRiferimento exists in
    // EVA_REFERENCE_CDATA.
    oMDO.AddQuery("4518E9CC-D75F-5ADF-8405-7C33A96C9969", "ValoriDatipersRiferimentiMEMO_PK",
        "select 1 from REFDATA_MEMO_VALUES where ID_REFDATA_MEMO=~~ID~~",
        "~~!ID~~=~~ID~~", 1);
    oMDO.AddQuery("B83493F5-C614-555F-A6FA-494AE3DA7604", "ValoriDatipersRiferimentiMEMO_FK_REFDATA_MEMO_VALUES_ID_EVA_REF_CDATA",
        "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDDatopersRiferimento~~",
        "EVA REFERENCE CDATA\u00a7~~!IDDatopersRiferimento~~=~~IDDatopersRiferimento~~", 3);
    // Five properties, matching the SetProp calls. RefdataValue locates IDDATOPRIFER, IDRIFERIMENT
    // and VALUE by ObjTag, so those tags must not change.
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFDATA_MEMO"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDATOPRIFER"; MDP.Name = "IDDatopersRiferimento"; MDP.UIName = "ID Datopers Riferimento";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REF_CDATA"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODRECIDOB"; MDP.Name = "IDModuleRecIDObsolete"; MDP.UIName = "ID Module Rec ID Obsolete";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    // VALUE uses DataType 9 with a maximum length of 100000000; the text variant uses DataType 5.
    MDP.Visible = true; MDP.DataType = 9; MDP.MaxLength = 100000000; MDP.vScale = 0; MDP.DBCode = "VALUE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "IDRIFERIMENT"; MDP.Name = "IDRiferimento"; MDP.UIName = "ID Riferimento";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REFERENCES"; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RefdataMemoValue();
    // InitMetadata runs on every call with this object's main frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  // The value of the field for the reference: the stored row, or a new one.
  public static RefdataValue GetConcreteInstance(Riferimento riferimento, RefdataInfo rDataInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // Reached from RefdataValue.getInstance for data type 6; a null result means the base class
    // reported an error.
    return new RefdataMemoValue(MainFrm, IMDB).tryRetrievingInstance(riferimento, rDataInfo);
  }
}

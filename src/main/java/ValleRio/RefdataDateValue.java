/*
 * Models one date-valued custom field of a reference, stored as a row of REFDATA_DATE_VALUES. The
 * metadata is built once into a static cache, and the inherited PropIndex finds IDRIFERIMENT,
 * IDDATOPRIFER and VALUE in it by ObjTag. GetConcreteInstance binds a new object to the entry
 * point and IMDB, then passes it to the inherited tryRetrievingInstance, which loads the stored
 * row or initialises a new one. getValue and setValue replace the base text conversion with a
 * dd/mm/yyyy one and report failures to MainFrm.ErrObj.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;

/**
 * One row of REFDATA_DATE_VALUES: the date of a date reference field, shown as dd/mm/yyyy.
 */
public class RefdataDateValue extends RefdataValue {
  /**
   * Offsets copied into BaseProps and BaseColls of the metadata; both are zero.
   */
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefdataDateValue() {
  }

  /**
   * With a null w nothing is bound: MainFrm, IMDB and the property array stay unset until
   * SetMainFrm is called.
   */
  public RefdataDateValue(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  private static DOMDObj MDORefdataDateValue;

  /**
   * Synchronized and cached, so the metadata is built at most once and then shared by every
   * instance.
   */
  public static synchronized DOMDObj GetDOMD_RefdataDateValue() {
    if (MDORefdataDateValue != null)
      return MDORefdataDateValue;
    DOMDObj oMDO = MDORefdataDateValue = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "RefdataDateValue";
    oMDO.ObjGUID = "90C673DC-2826-58D0-946C-BA9B179F4FBE";
    oMDO.UIName = "Refdata Date Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    try {
      // A failed lookup of the RefdataValue metadata is swallowed, leaving BaseMD unset while the
      // rest is still built.
      oMDO.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
    } catch (Exception e) {
    }
    oMDO.DBCode = "REFDATA_DATE_VALUES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Two check queries: one on the primary key ID, one that IDDatopersRiferimento exists in
    // EVA_REFERENCE_CDATA.
    oMDO.AddQuery("9985B3D9-0B84-5421-A5A1-F9A244BC11A0", "ValoriDatipersRiferimentiDATE_PK",
        "select 1 from REFDATA_DATE_VALUES where ID_REFDATA_DATE=~~ID~~",
        "~~!ID~~=~~ID~~", 1);
    oMDO.AddQuery("1F89E697-E333-530E-95C9-22240F8712B1", "ValoriDatipersRiferimentiDATE_FK_REFDATA_DATE_VALUES_ID_EVA_REF_CDATA",
        "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDDatopersRiferimento~~",
        "EVA REFERENCE CDATA\u00a7~~!IDDatopersRiferimento~~=~~IDDatopersRiferimento~~", 3);
    // The count must match the five SetProp calls below, and the ObjTags IDDATOPRIFER,
    // IDRIFERIMENT and VALUE must not change, since RefdataValue finds them through PropIndex.
    oMDO.SetNumProp(5);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REFDATA_DATE"; MDP.PK = true; MDP.Nullable = false; MDP.Counter = true;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDATOPRIFER"; MDP.Name = "IDDatopersRiferimento"; MDP.UIName = "ID Datopers Riferimento";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REF_CDATA"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDMODRECIDOB"; MDP.Name = "IDModuleRecIDObsolete"; MDP.UIName = "ID Module Rec ID Obsolete";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_MODULE_REC_ID";
    // VALUE is the only property with DataType 6; the other four use 1.
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "VALUE";
    MDP.Visible = true; MDP.DataType = 6; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "VALUE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "IDRIFERIMENT"; MDP.Name = "IDRiferimento"; MDP.UIName = "ID Riferimento";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REFERENCES"; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RefdataDateValue();
    // InitMetadata runs on every call with this object's main frame, although the metadata itself
    // is cached.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  // The value of the field for the reference: the stored row, or a new one.
  public static RefdataValue GetConcreteInstance(Riferimento riferimento, RefdataInfo rDataInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // Reached from RefdataValue.getInstance for data type 7; a null result means the base class
    // already reported an error.
    return new RefdataDateValue(MainFrm, IMDB).tryRetrievingInstance(riferimento, rDataInfo);
  }

  public IDVariant getValue() {
    try {
      // On failure the error is reported and an empty variant is returned, so callers never see an
      // exception.
      return IDL.Format(GetPropByIndex(PropIndex("VALUE")), new IDVariant("dd/mm/yyyy"), MainFrm);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefdataDateValue", "getValue", _e);
      return new IDVariant();
    }
  }

  // Reads the day, month and year of the input in its dd/mm/yyyy form; empty input clears VALUE.
  public int setValue(IDVariant value) {
    try {
      // Both the empty string and a null variant count as no value.
      if (value.equals(new IDVariant(""), true) || value.equals(new IDVariant(), true))
        SetPropByIndex(PropIndex("VALUE"), new IDVariant());
      else {
        // Formatting first puts the fields at fixed places: in dd/mm/yyyy the last four characters
        // give yyyy, the first two of the last seven (mm/yyyy) give mm, and the first two give dd,
        // passed to ToDate as year, month, day.
        IDVariant v_FORMATTED = IDL.Format(value, new IDVariant("dd/mm/yyyy"), MainFrm);
        SetPropByIndex(PropIndex("VALUE"), IDL.ToDate(IDL.ToInteger(IDL.Right(v_FORMATTED, new IDVariant(4L))),
            IDL.ToInteger(IDL.Left(IDL.Right(v_FORMATTED, new IDVariant(7L)), new IDVariant(2L))), IDL.ToInteger(IDL.Left(v_FORMATTED, new IDVariant(2L)))));
      }
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefdataDateValue", "setValue", _e);
      return -1;
    }
  }
}

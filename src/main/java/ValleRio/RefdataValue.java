package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Base of the documents holding one custom-data value of a reference (Riferimento), one row of
 * a REFDATA_<TYPE>_VALUES table each. It has no properties: every subclass declares
 * IDDATOPRIFER, IDRIFERIMENT and VALUE, which the members below reach by ObjTag.
 */
public class RefdataValue extends IDDocument {
  // Shared with the subclasses that do not keep their own copy.
  protected MyWebEntryPoint MainFrm;
  protected IMDBObj IMDB;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefdataValue() {
  }

  public RefdataValue(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // The first call always goes through. Later calls go through only when the IMDB grew.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Sized from the metadata, so a subclass needs no SetMainFrm of its own.
      if (aVars == null) {
        // The base metadata has no properties, so the size comes from the concrete subclass's
        // GetMD, which is a virtual call.
        aVars = new IDVariant[GetMD().GetNumProp()];
        MyMDOInit.Initialize(this);
      }
      // The base SetMainFrm runs last, once aVars exists.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO(), otherwise GetDB(). Any exception falls back to the IDDocument
      // connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDORefdataValue;

  public static synchronized DOMDObj GetDOMD_RefdataValue() {
    if (MDORefdataValue != null)
      return MDORefdataValue;
    DOMDObj oMDO = MDORefdataValue = new DOMDObj();
    oMDO.ObjTag = "RefdataValue";
    oMDO.ObjGUID = "4DE8D133-AF68-59C0-917A-F19B3098A8A4";
    oMDO.UIName = "Refdata Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(0);
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RefdataValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  // Index of a property of the concrete subclass, which all share the same ObjTags.
  protected int PropIndex(String tag) {
    return GetPropertyIndex(tag, true, true, true, true);
  }

  // The value document of a reference field, of the class matching its data type. Null after a
  // reported error.
  public static RefdataValue getInstance(Riferimento riferimento, RefdataInfo rDataInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      // Codes 2 and 16 both map to the float value. Any other code throws, is reported and gives
      // null.
      switch (rDataInfo.getDATATYPE().intValue()) {
        case 1: return RefdataIntegerValue.GetConcreteInstance(riferimento, rDataInfo, MainFrm, IMDB);
        case 2: case 16: return RefdataFloatValue.GetConcreteInstance(riferimento, rDataInfo, MainFrm, IMDB);
        case 3: return RefdataBooleanValue.GetConcreteInstance(riferimento, rDataInfo, MainFrm, IMDB);
        case 4: return RefdataComboValue.GetConcreteInstance(riferimento, rDataInfo, MainFrm, IMDB);
        case 5: return RefdataTextValue.GetConcreteInstance(riferimento, rDataInfo, MainFrm, IMDB);
        case 6: return RefdataMemoValue.GetConcreteInstance(riferimento, rDataInfo, MainFrm, IMDB);
        case 7: return RefdataDateValue.GetConcreteInstance(riferimento, rDataInfo, MainFrm, IMDB);
      }
      throw new IllegalArgumentException("Unknown reference data type " + rDataInfo.getDATATYPE().stringValue());
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefdataValue", "getInstance", _e);
      return null;
    }
  }

  /**
   * Loads the stored row of this reference and field, or initialises this object as a new row
   * for them when there is none (or the reference has no id yet).
   */
  protected RefdataValue tryRetrievingInstance(Riferimento riferimento, RefdataInfo rDataInfo) {
    try {
      SetPropByIndex(PropIndex("IDRIFERIMENT"), new IDVariant(riferimento.getIDRIFERIMENT()));
      SetPropByIndex(PropIndex("IDDATOPRIFER"), new IDVariant(rDataInfo.getID()));
      // A null reference id means there is no stored row to look for, so the object starts as a
      // new row.
      if (IDL.IsNull(riferimento.getIDRIFERIMENT()))
        Init();
      else {
        try {
          LoadFromDB();
        } catch (Exception ex) {
          Init();
        }
      }
      return this;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefdataValue", "tryRetrievingInstance", _e);
      return null;
    }
  }

  // The stored VALUE as text; subclasses with a display format override it.
  public IDVariant getValue() {
    try {
      return IDL.ToString(GetPropByIndex(PropIndex("VALUE")));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefdataValue", "getValue", _e);
      return new IDVariant();
    }
  }

  // Stores the text as it is; blank text clears VALUE. Returns 0, or -1 after a reported error.
  public int setValue(IDVariant value) {
    try {
      // The trim is used only for the blank test. Non-blank text is stored as given, including
      // leading and trailing spaces.
      SetPropByIndex(PropIndex("VALUE"), IDL.Trim(value, true, true).equals(new IDVariant(""), true) ? new IDVariant() : new IDVariant(value));
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefdataValue", "setValue", _e);
      return -1;
    }
  }
}

package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Base of the documents holding one custom-data value of a record, one row of a
 * CDATA_<TYPE>_VALUES table each. It has no properties: every subclass declares IDCDATAFLD,
 * IDMODULRECID, VALUE and ISMODELLO, which the members below reach by ObjTag.
 */
public class CDValue extends IDDocument {
  // Shared with the subclasses that do not keep their own copy.
  protected MyWebEntryPoint MainFrm;
  protected IMDBObj IMDB;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public CDValue() {
  }

  public CDValue(MyWebEntryPoint w, IMDBObj imdb) {
    // With a null main frame nothing is set up, and aVars stays null.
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
      // Sized from the metadata, so a subclass needs no SetMainFrm of its own.
      if (aVars == null) {
        aVars = new IDVariant[GetMD().GetNumProp()];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO(), otherwise GetDB(). Any exception, including a MainFrm not yet set,
      // falls back to the base connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCDValue;

  public static synchronized DOMDObj GetDOMD_CDValue() {
    if (MDOCDValue != null)
      return MDOCDValue;
    DOMDObj oMDO = MDOCDValue = new DOMDObj();
    oMDO.ObjTag = "CDValue";
    oMDO.ObjGUID = "7057BC0C-C7F1-56B9-8130-773F3ACDCAFF";
    oMDO.UIName = "CD Value";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    // No properties here; aVars is sized from the subclass metadata in SetMainFrm.
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(0);
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CDValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  // Index of a property of the concrete subclass, which all share the same ObjTags.
  protected int PropIndex(String tag) {
    return GetPropertyIndex(tag, true, true, true, true);
  }

  /**
   * The value document of a field for a record, of the class matching the field TYPE (8-15, 17
   * and 18 all hold the id of a linked record). Null after a reported error.
   */
  public static CDValue getInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      // A null field info or TYPE throws and ends as a reported error with a null result. TYPE 2
      // and 16 share the float class.
      switch (cDataFieldInfo.getTYPE().intValue()) {
        case 1: return CDIntegerValue.GetConcreteInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
        case 2: case 16: return CDFloatValue.GetConcreteInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
        case 3: return CDBooleanValue.GetConcreteInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
        case 4: return CDComboValue.GetConcreteInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
        case 5: return CDTextValue.GetConcreteInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
        case 6: return CDMemoValue.GetConcreteInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
        case 7: return CDDateValue.GetConcreteInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
        case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 17: case 18:
          return CDModuleValue.GetConcreteInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
      }
      // Reached only for an unmatched TYPE, since every case returns.
      throw new IllegalArgumentException("Unknown custom data type " + cDataFieldInfo.getTYPE().stringValue());
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDValue", "getInstance", _e);
      return null;
    }
  }

  /**
   * Loads the stored row of the field and record set on this object (IDCDATAFLD, IDMODULRECID);
   * without one, or without a record id, this object is initialised as a new row.
   */
  public CDValue tryRetrievingInstance() {
    try {
      // Without a record id there is nothing to look up, so the object starts as a new row.
      if (IDL.IsNull(GetPropByIndex(PropIndex("IDMODULRECID"))))
        Init();
      else {
        try {
          // Any exception from LoadFromDB, whatever its cause, leaves a new row rather than an
          // error.
          LoadFromDB();
        } catch (Exception ex) {
          Init();
        }
      }
      return this;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDValue", "tryRetrievingInstance", _e);
      return null;
    }
  }

  // ISMODELLO is "Y" for the values of an event template, "N" otherwise. A row loaded for the same
  // record id but of the other kind (a template and an event can share an id) is looked up again
  // with ISMODELLO among its keys.
  public void SetIsModello(IDVariant isModello) {
    try {
      IDVariant m = new IDVariant(isModello.booleanValue() ? "Y" : "N");
      int i = PropIndex("ISMODELLO"), f = PropIndex("IDCDATAFLD"), r = PropIndex("IDMODULRECID");
      // Only a row already loaded with the other flag is looked up again. A new row just takes the
      // flag.
      if (Loaded() && !GetPropByIndex(i).equals(m, true)) {
        // Clear wipes every property, so the field and record ids are saved first and put back.
        IDVariant fld = GetPropByIndex(f), rec = GetPropByIndex(r);
        Clear();
        SetPropByIndex(f, fld);
        SetPropByIndex(r, rec);
        // Set before the lookup so the reload searches for the requested kind.
        SetPropByIndex(i, m);
        tryRetrievingInstance();
      }
      // Runs in every case, including after a reload that fell back to Init.
      SetPropByIndex(i, m);
    } catch (Exception _e) {
      // Errors are only reported; the caller gets no failure signal.
      MainFrm.ErrObj.ProcError("CDValue", "SetIsModello", _e);
    }
  }

  // The stored VALUE as text; subclasses with a display format override it.
  public IDVariant getValue() {
    try {
      return IDL.ToString(GetPropByIndex(PropIndex("VALUE")));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDValue", "getValue", _e);
      return new IDVariant();
    }
  }

  // Stores the text as it is; blank text clears VALUE. Returns 0, or -1 after a reported error.
  public int setValue(IDVariant inputToBeSet) {
    try {
      // Blank input such as "  " stores null. Other input is stored untrimmed, so " ab " stays "
      // ab ".
      SetPropByIndex(PropIndex("VALUE"), IDL.Trim(inputToBeSet, true, true).equals(new IDVariant(""), true) ? new IDVariant() : new IDVariant(inputToBeSet));
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CDValue", "setValue", _e);
      return -1;
    }
  }

  // The text shown for the value; equal to getValue except for values that point at a record.
  public IDVariant getDescription() {
    // Subclasses that point at a record override this.
    return getValue();
  }
}

package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Base of the documents holding one value of a reference custom-data snapshot (RefCDSnapshot),
 * one row of a REFCDATA_HIST_<TYPE>_VALUES table each. Every subclass declares IDREFCHISLIS,
 * IDDATOPRIFER and VALUE.
 */
public class RefCDHistoryValue extends IDDocument {
  // Shared with the subclasses, none of which keeps its own copy.
  protected MyWebEntryPoint MainFrm;
  protected IMDBObj IMDB;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RefCDHistoryValue() {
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
        // GetMD is virtual, so the subclass's metadata sets the size: a RefCDHistoryIntegerValue
        // gets 4 slots.
        aVars = new IDVariant[GetMD().GetNumProp()];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * Any failure to reach QualibusDBObject, including a null MainFrm, falls back to the base
   * connection.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDORefCDHistoryValue;

  /**
   * Has no properties of its own and is only the BaseMD of the typed value documents.
   */
  public static synchronized DOMDObj GetDOMD_RefCDHistoryValue() {
    if (MDORefCDHistoryValue != null)
      return MDORefCDHistoryValue;
    DOMDObj oMDO = MDORefCDHistoryValue = new DOMDObj();
    oMDO.ObjTag = "RefCDHistoryValue";
    oMDO.ObjGUID = "A2AFDDFD-4DD4-5143-894C-3A2D71AA5AC2";
    oMDO.UIName = "Ref CD History Value";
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
    DOMDObj md = GetDOMD_RefCDHistoryValue();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }


  /**
   * A snapshot's values lie in one table per type: they are loaded here, in place of the default
   * load, for the snapshot given as Parent (columns labelled with the property ObjTags).
   */
  public void BeforeLoadCollection(IDDocument Parent, IDCollection Coll, IDVariant Skip) {
    try {
      // Other parents, and collections already loaded, fall through to the default load.
      if (!(Parent instanceof RefCDSnapshot) || Coll.Loaded())
        return;
      Skip.set(new IDVariant(-1L));
      Object v_ID = ((RefCDSnapshot) Parent).getIDREFCHISLIS().toObject();
      // The template order sets the order of rows in Coll: integer, float, boolean, combo, text,
      // memo, date. Each type's rows are kept together.
      IDDocument[] v_TEMPLATES = {new RefCDHistoryIntegerValue(MainFrm, IMDB), new RefCDHistoryFloatValue(MainFrm, IMDB),
          new RefCDHistoryBooleanValue(MainFrm, IMDB), new RefCDHistoryComboValue(MainFrm, IMDB), new RefCDHistoryTextValue(MainFrm, IMDB),
          new RefCDHistoryMemoValue(MainFrm, IMDB), new RefCDHistoryDateValue(MainFrm, IMDB)};
      for (IDDocument v_T : v_TEMPLATES) {
        DOMDObj v_MD = v_T.GetMD();
        StringBuilder v_COLS = new StringBuilder();
        // For the integer template this gives "ID_REFCDATA_HIST_INTEGER as ID,
        // ID_REFCDATA_HIST_LIST as IDREFCHISLIS, ID_EVA_REF_CDATA as IDDATOPRIFER, VALUE as
        // VALUE".
        for (int i = 1; i <= v_MD.GetNumProp(); i++)
          v_COLS.append(i > 1 ? ", " : "").append(v_MD.GetProp(i).DBCode).append(" as ").append(v_MD.GetProp(i).ObjTag);
        IDCachedRowSet v_RS = MainFrm.QualibusDBObject.DBO().OpenRS("select " + v_COLS + " from " + v_MD.DBCode + " where ID_REFCDATA_HIST_LIST = ?", v_ID);
        if (!v_RS.EOF())
          v_RS.MoveNext();
        IDCollection v_VALUES = new IDCollection();
        v_T.LoadCollectionRS(v_VALUES, v_RS, 0);
        v_RS.Close();
        Coll.AddAll(v_VALUES, true);
      }
      // Set only after all seven tables are read. If any read fails, Coll is not marked loaded.
      Coll.set_Loaded(true);
      // The loaded rows count as unchanged, so saving the snapshot does not write them back.
      Coll.SetOriginal();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("RefCDHistoryValue", "BeforeLoadCollection", _e);
    }
  }
}

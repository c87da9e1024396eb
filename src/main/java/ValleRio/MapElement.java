/*
 * Pairs a KEY with a VALUE in a document that declares no table, sequence or query, so it exists
 * only in memory. create builds a bound instance and sets both properties, so callers get either a
 * ready element or null. Binding through SetMainFrm allocates the two property slots, which the
 * setters then fill. The metadata is built on first request and shared by all instances.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * An in-memory key/value pair: a text replacement (placeholder and value) or an id and its
 * description in a lookup list.
 */
public class MapElement extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int MAPELEMENT_KEY = 1;
  public static int MAPELEMENT_VALUE = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getKEY() { return GetPropDirect(MAPELEMENT_KEY); }
  public void setKEY(IDVariant NewValue) { ChangePropDirect(MAPELEMENT_KEY, NewValue, false); }
  public IDVariant getVALUE() { return GetPropDirect(MAPELEMENT_VALUE); }
  public void setVALUE(IDVariant NewValue) { ChangePropDirect(MAPELEMENT_VALUE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public MapElement() {
  }

  /**
   * A null frame leaves the element unbound, with aVars null.
   */
  public MapElement(MyWebEntryPoint w, IMDBObj imdb) {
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
      // Allocated once per instance, with 2 + 0 slots.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  private static DOMDObj MDOMapElement;

  public static synchronized DOMDObj GetDOMD_MapElement() {
    if (MDOMapElement != null)
      return MDOMapElement;
    // The static field is assigned before the properties are filled. Every reader goes through
    // this synchronized method, so none gets the object before it is complete.
    DOMDObj oMDO = MDOMapElement = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "MapElement";
    oMDO.ObjGUID = "9AC9CC85-A42F-5026-9355-7670F3075C5D";
    oMDO.UIName = "Map Element";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.SetNumProp(2);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "KEY"; MDP.Name = "KEY"; MDP.UIName = "Key";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "VALUE"; MDP.Name = "VALUE"; MDP.UIName = "Value";
    // VALUE has a MaxLength of 100000000, against 255 for KEY.
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 100000000; MDP.vScale = 0;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_MapElement();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * The constructor binds the element to MainFrm and IMDB before the setters run.
   */
  public static MapElement create(IDVariant key, IDVariant value, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      MapElement v_ME = new MapElement(MainFrm, IMDB);
      // Key and value are each passed through new IDVariant(...) before being stored.
      v_ME.setKEY(new IDVariant(key));
      v_ME.setVALUE(new IDVariant(value));
      return v_ME;
    } catch (Exception _e) {
      // Any exception is logged through MainFrm.ErrObj, and the caller receives null instead of an
      // element.
      MainFrm.ErrObj.ProcError("MapElement", "create", _e);
      return null;
    }
  }
}

/*
 * Registers an empty document type whose metadata, built once into a static cache, has no
 * properties, collections or table. SetMainFrm binds the main frame and IMDB and allocates a
 * property array of MAX_VARS + BASE_VARS entries, which is zero.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A module type in the reference-type settings. No part of the program uses it beyond its
 * registration.
 */
public class ReferenceModuleType extends IDDocument {
  /**
   * Set once by SetMainFrm. IMDB is replaced only by one that reports a larger DBSize.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public ReferenceModuleType() {
  }

  /**
   * The body runs only while unbound or when given a larger IMDB; otherwise a repeated call does
   * nothing.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        // This is a zero-length array, as the metadata declares no properties.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  private static DOMDObj MDOReferenceModuleType;

  /**
   * Synchronized, so concurrent first calls still build one shared object.
   */
  public static synchronized DOMDObj GetDOMD_ReferenceModuleType() {
    if (MDOReferenceModuleType != null)
      return MDOReferenceModuleType;
    DOMDObj oMDO = MDOReferenceModuleType = new DOMDObj();
    oMDO.ObjTag = "ReferenceModuleType";
    oMDO.ObjGUID = "9E142351-DBA5-5323-8389-310257C9B7A5";
    oMDO.UIName = "Reference Module Type";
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
    DOMDObj md = GetDOMD_ReferenceModuleType();
    // InitMetadata runs on every call with this object's main frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

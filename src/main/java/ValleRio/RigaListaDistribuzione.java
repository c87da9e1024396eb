/*
 * Registers an empty document type whose metadata, built once into a static cache, has no
 * properties, collections or table. It overrides neither SetMainFrm nor GetDBObj, so binding and
 * connections are left to IDDocument.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A row of a distribution list (presumably DOC_LISTE_DISTRIB_RIGHE); only registered, nothing in this
 * application builds one.
 */
public class RigaListaDistribuzione extends IDDocument {

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RigaListaDistribuzione() {
  }

  private static DOMDObj MDORigaListaDistribuzione;

  /**
   * Synchronized, so concurrent first calls build a single shared object.
   */
  public static synchronized DOMDObj GetDOMD_RigaListaDistribuzione() {
    if (MDORigaListaDistribuzione != null)
      return MDORigaListaDistribuzione;
    DOMDObj oMDO = MDORigaListaDistribuzione = new DOMDObj();
    oMDO.ObjTag = "RigaListaDistribuzione";
    oMDO.ObjGUID = "74A7542D-12E5-4B74-A730-9A0FF56BDE0F";
    oMDO.UIName = "RigaListaDistribuzione";
    oMDO.Services = 0;
    oMDO.BaseProps = 0;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = 0;
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(0);
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RigaListaDistribuzione();
    // InitMetadata runs on every call with the main frame that IDDocument reports.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

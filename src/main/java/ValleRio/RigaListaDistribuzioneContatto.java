/*
 * Declares the metadata of a distribution-list row subtype that adds no properties, collections or
 * table of its own. GetDOMD_RigaListaDistribuzioneContatto builds one shared DOMDObj on the first
 * call and points its BaseMD at the RigaListaDistribuzione metadata. GetMD hands that same object
 * to IOTConnector.InitMetadata with this document's frame.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

/**
 * A contact row of a distribution list; only registered, nothing in this application builds one.
 */
public class RigaListaDistribuzioneContatto extends RigaListaDistribuzione {

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RigaListaDistribuzioneContatto() {
  }

  private static DOMDObj MDORigaListaDistribuzioneContatto;

  public static synchronized DOMDObj GetDOMD_RigaListaDistribuzioneContatto() {
    // Synchronized lazy build: every later call, on any thread, gets the cached object.
    if (MDORigaListaDistribuzioneContatto != null)
      return MDORigaListaDistribuzioneContatto;
    DOMDObj oMDO = MDORigaListaDistribuzioneContatto = new DOMDObj();
    oMDO.ObjTag = "RigaListaDistribuzioneContatto";
    oMDO.ObjGUID = "B5479581-484F-4DCC-8711-C271E355299F";
    oMDO.UIName = "RigaListaDistribuzioneContatto";
    oMDO.Services = 0;
    oMDO.BaseProps = 0;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = 0;
    // Any exception from the base lookup is swallowed, which leaves BaseMD unset instead of
    // failing the build.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("RigaListaDistribuzione"); } catch (Exception e) { }
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(0);
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RigaListaDistribuzioneContatto();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

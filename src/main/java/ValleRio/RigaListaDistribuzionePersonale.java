/*
 * Declares the metadata of a second distribution-list row subtype with no own properties,
 * collections or table. The metadata is built once, cached in a static field, and inherits from
 * RigaListaDistribuzione through BaseMD. GetMD re-initialises that shared object with this
 * document's frame on each call.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

/**
 * An employee row of a distribution list; only registered, nothing in this application builds one.
 */
public class RigaListaDistribuzionePersonale extends RigaListaDistribuzione {

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public RigaListaDistribuzionePersonale() {
  }

  private static DOMDObj MDORigaListaDistribuzionePersonale;

  public static synchronized DOMDObj GetDOMD_RigaListaDistribuzionePersonale() {
    // Synchronized, so concurrent first calls produce one instance.
    if (MDORigaListaDistribuzionePersonale != null)
      return MDORigaListaDistribuzionePersonale;
    DOMDObj oMDO = MDORigaListaDistribuzionePersonale = new DOMDObj();
    oMDO.ObjTag = "RigaListaDistribuzionePersonale";
    oMDO.ObjGUID = "A11168D2-C051-473B-840D-1D3CB131CA4E";
    oMDO.UIName = "RigaListaDistribuzionePersonale";
    oMDO.Services = 0;
    oMDO.BaseProps = 0;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = 0;
    // A failing lookup is ignored and BaseMD stays unset.
    try { oMDO.BaseMD = MyMDOInit.GetMetaData("RigaListaDistribuzione"); } catch (Exception e) { }
    oMDO.SetNumProp(0);
    oMDO.SetNumOtherProp(0);
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RigaListaDistribuzionePersonale();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

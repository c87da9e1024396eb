package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Calendar view of the event dispositions (calendar group).
 * Only the registries (MyMDOInit, MyImdbInit) name it: an in-memory document with no properties.
 */
public class DisposizioneCalendar extends IDDocument {
  /**
   * There is no SetMainFrm override, so binding is left entirely to the base class.
   */
  private static DOMDObj MDODisposizioneCalendar;

  public DisposizioneCalendar() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * The metadata has no properties, other properties or collections and is built only once.
   */
  public static synchronized DOMDObj GetDOMD_DisposizioneCalendar() {
    if (MDODisposizioneCalendar == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "DisposizioneCalendar";
      oMDO.ObjGUID = "F0D5BC18-6692-55ED-83E0-1F9D34E79424";
      oMDO.UIName = "Disposizione Calendar";
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDODisposizioneCalendar = oMDO;
    }
    return MDODisposizioneCalendar;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_DisposizioneCalendar();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

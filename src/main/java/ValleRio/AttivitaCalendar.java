package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Calendar view of the activities (calendar group).
 * Only the registries (MyMDOInit, MyImdbInit) name it: an in-memory document with no properties.
 */
public class AttivitaCalendar extends IDDocument {
  /**
   * Built once by GetDOMD_AttivitaCalendar and shared by every instance.
   */
  private static DOMDObj MDOAttivitaCalendar;

  public AttivitaCalendar() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public static synchronized DOMDObj GetDOMD_AttivitaCalendar() {
    if (MDOAttivitaCalendar == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "AttivitaCalendar";
      oMDO.ObjGUID = "1820F426-F9C0-56B3-9506-8B54265EDDDF";
      oMDO.UIName = "Attivita Calendar";
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDOAttivitaCalendar = oMDO;
    }
    return MDOAttivitaCalendar;
  }

  /**
   * There is no SetMainFrm override here, so GetMainFrm is the base class's.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_AttivitaCalendar();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Registers the EmailAttachment document type's metadata: one shared descriptor with no
 * properties, other properties or collections, built on first request and returned by GetMD.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * An attachment of an Email; only registered, nothing in this application builds one.
 */
public class EmailAttachment extends IDDocument {

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public EmailAttachment() {
  }

  private static DOMDObj MDOEmailAttachment;

  /**
   * Synchronized, so two first calls cannot build two descriptors; once built, the cached instance
   * is returned every time.
   */
  public static synchronized DOMDObj GetDOMD_EmailAttachment() {
    if (MDOEmailAttachment != null)
      return MDOEmailAttachment;
    DOMDObj oMDO = MDOEmailAttachment = new DOMDObj();
    oMDO.ObjTag = "EmailAttachment";
    oMDO.ObjGUID = "53A13075-4DA7-415E-A5AC-D2AD45FAAE06";
    oMDO.UIName = "EmailAttachment";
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
    DOMDObj md = GetDOMD_EmailAttachment();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

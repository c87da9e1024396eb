/*
 * Registers the Email document type's metadata: a shared descriptor with no properties, other
 * properties or collections, built once and handed out by GetMD.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * An e-mail message; only registered, nothing in this application builds one.
 */
public class Email extends IDDocument {

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Email() {
  }

  private static DOMDObj MDOEmail;

  /**
   * Synchronized, so concurrent first calls build a single descriptor; every later call returns
   * the cached one.
   */
  public static synchronized DOMDObj GetDOMD_Email() {
    if (MDOEmail != null)
      return MDOEmail;
    DOMDObj oMDO = MDOEmail = new DOMDObj();
    oMDO.ObjTag = "Email";
    oMDO.ObjGUID = "10784246-180E-4DC0-B475-A7222BA1FD4E";
    oMDO.UIName = "Email";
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
    DOMDObj md = GetDOMD_Email();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Declares PRO_CUSTOMERS to the framework with a single numeric key property, PROF_ID. The cached
 * metadata comes from GetDOMD_ProfCustomers. GetMD initialises it for whatever frame the base
 * class holds, since this class keeps no frame or connection of its own.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One customer profile (tenant) of PRO_CUSTOMERS. The records of many modules point to it through their
 * PROF_ID (and Clifor's PARENT_PROF_ID) columns, with PROFCUSTOMER_PROFID as the linked-document key.
 */
public class ProfCustomers extends IDDocument {
  /**
   * Index of the only property.
   */
  public static int PROFCUSTOMER_PROFID = 1;

  public ProfCustomers() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  private static DOMDObj MDOProfCustomers;

  public static synchronized DOMDObj GetDOMD_ProfCustomers() {
    // Built once and shared; synchronized against concurrent first calls.
    if (MDOProfCustomers != null)
      return MDOProfCustomers;
    DOMDObj oMDO = new DOMDObj();
    oMDO.ObjTag = "ProfCustomers";
    oMDO.ObjGUID = "844C5930-545F-5CF2-AD8C-1015B9EF0C4B";
    oMDO.UIName = "Prof Customers";
    oMDO.DBCode = "PRO_CUSTOMERS";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Finds the PRO_CUSTOMERS row with this PROF_ID.
    oMDO.AddQuery("0B6E51B2-0E8D-5D84-9C2B-7C1C6A8E0F11", "ProfCustomers_PK", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "~~!PROFID~~=~~PROFID~~", 1);
    oMDO.SetNumProp(1);
    oMDO.SetNumOtherProp(0);
    // Unlike the other properties here it sets no GUID, and the table sets no SequenceCode.
    DOMDProp MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "PROFID"; MDP.Name = "PROFID"; MDP.UIName = "PROF ID";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "PROF_ID"; MDP.PK = true; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return MDOProfCustomers = oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ProfCustomers();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

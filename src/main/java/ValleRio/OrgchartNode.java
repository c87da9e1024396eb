/*
 * Describes the table row behind an org chart node as metadata: GetDOMD_OrgchartNode builds one
 * shared DOMDObj on first use, and GetMD hands it out after IOTConnector.InitMetadata has run with
 * the current frame. Unlike the staff documents, this class keeps no frame, connection or property
 * accessors of its own, so all of these come from IDDocument.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A node of an org chart: one row of MSQ_ORG_FUNZIONI, the function ID_FUNZIONE placed in the chart
 * ID_ORGANIGRAMMA. Orgchart loads its nodes as the collection OrgchartNodes (joined on IDORGANIGRAM);
 * neither a chart nor a function with nodes can be deleted.
 */
public class OrgchartNode extends IDDocument {
  public static int MAX_VARS = 2;

  public OrgchartNode() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  private static DOMDObj MDOOrgchartNode;

  /**
   * Lazy and synchronized: the first caller builds and stores the metadata, and every later caller
   * gets the same object, so any change made to it is seen by every node.
   */
  public static synchronized DOMDObj GetDOMD_OrgchartNode() {
    if (MDOOrgchartNode != null)
      return MDOOrgchartNode;
    DOMDObj oMDO = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "OrgchartNode";
    oMDO.ObjGUID = "46F52119-AA52-5E16-A78D-80B470F84E38";
    oMDO.UIName = "Orgchart Node";
    oMDO.DBCode = "MSQ_ORG_FUNZIONI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // The key query checks for an existing row with the same pair of IDs; the two queries after it
    // look up the referenced function and chart by one ID each.
    oMDO.AddQuery("7A8B9C0D-1E2F-5A3B-8C4D-5E6F7A8B9C0D", "OrgchartNodes_PK", "select 1 from MSQ_ORG_FUNZIONI where ID_ORGANIGRAMMA=~~IDORGANIGRAMMA~~ and ID_FUNZIONE=~~IDFUNZIONE~~", "~~!IDORGANIGRAMMA~~=~~IDORGANIGRAMMA~~, ~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 1);
    oMDO.AddQuery("1A8C3E33-C01D-4CAD-9868-F52B6FA52072", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI01", "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", "Funzione§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 3);
    oMDO.AddQuery("CBFBCB73-249E-4FA5-A31C-81BC5909716B", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI02", "select 1 from MSQ_ORGANIGRAMMI where ID_ORGANIGRAMMA=~~IDORGANIGRAMMA~~", "Orgchart§~~!IDORGANIGRAMMA~~=~~IDORGANIGRAMMA~~", 3);
    // MAX_VARS sizes the property table, so it must match the two SetProp calls below.
    oMDO.SetNumProp(MAX_VARS);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDORGANIGRAM"; MDP.Name = "IDORGANIGRAMMA"; MDP.UIName = "ID ORGANIGRAMMA";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "ID_ORGANIGRAMMA"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDFUNZIONE"; MDP.Name = "IDFUNZIONE"; MDP.UIName = "Funzione";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "ID_FUNZIONE"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return MDOOrgchartNode = oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_OrgchartNode();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Builds the shared metadata of DIS_STATI_PROMEMORIA from three parts: a key, a description, and
 * one 'Y'/'N' property for each entry of TipoPromemoria.MODULE_FLAGS. Each flag uses the same text
 * as its tag, name, label and column. The class keeps no frame of its own, so GetMD uses the
 * inherited GetMainFrm.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A reminder state of DIS_STATI_PROMEMORIA, linked from Promemoria's ID_STATO_PROMEMORIA. Like the types,
 * it has the 'Y'/'N' module flags (properties 3 to 11) read by Promemoria.computeStatoLookupRecordset.
 */
public class StatoPromemoria extends IDDocument {
  public static int STATOPROMEMO_IDSTATOPROME = 1;
  /**
   * Covers the 2 fixed properties plus the flags. SetNumProp uses it, so it must grow together
   * with MODULE_FLAGS.
   */
  public static int MAX_VARS = 11;

  public StatoPromemoria() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  private static DOMDObj MDOStatoPromemoria;

  public static synchronized DOMDObj GetDOMD_StatoPromemoria() {
    if (MDOStatoPromemoria != null)
      return MDOStatoPromemoria;
    DOMDObj oMDO = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "StatoPromemoria";
    oMDO.ObjGUID = "208968C5-5547-5B60-A19B-2FAA6B491263";
    oMDO.UIName = "Stato Promemoria";
    oMDO.DBCode = "DIS_STATI_PROMEMORIA";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.AddQuery("8E3B1F0A-6F2D-5C1E-A7B4-3D9E2C1B0A77", "StatoPromemoria_PK", "select 1 from DIS_STATI_PROMEMORIA where ID_STATO_PROMEMORIA=~~IDSTATOPROMEMORIA~~", "~~!IDSTATOPROMEMORIA~~=~~IDSTATOPROMEMORIA~~", 1);
    oMDO.AddQuery("2C7D5E9B-1A3F-5B6C-8D0E-4F1A2B3C4D5E", "Promemoria_FK_DIS_PROMEMORIA02", "select 1 from DIS_PROMEMORIA where ID_STATO_PROMEMORIA=~~IDSTATOPROMEMORIA~~", "Promemoria§~~!IDSTATOPROMEMORIA~~=~~IDSTATOPROMEMORIA~~", 4);
    oMDO.SetNumProp(MAX_VARS);
    oMDO.SetNumOtherProp(0);
    // Tag and name differ here (IDSTATOPROME against IDSTATOPROMEMORIA), and the query
    // placeholders use the long name.
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDSTATOPROME"; MDP.Name = "IDSTATOPROMEMORIA"; MDP.UIName = "ID Stato Promemoria";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "ID_STATO_PROMEMORIA"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCSTATPROM"; MDP.Name = "DESCRSTATOPROMEMORIA"; MDP.UIName = "Descrizione";
    // The only DescribeRow property, so a smart lookup titles its description column DESCSTATPROM.
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.DBCode = "DESCR_STATO_PROMEMORIA"; MDP.DescribeRow = true; MDP.Nullable = false;
    // Flag i goes to index 3 + i, so the first flag is property 3.
    for (int i = 0; i < TipoPromemoria.MODULE_FLAGS.length; i++) {
      String f = TipoPromemoria.MODULE_FLAGS[i];
      MDP = new DOMDProp(); oMDO.SetProp(3 + i, MDP); MDP.Index = 3 + i; MDP.ObjTag = f; MDP.Name = f; MDP.UIName = f;
      // The domain pairs the label Si with Y and No with N, and the one-character length fits the
      // stored code.
      MDP.Visible = true; MDP.Domain = "\"Si\",\"Y\",\"No\",\"N\""; MDP.DataType = 12; MDP.MaxLength = 1; MDP.DBCode = f;
    }
    oMDO.SetNumColl(0);
    return MDOStatoPromemoria = oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_StatoPromemoria();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Describes the MEM_RESOURCES row as document metadata that is built once and shared. Its two
 * properties together form the key, and each is also a foreign key, so there is one row per
 * reminder-user pair. The three registered queries check that key, the reminder in DIS_PROMEMORIA
 * and the user in NGT_UTENTI. They fill ~~IDPROMEMORIA~~ and ~~IDUTENTE~~ from the document.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A resource of a reminder: one row of MEM_RESOURCES, the user (ID_UTENTE) responsible for the
 * Promemoria ID_PROMEMORIA. Promemoria cannot be deleted while it has such rows. Only the registries name
 * the class.
 */
public class RisorsaMemo extends IDDocument {
  /**
   * Property count passed to SetNumProp, so adding a property means raising it.
   */
  public static int MAX_VARS = 2;

  public RisorsaMemo() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  private static DOMDObj MDORisorsaMemo;

  /**
   * Synchronized, so concurrent first calls build a single instance.
   */
  public static synchronized DOMDObj GetDOMD_RisorsaMemo() {
    if (MDORisorsaMemo != null)
      return MDORisorsaMemo;
    DOMDObj oMDO = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "RisorsaMemo";
    oMDO.ObjGUID = "D0F988DE-5DF9-5206-AA71-F63F930E44C8";
    oMDO.UIName = "Risorsa Memo";
    oMDO.DBCode = "MEM_RESOURCES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.AddQuery("6F0A2D4E-8B1C-5E3F-9A7D-1C2B3A4D5E6F", "RisorseMemo_PK", "select 1 from MEM_RESOURCES where ID_PROMEMORIA=~~IDPROMEMORIA~~ and ID_UTENTE=~~IDUTENTE~~", "~~!IDPROMEMORIA~~=~~IDPROMEMORIA~~, ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
    oMDO.AddQuery("6ABB945C-541A-4A82-A1DC-1565B1ADC99C", "RisorseMemo_FK_MEMO_RESPONSIBLE_DIS_PROMEMORIA", "select 1 from DIS_PROMEMORIA where ID_PROMEMORIA=~~IDPROMEMORIA~~", "Promemoria§~~!IDPROMEMORIA~~=~~IDPROMEMORIA~~", 3);
    oMDO.AddQuery("3B5C7D9E-0F1A-5B2C-8D3E-4F5A6B7C8D9E", "RisorseMemo_FK_MEMO_RESPONSIBLE_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
    oMDO.SetNumProp(MAX_VARS);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDPROMEMORIA"; MDP.Name = "IDPROMEMORIA"; MDP.UIName = "ID PROMEMORIA";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "ID_PROMEMORIA"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "Utente";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "ID_UTENTE"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    // The static field is set only after every property is filled.
    return MDORisorsaMemo = oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_RisorsaMemo();
    // This class keeps no frame of its own, so GetMainFrm here is the inherited one.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

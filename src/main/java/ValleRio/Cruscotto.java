/*
 * Maps one CRU_QUERY row to a document with seven properties; ID_QUERY is the key and TITOLO
 * describes the row. create makes a new entry through Init and fills the title, description,
 * group, type and company flag. OnInit gives a new entry its id and the personal flag.
 * GetDOMD_Cruscotto builds the metadata once and shares it with every instance, and GetMD binds it
 * to the frame on each call. Nothing is written until the caller saves the entry.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A dashboard entry (cruscotto) of CRU_QUERY. QappCommand.insertCruscottoInDatabaseIfNeeded creates one of
 * TIPO_TYPE 3 for a Qapp command whose destination is "Cruscotto", linked through ID_QAPP_COMMAND. The id
 * comes from the sequence QRYN_ID_QUERY; AZIENDALE 'Y' marks a company dashboard, visible to every user.
 */
public class Cruscotto extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Indexes 1 to 7 match the SetProp slots in GetDOMD_Cruscotto. MAX_VARS is also the count passed
   * to SetNumProp, so adding a property means raising both.
   */
  public static int CRUSCOTTO_IDQUERY = 1;
  public static int CRUSCOTTO_TITOLO = 2;
  public static int CRUSCOTTO_DESCRIZIONE = 3;
  public static int CRUSCOTTO_GRUPPO = 4;
  public static int CRUSCOTTO_TIPOTYPE = 5;
  public static int CRUSCOTTO_IDQAPPCOMMAN = 6;
  public static int CRUSCOTTO_AZIENDALE = 7;
  public static int MAX_VARS = 7;

  public IDVariant getIDQUERY() { return GetPropDirect(CRUSCOTTO_IDQUERY); }
  public void setIDQUERY(IDVariant NewValue) { ChangePropDirect(CRUSCOTTO_IDQUERY, NewValue, false); }
  public void setTITOLO(IDVariant NewValue) { ChangePropDirect(CRUSCOTTO_TITOLO, NewValue, false); }
  public void setDESCRIZIONE(IDVariant NewValue) { ChangePropDirect(CRUSCOTTO_DESCRIZIONE, NewValue, false); }
  public void setGRUPPO(IDVariant NewValue) { ChangePropDirect(CRUSCOTTO_GRUPPO, NewValue, false); }
  public void setTIPOTYPE(IDVariant NewValue) { ChangePropDirect(CRUSCOTTO_TIPOTYPE, NewValue, false); }
  public void setIDQAPPCOMMAN(IDVariant NewValue) { ChangePropDirect(CRUSCOTTO_IDQAPPCOMMAN, NewValue, false); }
  public void setAZIENDALE(IDVariant NewValue) { ChangePropDirect(CRUSCOTTO_AZIENDALE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Cruscotto() {
  }

  public Cruscotto(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  /**
   * MainFrm is kept from the first call, but any non-null imdb replaces IMDB, and the inherited
   * binding runs on every call.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    if (MainFrm == null)
      MainFrm = (MyWebEntryPoint) mainfrm;
    if (imdb != null)
      IMDB = (IMDBObj) imdb;
    super.SetMainFrm(mainfrm, imdb);
  }

  private static DOMDObj MDOCruscotto;

  /**
   * Because the method is synchronized and the result is cached statically, the metadata object is
   * built at most once and then reused.
   */
  public static synchronized DOMDObj GetDOMD_Cruscotto() {
    if (MDOCruscotto != null)
      return MDOCruscotto;
    DOMDObj oMDO = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "Cruscotto";
    oMDO.ObjGUID = "67C4033F-F362-531E-BF0C-48FEDC3752BE";
    oMDO.UIName = "Cruscotto";
    oMDO.DBCode = "CRU_QUERY";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.AddQuery("4D6E8F0A-2B3C-5D4E-9F6A-7B8C9D0E1F2A", "CRUQUERY_PK", "select 1 from CRU_QUERY where ID_QUERY=~~IDQUERY~~", "~~!IDQUERY~~=~~IDQUERY~~", 1);
    // Checks that ID_QAPP_COMMAND names an existing NGT_QAPPS_COMMANDS row. The text before § is
    // "Qapp Command", the UIName of property 6, and its kind is 3 where the key query's is 1.
    oMDO.AddQuery("0A2E8B55-B169-4E9E-A45E-3661B4365453", "CRUQUERY_FK_CRU_QUERY_NGT_QAPPS_COMMANDS", "select 1 from NGT_QAPPS_COMMANDS where ID_QAPP_COMMAND=~~IDQAPPCOMMAND~~", "Qapp Command§~~!IDQAPPCOMMAND~~=~~IDQAPPCOMMAND~~", 3);
    oMDO.SetNumProp(MAX_VARS);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDQUERY"; MDP.Name = "IDQUERY"; MDP.UIName = "ID QUERY";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "ID_QUERY"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "TITOLO"; MDP.Name = "TITOLO"; MDP.UIName = "Titolo";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 100; MDP.DBCode = "TITOLO"; MDP.DescribeRow = true;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "DESCRIZIONE"; MDP.Name = "DESCRIZIONE"; MDP.UIName = "Descrizione";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.DBCode = "DESCRIZIONE";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "GRUPPO"; MDP.Name = "GRUPPO"; MDP.UIName = "Gruppo";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 100; MDP.DBCode = "GRUPPO";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "TIPOTYPE"; MDP.Name = "TIPOTYPE"; MDP.UIName = "Tipo";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "TIPO_TYPE"; MDP.Nullable = false;
    // ObjTag is IDQAPPCOMMAN, like the index constant, while Name is IDQAPPCOMMAND, the spelling
    // used by the placeholders of the foreign-key query.
    MDP = new DOMDProp(); oMDO.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "IDQAPPCOMMAN"; MDP.Name = "IDQAPPCOMMAND"; MDP.UIName = "Qapp Command";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "ID_QAPP_COMMAND"; MDP.FK = true;
    MDP = new DOMDProp(); oMDO.SetProp(7, MDP); MDP.Index = 7; MDP.ObjTag = "AZIENDALE"; MDP.Name = "AZIENDALE"; MDP.UIName = "Cruscotto aziendale";
    // Domain lists the pairs Si/Y and No/N. The column holds one character and is not nullable,
    // and OnInit and create store only "Y" or "N".
    MDP.Visible = true; MDP.Domain = "\"Si\",\"Y\",\"No\",\"N\""; MDP.DataType = 12; MDP.MaxLength = 1; MDP.DBCode = "AZIENDALE"; MDP.Nullable = false;
    oMDO.SetNumColl(0);
    return MDOCruscotto = oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Cruscotto();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /** A new entry takes its id from the sequence QRYN_ID_QUERY and is a personal dashboard. */
  public void OnInit() {
    // If the sequence lookup fails, the error is logged and AZIENDALE stays unset, because it is
    // assigned after the id.
    try {
      setIDQUERY(Sequence.getNextSequence(new IDVariant("QRYN_ID_QUERY"), new IDVariant(-1L), MainFrm, IMDB));
      setAZIENDALE(new IDVariant("N"));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Cruscotto", "OnInit", _e);
    }
  }

  /**
   * A new, unsaved dashboard entry with the given title, description, group and type; a true
   * isCompanyDashboard makes it a company dashboard. Null (error logged) on failure.
   */
  public static Cruscotto create(IDVariant title, IDVariant description, IDVariant group, IDVariant type, IDVariant isCompanyDashboard, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      Cruscotto C = new Cruscotto(MainFrm, IMDB);
      C.Init();
      C.setTITOLO(title);
      C.setDESCRIZIONE(description);
      C.setGRUPPO(group);
      C.setTIPOTYPE(type);
      // A true isCompanyDashboard gives "Y" and any other value gives "N"; for example, false
      // stores "N", which makes a personal dashboard.
      C.setAZIENDALE(new IDVariant(isCompanyDashboard.booleanValue() ? "Y" : "N"));
      return C;
    } catch (Exception _e) {
      // The error goes to the frame's error object and the caller gets null, so the result must be
      // checked before it is saved.
      MainFrm.ErrObj.ProcError("Cruscotto", "create", _e);
      return null;
    }
  }
}

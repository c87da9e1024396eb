/*
 * Maps one DOC_AUTO_DISTRIBUTION row to a document with six properties, keyed by the pair of
 * folder id and distribution-list id. SetMainFrm binds the frame and IMDB and allocates the
 * property slots once, and GetDBObj takes connections from the frame's Qualibus database object.
 * InitDefaults makes a new row active, not propagated and without a message.
 * GetDOMD_DOCAUTODISTRIBUTION builds the shared metadata once, with one key check and two
 * foreign-key checks, and GetMD binds it to the frame on each call.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One row of DOC_AUTO_DISTRIBUTION: a distribution list that the documents of a folder are sent to
 * automatically (ATTIVA), optionally also in its subfolders (PROPATOCHILD), with a message
 * (SENDMESSAGE) and notes. Cartella copies a model folder's rows to a new folder.
 */
public class DOCAUTODISTRIBUTION extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Indexes 1 to 6 are the slots given to SetProp in the metadata builder. MAX_VARS counts them
   * and, together with BASE_VARS, sizes aVars.
   */
  public static int DOCAUTODISTR_IDCARTELLA = 1;
  public static int DOCAUTODISTR_IDLISTADISTR = 2;
  public static int DOCAUTODISTR_ATTIVA = 3;
  public static int DOCAUTODISTR_PROPATOCHILD = 4;
  public static int DOCAUTODISTR_NOTES = 5;
  public static int DOCAUTODISTR_SENDMESSAGE = 6;
  public static int MAX_VARS = 6;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDCARTELLA() { return GetPropDirect(DOCAUTODISTR_IDCARTELLA); }
  public void setIDCARTELLA(IDVariant NewValue) { ChangePropDirect(DOCAUTODISTR_IDCARTELLA, NewValue, false); }
  public IDVariant getIDLISTADISTR() { return GetPropDirect(DOCAUTODISTR_IDLISTADISTR); }
  public void setIDLISTADISTR(IDVariant NewValue) { ChangePropDirect(DOCAUTODISTR_IDLISTADISTR, NewValue, false); }
  public IDVariant getATTIVA() { return GetPropDirect(DOCAUTODISTR_ATTIVA); }
  public void setATTIVA(IDVariant NewValue) { ChangePropDirect(DOCAUTODISTR_ATTIVA, NewValue, false); }
  public IDVariant getPROPATOCHILD() { return GetPropDirect(DOCAUTODISTR_PROPATOCHILD); }
  public void setPROPATOCHILD(IDVariant NewValue) { ChangePropDirect(DOCAUTODISTR_PROPATOCHILD, NewValue, false); }
  public IDVariant getNOTES() { return GetPropDirect(DOCAUTODISTR_NOTES); }
  public void setNOTES(IDVariant NewValue) { ChangePropDirect(DOCAUTODISTR_NOTES, NewValue, false); }
  public IDVariant getSENDMESSAGE() { return GetPropDirect(DOCAUTODISTR_SENDMESSAGE); }
  public void setSENDMESSAGE(IDVariant NewValue) { ChangePropDirect(DOCAUTODISTR_SENDMESSAGE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public DOCAUTODISTRIBUTION() {
  }

  public DOCAUTODISTRIBUTION(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The slot array is made only once, with six slots (MAX_VARS 6 plus BASE_VARS 0), and
      // MyMDOInit runs only then, so a later IMDB swap keeps the current values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    // A failing lookup, for example while MainFrm is still null, returns the inherited connection
    // instead of throwing.
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  public void InitDefaults() {
    // The flags are one-character Y/N strings (DataType 12, MaxLength 1), and these defaults are
    // set before the inherited InitDefaults runs.
    setATTIVA(new IDVariant("Y"));
    setPROPATOCHILD(new IDVariant("N"));
    setSENDMESSAGE(new IDVariant("N"));
    super.InitDefaults();
  }

  private static DOMDObj MDODOCAUTODISTRIBUTION;

  public static synchronized DOMDObj GetDOMD_DOCAUTODISTRIBUTION() {
    if (MDODOCAUTODISTRIBUTION != null)
      return MDODOCAUTODISTRIBUTION;
    // The static field is assigned before the properties are filled in, but the method is
    // synchronized, so other callers wait until it returns the complete object.
    DOMDObj oMDO = MDODOCAUTODISTRIBUTION = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "DOCAUTODISTRIBUTION";
    oMDO.ObjGUID = "1951933C-E055-4FFE-BD72-C899AB5E85B4";
    oMDO.UIName = "DOC AUTO DISTRIBUTION";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "DOC_AUTO_DISTRIBUTION";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // This is the key check, with ~~IDCARTELLA~~ and ~~IDLISTADISTR~~ filled from the two key
    // properties, so a list appears at most once per folder.
    oMDO.AddQuery("60916E39-2557-4967-867A-554180310FA8", "DOCAUTODISTRIBUTION_PK",
        "select 1 from DOC_AUTO_DISTRIBUTION where ID_CARTELLA=~~IDCARTELLA~~ and ID_LISTA_DISTRIB=~~IDLISTADISTR~~",
        "~~!IDCARTELLA~~=~~IDCARTELLA~~, ~~!IDLISTADISTR~~=~~IDLISTADISTR~~", 1);
    // Together with the next query, this is a kind-3 check that the folder exists in DOC_CARTELLE
    // and the list in DOC_LISTE_DISTRIB_TESTATA. Each text starts with a name ("Cartella", "Lista
    // Di Distribuzione") before the § sign.
    oMDO.AddQuery("9E4290D9-90B3-4928-946A-DD064261EAC9", "DOCAUTODISTRIBUTION_FK_DOC_CARTELLE",
        "select 1 from DOC_CARTELLE where ID_CARTELLA=~~IDCARTELLA~~",
        "Cartella\u00a7~~!IDCARTELLA~~=~~IDCARTELLA~~", 3);
    oMDO.AddQuery("DECEF609-BC3D-4DD4-8E85-D07DE913C791", "DOCAUTODISTRIBUTION_FK_DOC_LISTE_DISTRIB_TESTATA",
        "select 1 from DOC_LISTE_DISTRIB_TESTATA where ID_LISTA_DISTRIB=~~IDLISTADISTR~~",
        "Lista Di Distribuzione\u00a7~~!IDLISTADISTR~~=~~IDLISTADISTR~~", 3);
    oMDO.SetNumProp(6);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDCARTELLA"; MDP.Name = "IDCARTELLA"; MDP.UIName = "ID CARTELLA";
    // Both key columns are also foreign keys and are not nullable, so a row needs both an existing
    // folder and an existing list.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CARTELLA"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDLISTADISTR"; MDP.Name = "IDLISTADISTR"; MDP.UIName = "ID LISTA DISTRIB";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_LISTA_DISTRIB"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "ATTIVA"; MDP.Name = "ATTIVA"; MDP.UIName = "Attiva";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "ATTIVA";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "PROPATOCHILD"; MDP.Name = "PROPATOCHILD"; MDP.UIName = "Propaga alle sottocartelle";
    // Property PROPATOCHILD is stored in PROPAGATE_TO_CHILD and SENDMESSAGE in SEND_MESSAGE, so
    // these property names differ from their column names.
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "PROPAGATE_TO_CHILD";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "NOTES"; MDP.Name = "NOTES"; MDP.UIName = "Note";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "NOTES";
    MDP = new DOMDProp(); oMDO.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "SENDMESSAGE"; MDP.Name = "SENDMESSAGE"; MDP.UIName = "Invia messaggio";
    MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "SEND_MESSAGE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    // Returns the shared metadata after InitMetadata has run with the current frame.
    DOMDObj md = GetDOMD_DOCAUTODISTRIBUTION();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

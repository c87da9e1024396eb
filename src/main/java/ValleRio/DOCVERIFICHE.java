/*
 * Maps a DOC_VERIFICHE row keyed by ID_VERIFICA, whose revision, verifier and creator are checked
 * against DOC_REVISIONI and NGT_UTENTI by foreign-key queries. SetMainFrm binds the frame and IMDB
 * that every later step uses. GetDBObj reaches the database through the frame, and OnInit draws a
 * new key from Sequence. CreateVerificaFromModello builds an unsaved check bound to the same frame
 * and IMDB. The metadata is built once in GetDOMD_DOCVERIFICHE and shared through GetMD, while
 * errors in OnInit and CreateVerificaFromModello go to the frame's ErrObj instead of propagating.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One check of a document revision, a row of DOC_VERIFICHE (several per revision when the document
 * type asks for more than one verification): who verifies (ID_VERIFICATORE), when (DATA_VERIFICA),
 * notes, and who created the row. New rows take their id from the sequence DOCN_ID_VERIFICA.
 */
public class DOCVERIFICHE extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Indices count from 1, each equal to the Index of its metadata property; MAX_VARS (7) sizes
   * aVars.
   */
  public static int DOCVERIFICHE_IDVERIFICA = 1;
  public static int DOCVERIFICHE_IDREVISIONE = 2;
  public static int DOCVERIFICHE_IDVERIFICATORE = 3;
  public static int DOCVERIFICHE_NOTE = 5;
  public static int DOCVERIFICHE_IDCREATORE = 6;
  public static int DOCVERIFICHE_DATACREAZIONE = 7;
  public static int MAX_VARS = 7;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDVERIFICA() { return GetPropDirect(DOCVERIFICHE_IDVERIFICA); }
  public void setIDVERIFICA(IDVariant NewValue) { ChangePropDirect(DOCVERIFICHE_IDVERIFICA, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(DOCVERIFICHE_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(DOCVERIFICHE_IDREVISIONE, NewValue, false); }
  public IDVariant getIDVERIFICATORE() { return GetPropDirect(DOCVERIFICHE_IDVERIFICATORE); }
  public void setIDVERIFICATORE(IDVariant NewValue) { ChangePropDirect(DOCVERIFICHE_IDVERIFICATORE, NewValue, false); }
  public IDVariant getNOTE() { return GetPropDirect(DOCVERIFICHE_NOTE); }
  public void setNOTE(IDVariant NewValue) { ChangePropDirect(DOCVERIFICHE_NOTE, NewValue, false); }
  public IDVariant getIDCREATORE() { return GetPropDirect(DOCVERIFICHE_IDCREATORE); }
  public void setIDCREATORE(IDVariant NewValue) { ChangePropDirect(DOCVERIFICHE_IDCREATORE, NewValue, false); }
  public IDVariant getDATACREAZIONE() { return GetPropDirect(DOCVERIFICHE_DATACREAZIONE); }
  public void setDATACREAZIONE(IDVariant NewValue) { ChangePropDirect(DOCVERIFICHE_DATACREAZIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public DOCVERIFICHE() {
  }

  public DOCVERIFICHE(MyWebEntryPoint w, IMDBObj imdb) {
    // Only a non-null frame binds; CreateVerificaFromModello relies on this to bind the new check
    // to this instance's frame and IMDB.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: bound first with an IMDB of DBSize 5, then offered one of DBSize 5 again: 5 > 5 is
    // false and MainFrm is already set, so nothing changes.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Built once, before MyMDOInit.Initialize and the base call, so the seven slots survive a
      // rebind.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Falls back to the base connection on any exception, which includes a null MainFrm.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDODOCVERIFICHE;

  public static synchronized DOMDObj GetDOMD_DOCVERIFICHE() {
    if (MDODOCVERIFICHE != null)
      return MDODOCVERIFICHE;
    // The cache field is set first and filled after; synchronization keeps the half-built object
    // from other callers.
    DOMDObj oMDO = MDODOCVERIFICHE = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "DOCVERIFICHE";
    oMDO.ObjGUID = "6A7C0FDB-74D9-4291-BDC2-DECC73311C1B";
    oMDO.UIName = "DOC VERIFICHE";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "DOC_VERIFICHE";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.AddQuery("06173E5D-8C52-4798-AE3E-7605C981F6AE", "DOCVERIFICHE_PK",
        "select 1 from DOC_VERIFICHE where ID_VERIFICA=~~IDVERIFICA~~",
        "~~!IDVERIFICA~~=~~IDVERIFICA~~", 1);
    // Three foreign-key checks follow: IDREVISIONE against DOC_REVISIONI, then IDVERIFICATORE and
    // IDCREATORE each against NGT_UTENTI.ID_UTENTE.
    oMDO.AddQuery("69876AC1-A4AD-41F4-A69D-6AEE11C5B74B", "DOCVERIFICHE_FK_DOC_VERIFICHE01",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.AddQuery("7CFAC21F-C8EE-41FE-BA74-13AC5F37F7AC", "DOCVERIFICHE_FK_NGT_UTENTI01",
        "select 1 from NGT_UTENTI where ID_UTENTE=~~IDVERIFICATORE~~",
        "Utente\u00a7~~!IDVERIFICATORE~~=~~IDVERIFICATORE~~", 3);
    oMDO.AddQuery("AF470E24-D999-4BA4-891A-54045E9889D2", "DOCVERIFICHE_FK_NGT_UTENTI02",
        "select 1 from NGT_UTENTI where ID_UTENTE=~~IDCREATORE~~",
        "Utente\u00a7~~!IDCREATORE~~=~~IDCREATORE~~", 3);
    oMDO.SetNumProp(7);
    oMDO.SetNumOtherProp(0);
    // Nullable = false is set only on IDVERIFICA and IDREVISIONE.
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDVERIFICA"; MDP.Name = "IDVERIFICA"; MDP.UIName = "ID VERIFICA";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_VERIFICA"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDVERIFICATORE"; MDP.Name = "IDVERIFICATORE"; MDP.UIName = "Verificatore";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_VERIFICATORE"; MDP.FK = true;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "DATAVERIFICA"; MDP.Name = "DATAVERIFICA"; MDP.UIName = "Data Verifica";
    MDP.Visible = true; MDP.DataType = 8; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATA_VERIFICA";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "NOTE"; MDP.Name = "NOTE"; MDP.UIName = "Note";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "NOTE";
    MDP = new DOMDProp(); oMDO.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "IDCREATORE"; MDP.Name = "IDCREATORE"; MDP.UIName = "Creatore";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CREATORE"; MDP.FK = true;
    MDP = new DOMDProp(); oMDO.SetProp(7, MDP); MDP.Index = 7; MDP.ObjTag = "DATACREAZIONE"; MDP.Name = "DATACREAZIONE"; MDP.UIName = "Data Creazione";
    MDP.Visible = true; MDP.DataType = 8; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATA_CREAZIONE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    // Every call returns the same shared object, run through IOTConnector.InitMetadata with this
    // document's frame.
    DOMDObj md = GetDOMD_DOCVERIFICHE();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /** A new check takes the next DOCN_ID_VERIFICA id. */
  public void OnInit() {
    try {
      // The sequence is read through this document's frame and IMDB, and the value returned
      // becomes the key.
      setIDVERIFICA(Sequence.getNextSequence(new IDVariant("DOCN_ID_VERIFICA"), new IDVariant(-1L), MainFrm, IMDB));
    } catch (Exception _e) {
      // On failure the error is reported and IDVERIFICA keeps its previous value.
      MainFrm.ErrObj.ProcError("DOCVERIFICHE", "OnInit", _e);
    }
  }

  /**
   * A new check of revision IdRevision copied from a model revision's check: same verifier and
   * notes, not yet verified, created now by IdCreator. Null after an error.
   */
  public DOCVERIFICHE CreateVerificaFromModello(IDVariant IdCreator, IDVariant IdRevision, DOCVERIFICHE Modello) {
    try {
      // The new check shares this instance's frame and IMDB, so it is bound from the start.
      DOCVERIFICHE v_VERIFICA = new DOCVERIFICHE(MainFrm, IMDB);
      // Init runs before any field is set; IDVERIFICA is never set here, so the new check keeps
      // whatever key Init leaves and not the model's.
      v_VERIFICA.Init();
      v_VERIFICA.setIDREVISIONE(new IDVariant(IdRevision));
      // Only the verifier and the notes come from Modello; a null Modello throws here and ends in
      // the catch below.
      v_VERIFICA.setIDVERIFICATORE(new IDVariant(Modello.getIDVERIFICATORE()));
      v_VERIFICA.setNOTE(new IDVariant(Modello.getNOTE()));
      v_VERIFICA.setIDCREATORE(new IDVariant(IdCreator));
      // DATAVERIFICA is not set, and nothing is saved: the returned object is not yet stored.
      v_VERIFICA.setDATACREAZIONE(IDL.Now());
      return v_VERIFICA;
    } catch (Exception _e) {
      // A null result is the only sign of failure the caller gets.
      MainFrm.ErrObj.ProcError("DOCVERIFICHE", "CreateVerificaFromModello", _e);
      return null;
    }
  }
}

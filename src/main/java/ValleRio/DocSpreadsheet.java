/*
 * Maps a DOC_SPREADSHEETS row, keyed by ID_ITEM + KORD_APP, and carries its file as the DocFile in
 * DOCFILE. After a load, AfterLoad reads the DocFile named by ID_DOC_FILE. Before a save,
 * BeforeSave writes that DocFile when it has changed. SetMainFrm supplies the frame and IMDB that
 * both handlers pass on to DocFile and that GetDBObj uses for the connection. The metadata, with
 * DOCFILE as its one extra property, is built once by GetDOMD_DocSpreadsheet and shared through
 * GetMD.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * The spreadsheet of a module record, one row of DOC_SPREADSHEETS per record (ID_ITEM + KORD_APP):
 * its xlsx file is the DocFile ID_DOC_FILE, held in DOCFILE. Loading reads the file too; saving
 * writes a new or changed file first.
 */
public class DocSpreadsheet extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int DOCSPREADSHE_IDITEM = 1;
  public static int DOCSPREADSHE_KORDAPP = 2;
  public static int DOCSPREADSHE_IDDOCFILE = 3;
  public static int DOCSPREADSHE_DATACREAZION = 4;
  public static int DOCSPREADSHE_IDUTENTCREAT = 5;
  public static int DOCSPREADSHE_IDUTENULTMOD = 6;
  public static int MAX_VARS = 6;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Not a column: it stays null until AfterLoad finds an ID_DOC_FILE, and each later load sets it
   * back to null.
   */
  public DocFile DOCFILE = null;

  public IDVariant getIDITEM() { return GetPropDirect(DOCSPREADSHE_IDITEM); }
  public void setIDITEM(IDVariant NewValue) { ChangePropDirect(DOCSPREADSHE_IDITEM, NewValue, false); }
  public IDVariant getKORDAPP() { return GetPropDirect(DOCSPREADSHE_KORDAPP); }
  public void setKORDAPP(IDVariant NewValue) { ChangePropDirect(DOCSPREADSHE_KORDAPP, NewValue, false); }
  public IDVariant getIDDOCFILE() { return GetPropDirect(DOCSPREADSHE_IDDOCFILE); }
  public void setIDDOCFILE(IDVariant NewValue) { ChangePropDirect(DOCSPREADSHE_IDDOCFILE, NewValue, false); }
  public IDVariant getDATACREAZION() { return GetPropDirect(DOCSPREADSHE_DATACREAZION); }
  public void setDATACREAZION(IDVariant NewValue) { ChangePropDirect(DOCSPREADSHE_DATACREAZION, NewValue, false); }
  public IDVariant getIDUTENTCREAT() { return GetPropDirect(DOCSPREADSHE_IDUTENTCREAT); }
  public void setIDUTENTCREAT(IDVariant NewValue) { ChangePropDirect(DOCSPREADSHE_IDUTENTCREAT, NewValue, false); }
  public IDVariant getIDUTENULTMOD() { return GetPropDirect(DOCSPREADSHE_IDUTENULTMOD); }
  public void setIDUTENULTMOD(IDVariant NewValue) { ChangePropDirect(DOCSPREADSHE_IDUTENULTMOD, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public DocSpreadsheet() {
  }

  public DocSpreadsheet(MyWebEntryPoint w, IMDBObj imdb) {
    // Binds only with a non-null frame; AfterLoad builds the DocFile with the frame and IMDB bound
    // here.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: with MainFrm set and an IMDB of DBSize 20, a call with DBSize 30 replaces IMDB; a
    // call with a null imdb changes nothing.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        // Six slots, made once, so a rebind keeps the loaded values.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Falls back to the base connection on any exception, a null MainFrm included.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDODocSpreadsheet;

  public static synchronized DOMDObj GetDOMD_DocSpreadsheet() {
    if (MDODocSpreadsheet != null)
      return MDODocSpreadsheet;
    // Set before it is filled; the method is synchronized, so no other caller sees the object
    // until it is complete.
    DOMDObj oMDO = MDODocSpreadsheet = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "DocSpreadsheet";
    oMDO.ObjGUID = "83802207-CA6A-4A2A-A9DB-8C6538B37EA3";
    oMDO.UIName = "DOC SPREADSHEETS";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "DOC_SPREADSHEETS";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Key check on the pair ID_ITEM + KORD_APP; three foreign-key checks follow, one against
    // DOC_FILES and two against NGT_UTENTI.
    oMDO.AddQuery("0C2A3651-72B0-4209-91EF-61A2885D67E1", "DOCSPREADSHEETS_PK",
        "select 1 from DOC_SPREADSHEETS where ID_ITEM=~~IDITEM~~ and KORD_APP=~~KORDAPP~~",
        "~~!IDITEM~~=~~IDITEM~~, ~~!KORDAPP~~=~~KORDAPP~~", 1);
    oMDO.AddQuery("82489646-510C-4080-99B4-D9A1416E2182", "DOCSPREADSHEETS_FK_DOC_FILES",
        "select 1 from DOC_FILES where ID_DOC_FILE=~~IDDOCFILE~~",
        "Doc File\u00a7~~!IDDOCFILE~~=~~IDDOCFILE~~", 3);
    oMDO.AddQuery("5DFDFC8A-D2A7-4EB6-BD60-473BC5985A46", "DOCSPREADSHEETS_FK_NGT_UTENTI01",
        "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTCREAT~~",
        "Utente\u00a7~~!IDUTENTCREAT~~=~~IDUTENTCREAT~~", 3);
    oMDO.AddQuery("0F62A8E8-9F47-4927-9CD6-8A0FAFDCB0B7", "DOCSPREADSHEETS_FK_NGT_UTENTI02",
        "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENULTMOD~~",
        "Utente\u00a7~~!IDUTENULTMOD~~=~~IDUTENULTMOD~~", 3);
    oMDO.SetNumProp(6);
    // One extra property, DOCFILE, declared at the SetOtherProp call below with no DBCode.
    oMDO.SetNumOtherProp(1);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDITEM"; MDP.Name = "IDITEM"; MDP.UIName = "ID ITEM";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_ITEM"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "KORDAPP"; MDP.Name = "KORDAPP"; MDP.UIName = "Kord App";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "KORD_APP"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDDOCFILE"; MDP.Name = "IDDOCFILE"; MDP.UIName = "ID DOC FILE";
    // ID_DOC_FILE is declared non-nullable, and it is the id AfterLoad reads the file by.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOC_FILE"; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "DATACREAZION"; MDP.Name = "DATACREAZION"; MDP.UIName = "Data Creazione";
    MDP.Visible = true; MDP.DataType = 8; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATA_CREAZIONE";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "IDUTENTCREAT"; MDP.Name = "IDUTENTCREAT"; MDP.UIName = "Creato da";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE_CREATORE"; MDP.FK = true;
    MDP = new DOMDProp(); oMDO.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "IDUTENULTMOD"; MDP.Name = "IDUTENULTMOD"; MDP.UIName = "Modificato da";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE_ULT_MOD"; MDP.FK = true;
    // DOCFILE is described as private and transient, typed by the name DocFile, and given no
    // DBCode.
    MDP = new DOMDProp(); oMDO.SetOtherProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "DOCFILE"; MDP.Name = "DOCFILE"; MDP.UIName = "Doc File";
    MDP.Private = true; MDP.Transient = true; MDP.DataType = 13; MDP.DataTypeName = "DocFile"; MDP.MaxLength = 9; MDP.vScale = 0;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_DocSpreadsheet();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /** DOCFILE is read with the row, so the file is at hand (a template's file is copied from it). */
  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
    try {
      // Cleared first, so a row without a file does not keep the file of a previously loaded row.
      DOCFILE = null;
      if (!IDL.IsNull(getIDDOCFILE())) {
        // A fresh DocFile bound to this frame and IMDB, loaded by its id alone.
        DocFile v_DF = new DocFile(MainFrm, IMDB);
        v_DF.setIDDOCFILE(new IDVariant(getIDDOCFILE()));
        v_DF.LoadFromDB();
        // Assigned only after LoadFromDB returns, so a failed load leaves DOCFILE null and is
        // reported below.
        DOCFILE = v_DF;
      }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("DocSpreadsheet", "AfterLoad", _e);
    }
  }

  /** A new or changed DOCFILE is written before the row that points to it; a failure stops the save. */
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
    try {
      // Writes only in phase 0, only for a row not being deleted, and only when DOCFILE exists and
      // reports a change. Example: Phase 1, a deleted row or an unchanged file writes nothing.
      if (Phase.intValue() == 0 && !Deleted() && DOCFILE != null && DOCFILE.IsModified())
        DOCFILE.SaveToDB();
    } catch (Exception _e) {
      // The exception is rethrown rather than reported, keeping the original as the cause and its
      // message after the prefix.
      throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
    }
  }
}

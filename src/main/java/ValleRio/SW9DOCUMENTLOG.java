/*
 * Maps SW9_DOCUMENT_LOG as a nine-property document with no key and no registered queries.
 * SetMainFrm binds the frame and IMDB that GetDBObj uses to reach the application's database.
 * GetDOMD_SW9DOCUMENTLOG builds the shared metadata that GetMD passes to
 * IOTConnector.InitMetadata. Only IDFILE is declared not nullable, so a log row needs at least the
 * file id. The user, origin, program, Windows user, database user, computer, date and operation
 * columns may stay empty.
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
 * One access to a document file, a row of SW9_DOCUMENT_LOG (Documento.WriteDocumentLog inserts them;
 * the documents-to-read query looks for the user's row per file).
 */
public class SW9DOCUMENTLOG extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Must stay equal to the nine properties declared below, because aVars is sized from it.
   */
  public static int MAX_VARS = 9;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public SW9DOCUMENTLOG() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // A call that brings neither a first frame nor a larger IMDB does nothing, not even the
    // base-class call.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is allocated and MyMDOInit.Initialize runs only on the first binding, so rebinding
      // keeps the stored values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO(), otherwise GetDB(). Any exception, such as a NullPointerException
      // before SetMainFrm has run, falls back to the base-class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOSW9DOCUMENTLOG;

  public static synchronized DOMDObj GetDOMD_SW9DOCUMENTLOG() {
    if (MDOSW9DOCUMENTLOG != null)
      return MDOSW9DOCUMENTLOG;
    // The static field is set before filling. The synchronized method makes other threads wait
    // until this call returns.
    DOMDObj oMDO = MDOSW9DOCUMENTLOG = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "SW9DOCUMENTLOG";
    oMDO.ObjGUID = "B591E60C-E782-47AF-986A-4E8069AC1EF1";
    oMDO.UIName = "SW9 DOCUMENT LOG";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "SW9_DOCUMENT_LOG";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.SetNumProp(9);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDFILE"; MDP.Name = "IDFILE"; MDP.UIName = "ID FILE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FILE"; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "ID UTENTE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE";
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDORIGINE"; MDP.Name = "IDORIGINE"; MDP.UIName = "ID ORIGINE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_ORIGINE";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "PGMNAME"; MDP.Name = "PGMNAME"; MDP.UIName = "Programma";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "PGM_NAME";
    MDP = new DOMDProp(); oMDO.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "WINUSER"; MDP.Name = "WINUSER"; MDP.UIName = "Utente Windows";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "WIN_USER";
    MDP = new DOMDProp(); oMDO.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "DBUSER"; MDP.Name = "DBUSER"; MDP.UIName = "Utente DB";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DB_USER";
    MDP = new DOMDProp(); oMDO.SetProp(7, MDP); MDP.Index = 7; MDP.ObjTag = "COMPUTERNAME"; MDP.Name = "COMPUTERNAME"; MDP.UIName = "Computer";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "COMPUTER_NAME";
    MDP = new DOMDProp(); oMDO.SetProp(8, MDP); MDP.Index = 8; MDP.ObjTag = "ACCESSDATE"; MDP.Name = "ACCESSDATE"; MDP.UIName = "Data Accesso";
    MDP.Visible = true; MDP.DataType = 8; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ACCESS_DATE";
    MDP = new DOMDProp(); oMDO.SetProp(9, MDP); MDP.Index = 9; MDP.ObjTag = "ACCESSOP"; MDP.Name = "ACCESSOP"; MDP.UIName = "Operazione";
    // ACCESSOP is limited to 10 characters, unlike the 50 of the other text columns.
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ACCESS_OP";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    // Each call reruns InitMetadata with this document's frame on the one shared metadata object.
    DOMDObj md = GetDOMD_SW9DOCUMENTLOG();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

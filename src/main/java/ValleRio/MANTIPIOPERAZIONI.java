/*
 * Maps one row of MAN_TIPI_OPERAZIONI onto a four-property document: key, description,
 * notification flag and spreadsheet document id. Only the key has a named index constant; the
 * other three properties are reached through the metadata. SetMainFrm must bind first, so that
 * GetDBObj can use the frame. GetMD serves the metadata that GetDOMD_MANTIPIOPERAZIONI builds once
 * and caches.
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
 * A maintenance operation type (MAN_TIPI_OPERAZIONI): the linked document of the IDTIPOOPERAZ of
 * Intervento and ProgrammaIntervento. NOTIFICA_SCADENZA = 'Y' puts its due interventions in a user's list;
 * IDDOCUSPREAD is the spreadsheet document of the type.
 */
public class MANTIPIOPERAZIONI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int MANTIPIOPERA_IDTIPOOPERAZ = 1;
  /**
   * Four slots, one for each SetProp index from 1 to 4, although only index 1 has a constant here.
   */
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public MANTIPIOPERAZIONI() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Made once, on the first binding; later rebinds keep the four values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open true uses DBO() and false uses GetDB(). Any exception, including an unbound MainFrm,
      // falls back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOMANTIPIOPERAZIONI;

  /**
   * Built once under the class lock. The cache field is assigned only after all four properties
   * are set.
   */
  public static synchronized DOMDObj GetDOMD_MANTIPIOPERAZIONI() {
    if (MDOMANTIPIOPERAZIONI != null)
      return MDOMANTIPIOPERAZIONI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "MANTIPIOPERAZIONI"; MD.ObjGUID = "D742A9C5-6217-5C2E-A7B7-2D0E1927531D"; MD.UIName = "MAN TIPI OPERAZIONI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "MAN_TIPI_OPERAZIONI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "MAN_TIPI_OPERAZIONI_$F"; MD.DBType = 256;
    // The placeholders carry the property Name IDTIPOOPERAZIONE, not the shorter ObjTag
    // IDTIPOOPERAZ.
    MD.AddQuery("ED1B0A9C-9A07-57CC-AF64-44E3433190A8", "MANTIPIOPERAZIONI_PK", "select 1 from MAN_TIPI_OPERAZIONI where ID_TIPO_OPERAZIONE=~~IDTIPOOPERAZIONE~~", "~~!IDTIPOOPERAZIONE~~=~~IDTIPOOPERAZIONE~~", 1);
    // These two queries look the other way from a foreign key check. They find Intervento rows in
    // MAN_TESTATA_OPERAZIONI and Programma Intervento rows in MAN_PRG_OPERAZIONI whose
    // ID_TIPO_OPERAZIONE equals this type's id.
    MD.AddQuery("6F6EF9D9-8BDD-5536-A3CB-76F10D1699E3", "Interventi_FK_MAN_TESTATA_OPERAZIONI02", "select 1 from MAN_TESTATA_OPERAZIONI where ID_TIPO_OPERAZIONE=~~IDTIPOOPERAZIONE~~", "Intervento§~~!IDTIPOOPERAZIONE~~=~~IDTIPOOPERAZIONE~~", 4);
    MD.AddQuery("E7CA43A5-7049-5537-9AA5-5D90A513C4A7", "ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI02", "select 1 from MAN_PRG_OPERAZIONI where ID_TIPO_OPERAZIONE=~~IDTIPOOPERAZIONE~~", "Programma Intervento§~~!IDTIPOOPERAZIONE~~=~~IDTIPOOPERAZIONE~~", 4);
    MD.SetNumProp(4);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOOPERAZ"; MDP.Name = "IDTIPOOPERAZIONE"; MDP.UIName = "ID TIPO OPERAZIONE";
    MDP.GUID = "5F07A258-B7CD-5B2C-BE4F-C1E28590DFC8"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_OPERAZIONE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCTIPOOPER"; MDP.Name = "DESCRTIPOOPERAZIONE"; MDP.UIName = "Descrizione";
    MDP.GUID = "6E1D2F54-0482-5D67-AC70-7712C0684284"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_TIPO_OPERAZIONE"; MDP.DescribeRow = true;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "NOTIFSCADENZ"; MDP.Name = "NOTIFICASCADENZA"; MDP.UIName = "Notifica scadenza";
    // The domain pairs each shown label with its stored one-character value, Sì with Y and No with
    // N, which fits MaxLength 1. No default is declared.
    MDP.GUID = "8A2673AA-9D96-5ADD-A88D-BA4F1B8183F3"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "NOTIFICA_SCADENZA"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP = new DOMDProp(); MD.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "IDDOCUSPREAD"; MDP.Name = "IDDOCUMENTOSPREADSHEET"; MDP.UIName = "ID DOCUMENTO SPREADSHEET";
    // An optional id: it is neither key nor foreign key, and it is not marked as non-nullable.
    MDP.GUID = "3BCCC9D2-9D8E-5C91-B6B7-E881F4E2B874"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO_SPREADSHEET";
    MD.SetNumColl(0);
    MDOMANTIPIOPERAZIONI = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_MANTIPIOPERAZIONI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

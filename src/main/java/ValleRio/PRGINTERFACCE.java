/*
 * Represents one interface row of a project as an IDDocument with eleven value slots. Ten of them
 * map to PRG_INTERFACCE columns, and MODELIDINTER gets no column. SetMainFrm binds the instance to
 * its frame and IMDB and allocates the slots once; GetDBObj reaches the database through that
 * frame and falls back to the base class. The metadata is built once under a lock and shared by
 * all instances through GetMD. It gives each slot its column, type and length, plus the key query
 * on ID_INTERF and two queries that find rows in other tables pointing at the interface.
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
 * An interface of a project (PRG_INTERFACCE): a function, employee, account or contact involved in it,
 * in the collection Progetto.PRGINTERFACC (joined on IDPROGETTO). MODELIDINTER is in memory only: when a
 * project is copied from a model it keeps the model's IDINTERF, so that the phases' PRGINTERFFASI rows can
 * be pointed at the copy.
 */
public class PRGINTERFACCE extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * One-based slot numbers matching the SetProp indexes below; MAX_VARS equals the last one, so
   * the slot array is sized from it plus BASE_VARS.
   */
  public static int PRGINTERFACC_IDINTERF = 1;
  public static int PRGINTERFACC_IDPROGETTO = 2;
  public static int PRGINTERFACC_IDTIPOINTERF = 3;
  public static int PRGINTERFACC_IDFUNZIONE = 4;
  public static int PRGINTERFACC_IDDIPENDENTE = 5;
  public static int PRGINTERFACC_IDCONTO = 6;
  public static int PRGINTERFACC_IDCONTATTO = 7;
  public static int PRGINTERFACC_COSTOPREVIST = 8;
  public static int PRGINTERFACC_RECEIDOCNOTI = 9;
  public static int PRGINTERFACC_DESCRINTERF = 10;
  public static int PRGINTERFACC_MODELIDINTER = 11;
  public static int MAX_VARS = 11;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDINTERF() { return GetPropDirect(PRGINTERFACC_IDINTERF); }
  public void setIDINTERF(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_IDINTERF, NewValue, false); }
  /**
   * IDPROGETTO can be set here but has no getter in this class; it is the join column to the
   * owning project.
   */
  public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_IDPROGETTO, NewValue, false); }
  public IDVariant getIDTIPOINTERF() { return GetPropDirect(PRGINTERFACC_IDTIPOINTERF); }
  public void setIDTIPOINTERF(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_IDTIPOINTERF, NewValue, false); }
  public IDVariant getIDFUNZIONE() { return GetPropDirect(PRGINTERFACC_IDFUNZIONE); }
  public void setIDFUNZIONE(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_IDFUNZIONE, NewValue, false); }
  public IDVariant getIDDIPENDENTE() { return GetPropDirect(PRGINTERFACC_IDDIPENDENTE); }
  public void setIDDIPENDENTE(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_IDDIPENDENTE, NewValue, false); }
  public IDVariant getIDCONTO() { return GetPropDirect(PRGINTERFACC_IDCONTO); }
  public void setIDCONTO(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_IDCONTO, NewValue, false); }
  public IDVariant getIDCONTATTO() { return GetPropDirect(PRGINTERFACC_IDCONTATTO); }
  public void setIDCONTATTO(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_IDCONTATTO, NewValue, false); }
  public IDVariant getCOSTOPREVIST() { return GetPropDirect(PRGINTERFACC_COSTOPREVIST); }
  public void setCOSTOPREVIST(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_COSTOPREVIST, NewValue, false); }
  public IDVariant getRECEIDOCNOTI() { return GetPropDirect(PRGINTERFACC_RECEIDOCNOTI); }
  public void setRECEIDOCNOTI(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_RECEIDOCNOTI, NewValue, false); }
  public IDVariant getDESCRINTERF() { return GetPropDirect(PRGINTERFACC_DESCRINTERF); }
  public void setDESCRINTERF(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_DESCRINTERF, NewValue, false); }
  public IDVariant getMODELIDINTER() { return GetPropDirect(PRGINTERFACC_MODELIDINTER); }
  public void setMODELIDINTER(IDVariant NewValue) { ChangePropDirect(PRGINTERFACC_MODELIDINTER, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PRGINTERFACCE() {
  }

  /**
   * A null frame leaves the instance unbound; SetMainFrm must be called before the slots exist and
   * before GetDBObj can use the frame.
   */
  public PRGINTERFACCE(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: a first call with DBSize 4 binds everything. A repeat with DBSize 4 does nothing,
    // because the size must be strictly larger. A call with DBSize 9 replaces IMDB and keeps
    // MainFrm and the slot values.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The slots are allocated and passed to MyMDOInit.Initialize only while aVars is still null,
      // so this runs at most once per instance.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Runs on every accepted bind, so the base class also sees the larger IMDB.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open chooses DBO() and otherwise GetDB(). Any exception on this path, including a
      // NullPointerException when no frame was bound, hands the request to the base class.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPRGINTERFACCE;

  public static synchronized DOMDObj GetDOMD_PRGINTERFACCE() {
    if (MDOPRGINTERFACCE != null)
      return MDOPRGINTERFACCE;
    // Unlike the key-only tables, this one names a sequence, PRG_INTERFACCE_$F, in the metadata.
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PRGINTERFACCE"; MD.ObjGUID = "EAADC828-7E18-5B9C-9C6C-F8B499DB63DB"; MD.UIName = "PRG INTERFACCE"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PRG_INTERFACCE"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_INTERFACCE_$F"; MD.DBType = 256;
    // The key query checks for a row with this ID_INTERF, the single PK property.
    MD.AddQuery("756355B1-3C9E-533B-8292-F58A44802BC6", "PRGINTERFACCE_PK", "select 1 from PRG_INTERFACCE where ID_INTERF=~~IDINTERF~~", "~~!IDINTERF~~=~~IDINTERF~~", 1);
    // These two queries look for rows that reference this interface: PRG_INTERF_FASI through
    // ID_INTERF and DIS_PROMEMORIA through ASF_PR_ID_INTERF. Each carries a label before the §
    // separator.
    MD.AddQuery("AA25170B-BB4E-53C9-8EA5-753EB07BBABA", "PRGINTERFFASI_FK_PRG_INTERF_FASI03", "select 1 from PRG_INTERF_FASI where ID_INTERF=~~IDINTERF~~", "PRG INTERF FASI§~~!IDINTERF~~=~~IDINTERF~~", 4);
    MD.AddQuery("C67D861D-132C-5064-BAA4-9FE8A5A0DD56", "Promemoria_FK_DIS_PROMEMORIA04", "select 1 from DIS_PROMEMORIA where ASF_PR_ID_INTERF=~~IDINTERF~~", "Promemoria§~~!IDINTERF~~=~~IDINTERF~~", 4);
    MD.SetNumProp(11);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDINTERF"; MDP.Name = "IDINTERF"; MDP.UIName = "ID INTERF";
    MDP.GUID = "CC0A918F-35CF-5BEF-8D50-F35D2902C52F"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_INTERF"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDPROGETTO"; MDP.Name = "IDPROGETTO"; MDP.UIName = "ID PROGETTO";
    // IDPROGETTO is required (Nullable = false) but, unlike in the document link table, is not
    // flagged FK.
    MDP.GUID = "C3A27303-070B-598F-B96C-F6431C8BCBDA"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_PROGETTO"; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDTIPOINTERF"; MDP.Name = "IDTIPOINTERF"; MDP.UIName = "ID TIPO INTERF";
    MDP.GUID = "CCAF18B5-9D02-524B-B90A-0A6902293309"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_INTERF";
    MDP = new DOMDProp(); MD.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "IDFUNZIONE"; MDP.Name = "IDFUNZIONE"; MDP.UIName = "ID FUNZIONE";
    MDP.GUID = "7EAB2443-FD15-51FD-B596-5B8E38F9C179"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FUNZIONE";
    MDP = new DOMDProp(); MD.SetProp(5, MDP); MDP.Index = 5; MDP.ObjTag = "IDDIPENDENTE"; MDP.Name = "IDDIPENDENTE"; MDP.UIName = "ID DIPENDENTE";
    MDP.GUID = "79EE3460-DC56-5415-9C01-7CB6C7A38951"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DIPENDENTE";
    MDP = new DOMDProp(); MD.SetProp(6, MDP); MDP.Index = 6; MDP.ObjTag = "IDCONTO"; MDP.Name = "IDCONTO"; MDP.UIName = "ID CONTO";
    MDP.GUID = "FB090897-2D94-592A-93A8-53341127BF8B"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CONTO";
    MDP = new DOMDProp(); MD.SetProp(7, MDP); MDP.Index = 7; MDP.ObjTag = "IDCONTATTO"; MDP.Name = "IDCONTATTO"; MDP.UIName = "ID CONTATTO";
    MDP.GUID = "5941CFB7-B703-5C0A-B491-9648B430488F"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CONTATTO";
    // The ObjTag is the short COSTOPREVIST, which the index constant follows, while Name spells
    // COSTOPREVISTO. This is the only property here with a non-zero vScale (4).
    MDP = new DOMDProp(); MD.SetProp(8, MDP); MDP.Index = 8; MDP.ObjTag = "COSTOPREVIST"; MDP.Name = "COSTOPREVISTO"; MDP.UIName = "Costo previsto";
    MDP.GUID = "C03E385B-C4F4-5E6D-9228-9A73C8CDCB3F"; MDP.Visible = true; MDP.DataType = 3; MDP.MaxLength = 19; MDP.vScale = 4; MDP.DBCode = "COSTO_PREVISTO";
    MDP = new DOMDProp(); MD.SetProp(9, MDP); MDP.Index = 9; MDP.ObjTag = "RECEIDOCNOTI"; MDP.Name = "RECEIVEDOCNOTIFICATION"; MDP.UIName = "Riceve notifiche documenti";
    // The domain lists Sì with Y and No with N, and MaxLength 1 matches the one-letter codes
    // stored in RECEIVE_DOC_NOTIFICATION.
    MDP.GUID = "ABC63EAC-37A8-575E-84CA-36F801096519"; MDP.Visible = true; MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "RECEIVE_DOC_NOTIFICATION"; MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP = new DOMDProp(); MD.SetProp(10, MDP); MDP.Index = 10; MDP.ObjTag = "DESCRINTERF"; MDP.Name = "DESCRINTERF"; MDP.UIName = "Descrizione";
    // DESCRINTERF is the only property in this class flagged DescribeRow.
    MDP.GUID = "A94D89CC-0966-575B-812B-966191AB4D85"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCR_INTERF"; MDP.DescribeRow = true;
    MDP = new DOMDProp(); MD.SetProp(11, MDP); MDP.Index = 11; MDP.ObjTag = "MODELIDINTER"; MDP.Name = "ModelloIDINTERF"; MDP.UIName = "Modello ID INTERF";
    // No DBCode is set, so this slot has no column in PRG_INTERFACCE; its MaxLength is 9 where the
    // mapped IDs use 10.
    MDP.GUID = "1BDEE872-36F7-5B01-95DE-942DAEEC547B"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 9; MDP.vScale = 0;
    MD.SetNumColl(0);
    // The cache is assigned only after every property is filled, and the synchronized method keeps
    // a second caller from building another copy.
    MDOPRGINTERFACCE = MD;
    return MD;
  }

  /**
   * Returns the shared metadata after IOTConnector.InitMetadata has been given this instance's
   * frame; the same object serves every instance.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PRGINTERFACCE();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Maps a row with a two-column key and two further columns to four indexed properties, describes
 * it in metadata built once, and reaches the database through the Qualibus connection once a frame
 * is bound. The metadata holds four existence queries: one on the composite key and one each on
 * the funzione, document and revision tables it refers to. Only IDFUNZIONE, IDDOCUMENTO and
 * IDREVISIONE have accessors, so NOTE is reached by its index.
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
 * One row of FUN_DOCUMENTI: a document (and optionally one of its revisions; no revision means the current
 * one) linked to the funzione ID_FUNZIONE. The owner adds the rows in memory and saves them with itself;
 * a document is linked once per owner (key ID_FUNZIONE + ID_DOCUMENTO).
 */
public class FUNDOCUMENTI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Index 3 is NOTE and 4 is IDREVISIONE, the same numbers the SetProp calls in
   * GetDOMD_FUNDOCUMENTI use.
   */
  public static int FUNDOCUMENTI_IDFUNZIONE = 1;
  public static int FUNDOCUMENTI_IDDOCUMENTO = 2;
  public static int FUNDOCUMENTI_NOTE = 3;
  public static int FUNDOCUMENTI_IDREVISIONE = 4;
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;
  /**
   * BASE_COLLS feeds the metadata's BaseColls; SetNumColl(0) declares no collections.
   */
  public static int BASE_COLLS = 0;

  public IDVariant getIDFUNZIONE() { return GetPropDirect(FUNDOCUMENTI_IDFUNZIONE); }
  public void setIDFUNZIONE(IDVariant NewValue) { ChangePropDirect(FUNDOCUMENTI_IDFUNZIONE, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(FUNDOCUMENTI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(FUNDOCUMENTI_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(FUNDOCUMENTI_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(FUNDOCUMENTI_IDREVISIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public FUNDOCUMENTI() {
  }

  public FUNDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: if the first call passes a null imdb, IMDB stays null, and the next call with any
    // non-null imdb rebinds whatever its DBSize.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Allocation and MyMDOInit.Initialize happen only while aVars is null, so a rebinding keeps
      // the row's values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * Falls back to super.GetDBObj whenever the Qualibus calls throw, which includes a MainFrm that
   * was never bound.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOFUNDOCUMENTI;

  public static synchronized DOMDObj GetDOMD_FUNDOCUMENTI() {
    if (MDOFUNDOCUMENTI != null)
      return MDOFUNDOCUMENTI;
    // The cache field is set before the properties are filled in; the synchronized lock keeps
    // other threads out until this method returns the finished object.
    DOMDObj oMDO = MDOFUNDOCUMENTI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "FUNDOCUMENTI";
    oMDO.ObjGUID = "264D4126-BB02-4D7C-B8B0-14E88BF68DF5";
    oMDO.UIName = "FUN DOCUMENTI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "FUN_DOCUMENTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Selects 1 only when a row with both the same ID_FUNZIONE and ID_DOCUMENTO exists; the same
    // document under another funzione is a different key.
    oMDO.AddQuery("0B5DBEB4-9213-42CD-A3D7-9E6EAB6CAC58", "FUNDOCUMENTI_PK",
        "select 1 from FUN_DOCUMENTI where ID_FUNZIONE=~~IDFUNZIONE~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!IDFUNZIONE~~=~~IDFUNZIONE~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    // This and the next two queries each test that the referenced row exists in MSQ_FUNZIONI,
    // DOC_DOCUMENTI or DOC_REVISIONI, filtering on the matching property.
    oMDO.AddQuery("B7ED6338-FA59-42DD-ABD9-83A01BEAB314", "FUNDOCUMENTI_FK_MSQ_FUNZIONI",
        "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~",
        "Funzione\u00a7~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 3);
    oMDO.AddQuery("341FA62E-75AD-40BD-946A-5709D0E55356", "FUNDOCUMENTI_FK_DOC_DOCUMENTI",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    oMDO.AddQuery("B2925702-3155-44CE-9FCA-D930F9C5E045", "FUNDOCUMENTI_FK_DOC_REVISIONI",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.SetNumProp(4);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDFUNZIONE"; MDP.Name = "IDFUNZIONE"; MDP.UIName = "ID FUNZIONE";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FUNZIONE"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "NOTE"; MDP.Name = "NOTE"; MDP.UIName = "Note";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "NOTE";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    // IDREVISIONE is a reference but not part of the key, and unlike the two key properties it is
    // not marked non-nullable.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  /**
   * Returns the shared metadata after IOTConnector.InitMetadata has run with this instance's
   * frame.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_FUNDOCUMENTI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

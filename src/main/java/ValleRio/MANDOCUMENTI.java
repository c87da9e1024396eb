/*
 * Maps one row of MAN_DOCUMENTI onto a three-property document, with getters and setters that work
 * by slot index. A frame must be bound through SetMainFrm before GetDBObj can use it. The
 * two-argument constructor does that binding when it receives a frame. GetMD serves one metadata
 * object, built lazily by GetDOMD_MANDOCUMENTI, which declares the pair key check and three parent
 * existence checks.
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
 * One row of MAN_DOCUMENTI: a document (and optionally one of its revisions; no revision means the current
 * one) linked to the intervento ID_TESTATA_OP. The owner adds the rows in memory and saves them with itself;
 * a document is linked once per owner (key ID_TESTATA_OP + ID_DOCUMENTO).
 */
public class MANDOCUMENTI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Slots 1 to 3, kept equal to the Index of IDTESTATAOP, IDDOCUMENTO and IDREVISIONE in the
   * metadata. Changing one side alone would make the accessors hit the wrong column.
   */
  public static int MANDOCUMENTI_IDTESTATAOP = 1;
  public static int MANDOCUMENTI_IDDOCUMENTO = 2;
  public static int MANDOCUMENTI_IDREVISIONE = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * Accessors read and write the slot directly by index, passing false as ChangePropDirect's third
   * argument.
   */
  public IDVariant getIDTESTATAOP() { return GetPropDirect(MANDOCUMENTI_IDTESTATAOP); }
  public void setIDTESTATAOP(IDVariant NewValue) { ChangePropDirect(MANDOCUMENTI_IDTESTATAOP, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(MANDOCUMENTI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(MANDOCUMENTI_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(MANDOCUMENTI_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(MANDOCUMENTI_IDREVISIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public MANDOCUMENTI() {
  }

  /**
   * A null frame leaves the object unbound, with aVars still null.
   */
  public MANDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // If mainfrm is null, MainFrm stays null, and the next call enters this branch again to retry
    // the binding.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The array is made once, so rebinding to a larger IMDB keeps the values already set.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open true returns DBO() and false returns GetDB(). Any exception, including the one from a
      // still-null MainFrm, falls back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOMANDOCUMENTI;

  /**
   * Synchronized lazy build, so concurrent first callers wait and then share one object.
   */
  public static synchronized DOMDObj GetDOMD_MANDOCUMENTI() {
    if (MDOMANDOCUMENTI != null)
      return MDOMANDOCUMENTI;
    DOMDObj oMDO = MDOMANDOCUMENTI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "MANDOCUMENTI";
    oMDO.ObjGUID = "1DF5C44B-A800-47BC-A8F2-34FA7E55A780";
    oMDO.UIName = "MAN DOCUMENTI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "MAN_DOCUMENTI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Pair key. For example, intervention 12 may link documents 7 and 8, but a second row for (12,
    // 7) matches the first.
    oMDO.AddQuery("4C8D5CCE-B17D-46A1-9D11-8E3AD14A34CF", "MANDOCUMENTI_PK",
        "select 1 from MAN_DOCUMENTI where ID_TESTATA_OP=~~IDTESTATAOP~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!IDTESTATAOP~~=~~IDTESTATAOP~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    // Existence checks on the parents named before §: Intervento here, then Documento and Doc
    // Revisione. Each query looks up the parent table by the value of the matching property.
    oMDO.AddQuery("0AD7AEB7-566F-4C6B-AB0F-1FE7C30BAF78", "MANDOCUMENTI_FK_MAN_TESTATA_OPERAZIONI",
        "select 1 from MAN_TESTATA_OPERAZIONI where ID_TESTATA_OP=~~IDTESTATAOP~~",
        "Intervento\u00a7~~!IDTESTATAOP~~=~~IDTESTATAOP~~", 3);
    oMDO.AddQuery("404F62BD-5912-4A47-A8A5-EAFD583D944F", "MANDOCUMENTI_FK_DOC_DOCUMENTI",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    oMDO.AddQuery("407664FF-80B5-470A-8158-C6D4513B286F", "MANDOCUMENTI_FK_DOC_REVISIONI",
        "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~",
        "Doc Revisione\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 3);
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTESTATAOP"; MDP.Name = "IDTESTATAOP"; MDP.UIName = "ID TESTATA OP";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TESTATA_OP"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "ID REVISIONE";
    // Foreign key only, with Nullable unset, so a row may leave the revision empty.
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE"; MDP.FK = true;
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_MANDOCUMENTI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Maps the DOC_COLLEGATI link row, keyed by the pair ID_DOC + ID_DOCUMENTO, both of which point at
 * DOC_DOCUMENTI rows. SetMainFrm binds an instance to its frame and IMDB and sizes the property
 * array on the first binding. GetDBObj then reaches the database through that frame.
 * GetDOMD_DOCCOLLEGATI builds the metadata once for all instances, and GetMD hands it out.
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
 * One row of DOC_COLLEGATI: the document ID_DOC links to the document ID_DOCUMENTO, with a note.
 * Documento.AddDocCollegati adds the rows in memory; a pair is stored once.
 */
public class DOCCOLLEGATI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int DOCCOLLEGATI_IDDOC = 1;
  public static int DOCCOLLEGATI_IDDOCUMENTO = 2;
  public static int DOCCOLLEGATI_NOTE = 3;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDDOC() { return GetPropDirect(DOCCOLLEGATI_IDDOC); }
  public void setIDDOC(IDVariant NewValue) { ChangePropDirect(DOCCOLLEGATI_IDDOC, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(DOCCOLLEGATI_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(DOCCOLLEGATI_IDDOCUMENTO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public DOCCOLLEGATI() {
  }

  public DOCCOLLEGATI(MyWebEntryPoint w, IMDBObj imdb) {
    // Binds only when a frame is given; the no-argument constructor leaves MainFrm null until
    // SetMainFrm runs.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: a first call with an IMDB of DBSize 10 binds both; a later one with DBSize 8 does
    // nothing; one with DBSize 12 replaces IMDB and keeps MainFrm. A first call with a null imdb
    // still binds MainFrm and leaves IMDB null.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is allocated only on the first binding, before MyMDOInit.Initialize and the base
      // call, so a rebind keeps the values already held.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Any exception, including the NullPointerException of an unbound document, falls back to
      // the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDODOCCOLLEGATI;

  public static synchronized DOMDObj GetDOMD_DOCCOLLEGATI() {
    if (MDODOCCOLLEGATI != null)
      return MDODOCCOLLEGATI;
    // The cache field is set before the object is filled; the method is synchronized and the field
    // private, so no other caller reads it half-built.
    DOMDObj oMDO = MDODOCCOLLEGATI = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "DOCCOLLEGATI";
    oMDO.ObjGUID = "5E11C4E8-A415-41B6-82D4-DEB87DB9D293";
    oMDO.UIName = "DOC COLLEGATI";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "DOC_COLLEGATI";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Checks for a DOC_COLLEGATI row with this pair of keys; the property tags between ~~ markers
    // name the values used in the query.
    oMDO.AddQuery("D2A21F98-E921-4C33-B039-5EC752DA7764", "DOCCOLLEGATI_PK",
        "select 1 from DOC_COLLEGATI where ID_DOC=~~IDDOC~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "~~!IDDOC~~=~~IDDOC~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    // Both foreign-key checks look up DOC_DOCUMENTI.ID_DOCUMENTO, this one with IDDOC and the next
    // with IDDOCUMENTO.
    oMDO.AddQuery("C5D704DF-32A3-4BCA-9343-1375FD1D4A23", "DOCCOLLEGATI_FK_DOC_DOCUMENTI01",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOC~~",
        "Documento\u00a7~~!IDDOC~~=~~IDDOC~~", 3);
    oMDO.AddQuery("78A828FB-1978-46BE-8CEA-7E8604ABDCD8", "DOCCOLLEGATI_FK_DOC_DOCUMENTI02",
        "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~",
        "Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3);
    oMDO.SetNumProp(3);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDDOC"; MDP.Name = "IDDOC"; MDP.UIName = "ID DOC";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOC"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "ID DOCUMENTO";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO"; MDP.PK = true; MDP.FK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "NOTE"; MDP.Name = "NOTE"; MDP.UIName = "Note";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "NOTE";
    oMDO.SetNumColl(0);
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_DOCCOLLEGATI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

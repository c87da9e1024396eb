/*
 * Maps TAB_STATI as a two-property document keyed by COD_STATO, which holds up to 3 characters,
 * with DESCR_STATO as the descriptive column. The registered queries check the key and look for
 * rows of GCF_ANAGRAFICA and CIT_ANAGRAFICA that still reference the code. SetMainFrm must run
 * before GetDBObj can reach the frame's database. The metadata object is built once and shared.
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
 * A country (TAB_STATI, keyed by the code COD_STATO): the linked document of the COD_STATO of Clifor
 * and Privati.
 */
public class Stati extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Index of the key property; MAX_VARS is 2 because DESCRSTATO takes index 2.
   */
  public static int STATI_CODSTATO = 1;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Stati() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: with no frame yet, the first call binds whatever imdb it gets, even null. After
    // that, only an IMDB with a larger DBSize is taken.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Any exception from the frame's database object, or from an unset MainFrm, falls back to
      // the base-class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOStati;

  public static synchronized DOMDObj GetDOMD_Stati() {
    if (MDOStati != null)
      return MDOStati;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "Stati"; MD.ObjGUID = "EF2C07CE-B3CD-511A-8E06-31BBBCFDF240"; MD.UIName = "Stati"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "TAB_STATI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "TAB_STATI_$F"; MD.DBType = 256;
    MD.AddQuery("429DD201-A587-56C7-BDD5-BBF5E74BC7CD", "TABSTATI_PK", "select 1 from TAB_STATI where COD_STATO=~~CODSTATO~~", "~~!CODSTATO~~=~~CODSTATO~~", 1);
    // Placeholders are filled from this document's CODSTATO. The text before § names the
    // referencing document, Clifor here and Privati below.
    MD.AddQuery("CD9B7AB6-7745-53D3-B3C3-FE716EF13706", "ClientiFornitori_FK_GCF_ANAGRAFICA03", "select 1 from GCF_ANAGRAFICA where COD_STATO=~~CODSTATO~~", "Clifor§~~!CODSTATO~~=~~CODSTATO~~", 4);
    MD.AddQuery("758B6952-7296-52E7-B6B6-2ADB5B8AD072", "Privati_FK_CIT_ANAGRAFICA_TAB_STATI", "select 1 from CIT_ANAGRAFICA where COD_STATO=~~CODSTATO~~", "Privati§~~!CODSTATO~~=~~CODSTATO~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "CODSTATO"; MDP.Name = "CODSTATO"; MDP.UIName = "COD STATO";
    MDP.GUID = "1FD25031-CAF8-59C4-AFFF-913FB4BC6572"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 3; MDP.vScale = 0; MDP.DBCode = "COD_STATO"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCRSTATO"; MDP.Name = "DESCRSTATO"; MDP.UIName = "Descrizione";
    // DESCRSTATO is the only DescribeRow property, so SmartLookupHelper labels its description
    // column DESCRSTATO rather than DESCRIPTION.
    MDP.GUID = "74C303B0-03AA-5FA4-9B82-38724ADEA13E"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_STATO"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOStati = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Stati();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Maps a qualification row (ID_QUALIFICA, DESCR_QUALIFICA) to PER_QUALIFICHE, with no logic beyond
 * binding. SetMainFrm binds the frame and IMDB and allocates two property slots, and GetDBObj uses
 * the bound frame's database object. The metadata, built once and shared, declares the key check
 * and the description column.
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
 * A staff qualification (PER_QUALIFICHE), one of the staff lookup tables.
 */
public class PERQUALIFICHE extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PERQUALIFICHE() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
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
      // Any exception here, such as a null frame before binding, falls back to the IDDocument
      // connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPERQUALIFICHE;

  public static synchronized DOMDObj GetDOMD_PERQUALIFICHE() {
    if (MDOPERQUALIFICHE != null)
      return MDOPERQUALIFICHE;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PERQUALIFICHE"; MD.ObjGUID = "C8831727-ED64-58A8-A5A0-EBA767499BDE"; MD.UIName = "PER QUALIFICHE"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PER_QUALIFICHE"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PER_QUALIFICHE_$F"; MD.DBType = 256;
    // The only query is the key check; no other table's rows are checked against a qualification
    // here.
    MD.AddQuery("0E11F5C4-B0ED-5AAA-BD19-A69F5C291729", "PERQUALIFICHE_PK", "select 1 from PER_QUALIFICHE where ID_QUALIFICA=~~IDQUALIFICA~~", "~~!IDQUALIFICA~~=~~IDQUALIFICA~~", 1);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDQUALIFICA"; MDP.Name = "IDQUALIFICA"; MDP.UIName = "ID QUALIFICA";
    MDP.GUID = "56A59E12-475C-56F4-9811-44F15572C698"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_QUALIFICA"; MDP.PK = true; MDP.Nullable = false;
    // DescribeRow is set on the 50-character description and not on the numeric key; note that
    // ObjTag DESCRQUALIFI differs from Name DESCRQUALIFICA.
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCRQUALIFI"; MDP.Name = "DESCRQUALIFICA"; MDP.UIName = "Descrizione";
    MDP.GUID = "C600E316-7AEC-5EE3-BEC0-FB4E70690FC1"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_QUALIFICA"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    // Stored only after all properties are set, while still inside the class lock.
    MDOPERQUALIFICHE = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PERQUALIFICHE();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

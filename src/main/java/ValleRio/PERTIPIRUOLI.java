/*
 * Maps the pairing of a staff type with a user to PER_TIPI_RUOLI, a table whose key is the whole
 * row. SetMainFrm binds the frame and IMDB and allocates two property slots, and GetDBObj reaches
 * the database through that frame. The metadata, built once and shared, holds only the composite
 * key check.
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
 * A user's role on a staff type (PER_TIPI_RUOLI); TipoPersonale cannot be deleted while a row points at it.
 */
public class PERTIPIRUOLI extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PERTIPIRUOLI() {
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
      // Any exception, for instance a frame that is not yet bound, falls back to the IDDocument
      // connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPERTIPIRUOLI;

  public static synchronized DOMDObj GetDOMD_PERTIPIRUOLI() {
    if (MDOPERTIPIRUOLI != null)
      return MDOPERTIPIRUOLI;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PERTIPIRUOLI"; MD.ObjGUID = "F79AE73C-5436-57B1-BE5E-D860B0A0FF90"; MD.UIName = "PER TIPI RUOLI"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PER_TIPI_RUOLI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PER_TIPI_RUOLI_$F"; MD.DBType = 256;
    // The two columns together form the key, so a user appears once per staff type but may hold
    // several types.
    MD.AddQuery("242B499A-D3B8-59B5-A6E0-A77753147594", "PERTIPIRUOLI_PK", "select 1 from PER_TIPI_RUOLI where ID_TIPO_ANAGR=~~IDTIPOANAGR~~ and ID_UTENTE=~~IDUTENTE~~", "~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~, ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOANAGR"; MDP.Name = "IDTIPOANAGR"; MDP.UIName = "ID TIPO ANAGR";
    MDP.GUID = "B9FA4BDE-9BCE-50E7-AF6D-32AB57B15F60"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_ANAGR"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDUTENTE"; MDP.Name = "IDUTENTE"; MDP.UIName = "ID UTENTE";
    // Both properties are key columns and not nullable; no foreign-key query is declared here for
    // either of them.
    MDP.GUID = "D8023B10-BC88-5A83-8135-B010D8B0D981"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE"; MDP.PK = true; MDP.Nullable = false;
    MD.SetNumColl(0);
    // Stored only once it is fully built, while still inside the class lock.
    MDOPERTIPIRUOLI = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PERTIPIRUOLI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Describes one PER_CARRIERE row as a database-backed document keyed by employee, function and
 * start date, with an end date outside the key. SetMainFrm binds the frame and in-memory database
 * and allocates four property slots once. GetDBObj reaches the database through that frame and
 * falls back to the inherited connection on error. GetMD combines the shared metadata, built once
 * by GetDOMD_Carriera, with this document's frame.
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
 * A step of an employee's career (PER_CARRIERE): the function held from DATAINIZIO (to DATAFINE), in the
 * collection Personale.PERCARRIERE (joined on IDDIPENDENTE); Funzione cannot be deleted while a row names it.
 */
public class Carriera extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Four slots, one for each property that SetProp fills in GetDOMD_Carriera.
   */
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Carriera() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Example: a first call with an IMDB reporting size 5 binds. A repeat with the same IMDB gives
    // 5 > 5, false, and does nothing. One of size 7 rebinds IMDB only.
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Allocation and MyMDOInit.Initialize happen once, on the first binding; rebinding keeps the
      // existing slots.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Any exception here, including one from a MainFrm not yet set, returns the inherited
      // connection instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOCarriera;

  public static synchronized DOMDObj GetDOMD_Carriera() {
    if (MDOCarriera != null)
      return MDOCarriera;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "Carriera"; MD.ObjGUID = "B42E516B-0599-54C4-AACD-1EF91C39D549"; MD.UIName = "Carriera"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PER_CARRIERE"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PER_CARRIERE_$F"; MD.DBType = 256;
    // The key check matches all three PK columns, so one employee can hold the same function again
    // from a different DATA_INIZIO.
    MD.AddQuery("DE9B31CB-589D-5D38-8115-0540BE50DADF", "PERCARRIERE_PK", "select 1 from PER_CARRIERE where ID_DIPENDENTE=~~IDDIPENDENTE~~ and ID_FUNZIONE=~~IDFUNZIONE~~ and DATA_INIZIO=~~DATAINIZIO~~", "~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~, ~~!IDFUNZIONE~~=~~IDFUNZIONE~~, ~~!DATAINIZIO~~=~~DATAINIZIO~~", 1);
    MD.SetNumProp(4);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDDIPENDENTE"; MDP.Name = "IDDIPENDENTE"; MDP.UIName = "ID DIPENDENTE";
    MDP.GUID = "EEE454A5-5BF7-5E74-ADF4-793DFFA80235"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DIPENDENTE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "IDFUNZIONE"; MDP.Name = "IDFUNZIONE"; MDP.UIName = "ID FUNZIONE";
    MDP.GUID = "C0026988-4C6F-58DD-8A27-A95615980F1D"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FUNZIONE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "DATAINIZIO"; MDP.Name = "DATAINIZIO"; MDP.UIName = "Data inizio";
    MDP.GUID = "0CA0C91F-524C-5AAD-8C84-2D18E6BAD190"; MDP.Visible = true; MDP.DataType = 6; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATA_INIZIO"; MDP.PK = true; MDP.Nullable = false;
    // DATAFINE is the only property outside the key and the only one without Nullable = false.
    MDP = new DOMDProp(); MD.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "DATAFINE"; MDP.Name = "DATAFINE"; MDP.UIName = "Data fine";
    MDP.GUID = "ABF321FB-520A-5669-879C-261CB32E4EC9"; MDP.Visible = true; MDP.DataType = 6; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATA_FINE";
    MD.SetNumColl(0);
    // Cached only after every property is in place; later calls return it at the first check.
    MDOCarriera = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Carriera();
    // InitMetadata runs on each call, passing this document's frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

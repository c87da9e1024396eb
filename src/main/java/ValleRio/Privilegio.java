/*
 * Maps one row of NGT_PRIVILEGI. The two key columns are followed by seven flag columns whose
 * order the NAMES and COLUMNS arrays fix. columnOf turns a caller's privilege name into its
 * column. GetDOMD_Privilegio builds properties 3 to 9 from COLUMNS through prop and caches the
 * result. The second constructor binds the frame at once when one is given; otherwise SetMainFrm
 * must be called before GetDBObj can use the frame.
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
 * A user's privileges on an application (NGT_PRIVILEGI, key ID_UTENTE + ID_APPLICAZIONE): 'Y'/'N'
 * flags for execution (PRIV_EXECUTE), the custom privileges Pers1..Pers5 (PRIV_PERS1..5) and the
 * custom-data privilege DatiP (PRIV_DATIP).
 */
public class Privilegio extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Index constants for the first four properties. The remaining flags follow as PRIVEXECUTE + i,
   * for example Pers5 at 3 + 5 = 8 and DatiP at 9.
   */
  public static int PRIVILEGIO_IDUTENTE = 1;
  public static int PRIVILEGIO_IDAPPLICAZIONE = 2;
  public static int PRIVILEGIO_PRIVEXECUTE = 3;
  public static int PRIVILEGIO_PRIVPERS1 = 4;
  /**
   * 2 key properties plus the 7 entries of COLUMNS.
   */
  public static int MAX_VARS = 9;
  public static int BASE_VARS = 0;

  // Privilege names used by the callers and the column of each, in property order from PRIVEXECUTE.
  private static final String[] NAMES = { "Execute", "Pers1", "Pers2", "Pers3", "Pers4", "Pers5", "DatiP" };
  /**
   * Must keep NAMES' length and order: entry i here is the column of NAMES[i] and becomes property
   * PRIVILEGIO_PRIVEXECUTE + i.
   */
  private static final String[] COLUMNS = { "PRIV_EXECUTE", "PRIV_PERS1", "PRIV_PERS2", "PRIV_PERS3", "PRIV_PERS4", "PRIV_PERS5", "PRIV_DATIP" };

  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(PRIVILEGIO_IDUTENTE, NewValue, false); }
  public void setIDAPPLICAZIONE(IDVariant NewValue) { ChangePropDirect(PRIVILEGIO_IDAPPLICAZIONE, NewValue, false); }
  public IDVariant getPRIVEXECUTE() { return GetPropDirect(PRIVILEGIO_PRIVEXECUTE); }
  public IDVariant getPRIVPERS1() { return GetPropDirect(PRIVILEGIO_PRIVPERS1); }

  /** The NGT_PRIVILEGI column of a privilege name (case-insensitive), or null for an unknown name. */
  public static String columnOf(IDVariant name)
  {
    // A null name returns null without looping. Otherwise a linear scan: "pers3" matches "Pers3"
    // at i = 3 and yields PRIV_PERS3.
    for (int i = 0; name != null && i < NAMES.length; i++)
      if (NAMES[i].equalsIgnoreCase(name.stringValue()))
        return COLUMNS[i];
    return null;
  }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Privilegio()
  {
  }
  public Privilegio(MyWebEntryPoint w, IMDBObj imdb)
  {
    // A null frame leaves the document unbound.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // Nothing to do when already bound and the IMDB is not larger.
    if (MainFrm != null && !IMDBChanged)
      return;
    if (MainFrm == null)
      MainFrm = (MyWebEntryPoint)mainfrm;
    IMDB = (IMDBObj)imdb;
    // Created once, so a rebind keeps the flag values and does not repeat MyMDOInit.Initialize.
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }
  public Object GetMainFrm() { return MainFrm; }
  public Object GetIMDB() { return IMDB; }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // Open true takes DBO(), false GetDB(). Any exception, an unbound frame included, returns
      // the base connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPrivilegio;
  public static synchronized DOMDObj GetDOMD_Privilegio()
  {
    // Shared, lazily built metadata; synchronized so only one object is ever cached.
    if (MDOPrivilegio != null)
      return MDOPrivilegio;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "Privilegio";
    MD.ObjGUID = "E69729BE-7DB1-42E1-9B9C-41EEDDA038D5";
    MD.UIName = "Privilegio";
    MD.Services = 0;
    MD.BaseProps = 0;
    MD.BaseOtherProps = 0;
    MD.BaseColls = 0;
    MD.DBCode = "NGT_PRIVILEGI";
    MD.DBSchema = "QualibusUnitTests..";
    MD.SequenceCode = "NGT_PRIVILEGI_$F";
    MD.DBType = 256;
    MD.AddQuery("64DCB63F-47E9-47D8-BEAD-E7E5E4F43EC7", "NGTPRIVILEGI_PK", "select 1 from NGT_PRIVILEGI where ID_UTENTE=~~IDUTENTE~~ and ID_APPLICAZIONE=~~IDAPPLICAZIONE~~", "~~!IDUTENTE~~=~~IDUTENTE~~", 1);
    // Declares all 9 slots before prop fills them by index.
    MD.SetNumProp(MAX_VARS);
    MD.SetNumOtherProp(0);
    prop(MD, PRIVILEGIO_IDUTENTE, "IDUTENTE", "ID_UTENTE", 1, 10);
    prop(MD, PRIVILEGIO_IDAPPLICAZIONE, "IDAPPLICAZIONE", "ID_APPLICAZIONE", 1, 10);
    // Tags are the column names without underscores, for example PRIV_DATIP gives PRIVDATIP. Each
    // flag is type 12 with length 1.
    for (int i = 0; i < COLUMNS.length; i++)
      prop(MD, PRIVILEGIO_PRIVEXECUTE + i, COLUMNS[i].replace("_", ""), COLUMNS[i], 12, 1);
    MD.SetNumColl(0);
    return MDOPrivilegio = MD;
  }
  private static void prop(DOMDObj MD, int Index, String Tag, String DBCode, int DataType, int MaxLength)
  {
    DOMDProp MDP = new DOMDProp();
    MD.SetProp(Index, MDP);
    MDP.Index = Index;
    MDP.ObjTag = MDP.Name = Tag;
    // PRIV_PERS1 becomes UIName "PRIV PERS1".
    MDP.UIName = DBCode.replace('_', ' ');
    MDP.Visible = true;
    MDP.DataType = DataType;
    MDP.MaxLength = MaxLength;
    MDP.vScale = 0;
    MDP.DBCode = DBCode;
    // Only indexes 1 and 2 are keys and not nullable; every flag is nullable.
    MDP.PK = Index <= PRIVILEGIO_IDAPPLICAZIONE;
    MDP.Nullable = !MDP.PK;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Privilegio();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

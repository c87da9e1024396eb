/*
 * Describes one NGT_MENUFOLDERS row by its single key, IDFOLDER. SetMainFrm binds the frame once
 * and binds the IMDB again whenever a larger one arrives. GetMainFrm, GetIMDB and GetDBObj all
 * work from the frame and IMDB it keeps. The one-property metadata is built on first request and
 * cached in a static field.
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
 * A folder of the application menu (NGT_MENUFOLDERS), the target of the ID_FOLDER links of
 * NGT_APPLICAZIONI, QappWeb and ClasseEvento. Ids come from the sequence NGTN_ID_FOLDER.
 */
public class MenuFolder extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  public static int MENUFOLDER_IDFOLDER = 1;
  public static int MAX_VARS = 1;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public MenuFolder()
  {
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // Returns early when a frame is already set and the new IMDB is not larger; for example,
    // DBSize 4 against a current 4 changes nothing.
    if (MainFrm != null && !IMDBChanged)
      return;
    if (MainFrm == null)
      MainFrm = (MyWebEntryPoint)mainfrm;
    IMDB = (IMDBObj)imdb;
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }
  /**
   * Both return this class's own fields, so GetMD passes the kept frame to InitMetadata.
   */
  public Object GetMainFrm() { return MainFrm; }
  public Object GetIMDB() { return IMDB; }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // DBO() is used when Open is true and GetDB() otherwise. After any exception, including one
      // from a null MainFrm, IDDocument's connection is returned instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOMenuFolder;
  public static synchronized DOMDObj GetDOMD_MenuFolder()
  {
    if (MDOMenuFolder != null)
      return MDOMenuFolder;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "MenuFolder";
    MD.ObjGUID = "24424245-AAD2-4DE1-97F8-A4620A406E7F";
    MD.UIName = "Menu Folder";
    MD.Services = 0;
    MD.BaseProps = 0;
    MD.BaseOtherProps = 0;
    MD.BaseColls = 0;
    MD.DBCode = "NGT_MENUFOLDERS";
    MD.DBSchema = "QualibusUnitTests..";
    MD.SequenceCode = "NGT_MENUFOLDERS_$F";
    MD.DBType = 256;
    MD.AddQuery("6305CFB0-2938-4E5D-A544-92219D0C6269", "NGTMENUFOLDERS_PK", "select 1 from NGT_MENUFOLDERS where ID_FOLDER=~~IDFOLDER~~", "~~!IDFOLDER~~=~~IDFOLDER~~", 1);
    // The property count follows MAX_VARS, and MENUFOLDER_IDFOLDER serves as both the slot and the
    // Index.
    MD.SetNumProp(MAX_VARS);
    MD.SetNumOtherProp(0);
    DOMDProp MDP = new DOMDProp();
    MD.SetProp(MENUFOLDER_IDFOLDER, MDP);
    MDP.Index = MENUFOLDER_IDFOLDER;
    // The chained assignment sets both ObjTag and Name to IDFOLDER.
    MDP.ObjTag = MDP.Name = "IDFOLDER";
    MDP.UIName = "ID FOLDER";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.DBCode = "ID_FOLDER";
    MDP.PK = true;
    // ID_FOLDER is the only property, the key, and it is not nullable.
    MDP.Nullable = false;
    MD.SetNumColl(0);
    return MDOMenuFolder = MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_MenuFolder();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

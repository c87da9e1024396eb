/*
 * Maps rows of WKF_RESULTS onto a document with two integer properties: ID_RESULT, the
 * non-nullable primary key, and ID_STEP. Each property is read and written through its slot in
 * aVars, selected by the static index constants. SetMainFrm must run before any property access,
 * because it allocates aVars and runs MyMDOInit. Metadata is built once, cached in a static field,
 * and bound to the current main frame through IOTConnector each time GetMD is called. Connections
 * come from the main frame's QualibusDBObject, with the base class used when that lookup throws.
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
 * A result of a workflow step (WKF_RESULTS): the outcome chosen when a workflow activity is closed.
 * Disposizione stores it in ID_RESULT and follows the WKFFLOW of step + result to the next step.
 */
public class WKFRESULTS extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * These indexes match the Index values given to the two DOMDProp entries in GetDOMD_WKFRESULTS,
   * so a change to one must be made in both places.
   */
  public static int WKFRESULTS_IDRESULT = 1;
  public static int WKFRESULTS_IDSTEP = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;

  public IDVariant getIDRESULT() { return GetPropDirect(WKFRESULTS_IDRESULT); }
  public void setIDRESULT(IDVariant NewValue) { ChangePropDirect(WKFRESULTS_IDRESULT, NewValue, false); }
  public IDVariant getIDSTEP() { return GetPropDirect(WKFRESULTS_IDSTEP); }
  public void setIDSTEP(IDVariant NewValue) { ChangePropDirect(WKFRESULTS_IDSTEP, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public WKFRESULTS()
  {
  }
  public WKFRESULTS(MyWebEntryPoint w, IMDBObj imdb)
  {
    // With a null frame nothing is bound and aVars stays null until SetMainFrm is called later.
    if (w != null) SetMainFrm(w, imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged)
    {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // aVars is allocated only once, so a later rebind to a larger IMDB keeps the property values
      // already set. Example: a first call with a null imdb binds the frame and leaves IMDB null,
      // and a later call with any non-null imdb rebinds because IMDB == null.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // An Open value of true asks for DBO() and false asks for GetDB(). Any exception here,
      // including the one raised when MainFrm is still null, falls back to the base class
      // connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOWKFRESULTS;
  /**
   * The synchronized method and the null check together mean concurrent first calls build the
   * metadata only once, and every instance then shares that single object.
   */
  public static synchronized DOMDObj GetDOMD_WKFRESULTS()
  {
    if (MDOWKFRESULTS != null) return MDOWKFRESULTS;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "WKFRESULTS"; MD.ObjGUID = "EC8C7BB5-3450-5BB2-AE69-22C964699E95"; MD.UIName = "WKF RESULTS"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "WKF_RESULTS"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "WKF_RESULTS_$F"; MD.DBType = 256;
    MD.AddQuery("00786A8D-2F42-572F-86D2-008FDFEB10DA", "WKFRESULTS_PK", "select 1 from WKF_RESULTS where ID_RESULT=~~IDRESULT~~", "~~!IDRESULT~~=~~IDRESULT~~", 1);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDRESULT"; MDP.Name = "IDRESULT"; MDP.UIName = "Id Result";
    MDP.GUID = "3AEE3ABB-16FA-5E7F-8AB5-2AD95EB5968E"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_RESULT";
    // Only IDRESULT is marked as key and non-nullable, so IDSTEP keeps DOMDProp's defaults for
    // both.
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDSTEP"; MDP.Name = "IDSTEP"; MDP.UIName = "Id Step";
    MDP.GUID = "210D6B5C-B2C6-5A3C-BEA3-5B6CC615CEB3"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_STEP";

    MD.SetNumColl(0);
    MDOWKFRESULTS = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_WKFRESULTS();
    // The shared cached metadata is initialised against this instance's main frame on every call,
    // not only when it is first built.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

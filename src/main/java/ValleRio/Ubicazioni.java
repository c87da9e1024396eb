/*
 * Describes a location row of CES_TAB_UBICAZIONI, an id and a description, to the document
 * framework. GetDOMD_Ubicazioni builds the metadata once, and GetMD passes that shared copy to
 * IOTConnector.InitMetadata. SetMainFrm binds each instance and sizes its property array, after
 * which GetDBObj takes the connection from the bound frame. GetClassName gives the class name with
 * or without its package.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * An asset location (CES_TAB_UBICAZIONI): the linked document of AltreAnagrafiche.IDUBICAZIONE and its
 * import lookup.
 */
public class Ubicazioni extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int UBICAZIONI_IDUBICAZIONE = 1;
  /**
   * MAX_VARS + BASE_VARS = 2 sizes aVars to the two properties declared by SetNumProp(2). Only the
   * id has an index constant.
   */
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Ubicazioni() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // Only the first binding allocates aVars and runs MyMDOInit.Initialize, so a rebind to a
      // larger IMDB keeps the loaded values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO(), otherwise GetDB(). Any exception, as when MainFrm is still null, falls
      // back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /** The class name, without the package unless FullName. */
  public static String GetClassName(boolean FullName) {
    // Gives Ubicazioni only when FullName is false and Glb.ClassWithPackage is true, and otherwise
    // ValleRio.Ubicazioni.
    return FullName || !Glb.ClassWithPackage(Ubicazioni.class) ? Ubicazioni.class.getName() : Ubicazioni.class.getSimpleName();
  }

  private static DOMDObj MDOUbicazioni;

  public static synchronized DOMDObj GetDOMD_Ubicazioni() {
    // Cached after the first build, and synchronized stops concurrent first callers from each
    // building one.
    if (MDOUbicazioni != null)
      return MDOUbicazioni;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "Ubicazioni"; MD.ObjGUID = "FCDF50AD-9623-5202-8E47-66452BBE97BF"; MD.UIName = "Ubicazioni"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "CES_TAB_UBICAZIONI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "CES_TAB_UBICAZIONI_$F"; MD.DBType = 256;
    MD.AddQuery("6D6AD321-6FF9-52DA-8B0B-D891603679F6", "CESTABUBICAZIONI_PK", "select 1 from CES_TAB_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~", "~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~", 1);
    // Selects CES_ANAGRAFICA rows whose ID_UBICAZIONE still holds this location's id, under the
    // label Altre Anagrafiche.
    MD.AddQuery("70BD2044-6B7F-5E33-A878-69B21EA279ED", "AltreAnagrafiche_FK_CES_ANAGRAFICA06", "select 1 from CES_ANAGRAFICA where ID_UBICAZIONE=~~IDUBICAZIONE~~", "Altre Anagrafiche§~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDUBICAZIONE"; MDP.Name = "IDUBICAZIONE"; MDP.UIName = "ID UBICAZIONE";
    MDP.GUID = "9938C7CF-6DB2-5BB7-BB30-DA8DAAD0A297"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UBICAZIONE"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCUBICAZIO"; MDP.Name = "DESCRUBICAZIONE"; MDP.UIName = "Descrizione";
    MDP.GUID = "0E23A30A-ED3F-5A12-8F28-76C33B60AA45"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_UBICAZIONE"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOUbicazioni = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    // Each call passes the shared metadata to IOTConnector.InitMetadata with this document's
    // frame.
    DOMDObj md = GetDOMD_Ubicazioni();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

/*
 * Maps a characterisation type (ID_TIPO_CARATT, description, group) to PER_TIPI_CARATT. SetMainFrm
 * binds the frame and IMDB and allocates three property slots, and GetDBObj reads the database
 * through that frame. The shared metadata, built once, adds a second query beside the key check
 * that looks for PER_CARATTERIZZAZIONI rows using the type.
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
 * A characterisation type for employees (PER_TIPI_CARATT), the staff counterpart of GCFTIPICARATT: a
 * type still used by a PER_CARATTERIZZAZIONI row cannot be deleted.
 */
public class PERTIPICARATT extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public PERTIPICARATT() {
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        // Three slots, one per property below; MAX_VARS must be raised if a property is added.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    try {
      // A missing frame or any other exception returns the base class connection instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOPERTIPICARATT;

  public static synchronized DOMDObj GetDOMD_PERTIPICARATT() {
    // Every call after the first returns the stored object, so all instances share one metadata
    // object.
    if (MDOPERTIPICARATT != null)
      return MDOPERTIPICARATT;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "PERTIPICARATT"; MD.ObjGUID = "DDA7B21F-0151-5F64-BF56-544AA44411BF"; MD.UIName = "PER TIPI CARATT"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "PER_TIPI_CARATT"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PER_TIPI_CARATT_$F"; MD.DBType = 256;
    MD.AddQuery("9C6A7237-65BB-5912-B62C-2F2A34B5A483", "PERTIPICARATT_PK", "select 1 from PER_TIPI_CARATT where ID_TIPO_CARATT=~~IDTIPOCARATT~~", "~~!IDTIPOCARATT~~=~~IDTIPOCARATT~~", 1);
    // Looks for any PER_CARATTERIZZAZIONI row that holds this type's ID; its text names that
    // document before the § and maps its IDTIPOCARATT to this one.
    MD.AddQuery("4C71EAB0-55B1-5EA7-9CE3-F38825323F3C", "PERCARATTERIZZAZIONI_FK_PER_CARATTERIZZAZIONI_ID_TIPO_CARATT", "select 1 from PER_CARATTERIZZAZIONI where ID_TIPO_CARATT=~~IDTIPOCARATT~~", "PER CARATTERIZZAZIONI§~~!IDTIPOCARATT~~=~~IDTIPOCARATT~~", 4);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOCARATT"; MDP.Name = "IDTIPOCARATT"; MDP.UIName = "ID TIPO CARATT";
    MDP.GUID = "AA81A3E1-0F3E-5E42-90BE-6C305BBEEED2"; MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPO_CARATT"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCRCARATT"; MDP.Name = "DESCRCARATT"; MDP.UIName = "Descrizione";
    MDP.GUID = "8214AC74-4DEE-59AF-91B6-C31D25331EA5"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_CARATT"; MDP.DescribeRow = true;
    // GRUPPO is free 50-character text without the DescribeRow flag, so only the description
    // carries that flag.
    MDP = new DOMDProp(); MD.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "GRUPPO"; MDP.Name = "GRUPPO"; MDP.UIName = "Gruppo";
    MDP.GUID = "568395E7-67CA-5D69-9759-DBDE12E19A62"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "GRUPPO";
    MD.SetNumColl(0);
    MDOPERTIPICARATT = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_PERTIPICARATT();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

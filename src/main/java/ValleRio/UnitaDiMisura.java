/*
 * Describes a unit-of-measure row of ART_UM to the document framework. The key is COD_UM, a code
 * of at most three characters, rather than a generated id. GetDOMD_UnitaDiMisura builds the
 * metadata once, and GetMD hands that shared copy to IOTConnector.InitMetadata. SetMainFrm binds
 * each instance and sizes its property array, and GetDBObj then draws the connection from the
 * bound frame.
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
 * A unit of measure (ART_UM, keyed by the code COD_UM): the linked document of Articolo's three UM
 * codes and their import lookup (um_gestione, um_acquisto, um_vendita).
 */
public class UnitaDiMisura extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public static int UNITADIMISUR_CODUM = 1;
  /**
   * MAX_VARS + BASE_VARS = 2 sizes aVars to the two properties declared by SetNumProp(2). Only the
   * code has an index constant.
   */
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public UnitaDiMisura() {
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
    // Gives UnitaDiMisura only when FullName is false and Glb.ClassWithPackage is true, and
    // otherwise ValleRio.UnitaDiMisura.
    return FullName || !Glb.ClassWithPackage(UnitaDiMisura.class) ? UnitaDiMisura.class.getName() : UnitaDiMisura.class.getSimpleName();
  }

  private static DOMDObj MDOUnitaDiMisura;

  public static synchronized DOMDObj GetDOMD_UnitaDiMisura() {
    // Cached after the first build, and synchronized stops concurrent first callers from each
    // building one.
    if (MDOUnitaDiMisura != null)
      return MDOUnitaDiMisura;
    DOMDObj MD = new DOMDObj();
    DOMDProp MDP;
    MD.ObjTag = "UnitaDiMisura"; MD.ObjGUID = "7E529085-1DED-5A49-BAFC-49C98771E5F4"; MD.UIName = "Unità di misura"; MD.Services = 0;
    MD.BaseProps = BASE_VARS; MD.BaseOtherProps = 0; MD.BaseColls = BASE_COLLS;
    MD.DBCode = "ART_UM"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "ART_UM_$F"; MD.DBType = 256;
    MD.AddQuery("EF79F30C-8788-531F-BB25-C44ED23CECD8", "ARTUM_PK", "select 1 from ART_UM where COD_UM=~~CODUM~~", "~~!CODUM~~=~~CODUM~~", 1);
    // Each of the three queries selects ART_ANAGRAFICA rows where COD_UM_GESTIONE, COD_UM_ACQUISTO
    // or COD_UM_VENDITA holds this code. A unit used in any one of those columns is therefore
    // found, each under the label Articolo.
    MD.AddQuery("496EC8EB-D4F0-5316-B8DB-C5A06805DA82", "Articoli_FK_ART_ANAGRAFICA03", "select 1 from ART_ANAGRAFICA where COD_UM_GESTIONE=~~CODUM~~", "Articolo§~~!CODUM~~=~~CODUM~~", 4);
    MD.AddQuery("DC88D211-3247-5D3B-99C1-D1F9B2385BDC", "Articoli_FK_ART_ANAGRAFICA04", "select 1 from ART_ANAGRAFICA where COD_UM_ACQUISTO=~~CODUM~~", "Articolo§~~!CODUM~~=~~CODUM~~", 4);
    MD.AddQuery("ABAF7231-3761-5C49-936B-76EEA3D29826", "Articoli_FK_ART_ANAGRAFICA05", "select 1 from ART_ANAGRAFICA where COD_UM_VENDITA=~~CODUM~~", "Articolo§~~!CODUM~~=~~CODUM~~", 4);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp(); MD.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "CODUM"; MDP.Name = "CODUM"; MDP.UIName = "COD UM";
    MDP.GUID = "C8EEF509-2102-5085-A1EA-606AC21BE85B"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 3; MDP.vScale = 0; MDP.DBCode = "COD_UM"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); MD.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCRUM"; MDP.Name = "DESCRUM"; MDP.UIName = "Descrizione";
    MDP.GUID = "93693825-0B84-5B61-9268-403BAD0C2FF5"; MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_UM"; MDP.DescribeRow = true;
    MD.SetNumColl(0);
    MDOUnitaDiMisura = MD;
    return MD;
  }

  public DOMDObj GetMD() {
    // Each call passes the shared metadata to IOTConnector.InitMetadata with this document's
    // frame.
    DOMDObj md = GetDOMD_UnitaDiMisura();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

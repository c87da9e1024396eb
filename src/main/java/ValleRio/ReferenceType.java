/*
 * Loads one row of EVA_REFERENCE_TYPES by id and, on demand, its custom-field definitions. get
 * creates an object bound to the entry point and IMDB, sets the primary key and calls LoadFromDB.
 * A failed load adds a message to MainFrm.DTTObj and yields null. loadRefCdataInfo then fills the
 * DATIPERIFERI collection of RefdataInfo children, linked through IDTIPORIFERI. SetMainFrm must
 * run first, since it allocates the property array and passes the main frame and IMDB to each
 * collection; database access goes through MainFrm.QualibusDBObject.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One row of EVA_REFERENCE_TYPES: a kind of link between records. SOURCEKORDAP (KORD_APP) is the
 * module of the referenced record, DESTINKORDAP (MODULE_KORD_ID) the module of the record that
 * owns the reference; DATIPERIFERI lists the custom fields of such references.
 */
public class ReferenceType extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * These are 1-based property indexes that match the SetProp indexes in the metadata; MAX_VARS
   * equals their count, 4.
   */
  public static int REFERENCTYPE_IDTIPORIFERI = 1;
  public static int REFERENCTYPE_NAME = 2;
  public static int REFERENCTYPE_SOURCEKORDAP = 3;
  public static int REFERENCTYPE_DESTINKORDAP = 4;
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Returned by GetCollByIndex for index 1, the only collection the metadata declares.
   */
  public IDCollection DATIPERIFERI = new IDCollection();

  /**
   * Accessors read and write the property array by index; NAME, SOURCEKORDAP and DESTINKORDAP have
   * no setters here.
   */
  public IDVariant getIDTIPORIFERI() { return GetPropDirect(REFERENCTYPE_IDTIPORIFERI); }
  public void setIDTIPORIFERI(IDVariant NewValue) { ChangePropDirect(REFERENCTYPE_IDTIPORIFERI, NewValue, false); }
  public IDVariant getNAME() { return GetPropDirect(REFERENCTYPE_NAME); }
  public IDVariant getSOURCEKORDAP() { return GetPropDirect(REFERENCTYPE_SOURCEKORDAP); }
  public IDVariant getDESTINKORDAP() { return GetPropDirect(REFERENCTYPE_DESTINKORDAP); }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public ReferenceType() {
  }

  public ReferenceType(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  /**
   * The body runs only while unbound or when given an IMDB with a larger DBSize; otherwise later
   * calls do nothing.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new IMDB replaces the current one only when it reports a larger DBSize; MainFrm is set once.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Each collection gets the same main frame and IMDB as the document, so its children load
      // with them.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * Connects through the application's QualibusDBObject; any exception falls back to the default
   * connection of IDDocument.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOReferenceType;

  /**
   * Built once under the lock and cached. The field is set before the properties are filled, but
   * the lock keeps other callers waiting until the build ends.
   */
  public static synchronized DOMDObj GetDOMD_ReferenceType() {
    if (MDOReferenceType != null)
      return MDOReferenceType;
    DOMDObj oMDO = MDOReferenceType = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "ReferenceType";
    oMDO.ObjGUID = "55F9F957-D6FF-5567-89E7-251F67B889C6";
    oMDO.UIName = "Tipo Riferimento";
    oMDO.Services = 0;
    oMDO.BaseProps = BASE_VARS;
    oMDO.BaseOtherProps = 0;
    oMDO.BaseColls = BASE_COLLS;
    oMDO.DBCode = "EVA_REFERENCE_TYPES";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    // Query checking the primary key IDTipoRiferimento.
    oMDO.AddQuery("32201667-19E3-54E6-8693-F00228FF637B", "TipoRiferimento_PK",
        "select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~",
        "~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~", 1);
    oMDO.SetNumProp(4);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPORIFERI"; MDP.Name = "IDTipoRiferimento"; MDP.UIName = "ID Tipo Riferimento";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_REFERENCE_TYPES"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "NAME"; MDP.Name = "NAME"; MDP.UIName = "Nome";
    // NAME, read from REF_DESCRIPTION, is the property that describes a row.
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "REF_DESCRIPTION"; MDP.DescribeRow = true;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "SOURCEKORDAP"; MDP.Name = "SOURCEKORDAP"; MDP.UIName = "Source Kord App";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "KORD_APP";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "DESTINKORDAP"; MDP.Name = "DESTINKORDAP"; MDP.UIName = "Destination Kord App";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "MODULE_KORD_ID";
    // One collection, DatipersRiferimenti, whose RefdataInfo children are keyed and linked by
    // IDTIPORIFERI.
    oMDO.SetNumColl(1);
    DOMDColl MDC = new DOMDColl();
    oMDO.SetColl(1, MDC);
    MDC.Index = 1;
    MDC.Name = "DatipersRiferimenti";
    MDC.ChildrenName = "RefdataInfo";
    MDC.Visible = true;
    MDC.PKColl.add("IDTIPORIFERI");
    MDC.FKColl.add("IDTIPORIFERI");
    return oMDO;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ReferenceType();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public IDCollection GetCollByIndex(int Idx) {
    // Any other index goes to IDDocument.
    return Idx == 1 ? DATIPERIFERI : super.GetCollByIndex(Idx);
  }

  // The reference type with this id, or null when there is none.
  public static ReferenceType get(IDVariant id, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      // A null id returns null with no lookup and no message.
      if (IDL.IsNull(id))
        return null;
      ReferenceType v_RT = new ReferenceType(MainFrm, IMDB);
      // Only the key is set before LoadFromDB, which reads the row matching it.
      v_RT.setIDTIPORIFERI(new IDVariant(id));
      try {
        v_RT.LoadFromDB();
      } catch (Exception ex) {
        // A failed load counts as not found: a message naming the id goes to DTTObj and null is
        // returned, with nothing sent to ErrObj.
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Reference type |1 not found"), id).stringValue(), 999, 2);
        return null;
      }
      return v_RT;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("ReferenceType", "get", _e);
      return null;
    }
  }

  // Loads the custom fields of this reference type (EVA_REFERENCE_CDATA) into DATIPERIFERI once.
  public int loadRefCdataInfo() {
    try {
      // Skips the load when the collection already reports it is loaded. Returns 0, or -1 after a
      // reported error.
      if (!DATIPERIFERI.Loaded())
        LoadCollectionDirect(DATIPERIFERI);
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("ReferenceType", "loadRefCdataInfo", _e);
      return -1;
    }
  }
}

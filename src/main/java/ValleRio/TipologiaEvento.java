/*
 * Describes an event-tipologia row of EVA_TIPOLOGIE_EVENTO to the document framework, with getters
 * and setters for its id, code, description and message flag. GetDOMD_TipologiaEvento builds the
 * metadata once, and GetMD hands that shared copy to IOTConnector.InitMetadata. SetMainFrm binds
 * each instance and sizes its property array, and GetDBObj then takes the connection from the
 * bound frame. GetTipologia builds and binds a document, sets its id and tries a load.
 * InitDefaults gives a new row MESSAGGIO = N.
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
 * An event tipologia (EVA_TIPOLOGIE_EVENTO). Its code goes into NROEVENTO when the class codes the
 * tipologia (ClasseEvento.CreateNRO); MESSAGGIO = 'Y' makes a new event send a message to its
 * responsible.
 */
public class TipologiaEvento extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Property indexes matching the Index values in GetDOMD_TipologiaEvento. Index 2, ID_CLASSE, has
   * no constant or accessor.
   */
  public static int TIPOLOEVENTO_IDTIPOLOGIA = 1;
  public static int TIPOLOEVENTO_CODTIPOLOGIA = 3;
  public static int TIPOLOEVENTO_DESCRTIPOLOG = 4;
  public static int TIPOLOEVENTO_MESSAGGIO = 5;
  /**
   * MAX_VARS + BASE_VARS = 5 sizes aVars, one slot per property declared by SetNumProp(5).
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;

  public IDVariant getIDTIPOLOGIA() { return GetPropDirect(TIPOLOEVENTO_IDTIPOLOGIA); }
  public void setIDTIPOLOGIA(IDVariant NewValue) { ChangePropDirect(TIPOLOEVENTO_IDTIPOLOGIA, NewValue, false); }
  public IDVariant getCODTIPOLOGIA() { return GetPropDirect(TIPOLOEVENTO_CODTIPOLOGIA); }
  public void setCODTIPOLOGIA(IDVariant NewValue) { ChangePropDirect(TIPOLOEVENTO_CODTIPOLOGIA, NewValue, false); }
  public IDVariant getDESCRTIPOLOG() { return GetPropDirect(TIPOLOEVENTO_DESCRTIPOLOG); }
  public void setDESCRTIPOLOG(IDVariant NewValue) { ChangePropDirect(TIPOLOEVENTO_DESCRTIPOLOG, NewValue, false); }
  public IDVariant getMESSAGGIO() { return GetPropDirect(TIPOLOEVENTO_MESSAGGIO); }
  public void setMESSAGGIO(IDVariant NewValue) { ChangePropDirect(TIPOLOEVENTO_MESSAGGIO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public TipologiaEvento()
  {
  }
  /**
   * With a null frame nothing is bound: aVars stays unallocated and MyMDOInit.Initialize does not
   * run.
   */
  public TipologiaEvento(MyWebEntryPoint w, IMDBObj imdb)
  {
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
      // Only the first binding allocates aVars and runs MyMDOInit.Initialize, so a rebind to a
      // larger IMDB keeps the loaded values.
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
      // Open selects DBO(), otherwise GetDB(). Any exception, as when MainFrm is still null, falls
      // back to the base class connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOTipologiaEvento;
  public static synchronized DOMDObj GetDOMD_TipologiaEvento()
  {
    // Cached after the first build, and synchronized stops concurrent first callers from each
    // building one.
    if (MDOTipologiaEvento != null) return MDOTipologiaEvento;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "TipologiaEvento"; MD.ObjGUID = "33118E2E-A9FE-5C1A-86F3-2ACEB72DFE6D"; MD.UIName = "Tipologia Evento"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_TIPOLOGIE_EVENTO"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_TIPOLOGIE_EVENTO_$F"; MD.DBType = 256;
    // The key query selects from EVA_TIPOLOGIE_EVENTO by ID_TIPOLOGIA.
    MD.AddQuery("EE90FBA0-DA68-5621-BB95-612B7D25F4B5", "EVATIPOLOGIEEVENTO_PK", "select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~", "~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~", 1);
    MD.SetNumProp(5);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDTIPOLOGIA"; MDP.Name = "IDTIPOLOGIA"; MDP.UIName = "Id Tipologia";
    MDP.GUID = "82D1BEB4-9F02-5E2D-B46B-E106D92A32A5"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPOLOGIA";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDCLASSE"; MDP.Name = "IDCLASSE"; MDP.UIName = "Id Classe";
    MDP.GUID = "28318935-1147-5B11-87C5-C7B53558E5DD"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CLASSE";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "CODTIPOLOGIA"; MDP.Name = "CODTIPOLOGIA"; MDP.UIName = "Cod Tipologia";
    MDP.GUID = "F1DBDC5F-34AD-5AED-A6E5-64D5440E125F"; MDP.Visible = true;
    MDP.DataType = 5; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "COD_TIPOLOGIA";

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "DESCRTIPOLOG"; MDP.Name = "DESCRTIPOLOGIA"; MDP.UIName = "Descr Tipologia";
    MDP.GUID = "3BAFBA2F-2011-5168-9523-8B900EC7CAD2"; MDP.Visible = true;
    MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; MDP.DBCode = "DESCR_TIPOLOGIA";

    MDP = new DOMDProp(); MD.SetProp(5, MDP);
    MDP.Index = 5; MDP.ObjTag = "MESSAGGIO"; MDP.Name = "MESSAGGIO"; MDP.UIName = "Messaggio";
    MDP.GUID = "76346EED-3D26-53ED-8176-2897B06C6575"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "MESSAGGIO";
    // HasDefault pairs with InitDefaults, which sets this flag to N.
    MDP.HasDefault = true;

    MD.SetNumColl(0);
    MDOTipologiaEvento = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_TipologiaEvento();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void InitDefaults()
  {
    // A new tipologia starts at N, so its new events send no message until the flag is set to Y.
    setMESSAGGIO(new IDVariant("N"));
    super.InitDefaults();
  }

  /**
   * The tipologia with that id. A failed load is ignored, so a missing row still gives a document
   * holding only the id (as AmbitoEvento.GetAmbito); null only after an error.
   */
  public static TipologiaEvento GetTipologia(IDVariant IdTipologia, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    try
    {
      // The constructor binds the document only when MainFrm is not null.
      TipologiaEvento v_TE = new TipologiaEvento(MainFrm, IMDB);
      v_TE.setIDTIPOLOGIA(new IDVariant(IdTipologia));
      // The inner catch keeps a failed load away from ProcError. The outer handler therefore
      // reports only failures while building the document or setting its id.
      try
      {
        v_TE.LoadFromDB();
      }
      catch (Exception e)
      {
      }
      return v_TE;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("TipologiaEvento", "GetTipologia", _e);
      return null;
    }
  }
}

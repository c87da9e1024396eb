/*
 * Maps an event template to EVA_TEMPL_TESTATA as a MainModule subclass, adding twelve properties
 * and six child collections after the entries MainModule declares. Numbers are offset: slot 1 and
 * collections 1 to 11 belong to MainModule, so this class's property constants start at 2 and its
 * collections at 12. SetMainFrm binds the template and passes the frame and IMDB to every
 * collection index. getFromDB, loadAllCollections and getStatusOfFirstFlow then read the template
 * and its children through that frame. The MainModule overrides report kord 15, the template id,
 * class and title, and retrieveAvailableCDSections queries the custom-data sections for the
 * template's class.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;
import java.util.ListIterator;

/**
 * An event template (EVA_TEMPL_TESTATA, module kord 15). Evento.create copies from it the header
 * (class, ambito, tipologia, responsible, title, description, instructions, fixed cost, workflow
 * type), the references, the activities (DISPOSMODELL) or the workflow (WKFFLOW1, WKFSTEPS1) with
 * their checklists and notifications, the costs, the linked documents, the custom data and the
 * spreadsheet. WORKFLOWTYPE is "N" normal, "L" linear or "C" workflow; ISFUNCTION = 'Y' means
 * IDUTENTERESP is a Funzione; SUPPPUBLINFO = 'Y' gives the events public info.
 */
public class ModelloEvento extends MainModule
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * The constants start at 2 because BASE_VARS is 1 and the first slot is MainModule's. The last
   * constant, 13, equals MAX_VARS + BASE_VARS, the size given to aVars.
   */
  public static int MODELLEVENTO_IDTEMPLEVENT = 2;
  public static int MODELLEVENTO_IDCLASSE = 3;
  public static int MODELLEVENTO_IDAMBITO = 4;
  public static int MODELLEVENTO_IDTIPOLOGIA = 5;
  public static int MODELLEVENTO_IDUTENTERESP = 6;
  public static int MODELLEVENTO_ISFUNCTION = 7;
  public static int MODELLEVENTO_DESCREVENTO = 8;
  public static int MODELLEVENTO_DESCRTITOLO = 9;
  public static int MODELLEVENTO_COSTOFISSO = 10;
  public static int MODELLEVENTO_INSTRUCTIONS = 11;
  public static int MODELLEVENTO_WORKFLOWTYPE = 12;
  public static int MODELLEVENTO_SUPPPUBLINFO = 13;
  public static int MAX_VARS = 12;
  public static int BASE_VARS = 1;
  /**
   * With BASE_COLLS at 11, MODEEVENRIFE sits at collection index 12 and WKFSTEPS1 at 17.
   */
  public static int BASE_COLLS = 11;

  /**
   * All six collections are created with the document. loadAllCollections and getStatusOfFirstFlow
   * fill them when they are not loaded yet.
   */
  public IDCollection MODEEVENRIFE = new IDCollection();
  public IDCollection DISPOSMODELL = new IDCollection();
  public IDCollection EVENTICOSTI = new IDCollection();
  public IDCollection MODEVEDOCCOL = new IDCollection();
  public IDCollection WKFFLOW1 = new IDCollection();
  public IDCollection WKFSTEPS1 = new IDCollection();

  public IDVariant getIDTEMPLEVENT() { return GetPropDirect(MODELLEVENTO_IDTEMPLEVENT); }
  public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDTEMPLEVENT, NewValue, false); }
  public IDVariant getIDCLASSE() { return GetPropDirect(MODELLEVENTO_IDCLASSE); }
  public void setIDCLASSE(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDCLASSE, NewValue, false); }
  public IDVariant getIDAMBITO() { return GetPropDirect(MODELLEVENTO_IDAMBITO); }
  public void setIDAMBITO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDAMBITO, NewValue, false); }
  public IDVariant getIDTIPOLOGIA() { return GetPropDirect(MODELLEVENTO_IDTIPOLOGIA); }
  public void setIDTIPOLOGIA(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDTIPOLOGIA, NewValue, false); }
  public IDVariant getIDUTENTERESP() { return GetPropDirect(MODELLEVENTO_IDUTENTERESP); }
  public void setIDUTENTERESP(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_IDUTENTERESP, NewValue, false); }
  public IDVariant getISFUNCTION() { return GetPropDirect(MODELLEVENTO_ISFUNCTION); }
  public void setISFUNCTION(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_ISFUNCTION, NewValue, false); }
  public IDVariant getDESCREVENTO() { return GetPropDirect(MODELLEVENTO_DESCREVENTO); }
  public void setDESCREVENTO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_DESCREVENTO, NewValue, false); }
  public IDVariant getDESCRTITOLO() { return GetPropDirect(MODELLEVENTO_DESCRTITOLO); }
  public void setDESCRTITOLO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_DESCRTITOLO, NewValue, false); }
  public IDVariant getCOSTOFISSO() { return GetPropDirect(MODELLEVENTO_COSTOFISSO); }
  public void setCOSTOFISSO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_COSTOFISSO, NewValue, false); }
  public IDVariant getINSTRUCTIONS() { return GetPropDirect(MODELLEVENTO_INSTRUCTIONS); }
  public void setINSTRUCTIONS(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_INSTRUCTIONS, NewValue, false); }
  public IDVariant getWORKFLOWTYPE() { return GetPropDirect(MODELLEVENTO_WORKFLOWTYPE); }
  public void setWORKFLOWTYPE(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_WORKFLOWTYPE, NewValue, false); }
  public IDVariant getSUPPPUBLINFO() { return GetPropDirect(MODELLEVENTO_SUPPPUBLINFO); }
  public void setSUPPPUBLINFO(IDVariant NewValue) { ChangePropDirect(MODELLEVENTO_SUPPPUBLINFO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public ModelloEvento()
  {
  }
  /**
   * A null frame leaves the template and its collections unbound.
   */
  public ModelloEvento(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null) SetMainFrm(w, imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // Example: bound to an IMDB of DBSize 2, a call with DBSize 6 rebinds, while one with DBSize 2
    // or a null IMDB changes nothing.
    if (MainFrm == null || IMDBChanged)
    {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Each index from 1 to GetNumColl() is resolved by GetCollByIndex. Indexes 12 to 17 give
      // this class's collections, and lower ones are answered by MainModule.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is bound only after aVars and the collections are set.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // DBO() is used when Open is true and GetDB() otherwise, with the inherited connection after
      // any exception.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOModelloEvento;
  public static synchronized DOMDObj GetDOMD_ModelloEvento()
  {
    // The metadata is cached in a static field under the lock, so later calls skip the build and
    // the MainModule lookup below.
    if (MDOModelloEvento != null) return MDOModelloEvento;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "ModelloEvento"; MD.ObjGUID = "AC513104-BCDF-5067-BD5D-75112C64D9D0"; MD.UIName = "Modello Evento"; MD.Services = 0;
    // These counts match BASE_VARS 1 and BASE_COLLS 11 and place the inherited entries ahead of
    // this class's own.
    MD.BaseProps = 1; MD.BaseOtherProps = 17; MD.BaseColls = 11;
    try
    {
      // BaseMD points to MainModule's metadata. If GetMetaData throws, the exception is dropped
      // and building continues without setting BaseMD.
      MD.BaseMD = MyMDOInit.GetMetaData("MainModule");
    }
    catch (Exception ex)
    {
    }
    MD.DBCode = "EVA_TEMPL_TESTATA"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_TEMPL_TESTATA_$F"; MD.DBType = 256;
    // The key query selects by ID_TEMPLATE_EVENTO. Its placeholder uses IDTEMPLATEEVENTO, the Name
    // of this property, not its ObjTag IDTEMPLEVENT.
    MD.AddQuery("8A627339-6406-5F5F-A3AB-1208789DAC99", "EVATEMPLTESTATA_PK", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 1);
    MD.SetNumProp(12);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    // The SetProp slot runs one below Index: slot 1 holds Index 2, matching
    // MODELLEVENTO_IDTEMPLEVENT, and so on up to slot 12 with Index 13.
    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDTEMPLEVENT"; MDP.Name = "IDTEMPLATEEVENTO"; MDP.UIName = "Id Template Evento";
    MDP.GUID = "66D69B06-6874-5362-B0AC-824CC583A50E"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TEMPLATE_EVENTO";
    // ID_TEMPLATE_EVENTO is the only key column and is not nullable.
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 3; MDP.ObjTag = "IDCLASSE"; MDP.Name = "IDCLASSE"; MDP.UIName = "Id Classe";
    MDP.GUID = "606E0396-5CEC-5AA3-ACA9-DB8C3DA95794"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CLASSE";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 4; MDP.ObjTag = "IDAMBITO"; MDP.Name = "IDAMBITO"; MDP.UIName = "Id Ambito";
    MDP.GUID = "03F70E8A-5234-5606-81F8-85DAF2F03A87"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_AMBITO";

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 5; MDP.ObjTag = "IDTIPOLOGIA"; MDP.Name = "IDTIPOLOGIA"; MDP.UIName = "Id Tipologia";
    MDP.GUID = "36C3D1EC-8BA1-5097-A489-5D45E16C9CE6"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPOLOGIA";

    MDP = new DOMDProp(); MD.SetProp(5, MDP);
    MDP.Index = 6; MDP.ObjTag = "IDUTENTERESP"; MDP.Name = "IDUTENTERESP"; MDP.UIName = "Id Utente Resp";
    MDP.GUID = "0F056DCF-914B-57F1-A177-F34F447BF020"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_UTENTE_RESP";

    MDP = new DOMDProp(); MD.SetProp(6, MDP);
    MDP.Index = 7; MDP.ObjTag = "ISFUNCTION"; MDP.Name = "ISFUNCTION"; MDP.UIName = "Is Function";
    MDP.GUID = "74E9EC14-453A-5B5B-9018-A19FB99EE65D"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "IS_FUNCTION";
    // HasDefault goes with InitDefaults, which sets ISFUNCTION to "N".
    MDP.HasDefault = true;

    MDP = new DOMDProp(); MD.SetProp(7, MDP);
    MDP.Index = 8; MDP.ObjTag = "DESCREVENTO"; MDP.Name = "DESCREVENTO"; MDP.UIName = "Descr Evento";
    MDP.GUID = "71BD6CB5-1B8E-5D61-8BF5-F1A752DE82B9"; MDP.Visible = true;
    MDP.DataType = 9; MDP.MaxLength = 1073741823; MDP.vScale = 0; MDP.DBCode = "DESCR_EVENTO";

    MDP = new DOMDProp(); MD.SetProp(8, MDP);
    MDP.Index = 9; MDP.ObjTag = "DESCRTITOLO"; MDP.Name = "DESCRTITOLO"; MDP.UIName = "Descr Titolo";
    MDP.GUID = "15C5F57C-C47E-5E66-8264-19FF36B447D7"; MDP.Visible = true;
    MDP.DataType = 5; MDP.MaxLength = 512; MDP.vScale = 0; MDP.DBCode = "DESCR_TITOLO";

    MDP = new DOMDProp(); MD.SetProp(9, MDP);
    MDP.Index = 10; MDP.ObjTag = "COSTOFISSO"; MDP.Name = "COSTOFISSO"; MDP.UIName = "Costo Fisso";
    MDP.GUID = "AB49EC0F-0E95-574A-BEE3-7896E84E7463"; MDP.Visible = true;
    // The fixed cost has a MaxLength of 19 and a vScale of 4, and InitDefaults starts it at 0.
    MDP.DataType = 3; MDP.MaxLength = 19; MDP.vScale = 4; MDP.DBCode = "COSTO_FISSO";
    MDP.HasDefault = true;

    MDP = new DOMDProp(); MD.SetProp(10, MDP);
    MDP.Index = 11; MDP.ObjTag = "INSTRUCTIONS"; MDP.Name = "INSTRUCTIONS"; MDP.UIName = "Instructions";
    MDP.GUID = "06695824-7399-5E58-8986-C77828538FEE"; MDP.Visible = true;
    MDP.DataType = 9; MDP.MaxLength = 1073741823; MDP.vScale = 0; MDP.DBCode = "INSTRUCTIONS";

    MDP = new DOMDProp(); MD.SetProp(11, MDP);
    MDP.Index = 12; MDP.ObjTag = "WORKFLOWTYPE"; MDP.Name = "WORKFLOWTYPE"; MDP.UIName = "Workflow Type";
    MDP.GUID = "8B7702CF-369B-57F8-982D-774C679E1054"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "WORKFLOW_TYPE";
    // The Domain lists label and value pairs: Normale gives N, Lineare gives L, Workflow gives C.
    // InitDefaults picks N.
    MDP.HasDefault = true; MDP.Domain = "\"Normale\",\"N\",\"Lineare\",\"L\",\"Workflow\",\"C\"";

    MDP = new DOMDProp(); MD.SetProp(12, MDP);
    // The getter and setter reach this property through the index constant, so neither the ObjTag
    // SUPPPUBLINFO nor the Name SUPPORTSPUBLICINFO is used in this class's code.
    MDP.Index = 13; MDP.ObjTag = "SUPPPUBLINFO"; MDP.Name = "SUPPORTSPUBLICINFO"; MDP.UIName = "Supports Public Info";
    MDP.GUID = "BC3AE4F3-E7F9-5B13-8646-27742814E5DA"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "SUPPORTS_PUBLIC_INFO";
    MDP.HasDefault = true;

    // Six collections, at Index 12 to 17, one for each index GetCollByIndex accepts. Each joins on
    // IDTEMPLEVENT on both sides.
    MD.SetNumColl(6);
    DOMDColl MDC;
    MDC = new DOMDColl(); MD.SetColl(1, MDC);
    MDC.Index = 12; MDC.Name = "ModelloEventoRiferimenti"; MDC.ChildrenName = "ModelloEventoRiferimento"; MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT"); MDC.FKColl.add("IDTEMPLEVENT");
    MDC = new DOMDColl(); MD.SetColl(2, MDC);
    MDC.Index = 13; MDC.Name = "DisposizioniModello"; MDC.ChildrenName = "ModelloEventoDisposizione"; MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT"); MDC.FKColl.add("IDTEMPLEVENT");
    MDC = new DOMDColl(); MD.SetColl(3, MDC);
    MDC.Index = 14; MDC.Name = "EventiCosti"; MDC.ChildrenName = "EventiCosto"; MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT"); MDC.FKColl.add("IDTEMPLEVENT");
    MDC = new DOMDColl(); MD.SetColl(4, MDC);
    MDC.Index = 15; MDC.Name = "ModelloEventoDocumentiCollegati"; MDC.ChildrenName = "ModelloEventoDocumentoCollegato"; MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT"); MDC.FKColl.add("IDTEMPLEVENT");
    MDC = new DOMDColl(); MD.SetColl(5, MDC);
    // The flow and step collections use WKFFLOW and WKFSTEPS as both Name and ChildrenName, while
    // the fields holding them are WKFFLOW1 and WKFSTEPS1.
    MDC.Index = 16; MDC.Name = "WKFFLOW"; MDC.ChildrenName = "WKFFLOW"; MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT"); MDC.FKColl.add("IDTEMPLEVENT");
    MDC = new DOMDColl(); MD.SetColl(6, MDC);
    MDC.Index = 17; MDC.Name = "WKFSTEPS"; MDC.ChildrenName = "WKFSTEPS"; MDC.Visible = true;
    MDC.PKColl.add("IDTEMPLEVENT"); MDC.FKColl.add("IDTEMPLEVENT");
    MDOModelloEvento = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_ModelloEvento();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void InitDefaults()
  {
    // All four HasDefault properties are set before super.InitDefaults runs: "N" for the two flags
    // and the workflow type, and 0 for the fixed cost.
    setISFUNCTION(new IDVariant("N"));
    setCOSTOFISSO(new IDVariant(0L));
    setWORKFLOWTYPE(new IDVariant("N"));
    setSUPPPUBLINFO(new IDVariant("N"));
    super.InitDefaults();
  }
  public IDCollection GetCollByIndex(int Idx)
  {
    // Example: Idx 12 returns MODEEVENRIFE and 17 returns WKFSTEPS1. Indexes 1 to 11 and any other
    // value go to MainModule.
    if (Idx == 1 + BASE_COLLS) return MODEEVENRIFE;
    if (Idx == 2 + BASE_COLLS) return DISPOSMODELL;
    if (Idx == 3 + BASE_COLLS) return EVENTICOSTI;
    if (Idx == 4 + BASE_COLLS) return MODEVEDOCCOL;
    if (Idx == 5 + BASE_COLLS) return WKFFLOW1;
    if (Idx == 6 + BASE_COLLS) return WKFSTEPS1;
    return super.GetCollByIndex(Idx);
  }

  public static boolean IsMyInstance(Object obj)
  {
    // Returns false for null, as instanceof does.
    return (obj instanceof ModelloEvento);
  }

  /**
   * The template with that id, loaded by MainModule.retrieve (kord 15) in loadingMode
   * ("quickLoad", "normalZeroLevels" or a full load); null when it cannot be loaded.
   */
  public static ModelloEvento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    try
    {
      // 15 is the same kord that getKordApp returns. If retrieve hands back another MainModule
      // type, the cast throws and the catch below returns null; a null result passes through as
      // null.
      return (ModelloEvento)MainModule.retrieve(new IDVariant(15L), mainId, loadingMode, MainFrm, IMDB);
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getFromDB", _e);
      return null;
    }
  }

  /**
   * Loads the collections an event is created from, those not loaded yet: references, activities,
   * costs, documents, flows and steps (the activities and steps load their own checklists and
   * notifications). Activities are kept in NRORIGA order, which the planned dates of a linear
   * template depend on, and flows in SEQUENCE order. Returns 0, -1 after an error.
   */
  public int loadAllCollections()
  {
    try
    {
      // RIFERIMENTI comes from MainModule. Collections that are already loaded are not reloaded.
      IDCollection[] v_COLLS = { RIFERIMENTI, MODEEVENRIFE, DISPOSMODELL, EVENTICOSTI, MODEVEDOCCOL, WKFFLOW1, WKFSTEPS1 };
      for (IDCollection c : v_COLLS)
        if (!c.Loaded()) LoadCollectionDirect(c);
      // For each of the two collections, the sort key is set between ClearSort and EnableSort,
      // replacing any earlier order.
      DISPOSMODELL.ClearSort();
      DISPOSMODELL.SortBy(ModelloEventoDisposizione.MODEEVENDISP_NRORIGA);
      DISPOSMODELL.EnableSort();
      WKFFLOW1.ClearSort();
      WKFFLOW1.SortBy(WKFFLOW.WKFFLOW_SEQUENCE);
      WKFFLOW1.EnableSort();
      return 0;
    }
    catch (Exception _e)
    {
      // Collections loaded before the error stay loaded, and the caller only gets -1.
      MainFrm.ErrObj.ProcError("ModelloEvento", "loadAllCollections", _e);
      return -1;
    }
  }

  /**
   * The public status an event of this template starts in: the status of the first start flow
   * (ISSTART = 'Y'). Null when the template has no start flow, the flow gives no status or it
   * cannot be loaded.
   */
  public EventoPublicStato getStatusOfFirstFlow()
  {
    try
    {
      // The collection is loaded only if it is not loaded yet. The loop walks the flows in the
      // collection's current order, which is SEQUENCE order after loadAllCollections.
      if (!WKFFLOW1.Loaded()) LoadCollectionDirect(WKFFLOW1);
      ListIterator L2 = WKFFLOW1.GetLoopCollection().listIterator();
      while (L2.hasNext())
      {
        WKFFLOW C2_WKFFLOW1 = (WKFFLOW)L2.next();
        // Flows whose ISSTART is not "Y" are skipped.
        if (!C2_WKFFLOW1.getISSTART().equals(new IDVariant("Y"), true)) continue;
        // The first start flow decides the result: if it has no status, the method returns null
        // without looking at any later start flow.
        if (IDL.IsNull(C2_WKFFLOW1.getIDEVENPUBSTA())) return null;
        EventoPublicStato v_EPS = new EventoPublicStato(MainFrm, IMDB);
        // Only the key is set here; LoadFromDB(0) then reads the rest of the status row.
        v_EPS.setIDEVENPUBSTA(new IDVariant(C2_WKFFLOW1.getIDEVENPUBSTA()));
        v_EPS.LoadFromDB(0);
        return v_EPS;
      }
      // Reached only when no flow is marked as a start flow.
      return null;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("ModelloEvento", "getStatusOfFirstFlow", _e);
      return null;
    }
  }

  @Override
  public IDVariant getMainID()
  {
    // These four overrides give MainModule the template's id, its kord, its class as the type and
    // its title as the description.
    return getIDTEMPLEVENT();
  }
  @Override
  public IDVariant getKordApp()
  {
    // A new IDVariant holding 15 is returned on every call.
    return new IDVariant(15L);
  }
  @Override
  public IDVariant getTypeID()
  {
    return getIDCLASSE();
  }
  @Override
  public IDVariant getDescription()
  {
    return getDESCRTITOLO();
  }

  /**
   * The custom-data sections of the template: a template holds the custom data of its events, so
   * these are the active sections of the event module (kord 14, as for its references in
   * Riferimento) that are common or mapped to the template's class. Null after an error.
   */
  @Override
  public IDCollection retrieveAvailableCDSections()
  {
    StringBuffer SQL = new StringBuffer();
    try
    {
      IDCollection v_RETRIEVEDCDS = new IDCollection();
      SQL.append("select distinct ");
      SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
      SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
      SQL.append("  A.SEQUENZA as SEQUENCE, ");
      SQL.append("  A.ATTIVO as ACTIVE, ");
      SQL.append("  A.KORD_APP as KORDAPP, ");
      SQL.append("  A.IS_COMMON as ISCOMMON, ");
      SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");
      SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");
      SQL.append("  A.HIDDEN as HIDDEN ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS A, ");
      SQL.append("  CDATA_MODULE_TYPE B ");
      // The inner join keeps only sections with at least one CDATA_MODULE_TYPE row, common ones
      // included. distinct removes the repeats when a section has several such rows.
      SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
      SQL.append("and   (A.ATTIVO = 'Y') ");
      // Kord 14, not 15: the sections offered are those of the event module.
      SQL.append("and   (A.KORD_APP = 14) ");
      // The single placeholder is bound below to the template's IDCLASSE. For example, class 7
      // yields the common sections plus the 'N' sections that have a B row with ID_TIPO 7.
      SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = ?) AND (A.IS_COMMON = 'N'))) ");
      SQL.append("order by ");
      SQL.append("  A.SEQUENZA, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION ");
      // The query runs on DBO() of the frame's connection object directly, not through GetDBObj,
      // so it has no fallback connection.
      IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL.toString(), getIDCLASSE().toObject());
      if (!rs.EOF()) rs.MoveNext();
      // The CdataSection document serves only to load the rows into v_RETRIEVEDCDS, and it is
      // bound to the same frame and IMDB.
      CdataSection doc = new CdataSection(MainFrm, IMDB);
      doc.LoadCollectionRS(v_RETRIEVEDCDS, rs, 0);
      return v_RETRIEVEDCDS;
    }
    catch (Exception _e)
    {
      // Any failure, including in opening the row set, is logged and the caller gets null instead
      // of a collection.
      MainFrm.ErrObj.ProcError("ModelloEvento", "retrieveAvailableCDSections", _e);
      return null;
    }
  }
}

/*
 * Maps an EVA_DOMANDE_EVENTO row to a document with eleven property slots, nine of them reached
 * through typed getters and setters keyed by the EVENCHECROW_ index constants. IDDOMANDA alone
 * identifies the row; IDEVENTO and IDATTIVITA tie it to its event and activity without being part
 * of the key. InitDefaults starts new rows with MANDATORY set to 'N'. SetMainFrm binds the frame
 * and allocates the slots once, GetDBObj sends persistence to the Qualibus connection, and GetMD
 * returns the cached metadata.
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
 * A checklist question of an event activity (EVA_DOMANDE_EVENTO), item of
 * Disposizione.EVENTODOMAND, copied from the template's ModelloEventoChecklistRow. IDEVARESUTYP
 * holds the answer (result type) and is null while the question is unanswered; when the activity
 * type requires a complete checklist (TipoDisposizione.CHKLCOMPMAND = 'Y') an unanswered row keeps
 * the activity open.
 */
public class EventoChecklistRow extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Property indices are 1-based; each must equal the Index given to the same property in
   * GetDOMD_EventoChecklistRow, or its accessor reads and writes another column.
   */
  public static int EVENCHECROW_IDDOMANDA = 1;
  public static int EVENCHECROW_IDEVENTO = 2;
  public static int EVENCHECROW_IDATTIVITA = 3;
  public static int EVENCHECROW_NRORIGA = 4;
  public static int EVENCHECROW_RIFERIMENTI = 5;
  public static int EVENCHECROW_DESCRDOMANDA = 6;
  public static int EVENCHECROW_NOTE = 7;
  public static int EVENCHECROW_MANDATORY = 8;
  public static int EVENCHECROW_IDEVARESUTYP = 9;
  /**
   * Eleven slots: the nine indexed properties plus ID at 10 (column ID_CESPITE) and IDCDATAFLD at
   * 11, which have no constant or accessor in this class.
   */
  public static int MAX_VARS = 11;
  public static int BASE_VARS = 0;

  /**
   * Getters return the slot's IDVariant through GetPropDirect; every setter writes through
   * ChangePropDirect with false as its third argument.
   */
  public IDVariant getIDDOMANDA() { return GetPropDirect(EVENCHECROW_IDDOMANDA); }
  public void setIDDOMANDA(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_IDDOMANDA, NewValue, false); }
  public IDVariant getIDEVENTO() { return GetPropDirect(EVENCHECROW_IDEVENTO); }
  public void setIDEVENTO(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_IDEVENTO, NewValue, false); }
  public IDVariant getIDATTIVITA() { return GetPropDirect(EVENCHECROW_IDATTIVITA); }
  public void setIDATTIVITA(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_IDATTIVITA, NewValue, false); }
  public IDVariant getNRORIGA() { return GetPropDirect(EVENCHECROW_NRORIGA); }
  public void setNRORIGA(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_NRORIGA, NewValue, false); }
  public IDVariant getRIFERIMENTI() { return GetPropDirect(EVENCHECROW_RIFERIMENTI); }
  public void setRIFERIMENTI(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_RIFERIMENTI, NewValue, false); }
  public IDVariant getDESCRDOMANDA() { return GetPropDirect(EVENCHECROW_DESCRDOMANDA); }
  public void setDESCRDOMANDA(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_DESCRDOMANDA, NewValue, false); }
  public IDVariant getNOTE() { return GetPropDirect(EVENCHECROW_NOTE); }
  public void setNOTE(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_NOTE, NewValue, false); }
  public IDVariant getMANDATORY() { return GetPropDirect(EVENCHECROW_MANDATORY); }
  public void setMANDATORY(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_MANDATORY, NewValue, false); }
  public IDVariant getIDEVARESUTYP() { return GetPropDirect(EVENCHECROW_IDEVARESUTYP); }
  public void setIDEVARESUTYP(IDVariant NewValue) { ChangePropDirect(EVENCHECROW_IDEVARESUTYP, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public EventoChecklistRow()
  {
  }
  public EventoChecklistRow(MyWebEntryPoint w, IMDBObj imdb)
  {
    // Without a frame nothing is bound, and the slots stay unallocated until SetMainFrm runs.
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
      if (aVars == null)
      {
        // Allocated once with 11 + 0 slots; MyMDOInit.Initialize runs only with this first
        // allocation.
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
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      // Any exception, including a NullPointerException from an unbound MainFrm, makes the base
      // class connection the fallback.
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOEventoChecklistRow;
  public static synchronized DOMDObj GetDOMD_EventoChecklistRow()
  {
    // Built on the first call under the class lock and cached; the static field receives the
    // descriptor only after all eleven properties are set.
    if (MDOEventoChecklistRow != null) return MDOEventoChecklistRow;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "EventoChecklistRow"; MD.ObjGUID = "F5BADA61-843E-577D-9538-C470C5A209B4"; MD.UIName = "Evento Domanda"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_DOMANDE_EVENTO"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_DOMANDE_EVENTO_$F"; MD.DBType = 256;
    // Only the question id is checked: a row counts as stored when ID_DOMANDA matches, whatever
    // its event or activity.
    MD.AddQuery("CE5F2E3F-6207-5C6F-9119-D07715A6B3EB", "EVADOMANDEEVENTO_PK", "select 1 from EVA_DOMANDE_EVENTO where ID_DOMANDA=~~IDDOMANDA~~", "~~!IDDOMANDA~~=~~IDDOMANDA~~", 1);
    MD.SetNumProp(11);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDDOMANDA"; MDP.Name = "IDDOMANDA"; MDP.UIName = "Id Domanda";
    MDP.GUID = "AA030585-0DBD-53CE-AD2F-A6E42E251E52"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOMANDA";
    // IDDOMANDA is the sole key; the event and activity ids that follow are ordinary columns.
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDEVENTO"; MDP.Name = "IDEVENTO"; MDP.UIName = "Id Evento";
    MDP.GUID = "04C8A2DC-2FDF-5DF3-9746-C5366C240FF5"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVENTO";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "IDATTIVITA"; MDP.Name = "IDATTIVITA"; MDP.UIName = "Id Attivita";
    MDP.GUID = "40C0047B-119B-5B0E-BDC8-176A7B081125"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_ATTIVITA";

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "NRORIGA"; MDP.Name = "NRORIGA"; MDP.UIName = "Nro Riga";
    MDP.GUID = "628800B7-4332-574F-A1C8-7B2E8EF1B9C2"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "NRO_RIGA";

    MDP = new DOMDProp(); MD.SetProp(5, MDP);
    MDP.Index = 5; MDP.ObjTag = "RIFERIMENTI"; MDP.Name = "RIFERIMENTI"; MDP.UIName = "Riferimenti";
    MDP.GUID = "71ADE302-DB35-54C1-86E3-0D32DD5F1DE7"; MDP.Visible = true;
    // References are limited to 256, while DESCRDOMANDA and NOTE below are given a MaxLength of
    // 1073741823.
    MDP.DataType = 5; MDP.MaxLength = 256; MDP.vScale = 0; MDP.DBCode = "RIFERIMENTI";

    MDP = new DOMDProp(); MD.SetProp(6, MDP);
    MDP.Index = 6; MDP.ObjTag = "DESCRDOMANDA"; MDP.Name = "DESCRDOMANDA"; MDP.UIName = "Descr Domanda";
    MDP.GUID = "3EC1113D-2D01-57CF-AA1F-3AB2264FE784"; MDP.Visible = true;
    MDP.DataType = 9; MDP.MaxLength = 1073741823; MDP.vScale = 0; MDP.DBCode = "DESCR_DOMANDA";

    MDP = new DOMDProp(); MD.SetProp(7, MDP);
    MDP.Index = 7; MDP.ObjTag = "NOTE"; MDP.Name = "NOTE"; MDP.UIName = "Note";
    MDP.GUID = "E40A3CF9-9428-5D16-9797-0E46CF98BD00"; MDP.Visible = true;
    MDP.DataType = 9; MDP.MaxLength = 1073741823; MDP.vScale = 0; MDP.DBCode = "NOTE";

    MDP = new DOMDProp(); MD.SetProp(8, MDP);
    MDP.Index = 8; MDP.ObjTag = "MANDATORY"; MDP.Name = "MANDATORY"; MDP.UIName = "Mandatory";
    MDP.GUID = "050CAB9D-CDD4-5AA7-9F6E-169E6D77890B"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "MANDATORY";
    // HasDefault marks MANDATORY as defaulted; the value itself, 'N', is set in InitDefaults.
    MDP.HasDefault = true;

    MDP = new DOMDProp(); MD.SetProp(9, MDP);
    // ObjTag, Name and DBCode differ here (IDEVARESUTYP, IDEVARESULTSTYPE, ID_EVA_RESULTS_TYPE);
    // the accessors reach this property through index 9, not through any of these names.
    MDP.Index = 9; MDP.ObjTag = "IDEVARESUTYP"; MDP.Name = "IDEVARESULTSTYPE"; MDP.UIName = "Id Eva Results Type";
    MDP.GUID = "002AADEB-EE62-52F7-9D69-6D2EA21B6BAE"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_RESULTS_TYPE";

    MDP = new DOMDProp(); MD.SetProp(10, MDP);
    // The property called ID is stored in ID_CESPITE and is not the key, which remains IDDOMANDA.
    MDP.Index = 10; MDP.ObjTag = "ID"; MDP.Name = "ID"; MDP.UIName = "Id Cespite";
    MDP.GUID = "F5C2D68D-402B-52BD-BBE7-40ED7DC3B417"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CESPITE";

    MDP = new DOMDProp(); MD.SetProp(11, MDP);
    MDP.Index = 11; MDP.ObjTag = "IDCDATAFLD"; MDP.Name = "IDCDATAFLD"; MDP.UIName = "Id Cdata Fld";
    MDP.GUID = "AECADD17-B5A9-5F56-BD6E-4F2019DEFBE5"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CDATA_FLD";

    MD.SetNumColl(0);
    MDOEventoChecklistRow = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EventoChecklistRow();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Sets MANDATORY to 'N' and then delegates to the base InitDefaults, so a new row starts with
   * 'N' in that column.
   */
  public void InitDefaults()
  {
    setMANDATORY(new IDVariant("N"));
    super.InitDefaults();
  }
}

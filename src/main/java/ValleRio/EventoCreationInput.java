/*
 * Holds seven values in an indexed property store: each getter and setter passes its index
 * constant to GetPropDirect or ChangePropDirect, and the same numbers index the properties in the
 * metadata built once by GetDOMD_EventoCreationInput. This class allocates the store only in
 * SetMainFrm. The two-argument constructor makes that call when given a non-null frame, while the
 * no-argument constructor leaves it to the caller. The metadata names no table and no query, so
 * nothing here reads or writes a database.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * The parameters of Evento.create: the creating user, the employee who starts the event, the
 * default executor of the activities, the template, the ambito, the tipologia and the start date.
 * Evento.create hands it to the new event as ObjTag "eci" and Evento.OnInit reads it back. It is
 * kept in memory only.
 */
public class EventoCreationInput extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Indexes 1 to 7 equal the MDP.Index values in GetDOMD_EventoCreationInput; changing a constant
   * without the matching SetProp makes its getter read the slot the metadata gives another
   * property.
   */
  public static int EVENCREAINPU_IDUSER = 1;
  public static int EVENCREAINPU_IDDIPENAVVIO = 2;
  public static int EVENCREAINPU_DEFIDEXEOFDI = 3;
  public static int EVENCREAINPU_IDMODELEVENT = 4;
  public static int EVENCREAINPU_IDAMBITO = 5;
  public static int EVENCREAINPU_IDTIPOLOGIA = 6;
  public static int EVENCREAINPU_STARTDATE = 7;
  /**
   * MAX_VARS + BASE_VARS sizes the store allocated in SetMainFrm; with BASE_VARS 0 it gets exactly
   * 7 slots.
   */
  public static int MAX_VARS = 7;
  public static int BASE_VARS = 0;

  public IDVariant getIDUSER() { return GetPropDirect(EVENCREAINPU_IDUSER); }
  public void setIDUSER(IDVariant NewValue) { ChangePropDirect(EVENCREAINPU_IDUSER, NewValue, false); }
  public IDVariant getIDDIPENAVVIO() { return GetPropDirect(EVENCREAINPU_IDDIPENAVVIO); }
  public void setIDDIPENAVVIO(IDVariant NewValue) { ChangePropDirect(EVENCREAINPU_IDDIPENAVVIO, NewValue, false); }
  public IDVariant getDEFIDEXEOFDI() { return GetPropDirect(EVENCREAINPU_DEFIDEXEOFDI); }
  public void setDEFIDEXEOFDI(IDVariant NewValue) { ChangePropDirect(EVENCREAINPU_DEFIDEXEOFDI, NewValue, false); }
  public IDVariant getIDMODELEVENT() { return GetPropDirect(EVENCREAINPU_IDMODELEVENT); }
  public void setIDMODELEVENT(IDVariant NewValue) { ChangePropDirect(EVENCREAINPU_IDMODELEVENT, NewValue, false); }
  public IDVariant getIDAMBITO() { return GetPropDirect(EVENCREAINPU_IDAMBITO); }
  public void setIDAMBITO(IDVariant NewValue) { ChangePropDirect(EVENCREAINPU_IDAMBITO, NewValue, false); }
  public IDVariant getIDTIPOLOGIA() { return GetPropDirect(EVENCREAINPU_IDTIPOLOGIA); }
  public void setIDTIPOLOGIA(IDVariant NewValue) { ChangePropDirect(EVENCREAINPU_IDTIPOLOGIA, NewValue, false); }
  public IDVariant getSTARTDATE() { return GetPropDirect(EVENCREAINPU_STARTDATE); }
  public void setSTARTDATE(IDVariant NewValue) { ChangePropDirect(EVENCREAINPU_STARTDATE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public EventoCreationInput()
  {
  }
  /**
   * A null frame skips binding, so the object stays as the no-argument constructor leaves it until
   * SetMainFrm is called.
   */
  public EventoCreationInput(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null) SetMainFrm(w, imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // Example: a first call with frame F and an IMDB of DBSize 10 binds both; a later call with
    // DBSize 8 does nothing; one with DBSize 12 replaces IMDB, keeps F and calls super again. A
    // first call with a null imdb still binds the frame and leaves IMDB null, so the next non-null
    // imdb rebinds whatever its size.
    if (MainFrm == null || IMDBChanged)
    {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The store is allocated and MyMDOInit.Initialize runs only on the binding that finds aVars
      // null, so a later rebinding to a larger IMDB keeps the values already set.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // super.SetMainFrm gets the newly passed frame on every rebinding, even though this class
      // keeps its first MainFrm.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  /**
   * Static, so one metadata object is shared by every instance of the class.
   */
  private static DOMDObj MDOEventoCreationInput;
  public static synchronized DOMDObj GetDOMD_EventoCreationInput()
  {
    // The method is synchronized, so two first callers cannot both build it; the later one gets
    // the cached object.
    if (MDOEventoCreationInput != null) return MDOEventoCreationInput;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "EventoCreationInput"; MD.ObjGUID = "A68DB672-C46A-5DEE-A04A-F1080904AC1F"; MD.UIName = "Evento Creation Input"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    // SetNumProp(7) agrees with MAX_VARS and with the indexes 1 to 7 passed to SetProp below.
    MD.SetNumProp(7);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDUSER"; MDP.Name = "IDUSER"; MDP.UIName = "Id User";
    MDP.GUID = "1F952B0C-BCE8-50C9-93DB-453B155657AA"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDDIPENAVVIO"; MDP.Name = "IDDIPENDENTEAVVIO"; MDP.UIName = "Id Dipendente Avvio";
    MDP.GUID = "E07C62AF-4647-5E2B-8B30-4E8BF52A2282"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0;

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "DEFIDEXEOFDI"; MDP.Name = "DEFAULTIDEXECUTOROFDISPOSIZIONI"; MDP.UIName = "Default Id Executor Of Disposizioni";
    MDP.GUID = "CAA38847-E244-5D43-9D77-240B76E6975A"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0;

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "IDMODELEVENT"; MDP.Name = "IDMODELLOEVENTO"; MDP.UIName = "Id Modello Evento";
    MDP.GUID = "449B7598-219E-5D57-8D85-288A4ED969B7"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0;

    MDP = new DOMDProp(); MD.SetProp(5, MDP);
    MDP.Index = 5; MDP.ObjTag = "IDAMBITO"; MDP.Name = "IDAMBITO"; MDP.UIName = "Id Ambito";
    MDP.GUID = "A0827BDF-9D4D-5A56-A377-27CF1D3826C0"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0;

    MDP = new DOMDProp(); MD.SetProp(6, MDP);
    MDP.Index = 6; MDP.ObjTag = "IDTIPOLOGIA"; MDP.Name = "IDTIPOLOGIA"; MDP.UIName = "Id Tipologia";
    MDP.GUID = "F27A5D1F-5EB7-5403-AFB7-DF4AEEEC179F"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0;

    MDP = new DOMDProp(); MD.SetProp(7, MDP);
    MDP.Index = 7; MDP.ObjTag = "STARTDATE"; MDP.Name = "STARTDATE"; MDP.UIName = "Start Date";
    MDP.GUID = "9A154C19-5FAE-50B7-A898-84DDB734EA0A"; MDP.Visible = true;
    MDP.DataType = 6; MDP.MaxLength = 10; MDP.vScale = 0;

    MD.SetNumColl(0);
    MDOEventoCreationInput = MD;
    return MD;
  }
  /**
   * Every call passes the shared metadata, together with this instance's frame, to
   * IOTConnector.InitMetadata before returning it.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EventoCreationInput();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

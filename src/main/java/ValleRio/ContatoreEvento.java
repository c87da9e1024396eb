package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * The counter that numbers the events of a class (EVA_COUNTERS): ClasseEvento.CreateNRO increases
 * it and builds NROEVENTO from its COUNTER, Evento decreases it when the newest event is deleted.
 */
public class ContatoreEvento extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Property indexes are 1-based and match the SetProp positions in the metadata. MAX_VARS equals
   * the highest index.
   */
  public static int CONTATEVENTO_IDCLASSE = 1;
  public static int CONTATEVENTO_IDAMBITO = 2;
  public static int CONTATEVENTO_IDTIPOLOGIA = 3;
  public static int CONTATEVENTO_ANNO = 4;
  public static int CONTATEVENTO_COUNTER = 5;
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;

  public IDVariant getIDCLASSE() { return GetPropDirect(CONTATEVENTO_IDCLASSE); }
  public void setIDCLASSE(IDVariant NewValue) { ChangePropDirect(CONTATEVENTO_IDCLASSE, NewValue, false); }
  public IDVariant getIDAMBITO() { return GetPropDirect(CONTATEVENTO_IDAMBITO); }
  public void setIDAMBITO(IDVariant NewValue) { ChangePropDirect(CONTATEVENTO_IDAMBITO, NewValue, false); }
  public IDVariant getIDTIPOLOGIA() { return GetPropDirect(CONTATEVENTO_IDTIPOLOGIA); }
  public void setIDTIPOLOGIA(IDVariant NewValue) { ChangePropDirect(CONTATEVENTO_IDTIPOLOGIA, NewValue, false); }
  public IDVariant getANNO() { return GetPropDirect(CONTATEVENTO_ANNO); }
  public void setANNO(IDVariant NewValue) { ChangePropDirect(CONTATEVENTO_ANNO, NewValue, false); }
  public IDVariant getCOUNTER() { return GetPropDirect(CONTATEVENTO_COUNTER); }
  public void setCOUNTER(IDVariant NewValue) { ChangePropDirect(CONTATEVENTO_COUNTER, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public ContatoreEvento()
  {
  }
  public ContatoreEvento(MyWebEntryPoint w, IMDBObj imdb)
  {
    // Without a frame the document stays unbound until SetMainFrm is called.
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
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOContatoreEvento;
  public static synchronized DOMDObj GetDOMD_ContatoreEvento()
  {
    if (MDOContatoreEvento != null) return MDOContatoreEvento;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "ContatoreEvento"; MD.ObjGUID = "FD27E750-F856-5A30-993A-43B5036FCE83"; MD.UIName = "EVA COUNTERS"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_COUNTERS"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_COUNTERS_$F"; MD.DBType = 256;
    // The key has four parts, the same ones setKey fills. Ambito and tipologia are 0 when the
    // class does not count them apart.
    MD.AddQuery("2884D9DD-6DAD-5E97-89EA-3495340156F5", "EVACOUNTERS_PK", "select 1 from EVA_COUNTERS where ID_CLASSE=~~IDCLASSE~~ and ID_AMBITO=~~IDAMBITO~~ and ID_TIPOLOGIA=~~IDTIPOLOGIA~~ and ANNO=~~ANNO~~", "~~!IDCLASSE~~=~~IDCLASSE~~, ~~!IDAMBITO~~=~~IDAMBITO~~, ~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~, ~~!ANNO~~=~~ANNO~~", 1);
    MD.SetNumProp(5);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDCLASSE"; MDP.Name = "IDCLASSE"; MDP.UIName = "Id Classe";
    MDP.GUID = "ECF2643C-B14A-5202-96C9-25031E9F036D"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_CLASSE";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDAMBITO"; MDP.Name = "IDAMBITO"; MDP.UIName = "Id Ambito";
    MDP.GUID = "F73CF980-636A-5D6C-A064-018893DBA876"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_AMBITO";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "IDTIPOLOGIA"; MDP.Name = "IDTIPOLOGIA"; MDP.UIName = "Id Tipologia";
    MDP.GUID = "49F77A98-1BE7-5F8B-9758-5AD05722DBD2"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TIPOLOGIA";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "ANNO"; MDP.Name = "ANNO"; MDP.UIName = "Anno";
    MDP.GUID = "797FBB7B-5ED7-513B-A792-9F7779E32023"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ANNO";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(5, MDP);
    MDP.Index = 5; MDP.ObjTag = "COUNTER"; MDP.Name = "COUNTER"; MDP.UIName = "Counter";
    MDP.GUID = "19111F8C-86F1-5CC7-9B84-0606E1D40494"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "COUNTER";
    // The default is the 0 written by InitDefaults.
    MDP.HasDefault = true;

    MD.SetNumColl(0);
    MDOContatoreEvento = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_ContatoreEvento();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * A new counter starts at 0, so its first increase gives number 1.
   */
  public void InitDefaults()
  {
    setCOUNTER(new IDVariant(0L));
    super.InitDefaults();
  }

  /**
   * The counter for the class, ambito, tipologia and year of an event, or a new one (inserted,
   * COUNTER 0, written by its first save) when there is none yet. A class counts per year; ambito
   * and tipologia count apart only when the class puts their code into the number (OPZIONCODICE
   * "A" or "T"), otherwise they are stored as 0, so two events of a class never get the same number
   * in a year. Null after an error.
   */
  public static ContatoreEvento retrieve(ClasseEvento classe, IDVariant idAmbito, IDVariant idTipologia, IDVariant year, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    try
    {
      // Example: with OPZIONCODICE "A" and ambito 7 the key is (class, 7, 0, year). With "T" and
      // tipologia 3 it is (class, 0, 3, year). Otherwise it is (class, 0, 0, year).
      IDVariant v_IDAMBITO = classe.getOPZIONCODICE().equals(new IDVariant("A")) ? IDL.ToInteger(idAmbito) : new IDVariant(0L);
      IDVariant v_IDTIPOLOGIA = classe.getOPZIONCODICE().equals(new IDVariant("T")) ? IDL.ToInteger(idTipologia) : new IDVariant(0L);
      // The year is converted to an integer, as are ambito and tipologia when they count.
      IDVariant v_ANNO = IDL.ToInteger(year);
      ContatoreEvento v_EC = new ContatoreEvento(MainFrm, IMDB);
      v_EC.setKey(classe.getIDCLASSE(), v_IDAMBITO, v_IDTIPOLOGIA, v_ANNO);
      // The key is set before loading, because the row is looked up by it.
      try
      {
        v_EC.LoadFromDB(0);
      }
      catch (Exception e)
      {
        // No row for these values yet: a new counter starting from 0.
        v_EC = new ContatoreEvento(MainFrm, IMDB);
        // A fresh object, initialised to COUNTER 0, replaces the one whose load failed. Its key
        // must be set again.
        v_EC.Init();
        v_EC.setKey(classe.getIDCLASSE(), v_IDAMBITO, v_IDTIPOLOGIA, v_ANNO);
      }
      return v_EC;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("ContatoreEvento", "retrieve", _e);
      return null;
    }
  }
  private void setKey(IDVariant idClasse, IDVariant idAmbito, IDVariant idTipologia, IDVariant anno)
  {
    setIDCLASSE(new IDVariant(idClasse));
    setIDAMBITO(new IDVariant(idAmbito));
    setIDTIPOLOGIA(new IDVariant(idTipologia));
    setANNO(new IDVariant(anno));
  }

  /**
   * One more event numbered: COUNTER + 1 is the number just given. Returns 0, -1 after an error.
   */
  public int increase()
  {
    try
    {
      // A null COUNTER counts as 0, so null becomes 1 and 4 becomes 5. Only the value in memory
      // changes, and the caller saves it.
      setCOUNTER(IDL.Add(IDL.NullValue(getCOUNTER(), new IDVariant(0L)), new IDVariant(1L)));
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("ContatoreEvento", "increase", _e);
      return -1;
    }
  }

  /**
   * Gives back the last number (its event was deleted); COUNTER never goes below 0. Returns 0, -1
   * after an error.
   */
  public int decrease()
  {
    try
    {
      // Example: 5 becomes 4, while 0 stays 0. As with increase, nothing is saved here.
      if (getCOUNTER().compareTo(new IDVariant(0L), true) > 0)
        setCOUNTER(IDL.Sub(getCOUNTER(), new IDVariant(1L)));
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("ContatoreEvento", "decrease", _e);
      return -1;
    }
  }
}

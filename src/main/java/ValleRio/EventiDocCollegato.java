/*
 * Maps an EVA_DOCUMENTI row to a document with typed accessors over three property slots. Each
 * getter and setter works on the slot whose EVENDOCCOLLE_ constant equals the Index given to that
 * property in the metadata, so the two must stay in step. The frame-taking constructor binds
 * through SetMainFrm, which allocates the slots once. GetDBObj sends persistence to the Qualibus
 * connection, and GetMD returns the shared metadata initialised for the current frame.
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
 * A document linked to an event (EVA_DOCUMENTI), item of Evento.EVENTDOCCOLL. A document is linked
 * once per event; IDREVISIONE, when set, pins one revision. Evento copies the template's
 * ModelloEventoDocumentoCollegato rows into it and deletes the rows with the event.
 */
public class EventiDocCollegato extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Property indices are 1-based, as in the metadata: 1 is IDEVENTO, 2 is IDDOCUMENTO and 3 is
   * IDREVISIONE.
   */
  public static int EVENDOCCOLLE_IDEVENTO = 1;
  public static int EVENDOCCOLLE_IDDOCUMENTO = 2;
  public static int EVENDOCCOLLE_IDREVISIONE = 3;
  /**
   * Slot count for aVars, equal to the highest property index, 3.
   */
  public static int MAX_VARS = 3;
  public static int BASE_VARS = 0;

  public IDVariant getIDEVENTO() { return GetPropDirect(EVENDOCCOLLE_IDEVENTO); }
  /**
   * Every setter here passes false as the last argument to ChangePropDirect.
   */
  public void setIDEVENTO(IDVariant NewValue) { ChangePropDirect(EVENDOCCOLLE_IDEVENTO, NewValue, false); }
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(EVENDOCCOLLE_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(EVENDOCCOLLE_IDDOCUMENTO, NewValue, false); }
  public IDVariant getIDREVISIONE() { return GetPropDirect(EVENDOCCOLLE_IDREVISIONE); }
  public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(EVENDOCCOLLE_IDREVISIONE, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public EventiDocCollegato()
  {
  }
  public EventiDocCollegato(MyWebEntryPoint w, IMDBObj imdb)
  {
    // With a null frame nothing is bound, and no slots exist until SetMainFrm is called later.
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
        // Allocated once, so a later rebind to a larger IMDB keeps the values already held.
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
      // Reached on any exception, including MainFrm still being null when the no-argument
      // constructor was used and SetMainFrm never ran.
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOEventiDocCollegato;
  public static synchronized DOMDObj GetDOMD_EventiDocCollegato()
  {
    // Built on the first call and then reused; the static field receives the descriptor only after
    // all three properties are set.
    if (MDOEventiDocCollegato != null) return MDOEventiDocCollegato;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "EventiDocCollegato"; MD.ObjGUID = "1D047D56-D5C3-5A72-8113-B2CCD65DC0D2"; MD.UIName = "Eventi Doc Collegato"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_DOCUMENTI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_DOCUMENTI_$F"; MD.DBType = 256;
    // With IDEVENTO 7 and IDDOCUMENTO 12, the statement looks for the row where ID_EVENTO=7 and
    // ID_DOCUMENTO=12 and yields a row only if that pair is stored.
    MD.AddQuery("58164FC6-7B56-57A4-ACCC-59638CAA3A16", "EVADOCUMENTI_PK", "select 1 from EVA_DOCUMENTI where ID_EVENTO=~~IDEVENTO~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~", "~~!IDEVENTO~~=~~IDEVENTO~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    MD.SetNumProp(3);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDEVENTO"; MDP.Name = "IDEVENTO"; MDP.UIName = "Id Evento";
    MDP.GUID = "A7EA6CA7-826A-54DB-87C4-21DF9EB9D13C"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVENTO";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "Id Documento";
    MDP.GUID = "E0C9651E-84F8-58C7-B087-670E793244A4"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO";
    // Both key properties are non-nullable, and IDREVISIONE below is outside the key, so another
    // revision of the same document cannot be linked to the same event as a separate row.
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "IDREVISIONE"; MDP.Name = "IDREVISIONE"; MDP.UIName = "Id Revisione";
    MDP.GUID = "5150F2FA-7300-57DC-9813-E3E2ABD42B27"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_REVISIONE";

    MD.SetNumColl(0);
    MDOEventiDocCollegato = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EventiDocCollegato();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

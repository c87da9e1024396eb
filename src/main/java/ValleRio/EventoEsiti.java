/*
 * Maps a table's single key column to one indexed property, builds that table's metadata once, and
 * routes database access to the application's Qualibus connection. Only the no-argument
 * constructor exists, and this class allocates its property store only in SetMainFrm, so a caller
 * has to bind a frame before the property is used. The property has an index constant but no
 * getter or setter.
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
 * Outcome (severity) of an event, EVA_GRAVITA_EVENTO: the linked document of Evento.ID_GRAVITA,
 * the value Evento.closeEvento stores and WKFFLOW.IDGRAVITA carries for a closing flow.
 */
public class EventoEsiti extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  public static int EVENTOESITI_IDGRAVITA = 1;
  public static int MAX_VARS = 1;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public EventoEsiti()
  {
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
  /**
   * Open true takes DBO() and false takes GetDB(); any exception, including the
   * NullPointerException from a MainFrm that was never bound, falls back to the superclass
   * connection.
   */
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

  private static DOMDObj MDOEventoEsiti;
  public static synchronized DOMDObj GetDOMD_EventoEsiti()
  {
    // Cached after the first build; the synchronized lock makes concurrent first callers share one
    // object.
    if (MDOEventoEsiti != null) return MDOEventoEsiti;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "EventoEsiti"; MD.ObjGUID = "0175CC9F-9D23-5753-BE28-3F7629707E5E"; MD.UIName = "Evento Esito"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_GRAVITA_EVENTO"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_GRAVITA_EVENTO_$F"; MD.DBType = 256;
    // The SQL selects 1 only when a row with that ID_GRAVITA exists, so the query tests existence
    // and returns no data.
    MD.AddQuery("163A75C2-0C1E-5E05-94CE-74BE29B7E51D", "EVAGRAVITAEVENTO_PK", "select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~", "~~!IDGRAVITA~~=~~IDGRAVITA~~", 1);
    MD.SetNumProp(1);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDGRAVITA"; MDP.Name = "IDGRAVITA"; MDP.UIName = "Id Gravita";
    MDP.GUID = "F233C1C8-6C56-5C36-AE1E-C4C23BB8919F"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_GRAVITA";
    // Marked as key and non-nullable; the existence query above filters on its column ID_GRAVITA.
    MDP.PK = true; MDP.Nullable = false;

    MD.SetNumColl(0);
    MDOEventoEsiti = MD;
    return MD;
  }
  /**
   * Returns the cached metadata after IOTConnector.InitMetadata has run with this instance's
   * frame.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EventoEsiti();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

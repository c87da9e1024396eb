/*
 * Maps one row of EVA_TEMPL_DOCUMENTI, keyed by template id and document id, to a document object.
 * Metadata for the two key properties is built once in GetDOMD_ModelloEventoDocumentoCollegato and
 * cached; GetMD initialises it against the current frame on each call. SetMainFrm must run first:
 * it allocates the property slots and sets the frame that GetDBObj reads to reach the QualibusDB
 * connection.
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
 * A document linked to an event template (EVA_TEMPL_DOCUMENTI), item of ModelloEvento.MODEVEDOCCOL;
 * each event created from the template gets an EventiDocCollegato row for it.
 */
public class ModelloEventoDocumentoCollegato extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Matches the index that the IDDOCUMENTO property gets in the metadata. The template id at index
   * 1 has no constant or accessor here.
   */
  public static int MODEVEDOCCOL_IDDOCUMENTO = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;

  public IDVariant getIDDOCUMENTO() { return GetPropDirect(MODEVEDOCCOL_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(MODEVEDOCCOL_IDDOCUMENTO, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public ModelloEventoDocumentoCollegato()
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
        // Two slots and no base slots. They are allocated only on the first binding, so
        // MyMDOInit.Initialize runs once per instance.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // The base class receives the mainfrm passed now, even when the MainFrm field keeps an
      // earlier frame.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // Open picks DBO() over GetDB(). If MainFrm is still unset or either call throws, the base
      // class's connection is returned instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOModelloEventoDocumentoCollegato;
  public static synchronized DOMDObj GetDOMD_ModelloEventoDocumentoCollegato()
  {
    if (MDOModelloEventoDocumentoCollegato != null) return MDOModelloEventoDocumentoCollegato;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "ModelloEventoDocumentoCollegato"; MD.ObjGUID = "9DFEF3E2-25CB-50D5-8C8D-EBEA49473981"; MD.UIName = "Modello Evento Documento Collegato"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "EVA_TEMPL_DOCUMENTI"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_TEMPL_DOCUMENTI_$F"; MD.DBType = 256;
    // Existence check on the primary key; the ~~...~~ markers name the IDTEMPLATEEVENTO and
    // IDDOCUMENTO properties.
    MD.AddQuery("F64775DD-B85C-59D0-87AA-B8FABF1B2DFD", "EVATEMPLDOCUMENTI_PK", "select 1 from EVA_TEMPL_DOCUMENTI where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~ and ID_DOCUMENTO=~~IDDOCUMENTO~~", "~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~, ~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDTEMPLEVENT"; MDP.Name = "IDTEMPLATEEVENTO"; MDP.UIName = "Id Template Evento";
    MDP.GUID = "69DBBE7F-24D4-57F7-9CD0-8966AA0B61A0"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TEMPLATE_EVENTO";
    // Both properties are non-nullable key columns of length 10 and scale 0, so only the pair
    // identifies a row.
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDDOCUMENTO"; MDP.Name = "IDDOCUMENTO"; MDP.UIName = "Id Documento";
    MDP.GUID = "207C16B2-52BE-5C53-ADF4-73E7AE2D292E"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DOCUMENTO";
    MDP.PK = true; MDP.Nullable = false;

    MD.SetNumColl(0);
    MDOModelloEventoDocumentoCollegato = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_ModelloEventoDocumentoCollegato();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

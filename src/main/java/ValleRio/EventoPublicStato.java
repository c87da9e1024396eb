/*
 * Holds a status id and its description as two indexed properties mapped to the columns of a
 * statuses table, with metadata built once and database access routed to the Qualibus connection.
 * The frame-taking constructor binds at once through SetMainFrm, which allocates the property
 * store the first time. The key query is tied to a property Name by placeholder text. GetClassName
 * returns the class name with or without its package.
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
 * A public status of an event (dbo.EVA_PUBLIC_STATUSES). EventoPublicInfo links to it and shows
 * its DESCRIPTION as "Stato"; the first status of an event comes from the start flow of its
 * template (ModelloEvento.getStatusOfFirstFlow, WKFFLOW.IDEVENPUBSTA).
 */
public class EventoPublicStato extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Indexes 1 and 2 equal the MDP.Index values set in GetDOMD_EventoPublicStato.
   */
  public static int EVENPUBLSTAT_IDEVENPUBSTA = 1;
  public static int EVENPUBLSTAT_DESCRIPTION = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;

  public IDVariant getIDEVENPUBSTA() { return GetPropDirect(EVENPUBLSTAT_IDEVENPUBSTA); }
  public void setIDEVENPUBSTA(IDVariant NewValue) { ChangePropDirect(EVENPUBLSTAT_IDEVENPUBSTA, NewValue, false); }
  public IDVariant getDESCRIPTION() { return GetPropDirect(EVENPUBLSTAT_DESCRIPTION); }
  public void setDESCRIPTION(IDVariant NewValue) { ChangePropDirect(EVENPUBLSTAT_DESCRIPTION, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public EventoPublicStato()
  {
  }
  public EventoPublicStato(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null) SetMainFrm(w, imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // Example: bound with frame F and DBSize 5, a call passing DBSize 5 again changes nothing
    // because the test is strictly greater; DBSize 6 replaces IMDB and keeps F.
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
   * If MainFrm is still null or either Qualibus call throws, the catch returns the superclass
   * connection instead.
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

  private static DOMDObj MDOEventoPublicStato;
  public static synchronized DOMDObj GetDOMD_EventoPublicStato()
  {
    if (MDOEventoPublicStato != null) return MDOEventoPublicStato;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "EventoPublicStato"; MD.ObjGUID = "819C3FF0-C2D7-5FF8-AA74-EA680F94CA24"; MD.UIName = "Evento Public Stato"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "dbo.EVA_PUBLIC_STATUSES"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "EVA_PUBLIC_STATUSES_$F"; MD.DBType = 256;
    // The placeholder ~~IdEventoPublicStato~~ uses the property's Name, not its ObjTag
    // IDEVENPUBSTA, so renaming that Name below without editing this SQL leaves the placeholder
    // naming no property.
    MD.AddQuery("7A4CA8B2-84B5-5EDC-9522-CA5325CB5CAD", "EVAPUBLICSTATUSES_PK", "select 1 from dbo.EVA_PUBLIC_STATUSES where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 1);
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDEVENPUBSTA"; MDP.Name = "IdEventoPublicStato"; MDP.UIName = "Id Evento Public Stato";
    MDP.GUID = "662EB91F-66D8-550F-8728-E4FA8CC2827D"; MDP.Visible = true;
    // ID_EVA_PUBLIC_STATUS is the column the existence query filters on, and it is marked
    // non-nullable.
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_PUBLIC_STATUS";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "DESCRIPTION"; MDP.Name = "DESCRIPTION"; MDP.UIName = "Description";
    MDP.GUID = "375AE5F5-F2E5-5CC6-B2CE-9BCBE9C70E96"; MDP.Visible = true;
    MDP.DataType = 5; MDP.MaxLength = 255; MDP.vScale = 0; MDP.DBCode = "DESCRIPTION";

    MD.SetNumColl(0);
    MDOEventoPublicStato = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EventoPublicStato();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Example: the full name is ValleRio.EventoPublicStato; with FullName false and
   * Glb.ClassWithPackage true, substring(9) drops the package ValleRio (8 characters) and its dot,
   * giving EventoPublicStato. With FullName false and ClassWithPackage false, the full name comes
   * back as well.
   */
  public static String GetClassName(boolean FullName)
  {
    return (FullName ? EventoPublicStato.class.getName() : (Glb.ClassWithPackage(EventoPublicStato.class) ? EventoPublicStato.class.getName().substring(EventoPublicStato.class.getPackage().getName().length() + 1) : EventoPublicStato.class.getName()));
  }
}

/*
 * Binds a PRG_ATTIVITA row document to its frame and in-memory database, and describes the table
 * under the tag and name Attività. The class has no typed accessors or index constants. Its four
 * properties exist only in the metadata, which GetDOMD_Attività builds once into a static cache
 * shared by all instances. GetMD initialises that cache for the caller's frame, and GetDBObj
 * routes to the frame's Qualibus connection.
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
 * An activity of a project (PRG_ATTIVITA), registered under the name "Attività": item of the
 * Progetto collection "Attività" (key IDPROGETTO), deleted with the project.
 */
public class Attivitue0 extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Matches the four properties declared in the metadata, and sizes aVars.
   */
  public static int MAX_VARS = 4;
  public static int BASE_VARS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Attivitue0()
  {
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // A first call with a null imdb still sets MainFrm and allocates aVars; IMDB stays null until
    // a non-null one arrives, which then always counts as a change.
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
      // A null MainFrm or a throwing call falls back to the base class's connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOAttivitue0;
  public static synchronized DOMDObj GetDOMD_Attività()
  {
    if (MDOAttivitue0 != null) return MDOAttivitue0;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "Attività"; MD.ObjGUID = "B9871D70-B4C8-58B1-9725-1DBA876E9701"; MD.UIName = "Attività"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "PRG_ATTIVITA"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "PRG_ATTIVITA_$F"; MD.DBType = 256;
    // Only the primary-key check is declared; no query ties IDPROGETTO, IDFASE or IDDIPENDENTE to
    // other tables.
    MD.AddQuery("AC4E54C4-703E-552B-8A25-C4DCCDEDB4EC", "PRGATTIVITA_PK", "select 1 from PRG_ATTIVITA where ID_ATTIVITA=~~IDATTIVITA~~", "~~!IDATTIVITA~~=~~IDATTIVITA~~", 1);
    MD.SetNumProp(4);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "IDATTIVITA"; MDP.Name = "IDATTIVITA"; MDP.UIName = "Id Attivita";
    MDP.GUID = "5D89733C-51C7-59C2-8C95-8D8E908B5D6F"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_ATTIVITA";
    // Only IDATTIVITA is key and non-nullable; the other three do not set Nullable.
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDPROGETTO"; MDP.Name = "IDPROGETTO"; MDP.UIName = "Id Progetto";
    MDP.GUID = "E84F460F-42BF-52D6-BB7F-08E932FD4D9B"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_PROGETTO";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "IDFASE"; MDP.Name = "IDFASE"; MDP.UIName = "Id Fase";
    MDP.GUID = "5B9E0945-BFEA-52F4-971F-B0D29A5818A7"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FASE";

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "IDDIPENDENTE"; MDP.Name = "IDDIPENDENTE"; MDP.UIName = "Id Dipendente";
    MDP.GUID = "E80A9CAA-F664-512C-A2B4-6DD2199B99E4"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_DIPENDENTE";

    MD.SetNumColl(0);
    MDOAttivitue0 = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    // Each call re-initialises the shared metadata with this instance's frame.
    DOMDObj md = GetDOMD_Attività();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}

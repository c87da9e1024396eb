/*
 * Represents one address record of a customer or supplier account, mapped to the
 * GCF_ANAGRAFICA_INDIRIZZI table through a lazily built, shared metadata object. Sixteen
 * properties live in the inherited aVars array and are addressed by the index constants, which the
 * getters, setters, SetPropByIndex and the metadata all share. SetMainFrm must run before most
 * other work, because id generation, queries, error reporting and document creation all go through
 * the MainFrm and IMDB it stores. On init the document takes a new id from a sequence and picks a
 * default address type, on duplicate it takes a fresh id, and at end of transaction it copies the
 * account id and, if empty, the company name from a parent Clifor.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class IndirizzoClifor extends QualibusDocument {

	/**
	 * Session object set once by SetMainFrm; null until then, in which case the helper getters
	 * return null and the error paths in the private routines would throw.
	 */
	private MyWebEntryPoint          	MainFrm;
	/**
	 * In-memory database handle; SetMainFrm replaces it when a handle with a larger DBSize
	 * arrives.
	 */
	private IMDBObj                         IMDB;

  /**
   * Class factory override: while null, CreateIndirizzoClifor builds this class directly;
   * otherwise it resolves this name through the application or a component.
   */
  private static String ClassName = null;

  /* property index constants */
  public static int INDIRICLIFOR_IDINDIRIZZO = 1;
  /**
   * Indices start at 1 and must stay equal to the Index given to each DOMDProp in
   * GetDOMD_IndirizzoClifor and to the branches in SetPropByIndex, or reads and writes reach the
   * wrong column.
   */
  public static int INDIRICLIFOR_IDCONTO = 2;
  public static int INDIRICLIFOR_IDTIPOINDIRI = 3;
  public static int INDIRICLIFOR_RAGIONSOCIAL = 4;
  public static int INDIRICLIFOR_INDIRIZZO = 5;
  public static int INDIRICLIFOR_CAP = 6;
  public static int INDIRICLIFOR_COMUNE = 7;
  public static int INDIRICLIFOR_TELEFONO = 8;
  public static int INDIRICLIFOR_FAX = 9;
  public static int INDIRICLIFOR_CELLULARE = 10;
  public static int INDIRICLIFOR_EMAIL = 11;
  public static int INDIRICLIFOR_CODPROVINCIA = 12;
  public static int INDIRICLIFOR_CODSTATO = 13;
  public static int INDIRICLIFOR_NOTE = 14;  
  public static int INDIRICLIFOR_DESCRINDIRIZ = 15;
  public static int INDIRICLIFOR_EXTCODE = 16;  
  
  /**
   * Highest property index; SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, that is 16 + 0 = 16
   * slots.
   */
  public static int MAX_VARS = 16;
  public static int BASE_VARS = 0;

  /**
   * BaseColls, matching the value assigned to the metadata in GetDOMD_IndirizzoClifor.
   */
  public static int BASE_COLLS = 1;

  /**
   * Each getter/setter pair reads or writes the aVars slot named by its constant, so adding a
   * property needs a new constant, a pair here, a DOMDProp and a SetPropByIndex branch.
   */
  public IDVariant getIDINDIRIZZO()
    {return GetPropDirect(INDIRICLIFOR_IDINDIRIZZO);}
  public void setIDINDIRIZZO(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_IDINDIRIZZO, NewValue, false);}

  public IDVariant getIDCONTO()
    {return GetPropDirect(INDIRICLIFOR_IDCONTO);}
  public void setIDCONTO(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_IDCONTO, NewValue, false);}

  public IDVariant getIDTIPOINDIRI()
    {return GetPropDirect(INDIRICLIFOR_IDTIPOINDIRI);}
  public void setIDTIPOINDIRI(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_IDTIPOINDIRI, NewValue, false);}

  public IDVariant getRAGIONSOCIAL()
    {return GetPropDirect(INDIRICLIFOR_RAGIONSOCIAL);}
  public void setRAGIONSOCIAL(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_RAGIONSOCIAL, NewValue, false);}

  public IDVariant getINDIRIZZO()
    {return GetPropDirect(INDIRICLIFOR_INDIRIZZO);}
  public void setINDIRIZZO(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_INDIRIZZO, NewValue, false);}

  public IDVariant getCAP()
    {return GetPropDirect(INDIRICLIFOR_CAP);}
  public void setCAP(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_CAP, NewValue, false);}

  public IDVariant getCOMUNE()
    {return GetPropDirect(INDIRICLIFOR_COMUNE);}
  public void setCOMUNE(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_COMUNE, NewValue, false);}

  public IDVariant getTELEFONO()
    {return GetPropDirect(INDIRICLIFOR_TELEFONO);}
  public void setTELEFONO(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_TELEFONO, NewValue, false);}

  public IDVariant getFAX()
    {return GetPropDirect(INDIRICLIFOR_FAX);}
  public void setFAX(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_FAX, NewValue, false);}

  public IDVariant getCELLULARE()
    {return GetPropDirect(INDIRICLIFOR_CELLULARE);}
  public void setCELLULARE(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_CELLULARE, NewValue, false);}

  public IDVariant getEMAIL()
    {return GetPropDirect(INDIRICLIFOR_EMAIL);}
  public void setEMAIL(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_EMAIL, NewValue, false);}

  public IDVariant getCODPROVINCIA()
    {return GetPropDirect(INDIRICLIFOR_CODPROVINCIA);}
  public void setCODPROVINCIA(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_CODPROVINCIA, NewValue, false);}

  public IDVariant getCODSTATO()
    {return GetPropDirect(INDIRICLIFOR_CODSTATO);}
  public void setCODSTATO(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_CODSTATO, NewValue, false);}

  public IDVariant getNOTE()
    {return GetPropDirect(INDIRICLIFOR_NOTE);}
  public void setNOTE(IDVariant NewValue)
    {ChangePropDirect(INDIRICLIFOR_NOTE, NewValue, false);}

  public IDVariant getDESCRINDIRIZ()
    {return GetPropDirect(INDIRICLIFOR_DESCRINDIRIZ);}
  public void setDESCRINDIRIZ(IDVariant NewValue)
  {ChangePropDirect(INDIRICLIFOR_DESCRINDIRIZ, NewValue, false);}

  public IDVariant getEXTCODE()
    {return GetPropDirect(INDIRICLIFOR_EXTCODE);}
  public void setEXTCODE(IDVariant NewValue)
  {ChangePropDirect(INDIRICLIFOR_EXTCODE, NewValue, false);}


  public IndirizzoClifor() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * A null session skips SetMainFrm entirely, leaving aVars unallocated until a later SetMainFrm
   * call.
   */
  public IndirizzoClifor(MyWebEntryPoint w, IMDBObj imdb) {
    
    if (w != null)
        SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    
    // True only for a non-null handle when none is stored yet or the new one reports a larger
    // DBSize; for example, stored size 3 and incoming size 5 give true, while 5 then 3 gives false
    // and the older handle is kept.
    boolean  IMDBChanged = (imdb != null) && ( IMDB ==null || ((IMDBObj)imdb).DBSize()>IMDB .DBSize());
    // Reset internal MainFrm only if not already set (or if IMDB has been updated)
    if (MainFrm == null || IMDBChanged) {
	  // An existing MainFrm is never replaced: a larger IMDB only swaps the database handle.
	  if (MainFrm==null)
	      MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is allocated and the shared initialisation run just once, so a later call with a
      // larger IMDB keeps the current property values.
      if (aVars == null) {
          //If the aVars array hasn't been initialized, do so and
          //run the shared initialization
          aVars = new IDVariant[MAX_VARS + BASE_VARS];
          MyMDOInit.Initialize(this);
      }
	  // Set the MainFrm property for all sub-collections
	  DOMDObj MD;
	  // GetMD also passes the session to InitMetadata, so it is called here only after MainFrm has
	  // been assigned.
	  MD = GetMD();
	  // Collections are 1-based
	  for (int i=1; i<=MD.GetNumColl(); i++) {
	  	 IDCollection c = GetCollByIndex(i);
		 // Each collection gets the same session and database handle as its owner, so documents it
		 // creates work against the same connection.
		 c.set_MainFrm(MainFrm);
         c.set_imdb(imdb);
	  }
      // The base class is told last, after the local fields and collections are already
      // consistent.
      super.SetMainFrm(mainfrm, imdb);
	} // end if
  } // end SetMainFrm


  public Object GetMainFrm() {
    return MainFrm;

  }

  public IDDocHelper GetDocHelper() {
    // Null before SetMainFrm has supplied a session.
    if (MainFrm != null)
        return MainFrm.DocHelper;

    return null;
  }

  public Object GetIMDB()  {
    return IMDB;
  }

  public void RefreshUI()  {
    if (MainFrm != null)
        MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList()  {
    // Null before a session is set, so callers must handle a missing modified list.
    if (MainFrm != null)
        return MainFrm.DOModifiedList;
    return null;
  }

  public HashMap GetSchemaCache()  {
    if (MainFrm != null)
        return MainFrm.SchemaCache;
    return null;
  }

  /**
   * Open chooses DBO() over GetDB() on the session's database object; any exception, including a
   * null MainFrm, falls back to the base class's connection.
   */
  public IDConnection GetDBObj(boolean Open)  {
    try {
      return (Open
                 ?MainFrm.QualibusDBObject.DBO()
                 :MainFrm.QualibusDBObject.GetDB());
    } catch (Exception __Exception) {

        return super.GetDBObj(Open);

    }
  }

  /**
   * Shared by every instance; built on first request and never rebuilt, so changes made through
   * SetPropertyConcept reach all documents.
   */
  private static DOMDObj MDOIndirizzoClifor;

  /**
   * Synchronized so that two threads asking first cannot build and publish two separate metadata
   * objects; later calls return the cached one.
   */
  public static synchronized DOMDObj GetDOMD_IndirizzoClifor()  {
    if (MDOIndirizzoClifor != null)
        return MDOIndirizzoClifor;
    MDOIndirizzoClifor = new DOMDObj();
    DOMDProp MDP;
    DOMDLinkedDoc DOC;
//initialize the metadata object
    MDOIndirizzoClifor.ObjTag = "IndirizzoClifor";
    MDOIndirizzoClifor.ObjGUID = "12CA036D-1B75-4B39-ABBC-223DC3B7ABD7";
    MDOIndirizzoClifor.UIName = "Indirizzo Clifor";
    MDOIndirizzoClifor.Services = 0;
    MDOIndirizzoClifor.BaseProps = 0;
    MDOIndirizzoClifor.BaseOtherProps = 1;
    MDOIndirizzoClifor.BaseColls = 1;
    // A failure to load the base metadata is swallowed, leaving BaseMD unset rather than aborting
    // construction.
    try {
      MDOIndirizzoClifor.BaseMD = MyMDOInit.GetMetaData("QualibusDocument");
    } catch (Exception __Exception) {
    }

//Add the DBCode
    MDOIndirizzoClifor.DBCode = "GCF_ANAGRAFICA_INDIRIZZI";
    MDOIndirizzoClifor.DBSchema = "QualibusUnitTests..";
//associate the sequence to the document
    MDOIndirizzoClifor.SequenceCode = "GCF_ANAGRAFICA_INDIRIZZI_$F";
    MDOIndirizzoClifor.DBType = 256;
    // Existence check by primary key: the query selects a row whose ID_INDIRIZZO equals the
    // IDINDIRIZZO property value filled into the placeholder.
    MDOIndirizzoClifor.AddQuery("40F2D6AC-D9BF-40C1-A102-BA0B18A371F9", "IndirizziCliFor_PK", "select 1 from GCF_ANAGRAFICA_INDIRIZZI where ID_INDIRIZZO=~~IDINDIRIZZO~~", "~~!IDINDIRIZZO~~=~~IDINDIRIZZO~~", 1);

    // The placeholder spells the property's Name, IDTIPOINDIRIZZO, not its ObjTag IDTIPOINDIRI, so
    // renaming property 3 requires this query and the second expression to be checked too.
    MDOIndirizzoClifor.AddQuery("138817BA-66E9-4D53-ACDD-DE7ACC510DE0", "IndirizziCliFor_FK_GCF_ANAGRAFICA_INDIRIZZI01", "select 1 from GCF_TIPI_INDIRIZZO where ID_TIPO_INDIRIZZO=~~IDTIPOINDIRIZZO~~", "GCF TIPI INDIRIZZO\u00a7~~!IDTIPOINDIRIZZO~~=~~IDTIPOINDIRIZZO~~", 3);

    // Checks that the referenced account row exists in GCF_ANAGRAFICA for the IDCONTO value.
    MDOIndirizzoClifor.AddQuery("6EAD19D6-899B-4D4A-8D8C-3A59F64A3DDC", "IndirizziCliFor_FK_GCF_ANAGRAFICA_INDIRIZZI02", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~", "GCF ANAGRAFICA\u00a7~~!IDCONTO~~=~~IDCONTO~~", 3);

    // Count must equal the SetProp calls below and MAX_VARS; indexes run from 1 to 16.
    MDOIndirizzoClifor.SetNumProp(16);
    MDOIndirizzoClifor.SetNumOtherProp(0);

    // Primary key column, not nullable; computeNextId fills it from a sequence rather than the
    // user.
    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDINDIRIZZO";
    MDP.Name = "IDINDIRIZZO";
    MDP.UIName = "ID INDIRIZZO";
    MDP.GUID = "46C13389-637D-4E69-9474-170EDC1F2625";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_INDIRIZZO";
    MDP.PK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDCONTO";
    MDP.Name = "IDCONTO";
    MDP.UIName = "ID CONTO";
    MDP.GUID = "8021A86D-E12D-4E72-A5F5-590A474B9CCB";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links IDCONTO to the Clifor document's IDCONTO property; the link name matches the foreign
    // key query registered above.
    DOC = new DOMDLinkedDoc("Clifor", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA_INDIRIZZI02");
    DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, INDIRICLIFOR_IDCONTO);
    MDP.DBCode = "ID_CONTO";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "IDTIPOINDIRI";
    MDP.Name = "IDTIPOINDIRIZZO";
    MDP.UIName = "ID TIPO INDIRIZZO";
    MDP.GUID = "4E43C692-0335-46A0-A6EF-882DA442D37E";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links IDTIPOINDIRI to TipoIndirizzo's key; populateTipoIndirizzo chooses the default value
    // for this link on init.
    DOC = new DOMDLinkedDoc("TipoIndirizzo", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA_INDIRIZZI01");
    DOC.SetLinkedProp(0, TipoIndirizzo.TIPOINDIRIZZ_IDTIPOINDIRI, INDIRICLIFOR_IDTIPOINDIRI);
    MDP.DBCode = "ID_TIPO_INDIRIZZO";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    // Only text property marked not nullable; copyParentData and create fill it from the account
    // when empty.
    MDOIndirizzoClifor.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "RAGIONSOCIAL";
    MDP.Name = "RAGIONESOCIALE";
    MDP.UIName = "Ragione Sociale Indirizzo";
    MDP.GUID = "59247E25-2031-4797-B42F-1BF37F95AE91";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 60;
    MDP.vScale = 0;
    MDP.DBCode = "RAGIONE_SOCIALE";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "INDIRIZZO";
    MDP.Name = "INDIRIZZO";
    MDP.UIName = "INDIRIZZO";
    MDP.GUID = "68CE9704-0FDF-4EBB-84DE-EBD3F1AC6BDC";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 128;
    MDP.vScale = 0;
    MDP.DBCode = "INDIRIZZO";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "CAP";
    MDP.Name = "CAP";
    MDP.UIName = "Cap";
    MDP.GUID = "BA9238F3-4F24-4224-92B4-039E75132C9B";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 8;
    MDP.vScale = 0;
    MDP.DBCode = "CAP";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(7, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "COMUNE";
    MDP.Name = "COMUNE";
    MDP.UIName = "Comune";
    MDP.GUID = "AB74EF9D-A6D8-4291-8385-6A2BB77CE79F";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 40;
    MDP.vScale = 0;
    MDP.DBCode = "COMUNE";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(8, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "TELEFONO";
    MDP.Name = "TELEFONO";
    MDP.UIName = "Telefono";
    MDP.GUID = "BE59CB0C-B525-4FAA-A3CC-0BB99CE56B53";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 30;
    MDP.vScale = 0;
    MDP.DBCode = "TELEFONO";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(9, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "FAX";
    MDP.Name = "FAX";
    MDP.UIName = "Fax";
    MDP.GUID = "615A6657-F58D-47A2-9D29-53F8B2C1AF14";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 30;
    MDP.vScale = 0;
    MDP.DBCode = "FAX";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(10, MDP);
    MDP.Index = 10;
    MDP.ObjTag = "CELLULARE";
    MDP.Name = "CELLULARE";
    MDP.UIName = "Cellulare";
    MDP.GUID = "886CC37A-78E6-495C-B927-6CD21AD059C9";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 30;
    MDP.vScale = 0;
    MDP.DBCode = "CELLULARE";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(11, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "EMAIL";
    MDP.Name = "EMAIL";
    MDP.UIName = "e-mail";
    MDP.GUID = "A4042506-685C-4F69-AD24-C9720A7D2701";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "E_MAIL";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(12, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "CODPROVINCIA";
    MDP.Name = "CODPROVINCIA";
    MDP.UIName = "Prov.";
    MDP.GUID = "BF8C374F-966D-4C2A-A2A9-80ECFACBFA99";
    MDP.Visible = true;
    MDP.DataType = 5;
    // Two-character limit for the province code.
    MDP.MaxLength = 2;
    MDP.vScale = 0;
    MDP.DBCode = "COD_PROVINCIA";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(13, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "CODSTATO";
    MDP.Name = "CODSTATO";
    MDP.UIName = "COD STATO";
    MDP.GUID = "AD51C259-CE7D-4396-B0B6-43E8162B95B9";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 3;
    MDP.vScale = 0;
    MDP.DBCode = "COD_STATO";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(14, MDP);
    MDP.Index = 14;
    MDP.ObjTag = "NOTE";
    MDP.Name = "NOTE";
    MDP.UIName = "NOTE";
    MDP.GUID = "AD2551D2-DA7D-4107-859E-E72FAF22F659";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 512;
    MDP.vScale = 0;
    MDP.DBCode = "NOTE";
    
    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(15, MDP);
    MDP.Index = 15;
    MDP.ObjTag = "DESCRINDIRIZ";
    MDP.Name = "DESCRINDIRIZZO";
    MDP.UIName = "Descrizione indirizzo";
    MDP.GUID = "0A892B34-24B5-4E33-831A-D3602F1D325B";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 128;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_INDIRIZZO";

    MDP = new DOMDProp();
    MDOIndirizzoClifor.SetProp(16, MDP);
    MDP.Index = 16;
    MDP.ObjTag = "EXTCODE";
    MDP.Name = "EXTCODE";
    MDP.UIName = "EXT CODE";
    MDP.GUID = "AA398358-B201-45EE-8ABB-087CAAE33D07";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "EXT_CODE";
    
    // Set number of collections
    MDOIndirizzoClifor.SetNumColl(0);
    return MDOIndirizzoClifor;
  }

  public DOMDObj GetMD()  {
    // The static metadata is shared, while InitMetadata adds session-dependent features using this
    // document's current MainFrm on every call.
    DOMDObj md = GetDOMD_IndirizzoClifor();
    // Complete initialization of features that require an active session (eg sub-sessions)
    // NOTE: can and should be done ONLY AFTER calling GetDOMD()
    IOTConnector.InitMetadata(this.GetMainFrm(), md);
    return md;
  }

  /**
   * Looks up another class's metadata by name; errors are printed to standard error and yield null
   * instead of propagating.
   */
  public DOMDObj GetMD(String ClassName)  {
    try {
        return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
        System.err.println("[IndirizzoClifor.GetMD] Exception while computing MetaData: "+e);
        return null;
    }
  }

  public IDDocument CreateDocument(String ClassName)  {
    try {
      IDDocument d;
      // Local creation is tried first; the session is asked only when it returns null, and the
      // result is wired to this document's session and database handle.
      d = MyMDOInit.CreateDocument(ClassName);
      if (d == null) {
        // Other objects should be instantiated at session level
        if (MainFrm != null)
          d = MainFrm.CreateDocument(ClassName);
      } // end if
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
       System.err.println("[IndirizzoClifor.CreateDocument] Exception while creating document: "+e);
      return null;
    } // end try/catch
  } // end CreateDocument

  public void InitDefaults() {
    super.InitDefaults();
  }

  /**
   * Defaults are applied before the framework initialisation so that it starts from a prepared
   * document.
   */
  public void Init() throws Exception {
    this.InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Routes an index to its typed setter; for example Idx 6 reaches setCAP, while an index outside
   * 1 to 16 such as 17 falls through to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {

        if (Idx == INDIRICLIFOR_IDINDIRIZZO ) {
        this.setIDINDIRIZZO(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_IDCONTO ) {
        this.setIDCONTO(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_IDTIPOINDIRI ) {
        this.setIDTIPOINDIRI(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_RAGIONSOCIAL ) {
        this.setRAGIONSOCIAL(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_INDIRIZZO ) {
        this.setINDIRIZZO(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_CAP ) {
        this.setCAP(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_COMUNE ) {
        this.setCOMUNE(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_TELEFONO ) {
        this.setTELEFONO(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_FAX ) {
        this.setFAX(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_CELLULARE ) {
        this.setCELLULARE(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_EMAIL ) {
        this.setEMAIL(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_CODPROVINCIA ) {
        this.setCODPROVINCIA(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_CODSTATO ) {
        this.setCODSTATO(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_NOTE ) {
        this.setNOTE(NewValue);
        return;
        }
        
        if (Idx == INDIRICLIFOR_DESCRINDIRIZ ) {
        this.setDESCRINDIRIZ(NewValue);
        return;
        }

        if (Idx == INDIRICLIFOR_EXTCODE ) {
        this.setEXTCODE(NewValue);
        return;
        }

        super.SetPropByIndex(Idx, NewValue);

  }


  /**
   * No extra properties are declared here (SetNumOtherProp(0)), so lookups go straight to the base
   * class.
   */
  public Object GetOtherPropByIndex(int Idx) {

        return super.GetOtherPropByIndex(Idx);

  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {

        super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)  {

        return super.GetCollByIndex(Idx);

  }

  /**
   * Contributes no master query; the arrays passed in are left untouched.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    return;
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        // After the where part, let the document add its own conditions
        if (i == 2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * Reason and bError pass through unchanged to the framework's standard validation of this
   * document.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
      // Perform standard checks
    MDOInit.InternalValidate( this, Reason, bError );  
  }

  /**
   * Returns an empty expression for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return "";

  }

/**
 * Convenience overload without session, which only works when no ClassName override is set,
 * because the override path needs a session.
 */
public static IndirizzoClifor CreateIndirizzoClifor() {
	return CreateIndirizzoClifor(null, null);
}

public static IndirizzoClifor CreateIndirizzoClifor(Object mainfrm, Object imdb) {
	return CreateIndirizzoClifor(mainfrm, imdb, null);
}

/**
 * mainfrmCF is used only as a fallback session when mainfrm is null and an override class name is
 * active; if both are null the result is null.
 */
public static IndirizzoClifor CreateIndirizzoClifor(Object mainfrm, Object imdb, Object mainfrmCF) 
{
	IndirizzoClifor newobj = null;

if ( ClassName == null ) {
		newobj = new IndirizzoClifor((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
	} else {
		if ( mainfrm == null ) mainfrm = mainfrmCF;
		if ( mainfrm != null ) {
			IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
			
			// Check if current object is defined in this component or in another one
			if ( ClassName.lastIndexOf('.') == -1 ) {
				// The cast throws a ClassCastException if the configured class is not an
				// IndirizzoClifor subclass.
				newobj = (IndirizzoClifor) app.CreateDocument(ClassName);
			} else {
				String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
				WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
				if ( cmp != null ) {
					newobj = (IndirizzoClifor) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
				} else {
					// A missing component is reported through the application's message object
					// with the class name attached, and null is returned.
					app.getDTTObj().AddMsg(1, "", 191, "CreateIndirizzoClifor", "Can't find component " + CompNameSpace + " while handling IndirizzoClifor class factory");
					app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
				}
			} // CompNameSpace
		}
	}
	
	return newobj;
}

  /**
   * Synchronized with the metadata builder; changes the factory behaviour for every later
   * CreateIndirizzoClifor call.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }


  /**
   * Writes into the shared static metadata, so the concept applies to all instances; locking on
   * the property object keeps concurrent writers from interleaving.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)  {
    DOMDObj MD = GetDOMD_IndirizzoClifor();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
        MPR.Concept = Concept.stringValue();
    } // end synchronized
  } // end SetPropertyConcept


  public WebForm Show(int OpenAs) {

    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);

    // OnShow may replace the form name held in ClassName; an empty result opens no form and
    // returns null.
    OnShow(ClassName);

    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }


  public static boolean IsMyInstance(Object obj) {
    return obj instanceof IndirizzoClifor;
  }
  
  /**
   * FullName true gives "ValleRio.IndirizzoClifor"; false strips the package and its dot to give
   * "IndirizzoClifor" when Glb.ClassWithPackage reports the class as packaged.
   */
  public static String GetClassName(boolean FullName) {
	  if (FullName)
		  return IndirizzoClifor.class.getName();
	  else {
		  if (!Glb.ClassWithPackage(IndirizzoClifor.class))
			  return IndirizzoClifor.class.getName();
		  else
			  return IndirizzoClifor.class.getName().substring(IndirizzoClifor.class.getPackage().getName().length()+1);
	  }
  }
  

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }

  
  /**
   * Runs computeNextId before populateTipoIndirizzo; their return codes are not checked, so a
   * failed id does not prevent the default address type from being set.
   */
  public void OnInit()  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus=0;
    
    try
    {
      TransCount=0;
      computeNextId();
		populateTipoIndirizzo();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("IndirizzoClifor", "OnInit", _e);
    }
  }
  
  /**
   * Runs copyParentData so that an address saved inside an account picks up that account's id and
   * name.
   */
  public void OnEndTrans()  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus=0;
    
    try
    {
      TransCount=0;
      copyParentData();
    }
    catch (Exception _e)
    {
    
      MainFrm.ErrObj.ProcError("IndirizzoClifor", "OnEndTransaction", _e);
    }
  }
  
  /**
   * A duplicate gets a fresh sequence id so it does not share the source's primary key.
   */
  public void OnDuplicate(IDDocument SourceDocument)  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus=0;
    
    try
    {
      TransCount=0;
      computeNextId();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("IndirizzoClifor", "OnDuplicate", _e);
    }
  }
  
  /**
   * Registers nine import mappings from an external field name to a property index; the conto and
   * tipo entries also pass the linked class name so the framework knows which document each id
   * refers to. Returns 0 on success or -1 after logging.
   */
  public int computeStandardImportMetadata()  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus=0;
    
    try
    {
      TransCount=0;
      super.addImportMetadato(new IDVariant("indirizzo"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_INDIRIZZO), new IDVariant(-1L), null, new IDVariant(""), null);
      super.addImportMetadato(new IDVariant("cap"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_CAP), new IDVariant(0L), null, new IDVariant(""), null);
      super.addImportMetadato(new IDVariant("comune"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_COMUNE), new IDVariant(0L), null, new IDVariant(""), null);
      super.addImportMetadato(new IDVariant("cod_provincia"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_CODPROVINCIA), new IDVariant(0L), null, new IDVariant(""), null);
      super.addImportMetadato(new IDVariant("cod_nazione"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_CODSTATO), new IDVariant(0L), null, new IDVariant(""), null);
      super.addImportMetadato(new IDVariant("ragione_sociale"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_RAGIONSOCIAL), new IDVariant(-1L), null, new IDVariant(""), null);
      super.addImportMetadato(new IDVariant("descrizione"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_DESCRINDIRIZ), new IDVariant(-1L), null, new IDVariant(""), null);
      super.addImportMetadato(new IDVariant("conto"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_IDCONTO), new IDVariant(-1L), null, new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())), null);
      super.addImportMetadato(new IDVariant("tipo"), new IDVariant(IndirizzoClifor.INDIRICLIFOR_IDTIPOINDIRI), new IDVariant(-1L), null, new IDVariant(TipoIndirizzo.GetClassName(new IDVariant(0L).booleanValue())), null);

      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("IndirizzoClifor", "computeStandardImportMetadata", _e);
      return -1;
    }
  }
  
  private int copyParentData()  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus=0;
    
    try
    {
      TransCount=0;
      // Only a Clifor parent is used; any other parent or none leaves the fields untouched.
      if ( Parent() != null && Clifor.IsMyInstance( Parent() ) )  
      { 
        Clifor  v_PARENTCLIFOR = null; 
        v_PARENTCLIFOR = ( Clifor ) Parent(); 
        // The account id is always overwritten with the parent's, while the company name below is
        // copied only when empty, keeping a name the user entered.
        setIDCONTO( v_PARENTCLIFOR.getIDCONTO() );  
        if( getRAGIONSOCIAL().equals( new IDVariant( "" ), true ) )  
        { 
          setRAGIONSOCIAL( v_PARENTCLIFOR.getRAGIONSOCIAL() );  
        } 
      } 
  
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("IndirizzoClifor", "copyParentData", _e);
      return -1;
    }
  }
  
  private int computeNextId()  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus=0;
    
    try
    {
      TransCount=0;
      // Asks the shared Sequence helper for the next value of the GCFN_ID_INDIRIZZO sequence using
      // this document's session and database handle; needs MainFrm, because errors are reported
      // through it.
      setIDINDIRIZZO( Sequence.getNextSequence( new IDVariant( "GCFN_ID_INDIRIZZO" ), new IDVariant(-1L), MainFrm, IMDB ) ); 
  
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("IndirizzoClifor", "computeNextId", _e);
      return -1;
    }
  }
  
  
  private int populateTipoIndirizzo()  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus=0;
    
    try
    {
      TransCount=0;
      // Prefer the address type described as 'altri', otherwise take the first one
      IDVariant v_TIPWITALTFOU = new IDVariant(0,1); 
      IDVariant v_VIDTIPOINDIR = new IDVariant(0,1); 
      SQL = new StringBuffer(); 
      SQL.append( "select " ); 
      SQL.append( "  A.ID_TIPO_INDIRIZZO as IDTIINGCTIIN " ); 
      SQL.append( "from " ); 
      SQL.append( "  GCF_TIPI_INDIRIZZO A " ); 
      // Compares in lowercase so that 'Altri' or 'ALTRI' also match.
      SQL.append( "where (LOWER(A.DESCR_TIPO_INDIRIZZO) = 'altri') " ); 
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );  
      if (!QV.EOF())  {   QV.MoveNext();  } 
      // Found is decided by the row count, before the id is read from the current row.
      v_TIPWITALTFOU = QV.RecordCount() != 0 ? IDVariant.TRUE : IDVariant.FALSE;  
      if (!QV.EOF()) { v_VIDTIPOINDIR = QV.Get("IDTIINGCTIIN", 1); }  
      QV .Close(); 
      // Only when no 'altri' type exists is a second query run for any type.
      if(!v_TIPWITALTFOU.booleanValue())  
      { 
        // Limits the fallback query to a single row, so the id taken is whichever row the database
        // returns first.
        MainFrm.QualibusDBObject.DB.MaxRows = ( new IDVariant( 1L ) ).intValue();  
        SQL = new StringBuffer(); 
        SQL.append( "select " ); 
        SQL.append( "  A.ID_TIPO_INDIRIZZO as IDTIINGCTIIN " ); 
        SQL.append( "from " ); 
        SQL.append( "  GCF_TIPI_INDIRIZZO A " ); 
        QV = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );  
        if (!QV.EOF())  {   QV.MoveNext();  } 
        if (!QV.EOF())  { v_VIDTIPOINDIR = QV.Get("IDTIINGCTIIN", 1); } 
        QV .Close(); 
      } 
      
      // If neither query yields a row, the initial value of v_VIDTIPOINDIR is assigned.
      setIDTIPOINDIRI(new  IDVariant( v_VIDTIPOINDIR ) );
      
      
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("IndirizzoClifor", "populateTipoIndirizzo", _e);
      return -1;
    }
  }
  
  /**
   * Builds and initialises a new address for the given account, copying its id and company name;
   * on any exception it logs through MainFrm and returns null, so callers must check the result.
   */
  public static IndirizzoClifor create( Clifor clifor, MyWebEntryPoint MainFrm, IMDBObj IMDB )
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus=0;
    
    try
    {
      TransCount=0;
      IndirizzoClifor v_IC = null; 
  
    
      v_IC = new  IndirizzoClifor(MainFrm, IMDB); 
      // Init runs before the account fields are set so that they are not replaced by default
      // values.
      v_IC.Init(); 
      v_IC.setIDCONTO( clifor.getIDCONTO() );  
  
      v_IC.setRAGIONSOCIAL( clifor.getRAGIONSOCIAL() );  
      
  
      return v_IC; 
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("IndirizzoClifor", "create", _e);
      return null;
    }
  }
  
}

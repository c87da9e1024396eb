/*
 * Represents the single DOC_PARAMETRI table row as a document object with 25 properties, numbered
 * 1 to 25 and read and written by index through the IDDocument base. A lazily built, shared
 * metadata object maps each index to its column, length, key and default flags. SetMainFrm binds
 * the web entry point and in-memory database, allocates the value array and runs MyMDOInit.
 * GetDBObj, the helper getters and the SQL hooks then reach through that stored entry point. Init
 * applies defaults before framework initialization, and static helpers read single columns
 * straight from the table.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

/**
 * Every property value lives in the inherited aVars array, addressed by the DOCPARAMETRI_ index
 * constants; this class adds no other per-row state.
 */
public class DOCPARAMETRI extends IDDocument
{
  /**
   * Set by SetMainFrm. Once non-null it is never replaced, so the first entry point bound to an
   * instance stays for its lifetime.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * May be replaced by a later SetMainFrm call whose database reports a larger DBSize.
   */
  private IMDBObj IMDB;

  /**
   * Class-factory override read by CreateDOCPARAMETRI. When null, the factory builds this class
   * directly; SetClassName changes it for every later call.
   */
  private static String ClassName = null;

  /**
   * Indices 1 to 25 match the SetProp slots in GetDOMD_DOCPARAMETRI and the branches of
   * SetPropByIndex, so renumbering one place means renumbering all three.
   */
  public static int DOCPARAMETRI_ID = 1;
  public static int DOCPARAMETRI_PERCORARCHIV = 2;
  public static int DOCPARAMETRI_RIMUOVICOPIA = 3;
  public static int DOCPARAMETRI_IDUBICADEFAU = 4;
  public static int DOCPARAMETRI_PASSWORD = 5;
  public static int DOCPARAMETRI_IDTIPODOCDEF = 6;
  public static int DOCPARAMETRI_USENTDOMASEC = 7;
  public static int DOCPARAMETRI_NTDOMAINNAME = 8;
  public static int DOCPARAMETRI_NTDOMADOCUSE = 9;
  public static int DOCPARAMETRI_NTDOMADOCUPW = 10;
  public static int DOCPARAMETRI_MAXALLOWSIZE = 11;
  public static int DOCPARAMETRI_IDUTENTINTRA = 12;
  public static int DOCPARAMETRI_TITOLOINTRAN = 13;
  public static int DOCPARAMETRI_DITTALOGO = 14;
  public static int DOCPARAMETRI_AUTOLOINTRAN = 15;
  public static int DOCPARAMETRI_LOCK = 16;
  public static int DOCPARAMETRI_DEFADISTMESS = 17;
  public static int DOCPARAMETRI_RUOLAPPRRICH = 18;
  public static int DOCPARAMETRI_IMPEDIDISAPP = 19;
  public static int DOCPARAMETRI_IMPEDIELIMIN = 20;
  public static int DOCPARAMETRI_DETERENOFIRE = 21;
  public static int DOCPARAMETRI_DETERENONERE = 22;
  public static int DOCPARAMETRI_DETERENOIMDO = 23;
  public static int DOCPARAMETRI_LOCKDATONAPP = 24;
  public static int DOCPARAMETRI_ALLREVWITFIL = 25;

  /**
   * Sizes the value array allocated in SetMainFrm as MAX_VARS + BASE_VARS, which is 25 + 0 = 25
   * slots.
   */
  public static int MAX_VARS = 25;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * Each getter and setter pair passes its own index constant to GetPropDirect or
   * ChangePropDirect. None of them adds checks, so validation happens only in InternalValidate and
   * the framework.
   */
  public IDVariant getID() 
  {
    return GetPropDirect(DOCPARAMETRI_ID);
  }

  public void setID(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_ID,  NewValue, false);
  }

  public IDVariant getPERCORARCHIV() 
  {
    return GetPropDirect(DOCPARAMETRI_PERCORARCHIV);
  }

  public void setPERCORARCHIV(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_PERCORARCHIV,  NewValue, false);
  }

  public IDVariant getRIMUOVICOPIA() 
  {
    return GetPropDirect(DOCPARAMETRI_RIMUOVICOPIA);
  }

  public void setRIMUOVICOPIA(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_RIMUOVICOPIA,  NewValue, false);
  }

  public IDVariant getIDUBICADEFAU() 
  {
    return GetPropDirect(DOCPARAMETRI_IDUBICADEFAU);
  }

  public void setIDUBICADEFAU(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_IDUBICADEFAU,  NewValue, false);
  }

  /**
   * Returns the stored value as it is; this document applies no transformation to it.
   */
  public IDVariant getPASSWORD() 
  {
    return GetPropDirect(DOCPARAMETRI_PASSWORD);
  }

  public void setPASSWORD(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_PASSWORD,  NewValue, false);
  }

  public IDVariant getIDTIPODOCDEF() 
  {
    return GetPropDirect(DOCPARAMETRI_IDTIPODOCDEF);
  }

  public void setIDTIPODOCDEF(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_IDTIPODOCDEF,  NewValue, false);
  }

  public IDVariant getUSENTDOMASEC() 
  {
    return GetPropDirect(DOCPARAMETRI_USENTDOMASEC);
  }

  public void setUSENTDOMASEC(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_USENTDOMASEC,  NewValue, false);
  }

  public IDVariant getNTDOMAINNAME() 
  {
    return GetPropDirect(DOCPARAMETRI_NTDOMAINNAME);
  }

  public void setNTDOMAINNAME(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_NTDOMAINNAME,  NewValue, false);
  }

  public IDVariant getNTDOMADOCUSE() 
  {
    return GetPropDirect(DOCPARAMETRI_NTDOMADOCUSE);
  }

  public void setNTDOMADOCUSE(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_NTDOMADOCUSE,  NewValue, false);
  }

  public IDVariant getNTDOMADOCUPW() 
  {
    return GetPropDirect(DOCPARAMETRI_NTDOMADOCUPW);
  }

  public void setNTDOMADOCUPW(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_NTDOMADOCUPW,  NewValue, false);
  }

  /**
   * Holds the upload limit that getMaxAllowedSizeUploadFile multiplies by 1024 twice; the default
   * set in InitDefaults is 200.
   */
  public IDVariant getMAXALLOWSIZE() 
  {
    return GetPropDirect(DOCPARAMETRI_MAXALLOWSIZE);
  }

  public void setMAXALLOWSIZE(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_MAXALLOWSIZE,  NewValue, false);
  }

  public IDVariant getIDUTENTINTRA() 
  {
    return GetPropDirect(DOCPARAMETRI_IDUTENTINTRA);
  }

  public void setIDUTENTINTRA(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_IDUTENTINTRA,  NewValue, false);
  }

  public IDVariant getTITOLOINTRAN() 
  {
    return GetPropDirect(DOCPARAMETRI_TITOLOINTRAN);
  }

  public void setTITOLOINTRAN(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_TITOLOINTRAN,  NewValue, false);
  }

  public IDVariant getDITTALOGO() 
  {
    return GetPropDirect(DOCPARAMETRI_DITTALOGO);
  }

  public void setDITTALOGO(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_DITTALOGO,  NewValue, false);
  }

  public IDVariant getAUTOLOINTRAN() 
  {
    return GetPropDirect(DOCPARAMETRI_AUTOLOINTRAN);
  }

  public void setAUTOLOINTRAN(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_AUTOLOINTRAN,  NewValue, false);
  }

  /**
   * LOCK is the only property flagged PK in the metadata, so it is the column the DOCPARAMETRI_PK
   * query filters on.
   */
  public IDVariant getLOCK() 
  {
    return GetPropDirect(DOCPARAMETRI_LOCK);
  }

  public void setLOCK(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_LOCK,  NewValue, false);
  }

  public IDVariant getDEFADISTMESS() 
  {
    return GetPropDirect(DOCPARAMETRI_DEFADISTMESS);
  }

  public void setDEFADISTMESS(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_DEFADISTMESS,  NewValue, false);
  }

  public IDVariant getRUOLAPPRRICH() 
  {
    return GetPropDirect(DOCPARAMETRI_RUOLAPPRRICH);
  }

  public void setRUOLAPPRRICH(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_RUOLAPPRRICH,  NewValue, false);
  }

  public IDVariant getIMPEDIDISAPP() 
  {
    return GetPropDirect(DOCPARAMETRI_IMPEDIDISAPP);
  }

  public void setIMPEDIDISAPP(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_IMPEDIDISAPP,  NewValue, false);
  }

  public IDVariant getIMPEDIELIMIN() 
  {
    return GetPropDirect(DOCPARAMETRI_IMPEDIELIMIN);
  }

  public void setIMPEDIELIMIN(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_IMPEDIELIMIN,  NewValue, false);
  }

  public IDVariant getDETERENOFIRE() 
  {
    return GetPropDirect(DOCPARAMETRI_DETERENOFIRE);
  }

  public void setDETERENOFIRE(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_DETERENOFIRE,  NewValue, false);
  }

  public IDVariant getDETERENONERE() 
  {
    return GetPropDirect(DOCPARAMETRI_DETERENONERE);
  }

  public void setDETERENONERE(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_DETERENONERE,  NewValue, false);
  }

  public IDVariant getDETERENOIMDO() 
  {
    return GetPropDirect(DOCPARAMETRI_DETERENOIMDO);
  }

  public void setDETERENOIMDO(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_DETERENOIMDO,  NewValue, false);
  }

  public IDVariant getLOCKDATONAPP() 
  {
    return GetPropDirect(DOCPARAMETRI_LOCKDATONAPP);
  }

  public void setLOCKDATONAPP(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_LOCKDATONAPP,  NewValue, false);
  }

  public IDVariant getALLREVWITFIL() 
  {
    return GetPropDirect(DOCPARAMETRI_ALLREVWITFIL);
  }

  public void setALLREVWITFIL(IDVariant NewValue) 
  {
    ChangePropDirect(DOCPARAMETRI_ALLREVWITFIL,  NewValue, false);
  }

  public static void ImdbInit(IMDBObj IMDB) 
  {
  }

  public DOCPARAMETRI()
  {
    super();
  }

  /**
   * A null entry point skips SetMainFrm, leaving the value array unallocated until a later
   * SetMainFrm call.
   */
  public DOCPARAMETRI(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();
    if (w != null)
      SetMainFrm(w,imdb);
  }

  /**
   * Rebinding is skipped when an entry point is already set and the database has not grown. For
   * example, with a current DBSize of 10, a new database of size 12 rebinds, while one of size 10
   * does nothing.
   */
  @Override
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Counts as a change only for a non-null database that is either the first one or larger than
    // the current one; a null imdb never counts.
    boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));

    if ((MainFrm == null) || (IMDBChanged)){
      // Keeps the first entry point even when a larger database triggers the rebind.
      if (MainFrm == null)
          MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;

      // The value array and MyMDOInit setup run once per instance; later rebinds only update
      // collections and the base class.
      if (aVars == null){
        aVars = new IDVariant[MAX_VARS + BASE_VARS];

        MyMDOInit.Initialize(this);
      }

      DOMDObj MD = GetMD();
      // Pushes the entry point and database into each child collection, so the collections and the
      // document share the same context. The metadata declares zero collections through
      // SetNumColl(0).
      for(int i = 1; i <= MD.GetNumColl(); ++i){
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
          c.set_imdb(imdb);
      }  
      // The base class is informed last, after this class's fields and collections already hold
      // the new context.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  /**
   * Returns null when no entry point is bound, so callers must handle a missing helper.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return MainFrm.DocHelper;
    else
      return null;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }

  /**
   * Does nothing without an entry point; otherwise it flags the whole entry point for a UI
   * refresh.
   */
  public void RefreshUI()
  {
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  /**
   * The modified-documents list and the schema cache below are owned by the entry point and shared
   * by all documents bound to it.
   */
  public LinkedList GetModifiedList()
  {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    else
      return null;
  }

  public HashMap GetSchemaCache()
  {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    else
      return null;
  }

  /**
   * Open selects DBO() and otherwise GetDB() on the entry point's database object. Any exception,
   * including the NullPointerException from an unbound MainFrm, falls back to the base
   * implementation.
   */
  @Override
  public IDConnection GetDBObj(boolean Open)
  {
    try{
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }catch(Exception e){
      return super.GetDBObj(Open);
    }
  }

  /**
   * Shared by all instances and filled on the first call to GetDOMD_DOCPARAMETRI.
   */
  private static DOMDObj MDODOCPARAMETRI;

  /**
   * Builds the metadata once under the class lock and returns the same object afterwards. Changes
   * made later, such as by SetPropertyConcept or InitMetadata in GetMD, are seen by every
   * instance.
   */
  public static synchronized DOMDObj GetDOMD_DOCPARAMETRI()
  {
    if (MDODOCPARAMETRI != null)
      return MDODOCPARAMETRI;

    MDODOCPARAMETRI = new DOMDObj();
    DOMDProp MDP;
    MDODOCPARAMETRI.ObjTag = "DOCPARAMETRI";
    MDODOCPARAMETRI.ObjGUID = "B1CB852D-8877-4C87-9D2F-05017A0EA36F";
    MDODOCPARAMETRI.UIName = "DOC PARAMETRI";
    MDODOCPARAMETRI.Services = 0;
    MDODOCPARAMETRI.BaseProps = 0;
    MDODOCPARAMETRI.BaseOtherProps = 0;
    MDODOCPARAMETRI.BaseColls = 0;
    // DBCode names the physical table that the static readers at the end of the class also query
    // directly.
    MDODOCPARAMETRI.DBCode = "DOC_PARAMETRI";
    MDODOCPARAMETRI.DBSchema = "QualibusUnitTests..";
    MDODOCPARAMETRI.SequenceCode = "DOC_PARAMETRI_$F";
    MDODOCPARAMETRI.DBType = 256;
    
    // Registers the key and foreign-key check queries. The ~~NAME~~ placeholders refer to
    // properties by their Name values (LOCK, IDUBICAZIONEDEFAULT and IDTIPODOCDEFAULT), not by
    // their ObjTag values.
    MDODOCPARAMETRI.AddQuery("DED2A11E-BA94-4065-961C-A3D5CDDC2BC3", "DOCPARAMETRI_PK", "select 1 from DOC_PARAMETRI where LOCK=~~LOCK~~", "~~!LOCK~~=~~LOCK~~", 1);
    MDODOCPARAMETRI.AddQuery("584CCBFE-2445-41EE-ACC8-46AA775380CF", "DOCPARAMETRI_FK_DOC_PARAMETRI01", "select 1 from DOC_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONEDEFAULT~~", "DOC UBICAZIONI\u00A7~~!IDUBICAZIONEDEFAULT~~=~~IDUBICAZIONEDEFAULT~~", 3);
    MDODOCPARAMETRI.AddQuery("527252DC-C514-42CD-825C-D46ECDA46466", "DOCPARAMETRI_FK_DOC_PARAMETRI02", "select 1 from DOC_TIPI_DOCUMENTO where ID_TIPO_DOCUMENTO=~~IDTIPODOCDEFAULT~~", "DOC TIPI DOCUMENTO\u00A7~~!IDTIPODOCDEFAULT~~=~~IDTIPODOCDEFAULT~~", 3);

    // Must equal the number of SetProp calls below and the MAX_VARS value, which are both 25.
    MDODOCPARAMETRI.SetNumProp(25);
    MDODOCPARAMETRI.SetNumOtherProp(0);
    
    // Each block creates a fresh DOMDProp, stores it at its index and then fills it. The Index
    // field repeats the SetProp slot and must stay equal to the matching DOCPARAMETRI_ constant.
    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "ID";
    MDP.Name = "ID";
    MDP.UIName = "ID";
    MDP.GUID = "FCAE8329-8A1A-4BE4-B795-D0259C0220D0";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "PERCORARCHIV";
    MDP.Name = "PERCORSOARCHIVIO";
    MDP.UIName = "PERCORSO ARCHIVIO";
    MDP.GUID = "E56C682F-9438-4EB9-B590-6EBFEC06399F";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 255;
    MDP.vScale = 0;
    MDP.DBCode = "PERCORSO_ARCHIVIO";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "RIMUOVICOPIA";
    MDP.Name = "RIMUOVICOPIA";
    MDP.UIName = "RIMUOVI COPIA";
    MDP.GUID = "1F053084-CA54-4303-80D2-963BA1F3D9D3";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "RIMUOVI_COPIA";
    MDP.Nullable = false;

    // Marked FK and checked by the FK_DOC_PARAMETRI01 query against DOC_UBICAZIONI, but unlike
    // IDTIPODOCDEF it has no LinkedDoc.
    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "IDUBICADEFAU";
    MDP.Name = "IDUBICAZIONEDEFAULT";
    MDP.UIName = "ID UBICAZIONE DEFAULT";
    MDP.GUID = "9528E5D4-C69E-4D24-83D4-DE2A58B44EBA";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_UBICAZIONE_DEFAULT";
    MDP.FK = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "PASSWORD";
    MDP.Name = "PASSWORD";
    MDP.UIName = "PASSWORD";
    MDP.GUID = "900F8D8C-7532-44D2-88FF-C4D51D4B4E12";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 20;
    MDP.vScale = 0;
    MDP.DBCode = "PASSWORD";

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "IDTIPODOCDEF";
    MDP.Name = "IDTIPODOCDEFAULT";
    MDP.UIName = "ID TIPO DOC DEFAULT";
    MDP.GUID = "5F190983-E0CE-458A-B99F-F80740D05713";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links the DOCTIPIDOCUMENTO property DOCTIPIDOCUM_IDTIPODOCUME to this document's
    // IDTIPODOCDEF at link position 0, under the same name as the FK_DOC_PARAMETRI02 query.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("DOCTIPIDOCUMENTO", 1);
    MDP.LinkedDoc = DOC;
    {
      DOC.SetName("FK_DOC_PARAMETRI02");
      DOC.SetLinkedProp(0, DOCTIPIDOCUMENTO.DOCTIPIDOCUM_IDTIPODOCUME, DOCPARAMETRI_IDTIPODOCDEF);
    }
    MDP.DBCode = "ID_TIPO_DOC_DEFAULT";
    MDP.FK = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(7, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "USENTDOMASEC";
    MDP.Name = "USENTDOMAINSEC";
    MDP.UIName = "USE NT DOMAIN SEC";
    MDP.GUID = "23797E5D-BAA8-4D1F-97B0-B0C171E36941";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "USE_NT_DOMAIN_SEC";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(8, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "NTDOMAINNAME";
    MDP.Name = "NTDOMAINNAME";
    MDP.UIName = "NT DOMAIN NAME";
    MDP.GUID = "513094BA-C30B-4468-A614-7E37ADD19B65";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "NT_DOMAIN_NAME";

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(9, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "NTDOMADOCUSE";
    MDP.Name = "NTDOMAINDOCUSER";
    MDP.UIName = "NT DOMAIN DOC USER";
    MDP.GUID = "0D8A98C1-4E2D-4C04-8BB2-0D8309B17737";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "NT_DOMAIN_DOC_USER";

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(10, MDP);
    MDP.Index = 10;
    MDP.ObjTag = "NTDOMADOCUPW";
    MDP.Name = "NTDOMAINDOCUPWD";
    MDP.UIName = "NT DOMAIN DOC UPWD";
    MDP.GUID = "3BD3CC95-D31A-42BA-80C9-9AEF0D6CAF4B";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "NT_DOMAIN_DOC_UPWD";

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(11, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "MAXALLOWSIZE";
    MDP.Name = "MAXALLOWEDSIZE";
    MDP.UIName = "MAX ALLOWED SIZE";
    MDP.GUID = "71B83634-7607-4248-8DC9-7741626C8FBF";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // HasDefault here pairs with the value 200 assigned in InitDefaults; each HasDefault property
    // in this metadata gets a value there.
    MDP.DBCode = "MAX_ALLOWED_SIZE";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(12, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "IDUTENTINTRA";
    MDP.Name = "IDUTENTEINTRANET";
    MDP.UIName = "ID UTENTE INTRANET";
    MDP.GUID = "5C22E719-AA1B-45A9-B2AD-C6EFC7A9AD2A";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_UTENTE_INTRANET";

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(13, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "TITOLOINTRAN";
    MDP.Name = "TITOLOINTRANET";
    MDP.UIName = "TITOLO INTRANET";
    MDP.GUID = "4A310061-9829-4E98-A36C-5A1D68BB52DA";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 128;
    MDP.vScale = 0;
    MDP.DBCode = "TITOLO_INTRANET";

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(14, MDP);
    MDP.Index = 14;
    MDP.ObjTag = "DITTALOGO";
    MDP.Name = "DITTALOGO";
    MDP.UIName = "DITTA LOGO";
    MDP.GUID = "BAB1FB01-2658-44B5-A92B-CA381145B143";
    MDP.Visible = true;
    MDP.DataType = 10;
    MDP.MaxLength = 9999;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(15, MDP);
    MDP.Index = 15;
    MDP.ObjTag = "AUTOLOINTRAN";
    MDP.Name = "AUTOLOGININTRANET";
    MDP.UIName = "AUTOLOGIN INTRANET";
    MDP.GUID = "C0253F2F-3190-4BDC-B5B0-EC71C548D95F";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "AUTOLOGIN_INTRANET";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(16, MDP);
    MDP.Index = 16;
    MDP.ObjTag = "LOCK";
    MDP.Name = "LOCK";
    MDP.UIName = "LOCK";
    MDP.GUID = "AB3778D4-B46E-4CF5-8D03-E2F592026839";
    MDP.Visible = true;
    // The domain lists "X" as both caption and value, while InitDefaults assigns "N".
    MDP.Domain = "\"X\",\"X\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "LOCK";
    MDP.PK = true;
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(17, MDP);
    MDP.Index = 17;
    MDP.ObjTag = "DEFADISTMESS";
    MDP.Name = "DEFAULTDISTRIBUTIONMESSAGE";
    MDP.UIName = "DEFAULT DISTRIBUTION MESSAGE";
    MDP.GUID = "67618AED-1F5F-411A-8527-6DB769C4DE38";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DEFAULT_DISTRIBUTION_MESSAGE";

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(18, MDP);
    MDP.Index = 18;
    MDP.ObjTag = "RUOLAPPRRICH";
    MDP.Name = "RUOLOAPPROVARICHIESTO";
    MDP.UIName = "RUOLO APPROVA RICHIESTO";
    MDP.GUID = "8B10E3F3-1BE7-457C-9237-0991C8FEB69D";
    MDP.Visible = true;
    MDP.Concept = "FLAGYNDEFANO";
    // The domain is written as caption and value pairs, giving the choices Y and N.
    MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "RUOLO_APPROVA_RICHIESTO";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(19, MDP);
    MDP.Index = 19;
    MDP.ObjTag = "IMPEDIDISAPP";
    MDP.Name = "IMPEDISCIDISAPPROVAZIONE";
    MDP.UIName = "IMPEDISCI DISAPPROVAZIONE";
    MDP.GUID = "87FA95CB-78C9-4865-BE9E-7008043C19FE";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IMPEDISCI_DISAPPROVAZIONE";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(20, MDP);
    MDP.Index = 20;
    MDP.ObjTag = "IMPEDIELIMIN";
    MDP.Name = "IMPEDISCIELIMINAZIONE";
    MDP.UIName = "IMPEDISCI ELIMINAZIONE";
    MDP.GUID = "637134C3-D724-422C-8DAD-08E467ECF089";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IMPEDISCI_ELIMINAZIONE";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(21, MDP);
    MDP.Index = 21;
    MDP.ObjTag = "DETERENOFIRE";
    MDP.Name = "DEFAULTTEXTREVISIONNOTEFIRSTREVISION";
    MDP.UIName = "DEFAULT TEXT REVISION NOTE FIRST REVISION";
    MDP.GUID = "0DFA7533-F11F-4F62-A2C4-8DBC1133C28D";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DEFAULT_TEXT_REVISION_NOTE_FIRST_REVISION";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(22, MDP);
    MDP.Index = 22;
    MDP.ObjTag = "DETERENONERE";
    MDP.Name = "DEFAULTTEXTREVISIONNOTENEXTREVISIONS";
    MDP.UIName = "DEFAULT TEXT REVISION NOTE NEXT REVISIONS";
    MDP.GUID = "98BDFDFB-37A3-4B75-B692-E9A95D6FD420";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DEFAULT_TEXT_REVISION_NOTE_NEXT_REVISIONS";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(23, MDP);
    MDP.Index = 23;
    MDP.ObjTag = "DETERENOIMDO";
    MDP.Name = "DEFAULTTEXTREVISIONNOTEIMPORTDOC";
    MDP.UIName = "DEFAULT TEXT REVISION NOTE IMPORT DOC";
    MDP.GUID = "BFC8C9C5-AAEA-4EF9-B937-64781D005972";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DEFAULT_TEXT_REVISION_NOTE_IMPORT_DOC";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(24, MDP);
    MDP.Index = 24;
    MDP.ObjTag = "LOCKDATONAPP";
    MDP.Name = "LOCKDATEONAPPROVAL";
    MDP.UIName = "LOCK DATE ON APPROVAL";
    MDP.GUID = "20106FE2-6CEF-473C-90DD-E825195E4687";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "LOCK_DATE_ON_APPROVAL";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDODOCPARAMETRI.SetProp(25, MDP);
    MDP.Index = 25;
    MDP.ObjTag = "ALLREVWITFIL";
    MDP.Name = "ALLOWREVISIONSWITHOUTFILE";
    MDP.UIName = "ALLOW REVISIONS WITHOUT FILE";
    MDP.GUID = "7F2666D0-F564-45F3-BEF0-A57AFB4F9B56";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ALLOW_REVISIONS_WITHOUT_FILE";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    // No collections are declared, so GetCollByIndex has nothing of its own to return and the loop
    // in SetMainFrm has nothing to visit.
    MDODOCPARAMETRI.SetNumColl(0);
    return MDODOCPARAMETRI;
  }

  /**
   * Runs IOTConnector.InitMetadata on the shared metadata each time it is called, passing the
   * current entry point, which may be null.
   */
  @Override
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_DOCPARAMETRI();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Resolves metadata for another class by name through MyMDOInit. Failures are printed to
   * standard error and reported as null, so callers must check for null.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[DOCPARAMETRI.GetMD] Exception while computing MetaData: " + e);
    }

    return null;
  }
  
  /**
   * Tries MyMDOInit first and falls back to the entry point's factory, then binds the new document
   * to this document's entry point and database. Exceptions are printed and turned into a null
   * result.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
        
      d.SetMainFrm(MainFrm, IMDB);
      
      return d; 
    }
    catch (Exception e)
    {
      System.err.println("[DOCPARAMETRI.CreateDocument] Exception while creating document: " + e);
      return null; 
    }
  }

  /**
   * Sets the eleven HasDefault properties before calling the base defaults, so the base class runs
   * after these values are already in place.
   */
  @Override
  public void InitDefaults()
  {
    setMAXALLOWSIZE( new IDVariant(200L));
    setAUTOLOINTRAN( new IDVariant("N"));
    setLOCK( new IDVariant("N"));
    setRUOLAPPRRICH( new IDVariant("N"));
    setIMPEDIDISAPP( new IDVariant("N"));
    setIMPEDIELIMIN( new IDVariant("N"));
    // These three texts seed DETERENOFIRE, DETERENONERE and DETERENOIMDO; the second keeps the
    // literal <REV> token as it is.
    setDETERENOFIRE( new IDVariant("Prima emissione"));
    setDETERENONERE( new IDVariant("Revisione <REV> :"));
    setDETERENOIMDO( new IDVariant("-"));
    setLOCKDATONAPP( new IDVariant("N"));
    setALLREVWITFIL( new IDVariant("N"));

    super.InitDefaults();
  }

  /**
   * Defaults must come before MDOInit.Init, so that the framework initialization starts from
   * populated values.
   */
  @Override
  public void Init()
  throws Exception
  {
    InitDefaults();

    MDOInit.Init(this);
  }

  /**
   * Dispatches by index to the typed setter; for example, Idx 16 calls setLOCK. Any index outside
   * 1 to 25 falls through to the base class.
   */
  @Override
  public void SetPropByIndex (int Idx,   IDVariant NewValue)
  {
   if (Idx == DOCPARAMETRI_ID)
   {
     setID(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_PERCORARCHIV)
   {
     setPERCORARCHIV(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_RIMUOVICOPIA)
   {
     setRIMUOVICOPIA(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_IDUBICADEFAU)
   {
     setIDUBICADEFAU(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_PASSWORD)
   {
     setPASSWORD(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_IDTIPODOCDEF)
   {
     setIDTIPODOCDEF(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_USENTDOMASEC)
   {
     setUSENTDOMASEC(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_NTDOMAINNAME)
   {
     setNTDOMAINNAME(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_NTDOMADOCUSE)
   {
     setNTDOMADOCUSE(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_NTDOMADOCUPW)
   {
     setNTDOMADOCUPW(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_MAXALLOWSIZE)
   {
     setMAXALLOWSIZE(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_IDUTENTINTRA)
   {
     setIDUTENTINTRA(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_TITOLOINTRAN)
   {
     setTITOLOINTRAN(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_DITTALOGO)
   {
     setDITTALOGO(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_AUTOLOINTRAN)
   {
     setAUTOLOINTRAN(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_LOCK)
   {
     setLOCK(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_DEFADISTMESS)
   {
     setDEFADISTMESS(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_RUOLAPPRRICH)
   {
     setRUOLAPPRRICH(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_IMPEDIDISAPP)
   {
     setIMPEDIDISAPP(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_IMPEDIELIMIN)
   {
     setIMPEDIELIMIN(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_DETERENOFIRE)
   {
     setDETERENOFIRE(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_DETERENONERE)
   {
     setDETERENONERE(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_DETERENOIMDO)
   {
     setDETERENOIMDO(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_LOCKDATONAPP)
   {
     setLOCKDATONAPP(NewValue);
     return;
   }

   if (Idx == DOCPARAMETRI_ALLREVWITFIL)
   {
     setALLREVWITFIL(NewValue);
     return;
   }

   super.SetPropByIndex (Idx, NewValue);
  }

  /**
   * The three overrides below only delegate, because this document declares no other properties
   * and no collections.
   */
  @Override
  public Object GetOtherPropByIndex (int Idx)
  {
    return super.GetOtherPropByIndex (Idx);
  }

  @Override
  public void SetOtherPropByIndex (int Idx,   Object NewValue)
  {
    super.SetOtherPropByIndex (Idx, NewValue);
  }

  @Override
  public IDCollection GetCollByIndex (int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }

  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6]; 

    if (SqlText[0] == null){ //non gestito: lascio gestire all'eventuale classe derivata
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    for(int i = 0; i < 6; ++i){
      if (SqlText[i] != null){
        SQL.append(SqlText[i]);
        
        if (i==2){ //anche il where viene elaborato
              IDVariant AddWC = new IDVariant();
              DummyDoc.OnSQLQuery( new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
              if (AddWC.stringValue().length() > 0){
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
   * An error is raised only when PERCORARCHIV is non-null and compares equal to the empty string.
   * A null value is not flagged here, although the column is declared non-nullable.
   */
  public void InternalValidate( int Reason,  IDVariant bError)
  {
    if (!IDL.IsNull(getPERCORARCHIV()))
      if (getPERCORARCHIV() .compareTo( new IDVariant(""), true ) == 0)
      {
        bError.set(IDVariant.TRUE);
        // The message is the rule's expression text and is attached to the PERCORARCHIV property,
        // not to the document as a whole.
        SetPropError(DOCPARAMETRI_PERCORARCHIV,
           "([PERCORSO_ARCHIVIO]<>'')");
      }

    // Framework validation runs afterwards with the same bError, so an error set above is still
    // set when MDOInit sees it.
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * Returns an empty expression for every index, so no property here maps to a computed database
   * expression.
   */
  public String GetDBExpr(int PropIdx)
  {
    return "";
  }
  
  public static DOCPARAMETRI CreateDOCPARAMETRI()
  {
    return CreateDOCPARAMETRI(null, null);
  }
  
  public static DOCPARAMETRI CreateDOCPARAMETRI(Object mainfrm, Object imdb)
  {
    return CreateDOCPARAMETRI(mainfrm, imdb, null);
  }

  /**
   * Without a ClassName override it calls the constructor directly. Otherwise it asks the
   * application to build the named class and casts the result, which throws ClassCastException if
   * that class is not a DOCPARAMETRI.
   */
  public static DOCPARAMETRI CreateDOCPARAMETRI(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    DOCPARAMETRI newobj = null;
    if (ClassName == null)
       newobj = new DOCPARAMETRI((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else 
    { 
     // use mainfrm if specified, otherwise use callerform
     if (mainfrm == null)
       mainfrm = mainfrmCF;

     // With an override set but neither mainfrm nor mainfrmCF given, nothing is created and null
     // is returned.
     if (mainfrm != null)
     { 

      IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
      // A dotted name is split at its last dot. For example, "A.B.DOC" looks up component "A.B"
      // and asks it to create "DOC"; an undotted name goes to the application itself.
      if (ClassName.lastIndexOf('.') == -1)
        newobj = (DOCPARAMETRI) app.CreateDocument(ClassName);
      else 
      { 
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));

          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (DOCPARAMETRI)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else
          { 
               // A missing component is logged with the class name as a parameter, and the method
               // returns null without throwing.
               app.getDTTObj().AddMsg(1, "", 191, "CreateDOCPARAMETRI","Can't find component " + CompNameSpace + " while handling DOCPARAMETRI class factory");
               app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
      }    

     }

    }    
     return newobj;
  }

  public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }


  /**
   * Changes the Concept of one property in the shared metadata, which affects every instance. The
   * lock is on that one property object, not on the metadata as a whole.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, 
                                        IDVariant Concept) 
  {
    DOMDObj MD = DOCPARAMETRI.GetDOMD_DOCPARAMETRI();
    // PropIdx is used as the 1-based property index, the same numbering as the DOCPARAMETRI_
    // constants.
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR){ 
      MPR.Concept = Concept.stringValue();
    }
  }


  /**
   * Starts from the metadata's FormName and lets OnShow replace it. An empty name after OnShow
   * means no form is opened and null is returned.
   */
  public WebForm Show(int OpenAs)
  {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);

    return null;
  }
   
  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof DOCPARAMETRI);
  }

  /**
   * With the short form, the package prefix and its dot are cut off. For example,
   * "ValleRio.DOCPARAMETRI" becomes "DOCPARAMETRI".
   */
  public static String GetClassName(boolean FullName)
  {
  // When Glb.ClassWithPackage reports false, the full name is returned even when the short form is
  // requested.
  return FullName ? DOCPARAMETRI.class.getName() : Glb.ClassWithPackage(DOCPARAMETRI.class) ? DOCPARAMETRI.class.getName().substring(DOCPARAMETRI.class.getPackage().getName().length()+1) : DOCPARAMETRI.class.getName();
  }

  /**
   * Forwards to the entry point's DocHelper when one exists; MainFrm is dereferenced directly, so
   * the document must be bound first.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

    /**
     * Reads ID_UTENTE_INTRANET from DOC_PARAMETRI through the entry point's database connection;
     * the IMDB argument is not used. A value is taken only if the rowset is still not at EOF after
     * the MoveNext step; otherwise the initial new IDVariant(0,1) is returned.
     */
    public static IDVariant GetIdWebUser( MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
          StringBuffer SQL = new StringBuffer();
          int TransCount = 0;
          int ReturnStatus = 0;
          try {TransCount=0;
              IDVariant v_VIDUTENTEINT = new IDVariant(0,1);

              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.ID_UTENTE_INTRANET as IDUTEINTDOPA ");
              SQL.append("from ");
              SQL.append("  DOC_PARAMETRI A ");

              {
                  IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                  if (!QV.EOF() )
                      QV.MoveNext();
                  if (!QV.EOF() )
                      v_VIDUTENTEINT = QV.Get("IDUTEINTDOPA", 1);
                  QV.Close();
              }

              return v_VIDUTENTEINT;
          }catch (Exception _e) {
            // Errors are reported through the entry point's ErrObj and turned into an empty
            // IDVariant, so callers cannot tell a failure from a missing value by the return type
            // alone.
            MainFrm.ErrObj.ProcError("DOCPARAMETRI", "GetIdWebUser", _e);
            return new IDVariant();
          }
    }

    /**
     * Follows the same read pattern as GetIdWebUser, but for TITOLO_INTRANET, starting from new
     * IDVariant(0,5) as the value returned when no row is read.
     */
    public static IDVariant GetTitoloInternet( MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
          StringBuffer SQL = new StringBuffer();
          int TransCount = 0;
          int ReturnStatus = 0;
          try {TransCount=0;
              IDVariant v_VTITOLOINTRA = new IDVariant(0,5);

              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.TITOLO_INTRANET as TITINTDOCPAR ");
              SQL.append("from ");
              SQL.append("  DOC_PARAMETRI A ");

              {
                  IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                  if (!QV.EOF() )
                      QV.MoveNext();
                  if (!QV.EOF() )
                      v_VTITOLOINTRA = QV.Get("TITINTDOCPAR", 5);
                  QV.Close();
              }

              return v_VTITOLOINTRA;
          }catch (Exception _e) {
            MainFrm.ErrObj.ProcError("DOCPARAMETRI", "GetTitoloInternet", _e);
            return new IDVariant();
          }
    }

    /**
     * Reads AUTOLOGIN_INTRANET the same way and returns true only when the value equals "Y". Any
     * other value, a missing row or an exception gives false.
     */
    public static boolean GetAutologinIntranet( MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
          StringBuffer SQL = new StringBuffer();
          int TransCount = 0;
          int ReturnStatus = 0;
          try {TransCount=0;
              IDVariant v_VAUTOLOGININ = new IDVariant(0,5);

              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.AUTOLOGIN_INTRANET as AUTINTDOCPAR ");
              SQL.append("from ");
              SQL.append("  DOC_PARAMETRI A ");

              {
                  IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                  if (!QV.EOF() )
                      QV.MoveNext();
                  if (!QV.EOF() )
                      v_VAUTOLOGININ = QV.Get("AUTINTDOCPAR", 5);
                  QV.Close();
              }

              IDVariant v_BOOLAUTOLOGI = new IDVariant(0,1);

              // A match sets the flag to -1, and booleanValue below turns that flag into the
              // returned result.
              if (v_VAUTOLOGININ.equals( new IDVariant("Y"), true ) )
                v_BOOLAUTOLOGI = new IDVariant(-1L);

              return v_BOOLAUTOLOGI.booleanValue();
          }catch (Exception _e) {
            MainFrm.ErrObj.ProcError("DOCPARAMETRI", "GetAutologinIntranet", _e);
            return false;
          }
    }

    /**
     * Reads MAX_ALLOWED_SIZE the same way and scales it to bytes. With the default of 200, the
     * result is 200 × 1024 × 1024 = 209,715,200.
     */
    public static IDVariant getMaxAllowedSizeUploadFile( MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
          StringBuffer SQL = new StringBuffer();
          int TransCount = 0;
          int ReturnStatus = 0;
          try {TransCount=0;
              IDVariant v_VMAXALSIDOPA = new IDVariant(0,1);

              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.MAX_ALLOWED_SIZE as MAXALLSIDOPA ");
              SQL.append("from ");
              SQL.append("  DOC_PARAMETRI A ");

              {
                  IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                  if (!QV.EOF() )
                      QV.MoveNext();
                  if (!QV.EOF() )
                      v_VMAXALSIDOPA = QV.Get("MAXALLSIDOPA", 1);
                  QV.Close();
              }

              IDVariant v_MAXALLSIINBY = null;

              // size is stored in MB, returned in bytes
              v_MAXALLSIINBY = IDL.Mul(IDL.Mul(v_VMAXALSIDOPA,new IDVariant(1024L)),new IDVariant(1024L));

              return v_MAXALLSIINBY;
          }catch (Exception _e) {
            // Like the other readers, a failure yields an empty IDVariant instead of a size, so
            // callers comparing file sizes against it must handle that case.
            MainFrm.ErrObj.ProcError("DOCPARAMETRI", "getMaxAllowedSizeUploadFile", _e);
            return new IDVariant();
          }
    }


}

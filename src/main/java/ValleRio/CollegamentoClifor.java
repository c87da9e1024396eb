/*
 * Maps one row of the GCF_ANAGRAFICA table, keyed by ID_CONTO, onto a document object built on
 * CollegamentoMainModule. Typed getters and setters read and write slots of the inherited aVars
 * array at fixed indexes 5 to 36. A single shared DOMDObj, built lazily, describes those same
 * slots (column, data type, length, linked documents, integrity queries) so the framework can
 * load, validate and save the row. In this class, aVars is allocated only in SetMainFrm, so an
 * instance must be attached to a main frame before its properties are used; the two-argument
 * constructor and create() both do this. create() builds an instance for a given account id, loads
 * it from the database and then tags it with a reference type.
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
 * The property index constants start at 5, after the four slots counted by BASE_VARS and by the
 * metadata's BaseProps, so the base module's own properties keep the lower indexes.
 */
public class CollegamentoClifor extends CollegamentoMainModule{

  /**
   * Assigned only while still null inside SetMainFrm, so once a non-null main frame is attached,
   * later SetMainFrm calls never replace it.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced in SetMainFrm on the first non-null value, and afterwards only by an IMDB object
   * whose DBSize() is larger than the current one.
   */
  private IMDBObj          IMDB;
  /**
   * Shared by every instance and set through SetClassName. While it is null the factory calls the
   * constructor directly; once it is set, the factory asks the application or a component to
   * create a document by this name.
   */
  private static String ClassName = null;

  /**
   * Each constant serves as both the aVars slot used by the accessors and the DOMDProp.Index given
   * to the matching metadata entry, and SetPropByIndex dispatches on it. All three places must
   * change together, or reads, writes and metadata will point at different slots.
   */
  public static int COLLEGCLIFOR_IDCONTO           =  5;
  public static int COLLEGCLIFOR_CODCONTO          =  6;
  public static int COLLEGCLIFOR_IDTIPOCONTO       =  7;
  public static int COLLEGCLIFOR_STATOCONTO        =  8;
  public static int COLLEGCLIFOR_DATACHIUSURA      =  9;
  public static int COLLEGCLIFOR_RAGIONSOCIAL      = 10;
  public static int COLLEGCLIFOR_INDIRIZZO         = 11;
  public static int COLLEGCLIFOR_CAP               = 12;
  public static int COLLEGCLIFOR_COMUNE            = 13;
  public static int COLLEGCLIFOR_TELEFONO          = 14;
  public static int COLLEGCLIFOR_FAX               = 15;
  public static int COLLEGCLIFOR_TELEX             = 16;
  public static int COLLEGCLIFOR_CELLULARE         = 17;
  public static int COLLEGCLIFOR_EMAIL             = 18;
  public static int COLLEGCLIFOR_INTERNET          = 19;
  public static int COLLEGCLIFOR_NOTE              = 20;
  public static int COLLEGCLIFOR_TIPOPERSONA       = 21;
  public static int COLLEGCLIFOR_PARTITAIVA        = 22;
  public static int COLLEGCLIFOR_CODICEFISCAL      = 23;
  public static int COLLEGCLIFOR_CODPROVINCIA      = 24;
  public static int COLLEGCLIFOR_CODSTATO          = 25;
  public static int COLLEGCLIFOR_CONTATPRINCI      = 26;
  public static int COLLEGCLIFOR_FOTO              = 27;
  public static int COLLEGCLIFOR_PROFID            = 28;
  public static int COLLEGCLIFOR_PARENTPROFID      = 29;
  public static int COLLEGCLIFOR_ISMAINCOMPAN      = 30;
  public static int COLLEGCLIFOR_PROFDISPLOGO      = 31;
  public static int COLLEGCLIFOR_PROFPRINLOGO      = 32;
  public static int COLLEGCLIFOR_PROPRILOGEXT      = 33;
  public static int COLLEGCLIFOR_EXTCODE           = 34;
  public static int COLLEGCLIFOR_NOTETXT           = 35;
  public static int COLLEGCLIFOR_NOTEHTML          = 36;

  /**
   * Each getter returns its slot through GetPropDirect, and each setter writes through
   * ChangePropDirect with the same constant and false as the third argument. The pattern repeats
   * for all 32 properties down to NOTEHTML.
   */
  public IDVariant getIDCONTO()     { return GetPropDirect(COLLEGCLIFOR_IDCONTO); }
  public void       setIDCONTO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_IDCONTO, NewValue, false); }
  public IDVariant getCODCONTO()     { return GetPropDirect(COLLEGCLIFOR_CODCONTO); }
  public void       setCODCONTO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_CODCONTO, NewValue, false); }
  public IDVariant getIDTIPOCONTO()     { return GetPropDirect(COLLEGCLIFOR_IDTIPOCONTO); }
  public void       setIDTIPOCONTO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_IDTIPOCONTO, NewValue, false); }
  public IDVariant getSTATOCONTO()     { return GetPropDirect(COLLEGCLIFOR_STATOCONTO); }
  public void       setSTATOCONTO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_STATOCONTO, NewValue, false); }
  public IDVariant getDATACHIUSURA()     { return GetPropDirect(COLLEGCLIFOR_DATACHIUSURA); }
  public void       setDATACHIUSURA(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_DATACHIUSURA, NewValue, false); }
  public IDVariant getRAGIONSOCIAL()     { return GetPropDirect(COLLEGCLIFOR_RAGIONSOCIAL); }
  public void       setRAGIONSOCIAL(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_RAGIONSOCIAL, NewValue, false); }
  public IDVariant getINDIRIZZO()     { return GetPropDirect(COLLEGCLIFOR_INDIRIZZO); }
  public void       setINDIRIZZO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_INDIRIZZO, NewValue, false); }
  public IDVariant getCAP()     { return GetPropDirect(COLLEGCLIFOR_CAP); }
  public void       setCAP(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_CAP, NewValue, false); }
  public IDVariant getCOMUNE()     { return GetPropDirect(COLLEGCLIFOR_COMUNE); }
  public void       setCOMUNE(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_COMUNE, NewValue, false); }
  public IDVariant getTELEFONO()     { return GetPropDirect(COLLEGCLIFOR_TELEFONO); }
  public void       setTELEFONO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_TELEFONO, NewValue, false); }
  public IDVariant getFAX()     { return GetPropDirect(COLLEGCLIFOR_FAX); }
  public void       setFAX(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_FAX, NewValue, false); }
  public IDVariant getTELEX()     { return GetPropDirect(COLLEGCLIFOR_TELEX); }
  public void       setTELEX(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_TELEX, NewValue, false); }
  public IDVariant getCELLULARE()     { return GetPropDirect(COLLEGCLIFOR_CELLULARE); }
  public void       setCELLULARE(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_CELLULARE, NewValue, false); }
  public IDVariant getEMAIL()     { return GetPropDirect(COLLEGCLIFOR_EMAIL); }
  public void       setEMAIL(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_EMAIL, NewValue, false); }
  public IDVariant getINTERNET()     { return GetPropDirect(COLLEGCLIFOR_INTERNET); }
  public void       setINTERNET(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_INTERNET, NewValue, false); }
  public IDVariant getNOTE()     { return GetPropDirect(COLLEGCLIFOR_NOTE); }
  public void       setNOTE(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_NOTE, NewValue, false); }
  public IDVariant getTIPOPERSONA()     { return GetPropDirect(COLLEGCLIFOR_TIPOPERSONA); }
  public void       setTIPOPERSONA(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_TIPOPERSONA, NewValue, false); }
  public IDVariant getPARTITAIVA()     { return GetPropDirect(COLLEGCLIFOR_PARTITAIVA); }
  public void       setPARTITAIVA(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_PARTITAIVA, NewValue, false); }
  public IDVariant getCODICEFISCAL()     { return GetPropDirect(COLLEGCLIFOR_CODICEFISCAL); }
  public void       setCODICEFISCAL(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_CODICEFISCAL, NewValue, false); }
  public IDVariant getCODPROVINCIA()     { return GetPropDirect(COLLEGCLIFOR_CODPROVINCIA); }
  public void       setCODPROVINCIA(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_CODPROVINCIA, NewValue, false); }
  public IDVariant getCODSTATO()     { return GetPropDirect(COLLEGCLIFOR_CODSTATO); }
  public void       setCODSTATO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_CODSTATO, NewValue, false); }
  public IDVariant getCONTATPRINCI()     { return GetPropDirect(COLLEGCLIFOR_CONTATPRINCI); }
  public void       setCONTATPRINCI(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_CONTATPRINCI, NewValue, false); }
  public IDVariant getFOTO()     { return GetPropDirect(COLLEGCLIFOR_FOTO); }
  public void       setFOTO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_FOTO, NewValue, false); }
  public IDVariant getPROFID()     { return GetPropDirect(COLLEGCLIFOR_PROFID); }
  public void       setPROFID(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_PROFID, NewValue, false); }
  public IDVariant getPARENTPROFID() { return GetPropDirect(COLLEGCLIFOR_PARENTPROFID); }
  public void setPARENTPROFID(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_PARENTPROFID, NewValue, false); }
  public IDVariant getISMAINCOMPAN() { return GetPropDirect(COLLEGCLIFOR_ISMAINCOMPAN); }
  public void setISMAINCOMPAN(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_ISMAINCOMPAN, NewValue, false); }
  public IDVariant getPROFDISPLOGO() { return GetPropDirect(COLLEGCLIFOR_PROFDISPLOGO); }
  public void setPROFDISPLOGO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_PROFDISPLOGO, NewValue, false); }
  public IDVariant getPROFPRINLOGO() { return GetPropDirect(COLLEGCLIFOR_PROFPRINLOGO); }
  public void setPROFPRINLOGO(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_PROFPRINLOGO, NewValue, false); }
  public IDVariant getPROPRILOGEXT() { return GetPropDirect(COLLEGCLIFOR_PROPRILOGEXT); }
  public void setPROPRILOGEXT(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_PROPRILOGEXT, NewValue, false); }
  public IDVariant getEXTCODE() { return GetPropDirect(COLLEGCLIFOR_EXTCODE); }
  public void setEXTCODE(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_EXTCODE, NewValue, false); }
  public IDVariant getNOTETXT() { return GetPropDirect(COLLEGCLIFOR_NOTETXT); }
  public void setNOTETXT(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_NOTETXT, NewValue, false); }
  public IDVariant getNOTEHTML() { return GetPropDirect(COLLEGCLIFOR_NOTEHTML); }
  public void setNOTEHTML(IDVariant NewValue) { ChangePropDirect(COLLEGCLIFOR_NOTEHTML, NewValue, false); }

  /**
   * MAX_VARS equals the 32 property indexes from 5 to 36 and the SetNumProp(32) call in the
   * metadata. Adding BASE_VARS gives an aVars length of 36, and BASE_COLLS matches SetNumColl(0).
   */
  public static int MAX_VARS  = 32;
  public static int BASE_VARS = 4;
  public static int BASE_COLLS=0;

  /**
   * Does nothing for this document, so no in-memory database setup is done for it.
   */
  public static void ImdbInit(IMDBObj imdb) {
  }

  /**
   * Leaves MainFrm and IMDB null and does not allocate aVars. Call SetMainFrm before using the
   * property accessors.
   */
  public CollegamentoClifor() {

  }

  /**
   * Attaches only when a main frame is given. With a null w, the object stays unattached, which is
   * what the argument-less factory produces when ClassName is null.
   */
  public CollegamentoClifor(MyWebEntryPoint w, IMDBObj i) {
    if (w != null)
    SetMainFrm(w, i);
  }

  /**
   * Does its work only when no main frame is attached yet or when a larger IMDB arrives. For
   * example, a first call with a frame and an IMDB of size 10 attaches both; a second call with a
   * size-10 IMDB is ignored; a call with a size-20 IMDB swaps IMDB, re-points every collection and
   * calls the base again, but keeps the original MainFrm. If both arguments are null and no frame
   * is attached yet, the block still runs and IMDB is set to null.
   */
  @Override public void SetMainFrm(Object mainfrm, Object imdb) {
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      // If mainfrm is null here, MainFrm stays null, so the next call enters this block again.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

        // Initialize Array of property values
      if (aVars == null) {
        // Allocated once, with 32 + 4 = 36 slots. Later calls that only swap IMDB keep the
        // existing values.
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        // Runs only together with the first allocation, so MyMDOInit.Initialize is not repeated
        // when IMDB is swapped later.
        MyMDOInit.Initialize(this);
      }

        // Propagate pointer to mainframe to every collection
      DOMDObj MD = GetMD();
      // Collections are numbered from 1 to GetNumColl() inclusive. The metadata built below
      // declares none of its own (SetNumColl(0)).
      for (int i=1;i<=MD.GetNumColl();i++) {
        IDCollection c = (IDCollection)GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        // Receives the raw imdb argument, which is the same object just cast into the IMDB field.
        c.set_imdb(imdb);
      }

      // Called last, so the base class runs after this object's MainFrm, IMDB and aVars are
      // already in place.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  @Override public Object GetMainFrm() { return MainFrm; }
  
  /**
   * Returns the main frame's DocHelper, or null while the document is unattached.
   */
  @Override public IDDocHelper GetDocHelper () { 
    if (MainFrm != null) {
      return MainFrm.DocHelper;
    }
    else {
      return null;
    }
  }

  @Override public Object GetIMDB() { return IMDB; }

  /**
   * These three helpers each check for a null MainFrm. Without a frame, RefreshUI does nothing and
   * the other two return null.
   */
  @Override public void RefreshUI() { if (MainFrm != null) MainFrm.set_RefreshUI(true); }
  @Override public LinkedList GetModifiedList() { if (MainFrm != null) return MainFrm.DOModifiedList; else return null; }
  @Override public HashMap GetSchemaCache() { if (MainFrm != null) return MainFrm.SchemaCache; else return null; }
  /**
   * Open selects the source: true asks QualibusDBObject.DBO(), false asks GetDB(). Any exception,
   * including the NullPointerException raised when MainFrm is still null, falls back to the base
   * class's GetDBObj.
   */
  @Override public IDConnection GetDBObj(boolean Open) {
   try {
       return ((Open) ? MainFrm.QualibusDBObject.DBO() :MainFrm.QualibusDBObject.GetDB());
   } catch (Exception e) {
     return super.GetDBObj(Open);
   }
  }

  /**
   * Cache for the metadata built by GetDOMD_CollegamentoClifor. Once set it is never rebuilt, so
   * every instance shares the same DOMDObj.
   */
  private static DOMDObj MDOCollegamentoClifor;

  /**
   * The method is synchronized and returns the cached object as soon as it exists, so concurrent
   * first callers get a single instance. Changes made to it later, for example through
   * SetPropertyConcept, are seen by every document of this class.
   */
  public synchronized static DOMDObj GetDOMD_CollegamentoClifor() {
    if (MDOCollegamentoClifor != null) {
      return MDOCollegamentoClifor;
    }
    MDOCollegamentoClifor = new DOMDObj();
    MDOCollegamentoClifor.ObjTag          = "CollegamentoClifor";
    MDOCollegamentoClifor.ObjGUID         = "83ED42CA-CB9B-470E-BFF1-68546EFE24D6";
    MDOCollegamentoClifor.UIName          = "Collegamento Clifor";
    MDOCollegamentoClifor.Services        = 0;
    MDOCollegamentoClifor.BaseProps       = 4;
    MDOCollegamentoClifor.BaseOtherProps  = 1;
    MDOCollegamentoClifor.BaseColls       = 0;

    // Links to the base module's metadata. Any exception is ignored and the build goes on without
    // assigning BaseMD.
    try { MDOCollegamentoClifor.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule"); } catch (Exception e) { }

    // Binds the document to the GCF_ANAGRAFICA table, using the schema prefix and sequence name
    // given here.
    MDOCollegamentoClifor.DBCode          = "GCF_ANAGRAFICA";
    MDOCollegamentoClifor.DBSchema        = "QualibusUnitTests..";
    MDOCollegamentoClifor.SequenceCode    = "GCF_ANAGRAFICA_$F";
    MDOCollegamentoClifor.DBType          = 256;

    // Each query gets an id, a name, SQL with ~~NAME~~ placeholders for property values, a mapping
    // string and a kind number. Kind 1 is the one query that checks this table's own ID_CONTO.
    // Kind 3 queries look up the parent rows this row's foreign-key columns refer to. Kind 4
    // queries look for rows in other tables whose columns hold this ID_CONTO.
    MDOCollegamentoClifor.AddQuery("141FDE73-36DF-4791-A464-FD6F359FBAF4", "ClientiFornitori_PK", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~", "~~!IDCONTO~~=~~IDCONTO~~", 1);
    MDOCollegamentoClifor.AddQuery("C4720A84-2426-4FE2-9130-D6BCECB44B16", "ClientiFornitori_FK_GCF_ANAGRAFICA_ID_TIPO_CONTO", "select 1 from GCF_TIPI_CONTO where ID_TIPI_CLIFOR=~~IDTIPOCONTO~~", "GCF TIPI CONTO§~~!IDTIPOCONTO~~=~~IDTIPOCONTO~~", 3);
    MDOCollegamentoClifor.AddQuery("B636A48C-7677-4581-866E-2C260F293641", "ClientiFornitori_FK_GCF_ANAGRAFICA_PARENT_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PARENTPROFID~~", "PRO CUSTOMERS§~~!PARENTPROFID~~=~~PARENTPROFID~~", 3);
    MDOCollegamentoClifor.AddQuery("6BBA5EAA-CE5E-4AFA-AFB3-60E9EA344275", "ClientiFornitori_FK_GCF_ANAGRAFICA_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
    MDOCollegamentoClifor.AddQuery("76317BBE-004A-4E5C-A836-F98433CCBB08", "ClientiFornitori_FK_GCF_ANAGRAFICA03", "select 1 from TAB_STATI where COD_STATO=~~CODSTATO~~", "TAB STATI§~~!CODSTATO~~=~~CODSTATO~~", 3);
    MDOCollegamentoClifor.AddQuery("FCD0F1B0-22A9-4357-9A70-923A9F3FE222", "ClientiFornitori_FK_GCF_ANAGRAFICA04", "select 1 from GCF_STATI_CONTO where STATO_CONTO=~~STATOCONTO~~", "GCF STATI CONTO§~~!STATOCONTO~~=~~STATOCONTO~~", 3);
    // From here on, every query is kind 4 and searches another table for this row's IDCONTO value,
    // sometimes under a different column name such as ID_PRODUTTORE or ID_CONTO_FORNITORE.
    MDOCollegamentoClifor.AddQuery("471F6736-FAF0-4F3F-A738-F4A083DEEF91", "Articoli_FK_ART_ANAGRAFICA_ID_PRODUTTORE", "select 1 from ART_ANAGRAFICA where ID_PRODUTTORE=~~IDCONTO~~", "ART ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("6E5481EB-82C0-4D6E-A0C0-4A669266255A", "ARTCORRISPONDENZE_FK_ART_CORRISPONDENZE_ID_CONTO", "select 1 from ART_CORRISPONDENZE where ID_CONTO=~~IDCONTO~~", "ART CORRISPONDENZE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("27EA6E33-9770-4C26-A5AE-090FEC8B91D7", "AltreAnagrafiche_FK_CES_ANAGRAFICA03", "select 1 from CES_ANAGRAFICA where ID_CONTO_FORNITORE=~~IDCONTO~~", "Cespite§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("D6F2432C-F425-4386-9438-8D2B6D69CBAE", "AltreAnagrafiche_FK_CES_ANAGRAFICA04", "select 1 from CES_ANAGRAFICA where ID_CONTO_PROPRIETA=~~IDCONTO~~", "Cespite§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("52AE1570-1A1B-48B4-B1BF-9A9BE4051BF7", "ModuleDocuments_FK_DOC_ALTRI_FILE01", "select 1 from DOC_ALTRI_FILE where ID_CONTO=~~IDCONTO~~", "Module Document§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("E86B9EB5-D505-47E1-8434-AE56A5833B68", "DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE02", "select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_CONTO=~~IDCONTO~~", "DOC LISTE DISTRIB RIGHE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("9F126C28-A433-4311-BFFF-F2A1BDE67098", "DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE02", "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_CONTO=~~IDCONTO~~", "DOC LISTE DISTRIBUZIONE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("579D73BA-DB44-412E-91DC-038E95611555", "Eventi_FK_EVA_TESTATA_EVENTO07", "select 1 from EVA_TESTATA_EVENTO where ID_CONTO_CLIENTE=~~IDCONTO~~", "Evento§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("DC01C4EA-1B2F-4940-8897-07BBB74DD2B1", "Eventi_FK_EVA_TESTATA_EVENTO08", "select 1 from EVA_TESTATA_EVENTO where ID_CONTO_FORNITORE=~~IDCONTO~~", "Evento§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("6EAD19D6-899B-4D4A-8D8C-3A59F64A3DDC", "IndirizziCliFor_FK_GCF_ANAGRAFICA_INDIRIZZI02", "select 1 from GCF_ANAGRAFICA_INDIRIZZI where ID_CONTO=~~IDCONTO~~", "GCF ANAGRAFICA INDIRIZZI§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("5A58C6C0-359A-460F-BF19-7393403968F0", "GCFCARATTERIZZAZIONI_FK_GCF_CARATTERIZZAZIONI02", "select 1 from GCF_CARATTERIZZAZIONI where ID_CONTO=~~IDCONTO~~", "GCF CARATTERIZZAZIONI§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("E76563B1-B2C5-410C-898A-EF7AD3004CD3", "GCFCONTATTI_FK_GCF_CONTATTI01", "select 1 from GCF_CONTATTI where ID_CONTO=~~IDCONTO~~", "GCF CONTATTI§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("CC3F67CB-A782-4404-87E0-2AD8F09EFD6B", "GCFDOCUMENTI_FK_GCF_DOCUMENTI_ID_CONTO", "select 1 from GCF_DOCUMENTI where ID_CONTO=~~IDCONTO~~", "GCF DOCUMENTI§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("DE3A6041-AD64-44C2-9161-91AF54EFD0BD", "ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI05", "select 1 from MAN_PRG_OPERAZIONI where ID_CONTO_FORNITORE=~~IDCONTO~~", "Programmaintervento§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("7FD89FCB-11EC-4F32-BF2F-B21003D37EA8", "Interventi_FK_MAN_TESTATA_OPERAZIONI05", "select 1 from MAN_TESTATA_OPERAZIONI where ID_CONTO_FORNITORE=~~IDCONTO~~", "Intervento§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("448E5517-DDD3-4CFC-913D-E1D5068B9F9C", "PRGINTERFACCE_FK_PRG_INTERFACCE05", "select 1 from PRG_INTERFACCE where ID_CONTO=~~IDCONTO~~", "PRG INTERFACCE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("B53B6A11-85B8-4C43-8DE7-16535E3D6331", "Progetti_FK_PRG_PROGETTI04", "select 1 from PRG_PROGETTI where ID_CONTO=~~IDCONTO~~", "Progetto§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("F313BFEB-CC2A-4253-BCC3-5FBB4EAC7F6C", "VFOCONTICATMERCE_FK_VFO_CONTI_CAT_MERCE01", "select 1 from VFO_CONTI_CAT_MERCE where ID_CONTO=~~IDCONTO~~", "VFO CONTI CAT MERCE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOCollegamentoClifor.AddQuery("15693B07-7C88-4BC0-9414-867AFDE20F0B", "VFOTESTATAVAL_FK_VFO_TESTATA_VAL01", "select 1 from VFO_TESTATA_VAL where ID_CONTO=~~IDCONTO~~", "VFO TESTATA VAL§~~!IDCONTO~~=~~IDCONTO~~", 4);

    // Must equal MAX_VARS and the number of SetProp calls below, numbered 1 to 32. No extra
    // non-column properties are declared.
    MDOCollegamentoClifor.SetNumProp(32);
    MDOCollegamentoClifor.SetNumOtherProp(0);

    // Each entry is registered by position (1 to 32) and given Index = position + 4, which ties it
    // to the matching COLLEGCLIFOR_ constant. For example, SetProp(1) gets Index 5, which is
    // COLLEGCLIFOR_IDCONTO.
    DOMDProp MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(1, MDP);
    MDP.Index        = 5;
    MDP.ObjTag       = "IDCONTO";
    MDP.Name         = "IDCONTO";
    MDP.UIName       = "ID CONTO";
    MDP.GUID         = "649D6DC1-9BA9-4A14-9D45-4F5E166CFF25";
    MDP.Visible      = true;
    MDP.DataType     = 1;
    MDP.MaxLength    = 10;
    MDP.vScale       = 0;
    MDP.DBCode       = "ID_CONTO";
    // ID_CONTO is the primary key and is not nullable. The kind 1 query and the LoadFromDB call in
    // create() both rely on IDCONTO being set.
    MDP.PK           = true;
    MDP.Nullable     = false;

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(2, MDP);
    MDP.Index        = 6;
    MDP.ObjTag       = "CODCONTO";
    MDP.Name         = "CODCONTO";
    MDP.UIName       = "COD CONTO";
    MDP.GUID         = "8F67D8AA-3144-49C9-9E69-5990F28F6D4C";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 16;
    MDP.vScale       = 0;
    MDP.DBCode       = "COD_CONTO";
    MDP.DescribeRow  = true;

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(3, MDP);
    MDP.Index        = 7;
    MDP.ObjTag       = "IDTIPOCONTO";
    MDP.Name         = "IDTIPOCONTO";
    MDP.UIName       = "ID TIPO CONTO";
    MDP.GUID         = "DEA586D5-7CD7-4DCF-8A38-399B02C48C24";
    MDP.Visible      = true;
    MDP.DataType     = 1;
    MDP.MaxLength    = 10;
    MDP.vScale       = 0;
    // Links IDTIPOCONTO to the TipoClifor document, pairing that document's
    // TIPOCLIFOR_IDTIPICLIFOR slot with this one. The link name matches the suffix of the kind 3
    // query on GCF_TIPI_CONTO.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("TipoClifor", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA_ID_TIPO_CONTO");
    DOC.SetLinkedProp(0, TipoClifor.TIPOCLIFOR_IDTIPICLIFOR, COLLEGCLIFOR_IDTIPOCONTO);
    MDP.DBCode       = "ID_TIPO_CONTO";
    MDP.FK           = true;
    MDP.Nullable     = false;

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(4, MDP);
    MDP.Index        = 8;
    MDP.ObjTag       = "STATOCONTO";
    MDP.Name         = "STATOCONTO";
    MDP.UIName       = "STATO CONTO";
    MDP.GUID         = "0EBB69DD-7091-42A5-B4F2-E267441941E4";
    MDP.Visible      = true;
    // The domain lists label and stored-code pairs, so three choices are offered and MaxLength 1
    // fits each code. The property is marked FK with no linked document; the kind 3 query on
    // GCF_STATI_CONTO checks the value.
    MDP.Domain       = "\"Attivo\",\"A\",\"Chiuso\",\"C\",\"Potenziale\",\"P\"";
    MDP.DataType     = 12;
    MDP.MaxLength    = 1;
    MDP.vScale       = 0;
    MDP.DBCode       = "STATO_CONTO";
    MDP.FK           = true;
    MDP.Nullable     = false;

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(5, MDP);
    MDP.Index        = 9;
    MDP.ObjTag       = "DATACHIUSURA";
    MDP.Name         = "DATACHIUSURA";
    MDP.UIName       = "DATA CHIUSURA";
    MDP.GUID         = "D9C957AB-7EC5-4090-873F-509F0FC5DE2B";
    MDP.Visible      = true;
    MDP.DataType     = 8;
    MDP.MaxLength    = 14;
    MDP.vScale       = 0;
    MDP.DBCode       = "DATA_CHIUSURA";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(6, MDP);
    MDP.Index        = 10;
    MDP.ObjTag       = "RAGIONSOCIAL";
    // ObjTag keeps the short spelling used by the constant and accessor names, while Name and
    // DBCode use the full word. Later entries such as CODICEFISCAL, CONTATPRINCI, ISMAINCOMPAN and
    // the logo properties follow the same split.
    MDP.Name         = "RAGIONESOCIALE";
    MDP.UIName       = "RAGIONE SOCIALE";
    MDP.GUID         = "CA3E9905-20B2-469E-B2A0-9CFAB0351729";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 256;
    MDP.vScale       = 0;
    MDP.DBCode       = "RAGIONE_SOCIALE";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(7, MDP);
    MDP.Index        = 11;
    MDP.ObjTag       = "INDIRIZZO";
    MDP.Name         = "INDIRIZZO";
    MDP.UIName       = "INDIRIZZO";
    MDP.GUID         = "50EEC90F-D83A-4E81-A0DD-6C246A48FCA2";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 128;
    MDP.vScale       = 0;
    MDP.DBCode       = "INDIRIZZO";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(8, MDP);
    MDP.Index        = 12;
    MDP.ObjTag       = "CAP";
    MDP.Name         = "CAP";
    MDP.UIName       = "CAP";
    MDP.GUID         = "02087435-35E0-4328-A8C4-4A8A1714A834";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 8;
    MDP.vScale       = 0;
    MDP.DBCode       = "CAP";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(9, MDP);
    MDP.Index        = 13;
    MDP.ObjTag       = "COMUNE";
    MDP.Name         = "COMUNE";
    MDP.UIName       = "COMUNE";
    MDP.GUID         = "52BCDD22-5E84-4658-88AC-B59B6284D6AF";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 40;
    MDP.vScale       = 0;
    MDP.DBCode       = "COMUNE";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(10, MDP);
    MDP.Index        = 14;
    MDP.ObjTag       = "TELEFONO";
    MDP.Name         = "TELEFONO";
    MDP.UIName       = "TELEFONO";
    MDP.GUID         = "BBBD2ADF-AC9D-4A2F-9813-561ACACD7DDB";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 30;
    MDP.vScale       = 0;
    MDP.DBCode       = "TELEFONO";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(11, MDP);
    MDP.Index        = 15;
    MDP.ObjTag       = "FAX";
    MDP.Name         = "FAX";
    MDP.UIName       = "FAX";
    MDP.GUID         = "D5E34872-1B8C-424F-B623-50618DD3B9ED";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 30;
    MDP.vScale       = 0;
    MDP.DBCode       = "FAX";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(12, MDP);
    MDP.Index        = 16;
    MDP.ObjTag       = "TELEX";
    MDP.Name         = "TELEX";
    MDP.UIName       = "TELEX";
    MDP.GUID         = "05B20BD8-17A0-45F0-917B-A952728F207D";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 30;
    MDP.vScale       = 0;
    MDP.DBCode       = "TELEX";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(13, MDP);
    MDP.Index        = 17;
    MDP.ObjTag       = "CELLULARE";
    MDP.Name         = "CELLULARE";
    MDP.UIName       = "CELLULARE";
    MDP.GUID         = "4FB0F35E-347C-487E-A795-4CFE7F8A4407";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 30;
    MDP.vScale       = 0;
    MDP.DBCode       = "CELLULARE";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(14, MDP);
    MDP.Index        = 18;
    MDP.ObjTag       = "EMAIL";
    MDP.Name         = "EMAIL";
    MDP.UIName       = "email";
    MDP.GUID         = "740BA7EB-AA26-4DC9-A4C6-B58097FA61F6";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 120;
    MDP.vScale       = 0;
    // Name is EMAIL but the column is E_MAIL, so SQL written by hand must use DBCode.
    MDP.DBCode       = "E_MAIL";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(15, MDP);
    MDP.Index        = 19;
    MDP.ObjTag       = "INTERNET";
    MDP.Name         = "INTERNET";
    MDP.UIName       = "INTERNET";
    MDP.GUID         = "A53ECCC9-B20E-4CD6-B42B-A7E6F2189D80";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 200;
    MDP.vScale       = 0;
    MDP.DBCode       = "INTERNET";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(16, MDP);
    MDP.Index        = 20;
    MDP.ObjTag       = "NOTE";
    MDP.Name         = "NOTE";
    MDP.UIName       = "NOTE";
    MDP.GUID         = "2BC08CD4-87DC-474F-8DAB-2A6AB2C50406";
    MDP.Visible      = true;
    MDP.DataType     = 9;
    // NOTE, NOTETXT and NOTEHTML share data type 9 with a MaxLength of 1073741823, which is 2^30 -
    // 1. FOTO and the two logo properties use data type 10 with Integer.MAX_VALUE.
    MDP.MaxLength    = 1073741823;
    MDP.vScale       = 0;
    MDP.DBCode       = "NOTE";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(17, MDP);
    MDP.Index        = 21;
    MDP.ObjTag       = "TIPOPERSONA";
    MDP.Name         = "TIPOPERSONA";
    MDP.UIName       = "TIPO PERSONA";
    MDP.GUID         = "46BF6350-78DD-498F-ADF9-EED3D6D1C0B3";
    MDP.Visible      = true;
    MDP.Domain       = "\"Fisica\",\"F\",\"Giuridica\",\"G\"";
    MDP.DataType     = 12;
    MDP.MaxLength    = 1;
    MDP.vScale       = 0;
    MDP.DBCode       = "TIPO_PERSONA";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(18, MDP);
    MDP.Index        = 22;
    MDP.ObjTag       = "PARTITAIVA";
    MDP.Name         = "PARTITAIVA";
    MDP.UIName       = "PARTITA IVA";
    MDP.GUID         = "A0720646-F3B8-4689-85C4-C2438B4D3650";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 32;
    MDP.vScale       = 0;
    MDP.DBCode       = "PARTITA_IVA";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(19, MDP);
    MDP.Index        = 23;
    MDP.ObjTag       = "CODICEFISCAL";
    MDP.Name         = "CODICEFISCALE";
    MDP.UIName       = "CODICE FISCALE";
    MDP.GUID         = "DB14D0ED-C9C6-47A8-9859-DDA5D0D88429";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 32;
    MDP.vScale       = 0;
    MDP.DBCode       = "CODICE_FISCALE";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(20, MDP);
    MDP.Index        = 24;
    MDP.ObjTag       = "CODPROVINCIA";
    MDP.Name         = "CODPROVINCIA";
    MDP.UIName       = "COD PROVINCIA";
    MDP.GUID         = "F39F1C13-345E-4275-9BE7-95E925488B26";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 2;
    MDP.vScale       = 0;
    MDP.DBCode       = "COD_PROVINCIA";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(21, MDP);
    MDP.Index        = 25;
    MDP.ObjTag       = "CODSTATO";
    MDP.Name         = "CODSTATO";
    MDP.UIName       = "COD STATO";
    MDP.GUID         = "4B5B8CCC-AE14-45AA-B565-46EE16E836F1";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 3;
    MDP.vScale       = 0;
    // Links CODSTATO to the Stati document through Stati.STATI_CODSTATO. Unlike IDTIPOCONTO and
    // PROFID, this entry does not set Nullable to false.
    DOC = new DOMDLinkedDoc("Stati", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA03");
    DOC.SetLinkedProp(0, Stati.STATI_CODSTATO, COLLEGCLIFOR_CODSTATO);
    MDP.DBCode       = "COD_STATO";
    MDP.FK           = true;

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(22, MDP);
    MDP.Index        = 26;
    MDP.ObjTag       = "CONTATPRINCI";
    MDP.Name         = "CONTATTOPRINCIPALE";
    MDP.UIName       = "CONTATTO PRINCIPALE";
    MDP.GUID         = "364EA787-D3D3-4DC8-8E7C-20097A2B5890";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 255;
    MDP.vScale       = 0;
    MDP.DBCode       = "CONTATTO_PRINCIPALE";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(23, MDP);
    MDP.Index        = 27;
    MDP.ObjTag       = "FOTO";
    MDP.Name         = "FOTO";
    MDP.UIName       = "FOTO";
    MDP.GUID         = "A59BE115-449F-4ADB-82BC-C45B341729E0";
    MDP.Visible      = true;
    MDP.DataType     = 10;
    MDP.MaxLength    = Integer.MAX_VALUE;
    MDP.vScale       = 0;
    MDP.DBCode       = "FOTO";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(24, MDP);
    MDP.Index        = 28;
    MDP.ObjTag       = "PROFID";
    MDP.Name         = "PROFID";
    MDP.UIName       = "PROF ID";
    MDP.GUID         = "F17B8702-4EDF-4487-A7AA-A162207C7FB1";
    MDP.Visible      = true;
    MDP.DataType     = 1;
    MDP.MaxLength    = 10;
    MDP.vScale       = 0;
    // PROFID and PARENTPROFID both link to ProfCustomers through the same PROFCUSTOMER_PROFID
    // slot. They are told apart by their link names, which match the two kind 3 queries on
    // PRO_CUSTOMERS. Only PROFID is marked not nullable.
    DOC = new DOMDLinkedDoc("ProfCustomers", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA_PROF_ID");
    DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, COLLEGCLIFOR_PROFID);
    MDP.DBCode       = "PROF_ID";
    MDP.FK           = true;
    MDP.Nullable     = false;

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(25, MDP);
    MDP.Index        = 29;
    MDP.ObjTag       = "PARENTPROFID";
    MDP.Name         = "PARENTPROFID";
    MDP.UIName       = "PARENT PROF ID";
    MDP.GUID         = "E76ED484-2A93-4147-AFB8-BF4531161489";
    MDP.Visible      = true;
    MDP.DataType     = 1;
    MDP.MaxLength    = 10;
    MDP.vScale       = 0;
    DOC = new DOMDLinkedDoc("ProfCustomers", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA_PARENT_PROF_ID");
    DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, COLLEGCLIFOR_PARENTPROFID);
    MDP.DBCode       = "PARENT_PROF_ID";
    MDP.FK           = true;

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(26, MDP);
    MDP.Index        = 30;
    MDP.ObjTag       = "ISMAINCOMPAN";
    MDP.Name         = "ISMAINCOMPANY";
    MDP.UIName       = "IS MAIN COMPANY";
    MDP.GUID         = "F2604366-94AA-42EC-9093-4ADA082BCE6D";
    MDP.Visible      = true;
    MDP.DataType     = 12;
    MDP.MaxLength    = 1;
    MDP.vScale       = 0;
    MDP.DBCode       = "IS_MAIN_COMPANY";
    // The default itself comes from InitDefaults, which sets "N".
    MDP.HasDefault   = true;

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(27, MDP);
    MDP.Index        = 31;
    MDP.ObjTag       = "PROFDISPLOGO";
    MDP.Name         = "PROFDISPLAYLOGO";
    MDP.UIName       = "PROF DISPLAY LOGO";
    MDP.GUID         = "9176B62B-8209-4C01-82AD-B52DF1B16D6E";
    MDP.Visible      = true;
    MDP.DataType     = 10;
    MDP.MaxLength    = Integer.MAX_VALUE;
    MDP.vScale       = 0;
    MDP.DBCode       = "PROF_DISPLAY_LOGO";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(28, MDP);
    MDP.Index        = 32;
    MDP.ObjTag       = "PROFPRINLOGO";
    MDP.Name         = "PROFPRINTLOGO";
    MDP.UIName       = "PROF PRINT LOGO";
    MDP.GUID         = "39B3AFA1-8F51-4506-8EEA-B8EF905C43D6";
    MDP.Visible      = true;
    MDP.DataType     = 10;
    MDP.MaxLength    = Integer.MAX_VALUE;
    MDP.vScale       = 0;
    MDP.DBCode       = "PROF_PRINT_LOGO";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(29, MDP);
    MDP.Index        = 33;
    MDP.ObjTag       = "PROPRILOGEXT";
    MDP.Name         = "PROFPRINTLOGOEXT";
    MDP.UIName       = "PROF PRINT LOGO EXT";
    MDP.GUID         = "154F3615-968D-4DE9-AFB2-90F5A767FE48";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 4;
    MDP.vScale       = 0;
    MDP.DBCode       = "PROF_PRINT_LOGO_EXT";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(30, MDP);
    MDP.Index        = 34;
    MDP.ObjTag       = "EXTCODE";
    MDP.Name         = "EXTCODE";
    MDP.UIName       = "EXT CODE";
    MDP.GUID         = "D1B705D3-F7DD-4D88-93A4-0809F12AF7D0";
    MDP.Visible      = true;
    MDP.DataType     = 5;
    MDP.MaxLength    = 50;
    MDP.vScale       = 0;
    MDP.DBCode       = "EXT_CODE";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(31, MDP);
    MDP.Index        = 35;
    MDP.ObjTag       = "NOTETXT";
    MDP.Name         = "NOTETXT";
    MDP.UIName       = "NOTE TXT";
    MDP.GUID         = "F6AFE6B3-F191-42DF-9FB2-0A6CBDF7363F";
    MDP.Visible      = true;
    MDP.DataType     = 9;
    MDP.MaxLength    = 1073741823;
    MDP.vScale       = 0;
    MDP.DBCode       = "NOTE_TXT";

    MDP = new DOMDProp();
    MDOCollegamentoClifor.SetProp(32, MDP);
    MDP.Index        = 36;
    MDP.ObjTag       = "NOTEHTML";
    MDP.Name         = "NOTEHTML";
    MDP.UIName       = "NOTE HTML";
    MDP.GUID         = "549BC098-C8FB-41BF-9999-6F15A23EFD8D";
    MDP.Visible      = true;
    MDP.DataType     = 9;
    MDP.MaxLength    = 1073741823;
    MDP.vScale       = 0;
    MDP.DBCode       = "NOTE_HTML";

    // Declares no child collections, so the collection loop in SetMainFrm finds none defined by
    // this metadata.
    MDOCollegamentoClifor.SetNumColl(0);

    return MDOCollegamentoClifor;
  }

  /**
   * Returns the shared cached metadata but calls IOTConnector.InitMetadata with the current main
   * frame on every call, so callers always go through that step.
   */
  @Override public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CollegamentoClifor();
    IOTConnector.InitMetadata (GetMainFrm(), md);
    return md;
  }

  /**
   * Looks up another class's metadata by name. On an exception it prints a message to standard
   * error and returns null, so callers must handle a null result.
   */
  @Override public DOMDObj GetMD(String ClassName) {
    try {
       return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[CollegamentoClifor.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }

  /**
   * Tries MyMDOInit first and falls back to the main frame only when that returns null and a frame
   * is attached. The new document is attached to this object's MainFrm and IMDB. If no document is
   * produced, the SetMainFrm call throws, the exception is caught and logged, and null is
   * returned.
   */
  @Override public IDDocument CreateDocument(String ClassName) {

    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[CollegamentoClifor.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }

  // Initialize aVars with defaults
  @Override public void InitDefaults() {
      // Sets ISMAINCOMPAN to "N", the default announced by HasDefault in the metadata, before the
      // base class applies its own defaults.
      setISMAINCOMPAN(new IDVariant("N"));
      super.InitDefaults();
  }

  /**
   * Defaults are applied first, and MDOInit.Init runs after them on the populated object.
   */
  @Override public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Routes each known index through its typed setter rather than writing aVars directly, so a
   * subclass that overrides a setter also affects writes by index. Any other index, including the
   * base module's own slots, goes to the base class.
   */
  @Override public void SetPropByIndex(int Idx, IDVariant NewValue) {
   if (Idx == COLLEGCLIFOR_IDCONTO) {
     setIDCONTO(NewValue);
   } else if (Idx == COLLEGCLIFOR_CODCONTO) {
     setCODCONTO(NewValue);
   } else if (Idx == COLLEGCLIFOR_IDTIPOCONTO) {
     setIDTIPOCONTO(NewValue);
   } else if (Idx == COLLEGCLIFOR_STATOCONTO) {
     setSTATOCONTO(NewValue);
   } else if (Idx == COLLEGCLIFOR_DATACHIUSURA) {
     setDATACHIUSURA(NewValue);
   } else if (Idx == COLLEGCLIFOR_RAGIONSOCIAL) {
     setRAGIONSOCIAL(NewValue);
   } else if (Idx == COLLEGCLIFOR_INDIRIZZO) {
     setINDIRIZZO(NewValue);
   } else if (Idx == COLLEGCLIFOR_CAP) {
     setCAP(NewValue);
   } else if (Idx == COLLEGCLIFOR_COMUNE) {
     setCOMUNE(NewValue);
   } else if (Idx == COLLEGCLIFOR_TELEFONO) {
     setTELEFONO(NewValue);
   } else if (Idx == COLLEGCLIFOR_FAX) {
     setFAX(NewValue);
   } else if (Idx == COLLEGCLIFOR_TELEX) {
     setTELEX(NewValue);
   } else if (Idx == COLLEGCLIFOR_CELLULARE) {
     setCELLULARE(NewValue);
   } else if (Idx == COLLEGCLIFOR_EMAIL) {
     setEMAIL(NewValue);
   } else if (Idx == COLLEGCLIFOR_INTERNET) {
     setINTERNET(NewValue);
   } else if (Idx == COLLEGCLIFOR_NOTE) {
     setNOTE(NewValue);
   } else if (Idx == COLLEGCLIFOR_TIPOPERSONA) {
     setTIPOPERSONA(NewValue);
   } else if (Idx == COLLEGCLIFOR_PARTITAIVA) {
     setPARTITAIVA(NewValue);
   } else if (Idx == COLLEGCLIFOR_CODICEFISCAL) {
     setCODICEFISCAL(NewValue);
   } else if (Idx == COLLEGCLIFOR_CODPROVINCIA) {
     setCODPROVINCIA(NewValue);
   } else if (Idx == COLLEGCLIFOR_CODSTATO) {
     setCODSTATO(NewValue);
   } else if (Idx == COLLEGCLIFOR_CONTATPRINCI) {
     setCONTATPRINCI(NewValue);
   } else if (Idx == COLLEGCLIFOR_FOTO) {
     setFOTO(NewValue);
   } else if (Idx == COLLEGCLIFOR_PROFID) {
     setPROFID(NewValue);
   } else if (Idx == COLLEGCLIFOR_PARENTPROFID) {
     setPARENTPROFID(NewValue);
   } else if (Idx == COLLEGCLIFOR_ISMAINCOMPAN) {
     setISMAINCOMPAN(NewValue);
   } else if (Idx == COLLEGCLIFOR_PROFDISPLOGO) {
     setPROFDISPLOGO(NewValue);
   } else if (Idx == COLLEGCLIFOR_PROFPRINLOGO) {
     setPROFPRINLOGO(NewValue);
   } else if (Idx == COLLEGCLIFOR_PROPRILOGEXT) {
     setPROPRILOGEXT(NewValue);
   } else if (Idx == COLLEGCLIFOR_EXTCODE) {
     setEXTCODE(NewValue);
   } else if (Idx == COLLEGCLIFOR_NOTETXT) {
     setNOTETXT(NewValue);
   } else if (Idx == COLLEGCLIFOR_NOTEHTML) {
     setNOTEHTML(NewValue);
   } else {
     super.SetPropByIndex(Idx, NewValue);
   }
  }

  /**
   * The other-property and collection accessors add nothing here. With zero other properties and
   * zero collections declared, everything is handled by the base class.
   */
  @Override public Object GetOtherPropByIndex(int Idx) {
   return super.GetOtherPropByIndex(Idx);
  }

  @Override public void SetOtherPropByIndex(int Idx, Object NewValue) {
   super.SetOtherPropByIndex(Idx, NewValue);
  }

  @Override public IDCollection GetCollByIndex(int Idx) {
   IDCollection c = super.GetCollByIndex(Idx);
   return c;
  }

  /**
   * Leaves SqlText unchanged, so this document adds no master query text.
   */
  @Override public void GetMasterQuery(String[] SqlText,
                                       IDVariant MasterTableAlias,
                                       LinkedList ColAssignment) {
  }

  /**
   * Builds the value-source SQL for a collection into SQLStmt, with DummyDoc able to add extra
   * WHERE conditions through OnSQLQuery.
   */
  @Override public void GetValueSource(IDVariant SQLStmt,
                                       LinkedList ColAssignment,
                                       IDCollection Coll,
                                       IDDocument DummyDoc) {
    String[] SqlText = new String[6];

    // When there is no first SQL fragment, the base class fills SQLStmt and the method returns.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    for (int i=0;i<6;i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            }
            else {
              SQL.append(" and ");
            }
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * All validation is handed to MDOInit, which gets the Reason and reports failure through the
   * bError output variant.
   */
  @Override public void InternalValidate(int Reason, IDVariant bError) {
    /////////////////////////
    // Internal Validation //
    /////////////////////////
    MDOInit.InternalValidate(this, Reason, bError);
  }

   /**
    * Returns an empty string for every property index, so no property is mapped to a computed
    * database expression here.
    */
   @Override public String GetDBExpr(int PropIdx) {
    return "";
  }

  /**
   * Shorthand overloads that pass null for any argument not given. With ClassName unset, this
   * yields an unattached instance.
   */
  public static CollegamentoClifor CreateCollegamentoClifor() {
    return CreateCollegamentoClifor(null, null);
  }

  public static CollegamentoClifor CreateCollegamentoClifor(Object mainfrm, Object imdb) {
    return CreateCollegamentoClifor(mainfrm, imdb, null);
  }

  // The mainfrm argument is packaged as an object and can be safely casted
  // to the proper class (MyWebEntryPoint) before using.
  public static CollegamentoClifor CreateCollegamentoClifor(Object mainfrm, Object imdb, Object mainfrmCF) {
    CollegamentoClifor newobj = null;
    if (ClassName == null) {
      newobj = new CollegamentoClifor((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (CollegamentoClifor)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) { // Got a component, create the document
            newobj = (CollegamentoClifor)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          } else {
            app.getDTTObj().AddMsg(1, "", 191, "CreateCollegamentoClifor", "Can't find component "+CompNameSpace+" while handling CollegamentoClifor class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  /**
   * Synchronized and static, so the new name applies to every later factory call from any thread.
   */
  synchronized static public void SetClassName(String cn) { ClassName = cn; }

  /**
   * Changes the Concept of one property in the shared metadata, so every instance sees it. The
   * lock is taken on that single DOMDProp, not on the whole metadata object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_CollegamentoClifor();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow receives the metadata's FormName in a variant and may replace it. An empty result means
   * no form is opened and null is returned; otherwise a WebForm of that name is created for this
   * document on the attached frame and IMDB.
   */
  @Override public  WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(),OpenAs,this);
    }
  return null;
  }

  /**
   * Returns true for this class and its subclasses, and false for null.
   */
  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof CollegamentoClifor);
  }

  /**
   * With FullName true the result is "ValleRio.CollegamentoClifor". With FullName false and
   * Glb.ClassWithPackage true, the package name (8 characters) plus its dot is cut off, so
   * substring(9) gives "CollegamentoClifor". Otherwise the full name is returned.
   */
  public static String GetClassName(boolean FullName) {
    return FullName ? CollegamentoClifor.class.getName() :
       Glb.ClassWithPackage(CollegamentoClifor.class) ? CollegamentoClifor.class.getName().substring(CollegamentoClifor.class.getPackage().getName().length() + 1) :
       CollegamentoClifor.class.getName();
  }

  /**
   * Both hooks only forward to the base class, so query results and named property definitions are
   * handled there.
   */
  @Override public void AfterSQLQuery(IDVariant SQLQuery,
                                      IDVariant Type,
                                      IDCachedRowSet RecordSet,
                                      IDVariant Error) {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }

  @Override public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
                                                     DOMDProp PropertyDefinition) {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }

  /**
   * Builds a document attached to MainFrm and IMDB for the account mainID and loads it. The
   * reference type is set only after a successful load. A load failure adds a message with code
   * 999 and level 2 to DTTObj, with mainID as the first message argument, and returns null. Any
   * other exception is reported through ErrObj.ProcError and also ends with null.
   */
  public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType,
      MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer fieldToLoad = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      CollegamentoClifor collegamento = null;
      collegamento = new CollegamentoClifor(MainFrm, IMDB);
      // The key must be set before LoadFromDB, which reads the row identified by IDCONTO.
      collegamento.setIDCONTO(new IDVariant(mainID));
      try {
        // The argument evaluates to 0.
        collegamento.LoadFromDB(new IDVariant(0L).intValue());
        // Set after loading, so the value stored from idReferenceType is the one the caller gets
        // back.
        collegamento.setTYPEID(new IDVariant(idReferenceType));
      } catch (Exception loadEx) {
        // The text names the failed record and passes mainID as the message argument. Code 999 and
        // level 2 are both built from long literals.
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoClifor: |1"), mainID).stringValue(), new IDVariant(999L).intValue(), new IDVariant (2L).intValue());
        collegamento = null;
      }
      return collegamento;
    } catch (Exception ex) {
      // Errors outside the load step are reported under this class and method name. Execution then
      // falls through to the final return null.
      MainFrm.ErrObj.ProcError("CollegamentoClifor","create",ex);
    }
    return null;
  }
}

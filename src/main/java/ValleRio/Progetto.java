package ValleRio;

import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
import java.util.ListIterator;

// persistent class 
public class Progetto extends MainModule implements IMainModule {

  /**
   * Entry point used for the database connection, the error reporter ErrObj, the message list
   * DTTObj and document creation; SetMainFrm assigns it only while it is still null, so the first
   * non-null entry point passed in stays for the life of the object.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * In-memory database object handed to every child document created by this class; SetMainFrm
   * replaces it whenever the new one reports a larger DBSize, so a smaller or equal one passed
   * later is ignored.
   */
  private IMDBObj IMDB;
  
  /**
   * Class-factory override shared by all instances and set through SetClassName; while it is null
   * CreateProgetto constructs a plain Progetto, otherwise it asks the application or a named
   * component to create the document under this name.
   */
  private static String ClassName = null;
  
  /**
   * Property indices 2 to 20, one per persisted column; each equals BaseProps (1) plus the ordinal
   * its descriptor receives from SetProp in GetDOMD_Progetto, so IDPROGETTO at ordinal 1 is index
   * 2 and NOTETXT at ordinal 19 is index 20.
   */
  public static int PROGETTO_IDPROGETTO = 2;
  public static int PROGETTO_IDPROGEPADRE = 3;
  public static int PROGETTO_IDTIPOPROGET = 4;
  public static int PROGETTO_IDUTENTRESPO = 5;
  public static int PROGETTO_IDCONTO = 6;
  public static int PROGETTO_IDARTICOLO = 7;
  public static int PROGETTO_CODPROGETTO = 8;
  public static int PROGETTO_DESCRPROGETT = 9;
  public static int PROGETTO_DATAINIZIO = 10;
  public static int PROGETTO_DATAFINE = 11;
  public static int PROGETTO_IDCARTELLDOC = 12;
  public static int PROGETTO_NOTE = 13;
  public static int PROGETTO_PROGETTOTIPO = 14;
  public static int PROGETTO_IDTIPOPRIORI = 15;
  public static int PROGETTO_DATAFINEPREV = 16;
  public static int PROGETTO_DATAINIZPREV = 17;
  public static int PROGETTO_CARTELESTERN = 18;
  public static int PROGETTO_PROFID = 19;
  public static int PROGETTO_NOTETXT = 20;


  // Collections +++
  public static int PROGETTO_PRGINTERFACC = 1;;
  /**
   * Collection ordinals 1 to 14 in declaration order; the collection index used by GetCollByIndex
   * and by the collection descriptors is the ordinal plus BASE_COLLS, so PRGFASI1 at ordinal 2 is
   * index 13 and ATTIVITA at 14 is index 25.
   */
  public static int PROGETTO_PRGFASI1 = 2;;
  public static int PROGETTO_CDATBOOLVALU = 3;;
  public static int PROGETTO_CDATMODUVALU = 4;;
  public static int PROGETTO_CDATTEXTVALU = 5;;
  public static int PROGETTO_CDATMEMOVALU = 6;;
  public static int PROGETTO_CDATDATEVALU = 7;;
  public static int PROGETTO_CDATINTEVALU = 8;;
  public static int PROGETTO_CDATFLOAVALU = 9;;
  public static int PROGETTO_CDATCOMBVALU = 10;;
  public static int PROGETTO_PRGREQUISIT1 = 11;;
  public static int PROGETTO_PRGDOCUMENT1 = 12;;
  public static int PROGETTO_CHILDRPROGET = 13;;
  public static int PROGETTO_ATTIVITA = 14;;
  /**
   * SetMainFrm allocates the value array aVars with MAX_VARS + BASE_VARS = 20 slots the first time
   * it finds aVars null.
   */
  public static int MAX_VARS = 19;;
  public static int BASE_VARS = 1;;
  /**
   * Offset of this class's collections: GetCollByIndex answers indices 12 to 25 itself and
   * forwards every other index, including the base class's 1 to 11, to super.
   */
  public static int BASE_COLLS = 11;;
  /**
   * Child collections are created empty with each object; SetMainFrm passes them the entry point
   * and database, SetOtherPropByIndex can swap any of them for another instance, and
   * GetValueSource recognises which one it is loading only by comparing references with these
   * fields.
   */
  public IDCollection PRGINTERFACC = new IDCollection();;
  public IDCollection PRGFASI1 = new IDCollection();;
  public IDCollection CDATBOOLVALU = new IDCollection();;
  public IDCollection CDATMODUVALU = new IDCollection();;
  public IDCollection CDATTEXTVALU = new IDCollection();;
  public IDCollection CDATMEMOVALU = new IDCollection();;
  public IDCollection CDATDATEVALU = new IDCollection();;
  public IDCollection CDATINTEVALU = new IDCollection();;
  public IDCollection CDATFLOAVALU = new IDCollection();;
  public IDCollection CDATCOMBVALU = new IDCollection();;
  public IDCollection PRGREQUISIT1 = new IDCollection();;
  public IDCollection PRGDOCUMENT1 = new IDCollection();;
  /**
   * Marked transient in the descriptors; LoadChildrenProjects fills it with the projects whose
   * IDPROGEPADRE equals this key, plus deeper descendants when populateChildrenProjects is asked
   * for all children.
   */
  public IDCollection CHILDRPROGET = new IDCollection();;
  /**
   * When this project is deleted, BeforeSave flags every activity held here as deleted as well.
   */
  public IDCollection ATTIVITA = new IDCollection();;

  /**
   * Flag read by createDocCollegatiFromModello: when true, copied document links keep the
   * template's revision. It is set through setLinkDocumentRevisionOnDuplication or
   * SetOtherPropByIndex(32), both of which store a new IDVariant built from the argument, and its
   * descriptor is marked private.
   */
  private IDVariant  LINDOCREONDU = new IDVariant(0,  1);;
  /**
   * Template project for duplication, null until createDuplicated or SetOtherPropByIndex(33) sets
   * it; InitializeDefaultvalues and CreateChildCollectionOfProgetto only post a message and return
   * 0 while it is null, and the copy helpers they call read its collections directly.
   */
  public Progetto MODELLPROGET = null;;
  // +++ Implementation

  // persisted property
  
public IDVariant getIDPROGETTO() {
  // Primary key, column ID_PROGETTO; OnInit takes it from the PRGN_ID_PROGETTO sequence, and every
  // row copied from a template, the custom-data SQL and the child-project lookups read their
  // project reference from here.
  return GetPropDirect(PROGETTO_IDPROGETTO);
}
    

/**
 * Every setter in this class hands ChangePropDirect its property index, the new value and false;
 * SetPropByIndex funnels indexed writes through these setters instead of calling ChangePropDirect
 * itself.
 */
public void setIDPROGETTO(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_IDPROGETTO, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getIDPROGEPADRE() {
  // Parent project key, column ID_PROGETTO_PADRE; the ChildrenProgetti collection and
  // getChildrenProjects find a project's children by matching this column with the parent's
  // ID_PROGETTO.
  return GetPropDirect(PROGETTO_IDPROGEPADRE);
}
    

public void setIDPROGEPADRE(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_IDPROGEPADRE, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getIDTIPOPROGET() {
  // Project type key; GetValueSource limits custom-data fields to sections that are common or tied
  // to this type, and hasTab reads its display flags from the TipoProgetto document linked to the
  // project.
  return GetPropDirect(PROGETTO_IDTIPOPROGET);
}
    

public void setIDTIPOPROGET(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_IDTIPOPROGET, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getIDUTENTRESPO() {
  // Responsible user; the descriptor maps it to column ID_RESPONSABILE rather than a column named
  // after the property, which is why getChildrenProjects selects A.ID_RESPONSABILE as
  // IDUTENTRESPO.
  return GetPropDirect(PROGETTO_IDUTENTRESPO);
}
    

public void setIDUTENTRESPO(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_IDUTENTRESPO, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getIDCONTO() {
  // Account key, linked to Clifor through FK_PRG_PROGETTI04; InitializeDefaultvalues copies it
  // unchanged from the template, and import resolves it through the Clifor class.
  return GetPropDirect(PROGETTO_IDCONTO);
}
    

public void setIDCONTO(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_IDCONTO, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getIDARTICOLO() {
  // Article key, linked to Articolo through FK_PRG_PROGETTI05 and copied unchanged to a duplicate.
  return GetPropDirect(PROGETTO_IDARTICOLO);
}
    

public void setIDARTICOLO(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_IDARTICOLO, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getCODPROGETTO() {
  // Project code, the one property flagged DescribeRow; getDescription pairs it with DESCRPROGETT,
  // and a duplicate receives the template's code wrapped in parentheses.
  return GetPropDirect(PROGETTO_CODPROGETTO);
}
    

public void setCODPROGETTO(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_CODPROGETTO, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getDESCRPROGETT() {
  // Description, declared not nullable; a duplicate gets "(Copia di " followed by the template's
  // description and a closing parenthesis.
  return GetPropDirect(PROGETTO_DESCRPROGETT);
}
    

public void setDESCRPROGETT(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_DESCRPROGETT, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getDATAINIZIO() {
  // Start date, declared not nullable; a duplicate starts from today's date instead of the
  // template's.
  return GetPropDirect(PROGETTO_DATAINIZIO);
}
    

public void setDATAINIZIO(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_DATAINIZIO, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getDATAFINE() {
  // Actual end date; getChildrenProjects treats a null value as an open project when closedToo is
  // 0, and InitializeDefaultvalues leaves it untouched on a duplicate, as it does both planned
  // dates.
  return GetPropDirect(PROGETTO_DATAFINE);
}
    

public void setDATAFINE(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_DATAFINE, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getIDCARTELLDOC() {
  // Document folder key, linked to Cartella through FK_PRG_PROGETTI06 and copied unchanged to a
  // duplicate.
  return GetPropDirect(PROGETTO_IDCARTELLDOC);
}
    

public void setIDCARTELLDOC(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_IDCARTELLDOC, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getNOTE() {
  // Note text in column NOTE; it and NOTETXT are both copied to a duplicate and both offered as
  // import columns.
  return GetPropDirect(PROGETTO_NOTE);
}
    

public void setNOTE(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_NOTE, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getPROGETTOTIPO() {
  // Declared not nullable; InitializeDefaultvalues writes "N" here on every duplicate, whatever
  // value the template holds.
  return GetPropDirect(PROGETTO_PROGETTOTIPO);
}
    

public void setPROGETTOTIPO(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_PROGETTOTIPO, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getIDTIPOPRIORI() {
  // Priority key; unlike the other key properties its descriptor carries no link, yet
  // computeStandardImportMetadata resolves it through the TipoPriorita class.
  return GetPropDirect(PROGETTO_IDTIPOPRIORI);
}
    

public void setIDTIPOPRIORI(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_IDTIPOPRIORI, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getDATAFINEPREV() {
  // Planned end date, column DATA_FINE_PREV; it is offered for import but left untouched by
  // InitializeDefaultvalues.
  return GetPropDirect(PROGETTO_DATAFINEPREV);
}
    

public void setDATAFINEPREV(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_DATAFINEPREV, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getDATAINIZPREV() {
  // Planned start date, column DATA_INIZIO_PREV; like the planned end date it is not copied to a
  // duplicate.
  return GetPropDirect(PROGETTO_DATAINIZPREV);
}
    

public void setDATAINIZPREV(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_DATAINIZPREV, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getCARTELESTERN() {
  // External folder text of up to 256 characters, copied unchanged to a duplicate.
  return GetPropDirect(PROGETTO_CARTELESTERN);
}
    

public void setCARTELESTERN(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_CARTELESTERN, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getPROFID() {
  // Declared not nullable and linked to ProfCustomers; the FK query on PRO_CUSTOMERS looks up the
  // row it refers to.
  return GetPropDirect(PROGETTO_PROFID);
}
    

public void setPROFID(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_PROFID, NewValue, false);
}
  
  
  // persisted property
  
public IDVariant getNOTETXT() {
  // Second text column NOTE_TXT beside NOTE; InitializeDefaultvalues copies it from the template.
  return GetPropDirect(PROGETTO_NOTETXT);
}
    

public void setNOTETXT(IDVariant  NewValue) {
  ChangePropDirect(PROGETTO_NOTETXT, NewValue, false);
}
  

  // global initialization for static class
  public static void ImdbInit(IMDBObj IMDB) {
    // Static hook called with the in-memory database; this class has no global setup to do.
    ;
  }

  public Progetto() {
    // Leaves MainFrm and IMDB null; aVars is allocated only by SetMainFrm, so the object is not
    // wired until SetMainFrm runs.
    super();
  }

  public Progetto(MyWebEntryPoint w, IMDBObj imdb) {
    super();
    // With a null entry point SetMainFrm is skipped, so the imdb argument is ignored as well and
    // the object stays as unwired as one built by the no-argument constructor.
    if (w != null) SetMainFrm(w, imdb);
  }

  
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // IMDBChanged is true when a non-null imdb arrives and either none is held yet or the new one
    // has a larger DBSize; holding a database of size 5, a call passing one of size 5 changes
    // nothing, while one of size 8 rewires the document.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    // Work happens on the first call with an entry point or on a database upgrade; otherwise the
    // whole call, the superclass's SetMainFrm included, is skipped.
    if (MainFrm == null || IMDBChanged) {
      // The entry point is taken only once; later calls replace the database but keep the first
      // entry point.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The value array and metadata-driven initialization run once per object, on the first call
      // that reaches this point, so later database swaps keep the values already stored.
      if (aVars == null) {
    	aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Every collection index from 1 to the metadata's collection count is fetched through
      // GetCollByIndex and given the current entry point and database, so the collections work in
      // the same context as the document.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The superclass is updated last, after this class's own fields and collections are wired.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() {
    return MainFrm;
  }
  
  /**
   * The document helper, the modified-document list and the schema cache all belong to the entry
   * point; each of these three accessors returns null while no entry point is set.
   */
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) return MainFrm.DocHelper;
    else return null;
  }
  
  public Object GetIMDB() {
    return IMDB;
  }

  public void RefreshUI() {
    // Only raises the entry point's refresh flag; with no entry point the request is dropped.
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }
  
  public LinkedList GetModifiedList() {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    else return null;
  }
  
  public HashMap GetSchemaCache() {
    if (MainFrm != null) return MainFrm.SchemaCache;
    else return null;
  }
  
  public IDConnection GetDBObj(boolean Open) {
    try
    {
      // Open true asks the entry point's database object for its opened connection through DBO(),
      // false for the object returned by GetDB().
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception ex)
    {
    	// Any exception, the NullPointerException from a null MainFrm included, falls back to the
    	// superclass's connection.
    	return super.GetDBObj(Open);
    }
  }
  
  private static DOMDObj MDOProgetto;
  
  /**
   * Builds the class metadata on the first call and returns the same cached object afterwards; the
   * method is synchronized so concurrent first calls cannot build two copies, and every instance
   * shares the result.
   */
  public synchronized static DOMDObj GetDOMD_Progetto() {
    if (MDOProgetto != null) return MDOProgetto;
    MDOProgetto = new DOMDObj();
    MDOProgetto.ObjTag = "Progetto";
    MDOProgetto.ObjGUID = "30215EA2-CB9F-423F-9B0F-75D9DD7B885D";
    MDOProgetto.UIName = "Progetto";
    MDOProgetto.Services = 0;
    // Base counts of the superclass: property Index values here start at BaseProps + 1 = 2,
    // other-property Index values at BaseOtherProps + 1 = 18, and collection Index values at
    // BaseColls + 1 = 12.
    MDOProgetto.BaseProps = 1;
    MDOProgetto.BaseOtherProps = 17;
    MDOProgetto.BaseColls = 11;
    try {
      // Attaches the metadata registered for MainModule, the superclass, as the base description
      // of this class.
      MDOProgetto.BaseMD = MyMDOInit.GetMetaData("MainModule");
    }
    catch (Exception e) {
    } // BaseMD stays unset if the base metadata can't be loaded

    // Table, schema prefix and sequence code under which this document is stored.
    MDOProgetto.DBCode = "PRG_PROGETTI";
    MDOProgetto.DBSchema = "QualibusUnitTests..";
    MDOProgetto.SequenceCode = "PRG_PROGETTI_$F";
    MDOProgetto.DBType = 256;
    // Integrity queries, grouped by their last argument: 1 for the lookup of this row by its own
    // key, 3 for lookups of the row each foreign key refers to, 4 for lookups of rows elsewhere
    // that refer to this project. Each ~~NAME~~ token is a property Name from the descriptors
    // below, e.g. ~~IDPROGETTOPADRE~~ rather than the tag IDPROGEPADRE.
    MDOProgetto.AddQuery("D0F9D1FB-7E11-49F5-969F-511D4CEA4DE1", "Progetti_PK", "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~", "~~!IDPROGETTO~~=~~IDPROGETTO~~", 1);
    MDOProgetto.AddQuery("250A4602-EF5E-470F-A748-9131168D947E", "Progetti_FK_PRG_PROGETTI_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
    MDOProgetto.AddQuery("D5796165-9B92-4019-870C-455CD5A0E54C", "Progetti_FK_PRG_PROGETTI01", "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTOPADRE~~", "Progetto§~~!IDPROGETTOPADRE~~=~~IDPROGETTOPADRE~~", 3);
    MDOProgetto.AddQuery("35D9ADD3-198C-460F-A45E-D539CDD0A959", "Progetti_FK_PRG_PROGETTI02", "select 1 from PRG_TIPI_PROGETTO where ID_TIPO_PROGETTO=~~IDTIPOPROGETTO~~", "PRG TIPI PROGETTO§~~!IDTIPOPROGETTO~~=~~IDTIPOPROGETTO~~", 3);
    MDOProgetto.AddQuery("78F1ABFC-857E-4257-A344-AA0A533F8017", "Progetti_FK_PRG_PROGETTI03", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPONSABILE~~", "Utente§~~!IDUTENTERESPONSABILE~~=~~IDUTENTERESPONSABILE~~", 3);
    MDOProgetto.AddQuery("B53B6A11-85B8-4C43-8DE7-16535E3D6331", "Progetti_FK_PRG_PROGETTI04", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~", "GCF ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~", 3);
    MDOProgetto.AddQuery("EB35F437-FFB6-4368-9E3E-D342DEAE54A6", "Progetti_FK_PRG_PROGETTI05", "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDARTICOLO~~", "ART ANAGRAFICA§~~!IDARTICOLO~~=~~IDARTICOLO~~", 3);
    MDOProgetto.AddQuery("6A7DAA3E-3200-4087-8AED-CD88C37F6357", "Progetti_FK_PRG_PROGETTI06", "select 1 from DOC_CARTELLE where ID_CARTELLA=~~IDCARTELLADOC~~", "Cartella§~~!IDCARTELLADOC~~=~~IDCARTELLADOC~~", 3);

    // From here the queries look the other way: each selects rows in another table whose
    // ID_PROGETTO, or ID_PROGETTO_PADRE for child projects, equals this project's key.
    MDOProgetto.AddQuery("A4861EEF-4D10-42FD-8C9F-D79C7058BCEF", "ModuleDocuments_FK_PRG_PROGETTI_ID_PROGETTO", "select 1 from DOC_ALTRI_FILE where ID_PROGETTO=~~IDPROGETTO~~", "Module Document§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("A4030CF0-5335-4F82-95CA-0B0C3084945E", "Eventi_FK_EVA_TESTATA_EVENTO13", "select 1 from EVA_TESTATA_EVENTO where ID_PROGETTO=~~IDPROGETTO~~", "Evento§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("DC0D6333-007F-4B22-A4E5-B9C052C12F26", "Attività_FK_PRG_ATTIVITA01", "select 1 from PRG_ATTIVITA where ID_PROGETTO=~~IDPROGETTO~~", "Attività§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("AE467B65-7B45-447A-9424-CC8774D50478", "PRGCOSTI_FK_PRG_COSTI02", "select 1 from PRG_COSTI where ID_PROGETTO=~~IDPROGETTO~~", "PRG COSTI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("00BA21DD-FB80-4479-ABDB-277B79624084", "PRGDOCUMENTI_FK_PRG_DOCUMENTI01", "select 1 from PRG_DOCUMENTI where ID_PROGETTO=~~IDPROGETTO~~", "PRG DOCUMENTI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("EAB15350-2848-4EA6-A011-DBB5373D4D08", "PRGFASI_FK_PRG_FASI03", "select 1 from PRG_FASI where ID_PROGETTO=~~IDPROGETTO~~", "PRG FASI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("6358BDDF-FEB9-4A7F-9EA8-E56CB60EBA3D", "PRGINTERFFASI_FK_PRG_INTERF_FASI01", "select 1 from PRG_INTERF_FASI where ID_PROGETTO=~~IDPROGETTO~~", "PRG INTERF FASI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("8463D110-7DDE-4BF8-9924-140CAF3F2760", "PRGINTERFACCE_FK_PRG_INTERFACCE01", "select 1 from PRG_INTERFACCE where ID_PROGETTO=~~IDPROGETTO~~", "PRG INTERFACCE§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    // Carries the same name and GUID as the earlier FK_PRG_PROGETTI01 query but searches for
    // projects whose parent is this project, not for this project's parent.
    MDOProgetto.AddQuery("D5796165-9B92-4019-870C-455CD5A0E54C", "Progetti_FK_PRG_PROGETTI01", "select 1 from PRG_PROGETTI where ID_PROGETTO_PADRE=~~IDPROGETTO~~", "Progetto§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("12F2DB7D-D676-4037-BA30-BB77E1E97B68", "PRGREQUISITI_FK_PRG_REQUISITI01", "select 1 from PRG_REQUISITI where ID_PROGETTO=~~IDPROGETTO~~", "PRG REQUISITI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("B3AD8A93-67C9-44F1-9F8A-DFDC8C75A774", "PRGRICAVI_FK_PRG_RICAVI02", "select 1 from PRG_RICAVI where ID_PROGETTO=~~IDPROGETTO~~", "PRG RICAVI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    MDOProgetto.AddQuery("11FE7AF2-ACB8-4E08-BC48-3D96AD1438AF", "PRGRIESAMI_FK_PRG_RIESAMI01", "select 1 from PRG_RIESAMI where ID_PROGETTO=~~IDPROGETTO~~", "PRG RIESAMI§~~!IDPROGETTO~~=~~IDPROGETTO~~", 4);
    // The counts match the blocks that follow: 19 property descriptors, 16 other-property
    // descriptors and, further down, 14 collection descriptors.
    MDOProgetto.SetNumProp(19);
    MDOProgetto.SetNumOtherProp(16);
    DOMDProp MDP;
    DOMDLinkedDoc DOC;
    {
      // Each block creates one descriptor: SetProp takes the ordinal, Index is the ordinal plus
      // BaseProps and equals the matching PROGETTO_ constant, Name is the token used in the query
      // placeholders, and DBCode is the column.
      MDP = new DOMDProp();
      MDOProgetto.SetProp(1, MDP);
      MDP.Index = 2;
      MDP.ObjTag = "IDPROGETTO";
      MDP.Name = "IDPROGETTO";
      MDP.UIName = "ID PROGETTO";
      MDP.GUID = "B8B9FA5E-374C-4786-86DE-10488B714D28";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_PROGETTO";
      // IDPROGETTO is the only property marked as primary key, the column the Progetti_PK query
      // tests.
      MDP.PK = true;
      MDP.Nullable = false;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(2, MDP);
      MDP.Index = 3;
      MDP.ObjTag = "IDPROGEPADRE";
      MDP.Name = "IDPROGETTOPADRE";
      MDP.UIName = "ID PROGETTO PADRE";
      MDP.GUID = "3BA81F5A-0262-4E56-AFEE-B54895E3EAFF";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      // A key property carries a link descriptor naming the target document class and the
      // constraint; SetLinkedProp pairs, at position 0, the target's key index with this class's
      // property index, here CollegamentoProgetto's IDPROGETTO with IDPROGEPADRE.
      DOC = new DOMDLinkedDoc("CollegamentoProgetto", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_PRG_PROGETTI01");
      DOC.SetLinkedProp(0, CollegamentoProgetto.COLLEGPROGET_IDPROGETTO, PROGETTO_IDPROGEPADRE);
      MDP.DBCode = "ID_PROGETTO_PADRE";
      MDP.FK = true;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(3, MDP);
      MDP.Index = 4;
      MDP.ObjTag = "IDTIPOPROGET";
      MDP.Name = "IDTIPOPROGETTO";
      MDP.UIName = "ID TIPO PROGETTO";
      MDP.GUID = "0F07CF39-5294-490B-90CE-1E0569C39CD4";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("TipoProgetto", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_PRG_PROGETTI02");
      DOC.SetLinkedProp(0, TipoProgetto.TIPOPROGETTO_IDTIPOPROGET, PROGETTO_IDTIPOPROGET);
      MDP.DBCode = "ID_TIPO_PROGETTO";
      MDP.FK = true;
      // The properties declared not nullable are IDPROGETTO, IDTIPOPROGET, IDUTENTRESPO,
      // DESCRPROGETT, DATAINIZIO, PROGETTOTIPO and PROFID.
      MDP.Nullable = false;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(4, MDP);
      MDP.Index = 5;
      MDP.ObjTag = "IDUTENTRESPO";
      MDP.Name = "IDUTENTERESPONSABILE";
      MDP.UIName = "ID UTENTE RESPONSABILE";
      MDP.GUID = "E0E22BFA-E458-4876-BA49-E97FABD8C46C";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("Utente", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_PRG_PROGETTI03");
      DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, PROGETTO_IDUTENTRESPO);
      // The column name ID_RESPONSABILE does not follow the property name, so hand-written SQL
      // such as getChildrenProjects must use this column.
      MDP.DBCode = "ID_RESPONSABILE";
      MDP.FK = true;
      MDP.Nullable = false;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(5, MDP);
      MDP.Index = 6;
      MDP.ObjTag = "IDCONTO";
      MDP.Name = "IDCONTO";
      MDP.UIName = "ID CONTO";
      MDP.GUID = "169244EC-2501-4D01-8C38-51B3A7F4FCC5";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("Clifor", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_PRG_PROGETTI04");
      DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, PROGETTO_IDCONTO);
      MDP.DBCode = "ID_CONTO";
      MDP.FK = true;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(6, MDP);
      MDP.Index = 7;
      MDP.ObjTag = "IDARTICOLO";
      MDP.Name = "IDARTICOLO";
      MDP.UIName = "ID ARTICOLO";
      MDP.GUID = "C0A1B5D9-049F-4176-B082-5FF91EE39E47";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("Articolo", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_PRG_PROGETTI05");
      DOC.SetLinkedProp(0, Articolo.ARTICOLO_IDARTICOLO, PROGETTO_IDARTICOLO);
      MDP.DBCode = "ID_ARTICOLO";
      MDP.FK = true;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(7, MDP);
      MDP.Index = 8;
      MDP.ObjTag = "CODPROGETTO";
      MDP.Name = "CODPROGETTO";
      MDP.UIName = "COD PROGETTO";
      MDP.GUID = "E19847F6-4B9D-47E1-99B6-35DDD1A48F32";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 20;
      MDP.vScale = 0;
      MDP.DBCode = "COD_PROGETTO";
      // CODPROGETTO is the only descriptor in this class flagged DescribeRow.
      MDP.DescribeRow = true;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(8, MDP);
      MDP.Index = 9;
      MDP.ObjTag = "DESCRPROGETT";
      MDP.Name = "DESCRPROGETTO";
      MDP.UIName = "DESCR PROGETTO";
      MDP.GUID = "2B4A7A84-C991-49BA-878F-E66CE644EF20";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 256;
      MDP.vScale = 0;
      MDP.DBCode = "DESCR_PROGETTO";
      MDP.Nullable = false;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(9, MDP);
      MDP.Index = 10;
      MDP.ObjTag = "DATAINIZIO";
      MDP.Name = "DATAINIZIO";
      MDP.UIName = "DATA INIZIO";
      MDP.GUID = "86869B06-3EEA-4573-B21F-44CBD3217B9C";
      MDP.Visible = true;
      MDP.DataType = 6;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "DATA_INIZIO";
      MDP.Nullable = false;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(10, MDP);
      MDP.Index = 11;
      MDP.ObjTag = "DATAFINE";
      MDP.Name = "DATAFINE";
      MDP.UIName = "DATA FINE";
      MDP.GUID = "C0458B8D-DD63-4A0C-A551-35A364A3F5EC";
      MDP.Visible = true;
      MDP.DataType = 8;
      MDP.MaxLength = 14;
      MDP.vScale = 0;
      MDP.DBCode = "DATA_FINE";
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(11, MDP);
      MDP.Index = 12;
      MDP.ObjTag = "IDCARTELLDOC";
      MDP.Name = "IDCARTELLADOC";
      MDP.UIName = "ID CARTELLA DOC";
      MDP.GUID = "6E879DE1-D58D-4606-BF9C-EF04849ADC96";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("Cartella", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_PRG_PROGETTI06");
      DOC.SetLinkedProp(0, Cartella.CARTELLA_IDCARTELLA, PROGETTO_IDCARTELLDOC);
      MDP.DBCode = "ID_CARTELLA_DOC";
      MDP.FK = true;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(12, MDP);
      MDP.Index = 13;
      MDP.ObjTag = "NOTE";
      MDP.Name = "NOTE";
      MDP.UIName = "NOTE";
      MDP.GUID = "26210EEC-1B2C-4F51-AEB5-9A067088A775";
      MDP.Visible = true;
      MDP.DataType = 9;
      MDP.MaxLength = 1073741823;
      MDP.vScale = 0;
      MDP.DBCode = "NOTE";
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(13, MDP);
      MDP.Index = 14;
      MDP.ObjTag = "PROGETTOTIPO";
      MDP.Name = "PROGETTOTIPO";
      MDP.UIName = "PROGETTO TIPO";
      MDP.GUID = "E994D225-D5F2-4C58-9C4C-5612D1E87B00";
      MDP.Visible = true;
      MDP.DataType = 12;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "PROGETTO_TIPO";
      MDP.Nullable = false;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(14, MDP);
      MDP.Index = 15;
      MDP.ObjTag = "IDTIPOPRIORI";
      MDP.Name = "IDTIPOPRIORITA";
      MDP.UIName = "ID TIPO PRIORITA";
      MDP.GUID = "DC88FE37-E481-484C-B64C-5BA9B670689C";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_TIPO_PRIORITA";
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(15, MDP);
      MDP.Index = 16;
      MDP.ObjTag = "DATAFINEPREV";
      MDP.Name = "DATAFINEPREV";
      MDP.UIName = "DATA FINE PREV";
      MDP.GUID = "9182BD35-D54A-4AE0-8813-B91EFABCB596";
      MDP.Visible = true;
      MDP.DataType = 8;
      MDP.MaxLength = 14;
      MDP.vScale = 0;
      MDP.DBCode = "DATA_FINE_PREV";
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(16, MDP);
      MDP.Index = 17;
      MDP.ObjTag = "DATAINIZPREV";
      MDP.Name = "DATAINIZIOPREV";
      MDP.UIName = "DATA INIZIO PREV";
      MDP.GUID = "AF355E4E-40AF-4F62-AC69-EB1EEEDAA66A";
      MDP.Visible = true;
      MDP.DataType = 8;
      MDP.MaxLength = 14;
      MDP.vScale = 0;
      MDP.DBCode = "DATA_INIZIO_PREV";
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(17, MDP);
      MDP.Index = 18;
      MDP.ObjTag = "CARTELESTERN";
      MDP.Name = "CARTELLAESTERNA";
      MDP.UIName = "CARTELLA ESTERNA";
      MDP.GUID = "51222E5C-E490-434A-93F8-8AA5FB9C6F13";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 256;
      MDP.vScale = 0;
      MDP.DBCode = "CARTELLA_ESTERNA";
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(18, MDP);
      MDP.Index = 19;
      MDP.ObjTag = "PROFID";
      MDP.Name = "PROFID";
      MDP.UIName = "PROF ID";
      MDP.GUID = "47B0FC3B-4ED9-4DBB-BDBF-A9BABD137CC4";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("ProfCustomers", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_PRG_PROGETTI_PROF_ID");
      DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, PROGETTO_PROFID);
      MDP.DBCode = "PROF_ID";
      MDP.FK = true;
      // PROFID is required and linked through FK_PRG_PROGETTI_PROF_ID; the link pairs
      // ProfCustomers' PROFID with this class's PROFID.
      MDP.Nullable = false;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetProp(19, MDP);
      MDP.Index = 20;
      MDP.ObjTag = "NOTETXT";
      MDP.Name = "NOTETXT";
      MDP.UIName = "NOTE TXT";
      MDP.GUID = "35699C2D-E513-41C0-8F92-4AA8EF65D621";
      MDP.Visible = true;
      MDP.DataType = 9;
      MDP.MaxLength = 1073741823;
      MDP.vScale = 0;
      MDP.DBCode = "NOTE_TXT";
    }


    {
      // Other properties hold the collections and non-column values; SetOtherProp takes ordinals 1
      // to 16 while Index runs 18 to 33 (BaseOtherProps 17 plus the ordinal), and
      // GetOtherPropByIndex and SetOtherPropByIndex switch on these Index values, not on
      // collection ordinals.
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(1, MDP);
      MDP.Index = 18;
      MDP.ObjTag = "PRGINTERFACC";
      MDP.Name = "PRGINTERFACCE";
      MDP.UIName = "PRG INTERFACCE";
      MDP.GUID = "F7FA9C55-48D6-4321-B632-736A9467369B";
      MDP.Visible = true;
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "PRGINTERFACCE";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(2, MDP);
      MDP.Index = 19;
      MDP.ObjTag = "PRGFASI1";
      MDP.Name = "PRGFASI";
      MDP.UIName = "PRG FASI";
      MDP.GUID = "C16B1292-87DD-454C-92F6-7BFB1AA19631";
      MDP.Visible = true;
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "PRGFASI";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(3, MDP);
      MDP.Index = 20;
      MDP.ObjTag = "CDATBOOLVALU";
      MDP.Name = "CDATABOOLEANVALUES";
      MDP.UIName = "CDATA BOOLEAN VALUES";
      MDP.GUID = "3E933FF0-EFD4-4E2D-94B6-CFF38281B377";
      MDP.Visible = true;
      // The eight custom-data collections share this group, and each names its child document
      // class in ChildrenName.
      MDP.Group = "Custom Data Collection";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "CDBooleanValue";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(4, MDP);
      MDP.Index = 21;
      MDP.ObjTag = "CDATMODUVALU";
      MDP.Name = "CDATAMODULEVALUES";
      MDP.UIName = "CDATA MODULE VALUES";
      MDP.GUID = "052DFC64-998B-41E7-B761-407162980012";
      MDP.Visible = true;
      MDP.Group = "Custom Data Collection";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "CDModuleValue";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(5, MDP);
      MDP.Index = 22;
      MDP.ObjTag = "CDATTEXTVALU";
      MDP.Name = "CDATATEXTVALUES";
      MDP.UIName = "CDATA TEXT VALUES";
      MDP.GUID = "25754A8E-59BB-46CA-BA4C-9087AD17AC76";
      MDP.Visible = true;
      MDP.Group = "Custom Data Collection";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "CDTextValue";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(6, MDP);
      MDP.Index = 23;
      MDP.ObjTag = "CDATMEMOVALU";
      MDP.Name = "CDATAMEMOVALUES";
      MDP.UIName = "CDATA MEMO VALUES";
      MDP.GUID = "64F151FE-558C-4BF1-9CDD-3C4E7B68953F";
      MDP.Visible = true;
      MDP.Group = "Custom Data Collection";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "CDMemoValue";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(7, MDP);
      MDP.Index = 24;
      MDP.ObjTag = "CDATDATEVALU";
      MDP.Name = "CDATADATEVALUES";
      MDP.UIName = "CDATA DATE VALUES";
      MDP.GUID = "4398312A-9486-494B-BA68-D85E1A8FB266";
      MDP.Visible = true;
      MDP.Group = "Custom Data Collection";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "CDDateValue";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(8, MDP);
      MDP.Index = 25;
      MDP.ObjTag = "CDATINTEVALU";
      MDP.Name = "CDATAINTEGERVALUES";
      MDP.UIName = "CDATA INTEGER VALUES";
      MDP.GUID = "C0132122-3562-43D4-9CAF-50DB30411529";
      MDP.Visible = true;
      MDP.Group = "Custom Data Collection";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "CDIntegerValue";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(9, MDP);
      MDP.Index = 26;
      MDP.ObjTag = "CDATFLOAVALU";
      MDP.Name = "CDATAFLOATVALUES";
      MDP.UIName = "CDATA FLOAT VALUES";
      MDP.GUID = "01227BD7-1C69-4E75-9A13-1B579728B77E";
      MDP.Visible = true;
      MDP.Group = "Custom Data Collection";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "CDFloatValue";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(10, MDP);
      MDP.Index = 27;
      MDP.ObjTag = "CDATCOMBVALU";
      MDP.Name = "CDATACOMBOVALUES";
      MDP.UIName = "CDATA COMBO VALUES";
      MDP.GUID = "83ABB3CE-1D15-433E-A56B-3A965017B29F";
      MDP.Visible = true;
      MDP.Group = "Custom Data Collection";
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "CDComboValue";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(11, MDP);
      MDP.Index = 28;
      MDP.ObjTag = "PRGREQUISIT1";
      MDP.Name = "PRGREQUISITI";
      MDP.UIName = "PRG REQUISITI";
      MDP.GUID = "A16D4A4D-E237-4F45-90BB-8AEE3FF632AA";
      MDP.Visible = true;
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "PRGREQUISITI";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(12, MDP);
      MDP.Index = 29;
      MDP.ObjTag = "PRGDOCUMENT1";
      MDP.Name = "PRGDOCUMENTI";
      MDP.UIName = "PRG DOCUMENTI";
      MDP.GUID = "A7217862-0715-40F1-AD36-AEF4B1CEF618";
      MDP.Visible = true;
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "PRGDOCUMENTI";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(13, MDP);
      MDP.Index = 30;
      MDP.ObjTag = "CHILDRPROGET";
      MDP.Name = "ChildrenProgetti";
      MDP.UIName = "Children Progetti";
      MDP.GUID = "C3B58D1C-276F-4D92-958D-EC9DCE914D13";
      // Transient here and in the matching collection descriptor; in this class the collection is
      // filled by LoadChildrenProjects.
      MDP.Transient = true;
      MDP.Visible = true;
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "Progetto";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(14, MDP);
      MDP.Index = 31;
      MDP.ObjTag = "ATTIVITA";
      MDP.Name = "Attività";
      MDP.UIName = "Attività";
      MDP.GUID = "5EB6F757-7948-4BCA-B381-AF7B5537DDCB";
      MDP.Visible = true;
      MDP.DataType = 13;
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "Attività";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(15, MDP);
      MDP.Index = 32;
      MDP.ObjTag = "LINDOCREONDU";
      MDP.Name = "LinkDocumentRevisionOnDuplication";
      MDP.UIName = "Link Document Revision On Duplication";
      // Private descriptor for LINDOCREONDU, the flag createDocCollegatiFromModello reads; it is
      // the only descriptor here with a Description.
      MDP.Description = "Boolean parameter to define whether Rev in Doc collegati to be linked or not during the project duplication";
      MDP.GUID = "7F85596A-4200-48E6-983C-6B99C1500322";
      MDP.DataType = 11;
      MDP.MaxLength = 9;
      MDP.vScale = 0;
      MDP.Private = true;
    }

    {
      MDP = new DOMDProp();
      MDOProgetto.SetOtherProp(16, MDP);
      MDP.Index = 33;
      MDP.ObjTag = "MODELLPROGET";
      MDP.Name = "ModelloProgetto";
      MDP.UIName = "Modello Progetto";
      MDP.GUID = "9B26F38B-327E-4380-B038-6EF979126382";
      MDP.Visible = true;
      MDP.Group = "Project Creation Methods";
      MDP.DataType = 13;
      // Typed Progetto instead of IDCollection: this slot holds one template document, returned
      // and replaced whole through Index 33 in the other-property switches.
      MDP.DataTypeName = "Progetto";
      MDP.MaxLength = 9;
      MDP.vScale = 0;
    }

    // Fourteen collection descriptors; SetColl ordinals 1 to 14 give Index 12 to 25, the same
    // numbers GetCollByIndex answers.
    MDOProgetto.SetNumColl(14);
    DOMDColl MDC;
    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(1, MDC);
      MDC.Index = 12;
      MDC.Name = "PRGINTERFACCE";
      MDC.ChildrenName = "PRGINTERFACCE";
      MDC.Visible = true;
      // PKColl and FKColl pair the parent property with the child's: rows belong to this project
      // when their IDPROGETTO equals this project's IDPROGETTO.
      MDC.PKColl.add("IDPROGETTO");
      MDC.FKColl.add("IDPROGETTO");
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(2, MDC);
      MDC.Index = 13;
      MDC.Name = "PRGFASI";
      MDC.ChildrenName = "PRGFASI";
      MDC.Visible = true;
      MDC.PKColl.add("IDPROGETTO");
      MDC.FKColl.add("IDPROGETTO");
    }

    {
      // The eight custom-data collections declare no key pairs; their rows are tied to the project
      // by the ID_MODULE_REC_ID condition GetValueSource writes into their SQL.
      MDC = new DOMDColl();
      MDOProgetto.SetColl(3, MDC);
      MDC.Index = 14;
      MDC.Name = "CDATABOOLEANVALUES";
      MDC.ChildrenName = "CDBooleanValue";
      MDC.Visible = true;
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(4, MDC);
      MDC.Index = 15;
      MDC.Name = "CDATAMODULEVALUES";
      MDC.ChildrenName = "CDModuleValue";
      MDC.Visible = true;
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(5, MDC);
      MDC.Index = 16;
      MDC.Name = "CDATATEXTVALUES";
      MDC.ChildrenName = "CDTextValue";
      MDC.Visible = true;
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(6, MDC);
      MDC.Index = 17;
      MDC.Name = "CDATAMEMOVALUES";
      MDC.ChildrenName = "CDMemoValue";
      MDC.Visible = true;
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(7, MDC);
      MDC.Index = 18;
      MDC.Name = "CDATADATEVALUES";
      MDC.ChildrenName = "CDDateValue";
      MDC.Visible = true;
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(8, MDC);
      MDC.Index = 19;
      MDC.Name = "CDATAINTEGERVALUES";
      MDC.ChildrenName = "CDIntegerValue";
      MDC.Visible = true;
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(9, MDC);
      MDC.Index = 20;
      MDC.Name = "CDATAFLOATVALUES";
      MDC.ChildrenName = "CDFloatValue";
      MDC.Visible = true;
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(10, MDC);
      MDC.Index = 21;
      MDC.Name = "CDATACOMBOVALUES";
      MDC.ChildrenName = "CDComboValue";
      MDC.Visible = true;
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(11, MDC);
      MDC.Index = 22;
      MDC.Name = "PRGREQUISITI";
      MDC.ChildrenName = "PRGREQUISITI";
      MDC.Visible = true;
      MDC.PKColl.add("IDPROGETTO");
      MDC.FKColl.add("IDPROGETTO");
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(12, MDC);
      MDC.Index = 23;
      MDC.Name = "PRGDOCUMENTI";
      MDC.ChildrenName = "PRGDOCUMENTI";
      MDC.Visible = true;
      MDC.PKColl.add("IDPROGETTO");
      MDC.FKColl.add("IDPROGETTO");
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(13, MDC);
      MDC.Index = 24;
      MDC.Name = "ChildrenProgetti";
      MDC.ChildrenName = "Progetto";
      MDC.Transient = true;
      MDC.Visible = true;
      MDC.PKColl.add("IDPROGETTO");
      // Child projects match on their own IDPROGEPADRE instead of IDPROGETTO, so this collection
      // lists projects one level below this one.
      MDC.FKColl.add("IDPROGEPADRE");
    }

    {
      MDC = new DOMDColl();
      MDOProgetto.SetColl(14, MDC);
      MDC.Index = 25;
      MDC.Name = "Attività";
      MDC.ChildrenName = "Attività";
      MDC.Visible = true;
      MDC.PKColl.add("IDPROGETTO");
      MDC.FKColl.add("IDPROGETTO");
    }


    return MDOProgetto;
  }

  public DOMDObj GetMD() {
    // Returns the shared cached metadata after passing it, together with the current entry point,
    // to IOTConnector.InitMetadata on every call.
    DOMDObj md = GetDOMD_Progetto();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName) {
	  try {
      // Looks up another class's metadata by name; failures are printed to standard error and
      // turned into a null result.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[Progetto.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  public IDDocument CreateDocument(String ClassName) {
    try {
      // Tries the metadata registry first and asks the entry point only when that yields null; the
      // new document is wired to this object's entry point and database before it is returned.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
      // When both sources give null this call throws, and the catch below turns it into a printed
      // message and a null result.
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println("[Progetto.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults() {
    // Default values come entirely from the superclass; nothing is added here.
    super.InitDefaults();
      ;
  }
  
  public void Init() throws Exception {
	// Defaults are applied before MDOInit.Init runs, so they are already in place during that
	// initialization.
	InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Dispatches an indexed write to the matching setter, e.g. Idx 8 goes to setCODPROGETTO; an
    // index outside 2 to 20 goes to the superclass.
    if (Idx == PROGETTO_IDPROGETTO) { 
      this.setIDPROGETTO(NewValue);
    }
    else
    if (Idx == PROGETTO_IDPROGEPADRE) { 
      this.setIDPROGEPADRE(NewValue);
    }
    else
    if (Idx == PROGETTO_IDTIPOPROGET) { 
      this.setIDTIPOPROGET(NewValue);
    }
    else
    if (Idx == PROGETTO_IDUTENTRESPO) { 
      this.setIDUTENTRESPO(NewValue);
    }
    else
    if (Idx == PROGETTO_IDCONTO) { 
      this.setIDCONTO(NewValue);
    }
    else
    if (Idx == PROGETTO_IDARTICOLO) { 
      this.setIDARTICOLO(NewValue);
    }
    else
    if (Idx == PROGETTO_CODPROGETTO) { 
      this.setCODPROGETTO(NewValue);
    }
    else
    if (Idx == PROGETTO_DESCRPROGETT) { 
      this.setDESCRPROGETT(NewValue);
    }
    else
    if (Idx == PROGETTO_DATAINIZIO) { 
      this.setDATAINIZIO(NewValue);
    }
    else
    if (Idx == PROGETTO_DATAFINE) { 
      this.setDATAFINE(NewValue);
    }
    else
    if (Idx == PROGETTO_IDCARTELLDOC) { 
      this.setIDCARTELLDOC(NewValue);
    }
    else
    if (Idx == PROGETTO_NOTE) { 
      this.setNOTE(NewValue);
    }
    else
    if (Idx == PROGETTO_PROGETTOTIPO) { 
      this.setPROGETTOTIPO(NewValue);
    }
    else
    if (Idx == PROGETTO_IDTIPOPRIORI) { 
      this.setIDTIPOPRIORI(NewValue);
    }
    else
    if (Idx == PROGETTO_DATAFINEPREV) { 
      this.setDATAFINEPREV(NewValue);
    }
    else
    if (Idx == PROGETTO_DATAINIZPREV) { 
      this.setDATAINIZPREV(NewValue);
    }
    else
    if (Idx == PROGETTO_CARTELESTERN) { 
      this.setCARTELESTERN(NewValue);
    }
    else
    if (Idx == PROGETTO_PROFID) { 
      this.setPROFID(NewValue);
    }
    else
    if (Idx == PROGETTO_NOTETXT) { 
      this.setNOTETXT(NewValue);
    }
    else super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx) {
  // Returns the live object behind an other-property index from 18 to 33, e.g. 31 gives the
  // ATTIVITA collection and 33 the template; these numbers form their own space, so 18 means
  // PRGINTERFACC here while PROGETTO_CARTELESTERN is also 18. Other indices go to the superclass.
  switch (Idx) {
            case 18:
             return PRGINTERFACC;
            case 19:
             return PRGFASI1;
            case 20:
             return CDATBOOLVALU;
            case 21:
             return CDATMODUVALU;
            case 22:
             return CDATTEXTVALU;
            case 23:
             return CDATMEMOVALU;
            case 24:
             return CDATDATEVALU;
            case 25:
             return CDATINTEVALU;
            case 26:
             return CDATFLOAVALU;
            case 27:
             return CDATCOMBVALU;
            case 28:
             return PRGREQUISIT1;
            case 29:
             return PRGDOCUMENT1;
            case 30:
             return CHILDRPROGET;
            case 31:
             return ATTIVITA;
            case 32:
             return LINDOCREONDU;
            case 33:
             return MODELLPROGET;
    default:
      return super.GetOtherPropByIndex(Idx);
    }
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    // Replaces the field behind an other-property index with the given object cast to the field's
    // type, so an object of the wrong type throws ClassCastException.
    switch (Idx) {
            case 18:
              PRGINTERFACC = (IDCollection)NewValue;
              break;
            case 19:
              PRGFASI1 = (IDCollection)NewValue;
              break;
            case 20:
              CDATBOOLVALU = (IDCollection)NewValue;
              break;
            case 21:
              CDATMODUVALU = (IDCollection)NewValue;
              break;
            case 22:
              CDATTEXTVALU = (IDCollection)NewValue;
              break;
            case 23:
              CDATMEMOVALU = (IDCollection)NewValue;
              break;
            case 24:
              CDATDATEVALU = (IDCollection)NewValue;
              break;
            case 25:
              CDATINTEVALU = (IDCollection)NewValue;
              break;
            case 26:
              CDATFLOAVALU = (IDCollection)NewValue;
              break;
            case 27:
              CDATCOMBVALU = (IDCollection)NewValue;
              break;
            case 28:
              PRGREQUISIT1 = (IDCollection)NewValue;
              break;
            case 29:
              PRGDOCUMENT1 = (IDCollection)NewValue;
              break;
            case 30:
              CHILDRPROGET = (IDCollection)NewValue;
              break;
            case 31:
              ATTIVITA = (IDCollection)NewValue;
              break;
            case 32:
              // LINDOCREONDU alone is given a new IDVariant built from the argument instead of the
              // argument itself.
              LINDOCREONDU = new IDVariant((IDVariant)NewValue);
              break;
            case 33:
              MODELLPROGET = (Progetto)NewValue;
              break;
    }
	  // The superclass call runs for every index, the ones handled above included, because no case
	  // returns early.
	  super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx) {
  // Indices 12 to 25 map to this class's fourteen collections in declaration order, e.g. 13 (2 +
  // BASE_COLLS) is PRGFASI1; every other index goes to the superclass.
  if (Idx == 1 + BASE_COLLS)
    return PRGINTERFACC;
  else
  if (Idx == 2 + BASE_COLLS)
    return PRGFASI1;
  else
  if (Idx == 3 + BASE_COLLS)
    return CDATBOOLVALU;
  else
  if (Idx == 4 + BASE_COLLS)
    return CDATMODUVALU;
  else
  if (Idx == 5 + BASE_COLLS)
    return CDATTEXTVALU;
  else
  if (Idx == 6 + BASE_COLLS)
    return CDATMEMOVALU;
  else
  if (Idx == 7 + BASE_COLLS)
    return CDATDATEVALU;
  else
  if (Idx == 8 + BASE_COLLS)
    return CDATINTEVALU;
  else
  if (Idx == 9 + BASE_COLLS)
    return CDATFLOAVALU;
  else
  if (Idx == 10 + BASE_COLLS)
    return CDATCOMBVALU;
  else
  if (Idx == 11 + BASE_COLLS)
    return PRGREQUISIT1;
  else
  if (Idx == 12 + BASE_COLLS)
    return PRGDOCUMENT1;
  else
  if (Idx == 13 + BASE_COLLS)
    return CHILDRPROGET;
  else
  if (Idx == 14 + BASE_COLLS)
    return ATTIVITA;
  else
    return super.GetCollByIndex(Idx);
  }

  /**
   * No master query is contributed by this class; the arguments are left untouched.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }
  
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // Builds the load SQL and the column mapping for the eight custom-data collections: each
    // branch writes select, from and where into SqlText and appends the target property indices to
    // ColAssignment in select-column order, and the code at the end joins the parts; any other
    // collection is handed to the superclass.
    StringBuffer SQL;
    // query sections: select, from, where, group by, having, order by
    String[] SqlText = new String[6];
    
    // Reference comparison: only the exact collection object currently held in the field selects
    // this branch.
    if (Coll == CDATBOOLVALU) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_BOOLEAN as IDCDBOCDBOVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDBOVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDBV, ");
      SQL.append("  A.VALUE as VALUCDBOOVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDBOOVAL ");
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  CDATA_BOOLEAN_VALUES A ");
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      // Rows whose ISMODELLO is not 'N' are left out, and only rows recorded for this project
      // through ID_MODULE_REC_ID are read; CreateCustomData writes both values on the rows it
      // copies.
      SQL.append("where (A.ISMODELLO = 'N') ");
      // IDL.CSql renders the project key as SQL text using the entry point's connection, so the
      // statement is rebuilt on each call with the project's current key.
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      // The subquery keeps only fields from active sections of application code 38 that are common
      // or tied to this project's type; 38 is also the value getKordApp returns.
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 38) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      // A section qualifies when marked common or when CDATA_MODULE_TYPE ties it to IDTIPOPROGET;
      // a section linked to several types yields repeated field ids, which the IN test treats as
      // one.
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDTIPOPROGET(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");

      // Group by, having and order by are set to empty strings, so the assembly loop visits them
      // but adds nothing.
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      // The order follows the select list: the first column fills CDBOOLEVALUE_IDCDATABOOLE, then
      // the field id, record id, value and template flag.
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDCDATABOOLE));
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_VALUE));
      ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_ISMODELLO));
    }

    // Same query shape for module values, read from CDATA_MODULE_VALUES and mapped onto
    // CDModuleValue's properties.
    if (Coll == CDATMODUVALU) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_MODULE as IDCDMOCDMOVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDMOVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDMV, ");
      SQL.append("  A.VALUE as VALUCDMODVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDMODVAL ");
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  CDATA_MODULE_VALUES A ");
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'N') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 38) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDTIPOPROGET(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");

      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDCDATAMODUL));
      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_VALUE));
      ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_ISMODELLO));
    }

    // Same shape for text values, read from CDATA_TEXT_VALUES and mapped onto CDTextValue.
    if (Coll == CDATTEXTVALU) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_TEXT as IDCDTECDTEVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDTEVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDTV, ");
      SQL.append("  A.VALUE as VALUCDTEXVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDTEXVAL ");
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  CDATA_TEXT_VALUES A ");
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'N') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 38) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDTIPOPROGET(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");

      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDCDATATEXT));
      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_VALUE));
      ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_ISMODELLO));
    }

    // Same shape for memo values, read from CDATA_MEMO_VALUES and mapped onto CDMemoValue.
    if (Coll == CDATMEMOVALU) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_MEMO as IDCDMECDMEVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDMEVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDMV, ");
      SQL.append("  A.VALUE as VALUCDMEMVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDMEMVAL ");
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  CDATA_MEMO_VALUES A ");
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'N') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 38) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDTIPOPROGET(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");

      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDCDATAMEMO));
      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_VALUE));
      ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_ISMODELLO));
    }

    // Same shape for date values, read from CDATA_DATE_VALUES and mapped onto CDDateValue.
    if (Coll == CDATDATEVALU) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_DATE as IDCDDACDDAVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDDAVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDDV, ");
      SQL.append("  A.VALUE as VALUCDDATVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDDATVAL ");
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  CDATA_DATE_VALUES A ");
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'N') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 38) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDTIPOPROGET(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");

      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDCDATADATE));
      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_VALUE));
      ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_ISMODELLO));
    }

    // Same shape for integer values, read from CDATA_INTEGER_VALUES and mapped onto
    // CDIntegerValue.
    if (Coll == CDATINTEVALU) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_INTEGER as IDCDINCDINVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDINVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDIV, ");
      SQL.append("  A.VALUE as VALUCDINTVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDINTVAL ");
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  CDATA_INTEGER_VALUES A ");
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'N') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 38) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDTIPOPROGET(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");

      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDCDATAINTEG));
      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_VALUE));
      ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_ISMODELLO));
    }

    // Same shape for float values; the key column is aliased IDCDFLCDFLV1 so it stays distinct
    // from the field-id alias IDCDFLCDFLVA.
    if (Coll == CDATFLOAVALU) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_FLOAT as IDCDFLCDFLV1, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDFLVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDFV, ");
      SQL.append("  A.VALUE as VALUCDFLOVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDFLOVAL ");
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  CDATA_FLOAT_VALUES A ");
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'N') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 38) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDTIPOPROGET(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");

      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDCDATAFLOAT));
      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_VALUE));
      ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_ISMODELLO));
    }

    // Same shape for combo values, read from CDATA_COMBO_VALUES and mapped onto CDComboValue.
    if (Coll == CDATCOMBVALU) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_COMBO as IDCDCOCDCOVA, ");
      SQL.append("  A.ID_CDATA_FLD as IDCDFLCDCOVA, ");
      SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDCV, ");
      SQL.append("  A.VALUE as VALUCDCOMVAL, ");
      SQL.append("  A.ISMODELLO as ISMOCDCOMVAL ");
      SqlText[0] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  CDATA_COMBO_VALUES A ");
      SqlText[1] = SQL.toString();

      SQL = new StringBuffer();
      SQL.append("where (A.ISMODELLO = 'N') ");
      SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_CDATA_FLD IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  C.ID_CDATA_FLD ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS B, ");
      SQL.append("  CDATA_FIELDS C, ");
      SQL.append("  CDATA_MODULE_TYPE D ");
      SQL.append("where (C.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (D.ID_CDATA_SEC = B.ID_CDATA_SEC) ");
      SQL.append("and   (B.KORD_APP = 38) ");
      SQL.append("and   (B.ATTIVO = 'Y') ");
      SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(this.getIDTIPOPROGET(), 1, MainFrm.QualibusDBObject.DBO()) + "))) ");
      SQL.append(")) ");

      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDCDATACOMBO));
      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDCDATAFLD));
      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDMODULRECID));
      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_VALUE));
      ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_ISMODELLO));
    }

    // SqlText[0] stays null only when none of the eight branches matched, which hands the whole
    // request to the superclass.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    
    SQL = new StringBuffer();
    // Joins the non-null parts in order; right after the where part (i == 2) the statement built
    // so far goes to DummyDoc.OnSQLQuery, and any condition it returns in AddWC is appended.
    for (int i = 0; i < 6; i++) 
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            // The connector is " where " only when the where part is empty; every branch above
            // writes a where part, so here an added condition is always joined with " and ".
            if (SqlText[i].length() == 0) SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    // The finished text becomes SQLStmt's value; ColAssignment was filled earlier by the branch
    // that matched.
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public String GetDBExpr(int PropIdx) {
    // Returns an empty expression for every property index.
    return "";
  }
  public void InternalValidate(int Reason, IDVariant bError) {
    // Validation is delegated entirely to MDOInit with the reason code and error flag.
    MDOInit.InternalValidate(this, Reason, bError);
  }
//+++ CF_MainClass_Nonfactory

 public static Progetto CreateProgetto() {
    // Shorthand for the three-argument factory with no entry point, database or fallback; while
    // ClassName is set this returns null, since no entry point is available to resolve the class.
    return CreateProgetto(null, null);
  }

public static Progetto CreateProgetto(Object mainfrm, Object imdb) {
    // Same as the full factory without the fallback entry point.
    return CreateProgetto(mainfrm, imdb, null);
  }

  public static Progetto CreateProgetto(Object mainfrm, Object imdb, Object mainfrmCF) {
    Progetto newobj = null;
    // Without an override the document is built directly; the casts throw ClassCastException when
    // the arguments are of other types.
    if (ClassName == null) newobj = new Progetto((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {
      // mainfrmCF stands in only when mainfrm is null; with both null the factory returns null.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application itself; a dotted name such as
        // "a.b.Progetto" is split at the last dot into component namespace "a.b" and document name
        // "Progetto".
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (Progetto)app.CreateDocument(ClassName);
        } else {  
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          // The created document is cast to Progetto, so the override has to name Progetto or a
          // subclass.
          if (cmp != null) newobj = (Progetto)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else {
            // An unknown component is reported to the application's message object, with the
            // requested class name attached as a parameter, and the factory returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateProgetto", "Can't find component " + CompNameSpace + " while handling Progetto class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  public synchronized static void SetClassName(String cn) {
    // Synchronized on the class, like GetDOMD_Progetto; the new name applies to every later
    // CreateProgetto call.
    ClassName = cn;
  }
    
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    // The index goes to GetProp of the shared metadata, and the concept is written under the
    // descriptor's own lock because every instance sees the same descriptor.
    DOMDObj MD = GetDOMD_Progetto();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    // The form name is wrapped in a variant so OnShow can replace it; an empty name after OnShow
    // means no form is opened and null is returned.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      // The form opens with this document's entry point and database in the requested OpenAs mode.
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    } else return null;
  }

  public static boolean IsMyInstance(Object obj) {
    // True for Progetto and any subclass, false for null.
    return obj instanceof Progetto;
  }
  
  public static String GetClassName(boolean FullName) {
	  // With FullName true the result is "ValleRio.Progetto"; otherwise, when Glb.ClassWithPackage
	  // reports a package, the package prefix and its dot are cut off, giving "Progetto".
	  return FullName ?  Progetto.class.getName() : 
      Glb.ClassWithPackage(Progetto.class) ? Progetto.class.getName().substring(Progetto.class.getPackage().getName().length() + 1) : Progetto.class.getName();
  }

//--- CF_MainClass_Nonfactory
  
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {	  	  
	// Passes the query, its type, the result set and the error holder straight to the superclass.
	super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  } 

  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
	// Passes the property name and definition straight to the superclass.
	super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }
  

   /**
    * Adds a link from this project to Document in memory: a new PRGDOCUMENTI row is created,
    * initialized and appended to PRGDOCUMENT1, and this method writes nothing to the database.
    * Returns 0, or -1 after reporting an error.
    */
   public int AddDocCollegati(Documento Document, IDVariant IdRevision) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            {
               PRGDOCUMENTI v_PD = null;
               v_PD = new PRGDOCUMENTI((MyWebEntryPoint)MainFrm, IMDB);
               v_PD.Init();
               v_PD.setIDPROGETTO(new IDVariant(getIDPROGETTO()));
               v_PD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
               v_PD.setIDREVISIONE(new IDVariant());
               
               // The revision stays empty unless IdRevision differs from 0, so passing 0 links the
               // document without a revision, while passing 5 links revision 5.
               if(IdRevision.compareTo(new IDVariant(0L), true) != 0)
                  v_PD.setIDREVISIONE(new IDVariant(IdRevision));
               
               PRGDOCUMENT1.Add(v_PD);
               
       
             }
    
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","AddDocCollegati",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Scans the linked documents for a row with the same IDDOCUMENTO, ignoring revisions, and
    * returns true on the first match; false covers both no match and a reported error.
    */
   public boolean DocumentLinkAlreadyExists(Documento document) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            IDVariant v_SAMDOCLIALEX =  new IDVariant(0, 1); 
            
            {
	            
	            // The collection is loaded before the scan, so rows already stored in the database
	            // are compared as well.
	            LoadCollectionDirect(PRGDOCUMENT1, 0);
	            
               for(java.util.ListIterator L2 = PRGDOCUMENT1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
  
                  PRGDOCUMENTI C2_PRGDOCUMENT1 = (PRGDOCUMENTI) L2.next();
                  
                  
                  if(C2_PRGDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true)) {
                     v_SAMDOCLIALEX = new IDVariant(-1L);
                     break;
                  }  
               } 
             }
    
        
           
            return v_SAMDOCLIALEX.booleanValue();
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","DocumentLinkAlreadyExists",_e);
                  return false;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Returns a new collection, separate from CHILDRPROGET, holding the direct children of this
    * project read by one SQL statement; returns null after reporting an error.
    */
   public IDCollection getChildrenProjects(IDVariant closedToo, IDVariant onlyWithInterfacce) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            // The result collection is created, cleared and unsorted here, so each call starts
            // from empty.
            IDCollection v_CHILDRENPROG = new IDCollection(); 
            
            {
            v_CHILDRENPROG.Clear();
            v_CHILDRENPROG.ClearSort();
            
            {
               SQL = new StringBuffer();
               // Each column is aliased with its property tag, e.g. ID_RESPONSABILE arrives as
               // IDUTENTRESPO and ID_PROGETTO_PADRE as IDPROGEPADRE.
               SQL.append("select ");
               SQL.append("  A.ID_PROGETTO as IDPROGETTO, ");
               SQL.append("  A.ID_PROGETTO_PADRE as IDPROGEPADRE, ");
               SQL.append("  A.ID_TIPO_PROGETTO as IDTIPOPROGET, ");
               SQL.append("  A.ID_RESPONSABILE as IDUTENTRESPO, ");
               SQL.append("  A.ID_CONTO as IDCONTO, ");
               SQL.append("  A.ID_ARTICOLO as IDARTICOLO, ");
               SQL.append("  A.COD_PROGETTO as CODPROGETTO, ");
               SQL.append("  A.DESCR_PROGETTO as DESCRPROGETT, ");
               SQL.append("  A.DATA_INIZIO as DATAINIZIO, ");
               SQL.append("  A.DATA_FINE as DATAFINE, ");
               SQL.append("  A.ID_CARTELLA_DOC as IDCARTELLDOC, ");
               SQL.append("  A.NOTE as NOTE, ");
               SQL.append("  A.PROGETTO_TIPO as PROGETTOTIPO, ");
               SQL.append("  A.ID_TIPO_PRIORITA as IDTIPOPRIORI, ");
               SQL.append("  A.DATA_FINE_PREV as DATAFINEPREV, ");
               SQL.append("  A.DATA_INIZIO_PREV as DATAINIZPREV, ");
               SQL.append("  A.CARTELLA_ESTERNA as CARTELESTERN, ");
               SQL.append("  A.PROF_ID as PROFID, ");
               SQL.append("  A.NOTE_TXT as NOTETXT ");
               SQL.append("from ");
               SQL.append("  PRG_PROGETTI A, ");
               SQL.append("  PRG_TIPI_PROGETTO B ");
               // PRG_TIPI_PROGETTO is joined to read VIS_INTERFACCE for the interface filter.
               SQL.append("where B.ID_TIPO_PROGETTO = A.ID_TIPO_PROGETTO ");
               SQL.append("and   (A.ID_PROGETTO_PADRE = " + IDL.CSql(this.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
               // Both flags are compared inside the SQL itself: onlyWithInterfacce limits rows to
               // types that show interfaces, and closedToo also admits closed projects.
               SQL.append("and   ((B.VIS_INTERFACCE = 'Y') OR (" + IDL.CSql(onlyWithInterfacce, 1, MainFrm.QualibusDBObject.DBO()) + " = 0)) ");
               // With closedToo 0 only rows with a null DATA_FINE pass; any non-zero value lets
               // ended projects through as well.
               SQL.append("and   ((A.DATA_FINE IS NULL) OR (" + IDL.CSql(closedToo, 1, MainFrm.QualibusDBObject.DBO()) + " <> 0)) ");
               IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
               // The cursor is advanced once, when the set is not empty, before the rows are
               // handed to LoadCollectionRS.
               if(!_rs.EOF()) _rs.MoveNext();
               // A separate Progetto bound to the same entry point and database performs the load
               // into the returned collection.
               Progetto _doc = new Progetto((MyWebEntryPoint)MainFrm, IMDB);
               _doc.LoadCollectionRS(v_CHILDRENPROG, _rs, 0);
            }
      
             }
    
        
           
            return v_CHILDRENPROG;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","getChildrenProjects",_e);
                  return null;
         }
         finally { 
          
          
         }
      }
   
   /**
    * With allChildren false only the direct children go into CHILDRPROGET; with true the
    * descendants are appended to it too. Trace: A has children B and C, and B has child D; the
    * first call fills A.CHILDRPROGET with B and C, the call for B appends D, D has no children so
    * nothing more is added, and A.CHILDRPROGET ends as B, C, D. Returns 0, or -1 after reporting
    * an error.
    */
   public int populateChildrenProjects(IDVariant allChildren) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            {
               if(allChildren.booleanValue()) {
                  
                  // With a null target collection LoadChildrenProjects only fills this project's
                  // CHILDRPROGET and returns.
                  LoadChildrenProjects(this, new IDVariant(0L), null,  (MyWebEntryPoint) MainFrm, IMDB);
                  // The direct children are in CHILDRPROGET now; each adds its deeper levels to it.
                  for (ListIterator L3 = CHILDRPROGET.GetLoopCollection().listIterator(); L3.hasNext(); )
                     LoadChildrenProjects((Progetto) L3.next(), new IDVariant(0L), CHILDRPROGET,  (MyWebEntryPoint) MainFrm, IMDB);
                 
               } else
               
                  LoadChildrenProjects(this, new IDVariant(0L), null, (MyWebEntryPoint) MainFrm, IMDB);
            }
      
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","populateChildrenProjects",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
	/**
	 * Static so it can work on any project passed in: it fills progetto.CHILDRPROGET while that
	 * collection is not yet loaded, then, if projColl is given, appends those children to projColl
	 * and repeats for each child. levels is passed along unchanged. Returns 0, or -1 after
	 * reporting an error.
	 */
	private static int LoadChildrenProjects(final Progetto progetto, final IDVariant levels, final IDCollection projColl, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            {
               Progetto v_PRJEXAMPLE  = null;
               v_PRJEXAMPLE = new Progetto((MyWebEntryPoint)MainFrm, IMDB);
               // The example object has only the parent key set by this method, and
               // LoadCollectionBE fills the child collection from it.
               v_PRJEXAMPLE.setIDPROGEPADRE(progetto.getIDPROGETTO());
               
               // A collection that is already loaded is reused, so repeated calls do not query it
               // again.
               if(!progetto.CHILDRPROGET.Loaded()) {
                  
                  v_PRJEXAMPLE.LoadCollectionBE(progetto.CHILDRPROGET, (new IDVariant(-1L)).booleanValue(), (new IDVariant(0L)).intValue());   
               
               } 
               
               // A null projColl stops here, after one level.
               if(projColl == null) {
                  return 0;
               }    
               
               // The children are appended to projColl and also stay in progetto.CHILDRPROGET.
               for(java.util.ListIterator L5 = progetto.CHILDRPROGET.GetLoopCollection().listIterator(); L5.hasNext(); ) {
  
                  Progetto C5_CHILDRPROGET = (Progetto) L5.next();
                  
                  
                  projColl.Add(C5_CHILDRPROGET);
               } 
               IDVariant v_BERECURSIVE =  new IDVariant(0, 1); 
               
               {
                  // v_BERECURSIVE becomes true once projColl holds any element, which is the case
                  // after the loop above added at least one child.
                  if(projColl != null)
                     v_BERECURSIVE = new IDVariant((new IDVariant(projColl.Count())).compareTo(new IDVariant(0L), true) > 0);
               }
        
               
               {
                  // Recursion goes one level deeper per call and ends at projects that have no
                  // children.
                  if((new IDVariant(progetto.CHILDRPROGET.Count())).compareTo(new IDVariant(0L), true) > 0 && v_BERECURSIVE.booleanValue()) {
                     
                     for(java.util.ListIterator L8 = progetto.CHILDRPROGET.GetLoopCollection().listIterator(); L8.hasNext(); ) {
        
                        Progetto C8_CHILDRPROGET = (Progetto) L8.next();
                        
                        
                        LoadChildrenProjects(C8_CHILDRPROGET, levels, projColl,  (MyWebEntryPoint) MainFrm, IMDB);
                     } 
                  } 
               }
        
             }
      
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","LoadChildrenProjects",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Maps a tab name to the matching display flag of the project type, e.g. "Costi" gives true
    * exactly when VISCOSTI is "Y". An unknown tab name or a missing type document leaves v_RESULT
    * at its initial value; errors return false.
    */
   public boolean hasTab(IDVariant progettiTab) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            IDVariant v_RESULT =  new IDVariant(0, 1); 
            TipoProgetto v_TIPOPROGETTO  = null ;
            
            {
               // The linked type document is fetched by TipoProgetto's short class name; a null
               // result skips every comparison below.
               v_TIPOPROGETTO = (TipoProgetto) GetLinkedDocument(new IDVariant(0L).booleanValue(), (new IDVariant(TipoProgetto.GetClassName(new IDVariant(0L).booleanValue()))).stringValue());
   
               {
                  if(v_TIPOPROGETTO != null) {
                     {
                        switch(1) {
                           default:
                              // The names checked are "Interfacce", "Attività", "Costi",
                              // "Documenti", "Promemoria", "Fasi" and "Requisiti"; "Promemoria"
                              // reads the VISEVENTI flag.
                              if(progettiTab.equals(new IDVariant("Interfacce")))
                                 v_RESULT = new IDVariant(v_TIPOPROGETTO.getVISINTERFACC().equals(new IDVariant("Y"), true));
                              else
                                 if(progettiTab.equals(new IDVariant("Attività")))
                                    v_RESULT = new IDVariant(v_TIPOPROGETTO.getVISATTIVITA().equals(new IDVariant("Y"), true));
                                 else
                                    if(progettiTab.equals(new IDVariant("Costi")))
                                       v_RESULT = new IDVariant(v_TIPOPROGETTO.getVISCOSTI().equals(new IDVariant("Y"), true));
                                    else
                                       if(progettiTab.equals(new IDVariant("Documenti")))
                                          v_RESULT = new IDVariant(v_TIPOPROGETTO.getVISDOCUMENTI().equals(new IDVariant("Y"), true));
                                       else
                                          if(progettiTab.equals(new IDVariant("Promemoria")))
                                             v_RESULT = new IDVariant(v_TIPOPROGETTO.getVISEVENTI().equals(new IDVariant("Y"), true));
                                          else
                                             if(progettiTab.equals(new IDVariant("Fasi")))
                                                v_RESULT = new IDVariant(v_TIPOPROGETTO.getVISFASI().equals(new IDVariant("Y"), true));
                                             else
                                                if(progettiTab.equals(new IDVariant("Requisiti")))
                                                   v_RESULT = new IDVariant(v_TIPOPROGETTO.getVISREQUISITI().equals(new IDVariant("Y"), true));
                        } ;
           
                     }
           
                  }
              }
     
             }
    
        
           
            return v_RESULT.booleanValue();
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","hasTab",_e);
                  return false;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Registers sixteen import columns with the superclass; each call gives the column name, the
    * property index it fills, a flag, and a class name for the lookup columns tipo, padre, conto,
    * articolo, responsabile and priorita, or an empty string otherwise. Returns 0, or -1 after
    * reporting an error.
    */
   public int computeStandardImportMetadata() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;  
        
      try {
            TransCount= 0;  
            
            
            // The third argument is -1 for tipo, codice, descrizione, responsabile, data_inizio,
            // prof_id and progetto_tipo, and 0 for the other nine columns.
            super.addImportMetadato(new IDVariant("tipo"), new IDVariant(PROGETTO_IDTIPOPROGET), new IDVariant(-1L), null, new IDVariant(TipoProgetto.GetClassName(new IDVariant(0L).booleanValue())), null);
            // padre resolves through this class itself, since a parent is another Progetto.
            super.addImportMetadato(new IDVariant("padre"), new IDVariant(PROGETTO_IDPROGEPADRE), new IDVariant(0L), null, new IDVariant(GetClassName(new IDVariant(0L).booleanValue()) ), null);
            super.addImportMetadato(new IDVariant("codice"), new IDVariant(PROGETTO_CODPROGETTO), new IDVariant(-1L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("descrizione"), new IDVariant(PROGETTO_DESCRPROGETT), new IDVariant(-1L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("conto"), new IDVariant(PROGETTO_IDCONTO), new IDVariant(0L), null, new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())), null);
            super.addImportMetadato(new IDVariant("articolo"), new IDVariant(PROGETTO_IDARTICOLO), new IDVariant(0L), null, new IDVariant(Articolo.GetClassName(new IDVariant(0L).booleanValue())), null);
            super.addImportMetadato(new IDVariant("responsabile"), new IDVariant(PROGETTO_IDUTENTRESPO), new IDVariant(-1L), null, new IDVariant(Utente.GetClassName(new IDVariant(0L).booleanValue())), null);
            super.addImportMetadato(new IDVariant("data_inizio"), new IDVariant(PROGETTO_DATAINIZIO), new IDVariant(-1L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("data_fine"), new IDVariant(PROGETTO_DATAFINE), new IDVariant(0L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("data_inizio_prevista"), new IDVariant(PROGETTO_DATAINIZPREV), new IDVariant(0L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("data_fine_prevista"), new IDVariant(PROGETTO_DATAFINEPREV), new IDVariant(0L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("note"), new IDVariant(PROGETTO_NOTE), new IDVariant(0L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("notetxt"), new IDVariant(PROGETTO_NOTETXT), new IDVariant(0L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("priorita"), new IDVariant(PROGETTO_IDTIPOPRIORI), new IDVariant(0L), null, new IDVariant(TipoPriorita.GetClassName(new IDVariant(0L).booleanValue())), null);
            super.addImportMetadato(new IDVariant("prof_id"), new IDVariant(PROGETTO_PROFID), new IDVariant(-1L), null, new IDVariant(""), null);
            super.addImportMetadato(new IDVariant("progetto_tipo"), new IDVariant(PROGETTO_PROGETTOTIPO), new IDVariant(-1L), null, new IDVariant(""), null);
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","computeStandardImportMetadata",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Copies header values from MODELLPROGET into this project; createDuplicated runs it before
    * CreateChildCollectionOfProgetto, whose copied rows read this project's key. Returns 0, also
    * when no template is set, or -1 after reporting an error.
    */
   public int InitializeDefaultvalues() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            {
               if(MODELLPROGET == null) {
                  // With no template a message is added to the entry point's message list and
                  // nothing is changed.
                  MainFrm.DTTObj.Add((new IDVariant("nitialize Default values - modelloProgetto not defined!")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
                  return 0;
               } 
               
               {
                  // Only an object whose key is still empty is initialized here; one that already
                  // has a key keeps its values and collections.
                  if(getIDPROGETTO().equals(new IDVariant(), true)) {
                     
                     Init();
                     // remove the phase added on init
                     
                     PRGFASI1.MoveFirst();
                     // Deletes the first phase of PRGFASI1 and purges it, so the single phase
                     // OnInit adds does not sit beside the phases copied from the template.
                     PRGFASI1.DeleteAt();
                     PRGFASI1.PurgeDeleted();
                  
                  }  
               }
        
               // Parent, type, responsible user, account, article, document folder, notes,
               // priority, external folder, PROFID and NOTETXT are taken from the template as they
               // are.
               setIDPROGEPADRE(MODELLPROGET.getIDPROGEPADRE());
               setIDTIPOPROGET(MODELLPROGET.getIDTIPOPROGET());
               setIDUTENTRESPO(MODELLPROGET.getIDUTENTRESPO());
               setIDCONTO(MODELLPROGET.getIDCONTO());
               setIDARTICOLO(MODELLPROGET.getIDARTICOLO());
               // A template code "P01" becomes "(P01)" and a description "Rete" becomes "(Copia di
               // Rete)"; the start date becomes today, PROGETTOTIPO becomes "N", and DATAFINE and
               // both planned dates are not set here.
               setCODPROGETTO(IDL.Add(IDL.Add(new IDVariant("("), MODELLPROGET.getCODPROGETTO()), new IDVariant(")")));                 
               setDESCRPROGETT(IDL.Add(IDL.Add(new IDVariant("(Copia di "),  MODELLPROGET.getDESCRPROGETT()), new IDVariant(")")));       
               setDATAINIZIO(IDL.Today());
               setIDCARTELLDOC(MODELLPROGET.getIDCARTELLDOC());       
               setNOTE(MODELLPROGET.getNOTE());      
               setPROGETTOTIPO(new IDVariant("N"));       
               setIDTIPOPRIORI(MODELLPROGET.getIDTIPOPRIORI());      
               setCARTELESTERN(MODELLPROGET.getCARTELESTERN());       
               setPROFID(MODELLPROGET.getPROFID());       
               setNOTETXT(MODELLPROGET.getNOTETXT());          
            }
      
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","InitializeDefaultvalues",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * For each reference in the template's RIFERIMENTI, a collection inherited from the superclass,
    * a new Riferimento is created with a key from sequence EVAN_ID_EVA_REFERENCES, tied to this
    * project through IDEVENTO, marked ISMODELLO "N" and appended to this project's RIFERIMENTI;
    * type and IDFORALL are copied. Returns 0, or -1 after reporting an error.
    */
   private int CreateRiferimentiFromModello() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;  
        
      try {
            TransCount= 0;  
    
            for(java.util.ListIterator L2 = MODELLPROGET.RIFERIMENTI.GetLoopCollection().listIterator(); L2.hasNext(); ) {
  
               Riferimento C2_RIFERIMENTI = (Riferimento) L2.next();
               
               Riferimento v_REF   = null ;
               
               {
                  
                  v_REF = new Riferimento((MyWebEntryPoint)MainFrm, IMDB);
                  v_REF.Init();
                  
                  v_REF.setIDRIFERIMENT( Sequence.getNextSequence (new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), (MyWebEntryPoint)MainFrm, IMDB));
                  v_REF.setIDTIPORIFERI(C2_RIFERIMENTI.getIDTIPORIFERI());
                  v_REF.setIDEVENTO(new IDVariant(getIDPROGETTO()));
                  v_REF.setIDFORALL(C2_RIFERIMENTI.getIDFORALL());
                  v_REF.setISMODELLO(new IDVariant("N"));
         
                  RIFERIMENTI.Add(v_REF);
                  
              }
              
            } 
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateRiferimentiFromModello",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * For each template document link a new PRGDOCUMENTI row is appended with this project's key,
    * the same document and the same note; no sequence is read for these rows. Returns 0, or -1
    * after reporting an error.
    */
   private int createDocCollegatiFromModello() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            for(java.util.ListIterator L2 = MODELLPROGET.PRGDOCUMENT1.GetLoopCollection().listIterator(); L2.hasNext(); ) {

               PRGDOCUMENTI C2_PRGDOCUMENT1 = (PRGDOCUMENTI) L2.next();
               
               PRGDOCUMENTI v_PRGDOC    = null ;
               
              {
                 
                  v_PRGDOC = new PRGDOCUMENTI((MyWebEntryPoint)MainFrm,IMDB);
                  v_PRGDOC.Init();
                  
                  v_PRGDOC.setIDPROGETTO(new IDVariant (getIDPROGETTO()));
                  v_PRGDOC.setIDDOCUMENTO(C2_PRGDOCUMENT1.getIDDOCUMENTO());
                  // The revision is linked only when LINDOCREONDU asks for it.
                  if(LINDOCREONDU.booleanValue()) v_PRGDOC.setIDREVISIONE(C2_PRGDOCUMENT1.getIDREVISIONE());
                  // The note is copied whether or not the revision was.
                  v_PRGDOC.setNOTE(C2_PRGDOCUMENT1.getNOTE());
                  
                  PRGDOCUMENT1.Add(v_PRGDOC);
               
                  
              }
              
            } 
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","createDocCollegatiFromModello",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Copies the template's eight custom-data collections one type at a time; each copy keeps field
    * id and value, takes this project's key as ID_MODULE_REC_ID and gets ISMODELLO "N", the two
    * values GetValueSource filters on besides the field's section. Returns 0, or -1 after
    * reporting an error.
    */
   private int CreateCustomData() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            {
               // Boolean values come first; the block order only decides the order of additions,
               // since each type goes to its own collection.
               for(java.util.ListIterator L2 = MODELLPROGET.CDATBOOLVALU.GetLoopCollection().listIterator(); L2.hasNext(); ) {
       
                  CDBooleanValue C2_CDATBOOLVALU = (CDBooleanValue) L2.next();
                  
                  CDBooleanValue v_CDATABOOLEAN = null;  
                     
                  {
                     
                    
                    v_CDATABOOLEAN = new CDBooleanValue((MyWebEntryPoint)MainFrm, IMDB);
                    v_CDATABOOLEAN.Init();
                  
                    v_CDATABOOLEAN.setIDCDATAFLD(C2_CDATBOOLVALU.getIDCDATAFLD());
                    v_CDATABOOLEAN.setIDMODULRECID(new IDVariant(getIDPROGETTO()));
                    v_CDATABOOLEAN.setISMODELLO(new IDVariant("N"));
                    v_CDATABOOLEAN.setVALUE(C2_CDATBOOLVALU.getVALUE());
                    
                    CDATBOOLVALU.Add(v_CDATABOOLEAN);
                     
                   }
                  
               } 
             }
          
            {
               // Combo, memo, text, float, date, module and integer values follow with the same
               // steps, each into this project's matching collection.
               for(java.util.ListIterator L3 = MODELLPROGET.CDATCOMBVALU.GetLoopCollection().listIterator(); L3.hasNext(); ) {
       
                  CDComboValue C3_CDATCOMBVALU = (CDComboValue) L3.next();
                  
                  CDComboValue v_CDATACOMBO = null;
                  
                  {
                     
                     v_CDATACOMBO = new CDComboValue((MyWebEntryPoint)MainFrm, IMDB);
                     v_CDATACOMBO.Init();
                     
                     v_CDATACOMBO.setIDCDATAFLD(C3_CDATCOMBVALU.getIDCDATAFLD());
                     v_CDATACOMBO.setIDMODULRECID(new IDVariant(getIDPROGETTO()));
                     v_CDATACOMBO.setVALUE(C3_CDATCOMBVALU.getVALUE());
                     v_CDATACOMBO.setISMODELLO(new IDVariant("N"));
                     
                     CDATCOMBVALU.Add(v_CDATACOMBO);
                                          
                  }
                  
               }  
             }
          
            {
               for(java.util.ListIterator L4 = MODELLPROGET.CDATMEMOVALU.GetLoopCollection().listIterator(); L4.hasNext(); ) {
    
                  CDMemoValue C4_CDATMEMOVALU = (CDMemoValue) L4.next();
                  
                  CDMemoValue v_CDATAMEMO = null;
                  
                  {
                     
                     v_CDATAMEMO = new CDMemoValue((MyWebEntryPoint)MainFrm, IMDB);
                     v_CDATAMEMO.Init();
                     
                     v_CDATAMEMO.setIDCDATAFLD(C4_CDATMEMOVALU.getIDCDATAFLD());
                     v_CDATAMEMO.setIDMODULRECID(new IDVariant(getIDPROGETTO()));
                     v_CDATAMEMO.setVALUE(C4_CDATMEMOVALU.getVALUE());
                     v_CDATAMEMO.setISMODELLO(new IDVariant("N"));
                     
                     CDATMEMOVALU.Add(v_CDATAMEMO);
                                          
                  
                  }
                  
               }  
             }
          
            {
               for(java.util.ListIterator L5 = MODELLPROGET.CDATTEXTVALU.GetLoopCollection().listIterator(); L5.hasNext(); ) {
    
                  CDTextValue C5_CDATTEXTVALU = (CDTextValue) L5.next();
                  
                  CDTextValue v_CDATATEXT = null;
                  
                  {
                     
                     v_CDATATEXT = new CDTextValue((MyWebEntryPoint)MainFrm, IMDB);
                     v_CDATATEXT.Init();
                     
                     v_CDATATEXT.setIDCDATAFLD(C5_CDATTEXTVALU.getIDCDATAFLD());
                     v_CDATATEXT.setIDMODULRECID(new IDVariant(getIDPROGETTO()));
                     v_CDATATEXT.setVALUE(C5_CDATTEXTVALU.getVALUE());
                     v_CDATATEXT.setISMODELLO(new IDVariant("N"));
                     
                     CDATTEXTVALU.Add(v_CDATATEXT);
                     
                  }
                  
               }  
             }
          
            {
               for(java.util.ListIterator L6 = MODELLPROGET.CDATFLOAVALU.GetLoopCollection().listIterator(); L6.hasNext(); ) {
     
                  CDFloatValue C6_CDATFLOAVALU = (CDFloatValue) L6.next();
                  
                  CDFloatValue v_CDATAFLOAT   = null;
                  
                  {
                     
                     v_CDATAFLOAT = new CDFloatValue((MyWebEntryPoint)MainFrm, IMDB);
                     v_CDATAFLOAT.Init();
                     
                     v_CDATAFLOAT.setIDCDATAFLD(C6_CDATFLOAVALU.getIDCDATAFLD());
                     v_CDATAFLOAT.setIDMODULRECID(new IDVariant(getIDPROGETTO()));
                     v_CDATAFLOAT.setVALUE(C6_CDATFLOAVALU.getVALUE());
                     v_CDATAFLOAT.setISMODELLO(new IDVariant("N"));
                     
                     CDATFLOAVALU.Add(v_CDATAFLOAT);
                                          
                  }
                  
               }  
             }
        
            {
               for(java.util.ListIterator L7 = MODELLPROGET.CDATDATEVALU.GetLoopCollection().listIterator(); L7.hasNext(); ) {
     
                  CDDateValue C7_CDATDATEVALU = (CDDateValue) L7.next();
                  
                  CDDateValue v_CDATADATE = null;
                  
                  {
                     
                     v_CDATADATE = new CDDateValue((MyWebEntryPoint)MainFrm, IMDB);
                     v_CDATADATE.Init();
                     
                     v_CDATADATE.setIDCDATAFLD(C7_CDATDATEVALU.getIDCDATAFLD());
                     v_CDATADATE.setIDMODULRECID(new IDVariant(getIDPROGETTO()));
                     v_CDATADATE.setVALUE(C7_CDATDATEVALU.getVALUE());
                     v_CDATADATE.setISMODELLO(new IDVariant("N"));
                     
                     CDATDATEVALU.Add(v_CDATADATE);
                                          
                  }
                  
               }  
             }
         
            {
               for(java.util.ListIterator L8 = MODELLPROGET.CDATMODUVALU.GetLoopCollection().listIterator(); L8.hasNext(); ) {
    
                  CDModuleValue C8_CDATMODUVALU = (CDModuleValue) L8.next();
                  
                  CDModuleValue v_CDATAMODULE = null;
                  
                  {
                     
                     v_CDATAMODULE = new CDModuleValue((MyWebEntryPoint)MainFrm, IMDB);
                     v_CDATAMODULE.Init();
                     
                     v_CDATAMODULE.setIDCDATAFLD(C8_CDATMODUVALU.getIDCDATAFLD());
                     v_CDATAMODULE.setIDMODULRECID(new IDVariant(getIDPROGETTO()));
                     v_CDATAMODULE.setVALUE(C8_CDATMODUVALU.getVALUE());
                     v_CDATAMODULE.setISMODELLO(new IDVariant("N"));
                     
                     CDATMODUVALU.Add(v_CDATAMODULE);
                                     
                  }
                  
               }  
             }
        
            {
               for(java.util.ListIterator L9 = MODELLPROGET.CDATINTEVALU.GetLoopCollection().listIterator(); L9.hasNext(); ) {
      
                  CDIntegerValue C9_CDATINTEVALU = (CDIntegerValue) L9.next();
                  
                  CDIntegerValue v_CDATAINTEGER = null;
                  
                  {
                     
                     v_CDATAINTEGER = new CDIntegerValue((MyWebEntryPoint)MainFrm, IMDB);
                     v_CDATAINTEGER.Init();
                     
                     v_CDATAINTEGER.setIDCDATAFLD(C9_CDATINTEVALU.getIDCDATAFLD());
                     v_CDATAINTEGER.setIDMODULRECID(new IDVariant(getIDPROGETTO()));
                     v_CDATAINTEGER.setVALUE(C9_CDATINTEVALU.getVALUE());
                     v_CDATAINTEGER.setISMODELLO(new IDVariant("N"));
                     
                     CDATINTEVALU.Add(v_CDATAINTEGER);
                     
                  }
                  
               }  
             }
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateCustomData",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Copies the template's child structures in a fixed order: requirements and interfaces, then
    * phases with their reviews and interface rows, then the parent and interface remapping, and
    * last document links, references and custom data. Step results are not checked; each step
    * reports its own errors. Returns 0, also when no template is set, or -1 after reporting an
    * error.
    */
   public int CreateChildCollectionOfProgetto() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            {
               if(MODELLPROGET == null) {
                  MainFrm.DTTObj.Add((new IDVariant("Create Child Collection Of Progetto - modelloProgetto not defined!")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
                  return 0;
               }
               
               {
                  CreateRequisiti();
                  
                  CreateInterfaccie();
                  
                  // CreateFasi has to precede the two remapping steps, which look up the new
                  // phases and interfaces through the MODELLIDFASE and MODELIDINTER values set
                  // while they were created.
                  CreateFasi();
                  
                  AssignPadreToFasi();
                  
                  AssignIdIntefFKInPrgInterfFasi();
                  
                  createDocCollegatiFromModello();
                  
                  CreateRiferimentiFromModello();
                  
                  CreateCustomData();
               }
              
            }
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateChildCollectionOfProgetto",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Builds one requirement for this project from a template row: a key from sequence
    * PRGN_ID_REQUISITO, with type, sequence number and description copied; returns null after
    * reporting an error.
    */
   private PRGREQUISITI CreateRequisitifromModello(PRGREQUISITI ModelloPrgRequisiti) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            PRGREQUISITI v_PRGREQUISITI  = null;
            
            {
               v_PRGREQUISITI = new PRGREQUISITI((MyWebEntryPoint)MainFrm, IMDB);
               v_PRGREQUISITI.Init();
               
               v_PRGREQUISITI.setIDREQUISITO(Sequence.getNextSequence(new IDVariant("PRGN_ID_REQUISITO"), new IDVariant(-1L), (MyWebEntryPoint)MainFrm, IMDB));
               v_PRGREQUISITI.setIDPROGETTO(new IDVariant(getIDPROGETTO()));
               v_PRGREQUISITI.setIDTIPOREQUIS(ModelloPrgRequisiti.getIDTIPOREQUIS());
               v_PRGREQUISITI.setSEQUENZA(ModelloPrgRequisiti.getSEQUENZA());
               v_PRGREQUISITI.setDESCRREQUISI(ModelloPrgRequisiti.getDESCRREQUISI());          
            }
        
            return v_PRGREQUISITI;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateRequisitifromModello",_e);
                  return null;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Appends one new requirement per template requirement, built by CreateRequisitifromModello.
    * Returns 0, or -1 after reporting an error.
    */
   private int CreateRequisiti() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            {
               for(java.util.ListIterator L2 = MODELLPROGET.PRGREQUISIT1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
        
                  PRGREQUISITI C2_PRGREQUISIT1 = (PRGREQUISITI) L2.next();
                  
                  PRGREQUISITI v_PRGREQ = null;
                  
                  {
                     
                     v_PRGREQ = new PRGREQUISITI((MyWebEntryPoint)MainFrm, IMDB);
                     
                     // The object built on the line above is replaced by the helper's result, and
                     // that result is the row added.
                     v_PRGREQ = CreateRequisitifromModello(C2_PRGREQUISIT1);
                     
                     PRGREQUISIT1.Add(v_PRGREQ);
                                          
                  }
                  
               }  
             }
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateRequisiti",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Appends one new interface per template interface, built by CreateInterfacciaFromModello.
    * Returns 0, or -1 after reporting an error.
    */
   private int CreateInterfaccie() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            {
               for(java.util.ListIterator L2 = MODELLPROGET.PRGINTERFACC.GetLoopCollection().listIterator(); L2.hasNext(); ) {
               
                  PRGINTERFACCE C2_PRGINTERFACC = (PRGINTERFACCE) L2.next();
                  
                  PRGINTERFACCE v_PI = null;
                  
                  {
                     
                     v_PI = new PRGINTERFACCE((MyWebEntryPoint)MainFrm, IMDB);
                     
                     v_PI = CreateInterfacciaFromModello(C2_PRGINTERFACC);
                     
                     PRGINTERFACC.Add(v_PI);
                                          
                  }
                  
               } 
             }
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateInterfaccie",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Builds one interface with a key from sequence PRGN_ID_INTERF and the template's type,
    * function, employee, account, contact, cost, notification flag and description; MODELIDINTER
    * records the template's IDINTERF, the link GetIdInterfUsingModelloIDInterf follows later.
    */
   private PRGINTERFACCE CreateInterfacciaFromModello(PRGINTERFACCE ModelloPrgInterfacce) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            PRGINTERFACCE v_PRGINTERFACC = null;
            
            {
               v_PRGINTERFACC = new PRGINTERFACCE((MyWebEntryPoint)MainFrm, IMDB);
               v_PRGINTERFACC.Init();
               
               v_PRGINTERFACC.setIDINTERF(Sequence.getNextSequence(new IDVariant("PRGN_ID_INTERF"), new IDVariant(-1L), (MyWebEntryPoint)MainFrm, IMDB));
               v_PRGINTERFACC.setIDPROGETTO(new IDVariant(getIDPROGETTO()));
               v_PRGINTERFACC.setIDTIPOINTERF(ModelloPrgInterfacce.getIDTIPOINTERF());
               v_PRGINTERFACC.setIDFUNZIONE(ModelloPrgInterfacce.getIDFUNZIONE());
               v_PRGINTERFACC.setIDDIPENDENTE(ModelloPrgInterfacce.getIDDIPENDENTE());
               v_PRGINTERFACC.setIDCONTO(ModelloPrgInterfacce.getIDCONTO());
               v_PRGINTERFACC.setIDCONTATTO(ModelloPrgInterfacce.getIDCONTATTO());
               v_PRGINTERFACC.setCOSTOPREVIST(ModelloPrgInterfacce.getCOSTOPREVIST());
               v_PRGINTERFACC.setRECEIDOCNOTI(ModelloPrgInterfacce.getRECEIDOCNOTI());
               v_PRGINTERFACC.setDESCRINTERF(ModelloPrgInterfacce.getDESCRINTERF());
               v_PRGINTERFACC.setMODELIDINTER(ModelloPrgInterfacce.getIDINTERF());
              
            
             }
    
        
            return v_PRGINTERFACC;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateInterfacciaFromModello",_e);
                  return null;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Searches this project's interfaces for the one copied from ModelloIDInterf and returns its
    * IDINTERF, -1 when none matches, or an empty variant after an error; template interface 7
    * copied as interface 31 gives 31 for input 7.
    */
   private IDVariant GetIdInterfUsingModelloIDInterf(IDVariant ModelloIDInterf) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            IDVariant v_IDINTERF = null;    
            
            {
               v_IDINTERF = new IDVariant(-1L);
               for(java.util.ListIterator L2 = PRGINTERFACC.GetLoopCollection().listIterator(); L2.hasNext(); ) {
               
                  PRGINTERFACCE C2_PRGINTERFACC = (PRGINTERFACCE) L2.next();
                  
                  if(C2_PRGINTERFACC.getMODELIDINTER().equals(ModelloIDInterf, true)) {
                     v_IDINTERF = C2_PRGINTERFACC.getIDINTERF();
                     break;
                  } 
               } 
             }
            
            return v_IDINTERF;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","GetIdInterfUsingModelloIDInterf",_e);
                  return new IDVariant();
         }
         finally { 
          
          
         }
      }
   
   /**
    * Appends one new phase per template phase, built by CreateFaseFromModello together with its
    * reviews and interface rows. Returns 0, or -1 after reporting an error.
    */
   private int CreateFasi() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            {
               for(java.util.ListIterator L2 = MODELLPROGET.PRGFASI1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
       
                  PRGFASI C2_PRGFASI1 = (PRGFASI) L2.next();
                  
                  PRGFASI v_PF = null;
                  
                  {
                     
                     v_PF = new PRGFASI((MyWebEntryPoint)MainFrm, IMDB);
                     v_PF = CreateFaseFromModello(C2_PRGFASI1);
                     
                     PRGFASI1.Add(v_PF);
                                          
                  }
                  
               } 
             }
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateFasi",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Builds one phase copy for this project; MODELLIDFASE keeps the template phase id for the
    * later parent and interface remapping. Returns null after reporting an error.
    */
   private PRGFASI CreateFaseFromModello(PRGFASI ModelloPrgFase) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            PRGFASI v_PRGFASE = null;
            
            {
               v_PRGFASE = new PRGFASI((MyWebEntryPoint)MainFrm, IMDB);
               v_PRGFASE.Init();
               
               v_PRGFASE.setIDPROGETTO(new IDVariant(getIDPROGETTO()));
               v_PRGFASE.setMODELLIDFASE(ModelloPrgFase.getIDFASE());
               v_PRGFASE.setIDTIPOFASE(ModelloPrgFase.getIDTIPOFASE());
               v_PRGFASE.setSEQUENZA(ModelloPrgFase.getSEQUENZA());
               v_PRGFASE.setVISUALIGANTT(ModelloPrgFase.getVISUALIGANTT());
               v_PRGFASE.setSOSPESA(new IDVariant("N"));
               // A template review state "C" starts as "A" in the copy; any other state is copied
               // unchanged.
               v_PRGFASE.setRIESAME(ModelloPrgFase.getRIESAME().equals(new IDVariant("C"), true) ? new IDVariant("A") : ModelloPrgFase.getRIESAME());
               // The responsible person is copied only when PRG_PARAMETRI says so, and
               // ResponsibleToBeDuplicated queries that table again for each phase copied.
               v_PRGFASE.setIDRESPONSABI(ResponsibleToBeDuplicated() ? ModelloPrgFase.getIDRESPONSABI() : new IDVariant());            
               // Progress restarts at 0 and the phase is not suspended, whatever the template
               // holds.
               v_PRGFASE.setPERCAVANZAME(new IDVariant(0L));
               v_PRGFASE.setDESCRFASE(ModelloPrgFase.getDESCRFASE());
               v_PRGFASE.setORELAVORPREV(ModelloPrgFase.getORELAVORPREV());
               v_PRGFASE.setCOSTOORARIO(ModelloPrgFase.getCOSTOORARIO());
               v_PRGFASE.setALTRICOSTI(ModelloPrgFase.getALTRICOSTI());
               v_PRGFASE.setCODFASE(ModelloPrgFase.getCODFASE());
               v_PRGFASE.setLIVELLO(ModelloPrgFase.getLIVELLO());
               v_PRGFASE.setNOTIFICA(ModelloPrgFase.getNOTIFICA());
               v_PRGFASE.setAVANZAMANUAL(ModelloPrgFase.getAVANZAMANUAL());
               v_PRGFASE.setRICAVIPREVIS(ModelloPrgFase.getRICAVIPREVIS());
               
                      
               {
               
                  // Reviews and interface rows read this new phase's IDFASE and IDPROGETTO, so
                  // they are created after Init and the assignments above.
                  CreateRiesami(ModelloPrgFase, v_PRGFASE);
               }
              
               
               {
                  CreateInterfaccieFasi(ModelloPrgFase, v_PRGFASE);
               }
              
            
             }

        
            return v_PRGFASE;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateFaseFromModello",_e);
                  return null;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Rebuilds the phase tree. Template phase 11 under phase 10, copied as 51 and 50:
    * GetIdFaseUsingModelloIDFase(10) gives 50, and SetFasePadre(11, 50) makes 50 the parent of
    * phase 51. Returns 0, or -1 after reporting an error.
    */
   private int AssignPadreToFasi() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            {
               for(java.util.ListIterator L2 = MODELLPROGET.PRGFASI1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
       
                  PRGFASI C2_PRGFASI1 = (PRGFASI) L2.next();
                  
                  IDVariant v_IDFASEPADRE = null;
                  
                  {
                     // Template phases without a parent are skipped, and their copies' IDFASEPADRE
                     // is not touched here.
                     if(!IDL.IsNull(C2_PRGFASI1.getIDFASEPADRE())) {
                         
                        v_IDFASEPADRE = GetIdFaseUsingModelloIDFase(C2_PRGFASI1.getIDFASEPADRE());
                        
                        SetFasePadre(C2_PRGFASI1.getIDFASE(), v_IDFASEPADRE);
                        
                     } 
                  }
                  
               } 
             }
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","AssignPadreToFasi",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Sets the parent of the first new phase whose MODELLIDFASE equals ModelloIdFase; with no match
    * every phase is left as it was. Returns 0, or -1 after reporting an error.
    */
   private int SetFasePadre(IDVariant ModelloIdFase, IDVariant IdFasePadre) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            for(java.util.ListIterator L2 = PRGFASI1.GetLoopCollection().listIterator(); L2.hasNext(); ) {

               PRGFASI C2_PRGFASI1 = (PRGFASI) L2.next();
               
               if(C2_PRGFASI1.getMODELLIDFASE().equals(ModelloIdFase, true)) {
                  C2_PRGFASI1.setIDFASEPADRE(new IDVariant(IdFasePadre));
                  break;
               } 
            
            } 
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","SetFasePadre",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Searches the new phases for the one copied from ModelloIDFase and returns its IDFASE, -1 when
    * none matches, which SetFasePadre then stores as the parent, or an empty variant after an
    * error.
    */
   private IDVariant GetIdFaseUsingModelloIDFase(IDVariant ModelloIDFase) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            IDVariant v_IDFASE = null;
            
            {
               v_IDFASE = new IDVariant(-1L);
               for(java.util.ListIterator L2 = PRGFASI1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
      
                  PRGFASI C2_PRGFASI1 = (PRGFASI) L2.next();
                  
                  if(C2_PRGFASI1.getMODELLIDFASE().equals(ModelloIDFase, true)) {
                     v_IDFASE = C2_PRGFASI1.getIDFASE();
                     break;
                  }
                  
               } 
             }
        
            return v_IDFASE;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","GetIdFaseUsingModelloIDFase",_e);
                  return new IDVariant();
         }
         finally { 
          
          
         }
      }
   
   /**
    * Returns true only when DUPLICA_RESPONSABILE_FASE in the first row of PRG_PARAMETRI is "Y";
    * errors return false.
    */
   private boolean ResponsibleToBeDuplicated() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            IDVariant v_TOBEDUPLICAT =  new IDVariant(0, 1);   
            IDVariant v_VDUPLICRESPO = new IDVariant(0, 5);
            
            {
            SQL = new StringBuffer();
            
            SQL.append("select ");
            SQL.append("  A.DUPLICA_RESPONSABILE_FASE as DUPRESFAPRPA ");
            SQL.append("from ");
            SQL.append("  PRG_PARAMETRI A ");
            
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The cursor is advanced once before reading, as in getChildrenProjects, and only the
            // first row is used.
            if(!QV.EOF()) QV.MoveNext();
            if(!QV.EOF()) {
            
               v_VDUPLICRESPO = QV.Get("DUPRESFAPRPA", 5);
               
            }
            QV.Close();
          }
             
      
            v_TOBEDUPLICAT = (v_VDUPLICRESPO.equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L));
            
            return v_TOBEDUPLICAT.booleanValue();
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","ResponsibleToBeDuplicated",_e);
                  return false;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Appends to the new phase one interface row per interface row of the template phase. Returns
    * 0, or -1 after reporting an error.
    */
   private int CreateInterfaccieFasi(PRGFASI ModelloPrgFasi, PRGFASI PrgFasi) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            {
               for(java.util.ListIterator L2 = ModelloPrgFasi.PRGINTERFASI.GetLoopCollection().listIterator(); L2.hasNext(); ) {
      
                  PRGINTERFFASI C2_PRGINTERFASI = (PRGINTERFFASI) L2.next();
                  
                  PRGINTERFFASI v_PRGINTERFASE = null;
                  
                  {
                     
                     v_PRGINTERFASE = new PRGINTERFFASI((MyWebEntryPoint)MainFrm, IMDB);
                     v_PRGINTERFASE = CreateInterfaccieFaseFromModello(C2_PRGINTERFASI, PrgFasi);
                     
                     PrgFasi.PRGINTERFASI.Add(v_PRGINTERFASE);
                                          
                  }
                  
               }   
             }
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateInterfaccieFasi",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Builds one interface row with this project's key and the new phase's IDFASE; IDINTERF is left
    * for AssignIdIntefFKInPrgInterfFasi, and MODELIDINTER keeps the template interface id that
    * step matches on.
    */
   private PRGINTERFFASI CreateInterfaccieFaseFromModello(PRGINTERFFASI ModelloPrgInterfFasi, PRGFASI prgFasi) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            PRGINTERFFASI v_PRGINTERFFAS = null;
            
            {
               v_PRGINTERFFAS = new PRGINTERFFASI((MyWebEntryPoint)MainFrm, IMDB);
               
               v_PRGINTERFFAS.Init();
               
               v_PRGINTERFFAS.setIDPROGETTO(new IDVariant(getIDPROGETTO()));
               v_PRGINTERFFAS.setIDFASE(prgFasi.getIDFASE());
               v_PRGINTERFFAS.setSEQUENZA(ModelloPrgInterfFasi.getSEQUENZA());
               v_PRGINTERFFAS.setNOTE(ModelloPrgInterfFasi.getNOTE());
               v_PRGINTERFFAS.setOREPREVISTE(ModelloPrgInterfFasi.getOREPREVISTE());
               v_PRGINTERFFAS.setMODELIDINTER(ModelloPrgInterfFasi.getIDINTERF());
                               
            }

        
            return v_PRGINTERFFAS;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateInterfaccieFaseFromModello",_e);
                  return null;
         }
         finally { 
          
          
         }
      }
   
   /**
    * For each template phase and each of its interface rows, translates the template interface id
    * into the new one and writes it into the matching row of the new phase: template phase 10 with
    * a row for interface 7, copied as interface 31, gets IDINTERF 31 on the new row whose phase
    * has MODELLIDFASE 10 and whose MODELIDINTER is 7.
    */
   private int AssignIdIntefFKInPrgInterfFasi() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            {
               for(java.util.ListIterator L2 = MODELLPROGET.PRGFASI1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
       
                  PRGFASI C2_PRGFASI1 = (PRGFASI) L2.next();
                  
                  for(java.util.ListIterator L3 = C2_PRGFASI1.PRGINTERFASI.GetLoopCollection().listIterator(); L3.hasNext(); ) {
      
                     PRGINTERFFASI C3_PRGINTERFASI = (PRGINTERFFASI) L3.next();
                     
                     IDVariant v_NEWIDINTERF = null;
                     
                     {
                        
                        v_NEWIDINTERF = GetIdInterfUsingModelloIDInterf(C3_PRGINTERFASI.getIDINTERF());
                        
                        SetIdInterfinFKPrgInterfFasi(C3_PRGINTERFASI.getIDFASE(), C3_PRGINTERFASI.getIDINTERF(), v_NEWIDINTERF);
                                          
                     }
                     
                  }  
               } 
             }
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","AssignIdIntefFKInPrgInterfFasi",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Finds the new phase by MODELLIDFASE, then its first interface row by MODELIDINTER, and stores
    * the new interface id. Returns 0, or -1 after reporting an error.
    */
   private int SetIdInterfinFKPrgInterfFasi(IDVariant ModelloIdFase, IDVariant ModelloIdInterf, IDVariant NewIdInterf) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            IDVariant v_FOUND =  new IDVariant(0, 1);  
            
            for(java.util.ListIterator L2 = PRGFASI1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
      
               PRGFASI C2_PRGFASI1 = (PRGFASI) L2.next();
               
               if(C2_PRGFASI1.getMODELLIDFASE().equals(ModelloIdFase, true)) {
                  
                  for(java.util.ListIterator L4 = C2_PRGFASI1.PRGINTERFASI.GetLoopCollection().listIterator(); L4.hasNext(); ) {
               
                     PRGINTERFFASI C4_PRGINTERFASI = (PRGINTERFFASI) L4.next();
                     
                     if(C4_PRGINTERFASI.getMODELIDINTER().equals(ModelloIdInterf, true)) {
                          
                        C4_PRGINTERFASI.setIDINTERF(new IDVariant(NewIdInterf));
                        v_FOUND = new IDVariant(-1L);
                     
                        break;
                     }
                  }
                  // After an update the outer loop stops as well, so only the first phase with
                  // that MODELLIDFASE is searched.
                  if(v_FOUND.booleanValue()) break;
               } 
            } 
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","SetIdInterfinFKPrgInterfFasi",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Appends to the new phase one review row per review row of the template phase. Returns 0, or
    * -1 after reporting an error.
    */
   public int CreateRiesami(PRGFASI ModelloPrgFasi, PRGFASI PrgFasi) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;   
        
      try {
            TransCount= 0;  
            
            {
               for(java.util.ListIterator L2 = ModelloPrgFasi.PRGRIESAMI1.GetLoopCollection().listIterator(); L2.hasNext(); ) {
       
                  PRGRIESAMI C2_PRGRIESAMI1 = (PRGRIESAMI) L2.next();
                  
                  PRGRIESAMI v_PRGRIESAMI = null;
                  
                  {
                     v_PRGRIESAMI = new PRGRIESAMI((MyWebEntryPoint)MainFrm, IMDB);
                     v_PRGRIESAMI = CreateRiesamiFromModello(C2_PRGRIESAMI1, PrgFasi);
                     
                     PrgFasi.PRGRIESAMI1.Add(v_PRGRIESAMI);
                                          
                  }
                  
               }  
             }
          
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateRiesami",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Builds one review row keyed from sequence PRGN_ID_RIGA_RIESAME; project and phase come from
    * the new phase, and row number, references and question text from the template row. Returns
    * null after reporting an error.
    */
   public PRGRIESAMI CreateRiesamiFromModello(PRGRIESAMI ModelloRiesami, PRGFASI PrgFasi) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            PRGRIESAMI v_PRGRIESAMI = null;
            
            {
               v_PRGRIESAMI = new PRGRIESAMI((MyWebEntryPoint)MainFrm, IMDB);
               v_PRGRIESAMI.Init();
               
               v_PRGRIESAMI.setIDRIGARIESAM(Sequence.getNextSequence(new IDVariant("PRGN_ID_RIGA_RIESAME"), new IDVariant(-1L), (MyWebEntryPoint)MainFrm, IMDB));
               v_PRGRIESAMI.setIDPROGETTO(PrgFasi.getIDPROGETTO());
               v_PRGRIESAMI.setIDFASE(PrgFasi.getIDFASE());
               v_PRGRIESAMI.setNRORIGA(ModelloRiesami.getNRORIGA());
               v_PRGRIESAMI.setRIFERIMENTI(ModelloRiesami.getRIFERIMENTI());
               v_PRGRIESAMI.setDESCRDOMANDA(ModelloRiesami.getDESCRDOMANDA());
               
            }
             
            return v_PRGRIESAMI;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","CreateRiesamiFromModello",_e);
                  return null;
         }
         finally { 
          
          
         }
      }
   
   /**
    * Builds a copy of the project whose key is idModelloProgetto: the template is loaded into
    * P.MODELLPROGET, header values and then child collections are copied, and P is returned with
    * no save in this method. linkDocumentRevision decides whether copied document links keep
    * revisions. Returns null after reporting an error.
    */
   public static Progetto createDuplicated(final IDVariant idModelloProgetto, final IDVariant linkDocumentRevision, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            Progetto P = null;
            
            {
               P = new Progetto((MyWebEntryPoint)MainFrm, IMDB);
               P.setLinkDocumentRevisionOnDuplication(linkDocumentRevision);
               
               P.MODELLPROGET = new Progetto((MyWebEntryPoint)MainFrm, IMDB);
               P.MODELLPROGET.setIDPROGETTO(new IDVariant(idModelloProgetto));
               // A template that fails to load only adds a message; duplication continues with
               // whatever the template object holds.
               try {
                  P.MODELLPROGET.LoadFromDB();
               } catch (Exception e3) {
                  MainFrm.DTTObj.Add((new IDVariant("Unable to load template project.")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
               }
               
               P.InitializeDefaultvalues();
               
               P.CreateChildCollectionOfProgetto();
            
            }
            
            return P;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","createDuplicated",_e);
                  return null;
         }
         finally { 
          
          
         }
      }
   
    /**
     * Replaces LINDOCREONDU with a new IDVariant built from value; returns 0, or -1 after
     * reporting an error.
     */
    public int setLinkDocumentRevisionOnDuplication(IDVariant value) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
    
            LINDOCREONDU = new IDVariant(value);
            
        
            return 0;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","setLinkDocumentRevisionOnDuplication",_e);
                  return -1;
         }
         finally { 
          
          
         }
      }
    
    public IDVariant PROTECTEDgetMainImagePropertyIndex() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            //Subclasses can override the method to return the index of the Property that stores the Main Image, by default it returns null/empty
            return new IDVariant();
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","PROTECTEDgetMainImagePropertyIndex",_e);
                  return new IDVariant();
         }
         finally { 
          
          
         }
      }
    
    public IDVariant PROTECTEDgetSecondImagePropertyIndex() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            //Subclasses can override the method to return the index of the Property that stores the Second Image, by default it returns null/empty
            return new IDVariant();
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","PROTECTEDgetSecondImagePropertyIndex",_e);
                  return new IDVariant();
         }
         finally { 
          
          
         }
      }
    
    /**
     * The main id of this document is its project key; errors give an empty variant.
     */
    public IDVariant getMainID() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            return getIDPROGETTO();
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","getMainID",_e);
                  return new IDVariant();
         }
         finally { 
          
          
         }
      }
    
    /**
     * The type id is the project type key; errors give an empty variant.
     */
    public IDVariant getTypeID() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            return getIDTIPOPROGET();
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","getTypeID",_e);
                  return new IDVariant();
         }
         finally { 
          
          
         }
      }
    
    /**
     * Fixed application code 38, the same number GetValueSource filters custom-data sections with
     * and getFromDB passes to MainModule.retrieve.
     */
    public IDVariant getKordApp() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            return new IDVariant(38L);
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","getKordApp",_e);
                  return new IDVariant();
         }
         finally { 
          
          
         }
      }
    
    /**
     * Passes code, description and a single-space string to SH.Concat along with the entry point's
     * toolbox object context; errors give an empty variant.
     */
    public IDVariant getDescription() {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            IDVariant v_DESCRIPTION = null;
            
            {
               
               v_DESCRIPTION =SH.Concat(getCODPROGETTO(), getDESCRPROGETT(), new IDVariant(" "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                      
            }
            
            return v_DESCRIPTION;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","getDescription",_e);
                  return new IDVariant();
         }
         finally { 
          
          
         }
      }
    
   /**
    * Delegates to MainModule.retrieve with application code 38, the key and loadingMode; a
    * retrieved document that is not a Progetto makes the cast throw, which ends in a reported
    * error and null.
    */
   public static Progetto getFromDB(final IDVariant mainId, final IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;
        
      try {
            TransCount= 0;  
            
            Progetto P = null;
            
            {
                 
               P = (Progetto) MainModule.retrieve(new IDVariant(38L), mainId, loadingMode, (MyWebEntryPoint)MainFrm, IMDB);
            
            }
            
              return P;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","getFromDB",_e);
                  return null;
         }
         finally { 
          
          
         }
      }
   
    /**
     * Only checks quickLoadRequested; both outcomes return without further work, and errors are
     * reported.
     */
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0; 
        
      try {
            TransCount= 0;  
            
            IDVariant v_ISQUICLOAREQ = null;
            
            {
            
               v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
               if(!v_ISQUICLOAREQ.booleanValue()) {
                  
                 return;
               }
               
              // code for the case where quickLoadRequested() is true goes here

            }
            
                  return;
         } catch (Exception _e) {
                  MainFrm.ErrObj.ProcError("Progetto","AfterLoad",_e);
         }
         finally { 
          
          
         }
      }
   
    /**
     * Takes the key from sequence PRGN_ID_PROGETTO and adds one phase made by PRGFASI.create for
     * that key; this is the phase InitializeDefaultvalues deletes again after its Init call.
     */
    public void OnInit() {
      StringBuffer SQL = new StringBuffer();    
      int TransCount= 0;
      int ReturnStatus = 0;   
      
      try {
          TransCount= 0; 
          
          // setting the primary key for the new document
          setIDPROGETTO(Sequence.getNextSequence(new IDVariant("PRGN_ID_PROGETTO"), new IDVariant(-1L), (MyWebEntryPoint)MainFrm, IMDB));
          
          PRGFASI v_PRGFASE = null;
          // The phase is created after the key is set, so it is made for that key.
          v_PRGFASE = PRGFASI.create(getIDPROGETTO(),(MyWebEntryPoint)MainFrm, IMDB);
          PRGFASI1.Add(v_PRGFASE);
       }
       catch (Exception _e)
       {      
              MainFrm.ErrObj.ProcError("Progetto","OnInit",_e);      
       }
      finally
       {                
       }     
    
    }
   
    /**
     * When Phase equals 0 and this project is deleted, every activity in ATTIVITA is flagged
     * deleted too; other phases and projects that are not deleted pass through unchanged.
     */
    public void BeforeSave(final IDVariant Skip, final IDVariant Cancel, final IDVariant Phase) {
        StringBuffer SQL = new StringBuffer();    
      int TransCount = 0;
                  int ReturnStatus = 0;  
        
      try {
            TransCount= 0;  
            
            {
               if(Phase.equals(new IDVariant(0L), true) && Deleted()) {
                  
                  for(java.util.ListIterator L4 = ATTIVITA.GetLoopCollection().listIterator(); L4.hasNext(); ) {
            
                     Attivitue0 C4_ATTIVITA = (Attivitue0) L4.next();
                     
                     C4_ATTIVITA.set_Deleted(new IDVariant(-1L).booleanValue());
                  } 
               } 
            }
        
            return;
         } catch (Exception _e) {
                  // Unlike the other methods, errors here are rethrown as a RuntimeException
                  // carrying the original exception as its cause.
                  throw new java.lang.RuntimeException("BeforeSave - " + _e.getMessage(), _e);
         }
         finally { 
          
          
         }
      }   
} // #Progetto end class

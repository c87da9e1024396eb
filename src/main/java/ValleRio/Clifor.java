/*
 * Represents one account row of GCF_ANAGRAFICA as a framework document, with its properties held
 * in index-addressed IDVariant slots and four child collections. A single metadata object, built
 * once and shared, describes the columns, keys, linked documents, check queries and collections;
 * indexed accessors and the class factory rely on it. SetMainFrm ties the instance, and each child
 * collection, to a web frame and in-memory DB, and it allocates the slot array. OnInit, AfterLoad,
 * OnValidate and BeforeSave run in the document's load/validate/save cycle and keep the notes
 * synchronized in RTF, HTML and plain-text form. The remaining methods cover lookup, import
 * mapping, text replacement and link discovery queries.
 */
package ValleRio;

import NESToolbox.EmailTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

/**
 * Each typed getter and setter reads or writes a slot of the inherited property array, addressed
 * by one of the CLIFOR_ index constants below. Where the framework accesses properties by number,
 * it goes through SetPropByIndex, GetOtherPropByIndex and GetCollByIndex, which map the same
 * numbers back to these members.
 */
public class Clifor extends MainModule implements IMainModule {
/**
 * Frame this document is attached to. SetMainFrm sets it only once, and the database, error and
 * helper accessors below read through it.
 */
private MyWebEntryPoint MainFrm;
/**
 * In-memory DB handed on to child collections and to documents this class creates. SetMainFrm
 * replaces it only with a larger one.
 */
private IMDBObj IMDB;

/**
 * Class name used by the CreateClifor factory. While it is null, the factory builds a plain
 * Clifor.
 */
private static String ClassName = null;

/**
 * Property slot indices run from 2 to 33, and each matches the Index that GetDOMD_Clifor gives the
 * same column (SetProp(n) uses Index n+1). The slot array is sized MAX_VARS+BASE_VARS = 33 to
 * match.
 */
public static int CLIFOR_IDCONTO = 2;
public static int CLIFOR_CODCONTO = 3;
public static int CLIFOR_IDTIPOCONTO = 4;
public static int CLIFOR_STATOCONTO = 5;
public static int CLIFOR_DATACHIUSURA = 6;
public static int CLIFOR_RAGIONSOCIAL = 7;
public static int CLIFOR_INDIRIZZO = 8;
public static int CLIFOR_CAP = 9;
public static int CLIFOR_COMUNE = 10;
public static int CLIFOR_TELEFONO = 11;
public static int CLIFOR_FAX = 12;
public static int CLIFOR_TELEX = 13;
public static int CLIFOR_CELLULARE = 14;
public static int CLIFOR_EMAIL = 15;
public static int CLIFOR_INTERNET = 16;
public static int CLIFOR_NOTE = 17;
public static int CLIFOR_TIPOPERSONA = 18;
public static int CLIFOR_PARTITAIVA = 19;
public static int CLIFOR_CODICEFISCAL = 20;
public static int CLIFOR_CODPROVINCIA = 21;
public static int CLIFOR_CODSTATO = 22;
public static int CLIFOR_CONTATPRINCI = 23;
public static int CLIFOR_FOTO = 24;
public static int CLIFOR_PROFID = 25;
public static int CLIFOR_PARENTPROFID = 26;
public static int CLIFOR_ISMAINCOMPAN = 27;
public static int CLIFOR_PROFDISPLOGO = 28;
public static int CLIFOR_PROFPRINLOGO = 29;
public static int CLIFOR_PROPRILOGEXT = 30;
public static int CLIFOR_EXTCODE = 31;
public static int CLIFOR_NOTETXT = 32;
public static int CLIFOR_NOTEHTML = 33;

/**
 * Positions of the child collections in the metadata (SetColl 1..4). The framework-wide collection
 * index is this value plus BASE_COLLS, so GCFDOCUMENT1 is 12 and CONTACTS is 15.
 */
public static int CLIFOR_GCFDOCUMENT1 = 1;
public static int CLIFOR_ADDRESSES = 2;
public static int CLIFOR_GCFCARATTERI = 3;
public static int CLIFOR_CONTACTS = 4;

/**
 * MAX_VARS equals the number of own properties (32) and BASE_VARS equals the metadata's BaseProps.
 * Together they give the slot array length of 33.
 */
public static int MAX_VARS = 32;
public static int BASE_VARS = 1;
/**
 * Offset added to the 1..4 collection positions in GetCollByIndex. It has to equal BaseColls in
 * the metadata (11).
 */
public static int BASE_COLLS = 11;



/**
 * Child collections exposed to the framework as "other properties" 18..21 and as collections
 * 12..15. They are replaced wholesale by SetOtherPropByIndex and loadContacts.
 */
public IDCollection GCFDOCUMENT1 = new IDCollection();
public IDCollection ADDRESSES = new IDCollection();
public IDCollection GCFCARATTERI = new IDCollection();
public IDCollection CONTACTS = new IDCollection();

/**
 * Shared metadata cache, filled lazily by GetDOMD_Clifor and then reused by every instance.
 */
private static DOMDObj MDOClifor = null;

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getIDCONTO() {
  // Reads slot 2 of the property array. All the getters below follow this pattern, each with its
  // own constant.
  return GetPropDirect(Clifor.CLIFOR_IDCONTO);
}

/**
 * Writes through ChangePropDirect with the flag false. Every setter in the class passes the same
 * flag, so any difference in handling sits in the base class.
 */
public void setIDCONTO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_IDCONTO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getCODCONTO() {
  return GetPropDirect(Clifor.CLIFOR_CODCONTO);
}

public void setCODCONTO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_CODCONTO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getIDTIPOCONTO() {
  return GetPropDirect(Clifor.CLIFOR_IDTIPOCONTO);
}

public void setIDTIPOCONTO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_IDTIPOCONTO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getSTATOCONTO() {
  return GetPropDirect(Clifor.CLIFOR_STATOCONTO);
}

public void setSTATOCONTO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_STATOCONTO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getDATACHIUSURA() {
  return GetPropDirect(Clifor.CLIFOR_DATACHIUSURA);
}

public void setDATACHIUSURA(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_DATACHIUSURA, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getRAGIONSOCIAL() {
  return GetPropDirect(Clifor.CLIFOR_RAGIONSOCIAL);
}

public void setRAGIONSOCIAL(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_RAGIONSOCIAL, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getINDIRIZZO() {
  return GetPropDirect(Clifor.CLIFOR_INDIRIZZO);
}

public void setINDIRIZZO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_INDIRIZZO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getCAP() {
  return GetPropDirect(Clifor.CLIFOR_CAP);
}

public void setCAP(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_CAP, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getCOMUNE() {
  return GetPropDirect(Clifor.CLIFOR_COMUNE);
}

public void setCOMUNE(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_COMUNE, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getTELEFONO() {
  return GetPropDirect(Clifor.CLIFOR_TELEFONO);
}

public void setTELEFONO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_TELEFONO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getFAX() {
  return GetPropDirect(Clifor.CLIFOR_FAX);
}

public void setFAX(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_FAX, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getTELEX() {
  return GetPropDirect(Clifor.CLIFOR_TELEX);
}

public void setTELEX(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_TELEX, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getCELLULARE() {
  return GetPropDirect(Clifor.CLIFOR_CELLULARE);
}

public void setCELLULARE(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_CELLULARE, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getEMAIL() {
  return GetPropDirect(Clifor.CLIFOR_EMAIL);
}

public void setEMAIL(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_EMAIL, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getINTERNET() {
  return GetPropDirect(Clifor.CLIFOR_INTERNET);
}

public void setINTERNET(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_INTERNET, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getNOTE() {
  return GetPropDirect(Clifor.CLIFOR_NOTE);
}

public void setNOTE(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_NOTE, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getTIPOPERSONA() {
  return GetPropDirect(Clifor.CLIFOR_TIPOPERSONA);
}

public void setTIPOPERSONA(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_TIPOPERSONA, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getPARTITAIVA() {
  return GetPropDirect(Clifor.CLIFOR_PARTITAIVA);
}

public void setPARTITAIVA(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_PARTITAIVA, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getCODICEFISCAL() {
  return GetPropDirect(Clifor.CLIFOR_CODICEFISCAL);
}

public void setCODICEFISCAL(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_CODICEFISCAL, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getCODPROVINCIA() {
  return GetPropDirect(Clifor.CLIFOR_CODPROVINCIA);
}

public void setCODPROVINCIA(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_CODPROVINCIA, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getCODSTATO() {
  return GetPropDirect(Clifor.CLIFOR_CODSTATO);
}

public void setCODSTATO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_CODSTATO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getCONTATPRINCI() {
  return GetPropDirect(Clifor.CLIFOR_CONTATPRINCI);
}

public void setCONTATPRINCI(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_CONTATPRINCI, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getFOTO() {
  return GetPropDirect(Clifor.CLIFOR_FOTO);
}

public void setFOTO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_FOTO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getPROFID() {
  // PROFID is written as 0 by OnInit and by create. Its metadata makes it a non-nullable foreign
  // key to ProfCustomers.
  return GetPropDirect(Clifor.CLIFOR_PROFID);
}

public void setPROFID(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_PROFID, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getPARENTPROFID() {
  return GetPropDirect(Clifor.CLIFOR_PARENTPROFID);
}

public void setPARENTPROFID(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_PARENTPROFID, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getISMAINCOMPAN() {
  // ISMAINCOMPAN is given "N" both by InitDefaults and by OnInit.
  return GetPropDirect(Clifor.CLIFOR_ISMAINCOMPAN);
}

public void setISMAINCOMPAN(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_ISMAINCOMPAN, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getPROFDISPLOGO() {
  return GetPropDirect(Clifor.CLIFOR_PROFDISPLOGO);
}

public void setPROFDISPLOGO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_PROFDISPLOGO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getPROFPRINLOGO() {
  return GetPropDirect(Clifor.CLIFOR_PROFPRINLOGO);
}

public void setPROFPRINLOGO(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_PROFPRINLOGO, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getPROPRILOGEXT() {
  return GetPropDirect(Clifor.CLIFOR_PROPRILOGEXT);
}

public void setPROPRILOGEXT(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_PROPRILOGEXT, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getEXTCODE() {
  return GetPropDirect(Clifor.CLIFOR_EXTCODE);
}

public void setEXTCODE(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_EXTCODE, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getNOTETXT() {
  return GetPropDirect(Clifor.CLIFOR_NOTETXT);
}

public void setNOTETXT(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_NOTETXT, NewValue, false);
}

// -------------------------------------------------------------------------
//                                Property Get Method
// -------------------------------------------------------------------------
public IDVariant getNOTEHTML() {
  return GetPropDirect(Clifor.CLIFOR_NOTEHTML);
}

public void setNOTEHTML(IDVariant NewValue) {
  ChangePropDirect(Clifor.CLIFOR_NOTEHTML, NewValue, false);
}

/**
 * Takes no action for this class. It exists so the framework can call the same static hook on
 * every document class.
 */
public static void ImdbInit(IMDBObj IMDB) {
}

// ----------------------------------------
//                 Initialize
// ----------------------------------------
public Clifor() {
  // Leaves MainFrm, IMDB and the slot array unset. They are filled only when SetMainFrm runs
  // later.
  super();
}

/**
 * A null frame skips SetMainFrm entirely, so the imdb argument is then ignored too.
 */
public Clifor(MyWebEntryPoint w, IMDBObj imdb) {
  super();
  if(w != null) {
    SetMainFrm(w, imdb);
  }
}

// -------------------------------------------------------------------------
//                                 MainFrm
// -------------------------------------------------------------------------
/**
 * Sets the main frm associated with this
 */
public void SetMainFrm(Object mainfrm, Object imdb) {
  // Treats the DB as changed only when a non-null one is offered and either none is held yet or
  // the new one reports a larger DBSize. For example, with a held size of 10, offering size 12
  // switches, while offering size 8 or null keeps the current DB.
  boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
  // Re-entry does real work only for the first frame or for a larger DB. Any other repeated call
  // does nothing, so it never rebinds to a different frame.
  if(MainFrm == null || IMDBChanged) {
    // The frame is kept from the first assignment. A later call with a bigger DB updates IMDB but
    // keeps the original frame.
    if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
    IMDB = (IMDBObj)imdb;
    // Initialize aVars and metadata
    if (aVars == null) {
      // The slot array is created once and then initialized from metadata. This is the only place
      // in this class where aVars is allocated.
      aVars = new IDVariant[MAX_VARS+BASE_VARS]; // Shift
      MyMDOInit.Initialize(this);
    }
  
    // Assign main frame and IMDB to collections
    DOMDObj MD = GetMD();
    // Walks every collection index the metadata reports and points each collection at the frame
    // and DB. Collections created later through SetOtherPropByIndex or loadContacts are not
    // touched here.
    for (int i = 1 ; i <= MD.GetNumColl() ; i++) {
      IDCollection c = GetCollByIndex(i);
      c.set_MainFrm(MainFrm);
      c.set_imdb(imdb);
    }
    // The base class gets the same frame and DB after this class's own setup is done.
    super.SetMainFrm(mainfrm,imdb);
  }
}

/**
 * Returns the MainFrm object  
 */
public Object GetMainFrm() {
  return MainFrm;
}

/**
 * Returns the docHelper object
 */
public IDDocHelper GetDocHelper() {
   // Returns null instead of failing when no frame is attached. The next few accessors use the
   // same rule.
   if(MainFrm != null)	return MainFrm.DocHelper;
   else 							return null;
}

public Object GetIMDB() {
  return IMDB;
}

/**
 * Queues a UI refresh message 
 */
public void RefreshUI() {
  if(MainFrm != null)
    MainFrm.set_RefreshUI(true);
}

/**
 * List and cache live on the frame, so they are shared by all documents attached to it.
 */
public LinkedList GetModifiedList() {
  if(MainFrm != null) return MainFrm.DOModifiedList;
  else           return null;
}

public HashMap GetSchemaCache() {
  if(MainFrm != null) return MainFrm.SchemaCache;
  else           return null;
}

/**
 * Open=true asks for an opened connection from QualibusDBObject, and false asks for the raw
 * object. Any exception, including a missing frame, falls back to the base class's connection.
 */
public IDConnection GetDBObj(boolean Open) {
  try {
    if (Open) return MainFrm.QualibusDBObject.DBO();
    else      return MainFrm.QualibusDBObject.GetDB();
  } catch (Exception e) {
    return super.GetDBObj(Open);
  }
}

// -------------------------------------------------------------------------
//                                 GetMD
// -------------------------------------------------------------------------
/**
 * Static method to get Meta Data
 */
public static synchronized DOMDObj GetDOMD_Clifor() {
    // Synchronized lazy build, so concurrent first callers cannot create two metadata objects.
    // After the first call the cached object is returned as it is.
    if ( MDOClifor != null) return MDOClifor;
    MDOClifor = new DOMDObj();

    MDOClifor.ObjTag = "Clifor";
    MDOClifor.ObjGUID = "CA97BAB3-E07B-49B4-9B77-0901E128B471";
    MDOClifor.UIName = "Clifor";
    MDOClifor.Services = 0;
    MDOClifor.BaseProps = 1;
    MDOClifor.BaseOtherProps = 17;
    MDOClifor.BaseColls = 11;
    // Links the metadata to MainModule's. If that lookup throws, the exception is swallowed and
    // BaseMD stays unset.
    try {
      MDOClifor.BaseMD = MyMDOInit.GetMetaData("MainModule");
    } catch (Exception _ex) {}

    // Table, schema prefix and sequence used for persistence. The "$F" part of the sequence code
    // is kept as written.
    MDOClifor.DBCode = "GCF_ANAGRAFICA";
    MDOClifor.DBSchema = "QualibusUnitTests..";
    MDOClifor.SequenceCode = "GCF_ANAGRAFICA_$F";
    MDOClifor.DBType = 256;

    // The queries share one shape: a select of 1, with ~~NAME~~ placeholders standing for property
    // values, plus a message template. Grouped by the last argument, 1 checks the row's own key in
    // GCF_ANAGRAFICA, 3 checks that rows referenced through the foreign keys exist, and 4 checks
    // other tables for rows that refer to this ID_CONTO.
    MDOClifor.AddQuery("141FDE73-36DF-4791-A464-FD6F359FBAF4", "ClientiFornitori_PK", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~", "~~!IDCONTO~~=~~IDCONTO~~", 1);
    MDOClifor.AddQuery("C4720A84-2426-4FE2-9130-D6BCECB44B16", "ClientiFornitori_FK_GCF_ANAGRAFICA_ID_TIPO_CONTO", "select 1 from GCF_TIPI_CONTO where ID_TIPI_CLIFOR=~~IDTIPOCONTO~~", "GCF TIPI CONTO§~~!IDTIPOCONTO~~=~~IDTIPOCONTO~~", 3);
    MDOClifor.AddQuery("B636A48C-7677-4581-866E-2C260F293641", "ClientiFornitori_FK_GCF_ANAGRAFICA_PARENT_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PARENTPROFID~~", "PRO CUSTOMERS§~~!PARENTPROFID~~=~~PARENTPROFID~~", 3);
    MDOClifor.AddQuery("6BBA5EAA-CE5E-4AFA-AFB3-60E9EA344275", "ClientiFornitori_FK_GCF_ANAGRAFICA_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
    MDOClifor.AddQuery("76317BBE-004A-4E5C-A836-F98433CCBB08", "ClientiFornitori_FK_GCF_ANAGRAFICA03", "select 1 from TAB_STATI where COD_STATO=~~CODSTATO~~", "TAB STATI§~~!CODSTATO~~=~~CODSTATO~~", 3);
    MDOClifor.AddQuery("FCD0F1B0-22A9-4357-9A70-923A9F3FE222", "ClientiFornitori_FK_GCF_ANAGRAFICA04", "select 1 from GCF_STATI_CONTO where STATO_CONTO=~~STATOCONTO~~", "GCF STATI CONTO§~~!STATOCONTO~~=~~STATOCONTO~~", 3);
    // From here on, every query looks in another table for rows whose column equals this account's
    // IDCONTO, with one check per referencing table or column.
    MDOClifor.AddQuery("471F6736-FAF0-4F3F-A738-F4A083DEEF91", "Articoli_FK_ART_ANAGRAFICA_ID_PRODUTTORE", "select 1 from ART_ANAGRAFICA where ID_PRODUTTORE=~~IDCONTO~~", "ART ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("6E5481EB-82C0-4D6E-A0C0-4A669266255A", "ARTCORRISPONDENZE_FK_ART_CORRISPONDENZE_ID_CONTO", "select 1 from ART_CORRISPONDENZE where ID_CONTO=~~IDCONTO~~", "ART CORRISPONDENZE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("27EA6E33-9770-4C26-A5AE-090FEC8B91D7", "AltreAnagrafiche_FK_CES_ANAGRAFICA03", "select 1 from CES_ANAGRAFICA where ID_CONTO_FORNITORE=~~IDCONTO~~", "Cespite§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("D6F2432C-F425-4386-9438-8D2B6D69CBAE", "AltreAnagrafiche_FK_CES_ANAGRAFICA04", "select 1 from CES_ANAGRAFICA where ID_CONTO_PROPRIETA=~~IDCONTO~~", "Cespite§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("52AE1570-1A1B-48B4-B1BF-9A9BE4051BF7", "ModuleDocuments_FK_DOC_ALTRI_FILE01", "select 1 from DOC_ALTRI_FILE where ID_CONTO=~~IDCONTO~~", "Module Document§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("E86B9EB5-D505-47E1-8434-AE56A5833B68", "DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE02", "select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_CONTO=~~IDCONTO~~", "DOC LISTE DISTRIB RIGHE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("9F126C28-A433-4311-BFFF-F2A1BDE67098", "DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE02", "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_CONTO=~~IDCONTO~~", "DOC LISTE DISTRIBUZIONE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("579D73BA-DB44-412E-91DC-038E95611555", "Eventi_FK_EVA_TESTATA_EVENTO07", "select 1 from EVA_TESTATA_EVENTO where ID_CONTO_CLIENTE=~~IDCONTO~~", "Evento§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("DC01C4EA-1B2F-4940-8897-07BBB74DD2B1", "Eventi_FK_EVA_TESTATA_EVENTO08", "select 1 from EVA_TESTATA_EVENTO where ID_CONTO_FORNITORE=~~IDCONTO~~", "Evento§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("6EAD19D6-899B-4D4A-8D8C-3A59F64A3DDC", "IndirizziCliFor_FK_GCF_ANAGRAFICA_INDIRIZZI02", "select 1 from GCF_ANAGRAFICA_INDIRIZZI where ID_CONTO=~~IDCONTO~~", "GCF ANAGRAFICA INDIRIZZI§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("5A58C6C0-359A-460F-BF19-7393403968F0", "GCFCARATTERIZZAZIONI_FK_GCF_CARATTERIZZAZIONI02", "select 1 from GCF_CARATTERIZZAZIONI where ID_CONTO=~~IDCONTO~~", "GCF CARATTERIZZAZIONI§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("E76563B1-B2C5-410C-898A-EF7AD3004CD3", "GCFCONTATTI_FK_GCF_CONTATTI01", "select 1 from GCF_CONTATTI where ID_CONTO=~~IDCONTO~~", "GCF CONTATTI§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("CC3F67CB-A782-4404-87E0-2AD8F09EFD6B", "GCFDOCUMENTI_FK_GCF_DOCUMENTI_ID_CONTO", "select 1 from GCF_DOCUMENTI where ID_CONTO=~~IDCONTO~~", "GCF DOCUMENTI§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("DE3A6041-AD64-44C2-9161-91AF54EFD0BD", "ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI05", "select 1 from MAN_PRG_OPERAZIONI where ID_CONTO_FORNITORE=~~IDCONTO~~", "Programmaintervento§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("7FD89FCB-11EC-4F32-BF2F-B21003D37EA8", "Interventi_FK_MAN_TESTATA_OPERAZIONI05", "select 1 from MAN_TESTATA_OPERAZIONI where ID_CONTO_FORNITORE=~~IDCONTO~~", "Intervento§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("448E5517-DDD3-4CFC-913D-E1D5068B9F9C", "PRGINTERFACCE_FK_PRG_INTERFACCE05", "select 1 from PRG_INTERFACCE where ID_CONTO=~~IDCONTO~~", "PRG INTERFACCE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("B53B6A11-85B8-4C43-8DE7-16535E3D6331", "Progetti_FK_PRG_PROGETTI04", "select 1 from PRG_PROGETTI where ID_CONTO=~~IDCONTO~~", "Progetto§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("F313BFEB-CC2A-4253-BCC3-5FBB4EAC7F6C", "VFOCONTICATMERCE_FK_VFO_CONTI_CAT_MERCE01", "select 1 from VFO_CONTI_CAT_MERCE where ID_CONTO=~~IDCONTO~~", "VFO CONTI CAT MERCE§~~!IDCONTO~~=~~IDCONTO~~", 4);
    MDOClifor.AddQuery("15693B07-7C88-4BC0-9414-867AFDE20F0B", "VFOTESTATAVAL_FK_VFO_TESTATA_VAL01", "select 1 from VFO_TESTATA_VAL where ID_CONTO=~~IDCONTO~~", "VFO TESTATA VAL§~~!IDCONTO~~=~~IDCONTO~~", 4);

    // Create the Attributes array
    MDOClifor.SetNumProp(32);
    // Four other properties match the four collection fields. Their Index values 18..21 are
    // BaseOtherProps (17) plus their position.
    MDOClifor.SetNumOtherProp(4);
    // Add Attributes
    DOMDProp   MDP = new DOMDProp();
    MDOClifor.SetProp(1,MDP);
    // Index 2 matches CLIFOR_IDCONTO. IDCONTO is the only column marked as primary key, and the
    // collection key lists below use it.
    MDP.Index = 2;
    MDP.ObjTag = "IDCONTO";
    MDP.Name = "IDCONTO";
    MDP.UIName = "ID CONTO";
    MDP.GUID = "839A8AA8-1070-4C51-8F91-7B1025D6B5F6";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_CONTO";
    MDP.PK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOClifor.SetProp(2,MDP);
    MDP.Index = 3;
    MDP.ObjTag = "CODCONTO";
    MDP.Name = "CODCONTO";
    MDP.UIName = "COD CONTO";
    MDP.GUID = "F3E47A0A-06BA-4A3D-BBD0-C76DDDB6B6A9";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 16;
    MDP.vScale = 0;
    MDP.DBCode = "COD_CONTO";
    MDP.DescribeRow = true;

    MDP = new DOMDProp();
    MDOClifor.SetProp(3,MDP);
    MDP.Index = 4;
    MDP.ObjTag = "IDTIPOCONTO";
    MDP.Name = "IDTIPOCONTO";
    MDP.UIName = "ID TIPO CONTO";
    MDP.GUID = "620034F2-73AD-452A-9EFB-549C10CB80DC";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    //Linked Doc: FK_GCF_ANAGRAFICA_ID_TIPO_CONTO**TipoClifor
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("TipoClifor", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA_ID_TIPO_CONTO");
    DOC.SetLinkedProp(0, TipoClifor.TIPOCLIFOR_IDTIPICLIFOR, CLIFOR_IDTIPOCONTO);
    MDP.DBCode = "ID_TIPO_CONTO";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOClifor.SetProp(4,MDP);
    MDP.Index = 5;
    MDP.ObjTag = "STATOCONTO";
    MDP.Name = "STATOCONTO";
    MDP.UIName = "STATO CONTO";
    MDP.GUID = "27416919-ED57-4D64-9713-F2D4ED899E0C";
    MDP.Visible = true;
    // The domain is written as label,value pairs, so "Attivo" stores A, "Chiuso" stores C and
    // "Potenziale" stores P. computeStandardImportMetadata uses the same mapping.
    MDP.Domain = "\"Attivo\",\"A\",\"Chiuso\",\"C\",\"Potenziale\",\"P\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "STATO_CONTO";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOClifor.SetProp(5,MDP);
    MDP.Index = 6;
    MDP.ObjTag = "DATACHIUSURA";
    MDP.Name = "DATACHIUSURA";
    MDP.UIName = "DATA CHIUSURA";
    MDP.GUID = "B1024143-718A-41A9-88B2-8BBC695B0EB2";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_CHIUSURA";

    MDP = new DOMDProp();
    MDOClifor.SetProp(6,MDP);
    MDP.Index = 7;
    MDP.ObjTag = "RAGIONSOCIAL";
    // The metadata Name (RAGIONESOCIALE) differs from the ObjTag (RAGIONSOCIAL), and the Java
    // members follow the ObjTag.
    MDP.Name = "RAGIONESOCIALE";
    MDP.UIName = "RAGIONE SOCIALE";
    MDP.GUID = "25723E27-C469-4FF4-96F2-7AF0E44D4E46";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 256;
    MDP.vScale = 0;
    MDP.DBCode = "RAGIONE_SOCIALE";

    MDP = new DOMDProp();
    MDOClifor.SetProp(7,MDP);
    MDP.Index = 8;
    MDP.ObjTag = "INDIRIZZO";
    MDP.Name = "INDIRIZZO";
    MDP.UIName = "INDIRIZZO";
    MDP.GUID = "7E5D7D0D-8232-4A59-B1E2-F1AD3AA1671E";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 128;
    MDP.vScale = 0;
    MDP.DBCode = "INDIRIZZO";

    MDP = new DOMDProp();
    MDOClifor.SetProp(8,MDP);
    MDP.Index = 9;
    MDP.ObjTag = "CAP";
    MDP.Name = "CAP";
    MDP.UIName = "CAP";
    MDP.GUID = "6B1B351D-B8F3-4FE3-941C-1C8F6719E909";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 8;
    MDP.vScale = 0;
    MDP.DBCode = "CAP";

    MDP = new DOMDProp();
    MDOClifor.SetProp(9,MDP);
    MDP.Index = 10;
    MDP.ObjTag = "COMUNE";
    MDP.Name = "COMUNE";
    MDP.UIName = "COMUNE";
    MDP.GUID = "896202A5-DB2C-4705-AFED-FB8314C2F165";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 40;
    MDP.vScale = 0;
    MDP.DBCode = "COMUNE";

    MDP = new DOMDProp();
    MDOClifor.SetProp(10,MDP);
    MDP.Index = 11;
    MDP.ObjTag = "TELEFONO";
    MDP.Name = "TELEFONO";
    MDP.UIName = "TELEFONO";
    MDP.GUID = "EF511EEE-A811-4AF0-83D0-0E626AAF4CD3";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 30;
    MDP.vScale = 0;
    MDP.DBCode = "TELEFONO";

    MDP = new DOMDProp();
    MDOClifor.SetProp(11,MDP);
    MDP.Index = 12;
    MDP.ObjTag = "FAX";
    MDP.Name = "FAX";
    MDP.UIName = "FAX";
    MDP.GUID = "36427F0D-AE34-439B-BFA4-007639FD8565";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 30;
    MDP.vScale = 0;
    MDP.DBCode = "FAX";

    MDP = new DOMDProp();
    MDOClifor.SetProp(12,MDP);
    MDP.Index = 13;
    MDP.ObjTag = "TELEX";
    MDP.Name = "TELEX";
    MDP.UIName = "TELEX";
    MDP.GUID = "4BC963BB-2672-4A09-8342-9EFC2BE917B0";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 30;
    MDP.vScale = 0;
    MDP.DBCode = "TELEX";

    MDP = new DOMDProp();
    MDOClifor.SetProp(13,MDP);
    MDP.Index = 14;
    MDP.ObjTag = "CELLULARE";
    MDP.Name = "CELLULARE";
    MDP.UIName = "CELLULARE";
    MDP.GUID = "39BC4C6F-6A7B-492A-8CB9-08F33B3D738A";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 30;
    MDP.vScale = 0;
    MDP.DBCode = "CELLULARE";

    MDP = new DOMDProp();
    MDOClifor.SetProp(14,MDP);
    MDP.Index = 15;
    MDP.ObjTag = "EMAIL";
    MDP.Name = "EMAIL";
    MDP.UIName = "email";
    MDP.GUID = "87311642-B792-4CFC-925D-3B4DB8B7FC11";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 120;
    MDP.vScale = 0;
    MDP.DBCode = "E_MAIL";

    MDP = new DOMDProp();
    MDOClifor.SetProp(15,MDP);
    MDP.Index = 16;
    MDP.ObjTag = "INTERNET";
    MDP.Name = "INTERNET";
    MDP.UIName = "INTERNET";
    MDP.GUID = "D94FD74C-FE0B-4FCE-AB43-E3939E402D9E";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 200;
    MDP.vScale = 0;
    MDP.DBCode = "INTERNET";

    MDP = new DOMDProp();
    MDOClifor.SetProp(16,MDP);
    MDP.Index = 17;
    MDP.ObjTag = "NOTE";
    MDP.Name = "NOTE";
    MDP.UIName = "NOTE";
    MDP.GUID = "3CC12E5F-5989-4E87-B60D-79CB63A260B6";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "NOTE";

    MDP = new DOMDProp();
    MDOClifor.SetProp(17,MDP);
    MDP.Index = 18;
    MDP.ObjTag = "TIPOPERSONA";
    MDP.Name = "TIPOPERSONA";
    MDP.UIName = "TIPO PERSONA";
    MDP.GUID = "4D333DCF-CA92-4416-B10A-B0A7898E188F";
    MDP.Visible = true;
    // Label,value pairs again: "Fisica" stores F and "Giuridica" stores G. OnInit defaults this
    // property to G.
    MDP.Domain = "\"Fisica\",\"F\",\"Giuridica\",\"G\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "TIPO_PERSONA";

    MDP = new DOMDProp();
    MDOClifor.SetProp(18,MDP);
    MDP.Index = 19;
    MDP.ObjTag = "PARTITAIVA";
    MDP.Name = "PARTITAIVA";
    MDP.UIName = "PARTITA IVA";
    MDP.GUID = "E6BAB56A-84EF-4EA1-8FB5-4AF63085F071";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 32;
    MDP.vScale = 0;
    MDP.DBCode = "PARTITA_IVA";

    MDP = new DOMDProp();
    MDOClifor.SetProp(19,MDP);
    MDP.Index = 20;
    MDP.ObjTag = "CODICEFISCAL";
    MDP.Name = "CODICEFISCALE";
    MDP.UIName = "CODICE FISCALE";
    MDP.GUID = "89765D2A-8F95-448F-8F25-3A3CEAEF0567";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 32;
    MDP.vScale = 0;
    MDP.DBCode = "CODICE_FISCALE";

    MDP = new DOMDProp();
    MDOClifor.SetProp(20,MDP);
    MDP.Index = 21;
    MDP.ObjTag = "CODPROVINCIA";
    MDP.Name = "CODPROVINCIA";
    MDP.UIName = "COD PROVINCIA";
    MDP.GUID = "6F1E1225-3B8B-4E44-A5F8-3E919DBF6800";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 2;
    MDP.vScale = 0;
    MDP.DBCode = "COD_PROVINCIA";

    MDP = new DOMDProp();
    MDOClifor.SetProp(21,MDP);
    MDP.Index = 22;
    MDP.ObjTag = "CODSTATO";
    MDP.Name = "CODSTATO";
    MDP.UIName = "COD STATO";
    MDP.GUID = "A2477B83-CD57-456C-AB2F-645D05CF1CB1";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 3;
    MDP.vScale = 0;
    //Linked Doc: FK_GCF_ANAGRAFICA03**Stati*TAB_STATI
    DOC = new DOMDLinkedDoc("Stati", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA03");
    DOC.SetLinkedProp(0, Stati.STATI_CODSTATO, CLIFOR_CODSTATO);
    MDP.DBCode = "COD_STATO";
    MDP.FK = true;

    MDP = new DOMDProp();
    MDOClifor.SetProp(22,MDP);
    MDP.Index = 23;
    MDP.ObjTag = "CONTATPRINCI";
    MDP.Name = "CONTATTOPRINCIPALE";
    MDP.UIName = "CONTATTO PRINCIPALE";
    MDP.GUID = "F2C861E3-E500-4C5E-B076-A5A56C553E61";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 255;
    MDP.vScale = 0;
    MDP.DBCode = "CONTATTO_PRINCIPALE";

    MDP = new DOMDProp();
    MDOClifor.SetProp(23,MDP);
    MDP.Index = 24;
    MDP.ObjTag = "FOTO";
    MDP.Name = "FOTO";
    MDP.UIName = "FOTO";
    MDP.GUID = "178FE5F6-41F8-44C2-906C-2A12A4CCCDEE";
    MDP.Visible = true;
    MDP.DataType = 10;
    MDP.MaxLength = Integer.MAX_VALUE;
    MDP.vScale = 0;
    MDP.DBCode = "FOTO";

    MDP = new DOMDProp();
    MDOClifor.SetProp(24,MDP);
    MDP.Index = 25;
    MDP.ObjTag = "PROFID";
    MDP.Name = "PROFID";
    MDP.UIName = "PROF ID";
    MDP.GUID = "89A6BF31-806D-42EE-9F41-6AAFA11BA4A5";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    //Linked Doc: FK_GCF_ANAGRAFICA_PROF_ID**ProfCustomers*PROF_ID
    DOC = new DOMDLinkedDoc("ProfCustomers", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA_PROF_ID");
    // PROFID and PARENTPROFID each link to ProfCustomers by PROFID through separate linked-doc
    // objects. Only PROFID is marked non-nullable.
    DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, CLIFOR_PROFID);
    MDP.DBCode = "PROF_ID";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOClifor.SetProp(25,MDP);
    MDP.Index = 26;
    MDP.ObjTag = "PARENTPROFID";
    MDP.Name = "PARENTPROFID";
    MDP.UIName = "PARENT PROF ID";
    MDP.GUID = "D595906F-CE2E-40A2-928F-677A513736DD";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    //Linked Doc: FK_GCF_ANAGRAFICA_PARENT_PROF_ID**ProfCustomers*PROF_ID
    DOC = new DOMDLinkedDoc("ProfCustomers", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_GCF_ANAGRAFICA_PARENT_PROF_ID");
    DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, CLIFOR_PARENTPROFID);
    MDP.DBCode = "PARENT_PROF_ID";
    MDP.FK = true;

    MDP = new DOMDProp();
    MDOClifor.SetProp(26,MDP);
    MDP.Index = 27;
    MDP.ObjTag = "ISMAINCOMPAN";
    MDP.Name = "ISMAINCOMPANY";
    MDP.UIName = "IS MAIN COMPANY";
    MDP.GUID = "5A7209E7-C6D0-4922-BEF3-E88522DC6321";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_MAIN_COMPANY";
    // HasDefault goes together with InitDefaults, which gives this property "N".
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOClifor.SetProp(27,MDP);
    MDP.Index = 28;
    MDP.ObjTag = "PROFDISPLOGO";
    MDP.Name = "PROFDISPLAYLOGO";
    MDP.UIName = "PROF DISPLAY LOGO";
    MDP.GUID = "C462E513-6D82-4C4A-82FF-52B2AE374993";
    MDP.Visible = true;
    MDP.DataType = 10;
    MDP.MaxLength = Integer.MAX_VALUE;
    MDP.vScale = 0;
    MDP.DBCode = "PROF_DISPLAY_LOGO";

    MDP = new DOMDProp();
    MDOClifor.SetProp(28,MDP);
    MDP.Index = 29;
    MDP.ObjTag = "PROFPRINLOGO";
    MDP.Name = "PROFPRINTLOGO";
    MDP.UIName = "PROF PRINT LOGO";
    MDP.GUID = "1C05597F-154D-4822-8770-77F107014AFE";
    MDP.Visible = true;
    MDP.DataType = 10;
    MDP.MaxLength = Integer.MAX_VALUE;
    MDP.vScale = 0;
    MDP.DBCode = "PROF_PRINT_LOGO";

    MDP = new DOMDProp();
    MDOClifor.SetProp(29,MDP);
    MDP.Index = 30;
    MDP.ObjTag = "PROPRILOGEXT";
    MDP.Name = "PROFPRINTLOGOEXT";
    MDP.UIName = "PROF PRINT LOGO EXT";
    MDP.GUID = "07D53D65-EC0D-4794-87D3-AD4B4AC711FC";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 4;
    MDP.vScale = 0;
    MDP.DBCode = "PROF_PRINT_LOGO_EXT";

    MDP = new DOMDProp();
    MDOClifor.SetProp(30,MDP);
    MDP.Index = 31;
    MDP.ObjTag = "EXTCODE";
    MDP.Name = "EXTCODE";
    MDP.UIName = "EXT CODE";
    MDP.GUID = "8D11542B-C9ED-43C2-8594-41053BB48DF6";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "EXT_CODE";

    MDP = new DOMDProp();
    MDOClifor.SetProp(31,MDP);
    MDP.Index = 32;
    MDP.ObjTag = "NOTETXT";
    MDP.Name = "NOTETXT";
    MDP.UIName = "NOTE TXT";
    MDP.GUID = "AE16941D-F2E9-4B3C-9940-A02062711BA5";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "NOTE_TXT";

    MDP = new DOMDProp();
    MDOClifor.SetProp(32,MDP);
    MDP.Index = 33;
    MDP.ObjTag = "NOTEHTML";
    MDP.Name = "NOTEHTML";
    MDP.UIName = "NOTE HTML";
    MDP.GUID = "59D06564-845F-4D67-88B9-0F3A6E1F3F92";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "NOTE_HTML";

    //Create the Other Properties array
    MDP = new DOMDProp();
    MDOClifor.SetOtherProp(1,MDP);
    // Index 18 matches the GetOtherPropByIndex and SetOtherPropByIndex cases for GCFDOCUMENT1. The
    // same holds for 19..21 below.
    MDP.Index = 18;
    MDP.ObjTag = "GCFDOCUMENT1";
    MDP.Name = "GCFDOCUMENTI";
    MDP.UIName = "GCF DOCUMENTI";
    MDP.GUID = "90014D35-88E5-420B-A822-E62E75A2510C";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "GCFDOCUMENTI";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOClifor.SetOtherProp(2,MDP);
    MDP.Index = 19;
    MDP.ObjTag = "ADDRESSES";
    MDP.Name = "Addresses";
    MDP.UIName = "Addresses";
    MDP.GUID = "2DC248F4-CFF0-48A2-B100-347E17D0C467";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "IndirizzoClifor";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOClifor.SetOtherProp(3,MDP);
    MDP.Index = 20;
    MDP.ObjTag = "GCFCARATTERI";
    MDP.Name = "GCFCARATTERIZZAZIONI";
    MDP.UIName = "GCF CARATTERIZZAZIONI";
    MDP.GUID = "BA5CFEE6-B427-4F87-B8CC-0B458B5DBAEB";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "GCFCARATTERIZZAZIONI";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOClifor.SetOtherProp(4,MDP);
    MDP.Index = 21;
    MDP.ObjTag = "CONTACTS";
    MDP.Name = "Contacts";
    MDP.UIName = "Contacts";
    MDP.GUID = "98B2CB0B-0886-42DA-8601-D06C4667132A";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "Contatto";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    // Create the Collections Array
    MDOClifor.SetNumColl(4);

    // Each collection is keyed on IDCONTO on both sides, so child rows are the ones whose IDCONTO
    // equals this account's. Index 12..15 is BASE_COLLS plus the position.
    DOMDColl MDC = new DOMDColl();
    MDOClifor.SetColl(1,MDC);
    MDC.Index = 12;
    MDC.Name = "GCFDOCUMENTI";
    MDC.ChildrenName = "GCFDOCUMENTI";
    MDC.Visible = true;
    MDC.PKColl.add ( "IDCONTO" );
    MDC.FKColl.add ( "IDCONTO" );

    MDC = new DOMDColl();
    MDOClifor.SetColl(2,MDC);
    MDC.Index = 13;
    MDC.Name = "Addresses";
    MDC.ChildrenName = "IndirizzoClifor";
    MDC.Visible = true;
    MDC.PKColl.add ( "IDCONTO" );
    MDC.FKColl.add ( "IDCONTO" );

    MDC = new DOMDColl();
    MDOClifor.SetColl(3,MDC);
    MDC.Index = 14;
    MDC.Name = "GCFCARATTERIZZAZIONI";
    MDC.ChildrenName = "GCFCARATTERIZZAZIONI";
    MDC.Visible = true;
    MDC.PKColl.add ( "IDCONTO" );
    MDC.FKColl.add ( "IDCONTO" );

    MDC = new DOMDColl();
    MDOClifor.SetColl(4,MDC);
    MDC.Index = 15;
    MDC.Name = "Contacts";
    MDC.ChildrenName = "Contatto";
    MDC.Visible = true;
    MDC.PKColl.add ( "IDCONTO" );
    MDC.FKColl.add ( "IDCONTO" );

    return MDOClifor;
}

public DOMDObj GetMD() {
  // Gets the shared metadata and then runs IOTConnector.InitMetadata on it for the current frame.
  // This happens on every call, not only the first.
  DOMDObj md = GetDOMD_Clifor();
  IOTConnector.InitMetadata(GetMainFrm(), md);
  return md;
}

public DOMDObj GetMD(String className) {
  try {
    // Resolves any document class's metadata by name. A failure is printed to stderr and returns
    // null instead of throwing.
    return MyMDOInit.GetMetaData(className);
  } catch (Exception _e) {
    System.err.println("[Clifor.GetMD] Exception while computing MetaData: " + _e);
    return null;
  }
}

public IDDocument CreateDocument(String className) {
  try {
    // First tries the registered initializer, then falls back to the frame's factory when a frame
    // exists.
    IDDocument d = MyMDOInit.CreateDocument(className);
    if (d == null && MainFrm != null) d = MainFrm.CreateDocument(className);
    // If neither source produced a document, this call throws. The catch below then logs and
    // returns null.
    d.SetMainFrm(MainFrm, IMDB);
    return d;
  } catch (Exception _e) {
    System.err.println("[Clifor.CreateDocument] Exception while creating document: " + _e);
    return null;
  }
}

// -------------------------------------------------------------------------
//                                InitDefaults
// -------------------------------------------------------------------------
public void InitDefaults() {
    // ISMAINCOMPAN is set before the base defaults run.
    setISMAINCOMPAN(new IDVariant("N"));
    super.InitDefaults();
}

/**
 * Defaults are applied first, and MDOInit.Init runs after them with the defaulted values present.
 */
public void Init() throws Exception {
	InitDefaults();
	MDOInit.Init(this);
  }

/**
 * Dispatches on the slot constant to the typed setter. Indices this class does not own, such as
 * base slot 1, go to the base class.
 */
public void SetPropByIndex ( int Idx, IDVariant NewValue) {
  if (Idx == Clifor.CLIFOR_IDCONTO) {
    setIDCONTO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_CODCONTO) {
    setCODCONTO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_IDTIPOCONTO) {
    setIDTIPOCONTO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_STATOCONTO) {
    setSTATOCONTO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_DATACHIUSURA) {
    setDATACHIUSURA(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_RAGIONSOCIAL) {
    setRAGIONSOCIAL(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_INDIRIZZO) {
    setINDIRIZZO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_CAP) {
    setCAP(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_COMUNE) {
    setCOMUNE(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_TELEFONO) {
    setTELEFONO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_FAX) {
    setFAX(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_TELEX) {
    setTELEX(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_CELLULARE) {
    setCELLULARE(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_EMAIL) {
    setEMAIL(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_INTERNET) {
    setINTERNET(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_NOTE) {
    setNOTE(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_TIPOPERSONA) {
    setTIPOPERSONA(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_PARTITAIVA) {
    setPARTITAIVA(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_CODICEFISCAL) {
    setCODICEFISCAL(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_CODPROVINCIA) {
    setCODPROVINCIA(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_CODSTATO) {
    setCODSTATO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_CONTATPRINCI) {
    setCONTATPRINCI(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_FOTO) {
    setFOTO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_PROFID) {
    setPROFID(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_PARENTPROFID) {
    setPARENTPROFID(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_ISMAINCOMPAN) {
    setISMAINCOMPAN(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_PROFDISPLOGO) {
    setPROFDISPLOGO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_PROFPRINLOGO) {
    setPROFPRINLOGO(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_PROPRILOGEXT) {
    setPROPRILOGEXT(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_EXTCODE) {
    setEXTCODE(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_NOTETXT) {
    setNOTETXT(NewValue);
  }
  else if (Idx == Clifor.CLIFOR_NOTEHTML) {
    setNOTEHTML(NewValue);
  }
  else super.SetPropByIndex(Idx,NewValue);
}

/**
 * 18..21 return this class's collection fields. Any other index is answered by the base class.
 */
public Object GetOtherPropByIndex ( int Idx ) {
	switch ( Idx ) {
		case 18: return GCFDOCUMENT1;
		case 19: return ADDRESSES;
		case 20: return GCFCARATTERI;
		case 21: return CONTACTS;
	}
	return super.GetOtherPropByIndex(Idx );
}

/**
 * The cast fails for a value that is not an IDCollection. The base class is notified for every
 * index, including the four handled here.
 */
public void SetOtherPropByIndex( int Idx, Object NewValue ) {
  switch ( Idx ) {
    case 18: GCFDOCUMENT1 = (IDCollection)NewValue; break;
    case 19: ADDRESSES = (IDCollection)NewValue; break;
    case 20: GCFCARATTERI = (IDCollection)NewValue; break;
    case 21: CONTACTS = (IDCollection)NewValue; break;
  }
  // Called after the local switch, so the base class also sees indices 18..21.
  super.SetOtherPropByIndex(Idx,NewValue);
}

/**
 * Accepts framework-wide indices 12..15, that is 1..4 plus BASE_COLLS. For example, index 13
 * returns ADDRESSES.
 */
public IDCollection GetCollByIndex(int Idx) {
	if ( Idx == 1+BASE_COLLS ) return GCFDOCUMENT1;
	if ( Idx == 2+BASE_COLLS ) return ADDRESSES;
	if ( Idx == 3+BASE_COLLS ) return GCFCARATTERI;
	if ( Idx == 4+BASE_COLLS ) return CONTACTS;  
  return super.GetCollByIndex(Idx);
}

/**
 * Adds nothing for this class, so SqlText is left as the caller passed it.
 */
public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment ) {
}

public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
  // A newly created array holds only nulls. With SqlText[0] null, the base class builds the
  // statement and the method returns at once.
  String SqlText[]= new String[6];
	if ( SqlText[0] == null ) {
		super.GetValueSource ( SQLStmt, ColAssignment, Coll, DummyDoc );
    return;
	}
	StringBuffer SQL = new StringBuffer();
	for ( int i = 0 ; i < 6 ; i++ )
		if ( SqlText[i] != null ) {
			SQL.append( SqlText[i]);
			if ( i == 2 ) {
        IDVariant AddWC = new IDVariant();
        DummyDoc.OnSQLQuery( new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
				if (AddWC.stringValue().length() > 0) {
					if ( SqlText[i].length() == 0) 	SQL.append(" where ");
					else														SQL.append(" and ");
					SQL.append(AddWC);
				}
			}
		}

		SQLStmt.set(new IDVariant(SQL.toString()));
	}

/**
 * Validation is handed entirely to MDOInit with this document, the reason and the error flag.
 */
public void InternalValidate ( int Reason, IDVariant bError ) { MDOInit.InternalValidate ( this, Reason, bError ); }

public String GetDBExpr( int PropIdx ) {
  // Returns an empty expression for every property index.
  return "";
}

public static Clifor CreateClifor() {
  return CreateClifor(null, null);
}

/**
 * Both shorter overloads end in the three-argument factory, with null for the missing frames.
 */
public static Clifor CreateClifor(Object mainfrm, Object imdb) {
  return CreateClifor(mainfrm, imdb, null);
}

/**
 * Generates an object of the appropriate class, given the class name
 * @param mainfrm - the mainFrm object; if null, the same of 'mainfrmCF' will be assigned
 * @param mainfrmCF - the mainFrm object of the form factory; will be used only if
 *                    'mainfrm' is null
 */
public static Clifor CreateClifor(Object mainfrm, Object imdb, Object mainfrmCF) { 
  Clifor newobj = null;
  // With no registered class name, a plain Clifor is built and bound to the given frame and DB.
  if(ClassName == null) {
    newobj = new Clifor((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
  }
  else {
    // A registered name needs an application. The form-factory frame is used only when no frame
    // was passed, and if both are null the method returns null.
    if(mainfrm == null) mainfrm = mainfrmCF;
    if(mainfrm != null) {
      IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
      // A name without a dot is created by the application itself. A dotted name is split at the
      // last dot, so "a.b.X" looks up component "a.b" and asks it for "X".
      if(ClassName.lastIndexOf('.') == -1) {
        // Non-component: creates the object through CreateDocument
        newobj = (Clifor)app.CreateDocument(ClassName);
      }
      else {
        // Component, retrieve the main form for the component and use CreateDocument on it
        String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
        // When the component is missing, a message and the class name are recorded on the
        // application's DTT object, and null is returned.
        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
        if (cmp != null) 
          newobj = (Clifor)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
        else {
          app.getDTTObj().AddMsg(1,"",
            191,"CreateClifor","Can't find component " + CompNameSpace + " while handling Clifor class factory");
          app.getDTTObj().AddParameter("","","ClassName",ClassName);
        }
      }
    }
  }
  return newobj;
}

public static synchronized void SetClassName(String cn) {
  ClassName = cn;
}

/**
 * Metadata is shared by all instances, so the write to Concept locks that property's metadata
 * object. Reads take no lock.
 */
public static void SetPropertyConcept ( IDVariant PropIdx, IDVariant Concept ) {
	DOMDObj MD = GetDOMD_Clifor();
	// Need to synchronize when writing... Reads are not critical
	DOMDProp MPR = MD.GetProp ( PropIdx.intValue() );
	// The lock is per property, so writes to different properties do not block each other.
	synchronized ( MPR ) {
		MPR.Concept = Concept.stringValue();
	}
}

/**
 * Takes the form name from the metadata and gives OnShow a chance to change it before anything is
 * opened.
 */
public WebForm Show(int OpenAs) {
	DOMDObj MD = GetMD();
	IDVariant ClassName = new IDVariant(MD.FormName);
  // An empty form name opens nothing and returns null. Otherwise a new WebForm is opened on this
  // document's frame and DB.
  OnShow(ClassName);
  if(ClassName.stringValue().length() > 0) 
    return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
  else return null;
}

/**
 * Returns 'true' if the given object is an instance of Clifor
 */
public static boolean IsMyInstance(Object obj) {
  // Also true for subclasses, because the test uses instanceof.
  return (obj instanceof Clifor);  
}

/**
 * Returns the name of the class
 * @param FullName TRUE if required to return the full class name - i.e.
 *                 packageName.baseClassName
 */
public static String GetClassName(boolean FullName) {
  // FullName gives "ValleRio.Clifor". Otherwise, when Glb.ClassWithPackage reports a package, the
  // package name plus its dot is cut off, leaving "Clifor"; if not, the full name is kept.
  return (FullName ? Clifor.class.getName() : 
                     (Glb.ClassWithPackage(Clifor.class) ? Clifor.class.getName().substring(Clifor.class.getPackage().getName().length()+1) : 
                                                        Clifor.class.getName()));
}

/**
 * Adds nothing here and passes every argument straight to the base class. The next override does
 * the same.
 */
public void AfterSQLQuery (  IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
  super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
}

public void OnGetNamedPropertyDefinition ( IDVariant PropertyName, DOMDProp PropertyDefinition ) {
  super.OnGetNamedPropertyDefinition ( PropertyName, PropertyDefinition );
}

/**
 * Adds a GCFDOCUMENTI link row to GCFDOCUMENT1 in memory only, with no save here. Returns 0 on
 * success, or -1 after reporting through ErrObj.
 */
public int AddDocCollegati(Documento Document, IDVariant IdRevision /* IDVariant */) {
//  Generic declarations
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    GCFDOCUMENTI v_GD = null;
  
  // start of function execution
  
    v_GD = new GCFDOCUMENTI(MainFrm,IMDB);
    // Init runs before the keys are set, so these assignments replace whatever defaults Init
    // produced.
    v_GD.Init();
    // The account id is wrapped in a new IDVariant, and the document id is passed as returned by
    // the Documento.
    v_GD.setIDCONTO(new IDVariant(getIDCONTO()));
    v_GD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
    v_GD.setIDREVISIONE(new IDVariant());
    // The revision starts empty and is filled only for a non-zero IdRevision. For example, 0
    // leaves it empty and 7 stores 7.
    if(IdRevision.compareTo(new IDVariant(0L), true) != 0)
      v_GD.setIDREVISIONE(new IDVariant(IdRevision));  
    GCFDOCUMENT1.Add(v_GD);
  
  // return final value
  
  return 0;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "AddDocCollegati", _e); 
  }
  return -1;
}

/**
 * Loads GCFDOCUMENT1, then scans it for a row with the same document id. Any exception is reported
 * and gives false.
 */
public boolean DocumentLinkAlreadyExists(Documento document) {
//  Generic declarations
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDVariant v_SAMDOCLIALEX = new IDVariant(0, 1);
  
  // start of function execution
  
    LoadCollectionDirect(GCFDOCUMENT1, new IDVariant(0L).intValue());
    // Loops over the loop view of the collection. The first matching IDDOCUMENTO sets the flag to
    // -1 and stops the scan.
    ListIterator L2 = GCFDOCUMENT1.GetLoopCollection().listIterator();
    while (L2.hasNext()) {
      GCFDOCUMENTI C2_GCFDOCUMENT1 = (GCFDOCUMENTI)L2.next();
      if(C2_GCFDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(),true)) {
        v_SAMDOCLIALEX = new IDVariant(-1L);
        break;
      }
    }
  
  // return final value
  
  return v_SAMDOCLIALEX.booleanValue();
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "DocumentLinkAlreadyExists", _e); 
  }
  return false;
}

/**
 * Builds an unsaved account with Init defaults, then applies the arguments. On any exception it
 * reports through the given frame's ErrObj and returns null.
 */
public static Clifor create(TipoClifor tipoCliFor, IDVariant statoCliFor, IDVariant ragioneSociale, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    
    Clifor C = null;
  
  // start of function execution
  
  
    C = new Clifor(MainFrm,IMDB);
    C.Init();
    // An empty status leaves whatever Init set. Any other value is copied in.
    if(statoCliFor.compareTo(new IDVariant(""),true) != 0)
        C.setSTATOCONTO(new IDVariant(statoCliFor));
    // PROFID is forced to 0 regardless of the defaults.
    C.setPROFID(new IDVariant(0L));
    // A null type leaves IDTIPOCONTO as Init set it.
    if(tipoCliFor != null)
      C.setIDTIPOCONTO(tipoCliFor.getIDTIPICLIFOR());
    C.setRAGIONSOCIAL(new IDVariant(ragioneSociale));
  
    
  // return final value
  
  return C;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "create", _e); 
  }
  return null;
}

/**
 * Looks up one account id by a free-text description. Uppercased and with every space removed, the
 * description is compared to the business name (also without spaces), to the partita IVA and to
 * the account code. For example, "ab c" becomes "ABC".
 */
public IDVariant IDfromDescription(IDVariant description) {
//  Generic declarations
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDVariant v_CLEANDESCRIP = null;
    IDVariant v_MATCHINGID = null;
  
  // start of function execution
  
  
    v_CLEANDESCRIP = IDL.Replace(IDL.Upper(description), new IDVariant(" "), new IDVariant(""));
    // Limits the frame's database object to one returned row before the lookup query runs.
    MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();
  
  // look up an account matching the description
  
    v_MATCHINGID = new IDVariant(0, 1);
    // Each comparison value goes through IDL.CSql for the current connection instead of being
    // inserted raw.
    SQL = new StringBuffer();
    SQL.append( "select ");
    SQL.append( "  A.ID_CONTO as IDCONTGCFANA ");
    SQL.append( "from ");
    SQL.append( "  GCF_ANAGRAFICA A ");
    // Matches on business name (spaces removed, as in the description), partita IVA or account
    // code taken from the row, each compared to the description.
    SQL.append( "where ((UPPER(REPLACE(A.RAGIONE_SOCIALE, ' ', '')) = " + IDL.CSql(v_CLEANDESCRIP,0, MainFrm.QualibusDBObject.DBO()) + ") OR (UPPER(A.PARTITA_IVA) = " + IDL.CSql(v_CLEANDESCRIP,0, MainFrm.QualibusDBObject.DBO()) + ") OR UPPER(A.COD_CONTO) = "  + IDL.CSql(v_CLEANDESCRIP,0, MainFrm.QualibusDBObject.DBO()) + ") ");
  
    // The code advances once before reading, so the first row is read only if the rowset holds
    // one.
    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    if(!QV.EOF()) 
      QV.MoveNext();
    // With no matching row, the starting value of v_MATCHINGID is returned. An exception returns
    // an empty IDVariant instead.
    if(!QV.EOF()) 
          v_MATCHINGID = QV.Get("IDCONTGCFANA",1);
    QV.Close();
  
    
  // return final value
  
  return v_MATCHINGID;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "IDfromDescription", _e); 
  }
  return new IDVariant();
}

/**
 * Registers the import columns one by one, each mapped to a property slot. The third argument is
 * -1 for tipo, codice, stato_anagrafica, ragione_sociale, partita_iva and tipo_persona and 0 for
 * the rest.
 */
public int computeStandardImportMetadata() {
//  Generic declarations
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  // start of function execution
  
  
    super.addImportMetadato(new IDVariant("tipo"),new IDVariant(CLIFOR_IDTIPOCONTO),new IDVariant(-1L),null,new IDVariant(TipoClifor.GetClassName(new IDVariant(0L).booleanValue())),null);
    // The "tipo" entry, registered just above, differs from the rest by naming TipoClifor's short
    // class name. The other entries pass an empty string there.
    super.addImportMetadato(new IDVariant("codice"),new IDVariant(CLIFOR_CODCONTO),new IDVariant(-1L),null,new IDVariant(""),null);
    // The map pairs the stored codes A, C and P with the labels Attivo, Chiuso and Potenziale,
    // matching the STATOCONTO domain in the metadata.
    super.addImportMetadato(new IDVariant("stato_anagrafica"),new IDVariant(CLIFOR_STATOCONTO),new IDVariant(-1L),null,new IDVariant(""),IDMap.FromEnum(new IDVariant[]{new IDVariant("A"), new IDVariant("C"), new IDVariant("P")},new IDVariant[]{new IDVariant("Attivo"), new IDVariant("Chiuso"), new IDVariant("Potenziale")}));
    super.addImportMetadato(new IDVariant("data_chiusura"),new IDVariant(CLIFOR_DATACHIUSURA),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("ragione_sociale"),new IDVariant(CLIFOR_RAGIONSOCIAL),new IDVariant(-1L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("codice_fiscale"),new IDVariant(CLIFOR_CODICEFISCAL),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("partita_iva"),new IDVariant(CLIFOR_PARTITAIVA),new IDVariant(-1L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("indirizzo"),new IDVariant(CLIFOR_INDIRIZZO),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cap"),new IDVariant(CLIFOR_CAP),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("comune"),new IDVariant(CLIFOR_COMUNE),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cod_provincia"),new IDVariant(CLIFOR_CODPROVINCIA),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cod_nazione"),new IDVariant(CLIFOR_CODSTATO),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("telefono"),new IDVariant(CLIFOR_TELEFONO),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("fax"),new IDVariant(CLIFOR_FAX),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("email"),new IDVariant(CLIFOR_EMAIL),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cellulare"),new IDVariant(CLIFOR_CELLULARE),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("sito_internet"),new IDVariant(CLIFOR_INTERNET),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("note"),new IDVariant(CLIFOR_NOTE),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("contatto_principale"),new IDVariant(CLIFOR_CONTATPRINCI),new IDVariant(0L),null,new IDVariant(""),null);
    // Maps F and G to Fisica and Giuridica, as in the TIPOPERSONA domain.
    super.addImportMetadato(new IDVariant("tipo_persona"),new IDVariant(CLIFOR_TIPOPERSONA),new IDVariant(-1L),null,new IDVariant(""),IDMap.FromEnum(new IDVariant[]{new IDVariant("F"), new IDVariant("G")},new IDVariant[]{new IDVariant("Fisica"), new IDVariant("Giuridica")}));
  
  // return final value
  
  return 0;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "computeStandardImportMetadata", _e); 
  }
  return -1;
}

/**
 * Reads the FOTO column for this account's ID_CONTO and stores it in the FOTO property.
 */
public int loadImageNOTUSED() {
//  Generic declarations
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDVariant v_FOTVFOTOGCFA = null;
  
  // start of function execution
  
  
    v_FOTVFOTOGCFA = new IDVariant(0, 5);
    SQL = new StringBuffer();
    SQL.append( "select ");
    SQL.append( "  A.FOTO as FOTOGCFANAGR ");
    SQL.append( "from ");
    SQL.append( "  GCF_ANAGRAFICA A ");
    // The account id is rendered through IDL.CSql with type argument 1, the same one used for the
    // other id comparisons in this class.
    SQL.append( "where (A.ID_CONTO = " + IDL.CSql(this.getIDCONTO(),1, MainFrm.QualibusDBObject.DBO()) + ") ");
    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    if(!QV.EOF()) 
      QV.MoveNext();
    if(!QV.EOF()) 
      v_FOTVFOTOGCFA = QV.Get("FOTOGCFANAGR",5);
    QV.Close();
    // With no row, FOTO gets the typed empty starting value.
    setFOTO(new IDVariant(v_FOTVFOTOGCFA));
  
    
  // return final value
  
  return 0;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "loadImageNOTUSED", _e); 
  }
  return -1;
}

/**
 * Builds pairs that map DB column names to this account's current values. Numeric and date values
 * go through IDL.ToString first, and text properties are passed as they are.
 */
public IDCollection GetModuleSpecificTextReplacements() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDCollection v_COLL = null;
  
  // start of function execution
  
  
    v_COLL = new IDCollection();
    // ID_CONTO, ID_TIPO_CONTO and DATA_CHIUSURA are converted to strings. The other entries hand
    // over the property values directly.
    v_COLL.Add(MapElement.create(new IDVariant("ID_CONTO"), IDL.ToString(this.getIDCONTO()), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("COD_CONTO"), this.getCODCONTO(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("ID_TIPO_CONTO"), IDL.ToString(this.getIDTIPOCONTO()), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("STATO_CONTO"), this.getSTATOCONTO(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("DATA_CHIUSURA"), IDL.ToString(this.getDATACHIUSURA()), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("RAGIONE_SOCIALE"), this.getRAGIONSOCIAL(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("INDIRIZZO"), this.getINDIRIZZO(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("CAP"), this.getCAP(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("COMUNE"), this.getCOMUNE(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("TELEFONO"), this.getTELEFONO(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("FAX"), this.getFAX(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("TELEX"), this.getTELEX(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("CELLULARE"), this.getCELLULARE(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("E_MAIL"), this.getEMAIL(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("INTERNET"), this.getINTERNET(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("NOTE"), this.getNOTE(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("PARTITA_IVA"), this.getPARTITAIVA(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("CODICE_FISCALE"), this.getCODICEFISCAL(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("COD_PROVINCIA"), this.getCODPROVINCIA(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("COD_STATO"), this.getCODSTATO(), MainFrm, IMDB));
    v_COLL.Add(MapElement.create(new IDVariant("CONTATTO_PRINCIPALE"), this.getCONTATPRINCI(), MainFrm, IMDB));
    // NOTE_TXT is included, while NOTEHTML, the images, TIPO_PERSONA and the profile fields are
    // not.
    v_COLL.Add(MapElement.create(new IDVariant("NOTE_TXT"), this.getNOTETXT(), MainFrm, IMDB));
  
  // return final value
  
  return v_COLL;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "GetModuleSpecificTextReplacements", _e); 
  }
  return null;
}

/**
 * Returns slot 24 (FOTO) as the main image property.
 */
public IDVariant PROTECTEDgetMainImagePropertyIndex() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
    
  // return final value
  
  return new IDVariant(CLIFOR_FOTO);
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "PROTECTEDgetMainImagePropertyIndex", _e); 
  }
  return new IDVariant();
}

/**
 * Returns an empty IDVariant, so no second image property is reported.
 */
public IDVariant PROTECTEDgetSecondImagePropertyIndex() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
    
  // return final value
  
  return new IDVariant();
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "PROTECTEDgetSecondImagePropertyIndex", _e); 
  }
  return new IDVariant();
}

/**
 * For each contact of this account, finds the active custom-data fields and sections whose stored
 * value equals the contact id, and registers a link for each one with the base class. Returns 0,
 * or -1 after reporting an error.
 */
public int handleSubModuleCollegamentiCustomData() {
//  Generic declarations
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDCollection v_COLLCONTATTI = null;
  
  // start of function execution
  
  
    v_COLLCONTATTI = new IDCollection();
    v_COLLCONTATTI.Clear();
    v_COLLCONTATTI.ClearSort();
    Contatto _doc = new Contatto(MainFrm,IMDB);
    // Contacts are loaded fresh into a local collection filtered by ID_CONTO. CONTACTS itself is
    // not used or changed.
    String _sql = "(GCF_CONTATTI.ID_CONTO = " + IDL.CSql(this.getIDCONTO(),1, MainFrm.QualibusDBObject.DBO()) + ")";
    _doc.LoadCollectionBE(v_COLLCONTATTI,false,0,_sql);
    ListIterator L2 = v_COLLCONTATTI.GetLoopCollection().listIterator();
    while (L2.hasNext()) {
      Contatto C2_COLLCONTATTI = (Contatto)L2.next();
  
  // mi costruisco la query per collegare il contatto al modulo da cui lo selezioniamo
  
    IDVariant v_IDCONTATTO = null;
      // The contact id becomes the value matched against CDATA_MODULE_VALUES.VALUE.
      v_IDCONTATTO = C2_COLLCONTATTI.getIDCONTATTO();
  
    IDVariant v_LOOKUPCDTYPE = null;
      // Only fields whose CDATA_TYPE equals 10 are considered.
      v_LOOKUPCDTYPE = new IDVariant(10L);
      SQL = new StringBuffer();
    SQL.append( "select ");
    SQL.append( "  A.ID_MODULE_REC_ID as MODULEID, ");
    SQL.append( "  C.KORD_APP as KORD ");
    SQL.append( "from ");
    SQL.append( "  CDATA_MODULE_VALUES A, ");
    SQL.append( "  CDATA_FIELDS B, ");
    SQL.append( "  CDATA_SECTIONS C ");
    SQL.append( "where B.ID_CDATA_FLD = A.ID_CDATA_FLD ");
    SQL.append( "and   C.ID_CDATA_SEC = B.ID_CDATA_SEC ");
    SQL.append( "and   (A.VALUE = " + IDL.CSql(v_IDCONTATTO,1, MainFrm.QualibusDBObject.DBO()) + ") ");
    SQL.append( "and   (B.CDATA_TYPE = " + IDL.CSql(v_LOOKUPCDTYPE,1, MainFrm.QualibusDBObject.DBO()) + ") ");
    SQL.append( "and   (B.ATTIVO = 'Y') ");
    SQL.append( "and   (C.ATTIVO = 'Y') ");
    // Each row gives a module record id and the section's KORD_APP. KORD is passed as both the
    // first and the third argument, "cdata" as the source label and -1 as the flag.
    IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    if(!C3.EOF()) 
      C3.MoveNext();
    while (!C3.EOF()) {
      super.addCollegamentoMainModule(C3.Get("KORD"), C3.Get("MODULEID"), C3.Get("KORD"),new IDVariant("cdata"),new IDVariant(-1L));
      C3.MoveNext();
    }
    C3.Close();
    }
    
  // return final value
  
  return 0;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "handleSubModuleCollegamentiCustomData", _e); 
  }
  return -1;
}

/**
 * Builds an unsaved template for query-by-example without calling Init. Only the status (A) and
 * the most-used account type are set.
 */
public static Clifor createExampleForQBE(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDVariant v_MIO = null;
    Clifor C = null;
    TipoClifor v_TC = null;
  
  // start of function execution
  
  
    v_MIO = new IDVariant(0, 1);
  
    C = new Clifor(MainFrm, IMDB);
    C.setSTATOCONTO(new IDVariant("A"));
    // A null result from getMostUsedTipoCliFor throws on the next line, which is reported and
    // returns null.
    v_TC = TipoClifor.getMostUsedTipoCliFor(new IDVariant(1L), MainFrm, IMDB);
    C.setIDTIPOCONTO(v_TC.getIDTIPICLIFOR());
  
    
  // return final value
  
  return C;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "createExampleForQBE", _e); 
  }
  return null;
}

/**
 * Loads ADDRESSES through the base loader. Returns 0, or -1 after reporting an error.
 */
public int loadAddresses() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  // start of function execution
  
    LoadCollectionDirect(ADDRESSES );
  
    
  // return final value
  
  return 0;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "loadAddresses", _e); 
  }
  return -1;
}

/**
 * Replaces CONTACTS with a newly loaded collection of the Contatto rows for this ID_CONTO. Returns
 * 0, or -1 after reporting an error.
 */
public int loadContacts() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDCollection v_CONTACTS = null;
  
  // start of function execution
  
    v_CONTACTS = new IDCollection();
    v_CONTACTS.Clear();
    v_CONTACTS.ClearSort();
    Contatto _doc = new Contatto(MainFrm,IMDB);
    String _sql = "(GCF_CONTATTI.ID_CONTO = " + IDL.CSql(getIDCONTO(),1, MainFrm.QualibusDBObject.DBO()) + ")";
    _doc.LoadCollectionBE(v_CONTACTS,false,0,_sql);
    // The field now points at a new collection object, so any earlier reference to the old
    // CONTACTS no longer sees updates.
    CONTACTS = v_CONTACTS;
    
  // return final value
  
  return 0;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "loadContacts", _e); 
  }
  return -1;
}

/**
 * Trims EMAIL at both ends and checks it with the NESToolbox email tool, using that toolbox's own
 * frame and DB. An exception gives false.
 */
public boolean isValidEmail() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDVariant v_ISVALIDEMAIL = null;
  
  // start of function execution
  
  
    v_ISVALIDEMAIL = new IDVariant(EmailTools.CheckEmailIsValid(IDL.Trim(this.getEMAIL(), true, true), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
  
    
  // return final value
  
  return v_ISVALIDEMAIL.booleanValue();
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "isValidEmail", _e); 
  }
  return false;
}

/**
 * Returns IDCONTO as the main id used by the generic module code.
 */
public IDVariant getMainID() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
    
  // return final value
  
  return this.getIDCONTO();
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "getMainID", _e); 
  }
  return new IDVariant();
}

public IDVariant getTypeID() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
    
  // return final value
  
  return this.getIDTIPOCONTO();
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "getTypeID", _e); 
  }
  return new IDVariant();
}

/**
 * Returns the fixed value 5, the same value getFromDB passes to MainModule.retrieve.
 */
public IDVariant getKordApp() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
    
  // return final value
  
  return new IDVariant(5L);
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "getKordApp", _e); 
  }
  return new IDVariant();
}

public IDVariant getDescription() {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
    
  // return final value
  
  return this.getRAGIONSOCIAL();
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "getDescription", _e); 
  }
  return new IDVariant();
}

/**
 * Sets defaults for a new account. IDCONTO comes from the GCFN_ID_CONTO sequence, PROFID and
 * PARENTPROFID are 0, ISMAINCOMPAN is N, TIPOPERSONA is G and STATOCONTO is A. Failures are
 * reported, not thrown.
 */
public void OnInit ( ) {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDVariant v_NEXTID = null;
  
  // start of function execution
  
    v_NEXTID = Sequence.getNextSequence(new IDVariant("GCFN_ID_CONTO"), new IDVariant(-1L), MainFrm, IMDB);
    // Each call draws a new sequence value, so running OnInit twice consumes two ids.
    setIDCONTO(new IDVariant(v_NEXTID));
    setPROFID(new IDVariant(0L));
    setPARENTPROFID(new IDVariant(0L));
    setISMAINCOMPAN(new IDVariant("N"));
    setTIPOPERSONA(new IDVariant("G"));
    setSTATOCONTO(new IDVariant("A"));
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "OnInit", _e); 
  }
}

/**
 * Keeps the HTML notes in step with the stored RTF notes after a full load. A quick load skips
 * this work.
 */
public void AfterLoad(IDVariant AlreadyLoaded /* IDVariant */, IDArray LoadedCollections /* IDArray */) {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    IDVariant v_ISQUICLOAREQ = null;
  
  // start of function execution
  
  
    v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
    // A quick load returns at once, so NOTEHTML may stay empty for such documents.
    if (v_ISQUICLOAREQ.booleanValue()) {
      return;
    }
    // When NOTEHTML is null or empty, it is rebuilt from NOTE through RtfToHtml, subject to the
    // NOTE test in the same condition.
    if((this.getNOTEHTML().equals(new IDVariant(), true) || this.getNOTEHTML().equals(new IDVariant(""), true)) && (this.getNOTE().compareTo(new IDVariant(""),true) != 0 || this.getNOTE().compareTo(new IDVariant(),true) != 0))
      this.setNOTEHTML(Richcontentmanager.RtfToHtml(this.getNOTE(), MainFrm, IMDB));
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "AfterLoad", _e); 
  }
}

/**
 * Runs the base validation first and then adds this class's checks. Each failure sets Error to -1
 * and attaches a message to the property concerned.
 */
public void OnValidate(IDVariant Reason /* IDVariant */, IDVariant Error /* IDVariant */, IDVariant Skip /* IDVariant */) {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  // start of function execution
  
  
    super.OnValidate(Reason, Error, Skip);
    // An exactly empty business name is rejected. A null one does not match this test.
    if(this.getRAGIONSOCIAL().equals(new IDVariant(""), true)) {
      Error.set(new IDVariant(-1L));
      SetPropError(new IDVariant(CLIFOR_RAGIONSOCIAL).intValue(), new IDVariant("Il valore non può essere vuoto").stringValue());
    }
    // check email is valid
    if(this.getEMAIL().compareTo(new IDVariant(),true) != 0) {
      IDVariant v_ISVALIDEMAIL = null;
    // Validation of the email runs only when EMAIL is not null. It then goes through isValidEmail,
    // which trims before checking.
    v_ISVALIDEMAIL = new IDVariant(isValidEmail());
      
      if(!v_ISVALIDEMAIL.booleanValue()) {
        Error.set(new IDVariant(-1L));
        // The message puts the rejected address in bold, replacing the |1 placeholder.
        SetPropError(new IDVariant(CLIFOR_EMAIL).intValue(), (IDL.FormatMessage(new IDVariant("Email non valida <b>|1</b>"), this.getEMAIL())).stringValue());
    
      }  
    }
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "OnValidate", _e); 
  }
}

/**
 * At phase 0, with NOTEHTML set, it treats HTML as the source and regenerates the RTF NOTE and the
 * plain NOTETXT from it. This is the reverse of AfterLoad.
 */
public void BeforeSave(IDVariant Skip /* IDVariant */, IDVariant Cancel /* IDVariant */, IDVariant Phase /* Integer */) {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  // start of function execution
  
   
    super.BeforeSave(Skip, Cancel, Phase);
    // IsNull is compared to 0, so the conversion runs only when NOTEHTML is not null.
    if(Phase.equals(new IDVariant(0L), true) && new IDVariant(IDL.IsNull(this.getNOTEHTML())).equals(new IDVariant(0L), true)) {
      // NOTE is derived from NOTEHTML first, then NOTETXT, and both read the same HTML.
      setNOTE(Richcontentmanager.HtmlToRtf(this.getNOTEHTML(), MainFrm, IMDB));
      setNOTETXT(Richcontentmanager.HtmlToText(this.getNOTEHTML(), MainFrm, IMDB));
    }
  
  return;
  } catch (Exception _e) {
    // Unlike the other methods, a failure is rethrown as a RuntimeException, so it reaches the
    // caller of the save instead of only being reported.
    throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e); 
  }
}

/**
 * Loads an account by id through MainModule.retrieve with the fixed code 5, also returned by
 * getKordApp, and casts the result. An exception, including a wrong-type result, is reported and
 * returns null.
 */
public static Clifor getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
//  Generic declarations
    
  
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
  TransCount = 0;
      
  
  //  Variables declaration
  
    Clifor C = null;
  
  // start of function execution
  
  
    C = (Clifor)MainModule.retrieve(new IDVariant(5L), mainId, loadingMode, MainFrm, IMDB);
    
  // return final value
  
  return C;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("Clifor", "getFromDB", _e); 
  }
  return null;
}

}

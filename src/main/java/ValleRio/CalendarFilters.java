/*
 * Holds one DIS_OPTIONS row as a framework document: 54 indexed property slots with one user's
 * calendar view settings and one-character show/hide flags, plus a UTENTI collection of Utente
 * documents. The slot metadata is built once in GetDOMD_CalendarFilters and shared by every
 * instance. This class allocates the slots in SetMainFrm, so a document needs an entry point
 * before its properties or collections are usable. New records come from create or OnInit, which
 * fill defaults and take their key from a sequence. Before a save, computeVisibileUsers flattens
 * UTENTI into the VISIBLE_USERS and VISIBLE_USERS_ORDER strings, and DecodeVisibileUsers rebuilds
 * the collection from that string when it is empty.
 */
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

/**
 * Every property is addressed by a 1-based index. The CALENDFILTER_ constants, the SetProp blocks
 * in GetDOMD_CalendarFilters, the accessor pairs and SetPropByIndex must all agree. Adding a
 * property therefore needs a new constant, an accessor pair, a metadata block and a SetPropByIndex
 * branch, with MAX_VARS and SetNumProp raised to match.
 */
public class CalendarFilters extends IDDocument
{
  //Private Members
  private MyWebEntryPoint MainFrm;
  /**
   * Attachment state, assigned only in SetMainFrm. GetDocHelper, GetModifiedList, GetSchemaCache
   * and RefreshUI test MainFrm for null. DecodeVisibileUsers, AfterSQLQuery,
   * OnGetNamedPropertyDefinition and every error handler dereference it directly, so they need an
   * attached document.
   */
  private IMDBObj IMDB;
  
  //Class Name
  private static String ClassName = null;
  
  //Property Constants
  public static int CALENDFILTER_IDOPTION          = 1; //ID_OPTION
  public static int CALENDFILTER_IDUTENTE          = 2; //ID_UTENTE
  public static int CALENDFILTER_VISIBLEUSERS      = 3; //VISIBLE_USERS
  public static int CALENDFILTER_VISIUSERORDE      = 4; //VISIBLE_USERS_ORDER
  public static int CALENDFILTER_USERSPERPAGE      = 5; //USERS_PER_PAGE
  public static int CALENDFILTER_CURRENTVIEW       = 6; //CURRENT_VIEW
  public static int CALENDFILTER_TIMEGRIDON        = 7; //TIME_GRID_ON
  public static int CALENDFILTER_PROMSHOW          = 8; //PROM_SHOW
  public static int CALENDFILTER_PROMNOESEC        = 9; //PROM_NO_ESEC
  public static int CALENDFILTER_PROESENONATT      = 10; //PROM_ESEC_NON_ATT
  public static int CALENDFILTER_PROMESECATT       = 11; //PROM_ESEC_ATT
  public static int CALENDFILTER_PROMSTATAPER      = 12; //PROM_STATO_APERTO
  public static int CALENDFILTER_PROMCOPIRESP      = 13; //PROM_COPIA_RESP
  public static int CALENDFILTER_MEMOSSHOW         = 14; //MEMOS_SHOW
  public static int CALENDFILTER_MEMOSNORMALI      = 15; //MEMOS_NORMALI
  public static int CALENDFILTER_MEMOSRICCORR      = 16; //MEMOS_RICCORRENTI
  public static int CALENDFILTER_EVENDISPSHOW      = 17; //EVENTI_DISP_SHOW
  public static int CALENDFILTER_EVENDISPAPER      = 18; //EVENTI_DISP_APERTE
  public static int CALENDFILTER_EVENDISPCHIU      = 19; //EVENTI_DISP_CHIUSE
  public static int CALENDFILTER_EVEDISCOPRES      = 20; //EVENTI_DISP_COPIA_RESP
  public static int CALENDFILTER_INTERSHOW         = 21; //INTER_SHOW
  public static int CALENDFILTER_INTERPRGAPER      = 22; //INTER_PRG_APERTI
  public static int CALENDFILTER_INTERPRGCHIU      = 23; //INTER_PRG_CHIUSI
  public static int CALENDFILTER_INTERSTRAPER      = 24; //INTER_STR_APERTI
  public static int CALENDFILTER_INTERSTRCHIU      = 25; //INTER_STR_CHIUSI
  public static int CALENDFILTER_INTECOPIRESP      = 26; //INTER_COPIA_RESP
  public static int CALENDFILTER_PRGATTSHOW        = 27; //PRG_ATT_SHOW
  public static int CALENDFILTER_PRGATTPREV        = 28; //PRG_ATT_PREV
  public static int CALENDFILTER_PRGATTCONS        = 29; //PRG_ATT_CONS
  public static int CALENDFILTER_PRGATTCOPRES      = 30; //PRG_ATT_COPIA_RESP
  public static int CALENDFILTER_PRGCOSTISHOW      = 31; //PRG_COSTI_SHOW
  public static int CALENDFILTER_PRGCOSTI          = 32; //PRG_COSTI
  public static int CALENDFILTER_PRGCOSCOPRES      = 33; //PRG_COSTI_COPIA_RESP
  public static int CALENDFILTER_NOTIFICHSHOW      = 34; //NOTIFICHE_SHOW
  public static int CALENDFILTER_NOTIFICHEPRG      = 35; //NOTIFICHE_PRG
  public static int CALENDFILTER_NOTIFICHEVAL      = 36; //NOTIFICHE_VAL
  public static int CALENDFILTER_INTERVALTEMP      = 37; //INTERVALLO_TEMP
  public static int CALENDFILTER_IMPEGNSCADUT      = 38; //IMPEGNI_SCADUTI
  public static int CALENDFILTER_MESSIPASSATI      = 39; //MESSI_PASSATI
  public static int CALENDFILTER_MESSIFUTURI       = 40; //MESSI_FUTURI
  public static int CALENDFILTER_DATADA            = 41; //DATA_DA
  public static int CALENDFILTER_DATAA             = 42; //DATA_A
  public static int CALENDFILTER_ISFILTER          = 43; //IS_FILTER
  public static int CALENDFILTER_DESCRFILTER       = 44; //DESCR_FILTER
  public static int CALENDFILTER_WORKTIMEONLY      = 45; //WORK_TIME_ONLY
  public static int CALENDFILTER_CALENDSETTIN      = 46; //CALENDAR_SETTINGS
  public static int CALENDFILTER_SCADUTSETTIN      = 47; //SCADUTI_SETTINGS
  public static int CALENDFILTER_EVENNOTISHOW      = 48; //EVENTI_NOTIFICA_SHOW
  public static int CALENDFILTER_EVENNOTIAPER      = 49; //EVENTI_NOTIFICA_APERTE
  public static int CALENDFILTER_EVENNOTICHIU      = 50; //EVENTI_NOTIFICA_CHIUSE
  public static int CALENDFILTER_PROFID            = 51; //PROF_ID
  public static int CALENDFILTER_GROUPINGKIND      = 52; //GROUPING_KIND
  public static int CALENDFILTER_TIMESCALE         = 53; //TIME_SCALE
  /**
   * Last property index; it must equal MAX_VARS and the count passed to SetNumProp, and
   * SetPropByIndex sends anything above it to the base class.
   */
  public static int CALENDFILTER_SELECTEQAPPS      = 54; //SELECTED_QAPPS
  //Collection Constants
  public static int CALENDFILTER_UTENTI            = 1; //Utenti

  //Property and Collection counts
  public static int MAX_VARS = 54;
  /**
   * BASE_VARS and BASE_COLLS are zero, so all 54 slots and collection 1 belong to this class.
   * SetMainFrm sizes the slot array as MAX_VARS+BASE_VARS, which is 54. GetCollByIndex maps
   * 1+BASE_COLLS, which is 1, to UTENTI.
   */
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
 
  //Collection properties
  public IDCollection UTENTI = new IDCollection();
  
  //Static Metadata Data Model
  private static DOMDObj MDOCalendarFilters = null;

  //Properties
  public IDVariant getIDOPTION()
  {
    // Each accessor pair reads or writes, through the base class, the slot named by its
    // CALENDFILTER_ constant; the column behind each slot is the DBCode given for the same index
    // in GetDOMD_CalendarFilters.
    return GetPropDirect(CALENDFILTER_IDOPTION);
  }
  public void setIDOPTION(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_IDOPTION,NewValue,false);
  }
  public IDVariant getIDUTENTE()
  {
    return GetPropDirect(CALENDFILTER_IDUTENTE);
  }
  public void setIDUTENTE(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_IDUTENTE,NewValue,false);
  }
  public IDVariant getVISIBLEUSERS()
  {
    return GetPropDirect(CALENDFILTER_VISIBLEUSERS);
  }
  public void setVISIBLEUSERS(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_VISIBLEUSERS,NewValue,false);
  }
  public IDVariant getVISIUSERORDE()
  {
    return GetPropDirect(CALENDFILTER_VISIUSERORDE);
  }
  public void setVISIUSERORDE(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_VISIUSERORDE,NewValue,false);
  }
  public IDVariant getUSERSPERPAGE()
  {
    return GetPropDirect(CALENDFILTER_USERSPERPAGE);
  }
  public void setUSERSPERPAGE(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_USERSPERPAGE,NewValue,false);
  }
  public IDVariant getCURRENTVIEW()
  {
    return GetPropDirect(CALENDFILTER_CURRENTVIEW);
  }
  public void setCURRENTVIEW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_CURRENTVIEW,NewValue,false);
  }
  public IDVariant getTIMEGRIDON()
  {
    return GetPropDirect(CALENDFILTER_TIMEGRIDON);
  }
  public void setTIMEGRIDON(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_TIMEGRIDON,NewValue,false);
  }
  public IDVariant getPROMSHOW()
  {
    return GetPropDirect(CALENDFILTER_PROMSHOW);
  }
  public void setPROMSHOW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PROMSHOW,NewValue,false);
  }
  public IDVariant getPROMNOESEC()
  {
    return GetPropDirect(CALENDFILTER_PROMNOESEC);
  }
  public void setPROMNOESEC(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PROMNOESEC,NewValue,false);
  }
  public IDVariant getPROESENONATT()
  {
    return GetPropDirect(CALENDFILTER_PROESENONATT);
  }
  public void setPROESENONATT(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PROESENONATT,NewValue,false);
  }
  public IDVariant getPROMESECATT()
  {
    return GetPropDirect(CALENDFILTER_PROMESECATT);
  }
  public void setPROMESECATT(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PROMESECATT,NewValue,false);
  }
  public IDVariant getPROMSTATAPER()
  {
    return GetPropDirect(CALENDFILTER_PROMSTATAPER);
  }
  public void setPROMSTATAPER(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PROMSTATAPER,NewValue,false);
  }
  public IDVariant getPROMCOPIRESP()
  {
    return GetPropDirect(CALENDFILTER_PROMCOPIRESP);
  }
  public void setPROMCOPIRESP(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PROMCOPIRESP,NewValue,false);
  }
  public IDVariant getMEMOSSHOW()
  {
    return GetPropDirect(CALENDFILTER_MEMOSSHOW);
  }
  public void setMEMOSSHOW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_MEMOSSHOW,NewValue,false);
  }
  public IDVariant getMEMOSNORMALI()
  {
    return GetPropDirect(CALENDFILTER_MEMOSNORMALI);
  }
  public void setMEMOSNORMALI(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_MEMOSNORMALI,NewValue,false);
  }
  public IDVariant getMEMOSRICCORR()
  {
    return GetPropDirect(CALENDFILTER_MEMOSRICCORR);
  }
  public void setMEMOSRICCORR(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_MEMOSRICCORR,NewValue,false);
  }
  public IDVariant getEVENDISPSHOW()
  {
    return GetPropDirect(CALENDFILTER_EVENDISPSHOW);
  }
  public void setEVENDISPSHOW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_EVENDISPSHOW,NewValue,false);
  }
  public IDVariant getEVENDISPAPER()
  {
    return GetPropDirect(CALENDFILTER_EVENDISPAPER);
  }
  public void setEVENDISPAPER(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_EVENDISPAPER,NewValue,false);
  }
  public IDVariant getEVENDISPCHIU()
  {
    return GetPropDirect(CALENDFILTER_EVENDISPCHIU);
  }
  public void setEVENDISPCHIU(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_EVENDISPCHIU,NewValue,false);
  }
  public IDVariant getEVEDISCOPRES()
  {
    return GetPropDirect(CALENDFILTER_EVEDISCOPRES);
  }
  public void setEVEDISCOPRES(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_EVEDISCOPRES,NewValue,false);
  }
  public IDVariant getINTERSHOW()
  {
    return GetPropDirect(CALENDFILTER_INTERSHOW);
  }
  public void setINTERSHOW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_INTERSHOW,NewValue,false);
  }
  public IDVariant getINTERPRGAPER()
  {
    return GetPropDirect(CALENDFILTER_INTERPRGAPER);
  }
  public void setINTERPRGAPER(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_INTERPRGAPER,NewValue,false);
  }
  public IDVariant getINTERPRGCHIU()
  {
    return GetPropDirect(CALENDFILTER_INTERPRGCHIU);
  }
  public void setINTERPRGCHIU(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_INTERPRGCHIU,NewValue,false);
  }
  public IDVariant getINTERSTRAPER()
  {
    return GetPropDirect(CALENDFILTER_INTERSTRAPER);
  }
  public void setINTERSTRAPER(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_INTERSTRAPER,NewValue,false);
  }
  public IDVariant getINTERSTRCHIU()
  {
    return GetPropDirect(CALENDFILTER_INTERSTRCHIU);
  }
  public void setINTERSTRCHIU(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_INTERSTRCHIU,NewValue,false);
  }
  public IDVariant getINTECOPIRESP()
  {
    return GetPropDirect(CALENDFILTER_INTECOPIRESP);
  }
  public void setINTECOPIRESP(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_INTECOPIRESP,NewValue,false);
  }
  public IDVariant getPRGATTSHOW()
  {
    return GetPropDirect(CALENDFILTER_PRGATTSHOW);
  }
  public void setPRGATTSHOW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PRGATTSHOW,NewValue,false);
  }
  public IDVariant getPRGATTPREV()
  {
    return GetPropDirect(CALENDFILTER_PRGATTPREV);
  }
  public void setPRGATTPREV(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PRGATTPREV,NewValue,false);
  }
  public IDVariant getPRGATTCONS()
  {
    return GetPropDirect(CALENDFILTER_PRGATTCONS);
  }
  public void setPRGATTCONS(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PRGATTCONS,NewValue,false);
  }
  public IDVariant getPRGATTCOPRES()
  {
    return GetPropDirect(CALENDFILTER_PRGATTCOPRES);
  }
  public void setPRGATTCOPRES(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PRGATTCOPRES,NewValue,false);
  }
  public IDVariant getPRGCOSTISHOW()
  {
    return GetPropDirect(CALENDFILTER_PRGCOSTISHOW);
  }
  public void setPRGCOSTISHOW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PRGCOSTISHOW,NewValue,false);
  }
  public IDVariant getPRGCOSTI()
  {
    return GetPropDirect(CALENDFILTER_PRGCOSTI);
  }
  public void setPRGCOSTI(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PRGCOSTI,NewValue,false);
  }
  public IDVariant getPRGCOSCOPRES()
  {
    return GetPropDirect(CALENDFILTER_PRGCOSCOPRES);
  }
  public void setPRGCOSCOPRES(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PRGCOSCOPRES,NewValue,false);
  }
  public IDVariant getNOTIFICHSHOW()
  {
    return GetPropDirect(CALENDFILTER_NOTIFICHSHOW);
  }
  public void setNOTIFICHSHOW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_NOTIFICHSHOW,NewValue,false);
  }
  public IDVariant getNOTIFICHEPRG()
  {
    return GetPropDirect(CALENDFILTER_NOTIFICHEPRG);
  }
  public void setNOTIFICHEPRG(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_NOTIFICHEPRG,NewValue,false);
  }
  public IDVariant getNOTIFICHEVAL()
  {
    return GetPropDirect(CALENDFILTER_NOTIFICHEVAL);
  }
  public void setNOTIFICHEVAL(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_NOTIFICHEVAL,NewValue,false);
  }
  public IDVariant getINTERVALTEMP()
  {
    return GetPropDirect(CALENDFILTER_INTERVALTEMP);
  }
  public void setINTERVALTEMP(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_INTERVALTEMP,NewValue,false);
  }
  public IDVariant getIMPEGNSCADUT()
  {
    return GetPropDirect(CALENDFILTER_IMPEGNSCADUT);
  }
  public void setIMPEGNSCADUT(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_IMPEGNSCADUT,NewValue,false);
  }
  public IDVariant getMESSIPASSATI()
  {
    return GetPropDirect(CALENDFILTER_MESSIPASSATI);
  }
  public void setMESSIPASSATI(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_MESSIPASSATI,NewValue,false);
  }
  public IDVariant getMESSIFUTURI()
  {
    return GetPropDirect(CALENDFILTER_MESSIFUTURI);
  }
  public void setMESSIFUTURI(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_MESSIFUTURI,NewValue,false);
  }
  public IDVariant getDATADA()
  {
    return GetPropDirect(CALENDFILTER_DATADA);
  }
  public void setDATADA(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_DATADA,NewValue,false);
  }
  public IDVariant getDATAA()
  {
    return GetPropDirect(CALENDFILTER_DATAA);
  }
  public void setDATAA(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_DATAA,NewValue,false);
  }
  public IDVariant getISFILTER()
  {
    return GetPropDirect(CALENDFILTER_ISFILTER);
  }
  public void setISFILTER(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_ISFILTER,NewValue,false);
  }
  public IDVariant getDESCRFILTER()
  {
    return GetPropDirect(CALENDFILTER_DESCRFILTER);
  }
  public void setDESCRFILTER(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_DESCRFILTER,NewValue,false);
  }
  public IDVariant getWORKTIMEONLY()
  {
    return GetPropDirect(CALENDFILTER_WORKTIMEONLY);
  }
  public void setWORKTIMEONLY(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_WORKTIMEONLY,NewValue,false);
  }
  public IDVariant getCALENDSETTIN()
  {
    return GetPropDirect(CALENDFILTER_CALENDSETTIN);
  }
  public void setCALENDSETTIN(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_CALENDSETTIN,NewValue,false);
  }
  public IDVariant getSCADUTSETTIN()
  {
    return GetPropDirect(CALENDFILTER_SCADUTSETTIN);
  }
  public void setSCADUTSETTIN(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_SCADUTSETTIN,NewValue,false);
  }
  public IDVariant getEVENNOTISHOW()
  {
    return GetPropDirect(CALENDFILTER_EVENNOTISHOW);
  }
  public void setEVENNOTISHOW(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_EVENNOTISHOW,NewValue,false);
  }
  public IDVariant getEVENNOTIAPER()
  {
    return GetPropDirect(CALENDFILTER_EVENNOTIAPER);
  }
  public void setEVENNOTIAPER(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_EVENNOTIAPER,NewValue,false);
  }
  public IDVariant getEVENNOTICHIU()
  {
    return GetPropDirect(CALENDFILTER_EVENNOTICHIU);
  }
  public void setEVENNOTICHIU(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_EVENNOTICHIU,NewValue,false);
  }
  public IDVariant getPROFID()
  {
    return GetPropDirect(CALENDFILTER_PROFID);
  }
  public void setPROFID(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_PROFID,NewValue,false);
  }
  public IDVariant getGROUPINGKIND()
  {
    return GetPropDirect(CALENDFILTER_GROUPINGKIND);
  }
  public void setGROUPINGKIND(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_GROUPINGKIND,NewValue,false);
  }
  public IDVariant getTIMESCALE()
  {
    return GetPropDirect(CALENDFILTER_TIMESCALE);
  }
  public void setTIMESCALE(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_TIMESCALE,NewValue,false);
  }
  public IDVariant getSELECTEQAPPS()
  {
    return GetPropDirect(CALENDFILTER_SELECTEQAPPS);
  }
  public void setSELECTEQAPPS(IDVariant NewValue)
  {
    ChangePropDirect(CALENDFILTER_SELECTEQAPPS,NewValue,false);
  }

  //IMDB initialization
  public static void ImdbInit(IMDBObj IMDB)
  {
  }
  
  /**
   * Leaves the document unattached: no entry point and no database object, and this class has not
   * allocated the property slots.
   */
  public CalendarFilters()
  {
  }
  
  //Constructor specifying an entry point and IMDB 
  public CalendarFilters(MyWebEntryPoint w, IMDBObj imdb) 
  {
    // A null entry point skips attachment completely, so imdb is ignored too. The no-argument
    // factory path relies on this.
    if (w != null) SetMainFrm(w,imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // The database object counts as changed only when one is passed and either none is held yet or
    // the new one reports a larger DBSize. For example, while holding a size of 10, passing a size
    // of 12 is a change, but passing 10 or null is not.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    // If the document is already attached and nothing changed, it returns at once, so a different
    // entry point passed later is ignored. Otherwise the first entry point stays for good and IMDB
    // is replaced. On a first attachment with a null imdb, that replacement is null.
    if (MainFrm != null && !IMDBChanged) { return; } else if (MainFrm == null) { MainFrm = (MyWebEntryPoint)mainfrm; } IMDB = (IMDBObj)imdb;
    
    // The slot array is allocated, and MyMDOInit.Initialize runs, only on the first attachment;
    // later re-attachments keep the current property values.
    if (aVars == null)
    {
      aVars = new IDVariant[MAX_VARS+BASE_VARS];
      //Initialize on first use
      MyMDOInit.Initialize(this);
    }
    // GetMD runs after MainFrm is assigned, so the metadata hook receives the entry point. Each
    // collection then gets that entry point and the imdb argument as passed, so UTENTI shares its
    // owner's context before the base class is informed.
    DOMDObj MD = GetMD();
    for (int i=1;i<=MD.GetNumColl();i++)
    {
      IDCollection c = GetCollByIndex(i);
      c.set_MainFrm(MainFrm);
      c.set_imdb(imdb);
    }
    super.SetMainFrm(mainfrm,imdb);
  }  
  

  public Object GetMainFrm()
  {
    return MainFrm;
  }
  /**
   * GetDocHelper, GetModifiedList and GetSchemaCache all hand back objects held by the entry
   * point, so anything attached to the same MainFrm sees the same instances; without an entry
   * point they return null.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null) { return MainFrm.DocHelper; }
    return null;
  }
  public Object GetIMDB()
  {
    return IMDB;
  }
  
  /**
   * Only raises the entry point's refresh flag; on an unattached document the request is dropped.
   */
  public void RefreshUI()
  {
    if (MainFrm != null) { MainFrm.set_RefreshUI(true); }
    
  }
  
  public LinkedList GetModifiedList()
  {
    if (MainFrm != null) { return MainFrm.DOModifiedList; }
    return null;
  }
  
  public HashMap GetSchemaCache()
  {
    if (MainFrm != null) { return MainFrm.SchemaCache; }
    return null;
  }
  
  public IDConnection GetDBObj(boolean Open)
  {
     // Open picks between DBO() and GetDB() on the entry point's QualibusDBObject. The catch takes
     // any exception thrown there, not only the one from a missing entry point.
     try
   {
      if (Open) { return MainFrm.QualibusDBObject.DBO(); } 
	    	 else { return MainFrm.QualibusDBObject.GetDB();  }
   } catch (Exception e)
   {
   //Without a usable entry point, fall back to the base implementation
   	 return super.GetDBObj(Open);   
   }    
  } 

   
  //Document Metadata
  public synchronized static DOMDObj GetDOMD_CalendarFilters()
  {
    // Built lazily once per loaded class and then returned to every caller. Because the method is
    // synchronized, two first callers cannot both build it. Any later change to the returned
    // object, such as the ones SetPropertyConcept makes, is seen by every instance.
    if (MDOCalendarFilters != null) {return MDOCalendarFilters; }
    
    MDOCalendarFilters = new DOMDObj();
    MDOCalendarFilters.ObjTag = "CalendarFilters";
    MDOCalendarFilters.ObjGUID =  "49A47992-98BF-476D-971A-B871F0CCC3CC";
    MDOCalendarFilters.UIName =  "Calendar Filters";
    MDOCalendarFilters.Services =  0;
    MDOCalendarFilters.BaseProps =  0;
    MDOCalendarFilters.BaseOtherProps =  0;
    MDOCalendarFilters.BaseColls =  0;
    // DBCode, DBSchema and SequenceCode bind the document to the DIS_OPTIONS table; each
    // DOMDProp.DBCode below names one of its columns.
    MDOCalendarFilters.DBCode =  "DIS_OPTIONS";
    MDOCalendarFilters.DBSchema =  "QualibusUnitTests..";
    MDOCalendarFilters.SequenceCode =  "DIS_OPTIONS_$F";
    MDOCalendarFilters.DBType =  256;
    // Two lookup queries are registered. The first tests whether a DIS_OPTIONS row with the
    // current ID_OPTION exists, and the second whether the referenced NGT_UTENTI row exists. The
    // ~~ tokens refer to the IDOPTION and IDUTENTE properties by ObjTag.
    MDOCalendarFilters.AddQuery("361543AF-935F-4734-88E4-2B881328E8C1","CalendarFilters_PK","select 1 from DIS_OPTIONS where ID_OPTION=~~IDOPTION~~","~~!IDOPTION~~=~~IDOPTION~~",1); 
    MDOCalendarFilters.AddQuery("9ACAF2FE-8648-4082-8EEA-549F03BADA89","CalendarFilters_FK_DIS_OPTIONS01","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~","Utente\u00a7~~!IDUTENTE~~=~~IDUTENTE~~",3); 
    // 54 must match MAX_VARS and the highest SetProp index below; the one other-property slot is
    // UTENTI.
    MDOCalendarFilters.SetNumProp(54);
    MDOCalendarFilters.SetNumOtherProp(1);
    
    // Each block creates one DOMDProp, registers it at its index and fills it in. Index and ObjTag
    // must match the constant and the accessor name, while Name may differ, as VISIUSERORDE and
    // VISIBLEUSERSORDER show.
    DOMDProp MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(1,MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDOPTION";
    MDP.Name = "IDOPTION";
    MDP.UIName = "ID OPTION";
    MDP.GUID = "A8859EAB-2D5C-4B3A-8296-AED61719847A";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_OPTION";
    // IDOPTION is the only primary-key property, which matches the CalendarFilters_PK query;
    // OnInit fills it from a sequence.
    MDP.PK = true;
    MDP.Nullable = false;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(2,MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDUTENTE";
    MDP.Name = "IDUTENTE";
    MDP.UIName = "ID UTENTE";
    MDP.GUID = "01E120F6-4887-420D-A0AB-90FE5969E8DD";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // IDUTENTE is a foreign key to Utente. The link is named FK_DIS_OPTIONS01, like the second
    // query, and SetLinkedProp pairs Utente.UTENTE_IDUTENTE with this document's IDUTENTE slot.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("Utente",1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_DIS_OPTIONS01");
    DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,CALENDFILTER_IDUTENTE);
    MDP.DBCode = "ID_UTENTE";
    MDP.FK = true;
    MDP.Nullable = false;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(3,MDP);
    MDP.Index = 3;
    MDP.ObjTag = "VISIBLEUSERS";
    MDP.Name = "VISIBLEUSERS";
    MDP.UIName = "VISIBLE USERS";
    MDP.GUID = "5F1B3D7E-9E4F-4B72-AEE9-D516A8C4FBED";
    MDP.Visible = true;
    MDP.DataType = 9;
    // VISIBLEUSERS and VISIBLEUSERSORDER hold the strings that computeVisibileUsers writes, such
    // as "( 5, 12 )" and " 1, 2".
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "VISIBLE_USERS";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(4,MDP);
    MDP.Index = 4;
    MDP.ObjTag = "VISIUSERORDE";
    MDP.Name = "VISIBLEUSERSORDER";
    MDP.UIName = "VISIBLE USERS ORDER";
    MDP.GUID = "090D2C3D-7632-4EFE-8BD0-CB9C947E7C33";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "VISIBLE_USERS_ORDER";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(5,MDP);
    MDP.Index = 5;
    MDP.ObjTag = "USERSPERPAGE";
    MDP.Name = "USERSPERPAGE";
    MDP.UIName = "USERS PER PAGE";
    MDP.GUID = "B4F91C11-D5FF-4E31-836D-D2F4A7E0602B";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "USERS_PER_PAGE";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(6,MDP);
    MDP.Index = 6;
    MDP.ObjTag = "CURRENTVIEW";
    MDP.Name = "CURRENTVIEW";
    MDP.UIName = "CURRENT VIEW";
    MDP.GUID = "AE0FF3D3-2647-40BE-8ECD-C6E11704BAF7";
    MDP.Visible = true;
    // The domain lists label and stored value in pairs, so 0 is DayView, counting up to 7 for
    // agendaView.
    MDP.Domain = "\"DayView\",\"0\",\"WorkWeekView\",\"1\",\"WeekView\",\"2\",\"MonthView\",\"3\",\"YearView\",\"4\",\"calendarGrid\",\"5\",\"scadutiGrid\",\"6\",\"agendaView\",\"7\"";
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "CURRENT_VIEW";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(7,MDP);
    MDP.Index = 7;
    MDP.ObjTag = "TIMEGRIDON";
    MDP.Name = "TIMEGRIDON";
    MDP.UIName = "TIME GRID ON";
    MDP.GUID = "7CA5099F-D79E-4B0D-BEEB-55A9D2563F93";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "TIME_GRID_ON";
    MDP.Nullable = false;
    // Each property marked HasDefault in this method gets its starting value in InitDefaults:
    // indices 7 to 36, 43, 45, 48 to 50, 52 and 53.
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(8,MDP);
    MDP.Index = 8;
    MDP.ObjTag = "PROMSHOW";
    MDP.Name = "PROMSHOW";
    MDP.UIName = "PROM SHOW";
    MDP.GUID = "37084AF5-D7E2-40B0-BD94-0349EC93FB2B";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PROM_SHOW";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(9,MDP);
    MDP.Index = 9;
    MDP.ObjTag = "PROMNOESEC";
    MDP.Name = "PROMNOESEC";
    MDP.UIName = "PROM NO ESEC";
    MDP.GUID = "1C8B053F-9AFE-4730-8798-AA3F8C277BD0";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PROM_NO_ESEC";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(10,MDP);
    MDP.Index = 10;
    MDP.ObjTag = "PROESENONATT";
    MDP.Name = "PROMESECNONATT";
    MDP.UIName = "PROM ESEC NON ATT";
    MDP.GUID = "1C278DA8-2C6D-4B0A-935B-39BA90859152";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PROM_ESEC_NON_ATT";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(11,MDP);
    MDP.Index = 11;
    MDP.ObjTag = "PROMESECATT";
    MDP.Name = "PROMESECATT";
    MDP.UIName = "PROM ESEC ATT";
    MDP.GUID = "8BB2538C-3ABE-40EB-9996-E61F885726CF";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PROM_ESEC_ATT";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(12,MDP);
    MDP.Index = 12;
    MDP.ObjTag = "PROMSTATAPER";
    MDP.Name = "PROMSTATOAPERTO";
    MDP.UIName = "PROM STATO APERTO";
    MDP.GUID = "C357336B-5B96-4A9C-8394-29686BAA5E66";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PROM_STATO_APERTO";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(13,MDP);
    MDP.Index = 13;
    MDP.ObjTag = "PROMCOPIRESP";
    MDP.Name = "PROMCOPIARESP";
    MDP.UIName = "PROM COPIA RESP";
    MDP.GUID = "41356AD2-75CA-4A4E-9496-D09A0A8F427E";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PROM_COPIA_RESP";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(14,MDP);
    MDP.Index = 14;
    MDP.ObjTag = "MEMOSSHOW";
    MDP.Name = "MEMOSSHOW";
    MDP.UIName = "MEMOS SHOW";
    MDP.GUID = "A855B5A4-116E-4764-89AA-AB054305B823";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "MEMOS_SHOW";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(15,MDP);
    MDP.Index = 15;
    MDP.ObjTag = "MEMOSNORMALI";
    MDP.Name = "MEMOSNORMALI";
    MDP.UIName = "MEMOS NORMALI";
    MDP.GUID = "F4A3BF52-AA46-4F35-9965-794BE34CFB26";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "MEMOS_NORMALI";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(16,MDP);
    MDP.Index = 16;
    MDP.ObjTag = "MEMOSRICCORR";
    MDP.Name = "MEMOSRICCORRENTI";
    MDP.UIName = "MEMOS RICCORRENTI";
    MDP.GUID = "A01028FF-4F57-4721-97C3-600C8E7F085F";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "MEMOS_RICCORRENTI";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(17,MDP);
    MDP.Index = 17;
    MDP.ObjTag = "EVENDISPSHOW";
    MDP.Name = "EVENTIDISPSHOW";
    MDP.UIName = "EVENTI DISP SHOW";
    MDP.GUID = "85B918F0-4E9B-4A2D-A84C-FD403D31D85A";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "EVENTI_DISP_SHOW";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(18,MDP);
    MDP.Index = 18;
    MDP.ObjTag = "EVENDISPAPER";
    MDP.Name = "EVENTIDISPAPERTE";
    MDP.UIName = "EVENTI DISP APERTE";
    MDP.GUID = "5F685BFD-D401-4C5D-B17B-FAD45A2A9B49";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "EVENTI_DISP_APERTE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(19,MDP);
    MDP.Index = 19;
    MDP.ObjTag = "EVENDISPCHIU";
    MDP.Name = "EVENTIDISPCHIUSE";
    MDP.UIName = "EVENTI DISP CHIUSE";
    MDP.GUID = "C7E3DBFA-D906-40DA-8196-96F9729AC2A5";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "EVENTI_DISP_CHIUSE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(20,MDP);
    MDP.Index = 20;
    MDP.ObjTag = "EVEDISCOPRES";
    MDP.Name = "EVENTIDISPCOPIARESP";
    MDP.UIName = "EVENTI DISP COPIA RESP";
    MDP.GUID = "F44931AC-3317-42A2-91E8-08497D31BC5C";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "EVENTI_DISP_COPIA_RESP";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(21,MDP);
    MDP.Index = 21;
    MDP.ObjTag = "INTERSHOW";
    MDP.Name = "INTERSHOW";
    MDP.UIName = "INTER SHOW";
    MDP.GUID = "1AE2F919-FB03-4EEF-94A8-905F65EC782A";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "INTER_SHOW";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(22,MDP);
    MDP.Index = 22;
    MDP.ObjTag = "INTERPRGAPER";
    MDP.Name = "INTERPRGAPERTI";
    MDP.UIName = "INTER PRG APERTI";
    MDP.GUID = "03AA87BB-D700-4E09-8DE5-683A6607C150";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "INTER_PRG_APERTI";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(23,MDP);
    MDP.Index = 23;
    MDP.ObjTag = "INTERPRGCHIU";
    MDP.Name = "INTERPRGCHIUSI";
    MDP.UIName = "INTER PRG CHIUSI";
    MDP.GUID = "A444D785-1E15-4558-960C-4919C1C941F1";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "INTER_PRG_CHIUSI";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(24,MDP);
    MDP.Index = 24;
    MDP.ObjTag = "INTERSTRAPER";
    MDP.Name = "INTERSTRAPERTI";
    MDP.UIName = "INTER STR APERTI";
    MDP.GUID = "1916E89B-4BEA-4C0D-B4CC-B6BC207FEF66";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "INTER_STR_APERTI";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(25,MDP);
    MDP.Index = 25;
    MDP.ObjTag = "INTERSTRCHIU";
    MDP.Name = "INTERSTRCHIUSI";
    MDP.UIName = "INTER STR CHIUSI";
    MDP.GUID = "17456FAE-57F8-4040-9847-B3C38840DB90";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "INTER_STR_CHIUSI";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(26,MDP);
    MDP.Index = 26;
    MDP.ObjTag = "INTECOPIRESP";
    MDP.Name = "INTERCOPIARESP";
    MDP.UIName = "INTER COPIA RESP";
    MDP.GUID = "6DC75E9F-FFC6-4FEA-AB47-A5E3E66DC2AD";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "INTER_COPIA_RESP";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(27,MDP);
    MDP.Index = 27;
    MDP.ObjTag = "PRGATTSHOW";
    MDP.Name = "PRGATTSHOW";
    MDP.UIName = "PRG ATT SHOW";
    MDP.GUID = "557ECA65-AD1A-41D8-A67F-16746E4C2C68";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PRG_ATT_SHOW";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(28,MDP);
    MDP.Index = 28;
    MDP.ObjTag = "PRGATTPREV";
    MDP.Name = "PRGATTPREV";
    MDP.UIName = "PRG ATT PREV";
    MDP.GUID = "0090EBB5-050A-4973-A54F-2B5D23DA61CF";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PRG_ATT_PREV";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(29,MDP);
    MDP.Index = 29;
    MDP.ObjTag = "PRGATTCONS";
    MDP.Name = "PRGATTCONS";
    MDP.UIName = "PRG ATT CONS";
    MDP.GUID = "3FE4CB2E-44BA-4EAD-B6B4-F58BA1CC4194";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PRG_ATT_CONS";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(30,MDP);
    MDP.Index = 30;
    MDP.ObjTag = "PRGATTCOPRES";
    MDP.Name = "PRGATTCOPIARESP";
    MDP.UIName = "PRG ATT COPIA RESP";
    MDP.GUID = "8E4801B5-82A6-4A72-8A64-93F30BDC7EB6";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PRG_ATT_COPIA_RESP";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(31,MDP);
    MDP.Index = 31;
    MDP.ObjTag = "PRGCOSTISHOW";
    MDP.Name = "PRGCOSTISHOW";
    MDP.UIName = "PRG COSTI SHOW";
    MDP.GUID = "CDCE1209-39E2-4D85-8A86-ECEB2438E7B3";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PRG_COSTI_SHOW";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(32,MDP);
    MDP.Index = 32;
    MDP.ObjTag = "PRGCOSTI";
    MDP.Name = "PRGCOSTI";
    MDP.UIName = "PRG COSTI";
    MDP.GUID = "77391085-3DDC-4254-A7A8-A1E5E7CEEEE2";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PRG_COSTI";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(33,MDP);
    MDP.Index = 33;
    MDP.ObjTag = "PRGCOSCOPRES";
    MDP.Name = "PRGCOSTICOPIARESP";
    MDP.UIName = "PRG COSTI COPIA RESP";
    MDP.GUID = "75BB4860-75C9-4FD4-B063-24EFDC445CF5";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "PRG_COSTI_COPIA_RESP";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(34,MDP);
    MDP.Index = 34;
    MDP.ObjTag = "NOTIFICHSHOW";
    MDP.Name = "NOTIFICHESHOW";
    MDP.UIName = "NOTIFICHE SHOW";
    MDP.GUID = "55745419-1DED-4475-AB10-66E0D2BF4CE0";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "NOTIFICHE_SHOW";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(35,MDP);
    MDP.Index = 35;
    MDP.ObjTag = "NOTIFICHEPRG";
    MDP.Name = "NOTIFICHEPRG";
    MDP.UIName = "NOTIFICHE PRG";
    MDP.GUID = "F6846FE8-E934-4D8C-BE3E-873B40DC219B";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "NOTIFICHE_PRG";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(36,MDP);
    MDP.Index = 36;
    MDP.ObjTag = "NOTIFICHEVAL";
    MDP.Name = "NOTIFICHEVAL";
    MDP.UIName = "NOTIFICHE VAL";
    MDP.GUID = "E9F3FC37-745F-40F3-A3D7-E00254F00D4B";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "NOTIFICHE_VAL";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    // These integer properties (INTERVALTEMP, IMPEGNSCADUT, MESSIPASSATI, MESSIFUTURI) have no
    // declared default; OnInit sets them to 0, 0, 2 and 4.
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(37,MDP);
    MDP.Index = 37;
    MDP.ObjTag = "INTERVALTEMP";
    MDP.Name = "INTERVALLOTEMP";
    MDP.UIName = "INTERVALLO TEMP";
    MDP.GUID = "DEF315B7-DC81-4CA3-84EA-0CE246E41564";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "INTERVALLO_TEMP";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(38,MDP);
    MDP.Index = 38;
    MDP.ObjTag = "IMPEGNSCADUT";
    MDP.Name = "IMPEGNISCADUTI";
    MDP.UIName = "IMPEGNI SCADUTI";
    MDP.GUID = "D4D688E0-65A1-491F-B36E-12ACDF7615B0";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "IMPEGNI_SCADUTI";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(39,MDP);
    MDP.Index = 39;
    MDP.ObjTag = "MESSIPASSATI";
    MDP.Name = "MESSIPASSATI";
    MDP.UIName = "MESSI PASSATI";
    MDP.GUID = "18A20DC4-9ED6-4748-B29F-761486EB6CEC";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "MESSI_PASSATI";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(40,MDP);
    MDP.Index = 40;
    MDP.ObjTag = "MESSIFUTURI";
    MDP.Name = "MESSIFUTURI";
    MDP.UIName = "MESSI FUTURI";
    MDP.GUID = "CED1146E-DAB8-46CD-9DD5-3555CED04E69";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "MESSI_FUTURI";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(41,MDP);
    MDP.Index = 41;
    MDP.ObjTag = "DATADA";
    MDP.Name = "DATADA";
    MDP.UIName = "DATA DA";
    MDP.GUID = "C91E30A3-B2CF-46E5-B3CF-1C73DB511AD8";
    MDP.Visible = true;
    // DATADA and DATAA form the date range that OnInit sets to the first and last day of the
    // current year.
    MDP.DataType = 6;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_DA";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(42,MDP);
    MDP.Index = 42;
    MDP.ObjTag = "DATAA";
    MDP.Name = "DATAA";
    MDP.UIName = "DATA A";
    MDP.GUID = "A3F1D403-AC84-4196-9D05-420CD6BB69D0";
    MDP.Visible = true;
    MDP.DataType = 6;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_A";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(43,MDP);
    MDP.Index = 43;
    MDP.ObjTag = "ISFILTER";
    MDP.Name = "ISFILTER";
    MDP.UIName = "IS FILTER";
    MDP.GUID = "69AAB604-1716-40B2-8C0A-9A8C836EDAC1";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_FILTER";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(44,MDP);
    MDP.Index = 44;
    MDP.ObjTag = "DESCRFILTER";
    MDP.Name = "DESCRFILTER";
    MDP.UIName = "DESCR FILTER";
    MDP.GUID = "585152E8-A3CA-43D6-BAE5-88A78255B5BF";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 100;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_FILTER";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(45,MDP);
    MDP.Index = 45;
    MDP.ObjTag = "WORKTIMEONLY";
    MDP.Name = "WORKTIMEONLY";
    MDP.UIName = "WORK TIME ONLY";
    MDP.GUID = "B62C72D2-685C-4D07-AA7E-29778580CFCB";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "WORK_TIME_ONLY";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(46,MDP);
    MDP.Index = 46;
    MDP.ObjTag = "CALENDSETTIN";
    MDP.Name = "CALENDARSETTINGS";
    MDP.UIName = "CALENDAR SETTINGS";
    MDP.GUID = "C313F417-B6EA-45B9-B27E-16ECFEE231AE";
    MDP.Visible = true;
    MDP.DataType = 9;
    // The two settings properties allow Integer.MAX_VALUE characters, unlike the 1073741823 used
    // for the user and QAPPS strings; OnInit sets both to an empty variant.
    MDP.MaxLength = Integer.MAX_VALUE;
    MDP.vScale = 0;
    MDP.DBCode = "CALENDAR_SETTINGS";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(47,MDP);
    MDP.Index = 47;
    MDP.ObjTag = "SCADUTSETTIN";
    MDP.Name = "SCADUTISETTINGS";
    MDP.UIName = "SCADUTI SETTINGS";
    MDP.GUID = "95F89CA8-64ED-4043-81EB-BEE0D90A0BB0";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = Integer.MAX_VALUE;
    MDP.vScale = 0;
    MDP.DBCode = "SCADUTI_SETTINGS";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(48,MDP);
    MDP.Index = 48;
    MDP.ObjTag = "EVENNOTISHOW";
    MDP.Name = "EVENTINOTIFICASHOW";
    MDP.UIName = "EVENTI NOTIFICA SHOW";
    MDP.GUID = "E24C719B-06D8-41FD-B526-2C0E206F8395";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "EVENTI_NOTIFICA_SHOW";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(49,MDP);
    MDP.Index = 49;
    MDP.ObjTag = "EVENNOTIAPER";
    MDP.Name = "EVENTINOTIFICAAPERTE";
    MDP.UIName = "EVENTI NOTIFICA APERTE";
    MDP.GUID = "8D978DE1-FFDB-4561-8A13-233FBDD330BB";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "EVENTI_NOTIFICA_APERTE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(50,MDP);
    MDP.Index = 50;
    MDP.ObjTag = "EVENNOTICHIU";
    MDP.Name = "EVENTINOTIFICACHIUSE";
    MDP.UIName = "EVENTI NOTIFICA CHIUSE";
    MDP.GUID = "C4CB739E-9547-4EF6-AB51-5E2860C7B12F";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "EVENTI_NOTIFICA_CHIUSE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(51,MDP);
    MDP.Index = 51;
    MDP.ObjTag = "PROFID";
    MDP.Name = "PROFID";
    MDP.UIName = "PROF ID";
    MDP.GUID = "97D05ED5-7D2E-4FBE-98AE-1CCC8A3A55EA";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "PROF_ID";
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(52,MDP);
    MDP.Index = 52;
    MDP.ObjTag = "GROUPINGKIND";
    MDP.Name = "GROUPINGKIND";
    MDP.UIName = "GROUPING KIND";
    MDP.GUID = "98CD0D32-462B-4061-898C-D420192ABA24";
    MDP.Visible = true;
    // R and D are the stored codes; both InitDefaults and OnInit choose R.
    MDP.Domain = "\"raggruppa per utente\",\"R\",\"raggruppa per data\",\"D\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "GROUPING_KIND";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(53,MDP);
    MDP.Index = 53;
    MDP.ObjTag = "TIMESCALE";
    MDP.Name = "TIMESCALE";
    MDP.UIName = "TIME SCALE";
    MDP.GUID = "8F5C1221-25B4-4359-A46C-F9D2719A5B65";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "TIME_SCALE";
    // Numeric, but non-nullable with a default. InitDefaults sets it to 30, and OnInit does not
    // touch it.
    MDP.Nullable = false;
    MDP.HasDefault = true;
    
    MDP = new DOMDProp();
    MDOCalendarFilters.SetProp(54,MDP);
    MDP.Index = 54;
    MDP.ObjTag = "SELECTEQAPPS";
    MDP.Name = "SELECTEDQAPPS";
    MDP.UIName = "SELECTED QAPPS";
    MDP.GUID = "59622B57-D5A3-4642-A08C-2BDBEA0AE1A8";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "SELECTED_QAPPS";
    
    // UTENTI is described twice, as other property 1 with Utente children and as collection 1,
    // both Transient. These indices must stay equal to CALENDFILTER_UTENTI and to what
    // GetOtherPropByIndex and GetCollByIndex return for 1.
    MDP = new DOMDProp();
    MDOCalendarFilters.SetOtherProp(1,MDP);
    MDP.Index = 1;
    MDP.ObjTag = "UTENTI";
    MDP.Name = "Utenti";
    MDP.UIName = "Utenti";
    MDP.GUID =  "01DFB042-15C0-4496-9ADD-6CA922D8A995";
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "Utente";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    
    MDOCalendarFilters.SetNumColl(1);
    DOMDColl MDC = new DOMDColl();
    MDOCalendarFilters.SetColl(1,MDC);
    MDC.Index = 1;
    MDC.Name = "Utenti";
    MDC.ChildrenName = "Utente";
    MDC.Transient = true;
    MDC.Visible = true;
     
    return MDOCalendarFilters;
  }
  
  public DOMDObj GetMD()
  {
    // The shared metadata goes through IOTConnector.InitMetadata on every call, together with the
    // current entry point, which is null for an unattached document.
    DOMDObj md = GetDOMD_CalendarFilters();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }
  
  public DOMDObj GetMD(String ClassName)
  {
    // Looks up another class's metadata by name. A failure is printed to standard error and
    // becomes null, so callers must test the result.
    try { return MyMDOInit.GetMetaData(ClassName); } catch (Exception e) 
    { 
      System.err.println("[CalendarFilters.GetMD] Exception while computing MetaData: "+e); 
      return null; 
    }    
  }
  
  public IDDocument CreateDocument(String ClassName)
  {
    try 
    { 
      // MyMDOInit is tried first, and the entry point's own factory only when that yields null.
      // The new document is attached to this document's MainFrm and IMDB before it is returned.
      // Any exception is printed and gives null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
      { d = MainFrm.CreateDocument(ClassName); } 
      d.SetMainFrm(MainFrm,IMDB);
      return d; 
    } catch (Exception e) 
    { 
      System.err.println("[CalendarFilters.CreateDocument] Exception while creating document: "+e); 
      return null; 
    }    
  }
  
  public void InitDefaults()
  {
        // Sets every HasDefault property. The values differ from OnInit for PRGATTCOPRES,
        // PRGCOSTISHOW, NOTIFICHEVAL, EVENNOTISHOW and EVENNOTIAPER, and only this method sets
        // EVENDISPCHIU and TIMESCALE. Which values a record ends up with therefore depends on
        // which of the two ran last.
        setTIMEGRIDON(new IDVariant("N"));
        setPROMSHOW(new IDVariant("Y"));
        setPROMNOESEC(new IDVariant("N"));
        setPROESENONATT(new IDVariant("Y"));
        setPROMESECATT(new IDVariant("N"));
        setPROMSTATAPER(new IDVariant("Y"));
        setPROMCOPIRESP(new IDVariant("N"));
        setMEMOSSHOW(new IDVariant("Y"));
        setMEMOSNORMALI(new IDVariant("Y"));
        setMEMOSRICCORR(new IDVariant("Y"));
        setEVENDISPSHOW(new IDVariant("Y"));
        setEVENDISPAPER(new IDVariant("Y"));
        setEVENDISPCHIU(new IDVariant("N"));
        setEVEDISCOPRES(new IDVariant("N"));
        setINTERSHOW(new IDVariant("Y"));
        setINTERPRGAPER(new IDVariant("Y"));
        setINTERPRGCHIU(new IDVariant("N"));
        setINTERSTRAPER(new IDVariant("Y"));
        setINTERSTRCHIU(new IDVariant("N"));
        setINTECOPIRESP(new IDVariant("N"));
        setPRGATTSHOW(new IDVariant("Y"));
        setPRGATTPREV(new IDVariant("Y"));
        setPRGATTCONS(new IDVariant("Y"));
        setPRGATTCOPRES(new IDVariant("N"));
        setPRGCOSTISHOW(new IDVariant("N"));
        setPRGCOSTI(new IDVariant("N"));
        setPRGCOSCOPRES(new IDVariant("N"));
        setNOTIFICHSHOW(new IDVariant("Y"));
        setNOTIFICHEPRG(new IDVariant("Y"));
        setNOTIFICHEVAL(new IDVariant("Y"));
        setISFILTER(new IDVariant("N"));
        setWORKTIMEONLY(new IDVariant("N"));
        setEVENNOTISHOW(new IDVariant("N"));
        setEVENNOTIAPER(new IDVariant("N"));
        setEVENNOTICHIU(new IDVariant("N"));
        setGROUPINGKIND(new IDVariant("R"));
        setTIMESCALE(new IDVariant(30L));
      // The base class defaults are applied after this class's own.
      super.InitDefaults();
  }  
  
  public void Init() throws Exception
  {
    // Defaults are written before MDOInit.Init runs, so it finds them already in place; create
    // relies on this order.
    InitDefaults();
    MDOInit.Init(this);
  }
  
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Dispatches by index to the typed setters; any index outside 1 to 54 is passed to the base
    // class unchanged.
    if (Idx == CALENDFILTER_IDOPTION) { setIDOPTION(NewValue); } 
    else if (Idx == CALENDFILTER_IDUTENTE) { setIDUTENTE(NewValue); } 
    else if (Idx == CALENDFILTER_VISIBLEUSERS) { setVISIBLEUSERS(NewValue); } 
    else if (Idx == CALENDFILTER_VISIUSERORDE) { setVISIUSERORDE(NewValue); } 
    else if (Idx == CALENDFILTER_USERSPERPAGE) { setUSERSPERPAGE(NewValue); } 
    else if (Idx == CALENDFILTER_CURRENTVIEW) { setCURRENTVIEW(NewValue); } 
    else if (Idx == CALENDFILTER_TIMEGRIDON) { setTIMEGRIDON(NewValue); } 
    else if (Idx == CALENDFILTER_PROMSHOW) { setPROMSHOW(NewValue); } 
    else if (Idx == CALENDFILTER_PROMNOESEC) { setPROMNOESEC(NewValue); } 
    else if (Idx == CALENDFILTER_PROESENONATT) { setPROESENONATT(NewValue); } 
    else if (Idx == CALENDFILTER_PROMESECATT) { setPROMESECATT(NewValue); } 
    else if (Idx == CALENDFILTER_PROMSTATAPER) { setPROMSTATAPER(NewValue); } 
    else if (Idx == CALENDFILTER_PROMCOPIRESP) { setPROMCOPIRESP(NewValue); } 
    else if (Idx == CALENDFILTER_MEMOSSHOW) { setMEMOSSHOW(NewValue); } 
    else if (Idx == CALENDFILTER_MEMOSNORMALI) { setMEMOSNORMALI(NewValue); } 
    else if (Idx == CALENDFILTER_MEMOSRICCORR) { setMEMOSRICCORR(NewValue); } 
    else if (Idx == CALENDFILTER_EVENDISPSHOW) { setEVENDISPSHOW(NewValue); } 
    else if (Idx == CALENDFILTER_EVENDISPAPER) { setEVENDISPAPER(NewValue); } 
    else if (Idx == CALENDFILTER_EVENDISPCHIU) { setEVENDISPCHIU(NewValue); } 
    else if (Idx == CALENDFILTER_EVEDISCOPRES) { setEVEDISCOPRES(NewValue); } 
    else if (Idx == CALENDFILTER_INTERSHOW) { setINTERSHOW(NewValue); } 
    else if (Idx == CALENDFILTER_INTERPRGAPER) { setINTERPRGAPER(NewValue); } 
    else if (Idx == CALENDFILTER_INTERPRGCHIU) { setINTERPRGCHIU(NewValue); } 
    else if (Idx == CALENDFILTER_INTERSTRAPER) { setINTERSTRAPER(NewValue); } 
    else if (Idx == CALENDFILTER_INTERSTRCHIU) { setINTERSTRCHIU(NewValue); } 
    else if (Idx == CALENDFILTER_INTECOPIRESP) { setINTECOPIRESP(NewValue); } 
    else if (Idx == CALENDFILTER_PRGATTSHOW) { setPRGATTSHOW(NewValue); } 
    else if (Idx == CALENDFILTER_PRGATTPREV) { setPRGATTPREV(NewValue); } 
    else if (Idx == CALENDFILTER_PRGATTCONS) { setPRGATTCONS(NewValue); } 
    else if (Idx == CALENDFILTER_PRGATTCOPRES) { setPRGATTCOPRES(NewValue); } 
    else if (Idx == CALENDFILTER_PRGCOSTISHOW) { setPRGCOSTISHOW(NewValue); } 
    else if (Idx == CALENDFILTER_PRGCOSTI) { setPRGCOSTI(NewValue); } 
    else if (Idx == CALENDFILTER_PRGCOSCOPRES) { setPRGCOSCOPRES(NewValue); } 
    else if (Idx == CALENDFILTER_NOTIFICHSHOW) { setNOTIFICHSHOW(NewValue); } 
    else if (Idx == CALENDFILTER_NOTIFICHEPRG) { setNOTIFICHEPRG(NewValue); } 
    else if (Idx == CALENDFILTER_NOTIFICHEVAL) { setNOTIFICHEVAL(NewValue); } 
    else if (Idx == CALENDFILTER_INTERVALTEMP) { setINTERVALTEMP(NewValue); } 
    else if (Idx == CALENDFILTER_IMPEGNSCADUT) { setIMPEGNSCADUT(NewValue); } 
    else if (Idx == CALENDFILTER_MESSIPASSATI) { setMESSIPASSATI(NewValue); } 
    else if (Idx == CALENDFILTER_MESSIFUTURI) { setMESSIFUTURI(NewValue); } 
    else if (Idx == CALENDFILTER_DATADA) { setDATADA(NewValue); } 
    else if (Idx == CALENDFILTER_DATAA) { setDATAA(NewValue); } 
    else if (Idx == CALENDFILTER_ISFILTER) { setISFILTER(NewValue); } 
    else if (Idx == CALENDFILTER_DESCRFILTER) { setDESCRFILTER(NewValue); } 
    else if (Idx == CALENDFILTER_WORKTIMEONLY) { setWORKTIMEONLY(NewValue); } 
    else if (Idx == CALENDFILTER_CALENDSETTIN) { setCALENDSETTIN(NewValue); } 
    else if (Idx == CALENDFILTER_SCADUTSETTIN) { setSCADUTSETTIN(NewValue); } 
    else if (Idx == CALENDFILTER_EVENNOTISHOW) { setEVENNOTISHOW(NewValue); } 
    else if (Idx == CALENDFILTER_EVENNOTIAPER) { setEVENNOTIAPER(NewValue); } 
    else if (Idx == CALENDFILTER_EVENNOTICHIU) { setEVENNOTICHIU(NewValue); } 
    else if (Idx == CALENDFILTER_PROFID) { setPROFID(NewValue); } 
    else if (Idx == CALENDFILTER_GROUPINGKIND) { setGROUPINGKIND(NewValue); } 
    else if (Idx == CALENDFILTER_TIMESCALE) { setTIMESCALE(NewValue); } 
    else if (Idx == CALENDFILTER_SELECTEQAPPS) { setSELECTEQAPPS(NewValue); } 
    else super.SetPropByIndex(Idx,NewValue);
  }  
  
  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
    {
        // Index 1 is UTENTI, the only other-property this class defines; every other index is
        // answered by the base class.
        case 1: return UTENTI;
        default: return super.GetOtherPropByIndex(Idx);
    }
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {   
    switch (Idx)
    {
        // For index 1, the collection object itself is replaced. The base class is still called
        // for every index, 1 included.
        case 1: UTENTI = (IDCollection)NewValue; break;
    }
    super.SetOtherPropByIndex(Idx,NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx)
  {
    // Only collection 1 is handled here; any other index is answered by the base class.
    if (Idx == 1+BASE_COLLS) { return UTENTI; }
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }
  
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];
    if (SqlText[0] == null) { super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); return; }
    StringBuffer SQL = new StringBuffer();
    for (int i=0;i<6;i++) 
    {
      if (SqlText[i] != null)
      { 
        SQL.append(SqlText[i]);
        //Part 2 is the where clause
        if (i == 2)
        {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
          if (AddWC.stringValue().length() > 0)
          {
             if (SqlText[i].length() == 0) { SQL.append(" where "); } else { SQL.append(" and "); }
             SQL.append(AddWC);
          }
        }
      } 
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  
  public void InternalValidate(int Reason, IDVariant bError)
  {
       // Validation is delegated entirely to MDOInit, with the same reason code and the same error
       // flag variant.
       MDOInit.InternalValidate(this,Reason,bError);
  }
  
  public String GetDBExpr(int PropIdx)
  {
    // Every property index gets an empty expression.
    return "";
  }
  
  //Factory
  public static CalendarFilters CreateCalendarFilters()
  {
    return CreateCalendarFilters(null,null); 
  }
  
  //Factory
  public static CalendarFilters CreateCalendarFilters(Object mainfrm, Object imdb)
  {
      return CreateCalendarFilters(mainfrm,imdb,null);
  }

  
  public static CalendarFilters CreateCalendarFilters(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    CalendarFilters newobj = null;
    // With no name registered through SetClassName, the plain class is built directly. Otherwise
    // the registered name is created through the application and cast to CalendarFilters.
    if (ClassName==null)
      newobj = new CalendarFilters((MyWebEntryPoint) mainfrm,(IMDBObj) imdb);
    else 
    {
      // mainfrmCF is consulted only when mainfrm is null. If both are null, nothing is created and
      // null is returned.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application itself. With dots, the text before
        // the last dot names the component and the rest names the class: "A.B.Filters" gives
        // component "A.B" and class "Filters". The cast throws ClassCastException if the created
        // document is not a CalendarFilters.
        if (ClassName.lastIndexOf('.') == -1) 
          newobj=(CalendarFilters)app.CreateDocument(ClassName);
        else
        {
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj=(CalendarFilters)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else
          {
            // A missing component is logged on the application's DTT object, with the full class
            // name added as a parameter, and null is returned.
            app.getDTTObj().AddMsg(1,"",191,"CreateCalendarFilters","Can't find component "+ CompNameSpace +" while handling CalendarFilters class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj; 
  }

  
  public synchronized static void SetClassName(String cn)
  { 
     // ClassName is static, so this affects every later call to CreateCalendarFilters in the
     // process.
     ClassName=cn; 
  }  
  
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    // Changes the shared metadata, so the concept applies to this property for every
    // CalendarFilters instance. The lock covers only that one property object.
    DOMDObj MD = CalendarFilters.GetDOMD_CalendarFilters();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) { MPR.Concept = Concept.stringValue(); }
  }
  
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // The form name starts from the metadata and is handed to OnShow as a variant. The length test
    // comes afterwards, so an empty name at that point opens nothing and returns null.
    OnShow(ClassName);
   
    if (ClassName.stringValue().length()>0)
    {
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    } else 
    { 
      return null;
    }
  }
  
  
  public static boolean IsMyInstance(Object obj)
  {
    // Also true for subclasses, since the test is instanceof.
    return (obj instanceof CalendarFilters);
  }
  
  public static String GetClassName(boolean FullName)
  {
    // The short form strips the package and its dot, so "ValleRio.CalendarFilters" becomes
    // "CalendarFilters". When Glb.ClassWithPackage is false, the full name is returned in both
    // cases.
    return FullName ? CalendarFilters.class.getName() : (Glb.ClassWithPackage(CalendarFilters.class) ? CalendarFilters.class.getName().substring(CalendarFilters.class.getPackage().getName().length()+1) : CalendarFilters.class.getName()); 
  }
    
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
	  // Forwards to the entry point's DocHelper when one is set; MainFrm itself must be non-null
	  // here.
	  if (MainFrm.DocHelper != null) {MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);}
  }
   
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
	  // Same forwarding rule as AfterSQLQuery; PropertyDefinition is passed on, not created here.
	  if (MainFrm.DocHelper != null) {MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);}
  }

  public int DecodeVisibileUsers()
  {
  	// Rebuilds UTENTI from VISIBLEUSERS. Spaces and both parentheses are removed, so "( 5, 12 )"
  	// becomes "5,12", and each resulting element is looked up as an Utente id. Users are appended
  	// without clearing UTENTI first; computeVisibileUsers calls this only when the collection is
  	// empty.
  	StringBuffer TransSeq=new StringBuffer();
  	int TransCount = 0;
  	int ReturnStatus = 0;
  	try {
  	TransCount =  0;
  	IDVariant v_VISIUSERSTRI = null;
  	v_VISIUSERSTRI = new IDVariant(getVISIBLEUSERS());
    //Removes Space
  	v_VISIUSERSTRI = IDL.Replace(v_VISIUSERSTRI, new IDVariant(" "), new IDVariant(""));  
    //Removes the "("
  	v_VISIUSERSTRI = IDL.Replace(v_VISIUSERSTRI, new IDVariant("("), new IDVariant(""));     
  	//Removes the ")"
  	v_VISIUSERSTRI = IDL.Replace(v_VISIUSERSTRI, new IDVariant(")"), new IDVariant(""));  
  	//Tokenize The UtenteId's
  	IDArray v_IDA = null;
  	// The cleaned string and "," are handed to SH.tokenizeToArray, together with the entry point
  	// and database object held by NESToolboxObject rather than this document's own.
  	v_IDA = SH.tokenizeToArray(v_VISIUSERSTRI, new IDVariant(","), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
    //For Each UtenteId
    IDVariant I = new IDVariant(0,1);
    while (I.compareTo(new IDVariant(v_IDA.Size()), true) < 0 )
    {
      IDVariant v_CURREIDUTENT = null;
      v_CURREIDUTENT = v_IDA.get_Value(I);
      Utente U = null;
      U = Utente.get(v_CURREIDUTENT, MainFrm, IMDB);
      // Ids for which Utente.get returns null are skipped without notice, so the rebuilt
      // collection can hold fewer users than the stored string.
      if (U!=null) this.addUtente(U);
      I = IDL.Add(I,new IDVariant(1L));
    }
    // Returns 0 on success. On any exception, the error goes to ErrObj.ProcError and -1 is
    // returned, and users appended before the failure stay in UTENTI.
    return 0;
  }
    catch (Exception _e)
    {
    	MainFrm.ErrObj.ProcError("CalendarFilters", "DecodeVisibileUsers", _e);
    	return -1;
  	}
  }

  public int computeVisibileUsers()
  {
    // Writes UTENTI back into VISIBLEUSERS and VISIUSERORDE, the inverse of DecodeVisibileUsers.
    // Returns 0, or -1 after ErrObj.ProcError reports a failure.
    StringBuffer TransSeq=new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
    TransCount =  0;
    IDVariant v_VISIUSERSTRI = null;
    v_VISIUSERSTRI = new IDVariant();
    IDVariant v_VISUSEORDSTR = null;
    v_VISUSEORDSTR = new IDVariant();
    IDVariant v_COUNTER = new IDVariant(0,1);
    // An empty collection is refilled from the stored string first, so a document whose users were
    // never loaded writes its saved list back rather than an empty one.
    if (new IDVariant(this.UTENTI.Count()).equals(new IDVariant(0L), true))
    {
      //Nothing loaded yet: rebuild the collection from the stored string
      this.DecodeVisibileUsers();
    }
    if (new IDVariant(this.UTENTI.Count()).compareTo(new IDVariant(0L), true) > 0)
    {
      //For Each UTENTI
      ListIterator L4 = this.UTENTI.GetLoopCollection().listIterator();
      while (L4.hasNext())
      {
        // Each element is cast to Utente; an element of another type throws and ends in the -1
        // path with nothing written.
        Utente C4_UTENTI = (Utente)L4.next();
        //Increments Counter
        v_COUNTER = IDL.Add(v_COUNTER, new IDVariant(1L));
        // The first user opens the id list with "( " and the order list with a space, and later
        // users are added after ", ". For ids 5 then 12 the result is "( 5" and " 1", then "( 5,
        // 12" and " 1, 2".
        if (v_VISIUSERSTRI.equals(new IDVariant(""), true))
        {
          v_VISIUSERSTRI = IDL.Add(new IDVariant("( "),IDL.ToString(C4_UTENTI.getIDUTENTE()));
          v_VISUSEORDSTR = IDL.Add(new IDVariant(" "),IDL.ToString(v_COUNTER));
          
        }
        else
        { 
          v_VISIUSERSTRI = IDL.Add(IDL.Add(v_VISIUSERSTRI,new IDVariant(", ")),IDL.ToString(C4_UTENTI.getIDUTENTE()));
          v_VISUSEORDSTR = IDL.Add(IDL.Add(v_VISUSEORDSTR,new IDVariant(", ")),IDL.ToString(v_COUNTER));
         }
      }
      // The closing " )" is added once, giving "( 5, 12 )". The order string gets no brackets and
      // records list positions, not ids.
      if (v_VISIUSERSTRI.compareTo(new IDVariant(""), true) != 0) { v_VISIUSERSTRI = IDL.Add(v_VISIUSERSTRI,new IDVariant(" )")); };
      
    }
    // Both strings are written even when UTENTI is still empty after decoding, in which case the
    // fresh IDVariant() values are stored.
    setVISIBLEUSERS(new IDVariant(v_VISIUSERSTRI));
    setVISIUSERORDE(new IDVariant(v_VISUSEORDSTR));
  return 0;
  }
  catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("CalendarFilters", "computeVisibileUsers", _e);
    return -1;
  }
  }

  public int addUtente(Utente utente)
  {
    StringBuffer TransSeq=new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
    TransCount =  0;
    // Returns 0, or -1 after ErrObj.ProcError reports a failure; that error path needs MainFrm to
    // be set.
    this.UTENTI.Add(utente);
  return 0;
  }
  catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("CalendarFilters", "addUtente", _e);
    return -1;
  }
  }

  public static CalendarFilters create(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    // Builds a filter for one user. It attaches the document and runs Init, copies the user's id
    // into IDUTENTE and adds the user to UTENTI. It then adds the result of getBachecaUser too,
    // when that is non-null. On any failure the error is reported through MainFrm and null is
    // returned.
    StringBuffer TransSeq=new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
    TransCount =  0;
    CalendarFilters v_CO = null;
    //Creates New Co
    v_CO = new CalendarFilters(MainFrm, IMDB);
    MainFrm.DTTObj.Add(v_CO.getIDOPTION().stringValue(), new IDVariant(777L).intValue(), new IDVariant(2L).intValue());
    // Init applies InitDefaults and then MDOInit.Init; the DTT entries around it record
    // getIDOPTION before and after that call.
    v_CO.Init();
    MainFrm.DTTObj.Add(v_CO.getIDOPTION().stringValue(), new IDVariant(777L).intValue(), new IDVariant(2L).intValue());
    v_CO.setIDUTENTE(utente.getIDUTENTE());
    v_CO.addUtente(utente);
    // SetOriginal runs while UTENTI holds only the owner; the getBachecaUser result is added after
    // it.
    v_CO.UTENTI.SetOriginal();
    Utente v_UTENTEBACHEC = null;
    v_UTENTEBACHEC = TabParametri.getBachecaUser(MainFrm, IMDB);
    if (v_UTENTEBACHEC != null) v_CO.addUtente(v_UTENTEBACHEC);
  return v_CO;
  }
  catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("CalendarFilters", "create", _e);
    return null;
  }
  }

  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
  {
    StringBuffer TransSeq=new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        TransCount =  0;
        // Only phase 0 rebuilds the two user strings from UTENTI; other phases pass through.
        // Failures inside computeVisibileUsers are reported there and do not reach this catch.
        if (Phase.equals(new IDVariant(0L), true))
        {
          computeVisibileUsers();
        }
  }
  catch (Exception _e)
  {
    // Anything else thrown here is rethrown unchecked with "BeforeSave - " in front of the
    // message, unlike the other methods, which report the error and return.
    throw new RuntimeException("BeforeSave - "+_e.getMessage(),_e);
  }
  }

  public void OnInit()
  {
    StringBuffer TransSeq=new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
    // Takes a new primary key from the DIS_ID_OPTION sequence, then fills display settings for a
    // fresh record. An exception is reported through ErrObj and skips the assignments that remain.
    TransCount =  0;
    //setta i defaults
    this.setIDOPTION(Sequence.getNextSequence(new IDVariant("DIS_ID_OPTION"), new IDVariant(-1L), MainFrm, IMDB));
    // 2 is WeekView in the CURRENTVIEW domain; InitDefaults does not set this property.
    this.setCURRENTVIEW(new IDVariant(2L));
    this.setTIMEGRIDON(new IDVariant("N"));
    this.setPROMSHOW(new IDVariant("Y"));
    this.setPROMNOESEC(new IDVariant("N"));
    this.setPROESENONATT(new IDVariant("Y"));
    this.setPROMESECATT(new IDVariant("N"));
    this.setPROMSTATAPER(new IDVariant("Y"));
    this.setPROMCOPIRESP(new IDVariant("N"));
    this.setMEMOSSHOW(new IDVariant("Y"));
    this.setMEMOSNORMALI(new IDVariant("Y"));
    this.setMEMOSRICCORR(new IDVariant("Y"));
    this.setEVENDISPSHOW(new IDVariant("Y"));
    this.setEVENDISPAPER(new IDVariant("Y"));
    this.setEVEDISCOPRES(new IDVariant("N"));
    this.setINTERSHOW(new IDVariant("Y"));
    this.setINTERPRGAPER(new IDVariant("Y"));
    this.setINTERPRGCHIU(new IDVariant("N"));
    this.setINTERSTRAPER(new IDVariant("Y"));
    this.setINTERSTRCHIU(new IDVariant("N"));
    this.setINTECOPIRESP(new IDVariant("N"));
    this.setPRGATTSHOW(new IDVariant("Y"));
    this.setPRGATTPREV(new IDVariant("Y"));
    this.setPRGATTCONS(new IDVariant("Y"));
    this.setPRGATTCOPRES(new IDVariant("Y"));
    this.setPRGCOSTISHOW(new IDVariant("Y"));
    this.setPRGCOSTI(new IDVariant("N"));
    this.setPRGCOSCOPRES(new IDVariant("N"));
    this.setNOTIFICHSHOW(new IDVariant("Y"));
    this.setNOTIFICHEPRG(new IDVariant("Y"));
    this.setNOTIFICHEVAL(new IDVariant("N"));
    this.setINTERVALTEMP(new IDVariant(0L));
    this.setIMPEGNSCADUT(new IDVariant(0L));
    this.setMESSIPASSATI(new IDVariant(2L));
    this.setMESSIFUTURI(new IDVariant(4L));
    // The range spans the whole year of IDL.Today(): month 1 day 1 through month 12 day 31.
    this.setDATADA( IDL.ToDate(IDL.Year(IDL.Today()), new IDVariant(1L), new IDVariant(1L)));
    this.setDATAA( IDL.ToDate(IDL.Year(IDL.Today()), new IDVariant(12L), new IDVariant(31L)));
    this.setISFILTER(new IDVariant("N"));
    this.setWORKTIMEONLY(new IDVariant("N"));
    // Both settings properties start as an empty variant.
    this.setCALENDSETTIN(new IDVariant());
    this.setSCADUTSETTIN(new IDVariant());
    this.setEVENNOTISHOW(new IDVariant("Y"));
    this.setEVENNOTIAPER(new IDVariant("Y"));
    this.setEVENNOTICHIU(new IDVariant("N"));
    
    // PROFID starts at 0, and GROUPINGKIND at R, which its domain labels "raggruppa per utente".
    this.setPROFID(new IDVariant(0L));
    this.setGROUPINGKIND(new IDVariant("R"));
    
  }
  catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("CalendarFilters", "OnInit", _e);
  }
  }

  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
  {
    StringBuffer TransSeq=new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
    TransCount =  0;
  }
  catch (Exception _e)
  {
    MainFrm.ErrObj.ProcError("CalendarFilters", "AfterLoad", _e);
  }
  }
  
}

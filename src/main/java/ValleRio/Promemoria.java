/*
 * Promemoria is a persisted document for one memo row of DIS_PROMEMORIA. Properties 1 to 44 map to
 * table columns. PROMEMORDATE, STARTTIME and ENDTIME exist only in memory, as an editable split of
 * the stored start and end timestamps. A lazily built, shared metadata object describes every
 * property, its column, its linked documents and its database checks, and the class overrides the
 * IDDocument hooks for loading, validation and saving. After a load the split fields are decoded
 * from the timestamps, and at the end of a transaction edits to them are encoded back. Named
 * properties such as STATUS, DURATION, DESCRIPTION, COLOR and ICON are computed on demand. Most
 * methods need SetMainFrm to have supplied the main frame and in-memory database first.
 */
package ValleRio;

import com.progamma.IDArray;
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

import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Implements IStoreEditData through PerformStoringOfEditData, which BeforeSave calls to stamp the
 * last editor and the time of the change.
 */
public class Promemoria extends IDDocument implements IStoreEditData {
 /**
  * Main frame, taken once by SetMainFrm. Database, logged-user, message and error calls below all
  * go through it. Methods that dereference it without a check fail if the document was built
  * without one.
  */
 private MyWebEntryPoint MainFrm = null;
 /**
  * In-memory database supplied with the main frame. SetMainFrm replaces it only when a larger one
  * arrives. It holds the color lookup tables and is passed to helper calls.
  */
 private IMDBObj IMDB = null;
 /**
  * Class-factory override set by SetClassName. When it is null, CreatePromemoria constructs this
  * class directly.
  */
 private static String ClassName = null;
 /**
  * Property indexes. Each constant is the 1-based slot used by GetPropDirect, SetPropByIndex and
  * GetDBExpr, and by the metadata SetProp calls. An index here must equal the Index given to its
  * DOMDProp in GetDOMD_Promemoria.
  */
 public static int PROMEMORIA_IDPROMEMORIA = 1;
 public static int PROMEMORIA_KORDAPP = 2;
 public static int PROMEMORIA_IDTIPOPROMEM = 3;
 public static int PROMEMORIA_IDSTATOPROME = 4;
 public static int PROMEMORIA_PROMEMGRUPPO = 5;
 public static int PROMEMORIA_IDITEM = 6;
 public static int PROMEMORIA_IDUTENTEINS = 7;
 public static int PROMEMORIA_DATAINS = 8;
 public static int PROMEMORIA_IDUTENULTMOD = 9;
 public static int PROMEMORIA_DATAULTIMMOD = 10;
 public static int PROMEMORIA_DESCRIPTION = 11;
 public static int PROMEMORIA_DATAINIZPROM = 12;
 public static int PROMEMORIA_ORARIOINIZIO = 13;
 public static int PROMEMORIA_DATAFINEPROM = 14;
 public static int PROMEMORIA_ORARIOFINE = 15;
 public static int PROMEMORIA_IDESECUTORE = 16;
 public static int PROMEMORIA_IDUTENTCHIUS = 17;
 public static int PROMEMORIA_DATACHIUSURA = 18;
 public static int PROMEMORIA_NOTECHIUSURA = 19;
 public static int PROMEMORIA_ESITO = 20;
 public static int PROMEMORIA_EVENTTYPDISP = 21;
 public static int PROMEMORIA_OPTIONSDISP = 22;
 public static int PROMEMORIA_LABELCOLOR = 23;
 public static int PROMEMORIA_STATE = 24;
 public static int PROMEMORIA_RESOURCEID = 25;
 public static int PROMEMORIA_ACTUALFINISH = 26;
 public static int PROMEMORIA_ACTUALSTART = 27;
 public static int PROMEMORIA_LOCATION = 28;
 public static int PROMEMORIA_MESSAGE = 29;
 public static int PROMEMORIA_PARENTID = 30;
 public static int PROMEMORIA_RECCUREINDEX = 31;
 public static int PROMEMORIA_RECCURENINFO = 32;
 public static int PROMEMORIA_REMINDERDATE = 33;
 public static int PROMEMORIA_REMMINBEFSTA = 34;
 public static int PROMEMORIA_PROFID = 35;
 public static int PROMEMORIA_PRGIDINTERFA = 36;
 public static int PROMEMORIA_PRGIDFASE = 37;
 public static int PROMEMORIA_CLIFOIDCONTA = 38;
 public static int PROMEMORIA_ASFPVIDAMBIT = 39;
 public static int PROMEMORIA_ASFPVIDARTIC = 40;
 public static int PROMEMORIA_ASFPVLUOGEVE = 41;
 public static int PROMEMORIA_ASFPVDESCRIS = 42;
 public static int PROMEMORIA_RISERVATO = 43;
 public static int PROMEMORIA_OLDID = 44;
 /**
  * Indexes 45 to 47 have no column: their metadata sets no DBCode and GetDBExpr returns an empty
  * string for them. The master query does not select them. They are filled from the stored
  * timestamps and written back to them.
  */
 public static int PROMEMORIA_STARTTIME = 45;
 public static int PROMEMORIA_ENDTIME = 46;
 public static int PROMEMORIA_PROMEMORDATE = 47;
 /**
  * Together with BASE_VARS (0), sizes the value array at 47 slots; SetMainFrm allocates it once.
  */
 public static int MAX_VARS = 47;
 public static int BASE_VARS = 0;
 public static int BASE_COLLS = 0;
 /**
  * Metadata cache shared by every instance, built on first use by GetDOMD_Promemoria.
  */
 private static com.progamma.doc.DOMDObj MDOPromemoria = null;
 
 /**
  * Each getter and setter pair below reads or writes one value slot through GetPropDirect and
  * ChangePropDirect, using its index constant. Every setter passes the same false flag.
  */
 public IDVariant getIDPROMEMORIA() {
  return GetPropDirect(PROMEMORIA_IDPROMEMORIA);
 }
 
 public void setIDPROMEMORIA(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_IDPROMEMORIA,NewValue,false);
 }
 
 public IDVariant getKORDAPP() {
  return GetPropDirect(PROMEMORIA_KORDAPP);
 }
 
 public void setKORDAPP(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_KORDAPP,NewValue,false);
 }
 
 public IDVariant getIDTIPOPROMEM() {
  return GetPropDirect(PROMEMORIA_IDTIPOPROMEM);
 }
 
 public void setIDTIPOPROMEM(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_IDTIPOPROMEM,NewValue,false);
 }
 
 public IDVariant getIDSTATOPROME() {
  return GetPropDirect(PROMEMORIA_IDSTATOPROME);
 }
 
 public void setIDSTATOPROME(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_IDSTATOPROME,NewValue,false);
 }
 
 public IDVariant getPROMEMGRUPPO() {
  return GetPropDirect(PROMEMORIA_PROMEMGRUPPO);
 }
 
 public void setPROMEMGRUPPO(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_PROMEMGRUPPO,NewValue,false);
 }
 
 public IDVariant getIDITEM() {
  return GetPropDirect(PROMEMORIA_IDITEM);
 }
 
 public void setIDITEM(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_IDITEM,NewValue,false);
 }
 
 public IDVariant getIDUTENTEINS() {
  return GetPropDirect(PROMEMORIA_IDUTENTEINS);
 }
 
 public void setIDUTENTEINS(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_IDUTENTEINS,NewValue,false);
 }
 
 public IDVariant getDATAINS() {
  return GetPropDirect(PROMEMORIA_DATAINS);
 }
 
 public void setDATAINS(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_DATAINS,NewValue,false);
 }
 
 public IDVariant getIDUTENULTMOD() {
  return GetPropDirect(PROMEMORIA_IDUTENULTMOD);
 }
 
 public void setIDUTENULTMOD(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_IDUTENULTMOD,NewValue,false);
 }
 
 public IDVariant getDATAULTIMMOD() {
  return GetPropDirect(PROMEMORIA_DATAULTIMMOD);
 }
 
 public void setDATAULTIMMOD(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_DATAULTIMMOD,NewValue,false);
 }
 
 public IDVariant getDESCRIPTION() {
  return GetPropDirect(PROMEMORIA_DESCRIPTION);
 }
 
 public void setDESCRIPTION(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_DESCRIPTION,NewValue,false);
 }
 
 public IDVariant getDATAINIZPROM() {
  return GetPropDirect(PROMEMORIA_DATAINIZPROM);
 }
 
 public void setDATAINIZPROM(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_DATAINIZPROM,NewValue,false);
 }
 
 public IDVariant getORARIOINIZIO() {
  return GetPropDirect(PROMEMORIA_ORARIOINIZIO);
 }
 
 public void setORARIOINIZIO(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ORARIOINIZIO,NewValue,false);
 }
 
 public IDVariant getDATAFINEPROM() {
  return GetPropDirect(PROMEMORIA_DATAFINEPROM);
 }
 
 public void setDATAFINEPROM(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_DATAFINEPROM,NewValue,false);
 }
 
 public IDVariant getORARIOFINE() {
  return GetPropDirect(PROMEMORIA_ORARIOFINE);
 }
 
 public void setORARIOFINE(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ORARIOFINE,NewValue,false);
 }
 
 public IDVariant getIDESECUTORE() {
  return GetPropDirect(PROMEMORIA_IDESECUTORE);
 }
 
 public void setIDESECUTORE(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_IDESECUTORE,NewValue,false);
 }
 
 public IDVariant getIDUTENTCHIUS() {
  return GetPropDirect(PROMEMORIA_IDUTENTCHIUS);
 }
 
 public void setIDUTENTCHIUS(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_IDUTENTCHIUS,NewValue,false);
 }
 
 public IDVariant getDATACHIUSURA() {
  return GetPropDirect(PROMEMORIA_DATACHIUSURA);
 }
 
 public void setDATACHIUSURA(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_DATACHIUSURA,NewValue,false);
 }
 
 public IDVariant getNOTECHIUSURA() {
  return GetPropDirect(PROMEMORIA_NOTECHIUSURA);
 }
 
 public void setNOTECHIUSURA(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_NOTECHIUSURA,NewValue,false);
 }
 
 public IDVariant getESITO() {
  return GetPropDirect(PROMEMORIA_ESITO);
 }
 
 public void setESITO(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ESITO,NewValue,false);
 }
 
 public IDVariant getEVENTTYPDISP() {
  return GetPropDirect(PROMEMORIA_EVENTTYPDISP);
 }
 
 public void setEVENTTYPDISP(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_EVENTTYPDISP,NewValue,false);
 }
 
 public IDVariant getOPTIONSDISP() {
  return GetPropDirect(PROMEMORIA_OPTIONSDISP);
 }
 
 public void setOPTIONSDISP(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_OPTIONSDISP,NewValue,false);
 }
 
 public IDVariant getLABELCOLOR() {
  return GetPropDirect(PROMEMORIA_LABELCOLOR);
 }
 
 public void setLABELCOLOR(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_LABELCOLOR,NewValue,false);
 }
 
 public IDVariant getSTATE() {
  return GetPropDirect(PROMEMORIA_STATE);
 }
 
 public void setSTATE(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_STATE,NewValue,false);
 }
 
 public IDVariant getRESOURCEID() {
  return GetPropDirect(PROMEMORIA_RESOURCEID);
 }
 
 public void setRESOURCEID(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_RESOURCEID,NewValue,false);
 }
 
 public IDVariant getACTUALFINISH() {
  return GetPropDirect(PROMEMORIA_ACTUALFINISH);
 }
 
 public void setACTUALFINISH(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ACTUALFINISH,NewValue,false);
 }
 
 public IDVariant getACTUALSTART() {
  return GetPropDirect(PROMEMORIA_ACTUALSTART);
 }
 
 public void setACTUALSTART(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ACTUALSTART,NewValue,false);
 }
 
 public IDVariant getLOCATION() {
  return GetPropDirect(PROMEMORIA_LOCATION);
 }
 
 public void setLOCATION(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_LOCATION,NewValue,false);
 }
 
 public IDVariant getMESSAGE() {
  return GetPropDirect(PROMEMORIA_MESSAGE);
 }
 
 public void setMESSAGE(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_MESSAGE,NewValue,false);
 }
 
 public IDVariant getPARENTID() {
  return GetPropDirect(PROMEMORIA_PARENTID);
 }
 
 public void setPARENTID(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_PARENTID,NewValue,false);
 }
 
 public IDVariant getRECCUREINDEX() {
  return GetPropDirect(PROMEMORIA_RECCUREINDEX);
 }
 
 public void setRECCUREINDEX(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_RECCUREINDEX,NewValue,false);
 }
 
 public IDVariant getRECCURENINFO() {
  return GetPropDirect(PROMEMORIA_RECCURENINFO);
 }
 
 public void setRECCURENINFO(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_RECCURENINFO,NewValue,false);
 }
 
 public IDVariant getREMINDERDATE() {
  return GetPropDirect(PROMEMORIA_REMINDERDATE);
 }
 
 public void setREMINDERDATE(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_REMINDERDATE,NewValue,false);
 }
 
 public IDVariant getREMMINBEFSTA() {
  return GetPropDirect(PROMEMORIA_REMMINBEFSTA);
 }
 
 public void setREMMINBEFSTA(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_REMMINBEFSTA,NewValue,false);
 }
 
 public IDVariant getPROFID() {
  return GetPropDirect(PROMEMORIA_PROFID);
 }
 
 public void setPROFID(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_PROFID,NewValue,false);
 }
 
 public IDVariant getPRGIDINTERFA() {
  return GetPropDirect(PROMEMORIA_PRGIDINTERFA);
 }
 
 public void setPRGIDINTERFA(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_PRGIDINTERFA,NewValue,false);
 }
 
 public IDVariant getPRGIDFASE() {
  return GetPropDirect(PROMEMORIA_PRGIDFASE);
 }
 
 public void setPRGIDFASE(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_PRGIDFASE,NewValue,false);
 }
 
 public IDVariant getCLIFOIDCONTA() {
  return GetPropDirect(PROMEMORIA_CLIFOIDCONTA);
 }
 
 public void setCLIFOIDCONTA(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_CLIFOIDCONTA,NewValue,false);
 }
 
 public IDVariant getASFPVIDAMBIT() {
  return GetPropDirect(PROMEMORIA_ASFPVIDAMBIT);
 }
 
 public void setASFPVIDAMBIT(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ASFPVIDAMBIT,NewValue,false);
 }
 
 public IDVariant getASFPVIDARTIC() {
  return GetPropDirect(PROMEMORIA_ASFPVIDARTIC);
 }
 
 public void setASFPVIDARTIC(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ASFPVIDARTIC,NewValue,false);
 }
 
 public IDVariant getASFPVLUOGEVE() {
  return GetPropDirect(PROMEMORIA_ASFPVLUOGEVE);
 }
 
 public void setASFPVLUOGEVE(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ASFPVLUOGEVE,NewValue,false);
 }
 
 public IDVariant getASFPVDESCRIS() {
  return GetPropDirect(PROMEMORIA_ASFPVDESCRIS);
 }
 
 public void setASFPVDESCRIS(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ASFPVDESCRIS,NewValue,false);
 }
 
 public IDVariant getRISERVATO() {
  return GetPropDirect(PROMEMORIA_RISERVATO);
 }
 
 public void setRISERVATO(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_RISERVATO,NewValue,false);
 }
 
 public IDVariant getOLDID() {
  return GetPropDirect(PROMEMORIA_OLDID);
 }
 
 public void setOLDID(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_OLDID,NewValue,false);
 }
 
 public IDVariant getSTARTTIME() {
  return GetPropDirect(PROMEMORIA_STARTTIME);
 }
 
 public void setSTARTTIME(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_STARTTIME,NewValue,false);
 }
 
 public IDVariant getENDTIME() {
  return GetPropDirect(PROMEMORIA_ENDTIME);
 }
 
 public void setENDTIME(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_ENDTIME,NewValue,false);
 }
 
 public IDVariant getPROMEMORDATE() {
  return GetPropDirect(PROMEMORIA_PROMEMORDATE);
 }
 
 public void setPROMEMORDATE(IDVariant NewValue) {
  ChangePropDirect(PROMEMORIA_PROMEMORDATE,NewValue,false);
 }
 
 /**
  * Registers the in-memory query table that the COLOR named property filters into, so it must run
  * before any instance asks for COLOR.
  */
 public static void ImdbInit(IMDBObj IMDB) {
  Init_QRY_QAPCORSEINVA(IMDB);
 }
 
 /**
  * Defines QRY_QAPCORSEINVA with a single field, COLONOMEOGGE. ONGETNAMPRVA_QAPCORSEINVA fills it
  * by linking rows and fields of TBL_COLORIMODULI.
  */
 private static void Init_QRY_QAPCORSEINVA(IMDBObj IMDB) {
  IMDB.set_TblNumField(IMDBDef1.QRY_QAPCORSEINVA,1);
  IMDB.set_TblCode(IMDBDef1.QRY_QAPCORSEINVA,"QRY_QAPCORSEINVA");
  IMDB.set_FldCode(IMDBDef1.QRY_QAPCORSEINVA,IMDBDef1.QSL_QAPCORSEINVA_COLONOMEOGGE,"COLONOMEOGGE");
  IMDB.SetFldParams(IMDBDef1.QRY_QAPCORSEINVA,IMDBDef1.QSL_QAPCORSEINVA_COLONOMEOGGE,1,9,0);
 }
 
 /**
  * Sets up nothing. In this class the value array is allocated only in SetMainFrm, so that must
  * run before properties are read or written.
  */
 public Promemoria() {
 }
 
 /**
  * A null main frame skips SetMainFrm, leaving the document in the same state as the no-argument
  * constructor.
  */
 public Promemoria(MyWebEntryPoint w,IMDBObj imdb) {
  if(w != null) SetMainFrm(w,imdb);
 }
 
 @Override
public void SetMainFrm(Object mainfrm,Object imdb) {
  // The in-memory database counts as changed when one is supplied and either none is held yet or
  // the new one reports a larger DBSize. Example: held size 10, offered 12, changed; offered 8,
  // ignored.
  boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
  if(this.MainFrm == null || IMDBChanged) {
   // The main frame is stored only the first time. Later calls that bring a larger database swap
   // IMDB but keep the first frame, while the base class still receives the new arguments.
   if(this.MainFrm == null) this.MainFrm = (MyWebEntryPoint)mainfrm;
   this.IMDB = (IMDBObj)imdb;
   // The value array is allocated and the metadata initializer run only once, so repeated calls do
   // not wipe values already loaded.
   if(this.aVars == null) {
    this.aVars = new IDVariant[Promemoria.MAX_VARS + Promemoria.BASE_VARS];
    MyMDOInit.Initialize(this);
   }
   // Passes the frame and database to each collection counted by the metadata. The metadata built
   // in this class declares zero collections.
   DOMDObj MD = GetMD();
   for(int i = 1;i <= MD.GetNumColl();i++) {
    IDCollection c = GetCollByIndex(i);
    c.set_MainFrm(MainFrm);
    c.set_imdb(imdb);
   }
   // The base class is told last, after the local fields and collections have been updated.
   super.SetMainFrm(mainfrm,imdb);
  }
 }
 
 public Object GetMainFrm() {
  return MainFrm;
 }
 
 /**
  * Returns null when no main frame is attached. GetModifiedList and GetSchemaCache below use the
  * same guard and return objects held by the main frame, not by this document.
  */
 public IDDocHelper GetDocHelper() {
  if(MainFrm != null) {
   return MainFrm.DocHelper;
  }
  return null;
 }
 
 public Object GetIMDB() {
  return IMDB;
 }
 
 /**
  * Only raises a flag on the main frame; nothing is redrawn here. Without a main frame the call
  * does nothing.
  */
 public void RefreshUI() {
  if(MainFrm != null) {
   MainFrm.set_RefreshUI(true);
  }
 }
 
 public LinkedList GetModifiedList() {
  if(MainFrm != null) {
   return MainFrm.DOModifiedList;
  }
  return null;
 }
 
 public HashMap GetSchemaCache() {
  if(MainFrm != null) {
   return MainFrm.SchemaCache;
  }
  return null;
 }
 
 @Override
public IDConnection GetDBObj(boolean Open) {
  try {
   return Open == true ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
  } catch(Exception e) {
   return super.GetDBObj(Open);
  }
 }
 
 /**
  * Builds the metadata on the first call and caches it in a static field. The method is
  * synchronized, so concurrent first calls cannot build two copies. Every later call returns the
  * same shared object, so changes made to it, as in SetPropertyConcept, apply to all instances.
  */
 public static synchronized com.progamma.doc.DOMDObj GetDOMD_Promemoria() {
  if(MDOPromemoria != null) return MDOPromemoria;
  MDOPromemoria = new DOMDObj();
  MDOPromemoria.ObjTag = "Promemoria";
  MDOPromemoria.ObjGUID = "D71C3B0B-9278-482D-85A0-E579EC91E960";
  MDOPromemoria.UIName = "Promemoria";
  MDOPromemoria.Services = 0;
  MDOPromemoria.BaseProps = 0;
  MDOPromemoria.BaseOtherProps = 0;
  MDOPromemoria.BaseColls = 0;
  MDOPromemoria.DBCode = "DIS_PROMEMORIA";
  MDOPromemoria.DBSchema = "QualibusUnitTests..";
  MDOPromemoria.SequenceCode = "DIS_PROMEMORIA_$F";
  MDOPromemoria.DBType = 256;
  // Registers checks run against the database. Placeholders between ~~ use the property Name, not
  // its ObjTag. For example, property 3 appears as IDTIPOPROMEMORIA although its ObjTag is
  // IDTIPOPROMEM, so renaming a Name means updating these strings too.
  MDOPromemoria.AddQuery("C58BEC3C-3648-4D90-AD57-55BAA526FB6B","Promemoria_PK","select 1 from DIS_PROMEMORIA where ID_PROMEMORIA=~~IDPROMEMORIA~~","~~!IDPROMEMORIA~~=~~IDPROMEMORIA~~",1);
  // The check names FK_DIS_PROMEMORIA01 to 08 are the names given below to the linked documents of
  // properties 3, 4, 37, 36, 38, 7, 9 and 17, in that order.
  MDOPromemoria.AddQuery("197523B6-6D4F-4CCA-A76F-EA516E5265EF","Promemoria_FK_DIS_PROMEMORIA01","select 1 from DIS_TIPI_PROMEMORIA where ID_TIPO_PROMEMORIA=~~IDTIPOPROMEMORIA~~","Tipo Promemoria§~~!IDTIPOPROMEMORIA~~=~~IDTIPOPROMEMORIA~~",3);
  MDOPromemoria.AddQuery("860A5BC5-CECC-4F26-B17D-5B6C0E327FC2","Promemoria_FK_DIS_PROMEMORIA02","select 1 from DIS_STATI_PROMEMORIA where ID_STATO_PROMEMORIA=~~IDSTATOPROMEMORIA~~","Stato Promemoria§~~!IDSTATOPROMEMORIA~~=~~IDSTATOPROMEMORIA~~",3);
  MDOPromemoria.AddQuery("72D0FB33-685E-497F-9F1E-C031DC075482","Promemoria_FK_DIS_PROMEMORIA03","select 1 from PRG_FASI where ID_FASE=~~PRGIDFASE~~","PRG FASI§~~!PRGIDFASE~~=~~PRGIDFASE~~",3);
  MDOPromemoria.AddQuery("274B6641-9328-4715-B33B-0665D3653F9D","Promemoria_FK_DIS_PROMEMORIA04","select 1 from PRG_INTERFACCE where ID_INTERF=~~PRGIDINTERFACCIA~~","PRG INTERFACCE§~~!PRGIDINTERFACCIA~~=~~PRGIDINTERFACCIA~~",3);
  MDOPromemoria.AddQuery("8AB4AC46-23D5-47FE-8E50-C62F46255B63","Promemoria_FK_DIS_PROMEMORIA05","select 1 from GCF_CONTATTI where ID_CONTATTO=~~CLIFORIDCONTATTO~~","GCF CONTATTI§~~!CLIFORIDCONTATTO~~=~~CLIFORIDCONTATTO~~",3);
  MDOPromemoria.AddQuery("5E20B41B-5AC9-43D5-A0FA-B160381156D0","Promemoria_FK_DIS_PROMEMORIA06","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~","Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~",3);
  MDOPromemoria.AddQuery("FF81F34C-5703-4D31-85BE-C61FA101C33D","Promemoria_FK_DIS_PROMEMORIA07","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~","Utente§~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~",3);
  MDOPromemoria.AddQuery("3D79A751-5574-4DD2-8CF1-188F440A3669","Promemoria_FK_DIS_PROMEMORIA08","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUSURA~~","Utente§~~!IDUTENTECHIUSURA~~=~~IDUTENTECHIUSURA~~",3);
  // This check looks at MEM_RESOURCES rows that point to this memo, the opposite direction to the
  // checks above. The metadata declares no property or collection for that table.
  MDOPromemoria.AddQuery("6ABB945C-541A-4A82-A1DC-1565B1ADC99C","RisorseMemo_FK_MEMO_RESPONSIBLE_DIS_PROMEMORIA","select 1 from MEM_RESOURCES where ID_PROMEMORIA=~~IDPROMEMORIA~~","Risorsa Memo§~~!IDPROMEMORIA~~=~~IDPROMEMORIA~~",4);
  // Must equal MAX_VARS and the highest index passed to SetProp below.
  MDOPromemoria.SetNumProp(47);
  MDOPromemoria.SetNumOtherProp(0);
  // Each block creates a new DOMDProp, registers it at its index and then fills it. MDP is reused
  // as the current-property variable, so any field set after the next new DOMDProp lands on the
  // next property.
  DOMDProp MDP = new DOMDProp();
  MDOPromemoria.SetProp(1,MDP);
  MDP.Index = 1;
  MDP.ObjTag = "IDPROMEMORIA";
  MDP.Name = "IDPROMEMORIA";
  MDP.UIName = "ID PROMEMORIA";
  MDP.GUID = "039B179D-4B01-40D0-B702-844B1DB302B0";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_PROMEMORIA";
  // The only primary-key property. It matches the Promemoria_PK check on ID_PROMEMORIA.
  MDP.PK = true;
  MDP.Nullable = false;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(2,MDP);
  MDP.Index = 2;
  MDP.ObjTag = "KORDAPP";
  MDP.Name = "KORDAPP";
  MDP.UIName = "KORD APP";
  MDP.GUID = "84956650-AD32-4347-9C5F-40663CC52D5B";
  MDP.Visible = true;
  // The domain is a flat list of label and value pairs. It contains the codes used elsewhere in
  // this class: 4, 5, 6, 7, 22, 38 and 46 in the DESCRIPTION lookups, and 43, listed as Calendar,
  // which the master and employee queries exclude.
  MDP.Domain = "\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "KORD_APP";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(3,MDP);
  MDP.Index = 3;
  MDP.ObjTag = "IDTIPOPROMEM";
  MDP.Name = "IDTIPOPROMEMORIA";
  MDP.UIName = "Tipo promemoria";
  MDP.GUID = "B6CD96F6-CBBD-4F0F-8B61-1AC6524F04D2";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  // Ties this property to the key property of TipoPromemoria; getDefaultDescription reads this
  // linked document.
  DOMDLinkedDoc DOC = new DOMDLinkedDoc("TipoPromemoria",1);
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_DIS_PROMEMORIA01");
  DOC.SetLinkedProp(0,TipoPromemoria.TIPOPROMEMOR_IDTIPOPROMEM,PROMEMORIA_IDTIPOPROMEM);
  MDP.DBCode = "ID_TIPO_PROMEMORIA";
  MDP.FK = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(4,MDP);
  MDP.Index = 4;
  MDP.ObjTag = "IDSTATOPROME";
  MDP.Name = "IDSTATOPROMEMORIA";
  MDP.UIName = "ID STATO PROMEMORIA";
  MDP.GUID = "AFFAA933-3B5B-4617-81D0-01CF7C53B155";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  DOC = new DOMDLinkedDoc("StatoPromemoria",1);
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_DIS_PROMEMORIA02");
  DOC.SetLinkedProp(0,StatoPromemoria.STATOPROMEMO_IDSTATOPROME,PROMEMORIA_IDSTATOPROME);
  MDP.DBCode = "ID_STATO_PROMEMORIA";
  MDP.FK = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(5,MDP);
  MDP.Index = 5;
  MDP.ObjTag = "PROMEMGRUPPO";
  MDP.Name = "PROMEMORIAGRUPPO";
  MDP.UIName = "PROMEMORIA GRUPPO";
  MDP.GUID = "6587440C-A15D-43A0-AAE3-4AC1AE51F2F9";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 5;
  MDP.MaxLength = 50;
  MDP.vScale = 0;
  MDP.DBCode = "PROMEMORIA_GRUPPO";
  // PROMEMGRUPPO is the only property flagged DescribeRow.
  MDP.DescribeRow = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(6,MDP);
  MDP.Index = 6;
  MDP.ObjTag = "IDITEM";
  MDP.Name = "IDITEM";
  MDP.UIName = "ID ITEM";
  MDP.GUID = "EC9212DB-D243-4640-8FB9-34A0756E970B";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_ITEM";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(7,MDP);
  MDP.Index = 7;
  MDP.ObjTag = "IDUTENTEINS";
  MDP.Name = "IDUTENTEINS";
  MDP.UIName = "Id Utente INS";
  MDP.GUID = "F794CDCC-A3F4-4DCE-BCB5-28826A06C54B";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  DOC = new DOMDLinkedDoc("Utente",1);
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_DIS_PROMEMORIA06");
  DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,PROMEMORIA_IDUTENTEINS);
  MDP.DBCode = "ID_UTENTE_INS";
  MDP.FK = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(8,MDP);
  MDP.Index = 8;
  MDP.ObjTag = "DATAINS";
  MDP.Name = "DATAINS";
  MDP.UIName = "DATA INS";
  MDP.GUID = "4C39B1A0-3E46-4680-BC1B-7A5A82360921";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 8;
  MDP.MaxLength = 14;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_INS";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(9,MDP);
  MDP.Index = 9;
  MDP.ObjTag = "IDUTENULTMOD";
  MDP.Name = "IDUTENTEULTMOD";
  MDP.UIName = "Id Utente ULT MOD";
  MDP.GUID = "F4CD60AF-7B40-443B-B858-D670D06E5A35";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  DOC = new DOMDLinkedDoc("Utente",1);
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_DIS_PROMEMORIA07");
  DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,PROMEMORIA_IDUTENULTMOD);
  MDP.DBCode = "ID_UTENTE_ULT_MOD";
  MDP.FK = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(10,MDP);
  MDP.Index = 10;
  MDP.ObjTag = "DATAULTIMMOD";
  MDP.Name = "DATAULTIMAMOD";
  MDP.UIName = "DATA ULTIMA MOD";
  MDP.GUID = "B79690C3-DC9C-4FA7-8E21-C80CEDAB3C00";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 8;
  MDP.MaxLength = 14;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_ULTIMA_MOD";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(11,MDP);
  MDP.Index = 11;
  MDP.ObjTag = "DESCRIPTION";
  MDP.Name = "Description";
  MDP.UIName = "Descrizione";
  MDP.GUID = "26F08028-5063-4610-B592-8F85AC756F4C";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 9;
  MDP.MaxLength = 1073741823;
  MDP.vScale = 0;
  MDP.DBCode = "DESCR_PROMEMORIA";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(12,MDP);
  MDP.Index = 12;
  MDP.ObjTag = "DATAINIZPROM";
  MDP.Name = "DATAINIZIOPROMEMORIA";
  MDP.UIName = "DATA INIZIO PROMEMORIA";
  MDP.GUID = "4CF7C8E1-C019-459D-A346-056A28D7745A";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 8;
  MDP.MaxLength = 14;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_INIZIO_PROMEMORIA";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(13,MDP);
  MDP.Index = 13;
  MDP.ObjTag = "ORARIOINIZIO";
  MDP.Name = "ORARIOINIZIO";
  MDP.UIName = "ORARIO INIZIO";
  MDP.GUID = "6CD368BC-89E1-41E8-B176-16FA23C086D8";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 2;
  MDP.MaxLength = 15;
  MDP.vScale = 0;
  MDP.DBCode = "ORARIO_INIZIO";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(14,MDP);
  MDP.Index = 14;
  MDP.ObjTag = "DATAFINEPROM";
  MDP.Name = "DATAFINEPROMEMORIA";
  MDP.UIName = "DATA FINE PROMEMORIA";
  MDP.GUID = "78E380F9-82FE-4F2D-80A2-75118C899093";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 8;
  MDP.MaxLength = 14;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_FINE_PROMEMORIA";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(15,MDP);
  MDP.Index = 15;
  MDP.ObjTag = "ORARIOFINE";
  MDP.Name = "ORARIOFINE";
  MDP.UIName = "ORARIO FINE";
  MDP.GUID = "2EE0291D-8A2A-4979-9939-74960C827D5A";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 2;
  MDP.MaxLength = 15;
  MDP.vScale = 0;
  MDP.DBCode = "ORARIO_FINE";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(16,MDP);
  MDP.Index = 16;
  MDP.ObjTag = "IDESECUTORE";
  MDP.Name = "IDESECUTORE";
  MDP.UIName = "ID ESECUTORE";
  MDP.GUID = "A797EBAE-90A0-4FBE-B6D8-A72AEC409995";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_ESECUTORE";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(17,MDP);
  MDP.Index = 17;
  MDP.ObjTag = "IDUTENTCHIUS";
  MDP.Name = "IDUTENTECHIUSURA";
  MDP.UIName = "Id Utente CHIUSURA";
  MDP.GUID = "B0209A69-0B65-4298-A10F-2A36FF4DB200";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  DOC = new DOMDLinkedDoc("Utente",1);
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_DIS_PROMEMORIA08");
  DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,PROMEMORIA_IDUTENTCHIUS);
  MDP.DBCode = "ID_UTENTE_CHIUSURA";
  MDP.FK = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(18,MDP);
  MDP.Index = 18;
  MDP.ObjTag = "DATACHIUSURA";
  MDP.Name = "DATACHIUSURA";
  MDP.UIName = "DATA CHIUSURA";
  MDP.GUID = "47FCAE66-9554-42CD-B8CA-02999911DF08";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 8;
  MDP.MaxLength = 14;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_CHIUSURA";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(19,MDP);
  MDP.Index = 19;
  MDP.ObjTag = "NOTECHIUSURA";
  MDP.Name = "NOTECHIUSURA";
  MDP.UIName = "Note di chiusura";
  MDP.GUID = "0684E620-291A-4D3E-AB61-042D5B437A1F";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 5;
  MDP.MaxLength = 3000;
  MDP.vScale = 0;
  MDP.DBCode = "NOTE_CHIUSURA";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(20,MDP);
  MDP.Index = 20;
  MDP.ObjTag = "ESITO";
  MDP.Name = "ESITO";
  MDP.UIName = "Esito";
  MDP.GUID = "73728C5E-0A79-4428-A4BD-AAA5DCA9D0AE";
  MDP.Visible = true;
  // Stored values are Y and N. close writes one of them and reopen clears it.
  MDP.Domain = "\"Positivo\",\"Y\",\"Negativo\",\"N\"";
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "ESITO";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(21,MDP);
  MDP.Index = 21;
  MDP.ObjTag = "EVENTTYPDISP";
  MDP.Name = "EVENTTYPEDISP";
  MDP.UIName = "EVENTTYPE DISP";
  MDP.GUID = "071EE12B-28CB-419B-A97C-F405377BACD2";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "EVENTTYPE_DISP";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(22,MDP);
  MDP.Index = 22;
  MDP.ObjTag = "OPTIONSDISP";
  MDP.Name = "OPTIONSDISP";
  MDP.UIName = "OPTIONS DISP";
  MDP.GUID = "320D8234-B2D2-4648-9811-91E665B5F601";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "OPTIONS_DISP";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(23,MDP);
  MDP.Index = 23;
  MDP.ObjTag = "LABELCOLOR";
  MDP.Name = "LABELCOLOR";
  MDP.UIName = "LABEL COLOR";
  MDP.GUID = "FFBC8914-7208-4FD0-9AF9-CDE461EA1B05";
  MDP.Visible = true;
  // OnInit starts new memos with the value paired with Nessuno in this domain.
  MDP.Domain = "\"Nessuno\",\"536870912\",\"Importante\",\"8689404\",\"Affari\",\"14982788\",\"Personale\",\"6610596\",\"Ferie\",\"13952740\",\"Deve assistere\",\"7649020\",\"Viaggio richiesto\",\"16051844\",\"Preparazione fabbisogni\",\"8703700\"";
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "LABEL_COLOR";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(24,MDP);
  MDP.Index = 24;
  MDP.ObjTag = "STATE";
  MDP.Name = "STATE";
  MDP.UIName = "STATE";
  MDP.GUID = "B26F1312-DD92-4EFF-88D7-C9900B2249F8";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "STATE";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(25,MDP);
  MDP.Index = 25;
  MDP.ObjTag = "RESOURCEID";
  MDP.Name = "RESOURCEID";
  MDP.UIName = "RESOURCE ID";
  MDP.GUID = "8432F2B2-EB19-4266-8083-8FFC2DA9080A";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 10;
  MDP.MaxLength = 9999;
  MDP.vScale = 0;
  MDP.DBCode = "RESOURCE_ID";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(26,MDP);
  MDP.Index = 26;
  MDP.ObjTag = "ACTUALFINISH";
  MDP.Name = "ACTUALFINISH";
  MDP.UIName = "ACTUAL FINISH";
  MDP.GUID = "C9FEB733-BAE2-40C7-80E6-5FE58CD09A4A";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ACTUAL_FINISH";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(27,MDP);
  MDP.Index = 27;
  MDP.ObjTag = "ACTUALSTART";
  MDP.Name = "ACTUALSTART";
  MDP.UIName = "ACTUAL START";
  MDP.GUID = "4B16AD8F-BDFF-4741-BA80-A1153C37119E";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ACTUAL_START";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(28,MDP);
  MDP.Index = 28;
  MDP.ObjTag = "LOCATION";
  MDP.Name = "LOCATION";
  MDP.UIName = "LOCATION";
  MDP.GUID = "F307EAFD-1139-40AD-8087-CD9C92015A71";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 5;
  MDP.MaxLength = 255;
  MDP.vScale = 0;
  MDP.DBCode = "LOCATION";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(29,MDP);
  MDP.Index = 29;
  MDP.ObjTag = "MESSAGE";
  MDP.Name = "MESSAGE";
  MDP.UIName = "MESSAGE";
  MDP.GUID = "48B34745-FE1E-4ECB-8020-6D8471716703";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 5;
  MDP.MaxLength = 1000;
  MDP.vScale = 0;
  MDP.DBCode = "MESSAGE";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(30,MDP);
  MDP.Index = 30;
  MDP.ObjTag = "PARENTID";
  MDP.Name = "PARENTID";
  MDP.UIName = "PARENT ID";
  MDP.GUID = "5387DE48-0037-41F8-8452-88C6A42E96DE";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "PARENT_ID";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(31,MDP);
  MDP.Index = 31;
  MDP.ObjTag = "RECCUREINDEX";
  MDP.Name = "RECCURENCEINDEX";
  MDP.UIName = "RECCURENCE INDEX";
  MDP.GUID = "8D5EE720-6519-4786-B11E-4B01BB16BAA7";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "RECCURENCE_INDEX";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(32,MDP);
  MDP.Index = 32;
  MDP.ObjTag = "RECCURENINFO";
  MDP.Name = "RECCURENCEINFO";
  MDP.UIName = "RECCURENCE INFO";
  MDP.GUID = "131E49EC-52BB-44C6-8836-D1AABD728102";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 10;
  MDP.MaxLength = 9999;
  MDP.vScale = 0;
  MDP.DBCode = "RECCURENCE_INFO";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(33,MDP);
  MDP.Index = 33;
  MDP.ObjTag = "REMINDERDATE";
  MDP.Name = "REMINDERDATE";
  MDP.UIName = "REMINDER DATE";
  MDP.GUID = "14896AA3-325D-4C92-B971-877A80B4D0FB";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 8;
  MDP.MaxLength = 14;
  MDP.vScale = 0;
  MDP.DBCode = "REMINDER_DATE";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(34,MDP);
  MDP.Index = 34;
  MDP.ObjTag = "REMMINBEFSTA";
  MDP.Name = "REMINDERMINSBEFORESTART";
  MDP.UIName = "REMINDER MINS BEFORE START";
  MDP.GUID = "7EC475AE-D816-4E15-954F-FAA8C7706E7E";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "REMINDER_MINS_BEFORE_START";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(35,MDP);
  MDP.Index = 35;
  MDP.ObjTag = "PROFID";
  MDP.Name = "PROFID";
  MDP.UIName = "PROF ID";
  MDP.GUID = "1713F30C-1457-44B9-BCAE-0096B6B55B9F";
  MDP.Visible = true;
  MDP.Group = "Main Promemoria Properties";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "PROF_ID";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(36,MDP);
  MDP.Index = 36;
  MDP.ObjTag = "PRGIDINTERFA";
  MDP.Name = "PRGIDINTERFACCIA";
  MDP.UIName = "PRG ID INTERFACCIA";
  MDP.GUID = "9905FF98-4E20-4EC8-8F75-9989B7AEAE15";
  MDP.Visible = true;
  MDP.Group = "Module Specific Fields";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  // Properties 36 to 38 form a separate group and map to columns with ASF_ prefixes rather than to
  // columns named after the property.
  DOC = new DOMDLinkedDoc("PRGINTERFACCE",1);
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_DIS_PROMEMORIA04");
  DOC.SetLinkedProp(0,PRGINTERFACCE.PRGINTERFACC_IDINTERF,PROMEMORIA_PRGIDINTERFA);
  MDP.DBCode = "ASF_PR_ID_INTERF";
  MDP.FK = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(37,MDP);
  MDP.Index = 37;
  MDP.ObjTag = "PRGIDFASE";
  MDP.Name = "PRGIDFASE";
  MDP.UIName = "PRG ID FASE";
  MDP.GUID = "5043DF0B-052C-4570-9AE9-E2FEB771E676";
  MDP.Visible = true;
  MDP.Group = "Module Specific Fields";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  DOC = new DOMDLinkedDoc("PRGFASI",1);
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_DIS_PROMEMORIA03");
  DOC.SetLinkedProp(0,PRGFASI.PRGFASI_IDFASE,PROMEMORIA_PRGIDFASE);
  MDP.DBCode = "ASF_PR_ID_FASE";
  MDP.FK = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(38,MDP);
  MDP.Index = 38;
  MDP.ObjTag = "CLIFOIDCONTA";
  MDP.Name = "CLIFORIDCONTATTO";
  MDP.UIName = "CLIFOR ID CONTATTO";
  MDP.GUID = "DE93338E-AB78-49C5-B1C7-C09940FBB1CA";
  MDP.Visible = true;
  MDP.Group = "Module Specific Fields";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  DOC = new DOMDLinkedDoc("Contatto",1);
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_DIS_PROMEMORIA05");
  DOC.SetLinkedProp(0,Contatto.CONTATTO_IDCONTATTO,PROMEMORIA_CLIFOIDCONTA);
  MDP.DBCode = "ASF_CF_ID_CONTATTO";
  MDP.FK = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(39,MDP);
  MDP.Index = 39;
  MDP.ObjTag = "ASFPVIDAMBIT";
  MDP.Name = "ASFPVIDAMBITO";
  MDP.UIName = "ASF PV ID AMBITO";
  MDP.GUID = "FD5039A1-A659-4A53-9657-74BBB4F8712A";
  MDP.Visible = true;
  // Properties 39 to 44 are grouped apart from the main ones, but they still have columns, appear
  // in GetDBExpr and are selected by the master query.
  MDP.Group = "Useless Old Fields";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ASF_PV_ID_AMBITO";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(40,MDP);
  MDP.Index = 40;
  MDP.ObjTag = "ASFPVIDARTIC";
  MDP.Name = "ASFPVIDARTICOLO";
  MDP.UIName = "ASF PV ID ARTICOLO";
  MDP.GUID = "9002B91A-19EB-4788-9B90-F3EDAD3F650D";
  MDP.Visible = true;
  MDP.Group = "Useless Old Fields";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ASF_PV_ID_ARTICOLO";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(41,MDP);
  MDP.Index = 41;
  MDP.ObjTag = "ASFPVLUOGEVE";
  MDP.Name = "ASFPVLUOGOEVENTO";
  MDP.UIName = "ASF PV LUOGO EVENTO";
  MDP.GUID = "8E43EA38-293B-4ED9-90A9-B58D39048046";
  MDP.Visible = true;
  MDP.Group = "Useless Old Fields";
  MDP.DataType = 5;
  MDP.MaxLength = 50;
  MDP.vScale = 0;
  MDP.DBCode = "ASF_PV_LUOGO_EVENTO";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(42,MDP);
  MDP.Index = 42;
  MDP.ObjTag = "ASFPVDESCRIS";
  MDP.Name = "ASFPVDESCRRISULTATO";
  MDP.UIName = "ASF PV DESCR RISULTATO";
  MDP.GUID = "09D2F4E8-0851-41C3-8B7F-C75B405136F9";
  MDP.Visible = true;
  MDP.Group = "Useless Old Fields";
  MDP.DataType = 9;
  MDP.MaxLength = 1073741823;
  MDP.vScale = 0;
  MDP.DBCode = "ASF_PV_DESCR_RISULTATO";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(43,MDP);
  MDP.Index = 43;
  MDP.ObjTag = "RISERVATO";
  MDP.Name = "RISERVATO";
  MDP.UIName = "RISERVATO";
  MDP.GUID = "DEC79C51-B37C-459F-85FE-3F55172C9FA5";
  MDP.Visible = true;
  MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
  MDP.Group = "Useless Fields";
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "RISERVATO";
  // Non-nullable with a default; InitDefaults supplies N for new documents.
  MDP.Nullable = false;
  MDP.HasDefault = true;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(44,MDP);
  MDP.Index = 44;
  MDP.ObjTag = "OLDID";
  MDP.Name = "OLDID";
  MDP.UIName = "OLD ID";
  MDP.GUID = "5F52F5A1-2102-43B5-9326-FE2F0E9E8C77";
  MDP.Visible = true;
  MDP.Group = "Useless Fields";
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "OLD_ID";
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(45,MDP);
  MDP.Index = 45;
  MDP.ObjTag = "STARTTIME";
  MDP.Name = "StartTime";
  MDP.UIName = "Ora di inizio";
  MDP.GUID = "D5095F5C-191A-42F4-98CA-AFCBA3E32968";
  // The last three properties set no DBCode, Visible or Group. They hold the split date and times
  // that decodeTimeAndDateProperties rebuilds.
  MDP.DataType = 7;
  MDP.MaxLength = 8;
  MDP.vScale = 0;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(46,MDP);
  MDP.Index = 46;
  MDP.ObjTag = "ENDTIME";
  MDP.Name = "EndTime";
  MDP.UIName = "Ora di fine";
  MDP.GUID = "5B3C4FCF-1177-441A-AA9C-869EA259845C";
  MDP.DataType = 7;
  MDP.MaxLength = 8;
  MDP.vScale = 0;
  MDP = new DOMDProp();
  MDOPromemoria.SetProp(47,MDP);
  MDP.Index = 47;
  MDP.ObjTag = "PROMEMORDATE";
  MDP.Name = "PromemoriaDate";
  MDP.UIName = "Data";
  MDP.GUID = "721418E8-BC4C-451F-9DFB-DFEAA01902AD";
  MDP.DataType = 6;
  MDP.MaxLength = 9;
  MDP.vScale = 0;
  // No collections are declared, so the collection loop in SetMainFrm and the collection overrides
  // have nothing of their own to handle.
  MDOPromemoria.SetNumColl(0);
  return MDOPromemoria;
 }
 
 @Override
public DOMDObj GetMD() {
  // Every call passes the shared cached metadata through IOTConnector.InitMetadata with the
  // current main frame before returning it.
  DOMDObj md = GetDOMD_Promemoria();
  IOTConnector.InitMetadata(GetMainFrm(), md);
  return md;
 }
 
 /**
  * Looks up metadata for another class by name. Any failure is printed to standard error and
  * yields null.
  */
 public DOMDObj GetMD(String ClassName) {
  try {
   return MyMDOInit.GetMetaData(ClassName);
  } catch(Exception e) {
   System.err.println("[Promemoria.GetMD] Exception while computing MetaData: " + e);
   return null;
  }
 }
 
 public IDDocument CreateDocument(String ClassName){
  try {
   // Tries the metadata initializer first and asks the main frame only when that yields null. If
   // both give null, the SetMainFrm call throws, the catch prints the error and null is returned.
   IDDocument d = MyMDOInit.CreateDocument(ClassName);
   if(d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
   d.SetMainFrm(MainFrm,IMDB);
   return d;
  } catch(Exception e) {
   System.err.println("[Promemoria.CreateDocument] Exception while creating document: " + e);
   return null;
  }
 }
 
 @Override
public void InitDefaults() {
  // The RISERVATO default is set before the base class defaults run.
  this.setRISERVATO(new IDVariant("N"));
  super.InitDefaults();
 }
 
 @Override
public void Init() throws Exception {
  // Defaults first, then the metadata-driven initializer. create and CreatePromemoriaForEmployee
  // both go through this path before setting their own values.
  this.InitDefaults();
  MDOInit.Init(this);
 }
 
 @Override
public void SetPropByIndex(int Idx,IDVariant NewValue) {
  // Dispatches by index to the typed setter. Any index outside 1 to 47 goes to the base class.
  if(Idx == PROMEMORIA_IDPROMEMORIA) {
   setIDPROMEMORIA(NewValue);
  } else if(Idx == PROMEMORIA_KORDAPP) {
   setKORDAPP(NewValue);
  } else if(Idx == PROMEMORIA_IDTIPOPROMEM) {
   setIDTIPOPROMEM(NewValue);
  } else if(Idx == PROMEMORIA_IDSTATOPROME) {
   setIDSTATOPROME(NewValue);
  } else if(Idx == PROMEMORIA_PROMEMGRUPPO) {
   setPROMEMGRUPPO(NewValue);
  } else if(Idx == PROMEMORIA_IDITEM) {
   setIDITEM(NewValue);
  } else if(Idx == PROMEMORIA_IDUTENTEINS) {
   setIDUTENTEINS(NewValue);
  } else if(Idx == PROMEMORIA_DATAINS) {
   setDATAINS(NewValue);
  } else if(Idx == PROMEMORIA_IDUTENULTMOD) {
   setIDUTENULTMOD(NewValue);
  } else if(Idx == PROMEMORIA_DATAULTIMMOD) {
   setDATAULTIMMOD(NewValue);
  } else if(Idx == PROMEMORIA_DESCRIPTION) {
   setDESCRIPTION(NewValue);
  } else if(Idx == PROMEMORIA_DATAINIZPROM) {
   setDATAINIZPROM(NewValue);
  } else if(Idx == PROMEMORIA_ORARIOINIZIO) {
   setORARIOINIZIO(NewValue);
  } else if(Idx == PROMEMORIA_DATAFINEPROM) {
   setDATAFINEPROM(NewValue);
  } else if(Idx == PROMEMORIA_ORARIOFINE) {
   setORARIOFINE(NewValue);
  } else if(Idx == PROMEMORIA_IDESECUTORE) {
   setIDESECUTORE(NewValue);
  } else if(Idx == PROMEMORIA_IDUTENTCHIUS) {
   setIDUTENTCHIUS(NewValue);
  } else if(Idx == PROMEMORIA_DATACHIUSURA) {
   setDATACHIUSURA(NewValue);
  } else if(Idx == PROMEMORIA_NOTECHIUSURA) {
   setNOTECHIUSURA(NewValue);
  } else if(Idx == PROMEMORIA_ESITO) {
   setESITO(NewValue);
  } else if(Idx == PROMEMORIA_EVENTTYPDISP) {
   setEVENTTYPDISP(NewValue);
  } else if(Idx == PROMEMORIA_OPTIONSDISP) {
   setOPTIONSDISP(NewValue);
  } else if(Idx == PROMEMORIA_LABELCOLOR) {
   setLABELCOLOR(NewValue);
  } else if(Idx == PROMEMORIA_STATE) {
   setSTATE(NewValue);
  } else if(Idx == PROMEMORIA_RESOURCEID) {
   setRESOURCEID(NewValue);
  } else if(Idx == PROMEMORIA_ACTUALFINISH) {
   setACTUALFINISH(NewValue);
  } else if(Idx == PROMEMORIA_ACTUALSTART) {
   setACTUALSTART(NewValue);
  } else if(Idx == PROMEMORIA_LOCATION) {
   setLOCATION(NewValue);
  } else if(Idx == PROMEMORIA_MESSAGE) {
   setMESSAGE(NewValue);
  } else if(Idx == PROMEMORIA_PARENTID) {
   setPARENTID(NewValue);
  } else if(Idx == PROMEMORIA_RECCUREINDEX) {
   setRECCUREINDEX(NewValue);
  } else if(Idx == PROMEMORIA_RECCURENINFO) {
   setRECCURENINFO(NewValue);
  } else if(Idx == PROMEMORIA_REMINDERDATE) {
   setREMINDERDATE(NewValue);
  } else if(Idx == PROMEMORIA_REMMINBEFSTA) {
   setREMMINBEFSTA(NewValue);
  } else if(Idx == PROMEMORIA_PROFID) {
   setPROFID(NewValue);
  } else if(Idx == PROMEMORIA_PRGIDINTERFA) {
   setPRGIDINTERFA(NewValue);
  } else if(Idx == PROMEMORIA_PRGIDFASE) {
   setPRGIDFASE(NewValue);
  } else if(Idx == PROMEMORIA_CLIFOIDCONTA) {
   setCLIFOIDCONTA(NewValue);
  } else if(Idx == PROMEMORIA_ASFPVIDAMBIT) {
   setASFPVIDAMBIT(NewValue);
  } else if(Idx == PROMEMORIA_ASFPVIDARTIC) {
   setASFPVIDARTIC(NewValue);
  } else if(Idx == PROMEMORIA_ASFPVLUOGEVE) {
   setASFPVLUOGEVE(NewValue);
  } else if(Idx == PROMEMORIA_ASFPVDESCRIS) {
   setASFPVDESCRIS(NewValue);
  } else if(Idx == PROMEMORIA_RISERVATO) {
   setRISERVATO(NewValue);
  } else if(Idx == PROMEMORIA_OLDID) {
   setOLDID(NewValue);
  } else if(Idx == PROMEMORIA_STARTTIME) {
   setSTARTTIME(NewValue);
  } else if(Idx == PROMEMORIA_ENDTIME) {
   setENDTIME(NewValue);
  } else if(Idx == PROMEMORIA_PROMEMORDATE) {
   setPROMEMORDATE(NewValue);
  } else {
   super.SetPropByIndex(Idx,NewValue);
  }
 }
 
 /**
  * Plain pass-throughs to the base class. The metadata declares zero other properties and zero
  * collections, so this class adds nothing here.
  */
 @Override
public Object GetOtherPropByIndex(int Idx) {
  return super.GetOtherPropByIndex(Idx);
 }
 
 @Override
public void SetOtherPropByIndex(int Idx,Object NewValue) {
  super.SetOtherPropByIndex(Idx,NewValue);
 }
 
 @Override
public IDCollection GetCollByIndex(int Idx) {
  return super.GetCollByIndex(Idx);
 }
 
 /**
  * Fills six SQL fragments: the select list in slot 0, the from clause in slot 1, the where clause
  * in slot 2, and empty slots 3 to 5. It also sets the table alias to A and appends one property
  * index per selected column.
  */
 public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) {
  StringBuffer SQL = new StringBuffer();
  SQL.append("select ");
  // Selects all 44 columns that have a DBCode, under short aliases. The three in-memory properties
  // are not selected.
  SQL.append("  A.ID_PROMEMORIA as IDPROMPROREC, ");
  SQL.append("  A.OLD_ID as OLDIDPROMREC, ");
  SQL.append("  A.KORD_APP as KORAPPPROREC, ");
  SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPPROPRRE, ");
  SQL.append("  A.ID_STATO_PROMEMORIA as IDSTAPROPRRE, ");
  SQL.append("  A.PROMEMORIA_GRUPPO as PROGRUPROREC, ");
  SQL.append("  A.ID_ITEM as IDITEMPROREC, ");
  SQL.append("  A.RISERVATO as RISEPROMRECO, ");
  SQL.append("  A.ID_UTENTE_INS as IDUTEINSPRRE, ");
  SQL.append("  A.DATA_INS as DATINSPROREC, ");
  SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMOPRRE, ");
  SQL.append("  A.DATA_ULTIMA_MOD as DATULTMOPRRE, ");
  SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTPRRE, ");
  SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASPRRE, ");
  SQL.append("  A.ASF_CF_ID_CONTATTO as CLIIDCONPRRE, ");
  SQL.append("  A.ASF_PV_ID_AMBITO as ASPVIDAMPRRE, ");
  SQL.append("  A.ASF_PV_ID_ARTICOLO as ASPVIDARPRRE, ");
  SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASPVLUEVPRRE, ");
  SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASPVDERIPRRE, ");
  SQL.append("  A.DESCR_PROMEMORIA as DESPROPROREC, ");
  SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATINIPRPRRE, ");
  SQL.append("  A.ORARIO_INIZIO as ORAINIPROREC, ");
  SQL.append("  A.DATA_FINE_PROMEMORIA as DATFINPRPRRE, ");
  SQL.append("  A.ORARIO_FINE as ORAFINPROREC, ");
  SQL.append("  A.ID_ESECUTORE as IDESECPROREC, ");
  SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTECHIPRRE, ");
  SQL.append("  A.DATA_CHIUSURA as DATCHIPROREC, ");
  SQL.append("  A.NOTE_CHIUSURA as NOTCHIPROREC, ");
  SQL.append("  A.ESITO as ESITPROMRECO, ");
  SQL.append("  A.EVENTTYPE_DISP as EVEDISPROREC, ");
  SQL.append("  A.OPTIONS_DISP as OPTDISPROREC, ");
  SQL.append("  A.LABEL_COLOR as LABCOLPROREC, ");
  SQL.append("  A.STATE as STATPROMRECO, ");
  SQL.append("  A.RESOURCE_ID as RESOIDPROREC, ");
  SQL.append("  A.ACTUAL_FINISH as ACTFINPROREC, ");
  SQL.append("  A.ACTUAL_START as ACTSTAPROREC, ");
  SQL.append("  A.LOCATION as LOCAPROMRECO, ");
  SQL.append("  A.MESSAGE as MESSPROMRECO, ");
  SQL.append("  A.PARENT_ID as PAREIDPROREC, ");
  SQL.append("  A.RECCURENCE_INDEX as RECINDPROREC, ");
  SQL.append("  A.RECCURENCE_INFO as RECINFPROREC, ");
  SQL.append("  A.REMINDER_DATE as REMDATPROREC, ");
  SQL.append("  A.REMINDER_MINS_BEFORE_START as REMIBESTPRRE, ");
  SQL.append("  A.PROF_ID as PROFIDPROREC ");
  SqlText[0] = SQL.toString();
  SQL = new StringBuffer();
  SQL.append("from ");
  SQL.append("  DIS_PROMEMORIA A ");
  SqlText[1] = SQL.toString();
  SQL = new StringBuffer();
  // Rows with KORD_APP 43 are always left out of the master query.
  SQL.append("where (A.KORD_APP <> 43) ");
  SqlText[2] = SQL.toString();
  SQL = new StringBuffer();
  SqlText[3] = SQL.toString();
  SQL = new StringBuffer();
  SqlText[4] = SQL.toString();
  SQL = new StringBuffer();
  SqlText[5] = SQL.toString();
  MasterTableAlias.set(new IDVariant("A"));
  // The indexes follow the select columns one for one: ID, OLD_ID, KORD_APP, and so on. A new
  // column needs its index added at the same position here.
  ColAssignment.add(new Integer(PROMEMORIA_IDPROMEMORIA));
  ColAssignment.add(new Integer(PROMEMORIA_OLDID));
  ColAssignment.add(new Integer(PROMEMORIA_KORDAPP));
  ColAssignment.add(new Integer(PROMEMORIA_IDTIPOPROMEM));
  ColAssignment.add(new Integer(PROMEMORIA_IDSTATOPROME));
  ColAssignment.add(new Integer(PROMEMORIA_PROMEMGRUPPO));
  ColAssignment.add(new Integer(PROMEMORIA_IDITEM));
  ColAssignment.add(new Integer(PROMEMORIA_RISERVATO));
  ColAssignment.add(new Integer(PROMEMORIA_IDUTENTEINS));
  ColAssignment.add(new Integer(PROMEMORIA_DATAINS));
  ColAssignment.add(new Integer(PROMEMORIA_IDUTENULTMOD));
  ColAssignment.add(new Integer(PROMEMORIA_DATAULTIMMOD));
  ColAssignment.add(new Integer(PROMEMORIA_PRGIDINTERFA));
  ColAssignment.add(new Integer(PROMEMORIA_PRGIDFASE));
  ColAssignment.add(new Integer(PROMEMORIA_CLIFOIDCONTA));
  ColAssignment.add(new Integer(PROMEMORIA_ASFPVIDAMBIT));
  ColAssignment.add(new Integer(PROMEMORIA_ASFPVIDARTIC));
  ColAssignment.add(new Integer(PROMEMORIA_ASFPVLUOGEVE));
  ColAssignment.add(new Integer(PROMEMORIA_ASFPVDESCRIS));
  ColAssignment.add(new Integer(PROMEMORIA_DESCRIPTION));
  ColAssignment.add(new Integer(PROMEMORIA_DATAINIZPROM));
  ColAssignment.add(new Integer(PROMEMORIA_ORARIOINIZIO));
  ColAssignment.add(new Integer(PROMEMORIA_DATAFINEPROM));
  ColAssignment.add(new Integer(PROMEMORIA_ORARIOFINE));
  ColAssignment.add(new Integer(PROMEMORIA_IDESECUTORE));
  ColAssignment.add(new Integer(PROMEMORIA_IDUTENTCHIUS));
  ColAssignment.add(new Integer(PROMEMORIA_DATACHIUSURA));
  ColAssignment.add(new Integer(PROMEMORIA_NOTECHIUSURA));
  ColAssignment.add(new Integer(PROMEMORIA_ESITO));
  ColAssignment.add(new Integer(PROMEMORIA_EVENTTYPDISP));
  ColAssignment.add(new Integer(PROMEMORIA_OPTIONSDISP));
  ColAssignment.add(new Integer(PROMEMORIA_LABELCOLOR));
  ColAssignment.add(new Integer(PROMEMORIA_STATE));
  ColAssignment.add(new Integer(PROMEMORIA_RESOURCEID));
  ColAssignment.add(new Integer(PROMEMORIA_ACTUALFINISH));
  ColAssignment.add(new Integer(PROMEMORIA_ACTUALSTART));
  ColAssignment.add(new Integer(PROMEMORIA_LOCATION));
  ColAssignment.add(new Integer(PROMEMORIA_MESSAGE));
  ColAssignment.add(new Integer(PROMEMORIA_PARENTID));
  ColAssignment.add(new Integer(PROMEMORIA_RECCUREINDEX));
  ColAssignment.add(new Integer(PROMEMORIA_RECCURENINFO));
  ColAssignment.add(new Integer(PROMEMORIA_REMINDERDATE));
  ColAssignment.add(new Integer(PROMEMORIA_REMMINBEFSTA));
  ColAssignment.add(new Integer(PROMEMORIA_PROFID));
 }
 
 @Override
public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) {
  // A null first slot hands the whole job to the base class.
  String[] SqlText = new String[6];
  if(SqlText[0] == null) {
   super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
   return;
  }
  StringBuffer SQL = new StringBuffer();
  // Joins the non-null slots in order. After the where slot, the document's OnSQLQuery may supply
  // an extra condition. It is added with " where " when slot 2 is an empty string and with " and "
  // otherwise.
  for(int i = 0;i < 6;i++) {
   if(SqlText[i] != null) {
    SQL.append(SqlText[i]);
    if(i == 2) {
     IDVariant AddWC = new IDVariant();
     DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
     if(AddWC.stringValue().length() > 0) {
      if(SqlText[i].length() == 0) {
       SQL.append(" where ");
      } else {
       SQL.append(" and ");
      }
      SQL.append(AddWC);
     }
    }
   }
  }
  SQLStmt.set(new IDVariant(SQL.toString()));
 }
 
 public void InternalValidate(int Reason,IDVariant bError) {
  MDOInit.InternalValidate(this,Reason,bError);
 }
 
 /**
  * Maps a property index to its column under alias A, matching the master query. Unknown indexes
  * and the three in-memory properties get an empty string.
  */
 public String GetDBExpr(int PropIdx) {
  if(PropIdx == PROMEMORIA_IDPROMEMORIA) {
   return "A.ID_PROMEMORIA";
  } else if(PropIdx == PROMEMORIA_KORDAPP) {
   return "A.KORD_APP";
  } else if(PropIdx == PROMEMORIA_IDTIPOPROMEM) {
   return "A.ID_TIPO_PROMEMORIA";
  } else if(PropIdx == PROMEMORIA_IDSTATOPROME) {
   return "A.ID_STATO_PROMEMORIA";
  } else if(PropIdx == PROMEMORIA_PROMEMGRUPPO) {
   return "A.PROMEMORIA_GRUPPO";
  } else if(PropIdx == PROMEMORIA_IDITEM) {
   return "A.ID_ITEM";
  } else if(PropIdx == PROMEMORIA_IDUTENTEINS) {
   return "A.ID_UTENTE_INS";
  } else if(PropIdx == PROMEMORIA_DATAINS) {
   return "A.DATA_INS";
  } else if(PropIdx == PROMEMORIA_IDUTENULTMOD) {
   return "A.ID_UTENTE_ULT_MOD";
  } else if(PropIdx == PROMEMORIA_DATAULTIMMOD) {
   return "A.DATA_ULTIMA_MOD";
  } else if(PropIdx == PROMEMORIA_DESCRIPTION) {
   return "A.DESCR_PROMEMORIA";
  } else if(PropIdx == PROMEMORIA_DATAINIZPROM) {
   return "A.DATA_INIZIO_PROMEMORIA";
  } else if(PropIdx == PROMEMORIA_ORARIOINIZIO) {
   return "A.ORARIO_INIZIO";
  } else if(PropIdx == PROMEMORIA_DATAFINEPROM) {
   return "A.DATA_FINE_PROMEMORIA";
  } else if(PropIdx == PROMEMORIA_ORARIOFINE) {
   return "A.ORARIO_FINE";
  } else if(PropIdx == PROMEMORIA_IDESECUTORE) {
   return "A.ID_ESECUTORE";
  } else if(PropIdx == PROMEMORIA_IDUTENTCHIUS) {
   return "A.ID_UTENTE_CHIUSURA";
  } else if(PropIdx == PROMEMORIA_DATACHIUSURA) {
   return "A.DATA_CHIUSURA";
  } else if(PropIdx == PROMEMORIA_NOTECHIUSURA) {
   return "A.NOTE_CHIUSURA";
  } else if(PropIdx == PROMEMORIA_ESITO) {
   return "A.ESITO";
  } else if(PropIdx == PROMEMORIA_EVENTTYPDISP) {
   return "A.EVENTTYPE_DISP";
  } else if(PropIdx == PROMEMORIA_OPTIONSDISP) {
   return "A.OPTIONS_DISP";
  } else if(PropIdx == PROMEMORIA_LABELCOLOR) {
   return "A.LABEL_COLOR";
  } else if(PropIdx == PROMEMORIA_STATE) {
   return "A.STATE";
  } else if(PropIdx == PROMEMORIA_RESOURCEID) {
   return "A.RESOURCE_ID";
  } else if(PropIdx == PROMEMORIA_ACTUALFINISH) {
   return "A.ACTUAL_FINISH";
  } else if(PropIdx == PROMEMORIA_ACTUALSTART) {
   return "A.ACTUAL_START";
  } else if(PropIdx == PROMEMORIA_LOCATION) {
   return "A.LOCATION";
  } else if(PropIdx == PROMEMORIA_MESSAGE) {
   return "A.MESSAGE";
  } else if(PropIdx == PROMEMORIA_PARENTID) {
   return "A.PARENT_ID";
  } else if(PropIdx == PROMEMORIA_RECCUREINDEX) {
   return "A.RECCURENCE_INDEX";
  } else if(PropIdx == PROMEMORIA_RECCURENINFO) {
   return "A.RECCURENCE_INFO";
  } else if(PropIdx == PROMEMORIA_REMINDERDATE) {
   return "A.REMINDER_DATE";
  } else if(PropIdx == PROMEMORIA_REMMINBEFSTA) {
   return "A.REMINDER_MINS_BEFORE_START";
  } else if(PropIdx == PROMEMORIA_PROFID) {
   return "A.PROF_ID";
  } else if(PropIdx == PROMEMORIA_PRGIDINTERFA) {
   return "A.ASF_PR_ID_INTERF";
  } else if(PropIdx == PROMEMORIA_PRGIDFASE) {
   return "A.ASF_PR_ID_FASE";
  } else if(PropIdx == PROMEMORIA_CLIFOIDCONTA) {
   return "A.ASF_CF_ID_CONTATTO";
  } else if(PropIdx == PROMEMORIA_ASFPVIDAMBIT) {
   return "A.ASF_PV_ID_AMBITO";
  } else if(PropIdx == PROMEMORIA_ASFPVIDARTIC) {
   return "A.ASF_PV_ID_ARTICOLO";
  } else if(PropIdx == PROMEMORIA_ASFPVLUOGEVE) {
   return "A.ASF_PV_LUOGO_EVENTO";
  } else if(PropIdx == PROMEMORIA_ASFPVDESCRIS) {
   return "A.ASF_PV_DESCR_RISULTATO";
  } else if(PropIdx == PROMEMORIA_RISERVATO) {
   return "A.RISERVATO";
  } else if(PropIdx == PROMEMORIA_OLDID) {
   return "A.OLD_ID";
  }
  return "";
 }
 
 /**
  * The shorter overloads pass null for the arguments they lack and end in the three-argument
  * factory.
  */
 public static Promemoria CreatePromemoria() {
  return CreatePromemoria(null,null);
 }
 
 public static Promemoria CreatePromemoria(Object mainfrm,Object imdb) {
  return CreatePromemoria(mainfrm,imdb,null);
 }
 
 public static Promemoria CreatePromemoria(Object mainfrm,Object imdb,Object mainfrmCF) {
  Promemoria newobj = null;
  if(ClassName == null) {
   newobj = new Promemoria((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
  } else {
   // mainfrmCF is used only when ClassName is set and mainfrm is null. If both are null, the
   // result is null and no message is recorded.
   if(mainfrm == null) mainfrm = mainfrmCF;
   if(mainfrm != null) {
    IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
    // A name without a dot is created by the application. A name with a dot is split at the last
    // dot and created by that component. Example: "A.B.Doc" gives namespace "A.B" and class "Doc".
    if(ClassName.lastIndexOf('.') == -1) {
     newobj = (Promemoria)app.CreateDocument(ClassName);
    } else {
     String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
     WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
     if(cmp != null) {
      newobj = (Promemoria)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
     } else {
      // A missing component is recorded in the application's message object, with the class name
      // as a parameter, and null is returned.
      app.getDTTObj().AddMsg(1,"",191,"CreatePromemoria","Can't find component " + CompNameSpace + " while handling Promemoria class factory");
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
  * Writes into the shared cached metadata, so the concept applies to every instance. The lock
  * covers only the single property object, not the whole metadata.
  */
 public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
  DOMDObj MD = GetDOMD_Promemoria();
  DOMDProp MPR = MD.GetProp(PropIdx.intValue());
  synchronized(MPR) {
   MPR.Concept = Concept.stringValue();
  }
 }
 
 /**
  * OnShow may replace the form name taken from the metadata. An empty result means no form is
  * opened and null is returned.
  */
 public WebForm Show(int OpenAs) {
  DOMDObj MD = GetMD();
  IDVariant ClassName = new IDVariant(MD.FormName);
  OnShow(ClassName);
  if(ClassName.stringValue().length() > 0) {
   return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
  }
  return null;
 }
 
 public static boolean IsMyInstance(Object obj) {
  return obj instanceof Promemoria;
 }
 
 public static String GetClassName(boolean FullName){ 
  // With FullName false, the package prefix and its dot are dropped only when Glb.ClassWithPackage
  // reports true, so "ValleRio.Promemoria" becomes "Promemoria"; otherwise the full name is
  // returned either way.
  return FullName ? Promemoria.class.getName() : (Glb.ClassWithPackage(Promemoria.class) == true ? Promemoria.class.getName().substring(Promemoria.class.getPackage().getName().length() + 1) : Promemoria.class.getName()) ;
 }
 
 /**
  * Dereferences MainFrm without a check, so this and the next hook need a main frame. Both do
  * nothing when the frame has no DocHelper.
  */
 public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error) {
  if(MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
 }
 
 public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition) {
  if(MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
 }
 
 /**
  * Computes virtual properties by name, testing each name with a separate if rather than else-if.
  * An exception in any branch goes to the main frame's error object, and PropertyValue keeps
  * whatever was set before the failure.
  */
 public void OnGetNamedPropertyValue(IDVariant PropertyName,IDVariant PropertyValue) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   // STARTDATE and STARTTIME are both taken from DATAINIZPROM, not from the in-memory STARTTIME
   // property.
   if(PropertyName.equals(new IDVariant("STARTDATE"),true)) {
    PropertyValue.set(IDL.GetDate(getDATAINIZPROM()));
   }
   if(PropertyName.equals(new IDVariant("STARTTIME"),true)) {
    IDVariant T = null;
    T = IDL.GetTime(getDATAINIZPROM());
    PropertyValue.set(T);
   }
   // No executor gives F. An executor but no closure date gives O. An executor with a closure date
   // gives C. ICON below maps these three codes.
   if(PropertyName.equals(new IDVariant("STATUS"),true)) {
    if(IDL.IsNull(getIDESECUTORE())) {
     PropertyValue.set(new IDVariant("F"));
    } else if(IDL.IsNull(getDATACHIUSURA())) {
     PropertyValue.set(new IDVariant("O"));
    } else {
     PropertyValue.set(new IDVariant("C"));
    }
   }
   // Minutes between the start and end times of day; the dates are ignored. Example: 09:15 to
   // 10:45 gives 645 - 555 = 90. An end past midnight, 23:30 to 00:15, gives 15 - 1410 = -1395.
   if(PropertyName.equals(new IDVariant("DURATION"),true)) {
    IDVariant v_STARTTIME = null;
    v_STARTTIME = IDL.GetTime(getDATAINIZPROM());
    IDVariant v_ENDTIME = null;
    v_ENDTIME = IDL.GetTime(getDATAFINEPROM());
    IDVariant v_MINFROMISTTI = null;
    v_MINFROMISTTI = IDL.Add(IDL.Mul(IDL.Hour(v_STARTTIME),new IDVariant(60L)),IDL.Minute(v_STARTTIME));
    IDVariant v_MINFROMIENTI = null;
    v_MINFROMIENTI = IDL.Add(IDL.Mul(IDL.Hour(v_ENDTIME),new IDVariant(60L)),IDL.Minute(v_ENDTIME));
    PropertyValue.set(IDL.Sub(v_MINFROMIENTI,v_MINFROMISTTI));
   }
   // Builds a prefix from the record that IDITEM points to in the module chosen by KORDAPP, then
   // joins it to DESCRIPTION with " - " through Tools.Concatenate. Codes without a case get an
   // empty prefix.
   if(PropertyName.equals(new IDVariant("DESCRIPTION"),true)) {
    IDVariant v_MODULEDESCRI = null;
    v_MODULEDESCRI = new IDVariant("");
    switch(getKORDAPP().intValue()) {
     case 4:
       {
        IDVariant v_VCODARTICOLO = new IDVariant(0,5);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.COD_ARTICOLO as CODARTARTANA ");
        SQL.append("from ");
        SQL.append("  ART_ANAGRAFICA A ");
        // IDITEM is inlined through IDL.CSql. Only one row is read; when there is none, the code
        // variable keeps its starting value.
        SQL.append("where (" + IDL.CSql(getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + " = A.ID_ARTICOLO) ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        // Every query in this class advances the rowset once after opening it, then reads values
        // only if it is not at the end.
        if(!QV.EOF()) {
         QV.MoveNext();
        }
        if(!QV.EOF()) {
         v_VCODARTICOLO = QV.Get("CODARTARTANA",5);
        }
        QV.Close();
        v_MODULEDESCRI = new IDVariant(v_VCODARTICOLO);
       }
      break;
     case 5:
       {
        IDVariant v_VRAGIONESOCI = new IDVariant(0,5);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.RAGIONE_SOCIALE as RAGSOCGCFANA ");
        SQL.append("from ");
        SQL.append("  GCF_ANAGRAFICA A ");
        SQL.append("where (" + IDL.CSql(getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + " = A.ID_CONTO) ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!QV.EOF()) {
         QV.MoveNext();
        }
        if(!QV.EOF()) {
         v_VRAGIONESOCI = QV.Get("RAGSOCGCFANA",5);
        }
        QV.Close();
        v_MODULEDESCRI = new IDVariant(v_VRAGIONESOCI);
       }
      break;
     case 6:
       {
        IDVariant v_VCODFUNZIONE = new IDVariant(0,5);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.COD_FUNZIONE as CODFUNZIONE ");
        SQL.append("from ");
        SQL.append("  MSQ_FUNZIONI A ");
        SQL.append("where (" + IDL.CSql(getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + " = A.ID_FUNZIONE) ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!QV.EOF()) {
         QV.MoveNext();
        }
        if(!QV.EOF()) {
         v_VCODFUNZIONE = QV.Get("CODFUNZIONE",5);
        }
        QV.Close();
        v_MODULEDESCRI = new IDVariant(v_VCODFUNZIONE);
       }
      break;
     case 7:
       {
        IDVariant v_VCOGNOMEMPLO = new IDVariant(0,5);
        IDVariant v_VNOMEEMPLOYE = new IDVariant(0,5);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.COGNOME as COGNOMEMPLOY, ");
        SQL.append("  A.NOME as NOMEEMPLOYEE ");
        SQL.append("from ");
        SQL.append("  PER_ANAGRAFICA A ");
        // The personnel case here and the private-person case below read two columns and join
        // surname and first name with a single space.
        SQL.append("where (" + IDL.CSql(getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + " = A.ID_DIPENDENTE) ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!QV.EOF()) {
         QV.MoveNext();
        }
        if(!QV.EOF()) {
         v_VCOGNOMEMPLO = QV.Get("COGNOMEMPLOY",5);
         v_VNOMEEMPLOYE = QV.Get("NOMEEMPLOYEE",5);
        }
        QV.Close();
        v_MODULEDESCRI = Tools.Concatenate(v_VCOGNOMEMPLO,v_VNOMEEMPLOYE,new IDVariant(" "),MainFrm,IMDB);
       }
      break;
     case 22:
       {
        IDVariant v_VCODCESPITE = new IDVariant(0,5);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.COD_CESPITE as CODECESPITE ");
        SQL.append("from ");
        SQL.append("  CES_ANAGRAFICA A ");
        SQL.append("where (" + IDL.CSql(getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + " = A.ID_CESPITE) ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!QV.EOF()) {
         QV.MoveNext();
        }
        if(!QV.EOF()) {
         v_VCODCESPITE = QV.Get("CODECESPITE",5);
        }
        QV.Close();
        v_MODULEDESCRI = new IDVariant(v_VCODCESPITE);
       }
      break;
     case 38:
       {
        IDVariant v_VCODPROGETTO = new IDVariant(0,5);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.COD_PROGETTO as CODPROGETTO ");
        SQL.append("from ");
        SQL.append("  PRG_PROGETTI A ");
        SQL.append("where (" + IDL.CSql(getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + " = A.ID_PROGETTO) ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!QV.EOF()) {
         QV.MoveNext();
        }
        if(!QV.EOF()) {
         v_VCODPROGETTO = QV.Get("CODPROGETTO",5);
        }
        QV.Close();
        v_MODULEDESCRI = new IDVariant(v_VCODPROGETTO);
       }
      break;
     case 46:
       {
        IDVariant v_VCOGNOME = new IDVariant(0,5);
        IDVariant v_VNOME = new IDVariant(0,5);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.COGNOME as COGNOCITANAG, ");
        SQL.append("  A.NOME as NOMECITANAGR ");
        SQL.append("from ");
        SQL.append("  CIT_ANAGRAFICA A ");
        SQL.append("where (" + IDL.CSql(getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + " = A.ID_CITTADINI) ");
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!QV.EOF()) {
         QV.MoveNext();
        }
        if(!QV.EOF()) {
         v_VCOGNOME = QV.Get("COGNOCITANAG",5);
         v_VNOME = QV.Get("NOMECITANAGR",5);
        }
        QV.Close();
        v_MODULEDESCRI = Tools.Concatenate(v_VCOGNOME,v_VNOME,new IDVariant(" "),MainFrm,IMDB);
       }
      break;
     default:
      // Any KORDAPP without a case, including a null one read as an int, leaves the prefix empty.
      v_MODULEDESCRI = new IDVariant("");
      break;
    }
    PropertyValue.set(Tools.Concatenate(v_MODULEDESCRI,getDESCRIPTION(),new IDVariant(" - "),MainFrm,IMDB));
   }
   // Filters the module color table into the query table for the current KORDAPP and converts the
   // first match with Tools.DxcolorToInde. With no match, the initial value is converted instead.
   if(PropertyName.equals(new IDVariant("COLOR"),true)) {
    IDVariant v_MODULECOLOR = new IDVariant(0,1);
    this.ONGETNAMPRVA_QAPCORSEINVA();
    // Reads only the first row of the query table. ONGETNAMPRVA_QAPCORSEINVA rewinds that table
    // before returning.
    if(IMDB.Eof(IMDBDef1.QRY_QAPCORSEINVA,0) == false) {
     v_MODULECOLOR = IMDB.Value(IMDBDef1.QRY_QAPCORSEINVA,IMDBDef1.QSL_QAPCORSEINVA_COLONOMEOGGE,0,1);
    }
    PropertyValue.set(Tools.DxcolorToInde(v_MODULECOLOR,MainFrm,IMDB));
   }
   if(PropertyName.equals(new IDVariant("ICON"),true)) {
    // switch(1) with only a default always runs the default branch. STATUS is requested through
    // GetNamedPropertyValue for each test, so it is asked for once or twice. F maps to 680, O to
    // 600 and anything else to 650.
    switch(1) {
     default:
      if(GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("F"))) {
       PropertyValue.set(new IDVariant(680L));
      } else if(GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("O"))) {
       PropertyValue.set(new IDVariant(600L));
      } else {
       PropertyValue.set(new IDVariant(650L));
      }
     break;
    }
   }
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","OnGetNamedPropertyValue",_e);
  }
 }
 
 /**
  * Rebuilds QRY_QAPCORSEINVA from scratch. It is truncated first so matches from a previous call
  * do not pile up. Then one linked row is added for each TBL_COLORIMODULI row whose KORDNOMEOGGE
  * equals KORDAPP.
  */
 private void ONGETNAMPRVA_QAPCORSEINVA() throws SQLException {
  int AggrCount = 0;
  boolean AggrNewGroup = false;
  IMDB.TblTruncate(IMDBDef1.QRY_QAPCORSEINVA);
  IMDB.TblMoveFirst(IMDBDef1.TBL_COLORIMODULI,0);
  while(IMDB.Eof(IMDBDef1.TBL_COLORIMODULI,0) == false) {
   if(IMDB.Value(IMDBDef1.TBL_COLORIMODULI,IMDBDef1.FLD_COLORIMODULI_KORDNOMEOGGE,0).equals(getKORDAPP(),true)) {
    IMDB.TblAddNew(IMDBDef1.QRY_QAPCORSEINVA,0);
    IMDB.TblLinkRow(IMDBDef1.QRY_QAPCORSEINVA,0,IMDBDef1.TBL_COLORIMODULI,0);
    IMDB.TblLinkField(IMDBDef1.QRY_QAPCORSEINVA,0,0,IMDBDef1.TBL_COLORIMODULI,IMDBDef1.FLD_COLORIMODULI_COLONOMEOGGE,0);
   }
   // On reaching the end, the source table is rewound to its first row before the loop exits. The
   // query table is also rewound, so COLOR reads its first match.
   IMDB.TblMoveNext(IMDBDef1.TBL_COLORIMODULI,0);
   if(IMDB.Eof(IMDBDef1.TBL_COLORIMODULI,0) == true) {
    IMDB.TblMoveFirst(IMDBDef1.TBL_COLORIMODULI,0);
    break;
   }
  }
  IMDB.TblMoveFirst(IMDBDef1.QRY_QAPCORSEINVA,0);
 }
 
 public void OnInit() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   // Defaults for a new memo: IDITEM 0, RISERVATO Y, insert and last-change stamps from the logged
   // user and the current time, recurrence index -1, and the label color paired with Nessuno. The
   // start and end times are then initialized and a new ID is drawn.
   setIDITEM(new IDVariant(0L));
   setRISERVATO(new IDVariant("Y"));
   // Needs MainFrm.MainFrm.LOGGEDUSER. If it is missing, the exception is caught below and
   // reported, and the defaults after this point stay unset.
   setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
   setDATAINS(IDL.Now());
   setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
   setDATAULTIMMOD(IDL.Now());
   setEVENTTYPDISP(new IDVariant(0L));
   setOPTIONSDISP(new IDVariant(2L));
   setSTATE(new IDVariant(2L));
   setRECCUREINDEX(new IDVariant(-1L));
   setPROFID(new IDVariant(0L));
   setLABELCOLOR(new IDVariant(536870912L));
   initializePromemoriaDateTime();
   computeNextId();
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","OnInit",_e);
  }
 }
 
 public void OnEndTrans() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   // Fills an empty description from the selected type's default, but only when the type changed
   // in this transaction.
   if(WasModified(new IDVariant(PROMEMORIA_IDTIPOPROMEM).intValue()) && getDESCRIPTION().equals(new IDVariant(""),true)) {
    setDESCRIPTION(getDefaultDescription());
   }
   // Any change to the in-memory date or times is written back to the four stored fields.
   // AfterLoad runs the reverse conversion.
   if(WasModified(new IDVariant(PROMEMORIA_PROMEMORDATE).intValue()) || WasModified(new IDVariant(PROMEMORIA_STARTTIME).intValue()) || WasModified(new IDVariant(PROMEMORIA_ENDTIME).intValue())) {
    this.encodeTimeAndDateProperties();
   }
   if(WasModified(new IDVariant(PROMEMORIA_NOTECHIUSURA).intValue())) {
    // Records a diagnostic message whenever the closure notes change.
    MainFrm.DTTObj.Add(new IDVariant("Note Chiusura just modified").stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
   }
   // An executor changed to zero or below also clears the closure date, the closing user and the
   // outcome.
   if(WasModified(new IDVariant(PROMEMORIA_IDESECUTORE).intValue()) && getIDESECUTORE().compareTo(new IDVariant(0L),true) <= 0) {
    setDATACHIUSURA(new IDVariant());
    setIDUTENTCHIUS(new IDVariant());
    setESITO(new IDVariant());
   }
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","OnEndTransaction",_e);
  }
 }
 
 public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   // Splits the loaded timestamps into the in-memory date and time properties first. SetOriginal
   // runs after that, so the baseline it records includes these derived values.
   this.decodeTimeAndDateProperties();
   SetOriginal();
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","AfterLoad",_e);
  }
 }
 
 public void OnValidate(IDVariant Reason,IDVariant Error,IDVariant Skip) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   // Deleted documents are not validated.
   if(Deleted() == true) {
    return ;
   }
   // An empty or null description and a null type each set a property error and set Error to -1.
   // Both checks always run, so both messages can appear together.
   if(getDESCRIPTION().equals(new IDVariant(""),true) || getDESCRIPTION().equals(new IDVariant(),true)) {
    SetPropError(new IDVariant(PROMEMORIA_DESCRIPTION).intValue(),new IDVariant("La descrizione non può essere vuota").stringValue());
    Error.set(new IDVariant(-1L));
   }
   if(getIDTIPOPROMEM().equals(new IDVariant(),true)) {
    SetPropError(new IDVariant(PROMEMORIA_IDTIPOPROMEM).intValue(),new IDVariant("Il tipo di promemoria deve essere definito").stringValue());
    Error.set(new IDVariant(-1L));
   }
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","OnValidate",_e);
  }
 }
 
 public void BeforeSave(IDVariant Skip,IDVariant Cancel,IDVariant Phase) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   // Stamping runs only in phase 0 and not for deletions.
   if(Phase.equals(new IDVariant(0L),true) && Deleted() == false) {
    PerformStoringOfEditData();
   }
   return ;
  }
  catch(Exception _e) {
   // Unlike the other hooks, this one rethrows failures as RuntimeException instead of passing
   // them to the error object.
   throw new RuntimeException("BeforeSave - " + _e.getMessage(),_e);
  }
 }
 
 public void OnDuplicate(IDDocument SourceDocument) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   // The copy takes a fresh sequence value, so it does not keep the source's key.
   computeNextId();
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","OnDuplicate",_e);
  }
 }
 
 public void BeforeLoadCollection(IDDocument Parent,IDCollection Collection,IDVariant Skip) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   // Only a parent that is a MainModule with a collection not yet loaded is handled here;
   // otherwise Skip is left untouched. Skip is set to -1 before loading.
   if(!MainModule.IsMyInstance(Parent)) {
    return ;
   }
   if(Collection.Loaded() == true) {
    return ;
   }
   Skip.set(new IDVariant(-1L));
   MainModule v_PAREMAINMODU = null;
   v_PAREMAINMODU = (MainModule)Parent;
   IDVariant v_KORDAPP = null;
   v_KORDAPP = v_PAREMAINMODU.getKordApp();
   IDVariant v_MAINID = null;
   v_MAINID = v_PAREMAINMODU.getMainID();
   IDCollection v_PROOFPARMAMO = null;
   v_PROOFPARMAMO = new IDCollection();
   v_PROOFPARMAMO.Clear();
   v_PROOFPARMAMO.ClearSort();
   Promemoria _doc = new Promemoria(MainFrm,IMDB);
   // Loads memos whose ID_ITEM is the parent's main ID and whose KORD_APP is the parent's KordApp
   // into a temporary collection. They are then moved into the target, which is marked loaded and
   // has its original state recorded.
   String _sql = "(A.ID_ITEM = " + IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) + ") and (A.KORD_APP = " + IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO()) + ")";
   _doc.LoadCollectionBE(v_PROOFPARMAMO,false,0,_sql);
   Collection.AddAll(v_PROOFPARMAMO,new IDVariant(-1L).booleanValue());
   Collection.set_Loaded(new IDVariant(-1L).booleanValue());
   Collection.SetOriginal();
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","BeforeLoadCollection",_e);
  }
 }
 
 /**
  * Returns the memos executed by one employee whose start is on or after StartDate and whose end
  * is on or before EndDate, so a memo crossing either bound is left out. KORD_APP 43 is excluded.
  * Any error is reported and null is returned.
  */
 public static IDCollection GetEmployeePromemoria(Personale employee,IDVariant StartDate,IDVariant EndDate,MyWebEntryPoint MainFrm,IMDBObj IMDB) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDCollection v_USERPROMEMOR = new IDCollection();
   v_USERPROMEMOR.Clear();
   v_USERPROMEMOR.ClearSort();
   SQL = new StringBuffer();
   SQL.append("select ");
   // Aliases here equal the property ObjTags, unlike the short aliases of GetMasterQuery.
   SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
   SQL.append("  A.OLD_ID as OLDID, ");
   SQL.append("  A.KORD_APP as KORDAPP, ");
   SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
   SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
   SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
   SQL.append("  A.ID_ITEM as IDITEM, ");
   SQL.append("  A.RISERVATO as RISERVATO, ");
   SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
   SQL.append("  A.DATA_INS as DATAINS, ");
   SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, ");
   SQL.append("  A.DATA_ULTIMA_MOD as DATAULTIMMOD, ");
   SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTERFA, ");
   SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASE, ");
   SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFOIDCONTA, ");
   SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBIT, ");
   SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTIC, ");
   SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOGEVE, ");
   SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESCRIS, ");
   SQL.append("  A.DESCR_PROMEMORIA as DESCRIPTION, ");
   SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
   SQL.append("  A.ORARIO_INIZIO as ORARIOINIZIO, ");
   SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
   SQL.append("  A.ORARIO_FINE as ORARIOFINE, ");
   SQL.append("  A.ID_ESECUTORE as IDESECUTORE, ");
   SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENTCHIUS, ");
   SQL.append("  A.DATA_CHIUSURA as DATACHIUSURA, ");
   SQL.append("  A.NOTE_CHIUSURA as NOTECHIUSURA, ");
   SQL.append("  A.ESITO as ESITO, ");
   SQL.append("  A.EVENTTYPE_DISP as EVENTTYPDISP, ");
   SQL.append("  A.OPTIONS_DISP as OPTIONSDISP, ");
   SQL.append("  A.LABEL_COLOR as LABELCOLOR, ");
   SQL.append("  A.STATE as STATE, ");
   SQL.append("  A.RESOURCE_ID as RESOURCEID, ");
   SQL.append("  A.ACTUAL_FINISH as ACTUALFINISH, ");
   SQL.append("  A.ACTUAL_START as ACTUALSTART, ");
   SQL.append("  A.LOCATION as LOCATION, ");
   SQL.append("  A.MESSAGE as MESSAGE, ");
   SQL.append("  A.PARENT_ID as PARENTID, ");
   SQL.append("  A.RECCURENCE_INDEX as RECCUREINDEX, ");
   SQL.append("  A.RECCURENCE_INFO as RECCURENINFO, ");
   SQL.append("  A.REMINDER_DATE as REMINDERDATE, ");
   SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBEFSTA, ");
   SQL.append("  A.PROF_ID as PROFID ");
   SQL.append("from ");
   SQL.append("  DIS_PROMEMORIA A ");
   SQL.append("where (A.ID_ESECUTORE = " + IDL.CSql(employee.getIDDIPENDENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
   SQL.append("and   (A.DATA_INIZIO_PROMEMORIA >= " + IDL.CSql(StartDate,3,MainFrm.QualibusDBObject.DBO()) + " AND A.DATA_FINE_PROMEMORIA <= " + IDL.CSql(EndDate,3,MainFrm.QualibusDBObject.DBO()) + ") ");
   SQL.append("and   (A.KORD_APP <> 43) ");
   IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
   if(!_rs.EOF()) {
    _rs.MoveNext();
   }
   // A separate document instance loads the rowset into the collection.
   Promemoria _doc = new Promemoria(MainFrm,IMDB);
   _doc.LoadCollectionRS(v_USERPROMEMOR,_rs,0);
   return v_USERPROMEMOR;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","GetEmployeePromemoria",_e);
   return null;
  }
 }
 
 /**
  * Builds an unsaved memo for an employee: KORDAPP 7, IDITEM the employee, start now, end 30
  * minutes later, RISERVATO N. The primary key comes from the DIS_ID_PROMEMORIA sequence after
  * Init. Any error is reported and null is returned.
  */
 public static Promemoria CreatePromemoriaForEmployee(IDVariant IdEmployee,IDVariant IdType,MyWebEntryPoint MainFrm,IMDBObj IMDB) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   Promemoria v_PROMEMORIA = null;
   v_PROMEMORIA = new Promemoria(MainFrm,IMDB);
   v_PROMEMORIA.Init();
   v_PROMEMORIA.setIDPROMEMORIA(Sequence.getNextSequence(new IDVariant("DIS_ID_PROMEMORIA"),new IDVariant(-1L),MainFrm,IMDB));
   v_PROMEMORIA.setKORDAPP(new IDVariant(7L));
   v_PROMEMORIA.setIDTIPOPROMEM(new IDVariant(IdType));
   v_PROMEMORIA.setIDITEM(new IDVariant(IdEmployee));
   v_PROMEMORIA.setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
   v_PROMEMORIA.setDATAINS(IDL.Now());
   v_PROMEMORIA.setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
   v_PROMEMORIA.setDATAULTIMMOD(IDL.Now());
   v_PROMEMORIA.setDATAINIZPROM(IDL.Now());
   v_PROMEMORIA.setDATAFINEPROM(IDL.DateAdd(new IDVariant("n"),new IDVariant(30L),v_PROMEMORIA.getDATAINIZPROM()));
   // ORARIOINIZIO and ORARIOFINE store the times as numbers through Tools.TimeToFloat, kept in
   // step with the two timestamps.
   v_PROMEMORIA.setORARIOINIZIO(Tools.TimeToFloat(v_PROMEMORIA.getDATAINIZPROM(),MainFrm,IMDB));
   v_PROMEMORIA.setORARIOFINE(Tools.TimeToFloat(v_PROMEMORIA.getDATAFINEPROM(),MainFrm,IMDB));
   v_PROMEMORIA.setRISERVATO(new IDVariant("N"));
   return v_PROMEMORIA;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","CreatePromemoriaForEmployee",_e);
   return null;
  }
 }
 
 /**
  * Combines the day of Date with the hour, minute and second of Time, then sets the end
  * DurationInMinutes later. Example: Time 09:30:15 and duration 45 give 09:30:15 and 10:15:15 on
  * that day. Returns 0, or -1 after reporting an error. The in-memory split fields are not
  * touched.
  */
 public int SetExecutionDateTime(IDVariant Date,IDVariant Time,IDVariant DurationInMinutes) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDVariant v_STARDATETIME = null;
   v_STARDATETIME = IDL.DateTimeEx(IDL.Year(Date),IDL.Month(Date),IDL.Day(Date),IDL.Hour(Time),IDL.Minute(Time),IDL.Second(Time));
   setDATAINIZPROM(new IDVariant(v_STARDATETIME));
   setDATAFINEPROM(IDL.DateAdd(new IDVariant("n"),DurationInMinutes,getDATAINIZPROM()));
   setORARIOINIZIO(Tools.TimeToFloat(getDATAINIZPROM(),MainFrm,IMDB));
   setORARIOFINE(Tools.TimeToFloat(getDATAFINEPROM(),MainFrm,IMDB));
   return 0;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","SetExecutionDateTime",_e);
   return -1;
  }
 }
 
 /**
  * Loads by primary key. A failed load gives null plus a diagnostic message carrying the ID. Any
  * other failure is reported to the error object and also gives null.
  */
 public static Promemoria get(IDVariant idPromemoria,MyWebEntryPoint MainFrm,IMDBObj IMDB) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   Promemoria v_PROMEMORIA = null;
   v_PROMEMORIA = new Promemoria(MainFrm,IMDB);
   v_PROMEMORIA.setIDPROMEMORIA(new IDVariant(idPromemoria));
   try {
    v_PROMEMORIA.LoadFromDB();
   }
   catch(Exception e3) {
    v_PROMEMORIA = null;
    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("unable to load calendar memo for ID: |1"),idPromemoria).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
   }
   return v_PROMEMORIA;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","get",_e);
   return null;
  }
 }
 
 /**
  * Rebuilds the stored fields from the in-memory ones. Both timestamps take the day of
  * PROMEMORDATE, the hour and minute of STARTTIME or ENDTIME, and 0 seconds. Example: STARTTIME
  * 08:05:40 gives a start at 08:05:00. The end always falls on the same day as the start.
  */
 private int encodeTimeAndDateProperties() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   setORARIOINIZIO(Tools.TimeToFloat(getSTARTTIME(),MainFrm,IMDB));
   setORARIOFINE(Tools.TimeToFloat(getENDTIME(),MainFrm,IMDB));
   setDATAINIZPROM(IDL.DateTimeEx(IDL.Year(getPROMEMORDATE()),IDL.Month(getPROMEMORDATE()),IDL.Day(getPROMEMORDATE()),IDL.Hour(getSTARTTIME()),IDL.Minute(getSTARTTIME()),new IDVariant(0L)));
   setDATAFINEPROM(IDL.DateTimeEx(IDL.Year(getPROMEMORDATE()),IDL.Month(getPROMEMORDATE()),IDL.Day(getPROMEMORDATE()),IDL.Hour(getENDTIME()),IDL.Minute(getENDTIME()),new IDVariant(0L)));
   return 0;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","encodeTimeAndDateProperties",_e);
   return -1;
  }
 }
 
 /**
  * Inverse of the encoding. PROMEMORDATE is the day of DATAINIZPROM, while STARTTIME and ENDTIME
  * come from the numeric ORARIO fields through Tools.floatToTime, not from the timestamps.
  */
 private int decodeTimeAndDateProperties() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   setPROMEMORDATE(IDL.ToDate(IDL.Year(getDATAINIZPROM()),IDL.Month(getDATAINIZPROM()),IDL.Day(getDATAINIZPROM())));
   setSTARTTIME(Tools.floatToTime(getORARIOINIZIO(),MainFrm,IMDB));
   setENDTIME(Tools.floatToTime(getORARIOFINE(),MainFrm,IMDB));
   return 0;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","decodeTimeAndDateProperties",_e);
   return -1;
  }
 }
 
 /**
  * Lists the memo types enabled for the current module. Each flag column is paired with one
  * KORDAPP code, nine in all: 5, 7, 38, 46, 14, 6, 8, 22 and 4. Any other KORDAPP matches no row.
  * Rows are ordered by SEQUENZA, then description.
  */
 public IDCachedRowSet computeTipoLookupRecordset() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDCachedRowSet v_RS = new IDCachedRowSet();
   SQL = new StringBuffer();
   SQL.append("select ");
   SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
   SQL.append("  A.DESCR_TIPO_PROMEMORIA as DESCTIPOPROM, ");
   SQL.append("  A.SEQUENZA as SEQUENZA ");
   SQL.append("from ");
   SQL.append("  DIS_TIPI_PROMEMORIA A ");
   SQL.append("where ((A.ANACLIFOR = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 5) OR (A.ANAPERSONALE = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 7) OR (A.PROGETTI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 38) OR (A.PRIVATI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 46) OR (A.EVENTI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 14) OR (A.ANAFUNZIONI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 6) OR (A.ORGANIGRAMMI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 8) OR (A.ANAIS = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 22) OR (A.ANAARTICOLI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 4)) ");
   SQL.append("order by ");
   SQL.append("  A.SEQUENZA, ");
   SQL.append("  A.DESCR_TIPO_PROMEMORIA ");
   v_RS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
   if(!v_RS.EOF()) {
    v_RS.MoveNext();
   }
   return v_RS;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","computeTipoLookupRecordset",_e);
   return null;
  }
 }
 
 /**
  * Uses the same module filter as computeTipoLookupRecordset, over states, with no ORDER BY.
  */
 public IDCachedRowSet computeStatoLookupRecordset() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDCachedRowSet v_RS = new IDCachedRowSet();
   SQL = new StringBuffer();
   SQL.append("select ");
   SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
   SQL.append("  A.DESCR_STATO_PROMEMORIA as DESCSTATPROM ");
   SQL.append("from ");
   SQL.append("  DIS_STATI_PROMEMORIA A ");
   SQL.append("where ((A.ANACLIFOR = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 5) OR (A.ANAPERSONALE = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 7) OR (A.PROGETTI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 38) OR (A.PRIVATI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 46) OR (A.EVENTI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 14) OR (A.ANAFUNZIONI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 6) OR (A.ORGANIGRAMMI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 8) OR (A.ANAIS = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 22) OR (A.ANAARTICOLI = 'Y' AND " + IDL.CSql(getKORDAPP(),1,MainFrm.QualibusDBObject.DBO()) + " = 4)) ");
   v_RS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
   if(!v_RS.EOF()) {
    v_RS.MoveNext();
   }
   return v_RS;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","computeStatoLookupRecordset",_e);
   return null;
  }
 }
 
 /**
  * Requires a logged user ID above zero. Otherwise a message is recorded and 0 is returned with
  * nothing changed, the same value as success. A true success stores Y and false stores N; the
  * closure date is now and the closing user is the logged one.
  */
 public int close(IDVariant closureNotes,IDVariant success) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   if(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE().compareTo(new IDVariant(0L),true) <= 0) {
    MainFrm.DTTObj.Add(new IDVariant("Logged user is not set").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
    return 0;
   }
   setNOTECHIUSURA(new IDVariant(closureNotes));
   setESITO((success).booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
   setDATACHIUSURA(IDL.Now());
   setIDUTENTCHIUS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
   return 0;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","close",_e);
   return -1;
  }
 }
 
 /**
  * Clears the four closure fields, so isClosed returns false afterwards. It uses the same
  * logged-user guard and return values as close.
  */
 public int reopen() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   if(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE().compareTo(new IDVariant(0L),true) <= 0) {
    MainFrm.DTTObj.Add(new IDVariant("Logged user is not set").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
    return 0;
   }
   setNOTECHIUSURA(new IDVariant());
   setESITO(new IDVariant());
   setDATACHIUSURA(new IDVariant());
   setIDUTENTCHIUS(new IDVariant());
   return 0;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","reopen",_e);
   return -1;
  }
 }
 
 /**
  * Lists the contacts of the account whose ID is IDITEM, with a FULLNAME of surname, a space and
  * name, sorted by that second column.
  */
 public IDCachedRowSet ComputeContattoLookupRecordset() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDCachedRowSet v_RS = new IDCachedRowSet();
   SQL = new StringBuffer();
   SQL.append("select ");
   SQL.append("  A.ID_CONTATTO as IDCONTATTO, ");
   SQL.append("  A.COGNOME + ' ' + A.NOME as FULLNAME ");
   SQL.append("from ");
   SQL.append("  GCF_CONTATTI A ");
   SQL.append("where (A.ID_CONTO = " + IDL.CSql(getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
   SQL.append("order by 2 ");
   v_RS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
   if(!v_RS.EOF()) {
    v_RS.MoveNext();
   }
   return v_RS;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","ComputeContattoLookupRecordset",_e);
   return null;
  }
 }
 
 /**
  * |1 is replaced with the logged user's description and |2 with this memo's description.
  */
 public IDVariant getClosureConfirmationMessage() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDVariant v_MESSAGE = null;
   v_MESSAGE = IDL.FormatMessage(new IDVariant("|1, confermi l'esecuzione dell'impegno '|2'?"),MainFrm.MainFrm.LOGGEDUSER.getDESCRUTENTE(),getDESCRIPTION());
   return v_MESSAGE;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","getClosureConfirmationMessage",_e);
   return new IDVariant();
  }
 }
 
 /**
  * Reads the default description from the linked TipoPromemoria. With no linked document, the
  * initial variant is returned.
  */
 private IDVariant getDefaultDescription() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDVariant v_RETRDEFADESC = new IDVariant(0,5);
   TipoPromemoria v_TP = null;
   v_TP = (TipoPromemoria)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant(TipoPromemoria.GetClassName(new IDVariant(0L).booleanValue())).stringValue());
   if(v_TP != null) {
    v_RETRDEFADESC = v_TP.getDESCPROMDEFA();
   }
   return v_RETRDEFADESC;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","getDefaultDescription",_e);
   return new IDVariant();
  }
 }
 
 /**
  * Draws the next DIS_ID_PROMEMORIA sequence value as the primary key. OnInit and OnDuplicate both
  * call it. Returns 0, or -1 after reporting an error.
  */
 private int computeNextId() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   setIDPROMEMORIA(Sequence.getNextSequence(new IDVariant("DIS_ID_PROMEMORIA"),new IDVariant(-1L),MainFrm,IMDB));
   return 0;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","computeNextId",_e);
   return -1;
  }
 }
 
 /**
  * A memo counts as closed when DATACHIUSURA differs from an empty variant.
  */
 public boolean isClosed() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDVariant v_PROMEISCLOSE = null;
   v_PROMEISCLOSE = new IDVariant(getDATACHIUSURA().compareTo(new IDVariant(),true) != 0);
   return v_PROMEISCLOSE.booleanValue();
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","isClosed",_e);
   return false;
  }
 }
 
 /**
  * Creates and initializes an unsaved memo for a module record. An idTipoPromemoria of zero or
  * below leaves the type as Init left it.
  */
 public static Promemoria create(IDVariant kordApp,IDVariant moduleID,IDVariant idTipoPromemoria,MyWebEntryPoint MainFrm,IMDBObj IMDB) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   Promemoria P = null;
   P = new Promemoria(MainFrm,IMDB);
   P.Init();
   P.setKORDAPP(new IDVariant(kordApp));
   P.setIDITEM(new IDVariant(moduleID));
   if(idTipoPromemoria.compareTo(new IDVariant(0L),true) > 0) {
    P.setIDTIPOPROMEM(new IDVariant(idTipoPromemoria));
   }
   return P;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","create",_e);
   return null;
  }
 }
 
 /**
  * The start is today at the current time, to the second, and the end is 30 minutes later. The
  * numeric times come from the time alone, e.g. 14:50 gives 14:50 and 15:20. Decoding then fills
  * the in-memory date and times.
  */
 public int initializePromemoriaDateTime() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDVariant v_CURRENTDATE = null;
   v_CURRENTDATE = IDL.Today();
   IDVariant v_CURRENTTIME = null;
   v_CURRENTTIME = IDL.Time();
   setDATAINIZPROM(IDL.DateTimeEx(IDL.Year(v_CURRENTDATE),IDL.Month(v_CURRENTDATE),IDL.Day(v_CURRENTDATE),IDL.Hour(v_CURRENTTIME),IDL.Minute(v_CURRENTTIME),IDL.Second(v_CURRENTTIME)));
   setDATAFINEPROM(IDL.DateAdd(new IDVariant("n"),new IDVariant(30L),getDATAINIZPROM()));
   IDVariant v_ENDTIME = null;
   v_ENDTIME = IDL.DateAdd(new IDVariant("n"),new IDVariant(30L),v_CURRENTTIME);
   setORARIOINIZIO(Tools.TimeToFloat(v_CURRENTTIME,MainFrm,IMDB));
   setORARIOFINE(Tools.TimeToFloat(v_ENDTIME,MainFrm,IMDB));
   this.decodeTimeAndDateProperties();
   return 0;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","initializePromemoriaDateTime",_e);
   return -1;
  }
 }
 
 /**
  * A memo is closable when it is not closed, has an executor and passes Validate. Validate runs
  * even when one of the other two conditions already fails.
  */
 public boolean isClosable() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   IDVariant v_ISPROMECLOSA = new IDVariant(0,1);
   IDVariant v_ISEXECUASSIG = null;
   v_ISEXECUASSIG = new IDVariant(getIDESECUTORE().compareTo(new IDVariant(),true) != 0);
   IDVariant v_ISCLOSED = null;
   v_ISCLOSED = new IDVariant(isClosed());
   IDVariant v_VALID = null;
   v_VALID = new IDVariant(Validate());
   v_ISPROMECLOSA = new IDVariant(!v_ISCLOSED.booleanValue() && v_VALID.booleanValue() && v_ISEXECUASSIG.booleanValue());
   return v_ISPROMECLOSA.booleanValue();
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","isClosable",_e);
   return false;
  }
 }
 
 @Override
public int PerformStoringOfEditData() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {
   TransCount = 0;
   setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
   setDATAULTIMMOD(IDL.Now());
   return 0;
  } catch(Exception _e) {
   MainFrm.ErrObj.ProcError("Promemoria","PerformStoringOfEditData",_e);
   return -1;
  }
 }
}

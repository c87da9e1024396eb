/*
 * Defines the document for one activity row of an event template, stored in table
 * EVA_TEMPL_ATTIVITA and built on the IDDocument framework, which keeps each property in an
 * IDVariant slot addressed by an index constant. A lazily built static metadata object maps those
 * indices to columns, flags and linked documents. The framework calls back into the index-based
 * accessors, the query builder for the recipient collection and the hooks OnInit, AfterLoad,
 * OnEndTrans and OnValidate. Loading turns stored day-fraction times into StartTime/EndTime and
 * builds a MultiSourceResponsible helper. Ending a transaction encodes the times back and keeps
 * notification flags and day counts consistent.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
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
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class ModelloEventoDisposizione extends IDDocument implements IMultiSourceResponsible {

   // ************ MainFrm and IMDB **************
   private MyWebEntryPoint MainFrm;
   /**
    * MainFrm and IMDB are set together by SetMainFrm and read by nearly every method. Most methods
    * dereference MainFrm directly, for its ErrObj, DocHelper or QualibusDBObject, so a document
    * built with a null entry point reaches those paths without a context.
    */
   private IMDBObj IMDB;
   // ********************************************

   // ************ Class Name ********************
   private static String ClassName = null;
   // ********************************************

   // ************ Index constants ***************
   public static int MODEEVENDISP_IDTEMPLATTIV = 1; // IDTEMPLATTIV
   /**
    * Property slot indices, 1 to 29, in the same order as the SetProp calls in
    * GetDOMD_ModelloEventoDisposizione. GetPropDirect and ChangePropDirect use these numbers, so
    * they must stay in step with the metadata.
    */
   public static int MODEEVENDISP_IDTEMPLEVENT = 2; // IDTEMPLEVENT
   public static int MODEEVENDISP_IDTIPOATTIVI = 3; // IDTIPOATTIVI
   public static int MODEEVENDISP_NRORIGA = 4; // NRORIGA
   public static int MODEEVENDISP_DESCRATTIVIT = 5; // DESCRATTIVIT
   public static int MODEEVENDISP_GGDAINSEVENT = 6; // GGDAINSEVENT
   public static int MODEEVENDISP_IDRESPATTIVI = 7; // IDRESPATTIVI
   public static int MODEEVENDISP_ORARIOPREVIS = 8; // ORARIOPREVIS
   public static int MODEEVENDISP_ORARIOFINE = 9; // ORARIOFINE
   public static int MODEEVENDISP_ORE = 10; // ORE
   public static int MODEEVENDISP_STATOCKL = 11; // STATOCKL
   public static int MODEEVENDISP_ISFUNCTION = 12; // ISFUNCTION
   public static int MODEEVENDISP_NOTIFICA = 13; // NOTIFICA
   public static int MODEEVENDISP_IDPARETEMREM = 14; // IDPARETEMREM
   public static int MODEEVENDISP_NOTIFYRESPON = 15; // NOTIFYRESPON
   public static int MODEEVENDISP_NOTIFYEXECUT = 16; // NOTIFYEXECUT
   public static int MODEEVENDISP_NOTIFYOTHERS = 17; // NOTIFYOTHERS
   public static int MODEEVENDISP_NOTIFYINADVA = 18; // NOTIFYINADVA
   public static int MODEEVENDISP_NOTIADVADAYS = 19; // NOTIADVADAYS
   public static int MODEEVENDISP_NOTIFYONEXEC = 20; // NOTIFYONEXEC
   public static int MODEEVENDISP_NOTIFYONCLOS = 21; // NOTIFYONCLOS
   public static int MODEEVENDISP_NOTIFYDELAYS = 22; // NOTIFYDELAYS
   public static int MODEEVENDISP_NOTIDELADAYS = 23; // NOTIDELADAYS
   public static int MODEEVENDISP_DELAYDAYS = 24; // DELAYDAYS
   public static int MODEEVENDISP_NOTIFINSUSER = 25; // NOTIFINSUSER
   public static int MODEEVENDISP_NOTIDELACONT = 26; // NOTIDELACONT
   public static int MODEEVENDISP_NOTDELCONDAY = 27; // NOTDELCONDAY
   public static int MODEEVENDISP_NOTIFPERREFE = 28; // NOTIFPERREFE
   public static int MODEEVENDISP_NOTICLIFREFE = 29; // NOTICLIFREFE

// Synthetic Fields are next
   public static int MODEEVENDISP_NTFRECIPIENT = 1; // NTFRECIPIENT
   /**
    * These two numbers index collections, not property slots. GetCollByIndex compares them after
    * adding BASE_COLLS, so their overlap with IDTEMPLATTIV and IDTEMPLEVENT (also 1 and 2) causes
    * no clash.
    */
   public static int MODEEVENDISP_MODEEVENDOMA = 2; // MODEEVENDOMA

// Handled Fields are next
   public static int MODEEVENDISP_STARTTIME = 30; // STARTTIME
   /**
    * Indices 30 to 33 continue the property numbering after the 29 table columns. Their metadata
    * entries set no DBCode, so the values are computed in memory (StartTime/EndTime from the
    * stored time fractions, the responsible key, the checklist button markup) rather than read
    * from a column.
    */
   public static int MODEEVENDISP_ENDTIME = 31; // ENDTIME
   public static int MODEEVENDISP_MOEVDIEIFDIU = 32; // MOEVDIEIFDIU
   public static int MODEEVENDISP_CHECBUTTTEXT = 33; // CHECBUTTTEXT

   /**
    * MAX_VARS matches the 33 set by SetNumProp. SetMainFrm sizes the aVars slot array as MAX_VARS
    * + BASE_VARS.
    */
   public static int MAX_VARS = 33;
   public static int BASE_VARS = 0;
   public static int BASE_COLLS = 0;
   // ********************************************

   public IDCollection NTFRECIPIENT = new IDCollection();
   /**
    * MODEEVENDOMA holds the checklist rows. Its metadata links them by IDTEMPLATTIV, and
    * updateStaoCKL derives STATOCKL from its Count.
    */
   public IDCollection MODEEVENDOMA = new IDCollection();
   /**
    * Null until SetMainFrm, create or AfterLoadMultiSourceResponsibleCreation assigns it.
    * OnEndTrans and UpdateResponsiblePropertiesEndTransactionHandler read
    * MULTSOUREXEC.MULSOURESINT, which needs this field to be non-null.
    */
   public MultiSourceResponsible MULTSOUREXEC = null;

   /**
    * Every typed getter and setter below is a thin wrapper that reads or writes the slot named by
    * its index constant through GetPropDirect/ChangePropDirect. Change the constant, not the
    * accessor, if a slot moves.
    */
   public IDVariant getIDTEMPLATTIV() {
      return GetPropDirect(MODEEVENDISP_IDTEMPLATTIV);
   }

   public void setIDTEMPLATTIV(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_IDTEMPLATTIV,NewValue,false); 
   }

   public IDVariant getIDTEMPLEVENT() {
      return GetPropDirect(MODEEVENDISP_IDTEMPLEVENT);
   }

   public void setIDTEMPLEVENT(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_IDTEMPLEVENT,NewValue,false); 
   }

   public IDVariant getIDTIPOATTIVI() {
      return GetPropDirect(MODEEVENDISP_IDTIPOATTIVI);
   }

   public void setIDTIPOATTIVI(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_IDTIPOATTIVI,NewValue,false); 
   }

   public IDVariant getNRORIGA() {
      return GetPropDirect(MODEEVENDISP_NRORIGA);
   }

   public void setNRORIGA(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NRORIGA,NewValue,false); 
   }

   public IDVariant getDESCRATTIVIT() {
      return GetPropDirect(MODEEVENDISP_DESCRATTIVIT);
   }

   public void setDESCRATTIVIT(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_DESCRATTIVIT,NewValue,false); 
   }

   public IDVariant getGGDAINSEVENT() {
      return GetPropDirect(MODEEVENDISP_GGDAINSEVENT);
   }

   public void setGGDAINSEVENT(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_GGDAINSEVENT,NewValue,false); 
   }

   public IDVariant getIDRESPATTIVI() {
      return GetPropDirect(MODEEVENDISP_IDRESPATTIVI);
   }

   public void setIDRESPATTIVI(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_IDRESPATTIVI,NewValue,false); 
   }

   public IDVariant getORARIOPREVIS() {
      return GetPropDirect(MODEEVENDISP_ORARIOPREVIS);
   }

   public void setORARIOPREVIS(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_ORARIOPREVIS,NewValue,false); 
   }

   public IDVariant getORARIOFINE() {
      return GetPropDirect(MODEEVENDISP_ORARIOFINE);
   }

   public void setORARIOFINE(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_ORARIOFINE,NewValue,false); 
   }

   public IDVariant getORE() {
      return GetPropDirect(MODEEVENDISP_ORE);
   }

   public void setORE(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_ORE,NewValue,false); 
   }

   public IDVariant getSTATOCKL() {
      return GetPropDirect(MODEEVENDISP_STATOCKL);
   }

   public void setSTATOCKL(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_STATOCKL,NewValue,false); 
   }

   public IDVariant getISFUNCTION() {
      return GetPropDirect(MODEEVENDISP_ISFUNCTION);
   }

   public void setISFUNCTION(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_ISFUNCTION,NewValue,false); 
   }

   public IDVariant getNOTIFICA() {
      return GetPropDirect(MODEEVENDISP_NOTIFICA);
   }

   public void setNOTIFICA(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFICA,NewValue,false); 
   }

   public IDVariant getIDPARETEMREM() {
      return GetPropDirect(MODEEVENDISP_IDPARETEMREM);
   }

   public void setIDPARETEMREM(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_IDPARETEMREM,NewValue,false); 
   }

   public IDVariant getNOTIFYRESPON() {
      return GetPropDirect(MODEEVENDISP_NOTIFYRESPON);
   }

   public void setNOTIFYRESPON(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFYRESPON,NewValue,false); 
   }

   public IDVariant getNOTIFYEXECUT() {
      return GetPropDirect(MODEEVENDISP_NOTIFYEXECUT);
   }

   public void setNOTIFYEXECUT(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFYEXECUT,NewValue,false); 
   }

   public IDVariant getNOTIFYOTHERS() {
      return GetPropDirect(MODEEVENDISP_NOTIFYOTHERS);
   }

   public void setNOTIFYOTHERS(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFYOTHERS,NewValue,false); 
   }

   public IDVariant getNOTIFYINADVA() {
      return GetPropDirect(MODEEVENDISP_NOTIFYINADVA);
   }

   public void setNOTIFYINADVA(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFYINADVA,NewValue,false); 
   }

   public IDVariant getNOTIADVADAYS() {
      return GetPropDirect(MODEEVENDISP_NOTIADVADAYS);
   }

   public void setNOTIADVADAYS(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIADVADAYS,NewValue,false); 
   }

   public IDVariant getNOTIFYONEXEC() {
      return GetPropDirect(MODEEVENDISP_NOTIFYONEXEC);
   }

   public void setNOTIFYONEXEC(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFYONEXEC,NewValue,false); 
   }

   public IDVariant getNOTIFYONCLOS() {
      return GetPropDirect(MODEEVENDISP_NOTIFYONCLOS);
   }

   public void setNOTIFYONCLOS(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFYONCLOS,NewValue,false); 
   }

   public IDVariant getNOTIFYDELAYS() {
      return GetPropDirect(MODEEVENDISP_NOTIFYDELAYS);
   }

   public void setNOTIFYDELAYS(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFYDELAYS,NewValue,false); 
   }

   public IDVariant getNOTIDELADAYS() {
      return GetPropDirect(MODEEVENDISP_NOTIDELADAYS);
   }

   public void setNOTIDELADAYS(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIDELADAYS,NewValue,false); 
   }

   public IDVariant getDELAYDAYS() {
      return GetPropDirect(MODEEVENDISP_DELAYDAYS);
   }

   public void setDELAYDAYS(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_DELAYDAYS,NewValue,false); 
   }

   public IDVariant getNOTIFINSUSER() {
      return GetPropDirect(MODEEVENDISP_NOTIFINSUSER);
   }

   public void setNOTIFINSUSER(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFINSUSER,NewValue,false); 
   }

   public IDVariant getNOTIDELACONT() {
      return GetPropDirect(MODEEVENDISP_NOTIDELACONT);
   }

   public void setNOTIDELACONT(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIDELACONT,NewValue,false); 
   }

   public IDVariant getNOTDELCONDAY() {
      return GetPropDirect(MODEEVENDISP_NOTDELCONDAY);
   }

   public void setNOTDELCONDAY(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTDELCONDAY,NewValue,false); 
   }

   public IDVariant getNOTIFPERREFE() {
      return GetPropDirect(MODEEVENDISP_NOTIFPERREFE);
   }

   public void setNOTIFPERREFE(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTIFPERREFE,NewValue,false); 
   }

   public IDVariant getNOTICLIFREFE() {
      return GetPropDirect(MODEEVENDISP_NOTICLIFREFE);
   }

   public void setNOTICLIFREFE(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_NOTICLIFREFE,NewValue,false); 
   }

   /**
    * STARTTIME and ENDTIME are the editable time values shown to the user.
    * encodeDateAndTimeProperties copies them into ORARIOPREVIS/ORARIOFINE at transaction end, and
    * decodeDateAndTimeProperties fills them from those columns after load.
    */
   public IDVariant getSTARTTIME() {
      return GetPropDirect(MODEEVENDISP_STARTTIME);
   }

   public void setSTARTTIME(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_STARTTIME,NewValue,false); 
   }

   public IDVariant getENDTIME() {
      return GetPropDirect(MODEEVENDISP_ENDTIME);
   }

   public void setENDTIME(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_ENDTIME,NewValue,false); 
   }

   /**
    * MOEVDIEIFDIU holds the combined responsible key built by
    * MultiSourceResponsibleCreationHandler. OnEndTrans watches it for changes to decode ISFUNCTION
    * and IDRESPATTIVI back out of it.
    */
   public IDVariant getMOEVDIEIFDIU() {
      return GetPropDirect(MODEEVENDISP_MOEVDIEIFDIU);
   }

   public void setMOEVDIEIFDIU(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_MOEVDIEIFDIU,NewValue,false); 
   }

   public IDVariant getCHECBUTTTEXT() {
      return GetPropDirect(MODEEVENDISP_CHECBUTTTEXT);
   }

   public void setCHECBUTTTEXT(IDVariant NewValue) {
      ChangePropDirect(MODEEVENDISP_CHECBUTTTEXT,NewValue,false); 
   }

   // ********************************************

   public static void ImdbInit(IMDBObj IMDB) {
   }

   public ModelloEventoDisposizione() {
   }

   /**
    * A null entry point skips SetMainFrm entirely. The object then has no slot array or helper
    * until SetMainFrm is called later, as CreateDocument does for documents it builds.
    */
   public ModelloEventoDisposizione(MyWebEntryPoint w,IMDBObj imdb) {
     super();
     if (w != null)
        SetMainFrm(w,imdb);
   }

   /**
    * Safe to call repeatedly. After the first call, state is rebuilt only when a larger in-memory
    * database arrives. The first non-null entry point is kept for good. On each rebuild a fresh
    * MultiSourceResponsible replaces the old one, and the new context is pushed into every
    * collection before the base class is told.
    */
   public void SetMainFrm(Object mainfrm,Object imdb) {
      // Example: with no IMDB yet, any non-null imdb counts as changed. With an IMDB whose DBSize
      // is 5, a new one of size 5 or less is ignored, and one of size 6 triggers reinitialisation.
      // A null imdb never does.
      boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
      if (MainFrm == null || IMDBChanged) {
         if (MainFrm == null)
            MainFrm = (MyWebEntryPoint)mainfrm;
         IMDB = (IMDBObj)imdb;
         // The slot array and MyMDOInit initialisation happen once per object, so a later IMDB
         // swap keeps the property values already held.
         if (aVars == null) {
            aVars = new IDVariant[MAX_VARS+BASE_VARS];
            MyMDOInit.Initialize(this);
         }
         MULTSOUREXEC = new MultiSourceResponsible(MainFrm,IMDB); 
         // ****************************** Collection treatment *************************
         DOMDObj MD = GetMD();
         // Collection indices run from 1 to GetNumColl (2 here). GetCollByIndex resolves each one,
         // so NTFRECIPIENT and MODEEVENDOMA get the same entry point and IMDB as the document.
         for (int i = 1; i <= MD.GetNumColl();i++) {
            IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
         }
         // **************************************************************************
         MULTSOUREXEC.SetMainFrm(MainFrm,IMDB);
         super.SetMainFrm(mainfrm,imdb);
      }
   }

   public Object GetMainFrm() {
      return MainFrm;
   }

   public IDDocHelper GetDocHelper() {
      if (MainFrm != null)
         return MainFrm.DocHelper;
      else
         return null;
   }

   public Object GetIMDB() {
      return IMDB;
   }

   public void RefreshUI() {
      if (MainFrm != null)
         MainFrm.set_RefreshUI(true);
   }

   public LinkedList GetModifiedList() {
      if (MainFrm != null)
         return MainFrm.DOModifiedList;
      else
         return null;
   }

   public HashMap GetSchemaCache() {
      if (MainFrm != null) 
         return MainFrm.SchemaCache;
      else 
         return null;
   }

   /**
    * Open chooses between DBO() and GetDB() on the application's QualibusDBObject. Any exception,
    * including the NullPointerException thrown when MainFrm is still null, falls back to the
    * base-class connection.
    */
   public com.progamma.IDConnection GetDBObj(boolean Open) {
      try {
         return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
      }
      catch(Exception e) {
         return super.GetDBObj(Open);
      }
   }
   // -------------------------------------------------------------------------- 

   // *********************** Document description (static) ********************
   private static DOMDObj MDOModelloEventoDisposizione;

   /**
    * Builds the class metadata once and caches it in a static field shared by all instances. The
    * method is synchronized so concurrent first calls cannot build two copies. Changes to the
    * returned object, such as those made by SetPropertyConcept, therefore affect every instance.
    */
   public static synchronized DOMDObj GetDOMD_ModelloEventoDisposizione() {
      if (MDOModelloEventoDisposizione != null)
         return MDOModelloEventoDisposizione;
      MDOModelloEventoDisposizione = new DOMDObj();
      MDOModelloEventoDisposizione.ObjTag = "ModelloEventoDisposizione"; 
      MDOModelloEventoDisposizione.ObjGUID = "780FF0CC-B864-4E17-9E4B-0EB058D8BC11";      
      MDOModelloEventoDisposizione.UIName = "Modello Evento Disposizione";
      MDOModelloEventoDisposizione.Services = 0;
      MDOModelloEventoDisposizione.BaseProps = 0;
      MDOModelloEventoDisposizione.BaseOtherProps = 0;
      MDOModelloEventoDisposizione.BaseColls = 0;
      MDOModelloEventoDisposizione.DBCode = "EVA_TEMPL_ATTIVITA";
      MDOModelloEventoDisposizione.DBSchema = "QualibusUnitTests..";
      MDOModelloEventoDisposizione.SequenceCode = "EVA_TEMPL_ATTIVITA_$F";
      MDOModelloEventoDisposizione.DBType = 256;
      // Registers the lookup queries used against the primary key and the two foreign-key tables.
      // The ~~NAME~~ placeholders refer to property Names declared below (IDTEMPLATTIVITA,
      // IDTEMPLATEEVENTO, IDTIPOATTIVITA), so renaming a property's Name breaks the matching
      // query.
      MDOModelloEventoDisposizione.AddQuery("7DB959DF-0348-404C-82BB-A2A60F2C489E","ModelloEventoDisposizioni_PK","select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA=~~IDTEMPLATTIVITA~~","~~!IDTEMPLATTIVITA~~=~~IDTEMPLATTIVITA~~",1);
      MDOModelloEventoDisposizione.AddQuery("BBA80181-031A-46EC-9721-E19A41FB02EA","ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA01","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
      MDOModelloEventoDisposizione.AddQuery("4F9E3B92-A76F-46FF-BE73-6A9DB4E7BAAB","ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA02","select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~","Tipo Disposizione§~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~",3);
      // 33 numbered properties and 3 "other" properties (two collections and the helper object).
      // The SetProp/SetOtherProp calls below must fill exactly these positions.
      MDOModelloEventoDisposizione.SetNumProp(33);
      MDOModelloEventoDisposizione.SetNumOtherProp(3);
      DOMDProp MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(1,MDP);
      MDP.Index = 1; 
      MDP.ObjTag = "IDTEMPLATTIV"; 
      MDP.Name = "IDTEMPLATTIVITA"; 
      MDP.UIName = "ID TEMPL ATTIVITA"; 
      MDP.GUID = "CB6965B6-1D33-4F93-8A06-AC60AFAA8D4F"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "ID_TEMPL_ATTIVITA";
      MDP.PK = true;
      MDP.Nullable = false;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(2,MDP);
      MDP.Index = 2; 
      MDP.ObjTag = "IDTEMPLEVENT"; 
      MDP.Name = "IDTEMPLATEEVENTO"; 
      MDP.UIName = "ID TEMPLATE EVENTO"; 
      MDP.GUID = "C198CB36-997C-4737-8D3C-68029BE7DCD9"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      // Links IDTEMPLEVENT to the ModelloEvento document. SetLinkedProp pairs that document's
      // IDTEMPLEVENT index with this document's, matching the FK query above on
      // ID_TEMPLATE_EVENTO.
      DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_ATTIVITA01");
      DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLEVENT);
      MDP.DBCode = "ID_TEMPLATE_EVENTO";
      MDP.FK = true;
      MDP.Nullable = false;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(3,MDP);
      MDP.Index = 3; 
      MDP.ObjTag = "IDTIPOATTIVI"; 
      MDP.Name = "IDTIPOATTIVITA"; 
      MDP.UIName = "Tipo disposizione"; 
      MDP.GUID = "85254766-1665-4B9E-82BE-8F84E5E304E0"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      // Same link pattern for the activity type: this document's IDTIPOATTIVI joins
      // TipoDisposizione's IDTIPOATTIVI. OnValidate also rejects values of 0 or less for this
      // field.
      DOC = new DOMDLinkedDoc("TipoDisposizione",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_ATTIVITA02");
      DOC.SetLinkedProp(0,TipoDisposizione.TIPODISPOSIZ_IDTIPOATTIVI,ModelloEventoDisposizione.MODEEVENDISP_IDTIPOATTIVI);
      MDP.DBCode = "ID_TIPO_ATTIVITA";
      MDP.FK = true;
      MDP.Nullable = false;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(4,MDP);
      MDP.Index = 4; 
      MDP.ObjTag = "NRORIGA"; 
      MDP.Name = "NRORIGA"; 
      MDP.UIName = "NRO RIGA"; 
      MDP.GUID = "B8A6A0D8-E1B9-4D35-8018-16980D649D8C"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "NRO_RIGA";
      MDP.Nullable = false;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(5,MDP);
      MDP.Index = 5; 
      MDP.ObjTag = "DESCRATTIVIT"; 
      MDP.Name = "DESCRATTIVITA"; 
      MDP.UIName = "Descrizione disposizione"; 
      MDP.GUID = "40A4ABB2-965E-4542-966A-C156ED5A6985"; 
      MDP.Visible = true; 
      MDP.DataType = 9; 
      MDP.MaxLength = 1073741823; 
      MDP.vScale = 0;
      MDP.DBCode = "DESCR_ATTIVITA";
      // DescribeRow marks this description as the field that names a row. OnValidate requires it
      // to be non-empty.
      MDP.DescribeRow = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(6,MDP);
      MDP.Index = 6; 
      MDP.ObjTag = "GGDAINSEVENT"; 
      MDP.Name = "GGDAINSEVENTO"; 
      MDP.UIName = "GG DA INS EVENTO"; 
      MDP.GUID = "004D2EDE-4E8C-4CFA-B163-D2C54BFCF748"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "GG_DA_INS_EVENTO";
      MDP.Nullable = false;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(7,MDP);
      MDP.Index = 7; 
      MDP.ObjTag = "IDRESPATTIVI"; 
      MDP.Name = "IDRESPATTIVITA"; 
      MDP.UIName = "ID RESP ATTIVITA"; 
      MDP.GUID = "E6A70A84-1306-459B-8867-B0F399EFE8F3"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "ID_RESP_ATTIVITA";
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(8,MDP);
      MDP.Index = 8; 
      MDP.ObjTag = "ORARIOPREVIS"; 
      MDP.Name = "ORARIOPREVISTA"; 
      MDP.UIName = "ORARIO PREVISTA"; 
      MDP.GUID = "2E474066-05B5-464C-9334-926083958597"; 
      MDP.Visible = true; 
      MDP.DataType = 2; 
      MDP.MaxLength = 15; 
      MDP.vScale = 0;
      MDP.DBCode = "ORARIO_PREVISTA";
      MDP.Nullable = false;
      // HasDefault here and on the flag and day-count properties below corresponds to the values
      // InitDefaults assigns. Every property with HasDefault set is assigned one there.
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(9,MDP);
      MDP.Index = 9; 
      MDP.ObjTag = "ORARIOFINE"; 
      MDP.Name = "ORARIOFINE"; 
      MDP.UIName = "ORARIO FINE"; 
      MDP.GUID = "FF5017FA-893F-40D7-BC92-DE78994FA643"; 
      MDP.Visible = true; 
      MDP.DataType = 2; 
      MDP.MaxLength = 15; 
      MDP.vScale = 0;
      MDP.DBCode = "ORARIO_FINE";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(10,MDP);
      MDP.Index = 10; 
      MDP.ObjTag = "ORE"; 
      MDP.Name = "ORE"; 
      MDP.UIName = "ORE"; 
      MDP.GUID = "A2894E39-9202-441C-A329-AF2E3F95AA02"; 
      MDP.Visible = true; 
      MDP.DataType = 3; 
      MDP.MaxLength = 5; 
      MDP.vScale = 2;
      MDP.DBCode = "ORE";
      MDP.Nullable = false;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(11,MDP);
      MDP.Index = 11; 
      MDP.ObjTag = "STATOCKL"; 
      MDP.Name = "STATOCKL"; 
      MDP.UIName = "STATO CKL"; 
      MDP.GUID = "05CA566D-960E-43B8-99EE-0C47D4AED62F"; 
      MDP.Visible = true; 
      // The domain lists label/code pairs, "Assente"/"A" and "Creata"/"C". These codes are the
      // ones OnInit, updateStaoCKL and computeChecklistbuttonText compare against.
      MDP.Domain = "\"Assente\",\"A\",\"Creata\",\"C\""; 
      MDP.DataType = 12; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "STATO_CKL";
      MDP.Nullable = false;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(12,MDP);
      MDP.Index = 12; 
      MDP.ObjTag = "ISFUNCTION"; 
      MDP.Name = "ISFUNCTION"; 
      MDP.UIName = "IS FUNCTION"; 
      MDP.GUID = "7E7B34C7-E096-4D11-B139-295DABB91071"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      // Yes/no flags across the class use the code pair "Y"/"N" from this domain. Every flag test
      // in the methods below compares against "Y" or "N".
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "IS_FUNCTION";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(13,MDP);
      MDP.Index = 13; 
      MDP.ObjTag = "NOTIFICA"; 
      MDP.Name = "NOTIFICA"; 
      MDP.UIName = "NOTIFICA"; 
      MDP.GUID = "1FDFCEF7-6C58-4891-9C20-76934DE4E4BB"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFICA";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(14,MDP);
      MDP.Index = 14; 
      MDP.ObjTag = "IDPARETEMREM"; 
      MDP.Name = "IDPARENTTEMPLATEREMOTE"; 
      MDP.UIName = "ID PARENT TEMPLATE REMOTE"; 
      MDP.GUID = "C3C4D57C-AB91-49AC-9AC8-8B40327031C4"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(15,MDP);
      MDP.Index = 15; 
      MDP.ObjTag = "NOTIFYRESPON"; 
      MDP.Name = "NOTIFYRESPONSIBLE"; 
      MDP.UIName = "NOTIFY RESPONSIBLE"; 
      MDP.GUID = "896EE4EB-9E53-4BA3-9620-D2684392E50A"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_RESPONSIBLE";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(16,MDP);
      MDP.Index = 16; 
      MDP.ObjTag = "NOTIFYEXECUT"; 
      MDP.Name = "NOTIFYEXECUTOR"; 
      MDP.UIName = "NOTIFY EXECUTOR"; 
      MDP.GUID = "0169AB46-066B-441C-99CB-29E01E0A273F"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_EXECUTOR";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(17,MDP);
      MDP.Index = 17; 
      MDP.ObjTag = "NOTIFYOTHERS"; 
      MDP.Name = "NOTIFYOTHERS"; 
      MDP.UIName = "NOTIFY OTHERS"; 
      MDP.GUID = "1D1FF7E3-D2EF-4B7D-82B8-91D1B65EE8FD"; 
      MDP.Visible = true; 
      MDP.DataType = 5; 
      // NOTIFYOTHERS is free text up to 200 characters, unlike the one-character flags around it.
      // computeNotifyOthersText caps its output at the same 200.
      MDP.MaxLength = 200; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_OTHERS";
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(18,MDP);
      MDP.Index = 18; 
      MDP.ObjTag = "NOTIFYINADVA"; 
      MDP.Name = "NOTIFYINADVANCE"; 
      MDP.UIName = "NOTIFY INADVANCE"; 
      MDP.GUID = "39665229-EE19-4B43-B132-447FAE8C0989"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_INADVANCE";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(19,MDP);
      MDP.Index = 19; 
      MDP.ObjTag = "NOTIADVADAYS"; 
      MDP.Name = "NOTIFYADVANCEDAYS"; 
      MDP.UIName = "NOTIFY ADVANCE DAYS"; 
      MDP.GUID = "4AD06257-FDCA-49DC-B4A4-3D72E991F730"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_ADVANCE_DAYS";
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(20,MDP);
      MDP.Index = 20; 
      MDP.ObjTag = "NOTIFYONEXEC"; 
      MDP.Name = "NOTIFYONEXECUTION"; 
      MDP.UIName = "NOTIFY ONEXECUTION"; 
      MDP.GUID = "63C976F2-0E2E-462B-B3CC-6E1593EC88BF"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_ONEXECUTION";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(21,MDP);
      MDP.Index = 21; 
      MDP.ObjTag = "NOTIFYONCLOS"; 
      MDP.Name = "NOTIFYONCLOSE"; 
      MDP.UIName = "NOTIFY ONCLOSE"; 
      MDP.GUID = "64FD8FF2-3908-47DB-9FB2-5B5E8D6CBECD"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_ONCLOSE";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(22,MDP);
      MDP.Index = 22; 
      MDP.ObjTag = "NOTIFYDELAYS"; 
      MDP.Name = "NOTIFYDELAYS"; 
      MDP.UIName = "NOTIFY DELAYS"; 
      MDP.GUID = "523226F6-5275-4476-B697-197101881C09"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_DELAYS";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(23,MDP);
      MDP.Index = 23; 
      MDP.ObjTag = "NOTIDELADAYS"; 
      MDP.Name = "NOTIFYDELAYSDAYS"; 
      MDP.UIName = "NOTIFY DELAYS DAYS"; 
      MDP.GUID = "520390C9-8B0D-49F4-9F0E-CDA192F0A770"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_DELAYS_DAYS";
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(24,MDP);
      MDP.Index = 24; 
      MDP.ObjTag = "DELAYDAYS"; 
      MDP.Name = "DELAYDAYS"; 
      MDP.UIName = "DELAY DAYS"; 
      MDP.GUID = "263066D8-5182-43D1-A54A-BFD8943C6671"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "DELAY_DAYS";
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(25,MDP);
      MDP.Index = 25; 
      MDP.ObjTag = "NOTIFINSUSER"; 
      MDP.Name = "NOTIFYINSUSER"; 
      MDP.UIName = "NOTIFY INS USER"; 
      MDP.GUID = "D00288AB-978D-4B0F-82B7-218AE6111BE9"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_INS_USER";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(26,MDP);
      MDP.Index = 26; 
      MDP.ObjTag = "NOTIDELACONT"; 
      MDP.Name = "NOTIFYDELAYSCONTINUE"; 
      MDP.UIName = "NOTIFY DELAYS CONTINUE"; 
      MDP.GUID = "0265DF60-FD99-4654-9A16-56DA147F2A96"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(27,MDP);
      MDP.Index = 27; 
      MDP.ObjTag = "NOTDELCONDAY"; 
      MDP.Name = "NOTIFYDELAYSCONTINUEDAYS"; 
      MDP.UIName = "NOTIFY DELAYS CONTINUE DAYS"; 
      MDP.GUID = "7E08337D-1E3B-41A4-B425-A02FD5279A34"; 
      MDP.Visible = true; 
      MDP.DataType = 1; 
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_DELAYS_CONTINUE_DAYS";
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(28,MDP);
      MDP.Index = 28; 
      MDP.ObjTag = "NOTIFPERREFE"; 
      MDP.Name = "NOTIFYPERREFERENCE"; 
      MDP.UIName = "NOTIFY PER REFERENCE"; 
      MDP.GUID = "FA7E5C61-F52A-43BB-BAF8-342EF3D1BE0B"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_PER_REFERENCE";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(29,MDP);
      MDP.Index = 29; 
      MDP.ObjTag = "NOTICLIFREFE"; 
      MDP.Name = "NOTIFYCLIFORREFERENCE"; 
      MDP.UIName = "NOTIFY CLIFOR REFERENCE"; 
      MDP.GUID = "B7754CC9-64DB-4B43-B6DF-5173A1AA4E64"; 
      MDP.Visible = true; 
      MDP.Concept = "FLAGYNDEFANO"; 
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""; 
      MDP.DataType = 5; 
      MDP.MaxLength = 1; 
      MDP.vScale = 0;
      MDP.DBCode = "NOTIFY_CLIFOR_REFERENCE";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // ----------------
      MDP = new DOMDProp();
      // The three "other" properties hold objects rather than IDVariant values.
      // GetOtherPropByIndex and SetOtherPropByIndex map indices 1 to 3 to the fields NTFRECIPIENT,
      // MODEEVENDOMA and MULTSOUREXEC.
      MDOModelloEventoDisposizione.SetOtherProp(1,MDP);
      MDP.Index = 1; 
      MDP.ObjTag = "NTFRECIPIENT"; 
      MDP.Name = "NTFRECIPIENTS"; 
      MDP.UIName = "NTF RECIPIENTS"; 
      MDP.GUID = "44631D68-9EC1-415E-A3B1-3C4DAE3D1DA0"; 
      MDP.Visible = true; 
      MDP.DataType = 13; 
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "Ntfrecipient";
      MDP.MaxLength = 9; 
      MDP.vScale = 0;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetOtherProp(2,MDP);
      MDP.Index = 2; 
      MDP.ObjTag = "MODEEVENDOMA"; 
      MDP.Name = "ModelloEventoDomande"; 
      MDP.UIName = "Modello Evento Domande"; 
      MDP.GUID = "B1073593-D89C-4573-9F74-E76437D68238"; 
      MDP.Visible = true; 
      MDP.DataType = 13; 
      MDP.DataTypeName = "IDCollection";
      MDP.ChildrenName = "ModelloEventoChecklistRow";
      MDP.MaxLength = 9; 
      MDP.vScale = 0;
      // ----------------
      MDP = new DOMDProp();
      // Declared after the other-property entries, but still property slots 30 and 31. With no
      // DBCode they exist only in memory.
      MDOModelloEventoDisposizione.SetProp(30,MDP);
      MDP.Index = 30; 
      MDP.ObjTag = "STARTTIME"; 
      MDP.Name = "StartTime"; 
      MDP.UIName = "Dalle ore"; 
      MDP.GUID = "FD7D3936-041F-45D5-836B-4E8B7D896B67"; 
      MDP.DataType = 7; 
      MDP.MaxLength = 8; 
      MDP.vScale = 0;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(31,MDP);
      MDP.Index = 31; 
      MDP.ObjTag = "ENDTIME"; 
      MDP.Name = "EndTime"; 
      MDP.UIName = "Alle ore"; 
      MDP.GUID = "752F6294-27DB-49D1-A48A-BEAD0F261A6C"; 
      MDP.DataType = 7; 
      MDP.MaxLength = 8; 
      MDP.vScale = 0;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetOtherProp(3,MDP);
      MDP.Index = 3; 
      MDP.ObjTag = "MULTSOUREXEC"; 
      MDP.Name = "MultiSourceExecutor"; 
      MDP.UIName = "Multi Source Executor"; 
      MDP.GUID = "3203A2CB-210A-4CA7-9C89-6DA16AD0C158"; 
      MDP.Visible = true; 
      MDP.DataType = 13; 
      MDP.DataTypeName = "MultiSourceResponsible";
      MDP.MaxLength = 10; 
      MDP.vScale = 0;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(32,MDP);
      MDP.Index = 32; 
      MDP.ObjTag = "MOEVDIEIFDIU"; 
      MDP.Name = "ModelloEventoDisposizioniExecutorIDForDecodingInUI"; 
      MDP.UIName = "Modello Evento Disposizioni Executor ID For Decoding In UI"; 
      MDP.GUID = "BAB972FF-89EF-4F0E-9F41-06C8933D1FA4"; 
      MDP.Visible = true; 
      MDP.DataType = 5; 
      MDP.MaxLength = 50; 
      MDP.vScale = 0;
      // ----------------
      MDP = new DOMDProp();
      MDOModelloEventoDisposizione.SetProp(33,MDP);
      MDP.Index = 33; 
      MDP.ObjTag = "CHECBUTTTEXT"; 
      MDP.Name = "ChecklistButtonText"; 
      MDP.UIName = "Checklist Button Text"; 
      MDP.GUID = "C2B5604F-2F3D-407E-914A-6B412C3CE85E"; 
      MDP.DataType = 5; 
      MDP.MaxLength = 100; 
      MDP.vScale = 0;
      // Two collection descriptors. The first has no key columns and is filled through the custom
      // query in GetValueSource. The second ties checklist rows to this row through IDTEMPLATTIV
      // in both PKColl and FKColl.
      MDOModelloEventoDisposizione.SetNumColl(2);
      DOMDColl MDC = new DOMDColl();
      MDOModelloEventoDisposizione.SetColl(1,MDC);
      MDC.Index = 1; 
      MDC.Name = "NTFRECIPIENTS"; 
      MDC.ChildrenName = "Ntfrecipient";
      MDC.Visible = true; 
      // ----------------
      MDC = new DOMDColl();
      MDOModelloEventoDisposizione.SetColl(2,MDC);
      MDC.Index = 2; 
      MDC.Name = "ModelloEventoDomande"; 
      MDC.ChildrenName = "ModelloEventoChecklistRow";
      MDC.Visible = true; 
      MDC.PKColl.add("IDTEMPLATTIV");
      MDC.FKColl.add("IDTEMPLATTIV");
      // ----------------
      return MDOModelloEventoDisposizione;
   }

   /**
    * Each call runs IOTConnector.InitMetadata with this document's entry point on the shared
    * cached metadata before returning it, so every caller sees metadata set up for the current
    * context.
    */
   public DOMDObj GetMD() {
      DOMDObj md = GetDOMD_ModelloEventoDisposizione();
      com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(),md);
      return md;
   }

   public DOMDObj GetMD(String ClassName) {
      try {
         return MyMDOInit.GetMetaData(ClassName);
      }
      catch(Exception e) {
         System.err.println("[ModelloEventoDisposizione.GetMD] Exception while computing MetaData: " + e);
         return null;
      }
   }

   /**
    * MyMDOInit gets the first chance to build the named document, then the entry point. If both
    * yield null, the SetMainFrm call throws, the catch prints the exception and null is returned.
    */
   public IDDocument CreateDocument(String ClassName) {
      try {
         IDDocument d = MyMDOInit.CreateDocument(ClassName);
         if (d == null && MainFrm != null)
            d = MainFrm.CreateDocument(ClassName);
         d.SetMainFrm(MainFrm,IMDB);
         return d;
      }
      catch(Exception e) {
         System.err.println("[ModelloEventoDisposizione.CreateDocument] Exception while creating document: " + e);
         return null;
      }
   }

   // ---------------------------------------------------------------------------

   public void InitDefaults() {
     setORARIOPREVIS(new IDVariant(0.0));
     setORARIOFINE(new IDVariant(0.0));
     setISFUNCTION(new IDVariant("N"));
     setNOTIFICA(new IDVariant("N"));
     setNOTIFYRESPON(new IDVariant("N"));
     setNOTIFYEXECUT(new IDVariant("N"));
     setNOTIFYINADVA(new IDVariant("N"));
     setNOTIADVADAYS(new IDVariant(0L));
     setNOTIFYONEXEC(new IDVariant("N"));
     setNOTIFYONCLOS(new IDVariant("N"));
     setNOTIFYDELAYS(new IDVariant("N"));
     setNOTIDELADAYS(new IDVariant(0L));
     setDELAYDAYS(new IDVariant(0L));
     setNOTIFINSUSER(new IDVariant("N"));
     setNOTIDELACONT(new IDVariant("N"));
     setNOTDELCONDAY(new IDVariant(0L));
     setNOTIFPERREFE(new IDVariant("N"));
     setNOTICLIFREFE(new IDVariant("N"));
      super.InitDefaults();
   }

   /**
    * Defaults are written before MDOInit.Init runs, so the framework's initialisation starts from
    * the HasDefault values above.
    */
   public void Init() throws Exception  {
      InitDefaults();
      MDOInit.Init(this);
   }

   /**
    * Maps an index to its typed setter. Any index not listed, for example 0 or values above 33,
    * goes to the base class. The handled indices 30 to 33 are included, so the framework can set
    * computed properties too.
    */
   public void SetPropByIndex(int Idx,IDVariant NewValue) {
      if (Idx == ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLATTIV) 
         setIDTEMPLATTIV(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLEVENT) 
         setIDTEMPLEVENT(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_IDTIPOATTIVI) 
         setIDTIPOATTIVI(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NRORIGA) 
         setNRORIGA(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_DESCRATTIVIT) 
         setDESCRATTIVIT(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_GGDAINSEVENT) 
         setGGDAINSEVENT(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_IDRESPATTIVI) 
         setIDRESPATTIVI(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_ORARIOPREVIS) 
         setORARIOPREVIS(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_ORARIOFINE) 
         setORARIOFINE(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_ORE) 
         setORE(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_STATOCKL) 
         setSTATOCKL(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_ISFUNCTION) 
         setISFUNCTION(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFICA) 
         setNOTIFICA(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_IDPARETEMREM) 
         setIDPARETEMREM(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFYRESPON) 
         setNOTIFYRESPON(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFYEXECUT) 
         setNOTIFYEXECUT(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFYOTHERS) 
         setNOTIFYOTHERS(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFYINADVA) 
         setNOTIFYINADVA(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIADVADAYS) 
         setNOTIADVADAYS(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFYONEXEC) 
         setNOTIFYONEXEC(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFYONCLOS) 
         setNOTIFYONCLOS(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFYDELAYS) 
         setNOTIFYDELAYS(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIDELADAYS) 
         setNOTIDELADAYS(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_DELAYDAYS) 
         setDELAYDAYS(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFINSUSER) 
         setNOTIFINSUSER(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIDELACONT) 
         setNOTIDELACONT(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTDELCONDAY) 
         setNOTDELCONDAY(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTIFPERREFE) 
         setNOTIFPERREFE(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NOTICLIFREFE) 
         setNOTICLIFREFE(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_STARTTIME) 
         setSTARTTIME(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_ENDTIME) 
         setENDTIME(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_MOEVDIEIFDIU) 
         setMOEVDIEIFDIU(NewValue);
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_CHECBUTTTEXT) 
         setCHECBUTTTEXT(NewValue);
      else
        super.SetPropByIndex(Idx,NewValue);
   }

   public Object GetOtherPropByIndex(int Idx) {
      switch(Idx) {
         case 1: // NTFRECIPIENT
            return NTFRECIPIENT;
         case 2: // MODEEVENDOMA
            return MODEEVENDOMA;
         case 3: // MULTSOUREXEC
            return MULTSOUREXEC;
      }
      return super.GetOtherPropByIndex(Idx);
   }

   /**
    * Unlike the getter, this always forwards to the base class after storing the value, even for
    * indices 1 to 3. A NewValue of the wrong type throws ClassCastException at the cast.
    */
   public void SetOtherPropByIndex(int Idx,Object NewValue) {
      switch(Idx) {
         case 1: // NTFRECIPIENT
            NTFRECIPIENT = (IDCollection)NewValue;
            break;
         case 2: // MODEEVENDOMA
            MODEEVENDOMA = (IDCollection)NewValue;
            break;
         case 3: // MULTSOUREXEC
            MULTSOUREXEC = (MultiSourceResponsible)NewValue;
            break;
      }
      super.SetOtherPropByIndex(Idx,NewValue);
   }

   /**
    * The collection constants are 1 and 2 and BASE_COLLS is 0, so index 1 is the recipients and
    * index 2 the checklist rows. Other indices go to the base class.
    */
   public IDCollection GetCollByIndex(int Idx) {
      if (Idx == ModelloEventoDisposizione.MODEEVENDISP_NTFRECIPIENT + BASE_COLLS) 
         return NTFRECIPIENT;
      else if (Idx == ModelloEventoDisposizione.MODEEVENDISP_MODEEVENDOMA + BASE_COLLS) 
         return MODEEVENDOMA;
      else
         return super.GetCollByIndex(Idx);
   }

   public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) {
   }
   

   /**
    * Builds the load query for the NTFRECIPIENT collection as six clause strings (select, from,
    * where, group by, having, order by). For any other collection the select stays null and the
    * base-class query is used.
    */
   public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) {
     String[] SqlText = new String[6]; // {select, from, where, groupby, having, orderby}
     // ---------------------------------------------------------------- NTFRECIPIENT
     if (Coll == NTFRECIPIENT) { 
       StringBuffer SQL;
       // ------ Create query configuration
       // SELECT
       SQL = new StringBuffer();
       SQL.append("select ");
       // The column aliases are the child's property tags. The ten selected columns must stay in
       // the same order as the ten ColAssignment entries below, which map result columns to
       // Ntfrecipient indices by position.
       SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, ");
       SQL.append("  A.KORD_APP as KORDAPPNTFRE, ");
       SQL.append("  A.MAIN_ID as MAINIDNTFREC, ");
       SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, ");
       SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, ");
       SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, ");
       SQL.append("  A.EMAIL as EMAILNTFRECI, ");
       SQL.append("  A.NOTES as NOTESNTFRECI, ");
       SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, ");
       SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF ");
     SqlText[0] = SQL.toString();
       // FROM 
       SQL = new StringBuffer();
       SQL.append("from ");
       SQL.append("  NTF_RECIPIENTS A ");
     SqlText[1] = SQL.toString();
       // WHERE 
       SQL = new StringBuffer();
       // Recipients are filtered by the fixed KORD_APP value plus this row's template-event id as
       // MAIN_ID and its activity id as DETAIL_ID. IDL.CSql turns each IDVariant into a SQL
       // literal for the current connection.
       SQL.append("where (A.KORD_APP = 15) ");
       SQL.append("and   (A.MAIN_ID = " + IDL.CSql(getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
       SQL.append("and   (A.DETAIL_ID = " + IDL.CSql(getIDTEMPLATTIV(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
     SqlText[2] = SQL.toString();
       // GROUP BY 
       SQL = new StringBuffer();
     SqlText[3] = SQL.toString();
       // HAVING 
       SQL = new StringBuffer();
     SqlText[4] = SQL.toString();
       // ORDER BY 
       SQL = new StringBuffer();
     SqlText[5] = SQL.toString();
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_IDRECIPIENT)); // IDRECIPIENT
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_KORDAPP)); // KORDAPP
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_MAINID)); // MAINID
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_DETAILID)); // DETAILID
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE)); // RECIPIENTYPE
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECPIENVALUE)); // RECPIENVALUE
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_EMAIL)); // EMAIL
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_NOTES)); // NOTES
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_ISFUNCTION)); // ISFUNCTION
       ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU)); // SUBRECPIVALU
     }
     // ---------------------------------------------------------------- Generic query
     if (SqlText[0] == null) { // No select clause... use master object select (no pseudo-properties)
        super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
        return;
     }
     // Compose SQL
     StringBuffer SQL = new StringBuffer();
     // Clauses are joined in order and null entries are skipped. Empty group-by, having and
     // order-by strings add nothing.
     for (int i = 0; i < 6;++i) {
        if (SqlText[i] == null) continue;
        SQL.append(SqlText[i]);
        // Right after the where clause, DummyDoc.OnSQLQuery may return an extra condition in
        // AddWC. It is joined with " and " after the existing where, or introduced with " where "
        // when the where clause is empty. For NTFRECIPIENT the where is never empty, so the extra
        // condition always gets " and ".
        if (i == 2) { // Add WHERE clause
           IDVariant AddWC = new IDVariant();
           DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
           if (AddWC.stringValue().length() > 0) { 
              if (SqlText[i].length() == 0)
                 SQL.append(" where ");
              else
                 SQL.append(" and ");
              SQL.append(AddWC); 
           }
        }
     }
     SQLStmt.set(new IDVariant(SQL.toString()));
     return;
   }

   public void InternalValidate(int Reason,IDVariant bError) {
      MDOInit.InternalValidate(this,Reason,bError);
   }

   public String GetDBExpr(int PropIdx) {
      return ""; 
   }

   // Factory methods
   public static ModelloEventoDisposizione CreateModelloEventoDisposizione() {
      return CreateModelloEventoDisposizione(null,null);
   }

   /**
    * The overloads narrow to the three-argument form with null defaults. Only the last form uses
    * mainfrmCF.
    */
   public static ModelloEventoDisposizione CreateModelloEventoDisposizione(Object mainfrm,Object imdb) {
      return CreateModelloEventoDisposizione(mainfrm,imdb,null);
   }

   /**
    * With no ClassName set, the class itself is constructed. Otherwise the named class is created
    * through the application, and mainfrmCF stands in when mainfrm is null. If both are null, or
    * the named component is missing, null is returned.
    */
   public static ModelloEventoDisposizione CreateModelloEventoDisposizione(Object mainfrm,Object imdb,Object mainfrmCF) {
      ModelloEventoDisposizione newobj = null;
      if (ClassName == null) 
         newobj = new ModelloEventoDisposizione((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
      else {
         if (mainfrm == null) mainfrm = mainfrmCF;
         if (mainfrm != null) {
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            if (ClassName.lastIndexOf('.') == -1)
               newobj = (ModelloEventoDisposizione)app.CreateDocument(ClassName);
            else {
               // A dotted name is split at its last dot. "A.B.Cls" asks component "A.B" for
               // document "Cls". A missing component adds a message with the class name to the
               // application's DTT object instead of creating anything.
               String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               if (cmp != null)
                  newobj = (ModelloEventoDisposizione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
               else {
                  app.getDTTObj().AddMsg(1,"",191,"CreateModelloEventoDisposizione","Can't find component " + CompNameSpace + " while handling ModelloEventoDisposizione class factory");
                  app.getDTTObj().AddParameter("","","ClassName",ClassName);
               }
            }
         }
      }
      return newobj;
   }

   public static synchronized void SetClassName(String cn) {
      ModelloEventoDisposizione.ClassName = cn;
   }

   /**
    * Rewrites the Concept of one property in the shared static metadata, so the change is visible
    * to every instance. The lock on the property object guards only this assignment.
    */
   public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
      int i = PropIdx.intValue();
      DOMDObj MD = ModelloEventoDisposizione.GetDOMD_ModelloEventoDisposizione();
      DOMDProp MPR = MD.GetProp(i);
      synchronized(MPR) {
         MPR.Concept = Concept.stringValue();
      }
   }

   /**
    * The form name comes from the metadata, and OnShow may replace it through the IDVariant it
    * receives. An empty name after OnShow opens no form and returns null.
    */
   public WebForm Show(int OpenAs) {
      DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0)
         return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
      else 
         return null;
   }

   public static boolean IsMyInstance(Object obj) {
      return (obj instanceof ModelloEventoDisposizione);
   }

   /**
    * The short form strips the package prefix and its dot: "ValleRio.ModelloEventoDisposizione"
    * becomes "ModelloEventoDisposizione". When Glb.ClassWithPackage reports no package, the full
    * name is returned as is.
    */
   public static String GetClassName(boolean FullName) {
      return FullName ? ModelloEventoDisposizione.class.getName() :
                             (Glb.ClassWithPackage(ModelloEventoDisposizione.class)) ? ModelloEventoDisposizione.class.getName().substring(ModelloEventoDisposizione.class.getPackage().getName().length() + 1) :
                              ModelloEventoDisposizione.class.getName();
   }

   // ****************************************************************************

   public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error) {
     // Both framework hooks are forwarded to the application's DocHelper when one exists. MainFrm
     // itself must be non-null here.
     if (MainFrm.DocHelper != null)
        MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
   } 

   // ****************************************************************************
   public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition) {
     if (MainFrm.DocHelper != null)
        MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
   }


  /* ********************************************************************************* Methods */


  public void OnInit() 
  {
    StringBuffer sb=new StringBuffer();
    int TransCount=0, ReturnStatus=0;
  
    IDVariant v_NEXTID= null;


    try
    { 
      TransCount=0;


      // The new row's primary key is drawn from the "EVAN_ID_ATT_TEMPLATE" sequence through
      // Sequence.getNextSequence before any other field is set.
      v_NEXTID = Sequence.getNextSequence(new IDVariant("EVAN_ID_ATT_TEMPLATE"),new IDVariant(-1L),this.MainFrm,this.IMDB);


      this.setIDTEMPLATTIV(new IDVariant(v_NEXTID));
      // New rows start with checklist state "A", the same state updateStaoCKL sets when
      // MODEEVENDOMA is empty.
      this.setSTATOCKL(new IDVariant("A"));
      this.setGGDAINSEVENT(new IDVariant(1L));
      // 0.375 is 9/24 of a day, matching the 09:00 STARTTIME set next. 0.396 is close to 9.5/24
      // (0.3958), matching 09:30. ORE is set directly to 0.5, not computed through
      // encodeDateAndTimeProperties.
      this.setORARIOPREVIS(new IDVariant(0.375));
      this.setSTARTTIME(new IDVariant("1899/12/30 09:00:00",3));
      this.setORARIOFINE(new IDVariant(0.396));
      this.setENDTIME(new IDVariant("1899/12/30 09:30:00",3));
      this.setORE(new IDVariant(0.5,4));
      this.setISFUNCTION(new IDVariant("N"));
      DevTools.ToBeReviewed(
        new IDVariant("this is a minimalsitic implementation because for Sampleco qapp there was thened to crate moedlli evento programaticaly in tests, but ORE and checkilst" 
        +" would deserve more methods and less hardcoding"),
        MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
    }
  catch(Exception _e)
  {
    // Like every method here, exceptions are reported through MainFrm.ErrObj.ProcError with the
    // class and method names and are not rethrown, so callers see only partial work.
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","OnInit",_e);
  }
  
  } // OnInit



  public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections) 
  {
    StringBuffer sb=new StringBuffer();
    int TransCount=0, ReturnStatus=0;
  
    

    try
    { 
      TransCount=0;

      
    // Both child collections are loaded if the framework has not already done so. The checklist
    // rows must be present before anything counts them, as updateStaoCKL does.
    if (!(this.NTFRECIPIENT.Loaded()))
      {this.LoadCollectionDirect(this.NTFRECIPIENT,new IDVariant(1L).intValue());}
    
    if (!(this.MODEEVENDOMA.Loaded()))
      {this.LoadCollectionDirect(this.MODEEVENDOMA,new IDVariant(1L).intValue());}
      
    
    // Derived values are computed after the collections load: StartTime/EndTime from the stored
    // fractions, then the checklist button markup. The responsible helper is then rebuilt from
    // ISFUNCTION and IDRESPATTIVI.
    this.computeAddittionalProperties();
    
    this.AfterLoadMultiSourceResponsibleCreation();

    // mark the loaded values as original
    this.SetOriginal();
    }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","AfterLoad",_e);
  }
  
  } // AfterLoad


  public void OnEndTrans() 
  {
    StringBuffer sb=new StringBuffer();
    int TransCount=0, ReturnStatus=0;
  
  

    try
    { 
      
      TransCount=0;
      // The five blocks run in this order. Responsible fields are decoded from the combined key
      // first, times are encoded second, then each notification flag drives its day count, and two
      // cascading resets come last so they override the day count just written.
      if (this.WasModified(new IDVariant(MODEEVENDISP_MOEVDIEIFDIU)
      	.intValue()))
      {
        // The decode runs only when the helper has created its inner object. With MULSOURESINT
        // null, a change to MOEVDIEIFDIU leaves ISFUNCTION and IDRESPATTIVI untouched.
        if (this.MULTSOUREXEC.MULSOURESINT!=null )
        {
          this.MULTSOUREXEC.MULSOURESINT.UpdateResponsiblePropertiesEndTransactionHandler();
        }
      }  


      // A change to either time recomputes both stored fractions and ORE, so editing only EndTime
      // still refreshes ORARIOPREVIS from StartTime.
      if (this.WasModified(new IDVariant(MODEEVENDISP_STARTTIME)
      	.intValue()) || this.WasModified(new IDVariant(MODEEVENDISP_ENDTIME)
      	.intValue()))
      {
        this.encodeDateAndTimeProperties();
      }  


      if (this.WasModified(new IDVariant(MODEEVENDISP_NOTIFYINADVA)
      	.intValue())) 
      {
        // A flag set to "Y" forces its day count to 1, and any other value forces 0. A count typed
        // by the user is overwritten whenever the flag itself changes in the same transaction.
        if (this.getNOTIFYINADVA().equals(new IDVariant("Y"),true)) 
        	{this.setNOTIADVADAYS(new IDVariant(1L));}
        else 
        	{this.setNOTIADVADAYS(new IDVariant(0L));}
      }

      if (this.WasModified(new IDVariant(MODEEVENDISP_NOTIFYDELAYS)
      	.intValue())) 
      {
        if (this.getNOTIFYDELAYS().equals(new IDVariant("Y"),true)) 
        	{this.setNOTIDELADAYS(new IDVariant(1L));}
        else 
        	{this.setNOTIDELADAYS(new IDVariant(0L));}
      }

      if (this.WasModified(new IDVariant(MODEEVENDISP_NOTIDELACONT)
      	.intValue())) 
      {
        if (this.getNOTIDELACONT().equals(new IDVariant("Y"),true)) 
        	{this.setNOTDELCONDAY(new IDVariant(1L));}
        else 
        	{this.setNOTDELCONDAY(new IDVariant(0L));}
      }


    // se disabilito notifica in caso di ritardi, resetto anche notifica in caso di ritardi continui
    if (this.WasModified(new IDVariant(MODEEVENDISP_NOTIFYDELAYS)
      	.intValue())
      	  && this.getNOTIFYDELAYS().equals(new IDVariant("N"),true)) 
     {
        this.setNOTIDELACONT(new IDVariant("N"));
        this.setNOTDELCONDAY(new IDVariant(0L));
     }

    // se abilito notifica in caso di ritardi continui ma la notifica in caso di ritardi è disabilitata, resetto la notifica in caso di ritardi continui
    if (this.WasModified(new IDVariant(MODEEVENDISP_NOTIDELACONT)
      	.intValue()) && this.getNOTIDELACONT().equals(new IDVariant("Y"),true)
      	&& this.getNOTIFYDELAYS().equals(new IDVariant("N"),true)) 
     {
        this.setNOTIDELACONT(new IDVariant("N"));
        this.setNOTDELCONDAY(new IDVariant(0L));
     }

    }
  catch(Exception _e)
  {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","OnEndTransaction",_e);
  }
  
  } // OnEndTrans


  public void OnValidate(IDVariant Reason,IDVariant Error,IDVariant Skip)
  {
    StringBuffer sb=new StringBuffer();
    int TransCount=0, ReturnStatus=0;
  
  

    try
    { 
      TransCount=0;
      
      
    // Deleted rows skip every check, so a row can always be removed even if its fields are
    // invalid.
    if (!(this.Deleted()))
    {
      
      // Checks do not stop at the first failure. Each one sets Error to -1 and attaches its
      // message to the failing property, so one validation can mark both fields and the document.
      if (this.getIDTIPOATTIVI().compareTo(new IDVariant(0L), true)<=0)
      {
            Error.set(new IDVariant(-1L));
            this.SetPropError(new IDVariant(MODEEVENDISP_IDTIPOATTIVI).intValue(),
                            new IDVariant("è necessario impostare un valore").stringValue());
      }
      if (this.getDESCRATTIVIT().equals(new IDVariant(""),true))
      {
            Error.set(new IDVariant(-1L));
            this.SetPropError(new IDVariant(MODEEVENDISP_DESCRATTIVIT).intValue(),
                            new IDVariant("è necessario impostare un valore").stringValue());
      }
      
      IDVariant v_ERRORMESSAGE= new IDVariant(0,5); 
      IDVariant v_ISVAREANNOTY= null;


      // The recipient/type check writes its message into v_ERRORMESSAGE and returns false on
      // mismatch. The message is then attached with SetPropError index 0, which matches no
      // property constant.
      v_ISVAREANNOTY = new IDVariant(this.validRecipientAndNotificationType(v_ERRORMESSAGE));
      if (!(v_ISVAREANNOTY.booleanValue()))
      {
            Error.set(new IDVariant(-1L));
            this.SetPropError(new IDVariant(0L).intValue(),
            v_ERRORMESSAGE.stringValue());
      }
      
    }
    }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","OnValidate",_e);
  }
  
  } // OnValidate



// -- ADDITIONAL METHODS not related to events ---------------------------------------------------


  public static ModelloEventoDisposizione create(
    ModelloEvento modelloEvento,
     MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer sb=new StringBuffer();
    int TransCount=0, ReturnStatus=0;
    
    
    try
    { 
      TransCount=0;
      ModelloEventoDisposizione v_MED =null;
      // The new row gets its id and defaults through Init and is tied to the template through
      // IDTEMPLEVENT. It is returned without being added to modelloEvento.DISPOSMODELL.
      v_MED = new ModelloEventoDisposizione(MainFrm,IMDB);
      v_MED.Init();
      v_MED.setIDTEMPLEVENT(modelloEvento.getIDTEMPLEVENT());
      IDVariant v_EXISDISPCOUN =null;
      v_EXISDISPCOUN = new IDVariant(modelloEvento.DISPOSMODELL.Count());
      
      // The row number is one past the current count of the template's rows. With 3 existing rows
      // the new one gets NRORIGA 4, and two calls made before either is inserted would both get 4.
      v_MED.setNRORIGA(IDL.Add(v_EXISDISPCOUN,new IDVariant(1L)));


        // prepopulate the multi-source responsible
          v_MED.MULTSOUREXEC=MultiSourceResponsible.create(v_MED,new IDVariant("funzioneOrDipendente"),
                MainFrm, IMDB);

        
      
      return v_MED ;
    }
    catch(Exception _e)
     {
       MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","create",_e);
       return null;
     }
     
  }




   private int encodeDateAndTimeProperties()
  {
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;
  

  try 
  {
    TransCount=0;              
    // Turns the edited times back into stored day fractions through Tools.TimeToFloat.
    // ORARIOPREVIS and ORARIOFINE must both be set before ORE is derived from them.
    this.setORARIOPREVIS(
                   Tools.TimeToFloat(this.getSTARTTIME(),
                            MainFrm, IMDB)
                              );
    this.setORARIOFINE(
             Tools.TimeToFloat(this.getENDTIME(),
              MainFrm, IMDB)
                  );

      // hours = (end - start) * 24
      this.setORE(new IDVariant(
        IDL.Mul(IDL.Sub(this.getORARIOFINE(), this.getORARIOPREVIS()),new IDVariant(24L))
        ,4));
    return 0;
  }
catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","encodeDateAndTimeProperties",_e);
    return -1;
  }
  
  } // encodeDateAndTimeProperties 


   public int decodeDateAndTimeProperties()
  {
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;
  

  try 
  {
    TransCount=0;                  
    // Inverse of encodeDateAndTimeProperties: Tools.floatToTime turns the stored fractions into
    // StartTime and EndTime. AfterLoad calls it through computeAddittionalProperties.
    this.setSTARTTIME(
        Tools.floatToTime(this.getORARIOPREVIS(),
                  MainFrm, IMDB)
         );
    this.setENDTIME(
              Tools.floatToTime(this.getORARIOFINE(),
            MainFrm, IMDB)
      );
    return 0;
  }
catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","decodeDateAndTimeProperties",_e);
    return -1;
  }
  
  } // decodeDateAndTimeProperties 







public int moveDown()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
      TransCount = 0;
      // A row moves down by swapping NRORIGA with the sibling numbered one higher, then re-sorting
      // the parent collection. Example: rows 1 to 4 with this one at 2, this row becomes 3 and the
      // old row 3 becomes 2.
      if (this.canMoveDown())
      {
        // try to swap with the following one
        IDCollection v_DISPOSIZIONI544 =null;
        v_DISPOSIZIONI544 = this.ParentCollection();
        {
          ModelloEventoDisposizione v_NEXTDISPSIZI =null;
          ModelloEventoDisposizione v_MATCHIDISPOS =null;
          ListIterator L3 = v_DISPOSIZIONI544.GetLoopCollection().listIterator();
          // The scan finds the neighbour and the row holding this row's number. Rows must be
          // numbered contiguously from 1 to Count so the neighbour exists. With duplicate numbers,
          // the last match in loop order is the one changed.
          while (L3.hasNext() )
          {
            ModelloEventoDisposizione C3_DISPOSIZIONI543 = (ModelloEventoDisposizione) L3.next() ;
            if (C3_DISPOSIZIONI543.getNRORIGA().equals(
              IDL.Add(this.getNRORIGA(),
                new IDVariant(1L)) ,true))
            {
            		v_NEXTDISPSIZI = C3_DISPOSIZIONI543 ;
            }
            if (C3_DISPOSIZIONI543.getNRORIGA().equals(
              this.getNRORIGA(),true))
            {
            		v_MATCHIDISPOS = C3_DISPOSIZIONI543 ;
            }
          }
          
          v_MATCHIDISPOS.setNRORIGA(
            IDL.Add(v_MATCHIDISPOS.getNRORIGA(),new IDVariant(1L))
            );
          v_NEXTDISPSIZI.setNRORIGA(
          IDL.Sub(v_NEXTDISPSIZI.getNRORIGA(),new IDVariant(1L))
          );
        }	
        // Sorting by the NRORIGA index makes the collection order follow the new numbers at once.
        this.sortByNroRiga();

      }

      return 0;
  }
  catch(Exception _e)
  {
      MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","moveDown",_e);
      return -1;
  }
  
} // moveDown





public int moveUp()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
    // Mirror of moveDown: swaps with the sibling numbered one lower. Example: this row at 3
    // becomes 2 and the old row 2 becomes 3, then the collection is re-sorted.
    if (this.canMoveUp())
    {
      // try to swap with the previous one
      IDCollection v_DISPOSIZIONI544 =null;
      v_DISPOSIZIONI544 = this.ParentCollection();
      {
        ModelloEventoDisposizione v_PREVIODISPSI =null;
        ModelloEventoDisposizione v_MATCHIDISPOS =null;
        ListIterator L3 = v_DISPOSIZIONI544.GetLoopCollection().listIterator();
        while (L3.hasNext() )
        {
          ModelloEventoDisposizione C3_DISPOSIZIONI543 = (ModelloEventoDisposizione) L3.next() ;
          if (C3_DISPOSIZIONI543.getNRORIGA().equals(
            IDL.Sub(this.getNRORIGA(),
              new IDVariant(1L)) ,true))
          {
          		v_PREVIODISPSI = C3_DISPOSIZIONI543 ;
          }
          if (C3_DISPOSIZIONI543.getNRORIGA().equals(
            this.getNRORIGA(),true))
          {
          		v_MATCHIDISPOS = C3_DISPOSIZIONI543 ;
          }
        }
        
        v_MATCHIDISPOS.setNRORIGA(
            IDL.Sub(v_MATCHIDISPOS.getNRORIGA(),new IDVariant(1L))
            );
        v_PREVIODISPSI.setNRORIGA(
            IDL.Add(v_PREVIODISPSI.getNRORIGA(),new IDVariant(1L))
            );
      
      }
      this.sortByNroRiga();
    }

    return 0;
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","moveUp",_e);
    return -1;
  }
  
} // moveUp


  public boolean canMoveUp()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;



  try
  {
    TransCount = 0;
    IDVariant v_CANMOVEUP =null;
    // The first row cannot move up: NRORIGA must be greater than 1.
    v_CANMOVEUP = new IDVariant(this.getNRORIGA().compareTo(new IDVariant(1L), true)>0);
    return v_CANMOVEUP.booleanValue();
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","canMoveUp",_e);
    return false;
  }

} // canMoveUp

  public boolean canMoveDown()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;



  try
  {
    TransCount = 0;
    IDCollection v_DISPOSIZIONI =null;
    v_DISPOSIZIONI = this.ParentCollection() ;
    IDVariant v_CANMOVEDOWN =null;
    // The last row cannot move down: NRORIGA must be less than the parent collection's Count. This
    // relies on the rows being numbered 1 to Count.
    v_CANMOVEDOWN = new IDVariant(this.getNRORIGA().compareTo(new IDVariant(v_DISPOSIZIONI.Count()), true)<0);
    return v_CANMOVEDOWN.booleanValue();
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","canMoveDown",_e);
    return false;
  }

} // canMoveDown


  public int sortByNroRiga()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;



  try
  {
    TransCount = 0;
    IDCollection v_DISPOSIZIONI =null;
    v_DISPOSIZIONI = this.ParentCollection();
    IDVariant v_NRORIGAINDEX =null;
    v_NRORIGAINDEX=new IDVariant(MODEEVENDISP_NRORIGA);
    // The sort key is the slot index of NRORIGA (4), not its value. EnableSort is called after
    // SortBy so the new order takes effect.
    v_DISPOSIZIONI.SortBy(v_NRORIGAINDEX.intValue());
    v_DISPOSIZIONI.EnableSort();
    return 0;
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","sortByNroRiga",_e);
    return -1;
  }

} // sortByNroRiga


  public boolean isAnyNotificationRecipientSelected()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
    IDVariant v_RECIPISELECT =null;


// True when any of the five recipient flags is "Y" or NOTIFYOTHERS holds text. No notification
// type is considered here.
v_RECIPISELECT =new IDVariant(   
this.getNOTIFYRESPON().equals(new IDVariant("Y"),true)
|| this.getNOTIFYEXECUT().equals(new IDVariant("Y"),true)
|| this.getNOTIFINSUSER().equals(new IDVariant("Y"),true)
|| this.getNOTIFPERREFE().equals(new IDVariant("Y"),true)
|| this.getNOTICLIFREFE().equals(new IDVariant("Y"),true)
|| this.getNOTIFYOTHERS().compareTo(new IDVariant(""),true)!=0
  

  );
return v_RECIPISELECT.booleanValue();
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","isAnyNotificationRecipientSelected",_e);
    return false;  
  }
  
} // isAnyNotificationRecipientSelected  
    
    
     
  public boolean isAnyNotificationTypeSelected()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
    IDVariant v_NOTITYPESELE =null;


// Advance, delay and continuous-delay notifications count only with a day count above 0. Execution
// and close notifications count on their flag alone. OnEndTrans pairs each flag with a count of 1,
// so a newly enabled flag normally passes.
v_NOTITYPESELE =new IDVariant(   
	(this.getNOTIFYINADVA().equals(new IDVariant("Y"),true)
	&& this.getNOTIADVADAYS().compareTo(new IDVariant(0L),true)>0)
	|| (this.getNOTIFYDELAYS().equals(new IDVariant("Y"),true)
	&& this.getNOTIDELADAYS().compareTo(new IDVariant(0L),true)>0)
	|| (this.getNOTIDELACONT().equals(new IDVariant("Y"),true)
	 && this.getNOTDELCONDAY().compareTo(new IDVariant(0L),true)>0)
	|| this.getNOTIFYONEXEC().equals(new IDVariant("Y"),true)
	|| this.getNOTIFYONCLOS().equals(new IDVariant("Y"),true)
	  

  );
return v_NOTITYPESELE.booleanValue();
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","isAnyNotificationTypeSelected",_e);
    return false;
  }

} // isAnyNotificationTypeSelected


  public boolean validRecipientAndNotificationType(IDVariant errorMessage)
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
    IDVariant v_ISVALID =null;


  v_ISVALID = new IDVariant(-1L); 

// The message starts empty, and at most one of the two mismatch cases can apply. Having both
// recipients and types, or neither, leaves it empty and returns true.
errorMessage.set(new IDVariant(""));
  // Example: NOTIFYRESPON is "Y" but every type flag is "N". The first case sets the missing-type
  // message and the method returns false.
  if (this.isAnyNotificationRecipientSelected() 
    && ! this.isAnyNotificationTypeSelected())
  {
     errorMessage.set(new IDVariant("Nessun tipo di notifica selezionato, mentre uno o più destinatari sono selezionati"));
  }
  if (! this.isAnyNotificationRecipientSelected() 
    && this.isAnyNotificationTypeSelected())
  {
      errorMessage.set(new IDVariant("Nessun destinatario selezionato, mentre uno o più tipo di notifica sono selezionati"));
  }

  v_ISVALID = new IDVariant(errorMessage.equals(new IDVariant(""),true));
  
  return v_ISVALID.booleanValue();
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","validRecipientAndNotificationType",_e);
    return false;
  }
  
} // validRecipientAndNotificationType



   /**
    * Nothing to load for this document.
    */
  public int load()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  TransCount=0;
  return 0;
  }


// Compute the "notify others" text for display, truncated to 200 characters
  public IDVariant computeNotifyOthersText()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
    
   // Recipient entries are collected into three lists by RECIPIENTYPE: "P" resolves a Personale
   // record and uses its full name, "C" and "O" use the stored e-mail. Entries of any other type
   // add nothing.
   IDVariant v_COMPPERSTEXT=new IDVariant(0,5);
    IDVariant v_COMPCONTTEXT=new IDVariant(0,5);
    IDVariant v_COMPALTRTEXT=new IDVariant(0,5);
    IDCollection v_RECIPIENTS =null;
    v_RECIPIENTS = this.NTFRECIPIENT;
    ListIterator L2 = v_RECIPIENTS.GetLoopCollection().listIterator();
    while (L2.hasNext() ) 
    {
      Ntfrecipient C2_RECIPIENTS = (Ntfrecipient) L2.next() ;
      if (C2_RECIPIENTS.getRECIPIENTYPE().equals(new IDVariant("P"),true))
      {
        Personale P =null;
        // RECPIENVALUE is converted to an integer id for the Personale lookup. When no record is
        // found (P is null), that recipient is skipped silently.
        P = Personale.getFromDB(IDL.ToInteger(
        C2_RECIPIENTS.getRECPIENVALUE()),
        new IDVariant("normalZeroLevels"), MainFrm, IMDB);
        if ((P) != null)
          { v_COMPPERSTEXT = 
            SH.Concat(v_COMPPERSTEXT
            ,P.getFULLNAME()
            ,new IDVariant(","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);}
      }
      if (C2_RECIPIENTS.getRECIPIENTYPE().equals(new IDVariant("C"),true))
      {
        v_COMPCONTTEXT = 
          SH.Concat(v_COMPCONTTEXT
          ,C2_RECIPIENTS.getEMAIL()
          ,new IDVariant(","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      }
      if (C2_RECIPIENTS.getRECIPIENTYPE().equals(new IDVariant("O"),true))
      {
        v_COMPALTRTEXT = 
          SH.Concat(v_COMPALTRTEXT
          ,C2_RECIPIENTS.getEMAIL()
          ,new IDVariant(","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      }
    }
    
    IDVariant v_CONTAFORMMSG =null;
    v_CONTAFORMMSG = new IDVariant(0,5);
    
     IDVariant v_ALTRIFROMMSG =null;
     v_ALTRIFROMMSG = new IDVariant(0,5);


    IDVariant v_COMNOTOTHTEX = null;
    v_COMNOTOTHTEX = new IDVariant(0,5);

    if (v_COMPPERSTEXT.compareTo(new IDVariant(""), true)!=0)
    {
        // The "|1" placeholder in each label is replaced by its list. Groups are joined with ", "
        // in the fixed order Personale, Contatti, Altri, and empty groups are left out.
        v_COMNOTOTHTEX=IDL.FormatMessage(new IDVariant("Personale (|1)"), v_COMPPERSTEXT);
    }
    
    if (v_COMPCONTTEXT.compareTo(new IDVariant(""), true)!=0)
    {
        v_CONTAFORMMSG=IDL.FormatMessage(new IDVariant("Contatti (|1)"), v_COMPCONTTEXT);
        if (v_COMNOTOTHTEX.equals(new IDVariant(""),true))
        {
          v_COMNOTOTHTEX=new IDVariant(v_CONTAFORMMSG); 
        }
        else
        {
          v_COMNOTOTHTEX= 
          IDL.Add(IDL.Add(v_COMNOTOTHTEX,new IDVariant(", ")),v_CONTAFORMMSG);
        }
    }
    
     if (v_COMPALTRTEXT.compareTo(new IDVariant(""), true)!=0)
     {
        v_ALTRIFROMMSG=IDL.FormatMessage(new IDVariant("Altri (|1)"), v_COMPALTRTEXT);
        if (v_COMNOTOTHTEX.equals(new IDVariant(""),true))
        {
          v_COMNOTOTHTEX=new IDVariant(v_ALTRIFROMMSG); 
        }
        else
        {
          v_COMNOTOTHTEX= 
          IDL.Add(IDL.Add(v_COMNOTOTHTEX,new IDVariant(", ")),v_ALTRIFROMMSG);
        }
      }
     
     // The result is cut to its first 200 characters (SubStr is 1-based here), which matches the
     // 200-character limit of NOTIFYOTHERS.
     if (IDL.Length(v_COMNOTOTHTEX).compareTo(new IDVariant(200L), true)>0)
      { v_COMNOTOTHTEX = IDL.SubStr(v_COMNOTOTHTEX,new IDVariant(1L),new IDVariant(200L)); }

    
    return v_COMNOTOTHTEX;
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","computeNotifyOthersText",_e);
    return new IDVariant();
  }

} // computeNotifyOthersText



  public int computeAddittionalProperties()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
      
    // Time decoding comes first, then the button markup. AfterLoad runs both before SetOriginal,
    // so neither counts as a user change.
    this.decodeDateAndTimeProperties();
      
    this.computeChecklistbuttonText();

    return 0;
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","computeAddittionalProperties",_e);
    return -1;
  }

} // computeAddittionalProperties



  public int computeChecklistbuttonText()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
      
    // STATOCKL "A" gives the plain list icon and "C" the coloured one. Any other value leaves
    // CHECBUTTTEXT as it was.
    if (this.getSTATOCKL().equals(new IDVariant("A"),true))
    {
      this.setCHECBUTTTEXT(new IDVariant("<i class=\"fa-solid fa-list\"></i>"));
    }
    else if (this.getSTATOCKL().equals(new IDVariant("C"),true))
    {
      this.setCHECBUTTTEXT(new IDVariant("<i class=\"fa-solid fa-list\" style=\"color: #63E6BE;\"></i>"));
    }
      
    return 0;
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","computeChecklistbuttonText",_e);
    return -1;
  }

} // computeChecklistbuttonText



  public int updateStaoCKL()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
    
    // The checklist state follows the row count of MODEEVENDOMA: at least one row gives "C", none
    // gives "A". The button markup is refreshed right after so the two stay in step.
    if (new IDVariant(this.MODEEVENDOMA.Count()).compareTo(new IDVariant(0L),true)>0)
    {
      this.setSTATOCKL(new IDVariant("C"));
    }
    else
    {
      this.setSTATOCKL(new IDVariant("A"));
    }
    this.computeChecklistbuttonText();
    
    return 0;
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","updateStaoCKL",_e);
    return -1;
  }

} // updateStaoCKL




  @Override
public int UpdateResponsiblePropertiesEndTransactionHandler()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;

    // Nothing changes while the helper has no inner object. A non-empty key is split by
    // MultiSourceResponsible.decodeKey into the flag and responsible id, which are written to
    // ISFUNCTION and IDRESPATTIVI.
    if ( this.MULTSOUREXEC.MULSOURESINT!=null)
    {

        if (this.getMOEVDIEIFDIU().compareTo(new IDVariant(), true)!=0
            && this.getMOEVDIEIFDIU().compareTo(new IDVariant(""), true)!=0
        )
        {
            IDVariant v_ISFUNCTVALUE =null;
            v_ISFUNCTVALUE = new IDVariant();
            IDVariant v_IDRESPOVALUE =null;
            v_IDRESPOVALUE = new IDVariant();    

            MultiSourceResponsible.decodeKey(this.getMOEVDIEIFDIU(), v_ISFUNCTVALUE,v_IDRESPOVALUE,                  
              MainFrm, IMDB);
            
            this.setISFUNCTION(new IDVariant(v_ISFUNCTVALUE));
            this.setIDRESPATTIVI(new IDVariant(v_IDRESPOVALUE)); 

        }
        else
        {
            // A null or empty key clears the responsible: the flag goes back to "N" and
            // IDRESPATTIVI becomes an empty IDVariant.
            this.setISFUNCTION(new IDVariant("N"));
            this.setIDRESPATTIVI(new IDVariant());  
        }

    }

    return 0;
  }
  catch(Exception _e)
  {
     MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","UpdateResponsiblePropertiesEndTransactionHandler",_e);
    return -1;
  }

} // UpdateResponsiblePropertiesEndTransactionHandler




  @Override
public int MultiSourceResponsibleCreationHandler()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
    IDVariant v_COMPUTEDID =null;
    // The reverse direction: ISFUNCTION and IDRESPATTIVI are packed into one key by
    // prepareDecodingKey. The key is stored both in MOEVDIEIFDIU and as the helper's ID, so the UI
    // decodes the same value OnEndTrans later reads.
    v_COMPUTEDID = this.MULTSOUREXEC.prepareDecodingKey(
    this.getISFUNCTION(), this.getIDRESPATTIVI(),
        new IDVariant("P"));
    this.setMOEVDIEIFDIU(new IDVariant(v_COMPUTEDID));
    MULTSOUREXEC.setID(new IDVariant(v_COMPUTEDID));
    return 0;
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","MultiSourceResponsibleCreationHandler",_e);
    return -1;
  }

} // MultiSourceResponsibleCreationHandler



  @Override
public int AfterLoadMultiSourceResponsibleCreation()
{
  StringBuffer sb=new StringBuffer();
  int TransCount=0, ReturnStatus=0;

  try
  {
    TransCount = 0;
    // Replaces whatever helper SetMainFrm created with one built for this document, using the same
    // "funzioneOrDipendente" argument as create. AfterLoad calls it after the collections and
    // derived fields are ready.
    this.MULTSOUREXEC = MultiSourceResponsible.create(this ,
         new IDVariant("funzioneOrDipendente"),
          MainFrm, IMDB) ;
    return 0;
  }
  catch(Exception _e)
  {
    MainFrm.ErrObj.ProcError("ModelloEventoDisposizione","AfterLoadMultiSourceResponsibleCreation",_e);
    return -1;
  }

} // AfterLoadMultiSourceResponsibleCreation

}

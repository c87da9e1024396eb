/*
 * Represents one row of the EVA_TESTATA_EVENTO table as a document with 38 properties at indices 5
 * to 42, stored after the 4 base-class properties. A static metadata object describes every
 * property's column, type, key and links, plus existence queries against related tables; it is
 * built on first use and shared by every instance. An instance needs SetMainFrm to attach an entry
 * point and in-memory database; that call sizes the value array and hands both to the collections,
 * and database access and the color lookup depend on it. Static factories either construct the
 * class directly or, once SetClassName has been given a name, ask the application or a named
 * component for it, while create() loads one event by its ID. computeBackgroundColor picks a color
 * from EVA_CLASSI_EVENTO or EVA_AMBITI_EVENTO.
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

// Questa classe rappresenta un CollegamentoEvento e viene utilizzata come un oggetto business
public class CollegamentoEvento
 extends CollegamentoMainModule
{
// L'istanza del MyWebEntryPoint correntemente usata
  private MyWebEntryPoint MainFrm;
// Un riferimento all'IMDB in uso
  private IMDBObj  IMDB;
// Il nome di classe (iniziato da SetClassName)
  private static String ClassName = null;
// Variabili relative al metodo CollegamentoEvento getIDEVENTO()
  public static int COLLEGEVENTO_IDEVENTO = 5;
  /**
   * Reads slot 5 through the inherited GetPropDirect. Every getter below follows the same pattern
   * with its own COLLEGEVENTO_ constant, and each constant equals the MDP.Index given to the same
   * property in GetDOMD_CollegamentoEvento. There SetProp places the property at the constant
   * minus BASE_VARS, here 5 - 4 = 1.
   */
  public IDVariant getIDEVENTO() { return GetPropDirect(COLLEGEVENTO_IDEVENTO); }
  public void setIDEVENTO(IDVariant NewValue)
  {
    // Writes through the inherited ChangePropDirect with false as the third argument, as every
    // setter in this class does. SetPropByIndex dispatches to these setters, so a change made by
    // index and a change made by name follow the same path.
    ChangePropDirect(COLLEGEVENTO_IDEVENTO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getNROEVENTO()
  public static int COLLEGEVENTO_NROEVENTO = 6;
  /**
   * Slot 6 is the only property the metadata marks with DescribeRow, and it allows up to 32
   * characters.
   */
  public IDVariant getNROEVENTO() { return GetPropDirect(COLLEGEVENTO_NROEVENTO); }
  public void setNROEVENTO(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_NROEVENTO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDCLASSE()
  public static int COLLEGEVENTO_IDCLASSE = 7;
  /**
   * Slot 7 is non-nullable and linked to the ClasseEvento document. computeBackgroundColor uses it
   * as the key into EVA_CLASSI_EVENTO.
   */
  public IDVariant getIDCLASSE() { return GetPropDirect(COLLEGEVENTO_IDCLASSE); }
  public void setIDCLASSE(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDCLASSE,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDAMBITO()
  public static int COLLEGEVENTO_IDAMBITO = 8;
  /**
   * Slot 8 is non-nullable and linked to AmbitoEvento. computeBackgroundColor reads
   * EVA_AMBITI_EVENTO with it when the class color option is not "C".
   */
  public IDVariant getIDAMBITO() { return GetPropDirect(COLLEGEVENTO_IDAMBITO); }
  public void setIDAMBITO(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDAMBITO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDTIPOLOGIA()
  public static int COLLEGEVENTO_IDTIPOLOGIA = 9;
  /**
   * Slot 9 is non-nullable and linked to TipologiaEvento under the constraint name ending in 12.
   */
  public IDVariant getIDTIPOLOGIA() { return GetPropDirect(COLLEGEVENTO_IDTIPOLOGIA); }
  public void setIDTIPOLOGIA(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDTIPOLOGIA,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDSTATOEVENT()
  public static int COLLEGEVENTO_IDSTATOEVENT = 10;
  /**
   * The metadata Domain limits slot 10 to the values 1, 2, 3, 8 and 9. Unlike the other FK-flagged
   * properties it has no LinkedDoc.
   */
  public IDVariant getIDSTATOEVENT() { return GetPropDirect(COLLEGEVENTO_IDSTATOEVENT); }
  public void setIDSTATOEVENT(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDSTATOEVENT,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDDIPAVVIO()
  public static int COLLEGEVENTO_IDDIPAVVIO = 11;
  /**
   * Slot 11 maps to column ID_DIP_AVVIO. It links to the same CollegamentoPersonale key as
   * DEPREIDDIPEN in slot 20.
   */
  public IDVariant getIDDIPAVVIO() { return GetPropDirect(COLLEGEVENTO_IDDIPAVVIO); }
  public void setIDDIPAVVIO(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDDIPAVVIO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDUTENTEINS()
  public static int COLLEGEVENTO_IDUTENTEINS = 12;
  /**
   * Slots 12, 13 and 14 all link to Utente.UTENTE_IDUTENTE, each with its own linked-document
   * object and constraint name.
   */
  public IDVariant getIDUTENTEINS() { return GetPropDirect(COLLEGEVENTO_IDUTENTEINS); }
  public void setIDUTENTEINS(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDUTENTEINS,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDUTENTERESP()
  public static int COLLEGEVENTO_IDUTENTERESP = 13;
  public IDVariant getIDUTENTERESP() { return GetPropDirect(COLLEGEVENTO_IDUTENTERESP); }
  public void setIDUTENTERESP(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDUTENTERESP,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDUTENTCHIUS()
  public static int COLLEGEVENTO_IDUTENTCHIUS = 14;
  /**
   * Slot 14 has the ObjTag IDUTENTCHIUS but the Name IDUTENTECHIUS. Its existence query uses the
   * Name form, ~~IDUTENTECHIUS~~.
   */
  public IDVariant getIDUTENTCHIUS() { return GetPropDirect(COLLEGEVENTO_IDUTENTCHIUS); }
  public void setIDUTENTCHIUS(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDUTENTCHIUS,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDATACHIUSURA()
  public static int COLLEGEVENTO_DATACHIUSURA = 15;
  /**
   * Slot 15 maps to DATA_CHIUSURA. It has the same DataType and MaxLength of 14 as DATACREAZION in
   * slot 35.
   */
  public IDVariant getDATACHIUSURA() { return GetPropDirect(COLLEGEVENTO_DATACHIUSURA); }
  public void setDATACHIUSURA(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DATACHIUSURA,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPRECRIFERI()
  public static int COLLEGEVENTO_DEPRECRIFERI = 16;
  /**
   * This slot and the other DEPR-prefixed ones carry the Description DEPRECATED in the metadata.
   * They are still read, written and mapped to columns like every other property.
   */
  public IDVariant getDEPRECRIFERI() { return GetPropDirect(COLLEGEVENTO_DEPRECRIFERI); }
  public void setDEPRECRIFERI(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPRECRIFERI,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPRIDCONCL1()
  public static int COLLEGEVENTO_DEPRIDCONCL1 = 17;
  public IDVariant getDEPRIDCONCL1() { return GetPropDirect(COLLEGEVENTO_DEPRIDCONCL1); }
  public void setDEPRIDCONCL1(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPRIDCONCL1,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPRIDCONFO1()
  public static int COLLEGEVENTO_DEPRIDCONFO1 = 18;
  public IDVariant getDEPRIDCONFO1() { return GetPropDirect(COLLEGEVENTO_DEPRIDCONFO1); }
  public void setDEPRIDCONFO1(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPRIDCONFO1,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPRECATEDID()
  public static int COLLEGEVENTO_DEPRECATEDID = 19;
  public IDVariant getDEPRECATEDID() { return GetPropDirect(COLLEGEVENTO_DEPRECATEDID); }
  public void setDEPRECATEDID(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPRECATEDID,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPREIDDIPEN()
  public static int COLLEGEVENTO_DEPREIDDIPEN = 20;
  public IDVariant getDEPREIDDIPEN() { return GetPropDirect(COLLEGEVENTO_DEPREIDDIPEN); }
  public void setDEPREIDDIPEN(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPREIDDIPEN,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPREIDARTIC()
  public static int COLLEGEVENTO_DEPREIDARTIC = 21;
  public IDVariant getDEPREIDARTIC() { return GetPropDirect(COLLEGEVENTO_DEPREIDARTIC); }
  public void setDEPREIDARTIC(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPREIDARTIC,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPREQTAARTI()
  public static int COLLEGEVENTO_DEPREQTAARTI = 22;
  public IDVariant getDEPREQTAARTI() { return GetPropDirect(COLLEGEVENTO_DEPREQTAARTI); }
  public void setDEPREQTAARTI(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPREQTAARTI,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDATAEVENTO()
  public static int COLLEGEVENTO_DATAEVENTO = 23;
  /**
   * Slot 23 maps to DATA_EVENTO and has a different DataType from the two 14-length date-time
   * slots 15 and 35.
   */
  public IDVariant getDATAEVENTO() { return GetPropDirect(COLLEGEVENTO_DATAEVENTO); }
  public void setDATAEVENTO(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DATAEVENTO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDESCREVENTO()
  public static int COLLEGEVENTO_DESCREVENTO = 24;
  /**
   * Slot 24 is the property whose UIName is "Descrizione". It maps to DESCR_EVENTO, apart from the
   * DESCR_EVENTO_TXT column in slot 42.
   */
  public IDVariant getDESCREVENTO() { return GetPropDirect(COLLEGEVENTO_DESCREVENTO); }
  public void setDESCREVENTO(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DESCREVENTO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getCOSTOFISSO()
  public static int COLLEGEVENTO_COSTOFISSO = 25;
  /**
   * Slot 25 is non-nullable with HasDefault set. InitDefaults stores 0 here, and the same holds
   * for COSTOTOTALE in slot 26.
   */
  public IDVariant getCOSTOFISSO() { return GetPropDirect(COLLEGEVENTO_COSTOFISSO); }
  public void setCOSTOFISSO(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_COSTOFISSO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getCOSTOTOTALE()
  public static int COLLEGEVENTO_COSTOTOTALE = 26;
  public IDVariant getCOSTOTOTALE() { return GetPropDirect(COLLEGEVENTO_COSTOTOTALE); }
  public void setCOSTOTOTALE(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_COSTOTOTALE,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPREIDPROGE()
  public static int COLLEGEVENTO_DEPREIDPROGE = 27;
  public IDVariant getDEPREIDPROGE() { return GetPropDirect(COLLEGEVENTO_DEPREIDPROGE); }
  public void setDEPREIDPROGE(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPREIDPROGE,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDTEMPLEVENT()
  public static int COLLEGEVENTO_IDTEMPLEVENT = 28;
  /**
   * Slot 28 maps to ID_TEMPLATE_EVENTO and is linked to ModelloEvento.
   */
  public IDVariant getIDTEMPLEVENT() { return GetPropDirect(COLLEGEVENTO_IDTEMPLEVENT); }
  public void setIDTEMPLEVENT(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDTEMPLEVENT,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getIDGRAVITA()
  public static int COLLEGEVENTO_IDGRAVITA = 29;
  public IDVariant getIDGRAVITA() { return GetPropDirect(COLLEGEVENTO_IDGRAVITA); }
  public void setIDGRAVITA(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_IDGRAVITA,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPREIDCITTA()
  public static int COLLEGEVENTO_DEPREIDCITTA = 30;
  public IDVariant getDEPREIDCITTA() { return GetPropDirect(COLLEGEVENTO_DEPREIDCITTA); }
  public void setDEPREIDCITTA(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPREIDCITTA,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPRECALOTTO()
  public static int COLLEGEVENTO_DEPRECALOTTO = 31;
  public IDVariant getDEPRECALOTTO() { return GetPropDirect(COLLEGEVENTO_DEPRECALOTTO); }
  public void setDEPRECALOTTO(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPRECALOTTO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPREIDFUNZI()
  public static int COLLEGEVENTO_DEPREIDFUNZI = 32;
  public IDVariant getDEPREIDFUNZI() { return GetPropDirect(COLLEGEVENTO_DEPREIDFUNZI); }
  public void setDEPREIDFUNZI(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPREIDFUNZI,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPRIDCONCLI()
  public static int COLLEGEVENTO_DEPRIDCONCLI = 33;
  public IDVariant getDEPRIDCONCLI() { return GetPropDirect(COLLEGEVENTO_DEPRIDCONCLI); }
  public void setDEPRIDCONCLI(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPRIDCONCLI,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPRIDCONFOR()
  public static int COLLEGEVENTO_DEPRIDCONFOR = 34;
  public IDVariant getDEPRIDCONFOR() { return GetPropDirect(COLLEGEVENTO_DEPRIDCONFOR); }
  public void setDEPRIDCONFOR(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPRIDCONFOR,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDATACREAZION()
  public static int COLLEGEVENTO_DATACREAZION = 35;
  public IDVariant getDATACREAZION() { return GetPropDirect(COLLEGEVENTO_DATACREAZION); }
  public void setDATACREAZION(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DATACREAZION,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getPROFID()
  public static int COLLEGEVENTO_PROFID = 36;
  /**
   * Slot 36 maps to PROF_ID and is linked to ProfCustomers under the constraint
   * FK_EVA_TESTATA_EVENTO_PROF_ID.
   */
  public IDVariant getPROFID() { return GetPropDirect(COLLEGEVENTO_PROFID); }
  public void setPROFID(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_PROFID,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDESCRTITOLO()
  public static int COLLEGEVENTO_DESCRTITOLO = 37;
  /**
   * Slot 37 has the UIName "Titolo" and is capped at 512 characters.
   */
  public IDVariant getDESCRTITOLO() { return GetPropDirect(COLLEGEVENTO_DESCRTITOLO); }
  public void setDESCRTITOLO(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DESCRTITOLO,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDEPRCROSCOMP()
  public static int COLLEGEVENTO_DEPRCROSCOMP = 38;
  /**
   * Slot 38 is a one-character value that InitDefaults sets to "N".
   */
  public IDVariant getDEPRCROSCOMP() { return GetPropDirect(COLLEGEVENTO_DEPRCROSCOMP); }
  public void setDEPRCROSCOMP(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DEPRCROSCOMP,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getINSTRUCTIONS()
  public static int COLLEGEVENTO_INSTRUCTIONS = 39;
  public IDVariant getINSTRUCTIONS() { return GetPropDirect(COLLEGEVENTO_INSTRUCTIONS); }
  public void setINSTRUCTIONS(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_INSTRUCTIONS,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getPREVIONCALEN()
  public static int COLLEGEVENTO_PREVIONCALEN = 40;
  /**
   * Slot 40 is a one-character value with HasDefault set. InitDefaults sets it to "N".
   */
  public IDVariant getPREVIONCALEN() { return GetPropDirect(COLLEGEVENTO_PREVIONCALEN); }
  public void setPREVIONCALEN(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_PREVIONCALEN,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getWORKFLOWTYPE()
  public static int COLLEGEVENTO_WORKFLOWTYPE = 41;
  /**
   * Slot 41 accepts the Domain codes N, L and C. InitDefaults picks N, the first entry.
   */
  public IDVariant getWORKFLOWTYPE() { return GetPropDirect(COLLEGEVENTO_WORKFLOWTYPE); }
  public void setWORKFLOWTYPE(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_WORKFLOWTYPE,NewValue,false);
  }
// Variabili relative al metodo CollegamentoEvento getDESCREVENTXT()
  public static int COLLEGEVENTO_DESCREVENTXT = 42;
  /**
   * Slot 42 is the last one. BASE_VARS 4 plus MAX_VARS 38 gives 42, and its metadata slot is 42 -
   * 4 = 38, the count passed to SetNumProp.
   */
  public IDVariant getDESCREVENTXT() { return GetPropDirect(COLLEGEVENTO_DESCREVENTXT); }
  public void setDESCREVENTXT(IDVariant NewValue)
  {
    ChangePropDirect(COLLEGEVENTO_DESCREVENTXT,NewValue,false);
  }
// L'indice propIndex rappresenta il numero totale di Properties
  public static int MAX_VARS = 38;
// L'indice propIndex rappresenta il numero totale di Properties della classe base
  public static int BASE_VARS = 4;
// L'indice collIndex rappresenta il numero totale di collezioni
  public static int BASE_COLLS = 0;
// Modelleriga MetaData
  private static DOMDObj MDOCollegamentoEvento = null;
  public static void ImdbInit(IMDBObj IMDB)
  {
  }
// Costruttore di default della classe
  public CollegamentoEvento()
  {
  }
// Costruttore di default della classe (con MainFrm correntement in uso)
  public CollegamentoEvento(MyWebEntryPoint w, IMDBObj imdb)
  {
    // With a null entry point nothing is attached and imdb is ignored. MainFrm and IMDB then stay
    // unset until SetMainFrm is called.
    if(w!=null)
      SetMainFrm(w, imdb);
  }
// Inizializzazione del MainFrm e controllo dell'integrita' del MetaData
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Treats the in-memory database as changed when a non-null one arrives and either none is held
    // yet or the new DBSize is larger. Example: held size 10 and new size 12 give true. New size 8
    // gives false, so a call made once MainFrm is set then does nothing.
    boolean IMDBChanged=imdb!=null&&(IMDB==null||((IMDBObj)imdb).DBSize()>IMDB.DBSize());
    if(MainFrm==null||IMDBChanged)
    {
      // The entry point is taken only on the first attach. Later calls keep the original MainFrm
      // even when IMDB is replaced.
      if(MainFrm==null)
        MainFrm=(MyWebEntryPoint)mainfrm;
      IMDB=(IMDBObj)imdb;
      if(aVars==null)
      {
        // The value array is allocated once with 38 + 4 = 42 entries. MyMDOInit.Initialize runs
        // only on that first allocation, after the array exists.
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Collection indices are 1-based. Each collection gets the same entry point and database as
      // this document.
      DOMDObj MD=GetMD();
      for(int i=1;i<=MD.GetNumColl();i++)
      {
        IDCollection c=GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
     // The base class is told last, after this class's own fields and collections are set.
     super.SetMainFrm(mainfrm,imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  /**
   * GetDocHelper, GetModifiedList and GetSchemaCache return the entry point's shared objects, or
   * null when no entry point is attached.
   */
  public IDDocHelper GetDocHelper()
  {
    if(MainFrm != null)
      return MainFrm.DocHelper;
    return null;
  }
  public Object GetIMDB()
  {
    return IMDB;
  }
  public void RefreshUI()
  {
    // Only raises the RefreshUI flag on the attached entry point. Without one the call does
    // nothing.
    if(MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }
  public LinkedList GetModifiedList()
  {
    if(MainFrm != null)
      return MainFrm.DOModifiedList;
    return null;
  }
  public HashMap GetSchemaCache()
  {
    if(MainFrm != null)
      return MainFrm.SchemaCache;
    return null;
  }
  public IDConnection GetDBObj(boolean Open)
  {
   try
   {
     // Open chooses DBO() over GetDB() on the entry point's database object. If either throws,
     // including when MainFrm is null, the base class supplies the connection.
     return (Open)?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
   }
   catch(Exception e)
   {}
   return super.GetDBObj(Open);
  }
// Funzione di inizializzazione del MetaData generale della classe
  public static synchronized DOMDObj GetDOMD_CollegamentoEvento()
  {
      // Builds the metadata on the first call and returns the cached object on every later call.
      // Because the method is synchronized, two threads cannot build it at once. All instances
      // share the result, so any change to it affects every document of this class.
      if(MDOCollegamentoEvento != null)
        return MDOCollegamentoEvento;
// Istanza del Modelleriga MetaData
      MDOCollegamentoEvento = new DOMDObj();
// Codice alfanumerico interno al Documento
      MDOCollegamentoEvento.ObjTag = "CollegamentoEvento";
// Codice GUID interno al Documento
      MDOCollegamentoEvento.ObjGUID = "B80B9520-ECA5-4DBE-A1A3-9D0A00FD1D85";
// Nome visualizzato di questo Documento
      MDOCollegamentoEvento.UIName = "Collegamento Evento";
// Servizi infrastrutturali di questo Documento
      MDOCollegamentoEvento.Services = 0;
// Numero di Properties della classe base
      MDOCollegamentoEvento.BaseProps = BASE_VARS;
// Numero totale di Properties di altro tipo-oggetto
      MDOCollegamentoEvento.BaseOtherProps = 1;
// Numero totale di collezioni di questo Documento
      MDOCollegamentoEvento.BaseColls = 0;
// Nome del Documento DOMDObj eventualmente ereditato
      try {MDOCollegamentoEvento.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");}
      catch(Exception e){}
// Codice DB del Documento
      MDOCollegamentoEvento.DBCode = "EVA_TESTATA_EVENTO";
// Schema DB del Documento
      MDOCollegamentoEvento.DBSchema = "QualibusUnitTests..";
// Sequence del Documento
      MDOCollegamentoEvento.SequenceCode = "EVA_TESTATA_EVENTO_$F";
// Tipo di Database del Documento
      MDOCollegamentoEvento.DBType = 256;
// Query predefinite di Relazione Entita'-Attributo
      MDOCollegamentoEvento.AddQuery("57F0515D-FCF7-47B2-80B9-FA8377877563","Eventi_PK","select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~","~~!IDEVENTO~~=~~IDEVENTO~~",1);
      // Queries whose last argument is 3 check that the row a foreign-key property points to
      // exists, one query per link. The ~~NAME~~ markers use each property's Name, not its ObjTag,
      // e.g. ~~DEPRECATEDIDCITTADINI~~ for the ObjTag DEPREIDCITTA.
      MDOCollegamentoEvento.AddQuery("C71BF7F3-83CA-42BE-9638-4ABEC816B679","Eventi_CIT_ANAGRAFICA_ID_CITTADINI","select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~DEPRECATEDIDCITTADINI~~","CIT ANAGRAFICA\u00A7~~!DEPRECATEDIDCITTADINI~~=~~DEPRECATEDIDCITTADINI~~",3);
      MDOCollegamentoEvento.AddQuery("43A67C8E-1268-4C99-9F4E-637EFF83D6BA","Eventi_FK_EVA_TESTATA_EVENTO_ID_FUNZIONE","select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~DEPRECATEDIDFUNZIONE~~","Funzione\u00A7~~!DEPRECATEDIDFUNZIONE~~=~~DEPRECATEDIDFUNZIONE~~",3);
      MDOCollegamentoEvento.AddQuery("CAE435B5-BFE5-43DE-AFDE-E0AE02792661","Eventi_FK_EVA_TESTATA_EVENTO_PROF_ID","select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS\u00A7~~!PROFID~~=~~PROFID~~",3);
      MDOCollegamentoEvento.AddQuery("7B997D0F-4026-4F99-AFBE-A1FC17B77D95","Eventi_FK_EVA_TESTATA_EVENTO01","select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~","Evaclassievento\u00A7~~!IDCLASSE~~=~~IDCLASSE~~",3);
      MDOCollegamentoEvento.AddQuery("65469BE3-B8C2-4EE8-9DC7-1A853D7E1F0E","Eventi_FK_EVA_TESTATA_EVENTO02","select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~","EVA AMBITI EVENTO\u00A7~~!IDAMBITO~~=~~IDAMBITO~~",3);
      MDOCollegamentoEvento.AddQuery("8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8","Eventi_FK_EVA_TESTATA_EVENTO03","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPAVVIO~~","Employee\u00A7~~!IDDIPAVVIO~~=~~IDDIPAVVIO~~",3);
      MDOCollegamentoEvento.AddQuery("07AA7FA1-D636-4155-9F35-7FC4A7A66CAA","Eventi_FK_EVA_TESTATA_EVENTO04","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~","Utente\u00A7~~!IDUTENTEINS~~=~~IDUTENTEINS~~",3);
      MDOCollegamentoEvento.AddQuery("CCE96FAA-D22A-42A7-A648-433AFC89980E","Eventi_FK_EVA_TESTATA_EVENTO05","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESP~~","Utente\u00A7~~!IDUTENTERESP~~=~~IDUTENTERESP~~",3);
      MDOCollegamentoEvento.AddQuery("87E9EE2A-8AAC-41D5-99E9-E4C14C9AB50F","Eventi_FK_EVA_TESTATA_EVENTO06","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUS~~","Utente\u00A7~~!IDUTENTECHIUS~~=~~IDUTENTECHIUS~~",3);
      MDOCollegamentoEvento.AddQuery("579D73BA-DB44-412E-91DC-038E95611555","Eventi_FK_EVA_TESTATA_EVENTO07","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~DEPRECATEDIDCONTOCLIENTE~~","GCF ANAGRAFICA\u00A7~~!DEPRECATEDIDCONTOCLIENTE~~=~~DEPRECATEDIDCONTOCLIENTE~~",3);
      MDOCollegamentoEvento.AddQuery("DC01C4EA-1B2F-4940-8897-07BBB74DD2B1","Eventi_FK_EVA_TESTATA_EVENTO08","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~DEPRECATEDIDCONTOFORNITORE~~","GCF ANAGRAFICA\u00A7~~!DEPRECATEDIDCONTOFORNITORE~~=~~DEPRECATEDIDCONTOFORNITORE~~",3);
      MDOCollegamentoEvento.AddQuery("F938400A-3B49-4E1D-94BA-8797CEE03B0E","Eventi_FK_EVA_TESTATA_EVENTO09","select 1 from EVA_STATI_EVENTO where ID_STATO_EVENTO=~~IDSTATOEVENTO~~","EVA STATI EVENTO\u00A7~~!IDSTATOEVENTO~~=~~IDSTATOEVENTO~~",3);
      MDOCollegamentoEvento.AddQuery("AD68B90A-2AB2-48AF-8CD7-B90AFB111483","Eventi_FK_EVA_TESTATA_EVENTO10","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~DEPRECATEDIDDIPENDENTE~~","Employee\u00A7~~!DEPRECATEDIDDIPENDENTE~~=~~DEPRECATEDIDDIPENDENTE~~",3);
      MDOCollegamentoEvento.AddQuery("2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6","Eventi_FK_EVA_TESTATA_EVENTO11","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~DEPRECATEDID~~","Cespite\u00A7~~!DEPRECATEDID~~=~~DEPRECATEDID~~",3);
      MDOCollegamentoEvento.AddQuery("EEAFA2B8-A7E2-4255-B2D1-AC1EF1D84308","Eventi_FK_EVA_TESTATA_EVENTO12","select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~","EVA TIPOLOGIE EVENTO\u00A7~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~",3);
      MDOCollegamentoEvento.AddQuery("A4030CF0-5335-4F82-95CA-0B0C3084945E","Eventi_FK_EVA_TESTATA_EVENTO13","select 1 from PRG_PROGETTI where ID_PROGETTO=~~DEPRECATEDIDPROGETTO~~","Progetto\u00A7~~!DEPRECATEDIDPROGETTO~~=~~DEPRECATEDIDPROGETTO~~",3);
      MDOCollegamentoEvento.AddQuery("4B928153-8C25-411D-A439-F94DB144D60D","Eventi_FK_EVA_TESTATA_EVENTO14","select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~DEPRECATEDIDARTICOLO~~","ART ANAGRAFICA\u00A7~~!DEPRECATEDIDARTICOLO~~=~~DEPRECATEDIDARTICOLO~~",3);
      MDOCollegamentoEvento.AddQuery("AFBC8355-941B-4808-A34B-568A068BCB8A","Eventi_FK_EVA_TESTATA_EVENTO15","select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~","Evento Esito\u00A7~~!IDGRAVITA~~=~~IDGRAVITA~~",3);
      MDOCollegamentoEvento.AddQuery("B263B6C2-C649-4406-8AB8-022F9E2EA1BC","Eventi_FK_EVA_TESTATA_EVENTO17","select 1 from GCF_CONTATTI where ID_CONTATTO=~~DEPRECATEDIDCONTATTOCLIENTE~~","GCF CONTATTI\u00A7~~!DEPRECATEDIDCONTATTOCLIENTE~~=~~DEPRECATEDIDCONTATTOCLIENTE~~",3);
      MDOCollegamentoEvento.AddQuery("7B14E1F6-3D8D-4F6C-B0C0-6F5AF24EC946","Eventi_FK_EVA_TESTATA_EVENTO18","select 1 from GCF_CONTATTI where ID_CONTATTO=~~DEPRECATEDIDCONTATTOFORNITORE~~","GCF CONTATTI\u00A7~~!DEPRECATEDIDCONTATTOFORNITORE~~=~~DEPRECATEDIDCONTATTOFORNITORE~~",3);
      MDOCollegamentoEvento.AddQuery("184A3606-9FD1-4013-91CD-DAB29D0ADE59","Eventi_FK_ID_TEMPLATE_EVENTO","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento\u00A7~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
      // Queries whose last argument is 4 look the other way. Each one checks a dependent table for
      // rows whose ID_EVENTO equals this event's ~~IDEVENTO~~.
      MDOCollegamentoEvento.AddQuery("0215208B-7DA1-4D6D-9FF6-B73C83DA1036","ModuleDocuments_FK_DOC_ALTRI_FILE02","select 1 from DOC_ALTRI_FILE where ID_EVENTO=~~IDEVENTO~~","Module Document\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
      MDOCollegamentoEvento.AddQuery("C333DDD5-40E8-47BA-A35E-25D22C9289A8","Disposizioni_FK_EVA_ATTIVITA03","select 1 from EVA_ATTIVITA where ID_EVENTO=~~IDEVENTO~~","Disposizione\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
      MDOCollegamentoEvento.AddQuery("73EE4C3A-16E3-470E-9E5A-8E3F9301319B","EventiCosti_FK_EVA_COSTI02","select 1 from EVA_COSTI where ID_EVENTO=~~IDEVENTO~~","Eventi Costo\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
      MDOCollegamentoEvento.AddQuery("A64A2C5E-E00C-4475-9EA0-22AC7E9D615E","EventiDocCollegati_FK_EVA_DOCUMENTI_ID_EVENTO","select 1 from EVA_DOCUMENTI where ID_EVENTO=~~IDEVENTO~~","Eventi Doc Collegato\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
      MDOCollegamentoEvento.AddQuery("BFDF4DBA-1F91-4C6B-988B-71C9CABCE667","EventoDomande_FK_EVA_DOMANDE_EVENTO01","select 1 from EVA_DOMANDE_EVENTO where ID_EVENTO=~~IDEVENTO~~","Evento Domando\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
      MDOCollegamentoEvento.AddQuery("E04954F4-B05A-4B2C-9608-9B93B1B3B5A4","EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_TESTATA_EVENTO","select 1 from dbo.EVA_PUBLIC_INFO where ID_EVENTO=~~IDEVENTO~~","Evento Public Info\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
      MDOCollegamentoEvento.AddQuery("F9ABE8DC-F971-42C4-927B-7F6E35F094DE","EVARIGHEEVENTO_FK_EVA_RIGHE_EVENTO02","select 1 from EVA_RIGHE_EVENTO where ID_EVENTO=~~IDEVENTO~~","EVA RIGHE EVENTO\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
      MDOCollegamentoEvento.AddQuery("74657A39-A1DB-469C-86AB-9382B445C3B6","WKFFLOW_FK_WKF_FLOW_EVA_TESTATA_EVENTO","select 1 from WKF_FLOW where ID_EVENTO=~~IDEVENTO~~","WKF FLOW\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
      MDOCollegamentoEvento.AddQuery("A76D9D9E-04EA-4DF8-9ABC-2EEBFDFDC594","WKFSTEPS_FK_WKF_STEPS_EVA_TESTATA_EVENTO","select 1 from WKF_STEPS where ID_EVENTO=~~IDEVENTO~~","WKF STEPS\u00A7~~!IDEVENTO~~=~~IDEVENTO~~",4);
// Numero di Properties di questo Documento
      MDOCollegamentoEvento.SetNumProp(MAX_VARS);
// Numero di Properties di altro tipo di oggetto
      MDOCollegamentoEvento.SetNumOtherProp(0);
      DOMDProp MDP;
// Cominciare a costruire il Modelleriga Property-by-Property
      MDP = new DOMDProp();
      // Each property is stored at its constant minus BASE_VARS, so IDEVENTO lands in metadata
      // slot 5 - 4 = 1 while MDP.Index keeps the full index 5.
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDEVENTO-BASE_VARS,MDP);
      MDP.Index = 5; // Indice 1-based
      MDP.ObjTag = "IDEVENTO";
      MDP.Name = "IDEVENTO";
      MDP.UIName = "ID EVENTO";
      MDP.GUID = "1639C719-C6BA-4A1D-A9C6-2D039721A4A9";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_EVENTO";
      // IDEVENTO is the only property flagged PK. create() sets it before calling LoadFromDB.
      MDP.PK = true;
      MDP.Nullable = false;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_NROEVENTO-BASE_VARS,MDP);
      MDP.Index = 6; // Indice 1-based
      MDP.ObjTag = "NROEVENTO";
      MDP.Name = "NROEVENTO";
      MDP.UIName = "NRO EVENTO";
      MDP.GUID = "72692BDF-E257-4B38-863D-39899F856F01";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 32;
      MDP.vScale = 0;
      MDP.DBCode = "NRO_EVENTO";
      MDP.DescribeRow = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDCLASSE-BASE_VARS,MDP);
      MDP.Index = 7; // Indice 1-based
      MDP.ObjTag = "IDCLASSE";
      MDP.Name = "IDCLASSE";
      MDP.UIName = "ID CLASSE";
      MDP.GUID = "3E412165-3D8D-4729-9F01-8AAED945B0ED";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOMDLinkedDoc DOC = new DOMDLinkedDoc("ClasseEvento",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO01");
      // Position 0 pairs the other document's key index, ClasseEvento.CLASSEEVENTO_IDCLASSE, with
      // this document's IDCLASSE. The constraint name matches the suffix of the
      // Eventi_FK_EVA_TESTATA_EVENTO01 existence query.
      DOC.SetLinkedProp(0,ClasseEvento.CLASSEEVENTO_IDCLASSE,COLLEGEVENTO_IDCLASSE);
      MDP.DBCode = "ID_CLASSE";
      MDP.FK = true;
      // Nullable is set to false on seven properties: IDEVENTO, IDCLASSE, IDAMBITO, IDTIPOLOGIA,
      // IDSTATOEVENT, COSTOFISSO and COSTOTOTALE. The others never assign Nullable.
      MDP.Nullable = false;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDAMBITO-BASE_VARS,MDP);
      MDP.Index = 8; // Indice 1-based
      MDP.ObjTag = "IDAMBITO";
      MDP.Name = "IDAMBITO";
      MDP.UIName = "ID AMBITO";
      MDP.GUID = "6F2A5815-871F-4C9D-9100-57A9642A1F90";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("AmbitoEvento",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO02");
      DOC.SetLinkedProp(0,AmbitoEvento.AMBITOEVENTO_IDAMBITO,COLLEGEVENTO_IDAMBITO);
      MDP.DBCode = "ID_AMBITO";
      MDP.FK = true;
      MDP.Nullable = false;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDTIPOLOGIA-BASE_VARS,MDP);
      MDP.Index = 9; // Indice 1-based
      MDP.ObjTag = "IDTIPOLOGIA";
      MDP.Name = "IDTIPOLOGIA";
      MDP.UIName = "ID TIPOLOGIA";
      MDP.GUID = "792FAC65-1BF2-4E25-9A31-28402E5B589B";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("TipologiaEvento",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO12");
      DOC.SetLinkedProp(0,TipologiaEvento.TIPOLOEVENTO_IDTIPOLOGIA,COLLEGEVENTO_IDTIPOLOGIA);
      MDP.DBCode = "ID_TIPOLOGIA";
      MDP.FK = true;
      MDP.Nullable = false;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDSTATOEVENT-BASE_VARS,MDP);
      MDP.Index = 10; // Indice 1-based
      MDP.ObjTag = "IDSTATOEVENT";
      MDP.Name = "IDSTATOEVENTO";
      MDP.UIName = "ID STATO EVENTO";
      MDP.GUID = "7496C455-173F-4158-90A5-09CB6AD6A07B";
      MDP.Visible = true;
      // The Domain is a comma-separated list of quoted label/value pairs, from "Immesso" mapped to
      // "1" up to "Chiuso" mapped to "9". The values 4 to 7 are not listed.
      MDP.Domain = "\"Immesso\",\"1\",\"In analisi\",\"2\",\"In attuazione\",\"3\",\"Attuato\",\"8\",\"Chiuso\",\"9\"";
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_STATO_EVENTO";
      // Flagged FK without a LinkedDoc. The matching existence query,
      // Eventi_FK_EVA_TESTATA_EVENTO09, reads EVA_STATI_EVENTO.
      MDP.FK = true;
      MDP.Nullable = false;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDDIPAVVIO-BASE_VARS,MDP);
      MDP.Index = 11; // Indice 1-based
      MDP.ObjTag = "IDDIPAVVIO";
      MDP.Name = "IDDIPAVVIO";
      MDP.UIName = "ID DIP AVVIO";
      MDP.GUID = "5871A8A2-58C7-47ED-9F79-068AE652EFEA";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO03");
      // IDDIPAVVIO and DEPREIDDIPEN both link to CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,
      // under the constraint names 03 and 10. Both existence queries read PER_ANAGRAFICA.
      DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,COLLEGEVENTO_IDDIPAVVIO);
      MDP.DBCode = "ID_DIP_AVVIO";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDUTENTEINS-BASE_VARS,MDP);
      MDP.Index = 12; // Indice 1-based
      MDP.ObjTag = "IDUTENTEINS";
      MDP.Name = "IDUTENTEINS";
      MDP.UIName = "Id Utente INS";
      MDP.GUID = "27A9DE6E-2F3C-49D6-A92B-95D5FA47B01A";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("Utente",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO04");
      // A new DOMDLinkedDoc is made for each link even when the target is the same Utente key,
      // because every link carries its own name and pair of indices.
      DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,COLLEGEVENTO_IDUTENTEINS);
      MDP.DBCode = "ID_UTENTE_INS";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDUTENTERESP-BASE_VARS,MDP);
      MDP.Index = 13; // Indice 1-based
      MDP.ObjTag = "IDUTENTERESP";
      MDP.Name = "IDUTENTERESP";
      MDP.UIName = "Id Utente RESP";
      MDP.GUID = "E2AA8E98-51E5-4361-9121-C707D939CD32";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("Utente",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO05");
      DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,COLLEGEVENTO_IDUTENTERESP);
      MDP.DBCode = "ID_UTENTE_RESP";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDUTENTCHIUS-BASE_VARS,MDP);
      MDP.Index = 14; // Indice 1-based
      MDP.ObjTag = "IDUTENTCHIUS";
      MDP.Name = "IDUTENTECHIUS";
      MDP.UIName = "Id Utente CHIUS";
      MDP.GUID = "E4F6DC20-2F20-4ECB-9C74-2D1C7D641E4C";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("Utente",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO06");
      DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,COLLEGEVENTO_IDUTENTCHIUS);
      MDP.DBCode = "ID_UTENTE_CHIUS";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DATACHIUSURA-BASE_VARS,MDP);
      MDP.Index = 15; // Indice 1-based
      MDP.ObjTag = "DATACHIUSURA";
      MDP.Name = "DATACHIUSURA";
      MDP.UIName = "DATA CHIUSURA";
      MDP.GUID = "F0BEFF74-00AC-4DB5-B20F-601F533DA994";
      MDP.Visible = true;
      MDP.DataType = 8;
      MDP.MaxLength = 14;
      MDP.vScale = 0;
      MDP.DBCode = "DATA_CHIUSURA";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPRECRIFERI-BASE_VARS,MDP);
      MDP.Index = 16; // Indice 1-based
      MDP.ObjTag = "DEPRECRIFERI";
      MDP.Name = "DEPRECATEDRIFERIMENTI";
      MDP.UIName = "DEPRECATED RIFERIMENTI";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "58C33BFE-4044-4A0D-AC12-D988B647C043";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 255;
      MDP.vScale = 0;
      MDP.DBCode = "RIFERIMENTI";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPRIDCONCL1-BASE_VARS,MDP);
      MDP.Index = 17; // Indice 1-based
      MDP.ObjTag = "DEPRIDCONCL1";
      MDP.Name = "DEPRECATEDIDCONTOCLIENTE";
      MDP.UIName = "DEPRECATED ID CONTO CLIENTE";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "F8E005D1-CEE6-465D-B67C-11D6A2C9D631";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("Clifor",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO07");
      // DEPRIDCONCL1 and DEPRIDCONFO1 both point at Clifor.CLIFOR_IDCONTO. Their existence queries
      // both read GCF_ANAGRAFICA.
      DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,COLLEGEVENTO_DEPRIDCONCL1);
      MDP.DBCode = "ID_CONTO_CLIENTE";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPRIDCONFO1-BASE_VARS,MDP);
      MDP.Index = 18; // Indice 1-based
      MDP.ObjTag = "DEPRIDCONFO1";
      MDP.Name = "DEPRECATEDIDCONTOFORNITORE";
      MDP.UIName = "DEPRECATED ID CONTO FORNITORE";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "130E2545-A622-47F5-8F21-CBD8A1DF2016";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("Clifor",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO08");
      DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,COLLEGEVENTO_DEPRIDCONFO1);
      MDP.DBCode = "ID_CONTO_FORNITORE";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPRECATEDID-BASE_VARS,MDP);
      MDP.Index = 19; // Indice 1-based
      MDP.ObjTag = "DEPRECATEDID";
      MDP.Name = "DEPRECATEDID";
      MDP.UIName = "DEPRECATED ID";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "A7DE6994-0041-46B7-B083-65CB3979062B";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("AltreAnagrafiche",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO11");
      DOC.SetLinkedProp(0,AltreAnagrafiche.ALTREANAGRAF_ID,COLLEGEVENTO_DEPRECATEDID);
      // The property named DEPRECATEDID maps to column ID_CESPITE and links to AltreAnagrafiche,
      // so its Name, DBCode and linked document do not share a stem. Its existence query uses
      // ~~DEPRECATEDID~~.
      MDP.DBCode = "ID_CESPITE";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPREIDDIPEN-BASE_VARS,MDP);
      MDP.Index = 20; // Indice 1-based
      MDP.ObjTag = "DEPREIDDIPEN";
      MDP.Name = "DEPRECATEDIDDIPENDENTE";
      MDP.UIName = "DEPRECATED ID DIPENDENTE";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "8B73A1BD-3043-40EB-9459-E26D54734B1E";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO10");
      DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,COLLEGEVENTO_DEPREIDDIPEN);
      MDP.DBCode = "ID_DIPENDENTE";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPREIDARTIC-BASE_VARS,MDP);
      MDP.Index = 21; // Indice 1-based
      MDP.ObjTag = "DEPREIDARTIC";
      MDP.Name = "DEPRECATEDIDARTICOLO";
      MDP.UIName = "DEPRECATED ID ARTICOLO";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "B5CEF1D8-2405-41A5-BBC2-6E3FE5AFC93A";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("Articolo",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO14");
      DOC.SetLinkedProp(0,Articolo.ARTICOLO_IDARTICOLO,COLLEGEVENTO_DEPREIDARTIC);
      MDP.DBCode = "ID_ARTICOLO";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPREQTAARTI-BASE_VARS,MDP);
      MDP.Index = 22; // Indice 1-based
      MDP.ObjTag = "DEPREQTAARTI";
      MDP.Name = "DEPRECATEDQTAARTICOLO";
      MDP.UIName = "DEPRECATED QTA ARTICOLO";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "A6D7A272-B74B-478C-A195-0FD45CDA7919";
      MDP.Visible = true;
      MDP.DataType = 3;
      MDP.MaxLength = 19;
      MDP.vScale = 4;
      MDP.DBCode = "QTA_ARTICOLO";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DATAEVENTO-BASE_VARS,MDP);
      MDP.Index = 23; // Indice 1-based
      MDP.ObjTag = "DATAEVENTO";
      MDP.Name = "DATAEVENTO";
      MDP.UIName = "DATA EVENTO";
      MDP.GUID = "11685757-9C65-40AA-96FC-37773AB8340D";
      MDP.Visible = true;
      MDP.DataType = 6;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "DATA_EVENTO";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DESCREVENTO-BASE_VARS,MDP);
      MDP.Index = 24; // Indice 1-based
      MDP.ObjTag = "DESCREVENTO";
      MDP.Name = "DESCREVENTO";
      MDP.UIName = "Descrizione";
      MDP.GUID = "5058CC1C-755B-4306-8F86-C4DCCF9AA786";
      MDP.Visible = true;
      MDP.DataType = 9;
      MDP.MaxLength = 1073741823;
      MDP.vScale = 0;
      MDP.DBCode = "DESCR_EVENTO";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_COSTOFISSO-BASE_VARS,MDP);
      MDP.Index = 25; // Indice 1-based
      MDP.ObjTag = "COSTOFISSO";
      MDP.Name = "COSTOFISSO";
      MDP.UIName = "COSTO FISSO";
      MDP.GUID = "86724186-755A-4077-B02D-688C1CC0CD4A";
      MDP.Visible = true;
      MDP.DataType = 3;
      MDP.MaxLength = 19;
      MDP.vScale = 4;
      MDP.DBCode = "COSTO_FISSO";
      MDP.Nullable = false;
      // This property is non-nullable and has a default, so InitDefaults gives it 0 before
      // MDOInit.Init runs.
      MDP.HasDefault = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_COSTOTOTALE-BASE_VARS,MDP);
      MDP.Index = 26; // Indice 1-based
      MDP.ObjTag = "COSTOTOTALE";
      MDP.Name = "COSTOTOTALE";
      MDP.UIName = "COSTO TOTALE";
      MDP.GUID = "AA02B993-B596-461C-9630-ABCDC3679DD3";
      MDP.Visible = true;
      MDP.DataType = 3;
      MDP.MaxLength = 19;
      MDP.vScale = 4;
      MDP.DBCode = "COSTO_TOTALE";
      MDP.Nullable = false;
      MDP.HasDefault = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPREIDPROGE-BASE_VARS,MDP);
      MDP.Index = 27; // Indice 1-based
      MDP.ObjTag = "DEPREIDPROGE";
      MDP.Name = "DEPRECATEDIDPROGETTO";
      MDP.UIName = "DEPRECATED ID PROGETTO";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "E4F5DE2C-47A9-4F28-BAEB-6C28547277B7";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("CollegamentoProgetto",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO13");
      DOC.SetLinkedProp(0,CollegamentoProgetto.COLLEGPROGET_IDPROGETTO,COLLEGEVENTO_DEPREIDPROGE);
      MDP.DBCode = "ID_PROGETTO";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDTEMPLEVENT-BASE_VARS,MDP);
      MDP.Index = 28; // Indice 1-based
      MDP.ObjTag = "IDTEMPLEVENT";
      MDP.Name = "IDTEMPLATEEVENTO";
      MDP.UIName = "ID TEMPLATE EVENTO";
      MDP.GUID = "71325E43-E4ED-4B45-AA85-5DD7B2BD0E88";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("ModelloEvento",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_ID_TEMPLATE_EVENTO");
      // The constraint name FK_ID_TEMPLATE_EVENTO has no numeric suffix. Its existence query reads
      // EVA_TEMPL_TESTATA.
      DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,COLLEGEVENTO_IDTEMPLEVENT);
      MDP.DBCode = "ID_TEMPLATE_EVENTO";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_IDGRAVITA-BASE_VARS,MDP);
      MDP.Index = 29; // Indice 1-based
      MDP.ObjTag = "IDGRAVITA";
      MDP.Name = "IDGRAVITA";
      MDP.UIName = "ID GRAVITA";
      MDP.GUID = "993FD7F1-D303-440E-BE65-7222CACA73FF";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("EventoEsiti",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO15");
      // IDGRAVITA links to EventoEsiti, and its existence query reads EVA_GRAVITA_EVENTO.
      DOC.SetLinkedProp(0,EventoEsiti.EVENTOESITI_IDGRAVITA,COLLEGEVENTO_IDGRAVITA);
      MDP.DBCode = "ID_GRAVITA";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPREIDCITTA-BASE_VARS,MDP);
      MDP.Index = 30; // Indice 1-based
      MDP.ObjTag = "DEPREIDCITTA";
      MDP.Name = "DEPRECATEDIDCITTADINI";
      MDP.UIName = "DEPRECATED ID CITTADINI";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "756AD387-D4FF-432F-85B7-2A9919A3D033";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("CollegamentoPrivati",1);
      MDP.LinkedDoc = DOC;
      // This constraint name lacks the FK_ prefix. It matches the
      // Eventi_CIT_ANAGRAFICA_ID_CITTADINI query added above.
      DOC.SetName("CIT_ANAGRAFICA_ID_CITTADINI");
      DOC.SetLinkedProp(0,CollegamentoPrivati.COLLEGPRIVAT_IDCITTADINI,COLLEGEVENTO_DEPREIDCITTA);
      MDP.DBCode = "ID_CITTADINI";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPRECALOTTO-BASE_VARS,MDP);
      MDP.Index = 31; // Indice 1-based
      MDP.ObjTag = "DEPRECALOTTO";
      MDP.Name = "DEPRECATEDLOTTO";
      MDP.UIName = "DEPRECATED LOTTO";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "12016A1A-6581-41D1-89B2-6F59D2D00CA3";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 50;
      MDP.vScale = 0;
      MDP.DBCode = "LOTTO";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPREIDFUNZI-BASE_VARS,MDP);
      MDP.Index = 32; // Indice 1-based
      MDP.ObjTag = "DEPREIDFUNZI";
      MDP.Name = "DEPRECATEDIDFUNZIONE";
      MDP.UIName = "DEPRECATED ID FUNZIONE";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "B39B1D68-DE04-4130-A15F-02F0B5017EE3";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("CollegamentoFunzione",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO_ID_FUNZIONE");
      DOC.SetLinkedProp(0,CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE,COLLEGEVENTO_DEPREIDFUNZI);
      MDP.DBCode = "ID_FUNZIONE";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPRIDCONCLI-BASE_VARS,MDP);
      MDP.Index = 33; // Indice 1-based
      MDP.ObjTag = "DEPRIDCONCLI";
      MDP.Name = "DEPRECATEDIDCONTATTOCLIENTE";
      MDP.UIName = "DEPRECATED ID CONTATTO CLIENTE";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "AC92A94D-6FC1-4A49-86C0-7FBFA21A0AF6";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("Contatto",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO17");
      // DEPRIDCONCLI and DEPRIDCONFOR both link to Contatto.CONTATTO_IDCONTATTO. Their existence
      // queries both read GCF_CONTATTI.
      DOC.SetLinkedProp(0,Contatto.CONTATTO_IDCONTATTO,COLLEGEVENTO_DEPRIDCONCLI);
      MDP.DBCode = "ID_CONTATTO_CLIENTE";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPRIDCONFOR-BASE_VARS,MDP);
      MDP.Index = 34; // Indice 1-based
      MDP.ObjTag = "DEPRIDCONFOR";
      MDP.Name = "DEPRECATEDIDCONTATTOFORNITORE";
      MDP.UIName = "DEPRECATED ID CONTATTO FORNITORE";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "8E9F7CF7-78DC-4C7B-8FD0-86CC70D8DF22";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("Contatto",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO18");
      DOC.SetLinkedProp(0,Contatto.CONTATTO_IDCONTATTO,COLLEGEVENTO_DEPRIDCONFOR);
      MDP.DBCode = "ID_CONTATTO_FORNITORE";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DATACREAZION-BASE_VARS,MDP);
      MDP.Index = 35; // Indice 1-based
      MDP.ObjTag = "DATACREAZION";
      MDP.Name = "DATACREAZIONE";
      MDP.UIName = "DATA CREAZIONE";
      MDP.GUID = "64FC0433-6B5E-4F09-AFF1-200929945E01";
      MDP.Visible = true;
      MDP.DataType = 8;
      MDP.MaxLength = 14;
      MDP.vScale = 0;
      MDP.DBCode = "DATA_CREAZIONE";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_PROFID-BASE_VARS,MDP);
      MDP.Index = 36; // Indice 1-based
      MDP.ObjTag = "PROFID";
      MDP.Name = "PROFID";
      MDP.UIName = "PROF ID";
      MDP.GUID = "BC898CE9-176B-46F8-A7C2-AACB9A08C222";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
// Collegamento al DOMDLinkedDoc
      DOC = new DOMDLinkedDoc("ProfCustomers",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TESTATA_EVENTO_PROF_ID");
      DOC.SetLinkedProp(0,ProfCustomers.PROFCUSTOMER_PROFID,COLLEGEVENTO_PROFID);
      MDP.DBCode = "PROF_ID";
      MDP.FK = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DESCRTITOLO-BASE_VARS,MDP);
      MDP.Index = 37; // Indice 1-based
      MDP.ObjTag = "DESCRTITOLO";
      MDP.Name = "DESCRTITOLO";
      MDP.UIName = "Titolo";
      MDP.GUID = "770DADDC-8279-4116-B554-B860762435C3";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 512;
      MDP.vScale = 0;
      MDP.DBCode = "DESCR_TITOLO";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DEPRCROSCOMP-BASE_VARS,MDP);
      MDP.Index = 38; // Indice 1-based
      MDP.ObjTag = "DEPRCROSCOMP";
      MDP.Name = "DEPRECATEDCROSSCOMPANY";
      MDP.UIName = "DEPRECATED CROSS COMPANY";
      MDP.Description = "DEPRECATED";
      MDP.GUID = "3D975CE0-D761-42AF-82A5-E3C6B8034797";
      MDP.Visible = true;
      MDP.DataType = 12;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "CROSS_COMPANY";
      MDP.HasDefault = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_INSTRUCTIONS-BASE_VARS,MDP);
      MDP.Index = 39; // Indice 1-based
      MDP.ObjTag = "INSTRUCTIONS";
      MDP.Name = "INSTRUCTIONS";
      MDP.UIName = "INSTRUCTIONS";
      MDP.GUID = "90F1ECFC-41A5-44EF-B864-8CB919F1F285";
      MDP.Visible = true;
      MDP.DataType = 9;
      MDP.MaxLength = 1073741823;
      MDP.vScale = 0;
      MDP.DBCode = "INSTRUCTIONS";
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_PREVIONCALEN-BASE_VARS,MDP);
      MDP.Index = 40; // Indice 1-based
      MDP.ObjTag = "PREVIONCALEN";
      MDP.Name = "PREVIEWONCALENDAR";
      MDP.UIName = "PREVIEW ON CALENDAR";
      MDP.GUID = "6451C138-146F-458C-923B-0BD6F9EE404E";
      MDP.Visible = true;
      MDP.DataType = 12;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "PREVIEW_ON_CALENDAR";
      MDP.HasDefault = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_WORKFLOWTYPE-BASE_VARS,MDP);
      MDP.Index = 41; // Indice 1-based
      MDP.ObjTag = "WORKFLOWTYPE";
      MDP.Name = "WORKFLOWTYPE";
      MDP.UIName = "WORKFLOW TYPE";
      MDP.GUID = "A5B24CEC-8716-4E3A-848C-E967E29C9D15";
      MDP.Visible = true;
      // Three label/value pairs with the codes N, L and C. InitDefaults stores N.
      MDP.Domain = "\"Normale\",\"N\",\"Lineare\",\"L\",\"Workflow\",\"C\"";
      MDP.DataType = 12;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "WORKFLOW_TYPE";
      MDP.HasDefault = true;
// Costruire le Properties di questo Documento
      MDP = new DOMDProp();
      MDOCollegamentoEvento.SetProp(COLLEGEVENTO_DESCREVENTXT-BASE_VARS,MDP);
      MDP.Index = 42; // Indice 1-based
      MDP.ObjTag = "DESCREVENTXT";
      MDP.Name = "DESCREVENTOTXT";
      MDP.UIName = "DESCR EVENTO TXT";
      MDP.GUID = "7695CA1A-6548-4764-9FEF-D284C0D83CE9";
      MDP.Visible = true;
      MDP.DataType = 9;
      MDP.MaxLength = 1073741823;
      MDP.vScale = 0;
      MDP.DBCode = "DESCR_EVENTO_TXT";
// Numero di collezioni di questo Documento
      MDOCollegamentoEvento.SetNumColl(BASE_COLLS);
      return MDOCollegamentoEvento;
  }
// Funzione per ottenere il MetaData
  public DOMDObj GetMD()
  {
    // Each call takes the shared static metadata and passes it to IOTConnector.InitMetadata with
    // the current entry point, which is null while the document is detached.
    DOMDObj md = GetDOMD_CollegamentoEvento();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }
  public DOMDObj GetMD(String ClassName)
  {
    // Looks up another class's metadata by name. On any exception it prints to standard error and
    // returns null, so callers receive null instead of an exception.
    try{return MyMDOInit.GetMetaData(ClassName);}
    catch(Exception e){System.err.println("[CollegamentoEvento.GetMD] Exception while computing MetaData: "+e);return null;}
  }
// Funzione factory di creazione di un Documento
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      // Tries the MyMDOInit registry first and falls back to the entry point's own factory only
      // when that returns null. The new document is then attached to this document's MainFrm and
      // IMDB. Any exception along the way is printed and turned into a null result.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if(d==null)
      {
        if (MainFrm!=null)
        { d = MainFrm.CreateDocument(ClassName);}
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch(Exception e)
    {
      System.err.println("[CollegamentoEvento.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }

  public void InitDefaults()
  { 
    // Exactly the five properties flagged HasDefault in the metadata get values here: COSTOFISSO
    // and COSTOTOTALE get 0, and the three one-character properties get "N". The base class sets
    // its own defaults afterwards.
    setCOSTOFISSO(new IDVariant(0L));
    setCOSTOTOTALE(new IDVariant(0L));
    setDEPRCROSCOMP(new IDVariant("N"));
    setPREVIONCALEN(new IDVariant("N"));
    setWORKFLOWTYPE(new IDVariant("N"));
    super.InitDefaults();
  }

// Costruire un record vuoto
  public void Init() throws Exception
  {
    // Defaults are stored before MDOInit.Init(this) runs, so Init starts from a record that
    // already holds them.
    InitDefaults();
    MDOInit.Init(this);
  }
// Impostare una Property con un IDVariant
  public void SetPropByIndex(int Idx,IDVariant NewValue)
  {
    // A linear chain compares Idx with each constant from 5 to 42. Any other index, including 1 to
    // 4 below BASE_VARS, goes to the base class. Example: Idx 24 calls setDESCREVENTO, and Idx 3
    // goes to super.
    if(Idx==COLLEGEVENTO_IDEVENTO)
      setIDEVENTO(NewValue);
    else if(Idx==COLLEGEVENTO_NROEVENTO)
      setNROEVENTO(NewValue);
    else if(Idx==COLLEGEVENTO_IDCLASSE)
      setIDCLASSE(NewValue);
    else if(Idx==COLLEGEVENTO_IDAMBITO)
      setIDAMBITO(NewValue);
    else if(Idx==COLLEGEVENTO_IDTIPOLOGIA)
      setIDTIPOLOGIA(NewValue);
    else if(Idx==COLLEGEVENTO_IDSTATOEVENT)
      setIDSTATOEVENT(NewValue);
    else if(Idx==COLLEGEVENTO_IDDIPAVVIO)
      setIDDIPAVVIO(NewValue);
    else if(Idx==COLLEGEVENTO_IDUTENTEINS)
      setIDUTENTEINS(NewValue);
    else if(Idx==COLLEGEVENTO_IDUTENTERESP)
      setIDUTENTERESP(NewValue);
    else if(Idx==COLLEGEVENTO_IDUTENTCHIUS)
      setIDUTENTCHIUS(NewValue);
    else if(Idx==COLLEGEVENTO_DATACHIUSURA)
      setDATACHIUSURA(NewValue);
    else if(Idx==COLLEGEVENTO_DEPRECRIFERI)
      setDEPRECRIFERI(NewValue);
    else if(Idx==COLLEGEVENTO_DEPRIDCONCL1)
      setDEPRIDCONCL1(NewValue);
    else if(Idx==COLLEGEVENTO_DEPRIDCONFO1)
      setDEPRIDCONFO1(NewValue);
    else if(Idx==COLLEGEVENTO_DEPRECATEDID)
      setDEPRECATEDID(NewValue);
    else if(Idx==COLLEGEVENTO_DEPREIDDIPEN)
      setDEPREIDDIPEN(NewValue);
    else if(Idx==COLLEGEVENTO_DEPREIDARTIC)
      setDEPREIDARTIC(NewValue);
    else if(Idx==COLLEGEVENTO_DEPREQTAARTI)
      setDEPREQTAARTI(NewValue);
    else if(Idx==COLLEGEVENTO_DATAEVENTO)
      setDATAEVENTO(NewValue);
    else if(Idx==COLLEGEVENTO_DESCREVENTO)
      setDESCREVENTO(NewValue);
    else if(Idx==COLLEGEVENTO_COSTOFISSO)
      setCOSTOFISSO(NewValue);
    else if(Idx==COLLEGEVENTO_COSTOTOTALE)
      setCOSTOTOTALE(NewValue);
    else if(Idx==COLLEGEVENTO_DEPREIDPROGE)
      setDEPREIDPROGE(NewValue);
    else if(Idx==COLLEGEVENTO_IDTEMPLEVENT)
      setIDTEMPLEVENT(NewValue);
    else if(Idx==COLLEGEVENTO_IDGRAVITA)
      setIDGRAVITA(NewValue);
    else if(Idx==COLLEGEVENTO_DEPREIDCITTA)
      setDEPREIDCITTA(NewValue);
    else if(Idx==COLLEGEVENTO_DEPRECALOTTO)
      setDEPRECALOTTO(NewValue);
    else if(Idx==COLLEGEVENTO_DEPREIDFUNZI)
      setDEPREIDFUNZI(NewValue);
    else if(Idx==COLLEGEVENTO_DEPRIDCONCLI)
      setDEPRIDCONCLI(NewValue);
    else if(Idx==COLLEGEVENTO_DEPRIDCONFOR)
      setDEPRIDCONFOR(NewValue);
    else if(Idx==COLLEGEVENTO_DATACREAZION)
      setDATACREAZION(NewValue);
    else if(Idx==COLLEGEVENTO_PROFID)
      setPROFID(NewValue);
    else if(Idx==COLLEGEVENTO_DESCRTITOLO)
      setDESCRTITOLO(NewValue);
    else if(Idx==COLLEGEVENTO_DEPRCROSCOMP)
      setDEPRCROSCOMP(NewValue);
    else if(Idx==COLLEGEVENTO_INSTRUCTIONS)
      setINSTRUCTIONS(NewValue);
    else if(Idx==COLLEGEVENTO_PREVIONCALEN)
      setPREVIONCALEN(NewValue);
    else if(Idx==COLLEGEVENTO_WORKFLOWTYPE)
      setWORKFLOWTYPE(NewValue);
    else if(Idx==COLLEGEVENTO_DESCREVENTXT)
      setDESCREVENTXT(NewValue);
    else
     super.SetPropByIndex(Idx,NewValue);
  }
  /**
   * Other-object properties and collections are all handled by the base class. The metadata
   * declares none of its own (SetNumOtherProp(0), SetNumColl(0)).
   */
  public Object GetOtherPropByIndex(int Idx)
  {
    return super.GetOtherPropByIndex(Idx);
  }
  public void SetOtherPropByIndex(int Idx,Object NewValue)
  {
    super.SetOtherPropByIndex(Idx,NewValue);
  }
  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }
     // Get value source SQL
     public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
     {
       
     }
     public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
     {
       String[] SqlText = new String[6];
       if (SqlText[0] == null)
       {
         super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
         return;
       }
       StringBuffer SQL = new StringBuffer();
       for (int i = 0; i < 6; i++ )
       {
         if(SqlText[i] != null)
         {
           SQL.append(SqlText[i]);
           if (i == 2)
           {
             IDVariant AddWC = new IDVariant();
             DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
             if(AddWC.stringValue().length() > 0)
             {
               if(SqlText[i].length() == 0)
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
  public void InternalValidate(int Reason, IDVariant bError)
  {
    // Delegates validation for the given Reason to MDOInit, passing this document and the bError
    // variant unchanged.
    MDOInit.InternalValidate(this, Reason, bError);
  }
// Espressione DB di una Property (nessuna per questo Documento)
  public String GetDBExpr(int PropIdx) 
  {
    
    return "";
    
  }
// Funzione factory di creazione di un CollegamentoEvento
  public static CollegamentoEvento CreateCollegamentoEvento()
  {
    // Both shorter overloads pass nulls down. With no ClassName set they build a detached
    // instance; with one set they return null, because no entry point is available.
    return CreateCollegamentoEvento(null,null);
  }
  public static CollegamentoEvento CreateCollegamentoEvento(Object mainfrm, Object imdb)
  {
    return CreateCollegamentoEvento(mainfrm,imdb,null);
  }
  public static CollegamentoEvento CreateCollegamentoEvento(Object mainfrm, Object imdb,Object mainfrmCF)
  {
    CollegamentoEvento newobj = null;
    // With no ClassName the class is constructed directly. The casts require mainfrm and imdb to
    // be a MyWebEntryPoint and an IMDBObj, or null.
    if(ClassName == null)
      newobj = new CollegamentoEvento((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    else
    {
      // mainfrmCF is used only as a fallback when mainfrm is null.
      if(mainfrm == null)
        mainfrm = mainfrmCF;
      if(mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application itself. A dotted name is split at its
        // last dot: "Pkg.Sub.Doc" gives the namespace "Pkg.Sub" and the document "Doc", which that
        // namespace's component creates. In both cases the result must be a CollegamentoEvento, or
        // the cast throws ClassCastException.
        if(ClassName.lastIndexOf('.') == -1)
        {
          newobj = (CollegamentoEvento)app.CreateDocument(ClassName);
        }
        else
        {
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null)
            newobj = (CollegamentoEvento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else
          {
            // A missing component is logged to the application's message object with the class
            // name attached as a parameter, and newobj stays null.
            app.getDTTObj().AddMsg(1,"",0xBF,"CreateCollegamentoEvento","Can't find component "+CompNameSpace+" while handling CollegamentoEvento class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;
  }
// Risolvere il nome della classe concreta (fuori dalla funzione factory)
  public static synchronized void SetClassName(String cn)
  {
    // Static and shared by every caller of the factory. Setting it back to null returns
    // CreateCollegamentoEvento to direct construction.
    ClassName = cn;
  }
// Proprieta' concettuale collegata alla Property
  public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
  {
    // Changes the static metadata shared by every instance, not just one. The lock is on the
    // single DOMDProp, so changes to different properties do not wait on each other.
    DOMDObj MD = GetDOMD_CollegamentoEvento();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    // The form name from the metadata is wrapped in a variant and read back after OnShow, so
    // whatever OnShow leaves in it decides which form opens. An empty name means no form, and the
    // method returns null.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if(ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(), OpenAs, this);
    return null;
  }
  /**
   * instanceof gives false for null and true for subclasses as well.
   */
  public static boolean IsMyInstance(Object obj){return obj instanceof CollegamentoEvento;}
  /**
   * The short name drops the package and its dot, so "ValleRio.CollegamentoEvento" becomes
   * "CollegamentoEvento" when Glb.ClassWithPackage reports a package.
   */
  public static String GetClassName(boolean FullName){return FullName?CollegamentoEvento.class.getName():Glb.ClassWithPackage(CollegamentoEvento.class)?CollegamentoEvento.class.getName().substring(CollegamentoEvento.class.getPackage().getName().length()+1):CollegamentoEvento.class.getName();}
  public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet, IDVariant Error)
  {
    // Passes the query, its type, the row set and the error variant straight to the base class.
    super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
  }
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
  }
  /**
   * Sets the background color from the event's class when that class's color option is "C", and
   * otherwise from EVA_AMBITI_EVENTO for IDAMBITO. Returns 0 on success, or -1 after reporting an
   * exception through MainFrm.ErrObj. MainFrm must be attached, because it supplies the connection
   * for both queries.
   */
  public int computeBackgroundColor()
  {
    StringBuffer SQL = new StringBuffer();
    int     TransCount = 0;
    int     ReturnStatus = 0;
    IDVariant v_COLOBASONCLA;
    IDVariant v_COLOROPTION;
    IDVariant v_COLOBASONAMB;
    
    try
    {
      TransCount = 0;
      //Declaration of COLOBASONCLA
      v_COLOBASONCLA=new IDVariant(0,1) ;
      
      //Declaration of COLOROPTION
      v_COLOROPTION=new IDVariant(0,5) ;
      
      // Colore e opzione colore della classe evento
      SQL=new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.COLORE as COLOREEVACLA, ");
      SQL.append("  A.OPZIONI_COLORE as OPZICOLOEVAC ");
      SQL.append("from ");
      SQL.append("  EVA_CLASSI_EVENTO A ");
      // IDCLASSE is written into the SQL text through IDL.CSql, using the same connection that
      // runs the query.
      SQL.append("where (A.ID_CLASSE = " + IDL.CSql(getIDCLASSE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // Prende il primo record
      if (!QV.EOF())
        QV.MoveNext();
      
      if (!(QV.EOF()))
      {
        // Reached only when the row set is not at EOF. Otherwise both variants keep the initial
        // values given in their declarations above.
        v_COLOBASONCLA = QV.Get("COLOREEVACLA",1);
        v_COLOROPTION = QV.Get("OPZICOLOEVAC",5);
      }
      // The row set is closed before QV is reused for the second query.
      QV.Close();
      
      // Con opzione "C" si usa il colore della classe, altrimenti quello dell'ambito
      if (v_COLOROPTION.equals(new IDVariant("C"),true))
      {
        setBACKGROCOLOR(new IDVariant(v_COLOBASONCLA));
      }
      else
      {
        //Declaration of COLOBASONAMB
        v_COLOBASONAMB=new IDVariant(0,1) ;
        
        SQL=new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.COLORE as COLEVAAMBEVE ");
        SQL.append("from ");
        SQL.append("  EVA_AMBITI_EVENTO A ");
        // IDAMBITO is inlined the same way as IDCLASSE above, through IDL.CSql on the same
        // connection.
        SQL.append("where (A.ID_AMBITO = " + IDL.CSql(getIDAMBITO(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
        QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        // Prende il primo record
        if (!QV.EOF())
          QV.MoveNext();
        
        if (!(QV.EOF()))
        {
          v_COLOBASONAMB = QV.Get("COLEVAAMBEVE",1);
        }
        QV.Close();
        // If EVA_AMBITI_EVENTO has no row for IDAMBITO, the background is set from the freshly
        // declared variant rather than left unchanged.
        setBACKGROCOLOR(new IDVariant(v_COLOBASONAMB));
      }
      return 0;
    }
    catch(Exception ex)
    {
      MainFrm.ErrObj.ProcError("CollegamentoEvento","computeBackgroundColor",ex);
      return -1;
    }
    
  }
  /**
   * Builds an event document attached to MainFrm and IMDB, keys it with mainID and loads it,
   * returning it as its base type. TYPEID is set to idReferenceType only after a successful load.
   */
  public static CollegamentoMainModule create(IDVariant mainID,IDVariant idReferenceType,MyWebEntryPoint MainFrm,IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int     TransCount = 0;
    int     ReturnStatus = 0;
    CollegamentoEvento v_COLLEGEVENTO;
    
    try
    {
      TransCount = 0;
      // Fa ripristinare il documento.
      v_COLLEGEVENTO = null;
      v_COLLEGEVENTO = new CollegamentoEvento(MainFrm,IMDB);
      // IDEVENTO is the primary key property, so it is set before LoadFromDB reads the row.
      v_COLLEGEVENTO.setIDEVENTO(new IDVariant(mainID)) ;
      try
      {
        v_COLLEGEVENTO.LoadFromDB(0);
        v_COLLEGEVENTO.setTYPEID(new IDVariant(idReferenceType)) ;
      }
      catch(Exception loadEx)
      {
        // A failed load is reported through DTTObj with the values 999 and 2 and mainID in the
        // message. The document is then dropped, so the method returns null.
        MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoEvento: |1"),mainID)).stringValue(),999,2);
        v_COLLEGEVENTO = null;
      }
      return v_COLLEGEVENTO;
    }
    catch(Exception ex)
    {
      // Exceptions outside the load, such as one from the constructor, go to ErrObj and also give
      // null.
      MainFrm.ErrObj.ProcError("CollegamentoEvento","create",ex);
      return null;
    }
    
  }
  
}

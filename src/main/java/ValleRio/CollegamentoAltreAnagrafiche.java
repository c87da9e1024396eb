/*
 * Describes one row of the CES_ANAGRAFICA table as a document that a main module links to. It
 * holds thirty-nine indexed properties, and each one is read and written through GetPropDirect and
 * ChangePropDirect with a constant index from 5 to 43. GetDOMD_CollegamentoAltreAnagrafiche builds
 * the static metadata once: it maps every index to its column, data type, length, value domain and
 * foreign-key link, and lists existence queries for the key and the references. GetMD hands that
 * one shared object to every instance. An instance has no property storage until SetMainFrm binds
 * it to a main form and an IMDB, which the two-argument constructor does. Documents come from
 * create, which loads a row by ID and stamps its reference type, or from the
 * CreateCollegamentoAltreAnagrafiche factories, which honour a class-name override set through
 * SetClassName.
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

public class CollegamentoAltreAnagrafiche extends CollegamentoMainModule {
   
  //il main frm dal quale viene attivato il modulo
  private MyWebEntryPoint MainFrm;
  //la struttura dati IMDB, il contenitore di tutti i documenti
  private IMDBObj IMDB;
  /**
   * Class-name override read by the three-argument factory: while it is null the factory
   * constructs this class directly, otherwise it asks the application or a component to create the
   * named document instead.
   */
  private static String ClassName=null;
  /**
   * Property indices, used both as accessor slots and as the Index values in the metadata. They
   * run without gaps from 5 to 43, which makes 39 properties, the same number as MAX_VARS and
   * MDO.SetNumProp(39).
   */
  public static int COLLALTRANAG_ID =5;
  public static int COLLALTRANAG_CODE =6;
  public static int COLLALTRANAG_DESCRIPTION =7;
  public static int COLLALTRANAG_IMMATERIALE =8;
  public static int COLLALTRANAG_DATAACQUISTO =9;
  public static int COLLALTRANAG_DATAENTRFUNZ =10;
  public static int COLLALTRANAG_DATADISMISSI =11;
  public static int COLLALTRANAG_BENEUSATO =12;
  public static int COLLALTRANAG_IDUBICAZIONE =13;
  public static int COLLALTRANAG_NROIDENTIFIC =14;
  public static int COLLALTRANAG_MARCA =15;
  public static int COLLALTRANAG_MODELLO =16;
  public static int COLLALTRANAG_MARCATURACE =17;
  public static int COLLALTRANAG_ANNOCOSTRUZI =18;
  public static int COLLALTRANAG_MATRICCOSTRU =19;
  public static int COLLALTRANAG_COSTRUTTORE =20;
  public static int COLLALTRANAG_IDCONTOFORNI =21;
  public static int COLLALTRANAG_NOTE =22;
  public static int COLLALTRANAG_IDPADRE =23;
  public static int COLLALTRANAG_IDTIPOCESPIT =24;
  public static int COLLALTRANAG_IDSTATOCESPI =25;
  public static int COLLALTRANAG_IDCONTOPROPR =26;
  public static int COLLALTRANAG_IDRESPONSABI =27;
  public static int COLLALTRANAG_DATASCADGARA =28;
  public static int COLLALTRANAG_CAMPOMISURA =29;
  public static int COLLALTRANAG_CRITERIACC =30;
  public static int COLLALTRANAG_RISOLUZIONE =31;
  public static int COLLALTRANAG_IDUSOSTRUMEN =32;
  public static int COLLALTRANAG_IDUTENTREFER =33;
  public static int COLLALTRANAG_FOTO =34;
  public static int COLLALTRANAG_PROFID =35;
  public static int COLLALTRANAG_IDTEMPLATE =36;
  public static int COLLALTRANAG_TEMPLATE =37;
  public static int COLLALTRANAG_IDPARETEMREM =38;
  public static int COLLALTRANAG_IDPARENTEMPL =39;
  public static int COLLALTRANAG_ISLOCKED =40;
  public static int COLLALTRANAG_TAGAPPSYNC =41;
  public static int COLLALTRANAG_TAGAPPDOCSYN =42;
  public static int COLLALTRANAG_NOTETXT =43;
  /**
   * Together with BASE_VARS this sizes the aVars array allocated in SetMainFrm: 39 + 4 = 43 slots.
   */
  public static int MAX_VARS=39;
  /**
   * Slots reserved for the base properties of the superclass; the metadata declares BaseProps=4 to
   * match.
   */
  public static int BASE_VARS=4;
  /**
   * This class adds no child collections; the metadata also calls SetNumColl(0).
   */
  public static int BASE_COLLS=0;
  
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getID() {
  // Reads slot COLLALTRANAG_ID (5) straight from the property storage. Every getter in this block
  // has this same one-line shape, each with its own index constant, so adding a property means
  // adding a constant, a getter/setter pair, a branch in SetPropByIndex and a metadata entry, all
  // with the same index.
  return GetPropDirect(COLLALTRANAG_ID);
  }
  public void setID(IDVariant NewValue) {
  // Writes slot 5 through ChangePropDirect with false as the third argument. Every setter below
  // passes false the same way, and SetPropByIndex routes index-based writes to these setters.
  ChangePropDirect(COLLALTRANAG_ID,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getCODE() {
  // CODE is the property the metadata marks with DescribeRow = true.
  return GetPropDirect(COLLALTRANAG_CODE);
  }
  public void setCODE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_CODE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getDESCRIPTION() {
  // DESCRIPTION is declared non-nullable in the metadata, with a length of up to 250.
  return GetPropDirect(COLLALTRANAG_DESCRIPTION);
  }
  public void setDESCRIPTION(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_DESCRIPTION,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIMMATERIALE() {
  // IMMATERIALE is a one-character, non-nullable value and has no domain or default declared here.
  return GetPropDirect(COLLALTRANAG_IMMATERIALE);
  }
  public void setIMMATERIALE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IMMATERIALE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getDATAACQUISTO() {
  return GetPropDirect(COLLALTRANAG_DATAACQUISTO);
  }
  public void setDATAACQUISTO(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_DATAACQUISTO,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getDATAENTRFUNZ() {
  return GetPropDirect(COLLALTRANAG_DATAENTRFUNZ);
  }
  public void setDATAENTRFUNZ(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_DATAENTRFUNZ,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getDATADISMISSI() {
  return GetPropDirect(COLLALTRANAG_DATADISMISSI);
  }
  public void setDATADISMISSI(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_DATADISMISSI,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getBENEUSATO() {
  return GetPropDirect(COLLALTRANAG_BENEUSATO);
  }
  public void setBENEUSATO(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_BENEUSATO,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDUBICAZIONE() {
  // IDUBICAZIONE is the foreign key the metadata links to the Ubicazioni document through
  // FK_CES_ANAGRAFICA06.
  return GetPropDirect(COLLALTRANAG_IDUBICAZIONE);
  }
  public void setIDUBICAZIONE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDUBICAZIONE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getNROIDENTIFIC() {
  return GetPropDirect(COLLALTRANAG_NROIDENTIFIC);
  }
  public void setNROIDENTIFIC(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_NROIDENTIFIC,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getMARCA() {
  return GetPropDirect(COLLALTRANAG_MARCA);
  }
  public void setMARCA(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_MARCA,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getMODELLO() {
  return GetPropDirect(COLLALTRANAG_MODELLO);
  }
  public void setMODELLO(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_MODELLO,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getMARCATURACE() {
  return GetPropDirect(COLLALTRANAG_MARCATURACE);
  }
  public void setMARCATURACE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_MARCATURACE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getANNOCOSTRUZI() {
  return GetPropDirect(COLLALTRANAG_ANNOCOSTRUZI);
  }
  public void setANNOCOSTRUZI(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_ANNOCOSTRUZI,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getMATRICCOSTRU() {
  return GetPropDirect(COLLALTRANAG_MATRICCOSTRU);
  }
  public void setMATRICCOSTRU(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_MATRICCOSTRU,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getCOSTRUTTORE() {
  return GetPropDirect(COLLALTRANAG_COSTRUTTORE);
  }
  public void setCOSTRUTTORE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_COSTRUTTORE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDCONTOFORNI() {
  return GetPropDirect(COLLALTRANAG_IDCONTOFORNI);
  }
  public void setIDCONTOFORNI(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDCONTOFORNI,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getNOTE() {
  return GetPropDirect(COLLALTRANAG_NOTE);
  }
  public void setNOTE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_NOTE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDPADRE() {
  // IDPADRE points at another CES_ANAGRAFICA row (column ID_CESPITE_PADRE), linked to the
  // AltreAnagrafiche document.
  return GetPropDirect(COLLALTRANAG_IDPADRE);
  }
  public void setIDPADRE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDPADRE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDTIPOCESPIT() {
  // InitDefaults sets IDTIPOCESPIT to 1, and the metadata marks it non-nullable with a default.
  return GetPropDirect(COLLALTRANAG_IDTIPOCESPIT);
  }
  public void setIDTIPOCESPIT(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDTIPOCESPIT,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDSTATOCESPI() {
  // The metadata domain gives the pairs "Attivo - In Servizio"=1, "In manutenzione"=2, "In
  // prova"=3 and "Dismesso"=9. InitDefaults sets 1.
  return GetPropDirect(COLLALTRANAG_IDSTATOCESPI);
  }
  public void setIDSTATOCESPI(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDSTATOCESPI,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDCONTOPROPR() {
  return GetPropDirect(COLLALTRANAG_IDCONTOPROPR);
  }
  public void setIDCONTOPROPR(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDCONTOPROPR,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDRESPONSABI() {
  return GetPropDirect(COLLALTRANAG_IDRESPONSABI);
  }
  public void setIDRESPONSABI(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDRESPONSABI,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getDATASCADGARA() {
  return GetPropDirect(COLLALTRANAG_DATASCADGARA);
  }
  public void setDATASCADGARA(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_DATASCADGARA,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getCAMPOMISURA() {
  return GetPropDirect(COLLALTRANAG_CAMPOMISURA);
  }
  public void setCAMPOMISURA(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_CAMPOMISURA,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getCRITERIACC() {
  return GetPropDirect(COLLALTRANAG_CRITERIACC);
  }
  public void setCRITERIACC(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_CRITERIACC,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getRISOLUZIONE() {
  return GetPropDirect(COLLALTRANAG_RISOLUZIONE);
  }
  public void setRISOLUZIONE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_RISOLUZIONE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDUSOSTRUMEN() {
  return GetPropDirect(COLLALTRANAG_IDUSOSTRUMEN);
  }
  public void setIDUSOSTRUMEN(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDUSOSTRUMEN,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDUTENTREFER() {
  return GetPropDirect(COLLALTRANAG_IDUTENTREFER);
  }
  public void setIDUTENTREFER(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDUTENTREFER,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getFOTO() {
  return GetPropDirect(COLLALTRANAG_FOTO);
  }
  public void setFOTO(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_FOTO,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getPROFID() {
  // PROFID is the one foreign key here that the metadata also marks non-nullable.
  return GetPropDirect(COLLALTRANAG_PROFID);
  }
  public void setPROFID(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_PROFID,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDTEMPLATE() {
  return GetPropDirect(COLLALTRANAG_IDTEMPLATE);
  }
  public void setIDTEMPLATE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDTEMPLATE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getTEMPLATE() {
  return GetPropDirect(COLLALTRANAG_TEMPLATE);
  }
  public void setTEMPLATE(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_TEMPLATE,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDPARETEMREM() {
  return GetPropDirect(COLLALTRANAG_IDPARETEMREM);
  }
  public void setIDPARETEMREM(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDPARETEMREM,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getIDPARENTEMPL() {
  return GetPropDirect(COLLALTRANAG_IDPARENTEMPL);
  }
  public void setIDPARENTEMPL(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_IDPARENTEMPL,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getISLOCKED() {
  // ISLOCKED starts as "N" from InitDefaults, and its domain pairs "Sì"/"Y" and "No"/"N".
  return GetPropDirect(COLLALTRANAG_ISLOCKED);
  }
  public void setISLOCKED(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_ISLOCKED,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getTAGAPPSYNC() {
  // TAGAPPSYNC and TAGAPPDOCSYN both carry the concept FLAGYNDEFANO and the Y/N domain, are
  // non-nullable, and default to "N".
  return GetPropDirect(COLLALTRANAG_TAGAPPSYNC);
  }
  public void setTAGAPPSYNC(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_TAGAPPSYNC,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getTAGAPPDOCSYN() {
  return GetPropDirect(COLLALTRANAG_TAGAPPDOCSYN);
  }
  public void setTAGAPPDOCSYN(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_TAGAPPDOCSYN,NewValue, false);
  }
  
  //ATTENZIONE! Se c'e' un errore qui molto probabilmente c'e' un errore nel MetodData
  public IDVariant getNOTETXT() {
  return GetPropDirect(COLLALTRANAG_NOTETXT);
  }
  public void setNOTETXT(IDVariant NewValue) {
  ChangePropDirect(COLLALTRANAG_NOTETXT,NewValue, false);
  }
  
  
  
  
  /**
   * Shared metadata cache. GetDOMD_CollegamentoAltreAnagrafiche fills it on first use and then
   * returns it to every instance, so SetPropertyConcept changes are seen by all documents of this
   * class.
   */
  private static DOMDObj MDOCollegamentoAltreAnagrafiche=null;
  
  public static void ImdbInit(IMDBObj IMDB) {
  }
  
  /**
   * The no-argument constructor binds nothing: MainFrm, IMDB and the property storage stay null
   * until SetMainFrm is called.
   */
  public CollegamentoAltreAnagrafiche () {
  }
  
  
  /**
  * Crea un oggetto CollegamentoAltreAnagrafiche.
  *@param  w Il main frm dal quale e' stato chiamato il nuovo modulo.
  *@param  imdb La struttura dati IMDB.
  */
  public CollegamentoAltreAnagrafiche (MyWebEntryPoint w,  IMDBObj imdb) {
  // With a null main form the constructor skips binding altogether, so the property storage is not
  // allocated and accessors cannot be used until SetMainFrm runs.
  if (w != null)  SetMainFrm(w, imdb);
  }

  /**
   * Binds this document to a main form and an IMDB and allocates its property storage the first
   * time. Later calls rebind only when the new IMDB is larger.
   */
  public void SetMainFrm(Object mainfrm, Object imdb){
  
    // An IMDB counts as changed only when one is passed and either none is held yet or the new one
    // reports a larger DBSize. For example, with a held size of 10, a new size of 12 rebinds,
    // while a size of 10 or 8 is ignored once MainFrm is set.
    boolean IMDBChanged = (imdb != null) && 
          ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())) ;
  if ((MainFrm == null) || IMDBChanged) {
  // The main form is kept from the first binding; later rebinding calls replace only the IMDB.
  if (MainFrm == null) MainFrm=(MyWebEntryPoint)mainfrm;
  IMDB = (IMDBObj)imdb;
    // Storage is created once with 43 slots, and MyMDOInit.Initialize runs only on that first
    // allocation, so rebinding keeps the current property values.
    if (aVars==null) {
    aVars = new IDVariant[MAX_VARS+BASE_VARS];
    MyMDOInit.Initialize(this);    
  }
  //Settiamo il MainFrm a tutte le collection figlie
  DOMDObj MD = GetMD();
  for (int i=1;i<=MD.GetNumColl();i++) {
    IDCollection c = GetCollByIndex(i);
    c.set_MainFrm(MainFrm);
    c.set_imdb(imdb);
    }
  // The superclass is bound too, but only inside the rebind branch; a call that changes nothing
  // leaves both levels untouched.
  super.SetMainFrm(mainfrm, imdb);
  }
}  

  /**
   * Returns the main form as a plain Object. It is null until a binding has taken place.
   */
  public Object GetMainFrm(){
    return MainFrm; 
    }
  /**
   * The helpers below all read shared state from the main form and return null when no main form
   * is bound.
   */
  public IDDocHelper GetDocHelper(){
    if (MainFrm != null)
      return MainFrm.DocHelper;
    return null;
    }
  public Object GetIMDB(){
    return IMDB;
  }
  
  public void RefreshUI(){
  if (MainFrm != null)
    MainFrm.set_RefreshUI(true);

  }
  
  /**
   * The modified-document list belongs to the main form, so every document bound to that form
   * shares it.
   */
  public LinkedList GetModifiedList(){
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    else 
      return null;
  }

  /**
   * The schema cache is likewise shared through the main form, not held per document.
   */
  public HashMap GetSchemaCache(){
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    else 
      return null;
  }

  /**
   * Open=true asks the main form's database object for DBO(), and false asks for GetDB(). Any
   * exception, including one raised because no main form is bound, falls back to the superclass
   * connection.
   */
  public IDConnection GetDBObj(boolean Open){
  try{
    return Open?
      MainFrm.QualibusDBObject.DBO():
      MainFrm.QualibusDBObject.GetDB();
    }
    catch(Exception e){
    return super.GetDBObj(Open);
    }
  }
  
  /**
   * Builds the class metadata once and caches it. The method is synchronized so that two threads
   * cannot both build and assign it on the first call.
   */
  public synchronized static DOMDObj GetDOMD_CollegamentoAltreAnagrafiche(){
    if(MDOCollegamentoAltreAnagrafiche != null)
  return MDOCollegamentoAltreAnagrafiche;
  else
  MDOCollegamentoAltreAnagrafiche=new DOMDObj();
    
  DOMDObj MDO=MDOCollegamentoAltreAnagrafiche;
  MDO.ObjTag="CollegamentoAltreAnagrafiche";
  // GUIDs in this method identify the object, its queries and each property to the metadata layer;
  // keep them unchanged when editing an entry.
  MDO.ObjGUID="568F3BE0-66A6-4F9D-8A31-15741220431B";
  MDO.UIName="Collegamento Altre Anagrafiche";
  MDO.Services=0;
  MDO.BaseProps=4;
  MDO.BaseOtherProps=1;
  MDO.BaseColls=0;
  // If the base metadata for CollegamentoMainModule cannot be found, the exception is swallowed
  // and BaseMD stays unset.
  try {
    MDO.BaseMD=MyMDOInit.GetMetaData("CollegamentoMainModule");
    }
    catch(Exception e){
    }
  // Maps the document to table CES_ANAGRAFICA in the schema prefix shown. The sequence code names
  // how new keys are produced for this table.
  MDO.DBCode="CES_ANAGRAFICA";
  MDO.DBSchema="QualibusUnitTests..";
  MDO.SequenceCode="CES_ANAGRAFICA_$F";
  MDO.DBType=256;
  // Queries with the third-to-last argument 1 check the document's own key. The ~~ID~~ token is
  // replaced by the ID property, and the fourth argument pairs the same token for matching.
  MDO.AddQuery("3F8E7CFA-E04B-4521-AF62-00A6AC7CEFA5","AltreAnagrafiche_PK","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~","~~!ID~~=~~ID~~",1);
  // Queries of kind 3 check that the row referenced by one of this document's foreign-key
  // properties exists in its own table, for example NGT_UTENTI by IDUTENTEREFERENTE. Before the §
  // comes the label shown for the referenced document.
  MDO.AddQuery("AC109907-4A10-4DD3-8547-712A64787AE0","AltreAnagrafiche_FK_CES_ANAGRAFICA_ID_REFERENTE","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEREFERENTE~~","Utente§~~!IDUTENTEREFERENTE~~=~~IDUTENTEREFERENTE~~",3);
  MDO.AddQuery("83FF3BC0-BD25-42B6-B65B-0D3A8B1C3D66","AltreAnagrafiche_FK_CES_ANAGRAFICA_PROF_ID","select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",3);
  MDO.AddQuery("6DDAF295-EED0-44C6-B522-E5D8C6DA30C8","AltreAnagrafiche_FKCESANAGRAFICA01","select 1 from CES_TAB_USO_STRUMENTI where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~","CES TAB USO STRUMENTI§~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~",3);
  MDO.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA","AltreAnagrafiche_FK_CES_ANAGRAFICA02","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDPADRE~~","Cespite§~~!IDPADRE~~=~~IDPADRE~~",3);
  MDO.AddQuery("27EA6E33-9770-4C26-A5AE-090FEC8B91D7","AltreAnagrafiche_FK_CES_ANAGRAFICA03","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~","GCF ANAGRAFICA§~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~",3);
  MDO.AddQuery("D6F2432C-F425-4386-9438-8D2B6D69CBAE","AltreAnagrafiche_FK_CES_ANAGRAFICA04","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOPROPRIETA~~","GCF ANAGRAFICA§~~!IDCONTOPROPRIETA~~=~~IDCONTOPROPRIETA~~",3);
  MDO.AddQuery("F6A87345-9CF6-4B13-A7BB-48C37AF871D8","AltreAnagrafiche_FK_CES_ANAGRAFICA05","select 1 from CES_TAB_STATI where ID_STATO_CESPITE=~~IDSTATOCESPITE~~","CES TAB STATI§~~!IDSTATOCESPITE~~=~~IDSTATOCESPITE~~",3);
  MDO.AddQuery("3203735B-A82E-46A3-B34E-8BEC7DBE1D41","AltreAnagrafiche_FK_CES_ANAGRAFICA06","select 1 from CES_TAB_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~","CES TAB UBICAZIONI§~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~",3);
  MDO.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55","AltreAnagrafiche_FK_CES_ANAGRAFICA07","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~","Employee§~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~",3);
  
  // Queries of kind 4 look the other way, at tables holding rows that reference this row's ID,
  // such as children in CES_ANAGRAFICA through ID_CESPITE_PADRE and rows in CES_ARTICOLI,
  // CES_DOCUMENTI, events and maintenance tables.
  MDO.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA","AltreAnagrafiche_FK_CES_ANAGRAFICA02","select 1 from CES_ANAGRAFICA where ID_CESPITE_PADRE=~~ID~~","Cespite§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("3BA827A4-C5EE-4F3D-B1AE-F1AE81E0B7B4","CESARTICOLI_FK_CES_ARTICOLI01","select 1 from CES_ARTICOLI where ID_CESPITE=~~ID~~","CES ARTICOLI§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("FFE10A2D-0609-485B-B9E0-AF20563503BB","CESDOCUMENTI_FK_CES_DOCUMENTI01","select 1 from CES_DOCUMENTI where ID_CESPITE=~~ID~~","CES DOCUMENTI§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("3231A0D0-B4D5-4A5E-A775-12CADC4BDE54","CESPERMESSI_FK_CES_PERMESSI01","select 1 from CES_PERMESSI where ID_CESPITE=~~ID~~","CES PERMESSI§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("40FB2807-28B7-4075-98D0-01AE5B03C76F","CESUTILIZZATORI_FK_CES_UTILIZZATORI01","select 1 from CES_UTILIZZATORI where ID_CESPITE=~~ID~~","CES UTILIZZATORI§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("6FC63EF9-4380-404C-B9D1-FBF914028D48","ModuleDocuments_FK_CES_ANAGRAFICA_ID_CESPITE","select 1 from DOC_ALTRI_FILE where ID_CESPITE=~~ID~~","Module Document§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("B757623E-7520-49D8-AFFE-42A8C0664022","EventoDomande_FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA","select 1 from EVA_DOMANDE_EVENTO where ID_CESPITE=~~ID~~","Evento Domando§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("9A518AF2-E15D-4344-8880-9EC0C4EE0221","ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA","select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_CESPITE=~~ID~~","Modello Evento Domando§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6","Eventi_FK_EVA_TESTATA_EVENTO11","select 1 from EVA_TESTATA_EVENTO where ID_CESPITE=~~ID~~","Evento§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("BCF54338-A0DD-4487-ABA1-4D65BF15718F","MANPRGMATERIALICHKLIST_FK_MAN_PRG_MATERIALI_CHKLIST_CES_ANAGRAFICA","select 1 from MAN_PRG_MATERIALI_CHKLIST where ID_CESPITE=~~ID~~","MAN PRG MATERIALI CHKLIST§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("9DCE458C-17B6-4F34-A5A9-E95660C951DC","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI01","select 1 from MAN_PRG_OPERAZIONI where ID_CESPITE=~~ID~~","Programmaintervento§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("777096DB-D5B3-4613-AFA0-214EB7BBCFBB","Interventi_FK_MAN_TESTATA_OPERAZIONI01","select 1 from MAN_TESTATA_OPERAZIONI where ID_CESPITE=~~ID~~","Intervento§~~!ID~~=~~ID~~",4);
  MDO.AddQuery("719A3F12-19E3-4FD5-96C8-ED6F31CD0DEE","MANUMREGISTRAZIONI_FK_MAN_UM_REGISTRAZIONI_CES_ANAGRAFICA_ID_CESPITE","select 1 from MAN_UM_REGISTRAZIONI where ID_CESPITE=~~ID~~","MAN UM REGISTRAZIONI§~~!ID~~=~~ID~~",4);
  
  // The metadata declares 39 properties. Slot k passed to SetProp carries Index k+4, so slot 1 is
  // index 5 (ID) and slot 39 is index 43 (NOTETXT); slot numbers and the COLLALTRANAG_ constants
  // must stay in step.
  MDO.SetNumProp(39);
  MDO.SetNumOtherProp(0);
  DOMDProp MDP;
  MDP=new DOMDProp();
  MDO.SetProp(1,MDP );
  MDP.Index = 5;
  MDP.ObjTag = "ID";
  MDP.Name = "ID";
  MDP.UIName = "ID";
  MDP.GUID = "04971F31-2C62-482B-AB5E-A2F1D872AE70";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_CESPITE";
  // ID is the primary key and maps to column ID_CESPITE, the column that the key query on
  // CES_ANAGRAFICA tests.
  MDP.PK = true;
  MDP.Nullable = false;
  MDP=new DOMDProp();
  MDO.SetProp(2,MDP );
  MDP.Index = 6;
  MDP.ObjTag = "CODE";
  MDP.Name = "Code";
  MDP.UIName = "Code";
  MDP.GUID = "6A7D8AD2-FBB5-4F24-996F-6A9255FE788F";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 50;
  MDP.vScale = 0;
  MDP.DBCode = "COD_CESPITE";
  MDP.DescribeRow = true;
  MDP=new DOMDProp();
  MDO.SetProp(3,MDP );
  MDP.Index = 7;
  MDP.ObjTag = "DESCRIPTION";
  MDP.Name = "Description";
  MDP.UIName = "Description";
  MDP.GUID = "EFDCC31C-FA24-4CF4-8840-B43802EEABA3";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 250;
  MDP.vScale = 0;
  MDP.DBCode = "DESCR_CESPITE";
  MDP.Nullable = false;
  MDP=new DOMDProp();
  MDO.SetProp(4,MDP );
  MDP.Index = 8;
  MDP.ObjTag = "IMMATERIALE";
  MDP.Name = "IMMATERIALE";
  MDP.UIName = "IMMATERIALE";
  MDP.GUID = "96F9A938-B4C0-4112-94CE-8A57A825C983";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "IMMATERIALE";
  MDP.Nullable = false;
  MDP=new DOMDProp();
  MDO.SetProp(5,MDP );
  MDP.Index = 9;
  MDP.ObjTag = "DATAACQUISTO";
  MDP.Name = "DATAACQUISTO";
  MDP.UIName = "DATA ACQUISTO";
  MDP.GUID = "3FE9140B-8822-40DD-96F1-D2B6EC254F4D";
  MDP.Visible = true;
  MDP.DataType = 6;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_ACQUISTO";
  MDP=new DOMDProp();
  MDO.SetProp(6,MDP );
  MDP.Index = 10;
  MDP.ObjTag = "DATAENTRFUNZ";
  MDP.Name = "DATAENTRATAFUNZIONE";
  MDP.UIName = "DATA ENTRATA FUNZIONE";
  MDP.GUID = "D46B5739-9A3D-4E0E-9527-40CD960E7CB3";
  MDP.Visible = true;
  MDP.DataType = 6;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_ENTRATA_FUNZIONE";
  MDP=new DOMDProp();
  MDO.SetProp(7,MDP );
  MDP.Index = 11;
  MDP.ObjTag = "DATADISMISSI";
  MDP.Name = "DATADISMISSIONE";
  MDP.UIName = "DATA DISMISSIONE";
  MDP.GUID = "9F125148-F161-409C-9ADD-C6900FB44102";
  MDP.Visible = true;
  MDP.DataType = 8;
  MDP.MaxLength = 14;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_DISMISSIONE";
  MDP=new DOMDProp();
  MDO.SetProp(8,MDP );
  MDP.Index = 12;
  MDP.ObjTag = "BENEUSATO";
  MDP.Name = "BENEUSATO";
  MDP.UIName = "BENE USATO";
  MDP.GUID = "1032E8E1-C298-4385-9709-0EB0DB299415";
  MDP.Visible = true;
  // The Domain string lists label/value pairs: a UI shows "Sì" or "No" and the column stores "Y"
  // or "N".
  MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "BENE_USATO";
  MDP.Nullable = false;
  MDP=new DOMDProp();
  MDO.SetProp(9,MDP );
  MDP.Index = 13;
  MDP.ObjTag = "IDUBICAZIONE";
  MDP.Name = "IDUBICAZIONE";
  MDP.UIName = "ID UBICAZIONE";
  MDP.GUID = "7FACD806-BC5B-4245-870F-FFAD14FFDD0A";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;

  // Foreign-key link to the Ubicazioni document. SetLinkedProp(0, ...) pairs that document's key
  // index with this document's IDUBICAZIONE index, and the link name matches the kind 3 query
  // FK_CES_ANAGRAFICA06.
  DOMDLinkedDoc 
    DOC = new DOMDLinkedDoc("Ubicazioni", 1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_CES_ANAGRAFICA06");
   DOC.SetLinkedProp(0, Ubicazioni.UBICAZIONI_IDUBICAZIONE, COLLALTRANAG_IDUBICAZIONE);
 MDP.DBCode = "ID_UBICAZIONE";
  MDP.FK = true;
   MDP=new DOMDProp();
  MDO.SetProp(10,MDP );
  MDP.Index = 14;
  MDP.ObjTag = "NROIDENTIFIC";
  MDP.Name = "NROIDENTIFICAZIONE";
  MDP.UIName = "NRO IDENTIFICAZIONE";
  MDP.GUID = "FFC0C383-2FFA-4D55-BD29-C5CF8BD0BC1D";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 50;
  MDP.vScale = 0;
  MDP.DBCode = "NRO_IDENTIFICAZIONE";
  MDP=new DOMDProp();
  MDO.SetProp(11,MDP );
  MDP.Index = 15;
  MDP.ObjTag = "MARCA";
  MDP.Name = "MARCA";
  MDP.UIName = "MARCA";
  MDP.GUID = "CB25529B-6250-4C32-BE47-4CCB34272AC1";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 50;
  MDP.vScale = 0;
  MDP.DBCode = "MARCA";
  MDP=new DOMDProp();
  MDO.SetProp(12,MDP );
  MDP.Index = 16;
  MDP.ObjTag = "MODELLO";
  MDP.Name = "MODELLO";
  MDP.UIName = "MODELLO";
  MDP.GUID = "5CB3E0DD-AC19-4604-9831-04BEFC03E59E";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 50;
  MDP.vScale = 0;
  MDP.DBCode = "MODELLO";
  MDP=new DOMDProp();
  MDO.SetProp(13,MDP );
  MDP.Index = 17;
  MDP.ObjTag = "MARCATURACE";
  MDP.Name = "MARCATURACE";
  MDP.UIName = "MARCATURA CE";
  MDP.GUID = "3B60BA6E-394A-4239-A316-75900AF947F4";
  MDP.Visible = true;
  MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "MARCATURA_CE";
  MDP=new DOMDProp();
  MDO.SetProp(14,MDP );
  MDP.Index = 18;
  MDP.ObjTag = "ANNOCOSTRUZI";
  MDP.Name = "ANNOCOSTRUZIONE";
  MDP.UIName = "ANNO COSTRUZIONE";
  MDP.GUID = "224B84E2-B061-4954-BB83-4C135497680F";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ANNO_COSTRUZIONE";
  MDP=new DOMDProp();
  MDO.SetProp(15,MDP );
  MDP.Index = 19;
  MDP.ObjTag = "MATRICCOSTRU";
  MDP.Name = "MATRICOLACOSTRUTTORE";
  MDP.UIName = "MATRICOLA COSTRUTTORE";
  MDP.GUID = "3BCA2194-1431-4A73-8AAE-F965E962D0E7";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 50;
  MDP.vScale = 0;
  MDP.DBCode = "MATRICOLA_COSTRUTTORE";
  MDP=new DOMDProp();
  MDO.SetProp(16,MDP );
  MDP.Index = 20;
  MDP.ObjTag = "COSTRUTTORE";
  MDP.Name = "COSTRUTTORE";
  MDP.UIName = "COSTRUTTORE";
  MDP.GUID = "EBAA81FF-3D35-4226-A212-18C086C42A75";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 80;
  MDP.vScale = 0;
  MDP.DBCode = "COSTRUTTORE";
  MDP=new DOMDProp();
  MDO.SetProp(17,MDP );
  MDP.Index = 21;
  MDP.ObjTag = "IDCONTOFORNI";
  MDP.Name = "IDCONTOFORNITORE";
  MDP.UIName = "ID CONTO FORNITORE";
  MDP.GUID = "028DC755-89E4-4318-9AFD-DEC4ED142F9E";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;

   // The same Clifor document is linked twice, once here for the supplier account and again for
   // the ownership account, each under its own FK name (03 and 04).
   DOC = new DOMDLinkedDoc("Clifor", 1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_CES_ANAGRAFICA03");
   DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, COLLALTRANAG_IDCONTOFORNI);
 MDP.DBCode = "ID_CONTO_FORNITORE";
   MDP.FK = true;
   MDP=new DOMDProp();
  MDO.SetProp(18,MDP );
  MDP.Index = 22;
  MDP.ObjTag = "NOTE";
  MDP.Name = "NOTE";
  MDP.UIName = "NOTE";
  MDP.GUID = "4BC944B0-8F2A-4F04-8781-C8C93BE9ADAA";
  MDP.Visible = true;
  MDP.DataType = 9;
  MDP.MaxLength = 1073741823;
  MDP.vScale = 0;
  MDP.DBCode = "NOTE";
  MDP=new DOMDProp();
  MDO.SetProp(19,MDP );
  MDP.Index = 23;
  MDP.ObjTag = "IDPADRE";
  MDP.Name = "IDPADRE";
  MDP.UIName = "ID PADRE";
  MDP.GUID = "9776E178-7310-44E6-B3C8-07317EEA8CD4";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;

   // Self-reference: the parent asset link points to the AltreAnagrafiche document's ID, matching
   // the kind 3 query on ID_CESPITE_PADRE.
   DOC = new DOMDLinkedDoc("AltreAnagrafiche", 1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_CES_ANAGRAFICA02");
   DOC.SetLinkedProp(0, AltreAnagrafiche.ALTREANAGRAF_ID, COLLALTRANAG_IDPADRE);
 MDP.DBCode = "ID_CESPITE_PADRE";
   MDP.FK = true;
   MDP=new DOMDProp();
  MDO.SetProp(20,MDP );
  MDP.Index = 24;
  MDP.ObjTag = "IDTIPOCESPIT";
  MDP.Name = "IDTIPOCESPITE";
  MDP.UIName = "ID TIPO CESPITE";
  MDP.GUID = "9188ADF5-C73D-46D1-9A1D-8584515D99B5";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_TIPO_CESPITE";
  MDP.Nullable = false;
  // HasDefault marks the properties that InitDefaults fills locally; all five flagged in this
  // method (IDTIPOCESPIT, IDSTATOCESPI, ISLOCKED, TAGAPPSYNC, TAGAPPDOCSYN) are set there.
  MDP.HasDefault = true;
  MDP=new DOMDProp();
  MDO.SetProp(21,MDP );
  MDP.Index = 25;
  MDP.ObjTag = "IDSTATOCESPI";
  MDP.Name = "IDSTATOCESPITE";
  MDP.UIName = "ID STATO CESPITE";
  MDP.GUID = "D95F106A-0E80-432B-82BE-4FA8F74462D2";
  MDP.Visible = true;
  // Status values are limited to 1, 2, 3 and 9 through this domain. The property is flagged FK but
  // has no linked document set here.
  MDP.Domain = "\"Attivo - In Servizio\",\"1\",\"In manutenzione\",\"2\",\"In prova\",\"3\",\"Dismesso\",\"9\"";  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_STATO_CESPITE";
  MDP.FK = true;
  MDP.Nullable = false;
  MDP.HasDefault = true;
  MDP=new DOMDProp();
  MDO.SetProp(22,MDP );
  MDP.Index = 26;
  MDP.ObjTag = "IDCONTOPROPR";
  MDP.Name = "IDCONTOPROPRIETA";
  MDP.UIName = "ID CONTO PROPRIETA";
  MDP.GUID = "B470662B-3DF1-4A96-8802-966C43A42317";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;

   DOC = new DOMDLinkedDoc("Clifor", 1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_CES_ANAGRAFICA04");
   DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, COLLALTRANAG_IDCONTOPROPR);
 MDP.DBCode = "ID_CONTO_PROPRIETA";
   MDP.FK = true;
   MDP=new DOMDProp();
  MDO.SetProp(23,MDP );
  MDP.Index = 27;
  MDP.ObjTag = "IDRESPONSABI";
  MDP.Name = "IDRESPONSABILE";
  MDP.UIName = "ID RESPONSABILE";
  MDP.GUID = "D71328F0-D487-49BB-9678-C3F60510A7BA";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;

   // The responsible person is linked to the CollegamentoPersonale document, while the kind 4
   // query for it checks PER_ANAGRAFICA.
   DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_CES_ANAGRAFICA07");
   DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, COLLALTRANAG_IDRESPONSABI);
 MDP.DBCode = "ID_RESPONSABILE";
   MDP.FK = true;
   MDP=new DOMDProp();
  MDO.SetProp(24,MDP );
  MDP.Index = 28;
  MDP.ObjTag = "DATASCADGARA";
  MDP.Name = "DATASCADGARANZIA";
  MDP.UIName = "DATA SCAD GARANZIA";
  MDP.GUID = "AB641648-E1FE-4758-A1CE-CBAB6EDDECBB";
  MDP.Visible = true;
  MDP.DataType = 8;
  MDP.MaxLength = 14;
  MDP.vScale = 0;
  MDP.DBCode = "DATA_SCAD_GARANZIA";
  MDP=new DOMDProp();
  MDO.SetProp(25,MDP );
  MDP.Index = 29;
  MDP.ObjTag = "CAMPOMISURA";
  MDP.Name = "CAMPOMISURA";
  MDP.UIName = "CAMPO MISURA";
  MDP.GUID = "587B3F25-F6A4-4D51-8F0D-BD0288A62911";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 80;
  MDP.vScale = 0;
  MDP.DBCode = "CAMPO_MISURA";
  MDP=new DOMDProp();
  MDO.SetProp(26,MDP );
  MDP.Index = 30;
  MDP.ObjTag = "CRITERIACC";
  MDP.Name = "CRITERIACC";
  MDP.UIName = "CRITERI ACC";
  MDP.GUID = "FEF7F6AE-9E47-4198-9A90-A2F713775994";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 80;
  MDP.vScale = 0;
  MDP.DBCode = "CRITERI_ACC";
  MDP=new DOMDProp();
  MDO.SetProp(27,MDP );
  MDP.Index = 31;
  MDP.ObjTag = "RISOLUZIONE";
  MDP.Name = "RISOLUZIONE";
  MDP.UIName = "RISOLUZIONE";
  MDP.GUID = "3B8DDA8F-B20D-4E7A-BC2D-025C832D87FE";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 80;
  MDP.vScale = 0;
  MDP.DBCode = "RISOLUZIONE";
  MDP=new DOMDProp();
  MDO.SetProp(28,MDP );
  MDP.Index = 32;
  MDP.ObjTag = "IDUSOSTRUMEN";
  MDP.Name = "IDUSOSTRUMENTO";
  MDP.UIName = "ID USO STRUMENTO";
  MDP.GUID = "59411CF5-CED9-4FBC-BE64-0E14FEC39484";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;

   DOC = new DOMDLinkedDoc("UsoStrumento", 1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FKCESANAGRAFICA01");
   DOC.SetLinkedProp(0, UsoStrumento.USOSTRUMENTO_IDUSOSTRUMEN, COLLALTRANAG_IDUSOSTRUMEN);
 MDP.DBCode = "ID_USO_STRUMENTO";
  MDP.FK = true;
   MDP=new DOMDProp();
  MDO.SetProp(29,MDP );
  MDP.Index = 33;
  MDP.ObjTag = "IDUTENTREFER";
  MDP.Name = "IDUTENTEREFERENTE";
  MDP.UIName = "ID UTENTE REFERENTE";
  MDP.GUID = "AD629C3A-E3DA-44DC-82A3-33EDF2E21924";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;

   // The referent user links to the Utente document; the Java name is IDUTENTREFER but the column
   // is ID_REFERENTE.
   DOC = new DOMDLinkedDoc("Utente", 1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_CES_ANAGRAFICA_ID_REFERENTE");
   DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, COLLALTRANAG_IDUTENTREFER);
 MDP.DBCode = "ID_REFERENTE";
   MDP.FK = true;
   MDP=new DOMDProp();
  MDO.SetProp(30,MDP );
  MDP.Index = 34;
  MDP.ObjTag = "FOTO";
  MDP.Name = "FOTO";
  MDP.UIName = "FOTO";
  MDP.GUID = "01CF9E3C-F8F8-434A-AFA5-4F5250736DB3";
  MDP.Visible = true;
  MDP.DataType = 10;
  MDP.MaxLength = 9999;
  MDP.vScale = 0;
  MDP.DBCode = "FOTO";
  MDP=new DOMDProp();
  MDO.SetProp(31,MDP );
  MDP.Index = 35;
  MDP.ObjTag = "PROFID";
  MDP.Name = "PROFID";
  MDP.UIName = "PROF ID";
  MDP.GUID = "01B9884B-8A06-4A65-BD75-9FAD3CAF5C03";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;

   // The PROFID link goes to ProfCustomers, and after the link is set the property is marked
   // non-nullable.
   DOC = new DOMDLinkedDoc("ProfCustomers", 1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_CES_ANAGRAFICA_PROF_ID");
   DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, COLLALTRANAG_PROFID);
 MDP.DBCode = "PROF_ID";
   MDP.FK = true;
  
  MDP.Nullable = false;
  MDP=new DOMDProp();
  MDO.SetProp(32,MDP );
  MDP.Index = 36;
  MDP.ObjTag = "IDTEMPLATE";
  MDP.Name = "IDTEMPLATE";
  MDP.UIName = "ID TEMPLATE";
  MDP.GUID = "BDC6294B-4843-44BC-BC53-768583DA61E9";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_TEMPLATE";
  MDP=new DOMDProp();
  MDO.SetProp(33,MDP );
  MDP.Index = 37;
  MDP.ObjTag = "TEMPLATE";
  MDP.Name = "TEMPLATE";
  MDP.UIName = "TEMPLATE";
  MDP.GUID = "6361E30D-4DCF-4294-BFD7-EDCDCEA84847";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 25;
  MDP.vScale = 0;
  MDP.DBCode = "TEMPLATE";
  MDP=new DOMDProp();
  MDO.SetProp(34,MDP );
  MDP.Index = 38;
  MDP.ObjTag = "IDPARETEMREM";
  MDP.Name = "IDPARENTTEMPLATEREMOTE";
  MDP.UIName = "ID PARENT TEMPLATE REMOTE";
  MDP.GUID = "480C213D-8AF8-4A2A-8DE9-984E6BAC9EB7";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
  MDP=new DOMDProp();
  MDO.SetProp(35,MDP );
  MDP.Index = 39;
  MDP.ObjTag = "IDPARENTEMPL";
  MDP.Name = "IDPARENTTEMPLATE";
  MDP.UIName = "ID PARENT TEMPLATE";
  MDP.GUID = "9D213F53-3BF9-459B-B066-CC1CE2C0D737";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_PARENT_TEMPLATE";
  MDP=new DOMDProp();
  MDO.SetProp(36,MDP );
  MDP.Index = 40;
  MDP.ObjTag = "ISLOCKED";
  MDP.Name = "ISLOCKED";
  MDP.UIName = "ISLOCKED";
  MDP.GUID = "79CACD88-4117-45DA-98EC-75D94F66E2D6";
  MDP.Visible = true;
  MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "ISLOCKED";
  MDP.HasDefault = true;
  MDP=new DOMDProp();
  MDO.SetProp(37,MDP );
  MDP.Index = 41;
  MDP.ObjTag = "TAGAPPSYNC";
  MDP.Name = "TAGAPPSYNC";
  MDP.UIName = "TAGAPPSYNC";
  MDP.GUID = "0F6B268C-2006-4BD4-9CF9-78A3EFCF298A";
  MDP.Visible = true;
  // A Concept tag is set here in the static build for TAGAPPSYNC and TAGAPPDOCSYN;
  // SetPropertyConcept can overwrite such tags at run time.
  MDP.Concept = "FLAGYNDEFANO";
  MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
  MDP.DataType = 5;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "TAGAPPSYNC";
  MDP.Nullable = false;
  MDP.HasDefault = true;
  MDP=new DOMDProp();
  MDO.SetProp(38,MDP );
  MDP.Index = 42;
  MDP.ObjTag = "TAGAPPDOCSYN";
  MDP.Name = "TAGAPPDOCSYNC";
  MDP.UIName = "TAGAPPDOCSYNC";
  MDP.GUID = "9D1D7BD3-2EB1-47E5-B360-85E65DDDEEBB";
  MDP.Visible = true;
  MDP.Concept = "FLAGYNDEFANO";
  MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
  MDP.DataType = 5;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "TAGAPPDOCSYNC";
  MDP.Nullable = false;
  MDP.HasDefault = true;
  MDP=new DOMDProp();
  MDO.SetProp(39,MDP );
  MDP.Index = 43;
  MDP.ObjTag = "NOTETXT";
  MDP.Name = "NOTETXT";
  MDP.UIName = "NOTE TXT";
  MDP.GUID = "16D5D74F-4C1D-4A29-98BE-5DEB22040659";
  MDP.Visible = true;
  MDP.DataType = 9;
  MDP.MaxLength = 1073741823;
  MDP.vScale = 0;
  MDP.DBCode = "NOTE_TXT";
  // Zero collections are declared, which keeps the loop in SetMainFrm empty and lets
  // GetCollByIndex simply delegate.
  MDO.SetNumColl(0);
  return MDO;
}

/**
* Restituisce la struttura dati dell'oggetto MD di questa class.
*@return La struttura dati dell'oggetto MD di questa class.
*/
	
public DOMDObj GetMD(){
  // Every call fetches the shared cached metadata and runs IOTConnector.InitMetadata on it with
  // the current main form, so the returned object is the same one all instances see.
  DOMDObj md = GetDOMD_CollegamentoAltreAnagrafiche();
  IOTConnector.InitMetadata(GetMainFrm(),md);
  return md;
  }

/**
 * Looks up the metadata of the class passed in, not of this class; the parameter shadows the
 * static ClassName field. A lookup failure is logged to standard error and gives null.
 */
public DOMDObj GetMD(String ClassName){
  try {
    return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[CollegamentoAltreAnagrafiche.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }



/**
* Crea un documento di questa classe.
*@param ClassName La classe del documento da creare.
*@return Il nuovo documento.
*/
  
public IDDocument CreateDocument (String ClassName) {
try {
	// Tries the registry first and falls back to the main form only when the registry gives null
	// and a main form is bound. The new document is then bound to this document's main form and
	// IMDB.
	IDDocument d = MyMDOInit.CreateDocument(ClassName);
  if (d == null) {
    if (MainFrm != null) {
	    d = MainFrm.CreateDocument(ClassName);
	    }
    }
	d.SetMainFrm(MainFrm, IMDB);
	return d;
	}
	catch (Exception e) {
	  System.err.println("[CollegamentoAltreAnagrafiche.CreateDocument] Exception while creating document: " + e);
	  return null;
	  }
  }	
/**
* Settiamo solo le proprieta' che hanno un valore di default locale.
*/
 
public void InitDefaults(){
  // Sets only the five properties whose default is known locally; the others are left for the
  // metadata defaults applied in Init. super.InitDefaults then fills the base properties.
  setIDTIPOCESPIT((new IDVariant((long)1)));
  setIDSTATOCESPI((new IDVariant((long)1)));
  setISLOCKED((new IDVariant("N")));
  setTAGAPPSYNC((new IDVariant("N")));
  setTAGAPPDOCSYN((new IDVariant("N")));
  super.InitDefaults();
}

/**
* Settiamo tutte le proprieta' che hanno un valore di default sui MD.
* e le collection figlie.
*@throws Exception
*/
  
 public void Init() throws Exception{
  // Local defaults must come first; MDOInit.Init then applies the metadata defaults, as the doc
  // comment above describes.
  InitDefaults();
  MDOInit.Init(this);
}

 /**
  * Index-based writes are sent to the typed setter for that index. For example, Idx 13 reaches
  * setIDUBICAZIONE. Indices outside 5–43, such as the four base slots, go to the superclass.
  */
 public void SetPropByIndex(int Idx, IDVariant NewValue){
  if (Idx ==COLLALTRANAG_ID){
  setID(NewValue);
  }
  else if (Idx ==COLLALTRANAG_CODE){
  setCODE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_DESCRIPTION){
  setDESCRIPTION(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IMMATERIALE){
  setIMMATERIALE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_DATAACQUISTO){
  setDATAACQUISTO(NewValue);
  }
  else if (Idx ==COLLALTRANAG_DATAENTRFUNZ){
  setDATAENTRFUNZ(NewValue);
  }
  else if (Idx ==COLLALTRANAG_DATADISMISSI){
  setDATADISMISSI(NewValue);
  }
  else if (Idx ==COLLALTRANAG_BENEUSATO){
  setBENEUSATO(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDUBICAZIONE){
  setIDUBICAZIONE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_NROIDENTIFIC){
  setNROIDENTIFIC(NewValue);
  }
  else if (Idx ==COLLALTRANAG_MARCA){
  setMARCA(NewValue);
  }
  else if (Idx ==COLLALTRANAG_MODELLO){
  setMODELLO(NewValue);
  }
  else if (Idx ==COLLALTRANAG_MARCATURACE){
  setMARCATURACE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_ANNOCOSTRUZI){
  setANNOCOSTRUZI(NewValue);
  }
  else if (Idx ==COLLALTRANAG_MATRICCOSTRU){
  setMATRICCOSTRU(NewValue);
  }
  else if (Idx ==COLLALTRANAG_COSTRUTTORE){
  setCOSTRUTTORE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDCONTOFORNI){
  setIDCONTOFORNI(NewValue);
  }
  else if (Idx ==COLLALTRANAG_NOTE){
  setNOTE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDPADRE){
  setIDPADRE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDTIPOCESPIT){
  setIDTIPOCESPIT(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDSTATOCESPI){
  setIDSTATOCESPI(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDCONTOPROPR){
  setIDCONTOPROPR(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDRESPONSABI){
  setIDRESPONSABI(NewValue);
  }
  else if (Idx ==COLLALTRANAG_DATASCADGARA){
  setDATASCADGARA(NewValue);
  }
  else if (Idx ==COLLALTRANAG_CAMPOMISURA){
  setCAMPOMISURA(NewValue);
  }
  else if (Idx ==COLLALTRANAG_CRITERIACC){
  setCRITERIACC(NewValue);
  }
  else if (Idx ==COLLALTRANAG_RISOLUZIONE){
  setRISOLUZIONE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDUSOSTRUMEN){
  setIDUSOSTRUMEN(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDUTENTREFER){
  setIDUTENTREFER(NewValue);
  }
  else if (Idx ==COLLALTRANAG_FOTO){
  setFOTO(NewValue);
  }
  else if (Idx ==COLLALTRANAG_PROFID){
  setPROFID(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDTEMPLATE){
  setIDTEMPLATE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_TEMPLATE){
  setTEMPLATE(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDPARETEMREM){
  setIDPARETEMREM(NewValue);
  }
  else if (Idx ==COLLALTRANAG_IDPARENTEMPL){
  setIDPARENTEMPL(NewValue);
  }
  else if (Idx ==COLLALTRANAG_ISLOCKED){
  setISLOCKED(NewValue);
  }
  else if (Idx ==COLLALTRANAG_TAGAPPSYNC){
  setTAGAPPSYNC(NewValue);
  }
  else if (Idx ==COLLALTRANAG_TAGAPPDOCSYN){
  setTAGAPPDOCSYN(NewValue);
  }
  else if (Idx ==COLLALTRANAG_NOTETXT){
  setNOTETXT(NewValue);
  }
  else
  super.SetPropByIndex(Idx, NewValue);
}

 /**
  * With no other-properties and no collections declared, these three lookups delegate entirely to
  * the superclass.
  */
 public Object GetOtherPropByIndex(int Idx){
return super.GetOtherPropByIndex(Idx);
}

 public void SetOtherPropByIndex(int Idx, Object NewValue){
super.SetOtherPropByIndex(Idx, NewValue);
}

 public IDCollection GetCollByIndex(int Idx){
return super.GetCollByIndex(Idx);
}


 public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias, LinkedList ColAssignment){
}

 public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

	
	String[] SqlText = new String[6];
  if (SqlText[0] == null ) {
    super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    return;
    }
	StringBuffer SQL = new StringBuffer();
	for (int i=0;i<6;i++)
		if (SqlText[i] != null) {
			SQL.append(SqlText[i]);
			if (i == 2) {
				IDVariant AddWC = new IDVariant();
				DummyDoc.OnSQLQuery (new IDVariant(SQL.toString()), new IDVariant(2L), AddWC );
				if (AddWC.stringValue().length() > 0) {
					if (SqlText[i].length() == 0 )
						SQL.append(" where ");
					else
						SQL.append(" and ");
					SQL.append(AddWC);
					}
				}
			}
	SQLStmt.set(new IDVariant(SQL.toString()));
	}
 /**
* Funza di gestione retro compatibilita', utilizzata dal motore di validazione. 
*@param Reason Rason indica se il messagio/gli errori dovranno far riferimento
*              alla DB table o visual model
*@param Error Il parametro Error sara' "true" se il processo di validazione
*             ha generato un errore bloccante, altrimenti sara' "false"
*/

 public void InternalValidate(int Reason, IDVariant Error) {
	// Validation is handed to the shared metadata engine, which receives this document, the Reason
	// flag and the Error holder it must set.
	MDOInit.InternalValidate(this, Reason, Error);
}



/**
* Nessuna espressione SQL specifica per le proprieta' di questo documento.
*@param PropIdx Indice della proprieta'
*@return Una stringa vuota
*/
 
public String GetDBExpr(int PropIdx){
return "";
}

  /**
   * Crea un oggetto CollegamentoAltreAnagrafiche.
   *@return     Il nuovo documento.
   */
  public static CollegamentoAltreAnagrafiche CreateCollegamentoAltreAnagrafiche() {
  // The no-argument factory passes null for both the main form and the IMDB; with no class-name
  // override the result is an unbound document.
  return CreateCollegamentoAltreAnagrafiche(null,null);
  }


	/**
	 * Crea un oggetto CollegamentoAltreAnagrafiche.
	 *@param  mainfrm L'oggetto frm che invoca il modulo
	 *@param  imdb La struttura dati IMDB.
	 *@return  Il nuovo documento.
	 */
	public static CollegamentoAltreAnagrafiche CreateCollegamentoAltreAnagrafiche(Object mainfrm,Object imdb ) {
		// Delegates with no fallback main form.
		return CreateCollegamentoAltreAnagrafiche(mainfrm,imdb,null);
	}


  /**
   * Crea un oggetto CollegamentoAltreAnagrafiche.
   *@param  mainfrm L'oggetto frm che invoca il modulo
   *@param  imdb La struttura dati IMDB.
   *@param  mainfrmCF Il main frm usato se mainfrm e' null
   *@return  Il nuovo documento.
   */
  public static CollegamentoAltreAnagrafiche CreateCollegamentoAltreAnagrafiche(Object mainfrm,Object imdb, Object mainfrmCF ) {
    CollegamentoAltreAnagrafiche newobj = null;
    // Without an override the constructor is used directly; a null main form then leaves the
    // document unbound.
    if (ClassName == null) {
        newobj = new CollegamentoAltreAnagrafiche((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    } 
    else {
        // mainfrmCF is used only when mainfrm is null. If both are null the override path creates
        // nothing and the method returns null.
        if(mainfrm==null)
          mainfrm=mainfrmCF;
        if(mainfrm!=null) {
          IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
          // An undotted override name is created by the application itself. A dotted one such as
          // "a.b.Doc" is split at the last dot into component namespace "a.b" and document "Doc".
          if(ClassName.lastIndexOf('.')==-1) {
            // The created document is cast to this class, so an override naming an unrelated class
            // fails with a ClassCastException here.
            newobj = (CollegamentoAltreAnagrafiche)app.CreateDocument(ClassName);
          }          
          else {
            String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
            WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
            if (cmp!=null) {
              newobj = (CollegamentoAltreAnagrafiche)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
              }
            else {
              // When no component owns the namespace, a message with code 191 and the class name
              // is added to the application's DTT object, and null is returned.
              app.getDTTObj().AddMsg(1,"",191,"CreateCollegamentoAltreAnagrafiche",  "Can't find component " + CompNameSpace +  " while handling CollegamentoAltreAnagrafiche class factory" );
              app.getDTTObj().AddParameter("","","ClassName",ClassName);
            }
          }
        }
      }
    return newobj;            
  }

  /**
   * Sets the override that every later call of the three-argument factory reads; passing null
   * restores direct construction.
   */
  public static synchronized void SetClassName(String cn) {
  ClassName = cn;
  }
 
 /**
  * Writes the concept into the cached static metadata, so the change affects every instance of
  * this class. The lock is held on the single property definition being changed.
  */
 public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
 DOMDObj MD = GetDOMD_CollegamentoAltreAnagrafiche();
 DOMDProp MPR = MD.GetProp(PropIdx.intValue());
  synchronized (MPR){
  MPR.Concept=Concept.stringValue();
  }
 }
 
 /**
  * Mostra l'interfaccia utente di questo documento, definita sulla struttura
  * dati del documento.
  *@param OpenAs Stabilisce le modalita di apertura del form: limitato (solo visualizzazione), 
  *              in sola lettura o completa.
  *@return Il WebForm che e' stato creato e che rappresenta il contenuto del documento. Se il documento
  * non contiene le informazioni necessarie per identificare il form, resituisce null.
  */
 public WebForm Show (int OpenAs ) {
    // The form name comes from the metadata, and OnShow may replace it through the IDVariant. An
    // empty name means no form is opened and null is returned.
    DOMDObj MD= GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),
                                 (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    return null;
 }
 
 /**
  * True for this class and any subclass, and false for null.
  */
 public static boolean IsMyInstance(Object obj) {
      return (obj instanceof CollegamentoAltreAnagrafiche);
 }
  /**
   * With FullName false and a packaged class, the package prefix is dropped:
   * "ValleRio.CollegamentoAltreAnagrafiche" becomes "CollegamentoAltreAnagrafiche".
   */
  public static String GetClassName(boolean FullName) {
            // With FullName true the fully qualified name is returned; without a package the plain
            // class name is returned either way.
            return FullName ? CollegamentoAltreAnagrafiche.class.getName() : 
                Glb.ClassWithPackage(CollegamentoAltreAnagrafiche.class) ? 
                    CollegamentoAltreAnagrafiche.class.getName().substring(CollegamentoAltreAnagrafiche.class.getPackage().getName().length() + 1) : CollegamentoAltreAnagrafiche.class.getName();
 }
 
 /**
  * Both hooks only pass their arguments on to the superclass; this class adds no handling of its
  * own.
  */
 public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet,  IDVariant Error) {

    super.AfterSQLQuery(SQLQuery, Type,RecordSet, Error);
 }


 public void OnGetNamedPropertyDefinition(IDVariant PropertyName,  DOMDProp PropertyDefinition) {

 	super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
 
 }

  /**
   * Builds a linked document for the row whose ID is mainID, loads it from the database and stamps
   * idReferenceType as its TYPEID. It returns null when the load or any other step fails.
   */
  public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
  {
      StringBuffer idDocsList = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try {
          TransCount = 0;
          
          CollegamentoAltreAnagrafiche v_COLLEGAMENTO = null;
          v_COLLEGAMENTO = new CollegamentoAltreAnagrafiche(MainFrm, IMDB);

          // The ID must be set before LoadFromDB, because loading looks the row up by this key.
          v_COLLEGAMENTO.setID((new IDVariant(mainID)));
          try {
            // TYPEID is set only after a successful load, so a load that throws leaves it unset
            // and the document is dropped.
            v_COLLEGAMENTO.LoadFromDB((new IDVariant(0L)).intValue()); 
            v_COLLEGAMENTO.setTYPEID((new IDVariant(idReferenceType)));
          }
          catch(Exception loadEx) {
            // A failed load is reported through the main form's DTT object with mainID as the |1
            // argument, code 999 and level 2, and the method then returns null instead of a
            // half-loaded document.
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoAltreAnagrafiche: |1"), mainID).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(2L)).intValue());  
            // If it doesn't exists then throw out the document...
            v_COLLEGAMENTO = null;
          }
          return v_COLLEGAMENTO;
      }
      catch(Exception ex) {
          // Any other exception, including a missing main form, goes to the main form's error
          // object under the names of this class and method, and null is returned.
          MainFrm.ErrObj.ProcError("CollegamentoAltreAnagrafiche", "create", ex);
          return null;
      }
  }//end method

}

/*
 * Defines a CDATA_SECTIONS record as a document with eleven scalar properties and five detail
 * collections, described by static metadata that is built once and read by the inherited load,
 * save and validation engine. Index lookups map 1 to 11 onto the properties, 1 to 5 onto the
 * collections and 6 onto a private skip-rendering flag. CDMOTYTRFOPA and UTENWITHPERM are
 * transient selection lists. loadCdataTypes and loadCdataSectionPermessi rebuild them from the
 * persisted CDATMODUTYPE and CDATSECTPERM, and BeforeSave turns their modified rows back into
 * added or deleted persisted rows. Static factories create, load, list and duplicate sections
 * wired to a given main frame and IMDB.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

public class CdataSection extends IDDocument {
  /**
   * Assigned only once, by the first SetMainFrm call made while no main frame is held. Later calls
   * keep it even when they pass a different frame.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm sees a larger IMDB, and handed on to documents built by
   * CreateDocument and by the static factories.
   */
  private IMDBObj IMDB;
  /**
   * When null, CreateCdataSection constructs this class directly. Once SetClassName stores a name,
   * the factory asks the application or a component to create that class instead.
   */
  private static String ClassName = null;
  // public data type declarations
  public static int CDATASECTION_IDCDATASEC = 1;
  public static int CDATASECTION_NAME = 2;
  public static int CDATASECTION_DESCRIPTION = 3;
  public static int CDATASECTION_SEQUENCE = 4;
  public static int CDATASECTION_ACTIVE = 5;
  public static int CDATASECTION_KORDAPP = 6;
  public static int CDATASECTION_ISCOMMON = 7;
  public static int CDATASECTION_DEPREIDTEMPL = 8;
  public static int CDATASECTION_DEPRECTEMPLA = 9;
  public static int CDATASECTION_DEPIDPARTERE = 10;
  public static int CDATASECTION_HIDDEN = 11;
  // detail properties public index const
  public static int CDATASECTION_CDATFIELINFO = 1;
  public static int CDATASECTION_CDATMODUTYPE = 2;
  public static int CDATASECTION_CDMOTYTRFOPA = 3;
  public static int CDATASECTION_CDATSECTPERM = 4;
  public static int CDATASECTION_UTENWITHPERM = 5;
  /**
   * aVars is allocated with MAX_VARS+BASE_VARS slots, here 11+0, one per scalar property.
   */
  public static int MAX_VARS = 11;
  public static int BASE_VARS = 0;
  // Detail Collections
  public static int BASE_COLLS = 0;
  /**
   * The first, second and fourth collections are persisted details. CDMOTYTRFOPA and UTENWITHPERM
   * are transient selection lists whose rows become CDATMODUTYPE and CDATSECTPERM rows at save
   * time.
   */
  public IDCollection CDATFIELINFO = new IDCollection();
  public IDCollection CDATMODUTYPE = new IDCollection();
  public IDCollection CDMOTYTRFOPA = new IDCollection();
  public IDCollection CDATSECTPERM = new IDCollection();
  public IDCollection UTENWITHPERM = new IDCollection();
  /* simple skip rendering flag, not tracked as a modification */
  private IDVariant SKIPRENDERIN = new IDVariant(0,1);
  // properties getter/setter methods
  public IDVariant getIDCDATASEC() {
    // Each accessor reads or writes its slot by index through GetPropDirect and ChangePropDirect,
    // and every setter passes false as the third argument.
    return GetPropDirect(CDATASECTION_IDCDATASEC);
  }
  public void setIDCDATASEC(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_IDCDATASEC, NewValue, false);
  }
  public IDVariant getNAME() {
    return GetPropDirect(CDATASECTION_NAME);
  }
  public void setNAME(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_NAME, NewValue, false);
  }
  public IDVariant getDESCRIPTION() {
    return GetPropDirect(CDATASECTION_DESCRIPTION);
  }
  public void setDESCRIPTION(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_DESCRIPTION, NewValue, false);
  }
  public IDVariant getSEQUENCE() {
    return GetPropDirect(CDATASECTION_SEQUENCE);
  }
  public void setSEQUENCE(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_SEQUENCE, NewValue, false);
  }
  public IDVariant getACTIVE() {
    return GetPropDirect(CDATASECTION_ACTIVE);
  }
  public void setACTIVE(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_ACTIVE, NewValue, false);
  }
  public IDVariant getKORDAPP() {
    return GetPropDirect(CDATASECTION_KORDAPP);
  }
  public void setKORDAPP(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_KORDAPP, NewValue, false);
  }
  public IDVariant getISCOMMON() {
    return GetPropDirect(CDATASECTION_ISCOMMON);
  }
  public void setISCOMMON(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_ISCOMMON, NewValue, false);
  }
  public IDVariant getDEPREIDTEMPL() {
    return GetPropDirect(CDATASECTION_DEPREIDTEMPL);
  }
  public void setDEPREIDTEMPL(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_DEPREIDTEMPL, NewValue, false);
  }
  public IDVariant getDEPRECTEMPLA() {
    return GetPropDirect(CDATASECTION_DEPRECTEMPLA);
  }
  public void setDEPRECTEMPLA(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_DEPRECTEMPLA, NewValue, false);
  }
  public IDVariant getDEPIDPARTERE() {
    return GetPropDirect(CDATASECTION_DEPIDPARTERE);
  }
  public void setDEPIDPARTERE(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_DEPIDPARTERE, NewValue, false);
  }
  public IDVariant getHIDDEN() {
    return GetPropDirect(CDATASECTION_HIDDEN);
  }
  public void setHIDDEN(IDVariant NewValue) {
    ChangePropDirect(CDATASECTION_HIDDEN, NewValue, false);
  }
  // IMDB initialization
  public static void ImdbInit(IMDBObj IMDB) {
  }
  // constructor and destructor
  public CdataSection() {
    super();
  }
  public CdataSection(MyWebEntryPoint w, IMDBObj imdb) {
    super();
    // With a null frame nothing is wired; in this class aVars is allocated only inside SetMainFrm,
    // so that call must come before the properties are used.
    if (w != null) SetMainFrm(w,imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // True only when a non-null imdb arrives and either none is held or the new one reports a
    // larger DBSize. For example, held size 10 and new size 12 gives true, while equal sizes give
    // false.
    boolean IMDBChanged = (imdb != null ? (IMDB == null ? true : ((IMDBObj) imdb).DBSize() > IMDB.DBSize()) : false);
    // Once a main frame is held, a call is ignored unless IMDBChanged, so passing the same frame
    // with an equal or smaller IMDB does nothing.
    if ((MainFrm == null) || IMDBChanged) {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The property array is allocated and MyMDOInit.Initialize is run only the first time, so a
      // later IMDB swap keeps the current property values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // initialize CDATA_SECTIONS detail collections main frm and imdb
      for (int i=1; i<=MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);  
      }
      // The base class is updated last, after this class's fields and collections are set.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public Object GetMainFrm() { return MainFrm; }
  public IDDocHelper GetDocHelper() { 
    if (MainFrm != null) return MainFrm.DocHelper; 
      else return null;
  }
  public Object GetIMDB() { return IMDB; }
  /**
   * Only raises the frame's refresh flag; without a main frame nothing happens.
   */
  public void RefreshUI() { if(MainFrm != null) MainFrm.set_RefreshUI(true);  }
  public LinkedList GetModifiedList() {
    if(MainFrm != null) return MainFrm.DOModifiedList;
    else return null;
  }
  public HashMap GetSchemaCache() {
    if(MainFrm != null) return MainFrm.SchemaCache;
    else return null;
  }
  /**
   * Open chooses DBO() over GetDB() on the frame's database object. Any exception, including the
   * NullPointerException raised when no main frame is set, falls back to the base class
   * connection.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    } catch(Exception e) {
      // fall back to the default connection
      return super.GetDBObj(Open);
    }
  }
  // MD initialization for CdataSection
  private static DOMDObj MDOCdataSection = null;
  /**
   * Builds the shared metadata once and caches it in a static field. Because the method is
   * synchronized, concurrent first callers wait and all receive the same object. Later edits such
   * as SetPropertyConcept therefore affect every instance.
   */
  public static synchronized DOMDObj GetDOMD_CdataSection() {
    if (MDOCdataSection != null) return MDOCdataSection;
    MDOCdataSection = new DOMDObj();
    MDOCdataSection.ObjTag = "CdataSection";
    MDOCdataSection.ObjGUID = "47FAB4F0-13A1-4890-A719-33FAFAA9A2FB";
    MDOCdataSection.UIName = "Dati personalizzati - Sezioni";
    MDOCdataSection.Services = 0;
        MDOCdataSection.BaseProps = BASE_VARS;
        MDOCdataSection.BaseOtherProps = BASE_COLLS;
        MDOCdataSection.BaseColls = BASE_COLLS;
        MDOCdataSection.DBCode = "CDATA_SECTIONS";
        MDOCdataSection.DBSchema = "QualibusUnitTests..";
        MDOCdataSection.SequenceCode = "CDATA_SECTIONS_$F";
        MDOCdataSection.DBType = 256;
    // MD Detail databindings
    MDOCdataSection.AddQuery("82625053-9856-41F3-B1E6-46A898564F27", "CDATASECTIONS_PK", "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "~~!IDCDATASEC~~=~~IDCDATASEC~~", 1);
    // Together with the primary-key query above, these four look for rows in child tables that
    // reference ID_CDATA_SEC. Each query puts this section's key in place of the ~~IDCDATASEC~~
    // placeholders.
    MDOCdataSection.AddQuery("A9F575C6-7752-42F1-BC01-0AF9CCC450EE", "CDATAFIELDSINFO_FK_CDATA_FIELD_ID_CDATA_SEC", "select 1 from CDATA_FIELDS where ID_CDATA_SEC=~~IDCDATASEC~~", "Cdata Field Info§~~!IDCDATASEC~~=~~IDCDATASEC~~", 4);
    MDOCdataSection.AddQuery("CD5AB0A5-35E3-4D70-A8DC-DD19DD9EBF54", "CDATAMODULETYPE_FK_CDATA_MODULE_TYPE_ID_CDATA_SEC", "select 1 from CDATA_MODULE_TYPE where ID_CDATA_SEC=~~IDCDATASEC~~", "CDATA MODULE TYPE§~~!IDCDATASEC~~=~~IDCDATASEC~~", 4);
    MDOCdataSection.AddQuery("9FAC7A5B-61FE-4107-8C63-0C3E61F173EE", "CDATASECTIONSPERMESSI_FK_CDATA_SECTIONS_PERMESSI01", "select 1 from CDATA_SECTIONS_PERMESSI where ID_CDATA_SEC=~~IDCDATASEC~~", "CDATA SECTIONS PERMESSI§~~!IDCDATASEC~~=~~IDCDATASEC~~", 4);
    MDOCdataSection.AddQuery("4FDAA20A-6ED8-4E9B-AB47-328B64D73F41", "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_CDATA_SECTIONS", "select 1 from EVA_TEMPL_CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "Modello Evento Sezione Dati Personalizzati§~~!IDCDATASEC~~=~~IDCDATASEC~~", 4);
    // Eleven scalar properties and six other properties: the five collections plus the private
    // skip-rendering flag at index 6.
    MDOCdataSection.SetNumProp(MAX_VARS);
    MDOCdataSection.SetNumOtherProp(6);
    DOMDProp MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_IDCDATASEC, MDP);
    MDP.Index = CDATASECTION_IDCDATASEC;
    MDP.ObjTag = "IDCDATASEC";
    MDP.Name = "IDCDATASEC";
    MDP.UIName = "ID CDATA SEC";
    MDP.GUID = "9368ECE3-7346-4F05-86DD-D1CC0AA4BB77";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_CDATA_SEC";
    // ID_CDATA_SEC is the only primary-key column, and it matches the IDCDATASEC entries in the
    // PKColl and FKColl lists of the detail collections below.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_NAME, MDP);
    MDP.Index = CDATASECTION_NAME;
    MDP.ObjTag = "NAME";
    MDP.Name = "Name";
    MDP.UIName = "Nome";
    MDP.GUID = "DEA89A4F-77F5-4AAD-B193-78DEA14BDB5C";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 256;
    MDP.vScale = 0;
    MDP.DBCode = "CDATA_SECTION_NAME";
    // NAME is the only property flagged as describing the row, and OnValidate rejects it when
    // empty.
    MDP.DescribeRow = true;
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_DESCRIPTION, MDP);
    MDP.Index = CDATASECTION_DESCRIPTION;
    MDP.ObjTag = "DESCRIPTION";
    MDP.Name = "Description";
    MDP.UIName = "Descrizione";
    MDP.GUID = "AC898EBB-9666-4B89-AD85-A3E5BA51FFDE";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 200;
    MDP.vScale = 0;
    MDP.DBCode = "CDATA_SECTION_DESCRIPTION";
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_SEQUENCE, MDP);
    MDP.Index = CDATASECTION_SEQUENCE;
    MDP.ObjTag = "SEQUENCE";
    MDP.Name = "Sequence";
    MDP.UIName = "Sequenza";
    MDP.GUID = "C40F0981-1A86-46BD-9730-23A95A33DA31";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SEQUENZA";
    MDP.Nullable = false;
    // SEQUENCE, ACTIVE, ISCOMMON and HIDDEN carry HasDefault. InitDefaults and OnInit supply those
    // defaults as 1, Y, N and N.
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_ACTIVE, MDP);
    MDP.Index = CDATASECTION_ACTIVE;
    MDP.ObjTag = "ACTIVE";
    MDP.Name = "Active";
    MDP.UIName = "Active";
    MDP.GUID = "0386ACE9-C4C8-468D-95C6-B4B66F6CBBE2";
    MDP.Visible = true;
    // The domain lists a label and a stored value in pairs, so the stored values are Y and N, the
    // same values InitDefaults writes.
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ATTIVO";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_KORDAPP, MDP);
    MDP.Index = CDATASECTION_KORDAPP;
    MDP.ObjTag = "KORDAPP";
    MDP.Name = "KordApp";
    MDP.UIName = "Kord App";
    MDP.GUID = "4B3EB47B-EB5D-4917-964D-84E682233F28";
    MDP.Visible = true;
    // Again label and stored-value pairs. The stored number is what getCollection and
    // populateAllModuleTypesSelectionPerSection compare with KORD_APP.
    MDP.Domain = "\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "KORD_APP";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_ISCOMMON, MDP);
    MDP.Index = CDATASECTION_ISCOMMON;
    MDP.ObjTag = "ISCOMMON";
    MDP.Name = "ISCOMMON";
    MDP.UIName = "IS COMMON";
    MDP.GUID = "51B8C8C0-71D5-448C-A90E-1CEC1D9ED1AF";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_COMMON";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_DEPREIDTEMPL, MDP);
    MDP.Index = CDATASECTION_DEPREIDTEMPL;
    MDP.ObjTag = "DEPREIDTEMPL";
    MDP.Name = "DEPRECATEDIDTEMPLATE";
    MDP.UIName = "DEPRECATED ID TEMPLATE";
    MDP.Description = "DEPRECATED";
    MDP.GUID = "D8E9B0AF-37A7-482E-B8B9-F3220372A241";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE";
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_DEPRECTEMPLA, MDP);
    MDP.Index = CDATASECTION_DEPRECTEMPLA;
    MDP.ObjTag = "DEPRECTEMPLA";
    MDP.Name = "DEPRECATEDTEMPLATE";
    MDP.UIName = "DEPRECATED TEMPLATE";
    MDP.Description = "DEPRECATED";
    MDP.GUID = "1A90FB8E-F74D-45DB-9043-0C01FF9C3547";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_DEPIDPARTERE, MDP);
    MDP.Index = CDATASECTION_DEPIDPARTERE;
    MDP.ObjTag = "DEPIDPARTERE";
    MDP.Name = "DEPRECATEDIDPARENTTEMPLATEREMOTE";
    MDP.UIName = "DEPRECATED ID PARENT TEMPLATE REMOTE";
    MDP.Description = "DEPRECATED";
    MDP.GUID = "81FE45A7-FDB6-499F-B270-935C6E50995A";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
    MDP = new DOMDProp();
    MDOCdataSection.SetProp(CDATASECTION_HIDDEN, MDP);
    MDP.Index = CDATASECTION_HIDDEN;
    MDP.ObjTag = "HIDDEN";
    MDP.Name = "HIDDEN";
    MDP.UIName = "HIDDEN";
    MDP.GUID = "0C40391C-24C4-40B0-9103-CCE9F27B014D";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "HIDDEN";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOCdataSection.SetOtherProp(CDATASECTION_CDATFIELINFO, MDP);
    MDP.Index = CDATASECTION_CDATFIELINFO;
    MDP.ObjTag = "CDATFIELINFO";
    MDP.Name = "CDATAFIELDSINFO";
    MDP.UIName = "CDATA FIELDS INFO";
    MDP.GUID = "BB297543-DD78-45F6-B95F-FCBAA6FC1829";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CdataFieldInfo";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOCdataSection.SetOtherProp(CDATASECTION_CDATMODUTYPE, MDP);
    MDP.Index = CDATASECTION_CDATMODUTYPE;
    MDP.ObjTag = "CDATMODUTYPE";
    MDP.Name = "CDATAMODULETYPE";
    MDP.UIName = "CDATA MODULE TYPE";
    MDP.Description = "this collection store actual selected types";
    MDP.GUID = "DE2034B0-41E9-451C-AC87-70A866807F5E";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDATAMODULETYPE";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOCdataSection.SetOtherProp(CDATASECTION_CDMOTYTRFOPA, MDP);
    MDP.Index = CDATASECTION_CDMOTYTRFOPA;
    MDP.ObjTag = "CDMOTYTRFOPA";
    MDP.Name = "CDATAMODULETYPETransientForPanel";
    MDP.UIName = "CDATA MODULE TYPE Transient For Panel";
    MDP.Description = "this collection is transient as name suggests and it comprises all module types of module based on kord app with selection, this is used specifically to draw \"Type\" custom data configuration panel";
    MDP.GUID = "7D87E65F-CF7F-4D1D-9E0B-3DE1C206E226";
    // Marked Transient. Its selections reach CDATMODUTYPE only through
    // handleSavingOfModuleTypeSelection.
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDATAMODULETYPE";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOCdataSection.SetOtherProp(CDATASECTION_CDATSECTPERM, MDP);
    MDP.Index = CDATASECTION_CDATSECTPERM;
    MDP.ObjTag = "CDATSECTPERM";
    MDP.Name = "CDATASECTIONSPERMESSI";
    MDP.UIName = "CDATA SECTIONS PERMESSI";
    MDP.GUID = "1FF589C5-F1AA-4206-A3B4-B22264E0AC80";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDATASECTIONSPERMESSI";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOCdataSection.SetOtherProp(CDATASECTION_UTENWITHPERM, MDP);
    MDP.Index = CDATASECTION_UTENWITHPERM;
    MDP.ObjTag = "UTENWITHPERM";
    MDP.Name = "UtentiWithPermesso";
    MDP.UIName = "Utenti With Permesso";
    MDP.GUID = "70566EEF-7C86-40DE-B17F-5CB8A5A77A92";
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "Utente";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    // The skip-rendering flag has no named index constant, so the literal 6 here must stay in step
    // with case 6 in GetOtherPropByIndex and SetOtherPropByIndex.
    MDOCdataSection.SetOtherProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "SKIPRENDERIN";
    MDP.Name = "SkipRendering";
    MDP.UIName = "Skip Rendering";
    MDP.GUID = "5FB7FAD0-77A8-4B87-B4D5-17D88D6E9D7A";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;    
    MDP.Private = true;
    // Collection metadata uses the same indexes 1 to 5 as the other properties because BASE_COLLS
    // is 0.
    MDOCdataSection.SetNumColl(5);
    DOMDColl MDC = new DOMDColl();
    MDOCdataSection.SetColl(CDATASECTION_CDATFIELINFO-BASE_COLLS, MDC);
    MDC.Index = CDATASECTION_CDATFIELINFO-BASE_COLLS;
    MDC.Name = "CDATAFIELDSINFO";
    MDC.ChildrenName = "CdataFieldInfo";
    MDC.Visible = true;
    // Each persisted detail is linked to the section through IDCDATASEC, listed both as the key
    // here and as the children's foreign key.
    MDC.PKColl.add("IDCDATASEC");
    MDC.FKColl.add("IDCDATASEC");
    MDC = new DOMDColl();
    MDOCdataSection.SetColl(CDATASECTION_CDATMODUTYPE-BASE_COLLS, MDC);
    MDC.Index = CDATASECTION_CDATMODUTYPE-BASE_COLLS;
    MDC.Name = "CDATAMODULETYPE";
    MDC.ChildrenName = "CDATAMODULETYPE";
    MDC.Visible = true;
    MDC.PKColl.add("IDCDATASEC");
    MDC.FKColl.add("IDCDATASEC");
    MDC = new DOMDColl();
    MDOCdataSection.SetColl(CDATASECTION_CDMOTYTRFOPA-BASE_COLLS, MDC);
    MDC.Index = CDATASECTION_CDMOTYTRFOPA-BASE_COLLS;
    MDC.Name = "CDATAMODULETYPETransientForPanel";
    MDC.ChildrenName = "CDATAMODULETYPE";
    MDC.Transient = true;
    MDC.Visible = true;
    MDC.PKColl.add("IDCDATASEC");
    MDC.FKColl.add("IDCDATASEC");
    MDC = new DOMDColl();
    MDOCdataSection.SetColl(CDATASECTION_CDATSECTPERM-BASE_COLLS, MDC);
    MDC.Index = CDATASECTION_CDATSECTPERM-BASE_COLLS;
    MDC.Name = "CDATASECTIONSPERMESSI";
    MDC.ChildrenName = "CDATASECTIONSPERMESSI";
    MDC.Visible = true;
    MDC.PKColl.add("IDCDATASEC");
    MDC.FKColl.add("IDCDATASEC");
    MDC = new DOMDColl();
    // Unlike the four collections above, this transient list of users has no PK or FK column.
    MDOCdataSection.SetColl(CDATASECTION_UTENWITHPERM-BASE_COLLS, MDC);
    MDC.Index = CDATASECTION_UTENWITHPERM-BASE_COLLS;
    MDC.Name = "UtentiWithPermesso";
    MDC.ChildrenName = "Utente";
    MDC.Transient = true;
    MDC.Visible = true;
    return MDOCdataSection;
  }
  /**
   * Each call reuses the cached static metadata but still runs IOTConnector.InitMetadata with the
   * current main frame.
   */
  public DOMDObj GetMD() {
    // Get object metadata
    DOMDObj md = GetDOMD_CdataSection();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }
  /**
   * Looks up metadata for another class through MyMDOInit. Any failure is printed to standard
   * error and yields null.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch(Exception e) {
      System.err.println("[CdataSection.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }
  /**
   * Tries MyMDOInit first and falls back to the main frame's factory, then wires the result to
   * this document's frame and IMDB. If neither returns a document, the SetMainFrm call throws, the
   * catch prints the error, and null is returned.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if ((d == null) && (MainFrm != null)) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch(Exception e) {
      System.err.println("[CdataSection.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }
  public void InitDefaults() {
    // The defaults are set before the base class runs its own InitDefaults.
    setSEQUENCE(new IDVariant((long) 1));
    setACTIVE(new IDVariant("Y"));
    setISCOMMON(new IDVariant("N"));
    setHIDDEN(new IDVariant("N"));
    super.InitDefaults();
  }
  public void Init() throws Exception {
    InitDefaults();
    // initialize detail collections creation and select
    MDOInit.Init(this);
  }
  /**
   * Dispatches indexes 1 to 11 to the typed setters; any other index goes to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == CDATASECTION_IDCDATASEC) {
      setIDCDATASEC(NewValue);
    } else if (Idx == CDATASECTION_NAME) {
      setNAME(NewValue);
    } else if (Idx == CDATASECTION_DESCRIPTION) {
      setDESCRIPTION(NewValue);
    } else if (Idx == CDATASECTION_SEQUENCE) {
      setSEQUENCE(NewValue);
    } else if (Idx == CDATASECTION_ACTIVE) {
      setACTIVE(NewValue);
    } else if (Idx == CDATASECTION_KORDAPP) {
      setKORDAPP(NewValue);
    } else if (Idx == CDATASECTION_ISCOMMON) {
      setISCOMMON(NewValue);
    } else if (Idx == CDATASECTION_DEPREIDTEMPL) {
      setDEPREIDTEMPL(NewValue);
    } else if (Idx == CDATASECTION_DEPRECTEMPLA) {
      setDEPRECTEMPLA(NewValue);
    } else if (Idx == CDATASECTION_DEPIDPARTERE) {
      setDEPIDPARTERE(NewValue);
    } else if (Idx == CDATASECTION_HIDDEN) {
      setHIDDEN(NewValue);
    } else {
        super.SetPropByIndex(Idx, NewValue);
    }
  }
  /**
   * Indexes 1 to 5 return the collection fields and 6 returns the skip-rendering flag, matching
   * the other-property metadata.
   */
  public Object GetOtherPropByIndex(int Idx) {
    switch (Idx) {
        case 1: return CDATFIELINFO;
        case 2: return CDATMODUTYPE;
        case 3: return CDMOTYTRFOPA;
        case 4: return CDATSECTPERM;
        case 5: return UTENWITHPERM;
        case 6: return SKIPRENDERIN;
        default: return super.GetOtherPropByIndex(Idx);                
    }
  }
  /**
   * Case 6 stores a copy of the passed IDVariant, while collections are stored by reference. The
   * base class is called for every index, whether it was handled here or not.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch (Idx) {
        case 1: CDATFIELINFO = (IDCollection) NewValue; break;
        case 2: CDATMODUTYPE = (IDCollection) NewValue; break;
        case 3: CDMOTYTRFOPA = (IDCollection) NewValue; break;
        case 4: CDATSECTPERM = (IDCollection) NewValue; break;
        case 5: UTENWITHPERM = (IDCollection) NewValue; break;
        case 6: SKIPRENDERIN = new IDVariant((IDVariant)NewValue); break;
        default: ;
    }
    super.SetOtherPropByIndex(Idx, NewValue);                
  }
  // Collection functions
  public IDCollection GetCollByIndex(int Idx) {
    // Indexes 1 to 5 map to the detail fields in the same order as the collection metadata; any
    // other index goes to the base class.
    if (Idx == CDATASECTION_CDATFIELINFO-BASE_COLLS) {
      return CDATFIELINFO;
    } 
    if (Idx == CDATASECTION_CDATMODUTYPE-BASE_COLLS) {
      return CDATMODUTYPE;
    } 
    if (Idx == CDATASECTION_CDMOTYTRFOPA-BASE_COLLS) {
      return CDMOTYTRFOPA;
    } 
    if (Idx == CDATASECTION_CDATSECTPERM-BASE_COLLS) {
      return CDATSECTPERM;
    } 
    if (Idx == CDATASECTION_UTENWITHPERM-BASE_COLLS) {
      return UTENWITHPERM;
    } 
    return super.GetCollByIndex(Idx);
  }
  public void GetMasterQuery(String []SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }
  /**
   * Builds a value-list query only for UTENWITHPERM. For every other collection SqlText stays all
   * null, and the base class fills SQLStmt.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // Six clause slots in order: select, from, where, group by, having, order by. A null first
    // slot means no query was built here.
    String SqlText[] = new String[6];
    if (Coll == UTENWITHPERM) {
      // value collection
      // fields
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_UTENTE as IDUTENTE, ");
      SQL.append("  A.COD_UTENTE as USERNAUTENTE, ");
      SQL.append("  A.DESCR_UTENTE as DESCRUTENTE, ");
      SQL.append("  A.TIPO_UTENTE as TIPOUTENTE, ");
      SQL.append("  A.DESIGN_REPORT as DESIREPOUTEN, ");
      SQL.append("  A.ID_REPARTO as IDREPARUTENT, ");
      SQL.append("  A.ATTIVO as ATTIVOUTENTE, ");
      SQL.append("  A.SHARED_ABSOLUTE as SHARABSOUTEN, ");
      SQL.append("  A.PROF_ID as PROFIDUTENTE, ");
      SQL.append("  A.CAN_LOGIN as CANLOGINUTEN, ");
      SQL.append("  A.IS_PROF_ADMIN as ISPROFADMUTE, ");
      SQL.append("  A.EMAIL_NOTIFICATIONS as EMAINOTIUTEN, ");
      SQL.append("  A.TEMPLATES as TEMPLAUTENTE, ");
      SQL.append("  A.CAN_LOGIN_TAGAPP as CANLOGTAGUTE, ");
      SQL.append("  A.LIGHT_LOGIN as LIGHLOGIUTEN, ");
      SQL.append("  A.FORCE_CHANGE_PASSWORD as FORCHAPASUTE, ");
      SQL.append("  A.PASSWORD_CHANGE_DATETIME as PASCHADATUTE, ");
      SQL.append("  A.IS_NES_UTENTE as ISNESUTENTE ");
      SqlText[0] = SQL.toString();
      // from
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  NGT_UTENTI A ");
      SqlText[1] = SQL.toString();
      // where
      SQL = new StringBuffer();
      // Only users with ATTIVO = 'Y' are offered, the same filter LoadUtenteWithPermessoPerSection
      // applies.
      SQL.append("where (A.ATTIVO = 'Y') ");
      SqlText[2] = SQL.toString();
      // group by
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      // having
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      // order by
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      // assignment
      ColAssignment.add(new Integer(Utente.UTENTE_IDUTENTE));
      // ColAssignment, starting with IDUTENTE, lists the target Utente property indexes in the
      // same order as the 18 selected columns, so column n is stored in index n. Adding or
      // reordering a column needs the matching change here.
      ColAssignment.add(new Integer(Utente.UTENTE_USERNAME));
      ColAssignment.add(new Integer(Utente.UTENTE_DESCRUTENTE));
      ColAssignment.add(new Integer(Utente.UTENTE_TIPOUTENTE));
      ColAssignment.add(new Integer(Utente.UTENTE_DESIGNREPORT));
      ColAssignment.add(new Integer(Utente.UTENTE_IDREPARTO));
      ColAssignment.add(new Integer(Utente.UTENTE_ATTIVO));
      ColAssignment.add(new Integer(Utente.UTENTE_SHAREDABSOLU));
      ColAssignment.add(new Integer(Utente.UTENTE_PROFID));
      ColAssignment.add(new Integer(Utente.UTENTE_CANLOGIN));
      ColAssignment.add(new Integer(Utente.UTENTE_ISPROFADMIN));
      ColAssignment.add(new Integer(Utente.UTENTE_EMAILNOTIFIC));
      ColAssignment.add(new Integer(Utente.UTENTE_TEMPLATES));
      ColAssignment.add(new Integer(Utente.UTENTE_CANLOGINTAGA));
      ColAssignment.add(new Integer(Utente.UTENTE_LIGHTLOGIN));
      ColAssignment.add(new Integer(Utente.UTENTE_FORCCHANPASS));
      ColAssignment.add(new Integer(Utente.UTENTE_PASSCHANDATE));
      ColAssignment.add(new Integer(Utente.UTENTE_ISNESUTENTE));
    }
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    // compute SQL statement
    StringBuffer SQL = new StringBuffer();
    // Clauses are concatenated in slot order and null slots are skipped. The empty group by,
    // having and order by strings add nothing.
    for (int i=0; i<6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        // possibly call master object AddWC as in loadcollection
        if (i == 2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long) 2), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) {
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
  // Validation Engine
  public void InternalValidate(int Reason, IDVariant bError) {
    // Standard Validation
    MDOInit.InternalValidate(this, Reason, bError);
  }
  // Value Sources
  public String GetDBExpr(int PropIdx) {
    // No property has a computed database expression, so every index yields an empty string.
    return "";
  }
  // Class factory methods
  public static CdataSection CreateCdataSection() {
    return CreateCdataSection(null,null);
  }
  public static CdataSection CreateCdataSection(Object mainfrm, Object imdb) {
    return CreateCdataSection(mainfrm, imdb, null);
  }
  /**
   * With no ClassName set, the document is built directly. Otherwise mainfrmCF stands in for a
   * null mainfrm. A name with a dot is split at the last dot, so for "A.B.Doc" component "A.B" is
   * asked for "Doc"; a name without a dot goes to the application. With no frame, or when the
   * component is missing, null is returned; the missing-component case also logs a message
   * carrying the class name.
   */
  public static CdataSection CreateCdataSection(Object mainfrm, Object imdb, Object mainfrmCF) {
    CdataSection newobj=null;
    if (ClassName == null) {
      newobj = new CdataSection((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    } else {
      // creates the class qualified name
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') != -1) {
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (CdataSection) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1,ClassName.length()));
          } else {
            app.getDTTObj().AddMsg(1, "",191,"CreateCdataSection","Can't find component "+CompNameSpace+" while handling CdataSection class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        } else {
          newobj = (CdataSection) app.CreateDocument(ClassName);
        }
      }
    }
    return newobj;
  }
  public static synchronized void SetClassName(String cn) { ClassName = cn; }
  /**
   * Writes the concept into the shared static metadata, so the change affects every CdataSection.
   * The lock covers only that one property's metadata object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_CdataSection();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
  /**
   * OnShow may replace the form name taken from the metadata. An empty name opens nothing and
   * returns null.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }
  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof CdataSection);  
  }
  public static String GetClassName(boolean FullName) {
    // The short name removes the package and the dot after it. For example,
    // "ValleRio.CdataSection" becomes "CdataSection".
    return (FullName ? CdataSection.class.getName() : (Glb.ClassWithPackage(CdataSection.class) ? CdataSection.class.getName().substring(CdataSection.class.getPackage().getName().length()+1,CdataSection.class.getName().length()) : CdataSection.class.getName()) );
  }
  // event handlers
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // if the doc helper is available we call it if assigned
    if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }
  /**
   * Like AfterSQLQuery, this forwards to the frame's DocHelper only when one is assigned.
   */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    // if the doc helper is available we call it if assigned
    if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

	/**
	 * Gives a new section its key from the TABN_ID_COMMON_CD_SEC sequence and the same defaults as
	 * InitDefaults. Failures are reported through ErrObj and not rethrown.
	 */
	public void OnInit() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
		try
		{ // code for processing event OnInit
        setIDCDATASEC(Sequence.getNextSequence(new IDVariant("TABN_ID_COMMON_CD_SEC"),new IDVariant((long)-1),MainFrm,IMDB));
        setACTIVE(new IDVariant("Y"));
        setISCOMMON(new IDVariant("N"));
        setHIDDEN(new IDVariant("N"));
        setSEQUENCE(new IDVariant((long)1));
		} catch (Exception e) {
        MainFrm.ErrObj.ProcError("CdataSection","OnInit",e);
		}
	}
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
		try
		{ // code for processing event BeforeSave
			// Work runs only in phase 0. The two handlers first turn modified rows of the
			// transient selection lists into added or deleted CDATMODUTYPE and CDATSECTPERM rows,
			// so the persisted collections are settled before the deletion step below.
			if((Phase).equals(new IDVariant((long)0),true)) {
        this.handleSavingOfModuleTypeSelection();
        // process handling of modified users permesso per section
        this.handleSavingUtentiPermessi();
        //process deleting collections, if necessary
        if((new IDVariant(Deleted())).equals(new IDVariant((long)-1),true)) {
          // When the section itself is deleted, Deleted() compares equal to -1, the value this
          // code uses for true. Each child in the three persisted collections is then flagged
          // deleted and saved at once, including rows the two handlers have just added.
          ListIterator it = CDATFIELINFO.GetLoopCollection().listIterator();
          while(it.hasNext()) {
            CdataFieldInfo c = (CdataFieldInfo) it.next();
            c.set_Deleted(new IDVariant((long)-1).booleanValue());
            c.SaveToDB(new IDVariant((long)0).intValue());
          }
          it = CDATMODUTYPE.GetLoopCollection().listIterator();
          while(it.hasNext()) {
            CDATAMODULETYPE c = (CDATAMODULETYPE) it.next();
            c.set_Deleted(new IDVariant((long)-1).booleanValue());
            c.SaveToDB();
          }
          it = CDATSECTPERM.GetLoopCollection().listIterator();
          while(it.hasNext()) {
            CDATASECTIONSPERMESSI c = (CDATASECTIONSPERMESSI) it.next();
            c.set_Deleted(new IDVariant((long)-1).booleanValue());
            c.SaveToDB();
          }
        }
			}
		} catch (Exception e) {
			// Unlike the other handlers, errors here are rethrown with a "BeforeSave - " prefix,
			// so they propagate to the caller instead of going to ErrObj.
			throw new RuntimeException("BeforeSave - "+e.getMessage(),e);
		}
	}
	public void OnEndTrans() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
		try
		{ // code for processing event OnEndTrans
		  // when ISCOMMON changed, align the module type selection to it
      if (WasModified(new IDVariant(CDATASECTION_ISCOMMON).intValue())) {
        // Acts only when ISCOMMON changed. Y selects every panel module type, and any other value
        // clears them all.
        this.selectAllModuleTypes(new IDVariant(this.getISCOMMON().equals(new IDVariant("Y"), true)));
      }
		} catch (Exception e) {
				  MainFrm.ErrObj.ProcError("CdataSection","OnEndTransaction",e);
		}
	}
	public void OnDuplicate(IDDocument SourceDocument) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
		try
		{ // code for processing event OnDuplicate
	    CdataSection v_ORIGINAL = null;
	    v_ORIGINAL =(CdataSection) SourceDocument;
	    // Nothing is copied unless the source is non-null and its IDCDATASEC is greater than 0.
	    if ( (v_ORIGINAL != null)&&(v_ORIGINAL.getIDCDATASEC().compareTo(new IDVariant((long)0),true) > 0) ) {
	      // create dummy new section
        CdataSection v_NEWCDSECTION = null;
        // duplicateSection builds a full copy whose name has " (copia)" appended. This document
        // then takes over its property values and three collections.
        v_NEWCDSECTION = v_ORIGINAL.duplicateSection();
        // copy values
        this.setIDCDATASEC( v_NEWCDSECTION.getIDCDATASEC() );
        this.setNAME( v_NEWCDSECTION.getNAME() );
        this.setDESCRIPTION( v_NEWCDSECTION.getDESCRIPTION() );
        this.setSEQUENCE( v_NEWCDSECTION.getSEQUENCE() );
        this.setACTIVE( v_NEWCDSECTION.getACTIVE() );
        this.setKORDAPP( v_NEWCDSECTION.getKORDAPP() );
        this.setISCOMMON( v_NEWCDSECTION.getISCOMMON() );
        this.setDEPREIDTEMPL( v_NEWCDSECTION.getDEPREIDTEMPL() );
        this.setDEPRECTEMPLA( v_NEWCDSECTION.getDEPRECTEMPLA() );
        this.setDEPIDPARTERE( v_NEWCDSECTION.getDEPIDPARTERE() );
        this.setHIDDEN( v_NEWCDSECTION.getHIDDEN() );
        // we can start manipulate child collections
        this.CDATFIELINFO = v_NEWCDSECTION.CDATFIELINFO;
        this.CDATMODUTYPE = v_NEWCDSECTION.CDATMODUTYPE;
        this.CDMOTYTRFOPA = v_NEWCDSECTION.CDMOTYTRFOPA;
        // clear collection
        this.CDATFIELINFO.Clear();
        // The field list built by duplicateSection is cleared and refilled with Duplicate copies
        // of the source's fields. CAPTION is set again on each copy after Duplicate.
        ListIterator it = v_ORIGINAL.CDATFIELINFO.GetLoopCollection().listIterator();
        while ( it.hasNext() ) {
          CdataFieldInfo field = (CdataFieldInfo) it.next();
          // new duplicate
          CdataFieldInfo v_DUPLICATE = null;
          v_DUPLICATE = (CdataFieldInfo)field.Duplicate(new IDVariant((long)9999).intValue());
          v_DUPLICATE.setCAPTION(field.getCAPTION());
          this.CDATFIELINFO.Add(v_DUPLICATE);
        }
	      
	    }
		} catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","OnDuplicate",e);
		}
	}
	/**
	 * NAME fails when null or empty, and SEQUENCE fails when null or when its string form is
	 * empty. Each failure attaches an error to that property and sets Error to -1. Both checks
	 * always run, so both errors can be reported together.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
		try
		{ // code for processing event OnValidate
			if (IDL.IsNull(this.getNAME()) || this.getNAME().equals(new IDVariant(""),true)) {
        this.SetPropError(new IDVariant(CDATASECTION_NAME).intValue(), new IDVariant("Il campo non può essere vuoto").stringValue());
        Error.set(new IDVariant((long)-1));
      }
      if (IDL.IsNull(this.getSEQUENCE()) || IDL.ToString(this.getSEQUENCE()).equals(new IDVariant(""),true) ) {
        this.SetPropError(new IDVariant(CDATASECTION_SEQUENCE).intValue(), new IDVariant("Il campo non può essere vuoto").stringValue());
        Error.set(new IDVariant((long)-1));
      }
		} catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","OnValidate",e);
		}
	}
  /**
   * Stores -1, which shouldSkipRendering reads as true. Returns 0, or -1 after reporting an error.
   */
  public int markAsSkipRendering() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      this.SKIPRENDERIN = new IDVariant((long) -1);
      return ReturnStatus = 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","markAsSkipRendering",e);
      return ReturnStatus =-1;
    }
  }
  /**
   * Returns the flag as a boolean; if reading it throws, the error is reported and false is
   * returned.
   */
  public boolean shouldSkipRendering() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      return this.SKIPRENDERIN.booleanValue();
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","shouldSkipRendering",e);
      return false;
    }
  }
  /**
   * Builds a section without saving it: Init applies the defaults, then the given values are set.
   * KORDAPP must be set before populateAllModuleTypesSelectionPerSection, because that query
   * filters V_MODULE_TIPI on it and each panel row takes the section key held at that moment.
   * Returns null after reporting any error.
   */
  public static CdataSection create(IDVariant kordApp, IDVariant name, IDVariant description, IDVariant common, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      CdataSection v_CS = null;
      v_CS = new CdataSection(MainFrm,IMDB);
      v_CS.Init();
      v_CS.setNAME(new IDVariant(name));
      v_CS.setDESCRIPTION(new IDVariant(description));
      v_CS.setKORDAPP(new IDVariant(kordApp));
      v_CS.setISCOMMON(new IDVariant(common));
      // populate module type selection
      v_CS.populateAllModuleTypesSelectionPerSection();

      
      return v_CS;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","create",e);
      return null;
    }
  }
  /**
   * Loads one section by key. A failing LoadFromDB gives null with no report, while any other
   * failure is reported through ErrObj and also gives null.
   */
  public static CdataSection get(IDVariant idCDSection, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      CdataSection v_CS = null;
      v_CS = new CdataSection(MainFrm,IMDB);
      v_CS.setIDCDATASEC(new IDVariant(idCDSection));
      try {
        // get general infos and custom data fields
        v_CS.LoadFromDB();
      }
      catch(Exception ex) {
        v_CS = null;
      }
      return v_CS;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","get",e);
      return null;
    }
  }
  /**
   * Loads every section whose KORD_APP equals kordApp, with the value quoted for the database by
   * IDL.CSql, then fills each section's details.
   */
  public static IDCollection getCollection(IDVariant kordApp, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      IDCollection v_MODULEWISECD = null;
      v_MODULEWISECD = new IDCollection();
      v_MODULEWISECD.Clear(); // <- we need to clear the local collection
      v_MODULEWISECD.ClearSort();
      
              boolean LoadOnlyOwn = false;
              int LoadFlags = 0;
              CdataSection _doc = new CdataSection(MainFrm, IMDB);
              String _sql = "(KORD_APP = "+IDL.CSql(kordApp,1,MainFrm.QualibusDBObject.DBO())+")";
              _doc.LoadCollectionBE(v_MODULEWISECD, LoadOnlyOwn, LoadFlags, _sql);
      
    
            // For each section, types and permissions are rebuilt, and the field list is loaded if
            // not already loaded. The final SetOriginal comes after the field load, which the
            // SetOriginal calls inside loadCdataTypes and loadCdataSectionPermessi do not cover,
            // so all loaded details become the starting state.
            ListIterator it = v_MODULEWISECD.GetLoopCollection().listIterator();
            while (it.hasNext()) {
              CdataSection cd = (CdataSection) it.next();
              // load details: module types, permessi and fields
              cd.loadCdataTypes();
              cd.loadCdataSectionPermessi();
              if (!cd.CDATFIELINFO.Loaded())
                cd.LoadCollectionDirect(cd.CDATFIELINFO);
              
              // reset original
              cd.SetOriginal();
            }
        
      return v_MODULEWISECD;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","getCollection",e);
      return null;
    }
  }
  /**
   * Returns a new, unsaved section with the same KORDAPP and ISCOMMON. The name gets " (copia)"
   * appended and is used as the description too, so "Privacy" becomes "Privacy (copia)" in both.
   * SEQUENCE is copied, and fields are rebuilt through CdataFieldInfo.create keeping TYPE,
   * CAPTION, MANDATORY and SEQUENCE.
   */
  public CdataSection duplicateSection() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      IDVariant v_NEWSECTINAME = null;
      v_NEWSECTINAME = IDL.Add(this.getNAME(),new IDVariant(" (copia)"));
      CdataSection v_NEWSECTION = null;
      // create new section
      v_NEWSECTION = CdataSection.create( this.getKORDAPP(), v_NEWSECTINAME, v_NEWSECTINAME, this.getISCOMMON(), this.MainFrm, IMDB);
      v_NEWSECTION.setSEQUENCE( new IDVariant(this.getSEQUENCE()) );
      // copy field info
      ListIterator it = this.CDATFIELINFO.GetLoopCollection().listIterator();
      while ( it.hasNext() ) {
        CdataFieldInfo field = (CdataFieldInfo) it.next();
        // create a new field
        CdataFieldInfo v_NEWCFI = null;
        v_NEWCFI = CdataFieldInfo.create(v_NEWSECTION,field.getTYPE(), field.getCAPTION(), field.getMANDATORY(), this.MainFrm, IMDB); 
        v_NEWCFI.setSEQUENCE( field.getSEQUENCE() );
        v_NEWSECTION.CDATFIELINFO.Add(v_NEWCFI);
      }
      // copy types
      it = this.CDMOTYTRFOPA.GetLoopCollection().listIterator();
      // create already filled the new panel with every module type of the same KORDAPP. Selections
      // are carried over by matching IDTIPO in a nested scan of both panels.
      while ( it.hasNext() ) {
        CDATAMODULETYPE type = (CDATAMODULETYPE) it.next();
        ListIterator it2 = v_NEWSECTION.CDMOTYTRFOPA.GetLoopCollection().listIterator();
        while ( it2.hasNext() ) {
          CDATAMODULETYPE newType = (CDATAMODULETYPE) it2.next();
          // compare for idtipo
          if ( type.getIDTIPO().equals(newType.getIDTIPO(),true) ) {
            newType.setSELECTED( type.getSELECTED() );
          }
        }
      }
      return v_NEWSECTION;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","duplicateSection",e);
      return null;
    }
  }
  /**
   * Turns each V_MODULE_TIPI row for this KORDAPP into a panel row keyed by the current IDCDATASEC
   * and IDTIPO. A row is marked selected with -1 when CDATMODUTYPE already holds that IDTIPO. Rows
   * are appended, not replaced, so CDMOTYTRFOPA has to be cleared first, as loadCdataTypes does.
   */
  public int populateAllModuleTypesSelectionPerSection()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      SQL.setLength(0);
      SQL.append("select ");
      SQL.append("  A.ID_TIPO as IDTIPO ");
      SQL.append("from ");
      SQL.append("  V_MODULE_TIPI A ");
      SQL.append("where (A.KORD_APP = "+IDL.CSql(this.getKORDAPP(),1,MainFrm.QualibusDBObject.DBO())+") ");
      IDCachedRowSet rows = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!rows.EOF()) { rows.MoveNext(); }
      while (!rows.EOF()) {
        CDATAMODULETYPE v_CDATAMODULET = null;
        v_CDATAMODULET = new CDATAMODULETYPE(MainFrm, IMDB);
        v_CDATAMODULET.setIDCDATASEC( new IDVariant(this.getIDCDATASEC()));
        v_CDATAMODULET.setIDTIPO( new IDVariant(rows.Get("IDTIPO")));
        // mark as selected if the type is already in CDATMODUTYPE
        ListIterator it = this.CDATMODUTYPE.GetLoopCollection().listIterator();
        while ( it.hasNext() ) {
          CDATAMODULETYPE type = (CDATAMODULETYPE)it.next();
          // check if the idtipo is set
          if ( type.getIDTIPO().equals(rows.Get("IDTIPO"),true) ) {
            v_CDATAMODULET.setSELECTED(new IDVariant((long) -1));
            break;
          }
        }
        // selected or not, every type goes into the panel collection
        this.CDMOTYTRFOPA.Add(v_CDATAMODULET);
        rows.MoveNext();
      }
      rows.Close();
      // set owner of collection
      this.CDMOTYTRFOPA.set_Parent(this);
      return ReturnStatus = 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","populateAllModuleTypesSelectionPerSection",e);
      return ReturnStatus =-1;
    }
  }
 /**
  * Linear scan of CDATMODUTYPE for the first row whose section key and IDTIPO both match; returns
  * null when none does.
  */
 public CDATAMODULETYPE findModuleTypeInCollection(IDVariant idCdataSection, IDVariant idTipo) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      CDATAMODULETYPE v_CDATAMODULET = null;
      ListIterator it = this.CDATMODUTYPE.GetLoopCollection().listIterator();
      while ( it.hasNext() ) {
        CDATAMODULETYPE v = (CDATAMODULETYPE)it.next();
        // look for a match
        if ( v.getIDCDATASEC().equals(idCdataSection,true) ) {
          if ( v.getIDTIPO().equals(idTipo,true) ) {
            v_CDATAMODULET = v;
            break;
          }
        }
      }
      return v_CDATAMODULET;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","findModuleTypeInCollection",e);
      return null;
    }
  }
  
  /**
   * will also handle deleted ones
   */
  private int handleSavingOfModuleTypeSelection() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    // Only panel rows changed since the last SetOriginal count. A row now selected adds a fresh,
    // initialized CDATMODUTYPE row with the same section key and IDTIPO. A row now cleared flags
    // its persisted twin deleted, if one exists; for example, ticking type 7 adds a row for 7, and
    // unticking it flags the stored row for 7. The panel is then reset as original, so the same
    // changes are not applied twice.
    try {
      ListIterator it;
      // only modified rows are processed
      if (this.CDMOTYTRFOPA.IsModified()) {
        // for every CDMOTYTRFOPA
        it = this.CDMOTYTRFOPA.GetLoopCollection().listIterator();
        while ( it.hasNext() ) {
          // select a row
          CDATAMODULETYPE type = (CDATAMODULETYPE)it.next();
          // check modification
          if ( type.IsModified() ) {
            if ( type.getSELECTED().booleanValue() ) {
              // add it to original collection
              CDATAMODULETYPE v_CDMODULETYPE = null;
              v_CDMODULETYPE = new CDATAMODULETYPE(this.MainFrm, this.IMDB);
              v_CDMODULETYPE.Init();
              v_CDMODULETYPE.setIDCDATASEC( type.getIDCDATASEC() );
              v_CDMODULETYPE.setIDTIPO( type.getIDTIPO() );
              // add the new object to original collection for future saving
              this.CDATMODUTYPE.Add( v_CDMODULETYPE );
            } else {
              // search for corresponding row in original collection
              CDATAMODULETYPE v_CDATAINCOLLE = null;
              v_CDATAINCOLLE = this.findModuleTypeInCollection(type.getIDCDATASEC(), type.getIDTIPO());
              // we have found it we need to delete it
              if ( v_CDATAINCOLLE != null ) {
                v_CDATAINCOLLE.set_Deleted(new IDVariant((long) -1).booleanValue());
              }
            }
          }
        }
        // set as original
        this.CDMOTYTRFOPA.SetOriginal();
      }
      return ReturnStatus = 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","handleSavingOfModuleTypeSelection",e);
      return ReturnStatus =-1;
    }
  }
  /**
   * Copies the value into every panel row as a fresh IDVariant, so no two rows share one object.
   */
  public int selectAllModuleTypes(IDVariant selection) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      // for every CDMOTYTRFOPA
      ListIterator it = this.CDMOTYTRFOPA.GetLoopCollection().listIterator();
      while ( it.hasNext() ) {
        // select a row
        CDATAMODULETYPE type = (CDATAMODULETYPE)it.next();
        
        type.setSELECTED(new IDVariant(selection));
      }
      return ReturnStatus = 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","selectAllModuleTypes",e);
      return ReturnStatus =-1;
    }
  }
  /**
   * loads the selected module types and rebuilds the panel collection
   */
  public int loadCdataTypes() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      // The persisted selection is loaded only if not loaded yet. The panel is always cleared and
      // rebuilt from it, and SetOriginal makes the rebuilt rows the baseline that
      // handleSavingOfModuleTypeSelection compares against.
      if (!this.CDATMODUTYPE.Loaded()) 
        this.LoadCollectionDirect(this.CDATMODUTYPE);
      // drop general purpose collection
      this.CDMOTYTRFOPA.Clear();
      // load every module type
      this.populateAllModuleTypesSelectionPerSection();
      // set original
      this.SetOriginal();
      return ReturnStatus = 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","loadCdataTypes",e);
      return ReturnStatus =-1;
    }
  }
  /**
   * Offers every active user as a row of UTENWITHPERM, marked selected with -1 when CDATSECTPERM
   * holds a permission with that IDUTENTE. Rows are appended, so loadCdataSectionPermessi clears
   * the list before calling this.
   */
  public int LoadUtenteWithPermessoPerSection()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      
              boolean LoadOnlyOwn = false;
              int LoadFlags = 0;
              IDCollection v_UTENTI = null;
              v_UTENTI = new IDCollection();
              v_UTENTI.Clear(); // <- we need to clear the local collection
              v_UTENTI.ClearSort();
              Utente _doc = new Utente(MainFrm, IMDB);
              String _sql = "(NGT_UTENTI.ATTIVO = 'Y')";
              _doc.LoadCollectionBE(v_UTENTI, LoadOnlyOwn, LoadFlags, _sql);
      
    
      ListIterator it = v_UTENTI.GetLoopCollection().listIterator();
      while ( it.hasNext() ) {
        Utente user = (Utente)it.next();
        // dont validate user loaded for a selection
        user.skipValidation();
        // is in perm?
        ListIterator it2 = this.CDATSECTPERM.GetLoopCollection().listIterator();
        while ( it2.hasNext() ) {
          CDATASECTIONSPERMESSI perm = (CDATASECTIONSPERMESSI)it2.next();
          if ( perm.getIDUTENTE().equals(user.getIDUTENTE(),true) ) {// it is in perm collection
            // set selection
            user.setSELECTED(new IDVariant((long) -1));
          }
        }
        // add to UTENWITHPERM even if not selected
        this.UTENWITHPERM.Add(user);
      }
      // set owner of collection
      this.UTENWITHPERM.set_Parent(this);
      return ReturnStatus = 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","LoadUtenteWithPermessoPerSection",e);
      return ReturnStatus =-1;
    }
  }
  /**
   * Linear scan of CDATSECTPERM for the first permission matching both the section key and the
   * user; returns null when none does.
   */
  public CDATASECTIONSPERMESSI findPermessoInCollection(IDVariant idCdataSection, IDVariant idUntente) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      CDATASECTIONSPERMESSI v_CDATSECTPERM = null;
      ListIterator it = this.CDATSECTPERM.GetLoopCollection().listIterator();
      while ( it.hasNext() ) {
        CDATASECTIONSPERMESSI perm = (CDATASECTIONSPERMESSI)it.next();
        // look for the link
        if ( perm.getIDCDATASEC().equals(idCdataSection,true) ) {
          // check that it is the specified user
          if ( perm.getIDUTENTE().equals(idUntente,true) ) {
            v_CDATSECTPERM = perm;
            break;
          }
        }
      }
      return v_CDATSECTPERM;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","findPermessoInCollection",e);
      return null;
    }
  }
  /**
   * will also handle deleted ones
   */
  private int handleSavingUtentiPermessi()
  {
    // Mirrors handleSavingOfModuleTypeSelection for users. A modified, selected user adds a
    // CDATASECTIONSPERMESSI row keyed by this section's IDCDATASEC and the user's IDUTENTE, and a
    // modified, cleared user flags the matching permission deleted. UTENWITHPERM is then reset as
    // original.
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      ListIterator it;
      // only modified rows are processed
      if (this.UTENWITHPERM.IsModified()) {
        // for every UTENWITHPERM
        it = this.UTENWITHPERM.GetLoopCollection().listIterator();
        while ( it.hasNext() ) {
          // select a row
          Utente user = (Utente)it.next();
          // check modification
          if ( user.IsModified() ) {
            if ( user.getSELECTED().booleanValue() ) {
              // add it to original collection
              CDATASECTIONSPERMESSI v_CDSECTUTEPER = null;
              v_CDSECTUTEPER = new CDATASECTIONSPERMESSI(this.MainFrm, this.IMDB);
              v_CDSECTUTEPER.Init();
              v_CDSECTUTEPER.setIDCDATASEC( new IDVariant(this.getIDCDATASEC()) );
              v_CDSECTUTEPER.setIDUTENTE( user.getIDUTENTE() );
              this.CDATSECTPERM.Add( v_CDSECTUTEPER );
            } else {
              // search for corresponding row in original collection of CDATSECTIONSPERMESSI
              CDATASECTIONSPERMESSI v_CDATSECTPERM = null;
              v_CDATSECTPERM = this.findPermessoInCollection(this.getIDCDATASEC(), user.getIDUTENTE());
              // we have found it we need to delete it
              if ( v_CDATSECTPERM != null ) {
                v_CDATSECTPERM.set_Deleted(new IDVariant((long) -1).booleanValue());
              }
            }
          }
        }
        // set as original
        this.UTENWITHPERM.SetOriginal();
      }
      return ReturnStatus = 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","handleSavingUtentiPermessi",e);
      return ReturnStatus =-1;
    }
  }
  
  public int loadCdataSectionPermessi()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = -1;
    try {
      // reload the permessi collection from scratch
      this.CDATSECTPERM.set_Loaded(new IDVariant((long) 0).booleanValue());
      this.LoadCollectionDirect(this.CDATSECTPERM);
      // drop general purpose collection
      this.UTENWITHPERM.Clear();
      this.LoadUtenteWithPermessoPerSection();
      // set original overall
      this.SetOriginal();
      return ReturnStatus = 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("CdataSection","loadCdataSectionPermessi",e);
      return ReturnStatus =-1;
    }
  }

}

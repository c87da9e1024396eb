/*
 * Maps one CES_ANAGRAFICA row to a document. Scalar columns live in numbered slots that are read
 * and written through GetPropDirect and ChangePropDirect, and twelve child collections hold
 * RIFERIMENTI1, PROGRAINTERV, CESPERMESSI1, CESDOCUMENT1 and eight custom-data value lists.
 * GetDOMD_AltreAnagrafiche builds the shared metadata once, and the index dispatchers must stay
 * aligned with its slot and collection numbering. SetMainFrm binds the document and its
 * collections to a frame and an in-memory database, and it must run before anything that queries
 * through MainFrm. GetValueSource supplies the load SQL for the custom-data and reference
 * collections, and DuplicateCespite copies child data from a source record onto this one.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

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

public class AltreAnagrafiche extends MainModule implements IMainModule {
 	/**
 	 * Application frame this document is bound to. It is set only by the first SetMainFrm call
 	 * that finds it null, and it is kept even when the in-memory database is later swapped.
 	 * GetValueSource, the duplication helpers and the catch blocks of the helper methods reach the
 	 * database and the error object through it, so they fail while it is still null.
 	 */
 	private MyWebEntryPoint MainFrm;
 	/**
 	 * In-memory database handle. SetMainFrm replaces it whenever a non-null candidate reports a
 	 * larger DBSize, and it is handed to every child document that the duplication helpers create.
 	 */
 	private IMDBObj IMDB;
 	/**
 	 * Optional replacement class name read by CreateAltreAnagrafiche. While it is null the factory
 	 * constructs this class directly; otherwise it asks the application or a component to create
 	 * the named document. It is written only through the synchronized SetClassName.
 	 */
 	private static String ClassName = null;
 	
    /**
     * Property slot indices used by GetPropDirect, ChangePropDirect, SetPropByIndex and the
     * metadata Index fields. They start at 2 because BaseProps is 1, and slot n is registered with
     * SetProp(n - 1). For example, ALTREANAGRAF_IDUBICAZIONE = 10 is registered through SetProp(9,
     * ...) with Index = 10.
     */
    public static int ALTREANAGRAF_ID = 2;
    public static int ALTREANAGRAF_CODE = 3;
    public static int ALTREANAGRAF_DESCRIPTION = 4;
    public static int ALTREANAGRAF_IMMATERIALE = 5;
    public static int ALTREANAGRAF_DATAACQUISTO = 6;
    public static int ALTREANAGRAF_DATAENTRFUNZ = 7;
    public static int ALTREANAGRAF_DATADISMISSI = 8;
    public static int ALTREANAGRAF_BENEUSATO = 9;
    public static int ALTREANAGRAF_IDUBICAZIONE = 10;
    public static int ALTREANAGRAF_NROIDENTIFIC = 11;
    public static int ALTREANAGRAF_MARCA = 12;
    public static int ALTREANAGRAF_MODELLO = 13;
    public static int ALTREANAGRAF_MARCATURACE = 14;
    public static int ALTREANAGRAF_ANNOCOSTRUZI = 15;
    public static int ALTREANAGRAF_MATRICCOSTRU = 16;
    public static int ALTREANAGRAF_COSTRUTTORE = 17;
    public static int ALTREANAGRAF_IDCONTOFORNI = 18;
    public static int ALTREANAGRAF_NOTE = 19;
    public static int ALTREANAGRAF_IDPADRE = 20;
    public static int ALTREANAGRAF_IDTIPOCESPIT = 21;
    public static int ALTREANAGRAF_IDSTATOCESPI = 22;
    public static int ALTREANAGRAF_IDCONTOPROPR = 23;
    public static int ALTREANAGRAF_IDRESPONSABI = 24;
    public static int ALTREANAGRAF_DATASCADGARA = 25;
    public static int ALTREANAGRAF_CAMPOMISURA = 26;
    public static int ALTREANAGRAF_CRITERIACC = 27;
    public static int ALTREANAGRAF_RISOLUZIONE = 28;
    public static int ALTREANAGRAF_IDUSOSTRUMEN = 29;
    public static int ALTREANAGRAF_IDUTENTREFER = 30;
    public static int ALTREANAGRAF_FOTO = 31;
    public static int ALTREANAGRAF_PROFID = 32;
    public static int ALTREANAGRAF_IDTEMPLATE = 33;
    public static int ALTREANAGRAF_TEMPLATE = 34;
    public static int ALTREANAGRAF_IDPARETEMREM = 35;
    public static int ALTREANAGRAF_IDPARENTEMPL = 36;
    public static int ALTREANAGRAF_ISLOCKED = 37;
    public static int ALTREANAGRAF_TAGAPPSYNC = 38;
    public static int ALTREANAGRAF_TAGAPPDOCSYN = 39;
    public static int ALTREANAGRAF_NOTETXT = 40;
    /**
     * Values 1 to 12 in this group follow the SetColl positions in the metadata, from RIFERIMENTI1
     * at 1 through CDATCOMBVALU at 12, not the property-slot numbering. They therefore overlap
     * numerically with the slot constants above; for example, PROGRAINTERV and ID are both 2.
     */
    public static int ALTREANAGRAF_RIFERIMENTI1 = 1;
    public static int ALTREANAGRAF_PROGRAINTERV = 2;
    public static int ALTREANAGRAF_CESPERMESSI1 = 3;
    // FREITEXT
    public static int ALTREANAGRAF_INSERTEDBYUS = 41;
    // ENDFREETEXT
    // FREETEXT
    public static int ALTREANAGRAF_CESDOCUMENT1 = 4;

    /**
     * Custom-data collection positions 5 to 12, in the same order as the CDAT fields, the
     * SetColl(5..12) entries and the GetCollByIndex branches 5 + BASE_COLLS to 12 + BASE_COLLS.
     */
    public static int ALTREANAGRAF_CDATBOOLVALU = 5;
    public static int ALTREANAGRAF_CDATMODUVALU = 6;
    public static int ALTREANAGRAF_CDATTEXTVALU = 7;
    public static int ALTREANAGRAF_CDATMEMOVALU = 8;
    public static int ALTREANAGRAF_CDATDATEVALU = 9;
    public static int ALTREANAGRAF_CDATINTEVALU = 10;
    public static int ALTREANAGRAF_CDATFLOAVALU = 11;
    public static int ALTREANAGRAF_CDATCOMBVALU = 12;
    
    /**
     * Sizes the aVars slot array that SetMainFrm allocates: MAX_VARS + BASE_VARS gives 41 entries.
     */
    public static int MAX_VARS = 40;
    public static int BASE_VARS = 1;
    /**
     * Offset added to a collection position in GetCollByIndex. Position 1 becomes index 12, which
     * matches the Index values 12 to 23 on the DOMDColl entries and the metadata BaseColls of 11.
     */
    public static int BASE_COLLS = 11;

    // VBPortIgnore
    public IDCollection RIFERIMENTI1 = new IDCollection();
    // VBPortIgnore
    public IDCollection PROGRAINTERV = new IDCollection();
    // VBPortIgnore
    public IDCollection CESPERMESSI1 = new IDCollection();
    // ENDFREETEXT
    // FREETEXT
    // VBPortIgnore
    public IDCollection CESDOCUMENT1 = new IDCollection();

    // VBPortIgnore
    public IDCollection CDATBOOLVALU = new IDCollection();

    // VBPortIgnore
    public IDCollection CDATMODUVALU = new IDCollection();

    // VBPortIgnore
    public IDCollection CDATTEXTVALU = new IDCollection();

    // VBPortIgnore
    public IDCollection CDATMEMOVALU = new IDCollection();

    // VBPortIgnore
    public IDCollection CDATDATEVALU = new IDCollection();

    // VBPortIgnore
    public IDCollection CDATINTEVALU = new IDCollection();

    // VBPortIgnore
    public IDCollection CDATFLOAVALU = new IDCollection();

    // VBPortIgnore
    public IDCollection CDATCOMBVALU = new IDCollection();

    // ENDFREETEXT
    private static DOMDObj MDOAltreAnagrafiche;

/**
 * Reads slot ALTREANAGRAF_ID (2), the only primary-key property, mapped to ID_CESPITE. Every
 * getter below reads its own slot the same way, so changing a slot constant must be mirrored in
 * the metadata Index.
 */
public IDVariant getID() {
    return GetPropDirect((ALTREANAGRAF_ID));
}

/**
 * Writes slot 2 through ChangePropDirect with a final argument of false, the same call every
 * setter here uses. DuplicateRoles, DuplicateReferences and AddDocCollegati copy this value into
 * child rows, so it must be set before they run.
 */
public void  setID(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_ID), NewValue, false);
}

/**
 * CODE is the property flagged DescribeRow in the metadata. getDescription reads it, and
 * IDfromDescription matches against its column COD_CESPITE.
 */
public IDVariant getCODE() {
    return GetPropDirect((ALTREANAGRAF_CODE));
}

public void  setCODE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_CODE), NewValue, false);
}

/**
 * DESCRIPTION is non-nullable in the metadata. DuplicateAnagraficaDEPRECATED trims it and appends
 * " - copy".
 */
public IDVariant getDESCRIPTION() {
    return GetPropDirect((ALTREANAGRAF_DESCRIPTION));
}

public void  setDESCRIPTION(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_DESCRIPTION), NewValue, false);
}

/**
 * IMMATERIALE is a non-nullable boolean, and OnInit starts it at "N".
 */
public IDVariant getIMMATERIALE() {
    return GetPropDirect((ALTREANAGRAF_IMMATERIALE));
}

public void  setIMMATERIALE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IMMATERIALE), NewValue, false);
}

/**
 * DATAACQUISTO and DATAENTRFUNZ are dtDate values, while DATADISMISSI and DATASCADGARA are
 * dtTimestamp values with a MaxLength of 14.
 */
public IDVariant getDATAACQUISTO() {
    return GetPropDirect((ALTREANAGRAF_DATAACQUISTO));
}

public void  setDATAACQUISTO(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_DATAACQUISTO), NewValue, false);
}

public IDVariant getDATAENTRFUNZ() {
    return GetPropDirect((ALTREANAGRAF_DATAENTRFUNZ));
}

public void  setDATAENTRFUNZ(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_DATAENTRFUNZ), NewValue, false);
}

public IDVariant getDATADISMISSI() {
    return GetPropDirect((ALTREANAGRAF_DATADISMISSI));
}

public void  setDATADISMISSI(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_DATADISMISSI), NewValue, false);
}

/**
 * BENEUSATO carries the domain pairs "Sì"/"Y" and "No"/"N" and is non-nullable; OnInit starts it
 * at "N".
 */
public IDVariant getBENEUSATO() {
    return GetPropDirect((ALTREANAGRAF_BENEUSATO));
}

public void  setBENEUSATO(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_BENEUSATO), NewValue, false);
}

/**
 * IDUBICAZIONE is a foreign key linked to the Ubicazioni document through UBICAZIONI_IDUBICAZIONE.
 * The FK_CES_ANAGRAFICA06 query checks it against CES_TAB_UBICAZIONI.
 */
public IDVariant getIDUBICAZIONE() {
    return GetPropDirect((ALTREANAGRAF_IDUBICAZIONE));
}

public void  setIDUBICAZIONE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDUBICAZIONE), NewValue, false);
}

public IDVariant getNROIDENTIFIC() {
    return GetPropDirect((ALTREANAGRAF_NROIDENTIFIC));
}

public void  setNROIDENTIFIC(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_NROIDENTIFIC), NewValue, false);
}

public IDVariant getMARCA() {
    return GetPropDirect((ALTREANAGRAF_MARCA));
}

public void  setMARCA(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_MARCA), NewValue, false);
}

public IDVariant getMODELLO() {
    return GetPropDirect((ALTREANAGRAF_MODELLO));
}

public void  setMODELLO(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_MODELLO), NewValue, false);
}

public IDVariant getMARCATURACE() {
    return GetPropDirect((ALTREANAGRAF_MARCATURACE));
}

public void  setMARCATURACE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_MARCATURACE), NewValue, false);
}

public IDVariant getANNOCOSTRUZI() {
    return GetPropDirect((ALTREANAGRAF_ANNOCOSTRUZI));
}

public void  setANNOCOSTRUZI(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_ANNOCOSTRUZI), NewValue, false);
}

public IDVariant getMATRICCOSTRU() {
    return GetPropDirect((ALTREANAGRAF_MATRICCOSTRU));
}

public void  setMATRICCOSTRU(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_MATRICCOSTRU), NewValue, false);
}

public IDVariant getCOSTRUTTORE() {
    return GetPropDirect((ALTREANAGRAF_COSTRUTTORE));
}

public void  setCOSTRUTTORE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_COSTRUTTORE), NewValue, false);
}

/**
 * IDCONTOFORNI and, further down, IDCONTOPROPR both link to Clifor through CLIFOR_IDCONTO, under
 * separate constraint names (FK_CES_ANAGRAFICA03 and FK_CES_ANAGRAFICA04).
 */
public IDVariant getIDCONTOFORNI() {
    return GetPropDirect((ALTREANAGRAF_IDCONTOFORNI));
}

public void  setIDCONTOFORNI(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDCONTOFORNI), NewValue, false);
}

public IDVariant getNOTE() {
    return GetPropDirect((ALTREANAGRAF_NOTE));
}

public void  setNOTE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_NOTE), NewValue, false);
}

/**
 * IDPADRE links back to this same document type. The linked slot is ALTREANAGRAF_ID, so a record
 * points at another CES_ANAGRAFICA row as its parent.
 */
public IDVariant getIDPADRE() {
    return GetPropDirect((ALTREANAGRAF_IDPADRE));
}

public void  setIDPADRE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDPADRE), NewValue, false);
}

/**
 * IDTIPOCESPIT defaults to 1 in InitDefaults. Its current value is spliced into every custom-data
 * query in GetValueSource, so changing it changes which fields those collections load.
 */
public IDVariant getIDTIPOCESPIT() {
    return GetPropDirect((ALTREANAGRAF_IDTIPOCESPIT));
}

public void  setIDTIPOCESPIT(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDTIPOCESPIT), NewValue, false);
}

/**
 * IDSTATOCESPI accepts the domain values 1, 2, 3 and 9. computeStandardImportMetadata pairs the
 * same four values with the same labels, so both lists must change together.
 */
public IDVariant getIDSTATOCESPI() {
    return GetPropDirect((ALTREANAGRAF_IDSTATOCESPI));
}

public void  setIDSTATOCESPI(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDSTATOCESPI), NewValue, false);
}

public IDVariant getIDCONTOPROPR() {
    return GetPropDirect((ALTREANAGRAF_IDCONTOPROPR));
}

public void  setIDCONTOPROPR(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDCONTOPROPR), NewValue, false);
}

/**
 * IDRESPONSABI links to CollegamentoPersonale through COLLEGPERSON_IDDIPENDENTE and maps to the
 * ID_RESPONSABILE column.
 */
public IDVariant getIDRESPONSABI() {
    return GetPropDirect((ALTREANAGRAF_IDRESPONSABI));
}

public void  setIDRESPONSABI(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDRESPONSABI), NewValue, false);
}

public IDVariant getDATASCADGARA() {
    return GetPropDirect((ALTREANAGRAF_DATASCADGARA));
}

public void  setDATASCADGARA(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_DATASCADGARA), NewValue, false);
}

public IDVariant getCAMPOMISURA() {
    return GetPropDirect((ALTREANAGRAF_CAMPOMISURA));
}

public void  setCAMPOMISURA(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_CAMPOMISURA), NewValue, false);
}

public IDVariant getCRITERIACC() {
    return GetPropDirect((ALTREANAGRAF_CRITERIACC));
}

public void  setCRITERIACC(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_CRITERIACC), NewValue, false);
}

public IDVariant getRISOLUZIONE() {
    return GetPropDirect((ALTREANAGRAF_RISOLUZIONE));
}

public void  setRISOLUZIONE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_RISOLUZIONE), NewValue, false);
}

/**
 * IDUSOSTRUMEN links to UsoStrumento through USOSTRUMENTO_IDUSOSTRUMEN; the FKCESANAGRAFICA01
 * query checks it.
 */
public IDVariant getIDUSOSTRUMEN() {
    return GetPropDirect((ALTREANAGRAF_IDUSOSTRUMEN));
}

public void  setIDUSOSTRUMEN(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDUSOSTRUMEN), NewValue, false);
}

/**
 * IDUTENTREFER links to Utente through UTENTE_IDUTENTE and maps to the ID_REFERENTE column, not to
 * a column named after the slot.
 */
public IDVariant getIDUTENTREFER() {
    return GetPropDirect((ALTREANAGRAF_IDUTENTREFER));
}

public void  setIDUTENTREFER(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDUTENTREFER), NewValue, false);
}

/**
 * FOTO is the dtBlob slot that PROTECTEDgetMainImagePropertyIndex reports as the main image.
 */
public IDVariant getFOTO() {
    return GetPropDirect((ALTREANAGRAF_FOTO));
}

public void  setFOTO(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_FOTO), NewValue, false);
}

/**
 * PROFID is a non-nullable foreign key to ProfCustomers, and OnInit sets it to 0.
 */
public IDVariant getPROFID() {
    return GetPropDirect((ALTREANAGRAF_PROFID));
}

public void  setPROFID(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_PROFID), NewValue, false);
}

/**
 * IDTEMPLATE, TEMPLATE, IDPARETEMREM and IDPARENTEMPL are plain columns with no linked document or
 * default in the metadata.
 */
public IDVariant getIDTEMPLATE() {
    return GetPropDirect((ALTREANAGRAF_IDTEMPLATE));
}

public void  setIDTEMPLATE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDTEMPLATE), NewValue, false);
}

public IDVariant getTEMPLATE() {
    return GetPropDirect((ALTREANAGRAF_TEMPLATE));
}

public void  setTEMPLATE(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_TEMPLATE), NewValue, false);
}

public IDVariant getIDPARETEMREM() {
    return GetPropDirect((ALTREANAGRAF_IDPARETEMREM));
}

public void  setIDPARETEMREM(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDPARETEMREM), NewValue, false);
}

public IDVariant getIDPARENTEMPL() {
    return GetPropDirect((ALTREANAGRAF_IDPARENTEMPL));
}

public void  setIDPARENTEMPL(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_IDPARENTEMPL), NewValue, false);
}

/**
 * ISLOCKED, TAGAPPSYNC and TAGAPPDOCSYN are flag slots that both InitDefaults and OnInit start at
 * "N".
 */
public IDVariant getISLOCKED() {
    return GetPropDirect((ALTREANAGRAF_ISLOCKED));
}

public void  setISLOCKED(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_ISLOCKED), NewValue, false);
}

public IDVariant getTAGAPPSYNC() {
    return GetPropDirect((ALTREANAGRAF_TAGAPPSYNC));
}

public void  setTAGAPPSYNC(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_TAGAPPSYNC), NewValue, false);
}

public IDVariant getTAGAPPDOCSYN() {
    return GetPropDirect((ALTREANAGRAF_TAGAPPDOCSYN));
}

public void  setTAGAPPDOCSYN(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_TAGAPPDOCSYN), NewValue, false);
}

/**
 * NOTETXT is a second text-blob column (NOTE_TXT) with the same length limit as NOTE.
 */
public IDVariant getNOTETXT() {
    return GetPropDirect((ALTREANAGRAF_NOTETXT));
}

public void  setNOTETXT(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_NOTETXT), NewValue, false);
}


// FREETEXT
public IDVariant getINSERTEDBYUS() {
    // INSERTEDBYUS sits in slot 41. DuplicateProgrammiIntervento copies it into the insert user
    // and the last-modification user of each duplicated program, so it must be set before
    // DuplicateCespite runs.
    return GetPropDirect((ALTREANAGRAF_INSERTEDBYUS));
}

public void  setINSERTEDBYUS(IDVariant NewValue) {  
    ChangePropDirect((ALTREANAGRAF_INSERTEDBYUS), NewValue, false);
}

// ENDFREETEXT

public static void ImdbInit(IMDBObj IMDB)
{
}

/**
 * Leaves the document unbound. aVars is allocated only inside SetMainFrm, so that call has to come
 * before slot access.
 */
public AltreAnagrafiche() 
{
}

// FREETEXT
// VBPortIgnore
public AltreAnagrafiche(MyWebEntryPoint w, IMDBObj imdb) {
    // A null frame skips binding entirely and leaves the instance in the same state as the
    // no-argument constructor.
    if (w != null)
        SetMainFrm(w, imdb);
}
//ENDFREETEXT

public void SetMainFrm(Object mainfrm, Object imdb)
{
    // True when a non-null database arrives and either none is held yet or the new one has a
    // larger DBSize. For example, with a held size of 10, an offered size of 12 rebinds, while an
    // offered size of 8 is ignored once MainFrm is set.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
    // Rebinding happens only on the first binding or when IMDBChanged is true. A later call with a
    // different frame but no larger database does nothing.
    if (MainFrm == null || IMDBChanged)
    {
        // The frame from the first binding is kept; later calls can only swap the database.
        if (MainFrm == null)
            MainFrm = (MyWebEntryPoint)mainfrm;
        IMDB = (IMDBObj) imdb;
        // The slot array and the MyMDOInit initialisation run once per instance, so a database
        // swap keeps the current property values.
        if (aVars == null)
        {
            aVars = new IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);
        }

        // Pushes the frame and the database to the collection at each index from 1 up to the
        // metadata collection count. GetCollByIndex resolves indices 12 to 23 to this class's own
        // fields and passes any other index to the superclass.
        DOMDObj MD = GetMD();
        for (int i = 1; i <= MD.GetNumColl(); i++) {
            IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
        }
        // The superclass receives the original arguments only after the collections have been
        // wired.
        super.SetMainFrm(mainfrm, imdb);
    }
}

public Object GetMainFrm() {
    return MainFrm;
}

/**
 * Returns null until a frame is bound; GetModifiedList and GetSchemaCache below behave the same
 * way.
 */
public IDDocHelper GetDocHelper() {
    if (MainFrm != null) {
        return MainFrm.DocHelper;
    }
    return null;
}

public  Object GetIMDB() {
    return IMDB;
}

/**
 * Only flags the frame for a UI refresh, and does nothing while the document is unbound.
 */
public void RefreshUI() {
    if (MainFrm != null) {
        MainFrm.set_RefreshUI(true);
    }
}

public LinkedList GetModifiedList() {
    if (MainFrm != null) {
        return MainFrm.DOModifiedList;
    }
    return null;
}
public HashMap GetSchemaCache() {
    if (MainFrm != null) {
        return MainFrm.SchemaCache;
    }
    return null;
}

/**
 * Open selects DBO() over GetDB() on the frame's database object. Any exception, including the one
 * raised while MainFrm is null, falls back to the superclass connection.
 */
public IDConnection GetDBObj(boolean Open)
{
    try {
        return Open ? this.MainFrm.QualibusDBObject.DBO() : this.MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
        return super.GetDBObj(Open);
    }
}

/**
 * Builds the shared metadata on the first call and returns the same object afterwards. It is
 * synchronized so that two first calls cannot both build it. The static field is assigned before
 * it is filled, so readers must go through this method.
 */
public static synchronized DOMDObj GetDOMD_AltreAnagrafiche() {
	if (MDOAltreAnagrafiche != null) return MDOAltreAnagrafiche;
    DOMDColl MDC;
    DOMDLinkedDoc DOC;
    MDOAltreAnagrafiche = new DOMDObj();
    DOMDProp MDP;
    MDOAltreAnagrafiche.ObjTag = "AltreAnagrafiche";
    MDOAltreAnagrafiche.ObjGUID = "B7020FB4-A960-4D68-9C76-2D398289E6AB";
    MDOAltreAnagrafiche.UIName = "Altre Anagrafiche";
    MDOAltreAnagrafiche.Services = 0;
    // The superclass counts that this class's numbering starts after: properties begin at slot 2,
    // other properties at 18 (17 + 1) and collections at 12 (11 + 1).
    MDOAltreAnagrafiche.BaseProps = 1;
    MDOAltreAnagrafiche.BaseOtherProps = 17;
    MDOAltreAnagrafiche.BaseColls = 11;
    try {
        // Looks up the superclass metadata. A failure is swallowed, and BaseMD then stays unset.
        MDOAltreAnagrafiche.BaseMD = MyMDOInit.GetMetaData("MainModule");
    } catch(Exception ex) { }
    // Table, schema prefix and sequence code under which this document is persisted.
    MDOAltreAnagrafiche.DBCode = "CES_ANAGRAFICA";
	MDOAltreAnagrafiche.DBSchema = "QualibusUnitTests..";
    MDOAltreAnagrafiche.SequenceCode = "CES_ANAGRAFICA_$F";
    MDOAltreAnagrafiche.DBType = 256;
    // Primary-key existence query, where ~~ID~~ stands for the ID property value. The queries that
    // follow fall into two groups. Those with a last argument of 3 check referenced tables through
    // this row's foreign-key columns. Those with a last argument of 4 check tables whose rows
    // point at this ID.
    MDOAltreAnagrafiche.AddQuery("3F8E7CFA-E04B-4521-AF62-00A6AC7CEFA5", "AltreAnagrafiche_PK", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~", "~~!ID~~=~~ID~~", 1);
    MDOAltreAnagrafiche.AddQuery("AC109907-4A10-4DD3-8547-712A64787AE0", "AltreAnagrafiche_FK_CES_ANAGRAFICA_ID_REFERENTE", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEREFERENTE~~", "Utente§~~!IDUTENTEREFERENTE~~=~~IDUTENTEREFERENTE~~", 3);
    MDOAltreAnagrafiche.AddQuery("83FF3BC0-BD25-42B6-B65B-0D3A8B1C3D66", "AltreAnagrafiche_FK_CES_ANAGRAFICA_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
    MDOAltreAnagrafiche.AddQuery("6DDAF295-EED0-44C6-B522-E5D8C6DA30C8", "AltreAnagrafiche_FKCESANAGRAFICA01", "select 1 from CES_TAB_USO_STRUMENTI where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~", "CES TAB USO STRUMENTI§~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~", 3);
    MDOAltreAnagrafiche.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA", "AltreAnagrafiche_FK_CES_ANAGRAFICA02", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDPADRE~~", "Cespite§~~!IDPADRE~~=~~IDPADRE~~", 3);
    MDOAltreAnagrafiche.AddQuery("27EA6E33-9770-4C26-A5AE-090FEC8B91D7", "AltreAnagrafiche_FK_CES_ANAGRAFICA03", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~", "GCF ANAGRAFICA§~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~", 3);
    MDOAltreAnagrafiche.AddQuery("D6F2432C-F425-4386-9438-8D2B6D69CBAE", "AltreAnagrafiche_FK_CES_ANAGRAFICA04", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOPROPRIETA~~", "GCF ANAGRAFICA§~~!IDCONTOPROPRIETA~~=~~IDCONTOPROPRIETA~~", 3);
    MDOAltreAnagrafiche.AddQuery("F6A87345-9CF6-4B13-A7BB-48C37AF871D8", "AltreAnagrafiche_FK_CES_ANAGRAFICA05", "select 1 from CES_TAB_STATI where ID_STATO_CESPITE=~~IDSTATOCESPITE~~", "CES TAB STATI§~~!IDSTATOCESPITE~~=~~IDSTATOCESPITE~~", 3);
    MDOAltreAnagrafiche.AddQuery("3203735B-A82E-46A3-B34E-8BEC7DBE1D41", "AltreAnagrafiche_FK_CES_ANAGRAFICA06", "select 1 from CES_TAB_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~", "CES TAB UBICAZIONI§~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~", 3);
    MDOAltreAnagrafiche.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55", "AltreAnagrafiche_FK_CES_ANAGRAFICA07", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~", "Employee§~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~", 3);
    MDOAltreAnagrafiche.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA", "AltreAnagrafiche_FK_CES_ANAGRAFICA02", "select 1 from CES_ANAGRAFICA where ID_CESPITE_PADRE=~~ID~~", "Cespite§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("3BA827A4-C5EE-4F3D-B1AE-F1AE81E0B7B4", "CESARTICOLI_FK_CES_ARTICOLI01", "select 1 from CES_ARTICOLI where ID_CESPITE=~~ID~~", "CES ARTICOLI§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("FFE10A2D-0609-485B-B9E0-AF20563503BB", "CESDOCUMENTI_FK_CES_DOCUMENTI01", "select 1 from CES_DOCUMENTI where ID_CESPITE=~~ID~~", "CES DOCUMENTI§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("3231A0D0-B4D5-4A5E-A775-12CADC4BDE54", "CESPERMESSI_FK_CES_PERMESSI01", "select 1 from CES_PERMESSI where ID_CESPITE=~~ID~~", "CES PERMESSI§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("40FB2807-28B7-4075-98D0-01AE5B03C76F", "CESUTILIZZATORI_FK_CES_UTILIZZATORI01", "select 1 from CES_UTILIZZATORI where ID_CESPITE=~~ID~~", "CES UTILIZZATORI§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("6FC63EF9-4380-404C-B9D1-FBF914028D48", "ModuleDocuments_FK_CES_ANAGRAFICA_ID_CESPITE", "select 1 from DOC_ALTRI_FILE where ID_CESPITE=~~ID~~", "Module Document§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("B757623E-7520-49D8-AFFE-42A8C0664022", "EventoDomande_FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA", "select 1 from EVA_DOMANDE_EVENTO where ID_CESPITE=~~ID~~", "Evento Domando§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("9A518AF2-E15D-4344-8880-9EC0C4EE0221", "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_CESPITE=~~ID~~", "Modello Evento Domando§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6", "Eventi_FK_EVA_TESTATA_EVENTO11", "select 1 from EVA_TESTATA_EVENTO where ID_CESPITE=~~ID~~", "Evento§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("BCF54338-A0DD-4487-ABA1-4D65BF15718F", "MANPRGMATERIALICHKLIST_FK_MAN_PRG_MATERIALI_CHKLIST_CES_ANAGRAFICA", "select 1 from MAN_PRG_MATERIALI_CHKLIST where ID_CESPITE=~~ID~~", "MAN PRG MATERIALI CHKLIST§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("9DCE458C-17B6-4F34-A5A9-E95660C951DC", "ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI01", "select 1 from MAN_PRG_OPERAZIONI where ID_CESPITE=~~ID~~", "Programmaintervento§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("777096DB-D5B3-4613-AFA0-214EB7BBCFBB", "Interventi_FK_MAN_TESTATA_OPERAZIONI01", "select 1 from MAN_TESTATA_OPERAZIONI where ID_CESPITE=~~ID~~", "Intervento§~~!ID~~=~~ID~~", 4);
    MDOAltreAnagrafiche.AddQuery("719A3F12-19E3-4FD5-96C8-ED6F31CD0DEE", "MANUMREGISTRAZIONI_FK_MAN_UM_REGISTRAZIONI_CES_ANAGRAFICA_ID_CESPITE", "select 1 from MAN_UM_REGISTRAZIONI where ID_CESPITE=~~ID~~", "MAN UM REGISTRAZIONI§~~!ID~~=~~ID~~", 4);
    // 40 scalar properties occupy slots 2 to 41. The 12 other properties are the collections,
    // numbered 18 to 29.
    MDOAltreAnagrafiche.SetNumProp(40);
    MDOAltreAnagrafiche.SetNumOtherProp(12);
    MDP = new DOMDProp();
    // The SetProp position is always one less than Index; this pattern repeats for every scalar
    // property below.
    MDOAltreAnagrafiche.SetProp(1, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "ID";
    MDP.Name = "ID";
    MDP.UIName = "ID";
    MDP.GUID = "EC27D69B-5BE8-46E5-8F90-91531E519A60";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_CESPITE";
    // ID is the only column marked PK and is non-nullable. OnInit fills it from the
    // CESN_ID_CESPITE sequence.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(2, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "CODE";
    MDP.Name = "Code";
    MDP.UIName = "Code";
    MDP.GUID = "C1900940-0E34-403A-BAE9-F02038400693";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "COD_CESPITE";
    MDP.DescribeRow = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(3, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "DESCRIPTION";
    MDP.Name = "Description";
    MDP.UIName = "Description";
    MDP.GUID = "2EB105BD-1E9F-4E8B-961C-9C87DADF9702";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 250;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_CESPITE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(4, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "IMMATERIALE";
    MDP.Name = "IMMATERIALE";
    MDP.UIName = "IMMATERIALE";
    MDP.GUID = "77E913FF-835F-4792-83BA-6B9724664603";
    MDP.Visible = true;
    MDP.DataType = 12/* dtBoolean */;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IMMATERIALE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(5, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "DATAACQUISTO";
    MDP.Name = "DATAACQUISTO";
    MDP.UIName = "DATA ACQUISTO";
    MDP.GUID = "4AC32528-12BD-4933-907E-FBE09083E49B";
    MDP.Visible = true;
    MDP.DataType = 6/* dtDate */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_ACQUISTO";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(6, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "DATAENTRFUNZ";
    MDP.Name = "DATAENTRATAFUNZIONE";
    MDP.UIName = "DATA ENTRATA FUNZIONE";
    MDP.GUID = "D6AB2E6F-9CB6-4CC0-AA8F-B64B48FD3AF8";
    MDP.Visible = true;
    MDP.DataType = 6/* dtDate */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_ENTRATA_FUNZIONE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(7, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "DATADISMISSI";
    MDP.Name = "DATADISMISSIONE";
    MDP.UIName = "DATA DISMISSIONE";
    MDP.GUID = "37C758D3-0DA7-4D5E-921F-33C7E22166E8";
    MDP.Visible = true;
    MDP.DataType = 8/* dtTimestamp */;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_DISMISSIONE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(8, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "BENEUSATO";
    MDP.Name = "BENEUSATO";
    MDP.UIName = "BENE USATO";
    MDP.GUID = "96A57ACA-D9DA-4902-AC5A-A30D142E065B";
    MDP.Visible = true;
    // The domain lists display text and stored value in alternating order.
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12/* dtBoolean */;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "BENE_USATO";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(9, MDP);
    MDP.Index = 10;
    MDP.ObjTag = "IDUBICAZIONE";
    MDP.Name = "IDUBICAZIONE";
    MDP.UIName = "ID UBICAZIONE";
    MDP.GUID = "4FDF3258-A6DF-4931-9E6E-68940B6950A0";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Scalar link to the Ubicazioni document. SetLinkedProp pairs the target's key slot with this
    // slot, and FK marks the column as a foreign key.
    DOC = new DOMDLinkedDoc("Ubicazioni", 1 /* dlpScalar */);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CES_ANAGRAFICA06");
    DOC.SetLinkedProp(0, Ubicazioni.UBICAZIONI_IDUBICAZIONE, ALTREANAGRAF_IDUBICAZIONE);
    MDP.DBCode = "ID_UBICAZIONE";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(10, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "NROIDENTIFIC";
    MDP.Name = "NROIDENTIFICAZIONE";
    MDP.UIName = "NRO IDENTIFICAZIONE";
    MDP.GUID = "AA5D650D-B0C2-49E4-A54C-E12F8C8AB386";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "NRO_IDENTIFICAZIONE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(11, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "MARCA";
    MDP.Name = "MARCA";
    MDP.UIName = "MARCA";
    MDP.GUID = "1D6CE4E8-1637-4C6D-A2FD-956CBE0C1467";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "MARCA";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(12, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "MODELLO";
    MDP.Name = "MODELLO";
    MDP.UIName = "MODELLO";
    MDP.GUID = "3D88C848-00E3-43A9-BB90-265531CC0276";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "MODELLO";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(13, MDP);
    MDP.Index = 14;
    MDP.ObjTag = "MARCATURACE";
    MDP.Name = "MARCATURACE";
    MDP.UIName = "MARCATURA CE";
    MDP.GUID = "8DE08FD9-27D2-4E43-8D86-DA9B8E484089";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12/* dtBoolean */;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "MARCATURA_CE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(14, MDP);
    MDP.Index = 15;
    MDP.ObjTag = "ANNOCOSTRUZI";
    MDP.Name = "ANNOCOSTRUZIONE";
    MDP.UIName = "ANNO COSTRUZIONE";
    MDP.GUID = "45B238F3-6E4E-43F9-9BA9-88E229141172";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ANNO_COSTRUZIONE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(15, MDP);
    MDP.Index = 16;
    MDP.ObjTag = "MATRICCOSTRU";
    MDP.Name = "MATRICOLACOSTRUTTORE";
    MDP.UIName = "MATRICOLA COSTRUTTORE";
    MDP.GUID = "49D8163A-AB59-41A4-ABFD-F076C65C7B95";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "MATRICOLA_COSTRUTTORE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(16, MDP);
    MDP.Index = 17;
    MDP.ObjTag = "COSTRUTTORE";
    MDP.Name = "COSTRUTTORE";
    MDP.UIName = "COSTRUTTORE";
    MDP.GUID = "E6960F34-C889-412B-8ADF-970025D51C0C";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "COSTRUTTORE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(17, MDP);
    MDP.Index = 18;
    MDP.ObjTag = "IDCONTOFORNI";
    MDP.Name = "IDCONTOFORNITORE";
    MDP.UIName = "ID CONTO FORNITORE";
    MDP.GUID = "030EC92E-45B3-448C-8A9A-CAF15120E43A";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("Clifor", 1 /* dlpScalar */);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CES_ANAGRAFICA03");
    DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, ALTREANAGRAF_IDCONTOFORNI);
    MDP.DBCode = "ID_CONTO_FORNITORE";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(18, MDP);
    MDP.Index = 19;
    MDP.ObjTag = "NOTE";
    MDP.Name = "NOTE";
    MDP.UIName = "NOTE";
    MDP.GUID = "E41F4BA0-2826-4A59-8E20-1DE58D3E091F";
    MDP.Visible = true;
    MDP.DataType = 9/* dtTextBlob */;
    // Text blob with a MaxLength of 1073741823, which is 2^30 - 1; NOTETXT uses the same limit.
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "NOTE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(19, MDP);
    MDP.Index = 20;
    MDP.ObjTag = "IDPADRE";
    MDP.Name = "IDPADRE";
    MDP.UIName = "ID PADRE";
    MDP.GUID = "E3777D24-C1E5-483A-8AC1-FB30DAC1E03E";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Self-referencing link: the linked document is this same class, and the target slot is ID.
    DOC = new DOMDLinkedDoc("AltreAnagrafiche", 1 /* dlpScalar */);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CES_ANAGRAFICA02");
    DOC.SetLinkedProp(0, ALTREANAGRAF_ID, ALTREANAGRAF_IDPADRE);
    MDP.DBCode = "ID_CESPITE_PADRE";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(20, MDP);
    MDP.Index = 21;
    MDP.ObjTag = "IDTIPOCESPIT";
    MDP.Name = "IDTIPOCESPITE";
    MDP.UIName = "ID TIPO CESPITE";
    MDP.GUID = "5D9A76F0-30CC-4C98-B0F8-6B9963045BF3";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TIPO_CESPITE";
    MDP.Nullable = false;
    // HasDefault is set on IDTIPOCESPIT, IDSTATOCESPI, ISLOCKED, TAGAPPSYNC and TAGAPPDOCSYN,
    // exactly the five slots that InitDefaults assigns.
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(21, MDP);
    MDP.Index = 22;
    MDP.ObjTag = "IDSTATOCESPI";
    MDP.Name = "IDSTATOCESPITE";
    MDP.UIName = "ID STATO CESPITE";
    MDP.GUID = "14F65D66-AD0E-48CD-A6A5-E1C79A9D67A3";
    MDP.Visible = true;
    // Integer domain with four labelled states. The values 1, 2, 3 and 9 must match the enum map
    // in computeStandardImportMetadata.
    MDP.Domain = "\"Attivo - In Servizio\",\"1\",\"In manutenzione\",\"2\",\"In prova\",\"3\",\"Dismesso\",\"9\"";
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_STATO_CESPITE";
    // Marked FK without a LinkedDoc; the FK_CES_ANAGRAFICA05 query checks the value against
    // CES_TAB_STATI.
    MDP.FK = true;
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(22, MDP);
    MDP.Index = 23;
    MDP.ObjTag = "IDCONTOPROPR";
    MDP.Name = "IDCONTOPROPRIETA";
    MDP.UIName = "ID CONTO PROPRIETA";
    MDP.GUID = "6DDADA79-D83B-4B19-84EA-4D9683FEC976";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("Clifor", 1 /* dlpScalar */);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CES_ANAGRAFICA04");
    DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, ALTREANAGRAF_IDCONTOPROPR);
    MDP.DBCode = "ID_CONTO_PROPRIETA";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(23, MDP);
    MDP.Index = 24;
    MDP.ObjTag = "IDRESPONSABI";
    MDP.Name = "IDRESPONSABILE";
    MDP.UIName = "ID RESPONSABILE";
    MDP.GUID = "1C94BE84-08DE-4AF8-B175-6CB516573677";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1 /* dlpScalar */);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CES_ANAGRAFICA07");
    DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, ALTREANAGRAF_IDRESPONSABI);
    MDP.DBCode = "ID_RESPONSABILE";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(24, MDP);
    MDP.Index = 25;
    MDP.ObjTag = "DATASCADGARA";
    MDP.Name = "DATASCADGARANZIA";
    MDP.UIName = "DATA SCAD GARANZIA";
    MDP.GUID = "5B170795-4B1A-4935-9440-F6F1FE9AC71A";
    MDP.Visible = true;
    MDP.DataType = 8/* dtTimestamp */;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_SCAD_GARANZIA";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(25, MDP);
    MDP.Index = 26;
    MDP.ObjTag = "CAMPOMISURA";
    MDP.Name = "CAMPOMISURA";
    MDP.UIName = "CAMPO MISURA";
    MDP.GUID = "FB4D8F68-BED4-4067-A56A-3D550BFEDE60";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "CAMPO_MISURA";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(26, MDP);
    MDP.Index = 27;
    MDP.ObjTag = "CRITERIACC";
    MDP.Name = "CRITERIACC";
    MDP.UIName = "CRITERI ACC";
    MDP.GUID = "455882C6-E899-4889-B1FB-F77A9F4861B2";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "CRITERI_ACC";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(27, MDP);
    MDP.Index = 28;
    MDP.ObjTag = "RISOLUZIONE";
    MDP.Name = "RISOLUZIONE";
    MDP.UIName = "RISOLUZIONE";
    MDP.GUID = "5F293C53-2DE9-48DA-8A51-83D69BA2BDA3";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "RISOLUZIONE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(28, MDP);
    MDP.Index = 29;
    MDP.ObjTag = "IDUSOSTRUMEN";
    MDP.Name = "IDUSOSTRUMENTO";
    MDP.UIName = "ID USO STRUMENTO";
    MDP.GUID = "1533C280-4A74-4966-8896-9C7E2C9F4608";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("UsoStrumento", 1 /* dlpScalar */);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FKCESANAGRAFICA01");
    DOC.SetLinkedProp(0, UsoStrumento.USOSTRUMENTO_IDUSOSTRUMEN, ALTREANAGRAF_IDUSOSTRUMEN);
    MDP.DBCode = "ID_USO_STRUMENTO";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(29, MDP);
    MDP.Index = 30;
    MDP.ObjTag = "IDUTENTREFER";
    MDP.Name = "IDUTENTEREFERENTE";
    MDP.UIName = "ID UTENTE REFERENTE";
    MDP.GUID = "CC2DDCF6-6340-4774-999B-7B5C09A4E820";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("Utente", 1 /* dlpScalar */);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CES_ANAGRAFICA_ID_REFERENTE");
    DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, ALTREANAGRAF_IDUTENTREFER);
    MDP.DBCode = "ID_REFERENTE";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(30, MDP);
    MDP.Index = 31;
    MDP.ObjTag = "FOTO";
    MDP.Name = "FOTO";
    MDP.UIName = "FOTO";
    MDP.GUID = "9FB1B855-33D5-4B48-9B2A-214DB6D71585";
    MDP.Visible = true;
    MDP.DataType = 10/* dtBlob */;
    MDP.MaxLength = 9999;
    MDP.vScale = 0;
    MDP.DBCode = "FOTO";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(31, MDP);
    MDP.Index = 32;
    MDP.ObjTag = "PROFID";
    MDP.Name = "PROFID";
    MDP.UIName = "PROF ID";
    MDP.GUID = "96F8F818-DE55-46AD-86DF-E710E9B50C78";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("ProfCustomers", 1 /* dlpScalar */);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_CES_ANAGRAFICA_PROF_ID");
    DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, ALTREANAGRAF_PROFID);
    MDP.DBCode = "PROF_ID";
    MDP.FK = true;
    // Non-nullable foreign key, which OnInit pre-fills with 0.
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(32, MDP);
    MDP.Index = 33;
    MDP.ObjTag = "IDTEMPLATE";
    MDP.Name = "IDTEMPLATE";
    MDP.UIName = "ID TEMPLATE";
    MDP.GUID = "64BE5EB3-EBC3-4F34-A59E-D91164155D99";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(33, MDP);
    MDP.Index = 34;
    MDP.ObjTag = "TEMPLATE";
    MDP.Name = "TEMPLATE";
    MDP.UIName = "TEMPLATE";
    MDP.GUID = "F79D0322-2AA5-4E89-8C2E-7A29095087F2";
    MDP.Visible = true;
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(34, MDP);
    MDP.Index = 35;
    MDP.ObjTag = "IDPARETEMREM";
    MDP.Name = "IDPARENTTEMPLATEREMOTE";
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";
    MDP.GUID = "300CFF41-BEA8-4894-9FAB-785D6258AE77";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(35, MDP);
    MDP.Index = 36;
    MDP.ObjTag = "IDPARENTEMPL";
    MDP.Name = "IDPARENTTEMPLATE";
    MDP.UIName = "ID PARENT TEMPLATE";
    MDP.GUID = "9D789815-B415-4148-8A77-275D306D9C6D";
    MDP.Visible = true;
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE";
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(36, MDP);
    MDP.Index = 37;
    MDP.ObjTag = "ISLOCKED";
    MDP.Name = "ISLOCKED";
    MDP.UIName = "ISLOCKED";
    MDP.GUID = "F09FF7E5-481E-422C-BCED-EFDB9C0D98F2";
    MDP.Visible = true;
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12/* dtBoolean */;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ISLOCKED";
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(37, MDP);
    MDP.Index = 38;
    MDP.ObjTag = "TAGAPPSYNC";
    MDP.Name = "TAGAPPSYNC";
    MDP.UIName = "TAGAPPSYNC";
    MDP.GUID = "7052086A-28F1-4944-B7B8-BFE4C3DD5B86";
    MDP.Visible = true;
    // TAGAPPSYNC and TAGAPPDOCSYN are one-character strings with the FLAGYNDEFANO concept and the
    // Y/N domain, rather than booleans like ISLOCKED.
    MDP.Concept = "FLAGYNDEFANO";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "TAGAPPSYNC";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(38, MDP);
    MDP.Index = 39;
    MDP.ObjTag = "TAGAPPDOCSYN";
    MDP.Name = "TAGAPPDOCSYNC";
    MDP.UIName = "TAGAPPDOCSYNC";
    MDP.GUID = "8CDFB431-4FF8-4878-848D-23B9CEC3F2CF";
    MDP.Visible = true;
    MDP.Concept = "FLAGYNDEFANO";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5/* dtString */;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "TAGAPPDOCSYNC";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetProp(39, MDP);
    MDP.Index = 40;
    MDP.ObjTag = "NOTETXT";
    MDP.Name = "NOTETXT";
    MDP.UIName = "NOTE TXT";
    MDP.GUID = "88EDFF44-C6B2-401A-A6E5-9333FBF894C2";
    MDP.Visible = true;
    MDP.DataType = 9/* dtTextBlob */;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "NOTE_TXT";
// FREETEXT
    MDP = new DOMDProp();
    // Other properties are the collections. SetOtherProp position 1 carries Index 18
    // (BaseOtherProps 17 + 1), which matches case 18 in GetOtherPropByIndex and
    // SetOtherPropByIndex; the next two follow at 19 and 20.
    MDOAltreAnagrafiche.SetOtherProp(1, MDP);
    MDP.Index = 18;
    MDP.ObjTag = "RIFERIMENTI1";
    MDP.Name = "Riferimenti";
    MDP.UIName = "Riferimenti";
    MDP.GUID = "24F42BB1-D82F-4AE2-B377-3F10C21093B2";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "Riferimento";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(2, MDP);
    MDP.Index = 19;
    MDP.ObjTag = "PROGRAINTERV";
    MDP.Name = "ProgrammiIntervento";
    MDP.UIName = "Programmi Intervento";
    MDP.GUID = "2541353D-DC83-4606-9C05-8D1E815A6310";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "ProgrammaIntervento";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(3, MDP);
    MDP.Index = 20;
    MDP.ObjTag = "CESPERMESSI1";
    MDP.Name = "CESPERMESSI";
    MDP.UIName = "CES PERMESSI";
    MDP.GUID = "E27C83E4-BE7C-4AF2-8D40-D098D4020E3F";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CESPERMESSI";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
// ENDFREETEXT
// FREETEXT
    MDP = new DOMDProp();
    // INSERTEDBYUS takes the last scalar position, 40, which is slot 41. Unlike the other scalar
    // entries, it gets no DBCode and no Visible assignment here.
    MDOAltreAnagrafiche.SetProp(40, MDP);
    MDP.Index = 41;
    MDP.ObjTag = "INSERTEDBYUS";
    MDP.Name = "Insertedbyuserid";
    MDP.UIName = "Insertedbyuserid";
    MDP.GUID = "1EB7DCB6-BB64-482D-8A67-8D9FE0EB865C";
    MDP.DataType = 1/* dtInteger */;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
// ENDFREETEXT
// FREETEXT
    MDP = new DOMDProp();
    // CESDOCUMENT1 is other property 4, with Index 21.
    MDOAltreAnagrafiche.SetOtherProp(4, MDP);
    MDP.Index = 21;
    MDP.ObjTag = "CESDOCUMENT1";
    MDP.Name = "CESDOCUMENTI";
    MDP.UIName = "CES DOCUMENTI";
    MDP.GUID = "DFA53381-0516-49C8-B944-D27DBCD512F4";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CESDOCUMENTI";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
// ENDFREETEXT
// FREETEXT
    MDP = new DOMDProp();
    // The eight custom-data collections follow at other-property Index 22 to 29, in the same order
    // as the CDAT fields and the GetOtherPropByIndex cases.
    MDOAltreAnagrafiche.SetOtherProp(5, MDP);
    MDP.Index = 22;
    MDP.ObjTag = "CDATBOOLVALU";
    MDP.Name = "CDATABOOLEANVALUES";
    MDP.UIName = "CDATA BOOLEAN VALUES";
    MDP.GUID = "45935214-CB75-4BED-9CF0-01145BAB2FA8";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDBooleanValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(6, MDP);
    MDP.Index = 23;
    MDP.ObjTag = "CDATMODUVALU";
    MDP.Name = "CDATAMODULEVALUES";
    MDP.UIName = "CDATA MODULE VALUES";
    MDP.GUID = "8CF6081D-6552-4CAE-A0B7-08C245EE3D2D";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDModuleValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(7, MDP);
    MDP.Index = 24;
    MDP.ObjTag = "CDATTEXTVALU";
    MDP.Name = "CDATATEXTVALUES";
    MDP.UIName = "CDATA TEXT VALUES";
    MDP.GUID = "6147875F-DFB9-451E-88C3-89F974A5A6F3";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDTextValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(8, MDP);
    MDP.Index = 25;
    MDP.ObjTag = "CDATMEMOVALU";
    MDP.Name = "CDATAMEMOVALUES";
    MDP.UIName = "CDATA MEMO VALUES";
    MDP.GUID = "3A03D915-B630-4905-ACA5-4007FFEDA7F8";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDMemoValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(9, MDP);
    MDP.Index = 26;
    MDP.ObjTag = "CDATDATEVALU";
    MDP.Name = "CDATADATEVALUES";
    MDP.UIName = "CDATA DATE VALUES";
    MDP.GUID = "89DC6F1E-C8AF-4441-AC8D-6A1C4E3BEC98";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDDateValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(10, MDP);
    MDP.Index = 27;
    MDP.ObjTag = "CDATINTEVALU";
    MDP.Name = "CDATAINTEGERVALUES";
    MDP.UIName = "CDATA INTEGER VALUES";
    MDP.GUID = "21A7282B-6D6E-4FFA-930C-67890A09855C";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDIntegerValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(11, MDP);
    MDP.Index = 28;
    MDP.ObjTag = "CDATFLOAVALU";
    MDP.Name = "CDATAFLOATVALUES";
    MDP.UIName = "CDATA FLOAT VALUES";
    MDP.GUID = "1A6FABA6-D066-4411-BE6A-5793FB14070F";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDFloatValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOAltreAnagrafiche.SetOtherProp(12, MDP);
    MDP.Index = 29;
    MDP.ObjTag = "CDATCOMBVALU";
    MDP.Name = "CDATACOMBOVALUES";
    MDP.UIName = "CDATA COMBO VALUES";
    MDP.GUID = "E6ECE16E-1415-4870-83BB-F7368419DB6F";
    MDP.Visible = true;
    MDP.DataType = 13/* dtCollection */;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CDComboValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
// ENDFREETEXT
    MDOAltreAnagrafiche.SetNumColl(12);
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(1, MDC);
    MDC.Index = 12;
    MDC.Name = "Riferimenti";
    MDC.ChildrenName = "Riferimento";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(2, MDC);
    MDC.Index = 13;
    MDC.Name = "ProgrammiIntervento";
    MDC.ChildrenName = "ProgrammaIntervento";
    MDC.Visible = true;
    // PKColl and FKColl name the child key and the child property that refers to this record:
    // IDCESPITE for ProgrammiIntervento, and ID for CESPERMESSI and CESDOCUMENTI.
    MDC.PKColl.add("ID");
    MDC.FKColl.add("IDCESPITE");
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(3, MDC);
    MDC.Index = 14;
    MDC.Name = "CESPERMESSI";
    MDC.ChildrenName = "CESPERMESSI";
    MDC.Visible = true;
    MDC.PKColl.add("ID");
    MDC.FKColl.add("ID");
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(4, MDC);
    MDC.Index = 15;
    MDC.Name = "CESDOCUMENTI";
    MDC.ChildrenName = "CESDOCUMENTI";
    MDC.Visible = true;
    MDC.PKColl.add("ID");
    MDC.FKColl.add("ID");
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(5, MDC);
    MDC.Index = 16;
    MDC.Name = "CDATABOOLEANVALUES";
    MDC.ChildrenName = "CDBooleanValue";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(6, MDC);
    MDC.Index = 17;
    MDC.Name = "CDATAMODULEVALUES";
    MDC.ChildrenName = "CDModuleValue";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(7, MDC);
    MDC.Index = 18;
    MDC.Name = "CDATATEXTVALUES";
    MDC.ChildrenName = "CDTextValue";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(8, MDC);
    MDC.Index = 19;
    MDC.Name = "CDATAMEMOVALUES";
    MDC.ChildrenName = "CDMemoValue";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(9, MDC);
    MDC.Index = 20;
    MDC.Name = "CDATADATEVALUES";
    MDC.ChildrenName = "CDDateValue";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(10, MDC);
    MDC.Index = 21;
    MDC.Name = "CDATAINTEGERVALUES";
    MDC.ChildrenName = "CDIntegerValue";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(11, MDC);
    MDC.Index = 22;
    MDC.Name = "CDATAFLOATVALUES";
    MDC.ChildrenName = "CDFloatValue";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOAltreAnagrafiche.SetColl(12, MDC);
    MDC.Index = 23;
    MDC.Name = "CDATACOMBOVALUES";
    MDC.ChildrenName = "CDComboValue";
    MDC.Visible = true;
    return MDOAltreAnagrafiche;
}

/**
 * Each call runs IOTConnector.InitMetadata on the shared metadata object with the frame current at
 * call time.
 */
public DOMDObj GetMD()
{
    DOMDObj md = GetDOMD_AltreAnagrafiche();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
}

/**
 * Looks up another class's metadata by name. A failure is printed to stderr and yields null.
 */
public DOMDObj GetMD(String ClassName)
{
	try {
        return MyMDOInit.GetMetaData(ClassName);
	} catch (Exception e) {
		System.err.println("[AltreAnagrafiche.GetMD] Exception while computing MetaData: " + e);
		return null;
	}
}

/**
 * Tries MyMDOInit first and falls back to the frame only when that returns null. The new document
 * is bound to this document's frame and database. If both sources give null, the
 * NullPointerException from SetMainFrm is caught and null is returned.
 */
public IDDocument CreateDocument(String ClassName)
{
	try {
        IDDocument d = MyMDOInit.CreateDocument(ClassName);
        if (d == null && MainFrm != null) {
        	d = MainFrm.CreateDocument(ClassName);
        }
        d.SetMainFrm(MainFrm, IMDB);
        return d;
	} catch (Exception e) {
		System.err.println("[AltreAnagrafiche.CreateDocument] Exception while creating document: " + e);
		return null;
	}
}

/**
 * Sets the five HasDefault slots, then runs the superclass defaults; any slot the superclass also
 * assigns ends with the superclass value.
 */
public void InitDefaults() {
    setIDTIPOCESPIT(new IDVariant(1L));
    setIDSTATOCESPI(new IDVariant(1L));
    setISLOCKED(new IDVariant("N"));
    setTAGAPPSYNC(new IDVariant("N"));
    setTAGAPPDOCSYN(new IDVariant("N"));
    super.InitDefaults();
}

/**
 * Defaults are applied before MDOInit.Init runs.
 */
public void Init() throws Exception {
	InitDefaults();
	MDOInit.Init(this);
}

/**
 * Dispatches a slot index to its setter. Indices not owned here, such as 0, 1 or anything above
 * 41, go to the superclass.
 */
public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == ALTREANAGRAF_ID) {
        setID(NewValue);
    } else if (Idx == ALTREANAGRAF_CODE) {
        setCODE(NewValue);
    } else if (Idx == ALTREANAGRAF_DESCRIPTION) {
        setDESCRIPTION(NewValue);
    } else if (Idx == ALTREANAGRAF_IMMATERIALE) {
        setIMMATERIALE(NewValue);
    } else if (Idx == ALTREANAGRAF_DATAACQUISTO) {
        setDATAACQUISTO(NewValue);
    } else if (Idx == ALTREANAGRAF_DATAENTRFUNZ) {
        setDATAENTRFUNZ(NewValue);
    } else if (Idx == ALTREANAGRAF_DATADISMISSI) {
        setDATADISMISSI(NewValue);
    } else if (Idx == ALTREANAGRAF_BENEUSATO) {
        setBENEUSATO(NewValue);
    } else if (Idx == ALTREANAGRAF_IDUBICAZIONE) {
        setIDUBICAZIONE(NewValue);
    } else if (Idx == ALTREANAGRAF_NROIDENTIFIC) {
        setNROIDENTIFIC(NewValue);
    } else if (Idx == ALTREANAGRAF_MARCA) {
        setMARCA(NewValue);
    } else if (Idx == ALTREANAGRAF_MODELLO) {
        setMODELLO(NewValue);
    } else if (Idx == ALTREANAGRAF_MARCATURACE) {
        setMARCATURACE(NewValue);
    } else if (Idx == ALTREANAGRAF_ANNOCOSTRUZI) {
        setANNOCOSTRUZI(NewValue);
    } else if (Idx == ALTREANAGRAF_MATRICCOSTRU) {
        setMATRICCOSTRU(NewValue);
    } else if (Idx == ALTREANAGRAF_COSTRUTTORE) {
        setCOSTRUTTORE(NewValue);
    } else if (Idx == ALTREANAGRAF_IDCONTOFORNI) {
        setIDCONTOFORNI(NewValue);
    } else if (Idx == ALTREANAGRAF_NOTE) {
        setNOTE(NewValue);
    } else if (Idx == ALTREANAGRAF_IDPADRE) {
        setIDPADRE(NewValue);
    } else if (Idx == ALTREANAGRAF_IDTIPOCESPIT) {
        setIDTIPOCESPIT(NewValue);
    } else if (Idx == ALTREANAGRAF_IDSTATOCESPI) {
        setIDSTATOCESPI(NewValue);
    } else if (Idx == ALTREANAGRAF_IDCONTOPROPR) {
        setIDCONTOPROPR(NewValue);
    } else if (Idx == ALTREANAGRAF_IDRESPONSABI) {
        setIDRESPONSABI(NewValue);
    } else if (Idx == ALTREANAGRAF_DATASCADGARA) {
        setDATASCADGARA(NewValue);
    } else if (Idx == ALTREANAGRAF_CAMPOMISURA) {
        setCAMPOMISURA(NewValue);
    } else if (Idx == ALTREANAGRAF_CRITERIACC) {
        setCRITERIACC(NewValue);
    } else if (Idx == ALTREANAGRAF_RISOLUZIONE) {
        setRISOLUZIONE(NewValue);
    } else if (Idx == ALTREANAGRAF_IDUSOSTRUMEN) {
        setIDUSOSTRUMEN(NewValue);
    } else if (Idx == ALTREANAGRAF_IDUTENTREFER) {
        setIDUTENTREFER(NewValue);
    } else if (Idx == ALTREANAGRAF_FOTO) {
        setFOTO(NewValue);
    } else if (Idx == ALTREANAGRAF_PROFID) {
        setPROFID(NewValue);
    } else if (Idx == ALTREANAGRAF_IDTEMPLATE) {
        setIDTEMPLATE(NewValue);
    } else if (Idx == ALTREANAGRAF_TEMPLATE) {
        setTEMPLATE(NewValue);
    } else if (Idx == ALTREANAGRAF_IDPARETEMREM) {
        setIDPARETEMREM(NewValue);
    } else if (Idx == ALTREANAGRAF_IDPARENTEMPL) {
        setIDPARENTEMPL(NewValue);
    } else if (Idx == ALTREANAGRAF_ISLOCKED) {
        setISLOCKED(NewValue);
    } else if (Idx == ALTREANAGRAF_TAGAPPSYNC) {
        setTAGAPPSYNC(NewValue);
    } else if (Idx == ALTREANAGRAF_TAGAPPDOCSYN) {
        setTAGAPPDOCSYN(NewValue);
    } else if (Idx == ALTREANAGRAF_NOTETXT) {
        setNOTETXT(NewValue);
// FREETEXT
    } else if (Idx == ALTREANAGRAF_INSERTEDBYUS) {
        setINSERTEDBYUS(NewValue);
// ENDFREETEXT
    } else {
        super.SetPropByIndex(Idx, NewValue);
    }
}

/**
 * Maps other-property indices 18 to 29 to the collection fields; any other index belongs to the
 * superclass.
 */
public Object GetOtherPropByIndex(int Idx) {
    switch(Idx) {
        case 18:
            return RIFERIMENTI1;
        case 19:
            return PROGRAINTERV;
        case 20:
            return CESPERMESSI1;
        case 21:
            return CESDOCUMENT1;
        case 22:
            return CDATBOOLVALU;
        case 23:
            return CDATMODUVALU;
        case 24:
            return CDATTEXTVALU;
        case 25:
            return CDATMEMOVALU;
        case 26:
            return CDATDATEVALU;
        case 27:
            return CDATINTEVALU;
        case 28:
            return CDATFLOAVALU;
        case 29:
            return CDATCOMBVALU;
        default:
            return super.GetOtherPropByIndex(Idx);
    }
}

/**
 * Replaces the collection field for indices 18 to 29; a value that is not an IDCollection throws
 * ClassCastException. Every index is then also forwarded to the superclass, including these
 * twelve.
 */
public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch(Idx) {
        case 18:
            RIFERIMENTI1 = (IDCollection) NewValue;
            break;
        case 19:
            PROGRAINTERV = (IDCollection) NewValue;
            break;
        case 20:
            CESPERMESSI1 = (IDCollection) NewValue;
            break;
        case 21:
            CESDOCUMENT1 = (IDCollection) NewValue;
            break;
        case 22:
            CDATBOOLVALU = (IDCollection) NewValue;
            break;
        case 23:
            CDATMODUVALU = (IDCollection) NewValue;
            break;
        case 24:
            CDATTEXTVALU = (IDCollection) NewValue;
            break;
        case 25:
            CDATMEMOVALU = (IDCollection) NewValue;
            break;
        case 26:
            CDATDATEVALU = (IDCollection) NewValue;
            break;
        case 27:
            CDATINTEVALU = (IDCollection) NewValue;
            break;
        case 28:
            CDATFLOAVALU = (IDCollection) NewValue;
            break;
        case 29:
            CDATCOMBVALU = (IDCollection) NewValue;
            break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
}

/**
 * Collection position plus BASE_COLLS. For example, 13 = 2 + 11 returns PROGRAINTERV, matching
 * DOMDColl Index 13 in the metadata.
 */
public IDCollection GetCollByIndex(int Idx) {
    if (Idx == 1 + BASE_COLLS) {
        return RIFERIMENTI1;
    } else if (Idx == 2 + BASE_COLLS) {
        return PROGRAINTERV;
    } else if (Idx == 3 + BASE_COLLS) {
        return CESPERMESSI1;
    } else if (Idx == 4 + BASE_COLLS) {
        return CESDOCUMENT1;
    } else if (Idx == 5 + BASE_COLLS) {
        return CDATBOOLVALU;
    } else if (Idx == 6 + BASE_COLLS) {
        return CDATMODUVALU;
    } else if (Idx == 7 + BASE_COLLS) {
        return CDATTEXTVALU;
    } else if (Idx == 8 + BASE_COLLS) {
        return CDATMEMOVALU;
    } else if (Idx == 9 + BASE_COLLS) {
        return CDATDATEVALU;
    } else if (Idx == 10 + BASE_COLLS) {
        return CDATINTEVALU;
    } else if (Idx == 11 + BASE_COLLS) {
        return CDATFLOAVALU;
    } else if (Idx == 12 + BASE_COLLS) {
        return CDATCOMBVALU;
    }
    return super.GetCollByIndex(Idx);
}

/**
 * Nothing is written to SqlText, so no master query is contributed.
 */
public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
    // No master query
}


/**
 * Builds the load query for RIFERIMENTI1 and the eight custom-data collections. PROGRAINTERV,
 * CESPERMESSI1 and CESDOCUMENT1 match no branch and are left to the superclass. The SQL is kept in
 * six parts (select, from, where and three empty ones) so that the where part can be extended
 * before the parts are joined.
 */
public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // Parts stay null unless a branch matches, and a null SqlText[0] later signals delegation to
    // the superclass.
    String SqlText[] = new String[6];
// FREETEXT
    if (Coll == RIFERIMENTI1) {
        {
            StringBuffer SQL = new StringBuffer();
            // Column aliases name the Riferimento child slots; their order must match the
            // ColAssignment entries added at the end of this branch.
            SQL.append("select ");
            SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
            SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
            SQL.append("  A.ID_EVENTO as IDEVENTRIFER, ");
            SQL.append("  A.ID_FOR_ALL as IDFORALLRIFE, ");
            SQL.append("  A.ID_CONTATTO as IDCONTARIFER, ");
            SQL.append("  A.IS_MODELLO as ISMODELRIFER ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  EVA_REFERENCES A, ");
            SQL.append("  EVA_REFERENCE_TYPES B ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("where B.ID_EVA_REFERENCE_TYPES = A.ID_EVA_REFERENCE_TYPES ");
            // Only reference types with MODULE_KORD_ID 22 are loaded, the same constant that
            // getKordApp returns.
            SQL.append("and   (B.MODULE_KORD_ID = 22) ");
            // References are keyed by this record's ID in ID_EVENTO, the column that
            // DuplicateReferences sets through setIDEVENTO. This needs a bound MainFrm, because
            // IDL.CSql is given the frame's database object.
            SQL.append("and   (A.ID_EVENTO = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
            SqlText[2] = SQL.toString();
        }
        {
            // Parts 3 to 5 hold empty strings, so the join loop adds nothing for them.
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        // One child slot per selected column, in select order: the first column goes to
        // RIFERIMENTO_IDRIFERIMENT, the second to RIFERIMENTO_IDTIPORIFERI, and so on.
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDRIFERIMENT));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDTIPORIFERI));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDEVENTO));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDFORALL));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDCONTATTO));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_ISMODELLO));
    }
// ENDFREETEXT
// FREETEXT
    if (Coll == CDATBOOLVALU) {
        {
            // Custom boolean values from CDATA_BOOLEAN_VALUES. The other seven custom-data
            // branches repeat this shape, each with its own table, key column, aliases and child
            // slots.
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_BOOLEAN as IDCDBOCDBOVA, ");
            SQL.append("  A.ID_CDATA_FLD as IDCDFLCDBOVA, ");
            SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDBV, ");
            SQL.append("  A.VALUE as VALUCDBOOVAL, ");
            SQL.append("  A.ISMODELLO as ISMOCDBOOVAL ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  CDATA_BOOLEAN_VALUES A ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            // Loads only rows with ISMODELLO 'N' whose ID_MODULE_REC_ID equals this record's ID.
            SQL.append("where (A.ISMODELLO = 'N') ");
            SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
            // The field must belong to a section with KORD_APP 22 and ATTIVO 'Y' that is either
            // common or tied through CDATA_MODULE_TYPE to this record's IDTIPOCESPIT. For example,
            // with IDTIPOCESPIT 3 the subquery keeps fields of common sections plus those whose
            // type row has ID_TIPO 3.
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
            SQL.append("and   (B.KORD_APP = 22) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(getIDTIPOCESPIT(), 1,  MainFrm.QualibusDBObject.DBO()) + "))) ");
            SQL.append(")) ");
            SqlText[2] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        // Five child slots for the five selected columns, in select order.
        ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDCDATABOOLE));
        ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDCDATAFLD));
        ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_IDMODULRECID));
        ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_VALUE));
        ColAssignment.add(new Integer(CDBooleanValue.CDBOOLEVALUE_ISMODELLO));
    }
// ENDFREETEXT
// FREETEXT
    if (Coll == CDATMODUVALU) {
        {
            // Same filter as the boolean branch, applied to CDATA_MODULE_VALUES.
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_MODULE as IDCDMOCDMOVA, ");
            SQL.append("  A.ID_CDATA_FLD as IDCDFLCDMOVA, ");
            SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDMV, ");
            SQL.append("  A.VALUE as VALUCDMODVAL, ");
            SQL.append("  A.ISMODELLO as ISMOCDMODVAL ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  CDATA_MODULE_VALUES A ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("where (A.ISMODELLO = 'N') ");
            SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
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
            SQL.append("and   (B.KORD_APP = 22) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(getIDTIPOCESPIT(), 1,  MainFrm.QualibusDBObject.DBO()) + "))) ");
            SQL.append(")) ");
            SqlText[2] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDCDATAMODUL));
        ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDCDATAFLD));
        ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_IDMODULRECID));
        ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_VALUE));
        ColAssignment.add(new Integer(CDModuleValue.CDMODULVALUE_ISMODELLO));
    }
// ENDFREETEXT
// FREETEXT
    if (Coll == CDATTEXTVALU) {
        {
            // Same filter as the boolean branch, applied to CDATA_TEXT_VALUES.
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_TEXT as IDCDTECDTEVA, ");
            SQL.append("  A.ID_CDATA_FLD as IDCDFLCDTEVA, ");
            SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDTV, ");
            SQL.append("  A.VALUE as VALUCDTEXVAL, ");
            SQL.append("  A.ISMODELLO as ISMOCDTEXVAL ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  CDATA_TEXT_VALUES A ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("where (A.ISMODELLO = 'N') ");
            SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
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
            SQL.append("and   (B.KORD_APP = 22) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(getIDTIPOCESPIT(), 1,  MainFrm.QualibusDBObject.DBO()) + "))) ");
            SQL.append(")) ");
            SqlText[2] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDCDATATEXT));
        ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDCDATAFLD));
        ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_IDMODULRECID));
        ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_VALUE));
        ColAssignment.add(new Integer(CDTextValue.CDTEXTVALUE_ISMODELLO));
    }
// ENDFREETEXT
// FREETEXT
    if (Coll == CDATMEMOVALU) {
        {
            // Same filter as the boolean branch, applied to CDATA_MEMO_VALUES.
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_MEMO as IDCDMECDMEVA, ");
            SQL.append("  A.ID_CDATA_FLD as IDCDFLCDMEVA, ");
            SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDMV, ");
            SQL.append("  A.VALUE as VALUCDMEMVAL, ");
            SQL.append("  A.ISMODELLO as ISMOCDMEMVAL ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  CDATA_MEMO_VALUES A ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("where (A.ISMODELLO = 'N') ");
            SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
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
            SQL.append("and   (B.KORD_APP = 22) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(getIDTIPOCESPIT(), 1,  MainFrm.QualibusDBObject.DBO()) + "))) ");
            SQL.append(")) ");
            SqlText[2] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDCDATAMEMO));
        ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDCDATAFLD));
        ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_IDMODULRECID));
        ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_VALUE));
        ColAssignment.add(new Integer(CDMemoValue.CDMEMOVALUE_ISMODELLO));
    }
// ENDFREETEXT
// FREETEXT
    if (Coll == CDATDATEVALU) {
        {
            // Same filter as the boolean branch, applied to CDATA_DATE_VALUES.
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_DATE as IDCDDACDDAVA, ");
            SQL.append("  A.ID_CDATA_FLD as IDCDFLCDDAVA, ");
            SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDDV, ");
            SQL.append("  A.VALUE as VALUCDDATVAL, ");
            SQL.append("  A.ISMODELLO as ISMOCDDATVAL ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  CDATA_DATE_VALUES A ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("where (A.ISMODELLO = 'N') ");
            SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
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
            SQL.append("and   (B.KORD_APP = 22) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(getIDTIPOCESPIT(), 1,  MainFrm.QualibusDBObject.DBO()) + "))) ");
            SQL.append(")) ");
            SqlText[2] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDCDATADATE));
        ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDCDATAFLD));
        ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_IDMODULRECID));
        ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_VALUE));
        ColAssignment.add(new Integer(CDDateValue.CDDATEVALUE_ISMODELLO));
    }
// ENDFREETEXT
// FREETEXT
    if (Coll == CDATINTEVALU) {
        {
            // Same filter as the boolean branch, applied to CDATA_INTEGER_VALUES.
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_INTEGER as IDCDINCDINVA, ");
            SQL.append("  A.ID_CDATA_FLD as IDCDFLCDINVA, ");
            SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDIV, ");
            SQL.append("  A.VALUE as VALUCDINTVAL, ");
            SQL.append("  A.ISMODELLO as ISMOCDINTVAL ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES A ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("where (A.ISMODELLO = 'N') ");
            SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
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
            SQL.append("and   (B.KORD_APP = 22) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(getIDTIPOCESPIT(), 1,  MainFrm.QualibusDBObject.DBO()) + "))) ");
            SQL.append(")) ");
            SqlText[2] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDCDATAINTEG));
        ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDCDATAFLD));
        ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_IDMODULRECID));
        ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_VALUE));
        ColAssignment.add(new Integer(CDIntegerValue.CDINTEGVALUE_ISMODELLO));
    }
// ENDFREETEXT
// FREETEXT
    if (Coll == CDATFLOAVALU) {
        {
            // Same filter as the boolean branch, applied to CDATA_FLOAT_VALUES.
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_FLOAT as IDCDFLCDFLV1, ");
            SQL.append("  A.ID_CDATA_FLD as IDCDFLCDFLVA, ");
            SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDFV, ");
            SQL.append("  A.VALUE as VALUCDFLOVAL, ");
            SQL.append("  A.ISMODELLO as ISMOCDFLOVAL ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  CDATA_FLOAT_VALUES A ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("where (A.ISMODELLO = 'N') ");
            SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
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
            SQL.append("and   (B.KORD_APP = 22) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(getIDTIPOCESPIT(), 1,  MainFrm.QualibusDBObject.DBO()) + "))) ");
            SQL.append(")) ");
            SqlText[2] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDCDATAFLOAT));
        ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDCDATAFLD));
        ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_IDMODULRECID));
        ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_VALUE));
        ColAssignment.add(new Integer(CDFloatValue.CDFLOATVALUE_ISMODELLO));
    }
// ENDFREETEXT
// FREETEXT
    if (Coll == CDATCOMBVALU) {
        {
            // Same filter as the boolean branch, applied to CDATA_COMBO_VALUES.
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CDATA_COMBO as IDCDCOCDCOVA, ");
            SQL.append("  A.ID_CDATA_FLD as IDCDFLCDCOVA, ");
            SQL.append("  A.ID_MODULE_REC_ID as IDMOREIDCDCV, ");
            SQL.append("  A.VALUE as VALUCDCOMVAL, ");
            SQL.append("  A.ISMODELLO as ISMOCDCOMVAL ");
            SqlText[0] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("from ");
            SQL.append("  CDATA_COMBO_VALUES A ");
            SqlText[1] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SQL.append("where (A.ISMODELLO = 'N') ");
            SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1,  MainFrm.QualibusDBObject.DBO()) + ") ");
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
            SQL.append("and   (B.KORD_APP = 22) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (((B.IS_COMMON = 'Y') OR (D.ID_TIPO = " + IDL.CSql(getIDTIPOCESPIT(), 1,  MainFrm.QualibusDBObject.DBO()) + "))) ");
            SQL.append(")) ");
            SqlText[2] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
        }
        {
            StringBuffer SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
        }
        ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDCDATACOMBO));
        ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDCDATAFLD));
        ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_IDMODULRECID));
        ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_VALUE));
        ColAssignment.add(new Integer(CDComboValue.CDCOMBOVALUE_ISMODELLO));
    }
// ENDFREETEXT
    if (SqlText[0] == null) {
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        return;
    }
    StringBuffer SQL = new StringBuffer();
    // Joins the non-null parts in order.
    for (int i = 0; i < 6; i++) {
        if (SqlText[i] != null) {
            SQL.append(SqlText[i]);
            // After the where part is appended, OnSQLQuery on the supplied DummyDoc may return an
            // extra condition in AddWC. DummyDoc must therefore be non-null whenever a branch has
            // matched.
            if (i == 2) {
                IDVariant AddWC = new IDVariant();
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                if (AddWC.stringValue().length() > 0) {
                    // If the where part was empty, the extra condition opens a where clause;
                    // otherwise it is joined with and. For the custom-data branches, which all
                    // have a where part, the condition is appended after the closing subquery with
                    // a leading and.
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
    // The finished text is handed back through SQLStmt.
    SQLStmt.set(new IDVariant(SQL.toString()));
}

public void InternalValidate(int Reason, IDVariant bError)
{
    // Validation is delegated entirely to MDOInit with the given reason.
    MDOInit.InternalValidate(this, Reason, bError);
}

public String GetDBExpr(int PropIdx)
{
    // No property has a custom database expression; every index gives an empty string.
    return "";
}

/**
 * Passes null for the frame and the database.
 */
public static AltreAnagrafiche CreateAltreAnagrafiche() {
	return CreateAltreAnagrafiche(null, null);
}

public static AltreAnagrafiche CreateAltreAnagrafiche(Object mainfrm, Object imdb) {
	return CreateAltreAnagrafiche(mainfrm, imdb, null);
}

/**
 * Class factory. With no ClassName it constructs this class. Otherwise it resolves the creator
 * from mainfrm, or from mainfrmCF when mainfrm is null, and returns null when neither is given. A
 * created document of another class throws ClassCastException at the cast.
 */
public static AltreAnagrafiche CreateAltreAnagrafiche(Object mainfrm, Object imdb, Object mainfrmCF) {
    AltreAnagrafiche newobj = null;
    if (ClassName == null)
        newobj = new AltreAnagrafiche((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {
    	if (mainfrm == null) mainfrm = mainfrmCF;
        if (mainfrm != null) {
            IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
            // A name without a dot is created by the application itself.
            if (ClassName.lastIndexOf('.') == -1)
                newobj = (AltreAnagrafiche) app.CreateDocument(ClassName);
            else {
                // For a dotted name such as pkg.MyDoc, the part before the last dot (pkg) selects
                // the component, and the part after it (MyDoc) is the class that component
                // creates.
                String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                if (cmp != null)
                    newobj = (AltreAnagrafiche) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                else {
                    // An unknown component is reported through the application's message object,
                    // and newobj stays null.
                    app.getDTTObj().AddMsg(1,"",191,"CreateAltreAnagrafiche","Can't find component " + CompNameSpace + " while handling AltreAnagrafiche class factory");
                    app.getDTTObj().AddParameter("","","ClassName",ClassName);
                }
            }
        }
    }
    return newobj;
}

/**
 * Affects every later factory call in the process.
 */
public synchronized static void SetClassName(String cn) {
	ClassName = cn;
}

/**
 * Changes the concept of one property in the shared metadata, so every instance sees the change.
 * The property object is locked while its field is written.
 */
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
{
    DOMDObj MD = GetDOMD_AltreAnagrafiche();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
        MPR.Concept = Concept.stringValue();
    }
}

/**
 * OnShow can replace the form name taken from the metadata. An empty name means no form is opened,
 * and null is returned.
 */
public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
        return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    else
        return null;
}

public static boolean IsMyInstance(Object obj) {
    return obj instanceof AltreAnagrafiche;
}

/**
 * With FullName it gives ValleRio.AltreAnagrafiche. Otherwise the package and its dot are cut off
 * when Glb.ClassWithPackage reports a package, giving AltreAnagrafiche.
 */
public static String GetClassName(boolean FullName)
{
   return (FullName ? AltreAnagrafiche.class.getName() : (Glb.ClassWithPackage(AltreAnagrafiche.class) ? AltreAnagrafiche.class.getName().substring(AltreAnagrafiche.class.getPackage().getName().length() + 1) : AltreAnagrafiche.class.getName()));
}

public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
{
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
{
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
}

/**
 * Finds the type of a custom-data field by loading its CdataFieldInfo row. A failure inside
 * LoadFromDB or getTYPE is swallowed, and the IDVariant created before the load is returned. Only
 * failures outside that block are reported, and they yield an empty IDVariant.
 */
private IDVariant GetCustomDataType(IDVariant IDCDFld )
{
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        // This function returns the CUSTOM DATA TYPE from IDCDFLD provided


        IDVariant v_CDTYPE = new IDVariant(0, 1);
        CdataFieldInfo v_CFI = null;
        v_CFI = new CdataFieldInfo(this.MainFrm, this.IMDB);
        v_CFI.setIDCDATAFLD(new IDVariant(IDCDFld));
        try {

            // FREETEXT
            v_CFI.LoadFromDB(new IDVariant(0L).intValue());
            // END FREETEXT
            // Successful
            v_CDTYPE = v_CFI.getTYPE();
        } catch (Exception eS0) {
        }

        _Return = v_CDTYPE;
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "GetCustomDataType", _e);
        return new IDVariant();
    }
}

/**
 * True if any of the eight custom-data collections reports a change; RIFERIMENTI1, PROGRAINTERV,
 * CESPERMESSI1 and CESDOCUMENT1 are not consulted. The || chain stops at the first modified
 * collection.
 */
public boolean AnyCustomDataModified() {
    boolean _Return = false;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        IDVariant v_ANYCUSDATMOD = new IDVariant(0, 1);
        v_ANYCUSDATMOD = new IDVariant(
                this.CDATBOOLVALU.IsModified() || this.CDATMODUVALU.IsModified() || this.CDATTEXTVALU.IsModified()
                        || this.CDATMEMOVALU.IsModified()
                        || this.CDATDATEVALU.IsModified() || this.CDATINTEVALU.IsModified()
                        || this.CDATFLOAVALU.IsModified() || this.CDATCOMBVALU.IsModified());

        _Return = v_ANYCUSDATMOD.booleanValue();
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "AnyCustomDataModified", _e);
        return false;
    }
}

/**
 * Builds a copy of this record. The result of Duplicate(0) gets a fresh ID from the
 * CESN_ID_CESPITE sequence, CODE and DESCRIPTION with " - copy" appended, and INSERTEDBYUS from
 * the argument. Only then does DuplicateCespite copy the child data, since the helpers read the
 * new ID and INSERTEDBYUS. Returns null after reporting any error.
 */
public AltreAnagrafiche DuplicateAnagraficaDEPRECATED(IDVariant DuplicatedByUserId) {
    AltreAnagrafiche _Return = null;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        // Records a deprecation notice through DevTools before the copy is made.
        DevTools.DEPRECATE( new IDVariant("DuplicateAnagrafica obsolete and use only for OCS"),
        		new IDVariant("in OCS we avoid calling it and we call only duplicateCespite, than we manually set the needed fields"),
        		new IDVariant("delete this method"),
        		new IDVariant("25.0"),
        		IDL.ToDate(new IDVariant(2025L),
        		new IDVariant(6L),
        		new IDVariant(1L)),
        		MainFrm.NESToolboxObject.MainFrm,
        		MainFrm.NESToolboxObject.IMDB);


        AltreAnagrafiche C = null;
        // VbPortIgnore
        C = new AltreAnagrafiche(MainFrm, IMDB);
        C.Init();
        C = (AltreAnagrafiche) this.Duplicate(new IDVariant(0L).intValue());
        C.setID(Sequence.getNextSequence(new IDVariant("CESN_ID_CESPITE"), new IDVariant(-1L), MainFrm, IMDB));
        // CODE "A1" becomes "A1 - copy". The description is trimmed on both sides first, so "
        // Pump " becomes "Pump - copy".
        C.setCODE(IDL.Add(this.getCODE(), new IDVariant(" - copy")));
        C.setDESCRIPTION(IDL.Add(IDL.Trim(this.getDESCRIPTION(), true, true), new IDVariant(" - copy")));
        C.setINSERTEDBYUS(new IDVariant(DuplicatedByUserId));

        // Called on the copy with this record as the source, so the new child rows land in the
        // copy's collections.
        C.DuplicateCespite(this);

        _Return = C;
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "DuplicateAnagraficaDEPRECATED", _e);
        return null;
    }
}

/**
 * Copies custom data from SourceInfr. It first loads this record's own custom data through
 * loadDatiPers. It then walks whatever SourceInfr.DATOPERSONAL already holds and writes every
 * value that does not compare equal to the empty string onto this record through
 * setDatoPersonalizzato, keyed by the source entry's field info.
 */
private int DuplicateCustomDataFromSource(AltreAnagrafiche SourceInfr) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        // Copies the custom data attached to the source record:
        // loops on all its custom data and sets each non-empty value
        // onto the current record.

        super.loadDatiPers();
        ListIterator L2 = SourceInfr.DATOPERSONAL.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
            DatoPersonalizzato C2_DATOPERSONAL = (DatoPersonalizzato) L2.next();

            IDVariant v_CUSTODAVALUE = null; // custom data value
            v_CUSTODAVALUE = C2_DATOPERSONAL.CDVALUE.getValue();
            if (v_CUSTODAVALUE.compareTo(new IDVariant(""), true) != 0) {
                {
                    super.setDatoPersonalizzato(v_CUSTODAVALUE, C2_DATOPERSONAL.CDATFIELINFO);
                }
            }
        }

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "DuplicateCustomDataFromSource", _e);
        return -1;
    }
}

/**
 * For each PROGRAINTERV row of SourceInfr, creates a program owned by this record. It gets a new
 * IDPROGOPERAZ from the MANN_ID_PRG_OPERAZ sequence, IDCESPITE set to this ID, insert and
 * last-change user from this INSERTEDBYUS, and both timestamps set to now. Its checklist and
 * notification recipients are rebuilt before it is added to PROGRAINTERV.
 */
public int DuplicateProgrammiIntervento(AltreAnagrafiche SourceInfr) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        // FREETEXT
        ListIterator L2 = SourceInfr.PROGRAINTERV.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
            ProgrammaIntervento C2_PROGRAINTERV = (ProgrammaIntervento) L2.next();
            // END FREETEXT
            ProgrammaIntervento v_PGI = null;
            v_PGI = new ProgrammaIntervento(this.MainFrm, this.IMDB);
            v_PGI.Init();
            v_PGI = (ProgrammaIntervento) C2_PROGRAINTERV.Duplicate(new IDVariant(0L).intValue());

            {
                // Keys are assigned before the checklist and recipient copies, because
                // CreateNTFRecipient reads IDCESPITE and IDPROGOPERAZ from the new program.
                v_PGI.setIDPROGOPERAZ(Sequence.getNextSequence(new IDVariant("MANN_ID_PRG_OPERAZ"),
                        new IDVariant(-1L), MainFrm, IMDB));
                v_PGI.setIDCESPITE(new IDVariant(this.getID()));
                v_PGI.setIDUTENTEINS(new IDVariant(this.getINSERTEDBYUS()));
                v_PGI.setDATAINS(IDL.Now());
                v_PGI.setIDUTENULTMOD(new IDVariant(this.getINSERTEDBYUS()));
                v_PGI.setDATAULTIMMOD(IDL.Now());
                // Checklist rows are rebuilt from the source program's rows rather than
                // duplicated.
                this.duplicateChecklist(v_PGI, C2_PROGRAINTERV);
                // also copy the notification recipients linked to the mail sender
                DuplicateMailsenderNTF(v_PGI, C2_PROGRAINTERV);

                // FREETEXT
                PROGRAINTERV.Add(v_PGI);
            }
            // END FREETEXT
        }

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "DuplicateProgrammiIntervento", _e);
        return -1;
    }
}

/**
 * Copies each CESPERMESSI1 row of SourceInfr. The duplicate is re-initialised and then pointed at
 * this record through ID, which is also the FK column declared for that collection.
 */
public int DuplicateRoles(AltreAnagrafiche SourceInfr) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        // FREETEXT
        ListIterator L2 = SourceInfr.CESPERMESSI1.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
            CESPERMESSI C2_CESPERMESSI1 = (CESPERMESSI) L2.next();
            // END FREETEXT
            CESPERMESSI v_CP = null;

            v_CP = (CESPERMESSI) C2_CESPERMESSI1.Duplicate(new IDVariant(0L).intValue());

            {
                // Init runs on the duplicate before setID, so setID sets the key last.
                v_CP.Init();
                v_CP.setID(new IDVariant(this.getID()));
                // FREETEXT
                CESPERMESSI1.Add(v_CP);
            }
            // END FREETEXT
        }

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "DuplicateRoles", _e);
        return -1;
    }
}

/**
 * Rebuilds each reference of SourceInfr as a fresh Riferimento rather than a duplicate. It gets a
 * new IDRIFERIMENT from the EVAN_ID_EVA_REFERENCES sequence, copies of the type and IDFORALL,
 * IDEVENTO set to this ID so the RIFERIMENTI1 query in GetValueSource finds it, and ISMODELLO
 * forced to "N". IDCONTATTO is not copied.
 */
public int DuplicateReferences(AltreAnagrafiche SourceInfr) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        // FREETEXT
        ListIterator L2 = SourceInfr.RIFERIMENTI1.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
            Riferimento C2_RIFERIMENTI1 = (Riferimento) L2.next();
            // END FREETEXT
            Riferimento v_REF = null;
            v_REF = new Riferimento(this.MainFrm, this.IMDB);
            v_REF.Init();
            {
                v_REF.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"),
                        new IDVariant(-1L), this.MainFrm, this.IMDB));
                v_REF.setIDTIPORIFERI(C2_RIFERIMENTI1.getIDTIPORIFERI());
                v_REF.setIDEVENTO(new IDVariant(this.getID()));
                v_REF.setIDFORALL(C2_RIFERIMENTI1.getIDFORALL());
                v_REF.setISMODELLO(new IDVariant("N"));
                // FREETEXT
                RIFERIMENTI1.Add(v_REF);
            }
            // END FREETEXT
        }

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "DuplicateReferences", _e);
        return -1;
    }
}

/**
 * Copies children from SourceInfr in this order: CESPERMESSI1, RIFERIMENTI1, custom data, then
 * PROGRAINTERV. Each helper reports its own error and returns -1, but those results are not
 * checked, so a failing helper does not stop the later ones and this still returns 0.
 */
public int DuplicateCespite(AltreAnagrafiche SourceInfr) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        // This record's ID and INSERTEDBYUS must already be set, since the copied rows take both
        // values from this record.
        TransCount = 0;
        // Duplicating Permessi
        DuplicateRoles(SourceInfr);

        DuplicateReferences(SourceInfr);

        DuplicateCustomDataFromSource(SourceInfr);
        DuplicateProgrammiIntervento(SourceInfr);

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "DuplicateCespite", _e);
        return -1;
    }
}

/**
 * Gives programma one new recipient for each NTFRECIPIENT row of ModelloProgramma, each built by
 * CreateNTFRecipient with programma's keys.
 */
private int DuplicateMailsenderNTF(ProgrammaIntervento programma, ProgrammaIntervento ModelloProgramma) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        Ntfrecipient v_NTF = null;
        v_NTF = null;
        // FREETEXT
        ListIterator L2 = ModelloProgramma.NTFRECIPIENT.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
            Ntfrecipient C2_NTFRECIPIENT = (Ntfrecipient) L2.next();
            // END FREETEXT
            {
                v_NTF = CreateNTFRecipient(programma, C2_NTFRECIPIENT);
                // FREETEXT
                programma.NTFRECIPIENT.Add(v_NTF);
            }
            // END FREETEXT
        }

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "DuplicateMailsenderNTF", _e);
        return -1;
    }
}

/**
 * Creates a recipient under a new NTFN_ID_RECIPIENT sequence value, with KORDAPP 22 and with
 * MAINID and DETAILID taken from the target program's IDCESPITE and IDPROGOPERAZ. The type, value,
 * email, notes and function flag are copied from the model, and the statuses are then added by
 * CreateNTFStatus.
 */
private Ntfrecipient CreateNTFRecipient(ProgrammaIntervento programma, Ntfrecipient ModelloNTFRecpient) {
    Ntfrecipient _Return = null;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        Ntfrecipient v_NTF = null;

        // VbPortIgnore
        v_NTF = new Ntfrecipient(this.MainFrm, this.IMDB);

        v_NTF.Init();

        {
            v_NTF.setIDRECIPIENT(Sequence.getNextSequence(new IDVariant("NTFN_ID_RECIPIENT"), new IDVariant(-1L),
                    this.MainFrm, this.IMDB));
            v_NTF.setKORDAPP(new IDVariant(22L));
            v_NTF.setMAINID(programma.getIDCESPITE());
            v_NTF.setDETAILID(programma.getIDPROGOPERAZ());
            v_NTF.setRECIPIENTYPE(ModelloNTFRecpient.getRECIPIENTYPE());
            v_NTF.setRECPIENVALUE(ModelloNTFRecpient.getRECPIENVALUE());
            v_NTF.setEMAIL(ModelloNTFRecpient.getEMAIL());
            v_NTF.setNOTES(ModelloNTFRecpient.getNOTES());
            v_NTF.setISFUNCTION(ModelloNTFRecpient.getISFUNCTION());
        }
        {
            // Runs after IDRECIPIENT is set, because each status records the recipient ID.
            this.CreateNTFStatus(programma, v_NTF);
        }

        _Return = v_NTF;
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "CreateNTFRecipient", _e);
        return null;
    }
}

/**
 * Adds one status for each notification flag of Programma that equals "Y": NOTIFYINADVA gives "P",
 * NOTIFYONEXEC "E", NOTIFYONCLOS "C", NOTIFYDELAYS "D" and NOTIDELACONT "R". For example, a
 * program with only NOTIFYINADVA and NOTIFYONCLOS at "Y" yields two statuses, P then C.
 */
private int CreateNTFStatus(ProgrammaIntervento Programma, Ntfrecipient NTFRecipient) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        Ntfstatus v_NTFSTATUS = null;
        v_NTFSTATUS = null;

        {
            if (Programma.getNOTIFYINADVA().equals(new IDVariant("Y"), true)) {
                {
                    // Notifica di Preallerta
                    v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("P"));

                    NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
                }
            }
            // getNOTIFYINADVA
            if (Programma.getNOTIFYONEXEC().equals(new IDVariant("Y"), true)) {
                {
                    v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("E"));

                    NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
                }
            }
            // getNOTIFYONEXEC
            if (Programma.getNOTIFYONCLOS().equals(new IDVariant("Y"), true)) {
                {
                    v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("C"));

                    NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
                }
            }
            // getNOTIFYONCLOS
            if (Programma.getNOTIFYDELAYS().equals(new IDVariant("Y"), true)) {
                {
                    v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("D"));

                    NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
                }
            }
            // getNOTIFYDELAYS
            if (Programma.getNOTIDELACONT().equals(new IDVariant("Y"), true)) {
                {
                    v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("R"));

                    NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
                }
            }
            // getNOTIDELACONT

        }

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "CreateNTFStatus", _e);
        return -1;
    }
}

/**
 * Creates a status for the given recipient and notification type, with STATUS set to 4. Both
 * arguments are wrapped in new IDVariant objects before they are stored.
 */
private Ntfstatus CreateSingleNTFStatus(IDVariant IdRecipient, IDVariant NotifcationType) {
    Ntfstatus _Return = null;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        Ntfstatus N = null;

        // VbPortIgnore
        N = new Ntfstatus(this.MainFrm, this.IMDB);

        N.Init();

        {
            N.setIDRECIPIENT(new IDVariant(IdRecipient));
            N.setNOTIFICATYPE(new IDVariant(NotifcationType));
            N.setSTATUS(new IDVariant(4L));
        }

        _Return = N;
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "CreateSingleNTFStatus", _e);
        return null;
    }
}

/**
 * Appends a CESDOCUMENTI link from this record's ID to the IDDOCUMENTO of Document. The revision
 * starts empty and is set only when IdRevision compares unequal to 0: 0 leaves it empty, while 5
 * stores 5. No check for an existing link is made here.
 */
public int AddDocCollegati(Documento Document, IDVariant IdRevision) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        CESDOCUMENTI v_CD = null;

        // VbPortIgnore
        v_CD = new CESDOCUMENTI(this.MainFrm, this.IMDB);

        {
            v_CD.Init();

            v_CD.setID(new IDVariant(this.getID()));
            v_CD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
            v_CD.setIDREVISIONE(new IDVariant());

            if (IdRevision.compareTo(new IDVariant(0L), true) != 0) {
                v_CD.setIDREVISIONE(new IDVariant(IdRevision));
            }

            this.CESDOCUMENT1.Add(v_CD);
        }

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "AddDocCollegati", _e);
        return -1;
    }
}

/**
 * Loads CESDOCUMENT1 with LoadCollectionDirect, then scans it for a row with the same IDDOCUMENTO.
 * The flag is set to -1 at the first match and the loop stops.
 */
public boolean DocumentLinkAlreadyExists(Documento document) {
    boolean _Return = false;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        IDVariant v_SAMDOCLIALEX = new IDVariant(0, 1);
        LoadCollectionDirect(this.CESDOCUMENT1, new IDVariant(0L).intValue());

        ListIterator L2 = this.CESDOCUMENT1.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
            CESDOCUMENTI C2_CESDOCUMENT1 = (CESDOCUMENTI) L2.next();
            if (C2_CESDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true)) {
                v_SAMDOCLIALEX = new IDVariant(-1L);
                break;
            }
        }

        _Return = v_SAMDOCLIALEX.booleanValue();
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "DocumentLinkAlreadyExists", _e);
        return false;
    }
}

/**
 * Registers the columns a standard import understands, each call pairing a column name with the
 * slot it fills. The third argument is -1 for codice, descrizione, padre, tipo and
 * stato_anagrafica, and 0 for the rest. Foreign-key columns pass the short class name of the
 * document they resolve against.
 */
public int computeStandardImportMetadata() {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        super.addImportMetadato(new IDVariant("codice"), new IDVariant(ALTREANAGRAF_CODE), new IDVariant(-1L), null,
                new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("descrizione"), new IDVariant(ALTREANAGRAF_DESCRIPTION),
                new IDVariant(-1L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("data_acquisto"), new IDVariant(ALTREANAGRAF_DATAACQUISTO),
                new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("data_entrata_funzione"), new IDVariant(ALTREANAGRAF_DATAENTRFUNZ),
                new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("data_dismissione"), new IDVariant(ALTREANAGRAF_DATADISMISSI),
                new IDVariant(0L), null, new IDVariant(""), null);
        // ubicazione resolves against Ubicazioni, matching the linked document in the metadata.
        super.addImportMetadato(new IDVariant("ubicazione"), new IDVariant(ALTREANAGRAF_IDUBICAZIONE), new IDVariant(0L),
                null, new IDVariant(Ubicazioni.GetClassName(new IDVariant(0L).booleanValue())), null);
        super.addImportMetadato(new IDVariant("identificativo"), new IDVariant(ALTREANAGRAF_NROIDENTIFIC),
                new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("marca"), new IDVariant(ALTREANAGRAF_MARCA), new IDVariant(0L), null,
                new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("modello"), new IDVariant(ALTREANAGRAF_MODELLO), new IDVariant(0L), null,
                new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("anno_costruzione"), new IDVariant(ALTREANAGRAF_ANNOCOSTRUZI),
                new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("matricola"), new IDVariant(ALTREANAGRAF_MATRICCOSTRU), new IDVariant(0L),
                null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("costruttore"), new IDVariant(ALTREANAGRAF_COSTRUTTORE), new IDVariant(0L),
                null, new IDVariant(""), null);
        // fornitore and proprietario both resolve against Clifor, as their slots link to it.
        super.addImportMetadato(new IDVariant("fornitore"), new IDVariant(ALTREANAGRAF_IDCONTOFORNI), new IDVariant(0L),
                null, new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())), null);
        super.addImportMetadato(new IDVariant("notetxt"), new IDVariant(ALTREANAGRAF_NOTETXT), new IDVariant(0L), null,
                new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("note"), new IDVariant(ALTREANAGRAF_NOTE), new IDVariant(0L), null,
                new IDVariant(""), null);
        // padre resolves against this same class, because IDPADRE is self-linked.
        super.addImportMetadato(new IDVariant("padre"), new IDVariant(ALTREANAGRAF_IDPADRE), new IDVariant(-1L), null,
                new IDVariant(GetClassName(new IDVariant(0L).booleanValue())), null);
        super.addImportMetadato(new IDVariant("tipo"), new IDVariant(ALTREANAGRAF_IDTIPOCESPIT), new IDVariant(-1L),
                null, new IDVariant(TipoCespite.GetClassName(new IDVariant(0L).booleanValue())), null);
        // stato_anagrafica passes an enum map instead of a class name. The map pairs 1, 2, 3 and
        // 9, position by position, with the labels of the IDSTATOCESPI domain.
        super.addImportMetadato(new IDVariant("stato_anagrafica"), new IDVariant(ALTREANAGRAF_IDSTATOCESPI),
                new IDVariant(-1L), null, new IDVariant(),
                IDMap.FromEnum(
                        new IDVariant[] {
                                new IDVariant(1L), new IDVariant(2L), new IDVariant(3L), new IDVariant(9L) },
                        new IDVariant[] {
                                new IDVariant("Attivo - In Servizio"), new IDVariant("In manutenzione"),
                                new IDVariant("In prova"), new IDVariant("Dismesso") }));
        super.addImportMetadato(new IDVariant("proprietario"), new IDVariant(ALTREANAGRAF_IDCONTOPROPR),
                new IDVariant(0L), null, new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())), null);
        super.addImportMetadato(new IDVariant("responsabile"), new IDVariant(ALTREANAGRAF_IDRESPONSABI),
                new IDVariant(0L), null, new IDVariant(Personale.GetClassName(new IDVariant(0L).booleanValue())), null);
        super.addImportMetadato(new IDVariant("data_scadenza_garanzia"), new IDVariant(ALTREANAGRAF_DATASCADGARA),
                new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("campo_misura"), new IDVariant(ALTREANAGRAF_CAMPOMISURA),
                new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("criteri_accettabilita"), new IDVariant(ALTREANAGRAF_CRITERIACC),
                new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("risoluzione"), new IDVariant(ALTREANAGRAF_RISOLUZIONE),
                new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("referente"), new IDVariant(ALTREANAGRAF_IDUTENTREFER), new IDVariant(0L),
                null, new IDVariant(Utente.GetClassName(new IDVariant(0L).booleanValue())), null);
        super.addImportMetadato(new IDVariant("tipo_utilizzo"), new IDVariant(ALTREANAGRAF_IDUSOSTRUMEN),
                new IDVariant(0L), null, new IDVariant(UsoStrumento.GetClassName(new IDVariant(0L).booleanValue())),
                null);

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "computeStandardImportMetadata", _e);
        return -1;
    }
}

/**
 * Finds a record whose code or description equals the argument once both sides are upper-cased and
 * stripped of spaces. For example, "Pump 01" and a stored code "pump01" both become PUMP01.
 * Returns the initial IDVariant when no row is read, and an empty one on error.
 */
public IDVariant IDfromDescription(IDVariant description) {
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        IDVariant v_CLEANDESCRIP = null;
        v_CLEANDESCRIP = IDL.Replace(IDL.Upper(description), new IDVariant(" "), new IDVariant(""));
        // MaxRows 1 limits the next query only.
        this.MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();
        IDVariant v_MATCHINGID = new IDVariant(0, 1);
        {
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CESPITE as IDCESPITE ");
            SQL.append("from ");
            SQL.append("  CES_ANAGRAFICA A ");
            SQL.append(
                    "where ((REPLACE(UPPER(A.COD_CESPITE), ' ', '') = " + IDL.CSql(v_CLEANDESCRIP, 0,
                            this.MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("OR (REPLACE(UPPER(A.DESCR_CESPITE), ' ', '') = " + IDL.CSql(v_CLEANDESCRIP, 0,
                    this.MainFrm.QualibusDBObject.DBO()) + ")) ");
            IDCachedRowSet QV = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // IDCESPITE is read only if the rowset is still not at EOF after one MoveNext.
            if (!QV.EOF())
                QV.MoveNext();
            if (!QV.EOF()) {
                v_MATCHINGID = QV.Get("IDCESPITE", 1);
            }
            QV.Close();
        }

        _Return = v_MATCHINGID;
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "IDfromDescription", _e);
        return new IDVariant();
    }
}

// Returns the index of the property holding the main image
public IDVariant PROTECTEDgetMainImagePropertyIndex() {
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        // Slot 31 is FOTO, the dtBlob property.
        _Return = new IDVariant(ALTREANAGRAF_FOTO);
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "PROTECTEDgetMainImagePropertyIndex", _e);
        return new IDVariant();
    }
}

// There is no secondary image: returns an empty index
public IDVariant PROTECTEDgetSecondImagePropertyIndex() {
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        _Return = new IDVariant();
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "PROTECTEDgetSecondImagePropertyIndex", _e);
        return new IDVariant();
    }
}

/**
 * Loads the TipoCespite whose IDTIPIINFRST equals this record's IDTIPOCESPIT and returns that
 * document's IDTIPOCESPIT. A load error is reported and yields an empty IDVariant.
 */
public IDVariant getMainSCMType() {
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        TipoCespite v_TC = null;

        // VbPortIgnore
        v_TC = new TipoCespite(this.MainFrm, this.IMDB);
        {
            v_TC.setIDTIPIINFRST(new IDVariant(this.getIDTIPOCESPIT()));

            v_TC.LoadFromDB();
        }

        IDVariant v_SCMTYPE = null;
        v_SCMTYPE = v_TC.getIDTIPOCESPIT();

        _Return = v_SCMTYPE;
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "getMainSCMType", _e);
        return new IDVariant();
    }
}

/**
 * Fills Programma.CHECKLIST with new rows built by ModelloEventoChecklistRow.create, each carrying
 * only the DESCRDOMANDA of its model row.
 */
public int duplicateChecklist(ProgrammaIntervento Programma, ProgrammaIntervento Modello) {
    int _Return = 0;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        ModelloEventoChecklistRow v_MECR = null;

        // FREETEXT
        ListIterator L2 = Modello.CHECKLIST.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
            ModelloEventoChecklistRow C2_CHECKLIST = (ModelloEventoChecklistRow) L2.next();
            // END FREETEXT
            {
                v_MECR = ModelloEventoChecklistRow.create(null, Programma,
                        C2_CHECKLIST.getDESCRDOMANDA(), MainFrm, IMDB);

                // FREETEXT
                Programma.CHECKLIST.Add(v_MECR);
            }
            // END FREETEXT
        }

        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "duplicateChecklist", _e);
        return -1;
    }
}

/**
 * Starts a new record. It draws the next CESN_ID_CESPITE sequence value as ID, sets the six flags
 * IMMATERIALE, BENEUSATO, MARCATURACE, ISLOCKED, TAGAPPSYNC and TAGAPPDOCSYN to "N", sets the
 * state to 1 and PROFID to 0. Each call consumes a sequence value.
 */
public void OnInit() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        this.setID(Sequence.getNextSequence(new IDVariant("CESN_ID_CESPITE"), new IDVariant(-1L), this.MainFrm,
                this.IMDB));
        this.setIMMATERIALE(new IDVariant("N"));
        this.setBENEUSATO(new IDVariant("N"));
        this.setMARCATURACE(new IDVariant("N"));
        this.setIDSTATOCESPI(new IDVariant(1L));
        this.setPROFID(new IDVariant(0L));
        this.setISLOCKED(new IDVariant("N"));
        this.setTAGAPPSYNC(new IDVariant("N"));
        this.setTAGAPPDOCSYN(new IDVariant("N"));

        return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "OnInit", _e);
        return;
    }
}

public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {

    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        IDVariant v_ISQUICLOAREQ = null;
        v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());

        if (!v_ISQUICLOAREQ.booleanValue()) {
            return;
        }
        return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "AfterLoad", _e);
        return;
    }
}

/**
 * The main ID is the ID slot.
 */
public IDVariant getMainID() {
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        _Return = getID();
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "getMainID", _e);
        return new IDVariant();
    }
}

/**
 * The type ID is IDTIPOCESPIT, the same value that filters custom-data fields in GetValueSource.
 */
public IDVariant getTypeID() {
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        _Return = getIDTIPOCESPIT();
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "getTypeID", _e);
        return new IDVariant();
    }
}

/**
 * Always 22, the same value used as KORD_APP and MODULE_KORD_ID in the queries, as KORDAPP on
 * recipients and in getFromDB.
 */
public IDVariant getKordApp() {
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        _Return = new IDVariant(22L);
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "getKordApp", _e);
        return new IDVariant();
    }
}

/**
 * Joins CODE and DESCRIPTION through SH.Concat, with a single space as the separator argument.
 */
public IDVariant getDescription() {
    IDVariant _Return = new IDVariant();
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;
        IDVariant v_DESCRIPTION = null;
        v_DESCRIPTION = SH.Concat(getCODE(), getDESCRIPTION(), new IDVariant(" "), MainFrm.NESToolboxObject.MainFrm,
                MainFrm.NESToolboxObject.IMDB);

        _Return = v_DESCRIPTION;
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "getDescription", _e);
        return new IDVariant();
    }
}

/**
 * Static loader that asks MainModule.retrieve for mainId under the constant 22 and casts the
 * result, passing loadingMode through unchanged. Returns null after reporting any error, including
 * a ClassCastException when the retrieved module is of another class.
 */
public static AltreAnagrafiche getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm,
        IMDBObj IMDB) {
    AltreAnagrafiche _Return = null;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        AltreAnagrafiche v_AA = null;
        // VbPortIgnore
        v_AA = (AltreAnagrafiche) MainModule.retrieve(new IDVariant(22L), mainId, loadingMode,
                MainFrm, IMDB);

        _Return = v_AA;
        return _Return;
    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("AltreAnagrafiche", "getFromDB", _e);
        return null;
    }
}

}

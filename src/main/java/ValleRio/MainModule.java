/*
 * Base document for module records that carries per-record side data (custom data values and their
 * history snapshots, references, module documents, reminders, qapp commands, links from other
 * modules, a spreadsheet) and loads, validates and saves it. A statically built metadata object,
 * shared by all instances, names these slots, and the index accessors map its indexes onto the
 * fields. SetMainFrm must run first, since nearly every method reaches the database, message log,
 * error handler and logged user through MainFrm. Record keys come from getKordApp, getMainID and
 * getTypeID, which are empty here, so they follow the object's real class. OnValidate, BeforeSave
 * and AfterSave tie the side data into the document's save cycle.
 */
package ValleRio;
import com.progamma.IDConnection;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

import java.util.HashMap;
import java.util.LinkedList;
import NESToolbox.DevTools;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;
import NESToolbox.SH;

public class MainModule extends QualibusDocument implements IMainModule {

    /**
     * Owning web entry point. It is taken only the first time SetMainFrm runs and is never
     * replaced afterwards. Almost every method reads it to reach the database connection
     * (QualibusDBObject), the message log (DTTObj), the error handler (ErrObj) and the logged
     * user.
     */
    private MyWebEntryPoint MainFrm;

    // *************************************************
    // IMDBObj
    // *************************************************
    private IMDBObj IMDB;

    /**
     * Optional class-factory name shared by every instance. While it is null, CreateMainModule
     * builds a plain MainModule. Once it is set, CreateMainModule asks the application or one of
     * its components to build the named class instead. It changes only through the synchronized
     * SetClassName.
     */
    private static String ClassName =
            null; // We want one string for all the object not one for every object
    // Properties' indexes
    public static int MAINMODULE_CDATASNAPSHO = 1;
    public static int MAINMODULE_DATOPERSONAL = 2;
    public static int MAINMODULE_RIFERIMENTI = 3;
    public static int MAINMODULE_MODULEDOCUME = 4;
    public static int MAINMODULE_PROMEMORIA = 5;
    public static int MAINMODULE_QAPPCOMMANDS = 6;
    /**
     * Index 1 among the plain property slots, matching the SetProp(1, ...) entry whose Index is 1
     * in the metadata. getERRORDETAILS, setERRORDETAILS and SetPropByIndex all address
     * ErrorDetails through this value.
     */
    public static int MAINMODULE_ERRORDETAILS = 1;
    public static int MAINMODULE_COLLEGRIFERI = 7;
    public static int MAINMODULE_COLLQAPPDAT1 = 8;
    public static int MAINMODULE_COLLCUSTDATA = 9;
    public static int MAINMODULE_COLLEGDISCUS = 10;
    /**
     * Number of plain property slots declared by this class; ErrorDetails is the only one.
     * SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, which gives 1 + 0 = 1 slot.
     */
    public static int MAX_VARS = 1; // must be set as the total property params
    public static int BASE_VARS = 0;
    /**
     * Offset of this class's collections in the collection index space. GetCollByIndex answers
     * indexes 2 through 11 (1 + BASE_COLLS up to 10 + BASE_COLLS) and hands every other index to
     * the superclass. The DOMDColl entries in the metadata carry the same Index values, so the two
     * must move together.
     */
    public static int BASE_COLLS = 1;
    /**
     * Change flag for custom data. setDatoPersonalizzato sets it to -1 when a value reports
     * Updated. AfterSave reads it to decide whether to write a custom data snapshot and resets it
     * to 0 before writing. The framework reaches it through other-property index 2.
     */
    private IDVariant CDATAISMODIF = new IDVariant(0, 1);
    public IDCollection CDATASNAPSHO = new IDCollection();
    public IDCollection DATOPERSONAL = new IDCollection();
    public IDCollection RIFERIMENTI = new IDCollection();
    public IDCollection MODULEDOCUME = new IDCollection();
    /**
     * Spreadsheet attached to the record. It stays null until loadDocSpreadsheet finds one or
     * updateDocSpreadsheetFromFile builds one. AfterSave saves it only when it is non-null and
     * reports Updated.
     */
    public DocSpreadsheet DOCSPREADSHE = null;
    public IDCollection PROMEMORIA = new IDCollection();
    /**
     * Qapp commands for this record's kord app, filled by loadQappCommands. AfterSave loads them
     * when they are not loaded yet. getQappCommands returns the collection as it stands, loaded or
     * not.
     */
    private IDCollection QAPPCOMMANDS = new IDCollection();
    /**
     * COLLEGRIFERI and COLLCUSTDATA only receive links appended by addCollegamentoMainModule, so
     * repeated loads add to them. COLLQAPPDAT1 and COLLEGDISCUS are replaced wholesale by their
     * load methods each time.
     */
    public IDCollection COLLEGRIFERI = new IDCollection();
    public IDCollection COLLQAPPDAT1 = new IDCollection();
    public IDCollection COLLCUSTDATA = new IDCollection();
    public IDCollection COLLEGDISCUS = new IDCollection();
    /**
     * These three maps serve as sets: each load marks a key with -1, and nothing in this class
     * removes keys. COLLRIFETYPE collects reference type ids that produced a link, COLCUSDATKOR
     * collects the kord apps of custom data links, and COLLQAPPDATA collects the application ids
     * of qapp data links.
     */
    public IDMap COLLRIFETYPE = new IDMap();
    public IDMap COLCUSDATKOR = new IDMap();
    public IDMap COLLQAPPDATA = new IDMap();
    /**
     * Form helper holding the custom data inputs. computeDatiPersFromUIHelper copies its values
     * into DATOPERSONAL, and OnValidate validates it. It stays null until setCDataRenderingHelper
     * stores one, and while it is null both of those steps do nothing.
     */
    private CdataRenderingHelper CDATRENDHELP = null;

    public IDVariant getERRORDETAILS() {
        return GetPropDirect(MAINMODULE_ERRORDETAILS);
    }

    public void setERRORDETAILS(IDVariant NewValue) {
        ChangePropDirect(MAINMODULE_ERRORDETAILS, NewValue, false);
    }

    // *************************************************
    // IMDBObj
    // *************************************************
    public static void ImdbInit(IMDBObj IMDB) {}

    /**
     * Builds an instance with no main form. SetMainFrm must be called before use, because property
     * storage (aVars) is only allocated there and most methods dereference MainFrm.
     */
    public MainModule() {
        super();
    };

    /**
     * Wires the main form at once when one is given. With a null form the object stays unwired,
     * exactly as with the no-argument constructor.
     */
    public MainModule(
            MyWebEntryPoint w,
            com.progamma.IMDBObj imdb) {
        super();
        if (w != null) SetMainFrm(w, imdb);
    }

    /**
     * Attaches the main form and the in-memory database, allocating property storage the first
     * time. The main form is taken only once; later calls never replace it. The IMDB is replaced
     * only by a larger one. Example: with a current DBSize of 10, a new imdb of size 12 counts as
     * changed and is propagated again, while one of size 8 is ignored.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {

        // A null imdb never counts as a change. After the first wiring, a call that passes a null
        // imdb therefore does nothing at all.
        boolean IMDBChanged =
                imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());

        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj) imdb;

            // aVars is allocated and MDO initialization runs only once per instance, so a later
            // re-wiring keeps the property values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            // Every collection receives the same form and imdb, so that documents loaded through
            // those collections can reach the database and the log.
            DOMDObj MD = GetMD();
            // propagate main form and IMDB to every collection
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = (IDCollection) GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            // The superclass is handed the caller's arguments rather than the stored MainFrm. On a
            // later call with a new IMDB it therefore receives the new form, even though this
            // class keeps the first one.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    /**
     * This getter and the ones below that read from the main form (GetModifiedList,
     * GetSchemaCache) return null until a form is attached.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) return (MainFrm.DocHelper);
        return null;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }

    public java.util.LinkedList GetModifiedList() {
        if (MainFrm != null) return (MainFrm.DOModifiedList);
        return null;
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null) return (MainFrm.SchemaCache);
        return null;
    }

    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    // ************************************************
    // MDO Properties
    // ************************************************

    private static DOMDObj MDOMainModule;

    /**
     * Builds the class metadata once and caches it in a static field. The method is synchronized
     * so that concurrent first calls cannot build two copies. Every MainModule shares this object,
     * so any change made to it later, such as SetPropertyConcept, is seen by all instances.
     */
    public static synchronized DOMDObj GetDOMD_MainModule() {
        if (MDOMainModule != null) {
            return MDOMainModule;
        } else {
            MDOMainModule = new DOMDObj();
            MDOMainModule.ObjTag = "MainModule";
            MDOMainModule.ObjGUID = "3D32CE1B-9702-4651-96F4-6A8DF18BE9CE";
            MDOMainModule.UIName = "Main Module";
            MDOMainModule.Services = 0;
            MDOMainModule.BaseProps = BASE_VARS;
            MDOMainModule.BaseOtherProps = 1;
            MDOMainModule.BaseColls = BASE_COLLS;

            // A failure to find the parent metadata is swallowed and leaves BaseMD unset; the rest
            // of the description is still built.
            try {
                MDOMainModule.BaseMD = MyMDOInit.GetMetaData("QualibusDocument");
            } catch (Exception e) {
            }
            // The metadata declares one plain property (ErrorDetails) and sixteen other
            // properties. Other-property slot k carries Index k + 1, and that Index is what
            // GetOtherPropByIndex and SetOtherPropByIndex switch on. Example: slot 1
            // (CdataIsModified) is index 2, and slot 16 (CdataRenderingHelper) is index 17.
            MDOMainModule.SetNumProp(1);
            MDOMainModule.SetNumOtherProp(16);

            // Available properties
            DOMDProp MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(1, MDP);
            {
                MDP.Index = 2;
                MDP.ObjTag = "CDATAISMODIF";
                MDP.Name = "CdataIsModified";
                MDP.UIName = "Cdata Is Modified";
                MDP.GUID = "376CBE4C-D73E-4989-8B52-B3379E4CA336";
                MDP.DataType = 11;
                MDP.MaxLength = 9;
                MDP.vScale = 0;
                MDP.Private = true;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(2, MDP);
            {
                MDP.Index = 3;
                MDP.ObjTag = "CDATASNAPSHO";
                MDP.Name = "CdataSnapshot";
                MDP.UIName = "Cdata Snapshot";
                MDP.GUID = "92B9DCD9-2E90-44C3-82D0-C9183355FCAF";
                MDP.Transient = true;
                MDP.Visible = true;
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "CdataSnapshot";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(3, MDP);
            {
                MDP.Index = 4;
                MDP.ObjTag = "DATOPERSONAL";
                MDP.Name = "DatoPersonalizzato";
                MDP.UIName = "Dato Personalizzato";
                MDP.GUID = "06C011DA-9ACC-4737-9A94-63F10B68CF10";
                MDP.Transient = true;
                MDP.Visible = true;
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "DatoPersonalizzato";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(4, MDP);
            {
                MDP.Index = 5;
                MDP.ObjTag = "RIFERIMENTI";
                MDP.Name = "Riferimenti";
                MDP.UIName = "Riferimenti";
                MDP.GUID = "058841CD-3907-4A7E-9230-1B784D03004D";
                MDP.Visible = true;
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "Riferimento";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(5, MDP);
            {
                MDP.Index = 6;
                MDP.ObjTag = "MODULEDOCUME";
                MDP.Name = "ModuleDocuments";
                MDP.UIName = "Module Documents";
                MDP.Description =
                        "transient collection that must be loaded at runtime with loadDocumentiComunicazioni";
                MDP.GUID = "9AE048AB-AB42-4DFD-80D3-E5C9C0BDEA75";
                MDP.Visible = true;
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "ModuleDocument";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(6, MDP);
            {
                MDP.Index = 7;
                MDP.ObjTag = "DOCSPREADSHE";
                MDP.Name = "DocSpreadsheet";
                MDP.UIName = "Doc Spreadsheet";
                MDP.GUID = "FBCB7C4F-D942-4DAA-B448-5ED6966655B7";
                MDP.Visible = true;
                MDP.DataType = 13;
                MDP.DataTypeName = "DocSpreadsheet";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(7, MDP);
            {
                MDP.Index = 8;
                MDP.ObjTag = "PROMEMORIA";
                MDP.Name = "Promemoria";
                MDP.UIName = "Promemoria";
                MDP.GUID = "CC83E0F4-B70E-456C-BBD6-179343F7AB92";
                MDP.Visible = true;
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "Promemoria";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(8, MDP);
            {
                MDP.Index = 9;
                MDP.ObjTag = "QAPPCOMMANDS";
                MDP.Name = "QappCommands";
                MDP.UIName = "Qapp Commands";
                MDP.GUID = "5DD4FAEC-599A-41AE-B6D4-D293AAA86B40";
                MDP.Transient = true;
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "QappCommand";
                MDP.MaxLength = 10;
                MDP.vScale = 0;
                MDP.Private = true;
            }

            MDP = new DOMDProp();
            // ErrorDetails is registered with SetProp rather than SetOtherProp. That places it
            // among the plain property slots, which GetPropDirect reads and toJson exports.
            MDOMainModule.SetProp(1, MDP);
            {
                MDP.Index = 1;
                MDP.ObjTag = "ERRORDETAILS";
                MDP.Name = "ErrorDetails";
                MDP.UIName = "Info";
                MDP.GUID = "961B2A5A-7848-4A69-A1C0-C150DE65F28E";
                MDP.Visible = true;
                MDP.DataType = 1;
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(9, MDP);
            {
                MDP.Index = 10;
                MDP.ObjTag = "COLLEGRIFERI";
                MDP.Name = "CollegamentoRiferimento";
                MDP.UIName = "Collegamento Riferimento";
                MDP.GUID = "554597EB-D626-4A92-AD4F-4C4EDF90A3EF";
                MDP.Transient = true;
                MDP.Visible = true;
                MDP.Group = "Collegamenti";
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "CollegamentoMainModule";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(10, MDP);
            {
                MDP.Index = 11;
                MDP.ObjTag = "COLLQAPPDAT1";
                MDP.Name = "CollegamentoQappData";
                MDP.UIName = "Collegamento Qapp Data";
                MDP.GUID = "AF3AA827-0B05-4E29-AEFD-4B2A3D4DB300";
                MDP.Transient = true;
                MDP.Visible = true;
                MDP.Group = "Collegamenti";
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "CollegamentoQappdata";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(11, MDP);
            {
                MDP.Index = 12;
                MDP.ObjTag = "COLLCUSTDATA";
                MDP.Name = "CollegamentoCustomData";
                MDP.UIName = "Collegamento Custom Data";
                MDP.GUID = "166BA664-C777-4E2B-BC49-822E4829AF4A";
                MDP.Transient = true;
                MDP.Visible = true;
                MDP.Group = "Collegamenti";
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "CollegamentoMainModule";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(12, MDP);
            {
                MDP.Index = 13;
                MDP.ObjTag = "COLLEGDISCUS";
                MDP.Name = "CollegamentoDiscussion";
                MDP.UIName = "Collegamento Discussion";
                MDP.GUID = "0920D193-BE52-4C12-B459-3CCC2167D030";
                MDP.Transient = true;
                MDP.Visible = true;
                MDP.Group = "Collegamenti";
                MDP.DataType = 13;
                MDP.DataTypeName = "IDCollection";
                MDP.ChildrenName = "Messaggio";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(13, MDP);
            {
                MDP.Index = 14;
                MDP.ObjTag = "COLLRIFETYPE";
                MDP.Name = "CollegamentiRiferimentoTypes";
                MDP.UIName = "Collegamenti Riferimento Types";
                MDP.GUID = "C9F74BBE-6472-49E3-9878-C07BFC0EF80E";
                MDP.Group = "Collegamenti";
                MDP.DataType = 13;
                MDP.DataTypeName = "IDMap";
                MDP.MaxLength = 10;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(14, MDP);
            {
                MDP.Index = 15;
                MDP.ObjTag = "COLCUSDATKOR";
                MDP.Name = "CollegamentiCustomDataKords";
                MDP.UIName = "Collegamenti Custom Data Kords";
                MDP.GUID = "F668725E-58DC-41B2-BA98-F6A150DD0967";
                MDP.Group = "Collegamenti";
                MDP.DataType = 13;
                MDP.DataTypeName = "IDMap";
                MDP.MaxLength = 10;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(15, MDP);
            {
                MDP.Index = 16;
                MDP.ObjTag = "COLLQAPPDATA";
                MDP.Name = "CollegamentiQappData";
                MDP.UIName = "Collegamenti Qapp Data";
                MDP.GUID = "3EC9B41F-0070-49F5-A6CF-B949B31FD355";
                MDP.Group = "Collegamenti";
                MDP.DataType = 13;
                MDP.DataTypeName = "IDMap";
                MDP.MaxLength = 10;
                MDP.vScale = 0;
            }

            MDP = new DOMDProp();
            MDOMainModule.SetOtherProp(16, MDP);
            {
                MDP.Index = 17;
                MDP.ObjTag = "CDATRENDHELP";
                MDP.Name = "CdataRenderingHelper";
                MDP.UIName = "Cdata Rendering Helper";
                MDP.GUID = "54A0DAE1-6C15-4B3A-B8D8-08CF47A53BA1";
                MDP.DataType = 13;
                MDP.DataTypeName = "CdataRenderingHelper";
                MDP.MaxLength = 9;
                MDP.vScale = 0;
                MDP.Private = true;
            }

            // Collections
            MDOMainModule.SetNumColl(10);
            // Ten collections are numbered 1 to 10 here, each carrying Index 2 to 11. That is the
            // same offset of BASE_COLLS that GetCollByIndex applies, so this order and the order
            // in GetCollByIndex must stay in step.
            DOMDColl MDC = new DOMDColl();
            MDOMainModule.SetColl(1, MDC);
            {
                MDC.Index = 2;
                MDC.Name = "CdataSnapshot";
                MDC.ChildrenName = "CdataSnapshot";
                MDC.Transient = true;
                MDC.Visible = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(2, MDC);
            {
                MDC.Index = 3;
                MDC.Name = "DatoPersonalizzato";
                MDC.ChildrenName = "DatoPersonalizzato";
                MDC.Transient = true;
                MDC.Visible = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(3, MDC);
            {
                MDC.Index = 4;
                MDC.Name = "Riferimenti";
                MDC.ChildrenName = "Riferimento";
                MDC.Visible = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(4, MDC);
            {
                MDC.Index = 5;
                MDC.Name = "ModuleDocuments";
                MDC.ChildrenName = "ModuleDocument";
                MDC.Visible = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(5, MDC);
            {
                MDC.Index = 6;
                MDC.Name = "Promemoria";
                MDC.ChildrenName = "Promemoria";
                MDC.Visible = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(6, MDC);
            {
                MDC.Index = 7;
                MDC.Name = "QappCommands";
                MDC.ChildrenName = "QappCommand";
                MDC.Transient = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(7, MDC);
            {
                MDC.Index = 8;
                MDC.Name = "CollegamentoRiferimento";
                MDC.ChildrenName = "CollegamentoMainModule";
                MDC.Transient = true;
                MDC.Visible = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(8, MDC);
            {
                MDC.Index = 9;
                MDC.Name = "CollegamentoQappData";
                MDC.ChildrenName = "CollegamentoQappdata";
                MDC.Transient = true;
                MDC.Visible = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(9, MDC);
            {
                MDC.Index = 10;
                MDC.Name = "CollegamentoCustomData";
                MDC.ChildrenName = "CollegamentoMainModule";
                MDC.Transient = true;
                MDC.Visible = true;
            }

            MDC = new DOMDColl();
            MDOMainModule.SetColl(10, MDC);
            {
                MDC.Index = 11;
                MDC.Name = "CollegamentoDiscussion";
                MDC.ChildrenName = "Messaggio";
                MDC.Transient = true;
                MDC.Visible = true;
            }
            return MDOMainModule;
        }
    }

    /**
     * Returns the shared static metadata after IOTConnector.InitMetadata has adjusted it for the
     * current main form. The adjustment runs on every call, and SetMainFrm, Show, toJson and
     * extractImageExtensionFromPropertyIndex all go through this method.
     */
    public DOMDObj GetMD() {
        DOMDObj md = MainModule.GetDOMD_MainModule();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up the metadata of another class by name. Any failure is printed to standard error and
     * gives null.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            DOMDObj md = MyMDOInit.GetMetaData(ClassName);
            return md;
        } catch (Exception e) {
            System.err.println("[MainModule.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Tries the MDO registry first and falls back to the main form's factory when the registry
     * returns null. The new document is wired to this object's form and imdb before it is
     * returned. Any exception is printed and turned into null.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null)
                if (MainFrm != null) d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[MainModule.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     * Defaults are applied before MDO initialization, so initialization sees the default values.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Only ErrorDetails is handled here; every other index is passed to the superclass.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == MAINMODULE_ERRORDETAILS) setERRORDETAILS(NewValue);
        else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    /**
     * Maps other-property indexes 2 through 17 to fields, in the same order as the metadata slots;
     * indexes outside that range go to the superclass. When a property is added, this switch,
     * SetOtherPropByIndex and the metadata must be changed together.
     */
    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case 2:
                return CDATAISMODIF;
            case 3:
                return CDATASNAPSHO;
            case 4:
                return DATOPERSONAL;
            case 5:
                return RIFERIMENTI;
            case 6:
                return MODULEDOCUME;
            case 7:
                return DOCSPREADSHE;
            case 8:
                return PROMEMORIA;
            case 9:
                return QAPPCOMMANDS;
            case 10:
                return COLLEGRIFERI;
            case 11:
                return COLLQAPPDAT1;
            case 12:
                return COLLCUSTDATA;
            case 13:
                return COLLEGDISCUS;
            case 14:
                return COLLRIFETYPE;
            case 15:
                return COLCUSDATKOR;
            case 16:
                return COLLQAPPDATA;
            case 17:
                return CDATRENDHELP;
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }

  /**
   * Stores an incoming value in the field for its index. CdataIsModified is wrapped in a new
   * IDVariant; the other values are cast and stored, so a value of the wrong type throws
   * ClassCastException. The superclass is called for every index, whether or not it was handled
   * here.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch(Idx) {
      case 2: CDATAISMODIF = new IDVariant((IDVariant)NewValue); break;
      case 3: CDATASNAPSHO = (IDCollection)NewValue; break;
      case 4: DATOPERSONAL = (IDCollection)NewValue; break;
      case 5: RIFERIMENTI = (IDCollection)NewValue; break;
      case 6: MODULEDOCUME = (IDCollection)NewValue; break;
      case 7: DOCSPREADSHE = (DocSpreadsheet)NewValue; break;
      case 8: PROMEMORIA = (IDCollection)NewValue; break;
      case 9: QAPPCOMMANDS = (IDCollection)NewValue; break;
      case 10: COLLEGRIFERI = (IDCollection)NewValue; break;
      case 11: COLLQAPPDAT1 = (IDCollection)NewValue; break;
      case 12: COLLCUSTDATA = (IDCollection)NewValue; break;
      case 13: COLLEGDISCUS = (IDCollection)NewValue; break;
      case 14: COLLRIFETYPE = (IDMap)NewValue; break;
      case 15: COLCUSDATKOR = (IDMap)NewValue; break;
      case 16: COLLQAPPDATA = (IDMap)NewValue; break;
      case 17: CDATRENDHELP = (CdataRenderingHelper)NewValue; break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  /**
   * Returns the collection for indexes 2 through 11 (1 to 10 plus BASE_COLLS) and resolves every
   * other index through the superclass. This is also how the framework reaches QAPPCOMMANDS, even
   * though that field is private.
   */
  public IDCollection GetCollByIndex(int Idx) {
    if (Idx == 1 + BASE_COLLS) return CDATASNAPSHO;
    if (Idx == 2 + BASE_COLLS) return DATOPERSONAL;
    if (Idx == 3 + BASE_COLLS) return RIFERIMENTI;
    if (Idx == 4 + BASE_COLLS) return MODULEDOCUME;
    if (Idx == 5 + BASE_COLLS) return PROMEMORIA;
    if (Idx == 6 + BASE_COLLS) return QAPPCOMMANDS;
    if (Idx == 7 + BASE_COLLS) return COLLEGRIFERI;
    if (Idx == 8 + BASE_COLLS) return COLLQAPPDAT1;
    if (Idx == 9 + BASE_COLLS) return COLLCUSTDATA;
    if (Idx == 10 + BASE_COLLS) return COLLEGDISCUS;
    return super.GetCollByIndex(Idx);
  }
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
  }
  /**
   * Builds the load query for three collections (references, module documents and reminders) from
   * six text parts: the select list, the from clause, the where part and three trailing parts, all
   * of the last four empty here. For any other collection SqlText[0] stays null and the superclass
   * answers. ColAssignment receives target property indexes in select-column order, so adding or
   * moving a column needs a matching change in both lists.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    StringBuffer SQL;
    String[] SqlText = new String[6];
    if (Coll == RIFERIMENTI) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
      SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
      SQL.append("  A.ID_EVENTO as IDEVENTRIFER, ");
      SQL.append("  A.ID_FOR_ALL as IDFORALLRIFE, ");
      SQL.append("  A.ID_CONTATTO as IDCONTARIFER, ");
      SQL.append("  A.IS_MODELLO as ISMODELRIFER ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  EVA_REFERENCES A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      // One property index per selected column, listed in the same order as the select list above.
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDRIFERIMENT));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDTIPORIFERI));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDEVENTO));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDFORALL));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDCONTATTO));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_ISMODELLO));
    }
    if (Coll == MODULEDOCUME) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_FILE as IDFILEMODDOC, ");
      SQL.append("  A.ID_ORIGINE as IDORIGMODDOC, ");
      SQL.append("  A.ID_EVENTO as IDEVENMODDOC, ");
      SQL.append("  A.ID_CONTO as IDCONTMODDOC, ");
      SQL.append("  A.ID_DIPENDENTE as IDDIPEMODDOC, ");
      SQL.append("  A.ESTENSIONE_FILE as ESTFILMODDOC, ");
      SQL.append("  A.ID_CREATORE as IDUTECREMODO, ");
      SQL.append("  A.DATA_CREAZIONE as DATCREMODDOC, ");
      SQL.append("  A.DESCRIZIONE as DESCMODUDOCU, ");
      SQL.append("  A.ID_UTENTE_ESTR as IDUTEESTMODO, ");
      SQL.append("  A.COMPUTER_NAME as COMNAMMODDOC, ");
      SQL.append("  A.DATA_ESTRAZIONE as DATESTMODDOC, ");
      SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMOMODO, ");
      SQL.append("  A.DATA_ULTIMA_MOD as DATULTMOMODO, ");
      SQL.append("  A.ID_ARTICOLO as IDARTIMODDOC, ");
      SQL.append("  A.ID_CESPITE as IDCESPMODDOC, ");
      SQL.append("  A.ID_PROGETTO as IDPROGMODDOC, ");
      SQL.append("  A.RAGGRUPPA as RAGGMODUDOCU, ");
      SQL.append("  A.ID_CITTADINI as IDCITTMODDOC, ");
      SQL.append("  A.ID_TESTATA_OP as IDTESOPMODDO, ");
      SQL.append("  A.ID_FUNZIONE as IDFUNZMODDOC, ");
      SQL.append("  A.ID_DOC_FILE as IDDOCFILMODO, ");
      SQL.append("  A.TAGAPPSYNC as TAGAMODUDOCU, ");
      SQL.append("  A.CHECKEDOUTFILE as CHECMODUDOCU, ");
      SQL.append("  A.ID_DOC_COMM_GROUP as IDDOCOGRMODO ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DOC_ALTRI_FILE A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDFILE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDORIGINE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDEVENTO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCONTO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDIPENDENTE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_ESTENSIOFILE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENTCREAT));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATACREAZION));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DESCRIZIONE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENTEESTR));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_COMPUTERNAME));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATAESTRAZIO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENULTMOD));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATAULTIMMOD));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDARTICOLO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCESPITE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDPROGETTO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_RAGGRUPPA));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCITTADINI));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDTESTATAOP));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDFUNZIONE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDOCFILE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_TAGAPPSYNC));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_CHECKEDOUTFI));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDOCCOMMGRO));
    }
    if (Coll == PROMEMORIA) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
      SQL.append("  A.KORD_APP as KORDAPPPROME, ");
      SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
      SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
      SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
      SQL.append("  A.ID_ITEM as IDITEMPROMEM, ");
      SQL.append("  A.ID_UTENTE_INS as IDUTENINSPRO, ");
      SQL.append("  A.DATA_INS as DATAINSPROME, ");
      SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTEULTMOPR, ");
      SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODPRO, ");
      SQL.append("  A.DESCR_PROMEMORIA as DESCRPROMEMO, ");
      SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
      SQL.append("  A.ORARIO_INIZIO as ORARINIZPROM, ");
      SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
      SQL.append("  A.ORARIO_FINE as ORARFINEPROM, ");
      SQL.append("  A.ID_ESECUTORE as IDESECUPROME, ");
      SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENCHIPRO, ");
      SQL.append("  A.DATA_CHIUSURA as DATACHIUPROM, ");
      SQL.append("  A.NOTE_CHIUSURA as NOTECHIUPROM, ");
      SQL.append("  A.ESITO as ESITOPROMEMO, ");
      SQL.append("  A.EVENTTYPE_DISP as EVENDISPPROM, ");
      SQL.append("  A.OPTIONS_DISP as OPTIDISPPROM, ");
      SQL.append("  A.LABEL_COLOR as LABECOLOPROM, ");
      SQL.append("  A.STATE as STATEPROMEMO, ");
      SQL.append("  A.RESOURCE_ID as RESOUIDPROME, ");
      SQL.append("  A.ACTUAL_FINISH as ACTUFINIPROM, ");
      SQL.append("  A.ACTUAL_START as ACTUSTARPROM, ");
      SQL.append("  A.LOCATION as LOCATIPROMEM, ");
      SQL.append("  A.MESSAGE as MESSAGPROMEM, ");
      SQL.append("  A.PARENT_ID as PARENIDPROME, ");
      SQL.append("  A.RECCURENCE_INDEX as RECCINDEPROM, ");
      SQL.append("  A.RECCURENCE_INFO as RECCINFOPROM, ");
      SQL.append("  A.REMINDER_DATE as REMIDATEPROM, ");
      SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBESTPR, ");
      SQL.append("  A.PROF_ID as PROFIDPROMEM, ");
      SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTEPRO, ");
      SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASEPRO, ");
      SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFIDCONPRO, ");
      SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBPR, ");
      SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTPR, ");
      SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOEVPR, ");
      SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESRIPR, ");
      SQL.append("  A.RISERVATO as RISERVPROMEM, ");
      SQL.append("  A.OLD_ID as OLDIDPROMEMO ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DIS_PROMEMORIA A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDPROMEMORIA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_KORDAPP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDTIPOPROMEM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDSTATOPROME));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROMEMGRUPPO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDITEM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTEINS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENULTMOD));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAULTIMMOD));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DESCRIPTION));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINIZPROM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOINIZIO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAFINEPROM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOFINE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDESECUTORE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTCHIUS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATACHIUSURA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_NOTECHIUSURA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ESITO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_EVENTTYPDISP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OPTIONSDISP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LABELCOLOR));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_STATE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RESOURCEID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALFINISH));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALSTART));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LOCATION));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_MESSAGE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PARENTID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCUREINDEX));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCURENINFO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMINDERDATE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMMINBEFSTA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROFID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDINTERFA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDFASE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_CLIFOIDCONTA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDAMBIT));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDARTIC));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVLUOGEVE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVDESCRIS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RISERVATO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OLDID));
    }
    // A null first part means none of the three collections matched, so the superclass builds the
    // query.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    }
    else {
      SQL = new StringBuffer();
      // Parts are joined in order, and right after the third part (the where part, empty here) the
      // document may supply a filter through OnSQLQuery. Example for RIFERIMENTI: with an empty
      // where part and a returned filter of ID_EVENTO = 5, the statement becomes the select list,
      // then from EVA_REFERENCES A, then where ID_EVENTO = 5. A non-empty where part would get and
      // instead of where.
      for(int i=0; i<6; i++) {
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);
          if (i == 2) {
            // Lets the document add its own filter after the where part
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0) {
              if (SqlText[i].length() == 0)
                SQL.append(" where ");
              else
                SQL.append(" and ");
              SQL.append(AddWC);
            }
          }
        }
      }
      // The finished text is written into the caller's SQLStmt, which is how the result leaves
      // this method.
      SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }

    /**
     * Validation is delegated to MDOInit, which receives this object, the reason code and the
     * error flag to fill.
     */
    @Override
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    @Override
    public String GetDBExpr(int PropIdx) {
        return super.GetDBExpr(PropIdx);
    }

    /**
     * Both short overloads pass null for the missing arguments. With no class name set,
     * CreateMainModule() therefore builds an unwired MainModule.
     */
    public static MainModule CreateMainModule() {
        return CreateMainModule((Object) null, (Object) null);
    }

    public static MainModule CreateMainModule(Object mainfrm, Object imdb) {
        return CreateMainModule(mainfrm, imdb, (Object) null);
    }

    /**
     * Builds a MainModule or, once SetClassName has set a name, the named class through a factory.
     * A name without a dot is created by the application; a dotted name is split at its last dot,
     * so a.b.Custom gives namespace a.b and class Custom, and that namespace's component creates
     * it. With a name set, no form in either argument gives null. An unknown namespace is logged
     * with the class name and also gives null.
     */
    public static MainModule CreateMainModule(Object mainfrm, Object imdb, Object mainfrmCF) {
        MainModule newobj = null;
        if (ClassName == null) {
            newobj = new MainModule((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }

            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                String compNameSpace;
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (MainModule) app.CreateDocument(ClassName);
                } else {
                    compNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(compNameSpace);
                    if (cmp != null) {
                        newobj = (MainModule) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateMainModule", "Can't find component " + compNameSpace + " while handling MainModule class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }

        return newobj;
    }

    /**
     * Sets the factory class name for every later CreateMainModule call in the process. Passing
     * null returns to plain construction.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Writes the concept onto the shared metadata property while holding a lock on that property
     * object, so concurrent writers do not interleave. The change is visible to every instance.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj md = GetDOMD_MainModule();
        DOMDProp prop = md.GetProp(PropIdx.intValue());
        synchronized (prop) {
            prop.Concept = Concept.stringValue();
        }
    }

    /**
     * Opens the form named in the metadata. OnShow may change formName before it is used; if the
     * name is empty after OnShow, no form is opened and null is returned.
     */
    @Override
    public WebForm Show(int OpenAs) {
        DOMDObj md = this.GetMD();
        IDVariant formName = new IDVariant(md.FormName);
        this.OnShow(formName);
        return formName.stringValue().length() > 0 ? WebForm.NewInstance((WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(), formName.stringValue(), OpenAs, this) : null;
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof MainModule;
    }

    public static String GetClassName(boolean FullName) {
        // When the class has a package, the short name drops the package prefix and the dot after
        // it, for example "ValleRio.MainModule" becomes "MainModule".
        return FullName ? MainModule.class.getName() : (Glb.ClassWithPackage(MainModule.class) ? MainModule.class.getName().substring(MainModule.class.getPackage().getName().length() + 1) : MainModule.class.getName());
    }

    @Override
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    @Override
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    /**
     * Builds DATOPERSONAL from the custom data sections available to the logged user, links
     * calculated and combo fields to the fields their formulas name, then lets every value compute
     * its dependent elements. It returns 0 at once when the collection already holds items, so
     * repeated calls (getCustomDataTextReplacements, BeforeSave) are cheap; clear DATOPERSONAL
     * first to force a reload. It returns -1 after reporting an exception.
     */
    public int loadDatiPers() {
        StringBuffer m_dtt_src;
        m_dtt_src = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        IDVariant formula;
        DatoPersonalizzato innerDatoPersonal;
        ListIterator innerIterator;
        IDVariant calcFoundInfo;
        IDVariant dependsOnFoundInfo;
        DatoPersonalizzato computeDatoPersonal;
        ListIterator computeIterator;
        IDVariant cdataId;
        try {
            transCount = 0;
            if (new IDVariant(this.DATOPERSONAL.Count()).compareTo(new IDVariant(0L), true) > 0) {
                return 0;
            }

            IDCollection availableSections = null;
            // Passing null makes GetAvailableCustomDataSections use the logged user, including
            // that user's section permessi.
            availableSections = this.GetAvailableCustomDataSections((Utente) null);

            ListIterator sectionIterator = availableSections.GetLoopCollection().listIterator();

            while (sectionIterator.hasNext()) {
                CdataSection section = (CdataSection) sectionIterator.next();
                ListIterator fieldIterator = section.CDATFIELINFO.GetLoopCollection().listIterator();

                while (fieldIterator.hasNext()) {
                    CdataFieldInfo fieldInfo = (CdataFieldInfo) fieldIterator.next();
                    
                    DevTools.ToBeReviewed(new IDVariant("while trying to restore custom data unit tests i noticed that active was not checked so i added, let's anyay review. alessio 31/10/2024"), 
                    		this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
                    // A field whose ACTIVE flag is anything other than Y gets no
                    // DatoPersonalizzato, so it cannot be set, read or linked through this object.
                    if (fieldInfo.getACTIVE().compareTo(new IDVariant("Y"), true) != 0) {
                        continue;
                    }
                    // The field's combo value is parsed before the value object is created from
                    // the field.
                    fieldInfo.ParseCmbValue();
                    IDVariant isModello = null;
                    // Values created for a ModelloEvento instance receive a true model flag; for
                    // every other class the flag is false.
                    isModello = new IDVariant(ModelloEvento.IsMyInstance(this));

                    DatoPersonalizzato datoPers = null;
                    datoPers = DatoPersonalizzato.create(fieldInfo, this.getMainID(), (IDVariant) isModello, this.MainFrm, this.IMDB);
                    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("sezione '|1' dato '|2'"), section.getNAME(), fieldInfo.getCAPTION()).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(3L)).intValue());
                    this.DATOPERSONAL.Add(datoPers);
                    datoPers.SetOriginal();
                }
            }

            ListIterator datoIterator = this.DATOPERSONAL.GetLoopCollection().listIterator();

            // Link calculated and combo fields to the fields their formula refers to
            while (datoIterator.hasNext()) {
                DatoPersonalizzato datoPersonal = (DatoPersonalizzato) datoIterator.next();
                IDVariant isCalcField = null;
                // Only fields of type 16 (calculated) and type 4 (combo), as these variables name
                // them, carry formulas that can refer to other fields.
                isCalcField = new IDVariant(datoPersonal.CDATFIELINFO.getTYPE().equals(new IDVariant(16L), true));
                IDVariant isComboField = null;
                isComboField = new IDVariant(datoPersonal.CDATFIELINFO.getTYPE().equals(new IDVariant(4L), true));
                IDVariant shouldSetParent = null;
                shouldSetParent = new IDVariant(isCalcField.booleanValue() || isComboField.booleanValue());
                if (shouldSetParent.booleanValue()) {
                    // The formula is lowercased so that a DependsOn= written in any case matches
                    // the lowercase dependson= pattern. Ids written in brackets are unaffected by
                    // the change of case.
                    formula = IDL.Lower(datoPersonal.CDATFIELINFO.getCMBVALUE());
                    innerIterator = this.DATOPERSONAL.GetLoopCollection().listIterator();

                    while (innerIterator.hasNext()) {
                        innerDatoPersonal = (DatoPersonalizzato) innerIterator.next();
                        cdataId = innerDatoPersonal.CDATFIELINFO.getIDCDATAFLD();
                        calcFoundInfo = null;
                        // Example: a calculated field with formula [7]*2 contains [7], so the
                        // field with IDCDATAFLD 7 is added to its PAREDATIPERS and, if it is not
                        // tagged yet, gets a parent tag. Find returns a position, and any value
                        // above 0 counts as found.
                        calcFoundInfo = new IDVariant(IDL.Find(formula, IDL.FormatMessage(new IDVariant("[|1]"), cdataId)).compareTo(new IDVariant(0L), true) > 0);
                        dependsOnFoundInfo = null;
                        dependsOnFoundInfo = new IDVariant(IDL.Find(formula, IDL.FormatMessage(new IDVariant("dependson=|1"), cdataId)).compareTo(new IDVariant(0L), true) > 0);
                        if (calcFoundInfo.booleanValue() || dependsOnFoundInfo.booleanValue()) {
                            datoPersonal.PAREDATIPERS.Add(innerDatoPersonal, null, true, false);
                            // addParentTag scans the whole collection for every field that refers
                            // to the inner one, so a single call covers all of them. The null
                            // check stops the tag from being rebuilt once for each referring
                            // field.
                            if (innerDatoPersonal.GetObjTag(new IDVariant("parent")) == null) {
                                this.addParentTag(innerDatoPersonal);
                            }
                        }
                    }
                }
            }

            // This pass runs only after the linking pass has finished for every value.
            computeIterator = this.DATOPERSONAL.GetLoopCollection().listIterator();

            while (computeIterator.hasNext()) {
                computeDatoPersonal = (DatoPersonalizzato) computeIterator.next();
                computeDatoPersonal.computeDependsOnElements();
            }

            return 0;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("MainModule", "loadDatiPers", e);
            return -1;
        }
    }

    /**
     * Stores inputValue in the custom data value whose field id matches inDataFieldInfo and logs
     * the change. The flag and document update are raised only when the value then reports
     * Updated, and the fields depending on it are recomputed. A field with no value in
     * DATOPERSONAL is only logged as a warning, so loadDatiPers must have run for any match. It
     * returns 0 in both cases and -1 after reporting an exception.
     */
    public int setDatoPersonalizzato(IDVariant inputValue, CdataFieldInfo inDataFieldInfo) {
        StringBuffer m_dtt_src;
        m_dtt_src = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        IDVariant valueToBeInserted;
        DatoPersonalizzato datoPers;
        ListIterator iterator;
        DatoPersonalizzato datoPersonal;
        IDVariant debugInfo;
        IDArray parentArray;
        IDVariant index;
        try {
            transCount = 0;
            DatoPersonalizzato foundDatoPers = null;
            iterator = DATOPERSONAL.GetLoopCollection().listIterator();

            while (iterator.hasNext()) {
                datoPersonal = (DatoPersonalizzato) iterator.next();
                if (datoPersonal.CDATFIELINFO.getIDCDATAFLD().equals(inDataFieldInfo.getIDCDATAFLD(), true)) {
                    foundDatoPers = datoPersonal;
                    break;
                }
            }

            valueToBeInserted = null;
            valueToBeInserted = new IDVariant(inputValue);
            if (foundDatoPers != null) {
                debugInfo = null;
                debugInfo = IDL.FormatMessage(new IDVariant("Setting value \"|1\" in Custom Data \"|2\" (ID: |3)"), inputValue, inDataFieldInfo.getCAPTION(), inDataFieldInfo.getIDCDATAFLD());
                MainFrm.DTTObj.Add(debugInfo.stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(3L)).intValue());
                ((DatoPersonalizzato) foundDatoPers).setValue(valueToBeInserted);
                if (foundDatoPers.Updated()) {
                    this.CDATAISMODIF = (IDVariant) (new IDVariant(-1L));
                    this.set_Updated((new IDVariant(-1L)).booleanValue());
                }
            } else {
                MainFrm.DTTObj.Add((new IDVariant("Custom Data NOT found in DatoPersonalizzato collection in mainModule, setting is not performed")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(2L)).intValue());
            }

            if (foundDatoPers != null) {
                parentArray = null;
                // The parent tag set by addParentTag lists the calculated and combo fields whose
                // formula names this field. A field with no tag has no dependents, so the method
                // ends here with 0.
                parentArray = (IDArray) foundDatoPers.GetObjTag(new IDVariant("parent"));
                if (parentArray == null) {
                    return 0;
                }

                // Recompute the fields that depend on the changed one
                for (index = new IDVariant(0, 1); index.compareTo(new IDVariant(parentArray.Size()), true) < 0; index = IDL.Add(index, new IDVariant(1L))) {
                    datoPers = null;
                    datoPers = (DatoPersonalizzato) parentArray.get_Object(index);
                    if (datoPers.CDATFIELINFO.getTYPE().equals(new IDVariant(16L), true)) {
                        datoPers.computeCalcFloat();
                    } else if (datoPers.CDATFIELINFO.getTYPE().equals(new IDVariant(4L), true)) {
                        datoPers.computeDependsOnElements();
                    }
                }
            }

            return 0;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("MainModule", "setDatoPersonalizzato", e);
            return -1;
        }
    }

    /**
     * Returns the value of the DatoPersonalizzato whose field id matches, exactly as getValue
     * gives it, or the default IDVariant created below when none matches. Both outcomes are
     * logged. Like the other lookups in this class, it finds nothing until loadDatiPers has filled
     * DATOPERSONAL.
     */
    public IDVariant getDatoPersonalizzatoValueAsString(CdataFieldInfo cDataFieldInfo) {
        StringBuffer m_dtt_src;
        m_dtt_src = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        DatoPersonalizzato datoPersonal;
        ListIterator iterator;
        IDVariant returnValue;
        try {
            transCount = 0;
            DatoPersonalizzato foundDatoPers = null;
            iterator = DATOPERSONAL.GetLoopCollection().listIterator();

            while (iterator.hasNext()) {
                datoPersonal = (DatoPersonalizzato) iterator.next();
                if (datoPersonal.CDATFIELINFO.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true)) {
                    foundDatoPers = datoPersonal;
                    break;
                }
            }

            returnValue = new IDVariant(0, 5);
            if (foundDatoPers != null) {
                returnValue = ((DatoPersonalizzato) foundDatoPers).getValue();
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("DatoPersonalizzato '|1' found,  retrieved value: '|2'"), cDataFieldInfo.getCAPTION(), returnValue).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(3L)).intValue());
            } else {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("DatoPersonalizzato '|1' not found, impossible to retrieve the value"), cDataFieldInfo.getCAPTION()).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(3L)).intValue());
            }

            return returnValue;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("MainModule", "getDatoPersonalizzatoValueAsString", e);
            return new IDVariant();
        }
    }

    /**
     * Returns the active custom data sections for this record, each with its field list loaded. A
     * null user means the logged user. When shouldReturnAllCustomDataSections allows it, every
     * available section is returned. Otherwise getSectionsBasedOnPermessi returns them all too,
     * but marks those the user has no permesso for so that they skip rendering. It returns null
     * after reporting an exception.
     */
    public IDCollection GetAvailableCustomDataSections(Utente utente) {
        StringBuffer m_dtt_src;
        m_dtt_src = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        CdataSection section;
        ListIterator sectionIterator;
        try {
            transCount = 0;
            IDCollection resultSections = null;
            resultSections = new IDCollection();
            Utente involvedUtete = null;
            involvedUtete = this.retrieveInvolvedUtente((Utente) utente);
            IDCollection availableSections = null;
            availableSections = this.retrieveAvailableCDSections();
            IDVariant returnAllSections = null;
            returnAllSections = new IDVariant(this.shouldReturnAllCustomDataSections((Utente) involvedUtete));
            if (returnAllSections.booleanValue()) {
                resultSections = availableSections;
            } else {
                resultSections = this.getSectionsBasedOnPermessi(involvedUtete, availableSections);
            }

            sectionIterator = resultSections.GetLoopCollection().listIterator();

            while (sectionIterator.hasNext()) {
                section = (CdataSection) sectionIterator.next();
                // Field lists are loaded into each section here, so callers can read CDATFIELINFO
                // straight away.
                section.LoadCollectionDirect(section.CDATFIELINFO);
            }

            return resultSections;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("MainModule", "GetAvailableCustomDataSections", e);
            return null;
        }
    }

    /**
     * Builds an unsaved CdataSnapshot stamped with this record's main id and kord app, the current
     * time, and Y or N according to whether the object is a ModelloEvento. AfterSave fills it with
     * values and saves it. It returns null after reporting an exception.
     */
    public CdataSnapshot createSnapshot() {
        StringBuffer m_dtt_src;
        m_dtt_src = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        CdataSnapshot snapshot;
        IDVariant thisKordApp;
        IDVariant parentIsModel;
        try {
            transCount = 0;
            snapshot = null;
            snapshot = new CdataSnapshot(this.MainFrm, this.IMDB);
            snapshot.Init();
            thisKordApp = null;
            thisKordApp = this.getKordApp();
            snapshot.setIDMODULRECID(this.getMainID());
            snapshot.setTIMESTAMP(IDL.Now());
            snapshot.setKORDAPP(new IDVariant(thisKordApp));
            // The user id is set only when a user is logged in; otherwise IDUTENTE keeps the value
            // left by Init.
            if (this.MainFrm.MainFrm.LOGGEDUSER != null) {
                snapshot.setIDUTENTE(this.MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
            }

            parentIsModel = null;
            parentIsModel = new IDVariant(ModelloEvento.IsMyInstance(this));
            snapshot.setISMODELLO((IDVariant) (parentIsModel.booleanValue() ? new IDVariant("Y") : new IDVariant("N")));
            return snapshot;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("MainModule", "createSnapshot", e);
            return null;
        }
    }

    /**
     * Falls back to the logged user when no user is given. The result can still be null when
     * nobody is logged in.
     */
    private Utente retrieveInvolvedUtente(Utente utente) {
        StringBuffer m_dtt_src;
        m_dtt_src = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        Utente involvedUtete;
        try {
            transCount = 0;
            involvedUtete = null;
            if (utente == null) {
                involvedUtete = this.MainFrm.MainFrm.LOGGEDUSER;
            } else {
                involvedUtete = utente;
            }

            return involvedUtete;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("MainModule", "retrieveInvolvedUtente", e);
            return null;
        }
    }

    /**
     * Decides whether a user sees every custom data section. No user, or a user id of 0 or less,
     * means all sections. Otherwise the user needs the DatiP privilege on the record's kord app,
     * with 15 checked as 14: a user with id 42 on kord app 15 is checked for DatiP on 14. It
     * returns false after reporting an exception, which sends the caller down the per-section
     * path.
     */
    private boolean shouldReturnAllCustomDataSections(Utente involvedUtete) {
        StringBuffer m_dtt_src;
        m_dtt_src = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        IDVariant returnAllSections;
        IDVariant kordAppForCdp;
        try {
            transCount = 0;
            returnAllSections = null;
            returnAllSections = new IDVariant(0L);
            if (involvedUtete != null) {
                if (involvedUtete.getIDUTENTE().compareTo(new IDVariant(0L), true) > 0) {
                    kordAppForCdp = this.getKordApp();
                    if (kordAppForCdp.equals(new IDVariant(15L), true)) {
                        kordAppForCdp = new IDVariant(14L);
                    }

                    returnAllSections = new IDVariant(involvedUtete.hasSpecificPrivilege((IDVariant) kordAppForCdp, new IDVariant("DatiP")));
                } else {
                    returnAllSections = new IDVariant(-1L);
                }
            } else {
                returnAllSections = new IDVariant(-1L);
            }

            return returnAllSections.booleanValue();
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("MainModule", "shouldReturnAllCustomDataSections", e);
            return false;
        }
    }

/**
 * Returns every available section in the given order, marking those the user has no
 * CDATASECTIONSPERMESSI row for. All of the user's permessi rows are loaded in one query, and each
 * section is then matched against them by section id; the first match ends the inner scan. The
 * user must not be null, because its id is read to build the query.
 */
private IDCollection getSectionsBasedOnPermessi(Utente involvedUtenete, IDCollection availableCDSections)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_SECTBASONPER = null;
	v_SECTBASONPER = new IDCollection();
	
	MainFrm.DTTObj.Add((new IDVariant("User has no CdataPrivilege, individual permessi in sections will be considered")).stringValue(),(new IDVariant(999L)).intValue(),(new IDVariant(3L)).intValue() );
	
	IDCollection v_SECLOGUSCASE1 = new IDCollection();
	v_SECLOGUSCASE1.Clear(); v_SECLOGUSCASE1.ClearSort();
	CDATASECTIONSPERMESSI _doc = new CDATASECTIONSPERMESSI(MainFrm, IMDB);
	String _sql = "(" + 
	"ID_UTENTE = " + IDL.CSql(involvedUtenete.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + 
	")";
	_doc.LoadCollectionBE(v_SECLOGUSCASE1,false,0,_sql);
	
	// sections without a permesso for the user are still returned, but marked to skip rendering
	ListIterator L2 = availableCDSections.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				CdataSection C2_AVAICDATSECT = (CdataSection)L2.next();
				
				IDVariant v_USCASASTTASP = new IDVariant(0,1);
				
				ListIterator L3 = v_SECLOGUSCASE1.GetLoopCollection().listIterator();
					while(L3.hasNext())
						{
							CDATASECTIONSPERMESSI C3_SECLOGUSCASE = (CDATASECTIONSPERMESSI)L3.next();
							if(	C2_AVAICDATSECT.getIDCDATASEC().equals(C3_SECLOGUSCASE.getIDCDATASEC(), true) )
								{
									// On a match the section is added unmarked, and the flag keeps
									// the fallback below from adding it a second time.
									v_SECTBASONPER.Add(C2_AVAICDATSECT); v_USCASASTTASP = new IDVariant(-1L);
									break;
								}
						}
				if(!v_USCASASTTASP.booleanValue())
					{
						C2_AVAICDATSECT.markAsSkipRendering();
						v_SECTBASONPER.Add(C2_AVAICDATSECT);
					}
			}
	
	return v_SECTBASONPER;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getSectionsBasedOnPermessi", _e );
		}
return null;
}

/**
 * Reads the CDATA_HIST option for this record's kord app and returns true only when it is Y. When
 * no option row exists, the default value stays in place; it does not equal Y, so the answer is
 * false. AfterSave combines this with CDATAISMODIF to decide whether to write a snapshot.
 */
public boolean isCustomDataHistoryEnabled()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDVariant v_CURREKORDAPP = null; v_CURREKORDAPP = getKordApp();
	/*
       * get CDATA_HIST for document's app
      */
     IDVariant v_VCDAHISREVOP = new IDVariant(0,5);
     SQL = new StringBuffer(); 
     SQL.append("select ");
     SQL.append("  A.CDATA_HIST as CDAHISREVOPT ");
     SQL.append("from ");
     SQL.append("  CDATA_REVISIONI_OPTIONS A ");
     SQL.append("where (A.KORD_APP = " + IDL.CSql(v_CURREKORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
     IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
     // The cursor is moved once before the first read, and the loop reads one row and then breaks.
     // If several rows share the kord app, only the first one counts.
     if(!QV.EOF()) { QV.MoveNext(); }
     while(!QV.EOF())
         {
           v_VCDAHISREVOP = QV.Get("CDAHISREVOPT",5);	
           break;
   }
     QV.Close();
     
     IDVariant v_CDATAENABLED = null;      
     v_CDATAENABLED = new IDVariant(v_VCDAHISREVOP);
     
     return v_CDATAENABLED.equals(new IDVariant("Y"), true);
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "isCustomDataHistoryEnabled", _e );
		}
return false;
}

/*
 * this function supposes all you want is to obtain description for custom data
 */
public IDVariant getDatoPersonalizzatoDescription(CdataFieldInfo cDataFieldInfo)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	DatoPersonalizzato v_FOUNDATOPERS = null;
	
	// The first value with a matching field id wins. When none matches, the default IDVariant
	// created below is returned, and an exception also gives an empty IDVariant after being
	// reported.
	ListIterator L2 = DATOPERSONAL.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				DatoPersonalizzato C2_DATOPERSONAL = (DatoPersonalizzato)L2.next();
				if( C2_DATOPERSONAL.CDATFIELINFO.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true) )
					{
						v_FOUNDATOPERS = C2_DATOPERSONAL; break;
					}
			}
	
	IDVariant v_RETURNVALUE = new IDVariant(0,5);
	
	if(v_FOUNDATOPERS != null)
		{
			v_RETURNVALUE = v_FOUNDATOPERS.getDescription();
		}
	
	return v_RETURNVALUE;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getDatoPersonalizzatoDescription", _e );
		}
return new IDVariant();
}

/*
 * obtain mandatory custom data fields, this function will be used for validation
 */

public IDCollection getMandatoryCustomCdataFields()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_MANDCDATFIEL = null;
	v_MANDCDATFIEL = new IDCollection();
	
	// Collects the fields flagged MANDATORY = Y across the sections the logged user can see,
	// sections marked to skip rendering included. It returns null after reporting an exception.
	IDCollection v_AVAICDATSECT3 = null; v_AVAICDATSECT3 = GetAvailableCustomDataSections(null);
	
	ListIterator L2 = v_AVAICDATSECT3.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				CdataSection C2_AVAICDATSECT2 = (CdataSection)L2.next();
				
				// Field lists are normally already loaded by GetAvailableCustomDataSections; this
				// line loads only those that are not.
				if(!C2_AVAICDATSECT2.CDATFIELINFO.Loaded()) { C2_AVAICDATSECT2.LoadCollectionDirect(C2_AVAICDATSECT2.CDATFIELINFO); }
				
				ListIterator L4 = C2_AVAICDATSECT2.CDATFIELINFO.GetLoopCollection().listIterator();
					while(L4.hasNext())
						{
							CdataFieldInfo C4_CDATFIELINFO = (CdataFieldInfo)L4.next();
							
							if( C4_CDATFIELINFO.getMANDATORY().equals(new IDVariant("Y"), true) )
								{
									v_MANDCDATFIEL.Add(C4_CDATFIELINFO);
								}
						}
				
			}
	
	return v_MANDCDATFIEL;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getMandatoryCustomCdataFields", _e );
		}
return null;
}

private boolean eachMandatoryCdataFieldHasValue(IDVariant errorDetail, IDVariant scanAllData)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_MANDATCDFIEL110 = null; v_MANDATCDFIEL110 = getMandatoryCustomCdataFields();
	
	IDVariant v_MANCDFVALFOU = null; v_MANCDFVALFOU = new IDVariant(-1L);
	
	if(!this.bypassCdataValidation())
		{
			// scanning for all the data required 
			IDVariant v_ERRDETTOOLON = new IDVariant(0,1);
			
			ListIterator L3 = v_MANDATCDFIEL110.GetLoopCollection().listIterator();
				while(L3.hasNext())
					{
						CdataFieldInfo C3_MANDATCDFIEL109 = (CdataFieldInfo)L3.next();
						
						IDVariant v_CDVALUE = null; v_CDVALUE = getDatoPersonalizzatoValueAsString(C3_MANDATCDFIEL109);
						
						if( v_CDVALUE.equals(new IDVariant(""), true) || IDL.IsNull(v_CDVALUE) )
							{
								v_MANCDFVALFOU = new IDVariant(0L);
								
								MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("The customdata \"|1\" is mandatory, it must have a value."), C3_MANDATCDFIEL109.getCAPTION())).stringValue(),(new IDVariant(999L)).intValue(),(new IDVariant(2L)).intValue() );
								errorDetail.set( SH.Concat(errorDetail, C3_MANDATCDFIEL109.getCAPTION(), IDL.Add(new IDVariant(", "), IDL.CHR(new IDVariant(10L))), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) );
								
								v_ERRDETTOOLON = new IDVariant( IDL.Length(errorDetail).compareTo(new IDVariant(100L), true)> 0);
								
								if(scanAllData.booleanValue() && !v_ERRDETTOOLON.booleanValue()){ continue; }
								break;
							}
					}
			
			// detail got too long: cut the text after the last comma and mark the truncation
			if(v_ERRDETTOOLON.booleanValue())
				{
					IDVariant v_EXTTEXAFLACO = null; v_EXTTEXAFLACO = SH.rightUpToDelimiter(errorDetail, new IDVariant(","), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
					
					IDVariant v_ERRDETPATOKE = null; v_ERRDETPATOKE = IDL.Replace(errorDetail, v_EXTTEXAFLACO,new IDVariant("")); 
					errorDetail.set(IDL.Add(v_ERRDETPATOKE, new IDVariant(",...")));
				}
		}
	return v_MANCDFVALFOU.booleanValue();
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "eachMandatoryCdataFieldHasValue", _e );
		}
return false;
}

/**
 * returns the DatoPersonalizzato corresponding to provided CdataFieldInfo.
 * 
 * @param cDataFieldInfo
 * @return the matching DatoPersonalizzato, or null when none matches
 */
public DatoPersonalizzato getMatchingDatoPersonalizzato(CdataFieldInfo cDataFieldInfo)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	DatoPersonalizzato v_FOUNDATOPERS = null;
	
	// Linear scan by field id that returns the first match. An exception is reported and also
	// gives null.
	ListIterator L2 = DATOPERSONAL.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				DatoPersonalizzato C2_DATOPERSONAL = (DatoPersonalizzato)L2.next();
				
				if( C2_DATOPERSONAL.CDATFIELINFO.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true) )
					{
						v_FOUNDATOPERS = C2_DATOPERSONAL; break;
					}
			}
	
	return v_FOUNDATOPERS;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getMatchingDatoPersonalizzato", _e );
		}
return null;
}

/**
 * a cofmbo/calc has parent when it's value refers to an other datopersonalizzato
 * via [IDCDATAFLDI] for calculated or dependson=IDCDATAFLDI for combos
 * 
 * 
 * @param currentChild
 * 
 * @return      a non-zero return means an error
 */
public int addParentTag(DatoPersonalizzato currentChild)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDArray v_ARRAYOFPAREN = null;
	v_ARRAYOFPAREN = new IDArray();
	
	// Builds a fresh parent array on each call and overwrites any earlier tag, so calling it again
	// after formulas change brings the list up to date. Every calculated or combo value in
	// DATOPERSONAL is tested, including the child itself if its own formula names its id.
	ListIterator L2 = DATOPERSONAL.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				DatoPersonalizzato C2_DATOPERSONAL = (DatoPersonalizzato)L2.next();
				
				IDVariant v_ISCALCFIELD = null; v_ISCALCFIELD = new IDVariant( C2_DATOPERSONAL.CDATFIELINFO.getTYPE().equals(new IDVariant(16L), true));
				IDVariant v_ISCOMBOFIELD = null; v_ISCOMBOFIELD = new IDVariant( C2_DATOPERSONAL.CDATFIELINFO.getTYPE().equals(new IDVariant(4L), true));
				
				if(v_ISCALCFIELD.booleanValue() || v_ISCOMBOFIELD.booleanValue())
					{
						// Lowercased for the same reason as in loadDatiPers, so that dependson=
						// matches whatever case the formula uses.
						IDVariant v_SFORMULA = null; v_SFORMULA = IDL.Lower( C2_DATOPERSONAL.CDATFIELINFO.getCMBVALUE() );
						
						IDVariant v_CALCFOUINFOR = null; v_CALCFOUINFOR = new IDVariant(IDL.Find(v_SFORMULA, IDL.FormatMessage(new IDVariant("[|1]"), currentChild.CDATFIELINFO.getIDCDATAFLD())).compareTo(new IDVariant(0L),true)> 0);
						
						IDVariant v_DEPONFOUINFO = null; v_DEPONFOUINFO = new IDVariant(IDL.Find(v_SFORMULA, IDL.FormatMessage(new IDVariant("dependson=|1"), currentChild.CDATFIELINFO.getIDCDATAFLD())).compareTo(new IDVariant(0L),true)> 0);
						
						if( v_CALCFOUINFOR.booleanValue() || v_DEPONFOUINFO.booleanValue() )
							{
								v_ARRAYOFPAREN.add_Object(C2_DATOPERSONAL);
							}
					}
			}
	
	// The tag holds DatoPersonalizzato objects. setDatoPersonalizzato reads it back under the same
	// key, parent, to recompute the dependents.
	currentChild.SetObjTag(new IDVariant("parent"),v_ARRAYOFPAREN);
	
	return 0;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "addParentTag", _e );
		}
return -1;
}

/** 
 * returns all mandatory cdatasections, list will filter out fields which are not mandatory
 */

public IDCollection getMandatoryCustomdataSections()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_SECWITONMACF1 = null;
	// Works on a fresh set of sections from GetAvailableCustomDataSections, so pruning here
	// changes no other caller's copy. The first pass purges fields flagged N and keeps fields with
	// any other flag; the second purges sections left with no fields. Example: a section with
	// fields flagged Y, N and N keeps one field, and a section with only N fields is dropped.
	v_SECWITONMACF1 = GetAvailableCustomDataSections(null);
	
	ListIterator L2 = v_SECWITONMACF1.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				CdataSection C2_AVAICDATSECT2 = (CdataSection)L2.next();
				
				if(!C2_AVAICDATSECT2.CDATFIELINFO.Loaded()) { C2_AVAICDATSECT2.LoadCollectionDirect(C2_AVAICDATSECT2.CDATFIELINFO); }
				
				ListIterator L4 = C2_AVAICDATSECT2.CDATFIELINFO.GetLoopCollection().listIterator();
					while(L4.hasNext())
						{
							CdataFieldInfo C4_CDATFIELINFO = (CdataFieldInfo)L4.next();
							C4_CDATFIELINFO.set_Deleted( C4_CDATFIELINFO.getMANDATORY().equals(new IDVariant("N"), true) );
							
						}
					
				C2_AVAICDATSECT2.CDATFIELINFO.PurgeDeleted();
			}
	
	ListIterator L5 = v_SECWITONMACF1.GetLoopCollection().listIterator();
		while(L5.hasNext())
			{
				CdataSection C5_SECWITONMACF = (CdataSection)L5.next();
				
				C5_SECWITONMACF.set_Deleted( (new IDVariant(C5_SECWITONMACF.CDATFIELINFO.Count())).equals(new IDVariant(0L), true) );
			}
	
	v_SECWITONMACF1.PurgeDeleted();
	
	return v_SECWITONMACF1;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getMandatoryCustomdataSections", _e );
		}
return null;
}

public boolean bypassCdataValidation()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	// Returns false in this class: a zero IDVariant reads as false, following the -1 for true, 0
	// for false convention used throughout this class.
	return new IDVariant(0L).booleanValue();
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "bypassCdataValidation", _e );
		}
return false;
}

public int setCDataRenderingHelper(CdataRenderingHelper cdataRenderingHelper)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {

	// Only stores the reference. OnValidate and computeDatiPersFromUIHelper read it on every call,
	// and storing null turns both of those steps off.
	CDATRENDHELP = cdataRenderingHelper;
	
	return 0;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "setCDataRenderingHelper", _e );
		}
return -1;
}

public CdataRenderingHelper getCDataRenderingHelper()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	return CDATRENDHELP;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getCDataRenderingHelper", _e );
		}
return null;
}

/**
 * deprecated: loads RIFERIMENTI of the main id; the collection is to be loaded from db instead.
 */

public int LoadRiferimentiOBSOLETE()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	// Records a deprecation notice through DevTools each time the method is called.
	DevTools.DEPRECATE(new IDVariant("remove"), new IDVariant("this method is used by many qapps and must be removed"), new IDVariant("load riferimenti collection from db instead"),new IDVariant("25.5"),IDL.ToDate(new IDVariant(2025L), new IDVariant(11L), new IDVariant(1L)),MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
	
	IDVariant v_MAINID = null; v_MAINID = getMainID();
	
	IDVariant v_ISMODELLO = null; v_ISMODELLO = ModelloEvento.IsMyInstance(this) ? new IDVariant("Y") : new IDVariant("N");
	
	IDVariant v_KORDAPP = null; v_KORDAPP = getKordApp();
	
	// A model record searches the reference types of kord app 14 instead of its own. The query
	// keeps references whose type belongs to that kord app, whose model flag matches and whose
	// ID_EVENTO equals the main id.
	if(v_ISMODELLO.equals( new IDVariant("Y"), true) ) { v_KORDAPP = new IDVariant(14L); }
	
	IDCollection v_COLL = new IDCollection();
	v_COLL.Clear(); v_COLL.ClearSort();
	Riferimento _doc = new Riferimento(MainFrm, IMDB);
	String _sql = "(" + 
	"ID_EVA_REFERENCE_TYPES IN    (" + 
	"   select " + 
	"    A.ID_EVA_REFERENCE_TYPES " + 
	"  from " + 
	"    EVA_REFERENCE_TYPES A " + 
	"  where (A.MODULE_KORD_ID = " + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ")   " + 
	")" + 
	") and (IS_MODELLO = " + IDL.CSql(v_ISMODELLO, 0, MainFrm.QualibusDBObject.DBO()) + ") and (ID_EVENTO = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
	")";
	_doc.LoadCollectionBE(v_COLL,false,0,_sql);
	// Replaces the RIFERIMENTI object itself, so anything still holding the previous collection
	// does not see the newly loaded entries.
	RIFERIMENTI = v_COLL;
	
	return 0;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "LoadRiferimentiOBSOLETE", _e );
		}
return -1;
}

/**
 * Filters the references already in memory by reference type id; nothing is loaded here, so
 * RIFERIMENTI must be filled first. It returns null after reporting an exception.
 */
public IDCollection GetRiferimenti(ReferenceType referenceType)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_RIFERISELECT = null;
	v_RIFERISELECT = new IDCollection();
	
	IDVariant v_REFTYID = null; v_REFTYID = referenceType.getIDTIPORIFERI();
	
	RIFERIMENTI.MoveFirst();
	
	ListIterator L2 = RIFERIMENTI.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				Riferimento C2_RIFERIMENTI = (Riferimento)L2.next();
				
				if( C2_RIFERIMENTI.getIDTIPORIFERI().equals(v_REFTYID, true) )
					{
						v_RIFERISELECT.Add( C2_RIFERIMENTI, null, true, false );
					}
			}
	
	return v_RIFERISELECT;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "GetRiferimenti", _e );
		}
return null;
}

/**
 * Creates a reference from this module to Destination with the given type and appends it to
 * RIFERIMENTI; nothing is saved at this point.
 */
public Riferimento AddRiferimento(MainModule Destination, ReferenceType refType)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	Riferimento R = null;
	R = Riferimento.CreateRiferimento(this,Destination,refType,MainFrm, IMDB);
	RIFERIMENTI.Add(R);
	
	return R;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "AddRiferimento", _e );
		}
return null;
}

    /**
     * The same lookup as isCustomDataHistoryEnabled, but for the REFCDATA_HIST column. AfterSave
     * uses it to decide whether each reference computes its own custom data snapshots.
     */
    public boolean isReferenceCustomDataHistoryEnabled() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDVariant kordApp = null;
            kordApp = getKordApp();

            IDVariant refHistoryOption = new IDVariant(0, 5);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.REFCDATA_HIST as REFHISCDREOP ");
            SQL.append("from ");
            SQL.append("  CDATA_REVISIONI_OPTIONS A ");
            SQL.append("where (A.KORD_APP = " + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            IDCachedRowSet rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The cursor is advanced once onto the first row before the first read; the check
            // below guards the case where the query returned no row.
            if (!rowSet.EOF()) {
                rowSet.MoveNext();
            }
            if (!rowSet.EOF()) {
                refHistoryOption = rowSet.Get("REFHISCDREOP", 5);
            }
            rowSet.Close();

            IDVariant refCustomDataEnabled = null;
            refCustomDataEnabled = new IDVariant(refHistoryOption);
            return refCustomDataEnabled.equals(new IDVariant("Y"), true);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "isReferenceCustomDataHistoryEnabled", e);
            return false;
        }
    }

    /**
     * Validates every reference with reason 12 and keeps going after a failure, so each reference
     * runs its own checks. It returns true only when all pass, which includes the case of an empty
     * collection, and false after reporting an exception.
     */
    private boolean validateAllRiferimenti() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDVariant allRiferimentiOk = null;
            allRiferimentiOk = new IDVariant(-1L);

            ListIterator riferimentiIntorLoop = RIFERIMENTI.GetLoopCollection().listIterator();
            while (riferimentiIntorLoop.hasNext()) {
                Riferimento currentRiferimento = (Riferimento)(riferimentiIntorLoop.next());

                IDVariant valid = null;
                valid = new IDVariant(currentRiferimento.Validate(new IDVariant(12L).intValue()));

                if (! valid.booleanValue()) {
                    allRiferimentiOk = new IDVariant(0L);
                }
            }
            return allRiferimentiOk.booleanValue();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "validateAllRiferimenti", e);
            return false;
        }
    }

    public boolean DocumentLinkAlreadyExists(Documento document) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDVariant alreadyExists = null;
            alreadyExists = new IDVariant(-1L);

            return alreadyExists.booleanValue();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "DocumentLinkAlreadyExists", e);
            return false;
        }
    }

    public int AddDocCollegati(Documento Document, IDVariant IdRevision) {

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        TransCount = 0;

        return ReturnStatus;
    }

    /**
     * For kord apps 12 and 15, which this class's messages label Documenti and Modelli Eventi, a
     * non-zero revision is only logged as an error, and the method goes on regardless. It returns
     * 0, or -1 after reporting an exception.
     */
    public int LinkDocument(Documento document, IDVariant idRevision) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDVariant kordApp = null;
            kordApp = getKordApp();

            // documents and event models cannot lock a revision
            if ((kordApp.equals(new IDVariant(12L), true) || kordApp.equals(new IDVariant(15L), true))
                    && idRevision.compareTo(new IDVariant(0L), true) != 0) {
                MainFrm.DTTObj.Add(new IDVariant("In Documenti and modelli Eventi locking a revision is "
                        + "not possible, so you cannot pass an IdRevision").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            }

            // *** JUST LINK TO MODULE - BUT MULTIPLE LINKING IS BLOCKED ***

            if (! DocumentLinkAlreadyExists(document)) {
                AddDocCollegati(document, idRevision);
            }

            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "LinkDocument", e);
            return -1;
        }
    }

    /**
     * Creates a module document from a file for this record's main id and kord app and appends it
     * to MODULEDOCUME without saving it. BeforeSave deletes such documents when the record is
     * deleted. It returns null after reporting an exception.
     */
    public ModuleDocument addDocComunicazioniFromFile(IDVariant filePath, IDVariant description, Utente creatorUser, IDVariant IDDocComGroup, IDVariant keepOriginalFile) {

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            ModuleDocument moduleDocument = null;
            moduleDocument = ModuleDocument.create(filePath, getMainID(), getKordApp(), description, creatorUser, IDDocComGroup, keepOriginalFile, MainFrm, IMDB);

            MODULEDOCUME.Add(moduleDocument);

            return moduleDocument;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "addDocComunicazioniFromFile", e);
            return null;
        }
    }

    public int loadDocumentiComunicazioniOBSOLETE() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            DevTools.DEPRECATE(new IDVariant("remove"), new IDVariant("this method is used by many qapps and must be removed"), new IDVariant("loda module documents collection from db instead"), new IDVariant("25.5"), IDL.ToDate(new IDVariant(2025L), new IDVariant(11L), new IDVariant(1L)), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

            // MODULEDOCUME is cleared before the query runs, so if the load fails afterwards the
            // collection stays empty.
            MODULEDOCUME.Clear();
            IDVariant kordApp = null;
            kordApp = getKordApp();

            IDVariant mainId = null;
            mainId = getMainID();

            IDCollection appSpecificDocuments = new IDCollection();
            appSpecificDocuments.Clear();
            appSpecificDocuments.ClearSort();

            ModuleDocument loader = new ModuleDocument(MainFrm, IMDB);
            // Each OR branch pairs one kord app with one key column: 14 with ID_EVENTO, 38 with
            // ID_PROGETTO, 4 with ID_ARTICOLO, 5 with ID_CONTO, 7 with ID_DIPENDENTE, 22 with
            // ID_CESPITE, 46 with ID_CITTADINI, 23 with ID_TESTATA_OP and 6 with ID_FUNZIONE.
            // Example: kord app 38 with main id 900 leaves only the branch 900 = ID_PROGETTO able
            // to match. A kord app outside this list loads nothing.
            String sql = "(((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 14) AND ("
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_EVENTO)) OR (("
                    + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 38) AND "
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_PROGETTO) OR (("
                    + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 4) AND ("
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_ARTICOLO)) OR (("
                    + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 5) AND ("
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CONTO)) OR (("
                    + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 7) AND ("
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_DIPENDENTE)) OR (("
                    + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 22) AND ("
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CESPITE)) OR (("
                    + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 46) AND ("
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CITTADINI)) OR (("
                    + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 23) AND ("
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_TESTATA_OP)) OR (("
                    + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 6) AND ("
                    + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_FUNZIONE)))";
            loader.LoadCollectionBE(appSpecificDocuments, false, 0, sql);

            MODULEDOCUME.AddAll(appSpecificDocuments, new IDVariant(0L).booleanValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "loadDocumentiComunicazioniOBSOLETE", e);
            return -1;
        }
    }

    /**
     * All of the work is done by DocumentEngine.create, which receives the model document and this
     * record. The returned engine is not used afterwards; the method returns 0, or -1 after
     * reporting an exception.
     */
    public int createModuleDocumentFromModello(Documento modelloDoumento) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            // driver to DocumentEngine.

            DocumentEngine documentEngine = null;
            documentEngine = DocumentEngine.create(modelloDoumento, this, MainFrm, IMDB);

            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "createModuleDocumentFromModello", e);
            return -1;
        }
    }

    /**
     * Concatenates replacement pairs in a fixed order: module-specific pairs first, then this
     * record's own custom data, then the custom data of modules reached through references. The
     * lists are appended rather than merged, so a key present in two of them appears twice.
     */
    public IDCollection getAllTextReplacements() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDCollection mapElements = null;
            mapElements = new IDCollection();

            mapElements = GetModuleSpecificTextReplacements();

            IDCollection customMapElements = null;
            customMapElements = new IDCollection();
            customMapElements = getCustomDataTextReplacements();

            mapElements.AddAll(customMapElements, new IDVariant(0L).booleanValue());

            IDCollection riferimentiMapElements = null;
            riferimentiMapElements = new IDCollection();
            riferimentiMapElements = getRiferimentiTextReplacements();

            mapElements.AddAll(riferimentiMapElements, new IDVariant(0L).booleanValue());

            return mapElements;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getAllTextReplacements", e);
            return null;
        }
    }

    /**
     * Produces one pair per custom data value, with the field caption as key and the current value
     * as value. loadDatiPers runs first but does nothing when values are already loaded, so values
     * edited in memory are the ones used.
     */
    private IDCollection getCustomDataTextReplacements() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDCollection mapElements = null;
            mapElements = new IDCollection();

            loadDatiPers();

            ListIterator customDataLoop = DATOPERSONAL.GetLoopCollection().listIterator();
            while (customDataLoop.hasNext()) {
                DatoPersonalizzato currentCustomData = (DatoPersonalizzato)(customDataLoop.next());

                MapElement mapElement = null;
                mapElement = new MapElement(MainFrm, IMDB);
                mapElement.setKEY(currentCustomData.CDATFIELINFO.getCAPTION());
                mapElement.setVALUE(currentCustomData.getValue());

                mapElements.Add(mapElement);

            }

            return mapElements;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getCustomDataTextReplacements", e);
            return null;
        }
    }


    /**
     * Loads the references, then for each distinct reference type retrieves the source module of
     * the first reference seen with that type and adds its custom data, with keys suffixed by _DP_
     * and the module letter. Example: a caption Colore from a source with kord app 5 becomes
     * Colore_DP_C. A source that cannot be retrieved is skipped.
     */
    private IDCollection getRiferimentiTextReplacements() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDCollection mapElements = null;
            mapElements = new IDCollection();

            LoadCollectionDirect(RIFERIMENTI);

            IDMap refTypeLookupMap = null;
            refTypeLookupMap = new IDMap();

            ListIterator referencesLoop = RIFERIMENTI.GetLoopCollection().listIterator();
            while (referencesLoop.hasNext()) {
                Riferimento currentRiferimento = (Riferimento)(referencesLoop.next());

                // each reference type is processed only once
                if (! refTypeLookupMap.ContainsKey(currentRiferimento.getIDTIPORIFERI())) {
                    // The map records each type the first time it is seen; the stored value is not
                    // read back here, and later references of the same type are skipped.
                    refTypeLookupMap.set_Value(currentRiferimento.getIDTIPORIFERI(), currentRiferimento.getIDFORALL());

                    ReferenceType referenceType = null;
                    referenceType = currentRiferimento.getReferenceType();
                    MainModule sourceModule = null;
                    // The normalZeroLevels mode makes handleGetFromDB load the source module with
                    // zero levels of children.
                    sourceModule = MainModule.retrieve(referenceType.getSOURCEKORDAP(), currentRiferimento.getIDFORALL(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);

                    if (sourceModule == null) {
                        continue;
                    }

                    sourceModule.loadDatiPers();

                    IDVariant keySuffix = null;
                    keySuffix = IDL.Add(new IDVariant("_DP_"), sourceModule.getModuleInitialLetter());

                    ListIterator sourceKeysLoop = sourceModule.DATOPERSONAL.GetLoopCollection().listIterator();
                    while (sourceKeysLoop.hasNext()) {
                        DatoPersonalizzato currentCustomData = (DatoPersonalizzato)(sourceKeysLoop.next());

                        MapElement mapElement = null;
                        mapElement = new MapElement(MainFrm, IMDB);
                        mapElement.setKEY(IDL.Add(currentCustomData.CDATFIELINFO.getCAPTION(), keySuffix));
                        mapElement.setVALUE(currentCustomData.getValue());

                        mapElements.Add(mapElement);
                    }

                }

            }

            return mapElements;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getRiferimentiTextReplacements", e);
            return null;
        }
    }


    private IDVariant getModuleInitialLetter() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDVariant initialLetter = new IDVariant(0, 5);

            IDVariant kordApp = null;
            kordApp = getKordApp();

            switch (kordApp.intValue()) {
                case 4:
                    initialLetter = new IDVariant("A");
                    break;
                case 5:
                    initialLetter = new IDVariant("C");
                    break;
                case 6:
                    initialLetter = new IDVariant("F");
                    break;
                case 7:
                    initialLetter = new IDVariant("D");
                    break;
                case 14:
                    initialLetter = new IDVariant("E");
                    break;
                case 22:
                    initialLetter = new IDVariant("I");
                    break;
                case 38:
                    initialLetter = new IDVariant("P");
                    break;
                default:
                    break;
            }

            return initialLetter;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getModuleInitialLetter", e);
            return new IDVariant();
        }
    }


    /**
     * Loads the references whose ID_FOR_ALL is this record's main id and whose type is
     * refTypeFilter, and returns each distinct source module once. Two sources count as the same
     * when both the main id and the kord app match. References whose source cannot be resolved are
     * skipped.
     */
    public IDCollection GetCollegamentiITDOENSTCONSIDERPRIVILEGESANDNEWCLASSES(ReferenceType refTypeFilter) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDVariant currentId = null;
            currentId = getMainID();

            IDCollection riferimentiCollection = new IDCollection();
            IDCollection sources = null;
            sources = new IDCollection();

            IDVariant refTypeId = null;
            refTypeId = refTypeFilter.getIDTIPORIFERI();

            riferimentiCollection.Clear();
            riferimentiCollection.ClearSort();

            Riferimento loader = new Riferimento(MainFrm, IMDB);
            String sql = "(ID_FOR_ALL = " + IDL.CSql(currentId, 1, MainFrm.QualibusDBObject.DBO()) + ") and (ID_EVA_REFERENCE_TYPES = "
                    + IDL.CSql(refTypeId, 1, MainFrm.QualibusDBObject.DBO()) + ")";
            loader.LoadCollectionBE(riferimentiCollection, false, 0, sql);

            ListIterator referencesLoop = riferimentiCollection.GetLoopCollection().listIterator();
            while (referencesLoop.hasNext()) {
                Riferimento currentRiferimento = (Riferimento)(referencesLoop.next());

                MainModule sourceModule = null;
                sourceModule = new MainModule(MainFrm, IMDB);
                sourceModule = currentRiferimento.getSource();

                if (sourceModule != null) {
                    // add each source module (kordApp/mainId) only once
                    IDVariant distinct = null;
                    distinct = new IDVariant(-1L);

                    // The inner scan continues after a match; the flag can only be turned off,
                    // never back on.
                    ListIterator sourcesLoop = sources.GetLoopCollection().listIterator();
                    while (sourcesLoop.hasNext()) {
                        MainModule collSource = (MainModule)(sourcesLoop.next());
                        if (collSource.getMainID().equals(sourceModule.getMainID(), true) && collSource.getKordApp().equals(sourceModule.getKordApp(), true)) {
                            distinct = new IDVariant(0L);
                        }
                    }
                    if (distinct.booleanValue()) {
                        sources.Add(sourceModule);
                    }
                }

            }

            return sources;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "GetCollegamentiITDOENSTCONSIDERPRIVILEGESANDNEWCLASSES", e);
            return null;
        }
    }

    // returns the total count of links from references, qapp data, discussions and custom data

    public IDVariant loadCollegamenti(IDVariant countOnly) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDVariant riferimentiCount = null;
            // With countOnly true every loader only counts; with false each loader also fills its
            // collection. They run in the order references, qapp data, discussions, custom data,
            // and their four counts are added together.
            riferimentiCount = loadCollegamentiRiferimenti(countOnly);

            IDVariant qappDataCount = null;
            qappDataCount = loadCollegamentiQappData(countOnly);

            IDVariant discussionsCount = null;
            discussionsCount = loadCollegamentiDiscussions(countOnly);

            IDVariant customDataCount = null;
            customDataCount = loadCollegamentiCustomData(countOnly);

            IDVariant totalCount = null;
            totalCount = IDL.Add(IDL.Add(IDL.Add(riferimentiCount, qappDataCount), discussionsCount), customDataCount);

            return totalCount;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "loadCollegamenti", e);
            return new IDVariant();
        }
    }

  /**
   * Counts non-model references that point at this record through active reference types of its
   * kord app. When countOnly is false it also turns each such reference into a link through
   * addCollegamentoMainModule. The count comes from the database and includes rows for which the
   * user gets no link, so it can be larger than the number of links added.
   */
  public IDVariant loadCollegamentiRiferimenti(IDVariant countOnly) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_TOTALCOUNT = new IDVariant(0, 1);
      IDVariant v_MAINID = null;
      v_MAINID = this.getMainID();

      IDVariant v_KORDAPP = null;
      v_KORDAPP = this.getKordApp();

      IDVariant v_VCOUIDTIPRIF = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A." + "ID_EVA_REFERENCES" + ") as COUNTIDRIFER ");
      SQL.append("from ");
      SQL.append("  " + "EVA_REFERENCES" + " A, ");
      SQL.append("  " + "EVA_REFERENCE_TYPES" + " B ");
      SQL.append("where B." + "ID_EVA_REFERENCE_TYPES" + " = ");
      SQL.append("A." + "ID_EVA_REFERENCE_TYPES" + " ");
      SQL.append("and   (A." + "IS_MODELLO" + " = 'N' AND ");
      SQL.append("A." + "ID_FOR_ALL" + " = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + " AND ");
      SQL.append("B." + "KORD_APP" + " = " + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B." + "ATTIVO" + " = 'Y') ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The cursor is advanced once before reading, and the second EOF check keeps an empty result
      // from being read.
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_VCOUIDTIPRIF = QV.Get("COUNTIDRIFER", 1);
      QV.Close();
      v_TOTALCOUNT = new IDVariant(v_VCOUIDTIPRIF);
      if (!(countOnly.booleanValue())) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A." + "ID_EVA_REFERENCE_TYPES" + " as IDTIPORIFERI, ");
        SQL.append("  B." + "MODULE_KORD_ID" + " as DESTINATKORD, ");
        SQL.append("  A." + "ID_EVENTO" + " as MAINID ");
        SQL.append("from ");
        SQL.append("  " + "EVA_REFERENCES" + " A, ");
        SQL.append("  " + "EVA_REFERENCE_TYPES" + " B ");
        SQL.append("where B." + "ID_EVA_REFERENCE_TYPES" + " = ");
        SQL.append("A." + "ID_EVA_REFERENCE_TYPES" + " ");
        SQL.append("and   (A." + "IS_MODELLO" + " = 'N' AND ");
        SQL.append("A." + "ID_FOR_ALL" + " = "
            + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + " AND ");
        SQL.append("B." + "KORD_APP" + " = "
            + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (B." + "ATTIVO" + " = 'Y') ");
        IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!C3.EOF())
          C3.MoveNext();
        while (!C3.EOF()) {
          // The destination kord app (MODULE_KORD_ID) chooses the link class, ID_EVENTO is used as
          // the linked record's id, and the reference type id becomes the link's type id.
          this.addCollegamentoMainModule(C3.Get("DESTINATKORD"), C3.Get("MAINID"), C3.Get("IDTIPORIFERI"),
              new IDVariant("References"), new IDVariant(0L));
          C3.MoveNext();
        }
        C3.Close();
      }
      return v_TOTALCOUNT;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiRiferimenti", _e);
    }
    return new IDVariant();
  }

  /**
   * Counts active qapp data rows for this main id and kord app. When countOnly is false it loads
   * the qapp data links, colours each one, sets its type id to its application id and records that
   * id in COLLQAPPDATA. COLLQAPPDAT1 is replaced by the newly loaded collection, while the map is
   * only added to.
   */
  public IDVariant loadCollegamentiQappData(IDVariant countOnly) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_COUNTTOTAL = new IDVariant(0, 1);
      IDVariant v_KORD = null;
      v_KORD = this.getKordApp();
      IDVariant v_MAINID = null;
      v_MAINID = this.getMainID();
      IDVariant v_VCOUNT = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A." + "ID_QAPP_DATA" + ") as COIDQADANGQD ");
      SQL.append("from ");
      SQL.append("  " + "dbo.NGT_QAPPS_DATA" + " A ");
      SQL.append("where (A." + "ACTIVE" + " = 'Y') ");
      SQL.append("and   (A." + "MAIN_ID" + " = "
          + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A." + "KORD_ID" + " = " + IDL.CSql(v_KORD, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_VCOUNT = QV.Get("COIDQADANGQD", 1);
      QV.Close();
      v_COUNTTOTAL = new IDVariant(v_VCOUNT);
      if (!(countOnly.booleanValue())) {
        IDCollection v_LINKQAPPDATA565 = new IDCollection();
        v_LINKQAPPDATA565.Clear();
        v_LINKQAPPDATA565.ClearSort();
        CollegamentoQappdata _doc = new CollegamentoQappdata(this.MainFrm, IMDB);
        String _sql = "(" + "dbo.NGT_QAPPS_DATA" + "." + "MAIN_ID" + " = "
            + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") " + "and " + "("
            + "dbo.NGT_QAPPS_DATA" + "." + "KORD_ID" + " = "
            + IDL.CSql(v_KORD, 1, MainFrm.QualibusDBObject.DBO()) + ")";
        _doc.LoadCollectionBE(v_LINKQAPPDATA565, false, 0, _sql);

        ListIterator L3 = v_LINKQAPPDATA565.GetLoopCollection().listIterator();
        while (L3.hasNext()) {
          CollegamentoQappdata C3_LINKQAPPDATA564 = (CollegamentoQappdata) L3.next();
          C3_LINKQAPPDATA564.computeBackgroundColor();

          // Inserisco il tipo del collegamento
          C3_LINKQAPPDATA564.setTYPEID(C3_LINKQAPPDATA564.getIDAPPLICAZIO());

          COLLQAPPDATA.set_Value(C3_LINKQAPPDATA564.getIDAPPLICAZIO(), new IDVariant(-1L));
        }
        COLLQAPPDAT1 = v_LINKQAPPDATA565;
      }
      return v_COUNTTOTAL;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiQappData", _e);
    }
    return new IDVariant();
  }

  /**
   * Counts messages flagged as discussions that MSG_LINK ties to this kord app and item id. When
   * countOnly is false it loads those same messages through Messaggio and replaces COLLEGDISCUS
   * with them.
   */
  public IDVariant loadCollegamentiDiscussions(IDVariant countOnly) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_COUNTTOTAL = new IDVariant(0, 1);
      IDVariant v_KORD = null;
      v_KORD = this.getKordApp();
      IDVariant v_MAINID = null;
      v_MAINID = this.getMainID();
      IDVariant v_VCOUNT = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A." + "ID_MESSAGGIO" + ") as COUIDMESMSME ");
      SQL.append("from ");
      SQL.append("  " + "MSG_MESSAGGI" + " A ");
      SQL.append("where (A." + "IS_DISCUSSION" + " = 'Y') ");
      SQL.append("and   (A." + "ID_MESSAGGIO" + " IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  B." + "ID_MESSAGIO" + " ");
      SQL.append("from ");
      SQL.append("  " + "MSG_LINK" + " B ");
      SQL.append("where (B." + "KORD_APP" + " = " + IDL.CSql(v_KORD, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B." + "ID_ITEM" + " = "
          + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append(")) ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_VCOUNT = QV.Get("COUIDMESMSME", 1);
      QV.Close();
      v_COUNTTOTAL = new IDVariant(v_VCOUNT);
      if (!(countOnly.booleanValue())) {
        IDCollection v_LINKEDMESSAG = new IDCollection();
        v_LINKEDMESSAG.Clear();
        v_LINKEDMESSAG.ClearSort();
        Messaggio _doc = new Messaggio(this.MainFrm, IMDB);
        String _sql = "(" + "A" + "." + "IS_DISCUSSION" + " = 'Y') " + "and " + "(" + "A" + "." + "ID_MESSAGGIO"
            + " IN    (   select " + "    C" + "." + "ID_MESSAGIO" + " " + "  from " + "    " + "MSG_LINK"
            + " C " + "  where (C" + "." + "KORD_APP" + " = "
            + IDL.CSql(v_KORD, 1, MainFrm.QualibusDBObject.DBO()) + ") " + "  and   (C" + "." + "ID_ITEM"
            + " = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") " + "  )" + ")";
        _doc.LoadCollectionBE(v_LINKEDMESSAG, false, 0, _sql);

        COLLEGDISCUS = v_LINKEDMESSAG;
      }
      return v_COUNTTOTAL;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiDiscussions", _e);
    }
    return new IDVariant();
  }

  /**
   * Finds custom data values in other modules that point at this record: fields whose type matches
   * this kord app through translatekordToType, whose VALUE equals the main id, in active fields of
   * active sections. When countOnly is false each row becomes a link to the module holding the
   * value, with that module's kord app used both as the link kind and as the type id.
   */
  public IDVariant loadCollegamentiCustomData(IDVariant countOnly) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_COUNTTOTAL = new IDVariant(0, 1);
      IDVariant v_MAINID = null;
      v_MAINID = this.getMainID();
      IDVariant v_KORDID = null;
      v_KORDID = this.getKordApp();
      IDVariant v_LOOKUPCDTYPE = null;
      v_LOOKUPCDTYPE = CdataFieldInfo.translatekordToType(v_KORDID, MainFrm, IMDB);

      IDVariant v_VCOUNT = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A." + "ID_CDATA_MODULE" + ") as COIDCDMOCDMV ");
      SQL.append("from ");
      SQL.append("  " + "CDATA_MODULE_VALUES" + " A, ");
      SQL.append("  " + "CDATA_FIELDS" + " B, ");
      SQL.append("  " + "CDATA_SECTIONS" + " C ");
      SQL.append("where B." + "ID_CDATA_FLD" + " = ");
      SQL.append("A." + "ID_CDATA_FLD" + " ");
      SQL.append("and   C." + "ID_CDATA_SEC" + " = ");
      SQL.append("B." + "ID_CDATA_SEC" + " ");
      SQL.append(
          "and   (A." + "VALUE" + " = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B." + "ATTIVO" + " = 'Y') ");
      SQL.append("and   (B." + "CDATA_TYPE" + " = " + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO())
          + ") ");
      SQL.append("and   (C." + "ATTIVO" + " = 'Y') ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_VCOUNT = QV.Get("COIDCDMOCDMV", 1);
      QV.Close();
      v_COUNTTOTAL = new IDVariant(v_VCOUNT);
      if (!(countOnly.booleanValue())) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A." + "ID_MODULE_REC_ID" + " as MODULEID, ");
        SQL.append("  C." + "KORD_APP" + " as KORD ");
        SQL.append("from ");
        SQL.append("  " + "CDATA_MODULE_VALUES" + " A, ");
        SQL.append("  " + "CDATA_FIELDS" + " B, ");
        SQL.append("  " + "CDATA_SECTIONS" + " C ");
        SQL.append("where B." + "ID_CDATA_FLD" + " = ");
        SQL.append("A." + "ID_CDATA_FLD" + " ");
        SQL.append("and   C." + "ID_CDATA_SEC" + " = ");
        SQL.append("B." + "ID_CDATA_SEC" + " ");
        SQL.append(
            "and   (A." + "VALUE" + " = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (B." + "CDATA_TYPE" + " = "
            + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (B." + "ATTIVO" + " = 'Y') ");
        SQL.append("and   (C." + "ATTIVO" + " = 'Y') ");
        IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!C3.EOF())
          C3.MoveNext();
        while (!C3.EOF()) {

          this.addCollegamentoMainModule(C3.Get("KORD"), C3.Get("MODULEID"), C3.Get("KORD"),
              new IDVariant("cdata"), new IDVariant(0L));

          C3.MoveNext();
        }
        C3.Close();
        this.handleSubModuleCollegamentiCustomData();
      }
      return v_COUNTTOTAL;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiCustomData", _e);
    }
    return new IDVariant();
  }

  public int handleSubModuleCollegamentiCustomData() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    TransCount = 0;
    return 0;
  }

  /**
   * Creates a link for the module named by kord and files it by CollegamentoType, but only when
   * the logged user may see it. Every supported kind needs Execute, and kinds 14, 22 and 38 also
   * need Pers1 (or Pers2 for 38) or view access to the item. A kord app outside the switch, or a
   * failed check, adds nothing and still returns 0; -1 follows an exception.
   */
  public int addCollegamentoMainModule(IDVariant kord, IDVariant mainId, IDVariant typeID,
      IDVariant CollegamentoType, IDVariant isContatto) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_CURUSECANEXE = null;
      // All three privilege checks run before the switch, whatever the kord app; the Pers2 check
      // below runs only for kind 38.
      v_CURUSECANEXE = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Execute")));
      IDVariant v_CURUSEHASPER = null;
      v_CURUSEHASPER = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Pers1")));

      IDVariant v_CURUSEHASPE2 = null;

      IDVariant v_CURUSECAVIIT = null;
      v_CURUSECAVIIT = new IDVariant(MainFrm.LOGGEDUSER.canViewItem(kord, mainId));

      CollegamentoMainModule v_CR = null;
      v_CR = null;

      // Creates the link for the module identified by kord, if the current user may see it
      switch (kord.intValue()) {
      case 14:
        if (v_CURUSECANEXE.booleanValue()) {
          if ((v_CURUSEHASPER.booleanValue()) || (v_CURUSECAVIIT.booleanValue())) {
            v_CR = CollegamentoEvento.create(mainId, typeID, MainFrm, IMDB);
          }
        }
        break;
      case 6:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoFunzione.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 22:
        if (v_CURUSECANEXE.booleanValue()) {
          if ((v_CURUSEHASPER.booleanValue()) || (v_CURUSECAVIIT.booleanValue())) {
            v_CR = CollegamentoAltreAnagrafiche.create(mainId, typeID, MainFrm, IMDB);
          }
        }
        break;
      case 38:
        // Example: a user with Execute and Pers2, but with neither Pers1 nor view access to the
        // item, still gets a link for kind 38.
        v_CURUSEHASPE2 = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Pers2")));
        if (v_CURUSECANEXE.booleanValue()) {
          if ((v_CURUSEHASPER.booleanValue()) || (v_CURUSEHASPE2.booleanValue()) || (v_CURUSECAVIIT.booleanValue())) {
            v_CR = CollegamentoProgetto.create(mainId, typeID, MainFrm, IMDB);
          }
        }
        break;
      case 5:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoClifor.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 46:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoPrivati.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 4:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoArticolo.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 7:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoPersonale.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 23:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoIntervento.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      }

      // The type string decides where the link goes. References links go to COLLEGRIFERI with
      // their type id recorded in COLLRIFETYPE, and cdata links go to COLLCUSTDATA with their type
      // id in COLCUSDATKOR. A link with any other type string is created and coloured but not
      // stored in this object.
      if (v_CR != null) {
        v_CR.computeBackgroundColor();

        if (CollegamentoType.equals(new IDVariant("References"), true)) {
          // Assegno il tipo
          v_CR.setTYPE(new IDVariant("References"));

          COLLRIFETYPE.set_Value(typeID, new IDVariant(-1L));
          COLLEGRIFERI.Add(v_CR);
        }
        if (CollegamentoType.equals(new IDVariant("cdata"), true)) {

          v_CR.setISCONTATTO(new IDVariant(isContatto));
          // Assegno il tipo
          v_CR.setTYPE(new IDVariant("cdata"));

          COLCUSDATKOR.set_Value(typeID, new IDVariant(-1L));
          COLLCUSTDATA.Add(v_CR);
        }

      }

      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "addCollegamentoMainModule", _e);
    }
    return -1;
  }

  /**
   * Chooses the links collection for References, cdata or Qappdata and returns a new collection
   * holding those links whose type id equals typeID. An unknown type name, or an empty source
   * collection, gives an empty collection rather than null.
   */
  public IDCollection retrieveMainModuleCollegamentiCollection(IDVariant typeID,
      IDVariant collegamentiType) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDCollection v_COLLEGAMENTI1 = null;
      IDCollection v_COLLOFSPETYP = null;
      v_COLLOFSPETYP = new IDCollection();

      // A switch on 1 with only a default branch acts as a block that a break can leave.
      switch (1) {
      default:

        if (collegamentiType.equals(new IDVariant("References"))) {
          v_COLLEGAMENTI1 = COLLEGRIFERI;
        } else {
          if (collegamentiType.equals(new IDVariant("cdata"))) {
            v_COLLEGAMENTI1 = COLLCUSTDATA;
          } else {
            if (collegamentiType.equals(new IDVariant("Qappdata"))) {
              v_COLLEGAMENTI1 = COLLQAPPDAT1;
            }
          }
        }
        // Keeps only the links of the requested type
        if (((v_COLLEGAMENTI1 != null))
            && (new IDVariant(v_COLLEGAMENTI1.Count()).compareTo(new IDVariant(0L), true) > 0)) {

          ListIterator L7 = v_COLLEGAMENTI1.GetLoopCollection().listIterator();
          while (L7.hasNext()) {
            Collegamento C7_COLLEGAMENTI = (Collegamento) L7.next();

            if (C7_COLLEGAMENTI.getTYPEID().equals(typeID, true)) {
              v_COLLOFSPETYP.Add(C7_COLLEGAMENTI);
            }
          }
        }
        break;
      }
      return v_COLLOFSPETYP;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "retrieveMainModuleCollegamentiCollection", _e);
    }
    return null;
  }

	/**
	 * Attaches an xlsx file as this record's spreadsheet. It reuses the spreadsheet stored for
	 * this main id and kord app or, when loading throws, starts a new one with today's date and
	 * manipulatedBy as creator. It then sets manipulatedBy as last modifier and attaches a new
	 * DocFile built from the file. Nothing is saved here; AfterSave saves the spreadsheet when it
	 * reports Updated.
	 */
	public int updateDocSpreadsheetFromFile(IDVariant fullPath, Utente manipulatedBy) {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			IDVariant fileExtension = null;
			fileExtension = SH.rightUpToDelimiter(fullPath, new IDVariant("."), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// The extension is the text SH.rightUpToDelimiter returns after the dot in fullPath.
			// Anything other than xlsx is logged and the method still returns 0, so the return
			// value alone does not show that nothing was attached.
			if (fileExtension.compareTo(new IDVariant("xlsx"), true) != 0) {
				MainFrm.DTTObj.Add(new IDVariant("only xlsx is supported!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			} else {

				DocSpreadsheet docSpreadsheet = null;
				docSpreadsheet = new DocSpreadsheet(MainFrm, IMDB);
				docSpreadsheet.setIDITEM(getMainID());
				docSpreadsheet.setKORDAPP(getKordApp());
				try {
					docSpreadsheet.LoadFromDB();
				} catch (Exception loadException) {
					// not in the DB yet: start a new one
					docSpreadsheet.Init();
					docSpreadsheet.setDATACREAZION(IDL.Today());
					docSpreadsheet.setIDUTENTCREAT(manipulatedBy.getIDUTENTE());
				}
				docSpreadsheet.setIDUTENULTMOD(manipulatedBy.getIDUTENTE());
				DOCSPREADSHE = docSpreadsheet;

				DocFile docFile = null;
				docFile = DocFile.createFromFile(fullPath, new IDVariant(0L), MainFrm, IMDB);

				DOCSPREADSHE.DOCFILE = docFile;
				DOCSPREADSHE.setIDDOCFILE(docFile.getIDDOCFILE());
			}
			return 0;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "updateDocSpreadsheetFromFile", e);
			return -1;
		}
	};


	/**
	 * Loads the spreadsheet stored for this kord app and main id into DOCSPREADSHE. When loading
	 * throws, the failure is logged together with the module label and DOCSPREADSHE becomes null,
	 * replacing any spreadsheet set earlier.
	 */
	public int loadDocSpreadsheet() {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			DocSpreadsheet docSpreadsheet = null;
			docSpreadsheet = new DocSpreadsheet(MainFrm, IMDB);
			docSpreadsheet.setKORDAPP(getKordApp());
			docSpreadsheet.setIDITEM(getMainID());
			try {
				docSpreadsheet.LoadFromDB();
			} catch (Exception loadException) {
				// The nested conditions turn the kord app into the module label used in the
				// message; a kord app that is not listed gives an empty label.
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Impossible to load DocSpreadsheet for MainId |1 and KordApp |2, either there is no DocSpreadsheet in the DB or more DocSpreadsheet are defined for these MainID and KordApp"), docSpreadsheet.getIDITEM(),
						docSpreadsheet.getKORDAPP().equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(7L)) ? new IDVariant("Personale")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(10L)) ? new IDVariant("Messaggi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(9L)) ? new IDVariant("Rubrica")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(12L)) ? new IDVariant("Documenti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(14L)) ? new IDVariant("Eventi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(23L)) ? new IDVariant("Interventi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(28L)) ? new IDVariant("Checklist")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(38L)) ? new IDVariant("Progetti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(46L)) ? new IDVariant("Privati")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(6L)) ? new IDVariant("Funzioni")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(4L)) ? new IDVariant("Articoli")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(68L)) ? new IDVariant("Link")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(69L)) ? new IDVariant("Cruscotti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(1L)) ? new IDVariant("Applications Manager")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(43L)) ? new IDVariant("Calendar")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(8L)) ? new IDVariant("Organigrammi")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(101L)) ? new IDVariant("Utenti")
						: docSpreadsheet.getKORDAPP().equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti")
						: new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				docSpreadsheet = null;
			}
			DOCSPREADSHE = docSpreadsheet;
			return 0;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "loadDocSpreadsheet", e);
			return -1;
		}
	};

	/**
	 * Loads this record from the database with the given number of child levels. The quickLoad tag
	 * is set before loading and stays set even when loading fails. On failure the error is logged
	 * with the module label and the main id, the object is cleared and false is returned.
	 */
	public boolean quickLoad(IDVariant numberOfLevels) {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			// marks the object so that quickLoadRequested() reports true
			SetTag(new IDVariant("quickLoad"), new IDVariant(-1L));
			IDVariant loadSucceeded = null;
			loadSucceeded = new IDVariant(0L);
			try {
				LoadFromDB(numberOfLevels.intValue());
				loadSucceeded = new IDVariant(-1L);
			} catch (Exception loadException) {
				IDVariant mainId = null;
				mainId = getMainID();
				IDVariant kordApp = null;
				kordApp = getKordApp();
				IDVariant errorMessage = null;
				errorMessage = IDL.FormatMessage(new IDVariant("Error while loading from db |1 with Id |2"),
						kordApp.equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori")
						: kordApp.equals(new IDVariant(7L)) ? new IDVariant("Personale")
						: kordApp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi")
						: kordApp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica")
						: kordApp.equals(new IDVariant(12L)) ? new IDVariant("Documenti")
						: kordApp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti")
						: kordApp.equals(new IDVariant(14L)) ? new IDVariant("Eventi")
						: kordApp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi")
						: kordApp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi")
						: kordApp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche")
						: kordApp.equals(new IDVariant(23L)) ? new IDVariant("Interventi")
						: kordApp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche")
						: kordApp.equals(new IDVariant(28L)) ? new IDVariant("Checklist")
						: kordApp.equals(new IDVariant(38L)) ? new IDVariant("Progetti")
						: kordApp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti")
						: kordApp.equals(new IDVariant(46L)) ? new IDVariant("Privati")
						: kordApp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale")
						: kordApp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori")
						: kordApp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni")
						: kordApp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni")
						: kordApp.equals(new IDVariant(4L)) ? new IDVariant("Articoli")
						: kordApp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli")
						: kordApp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati")
						: kordApp.equals(new IDVariant(68L)) ? new IDVariant("Link")
						: kordApp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti")
						: kordApp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager")
						: kordApp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali")
						: kordApp.equals(new IDVariant(43L)) ? new IDVariant("Calendar")
						: kordApp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi")
						: kordApp.equals(new IDVariant(101L)) ? new IDVariant("Utenti")
						: kordApp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti")
						: new IDVariant(), mainId);
				MainFrm.DTTObj.Add(errorMessage.stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				Clear();
				loadSucceeded = new IDVariant(0L);
			}
			return loadSucceeded.booleanValue();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "quickLoad", e);
			return false;
		}
	};

	public boolean quickLoadRequested() {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			IDVariant isQuickLoadRequested = null;
			// True only while the quickLoad tag holds -1, the value quickLoad writes.
			isQuickLoadRequested = new IDVariant(GetTag(new IDVariant("quickLoad")).equals(new IDVariant(-1L), true));
			return isQuickLoadRequested.booleanValue();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "quickLoadRequested", e);
			return false;
		}
	};

	// Creates the MainModule subclass matching kordApp, with its key set to mainId
	private static MainModule createProperlyTypedObject(IDVariant kordApp, IDVariant mainId, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer ScriptTrace = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

			MainModule result = null;
			// Each case builds its own subclass and sets that subclass's key property from mainId.
			// Example: kord app 5 builds a Clifor with IDCONTO set, and 14 builds an Evento with
			// IDEVENTO set. An unhandled kord app is logged with its module label and gives null.
			switch (kordApp.intValue()) {
				case 5:
					Clifor clifor = null;
					clifor = new Clifor(MainFrm, IMDB);
					clifor.setIDCONTO(new IDVariant(mainId));
					result = clifor;
					break;
				case 7:
					Personale personale = null;
					personale = new Personale(MainFrm, IMDB);
					personale.setIDDIPENDENTE(new IDVariant(mainId));
					result = personale;
					break;
				case 46:
					Privati privati = null;
					privati = new Privati(MainFrm, IMDB);
					privati.setIDCITTADINI(new IDVariant(mainId));
					result = privati;
					break;
				case 101:
					Utente utente = null;
					utente = new Utente(MainFrm, IMDB);
					utente.setIDUTENTE(new IDVariant(mainId));
					result = utente;
					break;
				case 23:
					Intervento intervento = null;
					intervento = new Intervento(MainFrm, IMDB);
					intervento.setIDTESTATAOP(new IDVariant(mainId));
					result = intervento;
					break;
				case 12:
					Documento documento = null;
					documento = new Documento(MainFrm, IMDB);
					documento.setIDDOCUMENTO(new IDVariant(mainId));
					result = documento;
					break;
				case 15:
					ModelloEvento modelloEvento = null;
					modelloEvento = new ModelloEvento(MainFrm, IMDB);
					modelloEvento.setIDTEMPLEVENT(new IDVariant(mainId));
					result = modelloEvento;
					break;
				case 14:
					Evento evento = null;
					evento = new Evento(MainFrm, IMDB);
					evento.setIDEVENTO(new IDVariant(mainId));
					result = evento;
					break;
				case 22:
					AltreAnagrafiche altreAnagrafiche = null;
					altreAnagrafiche = new AltreAnagrafiche(MainFrm, IMDB);
					altreAnagrafiche.setID(new IDVariant(mainId));
					result = altreAnagrafiche;
					break;
				case 8:
					Orgchart orgchart = null;
					orgchart = new Orgchart(MainFrm, IMDB);
					orgchart.setIDORGANIGRAM(new IDVariant(mainId));
					result = orgchart;
					break;
				case 38:
					Progetto progetto = null;
					progetto = new Progetto(MainFrm, IMDB);
					progetto.setIDPROGETTO(new IDVariant(mainId));
					result = progetto;
					break;
				case 6:
					Funzione funzione = null;
					funzione = new Funzione(MainFrm, IMDB);
					funzione.setIDFUNZIONE(new IDVariant(mainId));
					result = funzione;
					break;
				case 4:
					Articolo articolo = null;
					articolo = new Articolo(MainFrm, IMDB);
					articolo.setIDARTICOLO(new IDVariant(mainId));
					result = articolo;
					break;
				default:
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Not handled for kordapp |1"),
							kordApp.equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori")
							: kordApp.equals(new IDVariant(7L)) ? new IDVariant("Personale")
							: kordApp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi")
							: kordApp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica")
							: kordApp.equals(new IDVariant(12L)) ? new IDVariant("Documenti")
							: kordApp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti")
							: kordApp.equals(new IDVariant(14L)) ? new IDVariant("Eventi")
							: kordApp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi")
							: kordApp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi")
							: kordApp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche")
							: kordApp.equals(new IDVariant(23L)) ? new IDVariant("Interventi")
							: kordApp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche")
							: kordApp.equals(new IDVariant(28L)) ? new IDVariant("Checklist")
							: kordApp.equals(new IDVariant(38L)) ? new IDVariant("Progetti")
							: kordApp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti")
							: kordApp.equals(new IDVariant(46L)) ? new IDVariant("Privati")
							: kordApp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale")
							: kordApp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori")
							: kordApp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni")
							: kordApp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni")
							: kordApp.equals(new IDVariant(4L)) ? new IDVariant("Articoli")
							: kordApp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli")
							: kordApp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati")
							: kordApp.equals(new IDVariant(68L)) ? new IDVariant("Link")
							: kordApp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti")
							: kordApp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager")
							: kordApp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali")
							: kordApp.equals(new IDVariant(43L)) ? new IDVariant("Calendar")
							: kordApp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi")
							: kordApp.equals(new IDVariant(101L)) ? new IDVariant("Utenti")
							: kordApp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti")
							: new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
					break;
			}
			return result;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("MainModule", "createProperlyTypedObject", e);
			return null;
		}
	};

 /**
  * Loads this object according to the mode: quickLoad calls quickLoad with zero levels,
  * normalZeroLevels calls LoadFromDB with 0 levels, and any other mode uses 999 levels. It returns
  * true on success. A failed load in either LoadFromDB mode is logged with the module label and
  * main id and returns false; quickLoad logs its own failures.
  */
 private boolean handleGetFromDB( IDVariant loadingMode ) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
  {
   TransCount = 0;
   IDVariant v_SUCCESRETRIE = new IDVariant( 0,1);
   if ( loadingMode.equals(new IDVariant( "quickLoad"),true) )
   {
     v_SUCCESRETRIE = new IDVariant( quickLoad(new IDVariant( 0L)));
    }
  else
  try
         {
           IDVariant v_NUMBEOFLEVEL =null;
     v_NUMBEOFLEVEL = 
     ( loadingMode.equals(new IDVariant( "normalZeroLevels"),true) ) ? new IDVariant( 0L) : new IDVariant( 999L);
     LoadFromDB( v_NUMBEOFLEVEL.intValue());
    v_SUCCESRETRIE = new IDVariant( -1L);
   	 }
  catch(Exception ex) 
    {
      
   MainFrm.DTTObj.Add(IDL.FormatMessage( new IDVariant( "handleGetFromDB: cannot load |1 of MainId |2"), 
   ( getKordApp().equals(new IDVariant( 5L)) ) ? new IDVariant( "Clienti Fornitori") : 
   ( getKordApp().equals(new IDVariant( 7L)) ) ? new IDVariant( "Personale") : 
   ( getKordApp().equals(new IDVariant( 10L)) ) ? new IDVariant( "Messaggi") : 
   ( getKordApp().equals(new IDVariant( 9L)) ) ? new IDVariant( "Rubrica") : 
   ( getKordApp().equals(new IDVariant( 12L)) ) ? new IDVariant( "Documenti") : 
   ( getKordApp().equals(new IDVariant( 13L)) ) ? new IDVariant( "Tabelle Documenti") : 
   ( getKordApp().equals(new IDVariant( 14L)) ) ? new IDVariant( "Eventi") : 
   ( getKordApp().equals(new IDVariant( 15L)) ) ? new IDVariant( "Modelli Eventi") : 
   ( getKordApp().equals(new IDVariant( 16L)) ) ? new IDVariant( "Tabelle Eventi") : 
   ( getKordApp().equals(new IDVariant( 22L)) ) ? new IDVariant( "Altre Anagrafiche") : 
   ( getKordApp().equals(new IDVariant( 23L)) ) ? new IDVariant( "Interventi") : 
   ( getKordApp().equals(new IDVariant( 66L)) ) ? new IDVariant( "Tabelle Altre Anagrafiche") : 
   ( getKordApp().equals(new IDVariant( 28L)) ) ? new IDVariant( "Checklist") : 
   ( getKordApp().equals(new IDVariant( 38L)) ) ? new IDVariant( "Progetti") : 
   ( getKordApp().equals(new IDVariant( 39L)) ) ? new IDVariant( "Tabelle Progetti") : 
   ( getKordApp().equals(new IDVariant( 46L)) ) ? new IDVariant( "Privati") : 
   ( getKordApp().equals(new IDVariant( 62L)) ) ? new IDVariant( "Tabelle Personale") : 
   ( getKordApp().equals(new IDVariant( 63L)) ) ? new IDVariant( "Tabelle ClientiFornitori") : 
   ( getKordApp().equals(new IDVariant( 6L)) ) ? new IDVariant( "Funzioni") : 
   ( getKordApp().equals(new IDVariant( 64L)) ) ? new IDVariant( "Tabelle Funzioni") : 
   ( getKordApp().equals(new IDVariant( 4L)) ) ? new IDVariant( "Articoli") : 
   ( getKordApp().equals(new IDVariant( 65L)) ) ? new IDVariant( "Tabelle Articoli") : 
   ( getKordApp().equals(new IDVariant( 67L)) ) ? new IDVariant( "Tabelle Privati") : 
   ( getKordApp().equals(new IDVariant( 68L)) ) ? new IDVariant( "Link") : 
   ( getKordApp().equals(new IDVariant( 69L)) ) ? new IDVariant( "Cruscotti") : 
   ( getKordApp().equals(new IDVariant( 1L)) ) ? new IDVariant( "Applications Manager") : 
   ( getKordApp().equals(new IDVariant( 3L)) ) ? new IDVariant( "Tabelle Generali") : 
   ( getKordApp().equals(new IDVariant( 43L)) ) ? new IDVariant( "Calendar") : 
   ( getKordApp().equals(new IDVariant( 8L)) ) ? new IDVariant( "Organigrammi") : 
   ( getKordApp().equals(new IDVariant( 101L)) ) ? new IDVariant( "Utenti") : 
   ( getKordApp().equals(new IDVariant( 40L)) ) ? new IDVariant( "Registrazione Progetti") : 
   new IDVariant(), getMainID())
   .stringValue(),
   new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
  }
   return v_SUCCESRETRIE.booleanValue();
  }
  catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "handleGetFromDB", ex);
      return false;
      }
 }

 /**
  * Builds the subclass for kordApp with mainId as its key, loads it according to loadingMode and
  * returns it. The result is null when the load fails or when kordApp has no matching subclass.
  */
 public static MainModule retrieve( 
      IDVariant kordApp, 
      IDVariant mainId, 
      IDVariant loadingMode,
      MyWebEntryPoint MainFrm, 
      IMDBObj IMDB ) {

  StringBuffer SQL = new StringBuffer();
  
  int TransCount = 0;
  int ReturnStatus = 0;
  try
  {
   TransCount = 0;
   MainModule v_MM = null;
   v_MM = createProperlyTypedObject( kordApp,  mainId,  MainFrm,  IMDB);
   IDVariant v_SUCCESS = null;
   v_SUCCESS = new IDVariant( v_MM.handleGetFromDB( loadingMode));
  if ( (!(v_SUCCESS.booleanValue()))) 
    {
     v_MM = null;
    }
  return v_MM;
  }
  catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "retrieve", ex);
      return null;
      }
 }

 /**
  * Returns the type object for this record: kord app 5 through TipoClifor.get, 14 and 15 as a
  * ClasseEvento loaded by class id, and 7 as a TipoPersonale loaded by type id. A failed load
  * gives null, and any other kord app is logged and also gives null.
  */
 public ModuleType getType() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      ModuleType v_MT = null;
      IDVariant v_KORDAPP =null;
      v_KORDAPP = getKordApp();
      IDVariant v_TYPEID =null;
      v_TYPEID = getTypeID();
       
      switch(v_KORDAPP.intValue()) {
        case 5 :
    {
          TipoClifor v_TC = null;
          v_TC = TipoClifor.get(
          v_TYPEID, 
          MainFrm, 
          IMDB);
          v_MT = v_TC;
       break;
    }

        case 15 :
    {
          ClasseEvento v_ME = null;
          v_ME = new ClasseEvento(MainFrm, IMDB);
          v_ME.setIDCLASSE(new IDVariant( v_TYPEID));
          try
           {
            v_ME.LoadFromDB();
           }
          catch(Exception ex) 
        {
           v_ME = null;
          }
          v_MT = v_ME;
       break;
    }

        case 14 :
       {
          ClasseEvento E = null;
          E = new ClasseEvento(MainFrm, IMDB);
          E.setIDCLASSE(new IDVariant( v_TYPEID));
          try
           {
             E.LoadFromDB();  
           } catch(Exception ex) {
             E = null;
           }
          v_MT = E;
       break;
    }

        case 7 :

          TipoPersonale v_TP = null;
          v_TP = new TipoPersonale(MainFrm, IMDB);
          v_TP.setIDTIPOANAGR(new IDVariant( v_TYPEID));
          try
           {
            v_TP.LoadFromDB();
           }
          catch(Exception ex) 
         {
            v_TP = null;
          }
          v_MT = v_TP;
       break;
       
        default :
     
     MainFrm.DTTObj.Add(IDL.FormatMessage( new IDVariant("kordapp |1 not supported"), 
       ( v_KORDAPP.equals(new IDVariant( 5L)) ) ? new IDVariant( "Clienti Fornitori") : 
       ( v_KORDAPP.equals(new IDVariant( 7L)) ) ? new IDVariant( "Personale") : 
       ( v_KORDAPP.equals(new IDVariant( 10L)) ) ? new IDVariant( "Messaggi") : 
       ( v_KORDAPP.equals(new IDVariant( 9L)) ) ? new IDVariant( "Rubrica") : 
       ( v_KORDAPP.equals(new IDVariant( 12L)) ) ? new IDVariant( "Documenti") : 
       ( v_KORDAPP.equals(new IDVariant( 13L)) ) ? new IDVariant( "Tabelle Documenti") : 
       ( v_KORDAPP.equals(new IDVariant( 14L)) ) ? new IDVariant( "Eventi") : 
       ( v_KORDAPP.equals(new IDVariant( 15L)) ) ? new IDVariant( "Modelli Eventi") : 
       ( v_KORDAPP.equals(new IDVariant( 16L)) ) ? new IDVariant( "Tabelle Eventi") : 
       ( v_KORDAPP.equals(new IDVariant( 22L)) ) ? new IDVariant( "Altre Anagrafiche") : 
       ( v_KORDAPP.equals(new IDVariant( 23L)) ) ? new IDVariant( "Interventi") : 
       ( v_KORDAPP.equals(new IDVariant( 66L)) ) ? new IDVariant( "Tabelle Altre Anagrafiche") : 
       ( v_KORDAPP.equals(new IDVariant( 28L)) ) ? new IDVariant( "Checklist") : 
       ( v_KORDAPP.equals(new IDVariant( 38L)) ) ? new IDVariant( "Progetti") : 
       ( v_KORDAPP.equals(new IDVariant( 39L)) ) ? new IDVariant( "Tabelle Progetti") : 
       ( v_KORDAPP.equals(new IDVariant( 46L)) ) ? new IDVariant( "Privati") : 
       ( v_KORDAPP.equals(new IDVariant( 62L)) ) ? new IDVariant( "Tabelle Personale") : 
       ( v_KORDAPP.equals(new IDVariant( 63L)) ) ? new IDVariant( "Tabelle ClientiFornitori") : 
       ( v_KORDAPP.equals(new IDVariant( 6L)) ) ? new IDVariant( "Funzioni") : 
       ( v_KORDAPP.equals(new IDVariant( 64L)) ) ? new IDVariant( "Tabelle Funzioni") : 
       ( v_KORDAPP.equals(new IDVariant( 4L)) ) ? new IDVariant( "Articoli") : 
       ( v_KORDAPP.equals(new IDVariant( 65L)) ) ? new IDVariant( "Tabelle Articoli") : 
       ( v_KORDAPP.equals(new IDVariant( 67L)) ) ? new IDVariant( "Tabelle Privati") : 
       ( v_KORDAPP.equals(new IDVariant( 68L)) ) ? new IDVariant( "Link") : 
       ( v_KORDAPP.equals(new IDVariant( 69L)) ) ? new IDVariant( "Cruscotti") : 
       ( v_KORDAPP.equals(new IDVariant( 1L)) ) ? new IDVariant( "Applications Manager") : 
       ( v_KORDAPP.equals(new IDVariant( 3L)) ) ? new IDVariant( "Tabelle Generali") : 
       ( v_KORDAPP.equals(new IDVariant( 43L)) ) ? new IDVariant( "Calendar") : 
       ( v_KORDAPP.equals(new IDVariant( 8L)) ) ? new IDVariant( "Organigrammi") : 
       ( v_KORDAPP.equals(new IDVariant( 101L)) ) ? new IDVariant( "Utenti") : 
       ( v_KORDAPP.equals(new IDVariant( 40L)) ) ? new IDVariant( "Registrazione Progetti") : 
       new IDVariant())
       .stringValue(),
       new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
       v_MT = null;
         break;
       
      }
    return v_MT;
    }
  catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "getType", ex);
      return null;
      }
 }

 /**
  * This version only logs ABSTRACT ERROR and returns null.
  */
 public static MainModule createTestObject( 
        IDVariant description, 
       IDVariant detail, 
       IDMap parameters, 
       MyWebEntryPoint MainFrm, 
       IMDBObj IMDB
   ) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
     {
     TransCount = 0;
     MainFrm.DTTObj.Add("ABSTRACT ERROR",
     new IDVariant(999L).intValue(), new IDVariant( 1L).intValue());
     return null;
     }
     catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "createTestObject", ex);
      return null;
      }
 }

 /**
  * Serialises the plain properties into a flat JSON object. Each key is the property's UI name,
  * lowercased with spaces turned into underscores, and each value is converted to a string:
  * ErrorDetails, whose UI name is Info, is written under info. Indexes from 0 to GetNumProp
  * inclusive are tried; an index with no descriptor, or one listed by
  * getPropertyIndexesOfPropertiesExcludedFromJsonExport, is skipped. Other properties and
  * collections are left out.
  */
 public IDVariant toJson ()  {
   StringBuffer SQL = new StringBuffer();
  
   int TransCount = 0;
   int ReturnStatus = 0;

  try
   {
    TransCount = 0;
    IDVariant v_MMTOJSON = new IDVariant( 0,5);
    IDMap v_JSONSTRUCTUR =null;
    v_JSONSTRUCTUR = new IDMap();
    DOMDObj v_IDDS =null;
    v_IDDS =  GetMD();
  for ( IDVariant I = new IDVariant( 0,1);I.compareTo(new IDVariant(v_IDDS.GetNumProp()),true) <=0;I = IDL.Add(I,new IDVariant( 1L)))
   {
     DOMDProp v_IDPD = null;
     v_IDPD = v_IDDS.GetProp(I.intValue());
    if ( (!(v_IDPD == null))) 
     {
       if ( (!(skipPropertyOnJsonExport(I)))) 
      {
       IDVariant v_PROPERTYNAME =null;
       v_PROPERTYNAME = 
       IDL.Lower(
       new IDVariant(v_IDPD.UIName)
       );
      v_PROPERTYNAME = 
      IDL.Replace(v_PROPERTYNAME, new IDVariant( " "), new IDVariant( "_"));
      IDVariant v_VALUE =null;
      v_VALUE = 
      IDL.ToString( GetPropByIndex(I.intValue()));
      v_JSONSTRUCTUR.set_Value(v_PROPERTYNAME,v_VALUE);
       }
      }
     }
    v_MMTOJSON =  new  IDVariant( IDL.JSON_Stringify(
    v_JSONSTRUCTUR));
    return v_MMTOJSON;
   }
  
  
  catch(Exception ex) 
       {
      MainFrm.ErrObj.ProcError("MainModule", "toJson", ex);
      return new IDVariant();
      }
 }

 /**
  * Linear scan of the exclusion list, returning true when propertyIndex equals any entry.
  */
 private boolean skipPropertyOnJsonExport( IDVariant propertyIndex ) {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
   {
    TransCount = 0;
    IDVariant v_RESULT = new IDVariant( 0,1);
    IDArray v_EXPRINFOCUMO =null;
    v_EXPRINFOCUMO = 
    getPropertyIndexesOfPropertiesExcludedFromJsonExport();
  for ( IDVariant I = new IDVariant( 0,1);I.compareTo(
  new IDVariant(v_EXPRINFOCUMO.Size()),true) <0;I = IDL.Add(I,new IDVariant( 1L)))
   {
     IDVariant v_CURRPROPNAME =null;
     v_CURRPROPNAME =  v_EXPRINFOCUMO.get_Value(I);
  if ( (propertyIndex.equals(v_CURRPROPNAME,true))) 
    {
     v_RESULT = new IDVariant( -1L);
     break;
    }
   }
  return v_RESULT.booleanValue();
  }
  catch(Exception ex) 
   {
      MainFrm.ErrObj.ProcError("MainModule", "skipPropertyOnJsonExport", ex);
      return false;
   }
 }

 /**
  * Returns an empty list in this class, so toJson exports every plain property here.
  */
 public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport () {
  StringBuffer SQL = new StringBuffer();
 
  int TransCount = 0;
  int ReturnStatus = 0;
 
  try
    {
     TransCount = 0;
     IDArray v_EXLUPROPINDE = null;
     v_EXLUPROPINDE = new IDArray();
     return v_EXLUPROPINDE;
      }
 
   catch(Exception ex) 
        {
        MainFrm.ErrObj.ProcError("MainModule", "getPropertyIndexesOfPropertiesExcludedFromJsonExport", ex);
        return null;
       }
 }

 /**
  * This version only logs ABSTRACT error and returns null.
  */
 public IDCollection GetModuleSpecificTextReplacements () {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
    try
    {
     TransCount = 0;
    MainFrm.DTTObj.Add("ABSTRACT error",
    new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
     return null;
    }
    catch(Exception ex) 
    {
      MainFrm.ErrObj.ProcError("MainModule", "GetModuleSpecificTextReplacements", ex);
      return null;
      }
 }

 /**
  * Loads the active sections of this kord app that are either common or, when not common, linked
  * in CDATA_MODULE_TYPE to this record's type id, ordered by sequence and then description. A
  * section joins with every CDATA_MODULE_TYPE row it has, so distinct keeps one row per section.
  * The collection is built straight from the record set once the cursor is on the first row.
  */
 public IDCollection retrieveAvailableCDSections () {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
     {
       TransCount = 0;
       IDVariant v_IDTIPOANAGRA =null;
       v_IDTIPOANAGRA = getTypeID();
       IDVariant v_KORDAPP =null;
       v_KORDAPP = getKordApp();
       DevTools.ToBeReviewed(new IDVariant("Eventi overrides this method, so the eventi part could be removed from here, anyway at the moment of writing this we are note 100% sure and moreover this method is not unit tested so we prefer not to modify it. WE think anyay that the eeventi part of this if should be removed. Alex and Sam, 26/04/2023"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
       IDCollection v_RETRIEVEDCDS = new IDCollection();
       v_RETRIEVEDCDS.Clear();
       v_RETRIEVEDCDS.ClearSort();
       SQL = new StringBuffer();
       SQL.append("select distinct ");
       SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
       SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
       SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
       SQL.append("  A.SEQUENZA as SEQUENCE, ");
       SQL.append("  A.ATTIVO as ACTIVE, ");
       SQL.append("  A.KORD_APP as KORDAPP, ");
       SQL.append("  A.IS_COMMON as ISCOMMON, ");
       SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");
       SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");
       SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");
       SQL.append("  A.HIDDEN as HIDDEN ");
       SQL.append("from ");
       SQL.append("  CDATA_SECTIONS A, ");
       SQL.append("  CDATA_MODULE_TYPE B ");
       SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
       SQL.append("and   (A.ATTIVO = 'Y') ");
       SQL.append("and   (A.KORD_APP = "+IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO())+") ");
       SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = "+IDL.CSql(v_IDTIPOANAGRA,1,MainFrm.QualibusDBObject.DBO())+") AND (A.IS_COMMON = 'N'))) ");
       SQL.append("order by ");
       SQL.append("  A.SEQUENZA, ");
       SQL.append("  A.CDATA_SECTION_DESCRIPTION ");
       IDCachedRowSet rs= MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!rs.EOF())
        rs.MoveNext();
        CdataSection doc = new CdataSection(MainFrm, IMDB);
      doc.LoadCollectionRS(v_RETRIEVEDCDS, rs, 0);
      return v_RETRIEVEDCDS;
      }
     catch(Exception ex) 
      { 
      MainFrm.ErrObj.ProcError("MainModule", "retrieveAvailableCDSections", ex);
      return null;
      }
 }

 //description: Returns the property index of the property which contains the main image data
 public IDVariant PROTECTEDgetMainImagePropertyIndex () {
  StringBuffer SQL = new StringBuffer();
  
  int TransCount = 0;
  int ReturnStatus = 0;
  try
    {
     TransCount = 0;
    // This version logs ABSTRACT and returns an empty IDVariant, which
    // ExtractImageFieldFileExtension treats as not found.
    MainFrm.DTTObj.Add("ABSTRACT",
    new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
     return new IDVariant();
      }
     catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "PROTECTEDgetMainImagePropertyIndex", ex);
      return new IDVariant();
      }
 }

 //description: Returns the property index of the property which contains the second image data
 public IDVariant PROTECTEDgetSecondImagePropertyIndex () {
  StringBuffer SQL = new StringBuffer();
  
  int TransCount = 0;
  int ReturnStatus = 0;
 
  try
    {
         TransCount = 0;
        // Same as the main image version: logs ABSTRACT and returns an empty IDVariant.
        MainFrm.DTTObj.Add("ABSTRACT",
        new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
         return new IDVariant();
    }
   catch(Exception ex) 
        {
        MainFrm.ErrObj.ProcError("MainModule", "PROTECTEDgetSecondImagePropertyIndex", ex);
        return new IDVariant();
      }
 }

	/**
	 * Takes the table, primary key column and image column for this class from its metadata, then
	 * asks Tools.extractFileExtension for the extension of this record's stored image. When
	 * several properties are primary keys, the last one found wins. A chosen property whose data
	 * type is not 10 is logged as not being a blob field but is used anyway.
	 */
	private IDVariant extractImageExtensionFromPropertyIndex(IDVariant imagePropertyIndex) {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// table name
			IDVariant v_TABLENAME = new IDVariant(0, 5);
			// pk name
			IDVariant v_PRIKEYFIENAM = new IDVariant(0, 5);
			IDVariant v_PRIMKEYASSTR = null;
			v_PRIMKEYASSTR = IDL.ToString(getMainID());
			// Name of the field that holds image
			IDVariant v_IMAGFIELNAME = new IDVariant(0, 5);
			// Caching data descriptor of the document
			DOMDObj v_IDDS = null;
			v_IDDS = GetMD();
			v_TABLENAME = new IDVariant(v_IDDS.DBCode);
			IDVariant I = new IDVariant(0, 1);
			// Property indexes run from 1 to GetNumProp, the same range that GetProp serves.
			for (I = new IDVariant(1L);
					I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) <= 0;
					I = IDL.Add(I, new IDVariant(1L))) {
				// Caching property descriptor for the property
				DOMDProp v_IDPD = null;
				v_IDPD = v_IDDS.GetProp(I.intValue());
				// if is primary key then store its name
				if (v_IDPD.PK) {
					v_PRIKEYFIENAM = new IDVariant(v_IDPD.DBCode);
				}
				// if it is the image property that qApp must show
				if (I.equals(imagePropertyIndex, true)) {
					// check if properti is indeed a blob attribute
					if (new IDVariant(v_IDPD.DataType).compareTo(new IDVariant(10L), true) != 0) {
						MainFrm.DTTObj.Add(
							IDL
								.FormatMessage(
									new IDVariant(
										"property index |1 is not about a blob field"),
									I)
								.stringValue(),
							new IDVariant(999L).intValue(),
							new IDVariant(1L).intValue());
					}
					// get name of the qApp image field
					v_IMAGFIELNAME = new IDVariant(v_IDPD.DBCode);
				}
			}
			// extract extension
			IDVariant v_EXTENSION = null;
			v_EXTENSION =
				Tools.extractFileExtension(
					MainFrm.QualibusDBObject,
					v_TABLENAME,
					v_IMAGFIELNAME,
					v_PRIKEYFIENAM,
					v_PRIMKEYASSTR,
					MainFrm,
					IMDB);
			return v_EXTENSION;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError(
				"MainModule",
				"extractImageExtensionFromPropertyIndex",
				_e);
			return new IDVariant();
		}
	}
	
    /**
     * Accepts mainImage or secondImage, gets the matching property index from the PROTECTED
     * getters and returns the extension found for that property. An empty index is logged as not
     * found and gives an empty IDVariant.
     */
    public IDVariant ExtractImageFieldFileExtension(IDVariant imageFieldType) {
        StringBuffer dump = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // prepare a variable where to store the property index related to the requested image field
            IDVariant v_REQIMAPROIND = new IDVariant(0,1);
            switch(1) {
            default:
                if (imageFieldType.equals(new IDVariant("mainImage"))) {
                    v_REQIMAPROIND = PROTECTEDgetMainImagePropertyIndex();
                } else if (imageFieldType.equals(new IDVariant("secondImage"))) { 
                    v_REQIMAPROIND = PROTECTEDgetSecondImagePropertyIndex();
                } 
                 
                // check if foud property index
                if (v_REQIMAPROIND.equals(new IDVariant(),true)) {
                    MainFrm.DTTObj.Add(
                        (IDL.Add(new IDVariant("propertyIndex not found for "),imageFieldType)).stringValue(),
                        new IDVariant(999L).intValue(),
                        new IDVariant(2L).intValue());
                    return new IDVariant();
                }
                 
                IDVariant v_RETRIEEXTENS = null;
                v_RETRIEEXTENS = extractImageExtensionFromPropertyIndex(v_REQIMAPROIND);
                return new IDVariant(v_RETRIEEXTENS);
            }
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModule", "ExtractImageFieldFileExtension", _e);
            return new IDVariant();
        }
    }

	/**
	 * Reloads QAPPCOMMANDS in four steps: clear it, load every command of this kord app into a
	 * fresh collection, filter that collection in place with applyComandFilters, then add the
	 * commands that remain. If an exception follows the clearing step, QAPPCOMMANDS is left empty
	 * and -1 is returned.
	 */
	public int loadQappCommands() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			QAPPCOMMANDS.Clear();
			// Copia Della chiave a cui appartiene il commnad (da specializzare)
			IDVariant v_CURREKORDAPP = null;
			v_CURREKORDAPP = getKordApp();
			// To be populate with loaded commands
			IDCollection v_LOADQAPPCOMM1 = new IDCollection();
			// Make sure the collection is empty
			v_LOADQAPPCOMM1.Clear();
			// Make sure it is not marked as sorted
			v_LOADQAPPCOMM1.ClearSort();
			// Loading collection
			QappCommand _doc = new QappCommand(MainFrm, IMDB);
			String _sql = "(KORD_ID = " + IDL.CSql(v_CURREKORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ")";
			_doc.LoadCollectionBE(v_LOADQAPPCOMM1, false, 0, _sql);
			// now perform the commnad filtering
			applyComandFilters(v_LOADQAPPCOMM1);
			QAPPCOMMANDS.AddAll(v_LOADQAPPCOMM1, new IDVariant(-1L).booleanValue());
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "loadQappCommands", _e);
			return -1;
		}
	}

	
	/**
	 * Copies the values entered in the custom data form into DATOPERSONAL through
	 * setDatoPersonalizzato, so each copy also raises CDATAISMODIF on a change and refreshes
	 * dependent fields. It does nothing without a rendering helper. Calculated fields (type 16)
	 * are not copied; setDatoPersonalizzato recomputes them when their inputs change.
	 */
	public int computeDatiPersFromUIHelper() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_CUSDATAREAVA = null;
			v_CUSDATAREAVA = new IDVariant(getCDataRenderingHelper() != null);
			if (v_CUSDATAREAVA.booleanValue()) {
				CdataRenderingHelper v_CH = null;
				v_CH = getCDataRenderingHelper();
				if (true) {
					IDArray v_CDATAOBJECTS = null;
					v_CDATAOBJECTS = v_CH.CDATAMAPPING.GetKeys();
					for (IDVariant I = new IDVariant(0, 1);
							I.compareTo(new IDVariant(v_CDATAOBJECTS.Size()), true) < 0;
							I = IDL.Add(I, new IDVariant(1L))) {
						IDVariant v_KEY = null;
						v_KEY = v_CDATAOBJECTS.get_Value(I);
						CdataFieldInfo v_CFI = null;
						v_CFI = (CdataFieldInfo)v_CH.CDATAMAPPING.get_Object(v_KEY);
						// skip fields of type 16
						if (v_CFI.getTYPE().compareTo(new IDVariant(16L), true) != 0) {
							IDVariant v_VALUCOMISUBF = null;
							// The value source depends on the field: combo fields that need a form
							// read the combo mapping, module-type fields read the module id as
							// text, and every other field reads the helper property of the same
							// name. An empty property value is not copied, so clearing a plain
							// field in the form leaves the stored value unchanged.
							v_VALUCOMISUBF = new IDVariant(v_CFI.needFormToDisplayComboValues());
							IDVariant v_ISMODULETYPE = null;
							v_ISMODULETYPE = new IDVariant(v_CFI.isModuleType());
							if (v_VALUCOMISUBF.booleanValue()) {
								// value retriever from combo mapping
								IDVariant v_COMRESFROSUB = null;
								v_COMRESFROSUB = v_CH.COMBOMAPPING.get_Value(v_KEY);
								// now set the custom data value
								setDatoPersonalizzato(v_COMRESFROSUB, v_CFI);
							} else if (v_ISMODULETYPE.booleanValue()) {
								IDVariant v_MODULEID = null;
								v_MODULEID = IDL.ToString(v_CH.MODULEMAPPIN.get_Value(v_KEY));
								setDatoPersonalizzato(v_MODULEID, v_CFI);
							} else {
								// now get the properties
								IDVariant v_PROPERTINDEX = null;
								v_PROPERTINDEX =
									new IDVariant(
										v_CH.GetPropertyIndex(
											v_KEY.stringValue(),
											new IDVariant(-1L).booleanValue(),
											new IDVariant(-1L).booleanValue(),
											new IDVariant(-1L).booleanValue(),
											new IDVariant(-1L).booleanValue()));
								IDVariant v_PROPERTYVALU = null;
								v_PROPERTYVALU = v_CH.GetPropByIndex(v_PROPERTINDEX.intValue());
								if (v_PROPERTYVALU.compareTo(new IDVariant(""), true) != 0) {
									setDatoPersonalizzato(v_PROPERTYVALU, v_CFI);
								}
							}
						}
					}
				}
			}
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "computeDatiPersFromUIHelper", _e);
			return -1;
		}
	}
	
	

	/**
	 * Returns the collection as it stands, which stays empty until loadQappCommands has run.
	 */
	public IDCollection getQappCommands() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			return QAPPCOMMANDS;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getQappCommands", _e);
			return null;
		}
	}

	/**
	 * Filters only for kord apps 14 and 22. The type value, getTypeID for 14 or this
	 * AltreAnagrafiche's getMainSCMType for 22, is tested with isValueAllowedInFilter, and
	 * rejected commands are purged. For any other kord app every command stays.
	 */
	private int applyComandFilters(IDCollection loadedQappCommands) {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_CURREKORDAPP = null;
			v_CURREKORDAPP = getKordApp();
			IDVariant v_TYPEID = null;
			v_TYPEID = new IDVariant();
			if (v_CURREKORDAPP.equals(new IDVariant(14L), true)) {
				v_TYPEID = getTypeID();
			} else if (v_CURREKORDAPP.equals(new IDVariant(22L), true)) { //AltreAnagrafiche
				AltreAnagrafiche v_AA = null;
				v_AA = (AltreAnagrafiche)this;
				v_TYPEID = v_AA.getMainSCMType();
			}
			if ((v_CURREKORDAPP.equals(new IDVariant(14L), true)
					|| v_CURREKORDAPP.equals(new IDVariant(22L), true))) { // Verifico che è una Anagrafica
				for (ListIterator L5 = loadedQappCommands.GetLoopCollection().listIterator();
						L5.hasNext();
						) {
					QappCommand C5_LOADQAPPCOMM = (QappCommand)L5.next();
					IDVariant v_TYPEALLINFIL = null;
					v_TYPEALLINFIL = new IDVariant(C5_LOADQAPPCOMM.isValueAllowedInFilter(v_TYPEID));
					if (!(v_TYPEALLINFIL.booleanValue())) {
						C5_LOADQAPPCOMM.set_Deleted(new IDVariant(-1L).booleanValue());
					}
				}
			}
			// Now apply the filtering
			loadedQappCommands.PurgeDeleted();
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "applyComandFilters", _e);
			return -1;
		}
	}
	
	
	/**
	 * Returns an empty value in this class. Every method here that queries or filters by main id,
	 * kord app or type id calls these getters on the object, so the values come from whatever
	 * class the object really is.
	 */
	@Override
	public IDVariant getMainID() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Effected in next level object
			return new IDVariant();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getMainID", _e);
			return new IDVariant();
		}
	}

	/**
	 * Kord app checks across this class read this method, including the skip for 101 in the save
	 * and validate hooks.
	 */
	@Override
	public IDVariant getKordApp() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Effected in next level object
			return new IDVariant();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getKordApp", _e);
			return new IDVariant();
		}
	}

	/**
	 * Read by retrieveAvailableCDSections, getType and applyComandFilters to pick type-specific
	 * sections, types and commands.
	 */
	@Override
	public IDVariant getTypeID() {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Effected in next level object
			return new IDVariant();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getTypeID", _e);
			return new IDVariant();
		}
	}

	/**
	 * After-save code. Saves snapshot of new custom data values if this option
	 * is enabled and the user has changed some custom data value.
	 */
	public void AfterSave(IDVariant Cancel) {
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DevTools.ToBeReviewed(
				(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code.")),
				MainFrm.NESToolboxObject.MainFrm,
				MainFrm.NESToolboxObject.IMDB);
			// Records of kord app 101 skip every after-save step.
			if (getKordApp().equals(new IDVariant(101L), true)) {
				return;
			}
			//  Begin Qbs2 Historicuser
			if (true) {
				IDVariant v_ISCDHISENABL = null;
				v_ISCDHISENABL = new IDVariant(isCustomDataHistoryEnabled());
				// A snapshot is written only when custom data changed since the last save and
				// history is enabled for the kord app. The flag is cleared before writing, so a
				// failure later in this block does not lead to a second snapshot of the same
				// change.
				if (CDATAISMODIF.booleanValue() && v_ISCDHISENABL.booleanValue()) {
					CDATAISMODIF = new IDVariant(0L);
					// get snapshot template 
					CdataSnapshot v_SNAPSHOTDATO = null;
					v_SNAPSHOTDATO = createSnapshot();
					for (ListIterator L5 =
							DATOPERSONAL.GetLoopCollection().listIterator();
							L5.hasNext();
							) {
						DatoPersonalizzato C5_DATOPERSONAL = (DatoPersonalizzato)L5.next();
						IDVariant v_VALUE = null;
						v_VALUE = C5_DATOPERSONAL.getValue();
						// Null and empty values are left out of the snapshot; NullValue turns null
						// into an empty string for the comparison.
						if (IDL.NullValue(v_VALUE, new IDVariant("")).compareTo(new IDVariant(""), true) != 0) {
							v_SNAPSHOTDATO.SetValue(C5_DATOPERSONAL);
						}
					}
					// The one snapshot of this save is added once, if it holds any value.
					if (v_SNAPSHOTDATO.CDHISTVALUES.Count() > 0) {
						CDATASNAPSHO.Add(v_SNAPSHOTDATO);
					}
					// SaveToDB runs on the whole snapshot collection whether or not a snapshot was
					// added this time.
					CDATASNAPSHO.SaveToDB(new IDVariant(1L).intValue());
				}
			}
			//  Begin Qbs3 MainModuleAfterSave
			if (true) {
				IDVariant v_ISREFECDHENA = null;
				v_ISREFECDHENA = new IDVariant(isReferenceCustomDataHistoryEnabled());
				// When reference history is enabled, each reference held in RIFERIMENTI computes
				// its own custom data snapshots; references not loaded into the collection are not
				// visited.
				if (v_ISREFECDHENA.booleanValue()) {
					for (ListIterator L8 =
							RIFERIMENTI.GetLoopCollection().listIterator();
							L8.hasNext();
							) {
						Riferimento C8_RIFERIMENTI = (Riferimento)L8.next();
						C8_RIFERIMENTI.computeReferenceCDSnapshots();
					}
				}
			}
			// perform save spead link
			if (DOCSPREADSHE!=null && DOCSPREADSHE.Updated()) {
			    DOCSPREADSHE.SaveToDB();
			}
			// check if any qapp command is loaded
			if (!QAPPCOMMANDS.Loaded()) {
				loadQappCommands();
			}
            DevTools.ToBeReviewed((new IDVariant("the code below is commented to avoid that it fires always, we made PBI for it (1267 on Jira)")),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
		} catch (Exception _e) {
			// Errors are wrapped in a RuntimeException and rethrown instead of being reported
			// through ErrObj, so a failure here reaches whoever started the save.
			throw new RuntimeException("AfterSave - " + _e.getMessage(),_e);
		}
	}

	/**
	 * BeforeSave -- When the document is being deleted, deletes its references,
	 * custom data values, custom data snapshots and module documents.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) { 
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DevTools.ToBeReviewed(
				(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code.")),
				MainFrm.NESToolboxObject.MainFrm,
				MainFrm.NESToolboxObject.IMDB);
			// cleanup of the associated data when the document is deleted
			if (getKordApp().compareTo(new IDVariant(101L), true) != 0) {
				if (Deleted() && Phase.equals(new IDVariant(0L), true)) {
					// References are loaded from the database only when none are in memory; each
					// is then marked deleted and saved one by one.
					if (new IDVariant(RIFERIMENTI.Count()).equals(new IDVariant(0L), true)) {
						LoadCollectionDirect(RIFERIMENTI);
					}
					for (ListIterator L5 =
							RIFERIMENTI.GetLoopCollection().listIterator();
							L5.hasNext();
							) {
						Riferimento C5_RIFERIMENTI = (Riferimento)L5.next();
						C5_RIFERIMENTI.set_Deleted(new IDVariant(-1L).booleanValue());
						C5_RIFERIMENTI.SaveToDB();
					}
					// Custom data values are loaded when missing so that their rows can be deleted
					// as well.
					if (new IDVariant(DATOPERSONAL.Count()).equals(new IDVariant(0L), true)) {
						loadDatiPers();
					}
					for (ListIterator L7 =
							CDATASNAPSHO.GetLoopCollection().listIterator();
							L7.hasNext();
							) {
						// Snapshots are only marked deleted here; unlike the other collections,
						// they are not saved one by one.
						CdataSnapshot C7_CDATASNAPSHO = (CdataSnapshot)L7.next();
						C7_CDATASNAPSHO.set_Deleted(new IDVariant(-1L).booleanValue());
					}
					for (ListIterator L8 =
							DATOPERSONAL.GetLoopCollection().listIterator();
							L8.hasNext();
							) {
						DatoPersonalizzato C8_DATOPERSONAL = (DatoPersonalizzato)L8.next();
						C8_DATOPERSONAL.set_Deleted(new IDVariant(-1L).booleanValue());
						C8_DATOPERSONAL.SaveToDB();
					}

					for (ListIterator L9 =
							MODULEDOCUME.GetLoopCollection().listIterator();
							L9.hasNext();
							) {
						ModuleDocument C9_MODULEDOCUME = (ModuleDocument)L9.next();
						C9_MODULEDOCUME.set_Deleted(new IDVariant(-1L).booleanValue());
						C9_MODULEDOCUME.SaveToDB();
					}

				}
			}
		} catch (Exception _e) {
			// Rethrown wrapped in a RuntimeException, as in AfterSave, so that the save caller
			// sees the failure.
			throw new RuntimeException("BeforeSave - " + _e.getMessage(),_e);
		}
	}

	/**
	 * Skips validation for kord app 101, for objects whose skipValidation tag is -1, and for
	 * deleted objects. Otherwise it first copies the form's custom data into DATOPERSONAL, then
	 * checks the references (only for reasons 0 and 12), the reminders and the custom data form,
	 * leaving Error true if any check failed.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) { 
		StringBuffer dump = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DevTools.ToBeReviewed(
				(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code.")),
				MainFrm.NESToolboxObject.MainFrm,
				MainFrm.NESToolboxObject.IMDB);
			if (getKordApp().equals(new IDVariant(101L), true)) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			if (GetTag(new IDVariant("skipValidation")).equals(new IDVariant(-1L), true)) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			if (Deleted()) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			computeDatiPersFromUIHelper();
			//  Begin Qbs1 MainModuleValidate
			if (Reason.equals(new IDVariant(0L), true)
				|| Reason.equals(new IDVariant(12L), true)) {
				// This assignment replaces whatever Error held before, so it must stay ahead of
				// the later checks, which only add their failures to it.
				Error.set(new IDVariant(!validateAllRiferimenti()));
			}
			for (ListIterator L9 =
					PROMEMORIA.GetLoopCollection().listIterator();
					L9.hasNext();
					) {
				Promemoria C9_PROMEMORIA = (Promemoria)L9.next();
				IDVariant v_ISVALIDPROME = null;
				v_ISVALIDPROME = new IDVariant(C9_PROMEMORIA.Validate());
				// Each reminder's failure is added to Error as the loop runs.
				Error.set(new IDVariant(!v_ISVALIDPROME.booleanValue() || Error.booleanValue()));
			}
			// Validate custom data form
			CdataRenderingHelper v_CH = null;
			v_CH = getCDataRenderingHelper();
			if (v_CH != null) {
				IDVariant v_ISVALIDCUSTO = null;
				v_ISVALIDCUSTO =
					new IDVariant(v_CH.Validate(new IDVariant(0L).intValue()));
				// The custom data form failure is combined with the earlier results in Error
				// whenever a rendering helper exists.
				Error.set(new IDVariant(!v_ISVALIDCUSTO.booleanValue() || Error.booleanValue()));
			}
		} catch (Exception _e) {
			// Exceptions are reported but not rethrown, so Error keeps the value it had when the
			// failure happened.
			MainFrm.ErrObj.ProcError("MainModule", "OnValidate", _e);
		}
	}
	
	

    /**
     * Returns an empty value in this class, like getMainID, so callers get the description
     * supplied by the object's real class.
     */
    @Override
    public IDVariant getDescription() {
        StringBuffer dump = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Effected in next level object
            return new IDVariant();
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModule", "getDescription", _e);
            return new IDVariant();
        }
    }

}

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

/**
 * Document root of the module: it holds the module's collections and maps, shares one main form
 * and IMDB with every collection, and describes itself through the static metadata built by
 * GetDOMD_MainModule.
 */
public class MainModule extends QualibusDocument implements IMainModule {

    private MyWebEntryPoint MainFrm;

    // *************************************************
    // IMDBObj
    // *************************************************
    private IMDBObj IMDB;

    /**
     * This is static, so every instance shares the same value.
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
    public static int MAINMODULE_ERRORDETAILS = 1;
    public static int MAINMODULE_COLLEGRIFERI = 7;
    public static int MAINMODULE_COLLQAPPDAT1 = 8;
    public static int MAINMODULE_COLLCUSTDATA = 9;
    public static int MAINMODULE_COLLEGDISCUS = 10;
    /**
     * This is the size of aVars together with BASE_VARS. For example, 1 + 0 gives one slot, which
     * holds ErrorDetails at index 1.
     */
    public static int MAX_VARS = 1; // must be set as the total property params
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 1;
    /**
     * This is kept in an "other" property slot (Index 2), not in aVars.
     */
    private IDVariant CDATAISMODIF = new IDVariant(0, 1);
    public IDCollection CDATASNAPSHO = new IDCollection();
    public IDCollection DATOPERSONAL = new IDCollection();
    public IDCollection RIFERIMENTI = new IDCollection();
    public IDCollection MODULEDOCUME = new IDCollection();
    public DocSpreadsheet DOCSPREADSHE = null;
    public IDCollection PROMEMORIA = new IDCollection();
    private IDCollection QAPPCOMMANDS = new IDCollection();
    public IDCollection COLLEGRIFERI = new IDCollection();
    public IDCollection COLLQAPPDAT1 = new IDCollection();
    public IDCollection COLLCUSTDATA = new IDCollection();
    public IDCollection COLLEGDISCUS = new IDCollection();
    public IDMap COLLRIFETYPE = new IDMap();
    public IDMap COLCUSDATKOR = new IDMap();
    public IDMap COLLQAPPDATA = new IDMap();
    private CdataRenderingHelper CDATRENDHELP = null;

    /**
     * Reads ErrorDetails directly from its property slot.
     */
    public IDVariant getERRORDETAILS() {
        return GetPropDirect(MAINMODULE_ERRORDETAILS);
    }

    public void setERRORDETAILS(IDVariant NewValue) {
        // Writes the value directly into the ErrorDetails slot, passing false as the last
        // argument.
        ChangePropDirect(MAINMODULE_ERRORDETAILS, NewValue, false);
    }

    // *************************************************
    // IMDBObj
    // *************************************************
    public static void ImdbInit(IMDBObj IMDB) {}

    public MainModule() {
        super();
    };

    public MainModule(
            MyWebEntryPoint w,
            com.progamma.IMDBObj imdb) {
        super();
        // A null form leaves the document unattached, and SetMainFrm can attach it later.
        if (w != null) SetMainFrm(w, imdb);
    }

    public void SetMainFrm(Object mainfrm, Object imdb) {

        // A new IMDB is taken only when none is held yet or when the new one reports a larger
        // DBSize. A smaller or equal one is ignored, and so is a null one.
        boolean IMDBChanged =
                imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());

        // The main form is stored only once. Later calls never replace it, and they only
        // re-propagate when a larger IMDB arrives.
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj) imdb;

            // The variant array and MyMDOInit.Initialize run only on the first pass. Later IMDB
            // refreshes keep the existing property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            DOMDObj MD = GetMD();
            // propagate main form and IMDB to every collection
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = (IDCollection) GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            // The base class is updated last, after this class and its collections already hold
            // the new main form and IMDB.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    public IDDocHelper GetDocHelper() {
        // Returns null while no main form is attached.
        if (MainFrm != null) return (MainFrm.DocHelper);
        return null;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        // Does nothing while no main form is attached.
        if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }

    public java.util.LinkedList GetModifiedList() {
        // Returns the main form's list, or null when no main form is attached.
        if (MainFrm != null) return (MainFrm.DOModifiedList);
        return null;
    }

    public HashMap GetSchemaCache() {
        // Returns the main form's cache, or null when no main form is attached.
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
     * Builds the metadata once and then returns that cached instance. The method is synchronized,
     * so concurrent first calls cannot build two copies.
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

            // If the base metadata cannot be loaded, the exception is discarded. The object is
            // then described without a BaseMD instead of failing.
            try {
                MDOMainModule.BaseMD = MyMDOInit.GetMetaData("QualibusDocument");
            } catch (Exception e) {
            }
            // There is one own property (ErrorDetails) and sixteen "other" properties. These
            // counts must match the SetProp and SetOtherProp slots filled below.
            MDOMainModule.SetNumProp(1);
            MDOMainModule.SetNumOtherProp(16);

            // Available properties
            DOMDProp MDP = new DOMDProp();
            // Each "other" property's Index is its slot plus one, because BaseOtherProps is 1. For
            // example, slot 1 has Index 2 (CDATAISMODIF), and slot 16 has Index 17 (CDATRENDHELP).
            // GetOtherPropByIndex switches on these Index values.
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
            // The spreadsheet is typed as a DocSpreadsheet, not a collection, so it has no
            // ChildrenName and no entry among the collections below.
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
            // The single own property sits in slot 1 with Index 1. This matches
            // MAINMODULE_ERRORDETAILS, which the getter, the setter and SetPropByIndex use.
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
            // The three IDMap entries are properties only and get no collection slot.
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
            DOMDColl MDC = new DOMDColl();
            // A collection's Index is its slot plus one (BASE_COLLS is 1). For example, slot 1 has
            // Index 2, and slot 10 has Index 11.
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
     * The metadata is shared, but it is passed through IOTConnector.InitMetadata with this
     * instance's main form on every call.
     */
    public DOMDObj GetMD() {
        DOMDObj md = MainModule.GetDOMD_MainModule();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up another class's metadata by name. Any lookup failure is logged and returns null, so
     * callers must handle a null result.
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
     * A document is first asked of MyMDOInit. If that returns null, it falls back to the main
     * form, when there is one. The new document always receives this document's main form and
     * IMDB.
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
     * Defaults are applied before MDOInit.Init, so that initialization starts from the default
     * values.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Only ErrorDetails is handled here. Every other index goes to the base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == MAINMODULE_ERRORDETAILS) setERRORDETAILS(NewValue);
        else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    /**
     * The case numbers are the Index values set in GetDOMD_MainModule (2 to 17). Adding or moving
     * a property there requires the same change here. Unknown indexes go to the base class.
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
                // This may return null, because DOCSPREADSHE starts as null.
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
                // This may return null, because CDATRENDHELP starts as null.
                return CDATRENDHELP;
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }

}

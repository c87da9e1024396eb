/*
 * Holds the option set of one command and checks that the options fit together. Twenty indexed
 * properties are described by a shared metadata object that is built once. They are read and
 * written through getter/setter pairs and SetPropByIndex. Eight further values (styles, hook code,
 * dashboard fields, parent command) live in plain fields reached through the other-property slots.
 * OnValidate resolves the parent command and then runs a fixed chain of checks that share one
 * Error flag and post their messages on the parent. OnEndTrans fills defaults, and toJson copies
 * the parent's URL command before it serialises the properties, styles and hook code.
 */
package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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
 * A document subclass: the inherited GetPropDirect/ChangePropDirect storage holds the twenty
 * indexed properties, and the fields below hold the values kept outside that storage.
 */
public class QappCommandParameters extends IDDocument {
    /**
     * Assigned only on the first SetMainFrm call that has a frame. Almost every catch block and
     * validator dereferences it without a null check, so a frame must be attached before those
     * methods run.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm whenever the incoming database object reports a larger DBSize than
     * this one.
     */
    private IMDBObj IMDB;
    /**
     * While this is null, CreateQappCommandParameters constructs this class directly. SetClassName
     * switches the factory to a named, possibly component-qualified, replacement class.
     */
    private static String ClassName = null;
    /**
     * The property constants are 1-based slots that must equal the Index given to the matching
     * SetProp call in GetDOMD_QappCommandParameters and the branch in SetPropByIndex. Renumbering
     * one without the others makes getters read the wrong metadata entry.
     */
    public static int QAPPCOMMPARA_SILENT = 1;
    public static int QAPPCOMMPARA_ASYNC = 2;
    public static int QAPPCOMMPARA_REFRESH = 3;
    public static int QAPPCOMMPARA_DESTINATION = 4;
    public static int QAPPCOMMPARA_SHOWINTOOLS = 5;
    public static int QAPPCOMMPARA_REQUIRCONFIR = 6;
    public static int QAPPCOMMPARA_URLCOMMAND = 7;
    public static int QAPPCOMMPARA_WIDTH = 8;
    public static int QAPPCOMMPARA_HEIGHT = 9;
    public static int QAPPCOMMPARA_MODAL = 10;
    public static int QAPPCOMMPARA_FORBIDCLOSUR = 11;
    public static int QAPPCOMMPARA_POPUP = 12;
    public static int QAPPCOMMPARA_SUPPORTEDAPP = 13;
    public static int QAPPCOMMPARA_APIDOCUMENTA = 14;
    public static int QAPPCOMMPARA_CALLSHOBEEXE = 15;
    public static int QAPPCOMMPARA_BROWSER = 16;
    public static int QAPPCOMMPARA_CONFFORMDEFI = 17;
    public static int QAPPCOMMPARA_REPOFILEEXTE = 18;
    public static int QAPPCOMMPARA_DIREFILEDOWN = 19;
    public static int QAPPCOMMPARA_EXECUTALWAYS = 20;
    /**
     * MAX_VARS + BASE_VARS gives the length of the aVars array that SetMainFrm allocates: 20 + 0 =
     * 20 here.
     */
    public static int MAX_VARS = 20;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    /**
     * Style ids added through addStyleId; exposed as other-property slot 1. validationOfStyles
     * checks each id against the frame's style collection, and toJson emits them as a list of
     * maps.
     */
    private IDArray STYLES = new IDArray();
    /**
     * Hook code, one of the second items of the CUSTOMHOOK domain pairs (for example "AfterSave").
     * It is required when DESTINATION is "CH", and OnEndTrans uses a non-empty value to infer that
     * destination.
     */
    private IDVariant CUSTOMHOOK = new IDVariant(0, 5);
    /**
     * Stays false until setupCruscottoForAutoInsertion sets it to -1. It then makes
     * validationOfCruscotto demand a title and a description.
     */
    private IDVariant INSECRUSAUTO = new IDVariant(0, 1);
    /**
     * Dashboard title, other-property slot 4; it must be non-empty when automatic insertion is on
     * and DESTINATION is "CR".
     */
    private IDVariant CRUSCOTTITLE = new IDVariant(0, 5);
    /**
     * Dashboard description, slot 5; validationOfCruscotto requires it under the same conditions
     * as the title.
     */
    private IDVariant CRUSCODESCRI = new IDVariant(0, 5);
    /**
     * Filled from the visibleToAll argument of setupCruscottoForAutoInsertion and read back by
     * getIsCompanyDashboard.
     */
    private IDVariant COMPANDASHOB = new IDVariant(0, 1);
    /**
     * Optional dashboard group, slot 7; no check in this class requires it.
     */
    private IDVariant CRUSCOTGROUP = new IDVariant(0, 5);
    /**
     * Overwritten at the start of every OnValidate from the "parentCommand" tag. Each validator
     * posts its messages through this reference, so it must be non-null while they run.
     */
    public QappCommand PAREQAPPCOMM = null;
    /**
     * Metadata shared by every instance. It is built on first use and then returned as is.
     */
    private static DOMDObj MDOQappCommandParameters;

    /**
     * Every getter/setter pair below reads or writes one inherited property slot, chosen by its
     * QAPPCOMMPARA_ constant. The values are IDVariants, and boolean ones are read with
     * booleanValue.
     */
    public IDVariant getSILENT() {
        return this.GetPropDirect(QAPPCOMMPARA_SILENT);
    }

    /**
     * Read by validationOfShowInTools, validationOfAsync, validationOfBrowser and
     * validateAdditionalConditions. For example, SILENT with ASYNC both true makes
     * validationOfAsync report an error.
     */
    public void setSILENT(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_SILENT, NewValue, false);
    }

    /**
     * When true, validationOfAsync requires DESTINATION "CH", no icon files and neither SILENT nor
     * POPUP. validateAdditionalConditions then skips its Browser/Popup/Silent requirement.
     */
    public IDVariant getASYNC() {
        return this.GetPropDirect(QAPPCOMMPARA_ASYNC);
    }

    public void setASYNC(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_ASYNC, NewValue, false);
    }

    /**
     * A "CH" command must keep this false, and with SHOWINTOOLS it may not be combined with SILENT
     * outside KORDID 43.
     */
    public IDVariant getREFRESH() {
        return this.GetPropDirect(QAPPCOMMPARA_REFRESH);
    }

    public void setREFRESH(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_REFRESH, NewValue, false);
    }

    /**
     * Holds a destination code such as "TS" or "CH", not the label. The validators compare codes
     * and map them back to labels only for messages.
     */
    public IDVariant getDESTINATION() {
        return this.GetPropDirect(QAPPCOMMPARA_DESTINATION);
    }

    /**
     * An empty value fails validateMandatoryDestination. OnEndTrans sets "CH" here when the value
     * is still empty and a hook code exists.
     */
    public void setDESTINATION(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_DESTINATION, NewValue, false);
    }

    /**
     * Allowed only with DESTINATION "TS" (validationOfShowInTools). For app values other than the
     * default, a value of exactly -1 is rejected by validationOfSupportedApp.
     */
    public IDVariant getSHOWINTOOLS() {
        return this.GetPropDirect(QAPPCOMMPARA_SHOWINTOOLS);
    }

    public void setSHOWINTOOLS(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_SHOWINTOOLS, NewValue, false);
    }

    /**
     * Must stay false when DESTINATION is "CH"; validationOfCustomHook stops at the first of its
     * checks that fails.
     */
    public IDVariant getREQUIRCONFIR() {
        return this.GetPropDirect(QAPPCOMMPARA_REQUIRCONFIR);
    }

    public void setREQUIRCONFIR(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_REQUIRCONFIR, NewValue, false);
    }

    /**
     * toJson overwrites this with the parent command's URLCOMMAND through computeUrlCommand before
     * it reads any property, so a value set here does not reach the JSON.
     */
    public IDVariant getURLCOMMAND() {
        return this.GetPropDirect(QAPPCOMMPARA_URLCOMMAND);
    }

    public void setURLCOMMAND(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_URLCOMMAND, NewValue, false);
    }

    /**
     * Must be non-zero, together with HEIGHT, for popup or config-form commands. For any other
     * command, both must be zero. validationOfPopupForm enforces this.
     */
    public IDVariant getWIDTH() {
        return this.GetPropDirect(QAPPCOMMPARA_WIDTH);
    }

    public void setWIDTH(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_WIDTH, NewValue, false);
    }

    /**
     * Checked together with WIDTH. For example, POPUP true with WIDTH 800 and HEIGHT 0 yields the
     * "mandatory to set a value" error, with 800 and 0 in the message.
     */
    public IDVariant getHEIGHT() {
        return this.GetPropDirect(QAPPCOMMPARA_HEIGHT);
    }

    public void setHEIGHT(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_HEIGHT, NewValue, false);
    }

    /**
     * Only the popup "ChiudiDisposizoine" hook in validateAdditionalConditions requires this to be
     * true.
     */
    public IDVariant getMODAL() {
        return this.GetPropDirect(QAPPCOMMPARA_MODAL);
    }

    public void setMODAL(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_MODAL, NewValue, false);
    }

    /**
     * Outside popup or config-form commands this is an error. For popups it also needs the runtime
     * behaviour's SUPINTWIQUFO flag, and createDttLogMessagesToHelpDeveloper logs a reminder
     * whenever it is true.
     */
    public IDVariant getFORBIDCLOSUR() {
        return this.GetPropDirect(QAPPCOMMPARA_FORBIDCLOSUR);
    }

    public void setFORBIDCLOSUR(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_FORBIDCLOSUR, NewValue, false);
    }

    /**
     * Popup commands are checked by validationOfPopupForm, validationOfSupportedApp,
     * validationOfAsync, validationOfBrowser and validationOfCallShouldBeExecuted.
     */
    public IDVariant getPOPUP() {
        return this.GetPropDirect(QAPPCOMMPARA_POPUP);
    }

    public void setPOPUP(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_POPUP, NewValue, false);
    }

    /**
     * Holds the second item of a SUPPORTEDAPP domain pair. OnEndTrans sets "qualibus" when empty,
     * and every non-default value triggers the extra restrictions in validationOfSupportedApp and
     * validationOfCustomHook.
     */
    public IDVariant getSUPPORTEDAPP() {
        return this.GetPropDirect(QAPPCOMMPARA_SUPPORTEDAPP);
    }

    public void setSUPPORTEDAPP(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_SUPPORTEDAPP, NewValue, false);
    }

    /**
     * Must be non-empty when DESTINATION is "AP" (validationOfApi).
     */
    public IDVariant getAPIDOCUMENTA() {
        return this.GetPropDirect(QAPPCOMMPARA_APIDOCUMENTA);
    }

    public void setAPIDOCUMENTA(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_APIDOCUMENTA, NewValue, false);
    }

    /**
     * Valid only with BROWSER, POPUP or DESTINATION "PT", and never with SILENT
     * (validationOfCallShouldBeExecuted).
     */
    public IDVariant getCALLSHOBEEXE() {
        return this.GetPropDirect(QAPPCOMMPARA_CALLSHOBEEXE);
    }

    public void setCALLSHOBEEXE(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_CALLSHOBEEXE, NewValue, false);
    }

    /**
     * A browser command may not be popup, silent or async, and may not use destination "AP", "PT"
     * or "CR".
     */
    public IDVariant getBROWSER() {
        return this.GetPropDirect(QAPPCOMMPARA_BROWSER);
    }

    public void setBROWSER(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_BROWSER, NewValue, false);
    }

    /**
     * True only for DESTINATION "CP". Unless Reason is 14, the parent must also find its specific
     * config form (ValidateCustomReport).
     */
    public IDVariant getCONFFORMDEFI() {
        return this.GetPropDirect(QAPPCOMMPARA_CONFFORMDEFI);
    }

    public void setCONFFORMDEFI(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_CONFFORMDEFI, NewValue, false);
    }

    /**
     * Required when DESTINATION is "CP" and forbidden otherwise. For example, DESTINATION "TS"
     * with "pdf" here fails just like "CP" with "".
     */
    public IDVariant getREPOFILEEXTE() {
        return this.GetPropDirect(QAPPCOMMPARA_REPOFILEEXTE);
    }

    public void setREPOFILEEXTE(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_REPOFILEEXTE, NewValue, false);
    }

    /**
     * Allowed only with DESTINATION "CP" and not together with CONFFORMDEFI.
     */
    public IDVariant getDIREFILEDOWN() {
        return this.GetPropDirect(QAPPCOMMPARA_DIREFILEDOWN);
    }

    public void setDIREFILEDOWN(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_DIREFILEDOWN, NewValue, false);
    }

    /**
     * Accepted only when DESTINATION is "CH" (validateAdditionalConditions).
     */
    public IDVariant getEXECUTALWAYS() {
        return this.GetPropDirect(QAPPCOMMPARA_EXECUTALWAYS);
    }

    public void setEXECUTALWAYS(IDVariant NewValue) {
        this.ChangePropDirect(QAPPCOMMPARA_EXECUTALWAYS, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappCommandParameters() {
    }

    /**
     * Without a frame the document stays detached: no metadata init, no aVars, no database object,
     * until SetMainFrm is called later.
     */
    public QappCommandParameters(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            this.SetMainFrm(w, imdb);
        }

    }

    /**
     * Attaches the frame and database object, allocates the property slots on first use and passes
     * both to every collection. It then lets the base class do its own attachment. Later calls
     * only act when the database object grows.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: the current database object has DBSize 10; a new one with 12 counts as changed
        // and replaces it, while one with 8 or a null argument leaves it in place.
        boolean IMDBChanged = imdb != null && (this.IMDB == null || ((IMDBObj)imdb).DBSize() > this.IMDB.DBSize());
        if (this.MainFrm == null || IMDBChanged) {
            // The frame is kept from the first call; later calls with a larger database object
            // only swap IMDB.
            if (this.MainFrm == null) {
                this.MainFrm = (MyWebEntryPoint)mainfrm;
            }

            this.IMDB = (IMDBObj)imdb;
            // Slots are allocated and initialised by MyMDOInit only once, so values already set
            // survive a later re-attachment.
            if (this.aVars == null) {
                this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            DOMDObj MD = this.GetMD();

            // Collection indices are 1-based and run up to the metadata's count; this class's
            // metadata declares zero collections.
            for(int i = 1; i <= MD.GetNumColl(); ++i) {
                IDCollection c = this.GetCollByIndex(i);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }

            // The base call comes last so that the base class sees MainFrm, IMDB and aVars already
            // set.
            super.SetMainFrm(mainfrm, imdb);
        }

    }

    public Object GetMainFrm() {
        return this.MainFrm;
    }

    /**
     * Returns null for a detached document; AfterSQLQuery and OnGetNamedPropertyDefinition instead
     * read MainFrm.DocHelper directly and need a frame.
     */
    public IDDocHelper GetDocHelper() {
        return this.MainFrm != null ? this.MainFrm.DocHelper : null;
    }

    public Object GetIMDB() {
        return this.IMDB;
    }

    public void RefreshUI() {
        if (this.MainFrm != null) {
            this.MainFrm.set_RefreshUI(true);
        }

    }

    /**
     * Both this and GetSchemaCache expose lists owned by the frame, so every document on the same
     * frame shares them.
     */
    public LinkedList GetModifiedList() {
        return this.MainFrm != null ? this.MainFrm.DOModifiedList : null;
    }

    public HashMap GetSchemaCache() {
        return this.MainFrm != null ? this.MainFrm.SchemaCache : null;
    }

    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    /**
     * Synchronized lazy build: the first caller fills the static object and every later caller
     * receives that same instance, so edits such as SetPropertyConcept are visible to all
     * documents.
     */
    public static synchronized DOMDObj GetDOMD_QappCommandParameters() {
        if (MDOQappCommandParameters != null) {
            return MDOQappCommandParameters;
        }
        MDOQappCommandParameters = new DOMDObj();
        MDOQappCommandParameters.ObjTag = "QappCommandParameters";
        MDOQappCommandParameters.ObjGUID = "3EE8954F-B02F-4BFF-B5CF-0BA55330EA19";
        MDOQappCommandParameters.UIName = "Qapp Command Parameters";
        MDOQappCommandParameters.Services = 0;
        MDOQappCommandParameters.BaseProps = 0;
        MDOQappCommandParameters.BaseOtherProps = 0;
        MDOQappCommandParameters.BaseColls = 0;
        // 20 indexed properties and 8 other properties. The SetProp indices must match the
        // QAPPCOMMPARA_ constants, and the SetOtherProp indices must match the cases in
        // GetOtherPropByIndex and SetOtherPropByIndex.
        MDOQappCommandParameters.SetNumProp(20);
        MDOQappCommandParameters.SetNumOtherProp(8);
        DOMDProp MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(1, MDP);
        MDP.Index = 1;
        // toJson uses UIName as the JSON key, so this property appears as "silent", or "SILENT"
        // when upper-case names are requested.
        MDP.ObjTag = "SILENT";
        MDP.Name = "Silent";
        MDP.UIName = "silent";
        MDP.GUID = "E0713104-DE07-42F8-83E7-085D5EF5270C";
        // toJson writes properties of DataType 11 through set_Boolean and turns a null value into
        // "0" first.
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "ASYNC";
        MDP.Name = "Async";
        MDP.UIName = "async";
        MDP.GUID = "BEF53093-3BAD-42B6-962F-8A86E4016597";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "REFRESH";
        MDP.Name = "Refresh";
        MDP.UIName = "refresh";
        MDP.GUID = "EE627E5B-5141-4520-B557-A25EC083C8A4";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "DESTINATION";
        MDP.Name = "Destination";
        MDP.UIName = "destination";
        MDP.GUID = "071D05E7-3EC7-4330-B402-3880F5F67412";
        // Domain entries come in label/code pairs. DESTINATION stores the code (for example "CR"
        // for "Cruscotto"), and the validators rebuild the label from the code for their messages.
        MDP.Domain = "\"Impegno Calendar\",\"IC\",\"Riga di Collegamenti\",\"RC\",\"Toolbar di Scheda\",\"TS\",\"Toolbar di Albero\",\"TA\",\"Pagina di TabControl\",\"PT\",\"Custom Hook\",\"CH\",\"Backend\",\"BE\",\"Cruscotto\",\"CR\",\"API\",\"AP\",\"customReport\",\"CP\"";
        // DataType 5 properties become "" in toJson when null.
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "SHOWINTOOLS";
        MDP.Name = "ShowInTools";
        MDP.UIName = "showInTools";
        MDP.GUID = "FF3D568D-E457-43BD-A986-FF550231FA40";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "REQUIRCONFIR";
        MDP.Name = "RequireConfirmation";
        MDP.UIName = "requireConfirmation";
        MDP.GUID = "8B26EDF1-4495-4C68-BFF1-68D48183FAD0";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "URLCOMMAND";
        MDP.Name = "UrlCommand";
        MDP.UIName = "urlCommand";
        MDP.GUID = "7D5F0787-CD02-4CAE-815E-5B5FED983208";
        MDP.DataType = 5;
        MDP.MaxLength = 100;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "WIDTH";
        MDP.Name = "Width";
        MDP.UIName = "width";
        MDP.GUID = "15EBCB4E-B63F-4F9E-8C1D-29540F8554C7";
        MDP.Group = "Popup Specific";
        // Width and Height use DataType 1, which toJson also defaults to "0" when null.
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(9, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "HEIGHT";
        MDP.Name = "Height";
        MDP.UIName = "height";
        MDP.GUID = "F38A23B5-9988-41CF-8725-A564F895CDC5";
        MDP.Group = "Popup Specific";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(10, MDP);
        MDP.Index = 10;
        MDP.ObjTag = "MODAL";
        MDP.Name = "Modal";
        MDP.UIName = "modal";
        MDP.GUID = "28341773-6D00-4668-8FA7-7D1F029E3B3B";
        MDP.Group = "Popup Specific";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(11, MDP);
        MDP.Index = 11;
        MDP.ObjTag = "FORBIDCLOSUR";
        MDP.Name = "ForbidClosure";
        MDP.UIName = "forbidClosure";
        MDP.GUID = "4BF6A0B6-9E10-4F96-A554-B13DE3AB88BC";
        MDP.Group = "Popup Specific";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(12, MDP);
        MDP.Index = 12;
        MDP.ObjTag = "POPUP";
        MDP.Name = "Popup";
        MDP.UIName = "popup";
        MDP.GUID = "EEAD7754-4948-4A16-8F42-A27245C7390C";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        // Other properties are created in between the indexed ones; only the index passed to
        // SetOtherProp decides which slot they fill.
        MDOQappCommandParameters.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "STYLES";
        MDP.Name = "Styles";
        MDP.UIName = "styles";
        MDP.GUID = "658C51ED-67D8-47F3-8615-E4450747F717";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDArray";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Private other properties are held in fields of this class, not in the indexed property
        // slots.
        MDP.Private = true;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(13, MDP);
        MDP.Index = 13;
        MDP.ObjTag = "SUPPORTEDAPP";
        MDP.Name = "SupportedApp";
        MDP.UIName = "supportedApp";
        MDP.Description = "for which app (Qalibus, Qmobile or both) the command is defined";
        MDP.GUID = "11A28487-2A41-4035-8BF9-D0F3A98BFCB0";
        MDP.Visible = true;
        // The stored codes are the second items of each pair; OnEndTrans and the validators
        // compare against the lower-case default code.
        MDP.Domain = "\"Qualibus\",\"qualibus\",\"Qmobile\",\"qmobile\",\"both\",\"both\"";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetOtherProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "CUSTOMHOOK";
        MDP.Name = "CustomHook";
        MDP.UIName = "Custom Hook";
        MDP.GUID = "35DF130A-B638-4AEF-B0DF-534CD3787053";
        // The hook codes stored in CUSTOMHOOK are the second items here. validationOfCustomHook
        // branches on exactly these codes, and the label chains in the messages map them back.
        MDP.Domain = "\"After Save\",\"AfterSave\",\"After Load\",\"AfterLoad\",\"Before Load Links\",\"BeforeLoadLinks\",\"Approva Documento\",\"ApprovaDocumento\",\"Chiudi Evento\",\"ChiudiEvento\",\"Chiud Intervento\",\"ChiudiIntervento\",\"Chiudi Disposizoine\",\"ChiudiDisposizoine\",\"Conferma Attività\",\"ConfermaAttivita\",\"Display Chiudi Disposizione\",\"DisplayChiudiDisposizione\",\"Chiudi Disposizione Confirmation\",\"ChiudiDisposizioneConfirmation\"";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.Private = true;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(14, MDP);
        MDP.Index = 14;
        MDP.ObjTag = "APIDOCUMENTA";
        MDP.Name = "APIDocumentation";
        MDP.UIName = "apiDocumentation";
        MDP.GUID = "35B45B72-FD93-41BB-897A-060AB43B101B";
        MDP.DataType = 5;
        MDP.MaxLength = 1000;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetOtherProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "INSECRUSAUTO";
        MDP.Name = "InsertCruscottoAutomatically";
        MDP.UIName = "Insert Cruscotto Automatically";
        MDP.Description = "set this to true if the cruscotto must be automatically added in db ";
        MDP.GUID = "B7D698C8-7D8C-4EFC-A46E-7E4B6FE792B8";
        MDP.Group = "Cruscotto Creation";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetOtherProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "CRUSCOTTITLE";
        MDP.Name = "CruscottoTitle";
        MDP.UIName = "Cruscotto Title";
        MDP.GUID = "BC355960-A00D-4B55-8DA5-E087D85E8E00";
        MDP.Group = "Cruscotto Creation";
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.Private = true;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetOtherProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "CRUSCODESCRI";
        MDP.Name = "CruscottoDescription";
        MDP.UIName = "Cruscotto Description";
        MDP.GUID = "70C947AB-992B-464F-B841-9101E90BDDC5";
        MDP.Group = "Cruscotto Creation";
        MDP.DataType = 5;
        MDP.MaxLength = 1000;
        MDP.vScale = 0;
        MDP.Private = true;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetOtherProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "COMPANDASHOB";
        MDP.Name = "CompanyDashoboard";
        MDP.UIName = "silent";
        MDP.GUID = "33AFF572-3189-4398-A49F-3BDADBB36A47";
        MDP.Group = "Cruscotto Creation";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetOtherProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "CRUSCOTGROUP";
        MDP.Name = "CruscottoGroup";
        MDP.UIName = "Cruscotto Group";
        MDP.Description = "optional field, if not passed qappweb name will be used";
        MDP.GUID = "6CE1DF4A-09E2-45B1-ACBB-06A2147B9090";
        MDP.Group = "Cruscotto Creation";
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.Private = true;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(15, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "CALLSHOBEEXE";
        MDP.Name = "CallShouldBeExecuted";
        // Because toJson keys on UIName, this property appears in the JSON as "Ask For Permission"
        // (upper-cased when requested), not under its Name.
        MDP.UIName = "Ask For Permission";
        MDP.Description = "when this is true delphi will ask for execution permission by calling the shuoldBeExecuted method\n";
        MDP.GUID = "78493127-D186-4892-B8CF-4E37771EC122";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(16, MDP);
        MDP.Index = 16;
        MDP.ObjTag = "BROWSER";
        MDP.Name = "Browser";
        // JSON key comes out as "Browser" with a capital letter, unlike most other keys.
        MDP.UIName = "Browser";
        MDP.GUID = "40966DF1-1151-42AC-B258-605823636E65";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetOtherProp(8, MDP);
        MDP.Index = 8;
        // Other-property slot 8 holds the parent command object itself. SetOtherPropByIndex stores
        // it by reference.
        MDP.ObjTag = "PAREQAPPCOMM";
        MDP.Name = "ParentQappCommand";
        MDP.UIName = "Parent Qapp Command";
        MDP.GUID = "C666A8B5-393C-47E9-972E-FFD5E5AAE205";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "QappCommand";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(17, MDP);
        MDP.Index = 17;
        MDP.ObjTag = "CONFFORMDEFI";
        MDP.Name = "ConfigFormDefined";
        MDP.UIName = "configFormDefined";
        MDP.Description = "true if a configForm is found for the customReport Command";
        MDP.GUID = "87FF587D-B81A-4E46-BF48-930CED758CA8";
        MDP.Group = "Report";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(18, MDP);
        MDP.Index = 18;
        MDP.ObjTag = "REPOFILEEXTE";
        MDP.Name = "ReportFileExtension";
        MDP.UIName = "reportFileExtension";
        MDP.Description = "the file extension of the file that the report will produce (tipically pdf)";
        MDP.GUID = "BE554F68-B90A-4863-94EF-FF0FED6B6F9D";
        MDP.Group = "Report";
        MDP.DataType = 5;
        MDP.MaxLength = 5;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(19, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "DIREFILEDOWN";
        MDP.Name = "DirectFileDownload";
        MDP.UIName = "directFileDownload";
        MDP.GUID = "34510231-628E-43B8-883D-A61635AF91C2";
        MDP.Group = "Report";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOQappCommandParameters.SetProp(20, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "EXECUTALWAYS";
        MDP.Name = "ExecuteAlways";
        MDP.UIName = "executeAlways";
        MDP.GUID = "593E2AB0-506D-47CC-98BD-9A0EBC625951";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // No child collections, so SetMainFrm's collection loop has nothing to attach for this
        // metadata.
        MDOQappCommandParameters.SetNumColl(0);
        return MDOQappCommandParameters;
    }

    /**
     * Returns the shared metadata after letting the connector apply frame-specific settings. This
     * happens on every call, also when the frame is still null.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_QappCommandParameters();
        IOTConnector.InitMetadata(this.GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up another class's metadata by name; an exception is printed to standard error and
     * turned into a null result.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[QappCommandParameters.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Tries the local factory first and falls back to the frame. When neither yields a document,
     * the SetMainFrm call throws and the catch returns null. Otherwise the new document shares
     * this document's frame and database object.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && this.MainFrm != null) {
                d = this.MainFrm.CreateDocument(ClassName);
            }

            d.SetMainFrm(this.MainFrm, this.IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[QappCommandParameters.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init, so the initialiser sees and may override them.
     */
    public void Init() throws Exception {
        this.InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Routes an index to its typed setter. Indices outside 1..20 fall through to the base class
     * unchanged.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == QAPPCOMMPARA_SILENT) {
            this.setSILENT(NewValue);
        } else if (Idx == QAPPCOMMPARA_ASYNC) {
            this.setASYNC(NewValue);
        } else if (Idx == QAPPCOMMPARA_REFRESH) {
            this.setREFRESH(NewValue);
        } else if (Idx == QAPPCOMMPARA_DESTINATION) {
            this.setDESTINATION(NewValue);
        } else if (Idx == QAPPCOMMPARA_SHOWINTOOLS) {
            this.setSHOWINTOOLS(NewValue);
        } else if (Idx == QAPPCOMMPARA_REQUIRCONFIR) {
            this.setREQUIRCONFIR(NewValue);
        } else if (Idx == QAPPCOMMPARA_URLCOMMAND) {
            this.setURLCOMMAND(NewValue);
        } else if (Idx == QAPPCOMMPARA_WIDTH) {
            this.setWIDTH(NewValue);
        } else if (Idx == QAPPCOMMPARA_HEIGHT) {
            this.setHEIGHT(NewValue);
        } else if (Idx == QAPPCOMMPARA_MODAL) {
            this.setMODAL(NewValue);
        } else if (Idx == QAPPCOMMPARA_FORBIDCLOSUR) {
            this.setFORBIDCLOSUR(NewValue);
        } else if (Idx == QAPPCOMMPARA_POPUP) {
            this.setPOPUP(NewValue);
        } else if (Idx == QAPPCOMMPARA_SUPPORTEDAPP) {
            this.setSUPPORTEDAPP(NewValue);
        } else if (Idx == QAPPCOMMPARA_APIDOCUMENTA) {
            this.setAPIDOCUMENTA(NewValue);
        } else if (Idx == QAPPCOMMPARA_CALLSHOBEEXE) {
            this.setCALLSHOBEEXE(NewValue);
        } else if (Idx == QAPPCOMMPARA_BROWSER) {
            this.setBROWSER(NewValue);
        } else if (Idx == QAPPCOMMPARA_CONFFORMDEFI) {
            this.setCONFFORMDEFI(NewValue);
        } else if (Idx == QAPPCOMMPARA_REPOFILEEXTE) {
            this.setREPOFILEEXTE(NewValue);
        } else if (Idx == QAPPCOMMPARA_DIREFILEDOWN) {
            this.setDIREFILEDOWN(NewValue);
        } else if (Idx == QAPPCOMMPARA_EXECUTALWAYS) {
            this.setEXECUTALWAYS(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }

    }

    /**
     * Slots 1..8 follow the SetOtherProp indices in the metadata. Other indices go to the base
     * class.
     */
    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case 1:
                return this.STYLES;
            case 2:
                return this.CUSTOMHOOK;
            case 3:
                return this.INSECRUSAUTO;
            case 4:
                return this.CRUSCOTTITLE;
            case 5:
                return this.CRUSCODESCRI;
            case 6:
                return this.COMPANDASHOB;
            case 7:
                return this.CRUSCOTGROUP;
            case 8:
                return this.PAREQAPPCOMM;
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }

    /**
     * The stored value is always handed on to the base class as well, after the local field is
     * updated. This also happens for indices that no case matches.
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch (Idx) {
            case 1:
                // The styles array and the parent command are kept as the passed objects. The
                // slots holding IDVariants are rebuilt with new IDVariant(...), and a value of
                // another type makes the cast throw.
                this.STYLES = (IDArray)NewValue;
                break;
            case 2:
                this.CUSTOMHOOK = new IDVariant((IDVariant)NewValue);
                break;
            case 3:
                this.INSECRUSAUTO = new IDVariant((IDVariant)NewValue);
                break;
            case 4:
                this.CRUSCOTTITLE = new IDVariant((IDVariant)NewValue);
                break;
            case 5:
                this.CRUSCODESCRI = new IDVariant((IDVariant)NewValue);
                break;
            case 6:
                this.COMPANDASHOB = new IDVariant((IDVariant)NewValue);
                break;
            case 7:
                this.CRUSCOTGROUP = new IDVariant((IDVariant)NewValue);
                break;
            case 8:
                this.PAREQAPPCOMM = (QappCommand)NewValue;
        }

        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        } else {
            StringBuffer SQL = new StringBuffer();

            for(int i = 0; i < 6; ++i) {
                if (SqlText[i] != null) {
                    SQL.append(SqlText[i]);
                    if (i == 2) {
                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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

    }

    /**
     * Platform-level checks are delegated to MDOInit; the command-specific rules run in
     * OnValidate.
     */
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx) {
        return "";
    }

    /**
     * Both shorter overloads pass nulls down to the three-argument factory.
     */
    public static QappCommandParameters CreateQappCommandParameters() {
        return CreateQappCommandParameters(null, null);
    }

    public static QappCommandParameters CreateQappCommandParameters(Object mainfrm, Object imdb) {
        return CreateQappCommandParameters(mainfrm, imdb, null);
    }

    /**
     * Builds this class directly while no replacement class is registered. Otherwise it creates
     * the named class through the application or one of its components. It returns null when no
     * frame is available or the component is missing.
     */
    public static QappCommandParameters CreateQappCommandParameters(Object mainfrm, Object imdb, Object mainfrmCF) {
        QappCommandParameters newobj = null;
        if (ClassName == null) {
            newobj = new QappCommandParameters((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        } else {
            // mainfrmCF serves only as a fallback frame for resolving a replacement class.
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }

            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // 46 is the character code of '.'. A name without a dot is created by the
                // application itself; otherwise the part before the last dot picks the component.
                // For example, "Comp.MyParams" asks component "Comp" for "MyParams".
                if (ClassName.lastIndexOf(46) == -1) {
                    newobj = (QappCommandParameters)app.CreateDocument(ClassName);
                } else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf(46));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (QappCommandParameters)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf(46) + 1));
                    } else {
                        // A missing component is only logged with the class name as a parameter,
                        // and the factory returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateQappCommandParameters", "Can't find component " + CompNameSpace + " while handling QappCommandParameters class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }

        return newobj;
    }

    /**
     * Synchronized because the value is static and affects every later factory call in the
     * process.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Changes the Concept of one property in the shared metadata. The lock is the property object
     * itself, so concurrent writers of the same property are serialised.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_QappCommandParameters();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may replace the form name taken from the metadata. An empty name yields no form and a
     * null result.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = this.GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        this.OnShow(ClassName);
        return ClassName.stringValue().length() > 0 ? WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this) : null;
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof QappCommandParameters;
    }

    /**
     * For example, "ValleRio.QappCommandParameters" becomes "QappCommandParameters" when the short
     * name is requested.
     */
    public static String GetClassName(boolean FullName) {
        // When Glb.ClassWithPackage reports false, the full name is returned even though the short
        // one was asked for.
        return FullName ? QappCommandParameters.class.getName() : (Glb.ClassWithPackage(QappCommandParameters.class) ? QappCommandParameters.class.getName().substring(QappCommandParameters.class.getPackage().getName().length() + 1) : QappCommandParameters.class.getName());
    }

    /**
     * Passes query results to the frame's DocHelper when one exists; MainFrm itself must be set.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        if (this.MainFrm.DocHelper != null) {
            this.MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }

    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (this.MainFrm.DocHelper != null) {
            this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }

    }

    /**
     * Builds a JSON object from every indexed property, plus styles and the hook code when they
     * apply, and returns it as a string IDVariant. On an exception the error goes to the frame's
     * handler and an empty IDVariant is returned.
     */
    public IDVariant toJson(IDVariant uppercasePropertyNames) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // Runs first so that the URL command written out is always the parent command's
            // current value.
            this.computeUrlCommand();
            IDMap v_PROPERTIES = null;
            v_PROPERTIES = new IDMap();
            DOMDObj v_IDDS = null;
            v_IDDS = this.GetMD();
            IDVariant v_PROPERTCOUNT = null;
            v_PROPERTCOUNT = new IDVariant(v_IDDS.GetNumProp());
            IDVariant I = new IDVariant(0, 1);

            // Walks indices 1..GetNumProp (1..20 here). Only the indexed properties are visited,
            // so private fields like the dashboard settings never reach the JSON this way.
            for(I = new IDVariant(1L); I.compareTo(v_PROPERTCOUNT, true) <= 0; I = IDL.Add(I, new IDVariant(1L))) {
                DOMDProp v_IDPD = null;
                v_IDPD = v_IDDS.GetProp(I.intValue());
                IDVariant v_PROPERTYNAME = null;
                v_PROPERTYNAME = new IDVariant(v_IDPD.UIName);
                // For example, UIName "showInTools" becomes the key "SHOWINTOOLS" when
                // uppercasePropertyNames is true.
                if (uppercasePropertyNames.booleanValue()) {
                    v_PROPERTYNAME = IDL.Upper(v_PROPERTYNAME);
                }

                IDVariant v_PROPERTVALUE = null;
                v_PROPERTVALUE = this.GetPropByIndex(I.intValue());
                // null values become "0" for boolean and numeric types, "" for strings
                if (IDL.IsNull(v_PROPERTVALUE)) {
                    // DataTypes 11, 1 and 2 take "0" when null, DataType 5 takes "", and a null
                    // value of any other type is left null.
                    if (!(new IDVariant(v_IDPD.DataType)).equals(new IDVariant(11L), true) && !(new IDVariant(v_IDPD.DataType)).equals(new IDVariant(1L), true) && !(new IDVariant(v_IDPD.DataType)).equals(new IDVariant(2L), true)) {
                        if ((new IDVariant(v_IDPD.DataType)).equals(new IDVariant(5L), true)) {
                            v_PROPERTVALUE = new IDVariant("");
                        }
                    } else {
                        v_PROPERTVALUE = new IDVariant("0");
                    }
                }

                // Boolean properties are converted to an integer before booleanValue, so a
                // defaulted "0" string becomes false in the JSON.
                if ((new IDVariant(v_IDPD.DataType)).equals(new IDVariant(11L), true)) {
                    IDVariant v_BOOLEANVALUE = null;
                    v_BOOLEANVALUE = IDL.ToInteger(v_PROPERTVALUE);
                    v_PROPERTIES.set_Boolean(v_PROPERTYNAME, v_BOOLEANVALUE.booleanValue());
                } else {
                    v_PROPERTIES.set_Value(v_PROPERTYNAME, v_PROPERTVALUE);
                }
            }

            IDArray v_DEFINEIDSTYL = null;
            // With -1 the styles come back as maps. For example, ids ["a","b"] become
            // [{"styleName":"a"},{"styleName":"b"}], and the key is added only when at least one
            // style exists.
            v_DEFINEIDSTYL = this.getStylesArray(new IDVariant(-1L));
            if ((new IDVariant(v_DEFINEIDSTYL.Size())).compareTo(new IDVariant(0L), true) > 0) {
                v_PROPERTIES.set_Object(new IDVariant("styles"), v_DEFINEIDSTYL);
            }

            // The hook code is written under "customHook" only for destination "CH"; other
            // destinations leave it out even when it is set.
            if (this.getDESTINATION().equals(new IDVariant("CH"), true)) {
                v_PROPERTIES.set_Value(new IDVariant("customHook"), this.CUSTOMHOOK);
            }

            IDVariant v_JSON = null;
            v_JSON = new IDVariant(IDL.JSON_Stringify(v_PROPERTIES));
            return v_JSON;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "toJson", _e);
            return new IDVariant();
        }
    }

    /**
     * Reads the object stored under the "parentCommand" tag and casts it. A stored object of
     * another type throws, which the catch turns into null.
     */
    public QappCommand getParentCommand() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            QappCommand v_QC = null;
            v_QC = (QappCommand)this.GetObjTag(new IDVariant("parentCommand"));
            return v_QC;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "getParentCommand", _e);
            return null;
        }
    }

    /**
     * Copies the parent's URLCOMMAND into this document and returns 0. When no parent is found,
     * the dereference throws, the error is reported and -1 is returned.
     */
    private int computeUrlCommand() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            QappCommand v_QC = null;
            v_QC = this.getParentCommand();
            this.setURLCOMMAND(v_QC.getURLCOMMAND());
            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "computeUrlCommand", _e);
            return -1;
        }
    }

    /**
     * Appends without checking for duplicates or validity; validationOfStyles checks the ids
     * later.
     */
    public int addStyleId(IDVariant styleId) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            this.STYLES.add_Value(styleId);
            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "addStyleId", _e);
            return -1;
        }
    }

    /**
     * A true flag wraps each id in a map under "styleName", while false returns the STYLES array
     * object itself rather than a new list.
     */
    private IDArray getStylesArray(IDVariant useIdMapAsElement) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            IDArray v_STYLESARRAY = null;
            v_STYLESARRAY = new IDArray();
            if (useIdMapAsElement.booleanValue()) {
                for(IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(this.STYLES.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
                    IDVariant v_CURRSTYLNAME = null;
                    v_CURRSTYLNAME = this.STYLES.get_Value(I);
                    IDMap v_CURRESTYLMAP = null;
                    v_CURRESTYLMAP = new IDMap();
                    v_CURRESTYLMAP.set_Value(new IDVariant("styleName"), v_CURRSTYLNAME);
                    v_STYLESARRAY.add_Object(v_CURRESTYLMAP);
                }
            } else {
                v_STYLESARRAY = this.STYLES;
            }

            return v_STYLESARRAY;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "getStylesArray", _e);
            return null;
        }
    }

    /**
     * Replaces the hook code; the value is only checked later by validationOfCustomHook and
     * OnEndTrans.
     */
    public int setCustomHook(IDVariant customHook) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            this.CUSTOMHOOK = new IDVariant(customHook);
            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "setCustomHook", _e);
            return -1;
        }
    }

    public IDVariant getCustomHook() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            return this.CUSTOMHOOK;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "getCustomHook", _e);
            return new IDVariant();
        }
    }

    /**
     * Sets automatic insertion to -1 (true) and stores the four values. validationOfCruscotto then
     * requires non-empty title and description when DESTINATION is "CR".
     */
    public int setupCruscottoForAutoInsertion(IDVariant cruscottoTitle, IDVariant cruscottoDescription, IDVariant visibleToAll, IDVariant cruscottoGroup) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            this.INSECRUSAUTO = new IDVariant(-1L);
            this.CRUSCOTTITLE = new IDVariant(cruscottoTitle);
            this.CRUSCODESCRI = new IDVariant(cruscottoDescription);
            this.COMPANDASHOB = new IDVariant(visibleToAll);
            this.CRUSCOTGROUP = new IDVariant(cruscottoGroup);
            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "setupCruscottoForAutoInsertion", _e);
            return -1;
        }
    }

    /**
     * Reports the visibleToAll value passed to setupCruscottoForAutoInsertion, read through
     * booleanValue.
     */
    public boolean getIsCompanyDashboard() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            return this.COMPANDASHOB.booleanValue();
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "getIsCompanyDashboard", _e);
            return false;
        }
    }

    public boolean getInsertCruscottoAutomatically() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            return this.INSECRUSAUTO.booleanValue();
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "getInsertCruscottoAutomatically", _e);
            return false;
        }
    }

    public IDVariant getCruscottoTitle() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            return this.CRUSCOTTITLE;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "getCruscottoTitle", _e);
            return new IDVariant();
        }
    }

    public IDVariant getCruscottoDescription() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            return this.CRUSCODESCRI;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "getCruscottoDescription", _e);
            return new IDVariant();
        }
    }

    public IDVariant getCruscottoGroup() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            return this.CRUSCOTGROUP;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "getCruscottoGroup", _e);
            return new IDVariant();
        }
    }

    /**
     * Refreshes PAREQAPPCOMM before validation. A missing parent is only logged; the validators
     * that follow then fail on their first dereference, and each reports through its own catch.
     */
    private int initializeParentQappCommand() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            this.PAREQAPPCOMM = this.getParentCommand();
            if (this.PAREQAPPCOMM == null) {
                this.MainFrm.DTTObj.Add(new IDVariant("parentCommand not found, this is an unexpected situation, plaese contact the developers").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "initializeParentQappCommand", _e);
            return -1;
        }
    }

    /**
     * Marks the shared Error flag and posts a message when DESTINATION is empty; it returns 0 in
     * both cases, so the result says nothing about validity.
     */
    private int validateMandatoryDestination(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (!this.getDESTINATION().equals(new IDVariant(""), true)) {
                return 0;
            } else {
                Error.set(new IDVariant(-1L));
                this.PAREQAPPCOMM.AddDocError(new IDVariant("Destination must be set in the parameters!").stringValue());
                return 0;
            }
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validateMandatoryDestination", _e);
            return -1;
        }
    }

    /**
     * Checks that the parent's KORDID belongs to the set allowed for the chosen destination. A
     * mismatch sets Error and posts a message that names both the module and the destination.
     */
    private int validateCorrectDestinationAndKordPair(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // -1 means the pair is invalid. The flag starts false, so a destination outside the
            // known codes is only logged and never marks Error.
            IDVariant v_BACOOFKOANDE = new IDVariant(0, 1);
            IDVariant v_ADDIERROMESS = new IDVariant(0, 5);
                // "TS" accepts KORDID 4, 22, 5, 12, 14, 38, 46, 6, 23, 7 and 43; any other value
                // sets the flag.
                if (this.getDESTINATION().equals(new IDVariant("TS"))) {
                    if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(43L), true)) {
                        v_BACOOFKOANDE = new IDVariant(-1L);
                    } else {
                        v_BACOOFKOANDE = new IDVariant(0L);
                    }
                } else if (this.getDESTINATION().equals(new IDVariant("TA"))) {
                    // "TA" accepts only KORDID 38 and 22. For example, KORDID 5 produces "Module
                    // 'Clienti Fornitori' is not supported for a command with destination 'Toolbar
                    // di Albero'."
                    if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true)) {
                        v_BACOOFKOANDE = new IDVariant(-1L);
                    } else {
                        v_BACOOFKOANDE = new IDVariant(0L);
                    }
                } else if (this.getDESTINATION().equals(new IDVariant("RC"))) {
                    if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true)) {
                        v_BACOOFKOANDE = new IDVariant(-1L);
                    } else {
                        v_BACOOFKOANDE = new IDVariant(0L);
                    }
                } else if (this.getDESTINATION().equals(new IDVariant("IC"))) {
                    // "IC" accepts only KORDID 43, which the message mapping labels Calendar.
                    if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(43L), true)) {
                        v_BACOOFKOANDE = new IDVariant(0L);
                    } else {
                        v_BACOOFKOANDE = new IDVariant(-1L);
                    }
                } else if (this.getDESTINATION().equals(new IDVariant("PT"))) {
                    // The review note is recorded through DevTools on every "PT" check before the
                    // KORDID list is tested.
                    DevTools.ToBeReviewed(new IDVariant("For eventi and anais we should support filter too"), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
                    if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L), true)) {
                        v_BACOOFKOANDE = new IDVariant(-1L);
                    } else {
                        v_BACOOFKOANDE = new IDVariant(0L);
                    }
                } else if (this.getDESTINATION().equals(new IDVariant("CH"))) {
                    if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(43L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L), true)) {
                        v_BACOOFKOANDE = new IDVariant(-1L);
                    } else {
                        v_BACOOFKOANDE = new IDVariant(0L);
                    }
                } else if (this.getDESTINATION().equals(new IDVariant("BE"))) {
                    v_BACOOFKOANDE = new IDVariant(0L);
                } else if (this.getDESTINATION().equals(new IDVariant("AP"))) {
                    v_BACOOFKOANDE = new IDVariant(0L);
                } else if (this.getDESTINATION().equals(new IDVariant("CR"))) {
                    // "CR" accepts only KORDID 69 ("Cruscotti") and is the only branch that adds
                    // an explanation to the message.
                    if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(69L), true)) {
                        v_BACOOFKOANDE = new IDVariant(0L);
                    } else {
                        v_BACOOFKOANDE = new IDVariant(-1L);
                        v_ADDIERROMESS = new IDVariant("only 'Cruscotti' is a valid KordApp data for a Command with Destination 'Cruscotto' ");
                    }
                } else if (this.getDESTINATION().equals(new IDVariant("CP"))) {
                    if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L), true)) {
                        v_BACOOFKOANDE = new IDVariant(-1L);
                    } else {
                        v_BACOOFKOANDE = new IDVariant(0L);
                    }
                } else {
                    // An unknown destination code is reported to the debug log only; the flag
                    // stays false, so Error is not set here.
                    this.MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("unsupported QappCommand Destination (|1)"), this.getDESTINATION()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                }

                if (v_BACOOFKOANDE.booleanValue()) {
                    Error.set(new IDVariant(-1L));
                    // A non-empty extra text gets a "; " prefix so that it fits after the
                    // destination label in the final message.
                    if (v_ADDIERROMESS.compareTo(new IDVariant(""), true) != 0) {
                        v_ADDIERROMESS = IDL.FormatMessage(new IDVariant("; |1"), v_ADDIERROMESS);
                    }

                    // Two conditional chains turn the KORDID and the destination code into labels.
                    // A value missing from a chain gives an empty IDVariant, so that placeholder
                    // stays blank.
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("Module '|1' is not supported for a command with destination '|2'|3."), this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L)) ? new IDVariant("Personale") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L)) ? new IDVariant("Documenti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L)) ? new IDVariant("Eventi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L)) ? new IDVariant("Interventi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(28L)) ? new IDVariant("Checklist") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L)) ? new IDVariant("Progetti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L)) ? new IDVariant("Privati") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L)) ? new IDVariant("Articoli") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(68L)) ? new IDVariant("Link") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(43L)) ? new IDVariant("Calendar") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(101L)) ? new IDVariant("Utenti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : new IDVariant())))))))))))))))))))))))))))))), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant()))))))))), v_ADDIERROMESS).stringValue());
                }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validateCorrectDestinationAndKordPair", _e);
            return -1;
        }
    }

    /**
     * Runs only when SHOWINTOOLS is true. Both checks can fire in one call, each adding its own
     * message.
     */
    private int validationOfShowInTools(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getSHOWINTOOLS().booleanValue()) {
                if (this.getDESTINATION().compareTo(new IDVariant("TS"), true) != 0) {
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("'SHOWINTOOLS' is supported only for Commands with DESTINATION 'ToolbarDiScheda'.").stringValue());
                }

                // SILENT and REFRESH together are rejected in every module except KORDID 43. For
                // example, KORDID 14 with both true fails, while 43 with both true passes.
                if (this.PAREQAPPCOMM.getKORDID().compareTo(new IDVariant(43L), true) != 0 && this.getSILENT().booleanValue() && this.getREFRESH().booleanValue()) {
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("Silent and Refresh are not both supported for 'In Tools' except than in Calendar. Refresh is not needed in other modules, consider using refresh = false.").stringValue());
                }
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfShowInTools", _e);
            return -1;
        }
    }

    /**
     * Splits commands into two groups. Those that are neither popup nor config-form may not use
     * ForbidClosure or a size; the others need both sizes, a destination other than "PT"/"BE", and
     * runtime support when ForbidClosure is set.
     */
    private int validationOfPopupForm(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (!this.getPOPUP().booleanValue() && !this.getCONFFORMDEFI().booleanValue()) {
                // With ForbidClosure set, the method returns after that error and does not also
                // check the size.
                if (this.getFORBIDCLOSUR().booleanValue()) {
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("ForbidClosure is supported only for popup commands").stringValue());
                    return 0;
                } else {
                    if (this.getWIDTH().compareTo(new IDVariant(0L), true) != 0 || this.getHEIGHT().compareTo(new IDVariant(0L), true) != 0) {
                        Error.set(new IDVariant(-1L));
                        this.PAREQAPPCOMM.AddDocError(new IDVariant("Height and Width are supported only for popup commands").stringValue());
                    }

                    return 0;
                }
            } else if (!this.getWIDTH().equals(new IDVariant(0L), true) && !this.getHEIGHT().equals(new IDVariant(0L), true)) {
                if (!this.getDESTINATION().equals(new IDVariant("PT"), true) && !this.getDESTINATION().equals(new IDVariant("BE"), true)) {
                    if (this.getFORBIDCLOSUR().booleanValue()) {
                        QappRuntimeBehavior v_QRB = null;
                        // The runtime behaviour comes from the frame; its SUPINTWIQUFO flag must
                        // be true for a popup whose closing is forbidden.
                        v_QRB = this.MainFrm.getQappRuntimeBehavior();
                        if (!v_QRB.getSUPINTWIQUFO().booleanValue()) {
                            Error.set(new IDVariant(-1L));
                            this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("ForbidClosure is true, but SupportFormClosure is not enabled in QappRunTimeBehavior, this will lead to the impossibility to close the popup form. It is necessary to set supportFormClsoure to true"), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                            return 0;
                        }
                    }

                    return 0;
                } else {
                    // A popup or config-form command with valid sizes but destination "PT" or "BE"
                    // is refused here.
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("destination |1 does not support popup"), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                    return 0;
                }
            } else {
                Error.set(new IDVariant(-1L));
                // IDL.NullValue shows 0 in place of a null size, so the message always contains
                // two numbers.
                this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("It is mandatory to set a value for width (set value: |1) and height (set value: |2) if popup or configFormDefined"), IDL.NullValue(this.getWIDTH(), new IDVariant(0L)), IDL.NullValue(this.getHEIGHT(), new IDVariant(0L))).stringValue());
                return 0;
            }
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfPopupForm", _e);
            return -1;
        }
    }

    /**
     * Runs only when at least one style id exists. It requires destination "RC" or "IC" and
     * reports every id missing from the frame's style collection.
     */
    private int validationOfStyles(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            IDArray v_DEFINSTYLIDS = null;
            // Passing 0 returns the raw id array, so each element is compared directly with a
            // style's STYLEID.
            v_DEFINSTYLIDS = this.getStylesArray(new IDVariant(0L));
            if ((new IDVariant(v_DEFINSTYLIDS.Size())).compareTo(new IDVariant(0L), true) > 0) {
                if (this.getDESTINATION().compareTo(new IDVariant("RC"), true) != 0 && this.getDESTINATION().compareTo(new IDVariant("IC"), true) != 0) {
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("styles can be added only to commands with destination RigaDiCollegamenti or impegnoCalendar").stringValue());
                }

                for(IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_DEFINSTYLIDS.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
                    IDVariant v_CURRENTSTYLE = null;
                    v_CURRENTSTYLE = v_DEFINSTYLIDS.get_Value(I);
                    IDVariant v_STYLEIDFOUND = new IDVariant(0, 1);
                    // Linear search over the frame's loaded styles; the loop stops at the first
                    // match.
                    ListIterator styleIterator = this.MainFrm.QAPPDATASTYL.GetLoopCollection().listIterator();

                    while(styleIterator.hasNext()) {
                        QappDataStyle dataStyle = (QappDataStyle)styleIterator.next();
                        if (dataStyle.getSTYLEID().equals(v_CURRENTSTYLE, true)) {
                            v_STYLEIDFOUND = new IDVariant(-1L);
                            break;
                        }
                    }

                    // Each unknown id adds its own message. For example, ids ["x","y"] with only
                    // "y" known produce one error, for "x".
                    if (!v_STYLEIDFOUND.booleanValue()) {
                        Error.set(new IDVariant(-1L));
                        this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("style '|1' is not a valid style"), v_CURRENTSTYLE).stringValue());
                    }
                }
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfStyles", _e);
            return -1;
        }
    }

    /**
     * The default app value skips every check. Any other value forbids destinations "RC", "TA" and
     * "PT", a SHOWINTOOLS of -1, and popups, in that order of precedence.
     */
    private int validationOfSupportedApp(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getSUPPORTEDAPP().compareTo(new IDVariant("qualibus"), true) == 0) {
                return 0;
            } else if (!this.getDESTINATION().equals(new IDVariant("RC"), true) && !this.getDESTINATION().equals(new IDVariant("TA"), true) && !this.getDESTINATION().equals(new IDVariant("PT"), true)) {
                // Compares with exactly -1 rather than using booleanValue, so only that stored
                // value is rejected.
                if (this.getSHOWINTOOLS().equals(new IDVariant(-1L), true)) {
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("ShowInTools is not supported in Qmobile"), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                    return 0;
                } else if (!this.getPOPUP().booleanValue()) {
                    return 0;
                } else {
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("Popup commands are supported in Qualibus only").stringValue());
                    return 0;
                }
            } else {
                Error.set(new IDVariant(-1L));
                this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("Commands with Destination '|1', are not supported in Qmobile, supportedApp must be Qualibus to use that Destination"), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                return 0;
            }
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfSupportedApp", _e);
            return -1;
        }
    }

    /**
     * For destination "CH" it requires a hook code, REFRESH false and REQUIRCONFIR false. It then
     * matches the hook against the parent's KORDID and applies app and silent rules per hook,
     * returning after the first error found.
     */
    private int validationOfCustomHook(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (!this.getDESTINATION().equals(new IDVariant("CH"), true)) {
                return 0;
            } else {
                // The hook code is only required when the destination is "CH"; OnEndTrans infers
                // "CH" from a hook, but not the other way round.
                if (this.CUSTOMHOOK.equals(new IDVariant(""), true)) {
                    IDVariant v_CURRENTSTYLE = new IDVariant(0, 5);
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("it is mandatory to set a customHook when destination is cusomHook, use the setCustomHook in the command.initialize method"), v_CURRENTSTYLE).stringValue());
                    return 0;
                } else if (this.getREFRESH().booleanValue()) {
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("Refresh must be false for a customHook").stringValue());
                    return 0;
                } else if (this.getREQUIRCONFIR().booleanValue()) {
                    Error.set(new IDVariant(-1L));
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("RequireConfirmation must be false for a customHook").stringValue());
                    return 0;
                } else {
                    // -1 means the hook/module pair is invalid. An unknown hook code is only
                    // logged, so the flag stays false.
                    IDVariant v_BACOOFHOANDE = new IDVariant(0, 1);
                        if (this.CUSTOMHOOK.equals(new IDVariant("AfterSave"))) {
                            // "AfterSave" accepts the same modules as "AfterLoad" plus KORDID 12;
                            // both also accept 4, 22, 5, 14, 38, 46, 6, 23 and 7.
                            if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L), true)) {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad"))) {
                            if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L), true)) {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento"))) {
                            // The document, event, intervention and calendar hooks each accept
                            // exactly one KORDID: 12, 14, 23 or 43 respectively, with all three
                            // disposition hooks bound to 14.
                            if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L), true)) {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento"))) {
                            if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true)) {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento"))) {
                            if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true)) {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine"))) {
                            if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true)) {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione"))) {
                            if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true)) {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation"))) {
                            if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true)) {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita"))) {
                            if (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(43L), true)) {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            }
                        } else if (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks"))) {
                            if (!this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L), true) && !this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L), true)) {
                                v_BACOOFHOANDE = new IDVariant(-1L);
                            } else {
                                v_BACOOFHOANDE = new IDVariant(0L);
                            }
                        } else {
                            this.MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("unsupported customHook |1"), this.CUSTOMHOOK.equals(new IDVariant("AfterSave")) ? new IDVariant("After Save") : (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) ? new IDVariant("After Load") : (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks")) ? new IDVariant("Before Load Links") : (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento")) ? new IDVariant("Approva Documento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento")) ? new IDVariant("Chiudi Evento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento")) ? new IDVariant("Chiud Intervento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine")) ? new IDVariant("Chiudi Disposizoine") : (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita")) ? new IDVariant("Conferma Attività") : (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione")) ? new IDVariant("Display Chiudi Disposizione") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation")) ? new IDVariant("Chiudi Disposizione Confirmation") : new IDVariant())))))))))).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                        }

                        if (v_BACOOFHOANDE.booleanValue()) {
                            Error.set(new IDVariant(-1L));
                            // Two label chains turn the hook code and the KORDID into readable
                            // names; any value missing from a chain leaves its placeholder blank.
                            this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("customHook '|1' is not supported for a command with kordapp '|2'."), this.CUSTOMHOOK.equals(new IDVariant("AfterSave")) ? new IDVariant("After Save") : (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) ? new IDVariant("After Load") : (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks")) ? new IDVariant("Before Load Links") : (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento")) ? new IDVariant("Approva Documento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento")) ? new IDVariant("Chiudi Evento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento")) ? new IDVariant("Chiud Intervento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine")) ? new IDVariant("Chiudi Disposizoine") : (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita")) ? new IDVariant("Conferma Attività") : (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione")) ? new IDVariant("Display Chiudi Disposizione") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation")) ? new IDVariant("Chiudi Disposizione Confirmation") : new IDVariant()))))))))), this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(7L)) ? new IDVariant("Personale") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(12L)) ? new IDVariant("Documenti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(14L)) ? new IDVariant("Eventi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(23L)) ? new IDVariant("Interventi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(28L)) ? new IDVariant("Checklist") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(38L)) ? new IDVariant("Progetti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(46L)) ? new IDVariant("Privati") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(4L)) ? new IDVariant("Articoli") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(68L)) ? new IDVariant("Link") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(43L)) ? new IDVariant("Calendar") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(101L)) ? new IDVariant("Utenti") : (this.PAREQAPPCOMM.getKORDID().equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : new IDVariant()))))))))))))))))))))))))))))))).stringValue());
                            return 0;
                        } else {
                            // First flag: the hook is refused outside the default app. Second
                            // flag: an after-load/after-save hook breaks the silent-only rule for
                            // the other apps.
                            IDVariant v_UNSUPINQMOBI = new IDVariant(0, 1);
                            IDVariant v_SILEONLINQMO = new IDVariant(0, 1);
                                if (!this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) && !this.CUSTOMHOOK.equals(new IDVariant("AfterSave"))) {
                                    if (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks"))) {
                                        // "BeforeLoadLinks" is refused outside the default app,
                                        // and in any app it must be silent or async. The
                                        // silent/async error is reported first and ends the
                                        // method.
                                        if (this.getSUPPORTEDAPP().compareTo(new IDVariant("qualibus"), true) != 0) {
                                            v_UNSUPINQMOBI = new IDVariant(-1L);
                                        }

                                        if (!this.getSILENT().booleanValue() && !this.getASYNC().booleanValue()) {
                                            Error.set(new IDVariant(-1L));
                                            this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("customHook '|1' supports only silent or async commands."), this.CUSTOMHOOK.equals(new IDVariant("AfterSave")) ? new IDVariant("After Save") : (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) ? new IDVariant("After Load") : (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks")) ? new IDVariant("Before Load Links") : (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento")) ? new IDVariant("Approva Documento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento")) ? new IDVariant("Chiudi Evento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento")) ? new IDVariant("Chiud Intervento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine")) ? new IDVariant("Chiudi Disposizoine") : (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita")) ? new IDVariant("Conferma Attività") : (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione")) ? new IDVariant("Display Chiudi Disposizione") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation")) ? new IDVariant("Chiudi Disposizione Confirmation") : new IDVariant())))))))))).stringValue());
                                            return 0;
                                        }
                                    } else if (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione"))) {
                                        if (this.getSUPPORTEDAPP().compareTo(new IDVariant("qualibus"), true) != 0) {
                                            v_UNSUPINQMOBI = new IDVariant(-1L);
                                        }
                                    } else if (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation"))) {
                                        if (this.getSUPPORTEDAPP().compareTo(new IDVariant("qualibus"), true) != 0) {
                                            v_UNSUPINQMOBI = new IDVariant(-1L);
                                        }

                                        if (!this.getSILENT().booleanValue()) {
                                            Error.set(new IDVariant(-1L));
                                            this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("customHook '|1' supports only silent commands."), this.CUSTOMHOOK.equals(new IDVariant("AfterSave")) ? new IDVariant("After Save") : (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) ? new IDVariant("After Load") : (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks")) ? new IDVariant("Before Load Links") : (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento")) ? new IDVariant("Approva Documento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento")) ? new IDVariant("Chiudi Evento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento")) ? new IDVariant("Chiud Intervento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine")) ? new IDVariant("Chiudi Disposizoine") : (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita")) ? new IDVariant("Conferma Attività") : (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione")) ? new IDVariant("Display Chiudi Disposizione") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation")) ? new IDVariant("Chiudi Disposizione Confirmation") : new IDVariant())))))))))).stringValue());
                                            return 0;
                                        }

                                        this.MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("INFO: customHook '|1' does not support shouldBeExecuted, to avoid shoing the confirmation message it is enough not to set a SilentMessage or to set an empty string as silent message."), this.CUSTOMHOOK.equals(new IDVariant("AfterSave")) ? new IDVariant("After Save") : (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) ? new IDVariant("After Load") : (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks")) ? new IDVariant("Before Load Links") : (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento")) ? new IDVariant("Approva Documento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento")) ? new IDVariant("Chiudi Evento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento")) ? new IDVariant("Chiud Intervento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine")) ? new IDVariant("Chiudi Disposizoine") : (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita")) ? new IDVariant("Conferma Attività") : (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione")) ? new IDVariant("Display Chiudi Disposizione") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation")) ? new IDVariant("Chiudi Disposizione Confirmation") : new IDVariant())))))))))).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
                                    }
                                } else if (this.getSUPPORTEDAPP().compareTo(new IDVariant("qualibus"), true) != 0 && (!this.getSILENT().booleanValue() || (this.PAREQAPPCOMM.getKORDID().compareTo(new IDVariant(38L), true) != 0 && this.PAREQAPPCOMM.getKORDID().compareTo(new IDVariant(14L), true) != 0))) {
                                    v_SILEONLINQMO = new IDVariant(-1L);
                                }

                                // The app refusal is checked before the silent-only rule, so only
                                // one of the two messages appears.
                                if (v_UNSUPINQMOBI.booleanValue()) {
                                    Error.set(new IDVariant(-1L));
                                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("customHook '|1' is not supported for Qmobile, SupportedApp must be Qualibus."), this.CUSTOMHOOK.equals(new IDVariant("AfterSave")) ? new IDVariant("After Save") : (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) ? new IDVariant("After Load") : (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks")) ? new IDVariant("Before Load Links") : (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento")) ? new IDVariant("Approva Documento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento")) ? new IDVariant("Chiudi Evento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento")) ? new IDVariant("Chiud Intervento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine")) ? new IDVariant("Chiudi Disposizoine") : (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita")) ? new IDVariant("Conferma Attività") : (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione")) ? new IDVariant("Display Chiudi Disposizione") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation")) ? new IDVariant("Chiudi Disposizione Confirmation") : new IDVariant())))))))))).stringValue());
                                    return 0;
                                } else {
                                    if (v_SILEONLINQMO.booleanValue()) {
                                        Error.set(new IDVariant(-1L));
                                        this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("customHook '|1' is supported for Qmobile only for Silent commands and KordId is Progetti or Eventi, SupportedApp must be Qualibus if you want to use a non Silent command."), this.CUSTOMHOOK.equals(new IDVariant("AfterSave")) ? new IDVariant("After Save") : (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) ? new IDVariant("After Load") : (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks")) ? new IDVariant("Before Load Links") : (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento")) ? new IDVariant("Approva Documento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento")) ? new IDVariant("Chiudi Evento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento")) ? new IDVariant("Chiud Intervento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine")) ? new IDVariant("Chiudi Disposizoine") : (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita")) ? new IDVariant("Conferma Attività") : (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione")) ? new IDVariant("Display Chiudi Disposizione") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation")) ? new IDVariant("Chiudi Disposizione Confirmation") : new IDVariant())))))))))).stringValue());
                                        return 0;
                                    } else {
                                        return 0;
                                    }
                                }
                        }
                }
            }
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfCustomHook", _e);
            return -1;
        }
    }

    /**
     * Applies only to destination "CR". It refuses an icon file on the parent and, when automatic
     * insertion is on, an empty title or description; both errors can be reported together.
     */
    private int validationOfCruscotto(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getDESTINATION().equals(new IDVariant("CR"), true)) {
                if (this.PAREQAPPCOMM.getCOMQUAICOFIL().compareTo(new IDVariant(""), true) != 0) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("a command with destination 'Cruscotto' does not support icons, do not pass iconfile names").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.INSECRUSAUTO.booleanValue() && (this.CRUSCODESCRI.equals(new IDVariant(""), true) || this.CRUSCOTTITLE.equals(new IDVariant(""), true))) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("a command with destination 'Cruscotto' with autoInsertion needs a cruscottoDescritpion and a cruscottoTitle").stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfCruscotto", _e);
            return -1;
        }
    }

    /**
     * When ASYNC is true, four independent checks run and each can add its own message: no icon
     * files, not silent, not popup, destination "CH".
     */
    public int validationOfAsync(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getASYNC().booleanValue()) {
                if (this.PAREQAPPCOMM.getCOMQUAICOFIL().compareTo(new IDVariant(""), true) != 0 || this.PAREQAPPCOMM.getCOMQMOICOFIL().compareTo(new IDVariant(""), true) != 0) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("async command does not support QualibusIconFilename and QmobileIconFilename").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.getSILENT().booleanValue()) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("an async command cannot be also silent, silent makes sense to show a response to the user").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.getPOPUP().booleanValue()) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("an async command cannot be also popup").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.getDESTINATION().compareTo(new IDVariant("CH"), true) != 0) {
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("async is compatible only with Destination \"CustomHook\", you cannot use it with Destionation \"|1\""), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfAsync", _e);
            return -1;
        }
    }

    /**
     * Applies only to destination "AP". It needs documentation, no icon files on the parent, and
     * the parent's NEEDEDPRIVIL equal to "N".
     */
    private int validationOfApi(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getDESTINATION().equals(new IDVariant("AP"), true)) {
                if (this.getAPIDOCUMENTA().equals(new IDVariant(""), true)) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("APIDocumentation cannot be empty for a command with destination API").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.PAREQAPPCOMM.getCOMQUAICOFIL().compareTo(new IDVariant(""), true) != 0 || this.PAREQAPPCOMM.getCOMQMOICOFIL().compareTo(new IDVariant(""), true) != 0) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("commands with API destination do not support QualibusIconFilename and QmobileIconFilename").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.PAREQAPPCOMM.getNEEDEDPRIVIL().compareTo(new IDVariant("N"), true) != 0) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("commands with API destination do not support Needed Privilege").stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfApi", _e);
            return -1;
        }
    }

    /**
     * The destination check refuses only "AP", "PT" and "CR"; every other code, including an empty
     * one, passes.
     */
    private int validationOfBrowser(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getBROWSER().booleanValue()) {
                if (this.getPOPUP().booleanValue()) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("a browser command cannot be popup too").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.getSILENT().booleanValue() || this.getASYNC().booleanValue()) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("a browser command cannot be silent or async").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.getDESTINATION().equals(new IDVariant("AP"), true) || this.getDESTINATION().equals(new IDVariant("PT"), true) || this.getDESTINATION().equals(new IDVariant("CR"), true)) {
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("Browser command is supported only when destination is ToolbarDiScheda or CustomHook"), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfBrowser", _e);
            return -1;
        }
    }

    /**
     * Both checks run independently. A silent popup that asks for permission, for example, gets
     * only the silent error, because popup already satisfies the first check.
     */
    public int validationOfCallShouldBeExecuted(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getCALLSHOBEEXE().booleanValue()) {
                if (!this.getBROWSER().booleanValue() && !this.getPOPUP().booleanValue() && !this.getDESTINATION().equals(new IDVariant("PT"), true)) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("shuoldBeExecuted is supported only by Browser, Popup commands and for PaginaDiTabControl destination ones").stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.getSILENT().booleanValue()) {
                    this.PAREQAPPCOMM.AddDocError(new IDVariant("shouldBeExecuted is not supported by silent commands").stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validationOfCallShouldBeExecuted", _e);
            return -1;
        }
    }

    /**
     * Cross-field rules that belong to no single property. Every rule is checked, and each failing
     * one adds its own message.
     */
    public int validateAdditionalConditions(IDVariant Error) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // Destinations "AP", "PT", "CR", "BE" and "CP", and async commands, are exempt. For
            // example, "TS" with BROWSER, POPUP and SILENT all false is refused.
            if (this.getDESTINATION().compareTo(new IDVariant("AP"), true) != 0 && this.getDESTINATION().compareTo(new IDVariant("PT"), true) != 0 && this.getDESTINATION().compareTo(new IDVariant("CR"), true) != 0 && this.getDESTINATION().compareTo(new IDVariant("BE"), true) != 0 && this.getDESTINATION().compareTo(new IDVariant("CP"), true) != 0 && !this.getASYNC().booleanValue()) {
                if (!this.getBROWSER().booleanValue() && !this.getPOPUP().booleanValue() && !this.getSILENT().booleanValue()) {
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("A non async command with destination |1 must be either Browser, Popup or Silent, otherwise no action will be executed."), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            if (this.getDESTINATION().compareTo(new IDVariant("CH"), true) != 0 && this.getEXECUTALWAYS().booleanValue()) {
                this.PAREQAPPCOMM.AddDocError(new IDVariant("ExecuteAlways is supported only by commands with desination customHook.").stringValue());
                Error.set(new IDVariant(-1L));
            }

            // "RC" needs at least one style id; together with validationOfStyles this makes styles
            // both required for "RC" and checked against the known styles.
            if (this.getDESTINATION().equals(new IDVariant("RC"), true) && (new IDVariant(this.STYLES.Size())).equals(new IDVariant(0L), true)) {
                this.PAREQAPPCOMM.AddDocError(new IDVariant("For Destination RigaDiCollegamenti it is mandatory to addStyleId in the Iniitlialize.").stringValue());
                Error.set(new IDVariant(-1L));
            }

            // The filter is read from the parent command, so an API command is refused as soon as
            // the parent has any non-empty FILTER.
            if (this.PAREQAPPCOMM.getFILTER().compareTo(new IDVariant(""), true) != 0 && this.getDESTINATION().equals(new IDVariant("AP"), true)) {
                this.PAREQAPPCOMM.AddDocError(new IDVariant("A command with Destination API cannot have a FILTER").stringValue());
                Error.set(new IDVariant(-1L));
            }

            // Only a popup (POPUP exactly -1) with destination "CH" and hook "ChiudiDisposizoine"
            // must also be modal.
            if (this.getPOPUP().equals(new IDVariant(-1L), true) && this.getDESTINATION().equals(new IDVariant("CH"), true) && this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine"), true) && !this.getMODAL().booleanValue()) {
                this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("The popup in case of customHook '|1' must also be modal"), this.CUSTOMHOOK.equals(new IDVariant("AfterSave")) ? new IDVariant("After Save") : (this.CUSTOMHOOK.equals(new IDVariant("AfterLoad")) ? new IDVariant("After Load") : (this.CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks")) ? new IDVariant("Before Load Links") : (this.CUSTOMHOOK.equals(new IDVariant("ApprovaDocumento")) ? new IDVariant("Approva Documento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiEvento")) ? new IDVariant("Chiudi Evento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiIntervento")) ? new IDVariant("Chiud Intervento") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizoine")) ? new IDVariant("Chiudi Disposizoine") : (this.CUSTOMHOOK.equals(new IDVariant("ConfermaAttivita")) ? new IDVariant("Conferma Attività") : (this.CUSTOMHOOK.equals(new IDVariant("DisplayChiudiDisposizione")) ? new IDVariant("Display Chiudi Disposizione") : (this.CUSTOMHOOK.equals(new IDVariant("ChiudiDisposizioneConfirmation")) ? new IDVariant("Chiudi Disposizione Confirmation") : new IDVariant())))))))))).stringValue());
                Error.set(new IDVariant(-1L));
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "validateAdditionalConditions", _e);
            return -1;
        }
    }

    /**
     * Writes informational debug-log entries only; it neither reads nor sets the Error flag.
     */
    public int createDttLogMessagesToHelpDeveloper() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getPOPUP().booleanValue()) {
                this.MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Command |1: To debug a Popup command one must use the debug to file and check the Log folder"), this.PAREQAPPCOMM.getCAPTIONITA()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            }

            if (this.getFORBIDCLOSUR().booleanValue()) {
                this.MainFrm.DTTObj.Add(new IDVariant("ForbidClosure is set so the user will not be able to close the window without putting a call ro CloseApplication inside a procedure attached to a button!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "createDttLogMessagesToHelpDeveloper", _e);
            return -1;
        }
    }

    /**
     * Checks the report options in four groups: ConfigFormDefined only with "CP", the extension
     * rule, that the config form exists, and DirectFileDownload only with "CP" and without a
     * config form.
     */
    public int ValidateCustomReport(IDVariant Error, IDVariant Reason) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if (this.getCONFFORMDEFI().booleanValue()) {
                IDVariant v_VALIDCOMBINA = null;
                // Wraps the boolean comparison in an IDVariant so that the next test reads it
                // through booleanValue.
                v_VALIDCOMBINA = new IDVariant(this.getDESTINATION().equals(new IDVariant("CP"), true));
                if (!v_VALIDCOMBINA.booleanValue()) {
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("ConfigformDefined can be true only if command has Destination '|1'"), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            IDVariant v_CUSREPWIFIEX = null;
            v_CUSREPWIFIEX = new IDVariant(this.getDESTINATION().equals(new IDVariant("CP"), true) && this.getREPOFILEEXTE().equals(new IDVariant(""), true));
            IDVariant v_DEOTTHCRAFES = null;
            v_DEOTTHCRAFES = new IDVariant(this.getDESTINATION().compareTo(new IDVariant("CP"), true) != 0 && this.getREPOFILEEXTE().compareTo(new IDVariant(""), true) != 0);
            IDVariant v_WROUSAOFFIEX = null;
            // The extension rule fails when "CP" has no extension or another destination has one.
            // For example, "CP" with "pdf" and "TS" with "" both pass.
            v_WROUSAOFFIEX = new IDVariant(v_CUSREPWIFIEX.booleanValue() || v_DEOTTHCRAFES.booleanValue());
            if (v_WROUSAOFFIEX.booleanValue()) {
                this.PAREQAPPCOMM.AddDocError(new IDVariant("ReportFileExtension is mandatory for cusomReport commands and cannot be used in other cases").stringValue());
                Error.set(new IDVariant(-1L));
            }

            // The form lookup is skipped when Reason equals 14. Otherwise the parent must find its
            // specific config form, and the expected form name is put into the message.
            if (this.getDESTINATION().equals(new IDVariant("CP"), true) && Reason.compareTo(new IDVariant(14L), true) != 0 && this.getCONFFORMDEFI().booleanValue()) {
                WebForm v_IDF = null;
                v_IDF = this.PAREQAPPCOMM.retrieveSpecificConfigForm();
                if (v_IDF == null) {
                    IDVariant v_EXPCONFORNAM = null;
                    v_EXPCONFORNAM = this.PAREQAPPCOMM.getExpectedConfigFormName();
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("A command with Destination '|1' and with configFormDefined must have a corresponding form: the Qapp component must have a form whose name is exactly '|2'"), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant()))))))))), v_EXPCONFORNAM).stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            if (this.getDIREFILEDOWN().booleanValue()) {
                if (this.getDESTINATION().compareTo(new IDVariant("CP"), true) != 0) {
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("DirectFileDownload can be used only with customReport destination ('|1' has been set instead) "), this.getDESTINATION().equals(new IDVariant("IC")) ? new IDVariant("Impegno Calendar") : (this.getDESTINATION().equals(new IDVariant("RC")) ? new IDVariant("Riga di Collegamenti") : (this.getDESTINATION().equals(new IDVariant("TS")) ? new IDVariant("Toolbar di Scheda") : (this.getDESTINATION().equals(new IDVariant("TA")) ? new IDVariant("Toolbar di Albero") : (this.getDESTINATION().equals(new IDVariant("PT")) ? new IDVariant("Pagina di TabControl") : (this.getDESTINATION().equals(new IDVariant("CH")) ? new IDVariant("Custom Hook") : (this.getDESTINATION().equals(new IDVariant("BE")) ? new IDVariant("Backend") : (this.getDESTINATION().equals(new IDVariant("CR")) ? new IDVariant("Cruscotto") : (this.getDESTINATION().equals(new IDVariant("AP")) ? new IDVariant("API") : (this.getDESTINATION().equals(new IDVariant("CP")) ? new IDVariant("customReport") : new IDVariant())))))))))).stringValue());
                    Error.set(new IDVariant(-1L));
                }

                if (this.getCONFFORMDEFI().booleanValue()) {
                    this.PAREQAPPCOMM.AddDocError(IDL.FormatMessage(new IDVariant("DirectFileDownload (|1) can not be used together with ConfigFormDefined (|2)"), this.getDIREFILEDOWN(), this.getCONFFORMDEFI()).stringValue());
                    Error.set(new IDVariant(-1L));
                }
            }

            return 0;
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "ValidateCustomReport", _e);
            return -1;
        }
    }

    /**
     * Entry point for validation. It resolves the parent, then runs every check in a fixed order
     * against the same Error flag. No check resets the flag, so one failure marks the whole
     * document, and the later checks still add their messages.
     */
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // Must come first: every later check posts its messages on PAREQAPPCOMM, which this
            // call assigns.
            this.initializeParentQappCommand();
            // The return codes are ignored. A check that throws has already reported its exception
            // and leaves Error as it was.
            this.validateMandatoryDestination(Error);
            this.validateCorrectDestinationAndKordPair(Error);
            this.validationOfShowInTools(Error);
            this.validationOfPopupForm(Error);
            this.validationOfStyles(Error);
            this.validationOfSupportedApp(Error);
            this.validationOfCustomHook(Error);
            this.validationOfCruscotto(Error);
            this.validationOfAsync(Error);
            this.validationOfApi(Error);
            this.validationOfBrowser(Error);
            this.validationOfCallShouldBeExecuted(Error);
            this.ValidateCustomReport(Error, Reason);
            this.validateAdditionalConditions(Error);
            // Runs last and always, so the debug hints appear whether or not validation failed.
            this.createDttLogMessagesToHelpDeveloper();
        } catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "OnValidate", _e);
        }

    }

    /**
     * Applies defaults at the end of a transaction, before the next validation reads these values.
     */
    public void OnEndTrans() {
        StringBuffer ErrSource = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // An empty app value becomes "qualibus", the code that validationOfSupportedApp and
            // validationOfCustomHook treat as the unrestricted case.
            if (this.getSUPPORTEDAPP().equals(new IDVariant(""), true)) {
                this.setSUPPORTEDAPP(new IDVariant("qualibus"));
            }

            // A hook code set through setCustomHook with no destination implies destination "CH".
            // An explicit destination is never overwritten.
            if (this.getDESTINATION().equals(new IDVariant(""), true) && this.CUSTOMHOOK.compareTo(new IDVariant(""), true) != 0) {
                this.setDESTINATION(new IDVariant("CH"));
            }
        } catch (Exception _e) {
            // The label passed here is "OnEndTransaction", not the method's own name, so error
            // logs show that text.
            this.MainFrm.ErrObj.ProcError("QappCommandParameters", "OnEndTransaction", _e);
        }

    }
}

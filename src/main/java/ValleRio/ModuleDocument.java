/*
 * Represents one attached-file record in the DOC_ALTRI_FILE table, tied to the record it belongs
 * to through ID_ORIGINE and one of several foreign-key columns, with the file content held in a
 * separate DocFile object in DOCFILE. Static metadata built once by GetDOMD_ModuleDocument maps 26
 * indexed properties to columns and linked documents, and the getters, setters and SetPropByIndex
 * all address properties through the MODULEDOCUME_ index constants. The create factory builds a
 * new record from a file path, while AfterLoad, BeforeSave and BeforeLoadCollection keep DOCFILE
 * and parent collections in step with the database. Check-out state lives in IDUTENTEESTR,
 * DATAESTRAZIO, COMPUTERNAME and CHECKEDOUTFI: checkout and markCheckout fill the first two,
 * checkin, markCheckin and undoCheckout clear all four, and the is... queries and the UPDOWN_ICON
 * named property read them back. SetMainFrm has to run before most methods, because they
 * dereference MainFrm and IMDB.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import OO.OnlyOfficeTools;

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

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Extends the framework's IDDocument and overrides its hooks (SetMainFrm, GetMD, SetPropByIndex,
 * BeforeSave, AfterLoad, BeforeLoadCollection and others), so the generic load, save and
 * validation code works on this table's columns and on the attached DocFile.
 */
public class ModuleDocument extends IDDocument {

    /**
     * Entry point that SetMainFrm assigns on the first call only. It supplies the database object,
     * the error handler ErrObj, the message list DTTObj and the logged user, so nearly every
     * method below needs SetMainFrm to have run first.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Metadata object that SetMainFrm replaces only with a non-null one that reports a larger
     * DBSize than the one already held.
     */
    private IMDBObj IMDB;
    /**
     * Replacement class name used by CreateModuleDocument, shared by all instances and set through
     * SetClassName. When it is null, the factory instantiates ModuleDocument itself.
     */
    private static String ClassName = null;

    /**
     * Property indexes 1 through 26. Each one matches the slot that SetProp fills inside
     * GetDOMD_ModuleDocument. Getters, setters, SetPropByIndex, the linked-document mappings and
     * SetPropError all address properties by these numbers, so renumbering a constant also means
     * moving its metadata slot.
     */
    public static int MODULEDOCUME_IDFILE = 1;
    public static int MODULEDOCUME_IDORIGINE = 2;
    public static int MODULEDOCUME_IDEVENTO = 3;
    public static int MODULEDOCUME_IDCONTO = 4;
    public static int MODULEDOCUME_IDDIPENDENTE = 5;
    public static int MODULEDOCUME_ESTENSIOFILE = 6;
    public static int MODULEDOCUME_IDUTENTCREAT = 7;
    public static int MODULEDOCUME_DATACREAZION = 8;
    public static int MODULEDOCUME_DESCRIZIONE = 9;
    public static int MODULEDOCUME_IDUTENTEESTR = 10;
    public static int MODULEDOCUME_COMPUTERNAME = 11;
    public static int MODULEDOCUME_DATAESTRAZIO = 12;
    public static int MODULEDOCUME_IDUTENULTMOD = 13;
    public static int MODULEDOCUME_DATAULTIMMOD = 14;
    public static int MODULEDOCUME_IDARTICOLO = 15;
    public static int MODULEDOCUME_IDCESPITE = 16;
    public static int MODULEDOCUME_IDPROGETTO = 17;
    public static int MODULEDOCUME_RAGGRUPPA = 18;
    public static int MODULEDOCUME_IDCITTADINI = 19;
    public static int MODULEDOCUME_IDTESTATAOP = 20;
    public static int MODULEDOCUME_IDFUNZIONE = 21;
    public static int MODULEDOCUME_IDDOCFILE = 22;
    public static int MODULEDOCUME_TAGAPPSYNC = 23;
    public static int MODULEDOCUME_CHECKEDOUTFI = 24;
    public static int MODULEDOCUME_IDDOCCOMMGRO = 25;
    public static int MODULEDOCUME_ICONHTML = 26;
    /**
     * Count of indexed properties. SetMainFrm sizes aVars as MAX_VARS plus BASE_VARS, which is 26
     * here, and SetNumProp(26) in the metadata has to agree with it.
     */
    public static int MAX_VARS = 26;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    /**
     * Holds the file content record. SetMainFrm, create, getFilePath and AfterLoad each replace
     * it, and BeforeSave saves it or deletes it. The metadata exposes it as other property 1.
     */
    public DocFile DOCFILE = null;
    /**
     * Form passed to checkout for the online editor; the metadata exposes it as other property 2.
     */
    public WebForm IDFORFORONED = null;
    /**
     * Private other property 3. isOnlineEditorOpened reads it, and setOnlineEditorOpened and
     * SetOtherPropByIndex replace it.
     */
    private IDVariant ONLIEDITOPEN = new IDVariant(0, 1);

    /**
     * Each getter returns the value stored for its index through GetPropDirect, and each setter
     * stores through ChangePropDirect with the same index. The pairs below differ only in the
     * constant they pass, so a new property needs a new constant, a pair here and a branch in
     * SetPropByIndex.
     */
    public IDVariant getIDFILE() {
        return GetPropDirect(this.MODULEDOCUME_IDFILE);
    }

    public void setIDFILE(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDFILE, NewValue, false);
    }

    public IDVariant getIDORIGINE() {
        return GetPropDirect(this.MODULEDOCUME_IDORIGINE);
    }

    public void setIDORIGINE(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDORIGINE, NewValue, false);
    }

    public IDVariant getIDEVENTO() {
        return GetPropDirect(this.MODULEDOCUME_IDEVENTO);
    }

    public void setIDEVENTO(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDEVENTO, NewValue, false);
    }

    public IDVariant getIDCONTO() {
        return GetPropDirect(this.MODULEDOCUME_IDCONTO);
    }

    public void setIDCONTO(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDCONTO, NewValue, false);
    }

    public IDVariant getIDDIPENDENTE() {
        return GetPropDirect(this.MODULEDOCUME_IDDIPENDENTE);
    }

    public void setIDDIPENDENTE(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDDIPENDENTE, NewValue, false);
    }

    public IDVariant getESTENSIOFILE() {
        return GetPropDirect(this.MODULEDOCUME_ESTENSIOFILE);
    }

    public void setESTENSIOFILE(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_ESTENSIOFILE, NewValue, false);
    }

    public IDVariant getIDUTENTCREAT() {
        return GetPropDirect(this.MODULEDOCUME_IDUTENTCREAT);
    }

    public void setIDUTENTCREAT(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDUTENTCREAT, NewValue, false);
    }

    public IDVariant getDATACREAZION() {
        return GetPropDirect(this.MODULEDOCUME_DATACREAZION);
    }

    public void setDATACREAZION(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_DATACREAZION, NewValue, false);
    }

    public IDVariant getDESCRIZIONE() {
        return GetPropDirect(this.MODULEDOCUME_DESCRIZIONE);
    }

    public void setDESCRIZIONE(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_DESCRIZIONE, NewValue, false);
    }

    public IDVariant getIDUTENTEESTR() {
        return GetPropDirect(this.MODULEDOCUME_IDUTENTEESTR);
    }

    public void setIDUTENTEESTR(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDUTENTEESTR, NewValue, false);
    }

    public IDVariant getCOMPUTERNAME() {
        return GetPropDirect(this.MODULEDOCUME_COMPUTERNAME);
    }

    public void setCOMPUTERNAME(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_COMPUTERNAME, NewValue, false);
    }

    public IDVariant getDATAESTRAZIO() {
        return GetPropDirect(this.MODULEDOCUME_DATAESTRAZIO);
    }

    public void setDATAESTRAZIO(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_DATAESTRAZIO, NewValue, false);
    }

    public IDVariant getIDUTENULTMOD() {
        return GetPropDirect(this.MODULEDOCUME_IDUTENULTMOD);
    }

    public void setIDUTENULTMOD(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDUTENULTMOD, NewValue, false);
    }

    public IDVariant getDATAULTIMMOD() {
        return GetPropDirect(this.MODULEDOCUME_DATAULTIMMOD);
    }

    public void setDATAULTIMMOD(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_DATAULTIMMOD, NewValue, false);
    }

    public IDVariant getIDARTICOLO() {
        return GetPropDirect(this.MODULEDOCUME_IDARTICOLO);
    }

    public void setIDARTICOLO(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDARTICOLO, NewValue, false);
    }

    public IDVariant getIDCESPITE() {
        return GetPropDirect(this.MODULEDOCUME_IDCESPITE);
    }

    public void setIDCESPITE(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDCESPITE, NewValue, false);
    }

    public IDVariant getIDPROGETTO() {
        return GetPropDirect(this.MODULEDOCUME_IDPROGETTO);
    }

    public void setIDPROGETTO(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDPROGETTO, NewValue, false);
    }

    public IDVariant getRAGGRUPPA() {
        return GetPropDirect(this.MODULEDOCUME_RAGGRUPPA);
    }

    public void setRAGGRUPPA(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_RAGGRUPPA, NewValue, false);
    }

    public IDVariant getIDCITTADINI() {
        return GetPropDirect(this.MODULEDOCUME_IDCITTADINI);
    }

    public void setIDCITTADINI(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDCITTADINI, NewValue, false);
    }

    public IDVariant getIDTESTATAOP() {
        return GetPropDirect(this.MODULEDOCUME_IDTESTATAOP);
    }

    public void setIDTESTATAOP(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDTESTATAOP, NewValue, false);
    }

    public IDVariant getIDFUNZIONE() {
        return GetPropDirect(this.MODULEDOCUME_IDFUNZIONE);
    }

    public void setIDFUNZIONE(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDFUNZIONE, NewValue, false);
    }

    public IDVariant getIDDOCFILE() {
        return GetPropDirect(this.MODULEDOCUME_IDDOCFILE);
    }

    public void setIDDOCFILE(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDDOCFILE, NewValue, false);
    }

    public IDVariant getTAGAPPSYNC() {
        return GetPropDirect(this.MODULEDOCUME_TAGAPPSYNC);
    }

    public void setTAGAPPSYNC(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_TAGAPPSYNC, NewValue, false);
    }

    public IDVariant getCHECKEDOUTFI() {
        return GetPropDirect(this.MODULEDOCUME_CHECKEDOUTFI);
    }

    public void setCHECKEDOUTFI(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_CHECKEDOUTFI, NewValue, false);
    }

    public IDVariant getIDDOCCOMMGRO() {
        return GetPropDirect(this.MODULEDOCUME_IDDOCCOMMGRO);
    }

    public void setIDDOCCOMMGRO(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_IDDOCCOMMGRO, NewValue, false);
    }

    public IDVariant getICONHTML() {
        return GetPropDirect(this.MODULEDOCUME_ICONHTML);
    }

    public void setICONHTML(IDVariant NewValue) {
        this.ChangePropDirect(this.MODULEDOCUME_ICONHTML, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
        return;
    }

    /**
     * Leaves MainFrm and IMDB null. SetMainFrm must be called before any method that touches the
     * database, the error object or DOCFILE.
     */
    public ModuleDocument() {
    }

    /**
     * Wires the document to its entry point right away. With a null w nothing is set, and the
     * object behaves like one built with the no-argument constructor.
     */
    public ModuleDocument(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The body runs only when no entry point is held yet or when a larger metadata object arrives.
     * Example: with an IMDB whose DBSize is 10, a new one of size 12 is taken, while one of size
     * 10 is ignored once MainFrm is set.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only when imdb is non-null and either no IMDB is held yet or the new one reports a
        // larger DBSize; a null imdb never counts as a change.
        boolean IMDBChanged = (imdb != null)
                && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB
                .DBSize()));

        if ((MainFrm == null) || (IMDBChanged)) {
            // MainFrm is assigned only once, so later calls that pass a different entry point keep
            // the first one.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // IMDB takes whatever imdb was passed. It can become null here only on the first call,
            // when MainFrm was still null.
            IMDB = ((IMDBObj) imdb);
            // Property storage and the MyMDOInit initialisation happen once per instance, so a
            // second pass through this branch keeps the values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS
                        + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // DOCFILE is rebuilt on every pass through this branch and replaces any DocFile held
            // before. create assigns its own DocFile only after the constructor has already run
            // this.
            DOCFILE = new DocFile(MainFrm, IMDB);
            DOMDObj MD = GetMD();
            IDCollection c;
            // Passes the entry point and metadata object to each collection listed in the
            // metadata. GetDOMD_ModuleDocument declares none through SetNumColl(0).
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // DocFile gets the same entry point and metadata object as this document.
            DOCFILE.SetMainFrm(MainFrm, IMDB);

            // The base class is told last, after the local fields, the property storage and
            // DOCFILE are ready.
            super.SetMainFrm(mainfrm, imdb);

        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    /**
     * Returns the entry point's DocHelper, or null when no entry point is set.
     */
    public IDDocHelper GetDocHelper() {
        IDDocHelper r = null;
        if (MainFrm != null) {
            r = MainFrm.DocHelper;
        }
        return r;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    /**
     * Returns the entry point's modified-documents list, or null when no entry point is set, so
     * callers have to handle null.
     */
    public LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        } else {
            return null;
        }
    }

    /**
     * Returns the entry point's schema cache, or null when no entry point is set.
     */
    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        } else {
            return null;
        }
    }

    /**
     * Open true asks the application's database object for DBO() and false asks for GetDB(). Any
     * exception, including the NullPointerException raised when MainFrm is null, falls back to the
     * base class connection.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO()
                    : MainFrm.QualibusDBObject
                    .GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Metadata shared by every instance and built lazily on the first request.
     */
    private static DOMDObj MDOModuleDocument = null;

    /**
     * Synchronized, so concurrent first callers build the metadata only once. Later calls return
     * the cached object, and anything that changes it, such as SetPropertyConcept, affects all
     * instances.
     */
    public static synchronized DOMDObj GetDOMD_ModuleDocument() {
        if (MDOModuleDocument != null) {
            return MDOModuleDocument;
        }
        MDOModuleDocument = new DOMDObj();

        MDOModuleDocument.ObjTag = "ModuleDocument";
        MDOModuleDocument.ObjGUID = "2032F779-35D8-410A-99B7-49586A42FF8F";
        MDOModuleDocument.UIName = "Module Document";
        MDOModuleDocument.Services = 0;
        MDOModuleDocument.BaseProps = 0;
        MDOModuleDocument.BaseOtherProps = 0;
        MDOModuleDocument.BaseColls = 0;
        // DBCode names the table that loads and saves of this document target, and SequenceCode
        // names the sequence tied to it.
        MDOModuleDocument.DBCode = "DOC_ALTRI_FILE";
        MDOModuleDocument.DBSchema = "QualibusUnitTests..";
        MDOModuleDocument.SequenceCode = "DOC_ALTRI_FILE_$F";
        MDOModuleDocument.DBType = 256;

        // Registers existence queries. This first one checks the primary key ID_FILE (last
        // argument 1), and each later one checks that a foreign-key value exists in its referenced
        // table (last argument 3). Placeholders such as ~~IDFILE~~ refer to property Names, and
        // the fourth argument puts a label before § ahead of the placeholder comparison.
        MDOModuleDocument.AddQuery(
                "17BE41FC-201B-451A-8C66-02B5A26BC0D8",
                "ModuleDocuments_PK",
                "select 1 from DOC_ALTRI_FILE where ID_FILE=~~IDFILE~~",
                "~~!IDFILE~~=~~IDFILE~~", 1);
        MDOModuleDocument
                .AddQuery(
                "5C56DD66-74B6-4139-A8F0-2155F60C87ED",
                "ModuleDocuments_FK_ART_ANAGRAFICA_ID_ARTICOLO",
                "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDARTICOLO~~",
                "ART ANAGRAFICA§~~!IDARTICOLO~~=~~IDARTICOLO~~", 3);
        MDOModuleDocument
                .AddQuery(
                "6FC63EF9-4380-404C-B9D1-FBF914028D48",
                "ModuleDocuments_FK_CES_ANAGRAFICA_ID_CESPITE",
                "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~",
                "Cespite§~~!IDCESPITE~~=~~IDCESPITE~~", 3);
        MDOModuleDocument
                .AddQuery(
                "CD060503-EC83-43BD-9E0C-32163A359493",
                "ModuleDocuments_FK_CIT_ANAGRAFICA_ID_CITTADINI",
                "select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~IDCITTADINI~~",
                "CIT ANAGRAFICA§~~!IDCITTADINI~~=~~IDCITTADINI~~", 3);
        MDOModuleDocument
                .AddQuery(
                "F2AEC206-0E49-4C35-B503-7BAF98F764AE",
                "ModuleDocuments_FK_DOC_ALTRI_FILE_DOC_COMM_GROUPS",
                "select 1 from DOC_COMM_GROUPS where ID_DOC_COMM_GROUP=~~IDDOCCOMMGROUP~~",
                "DOC COMM GROUPS§~~!IDDOCCOMMGROUP~~=~~IDDOCCOMMGROUP~~", 3);
        MDOModuleDocument
                .AddQuery(
                "52AE1570-1A1B-48B4-B1BF-9A9BE4051BF7",
                "ModuleDocuments_FK_DOC_ALTRI_FILE01",
                "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~",
                "GCF ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~", 3);
        MDOModuleDocument
                .AddQuery(
                "0215208B-7DA1-4D6D-9FF6-B73C83DA1036",
                "ModuleDocuments_FK_DOC_ALTRI_FILE02",
                "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~",
                "Evento§~~!IDEVENTO~~=~~IDEVENTO~~", 3);
        MDOModuleDocument
                .AddQuery(
                "9CFDF6D1-C302-443C-9085-3979964A583F",
                "ModuleDocuments_FK_DOC_ALTRI_FILE03",
                "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~",
                "Employee§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 3);
        MDOModuleDocument
                .AddQuery(
                "35C0A703-7A1C-4C95-8417-56E782B5B0F9",
                "ModuleDocuments_FK_DOC_ALTRI_FILE05",
                "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECREATORE~~",
                "Utente§~~!IDUTENTECREATORE~~=~~IDUTENTECREATORE~~", 3);
        MDOModuleDocument
                .AddQuery(
                "A3A9E216-617C-4BA1-85B3-4079EBD618DD",
                "ModuleDocuments_FK_DOC_ALTRI_FILE06",
                "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEESTR~~",
                "Utente§~~!IDUTENTEESTR~~=~~IDUTENTEESTR~~", 3);
        MDOModuleDocument.AddQuery(
                "AA83DAE7-4138-41FC-9DD1-1817978E3FF7",
                "ModuleDocuments_FK_DOC_ALTRI_FILE07",
                "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~",
                "Utente§~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~", 3);
        MDOModuleDocument
                .AddQuery(
                "3D2AA967-27A4-4E3A-AED5-6C32BBB9B60E",
                "ModuleDocuments_FK_MAN_TESTATA_OPERAZIONI_ID_TESTATA_OP",
                "select 1 from MAN_TESTATA_OPERAZIONI where ID_TESTATA_OP=~~IDTESTATAOP~~",
                "Intervento§~~!IDTESTATAOP~~=~~IDTESTATAOP~~", 3);
        MDOModuleDocument
                .AddQuery(
                "A4861EEF-4D10-42FD-8C9F-D79C7058BCEF",
                "ModuleDocuments_FK_PRG_PROGETTI_ID_PROGETTO",
                "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~",
                "Progetto§~~!IDPROGETTO~~=~~IDPROGETTO~~", 3);
        // Declares 26 indexed properties and 3 other properties; every slot filled below must fall
        // within these counts.
        MDOModuleDocument.SetNumProp(26);
        MDOModuleDocument.SetNumOtherProp(3);

        // One DOMDProp per slot. Index has to equal the slot number, Name has to match the ~~...~~
        // placeholders in the queries above, and DBCode names the column. IDFILE is the primary
        // key and is not nullable.
        DOMDProp MDP = new DOMDProp();
        MDOModuleDocument.SetProp(1, MDP);

        MDP.Index = 1;
        MDP.ObjTag = "IDFILE";
        MDP.Name = "IDFILE";
        MDP.UIName = "ID FILE";
        MDP.GUID = "59BA99FB-8D67-489C-8C53-926AB44F3CA5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FILE";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(2, MDP);

        MDP.Index = 2;
        MDP.ObjTag = "IDORIGINE";
        MDP.Name = "IDORIGINE";
        MDP.UIName = "ID ORIGINE";
        MDP.GUID = "E824EFAC-C768-40E1-BB24-CDFD587D001C";
        MDP.Visible = true;
        // Domain lists label and stored-value pairs for ID_ORIGINE. The stored values are the same
        // numbers that create and BeforeLoadCollection switch on; for example, Personale is 7,
        // which selects ID_DIPENDENTE in both.
        MDP.Domain = "\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ORIGINE";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(3, MDP);

        MDP.Index = 3;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IDEVENTO";
        MDP.UIName = "ID EVENTO";
        MDP.GUID = "A4858BB7-24FF-4DAA-B521-EA277DFA1EE3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Each foreign key also gets a DOMDLinkedDoc. Slot 0 pairs the linked document's key
        // property with this document's property, here CollegamentoEvento.COLLEGEVENTO_IDEVENTO
        // with MODULEDOCUME_IDEVENTO. The name set next matches the name of the existence query
        // registered above.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc(
                "CollegamentoEvento",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_ALTRI_FILE02");

        DOC.SetLinkedProp(0,
                CollegamentoEvento.COLLEGEVENTO_IDEVENTO,
                MODULEDOCUME_IDEVENTO);

        MDP.DBCode = "ID_EVENTO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(4, MDP);

        MDP.Index = 4;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "781D0DEC-4CE4-4E42-AF48-D0AA02035BB2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "Clifor",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_ALTRI_FILE01");

        DOC.SetLinkedProp(0,
                Clifor.CLIFOR_IDCONTO,
                MODULEDOCUME_IDCONTO);

        MDP.DBCode = "ID_CONTO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(5, MDP);

        MDP.Index = 5;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "A3C3B637-CC5A-4407-BF9E-84B2729DB105";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "CollegamentoPersonale",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_ALTRI_FILE03");

        DOC.SetLinkedProp(0,
                CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,
                MODULEDOCUME_IDDIPENDENTE);

        MDP.DBCode = "ID_DIPENDENTE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(6, MDP);

        MDP.Index = 6;
        MDP.ObjTag = "ESTENSIOFILE";
        MDP.Name = "ESTENSIONEFILE";
        MDP.UIName = "ESTENSIONE FILE";
        MDP.GUID = "D580C131-E796-495A-B8E9-FDB39FDD22D9";
        MDP.Visible = true;
        // DataType 5 is shared by the text-valued properties (extension, description, computer
        // name, grouping, check-out flag, icon), each with its own MaxLength. DataType 1 is used
        // for the identifier columns and 8 for the three date columns.
        MDP.DataType = 5;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP.DBCode = "ESTENSIONE_FILE";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(7, MDP);

        MDP.Index = 7;
        MDP.ObjTag = "IDUTENTCREAT";
        MDP.Name = "IDUTENTECREATORE";
        MDP.UIName = "ID UTENTE CREATORE";
        MDP.GUID = "C4F0B861-0A73-4538-9065-C9B1B719A2B4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Three properties link to Utente through UTENTE_IDUTENTE: the creator (column
        // ID_CREATORE), the extracting user and the last modifier, each with its own constraint
        // name.
        DOC = new DOMDLinkedDoc(
                "Utente",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_ALTRI_FILE05");

        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE,
                MODULEDOCUME_IDUTENTCREAT);

        MDP.DBCode = "ID_CREATORE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(8, MDP);

        MDP.Index = 8;
        MDP.ObjTag = "DATACREAZION";
        MDP.Name = "DATACREAZIONE";
        MDP.UIName = "DATA CREAZIONE";
        MDP.GUID = "BE7D14B3-FB4B-4FCA-8AD8-4C6661D6FEF7";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CREAZIONE";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(9, MDP);

        MDP.Index = 9;
        MDP.ObjTag = "DESCRIZIONE";
        MDP.Name = "DESCRIZIONE";
        MDP.UIName = "DESCRIZIONE";
        MDP.GUID = "1C250455-11BF-4650-8C2C-C755B83F9B80";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 1024;
        MDP.vScale = 0;
        MDP.DBCode = "DESCRIZIONE";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(10, MDP);

        MDP.Index = 10;
        MDP.ObjTag = "IDUTENTEESTR";
        MDP.Name = "IDUTENTEESTR";
        MDP.UIName = "Id Utente ESTR";
        MDP.GUID = "7EB38D05-A5A3-4F6B-8700-E6461FED7587";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "Utente",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_ALTRI_FILE06");

        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE,
                MODULEDOCUME_IDUTENTEESTR);

        MDP.DBCode = "ID_UTENTE_ESTR";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(11, MDP);

        MDP.Index = 11;
        MDP.ObjTag = "COMPUTERNAME";
        MDP.Name = "COMPUTERNAME";
        MDP.UIName = "COMPUTER NAME";
        MDP.GUID = "A0D0F580-152E-4931-B5B9-622374AA817A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "COMPUTER_NAME";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(12, MDP);

        MDP.Index = 12;
        MDP.ObjTag = "DATAESTRAZIO";
        MDP.Name = "DATAESTRAZIONE";
        MDP.UIName = "DATA ESTRAZIONE";
        MDP.GUID = "C4A575C0-8C83-43CC-9A34-3EA0BC83A62F";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ESTRAZIONE";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(13, MDP);

        MDP.Index = 13;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "Id Utente ULT MOD";
        MDP.GUID = "63AC5870-499A-42D1-BC7B-08FCBAA94CD6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "Utente",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_ALTRI_FILE07");

        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE,
                MODULEDOCUME_IDUTENULTMOD);

        MDP.DBCode = "ID_UTENTE_ULT_MOD";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(14, MDP);

        MDP.Index = 14;
        MDP.ObjTag = "DATAULTIMMOD";
        MDP.Name = "DATAULTIMAMOD";
        MDP.UIName = "DATA ULTIMA MOD";
        MDP.GUID = "27A2BB42-3194-4AB9-AC32-FB8C11A0427A";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ULTIMA_MOD";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(15, MDP);

        MDP.Index = 15;
        MDP.ObjTag = "IDARTICOLO";
        MDP.Name = "IDARTICOLO";
        MDP.UIName = "ID ARTICOLO";
        MDP.GUID = "BF31A125-903E-4F6E-99C1-F4335A10B195";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "Articolo",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ART_ANAGRAFICA_ID_ARTICOLO");

        DOC.SetLinkedProp(0,
                Articolo.ARTICOLO_IDARTICOLO,
                MODULEDOCUME_IDARTICOLO);

        MDP.DBCode = "ID_ARTICOLO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(16, MDP);

        MDP.Index = 16;
        MDP.ObjTag = "IDCESPITE";
        MDP.Name = "IDCESPITE";
        MDP.UIName = "ID CESPITE";
        MDP.GUID = "257C0D09-4E4E-4754-B2E1-BBF002D0BC91";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // IDCESPITE links to AltreAnagrafiche.ALTREANAGRAF_ID, while its existence query checks
        // CES_ANAGRAFICA.ID_CESPITE.
        DOC = new DOMDLinkedDoc(
                "AltreAnagrafiche",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CES_ANAGRAFICA_ID_CESPITE");

        DOC.SetLinkedProp(0,
                AltreAnagrafiche.ALTREANAGRAF_ID,
                MODULEDOCUME_IDCESPITE);

        MDP.DBCode = "ID_CESPITE";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(17, MDP);

        MDP.Index = 17;
        MDP.ObjTag = "IDPROGETTO";
        MDP.Name = "IDPROGETTO";
        MDP.UIName = "ID PROGETTO";
        MDP.GUID = "2E97779A-0CEB-4264-BF6B-FE84A0B864F6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "CollegamentoProgetto",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_PRG_PROGETTI_ID_PROGETTO");

        DOC.SetLinkedProp(0,
                CollegamentoProgetto.COLLEGPROGET_IDPROGETTO,
                MODULEDOCUME_IDPROGETTO);

        MDP.DBCode = "ID_PROGETTO";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(18, MDP);

        MDP.Index = 18;
        MDP.ObjTag = "RAGGRUPPA";
        MDP.Name = "RAGGRUPPA";
        MDP.UIName = "RAGGRUPPA";
        MDP.GUID = "A3CE4081-5133-49F0-A0C8-60205D67240F";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 80;
        MDP.vScale = 0;
        MDP.DBCode = "RAGGRUPPA";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(19, MDP);

        MDP.Index = 19;
        MDP.ObjTag = "IDCITTADINI";
        MDP.Name = "IDCITTADINI";
        MDP.UIName = "ID CITTADINI";
        MDP.GUID = "36AF62D1-7E9F-4CF0-A024-BBCB3E9132B4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "CollegamentoPrivati",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CIT_ANAGRAFICA_ID_CITTADINI");

        DOC.SetLinkedProp(0,
                CollegamentoPrivati.COLLEGPRIVAT_IDCITTADINI,
                MODULEDOCUME_IDCITTADINI);

        MDP.DBCode = "ID_CITTADINI";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(20, MDP);

        MDP.Index = 20;
        MDP.ObjTag = "IDTESTATAOP";
        MDP.Name = "IDTESTATAOP";
        MDP.UIName = "ID TESTATA OP";
        MDP.GUID = "30202800-110E-4C0A-9D00-84D68B74D56D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "Intervento",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MAN_TESTATA_OPERAZIONI_ID_TESTATA_OP");

        DOC.SetLinkedProp(0,
                Intervento.INTERVENTO_IDTESTATAOP,
                MODULEDOCUME_IDTESTATAOP);

        MDP.DBCode = "ID_TESTATA_OP";
        MDP.FK = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(21, MDP);

        MDP.Index = 21;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "C1C13130-BD43-4D81-9130-DE1D322A4D63";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(22, MDP);

        MDP.Index = 22;
        MDP.ObjTag = "IDDOCFILE";
        MDP.Name = "IDDOCFILE";
        MDP.UIName = "ID DOC FILE";
        MDP.GUID = "1FD29B76-6474-4F24-BB3D-55330C5F2792";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOC_FILE";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(23, MDP);

        MDP.Index = 23;
        MDP.ObjTag = "TAGAPPSYNC";
        MDP.Name = "TAGAPPSYNC";
        MDP.UIName = "TAGAPPSYNC";
        MDP.GUID = "5380B278-9BDB-4F17-8429-4FEC2C92FB14";
        MDP.Visible = true;
        // TAGAPPSYNC is non-nullable and marked as having a default; InitDefaults supplies that
        // default as "Y".
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "TAGAPPSYNC";
        MDP.Nullable = false;
        MDP.HasDefault = true;
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(24, MDP);

        MDP.Index = 24;
        MDP.ObjTag = "CHECKEDOUTFI";
        MDP.Name = "CHECKEDOUTFILE";
        MDP.UIName = "CHECKEDOUTFILE";
        MDP.GUID = "2B81F974-83D7-445D-B214-800AA0C6EB5A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "CHECKEDOUTFILE";
        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(25, MDP);

        MDP.Index = 25;
        MDP.ObjTag = "IDDOCCOMMGRO";
        MDP.Name = "IDDOCCOMMGROUP";
        MDP.UIName = "ID DOC COMM GROUP";
        MDP.GUID = "6248D106-BDAA-4581-90A1-D00947A23164";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc(
                "DOCCOMMGROUP",
                1);

        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_ALTRI_FILE_DOC_COMM_GROUPS");

        DOC.SetLinkedProp(0,
                DOCCOMMGROUP.DOCCOMMGROUP_IDDOCCOMMGRO,
                MODULEDOCUME_IDDOCCOMMGRO);

        MDP.DBCode = "ID_DOC_COMM_GROUP";
        MDP.FK = true;
        MDP = new DOMDProp();
        // Other property 1 holds the DocFile object and matches case 1 of GetOtherPropByIndex and
        // SetOtherPropByIndex. DataType 13 with a DataTypeName names the object's class, as it
        // does for the WebForm in other property 2.
        MDOModuleDocument.SetOtherProp(1, MDP);

        MDP.Index = 1;
        MDP.ObjTag = "DOCFILE";
        MDP.Name = "DocFile";
        MDP.UIName = "Doc File";
        MDP.GUID = "A17D9056-6C45-4240-A3C6-684DCEDF3463";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "DocFile";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        // ICONHTML gets no DBCode, unlike the other indexed properties. computeIcon fills it on
        // create and after load.
        MDOModuleDocument.SetProp(26, MDP);

        MDP.Index = 26;
        MDP.ObjTag = "ICONHTML";
        MDP.Name = "IconHtml";
        MDP.UIName = "Icon Html";
        MDP.GUID = "253FC7E2-EBDF-42EA-B07A-71D83AC168EC";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 5000000;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDOModuleDocument.SetOtherProp(2, MDP);

        MDP.Index = 2;
        MDP.ObjTag = "IDFORFORONED";
        MDP.Name = "IdFormForOnlineEditor";
        MDP.UIName = "Id Form For Online Editor";
        MDP.GUID = "06202435-AAE9-44C5-916B-812C0B995C09";
        MDP.DataType = 13;
        MDP.DataTypeName = "WebForm";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        // Private other property 3 backs the ONLIEDITOPEN field.
        MDOModuleDocument.SetOtherProp(3, MDP);

        MDP.Index = 3;
        MDP.ObjTag = "ONLIEDITOPEN";
        MDP.Name = "OnlineEditorOpened";
        MDP.UIName = "Online Editor Opened";
        MDP.GUID = "815B4C0B-729D-4677-842F-8A620DE4B161";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;
        // No collections are declared for this document.
        MDOModuleDocument.SetNumColl(0);
        return MDOModuleDocument;
    }

    /**
     * Returns the shared metadata after IOTConnector.InitMetadata has processed it for the current
     * entry point; that processing repeats on every call.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModuleDocument();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up another class's metadata through MyMDOInit. Any failure is printed to standard
     * error and yields null.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err
                    .println("[ModuleDocument.GetMD] Exception while computing MetaData: "
                            + e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit first and the entry point second, then wires the new document to the same
     * entry point and metadata. If neither produces a document, SetMainFrm is called on null and
     * throws; the catch prints the error and returns null.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err
                    .println("[ModuleDocument.CreateDocument] Exception while creating document: "
                            + e);
            return null;
        }
    }

    public void InitDefaults() {
      // Default value from metadata
          setTAGAPPSYNC(new IDVariant("Y"));
      // The local default is set before the base class applies its own defaults.
      super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init, so that initialisation starts from them.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Generic index-based write used by framework code. Each known index routes to its setter, and
     * any other index goes to the base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == MODULEDOCUME_IDFILE) {
            setIDFILE(NewValue);
        } else if (Idx == MODULEDOCUME_IDORIGINE) {
            setIDORIGINE(NewValue);
        } else if (Idx == MODULEDOCUME_IDEVENTO) {
            setIDEVENTO(NewValue);
        } else if (Idx == MODULEDOCUME_IDCONTO) {
            setIDCONTO(NewValue);
        } else if (Idx == MODULEDOCUME_IDDIPENDENTE) {
            setIDDIPENDENTE(NewValue);
        } else if (Idx == MODULEDOCUME_ESTENSIOFILE) {
            setESTENSIOFILE(NewValue);
        } else if (Idx == MODULEDOCUME_IDUTENTCREAT) {
            setIDUTENTCREAT(NewValue);
        } else if (Idx == MODULEDOCUME_DATACREAZION) {
            setDATACREAZION(NewValue);
        } else if (Idx == MODULEDOCUME_DESCRIZIONE) {
            setDESCRIZIONE(NewValue);
        } else if (Idx == MODULEDOCUME_IDUTENTEESTR) {
            setIDUTENTEESTR(NewValue);
        } else if (Idx == MODULEDOCUME_COMPUTERNAME) {
            setCOMPUTERNAME(NewValue);
        } else if (Idx == MODULEDOCUME_DATAESTRAZIO) {
            setDATAESTRAZIO(NewValue);
        } else if (Idx == MODULEDOCUME_IDUTENULTMOD) {
            setIDUTENULTMOD(NewValue);
        } else if (Idx == MODULEDOCUME_DATAULTIMMOD) {
            setDATAULTIMMOD(NewValue);
        } else if (Idx == MODULEDOCUME_IDARTICOLO) {
            setIDARTICOLO(NewValue);
        } else if (Idx == MODULEDOCUME_IDCESPITE) {
            setIDCESPITE(NewValue);
        } else if (Idx == MODULEDOCUME_IDPROGETTO) {
            setIDPROGETTO(NewValue);
        } else if (Idx == MODULEDOCUME_RAGGRUPPA) {
            setRAGGRUPPA(NewValue);
        } else if (Idx == MODULEDOCUME_IDCITTADINI) {
            setIDCITTADINI(NewValue);
        } else if (Idx == MODULEDOCUME_IDTESTATAOP) {
            setIDTESTATAOP(NewValue);
        } else if (Idx == MODULEDOCUME_IDFUNZIONE) {
            setIDFUNZIONE(NewValue);
        } else if (Idx == MODULEDOCUME_IDDOCFILE) {
            setIDDOCFILE(NewValue);
        } else if (Idx == MODULEDOCUME_TAGAPPSYNC) {
            setTAGAPPSYNC(NewValue);
        } else if (Idx == MODULEDOCUME_CHECKEDOUTFI) {
            setCHECKEDOUTFI(NewValue);
        } else if (Idx == MODULEDOCUME_IDDOCCOMMGRO) {
            setIDDOCCOMMGRO(NewValue);
        } else if (Idx == MODULEDOCUME_ICONHTML) {
            setICONHTML(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    /**
     * Maps other-property slots 1 to 3 to DOCFILE, IDFORFORONED and ONLIEDITOPEN; other slots come
     * from the base class.
     */
    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case 1:
                return DOCFILE;
            case 2:
                return IDFORFORONED;
            case 3:
                return ONLIEDITOPEN;
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }

    /**
     * Casts NewValue to the slot's type, so a value of another type throws ClassCastException. The
     * base class is called for every index, including the three handled here.
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch (Idx) {
            case 1:
                DOCFILE = (DocFile) NewValue;
                break;
            case 2:
                IDFORFORONED = (WebForm) NewValue;
                break;
            case 3:
                // Slot 3 stores a new IDVariant built from the one passed, not the passed object
                // itself.
                ONLIEDITOPEN = new IDVariant((IDVariant) NewValue);
                break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx) {
        IDCollection Coll = null;

        Coll = super.GetCollByIndex(Idx);

        return Coll;
    }

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
                               LinkedList ColAssignment) {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
                               IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];

        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();

        for (int i = 0; i < 6; i++) {
            if (SqlText[i] == null) {
                continue;
            }
            SQL.append(SqlText[i]);
            if (i == 2) {
                IDVariant AddWC = new IDVariant();
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                        new IDVariant(2L),
                        AddWC);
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
        SQLStmt.set(new IDVariant(SQL.toString()));
    }

    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx) {
        String r = "";

        return r;
    }

    /**
     * Shortcut with both entry points null. It yields a detached ModuleDocument when no ClassName
     * is set, and null when one is.
     */
    public static ModuleDocument CreateModuleDocument() {
        return CreateModuleDocument(null, null);
    }

    public static ModuleDocument CreateModuleDocument(Object mainfrm,
                                                      Object imdb) {
        return CreateModuleDocument(mainfrm, imdb, null);
    }

    /**
     * Class factory. Without a replacement ClassName it builds a plain ModuleDocument; otherwise
     * it asks the application, or the component whose namespace prefixes ClassName, to create the
     * named document.
     */
    public static ModuleDocument CreateModuleDocument(Object mainfrm,
                                                      Object imdb, Object mainfrmCF) {
        ModuleDocument newobj = null;
        if (ClassName == null) {
            newobj = new ModuleDocument((MyWebEntryPoint) mainfrm,
                    (IMDBObj) imdb);
        } else {
            // mainfrmCF is only a fallback for a null mainfrm. If both are null, no document is
            // created and null is returned.
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = (((IWebEntryPoint) mainfrm)
                        .GetApplication());

                // A name without a dot is created by the application itself. A name like
                // "Comp.Sub.MyDoc" splits at the last dot into namespace "Comp.Sub" and document
                // "MyDoc".
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (ModuleDocument) app
                            .CreateDocument(ClassName);
                } else {
                    String CompNameSpace = ClassName
                            .substring(
                                    0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (ModuleDocument) cmp
                                .CreateDocument(ClassName
                                        .substring(ClassName
                                                .lastIndexOf('.') + 1));
                    } else {
                        // An unknown namespace is logged through app.getDTTObj() with the class
                        // name as a parameter, and null is returned.
                        app.getDTTObj()
                                .AddMsg(
                                        1,
                                        "",
                                        191,
                                        "CreateModuleDocument",
                                        "Can't find component "
                                                + CompNameSpace
                                                + " while handling ModuleDocument class factory");
                        app.getDTTObj()
                                .AddParameter("",
                                        "",
                                        "ClassName",
                                        ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Synchronized writer for the shared factory class name; it changes every later
     * CreateModuleDocument call in the process.
     */
    public static synchronized void SetClassName(String cn) {

        ClassName = cn;
    }

    /**
     * Writes Concept into the shared metadata, so every instance sees the change. The lock is on
     * the single property object, so writes to different properties do not block each other.
     */
    public static void SetPropertyConcept(IDVariant PropIdx,
                                          IDVariant Concept) {
        DOMDObj MD = GetDOMD_ModuleDocument();
        DOMDProp MPR = MD
                .GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may replace the form name taken from the metadata. An empty name means no form is
     * opened and null is returned.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance(
                    (WebEntryPoint) GetMainFrm(),
                    (IMDBObj) GetIMDB(),
                    ClassName.stringValue(), OpenAs, this);
        } else {
            return null;
        }
    }

    /**
     * Instances of subclasses, such as a replacement class created through ClassName, also count.
     */
    public static boolean IsMyInstance(Object obj) {
        return obj instanceof ModuleDocument;
    }

    /**
     * With FullName false and a packaged class, the package prefix is removed. For example,
     * "ValleRio.ModuleDocument" becomes "ModuleDocument".
     */
    public static String GetClassName(boolean FullName) {
        return FullName ? ModuleDocument.class
                .getName()
                : (Glb
                .ClassWithPackage(ModuleDocument.class)
                ? ModuleDocument.class
                .getName()
                .substring(
                        ModuleDocument.class
                                .getPackage()
                                .getName().length() + 1)
                : ModuleDocument.class.getName());
    }

    /**
     * Forwards query results to the entry point's DocHelper when one is present.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
                              IDCachedRowSet RecordSet, IDVariant Error) {
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type,
                    RecordSet, Error);
        }

    }

    /**
     * Builds an unsaved document for the file at filePath, attached to record mainId of kind
     * kordapp. The DocFile is created before Init, and the extension, icon, origin, description,
     * users and keys are set after Init, so these are the values that remain. Any exception goes
     * to ErrObj.ProcError and null is returned; for example, a null creatorUser throws at
     * getIDUTENTE.
     */
    public static ModuleDocument create(IDVariant filePath, IDVariant mainId, IDVariant kordapp, IDVariant Description, Utente creatorUser, IDVariant IDDocComGroup, IDVariant keepOriginalFile, MyWebEntryPoint MainFrm, IMDBObj IMDB ) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            ModuleDocument v_MD=null ;
            v_MD = new ModuleDocument(MainFrm, IMDB);
            // DocFile.createFromFile builds the content record; its IDDOCFILE is copied into both
            // IDFILE and IDDOCFILE below.
            v_MD.DOCFILE = DocFile.createFromFile(filePath, keepOriginalFile, MainFrm, IMDB);
            v_MD.Init();
            // Sets COMPUTERNAME to a null variant after Init, whatever initialisation had put
            // there.
            v_MD.setCOMPUTERNAME(new IDVariant()) ;
            IDVariant v_EXTENSION=null ;
            // The extension is whatever SH.rightUpToDelimiter returns for filePath and ".", with a
            // "." put back in front, which is the form computeIcon compares against, such as
            // ".pdf".
            v_EXTENSION = SH.rightUpToDelimiter(filePath, new IDVariant("."), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) ;
            v_MD.setESTENSIOFILE(IDL.Add(new IDVariant("."), v_EXTENSION)) ;
            // Has to run after ESTENSIOFILE is set, because the icon is derived from it.
            v_MD.computeIcon() ;
            v_MD.setIDORIGINE(new IDVariant(kordapp)) ;
            v_MD.setDESCRIZIONE(new IDVariant(Description)) ;
            v_MD.setIDUTENTCREAT(creatorUser.getIDUTENTE()) ;
            v_MD.setIDUTENULTMOD(creatorUser.getIDUTENTE()) ;
            // A group id is stored only when it compares greater than 0; otherwise IDDOCCOMMGRO
            // keeps its initial value.
            if (IDDocComGroup.compareTo(new IDVariant(0L), true)>0) v_MD.setIDDOCCOMMGRO(new IDVariant(IDDocComGroup));
            v_MD.setIDFILE(v_MD.DOCFILE.getIDDOCFILE()) ;
            v_MD.setIDDOCFILE(v_MD.DOCFILE.getIDDOCFILE()) ;
            // kordapp picks the foreign key that receives mainId, using the same pairs
            // BeforeLoadCollection filters on: 4 IDARTICOLO, 5 IDCONTO, 6 IDFUNZIONE, 7
            // IDDIPENDENTE, 14 IDEVENTO, 22 IDCESPITE, 23 IDTESTATAOP, 38 IDPROGETTO, 46
            // IDCITTADINI. Example: kordapp 7 with mainId 120 sets IDDIPENDENTE to 120. Any other
            // kordapp, such as 9, sets none of these keys, while IDORIGINE still records 9.
            switch (kordapp.intValue()) {
                case 4:
                    v_MD.setIDARTICOLO(new IDVariant(mainId)) ;
                    break;
                case 5:
                    v_MD.setIDCONTO(new IDVariant(mainId)) ;
                    break;
                case 6:
                    v_MD.setIDFUNZIONE(new IDVariant(mainId)) ;
                    break;
                case 7:
                    v_MD.setIDDIPENDENTE(new IDVariant(mainId)) ;
                    break;
                case 14:
                    v_MD.setIDEVENTO(new IDVariant(mainId)) ;
                    break;
                case 22:
                    v_MD.setIDCESPITE(new IDVariant(mainId)) ;
                    break;
                case 23:
                    v_MD.setIDTESTATAOP(new IDVariant(mainId)) ;
                    break;
                case 38:
                    v_MD.setIDPROGETTO(new IDVariant(mainId)) ;
                    break;
                case 46:
                    v_MD.setIDCITTADINI(new IDVariant(mainId)) ;
                    break;
            }
            return v_MD;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","create",_e); }
        return null;
    }
    /**
     * Reloads the content record from IDDOCFILE and asks it for a downloadable path built from the
     * stored extension and description. downloadError is passed to GetPathOfDownloadableDOCFILE
     * and checked afterwards; a non-zero code adds a message, and the path is returned either way.
     * A failure reported through ErrObj returns an empty variant.
     */
    public IDVariant getFilePath(IDVariant downloadError) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            // A new DocFile replaces DOCFILE, so content loaded earlier is discarded and read
            // again from the database.
            DOCFILE = new DocFile(MainFrm, IMDB);
            DOCFILE.setIDDOCFILE(new IDVariant(this.getIDDOCFILE())) ;
            DOCFILE.LoadFromDB(new IDVariant(0L).intValue());
            IDVariant v_EXTRFILEPATH=null ;
            v_EXTRFILEPATH = DOCFILE.GetPathOfDownloadableDOCFILE(new IDVariant(this.getESTENSIOFILE()), this.getDESCRIZIONE(), downloadError) ;
            if (downloadError.compareTo(new IDVariant(0L),true)!=0) {
                // Codes 1 to 4 map to fixed texts, and any other non-zero code maps to an empty
                // one. For example, code 2 gives "Error found: File corrotto".
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Error found: |1"), (downloadError.equals(new IDVariant(0L))) ? new IDVariant("No Error") : (downloadError.equals(new IDVariant(1L)) ? new IDVariant("Documento senza file") : (downloadError.equals(new IDVariant(2L)) ? new IDVariant("File corrotto") : (downloadError.equals(new IDVariant(3L)) ? new IDVariant("File non valido") : (downloadError.equals(new IDVariant(4L)) ? new IDVariant("Il file non ha revisione valide") : new IDVariant())))) ).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue()) ;
            }
            return v_EXTRFILEPATH;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","getFilePath",_e); }
        return new IDVariant();
    }
    /**
     * Records the logged-in user and the current time as the extraction; COMPUTERNAME and
     * CHECKEDOUTFI are not touched here. Returns 0, or -1 after ErrObj reports a failure.
     */
    private int markCheckout() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            // The user comes from MainFrm.MainFrm.LOGGEDUSER, the same source canBeCheckedoutBy
            // uses when given null.
            this.setIDUTENTEESTR(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE()) ;
            this.setDATAESTRAZIO(IDL.Now()) ;
            return 0;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","markCheckout",_e); }
        return -1;
    }
    /**
     * Sets all four check-out fields to null variants, so isCheckedOut, isCheckedOutForDownload
     * and canBeCheckedoutBy see the document as free. Nothing is written to the database here.
     */
    public int markCheckin() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            this.setIDUTENTEESTR(new IDVariant()) ;
            this.setDATAESTRAZIO(new IDVariant()) ;
            this.setCOMPUTERNAME(new IDVariant()) ;
            this.setCHECKEDOUTFI(new IDVariant()) ;
            return 0;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","markCheckin",_e); }
        return -1;
    }
    /**
     * Replaces the content from filePath, refreshes ESTENSIOFILE from the new file name and clears
     * the check-out fields. Nothing is written to the database directly; BeforeSave stores DOCFILE
     * when it reports Updated(). Returns 0, or -1 after ErrObj reports a failure.
     */
    public int checkin(IDVariant filePath) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            DOCFILE.updateFromFile(filePath, new IDVariant(-1L)) ;
            IDVariant v_FILEEXTENSIO=null ;
            // Uses the same extension derivation as create, so checking in a file with a different
            // extension changes ESTENSIOFILE.
            v_FILEEXTENSIO = IDL.Add(new IDVariant("."), SH.rightUpToDelimiter(filePath, new IDVariant("."), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)) ;
            this.setESTENSIOFILE(new IDVariant(v_FILEEXTENSIO)) ;
            markCheckin() ;
            return 0;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","checkin",_e); }
        return -1;
    }
    /**
     * Checks permission, records the check-out and builds a CheckOutAction whose class depends on
     * mode, then performs it and returns it. Messages are added for a missing online-editor form,
     * for a user who may not check out and for an unknown mode, and execution continues after each
     * one. A caught exception returns null.
     */
    public CheckOutAction checkout(IDVariant mode, IDVariant executionMode, WebForm idFormForOnlineEditor) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            CheckOutAction v_CHECKOUTACTI=null ;
            // mode "online_editor" needs idFormForOnlineEditor; a null form only adds a message.
            if (mode.equals(new IDVariant("online_editor"),true) && (idFormForOnlineEditor == null)) {
                MainFrm.DTTObj.Add(new IDVariant("It is mandatory to pass idFormForOnlineEditor in case mode==online_editor!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue()) ;
            }
            // The form is stored before the permission check, so it is kept even when the check
            // fails.
            this.IDFORFORONED = idFormForOnlineEditor;
            IDVariant v_CANBECHECOUT=null ;
            // Passing null makes canBeCheckedoutBy test the logged-in user.
            v_CANBECHECOUT = new IDVariant(this.canBeCheckedoutBy(null)) ;
            if (v_CANBECHECOUT.booleanValue()) markCheckout() ; else
                MainFrm.DTTObj.Add(new IDVariant("user cannot checkout the document").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue()) ;
            IDVariant v_REQUCLASNAME=new IDVariant(0, 5) ;
            // A switch on a constant always takes its default branch; here it only groups the
            // statements.
            switch (1) {
                default:
                    // "download" selects DownloadAction and "online_editor" selects
                    // OnlineEditorOpenAction, each by short class name. Any other mode leaves the
                    // class-name variant as initialised and adds a message.
                    if (mode.equals(new IDVariant("download")))
                        v_REQUCLASNAME = new IDVariant(DownloadAction.GetClassName(new IDVariant(0L).booleanValue())) ; else
                        if (mode.equals(new IDVariant("online_editor")))
                            v_REQUCLASNAME = new IDVariant(OnlineEditorOpenAction.GetClassName(new IDVariant(0L).booleanValue())) ; else
                            MainFrm.DTTObj.Add(IDL.Add(new IDVariant("unsupported case :"), mode).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue()) ;
                    v_CHECKOUTACTI = CheckOutAction.create((ModuleDocument)(this), v_REQUCLASNAME, MainFrm, IMDB) ;
                    IDVariant v_UNITTESTMODE=null ;
                    // Only executionMode "unitTestMode" turns on the flag passed to perform.
                    v_UNITTESTMODE = new IDVariant(executionMode.equals(new IDVariant("unitTestMode"),true)) ;
                    v_CHECKOUTACTI.perform(v_UNITTESTMODE) ;
                    return v_CHECKOUTACTI;
            }
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","checkout",_e); }
        return null;
    }
    /**
     * Tests utente, or the logged-in user when utente is null. The result is true only when
     * IDUTENTEESTR equals a null variant, meaning no extracting user is recorded. Example:
     * IDUTENTEESTR 12 gives false for user 12 and also for user 5, while a null IDUTENTEESTR gives
     * true. A caught exception returns false.
     */
    public boolean canBeCheckedoutBy(Utente utente) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            Utente v_UTENTOCHEAGA=null ;
            if (utente != null)  v_UTENTOCHEAGA= utente; else v_UTENTOCHEAGA= MainFrm.MainFrm.LOGGEDUSER;
            IDVariant v_DOISALCHOUTU=null ;
            v_DOISALCHOUTU = new IDVariant(this.getIDUTENTEESTR().equals(v_UTENTOCHEAGA.getIDUTENTE(),true)) ;
            IDVariant v_UTENTCANCHEC=new IDVariant(0, 1) ;
            // 0 and -1 follow the convention used throughout this class, where
            // IDVariant(-1L).booleanValue() stands for true and 0 for false; booleanValue turns
            // them into the result at the end.
            if (v_DOISALCHOUTU.booleanValue())
                v_UTENTCANCHEC = new IDVariant(0L) ; else {
                IDVariant v_DOCISNOTCHOU=null ;
                v_DOCISNOTCHOU = new IDVariant(this.getIDUTENTEESTR().equals(new IDVariant(),true)) ;
                if (v_DOCISNOTCHOU.booleanValue()) v_UTENTCANCHEC = new IDVariant(-1L); else v_UTENTCANCHEC= new IDVariant(v_DOISALCHOUTU); }
            return v_UTENTCANCHEC.booleanValue();
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","canBeCheckedoutBy",_e); }
        return false;
    }
    /**
     * A document counts as checked out when IDUTENTEESTR compares greater than 0. A caught
     * exception returns false.
     */
    public boolean isCheckedOut() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            return (this.getIDUTENTEESTR().compareTo(new IDVariant(0L),true)>0);
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","isCheckedOut",_e); }
        return false;
    }
    /**
     * Clears the same four fields as markCheckin, but unlike checkin it does not update DOCFILE
     * from a file. Returns 0, or -1 after ErrObj reports a failure.
     */
    public int undoCheckout() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            this.setIDUTENTEESTR(new IDVariant()) ;
            this.setDATAESTRAZIO(new IDVariant()) ;
            this.setCOMPUTERNAME(new IDVariant()) ;
            this.setCHECKEDOUTFI(new IDVariant()) ;
            return 0;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","undoCheckout",_e); }
        return -1;
    }
    /**
     * Builds ICONHTML as an icon token, a space and the normalised extension. Example:
     * ESTENSIOFILE ".DOCX" lowercases to ".docx" and gives "{{icon-fa-file-word}} .docx", while
     * ".zip" gives "{{icon-fa-file}} .zip". Returns 0, or -1 after ErrObj reports a failure.
     */
    public int computeIcon() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            IDVariant v_ESTENSIONE=null ;
            v_ESTENSIONE = IDL.Trim(IDL.Lower(this.getESTENSIOFILE()), true, true) ;
            IDVariant v_ICONA=new IDVariant(0, 5) ;
            switch (1) {
                default:
                    // The comparison is exact after normalising, so only these six extensions get
                    // specific icons: .doc, .docx and .rtf share the word icon, and .xls and .xlsx
                    // share the excel one.
                    if (v_ESTENSIONE.equals(new IDVariant(".pdf")))
                        v_ICONA = new IDVariant("{{icon-fa-file-pdf}}") ; else if (v_ESTENSIONE.equals(new IDVariant(".doc")))
                        v_ICONA = new IDVariant("{{icon-fa-file-word}}") ; else if (v_ESTENSIONE.equals(new IDVariant(".docx")))
                        v_ICONA = new IDVariant("{{icon-fa-file-word}}") ; else if (v_ESTENSIONE.equals(new IDVariant(".xls")))
                        v_ICONA = new IDVariant("{{icon-fa-file-excel}}") ; else if (v_ESTENSIONE.equals(new IDVariant(".xlsx")))
                        v_ICONA = new IDVariant("{{icon-fa-file-excel}}") ; else if (v_ESTENSIONE.equals(new IDVariant(".rtf")))
                        v_ICONA = new IDVariant("{{icon-fa-file-word}}") ; else v_ICONA = new IDVariant("{{icon-fa-file}}") ;
                    this.setICONHTML(IDL.FormatMessage(new IDVariant("|1 |2"), v_ICONA, v_ESTENSIONE)) ;
                    return 0;
            }
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","computeIcon",_e); }
        return -1;
    }
    /**
     * True only when CHECKEDOUTFI equals "D", the value markAsCheckedOutForDownload writes;
     * markCheckin and undoCheckout clear it.
     */
    public boolean isCheckedOutForDownload() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            IDVariant v_ISCHEOUTFODO=null ;
            v_ISCHEOUTFODO = new IDVariant(this.getCHECKEDOUTFI().equals(new IDVariant("D"),true)) ;
            return v_ISCHEOUTFODO.booleanValue();
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","isCheckedOutForDownload",_e); }
        return false;
    }
    /**
     * Sets the flag that isCheckedOutForDownload and the UPDOWN_ICON value read. It does not
     * record the user or date; markCheckout does that.
     */
    public int markAsCheckedOutForDownload() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            this.setCHECKEDOUTFI(new IDVariant("D")) ;
            return 0;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","markAsCheckedOutForDownload",_e); }
        return -1;
    }
    /**
     * Needs two things: no extracting user id above 0 is recorded, and canBeCheckedoutBy allows
     * the logged-in user.
     */
    public boolean isCheckoutWithDownloadPossible() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            IDVariant v_CHEWITDOISAV=new IDVariant(0, 1) ;
            IDVariant v_DOCUISCHEOUT=null ;
            v_DOCUISCHEOUT = new IDVariant(this.getIDUTENTEESTR().compareTo(new IDVariant(0L),true)>0) ;
            IDVariant v_CANCHECKOUT=null ;
            v_CANCHECKOUT = new IDVariant(this.canBeCheckedoutBy(null)) ;
            v_CHEWITDOISAV = new IDVariant(!v_DOCUISCHEOUT.booleanValue() && v_CANCHECKOUT.booleanValue()) ;
            return v_CHEWITDOISAV.booleanValue();
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","isCheckoutWithDownloadPossible",_e); }
        return false;
    }
    /**
     * Adds a third test to those two: OnlyOfficeTools must report ESTENSIOFILE as supported by its
     * editor. The extension is passed as stored, including its leading dot.
     */
    public boolean IsCheckoutWithOOPossible() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            IDVariant v_CHEWITOOIAVA=new IDVariant(0, 1) ;
            IDVariant v_DOCUISCHEOUT=null ;
            v_DOCUISCHEOUT = new IDVariant(this.getIDUTENTEESTR().compareTo(new IDVariant(0L),true)>0) ;
            IDVariant v_CANCHECKOUT=null ;
            v_CANCHECKOUT = new IDVariant(this.canBeCheckedoutBy(null)) ;
            IDVariant v_DOEXISSUBYOO=null ;
            v_DOEXISSUBYOO = new IDVariant(OnlyOfficeTools.extensionIsSupportedByEditor(this.getESTENSIOFILE(), MainFrm.OOObject.MainFrm, MainFrm.OOObject.IMDB)) ;
            v_CHEWITOOIAVA = new IDVariant(!v_DOCUISCHEOUT.booleanValue() && v_CANCHECKOUT.booleanValue() && v_DOEXISSUBYOO.booleanValue()) ;
            return v_CHEWITOOIAVA.booleanValue();
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","IsCheckoutWithOOPossible",_e); }
        return false;
    }
    /**
     * Returns the private ONLIEDITOPEN flag, or false when reading it throws.
     */
    public boolean isOnlineEditorOpened() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            return ONLIEDITOPEN.booleanValue();
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","isOnlineEditorOpened",_e); }
        return false;
    }
    /**
     * Stores a new IDVariant built from value and returns 0.
     */
    public int setOnlineEditorOpened(IDVariant value) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            ONLIEDITOPEN = new IDVariant(value) ;
            return 0;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","setOnlineEditorOpened",_e); }
        return -1;
    }
    /**
     * The loaded flag is reset to false before LoadFromDB, so the call starts from a document
     * marked as not loaded. Returns 0, or -1 after ErrObj reports a failure.
     */
    public int reload() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            this.set_Loaded(new IDVariant(0L).booleanValue()) ;
            this.LoadFromDB() ;
            return 0;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","reload",_e); }
        return -1;
    }
    /**
     * Stamps the creation date with the current time and sets COMPUTERNAME and CHECKEDOUTFI to
     * empty strings, not null variants. create later sets COMPUTERNAME to a null variant after
     * Init.
     */
    public void OnInit() {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            this.setDATACREAZION(IDL.Now()) ;
            this.setCOMPUTERNAME(new IDVariant("")) ;
            this.setCHECKEDOUTFI(new IDVariant("")) ;
            return;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","OnInit",_e); }
    }
    /**
     * Only ID_ORIGINE 14 has a rule: IDEVENTO must be set, otherwise SetPropError flags that
     * property with a message. Other origins pass unchecked; for example, 5 with a null IDCONTO
     * passes.
     */
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            switch (this.getIDORIGINE().intValue()) {
                case 14:
                    if (IDL.IsNull(this.getIDEVENTO())) SetPropError(new IDVariant(MODULEDOCUME_IDEVENTO).intValue(), new IDVariant("ID_EVENTO must be set for this ID_ORIGINE").stringValue());
                    break;
            }
            return;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","OnValidate",_e); }
    }
    /**
     * In phase 0 it stamps DATAULTIMMOD, saves the content record when this row is new or the
     * content changed, and marks the content record deleted when this row is deleted. Exceptions
     * are rethrown as RuntimeException instead of going to ErrObj, so a failed content save
     * reaches the caller of the save.
     */
    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            if (Phase.equals(new IDVariant(0L),true)){
                if (Inserted() || Updated()) {
                    this.setDATAULTIMMOD(IDL.Now()) ;
                }
                // Saving DOCFILE here, in the before-save step, puts the content record in the
                // database for the row that refers to it through IDDOCFILE.
                if (Inserted() || DOCFILE.Updated()) {
                    DOCFILE.SaveToDB(new IDVariant(0L).intValue()) ;
                }
                if (this.Deleted()) {
                    // The content record is flagged deleted and then saved, so it goes along with
                    // the document.
                    DOCFILE.set_Deleted(new IDVariant(-1L).booleanValue()) ;
                    DOCFILE.SaveToDB(new IDVariant(0L).intValue()) ;
                }
            }
            return;
        } catch (Exception _e) { 
            throw new RuntimeException("BeforeSave - " + _e.getMessage(),_e);
        }
    }
    /**
     * Replaces DOCFILE with the record that DocFile.get returns for the loaded IDDOCFILE. It then
     * recomputes ICONHTML from the loaded extension and calls SetOriginal, so the icon set here is
     * part of the state recorded as original.
     */
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            DevTools.ToBeReviewed(new IDVariant("It would be better to load the BLOB only when we really need it, such on extract and open, it should be postponed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) ;
            DOCFILE = DocFile.get(this.getIDDOCFILE(), (MyWebEntryPoint)MainFrm, (IMDBObj)IMDB);
            computeIcon() ;
            SetOriginal() ;
            return;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","AfterLoad",_e); }
    }
    /**
     * Fills a MainModule parent's collection with the documents that match the parent's KordApp
     * and MainID, and sets Skip to -1. Other parents and collections already loaded return at once
     * with Skip untouched.
     */
    public void BeforeLoadCollection(IDDocument Parent, IDCollection Collection, IDVariant Skip) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            if (!MainModule.IsMyInstance(Parent)) return;
            if (Collection.Loaded()) return;
            Skip.set(new IDVariant(-1L)) ;
            MainModule v_PAREMAINMODU=null ;
            v_PAREMAINMODU = (MainModule)(Parent) ;
            IDVariant v_KORDAPP=null ;
            v_KORDAPP = v_PAREMAINMODU.getKordApp() ;
            IDVariant v_MAINID=null ;
            v_MAINID = v_PAREMAINMODU.getMainID() ;
            IDCollection v_MODULEDOCUME=new IDCollection() ;
            v_MODULEDOCUME.Clear() ;v_MODULEDOCUME.ClearSort();
            ModuleDocument _doc = new ModuleDocument(MainFrm,IMDB);
            // The filter requires ID_ORIGINE to equal KordApp, then ORs one branch per kind, each
            // pairing a KordApp value with its key column; these are the same pairs create uses.
            // Example: KordApp 14 with MainID 8 keeps rows with ID_ORIGINE 14 and ID_EVENTO 8. A
            // KordApp with no branch, such as 9, matches no rows.
            String _sql = "(ID_ORIGINE = " + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") and ((" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 5 AND ID_CONTO = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") OR (" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 14 AND ID_EVENTO = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") OR (" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 7 AND ID_DIPENDENTE = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") OR (" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 4 AND ID_ARTICOLO = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") OR (" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 22 AND ID_CESPITE = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") OR (" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 38 AND ID_PROGETTO = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") OR (" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 46 AND ID_CITTADINI = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") OR (" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 23 AND ID_TESTATA_OP = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
                    ") OR (" + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + " = 6 AND ID_FUNZIONE = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + "))";
            _doc.LoadCollectionBE(v_MODULEDOCUME, false, 0, _sql);
            // The loaded rows are copied into the parent's collection, which is then marked loaded
            // and set as original, so a later call returns early at the Loaded check.
            Collection.AddAll(v_MODULEDOCUME, new IDVariant(-1L).booleanValue()) ;
            Collection.set_Loaded(new IDVariant(-1L).booleanValue()) ;
            Collection.SetOriginal() ;
            return;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","BeforeLoadCollection",_e); }
    }
    /**
     * DocHelper gets its turn first. UPDOWN_ICON is then set to DataType 5, the code the metadata
     * gives text properties, whatever the helper set.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            if (MainFrm.DocHelper != null)
                MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition) ;
            if (PropertyName.equals(new IDVariant("UPDOWN_ICON"),true)) PropertyDefinition.DataType = new IDVariant(5L).intValue();
            return;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","OnGetNamedPropertyDefinition",_e); }
    }
    /**
     * UPDOWN_ICON resolves in two steps. If the document is not checked out, it gets the download
     * icon. If it is checked out, it gets the upload icon, which the pencil icon replaces unless
     * CHECKEDOUTFI is "D". So a download check-out shows upload, and any other check-out shows the
     * pencil.
     */
    public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {
        StringBuffer sb = new StringBuffer();		int TransCount=0;		int ReturnStatus=0;
        try{
            TransCount=0 ;
            if (PropertyName.equals(new IDVariant("UPDOWN_ICON"),true)) {
                if (this.isCheckedOut())  PropertyValue.set(new IDVariant("{{icon-fa-upload}}")); else PropertyValue.set(new IDVariant("{{icon-fa-download}}"));
                if (!this.isCheckedOutForDownload() && this.isCheckedOut()) PropertyValue.set(new IDVariant("{{icon-fa-pencil-square-o}}"));
            }
            return;
        } catch (Exception _e) { 
            MainFrm.ErrObj.ProcError("ModuleDocument","OnGetNamedPropertyValue",_e); }
    }
}

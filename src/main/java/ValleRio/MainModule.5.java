package ValleRio;

import NESToolbox.DevTools;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class MainModule extends QualibusDocument implements IMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public IDCollection DATOPERSONAL = new IDCollection();
    public IDCollection RIFERIMENTI = new IDCollection();
    public IDCollection MODULEDOCUME = new IDCollection();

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
            // The cursor is advanced once before the first read; the check below guards the case
            // where that step runs past the only row.
            if (!rowSet.EOF()) {
                rowSet.MoveNext();
            }
            // Only a row left current by the single MoveNext is read; when the query returns no
            // row the option stays a null string, which never equals "Y", so history counts as
            // disabled.
            if (!rowSet.EOF()) {
                refHistoryOption = rowSet.Get("REFHISCDREOP", 5);
            }
            rowSet.Close();

            IDVariant refCustomDataEnabled = null;
            refCustomDataEnabled = new IDVariant(refHistoryOption);
            // The comparison is against the exact value "Y" and the case parameter is passed as
            // true; any other stored value, or no row at all, yields false.
            return refCustomDataEnabled.equals(new IDVariant("Y"), true);
        } catch (Exception e) {
            // Any failure while reading the option is reported and treated as "disabled" rather
            // than propagated.
            MainFrm.ErrObj.ProcError("MainModule", "isReferenceCustomDataHistoryEnabled", e);
            return false;
        }
    }

    private boolean validateAllRiferimenti() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDVariant allRiferimentiOk = null;
            // Starts as true (-1), so an empty RIFERIMENTI collection counts as all valid.
            allRiferimentiOk = new IDVariant(-1L);

            // Every reference is validated even after one fails, so each Validate call runs and
            // can report its own problem; the result is the AND of all of them.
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
            // This always reports an existing link (-1 is true), so LinkDocument never reaches
            // AddDocCollegati as written.
            alreadyExists = new IDVariant(-1L);

            return alreadyExists.booleanValue();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "DocumentLinkAlreadyExists", e);
            return false;
        }
    }

    /**
     * Does no work and always returns 0; the document and revision arguments are ignored.
     */
    public int AddDocCollegati(Documento Document, IDVariant IdRevision) {

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        TransCount = 0;

        return ReturnStatus;
    }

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

            // Returns 0 whether or not a link was added; -1 only when an exception is caught.
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "LinkDocument", e);
            return -1;
        }
    }

    public ModuleDocument addDocComunicazioniFromFile(IDVariant filePath, IDVariant description, Utente creatorUser, IDVariant IDDocComGroup, IDVariant keepOriginalFile) {

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            ModuleDocument moduleDocument = null;
            // The new document is bound to this module's main id and kord app; it is appended to
            // MODULEDOCUME only if create returns without throwing.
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

            // Logs a deprecation notice on every call, then still performs the full load.
            DevTools.DEPRECATE(new IDVariant("remove"), new IDVariant("this method is used by many qapps and must be removed"), new IDVariant("loda module documents collection from db instead"), new IDVariant("25.5"), IDL.ToDate(new IDVariant(2025L), new IDVariant(11L), new IDVariant(1L)), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

            // The in-memory list is emptied first, so a failed load below leaves MODULEDOCUME
            // empty rather than stale.
            MODULEDOCUME.Clear();
            IDVariant kordApp = null;
            kordApp = getKordApp();

            IDVariant mainId = null;
            mainId = getMainID();

            IDCollection appSpecificDocuments = new IDCollection();
            appSpecificDocuments.Clear();
            appSpecificDocuments.ClearSort();

            ModuleDocument loader = new ModuleDocument(MainFrm, IMDB);
            // Each OR branch pairs a kord app value with the foreign-key column for that app, so
            // only documents of the module's own kind and id match. Example: kord app 5 with main
            // id 42 keeps rows where ID_CONTO = 42. For a kord app not listed, every branch is
            // false and nothing is loaded.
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

            // Replaces MODULEDOCUME's contents with the rows just loaded; the false flag is passed
            // through unchanged.
            MODULEDOCUME.AddAll(appSpecificDocuments, new IDVariant(0L).booleanValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "loadDocumentiComunicazioniOBSOLETE", e);
            return -1;
        }
    }

    public int createModuleDocumentFromModello(Documento modelloDoumento) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            // driver to DocumentEngine.

            DocumentEngine documentEngine = null;
            // The created engine is not kept; the call's own side effects are the whole point, and
            // 0 is returned once it completes.
            documentEngine = DocumentEngine.create(modelloDoumento, this, MainFrm, IMDB);

            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "createModuleDocumentFromModello", e);
            return -1;
        }
    }

    /**
     * Builds one list in a fixed order: module-specific keys, then this module's custom data, then
     * custom data of referenced modules. Duplicate keys are not removed.
     */
    public IDCollection getAllTextReplacements() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDCollection mapElements = null;
            mapElements = new IDCollection();

            // The fresh collection above is discarded; if the module-specific call returns null,
            // AddAll below throws and the method returns null.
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

    private IDCollection getCustomDataTextReplacements() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDCollection mapElements = null;
            mapElements = new IDCollection();

            // Custom data is reloaded first so DATOPERSONAL reflects the stored values before keys
            // are built.
            loadDatiPers();

            ListIterator customDataLoop = DATOPERSONAL.GetLoopCollection().listIterator();
            while (customDataLoop.hasNext()) {
                DatoPersonalizzato currentCustomData = (DatoPersonalizzato)(customDataLoop.next());

                MapElement mapElement = null;
                mapElement = new MapElement(MainFrm, IMDB);
                // The field caption is the key as is, without a suffix, unlike the keys built for
                // referenced modules.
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


    private IDCollection getRiferimentiTextReplacements() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            IDCollection mapElements = null;
            mapElements = new IDCollection();

            // References are reloaded from the database before they are read.
            LoadCollectionDirect(RIFERIMENTI);

            IDMap refTypeLookupMap = null;
            refTypeLookupMap = new IDMap();

            ListIterator referencesLoop = RIFERIMENTI.GetLoopCollection().listIterator();
            while (referencesLoop.hasNext()) {
                Riferimento currentRiferimento = (Riferimento)(referencesLoop.next());

                // each reference type is processed only once
                if (! refTypeLookupMap.ContainsKey(currentRiferimento.getIDTIPORIFERI())) {
                    refTypeLookupMap.set_Value(currentRiferimento.getIDTIPORIFERI(), currentRiferimento.getIDFORALL());

                    ReferenceType referenceType = null;
                    referenceType = currentRiferimento.getReferenceType();
                    MainModule sourceModule = null;
                    // The source module is loaded using the kord app from the reference type and
                    // the id stored on the reference.
                    sourceModule = MainModule.retrieve(referenceType.getSOURCEKORDAP(), currentRiferimento.getIDFORALL(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);

                    sourceModule.loadDatiPers();

                    IDVariant keySuffix = null;
                    // Keys get the suffix "_DP_" plus the source module's letter. Example: caption
                    // "Name" from a kord app 5 module becomes "Name_DP_C", which keeps it apart
                    // from this module's own "Name".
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


    /**
     * Maps kord app to a one-letter code used in key suffixes. Any kord app not listed, including
     * 46 and 23 that the document query handles, keeps the initial null string.
     */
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
     * Returns the distinct source modules behind this module's references of one type; the result
     * is empty, not null, when no reference has a source.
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
                // The instance built on the line above is overwritten at once; only the
                // reference's own source is used, and it may be null.
                sourceModule = currentRiferimento.getSource();

                if (sourceModule != null) {
                    // add each source module (kordApp/mainId) only once
                    IDVariant distinct = null;
                    distinct = new IDVariant(-1L);

                    ListIterator sourcesLoop = sources.GetLoopCollection().listIterator();
                    while (sourcesLoop.hasNext()) {
                        MainModule collSource = (MainModule)(sourcesLoop.next());
                        // Two sources are the same only when both main id and kord app match; the
                        // scan is linear over the sources already kept.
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
            riferimentiCount = loadCollegamentiRiferimenti(countOnly);

            IDVariant qappDataCount = null;
            qappDataCount = loadCollegamentiQappData(countOnly);

            IDVariant discussionsCount = null;
            discussionsCount = loadCollegamentiDiscussions(countOnly);

            IDVariant customDataCount = null;
            customDataCount = loadCollegamentiCustomData(countOnly);

            IDVariant totalCount = null;
            // The four partial counts are added in turn; the calls run in this order, so any
            // loading they do happens in the same sequence whether or not countOnly is set.
            totalCount = IDL.Add(IDL.Add(IDL.Add(riferimentiCount, qappDataCount), discussionsCount), customDataCount);

            return totalCount;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "loadCollegamenti", e);
            // On error an empty IDVariant is returned instead of a count.
            return new IDVariant();
        }
    }


}

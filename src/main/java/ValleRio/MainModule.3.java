package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;

public class MainModule extends QualibusDocument implements IMainModule {
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    private static String ClassName = null;
    private IDVariant CDATAISMODIF = new IDVariant(0, 1);
    public IDCollection DATOPERSONAL = new IDCollection();

    @Override
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    @Override
    public String GetDBExpr(int PropIdx) {
        return super.GetDBExpr(PropIdx);
    }

    public static MainModule CreateMainModule() {
        return CreateMainModule((Object) null, (Object) null);
    }

    public static MainModule CreateMainModule(Object mainfrm, Object imdb) {
        return CreateMainModule(mainfrm, imdb, (Object) null);
    }

    /**
     * When no ClassName is set, a plain MainModule is built. Otherwise the factory uses mainfrm,
     * or mainfrmCF when mainfrm is null. A dotted ClassName is split at its last dot into a
     * component namespace and a document name. The method returns null when neither frame is given
     * or the component cannot be found; a missing component is also logged.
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
     * This is synchronized so that the shared static factory name is replaced atomically.
     * CreateMainModule reads it without holding the lock.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj md = GetDOMD_MainModule();
        DOMDProp prop = md.GetProp(PropIdx.intValue());
        // The shared static property metadata is locked so that concurrent callers do not write
        // the Concept at the same time.
        synchronized (prop) {
            prop.Concept = Concept.stringValue();
        }
    }

    @Override
    public WebForm Show(int OpenAs) {
        DOMDObj md = this.GetMD();
        IDVariant formName = new IDVariant(md.FormName);
        this.OnShow(formName);
        // OnShow may change formName. An empty name after OnShow means no form is opened and null
        // is returned.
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
     * Builds one DatoPersonalizzato for each active field in the custom data sections visible to
     * the current user, links fields to the fields their formulas refer to, and then computes the
     * dependent values. It returns 0 on success, including when the data is already loaded, and -1
     * after reporting an exception.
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
            // Loading runs once per instance: if DATOPERSONAL already holds any entry, the method
            // returns at once, so a second call never reloads or duplicates the custom data.
            if (new IDVariant(this.DATOPERSONAL.Count()).compareTo(new IDVariant(0L), true) > 0) {
                return 0;
            }

            IDCollection availableSections = null;
            availableSections = this.GetAvailableCustomDataSections((Utente) null);

            ListIterator sectionIterator = availableSections.GetLoopCollection().listIterator();

            while (sectionIterator.hasNext()) {
                CdataSection section = (CdataSection) sectionIterator.next();
                ListIterator fieldIterator = section.CDATFIELINFO.GetLoopCollection().listIterator();

                while (fieldIterator.hasNext()) {
                    CdataFieldInfo fieldInfo = (CdataFieldInfo) fieldIterator.next();
                    
                    DevTools.ToBeReviewed(new IDVariant("while trying to restore custom data unit tests i noticed that active was not checked so i added, let's anyay review. alessio 31/10/2024"), 
                    		this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
                    // Fields whose ACTIVE value is not "Y" are skipped. They get no
                    // DatoPersonalizzato, so they cannot be found later by setDatoPersonalizzato
                    // or by getDatoPersonalizzatoValueAsString.
                    if (fieldInfo.getACTIVE().compareTo(new IDVariant("Y"), true) != 0) {
                        continue;
                    }
                    fieldInfo.ParseCmbValue();
                    IDVariant isModello = null;
                    isModello = new IDVariant(ModelloEvento.IsMyInstance(this));

                    DatoPersonalizzato datoPers = null;
                    datoPers = DatoPersonalizzato.create(fieldInfo, this.getMainID(), (IDVariant) isModello, this.MainFrm, this.IMDB);
                    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("sezione '|1' dato '|2'"), section.getNAME(), fieldInfo.getCAPTION()).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(3L)).intValue());
                    this.DATOPERSONAL.Add(datoPers);
                    // SetOriginal runs right after creation, so values loaded here count as the
                    // baseline and do not make the field Updated.
                    datoPers.SetOriginal();
                }
            }

            ListIterator datoIterator = this.DATOPERSONAL.GetLoopCollection().listIterator();

            // Link calculated and combo fields to the fields their formula refers to
            while (datoIterator.hasNext()) {
                DatoPersonalizzato datoPersonal = (DatoPersonalizzato) datoIterator.next();
                IDVariant isCalcField = null;
                isCalcField = new IDVariant(datoPersonal.CDATFIELINFO.getTYPE().equals(new IDVariant(16L), true));
                IDVariant isComboField = null;
                isComboField = new IDVariant(datoPersonal.CDATFIELINFO.getTYPE().equals(new IDVariant(4L), true));
                IDVariant shouldSetParent = null;
                shouldSetParent = new IDVariant(isCalcField.booleanValue() || isComboField.booleanValue());
                if (shouldSetParent.booleanValue()) {
                    formula = IDL.Lower(datoPersonal.CDATFIELINFO.getCMBVALUE());
                    innerIterator = this.DATOPERSONAL.GetLoopCollection().listIterator();

                    while (innerIterator.hasNext()) {
                        innerDatoPersonal = (DatoPersonalizzato) innerIterator.next();
                        cdataId = innerDatoPersonal.CDATFIELINFO.getIDCDATAFLD();
                        calcFoundInfo = null;
                        // A formula counts as referring to another field when it contains "[id]"
                        // or "dependson=id" for that field's IDCDATAFLD. The formula was
                        // lowercased first, so the match is case-insensitive only in the formula
                        // text. A plain substring search can also match a longer id that starts
                        // with the same digits, for example "[1" inside "[12]".
                        calcFoundInfo = new IDVariant(IDL.Find(formula, IDL.FormatMessage(new IDVariant("[|1]"), cdataId)).compareTo(new IDVariant(0L), true) > 0);
                        dependsOnFoundInfo = null;
                        dependsOnFoundInfo = new IDVariant(IDL.Find(formula, IDL.FormatMessage(new IDVariant("dependson=|1"), cdataId)).compareTo(new IDVariant(0L), true) > 0);
                        if (calcFoundInfo.booleanValue() || dependsOnFoundInfo.booleanValue()) {
                            // The field whose formula matches records the referenced field in its
                            // own PAREDATIPERS. The referenced field also gets a "parent" tag,
                            // added only once, which setDatoPersonalizzato later reads to find
                            // which fields to recompute.
                            datoPersonal.PAREDATIPERS.Add(innerDatoPersonal, null, true, false);
                            if (innerDatoPersonal.GetObjTag(new IDVariant("parent")) == null) {
                                this.addParentTag(innerDatoPersonal);
                            }
                        }
                    }
                }
            }

            // This pass runs only after every link has been made in the loop above, so
            // computeDependsOnElements sees the complete PAREDATIPERS of each field.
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
     * Looks up the field by IDCDATAFLD, sets its value and, when the value changed, marks both
     * CDATAISMODIF and the whole document as updated. It then recomputes the fields listed under
     * the changed field's "parent" tag. It returns 0 whether or not the field was found.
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
                    // The value -1 is used as true here, matching the -1/0 boolean convention the
                    // other IDVariant flags in this class follow.
                    this.CDATAISMODIF = (IDVariant) (new IDVariant(-1L));
                    this.set_Updated((new IDVariant(-1L)).booleanValue());
                }
            } else {
                MainFrm.DTTObj.Add((new IDVariant("Custom Data NOT found in DatoPersonalizzato collection in mainModule, setting is not performed")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(2L)).intValue());
            }

            if (foundDatoPers != null) {
                parentArray = null;
                parentArray = (IDArray) foundDatoPers.GetObjTag(new IDVariant("parent"));
                // A field that no formula refers to has no "parent" tag, so there is nothing to
                // recompute.
                if (parentArray == null) {
                    return 0;
                }

                // Recompute the fields that depend on the changed one
                for (index = new IDVariant(0, 1); index.compareTo(new IDVariant(parentArray.Size()), true) < 0; index = IDL.Add(index, new IDVariant(1L))) {
                    datoPers = null;
                    datoPers = (DatoPersonalizzato) parentArray.get_Object(index);
                    // Type 16 is recomputed with computeCalcFloat and type 4 with
                    // computeDependsOnElements. Any other type found in the parent list is left as
                    // it is.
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
     * Returns the value of the field with the same IDCDATAFLD. When the field is missing it
     * returns an empty IDVariant(0, 5) instead of null; after an exception it returns a default
     * IDVariant.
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
     * A null utente falls back to the logged-in user. The result is either every available section
     * or only the sections allowed by the user's permissions, and each returned section has its
     * field list loaded. It returns null after reporting an exception.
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
                section.LoadCollectionDirect(section.CDATFIELINFO);
            }

            return resultSections;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("MainModule", "GetAvailableCustomDataSections", e);
            return null;
        }
    }

    /**
     * The snapshot copies the main ID, the current time and kordApp. IDUTENTE is set only when a
     * user is logged in, and ISMODELLO is "Y" or "N" depending on whether this document is a
     * ModelloEvento.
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
     * Every section is returned when there is no user or when IDUTENTE is not positive. Otherwise
     * the user needs the "DatiP" privilege for this kordApp, where a value of 15 is checked as 14.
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
}

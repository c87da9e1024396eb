/*
 * Defines a database-backed document for table EVA_TEMPL_CDATA_SECTIONS, whose rows link one
 * ModelloEvento to one CdataSection. The row also carries visibility, sequence and section-name
 * values. A lazily built, shared metadata object describes its six properties, their columns, keys
 * and foreign-key checks, and typed getters and setters read and write those properties by index.
 * SetMainFrm binds each instance to an application frame and in-memory database and must run
 * before property storage exists. The static create and get helpers build instances, try to load
 * them from the database, and copy sequence and name from the linked CdataSection.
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

public class ModelloEventoCDSection extends IDDocument {
    /**
     * Set only on the first SetMainFrm call and never replaced afterwards; most helpers below
     * reach the application through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Unlike MainFrm, this can be replaced on later SetMainFrm calls when a larger in-memory
     * database is offered.
     */
    private IMDBObj IMDB;
    /**
     * When non-null, CreateModelloEventoCDSection builds instances through the application or a
     * component instead of calling the constructor directly.
     */
    private static String ClassName = null;
    /**
     * Property indexes are 1-based and must match the SetProp indexes in
     * GetDOMD_ModelloEventoCDSection and the branches of SetPropByIndex.
     */
    public static int MODEEVECDSEC_IDEVATEMCDSE = 1; // MODELLO EVENTO CDATA SECTION
    public static int MODEEVECDSEC_IDTEMPLEVENT = 2; // ID MODELLO EVENTO
    public static int MODEEVECDSEC_IDCDATASEC = 3; // CDATA SECTION
    public static int MODEEVECDSEC_VISIBLE = 4;
    public static int MODEEVECDSEC_SEQUENCE = 5;
    public static int MODEEVECDSEC_SECTIONNAME = 6;


    /**
     * Sizes the aVars array allocated in SetMainFrm, so it must stay equal to the highest property
     * index.
     */
    public static int MAX_VARS = 6;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    /**
     * Shared by every instance once built, so changes such as SetPropertyConcept affect all
     * documents of this class.
     */
    private static DOMDObj MDOModelloEventoCDSection = null;

    /* Properties */
    public IDVariant getIDEVATEMCDSE() {
        // Each getter and setter pair reads or writes one property slot by its index constant.
        return GetPropDirect(MODEEVECDSEC_IDEVATEMCDSE);
    }

    public void setIDEVATEMCDSE(IDVariant NewValue) {
        ChangePropDirect(MODEEVECDSEC_IDEVATEMCDSE,
                 NewValue, false);
    }

    public IDVariant getIDTEMPLEVENT() {
        return GetPropDirect(MODEEVECDSEC_IDTEMPLEVENT);
    }

    public void setIDTEMPLEVENT(IDVariant NewValue) {
        ChangePropDirect(MODEEVECDSEC_IDTEMPLEVENT,
                 NewValue, false);
    }

    public IDVariant getIDCDATASEC() {
        return GetPropDirect(MODEEVECDSEC_IDCDATASEC);
    }

    public void setIDCDATASEC(IDVariant NewValue) {
        ChangePropDirect(MODEEVECDSEC_IDCDATASEC,
                 NewValue, false);
    }

    public IDVariant getVISIBLE() {
        return GetPropDirect(MODEEVECDSEC_VISIBLE);
    }

    public void setVISIBLE(IDVariant NewValue) {
        ChangePropDirect(MODEEVECDSEC_VISIBLE,
                 NewValue, false);
    }

    public IDVariant getSEQUENCE() {
        return GetPropDirect(MODEEVECDSEC_SEQUENCE);
    }

    public void setSEQUENCE(IDVariant NewValue) {
        ChangePropDirect(MODEEVECDSEC_SEQUENCE,
                 NewValue, false);
    }

    public IDVariant getSECTIONNAME() {
        return GetPropDirect(MODEEVECDSEC_SECTIONNAME);
    }

    public void setSECTIONNAME(IDVariant NewValue) {
        ChangePropDirect(MODEEVECDSEC_SECTIONNAME,
                 NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /* Constructors */
    public ModelloEventoCDSection() {
    }

    /**
     * Leaves the instance unbound when mainFrm is null, so property storage is not allocated until
     * SetMainFrm is called.
     */
    public ModelloEventoCDSection(MyWebEntryPoint mainFrm,
                                  IMDBObj imdb) {
        if (mainFrm != null) {
            SetMainFrm(mainFrm, imdb);
        }
    }

    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with a current IMDB of DBSize 10, passing one of size 12 rebinds, while size 8
        // is ignored unless MainFrm is still null.
        boolean IMDBChanged = (imdb != null) &&
                ((IMDB == null) ||
                ((IMDBObj) imdb).DBSize() > IMDB.DBSize());

        if (MainFrm == null || IMDBChanged) {
            // MainFrm is kept from the first binding, so a later call can swap the in-memory
            // database but not the frame.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Storage and MyMDOInit.Initialize run only once, on the first binding, so rebinding
            // keeps existing property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize((IDDocument) this);
            }
            DOMDObj MD = GetMD();
            // Pushes the new frame and database into every collection; the metadata built in this
            // class declares zero collections.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm((Object) MainFrm);
                c.set_imdb((Object) imdb);
            }

            // The base class is informed only when this method actually rebinds.
            super.SetMainFrm((Object) mainfrm, (Object) imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    public IDDocHelper GetDocHelper() {
        // Returns null when the document is unbound.
        if ((MainFrm != null)) {
            return MainFrm.DocHelper;
        } else {
            return null;
        }
    }

    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * Only sets a flag on the frame; nothing happens when unbound.
     */
    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        } else {
            return null;
        }
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        } else {
            return null;
        }
    }

    /**
     * Open true asks QualibusDBObject for DBO(), otherwise GetDB(). Any exception, including the
     * NullPointerException raised when MainFrm is null, falls back to the base class connection.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() :
                    MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Built once and cached; the method is synchronized, so concurrent first callers wait rather
     * than see a half-filled object.
     */
    public static synchronized DOMDObj GetDOMD_ModelloEventoCDSection() {
        if (MDOModelloEventoCDSection != null) {
            return MDOModelloEventoCDSection;
        }
        DOMDLinkedDoc DOC = null;
        MDOModelloEventoCDSection = new DOMDObj();
        MDOModelloEventoCDSection.ObjTag = "ModelloEventoCDSection";
        MDOModelloEventoCDSection.ObjGUID =
                "DA4DB87F-7421-44A8-BCF2-E866535FEBEC";
        MDOModelloEventoCDSection.UIName = "Modello Evento CD Section";
        MDOModelloEventoCDSection.Services = 0;
        MDOModelloEventoCDSection.BaseProps = 0;
        MDOModelloEventoCDSection.BaseOtherProps = 0;
        MDOModelloEventoCDSection.BaseColls = 0;
        MDOModelloEventoCDSection.DBCode = "EVA_TEMPL_CDATA_SECTIONS";
        MDOModelloEventoCDSection.DBSchema = "QualibusUnitTests..";
        MDOModelloEventoCDSection.SequenceCode = "EVA_TEMPL_CDATA_SECTIONS_ID_EVA_TEMPL_CDATA_SECTION";
        MDOModelloEventoCDSection.DBType = 0x100;
        // Existence checks run against the database; the ~~NAME~~ placeholders match the Name
        // values given to the properties below, such as IDEVATEMPLCDATASECTION for the primary
        // key.
        MDOModelloEventoCDSection.AddQuery("1E16CA1E-1CB8-463A-989F-8D5812558403",
                                           "ModelloEventoSezioniDatiPersonalizzati_PK",
                                           "select 1 from EVA_TEMPL_CDATA_SECTIONS where ID_EVA_TEMPL_CDATA_SECTION=~~IDEVATEMPLCDATASECTION~~",
                                           "~~!IDEVATEMPLCDATASECTION~~=~~IDEVATEMPLCDATASECTION~~",
                                           1);
        // Foreign-key check that the referenced CDATA_SECTIONS row exists, using the IDCDATASEC
        // property value.
        MDOModelloEventoCDSection.AddQuery("4FDAA20A-6ED8-4E9B-AB47-328B64D73F41",
                                           "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_CDATA_SECTIONS",
                                           "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~",
                                           "Cdata Section§~~!IDCDATASEC~~=~~IDCDATASEC~~",
                                           3);
        // Foreign-key check that the referenced EVA_TEMPL_TESTATA row exists, using the
        // IDTEMPLATEEVENTO property value.
        MDOModelloEventoCDSection.AddQuery("657183EB-8B17-4C21-B365-220B8FF3BECF",
                                           "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA",
                                           "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~",
                                           "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",
                                           3);
        // Six properties and no other-properties or collections; the counts must match the SetProp
        // calls and MAX_VARS.
        MDOModelloEventoCDSection.SetNumProp(6);
        MDOModelloEventoCDSection.SetNumOtherProp(0);

//    Property IDEVATEMCDSE

        DOMDProp MDP = new DOMDProp();
        MDOModelloEventoCDSection.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDEVATEMCDSE";
        MDP.Name = "IDEVATEMPLCDATASECTION";
        MDP.UIName = "ID EVA TEMPL CDATA SECTION";
        MDP.GUID = "E73C96E9-CE82-4792-ACB8-7E9D15385E14";
        MDP.Visible = true;

        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVA_TEMPL_CDATA_SECTION";
        // Primary key marked as a counter, and SequenceCode above is set for this same column.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

//    Property IDTEMPLEVENT

        MDP = new DOMDProp();
        MDOModelloEventoCDSection.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDTEMPLEVENT";
        MDP.Name = "IDTEMPLATEEVENTO";
        MDP.UIName = "ID TEMPLATE EVENTO";
        MDP.GUID = "830BE9A7-FE61-4844-8D20-C0A50CD85F17";
        MDP.Visible = true;

        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links this property to ModelloEvento; SetLinkedProp pairs ModelloEvento's key index with
        // this document's IDTEMPLEVENT index.
        DOC = new DOMDLinkedDoc("ModelloEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA");
        DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,
                          MODEEVECDSEC_IDTEMPLEVENT);
        MDP.DBCode = "ID_TEMPLATE_EVENTO";
        MDP.FK = true;
        MDP.Nullable = false;

//    Property IDCDATASEC

        MDP = new DOMDProp();
        MDOModelloEventoCDSection.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDCDATASEC";
        MDP.Name = "IDCDATASEC";
        MDP.UIName = "ID CDATA SEC";
        MDP.GUID = "348407B8-5267-47D0-82D4-12DEB2982B47";
        MDP.Visible = true;

        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Same link pattern as above, pairing CdataSection's key index with this document's
        // IDCDATASEC index.
        DOC = new DOMDLinkedDoc("CdataSection", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_CDATA_SECTIONS_CDATA_SECTIONS");
        DOC.SetLinkedProp(0, CdataSection.CDATASECTION_IDCDATASEC,
                          MODEEVECDSEC_IDCDATASEC);
        MDP.DBCode = "ID_CDATA_SEC";
        MDP.FK = true;
        MDP.Nullable = false;

//    Property VISIBLE

        MDP = new DOMDProp();
        MDOModelloEventoCDSection.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "VISIBLE";
        MDP.Name = "VISIBLE";
        MDP.UIName = "VISIBLE";
        MDP.GUID = "AFEAC3A7-2D0B-4957-A1C6-0049F8A0A477";
        MDP.Visible = true;
        MDP.Concept = "YESNODOMAIN";

        // OnInit sets the default value N, which is one of the values listed in this domain
        // string.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "VISIBLE";
        MDP.Nullable = false;

//    Property SEQUENCE

        MDP = new DOMDProp();
        // Unlike the first four properties, SEQUENCE and SECTIONNAME get no DBCode; create and
        // loadAddtionalProperties fill them from the linked CdataSection.
        MDOModelloEventoCDSection.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "SEQUENCE";
        MDP.Name = "Sequence";
        MDP.UIName = "Sequence";
        MDP.GUID = "1F30CE4A-4BBE-4FEB-9974-7E98A3D13FBC";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

//    Property SECTIONNAME

        MDP = new DOMDProp();
        MDOModelloEventoCDSection.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "SECTIONNAME";
        MDP.Name = "Sectionname";
        MDP.UIName = "Sectionname";
        MDP.GUID = "AA0B527A-84DF-4580-80D6-244AED793807";
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDOModelloEventoCDSection.SetNumColl(0);
        return MDOModelloEventoCDSection;
    }

    /* MetaData Methods*/
    public DOMDObj GetMD() {
        // Shared metadata is passed to IOTConnector.InitMetadata with the current frame on every
        // call, which may be null for an unbound document.
        DOMDObj md = GetDOMD_ModelloEventoCDSection();

        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up metadata of another class by name; errors are printed to standard error and null is
     * returned.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println(
                    "[ModelloEventoCDSection.GetMD] Exception while computing MetaData: " +
                    e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit first and falls back to the frame's factory. The result is bound to this
     * document's frame and database. Any exception while creating or binding is printed and turns
     * into null.
     */
    public IDDocument CreateDocument(String ClassName) {
        IDDocument d = null;

        try {
            d = MyMDOInit.CreateDocument(ClassName);
            if (d == null) {
                if (MainFrm != null) {
                    d = MainFrm.CreateDocument(ClassName);
                }
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println(
                    "[ModelloEventoCDSection.CreateDocument] Exception while creating document: " +
                    e);
            return null;
        }
    }

    public void InitDefaults() {
        /* Super Class */
        super.InitDefaults();
    }

    /**
     * Applies defaults and then the framework's initialisation; create calls this when loading
     * fails, to produce a new record.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /* Property Access methods */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        // Index dispatch must stay in step with the MODEEVECDSEC constants; unknown indexes go to
        // the base class.
        if (Idx == MODEEVECDSEC_IDEVATEMCDSE) {
            setIDEVATEMCDSE(NewValue);
        } else if (Idx == MODEEVECDSEC_IDTEMPLEVENT) {
            setIDTEMPLEVENT(NewValue);
        } else if (Idx == MODEEVECDSEC_IDCDATASEC) {
            setIDCDATASEC(NewValue);
        } else if (Idx == MODEEVECDSEC_VISIBLE) {
            setVISIBLE(NewValue);
        } else if (Idx == MODEEVECDSEC_SEQUENCE) {
            setSEQUENCE(NewValue);
        } else if (Idx == MODEEVECDSEC_SECTIONNAME) {
            setSECTIONNAME(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

    /* Query access methods */
    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias,
                               LinkedList ColAssignment) {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
                               IDCollection Coll, IDDocument DummyDoc) {
        String SqlText[] = new String[6];

        if (SqlText[0] != null) {
            StringBuffer SQL = new StringBuffer();
            for (int i = 0; i < 6; i++) {
                if (SqlText[i] != null) {
                    SQL.append(SqlText[i]);

                    if (i == 2) {
                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                                            new IDVariant(2L),
                                            (IDVariant) AddWC);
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
        } else {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        }
    }

    /* Internal Validation Methods */
    public void InternalValidate(int Reason, IDVariant bError) {
        // Validation is done entirely by the framework's metadata-driven routine.
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx) {
        return "";
    }

    /* Factory methods */

    public static ModelloEventoCDSection CreateModelloEventoCDSection() {
        return CreateModelloEventoCDSection(null, null);
    }

    /**
     * Overloads pass null for the missing frame, database and fallback frame.
     */
    public static ModelloEventoCDSection CreateModelloEventoCDSection(Object mainfrm,
        Object imdb) {
        return CreateModelloEventoCDSection(mainfrm, imdb, null);
    }

    public static ModelloEventoCDSection CreateModelloEventoCDSection(Object mainfrm,
        Object imdb, Object mainfrmCF) {
        ModelloEventoCDSection newobj = null;

        // Without a configured ClassName, the plain constructor is used and the frame may stay
        // unbound if mainfrm is null.
        if (ClassName == null) {
            newobj = new ModelloEventoCDSection((MyWebEntryPoint) mainfrm,
                                                (IMDBObj) imdb);
        } else {
            // mainfrmCF is used only when mainfrm is null; if both are null, the method returns
            // null.
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).
                                     GetApplication();
                // An unqualified name is created by the application itself. Example: "pkg.sub.Doc"
                // gives namespace "pkg.sub", and component "pkg.sub" creates document "Doc".
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (ModelloEventoCDSection) (app.CreateDocument(ClassName));
                } else {
                    String CompNameSpace = ClassName.substring(0,
                            ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = (WebEntryPoint) (app.
                            GetCompFromNameSpace(CompNameSpace));
                    if (cmp != null) {
                        newobj = (ModelloEventoCDSection) (cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf(
                                '.') + 1)));
                    } else {
                        // A missing component is reported through the application's message object
                        // and the method returns null.
                        app.getDTTObj().AddMsg(1, "", 191,
                                               "CreateModelloEventoCDSection",
                                               "Can't find component " +
                                               CompNameSpace +
                                               " while handling ModelloEventoCDSection class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName",
                                                     ClassName);
                    }
                }
            }
        }

        return newobj;
    }

    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Changes the concept on the shared metadata, so it applies to every instance; PropIdx must be
     * a valid property index from 1 to 6.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_ModelloEventoCDSection();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        // OnShow may change the form name taken from metadata; an empty name means no form is
        // opened and null is returned.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
                (IMDBObj) GetIMDB(),
                ClassName.stringValue(),
                OpenAs,
                (Object) this);
        } else {
            return null;
        }
    }

    public static boolean IsMyInstance(Object obj) {
        return ((obj instanceof ModelloEventoCDSection));
    }

    public static String GetClassName(boolean FullName) {
        // Example: with FullName false, "ValleRio.ModelloEventoCDSection" becomes
        // "ModelloEventoCDSection" when Glb.ClassWithPackage is true.
        return (FullName) ? ModelloEventoCDSection.class.getName() :
                ((Glb.ClassWithPackage(ModelloEventoCDSection.class)) ?
                ModelloEventoCDSection.class.getName().substring(
                        ModelloEventoCDSection.class.getPackage().getName().
                        length() + 1) :
                ModelloEventoCDSection.class.getName());
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
                              IDCachedRowSet
                              RecordSet, IDVariant Error) {
        if ((MainFrm.DocHelper != null)) {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type,
                                            RecordSet, Error);
        }
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
                                             DOMDProp PropertyDefinition) {
        if ((MainFrm.DocHelper != null)) {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,
                    PropertyDefinition);
        }
    }

    /**
     * New documents start with VISIBLE set to N; errors go to the frame's error object.
     */
    public void OnInit() {
        StringBuffer vSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

try {
TransCount=0;

this.setVISIBLE(new IDVariant("N"));


} catch (Exception e) {
    MainFrm.ErrObj.ProcError("ModelloEventoCDSection","OnInit",e);
}
    }

    /**
     * Builds a link document from a CdataSection and a ModelloEvento, copying the two foreign keys
     * and the sequence and name. The returned object is loaded or freshly initialised, and in both
     * cases a message is added to DTTObj.
     */
    public static ModelloEventoCDSection create(CdataSection cdataSection,
            ModelloEvento modelloEvento, MyWebEntryPoint MainFrm,
            IMDBObj IMDB) {
        StringBuffer vSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            ModelloEventoCDSection v_MESDP = null;
            v_MESDP = new ModelloEventoCDSection(MainFrm, IMDB);
            v_MESDP.setIDCDATASEC(cdataSection.getIDCDATASEC());
            v_MESDP.setIDTEMPLEVENT(modelloEvento.getIDTEMPLEVENT());
            v_MESDP.setSEQUENCE(cdataSection.getSEQUENCE());
            v_MESDP.setSECTIONNAME(cdataSection.getNAME());

            try {
                // A successful load means a matching record exists and its stored values are
                // returned; an exception is taken to mean there is no record yet.
                v_MESDP.LoadFromDB();
                MainFrm.DTTObj.Add(IDL.FormatMessage(
                        new IDVariant("ModelloEventoSezioneDatiPersonalizzati object already existing for cdata section |1 and Modello Evento |2. Returning an existing object."),
                        cdataSection.getIDCDATASEC(),
                        modelloEvento.getIDTEMPLEVENT()).stringValue(),
                        new IDVariant(999L).intValue(),
                        new IDVariant(3L).intValue());
            } catch (Exception e) {
                // Init runs after the four copied values are set, so those values are meant to
                // survive into the new record.
                v_MESDP.Init();
                MainFrm.DTTObj.Add(IDL.FormatMessage(
                        new IDVariant("ModelloEventoSezioneDatiPersonalizzati object not existing for cdata section |1 and Modello Evento |2. Returning an object in inserted status."),
                        cdataSection.getIDCDATASEC(),
                        modelloEvento.getIDTEMPLEVENT()).stringValue(),
                        new IDVariant(999L).intValue(),
                        new IDVariant(3L).intValue());
            }

            return v_MESDP;
        } catch (Exception e) {
            // Errors outside the load attempt, such as a null cdataSection, are reported and yield
            // null.
            MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "create", e);
            return null;
        }
    }

    /**
     * Loads one record by primary key. If loading or the extra-property step throws, only a
     * message is added and the unloaded document is still returned, so callers cannot use null to
     * detect a missing row.
     */
    public static ModelloEventoCDSection get(IDVariant ID,
                                             MyWebEntryPoint MainFrm,
                                             IMDBObj IMDB) {
        StringBuffer vSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

try {
TransCount=0;

ModelloEventoCDSection v_MECDS=null;
v_MECDS=new ModelloEventoCDSection(MainFrm,IMDB);
v_MECDS.setIDEVATEMCDSE(new IDVariant(ID));


try {
    v_MECDS.LoadFromDB(new IDVariant(0L).intValue());
    v_MECDS.loadAddtionalProperties();
} catch (Exception E1){
    MainFrm.DTTObj.Add(new IDVariant("Cannot load ModelloEventoCDSection").stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
}


return v_MECDS;
} catch (Exception e) {
    MainFrm.ErrObj.ProcError("ModelloEventoCDSection","get",e);
    return null;
}
}

/**
 * Refills the non-column SEQUENCE and SECTIONNAME from the linked CdataSection. Returns 0 on
 * success and -1 after reporting an error.
 */
public int loadAddtionalProperties(){
        StringBuffer vSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            // Skipped when IDCDATASEC is not greater than 0, leaving sequence and name unchanged.
            if (getIDCDATASEC().compareTo(new IDVariant(0L), true)>0) {
                CdataSection v_CS=null;
                v_CS=CdataSection.get(this.getIDCDATASEC(),MainFrm,IMDB);
                // A null CdataSection leaves both values as they were, without an error.
                if (v_CS != null) {
                   this.setSEQUENCE(v_CS.getSEQUENCE());
                   this.setSECTIONNAME(v_CS.getNAME());
                }
            }

            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEventoCDSection","loadAddtionalProperties",e);
            return -1;
        }
}



}

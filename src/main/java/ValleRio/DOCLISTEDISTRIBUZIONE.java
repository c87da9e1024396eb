/*
 * Defines a data document for one row of the DOC_LISTE_DISTRIBUZIONE table. It has eight indexed
 * properties, reached through typed getters and setters and through SetPropByIndex. Its metadata
 * is built once by GetDOMD_DOCLISTEDISTRIBUZIONE and shared by every instance; it covers column
 * mapping, key-check queries and links to four other documents. A document is bound by SetMainFrm
 * to a main frame and an in-memory database, which allocates the property slots if absent and runs
 * MyMDOInit, and helpers such as GetDocHelper, GetModifiedList and GetDBObj then read from that
 * frame. The static factory either constructs the class directly or, after SetClassName, asks the
 * application or a named component to create it, while OnInit fills IDLISTA from a sequence.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class DOCLISTEDISTRIBUZIONE extends IDDocument {

    //-------------------------------------------------------------------------
    //  MEMBER VARIABLES DECLARATION
    //-------------------------------------------------------------------------
    private MyWebEntryPoint MainFrm = null;
    /**
     * Bound in-memory database; SetMainFrm replaces it whenever a non-null one with a larger
     * DBSize is passed, while MainFrm stays as first set.
     */
    private IMDBObj IMDB = null;
    /**
     * Static and shared by all instances: while null the factory constructs this class directly,
     * otherwise the factory resolves this name through the application or a component.
     */
    private static String ClassName = null;

    //-------------------------------------------------------------------------
    //  PROPERTY NUMBER CONSTANTS DEFINITION
    //-------------------------------------------------------------------------
    public static int DOCLISTEDIST_IDLISTA = 1;
    /**
     * Property indexes run from 1 to 8 and must agree with the SetProp slots and MDP.Index values
     * in the metadata builder and with the branches of SetPropByIndex.
     */
    public static int DOCLISTEDIST_IDDISTRIBUZI = 2;
    public static int DOCLISTEDIST_IDDIPENDENTE = 3;
    public static int DOCLISTEDIST_IDCONTO = 4;
    public static int DOCLISTEDIST_TIPODISTRIBU = 5;
    public static int DOCLISTEDIST_NROCOPIE = 6;
    public static int DOCLISTEDIST_NOTE = 7;
    public static int DOCLISTEDIST_IDCONTATTO = 8;
    /**
     * MAX_VARS plus BASE_VARS, here 8 + 0, gives the length of the aVars array that SetMainFrm
     * allocates.
     */
    public static int MAX_VARS = 8;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Lazily built metadata; once set, every call to the builder returns this same object to all
     * instances.
     */
    private static DOMDObj MDODOCLISTEDISTRIBUZIONE = null;

    //-------------------------------------------------------------------------
    //  PROPERTY FETCH METHODS DEFINITION
    //-------------------------------------------------------------------------
    public IDVariant getIDLISTA() {
        // Each getter and setter passes its index constant to the base class's direct property
        // access; every setter here passes false as the third argument of ChangePropDirect.
        return (GetPropDirect(DOCLISTEDIST_IDLISTA));
    }

    public void setIDLISTA(IDVariant NewValue) {
        ChangePropDirect(DOCLISTEDIST_IDLISTA, NewValue, false);
    }

    public IDVariant getIDDISTRIBUZI() {
        return (GetPropDirect(DOCLISTEDIST_IDDISTRIBUZI));
    }

    public void setIDDISTRIBUZI(IDVariant NewValue) {
        ChangePropDirect(DOCLISTEDIST_IDDISTRIBUZI, NewValue, false);
    }

    public IDVariant getIDDIPENDENTE() {
        return (GetPropDirect(DOCLISTEDIST_IDDIPENDENTE));
    }

    public void setIDDIPENDENTE(IDVariant NewValue) {
        ChangePropDirect(DOCLISTEDIST_IDDIPENDENTE, NewValue, false);
    }

    public IDVariant getIDCONTO() {
        return (GetPropDirect(DOCLISTEDIST_IDCONTO));
    }

    public void setIDCONTO(IDVariant NewValue) {
        ChangePropDirect(DOCLISTEDIST_IDCONTO, NewValue, false);
    }

    public IDVariant getTIPODISTRIBU() {
        return (GetPropDirect(DOCLISTEDIST_TIPODISTRIBU));
    }

    public void setTIPODISTRIBU(IDVariant NewValue) {
        ChangePropDirect(DOCLISTEDIST_TIPODISTRIBU, NewValue, false);
    }

    public IDVariant getNROCOPIE() {
        return (GetPropDirect(DOCLISTEDIST_NROCOPIE));
    }

    public void setNROCOPIE(IDVariant NewValue) {
        ChangePropDirect(DOCLISTEDIST_NROCOPIE, NewValue, false);
    }

    public IDVariant getNOTE() {
        return (GetPropDirect(DOCLISTEDIST_NOTE));
    }

    public void setNOTE(IDVariant NewValue) {
        ChangePropDirect(DOCLISTEDIST_NOTE, NewValue, false);
    }

    public IDVariant getIDCONTATTO() {
        return (GetPropDirect(DOCLISTEDIST_IDCONTATTO));
    }

    public void setIDCONTATTO(IDVariant NewValue) {
        ChangePropDirect(DOCLISTEDIST_IDCONTATTO, NewValue, false);
    }

    //-------------------------------------------------------------------------
    //  ANCHESTOR METHOD OVERRIDES
    //-------------------------------------------------------------------------
    public static void ImdbInit(IMDBObj IMDB) {

    }

    /**
     * Leaves the document without frame or database; SetMainFrm binds them later.
     */
    public DOCLISTEDISTRIBUZIONE() {

    }

    /**
     * A null frame skips binding entirely, leaving the object as the no-argument constructor does
     * even if imdb is given.
     */
    public DOCLISTEDISTRIBUZIONE(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {

        // A rebind happens only for a non-null database that is either the first one or reports a
        // larger DBSize than the current one. For example, with a current DBSize of 10, a new
        // database of 12 rebinds, but one of 8 is ignored once a frame is already set.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The frame is kept from the first binding; later calls can only swap the database.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;

            //-- Define all variables --
            if (aVars == null) {
                // Slots are allocated once, before MyMDOInit initializes them, so a later rebind
                // keeps the existing property values.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            //-- Update settings for all collections --
            DOMDObj MD = GetMD();
            // Collections are indexed from 1 to GetNumColl; each gets the kept frame and the newly
            // passed database.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            //-- Update settings for all other objects --
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return (MainFrm);
    }

    /**
     * Returns null until a frame is bound; the helper belongs to the frame, so documents sharing a
     * frame get the same helper.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return (MainFrm.DocHelper);
        } else {
            return (null);
        }
    }

    public Object GetIMDB() {
        return (IMDB);
    }

    /**
     * Only sets the frame's refresh flag; does nothing when no frame is bound.
     */
    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    /**
     * Returns the frame's list, so all documents on that frame share it; null before binding.
     */
    public java.util.LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return (MainFrm.DOModifiedList);
        } else {
            return (null);
        }
    }

    /**
     * Same pattern as GetModifiedList: the cache object is the frame's own, or null without a
     * frame.
     */
    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return (MainFrm.SchemaCache);
        } else {
            return (null);
        }
    }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open chooses DBO() over GetDB() on the frame's database object. Any exception,
            // including one raised because no frame is bound, falls back to the base class
            // connection.
            return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
        } catch (Exception w) {

            return (super.GetDBObj(Open));
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls build the metadata only once and later
     * calls get the cached object without rebuilding.
     */
    public synchronized static DOMDObj GetDOMD_DOCLISTEDISTRIBUZIONE() {
        if (MDODOCLISTEDISTRIBUZIONE != null) {
            return (MDODOCLISTEDISTRIBUZIONE);
        }
        // Cached before its fields are filled; other callers wait on the class lock until this
        // build returns.
        MDODOCLISTEDISTRIBUZIONE = new DOMDObj();

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDODOCLISTEDISTRIBUZIONE.ObjTag = "DOCLISTEDISTRIBUZIONE";
        MDODOCLISTEDISTRIBUZIONE.ObjGUID = "088D6F76-205F-4A0B-80B0-5B3BAC594EBE";
        MDODOCLISTEDISTRIBUZIONE.UIName = "DOC LISTE DISTRIBUZIONE";
        MDODOCLISTEDISTRIBUZIONE.Services = 0;
        MDODOCLISTEDISTRIBUZIONE.BaseProps = 0;
        MDODOCLISTEDISTRIBUZIONE.BaseOtherProps = 0;
        MDODOCLISTEDISTRIBUZIONE.BaseColls = 0;
        MDODOCLISTEDISTRIBUZIONE.DBCode = "DOC_LISTE_DISTRIBUZIONE";
        MDODOCLISTEDISTRIBUZIONE.DBSchema = "QualibusUnitTests..";
        MDODOCLISTEDISTRIBUZIONE.SequenceCode = "DOC_LISTE_DISTRIBUZIONE_$F";
        MDODOCLISTEDISTRIBUZIONE.DBType = 256;
        // Each query template names properties between double tildes, such as ~~IDLISTA~~. The
        // first query checks the primary key and the next four check that a row exists in the
        // table behind each foreign key; the last argument is 1 for the key check and 3 for the
        // four foreign-key checks.
        MDODOCLISTEDISTRIBUZIONE.AddQuery("C8CE316F-076E-4EA1-8A12-A329EF7BD883",
                "DOCLISTEDISTRIBUZIONE_PK",
                "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_LISTA=~~IDLISTA~~",
                "~~!IDLISTA~~=~~IDLISTA~~", 1);
        MDODOCLISTEDISTRIBUZIONE.AddQuery("BAB23D24-8A60-4040-93B0-2ED99A1CA881",
                "DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE01",
                "select 1 from DOC_DISTRIBUZIONE where ID_DISTRIBUZIONE=~~IDDISTRIBUZIONE~~",
                "DOC DISTRIBUZIONE§~~!IDDISTRIBUZIONE~~=~~IDDISTRIBUZIONE~~", 3);
        MDODOCLISTEDISTRIBUZIONE.AddQuery("9F126C28-A433-4311-BFFF-F2A1BDE67098",
                "DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE02",
                "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~",
                "GCF ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~", 3);
        MDODOCLISTEDISTRIBUZIONE.AddQuery("160904A9-F308-47FE-AA93-BD67BC96AFE8",
                "DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE03",
                "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~",
                "Employee§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 3);
        MDODOCLISTEDISTRIBUZIONE.AddQuery("9E3A2DFD-7495-415E-9B0B-B77D5594FA5B",
                "DOCLISTEDISTRIBUZIONE_FK_GCF_CONTATTI_ID_CONTATTO",
                "select 1 from GCF_CONTATTI where ID_CONTATTO=~~IDCONTATTO~~",
                "GCF CONTATTI§~~!IDCONTATTO~~=~~IDCONTATTO~~", 3);
        // Eight property slots and no other properties; each SetProp slot below matches its
        // MDP.Index.
        MDODOCLISTEDISTRIBUZIONE.SetNumProp(8);
        MDODOCLISTEDISTRIBUZIONE.SetNumOtherProp(0);
        MDP = new DOMDProp();
        MDODOCLISTEDISTRIBUZIONE.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDLISTA";
        MDP.Name = "IDLISTA";
        MDP.UIName = "ID LISTA";
        MDP.GUID = "603D52F2-54B4-4692-B0C4-F934837E1EBF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_LISTA";
        // ID_LISTA is the only column marked PK here; OnInit fills it from a sequence when a
        // document is created.
        MDP.PK = true;

        // Nullable is set to false only on properties 1, 2, 5 and 6; properties 3, 4, 7 and 8 keep
        // whatever DOMDProp defaults to.
        MDP.Nullable = false;
        //Set Property 2
        MDP = new DOMDProp();
        MDODOCLISTEDISTRIBUZIONE.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDDISTRIBUZI";
        MDP.Name = "IDDISTRIBUZIONE";
        MDP.UIName = "ID DISTRIBUZIONE";
        MDP.GUID = "A4C18378-2915-4719-89A4-45E5AD77EC1D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links this column to DOCDISTRIBUZIONE. SetLinkedProp at position 0 pairs that document's
        // property index with this document's, so the link uses one key column.
        DOC = new DOMDLinkedDoc("DOCDISTRIBUZIONE", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_LISTE_DISTRIBUZIONE01");
        DOC.SetLinkedProp(0, DOCDISTRIBUZIONE.DOCDISTRIBUZ_IDDISTRIBUZI,
                DOCLISTEDIST_IDDISTRIBUZI);
        // DBCode maps the property to its column independently of Name and ObjTag, which differ
        // here as IDDISTRIBUZIONE and IDDISTRIBUZI.
        MDP.DBCode = "ID_DISTRIBUZIONE";
        MDP.FK = true;

        MDP.Nullable = false;
        //Set Property 3
        MDP = new DOMDProp();
        MDODOCLISTEDISTRIBUZIONE.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "E5283484-6E45-43F8-A855-67DE7E37E36C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Same single-column link pattern, pairing CollegamentoPersonale's employee property with
        // property 3.
        DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_LISTE_DISTRIBUZIONE03");
        DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,
                DOCLISTEDIST_IDDIPENDENTE);
        MDP.DBCode = "ID_DIPENDENTE";
        MDP.FK = true;

        //Set Property 4
        MDP = new DOMDProp();
        MDODOCLISTEDISTRIBUZIONE.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "32FDE03A-C9E6-4142-866F-ADC1C5210917";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Same single-column link pattern, pairing Clifor's account property with property 4.
        DOC = new DOMDLinkedDoc("Clifor", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_LISTE_DISTRIBUZIONE02");
        DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO,
                DOCLISTEDIST_IDCONTO);
        MDP.DBCode = "ID_CONTO";
        MDP.FK = true;

        //Set Property 5
        MDP = new DOMDProp();
        MDODOCLISTEDISTRIBUZIONE.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "TIPODISTRIBU";
        MDP.Name = "TIPODISTRIBUZIONE";
        MDP.UIName = "TIPO DISTRIBUZIONE";
        MDP.GUID = "6A3C0D69-A761-4F29-BA86-AB9A2D8C8939";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "TIPO_DISTRIBUZIONE";

        MDP.Nullable = false;
        //Set Property 6
        MDP = new DOMDProp();
        MDODOCLISTEDISTRIBUZIONE.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "NROCOPIE";
        MDP.Name = "NROCOPIE";
        MDP.UIName = "NRO COPIE";
        MDP.GUID = "465144DA-B01B-4F36-8E2A-1038A0D8CE54";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NRO_COPIE";

        MDP.Nullable = false;
        //Set Property 7
        MDP = new DOMDProp();
        MDODOCLISTEDISTRIBUZIONE.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "9D3B97E3-72C1-4D98-8D41-B2537A6A7CF5";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        //Set Property 8
        MDP = new DOMDProp();
        MDODOCLISTEDISTRIBUZIONE.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "IDCONTATTO";
        MDP.Name = "IDCONTATTO";
        MDP.UIName = "ID CONTATTO";
        MDP.GUID = "C00B9FC0-9B4A-4D83-851F-7F18C51348BE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Same single-column link pattern, pairing Contatto's contact property with property 8.
        DOC = new DOMDLinkedDoc("Contatto", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_GCF_CONTATTI_ID_CONTATTO");
        DOC.SetLinkedProp(0, Contatto.CONTATTO_IDCONTATTO,
                DOCLISTEDIST_IDCONTATTO);
        MDP.DBCode = "ID_CONTATTO";
        MDP.FK = true;

        // The metadata declares no child collections.
        MDODOCLISTEDISTRIBUZIONE.SetNumColl(0);

        return (MDODOCLISTEDISTRIBUZIONE);
    }

    @Override
    public DOMDObj GetMD() {
        // Each call reuses the cached metadata but passes it through IOTConnector.InitMetadata
        // with the current frame before returning it.
        DOMDObj md = GetDOMD_DOCLISTEDISTRIBUZIONE();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return (md);
    }

    public DOMDObj GetMD(String ClassName) {
        try {
            // Failures are printed to standard error and reported as null rather than thrown to
            // the caller.
            return (MyMDOInit.GetMetaData(ClassName));
        } catch (Exception e) {
            System.err.println("[DOCLISTEDISTRIBUZIONE.GetMD] Exception while computing MetaData: " + e);
            return (null);
        }
    }

    public IDDocument CreateDocument(String ClassName) {
        try {
            // The local MyMDOInit factory is tried first, and the frame's factory only when it
            // returns null and a frame is bound. The result is then bound to this document's frame
            // and database; any exception is printed and null returned.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null) {
                if (MainFrm != null) {
                    d = MainFrm.CreateDocument(ClassName);
                }
            }
            d.SetMainFrm(MainFrm, IMDB);
            return (d);
        } catch (Exception e) {
            System.err.println("[DOCLISTEDISTRIBUZIONE.CreateDocument] Exception "
                    + "while creating document: " + e);
            return (null);
        }
    }

    @Override
    public void InitDefaults() {
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are applied before MDOInit.Init runs, so the init routine starts from them.
        InitDefaults();
        MDOInit.Init(this);
    }

    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        // Dispatches by index to the typed setter; for example Idx 6 calls setNROCOPIE. Indexes
        // outside 1 to 8 go to the base class.
        if (Idx == DOCLISTEDIST_IDLISTA) {
            setIDLISTA(NewValue);
        } else if (Idx == DOCLISTEDIST_IDDISTRIBUZI) {
            setIDDISTRIBUZI(NewValue);
        } else if (Idx == DOCLISTEDIST_IDDIPENDENTE) {
            setIDDIPENDENTE(NewValue);
        } else if (Idx == DOCLISTEDIST_IDCONTO) {
            setIDCONTO(NewValue);
        } else if (Idx == DOCLISTEDIST_TIPODISTRIBU) {
            setTIPODISTRIBU(NewValue);
        } else if (Idx == DOCLISTEDIST_NROCOPIE) {
            setNROCOPIE(NewValue);
        } else if (Idx == DOCLISTEDIST_NOTE) {
            setNOTE(NewValue);
        } else if (Idx == DOCLISTEDIST_IDCONTATTO) {
            setIDCONTATTO(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    @Override
    public Object GetOtherPropByIndex(int Idx) {

        return (super.GetOtherPropByIndex(Idx));
    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {

        return (super.GetCollByIndex(Idx));
    }

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {

    }

    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
            IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        //Intercettiamo questo caso, vuol dire che non si
        //riferisce alla tabella master o che e' un normale
        //editing document senza laccetto
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);

            return;
        }
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {

                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                            new IDVariant(2L), AddWC);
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

    public void InternalValidate(int Reason, IDVariant bError) {
        // Validation is delegated to MDOInit with the reason code and the error flag variant it
        // may set.
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx) {
        return ("");
    }

    //===== Factory Method definition
    static public DOCLISTEDISTRIBUZIONE CreateDOCLISTEDISTRIBUZIONE() {

        // Both shorter overloads end in the three-argument factory, passing null for the arguments
        // they lack.
        return CreateDOCLISTEDISTRIBUZIONE(null, null);
    }

    static public DOCLISTEDISTRIBUZIONE CreateDOCLISTEDISTRIBUZIONE(Object mainfrm,
            Object imdb) {

        return CreateDOCLISTEDISTRIBUZIONE(mainfrm, imdb, null);
    }

    static public DOCLISTEDISTRIBUZIONE CreateDOCLISTEDISTRIBUZIONE(Object mainfrm,
            Object imdb,
            Object mainfrmCF) {
        DOCLISTEDISTRIBUZIONE newobj = null;
        // With no ClassName set, the document is built directly from the given frame and database,
        // which may be null.
        if (ClassName == null) {
            newobj = new DOCLISTEDISTRIBUZIONE((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            // mainfrmCF is used only when mainfrm is null; if both are null while ClassName is
            // set, nothing is created and null is returned.
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                // A name without a dot is created by the application itself.
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (DOCLISTEDISTRIBUZIONE) app.CreateDocument(ClassName);
                } else {
                    // With a dot, the text before the last dot selects a component and the rest
                    // names the document, so Comp.Doc asks component Comp to create Doc.
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (DOCLISTEDISTRIBUZIONE) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // A missing component is logged on the application's DTT object with the
                        // class name as a parameter, and null is returned.
                        app.getDTTObj().AddMsg(1, "",
                                191, "CreateDOCLISTEDISTRIBUZIONE",
                                "Can't find component " + CompNameSpace
                                + " while handling DOCLISTEDISTRIBUZIONE class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return (newobj);
    }

    public synchronized static void SetClassName(String cn) {

        // Because the field is static, this changes the outcome of every later factory call for
        // all callers.
        ClassName = cn;
    }

    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = DOCLISTEDISTRIBUZIONE.GetDOMD_DOCLISTEDISTRIBUZIONE();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // Locks on the property definition because the metadata object is shared by all instances.
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        // OnShow receives the metadata form name and may change it; an empty name leads to a null
        // return and no form is opened.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return (WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(),
                    ClassName.stringValue(), OpenAs, this));
        }
        return (null);
    }

    public static boolean IsMyInstance(Object obj) {

        // Returns false for null, as any instanceof test does.
        return obj instanceof DOCLISTEDISTRIBUZIONE;
    }

    /**
     * When FullName is true, or Glb.ClassWithPackage reports false, the full class name is
     * returned as is.
     */
    public static String GetClassName(boolean FullName) {

        // The short name removes the package prefix plus its dot. For
        // ValleRio.DOCLISTEDISTRIBUZIONE, 8 + 1 characters are removed, leaving
        // DOCLISTEDISTRIBUZIONE.
        return (FullName ? DOCLISTEDISTRIBUZIONE.class.getName() : (Glb.ClassWithPackage(DOCLISTEDISTRIBUZIONE.class) ? DOCLISTEDISTRIBUZIONE.class.getName().substring(DOCLISTEDISTRIBUZIONE.class.getPackage().getName().length() + 1) : DOCLISTEDISTRIBUZIONE.class.getName()));
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {

        // Hook forwarded with this document to the frame's DocHelper, when the frame has one.
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {

        // Hook forwarded with this document to the frame's DocHelper, when the frame has one.
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
    }

    public void OnInit() {
        StringBuffer _lastEvt = new StringBuffer();

        int TransCount;
        int ReturnStatus;

        TransCount = 0;
        ReturnStatus = 0;

        try {
            TransCount = 0;

            //------NON CAMBIARE QUESTA FUNZIONE IN VECE E' VITALE PER L viene chiamata automaticamente da Qualibus
            //------PER SETTARE UN NUOVO ID alla creazione di un documento
            IDVariant v_NEXTID = null;
            // Reads the sequence DOCN_ID_LISTA_DISTRIBUZIONE with -1 as the second argument, using
            // this document's frame and database, and copies the value into IDLISTA.
            v_NEXTID = Sequence.getNextSequence(new IDVariant("DOCN_ID_LISTA_DISTRIBUZIONE"), new IDVariant(-1L), MainFrm, IMDB);
            setIDLISTA(new IDVariant(v_NEXTID));

        } catch (Exception _e) {
            // Errors, including any raised by the sequence call, go to the frame's error object
            // tagged with the class and method name instead of propagating to the caller.
            MainFrm.ErrObj.ProcError("DOCLISTEDISTRIBUZIONE", "OnInit", _e);
        }
    }
}

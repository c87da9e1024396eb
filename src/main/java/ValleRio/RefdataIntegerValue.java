/*
 * Represents one integer value attached to a reference and a reference-data definition, stored as
 * a row of table REFDATA_INTEGER_VALUES. Each instance keeps its five column values in a property
 * array that is sized and initialised when the object is first attached to a main frame and
 * in-memory database through SetMainFrm. A single metadata object, built lazily and shared by all
 * instances, maps each property index to its column and declares the key, the foreign key and two
 * check queries. GetConcreteInstance loads the row that matches a reference and an info ID, or
 * prepares a new one when loading fails, and setValue converts text input into the integer VALUE
 * column. The static factory can be redirected to another document class by name through
 * SetClassName.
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

/**
 * Concrete Class based on RefdataValue class.
 * It is related with table REFDATA_INTEGER_VALUES
 */

public class RefdataIntegerValue extends RefdataValue {

    /**
     * Main frame of the application; set on the first SetMainFrm call and never replaced
     * afterwards. Most accessors return null while it is unset.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database this object works with; SetMainFrm replaces it only with a non-null one
     * whose DBSize is larger.
     */
    private IMDBObj IMDB;

    /**
     * Class factory. If not null, the class specified with SetClassName() will be used instead of
     * RefdataIntegerValue
     */
    private static String ClassName = null;


    // Property indexes
    public static int REFDINTEVALU_ID = 1;
    /**
     * These indexes are the same numbers used with SetProp when the metadata is built, so index N
     * here and property N in the metadata describe the same column.
     */
    public static int REFDINTEVALU_IDDATOPRIFER = 2;
    public static int REFDINTEVALU_IDMODRECIDOB = 3;
    public static int REFDINTEVALU_VALUE = 4;
    public static int REFDINTEVALU_IDRIFERIMENT = 5;

    /**
     * Property count; together with BASE_VARS it gives the length of the property array allocated
     * in SetMainFrm, here 5 + 0 = 5.
     */
    public static int MAX_VARS = 5;
    // Base class dimension
    public static int BASE_VARS = 0;
    /**
     * Zero inherited properties and collections, so every index from 1 to MAX_VARS belongs to this
     * class.
     */
    public static int BASE_COLLS = 0;
    // MetaData
    private static DOMDObj MDORefdataIntegerValue;

    //Property getter/setter
    public IDVariant getID() {
        return GetPropDirect(REFDINTEVALU_ID);
    }

    public void setID(final IDVariant NewValue) {
        ChangePropDirect(REFDINTEVALU_ID, NewValue, false);
    }


    public IDVariant getIDDATOPRIFER() {
        return GetPropDirect(REFDINTEVALU_IDDATOPRIFER);
    }

    public void setIDDATOPRIFER(final IDVariant NewValue) {
        ChangePropDirect(REFDINTEVALU_IDDATOPRIFER, NewValue, false);
    }


    public IDVariant getIDMODRECIDOB() {
        return GetPropDirect(REFDINTEVALU_IDMODRECIDOB);
    }

    public void setIDMODRECIDOB(final IDVariant NewValue) {
        ChangePropDirect(REFDINTEVALU_IDMODRECIDOB, NewValue, false);
    }


    public IDVariant getVALUE() {
        return GetPropDirect(REFDINTEVALU_VALUE);
    }

    public void setVALUE(final IDVariant NewValue) {
        ChangePropDirect(REFDINTEVALU_VALUE, NewValue, false);
    }


    public IDVariant getIDRIFERIMENT() {
        return GetPropDirect(REFDINTEVALU_IDRIFERIMENT);
    }

    public void setIDRIFERIMENT(final IDVariant NewValue) {
        ChangePropDirect(REFDINTEVALU_IDRIFERIMENT, NewValue, false);
    }

    /**
     * Hook for initialisation that depends on the in-memory database; it does nothing here.
     */
    public static void ImdbInit(final IMDBObj IMDB) {
        //dynamic init goes here
    }

    //Class constructors
    public RefdataIntegerValue() {
        //Empty constructor
    }

    /**
     * With a null frame nothing is attached and no property array is allocated, so SetMainFrm has
     * to be called before the object stores values.
     */
    public RefdataIntegerValue(final MyWebEntryPoint w, final IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    public void SetMainFrm(final Object mainfrm, final Object imdb) {
        // Re-attachment happens only for a non-null database that is either the first one or
        // larger than the current one. For example, if the held database has DBSize 3, a database
        // of size 5 triggers it, while another of size 3 does not.
        final boolean IMDBChanged =
                imdb != null &&
                (IMDB == null ||
                (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

        if (MainFrm == null || IMDBChanged) {
            // The frame is taken only once; later calls may swap the database but keep the
            // original frame.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;

            // The property array is created and filled by MyMDOInit only on first attachment, so
            // values already set survive a later change of database.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            final DOMDObj MD = GetMD();
            // Every collection declared in the metadata gets the same frame and database, so child
            // documents share this object's context.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                final IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            // The base class is updated only when this branch runs, which keeps its frame and
            // database in step with the fields here.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    /**
     * These accessors expose the attached frame's helper, modified-document list and schema cache;
     * each returns null while no frame is attached.
     */
    public Object GetMainFrm() {
        return MainFrm;
    }

    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        } else {
            return null;
        }
    }

    public Object GetIMDB() {
        return IMDB;
    }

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

    public IDConnection GetDBObj(final boolean Open) {
        try {
            // With Open true the connection comes from DBO(), otherwise from GetDB(); any
            // exception during the lookup, including when no frame is attached yet, falls back to
            // the base class connection.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    //Metadata method
    public static synchronized DOMDObj GetDOMD_RefdataIntegerValue() {
        // Built once and then shared by every instance; because the method is synchronized, a
        // second thread waits until the first has filled in the object.
        if (MDORefdataIntegerValue != null) {
            return MDORefdataIntegerValue;
        } else {
            MDORefdataIntegerValue = new DOMDObj();
        }

        MDORefdataIntegerValue.ObjTag = "RefdataIntegerValue";
        MDORefdataIntegerValue.ObjGUID = "A8F88262-48FA-49EC-8BC3-A75D66073C8F";
        MDORefdataIntegerValue.UIName = "Refdata Integer Value";
        MDORefdataIntegerValue.Services = 0;
        MDORefdataIntegerValue.BaseProps = 0;
        MDORefdataIntegerValue.BaseOtherProps = 0;

        MDORefdataIntegerValue.BaseColls = 0;

        try {
            // If the base metadata cannot be loaded the error is swallowed and BaseMD stays unset,
            // while the rest of the metadata is still built.
            MDORefdataIntegerValue.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
        } catch (Exception e) {
            //metadata error
        }

        MDORefdataIntegerValue.DBCode = "REFDATA_INTEGER_VALUES";
        MDORefdataIntegerValue.DBSchema = "QualibusUnitTests..";
        MDORefdataIntegerValue.SequenceCode = "REFDATA_INTEGER_VALUES_ID_REFDATA_INTEGER";
        MDORefdataIntegerValue.DBType = 256;

        // Add queries
        MDORefdataIntegerValue.AddQuery("E88582A7-D4E2-49BD-A7DB-7141547A18CA",
                "ValoriDatipersRiferimentiINTEGER_PK",
                "select 1 from REFDATA_INTEGER_VALUES" +
                        " where ID_REFDATA_INTEGER=~~ID~~","~~!ID~~=~~ID~~",1);

        MDORefdataIntegerValue.AddQuery("18CFB224-2E5F-4404-B4DB-25C628E4828D",
                "ValoriDatipersRiferimentiINTEGER_FK_REFDATA_INTEGER_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA" +
                        " where ID_EVA_REF_CDATA=~~IDDatopersRiferimento~~",
                "EVA REFERENCE CDATA\u00A7~~!IDDatopersRiferimento~~=~~IDDatopersRiferimento~~",3);

        DOMDProp MDP;

        // The count of 5 must match MAX_VARS and the five SetProp calls that follow.
        MDORefdataIntegerValue.SetNumProp(5);
        MDORefdataIntegerValue.SetNumOtherProp(0);

        // Property 1 is the key column ID_REFDATA_INTEGER: primary key, counter and not nullable.
        MDP = new DOMDProp();
        MDORefdataIntegerValue.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "ID";
        MDP.Name = "ID";
        MDP.UIName = "ID";
        MDP.GUID = "1378A631-724A-43DD-B2AD-13597AD0631F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFDATA_INTEGER";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefdataIntegerValue.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDDATOPRIFER";
        MDP.Name = "IDDatopersRiferimento";
        MDP.UIName = "ID Datopers Riferimento";
        MDP.GUID = "0A16B210-6F0A-43EE-BDC7-6C4C81B231A0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        // Property 2 is a foreign key: the link pairs RefdataInfo's ID property with property 2 of
        // this class, through the constraint name used in the second query.
        final DOMDLinkedDoc DOC = new DOMDLinkedDoc("RefdataInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_INTEGER_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RefdataInfo.REFDATAINFO_ID, REFDINTEVALU_IDDATOPRIFER);

        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.FK = true;
        MDP.Nullable = false;

        // Property 3 maps to ID_MODULE_REC_ID and is the only property here with no Nullable
        // setting of its own.
        MDP = new DOMDProp();
        MDORefdataIntegerValue.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDMODRECIDOB";
        MDP.Name = "IDModuleRecIDObsolete";
        MDP.UIName = "ID Module Rec ID Obsolete";
        MDP.GUID = "013C9AF6-BBA4-4626-9350-F6152E5FDF32";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_MODULE_REC_ID";

        MDP = new DOMDProp();
        MDORefdataIntegerValue.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "92212715-FB1D-416E-B2C1-EB6750EFCD5B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        // Property 5 holds the reference ID in column ID_EVA_REFERENCES and may not be null.
        // GetConcreteInstance uses it together with property 2 to identify a row.
        MDP = new DOMDProp();
        MDORefdataIntegerValue.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "IDRIFERIMENT";
        MDP.Name = "IDRiferimento";
        MDP.UIName = "ID Riferimento";
        MDP.GUID = "2C9F6D3C-23FF-473B-9D83-D7185DF50499";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVA_REFERENCES";
        MDP.Nullable = false;

        // No collections are declared, so the loop in SetMainFrm normally visits none.
        MDORefdataIntegerValue.SetNumColl(0);
        return MDORefdataIntegerValue;
    }

    public DOMDObj GetMD() {
        // Each call returns the same shared metadata object after IOTConnector.InitMetadata has
        // run on it with this instance's main frame.
        final DOMDObj md = GetDOMD_RefdataIntegerValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(final String ClassName) {
        try {
            // Looks up the metadata of any class by name; on failure it prints the error to
            // standard error and returns null.
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[RefdataIntegerValue.GetMD] Exception while computing MetaData: "
                    + e);
            return null;
        }
    }

    /**
     * Creates the document specified by className
     *
     * @param ClassName name of the document to be created
     * @return the create document object or null
     */
    public IDDocument CreateDocument(final String ClassName) {
        try {
            IDDocument d = null;
            // MyMDOInit is tried first and the main frame only when that returns nothing. The new
            // document is then attached to this object's frame and database. Any exception during
            // creation or attachment is printed and null is returned.
            d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefdataIntegerValue.CreateDocument] Exception while" +
                    " creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        super.InitDefaults();

        // Set here other default values:
        // setprop value, currdatetime, etc.
    }


    /**
     * Defaults are applied before MDOInit.Init runs, so that initialisation works on an object
     * whose defaults are already set.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }


    /**
     * Sends indexes 1 to 5 to the matching setter and any other index to the base class.
     */
    public void SetPropByIndex(final int Idx, final IDVariant NewValue) {
        if (Idx == REFDINTEVALU_ID) {
            setID(NewValue);
        } else if (Idx == REFDINTEVALU_IDDATOPRIFER) {
            setIDDATOPRIFER(NewValue);
        } else if (Idx == REFDINTEVALU_IDMODRECIDOB) {
            setIDMODRECIDOB(NewValue);
        } else if (Idx == REFDINTEVALU_VALUE) {
            setVALUE(NewValue);
        } else if (Idx == REFDINTEVALU_IDRIFERIMENT) {
            setIDRIFERIMENT(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }


    public Object GetOtherPropByIndex(final int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }


    public void SetOtherPropByIndex(final int Idx, final Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }


    public IDCollection GetCollByIndex(final int Idx) {
        return super.GetCollByIndex(Idx);
    }


    /**
     * Nothing is defined here, so no master query is supplied by this class.
     */
    public void GetMasterQuery(final String SqlText[], final IDVariant MasterTableAlias,
                               final LinkedList ColAssignment) {
        // Define here the root query for Search by Example or non mapped document. Save
        // into SqlText[0] and SqlText[1]
        // the SELECT and FROM expression, using DocObj properties syntax (i.e.: "@
        // [PropName]" or "# [Index]" )
        // The generated query will be:
        // SELECT SqlText[0] FROM SqlText[1] TableAlias WHERE SqlExpr

        // Set the collection's properties assignment routines on ColAssignment if query has
        // not been defined
    }


    public void GetValueSource(final IDVariant SQLStmt, final LinkedList ColAssignment,
                               final IDCollection Coll, final IDDocument DummyDoc) {
        // When SqlText[0] is null, the query is generated by the base class.
        final String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            // Uses automatic generation
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        } else {
            // Custom query
            final StringBuffer SQL = new StringBuffer();

            // In the custom branch the six parts are joined in order. After part 2,
            // DummyDoc.OnSQLQuery may return an extra condition, which is added with " where "
            // when part 2 is empty and with " and " otherwise.
            for (int i = 0; i < 6; i++) {
                if (SqlText[i] != null) {
                    SQL.append(SqlText[i]);
                    if (i == 2) {
                        // Handle modifiers
                        final IDVariant AddWC = new IDVariant();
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
    }

    /**
     * Validation for the given Reason is handed to MDOInit, which reports problems through bError.
     */
    public void InternalValidate(final int Reason, final IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }


    /**
     * Returning an empty string means no property is mapped to an SQL expression.
     */
    public String GetDBExpr(final int PropIdx) {
        // Change the following if you have defined an expression-based mapping
        return "";
    }


    /**
     * Both short overloads pass null for the missing arguments, so this one creates an object with
     * no frame or database attached.
     */
    public static RefdataIntegerValue CreateRefdataIntegerValue() {
        return CreateRefdataIntegerValue(null, null);
    }

    public static RefdataIntegerValue CreateRefdataIntegerValue(final Object MainFrm,
                                                                final Object IMDB) {
        return CreateRefdataIntegerValue(MainFrm, IMDB, null);
    }

    /**
     * Creates a RefdataIntegerValue Object, using the class set with SetClassName() if any
     * @param MainFrm the MainApplication Object
     * @param IMDB the Server DataBase
     * @param mainfrmCF the Cf Main Application Object
     */
    public static RefdataIntegerValue CreateRefdataIntegerValue(
            final Object MainFrm, final Object IMDB, final Object mainfrmCF) {

        RefdataIntegerValue newobj = null;
        // With no class name set, the object is built directly and attached to the frame and
        // database passed in.
        if (ClassName == null) {
            newobj = new RefdataIntegerValue((MyWebEntryPoint) MainFrm, (IMDBObj) IMDB);
        } else {
            // Use custom class name
            Object mobj = MainFrm;
            if (mobj == null) {
                mobj = mainfrmCF;
            }

            if (mobj != null) {
                final IWebEntryPoint app = ((IWebEntryPoint) mobj).GetApplication();

                // A name without a dot is created by the application itself. A dotted name such as
                // "Comp.Sub.MyDoc" is split at the last dot into namespace "Comp.Sub" and class
                // "MyDoc". The result must be a RefdataIntegerValue, or the cast throws.
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (RefdataIntegerValue) app.CreateDocument(ClassName);
                } else {
                    // Find that component
                    final String CompNameSpace = ClassName.substring(0,
                            ClassName.lastIndexOf('.'));
                    final WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (RefdataIntegerValue) cmp.CreateDocument(
                                ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // A missing component is recorded as a message on the application's DTT
                        // object, with the class name added as a parameter, and the factory
                        // returns null.
                        app.getDTTObj().AddMsg(1, "", 191,
                                "CreateRefdataIntegerValue",
                                "Can't find component " + CompNameSpace +
                                        " while handling RefdataIntegerValue class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Sets the Class Name for the factory
     * @param cn Class Name
     */
    public static synchronized void SetClassName(final String cn) {
        // Affects every later factory call in the process; passing null restores direct
        // construction.
        ClassName = cn;
    }

    /**
     * Sets the property concept.
     * @param PropIdx Property Index
     * @param Concept Property Concept
     */
    public static void SetPropertyConcept(final IDVariant PropIdx, final IDVariant Concept) {
        // Writes to the shared metadata, so the new concept applies to the property for all
        // instances. The index selects the property as numbered in the metadata, and the lock on
        // that property serialises writers.
        final DOMDObj MD = GetDOMD_RefdataIntegerValue();
        final DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }


    public WebForm Show(final int OpenAs) {
        final DOMDObj MD = GetMD();
        // OnShow may replace the form name taken from the metadata. When the result is empty, no
        // form is opened and null is returned.
        final IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
                    (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        } else {
            return null;
        }
    }


    public static boolean IsMyInstance(final Object obj) {
        // Also true for instances of subclasses, such as a class created through SetClassName.
        return obj instanceof RefdataIntegerValue;
    }

    public static String GetClassName(final boolean FullName) {
        // For the short form, the package prefix and dot are removed only when the class is in a
        // package. For example, "ValleRio.RefdataIntegerValue" becomes "RefdataIntegerValue".
        return FullName ? RefdataIntegerValue.class.getName() :
                (!Glb.ClassWithPackage(RefdataIntegerValue.class) ?
                        RefdataIntegerValue.class.getName() :
                        RefdataIntegerValue.class.getName().substring(
                                RefdataIntegerValue.class.getPackage().getName().length() + 1));
    }


    /**
     * These overrides only delegate to the base class and add no behaviour of their own.
     */
    public void AfterSQLQuery(final IDVariant SQLQuery, final IDVariant Type,
                              final IDCachedRowSet RecordSet, final IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }


    public void OnGetNamedPropertyDefinition(final IDVariant PropertyName,
                                             final DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }


// Implementazione
    public static RefdataValue GetConcreteInstance(final Riferimento riferimento,
                                                   final RefdataInfo rDataInfo,
                                                   final MyWebEntryPoint MainFrm,
                                                   final IMDBObj IMDB) {
        final StringBuffer vResult = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            RefdataIntegerValue v_RIV = null;

            // The reference ID and the info ID are set before loading, so LoadFromDB has the
            // values that identify the row to read.
            v_RIV = new RefdataIntegerValue(MainFrm, IMDB);
            v_RIV.setIDRIFERIMENT(riferimento.getIDRIFERIMENT());
            v_RIV.setIDDATOPRIFER(rDataInfo.getID());
            // verifico esistenza del refdata RefdataIntegerValue
            try {
                // A load that throws is taken to mean there is no matching row, and the object is
                // turned into a new, initialised one instead.
                v_RIV.LoadFromDB();
            } catch (Exception e3) {

                // Init resets the properties to their defaults, so the reference and info IDs are
                // set again afterwards.
                v_RIV.Init();
                v_RIV.setIDRIFERIMENT(riferimento.getIDRIFERIMENT());
                v_RIV.setIDDATOPRIFER(rDataInfo.getID());
            }
            // The caller gets either the loaded row or a new unsaved object carrying both IDs.
            // Only an exception outside the inner load, such as one from Init, is reported through
            // the frame's ErrObj and yields null.
            return v_RIV;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefdataIntegerValue", "GetConcreteInstance", _e);
            return null;
        }
    }

    public int setValue(final IDVariant value) {
        final StringBuffer vResult = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // Input that is empty after trimming both ends, such as "   ", clears VALUE to an
            // empty IDVariant. Any other input goes through IDL.ToInteger without trimming.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setVALUE(new IDVariant());
            } else {
                IDVariant v_INTINPUTVALU = null;
                v_INTINPUTVALU = IDL.ToInteger(value);
                setVALUE(new IDVariant(v_INTINPUTVALU));
            }
            // Returns 0 on success. On an exception it reports through the frame's ErrObj and
            // returns -1, which means MainFrm must be set for error reporting to work.
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefdataIntegerValue", "setValue", _e);
            return -1;
        }
    }

}

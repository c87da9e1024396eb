/*
 * Models one notification recipient row of NTF_RECIPIENTS as a document object: ten column-backed
 * properties, a computed display name (RECIPIENT) and a child collection of statuses linked
 * through IDRECIPIENT. Getters and setters read and write an index-addressed value array, and a
 * lazily built static metadata object tells the framework what each index means, which column it
 * maps to and how the child collection is joined. An instance must be bound to an entry point and
 * in-memory database through SetMainFrm before the methods that dereference MainFrm run. The
 * create factory fills the key fields of a new row, OnInit draws its ID from a sequence, AfterLoad
 * fills the statuses and display name, and OnValidate checks the email rules.
 */
package ValleRio;

import NESToolbox.EmailTools;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class Ntfrecipient extends IDDocument {
    
    /**
     * Application entry point this document is bound to; it supplies the database object, doc
     * helper, error object and shared caches, and stays null until SetMainFrm binds it.
     */
    private MyWebEntryPoint MainFrm = null;
    /**
     * In-memory database handle passed along to child collections and to lookups such as Sequence,
     * Personale and Contatto.
     */
    private IMDBObj IMDB = null;

    /**
     * Static redirect for the class factory; while null, CreateNtfrecipient constructs this class
     * directly, otherwise it asks the application to build the named class.
     */
    private static String ClassName = null;

    /**
     * Property indexes used by GetPropDirect and ChangePropDirect; each must match the Index given
     * to the same property in GetDOMD_Ntfrecipient.
     */
    public static int NTFRECIPIENT_IDRECIPIENT = 1;
    public static int NTFRECIPIENT_KORDAPP = 2;
    public static int NTFRECIPIENT_MAINID = 3;
    public static int NTFRECIPIENT_DETAILID = 4;
    public static int NTFRECIPIENT_RECIPIENTYPE = 5;
    public static int NTFRECIPIENT_RECPIENVALUE = 6;
    public static int NTFRECIPIENT_EMAIL = 7;
    public static int NTFRECIPIENT_NOTES = 8;
    public static int NTFRECIPIENT_ISFUNCTION = 9;
    public static int NTFRECIPIENT_SUBRECPIVALU = 10;
    /**
     * This index addresses the separate "other property" table (SetOtherProp(1, ...) and
     * GetOtherPropByIndex), so it does not clash with IDRECIPIENT's index 1 in the ordinary
     * property table.
     */
    public static int NTFRECIPIENT_NTFSTATUS = 1;
    public static int NTFRECIPIENT_RECIPIENT = 11;


    /**
     * Size of the value array allocated in SetMainFrm; with BASE_VARS at 0 the array holds
     * MAX_VARS + 0 = 11 slots, one for each ordinary property index.
     */
    public static int MAX_VARS = 11;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDRECIPIENT() {
        return GetPropDirect(NTFRECIPIENT_IDRECIPIENT);
    }

    public void setIDRECIPIENT(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_IDRECIPIENT, NewValue, false);
    }

    public IDVariant getKORDAPP() {
        return GetPropDirect(NTFRECIPIENT_KORDAPP);
    }

    public void setKORDAPP(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_KORDAPP, NewValue, false);
    }

    public IDVariant getMAINID() {
        return GetPropDirect(NTFRECIPIENT_MAINID);
    }

    public void setMAINID(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_MAINID, NewValue, false);
    }

    public IDVariant getDETAILID() {
        return GetPropDirect(NTFRECIPIENT_DETAILID);
    }

    public void setDETAILID(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_DETAILID, NewValue, false);
    }

    public IDVariant getRECIPIENTYPE() {
        return GetPropDirect(NTFRECIPIENT_RECIPIENTYPE);
    }

    public void setRECIPIENTYPE(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_RECIPIENTYPE, NewValue, false);
    }

    public IDVariant getRECPIENVALUE() {
        return GetPropDirect(NTFRECIPIENT_RECPIENVALUE);
    }

    public void setRECPIENVALUE(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_RECPIENVALUE, NewValue, false);
    }

    public IDVariant getEMAIL() {
        return GetPropDirect(NTFRECIPIENT_EMAIL);
    }

    public void setEMAIL(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_EMAIL, NewValue, false);
    }

    public IDVariant getNOTES() {
        return GetPropDirect(NTFRECIPIENT_NOTES);
    }

    public void setNOTES(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_NOTES, NewValue, false);
    }

    public IDVariant getISFUNCTION() {
        return GetPropDirect(NTFRECIPIENT_ISFUNCTION);
    }

    public void setISFUNCTION(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_ISFUNCTION, NewValue, false);
    }

    public IDVariant getSUBRECPIVALU() {
        return GetPropDirect(NTFRECIPIENT_SUBRECPIVALU);
    }

    public void setSUBRECPIVALU(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_SUBRECPIVALU, NewValue, false);
    }

    /**
     * RECIPIENT has no DBCode in the metadata, so it is not read from a column;
     * loadAddtionalProperties fills it from the referenced person or contact.
     */
    public IDVariant getRECIPIENT() {
        return GetPropDirect(NTFRECIPIENT_RECIPIENT);
    }

    public void setRECIPIENT(IDVariant NewValue) {
        ChangePropDirect(NTFRECIPIENT_RECIPIENT, NewValue, false);
    }

    /**
     * Default constructor for IDDocument object.
     */
    public Ntfrecipient() {
        super();
    }//end Ntfrecipient

   

    /**
     * Constructor bound to an application entry point
     * @param w MyWebEntryPoint
     * @param imdb IMDBObj
     */
    public Ntfrecipient(MyWebEntryPoint w, IMDBObj imdb) {
        // A null entry point leaves the document unbound, with no value array yet; a later
        // SetMainFrm call allocates the values and wires the collections.
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        } //end if
    } //end Ntfrecipient


    /**
     * Various return values
     * @return Object
     */

    public Object GetMainFrm() {
        return MainFrm;
    }

    /**
     * Returns null while unbound, so callers must check before delegating events to the helper.
     */
    public com.progamma.doc.IDDocHelper GetDocHelper() {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        return null;
    } //end GetDocHelper()

    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * Does nothing while unbound; otherwise it only flags the entry point to refresh, and the
     * redraw itself happens elsewhere.
     */
    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        } //end if
        return null;
    } //end GetModifiedList()

    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        } //end if
        return null;
    } //end GetSchemaCache()
    
    /**
     * Open selects DBO() over GetDB() on the bound database object; any exception, including the
     * NullPointerException raised while MainFrm is null, falls back to the base class connection.
     */
    public com.progamma.IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        }
        catch (Exception _e) {
            return super.GetDBObj(Open);
        }
    }
    
    /////////////Generated Code////////////////
    
   private static DOMDObj MDONtfrecipient = null;
    /**
     * Builds the metadata once and caches it in a static field, so every instance and
     * SetPropertyConcept share one object; synchronized so concurrent first calls do not build two
     * copies.
     */
    public static synchronized DOMDObj GetDOMD_Ntfrecipient() {
        if (MDONtfrecipient != null) {
            return MDONtfrecipient;
        } //end if
        DOMDProp MDP;
        MDONtfrecipient = new DOMDObj();
        MDONtfrecipient.ObjTag = "Ntfrecipient";
        MDONtfrecipient.ObjGUID = "7886F1CE-F209-452F-8766-D667A0047167";
        MDONtfrecipient.UIName = "Ntfrecipient";
        MDONtfrecipient.Services = 0;
        MDONtfrecipient.BaseProps = 0;
        MDONtfrecipient.BaseOtherProps = 0;
        MDONtfrecipient.BaseColls = 0;
        MDONtfrecipient.DBCode = "NTF_RECIPIENTS";
        MDONtfrecipient.DBSchema = "QualibusUnitTests..";
        MDONtfrecipient.SequenceCode = "NTF_RECIPIENTS_$F";
        MDONtfrecipient.DBType = 256;
        // Registers the primary-key lookup query on ID_RECIPIENT, in which the ~~IDRECIPIENT~~
        // tokens refer to the IDRECIPIENT property.
        MDONtfrecipient.AddQuery("BFEAAC93-0703-4DF9-B014-8498BCE0A48F", "NTFRECIPIENTS_PK", "select 1 from NTF_RECIPIENTS where ID_RECIPIENT=~~IDRECIPIENT~~", "~~!IDRECIPIENT~~=~~IDRECIPIENT~~", 1);
        
        // Ten column-backed properties plus RECIPIENT give 11 ordinary properties, and NTFSTATUS
        // is the single other property.
        MDONtfrecipient.SetNumProp(11);
        MDONtfrecipient.SetNumOtherProp(1);
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(1, MDP);
                MDP.Index = 1;
                MDP.ObjTag = "IDRECIPIENT";
                MDP.Name = "IDRECIPIENT";
                MDP.UIName = "ID RECIPIENT";
                MDP.GUID = "DA834C8C-9EB0-4FFD-8B8C-326E042EE1A9";
                MDP.Visible = true;
                MDP.DataType = 1;
                MDP.MaxLength = 10;
                MDP.vScale = 0;
                MDP.DBCode = "ID_RECIPIENT";
                MDP.PK = true;
                MDP.Nullable = false;
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(2, MDP);
                MDP.Index = 2;
                MDP.ObjTag = "KORDAPP";
                MDP.Name = "KORDAPP";
                MDP.UIName = "KORD APP";
                MDP.GUID = "74D20F48-5E27-4B10-A1D5-902EC82AE394";
                MDP.Visible = true;
                MDP.DataType = 1;
                MDP.MaxLength = 10;
                MDP.vScale = 0;
                MDP.DBCode = "KORD_APP";
                MDP.Nullable = false;
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(3, MDP);
                MDP.Index = 3;
                MDP.ObjTag = "MAINID";
                MDP.Name = "MAINID";
                MDP.UIName = "MAIN ID";
                MDP.GUID = "999E487D-EEAB-4B5D-B87F-90081CA723EB";
                MDP.Visible = true;
                MDP.DataType = 1;
                MDP.MaxLength = 10;
                MDP.vScale = 0;
                MDP.DBCode = "MAIN_ID";
                MDP.Nullable = false;
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(4, MDP);
                MDP.Index = 4;
                MDP.ObjTag = "DETAILID";
                MDP.Name = "DETAILID";
                MDP.UIName = "DETAIL ID";
                MDP.GUID = "5939EAE9-99A6-4791-B982-8C2019C20A34";
                MDP.Visible = true;
                MDP.DataType = 1;
                MDP.MaxLength = 10;
                MDP.vScale = 0;
                MDP.DBCode = "DETAIL_ID";
                MDP.Nullable = false;
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(5, MDP);
                MDP.Index = 5;
                MDP.ObjTag = "RECIPIENTYPE";
                MDP.Name = "RECIPIENTTYPE";
                MDP.UIName = "RECIPIENT TYPE";
                MDP.GUID = "EF48972E-F9E8-4021-A4C0-4270FF339562";
                MDP.Visible = true;
                // Domain is a flat list of label/code pairs, giving the six one-character codes E,
                // R, O, P, C and I; MaxLength 1 matches those codes, and OnValidate and
                // loadAddtionalProperties branch on O, P and C.
                MDP.Domain = "\"Executor\",\"E\",\"Responsible\",\"R\",\"Others\",\"O\",\"Personale\",\"P\",\"Contact\",\"C\",\"Inserted by\",\"I\"";
                MDP.DataType = 12;
                MDP.MaxLength = 1;
                MDP.vScale = 0;
                MDP.DBCode = "RECIPIENT_TYPE";
                MDP.Nullable = false;
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(6, MDP);
                MDP.Index = 6;
                MDP.ObjTag = "RECPIENVALUE";
                MDP.Name = "RECPIENTVALUE";
                MDP.UIName = "RECPIENT VALUE";
                MDP.GUID = "5A4BFA06-32A1-461A-84EF-D1B69DCAAE68";
                MDP.Visible = true;
                MDP.DataType = 12;
                MDP.MaxLength = 10;
                MDP.vScale = 0;
                MDP.DBCode = "RECPIENT_VALUE";
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(7, MDP);
                MDP.Index = 7;
                MDP.ObjTag = "EMAIL";
                MDP.Name = "EMAIL";
                MDP.UIName = "EMAIL";
                MDP.GUID = "A8A268A1-23A6-4611-91C5-3D394F518A5A";
                MDP.Visible = true;
                MDP.DataType = 5;
                MDP.MaxLength = 120;
                MDP.vScale = 0;
                MDP.DBCode = "EMAIL";
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(8, MDP);
                MDP.Index = 8;
                MDP.ObjTag = "NOTES";
                MDP.Name = "NOTES";
                MDP.UIName = "NOTES";
                MDP.GUID = "24F9E3BC-E76A-472B-B017-81E3DDF0741C";
                MDP.Visible = true;
                MDP.DataType = 9;
                MDP.MaxLength = 1073741823;
                MDP.vScale = 0;
                MDP.DBCode = "NOTES";
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(9, MDP);
                MDP.Index = 9;
                MDP.ObjTag = "ISFUNCTION";
                MDP.Name = "ISFUNCTION";
                MDP.UIName = "IS FUNCTION";
                MDP.GUID = "DA543710-E46F-4EB9-A836-A71D91FE57F5";
                MDP.Visible = true;
                MDP.DataType = 12;
                MDP.MaxLength = 1;
                MDP.vScale = 0;
                MDP.DBCode = "IS_FUNCTION";
                MDP.Nullable = false;
                // HasDefault here and on SUBRECPIVALU pairs with InitDefaults, which sets "N" and
                // -1 for these two non-nullable columns.
                MDP.HasDefault = true;
            MDP = new DOMDProp();
            MDONtfrecipient.SetProp(10, MDP);
                MDP.Index = 10;
                MDP.ObjTag = "SUBRECPIVALU";
                MDP.Name = "SUBRECPIENTVALUE";
                MDP.UIName = "SUB RECPIENT VALUE";
                MDP.GUID = "1F8BAB21-08B1-4157-B8C0-12E28628A9A1";
                MDP.Visible = true;
                MDP.DataType = 1;
                MDP.MaxLength = 10;
                MDP.vScale = 0;
                MDP.DBCode = "SUB_RECPIENT_VALUE";
                MDP.Nullable = false;
                MDP.HasDefault = true;
        MDP = new DOMDProp();
        // NTFSTATUS is described as a collection-typed other property whose children are Ntfstatus
        // documents; the collection table below repeats it for loading.
        MDONtfrecipient.SetOtherProp(1, MDP);
            MDP.Index = 1;
            MDP.ObjTag = "NTFSTATUS";
            MDP.Name = "NTFSTATUS";
            MDP.UIName = "NTF STATUS";
            MDP.GUID = "019FD446-8DFE-4E77-8761-AE3B3DB542C5";
            MDP.Visible = true;
            MDP.DataType = 13;
            MDP.DataTypeName = "IDCollection";
            MDP.ChildrenName = "Ntfstatus";
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            MDP = new DOMDProp();
        // RECIPIENT is given no DBCode and no Visible flag, unlike the column-backed properties
        // above.
        MDONtfrecipient.SetProp(11, MDP);
            MDP.Index = 11;
            MDP.ObjTag = "RECIPIENT";
            MDP.Name = "Recipient";
            MDP.UIName = "Recipient";
            MDP.GUID = "AB7F70FB-F1FB-411B-80FD-F7D14D801D46";
            MDP.DataType = 5;
            MDP.MaxLength = 100;
            MDP.vScale = 0;
        // One child collection, joined by matching IDRECIPIENT on this document with IDRECIPIENT
        // on each Ntfstatus row.
        MDONtfrecipient.SetNumColl(1);
            DOMDColl MDC= new DOMDColl();
            MDONtfrecipient.SetColl(1, MDC);
                MDC.Index = 1;
                MDC.Name = "NTFSTATUS";
                MDC.ChildrenName = "Ntfstatus";
                MDC.Visible = true;
                MDC.PKColl.add("IDRECIPIENT");
                MDC.FKColl.add("IDRECIPIENT"); 
        return MDONtfrecipient;
    } //end GetDOMD_Ntfrecipient

    /**
     * Returns the shared static metadata after letting IOTConnector initialise it against the
     * current entry point on each call.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Ntfrecipient();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    } //end GetMD

    /**
     * Looks up metadata for another class by name; any failure is printed to standard error and
     * yields null instead of throwing.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception _e) {
            System.err.println("[Ntfrecipient.GetMD] Exception while computing MetaData: " + _e);
            return null;
        }
    } //end GetMD


    /**
     * Tries the local initializer first and the bound entry point second, then binds the new
     * document to this document's entry point and database; any exception during lookup or binding
     * is printed and null is returned.
     */
    public IDDocument CreateDocument(String ClassName) {

        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (Exception _e) {
            System.err.println("[Ntfrecipient.CreateDocument] Exception while creating document: " + _e);
            return null;
        }

    }
    
    /**
     * Rebinds only when nothing is bound yet or when the new database is non-null and larger than
     * the held one: for example, a held DBSize of 3 and a new one of 5 rebind, while a new DBSize
     * of 2 keeps the current binding. The entry point itself is set only on the first bind.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));

        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;

            IMDB = (IMDBObj)imdb;
            // The value array and its initial values are created once; later rebinds keep the
            // existing property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            DOMDObj MD = GetMD();
            IDCollection c;
            // Every child collection must share the document's entry point and database so that
            // its rows load and save through the same connection.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb); 
        }
        
    }
    
    public static void ImdbInit(IMDBObj IMDB) {
    }
    
    /**
     * Defaults are applied before the base class defaults, giving ISFUNCTION "N" and SUBRECPIVALU
     * -1 to match the HasDefault flags in the metadata.
     */
    public void InitDefaults() {
        setISFUNCTION(new IDVariant("N"));
        setSUBRECPIVALU(new IDVariant(-1L));
        super.InitDefaults();
    }

    /**
     * Defaults must be set before MDOInit.Init runs, so that any initialisation it performs sees
     * them.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Routes a generic index to its typed setter; an index outside 1..11 goes to the base class,
     * and the collection index is handled by SetOtherPropByIndex instead.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {

        if (Idx == NTFRECIPIENT_IDRECIPIENT)
            setIDRECIPIENT(NewValue);
        else if (Idx == NTFRECIPIENT_KORDAPP)
            setKORDAPP(NewValue);
        else if (Idx == NTFRECIPIENT_MAINID)
            setMAINID(NewValue);
        else if (Idx == NTFRECIPIENT_DETAILID)
            setDETAILID(NewValue);
        else if (Idx == NTFRECIPIENT_RECIPIENTYPE)
            setRECIPIENTYPE(NewValue);
        else if (Idx == NTFRECIPIENT_RECPIENVALUE)
            setRECPIENVALUE(NewValue);
        else if (Idx == NTFRECIPIENT_EMAIL)
            setEMAIL(NewValue);
        else if (Idx == NTFRECIPIENT_NOTES)
            setNOTES(NewValue);
        else if (Idx == NTFRECIPIENT_ISFUNCTION)
            setISFUNCTION(NewValue);
        else if (Idx == NTFRECIPIENT_SUBRECPIVALU)
            setSUBRECPIVALU(NewValue);
        else if (Idx == NTFRECIPIENT_RECIPIENT)
            setRECIPIENT(NewValue);
        else
            super.SetPropByIndex(Idx, NewValue);

    } //end SetPropByIndex

    /**
     * Child status rows for this recipient; the field is replaced wholesale by
     * SetOtherPropByIndex, and AfterLoad fills it on demand.
     */
    public com.progamma.doc.IDCollection NTFSTATUS = new IDCollection();

    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case 1:
                return NTFSTATUS;
        } //end switch
        return super.GetOtherPropByIndex(Idx);
    } //end GetOtherPropByIndex

    /**
     * Index 1 swaps in a new collection object, and every index, including 1, is also passed to
     * the base class.
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch (Idx) {
            case 1:
                NTFSTATUS = (com.progamma.doc.IDCollection)NewValue;
                break;
        } //end switch
        super.SetOtherPropByIndex(Idx, NewValue);
    } //end SetOtherPropByIndex

    /**
     * With BASE_COLLS at 0, only index 1 maps to NTFSTATUS; SetMainFrm walks these indexes from 1
     * to the metadata's collection count.
     */
    public com.progamma.doc.IDCollection GetCollByIndex(int Idx) {
        if (Idx == 1 + BASE_COLLS) {
            return NTFSTATUS;
        } //end if
        return super.GetCollByIndex(Idx);
    } //end GetCollByIndex

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);

                if (i == 2) {
                    // This is the where clause. Update with a corresponding event
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0)
                            SQL.append(" where ");
                        else
                            SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                } //end if
            } //end if
        } //end for
        SQLStmt.set(new IDVariant(SQL.toString()));
    }

    /**
     * Validation rules are applied by the shared initializer from the metadata rather than coded
     * here; OnValidate adds the email checks.
     */
    public void InternalValidate(int Reason, IDVariant bError){
        MDOInit.InternalValidate(this, Reason, bError);
   }

    public String GetDBExpr(int PropIdx) {

        String s = "";

        return s;

    }
    
    /////////////End Generated Code/////////////

    /////////////Generated Code/////////////

    public static Ntfrecipient CreateNtfrecipient() {
        return CreateNtfrecipient(null, null);
    }

    public static Ntfrecipient CreateNtfrecipient(Object mainfrm, Object imdb) {
        return CreateNtfrecipient(mainfrm, imdb, null);
    }

    /**
     * With no redirect set, the class is constructed directly and bound when mainfrm is non-null.
     * Otherwise mainfrmCF stands in for a null mainfrm, and with neither the result is null. A
     * dotted name is split at the last dot: "A.B.Doc" asks component "A.B" for "Doc". An unknown
     * component adds an error message with the class name and returns null.
     */
    public static Ntfrecipient CreateNtfrecipient(Object mainfrm, Object imdb, Object mainfrmCF) {
        Ntfrecipient newobj = null;
        if (ClassName == null) {
            newobj = new Ntfrecipient((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else {
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj =(Ntfrecipient) app.CreateDocument(ClassName);
                }
                else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (Ntfrecipient)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    }
                    else {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateNtfrecipient", "Can't find component " + CompNameSpace +
                                                            " while handling Ntfrecipient class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    } //end if
                } //end if
            } //end if
        } //end if
        return newobj;
    }

    /**
     * Affects every later factory call in the process, because ClassName is static.
     */
    public synchronized static void SetClassName(String cn) {
        ClassName = cn;
    }

        /**
     * Set property concept for a document property.
     * This is used to control property filters
     * @param PropIdx PropertyIndex
     * @param Concept Concept list
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        // Writes into the shared static metadata, so the concept applies to every Ntfrecipient
        // instance; the lock is on that one property object.
        DOMDObj MD = GetDOMD_Ntfrecipient();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        } //end synchronized
    }

    /**
     * The form name starts from the metadata, OnShow may replace it, and an empty name after that
     * means no form is opened and null is returned.
     */
    public WebForm Show(int OpenAs) {

        DOMDObj MD = GetMD();

        IDVariant ClassName = new IDVariant(MD.FormName);

        OnShow(ClassName);

        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        else {
            return null;
        }

    }//end Show

    
    /**
     * instanceof also accepts subclasses, such as a class installed through SetClassName.
     */
    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof Ntfrecipient);
    }//end IsMyInstance

    /**
     * When Glb.ClassWithPackage is false, the short and full names are the same string.
     */
    public static String GetClassName(boolean FullName) {
        // The short name drops the package and its dot, e.g. "ValleRio.Ntfrecipient" gives
        // "Ntfrecipient".
        return FullName ? Ntfrecipient.class.getName() :
               (Glb.ClassWithPackage(Ntfrecipient.class) ? 
                Ntfrecipient.class.getName().substring(Ntfrecipient.class.getPackage().getName().length() + 1) : 
                Ntfrecipient.class.getName()
               ); //end if
    }//end GetClassName


    /**
     * MainFrm must be bound before this runs, since it is dereferenced before the helper check;
     * with no helper the event is ignored.
     */
    public void AfterSQLQuery( IDVariant SQLQuery,  IDVariant Type,  com.progamma.IDCachedRowSet RecordSet,  IDVariant Error) {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }//end AfterSQLQuery

    /**
     * Same delegation as AfterSQLQuery, with the same need for a bound MainFrm.
     */
    public void OnGetNamedPropertyDefinition( IDVariant PropertyName,  com.progamma.doc.DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }//end OnGetNamedPropertyDefinition

    //  /////////////End Generated Code/////////////
    
    
    public void AfterLoad( IDVariant AlreadyLoaded,  com.progamma.IDArray LoadedCollections){
        StringBuffer DBOError = new StringBuffer();
        int TransCount = 0,ReturnStatus = 0;
        try{
            TransCount = 0;
            // The status collection is loaded only once; a collection that was already loaded is
            // kept as it is.
            if(!(NTFSTATUS.Loaded()))
                LoadCollectionDirect(NTFSTATUS);
            // The display name is filled before SetOriginal, so the recorded state already
            // includes RECIPIENT and the loaded statuses.
            loadAddtionalProperties();
            SetOriginal();
        }
        catch (Exception _e) {
            // Failures are reported through the entry point's error object rather than rethrown,
            // so loading itself carries on.
            MainFrm.ErrObj.ProcError("Ntfrecipient", "AfterLoad", _e);
        };
    }
    
    public void OnInit(){
        StringBuffer DBOError = new StringBuffer();
        int TransCount = 0,ReturnStatus = 0;
        try{
            TransCount = 0;
            // Each new recipient gets its primary key from the named sequence, passing -1 and the
            // bound entry point and database.
            setIDRECIPIENT(Sequence.getNextSequence(new IDVariant("NTFN_ID_RECIPIENT"), new IDVariant(-1L), MainFrm, IMDB));
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Ntfrecipient", "OnInit", _e);
        };
    }
    
    public void OnValidate( IDVariant Reason,  IDVariant Error,  IDVariant Skip){
        StringBuffer DBOError = new StringBuffer();
        int TransCount = 0,ReturnStatus = 0;
        try{
            TransCount = 0;
            if((Reason.equals(new IDVariant(0L), true))&&(((getRECIPIENTYPE().equals(new IDVariant("O"), true))||(getRECIPIENTYPE().equals(new IDVariant("P"), true))||(getRECIPIENTYPE().equals(new IDVariant("C"), true)))&&(getEMAIL().equals(new IDVariant(""), true)))){
                Error.set(new IDVariant(-1L));
                SetPropError(new IDVariant(NTFRECIPIENT_EMAIL).intValue(),new IDVariant("Ogni destinatario deve avere un indirizzo email").stringValue());
            };
            // This format check runs for any non-empty email whatever the Reason; the value is
            // trimmed on both sides before EmailTools checks it, using the toolbox object's own
            // entry point and database.
            if(getEMAIL().compareTo(new IDVariant(""), true)!=0){
                IDVariant v_ISVALIDEMAIL = null;
                v_ISVALIDEMAIL= new IDVariant(EmailTools.CheckEmailIsValid(IDL.Trim(getEMAIL(),true,true),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB));
                if(!v_ISVALIDEMAIL.booleanValue()){
                    Error.set(new IDVariant(-1L));
                    // The |1 slot in the message receives the email as stored, untrimmed, so the
                    // user sees what was typed.
                    SetPropError(new IDVariant(NTFRECIPIENT_EMAIL).intValue(),IDL.FormatMessage(new IDVariant("Email non valida <b>|1</b>"),getEMAIL()).stringValue());
                };
            };
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Ntfrecipient", "OnValidate", _e);
        };
    }
    
    public int loadAddtionalProperties(){
        StringBuffer DBOError = new StringBuffer();
        int TransCount = 0,ReturnStatus = 0;
        try{
            TransCount = 0;
            // The loop exits after a single pass, and the switch always takes its default branch,
            // so the body runs exactly once.
            do {
            switch (1){
                default:
                // Fill the display name from the person or contact the recipient refers to
                if(getRECIPIENTYPE().equals(new IDVariant("P"))){
                    Personale P = null;
                    P= Personale.getFromDB(IDL.ToInteger(getRECPIENVALUE()),new IDVariant("normalZeroLevels"),MainFrm,IMDB);
                    setRECIPIENT(P.getFULLNAME());
                }
                else if(getRECIPIENTYPE().equals(new IDVariant("C"))){
                    Contatto C = null;
                    C= Contatto.get(IDL.ToInteger(getRECPIENVALUE()),MainFrm,IMDB);
                    // Builds the name as COGNOME, a single space, then NOME: values "A" and "B"
                    // give "A B".
                    setRECIPIENT(IDL.Add(IDL.Add(C.getCOGNOME(),new IDVariant(" ")),C.getNOME()));
                };
            };
            break;
            } while (true);
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Ntfrecipient", "loadAddtionalProperties", _e);
            // Returns -1 after reporting an error and 0 on success; AfterLoad ignores the result.
            return -1;
        };
        return 0;
    }
    
    /**
     * Builds a bound, initialised recipient with its type, application and parent IDs; the caller
     * must still set RECPIENVALUE or EMAIL and save it. On any exception the error is reported and
     * null is returned.
     */
    public static Ntfrecipient create( IDVariant recipientType, IDVariant kordApp, IDVariant mainID, IDVariant detailID, IDVariant isFunction,MyWebEntryPoint MainFrm,IMDBObj IMDB){
        StringBuffer DBOError = new StringBuffer();
        int TransCount = 0,ReturnStatus = 0;
        try{
            TransCount = 0;
            Ntfrecipient v_NTF = null;
            v_NTF= new Ntfrecipient(MainFrm,IMDB);
            v_NTF.Init();
            // Each argument is wrapped in a new IDVariant before it is stored.
            v_NTF.setRECIPIENTYPE(new IDVariant(recipientType));
            v_NTF.setKORDAPP(new IDVariant(kordApp));
            v_NTF.setMAINID(new IDVariant(mainID));
            v_NTF.setDETAILID(new IDVariant(detailID));
            // The boolean flag is stored as the one-character codes "Y" or "N" that ISFUNCTION
            // expects.
            v_NTF.setISFUNCTION(isFunction.booleanValue()?(new IDVariant("Y")):(new IDVariant("N")));
            return v_NTF;
        }
        catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Ntfrecipient", "create", _e);
        };
        return null;
    }
} //end Ntfrecipient

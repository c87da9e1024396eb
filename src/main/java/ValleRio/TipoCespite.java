/*
 * Maps one row of the CES_TIPI_CESPITE table, an asset type, onto a document object with twenty
 * properties. A lazily built static metadata object describes each property's database column, key
 * role and default flag. The property getters, setters and the SetPropByIndex dispatcher all
 * address the same numbered slots, and the metadata uses those same numbers. SetMainFrm ties an
 * instance to its application frame and in-memory database. The frame is then used for database
 * access, for document creation and for error reporting. The class code at the end creates
 * instances, loads and saves one from a "type|description" string, fills defaults for new rows and
 * links common data sections after an insert.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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
import java.util.ListIterator;

/**
 * Inherits persistence, validation and collection handling from ModuleType. Most methods here
 * either fill in type-specific metadata or hand off to the base class when they have nothing to
 * add.
 */
public class TipoCespite extends ModuleType
{
    //Variables
    private    MyWebEntryPoint     MainFrm = null;
    /**
     * Remains null until SetMainFrm receives a non-null database object. After that it is replaced
     * only by a larger one, judged by DBSize.
     */
    private    IMDBObj        IMDB = null;

    // Private declarations
    
private static String ClassName = null;
//TIPI ATTRIBUTO

    public static int TIPOCESPITE_IDTIPOCESPIT =     1;
    /**
     * Property indexes used by the getters, the setters, SetPropByIndex, SetPropError and the
     * metadata's SetProp calls. Each index must stay equal to the matching SetProp number in
     * GetDOMD_TipoCespite.
     */
    public static int TIPOCESPITE_DESCTIPOCESP =     2;
    public static int TIPOCESPITE_IDTIPIINFRST =     3;
    public static int TIPOCESPITE_SHOWITEMS =     4;
    public static int TIPOCESPITE_SHOWMEMORAND =     5;
    public static int TIPOCESPITE_SHOWUSERS =     6;
    public static int TIPOCESPITE_SHOWDOCUMENT =     7;
    public static int TIPOCESPITE_SHOWMAINTAIN =     8;
    public static int TIPOCESPITE_IDTEMPLATE =     9;
    public static int TIPOCESPITE_TEMPLATE =     10;
    public static int TIPOCESPITE_IDPARETEMREM =     11;
    public static int TIPOCESPITE_ISMANDAUBICA =     12;
    public static int TIPOCESPITE_ISLOCKED =     13;
    public static int TIPOCESPITE_LOCTYPKORAPP =     14;
    public static int TIPOCESPITE_IDFUNZIONE =     15;
    public static int TIPOCESPITE_DEFAULTCODE =     16;
    public static int TIPOCESPITE_DEFAULTDESCR =     17;
    public static int TIPOCESPITE_SHOWCUSTOMDA =     18;
    public static int TIPOCESPITE_SHOWREFERENC =     19;
    public static int TIPOCESPITE_TAGAPPSYNC =     20;

    /**
     * Number of property slots this class adds. It sizes aVars together with BASE_VARS and must
     * match SetNumProp(20) in the metadata.
     */
    public static int MAX_VARS = 20;
    /**
     * Offset added to every property index before the slot is read or written. At 0, IDTIPOCESPITE
     * uses slot 1.
     */
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
// Access to Properties and Collections
    // IDTIPOCESPITE
    public IDVariant getIDTIPOCESPIT()
    {
        //#LINK#<BR><B>Link to ID TIPO CESPITE</B>
        return GetPropDirect(1+BASE_VARS);
    }
    /**
     * Every setter writes straight into slot n+BASE_VARS through ChangePropDirect. It does no
     * validation of its own; checks happen later in InternalValidate.
     */
    public void setIDTIPOCESPIT(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to ID TIPO CESPITE</B>
        ChangePropDirect(1+BASE_VARS, NewValue, false);
    }

    // DESCRTIPOCESPITE
    public IDVariant getDESCTIPOCESP()
    {
        //#LINK#<BR><B>Link to DESCR TIPO CESPITE</B>
        return GetPropDirect(2+BASE_VARS);
    }
    public void setDESCTIPOCESP(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to DESCR TIPO CESPITE</B>
        ChangePropDirect(2+BASE_VARS, NewValue, false);
    }
    // IDTIPIINFRSTR
    public IDVariant getIDTIPIINFRST()
    {
        //#LINK#<BR><B>Link to ID TIPI INFRSTR</B>
        return GetPropDirect(3+BASE_VARS);
    }
    public void setIDTIPIINFRST(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to ID TIPI INFRSTR</B>
        ChangePropDirect(3+BASE_VARS, NewValue, false);
    }
    // SHOWITEMS
    public IDVariant getSHOWITEMS()
    {
        //#LINK#<BR><B>Link to SHOW ITEMS</B>
        return GetPropDirect(4+BASE_VARS);
    }
    public void setSHOWITEMS(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to SHOW ITEMS</B>
        ChangePropDirect(4+BASE_VARS, NewValue, false);
    }
    // SHOWMEMORANDUMS
    public IDVariant getSHOWMEMORAND()
    {
        //#LINK#<BR><B>Link to SHOW MEMORANDUMS</B>
        return GetPropDirect(5+BASE_VARS);
    }
    public void setSHOWMEMORAND(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to SHOW MEMORANDUMS</B>
        ChangePropDirect(5+BASE_VARS, NewValue, false);
    }
    // SHOWUSERS
    public IDVariant getSHOWUSERS()
    {
        //#LINK#<BR><B>Link to SHOW USERS</B>
        return GetPropDirect(6+BASE_VARS);
    }
    public void setSHOWUSERS(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to SHOW USERS</B>
        ChangePropDirect(6+BASE_VARS, NewValue, false);
    }
    // SHOWDOCUMENTS
    public IDVariant getSHOWDOCUMENT()
    {
        //#LINK#<BR><B>Link to SHOW DOCUMENTS</B>
        return GetPropDirect(7+BASE_VARS);
    }
    public void setSHOWDOCUMENT(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to SHOW DOCUMENTS</B>
        ChangePropDirect(7+BASE_VARS, NewValue, false);
    }
    // SHOWMAINTAINANCE
    public IDVariant getSHOWMAINTAIN()
    {
        //#LINK#<BR><B>Link to SHOW MAINTAINANCE</B>
        return GetPropDirect(8+BASE_VARS);
    }
    public void setSHOWMAINTAIN(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to SHOW MAINTAINANCE</B>
        ChangePropDirect(8+BASE_VARS, NewValue, false);
    }
    // IDTEMPLATE
    public IDVariant getIDTEMPLATE()
    {
        //#LINK#<BR><B>Link to ID TEMPLATE</B>
        return GetPropDirect(9+BASE_VARS);
    }
    public void setIDTEMPLATE(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to ID TEMPLATE</B>
        ChangePropDirect(9+BASE_VARS, NewValue, false);
    }
    // TEMPLATE
    public IDVariant getTEMPLATE()
    {
        //#LINK#<BR><B>Link to TEMPLATE</B>
        return GetPropDirect(10+BASE_VARS);
    }
    public void setTEMPLATE(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to TEMPLATE</B>
        ChangePropDirect(10+BASE_VARS, NewValue, false);
    }
    // IDPARENTTEMPLATEREMOTE
    public IDVariant getIDPARETEMREM()
    {
        //#LINK#<BR><B>Link to ID PARENT TEMPLATE REMOTE</B>
        return GetPropDirect(11+BASE_VARS);
    }
    public void setIDPARETEMREM(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to ID PARENT TEMPLATE REMOTE</B>
        ChangePropDirect(11+BASE_VARS, NewValue, false);
    }
    // ISMANDATEUBICAZIONE
    public IDVariant getISMANDAUBICA()
    {
        //#LINK#<BR><B>Link to IS MANDATE UBICAZIONE</B>
        return GetPropDirect(12+BASE_VARS);
    }
    public void setISMANDAUBICA(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to IS MANDATE UBICAZIONE</B>
        ChangePropDirect(12+BASE_VARS, NewValue, false);
    }
    // ISLOCKED
    public IDVariant getISLOCKED()
    {
        //#LINK#<BR><B>Link to ISLOCKED</B>
        return GetPropDirect(13+BASE_VARS);
    }
    public void setISLOCKED(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to ISLOCKED</B>
        ChangePropDirect(13+BASE_VARS, NewValue, false);
    }
    // LOCKTYPEKORDAPP
    public IDVariant getLOCTYPKORAPP()
    {
        //#LINK#<BR><B>Link to LOCK TYPE KORD APP</B>
        return GetPropDirect(14+BASE_VARS);
    }
    public void setLOCTYPKORAPP(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to LOCK TYPE KORD APP</B>
        ChangePropDirect(14+BASE_VARS, NewValue, false);
    }
    // IDFUNZIONE
    public IDVariant getIDFUNZIONE()
    {
        //#LINK#<BR><B>Link to ID FUNZIONE</B>
        return GetPropDirect(15+BASE_VARS);
    }
    public void setIDFUNZIONE(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to ID FUNZIONE</B>
        ChangePropDirect(15+BASE_VARS, NewValue, false);
    }
    // DEFAULTCODE
    public IDVariant getDEFAULTCODE()
    {
        //#LINK#<BR><B>Link to DEFAULT CODE</B>
        return GetPropDirect(16+BASE_VARS);
    }
    public void setDEFAULTCODE(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to DEFAULT CODE</B>
        ChangePropDirect(16+BASE_VARS, NewValue, false);
    }
    // DEFAULTDESCR
    public IDVariant getDEFAULTDESCR()
    {
        //#LINK#<BR><B>Link to DEFAULT DESCR</B>
        return GetPropDirect(17+BASE_VARS);
    }
    public void setDEFAULTDESCR(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to DEFAULT DESCR</B>
        ChangePropDirect(17+BASE_VARS, NewValue, false);
    }
    // SHOWCUSTOMDATA
    public IDVariant getSHOWCUSTOMDA()
    {
        //#LINK#<BR><B>Link to SHOW CUSTOMDATA</B>
        return GetPropDirect(18+BASE_VARS);
    }
    public void setSHOWCUSTOMDA(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to SHOW CUSTOMDATA</B>
        ChangePropDirect(18+BASE_VARS, NewValue, false);
    }
    // SHOWREFERENCES
    public IDVariant getSHOWREFERENC()
    {
        //#LINK#<BR><B>Link to SHOW REFERENCES</B>
        return GetPropDirect(19+BASE_VARS);
    }
    public void setSHOWREFERENC(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to SHOW REFERENCES</B>
        ChangePropDirect(19+BASE_VARS, NewValue, false);
    }
    // TAGAPPSYNC
    public IDVariant getTAGAPPSYNC()
    {
        //#LINK#<BR><B>Link to TAGAPPSYNC</B>
        return GetPropDirect(20+BASE_VARS);
    }
    public void setTAGAPPSYNC(IDVariant NewValue)
    {
        //#LINK#<BR><B>Link to TAGAPPSYNC</B>
        ChangePropDirect(20+BASE_VARS, NewValue, false);
    }


// Constructors

    public static void ImdbInit(IMDBObj IMDB)
    {
    }

    /**
     * Leaves the object without a frame or database. SetMainFrm must be called before anything
     * that reads MainFrm, such as GetDBObj or the class code below.
     */
    public TipoCespite()
    {
        super();
    }
    
    public TipoCespite(MyWebEntryPoint w, IMDBObj imdb)
    {
        super();
        // A null frame skips binding, so the object stays detached just as with the no-argument
        // constructor.
        if (w!=null)
            SetMainFrm(w, imdb);
    }
    
    public void    SetMainFrm(Object mainfrm, Object imdb)
    {
        // The database counts as changed when a non-null one is offered and either none is held
        // yet or the new one reports a larger DBSize. For example, with a held size of 3, an
        // offered size of 5 rebinds and an offered size of 2 is ignored.
        boolean        IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));

        // Rebinding happens on the first call and whenever a larger database arrives. Later calls
        // that bring neither are no-ops.
        if (MainFrm==null || IMDBChanged)
        {
            // The frame is kept from the first binding. A later call that only brings a bigger
            // database does not replace it.
            if (MainFrm==null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;

            // The value array is allocated and initialised only once. Rebinding keeps the current
            // property values.
            if (aVars == null)
            {
                aVars = new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            
            // Init Collections
            DOMDObj MD = GetMD();
            IDCollection c;
            // Pushes the frame and database into every collection the metadata declares. The
            // metadata built here declares zero collections, so the count is whatever GetMD
            // reports after its initialisation step.
            for (int i=1; i<=MD.GetNumColl(); i++)
            {
                c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // Switch to base class
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    
    public Object GetMainFrm()
    {
        return MainFrm;
    }

    /**
     * Returns the document helper of the bound frame, or null while the object is detached.
     */
    public IDDocHelper GetDocHelper()
    {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        return null;
    }

    public Object GetIMDB()
    {
        return IMDB;
    }

    @Override
    public void RefreshUI()
    {
        if (MainFrm!=null)
            MainFrm.set_RefreshUI(true);
    }

    /**
     * Exposes the frame's list of modified documents. Returns null while detached, so callers must
     * allow for a missing list.
     */
    public LinkedList GetModifiedList()
    {
        if (MainFrm!=null)
            return MainFrm.DOModifiedList;
        return null;
    }

    public HashMap GetSchemaCache()
    {
        if (MainFrm!=null)
            return MainFrm.SchemaCache;
        return null;
    }
    
    /**
     * When Open is true the frame's connection wrapper supplies an opened connection through
     * DBO(); otherwise it supplies the database object through GetDB(). Any exception, including
     * the one raised when MainFrm is null, falls back to the base class connection.
     */
    public IDConnection GetDBObj(boolean Open)
    {
        try {
            return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

// IOT Support
    private static DOMDObj        MDOTipoCespite = null;

    /**
     * Builds the shared metadata on the first call and returns the same cached object afterwards.
     * The method is static and synchronized, so concurrent first calls cannot build two copies.
     */
    public synchronized static DOMDObj GetDOMD_TipoCespite()
    {
        if (MDOTipoCespite != null)
            return MDOTipoCespite;
        
        //
        // **********************************************************************
        // Initialize class object Metadata
        // **********************************************************************
        //

        MDOTipoCespite = new DOMDObj();

        // ObjTag and the GUID identify this document class in the metadata registry; UIName is its
        // display label.
        MDOTipoCespite.ObjTag = "TipoCespite";
        MDOTipoCespite.ObjGUID = "7836871A-96A1-49E0-A4CB-80C559DD4F26";
        MDOTipoCespite.UIName = "Tipo Cespite";
        
        MDOTipoCespite.Services = 0;
        MDOTipoCespite.BaseProps = 0;
        MDOTipoCespite.BaseOtherProps = 0;
        MDOTipoCespite.BaseColls = 0;

        // The base class metadata is looked up by name. If that lookup throws, the exception is
        // swallowed and BaseMD stays unset instead of aborting the build.
        try {
            MDOTipoCespite.BaseMD = MyMDOInit.GetMetaData("ModuleType"); // !!! Forward reference, may throw exception
        } catch (Exception e){}
            
        // Table, schema prefix and sequence name used when this document is persisted. The schema
        // string is written together with its trailing dots.
        MDOTipoCespite.DBCode = "CES_TIPI_CESPITE";
        MDOTipoCespite.DBSchema = "QualibusUnitTests..";
        MDOTipoCespite.SequenceCode = "CES_TIPI_CESPITE_$F";
        MDOTipoCespite.DBType = 0x100;

        //
        // **********************************************************************
        // Queries metadata 
        // **********************************************************************
        //
        MDOTipoCespite.AddQuery("2750B37C-8C99-42A2-BE62-C07905EF63F0", "CESTIPICESPITE_PK", "select 1 from CES_TIPI_CESPITE where ID_TIPI_INFRSTR=~~IDTIPIINFRSTR~~", "~~!IDTIPIINFRSTR~~=~~IDTIPIINFRSTR~~", 1);
        // Registered check queries look up rows by ID_TIPI_INFRSTR or ID_FUNZIONE. The ~~NAME~~
        // markers are placeholders for the named property values.
        MDOTipoCespite.AddQuery("80313098-9781-457B-BC6C-AF031C5EE425", "CESTIPICESPITE_FK_CES_TIPI_CESPITE_MSQ_FUNZIONI", "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", "Funzione§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 3);
        MDOTipoCespite.AddQuery("C1857ED0-14AC-4F5E-B2EF-062ACACBBC2B", "MANRESULTSTYPECESTYPE_FK_MAN_RESULTS_TYPE_CESTYPE_CES_TIPI_CESPITE", "select 1 from MAN_RESULTS_TYPE_CESTYPE where ID_TIPI_INFRSTR=~~IDTIPIINFRSTR~~", "MAN RESULTS TYPE CESTYPE§~~!IDTIPIINFRSTR~~=~~IDTIPIINFRSTR~~", 4);

        //
        // **********************************************************************
        // Initialize properties metadata
        // **********************************************************************
        //
        MDOTipoCespite.SetNumProp(20);
        // Only the twenty database-bound properties exist, and there are no extra object-valued
        // properties.
        MDOTipoCespite.SetNumOtherProp(0);

        DOMDProp MDP;

        // Each DOMDProp block below follows the same pattern. It is registered under its slot
        // number, Index is set to that same number, and it is then tied to a DBCode column.
        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(1,MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDTIPOCESPIT";
        MDP.Name = "IDTIPOCESPITE";
        MDP.UIName = "ID TIPO CESPITE";
        MDP.GUID = "FCB07685-B3B0-41EF-8B53-42F09ABF38EA";
        MDP.Visible = true;
        // The Domain holds quoted label/value pairs that restrict this property's values to the
        // listed codes.
        MDP.Domain = "\"Infrastruttura\",\"1\",\"Srumento\",\"2\",\"Scadenzario\",\"3\",\"Rischio\",\"4\",\"DPI\",\"5\",\"Titolo formativo\",\"6\",\"Sostanza\",\"7\",\"Sorveglianza sanitaria\",\"9\"";
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_CESPITE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(2,MDP);
        MDP.Index = 2;
        MDP.ObjTag = "DESCTIPOCESP";
        MDP.Name = "DESCRTIPOCESPITE";
        MDP.UIName = "DESCR TIPO CESPITE";
        MDP.GUID = "2286CDE3-63C7-49C5-9841-29A10EC84E8A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TIPO_CESPITE";
        MDP.Nullable = false;
        // DescribeRow marks the description column as the one used to describe a row.
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(3,MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDTIPIINFRST";
        MDP.Name = "IDTIPIINFRSTR";
        MDP.UIName = "ID TIPI INFRSTR";
        MDP.GUID = "5163F30F-1471-4518-B804-456EB25E2EE4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPI_INFRSTR";
        // ID_TIPI_INFRSTR is the primary key column. IDTIPOCESPITE only classifies the row, so
        // loadFromDescription returns this property as the saved row's identifier.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(4,MDP);
        MDP.Index = 4;
        MDP.ObjTag = "SHOWITEMS";
        MDP.Name = "SHOWITEMS";
        MDP.UIName = "SHOW ITEMS";
        MDP.GUID = "2B0C4777-CAFE-4641-8262-E6331C87DAA8";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SHOW_ITEMS";
        MDP.Nullable = false;
        // The properties flagged HasDefault are the ones InitDefaults assigns, always "Y" or "N",
        // which fits their MaxLength of 1.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(5,MDP);
        MDP.Index = 5;
        MDP.ObjTag = "SHOWMEMORAND";
        MDP.Name = "SHOWMEMORANDUMS";
        MDP.UIName = "SHOW MEMORANDUMS";
        MDP.GUID = "76E12B5B-40C4-4A4E-AF21-D957BB046C68";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SHOW_MEMORANDUMS";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(6,MDP);
        MDP.Index = 6;
        MDP.ObjTag = "SHOWUSERS";
        MDP.Name = "SHOWUSERS";
        MDP.UIName = "SHOW USERS";
        MDP.GUID = "D8749810-4FBA-43E4-8E79-DBA7E5DBB54C";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SHOW_USERS";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(7,MDP);
        MDP.Index = 7;
        MDP.ObjTag = "SHOWDOCUMENT";
        MDP.Name = "SHOWDOCUMENTS";
        MDP.UIName = "SHOW DOCUMENTS";
        MDP.GUID = "FC14462C-D45B-4544-B5CA-B23B3AE2305B";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SHOW_DOCUMENTS";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(8,MDP);
        MDP.Index = 8;
        MDP.ObjTag = "SHOWMAINTAIN";
        MDP.Name = "SHOWMAINTAINANCE";
        MDP.UIName = "SHOW MAINTAINANCE";
        MDP.GUID = "CE20DB1B-8B92-4A56-A805-8C245C662615";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SHOW_MAINTAINANCE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(9,MDP);
        MDP.Index = 9;
        MDP.ObjTag = "IDTEMPLATE";
        MDP.Name = "IDTEMPLATE";
        MDP.UIName = "ID TEMPLATE";
        MDP.GUID = "5B7BDD91-6771-42B2-B937-2AC9BEB20F5D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // IDTEMPLATE, TEMPLATE, IDPARENTTEMPLATEREMOTE, LOCKTYPEKORDAPP, DEFAULTCODE and
        // DEFAULTDESCR do not set Nullable to false and have no default.
        MDP.DBCode = "ID_TEMPLATE";

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(10,MDP);
        MDP.Index = 10;
        MDP.ObjTag = "TEMPLATE";
        MDP.Name = "TEMPLATE";
        MDP.UIName = "TEMPLATE";
        MDP.GUID = "452193AB-C07C-40C8-B36E-66C6AEB3826C";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 25;
        MDP.vScale = 0;
        MDP.DBCode = "TEMPLATE";

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(11,MDP);
        MDP.Index = 11;
        MDP.ObjTag = "IDPARETEMREM";
        MDP.Name = "IDPARENTTEMPLATEREMOTE";
        MDP.UIName = "ID PARENT TEMPLATE REMOTE";
        MDP.GUID = "A4078AE0-57F8-4AC1-92D1-40C207A63B56";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(12,MDP);
        MDP.Index = 12;
        MDP.ObjTag = "ISMANDAUBICA";
        MDP.Name = "ISMANDATEUBICAZIONE";
        MDP.UIName = "IS MANDATE UBICAZIONE";
        MDP.GUID = "19F52363-99C9-4A14-AD4B-333255C3D506";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_MANDATE_UBICAZIONE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(13,MDP);
        MDP.Index = 13;
        MDP.ObjTag = "ISLOCKED";
        MDP.Name = "ISLOCKED";
        MDP.UIName = "ISLOCKED";
        MDP.GUID = "47C4CABD-A270-410D-ACCD-1823C44DF5A0";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ISLOCKED";
        // ISLOCKED has a default but does not set Nullable to false, unlike the other Y/N flags.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(14,MDP);
        MDP.Index = 14;
        MDP.ObjTag = "LOCTYPKORAPP";
        MDP.Name = "LOCKTYPEKORDAPP";
        MDP.UIName = "LOCK TYPE KORD APP";
        MDP.GUID = "24548136-F2E2-472E-BB2A-65C73D2F25D5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "LOCK_TYPE_KORD_APP";

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(15,MDP);
        MDP.Index = 15;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "7F76ABA0-0852-4355-A9E7-F098F8579617";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // IDFUNZIONE is a foreign key into the CollegamentoFunzione document. SetLinkedProp pairs
        // that document's IDFUNZIONE index with this class's index 15, so both constants must stay
        // in sync.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoFunzione", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CES_TIPI_CESPITE_MSQ_FUNZIONI");
        DOC.SetLinkedProp(0, CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE, TIPOCESPITE_IDFUNZIONE);
        MDP.DBCode = "ID_FUNZIONE";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(16,MDP);
        MDP.Index = 16;
        MDP.ObjTag = "DEFAULTCODE";
        MDP.Name = "DEFAULTCODE";
        MDP.UIName = "DEFAULT CODE";
        MDP.GUID = "5E9B7DAA-25F2-4801-A8D9-AE5F0D45D017";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DEFAULT_CODE";

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(17,MDP);
        MDP.Index = 17;
        MDP.ObjTag = "DEFAULTDESCR";
        MDP.Name = "DEFAULTDESCR";
        MDP.UIName = "DEFAULT DESCR";
        MDP.GUID = "08B64975-47BE-45E2-8083-13606B9C2C29";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 120;
        MDP.vScale = 0;
        MDP.DBCode = "DEFAULT_DESCR";

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(18,MDP);
        MDP.Index = 18;
        MDP.ObjTag = "SHOWCUSTOMDA";
        MDP.Name = "SHOWCUSTOMDATA";
        MDP.UIName = "SHOW CUSTOMDATA";
        MDP.GUID = "9651CCA2-1D3C-4627-816C-13121FBC451E";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SHOW_CUSTOMDATA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(19,MDP);
        MDP.Index = 19;
        MDP.ObjTag = "SHOWREFERENC";
        MDP.Name = "SHOWREFERENCES";
        MDP.UIName = "SHOW REFERENCES";
        MDP.GUID = "E3B4143A-35B6-4DF3-8553-701973D28549";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SHOW_REFERENCES";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipoCespite.SetProp(20,MDP);
        MDP.Index = 20;
        MDP.ObjTag = "TAGAPPSYNC";
        MDP.Name = "TAGAPPSYNC";
        MDP.UIName = "TAGAPPSYNC";
        MDP.GUID = "EB87797A-BFB7-49ED-A112-2C9B5EE315A3";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "TAGAPPSYNC";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        //
        // **********************************************************************
        // Initialize collections metadata
        // **********************************************************************
        //
        MDOTipoCespite.SetNumColl(0);
        
        // The same object is shared by every instance. Later changes such as SetPropertyConcept
        // affect them all.
        return MDOTipoCespite;
    }

    /**
     * Each call runs the frame-specific metadata initialisation on the shared object before
     * returning it. A detached object passes a null frame.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_TipoCespite();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
    
    /**
     * Looks up metadata for another class by name. On failure it logs to stderr and returns null.
     */
    public DOMDObj GetMD(String ClassName)
    {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[TipoCespite.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }
    
    /**
     * Tries the local document factory first and then the frame's factory. If both give null,
     * calling SetMainFrm on null throws, and the catch block logs and returns null.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null)
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[TipoCespite.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

// Defaults initialization

    public void InitDefaults()
    {
        // SHOWITEMS = Y
        setSHOWITEMS(new IDVariant("Y")); 
        // SHOWMEMORANDUMS = Y
        setSHOWMEMORAND(new IDVariant("Y")); 
        // SHOWUSERS = Y
        setSHOWUSERS(new IDVariant("Y")); 
        // SHOWDOCUMENTS = Y
        setSHOWDOCUMENT(new IDVariant("Y")); 
        // SHOWMAINTAINANCE = Y
        setSHOWMAINTAIN(new IDVariant("Y")); 
        // ISMANDATEUBICAZIONE = N
        setISMANDAUBICA(new IDVariant("N")); 
        // ISLOCKED = N
        setISLOCKED(new IDVariant("N")); 
        // SHOWCUSTOMDATA = Y
        setSHOWCUSTOMDA(new IDVariant("Y")); 
        // SHOWREFERENCES = N
        setSHOWREFERENC(new IDVariant("N")); 
        // TAGAPPSYNC = Y
        setTAGAPPSYNC(new IDVariant("Y")); 

        // The class defaults are set first and the base class defaults after them. A base default
        // for a shared slot would therefore win.
        super.InitDefaults();
    }
    
    /**
     * Defaults must be applied before MDOInit.Init, so that generic initialisation sees a fully
     * populated object.
     */
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }

// Property access dispatchers

    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        // Maps a numeric index to its setter. Unknown indexes, such as a base class property, go
        // to the base class.
        if (Idx == TIPOCESPITE_IDTIPOCESPIT)
            setIDTIPOCESPIT(NewValue);
        else if (Idx == TIPOCESPITE_DESCTIPOCESP)
            setDESCTIPOCESP(NewValue);
        else if (Idx == TIPOCESPITE_IDTIPIINFRST)
            setIDTIPIINFRST(NewValue);
        else if (Idx == TIPOCESPITE_SHOWITEMS)
            setSHOWITEMS(NewValue);
        else if (Idx == TIPOCESPITE_SHOWMEMORAND)
            setSHOWMEMORAND(NewValue);
        else if (Idx == TIPOCESPITE_SHOWUSERS)
            setSHOWUSERS(NewValue);
        else if (Idx == TIPOCESPITE_SHOWDOCUMENT)
            setSHOWDOCUMENT(NewValue);
        else if (Idx == TIPOCESPITE_SHOWMAINTAIN)
            setSHOWMAINTAIN(NewValue);
        else if (Idx == TIPOCESPITE_IDTEMPLATE)
            setIDTEMPLATE(NewValue);
        else if (Idx == TIPOCESPITE_TEMPLATE)
            setTEMPLATE(NewValue);
        else if (Idx == TIPOCESPITE_IDPARETEMREM)
            setIDPARETEMREM(NewValue);
        else if (Idx == TIPOCESPITE_ISMANDAUBICA)
            setISMANDAUBICA(NewValue);
        else if (Idx == TIPOCESPITE_ISLOCKED)
            setISLOCKED(NewValue);
        else if (Idx == TIPOCESPITE_LOCTYPKORAPP)
            setLOCTYPKORAPP(NewValue);
        else if (Idx == TIPOCESPITE_IDFUNZIONE)
            setIDFUNZIONE(NewValue);
        else if (Idx == TIPOCESPITE_DEFAULTCODE)
            setDEFAULTCODE(NewValue);
        else if (Idx == TIPOCESPITE_DEFAULTDESCR)
            setDEFAULTDESCR(NewValue);
        else if (Idx == TIPOCESPITE_SHOWCUSTOMDA)
            setSHOWCUSTOMDA(NewValue);
        else if (Idx == TIPOCESPITE_SHOWREFERENC)
            setSHOWREFERENC(NewValue);
        else if (Idx == TIPOCESPITE_TAGAPPSYNC)
            setTAGAPPSYNC(NewValue);
        else
            super.SetPropByIndex(Idx, NewValue);
    }

    /**
     * There are no extra object properties here, so both accessors only forward to the base class.
     */
    public Object GetOtherPropByIndex(int Idx)
    {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    // Collection access
    public IDCollection GetCollByIndex(int Idx)
    {
        // With zero collections declared, every collection index is resolved by the base class.
        return super.GetCollByIndex(Idx);
    }

// Generated Query Management

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
    }
    
    /**
     * Builds a value-list statement from up to six SQL fragments. When the first fragment is null,
     * the base class builds the statement instead.
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        int i;
        // Freshly allocated, so every fragment starts as null and the first-fragment check takes
        // the base class path.
        String[] SqlText = new String[6];

        // Check if we must return a default statement
        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        
        // Joins the non-null fragments in order. Fragment index 2 is the one where extra filter
        // text from the document may be appended.
        for (i=0; i<6; i++)
        {
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                
                if (i==2)
                {
                    IDVariant	AddWC = new IDVariant();
                    
                    // Lets the dummy document add a condition through OnSQLQuery, passing the SQL
                    // built so far and a type code of 2.
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length()>0)
                    {
                        // An empty fragment at this position means no WHERE clause exists yet, so
                        // the extra condition starts one; otherwise it is joined with AND.
                        if (SqlText[i].length()==0)
                            SQL.append(" where ");
                        else
                            SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        }
        
        SQLStmt.set(new IDVariant(SQL.toString()));
    }
    
    /**
     * A description that is present but equal to the empty string is an error. A null description
     * passes this check, and Nullable=false in the metadata covers that case.
     */
    public void InternalValidate(int Reason, IDVariant bError)
    {
        // The comparison call passes true as an extra argument, and the comparison must equal zero
        // for the value to count as empty.
        if (!IDL.IsNull(getDESCTIPOCESP()) && getDESCTIPOCESP().compareTo(new IDVariant(""), true) == 0)
        {
            bError.set(IDVariant.TRUE);
            SetPropError(TIPOCESPITE_DESCTIPOCESP, "([DESCR_TIPO_CESPITE]<>'')");
        }
        
        // Generic metadata validation runs after the type-specific check. Both may set bError, and
        // neither clears it.
        MDOInit.InternalValidate(this, Reason, bError);
    }

    // Returns an expression to build part of the SQL
    public String GetDBExpr(int PropIdx) {
        // No property supplies a custom SQL expression; every index gives an empty string.
        return "";
    }

    // Create a new instance unassociated with a MainFrm.
    // NOTE: This function should be used only when some valid parameter as mainfrm is not available.
    public static TipoCespite CreateTipoCespite()
    {
        // Both frame and database are null. With no ClassName set this builds a detached instance,
        // and with a ClassName set it returns null.
        return CreateTipoCespite(null, null);
    }
    
    // Create a new instance.
    // mainfrm is the MainFrm of the calling object, and if it's not null is used to instantiate the new class
    public static TipoCespite CreateTipoCespite(Object mainfrm, Object imdb)
    {
        return CreateTipoCespite(mainfrm, imdb, null);
    }

    /**
     * mainfrmCF is a fallback frame, used only when ClassName is set and mainfrm is null.
     */
    public static TipoCespite CreateTipoCespite(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        TipoCespite newobj = null;

        // Without an override, a plain TipoCespite is built. The frame is cast to MyWebEntryPoint,
        // so another frame type would throw ClassCastException.
        if (ClassName == null)
        {
            newobj = new TipoCespite((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else
        {
            // If ClassName is set and neither frame is given, nothing is created and null is
            // returned.
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            if (mainfrm != null)
            {
                IWebEntryPoint  app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. A dotted name such as
                // "Comp.TipoX" is split into the component namespace "Comp" and the document name
                // "TipoX".
                if (ClassName.lastIndexOf('.') == -1)
                {
                    newobj = (TipoCespite) app.CreateDocument(ClassName);
                }
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (TipoCespite) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else
                    {
                        // A missing component is reported through the application's message log
                        // with the requested class name, and the method then returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateTipoCespite", "Can't find component " + CompNameSpace + " while handling TipoCespite class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }

        return newobj;
    }

    /**
     * Installs a class name for the factory. Because the field is static, the change affects every
     * later CreateTipoCespite call in the process.
     */
    public synchronized static void SetClassName(String cn)
    {
        ClassName = cn;
    }
    
    /**
     * Sets the concept text on the shared metadata property. It locks on that property because
     * every instance reads the same object.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_TipoCespite();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }
    
    /**
     * Starts from the form name stored in the metadata. OnShow may replace it, and an empty result
     * means no form is opened and null is returned.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant	ClassName = new IDVariant(MD.FormName);

        OnShow(ClassName);
        if (ClassName.stringValue().length()>0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }
    
    /**
     * Also true for subclasses, such as one built through a ClassName override.
     */
    public static boolean IsMyInstance(Object obj)
    {
        return (obj instanceof TipoCespite);
    }
    
    /**
     * With FullName true this returns "ValleRio.TipoCespite". Otherwise it drops the package
     * prefix, giving "TipoCespite", when Glb.ClassWithPackage is true.
     */
    public static String GetClassName(boolean FullName)
    {
        if (FullName)
            return TipoCespite.class.getName();
        else
            if (Glb.ClassWithPackage(TipoCespite.class))
                return TipoCespite.class.getName().substring(TipoCespite.class.getPackage().getName().length()+1);
        // Reached when no short name applies, so the full name is returned.
        return TipoCespite.class.getName();
    }

    /**
     * Both hooks only forward to the base class and add no handling of their own for this type.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }
//class code

    public TipoCespite create(IDVariant tipo)
{
    // errdesc, TransCount and ReturnStatus are declared here and in each method below, but none of
    // them feeds the result.
    StringBuffer	errdesc = new StringBuffer();
    int TransCount = 0;


    int ReturnStatus = 0;
    try {
        TransCount = 0;

        TipoCespite v_TC = null;
    
        // The new instance shares this object's frame and database rather than being detached.
        v_TC = new TipoCespite(MainFrm, IMDB);
        v_TC.Init();
        // Only the classification is set before returning. Nothing is saved, so the caller must
        // fill in the description and persist the instance.
        v_TC.setIDTIPOCESPIT(new IDVariant(tipo));
        
        return v_TC;
    } catch (Exception e) {
        // Errors go to the frame's error object. That call itself requires MainFrm to be non-null.
        MainFrm.ErrObj.ProcError("TipoCespite",  "create", e);
        return null;
    }
}
/**
 * Fills this object from text shaped like "Rischio|Scaffalature", using the part before the bar as
 * the type name and the part after it as the description. It validates and saves, then returns the
 * new primary key. It returns 0 when validation fails and an empty value on an exception.
 */
public IDVariant loadFromDescription(IDVariant description)
{
    StringBuffer	errdesc = new StringBuffer();
    int TransCount = 0;


    int ReturnStatus = 0;
    try {
        TransCount = 0;

        // Reinitialises this object first, so values already present are replaced by defaults
        // before the parsed ones are applied.
        Init();
        IDVariant v_TIPOCESPITE = null;

        // The text-splitting helpers run with the toolbox module's own frame and database.
        v_TIPOCESPITE = SH.leftUpToDelimiter(description, new IDVariant("|"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

        IDVariant v_TIPOINFRASTR = null;

        // Despite its variable name, the right-hand part of the text becomes the description.
        v_TIPOINFRASTR = SH.rightUpToDelimiter(description, new IDVariant("|"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        setDESCTIPOCESP(new IDVariant(v_TIPOINFRASTR));

        IDMap v_TIPICESPIMAP = null;

        // Lookup from type code to type name, codes 1 to 6. For example, "Rischio" matches code 4.
        v_TIPICESPIMAP = IDMap.FromEnum(new IDVariant[]{new IDVariant(1L), new IDVariant(2L), new IDVariant(3L), new IDVariant(4L), new IDVariant(5L), new IDVariant(6L)},new IDVariant[]{new IDVariant("Infrastruttura"), new IDVariant("Strumento"), new IDVariant("Scadenzario"), new IDVariant("Rischio"), new IDVariant("DPI"), new IDVariant("Titolo Formativo")});
        IDArray v_TIPICESPARRA = null;

        v_TIPICESPARRA = v_TIPICESPIMAP.GetKeys();
        // Walks the key array until a key's name matches the left-hand text. The first match sets
        // IDTIPOCESPITE and stops the loop; with no match the classification keeps its earlier
        // value.
        for (IDVariant I = new IDVariant(0,1); ( I.compareTo(new IDVariant(v_TIPICESPARRA.Size()),true) < 0); I = IDL.Add(I,new IDVariant(1L)))
        {
            IDVariant v_TIPOCESPITID = null;

            v_TIPOCESPITID = v_TIPICESPARRA.get_Value(I);
            if (v_TIPOCESPITE.equals(v_TIPICESPIMAP.get_Value(v_TIPOCESPITID),true))
            {
                setIDTIPOCESPIT(new IDVariant(v_TIPOCESPITID));
                break;
            }
        }

        IDVariant v_VALID = null;

        // Only a valid object is written. The save makes the primary key produced during
        // initialisation a stored row.
        v_VALID = new IDVariant(Validate());
        if (v_VALID.booleanValue())
        {
            SaveToDB();
            return getIDTIPIINFRST();
        }
        else
        {
            // 0 signals a failed validation, as distinct from the empty value returned on an
            // exception.
            return new IDVariant(0L);
        }
    } catch (Exception e) {
        MainFrm.ErrObj.ProcError("TipoCespite",  "loadFromDescription", e);
        return new IDVariant();
    }
}
/**
 * After a new row is saved, links it to every active common data section. Failures are rethrown as
 * a RuntimeException so that the save sees them, unlike the other class methods, which only report
 * their errors.
 */
public void AfterSave(IDVariant Cancel)
{
    StringBuffer	errdesc = new StringBuffer();
    int TransCount = 0;


    int ReturnStatus = 0;
    try {
        TransCount = 0;

        DevTools.ToBeReviewed(new IDVariant("Per le altre anagrafiche una sezione comune non è comune a tipiCespite diversi. "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        // Only inserts create links, so updating an existing type leaves its links unchanged.
        if (Inserted())
        {

            IDCollection v_COMMCESPCOLL = new IDCollection();

            v_COMMCESPCOLL.Clear();
            v_COMMCESPCOLL.ClearSort();
            CdataSection _doc = new CdataSection(MainFrm, IMDB);
            // The filter selects sections where ATTIVO is 'Y', KORD_APP is 22 and IS_COMMON is
            // 'Y'.
            String _sql = "(ATTIVO = 'Y') and (KORD_APP = 22) and (IS_COMMON = 'Y')";
            _doc.LoadCollectionBE(v_COMMCESPCOLL, false, 0, _sql);
            // Each loaded section becomes one CDATAMODULETYPE row, so N matching sections produce
            // N new link rows.
            java.util.ListIterator L3 = v_COMMCESPCOLL.GetLoopCollection().listIterator();
            while (L3.hasNext())
            {
                CdataSection C3_COMMPERSCOLL53 = (CdataSection)L3.next();
                CDATAMODULETYPE v_CM = null;

                v_CM = new CDATAMODULETYPE(MainFrm, IMDB);
                v_CM.Init();
                v_CM.setIDCDATASEC(C3_COMMPERSCOLL53.getIDCDATASEC());
                // The link stores this type's primary key, ID_TIPI_INFRSTR, not the IDTIPOCESPITE
                // classification code.
                v_CM.setIDTIPO(new IDVariant(getIDTIPIINFRST()));
                v_CM.SaveToDB();
            }
        }
}
    catch (Exception e){
        throw new RuntimeException("AfterSave - " + e.getMessage(),e);
    }
}
/**
 * Gives a new row its primary key from the CESN_ID_TABELLE sequence and sets its flags. Several
 * flags differ from InitDefaults (SHOWITEMS, SHOWMEMORANDUMS and SHOWUSERS become N,
 * SHOWREFERENCES becomes Y), so whichever of the two runs last decides.
 */
public void OnInit()
{
    StringBuffer	errdesc = new StringBuffer();
    int TransCount = 0;


    int ReturnStatus = 0;
    try {
        TransCount = 0;

        // If the sequence call throws, the error is reported and the remaining flags stay as they
        // were.
        setIDTIPIINFRST(Sequence.getNextSequence(new IDVariant("CESN_ID_TABELLE"), new IDVariant(-1L), MainFrm, IMDB));
        setSHOWITEMS(new IDVariant("N"));
        setSHOWMEMORAND(new IDVariant("N"));
        setSHOWDOCUMENT(new IDVariant("Y"));
        setSHOWUSERS(new IDVariant("N"));
        setSHOWMAINTAIN(new IDVariant("Y"));
        setISMANDAUBICA(new IDVariant("N"));
        setISLOCKED(new IDVariant("N"));
        setSHOWREFERENC(new IDVariant("Y"));
        setSHOWCUSTOMDA(new IDVariant("Y"));
        setTAGAPPSYNC(new IDVariant("Y"));

    } catch (Exception e) {
        MainFrm.ErrObj.ProcError("TipoCespite",  "OnInit", e);
    }
}
}

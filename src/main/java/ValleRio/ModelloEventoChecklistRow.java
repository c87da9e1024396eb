/*
 * Defines one checklist row stored in table EVA_TEMPL_DOMANDE_EVENTO as a document with thirteen
 * scalar properties. Its metadata is built once into a static dictionary that all instances share.
 * An instance gets its application frame and in-memory database through SetMainFrm, which also
 * allocates property storage and runs the metadata initializer on the first qualifying call. Rows
 * come from the class factory, which honours a name registered with SetClassName, or from create,
 * which copies keys from a ModelloEventoDisposizione or a ProgrammaIntervento and numbers the row
 * after the existing ones. NRORIGA is the row order inside the parent collection: the move methods
 * swap it with a neighbour and re-sort, while OnInit, OnValidate and BeforeSave handle the
 * placeholder key, the required description and key assignment on insert.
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
import java.util.ListIterator;

/**
 * Property values live in the inherited aVars storage and are addressed by the 1-based
 * MODEVECHEROW_ indices. Every typed getter and setter goes through GetPropDirect or
 * ChangePropDirect with its index, so name-based and index-based access reach the same slot.
 */
public class ModelloEventoChecklistRow extends IDDocument
  {
    // Internal variables
    private MyWebEntryPoint	MainFrm;
    /**
     * In-memory database received through SetMainFrm; it is replaced only when a non-null database
     * with a larger DBSize arrives.
     */
    private IMDBObj                     IMDB;

    // Access to the ClassName variable is synchronized
    private static String               ClassName = null;

    /* Variabili usate per accedere alle collection */

    public static int MODEVECHEROW_IDDOMANDA       = 1;
    /**
     * These indices match the order of the SetProp calls in the dictionary and the branches of
     * SetPropByIndex, so renumbering one means changing all three places together.
     */
    public static int MODEVECHEROW_IDTEMPLEVENT    = 2;
    public static int MODEVECHEROW_IDTEMPLATTIV    = 3;
    public static int MODEVECHEROW_NRORIGA         = 4;
    public static int MODEVECHEROW_RIFERIMENTI     = 5;
    public static int MODEVECHEROW_DESCRDOMANDA    = 6;
    public static int MODEVECHEROW_IDPARETEMREM    = 7;
    public static int MODEVECHEROW_ID              = 8;
    public static int MODEVECHEROW_IDPROGOPERAZ    = 9;
    public static int MODEVECHEROW_IDSTEP           = 10;
    public static int MODEVECHEROW_MANDATORY       = 11;
    public static int MODEVECHEROW_IDCDATAFLD      = 12;
    public static int MODEVECHEROW_NOTE            = 13;
 
    /**
     * Together with BASE_VARS this sets the length of aVars allocated in SetMainFrm: 13 + 0 = 13.
     */
    public static int MAX_VARS                     = 13;
    public static int BASE_VARS                    = 0;
    public static int BASE_COLLS                   = 0;

    /**
     * Cached dictionary shared by every instance; only GetDOMD_ModelloEventoChecklistRow assigns
     * it, and that method holds the class lock while doing so.
     */
    private static DOMDObj MDOModelloEventoChecklistRow = null;

    // Property Accessor Methods

    public IDVariant getIDDOMANDA()
    { return GetPropDirect(MODEVECHEROW_IDDOMANDA);  }

    /**
     * Each setter writes through ChangePropDirect at its own index, the same path SetPropByIndex
     * reaches through the dispatch below.
     */
    public void setIDDOMANDA(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_IDDOMANDA,NewValue,false); }

    public IDVariant getIDTEMPLEVENT()
    { return GetPropDirect(MODEVECHEROW_IDTEMPLEVENT);  }

    public void setIDTEMPLEVENT(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_IDTEMPLEVENT,NewValue,false); }

    public IDVariant getIDTEMPLATTIV()
    { return GetPropDirect(MODEVECHEROW_IDTEMPLATTIV);  }

    public void setIDTEMPLATTIV(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_IDTEMPLATTIV,NewValue,false); }

    public IDVariant getNRORIGA()
    { return GetPropDirect(MODEVECHEROW_NRORIGA);  }

    public void setNRORIGA(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_NRORIGA,NewValue,false); }

    public IDVariant getRIFERIMENTI()
    { return GetPropDirect(MODEVECHEROW_RIFERIMENTI);  }

    public void setRIFERIMENTI(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_RIFERIMENTI,NewValue,false); }

    public IDVariant getDESCRDOMANDA()
    { return GetPropDirect(MODEVECHEROW_DESCRDOMANDA);  }

    public void setDESCRDOMANDA(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_DESCRDOMANDA,NewValue,false); }

    public IDVariant getIDPARETEMREM()
    { return GetPropDirect(MODEVECHEROW_IDPARETEMREM);  }

    public void setIDPARETEMREM(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_IDPARETEMREM,NewValue,false); }

    public IDVariant getID()
    { return GetPropDirect(MODEVECHEROW_ID);  }

    public void setID(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_ID,NewValue,false); }

    public IDVariant getIDPROGOPERAZ()
    { return GetPropDirect(MODEVECHEROW_IDPROGOPERAZ);  }

    public void setIDPROGOPERAZ(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_IDPROGOPERAZ,NewValue,false); }

    public IDVariant getIDSTEP()
    { return GetPropDirect(MODEVECHEROW_IDSTEP);  }

    public void setIDSTEP(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_IDSTEP,NewValue,false); }

    public IDVariant getMANDATORY()
    { return GetPropDirect(MODEVECHEROW_MANDATORY);  }

    public void setMANDATORY(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_MANDATORY,NewValue,false); }

    public IDVariant getIDCDATAFLD()
    { return GetPropDirect(MODEVECHEROW_IDCDATAFLD);  }

    public void setIDCDATAFLD(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_IDCDATAFLD,NewValue,false); }

    public IDVariant getNOTE()
    { return GetPropDirect(MODEVECHEROW_NOTE);  }

    public void setNOTE(IDVariant NewValue)
    { ChangePropDirect(MODEVECHEROW_NOTE,NewValue,false); }

    



    // IMDBObject Management
    public static void ImdbInit(IMDBObj IMDB)
    {		
    }

    // Construction methods
    public ModelloEventoChecklistRow()
    { super(); }

    // Construction methods
    public ModelloEventoChecklistRow(MyWebEntryPoint w1,IMDBObj imdb1)
    { 
      // aVars is not allocated until SetMainFrm runs, so a document built without a frame has no
      // property storage yet.
      super();
      if (w1 != null) SetMainFrm(w1,imdb1);
    }

    // Main Initializations
    public void SetMainFrm(Object mainfrm,Object imdb)
    {
      // The database counts as changed when a non-null one is passed and either none is held yet
      // or it reports a larger DBSize. For example, a held size of 10 and a new size of 12 gives
      // true, while an equal or smaller size is ignored.
      boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));

      if (MainFrm == null || IMDBChanged)
      {
        // The frame is fixed by the first call that enters this block; later calls with a larger
        // database only replace IMDB.
        if (MainFrm==null) MainFrm = (MyWebEntryPoint)mainfrm;
        IMDB = (IMDBObj)imdb;
        // Storage allocation and MyMDOInit.Initialize happen once per instance, on the first call
        // that gets past the guard above.
        if (aVars==null)
        {
          aVars = new IDVariant[MAX_VARS+BASE_VARS];
          MyMDOInit.Initialize(this);
        }

        // Now we have to set the MainFrm for every object variable
        DOMDObj MD = GetMD();

        // Collection indices are 1-based, so the loop runs from 1 through GetNumColl inclusive and
        // gives each child collection the same frame and database as this document.
        for (int i=1; i<=MD.GetNumColl(); i++) 
        {         
          IDCollection c = GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
          c.set_imdb(imdb);
        }	
        // The base class is updated only when this block ran, so a call with an unchanged or
        // smaller database leaves it untouched as well.
        super.SetMainFrm(mainfrm,imdb);
      }
    }

    public Object GetMainFrm()
    { return MainFrm; }

    // GetDocHelper
    public IDDocHelper GetDocHelper()
    { if(MainFrm != null) return MainFrm.DocHelper; else return null; }

    // GetIMDB
    public Object GetIMDB()
    { return IMDB; }

    // RefreshUI()
    public void RefreshUI()
    { if (MainFrm!=null) MainFrm.set_RefreshUI(true); }

    // GetModifiedList
    public LinkedList GetModifiedList()
    { if (MainFrm!=null) return MainFrm.DOModifiedList; else return null; }

    // GetSchemaCache
    public HashMap GetSchemaCache()
    { if (MainFrm!=null) return MainFrm.SchemaCache; else return null; }

    // GetDBObj
    public IDConnection GetDBObj(boolean Open)
    {
      // Open selects DBO() over GetDB() on the application's database object; any exception,
      // including one from a missing frame, falls back to the base implementation.
      try { return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB()); }
      catch (Exception e)
      { return super.GetDBObj(Open); }
    }

    // OK Now begins the dictionary part
    public static synchronized DOMDObj GetDOMD_ModelloEventoChecklistRow()
    {
      // Because the method is synchronized, the first caller builds the dictionary and every later
      // caller receives the same cached object.
      if (MDOModelloEventoChecklistRow != null) return MDOModelloEventoChecklistRow;

      MDOModelloEventoChecklistRow = new DOMDObj();
      MDOModelloEventoChecklistRow.ObjTag = "ModelloEventoChecklistRow";
      MDOModelloEventoChecklistRow.ObjGUID = "B947AD13-DA67-4652-8C0C-3957D685EB3D";
      MDOModelloEventoChecklistRow.UIName = "Modello Evento Checklist Row";

      // Define base types (bit field)
      MDOModelloEventoChecklistRow.Services = 0;

      // Define base Properties (bit field)
      // Proprietà di base
      MDOModelloEventoChecklistRow.BaseProps = 0;
      // No base properties, other properties or base collections are declared, which matches
      // BASE_VARS and BASE_COLLS being 0.
      MDOModelloEventoChecklistRow.BaseOtherProps = 0;

      // Proprietà di base di tipo collection
      MDOModelloEventoChecklistRow.BaseColls = 0;

      // store the DBCode (if any)
      MDOModelloEventoChecklistRow.DBCode = "EVA_TEMPL_DOMANDE_EVENTO";
      MDOModelloEventoChecklistRow.DBSchema = "QualibusUnitTests..";
      // The sequence code is the table code plus a suffix, which gives
      // EVA_TEMPL_DOMANDE_EVENTO_$F.
      MDOModelloEventoChecklistRow.SequenceCode = MDOModelloEventoChecklistRow.DBCode + "_$F";
      MDOModelloEventoChecklistRow.DBType = 256;

      // Definizione delle query del documento
      MDOModelloEventoChecklistRow.AddQuery("7A2B7936-36A8-43D9-9C18-176EFEBF6710",
      "ModelloEventoDomande_PK","select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_DOMANDA=~~IDDOMANDA~~","~~!IDDOMANDA~~=~~IDDOMANDA~~",1);
      // After the primary-key check above, each foreign-key query runs select 1 against one
      // referenced table. The ~~NAME~~ placeholders use the property Name rather than its ObjTag,
      // so ~~IDTEMPLATEEVENTO~~ refers to property IDTEMPLEVENT.
      MDOModelloEventoChecklistRow.AddQuery("1ABF2FF9-207C-4D4E-8FA1-FDE6E4FD055E",
      "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS",
      "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
      "Cdata Field Info§~~!IDCDATAFLD~~=~~IDCDATAFLD~~",3);
      MDOModelloEventoChecklistRow.AddQuery("9A518AF2-E15D-4344-8880-9EC0C4EE0221",
      "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA",
      "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~",
      "Cespite§~~!ID~~=~~ID~~",3);
      MDOModelloEventoChecklistRow.AddQuery("0183A4E8-9DBC-4D8F-B414-9CB53A27E5AB",
      "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_MAN_PRG_OPERAZIONI",
      "select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~",
      "Programmaintervento§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",3);
      MDOModelloEventoChecklistRow.AddQuery("1764BA09-5D3E-4881-8657-572BFA91DF85",
      "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS",
      "select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~",
      "WKF STEPS§~~!IDSTEP~~=~~IDSTEP~~",3);
      MDOModelloEventoChecklistRow.AddQuery("8D5E7084-F323-45BB-B701-FCB030C23DDE",
      "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO01",
      "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~",
      "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
      MDOModelloEventoChecklistRow.AddQuery("F935A51C-1AC0-4830-AEEB-3B8759B9E718",
      "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO02",
      "select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA=~~IDTEMPLATTIVITA~~",
      "Modello Evento Disposizione§~~!IDTEMPLATTIVITA~~=~~IDTEMPLATTIVITA~~",3);


      // Define document's properties
      MDOModelloEventoChecklistRow.SetNumProp(13);
      // No non-data properties are declared, so GetOtherPropByIndex and SetOtherPropByIndex simply
      // defer to the base class.
      MDOModelloEventoChecklistRow.SetNumOtherProp(0);
      DOMDProp MDP;
      DOMDLinkedDoc DOC;

      // Property IDDOMANDA
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(1,MDP);
      // Each block creates a DOMDProp, registers it at the same index it stores in Index, and sets
      // ObjTag (matching the accessor suffix), Name (used in the query placeholders) and DBCode
      // (the table column).
      MDP.Index = 1;
      MDP.ObjTag = "IDDOMANDA";
      MDP.Name = "IDDOMANDA";
      MDP.UIName = "ID DOMANDA";
      MDP.GUID = "1FFCE6D3-940C-40EA-B4D4-6F65E8635ABA";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_DOMANDA";
      // ID_DOMANDA is the only primary-key column, and because it is not nullable, OnInit puts -1
      // into it until BeforeSave assigns a sequence value.
      MDP.PK = true;
      MDP.Nullable = false;
      

      // Property IDTEMPLEVENT
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(2,MDP);
      MDP.Index = 2;
      MDP.ObjTag = "IDTEMPLEVENT";
      MDP.Name = "IDTEMPLATEEVENTO";
      MDP.UIName = "ID TEMPLATE EVENTO";
      MDP.GUID = "73B5B6FC-A85B-400A-8731-D4A391230B76";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      // This foreign key points to ModelloEvento; SetLinkedProp at position 0 pairs that
      // document's MODELLEVENTO_IDTEMPLEVENT with this row's IDTEMPLEVENT.
      DOC = new DOMDLinkedDoc("ModelloEvento",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO01");
      DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,MODEVECHEROW_IDTEMPLEVENT);
      MDP.DBCode = "ID_TEMPLATE_EVENTO";
      MDP.FK = true;
      

      // Property IDTEMPLATTIV
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(3,MDP);
      MDP.Index = 3;
      MDP.ObjTag = "IDTEMPLATTIV";
      MDP.Name = "IDTEMPLATTIVITA";
      MDP.UIName = "ID TEMPL ATTIVITA";
      MDP.GUID = "2E3FA5E7-6F40-445E-B7A6-62930337FA5A";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("ModelloEventoDisposizione",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO02");
      DOC.SetLinkedProp(0,ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLATTIV,MODEVECHEROW_IDTEMPLATTIV);
      MDP.DBCode = "ID_TEMPL_ATTIVITA";
      MDP.FK = true;
      

      // Property NRORIGA
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(4,MDP);
      MDP.Index = 4;
      MDP.ObjTag = "NRORIGA";
      MDP.Name = "NRORIGA";
      MDP.UIName = "NRO RIGA";
      MDP.GUID = "E5F63802-BD22-4756-AE93-DF7D3EFBDD65";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "NRO_RIGA";
      // The row number is required: create derives it from a collection's size, and the move
      // methods rely on it as the sort key.
      MDP.Nullable = false;
      

      // Property RIFERIMENTI
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(5,MDP);
      MDP.Index = 5;
      MDP.ObjTag = "RIFERIMENTI";
      MDP.Name = "RIFERIMENTI";
      MDP.UIName = "RIFERIMENTI";
      MDP.GUID = "2BC55D2C-286E-4E18-A95C-5C2770329525";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 256;
      MDP.vScale = 0;
      MDP.DBCode = "RIFERIMENTI";
      

      // Property DESCRDOMANDA
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(6,MDP);
      MDP.Index = 6;
      MDP.ObjTag = "DESCRDOMANDA";
      MDP.Name = "DESCRDOMANDA";
      MDP.UIName = "DESCR DOMANDA";
      MDP.GUID = "B6CE8045-0420-4D07-AE0E-05B8B5101D1A";
      MDP.Visible = true;
      MDP.DataType = 9;
      MDP.MaxLength = 1073741823;
      MDP.vScale = 0;
      MDP.DBCode = "DESCR_DOMANDA";
      // The column is not nullable; OnValidate additionally rejects an empty string on rows that
      // are not deleted.
      MDP.Nullable = false;
      

      // Property IDPARETEMREM
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(7,MDP);
      MDP.Index = 7;
      MDP.ObjTag = "IDPARETEMREM";
      MDP.Name = "IDPARENTTEMPLATEREMOTE";
      MDP.UIName = "ID PARENT TEMPLATE REMOTE";
      MDP.GUID = "6AA60F37-C480-4D33-9614-FCA01968E449";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
      

      // Property ID
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(8,MDP);
      MDP.Index = 8;
      MDP.ObjTag = "ID";
      MDP.Name = "ID";
      MDP.UIName = "ID";
      MDP.GUID = "AE2C8954-F289-4112-A143-8EC143C9BFE7";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      // Property ID links to AltreAnagrafiche, but its column is ID_CESPITE, so the accessor name
      // and the column name differ here.
      DOC = new DOMDLinkedDoc("AltreAnagrafiche",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA");
      DOC.SetLinkedProp(0,AltreAnagrafiche.ALTREANAGRAF_ID,MODEVECHEROW_ID);
      MDP.DBCode = "ID_CESPITE";
      MDP.FK = true;
      

      // Property IDPROGOPERAZ
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(9,MDP);
      MDP.Index = 9;
      MDP.ObjTag = "IDPROGOPERAZ";
      MDP.Name = "IDPROGOPERAZIONE";
      MDP.UIName = "ID PROG OPERAZIONE";
      MDP.GUID = "0651BDD6-F16E-4749-A63D-24EE38852C54";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("ProgrammaIntervento",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_MAN_PRG_OPERAZIONI");
      DOC.SetLinkedProp(0,ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ,MODEVECHEROW_IDPROGOPERAZ);
      MDP.DBCode = "ID_PROG_OPERAZIONE";
      MDP.FK = true;
      

      // Property IDSTEP
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(10,MDP);
      MDP.Index = 10;
      MDP.ObjTag = "IDSTEP";
      MDP.Name = "IDSTEP";
      MDP.UIName = "ID STEP";
      MDP.GUID = "44632403-9F8B-4899-A6F2-FD0252315048";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("WKFSTEPS",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS");
      DOC.SetLinkedProp(0,WKFSTEPS.WKFSTEPS_IDSTEP,MODEVECHEROW_IDSTEP);
      MDP.DBCode = "ID_STEP";
      MDP.FK = true;
      

      // Property MANDATORY
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(11,MDP);
      MDP.Index = 11;
      MDP.ObjTag = "MANDATORY";
      MDP.Name = "MANDATORY";
      MDP.UIName = "MANDATORY";
      MDP.GUID = "D4E5911D-2BE6-4F84-9DC9-64CF3EEDA2DD";
      MDP.Visible = true;
      MDP.DataType = 12;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "MANDATORY";
      MDP.Nullable = false;
      // InitDefaults fills this with N on every row that goes through Init.
      MDP.HasDefault = true;
      

      // Property IDCDATAFLD
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(12,MDP);
      MDP.Index = 12;
      MDP.ObjTag = "IDCDATAFLD";
      MDP.Name = "IDCDATAFLD";
      MDP.UIName = "ID CDATA FLD";
      MDP.GUID = "466803FB-AA95-44B9-94E8-6319A14226A9";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      DOC = new DOMDLinkedDoc("CdataFieldInfo",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS");
      DOC.SetLinkedProp(0,CdataFieldInfo.CDATFIELINFO_IDCDATAFLD,MODEVECHEROW_IDCDATAFLD);
      MDP.DBCode = "ID_CDATA_FLD";
      MDP.FK = true;
      

      // Property NOTE
      MDP = new DOMDProp();MDOModelloEventoChecklistRow.SetProp(13,MDP);
      MDP.Index = 13;
      MDP.ObjTag = "NOTE";
      MDP.Name = "NOTE";
      MDP.UIName = "NOTE";
      MDP.GUID = "E47E3F39-FC1C-4230-821C-D7BF71A553C1";
      MDP.Visible = true;
      MDP.DataType = 9;
      MDP.MaxLength = 1073741823;
      MDP.vScale = 0;
      MDP.DBCode = "NOTE";
      

      // Define Objects
      MDOModelloEventoChecklistRow.SetNumColl(0);
      
      return MDOModelloEventoChecklistRow;
    }

    // Get metadata (allows redefinition of the dictionary)
    public DOMDObj GetMD()
    {
      // Returns the shared dictionary after IOTConnector.InitMetadata has run for this document's
      // frame; that step repeats on every call, not only the first.
      DOMDObj md = GetDOMD_ModelloEventoChecklistRow();
      IOTConnector.InitMetadata(GetMainFrm(),md);
      return md;
    }

    // Duplicated to watch if a derived class has a metadata of it's own
    public DOMDObj GetMD(String ClassName)
    {
      // The lookup by class name goes through MyMDOInit; any failure is printed to standard error
      // and yields null.
      try { return MyMDOInit.GetMetaData(ClassName); }
      catch (Exception e)
      { System.err.println("[ModelloEventoChecklistRow.GetMD] Exception while computing MetaData: " + e);
        return null;
      }
    }

    // Create document method
    public IDDocument CreateDocument(String ClassName)
    {
      // Try first with the MyMDOInit document, then with the MainFrm
      try
        {
          // MyMDOInit is tried first, and the frame's factory is used only when that returns null
          // and a frame exists. If both yield null, the call on d throws, and the catch logs the
          // error and returns null. A created document receives this document's frame and
          // database.
          IDDocument d = MyMDOInit.CreateDocument(ClassName);
          if (d == null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
          d.SetMainFrm(MainFrm,IMDB);
          return d;
        }
      catch (Exception e)
        {
          System.err.println("[ModelloEventoChecklistRow.CreateDocument] Exception while creating document: " + e);
          return null;
        }
      }


    public void InitDefaults()
    {
      // If some property has a specific initial value
      setMANDATORY(new IDVariant("N"));
      // The value set here is in place before the base class applies its own defaults.
      super.InitDefaults();
    }

    public void Init() throws Exception
    {
      // Defaults are applied before MDOInit.Init runs.
      InitDefaults();
      MDOInit.Init(this);
    }

    /* Set / get a property given it's index */
    public void SetPropByIndex(int Idx,IDVariant NewValue)
    {
    // Dispatches on the MODEVECHEROW_ constants to the typed setter; any other index, such as 0 or
    // 14, goes to the base class.
    if (Idx == MODEVECHEROW_IDDOMANDA)
    { setIDDOMANDA(NewValue); }
    else // IDTEMPLATEEVENTO
    if (Idx == MODEVECHEROW_IDTEMPLEVENT)
    { setIDTEMPLEVENT(NewValue); }
    else // IDTEMPLATTIVITA
    if (Idx == MODEVECHEROW_IDTEMPLATTIV)
    { setIDTEMPLATTIV(NewValue); }
    else // NRORIGA
    if (Idx == MODEVECHEROW_NRORIGA)
    { setNRORIGA(NewValue); }
    else // RIFERIMENTI
    if (Idx == MODEVECHEROW_RIFERIMENTI)
    { setRIFERIMENTI(NewValue); }
    else // DESCRDOMANDA
    if (Idx == MODEVECHEROW_DESCRDOMANDA)
    { setDESCRDOMANDA(NewValue); }
    else // IDPARENTTEMPLATEREMOTE
    if (Idx == MODEVECHEROW_IDPARETEMREM)
    { setIDPARETEMREM(NewValue); }
    else // ID
    if (Idx == MODEVECHEROW_ID)
    { setID(NewValue); }
    else // IDPROGOPERAZIONE
    if (Idx == MODEVECHEROW_IDPROGOPERAZ)
    { setIDPROGOPERAZ(NewValue); }
    else // IDSTEP
    if (Idx == MODEVECHEROW_IDSTEP)
    { setIDSTEP(NewValue); }
    else // MANDATORY
    if (Idx == MODEVECHEROW_MANDATORY)
    { setMANDATORY(NewValue); }
    else // IDCDATAFLD
    if (Idx == MODEVECHEROW_IDCDATAFLD)
    { setIDCDATAFLD(NewValue); }
    else // NOTE
    if (Idx == MODEVECHEROW_NOTE)
    { setNOTE(NewValue); }
    else
    {
    super.SetPropByIndex(Idx,NewValue);}
    }

    /* Set/get non-data properties */
    public Object GetOtherPropByIndex(int Idx)
    {
    return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx,Object NewValue)
    {
    super.SetOtherPropByIndex(Idx,NewValue);
    }



    // Recupero l'n-esimo oggetto collection
    public IDCollection GetCollByIndex(int Idx)
    {
    // No collections are declared, so the lookup is left entirely to the base class.
    return super.GetCollByIndex(Idx);
    }

    // GetMasterQuery
    public void GetMasterQuery(String[] SqlText,
                    IDVariant MasterTableAlias,
                    LinkedList ColAssignment)
    { /* No query */ }

    // GetValueSource
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
      String[] SqlText = new String[6];
      if (SqlText[0] == null)
      { super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); return; }
      StringBuffer SQL = new StringBuffer();

      for (int i=0; i<6; i++)
        {
          if (SqlText[i]!=null)
            {
              SQL.append(SqlText[i]);
              // After the where part, let the document add its own conditions
              if (i==2)
              {
                IDVariant AddWC = new IDVariant();
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                if (AddWC.stringValue().length()>0)
                {
                  if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
                  SQL.append(AddWC);
                }
              }
            }
        }
      SQLStmt.set(new IDVariant(SQL.toString()));
    }

    /**
     * Framework validation is delegated to MDOInit; the row-level description rule is in
     * OnValidate.
     */
    public void InternalValidate(int Reason, IDVariant bError)
    { MDOInit.InternalValidate(this,Reason,bError); }

    /**
     * No property is computed from a database expression, so every index yields an empty string.
     */
    public String GetDBExpr(int PropIdx)
    { return ""; }

    // Constructor
    public static ModelloEventoChecklistRow CreateModelloEventoChecklistRow()
      { return CreateModelloEventoChecklistRow(null,null); }
    public static ModelloEventoChecklistRow CreateModelloEventoChecklistRow(Object mainfrm,Object imdb)
      { return CreateModelloEventoChecklistRow(mainfrm,imdb,null); }

    /**
     * With no registered class name, the row is built directly with the given frame and database.
     * Otherwise it is created through the application's factory, so whatever class is registered
     * under that name is returned.
     */
    public static ModelloEventoChecklistRow CreateModelloEventoChecklistRow(Object mainfrm,Object imdb,Object mainfrmCF)
    {
      ModelloEventoChecklistRow newobj = null;
      if (ClassName == null)
        newobj = new ModelloEventoChecklistRow((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
      else
        {
          // The component-factory frame is used only when no main frame was given; if both are
          // null, no document is created and null is returned.
          if (mainfrm==null) mainfrm = mainfrmCF;
          if (mainfrm!=null)
            {
              IWebEntryPoint app = (IWebEntryPoint)mainfrm;
              app = app.GetApplication(); // Sempre riferito all'application...
              if (ClassName.lastIndexOf('.')==-1)
                newobj = (ModelloEventoChecklistRow)app.CreateDocument(ClassName);
              else
             {
               // A dotted name is split at its last dot. For A.B.Row, the component namespace is
               // A.B and the document created in that component is Row.
               String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               // When the component cannot be found, a message and the ClassName parameter are
               // recorded on the application's DTT object, and null is returned.
               if (cmp !=null)
                newobj = (ModelloEventoChecklistRow)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
               else
               {
                 (app).getDTTObj().AddMsg(1,"",191,"CreateModelloEventoChecklistRow","Can't find component "+CompNameSpace+" while handling ModelloEventoChecklistRow class factory");
                 (app).getDTTObj().AddParameter("","","ClassName",ClassName);
               }
             }
            } 
        } 
       return newobj;
    } 

    /**
     * The registered name applies to every later factory call; passing null restores direct
     * construction.
     */
    public static synchronized void SetClassName(String cn)
    { ClassName = cn; }


    // Set the Concept of a property
    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
    {
      // The concept is written into the shared dictionary, so it applies to every instance.
      // Locking on the property object keeps concurrent writers of the same property apart.
      DOMDObj MD = GetDOMD_ModelloEventoChecklistRow();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      synchronized(MPR) { MPR.Concept = Concept.stringValue(); }
    }


    public WebForm Show(int OpenAs)
    {
      DOMDObj MD = GetMD();
      // OnShow receives the form name taken from the metadata and may change it; an empty result
      // opens no form and returns null.
      IDVariant ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if(ClassName.stringValue().length() > 0)
      return WebForm.NewInstance(((WebEntryPoint)GetMainFrm()),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
      else
      return null;
    }

    public static boolean IsMyInstance(Object obj)
    {
      return (obj instanceof ModelloEventoChecklistRow);
    }

    public static String GetClassName(boolean FullName)
    {
      // The short form strips the package and its dot when Glb.ClassWithPackage is true, so
      // ValleRio.ModelloEventoChecklistRow becomes ModelloEventoChecklistRow.
      return (FullName)?ModelloEventoChecklistRow.class.getName():(Glb.ClassWithPackage(ModelloEventoChecklistRow.class)?
        ModelloEventoChecklistRow.class.getName().substring(ModelloEventoChecklistRow.class.getPackage().getName().length()+1):
        ModelloEventoChecklistRow.class.getName());
    }

    /**
     * Forwards to the frame's DocHelper when one is set; MainFrm is dereferenced directly, so the
     * document needs a frame here.
     */
    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
    { if(MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error); }

    // OnGetNamedPropertyDefinition
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
    {
      // Uses the same forwarding rule as AfterSQLQuery, passing this document along with the
      // arguments.
      if (MainFrm.DocHelper != null)
        MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
    }

    
    /**
     * Builds a new row for either source or both, but does not add it to either collection. Any
     * failure is passed to ErrObj.ProcError, and null is returned.
     */
    public static ModelloEventoChecklistRow create(ModelloEventoDisposizione disposizione, ProgrammaIntervento programma, IDVariant checklistDescription, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		ModelloEventoChecklistRow v_MECR = null;
		v_MECR = new ModelloEventoChecklistRow(MainFrm, IMDB);
		// Init applies the defaults, so MANDATORY is already N before any keys are copied.
		v_MECR.Init();
		if  ( disposizione != null ) 
		{ 
		  v_MECR.setIDTEMPLEVENT( disposizione.getIDTEMPLEVENT() );
		  v_MECR.setIDTEMPLATTIV( disposizione.getIDTEMPLATTIV() );
		  IDVariant v_EXICHELIROCO = null;
		  // The row number is the current size of disposizione.MODEEVENDOMA plus one, which places
		  // the new row last: with 4 rows, it gets NRORIGA 5.
		  v_EXICHELIROCO = new IDVariant( disposizione.MODEEVENDOMA.Count() );
		  v_MECR.setNRORIGA( IDL.Add( v_EXICHELIROCO, new IDVariant( 1l ) ) );
		} 
		
		// When both sources are given, this block runs second, so its count from
		// programma.CHECKLIST overwrites the NRORIGA set above.
		if  ( programma != null ) 
		{ 
		  v_MECR.setID( programma.getIDCESPITE() );
		  v_MECR.setIDPROGOPERAZ( programma.getIDPROGOPERAZ() );
		  IDVariant v_EXICHELIROCO = null;
		  v_EXICHELIROCO = new IDVariant( programma.CHECKLIST.Count() );
		  v_MECR.setNRORIGA( IDL.Add( v_EXICHELIROCO, new IDVariant( 1l ) ) );
		  // The description is filled only on this path; a row built from disposizione alone
		  // leaves DESCRDOMANDA as Init set it.
		  v_MECR.setDESCRDOMANDA( new IDVariant(checklistDescription) );
		} 
		
		return v_MECR;
	} catch (Exception _e) {
		MainFrm.ErrObj.ProcError("ModelloEventoChecklistRow", "create", _e);
		return null;
	}
  }
    
    
    public boolean canMoveUp() {
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		IDVariant v_CANMOVEUP = null;
		// A row can move up only when NRORIGA is above 1: row 1 gives false and row 2 gives true.
		v_CANMOVEUP = new IDVariant( this.getNRORIGA().compareTo( new IDVariant( 1l ), true  )  > 0 );
		return v_CANMOVEUP.booleanValue();
	} catch (Exception _e) {
		MainFrm.ErrObj.ProcError("ModelloEventoChecklistRow", "canMoveUp", _e);
		return false;
	}
  }
  
  
    public boolean canMoveDown() {
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		IDCollection v_CHECKLISROWS = null;
		v_CHECKLISROWS=ParentCollection();
		IDVariant v_CANMOVEDOWN = null;
		// The last position equals the parent collection's Count, so with 3 rows NRORIGA 2 can
		// move down and NRORIGA 3 cannot. Without a parent collection, the exception is reported
		// and false is returned.
		v_CANMOVEDOWN = new IDVariant( this.getNRORIGA().compareTo( new IDVariant( v_CHECKLISROWS.Count() ), true  )  < 0 );
		return v_CANMOVEDOWN.booleanValue();
	} catch (Exception _e) {
		MainFrm.ErrObj.ProcError("ModelloEventoChecklistRow", "canMoveDown", _e);
		return false;
	}
  }
  
  
    /**
     * Swaps this row's number with that of the row numbered one higher, then re-sorts the parent
     * collection. It returns 0 when the row is already last and nothing changes, and -1 after an
     * exception.
     */
    public int moveDown() {
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		if  ( this.canMoveDown() ) 
		{ 
		  IDCollection v_CHECKLISROWS506 = null;
		  v_CHECKLISROWS506=ParentCollection();
		  ModelloEventoChecklistRow v_NEXCHELISROW = null;
		  ModelloEventoChecklistRow v_MATCHCHECROW = null;
		  // One pass finds both the neighbour (NRORIGA + 1) and the row holding this number.
		  // Numbers must be unique and run contiguously from 1 to Count for both lookups to
		  // succeed.
		  for (ListIterator L3 = v_CHECKLISROWS506.GetLoopCollection().listIterator(); L3.hasNext() ; ) // CHECKLIST
		  { ModelloEventoChecklistRow C3_CHECKLISROWS505 = (ModelloEventoChecklistRow)L3.next();
			if ( C3_CHECKLISROWS505.getNRORIGA().equals(IDL.Add( this.getNRORIGA(), new IDVariant( 1l ) ), true ) )
			  { v_NEXCHELISROW=C3_CHECKLISROWS505; } 
			
			if ( C3_CHECKLISROWS505.getNRORIGA().equals(this.getNRORIGA(), true ) )
			  { v_MATCHCHECROW=C3_CHECKLISROWS505; } 
			
		  } // For Each 
		  
		  // Example: with rows 1, 2 and 3 and this row at 2, the matched row becomes 3 and the
		  // former row 3 becomes 2.
		  v_MATCHCHECROW.setNRORIGA( IDL.Add( v_MATCHCHECROW.getNRORIGA(), new IDVariant( 1l ) ) );
		  v_NEXCHELISROW.setNRORIGA( IDL.Sub( v_NEXCHELISROW.getNRORIGA(), new IDVariant( 1l ) ) );
		  // Re-sorting brings the collection's order back in line with the swapped numbers.
		  this.sortByNroRiga();
		} 
		
		return 0;
	} catch (Exception _e) {
		MainFrm.ErrObj.ProcError("ModelloEventoChecklistRow", "moveDown", _e);
		return -1;
	}
  }
  
  
    /**
     * Mirror of moveDown: swaps numbers with the row numbered one lower, and returns 0 or -1 under
     * the same rules.
     */
    public int moveUp() {
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		if  ( this.canMoveUp() ) 
		{ 
		  IDCollection v_CHECKLISROWS506 = null;
		  v_CHECKLISROWS506=ParentCollection();
		  ModelloEventoChecklistRow v_PREVICHECROW = null;
		  ModelloEventoChecklistRow v_MATCHCHECROW = null;
		  for (ListIterator L3 = v_CHECKLISROWS506.GetLoopCollection().listIterator(); L3.hasNext() ; ) // CHECKLIST
		  { ModelloEventoChecklistRow C3_CHECKLISROWS505 = (ModelloEventoChecklistRow)L3.next();
			if ( C3_CHECKLISROWS505.getNRORIGA().equals(IDL.Sub( this.getNRORIGA(), new IDVariant( 1l ) ), true ) )
			  { v_PREVICHECROW=C3_CHECKLISROWS505; } 
			
			if ( C3_CHECKLISROWS505.getNRORIGA().equals(this.getNRORIGA(), true ) )
			  { v_MATCHCHECROW=C3_CHECKLISROWS505; } 
			
		  } // For Each 
		  
		  // Example: with this row at 3 and another at 2, this row becomes 2 and the other becomes
		  // 3 before the re-sort.
		  v_MATCHCHECROW.setNRORIGA( IDL.Sub( v_MATCHCHECROW.getNRORIGA(), new IDVariant( 1l ) ) );
		  v_PREVICHECROW.setNRORIGA( IDL.Add( v_PREVICHECROW.getNRORIGA(), new IDVariant( 1l ) ) );
		  this.sortByNroRiga();
		} 
		
		return 0;
	} catch (Exception _e) {
		MainFrm.ErrObj.ProcError("ModelloEventoChecklistRow", "moveUp", _e);
		return -1;
	}
  }
  
  
    public int sortByNroRiga() {
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		IDCollection v_CHECKLISROWS = null;
		v_CHECKLISROWS=ParentCollection();
		IDVariant v_NRORIGAINDEX = null;
		// The sort key is the NRORIGA property index, which is 4.
		v_NRORIGAINDEX = new IDVariant( MODEVECHEROW_NRORIGA );
		v_CHECKLISROWS.SortBy( v_NRORIGAINDEX.intValue() );
		// EnableSort is called only after SortBy has set the key; any failure is reported and
		// gives -1.
		v_CHECKLISROWS.EnableSort();
		return 0;
	} catch (Exception _e) {
		MainFrm.ErrObj.ProcError("ModelloEventoChecklistRow", "sortByNroRiga", _e);
		return -1;
	}
  }
  
  
    public void OnInit(){
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		// -1 marks a row that has no real key yet; BeforeSave checks for exactly this value on
		// insert.
		this.setIDDOMANDA( new IDVariant( -1l ) );
	} catch (Exception _e) {
		MainFrm.ErrObj.ProcError("ModelloEventoChecklistRow", "OnInit", _e);
	}
  }
  
  
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip){
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		// Deleted rows skip the check. Any other row whose description equals the empty string
		// gets Error set to -1 and an error on DESCRDOMANDA saying that the description is not
		// specified.
		if  (  ( !this.Deleted() )&&( this.getDESCRDOMANDA().equals(new IDVariant(""), true ) ) )
		{ 
		  Error.set( new IDVariant( -1l ) );
		  this.SetPropError( new IDVariant( MODEVECHEROW_DESCRDOMANDA ).intValue(), new IDVariant( "La descrizione non \u00e8 specificata." ).stringValue() );
		} 
		
	} catch (Exception _e) {
		MainFrm.ErrObj.ProcError("ModelloEventoChecklistRow", "OnValidate", _e);
	}
  }
  
  
    /**
     * Unlike the other handlers here, this one rethrows failures as a RuntimeException that
     * carries the handler name and the original message, so the save fails instead of only being
     * passed to ErrObj.
     */
    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase){
	  StringBuffer Err = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0; 
	  try 
	  { 
		TransCount = 0;
		// New rows still carrying the placeholder id get one from the sequence
		if  (  ( this.Inserted() )&&( this.getIDDOMANDA().equals(new IDVariant( -1l ), true ) ) )
		{ 
		  // The value drawn from sequence EVAN_ID_DOMANDA_EVENTO_TEMP replaces the -1 placeholder
		  // in the non-nullable key column; rows that already have another key keep it.
		  this.setIDDOMANDA( Sequence.getNextSequence( new IDVariant( "EVAN_ID_DOMANDA_EVENTO_TEMP" ), new IDVariant( -1l ), MainFrm, IMDB ) );
		} 
		
		return;
	} catch (Exception _e) { throw new RuntimeException("BeforeSave" 
										+ " - " + _e.getMessage(), _e);
	}
  }
  

}

/*
 * Maps rows of table CIT_ANAGRAFICA to a document object that holds 24 scalar properties (surname,
 * name, address, birth data, tax code and more) and one child collection, CISDOCUMENT1, of
 * CISDOCUMENTI rows that tie the record to documents. Values live in the inherited aVars array and
 * are reached through the PRIVATI_* index constants. A lazily built static DOMDObj describes each
 * property, its column, keys, linked lookups and the check queries. SetMainFrm must run before
 * most work, because it sizes aVars, fills defaults and hands the main frame and IMDB to each
 * collection. Static factories build or load instances, and helper methods add or search linked
 * documents and expose identity, type and description values.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

public class Privati extends MainModule implements IMainModule
{


    // reference to mainframe
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database object that is passed on to collections and child documents. SetMainFrm
     * replaces it only when a non-null one reports a larger DBSize than the current one.
     */
    private IMDBObj IMDB;
    /**
     * Optional class name used by CreatePrivati. When it is null the factory calls the constructor
     * directly; otherwise it asks the application or a component to create a document by this
     * name. It is shared by every instance and changed only through SetClassName.
     */
    private static String ClassName=null;

    /************************************************************************************
      *                     PROPERTIES DIRECT ACCESS INDEX
      ************************************************************************************/

    public static int PRIVATI_IDCITTADINI=2;
    /**
     * Each PRIVATI_* constant is the slot of one property, running 2 to 25 in metadata order.
     * Metadata slot k (SetProp(k,...)) carries MDP.Index k+1, so IDCITTADINI in slot 1 has index
     * 2. A changed constant must be matched by the MDP.Index and the SetPropByIndex branch for
     * that property.
     */
    public static int PRIVATI_CODICE=3;
    public static int PRIVATI_COGNOME=4;
    public static int PRIVATI_NOME=5;
    public static int PRIVATI_INDIRIZZO=6;
    public static int PRIVATI_CAP=7;
    public static int PRIVATI_COMUNE=8;
    public static int PRIVATI_CODPROVINCIA=9;
    public static int PRIVATI_TELEFONO=10;
    public static int PRIVATI_CELLULARE=11;
    public static int PRIVATI_EMAIL=12;
    public static int PRIVATI_DATANASCITA=13;
    public static int PRIVATI_LUOGONASCITA=14;
    public static int PRIVATI_NOTE=15;
    public static int PRIVATI_IDTIPOANAGR=16;
    public static int PRIVATI_STATO=17;
    public static int PRIVATI_SESSO=18;
    public static int PRIVATI_STATOCIVILE=19;
    public static int PRIVATI_CODICEFISCAL=20;
    public static int PRIVATI_CODSTATO=21;
    public static int PRIVATI_PROFID=22;
    public static int PRIVATI_FOTO=23;
    public static int PRIVATI_IDTITODISTUD=24;
    public static int PRIVATI_NOTETXT=25;

    /**
     * Ordinal of the only non-scalar property in SetOtherProp, not a value slot. Its runtime index
     * is 18, the number used by GetOtherPropByIndex and SetOtherPropByIndex.
     */
    public static int PRIVATI_CISDOCUMENT1=1;

    /**
     * SetMainFrm sizes aVars to MAX_VARS+BASE_VARS, that is 24+1 = 25 entries. MAX_VARS equals the
     * 24 properties declared by SetNumProp in the metadata.
     */
    public static int MAX_VARS=24;
    public static int BASE_VARS=1;
    /**
     * Offset added to this class's collection number: GetCollByIndex answers CISDOCUMENT1 at 1+11
     * = 12, the same value as MDC.Index in the metadata.
     */
    public static int BASE_COLLS=11;
    /**
     * Child CISDOCUMENTI rows of this record. AddDocCollegati appends to it and
     * DocumentLinkAlreadyExists loads and scans it. SetOtherPropByIndex can replace this instance,
     * so a reference kept elsewhere may go stale after that call.
     */
    public IDCollection CISDOCUMENT1=new IDCollection();

    // Metadata Object & Helpers
    private static DOMDObj MDOPrivati=null;


    /************************************************************************************
     *                     PROPERTIES METHODS (optimized access)
     ************************************************************************************/
        public IDVariant getIDCITTADINI(){return GetPropDirect(PRIVATI_IDCITTADINI);}
        /**
         * Every getter reads and every setter writes its PRIVATI_* slot through GetPropDirect and
         * ChangePropDirect. The typed accessors and SetPropByIndex therefore stay correct only
         * while the constants match the metadata indexes.
         */
        public void setIDCITTADINI(IDVariant NewValue){ChangePropDirect(PRIVATI_IDCITTADINI,NewValue,false);}
        public IDVariant getCODICE(){return GetPropDirect(PRIVATI_CODICE);}
        public void setCODICE(IDVariant NewValue){ChangePropDirect(PRIVATI_CODICE,NewValue,false);}
        public IDVariant getCOGNOME(){return GetPropDirect(PRIVATI_COGNOME);}
        public void setCOGNOME(IDVariant NewValue){ChangePropDirect(PRIVATI_COGNOME,NewValue,false);}
        public IDVariant getNOME(){return GetPropDirect(PRIVATI_NOME);}
        public void setNOME(IDVariant NewValue){ChangePropDirect(PRIVATI_NOME,NewValue,false);}
        public IDVariant getINDIRIZZO(){return GetPropDirect(PRIVATI_INDIRIZZO);}
        public void setINDIRIZZO(IDVariant NewValue){ChangePropDirect(PRIVATI_INDIRIZZO,NewValue,false);}
        public IDVariant getCAP(){return GetPropDirect(PRIVATI_CAP);}
        public void setCAP(IDVariant NewValue){ChangePropDirect(PRIVATI_CAP,NewValue,false);}
        public IDVariant getCOMUNE(){return GetPropDirect(PRIVATI_COMUNE);}
        public void setCOMUNE(IDVariant NewValue){ChangePropDirect(PRIVATI_COMUNE,NewValue,false);}
        public IDVariant getCODPROVINCIA(){return GetPropDirect(PRIVATI_CODPROVINCIA);}
        public void setCODPROVINCIA(IDVariant NewValue){ChangePropDirect(PRIVATI_CODPROVINCIA,NewValue,false);}
        public IDVariant getTELEFONO(){return GetPropDirect(PRIVATI_TELEFONO);}
        public void setTELEFONO(IDVariant NewValue){ChangePropDirect(PRIVATI_TELEFONO,NewValue,false);}
        public IDVariant getCELLULARE(){return GetPropDirect(PRIVATI_CELLULARE);}
        public void setCELLULARE(IDVariant NewValue){ChangePropDirect(PRIVATI_CELLULARE,NewValue,false);}
        public IDVariant getEMAIL(){return GetPropDirect(PRIVATI_EMAIL);}
        public void setEMAIL(IDVariant NewValue){ChangePropDirect(PRIVATI_EMAIL,NewValue,false);}
        public IDVariant getDATANASCITA(){return GetPropDirect(PRIVATI_DATANASCITA);}
        public void setDATANASCITA(IDVariant NewValue){ChangePropDirect(PRIVATI_DATANASCITA,NewValue,false);}
        public IDVariant getLUOGONASCITA(){return GetPropDirect(PRIVATI_LUOGONASCITA);}
        public void setLUOGONASCITA(IDVariant NewValue){ChangePropDirect(PRIVATI_LUOGONASCITA,NewValue,false);}
        public IDVariant getNOTE(){return GetPropDirect(PRIVATI_NOTE);}
        public void setNOTE(IDVariant NewValue){ChangePropDirect(PRIVATI_NOTE,NewValue,false);}
        public IDVariant getIDTIPOANAGR(){return GetPropDirect(PRIVATI_IDTIPOANAGR);}
        public void setIDTIPOANAGR(IDVariant NewValue){ChangePropDirect(PRIVATI_IDTIPOANAGR,NewValue,false);}
        public IDVariant getSTATO(){return GetPropDirect(PRIVATI_STATO);}
        public void setSTATO(IDVariant NewValue){ChangePropDirect(PRIVATI_STATO,NewValue,false);}
        public IDVariant getSESSO(){return GetPropDirect(PRIVATI_SESSO);}
        public void setSESSO(IDVariant NewValue){ChangePropDirect(PRIVATI_SESSO,NewValue,false);}
        public IDVariant getSTATOCIVILE(){return GetPropDirect(PRIVATI_STATOCIVILE);}
        public void setSTATOCIVILE(IDVariant NewValue){ChangePropDirect(PRIVATI_STATOCIVILE,NewValue,false);}
        public IDVariant getCODICEFISCAL(){return GetPropDirect(PRIVATI_CODICEFISCAL);}
        public void setCODICEFISCAL(IDVariant NewValue){ChangePropDirect(PRIVATI_CODICEFISCAL,NewValue,false);}
        public IDVariant getCODSTATO(){return GetPropDirect(PRIVATI_CODSTATO);}
        public void setCODSTATO(IDVariant NewValue){ChangePropDirect(PRIVATI_CODSTATO,NewValue,false);}
        public IDVariant getPROFID(){return GetPropDirect(PRIVATI_PROFID);}
        public void setPROFID(IDVariant NewValue){ChangePropDirect(PRIVATI_PROFID,NewValue,false);}
        public IDVariant getFOTO(){return GetPropDirect(PRIVATI_FOTO);}
        public void setFOTO(IDVariant NewValue){ChangePropDirect(PRIVATI_FOTO,NewValue,false);}
        public IDVariant getIDTITODISTUD(){return GetPropDirect(PRIVATI_IDTITODISTUD);}
        public void setIDTITODISTUD(IDVariant NewValue){ChangePropDirect(PRIVATI_IDTITODISTUD,NewValue,false);}
        public IDVariant getNOTETXT(){return GetPropDirect(PRIVATI_NOTETXT);}
        public void setNOTETXT(IDVariant NewValue){ChangePropDirect(PRIVATI_NOTETXT,NewValue,false);}
        /************************************************************************************
         *                     IMDB initialization
         ************************************************************************************/
        static public void ImdbInit(IMDBObj IMDB)
        {
        }

    /************************************************************************************
                   Constructor
     ***********************************************************************************/

     public Privati()
     {
         // Leaves MainFrm and IMDB unset. aVars is allocated by SetMainFrm, not here, so
         // SetMainFrm must run before property values are used.
         super();
     }
     public Privati(MyWebEntryPoint w,IMDBObj imdb)
     {
       super();
       // With a null main frame the object stays as after the no-argument constructor, and no
       // set-up happens.
       if (w!=null)
          SetMainFrm(w,imdb);
     }

     /************************************************************************************
     *                    setup: MainFrm and IMDB (if not already set)
     *
     * When called first time (or more importantly if IMDB argument has been changed)
     * reset/re-initialize all internal objects
     ***********************************************************************************/
    public void SetMainFrm(Object mainfrm,Object imdb)
    {
       // A new IMDB counts as changed only when it is non-null and either none is held yet or its
       // DBSize is larger. For example, with a held size of 10, an offered size of 12 switches to
       // the new IMDB, while an offered size of 8 is ignored.
       boolean IMDBChanged=false;
       if (imdb!=null &&
           (IMDB==null ||
            ((IMDBObj)imdb).DBSize()>IMDB.DBSize()
           )
          )
           IMDBChanged=true;
       // Set-up runs on the first call, while MainFrm is still null, or when the IMDB grows.
       // Otherwise repeated calls do nothing, and the superclass is not called either.
       if (MainFrm==null || IMDBChanged)
       {
           // The main frame is kept from the first call; later calls only swap the IMDB.
           if (MainFrm==null)
               MainFrm=(MyWebEntryPoint)mainfrm;
           IMDB=(IMDBObj)imdb;


           // aVars is created once and MyMDOInit.Initialize fills its defaults. Later IMDB changes
           // keep the current property values.
           if (aVars==null)
           {
              aVars=new IDVariant[MAX_VARS+BASE_VARS];
              // inizializziamo vars. interne ad un valore di default
              MyMDOInit.Initialize(this);
           }

           DOMDObj MD=GetMD();
           // Each collection gets the same main frame and IMDB, so the documents it loads or
           // creates work in the same context as this one.
           for (int i=1;i<=MD.GetNumColl();i++)
           {
              IDCollection c=GetCollByIndex(i);
              c.set_MainFrm(MainFrm);
              c.set_imdb(imdb);
           }
           // The superclass set-up runs last, after this class has stored its own references and
           // prepared its collections.
           super.SetMainFrm(mainfrm,imdb);
       }

    }

    /**
     * Returns the stored main frame, which is null until SetMainFrm or the two-argument
     * constructor sets it.
     */
    public Object GetMainFrm()
    {
        return MainFrm;
    }


      /**
       * Returns null before a main frame is set, so callers must handle a missing helper.
       */
      public IDDocHelper GetDocHelper()
    {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }

    public Object GetIMDB()
    {
        return IMDB;
    }

    /**
     * Only raises the main frame's refresh flag. With no main frame the request is dropped.
     */
    public void RefreshUI()
    {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }


    /************************************************************************************
    *  OVERRIDED Behaviours
    ************************************************************************************/

    /**********************************************************************************
     * Overridable method used to get the modified document list
     *********************************************************************************/
    public LinkedList GetModifiedList()
    {
       // The modified-document list and the schema cache belong to the main frame and are shared
       // by all documents attached to it. Both getters return null before SetMainFrm.
       if (MainFrm!=null)
           return MainFrm.DOModifiedList;
       else
           return null;
    }

    public HashMap GetSchemaCache()
    {
       if (MainFrm!=null)
           return MainFrm.SchemaCache;
       else
           return null;
    }


    /**************************************************************************************
     * Overridable method to obtain connection to DBMS...
     *************************************************************************************/
    public IDConnection GetDBObj(boolean Open)
    {
        // With Open true the connection comes from QualibusDBObject.DBO(), otherwise from GetDB().
        // Any exception, including one from a null MainFrm, is swallowed, and the superclass
        // supplies the connection instead.
        try{
        if(Open)
         return MainFrm.QualibusDBObject.DBO();
        else
            return MainFrm.QualibusDBObject.GetDB();
            }
        catch (Exception anyEx)
        {}
        return super.GetDBObj(Open);
    }


    /************************************************************************************
     *                   Metadata Management
     ************************************************************************************/
    // get Metadata Object for this class
     public static synchronized DOMDObj GetDOMD_Privati()
     {
         // The DOMDObj is built once and cached in a static field, so every instance and every
         // later call share the same object. Because the method is synchronized, a second caller
         // waits until the first has finished building it.
         if (MDOPrivati!=null) return MDOPrivati;
         MDOPrivati=new DOMDObj();
         MDOPrivati.ObjTag="Privati";
         MDOPrivati.ObjGUID="B641C0AE-8BFF-4F6D-A986-37AE1FBE0C0D";
         MDOPrivati.UIName="Privati";
         MDOPrivati.Services=0;
         // BaseProps 1, BaseOtherProps 17 and BaseColls 11 act as offsets. Property slot k sits at
         // index 1+k, the single other property at 17+1 = 18, and the collection at 11+1 = 12.
         MDOPrivati.BaseProps=1;
         MDOPrivati.BaseOtherProps=17;
         MDOPrivati.BaseColls=11;
         try{
            // If the MainModule metadata cannot be obtained, the exception is ignored and BaseMD
            // stays unset. The object is still built with this class's own entries.
            MDOPrivati.BaseMD=MyMDOInit.GetMetaData("MainModule");}
         catch (Exception anyEx)
         {}
         MDOPrivati.DBCode="CIT_ANAGRAFICA";
         MDOPrivati.DBSchema="QualibusUnitTests..";
         MDOPrivati.SequenceCode="CIT_ANAGRAFICA_$F";
         MDOPrivati.DBType=256;

        // Each AddQuery registers a named check of the form select 1 from table where
        // column=~~TOKEN~~. The tokens use the property Name, which is why the study-title check
        // uses IDTITOLODISTUDIO rather than the ObjTag IDTITODISTUD. The first check looks up this
        // table by ID_CITTADINI. The next four look up rows referenced through the foreign keys,
        // and the last three look for rows in other tables that carry this ID_CITTADINI.
        MDOPrivati.AddQuery("758B37F0-4F0B-44F0-B3B6-EB8F0A06553F","Privati_PK", "select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~IDCITTADINI~~","~~!IDCITTADINI~~=~~IDCITTADINI~~",1);
        MDOPrivati.AddQuery("D1C04733-D600-4190-93EF-4BC4D5175EE5","Privati_FK_CIT_ANAGRAFICA_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",3);
        MDOPrivati.AddQuery("87685769-4206-4768-8744-9DC386410C8E","Privati_FK_CIT_ANAGRAFICA_TAB_STATI", "select 1 from TAB_STATI where COD_STATO=~~CODSTATO~~","TAB STATI§~~!CODSTATO~~=~~CODSTATO~~",3);
        MDOPrivati.AddQuery("A12A47C0-948B-470E-85FA-48558112B919","Privati_FK_CIT_ANAGRAFICA_TAB_TITOLI_DI_STUDIO", "select 1 from TAB_TITOLI_DI_STUDIO where ID_TITOLO_DI_STUDIO=~~IDTITOLODISTUDIO~~","TAB TITOLI DI STUDIO§~~!IDTITOLODISTUDIO~~=~~IDTITOLODISTUDIO~~",3);
        MDOPrivati.AddQuery("B0963304-8EBB-4364-8422-F263A3D2DA29","Privati_FK_CIT_TIPI_ANAGR_ID_TIPO_ANAGR", "select 1 from CIT_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~","CIT TIPI ANAGR§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",3);
        MDOPrivati.AddQuery("FD64850B-9BE8-44A3-B54C-B9646041AC0D","CISDOCUMENTI_FK_CIS_DOCUMENTI_ID_CITTADINI", "select 1 from CIS_DOCUMENTI where ID_CITTADINI=~~IDCITTADINI~~","CIS DOCUMENTI§~~!IDCITTADINI~~=~~IDCITTADINI~~",4);
        MDOPrivati.AddQuery("CD060503-EC83-43BD-9E0C-32163A359493","ModuleDocuments_FK_CIT_ANAGRAFICA_ID_CITTADINI", "select 1 from DOC_ALTRI_FILE where ID_CITTADINI=~~IDCITTADINI~~","Module Document§~~!IDCITTADINI~~=~~IDCITTADINI~~",4);
        MDOPrivati.AddQuery("C71BF7F3-83CA-42BE-9638-4ABEC816B679","Eventi_CIT_ANAGRAFICA_ID_CITTADINI", "select 1 from EVA_TESTATA_EVENTO where ID_CITTADINI=~~IDCITTADINI~~","Evento§~~!IDCITTADINI~~=~~IDCITTADINI~~",4);
         // SetNumProp(24) must match the 24 SetProp calls below, and SetNumOtherProp(1) the single
         // SetOtherProp call. The slot passed to SetProp runs 1 to 24, while MDP.Index holds the
         // property index 2 to 25.
         MDOPrivati.SetNumProp(24);
         MDOPrivati.SetNumOtherProp(1);
         DOMDProp MDP;

         // IDCITTADINI - ID_CITTADINI
         MDP= new DOMDProp();
         MDOPrivati.SetProp(1,MDP);
         MDP.Index=2;
         MDP.ObjTag="IDCITTADINI";
         MDP.Name="IDCITTADINI";
         MDP.UIName="ID CITTADINI";
         MDP.GUID="AB3E0077-9611-4440-AFF1-7EADDC5DDD0B";
         MDP.Visible=true;
         MDP.DataType=1;
         MDP.MaxLength=10;
         MDP.vScale=0;
         MDP.DBCode="ID_CITTADINI";
         // ID_CITTADINI is the key column and is not nullable. OnInit fills it from a sequence.
         MDP.PK=true;
         MDP.Nullable=false;
         //CODICE - CODICE
         MDP= new DOMDProp();
         MDOPrivati.SetProp(2,MDP);
         MDP.Index=3;
         MDP.ObjTag="CODICE";
         MDP.Name="CODICE";
         MDP.UIName="CODICE";
         MDP.GUID="4618ADED-37B2-4A6F-AF57-4463B15F8735";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=10;
         MDP.vScale=0;
         MDP.DBCode="CODICE";
         // CODICE is the only property here marked with DescribeRow.
         MDP.DescribeRow=true;
         //COGNOME - COGNOME
         MDP= new DOMDProp();
         MDOPrivati.SetProp(3,MDP);
         MDP.Index=4;
         MDP.ObjTag="COGNOME";
         MDP.Name="COGNOME";
         MDP.UIName="COGNOME";
         MDP.GUID="395AF4BE-9D55-4F40-85A6-DE09160427C4";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=50;
         MDP.vScale=0;
         MDP.DBCode="COGNOME";
         //NOME - NOME
         MDP= new DOMDProp();
         MDOPrivati.SetProp(4,MDP);
         MDP.Index=5;
         MDP.ObjTag="NOME";
         MDP.Name="NOME";
         MDP.UIName="NOME";
         MDP.GUID="8D4285D0-6A9C-4FC7-A809-20FB77073237";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=50;
         MDP.vScale=0;
         MDP.DBCode="NOME";
         //INDIRIZZO - INDIRIZZO
         MDP= new DOMDProp();
         MDOPrivati.SetProp(5,MDP);
         MDP.Index=6;
         MDP.ObjTag="INDIRIZZO";
         MDP.Name="INDIRIZZO";
         MDP.UIName="INDIRIZZO";
         MDP.GUID="FA2C87D1-68B4-45B5-9D11-41368451059F";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=128;
         MDP.vScale=0;
         MDP.DBCode="INDIRIZZO";
         //CAP - CAP
         MDP= new DOMDProp();
         MDOPrivati.SetProp(6,MDP);
         MDP.Index=7;
         MDP.ObjTag="CAP";
         MDP.Name="CAP";
         MDP.UIName="CAP";
         MDP.GUID="9A65D6D6-E261-47B5-99EF-27B905CFE68C";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=8;
         MDP.vScale=0;
         MDP.DBCode="CAP";
         //COMUNE - COMUNE
         MDP= new DOMDProp();
         MDOPrivati.SetProp(7,MDP);
         MDP.Index=8;
         MDP.ObjTag="COMUNE";
         MDP.Name="COMUNE";
         MDP.UIName="COMUNE";
         MDP.GUID="EB2CBB2D-4F7C-42EE-A645-B304EE312DFB";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=50;
         MDP.vScale=0;
         MDP.DBCode="COMUNE";
         //CODPROVINCIA - COD_PROVINCIA
         MDP= new DOMDProp();
         MDOPrivati.SetProp(8,MDP);
         MDP.Index=9;
         MDP.ObjTag="CODPROVINCIA";
         MDP.Name="CODPROVINCIA";
         MDP.UIName="COD PROVINCIA";
         MDP.GUID="9C6F16F4-1A80-426F-B076-DD522923C69D";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=2;
         MDP.vScale=0;
         MDP.DBCode="COD_PROVINCIA";
         //TELEFONO - TELEFONO
         MDP= new DOMDProp();
         MDOPrivati.SetProp(9,MDP);
         MDP.Index=10;
         MDP.ObjTag="TELEFONO";
         MDP.Name="TELEFONO";
         MDP.UIName="TELEFONO";
         MDP.GUID="F1E22F90-6E55-4210-97B0-198F27F3C680";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=30;
         MDP.vScale=0;
         MDP.DBCode="TELEFONO";
         //CELLULARE - CELLULARE
         MDP= new DOMDProp();
         MDOPrivati.SetProp(10,MDP);
         MDP.Index=11;
         MDP.ObjTag="CELLULARE";
         MDP.Name="CELLULARE";
         MDP.UIName="CELLULARE";
         MDP.GUID="C92BBAB6-5D46-47F2-AF44-E28FDD22F1F2";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=30;
         MDP.vScale=0;
         MDP.DBCode="CELLULARE";
         //EMAIL - E_MAIL
         MDP= new DOMDProp();
         MDOPrivati.SetProp(11,MDP);
         MDP.Index=12;
         MDP.ObjTag="EMAIL";
         MDP.Name="EMAIL";
         MDP.UIName="E MAIL";
         MDP.GUID="DEE4F3DA-2843-4AF4-BE74-E3BEEE20B4F6";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=120;
         MDP.vScale=0;
         MDP.DBCode="E_MAIL";
         //DATANASCITA - DATA_NASCITA
         MDP= new DOMDProp();
         MDOPrivati.SetProp(12,MDP);
         MDP.Index=13;
         MDP.ObjTag="DATANASCITA";
         MDP.Name="DATANASCITA";
         MDP.UIName="DATA NASCITA";
         MDP.GUID="20E4D324-BDED-4B27-A26C-8665B8D3EDE1";
         MDP.Visible=true;
         MDP.DataType=8;
         MDP.MaxLength=14;
         MDP.vScale=0;
         MDP.DBCode="DATA_NASCITA";
         //LUOGONASCITA - LUOGO_NASCITA
         MDP= new DOMDProp();
         MDOPrivati.SetProp(13,MDP);
         MDP.Index=14;
         MDP.ObjTag="LUOGONASCITA";
         MDP.Name="LUOGONASCITA";
         MDP.UIName="LUOGO NASCITA";
         MDP.GUID="BAEC21D0-9814-4C44-A21E-EA670594D0DD";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=50;
         MDP.vScale=0;
         MDP.DBCode="LUOGO_NASCITA";
         //NOTE - NOTE
         MDP= new DOMDProp();
         MDOPrivati.SetProp(14,MDP);
         MDP.Index=15;
         MDP.ObjTag="NOTE";
         MDP.Name="NOTE";
         MDP.UIName="NOTE";
         MDP.GUID="23C2FDEF-534C-4530-B43B-CFF3FE01A5FF";
         MDP.Visible=true;
         MDP.DataType=9;
         // 1073741823 is 2^30 - 1, the largest length set in this metadata; NOTE and NOTETXT both
         // use it.
         MDP.MaxLength=1073741823;
         MDP.vScale=0;
         MDP.DBCode="NOTE";
         //IDTIPOANAGR - ID_TIPO_ANAGR
         MDP= new DOMDProp();
         MDOPrivati.SetProp(15,MDP);
         MDP.Index=16;
         MDP.ObjTag="IDTIPOANAGR";
         MDP.Name="IDTIPOANAGR";
         MDP.UIName="ID TIPO ANAGR";
         MDP.GUID="44689F59-5F51-482E-923B-DE78C78E60EA";
         MDP.Visible=true;
         MDP.DataType=1;
         MDP.MaxLength=10;
         MDP.vScale=0;
         MDP.DBCode="ID_TIPO_ANAGR";
         MDP.FK=true;
         //STATO - STATO
         MDP= new DOMDProp();
         MDOPrivati.SetProp(16,MDP);
         MDP.Index=17;
         MDP.ObjTag="STATO";
         MDP.Name="STATO";
         MDP.UIName="STATO";
         MDP.GUID="F9B2ED31-FD36-4512-B3A7-CB657309D6AA";
         MDP.Visible=true;
         MDP.DataType=12;
         MDP.MaxLength=1;
         MDP.vScale=0;
         MDP.DBCode="STATO";
         //SESSO - SESSO
         MDP= new DOMDProp();
         MDOPrivati.SetProp(17,MDP);
         MDP.Index=18;
         MDP.ObjTag="SESSO";
         MDP.Name="SESSO";
         MDP.UIName="SESSO";
         MDP.GUID="70E62B5F-18D4-4E39-B609-4F0F97B72959";
         MDP.Visible=true;
         MDP.Domain="\"Maschio\",\"M\",\"Femmina\",\"F\"";
         MDP.DataType=12;
         MDP.MaxLength=1;
         MDP.vScale=0;
         MDP.DBCode="SESSO";
         //STATOCIVILE - STATO_CIVILE
         MDP= new DOMDProp();
         MDOPrivati.SetProp(18,MDP);
         MDP.Index=19;
         MDP.ObjTag="STATOCIVILE";
         MDP.Name="STATOCIVILE";
         MDP.UIName="STATO CIVILE";
         MDP.GUID="59BE9FCC-D82D-4002-A44D-A3111C5D73C8";
         MDP.Visible=true;
         MDP.DataType=12;
         MDP.MaxLength=1;
         MDP.vScale=0;
         MDP.DBCode="STATO_CIVILE";
         //CODICEFISCAL - CODICE_FISCALE
         MDP= new DOMDProp();
         MDOPrivati.SetProp(19,MDP);
         MDP.Index=20;
         MDP.ObjTag="CODICEFISCAL";
         // Name and ObjTag differ here (CODICEFISCALE against CODICEFISCAL). The constants and
         // accessors use the ObjTag form.
         MDP.Name="CODICEFISCALE";
         MDP.UIName="CODICE FISCALE";
         MDP.GUID="8ACAD475-3969-48EC-978D-84D69A971469";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=16;
         MDP.vScale=0;
         MDP.DBCode="CODICE_FISCALE";
         //CODSTATO - COD_STATO
         MDP= new DOMDProp();
         MDOPrivati.SetProp(20,MDP);
         MDP.Index=21;
         MDP.ObjTag="CODSTATO";
         MDP.Name="CODSTATO";
         MDP.UIName="COD STATO";
         MDP.GUID="04531706-42D3-419F-8481-5DB83BD60186";
         MDP.Visible=true;
         MDP.DataType=5;
         MDP.MaxLength=3;
         MDP.vScale=0;
         // CODSTATO is linked to the Stati document: SetLinkedProp pairs Stati.STATI_CODSTATO with
         // this class's PRIVATI_CODSTATO at position 0. The same DOMDLinkedDoc variable is reused
         // for PROFID below.
         DOMDLinkedDoc DOC=new DOMDLinkedDoc("Stati",1);
         MDP.LinkedDoc=DOC;
         DOC.SetName("FK_CIT_ANAGRAFICA_TAB_STATI");
         DOC.SetLinkedProp(0,Stati.STATI_CODSTATO,PRIVATI_CODSTATO);
         MDP.DBCode="COD_STATO";
         MDP.FK=true;
         //PROFID - PROF_ID
         MDP= new DOMDProp();
         MDOPrivati.SetProp(21,MDP);
         MDP.Index=22;
         MDP.ObjTag="PROFID";
         MDP.Name="PROFID";
         MDP.UIName="PROF ID";
         MDP.GUID="53B448F6-B379-48F0-8C35-91079C72346A";
         MDP.Visible=true;
         MDP.DataType=1;
         MDP.MaxLength=10;
         MDP.vScale=0;
         DOC=new DOMDLinkedDoc("ProfCustomers",1);
         MDP.LinkedDoc=DOC;
         DOC.SetName("FK_CIT_ANAGRAFICA_PROF_ID");
         // PROFID links to ProfCustomers in the same way. Unlike the other foreign keys it is also
         // marked not nullable, and OnInit gives it 0 by default.
         DOC.SetLinkedProp(0,ProfCustomers.PROFCUSTOMER_PROFID,PRIVATI_PROFID);
         MDP.DBCode="PROF_ID";
         MDP.FK=true;
         MDP.Nullable=false;
         //FOTO - FOTO
         MDP= new DOMDProp();
         MDOPrivati.SetProp(22,MDP);
         MDP.Index=23;
         MDP.ObjTag="FOTO";
         MDP.Name="FOTO";
         MDP.UIName="FOTO";
         MDP.GUID="0592098D-5A65-4535-A99C-4610B88A526B";
         MDP.Visible=true;
         MDP.DataType=10;
         MDP.MaxLength=9999;
         MDP.vScale=0;
         MDP.DBCode="FOTO";
         //IDTITODISTUD - ID_TITOLO_DI_STUDIO
         MDP= new DOMDProp();
         MDOPrivati.SetProp(23,MDP);
         MDP.Index=24;
         MDP.ObjTag="IDTITODISTUD";
         // Name differs from ObjTag here, and the study-title check query above refers to this
         // Name.
         MDP.Name="IDTITOLODISTUDIO";
         MDP.UIName="ID TITOLO DI STUDIO";
         MDP.GUID="2A04AB0D-F637-4BCA-B406-45688E277971";
         MDP.Visible=true;
         MDP.DataType=1;
         MDP.MaxLength=10;
         MDP.vScale=0;
         MDP.DBCode="ID_TITOLO_DI_STUDIO";
         MDP.FK=true;
         //NOTETXT - NOTE_TXT
         MDP= new DOMDProp();
         MDOPrivati.SetProp(24,MDP);
         MDP.Index=25;
         MDP.ObjTag="NOTETXT";
         MDP.Name="NOTETXT";
         MDP.UIName="NOTE TXT";
         MDP.GUID="DAD4842E-DAF8-4DAB-B0F7-361C511A87A3";
         MDP.Visible=true;
         MDP.DataType=9;
         MDP.MaxLength=1073741823;
         MDP.vScale=0;
         MDP.DBCode="NOTE_TXT";
         // CISDOCUMENT1 - CISDOCUMENTI
         MDP= new DOMDProp();
         MDOPrivati.SetOtherProp(1,MDP);
         // The collection-valued property sits at index 18 (BaseOtherProps 17 + 1), the value that
         // GetOtherPropByIndex and SetOtherPropByIndex switch on.
         MDP.Index=18;
         MDP.ObjTag="CISDOCUMENT1";
         MDP.Name="CISDOCUMENTI";
         MDP.UIName="CIS DOCUMENTI";
         MDP.GUID="9FB0A408-1F2C-427A-8B3C-2DD0546AD369";
         MDP.Visible=true;
         MDP.DataType=13;
         MDP.DataTypeName="IDCollection";
         MDP.ChildrenName="CISDOCUMENTI";
         MDP.MaxLength=9;
         MDP.vScale=0;
         // Collection REFERENCE
         MDOPrivati.SetNumColl(1);
         DOMDColl MDC;
         MDC=new DOMDColl();
         MDOPrivati.SetColl(1,MDC);
         MDC.Index=12;
         MDC.Name="CISDOCUMENTI";
         MDC.ChildrenName="CISDOCUMENTI";
         MDC.Visible=true;
         MDC.PKColl.add("IDCITTADINI");
         MDC.FKColl.add("IDCITTADINI");

        return MDOPrivati;
     }

     // get Internal Metadata
    public DOMDObj GetMD()
    {
       // The cached metadata goes through IOTConnector.InitMetadata with the current main frame on
       // each call, but the returned object is the same shared instance for every document.
       DOMDObj md=GetDOMD_Privati();
       IOTConnector.InitMetadata(GetMainFrm(),md);
       return md;
    }
    // ask for Metadata to a different class in order to use it as a Form or Doc-Ex
    public DOMDObj GetMD(String ClassName)
    {
        // Looks up another class's metadata through MyMDOInit. Failures are printed to standard
        // error and give null.
        try {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[Privati.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }
    // given a class name creates a document of such class
    public IDDocument CreateDocument(String ClassName)
    {
       try
       {
          // MyMDOInit is tried first, and the main frame only when that returns null. The new
          // document is then bound to this document's main frame and IMDB. Any exception is
          // printed to standard error and gives null.
          IDDocument d= MyMDOInit.CreateDocument(ClassName);
          if (d==null && MainFrm!=null) {
             // fall back to the main frame
             d=MainFrm.CreateDocument(ClassName);
          }
          d.SetMainFrm(MainFrm,IMDB);
          return d;
       }
       catch (Exception e)
       {
           System.err.println("[Privati.CreateDocument] Exception while creating document: "+e);
           return null;
       }
    }


    /************************************************************************************
      *                    Initial Values
      ***********************************************************************************/
     public void InitDefaults()
     {
         super.InitDefaults();
     }

    /***************************************************************
      * INITialize: internal var, call initdefaults...
      *************************************************************/
    public void Init() throws Exception
     {
        // InitDefaults runs before MDOInit.Init(this). Exceptions from either call reach the
        // caller, since this method declares throws Exception.
        InitDefaults();
        MDOInit.Init(this);
     }

    /************************************************************************************
      *                    Internal Method (override)
      ************************************************************************************/

    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        // Dispatches indexes 2 to 25 to their typed setters; any other index goes to the
        // superclass. Each branch uses the same setter as the typed API, so a write by index
        // behaves like a write by name.
        if (Idx==PRIVATI_IDCITTADINI)
        {
            setIDCITTADINI(NewValue);
        }
        else
        if (Idx==PRIVATI_CODICE)
        {
            setCODICE(NewValue);
        }
        else
        if (Idx==PRIVATI_COGNOME)
        {
            setCOGNOME(NewValue);
        }
        else
        if (Idx==PRIVATI_NOME)
        {
            setNOME(NewValue);
        }
        else
        if (Idx==PRIVATI_INDIRIZZO)
        {
            setINDIRIZZO(NewValue);
        }
        else
        if (Idx==PRIVATI_CAP)
        {
            setCAP(NewValue);
        }
        else
        if (Idx==PRIVATI_COMUNE)
        {
            setCOMUNE(NewValue);
        }
        else
        if (Idx==PRIVATI_CODPROVINCIA)
        {
            setCODPROVINCIA(NewValue);
        }
        else
        if (Idx==PRIVATI_TELEFONO)
        {
            setTELEFONO(NewValue);
        }
        else
        if (Idx==PRIVATI_CELLULARE)
        {
            setCELLULARE(NewValue);
        }
        else
        if (Idx==PRIVATI_EMAIL)
        {
            setEMAIL(NewValue);
        }
        else
        if (Idx==PRIVATI_DATANASCITA)
        {
            setDATANASCITA(NewValue);
        }
        else
        if (Idx==PRIVATI_LUOGONASCITA)
        {
            setLUOGONASCITA(NewValue);
        }
        else
        if (Idx==PRIVATI_NOTE)
        {
            setNOTE(NewValue);
        }
        else
        if (Idx==PRIVATI_IDTIPOANAGR)
        {
            setIDTIPOANAGR(NewValue);
        }
        else
        if (Idx==PRIVATI_STATO)
        {
            setSTATO(NewValue);
        }
        else
        if (Idx==PRIVATI_SESSO)
        {
            setSESSO(NewValue);
        }
        else
        if (Idx==PRIVATI_STATOCIVILE)
        {
            setSTATOCIVILE(NewValue);
        }
        else
        if (Idx==PRIVATI_CODICEFISCAL)
        {
            setCODICEFISCAL(NewValue);
        }
        else
        if (Idx==PRIVATI_CODSTATO)
        {
            setCODSTATO(NewValue);
        }
        else
        if (Idx==PRIVATI_PROFID)
        {
            setPROFID(NewValue);
        }
        else
        if (Idx==PRIVATI_FOTO)
        {
            setFOTO(NewValue);
        }
        else
        if (Idx==PRIVATI_IDTITODISTUD)
        {
            setIDTITODISTUD(NewValue);
        }
        else
        if (Idx==PRIVATI_NOTETXT)
        {
            setNOTETXT(NewValue);
        }
        else
        super.SetPropByIndex(Idx,NewValue);
    }
    public Object GetOtherPropByIndex(int Idx)
    {
        // Only index 18 is answered here, with the child collection; every other index falls
        // through to the superclass.
        switch(Idx) {
            case 18:
                return CISDOCUMENT1;
         default: return super.GetOtherPropByIndex(Idx);
        }
    }
   public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        switch(Idx) {
           // Index 18 replaces CISDOCUMENT1 with the given object, which must be an IDCollection
           // or the cast throws. Every index, 18 included, is then also passed to the superclass.
           case 18 : CISDOCUMENT1=(IDCollection)NewValue; break;
        default:
           break;
       }
       super.SetOtherPropByIndex(Idx,NewValue);
    }
    public IDCollection GetCollByIndex(int Idx)
    {
        // 1+BASE_COLLS = 12 returns CISDOCUMENT1; other indexes go to the superclass.
        if (Idx==1+BASE_COLLS)
            return CISDOCUMENT1;
        else
        return super.GetCollByIndex(Idx);
    }
    /**
     * The empty body leaves SqlText untouched, so this class adds no master query.
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,LinkedList ColAssignment)
    {
    }
    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
    {
       String[] SqlText= new String[6];
       if (SqlText[0]==null)
       {
           super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
           return;
       }
       StringBuffer SQL=new StringBuffer();
       for(int i=0;i<6;i++)
       {
            if (SqlText[i]!=null)
            {
                SQL.append(SqlText[i]);
                // if i==2 : WHERE-clause!
                // (call overridable and append to SQL result if not empty)
                if (i==2)
                {
                    IDVariant AddWC=new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                    if (AddWC.stringValue().length()>0)
                    {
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

    public void InternalValidate(int Reason,IDVariant bError)// EVENTI OnValidate documenti
    {
        // Validation is handed to MDOInit, with the reason and the error flag passed through
        // unchanged.
        MDOInit.InternalValidate(this,Reason,bError);
    }
    public String GetDBExpr(int PropIdx)
    {

        // Returns an empty expression for every property index.
        String Expr="";

        return Expr;
    }
/************************************************************************************
  *                    Class factory
  ************************************************************************************/


    public static Privati CreatePrivati()
    {

        // The shorter overloads pass null for the missing arguments. With no ClassName set,
        // CreatePrivati() is the same as new Privati(null,null).
        return  CreatePrivati(null,null);

    }
     public static Privati CreatePrivati(Object mainfrm,Object imdb)
    {
        return  CreatePrivati(mainfrm,imdb,null);
    }

    public static Privati CreatePrivati(Object mainfrm,Object imdb,Object mainfrmCF)
    {
        Privati newobj=null;
        // With no ClassName the constructor is used directly. In that case mainfrm and imdb must
        // be a MyWebEntryPoint and an IMDBObj, or null, or the casts throw.
        if (ClassName==null)
          newobj= new  Privati((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        else
        {
            // crea la classe per nome
            if (mainfrm==null) mainfrm=mainfrmCF;
            // Creating by name needs a main frame, either the explicit one or, failing that,
            // mainfrmCF. With both null the factory returns null.
            if (mainfrm!=null)
            {
               IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();

               // A ClassName without a dot is created by the application itself. With dots, as in
               // Comp.Sub.Name, the part before the last dot (Comp.Sub) selects the component, and
               // that component creates Name.
               if (ClassName.lastIndexOf('.')==-1)
                   newobj=(Privati)app.CreateDocument(ClassName);
               else
               {
                   // separiamo la prima parte di component
                   String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                   WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
                   if (cmp!=null)
                   newobj=(Privati)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                   else
                   {
                       // A missing component is logged with ClassName as a parameter, and the
                       // result stays null. A created object that is not a Privati or a subclass
                       // makes the cast throw ClassCastException.
                       app.getDTTObj().AddMsg(1, "", 191, "CreatePrivati", "Can't find component "+CompNameSpace+" while handling Privati class factory");
                       app.getDTTObj().AddParameter("","","ClassName",ClassName);
                   }
               }
            }

        }
        return newobj;
    }
 public  static synchronized void SetClassName(String cn)
    {
        // The new name applies to every later CreatePrivati call on all threads; null restores
        // direct construction.
        ClassName=cn;
    }

    static public void SetPropertyConcept(com.progamma.IDVariant PropIdx,com.progamma.IDVariant Concept)
    {
        // Sets Concept on the shared cached metadata, so every instance sees the change. Locking
        // the property object serialises writers that also lock it.
        DOMDObj MD=GetDOMD_Privati();
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());
        synchronized(MPR)
        {
            MPR.Concept=Concept.stringValue();
        }

    }

    public WebForm Show(int OpenAs)
    {
       // The FormName from the metadata is the default, and OnShow may replace it. An empty name
       // means no form is opened and null is returned.
       DOMDObj MD=GetMD();
       com.progamma.IDVariant ClassName=new com.progamma.IDVariant(MD.FormName);
       OnShow(ClassName);
       if (ClassName.stringValue().length()>0)
          return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
       else return null;
    }
    public static  boolean IsMyInstance(Object obj)
    {
        return (obj instanceof Privati);
    }
    /**
     * With FullName true, the package-qualified name from Class.getName() is returned unchanged.
     */
    public static String GetClassName(boolean FullName)
    {
        // With FullName false and a packaged class, this returns "Privati" rather than
        // "ValleRio.Privati".
        return FullName ? Privati.class.getName() : ((Glb.ClassWithPackage(Privati.class)) ? (Privati.class.getName().substring(Privati.class.getPackage().getName().length() + 1)) : Privati.class.getName());
    }


    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
    {
        super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
    }

    public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName,com.progamma.doc.DOMDProp PropertyDefinition)
    {
        super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
    }


 /** Aggiunge un singolo documento collegato alla collezione dei documenti

    @param  Document            Documento che si vuole aggiungere
    @param  IdRevision     Id revisione del documento che si sta collegando

    @return             0 se aggiunto, -1 in caso di errore */
    public int AddDocCollegati(
        Documento Document,
        // Documento
        com.progamma.IDVariant IdRevision)      // Long
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls

        CISDOCUMENTI v_CD = null;                      // CISDOCUMENTI


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

        // setto i valori
        v_CD = new CISDOCUMENTI(MainFrm, IMDB);
        // The child is built with this document's main frame and IMDB and is initialised before
        // any of its fields are set.
        v_CD.Init();
        // The child gets a new IDVariant built from this record's IDCITTADINI, the property listed
        // in the collection's FKColl, plus the document's IDDOCUMENTO.
        v_CD.setIDCITTADINI(new IDVariant(getIDCITTADINI()));
        v_CD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
        // IDREVISIONE starts as an empty IDVariant and is replaced only for a non-zero IdRevision.
        // For example, 0 keeps it empty and 5 stores 5.
        v_CD.setIDREVISIONE(new IDVariant());

        if(IdRevision.compareTo(new com.progamma.IDVariant(0L), true) != 0){           //con revisione 0 l'id revisione resta NULL
          v_CD.setIDREVISIONE(new IDVariant(IdRevision));
        }


        // AGGIUNGO alla collezione FK
        CISDOCUMENT1.Add(v_CD);

        // Returns 0 once the row has been added to CISDOCUMENT1. No duplicate check is made here;
        // DocumentLinkAlreadyExists does that lookup.
        return 0;

        } catch(Exception e) {

            // Any exception, for example from a null Document or IdRevision, is reported through
            // MainFrm.ErrObj and yields -1.
            MainFrm.ErrObj.ProcError("Privati","AddDocCollegati",e);

            return -1;
        }
    }

    /** Controlla se già esiste un collegamento con un Documento

    @param  document            Documento da cercare tra i collegati

    @return             true se il collegamento esiste già, false altrimenti */
    public boolean DocumentLinkAlreadyExists(
        Documento document)      // Documento
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

        // Only a match replaces this initial value, setting it to -1, which the method documents
        // as the true result. The return converts the final value with booleanValue.
        IDVariant v_SAMDOCLIALEX = new IDVariant(0, 1);

        // The collection is loaded before the loop, because the scan only sees the rows that
        // GetLoopCollection returns.
        LoadCollectionDirect(CISDOCUMENT1, new IDVariant(0L).intValue());

        // for each documento collegato
        for(ListIterator C2_CISDOCUMENT1 = CISDOCUMENT1.GetLoopCollection().listIterator();C2_CISDOCUMENT1.hasNext();) {
          // Each element is cast to CISDOCUMENTI. An element of another type would throw, be
          // caught, and give false.
          CISDOCUMENTI C2_CISDOCUMENT1_V=(CISDOCUMENTI)C2_CISDOCUMENT1.next();


          // Rows match on IDDOCUMENTO alone and IDREVISIONE is not compared, so a link to any
          // revision of the same document counts as existing. The loop stops at the first match.
          if(C2_CISDOCUMENT1_V.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true)){
            v_SAMDOCLIALEX = new IDVariant(-1L);
            break;
          }

        }
        // end of loop documenti collegati


    return  v_SAMDOCLIALEX.booleanValue();

        } catch(Exception e) {

            // On error the failure is reported and false is returned, the same result as no match.
            MainFrm.ErrObj.ProcError("Privati","DocumentLinkAlreadyExists",e);

            return false;
        }
    }

    public static Privati create(IDVariant code, IDVariant name, IDVariant surname, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls
        Privati P = null;                               // Privati


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

        // creo il privato
          P = new Privati(MainFrm, IMDB);
          // Init runs before code, name and surname are set from new IDVariants built from the
          // arguments. On an exception the error goes to MainFrm.ErrObj and null is returned.
          P.Init();
          P.setCODICE(new IDVariant(code));
          P.setNOME(new IDVariant(name));
          P.setCOGNOME(new IDVariant(surname));

      return P;

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","create",e);

            return null;
        }
    }

    /** Returns the index of the main image property.

    @return             index of the image property */
    public IDVariant PROTECTEDgetMainImagePropertyIndex()
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

          // PRIVATI_FOTO, index 23, is the FOTO property declared with MaxLength 9999 in the
          // metadata.
          return new IDVariant(PRIVATI_FOTO);

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","PROTECTEDgetMainImagePropertyIndex",e);

            return new IDVariant();
        }
    }

    /** Returns the index of the secondary image property.

    @return             an empty value, there is no secondary image */
    public IDVariant PROTECTEDgetSecondImagePropertyIndex()
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

          // An empty IDVariant means there is no second image property.
          return new IDVariant();

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","PROTECTEDgetSecondImagePropertyIndex",e);

            return new IDVariant();
        }
    }

    /** Gets the main id value of the document */
    public IDVariant getMainID()
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

          // The main ID is the key property IDCITTADINI.
          return this.getIDCITTADINI();

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","getMainID",e);

            return new IDVariant();
        }
    }

    /** Gets the Type identifier of the document.

    @return             Type id */
    public IDVariant getTypeID()
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

          // The type comes from IDTIPOANAGR, the foreign key that has a check query against
          // CIT_TIPI_ANAGR.
          return this.getIDTIPOANAGR();

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","getTypeID",e);

            return new IDVariant();
        }
    }

    /** Gets the Kordapp of the document */
    public IDVariant getKordApp()
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

          // 46 is the same value getFromDB passes to MainModule.retrieve, so the two must change
          // together.
          return new com.progamma.IDVariant(46L);

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","getKordApp",e);

            return new IDVariant();
        }
    }

    /** Gets the short description of the document (surname and name) */
    public IDVariant getDescription()
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

          // Builds the description as surname, one space, then name, joined in that order by
          // IDL.Add.
          return IDL.Add( IDL.Add(this.getCOGNOME(),new IDVariant(" ")),this.getNOME());

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","getDescription",e);

            return new IDVariant();
        }
    }

    /** Checks after loading whether a quick load was requested */
    public void AfterLoad(
        IDVariant AlreadyLoaded,                // Boolean  already loaded or Not
        IDArray LoadedCollections)  // Array    loaded collections
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

        IDVariant v_ISQUICLOAREQ = null;


        // verifico il quickload
        v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
        if(!v_ISQUICLOAREQ.booleanValue()){
            return;
        }

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","AfterLoad",e);

        }
    }

    /** Inits a new Privati document */
    public void OnInit()
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

    	// inizializzo l'id cittadini con una sequence
        this.setIDCITTADINI(Sequence.getNextSequence(new IDVariant("CITT_ID_CITTADINI"),new IDVariant(-1L),MainFrm,IMDB));

        // valori di default
        this.setPROFID(new IDVariant(0L));
        // STATO starts as the one-character string 1, within its MaxLength of 1. PROFID starts at
        // 0, since the metadata marks it not nullable.
        this.setSTATO(new IDVariant("1"));

        } catch(Exception e) {

            // A failure, for example in the sequence lookup, is reported through MainFrm.ErrObj.
            // The method then returns normally, keeping any values set before the failure.
            MainFrm.ErrObj.ProcError("Privati","OnInit",e);

        }
    }


    /** Returns a Privati from its ID value, null if no privato is found.

    @param  mainId              the Privato's ID value to find
    @param  loadingMode      the loading mode

    @return             the Privato instance found, null if the ID didn't correspond to a Privato */
    public static Privati getFromDB(
        IDVariant mainId,                       // long
        IDVariant loadingMode,                  // long
        MyWebEntryPoint MainFrm,
        com.progamma.IMDBObj IMDB)
    {
        // ----------------
        // Local Variables
        // ----------------
        StringBuffer v_IPRINLOCMET=new StringBuffer();  // Varchar
        int TransCount=0;                               // Long: Transaction start-end counter
        int ReturnStatus=0;                             // Long: return status, used in recursive calls
        Privati P = null;                               // Privati


    try {

        // ----------------
        // Code statement
        // ----------------

        TransCount = 0;

        // carico il privato
        P=(Privati)MainModule.retrieve(new IDVariant(46L), mainId, loadingMode,MainFrm,IMDB);
        // retrieve is called with type 46, the value getKordApp returns, and the ID and loading
        // mode are passed unchanged. A result that is not a Privati makes the cast throw, which is
        // caught, reported and turned into null.
        return P;

        } catch(Exception e) {

            MainFrm.ErrObj.ProcError("Privati","getFromDB",e);

            return null;
        }
    }


}

/*
 * Maps one row of the dbo.NGT_QAPPS_DATA table onto a framework document with thirty indexed
 * properties, and adds the row-specific behaviour around that mapping. GetDOMD_QappData builds the
 * table, column, query and link metadata once and caches it in a static field that every instance
 * and GetMD share. Instances get their frame, IMDB and value storage from SetMainFrm, which the
 * two-argument constructor and the CreateQappData factory both reach. Framework hooks convert
 * between the stored float time columns and the in-memory time properties: AfterLoad converts one
 * way and BeforeSave converts back. OnInit, OnDuplicate and OnValidate fill and check GUID,
 * ISSCADUTO and IDAPPLICAZIO, and two helpers either bulk-delete rows of one style or derive
 * BACKGROCOLOR from the style table.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.Misc;

import com.progamma.GUID;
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
import java.util.ListIterator;

/**
 * Document class for the rows of the NGT_QAPPS_DATA table.
 */
public class QappData extends IDDocument{
    
    // Reference to containing component application
    private MyWebEntryPoint MainFrm;
    /**
     * Set by SetMainFrm, which replaces it whenever a non-null IMDB with a larger DBSize is
     * passed, so it can change after the frame is fixed.
     */
    private IMDBObj IMDB;
    /**
     * Null means CreateQappData constructs QappData directly; once SetClassName stores a name, the
     * factory delegates creation to the application or to a named component instead.
     */
    private static String ClassName = null;

    // Property index constants
	public static int QAPPDATA_IDQAPPDATA = 1;
	/**
	 * The indexes run from 1 to 30 and match the SetProp index of each metadata block in
	 * GetDOMD_QappData. Constants and accessors are named after each block's ObjTag, which for
	 * several properties is a shortened form of its Name.
	 */
	public static int QAPPDATA_GUID = 2;
	public static int QAPPDATA_DATE = 3;
	public static int QAPPDATA_STARTIMEFLOA = 4;
	public static int QAPPDATA_ENDTIMEFLOAT = 5;
	public static int QAPPDATA_KORDID = 6;
	public static int QAPPDATA_MAINID = 7;
	public static int QAPPDATA_DESCRIPTION = 8;
	public static int QAPPDATA_DETAIL = 9;
	public static int QAPPDATA_STATUS = 10;
	public static int QAPPDATA_ACTIVE = 11;
	public static int QAPPDATA_SEQUENCE = 12;
	public static int QAPPDATA_IDAPPLICAZIO = 13;
	public static int QAPPDATA_IDRESPONSABI = 14;
	public static int QAPPDATA_INSERTEDBYID = 15;
	public static int QAPPDATA_REF = 16;
	public static int QAPPDATA_REFN = 17;
	public static int QAPPDATA_TYPE = 18;
	public static int QAPPDATA_OTHERREF = 19;
	public static int QAPPDATA_ROWTYPE = 20;
	public static int QAPPDATA_ROWSTATUS = 21;
	public static int QAPPDATA_CLOSUREDATE = 22;
	public static int QAPPDATA_CLOSTIMEFLOA = 23;
	public static int QAPPDATA_PRIVATEDATA = 24;
	public static int QAPPDATA_STYLEID = 25;
	public static int QAPPDATA_ISSCADUTO = 26;
	public static int QAPPDATA_STARTTIME = 27;
	public static int QAPPDATA_ENDTIME = 28;
	public static int QAPPDATA_CLOSURETIME = 29;
	/**
	 * BACKGROCOLOR is the last index and equals MAX_VARS. A new property needs a constant, an
	 * accessor pair, a metadata block, a SetPropByIndex branch, a larger SetNumProp count and a
	 * larger MAX_VARS, all kept in step.
	 */
	public static int QAPPDATA_BACKGROCOLOR = 30;
    /** Number of vars in this doc */
    public static int MAX_VARS=30;
    /** Number of vars in parent doc */
    public static int BASE_VARS=0;
    /** Number of collections in parent doc */
    public static int BASE_COLLS=0;

    // Cached metadata of the QappData class
    private static DOMDObj MDOQappData;
    
	/**
	 * Each getter and setter reads or writes the value slot selected by its index constant through
	 * the parent's direct accessors. Every setter here passes false as the third argument.
	 */
	public IDVariant getIDQAPPDATA(){ return GetPropDirect(QAPPDATA_IDQAPPDATA); }
	public void setIDQAPPDATA(IDVariant NewValue){ ChangePropDirect(QAPPDATA_IDQAPPDATA,NewValue,false); }
	public IDVariant getGUID(){ return GetPropDirect(QAPPDATA_GUID); }
	public void setGUID(IDVariant NewValue){ ChangePropDirect(QAPPDATA_GUID,NewValue,false); }
	public IDVariant getDATE(){ return GetPropDirect(QAPPDATA_DATE); }
	public void setDATE(IDVariant NewValue){ ChangePropDirect(QAPPDATA_DATE,NewValue,false); }
	public IDVariant getSTARTIMEFLOA(){ return GetPropDirect(QAPPDATA_STARTIMEFLOA); }
	public void setSTARTIMEFLOA(IDVariant NewValue){ ChangePropDirect(QAPPDATA_STARTIMEFLOA,NewValue,false); }
	public IDVariant getENDTIMEFLOAT(){ return GetPropDirect(QAPPDATA_ENDTIMEFLOAT); }
	public void setENDTIMEFLOAT(IDVariant NewValue){ ChangePropDirect(QAPPDATA_ENDTIMEFLOAT,NewValue,false); }
	public IDVariant getKORDID(){ return GetPropDirect(QAPPDATA_KORDID); }
	public void setKORDID(IDVariant NewValue){ ChangePropDirect(QAPPDATA_KORDID,NewValue,false); }
	public IDVariant getMAINID(){ return GetPropDirect(QAPPDATA_MAINID); }
	public void setMAINID(IDVariant NewValue){ ChangePropDirect(QAPPDATA_MAINID,NewValue,false); }
	public IDVariant getDESCRIPTION(){ return GetPropDirect(QAPPDATA_DESCRIPTION); }
	public void setDESCRIPTION(IDVariant NewValue){ ChangePropDirect(QAPPDATA_DESCRIPTION,NewValue,false); }
	public IDVariant getDETAIL(){ return GetPropDirect(QAPPDATA_DETAIL); }
	public void setDETAIL(IDVariant NewValue){ ChangePropDirect(QAPPDATA_DETAIL,NewValue,false); }
	public IDVariant getSTATUS(){ return GetPropDirect(QAPPDATA_STATUS); }
	public void setSTATUS(IDVariant NewValue){ ChangePropDirect(QAPPDATA_STATUS,NewValue,false); }
	public IDVariant getACTIVE(){ return GetPropDirect(QAPPDATA_ACTIVE); }
	public void setACTIVE(IDVariant NewValue){ ChangePropDirect(QAPPDATA_ACTIVE,NewValue,false); }
	public IDVariant getSEQUENCE(){ return GetPropDirect(QAPPDATA_SEQUENCE); }
	public void setSEQUENCE(IDVariant NewValue){ ChangePropDirect(QAPPDATA_SEQUENCE,NewValue,false); }
	public IDVariant getIDAPPLICAZIO(){ return GetPropDirect(QAPPDATA_IDAPPLICAZIO); }
	public void setIDAPPLICAZIO(IDVariant NewValue){ ChangePropDirect(QAPPDATA_IDAPPLICAZIO,NewValue,false); }
	public IDVariant getIDRESPONSABI(){ return GetPropDirect(QAPPDATA_IDRESPONSABI); }
	public void setIDRESPONSABI(IDVariant NewValue){ ChangePropDirect(QAPPDATA_IDRESPONSABI,NewValue,false); }
	public IDVariant getINSERTEDBYID(){ return GetPropDirect(QAPPDATA_INSERTEDBYID); }
	public void setINSERTEDBYID(IDVariant NewValue){ ChangePropDirect(QAPPDATA_INSERTEDBYID,NewValue,false); }
	public IDVariant getREF(){ return GetPropDirect(QAPPDATA_REF); }
	public void setREF(IDVariant NewValue){ ChangePropDirect(QAPPDATA_REF,NewValue,false); }
	public IDVariant getREFN(){ return GetPropDirect(QAPPDATA_REFN); }
	public void setREFN(IDVariant NewValue){ ChangePropDirect(QAPPDATA_REFN,NewValue,false); }
	public IDVariant getTYPE(){ return GetPropDirect(QAPPDATA_TYPE); }
	public void setTYPE(IDVariant NewValue){ ChangePropDirect(QAPPDATA_TYPE,NewValue,false); }
	public IDVariant getOTHERREF(){ return GetPropDirect(QAPPDATA_OTHERREF); }
	public void setOTHERREF(IDVariant NewValue){ ChangePropDirect(QAPPDATA_OTHERREF,NewValue,false); }
	public IDVariant getROWTYPE(){ return GetPropDirect(QAPPDATA_ROWTYPE); }
	public void setROWTYPE(IDVariant NewValue){ ChangePropDirect(QAPPDATA_ROWTYPE,NewValue,false); }
	public IDVariant getROWSTATUS(){ return GetPropDirect(QAPPDATA_ROWSTATUS); }
	public void setROWSTATUS(IDVariant NewValue){ ChangePropDirect(QAPPDATA_ROWSTATUS,NewValue,false); }
	public IDVariant getCLOSUREDATE(){ return GetPropDirect(QAPPDATA_CLOSUREDATE); }
	public void setCLOSUREDATE(IDVariant NewValue){ ChangePropDirect(QAPPDATA_CLOSUREDATE,NewValue,false); }
	public IDVariant getCLOSTIMEFLOA(){ return GetPropDirect(QAPPDATA_CLOSTIMEFLOA); }
	public void setCLOSTIMEFLOA(IDVariant NewValue){ ChangePropDirect(QAPPDATA_CLOSTIMEFLOA,NewValue,false); }
	public IDVariant getPRIVATEDATA(){ return GetPropDirect(QAPPDATA_PRIVATEDATA); }
	public void setPRIVATEDATA(IDVariant NewValue){ ChangePropDirect(QAPPDATA_PRIVATEDATA,NewValue,false); }
	public IDVariant getSTYLEID(){ return GetPropDirect(QAPPDATA_STYLEID); }
	public void setSTYLEID(IDVariant NewValue){ ChangePropDirect(QAPPDATA_STYLEID,NewValue,false); }
	public IDVariant getISSCADUTO(){ return GetPropDirect(QAPPDATA_ISSCADUTO); }
	public void setISSCADUTO(IDVariant NewValue){ ChangePropDirect(QAPPDATA_ISSCADUTO,NewValue,false); }
	public IDVariant getSTARTTIME(){ return GetPropDirect(QAPPDATA_STARTTIME); }
	public void setSTARTTIME(IDVariant NewValue){ ChangePropDirect(QAPPDATA_STARTTIME,NewValue,false); }
	public IDVariant getENDTIME(){ return GetPropDirect(QAPPDATA_ENDTIME); }
	public void setENDTIME(IDVariant NewValue){ ChangePropDirect(QAPPDATA_ENDTIME,NewValue,false); }
	public IDVariant getCLOSURETIME(){ return GetPropDirect(QAPPDATA_CLOSURETIME); }
	public void setCLOSURETIME(IDVariant NewValue){ ChangePropDirect(QAPPDATA_CLOSURETIME,NewValue,false); }
	public IDVariant getBACKGROCOLOR(){ return GetPropDirect(QAPPDATA_BACKGROCOLOR); }
	public void setBACKGROCOLOR(IDVariant NewValue){ ChangePropDirect(QAPPDATA_BACKGROCOLOR,NewValue,false); }

	
    /** Updates structures in IMDB to enable the QappData class */
    static public void ImdbInit (IMDBObj IMDB) {
    }
    /**
     * The no-argument form skips SetMainFrm, so the frame, the IMDB and the value array allocated
     * there wait for a later SetMainFrm call.
     */
    public QappData (){
        super();
    }
    /**
     * A null frame skips SetMainFrm entirely, and the imdb argument is then ignored too.
     */
    public QappData (MyWebEntryPoint w,IMDBObj imdb){
        super();
        if(w!=null) SetMainFrm((Object)w,(Object)imdb);
    }
    /**
     * Binds the document to its entry point and IMDB. On the first call it also allocates the
     * value array and runs MyMDOInit.Initialize, so it must run before any property accessor is
     * used on a freshly constructed instance.
     */
    public void SetMainFrm (Object mainfrm,Object imdb){
        boolean IMDBChanged = false;
        // Example: if the current IMDB has DBSize 5, a new IMDB with DBSize 7 counts as a change
        // and replaces it. A new IMDB with DBSize 5 does not, and a null imdb never does.
        IMDBChanged = imdb!=null&&(IMDB==null||((IMDBObj)imdb).DBSize()>IMDB.DBSize());
        // Once MainFrm is set and the IMDB has not grown, the whole body is skipped, so repeated
        // calls with the same objects cost nothing.
        if(MainFrm==null||IMDBChanged){
            // The frame is captured only the first time; later calls can swap the IMDB but never
            // the frame.
            if(MainFrm==null) MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // The array has MAX_VARS+BASE_VARS, that is 30, slots and is allocated only once.
            // Initialization through MyMDOInit runs only with that first allocation, so it is
            // never repeated on later rebinds.
            if(aVars==null){
                aVars = new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD runs after the value array exists, and it also passes the shared metadata
            // through IOTConnector.InitMetadata with the frame just stored.
            DOMDObj MD = GetMD();
            
            // Pushes the frame and IMDB down to each collection the metadata counts. The metadata
            // built in GetDOMD_QappData declares zero collections.
            for(int i=1;i<=MD.GetNumColl();i++){
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The parent receives the raw arguments only after this class has stored its own typed
            // copies.
            super.SetMainFrm(mainfrm,imdb);
        }
    }
    public Object GetMainFrm (){ return MainFrm; }
    
    public IDDocHelper GetDocHelper (){
        // Returns null when no frame is bound; callers must handle that case.
        if(MainFrm!=null) return MainFrm.DocHelper;
        else return null;
    }
    public Object GetIMDB (){ return IMDB; }
    
    public void RefreshUI (){
        if(MainFrm!=null) MainFrm.set_RefreshUI(true);
    }
    
    /**
     * This accessor and the schema-cache accessor below return objects owned by the entry point,
     * so all documents bound to the same frame share them, and both return null without a frame.
     */
    public LinkedList GetModifiedList (){
        if(MainFrm!=null) return MainFrm.DOModifiedList;
        else return null;
    }
    
    public HashMap GetSchemaCache(){
        if(MainFrm!=null) return MainFrm.SchemaCache;
        else return null;
    }

    /**
     * Open selects between the frame's DBO() and GetDB(). Any exception, including the one thrown
     * when no frame is bound, falls back to the parent's connection lookup.
     */
    public IDConnection GetDBObj(boolean Open){
        try{
            if(Open) return MainFrm.QualibusDBObject.DBO();
            else return MainFrm.QualibusDBObject.GetDB();
        }
        catch(Exception e){ return super.GetDBObj(Open); }
    }

    /**
     * Returns the meta data of the QappData class.
     * @return DOMDObj a DOMDObj containing QappData class metadata
     */
    public static synchronized DOMDObj GetDOMD_QappData(){

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        // Later calls return the instance already built. Because the method is synchronized, only
        // one thread builds it and every caller receives the same object.
        if(MDOQappData!=null) return MDOQappData;

        // The static field is assigned before its contents are filled, but only this synchronized
        // method reads it while it is still being filled.
        MDOQappData = new DOMDObj();
        MDOQappData.ObjTag = "QappData";
        MDOQappData.ObjGUID = "9CE89073-80F7-4572-92C3-1DE1CB192424";
        MDOQappData.UIName = "Qapp Data";
        MDOQappData.Services = 0;
        MDOQappData.BaseProps = 0;
        MDOQappData.BaseOtherProps = 0;
        MDOQappData.BaseColls = 0;
        // DBCode, DBSchema and SequenceCode tie the document to its table, schema and ID sequence.
        // DBType is passed on to the framework as it stands.
        MDOQappData.DBCode = "dbo.NGT_QAPPS_DATA";
        MDOQappData.DBSchema = "QualibusUnitTests.";
        MDOQappData.SequenceCode = "NGT_QAPPS_DATA_ID_QAPP_DATA";
        MDOQappData.DBType = 256;

        // The primary-key check query selects the row whose ID_QAPP_DATA matches the IDQAPPDATA
        // placeholder; placeholders between double tildes name document properties.
        MDOQappData.AddQuery("4F5C3892-D385-4531-80F3-99F3B33A5785","NGTQAPPSDATA_PK","select 1 from dbo.NGT_QAPPS_DATA where ID_QAPP_DATA=~~IDQAPPDATA~~","~~!IDQAPPDATA~~=~~IDQAPPDATA~~",1);
        // The foreign-key check looks up the referenced row in NGT_APPLICAZIONI by
        // ID_APPLICAZIONE. It matches the link declared on property 13.
        MDOQappData.AddQuery("585CBA4F-9105-43C3-AC1F-5BAF333DD093","NGTQAPPSDATA_FK_NGT_QAPPS_DATA_NGT_APPLICAZIONI","select 1 from NGT_APPLICAZIONI where ID_APPLICAZIONE=~~IDAPPLICAZIONE~~","NGT APPLICAZIONI§~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~",3);

        // Must equal the number of SetProp blocks that follow (30) and MAX_VARS; index 30 is the
        // highest one set.
        MDOQappData.SetNumProp(30);
        MDOQappData.SetNumOtherProp(0);
		MDP = new DOMDProp();
		// Each DOMDProp is registered first and filled afterwards; this works because the fields
		// are set on the same object that was just registered.
		MDOQappData.SetProp(1,MDP);	MDP.Index = 1;
		MDP.ObjTag = "IDQAPPDATA";
		MDP.Name = "IDQAPPDATA";
		MDP.UIName = "ID QAPP DATA";
		MDP.GUID = "DE46DE72-8F68-4195-BAB1-872D6761A384";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_QAPP_DATA";
		MDP.PK = true;
		MDP.Nullable = false;
		// The ID is the primary key, not nullable and flagged as a counter.
		MDP.Counter = true;

		MDP = new DOMDProp();
		MDOQappData.SetProp(2,MDP);	MDP.Index = 2;
		MDP.ObjTag = "GUID";
		MDP.Name = "GUID";
		MDP.UIName = "GUID";
		MDP.Description = "identifies in a unique way the data row";
		MDP.GUID = "221FB9F6-CF8A-4837-9EA7-D45C1DBDDB23";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 36;
		MDP.vScale = 0;
		MDP.DBCode = "GUID";
		// GUID is required; OnInit and OnDuplicate both fill it with a freshly generated value so
		// that no two rows share one.
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOQappData.SetProp(3,MDP);	MDP.Index = 3;
		MDP.ObjTag = "DATE";
		MDP.Name = "DATE";
		MDP.UIName = "DATE";
		MDP.GUID = "8B36EC7F-4FFC-4C6E-A3B7-884C3502E8C3";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DATE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(4,MDP);	MDP.Index = 4;
		// The stored float start time lives in START_TIME; the time-typed STARTTIME property
		// (index 27) is derived from it in AfterLoad and written back into it in BeforeSave.
		MDP.ObjTag = "STARTIMEFLOA";
		MDP.Name = "STARTTIMEFLOAT";
		MDP.UIName = "START TIME FLOAT";
		MDP.GUID = "3778639A-B9EA-4C49-A4B1-3746C622F84F";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "START_TIME";

		MDP = new DOMDProp();
		MDOQappData.SetProp(5,MDP);	MDP.Index = 5;
		MDP.ObjTag = "ENDTIMEFLOAT";
		MDP.Name = "ENDTIMEFLOAT";
		MDP.UIName = "END TIME FLOAT";
		MDP.GUID = "54892373-A34F-49AB-9A74-113F9310B68E";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "END_TIME";

		MDP = new DOMDProp();
		MDOQappData.SetProp(6,MDP);	MDP.Index = 6;
		MDP.ObjTag = "KORDID";
		MDP.Name = "KORDID";
		MDP.UIName = "KORD ID";
		MDP.GUID = "A9EC81E6-0486-40B3-A25E-88AA89199F7B";
		MDP.Visible = true;
		// The domain is a flat list of alternating label and value strings for the KORD_ID column.
		MDP.Domain = "\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "KORD_ID";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOQappData.SetProp(7,MDP);	MDP.Index = 7;
		MDP.ObjTag = "MAINID";
		MDP.Name = "MAINID";
		MDP.UIName = "MAIN ID";
		MDP.Description = "In case of Kord=Calendar it is ID_UTENTE, in all other case the MainId in the usual Qualibus way";
		MDP.GUID = "E8AA5ED9-7780-4E3C-80F2-784DA90465DA";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "MAIN_ID";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOQappData.SetProp(8,MDP);	MDP.Index = 8;
		MDP.ObjTag = "DESCRIPTION";
		MDP.Name = "DESCRIPTION";
		MDP.UIName = "DESCRIPTION";
		MDP.GUID = "73F28F49-2A07-4487-81AC-2246D810660D";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "DESCRIPTION";
		MDP.DescribeRow = true;

		MDP = new DOMDProp();
		MDOQappData.SetProp(9,MDP);	MDP.Index = 9;
		MDP.ObjTag = "DETAIL";
		MDP.Name = "DETAIL";
		MDP.UIName = "DETAIL";
		MDP.Description = "Secondary description displayed in Calendar as event hint or as grid preview field";
		MDP.GUID = "AE1E6D67-DBD8-4F7C-A1C0-CB442EA5D4F7";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "DETAIL";

		MDP = new DOMDProp();
		MDOQappData.SetProp(10,MDP);	MDP.Index = 10;
		MDP.ObjTag = "STATUS";
		MDP.Name = "STATUS";
		MDP.UIName = "STATUS";
		MDP.GUID = "E17FD568-315D-4B07-8B84-BB30A42E8275";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "STATUS";

		MDP = new DOMDProp();
		MDOQappData.SetProp(11,MDP);	MDP.Index = 11;
		MDP.ObjTag = "ACTIVE";
		MDP.Name = "ACTIVE";
		MDP.UIName = "ACTIVE";
		MDP.Description = "This flag controls the visibility of the data";
		MDP.GUID = "2BE5B71A-9AD4-43D4-AC20-8F1DA2DAC4AA";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		// ACTIVE is a one-character, non-nullable flag limited by its domain to Y or N, and
		// InitDefaults gives it N.
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ACTIVE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOQappData.SetProp(12,MDP);	MDP.Index = 12;
		MDP.ObjTag = "SEQUENCE";
		MDP.Name = "SEQUENCE";
		MDP.UIName = "SEQUENCE";
		MDP.GUID = "619B76E0-95C2-4F79-9736-D2BD2784821B";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQUENCE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(13,MDP);	MDP.Index = 13;
		MDP.ObjTag = "IDAPPLICAZIO";
		MDP.Name = "IDAPPLICAZIONE";
		MDP.UIName = "ID APPLICAZIONE";
		MDP.GUID = "20E48252-9D02-41FA-9A5B-A5D834500553";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
        // Links IDAPPLICAZIO to the NGTAPPLICAZIONI document. Slot 0 of the link pairs that
        // document's ID property with this one, and the link carries the same constraint name as
        // the FK query above.
        DOC = new DOMDLinkedDoc("NGTAPPLICAZIONI",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_NGT_QAPPS_DATA_NGT_APPLICAZIONI");
        DOC.SetLinkedProp(0,NGTAPPLICAZIONI.NGTAPPLICAZI_IDAPPLICAZIO,QAPPDATA_IDAPPLICAZIO);
		MDP.DBCode = "ID_APPLICAZIONE";
		// OnValidate also rejects a save when this foreign key is empty.
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOQappData.SetProp(14,MDP);	MDP.Index = 14;
		MDP.ObjTag = "IDRESPONSABI";
		MDP.Name = "IDRESPONSABILE";
		MDP.UIName = "ID RESPONSABILE";
		MDP.GUID = "028CC5A2-1467-477A-8CF1-CDE91A02F4B9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_RESPONSABILE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(15,MDP);	MDP.Index = 15;
		MDP.ObjTag = "INSERTEDBYID";
		MDP.Name = "INSERTEDBYID";
		MDP.UIName = "INSERTED BY ID";
		MDP.Description = "This is the  ID_DIPENDENTE of the employee linked to the user who shuldbe marked as \"inserted by\"\"";
		MDP.GUID = "AA55C8DD-84F5-407F-B763-BB7BF0FEA460";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "INSERTED_BY_ID";

		MDP = new DOMDProp();
		MDOQappData.SetProp(16,MDP);	MDP.Index = 16;
		MDP.ObjTag = "REF";
		MDP.Name = "REF";
		MDP.UIName = "REF";
		MDP.Description = "used in calendar grid only";
		MDP.GUID = "A9B02155-55ED-443D-86DB-9C45DDFDFDAF";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "REF";

		MDP = new DOMDProp();
		MDOQappData.SetProp(17,MDP);	MDP.Index = 17;
		MDP.ObjTag = "REFN";
		MDP.Name = "REFN";
		MDP.UIName = "REF N";
		MDP.Description = "used in calendar grid only";
		MDP.GUID = "F7FC1EF0-4B0D-4464-8B05-256A5344CA0F";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "REF_N";

		MDP = new DOMDProp();
		MDOQappData.SetProp(18,MDP);	MDP.Index = 18;
		MDP.ObjTag = "TYPE";
		MDP.Name = "TYPE";
		MDP.UIName = "TYPE";
		MDP.Description = "used in calendar grid only";
		MDP.GUID = "8695820F-CED5-4138-9A4B-EE2A9296B664";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "TYPE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(19,MDP);	MDP.Index = 19;
		MDP.ObjTag = "OTHERREF";
		MDP.Name = "OTHERREF";
		MDP.UIName = "OTHER REF";
		MDP.Description = "used in calendar grid only";
		MDP.GUID = "D5ACAB6E-67D7-4C43-8061-1379BA3BE568";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "OTHER_REF";

		MDP = new DOMDProp();
		MDOQappData.SetProp(20,MDP);	MDP.Index = 20;
		MDP.ObjTag = "ROWTYPE";
		MDP.Name = "ROWTYPE";
		MDP.UIName = "ROW TYPE";
		MDP.Description = "used in calendar grid only";
		MDP.GUID = "592FD434-D65B-41D8-A587-210090E5122C";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "ROW_TYPE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(21,MDP);	MDP.Index = 21;
		MDP.ObjTag = "ROWSTATUS";
		MDP.Name = "ROWSTATUS";
		MDP.UIName = "ROW STATUS";
		MDP.Description = "used in calendar grid only";
		MDP.GUID = "739E7B2D-3009-412B-B989-82EA02C91DA1";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "ROW_STATUS";

		MDP = new DOMDProp();
		MDOQappData.SetProp(22,MDP);	MDP.Index = 22;
		MDP.ObjTag = "CLOSUREDATE";
		MDP.Name = "CLOSUREDATE";
		MDP.UIName = "CLOSURE DATE";
		MDP.Description = "used in calendar grid only";
		MDP.GUID = "1F1C6017-E514-4928-93C9-985F85014E22";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "CLOSURE_DATE";

		MDP = new DOMDProp();
		MDOQappData.SetProp(23,MDP);	MDP.Index = 23;
		MDP.ObjTag = "CLOSTIMEFLOA";
		MDP.Name = "CLOSURETIMEFLOAT";
		MDP.UIName = "CLOSURE TIME FLOAT";
		MDP.Description = "used in calendar grid only";
		MDP.GUID = "709DA076-5546-4C9B-A515-566304857B71";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		// Holds the stored float form of the closure time; CLOSURETIME (index 29) is derived from
		// it the same way as the start and end times.
		MDP.DBCode = "CLOSURE_TIME";

		MDP = new DOMDProp();
		MDOQappData.SetProp(24,MDP);	MDP.Index = 24;
		MDP.ObjTag = "PRIVATEDATA";
		MDP.Name = "PRIVATEDATA";
		MDP.UIName = "PRIVATE DATA";
		MDP.GUID = "D5E9A723-2E63-49F5-922E-4C67826486CC";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "PRIVATE_DATA";

		MDP = new DOMDProp();
		MDOQappData.SetProp(25,MDP);	MDP.Index = 25;
		MDP.ObjTag = "STYLEID";
		MDP.Name = "STYLEID";
		MDP.UIName = "STYLE ID";
		MDP.GUID = "DC5E3DBA-9774-4B73-96E8-0F9C397F4BBA";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 100;
		MDP.vScale = 0;
		MDP.DBCode = "STYLE_ID";
		// STYLE_ID is required; deleteAllDataOfGivenStyle and computeBackgroundColor both select
		// by it.
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOQappData.SetProp(26,MDP);	MDP.Index = 26;
		MDP.ObjTag = "ISSCADUTO";
		MDP.Name = "ISSCADUTO";
		MDP.UIName = "IS SCADUTO";
		MDP.GUID = "43736A56-97EB-4BF7-9202-93567D6118ED";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_SCADUTO";
		// Like ACTIVE, this flag is non-nullable with a default, and it is set to N both in
		// InitDefaults and again in OnInit.
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOQappData.SetProp(27,MDP);	MDP.Index = 27;
		MDP.ObjTag = "STARTTIME";
		MDP.Name = "STARTTIME";
		MDP.UIName = "start Time (time)";
		MDP.GUID = "F5653D09-27A7-4CCD-B41F-715F412BF73A";
		// This and the next two properties have no DBCode and no Visible flag, so they are not
		// mapped to a column. They exist only in memory, filled by AfterLoad and folded back into
		// the float columns by BeforeSave.
		MDP.DataType = 7;
		MDP.MaxLength = 8;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOQappData.SetProp(28,MDP);	MDP.Index = 28;
		MDP.ObjTag = "ENDTIME";
		MDP.Name = "ENDTIME";
		MDP.UIName = "end Time (time)";
		MDP.GUID = "C6B886BD-C475-484B-9BF5-E5CE31B43CCE";
		MDP.DataType = 7;
		MDP.MaxLength = 8;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOQappData.SetProp(29,MDP);	MDP.Index = 29;
		MDP.ObjTag = "CLOSURETIME";
		MDP.Name = "CLOSURETIME";
		MDP.UIName = "closure Time (time)";
		MDP.GUID = "6E9E7266-88E9-4A21-8C7A-A0C3C6B158E6";
		MDP.DataType = 7;
		MDP.MaxLength = 8;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOQappData.SetProp(30,MDP);	MDP.Index = 30;
		MDP.ObjTag = "BACKGROCOLOR";
		MDP.Name = "BackgroundColor";
		MDP.UIName = "Background Color";
		MDP.GUID = "958D4401-212A-47DF-B377-EDABAB4EDBEF";
		// BACKGROCOLOR also has no DBCode; it is only filled in memory by computeBackgroundColor.
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		//.. No collections defined
		//.. No other properties defined
		MDOQappData.SetNumColl(0);
        // The same instance is returned to every caller, so any change to it, such as one made by
        // SetPropertyConcept or IOTConnector.InitMetadata, is seen by every QappData.
        return MDOQappData;
    }
    
    /**
     * Runs IOTConnector.InitMetadata against the shared metadata and the current frame on every
     * call, not only the first.
     */
    public DOMDObj GetMD (){
        //.. Returns modified metadata
        DOMDObj md = GetDOMD_QappData();
        IOTConnector.InitMetadata(GetMainFrm(),md);
        return md;
    }
    
    /**
     * Looks up metadata for another class by name through MyMDOInit; any exception is written to
     * standard error and yields null.
     */
    public DOMDObj GetMD(String ClassName){
        try{
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch(Exception e){
            System.err.println("[QappData.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }
    
    /**
     * Tries MyMDOInit first and falls back to the frame's factory only when that returns null. The
     * new document is bound to this document's frame and IMDB.
     */
    public IDDocument CreateDocument(String ClassName){
        try{
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d==null)
                if (MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
            // If both factories give null, this call throws and the catch block logs the error and
            // returns null.
            d.SetMainFrm(this.MainFrm,this.IMDB);
            return d;
        }
        catch(Exception e){
            System.err.println("[QappData.CreateDocument] Exception while creating document: "+e);
            return null;
        }
    }

    /**
     * Sets both Y/N flags to N before running the parent's defaults.
     */
    public void InitDefaults (){
        setACTIVE(new IDVariant("N"));
        setISSCADUTO(new IDVariant("N"));
        super.InitDefaults();
    }
    
    /**
     * Defaults are applied before MDOInit.Init receives the document.
     */
    public void Init()  throws Exception{
      InitDefaults();
      MDOInit.Init(this);
    }
    
    /**
     * Routes a numeric index to the matching typed setter, so a write by index and a direct setter
     * call take the same path. Any index outside 1 to 30 goes to the parent.
     */
    public void SetPropByIndex(int Idx,IDVariant NewValue){
        if (Idx==QAPPDATA_IDQAPPDATA)
			setIDQAPPDATA(NewValue);
		else if (Idx==QAPPDATA_GUID)
			setGUID(NewValue);
		else if (Idx==QAPPDATA_DATE)
			setDATE(NewValue);
		else if (Idx==QAPPDATA_STARTIMEFLOA)
			setSTARTIMEFLOA(NewValue);
		else if (Idx==QAPPDATA_ENDTIMEFLOAT)
			setENDTIMEFLOAT(NewValue);
		else if (Idx==QAPPDATA_KORDID)
			setKORDID(NewValue);
		else if (Idx==QAPPDATA_MAINID)
			setMAINID(NewValue);
		else if (Idx==QAPPDATA_DESCRIPTION)
			setDESCRIPTION(NewValue);
		else if (Idx==QAPPDATA_DETAIL)
			setDETAIL(NewValue);
		else if (Idx==QAPPDATA_STATUS)
			setSTATUS(NewValue);
		else if (Idx==QAPPDATA_ACTIVE)
			setACTIVE(NewValue);
		else if (Idx==QAPPDATA_SEQUENCE)
			setSEQUENCE(NewValue);
		else if (Idx==QAPPDATA_IDAPPLICAZIO)
			setIDAPPLICAZIO(NewValue);
		else if (Idx==QAPPDATA_IDRESPONSABI)
			setIDRESPONSABI(NewValue);
		else if (Idx==QAPPDATA_INSERTEDBYID)
			setINSERTEDBYID(NewValue);
		else if (Idx==QAPPDATA_REF)
			setREF(NewValue);
		else if (Idx==QAPPDATA_REFN)
			setREFN(NewValue);
		else if (Idx==QAPPDATA_TYPE)
			setTYPE(NewValue);
		else if (Idx==QAPPDATA_OTHERREF)
			setOTHERREF(NewValue);
		else if (Idx==QAPPDATA_ROWTYPE)
			setROWTYPE(NewValue);
		else if (Idx==QAPPDATA_ROWSTATUS)
			setROWSTATUS(NewValue);
		else if (Idx==QAPPDATA_CLOSUREDATE)
			setCLOSUREDATE(NewValue);
		else if (Idx==QAPPDATA_CLOSTIMEFLOA)
			setCLOSTIMEFLOA(NewValue);
		else if (Idx==QAPPDATA_PRIVATEDATA)
			setPRIVATEDATA(NewValue);
		else if (Idx==QAPPDATA_STYLEID)
			setSTYLEID(NewValue);
		else if (Idx==QAPPDATA_ISSCADUTO)
			setISSCADUTO(NewValue);
		else if (Idx==QAPPDATA_STARTTIME)
			setSTARTTIME(NewValue);
		else if (Idx==QAPPDATA_ENDTIME)
			setENDTIME(NewValue);
		else if (Idx==QAPPDATA_CLOSURETIME)
			setCLOSURETIME(NewValue);
		else if (Idx==QAPPDATA_BACKGROCOLOR)
			setBACKGROCOLOR(NewValue);
        else
            super.SetPropByIndex(Idx,NewValue);
    }
    
    public Object GetOtherPropByIndex(int Idx){
        //.. Add code to handle every other prop
        return super.GetOtherPropByIndex(Idx);
    }
    
    public void SetOtherPropByIndex(int Idx,Object NewValue){
        //.. Add code to handle every other prop
        super.SetOtherPropByIndex(Idx,NewValue);
    }
    
    public IDCollection GetCollByIndex(int Idx){
        //.. Add code to handle every collection
        return super.GetCollByIndex(Idx);
    }

	  public void GetMasterQuery( String[] SqlText, /*out*/ IDVariant MasterTableAlias, LinkedList ColAssignment){
    }
    
    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection DummyColl,IDDocument DummyDoc){
        String SqlText[] = new String[6];
        //.. If there is no query keep the original (parent's) one.
        if (SqlText[0]==null){
            //.. Use the original query
            super.GetValueSource(SQLStmt, ColAssignment,DummyColl,DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        //.. join SQL string parts, adding the extra where clause after the third part
        for (int i=0;i<6;i++){
            if (SqlText[i]!=null){
                SQL.append(SqlText[i]);
                if (i==2){
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                    if (AddWC.stringValue().length()>0){
                        //.. empty where clause gets 'where', otherwise 'and'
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
     * Validation is delegated to MDOInit together with the reason code and the error flag.
     */
    public void InternalValidate(int Reason,IDVariant bError){
      MDOInit.InternalValidate(this,Reason,bError);
    }

    public String GetDBExpr(int PropIdx){
        //.. Add code for complex-expression properties
        return "";
    }

    /**
     * Both shorter overloads pass nulls through to the three-argument form.
     */
    public static QappData CreateQappData(){
        return CreateQappData(null,null);
    }

    public static QappData CreateQappData(Object mainfrm,Object imdb){
        return CreateQappData(mainfrm,imdb,null);
    }

    /**
     * With no ClassName the document is built directly from mainfrm and imdb. Otherwise creation
     * goes through the application's factory, and the result is null when neither mainfrm nor
     * mainfrmCF is given.
     */
    public static QappData CreateQappData(Object mainfrm,Object imdb,Object mainfrmCF){
        QappData newobj = null;
        if(ClassName==null) newobj = new QappData((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        else{
            // mainfrmCF is used only as a fallback when mainfrm is null.
            if(mainfrm==null) mainfrm = mainfrmCF;
            if(mainfrm!=null){
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself.
                if(ClassName.lastIndexOf('.')==-1) newobj = (QappData)app.CreateDocument(ClassName);
                else{
                    // Splits at the last dot. For example, "Comp.Sub.QappData" gives the component
                    // namespace "Comp.Sub" and the class name "QappData".
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if(cmp!=null)
                        newobj = (QappData)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else{
                        // An unknown component is reported through the application's message
                        // object together with the class name, and the factory returns null.
                        app.getDTTObj().AddMsg(1,"",191,"CreateQappData","Can't find component "+CompNameSpace+" while handling QappData class factory");
                        app.getDTTObj().AddParameter("","","ClassName",ClassName);
                    }
                }
            }
        }
        return newobj;
    }
    
    public synchronized static void SetClassName(String cn){ ClassName = cn; }
    
    /**
     * Changes the Concept of one property in the shared static metadata, so the change applies to
     * every QappData instance. The lock is on that property object only.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
        DOMDObj MD = GetDOMD_QappData();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR){ MPR.Concept = Concept.stringValue(); }
    }

    /**
     * OnShow receives the metadata's FormName and may change it; an empty result means no form is
     * opened and null is returned.
     */
    public WebForm Show(int OpenAs){
        DOMDObj MD = this.GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if(ClassName.stringValue().length()>0) return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,(IDDocument)this);
        else return null;
    }
    
    public static boolean IsMyInstance(Object obj){ return obj instanceof QappData; }
    
    /**
     * The short name strips the package and the dot. For example "ValleRio.QappData" drops 8+1
     * characters and leaves "QappData".
     */
    public static String GetClassName(boolean FullName){
        // The short name is produced only when Glb.ClassWithPackage reports a packaged class;
        // otherwise both modes return the full name.
        if(FullName) return QappData.class.getName();
	else if(Glb.ClassWithPackage(QappData.class)) return QappData.class.getName().substring(QappData.class.getPackage().getName().length()+1);
	else return QappData.class.getName();
    }
    
    /**
     * MainFrm must be set, because it is dereferenced without a null check. The call is forwarded
     * only when the frame has a DocHelper.
     */
    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
        if (MainFrm.DocHelper!=null)
            MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
    }
    
    /**
     * Same forwarding rule as AfterSQLQuery: the frame is required, and the DocHelper is optional.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
        if (MainFrm.DocHelper!=null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
    }
    
    // #CUSTOMSECTION# Add custom methods here 
    
    public void OnInit(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try{
            TransCount = 0;
            // A new document ID is converted into a GUID string so each new row gets its own GUID.
            setGUID(new IDVariant(GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue())));
            setISSCADUTO(new IDVariant("N"));
            // The application ID is taken from the QAPPWEB object reached through the frame's own
            // MainFrm, so a new row starts with the foreign key that OnValidate requires.
            setIDAPPLICAZIO(MainFrm.MainFrm.QAPPWEB.getID());
            // The |1 in the message is filled with the current IDQAPPDATA value before the message
            // is added to the frame's DTTObj.
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Initializing QApp Data: |1"),getIDQAPPDATA()).stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
        }
        catch (Exception _e){ MainFrm.ErrObj.ProcError("QappData","OnInit",_e); }
    }
    
    public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try{
            TransCount = 0;
            // Converts each stored float time into its time-typed property through
            // Tools.floatToTime, using the frame and IMDB.
            setSTARTTIME(Tools.floatToTime(getSTARTIMEFLOA(),MainFrm,IMDB));
            setENDTIME(Tools.floatToTime(getENDTIMEFLOAT(),MainFrm,IMDB));
            setCLOSURETIME(Tools.floatToTime(getCLOSTIMEFLOA(),MainFrm,IMDB));
            // Runs last so that the state it records already includes the three converted times.
            SetOriginal();
        }
        catch (Exception _e){ MainFrm.ErrObj.ProcError("QappData","AfterLoad",_e); }
    }
    
    public void BeforeSave(IDVariant Skip,IDVariant Cancel,IDVariant Phase){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // The conversion runs only in phase 0, before the row is written. It copies the
            // in-memory times back into the float properties that are mapped to columns.
            if(Phase.equals(new IDVariant(0L),true)){
                setSTARTIMEFLOA(Tools.TimeToFloat(getSTARTTIME(),MainFrm, IMDB));
                setENDTIMEFLOAT(Tools.TimeToFloat(getENDTIME(),MainFrm, IMDB));
                setCLOSTIMEFLOA(Tools.TimeToFloat(getCLOSURETIME(),MainFrm, IMDB));
            }
        }
        catch (Exception _e){
            // Unlike the other hooks, which report errors through ErrObj, this one rethrows so the
            // save fails, keeping the original exception as the cause.
            throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
        }
    }

    public void OnDuplicate(IDDocument SourceDocument){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try{
            TransCount = 0;
            // A duplicated row gets a new GUID instead of keeping the source document's value.
            setGUID(new IDVariant(GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue())));
        }
        catch (Exception _e){ MainFrm.ErrObj.ProcError("QappData","OnDuplicate",_e); }
    }
    
    public void OnValidate(IDVariant Reason,IDVariant Error,IDVariant Skip){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try{
            TransCount = 0;
            DevTools.ToBeReviewed(new IDVariant("write a test"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
            // Compares the application ID with an empty IDVariant. If they match, the property
            // gets an error message and Error is set to -1.
            if (getIDAPPLICAZIO().equals((IDVariant)new IDVariant(),true)){
                SetPropError(new IDVariant(QAPPDATA_IDAPPLICAZIO).intValue(),new IDVariant("È necessario impostare un id applicazione").stringValue());
                Error.set(new IDVariant(-1L));
            }
        }
        catch (Exception _e){ MainFrm.ErrObj.ProcError("QappData","OnValidate",_e); }
    }

    /**
     * Deletes every row with the given STYLE_ID, one document at a time. Returns 0 on success,
     * including when no row matches, and -1 after reporting any exception through ErrObj.
     */
    public static int deleteAllDataOfGivenStyle(IDVariant styleId, MyWebEntryPoint MainFrm,IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try{
            TransCount = 0;
            IDCollection v_STYLESTOBEDE107 = new IDCollection();
            v_STYLESTOBEDE107.Clear();
            v_STYLESTOBEDE107.ClearSort();
            QappData _doc = new QappData((MyWebEntryPoint)MainFrm,IMDB);
            // The style value is quoted for the target database through IDL.CSql before it becomes
            // the WHERE fragment.
            String _sql = "(STYLE_ID = "+IDL.CSql(styleId,0,MainFrm.QualibusDBObject.DBO())+")";
            // A temporary QappData bound to the supplied frame and IMDB loads the matching rows
            // into the collection.
            _doc.LoadCollectionBE(v_STYLESTOBEDE107,false,0,_sql);
            ListIterator L2 = v_STYLESTOBEDE107.GetLoopCollection().listIterator();
            while(L2.hasNext()){
                QappData C2_STYLESTOBEDE106 = (QappData)L2.next();
                // Each row is marked deleted and then saved on its own. If a save throws partway
                // through, the rows already saved stay deleted and the method returns -1.
                C2_STYLESTOBEDE106.set_Deleted((new IDVariant(-1L)).booleanValue());
                C2_STYLESTOBEDE106.SaveToDB(new IDVariant(0L).intValue());
            }
            return 0;
        }
        catch (Exception _e){
            MainFrm.ErrObj.ProcError("QappData","deleteAllDataOfGivenStyle",_e);
            return -1;
        }
    }

    /**
     * Reads the COLOR of this row's STYLE_ID from dbo.NGT_QAPPS_STYLES and stores the converted
     * value in BACKGROCOLOR. Returns 0 on success and -1 after reporting an exception.
     */
    public int computeBackgroundColor(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try{
            TransCount = 0;
            // This initial value is the one converted when the style query yields no usable row.
            IDVariant v_QAPPDATDXCOL = new IDVariant(0,1);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.COLOR as COLNGTQAPSTY ");
            SQL.append("from ");
            SQL.append("  dbo.NGT_QAPPS_STYLES A ");
            // The style ID is quoted through IDL.CSql before being placed in the query.
            SQL.append("where (A.STYLE_ID = "+IDL.CSql(getSTYLEID(),0,MainFrm.QualibusDBObject.DBO())+") ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF())
                QV.MoveNext();
            if (!QV.EOF())
                v_QAPPDATDXCOL = QV.Get("COLNGTQAPSTY",1);
            // The row set is closed before the color is converted.
            QV.Close();
            // The raw color passes through Misc.dxColorToInde, using the toolbox frame and IMDB,
            // and the result is stored only in memory, because BACKGROCOLOR has no column.
            setBACKGROCOLOR(Misc.dxColorToInde(v_QAPPDATDXCOL,MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
            return 0;
        }
        catch (Exception _e){
            MainFrm.ErrObj.ProcError("QappData","computeBackgroundColor",_e);
            return -1;
        }
    }
    
}

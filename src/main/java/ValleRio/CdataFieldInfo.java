/*
 * Holds one custom-data field definition from the CDATA_FIELDS table as a framework document. It
 * has 25 indexed properties and two array-valued extra properties, all described by a static
 * metadata object that is built once and maps each property to its column, domain and default.
 * SetMainFrm binds an instance to the main frame and the IMDB object. The DB, UI, logging and
 * error helpers reach everything else through that binding. Rows are read through GetMasterQuery
 * and BeforeLoadCollection and checked in OnValidate. ParseCmbValue expands the CMBVALUE text into
 * the layout properties and element arrays that the combo, height, style and CSS helpers read
 * afterwards.
 */
package ValleRio;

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
 * Framework document subclass; most overrides handle only this class's indexes and cases and hand
 * everything else to the IDDocument base.
 */
public class CdataFieldInfo extends IDDocument 
 {

    /**
     * Main frame this document is bound to, set once by SetMainFrm. Most methods dereference it to
     * reach DocHelper, DTTObj, ErrObj and the database object, so an unbound instance fails in
     * those methods.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * IMDB object passed on to collections and created documents. SetMainFrm replaces it only with
     * one whose DBSize() is larger.
     */
    private IMDBObj IMDB;

    /**
     * When null, the class factory builds this class directly. When SetClassName has set it, the
     * factory asks the application to create the named class instead; a component namespace may
     * come before the last dot. It is static, so it affects every factory call.
     */
    private static String ClassName=null;

    // Property index constants
    public static int CDATFIELINFO_IDCDATAFLD               =             1 ;
    public static int CDATFIELINFO_IDCDATASEC               =             2 ;
    public static int CDATFIELINFO_CAPTION                  =             3 ;
    public static int CDATFIELINFO_TYPE                     =             4 ;
    public static int CDATFIELINFO_SEQUENCE                 =             5 ;
    public static int CDATFIELINFO_ACTIVE                   =             6 ;
    public static int CDATFIELINFO_MANDATORY                =             7 ;
    public static int CDATFIELINFO_MINVALUE                 =             8 ;
    public static int CDATFIELINFO_MAXVALUE                 =             9 ;
    public static int CDATFIELINFO_CMBVALUE                 =            10 ;
    public static int CDATFIELINFO_MANDAONCLOSU             =            11 ;
    public static int CDATFIELINFO_DEPIDPARTERE             =            12 ;
    public static int CDATFIELINFO_DEPRECPREVIE             =            13 ;
    public static int CDATFIELINFO_READONLY                 =            14 ;
    public static int CDATFIELINFO_RUBRICA                  =            15 ;
    public static int CDATFIELINFO_HINTTEXT                 =            16 ;
    public static int CDATFIELINFO_WATERMARK                =            17 ;
    public static int CDATFIELINFO_NUMBEOFCOLUM             =            18 ;
    public static int CDATFIELINFO_COMBOSTYLE               =            19 ;
    public static int CDATFIELINFO_DEPEONFIELID             =            20 ;
    public static int CDATFIELINFO_NUOFVILIINME             =            21 ;
    public static int CDATFIELINFO_TEXTFIELMASK             =            22 ;
    public static int CDATFIELINFO_DECIMAPRECIS             =            23 ;
    public static int CDATFIELINFO_FLOAFIELMASK             =            24 ;
    public static int CDATFIELINFO_NULLASZERO               =            25 ;

    /**
     * Equals the 25 property constants above and the SetNumProp(25) in the metadata. SetMainFrm
     * sizes the value array from MAX_VARS+BASE_VARS, so a new property index needs this raised to
     * match.
     */
    public static int MAX_VARS = 25;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    // DocumentObjectFields
    //


  public  IDArray ELEMENTS = new IDArray();
  /**
   * ELEMENTS above holds IDMap entries whose first key is a combo element's name, as read by
   * getComboElementValue and getComboElementNames. Both arrays are "other" properties 1 and 2 in
   * the metadata, and ParseCmbValue replaces both wholesale with the parser's arrays.
   */
  public  IDArray ELEMENTINDEX = new IDArray();


    /**
     * Static metadata cache shared by every instance; GetDOMD_CdataFieldInfo builds it on first
     * use and returns the same object afterwards.
     */
    private static DOMDObj MDOCdataFieldInfo = null;
    
    /**
     * Each accessor reads or writes the value slot whose index is the matching CDATFIELINFO_
     * constant, so the constant, the SetProp index in the metadata and the SetPropByIndex branch
     * must stay in step.
     */
    public IDVariant getIDCDATAFLD() { return GetPropDirect(CDATFIELINFO_IDCDATAFLD); }
    public void setIDCDATAFLD(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_IDCDATAFLD,NewValue,false); }
    public IDVariant getIDCDATASEC() { return GetPropDirect(CDATFIELINFO_IDCDATASEC); }
    public void setIDCDATASEC(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_IDCDATASEC,NewValue,false); }
    public IDVariant getCAPTION() { return GetPropDirect(CDATFIELINFO_CAPTION); }
    public void setCAPTION(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_CAPTION,NewValue,false); }
    public IDVariant getTYPE() { return GetPropDirect(CDATFIELINFO_TYPE); }
    public void setTYPE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_TYPE,NewValue,false); }
    public IDVariant getSEQUENCE() { return GetPropDirect(CDATFIELINFO_SEQUENCE); }
    public void setSEQUENCE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_SEQUENCE,NewValue,false); }
    public IDVariant getACTIVE() { return GetPropDirect(CDATFIELINFO_ACTIVE); }
    public void setACTIVE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_ACTIVE,NewValue,false); }
    public IDVariant getMANDATORY() { return GetPropDirect(CDATFIELINFO_MANDATORY); }
    public void setMANDATORY(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_MANDATORY,NewValue,false); }
    public IDVariant getMINVALUE() { return GetPropDirect(CDATFIELINFO_MINVALUE); }
    public void setMINVALUE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_MINVALUE,NewValue,false); }
    public IDVariant getMAXVALUE() { return GetPropDirect(CDATFIELINFO_MAXVALUE); }
    public void setMAXVALUE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_MAXVALUE,NewValue,false); }
    public IDVariant getCMBVALUE() { return GetPropDirect(CDATFIELINFO_CMBVALUE); }
    public void setCMBVALUE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_CMBVALUE,NewValue,false); }
    public IDVariant getMANDAONCLOSU() { return GetPropDirect(CDATFIELINFO_MANDAONCLOSU); }
    public void setMANDAONCLOSU(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_MANDAONCLOSU,NewValue,false); }
    public IDVariant getDEPIDPARTERE() { return GetPropDirect(CDATFIELINFO_DEPIDPARTERE); }
    public void setDEPIDPARTERE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_DEPIDPARTERE,NewValue,false); }
    public IDVariant getDEPRECPREVIE() { return GetPropDirect(CDATFIELINFO_DEPRECPREVIE); }
    public void setDEPRECPREVIE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_DEPRECPREVIE,NewValue,false); }
    public IDVariant getREADONLY() { return GetPropDirect(CDATFIELINFO_READONLY); }
    public void setREADONLY(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_READONLY,NewValue,false); }
    public IDVariant getRUBRICA() { return GetPropDirect(CDATFIELINFO_RUBRICA); }
    public void setRUBRICA(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_RUBRICA,NewValue,false); }
    public IDVariant getHINTTEXT() { return GetPropDirect(CDATFIELINFO_HINTTEXT); }
    public void setHINTTEXT(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_HINTTEXT,NewValue,false); }
    public IDVariant getWATERMARK() { return GetPropDirect(CDATFIELINFO_WATERMARK); }
    public void setWATERMARK(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_WATERMARK,NewValue,false); }
    public IDVariant getNUMBEOFCOLUM() { return GetPropDirect(CDATFIELINFO_NUMBEOFCOLUM); }
    public void setNUMBEOFCOLUM(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_NUMBEOFCOLUM,NewValue,false); }
    public IDVariant getCOMBOSTYLE() { return GetPropDirect(CDATFIELINFO_COMBOSTYLE); }
    public void setCOMBOSTYLE(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_COMBOSTYLE,NewValue,false); }
    public IDVariant getDEPEONFIELID() { return GetPropDirect(CDATFIELINFO_DEPEONFIELID); }
    public void setDEPEONFIELID(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_DEPEONFIELID,NewValue,false); }
    public IDVariant getNUOFVILIINME() { return GetPropDirect(CDATFIELINFO_NUOFVILIINME); }
    public void setNUOFVILIINME(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_NUOFVILIINME,NewValue,false); }
    public IDVariant getTEXTFIELMASK() { return GetPropDirect(CDATFIELINFO_TEXTFIELMASK); }
    public void setTEXTFIELMASK(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_TEXTFIELMASK,NewValue,false); }
    public IDVariant getDECIMAPRECIS() { return GetPropDirect(CDATFIELINFO_DECIMAPRECIS); }
    public void setDECIMAPRECIS(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_DECIMAPRECIS,NewValue,false); }
    public IDVariant getFLOAFIELMASK() { return GetPropDirect(CDATFIELINFO_FLOAFIELMASK); }
    public void setFLOAFIELMASK(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_FLOAFIELMASK,NewValue,false); }
    public IDVariant getNULLASZERO() { return GetPropDirect(CDATFIELINFO_NULLASZERO); }
    public void setNULLASZERO(IDVariant NewValue) { ChangePropDirect(CDATFIELINFO_NULLASZERO,NewValue,false); }

    public static void ImdbInit( IMDBObj IMDB )
      {

      }

    // Default constructor
    public CdataFieldInfo()
      {
      }

    // Constructor with mainFrm
    public CdataFieldInfo( MyWebEntryPoint w, IMDBObj imdb)
      {
        // With a null main frame nothing is bound and the value array stays unallocated until
        // SetMainFrm is called later.
        if (w!=null) { SetMainFrm(w,imdb); }
      }

    //-------------------------------------------------------------------------------------
    // Set MainFrm
    //-------------------------------------------------------------------------------------
    public void SetMainFrm(Object mainfrm, Object imdb)
      {
        // True only when a new IMDB is given and either none is held yet or the new one is bigger.
        // For example, a held DBSize of 3 and a new one of 5 gives true, 5 and 3 gives false, and
        // a null imdb always gives false.
        boolean IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
        // Calls on an already bound document with no larger IMDB do nothing, so repeated binding
        // is cheap and does not reset values.
        if (MainFrm==null || IMDBChanged)
          {
            // The first main frame is kept; a later call with a different one only swaps the IMDB.
            if (MainFrm==null) MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // The value array is created and MyMDOInit.Initialize runs only on the first bind. A
            // rebind for a larger IMDB keeps the current property values.
            if (aVars==null)
              {
                aVars = new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
              }
            DOMDObj MD = GetMD();
            // Hands the main frame and IMDB to each declared collection. The metadata sets the
            // count to 0, so the body runs only if collections are added to
            // GetDOMD_CdataFieldInfo.
            for (int i=1; i<=MD.GetNumColl(); i++)
              {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
              }
            // The base class is bound last, after the local fields and value array exist.
            super.SetMainFrm(mainfrm, imdb);
          }

      }

    //-------------------------------------------------------------------------------------
    // Get MainFrm
    //-------------------------------------------------------------------------------------
    public Object GetMainFrm()
      {
        return MainFrm;
      }



    //-------------------------------------------------------------------------------------
    // - Get DocHelper
    //-------------------------------------------------------------------------------------
    public IDDocHelper GetDocHelper()
    {
      // Null when no main frame is bound; AfterSQLQuery and OnGetNamedPropertyDefinition check the
      // main frame's DocHelper the same way before forwarding.
      if (MainFrm!=null) return MainFrm.DocHelper;
      else return null;
    }

    //-------------------------------------------------------------------------------------
    // - Get IMDB
    //-------------------------------------------------------------------------------------
    public Object GetIMDB()
    {
      return IMDB;
    }

    //-------------------------------------------------------------------------------------
    // - Refresh UI
    //-------------------------------------------------------------------------------------
    public void RefreshUI()
      {
        // Only raises the refresh flag on the main frame; with no binding the call does nothing.
        if (MainFrm!=null) MainFrm.set_RefreshUI(true);
      }

    //-------------------------------------------------------------------------------------
    // - Get Modified List
    //-------------------------------------------------------------------------------------
    public LinkedList GetModifiedList()
      {
        // Returns the main frame's shared list, so changes made through it are seen by the whole
        // application; null when unbound. GetSchemaCache below follows the same rule.
        if (MainFrm!=null) return MainFrm.DOModifiedList;
        else return null;
      }

    //-------------------------------------------------------------------------------------
    // - Get Schema Cache
    //-------------------------------------------------------------------------------------
    public HashMap GetSchemaCache()
      {
        if (MainFrm!=null) return MainFrm.SchemaCache;
        else return null;
      }

    //-------------------------------------------------------------------------------------
    // Get QualibusDBObject
    //-------------------------------------------------------------------------------------
   
    public IDConnection GetDBObj(boolean Open)
      {
        try
          {
            // Open chooses DBO() over GetDB(). Any exception, including a NullPointerException
            // from an unbound MainFrm, falls back to the base implementation.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
          }
        catch(Exception e) { return super.GetDBObj(Open); }
      }

    //-------------------------------------------------------------------------------------
    // Metadata definition for: CdataFieldInfo
    //-------------------------------------------------------------------------------------
   
    public synchronized static DOMDObj GetDOMD_CdataFieldInfo()
      {
        // The method is synchronized, so concurrent first callers cannot build two copies. Every
        // later call returns the same object, which is why SetPropertyConcept's changes reach all
        // instances.
        if (MDOCdataFieldInfo!=null) return MDOCdataFieldInfo;

        MDOCdataFieldInfo = new DOMDObj();
        MDOCdataFieldInfo.ObjTag = "CdataFieldInfo";
        MDOCdataFieldInfo.ObjGUID = "E6DA84CF-3F01-4B0C-85A8-9DDCE39F4393";
        MDOCdataFieldInfo.UIName = "Dati personalizzati - Campi";
        MDOCdataFieldInfo.Services = 0;
        MDOCdataFieldInfo.BaseProps = 0;
        MDOCdataFieldInfo.BaseOtherProps = 0;
        MDOCdataFieldInfo.BaseColls = 0;
        MDOCdataFieldInfo.DBCode = "CDATA_FIELDS";
        MDOCdataFieldInfo.DBSchema = "QualibusUnitTests..";
        MDOCdataFieldInfo.SequenceCode = "CDATA_FIELDS_$F";
        MDOCdataFieldInfo.DBType = 256;
        // Registers the primary-key query and the foreign-key queries. Each is a "select 1" with
        // ~~IDCDATAFLD~~ or ~~IDCDATASEC~~ as a placeholder for this document's property. The
        // first targets CDATA_FIELDS itself, the second the parent CDATA_SECTIONS row, and the
        // rest the value, history and other tables that reference a field through ID_CDATA_FLD.
        MDOCdataFieldInfo.AddQuery("08F213D5-80C1-48BC-B037-AAADBF6F2F53","CDATAFIELDSINFO_PK","select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~", "~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 1);
        MDOCdataFieldInfo.AddQuery("A9F575C6-7752-42F1-BC01-0AF9CCC450EE","CDATAFIELDSINFO_FK_CDATA_FIELD_ID_CDATA_SEC", "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "Cdata Section\u00a7~~!IDCDATASEC~~=~~IDCDATASEC~~", 3);
        MDOCdataFieldInfo.AddQuery("9E1AFE5F-81D1-41EB-B888-D0048D2BEBBF","CDATABOOLEANVALUES_FK_CDATA_BOOLEAN_VALUES_ID_CDATA_FLD", "select 1 from CDATA_BOOLEAN_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Boolean Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("059C039F-EF2B-4B24-B751-FA1BD951A69C","CDATACOMBOVALUES_FK_CDATA_COMBO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_COMBO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Combo Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("D23F91D8-33ED-41B2-8498-2408E7890AD2","CDATADATEVALUES_FK_CDATA_DATE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_DATE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Date Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("9FA63013-94B8-4FFD-B54A-93F525A833E2","CDATAFLOATVALUES_FK_CDATA_FLOAT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_FLOAT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Float Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("38CCE223-FE83-456F-824E-C520BE514417","CDATAHISTBOOLEANVALUES_FK_CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_BOOLEAN_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Boolean Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("2132D1F6-5F7C-48A2-8D59-BD73434F8F43","CDATAHISTCOMBOVALUES_FK_CDATA_HIST_COMBO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_COMBO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Combo Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("9A2E70AF-EEB3-44AF-BA5E-1031ADBF3E5B","CDATAHISTDATEVALUES_FK_CDATA_HIST_DATE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_DATE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Date Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("A3B565B2-4DED-47E7-8F67-6C540E2DBFFB","CDATAHISTFLOATVALUES_FK_CDATA_HIST_FLOAT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_FLOAT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Float Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("E763FB34-AF34-49CB-8AE7-BA36D37E40D7","CDATAHISTINTEGERVALUES_FK_CDATA_HIST_INTEGER_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_INTEGER_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Integer Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("875761B1-559B-4834-A32E-DC1AFCF0FD2A","CDATAHISTMEMOVALUES_FK_CDATA_HIST_MEMO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_MEMO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Memo Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("3E39BAFB-56D1-4D50-9DBA-A2BB0C15A602","CDATAHISTMODULEVALUES_FK_CDATA_HIST_MODULE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_MODULE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Module Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("9B4EEBB7-BA9E-4151-B270-52C0E22BD022","CDATAHISTTEXTVALUES_FK_CDATA_HIST_TEXT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_HIST_TEXT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Hist Text Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("F94476DE-4E1B-4DAB-8A72-1978B9DCA931","CDATAINTEGERVALUES_FK_CDATA_INTEGER_VALUES_ID_CDATA_FLD", "select 1 from CDATA_INTEGER_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Integer Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("E7677B4F-B401-429C-BF70-813A22933EF0","CDATAMEMOVALUES_FK_CDATA_MEMO_VALUES_ID_CDATA_FLD", "select 1 from CDATA_MEMO_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Memo Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("6FD594C3-0892-4131-BDAC-973067C2BEED","CDATAMODULEVALUES_FK_CDATA_MODULE_VALUES_ID_CDATA_FLD", "select 1 from CDATA_MODULE_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Module Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("31DFFD8C-7AE6-4106-BCEB-870AC018868E","CDATATEXTVALUES_FK_CDATA_TEXT_VALUES_ID_CDATA_FLD", "select 1 from CDATA_TEXT_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "CD Text Value\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("F5E59A81-979D-4699-8A90-DB209AAEC545","CDATAWKFRESULT_FK_CDATA_WKF_RESULT_CDATA_FIELDS", "select 1 from CDATA_WKF_RESULT where ID_CDATA_FLD=~~IDCDATAFLD~~", "CDATA WKF RESULT\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("BFAE9FBB-2940-4041-8E85-3CA71E926EDC","EventoDomande_FK_EVA_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from EVA_DOMANDE_EVENTO where ID_CDATA_FLD=~~IDCDATAFLD~~", "Evento Domando\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("1ABF2FF9-207C-4D4E-8FA1-FDE6E4FD055E","ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_CDATA_FLD=~~IDCDATAFLD~~", "Modello Evento Domando\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        MDOCdataFieldInfo.AddQuery("77F07133-F05F-469A-829A-154E78E9873D","CDATAVALUES_FK_CDATA_VALUES_CDATA_FIELDS", "select 1 from dbo.CDATA_VALUES where ID_CDATA_FLD=~~IDCDATAFLD~~", "Custom Datum\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 4);
        // 25 regular properties plus 2 "other" properties. SetProp and SetOtherProp below use
        // separate index ranges, and each range must line up with the constants and the
        // GetOtherPropByIndex cases.
        MDOCdataFieldInfo.SetNumProp(25);
        MDOCdataFieldInfo.SetNumOtherProp(2);

        // FieldProperties
        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "D10253AF-CE75-4C4C-9334-6FB1C1339004";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_FLD";
        // Primary key and not nullable; OnInit fills it from a sequence, and get() sets it before
        // LoadFromDB.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDCDATASEC";
        MDP.Name = "IDCDATASEC";
        MDP.UIName = "ID CDATA SEC";
        MDP.GUID = "25DA05D0-AA3A-4F06-94FF-ADDF13231EDB";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links IDCDATASEC to CdataSection's IDCDATASEC through the foreign key named below;
        // getkordApp follows this link with GetLinkedDocument to reach the parent section.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("CdataSection", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_FIELD_ID_CDATA_SEC");
        DOC.SetLinkedProp(0,  CdataSection.CDATASECTION_IDCDATASEC, CDATFIELINFO_IDCDATASEC);
        MDP.DBCode = "ID_CDATA_SEC";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "CAPTION";
        MDP.Name = "Caption";
        MDP.UIName = "Nome";
        MDP.GUID = "E4646566-5301-4E56-8AB4-58CAFBC41D44";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 128;
        MDP.vScale = 0;
        MDP.DBCode = "CDATA_NAME";
      // The caption is the property marked to describe the row; OnDuplicate and the OnValidate
      // messages also use it to identify the field.
      MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "TYPE";
        MDP.Name = "Type";
        MDP.UIName = "Tipo";
        MDP.GUID = "F92EA608-EA7E-4BAB-AF4A-734A99E10B67";
        MDP.Visible = true;
        // Each pair is a label followed by the stored code. getTYPE() is switched on throughout
        // the class with these codes, for example 4 Combo, 6 Memo, 7 Date, 16 Calc Float, and 8 to
        // 15, 17 and 18 for the record-link types.
        MDP.Domain = "\"Integer\",\"1\",\"Float\",\"2\",\"Boolean\",\"3\",\"Combo\",\"4\",\"Text\",\"5\",\"Memo\",\"6\",\"Date\",\"7\",\"Articolo\",\"8\",\"CliFor\",\"9\",\"Contatto\",\"10\",\"Evento\",\"11\",\"Altra Anagrafica\",\"12\",\"Personale\",\"13\",\"Progetto\",\"14\",\"Funzione\",\"15\",\"Calc Float\",\"16\",\"Privato\",\"17\",\"Documento\",\"18\"";
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "CDATA_TYPE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "SEQUENCE";
        MDP.Name = "Sequence";
        MDP.UIName = "Sequenza";
        MDP.GUID = "53DD1B96-1B81-4566-9343-AB483EB8B607";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "SEQUENZA";
        MDP.Nullable = false;
        // The HasDefault properties here and below get their starting values in InitDefaults:
        // SEQUENCE 1, ACTIVE "Y", and "N" for the other flags.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "ACTIVE";
        MDP.Name = "Active";
        MDP.UIName = "Active";
        MDP.GUID = "A537F764-AF60-448B-BFA8-6D82CEAC3EFB";
        MDP.Visible = true;
        // Yes/no flag domain: the label "Sì" stores "Y" and "No" stores "N". isNonActiveCalcField
        // and isReadonlyForUi compare against these stored codes.
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "MANDATORY";
        MDP.Name = "Mandatory";
        MDP.UIName = "Mandatory";
        MDP.GUID = "D9D91137-78BA-49DD-8965-12F61F557ED6";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "OBBLIGATORIO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "MINVALUE";
        MDP.Name = "MINVALUE";
        MDP.UIName = "MIN VALUE";
        MDP.GUID = "5FF4DF42-646F-42F0-B1C1-07AE9D09A027";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "MIN_VALUE";

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(9, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "MAXVALUE";
        MDP.Name = "MAXVALUE";
        MDP.UIName = "MAX VALUE";
        MDP.GUID = "941A50AC-F739-47B3-8266-026C76FBCAEB";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "MAX_VALUE";

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(10, MDP);
        MDP.Index = 10;
        MDP.ObjTag = "CMBVALUE";
        MDP.Name = "CMBVALUE";
        MDP.UIName = "Valore";
        MDP.GUID = "95A39BBA-5F5D-4531-8A32-4C13EE6DFA40";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "CMB_VALUE";

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(11, MDP);
        MDP.Index = 11;
        MDP.ObjTag = "MANDAONCLOSU";
        MDP.Name = "MandatoryOnClosure";
        MDP.UIName = "Chiusura";
        MDP.GUID = "C02EC363-1B5A-4212-857A-0568D03EDED2";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "CHIUSURA";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(12, MDP);
        MDP.Index = 12;
        MDP.ObjTag = "DEPIDPARTERE";
        // Kept in the metadata, the master query and GetDBExpr, so the column is still read and
        // written, although no logic in this class uses it.
        MDP.Name = "DEPRECATEDIDPARENTTEMPLATEREMOTE";
        MDP.UIName = "DEPRECATED ID PARENT TEMPLATE REMOTE";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "5BB223F3-288D-4DCB-9830-F46A9AA115AF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(13, MDP);
        MDP.Index = 13;
        MDP.ObjTag = "DEPRECPREVIE";
        MDP.Name = "DEPRECATEDPREVIEW";
        MDP.UIName = "DEPRECATED PREVIEW";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "2849F107-47B8-479E-957B-A728EFC0D759";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PREVIEW";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(14, MDP);
        MDP.Index = 14;
        MDP.ObjTag = "READONLY";
        MDP.Name = "Readonly";
        MDP.UIName = "Readonly";
        MDP.GUID = "45CFB805-10F5-486A-8C79-F8C8A445C7F9";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SOLO_LETTURA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(15, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "RUBRICA";
        MDP.Name = "RUBRICA";
        MDP.UIName = "RUBRICA";
        MDP.GUID = "16A85FB6-BF16-4437-941F-795F4E4E3C36";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "RUBRICA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(16, MDP);
        MDP.Index = 16;
        MDP.ObjTag = "HINTTEXT";
        MDP.Name = "HINTTEXT";
        MDP.UIName = "Tooltip";
        MDP.GUID = "877923D0-7AC9-45F8-A0B5-37813BF52179";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 1024;
        MDP.vScale = 0;
        MDP.DBCode = "HINT_TEXT";

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(17, MDP);
        MDP.Index = 17;
        MDP.ObjTag = "WATERMARK";
        MDP.Name = "WATERMARK";
        MDP.UIName = "WATERMARK";
        MDP.GUID = "4352D55E-4D2D-4CC6-AEC5-68A12BE786CD";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 1024;
        MDP.vScale = 0;
        MDP.DBCode = "WATERMARK";

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(18, MDP);
        MDP.Index = 18;
        MDP.ObjTag = "NUMBEOFCOLUM";
        MDP.Name = "NumberOfColumns";
        MDP.UIName = "Number Of Columns";
        MDP.GUID = "D2E46809-A181-4BA5-9950-83D81DF86C57";
        // From here on the regular properties have no DBCode, so they are not table columns.
        // GetMasterQuery and GetDBExpr cover only indexes 1 to 17, and ParseCmbValue is where the
        // shown code gives these their values.
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        // Uses the "other property" index 1, not property index 18; GetOtherPropByIndex returns
        // ELEMENTS for it.
        MDOCdataFieldInfo.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "ELEMENTS";
        MDP.Name = "Elements";
        MDP.UIName = "Elements";
        MDP.Description = "array of maps";
        MDP.GUID = "C5A99470-4B26-498F-8C00-62BDF2634E71";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDArray";
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(19, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "COMBOSTYLE";
        MDP.Name = "ComboStyle";
        MDP.UIName = "Combo Style";
        MDP.GUID = "658FA05A-28A5-432E-A99C-AFD89B6B8BFF";
        // Stored values are "combobox", "radiogroup" and "checkgroup". getFieldVisualStyle,
        // needFormToDisplayComboValues and computeFieldHeight compare against these strings.
        MDP.Domain = "\"Combo box\",\"combobox\",\"Radio Group\",\"radiogroup\",\"Check Group\",\"checkgroup\"";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(20, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "DEPEONFIELID";
        MDP.Name = "DependsOnFieldId";
        MDP.UIName = "Depends On Field Id";
        MDP.GUID = "DFD1DEAC-6B01-4A3F-82A3-C31E00E979FD";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetOtherProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "ELEMENTINDEX";
        MDP.Name = "ElementsIndex";
        MDP.UIName = "Elements Index";
        MDP.GUID = "2565083D-CEDA-44F5-B922-A0C472E120F6";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDArray";
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(21, MDP);
        MDP.Index = 21;
        MDP.ObjTag = "NUOFVILIINME";
        MDP.Name = "NumberOfVisibleLinesInMemo";
        MDP.UIName = "Number Of Visible Lines In Memo";
        MDP.GUID = "F6D5245E-606C-4FCA-BB17-120EAA3241DA";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(22, MDP);
        MDP.Index = 22;
        MDP.ObjTag = "TEXTFIELMASK";
        MDP.Name = "TextFieldMask";
        MDP.UIName = "Text Field Mask";
        MDP.GUID = "12460AA5-C097-41BD-95AB-081330CC36BE";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(23, MDP);
        MDP.Index = 23;
        MDP.ObjTag = "DECIMAPRECIS";
        MDP.Name = "DecimalPrecision";
        MDP.UIName = "Decimal Precision";
        MDP.GUID = "CE8E9F20-229A-4BAD-AEF3-AFA9E1008C19";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(24, MDP);
        MDP.Index = 24;
        MDP.ObjTag = "FLOAFIELMASK";
        MDP.Name = "FloatFieldMask";
        MDP.UIName = "Float Field Mask";
        MDP.GUID = "47446B3D-E497-4E33-911E-09F8DAD9F9CB";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCdataFieldInfo.SetProp(25, MDP);
        MDP.Index = 25;
        MDP.ObjTag = "NULLASZERO";
        MDP.Name = "NullAsZero";
        MDP.UIName = "Null As Zero";
        MDP.GUID = "7471C493-6079-4EB9-AC54-7AA1FA886222";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        // Collections

        MDOCdataFieldInfo.SetNumColl(0);

        return MDOCdataFieldInfo;
      }

    //-------------------------------------------------------------------------------------
    // - GetMD & CreateDocument
    //-------------------------------------------------------------------------------------
   
    public DOMDObj GetMD()
      {
        // Returns the shared static metadata after IOTConnector.InitMetadata has run on it with
        // this document's main frame, which happens on every call.
        DOMDObj md = GetDOMD_CdataFieldInfo();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
      }
    
    public DOMDObj GetMD(String ClassName)
      {
        try
          {
            // Looks up metadata for another class by name; failures are printed to standard error
            // and give null.
            return MyMDOInit.GetMetaData(ClassName);
          }
        catch(Exception e)
          {
            System.err.println("[CdataFieldInfo.GetMD] Exception while computing MetaData: "+e);
          }
        return null;
      }

    public IDDocument CreateDocument(String ClassName)
      {
        try
          {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            // The local factory is tried first, and the main frame is used only when it yields
            // nothing.
            if (d==null && MainFrm!=null) { d = MainFrm.CreateDocument(ClassName); }
            // The new document shares this one's main frame and IMDB, so it uses the same database
            // and UI context.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
          }
        catch(Exception e)
          {
            System.err.println("[CdataFieldInfo.CreateDocument] Exception while creating document: "+e);
          }
        return null;
      }

    //-------------------------------------------------------------------------------------
    // - Default property values
    //-------------------------------------------------------------------------------------
    public void InitDefaults()
      {
        // Matches the HasDefault properties in the metadata. DEPRECPREVIE gets "N" only here,
        // because OnInit does not set it.
        setSEQUENCE(new IDVariant(1L));
        setACTIVE(new IDVariant("Y"));
        setMANDATORY(new IDVariant("N"));
        setMANDAONCLOSU(new IDVariant("N"));
        setDEPRECPREVIE(new IDVariant("N"));
        setREADONLY(new IDVariant("N"));
        setRUBRICA(new IDVariant("N"));
        super.InitDefaults();
      }

    //-------------------------------------------------------------------------------------
    // - Init
    //-------------------------------------------------------------------------------------
    public void Init() throws Exception
      {
        // Defaults are written before MDOInit.Init runs, so initialization logic reached from
        // there sees them and can override them.
        InitDefaults();
        MDOInit.Init(this);
      }

    //-------------------------------------------------------------------------------------
    // - Property set by index
    //-------------------------------------------------------------------------------------
    public void SetPropByIndex(int Idx, IDVariant NewValue)
      {
        // Routes a numeric index to the typed setter, so writes by index follow the same path as
        // direct setter calls. Unknown indexes go to the base class.
        if (Idx==CDATFIELINFO_IDCDATAFLD) { setIDCDATAFLD(NewValue); }
        else if (Idx==CDATFIELINFO_IDCDATASEC) { setIDCDATASEC(NewValue); }
        else if (Idx==CDATFIELINFO_CAPTION) { setCAPTION(NewValue); }
        else if (Idx==CDATFIELINFO_TYPE) { setTYPE(NewValue); }
        else if (Idx==CDATFIELINFO_SEQUENCE) { setSEQUENCE(NewValue); }
        else if (Idx==CDATFIELINFO_ACTIVE) { setACTIVE(NewValue); }
        else if (Idx==CDATFIELINFO_MANDATORY) { setMANDATORY(NewValue); }
        else if (Idx==CDATFIELINFO_MINVALUE) { setMINVALUE(NewValue); }
        else if (Idx==CDATFIELINFO_MAXVALUE) { setMAXVALUE(NewValue); }
        else if (Idx==CDATFIELINFO_CMBVALUE) { setCMBVALUE(NewValue); }
        else if (Idx==CDATFIELINFO_MANDAONCLOSU) { setMANDAONCLOSU(NewValue); }
        else if (Idx==CDATFIELINFO_DEPIDPARTERE) { setDEPIDPARTERE(NewValue); }
        else if (Idx==CDATFIELINFO_DEPRECPREVIE) { setDEPRECPREVIE(NewValue); }
        else if (Idx==CDATFIELINFO_READONLY) { setREADONLY(NewValue); }
        else if (Idx==CDATFIELINFO_RUBRICA) { setRUBRICA(NewValue); }
        else if (Idx==CDATFIELINFO_HINTTEXT) { setHINTTEXT(NewValue); }
        else if (Idx==CDATFIELINFO_WATERMARK) { setWATERMARK(NewValue); }
        else if (Idx==CDATFIELINFO_NUMBEOFCOLUM) { setNUMBEOFCOLUM(NewValue); }
        else if (Idx==CDATFIELINFO_COMBOSTYLE) { setCOMBOSTYLE(NewValue); }
        else if (Idx==CDATFIELINFO_DEPEONFIELID) { setDEPEONFIELID(NewValue); }
        else if (Idx==CDATFIELINFO_NUOFVILIINME) { setNUOFVILIINME(NewValue); }
        else if (Idx==CDATFIELINFO_TEXTFIELMASK) { setTEXTFIELMASK(NewValue); }
        else if (Idx==CDATFIELINFO_DECIMAPRECIS) { setDECIMAPRECIS(NewValue); }
        else if (Idx==CDATFIELINFO_FLOAFIELMASK) { setFLOAFIELMASK(NewValue); }
        else if (Idx==CDATFIELINFO_NULLASZERO) { setNULLASZERO(NewValue); }
        
        else super.SetPropByIndex(Idx, NewValue);
      }


    //-------------------------------------------------------------------------------------
    // - GetOtherPropByIndex
    //-------------------------------------------------------------------------------------
    public Object GetOtherPropByIndex(int Idx)
      {
        switch(Idx)
          {

            // Cases 1 and 2 are the other-property indexes given to ELEMENTS and ELEMENTINDEX in
            // the metadata.
            case 1: { return ELEMENTS; }
            case 2: { return ELEMENTINDEX; }    	    
        
            default: return super.GetOtherPropByIndex(Idx);
          }
      }

    //-------------------------------------------------------------------------------------
    // - SetOtherPropByIndex
    //-------------------------------------------------------------------------------------
    public void SetOtherPropByIndex(int Idx, Object NewValue)
      {
        switch(Idx)
          {

            // The cast throws ClassCastException if a value other than an IDArray is passed for
            // index 1 or 2.
            case 1: { ELEMENTS = (IDArray)NewValue; break; }
            case 2: { ELEMENTINDEX = (IDArray)NewValue; break; }    	    
            default: break;
          }
        // The base class is notified for every index, including 1 and 2 after the local field has
        // been replaced.
        super.SetOtherPropByIndex(Idx, NewValue);
      }

    //-------------------------------------------------------------------------------------
    // - Get collection by index
    //-------------------------------------------------------------------------------------
    public IDCollection GetCollByIndex(int Idx)
     
      {
        switch(Idx)
          {
            // This class declares no collections, so every index goes to the base class.
            default: return super.GetCollByIndex(Idx);
          }
      }

    //-------------------------------------------------------------------------------------
    // - GetMasterQuery
    //-------------------------------------------------------------------------------------
    public void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment )
      {
        // Reads 17 columns, indexes 1 to 17, each under a fixed alias. The column order must match
        // the order of the ColAssignment entries added below, because the two lists are matched by
        // position.
        StringBuffer SQL = new StringBuffer();
        SQL.append( "select " );
        SQL.append( "  A.ID_CDATA_FLD as IDCDFLFIINRE, " );
        SQL.append( "  A.ID_CDATA_SEC as IDCDSEFIINRE, " );
        SQL.append( "  A.CDATA_NAME as CAPCDAFIINRE, " );
        SQL.append( "  A.CDATA_TYPE as TYPCDAFIINRE, " );
        SQL.append( "  A.SEQUENZA as SEQCDAFIINRE, " );
        SQL.append( "  A.ATTIVO as ACTCDAFIINRE, " );
        SQL.append( "  A.OBBLIGATORIO as MANCDAFIINRE, " );
        SQL.append( "  A.MIN_VALUE as MIVACDFIINRE, " );
        SQL.append( "  A.MAX_VALUE as MAVACDFIINRE, " );
        SQL.append( "  A.CMB_VALUE as CMVACDFIINRE, " );
        SQL.append( "  A.CHIUSURA as MAONCLCDFIIR, " );
        SQL.append( "  A.ID_PARENT_TEMPLATE_REMOTE as DEIDPATRCFIR, " );
        SQL.append( "  A.PREVIEW as DEPRCDFIINRE, " );
        SQL.append( "  A.SOLO_LETTURA as REACDAFIINRE, " );
        SQL.append( "  A.RUBRICA as RUBCDAFIINRE, " );
        SQL.append( "  A.HINT_TEXT as HITECDFIINRE, " );
        SQL.append( "  A.WATERMARK as WATCDAFIINRE " );
        // Slot 0 receives the select list and slot 1 the from clause; slots 2 to 5 are left as
        // empty strings.
        SqlText[0] = SQL.toString();
      
        SQL = new StringBuffer();
        SQL.append( "from " );
        SQL.append( "  CDATA_FIELDS A " );
        SqlText[1] = SQL.toString();
      
        SQL = new StringBuffer();
        SqlText[2] = SQL.toString();
      
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
      
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
      
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
      
        // Alias "A" is the same table alias used in every expression GetDBExpr returns.
        MasterTableAlias.set(new IDVariant("A"));
        // Position i in this list gives the property index filled from the i-th selected column:
        // the first column, A.ID_CDATA_FLD, goes to property 1, and so on up to WATERMARK.
        ColAssignment.add( new Integer(CDATFIELINFO_IDCDATAFLD));
        ColAssignment.add( new Integer(CDATFIELINFO_IDCDATASEC));
        ColAssignment.add( new Integer(CDATFIELINFO_CAPTION));
        ColAssignment.add( new Integer(CDATFIELINFO_TYPE));
        ColAssignment.add( new Integer(CDATFIELINFO_SEQUENCE));
        ColAssignment.add( new Integer(CDATFIELINFO_ACTIVE));
        ColAssignment.add( new Integer(CDATFIELINFO_MANDATORY));
        ColAssignment.add( new Integer(CDATFIELINFO_MINVALUE));
        ColAssignment.add( new Integer(CDATFIELINFO_MAXVALUE));
        ColAssignment.add( new Integer(CDATFIELINFO_CMBVALUE));
        ColAssignment.add( new Integer(CDATFIELINFO_MANDAONCLOSU));
        ColAssignment.add( new Integer(CDATFIELINFO_DEPIDPARTERE));
        ColAssignment.add( new Integer(CDATFIELINFO_DEPRECPREVIE));
        ColAssignment.add( new Integer(CDATFIELINFO_READONLY));
        ColAssignment.add( new Integer(CDATFIELINFO_RUBRICA));
        ColAssignment.add( new Integer(CDATFIELINFO_HINTTEXT));
        ColAssignment.add( new Integer(CDATFIELINFO_WATERMARK));
      }

    //-------------------------------------------------------------------------------------
    // - GetValueSource
    //-------------------------------------------------------------------------------------
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
      {
        String[] SqlText = new String[6];
      
        if (SqlText[0]==null)
          {
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
            return;
          }
      
        StringBuffer SQL = new StringBuffer();
        for (int i=0; i<6 ; i++)
          {
            if (SqlText[i]!=null)
              {
                SQL.append(SqlText[i]);
                if (i==2)
                  {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L) ,AddWC);
                    if (AddWC.stringValue().length()>0)
                      {
                        if (SqlText[i].length()==0) { SQL.append(" where "); }
                        else { SQL.append(" and "); }
                        SQL.append(AddWC);
                      }
                  }
              }
          }
      
        SQLStmt.set(new IDVariant(SQL.toString()));
      }

    //-------------------------------------------------------------------------------------
    // - InternalValidate
    //-------------------------------------------------------------------------------------
    
    public void InternalValidate( int Reason, IDVariant bError /*byref*/)
      {
        MDOInit.InternalValidate(this, Reason, bError);  //We use the generic function
      }
    //-------------------------------------------------------------------------------------
    // - GetDBExpr
    //-------------------------------------------------------------------------------------
    public String GetDBExpr(int PropIdx)
      {
        // Returns the alias-qualified column for properties 1 to 17. Properties 18 to 25 and
        // unknown indexes get an empty string because they have no column.
        if (PropIdx==CDATFIELINFO_IDCDATAFLD) { return "A.ID_CDATA_FLD"; }
        if (PropIdx==CDATFIELINFO_IDCDATASEC) { return "A.ID_CDATA_SEC"; }
        if (PropIdx==CDATFIELINFO_CAPTION) { return "A.CDATA_NAME"; }
        if (PropIdx==CDATFIELINFO_TYPE) { return "A.CDATA_TYPE"; }
        if (PropIdx==CDATFIELINFO_SEQUENCE) { return "A.SEQUENZA"; }
        if (PropIdx==CDATFIELINFO_ACTIVE) { return "A.ATTIVO"; }
        if (PropIdx==CDATFIELINFO_MANDATORY) { return "A.OBBLIGATORIO"; }
        if (PropIdx==CDATFIELINFO_MINVALUE) { return "A.MIN_VALUE"; }
        if (PropIdx==CDATFIELINFO_MAXVALUE) { return "A.MAX_VALUE"; }
        if (PropIdx==CDATFIELINFO_CMBVALUE) { return "A.CMB_VALUE"; }
        if (PropIdx==CDATFIELINFO_MANDAONCLOSU) { return "A.CHIUSURA"; }
        if (PropIdx==CDATFIELINFO_DEPIDPARTERE) { return "A.ID_PARENT_TEMPLATE_REMOTE"; }
        if (PropIdx==CDATFIELINFO_DEPRECPREVIE) { return "A.PREVIEW"; }
        if (PropIdx==CDATFIELINFO_READONLY) { return "A.SOLO_LETTURA"; }
        if (PropIdx==CDATFIELINFO_RUBRICA) { return "A.RUBRICA"; }
        if (PropIdx==CDATFIELINFO_HINTTEXT) { return "A.HINT_TEXT"; }
        if (PropIdx==CDATFIELINFO_WATERMARK) { return "A.WATERMARK"; }
      
        return "";
      }

    //-------------------------------------------------------------------------------------
    // Class Factory Procedures
    //-------------------------------------------------------------------------------------
   
    public static CdataFieldInfo CreateCdataFieldInfo()
      {
        // The parameterless overload passes null for the main frame, so the factory can build only
        // when ClassName is null.
        return CreateCdataFieldInfo(null, null);
      }

    //-------------------------------------------------------------------------------------
    // - Class Factory Procedure
    //-------------------------------------------------------------------------------------
   
    public static CdataFieldInfo CreateCdataFieldInfo(Object mainfrm, Object imdb)
      {
        return CreateCdataFieldInfo(mainfrm, imdb, null) ;
      }

    //-------------------------------------------------------------------------------------
    // - Class Factory Procedure
    //-------------------------------------------------------------------------------------
   
    public static CdataFieldInfo CreateCdataFieldInfo(Object mainfrm, Object imdb, Object mainfrmCF)
      {
        CdataFieldInfo newobj = null;
        // Without a ClassName override the factory builds this class directly; the constructor
        // binds only when mainfrm is non-null.
        if (ClassName==null) { newobj = new CdataFieldInfo((MyWebEntryPoint)mainfrm, (IMDBObj)imdb); }
        else
          {
            // mainfrmCF is used only when mainfrm is null. If both are null, nothing is created
            // and null is returned.
            if (mainfrm==null) mainfrm = mainfrmCF;
            if (mainfrm!=null)
              {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name with no dot is created by the application itself. For "Comp.MyFields" the
                // namespace "Comp" selects the component, which then creates "MyFields".
                if (ClassName.lastIndexOf('.') == -1)
                  {
                    newobj =  (CdataFieldInfo) app.CreateDocument(ClassName);
                  }
                else
                   {
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp!=null) { newobj = (CdataFieldInfo) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); }
                    else
                      {
                        // When no component matches the namespace, a message and the class name go
                        // to the application's DTT object, and the factory returns null.
                        app.getDTTObj().AddMsg(1,"",
                                               191,"CreateCdataFieldInfo","Can't find component "+CompNameSpace+" while handling CdataFieldInfo class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                      }
                  }
              }
            
          }
        return newobj;
      }

    //-------------------------------------------------------------------------------------
    // - SetClassName (for class factory procedure)
    //-------------------------------------------------------------------------------------
   
    public synchronized static void SetClassName(String cn)
      {
        // Synchronized and static: the name applies to every later CreateCdataFieldInfo call.
        ClassName=cn;
      }

    //-------------------------------------------------------------------------------------
    // Sets the concept of a property in the shared metadata
    //-------------------------------------------------------------------------------------
   
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
      {
        DOMDObj MD = GetDOMD_CdataFieldInfo();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // Writes into the shared static metadata, so every instance sees the new concept. The lock
        // is the property object, so writers of different properties do not block each other.
        synchronized (MPR) { MPR.Concept = Concept.stringValue(); }
      }

    // Required methods

    //-------------------------------------------------------------------------------------
    // - Show
    //-------------------------------------------------------------------------------------
   
    public WebForm Show(int OpenAs)
      {
        DOMDObj MD=GetMD();
        // The form name starts from the metadata, and OnShow may replace it through the variant
        // before it is used.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        // An empty name after OnShow means no form is opened, and null is returned.
        if (ClassName.stringValue().length() > 0)
            return (WebForm)WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else return null;
      }

    //-------------------------------------------------------------------------------------
    // - IsMyInstance
    //-------------------------------------------------------------------------------------
    public static boolean IsMyInstance(Object obj)
      {
        return obj instanceof CdataFieldInfo;
      }

    public static String GetClassName(boolean FullName)
      {
        // The short form removes the package prefix and the dot. For example,
        // "ValleRio.CdataFieldInfo" becomes "CdataFieldInfo".
        return FullName ? CdataFieldInfo.class.getName() : (Glb.ClassWithPackage(CdataFieldInfo.class) ?  CdataFieldInfo.class.getName().substring(CdataFieldInfo.class.getPackage().getName().length()+1) :  CdataFieldInfo.class.getName());
      }

    //-------------------------------------------------------------------------------------
    // - Event invokers
    //-------------------------------------------------------------------------------------

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
     
      {
        if (MainFrm.DocHelper != null)
          {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
          }
        
      }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
     
      {
        if (MainFrm.DocHelper != null)
          {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
          }
        
      }

    // - property chain 
    // - kordApp
    public IDVariant getkordApp()  							
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            CdataSection v_CS=    null;
            // Loads the parent section through the metadata link on IDCDATASEC. The class name is
            // the short form from CdataSection.GetClassName(false), and the flag passed is false.
            v_CS = (CdataSection)this.GetLinkedDocument( new IDVariant( 0L).booleanValue(), new IDVariant( CdataSection.GetClassName(new IDVariant( 0L).booleanValue())).stringValue());
            return v_CS.getKORDAPP();
          }
        catch(Exception _e)
          {


            // On any failure, including a null linked document, the error goes to ErrObj and an
            // empty variant is returned.
            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getkordApp", _e);
          }
        return new IDVariant();
      }

    // - Initialization 
    // - OnInit
    public void OnInit()  
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            // Each new document takes a fresh ID from the sequence "TABN_ID_COMMON_CD_FLD"; the -1
            // argument is passed through to Sequence.getNextSequence.
            setIDCDATAFLD( Sequence.getNextSequence( new IDVariant( "TABN_ID_COMMON_CD_FLD"), new IDVariant( -1L), MainFrm, IMDB));
            // These repeat the InitDefaults values so that a document initialized through this
            // hook starts with the same flags and SEQUENCE 1.
            setACTIVE( new IDVariant( "Y"));
            setMANDATORY( new IDVariant( "N"));
            setMANDAONCLOSU( new IDVariant( "N"));
            setREADONLY( new IDVariant( "N"));
            setRUBRICA( new IDVariant( "N"));
            setSEQUENCE( new IDVariant( 1L));
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "OnInit", _e);
          }
      }
    public void OnDuplicate(  IDDocument SourceDocument)  
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            CdataFieldInfo v_ORIGINAL=    null;
            v_ORIGINAL = (CdataFieldInfo)SourceDocument;
            // Copies only from a non-null source that already has a positive ID. A source that is
            // not a CdataFieldInfo fails the cast above and is reported through ErrObj.
            if ((v_ORIGINAL!=null) && (v_ORIGINAL.getIDCDATAFLD().compareTo( new IDVariant( 0L), true) > 0))
              {
                // Init runs first so the values copied below overwrite the defaults it sets.
                Init();
                // Marks the copy in its caption, for example "Colore" becomes "Colore (copia)".
                setCAPTION( IDL.Add(  v_ORIGINAL.getCAPTION(), new IDVariant( " (copia)")));
                // The copied properties are SEQUENCE, the combo text, the min and max values, the
                // flags, the layout fields and the element arrays. ID, section, type, hint and
                // watermark are not copied.
                setSEQUENCE(  v_ORIGINAL.getSEQUENCE());
                setCMBVALUE(  v_ORIGINAL.getCMBVALUE());
                setMINVALUE(  v_ORIGINAL.getMINVALUE());
                setMAXVALUE(  v_ORIGINAL.getMAXVALUE());
                setREADONLY(  v_ORIGINAL.getREADONLY());
                setRUBRICA(  v_ORIGINAL.getRUBRICA());
                setMANDATORY(  v_ORIGINAL.getMANDATORY());
                setMANDAONCLOSU(  v_ORIGINAL.getMANDAONCLOSU());
                setNUMBEOFCOLUM(  v_ORIGINAL.getNUMBEOFCOLUM());
                // Plain reference assignment, so the copy and the source share the same IDArray
                // objects; the same holds for ELEMENTINDEX below.
                ELEMENTS= v_ORIGINAL.ELEMENTS;
                setCOMBOSTYLE(  v_ORIGINAL.getCOMBOSTYLE());
                setDEPEONFIELID(  v_ORIGINAL.getDEPEONFIELID());
                ELEMENTINDEX= v_ORIGINAL.ELEMENTINDEX;
              }
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "OnDuplicate", _e);
          }
      }

    // - Validation 
    // - OnValidate
    public void OnValidate(  IDVariant Reason,   IDVariant Error,   IDVariant Skip)  
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            // Combo fields (type 4) are checked only when the document has been updated, and the
            // check runs on the raw CMBVALUE text.
            if (getTYPE().equals( new IDVariant( 4L),true) && Updated())
              {
                IDVariant v_ISVALID=         null;
                v_ISVALID = new IDVariant(CustomDataComboFieldValidation.isValid( getCMBVALUE(), MainFrm, IMDB));
                if (!v_ISVALID.booleanValue())
                  {
                    CdataSection v_CS=            null;
                    // The parent section is loaded only so its description can go into the error
                    // message.
                    v_CS = CdataSection.get( getIDCDATASEC(), MainFrm, IMDB);
                    // The error is attached to CMBVALUE. |1 is replaced by the caption and |2 by
                    // the section description, and Error is set to -1 so validation fails.
                    SetPropError(new IDVariant( CdataFieldInfo.CDATFIELINFO_CMBVALUE).intValue(),    IDL.FormatMessage(new IDVariant("Configurazione errata del dato personalizzato combo |1 (|2)"), getCAPTION(), v_CS.getDESCRIPTION()).stringValue());
                    Error.set(new IDVariant( -1L));
                  }
              }
            // Calc Float fields (type 16) are also checked only when updated. Here the validator
            // returns error text rather than a flag.
            if (getTYPE().equals( new IDVariant( 16L),true) && Updated())
              {
                IDVariant v_ERRORS=         null;
                v_ERRORS = CustomDataCalcFloatValidation.isValid(  getCMBVALUE(), MainFrm, IMDB);
                // An empty string means valid; any other text becomes the CMBVALUE property error.
                if (v_ERRORS.compareTo( new IDVariant( ""), true) != 0)
                  {
                    Error.set(new IDVariant( -1L));
                    SetPropError(new IDVariant( CdataFieldInfo.CDATFIELINFO_CMBVALUE).intValue(),   v_ERRORS.stringValue());
                  }
              }
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "OnValidate", _e);
          }
      }

    // - Relationship 
    // - BeforeLoadCollection
    public void BeforeLoadCollection(  IDDocument Parent,   IDCollection Collection,   IDVariant Skip)  
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            // A collection that is already loaded is left as it is, so this hook fills it at most
            // once.
            if (Collection.Loaded()) { return; }
            // Custom loading applies only when the parent is a CdataSection; for other parents
            // Skip is untouched and the default load runs.
            if (CdataSection.IsMyInstance(Parent))
              {
                CdataSection v_CS=            null;
                v_CS = (CdataSection)Parent;
                // Adds the section name to the main frame's DTT object with the values 5555 and 2.
                MainFrm.DTTObj.Add(v_CS.getNAME().stringValue(),new IDVariant( 5555L).intValue(), new IDVariant(2L).intValue());
                // Setting Skip to -1 stops the default load, because the collection is filled
                // below.
                Skip.set(new IDVariant( -1L));
                IDVariant v_SKIPRENOFSEC=         null;
                v_SKIPRENOFSEC = new IDVariant(v_CS.shouldSkipRendering());
                IDCollection v_ALLCDATAFIEL1=      null;v_ALLCDATAFIEL1 = new IDCollection();
                v_ALLCDATAFIEL1.Clear();
                v_ALLCDATAFIEL1.ClearSort();
                CdataFieldInfo _doc = new CdataFieldInfo( MainFrm, IMDB);
                // Keeps only active fields ("Y") of this section. The section ID goes through
                // IDL.CSql with the open connection before it is placed in the SQL text.
                String _sql = "(A.ATTIVO = 'Y') and (A.ID_CDATA_SEC = " + IDL.CSql( v_CS.getIDCDATASEC(),1,(IDConnection)MainFrm.QualibusDBObject.DBO()) + ")";
                // Rows are sorted by SEQUENCE first and then by caption, so fields with the same
                // sequence appear in caption order.
                v_ALLCDATAFIEL1.SortBy(new IDVariant( CdataFieldInfo.CDATFIELINFO_SEQUENCE).intValue());
                v_ALLCDATAFIEL1.SortBy(new IDVariant( CdataFieldInfo.CDATFIELINFO_CAPTION).intValue());
                // A separate unbound-to-UI document of this class runs the load, so this
                // document's own values are not touched.
                _doc.LoadCollectionBE( v_ALLCDATAFIEL1, false, 0, _sql);
                //If the parent section says to skip rendering, keep only the calculated fields
                if (v_SKIPRENOFSEC.booleanValue())
                  {
                    ListIterator L6 = v_ALLCDATAFIEL1.GetLoopCollection().listIterator();
                    while (L6.hasNext())
                      {
                        CdataFieldInfo C6_ALLCDATAFIEL = (CdataFieldInfo)L6.next();
                        // With skip-rendering on, every field whose type is not 16 is marked
                        // deleted. Fields of types 1, 16 and 4 leave only the type 16 field.
                        if (C6_ALLCDATAFIEL.getTYPE().compareTo(new IDVariant( 16L), true) != 0) { C6_ALLCDATAFIEL.set_Deleted(new IDVariant( -1L).booleanValue()); }
                      }
                    // Deleted fields are removed from the temporary list before it is copied.
                    v_ALLCDATAFIEL1.PurgeDeleted();
                  }
                // The filtered list is copied into the target. Marking it loaded and calling
                // SetOriginal makes these rows the unmodified baseline, so they do not count as
                // changes.
                Collection.AddAll( v_ALLCDATAFIEL1, new IDVariant( -1L).booleanValue());
                Collection.set_Loaded(new IDVariant( -1L).booleanValue());
                Collection.SetOriginal();
              }
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "BeforeLoadCollection", _e);
          }
      }

    //cdata creator
    //this factory method creates a cdata field instance from the given parameters
    public static   CdataFieldInfo create(CdataSection section,  IDVariant type,  IDVariant caption,  IDVariant mandatory, MyWebEntryPoint MainFrm, IMDBObj IMDB)  		
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            CdataFieldInfo v_CFI=    null;
            v_CFI = new CdataFieldInfo( MainFrm, IMDB);
            // Init runs before the given values are set, so the defaults fill everything except
            // section, caption, type and mandatory.
            v_CFI.Init();
            v_CFI.setIDCDATASEC( section.getIDCDATASEC());
            v_CFI.setCAPTION( new IDVariant( caption));
            v_CFI.setTYPE( new IDVariant( type));
            v_CFI.setMANDATORY( new IDVariant( mandatory));
            return v_CFI;
          }
        catch(Exception _e)
          {


            // Errors are reported through the MainFrm parameter, and null is returned to the
            // caller.
            MainFrm.ErrObj.ProcError("CdataFieldInfo", "create", _e);
            return null;
          }
      }

    public static   CdataFieldInfo get(  IDVariant idCdataField,  MyWebEntryPoint MainFrm, IMDBObj IMDB)  			
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            CdataFieldInfo v_CFI=    null;
            v_CFI = new CdataFieldInfo( MainFrm, IMDB);
            v_CFI.setIDCDATAFLD( new IDVariant( idCdataField));
            try
              {
                // LoadFromDB reads the row whose key is the ID set above.
                v_CFI.LoadFromDB( new IDVariant( 0L).intValue());
              }
            catch(Exception ___) { MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load cdata Field information for ID: |1"), idCdataField).stringValue(),   new IDVariant( 999L).intValue(), new IDVariant(1L).intValue()); }
            return v_CFI;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "get", _e);
            return null;
          }
      }

    //---------------------------------------------------------------------------------
    // getIndeFieldDataType
    //---------------------------------------------------------------------------------
    public IDVariant getIndeFieldDataType()  					
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_DATATYPE=     null;
            v_DATATYPE = new IDVariant();
            // Maps the field type to a data-type code. Integer gives 1; Float and Calc Float give
            // 3; Text, Boolean and Memo give 5; Date gives 6; record-link types give 5.
            switch (getTYPE().intValue())
              {
                case 1:
                  {
                    v_DATATYPE =new IDVariant(1L);
                    break;
                  }
                case 2:
                case 16:
                  {
                    v_DATATYPE =new IDVariant(3L);
                    break;
                  }
                case 5:
                case 3:
                case 6:
                  {
                    v_DATATYPE =new IDVariant(5L);
                    break;
                  }
                case 4:
                  {
                    // Combo fields that need a subform get 13; plain combos, radio groups
                    // included, get 5.
                    if (needFormToDisplayComboValues())
                      {
                        v_DATATYPE =new IDVariant(13L);
                      }
                    else
                      {
                        v_DATATYPE =new IDVariant(5L);
                      }
                    break;
                  }
                case 7:
                  {
                    v_DATATYPE =new IDVariant(6L);
                    break;
                  }
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                  {
                    v_DATATYPE =new IDVariant(5L);
                    break;
                  }
              }
            // A type with no case here, such as 0 or 19, returns an empty IDVariant.
            return v_DATATYPE;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getIndeFieldDataType", _e);
          }
        return new IDVariant();
      }

    //---------------------------------------------------------------------------------
    // get data field visual style
    //---------------------------------------------------------------------------------
    public IDVariant getFieldVisualStyle()  						
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_VISUALSTYLE=       null;
            //default is a normal field
            v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSTDATASTYL),1);
            switch (getTYPE().intValue())
              {
                case 3:
                  {
                    // Boolean fields (type 3) get their own style.
                    v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSDATSTYBOO),1);
                    break;
                  }
                case 4:
                  {
                    // Combos shown through a subform become a static field. Otherwise "radiogroup"
                    // gets the radio style and every other combo style gets the combo style.
                    if (needFormToDisplayComboValues()) { v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_STATICFIELD),1); }
                    else
                      {
                        if (getCOMBOSTYLE().equals(new IDVariant("radiogroup"), true))
                          {
                            v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_RADIOSTYLE),1);
                          }
                        else
                          {
                            v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSDATSTYCOM),1);
                          }
                      }
                    break;
                  }
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                  {
                    // Record-link types are shown with the command-button style.
                    v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_COMMANBUTTO1),1);
                    break;
                  }
                default:
                  {
                    v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSTDATASTYL),1);
                    break;
                  }
              }
            return v_VISUALSTYLE;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getFieldVisualStyle", _e);
          }
        return new IDVariant();
      }

    //---------------------------------------------------------------------------------
    //    parse cmb value and set properties
    //---------------------------------------------------------------------------------
    public boolean ParseCmbValue()  								
      {
        

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_PARSINFORESU=    null;
            v_PARSINFORESU = new IDVariant( 0, 1);
            CMBValueParser v_CVP=    null;
            // The parser reads CMBVALUE according to TYPE and sets v_PARSINFORESU by reference to
            // report whether parsing succeeded.
            v_CVP = CMBValueParser.Parse(getCMBVALUE(), getTYPE(), v_PARSINFORESU, MainFrm, IMDB);
            setNUMBEOFCOLUM( v_CVP.getNUMBEOFCOLUM());
            // Both element arrays are replaced by the parser's arrays, not merged, so any earlier
            // elements are dropped.
            ELEMENTS= v_CVP.ELEMENTS;
            setCOMBOSTYLE( v_CVP.getCOMBOSTYLE());
            setDEPEONFIELID( v_CVP.getDEPEONFIELID());
            ELEMENTINDEX= v_CVP.ELEMENTINDEX;
            setNUOFVILIINME( v_CVP.getNUOFVILIINME());
            setTEXTFIELMASK( v_CVP.getTEXTFIELMASK());
            setDECIMAPRECIS( v_CVP.getDECIMAPRECIS());
            setFLOAFIELMASK( v_CVP.getFLOAFIELMASK());
            setNULLASZERO( v_CVP.getNULLASZERO());
            // CMBVALUE is rewritten last with the parser's version of the text; the fields above
            // were taken from the parser's own result, not from the rewritten text.
            setCMBVALUE( v_CVP.getCMBVALUE());
            // Returns the parse flag. An exception during parsing is reported to ErrObj and yields
            // false.
            return v_PARSINFORESU.booleanValue();
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "ParseCmbValue", _e);
          }
        return false;
      }

    //--------------------------------------------------------------------------------------------
    //elements
    public IDArray getElements()  				{





        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            // Returns the live array, so changes made by callers show up in this document.
            return  ELEMENTS;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getElements", _e);
          }
        return null;
      }

    public IDVariant getComboElementValue(  IDVariant name)  	
      {





        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_ELEMENTVALUE=     null;
            v_ELEMENTVALUE = new IDVariant( 0, 1);
            // Linear scan over ELEMENTS; each entry must be an IDMap, or the cast fails and the
            // error goes to ErrObj.
            for (IDVariant I = new IDVariant( 0, 1); I.compareTo(new IDVariant( ELEMENTS.Size()), true) < 0; I= IDL.Add( I, new IDVariant( 1L)))
              {
                IDMap v_NAMEVALUCOMB=   null;
                v_NAMEVALUCOMB = (IDMap)ELEMENTS.get_Object( I);
                IDArray v_KEYS=   null;
                v_KEYS = v_NAMEVALUCOMB.GetKeys();
                IDVariant v_NAMEINMAP=     null;
                // Only the first key of each map is compared, so each map names one element.
                v_NAMEINMAP = v_KEYS.get_Value( new IDVariant( 0L));
                if (v_NAMEINMAP.equals( name, true))
                  {
                    // Returns the value of the first matching element. With
                    // [{"Rosso":"R"},{"Verde":"G"}] and name "Verde", the result is "G".
                    v_ELEMENTVALUE = v_NAMEVALUCOMB.get_Value(name);
                    return v_ELEMENTVALUE;
                  }
              }
            // No match returns the initial IDVariant(0, 1), so callers cannot tell a missing
            // element from a stored value equal to it.
            return v_ELEMENTVALUE;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getComboElementValue", _e);
          }
        return new IDVariant();
      }

    public IDArray  getComboElementNames()  	{



        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDArray v_COMBONAMES=   null;
            v_COMBONAMES = new IDArray();
            // Collects the first key of every map in ELEMENTS order; an empty ELEMENTS gives an
            // empty array.
            for (IDVariant I = new IDVariant( 0, 1); I.compareTo(new IDVariant( ELEMENTS.Size()), true) < 0; I= IDL.Add( I, new IDVariant( 1L)))
              {
                IDMap v_NAMEVALUCOMB=   null;
                v_NAMEVALUCOMB = (IDMap)ELEMENTS.get_Object( I);
                IDArray v_IDA=   null;
                v_IDA = v_NAMEVALUCOMB.GetKeys();
                IDVariant v_NAME=     null;
                v_NAME = v_IDA.get_Value( new IDVariant( 0L));
                v_COMBONAMES.add_Value( v_NAME);
              }
            return v_COMBONAMES;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getComboElementNames", _e);
          }
        return null;
      }

    public boolean needFormToDisplayComboValues()  			
      {


        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            // A subform is needed when the field depends on another field (positive DEPEONFIELID)
            // or the combo style is "checkgroup".
            return getDEPEONFIELID().compareTo(new IDVariant( 0L), true) > 0 || getCOMBOSTYLE().equals( new IDVariant( "checkgroup"),true);
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "needFormToDisplayComboValues", _e);
          }
        return false;
      }

    public IDVariant computeFieldHeight()  			
      {



        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_COMPUTHEIGHT=     null;
            // Plain fields start at 60, and fields that need a subform get 100.
            v_COMPUTHEIGHT = new IDVariant( 60L);
            IDVariant v_DISPLSUBFORM=    null;
            v_DISPLSUBFORM = new IDVariant(needFormToDisplayComboValues());
            if (v_DISPLSUBFORM.booleanValue())
              {
                v_COMPUTHEIGHT = new IDVariant( 100L);
              }
            //if is a memo field we consider the number of lines also
            if (getTYPE().equals( new IDVariant( 6L),true))
              {
                // Memo fields use 20 per visible line and override the values above; 4 lines give
                // 80.
                v_COMPUTHEIGHT = IDL.Mul(  getNUOFVILIINME(), new IDVariant( 20L));
              } 
            //a check group gets a fixed larger height
            if (getCOMBOSTYLE().equals( new IDVariant( "checkgroup"),true))
              {
                // "checkgroup" is checked last, so it always gives 200, even for a memo.
                v_COMPUTHEIGHT = new IDVariant( 200L);
              } 
            return v_COMPUTHEIGHT;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "computeFieldHeight", _e);
          }
        return new IDVariant();
      }

    //=============================================================== CSS style functions
    public IDVariant getCSSClass()  	{









        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_DECOCDATTYPE=      null;
            // Turns the type code into its domain label, removes the spaces and builds a class
            // such as "customDataAltraAnagrafica" for type 12 or "customDataCalcFloat" for type
            // 16.
            v_DECOCDATTYPE = IDL.Replace(  getTYPE().equals( new IDVariant( 1L)) ? new IDVariant( "Integer") : getTYPE().equals( new IDVariant( 2L)) ? new IDVariant( "Float") : getTYPE().equals( new IDVariant( 3L)) ? new IDVariant( "Boolean") : getTYPE().equals( new IDVariant( 4L)) ? new IDVariant( "Combo") : getTYPE().equals( new IDVariant( 5L)) ? new IDVariant( "Text") : getTYPE().equals( new IDVariant( 6L)) ? new IDVariant( "Memo") : getTYPE().equals( new IDVariant( 7L)) ? new IDVariant( "Date") : getTYPE().equals( new IDVariant( 8L)) ? new IDVariant( "Articolo") : getTYPE().equals( new IDVariant( 9L)) ? new IDVariant( "CliFor") : getTYPE().equals( new IDVariant( 10L)) ? new IDVariant( "Contatto") : getTYPE().equals( new IDVariant( 11L)) ? new IDVariant( "Evento") : getTYPE().equals( new IDVariant( 12L)) ? new IDVariant( "Altra Anagrafica") : getTYPE().equals( new IDVariant( 13L)) ? new IDVariant( "Personale") : getTYPE().equals( new IDVariant( 14L)) ? new IDVariant( "Progetto") : getTYPE().equals( new IDVariant( 15L)) ? new IDVariant( "Funzione") : getTYPE().equals( new IDVariant( 16L)) ? new IDVariant( "Calc Float") : getTYPE().equals( new IDVariant( 17L)) ? new IDVariant( "Privato") : getTYPE().equals( new IDVariant( 18L)) ? new IDVariant( "Documento") : new IDVariant(), new IDVariant( " "), new IDVariant( ""));
            IDVariant v_FIELDCLASS=     null;
            v_FIELDCLASS = IDL.FormatMessage( new IDVariant( "customData|1"), v_DECOCDATTYPE);
            return v_FIELDCLASS;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getCSSClass", _e);
          }
        return new IDVariant();
      }

    public boolean isModuleType()  					
      {





        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_ISMODULETYPE=      null;
            v_ISMODULETYPE = new IDVariant( 0, 1);
            // True exactly for the record-link types 8 to 15, 17 and 18, the same set that gets
            // the command-button style.
            switch (getTYPE().intValue())
              {
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                  {
                    v_ISMODULETYPE = new IDVariant(-1L);
                    break;
                  }
              }
            return v_ISMODULETYPE.booleanValue();
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "isModuleType", _e);
          }
        return false;
      }

    public IDVariant getCDFieldKordApp(  IDVariant isContatto)  			
      {





        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            // The output flag is cleared on every call, so only a type 10 field leaves it set.
            isContatto.set(new IDVariant( 0L));
            IDVariant v_KORDAPP=    null;
            v_KORDAPP = new IDVariant( 0, 1);
            // Maps each record-link type to a number, and translatekordToType maps these numbers
            // back. Types 9 and 10 both give 5, and type 10 also sets isContatto. Non-link types
            // return the initial IDVariant(0, 1).
            switch (getTYPE().intValue())
              {
                case 8:
                  {
                    v_KORDAPP = new IDVariant( 4L);
                    break;
                  }
                case 9:
                  {
                    v_KORDAPP = new IDVariant( 5L);
                    break;
                  }
                case 10:
                  {
                    v_KORDAPP = new IDVariant( 5L);
                    //we need also a contact
                    isContatto.set(new IDVariant(-1L));
                    break;
                  }
                case 11:
                  {
                    v_KORDAPP = new IDVariant( 14L);
                    break;
                  }
                case 12:
                  {
                    v_KORDAPP = new IDVariant( 22L);
                    break;
                  }
                case 13:
                  {
                    v_KORDAPP = new IDVariant( 7L);
                    break;
                  }
                case 14:
                  {
                    v_KORDAPP = new IDVariant( 38L);
                    break;
                  }
                case 15:
                  {
                    v_KORDAPP = new IDVariant( 6L);
                    break;
                  }
                case 17:
                  {
                    v_KORDAPP = new IDVariant( 46L);
                    break;
                  }
                case 18:
                  {
                    v_KORDAPP = new IDVariant( 12L);
                    break;
                  }
              }
            return v_KORDAPP;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getCDFieldKordApp", _e);
          }
        return new IDVariant();
      }

    //from kord to type
    public static  IDVariant translatekordToType(  IDVariant type, MyWebEntryPoint MainFrm, IMDBObj IMDB)  	
      {




        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_TYPE=    null;
            // Numbers with no case return this initial value; every other case inverts one mapping
            // of getCDFieldKordApp, for example 38 back to type 14.
            v_TYPE = new IDVariant( 0, 1);
            // This is the reverse of getCDFieldKordApp, but not one-to-one. Kord 5 always gives
            // type 9, never 10.
            switch (type.intValue())
              {
                case 5:
                  {
                    v_TYPE = new IDVariant( 9L);
                    break;
                  }
                case 4:
                  {
                    v_TYPE = new IDVariant( 8L);
                    break;
                  }
                case 7:
                  {
                    v_TYPE = new IDVariant( 13L);
                    break;
                  }
                case 6:
                  {
                    v_TYPE = new IDVariant( 15L);
                    break;
                  }
                case 12:
                  {
                    v_TYPE = new IDVariant( 18L);
                    break;
                  }
                case 14:
                  {
                    v_TYPE = new IDVariant( 11L);
                    break;
                  }
                case 22:
                  {
                    v_TYPE = new IDVariant( 12L);
                    break;
                  }
                case 46:
                  {
                    v_TYPE = new IDVariant( 17L);
                    break;
                  }
                case 38:
                  {
                    v_TYPE = new IDVariant( 14L);
                    break;
                  }
              }
            return v_TYPE;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "translatekordToType", _e);
          }
        return new IDVariant();
      }

    public boolean isNonActiveCalcField()  		
      {




        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_NONACTCACDFI=   null;
            // True only for a Calc Float field (type 16) whose ACTIVE flag is "N".
            v_NONACTCACDFI = new IDVariant(getACTIVE().equals( new IDVariant( "N"),true) && getTYPE().equals( new IDVariant( 16L),true));
            return v_NONACTCACDFI.booleanValue();
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "isNonActiveCalcField", _e);
          }
        return false;
      }

    public IDVariant getFieldMaxLength()  						
      {




        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_MAXLENGTH=      null;
            //Extended lengths
            v_MAXLENGTH = new IDVariant( 256L); 
            switch (getTYPE().intValue())
              {
                case 6:
                case 5:
                  {
                    // Text (5) and Memo (6) get 100000000 characters.
                    v_MAXLENGTH = new IDVariant( 100000000L);
                    break;
                  }
              }
            return v_MAXLENGTH;
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "getFieldMaxLength", _e);
          }
        return new IDVariant();
      }

    //get if the cdata field is readonly for the ui
    public boolean isReadonlyForUi( UrlToken urlToken)  	
      {





        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
          {
            TransCount = 0;
            IDVariant v_FOENSPINMFRF=    null;
            // True only when a token is given and its SBLOCAMPREAD flag is set; a null token
            // counts as false.
            v_FOENSPINMFRF = new IDVariant(urlToken!=null && urlToken.getSBLOCAMPREAD().booleanValue());
            // A "Y" READONLY flag applies unless the token flag overrides it, while Calc Float
            // fields are read-only regardless. READONLY "Y" with the token flag set gives false
            // for a Text field and true for a type 16 field.
            return (getREADONLY().equals( new IDVariant( "Y"),true) && !v_FOENSPINMFRF.booleanValue()) || getTYPE().equals( new IDVariant( 16L),true);
          }
        catch(Exception _e)
          {


            MainFrm.ErrObj.ProcError("CdataFieldInfo", "isReadonlyForUi", _e);
          }
        return false;
      }

  }

/*
 * Maps one row of the PRG_FASI table to an in-memory document with 25 variant-valued properties
 * and two child collections, and describes that mapping in a shared metadata object that is built
 * once and then cached. SetMainFrm connects an instance to its entry point and in-memory database
 * and passes both on to its collections. GetMD, the by-index accessors and the base class then use
 * the metadata and the index constants to move values between columns and properties. Lifecycle
 * hooks fill defaults on creation, rebuild the display-only FULLCODE after loading, and build a
 * lookup list for reminder documents with the project-level phase placed first. Static helpers
 * load, create or factory-build instances.
 */
package ValleRio;

import com.progamma.Collection;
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

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class PRGFASI extends QualibusDocument
{
  /**
   * Entry point set by the first SetMainFrm call. Later calls never replace it. It supplies the
   * database object, error handler, modified list and schema cache used throughout the class.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * In-memory database passed to SetMainFrm. It is replaced whenever SetMainFrm is given a
   * non-null one that reports a larger DBSize, and it is forwarded to documents made by
   * CreateDocument.
   */
  private IMDBObj IMDB;
  /**
   * Class name read by the CreatePRGFASI factory. While it is null the factory builds a plain
   * PRGFASI; otherwise it asks the application or a component to create the named class.
   */
  private static String ClassName=null;

// Property Indexes

  public static int PRGFASI_IDFASE=1;
  /**
   * Together with IDFASE above, these constants are the property slots 1 to 25 used by the
   * getters, the setters, SetPropByIndex and the metadata SetProp calls, so each constant must
   * match the Index set on its DOMDProp.
   */
  public static int PRGFASI_IDFASEPADRE=2;
  public static int PRGFASI_IDTIPOFASE=3;
  public static int PRGFASI_IDPROGETTO=4;
  public static int PRGFASI_IDRESPONSABI=5;
  public static int PRGFASI_SEQUENZA=6;
  public static int PRGFASI_VISUALIGANTT=7;
  public static int PRGFASI_SOSPESA=8;
  public static int PRGFASI_RIESAME=9;
  public static int PRGFASI_DATAINIZPREV=10;
  public static int PRGFASI_DATAFINEPREV=11;
  public static int PRGFASI_DATAINIZIO=12;
  public static int PRGFASI_DATAFINE=13;
  public static int PRGFASI_PERCAVANZAME=14;
  public static int PRGFASI_DESCRFASE=15;
  public static int PRGFASI_ORELAVORPREV=16;
  public static int PRGFASI_COSTOORARIO=17;
  public static int PRGFASI_ALTRICOSTI=18;
  public static int PRGFASI_CODFASE=19;
  public static int PRGFASI_LIVELLO=20;
  public static int PRGFASI_NOTIFICA=21;
  public static int PRGFASI_AVANZAMANUAL=22;
  public static int PRGFASI_RICAVIPREVIS=23;
  public static int PRGFASI_MODELLIDFASE=24;
  /**
   * PRGINTERFASI and PRGRIESAMI1 reuse the numbers 1 and 2 because they index a separate space of
   * other properties and collections. The metadata stores them at those slots, while
   * GetOtherPropByIndex and GetCollByIndex see them at 2 and 3 after the base offset of 1.
   */
  public static int PRGFASI_PRGINTERFASI=1;
  /**
   * FULLCODE continues the property sequence after the collection constants and is the highest
   * property index, which MAX_VARS reuses.
   */
  public static int PRGFASI_FULLCODE=25;
  public static int PRGFASI_PRGRIESAMI1=2;

// Property Getters and Setters

  public IDVariant getIDFASE() { return GetPropDirect(PRGFASI_IDFASE); }
  /**
   * Every setter calls ChangePropDirect with the same third argument, false, and every getter
   * reads GetPropDirect at the matching index. As a result, no property value is held in a field
   * of this class; each is addressed only by its index constant.
   */
  public void setIDFASE(IDVariant NewValue) { ChangePropDirect(PRGFASI_IDFASE,NewValue,false); }

  public IDVariant getIDFASEPADRE() { return GetPropDirect(PRGFASI_IDFASEPADRE); }
  public void setIDFASEPADRE(IDVariant NewValue) { ChangePropDirect(PRGFASI_IDFASEPADRE,NewValue,false); }

  public IDVariant getIDTIPOFASE() { return GetPropDirect(PRGFASI_IDTIPOFASE); }
  public void setIDTIPOFASE(IDVariant NewValue) { ChangePropDirect(PRGFASI_IDTIPOFASE,NewValue,false); }

  public IDVariant getIDPROGETTO() { return GetPropDirect(PRGFASI_IDPROGETTO); }
  public void setIDPROGETTO(IDVariant NewValue) { ChangePropDirect(PRGFASI_IDPROGETTO,NewValue,false); }

  public IDVariant getIDRESPONSABI() { return GetPropDirect(PRGFASI_IDRESPONSABI); }
  public void setIDRESPONSABI(IDVariant NewValue) { ChangePropDirect(PRGFASI_IDRESPONSABI,NewValue,false); }

  public IDVariant getSEQUENZA() { return GetPropDirect(PRGFASI_SEQUENZA); }
  public void setSEQUENZA(IDVariant NewValue) { ChangePropDirect(PRGFASI_SEQUENZA,NewValue,false); }

  public IDVariant getVISUALIGANTT() { return GetPropDirect(PRGFASI_VISUALIGANTT); }
  public void setVISUALIGANTT(IDVariant NewValue) { ChangePropDirect(PRGFASI_VISUALIGANTT,NewValue,false); }

  public IDVariant getSOSPESA() { return GetPropDirect(PRGFASI_SOSPESA); }
  public void setSOSPESA(IDVariant NewValue) { ChangePropDirect(PRGFASI_SOSPESA,NewValue,false); }

  public IDVariant getRIESAME() { return GetPropDirect(PRGFASI_RIESAME); }
  public void setRIESAME(IDVariant NewValue) { ChangePropDirect(PRGFASI_RIESAME,NewValue,false); }

  public IDVariant getDATAINIZPREV() { return GetPropDirect(PRGFASI_DATAINIZPREV); }
  public void setDATAINIZPREV(IDVariant NewValue) { ChangePropDirect(PRGFASI_DATAINIZPREV,NewValue,false); }

  public IDVariant getDATAFINEPREV() { return GetPropDirect(PRGFASI_DATAFINEPREV); }
  public void setDATAFINEPREV(IDVariant NewValue) { ChangePropDirect(PRGFASI_DATAFINEPREV,NewValue,false); }

  public IDVariant getDATAINIZIO() { return GetPropDirect(PRGFASI_DATAINIZIO); }
  public void setDATAINIZIO(IDVariant NewValue) { ChangePropDirect(PRGFASI_DATAINIZIO,NewValue,false); }

  public IDVariant getDATAFINE() { return GetPropDirect(PRGFASI_DATAFINE); }
  public void setDATAFINE(IDVariant NewValue) { ChangePropDirect(PRGFASI_DATAFINE,NewValue,false); }

  public IDVariant getPERCAVANZAME() { return GetPropDirect(PRGFASI_PERCAVANZAME); }
  public void setPERCAVANZAME(IDVariant NewValue) { ChangePropDirect(PRGFASI_PERCAVANZAME,NewValue,false); }

  public IDVariant getDESCRFASE() { return GetPropDirect(PRGFASI_DESCRFASE); }
  public void setDESCRFASE(IDVariant NewValue) { ChangePropDirect(PRGFASI_DESCRFASE,NewValue,false); }

  public IDVariant getORELAVORPREV() { return GetPropDirect(PRGFASI_ORELAVORPREV); }
  public void setORELAVORPREV(IDVariant NewValue) { ChangePropDirect(PRGFASI_ORELAVORPREV,NewValue,false); }

  public IDVariant getCOSTOORARIO() { return GetPropDirect(PRGFASI_COSTOORARIO); }
  public void setCOSTOORARIO(IDVariant NewValue) { ChangePropDirect(PRGFASI_COSTOORARIO,NewValue,false); }

  public IDVariant getALTRICOSTI() { return GetPropDirect(PRGFASI_ALTRICOSTI); }
  public void setALTRICOSTI(IDVariant NewValue) { ChangePropDirect(PRGFASI_ALTRICOSTI,NewValue,false); }

  public IDVariant getCODFASE() { return GetPropDirect(PRGFASI_CODFASE); }
  public void setCODFASE(IDVariant NewValue) { ChangePropDirect(PRGFASI_CODFASE,NewValue,false); }

  public IDVariant getLIVELLO() { return GetPropDirect(PRGFASI_LIVELLO); }
  public void setLIVELLO(IDVariant NewValue) { ChangePropDirect(PRGFASI_LIVELLO,NewValue,false); }

  public IDVariant getNOTIFICA() { return GetPropDirect(PRGFASI_NOTIFICA); }
  public void setNOTIFICA(IDVariant NewValue) { ChangePropDirect(PRGFASI_NOTIFICA,NewValue,false); }

  public IDVariant getAVANZAMANUAL() { return GetPropDirect(PRGFASI_AVANZAMANUAL); }
  public void setAVANZAMANUAL(IDVariant NewValue) { ChangePropDirect(PRGFASI_AVANZAMANUAL,NewValue,false); }

  public IDVariant getRICAVIPREVIS() { return GetPropDirect(PRGFASI_RICAVIPREVIS); }
  public void setRICAVIPREVIS(IDVariant NewValue) { ChangePropDirect(PRGFASI_RICAVIPREVIS,NewValue,false); }

  public IDVariant getMODELLIDFASE() { return GetPropDirect(PRGFASI_MODELLIDFASE); }
  public void setMODELLIDFASE(IDVariant NewValue) { ChangePropDirect(PRGFASI_MODELLIDFASE,NewValue,false); }


  public IDVariant getFULLCODE() { return GetPropDirect(PRGFASI_FULLCODE); }
  public void setFULLCODE(IDVariant NewValue) { ChangePropDirect(PRGFASI_FULLCODE,NewValue,false); }

// Other Objects and Collections

  public IDCollection PRGINTERFASI=new IDCollection();
  /**
   * Child collections are created empty with each instance. SetMainFrm later gives each one the
   * entry point and database, and SetOtherPropByIndex can replace either of them.
   */
  public IDCollection PRGRIESAMI1=new IDCollection();

  public static void ImdbInit(IMDBObj IMDB)
  {
  // Put any initialization here
  }


  /**
   * Sets the size of the property store allocated in SetMainFrm: BASE_VARS plus MAX_VARS, which is
   * 0 + 25 = 25 slots.
   */
  public static int MAX_VARS=PRGFASI_FULLCODE;

  public static int BASE_VARS=0;
  /**
   * Offset that GetCollByIndex adds to a collection constant: PRGINTERFASI (1) is found at index 2
   * and PRGRIESAMI1 (2) at index 3.
   */
  public static int BASE_COLLS=1;

// Constructors

  public PRGFASI() { }
  /**
   * A null entry point leaves the document unwired. The property store is only allocated by
   * SetMainFrm, so SetMainFrm must run before anything reads MainFrm, IMDB or property values.
   */
  public PRGFASI(MyWebEntryPoint w,IMDBObj imdb)
  {
    if(w!=null) SetMainFrm(w,imdb);
  } // PRGFASI

  public void SetMainFrm(Object mainfrm,Object imdb)
  {
    // Decides whether a new database should replace the current one. It must be non-null, and
    // either none is held yet or the new one reports a larger DBSize. Example: held size 10 and
    // offered size 12 gives true; offered size 8 gives false, and once MainFrm is set the call
    // then does nothing.
    boolean IMDBChanged=imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());

    if(MainFrm==null || IMDBChanged)
    {
      // The first entry point sticks. A later call that only brings a larger database swaps IMDB
      // but keeps MainFrm.
      if(MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
      IMDB=(IMDBObj)imdb;

      // The property store and MyMDOInit.Initialize run only on the first wiring of an instance,
      // so re-wiring keeps the current property values.
      if(aVars==null)
      {
        aVars=new IDVariant[BASE_VARS+MAX_VARS];

        MyMDOInit.Initialize(this);
      }

      // MD is the cached class metadata from GetMD, which also reruns IOTConnector.InitMetadata
      // with the current entry point.
      DOMDObj MD=(DOMDObj) GetMD();

      // Pushes the held MainFrm and the given imdb into each collection returned by GetCollByIndex
      // for indexes 1 up to GetNumColl, so child documents share the parent's context.
      for(int i=1;i<=MD.GetNumColl();i++)
      {
      IDCollection c=GetCollByIndex(i);

    // Initialize Main Frm and Metadata
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is wired last, after this class has set its own fields and collections.
      super.SetMainFrm(mainfrm,imdb);
    }
  }

  public Object GetMainFrm()
  {
    return(MainFrm);
  }

  public IDDocHelper GetDocHelper()
  {
    // Returns null instead of failing when no entry point has been set; GetModifiedList and
    // GetSchemaCache below follow the same rule.
    if(MainFrm!=null) return((IDDocHelper)MainFrm.DocHelper);
    else return(null);
  }

  public Object GetIMDB()
  {
    return(IMDB);
  }

  public void RefreshUI()
  {
    // Only raises the entry point's refresh flag, and does nothing while the document is unwired.
    if(MainFrm!=null) MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList()
  {
    if(MainFrm!=null) return(MainFrm.DOModifiedList);
    else return(null);
  }

  public HashMap GetSchemaCache()
  {
    if(MainFrm!=null) return(MainFrm.SchemaCache);
    else return(null);
  }

  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // Open chooses between DBO() and GetDB() on the entry point's database object. Any
      // exception, including the NullPointerException from an unset MainFrm, is swallowed, and the
      // base class connection is returned instead.
      return(Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    }
    catch(Exception e)
    {
    }

    return(super.GetDBObj(Open));
  }

  private static DOMDObj MDOPRGFASI=null;

  /**
   * Builds the class metadata on the first call and returns the same cached object afterwards. The
   * method is synchronized so concurrent first callers cannot build two copies. Because the object
   * is static, every PRGFASI instance and SetPropertyConcept work on it.
   */
  public static synchronized DOMDObj GetDOMD_PRGFASI()
  {
    if(MDOPRGFASI!=null) return MDOPRGFASI;

	MDOPRGFASI=new DOMDObj();
	DOMDObj MDO=MDOPRGFASI;

	MDOPRGFASI.ObjTag="PRGFASI";
	MDOPRGFASI.ObjGUID="211F320D-175B-455D-9F81-166F8FE08C8B";
	MDOPRGFASI.UIName="PRG FASI";
	MDOPRGFASI.Services=0;
	MDOPRGFASI.BaseProps=0;
	MDOPRGFASI.BaseOtherProps=1;
	MDOPRGFASI.BaseColls=1;
    try
    {
  	  // If the base metadata lookup throws, the exception is dropped and BaseMD stays unset; the
  	  // rest of the description is still built.
  	  MDOPRGFASI.BaseMD=MyMDOInit.GetMetaData("QualibusDocument");
    }
    catch(Exception e) {}
    MDOPRGFASI.DBCode="PRG_FASI";
	MDOPRGFASI.DBSchema="QualibusUnitTests..";
	MDOPRGFASI.SequenceCode="PRG_FASI_$F";
	MDOPRGFASI.DBType=0x100;

		// Each AddQuery pairs an id and a name with a check query whose ~~NAME~~ markers stand for
		// property values. The query with last argument 1 looks up this row by its key. Those with
		// 3 look up the referenced row in a parent table for each foreign key. Those with 4 look
		// for rows in other tables that point at this phase's ID_FASE.
		MDOPRGFASI.AddQuery("05EDB41C-2D37-4595-8773-1C1311A4D9D1","PRGFASI_PK","select 1 from PRG_FASI where ID_FASE=~~IDFASE~~","~~!IDFASE~~=~~IDFASE~~",1);
		MDOPRGFASI.AddQuery("BBA405FC-C0ED-4325-9AA9-CDF58DD571FA","PRGFASI_FK_PRG_FASI01","select 1 from PRG_FASI where ID_FASE=~~IDFASEPADRE~~","PRG FASI§~~!IDFASEPADRE~~=~~IDFASEPADRE~~",3);
		MDOPRGFASI.AddQuery("465689B5-53D9-4AAF-88E5-B492A6030E6C","PRGFASI_FK_PRG_FASI02","select 1 from PRG_TIPI_FASE where ID_TIPO_FASE=~~IDTIPOFASE~~","PRG TIPI FASE§~~!IDTIPOFASE~~=~~IDTIPOFASE~~",3);
		MDOPRGFASI.AddQuery("EAB15350-2848-4EA6-A011-DBB5373D4D08","PRGFASI_FK_PRG_FASI03","select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~","Progetto§~~!IDPROGETTO~~=~~IDPROGETTO~~",3);
		MDOPRGFASI.AddQuery("3D90309C-7FA0-4410-9A9E-07A013B12E3B","PRGFASI_FK_PRG_FASI04","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~","Employee§~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~",3);
		MDOPRGFASI.AddQuery("72D0FB33-685E-497F-9F1E-C031DC075482","Promemoria_FK_DIS_PROMEMORIA03","select 1 from DIS_PROMEMORIA where ASF_PR_ID_FASE=~~IDFASE~~","Promemoria§~~!IDFASE~~=~~IDFASE~~",4);
		MDOPRGFASI.AddQuery("DAD4DE77-E855-4955-B29B-6010BFE0B697","Attività_FK_PRG_ATTIVITA04","select 1 from PRG_ATTIVITA where ID_FASE=~~IDFASE~~","Attività§~~!IDFASE~~=~~IDFASE~~",4);
		MDOPRGFASI.AddQuery("46E49351-B6B8-495F-BF38-88406DBFCE39","PRGCOSTI_FK_PRG_COSTI03","select 1 from PRG_COSTI where ID_FASE=~~IDFASE~~","PRG COSTI§~~!IDFASE~~=~~IDFASE~~",4);
		// Reuses the id and name of the parent-phase check above but runs the other way: it finds
		// child phases whose ID_FASE_PADRE equals this phase's ID_FASE.
		MDOPRGFASI.AddQuery("BBA405FC-C0ED-4325-9AA9-CDF58DD571FA","PRGFASI_FK_PRG_FASI01","select 1 from PRG_FASI where ID_FASE_PADRE=~~IDFASE~~","PRG FASI§~~!IDFASE~~=~~IDFASE~~",4);
		MDOPRGFASI.AddQuery("D9269A9A-6BB4-4718-8A06-4711CD4ED8C9","PRGINTERFFASI_FK_PRG_INTERF_FASI02","select 1 from PRG_INTERF_FASI where ID_FASE=~~IDFASE~~","PRG INTERF FASI§~~!IDFASE~~=~~IDFASE~~",4);
		MDOPRGFASI.AddQuery("1148BB4A-D03A-4315-AE78-8899504597B1","PRGRICAVI_FK_PRG_RICAVI03","select 1 from PRG_RICAVI where ID_FASE=~~IDFASE~~","PRG RICAVI§~~!IDFASE~~=~~IDFASE~~",4);
		MDOPRGFASI.AddQuery("2E3ECD2E-7F36-4208-ABDB-729101BC3619","PRGRIESAMI_FK_PRG_RIESAMI02","select 1 from PRG_RIESAMI where ID_FASE=~~IDFASE~~","PRG RIESAMI§~~!IDFASE~~=~~IDFASE~~",4);

	DOMDProp MDP;

	// These counts match the calls below: 25 SetProp calls for properties and 2 SetOtherProp calls
	// for collection-type entries.
	MDOPRGFASI.SetNumProp(25);
	MDOPRGFASI.SetNumOtherProp(2);

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_IDFASE,MDP);
		MDP.Index=1;
		MDP.ObjTag="IDFASE";
		MDP.Name="IDFASE";
		MDP.UIName="ID FASE";
		MDP.GUID="5FFC3854-4759-4482-8BA1-6C8756E1B323";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_FASE";
		MDP.PK=true;
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_IDFASEPADRE,MDP);
		MDP.Index=2;
		MDP.ObjTag="IDFASEPADRE";
		MDP.Name="IDFASEPADRE";
		MDP.UIName="ID FASE PADRE";
		MDP.GUID="73A33532-4965-483D-85D4-95C3D24CB564";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;

		// The parent phase links back to this same class. SetLinkedProp pairs the parent's IDFASE
		// with this row's IDFASEPADRE, so phases form a tree within one table.
		DOMDLinkedDoc DOC=new DOMDLinkedDoc("PRGFASI",1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_PRG_FASI01");
		DOC.SetLinkedProp(0,PRGFASI_IDFASE,PRGFASI_IDFASEPADRE);

		MDP.DBCode="ID_FASE_PADRE";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_IDTIPOFASE,MDP);
		MDP.Index=3;
		MDP.ObjTag="IDTIPOFASE";
		MDP.Name="IDTIPOFASE";
		MDP.UIName="ID TIPO FASE";
		MDP.GUID="81FAEFD7-C9E5-4716-A4AF-82FF88FDFEB3";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;

		DOC=new DOMDLinkedDoc("PRGTIPIFASE",1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_PRG_FASI02");
		// Pairs PRGTIPIFASE's IDTIPOFASE with this row's IDTIPOFASE; computeFullCode later reads
		// the linked type document to build FULLCODE.
		DOC.SetLinkedProp(0,PRGTIPIFASE.PRGTIPIFASE_IDTIPOFASE,PRGFASI_IDTIPOFASE);

		MDP.DBCode="ID_TIPO_FASE";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_IDPROGETTO,MDP);
		MDP.Index=4;
		MDP.ObjTag="IDPROGETTO";
		MDP.Name="IDPROGETTO";
		MDP.UIName="ID PROGETTO";
		MDP.GUID="8384589D-A271-4543-B119-DBD16411A090";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;

		DOC=new DOMDLinkedDoc("CollegamentoProgetto",1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_PRG_FASI03");
		DOC.SetLinkedProp(0,CollegamentoProgetto.COLLEGPROGET_IDPROGETTO,PRGFASI_IDPROGETTO);

		MDP.DBCode="ID_PROGETTO";
		MDP.FK=true;
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_IDRESPONSABI,MDP);
		MDP.Index=5;
		MDP.ObjTag="IDRESPONSABI";
		// ObjTag keeps the short form IDRESPONSABI used by the index constant. Name and DBCode
		// carry the full IDRESPONSABILE, which is also the marker used in the matching check
		// query.
		MDP.Name="IDRESPONSABILE";
		MDP.UIName="ID RESPONSABILE";
		MDP.GUID="A4888714-1229-4C31-913A-786FF964EF1E";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;

		DOC=new DOMDLinkedDoc("CollegamentoPersonale",1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_PRG_FASI04");
		DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,PRGFASI_IDRESPONSABI);

		MDP.DBCode="ID_RESPONSABILE";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_SEQUENZA,MDP);
		MDP.Index=6;
		MDP.ObjTag="SEQUENZA";
		MDP.Name="SEQUENZA";
		MDP.UIName="SEQUENZA";
		MDP.GUID="61000EDB-FB9D-472E-9C32-A02A5EBDFCFE";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="SEQUENZA";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_VISUALIGANTT,MDP);
		MDP.Index=7;
		MDP.ObjTag="VISUALIGANTT";
		MDP.Name="VISUALIZZAGANTT";
		MDP.UIName="VISUALIZZA GANTT";
		MDP.GUID="2104445B-6C99-4695-88DD-887AAB3570F7";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="VISUALIZZA_GANTT";
		MDP.Nullable=false;
		// HasDefault is set on exactly three properties, VISUALIGANTT, NOTIFICA and RICAVIPREVIS,
		// which are the three InitDefaults assigns.
		MDP.HasDefault=true;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_SOSPESA,MDP);
		MDP.Index=8;
		MDP.ObjTag="SOSPESA";
		MDP.Name="SOSPESA";
		MDP.UIName="SOSPESA";
		MDP.GUID="4D292498-D543-440B-9796-AAFB084481EA";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="SOSPESA";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_RIESAME,MDP);
		MDP.Index=9;
		MDP.ObjTag="RIESAME";
		MDP.Name="RIESAME";
		MDP.UIName="RIESAME";
		MDP.GUID="C9FEA6FB-5956-4B04-9BFF-DDDCB53E56EA";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="RIESAME";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_DATAINIZPREV,MDP);
		MDP.Index=10;
		MDP.ObjTag="DATAINIZPREV";
		MDP.Name="DATAINIZIOPREV";
		MDP.UIName="DATA INIZIO PREV";
		MDP.GUID="86555FED-D8F4-4E15-92A9-6C1D75064058";
		MDP.Visible=true;
		MDP.DataType=8;
		MDP.MaxLength=14;
		MDP.vScale=0;
		MDP.DBCode="DATA_INIZIO_PREV";

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_DATAFINEPREV,MDP);
		MDP.Index=11;
		MDP.ObjTag="DATAFINEPREV";
		MDP.Name="DATAFINEPREV";
		MDP.UIName="DATA FINE PREV";
		MDP.GUID="8742E823-AFB3-434A-9069-DD76C0A3205D";
		MDP.Visible=true;
		MDP.DataType=8;
		MDP.MaxLength=14;
		MDP.vScale=0;
		MDP.DBCode="DATA_FINE_PREV";

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_DATAINIZIO,MDP);
		MDP.Index=12;
		MDP.ObjTag="DATAINIZIO";
		MDP.Name="DATAINIZIO";
		MDP.UIName="DATA INIZIO";
		MDP.GUID="7503C792-540A-47B1-B11F-2F7F1ABA9E8F";
		MDP.Visible=true;
		MDP.DataType=6;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="DATA_INIZIO";

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_DATAFINE,MDP);
		MDP.Index=13;
		MDP.ObjTag="DATAFINE";
		MDP.Name="DATAFINE";
		MDP.UIName="DATA FINE";
		MDP.GUID="62A3684A-C22E-4242-A422-0D48FD63B1A5";
		MDP.Visible=true;
		MDP.DataType=8;
		MDP.MaxLength=14;
		MDP.vScale=0;
		MDP.DBCode="DATA_FINE";

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_PERCAVANZAME,MDP);
		MDP.Index=14;
		MDP.ObjTag="PERCAVANZAME";
		MDP.Name="PERCAVANZAMENTO";
		MDP.UIName="PERC AVANZAMENTO";
		MDP.GUID="AF5EB630-CF35-4188-B680-E326E3177507";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="PERC_AVANZAMENTO";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_DESCRFASE,MDP);
		MDP.Index=15;
		MDP.ObjTag="DESCRFASE";
		MDP.Name="DESCRFASE";
		MDP.UIName="DESCR FASE";
		MDP.GUID="0C6D298F-AF58-4ECE-AA86-238F752D9603";
		MDP.Visible=true;
		MDP.DataType=9;
		MDP.MaxLength=1073741823;
		MDP.vScale=0;
		MDP.DBCode="DESCR_FASE";

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_ORELAVORPREV,MDP);
		MDP.Index=16;
		MDP.ObjTag="ORELAVORPREV";
		MDP.Name="ORELAVOROPREV";
		MDP.UIName="ORE LAVORO PREV";
		MDP.GUID="17691346-3FBE-441E-9179-D5F33D38B578";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=8;
		MDP.vScale=2;
		MDP.DBCode="ORE_LAVORO_PREV";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_COSTOORARIO,MDP);
		MDP.Index=17;
		MDP.ObjTag="COSTOORARIO";
		MDP.Name="COSTOORARIO";
		MDP.UIName="COSTO ORARIO";
		MDP.GUID="B2555EC2-0535-4FB1-96CB-129A3682E972";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=19;
		MDP.vScale=4;
		MDP.DBCode="COSTO_ORARIO";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_ALTRICOSTI,MDP);
		MDP.Index=18;
		MDP.ObjTag="ALTRICOSTI";
		MDP.Name="ALTRICOSTI";
		MDP.UIName="ALTRI COSTI";
		MDP.GUID="BF7A5805-B52C-41AA-8003-A777D5FB035B";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=19;
		MDP.vScale=4;
		MDP.DBCode="ALTRI_COSTI";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_CODFASE,MDP);
		MDP.Index=19;
		MDP.ObjTag="CODFASE";
		MDP.Name="CODFASE";
		MDP.UIName="COD FASE";
		MDP.GUID="B6ACB478-BD79-4AA0-9C41-01C9A5B49E5D";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.DBCode="COD_FASE";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_LIVELLO,MDP);
		MDP.Index=20;
		MDP.ObjTag="LIVELLO";
		MDP.Name="LIVELLO";
		MDP.UIName="LIVELLO";
		MDP.GUID="AB7F125B-44C2-45BA-AF57-E0D100A55DC3";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="LIVELLO";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_NOTIFICA,MDP);
		MDP.Index=21;
		MDP.ObjTag="NOTIFICA";
		MDP.Name="NOTIFICA";
		MDP.UIName="NOTIFICA";
		MDP.GUID="82C53D16-C4CB-4447-B6D8-15E651B3CE3D";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NOTIFICA";
		MDP.Nullable=false;
		MDP.HasDefault=true;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_AVANZAMANUAL,MDP);
		MDP.Index=22;
		MDP.ObjTag="AVANZAMANUAL";
		MDP.Name="AVANZAMENTOMANUALE";
		MDP.UIName="AVANZAMENTO MANUALE";
		MDP.GUID="C098EB57-6AE8-4664-BF69-A4D4ED28B324";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="AVANZAMENTO_MANUALE";

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_RICAVIPREVIS,MDP);
		MDP.Index=23;
		MDP.ObjTag="RICAVIPREVIS";
		MDP.Name="RICAVIPREVISTI";
		MDP.UIName="RICAVI PREVISTI";
		MDP.GUID="CBA8FDCA-25D3-4240-B6CA-83AD526E7696";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=19;
		MDP.vScale=4;
		MDP.DBCode="RICAVI_PREVISTI";
		MDP.Nullable=false;
		MDP.HasDefault=true;

		MDP=new DOMDProp();
		MDO.SetProp(PRGFASI_MODELLIDFASE,MDP);
		MDP.Index=24;
		MDP.ObjTag="MODELLIDFASE";
		MDP.Name="ModelloIDFASE";
		MDP.UIName="Modello ID FASE";
		MDP.Description="it keeps ID FASE of Modello, it wll be utilised to update new ID_FASE_PADRE";
		MDP.GUID="92775392-5594-47A9-942A-17B7B267623A";
		// Unlike the other properties, ModelloIDFASE gets no DBCode and no Visible flag here.
		MDP.DataType=1;
		MDP.MaxLength=9;
		MDP.vScale=0;

		MDP=new DOMDProp();
		// Collection-type entries go through SetOtherProp at slots 1 and 2, while their Index is 2
		// and 3, matching the case labels in GetOtherPropByIndex and SetOtherPropByIndex.
		MDO.SetOtherProp(PRGFASI_PRGINTERFASI,MDP);
		MDP.Index=2;
		MDP.ObjTag="PRGINTERFASI";
		MDP.Name="PRGINTERFFASI";
		MDP.UIName="PRG INTERF FASI";
		MDP.GUID="A2120F27-BD58-4B7B-B16F-515EE1A3E74B";
		MDP.Visible=true;
		MDP.DataType=13;
		MDP.DataTypeName="IDCollection";
		MDP.ChildrenName="PRGINTERFFASI";
		MDP.MaxLength=9;
		MDP.vScale=0;

		MDP=new DOMDProp();
		// FULLCODE is registered after the first collection entry but at property slot 25. It has
		// no DBCode here, DescribeRow is set, and its value is filled by computeFullCode.
		MDO.SetProp(PRGFASI_FULLCODE,MDP);
		MDP.Index=25;
		MDP.ObjTag="FULLCODE";
		MDP.Name="FullCode";
		MDP.UIName="Full Code";
		MDP.Description="Code + Tyep Description";
		MDP.GUID="7EB79580-A496-4155-957E-02470E1511B4";
		MDP.DataType=5;
		MDP.MaxLength=150;
		MDP.vScale=0;
		MDP.DescribeRow=true;

		MDP=new DOMDProp();
		MDO.SetOtherProp(PRGFASI_PRGRIESAMI1,MDP);
		MDP.Index=3;
		MDP.ObjTag="PRGRIESAMI1";
		MDP.Name="PRGRIESAMI";
		MDP.UIName="PRG RIESAMI";
		MDP.GUID="48585C23-8FEF-4BF8-8EA3-26A0DFAF7136";
		MDP.Visible=true;
		MDP.DataType=13;
		MDP.DataTypeName="IDCollection";
		MDP.ChildrenName="PRGRIESAMI";
		MDP.MaxLength=9;
		MDP.vScale=0;

	// Both collection descriptors below list IDFASE in PKColl and in FKColl.
	MDOPRGFASI.SetNumColl(2);

		DOMDColl MDC=new DOMDColl();
		MDO.SetColl(PRGFASI_PRGINTERFASI,MDC);
		MDC.Index=2;
		MDC.Name="PRGINTERFFASI";
		MDC.ChildrenName="PRGINTERFFASI";
		MDC.Visible=true;
		MDC.PKColl.add("IDFASE");
		MDC.FKColl.add("IDFASE");

		MDC=new DOMDColl();
		MDO.SetColl(PRGFASI_PRGRIESAMI1,MDC);
		MDC.Index=3;
		MDC.Name="PRGRIESAMI";
		MDC.ChildrenName="PRGRIESAMI";
		MDC.Visible=true;
		MDC.PKColl.add("IDFASE");
		MDC.FKColl.add("IDFASE");

	return(MDOPRGFASI);
  }

  public DOMDObj GetMD()
  {
    // Returns the shared cached metadata, but calls IOTConnector.InitMetadata with the current
    // entry point on every call.
    DOMDObj md=PRGFASI.GetDOMD_PRGFASI();

    IOTConnector.InitMetadata(GetMainFrm(),md);

    return(md);
  }

  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      // Unlike the no-argument overload, this looks up any class by name through MyMDOInit. A
      // failure is printed to standard error and returns null.
      return(MyMDOInit.GetMetaData(ClassName));
    }
    catch(Exception e)
    {
      System.err.println("[PRGFASI.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }

  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      // Tries MyMDOInit first and falls back to the entry point; the new document is wired to this
      // document's MainFrm and IMDB. If both sources yield null, the SetMainFrm call throws, the
      // exception is caught, and the result is null.
      IDDocument d=MyMDOInit.CreateDocument(ClassName);
      if(d==null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm,IMDB);
      return(d);
    }
    catch(Exception e)
    {
      System.err.println("[PRGFASI.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }

  public void InitDefaults()
  {
    // Assigns the three defaults flagged HasDefault in the metadata, then lets the base class add
    // its own.
    setVISUALIGANTT(new IDVariant("Y"));
    setNOTIFICA(new IDVariant("N"));
    setRICAVIPREVIS(new IDVariant(0L));
    super.InitDefaults();
  }

  public void Init() throws Exception
  {
    // Defaults are applied before MDOInit.Init runs, so anything Init assigns overrides them.
    InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx,IDVariant NewValue)
  {
    // Routes an index to its typed setter by comparing it with each constant in turn. Any index
    // outside 1 to 25 is passed to the base class unchanged.
    if(Idx==PRGFASI_IDFASE) setIDFASE(NewValue);
    else if(Idx==PRGFASI_IDFASEPADRE) setIDFASEPADRE(NewValue);
    else if(Idx==PRGFASI_IDTIPOFASE) setIDTIPOFASE(NewValue);
    else if(Idx==PRGFASI_IDPROGETTO) setIDPROGETTO(NewValue);
    else if(Idx==PRGFASI_IDRESPONSABI) setIDRESPONSABI(NewValue);
    else if(Idx==PRGFASI_SEQUENZA) setSEQUENZA(NewValue);
    else if(Idx==PRGFASI_VISUALIGANTT) setVISUALIGANTT(NewValue);
    else if(Idx==PRGFASI_SOSPESA) setSOSPESA(NewValue);
    else if(Idx==PRGFASI_RIESAME) setRIESAME(NewValue);
    else if(Idx==PRGFASI_DATAINIZPREV) setDATAINIZPREV(NewValue);
    else if(Idx==PRGFASI_DATAFINEPREV) setDATAFINEPREV(NewValue);
    else if(Idx==PRGFASI_DATAINIZIO) setDATAINIZIO(NewValue);
    else if(Idx==PRGFASI_DATAFINE) setDATAFINE(NewValue);
    else if(Idx==PRGFASI_PERCAVANZAME) setPERCAVANZAME(NewValue);
    else if(Idx==PRGFASI_DESCRFASE) setDESCRFASE(NewValue);
    else if(Idx==PRGFASI_ORELAVORPREV) setORELAVORPREV(NewValue);
    else if(Idx==PRGFASI_COSTOORARIO) setCOSTOORARIO(NewValue);
    else if(Idx==PRGFASI_ALTRICOSTI) setALTRICOSTI(NewValue);
    else if(Idx==PRGFASI_CODFASE) setCODFASE(NewValue);
    else if(Idx==PRGFASI_LIVELLO) setLIVELLO(NewValue);
    else if(Idx==PRGFASI_NOTIFICA) setNOTIFICA(NewValue);
    else if(Idx==PRGFASI_AVANZAMANUAL) setAVANZAMANUAL(NewValue);
    else if(Idx==PRGFASI_RICAVIPREVIS) setRICAVIPREVIS(NewValue);
    else if(Idx==PRGFASI_MODELLIDFASE) setMODELLIDFASE(NewValue);
    else if(Idx==PRGFASI_FULLCODE) setFULLCODE(NewValue);
    else super.SetPropByIndex(Idx,NewValue);
  }

// Getters for Other Properties

  public Object GetOtherPropByIndex(int Idx)
  {
    // Case labels are the metadata Index values 2 and 3, not the constants 1 and 2.
    switch(Idx)
    {
      case 2:
        return(PRGINTERFASI);
      case 3:
        return(PRGRIESAMI1);
      default:
        return(super.GetOtherPropByIndex(Idx));
    }
  }

  public void SetOtherPropByIndex(int Idx,Object NewValue)
  {
    switch(Idx)
    {
      // Stores a replacement collection for indexes 2 and 3. The value is then passed to the base
      // class for every index, handled here or not.
      case 2:
        PRGINTERFASI=(IDCollection)NewValue;
        break;
      case 3:
        PRGRIESAMI1=(IDCollection)NewValue;
        break;
    }

    super.SetOtherPropByIndex(Idx,NewValue);
  }

// Getters for Collections Properties

  public IDCollection GetCollByIndex(int Idx)
  {
    // Adds BASE_COLLS to each constant, so index 2 returns PRGINTERFASI and index 3 returns
    // PRGRIESAMI1; any other index goes to the base class.
    if(Idx==(PRGFASI_PRGINTERFASI+BASE_COLLS)) return(PRGINTERFASI);
    else if(Idx==(PRGFASI_PRGRIESAMI1+BASE_COLLS)) return(PRGRIESAMI1);
    else return(super.GetCollByIndex(Idx));
  }


  public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
  {
  }

  public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
  {
    // SqlText holds up to six query pieces; when the first piece is null, building the statement
    // is left entirely to the base class.
    String[] SqlText = new String[6];
    
    if(SqlText[0]==null)
    {
      super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();

    // Joins the non-null pieces in order. After the piece at position 2, the caller's DummyDoc may
    // add a condition through OnSQLQuery. It is appended with where if that piece was empty,
    // otherwise with and. Example: piece 2 is "" and the hook returns A.X=1, so " where A.X=1" is
    // appended.
    for(int i=0; i<6; i++)
    {
      if(SqlText[i]==null) continue;
      
      SQL.append(SqlText[i]);

      if (i==2)
      {
        IDVariant AddWC=new IDVariant();

        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
        if(AddWC.stringValue().length()>0)
        {
          if(SqlText[i].length()==0) SQL.append(" where ");
          else SQL.append(" and ");

          SQL.append(AddWC);
        }
      } // if(i==2)
    } // for(i)

    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason,IDVariant bError)
  {
    // Validation for every reason code is handed to MDOInit with this document and the caller's
    // error flag.
    MDOInit.InternalValidate(this,Reason,bError);
  }

  public String GetDBExpr(int PropIdx)
  {
      // Returns an empty expression for every property index.
      return("");
  }


  public static PRGFASI CreatePRGFASI()
  {
    // The factory overloads pass missing arguments as null down to the three-argument form.
    return(CreatePRGFASI(null,null));
  }

  public static PRGFASI CreatePRGFASI(Object mainfrm,Object imdb)
  {
    return(CreatePRGFASI(mainfrm,imdb,null));
  }

  public static PRGFASI CreatePRGFASI(Object mainfrm,Object imdb,Object mainfrmCF)
  {
    PRGFASI newobj=null;

    if(ClassName==null)
    {
      // With no registered class name, the plain constructor is used, and the result stays unwired
      // when mainfrm is null.
      newobj=new PRGFASI((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    }
    else
    {
      // mainfrmCF is only a fallback used when mainfrm is null; if both are null, the result is
      // null.
      if(mainfrm==null) mainfrm=mainfrmCF;

      if(mainfrm!=null)
      {
        IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
        
        // A name without a dot is created by the application. A dotted name is split at the last
        // dot into a component namespace and a short class name. Example: Comp.Sub.MyFase gives
        // namespace Comp.Sub and document MyFase.
        if(ClassName.lastIndexOf('.')==-1) newobj=(PRGFASI)app.CreateDocument(ClassName);
        else
        {
          String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));

          WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);

          if (cmp!=null) newobj=(PRGFASI)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else
          {
            // A component that cannot be found is reported through the application's DTT object,
            // with the class name added as a parameter, and null is returned.
            app.getDTTObj().AddMsg(1,"",191,"CreatePRGFASI","Can't find component "+CompNameSpace+" while handling PRGFASI class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }

    return(newobj);
  }

  public static synchronized void SetClassName(String cn)
  {
    // ClassName is static, so this changes the factory for every later CreatePRGFASI call in the
    // process.
    ClassName=cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD=PRGFASI.GetDOMD_PRGFASI();
    DOMDProp MPR=MD.GetProp(PropIdx.intValue());
    // The lock is on the property descriptor because the metadata object is static and shared by
    // all instances.
    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs)
  {
    DOMDObj MD=GetMD();
    // OnShow receives the form name from the metadata and may change it. If the name is empty
    // after the hook, no form is opened and null is returned.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length()>0)
    {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(), ClassName.stringValue(),OpenAs,this);
    }
    return null;
  }


  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof PRGFASI;
  }

  /**
   * Returns the short name without the package when Glb.ClassWithPackage reports a package.
   * Example: "ValleRio.PRGFASI" becomes "PRGFASI".
   */
  public static String GetClassName(boolean FullName)
  {
    return (FullName ? PRGFASI.class.getName() : (Glb.ClassWithPackage(PRGFASI.class) ? PRGFASI.class.getName().substring(PRGFASI.class.getPackage().getName().length() + 1) : PRGFASI.class.getName() ));
  }


  public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type
      ,IDCachedRowSet RecordSet,IDVariant Error)
  {
 
    super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
  {
    super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
  }

  public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      // FULLCODE is not loaded from a column, so it is rebuilt after each load. SetOriginal runs
      // afterwards, so it already sees the new value. Errors go to the entry point's error object,
      // and the method returns normally.
      computeFullCode();
      SetOriginal();
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","AfterLoad",_e);
    }
  }
  /**
   * Fills the caller's lookup rows only when the caller is a Promemoria document; for every
   * caller, Skip is first set to -1.
   */
  public void OnGetLKE(IDCachedRowSet RecordSet,IDVariant Level,IDVariant NullValue,IDVariant Skip,IDVariant Cancel,IDDocument CallerDocument)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      Skip.set(new IDVariant(-1L));
      if((Promemoria.IsMyInstance(CallerDocument)))
      {
        Promemoria P = null; 
        
        P=((Promemoria )(CallerDocument)); 
        {
          IDCachedRowSet v_IDSONLYRS = new IDCachedRowSet();
          SQL = new StringBuffer(); 
          SQL.append("select "); 
          SQL.append("  A.ID_FASE as ID_FASE "); 
          SQL.append("from "); 
          SQL.append("  PRG_FASI A "); 
          // Selects the IDs of all phases in the project given by the reminder's IDITEM. The value
          // is rendered as SQL by IDL.CSql for the current connection.
          SQL.append("where (A.ID_PROGETTO = " + IDL.CSql(P.getIDITEM(),1,MainFrm.QualibusDBObject.DBO()) + ") "); 
          
          v_IDSONLYRS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL); 
          {
            // Moves onto the first row before the result set is handed to the lookup
            // helper.
            if(!v_IDSONLYRS.EOF()) v_IDSONLYRS.MoveNext();
          }
          IDCachedRowSet v_LOOKUPRECORD = null; 
          v_LOOKUPRECORD = null; 
          // Turns the ID list into lookup rows described by FULLCODE and tagged with this class's
          // short name. It then moves the project-level phase to the top and copies the result
          // into the caller's RecordSet.
          v_LOOKUPRECORD = SmartLookupHelper.getWellFormedLookupRecordset(getFULLCODE(),new IDVariant(GetClassName((new IDVariant(0L)).booleanValue())),v_IDSONLYRS,MainFrm,IMDB); 
          IDCachedRowSet v_PROPESORTERS = null; 
          v_PROPESORTERS = moveProgettoFaseAtFirst( v_LOOKUPRECORD); 
          RecordSet.CopyFrom(v_PROPESORTERS); 
          {
            // When the reordered result has no rows, NullValue and Cancel are both set to -1.
            if(new IDVariant(v_PROPESORTERS.RecordCount()).equals(new IDVariant(0L),true)) 
            {
              NullValue.set(new IDVariant(-1L));
              Cancel.set(new IDVariant(-1L));
            }
          }
        }
      }
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","OnGetSmartLookup",_e);
    }
  }
  public void OnInit()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      // A new phase takes its ID from the PRGN_ID_FASE sequence. It starts as a project-level
      // phase: code Progetto from getFixedNameOfProgettoFase, level 0, sequence 0, today's date as
      // start, and zero progress, hours, costs and revenue.
      setIDFASE(Sequence.getNextSequence(new IDVariant("PRGN_ID_FASE"),new IDVariant(-1L),MainFrm,IMDB));
      setSEQUENZA(new IDVariant(0L));
      setVISUALIGANTT(new IDVariant("N"));
      setSOSPESA(new IDVariant("N"));
      setRIESAME(new IDVariant("N"));
      setDATAINIZIO(IDL.Today());
      setPERCAVANZAME(new IDVariant(0L));
      setORELAVORPREV(new IDVariant(0,4));
      setCOSTOORARIO(new IDVariant(0,4));
      setALTRICOSTI(new IDVariant(0,4));
      setCODFASE(getFixedNameOfProgettoFase(MainFrm,IMDB));
      setLIVELLO(new IDVariant(0L));
      setNOTIFICA(new IDVariant("N"));
      setAVANZAMANUAL(new IDVariant("Y"));
      setRICAVIPREVIS(new IDVariant(0,4));
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","OnInit",_e);
    }
  }
  /**
   * Loads the parent phase as a new wired document, using IDFASEPADRE together with this phase's
   * project as the key.
   */
  public PRGFASI getFasePadre()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      PRGFASI v_PRGFASI = null; 
      v_PRGFASI = new PRGFASI(MainFrm,IMDB); 
        
      v_PRGFASI.setIDFASE(new IDVariant( getIDFASEPADRE())); 
      v_PRGFASI.setIDPROGETTO(new IDVariant( getIDPROGETTO())); 
      try 
      {
        // If LoadFromDB throws, null is returned without reporting the error; only failures
        // outside this inner block reach ProcError.
        v_PRGFASI.LoadFromDB(new IDVariant(0L).intValue()); 
        return(v_PRGFASI);
      }
      catch(Exception e) { ; }
      return(null);
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","getFasePadre",_e);
    }
    return null;
  }
  /**
   * Loads a phase by ID alone. On failure the error is reported through the given MainFrm and null
   * is returned.
   */
  public static PRGFASI get(IDVariant idFase,MyWebEntryPoint MainFrm,IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      PRGFASI v_FASE = null; 
      v_FASE = new PRGFASI(MainFrm,IMDB); 
        
      v_FASE.setIDFASE(new IDVariant( idFase)); 
      v_FASE.LoadFromDB(); 
      return(v_FASE);
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","get",_e);
    }
    return null;
  }
  public static IDVariant getFixedNameOfProgettoFase(MyWebEntryPoint MainFrm,IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      // Fixed label for the project-level phase. It is the default code in OnInit, the FULLCODE
      // fallback in computeFullCode, and the row that moveProgettoFaseAtFirst puts first.
      return(new IDVariant("Progetto"));
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","getFixedNameOfProgettoFase",_e);
    }
    return new IDVariant();
  }
  private int computeFullCode()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      PRGTIPIFASE v_TIPOFASE = null; 
      
      // Fetches the linked PRGTIPIFASE document; a null result means no type document was found.
      v_TIPOFASE=((PRGTIPIFASE )GetLinkedDocument((new IDVariant(0L)).booleanValue(),new IDVariant(PRGTIPIFASE.GetClassName((new IDVariant(0L)).booleanValue())).stringValue())); 
      if ((((v_TIPOFASE!=null)))) 
      {
        // With a type, FULLCODE is the code, a dash and the type description: code F2 with
        // description Design gives "F2 - Design". With no type and an empty IDTIPOFASE, it is the
        // fixed label. Otherwise only a message with code 999 is added. All three cases return 0;
        // only an exception returns -1.
        setFULLCODE(IDL.Add(IDL.Add(getCODFASE(),new IDVariant(" - ")),v_TIPOFASE.getDESCTIPOFASE()));
      }
      else if(getIDTIPOFASE().equals(new IDVariant(),true))
      {
        setFULLCODE(getFixedNameOfProgettoFase(MainFrm,IMDB));
      }
      else
      {
        MainFrm.DTTObj.Add(new IDVariant("This should not happen").stringValue(),new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      }
      return(0);
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","computeFullCode",_e);
    }
    return -1;
  }
  /**
   * Returns a new two-column row set in which the first row whose description is the fixed label
   * sits at the top. Example: (5,A), (7,Progetto), (9,B) becomes (7,Progetto), (5,A), (9,B).
   * Further rows carrying that label are not copied, since the second pass skips every match.
   */
  private IDCachedRowSet moveProgettoFaseAtFirst(IDCachedRowSet wellFormedRecordset)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      IDCachedRowSet v_COMPUTRECORD = null; 
      
      v_COMPUTRECORD = new IDCachedRowSet(); 
      RowSetMetaDataImpl v_RMD = null; 
      
      v_RMD = ((RowSetMetaDataImpl)(wellFormedRecordset.getMetaData())); 
      RowSetMetaDataImpl v_RMDDUPLICATE = null; 
      
      v_RMDDUPLICATE = new RowSetMetaDataImpl(); 
        
      // The copy keeps only the first two columns. Their types pass through Type2DT and back
      // through DT2Type, and each column's name is used as both name and label.
      v_RMDDUPLICATE.setColumnCount( new IDVariant(2L).intValue()); 
        
      v_RMDDUPLICATE.setColumnType(new IDVariant(1L).intValue(),IDL.DT2Type(new IDVariant(IDL.Type2DT((v_RMD.getColumnType(new IDVariant(1L).intValue())))).intValue())); 
      v_RMDDUPLICATE.setColumnType(new IDVariant(2L).intValue(),IDL.DT2Type(new IDVariant(IDL.Type2DT((v_RMD.getColumnType(new IDVariant(2L).intValue())))).intValue())); 
      v_RMDDUPLICATE.setColumnName(new IDVariant(1L).intValue(),new IDVariant((v_RMD.getColumnName(new IDVariant(1L).intValue()))).stringValue()); 
      v_RMDDUPLICATE.setColumnLabel(new IDVariant(1L).intValue(),new IDVariant((v_RMD.getColumnName(new IDVariant(1L).intValue()))).stringValue()); 
      v_RMDDUPLICATE.setColumnName(new IDVariant(2L).intValue(),new IDVariant((v_RMD.getColumnName(new IDVariant(2L).intValue()))).stringValue()); 
      v_RMDDUPLICATE.setColumnLabel(new IDVariant(2L).intValue(),new IDVariant((v_RMD.getColumnName(new IDVariant(2L).intValue()))).stringValue()); 
        
      v_COMPUTRECORD.setMetaData(v_RMDDUPLICATE); 
      wellFormedRecordset.MoveFirst(); 
        
      // First pass: adds the first row whose description equals the fixed label, with its ID
      // converted to an integer, and stops there. If no row matches, nothing is added.
      while (!wellFormedRecordset.EOF())
      {
        IDVariant v_ID = null; 
        
        v_ID = IDL.ToInteger(wellFormedRecordset.Get(new IDVariant(1L).intValue())); 
        IDVariant v_DESCRIPTION = null; 
        
        v_DESCRIPTION = wellFormedRecordset.Get(new IDVariant(2L).intValue()); 
        if (!(v_DESCRIPTION.equals(getFixedNameOfProgettoFase(MainFrm,IMDB),true))) 
          {
            wellFormedRecordset.MoveNext();
            continue; 
          }
        Collection C = null; 
        
        C = new Collection(); 
        C.Add( v_ID.intValue());
        C.Add( v_DESCRIPTION.stringValue());
        v_COMPUTRECORD.AddRow(C.GetNative()); 
        break; 
        }
      // Second pass: rewinds and adds, in their original order, every row whose description does
      // not compare equal to the label.
      wellFormedRecordset.MoveFirst(); 
      while (!wellFormedRecordset.EOF())
      {
        IDVariant v_ID = null; 
        
        v_ID = IDL.ToInteger(wellFormedRecordset.Get(new IDVariant(1L).intValue())); 
        IDVariant v_DESCRIPTION = null; 
        
        v_DESCRIPTION = wellFormedRecordset.Get(new IDVariant(2L).intValue()); 
        if (!(v_DESCRIPTION.compareTo(getFixedNameOfProgettoFase(MainFrm,IMDB),true)==0)) 
          {
            Collection C = null; 
            
            C = new Collection(); 
            C.Add( v_ID.intValue());
            C.Add( v_DESCRIPTION.stringValue());
            v_COMPUTRECORD.AddRow(C.GetNative()); 
          }
          wellFormedRecordset.MoveNext(); 
        }
      return(v_COMPUTRECORD);
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","moveProgettoFaseAtFirst",_e);
    }
    return null;
  }
  public int computeStandardImportMetadata()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      // Registers each import column name with its property index. For the type, project and
      // responsible columns, it also passes the short class name of the referenced document. The
      // third argument is -1 for some columns and 0 for others.
      super.addImportMetadato(new IDVariant("id_fase_padre"),new IDVariant(PRGFASI_IDFASEPADRE),new IDVariant(0L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("id_tipo_fase"),new IDVariant(PRGFASI_IDTIPOFASE),new IDVariant(0L),null,new IDVariant(PRGTIPIFASE.GetClassName((new IDVariant(0L)).booleanValue())),null);
      super.addImportMetadato(new IDVariant("id_progetto"),new IDVariant(PRGFASI_IDPROGETTO),new IDVariant(-1L),null,new IDVariant(Progetto.GetClassName((new IDVariant(0L)).booleanValue())),null);
      super.addImportMetadato(new IDVariant("responsabile"),new IDVariant(PRGFASI_IDRESPONSABI),new IDVariant(0L),null,new IDVariant(Personale.GetClassName((new IDVariant(0L)).booleanValue())),null);
      super.addImportMetadato(new IDVariant("sequenza"),new IDVariant(PRGFASI_SEQUENZA),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("visualizza_gantt"),new IDVariant(PRGFASI_VISUALIGANTT),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("sospesa"),new IDVariant(PRGFASI_SOSPESA),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("riesame"),new IDVariant(PRGFASI_RIESAME),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("data_inizio_prevista"),new IDVariant(PRGFASI_DATAINIZPREV),new IDVariant(0L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("data_fine_prevista"),new IDVariant(PRGFASI_DATAFINEPREV),new IDVariant(0L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("data_inizio"),new IDVariant(PRGFASI_DATAINIZIO),new IDVariant(0L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("data_fine"),new IDVariant(PRGFASI_DATAFINE),new IDVariant(0L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("perc_avanzamento"),new IDVariant(PRGFASI_PERCAVANZAME),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("descrizione"),new IDVariant(PRGFASI_DESCRFASE),new IDVariant(0L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("ore_lavoro_previste"),new IDVariant(PRGFASI_ORELAVORPREV),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("costo_orario"),new IDVariant(PRGFASI_COSTOORARIO),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("altri_costi"),new IDVariant(PRGFASI_ALTRICOSTI),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("codice"),new IDVariant(PRGFASI_CODFASE),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("livello"),new IDVariant(PRGFASI_LIVELLO),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("notifica"),new IDVariant(PRGFASI_NOTIFICA),new IDVariant(-1L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("avanzamento_manuale"),new IDVariant(PRGFASI_AVANZAMANUAL),new IDVariant(0L),null,new IDVariant(""),null);
      super.addImportMetadato(new IDVariant("ricavi_previsti"),new IDVariant(PRGFASI_RICAVIPREVIS),new IDVariant(-1L),null,new IDVariant(""),null);
      return(0);
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","computeStandardImportMetadata",_e);
    }
    return -1;
  }
  /**
   * Builds a new, initialized, wired phase for a project; this method does not save it.
   */
  public static PRGFASI create(IDVariant idProgetto,MyWebEntryPoint MainFrm,IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount=0; int ReturnStatus=0;
    try
    {
      TransCount=0;
      PRGFASI v_PRGFASI = null; 
      
      v_PRGFASI = new PRGFASI(MainFrm,IMDB); 
      // Init runs before the project is set, so the given idProgetto replaces any project value
      // that initialization assigned.
      v_PRGFASI.Init(); 
      v_PRGFASI.setIDPROGETTO(new IDVariant( idProgetto)); 
      return(v_PRGFASI);
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError("PRGFASI","create",_e);
    }
    return null;
  }
}

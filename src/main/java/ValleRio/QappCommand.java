/*
 * Stores one row of the dbo.NGT_QAPPS_COMMANDS table as a framework document and holds the runtime
 * behaviour that commands share. Seventeen indexed properties go through the base property store
 * and are described by static metadata that is built once. Ten extra "other" properties live in
 * plain fields. On save, OnEndTrans defaults the captions, writes the parameters object into
 * CMDPARAMS as JSON and loads icon files into blob columns; AfterLoad reads a class name back out
 * of that JSON. At run time performInit sets the capability flags that the perform* actions check,
 * and performExecution either executes the command or shows its config form.
 */
package ValleRio;

import NESToolbox.DOHelper;
import NESToolbox.DevTools;
import NESToolbox.FH;
import NESToolbox.FolderHandler;
import NESToolbox.SH;
import NESToolbox.X;

import com.progamma.Collection;
import com.progamma.GUID;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.StringTokenizer;
import com.progamma.VBFiles;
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
 * Each instance maps one table row. In this class, initialize and execute only log a message and
 * return 0, so a command does its work only through a subclass that overrides them.
 */
public class QappCommand extends IDDocument  {

	/**
	 * Assigned only while still null in SetMainFrm, so the first frame stays for the life of the
	 * object. Nearly every helper below reaches the database, logging, timers and client script
	 * through this frame.
	 */
	private MyWebEntryPoint  MainFrm;
	/**
	 * Replaced in SetMainFrm only when the offered database reports a larger DBSize than the
	 * current one, or when none is held yet.
	 */
	private IMDBObj  IMDB;
	/**
	 * Factory class name shared by all instances and set through SetClassName. While it is null,
	 * CreateQappCommand builds a plain QappCommand; otherwise the application or a component
	 * builds the named class.
	 */
	private static String ClassName=null;

	/**
	 * One-based property indexes. They must match the Index set on each DOMDProp in
	 * GetDOMD_QappCommand and the branches of SetPropByIndex.
	 */
	public static int QAPPCOMMAND_IDQAPPCOMMAN = 1;
	public static int QAPPCOMMAND_GUID = 2;
	public static int QAPPCOMMAND_CAPTIONITA = 3;
	public static int QAPPCOMMAND_CAPTIONENG = 4;
	public static int QAPPCOMMAND_KORDID = 5;
	public static int QAPPCOMMAND_ICON = 6;
	public static int QAPPCOMMAND_FILTER = 7;
	public static int QAPPCOMMAND_ACTIVE = 8;
	public static int QAPPCOMMAND_SEQUENCE = 9;
	public static int QAPPCOMMAND_FORCEUPDATE = 10;
	public static int QAPPCOMMAND_QAPPWEBID = 11;
	public static int QAPPCOMMAND_ICONQMOBILE = 12;
	public static int QAPPCOMMAND_NEEDEDPRIVIL = 13;
	public static int QAPPCOMMAND_CMDPARAMS = 14;
	public static int QAPPCOMMAND_COMQUAICOFIL = 15;
	public static int QAPPCOMMAND_COMQMOICOFIL = 16;
	public static int QAPPCOMMAND_URLCOMMAND = 17;

	/**
	 * Size of the aVars array allocated in SetMainFrm. BASE_VARS and BASE_COLLS are copied into
	 * the metadata as BaseProps and BaseColls.
	 */
	public static int MAX_VARS = 17;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Each getter and setter pair forwards to the base store by index. Every setter passes false
	 * as the third argument of ChangePropDirect.
	 */
	public IDVariant getIDQAPPCOMMAN (){return GetPropDirect(QAPPCOMMAND_IDQAPPCOMMAN);}
	public void	setIDQAPPCOMMAN (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_IDQAPPCOMMAN,NewValue,false);}
	public IDVariant getGUID (){return GetPropDirect(QAPPCOMMAND_GUID);}
	public void	setGUID (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_GUID,NewValue,false);}
	public IDVariant getCAPTIONITA (){return GetPropDirect(QAPPCOMMAND_CAPTIONITA);}
	public void	setCAPTIONITA (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_CAPTIONITA,NewValue,false);}
	public IDVariant getCAPTIONENG (){return GetPropDirect(QAPPCOMMAND_CAPTIONENG);}
	public void	setCAPTIONENG (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_CAPTIONENG,NewValue,false);}
	public IDVariant getKORDID (){return GetPropDirect(QAPPCOMMAND_KORDID);}
	public void	setKORDID (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_KORDID,NewValue,false);}
	public IDVariant getICON (){return GetPropDirect(QAPPCOMMAND_ICON);}
	public void	setICON (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_ICON,NewValue,false);}
	public IDVariant getFILTER (){return GetPropDirect(QAPPCOMMAND_FILTER);}
	public void	setFILTER (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_FILTER,NewValue,false);}
	public IDVariant getACTIVE (){return GetPropDirect(QAPPCOMMAND_ACTIVE);}
	public void	setACTIVE (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_ACTIVE,NewValue,false);}
	public IDVariant getSEQUENCE (){return GetPropDirect(QAPPCOMMAND_SEQUENCE);}
	public void	setSEQUENCE (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_SEQUENCE,NewValue,false);}
	public IDVariant getFORCEUPDATE (){return GetPropDirect(QAPPCOMMAND_FORCEUPDATE);}
	public void	setFORCEUPDATE (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_FORCEUPDATE,NewValue,false);}
	public IDVariant getQAPPWEBID (){return GetPropDirect(QAPPCOMMAND_QAPPWEBID);}
	public void	setQAPPWEBID (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_QAPPWEBID,NewValue,false);}
	public IDVariant getICONQMOBILE (){return GetPropDirect(QAPPCOMMAND_ICONQMOBILE);}
	public void	setICONQMOBILE (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_ICONQMOBILE,NewValue,false);}
	public IDVariant getNEEDEDPRIVIL (){return GetPropDirect(QAPPCOMMAND_NEEDEDPRIVIL);}
	public void	setNEEDEDPRIVIL (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_NEEDEDPRIVIL,NewValue,false);}
	public IDVariant getCMDPARAMS (){return GetPropDirect(QAPPCOMMAND_CMDPARAMS);}
	public void	setCMDPARAMS (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_CMDPARAMS,NewValue,false);}
	public IDVariant getCOMQUAICOFIL (){return GetPropDirect(QAPPCOMMAND_COMQUAICOFIL);}
	public void	setCOMQUAICOFIL (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_COMQUAICOFIL,NewValue,false);}
	public IDVariant getCOMQMOICOFIL (){return GetPropDirect(QAPPCOMMAND_COMQMOICOFIL);}
	public void	setCOMQMOICOFIL (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_COMQMOICOFIL,NewValue,false);}
	public IDVariant getURLCOMMAND (){return GetPropDirect(QAPPCOMMAND_URLCOMMAND);}
	public void	setURLCOMMAND (IDVariant NewValue){ChangePropDirect(QAPPCOMMAND_URLCOMMAND,NewValue,false);}
	public static void ImdbInit(IMDBObj IMDB) {
		
	}
	/**
	 * Leaves MainFrm, IMDB and aVars unset. Property storage comes into being only when SetMainFrm
	 * is later called with a database.
	 */
	public QappCommand() {
	}
	/**
	 * A null frame skips attachment, which leaves the object in the same state as the no-argument
	 * constructor.
	 */
	public QappCommand(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (w!=null) SetMainFrm(w,imdb);
	}

	/**
	 * Attaches the frame once and upgrades the database when a larger one is offered. Example: if
	 * the current IMDB has DBSize 10, a call with a DBSize 12 imdb sets IMDBChanged and reruns the
	 * body but keeps the first frame. An imdb of size 8, or a null one, leaves an attached object
	 * as it was.
	 */
	public void SetMainFrm(Object mainfrm,Object imdb) {
		boolean IMDBChanged= (imdb!=null && ((IMDB==null) || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()) );
		if (MainFrm==null || IMDBChanged)
		{
			// Later calls that only bring a bigger database keep the frame from the first call.
			if (MainFrm==null)
				this.MainFrm=(MyWebEntryPoint)mainfrm;
			this.IMDB=(IMDBObj)imdb;

			// Storage and metadata defaults are created only on the first pass, so reattaching
			// keeps the values already set.
			if (aVars==null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// The loop is one-based and visits as many collections as the metadata reports after
			// GetMD has applied its customisation. Each collection gets the same frame and
			// database as this document.
			DOMDObj MD=GetMD();
			for (int i=1;i<=MD.GetNumColl();i++){
				IDCollection c=GetCollByIndex(i);	
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class receives the frame last, after the local fields and collections are
			// set.
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	public Object GetMainFrm()
	{
		return MainFrm;
	}
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm!=null)
			return MainFrm.DocHelper;
		return null;
	}
	public Object GetIMDB()
	{
		return IMDB;
	}
	public void RefreshUI()
	{
		if (MainFrm!=null) MainFrm.set_RefreshUI(true);
	}
	/**
	 * The modified list and the schema cache are fields of the frame, so documents attached to one
	 * frame share them. Both getters return null while no frame is attached.
	 */
	public LinkedList GetModifiedList()
	{
		if (MainFrm!=null) return MainFrm.DOModifiedList;
		return null;
	}
	public HashMap GetSchemaCache()
	{
		if (MainFrm!=null) return MainFrm.SchemaCache;
		return null;
	}
    /**
     * Uses the frame's command database object: DBO() when an open connection is asked for,
     * GetDB() otherwise. Any exception, including one from a null frame, falls back to the base
     * implementation.
     */
    public IDConnection GetDBObj(boolean Open)
    {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();

        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }



	/**
	 * Metadata cache shared by all instances, filled on the first call of GetDOMD_QappCommand.
	 */
	static private DOMDObj MDOQappCommand;


	/**
	 * Synchronized, so concurrent first calls build the metadata only once; later calls return the
	 * cached object. Indexed slots 1 to 14 carry a DBCode column name, while slots 15 to 17 have
	 * none. Other-property slots 1 to 10 describe the fields declared before GetOtherPropByIndex.
	 */
	static synchronized public DOMDObj GetDOMD_QappCommand(){
		if(MDOQappCommand != null)
			return MDOQappCommand;
		MDOQappCommand=new DOMDObj();

		MDOQappCommand.ObjTag="QappCommand";
		MDOQappCommand.ObjGUID="B8AC6D86-AE4A-4FC4-9345-706262A77A36";
		MDOQappCommand.UIName="Qapp Command";
		MDOQappCommand.Services = 0;
		MDOQappCommand.BaseProps = QappCommand.BASE_VARS;
		MDOQappCommand.BaseOtherProps = 0;
		MDOQappCommand.BaseColls = QappCommand.BASE_COLLS;
		MDOQappCommand.DBCode="dbo.NGT_QAPPS_COMMANDS";
		MDOQappCommand.DBSchema = "QualibusUnitTests.";
    	MDOQappCommand.SequenceCode = "NGT_QAPPS_COMMANDS_ID_QAPP_COMMAND";
		MDOQappCommand.DBType = 256;
		// Three reference queries with ~~Name~~ placeholders: the primary-key lookup on this
		// table, the foreign key to NGT_APPLICAZIONI through QappWebID, and the reverse lookup of
		// CRU_QUERY rows that point at this command.
		MDOQappCommand.AddQuery("17F13126-08DF-4D65-A4E5-3F173990B7AE","NGTQAPPSCOMMANDS_PK","select 1 from dbo.NGT_QAPPS_COMMANDS where ID_QAPP_COMMAND=~~IDQAPPCOMMAND~~", "~~!IDQAPPCOMMAND~~=~~IDQAPPCOMMAND~~", 1);
		MDOQappCommand.AddQuery("4FDDE092-785C-4061-BADE-FDAEF6B2AAC6","NGTQAPPSCOMMANDS_FKNGTQAPPSCOMMANDSNGTAPPLICAZIONI","select 1 from NGT_APPLICAZIONI where ID_APPLICAZIONE=~~QappWebID~~", "NGT APPLICAZIONI§~~!QappWebID~~=~~QappWebID~~", 3);
		MDOQappCommand.AddQuery("0A2E8B55-B169-4E9E-A45E-3661B4365453","CRUQUERY_FK_CRU_QUERY_NGT_QAPPS_COMMANDS","select 1 from CRU_QUERY where ID_QAPP_COMMAND=~~IDQAPPCOMMAND~~", "CRU QUERY§~~!IDQAPPCOMMAND~~=~~IDQAPPCOMMAND~~", 4);
		

		// These counts must agree with MAX_VARS and with the ten cases in GetOtherPropByIndex and
		// SetOtherPropByIndex.
		MDOQappCommand.SetNumProp(17);
		MDOQappCommand.SetNumOtherProp(10);

		// One variable is reused throughout. Each block registers a fresh DOMDProp with SetProp or
		// SetOtherProp first and fills its fields afterwards.
		DOMDProp MDP= new DOMDProp();

		MDOQappCommand.SetProp(1,MDP);

		MDP.Index=1;
		MDP.ObjTag="IDQAPPCOMMAN";
		MDP.Name="IDQAPPCOMMAND";
		MDP.UIName="ID QAPP COMMAND";
		MDP.GUID="4486768F-91C8-430F-A70F-1A5D002A6876";
		MDP.Visible=true;
		MDP.DataType=1;

		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_QAPP_COMMAND";
		// PK together with Counter marks ID_QAPP_COMMAND as the row key. Other code, such as the
		// count in insertCruscottoInDatabaseIfNeeded, looks this key up again by GUID.
		MDP.PK=true;

		MDP.Nullable=false;
		MDP.Counter=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetProp(2,MDP);

		MDP.Index=2;
		MDP.ObjTag="GUID";
		MDP.Name="GUID";
		MDP.UIName="GUID";
		MDP.GUID="C00E806D-9B17-4BA6-9058-DB7CF770246C";
		MDP.Visible=true;
		MDP.DataType=12;

		MDP.MaxLength=36;
		MDP.vScale=0;
		MDP.DBCode="GUID";

		MDP.Nullable=false;
		MDP = new DOMDProp();

		MDOQappCommand.SetProp(3,MDP);

		MDP.Index=3;
		MDP.ObjTag="CAPTIONITA";
		MDP.Name="CAPTIONITA";
		MDP.UIName="CAPTION ITA";
		MDP.GUID="73F8A84B-6BB6-4488-9C2E-38D4B97FDA1F";
		MDP.Visible=true;
		MDP.DataType=5;

		MDP.MaxLength=100;
		MDP.vScale=0;
		MDP.DBCode="CAPTION_ITA";
		MDP.DescribeRow = true;
		MDP = new DOMDProp();

		MDOQappCommand.SetProp(4,MDP);

		MDP.Index=4;
		MDP.ObjTag="CAPTIONENG";
		MDP.Name="CAPTIONENG";
		MDP.UIName="CAPTION ENG";
		MDP.GUID="579077CE-A2FA-4450-A0EB-8B6A7D3830B1";
		MDP.Visible=true;
		MDP.DataType=5;

		MDP.MaxLength=100;
		MDP.vScale=0;
		MDP.DBCode="CAPTION_ENG";

		MDP = new DOMDProp();

		MDOQappCommand.SetProp(5,MDP);

		MDP.Index=5;
		MDP.ObjTag="KORDID";
		MDP.Name="KORDID";
		MDP.UIName="KORD ID";
		MDP.GUID="BD8B97FD-B9CF-4C4D-9E2F-4036FEFE5C08";
		MDP.Visible=true;
		// Alternating quoted label and code strings. OnValidate repeats the same label for each
		// code when it rejects a filter, so the two lists have to stay in step when a module is
		// added.
		MDP.Domain="\"Clienti Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\"";
		MDP.DataType=1;

		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="KORD_ID";

		MDP = new DOMDProp();

		MDOQappCommand.SetProp(6,MDP);

		MDP.Index=6;
		MDP.ObjTag="ICON";
		MDP.Name="ICON";
		MDP.UIName="ICON";
		MDP.GUID="0E62EECD-3C6F-4B11-BEED-61D80FF20E3F";
		MDP.Visible=true;
		MDP.DataType=10;

		MDP.MaxLength=9999;
		MDP.vScale=0;
		MDP.DBCode="ICON";

		MDP = new DOMDProp();

		MDOQappCommand.SetProp(7,MDP);

		MDP.Index=7;
		MDP.ObjTag="FILTER";
		MDP.Name="FILTER";
		MDP.UIName="FILTER";
		MDP.GUID="B967D766-7945-4B27-AB71-4890D499B6AC";
		MDP.Visible=true;
		MDP.DataType=5;

		MDP.MaxLength=1000;
		MDP.vScale=0;
		MDP.DBCode="FILTER";

		MDP = new DOMDProp();

		MDOQappCommand.SetProp(8,MDP);

		MDP.Index=8;
		MDP.ObjTag="ACTIVE";
		MDP.Name="ACTIVE";
		MDP.UIName="ACTIVE";
		MDP.GUID="F68180B3-F390-412A-AAB4-FE0BD60DBC2B";
		MDP.Visible=true;
		MDP.DataType=12;

		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="ACTIVE";

		// HasDefault on ACTIVE, FORCE_UPDATE and NEEDED_PRIVILEGE pairs with InitDefaults, which
		// sets each of the three to "N".
		MDP.HasDefault=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetProp(9,MDP);

		MDP.Index=9;
		MDP.ObjTag="SEQUENCE";
		MDP.Name="SEQUENCE";
		MDP.UIName="SEQUENCE";
		MDP.GUID="5C3274BF-3542-4AF1-98D7-E0564E89CD12";
		MDP.Visible=true;
		MDP.DataType=1;

		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="SEQUENCE";

		MDP = new DOMDProp();

		MDOQappCommand.SetProp(10,MDP);

		MDP.Index=10;
		MDP.ObjTag="FORCEUPDATE";
		MDP.Name="FORCEUPDATE";
		MDP.UIName="FORCE UPDATE";
		MDP.GUID="A26B9CC9-00F7-4C12-807F-33F9FDE09F82";
		MDP.Visible=true;
		MDP.DataType=12;

		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="FORCE_UPDATE";

		MDP.HasDefault=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetProp(11,MDP);

		MDP.Index=11;
		MDP.ObjTag="QAPPWEBID";
		MDP.Name="QappWebID";
		MDP.UIName="Qapp Web ID";
		MDP.GUID="EFAD29E1-3AC7-43A9-9E55-AB13FB202396";
		MDP.Visible=true;
		MDP.DataType=1;

		MDP.MaxLength=10;
		MDP.vScale=0;
		// Links QappWebID to the id property of NGTAPPLICAZIONI. Its column, ID_APPLICAZIONE, is
		// the same one filtered on in isGUIDReallyUnique.
		DOMDLinkedDoc DOC= new DOMDLinkedDoc("NGTAPPLICAZIONI",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName ("FKNGTQAPPSCOMMANDSNGTAPPLICAZIONI");
		DOC.SetLinkedProp(0, NGTAPPLICAZIONI.NGTAPPLICAZI_IDAPPLICAZIO, QAPPCOMMAND_QAPPWEBID);

		MDP.DBCode="ID_APPLICAZIONE";

		MDP.FK=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetProp(12,MDP);

		MDP.Index=12;
		MDP.ObjTag="ICONQMOBILE";
		MDP.Name="ICONQMOBILE";
		MDP.UIName="ICON QMOBILE";
		MDP.GUID="816295ED-77FD-4576-91B0-837D8E0D5BAB";
		MDP.Visible=true;
		MDP.DataType=10;

		MDP.MaxLength=9999;
		MDP.vScale=0;
		MDP.DBCode="ICON_QMOBILE";

		MDP = new DOMDProp();

		MDOQappCommand.SetProp(13,MDP);

		MDP.Index=13;
		MDP.ObjTag="NEEDEDPRIVIL";
		MDP.Name="NEEDEDPRIVILEGE";
		MDP.UIName="NEEDED PRIVILEGE";
		MDP.GUID="704FCC09-29FD-42AA-81E1-3B074E2A77C5";
		MDP.Visible=true;
		// Six codes: N and 1 to 5. OnValidate refuses any other value, and this column is also
		// non-nullable.
		MDP.Domain="\"NeededPrivilege None\",\"N\",\"NeededPrivilege Pers1\",\"1\",\"NeededPrivilege Pers2\",\"2\",\"NeededPrivilege Pers3\",\"3\",\"NeededPrivilege Pers4\",\"4\",\"NeededPrivilege Pers5\",\"5\"";
		MDP.DataType=12;

		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="NEEDED_PRIVILEGE";

		MDP.Nullable=false;
		MDP.HasDefault=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetProp(14,MDP);

		MDP.Index=14;
		MDP.ObjTag="CMDPARAMS";
		MDP.Name="CMDPARAMS";
		MDP.UIName="CMD PARAMS";
		MDP.GUID="B6C87ED4-5A1A-4ECA-938F-407731BB8B21";
		MDP.Visible=true;
		MDP.DataType=5;

		MDP.MaxLength=1000;
		MDP.vScale=0;
		MDP.DBCode="CMD_PARAMS";

		MDP = new DOMDProp();

		MDOQappCommand.SetProp(15,MDP);

		MDP.Index=15;
		MDP.ObjTag="COMQUAICOFIL";
		MDP.Name="CommandQualibusIconFilename";
		MDP.UIName="Command Qualibus Icon Filename";
		MDP.GUID="17280199-98CD-4D73-8C8F-5DE210A35B88";
		// Slots 15 and 16 hold bare icon file names and have no column. setIconsFullpath prefixes
		// them with a base path, and prepareBlobs loads the files into ICON and ICONQMOBILE.
		MDP.DataType=5;

		MDP.MaxLength=50;
		MDP.vScale=0;
 
		MDP = new DOMDProp();

		MDOQappCommand.SetProp(16,MDP);

		MDP.Index=16;
		MDP.ObjTag="COMQMOICOFIL";
		MDP.Name="CommandQmobileIconFilename";
		MDP.UIName="Command Qmobile Icon Filename";
		MDP.GUID="90B9C63C-722A-4B8F-8C64-B9F9F5D7D702";
		MDP.DataType=5;

		MDP.MaxLength=50;
		MDP.vScale=0;
 
		MDP = new DOMDProp();

		// Other-property slots are numbered on their own, from 1 to 10. Their values are held in
		// the fields that GetOtherPropByIndex returns.
		MDOQappCommand.SetOtherProp(1,MDP);

		MDP.Index=1;
		MDP.ObjTag="COMQUAICOFUL";
		MDP.Name="CommandQualibusIconFullpath";
		MDP.UIName="Command Qualibus Icon Fullpath";
		MDP.GUID="CBF6FA47-A700-4AA2-BF56-7B59642B5695";
		MDP.DataType=5;

		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.Private=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(2,MDP);

		MDP.Index=2;
		MDP.ObjTag="COMQMOICOFUL";
		MDP.Name="CommandQmobileIconFullpath";
		MDP.UIName="Command Qmobile Icon Fullpath";
		MDP.GUID="6F2CDD09-9A44-422D-A1CC-FC910461204F";
		MDP.DataType=5;

		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.Private=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(3,MDP);

		MDP.Index=3;
		MDP.ObjTag="QAPPCOMMPARA";
		MDP.Name="QappCommandParameters";
		MDP.UIName="Qapp Command Parameters";
		MDP.GUID="D0353060-796B-4434-B657-EA49C73194C4";
		MDP.Visible=true;
		// Slots with DataType 13 name their object type in DataTypeName. Slots 3, 4 and 10 hold
		// the parameters object, the runtime parameters object and an IDMap.
		MDP.DataType=13;
		MDP.DataTypeName="QappCommandParameters";
		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP.Private=true;
		MDP = new DOMDProp();

		// Indexed slot 17 is registered between other-property slots 3 and 4, so the two
		// numberings interleave in this method.
		MDOQappCommand.SetProp(17,MDP);

		MDP.Index=17;
		MDP.ObjTag="URLCOMMAND";
		MDP.Name="UrlCommand";
		MDP.UIName="Url Command";
		MDP.GUID="2A437410-8B8E-4746-A451-D9BE0CA49CD3";
		MDP.DataType=5;

		MDP.MaxLength=100;
		MDP.vScale=0;
 
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(4,MDP);

		MDP.Index=4;
		MDP.ObjTag="RUNTIMPARAME";
		MDP.Name="RuntimeParameters";
		MDP.UIName="Runtime Parameters";
		MDP.GUID="13438371-FA49-4E28-9251-5E9208F43A90";
		MDP.DataType=13;
		MDP.DataTypeName="QappCommandRuntimeParameters";
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(5,MDP);

		MDP.Index=5;
		MDP.ObjTag="CANCLOSEFORM";
		MDP.Name="CanCloseForm";
		MDP.UIName="Can Close Form";
		MDP.Description="stores the fact that the command can close a form";
		MDP.GUID="7C2CE174-2DEB-44FF-87EE-2EEDD46F170E";
		// DataType 11 is used for the three capability flags that performInit fills from the
		// parameters object.
		MDP.DataType=11;

		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP.Private=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(6,MDP);

		MDP.Index=6;
		MDP.ObjTag="CANOPENMODUL";
		MDP.Name="CanOpenModule";
		MDP.UIName="Can Open Module";
		MDP.Description="stores the fact that the command can open a Qualibus module";
		MDP.GUID="4E05743D-B78C-46EE-9ED6-358CEA2B9996";
		MDP.DataType=11;

		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP.Private=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(7,MDP);

		MDP.Index=7;
		MDP.ObjTag="COMMCLASNAME";
		MDP.Name="CommandClassName";
		MDP.UIName="Command Class Name";
		MDP.Description="property that stores the className from which the Qapp Command has been generaated";
		MDP.GUID="6FE88130-B209-4688-80ED-2B66500E5D03";
		MDP.DataType=5;

		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.Private=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(8,MDP);

		MDP.Index=8;
		MDP.ObjTag="CANCLOCONFOR";
		MDP.Name="CanCloseConfigForm";
		MDP.UIName="Can Close Config Form";
		MDP.Description="stores the fact that the command can close a config fom";
		MDP.GUID="B88BA0E0-B068-411C-B6D5-59A111E89058";
		MDP.DataType=11;

		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP.Private=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(9,MDP);

		MDP.Index=9;
		MDP.ObjTag="DOWNLOADURL";
		MDP.Name="DownloadUrl";
		MDP.UIName="Download Url";
		MDP.GUID="170D0C8F-4708-409B-A6DB-20440B9AEFE7";
		MDP.DataType=5;

		MDP.MaxLength=200;
		MDP.vScale=0;
		MDP.Private=true;
		MDP = new DOMDProp();

		MDOQappCommand.SetOtherProp(10,MDP);

		MDP.Index=10;
		MDP.ObjTag="CONFIGURAMAP";
		MDP.Name="ConfigurationMap";
		MDP.UIName="Configuration Map";
		MDP.GUID="D3BF0199-72B6-4B90-8FDF-8ADBC63E34A4";
		MDP.DataType=13;
		MDP.DataTypeName="IDMap";
		MDP.MaxLength=10;
		MDP.vScale=0;
		
		// This class declares no collections. SetMainFrm walks whatever count GetMD reports after
		// customisation.
		MDOQappCommand.SetNumColl(0);

		return MDOQappCommand;
	}


	/**
	 * Every call reapplies InitMetadata to the single shared metadata object, passing this
	 * document's current frame.
	 */
	public DOMDObj GetMD(){
		DOMDObj md = GetDOMD_QappCommand();
	    	IOTConnector.InitMetadata(GetMainFrm(), md);  // here it is applied the customization present in IOT
	    	return md;
	}


	/**
	 * Resolves the metadata of a named class through MyMDOInit. A failure is printed to standard
	 * error and gives null.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e){
			System.err.println("[QappCommand.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}

	/**
	 * MyMDOInit is asked first, and the frame only when that returns null and a frame is attached.
	 * The document found is attached to this document's frame and database. Any exception is
	 * printed and gives null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// if the class was not from this library, try to find it from the application...
			if (d==null && MainFrm!=null) 
			{
				d = MainFrm.CreateDocument(ClassName);
			}
					
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		}
		catch(Exception e){
			System.err.println("[QappCommand.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}



	/**
	 * Sets the three HasDefault columns to "N" before the base defaults run. OnInit separately
	 * sets ACTIVE to "Y" and SEQUENCE to 1.
	 */
	public void InitDefaults()
	{
		setACTIVE(new IDVariant("N"));
		setFORCEUPDATE(new IDVariant("N"));
		setNEEDEDPRIVIL(new IDVariant("N"));
		super.InitDefaults();
	}
	/**
	 * Defaults are set before MDOInit.Init runs on this document. CreateDeprecatedBroken calls
	 * Init straight after construction.
	 */
	public void Init() throws Exception{
		InitDefaults();
		MDOInit.Init(this);
	}


	/**
	 * Sends each index to its typed setter, so an overridden setter also applies to writes by
	 * index. Indexes outside 1 to 17 go to the base class.
	 */
	public void SetPropByIndex(int Idx,IDVariant NewValue){
		if (Idx==QAPPCOMMAND_IDQAPPCOMMAN) setIDQAPPCOMMAN(NewValue);
		else if (Idx==QAPPCOMMAND_GUID) setGUID(NewValue);
		else if (Idx==QAPPCOMMAND_CAPTIONITA) setCAPTIONITA(NewValue);
		else if (Idx==QAPPCOMMAND_CAPTIONENG) setCAPTIONENG(NewValue);
		else if (Idx==QAPPCOMMAND_KORDID) setKORDID(NewValue);
		else if (Idx==QAPPCOMMAND_ICON) setICON(NewValue);
		else if (Idx==QAPPCOMMAND_FILTER) setFILTER(NewValue);
		else if (Idx==QAPPCOMMAND_ACTIVE) setACTIVE(NewValue);
		else if (Idx==QAPPCOMMAND_SEQUENCE) setSEQUENCE(NewValue);
		else if (Idx==QAPPCOMMAND_FORCEUPDATE) setFORCEUPDATE(NewValue);
		else if (Idx==QAPPCOMMAND_QAPPWEBID) setQAPPWEBID(NewValue);
		else if (Idx==QAPPCOMMAND_ICONQMOBILE) setICONQMOBILE(NewValue);
		else if (Idx==QAPPCOMMAND_NEEDEDPRIVIL) setNEEDEDPRIVIL(NewValue);
		else if (Idx==QAPPCOMMAND_CMDPARAMS) setCMDPARAMS(NewValue);
		else if (Idx==QAPPCOMMAND_COMQUAICOFIL) setCOMQUAICOFIL(NewValue);
		else if (Idx==QAPPCOMMAND_COMQMOICOFIL) setCOMQMOICOFIL(NewValue);
		else if (Idx==QAPPCOMMAND_URLCOMMAND) setURLCOMMAND(NewValue);

		else		super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * Backing fields for other-property slots 1 to 10, in slot order. Variant fields start from
	 * typed IDVariant(0, n) values and object fields start null. getQAppCommandParameters fills
	 * QAPPCOMMPARA on demand.
	 */
	private IDVariant COMQUAICOFUL=new IDVariant(0,5);
	private IDVariant COMQMOICOFUL=new IDVariant(0,5);
	private QappCommandParameters QAPPCOMMPARA=null;
	/**
	 * Public, unlike the other slot fields, so code can also assign this field directly besides
	 * SetOtherPropByIndex.
	 */
	public QappCommandRuntimeParameters RUNTIMPARAME=null;
	private IDVariant CANCLOSEFORM=new IDVariant(0,1);
	private IDVariant CANOPENMODUL=new IDVariant(0,1);
	private IDVariant COMMCLASNAME=new IDVariant(0,5);
	private IDVariant CANCLOCONFOR=new IDVariant(0,1);
	private IDVariant DOWNLOADURL=new IDVariant(0,5);
	public IDMap CONFIGURAMAP=null;

	/**
	 * Case numbers must match the Index of the SetOtherProp entries in the metadata. Unknown slots
	 * fall to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx){
		switch (Idx){
			case 1: return COMQUAICOFUL;
			case 2: return COMQMOICOFUL;
			case 3: return QAPPCOMMPARA;
			case 4: return RUNTIMPARAME;
			case 5: return CANCLOSEFORM;
			case 6: return CANOPENMODUL;
			case 7: return COMMCLASNAME;
			case 8: return CANCLOCONFOR;
			case 9: return DOWNLOADURL;
			case 10: return CONFIGURAMAP;

		}
		return super.GetOtherPropByIndex(Idx);
	}
	/**
	 * Variant slots receive a new IDVariant built from the given value, while object slots keep
	 * the given reference. A wrong type for a slot throws ClassCastException. The base class is
	 * called for every index, including those handled here.
	 */
	public void SetOtherPropByIndex(int Idx,Object NewValue){
		switch (Idx){
			case 1: COMQUAICOFUL=new IDVariant((IDVariant)NewValue); break;
			case 2: COMQMOICOFUL=new IDVariant((IDVariant)NewValue); break;
			case 3: QAPPCOMMPARA=(QappCommandParameters)NewValue; break;
			case 4: RUNTIMPARAME=(QappCommandRuntimeParameters)NewValue; break;
			case 5: CANCLOSEFORM=new IDVariant((IDVariant)NewValue); break;
			case 6: CANOPENMODUL=new IDVariant((IDVariant)NewValue); break;
			case 7: COMMCLASNAME=new IDVariant((IDVariant)NewValue); break;
			case 8: CANCLOCONFOR=new IDVariant((IDVariant)NewValue); break;
			case 9: DOWNLOADURL=new IDVariant((IDVariant)NewValue); break;
			case 10: CONFIGURAMAP=(IDMap)NewValue; break;

		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
	{
	}
	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc){
		String[] SqlText=new String[6];
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt,ColAssignment,Coll, DummyDoc);
			return;
		}
		StringBuffer SQL=new StringBuffer();
		for(int i=0;i<6;i++){
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if (i==2)
				{
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2),AddWC);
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
	/**
	 * Passes the save reason and the error flag on to MDOInit's built-in validation for this
	 * document.
	 */
	public void InternalValidate(int Reason, IDVariant bError){
		MDOInit.InternalValidate(this,Reason,bError);
	}

	/**
	 * Gives an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}



	static public QappCommand CreateQappCommand()
	{
		return CreateQappCommand(null,null);
	}
	static public QappCommand CreateQappCommand(Object mainfrm,Object imdb)
	{
		return CreateQappCommand(mainfrm,imdb,null);
	}
	/**
	 * With no ClassName, builds a plain QappCommand on the given frame. Otherwise a frame is
	 * needed, taken from mainfrmCF when mainfrm is null. A name without a dot is created by the
	 * application. "Lib.MyCommand" is split at its last dot, so component "Lib" creates
	 * "MyCommand". A missing component is logged with its name, and it yields null, as does a
	 * missing frame.
	 */
	static public QappCommand CreateQappCommand(Object mainfrm,Object imdb,Object mainfrmCF)
	{
		QappCommand newobj=null;

		if (ClassName==null)
			newobj = new QappCommand((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else
		{
			if (mainfrm==null) mainfrm=mainfrmCF;
			if (mainfrm!=null)
			{
				IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();		
				if (ClassName.lastIndexOf('.')==-1)
					newobj = (QappCommand)app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
						newobj = (QappCommand)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
						app.getDTTObj().AddMsg(1,"",191,"CreateQappCommand","Can't find component " + CompNameSpace+" while handling QappCommand class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}
	/**
	 * Synchronized write of the shared factory name. It affects every later CreateQappCommand call
	 * in the process.
	 */
	synchronized static public void SetClassName(String cn){
		ClassName=cn;
	}
	/**
	 * Changes the shared static metadata, so the concept applies to every instance. The lock is
	 * taken on the property object itself.
	 */
	static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
		DOMDObj MD=GetDOMD_QappCommand();
		DOMDProp MPR=MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept=Concept.stringValue();
		}
	}


	/**
	 * OnShow may change the form name held in the variant. An empty name opens no form and returns
	 * null.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD=GetMD();
		IDVariant ClassName=new IDVariant(MD.FormName);
		
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
		{
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		}
		
		return null;
	}

	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof QappCommand);
	}

	/**
	 * With FullName false and ClassWithPackage true, the package prefix and its dot are cut, so
	 * p.QappCommand gives QappCommand. Otherwise the full name is returned.
	 */
	public static String GetClassName(boolean FullName)
	{
		return (FullName ? QappCommand.class.getName() : 
			Glb.ClassWithPackage(QappCommand.class) ?  QappCommand.class.getName().substring(QappCommand.class.getPackage().getName().length()+1)
			: QappCommand.class.getName());
	}

	/**
	 * Passes query results to the frame's document helper when there is one. This needs an
	 * attached frame, because MainFrm is dereferenced first.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
	{
        if (MainFrm.DocHelper!=null)
		  MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition){
        if (MainFrm.DocHelper!=null)
		    MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
	}

	/**
	 * Parses CMDPARAMS as JSON and compares its customHook entry with "AfterSave".
	 */
	public boolean isAfterSaveHook() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		// The methods from here on share one pattern: the work happens inside try, and any
		// exception is reported through MainFrm.ErrObj.ProcError with the class and method name,
		// then turned into a failure value (false, -1, null or an empty IDVariant).
		try 
		{
			TransCount=0;

			IDVariant v_ISAFTSAVHOCO=new IDVariant(0,1);
			IDMap v_IDM=null;
			v_IDM = (IDMap) (IDL.JSON_Parse(this.getCMDPARAMS().stringValue()));
			IDVariant v_CUSTOMHOOK=null;
			v_CUSTOMHOOK = v_IDM.get_Value(new IDVariant("customHook")) ;
    		v_ISAFTSAVHOCO=new IDVariant(v_CUSTOMHOOK.equals(new IDVariant("AfterSave"), true)) ;
			 return v_ISAFTSAVHOCO.booleanValue();
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "isAfterSaveHook", _e);
			return false;
		}
	}
	/**
	 * A new command starts active, with sequence 1 and the metadata's ObjGUID as its GUID. It
	 * keeps that GUID until a caller sets its own, as CreateDeprecatedBroken does.
	 */
	public void OnInit()
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			this.setACTIVE(new IDVariant("Y"));
			this.setSEQUENCE(new IDVariant(1));
			DOMDObj v_IDDS=null;
			v_IDDS= this.GetMD();
			this.setGUID(new IDVariant(v_IDDS.ObjGUID));
			return ;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "OnInit", _e);
		}
	}

	/**
	 * Order matters. Captions are defaulted first, then the parameters object is written into
	 * CMDPARAMS, then the icon files are loaded into the blob columns. The trace line before them
	 * names the URL command.
	 */
	public void OnEndTrans()
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			MainFrm.DTTObj.Add(IDL.Add(new IDVariant("end transaction for "),this.getURLCOMMAND()).stringValue(),new IDVariant(999).intValue(),new IDVariant(3).intValue());
			
			this.computeDefaultCaptions();
			this.prepareCmdParams();
			this.prepareBlobs();
			
			return ;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "OnEndTransaction", _e);
		}
	}

	/**
	 * The name check and the two caption checks return at once. The filter, icon and privilege
	 * checks each set Error to -1 and add a message but continue, so one validation can report
	 * several of them. The parameters check only logs.
	 */
	public void OnValidate(IDVariant Reason,IDVariant Error, IDVariant Skip){
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			if (!this.isNameWellWritten())
			{
				Error.set(new IDVariant(-1));
				AddDocError(IDL.FormatMessage(new IDVariant("The command name '|1' contains bad chars"),new IDVariant(this.TypeName())).stringValue());
				
				return ;
				
			};
		
			
		
			
			// The limit of 100 matches the MaxLength of both caption columns, so a caption of
			// exactly 100 characters passes.
			if (IDL.Length(this.getCAPTIONITA()).compareTo(new IDVariant(100),true)>0)
			{
			
				Error.set(new IDVariant(-1));
				this.AddDocError(new IDVariant("CaptionITA is too long").stringValue());
			
				return;
			
			};
			
			if (IDL.Length(this.getCAPTIONENG()).compareTo(new IDVariant(100),true)>0)
			{
				
				Error.set(new IDVariant(-1));
				
				this.AddDocError(new IDVariant("CaptionENG is too long").stringValue());
				
			
				return;
				
			};
			
			// A filter that differs from an empty variant is allowed only for KORDID 22 and 14.
			// There it must be a semicolon list of integers of 0 or more. For any other KORDID the
			// error names the module with the Domain labels.
			if (!(this.getFILTER().compareTo(new IDVariant(),true)==0))
			{
				if (this.getKORDID().equals(new IDVariant(22),true) || this.getKORDID().equals(new IDVariant(14),true))
				{
					IDVariant v_FILHASTHPRFO=null;
			
					v_FILHASTHPRFO = new IDVariant(filterIsASemiColonSeparatedListOfIntegers()) ;
				
					if (!v_FILHASTHPRFO.booleanValue())
					{
						Error.set(new IDVariant(-1));
						
						this.AddDocError(IDL.FormatMessage(new IDVariant("Filter '|1' is not a semicolon separated list of integers >= 0, a correct one is '342;12;231'."),this.getFILTER()).stringValue());
			
					};
				}
				else
				{
			
					Error.set(new IDVariant(-1));
					// A code missing from this chain maps to an empty variant, so the message then
					// names no module.
					this.AddDocError(IDL.FormatMessage(new IDVariant("Filter is not supported in |1."),(this.getKORDID().equals(new IDVariant(5)) ? new IDVariant("Clienti Fornitori") : this.getKORDID().equals(new IDVariant(7)) ? new IDVariant("Personale") : this.getKORDID().equals(new IDVariant(10)) ? new IDVariant("Messaggi") : this.getKORDID().equals(new IDVariant(9)) ? new IDVariant("Rubrica") : this.getKORDID().equals(new IDVariant(12)) ? new IDVariant("Documenti") : this.getKORDID().equals(new IDVariant(13)) ? new IDVariant("Tabelle Documenti") : this.getKORDID().equals(new IDVariant(14)) ? new IDVariant("Eventi") : this.getKORDID().equals(new IDVariant(15)) ? new IDVariant("Modelli Eventi") : this.getKORDID().equals(new IDVariant(16)) ? new IDVariant("Tabelle Eventi") : this.getKORDID().equals(new IDVariant(22)) ? new IDVariant("Altre Anagrafiche") : this.getKORDID().equals(new IDVariant(23)) ? new IDVariant("Interventi") : this.getKORDID().equals(new IDVariant(66)) ? new IDVariant("Tabelle Altre Anagrafiche") : this.getKORDID().equals(new IDVariant(28)) ? new IDVariant("Checklist") : this.getKORDID().equals(new IDVariant(38)) ? new IDVariant("Progetti") : this.getKORDID().equals(new IDVariant(39)) ? new IDVariant("Tabelle Progetti") : this.getKORDID().equals(new IDVariant(46)) ? new IDVariant("Privati") : this.getKORDID().equals(new IDVariant(62)) ? new IDVariant("Tabelle Personale") : this.getKORDID().equals(new IDVariant(63)) ? new IDVariant("Tabelle ClientiFornitori") : this.getKORDID().equals(new IDVariant(6)) ? new IDVariant("Funzioni") : this.getKORDID().equals(new IDVariant(64)) ? new IDVariant("Tabelle Funzioni") : this.getKORDID().equals(new IDVariant(4)) ? new IDVariant("Articoli") : this.getKORDID().equals(new IDVariant(65)) ? new IDVariant("Tabelle Articoli") : this.getKORDID().equals(new IDVariant(67)) ? new IDVariant("Tabelle Privati") : this.getKORDID().equals(new IDVariant(68)) ? new IDVariant("Link") : this.getKORDID().equals(new IDVariant(69)) ? new IDVariant("Cruscotti") : this.getKORDID().equals(new IDVariant(1)) ? new IDVariant("Applications Manager") : this.getKORDID().equals(new IDVariant(3)) ? new IDVariant("Tabelle Generali") : this.getKORDID().equals(new IDVariant(43)) ? new IDVariant("Calendar") : this.getKORDID().equals(new IDVariant(8)) ? new IDVariant("Organigrammi") : this.getKORDID().equals(new IDVariant(101)) ? new IDVariant("Utenti") : this.getKORDID().equals(new IDVariant(40)) ? new IDVariant("Registrazione Progetti") : new IDVariant())).stringValue());
			
				};
			};
			
			// An empty name skips the check. Only the last three characters are compared with
			// "png": "save.png" passes, "save.jpg" fails, and a bare "png" also passes.
			if (!(this.getCOMQUAICOFIL().compareTo(new IDVariant(""),true)==0))
			{
				IDVariant v_QUALICOISPNG=null;
				v_QUALICOISPNG = new IDVariant(IDL.Right(this.getCOMQUAICOFIL(),new IDVariant(3)).equals(new IDVariant("png"),true)) ;
				if (!v_QUALICOISPNG.booleanValue())
				{
			
					Error.set(new IDVariant(-1));
					this.AddDocError(IDL.FormatMessage(new IDVariant("Icons must be png, CommandQualibusIconFileName should be like 'name.png' - found name \"|1\""),this.getCOMQUAICOFIL()).stringValue());
				};
			};
			
			if (!(this.getCOMQMOICOFIL().compareTo(new IDVariant(""),true)==0))
			{
				IDVariant v_QMOBICOISPNG=null;
				v_QMOBICOISPNG = new IDVariant(IDL.Right(this.getCOMQMOICOFIL(),new IDVariant(3)).equals(new IDVariant("png"),true)) ;
				if (!v_QMOBICOISPNG.booleanValue())
				{
			
					Error.set(new IDVariant(-1));
					this.AddDocError(IDL.FormatMessage(new IDVariant("Icons must be png, CommandQmobileIconFileName should be like 'name.png' - found name \"|1\""),this.getCOMQMOICOFIL()).stringValue());
				};
			};
			
			// A parameters object whose own Validate fails only adds a trace message. Error is
			// left unchanged, so it does not block the save.
			if (!(this.QAPPCOMMPARA==null))
			{
			
				IDVariant v_VALIDPARAMET=null;
				v_VALIDPARAMET = new IDVariant(QAPPCOMMPARA.Validate(Reason.intValue())) ;
				if (!v_VALIDPARAMET.booleanValue())
				{
					MainFrm.DTTObj.Add(new IDVariant("QappCommandParameters Object Has Errors").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
			
				};
			};
			
			// Accepts exactly the six codes listed in the NEEDEDPRIVIL Domain.
			if (!(((this.getNEEDEDPRIVIL().compareTo(new IDVariant("N"),true)==0) || (this.getNEEDEDPRIVIL().compareTo(new IDVariant("1"),true)==0) || (this.getNEEDEDPRIVIL().compareTo(new IDVariant("2"),true)==0) || (this.getNEEDEDPRIVIL().compareTo(new IDVariant("3"),true)==0) || (this.getNEEDEDPRIVIL().compareTo(new IDVariant("4"),true)==0) || (this.getNEEDEDPRIVIL().compareTo(new IDVariant("5"),true)==0))))
			{
			
				Error.set(new IDVariant(-1));
				this.AddDocError(new IDVariant("NeededPrivilege must have one of the supported values").stringValue());
			};
			return ;
		} 
		catch(Exception _e)
		{

			// An exception here is reported, and Error keeps whatever value the checks already
			// set.
			MainFrm.ErrObj.ProcError("QappCommand", "OnValidate", _e);
		}	

	}
	/**
	 * Fills the class-name field from the urlCommand entry of the stored JSON, then calls
	 * SetOriginal after that field is set.
	 */
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections){
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			IDVariant v_RETRCLASNAME=null;
			v_RETRCLASNAME = this.retrieveClassNamefromCMDPARAMS() ;
			
			this.setCommandClassName(v_RETRCLASNAME);
			this.SetOriginal();
			return ;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "AfterLoad", _e);
		}	

	}
	/**
	 * This version only writes an "Abstract Error" message at level 1 and returns 0. performInit
	 * and getQappCommandParametersGivenCommandName call it, so a subclass override runs in its
	 * place.
	 */
	public int initialize(){
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			MainFrm.DTTObj.Add(new IDVariant("Abstract Error").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
			ReturnStatus=0;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "initialize", _e);
			ReturnStatus=-1;
		}	
		return ReturnStatus;
	}

	/**
	 * Called by performExecution and by performCloseConfigForm. This version only logs a level 1
	 * message and returns 0.
	 */
	public int execute(){
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			MainFrm.DTTObj.Add(new IDVariant("Abstract error").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
			ReturnStatus=0;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "execute", _e);
			ReturnStatus=-1;
		}	
		return ReturnStatus;
	}

	/**
	 * This version writes an informational level 3 message and returns 0, whatever message is
	 * passed in.
	 */
	public int BeforeAsyncExecute(IDVariant message){
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			MainFrm.DTTObj.Add(new IDVariant("method that can be optionially extended but it is not an error not to extend it, it is used only in async commands").stringValue(),new IDVariant(999).intValue(),new IDVariant(3).intValue());
			ReturnStatus=0;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "BeforeAsyncExecute", _e);
			ReturnStatus=-1;
		}	
		return ReturnStatus;
	}

	/**
	 * ReturnStatus is set to -1, and -1 != 0, so this version returns true. The catch path, which
	 * gives false, would need an exception inside the try.
	 */
	public boolean shouldBeExecuted(){
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			ReturnStatus=-1;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "shouldBeExecuted", _e);
			ReturnStatus=0;
		}	
		return (ReturnStatus!=0);
	}

	/**
	 * Same shape as shouldBeExecuted: this version returns true.
	 */
	public boolean shouldBeConsidered(){
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			ReturnStatus=-1;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "shouldBeConsidered", _e);
			ReturnStatus=0;
		}	
		return (ReturnStatus!=0);
	}
	/**
	 * Builds, initialises and fills a new command, attaching the parameters only when they are
	 * given, then calls EndTrans on it. On an exception the error is reported through the passed
	 * frame and null is returned.
	 */
	public static QappCommand CreateDeprecatedBroken(IDVariant commandGUID, IDVariant captionITA, IDVariant captionENG, IDVariant kordApp, IDVariant destination, IDVariant urlCommand, IDVariant qualibusIconFilename, IDVariant qmobileIconFilename, IDVariant showInTools, IDVariant executionMode, IDVariant requireConfirmation, IDVariant neededPrivilege, IDVariant sequence, IDVariant Filter, QappCommandParameters qappCommandParameters, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			QappCommand v_QC=null;
			v_QC = new QappCommand(MainFrm, IMDB) ;
			v_QC.Init();
			v_QC.setGUID(new IDVariant(commandGUID));
			v_QC.setCAPTIONITA(new IDVariant(captionITA));
			v_QC.setCAPTIONENG(new IDVariant(captionENG));
			v_QC.setKORDID(new IDVariant(kordApp));
			// Only the URL command is uppercased; the other values are stored as passed.
			v_QC.setURLCOMMAND(IDL.Upper(urlCommand));
			v_QC.setSEQUENCE(new IDVariant(sequence));
			v_QC.setFILTER(new IDVariant(Filter));
			
			v_QC.setCOMQUAICOFIL(new IDVariant(qualibusIconFilename));
			v_QC.setCOMQMOICOFIL(new IDVariant(qmobileIconFilename));
			v_QC.setNEEDEDPRIVIL(new IDVariant(neededPrivilege));
			if (!(qappCommandParameters==null))
				v_QC.setQAppCommandParameters(qappCommandParameters);
			v_QC.EndTrans();
			
			return v_QC;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "CreateDeprecatedBroken", _e);
			return null;
		}
	}
	/**
	 * Both full paths are recomputed first, so the current file names are used. A file that does
	 * not exist leaves its blob column unchanged instead of clearing it, and the method still
	 * returns 0.
	 */
	private int prepareBlobs() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			setIconsFullpath();
			if (VBFiles.FileExists(this.COMQUAICOFUL))
				this.setICON(Glb.LoadBlob(MainFrm, this.COMQUAICOFUL));
			
			if (VBFiles.FileExists(this.COMQMOICOFUL))
				this.setICONQMOBILE(Glb.LoadBlob(MainFrm, this.COMQMOICOFUL));
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "prepareBlobs", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * IDL.Add joins the base path and the file name with no separator added. Base "/icons/" and
	 * "run.png" give "/icons/run.png", so the base path must carry its own trailing separator.
	 */
	private int setIconsFullpath() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_BASEPATH=null;
			v_BASEPATH = MainFrm.QAPPWEB.getIconsBasePath() ;
			this.COMQUAICOFUL = IDL.Add(v_BASEPATH, this.getCOMQUAICOFIL()) ;
			this.COMQMOICOFUL = IDL.Add(v_BASEPATH, this.getCOMQMOICOFIL()) ;
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "setIconsFullpath", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Finds the first loaded command with an equal GUID and copies its captions, icons, sequence,
	 * active flag, module, URL command, filter and privilege onto this one. With no match it
	 * returns 0 and changes nothing. Otherwise FORCEUPDATE is reset to "N" and the row is saved.
	 */
	public int restoreQappCommandDefaultData() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			// search the command with the same GUID
			QappCommand v_FOUNDCOMMAND=null;
			IDCollection v_ALLCOMMANDS=null;
			// get all commands!
			v_ALLCOMMANDS = MainFrm.getQappCommands() ;
			ListIterator L2=v_ALLCOMMANDS.GetLoopCollection().listIterator();
			while (L2.hasNext())
			{
				QappCommand C2_ALLCOMMANDS145= (QappCommand) L2.next();
			
			
				if (C2_ALLCOMMANDS145.getGUID().equals(this.getGUID(), true))
				{
					v_FOUNDCOMMAND = C2_ALLCOMMANDS145;
					break;
				};
			}
			if (v_FOUNDCOMMAND==null)
			return ReturnStatus = 0;
			this.setCAPTIONITA(v_FOUNDCOMMAND.getCAPTIONITA());
			this.setCAPTIONENG(v_FOUNDCOMMAND.getCAPTIONENG());
			this.setICON(v_FOUNDCOMMAND.getICON());
			this.setICONQMOBILE(v_FOUNDCOMMAND.getICONQMOBILE());
			this.setSEQUENCE(v_FOUNDCOMMAND.getSEQUENCE());
			this.setACTIVE(v_FOUNDCOMMAND.getACTIVE());
			
			this.setKORDID(v_FOUNDCOMMAND.getKORDID());
			this.setURLCOMMAND(v_FOUNDCOMMAND.getURLCOMMAND());
			this.setFILTER(v_FOUNDCOMMAND.getFILTER());
			this.setNEEDEDPRIVIL(v_FOUNDCOMMAND.getNEEDEDPRIVIL());
	
			// Parameters are copied only when the source has non-empty JSON, so an empty source
			// leaves this command's CMDPARAMS and parameters object as they were.
			if (v_FOUNDCOMMAND.getCMDPARAMS().compareTo(new IDVariant(""), true)!=0)
			{
				this.setCMDPARAMS(v_FOUNDCOMMAND.getCMDPARAMS());
			
				QappCommandParameters v_QCP=null;
				v_QCP = v_FOUNDCOMMAND.getQAppCommandParameters();
				// set the parameters in the QappCommand
				this.setQAppCommandParameters(v_QCP);
			};
			this.setFORCEUPDATE(new IDVariant("N"));
			this.SaveToDB();
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "restoreQappCommandDefaultData", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Uses Tools with ";" as the separator. When the helper throws, the error is reported and the
	 * filter counts as invalid.
	 */
	private boolean filterIsASemiColonSeparatedListOfIntegers() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			return Tools.ValidCharSeparatedListOfPositiveIntegers(this.getFILTER(), new IDVariant(";"), MainFrm, IMDB);
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "filterIsASemiColonSeparatedListOfIntegers", _e);
			return false;
		}
	}
	/**
	 * Walks the document errors from index 0 to Count-1 and appends each to the result through
	 * Tools.Concatenate with " - " as the separator.
	 */
	private IDVariant getErrorMessages() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_ERRORS=new IDVariant(0,5);
			Collection C=null;
			C= new Collection() ;
			GetDocErrors(C.GetNative());
			for (IDVariant I=new IDVariant(0,1); I.compareTo(new IDVariant(C.Count()), true)<0; I=IDL.Add(I, new IDVariant(1)))
			{
				
				v_ERRORS = Tools.Concatenate(v_ERRORS, new IDVariant(C.GetString(I.intValue())), new IDVariant(" - "), MainFrm, IMDB) ;
				
			}
			return v_ERRORS;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getErrorMessages", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Runs Validate, then gathers the document's errors joined with " - ". Only when Validate
	 * returns false is "Command <url> - Errors: <list>" built and logged at level 1. A valid
	 * document gives an empty string.
	 */
	public IDVariant generateReadableExceptions() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_EXCEPTMESSAG=null;
			v_EXCEPTMESSAG = new IDVariant("") ;
			
			IDVariant v_VALIDDOCUMEN=null;
			v_VALIDDOCUMEN = new IDVariant(this.Validate()) ;
			
			
			IDVariant v_DOCUMEERRORS=null;
			
			v_DOCUMEERRORS = DOHelper.getDocumentErrorsAsString(this, new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) ;
			
			if (!v_VALIDDOCUMEN.booleanValue())
			{
				v_EXCEPTMESSAG = IDL.FormatMessage(new IDVariant("Command |1 - Errors: |2"),this.getURLCOMMAND(),v_DOCUMEERRORS);
				
				MainFrm.DTTObj.Add(v_EXCEPTMESSAG.stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
				
			};
			
			
			return v_EXCEPTMESSAG;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "generateReadableExceptions", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Keeps the given reference, ends its transaction and tags it with this command under
	 * "parentCommand". A null argument throws at EndTrans after QAPPCOMMPARA has already been set
	 * to null, and the method returns -1.
	 */
	public int setQAppCommandParameters(QappCommandParameters qappCommandParameters) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			QAPPCOMMPARA = qappCommandParameters;
			
			QAPPCOMMPARA.EndTrans();
			QAPPCOMMPARA.SetObjTag(new IDVariant("parentCommand"), this);
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "setQAppCommandParameters", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * While no parameters are held, performInit runs first; its call to initialize is where a
	 * command can attach them. If nothing attaches them, null is returned.
	 */
	public QappCommandParameters getQAppCommandParameters() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			if (this.QAPPCOMMPARA==null)
				this.performInit();
			
			return QAPPCOMMPARA;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getQAppCommandParameters", _e);
			return null;
		}
	}
	/**
	 * Only a present parameters object overwrites CMDPARAMS. Without one, the stored JSON stays as
	 * it was loaded.
	 */
	private int prepareCmdParams() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			if (!(this.QAPPCOMMPARA==null))
			{
				
				IDVariant v_JSONPARAMS=null;
				v_JSONPARAMS = QAPPCOMMPARA.toJson(new IDVariant(0)) ;
				this.setCMDPARAMS(new IDVariant(v_JSONPARAMS));
			};
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "prepareCmdParams", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Fills a command from code. The URL command always becomes this document's TypeName rather
	 * than a caller value, the boolean active flag becomes "Y" or "N", and parameters are attached
	 * only when not null.
	 */
	public int SetData(QappCommandParameters qappCommandParameters, IDVariant kordApp, IDVariant captionITA, IDVariant captionENG, IDVariant qualibusIconFilename, IDVariant qmobileIconFilename, IDVariant neededPrivilege, IDVariant sequence, IDVariant Filter, IDVariant active) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			this.setCAPTIONITA(new IDVariant(captionITA));
			this.setCAPTIONENG(new IDVariant(captionENG));
			this.setKORDID(new IDVariant(kordApp));
			
			this.setURLCOMMAND(new IDVariant(this.TypeName()));
			this.setSEQUENCE(new IDVariant(sequence));
			this.setFILTER(new IDVariant(Filter));
			
			this.setCOMQUAICOFIL(new IDVariant(qualibusIconFilename));
			this.setCOMQMOICOFIL(new IDVariant(qmobileIconFilename));
			this.setNEEDEDPRIVIL(new IDVariant(neededPrivilege));
			
			this.setACTIVE(active.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
			
			if (!(qappCommandParameters==null))
				this.setQAppCommandParameters(qappCommandParameters);
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "SetData", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * An empty caption takes the TypeName. A class named ExportCommand with an empty English
	 * caption is saved with "ExportCommand".
	 */
	private int computeDefaultCaptions() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			if (this.getCAPTIONITA().equals(new IDVariant(""),true))
				this.setCAPTIONITA(new IDVariant(this.TypeName()));
			
			if (this.getCAPTIONENG().equals(new IDVariant(""),true))
				this.setCAPTIONENG(new IDVariant(this.TypeName()));
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "computeDefaultCaptions", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Passes the value and key to the frame's command handler together with a fixed GUID string.
	 * Forwarding is skipped only when parameters exist, the command is neither ASYNC nor
	 * CALLSHOBEEXE, and it is SILENT with customHook "BeforeLoadLinks". In that case it logs and
	 * returns 0.
	 */
	public int setSilentResponse(IDVariant value, IDVariant key) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			QappCommandParameters v_QCP=null;
			v_QCP = this.getQAppCommandParameters() ;
			
			if (!(v_QCP==null))
			{ 
				
				IDVariant v_CUSTOMHOOK=null;
				v_CUSTOMHOOK = v_QCP.getCustomHook() ;
				
			
				IDVariant v_ISSILBEFLOLI=null;
				// is silent before load links!
				v_ISSILBEFLOLI = new IDVariant(v_QCP.getSILENT().booleanValue() && v_CUSTOMHOOK.equals(new IDVariant("BeforeLoadLinks"), true)) ;
				
				if (!v_QCP.getASYNC().booleanValue() && !v_QCP.getCALLSHOBEEXE().booleanValue() && v_ISSILBEFLOLI.booleanValue())
				{
					MainFrm.DTTObj.Add(new IDVariant("setSilentResponse can be used only in an async command or if command is Silent and customHook is not BeforeLoadLinks!").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
					
					
					return ReturnStatus = 0;
					
				};
			};
			
			MainFrm.QAPPCOMMHAND.setSilentResponse(value, key, new IDVariant("17CFAE75-791D-4FD6-B23C-24BB9C04AF75"));
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "setSilentResponse", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Acts only for destination "CR" when automatic insertion is enabled. It counts CRU_QUERY rows
	 * of TIPO_TYPE 3 that point at this command's stored id. A count of 0 creates one dashboard
	 * row of type 3 linked to that id, so a later call finds the row and adds nothing.
	 */
	public int insertCruscottoInDatabaseIfNeeded() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			QappCommandParameters v_QCP=null;
			v_QCP = this.getQAppCommandParameters() ;
			
			if (!(v_QCP.getDESTINATION().compareTo(new IDVariant("CR"), true)==0))
			return ReturnStatus = 0;
			
		
			if (!v_QCP.getInsertCruscottoAutomatically())
			return ReturnStatus = 0;
			
			
			IDVariant v_TITLE=null;
			
			v_TITLE = v_QCP.getCruscottoTitle() ;
			
			IDVariant v_DESCRIPTION=null;
			
			v_DESCRIPTION = v_QCP.getCruscottoDescription() ;
			
			IDVariant v_QAPPWEBNAME=null;
			// The group falls back to the application name taken from the frame's main frame when
			// the parameters give an empty group.
			v_QAPPWEBNAME = (v_QCP.getCruscottoGroup().compareTo(new IDVariant(""), true)!=0) ? v_QCP.getCruscottoGroup() : MainFrm.MainFrm.QAPPWEB.getNAME() ;
			
			IDVariant v_IDCOMMINDATA=null;
			// The id is read back from the database by GUID, not from IDQAPPCOMMAN. An unsaved
			// GUID yields 0, and the count then looks for id 0.
			v_IDCOMMINDATA = this.getIdOfCommandStoredInDatabase() ;
			
			IDVariant v_VCOUNT=new IDVariant(0,1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  CRU_QUERY A ");
			SQL.append("where (A.ID_QAPP_COMMAND = " + IDL.CSql(v_IDCOMMINDATA, 1, MainFrm.QualibusDBObject.DBO()) +") ");
			SQL.append("and   (A.TIPO_TYPE = 3) ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// The rowset opens before its first row, so one MoveNext reaches the COUNT row; with no
			// row, v_VCOUNT keeps its initial 0.
			if (!QV.EOF())  QV.MoveNext(); 
			if (!QV.EOF())
			{
				v_VCOUNT= QV.Get("COUNT1",1);
			};
			QV.Close();
			
			IDVariant v_CRUSALREEXIS=null;
			
			v_CRUSALREEXIS = new IDVariant(v_VCOUNT.compareTo(new IDVariant(0), true)>0) ;
			
			if (!v_CRUSALREEXIS.booleanValue())
			{
				  
				IDVariant v_ISCOMPADASHB=null;
				
				v_ISCOMPADASHB = new IDVariant(v_QCP.getIsCompanyDashboard()) ;
				
				Cruscotto C=null;
				C= Cruscotto.create(v_TITLE, v_DESCRIPTION, v_QAPPWEBNAME, new IDVariant(3), v_ISCOMPADASHB, MainFrm, IMDB) ;
				
				C.setIDQAPPCOMMAN(new IDVariant(v_IDCOMMINDATA));
				
				C.SaveToDB();
			};
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "insertCruscottoInDatabaseIfNeeded", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Looks up the saved row id by GUID. When several rows share the GUID, the first row the
	 * rowset returns is used.
	 */
	public IDVariant getIdOfCommandStoredInDatabase() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_VIDQAPPCOMMA=new IDVariant(0,1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_QAPP_COMMAND as IDQACONGQACO ");
			SQL.append("from ");
			SQL.append("  dbo.NGT_QAPPS_COMMANDS A ");
			SQL.append("where (A.GUID = " + IDL.CSql(this.getGUID(),0, MainFrm.QualibusDBObject.DBO()) +") ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// As above, one MoveNext reaches the first row; a GUID with no matching row returns the
			// initial 0.
			if (!QV.EOF())  QV.MoveNext(); 
			if (!QV.EOF())
			{
				v_VIDQAPPCOMMA= QV.Get("IDQACONGQACO",1);
			};
			QV.Close();
			return v_VIDQAPPCOMMA;
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getIdOfCommandStoredInDatabase", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * performInit runs first, so CANCLOSEFORM reflects the POPUP flag. Nothing happens unless
	 * getSUPINTWIQUFO is enabled. A permitted command then runs closePopup() on the client and
	 * sets the TIM_CLOSQAPPTIME timer with the boolean value of -1. A command that is not
	 * permitted only logs.
	 */
	public int performClosePopupForm() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			this.performInit();
			
			QappRuntimeBehavior v_QRB=null;
			v_QRB = MainFrm.getQappRuntimeBehavior() ;
			
			IDVariant v_SUPPORENABLE=null;
			v_SUPPORENABLE = v_QRB.getSUPINTWIQUFO() ;
			
			if (!v_SUPPORENABLE.booleanValue())
			{
				
				MainFrm.DTTObj.Add(new IDVariant("supportInteractionWithQualibusForms is not enabled!").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
				
			
				return ReturnStatus = 0;
				
			};
			
			if (this.CANCLOSEFORM.booleanValue())
			{
				
			
				IDVariant v_CALLCLOAPPJS=null;
				v_CALLCLOAPPJS = new IDVariant("closePopup()") ;
				MainFrm.ExecuteOnClient(v_CALLCLOAPPJS.stringValue());
				MainFrm.TimerObj.set_Enabled(MyGlb.TIM_CLOSQAPPTIME, (new IDVariant(-1)).booleanValue());
			} 
			else
			{
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Command |1 cannot close popup forms"),new IDVariant(this.TypeName())).stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
			};
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "performClosePopupForm", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Same gate as performClosePopupForm. When CANOPENMODUL is set, the values are inserted as
	 * given: kordApp 12 and mainId 345 give openModule(12,345). A command without the flag does
	 * nothing and logs nothing.
	 */
	public int performOpenModule(IDVariant kordApp, IDVariant mainId) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			this.performInit();
			
			QappRuntimeBehavior v_QRB=null;
			v_QRB = MainFrm.getQappRuntimeBehavior() ;
			
			IDVariant v_SUPPORENABLE=null;
			v_SUPPORENABLE = v_QRB.getSUPINTWIQUFO() ;
			
			if (!v_SUPPORENABLE.booleanValue())
			{
				
				MainFrm.DTTObj.Add(new IDVariant("supportInteractionWithQualibusForms is not enabled!").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
				
			
				return ReturnStatus = 0;
				
			};
			
			if (this.CANOPENMODUL.booleanValue())
			{
				
			
				IDVariant v_OPENMODULEJS=null;
				v_OPENMODULEJS = IDL.FormatMessage(new IDVariant("openModule(|1,|2)"),kordApp,mainId) ;
				
				MainFrm.DTTObj.Add(IDL.Add(new IDVariant("JS executed to communicate with Qualibus forms: "),v_OPENMODULEJS).stringValue(),new IDVariant(999).intValue(),new IDVariant(2).intValue());
				
				
				MainFrm.ExecuteOnClient(v_OPENMODULEJS.stringValue());
			};
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "performOpenModule", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Makes sure the reports folder exists, runs initialize, then derives three flags. Close-popup
	 * comes from POPUP and close-config-form from CONFFORMDEFI. Open-module is set for destination
	 * "PT" or "CR", or when close-popup is set. Example: destination "XX" with POPUP false leaves
	 * open-module false.
	 */
	public int performInit() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			this.initializeReportsFolder();
			
			this.initialize();
			
			QappCommandParameters v_QCP=null;
			v_QCP = this.getQAppCommandParameters() ;
			
			this.CANCLOSEFORM = v_QCP.getPOPUP();
			this.CANCLOCONFOR = v_QCP.getCONFFORMDEFI();
			
			this.CANOPENMODUL = new IDVariant(v_QCP.getDESTINATION().equals(new IDVariant("PT"), true) || v_QCP.getDESTINATION().equals(new IDVariant("CR"), true) || this.CANCLOSEFORM.booleanValue()) ;
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "performInit", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Registers this instance on the handler before anything runs. A command with a config form
	 * only shows it here; execute then runs later, in performCloseConfigForm.
	 */
	public int performExecution() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			// register this instance as the current command of the command handler
			MainFrm.MainFrm.QAPPCOMMHAND.QappCommand_2 = this;
			QappCommandParameters v_QCP=null;
			v_QCP = this.getQAppCommandParameters() ;
			if (!v_QCP.getCONFFORMDEFI().booleanValue())// if we don't launch a config form
				this.execute();
			
			else
				this.showConfigForm();
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "performExecution", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * The name passes only when the SH helper returns a value equal to the TypeName. Any
	 * difference fails the first check in OnValidate.
	 */
	private boolean isNameWellWritten() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			IDVariant v_ORIGCLASNAME=null;
			v_ORIGCLASNAME = new IDVariant(this.TypeName()) ;
			
			IDVariant v_CLEACLASNAME=null;
			v_CLEACLASNAME = SH.RemoveBadFileNameChars(v_ORIGCLASNAME, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) ;
			
			IDVariant v_NAMEWELLWRIT=null;
			
			v_NAMEWELLWRIT = new IDVariant(v_ORIGCLASNAME.equals(v_CLEACLASNAME, true)) ;
			
			return v_NAMEWELLWRIT.booleanValue();
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "isNameWellWritten", _e);
			return false;
		}
	}
	/**
	 * Unlike the other perform* actions, this one has no per-command flag once form interaction is
	 * enabled. The url is placed between single quotes as given, so "page.html" gives
	 * openBrowser('page.html').
	 */
	public int performOpenBrowser(IDVariant url) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			this.performInit();
			
			QappRuntimeBehavior v_QRB=null;
			v_QRB = MainFrm.getQappRuntimeBehavior() ;
			
			IDVariant v_SUPPORENABLE=null;
			v_SUPPORENABLE = v_QRB.getSUPINTWIQUFO() ;
			
			if (!v_SUPPORENABLE.booleanValue())
			{
				
				MainFrm.DTTObj.Add(new IDVariant("supportInteractionWithQualibusForms is not enabled!").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
				
			
				return ReturnStatus = 0;
				
			};
			
			
			IDVariant v_OPENBROWSEJS=null;
			v_OPENBROWSEJS = IDL.FormatMessage(new IDVariant("openBrowser('|1')"),url) ;
			
			MainFrm.DTTObj.Add(IDL.Add(new IDVariant("JS executed to communicate with Qualibus forms: "),v_OPENBROWSEJS).stringValue(),new IDVariant(999).intValue(),new IDVariant(2).intValue());
			
			
			MainFrm.ExecuteOnClient(v_OPENBROWSEJS.stringValue());
			
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "performOpenBrowser", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Removes the last segment from the application's web URL and appends the handler path with
	 * five query values. "srv/app/Main" with extra part "Main" becomes base "srv/app/". The
	 * command name comes from the CMDPARAMS JSON, not from the URLCOMMAND column.
	 */
	public IDVariant getCommandUrl(IDVariant mainId, IDVariant token, IDVariant mode) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			QappWeb v_QW=null;
			v_QW = QappWeb.get(this.getQAPPWEBID(), MainFrm, IMDB) ;
			// last part of the web url, after the final slash
			IDVariant v_EXTRAPART=null;
			v_EXTRAPART = SH.rightUpToDelimiter(v_QW.getWEBURL(), new IDVariant("/"), new IDVariant(1), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) ;
			
			IDVariant v_BASURLENINSL=null;
			v_BASURLENINSL = IDL.Replace(v_QW.getWEBURL(),v_EXTRAPART, new IDVariant("")) ;
			
			IDVariant v_COMMANDNAME=null;
			
			v_COMMANDNAME = this.getURlCommandFromCmdParamsJson() ;
			
			IDVariant v_COMPLCOMMURL=null;
			// The result has the form base + "ValleRio/QappCommandHandler?command=...&mainId=...".
			// The values are inserted without URL encoding.
			v_COMPLCOMMURL = IDL.FormatMessage(new IDVariant("|1ValleRio/QappCommandHandler?command=|2&mainId=|3&token=|4&mode=|5"),v_BASURLENINSL,v_COMMANDNAME,mainId,token,mode) ;
			
			return v_COMPLCOMMURL;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getCommandUrl", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Reads urlCommand from the stored JSON, so the result follows the last written parameters. A
	 * parse failure gives an empty variant.
	 */
	public IDVariant getURlCommandFromCmdParamsJson() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDMap v_IDM=null;
			v_IDM = (IDMap) (IDL.JSON_Parse(this.getCMDPARAMS().stringValue()));
			IDVariant v_URLCOMMAND=null;
			v_URLCOMMAND = v_IDM.get_Value(new IDVariant("urlCommand")) ;
			
			return v_URLCOMMAND;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getURlCommandFromCmdParamsJson", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Builds the expected form name and asks the frame to create it from the handler's library.
	 * The result depends on COMMCLASNAME, which is set by AfterLoad or setCommandClassName. A
	 * found form is logged at level 3 and a missing one at level 2.
	 */
	public WebForm retrieveSpecificConfigForm() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_LIBRARYNAME=null;
			
			v_LIBRARYNAME = MainFrm.QAPPCOMMHAND.getLibraryFileName(new IDVariant("")) ;
			
			IDVariant v_COMMANDNAME=null;
			v_COMMANDNAME = new IDVariant(this.COMMCLASNAME) ;
			
			IDVariant v_EXPCONFORNAM=null;
			v_EXPCONFORNAM = this.getExpectedConfigFormName() ;
			
			WebForm v_RETRIEVEFORM=null;
			v_RETRIEVEFORM = (WebForm) (MainFrm.CreateObjFromLibrary(v_LIBRARYNAME.stringValue(),v_EXPCONFORNAM.stringValue()));
			
			
			if (!(v_RETRIEVEFORM==null))
			{
				
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("ConfigForm found for Qapp Command |1"),v_COMMANDNAME).stringValue(),new IDVariant(999).intValue(),new IDVariant(3).intValue());
				
			
			} 
			else
			{
				
				
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("ConfigForm NOT found for Qapp Command |1"),v_COMMANDNAME).stringValue(),new IDVariant(999).intValue(),new IDVariant(2).intValue());
				
			};
			
			return v_RETRIEVEFORM;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "retrieveSpecificConfigForm", _e);
			return null;
		}
	}
	/**
	 * Appends "Form" to the class name, so "ExportCommand" gives "ExportCommandForm".
	 */
	public IDVariant getExpectedConfigFormName() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			return IDL.Add(this.COMMCLASNAME, new IDVariant("Form"));
			
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getExpectedConfigFormName", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Reads the same urlCommand key as getURlCommandFromCmdParamsJson, so after AfterLoad the
	 * class name equals the JSON's URL command.
	 */
	public IDVariant retrieveClassNamefromCMDPARAMS() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDMap v_IDM=null;
			v_IDM = (IDMap) (IDL.JSON_Parse(this.getCMDPARAMS().stringValue()));
			IDVariant v_COMMCLASNAME=null;
			v_COMMCLASNAME = v_IDM.get_Value(new IDVariant("urlCommand")) ;
			
			return v_COMMCLASNAME;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "retrieveClassNamefromCMDPARAMS", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Stores a new IDVariant built from the value, not the passed object itself.
	 */
	public int setCommandClassName(IDVariant value) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			this.COMMCLASNAME = new IDVariant(value);
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "setCommandClassName", _e);
			return ReturnStatus = -1;
		}
	}
	public IDVariant getCommandClassName() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			return this.COMMCLASNAME;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getCommandClassName", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * A single fixed name shared by the path and URL helpers, so the stored file and its download
	 * URL point into the same folder.
	 */
	static private IDVariant getReportsFolderName(MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			return new IDVariant("Reports");
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getReportsFolderName", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Joins RealPath, FH.getSeparator's result and "Reports". If that result is "/" and RealPath
	 * is "/srv/app", the path is "/srv/app/Reports".
	 */
	static private IDVariant getReportsFolderPath(MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			return IDL.Add(IDL.Add(new IDVariant(MainFrm.RealPath), FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)), QappCommand.getReportsFolderName(MainFrm, IMDB));
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getReportsFolderPath", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Appends "Reports" directly to the value X.GetApplicationUrl returns, with no separator.
	 * prepareValidReportDownloadUrlFromFilePath then adds the "/" before each file name.
	 */
	static private IDVariant getUrlOfReportsFolder(MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_BASEURL=null;
			// get base url 
			v_BASEURL = X.GetApplicationUrl(new IDVariant(0), new IDVariant(-1), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) ;
			
			IDVariant v_REPORFOLDURL=null;
			v_REPORFOLDURL = IDL.Add(v_BASEURL, QappCommand.getReportsFolderName(MainFrm, IMDB));
			
			return v_REPORFOLDURL;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getUrlOfReportsFolder", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Creates the folder only when it is missing. performInit calls this, so each perform* action
	 * has the folder before a report is moved into it.
	 */
	private int initializeReportsFolder() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_EXPEREPOFOLD=null;
			v_EXPEREPOFOLD = QappCommand.getReportsFolderPath(MainFrm, IMDB) ;
			
			IDVariant v_FOLDEREXISTS=null;
			
			v_FOLDEREXISTS = new IDVariant(VBFiles.DirectoryExists(v_EXPEREPOFOLD)) ;
			
			if (!v_FOLDEREXISTS.booleanValue())
			VBFiles.MkDir(v_EXPEREPOFOLD);
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "initializeReportsFolder", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Keeps the caller's map reference. Apart from the other-property accessors, no code in this
	 * document reads CONFIGURAMAP.
	 */
	public int setConfigurationMap(IDMap configurationMap) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			CONFIGURAMAP = configurationMap;
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "setConfigurationMap", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Moves the file into the reports folder under a new name and stores the resulting URL in
	 * DOWNLOADURL. It then compares that URL's extension with REPOFILEEXTE and only logs a
	 * mismatch. Without a config form the URL is sent at once under key "downloadUrl". With one,
	 * performCloseConfigForm later passes DOWNLOADURL to the client.
	 */
	public int sendDocumentToCaller(IDVariant filepath) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_COMPUREPOURL=null;
			v_COMPUREPOURL = this.prepareValidReportDownloadUrlFromFilePath(filepath) ;
			
			this.DOWNLOADURL = new IDVariant(v_COMPUREPOURL);
			
			QappCommandParameters v_QCP=null;
			v_QCP = this.getQAppCommandParameters() ;
			
			IDVariant v_ACTUFILEEXTE=null;
			
			v_ACTUFILEEXTE = SH.rightUpToDelimiter(this.DOWNLOADURL, new IDVariant("."), new IDVariant(1), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) ;
			
			IDVariant v_ESPEFILEEXTE=null;
			v_ESPEFILEEXTE = v_QCP.getREPOFILEEXTE() ;
			
			IDVariant v_FIEXMAWITHEO=null;
			
			v_FIEXMAWITHEO = new IDVariant(v_ACTUFILEEXTE.equals(v_ESPEFILEEXTE, true)) ;
			
			if (!v_FIEXMAWITHEO.booleanValue())
			{
				
				
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The report being prepared has '|1' extension but the expected one is '|2'. This is a non blocking error, but please check the extensions."),v_ACTUFILEEXTE,v_QCP.getREPOFILEEXTE()).stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
				
			
			};
			
			if (!v_QCP.getCONFFORMDEFI().booleanValue())
			this.setSilentResponse(this.DOWNLOADURL, new IDVariant("downloadUrl"));
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "sendDocumentToCaller", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * A found form is shown with this command as the third argument, then has visual flag 32 set
	 * with the boolean of 0, and the frame's widget flag is set with the boolean of -1. A missing
	 * form is only logged.
	 */
	public int showConfigForm() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			WebForm v_RETRCONFFORM=null;
			v_RETRCONFFORM = this.retrieveSpecificConfigForm() ;
			
			if (!(v_RETRCONFFORM==null))
			{
				
				MainFrm.ShowMultipleForm(v_RETRCONFFORM, new IDVariant(0).intValue(), this) ;
				
				v_RETRCONFFORM.set_bVisualFlag(32, (new IDVariant(0)).booleanValue());
				
				
				MainFrm.set_Widget((new IDVariant(-1)).booleanValue());
			} 
			else
			{
				
				MainFrm.DTTObj.Add("Impossible to show The Config form since it was not found in the library. Make sure a form whose name is QappCommand name + 'Form' exists in the Qapp main component",new IDVariant(999).intValue(),new IDVariant(1).intValue());
				
				
			};
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "showConfigForm", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Same gate as the other perform* actions. For a command allowed to close config forms,
	 * execute runs here, and DOWNLOADURL, which sendDocumentToCaller may have set, is passed
	 * inside double quotes to the client script. Both the choice of script and the timer switch
	 * follow v_TESTMODE's boolean value.
	 */
	public int performCloseConfigForm() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			this.performInit();
			QappRuntimeBehavior v_QRB=null;
			v_QRB = MainFrm.getQappRuntimeBehavior() ;
			
			IDVariant v_SUPPORENABLE=null;
			
			v_SUPPORENABLE = v_QRB.getSUPINTWIQUFO() ;
			if (!v_SUPPORENABLE.booleanValue())
			{
				
				MainFrm.DTTObj.Add(new IDVariant("supportInteractionWithQualibusForms is not enabled!").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
				
			
				return ReturnStatus = 0;
				
			};
			
			if (this.CANCLOCONFOR.booleanValue())
			{
				this.execute();
				
				DevTools.ToBeReviewed(new IDVariant("once Delphi won't be used this will be done differently!"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				IDVariant v_TESTMODE=new IDVariant(0,1);
				// in testmode= print the callback in the console
				IDVariant v_JSCODE=null;
				v_JSCODE = v_TESTMODE.booleanValue() ? new IDVariant("closeConfigFormConsoleLog(\"|1\")") : new IDVariant("closeConfigForm(\"|1\")") ;
				IDVariant v_CALLCLOCONJS=null;
				v_CALLCLOCONJS = IDL.FormatMessage(v_JSCODE,this.DOWNLOADURL) ;
			
			
				MainFrm.ExecuteOnClient(v_CALLCLOCONJS.stringValue());
				MainFrm.TimerObj.set_Enabled(MyGlb.TIM_CLOSQAPPTIME,!v_TESTMODE.booleanValue());
			}
			
			else
			{
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Command |1 cannot close config forms"),new IDVariant(this.TypeName())).stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
				
			};
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "performCloseConfigForm", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * Copies the file into the reports folder under a DocID-based GUID name that keeps its
	 * extension, deletes the source, and returns the folder URL, "/" and the new name. For
	 * "out.pdf" the result ends in "/<guid>.pdf". CopyFile takes the destination first.
	 */
	private IDVariant prepareValidReportDownloadUrlFromFilePath(IDVariant filepath) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_LOCALPATH=null;
			v_LOCALPATH = new IDVariant(filepath);
			
			IDVariant v_FILEEXTENSIO=null;
			
			v_FILEEXTENSIO = SH.rightUpToDelimiter(v_LOCALPATH, new IDVariant("."), new IDVariant(1), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) ;
			
			// unique file name, so that each copy gets its own file
			
			IDVariant v_NEWUNIFILNAM=null;
			
			v_NEWUNIFILNAM = IDL.Add(IDL.Add(new IDVariant(GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue())), new IDVariant(".")), v_FILEEXTENSIO) ;
			
			IDVariant v_NEWFILELOCAT=null;
			v_NEWFILELOCAT = IDL.Add(IDL.Add(QappCommand.getReportsFolderPath(MainFrm, IMDB), FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)), v_NEWUNIFILNAM) ;
			// copy file to the reports folder
			Glb.CopyFile(v_NEWFILELOCAT.stringValue(), filepath.stringValue());
			
			// remove the original file
			VBFiles.Kill(filepath);  
			
			
			
			IDVariant v_REPORTURL=null;
			
			v_REPORTURL = QappCommand.getUrlOfReportsFolder(MainFrm, IMDB) ;
			
			IDVariant v_GOODURL=null;
			v_GOODURL = IDL.FormatMessage(new IDVariant("|1/|2"),v_REPORTURL, v_NEWUNIFILNAM) ;
			
			
			return v_GOODURL;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "prepareValidReportDownloadUrlFromFilePath", _e);
			return new IDVariant() ;
		}
	}
	/**
	 * Static, so a caller needs only a frame. Every command shares this folder, so the files of
	 * all commands are removed.
	 */
	static public int deleteAllFilesInReportsFolder(MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_REPORTFODLER=null;
			
			v_REPORTFODLER = QappCommand.getReportsFolderPath(MainFrm, IMDB) ;
			
			FolderHandler.CleanFolder(v_REPORTFODLER, new IDVariant(0), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			
			return ReturnStatus = 0;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "deleteAllFilesInReportsFolder", _e);
			return ReturnStatus = -1;
		}
	}
	/**
	 * An invalid filter gives an empty array. A valid one is split on ";" and each numeric token
	 * is added as an integer, so "342;12;231" gives 342, 12 and 231.
	 */
	public IDArray getFilterAsArrayOfIntegers() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_VALIDFILTER=null;
			v_VALIDFILTER = new IDVariant(this.filterIsASemiColonSeparatedListOfIntegers()) ;
			IDArray v_IDA=null;
			v_IDA= new IDArray() ;
			if (v_VALIDFILTER.booleanValue())
			{
				StringTokenizer v_ST=null;
				v_ST= new StringTokenizer();
				v_ST.setString(this.getFILTER(), new IDVariant(";"));
				
				while (v_ST.hasNext())
				{
					IDVariant v_CURRENTTOKEN=null;
					v_CURRENTTOKEN = v_ST.next() ;
					if (IDL.IsNumber(v_CURRENTTOKEN))
					{
						IDVariant v_TOKENASINT=null;
						v_TOKENASINT = IDL.ToInteger(v_CURRENTTOKEN) ;
						v_IDA.add_Value(v_TOKENASINT);
					};
				}
			}
			else
			{
				v_IDA.Clear();
			};
			return v_IDA;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getFilterAsArrayOfIntegers", _e);
			return null;
		}
	}
	/**
	 * An empty filter allows every value; otherwise the value must be found in the parsed array,
	 * where FindValue reports -1 for a missing value. Filter "3;7" allows 7 and refuses 5, while
	 * filter "" allows 5. An invalid non-empty filter parses to an empty array and refuses every
	 * value.
	 */
	public boolean isValueAllowedInFilter(IDVariant value) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			
			IDArray v_IDA=null;
			
			v_IDA = this.getFilterAsArrayOfIntegers() ;
			
			IDVariant v_VALUCONINFIL=null;
			
			v_VALUCONINFIL = new IDVariant(v_IDA.FindValue(value, (new IDVariant(-1)).booleanValue()).compareTo(new IDVariant(-1), true)!=0) ;
			
			IDVariant v_FILTEISEMPTY=null;
			
			v_FILTEISEMPTY = new IDVariant(this.getFILTER().equals(new IDVariant(""), true)) ;
			
			IDVariant v_PASSVALISALL=null;
			
			v_PASSVALISALL = new IDVariant(v_VALUCONINFIL.booleanValue() && !v_FILTEISEMPTY.booleanValue() || v_FILTEISEMPTY.booleanValue()) ;
			
			return v_PASSVALISALL.booleanValue();
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "isValueAllowedInFilter", _e);
			return false;
		}
	}
	/**
	 * Builds a command by name through the handler's factory, runs its initialize directly and
	 * returns its parameters. If initialize left them unset, the getter's lazy performInit path
	 * runs.
	 */
	static public QappCommandParameters getQappCommandParametersGivenCommandName(IDVariant commandName, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			QappCommand v_QC=null;
			v_QC = MainFrm.QAPPCOMMHAND.CommandFactory(commandName, null, new IDVariant("")) ;
			
			v_QC.initialize();
			QappCommandParameters v_QCP=null;
			v_QCP = v_QC.getQAppCommandParameters() ;
			return v_QCP;
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "getQappCommandParametersGivenCommandName", _e);
			return null;
		}
	}
	/**
	 * Counts rows of other applications that have the same GUID, and the GUID counts as unique
	 * when that count is 0; rows of the same application are not counted. With QAPPWEBID 0 or
	 * below, no query runs, a message is logged, and the result comes from the initial value of
	 * the flag.
	 */
	public boolean isGUIDReallyUnique() 
	{
		StringBuffer SQL= new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try 
		{
			TransCount=0;
			IDVariant v_SAGUEXINANCO=new IDVariant(0,1);
			if (this.getQAPPWEBID().compareTo(new IDVariant(0), true)>0)
			{
				IDVariant v_VCOUNT=new IDVariant(0,1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  COUNT(*) as COUNT1 ");
				SQL.append("from ");
				SQL.append("  dbo.NGT_QAPPS_COMMANDS A ");
				SQL.append("where (A.ID_APPLICAZIONE <> " + IDL.CSql(this.getQAPPWEBID(), 1, MainFrm.QualibusDBObject.DBO()) +") ");
				SQL.append("and   (A.GUID = " + IDL.CSql(this.getGUID(),0, MainFrm.QualibusDBObject.DBO()) +") ");
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				// As above, one MoveNext reaches the COUNT row before it is read.
				if (!QV.EOF())  QV.MoveNext(); 
				if (!QV.EOF())
				{
					v_VCOUNT= QV.Get("COUNT1",1);
				};
				QV.Close();
				v_SAGUEXINANCO = new IDVariant(v_VCOUNT.compareTo(new IDVariant(0), true)>0) ;
			} 
			else
			{
				MainFrm.DTTObj.Add(new IDVariant("cannot use isGUIDReallyUnique if QappWebID is unknown").stringValue(),new IDVariant(999).intValue(),new IDVariant(1).intValue());
			};
			
			IDVariant v_ISCOMMGUIUNI=null;
			
			v_ISCOMMGUIUNI = new IDVariant(!v_SAGUEXINANCO.booleanValue()) ;
			return v_ISCOMMGUIUNI.booleanValue();
			
		} 
		catch(Exception _e)
		{

			MainFrm.ErrObj.ProcError("QappCommand", "isGUIDReallyUnique", _e);
			return false;
		}
	}
}

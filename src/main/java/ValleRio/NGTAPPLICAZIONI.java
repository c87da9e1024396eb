/*
 * Maps rows of the NGT_APPLICAZIONI table to a document object with 27 properties, each read and
 * written through a numbered slot whose index matches both a static constant and a metadata entry.
 * The metadata is built once, on first request, and shared by all instances. It records column
 * names, lengths, nullability and default flags, plus a folder foreign key and five existence
 * queries keyed on the application or folder id. The property array is allocated inside SetMainFrm
 * on the first binding to a web entry point and in-memory database. Helpers, database connections
 * and forms are then reached through that frame. Instances come from the constructors, from a
 * class factory that can redirect creation to a named class or component, or from two static
 * lookups that load a row by id or by KORDAPP and log a message when loading throws.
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
 * Extends IDDocument, which supplies property storage through GetPropDirect and ChangePropDirect
 * as well as LoadFromDB; this class adds the metadata, defaults, frame binding and factory
 * methods.
 */
public class NGTAPPLICAZIONI extends IDDocument
{

	/**
	 * Set on the first binding only; later SetMainFrm calls keep this frame and may only replace
	 * the database. Several methods below return null or do nothing while it is null.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Database bound with the frame; SetMainFrm replaces it whenever it receives one reporting a
	 * larger DBSize.
	 */
	private IMDBObj IMDB;
	/**
	 * Class name used by the class factory; while it is null, CreateNGTAPPLICAZIONI constructs
	 * this class directly. It is set through SetClassName and shared by all callers.
	 */
	private static String ClassName = null;
	
	/**
	 * Property indexes start at 1 and run to 27 without gaps; each must equal the Index and
	 * SetProp slot of its metadata entry, and SetPropByIndex dispatches on them.
	 */
	public static int NGTAPPLICAZI_IDAPPLICAZIO = 1;
	public static int NGTAPPLICAZI_DESCRAPPLICA = 2;
	public static int NGTAPPLICAZI_PERCORSOFILE = 3;
	public static int NGTAPPLICAZI_NOMEFILE = 4;
	public static int NGTAPPLICAZI_SEQAPPLICAZI = 5;
	public static int NGTAPPLICAZI_MENUINITGRUP = 6;
	public static int NGTAPPLICAZI_AUTOSTART = 7;
	public static int NGTAPPLICAZI_PARAMAVVIAPP = 8;
	public static int NGTAPPLICAZI_KORDAPP = 9;
	public static int NGTAPPLICAZI_NOTES = 10;
	public static int NGTAPPLICAZI_ISQAPP = 11;
	public static int NGTAPPLICAZI_QAPPICON = 12;
	public static int NGTAPPLICAZI_QAPPMENUICON = 13;
	public static int NGTAPPLICAZI_WEBURL = 14;
	public static int NGTAPPLICAZI_ISQAPPWEB = 15;
	public static int NGTAPPLICAZI_ISROOTFOLDER = 16;
	public static int NGTAPPLICAZI_IDFOLDER = 17;
	public static int NGTAPPLICAZI_QAPPNAME = 18;
	public static int NGTAPPLICAZI_FORCEUPDATE = 19;
	public static int NGTAPPLICAZI_SHOWINQUAMEN = 20;
	public static int NGTAPPLICAZI_SHOWINQMOMEN = 21;
	public static int NGTAPPLICAZI_QAPMENICOQMO = 22;
	public static int NGTAPPLICAZI_QAPPMAINICON = 23;
	public static int NGTAPPLICAZI_ENABQAPPDATA = 24;
	public static int NGTAPPLICAZI_DEFAULTQAPP = 25;
	public static int NGTAPPLICAZI_ISQMOBILLINK = 26;
	public static int NGTAPPLICAZI_PRTOSEQAINME = 27;

	/**
	 * Highest property index, 27; together with BASE_VARS it sizes the value array allocated in
	 * SetMainFrm, so adding a property means raising this and SetNumProp together.
	 */
	public static int MAX_VARS = NGTAPPLICAZI_PRTOSEQAINME;
	public static int BASE_VARS = 0;

	/**
	 * No collections are declared; the metadata also sets the collection count to 0.
	 */
	public static int BASE_COLLS = 0;



	/**
	 * Each getter reads the slot for its index directly; each setter passes the new value to
	 * ChangePropDirect with false as the third argument, the same for every property.
	 */
	public IDVariant getIDAPPLICAZIO() { return GetPropDirect(NGTAPPLICAZI_IDAPPLICAZIO); }
	public void setIDAPPLICAZIO(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_IDAPPLICAZIO, NewValue, false); }
	public IDVariant getDESCRAPPLICA() { return GetPropDirect(NGTAPPLICAZI_DESCRAPPLICA); }
	public void setDESCRAPPLICA(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_DESCRAPPLICA, NewValue, false); }
	public IDVariant getPERCORSOFILE() { return GetPropDirect(NGTAPPLICAZI_PERCORSOFILE); }
	public void setPERCORSOFILE(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_PERCORSOFILE, NewValue, false); }
	public IDVariant getNOMEFILE() { return GetPropDirect(NGTAPPLICAZI_NOMEFILE); }
	public void setNOMEFILE(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_NOMEFILE, NewValue, false); }
	public IDVariant getSEQAPPLICAZI() { return GetPropDirect(NGTAPPLICAZI_SEQAPPLICAZI); }
	public void setSEQAPPLICAZI(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_SEQAPPLICAZI, NewValue, false); }
	public IDVariant getMENUINITGRUP() { return GetPropDirect(NGTAPPLICAZI_MENUINITGRUP); }
	public void setMENUINITGRUP(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_MENUINITGRUP, NewValue, false); }
	public IDVariant getAUTOSTART() { return GetPropDirect(NGTAPPLICAZI_AUTOSTART); }
	public void setAUTOSTART(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_AUTOSTART, NewValue, false); }
	public IDVariant getPARAMAVVIAPP() { return GetPropDirect(NGTAPPLICAZI_PARAMAVVIAPP); }
	public void setPARAMAVVIAPP(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_PARAMAVVIAPP, NewValue, false); }
	public IDVariant getKORDAPP() { return GetPropDirect(NGTAPPLICAZI_KORDAPP); }
	public void setKORDAPP(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_KORDAPP, NewValue, false); }
	public IDVariant getNOTES() { return GetPropDirect(NGTAPPLICAZI_NOTES); }
	public void setNOTES(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_NOTES, NewValue, false); }
	public IDVariant getISQAPP() { return GetPropDirect(NGTAPPLICAZI_ISQAPP); }
	public void setISQAPP(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_ISQAPP, NewValue, false); }
	public IDVariant getQAPPICON() { return GetPropDirect(NGTAPPLICAZI_QAPPICON); }
	public void setQAPPICON(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_QAPPICON, NewValue, false); }
	public IDVariant getQAPPMENUICON() { return GetPropDirect(NGTAPPLICAZI_QAPPMENUICON); }
	public void setQAPPMENUICON(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_QAPPMENUICON, NewValue, false); }
	public IDVariant getWEBURL() { return GetPropDirect(NGTAPPLICAZI_WEBURL); }
	public void setWEBURL(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_WEBURL, NewValue, false); }
	public IDVariant getISQAPPWEB() { return GetPropDirect(NGTAPPLICAZI_ISQAPPWEB); }
	public void setISQAPPWEB(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_ISQAPPWEB, NewValue, false); }
	public IDVariant getISROOTFOLDER() { return GetPropDirect(NGTAPPLICAZI_ISROOTFOLDER); }
	public void setISROOTFOLDER(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_ISROOTFOLDER, NewValue, false); }
	public IDVariant getIDFOLDER() { return GetPropDirect(NGTAPPLICAZI_IDFOLDER); }
	public void setIDFOLDER(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_IDFOLDER, NewValue, false); }
	public IDVariant getQAPPNAME() { return GetPropDirect(NGTAPPLICAZI_QAPPNAME); }
	public void setQAPPNAME(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_QAPPNAME, NewValue, false); }
	public IDVariant getFORCEUPDATE() { return GetPropDirect(NGTAPPLICAZI_FORCEUPDATE); }
	public void setFORCEUPDATE(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_FORCEUPDATE, NewValue, false); }

	public IDVariant getSHOWINQUAMEN() { return GetPropDirect(NGTAPPLICAZI_SHOWINQUAMEN); }
	public void setSHOWINQUAMEN(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_SHOWINQUAMEN, NewValue, false); }
	public IDVariant getSHOWINQMOMEN() { return GetPropDirect(NGTAPPLICAZI_SHOWINQMOMEN); }
	public void setSHOWINQMOMEN(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_SHOWINQMOMEN, NewValue, false); }
	public IDVariant getQAPMENICOQMO() { return GetPropDirect(NGTAPPLICAZI_QAPMENICOQMO); }
	public void setQAPMENICOQMO(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_QAPMENICOQMO, NewValue, false); }
	public IDVariant getQAPPMAINICON() { return GetPropDirect(NGTAPPLICAZI_QAPPMAINICON); }
	public void setQAPPMAINICON(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_QAPPMAINICON, NewValue, false); }
	public IDVariant getENABQAPPDATA() { return GetPropDirect(NGTAPPLICAZI_ENABQAPPDATA); }
	public void setENABQAPPDATA(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_ENABQAPPDATA, NewValue, false); }
	public IDVariant getDEFAULTQAPP() { return GetPropDirect(NGTAPPLICAZI_DEFAULTQAPP); }
	public void setDEFAULTQAPP(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_DEFAULTQAPP, NewValue, false); }
	public IDVariant getISQMOBILLINK() { return GetPropDirect(NGTAPPLICAZI_ISQMOBILLINK); }
	public void setISQMOBILLINK(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_ISQMOBILLINK, NewValue, false); }
	public IDVariant getPRTOSEQAINME() { return GetPropDirect(NGTAPPLICAZI_PRTOSEQAINME); }
	public void setPRTOSEQAINME(IDVariant NewValue) { ChangePropDirect(NGTAPPLICAZI_PRTOSEQAINME, NewValue, false); }

	
	
public static void ImdbInit(IMDBObj IMDB)
{
}

/**
 * Leaves MainFrm and IMDB null; this class allocates the value array only when SetMainFrm runs.
 */
public NGTAPPLICAZIONI()
{
}

/**
 * Binds at once when a frame is given; with a null frame the imdb argument is ignored and the
 * document stays unbound.
 */
public NGTAPPLICAZIONI(MyWebEntryPoint w, IMDBObj imdb)
{
	super();
	
	if (w != null)
		SetMainFrm(w, imdb);
		
	
	return;
}

/**
 * Binds or rebinds the document. It acts on the first call, while MainFrm is null, or when the new
 * database reports a larger DBSize than the current one; otherwise it does nothing at all,
 * including the base class call.
 */
public void SetMainFrm(Object MainFrm, Object imdb)
{
	
// For example, with a bound database of size 10, a new one of size 12 sets the flag, and one of
// size 10 or 8 does not. A null imdb never sets it, and any non-null imdb sets it while IMDB is
// still null.
boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());	

if (this.MainFrm == null || IMDBChanged)
	{
	// The frame is kept from the first binding; a rebind triggered by a larger database changes
	// IMDB but not MainFrm.
	if (this.MainFrm == null)
		this.MainFrm = (MyWebEntryPoint)MainFrm;
	this.IMDB = (IMDBObj)imdb;
	
	// Allocated once, with 27 slots plus BASE_VARS, and initialised through MyMDOInit; later
	// rebinds find it non-null and keep the existing values.
	if (aVars == null)
		{
		aVars = new IDVariant[MAX_VARS + BASE_VARS];
		MyMDOInit.Initialize(this);
		}
	
	// GetMD runs after MainFrm is assigned, so InitMetadata receives the bound frame. Each
	// collection gets the same frame and database; the metadata built below declares 0
	// collections, so as built there the loop has no iterations.
	DOMDObj MD = GetMD();
	for (int _i=1; _i <= MD.GetNumColl(); _i++)
		{
		IDCollection c = GetCollByIndex(_i);
		c.set_MainFrm(this.MainFrm);
		c.set_imdb(imdb);
		}
	
	// The base class binding runs last, after the value array and collections are set up.
	super.SetMainFrm(MainFrm, imdb);
	}
}

public Object GetMainFrm()
{
	return MainFrm;
}

/**
 * The helper, modified list and schema cache returned here and below belong to the frame, not the
 * document; each getter returns null while the document is unbound.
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

/**
 * Only sets the frame's refresh flag; nothing is redrawn here, and the call has no effect while
 * unbound.
 */
public void RefreshUI()
{
	if (MainFrm != null)
		MainFrm.set_RefreshUI(true);
}

public LinkedList GetModifiedList()
{
	if (MainFrm != null)
		return MainFrm.DOModifiedList;
	
	return null;
}

public HashMap GetSchemaCache()
{
	if (MainFrm != null)
		return MainFrm.SchemaCache;
	
	return null;
}

/**
 * Open chooses DBO() when true and GetDB() when false on the frame's database object. If MainFrm
 * is null or either call throws, the exception is swallowed and the inherited lookup is returned
 * instead.
 */
public IDConnection GetDBObj(boolean Open)
{
	try
	{
		return(Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
	}
	catch(Exception error)
	{
		return super.GetDBObj(Open);
	}
}



/**
 * Metadata shared by every instance, built lazily by GetDOMD_NGTAPPLICAZIONI.
 */
private static DOMDObj MDONGTAPPLICAZIONI;

/**
 * Synchronized so that concurrent first calls build a single object; after that the cached
 * instance is returned without rebuilding, so edits such as SetPropertyConcept last for the life
 * of the class.
 */
public static synchronized DOMDObj GetDOMD_NGTAPPLICAZIONI()
{
	if (MDONGTAPPLICAZIONI != null)
		return MDONGTAPPLICAZIONI;
	
	MDONGTAPPLICAZIONI = new DOMDObj();
	MDONGTAPPLICAZIONI.ObjTag = "NGTAPPLICAZIONI";
	MDONGTAPPLICAZIONI.ObjGUID = "AA6EBA80-1BFC-464D-8066-C32041BB85BE";
	MDONGTAPPLICAZIONI.UIName = "NGT APPLICAZIONI";
	MDONGTAPPLICAZIONI.Services = 0;
	MDONGTAPPLICAZIONI.BaseProps = 0;
	MDONGTAPPLICAZIONI.BaseOtherProps = 0;
	MDONGTAPPLICAZIONI.BaseColls = 0;
	MDONGTAPPLICAZIONI.DBCode =  "NGT_APPLICAZIONI";  // NOI18N
	MDONGTAPPLICAZIONI.DBSchema = "QualibusUnitTests..";  // NOI18N
	MDONGTAPPLICAZIONI.SequenceCode = "NGT_APPLICAZIONI_$F";  // NOI18N
	MDONGTAPPLICAZIONI.DBType = 256;

	// Five existence queries use ~~IDAPPLICAZIONE~~ or ~~IDFOLDER~~ placeholders for this
	// document's values. The first checks the primary key row, the second checks the referenced
	// folder row, and the other three look for rows in other tables that point at this
	// application.
	MDONGTAPPLICAZIONI.AddQuery("5F55FFA8-5501-4D36-B838-A35628A85BC7", "NGTAPPLICAZIONI_PK", "select 1 from NGT_APPLICAZIONI where ID_APPLICAZIONE=~~IDAPPLICAZIONE~~", "~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~", 1);  // NOI18N
	MDONGTAPPLICAZIONI.AddQuery("EB0E1163-97A1-4AE7-92D0-17157A867E28", "NGTAPPLICAZIONI_FK_NGT_APPLICAZIONI_NGT_MENUFOLDERS", "select 1 from NGT_MENUFOLDERS where ID_FOLDER=~~IDFOLDER~~", "Menu Folder\u00A7~~!IDFOLDER~~=~~IDFOLDER~~", 3);  // NOI18N
	MDONGTAPPLICAZIONI.AddQuery("585CBA4F-9105-43C3-AC1F-5BAF333DD093", "NGTQAPPSDATA_FK_NGT_QAPPS_DATA_NGT_APPLICAZIONI", "select 1 from dbo.NGT_QAPPS_DATA where ID_APPLICAZIONE=~~IDAPPLICAZIONE~~", "NGT QAPPS DATA\u00A7~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~", 4);  // NOI18N
	MDONGTAPPLICAZIONI.AddQuery("4FDDE092-785C-4061-BADE-FDAEF6B2AAC6", "NGTQAPPSCOMMANDS_FKNGTQAPPSCOMMANDSNGTAPPLICAZIONI", "select 1 from dbo.NGT_QAPPS_COMMANDS where ID_APPLICAZIONE=~~IDAPPLICAZIONE~~", "NGT QAPPS COMMANDS\u00A7~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~", 4);  // NOI18N
	MDONGTAPPLICAZIONI.AddQuery("33B4688C-863F-4302-A03F-599C332B9FD4", "NGTQAPPSSTYLES_FK_NGT_QAPPS_STYLES_NGT_APPLICAZIONI", "select 1 from dbo.NGT_QAPPS_STYLES where ID_APPLICAZIONE=~~IDAPPLICAZIONE~~", "NGT QAPPS STYLES\u00A7~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~", 4);  // NOI18N

	// Must equal MAX_VARS. The property entries follow in slots 1 to 27, each with an Index equal
	// to its slot and to the matching NGTAPPLICAZI_ constant.
	MDONGTAPPLICAZIONI.SetNumProp(27);
	MDONGTAPPLICAZIONI.SetNumOtherProp(0);


DOMDProp MDP;


  // Slot 1 is the only property marked PK; getFromDb fills it before loading.
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(1, MDP);

  MDP.Index = 1;
  MDP.ObjTag = "IDAPPLICAZIO";
  MDP.Name = "IDAPPLICAZIONE";
  MDP.UIName = "ID APPLICAZIONE";
  MDP.GUID = "9A69C65A-39EA-4534-8785-F27B226FCDFA";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_APPLICAZIONE";  // NOI18N
  MDP.PK = true;
  MDP.Nullable = false;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(2, MDP);

  MDP.Index = 2;
  MDP.ObjTag = "DESCRAPPLICA";
  MDP.Name = "DESCRAPPLICAZIONE";
  MDP.UIName = "DESCR APPLICAZIONE";
  MDP.GUID = "5DF71CEE-A02D-43F5-BE6A-ABD13105D79F";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 50;
  MDP.vScale = 0;
  MDP.DBCode = "DESCR_APPLICAZIONE";  // NOI18N
  MDP.Nullable = false;
  // DESCRAPPLICA is the only property flagged DescribeRow.
  MDP.DescribeRow = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(3, MDP);

  MDP.Index = 3;
  MDP.ObjTag = "PERCORSOFILE";
  MDP.Name = "PERCORSOFILE";
  MDP.UIName = "PERCORSO FILE";
  MDP.GUID = "C38C8B3E-15B6-408F-B447-B0467FD20AA7";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 255;
  MDP.vScale = 0;
  MDP.DBCode = "PERCORSO_FILE";  // NOI18N
  MDP.Nullable = false;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(4, MDP);

  MDP.Index = 4;
  MDP.ObjTag = "NOMEFILE";
  MDP.Name = "NOMEFILE";
  MDP.UIName = "NOME FILE";
  MDP.GUID = "E2BACD50-9DEE-42C3-AF58-42ADCB054A68";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 64;
  MDP.vScale = 0;
  MDP.DBCode = "NOME_FILE";  // NOI18N
  MDP.Nullable = false;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(5, MDP);

  MDP.Index = 5;
  MDP.ObjTag = "SEQAPPLICAZI";
  MDP.Name = "SEQAPPLICAZIONE";
  MDP.UIName = "SEQ APPLICAZIONE";
  MDP.GUID = "B4687B9C-DECA-4AB2-AF83-EA508A32BEA7";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "SEQ_APPLICAZIONE";  // NOI18N
  MDP.Nullable = false;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(6, MDP);

  MDP.Index = 6;
  MDP.ObjTag = "MENUINITGRUP";
  MDP.Name = "MENUINITGRUPPO";
  MDP.UIName = "MENU INIT GRUPPO";
  MDP.GUID = "4D584345-5461-485C-B2E0-6FEA0D44E94A";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "MENU_INIT_GRUPPO";  // NOI18N
  MDP.Nullable = false;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(7, MDP);

  MDP.Index = 7;
  MDP.ObjTag = "AUTOSTART";
  MDP.Name = "AUTOSTART";
  MDP.UIName = "AUTO START";
  MDP.GUID = "BA00AFBD-F374-413E-885A-F5F70F0EDFBB";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "AUTO_START";  // NOI18N
  MDP.Nullable = false;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(8, MDP);

  MDP.Index = 8;
  MDP.ObjTag = "PARAMAVVIAPP";
  MDP.Name = "PARAMSAVVIOAPP";
  MDP.UIName = "PARAMS AVVIO APP";
  MDP.GUID = "F2F8696F-18D7-4137-AAED-13929790B576";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 120;
  MDP.vScale = 0;
  // PARAMAVVIAPP and NOTES leave Nullable unset, unlike the text columns before them, which are
  // set Nullable false.
  MDP.DBCode = "PARAMS_AVVIO_APP";  // NOI18N
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(9, MDP);

  MDP.Index = 9;
  MDP.ObjTag = "KORDAPP";
  MDP.Name = "KORDAPP";
  MDP.UIName = "KORD APP";
  MDP.GUID = "AEA7695E-1C52-4FED-97CF-A83E0E168B0E";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "KORD_APP";  // NOI18N
  MDP.Nullable = false;
  // Each property with HasDefault true, eleven in all from KORDAPP to PRTOSEQAINME, gets a value
  // in InitDefaults. MENUINITGRUP and AUTOSTART are Nullable false but receive no value from
  // InitDefaults.
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(10, MDP);

  MDP.Index = 10;
  MDP.ObjTag = "NOTES";
  MDP.Name = "Notes";
  MDP.UIName = "Notes";
  MDP.GUID = "7A47C571-3B98-40EE-B50F-42F6C29A4A4E";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 256;
  MDP.vScale = 0;
  MDP.DBCode = "Notes";  // NOI18N
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(11, MDP);

  MDP.Index = 11;
  MDP.ObjTag = "ISQAPP";
  MDP.Name = "ISQAPP";
  MDP.UIName = "IS QAPP";
  MDP.GUID = "B2954DD8-5D0B-4D4E-ADA6-FCB02587A38E";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "IS_QAPP";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(12, MDP);

  MDP.Index = 12;
  MDP.ObjTag = "QAPPICON";
  MDP.Name = "QAPPICON";
  MDP.UIName = "QAPP ICON";
  MDP.GUID = "F9AD7A9D-CE47-47C3-A74C-C07BA47CA71F";
  MDP.Visible = true;
  MDP.DataType = 10;
  // The four icon properties of this data type set their length to Integer.MAX_VALUE rather than
  // to a fixed size.
  MDP.MaxLength = Integer.MAX_VALUE;
  MDP.vScale = 0;
  MDP.DBCode = "QAPP_ICON";  // NOI18N
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(13, MDP);

  MDP.Index = 13;
  MDP.ObjTag = "QAPPMENUICON";
  MDP.Name = "QAPPMENUICON";
  MDP.UIName = "QAPP MENU ICON";
  MDP.GUID = "2F7C4140-9DB3-4DA9-B059-AA941D373FBE";
  MDP.Visible = true;
  MDP.DataType = 10;
  MDP.MaxLength = Integer.MAX_VALUE;
  MDP.vScale = 0;
  MDP.DBCode = "QAPP_MENU_ICON";  // NOI18N
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(14, MDP);

  MDP.Index = 14;
  MDP.ObjTag = "WEBURL";
  MDP.Name = "WEBURL";
  MDP.UIName = "WEBURL";
  MDP.GUID = "ACAE42EF-5C8F-41C0-B480-BA4AD8886A2C";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 255;
  MDP.vScale = 0;
  MDP.DBCode = "WEBURL";  // NOI18N
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(15, MDP);

  MDP.Index = 15;
  MDP.ObjTag = "ISQAPPWEB";
  MDP.Name = "ISQAPPWEB";
  MDP.UIName = "IS QAPPWEB";
  MDP.GUID = "CAD3B378-9898-4346-A217-8F9731D2DB82";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "IS_QAPPWEB";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(16, MDP);

  MDP.Index = 16;
  MDP.ObjTag = "ISROOTFOLDER";
  MDP.Name = "ISROOTFOLDER";
  MDP.UIName = "IS ROOT FOLDER";
  MDP.GUID = "EA4F7C3C-F581-4F84-8093-15F531376188";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "IS_ROOT_FOLDER";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(17, MDP);

  MDP.Index = 17;
  MDP.ObjTag = "IDFOLDER";
  MDP.Name = "IDFOLDER";
  MDP.UIName = "ID FOLDER";
  MDP.GUID = "E5A7B4E8-267C-408A-A64D-60E4B7756BC8";
  MDP.Visible = true;
  MDP.DataType = 1;
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  
  // Links IDFOLDER to the MenuFolder document. Slot 0 of the link pairs MenuFolder's folder id
  // with this document's IDFOLDER, which matches the foreign key query added above.
  DOMDLinkedDoc DOC = new DOMDLinkedDoc("MenuFolder", 1);  // NOI18N
  MDP.LinkedDoc = DOC;
  DOC.SetName("FK_NGT_APPLICAZIONI_NGT_MENUFOLDERS");  // NOI18N
  DOC.SetLinkedProp(0, MenuFolder.MENUFOLDER_IDFOLDER, NGTAPPLICAZI_IDFOLDER);
  
  MDP.DBCode = "ID_FOLDER";  // NOI18N
  // IDFOLDER is the only property marked FK and, unlike most columns, is not set Nullable false.
  MDP.FK = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(18, MDP);

  MDP.Index = 18;
  MDP.ObjTag = "QAPPNAME";
  MDP.Name = "QAPPNAME";
  MDP.UIName = "QAPP NAME";
  MDP.GUID = "1E7168D2-11CE-40BE-8E04-E12F7185B6CE";
  MDP.Visible = true;
  MDP.DataType = 5;
  MDP.MaxLength = 20;
  MDP.vScale = 0;
  MDP.DBCode = "QAPP_NAME";  // NOI18N
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(19, MDP);

  MDP.Index = 19;
  MDP.ObjTag = "FORCEUPDATE";
  MDP.Name = "FORCEUPDATE";
  MDP.UIName = "FORCE UPDATE";
  MDP.GUID = "BB926A42-88E6-4F51-AD15-F0ED2B30616F";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "FORCE_UPDATE";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(20, MDP);

  MDP.Index = 20;
  MDP.ObjTag = "SHOWINQUAMEN";
  MDP.Name = "SHOWINQUALIBUSMENU";
  MDP.UIName = "SHOW IN QUALIBUS MENU";
  MDP.GUID = "97F32197-4A86-4A4D-A38C-FF4C9AE3068A";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "SHOW_IN_QUALIBUS_MENU";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(21, MDP);

  MDP.Index = 21;
  MDP.ObjTag = "SHOWINQMOMEN";
  MDP.Name = "SHOWINQMOBILEMENU";
  MDP.UIName = "SHOW IN QMOBILE MENU";
  MDP.GUID = "68755F47-011B-4A30-9FC0-28B91847575C";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "SHOW_IN_QMOBILE_MENU";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(22, MDP);

  MDP.Index = 22;
  MDP.ObjTag = "QAPMENICOQMO";
  MDP.Name = "QAPPMENUICONQMOBILE";
  MDP.UIName = "QAPP MENU ICON QMOBILE";
  MDP.GUID = "F2FFD5D8-5C1D-438E-AB58-9140F6475903";
  MDP.Visible = true;
  MDP.DataType = 10;
  MDP.MaxLength = Integer.MAX_VALUE;
  MDP.vScale = 0;
  MDP.DBCode = "QAPP_MENU_ICON_QMOBILE";  // NOI18N
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(23, MDP);

  MDP.Index = 23;
  MDP.ObjTag = "QAPPMAINICON";
  MDP.Name = "QAPPMAINICON";
  MDP.UIName = "QAPP MAIN ICON";
  MDP.GUID = "C08E46B0-E9FB-4B1B-977F-73ED6A6B7BD2";
  MDP.Visible = true;
  MDP.DataType = 10;
  MDP.MaxLength = Integer.MAX_VALUE;
  MDP.vScale = 0;
  MDP.DBCode = "QAPP_MAIN_ICON";  // NOI18N
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(24, MDP);

  MDP.Index = 24;
  MDP.ObjTag = "ENABQAPPDATA";
  MDP.Name = "ENABLEQAPPDATA";
  MDP.UIName = "ENABLE QAPP DATA";
  MDP.GUID = "90CFC30A-4B06-488E-81B3-0E960B05A23C";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "ENABLE_QAPP_DATA";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(25, MDP);

  MDP.Index = 25;
  MDP.ObjTag = "DEFAULTQAPP";
  MDP.Name = "DEFAULTQAPP";
  MDP.UIName = "DEFAULT QAPP";
  MDP.GUID = "7CF5AF4C-D298-4089-A622-7179D47F32F0";
  MDP.Visible = true;
  // SetPropertyConcept can replace this Concept at run time on the shared metadata.
  MDP.Concept = "FLAGYNDEFANO";  // NOI18N
  // The domain lists quoted entries in pairs; the default "N" set in InitDefaults is one of them.
  MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";  // NOI18N
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "DEFAULT_QAPP";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(26, MDP);

  MDP.Index = 26;
  MDP.ObjTag = "ISQMOBILLINK";
  MDP.Name = "ISQMOBILELINK";
  MDP.UIName = "IS QMOBILE LINK";
  MDP.GUID = "DF8052EE-0A22-4E74-A907-AC4BB56D1D5D";
  MDP.Visible = true;
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "IS_QMOBILE_LINK";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDONGTAPPLICAZIONI.SetProp(27, MDP);

  MDP.Index = 27;
  MDP.ObjTag = "PRTOSEQAINME";
  MDP.Name = "PRIVILEGETOSEEQAPPINMENU";
  MDP.UIName = "PRIVILEGE TO SEE QAPP IN MENU";
  MDP.GUID = "7B40A0D3-3369-4978-958D-23C5380479CB";
  MDP.Visible = true;
  // Here too, the "N" set by InitDefaults is one of the listed values, next to 1 to 5.
  MDP.Domain = "\"NeededPrivilege None\",\"N\",\"NeededPrivilege Pers1\",\"1\",\"NeededPrivilege Pers2\",\"2\",\"NeededPrivilege Pers3\",\"3\",\"NeededPrivilege Pers4\",\"4\",\"NeededPrivilege Pers5\",\"5\"";  // NOI18N
  MDP.DataType = 12;
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "PRIVILEGE_TO_SEE_QAPP_IN_MENU";  // NOI18N
  MDP.Nullable = false;
  MDP.HasDefault = true;
  
  
	// Zero collections, matching BASE_COLLS and the empty loop in SetMainFrm.
	MDONGTAPPLICAZIONI.SetNumColl(0);




	return MDONGTAPPLICAZIONI;
}


/**
 * Returns the shared metadata after passing it and the current frame to IOTConnector.InitMetadata.
 * This happens on every call, bound or not, so the frame passed may be null.
 */
public DOMDObj GetMD() 
{
	DOMDObj md = GetDOMD_NGTAPPLICAZIONI();
	IOTConnector.InitMetadata(this.GetMainFrm(), md);
	return md;
}


/**
 * Looks up metadata for another class by name through MyMDOInit. Any exception is printed to
 * standard error and null is returned, so callers must handle null.
 */
public DOMDObj GetMD(String ClassName)
{
DOMDObj MD = null;

try {
	MD = MyMDOInit.GetMetaData(ClassName);
    } catch(Exception error) { 
    	MD = null;
    	System.err.println("[NGTAPPLICAZIONI.GetMD] Exception while computing MetaData: " + error);  // NOI18N
    }
    
return MD;
}


/**
 * Tries MyMDOInit first and falls back to the frame's factory only when that returns null and a
 * frame is bound. The new document is then bound to this document's frame and database. Any
 * exception is printed and turned into a null result.
 */
public IDDocument CreateDocument(String ClassName)
{
	IDDocument d = null;
	try
	{
		d = MyMDOInit.CreateDocument(ClassName);
		if (d == null && MainFrm != null)
			d = MainFrm.CreateDocument(ClassName);
		d.SetMainFrm(MainFrm, IMDB);
				
	}
	catch(Exception error)
	{
		System.err.println("[NGTAPPLICAZIONI.CreateDocument] Exception while creating document: " + error);  // NOI18N
		return null;
	}
		
	return d;
}


/**
 * Sets the eleven HasDefault properties: KORDAPP to 0 as a long and every flag to "N".
 * super.InitDefaults runs last, after these values are in place.
 */
public void InitDefaults()
{


	setKORDAPP(new IDVariant(( long ) 0));
	setISQAPP(new IDVariant("N"));
	setISQAPPWEB(new IDVariant("N"));
	setISROOTFOLDER(new IDVariant("N"));
	setFORCEUPDATE(new IDVariant("N"));
	setSHOWINQUAMEN(new IDVariant("N"));
	setSHOWINQMOMEN(new IDVariant("N"));
	setENABQAPPDATA(new IDVariant("N"));
	setDEFAULTQAPP(new IDVariant("N"));
	setISQMOBILLINK(new IDVariant("N"));
	setPRTOSEQAINME(new IDVariant("N"));
super.InitDefaults();
}

/**
 * Defaults come first, so MDOInit.Init starts from a populated document.
 */
public void Init() throws Exception {


InitDefaults();
MDOInit.Init(this);
}






/**
 * Dispatches an index to its typed setter; for example, Idx 17 goes to setIDFOLDER. Any index
 * outside 1 to 27, such as 0 or 28, is passed to the base class, so each new property needs its
 * own branch here.
 */
public void SetPropByIndex(int Idx, IDVariant NewValue)
{
if(Idx == NGTAPPLICAZI_IDAPPLICAZIO)
		setIDAPPLICAZIO(NewValue);
	else
	if(Idx == NGTAPPLICAZI_DESCRAPPLICA)
		setDESCRAPPLICA(NewValue);
	else
	if(Idx == NGTAPPLICAZI_PERCORSOFILE)
		setPERCORSOFILE(NewValue);
	else
	if(Idx == NGTAPPLICAZI_NOMEFILE)
		setNOMEFILE(NewValue);
	else
	if(Idx == NGTAPPLICAZI_SEQAPPLICAZI)
		setSEQAPPLICAZI(NewValue);
	else
	if(Idx == NGTAPPLICAZI_MENUINITGRUP)
		setMENUINITGRUP(NewValue);
	else
	if(Idx == NGTAPPLICAZI_AUTOSTART)
		setAUTOSTART(NewValue);
	else
	if(Idx == NGTAPPLICAZI_PARAMAVVIAPP)
		setPARAMAVVIAPP(NewValue);
	else
	if(Idx == NGTAPPLICAZI_KORDAPP)
		setKORDAPP(NewValue);
	else
	if(Idx == NGTAPPLICAZI_NOTES)
		setNOTES(NewValue);
	else
	if(Idx == NGTAPPLICAZI_ISQAPP)
		setISQAPP(NewValue);
	else
	if(Idx == NGTAPPLICAZI_QAPPICON)
		setQAPPICON(NewValue);
	else
	if(Idx == NGTAPPLICAZI_QAPPMENUICON)
		setQAPPMENUICON(NewValue);
	else
	if(Idx == NGTAPPLICAZI_WEBURL)
		setWEBURL(NewValue);
	else
	if(Idx == NGTAPPLICAZI_ISQAPPWEB)
		setISQAPPWEB(NewValue);
	else
	if(Idx == NGTAPPLICAZI_ISROOTFOLDER)
		setISROOTFOLDER(NewValue);
	else
	if(Idx == NGTAPPLICAZI_IDFOLDER)
		setIDFOLDER(NewValue);
	else
	if(Idx == NGTAPPLICAZI_QAPPNAME)
		setQAPPNAME(NewValue);
	else
	if(Idx == NGTAPPLICAZI_FORCEUPDATE)
		setFORCEUPDATE(NewValue);
	else
	if(Idx == NGTAPPLICAZI_SHOWINQUAMEN)
		setSHOWINQUAMEN(NewValue);
	else
	if(Idx == NGTAPPLICAZI_SHOWINQMOMEN)
		setSHOWINQMOMEN(NewValue);
	else
	if(Idx == NGTAPPLICAZI_QAPMENICOQMO)
		setQAPMENICOQMO(NewValue);
	else
	if(Idx == NGTAPPLICAZI_QAPPMAINICON)
		setQAPPMAINICON(NewValue);
	else
	if(Idx == NGTAPPLICAZI_ENABQAPPDATA)
		setENABQAPPDATA(NewValue);
	else
	if(Idx == NGTAPPLICAZI_DEFAULTQAPP)
		setDEFAULTQAPP(NewValue);
	else
	if(Idx == NGTAPPLICAZI_ISQMOBILLINK)
		setISQMOBILLINK(NewValue);
	else
	if(Idx == NGTAPPLICAZI_PRTOSEQAINME)
		setPRTOSEQAINME(NewValue);
	else
	super.SetPropByIndex(Idx, NewValue);
}


/**
 * The metadata declares no other properties and no collections, so this method and the two after
 * it only delegate to the base class.
 */
public Object GetOtherPropByIndex(int Idx)
{
	return super.GetOtherPropByIndex(Idx);
}


public void SetOtherPropByIndex(int Idx, Object NewValue)
{
	super.SetOtherPropByIndex(Idx, NewValue);
}


public IDCollection GetCollByIndex(int Idx)
{
	return super.GetCollByIndex(Idx);
}

public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
{
}

public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{

int i;

	String[] SqlText = new String[6];
	if (SqlText[0] == null)
		{
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		return;
		}
	StringBuffer SQL = new StringBuffer();
	for (i=0; i < 6; i++)
		{
		if (SqlText[i] == null)
			continue;
		SQL.append(SqlText[i]);
		
		if (i == 2)
			{
			// Let the document add its own where conditions after the where part
			IDVariant AddWC = new IDVariant();
			DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
			if (AddWC.stringValue().length() > 0)
				{
				if (SqlText[i].length() == 0)
					SQL.append(" where ");
				else 
					SQL.append(" and ");
				SQL.append(AddWC);
				}
			}
		}
	SQLStmt.set(new IDVariant(SQL.toString()) );
}



/**
 * Validation is handed to MDOInit along with this document, the reason code and the bError holder.
 */
public void InternalValidate(int Reason, IDVariant bError)
{
	MDOInit.InternalValidate(this, Reason, bError);
}


/**
 * Returns an empty string for every property index, so this method gives no property a database
 * expression.
 */
public String GetDBExpr(int PropIdx)
{
	return "";  // NOI18N

}

/**
 * Creates an instance, using the class factory when a class name is set.
 * @return              an instance of {@link NGTAPPLICAZIONI}, or null.
 */
public static NGTAPPLICAZIONI CreateNGTAPPLICAZIONI()
{
	// With no frame and no fallback, this yields an unbound instance while ClassName is null and
	// null once a class name is set.
	return CreateNGTAPPLICAZIONI(null, null);
}


/**
 * Creates an instance, using the class factory when a class name is set.
 * @param  mainfrm     the main frame.
 * @param  imdb        the in-memory database.
 * 
 * @return             an instance of {@link NGTAPPLICAZIONI}, or null.
 */
public static NGTAPPLICAZIONI CreateNGTAPPLICAZIONI(Object mainfrm, Object imdb)
{
	return CreateNGTAPPLICAZIONI(mainfrm, imdb, null);
}


/**
 * Creates an instance, using the class factory when a class name is set.
 * @param  mainfrm     the main frame.
 * @param  imdb        the in-memory database.
 * @param  mainfrmCF   the main frame used by the class factory when mainfrm is null.
 * 
 * @return             an instance of {@link NGTAPPLICAZIONI}, or null.
 */
public static NGTAPPLICAZIONI CreateNGTAPPLICAZIONI(Object mainfrm, Object imdb, Object mainfrmCF)
{
	IWebEntryPoint app;
	NGTAPPLICAZIONI newobj = null;
	// Without a class name, the document is built directly from the given frame and database;
	// arguments of other types make the casts throw ClassCastException.
	if (ClassName == null)
		newobj = new NGTAPPLICAZIONI((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
	else
	{
		// mainfrmCF is used only when mainfrm is null; if both are null, the factory path leaves
		// newobj null.
		if (mainfrm == null)
		 mainfrm = mainfrmCF;
		if (mainfrm != null)
			{
			app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. Otherwise the text
				// before the last dot selects a component: for example, "pkg.sub.Doc" asks
				// component "pkg.sub" for document "Doc".
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (NGTAPPLICAZIONI)app.CreateDocument(ClassName);
				else
					{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (NGTAPPLICAZIONI)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
						{
						// When the component is missing, a message and the class name are recorded
						// through getDTTObj() and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateNGTAPPLICAZIONI", "Can't find component " + CompNameSpace + " while handling NGTAPPLICAZIONI class factory");  // NOI18N
						app.getDTTObj().AddParameter("","", "ClassName", ClassName);  // NOI18N
						}
					}
			}
	}
	return newobj;
}

/**
 * Changes the factory target for all later calls; passing null restores direct construction.
 */
public synchronized static void SetClassName(String cn)
{
	ClassName = cn;
}


/**
 * Edits the shared metadata, so the new Concept applies to every instance; PropIdx must be a slot
 * from 1 to 27. The lock is taken on that property's metadata entry.
 */
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
{
	DOMDObj MD = GetDOMD_NGTAPPLICAZIONI();
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	synchronized (MPR)
		{
		MPR.Concept = Concept.stringValue();
		}
}


/**
 * Opens the form associated with this document.
 * @param  OpenAs     mode in which the form is opened.
 * 
 * @return            the {@link WebForm} instance, or null if no form name is set.
 */
public WebForm Show(int OpenAs)
{
// FormName is read from the metadata; OnShow can replace it, and if the result is empty no form
// opens.
DOMDObj MD = GetMD();
IDVariant ClassName = new IDVariant(MD.FormName);

	OnShow(ClassName);
	if (ClassName.stringValue().length() > 0)
		return WebForm.NewInstance(((WebEntryPoint)GetMainFrm()),(IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this); 

	return null;
}


/**
 * Also true for subclasses, since instanceof is used.
 */
public static boolean IsMyInstance(Object obj)
{
	return (obj instanceof NGTAPPLICAZIONI);
}


/**
 * With FullName false and a package present, the package prefix is removed; a class without a
 * package returns its plain name either way.
 */
public static String GetClassName(boolean FullName)
{
	if (FullName)
		return NGTAPPLICAZIONI.class.getName();
	else
		{
		// For example "ValleRio.NGTAPPLICAZIONI" becomes "NGTAPPLICAZIONI": the package name plus
		// its dot is cut off.
		if (Glb.ClassWithPackage(NGTAPPLICAZIONI.class))
			return NGTAPPLICAZIONI.class.getName().substring(NGTAPPLICAZIONI.class.getPackage().getName().length()+1);
		else
			return NGTAPPLICAZIONI.class.getName();
		}
}

/** 
* Fired after the execution of the query represented by SQLQuery;
* forwards the call to the document helper, if any.
*/

   
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// MainFrm is checked for null here, as in GetDocHelper.
		if (MainFrm != null && MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

/** 
* Forwards the request for the definition of a named property to the document helper, if any.
*/
  
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}	


    /**
     * Loads one row by primary key: a new document bound to MainFrm and IMDB gets IDAPPLICAZIO
     * set, then LoadFromDB runs. If loading throws, a message is added to MainFrm.DTTObj with
     * codes 999 and 2, and null is returned; any other exception goes to ProcError and also yields
     * null.
     */
    public static NGTAPPLICAZIONI getFromDb (IDVariant idApplicazione, MyWebEntryPoint MainFrm, IMDBObj IMDB  ) {
        StringBuffer 	DescrMess   = new StringBuffer();
        int             TransCount  = 0;
        int             ReturnStatus = 0;

        try
        {
            TransCount = 0;
            NGTAPPLICAZIONI v_NA = null;
            v_NA = new NGTAPPLICAZIONI(MainFrm,IMDB);
            v_NA.setIDAPPLICAZIO(new IDVariant(idApplicazione));
             try
            {   
                v_NA.LoadFromDB();
            }
            catch (Exception e)
            {
                v_NA = null;
                // |1 is filled with idApplicazione, so an id of 12 produces "NGT APPLICAZIONE not
                // found for id 12".
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("NGT APPLICAZIONE not found for id |1"),  // NOI18N
                                                     idApplicazione).stringValue(),
                                   new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
            }
            return v_NA;

        }
        catch (Exception ex) {
            MainFrm.ErrObj.ProcError("NGTAPPLICAZIONI", "getFromDb", ex);  // NOI18N
            return null;
        }
    }
    
    
    /**
     * Follows the same flow as getFromDb, except that the lookup value goes into KORDAPP instead
     * of IDAPPLICAZIO before LoadFromDB runs, and the failure message is logged with 1 instead of
     * 2 as the last code.
     */
    public static NGTAPPLICAZIONI getFromKordApp (IDVariant kordapp, MyWebEntryPoint MainFrm, IMDBObj IMDB  ) {
        StringBuffer 	DescrMess   = new StringBuffer();
        int             TransCount  = 0;
        int             ReturnStatus = 0;

        try
        {
            TransCount = 0;
            NGTAPPLICAZIONI v_NA = null;
            v_NA = new NGTAPPLICAZIONI(MainFrm,IMDB);
            v_NA.setKORDAPP(new IDVariant(kordapp));
             try
            {   
                v_NA.LoadFromDB();
            }
            catch (Exception e)
            {
                v_NA = null;
                // The ternary chain turns known kordapp values into labels for |1; for example, 7
                // gives "Personale" and 101 gives "Utenti". A value not in the list, such as 2,
                // yields an empty IDVariant, so the message carries no name. Each test uses
                // IDVariant.equals against a long value.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("NGT APPLICAZIONE not found for kordapp |1"),  // NOI18N
                                                    kordapp.equals(new IDVariant(5L)) ? new IDVariant("Clienti Fornitori") :  // NOI18N
                                                    kordapp.equals(new IDVariant(7L)) ? new IDVariant("Personale") :  // NOI18N
                                                    kordapp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi") :  // NOI18N
                                                    kordapp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica") :  // NOI18N
                                                    kordapp.equals(new IDVariant(12L)) ? new IDVariant("Documenti") :  // NOI18N
                                                    kordapp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") :  // NOI18N
                                                    kordapp.equals(new IDVariant(14L)) ? new IDVariant("Eventi") :  // NOI18N
                                                    kordapp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") :  // NOI18N
                                                    kordapp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") :  // NOI18N
                                                    kordapp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") :  // NOI18N
                                                    kordapp.equals(new IDVariant(23L)) ? new IDVariant("Interventi") :  // NOI18N
                                                    kordapp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") :  // NOI18N
                                                    kordapp.equals(new IDVariant(28L)) ? new IDVariant("Checklist") :  // NOI18N
                                                    kordapp.equals(new IDVariant(38L)) ? new IDVariant("Progetti") :  // NOI18N
                                                    kordapp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") :  // NOI18N
                                                    kordapp.equals(new IDVariant(46L)) ? new IDVariant("Privati") :  // NOI18N
                                                    kordapp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") :  // NOI18N
                                                    kordapp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") :  // NOI18N
                                                    kordapp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni") :  // NOI18N
                                                    kordapp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") :  // NOI18N
                                                    kordapp.equals(new IDVariant(4L)) ? new IDVariant("Articoli") :  // NOI18N
                                                    kordapp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") :  // NOI18N
                                                    kordapp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") :  // NOI18N
                                                    kordapp.equals(new IDVariant(68L)) ? new IDVariant("Link") :  // NOI18N
                                                    kordapp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") :  // NOI18N
                                                    kordapp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") :  // NOI18N
                                                    kordapp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") :  // NOI18N
                                                    kordapp.equals(new IDVariant(43L)) ? new IDVariant("Calendar") :  // NOI18N
                                                    kordapp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") :  // NOI18N
                                                    kordapp.equals(new IDVariant(101L)) ? new IDVariant("Utenti") :  // NOI18N
                                                    kordapp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : new IDVariant()).stringValue(),
                                                    new IDVariant(999L).intValue(), new IDVariant(1L).intValue()) ;
            }
            // A null result here means LoadFromDB threw and a message has already been recorded.
            return v_NA;

        }
        catch (Exception ex) {
            // Exceptions outside the load, such as from construction, are reported through
            // ErrObj.ProcError with the class and method names.
            MainFrm.ErrObj.ProcError("NGTAPPLICAZIONI", "getFromKordApp", ex);  // NOI18N
            return null;
        }
    }

	
}

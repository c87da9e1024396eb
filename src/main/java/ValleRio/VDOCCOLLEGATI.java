/*
 * Represents one row of the dbo.V_DOC_COLLEGATI view as a document object with sixteen indexed
 * properties, each kept in the aVars slot whose index matches its metadata position. SetMainFrm
 * binds an instance to its web entry point and IMDB, allocating the property array and running
 * MyMDOInit.Initialize the first time; many helpers here then read MainFrm, and several
 * dereference it without a check, so binding should come before loading or event handling. The
 * metadata is built lazily, once, into a static DOMDObj shared by every instance. The static
 * factory either constructs this class directly or, after SetClassName, asks the application or a
 * named component for the class to build. After a fresh load, DISPLAYICON is derived from the file
 * extension.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

//VDOCCOLLEGATI document definition file

public class VDOCCOLLEGATI extends IDDocument
{
	private MyWebEntryPoint MainFrm; //Refers to caller WebEntryPoint
	private IMDBObj IMDB; //Refers to caller single shared IMDB

	/**
	 * When null, CreateVDOCCOLLEGATI constructs this class directly; once set through
	 * SetClassName, every later factory call routes creation through the application or a
	 * component instead.
	 */
	private static String ClassName = null; //Custom class name to be used by the class factory

	//Document Properties
	public static int VDOCCOLLEGAT_IDMAINDOCUME = 1;
	public static int VDOCCOLLEGAT_IDLINKEDOCUM = 2;
	public static int VDOCCOLLEGAT_REVINPROGRES = 3;
	public static int VDOCCOLLEGAT_CODDOCUMENTO = 4;
	public static int VDOCCOLLEGAT_DESCRDOCUMEN = 5;
	public static int VDOCCOLLEGAT_NROREVISIONE = 6;
	public static int VDOCCOLLEGAT_IDREVISIONE = 7;
	public static int VDOCCOLLEGAT_DATAAPPROVAZ = 8;
	public static int VDOCCOLLEGAT_ESTENSIOFILE = 9;
	public static int VDOCCOLLEGAT_IDTIPOSUPPOR = 10;
	public static int VDOCCOLLEGAT_DESCRUBICAZI = 11;
	public static int VDOCCOLLEGAT_DESCRCARTELL = 12;
	public static int VDOCCOLLEGAT_STATODOC = 13;
	public static int VDOCCOLLEGAT_NOTEREV = 14;
	public static int VDOCCOLLEGAT_LINKDIRECTIO = 15;
	public static int VDOCCOLLEGAT_DISPLAYICON = 16;

	/**
	 * Equals the number of properties defined in the metadata; SetMainFrm sizes aVars as MAX_VARS
	 * + BASE_VARS, so adding a property means raising this value, adding a SetProp block and
	 * extending SetPropByIndex.
	 */
	public static int MAX_VARS = 16;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	
	//Properties Getter and Setter
	public IDVariant getIDMAINDOCUME()
	{
		// Every getter and setter below addresses its value by the index constant, so the
		// constant, the metadata SetProp position and the SetPropByIndex branch must stay in
		// agreement.
		return GetPropDirect(VDOCCOLLEGAT_IDMAINDOCUME);
	}
	public void setIDMAINDOCUME( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_IDMAINDOCUME, NewValue, false);
	}
	public IDVariant getIDLINKEDOCUM()
	{
		return GetPropDirect(VDOCCOLLEGAT_IDLINKEDOCUM);
	}
	public void setIDLINKEDOCUM( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_IDLINKEDOCUM, NewValue, false);
	}
	public IDVariant getREVINPROGRES()
	{
		return GetPropDirect(VDOCCOLLEGAT_REVINPROGRES);
	}
	public void setREVINPROGRES( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_REVINPROGRES, NewValue, false);
	}
	public IDVariant getCODDOCUMENTO()
	{
		return GetPropDirect(VDOCCOLLEGAT_CODDOCUMENTO);
	}
	public void setCODDOCUMENTO( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_CODDOCUMENTO, NewValue, false);
	}
	public IDVariant getDESCRDOCUMEN()
	{
		return GetPropDirect(VDOCCOLLEGAT_DESCRDOCUMEN);
	}
	public void setDESCRDOCUMEN( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_DESCRDOCUMEN, NewValue, false);
	}
	public IDVariant getNROREVISIONE()
	{
		return GetPropDirect(VDOCCOLLEGAT_NROREVISIONE);
	}
	public void setNROREVISIONE( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_NROREVISIONE, NewValue, false);
	}
	public IDVariant getIDREVISIONE()
	{
		return GetPropDirect(VDOCCOLLEGAT_IDREVISIONE);
	}
	public void setIDREVISIONE( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_IDREVISIONE, NewValue, false);
	}
	public IDVariant getDATAAPPROVAZ()
	{
		return GetPropDirect(VDOCCOLLEGAT_DATAAPPROVAZ);
	}
	public void setDATAAPPROVAZ( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_DATAAPPROVAZ, NewValue, false);
	}
	public IDVariant getESTENSIOFILE()
	{
		return GetPropDirect(VDOCCOLLEGAT_ESTENSIOFILE);
	}
	public void setESTENSIOFILE( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_ESTENSIOFILE, NewValue, false);
	}
	public IDVariant getIDTIPOSUPPOR()
	{
		return GetPropDirect(VDOCCOLLEGAT_IDTIPOSUPPOR);
	}
	public void setIDTIPOSUPPOR( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_IDTIPOSUPPOR, NewValue, false);
	}
	public IDVariant getDESCRUBICAZI()
	{
		return GetPropDirect(VDOCCOLLEGAT_DESCRUBICAZI);
	}
	public void setDESCRUBICAZI( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_DESCRUBICAZI, NewValue, false);
	}
	public IDVariant getDESCRCARTELL()
	{
		return GetPropDirect(VDOCCOLLEGAT_DESCRCARTELL);
	}
	public void setDESCRCARTELL( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_DESCRCARTELL, NewValue, false);
	}
	public IDVariant getSTATODOC()
	{
		return GetPropDirect(VDOCCOLLEGAT_STATODOC);
	}
	public void setSTATODOC( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_STATODOC, NewValue, false);
	}
	public IDVariant getNOTEREV()
	{
		return GetPropDirect(VDOCCOLLEGAT_NOTEREV);
	}
	public void setNOTEREV( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_NOTEREV, NewValue, false);
	}
	public IDVariant getLINKDIRECTIO()
	{
		return GetPropDirect(VDOCCOLLEGAT_LINKDIRECTIO);
	}
	public void setLINKDIRECTIO( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_LINKDIRECTIO, NewValue, false);
	}
	public IDVariant getDISPLAYICON()
	{
		return GetPropDirect(VDOCCOLLEGAT_DISPLAYICON);
	}
	public void setDISPLAYICON( IDVariant NewValue )
	{
		ChangePropDirect(VDOCCOLLEGAT_DISPLAYICON, NewValue, false);
	}

	public static void ImdbInit( IMDBObj IMDB )	{
	}


	//Constructors
	public VDOCCOLLEGATI()
	{
		super();
	}
	/**
	 * A null entry point skips binding entirely, leaving MainFrm, IMDB and aVars unset until
	 * SetMainFrm is called later.
	 */
	public VDOCCOLLEGATI( MyWebEntryPoint w, IMDBObj imdb )
	{
		super();
		if (w != null) SetMainFrm(w, imdb);
	}
	public void SetMainFrm( Object mainfrm, Object imdb)
	{
		boolean IMDBChanged;
		//If aVars already exists (i.e. this document has been already initialized) and
		//it refers to the same IMDB instance, then avoid re-executing long initializations.
		//In case the IMDB size changed for this to happened this must be the leading IMDB object...
		IMDBChanged = false;
		// The IMDB counts as changed when a non-null one is supplied and either none is held yet
		// or the new one reports a larger DBSize; for example, a held size of 10 and a new size of
		// 12 rebinds, while a new size of 8 is ignored.
		if (imdb != null)
			if ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()))
				IMDBChanged = true;
		if ((MainFrm == null) || (IMDBChanged))
		{
			// The first entry point is kept for good; a later call with a larger IMDB replaces
			// only the IMDB and repeats the propagation below.
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint)mainfrm;
			}
			//This is always the leading imdb
			IMDB = (IMDBObj)imdb;
			// The property array and MyMDOInit.Initialize run only once per instance, so rebinding
			// to a larger IMDB keeps the current property values.
			if (aVars == null)
			{
				aVars = new IDVariant [MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			
			final int NumColl = MD.GetNumColl();
			// Collection indices are 1-based, and each collection receives the same entry point
			// and IMDB as the document so that they share one context.
			for (int i = 1; i <= NumColl; i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm()  //WebEntryPoint	
	{
		return MainFrm;
	}	
	/**
	 * Returns null when the document has not been bound, so callers must check the result before
	 * using it.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm !=null)
			return MainFrm.DocHelper;
		else
			return null;
	}
	public Object GetIMDB() //IMDBObj	
	{
		return IMDB;
	}
	public void RefreshUI()
	{
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	/**
	 * Both this list and the schema cache below belong to the entry point and are shared by every
	 * document bound to it; without a binding they are null.
	 */
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null) 
		{
			return MainFrm.DOModifiedList; 
		}
		else return null;
	}
	public HashMap GetSchemaCache()
	{
		if (MainFrm != null) return MainFrm.SchemaCache; else return null;
	}
	/**
	 * Open selects DBO() and otherwise GetDB(); any exception, including the one raised when
	 * MainFrm is null, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}
	
	//Document Metadata definition
	private static DOMDObj MDOVDOCCOLLEGATI = null;
	/**
	 * Synchronized so that concurrent first calls build a single metadata object; later calls
	 * return the cached instance, which every document of this class shares.
	 */
	public static synchronized DOMDObj GetDOMD_VDOCCOLLEGATI()
	{
		if (MDOVDOCCOLLEGATI != null) return MDOVDOCCOLLEGATI;
		MDOVDOCCOLLEGATI = new DOMDObj();
		MDOVDOCCOLLEGATI.ObjTag = "VDOCCOLLEGATI"; 
		MDOVDOCCOLLEGATI.ObjGUID = "AAC2E300-701C-4143-8A93-39A6DCFCD7B7";
		MDOVDOCCOLLEGATI.UIName = "V DOC COLLEGATI"; 
		MDOVDOCCOLLEGATI.Services = 0;
		MDOVDOCCOLLEGATI.BaseProps = 0;
		MDOVDOCCOLLEGATI.BaseOtherProps = 0;
		MDOVDOCCOLLEGATI.BaseColls = 0;
		MDOVDOCCOLLEGATI.DBCode = "dbo.V_DOC_COLLEGATI";
		MDOVDOCCOLLEGATI.DBSchema ="QualibusUnitTests.";
		MDOVDOCCOLLEGATI.SequenceCode = "V_DOC_COLLEGATI_$F";
		MDOVDOCCOLLEGATI.DBType = 256;
		//Queries
		MDOVDOCCOLLEGATI.AddQuery("2B130740-DF38-4447-AFEB-B5B805C25666", "VDOCCOLLEGATI_PK", 
				"select 1 from dbo.V_DOC_COLLEGATI where ","",1);
		// Sixteen properties, no other-properties and, further down, no collections, which is why
		// the overrides below for those simply defer to the base class.
		MDOVDOCCOLLEGATI.SetNumProp(16 + 0);
		MDOVDOCCOLLEGATI.SetNumOtherProp(0);
		//Properties
		DOMDProp MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDMAINDOCUME";
		MDP.Name = "IDMAINDOCUMENT";
		MDP.UIName = "ID MAIN DOCUMENT";
		MDP.GUID = "9DE86DBE-37F3-44DD-89DF-1D73C1FD2A2C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_MAIN_DOCUMENT";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDLINKEDOCUM";
		MDP.Name = "IDLINKEDDOCUMENT";
		MDP.UIName = "ID LINKED DOCUMENT";
		MDP.GUID = "70FB6F77-5E83-480B-8FB9-7E8447C9D710";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_LINKED_DOCUMENT";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "REVINPROGRES";
		MDP.Name = "REVINPROGRESS";
		MDP.UIName = "REV IN PROGRESS";
		MDP.GUID = "3160C666-9F33-4645-BC34-FB585A840CA0";
		MDP.Visible = true;
		// Domain strings list label and stored value in pairs; here "true" is stored as -1 and
		// "false" as 0.
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "REV_IN_PROGRESS";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "CODDOCUMENTO";
		MDP.Name = "CODDOCUMENTO";
		MDP.UIName = "COD DOCUMENTO";
		MDP.GUID = "AF19916A-F8B1-4FB4-95BB-73C4C4782FB7";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "COD_DOCUMENTO";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "DESCRDOCUMEN";
		MDP.Name = "DESCRDOCUMENTO";
		MDP.UIName = "DESCR DOCUMENTO";
		MDP.GUID = "F6133C36-FA6C-432F-8B96-78293B5BE816";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 255;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_DOCUMENTO";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "NROREVISIONE";
		MDP.Name = "NROREVISIONE";
		MDP.UIName = "NRO REVISIONE";
		MDP.GUID = "036AA4E0-677A-4ABF-9C02-122A70FCED18";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_REVISIONE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDREVISIONE";
		MDP.Name = "IDREVISIONE";
		MDP.UIName = "ID REVISIONE";
		MDP.GUID = "6D4BA9C1-E235-454B-86FB-2F39291A4E33";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_REVISIONE";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "DATAAPPROVAZ";
		MDP.Name = "DATAAPPROVAZIONE";
		MDP.UIName = "DATA APPROVAZIONE";
		MDP.GUID = "31772B11-135A-4D22-9C80-7CC4E4A213DC";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_APPROVAZIONE";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "ESTENSIOFILE";
		MDP.Name = "ESTENSIONEFILE";
		MDP.UIName = "ESTENSIONE FILE";
		MDP.GUID = "3181B8AB-8E55-4182-B4F1-92F5EEEB6FF0";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "ESTENSIONE_FILE";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "IDTIPOSUPPOR";
		MDP.Name = "IDTIPOSUPPORTO";
		MDP.UIName = "ID TIPO SUPPORTO";
		MDP.GUID = "D38777E2-FDBF-467A-9598-6137B465135D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_SUPPORTO";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "DESCRUBICAZI";
		MDP.Name = "DESCRUBICAZIONE";
		MDP.UIName = "DESCR UBICAZIONE";
		MDP.GUID = "CCC814D2-B3A0-4EA2-AEBD-A492F320EBAC";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 125;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_UBICAZIONE";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "DESCRCARTELL";
		MDP.Name = "DESCRCARTELLA";
		MDP.UIName = "DESCR CARTELLA";
		MDP.GUID = "B16B6D9A-D42D-4ADD-9ED7-7927932B63CE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_CARTELLA";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "STATODOC";
		MDP.Name = "STATODOC";
		MDP.UIName = "STATO DOC";
		MDP.GUID = "20FE5C8B-AF53-49C4-9860-C5512EBF468B";
		MDP.Visible = true;
		// The two states store the single characters A and O, matching MaxLength 1, and each label
		// carries an icon marker.
		MDP.Domain = "\"{{icon-fa-check}} Attivo\",\"A\",\"{{icon-fa-times}} Obsoleto\",\"O\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "STATO_DOC";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "NOTEREV";
		MDP.Name = "NOTEREV";
		MDP.UIName = "NOTE REV";
		MDP.GUID = "66776681-931F-46F9-912E-E552C8515F64";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE_REV";
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "LINKDIRECTIO";
		MDP.Name = "LINKDIRECTION";
		MDP.UIName = "LINK DIRECTION";
		MDP.GUID = "D53BB185-CB28-4CEF-81FE-F8A21B10E9C4";
		MDP.Visible = true;
		// Stored as S or D, again one character wide.
		MDP.Domain = "\"Source\",\"S\",\"Destination\",\"D\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "LINK_DIRECTION";
		MDP.Nullable = false;
		// Unlike the other properties this one has no DBCode and is not flagged Visible; its value
		// is filled in by computeDisplayIcon rather than read from a column.
		MDP = new DOMDProp();
		MDOVDOCCOLLEGATI.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "DISPLAYICON";
		MDP.Name = "DisplayIcon";
		MDP.UIName = "Tipo";
		MDP.GUID = "563333AA-8250-4E19-BE23-D722DFAD4B36";
		// The pairs map extensions to themselves, "else" to 0, "cart" to itself and "empty" to an
		// empty value.
		MDP.Domain = "\".pdf\",\".pdf\",\".doc\",\".doc\",\".docx\",\".docx\",\".xls\",\".xls\",\".xlsx\",\".xlsx\",\"else\",\"0\",\".rtf\",\".rtf\",\".PDF\",\".PDF\",\"cart\",\"cart\",\"empty\",\"\"";
		MDP.DataType = 5;
		MDP.MaxLength = 5;
		MDP.vScale = 0;
		//Collections 
		MDOVDOCCOLLEGATI.SetNumColl(0);
		return MDOVDOCCOLLEGATI;
	}
	/**
	 * Each call re-runs IOTConnector.InitMetadata on the shared object using this instance's entry
	 * point, so the result can depend on which entry point the document is bound to.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_VDOCCOLLEGATI();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	//Generic version of GetMD
	public DOMDObj GetMD(String ClassName)
	{
		// Errors are printed to standard error and reported as a null result rather than
		// propagated.
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[VDOCCOLLEGATI.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	//Generic version of CreateDocument
	public IDDocument CreateDocument(String ClassName)
	{
		// MyMDOInit gets the first chance to build the document and the entry point is tried
		// second; if both yield null, the SetMainFrm call throws, and the catch below turns that
		// into a logged message and a null return.
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			// The new document is bound to this document's own entry point and IMDB so that both
			// share the same context.
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		}
		catch (Exception e)
		{
			System.err.println("[VDOCCOLLEGATI.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	public void InitDefaults()
	{
		try
		{
			super.InitDefaults();
		}
		catch (Exception e )
		{
			throw e;
		}
	}
	/**
	 * Defaults are applied before MDOInit.Init runs, and any exception from either step reaches
	 * the caller unchanged.
	 */
	public void Init() throws Exception
	{
		try
		{
			InitDefaults();
			MDOInit.Init(this);
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	//Property management
	public void SetPropByIndex( int Idx, IDVariant NewValue)
	{
		// Indices 1 to 16 go to the matching typed setter; any other index is handled by the base
		// class.
		if (Idx == VDOCCOLLEGAT_IDMAINDOCUME)
		{	setIDMAINDOCUME(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_IDLINKEDOCUM)
		{	setIDLINKEDOCUM(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_REVINPROGRES)
		{	setREVINPROGRES(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_CODDOCUMENTO)
		{	setCODDOCUMENTO(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_DESCRDOCUMEN)
		{	setDESCRDOCUMEN(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_NROREVISIONE)
		{	setNROREVISIONE(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_IDREVISIONE)
		{	setIDREVISIONE(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_DATAAPPROVAZ)
		{	setDATAAPPROVAZ(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_ESTENSIOFILE)
		{	setESTENSIOFILE(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_IDTIPOSUPPOR)
		{	setIDTIPOSUPPOR(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_DESCRUBICAZI)
		{	setDESCRUBICAZI(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_DESCRCARTELL)
		{	setDESCRCARTELL(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_STATODOC)
		{	setSTATODOC(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_NOTEREV)
		{	setNOTEREV(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_LINKDIRECTIO)
		{	setLINKDIRECTIO(NewValue);			
			return;
		}
		else if (Idx == VDOCCOLLEGAT_DISPLAYICON)
		{	setDISPLAYICON(NewValue);			
			return;
		}
		super.SetPropByIndex(Idx, NewValue);
	}
	
	public Object GetOtherPropByIndex( int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}
	public void SetOtherPropByIndex( int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	public IDCollection GetCollByIndex( int Idx)
	{
		return super.GetCollByIndex(Idx);
	}
	//Generic version does nothing...
	public void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}
	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[5+1];
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0 ; i <= 5; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2)
				{
					//Ask applicative code for an additional Where clause
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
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
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	/**
	 * Validation for the given reason is delegated to MDOInit, which reports problems through
	 * bError.
	 */
	public void InternalValidate( int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * No property of this document has a database expression, so every index yields an empty
	 * string.
	 */
	public String GetDBExpr( int PropIdx)
	{
		return "";
	}
	public static VDOCCOLLEGATI CreateVDOCCOLLEGATI()
	{
		return CreateVDOCCOLLEGATI(null, null);
	}
	public static VDOCCOLLEGATI CreateVDOCCOLLEGATI(Object mainfrm, Object imdb)
	{
		return CreateVDOCCOLLEGATI(mainfrm, imdb, null);
	}
	/**
	 * With no custom class name the two arguments are cast and used directly, so they must be a
	 * MyWebEntryPoint and an IMDBObj or null.
	 */
	public static VDOCCOLLEGATI CreateVDOCCOLLEGATI(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		VDOCCOLLEGATI newobj = null;
		if (ClassName == null)
		{
			MyWebEntryPoint w = (MyWebEntryPoint)mainfrm;
			IMDBObj imdb1 = (IMDBObj)imdb;
			newobj = new VDOCCOLLEGATI(w, imdb1);
		}
		else
		{
			// mainfrmCF stands in when no entry point is passed; if both are null, nothing is
			// created and null is returned.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null)
			{	
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself; a name such as
				// "Comp.Sub.Doc" splits at its last dot into namespace "Comp.Sub" and document
				// name "Doc", which that component then creates.
				if (ClassName.lastIndexOf('.') == -1)
				{
					// The created document must be a VDOCCOLLEGATI or a subclass, otherwise this
					// cast throws ClassCastException.
					newobj = (VDOCCOLLEGATI)app.CreateDocument(ClassName);
				}
				else //lastIndexOf = position of rightmost .
				{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace); 
					if (cmp != null)
						newobj = (VDOCCOLLEGATI)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
					{
						// A missing component is recorded as a debug message together with the
						// requested class name, and the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateVDOCCOLLEGATI", "Can't find component " + CompNameSpace + " while handling VDOCCOLLEGATI class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}	
				}
			}
		}
		return newobj;
	}
	public static synchronized void SetClassName(String cn)
	{
		ClassName	= cn;
	}
	/**
	 * Because the metadata object is shared, the new concept applies to every instance of this
	 * class; the lock covers only the property being changed.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_VDOCCOLLEGATI();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs)
	{
//By default, show pre-configured form
		DOMDObj MD = GetMD();
		// OnShow may replace the form name taken from the metadata; an empty result means no form
		// is opened and null is returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof VDOCCOLLEGATI;
	}	
	public static String GetClassName( boolean FullName)
	{
		// The short name is the class name without "ValleRio." when Glb.ClassWithPackage says the
		// class has a package. Otherwise the full name is returned.
		return FullName ? VDOCCOLLEGATI.class.getName() : Glb.ClassWithPackage(VDOCCOLLEGATI.class) ? VDOCCOLLEGATI.class.getName().substring(VDOCCOLLEGATI.class.getPackage().getName().length() + 1) : VDOCCOLLEGATI.class.getName();
	}
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// MainFrm is used without a null check, so this handler needs a bound document; the work
		// is forwarded to the helper only when one exists.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	public void OnGetNamedPropertyDefinition( IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	public void AfterLoad( IDVariant AlreadyLoaded, IDArray LoadedCollections)	
	{
		StringBuffer sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// Only a fresh load derives the icon; SetOriginal runs afterwards, so whatever it
			// records as the loaded state already contains the computed DISPLAYICON.
			if (!AlreadyLoaded.booleanValue())
			{
				computeDisplayIcon();
				SetOriginal();
			}
		}
		catch (Exception ex)
		{
			// Exceptions are reported through the entry point's error object and are not rethrown.
			MainFrm.ErrObj.ProcError("VDOCCOLLEGATI", "AfterLoad", ex);
		}
	}
	/**
	 * Returns 0 once an icon value has been set and -1 after an exception has been reported
	 * through ErrObj.
	 */
	private int computeDisplayIcon()
	{
		StringBuffer sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
				TransCount = 0;
				IDVariant v_ESTENSIONE = null;
				// The extension is lowercased first, so ".PDF" and ".pdf" both yield ".pdf".
				v_ESTENSIONE = IDL.Lower(getESTENSIOFILE());
			// A row whose code and description, combined by IDL.Add, compare equal to an empty
			// string gets an empty icon, whatever its extension.
			if (IDL.Add(getCODDOCUMENTO(), getDESCRDOCUMEN()).equals(new IDVariant(""), true))
			{
				setDISPLAYICON(new IDVariant());
			}
			else
switch_1:
			{
				// The constant selector always lands on the default branch; each unlabelled break
				// below leaves the switch as soon as an extension matches, so only the first match
				// is assigned.
				switch (1)
				{
					case 0: default:
					OnCase: {
							// For example, an extension of ".DOCX" becomes ".docx", fails the
							// ".pdf" and ".doc" tests, and sets the icon value ".docx".
							if (v_ESTENSIONE.equals(new IDVariant(".pdf")))
							{
								setDISPLAYICON(new IDVariant(".pdf"));
								break;
							}
							if (v_ESTENSIONE.equals(new IDVariant(".doc")))
							{
								setDISPLAYICON(new IDVariant(".doc"));
								break;
							}
							if (v_ESTENSIONE.equals(new IDVariant(".docx")))
							{
								setDISPLAYICON(new IDVariant(".docx"));
								break;
							}
							if (v_ESTENSIONE.equals(new IDVariant(".rtf")))
							{
								setDISPLAYICON(new IDVariant(".rtf"));
								break;
							}
							if (v_ESTENSIONE.equals(new IDVariant(".xls")))
							{
								setDISPLAYICON(new IDVariant(".xls"));
								break;
							}
							if (v_ESTENSIONE.equals(new IDVariant(".xlsx")))
							{
								setDISPLAYICON(new IDVariant(".xlsx"));
								break;
							}
						//Any other extension gets no icon
						setDISPLAYICON(new IDVariant());
					}
				}
			}
			return 0;
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("VDOCCOLLEGATI", "computeDisplayIcon", ex);
		}
		return -1;
	}
}

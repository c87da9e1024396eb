/*
 * Holds one custom data field definition as a document whose 21 indexed properties map to columns
 * of the EVA_REFERENCE_CDATA table, plus two array-valued extra properties built from the combo
 * configuration string. A static metadata object, built once on first use, describes each
 * property, its column and its constraint queries; the getters, setters and by-index dispatchers
 * rely on the REFDATAINFO_* constants matching those metadata indices. An instance needs
 * SetMainFrm, usually through the two-argument constructor, because most methods reach the
 * application frame, database, error reporter and helper through MainFrm. Loading runs AfterLoad,
 * which calls ParseCmbValue to fill the parsed properties. Validation checks the combo string of
 * combo-typed fields, and OnInit and OnDuplicate draw a new ID from a sequence.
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

// REFDATAINFO_BEGIN TYPE declaration
public class RefdataInfo extends IDDocument
{
	/**
	 * Application frame set by the first SetMainFrm call and never replaced afterwards. Error
	 * reporting, the database object, the doc helper and the message list are all reached through
	 * it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database passed on to the collections and to lookups such as Sequence and
	 * ReferenceType. SetMainFrm replaces it only when the new one reports a larger DBSize.
	 */
	private IMDBObj IMDB;
	/**
	 * When non-null, CreateRefdataInfo builds instances through the application or a component by
	 * this name instead of calling the constructor. It is set only through the synchronized
	 * SetClassName.
	 */
	private static String ClassName=null;
// REFDATAINFO_END TYPE declaration

	// REFDATAINFO_BEGIN MEMBER declaration
	public static int REFDATAINFO_ID =1;
	/**
	 * Property indices start at 1 and must equal the indices passed to SetProp in
	 * GetDOMD_RefdataInfo, because GetPropDirect and ChangePropDirect address the aVars slots and
	 * the metadata by these numbers.
	 */
	public static int REFDATAINFO_IDTIPORIFERI =2;
	public static int REFDATAINFO_NOME =3;
	public static int REFDATAINFO_DATATYPE =4;
	public static int REFDATAINFO_SEQUENZA =5;
	public static int REFDATAINFO_ATTIVO =6;
	public static int REFDATAINFO_OBBLIGATORIO =7;
	public static int REFDATAINFO_MINVALUE =8;
	public static int REFDATAINFO_MAXVALUE =9;
	public static int REFDATAINFO_CMBVALUE =10;
	public static int REFDATAINFO_CHIUSURA =11;
	public static int REFDATAINFO_DEPIDPARTERE =12;
	public static int REFDATAINFO_WIDTH =13;
	public static int REFDATAINFO_SOLOLETTURA =14;
	public static int REFDATAINFO_NUMBEOFCOLUM =15;
	public static int REFDATAINFO_COMBOSTYLE =16;
	public static int REFDATAINFO_DEPEONFIELID =17;
	public static int REFDATAINFO_NUOFVILIINME =18;
	public static int REFDATAINFO_TEXTFIELMASK =19;
	public static int REFDATAINFO_DECIMAPRECIS =20;
	public static int REFDATAINFO_FLOAFIELMASK =21;
	/**
	 * Equals the highest property index (21), so aVars gets MAX_VARS + BASE_VARS = 21 slots and
	 * SetNumProp declares the same count. A new property needs this raised together with its
	 * constant and metadata entry.
	 */
	public static int MAX_VARS =21;
	public static int BASE_VARS =0;
	public static int BASE_COLLS =0;
	/**
	 * Array of IDMap entries from the combo string, exposed as other-property 1. ParseCmbValue
	 * replaces this reference with the parser's array rather than filling the existing one.
	 */
	public IDArray ELEMENTS = new IDArray();
	/**
	 * Other-property 2, replaced by the parser's array in ParseCmbValue in the same way as
	 * ELEMENTS.
	 */
	public IDArray ELEMENTINDEX = new IDArray();
// REFDATAINFO_END MEMBER declaration
	
	// REFDATAINFO_BEGIN PROPERTY access methods
	public IDVariant getID()
	{
		// Every getter reads the slot for its constant through GetPropDirect, so it returns
		// whatever the last setter, load or parse stored there.
		return GetPropDirect(REFDATAINFO_ID);
	}
	/**
	 * Every setter writes through ChangePropDirect with the same false flag. SetPropByIndex and
	 * ParseCmbValue also go through these setters, so all property writes take this one path.
	 */
	public void setID(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_ID, NewValue, false);
	}
	public IDVariant getIDTIPORIFERI()
	{
		return GetPropDirect(REFDATAINFO_IDTIPORIFERI);
	}
	public void setIDTIPORIFERI(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_IDTIPORIFERI, NewValue, false);
	}
	public IDVariant getNOME()
	{
		return GetPropDirect(REFDATAINFO_NOME);
	}
	public void setNOME(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_NOME, NewValue, false);
	}
	public IDVariant getDATATYPE()
	{
		return GetPropDirect(REFDATAINFO_DATATYPE);
	}
	public void setDATATYPE(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_DATATYPE, NewValue, false);
	}
	public IDVariant getSEQUENZA()
	{
		return GetPropDirect(REFDATAINFO_SEQUENZA);
	}
	public void setSEQUENZA(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_SEQUENZA, NewValue, false);
	}
	public IDVariant getATTIVO()
	{
		return GetPropDirect(REFDATAINFO_ATTIVO);
	}
	public void setATTIVO(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_ATTIVO, NewValue, false);
	}
	public IDVariant getOBBLIGATORIO()
	{
		return GetPropDirect(REFDATAINFO_OBBLIGATORIO);
	}
	public void setOBBLIGATORIO(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_OBBLIGATORIO, NewValue, false);
	}
	public IDVariant getMINVALUE()
	{
		return GetPropDirect(REFDATAINFO_MINVALUE);
	}
	public void setMINVALUE(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_MINVALUE, NewValue, false);
	}
	public IDVariant getMAXVALUE()
	{
		return GetPropDirect(REFDATAINFO_MAXVALUE);
	}
	public void setMAXVALUE(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_MAXVALUE, NewValue, false);
	}
	public IDVariant getCMBVALUE()
	{
		return GetPropDirect(REFDATAINFO_CMBVALUE);
	}
	public void setCMBVALUE(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_CMBVALUE, NewValue, false);
	}
	public IDVariant getCHIUSURA()
	{
		return GetPropDirect(REFDATAINFO_CHIUSURA);
	}
	public void setCHIUSURA(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_CHIUSURA, NewValue, false);
	}
	public IDVariant getDEPIDPARTERE()
	{
		return GetPropDirect(REFDATAINFO_DEPIDPARTERE);
	}
	public void setDEPIDPARTERE(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_DEPIDPARTERE, NewValue, false);
	}
	public IDVariant getWIDTH()
	{
		return GetPropDirect(REFDATAINFO_WIDTH);
	}
	public void setWIDTH(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_WIDTH, NewValue, false);
	}
	public IDVariant getSOLOLETTURA()
	{
		return GetPropDirect(REFDATAINFO_SOLOLETTURA);
	}
	public void setSOLOLETTURA(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_SOLOLETTURA, NewValue, false);
	}
	public IDVariant getNUMBEOFCOLUM()
	{
		return GetPropDirect(REFDATAINFO_NUMBEOFCOLUM);
	}
	public void setNUMBEOFCOLUM(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_NUMBEOFCOLUM, NewValue, false);
	}
	public IDVariant getCOMBOSTYLE()
	{
		return GetPropDirect(REFDATAINFO_COMBOSTYLE);
	}
	public void setCOMBOSTYLE(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_COMBOSTYLE, NewValue, false);
	}
	public IDVariant getDEPEONFIELID()
	{
		return GetPropDirect(REFDATAINFO_DEPEONFIELID);
	}
	public void setDEPEONFIELID(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_DEPEONFIELID, NewValue, false);
	}
	public IDVariant getNUOFVILIINME()
	{
		return GetPropDirect(REFDATAINFO_NUOFVILIINME);
	}
	public void setNUOFVILIINME(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_NUOFVILIINME, NewValue, false);
	}
	public IDVariant getTEXTFIELMASK()
	{
		return GetPropDirect(REFDATAINFO_TEXTFIELMASK);
	}
	public void setTEXTFIELMASK(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_TEXTFIELMASK, NewValue, false);
	}
	public IDVariant getDECIMAPRECIS()
	{
		return GetPropDirect(REFDATAINFO_DECIMAPRECIS);
	}
	public void setDECIMAPRECIS(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_DECIMAPRECIS, NewValue, false);
	}
	public IDVariant getFLOAFIELMASK()
	{
		return GetPropDirect(REFDATAINFO_FLOAFIELMASK);
	}
	public void setFLOAFIELMASK(IDVariant NewValue)
	{
		ChangePropDirect(REFDATAINFO_FLOAFIELMASK, NewValue, false);
	}
	// REFDATAINFO_END PROPERTY access methods
	
	// ------------------------------------------------------------------------------------
	// Initialize the IMDB objects
	// ------------------------------------------------------------------------------------
	public static void ImdbInit(IMDBObj IMDB)
	{ 
	}
	
	// ------------------------------------------------------------------------------------
	// Constructors and main frame handling
	// ------------------------------------------------------------------------------------
	public RefdataInfo()
	{
	}
	
	/**
	 * A null frame leaves the document without a frame and without aVars, so property access must
	 * wait for a later SetMainFrm.
	 */
	public RefdataInfo(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null)
			SetMainFrm(w, imdb);
	}
	
	/**
	 * Decides whether to rebind. The first call always binds. A later call rebinds only when it
	 * brings an IMDB larger than the current one; for example, a current DBSize of 10 and a new
	 * one of 12 replaces the IMDB, while 8 is ignored.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// the IMDB is replaced when a larger one is supplied
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		// When neither the frame is missing nor the IMDB changed, the whole call does nothing,
		// including the super call.
		if (MainFrm == null || IMDBChanged)
		{
			// Only a missing frame is filled in; a call that merely supplies a larger IMDB keeps
			// the existing frame.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Property storage is allocated and MyMDOInit.Initialize runs only once, on the first
			// binding, so later rebinds keep the current property values.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1 to GetNumColl, and each one is given the same frame
			// and IMDB as the document.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is informed last, after local fields and collections are set.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm()
	{
		return MainFrm;
	}
	
	/**
	 * Like the three accessors below, returns null when no frame is bound instead of failing.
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
	 * Asks the frame's database object for an opened or an unopened connection. Any exception,
	 * including a null frame, falls back to the base class connection.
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
	
	// REFDATAINFO_BEGIN CLASS EVENTS
	public void OnInit()
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
// REFDATAINFO_BEGIN OnInit code
			setID(Sequence.getNextSequence(new IDVariant("EVAN_ID_REF_CDATA"), new IDVariant(-1L), MainFrm, IMDB));
			// These defaults overlap InitDefaults but differ from it: SOLOLETTURA is set here and
			// not there, while CHIUSURA is set there and not here.
			setSEQUENZA(new IDVariant(1L));
			setATTIVO(new IDVariant("Y"));
			setOBBLIGATORIO(new IDVariant("N"));
			setWIDTH(new IDVariant(0L));
			setSOLOLETTURA(new IDVariant("N"));
// REFDATAINFO_END OnInit code
		}
		catch (Exception _e)
		{
			// Errors from the sequence lookup or the setters are reported through the frame, so
			// OnInit needs MainFrm to be non-null even on failure.
			MainFrm.ErrObj.ProcError("RefdataInfo", "OnInit", _e);
		}
	}
	/**
	 * A duplicated document gets a fresh ID from the same sequence so it does not share the
	 * source's primary key; the other properties are left as copied.
	 */
	public void OnDuplicate(IDDocument SourceDocument)
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
// REFDATAINFO_BEGIN OnDuplicate code
			setID(Sequence.getNextSequence(new IDVariant("EVAN_ID_REF_CDATA"), new IDVariant(-1L), MainFrm, IMDB));
// REFDATAINFO_END OnDuplicate code
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "OnDuplicate", _e);
		}
	}
	/**
	 * Only a combo field (DATATYPE 4 in the metadata domain) that has been updated is checked. On
	 * a bad combo string it marks the CMBVALUE property with an error and sets Error to -1,
	 * leaving Skip untouched.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
// REFDATAINFO_BEGIN OnValidate code
			
			if(getDATATYPE().equals(new IDVariant(4L), true) && Updated())
			{
				//CASO DEL TIPO COMBO: cerco di parsare la stringa combo value per vedere se la configurazione e' valida
				IDVariant v_ISVALID=new IDVariant(CustomDataComboFieldValidation.isValid(getCMBVALUE(), MainFrm, IMDB)); 
			
				// The reference type is loaded only in the failure branch, to put its name into
				// the message next to the field name.
				if(!v_ISVALID.booleanValue()) 
				{
						//HO UN ERRORE
						//PREPARO IL TESTO DA METTERE SUL MESSAGGINO CHE SEGNALA L'ERRORE
						ReferenceType v_RT=ReferenceType.get(getIDTIPORIFERI(), MainFrm, IMDB);
						SetPropError(new IDVariant(REFDATAINFO_CMBVALUE).intValue(), IDL.FormatMessage(new IDVariant("Configurazione errata del dato personalizzato combo |1 (|2)"), getNOME(), v_RT.getNAME()).stringValue());
						Error.set(new IDVariant(-1L));  
					
				}
				
				
			}
			
			
// REFDATAINFO_END OnValidate code
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "OnValidate", _e);
		}
	}
	/**
	 * Parses CMBVALUE after each load so that NUMBEOFCOLUM, COMBOSTYLE and the other properties
	 * without a DBCode reflect the stored configuration; the parse result flag is discarded here.
	 */
	public void AfterLoad(IDVariant AlreadyLoaded, com.progamma.IDArray LoadedCollections)
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
// REFDATAINFO_BEGIN AfterLoad code
			this.ParseCmbValue(); 
// REFDATAINFO_END AfterLoad code
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "AfterLoad", _e);
		}
	}
	/**
	 * Dereferences MainFrm unconditionally, so this event requires a bound frame; it does nothing
	 * when the frame has no doc helper.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if(MainFrm.DocHelper!=null)
		{
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName, PropertyDefinition);
		}
	}
	// REFDATAINFO_END CLASS EVENTS
	
// REFDATAINFO_BEGIN METHODS declaration
	public static RefdataInfo create(ReferenceType refType, IDVariant name, IDVariant dataType, IDVariant mandatory, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
			
			RefdataInfo v_RI = null;
			v_RI=new RefdataInfo(MainFrm, IMDB);
			
			v_RI.Init();

			// Copies only the type ID from the ReferenceType, the value that the IDTIPORIFERI
			// foreign key and linked-document metadata point to.
			v_RI.setIDTIPORIFERI(refType.getIDTIPORIFERI());
			v_RI.setNOME(new IDVariant(name));
			v_RI.setDATATYPE(new IDVariant(dataType));
			v_RI.setOBBLIGATORIO(new IDVariant(mandatory));
			return v_RI;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "create", _e);
			return null;
		}
	}
	
	// Maps the reference data type to the type code of the indexed field
	public IDVariant getIndeFieldDataType()
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
			
			IDVariant v_DATATYPE = null;
			v_DATATYPE=new IDVariant();

			switch(getDATATYPE().intValue())
			{
			case 1:
				v_DATATYPE = new IDVariant(1L);
				break;
			case 2:
			case 16:
				v_DATATYPE = new IDVariant(2L);
				break;
			case 3:
			case 4:
			case 5:
			case 6:
				v_DATATYPE = new IDVariant(5L);
				break;
			case 7:
				v_DATATYPE = new IDVariant(6L);
				break;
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
				v_DATATYPE = new IDVariant(5L);
				break;
			default:
				break;
			}
			return v_DATATYPE;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "getIndeFieldDataType", _e);
			return new IDVariant();
		}
	}
	
	/**
	 * Chooses the visual style by DATATYPE: 3 gets the boolean style, 4 the combo style, and every
	 * other value the general custom data style. The initial assignment is already the default
	 * value.
	 */
	public IDVariant getFieldVisualStyle()
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
			
			IDVariant v_VISUALSTYLE = null;
			v_VISUALSTYLE=new IDVariant(new IDVariant(MyGlb.VIS_CUSTDATASTYL), 1);
			
			switch(getDATATYPE().intValue())
			{
			case 3:
				// Boolean
				v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSDATSTYBOO), 1);
				break;
			case 4:
				// Combo
				v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSDATSTYCOM), 1);
				break;
			default:
				// Default
				v_VISUALSTYLE = new IDVariant(new IDVariant(MyGlb.VIS_CUSTDATASTYL), 1);
				break;
			}
			return v_VISUALSTYLE;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "getFieldVisualStyle", _e);
			return new IDVariant();
		}
	}
	
	/**
	 * 
	 * Funzione che carica dal database i dati del campo con l'ID indicato e ne restituisce un oggetto RefdataInfo;
	 * se il caricamento fallisce restituisce null
	 * 
	 */
	public static RefdataInfo get(IDVariant ID, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
			
			RefdataInfo v_RDI = null;
			v_RDI=new RefdataInfo(MainFrm, IMDB);
			// The ID is copied into a new IDVariant so later changes to the caller's variant do
			// not reach the document before the load reads it.
			v_RDI.setID(new IDVariant(ID));
			try
			{
				v_RDI.LoadFromDB(0);
			}
			catch (Exception e3)
			{
				v_RDI = null;
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load reference cdata Field information for ID: |1"),ID).stringValue(), 999, 1);
			}
			return v_RDI;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "get", _e);
			return null;
		}
	}
	
	/**
	 * 
	 * questa funzione utilizza l'oggetto CMBValueParser per fare il parsing 
	 * della stringa della combo (CMBVALUE) e assegna le proprieta calcolate a questo oggetto;
	 * ritorna il risultato del parsing
	 *  
	 */
	public boolean ParseCmbValue()
	{

		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
			
			IDVariant v_PARSINFORESU = new IDVariant(0, 1);
			CMBValueParser v_CVP = null;
			v_CVP = CMBValueParser.Parse(getCMBVALUE(), getDATATYPE(), v_PARSINFORESU, MainFrm, IMDB);
			// Each parsed value overwrites the previous one even when the parser produced an empty
			// value, so a re-parse fully replaces earlier results.
			this.setNUMBEOFCOLUM(v_CVP.getNUMBEOFCOLUM());
			this.ELEMENTS = v_CVP.ELEMENTS;
			this.setCOMBOSTYLE(v_CVP.getCOMBOSTYLE());
			this.setDEPEONFIELID(v_CVP.getDEPEONFIELID());
			this.ELEMENTINDEX = v_CVP.ELEMENTINDEX;
			this.setNUOFVILIINME(v_CVP.getNUOFVILIINME());
			this.setTEXTFIELMASK(v_CVP.getTEXTFIELMASK());
			this.setDECIMAPRECIS(v_CVP.getDECIMAPRECIS());
			this.setFLOAFIELMASK(v_CVP.getFLOAFIELMASK());
			return v_PARSINFORESU.booleanValue();
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "ParseCmbValue", _e);
			return false;
		}
	}
	
	/**
	 * 
	 * questa funzione ritorna un IDArray contenente il nome (la prima chiave della mappa) di ogni elemento della combo
	 * 
	 */
	public IDArray getComboElementNames()
	{
		@SuppressWarnings("unused")
		StringBuffer s_SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount = 0;
			
			IDArray v_COMBONAMES = null;
			v_COMBONAMES=new IDArray();

			// The counter is an IDVariant compared against the size wrapped as an IDVariant and
			// advanced with IDL.Add, all in IDVariant arithmetic.
			for(IDVariant I=new IDVariant(0, 1);I.compareTo(new IDVariant(ELEMENTS.Size()), true)<0;I=IDL.Add(I,new IDVariant(1L)))
			{
				IDMap v_NAMEVALUCOMB = null;
// ogni elemento di ELEMENTS e' un oggetto IDMap
				v_NAMEVALUCOMB = (IDMap) ELEMENTS.get_Object(I);

				IDArray v_IDA = null;
// qui ottengo un IDArray con le chiavi della mappa
				v_IDA = v_NAMEVALUCOMB.GetKeys();
				
				
				IDVariant v_NAME = null;
// qui ottengo il nome
				v_NAME=v_IDA.get_Value(new IDVariant(0L));
				
				v_COMBONAMES.add_Value(v_NAME);
			}
			return v_COMBONAMES;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RefdataInfo", "getComboElementNames", _e);
			return null;
		}
	}
	
	// ------------------------------------------------------------------------------------
	// Initialize the MDObj objects
	// ------------------------------------------------------------------------------------
	private static DOMDObj MDORefdataInfo; 
	
	/**
	 * Builds the shared metadata once under the class lock and then returns the cached object on
	 * every later call, so every instance and SetPropertyConcept work on the same DOMDObj.
	 */
	public static synchronized DOMDObj GetDOMD_RefdataInfo()
	{
		DOMDProp MDP;
		DOMDLinkedDoc DOC;
		DOMDObj Cls;
		
		if (MDORefdataInfo!=null)
			return MDORefdataInfo;
		
		MDORefdataInfo = new DOMDObj();
		Cls = MDORefdataInfo;
		
		Cls.ObjTag = "RefdataInfo";
		Cls.ObjGUID = "51C4EEFE-8BF4-4468-A50D-A79B735AF134";
		
		Cls.UIName = "Refdata Info";
		Cls.Services = 0;
		Cls.BaseProps = BASE_VARS;
		Cls.BaseOtherProps = 0;
		Cls.BaseColls = 0;

		// DBCode names the table, and each property's DBCode names its column. SequenceCode and
		// DBType are passed as they are to the metadata.
		Cls.DBCode = "EVA_REFERENCE_CDATA";
		Cls.DBSchema = "QualibusUnitTests..";
		Cls.SequenceCode = "EVA_REFERENCE_CDATA_$F";
		Cls.DBType = 256;

		// Each query is a check in which ~~Name~~ placeholders are filled with property values.
		// This one tests the primary key on ID, the next one tests that the referenced type
		// exists, and the rest look for rows in the value tables that reference this field's ID.
		Cls.AddQuery("842CBAD0-8E76-4ABA-A0B1-1E26D0CABECC",
							"DatipersRiferimenti_PK",
							"select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~ID~~",
							"~~!ID~~=~~ID~~",
							1);
		Cls.AddQuery("D7643C07-D9E2-4BDF-81C3-E2888E258DF6",
							"DatipersRiferimenti_FKEVAREFERENCECDATAIDEVAREFERENCETYPES",
							"select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~",
							"Tipo Riferimento§~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",
							3);
		Cls.AddQuery("06706ED8-AFE3-41FE-BC67-D6E9217057DB",
							"ValoriDatipersRiferimentiBOOLEAN_FK_REFDATA_BOOLEAN_VALUES_ID_EVA_REF_CDATA",
							"select 1 from REFDATA_BOOLEAN_VALUES where ID_EVA_REF_CDATA=~~ID~~",
							"REFDATA BOOLEAN VALUES§~~!ID~~=~~ID~~",
							4);
		Cls.AddQuery("AFB3DF02-3881-4ACF-B9DE-00ADAA05D117",
							"ValoriDatipersRiferimentiCOMBO_FK_REFDATA_COMBO_VALUES_ID_EVA_REF_CDATA",
							"select 1 from REFDATA_COMBO_VALUES where ID_EVA_REF_CDATA=~~ID~~",
							"REFDATA COMBO VALUES§~~!ID~~=~~ID~~",
							4);
		Cls.AddQuery("81593D02-858C-44ED-8BF6-ED4A870CBFD1",
							"ValoriDatipersRiferimentiDATE_FK_REFDATA_DATE_VALUES_ID_EVA_REF_CDATA",
							"select 1 from REFDATA_DATE_VALUES where ID_EVA_REF_CDATA=~~ID~~",
							"REFDATA DATE VALUES§~~!ID~~=~~ID~~",
							4);
		Cls.AddQuery("79D1BF59-4EA6-448A-96E6-770DAF6DFA9C",
							"ValoriDatipersRiferimentiFLOAT_FK_REFDATA_FLOAT_VALUES_ID_EVA_REF_CDATA",
							"select 1 from REFDATA_FLOAT_VALUES where ID_EVA_REF_CDATA=~~ID~~",
							"REFDATA FLOAT VALUES§~~!ID~~=~~ID~~",
							4);
		Cls.AddQuery("18CFB224-2E5F-4404-B4DB-25C628E4828D",
							"ValoriDatipersRiferimentiINTEGER_FK_REFDATA_INTEGER_VALUES_ID_EVA_REF_CDATA",
							"select 1 from REFDATA_INTEGER_VALUES where ID_EVA_REF_CDATA=~~ID~~",
							"REFDATA INTEGER VALUES§~~!ID~~=~~ID~~",
							4);
		Cls.AddQuery("7A1D7E15-611F-4468-B5BE-C2CF12705837",
							"ValoriDatipersRiferimentiMEMO_FK_REFDATA_MEMO_VALUES_ID_EVA_REF_CDATA",
							"select 1 from REFDATA_MEMO_VALUES where ID_EVA_REF_CDATA=~~ID~~",
							"REFDATA MEMO VALUES§~~!ID~~=~~ID~~",
							4);
		Cls.AddQuery("066B6AC5-42D9-478D-B62E-59C04DB13B73",
							"ValoriDatipersRiferimentiTEXT_FK_REFDATA_TEXT_VALUES_ID_EVA_REF_CDATA",
							"select 1 from REFDATA_TEXT_VALUES where ID_EVA_REF_CDATA=~~ID~~",
							"REFDATA TEXT VALUES§~~!ID~~=~~ID~~",
							4);

		
		// Declares 21 indexed properties and 2 other properties. Each SetProp and SetOtherProp
		// call below must use an index within these counts.
		Cls.SetNumProp(MAX_VARS);
		Cls.SetNumOtherProp(2);

		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "97FBE115-6384-444F-8DCA-8831060341F3";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_EVA_REF_CDATA";
		MDP.PK = true;
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDTIPORIFERI";
		MDP.Name = "IDTipoRiferimento";
		MDP.UIName = "ID Tipo Riferimento";
		MDP.GUID = "293A3D18-9466-4480-AE2A-3CF73F518C27";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
			// Links IDTIPORIFERI to the ReferenceType document, pairing ReferenceType's
			// IDTIPORIFERI property with this document's IDTIPORIFERI.
			DOC = new DOMDLinkedDoc("ReferenceType",1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FKEVAREFERENCECDATAIDEVAREFERENCETYPES");
			DOC.SetLinkedProp(0, ReferenceType.REFERENCTYPE_IDTIPORIFERI, REFDATAINFO_IDTIPORIFERI);
		MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
		MDP.FK = true;
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "NOME";
		MDP.Name = "Nome";
		MDP.UIName = "Nome";
		MDP.GUID = "D39184CF-7B07-4F97-AC27-3AF57C86AF2E";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 256;
		MDP.vScale = 0;
		MDP.DBCode = "EVA_REF_CDATA_NAME";
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "DATATYPE";
		MDP.Name = "Datatype";
		MDP.UIName = "Datatype";
		MDP.GUID = "CE9F0FBE-E621-4296-B5DE-D3830D33E1BC";
		MDP.Visible = true;
		// The domain lists label and value pairs; these values are the DATATYPE numbers tested in
		// OnValidate, getIndeFieldDataType and getFieldVisualStyle.
		MDP.Domain = "\"Integer\",\"1\",\"Float\",\"2\",\"Boolean\",\"3\",\"Combo\",\"4\",\"Text\",\"5\",\"Memo\",\"6\",\"Date\",\"7\",\"Calc (Float)\",\"16\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "EVA_REF_CDATA_TYPE";
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "SEQUENZA";
		MDP.Name = "Sequenza";
		MDP.UIName = "Sequenza";
		MDP.GUID = "8997BE8A-7FEA-4043-9CD7-10A142EDC2F7";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQUENZA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "ATTIVO";
		MDP.Name = "Attivo";
		MDP.UIName = "Attivo";
		MDP.GUID = "E270DA36-F0EE-4B33-8D55-D2D0FA536DC6";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ATTIVO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "OBBLIGATORIO";
		MDP.Name = "Obbligatorio";
		MDP.UIName = "Obbligatorio";
		MDP.GUID = "584D7278-E18B-4805-81F8-19DDD280EE81";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "OBBLIGATORIO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "MINVALUE";
		MDP.Name = "MINVALUE";
		MDP.UIName = "MIN VALUE";
		MDP.GUID = "0CC1C628-72D2-48DF-A4E7-D51DA09A1147";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "MIN_VALUE";
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "MAXVALUE";
		MDP.Name = "MAXVALUE";
		MDP.UIName = "MAX VALUE";
		MDP.GUID = "8605627A-FDD7-472A-B38A-1934BA57C886";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "MAX_VALUE";
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "CMBVALUE";
		MDP.Name = "CMBVALUE";
		MDP.UIName = "CMB VALUE";
		MDP.GUID = "2B0CF65F-7248-4897-9C76-C72975E364B1";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "CMB_VALUE";
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "CHIUSURA";
		MDP.Name = "CHIUSURA";
		MDP.UIName = "Chiusura";
		MDP.Description = "Obbligatorio in chiusura (vale solo per gli Eventi)";
		MDP.GUID = "22960996-2051-4776-ABEE-368207C09CC8";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "CHIUSURA";
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "DEPIDPARTERE";
		MDP.Name = "DEPRECATEDIDPARENTTEMPLATEREMOTE";
		MDP.UIName = "DEPRECATED ID PARENT TEMPLATE REMOTE";
		MDP.Description = "Deprecated";
		MDP.GUID = "7319DA48-8074-4039-B4A3-3C1FCE6EE9E0";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "WIDTH";
		MDP.Name = "WIDTH";
		MDP.UIName = "WIDTH";
		MDP.GUID = "9F676F5B-D843-4428-A00B-2F74536B68FE";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "WIDTH";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "SOLOLETTURA";
		MDP.Name = "SOLOLETTURA";
		MDP.UIName = "SOLO LETTURA";
		MDP.GUID = "1427F812-0BE8-422D-B948-A6693D7EF06F";
		MDP.Visible = true;
		MDP.Concept = "YESNODOMAIN";
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SOLO_LETTURA";
		MDP.Nullable = false;
		
		// Properties 15 to 21 have no DBCode, so they are not read from or written to table
		// columns. ParseCmbValue fills them from CMBVALUE.
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "NUMBEOFCOLUM";
		MDP.Name = "NumberOfColumns";
		MDP.UIName = "Number Of Columns";
		MDP.GUID = "C865EC22-48EA-40E5-9AA9-960060ECCA74";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		// Other-property indices 1 and 2 must match the cases in GetOtherPropByIndex and
		// SetOtherPropByIndex.
		MDORefdataInfo.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "ELEMENTS";
		MDP.Name = "Elements";
		MDP.UIName = "Elements";
		MDP.Description = "array of maps";
		MDP.GUID = "5CA1821E-0031-4259-900A-D91282F89A08";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDArray";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "COMBOSTYLE";
		MDP.Name = "ComboStyle";
		MDP.UIName = "Combo Style";
		MDP.GUID = "849FDC18-51CA-4E7F-B724-7960E9DC9C67";
		MDP.Domain = "\"Combo box\",\"combobox\",\"Radio Group\",\"radiogroup\",\"Check Group\",\"checkgroup\"";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(17, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "DEPEONFIELID";
		MDP.Name = "DependsOnFieldId";
		MDP.UIName = "Depends On Field Id";
		MDP.GUID = "FC380047-76DB-4DA4-9B8F-375742F299AA";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "ELEMENTINDEX";
		MDP.Name = "ElementsIndex";
		MDP.UIName = "Elements Index";
		MDP.GUID = "1BD110FA-1BAE-448F-A111-22791C513711";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDArray";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(18, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "NUOFVILIINME";
		MDP.Name = "NumberOfVisibleLinesInMemo";
		MDP.UIName = "Number Of Visible Lines In Memo";
		MDP.GUID = "A7D9CEF7-237D-4D75-9D3D-0FAD3B4FE985";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(19, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "TEXTFIELMASK";
		MDP.Name = "TextFieldMask";
		MDP.UIName = "Text Field Mask";
		MDP.GUID = "EEF31631-C8B4-4147-8410-CB844E4C9FFC";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(20, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "DECIMAPRECIS";
		MDP.Name = "DecimalPrecision";
		MDP.UIName = "Decimal Precision";
		MDP.GUID = "94DCAEBE-58EA-4059-B435-AD7F303DBFCE";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDORefdataInfo.SetProp(21, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "FLOAFIELMASK";
		MDP.Name = "FloatFieldMask";
		MDP.UIName = "Float Field Mask";
		MDP.GUID = "D97DC08A-C91B-4BFA-83E5-5EE189A156D5";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		
		
		// BASE_COLLS is zero, so the metadata declares no collections for this document.
		Cls.SetNumColl(BASE_COLLS);
		
		return MDORefdataInfo;
	}
	
	/**
	 * Runs IOTConnector.InitMetadata against the shared metadata on every call, then returns that
	 * same cached object.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_RefdataInfo();
		IOTConnector.InitMetadata(this.GetMainFrm(), md);
		return md;
	}// GetMD
	
	/**
	 * Looks up metadata for another class by name through MyMDOInit. Failures print to standard
	 * error and return null instead of throwing.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[RefdataInfo.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}// GetMD

	/**
	 * Tries MyMDOInit first and the frame's factory second, then binds the new document to this
	 * document's frame and IMDB. Any exception is printed and returns null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d==null&&MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{
			System.err.println("[RefdataInfo.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
 
	// ------------------------------------------------------------------------------------
	// Support methods
	// ------------------------------------------------------------------------------------
	public void InitDefaults()
	{
		// REFDATAINFO_BEGIN default values code
		setSEQUENZA(new IDVariant(1L));
		// These defaults cover SEQUENZA, ATTIVO, OBBLIGATORIO, CHIUSURA and WIDTH and are applied
		// before the base class defaults.
		setATTIVO(new IDVariant("Y"));
		setOBBLIGATORIO(new IDVariant("N"));
		setCHIUSURA(new IDVariant("N"));
		setWIDTH(new IDVariant(0L));
		// REFDATAINFO_END default values code
		super.InitDefaults();
	}
	
	/**
	 * Defaults go in before MDOInit.Init runs on the document, so create can then override them
	 * with caller values.
	 */
	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}
	
	/**
	 * Routes each index through its setter so every write goes through ChangePropDirect. An index
	 * outside 1 to 21 is handed to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == REFDATAINFO_ID) setID(NewValue);
		else if (Idx == REFDATAINFO_IDTIPORIFERI) setIDTIPORIFERI(NewValue);
		else if (Idx == REFDATAINFO_NOME) setNOME(NewValue);
		else if (Idx == REFDATAINFO_DATATYPE) setDATATYPE(NewValue);
		else if (Idx == REFDATAINFO_SEQUENZA) setSEQUENZA(NewValue);
		else if (Idx == REFDATAINFO_ATTIVO) setATTIVO(NewValue);
		else if (Idx == REFDATAINFO_OBBLIGATORIO) setOBBLIGATORIO(NewValue);
		else if (Idx == REFDATAINFO_MINVALUE) setMINVALUE(NewValue);
		else if (Idx == REFDATAINFO_MAXVALUE) setMAXVALUE(NewValue);
		else if (Idx == REFDATAINFO_CMBVALUE) setCMBVALUE(NewValue);
		else if (Idx == REFDATAINFO_CHIUSURA) setCHIUSURA(NewValue);
		else if (Idx == REFDATAINFO_DEPIDPARTERE) setDEPIDPARTERE(NewValue);
		else if (Idx == REFDATAINFO_WIDTH) setWIDTH(NewValue);
		else if (Idx == REFDATAINFO_SOLOLETTURA) setSOLOLETTURA(NewValue);
		else if (Idx == REFDATAINFO_NUMBEOFCOLUM) setNUMBEOFCOLUM(NewValue);
		else if (Idx == REFDATAINFO_COMBOSTYLE) setCOMBOSTYLE(NewValue);
		else if (Idx == REFDATAINFO_DEPEONFIELID) setDEPEONFIELID(NewValue);
		else if (Idx == REFDATAINFO_NUOFVILIINME) setNUOFVILIINME(NewValue);
		else if (Idx == REFDATAINFO_TEXTFIELMASK) setTEXTFIELMASK(NewValue);
		else if (Idx == REFDATAINFO_DECIMAPRECIS) setDECIMAPRECIS(NewValue);
		else if (Idx == REFDATAINFO_FLOAFIELMASK) setFLOAFIELMASK(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}
	
	/**
	 * Indices 1 and 2 return the current ELEMENTS and ELEMENTINDEX references; any other index
	 * goes to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		switch (Idx)
		{
// REFDATAINFO_BEGIN Get Other Property by Index
			case 1: return ELEMENTS;
			case 2: return ELEMENTINDEX;
// REFDATAINFO_END Get Other Property by Index
		}
		return super.GetOtherPropByIndex(Idx);
	}
	
	/**
	 * The cast needs an IDArray or null for indices 1 and 2. After the switch, the base class is
	 * called for every index, including the two handled here.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch (Idx)
		{
// REFDATAINFO_BEGIN Set Other Property by Index
			case 1: ELEMENTS = (IDArray) NewValue; break;
			case 2: ELEMENTINDEX = (IDArray) NewValue; break;
// REFDATAINFO_END Set Other Property by Index
		}
		super.SetOtherPropByIndex(Idx,	NewValue);
	}
	
	public IDCollection GetCollByIndex(int Idx)
	{
	return super.GetCollByIndex(Idx);
	}

	// ------------------------------------------------------------------------------------
	// Language-specific methods
	// ------------------------------------------------------------------------------------
// REFDATAINFO_BEGIN LANGUAGE methods
	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}
	
	/**
	 * SqlText holds up to six clause parts that are joined in order. After part 2, the WHERE part,
	 * it asks DummyDoc.OnSQLQuery for an extra condition and joins it with " where " when that
	 * part is empty or " and " otherwise.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// REFDATAINFO_BEGIN GetValueSource code
		// clausole della query: l'elemento 2 e' quello del where
		String SqlText[]=new String[6];
		// With no first clause, the value source is left entirely to the base class.
		if (SqlText[0]==null) 
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6;i++) 
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if (i == 2)
				{
					// dopo il where chiedo a OnSQLQuery eventuali condizioni aggiuntive
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						// se la clausola where era vuota la apro, altrimenti aggiungo in and
						if (SqlText[i].length() == 0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		// Restituisco il SQL risultante
		SQLStmt.set(new IDVariant(SQL.toString()));	
		// REFDATAINFO_END GetValueSource code
	}

	/**
	 * Delegates the built-in validation to MDOInit, which writes its outcome into bError.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}
	
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}
// REFDATAINFO_END LANGUAGE methods
	
	public static RefdataInfo CreateRefdataInfo()
	{
		return CreateRefdataInfo(null, null);
	}

	/**
	 * Adds a null component frame to the two-argument form, so the three-argument factory below
	 * does all the work.
	 */
	public static RefdataInfo CreateRefdataInfo(Object mainfrm, Object imdb)
	{
		return CreateRefdataInfo(mainfrm, imdb, null);
	}

	/**
	 * Without ClassName it calls the constructor. With ClassName, a plain name such as
	 * "RefdataInfoEx" is created by the application, while "comp.sub.RefdataInfoEx" is split into
	 * component namespace "comp.sub" and class "RefdataInfoEx". It returns null when both frames
	 * are null or the component is missing.
	 */
	public static RefdataInfo CreateRefdataInfo(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		RefdataInfo newobj = null;
		if (ClassName == null)
		{
			newobj = new RefdataInfo((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		}
		else
		{
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
				{
					newobj = (RefdataInfo) app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (RefdataInfo) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// A missing component is recorded as message 191 with the class name added
						// as a parameter, and the method returns null instead of throwing.
						app.getDTTObj().AddMsg(1, "", 191, "CreateRefdataInfo", "Can't find component " + CompNameSpace +
								" while handling RefdataInfo class factory");
						app.getDTTObj().AddParameter("","", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	public synchronized static void SetClassName(String cn)
	{
		ClassName = cn;
	}
	
	/**
	 * Changes the Concept on the shared metadata, so the new value applies to all instances. The
	 * lock is held on that property's metadata object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_RefdataInfo();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	
	/**
	 * OnShow may change the form name through the variant passed to it. An empty name after OnShow
	 * opens nothing and returns null.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}
	
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof RefdataInfo;
	}
	
	/**
	 *	@param FullName true if the complete class name should be returned else the name without package or namespace. 
	 */
	public static String GetClassName(boolean FullName)
	{
		// For example, the full name "ValleRio.RefdataInfo" becomes "RefdataInfo" when
		// Glb.ClassWithPackage reports a package prefix; otherwise the full name is returned both
		// ways.
		if (FullName)
		{
			return RefdataInfo.class.getName();
		}
		else
		{
			 if (Glb.ClassWithPackage(RefdataInfo.class))
			 	return RefdataInfo.class.getName().substring(RefdataInfo.class.getPackage().getName().length() + 1);
			 else
			 	return RefdataInfo.class.getName();
		}
	}
	
	@Override
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Dereferences MainFrm, so a bound frame is required. The query results are passed on only
		// when the frame has a doc helper.
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

}

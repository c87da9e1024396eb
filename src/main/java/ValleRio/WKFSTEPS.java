/*
 * Maps one row of the WKF_STEPS table to a document object whose 27 scalar values live in the
 * inherited aVars slots, indexed by the WKFSTEPS_ constants, plus two child collections. A single
 * static metadata object, built lazily by GetDOMD_WKFSTEPS, describes the table, the columns, the
 * foreign-key links and the collections. SetMainFrm wires the owning frame and in-memory database
 * into the document and both collections, and must run before the slots exist. The create, get and
 * CreateWKFSTEPS helpers build instances. GetValueSource supplies a hand-written query that loads
 * the NTFRECIPIENT collection, and AfterLoad triggers that load once the step's own keys are in
 * place.
 */
package ValleRio;

import NESToolbox.DevTools;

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

/**
 * Each instance holds one step: scalar values sit in the base-class slot array, and the two
 * IDCollection fields hold the child rows, while metadata and the class-name override are static
 * and shared by every instance.
 */
public class WKFSTEPS extends IDDocument {
	/**
	 * Assigned only on the first SetMainFrm call that gets past its guard; later calls never
	 * replace it, so a document stays bound to the frame it was first given.
	 */
	private MyWebEntryPoint 		MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives an in-memory database whose DBSize is larger than the
	 * current one, or when none was set yet.
	 */
	private IMDBObj		           	IMDB;
	/**
	 * When null, CreateWKFSTEPS constructs this class directly; when set, through SetClassName,
	 * the factory resolves the named class through the application instead.
	 */
	private static String 			ClassName = null;
	// interface
	public static int WKFSTEPS_IDSTEP 		= 1;
	/**
	 * Indexes 1 to 27 must stay equal to the Index and SetProp slot of the matching DOMDProp in
	 * GetDOMD_WKFSTEPS and to the dispatch in SetPropByIndex, because all three address the same
	 * slot.
	 */
	public static int WKFSTEPS_IDTEMPLEVENT 		= 2;
	public static int WKFSTEPS_IDEVENTO 		= 3;
	public static int WKFSTEPS_STEPDESCRIPT 		= 4;
	public static int WKFSTEPS_IDTIPOATTIVI 		= 5;
	public static int WKFSTEPS_IDDIPENDENTE 		= 6;
	public static int WKFSTEPS_NOTIFYRESPON 		= 7;
	public static int WKFSTEPS_NOTIFYEXECUT 		= 8;
	public static int WKFSTEPS_NOTIFYOTHERS 		= 9;
	public static int WKFSTEPS_NOTIFYINADVA 		= 10;
	public static int WKFSTEPS_NOTIADVADAYS 		= 11;
	public static int WKFSTEPS_NOTIFYONEXEC 		= 12;
	public static int WKFSTEPS_NOTIFYONCLOS 		= 13;
	public static int WKFSTEPS_NOTIFYDELAYS 		= 14;
	public static int WKFSTEPS_NOTIDELADAYS 		= 15;
	public static int WKFSTEPS_ISFUNCTION 		= 16;
	public static int WKFSTEPS_BLOCKTYPE 		= 17;
	public static int WKFSTEPS_ORARIOINIZIO 		= 18;
	public static int WKFSTEPS_ORARIOFINE 		= 19;
	public static int WKFSTEPS_NOTIFICA 		= 20;
	public static int WKFSTEPS_NOTIFINSUSER 		= 21;
	public static int WKFSTEPS_NOTIDELACONT 		= 22;
	public static int WKFSTEPS_NOTDELCONDAY 		= 23;
	public static int WKFSTEPS_EXECUTORTYPE 		= 24;
	public static int WKFSTEPS_MULTIPLE 		= 25;
	public static int WKFSTEPS_NOTIFPERREFE 		= 26;
	public static int WKFSTEPS_NOTICLIFREFE 		= 27;

	// collections interface
	public static int WKFSTEPS_STEPDOMANDE 		= 1;
	/**
	 * Collection indexes are offset by BASE_COLLS, which is zero, so GetCollByIndex answers 1 and
	 * 2 with these two collections.
	 */
	public static int WKFSTEPS_NTFRECIPIENT 		= 2;

	/**
	 * Sizes the slot array as MAX_VARS + BASE_VARS, 27 + 0 = 27 entries, so it must grow together
	 * with any new property constant and SetNumProp.
	 */
	public static int MAX_VARS = 27;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	// property accessors
	public	IDVariant			getIDSTEP()
									{ return GetPropDirect(WKFSTEPS_IDSTEP); }
	/**
	 * Each accessor pair reads or writes the slot named by its WKFSTEPS_ constant; SetPropByIndex
	 * reaches these same setters by number, so a new property needs a constant, a getter, a setter
	 * and a dispatch branch.
	 */
	public	void				setIDSTEP(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_IDSTEP, NewValue, false); }
	public	IDVariant			getIDTEMPLEVENT()
									{ return GetPropDirect(WKFSTEPS_IDTEMPLEVENT); }
	public	void				setIDTEMPLEVENT(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_IDTEMPLEVENT, NewValue, false); }
	public	IDVariant			getIDEVENTO()
									{ return GetPropDirect(WKFSTEPS_IDEVENTO); }
	public	void				setIDEVENTO(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_IDEVENTO, NewValue, false); }
	public	IDVariant			getSTEPDESCRIPT()
									{ return GetPropDirect(WKFSTEPS_STEPDESCRIPT); }
	public	void				setSTEPDESCRIPT(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_STEPDESCRIPT, NewValue, false); }
	public	IDVariant			getIDTIPOATTIVI()
									{ return GetPropDirect(WKFSTEPS_IDTIPOATTIVI); }
	public	void				setIDTIPOATTIVI(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_IDTIPOATTIVI, NewValue, false); }
	public	IDVariant			getIDDIPENDENTE()
									{ return GetPropDirect(WKFSTEPS_IDDIPENDENTE); }
	public	void				setIDDIPENDENTE(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_IDDIPENDENTE, NewValue, false); }
	public	IDVariant			getNOTIFYRESPON()
									{ return GetPropDirect(WKFSTEPS_NOTIFYRESPON); }
	public	void				setNOTIFYRESPON(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFYRESPON, NewValue, false); }
	public	IDVariant			getNOTIFYEXECUT()
									{ return GetPropDirect(WKFSTEPS_NOTIFYEXECUT); }
	public	void				setNOTIFYEXECUT(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFYEXECUT, NewValue, false); }
	public	IDVariant			getNOTIFYOTHERS()
									{ return GetPropDirect(WKFSTEPS_NOTIFYOTHERS); }
	public	void				setNOTIFYOTHERS(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFYOTHERS, NewValue, false); }
	public	IDVariant			getNOTIFYINADVA()
									{ return GetPropDirect(WKFSTEPS_NOTIFYINADVA); }
	public	void				setNOTIFYINADVA(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFYINADVA, NewValue, false); }
	public	IDVariant			getNOTIADVADAYS()
									{ return GetPropDirect(WKFSTEPS_NOTIADVADAYS); }
	public	void				setNOTIADVADAYS(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIADVADAYS, NewValue, false); }
	public	IDVariant			getNOTIFYONEXEC()
									{ return GetPropDirect(WKFSTEPS_NOTIFYONEXEC); }
	public	void				setNOTIFYONEXEC(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFYONEXEC, NewValue, false); }
	public	IDVariant			getNOTIFYONCLOS()
									{ return GetPropDirect(WKFSTEPS_NOTIFYONCLOS); }
	public	void				setNOTIFYONCLOS(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFYONCLOS, NewValue, false); }
	public	IDVariant			getNOTIFYDELAYS()
									{ return GetPropDirect(WKFSTEPS_NOTIFYDELAYS); }
	public	void				setNOTIFYDELAYS(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFYDELAYS, NewValue, false); }
	public	IDVariant			getNOTIDELADAYS()
									{ return GetPropDirect(WKFSTEPS_NOTIDELADAYS); }
	public	void				setNOTIDELADAYS(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIDELADAYS, NewValue, false); }
	public	IDVariant			getISFUNCTION()
									{ return GetPropDirect(WKFSTEPS_ISFUNCTION); }
	public	void				setISFUNCTION(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_ISFUNCTION, NewValue, false); }
	public	IDVariant			getBLOCKTYPE()
									{ return GetPropDirect(WKFSTEPS_BLOCKTYPE); }
	public	void				setBLOCKTYPE(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_BLOCKTYPE, NewValue, false); }
	public	IDVariant			getORARIOINIZIO()
									{ return GetPropDirect(WKFSTEPS_ORARIOINIZIO); }
	public	void				setORARIOINIZIO(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_ORARIOINIZIO, NewValue, false); }
	public	IDVariant			getORARIOFINE()
									{ return GetPropDirect(WKFSTEPS_ORARIOFINE); }
	public	void				setORARIOFINE(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_ORARIOFINE, NewValue, false); }
	public	IDVariant			getNOTIFICA()
									{ return GetPropDirect(WKFSTEPS_NOTIFICA); }
	public	void				setNOTIFICA(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFICA, NewValue, false); }
	public	IDVariant			getNOTIFINSUSER()
									{ return GetPropDirect(WKFSTEPS_NOTIFINSUSER); }
	public	void				setNOTIFINSUSER(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFINSUSER, NewValue, false); }
	public	IDVariant			getNOTIDELACONT()
									{ return GetPropDirect(WKFSTEPS_NOTIDELACONT); }
	public	void				setNOTIDELACONT(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIDELACONT, NewValue, false); }
	public	IDVariant			getNOTDELCONDAY()
									{ return GetPropDirect(WKFSTEPS_NOTDELCONDAY); }
	public	void				setNOTDELCONDAY(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTDELCONDAY, NewValue, false); }
	public	IDVariant			getEXECUTORTYPE()
									{ return GetPropDirect(WKFSTEPS_EXECUTORTYPE); }
	public	void				setEXECUTORTYPE(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_EXECUTORTYPE, NewValue, false); }
	public	IDVariant			getMULTIPLE()
									{ return GetPropDirect(WKFSTEPS_MULTIPLE); }
	public	void				setMULTIPLE(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_MULTIPLE, NewValue, false); }
	public	IDVariant			getNOTIFPERREFE()
									{ return GetPropDirect(WKFSTEPS_NOTIFPERREFE); }
	public	void				setNOTIFPERREFE(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTIFPERREFE, NewValue, false); }
	public	IDVariant			getNOTICLIFREFE()
									{ return GetPropDirect(WKFSTEPS_NOTICLIFREFE); }
	public	void				setNOTICLIFREFE(IDVariant NewValue)
									{ ChangePropDirect(WKFSTEPS_NOTICLIFREFE, NewValue, false); }
	/**
	 * Empty hook: this class adds nothing to the in-memory database at start-up.
	 */
	public static void			ImdbInit(IMDBObj IMDB)
									{ }

	// collections
	public IDCollection			STEPDOMANDE;
	/**
	 * Both collections are created in every constructor, so they are non-null until
	 * SetOtherPropByIndex replaces them with whatever object it is given.
	 */
	public IDCollection			NTFRECIPIENT;

	/**
	 * Leaves MainFrm, IMDB and the slot array unset; SetMainFrm must run before any property
	 * accessor is used.
	 */
	public WKFSTEPS()
	{
		STEPDOMANDE = new IDCollection();
		NTFRECIPIENT = new IDCollection();
	}
	/**
	 * Passing a null frame skips SetMainFrm entirely, which leaves the document in the same
	 * unwired state as the no-argument constructor.
	 */
	public WKFSTEPS(MyWebEntryPoint w, IMDBObj imdb)
	{
		STEPDOMANDE = new IDCollection();
		NTFRECIPIENT = new IDCollection();
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * Runs its body only when no frame is bound yet or a larger database arrives; then it
	 * allocates the slots once, pushes frame and database into every collection listed in the
	 * metadata, and finally lets the base class do its own binding.
	 */
	public void					SetMainFrm(Object mainfrm, Object imdb)
		{
			// For example, a current DBSize of 3 with an incoming 5 gives true, while an incoming
			// 3 gives false, so a same-size or smaller database never replaces the current one; a
			// null imdb always gives false.
			boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
			if (MainFrm == null || IMDBChanged) {
				if (MainFrm == null) {
					// The frame is kept from the first call only; a later call that passes the
					// guard because of a larger database updates IMDB but not MainFrm.
					MainFrm = (MyWebEntryPoint)mainfrm;
				}
				IMDB = (IMDBObj)imdb;
				// Create the internal array
				if (aVars == null) {
					// Allocated only once, then filled by MyMDOInit.Initialize, so rebinding to a
					// new database keeps the current property values.
					aVars = new IDVariant[MAX_VARS + BASE_VARS];
					MyMDOInit.Initialize(this);
				}
				// Set the class frame reference and imdb
				DOMDObj MD = GetMD();
				// Loops from 1 to GetNumColl, which is 2, fetching each collection through
				// GetCollByIndex so both receive the same frame and database as the document.
				for (int i = 1; i <= MD.GetNumColl(); i++) {
					IDCollection c = GetCollByIndex(i);
					c.set_MainFrm(MainFrm); 
					c.set_imdb(imdb);
				}
				// Called after the local fields and collections are set, so base-class code that
				// calls back into GetMainFrm or GetIMDB already sees the new values.
				super.SetMainFrm(mainfrm, imdb);
			}
		}
	public Object GetMainFrm()
	{
	  return MainFrm;
	}
	public IDDocHelper GetDocHelper() 
	  {
	    // Returns null when no frame is bound; callers that use the result must allow for that.
	    if (MainFrm != null) return MainFrm.DocHelper;
	    else return null;
	  }
	public Object GetIMDB()
	{
	  return IMDB;
	}
	public void RefreshUI()
	{
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	/**
	 * The modified-objects list and the schema cache below belong to the frame and are shared by
	 * every document bound to it; without a frame both return null.
	 */
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
		{
			return MainFrm.DOModifiedList;
		} else
		{
			return null;
		}
	}
	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)		
		{
			return MainFrm.SchemaCache;
		} else
		{
			return null;
		}		
	}

	/**
	 * Open chooses between the frame's opened connection, DBO(), and its plain GetDB() object; any
	 * exception, including a null MainFrm, falls back to the base-class connection.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
	  IDConnection oResult = null;
	  try
	  {
	    if (Open) oResult = MainFrm.QualibusDBObject.DBO(); else oResult = MainFrm.QualibusDBObject.GetDB();
	  } catch (Exception E) {
	    oResult = super.GetDBObj(Open);
	  }

	  return oResult;
	}


	/**
	 * Built on first use and never rebuilt, so every instance shares one metadata object and a
	 * change made through SetPropertyConcept is seen by all of them.
	 */
	private static DOMDObj MDOWKFSTEPS = null;
	/**
	 * Synchronized so that concurrent first calls cannot build two metadata objects; after the
	 * first call it returns the cached object at once.
	 */
	public synchronized static DOMDObj	GetDOMD_WKFSTEPS()
	{
		if (MDOWKFSTEPS != null) return MDOWKFSTEPS;

		MDOWKFSTEPS = new DOMDObj();
		MDOWKFSTEPS.ObjTag = "WKFSTEPS";
		MDOWKFSTEPS.ObjGUID = "35FDA87E-3BCA-4047-860F-016FC8AF84B7";
		MDOWKFSTEPS.UIName = "WKF STEPS";
		MDOWKFSTEPS.Services = 0;
		MDOWKFSTEPS.BaseProps = 0;
		MDOWKFSTEPS.BaseOtherProps = 0;
		MDOWKFSTEPS.BaseColls = 0;
		// Class physical mapping
		MDOWKFSTEPS.DBCode = "WKF_STEPS";
		MDOWKFSTEPS.DBSchema = "QualibusUnitTests..";
		MDOWKFSTEPS.SequenceCode = "WKF_STEPS_$F";
		MDOWKFSTEPS.DBType = 0x100;
			// Each query uses ~~NAME~~ placeholders for property values: the first tests for an
			// existing key, the next two look up the parent rows named by the foreign keys, and
			// the last three look for child rows that reference this ID_STEP; the text before the
			// section sign in the fourth argument is a display label.
			MDOWKFSTEPS.AddQuery("530D9D5D-8CC7-4360-A509-8017CA32652A", "WKFSTEPS_PK", "select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~", "~~!IDSTEP~~=~~IDSTEP~~", 1);
			MDOWKFSTEPS.AddQuery("ED823877-CAB9-4BF9-BF04-6F393960BEC7", "WKFSTEPS_FK_WKF_STEPS_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento\u00A7~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3);
			MDOWKFSTEPS.AddQuery("A76D9D9E-04EA-4DF8-9ABC-2EEBFDFDC594", "WKFSTEPS_FK_WKF_STEPS_EVA_TESTATA_EVENTO", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~", "Evento\u00A7~~!IDEVENTO~~=~~IDEVENTO~~", 3);
			MDOWKFSTEPS.AddQuery("6B579430-D306-43E8-95D1-B2C085CBC54F", "Disposizioni_FK_EVA_ATTIVITA_WKF_STEPS", "select 1 from EVA_ATTIVITA where ID_STEP=~~IDSTEP~~", "Disposizione\u00A7~~!IDSTEP~~=~~IDSTEP~~", 4);
			MDOWKFSTEPS.AddQuery("1764BA09-5D3E-4881-8657-572BFA91DF85", "ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_STEP=~~IDSTEP~~", "Modello Evento Domando\u00A7~~!IDSTEP~~=~~IDSTEP~~", 4);
			MDOWKFSTEPS.AddQuery("6EBD926D-70EB-4AB4-AA85-5C6CE1FDC238", "EVATEMPLSTEPATTIVITA_FK_EVA_TEMPL_STEP_ATTIVITA_WKF_STEPS", "select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_STEP=~~IDSTEP~~", "EVA TEMPL STEP ATTIVITA\u00A7~~!IDSTEP~~=~~IDSTEP~~", 4);
		// Explicit property subset
		MDOWKFSTEPS.SetNumProp(27);
		MDOWKFSTEPS.SetNumOtherProp(2);
		DOMDProp MDP = null;

		// IDSTEP : ID STEP
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDSTEP";
		MDP.Name = "IDSTEP";
		MDP.UIName = "ID STEP";
		MDP.GUID = "06044996-653C-4BE6-8893-F971B558DE79";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_STEP";
		// ID_STEP is the primary key and cannot be null; OnInit fills it from a sequence.
		MDP.PK = true;
		MDP.Nullable = false;
		// IDTEMPLEVENT : ID TEMPLATE EVENTO
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDTEMPLEVENT";
		MDP.Name = "IDTEMPLATEEVENTO";
		MDP.UIName = "ID TEMPLATE EVENTO";
		MDP.GUID = "DE7EEF77-0623-411E-8E5D-13588C71F1B4";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
			// Declares IDTEMPLEVENT as a foreign key into ModelloEvento; SetLinkedProp pairs that
			// class's IDTEMPLEVENT index with this class's index at position 0 of the link.
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_WKF_STEPS_EVA_TEMPL_TESTATA");
			DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, WKFSTEPS_IDTEMPLEVENT);
		MDP.DBCode = "ID_TEMPLATE_EVENTO";
		MDP.FK = true;
		// IDEVENTO : ID EVENTO
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDEVENTO";
		MDP.Name = "IDEVENTO";
		MDP.UIName = "ID EVENTO";
		MDP.GUID = "C3FE9E00-CA79-481A-B2ED-D12D0AB19197";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
			// Same pattern as above, linking IDEVENTO to the CollegamentoEvento document through
			// the FK_WKF_STEPS_EVA_TESTATA_EVENTO constraint.
			DOC = new DOMDLinkedDoc("CollegamentoEvento", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_WKF_STEPS_EVA_TESTATA_EVENTO");
			DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, WKFSTEPS_IDEVENTO);
		MDP.DBCode = "ID_EVENTO";
		MDP.FK = true;
		// STEPDESCRIPT : STEP DESCRIPTION
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "STEPDESCRIPT";
		MDP.Name = "STEPDESCRIPTION";
		MDP.UIName = "STEP DESCRIPTION";
		MDP.GUID = "D2340B8D-BEF4-4F0D-BEAF-ECB0B502ABAE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "STEP_DESCRIPTION";
		// DescribeRow is set on this property alone among the 27.
		MDP.DescribeRow = true;
		// IDTIPOATTIVI : ID TIPO ATTIVITA
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "IDTIPOATTIVI";
		MDP.Name = "IDTIPOATTIVITA";
		MDP.UIName = "ID TIPO ATTIVITA";
		MDP.GUID = "A37BD56F-482A-4C1F-8F94-0B0C006C8726";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_ATTIVITA";
		// IDDIPENDENTE : ID DIPENDENTE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "IDDIPENDENTE";
		MDP.Name = "IDDIPENDENTE";
		MDP.UIName = "ID DIPENDENTE";
		MDP.GUID = "F1392442-E856-4E02-A70A-9845B372A285";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_DIPENDENTE";
		// NOTIFYRESPON : NOTIFY RESPONSIBLE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "NOTIFYRESPON";
		MDP.Name = "NOTIFYRESPONSIBLE";
		MDP.UIName = "NOTIFY RESPONSIBLE";
		MDP.GUID = "0F558410-B5F8-452D-8D4C-8A1EA8A0C99B";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_RESPONSIBLE";
		MDP.Nullable = false;
		// Properties marked HasDefault receive their start values in InitDefaults, and most of
		// them are also declared not nullable.
		MDP.HasDefault = true;
		// NOTIFYEXECUT : NOTIFY EXECUTOR
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "NOTIFYEXECUT";
		MDP.Name = "NOTIFYEXECUTOR";
		MDP.UIName = "NOTIFY EXECUTOR";
		MDP.GUID = "4E32CBB6-1BF3-4E6E-BEEE-D40CB2FF9741";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_EXECUTOR";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTIFYOTHERS : NOTIFY OTHERS
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "NOTIFYOTHERS";
		MDP.Name = "NOTIFYOTHERS";
		MDP.UIName = "NOTIFY OTHERS";
		MDP.GUID = "003490D6-4B0F-43B2-8384-184B534EC8F7";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_OTHERS";
		MDP.HasDefault = true;
		// NOTIFYINADVA : NOTIFY INADVANCE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "NOTIFYINADVA";
		MDP.Name = "NOTIFYINADVANCE";
		MDP.UIName = "NOTIFY INADVANCE";
		MDP.GUID = "EBF2F7CC-F4D7-4575-9370-B1DDF885FEB7";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_INADVANCE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTIADVADAYS : NOTIFY ADVANCE DAYS
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "NOTIADVADAYS";
		MDP.Name = "NOTIFYADVANCEDAYS";
		MDP.UIName = "NOTIFY ADVANCE DAYS";
		MDP.GUID = "0FA17AF3-B9F4-4869-BD9C-150AC9008E07";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ADVANCE_DAYS";
		MDP.HasDefault = true;
		// NOTIFYONEXEC : NOTIFY ONEXECUTION
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "NOTIFYONEXEC";
		MDP.Name = "NOTIFYONEXECUTION";
		MDP.UIName = "NOTIFY ONEXECUTION";
		MDP.GUID = "EE991F86-96DE-482C-ACBC-242729452450";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ONEXECUTION";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTIFYONCLOS : NOTIFY ONCLOSE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "NOTIFYONCLOS";
		MDP.Name = "NOTIFYONCLOSE";
		MDP.UIName = "NOTIFY ONCLOSE";
		MDP.GUID = "108F7A25-B6BE-481F-B729-0221025F6890";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ONCLOSE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTIFYDELAYS : NOTIFY DELAYS
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "NOTIFYDELAYS";
		MDP.Name = "NOTIFYDELAYS";
		MDP.UIName = "NOTIFY DELAYS";
		MDP.GUID = "49AE8F72-9EDC-4D9A-A511-633CC22E0BB5";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTIDELADAYS : NOTIFY DELAYS DAYS
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "NOTIDELADAYS";
		MDP.Name = "NOTIFYDELAYSDAYS";
		MDP.UIName = "NOTIFY DELAYS DAYS";
		MDP.GUID = "945B5C77-B99F-4DC7-A632-11B94D17CD10";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_DAYS";
		MDP.HasDefault = true;
		// ISFUNCTION : IS FUNCTION
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "ISFUNCTION";
		MDP.Name = "ISFUNCTION";
		MDP.UIName = "IS FUNCTION";
		MDP.GUID = "77342DCF-7CBC-4270-9B96-6CF65BA155F4";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IS_FUNCTION";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// BLOCKTYPE : BLOCKTYPE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(17, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "BLOCKTYPE";
		MDP.Name = "BLOCKTYPE";
		MDP.UIName = "BLOCKTYPE";
		MDP.GUID = "9A5F096B-530D-474E-A2C2-E4E1B44B0F97";
		MDP.Visible = true;
		// The domain lists label and value pairs: Disposizione stores A, Start stores S and Stop
		// stores E.
		MDP.Domain = "\"Disposizione\",\"A\",\"Start\",\"S\",\"Stop\",\"E\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "BLOCKTYPE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// ORARIOINIZIO : ORARIO INIZIO
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(18, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "ORARIOINIZIO";
		MDP.Name = "ORARIOINIZIO";
		MDP.UIName = "ORARIO INIZIO";
		MDP.GUID = "9B10EFFB-C2A5-466B-B38A-4FDE51D14DDF";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORARIO_INIZIO";
		// ORARIOFINE : ORARIO FINE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(19, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "ORARIOFINE";
		MDP.Name = "ORARIOFINE";
		MDP.UIName = "ORARIO FINE";
		MDP.GUID = "EFB062FE-225C-4BC5-BADD-92F49A5072F1";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 15;
		MDP.vScale = 0;
		MDP.DBCode = "ORARIO_FINE";
		// NOTIFICA : NOTIFICA
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(20, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "NOTIFICA";
		MDP.Name = "NOTIFICA";
		MDP.UIName = "NOTIFICA";
		MDP.GUID = "23A50D7C-10D1-4D60-8D48-B16E76E14237";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFICA";
		// NOTIFINSUSER : NOTIFY INS USER
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(21, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "NOTIFINSUSER";
		MDP.Name = "NOTIFYINSUSER";
		MDP.UIName = "NOTIFY INS USER";
		MDP.GUID = "50005D8F-5E02-497E-8BD9-3FFF876511E2";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_INS_USER";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTIDELACONT : NOTIFY DELAYS CONTINUE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(22, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "NOTIDELACONT";
		MDP.Name = "NOTIFYDELAYSCONTINUE";
		MDP.UIName = "NOTIFY DELAYS CONTINUE";
		MDP.GUID = "E30F798E-038A-44C7-B197-B92AE2765A99";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTDELCONDAY : NOTIFY DELAYS CONTINUE DAYS
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(23, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "NOTDELCONDAY";
		MDP.Name = "NOTIFYDELAYSCONTINUEDAYS";
		MDP.UIName = "NOTIFY DELAYS CONTINUE DAYS";
		MDP.GUID = "68F6ACE0-F851-4F41-BA97-D654B9BB973C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_CONTINUE_DAYS";
		MDP.HasDefault = true;
		// EXECUTORTYPE : EXECUTOR TYPE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(24, MDP);
		MDP.Index = 24;
		MDP.ObjTag = "EXECUTORTYPE";
		MDP.Name = "EXECUTORTYPE";
		MDP.UIName = "EXECUTOR TYPE";
		MDP.GUID = "51DD4677-8665-4563-8F91-4F91E1981554";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "EXECUTOR_TYPE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// MULTIPLE : MULTIPLE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(25, MDP);
		MDP.Index = 25;
		MDP.ObjTag = "MULTIPLE";
		MDP.Name = "MULTIPLE";
		MDP.UIName = "MULTIPLE";
		MDP.GUID = "70FE6992-C8DD-45CD-A7D4-A03A3FEC4567";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MULTIPLE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTIFPERREFE : NOTIFY PER REFERENCE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(26, MDP);
		MDP.Index = 26;
		MDP.ObjTag = "NOTIFPERREFE";
		MDP.Name = "NOTIFYPERREFERENCE";
		MDP.UIName = "NOTIFY PER REFERENCE";
		MDP.GUID = "2360CD20-15AA-4C11-91D0-487E82BDA205";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_PER_REFERENCE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// NOTICLIFREFE : NOTIFY CLIFOR REFERENCE
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetProp(27, MDP);
		MDP.Index = 27;
		MDP.ObjTag = "NOTICLIFREFE";
		MDP.Name = "NOTIFYCLIFORREFERENCE";
		MDP.UIName = "NOTIFY CLIFOR REFERENCE";
		MDP.GUID = "C9175163-09D0-4968-9890-9A61A311526A";
		MDP.Visible = true;
		// The domain maps the label Sì to Y and No to N, under the FLAGYNDEFANO concept.
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_CLIFOR_REFERENCE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Other properties
		// STEPDOMANDE : Step Domande StepDomande
		MDP = new DOMDProp();
		// The two other properties describe the collection fields by name and row class, in the
		// same order as GetOtherPropByIndex returns them.
		MDOWKFSTEPS.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "STEPDOMANDE";
		MDP.Name = "StepDomande";
		MDP.UIName = "Step Domande";
		MDP.GUID = "7F37705E-4A20-471A-B66C-6DEE6C55FD9F";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "ModelloEventoChecklistRow";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		// NTFRECIPIENT : NTF RECIPIENTS Ntfrecipient
		MDP = new DOMDProp();
		MDOWKFSTEPS.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "NTFRECIPIENT";
		MDP.Name = "NTFRECIPIENTS";
		MDP.UIName = "NTF RECIPIENTS";
		MDP.GUID = "504A6682-12EB-4E40-BE42-9BF7D5DD1A86";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "Ntfrecipient";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		// Collections		
		MDOWKFSTEPS.SetNumColl(2);
		DOMDColl MDC = null;
		MDOWKFSTEPS.SetColl(1, MDC = new DOMDColl()); 
			MDC.Index = 1;
			MDC.Name = "StepDomande";
			MDC.ChildrenName = "ModelloEventoChecklistRow";
			MDC.Visible = true;
			// StepDomande rows are matched to this step through IDSTEP; NTFRECIPIENTS declares no
			// key pair, and its rows are chosen by the query in GetValueSource instead.
			MDC.PKColl.add("IDSTEP");
			MDC.FKColl.add("IDSTEP");
		MDOWKFSTEPS.SetColl(2, MDC = new DOMDColl()); 
			MDC.Index = 2;
			MDC.Name = "NTFRECIPIENTS";
			MDC.ChildrenName = "Ntfrecipient";
			MDC.Visible = true;

		return MDOWKFSTEPS;
	}
	/**
	 * Returns the shared metadata after letting IOTConnector.InitMetadata adjust it with the
	 * current frame, which runs again on every call.
	 */
	public DOMDObj		GetMD()
	{
		DOMDObj md = GetDOMD_WKFSTEPS();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	/**
	 * Looks up metadata for another class by name; any exception is printed to standard error and
	 * turns into a null result.
	 */
	public DOMDObj		GetMD(String ClassName)
	{
		DOMDObj oResult = null;
		try {
			oResult = MyMDOInit.GetMetaData(ClassName);
		} catch (Exception Ex) {
			System.err.println("[WKFSTEPS.GetMD] Exception while computing MetaData: " + Ex);
			oResult = null;
		}

		return oResult;
	}
	/**
	 * Asks MyMDOInit first and the frame second, then binds the new document to this one's frame
	 * and database; any exception along the way yields null.
	 */
	public IDDocument	CreateDocument(String ClassName)
	{
		IDDocument oResult = null;

		try {
			oResult = MyMDOInit.CreateDocument(ClassName);
			if (oResult == null && MainFrm != null) oResult = MainFrm.CreateDocument(ClassName);
			oResult.SetMainFrm(MainFrm, IMDB);
		} catch(Exception Ex) {
			System.err.println("[WKFSTEPS.CreateDocument] Exception while creating document: " + Ex);
			oResult = null;
		}

		return oResult;
	}

	// Defaults and Init methods
	public void					InitDefaults()
	{
		// Start values for the properties marked HasDefault: flags get "N", day counts get 0 and
		// the executor type gets "M"; the base class adds its own defaults afterwards.
		setNOTIFYRESPON(new IDVariant("N"));
		setNOTIFYEXECUT(new IDVariant("N"));
		setNOTIFYOTHERS(new IDVariant("N"));
		setNOTIFYINADVA(new IDVariant("N"));
		setNOTIADVADAYS(new IDVariant(0L));
		setNOTIFYONEXEC(new IDVariant("N"));
		setNOTIFYONCLOS(new IDVariant("N"));
		setNOTIFYDELAYS(new IDVariant("N"));
		setNOTIDELADAYS(new IDVariant(0L));
		setISFUNCTION(new IDVariant("N"));
		setBLOCKTYPE(new IDVariant("N"));
		setNOTIFINSUSER(new IDVariant("N"));
		setNOTIDELACONT(new IDVariant("N"));
		setNOTDELCONDAY(new IDVariant(0L));
		setEXECUTORTYPE(new IDVariant("M"));
		setMULTIPLE(new IDVariant("N"));
		setNOTIFPERREFE(new IDVariant("N"));
		setNOTICLIFREFE(new IDVariant("N"));

		super.InitDefaults();
	}
	/**
	 * Defaults are set before MDOInit.Init runs, so that step sees a document that already holds
	 * its start values.
	 */
	public void					Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Routes a numeric index to its typed setter, for example 17 to setBLOCKTYPE; any index
	 * outside 1 to 27 goes to the base class.
	 */
	public void					SetPropByIndex(int Idx, IDVariant NewValue)
		{
			{
				if (Idx == WKFSTEPS_IDSTEP) setIDSTEP(NewValue);
				else if (Idx == WKFSTEPS_IDTEMPLEVENT) setIDTEMPLEVENT(NewValue);
				else if (Idx == WKFSTEPS_IDEVENTO) setIDEVENTO(NewValue);
				else if (Idx == WKFSTEPS_STEPDESCRIPT) setSTEPDESCRIPT(NewValue);
				else if (Idx == WKFSTEPS_IDTIPOATTIVI) setIDTIPOATTIVI(NewValue);
				else if (Idx == WKFSTEPS_IDDIPENDENTE) setIDDIPENDENTE(NewValue);
				else if (Idx == WKFSTEPS_NOTIFYRESPON) setNOTIFYRESPON(NewValue);
				else if (Idx == WKFSTEPS_NOTIFYEXECUT) setNOTIFYEXECUT(NewValue);
				else if (Idx == WKFSTEPS_NOTIFYOTHERS) setNOTIFYOTHERS(NewValue);
				else if (Idx == WKFSTEPS_NOTIFYINADVA) setNOTIFYINADVA(NewValue);
				else if (Idx == WKFSTEPS_NOTIADVADAYS) setNOTIADVADAYS(NewValue);
				else if (Idx == WKFSTEPS_NOTIFYONEXEC) setNOTIFYONEXEC(NewValue);
				else if (Idx == WKFSTEPS_NOTIFYONCLOS) setNOTIFYONCLOS(NewValue);
				else if (Idx == WKFSTEPS_NOTIFYDELAYS) setNOTIFYDELAYS(NewValue);
				else if (Idx == WKFSTEPS_NOTIDELADAYS) setNOTIDELADAYS(NewValue);
				else if (Idx == WKFSTEPS_ISFUNCTION) setISFUNCTION(NewValue);
				else if (Idx == WKFSTEPS_BLOCKTYPE) setBLOCKTYPE(NewValue);
				else if (Idx == WKFSTEPS_ORARIOINIZIO) setORARIOINIZIO(NewValue);
				else if (Idx == WKFSTEPS_ORARIOFINE) setORARIOFINE(NewValue);
				else if (Idx == WKFSTEPS_NOTIFICA) setNOTIFICA(NewValue);
				else if (Idx == WKFSTEPS_NOTIFINSUSER) setNOTIFINSUSER(NewValue);
				else if (Idx == WKFSTEPS_NOTIDELACONT) setNOTIDELACONT(NewValue);
				else if (Idx == WKFSTEPS_NOTDELCONDAY) setNOTDELCONDAY(NewValue);
				else if (Idx == WKFSTEPS_EXECUTORTYPE) setEXECUTORTYPE(NewValue);
				else if (Idx == WKFSTEPS_MULTIPLE) setMULTIPLE(NewValue);
				else if (Idx == WKFSTEPS_NOTIFPERREFE) setNOTIFPERREFE(NewValue);
				else if (Idx == WKFSTEPS_NOTICLIFREFE) setNOTICLIFREFE(NewValue);
				else
					super.SetPropByIndex(Idx, NewValue);
			}
		}
	/**
	 * Index 1 gives STEPDOMANDE and 2 gives NTFRECIPIENT, matching the SetOtherProp order in the
	 * metadata; other indexes go to the base class.
	 */
	public Object				GetOtherPropByIndex(int Idx)
		{
			switch(Idx) {
				case 1: return STEPDOMANDE; 
				case 2: return NTFRECIPIENT; 
			}
			return super.GetOtherPropByIndex(Idx);
		}
	/**
	 * The matching field is replaced first, and the value is then passed to the base class for
	 * every index, including 1 and 2.
	 */
	public void					SetOtherPropByIndex(int Idx, Object NewValue)
		{
			switch(Idx) {
				case 1: STEPDOMANDE = (IDCollection)NewValue; break;
				case 2: NTFRECIPIENT = (IDCollection)NewValue; break;
			}
			super.SetOtherPropByIndex(Idx, NewValue);
		}
	public IDCollection			GetCollByIndex(int Idx)
		{
			if (Idx == 1 + BASE_COLLS) {
				return STEPDOMANDE;
			} else if (Idx == 2 + BASE_COLLS) {
				return NTFRECIPIENT;
			}
			return super.GetCollByIndex(Idx);
		}

	/**
	 * Adds nothing to the master query; the arrays and list are returned untouched.
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
		{

		}

	/**
	 * Builds the load query only for the NTFRECIPIENT collection, as six parts (select, from,
	 * where and three trailing clauses), and fills ColAssignment with the target property index
	 * for each selected column; any other collection gets the base-class query.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
		{
			// Query parts: select, from, where and three trailing clauses
			String[] SqlText = new String[6]; 
			int i;
			// Reference comparison: only the exact collection object held in the field matches, so
			// a replacement assigned through SetOtherPropByIndex is matched as well.
			if (Coll == NTFRECIPIENT) {
StringBuffer SQL = new StringBuffer();
SQL.append("select "); 
SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, "); 
SQL.append("  A.KORD_APP as KORDAPPNTFRE, "); 
SQL.append("  A.MAIN_ID as MAINIDNTFREC, "); 
SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, "); 
SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, "); 
SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, "); 
SQL.append("  A.EMAIL as EMAIL, "); 
SQL.append("  A.NOTES as NOTES, "); 
SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, "); 
SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF "); 
SqlText[0] = SQL.toString(); 
SQL = new StringBuffer();
SQL.append("from "); 
SQL.append("  NTF_RECIPIENTS A "); 
SqlText[1] = SQL.toString(); 
SQL = new StringBuffer();
// Rows are filtered by the fixed KORD_APP value 15, MAIN_ID equal to this step's template event
// and DETAIL_ID equal to this step's id, so both keys must be set before the collection loads.
SQL.append("where (A.KORD_APP = 15) "); 
// IDL.CSql turns each value into SQL text for the frame's database connection, which needs MainFrm
// bound at this point.
SQL.append("and   (A.MAIN_ID = " + IDL.CSql(getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") "); 
SQL.append("and   (A.DETAIL_ID = " + IDL.CSql(getIDSTEP(), 1, MainFrm.QualibusDBObject.DBO()) + ") "); 
SqlText[2] = SQL.toString(); 
SQL = new StringBuffer();
// The trailing parts are empty strings rather than null, so the assembly loop appends them as
// nothing.
SqlText[3] = SQL.toString(); 
SQL = new StringBuffer();
SqlText[4] = SQL.toString(); 
SQL = new StringBuffer();
SqlText[5] = SQL.toString(); 
				// One entry per selected column, in select order, ten in all; reordering the
				// columns above without reordering these would load values into the wrong
				// properties.
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_IDRECIPIENT )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_KORDAPP )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_MAINID )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_DETAILID )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECPIENVALUE )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_EMAIL )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_NOTES )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_ISFUNCTION )) ;
				ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU )) ;
			}

			// Test if previous code already generated the query
			if (SqlText[0] == null) { super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); return; } // -- Default code generation
			// ASSEMBLE THE FINAL QUERY TEXT
			StringBuffer SQL = new StringBuffer();
			// Appends the parts in order; right after the where part it calls DummyDoc.OnSQLQuery,
			// which may return an extra condition in AddWC.
			for (i = 0; i < 6; i++) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);
					if (i == 2) {
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						// The extra condition is joined with " where " when the where part is
						// empty and with " and " otherwise; for example an AddWC of A.EMAIL is not
						// null becomes a fourth condition after the DETAIL_ID test.
						if (AddWC.stringValue().length() > 0) {
							if (SqlText[i].length() == 0) SQL.append(" where ");
							else SQL.append(" and ");
							SQL.append(AddWC);
						}
					}
				}
			}
			SQLStmt.set(new IDVariant(SQL.toString()));
		}

	/**
	 * All field validation is handled by MDOInit for this document and the given reason, and any
	 * error is reported through bError.
	 */
	public void InternalValidate(int Reason, IDVariant bError) 
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns an empty expression for every property index.
	 */
	public	String	GetDBExpr(int PropIdx)
										{
			return "";
		}

	/**
	 * Both shorter overloads end in the three-argument factory, with null frames where none are
	 * given.
	 */
	public static WKFSTEPS CreateWKFSTEPS()
	{
		return CreateWKFSTEPS((Object)null, (Object)null);
	}
	public static WKFSTEPS CreateWKFSTEPS(Object mainfrm, Object imdb)
	{
		return CreateWKFSTEPS(mainfrm, imdb, null);
	}
	/**
	 * With no ClassName override it constructs this class directly; otherwise it needs a frame,
	 * falling back to mainfrmCF, and resolves the name through the application, returning null
	 * when both frames are null.
	 */
	public static WKFSTEPS CreateWKFSTEPS(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		WKFSTEPS newobj = null;
		if (ClassName == null) {
			newobj = new WKFSTEPS((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} else {
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself; a dotted name is
				// split at its last dot, so "a.b.Step" asks component "a.b" for class "Step".
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (WKFSTEPS)app.CreateDocument(ClassName);
				} else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (WKFSTEPS)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// When the component is missing, a message and the class-name parameter
						// are added to the application's log object and the method returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateWKFSTEPS", "Can't find component " + CompNameSpace + " while handling WKFSTEPS class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	/**
	 * Changes the factory target for every later CreateWKFSTEPS call in the process.
	 */
	public synchronized static void SetClassName(String cn)
		{ 
			ClassName = cn; 
		}
	/**
	 * Writes into the shared metadata, so the new concept applies to every instance; the lock is
	 * taken on the property object itself.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_WKFSTEPS();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	/**
	 * Starts from the metadata form name, lets OnShow change it, and opens that form with this
	 * document; an empty name yields null.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		// Get the form to show, if any
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else return (WebForm)null;
	}

	public static boolean IsMyInstance(Object obj) { return obj instanceof WKFSTEPS; }
	public static String GetClassName(boolean FullName) { 
		// The short name strips the package prefix. For example, "ValleRio.WKFSTEPS" becomes
		// "WKFSTEPS", but only when Glb.ClassWithPackage reports a package.
		return (FullName ? WKFSTEPS.class.getName() : (Glb.ClassWithPackage(WKFSTEPS.class) ? WKFSTEPS.class.getName().substring(WKFSTEPS.class.getPackage().getName().length() + 1) : WKFSTEPS.class.getName())); 
	}
	/**
	 * Hands the query result to the frame's DocHelper when one exists; MainFrm must be bound,
	 * because it is read before the check.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	/**
	 * Same forwarding pattern as AfterSQLQuery, for named property definitions.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	
	/**
	 * Builds a new, unsaved step: Init applies the defaults, then the template id comes from
	 * modello and the given description, block type and executor type are copied in. Any exception
	 * is passed to the frame's error object and the result is null.
	 */
	public  static WKFSTEPS create(ModelloEvento modello, IDVariant description, IDVariant blockType, IDVariant executorType, IDVariant IdTipoAttivita, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
	StringBuffer ErrorDescription = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	TransCount = 0;
	WKFSTEPS v_STEP = null;
	v_STEP = new WKFSTEPS(MainFrm, IMDB);
	v_STEP.Init();
	v_STEP.setIDTEMPLEVENT(modello.getIDTEMPLEVENT());
	v_STEP.setSTEPDESCRIPT(new IDVariant(description));
	v_STEP.setBLOCKTYPE(new IDVariant(blockType));
	v_STEP.setEXECUTORTYPE(new IDVariant(executorType));
	// Activity type is copied only when it differs from 0, so a 0 leaves IDTIPOATTIVI unset.
	if (IdTipoAttivita.compareTo(new IDVariant(0L), true) != 0) {
		v_STEP.setIDTIPOATTIVI(new IDVariant(IdTipoAttivita));
		}
	return v_STEP;
	}
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("WKFSTEPS", "create", _e);
		return (WKFSTEPS)null; }
	} // create
	
	
	/**
	 * True only when MULTIPLE equals "Y"; the default "N" and any other value give false, as does
	 * an exception.
	 */
	public boolean isMultiple() {
	StringBuffer ErrorDescription = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	TransCount = 0;
		return this.getMULTIPLE().equals(new IDVariant("Y"), true);
	}
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("WKFSTEPS", "isMultiple", _e);
		return false; }
	} // isMultiple
	
	/**
	 * Loads an existing step by key: the id is set first so LoadFromDB knows which row to read. A
	 * failed load adds a message to the frame's DTTObj and returns null, while any other exception
	 * goes to the error object.
	 */
	public static WKFSTEPS get(IDVariant idStep, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
	StringBuffer ErrorDescription = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	TransCount = 0;
	WKFSTEPS v_STEP = null;
	v_STEP = new WKFSTEPS(MainFrm, IMDB);
	v_STEP.setIDSTEP(new IDVariant(idStep));
	try {
		v_STEP.LoadFromDB();
		} catch (Exception e3) {
		MainFrm.DTTObj.Add(new IDVariant("step not retrieved").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
		v_STEP = (WKFSTEPS)null;
		}
	return v_STEP;
	}
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("WKFSTEPS", "get", _e);
		return (WKFSTEPS)null; }
	} // get
	
	/**
	 * Gives a new step its key from the WKFN_ID_STEP sequence, then resets the notification flags
	 * to "N" and the executor type to "M".
	 */
	public void OnInit() {
	StringBuffer ErrorDescription = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	TransCount = 0;
	// The key comes from Sequence.getNextSequence, so every initialized step takes a new value,
	// called with -1 as the second argument.
	this.setIDSTEP(Sequence.getNextSequence(new IDVariant("WKFN_ID_STEP"), new IDVariant(-1L), this.MainFrm, this.IMDB));
	this.setISFUNCTION(new IDVariant("N"));
	this.setNOTIFYRESPON(new IDVariant("N"));
	this.setNOTIFYEXECUT(new IDVariant("N"));
	this.setNOTIFYINADVA(new IDVariant("N"));
	this.setNOTIFYONEXEC(new IDVariant("N"));
	this.setNOTIFYONCLOS(new IDVariant("N"));
	this.setNOTIFYDELAYS(new IDVariant("N"));
	this.setNOTIFINSUSER(new IDVariant("N"));
	this.setNOTIFYDELAYS(new IDVariant("N"));
	this.setNOTIDELACONT(new IDVariant("N"));
	this.setNOTICLIFREFE(new IDVariant("N"));
	this.setNOTIFPERREFE(new IDVariant("N"));
	DevTools.RefactoringOpportunity(new IDVariant("Executor type value list should be done"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
	this.setEXECUTORTYPE(new IDVariant("M"));
	}
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("WKFSTEPS", "OnInit", _e);
	}
	} // OnInit
	
	/**
	 * Loads each collection that is not loaded yet, NTFRECIPIENT first; its query reads
	 * IDTEMPLEVENT and IDSTEP, which are already filled once the row itself has loaded.
	 */
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
	StringBuffer ErrorDescription = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
	TransCount = 0;
	// The Loaded check keeps a repeated AfterLoad from reading the same rows twice.
	if (!NTFRECIPIENT.Loaded()) {
		this.LoadCollectionDirect(NTFRECIPIENT);
	}
	if (!STEPDOMANDE.Loaded()) {
		this.LoadCollectionDirect(STEPDOMANDE);
	}
	}
	catch (Exception _e) {
		MainFrm.ErrObj.ProcError("WKFSTEPS", "AfterLoad", _e);
	}
	} // AfterLoad
	
	}

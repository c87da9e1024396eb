/*
 * Maps one row of the EVA_RUOLI_EVENTO table to a document with twelve properties, keyed by class
 * and user, that hold that user's role flags for the class. It also provides static queries that
 * answer role questions. An instance is bound to an application frame and an in-memory database
 * through SetMainFrm; after that, metadata, the database connection, helper hooks and document
 * creation all go through that frame. Property metadata is built once into a static DOMDObj and
 * shared by every instance, and the index constants 1 to 12 line up with its property slots. The
 * static methods build SQL against the frame's database object and read either a count or a list
 * of classes. Exceptions that reach their outer handler go to ErrObj.ProcError, and the method
 * then returns false or null.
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

public class EventoClasseRole extends IDDocument
{
	/**
	 * Application frame this document is bound to. It stays null until SetMainFrm runs with a
	 * non-null frame, and it is set at most once. GetDocHelper, RefreshUI, GetModifiedList and
	 * GetSchemaCache return null or do nothing while it is null.
	 */
	private MyWebEntryPoint  MainFrm;
	/**
	 * In-memory database object. SetMainFrm replaces it whenever a larger one is supplied, unlike
	 * MainFrm.
	 */
	private IMDBObj IMDB;

	// Metadata handling implementation methods
	private static String ClassName = null;
	/**
	 * Property indexes are 1-based and must match the Index given to each DOMDProp in
	 * GetDOMD_EventoClasseRole, because SetPropByIndex and the getters and setters use them as the
	 * slot number.
	 */
	public static int EVENCLASROLE_IDCLASSE = 1;
	public static int EVENCLASROLE_IDUTENTE = 2;
	public static int EVENCLASROLE_RUOLO = 3;
	public static int EVENCLASROLE_IMMISSIONE = 4;
	public static int EVENCLASROLE_ANALISI = 5;
	public static int EVENCLASROLE_DISPOSIZIONI = 6;
	public static int EVENCLASROLE_COSTI = 7;
	public static int EVENCLASROLE_CHIUSURA = 8;
	public static int EVENCLASROLE_MESSAGGIO = 9;
	public static int EVENCLASROLE_VISIBILITA = 10;
	public static int EVENCLASROLE_DOCUMENTI = 11;
	public static int EVENCLASROLE_RESTRICTOPEN = 12;

	/**
	 * Number of property slots. SetMainFrm allocates aVars with MAX_VARS + BASE_VARS entries, 12
	 * here, so adding a property means raising this count along with the constants and the
	 * metadata.
	 */
	public static int MAX_VARS = 12;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	public IDVariant getIDCLASSE()
	{
		// Each getter reads the slot directly by its index. Each setter writes through
		// ChangePropDirect with the last argument false, and all twelve pairs follow this same
		// pattern.
		return GetPropDirect(EVENCLASROLE_IDCLASSE);
	}

	public void setIDCLASSE(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_IDCLASSE, NewValue, false);
	}
	public IDVariant getIDUTENTE()
	{
		return GetPropDirect(EVENCLASROLE_IDUTENTE);
	}

	public void setIDUTENTE(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_IDUTENTE, NewValue, false);
	}
	public IDVariant getRUOLO()
	{
		return GetPropDirect(EVENCLASROLE_RUOLO);
	}

	public void setRUOLO(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_RUOLO, NewValue, false);
	}
	public IDVariant getIMMISSIONE()
	{
		return GetPropDirect(EVENCLASROLE_IMMISSIONE);
	}

	public void setIMMISSIONE(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_IMMISSIONE, NewValue, false);
	}
	public IDVariant getANALISI()
	{
		return GetPropDirect(EVENCLASROLE_ANALISI);
	}

	public void setANALISI(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_ANALISI, NewValue, false);
	}
	public IDVariant getDISPOSIZIONI()
	{
		return GetPropDirect(EVENCLASROLE_DISPOSIZIONI);
	}

	public void setDISPOSIZIONI(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_DISPOSIZIONI, NewValue, false);
	}
	public IDVariant getCOSTI()
	{
		return GetPropDirect(EVENCLASROLE_COSTI);
	}

	public void setCOSTI(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_COSTI, NewValue, false);
	}
	public IDVariant getCHIUSURA()
	{
		return GetPropDirect(EVENCLASROLE_CHIUSURA);
	}

	public void setCHIUSURA(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_CHIUSURA, NewValue, false);
	}
	public IDVariant getMESSAGGIO()
	{
		return GetPropDirect(EVENCLASROLE_MESSAGGIO);
	}

	public void setMESSAGGIO(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_MESSAGGIO, NewValue, false);
	}
	public IDVariant getVISIBILITA()
	{
		return GetPropDirect(EVENCLASROLE_VISIBILITA);
	}

	public void setVISIBILITA(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_VISIBILITA, NewValue, false);
	}
	public IDVariant getDOCUMENTI()
	{
		return GetPropDirect(EVENCLASROLE_DOCUMENTI);
	}

	public void setDOCUMENTI(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_DOCUMENTI, NewValue, false);
	}
	public IDVariant getRESTRICTOPEN()
	{
		return GetPropDirect(EVENCLASROLE_RESTRICTOPEN);
	}

	public void setRESTRICTOPEN(IDVariant NewValue)
	{
		ChangePropDirect(EVENCLASROLE_RESTRICTOPEN, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	// Constructors and factory methods
	public EventoClasseRole()
	{
	}

	// Constructor method
	public EventoClasseRole(MyWebEntryPoint w, IMDBObj imdb)
	{
		// Without a frame the document stays unbound, exactly as with the no-argument constructor,
		// until SetMainFrm is called later.
		if (w != null)
		{
			SetMainFrm(w, imdb);
		}
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Initialize only once, or again when a larger in-memory database is supplied
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		// Work happens either on the first binding or when a larger database arrives. For example,
		// with a current IMDB whose DBSize is 10 and a new one of size 20, IMDBChanged is true and
		// IMDB is replaced. A new one of size 5 leaves everything untouched. A null imdb never
		// counts as a change.
		if (MainFrm == null || IMDBChanged)
		{
			// The frame is kept from the first call. Later calls that only bring a larger database
			// do not swap it.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// The property array and the shared metadata initialization run only once per
			// instance, so a second call with a larger database keeps the current property values.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];

				// Initialize the shared MetaData objects
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Every collection gets the new frame and database. The metadata declares zero
			// collections, so for this class the loop body does not run.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// The base class is notified last, after this object's own fields and collections
			// already point to the new frame.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public IDDocHelper GetDocHelper()
	{
		// Returns the frame's helper, or null when the document is not bound.
		if (MainFrm != null)
		{
			return MainFrm.DocHelper;
		}
		return null;
	}

	public Object GetIMDB()
	{
		return IMDB;
	}

	public void RefreshUI()
	{
		if (MainFrm != null)
		{
			// Only flags the frame for a user interface refresh; nothing is redrawn here.
			MainFrm.set_RefreshUI(true);
		}
	}

	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
		{
			return MainFrm.DOModifiedList;
		}
		return null;
	}

	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
		{
			return MainFrm.SchemaCache;
		}
		return null;
	}

	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// Use the application's database object, falling back to the default one
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	private static DOMDObj MDOEventoClasseRole;

	/**
	 * Builds the metadata lazily on the first call and returns the same object afterwards. The
	 * method is synchronized so concurrent first calls cannot create two copies.
	 */
	public synchronized static DOMDObj GetDOMD_EventoClasseRole()
	{
		if (MDOEventoClasseRole != null) return MDOEventoClasseRole;

		MDOEventoClasseRole = new DOMDObj();

		MDOEventoClasseRole.ObjTag = "EventoClasseRole";
		MDOEventoClasseRole.ObjGUID = "72B1FA9A-D0EC-41DA-B511-E0831E049E68";

		MDOEventoClasseRole.UIName = "Evento Classe Role";
		MDOEventoClasseRole.Services = 0;
		MDOEventoClasseRole.BaseProps = 0; // Base object properties
		MDOEventoClasseRole.BaseOtherProps = 0; // Base object properties
		MDOEventoClasseRole.BaseColls = 0; // Base collections

		MDOEventoClasseRole.DBCode = "EVA_RUOLI_EVENTO";
		MDOEventoClasseRole.DBSchema = "QualibusUnitTests..";
		MDOEventoClasseRole.SequenceCode = "EVA_RUOLI_EVENTO_$F";
		MDOEventoClasseRole.DBType = 256;


		// The SQL Statement for the relevant Queries, Filters, Selectors, ReadOnly, etc
		String vSql = "";
		String vSqlTitle = "";
		String vSqlParams = "";
		int FirstPropOnly = 1;


		// Primary key lookup, which checks whether a row already exists for both key properties.
		// The ~~NAME~~ markers are placeholders filled from the properties listed in vSqlParams.
		vSql = "select 1 from EVA_RUOLI_EVENTO where ID_CLASSE=~~IDCLASSE~~ and ID_UTENTE=~~IDUTENTE~~";
		vSqlParams = "~~!IDCLASSE~~=~~IDCLASSE~~, ~~!IDUTENTE~~=~~IDUTENTE~~";
		vSqlTitle = "EventoClasseRoles_PK";
		MDOEventoClasseRole.AddQuery("B001F589-CF26-4E61-9987-FBF754B04064", vSqlTitle, vSql, vSqlParams, FirstPropOnly);

		// Existence check for the referenced user, used for the foreign key named on the IDUTENTE
		// property.
		vSql = "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~";
		vSqlParams = "Utente§~~!IDUTENTE~~=~~IDUTENTE~~";
		vSqlTitle = "EventoClasseRoles_FK_EVA_RUOLI_EVENTO01";
		MDOEventoClasseRole.AddQuery("23C62063-B4FD-49E4-BC5E-FDB8A2B1BE78", vSqlTitle, vSql, vSqlParams, 3);

		// Existence check for the referenced event class, matching the foreign key named on the
		// IDCLASSE property.
		vSql = "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~";
		vSqlParams = "Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~";
		vSqlTitle = "EventoClasseRoles_FK_EVA_RUOLI_EVENTO02";
		MDOEventoClasseRole.AddQuery("028A98A3-6FF8-4AAB-8BC3-253DAF9E4ADD", vSqlTitle, vSql, vSqlParams, 3);

		// The property count here must equal MAX_VARS, and every SetProp slot from 1 to 12 is
		// filled below.
		MDOEventoClasseRole.SetNumProp(12);
		MDOEventoClasseRole.SetNumOtherProp(0);

		DOMDProp MDP;
		DOMDLinkedDoc DOC;
		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDCLASSE";
		MDP.Name = "IDCLASSE";
		MDP.UIName = "ID CLASSE";
		MDP.GUID = "245FD2B7-FC2E-43D5-93A7-881D706DFFBF";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("ClasseEvento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_RUOLI_EVENTO02");
		// Links the ClasseEvento key property to this document's IDCLASSE, so the class key is
		// both part of the primary key and a foreign key.
		DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, EVENCLASROLE_IDCLASSE);
		MDP.DBCode = "ID_CLASSE";
		MDP.PK = true;
		MDP.FK = true;
		MDP.Nullable = false;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDUTENTE";
		MDP.Name = "IDUTENTE";
		MDP.UIName = "Id Utente";
		MDP.GUID = "78BB8B60-0F6A-42C2-BD77-66E515B14BB0";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_RUOLI_EVENTO01");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, EVENCLASROLE_IDUTENTE);
		MDP.DBCode = "ID_UTENTE";
		MDP.PK = true;
		MDP.FK = true;
		MDP.Nullable = false;
		// HasDefault marks the properties that InitDefaults assigns: IDUTENTE, MESSAGGIO,
		// VISIBILITA, DOCUMENTI and RESTRICTOPEN.
		MDP.HasDefault = true;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "RUOLO";
		MDP.Name = "RUOLO";
		MDP.UIName = "RUOLO";
		MDP.GUID = "3F4C49AB-E3EA-4504-8116-45A2599207E7";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// RUOLO is the only non-key property without Nullable set to false, so it may stay empty.
		MDP.DBCode = "RUOLO";


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IMMISSIONE";
		MDP.Name = "IMMISSIONE";
		MDP.UIName = "IMMISSIONE";
		MDP.GUID = "75F78820-6F3B-475F-902C-EA381A36A95A";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "IMMISSIONE";
		MDP.Nullable = false;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "ANALISI";
		MDP.Name = "ANALISI";
		MDP.UIName = "ANALISI";
		MDP.GUID = "1BAF3152-574A-42E8-AD21-0FB5231EA089";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ANALISI";
		MDP.Nullable = false;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "DISPOSIZIONI";
		MDP.Name = "DISPOSIZIONI";
		MDP.UIName = "DISPOSIZIONI";
		MDP.GUID = "78410338-D716-417E-AEA9-27EC7A0900DF";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "DISPOSIZIONI";
		MDP.Nullable = false;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "COSTI";
		MDP.Name = "COSTI";
		MDP.UIName = "COSTI";
		MDP.GUID = "B500795D-D0DD-4FF7-BF99-8E29E9FCCCA8";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "COSTI";
		MDP.Nullable = false;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "CHIUSURA";
		MDP.Name = "CHIUSURA";
		MDP.UIName = "CHIUSURA";
		MDP.GUID = "9393606D-FDAA-4BCF-93C2-A41D7742E81B";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "CHIUSURA";
		MDP.Nullable = false;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "MESSAGGIO";
		MDP.Name = "MESSAGGIO";
		MDP.UIName = "MESSAGGIO";
		MDP.GUID = "7AF6693C-DA5C-4AF0-B388-501B12A02218";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MESSAGGIO";
		MDP.Nullable = false;
		MDP.HasDefault = true;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "VISIBILITA";
		MDP.Name = "VISIBILITA";
		MDP.UIName = "VISIBILITA";
		MDP.GUID = "2CF85C7A-6332-4320-A8AF-72C96E7D243C";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "VISIBILITA";
		MDP.Nullable = false;
		MDP.HasDefault = true;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "DOCUMENTI";
		MDP.Name = "DOCUMENTI";
		MDP.UIName = "DOCUMENTI";
		MDP.GUID = "F70878E9-2F03-4EAF-8DA2-26443F42771A";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "DOCUMENTI";
		MDP.Nullable = false;
		MDP.HasDefault = true;


		MDP = new DOMDProp();
		MDOEventoClasseRole.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "RESTRICTOPEN";
		MDP.Name = "RESTRICTOPEN";
		MDP.UIName = "RESTRICT OPEN";
		MDP.GUID = "685ACDC7-2329-467E-A67B-9E1299F43383";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		// The database column name is RESTRICT_OPEN, with an underscore, while the property name
		// has none. The static queries use the column name.
		MDP.DBCode = "RESTRICT_OPEN";
		MDP.Nullable = false;
		MDP.HasDefault = true;



		// No child collections, which is why the collection loop in SetMainFrm and GetCollByIndex
		// find nothing of their own.
		MDOEventoClasseRole.SetNumColl(0);
		return MDOEventoClasseRole;
	}

	public DOMDObj GetMD()
	{
			// Shared metadata, initialized for the current application frame
			DOMDObj md = GetDOMD_EventoClasseRole();
			// Every call passes the shared metadata to IOTConnector.InitMetadata together with the
			// current frame, and the frame may be null if the document is unbound.
			IOTConnector.InitMetadata(GetMainFrm(), md);
			return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			// Looks up metadata for another class by name. Any failure is printed to standard
			// error and turned into null.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[EventoClasseRole.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// Tries the local factory first and falls back to the frame's factory only when it
			// returns null. The created document is bound to the same frame and database as this
			// one.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
			{
				d = MainFrm.CreateDocument(ClassName);
			}
				d.SetMainFrm(MainFrm, IMDB);
				return d;
		}
		catch (Exception e)
		{
			System.err.println("[EventoClasseRole.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults()
	{
		// Defaults for a new row: user 1, MESSAGGIO N, VISIBILITA N, DOCUMENTI Y and RESTRICTOPEN
		// N. The other Y/N flags get no default here.
		setIDUTENTE(new IDVariant(1L));
		setMESSAGGIO(new IDVariant("N"));
		setVISIBILITA(new IDVariant("N"));
		setDOCUMENTI(new IDVariant("Y"));
		setRESTRICTOPEN(new IDVariant("N"));
		super.InitDefaults();
	}

	public void Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init, so the initialization sees a document that
		// already holds its default values.
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Indexes 1 to 12 are sent to the typed setters. Any other index is passed to the base class,
	 * for example an index added by a subclass.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// These are symbolic indexes
		if (Idx == EVENCLASROLE_IDCLASSE)			 setIDCLASSE(NewValue);
		else if(Idx == EVENCLASROLE_IDUTENTE)			 setIDUTENTE(NewValue);
		else if(Idx == EVENCLASROLE_RUOLO)			 setRUOLO(NewValue);
		else if(Idx == EVENCLASROLE_IMMISSIONE)			 setIMMISSIONE(NewValue);
		else if(Idx == EVENCLASROLE_ANALISI)			 setANALISI(NewValue);
		else if(Idx == EVENCLASROLE_DISPOSIZIONI)			 setDISPOSIZIONI(NewValue);
		else if(Idx == EVENCLASROLE_COSTI)			 setCOSTI(NewValue);
		else if(Idx == EVENCLASROLE_CHIUSURA)			 setCHIUSURA(NewValue);
		else if(Idx == EVENCLASROLE_MESSAGGIO)			 setMESSAGGIO(NewValue);
		else if(Idx == EVENCLASROLE_VISIBILITA)			 setVISIBILITA(NewValue);
		else if(Idx == EVENCLASROLE_DOCUMENTI)			 setDOCUMENTI(NewValue);
		else if(Idx == EVENCLASROLE_RESTRICTOPEN)			 setRESTRICTOPEN(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		// Are there any "other" properties? If not, call super!
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		// Are there any "other" properties? If not, call super!
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		// Are there any "collections" ? If not, just call super!
		IDCollection returnCollection = super.GetCollByIndex(Idx);
		return returnCollection;
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		return;
	}

	/**
	 * Passes the request to the base implementation when the first SQL fragment is null. Otherwise
	 * it joins the non-null fragments in order, and after fragment 2 it appends the clause
	 * returned by OnSQLQuery, joined with where if that fragment is empty and with and otherwise.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < SqlText.length; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						// Add the Additional Where Clause
						if (SqlText[i].length() == 0)
						{
							SQL.append(" where ");
						}
						else
						{
							SQL.append(" and ");
						}
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public String GetDBExpr(int PropIdx)
	{

		// No property maps to a computed database expression; the empty string is returned for
		// every index.
		return "";

	}

	public void InternalValidate(int Reason, IDVariant bError)
	{
		// Validation is handled entirely by MDOInit, which receives the reason code and reports
		// errors through bError.
		MDOInit.InternalValidate(this, Reason, bError);
	}

    public static EventoClasseRole CreateEventoClasseRole()
	{
		return CreateEventoClasseRole ( null, null);
    }

    public static EventoClasseRole CreateEventoClasseRole(Object mainfrm, Object imdb)
	{
		return CreateEventoClasseRole(mainfrm, imdb, null);
    }

    /**
     * With no ClassName registered, a plain instance is built from the given frame and database.
     * With a registered name, creation goes through the application so a replacement class can be
     * used. For example, "Comp.Sub.EventoX" splits at the last dot into component namespace
     * "Comp.Sub" and class "EventoX". A name without a dot is resolved by the application itself.
     * The result is null when both frames are null or the component is missing, and in the missing
     * case a message is added to the application's DTTObj.
     */
    public static EventoClasseRole CreateEventoClasseRole(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		EventoClasseRole newobj = null;
		if(ClassName==null)
			newobj = new EventoClasseRole((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			if(mainfrm==null)
				mainfrm = mainfrmCF;
			if(mainfrm!=null) {
				IWebEntryPoint app = (IWebEntryPoint) ((IWebEntryPoint)mainfrm).GetApplication();
				if(ClassName.lastIndexOf('.') == -1)
					// Ask the current Session
					newobj=(EventoClasseRole)(app.CreateDocument(ClassName));
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = (WebEntryPoint)app.GetCompFromNameSpace(CompNameSpace);
					if(cmp!=null)
						// Ask the correct component
						newobj=(EventoClasseRole)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));
					else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateEventoClasseRole", "Can't find component " + CompNameSpace + " while handling EventoClasseRole class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
    }

    /**
     * Synchronized static setter. The name applies to every later call of the
     * CreateEventoClasseRole factory.
     */
    public synchronized static void SetClassName(String cn)
	{
		ClassName = cn;
	}

	/**
	 * Changes the Concept of one property in the shared metadata, so every instance sees the new
	 * value. PropIdx is the 1-based property index, and the property object itself is locked
	 * during the write.
	 */
	public static void SetPropertyConcept (IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_EventoClasseRole();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
		return;
	}

	// These methods are defined to support the GUI specific operations
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow receives the form name from metadata and may replace it. An empty name after the
		// call means no form is opened and null is returned.
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	// Returns true if the input object is an instance of this class
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof EventoClasseRole;
	}

	/**
	 * For example, with FullName false the package-qualified name "ValleRio.EventoClasseRole" is
	 * cut after the package name and its dot, leaving "EventoClasseRole". A class without a
	 * package keeps its full name.
	 */
	public static String GetClassName(boolean FullName)
	{
		// For example, "ValleRio.EventoClasseRole" becomes "EventoClasseRole" when the short form
		// is requested and the class has a package.
		return FullName ? EventoClasseRole.class.getName() : (Glb.ClassWithPackage(EventoClasseRole.class) ? EventoClasseRole.class.getName().substring(EventoClasseRole.class.getPackage().getName().length() + 1) : EventoClasseRole.class.getName());
	}

	// Hooks forwarded to the document helper, when present
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		// Expects MainFrm to be set. The hook is forwarded only when the frame has a document
		// helper.
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

/**
 * Loads the role row for the user and class into a fresh document bound to the given frame, and
 * returns true when its IMMISSIONE flag equals Y. If the load throws, a message naming the user
 * and class descriptions is added to DTTObj and the initial value of the flag is returned. Other
 * exceptions are reported through ErrObj and give false.
 */
public static boolean hasInsertRole ( Utente user, ClasseEvento classeEvento , MyWebEntryPoint MainFrm , IMDBObj IMDB )
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
	      TransCount = 0;
	      IDVariant v_USEHASCREROL = new IDVariant(0, 1);
	      EventoClasseRole v_EVENTOROLES = null;
	     
	      v_EVENTOROLES = new EventoClasseRole(MainFrm, IMDB);
         // Both key properties must be set before LoadFromDB, since the row is identified by class
         // and user together.
         v_EVENTOROLES.setIDUTENTE ( user.getIDUTENTE() );
         v_EVENTOROLES.setIDCLASSE ( classeEvento.getIDCLASSE() );
         try {
            v_EVENTOROLES.LoadFromDB();
            v_USEHASCREROL = new IDVariant(v_EVENTOROLES.getIMMISSIONE().equals(new IDVariant("Y"),true));
         }
         catch(Exception e3)
         {
            v_EVENTOROLES = null;
           MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The evento roles for user: |1, classe: |2"),user.getDESCRUTENTE(),classeEvento.getDESCRCLASSE()).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
         }
          return v_USEHASCREROL.booleanValue();
       }
       catch (Exception _e)
       {
          MainFrm.ErrObj.ProcError("EventoClasseRole", "hasInsertRole", _e);
       }
       return false;
   }

/**
 * Counts the role rows where VISIBILITA is Y for the event's class and the given user, and returns
 * true when the count is above 0. For example, a count of 1 gives true and a count of 0 gives
 * false. If no row is read, the count stays at its initial value.
 */
public static boolean userHasClassVisibilityRoles ( Evento evento , Utente user , MyWebEntryPoint MainFrm , IMDBObj IMDB )
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
	      TransCount = 0;
	      IDVariant v_VCOUNT = new IDVariant(0, 1);
	      SQL = new StringBuffer();
	      SQL.append("select ");
	      SQL.append("  COUNT(*) as COUNT1 ");
	      SQL.append("from ");
	      SQL.append("  EVA_RUOLI_EVENTO A ");
	      SQL.append("where (A.VISIBILITA = 'Y') ");
	      // Values are inserted through IDL.CSql with the connection, rather than concatenated
	      // directly, so they are formatted for that database.
	      SQL.append("and   (A.ID_CLASSE = "); SQL.append(IDL.CSql(evento.getIDCLASSE(),1,MainFrm.QualibusDBObject.DBO())); SQL.append(") ");
	      SQL.append("and   (A.ID_UTENTE = "); SQL.append(IDL.CSql(user.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())); SQL.append(") ");
	      
	      // The initial MoveNext places the cursor on the first row when the set is not empty, the
	      // same pattern the loop in getClasses relies on.
	      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL); if(!QV.EOF()) QV.MoveNext();
         if ( !QV.EOF())
         {
            v_VCOUNT = QV.Get("COUNT1",1);
         }
         QV.Close();
         IDVariant v_USEHASCLVIRO = null;
         v_USEHASCLVIRO = new IDVariant(v_VCOUNT.compareTo(new IDVariant(0L),true)>0);
          return v_USEHASCLVIRO.booleanValue();
       }
       catch (Exception _e)
       {
          MainFrm.ErrObj.ProcError("EventoClasseRole", "userHasClassVisibilityRoles", _e);
       }
       return false;
   }

/**
 * Returns the active, non-hidden event classes, taken from classes that have an EVA_AMBITO_CLASSI
 * row, on which the user holds the requested role. The result is ordered by SEQUENZA and then by
 * description. Each class is loaded through ClasseEvento.get. On an exception, the error goes to
 * ErrObj and null is returned instead of a collection.
 */
public static IDCollection getClasses ( Utente user , IDVariant role , MyWebEntryPoint MainFrm , IMDBObj IMDB )
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
	      TransCount = 0;
	      IDVariant v_INSERTION = null;
	      // Each flag is true only when role matches its keyword. For example, role "analysis"
	      // sets only v_ANALYSIS, so only the ANALISI condition in the query restricts rows. An
	      // unknown role sets no flag, and every role row of the user then qualifies.
	      v_INSERTION = new IDVariant(role.equals(new IDVariant("insertion"),true));
	      IDVariant v_ANALYSIS = null;
	      v_ANALYSIS = new IDVariant(role.equals(new IDVariant("analysis"),true));
	      IDVariant v_DISPOSIZIONI = null;
	      v_DISPOSIZIONI = new IDVariant(role.equals(new IDVariant("disposizioni"),true));
	      IDVariant v_COSTS = null;
	      v_COSTS = new IDVariant(role.equals(new IDVariant("costs"),true));
	      IDVariant v_CLOSURE = null;
	      v_CLOSURE = new IDVariant(role.equals(new IDVariant("closure"),true));
	      IDVariant v_MESSAGE = null;
	      v_MESSAGE = new IDVariant(role.equals(new IDVariant("message"),true));
	      IDVariant v_VISIBILTY = null;
	      v_VISIBILTY = new IDVariant(role.equals(new IDVariant("visibility"),true));
	      IDVariant v_DOCUMENTS = null;
	      v_DOCUMENTS = new IDVariant(role.equals(new IDVariant("documents"),true));
	      IDCollection v_RESUCLASEVEN = null;
	      v_RESUCLASEVEN = new IDCollection();			
	      SQL = new StringBuffer();
	      SQL.append("select distinct ");
	      SQL.append("  C.ID_CLASSE as IDCLASSE, ");
	      SQL.append("  C.SEQUENZA as SEQUENZA, ");
	      SQL.append("  C.DESCR_CLASSE as DESCRCLASSE ");
	      SQL.append("from ");
	      SQL.append("  EVA_RUOLI_EVENTO A, ");
	      SQL.append("  EVA_AMBITO_CLASSI B, ");
	      SQL.append("  EVA_CLASSI_EVENTO C ");
	      SQL.append("where C.ID_CLASSE = B.ID_CLASSE ");
	      SQL.append("and   C.ID_CLASSE = A.ID_CLASSE ");
	      SQL.append("and   (C.ATTIVA = 'Y' AND C.HIDDEN = 'N') ");
	      SQL.append("and   (A.ID_UTENTE = "); SQL.append(IDL.CSql(user.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())); SQL.append(") ");
	      // The rendered flag is compared with -1 and 0. When it renders as 0, the condition holds
	      // for every row. When it renders as -1, the row must have this column set to Y. Any
	      // other rendering fails both comparisons and excludes the row.
	      SQL.append("and   ((A.IMMISSIONE = 'Y' AND "); SQL.append(IDL.CSql(v_INSERTION ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_INSERTION,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.ANALISI = 'Y' AND "); SQL.append(IDL.CSql(v_ANALYSIS ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_ANALYSIS,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.DISPOSIZIONI = 'Y' AND "); SQL.append(IDL.CSql(v_DISPOSIZIONI ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_DISPOSIZIONI,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.COSTI = 'Y' AND "); SQL.append(IDL.CSql(v_COSTS ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_COSTS,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.CHIUSURA = 'Y' AND "); SQL.append(IDL.CSql(v_CLOSURE ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_CLOSURE,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.MESSAGGIO = 'Y' AND "); SQL.append(IDL.CSql(v_MESSAGE ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_MESSAGE,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.VISIBILITA = 'Y' AND "); SQL.append(IDL.CSql(v_VISIBILTY ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_VISIBILTY,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.DOCUMENTI = 'Y' AND "); SQL.append(IDL.CSql(v_DOCUMENTS ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_DOCUMENTS,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("order by ");
	      SQL.append("  C.SEQUENZA, ");
	      SQL.append("  C.DESCR_CLASSE ");
	
	// Each returned row adds one ClasseEvento. "select distinct" keeps a class from being listed
	// twice when several joined rows match it.
	IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL); if(!C2.EOF()) C2.MoveNext();
         while ( !C2.EOF())
         {
            ClasseEvento v_CE = null;
            v_CE = ClasseEvento.get(C2.Get("IDCLASSE"),MainFrm,IMDB);
            v_RESUCLASEVEN.Add(v_CE);
            C2.MoveNext();
         }
         C2.Close();
          return v_RESUCLASEVEN;
       }
       catch (Exception _e)
       {
          MainFrm.ErrObj.ProcError("EventoClasseRole", "getClasses", _e);
       }
       return null;
   }

/**
 * Counts the user's role rows for the class, restricted to scopes the class is assigned to and in
 * which the user has VISUALIZZA set to Y. The requested role flag must be Y, and RESTRICT_OPEN
 * must be N on both the role row and the scope row. The method returns true when the count is
 * above 0.
 */
public static boolean userHasSpecificRoleOnClass ( Utente user , IDVariant role , ClasseEvento classe , MyWebEntryPoint MainFrm , IMDBObj IMDB )
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try{
	      TransCount = 0;
	      IDVariant v_INSERTION = null;
	      v_INSERTION = new IDVariant(role.equals(new IDVariant("insertion"),true));
	      IDVariant v_ANALYSIS = null;
	      v_ANALYSIS = new IDVariant(role.equals(new IDVariant("analysis"),true));
	      IDVariant v_DISPOSIZIONI = null;
	      v_DISPOSIZIONI = new IDVariant(role.equals(new IDVariant("disposizioni"),true));
	      IDVariant v_COSTS = null;
	      v_COSTS = new IDVariant(role.equals(new IDVariant("costs"),true));
	      IDVariant v_CLOSURE = null;
	      v_CLOSURE = new IDVariant(role.equals(new IDVariant("closure"),true));
	      IDVariant v_MESSAGE = null;
	      v_MESSAGE = new IDVariant(role.equals(new IDVariant("message"),true));
	      IDVariant v_VISIBILTY = null;
	      v_VISIBILTY = new IDVariant(role.equals(new IDVariant("visibility"),true));
	      IDVariant v_DOCUMENTS = null;
	      v_DOCUMENTS = new IDVariant(role.equals(new IDVariant("documents"),true));
	      // The count keeps this initial value when the query returns no row, so the final
	      // comparison decides on it.
	      IDVariant v_VCOUNT = new IDVariant(0, 1);
	      SQL = new StringBuffer();
	      SQL.append("select ");
	      SQL.append("  COUNT(A.ID_CLASSE) as COIDCLEVCLRO ");
	      SQL.append("from ");
	      SQL.append("  EVA_RUOLI_EVENTO A, ");
	      SQL.append("  EVA_AMBITO_CLASSI B, ");
	      SQL.append("  EVA_RUOLI_AMBITO C ");
	      // The class key appears twice: once to pick its scope assignments in B, and once to pick
	      // the user's role row in A.
	      SQL.append("where (B.ID_CLASSE = "); SQL.append(IDL.CSql(classe.getIDCLASSE(),1,MainFrm.QualibusDBObject.DBO())); SQL.append(") ");
	      SQL.append("and   (B.ID_AMBITO = C.ID_AMBITO) ");
	      SQL.append("and   (B.ASSIGNED = 'Y') ");
	      SQL.append("and   (C.VISUALIZZA = 'Y' AND C.ID_UTENTE = "); SQL.append(IDL.CSql(user.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())); SQL.append(") ");
	      SQL.append("and   (A.ID_CLASSE = "); SQL.append(IDL.CSql(classe.getIDCLASSE(),1,MainFrm.QualibusDBObject.DBO())); SQL.append(" AND A.ID_UTENTE = "); SQL.append(IDL.CSql(user.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())); SQL.append(") ");
	      SQL.append("and   ((A.IMMISSIONE = 'Y' AND "); SQL.append(IDL.CSql(v_INSERTION ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_INSERTION,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.ANALISI = 'Y' AND "); SQL.append(IDL.CSql(v_ANALYSIS ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_ANALYSIS,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.DISPOSIZIONI = 'Y' AND "); SQL.append(IDL.CSql(v_DISPOSIZIONI ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_DISPOSIZIONI,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.COSTI = 'Y' AND "); SQL.append(IDL.CSql(v_COSTS ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_COSTS,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.CHIUSURA = 'Y' AND "); SQL.append(IDL.CSql(v_CLOSURE ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_CLOSURE,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.MESSAGGIO = 'Y' AND "); SQL.append(IDL.CSql(v_MESSAGE ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_MESSAGE,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.VISIBILITA = 'Y' AND "); SQL.append(IDL.CSql(v_VISIBILTY ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_VISIBILTY,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      SQL.append("and   ((A.DOCUMENTI = 'Y' AND "); SQL.append(IDL.CSql(v_DOCUMENTS ,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = -1) OR "); SQL.append(IDL.CSql(v_DOCUMENTS,1,MainFrm.QualibusDBObject.DBO())); SQL.append(" = 0) ");
	      // A role row or scope row with RESTRICT_OPEN set to anything but N removes the match,
	      // even when the requested flag is Y.
	      SQL.append("and   (A.RESTRICT_OPEN = 'N' AND C.RESTRICT_OPEN = 'N') ");
	      
	      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL); if(!QV.EOF()) QV.MoveNext();
         if ( !QV.EOF())
         {
            v_VCOUNT = QV.Get("COIDCLEVCLRO",1);
         }
         QV.Close();
         IDVariant v_USHASPROONCL = null;
         // Any count above 0 grants the role. A count of 2, for example from two matching
         // scope rows in the join, grants it as well; only a count of 0 returns false.
         v_USHASPROONCL = new IDVariant(v_VCOUNT.compareTo(new IDVariant(0L),true)>0);
          return v_USHASPROONCL.booleanValue();
       }
       catch (Exception _e)
       {
          MainFrm.ErrObj.ProcError("EventoClasseRole", "userHasSpecificRoleOnClass", _e);
       }
       return false;
   }

}

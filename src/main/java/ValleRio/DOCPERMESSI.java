/*
 * Represents one stored record of the DOC_PERMESSI table, keyed by a user id and a folder id, with
 * eight Y/N flags, a PropagaRuoli flag and a department id. GetDOMD_DOCPERMESSI builds the
 * property, key and query metadata once and shares it across all instances, while each instance
 * keeps its values in the aVars slots addressed by the DOCPERMESSI_* indexes. The create factory
 * fills the keys and department and then runs Init, and AfterLoad copies the department from the
 * linked Utente. OnEndTrans passes ADMIN or LETTURA changes to onChangeHandler, which cascades one
 * value over the other flags. BeforeSave marks a record deleted when all eight flags are "N".
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

public class DOCPERMESSI extends com.progamma.doc.IDDocument
{
// ---
// ---  Class Members
// ---

	private MyWebEntryPoint MainFrm;
	/**
	 * Set by SetMainFrm, which replaces it only with a non-null one of larger DBSize; it is passed
	 * to every document and collection this class creates or wires.
	 */
	private com.progamma.IMDBObj IMDB;
	/**
	 * Stays null unless SetClassName is called; when non-null, CreateDOCPERMESSI builds instances
	 * through the application factory instead of with the constructor.
	 */
	private static String ClassName = null;

	// Properties' direct indexes
	public static int DOCPERMESSI_IDUTENTE = 1;
	/**
	 * Each index must match the Index given to the same property in GetDOMD_DOCPERMESSI and the
	 * branch for it in SetPropByIndex.
	 */
	public static int DOCPERMESSI_IDCARTELLA = 2;
	public static int DOCPERMESSI_LETTURA = 3;
	public static int DOCPERMESSI_MODIFICA = 4;
	public static int DOCPERMESSI_VERIFICA = 5;
	public static int DOCPERMESSI_APPROVAZIONE = 6;
	public static int DOCPERMESSI_DISTRIBUZION = 7;
	public static int DOCPERMESSI_ADMIN = 8;
	public static int DOCPERMESSI_REVISIONE = 9;
	public static int DOCPERMESSI_INSERIMENTO = 10;
	public static int DOCPERMESSI_PROPAGARUOLI = 11;
	public static int DOCPERMESSI_IDREPARTO = 12;
	
	/**
	 * The aVars array is sized MAX_VARS + BASE_VARS, so the highest property index (12) must not
	 * exceed this sum.
	 */
	public static int MAX_VARS = 12;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	
// ---
// ---  Property's accessors
// ---
	public com.progamma.IDVariant getIDUTENTE() { return GetPropDirect(DOCPERMESSI_IDUTENTE); }
	public void setIDUTENTE(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_IDUTENTE, NewValue, false); }

	public com.progamma.IDVariant getIDCARTELLA() { return GetPropDirect(DOCPERMESSI_IDCARTELLA); }
	public void setIDCARTELLA(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_IDCARTELLA, NewValue, false); }

	public com.progamma.IDVariant getLETTURA() { return GetPropDirect(DOCPERMESSI_LETTURA); }
	public void setLETTURA(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_LETTURA, NewValue, false); }

	public com.progamma.IDVariant getMODIFICA() { return GetPropDirect(DOCPERMESSI_MODIFICA); }
	public void setMODIFICA(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_MODIFICA, NewValue, false); }

	public com.progamma.IDVariant getVERIFICA() { return GetPropDirect(DOCPERMESSI_VERIFICA); }
	public void setVERIFICA(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_VERIFICA, NewValue, false); }

	public com.progamma.IDVariant getAPPROVAZIONE() { return GetPropDirect(DOCPERMESSI_APPROVAZIONE); }
	public void setAPPROVAZIONE(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_APPROVAZIONE, NewValue, false); }

	public com.progamma.IDVariant getDISTRIBUZION() { return GetPropDirect(DOCPERMESSI_DISTRIBUZION); }
	public void setDISTRIBUZION(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_DISTRIBUZION, NewValue, false); }

	public com.progamma.IDVariant getADMIN() { return GetPropDirect(DOCPERMESSI_ADMIN); }
	public void setADMIN(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_ADMIN, NewValue, false); }

	public com.progamma.IDVariant getREVISIONE() { return GetPropDirect(DOCPERMESSI_REVISIONE); }
	public void setREVISIONE(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_REVISIONE, NewValue, false); }

	public com.progamma.IDVariant getINSERIMENTO() { return GetPropDirect(DOCPERMESSI_INSERIMENTO); }
	public void setINSERIMENTO(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_INSERIMENTO, NewValue, false); }

	public com.progamma.IDVariant getPROPAGARUOLI() { return GetPropDirect(DOCPERMESSI_PROPAGARUOLI); }
	public void setPROPAGARUOLI(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_PROPAGARUOLI, NewValue, false); }

	public com.progamma.IDVariant getIDREPARTO() { return GetPropDirect(DOCPERMESSI_IDREPARTO); }
	public void setIDREPARTO(com.progamma.IDVariant NewValue) { ChangePropDirect(DOCPERMESSI_IDREPARTO, NewValue, false); }

	public static void ImdbInit(com.progamma.IMDBObj IMDB) 
{
};

// ---
// ---  Constructor(s)
// ---
	public DOCPERMESSI() { } ;

	/**
	 * A null frame leaves the document unattached, with aVars unallocated until a later SetMainFrm
	 * call.
	 */
	public DOCPERMESSI(MyWebEntryPoint w, com.progamma.IMDBObj imdb)
	{
		if (w != null)
		{
			SetMainFrm(w, imdb);
		}
	}

	/**
	 * Attaches the frame and in-memory database; it does its work only on the first attach or when
	 * a larger in-memory database arrives, and later calls never replace an existing MainFrm.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Example: with a stored IMDB of DBSize 3, an imdb of DBSize 5 counts as changed, while
		// one of DBSize 2 or a null imdb does not.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((com.progamma.IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged)
		{
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (com.progamma.IMDBObj) imdb;
			// The value array is created and MyMDOInit.Initialize runs only once per instance, so
			// re-attaching keeps the property values.
			if (aVars == null)
			{
				aVars = new com.progamma.IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// Each collection the metadata lists gets the same frame and database before the base
			// class attaches the document.
			com.progamma.doc.DOMDObj MD = GetMD();
			for (int i = 1; i <= MD.GetNumColl(); i++) 
			{
				com.progamma.doc.IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	/**
	 * These accessors read shared state from the frame and return null while the document is
	 * unattached.
	 */
	public com.progamma.doc.IDDocHelper GetDocHelper()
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

	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public java.util.LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public java.util.HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	public com.progamma.IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// Open picks DBO() over GetDB(); any exception, including one from a null MainFrm,
			// falls back to the base class connection.
			return (Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB());
		}
		catch (Exception e)
		{
			// In caso di errore si usa il DBObj della classe base.
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Synchronized lazy build of the shared metadata: the first call fills MDODOCPERMESSI and
	 * every later call returns that same object.
	 */
	public static synchronized com.progamma.doc.DOMDObj GetDOMD_DOCPERMESSI()
	{
		if (MDODOCPERMESSI != null) return MDODOCPERMESSI;
		MDODOCPERMESSI = new com.progamma.doc.DOMDObj();
		MDODOCPERMESSI.ObjTag = "DOCPERMESSI";
		MDODOCPERMESSI.ObjGUID = "4C42A0C9-0005-4A53-A152-B7F8C42F84A4";
		MDODOCPERMESSI.UIName = "DOC PERMESSI";
		MDODOCPERMESSI.Services = 0;
		MDODOCPERMESSI.BaseProps = 0;
		MDODOCPERMESSI.BaseOtherProps = 0;
		MDODOCPERMESSI.BaseColls = 0;

		MDODOCPERMESSI.DBCode = "DOC_PERMESSI";
		MDODOCPERMESSI.DBSchema = "QualibusUnitTests..";
		MDODOCPERMESSI.SequenceCode = "DOC_PERMESSI_$F";
		MDODOCPERMESSI.DBType = 256;

		// Key check on the two key columns; each ~~NAME~~ placeholder is filled from the property
		// of that tag.
		MDODOCPERMESSI.AddQuery("533AF7A8-438B-4E4D-8F8A-FD4C4A48401B", 
			"DOCPERMESSI_PK", 
			"select 1 from DOC_PERMESSI where ID_UTENTE=~~IDUTENTE~~ and ID_CARTELLA=~~IDCARTELLA~~", 
			"~~!IDUTENTE~~=~~IDUTENTE~~, ~~!IDCARTELLA~~=~~IDCARTELLA~~", 
			1);

		// The two type-3 queries check the referenced row in DOC_CARTELLE and NGT_UTENTI for the
		// FK_DOC_PERMESSI01 and 02 links set on the key properties below.
		MDODOCPERMESSI.AddQuery("FBCD0FFC-DE55-4178-860D-9274FF787578", 
			"DOCPERMESSI_FK_DOC_PERMESSI01", 
			"select 1 from DOC_CARTELLE where ID_CARTELLA=~~IDCARTELLA~~", 
			"Cartella\u00A7~~!IDCARTELLA~~=~~IDCARTELLA~~", 
			3);

		MDODOCPERMESSI.AddQuery("D393659B-42A3-4D9E-A22E-B7AF066E5F83", 
			"DOCPERMESSI_FK_DOC_PERMESSI02", 
			"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", 
			"Utente\u00A7~~!IDUTENTE~~=~~IDUTENTE~~", 
			3);

		// The count must equal MAX_VARS so that every index from 1 to 12 has a property
		// definition.
		MDODOCPERMESSI.SetNumProp(12);
		MDODOCPERMESSI.SetNumOtherProp(0);

		com.progamma.doc.DOMDProp MDP;
		com.progamma.doc.DOMDLinkedDoc DOC;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		// The slot given to SetProp and MDP.Index must agree with DOCPERMESSI_IDUTENTE.
		MDODOCPERMESSI.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDUTENTE";
		MDP.Name = "IDUTENTE";
		MDP.UIName = "Id Utente";
		MDP.GUID = "5B45221F-188E-4478-920A-A4A37B099190";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// Linked Document
		DOC = new com.progamma.doc.DOMDLinkedDoc("Utente", 1);
		// Links property 1 to Utente.UTENTE_IDUTENTE, the same key that create and
		// loadAdditionalProperties use to reach the user.
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_PERMESSI02");

		// Link References
		DOC.SetLinkedProp(0, 
				Utente.UTENTE_IDUTENTE, 
				DOCPERMESSI.DOCPERMESSI_IDUTENTE);

		// Together with IDCARTELLA this forms the two-column key, so neither may be null.
		MDP.DBCode = "ID_UTENTE";
		MDP.PK = true;
		MDP.FK = true;
		MDP.Nullable = false;
		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDCARTELLA";
		MDP.Name = "IDCARTELLA";
		MDP.UIName = "ID CARTELLA";
		MDP.GUID = "BEBA0AE2-0CC4-41CF-9674-60D98BA3AA78";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// Linked Document
		DOC = new com.progamma.doc.DOMDLinkedDoc("Cartella", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_PERMESSI01");

		// Link References
		DOC.SetLinkedProp(0, 
				Cartella.CARTELLA_IDCARTELLA, 
				DOCPERMESSI.DOCPERMESSI_IDCARTELLA);

		MDP.DBCode = "ID_CARTELLA";
		MDP.PK = true;
		MDP.FK = true;
		MDP.Nullable = false;
		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "LETTURA";
		MDP.Name = "LETTURA";
		MDP.UIName = "Lettura";
		MDP.GUID = "ABCA79B5-FD9D-4472-B276-C357A3A19498";
		MDP.Visible = true;
		// The eight flag properties share this domain, which lists "Y" and "N", the values stored
		// by InitDefaults, OnInit and onChangeHandler.
		MDP.Domain = "\"S\u00EC" +
			"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		// Each flag maps to its own short column code: L, R, V, A, D, M, REV and INS.
		MDP.DBCode = "L";
		MDP.Nullable = false;
		// Paired with the values InitDefaults assigns to the flag properties.
		MDP.HasDefault = true;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "MODIFICA";
		MDP.Name = "MODIFICA";
		MDP.UIName = "Modifica";
		MDP.GUID = "D2DB00F6-9CBC-419C-8691-4EED36E8FEF2";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00EC" +
			"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "R";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "VERIFICA";
		MDP.Name = "VERIFICA";
		MDP.UIName = "Verifica";
		MDP.GUID = "291B3932-4CEA-4AFB-A3A6-3BF86A074446";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00EC" +
			"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "V";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "APPROVAZIONE";
		MDP.Name = "APPROVAZIONE";
		MDP.UIName = "Approvazione";
		MDP.GUID = "E12B0F9A-1E9E-4F58-911B-21C956814B07";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00EC" +
			"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "A";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "DISTRIBUZION";
		MDP.Name = "DISTRIBUZIONE";
		MDP.UIName = "Distribuzione";
		MDP.GUID = "70BF5B72-4088-426F-93D6-B9BC8164F177";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00EC" +
			"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "D";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "ADMIN";
		MDP.Name = "ADMIN";
		MDP.UIName = "Admin";
		MDP.GUID = "46F240B3-0AED-4E20-A0BE-9CFB8CF827D8";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00EC" +
			"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "M";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "REVISIONE";
		MDP.Name = "REVISIONE";
		MDP.UIName = "Revisione";
		MDP.GUID = "4D667F80-9596-479C-9D76-E19DA0189C00";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00EC" +
			"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "REV";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "INSERIMENTO";
		MDP.Name = "INSERIMENTO";
		MDP.UIName = "Inserimento";
		MDP.GUID = "4483E249-AE2D-45F9-81A8-A6ECC54F31E2";
		MDP.Visible = true;
		MDP.Domain = "\"S\u00EC" +
			"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "INS";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "PROPAGARUOLI";
		MDP.Name = "PropagaRuoli";
		MDP.UIName = "Propaga Ruoli In Subdir";
		MDP.GUID = "026ACA73-7777-45DC-BDCC-6C5CEDCEE718";
		MDP.Visible = true;
		// No DBCode is set for this property or for IDREPARTO, unlike the ten properties above.
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		// Property
		MDP = new com.progamma.doc.DOMDProp();
		MDODOCPERMESSI.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "IDREPARTO";
		MDP.Name = "IdReparto";
		MDP.UIName = "Id Reparto";
		MDP.GUID = "CEF4F6DB-2B09-4651-8C51-E658ACBB00FE";
		// No Visible flag is set here, unlike every other property; the value is copied from the
		// user in create and loadAdditionalProperties.
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		// Metadata declares no child collections, so the SetMainFrm loop and GetCollByIndex have
		// nothing of their own to serve.
		MDODOCPERMESSI.SetNumColl(0);

		return MDODOCPERMESSI;
	}

	/* guid: 4C42A0C9-0005-4A53-A152-B7F8C42F84A4 */

	public com.progamma.doc.DOMDObj GetMD()
	{
		// Popola il MetaData della classe
		com.progamma.doc.DOMDObj md = GetDOMD_DOCPERMESSI();

		// Inizializza il MetaData con le informazioni comuni ai MetaData del DOEngine
		com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);

		// Restituisce il MetaData della classe
		return md;
	}

	/**
	 * Looks up metadata for another class by name; exceptions are printed and turned into null.
	 */
	public com.progamma.doc.DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (java.lang.Exception e)
		{
			System.err.println("[DOCPERMESSI.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public com.progamma.doc.IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// Tries the class registry first and falls back to the frame only when a frame is
			// attached.
			com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			// If neither source yields a document, this call throws and the catch returns null, so
			// callers must handle null.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (java.lang.Exception e)
		{
			System.err.println("[DOCPERMESSI.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	/**
	 * Holds the shared metadata built by GetDOMD_DOCPERMESSI; it is null until the first call.
	 */
	private static DOMDObj MDODOCPERMESSI;

	/**
	 * LETTURA through ADMIN default to "Y", while REVISIONE and INSERIMENTO default to "N"; OnInit
	 * sets a different pattern.
	 */
	public void InitDefaults()
	{
		setLETTURA(new IDVariant("Y"));
		
		setMODIFICA(new IDVariant("Y"));
		
		setVERIFICA(new IDVariant("Y"));
		
		setAPPROVAZIONE(new IDVariant("Y"));
		
		setDISTRIBUZION(new IDVariant("Y"));
		
		setADMIN(new IDVariant("Y"));
		
		setREVISIONE(new IDVariant("N"));
		
		setINSERIMENTO(new IDVariant("N"));
		
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init, so that step sees the default flag values.
	 */
	public void Init()
	throws Exception	{

		InitDefaults();
	
		MDOInit.Init(this);
	}

	/**
	 * Indexes 1 to 12 go through the typed setters, and any other index goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == DOCPERMESSI_IDUTENTE)
		{
		setIDUTENTE(NewValue);
		}
		else if (Idx == DOCPERMESSI_IDCARTELLA)
		{
		setIDCARTELLA(NewValue);
		}
		else if (Idx == DOCPERMESSI_LETTURA)
		{
		setLETTURA(NewValue);
		}
		else if (Idx == DOCPERMESSI_MODIFICA)
		{
		setMODIFICA(NewValue);
		}
		else if (Idx == DOCPERMESSI_VERIFICA)
		{
		setVERIFICA(NewValue);
		}
		else if (Idx == DOCPERMESSI_APPROVAZIONE)
		{
		setAPPROVAZIONE(NewValue);
		}
		else if (Idx == DOCPERMESSI_DISTRIBUZION)
		{
		setDISTRIBUZION(NewValue);
		}
		else if (Idx == DOCPERMESSI_ADMIN)
		{
		setADMIN(NewValue);
		}
		else if (Idx == DOCPERMESSI_REVISIONE)
		{
		setREVISIONE(NewValue);
		}
		else if (Idx == DOCPERMESSI_INSERIMENTO)
		{
		setINSERIMENTO(NewValue);
		}
		else if (Idx == DOCPERMESSI_PROPAGARUOLI)
		{
		setPROPAGARUOLI(NewValue);
		}
		else if (Idx == DOCPERMESSI_IDREPARTO)
		{
		setIDREPARTO(NewValue);
		}
		else
		{
			super.SetPropByIndex(Idx, NewValue);
		}
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
	{
	};

	public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];

		// Nessuna query definita per la classe: si delega alla classe base.
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);

				// Inserisce eventuale wc quando arriva a where
				if (i == 2)
				{
					IDVariant AddWC = new com.progamma.IDVariant();
					DummyDoc.OnSQLQuery(new com.progamma.IDVariant(SQL.toString()), new com.progamma.IDVariant(2L), AddWC);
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

		SQLStmt.set(new com.progamma.IDVariant(SQL.toString()));
	}

	/**
	 * Validation is handled entirely by MDOInit for the given reason, with bError as the output
	 * flag.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	};

	public String GetDBExpr(int PropIdx)
	{	
        return "";	
	}

	public static DOCPERMESSI CreateDOCPERMESSI()
	{
		return CreateDOCPERMESSI(null, null);
	}

	public static DOCPERMESSI CreateDOCPERMESSI(Object mainfrm, Object imdb)
	{
		return CreateDOCPERMESSI(mainfrm, imdb, null);
	}

	/**
	 * Returns null if the factory path finds no frame or no component, and throws
	 * ClassCastException if the factory returns another type.
	 */
	public static DOCPERMESSI CreateDOCPERMESSI(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		DOCPERMESSI newobj = null;
		// With no ClassName registered, the constructor is used directly and mainfrmCF is ignored.
		if (ClassName == null)
		{
			newobj = new DOCPERMESSI((MyWebEntryPoint) mainfrm, (com.progamma.IMDBObj) imdb);
		}
		else
		{
			// mainfrmCF is used only when mainfrm is null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A plain name is created by the application; a dotted name such as "Comp.Doc" is
				// split at the last dot into namespace "Comp" and class "Doc".
				if (ClassName.lastIndexOf('.') == -1)
				{
					newobj = (DOCPERMESSI) app.CreateDocument(ClassName);
				}
				else
				{
					// Ricerca nell'applicazione un componente di pagina con il namespace relativo
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						// Se lo trova chiede al componente di creare il documento relativo al classname specificato
						newobj = (DOCPERMESSI) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						// Altrimenti genera l'errore che dice che tale componente non e' stato trovato nella pagina
						app.getDTTObj().AddMsg(1,
							"",
							191,
							"CreateDOCPERMESSI",
							"Can't find component " + CompNameSpace + " while handling DOCPERMESSI class factory");
						// Records the requested class name with the error, and newobj stays null.
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized because the value is static and read by every later CreateDOCPERMESSI call.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

	/**
	 * Writes the concept into the shared metadata, so the change affects every instance; PropIdx
	 * must be a valid index from 1 to 12.
	 */
	public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept)
	{
		com.progamma.doc.DOMDObj MD = DOCPERMESSI.GetDOMD_DOCPERMESSI();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locks on the single property object, not on the whole metadata.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * Opens the form named by the metadata FormName, and returns null when that name is empty.
	 */
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		com.progamma.doc.DOMDObj MD = GetMD();
		com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
		// OnShow may replace the form name before it is checked.
		OnShow(ClassName);
		String Classname = ClassName.stringValue();
		if (ClassName.stringValue().length() > 0)
		{
			return com.progamma.is.WebForm.NewInstance(
					(com.progamma.is.WebEntryPoint) GetMainFrm(), 
					(com.progamma.IMDBObj) GetIMDB(), Classname, OpenAs, this);
		}
		return null;
	}

	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof DOCPERMESSI);
	}

	/**
	 * FullName returns the class name with its package; otherwise the package prefix is stripped
	 * only when Glb.ClassWithPackage is true for this class.
	 */
	public static String GetClassName(boolean FullName)
	{
		return (FullName?DOCPERMESSI.class.getName():
		(Glb.ClassWithPackage(DOCPERMESSI.class)?
		DOCPERMESSI.class.getName().substring(DOCPERMESSI.class.getPackage().getName().length() + 1):
		DOCPERMESSI.class.getName()));
	}

	/**
	 * Forwards to the frame helper when one exists; MainFrm must already be set, since it is read
	 * without a null check.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, com.progamma.IDCachedRowSet RecordSet, IDVariant Error) 
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this,
					SQLQuery,
					Type,
					RecordSet,
					Error);
	}
	
	/**
	 * Same forwarding rule as AfterSQLQuery: requires an attached frame.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,
					PropertyName,
					PropertyDefinition);
	}

//BEGIN-AddEventProcedures

	public int onChangeHandler(IDVariant changedProperty) 
	{
		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			// LETTURA is tested first: setting it to "N" forces the six secondary flags and ADMIN
			// to "N". Otherwise, setting ADMIN to "Y" forces the six to "Y" and leaves LETTURA as
			// it is. Any other property name changes nothing. Errors are reported through the
			// frame and give -1.
			TransCount=0;
			/* Controlla forzatura ADMIN */
			if (changedProperty.equals(new IDVariant("LETTURA"),true) && getLETTURA().equals(new IDVariant("N"),true)) 
			{
				setSecondaryBooleanProperties(new IDVariant("N"));			
				setADMIN(new IDVariant("N"));
			}
			else if (changedProperty.equals(new IDVariant("ADMIN"),true) && getADMIN().equals(new IDVariant("Y"),true)) 
				{
					// Example: ADMIN changed to "Y" sets MODIFICA, VERIFICA, APPROVAZIONE,
					// DISTRIBUZION, REVISIONE and INSERIMENTO to "Y".
					setSecondaryBooleanProperties(new IDVariant("Y"));				
				}
			return ReturnStatus;
		} 
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DOCPERMESSI",
			                      "onChangeHandler",
			                      _e);
			return -1;
		}
		finally 
		{
		} //END-try

	}
	
	/**
	 * Builds an attached record for a user and a folder, taking both keys and the department from
	 * the given objects; on any exception it reports the error through MainFrm and returns null.
	 */
	public static DOCPERMESSI create(Utente utente, Cartella cartella, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB) 
	{
		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			TransCount=0;
			// Here are defined the local variables to be used by the code.
			DOCPERMESSI v_DP = null;

			v_DP = new DOCPERMESSI(MainFrm, IMDB);

			// The keys and department are set before Init, which applies only the flag defaults
			// and MDOInit.Init.
			v_DP.setIDUTENTE(utente.getIDUTENTE());
			v_DP.setIDCARTELLA(cartella.getIDCARTELLA());
			v_DP.setIDREPARTO(utente.getIDREPARTO());

			v_DP.Init();
			
			return v_DP;

		} 
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DOCPERMESSI",
			                      "create",
			                      _e);
			return null;
		}
		finally 
		{
		} //END-try
	}
	
	/**
	 * Applies one value to all six secondary flags, leaving LETTURA and ADMIN to the caller.
	 */
	private int setSecondaryBooleanProperties(IDVariant value)
	{
		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			TransCount=0;
			// Each setter gets a new IDVariant built from value rather than value itself.
			setMODIFICA(new IDVariant(value));
			setVERIFICA(new IDVariant(value));
			setAPPROVAZIONE(new IDVariant(value));
			setDISTRIBUZION(new IDVariant(value));
			setREVISIONE(new IDVariant(value));
			setINSERIMENTO(new IDVariant(value));
			
			return ReturnStatus;
		} 
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DOCPERMESSI",
			                      "setSecondaryBooleanProperties",
			                      _e);
			return -1;
		}
		finally 
		{
		} //END-try
	}
	
	/**
	 * True only when all eight flags equal "N"; PROPAGARUOLI and IDREPARTO are not checked, and an
	 * exception returns false, so BeforeSave keeps the record.
	 */
	public boolean allPropertiesAreUnchecked()
	{
		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			TransCount=0;
			// Here are defined the local variables to be used by the code.
			IDVariant v_ALLAREUNCHEC = null;

			v_ALLAREUNCHEC =
			new IDVariant(
			getLETTURA().equals(new IDVariant("N"),true) &&
			getMODIFICA().equals(new IDVariant("N"),true) &&
			getVERIFICA().equals(new IDVariant("N"),true) &&
			getAPPROVAZIONE().equals(new IDVariant("N"),true) &&
			getDISTRIBUZION().equals(new IDVariant("N"),true) &&
			getADMIN().equals(new IDVariant("N"),true) &&
			getREVISIONE().equals(new IDVariant("N"),true) && 
			getINSERIMENTO().equals(new IDVariant("N"),true));
			return v_ALLAREUNCHEC.booleanValue();
		} 
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DOCPERMESSI",
			                      "allPropertiesAreUnchecked",
			                      _e);
			return false;
		}
		finally 
		{
		} //END-try
	}
	
	public int loadAdditionalProperties()
	{
		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			TransCount=0;
			// Here are defined the local variables to be used by the code.
			Utente U = null;
			
			// The user is fetched by this record's IDUTENTE, so the key must already be loaded.
			U = Utente.get(getIDUTENTE(),MainFrm,IMDB);
			
			setIDREPARTO(U.getIDREPARTO());
			
			// Called after the copy, so whatever baseline SetOriginal records includes the
			// IDREPARTO taken from the user.
			this.SetOriginal();
			
			return ReturnStatus;
		} 
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DOCPERMESSI",
			                      "loadAdditionalProperties",
			                      _e);
			return -1;
		}
		finally 
		{
		} //END-try
	}
	
	/**
	 * Checks ADMIN before LETTURA, so when both changed only the ADMIN handling runs, and the
	 * LETTURA "N" cascade is skipped.
	 */
	public void OnEndTrans()
	{
		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			TransCount=0;
			// The index goes through IDVariant and back to int, giving 8 for ADMIN and 3 for
			// LETTURA.
			if (this.WasModified(new IDVariant(this.DOCPERMESSI_ADMIN).intValue())) 
			{
				onChangeHandler(new IDVariant("ADMIN"));
			}
			else if (this.WasModified(new IDVariant(this.DOCPERMESSI_LETTURA).intValue())) 
				{
					onChangeHandler(new IDVariant("LETTURA"));
				}
		} 
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DOCPERMESSI",
			                      "OnEndTransaction",
			                      _e);
		} //END-try
	}
	
	/**
	 * Starts with only LETTURA at "Y" and the other seven flags at "N"; the order matters because
	 * setSecondaryBooleanProperties does not touch LETTURA or ADMIN.
	 */
	public void OnInit()
	{
		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			TransCount=0;
			setLETTURA(new IDVariant("Y"));
			setSecondaryBooleanProperties(new IDVariant("N"));
			setADMIN(new IDVariant("N"));
			
		} 
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DOCPERMESSI",
			                      "OnInit",
			                      _e);
		}
		finally 
		{
		} //END-try
	}
	
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) 
	{

		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			TransCount=0;
			// Un permesso senza alcun diritto viene cancellato
			if (allPropertiesAreUnchecked()) {
				// Marking the record deleted means a record whose flags are all "N" is removed
				// instead of saved; errors are rethrown as RuntimeException, unlike the other
				// handlers.
				this.set_Deleted(new IDVariant(-1L).booleanValue());
			}
		} 
		catch (Exception _e) 
		{
			throw new RuntimeException("BeforeSave - " + _e.getMessage(),_e);
		} 
	}
	
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) 
	{
		java.lang.StringBuffer strMessage = new java.lang.StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try 
		{
			TransCount=0;
			// Runs after every load so IDREPARTO always reflects the user's current department.
			this.loadAdditionalProperties();
			
		} 
		catch (Exception _e) 
		{
			MainFrm.ErrObj.ProcError("DOCPERMESSI",
			                      "AfterLoad",
			                      _e);
		} //END-try
	}
	
	
//END-AddEventProcedures
	
}

/*
 * Represents one row of EVA_REFERENCES as a framework document, linking a source object (IDEVENTO)
 * to a destination object (IDFORALL) under a reference type (IDTIPORIFERI), with 32 generic value
 * slots and custom data defined per type. One static metadata object, built lazily, describes its
 * 40 properties, 6 other properties and 2 collections. The index constants, accessors,
 * SetPropByIndex, GetOtherPropByIndex and GetCollByIndex all address that layout by the same
 * numbers. SetMainFrm has to run before most methods, since they reach the database, error handler
 * and message list through MainFrm. Custom values move between the VALUEn slots, the RDATIPERSONA
 * items and per-type value tables; changes raise REFECDISMODI and are written as history snapshots
 * in REFCDSNAPSHO. Named properties are cached in NAMEDPROPERT, whose O_-prefixed keys keep the
 * values that saveNamedProperties compares against.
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
import java.util.ListIterator;

/**
 * Document class for one reference. Its hook overrides below customize loading, saving,
 * validation, collection loading and named properties of the base document.
 */
@SuppressWarnings("serial")
public class Riferimento extends IDDocument
{
	/**
	 * Application entry point, giving access to the database object, error handler, message list
	 * and doc helper. SetMainFrm assigns it only while it is still null, so a later call never
	 * replaces it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database object. SetMainFrm replaces it only with one whose DBSize is larger, and
	 * it is passed on to every document this class creates.
	 */
	@SuppressWarnings("unused")
	private IMDBObj IMDB;

	/**
	 * Optional class-factory name set through SetClassName. While it is null, CreateRiferimento
	 * builds a plain Riferimento; otherwise the name is resolved through the application or one of
	 * its components.
	 */
	private static String	ClassName	= null;

	/**
	 * Property indexes used with GetPropDirect and ChangePropDirect. Each one equals the Index
	 * given to the matching DOMDProp in GetDOMD_Riferimento, so the two must be changed together.
	 */
	public static int RIFERIMENTO_IDRIFERIMENT       =  1;
	public static int RIFERIMENTO_IDTIPORIFERI       =  2;
	public static int RIFERIMENTO_IDEVENTO           =  3;
	public static int RIFERIMENTO_IDFORALL           =  4;
	public static int RIFERIMENTO_IDCONTATTO         =  5;
	public static int RIFERIMENTO_ISMODELLO          =  6;
	/**
	 * These two reuse the values 1 and 2 as collection indexes, not property indexes; they match
	 * SetColl(1) and SetColl(2) in the metadata and the two cases in GetCollByIndex.
	 */
	public static int RIFERIMENTO_RDATIPERSONA       =  1;
	public static int RIFERIMENTO_REFCDSNAPSHO       =  2;
	public static int RIFERIMENTO_VALUE1             =  7;
	public static int RIFERIMENTO_VALUE2             =  8;
	public static int RIFERIMENTO_VALUE3             =  9;
	public static int RIFERIMENTO_VALUE4             = 10;
	public static int RIFERIMENTO_VALUE5             = 11;
	public static int RIFERIMENTO_VALUE6             = 12;
	public static int RIFERIMENTO_VALUE7             = 13;
	public static int RIFERIMENTO_VALUE8             = 14;
	public static int RIFERIMENTO_VALUE9             = 15;
	public static int RIFERIMENTO_VALUE10            = 16;
	public static int RIFERIMENTO_VALUE11            = 17;
	public static int RIFERIMENTO_VALUE12            = 18;
	public static int RIFERIMENTO_VALUE13            = 19;
	public static int RIFERIMENTO_VALUE14            = 20;
	public static int RIFERIMENTO_VALUE15            = 21;
	public static int RIFERIMENTO_VALUE16            = 22;
	public static int RIFERIMENTO_VALUE17            = 23;
	public static int RIFERIMENTO_VALUE18            = 24;
	public static int RIFERIMENTO_VALUE19            = 25;
	public static int RIFERIMENTO_VALUE20            = 26;
	public static int RIFERIMENTO_VALUE21            = 27;
	public static int RIFERIMENTO_VALUE22            = 28;
	public static int RIFERIMENTO_VALUE23            = 29;
	public static int RIFERIMENTO_VALUE24            = 30;
	public static int RIFERIMENTO_VALUE25            = 31;
	public static int RIFERIMENTO_VALUE26            = 32;
	public static int RIFERIMENTO_VALUE27            = 33;
	public static int RIFERIMENTO_VALUE28            = 34;
	public static int RIFERIMENTO_VALUE29            = 35;
	public static int RIFERIMENTO_VALUE30            = 36;
	public static int RIFERIMENTO_VALUE31            = 37;
	public static int RIFERIMENTO_VALUE32            = 38;
	public static int RIFERIMENTO_ADDIMODUVALU       = 39;
	public static int RIFERIMENTO_DESTINDESCRI       = 40;
	/**
	 * MAX_VARS plus BASE_VARS sizes the aVars value array allocated in SetMainFrm. The BASE_
	 * offsets are zero, so the indexes above are not shifted by inherited properties or
	 * collections.
	 */
	public static int MAX_VARS                       = 40;
	public static int BASE_VARS                      =  0;
	public static int BASE_COLLS                     =  0;

	/**
	 * Typed accessors over the property slots. SetPropByIndex routes index-based writes through
	 * these setters, so a change to a setter also changes generic writes by index.
	 */
	public IDVariant getIDRIFERIMENT()               { return GetPropDirect(RIFERIMENTO_IDRIFERIMENT); }
	public void setIDRIFERIMENT(IDVariant NewValue)  { ChangePropDirect(RIFERIMENTO_IDRIFERIMENT, NewValue, false); }

	public IDVariant getIDTIPORIFERI()               { return GetPropDirect(RIFERIMENTO_IDTIPORIFERI); }
	public void setIDTIPORIFERI(IDVariant NewValue)  { ChangePropDirect(RIFERIMENTO_IDTIPORIFERI, NewValue, false); }

	public IDVariant getIDEVENTO()                   { return GetPropDirect(RIFERIMENTO_IDEVENTO); }
	public void setIDEVENTO(IDVariant NewValue)      { ChangePropDirect(RIFERIMENTO_IDEVENTO, NewValue, false); }

	public IDVariant getIDFORALL()                   { return GetPropDirect(RIFERIMENTO_IDFORALL); }
	public void setIDFORALL(IDVariant NewValue)      { ChangePropDirect(RIFERIMENTO_IDFORALL, NewValue, false); }

	public IDVariant getIDCONTATTO()                 { return GetPropDirect(RIFERIMENTO_IDCONTATTO); }
	public void setIDCONTATTO(IDVariant NewValue)    { ChangePropDirect(RIFERIMENTO_IDCONTATTO, NewValue, false); }

	/**
	 * Model flag with a default: InitDefaults sets it to N, and BeforeLoadCollection filters
	 * references on the same Y/N value of IS_MODELLO.
	 */
	public IDVariant getISMODELLO()                  { return GetPropDirect(RIFERIMENTO_ISMODELLO); }
	public void setISMODELLO(IDVariant NewValue)     { ChangePropDirect(RIFERIMENTO_ISMODELLO, NewValue, false); }

	/**
	 * VALUE1 to VALUE32 are the generic value slots. OnEndTrans and computeRuntimeCustomData find
	 * them by the name VALUEn, with n running from 1 to the size of RDATAIMAPPIN.
	 */
	public IDVariant getVALUE1()                     { return GetPropDirect(RIFERIMENTO_VALUE1); }
	public void setVALUE1(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE1, NewValue, false); }

	public IDVariant getVALUE2()                     { return GetPropDirect(RIFERIMENTO_VALUE2); }
	public void setVALUE2(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE2, NewValue, false); }

	public IDVariant getVALUE3()                     { return GetPropDirect(RIFERIMENTO_VALUE3); }
	public void setVALUE3(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE3, NewValue, false); }

	public IDVariant getVALUE4()                     { return GetPropDirect(RIFERIMENTO_VALUE4); }
	public void setVALUE4(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE4, NewValue, false); }

	public IDVariant getVALUE5()                     { return GetPropDirect(RIFERIMENTO_VALUE5); }
	public void setVALUE5(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE5, NewValue, false); }

	public IDVariant getVALUE6()                     { return GetPropDirect(RIFERIMENTO_VALUE6); }
	public void setVALUE6(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE6, NewValue, false); }

	public IDVariant getVALUE7()                     { return GetPropDirect(RIFERIMENTO_VALUE7); }
	public void setVALUE7(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE7, NewValue, false); }

	public IDVariant getVALUE8()                     { return GetPropDirect(RIFERIMENTO_VALUE8); }
	public void setVALUE8(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE8, NewValue, false); }

	public IDVariant getVALUE9()                     { return GetPropDirect(RIFERIMENTO_VALUE9); }
	public void setVALUE9(IDVariant NewValue)        { ChangePropDirect(RIFERIMENTO_VALUE9, NewValue, false); }

	public IDVariant getVALUE10()                    { return GetPropDirect(RIFERIMENTO_VALUE10); }
	public void setVALUE10(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE10, NewValue, false); }

	public IDVariant getVALUE11()                    { return GetPropDirect(RIFERIMENTO_VALUE11); }
	public void setVALUE11(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE11, NewValue, false); }

	public IDVariant getVALUE12()                    { return GetPropDirect(RIFERIMENTO_VALUE12); }
	public void setVALUE12(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE12, NewValue, false); }

	public IDVariant getVALUE13()                    { return GetPropDirect(RIFERIMENTO_VALUE13); }
	public void setVALUE13(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE13, NewValue, false); }

	public IDVariant getVALUE14()                    { return GetPropDirect(RIFERIMENTO_VALUE14); }
	public void setVALUE14(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE14, NewValue, false); }

	public IDVariant getVALUE15()                    { return GetPropDirect(RIFERIMENTO_VALUE15); }
	public void setVALUE15(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE15, NewValue, false); }

	public IDVariant getVALUE16()                    { return GetPropDirect(RIFERIMENTO_VALUE16); }
	public void setVALUE16(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE16, NewValue, false); }

	public IDVariant getVALUE17()                    { return GetPropDirect(RIFERIMENTO_VALUE17); }
	public void setVALUE17(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE17, NewValue, false); }

	public IDVariant getVALUE18()                    { return GetPropDirect(RIFERIMENTO_VALUE18); }
	public void setVALUE18(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE18, NewValue, false); }

	public IDVariant getVALUE19()                    { return GetPropDirect(RIFERIMENTO_VALUE19); }
	public void setVALUE19(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE19, NewValue, false); }

	public IDVariant getVALUE20()                    { return GetPropDirect(RIFERIMENTO_VALUE20); }
	public void setVALUE20(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE20, NewValue, false); }

	public IDVariant getVALUE21()                    { return GetPropDirect(RIFERIMENTO_VALUE21); }
	public void setVALUE21(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE21, NewValue, false); }

	public IDVariant getVALUE22()                    { return GetPropDirect(RIFERIMENTO_VALUE22); }
	public void setVALUE22(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE22, NewValue, false); }

	public IDVariant getVALUE23()                    { return GetPropDirect(RIFERIMENTO_VALUE23); }
	public void setVALUE23(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE23, NewValue, false); }

	public IDVariant getVALUE24()                    { return GetPropDirect(RIFERIMENTO_VALUE24); }
	public void setVALUE24(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE24, NewValue, false); }

	public IDVariant getVALUE25()                    { return GetPropDirect(RIFERIMENTO_VALUE25); }
	public void setVALUE25(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE25, NewValue, false); }

	public IDVariant getVALUE26()                    { return GetPropDirect(RIFERIMENTO_VALUE26); }
	public void setVALUE26(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE26, NewValue, false); }

	public IDVariant getVALUE27()                    { return GetPropDirect(RIFERIMENTO_VALUE27); }
	public void setVALUE27(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE27, NewValue, false); }

	public IDVariant getVALUE28()                    { return GetPropDirect(RIFERIMENTO_VALUE28); }
	public void setVALUE28(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE28, NewValue, false); }

	public IDVariant getVALUE29()                    { return GetPropDirect(RIFERIMENTO_VALUE29); }
	public void setVALUE29(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE29, NewValue, false); }

	public IDVariant getVALUE30()                    { return GetPropDirect(RIFERIMENTO_VALUE30); }
	public void setVALUE30(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE30, NewValue, false); }

	public IDVariant getVALUE31()                    { return GetPropDirect(RIFERIMENTO_VALUE31); }
	public void setVALUE31(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE31, NewValue, false); }

	public IDVariant getVALUE32()                    { return GetPropDirect(RIFERIMENTO_VALUE32); }
	public void setVALUE32(IDVariant NewValue)       { ChangePropDirect(RIFERIMENTO_VALUE32, NewValue, false); }

	/**
	 * Filled by computeAdditionalModuleValue from a record chosen by the reference type's source
	 * kind and IDCONTATTO.
	 */
	public IDVariant getADDIMODUVALU()               { return GetPropDirect(RIFERIMENTO_ADDIMODUVALU); }
	public void setADDIMODUVALU(IDVariant NewValue)  { ChangePropDirect(RIFERIMENTO_ADDIMODUVALU, NewValue, false); }

	/**
	 * Filled by AfterLoad from the description of the resolved destination object.
	 */
	public IDVariant getDESTINDESCRI()               { return GetPropDirect(RIFERIMENTO_DESTINDESCRI); }
	public void setDESTINDESCRI(IDVariant NewValue)  { ChangePropDirect(RIFERIMENTO_DESTINDESCRI, NewValue, false); }




	/**
	 * Empty: this class adds nothing to the in-memory database setup.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{

	}

	/**
	 * Leaves MainFrm and IMDB unset; SetMainFrm is what allocates aVars while it is still null, so
	 * it must run before property access.
	 */
	public Riferimento()
	{
		super();
	}

	/**
	 * Calls SetMainFrm only for a non-null entry point; with null it ends in the same state as the
	 * no-argument constructor.
	 */
	public Riferimento(MyWebEntryPoint w, IMDBObj imdb)
	{
		super();
		if (w != null)
			SetMainFrm(w, imdb);
	}

	/**
	 * Runs its body only on the first call, while MainFrm is null, or when a larger in-memory
	 * database arrives. Example: with the current IMDB at DBSize 5, a new one at 8 sets
	 * IMDBChanged and rebinds everything, while one at 5 or 3 is ignored once MainFrm is set. The
	 * entry point from the first call is kept even when the body reruns.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null)
				this.MainFrm = (MyWebEntryPoint)mainfrm;
			this.IMDB = (IMDBObj)imdb;

			// The value array is allocated and initialized only once; a rerun for a larger IMDB
			// keeps the values already held.
			if (aVars == null)
			{
				aVars          = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			// Each collection declared in the metadata (two here) gets the same entry point and
			// in-memory database, so the child lists share this document's context.
			DOMDObj MD = GetMD();
			for (int i=1; i<=MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// The base class is told last, after the local fields and the collections have been
			// bound.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	/**
	 * Returns null before SetMainFrm has run.
	 */
	public IDDocHelper GetDocHelper()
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

	/**
	 * Only sets the entry point's refresh flag; with no entry point bound nothing happens.
	 */
	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	/**
	 * The modified-document list belongs to the entry point and is shared by every document bound
	 * to it; null before SetMainFrm.
	 */
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	/**
	 * The schema cache also lives on the entry point; null before SetMainFrm.
	 */
	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	/**
	 * Open true asks for the connection through DBO(), false through GetDB(). Any exception,
	 * including the one raised while MainFrm is still null, falls back to the base-class
	 * connection.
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

	/**
	 * Metadata shared by all instances. It is built once under the class lock and never rebuilt,
	 * so later edits such as SetPropertyConcept reach every instance.
	 */
	static private  DOMDObj MDORiferimento = null;
	/**
	 * Builds the class layout. Properties 1 to 6 carry a DBCode naming their EVA_REFERENCES
	 * column; 7 to 40 carry none. Other properties describe values held in Java fields, and the
	 * two collections describe the child lists.
	 */
	public static synchronized DOMDObj GetDOMD_Riferimento()
	{
		if (MDORiferimento != null)
			return MDORiferimento;
		MDORiferimento = new DOMDObj();
		DOMDColl MDC; DOMDProp MDP; DOMDLinkedDoc DOC;
		MDORiferimento.ObjTag = "Riferimento";
		MDORiferimento.ObjGUID = "42804F59-5E67-4E5F-8CCF-AE4333DCADEF";
		MDORiferimento.UIName                = "Riferimento";
		MDORiferimento.Services              = 0;
		MDORiferimento.BaseProps             = 0;
		MDORiferimento.BaseOtherProps        = 0;
		MDORiferimento.BaseColls             = 0;
		MDORiferimento.DBCode                = "EVA_REFERENCES";
		MDORiferimento.DBSchema              = "QualibusUnitTests..";
		MDORiferimento.SequenceCode          = "EVA_REFERENCES_$F";
		MDORiferimento.DBType                = 256;
		// Registered lookups for the primary key, the reference-type foreign key and the
		// history-list foreign key; the ~~Name~~ markers name properties such as IDRiferimento.
		MDORiferimento.AddQuery("C82FAB57-71E0-4D0A-9FA7-1D46A29656CD", "Riferimenti_PK",
						"select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDRiferimento~~",
						"~~!IDRiferimento~~=~~IDRiferimento~~", 1);
		MDORiferimento.AddQuery("91351AC1-85DB-4CD4-A4DD-A74E76A54561", "Riferimenti_FK_EVA_REFERENCES_EVA_REFERENCE_TYPES",
						"select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~",
						"Tipo Riferimento\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~", 3);
		MDORiferimento.AddQuery("59E8E2CF-C50D-4D13-8F9E-3A27A77080FB", "REFCDATAHISTLIST_FK_REFCDATA_HIST_LIST_EVA_REFERENCES",
						"select 1 from dbo.REFCDATA_HIST_LIST where ID_EVA_REFERENCES=~~IDRiferimento~~",
						"REFCDATA HIST LIST\u00a7~~!IDRiferimento~~=~~IDRiferimento~~", 4);
		// Every index from 1 to 40 and from 1 to 6 is filled below, in the order properties 1 to
		// 6, other properties 1 to 6, then properties 7 to 40.
		MDORiferimento.SetNumProp(40);
		MDORiferimento.SetNumOtherProp(6);

		MDP = new DOMDProp(); MDORiferimento.SetProp( 1,  MDP);
		MDP.Index = 1;  MDP.ObjTag = "IDRIFERIMENT";
		MDP.Name = "IDRiferimento";
		MDP.UIName = "ID Riferimento";
		MDP.GUID = "ECA96056-22FE-4A76-981A-C68302212479";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "ID_EVA_REFERENCES";
		// IDRiferimento is the single primary key and cannot be null; create and both factory
		// methods fill it from the EVAN_ID_EVA_REFERENCES sequence.
		MDP.PK = true;
		MDP.Nullable              = false;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 2,  MDP);
		MDP.Index = 2;  MDP.ObjTag = "IDTIPORIFERI";
		MDP.Name = "IDTipoRiferimento";
		MDP.UIName = "ID Tipo Riferimento";
		MDP.GUID = "FD7847C0-DB28-4AE4-B1A0-3F8C0813ED18";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		// The type ID is a foreign key into ReferenceType. Linked property 0 pairs ReferenceType's
		// IDTIPORIFERI index with this class's IDTIPORIFERI index.
		DOC = new DOMDLinkedDoc("ReferenceType",1);

		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_REFERENCES_EVA_REFERENCE_TYPES");
		DOC.SetLinkedProp(0, ReferenceType.REFERENCTYPE_IDTIPORIFERI, RIFERIMENTO_IDTIPORIFERI);
		MDP.DBCode                 = "ID_EVA_REFERENCE_TYPES";
		MDP.FK = true;
		MDP.Nullable              = false;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 3,  MDP);
		MDP.Index = 3;  MDP.ObjTag = "IDEVENTO";
		MDP.Name = "IDEvento";
		MDP.UIName = "ID Evento";
		MDP.GUID = "51F9239B-A9E3-4487-B828-37FB45294178";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "ID_EVENTO";
		MDP.Nullable              = false;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 4,  MDP);
		MDP.Index = 4;  MDP.ObjTag = "IDFORALL";
		MDP.Name = "IDForAll";
		MDP.UIName = "ID For All";
		MDP.GUID = "C6A3541A-584D-41D9-A8AF-CEE0A0B38FD2";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "ID_FOR_ALL";
		MDP.Nullable              = false;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 5,  MDP);
		MDP.Index = 5;  MDP.ObjTag = "IDCONTATTO";
		MDP.Name = "IDCONTATTO";
		MDP.UIName = "ID CONTATTO";
		MDP.GUID = "DA5D2480-5B15-4A76-BACD-B6CB697F93DA";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "ID_CONTATTO";
		// IDCONTATTO is the only one of the first six properties without Nullable set to false;
		// computeAdditionalModuleValue reads it.
		MDP = new DOMDProp(); MDORiferimento.SetProp( 6,  MDP);
		MDP.Index = 6;  MDP.ObjTag = "ISMODELLO";
		MDP.Name = "ISMODELLO";
		MDP.UIName = "IS MODELLO";
		MDP.GUID = "0E59FE41-EA32-4751-9B66-4ABA06DCF8B2";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength              = 1;
		MDP.vScale                 = 0;
		MDP.DBCode                 = "IS_MODELLO";
		MDP.Nullable              = false;
		// HasDefault matches InitDefaults, which sets ISMODELLO to N.
		MDP.HasDefault             = true;
		// Other property 1 is DESTINATION, kept in a private field and filled by
		// computeDestination; these entries have no DBCode.
		MDP = new DOMDProp(); MDORiferimento.SetOtherProp( 1,  MDP);
		MDP.Index = 1;  MDP.ObjTag = "DESTINATION";
		MDP.Name = "Destination";
		MDP.UIName = "Destination";
		MDP.Description = "The object to which the Reference points. its ID is the value of the field IDDestination";
		MDP.GUID = "3B88E250-2F4C-437D-983A-2B2692727F99";
		MDP.DataType = 13;
		MDP.DataTypeName = "MainModule";
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP.Private               = true;
		MDP = new DOMDProp(); MDORiferimento.SetOtherProp( 2,  MDP);
		MDP.Index = 2;  MDP.ObjTag = "NAMEDPROPERT";
		MDP.Name = "NamedProperties";
		MDP.UIName = "Named Properties";
		MDP.GUID = "F536B5FB-00D9-41F6-9F1F-E2F20982DF52";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDMap";
		MDP.MaxLength              = 10;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetOtherProp( 3,  MDP);
		// Transient collection of custom data items, built in memory by loadRDatiPersonalizzati;
		// the matching collection entry below is also transient.
		MDP.Index = 3;  MDP.ObjTag = "RDATIPERSONA";
		MDP.Name = "RdatiPersonalizzati";
		MDP.UIName = "Rdati Personalizzati";
		MDP.GUID = "4D6D5BFD-36F7-4F52-93E9-370764846F97";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RdatoPersonalizzato";
		MDP.MaxLength              = 9;
		MDP.vScale                 = 0;
		// Private change flag: setRDatoPersonalizzato raises it and computeReferenceCDSnapshots
		// clears it.
		MDP = new DOMDProp(); MDORiferimento.SetOtherProp( 4,  MDP);
		MDP.Index = 4;  MDP.ObjTag = "REFECDISMODI";
		MDP.Name = "ReferenceCDIsModified";
		MDP.UIName = "Reference CD Is Modified";
		MDP.GUID = "96C40D7A-F310-4FC2-ABBB-566CA7F0CBDE";
		MDP.DataType = 11;
		MDP.MaxLength              = 9;
		MDP.vScale                 = 0;
		MDP.Private               = true;
		MDP = new DOMDProp(); MDORiferimento.SetOtherProp( 5,  MDP);
		// History snapshot collection; collection 2 below declares its key link.
		MDP.Index = 5;  MDP.ObjTag = "REFCDSNAPSHO";
		MDP.Name = "RefCDSnapshot";
		MDP.UIName = "Ref CD Snapshot";
		MDP.GUID = "2C6D7740-DD47-4855-AC28-AF24494E8D2E";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "RefCDSnapshot";
		MDP.MaxLength              = 9;
		MDP.vScale                 = 0;
		MDP.Private               = true;
		MDP = new DOMDProp(); MDORiferimento.SetOtherProp( 6,  MDP);
		// Map from slot names VALUEn to RefdataInfo objects, read by computeRuntimeCustomData and
		// OnEndTrans.
		MDP.Index = 6;  MDP.ObjTag = "RDATAIMAPPIN";
		MDP.Name = "RdatainfoMapping";
		MDP.UIName = "Rdatainfo Mapping";
		MDP.GUID = "247D60F3-B8F2-4E5C-8503-06271B9E4EB1";
		MDP.Group = "Runtime Parameters";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDMap";
		MDP.MaxLength              = 9;
		MDP.vScale                 = 0;
		// VALUE1 to VALUE32 take property indexes 7 to 38, each in the Values group with the same
		// data type and a length of 1000.
		MDP = new DOMDProp(); MDORiferimento.SetProp( 7,  MDP);
		MDP.Index = 7;  MDP.ObjTag = "VALUE1";
		MDP.Name = "Value1";
		MDP.UIName = "Value 1";
		MDP.GUID = "8721E713-B2D0-4FAE-90AD-8E2A744D4150";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 8,  MDP);
		MDP.Index = 8;  MDP.ObjTag = "VALUE2";
		MDP.Name = "Value2";
		MDP.UIName = "Value 2";
		MDP.GUID = "2FE5A339-9697-49DD-B69D-E218E67BE270";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 9,  MDP);
		MDP.Index = 9;  MDP.ObjTag = "VALUE3";
		MDP.Name = "Value3";
		MDP.UIName = "Value 3";
		MDP.GUID = "E75F1B58-1FBC-49BD-8785-34D16EF38C40";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 10,  MDP);
		MDP.Index = 10;  MDP.ObjTag = "VALUE4";
		MDP.Name = "Value4";
		MDP.UIName = "Value 4";
		MDP.GUID = "4A8416E4-0F72-4815-A177-54D3CC583D06";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 11,  MDP);
		MDP.Index = 11;  MDP.ObjTag = "VALUE5";
		MDP.Name = "Value5";
		MDP.UIName = "Value 5";
		MDP.GUID = "540B25F8-6DF0-4646-8870-0EAC26F4676B";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 12,  MDP);
		MDP.Index = 12;  MDP.ObjTag = "VALUE6";
		MDP.Name = "Value6";
		MDP.UIName = "Value 6";
		MDP.GUID = "481A8E09-5BA8-474F-8B6D-768723DC7232";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 13,  MDP);
		MDP.Index = 13;  MDP.ObjTag = "VALUE7";
		MDP.Name = "Value7";
		MDP.UIName = "Value 7";
		MDP.GUID = "0AC04B1A-5C45-4909-B5D1-8FDF1AA3AB8A";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 14,  MDP);
		MDP.Index = 14;  MDP.ObjTag = "VALUE8";
		MDP.Name = "Value8";
		MDP.UIName = "Value 8";
		MDP.GUID = "7A9BBDDC-082C-41B1-93C0-835C8282BF49";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 15,  MDP);
		MDP.Index = 15;  MDP.ObjTag = "VALUE9";
		MDP.Name = "Value9";
		MDP.UIName = "Value 9";
		MDP.GUID = "1B8E535F-BC10-4DB4-9323-10ACB2729654";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 16,  MDP);
		MDP.Index = 16;  MDP.ObjTag = "VALUE10";
		MDP.Name = "Value10";
		MDP.UIName = "Value 10";
		MDP.GUID = "A654149B-9CF3-46FF-BCD2-8B313019A4C9";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 17,  MDP);
		MDP.Index = 17;  MDP.ObjTag = "VALUE11";
		MDP.Name = "Value11";
		MDP.UIName = "Value 11";
		MDP.GUID = "C2FB0395-F372-4C89-8DF1-D38B6B33E8BF";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 18,  MDP);
		MDP.Index = 18;  MDP.ObjTag = "VALUE12";
		MDP.Name = "Value12";
		MDP.UIName = "Value 12";
		MDP.GUID = "0BD95B56-F1BC-4A4D-8B74-E5A5D374CF05";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 19,  MDP);
		MDP.Index = 19;  MDP.ObjTag = "VALUE13";
		MDP.Name = "Value13";
		MDP.UIName = "Value 13";
		MDP.GUID = "444C2951-BD1A-4CCC-B510-1C3D4A1E13F1";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 20,  MDP);
		MDP.Index = 20;  MDP.ObjTag = "VALUE14";
		MDP.Name = "Value14";
		MDP.UIName = "Value 14";
		MDP.GUID = "BEA1F53E-C35E-4A0F-86EE-6AE614553607";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 21,  MDP);
		MDP.Index = 21;  MDP.ObjTag = "VALUE15";
		MDP.Name = "Value15";
		MDP.UIName = "Value 15";
		MDP.GUID = "93D8C427-6D5C-4F3D-B272-15A832074D80";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 22,  MDP);
		MDP.Index = 22;  MDP.ObjTag = "VALUE16";
		MDP.Name = "Value16";
		MDP.UIName = "Value 16";
		MDP.GUID = "158F9915-EFF7-4988-BA78-F141E9E5F366";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 23,  MDP);
		MDP.Index = 23;  MDP.ObjTag = "VALUE17";
		MDP.Name = "Value17";
		MDP.UIName = "Value 17";
		MDP.GUID = "8E016E40-6526-4567-A45E-9D2559BA5B87";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 24,  MDP);
		MDP.Index = 24;  MDP.ObjTag = "VALUE18";
		MDP.Name = "Value18";
		MDP.UIName = "Value 18";
		MDP.GUID = "7A925EDF-81B8-4184-8185-F1562077C5AB";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 25,  MDP);
		MDP.Index = 25;  MDP.ObjTag = "VALUE19";
		MDP.Name = "Value19";
		MDP.UIName = "Value 19";
		MDP.GUID = "A529AD42-59A5-4096-B6A4-1CF57C650DFB";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 26,  MDP);
		MDP.Index = 26;  MDP.ObjTag = "VALUE20";
		MDP.Name = "Value20";
		MDP.UIName = "Value 20";
		MDP.GUID = "649BE383-C576-45D8-B5C7-C9ABDDFA0226";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 27,  MDP);
		MDP.Index = 27;  MDP.ObjTag = "VALUE21";
		MDP.Name = "Value21";
		MDP.UIName = "Value 21";
		MDP.GUID = "9E97EB2D-81EA-468C-9234-011E6B87A414";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 28,  MDP);
		MDP.Index = 28;  MDP.ObjTag = "VALUE22";
		MDP.Name = "Value22";
		MDP.UIName = "Value 22";
		MDP.GUID = "192FD0DC-3704-4027-863D-14D81689F661";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 29,  MDP);
		MDP.Index = 29;  MDP.ObjTag = "VALUE23";
		MDP.Name = "Value23";
		MDP.UIName = "Value 23";
		MDP.GUID = "91B82521-E823-4039-B422-BD6FD0EE0185";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 30,  MDP);
		MDP.Index = 30;  MDP.ObjTag = "VALUE24";
		MDP.Name = "Value24";
		MDP.UIName = "Value 24";
		MDP.GUID = "F086A057-3937-4B80-ACCC-4AAAA98EEB7F";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 31,  MDP);
		MDP.Index = 31;  MDP.ObjTag = "VALUE25";
		MDP.Name = "Value25";
		MDP.UIName = "Value 25";
		MDP.GUID = "8FDD31D3-9F9A-4486-9D96-A1C2EC97F8F4";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 32,  MDP);
		MDP.Index = 32;  MDP.ObjTag = "VALUE26";
		MDP.Name = "Value26";
		MDP.UIName = "Value 26";
		MDP.GUID = "35987614-0B5F-4247-94C2-2897153B9EA5";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 33,  MDP);
		MDP.Index = 33;  MDP.ObjTag = "VALUE27";
		MDP.Name = "Value27";
		MDP.UIName = "Value 27";
		MDP.GUID = "2428F000-28AB-4D17-801C-4AF767FBC57B";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 34,  MDP);
		MDP.Index = 34;  MDP.ObjTag = "VALUE28";
		MDP.Name = "Value28";
		MDP.UIName = "Value 28";
		MDP.GUID = "F0A3347B-4832-45B4-A0AB-05507116D2D7";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 35,  MDP);
		MDP.Index = 35;  MDP.ObjTag = "VALUE29";
		MDP.Name = "Value29";
		MDP.UIName = "Value 29";
		MDP.GUID = "F021CA2F-331C-4035-8F7C-113B19F3D1CB";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 36,  MDP);
		MDP.Index = 36;  MDP.ObjTag = "VALUE30";
		MDP.Name = "Value30";
		MDP.UIName = "Value 30";
		MDP.GUID = "BC62FC7B-5208-437E-9BEB-CE213C8638A5";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 37,  MDP);
		MDP.Index = 37;  MDP.ObjTag = "VALUE31";
		MDP.Name = "Value31";
		MDP.UIName = "Value 31";
		MDP.GUID = "C3979649-AF06-4C07-BC36-5CDCC7D8E8FF";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		MDP = new DOMDProp(); MDORiferimento.SetProp( 38,  MDP);
		MDP.Index = 38;  MDP.ObjTag = "VALUE32";
		MDP.Name = "Value32";
		MDP.UIName = "Value 32";
		MDP.GUID = "FDBECA1B-69DD-4BAA-B1B5-19977584C981";
		MDP.Visible = true;
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 1000;
		MDP.vScale                 = 0;
		// Kept in the Values group like the slots, but not marked Visible and with a longer
		// maximum length.
		MDP = new DOMDProp(); MDORiferimento.SetProp( 39,  MDP);
		MDP.Index = 39;  MDP.ObjTag = "ADDIMODUVALU";
		MDP.Name = "AdditionalModuleValue";
		MDP.UIName = "Additional Module Value";
		MDP.GUID = "E5D37B97-875F-43EC-9D71-A639BC871A4F";
		MDP.Group = "Values";
		MDP.DataType = 5;
		MDP.MaxLength              = 9999;
		MDP.vScale                 = 0;
		// Not marked Visible and without a group; AfterLoad fills it.
		MDP = new DOMDProp(); MDORiferimento.SetProp( 40,  MDP);
		MDP.Index = 40;  MDP.ObjTag = "DESTINDESCRI";
		MDP.Name = "DestinationDescription";
		MDP.UIName = "Destination Description";
		MDP.GUID = "63B418F8-75B8-4CA4-8AE7-AD311648FB1F";
		MDP.DataType = 5;
		MDP.MaxLength              = 999999;
		MDP.vScale                 = 0;
		// Collection 1 is RDATIPERSONA and collection 2 REFCDSNAPSHO; SetMainFrm loops over
		// exactly this count.
		MDORiferimento.SetNumColl(2);

		MDC = new DOMDColl(); MDORiferimento.SetColl(1,  MDC);
		MDC.Index = 1; MDC.Name = "RdatiPersonalizzati";
		MDC.ChildrenName = "RdatoPersonalizzato";
		MDC.Transient = true;
		MDC.Visible = true;
		MDC = new DOMDColl(); MDORiferimento.SetColl(2,  MDC);
		MDC.Index = 2; MDC.Name = "RefCDSnapshot";
		MDC.ChildrenName = "RefCDSnapshot";
		MDC.Visible = true;
		// Snapshots are tied to their reference by pairing this document's IDRIFERIMENT with the
		// child's IDEVAREFEREN; GetValueSource builds the matching where clause.
		MDC.PKColl.add("IDRIFERIMENT");
		MDC.FKColl.add("IDEVAREFEREN");
		return MDORiferimento;
	}

	/**
	 * Returns the shared static metadata after IOTConnector.InitMetadata has run on it with this
	 * document's entry point, on every call.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Riferimento();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	/**
	 * Looks metadata up by class name through MyMDOInit; any exception is printed to standard
	 * error and yields null.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[Riferimento.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Tries MyMDOInit first, then the entry point, and binds the result to this document's entry
	 * point and in-memory database. Any exception, including one from binding a null result, is
	 * printed and turns into null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[Riferimento.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	/**
	 * Sets the N default for ISMODELLO before the base defaults run.
	 */
	public void InitDefaults()
	{
		setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init. CreateRiferimento with objects and
	 * CreateRefCDsnapshot both call Init on new documents.
	 */
	public void Init() throws Exception
	{
		InitDefaults();
		com.progamma.doc.MDOInit.Init(this);
	}

	/**
	 * Routes a write by index to the typed setter, so it passes through ChangePropDirect exactly
	 * as a direct setter call would. Indexes outside 1 to 40, such as 41, fall through to the base
	 * class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx==RIFERIMENTO_IDRIFERIMENT)
			setIDRIFERIMENT(NewValue);
		else if (Idx==RIFERIMENTO_IDTIPORIFERI)
			setIDTIPORIFERI(NewValue);
		else if (Idx==RIFERIMENTO_IDEVENTO)
			setIDEVENTO(NewValue);
		else if (Idx==RIFERIMENTO_IDFORALL)
			setIDFORALL(NewValue);
		else if (Idx==RIFERIMENTO_IDCONTATTO)
			setIDCONTATTO(NewValue);
		else if (Idx==RIFERIMENTO_ISMODELLO)
			setISMODELLO(NewValue);
		else if (Idx==RIFERIMENTO_VALUE1)
			setVALUE1(NewValue);
		else if (Idx==RIFERIMENTO_VALUE2)
			setVALUE2(NewValue);
		else if (Idx==RIFERIMENTO_VALUE3)
			setVALUE3(NewValue);
		else if (Idx==RIFERIMENTO_VALUE4)
			setVALUE4(NewValue);
		else if (Idx==RIFERIMENTO_VALUE5)
			setVALUE5(NewValue);
		else if (Idx==RIFERIMENTO_VALUE6)
			setVALUE6(NewValue);
		else if (Idx==RIFERIMENTO_VALUE7)
			setVALUE7(NewValue);
		else if (Idx==RIFERIMENTO_VALUE8)
			setVALUE8(NewValue);
		else if (Idx==RIFERIMENTO_VALUE9)
			setVALUE9(NewValue);
		else if (Idx==RIFERIMENTO_VALUE10)
			setVALUE10(NewValue);
		else if (Idx==RIFERIMENTO_VALUE11)
			setVALUE11(NewValue);
		else if (Idx==RIFERIMENTO_VALUE12)
			setVALUE12(NewValue);
		else if (Idx==RIFERIMENTO_VALUE13)
			setVALUE13(NewValue);
		else if (Idx==RIFERIMENTO_VALUE14)
			setVALUE14(NewValue);
		else if (Idx==RIFERIMENTO_VALUE15)
			setVALUE15(NewValue);
		else if (Idx==RIFERIMENTO_VALUE16)
			setVALUE16(NewValue);
		else if (Idx==RIFERIMENTO_VALUE17)
			setVALUE17(NewValue);
		else if (Idx==RIFERIMENTO_VALUE18)
			setVALUE18(NewValue);
		else if (Idx==RIFERIMENTO_VALUE19)
			setVALUE19(NewValue);
		else if (Idx==RIFERIMENTO_VALUE20)
			setVALUE20(NewValue);
		else if (Idx==RIFERIMENTO_VALUE21)
			setVALUE21(NewValue);
		else if (Idx==RIFERIMENTO_VALUE22)
			setVALUE22(NewValue);
		else if (Idx==RIFERIMENTO_VALUE23)
			setVALUE23(NewValue);
		else if (Idx==RIFERIMENTO_VALUE24)
			setVALUE24(NewValue);
		else if (Idx==RIFERIMENTO_VALUE25)
			setVALUE25(NewValue);
		else if (Idx==RIFERIMENTO_VALUE26)
			setVALUE26(NewValue);
		else if (Idx==RIFERIMENTO_VALUE27)
			setVALUE27(NewValue);
		else if (Idx==RIFERIMENTO_VALUE28)
			setVALUE28(NewValue);
		else if (Idx==RIFERIMENTO_VALUE29)
			setVALUE29(NewValue);
		else if (Idx==RIFERIMENTO_VALUE30)
			setVALUE30(NewValue);
		else if (Idx==RIFERIMENTO_VALUE31)
			setVALUE31(NewValue);
		else if (Idx==RIFERIMENTO_VALUE32)
			setVALUE32(NewValue);
		else if (Idx==RIFERIMENTO_ADDIMODUVALU)
			setADDIMODUVALU(NewValue);
		else if (Idx==RIFERIMENTO_DESTINDESCRI)
			setDESTINDESCRI(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * Backing fields for the six other properties, in the index order of GetOtherPropByIndex.
	 * DESTINATION starts null, so GetDestination and getDestinationDescription compute it on first
	 * use.
	 */
	private MainModule DESTINATION = null;
	public IDMap NAMEDPROPERT = new IDMap();
	public IDCollection RDATIPERSONA = new IDCollection();
	/**
	 * setRDatoPersonalizzato sets this to -1, which booleanValue() reads as true;
	 * computeReferenceCDSnapshots resets it to 0.
	 */
	private IDVariant REFECDISMODI = new IDVariant(0,1);
	private IDCollection REFCDSNAPSHO = new IDCollection();
	public IDMap RDATAIMAPPIN = new IDMap();
	/**
	 * Maps the other-property indexes of the metadata to the fields above; any other index goes to
	 * the base class.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		switch (Idx)
		{
			case 1: return DESTINATION;
			case 2: return NAMEDPROPERT;
			case 3: return RDATIPERSONA;
			case 4: return REFECDISMODI;
			case 5: return REFCDSNAPSHO;
			case 6: return RDATAIMAPPIN;
			default: return super.GetOtherPropByIndex(Idx);
		}
	}

	/**
	 * Index 4 wraps the value in a new IDVariant, while the other cases store the passed object
	 * itself. The base class is then called for every index, 1 to 6 included.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch (Idx)
		{
			case 1:
				DESTINATION = (MainModule)NewValue;
				break;
			case 2:
				NAMEDPROPERT = (IDMap)NewValue;
				break;
			case 3:
				RDATIPERSONA = (IDCollection)NewValue;
				break;
			case 4:
				REFECDISMODI = new IDVariant((IDVariant)NewValue);
				break;
			case 5:
				REFCDSNAPSHO = (IDCollection)NewValue;
				break;
			case 6:
				RDATAIMAPPIN = (IDMap)NewValue;
				break;
			default:
				break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	 * Collection indexes are offset by BASE_COLLS, which is 0, so 1 gives RDATIPERSONA and 2 gives
	 * REFCDSNAPSHO.
	 */
	public IDCollection GetCollByIndex(int Idx)
	{
		if (Idx==(1 + BASE_COLLS))
			return RDATIPERSONA;
		if (Idx==(2 + BASE_COLLS))
			return REFCDSNAPSHO;
		return super.GetCollByIndex(Idx);
	}
	/**
	 * Empty: no master query text is added.
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}
	/**
	 * Builds the select for REFCDSNAPSHO from six parts (select, from, where and three empty tail
	 * parts). It also records in ColAssignment which RefCDSnapshot property each selected column
	 * fills. For any other collection the parts stay null and the base class builds the statement.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (Coll==REFCDSNAPSHO)
		{
			StringBuffer SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_REFCDATA_HIST_LIST as IDREFCHISLIS, ");
			SQL.append("  A.ID_EVA_REFERENCES as IDEVREREHILI, ");
			SQL.append("  A.DATA_REVISIONE as DATREVREHILI, ");
			SQL.append("  A.ID_UTENTE as IDUTEREFHILI, ");
			SQL.append("  A.ISMODELLO as ISMREFHISLIS ");
			SqlText[0] = SQL.toString();
			SQL = new StringBuffer();
			SQL.append("from ");
			SQL.append("  dbo.REFCDATA_HIST_LIST A ");
			SqlText[1] = SQL.toString();
			SQL = new StringBuffer();
			// The where part ties history rows to this document's IDRIFERIMENT, formatted through
			// the entry point's connection, so MainFrm must be bound.
			SQL.append("where (A.ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();
			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();
			// ColAssignment follows the select list: column 1 fills IDREFCHISLIS and so on,
			// through column 5 filling ISMODELLO. Reordering one list without the other misassigns
			// values.
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDEVAREFEREN));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_DATAREVISION));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_IDUTENTE));
			ColAssignment.add(new Integer(RefCDSnapshot.REFCDSNAPSHO_ISMODELLO));
		}
		// SqlText[0] is only set in the REFCDSNAPSHO branch, so null means this class does not
		// handle the collection.
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				// After the where part, OnSQLQuery on the dummy document receives the text so far
				// and may return an extra condition. Example: an extra X = 1 yields 'where
				// (A.ID_EVA_REFERENCES = 7) and X = 1'; an empty where part would instead get '
				// where ' before it.
				if (i==2)
				{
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
		}

		// The caller receives the finished statement through SQLStmt.
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	/**
	 * Validation rules come from MDOInit for this document.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}
	public static Riferimento CreateRiferimento() {
		return CreateRiferimento(null, null);
	}
	public static Riferimento CreateRiferimento(Object mainfrm, Object imdb) {
		return CreateRiferimento(mainfrm, imdb, null);
	}
	/**
	 * The factory path with a third argument: mainfrmCF is used only when mainfrm is null. With a
	 * ClassName set and both entry points null, the result is null.
	 */
	public static Riferimento CreateRiferimento(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Riferimento newobj = null;
		if (ClassName == null) {
			newobj = new Riferimento((MyWebEntryPoint)mainfrm,
								   (IMDBObj)imdb);
		} else {
			if (mainfrm==null) mainfrm=mainfrmCF;
			if (mainfrm!=null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. A dotted name is
				// split at its last dot into a component namespace and a class name, so
				// Comp.Sub.MyRif becomes Comp.Sub and MyRif.
				if (ClassName.lastIndexOf('.')==-1)
					newobj = (Riferimento) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
						newobj = (Riferimento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else {
						// A missing component is reported through the application's message
						// object, with the class name as a parameter, and null is returned.
						app.getDTTObj().AddMsg(1, "",191, "CreateRiferimento", "Can't find component "+CompNameSpace+" while handling Riferimento class factory");
						app.getDTTObj().AddParameter("", "", "ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}
	/**
	 * ClassName is static, so this affects every later CreateRiferimento call in the JVM.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

	/**
	 * Changes the shared static metadata, so the concept applies to every instance; the property
	 * object itself serves as the lock.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_Riferimento();
		DOMDProp MPR =  MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}

	}

	/**
	 * Takes the form name from the metadata and lets OnShow change it. An empty name means no form
	 * is opened and null is returned.
	 */
	public WebForm Show(int OpenAs){
	DOMDObj MD = GetMD();
	IDVariant ClassName = new IDVariant(MD.FormName);
	OnShow(ClassName);
	if (ClassName.stringValue().length()>0)
		return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
	else
		return null;
}

	/**
	 * True for subclasses as well, since it uses instanceof.
	 */
	public static boolean IsMyInstance(Object obj) { return (obj instanceof Riferimento); }
	/**
	 * With FullName false, strips the package when Glb.ClassWithPackage reports that the name
	 * includes it, so ValleRio.Riferimento becomes Riferimento.
	 */
	public static String GetClassName(boolean FullName) { return  (FullName ? Riferimento.class.getName() : (Glb.ClassWithPackage(Riferimento.class)?Riferimento.class.getName().substring(Riferimento.class.getPackage().getName().length()+1):Riferimento.class.getName())); }
	
	
		/**
		 * Forwards each query result to the doc helper when one is set; it reads MainFrm directly,
		 * so MainFrm must be bound.
		 */
		public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
		{
			if (MainFrm.DocHelper != null)
				MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
		
		
	
	
		/**
		 * Reads the active custom data definitions of a reference type, ordered by SEQUENZA then
		 * name, the same order GetInfoCdataRef uses. It returns the data type of the one at
		 * 1-based position CDataIndex. The loop moves CDataIndex minus 1 rows past the first, so
		 * position 3 moves twice. Running past the end gives an empty variant, as does any
		 * exception, which is also logged.
		 */
		private IDVariant GetDataType(IDVariant IdRefType, IDVariant CDataIndex) {
	
			StringBuffer SQL; 
			int TransCount;
			int ReturnStatus;
	
			SQL = new StringBuffer();
			TransCount = 0;
			ReturnStatus = 0;
	
			try {
	
				IDVariant v_REFCDATATYPE = new IDVariant(0,1);
				IDCachedRowSet v_DATIRIFERIME = new IDCachedRowSet();
	
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.EVA_REF_CDATA_TYPE as DataTypeCdataRef, ");
				SQL.append("  A.SEQUENZA as SEQUENZA, ");
				SQL.append("  A.EVA_REF_CDATA_NAME as EVA_REF_CDATA_NAME ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_CDATA A ");
				SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IdRefType,1,MainFrm.QualibusDBObject.DBO()) + ") ");
				SQL.append("and   (A.ATTIVO = 'Y') ");
				SQL.append("order by ");
				SQL.append("  A.SEQUENZA, ");
				SQL.append("  A.EVA_REF_CDATA_NAME ");
				v_DATIRIFERIME = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if(!v_DATIRIFERIME.EOF()) {
					v_DATIRIFERIME.MoveNext();
				}
				v_DATIRIFERIME.MoveFirst();
				// skip to the CDataIndex-th custom data row
				for (IDVariant I = new IDVariant(0,1); I.compareTo(IDL.Sub(CDataIndex,new IDVariant(1L)), true) < 0; I=IDL.Add(I,new IDVariant(1L))) {
					v_DATIRIFERIME.MoveNext();
					if( v_DATIRIFERIME.EOF() )
						break;
				}
				if( v_DATIRIFERIME.EOF() ) {
					v_REFCDATATYPE = new IDVariant();
					return v_REFCDATATYPE;
				}
						
				v_REFCDATATYPE = v_DATIRIFERIME.Get(new IDVariant("DataTypeCdataRef").stringValue());
				return v_REFCDATATYPE;
	
			} catch (Exception _e) {
				MainFrm.ErrObj.ProcError("Riferimento", "GetDataType", _e);
				return new IDVariant();
			}
		}	
	


	/**
	 * Static, so it works without a document; the entry point is passed in. It builds a map keyed
	 * by 1-based position: with three active definitions, keys 1, 2 and 3 hold arrays of id, name,
	 * data type and combo values. On error it logs and returns null.
	 */
	public static IDMap GetInfoCdataRef(IDVariant IdTipoRiferimento, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			IDMap v_MAPINFCDAREF = null;
			v_MAPINFCDAREF = new IDMap();

			IDVariant I = new IDVariant(0,1);


			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_EVA_REF_CDATA as ID, ");
			SQL.append("  A.EVA_REF_CDATA_NAME as DESCR, ");
			SQL.append("  A.SEQUENZA as SEQ, ");
			SQL.append("  A.EVA_REF_CDATA_TYPE as DATATYPE, ");
			SQL.append("  A.CMB_VALUE as COMBOVALUE ");
			SQL.append("from ");
			SQL.append("  EVA_REFERENCE_CDATA A ");
			SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IdTipoRiferimento,1,MainFrm.QualibusDBObject.DBO()) + ") ");
			// Inactive fields are excluded, as in GetDataType, so positions match between the two.
			SQL.append("and   (A.ATTIVO = 'Y') ");
			SQL.append("order by ");
			SQL.append("  A.SEQUENZA, ");
			SQL.append("  A.EVA_REF_CDATA_NAME ");
			IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// The first MoveNext positions on the first row; an empty result leaves the map empty.
			if(!C2.EOF()) {
				C2.MoveNext();
			}
			// map key: 1-based position; value: [id, name, data type, combo values]
			while(!C2.EOF()) {
				I = IDL.Add(I, new IDVariant(1L));
				IDArray v_IDA = null;
				v_IDA = new IDArray();
				v_IDA.set_Value(new IDVariant(0L), C2.Get("ID"));
				v_IDA.set_Value(new IDVariant(1L), C2.Get("DESCR"));
				v_IDA.set_Value(new IDVariant(2L), C2.Get("DATATYPE"));
				v_IDA.set_Value(new IDVariant(3L), C2.Get("COMBOVALUE"));
				v_MAPINFCDAREF.set_Object(I, v_IDA);

				C2.MoveNext();
			}
			C2.Close();

			return v_MAPINFCDAREF;


		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Riferimento", "GetInfoCdataRef", _e);
			return null;
		}	
	}



	/**
	 * Builds a new, unsaved reference from raw IDs. It takes the next EVAN_ID_EVA_REFERENCES
	 * sequence value as the key, sets source, type, destination and model flag, and marks the row
	 * inserted. Unlike CreateRiferimento with objects, it does not call Init.
	 */
	public static Riferimento create(IDVariant idRefType, IDVariant IdSource, IDVariant IdDestination, IDVariant IsModello, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			Riferimento R = null;
			R = new Riferimento(MainFrm, IMDB);

			R.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), MainFrm, IMDB));
			R.setIDEVENTO(new IDVariant(IdSource));
			R.setIDTIPORIFERI(new IDVariant(idRefType));
			R.setIDFORALL(new IDVariant(IdDestination));
			R.setISMODELLO(new IDVariant(IsModello));

			// set_Inserted receives the boolean of -1, which is true.
			R.set_Inserted((new IDVariant(-1L)).booleanValue());
			return R;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "create", _e);
			return null;
		}
	}




	/**
	 * Computes the destination only while DESTINATION is null. Once it holds an object, that
	 * object is returned without another read; a null left by a failed computation triggers a new
	 * attempt on the next call.
	 */
	public MainModule GetDestination() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			if (DESTINATION == null)
			{
				computeDestination();
			}
			return DESTINATION;

		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "GetDestination", _e);
			return null;
		}
	}



	/**
	 * Loads the reference type and uses its SOURCEKORDAP to pick the class of the object named by
	 * IDFORALL: 4 Articolo, 5 Clifor, 7 Personale, 14 Evento, 6 Funzione, 22 AltreAnagrafiche, 38
	 * Progetto, 46 Privati. A missing or non-positive type ID, or a kind with no case, leaves
	 * DESTINATION as it was.
	 */
	public int computeDestination() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			ReferenceType v_RT;
			v_RT = null;

			v_RT = new ReferenceType(MainFrm,IMDB);

			// NullValue turns a null type ID into 0, so only a positive ID leads to a lookup.
			if ((IDL.NullValue(getIDTIPORIFERI(),new IDVariant(0L))).compareTo(new IDVariant(0L), true) > 0) {

				v_RT.setIDTIPORIFERI(new IDVariant(getIDTIPORIFERI()));
				try {
					v_RT.LoadFromDB();
					
					IDVariant v_KORDAPPDESTI;
					v_KORDAPPDESTI = null;
					v_KORDAPPDESTI = v_RT.getSOURCEKORDAP();

					// module kind of the destination object
					switch (v_KORDAPPDESTI.intValue()) {

						// For kinds 4, 5, 7, 14 and 46 a failed load stores null in DESTINATION.
						// For 6, 22 and 38 the load is not wrapped, so a failure jumps to the
						// inner catch and leaves DESTINATION unchanged.
						case 4:
						{
							Articolo A;
							A = null;

							A = new Articolo(MainFrm,IMDB);
							A.setIDARTICOLO(new IDVariant(getIDFORALL()));

							try {

								A.LoadFromDB(new IDVariant(0L).intValue());

							} catch (Exception e7) {
								A = null;
							}

							DESTINATION = A;

							break;
						}

						case 5:
						{
							Clifor v_CF;
							v_CF = null;

							v_CF = new Clifor(MainFrm,IMDB);
							v_CF.setIDCONTO(new IDVariant(getIDFORALL()));

							try {
								v_CF.LoadFromDB(new IDVariant(0L).intValue());
							} catch (Exception e13) {
								v_CF = null;
							}
							DESTINATION = v_CF;

							break;
						}

						case 7:
						{
							Personale P;
							P = null;

							P = new Personale(MainFrm,IMDB);
							P.setIDDIPENDENTE(new IDVariant(getIDFORALL()));

							try {

								P.LoadFromDB(new IDVariant(0L).intValue());

							} catch (Exception e19) {
								P = null;
							}

							DESTINATION = P;

							break;
						}

						case 14:
						{
							Evento E;
							E = null;

							E = new Evento(MainFrm,IMDB);
							E.setIDEVENTO(new IDVariant(getIDFORALL()));

							try {
								E.LoadFromDB(new IDVariant(0L).intValue());
							} catch (Exception e10) {
								E = null;
							}

							DESTINATION = E;

							break;
						}

						case 6:
						{
							Funzione F;
							F = null;

							F = new Funzione(MainFrm,IMDB);
							F.setIDFUNZIONE(new IDVariant(getIDFORALL()));
							F.LoadFromDB(new IDVariant(0L).intValue());

							DESTINATION = F;

							break;
						}


						case 22:
						{
							AltreAnagrafiche C;
							C = null;

							C = new AltreAnagrafiche(MainFrm,IMDB);
							C.setID(new IDVariant(getIDFORALL()));
							C.LoadFromDB(new IDVariant(0L).intValue());

							DESTINATION = C;

							break;
						}

						case 38:
						{
							Progetto P;
							P = null;

							P = new Progetto(MainFrm,IMDB);
							P.setIDPROGETTO(new IDVariant(getIDFORALL()));
							P.LoadFromDB(new IDVariant(0L).intValue());

							DESTINATION = P;
							break;
						}

						case 46:
						{
							Privati P;
							P = null;

							P = new Privati(MainFrm,IMDB);

							P.setIDCITTADINI(new IDVariant(getIDFORALL()));

							try {

								P.LoadFromDB(new IDVariant(0L).intValue());

							} catch (Exception e22) {
								P = null;
							}

							DESTINATION = P;
							break;
						}
						default:

					}

				} catch (Exception e) {
				}

			}
			// Returns 0 even when the type or the destination failed to load inside. -1 only comes
			// from errors outside the inner try, which are logged.
			return 0;

		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "computeDestination", _e);
			return -1;
		}
	}

	/**
	 * Checks with CheckKordApp that the kinds of the two objects fit the type. Only then does it
	 * call Init, take a sequence key, copy both main IDs and the type ID, set ISMODELLO to N and
	 * mark the row inserted. When the check fails, the bare new document is still returned rather
	 * than null.
	 */
	public static Riferimento CreateRiferimento(MainModule Origin, MainModule Destination, ReferenceType RefType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			Riferimento v_NEWRIF;
			v_NEWRIF = null;

			v_NEWRIF = new Riferimento(MainFrm, IMDB);

			IDVariant v_RESCHEKORAPP; 
			v_RESCHEKORAPP = null;

			v_RESCHEKORAPP = new IDVariant(CheckKordApp(Origin,Destination,RefType,MainFrm,IMDB));

			if (v_RESCHEKORAPP.booleanValue()) {
				
				v_NEWRIF.Init();
				

				v_NEWRIF.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), MainFrm, IMDB));

				IDVariant v_INIDSOURCE; v_INIDSOURCE = null;
				v_INIDSOURCE = Origin.getMainID();

				IDVariant v_INIDDESTINAT;
				v_INIDDESTINAT = null;
				v_INIDDESTINAT = Destination.getMainID();
				
				

				v_NEWRIF.setIDEVENTO(new IDVariant(v_INIDSOURCE));
				v_NEWRIF.setIDFORALL(new IDVariant(v_INIDDESTINAT));
				v_NEWRIF.setIDTIPORIFERI(RefType.getIDTIPORIFERI());
				v_NEWRIF.setISMODELLO(new IDVariant("N"));

				v_NEWRIF.set_Inserted((new IDVariant(-1L)).booleanValue());
			}

			return v_NEWRIF;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "CreateRiferimento", _e);
			return null;
		}
	}





	/**
	 * True only when all three arguments are non-null, the source object's kind equals the type's
	 * DESTINKORDAP and the destination's kind equals its SOURCEKORDAP. This is the same crossed
	 * pairing getSource and computeDestination use. Example: a type with DESTINKORDAP 14 and
	 * SOURCEKORDAP 5 accepts a source whose getKordApp is 14 and a destination whose getKordApp is
	 * 5.
	 */
	private static boolean CheckKordApp(MainModule SourceObj, MainModule DestinationObj, ReferenceType refType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			IDVariant v_RESULT ; 
			v_RESULT = new IDVariant(0,1);

			if ((SourceObj != null) && (DestinationObj != null) && (refType != null)){
				
				IDVariant v_INSOUOBJKOAP;
				v_INSOUOBJKOAP = null;
				v_INSOUOBJKOAP = SourceObj.getKordApp();

				IDVariant v_INDESOBJKOAP;
				v_INDESOBJKOAP = null;
				v_INDESOBJKOAP = DestinationObj.getKordApp();

				IDVariant v_REFSOUKORAPP;
				v_REFSOUKORAPP = null;
				v_REFSOUKORAPP = refType.getDESTINKORDAP();

				IDVariant v_REFDESKORAPP;
				v_REFDESKORAPP = null;
				v_REFDESKORAPP = refType.getSOURCEKORDAP();

				if((v_INSOUOBJKOAP.equals(v_REFSOUKORAPP,true)) && (v_INDESOBJKOAP.equals(v_REFDESKORAPP,true))){
					v_RESULT = new IDVariant(-1L);
				}
				
			}
			
			// v_RESULT keeps its initial value unless both kinds match, in which case it holds -1
			// and booleanValue() gives true.
			return v_RESULT.booleanValue(); 



		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "CheckKordApp", _e);
			return false;
		}
	}





	/**
	 * Takes the ID from the sequence, advancing it, as create does.
	 */
	public static Riferimento createNewFromPanel(IDVariant IdSource, IDVariant idRefType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			Riferimento R;
			R = null;

			// Unlike create, it leaves IDFORALL unset and forces ISMODELLO to N instead of taking
			// a model flag.
			R = new Riferimento(MainFrm, IMDB);

			R.setIDRIFERIMENT(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_REFERENCES"), new IDVariant(-1L), MainFrm, IMDB));
			R.setIDEVENTO(new IDVariant(IdSource));
			R.setIDTIPORIFERI(new IDVariant(idRefType));
			R.setISMODELLO(new IDVariant("N"));
			
			R.set_Inserted((new IDVariant(-1L)).booleanValue());
			return R;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "createNewFromPanel", _e);
			return null;
		}
	}




	/**
	 * Writes back the named properties changed through OnSetNamedPropertyValue. A key counts as
	 * changed when it does not start with O_ and an O_ copy of it exists. For each such key, the
	 * position selects the definition from GetInfoCdataRef and its data type is reread. An UPDATE
	 * then goes to that type's value table for this reference and definition. Returns 0, or -1
	 * after logging an error.
	 */
	public int saveNamedProperties() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			IDArray v_ARRAYKEYS;
			v_ARRAYKEYS = null;

			v_ARRAYKEYS = NAMEDPROPERT.GetKeys();

			if ((new IDVariant(v_ARRAYKEYS.Size())).compareTo(new IDVariant(0L), true) > 0) {

				IDVariant I;
				I = new IDVariant(0,1);
				while ((I).compareTo(new IDVariant(v_ARRAYKEYS.Size()), true) < 0) {

					IDVariant v_KEY;
					v_KEY = null;

					v_KEY = v_ARRAYKEYS.get_Value(I);
					// only properties whose original value was kept under the "O_" prefix have been changed
					if (! ((IDL.Left(v_KEY,new IDVariant(2L))).equals(new IDVariant("O_"),true)) && NAMEDPROPERT.ContainsKey(IDL.Add(new IDVariant("O_"), v_KEY))) {


						IDVariant v_NEWVALUE;
						v_NEWVALUE = null;

						v_NEWVALUE = NAMEDPROPERT.get_Value(v_KEY);


						IDVariant S;
						S = null;
						// Takes the two characters after the eight-letter REFCDATA prefix; for
						// REFCDATA03 the position is 3, the key used in GetInfoCdataRef's map.
						S = IDL.SubStr(v_KEY,new IDVariant(9L),new IDVariant(2L));

						IDVariant v_INDOFRUNTIPR;
						v_INDOFRUNTIPR = null;

						v_INDOFRUNTIPR = IDL.ToInteger(S);

						IDMap v_IDM;
						v_IDM = null;

						// The map is rebuilt from the database for each changed key.
						v_IDM = GetInfoCdataRef(getIDTIPORIFERI(), MainFrm, IMDB);


						IDArray v_IDA;
						v_IDA = null;

						v_IDA = (IDArray) v_IDM.get_Object(v_INDOFRUNTIPR);

						IDVariant v_CURREFCDFIID;
						v_CURREFCDFIID = null;

						v_CURREFCDFIID = v_IDA.get_Value(new IDVariant(0L));


						IDVariant v_VREFCDATATYP;
						v_VREFCDATATYP = new IDVariant(0,1);

						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.EVA_REF_CDATA_TYPE as DATAREFECDAT ");
						SQL.append("from ");
						SQL.append("  EVA_REFERENCE_CDATA A ");
						SQL.append("where (A.ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO()) + ") ");
						IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VREFCDATATYP = QV.Get("DATAREFECDAT",1);
						}
						QV.Close();



						// The data type picks the value table. Types without a case here (any
						// unknown type) are not saved.
						switch (v_VREFCDATATYP.intValue()) {

							// Types 1, 2 and 16 are converted in SQL to int or float, with 2 and
							// 16 sharing the float table. Types 4, 5 and 6 are written as literals
							// into the combo, text and memo tables, and type 7 is converted to
							// datetime. Each UPDATE touches only the row for this reference and
							// definition.
							case 1:

								SQL = new StringBuffer();
								SQL.append("update REFDATA_INTEGER_VALUES set ");
								SQL.append("  VALUE = CONVERT(int, " + IDL.CSql(v_NEWVALUE,0,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO()) + ") ");
								MainFrm.QualibusDBObject.DBO().Execute(SQL);
								break;

							case 2:

							case 16:
								SQL = new StringBuffer();
								SQL.append("update REFDATA_FLOAT_VALUES set ");
								SQL.append("  VALUE = CONVERT (float, " + IDL.CSql(v_NEWVALUE,0,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO()) + ") ");
								MainFrm.QualibusDBObject.DBO().Execute(SQL);
								break;

							case 3:

								SQL = new StringBuffer();
								SQL.append("update REFDATA_BOOLEAN_VALUES set ");
								SQL.append("  VALUE = ? ");
								SQL.append("where (ID_EVA_REFERENCES = ?) ");
								SQL.append("and   (ID_EVA_REF_CDATA = ?) ");
								// The boolean case binds its three values as statement parameters;
								// the value is written as Y when booleanValue() is true and as N
								// otherwise.
								MainFrm.QualibusDBObject.DBO().Execute(SQL.toString(), v_NEWVALUE.booleanValue() ? "Y" : "N", getIDRIFERIMENT().toObject(), v_CURREFCDFIID.toObject());
								break;

							case 4:

								SQL = new StringBuffer();
								SQL.append("update REFDATA_COMBO_VALUES set ");
								SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE,0,MainFrm.QualibusDBObject.DBO()) + " ");
								SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO()) + ") ");
								MainFrm.QualibusDBObject.DBO().Execute(SQL);


								break;


							case 5:

								SQL = new StringBuffer();
								SQL.append("update REFDATA_TEXT_VALUES set ");
								SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE,0,MainFrm.QualibusDBObject.DBO()) + " ");
								SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO()) + ") ");
								MainFrm.QualibusDBObject.DBO().Execute(SQL);
								break;

							case 6:

								SQL = new StringBuffer();
								SQL.append("update REFDATA_MEMO_VALUES set ");
								SQL.append("  VALUE = " + IDL.CSql(v_NEWVALUE,0,MainFrm.QualibusDBObject.DBO()) + " ");
								SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO()) + ") ");
								MainFrm.QualibusDBObject.DBO().Execute(SQL);
								break;

							case 7:

								SQL = new StringBuffer();
								SQL.append("update REFDATA_DATE_VALUES set ");
								SQL.append("  VALUE = CONVERT(datetime, " + IDL.CSql(v_NEWVALUE,0,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("where (ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (ID_EVA_REF_CDATA = " + IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO()) + ") ");
								MainFrm.QualibusDBObject.DBO().Execute(SQL);

								break;

							default:

						}

					}

					I = IDL.Add(I,new IDVariant(1L));
				}

			}

			return 0;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "saveNamedProperties", _e);
			return -1;
		}
	}

	/**
	 * Builds an unsaved history snapshot for this reference, stamped with the current time and,
	 * when known, the logged-in user. Returns null after logging on error.
	 */
	private RefCDSnapshot CreateRefCDsnapshot() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			RefCDSnapshot v_REFCDSNAPSHO; 
			v_REFCDSNAPSHO = null;

			v_REFCDSNAPSHO = new RefCDSnapshot(MainFrm, IMDB);


			v_REFCDSNAPSHO.Init();
			v_REFCDSNAPSHO.setIDEVAREFEREN(new IDVariant(getIDRIFERIMENT()));
			v_REFCDSNAPSHO.setDATAREVISION(IDL.Now());
			// The user ID is set only when a user is logged in; otherwise IDUTENTE keeps whatever
			// Init gave it.
			if ((MainFrm.MainFrm.LOGGEDUSER)!=null) {
				v_REFCDSNAPSHO.setIDUTENTE((MainFrm.MainFrm.LOGGEDUSER).getIDUTENTE());
			}
			IDVariant v_ISMODEVEPAIN; v_ISMODEVEPAIN = null;
			// The snapshot is marked as a model (Y) when this reference's parent document is a
			// ModelloEvento, and N otherwise.
			v_ISMODEVEPAIN = new IDVariant(ModelloEvento.IsMyInstance(Parent()));
			
			v_REFCDSNAPSHO.setISMODELLO(v_ISMODEVEPAIN.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));

			return v_REFCDSNAPSHO;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "CreateRefCDsnapshot", _e);
			return null;
		}
	}




	/**
	 * When REFECDISMODI is set, writes one history snapshot holding the current value of every
	 * custom data item, saves it, appends it to REFCDSNAPSHO and clears the flag; with the flag
	 * clear nothing happens. Example: two setRDatoPersonalizzato calls that change values,
	 * followed by one call here, produce a single snapshot.
	 */
	public int computeReferenceCDSnapshots() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {


			if (REFECDISMODI.booleanValue()) {

				RefCDSnapshot v_REFCDSNAP; v_REFCDSNAP = null;
				v_REFCDSNAP = CreateRefCDsnapshot();

				ListIterator L3=RDATIPERSONA.GetLoopCollection().listIterator(); while (L3.hasNext()){
					RdatoPersonalizzato C3_RDATIPERSONA = (RdatoPersonalizzato)L3.next();
					v_REFCDSNAP.setValue(C3_RDATIPERSONA);
				}

				// Saved before it is added, so the collection only receives snapshots whose
				// SaveToDB raised no exception.
				v_REFCDSNAP.SaveToDB(new IDVariant(1L).intValue());


				REFCDSNAPSHO.Add(v_REFCDSNAP);


				// Reset only after a successful save; a failure leaves the flag raised, so the
				// next call writes a snapshot again.
				REFECDISMODI = new IDVariant(0L);

			}
			return 0;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "computeReferenceCDSnapshots", _e);
			return -1;
		}
	}


	/**
	 * Loads each RefdataInfo of this reference's type and appends one RdatoPersonalizzato per
	 * definition to RDATIPERSONA. It does not clear RDATIPERSONA, so the getters call it only
	 * while the collection is empty; a second call would add a second set.
	 */
	public int loadRDatiPersonalizzati() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			IDCollection v_COLLRI = new IDCollection();
			v_COLLRI.Clear();
			v_COLLRI.ClearSort();

			RefdataInfo _doc = new RefdataInfo(MainFrm, IMDB);
			String _sql="("+IDL.CSql(getIDTIPORIFERI(), 1, MainFrm.QualibusDBObject.DBO())+" = ID_EVA_REFERENCE_TYPES)";
			_doc.LoadCollectionBE(v_COLLRI, false, 0, _sql);
			ListIterator L2=v_COLLRI.GetLoopCollection().listIterator(); while (L2.hasNext()){
				RefdataInfo C2_COLLRE = (RefdataInfo)L2.next();
				RdatoPersonalizzato v_RP;
				v_RP = null;
				v_RP = RdatoPersonalizzato.create(this, C2_COLLRE, MainFrm, IMDB);

				RDATIPERSONA.Add(v_RP);
			}


			return 0;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "loadRDatiPersonalizzati", _e);
			return -1;
		}
	}

	/**
	 * Loads the custom data items on first use, then returns the value of the item whose
	 * definition ID equals refDI's ID. The loop does not stop at a match, so the last matching
	 * item wins; with no match the initial variant is returned. An exception, including one from a
	 * null refDI, is logged and yields an empty variant.
	 */
	public IDVariant getRDatoPersonalizzato(RefdataInfo refDI) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			IDVariant v_RESULT ; 
			v_RESULT = new IDVariant(0,5);

			IDVariant v_COURDAPERLOA; 
			v_COURDAPERLOA = null;

			v_COURDAPERLOA = new IDVariant(RDATIPERSONA.Count());

			if (v_COURDAPERLOA.equals(new IDVariant(0L), true)) {
				loadRDatiPersonalizzati();
			}



			IDCollection v_COLLRDATPERS79; 
			v_COLLRDATPERS79 = null;

			v_COLLRDATPERS79 = RDATIPERSONA;
			IDVariant v_FILTEREFDIID; 
			v_FILTEREFDIID = null;

			v_FILTEREFDIID = refDI.getID();

			ListIterator L3=v_COLLRDATPERS79.GetLoopCollection().listIterator(); while (L3.hasNext()){
				RdatoPersonalizzato C3_COLLRDATPERS78 = (RdatoPersonalizzato)L3.next();
				if (C3_COLLRDATPERS78.REFDATAINFO.getID().equals(v_FILTEREFDIID,true)) {
					v_RESULT = C3_COLLRDATPERS78.getValue();
				}
			}



			return v_RESULT;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "getRDatoPersonalizzato", _e);
			return new IDVariant();
		}
	}


	/**
	 * Sets value on each item whose definition ID matches rdi's ID. It raises REFECDISMODI when an
	 * item reports itself updated, which is what makes computeReferenceCDSnapshots write a
	 * snapshot. A null rdi throws inside the try, is logged, and the method returns -1.
	 */
	public int setRDatoPersonalizzato(RefdataInfo rdi, IDVariant value) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			IDVariant v_IDREFDATINFI; 
			v_IDREFDATINFI = new IDVariant(0,1);

			v_IDREFDATINFI = rdi.getID();

			IDVariant v_COURDAPERLOA; 
			v_COURDAPERLOA = null;

			v_COURDAPERLOA = new IDVariant(RDATIPERSONA.Count());

			if (v_COURDAPERLOA.equals(new IDVariant(0L), true)) {
				loadRDatiPersonalizzati();
			}



			ListIterator L3=RDATIPERSONA.GetLoopCollection().listIterator(); while (L3.hasNext()){
				RdatoPersonalizzato C3_RDATIPERSONA = (RdatoPersonalizzato)L3.next();
				if (C3_RDATIPERSONA.REFDATAINFO.getID().equals(v_IDREFDATINFI,true)) {
					C3_RDATIPERSONA.setValue(value);
					if (C3_RDATIPERSONA.Updated()) {
						REFECDISMODI = new IDVariant(-1L);
					}
				}
			}
			return 0;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "setRDatoPersonalizzato", _e);
			return -1;
		}
	}


	/**
	 * With forcedReload true the collection is emptied and marked unloaded, so the check below
	 * reloads it from the database; with false it is loaded only if it has not been yet.
	 * BeforeSave forces a reload before deleting.
	 */
	public int loadRefCdSnapshotCollection(IDVariant forcedReload) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			if (forcedReload.booleanValue()) {
				REFCDSNAPSHO.Clear();
				REFCDSNAPSHO.set_Loaded(new IDVariant(0L).booleanValue());
			}
			if (!REFCDSNAPSHO.Loaded()) {
				LoadCollectionDirect(REFCDSNAPSHO);
			}

			return 0;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "loadRefCdSnapshotCollection", _e);
			return -1;
		}
	}

	/**
	 * Returns a ReferenceType loaded by this reference's type ID. If loading fails, a message with
	 * this reference's ID is added to the message list and the object is returned anyway, holding
	 * only the ID.
	 */
	public ReferenceType getReferenceType() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			ReferenceType v_RT;
			v_RT = null;

			v_RT = new ReferenceType(MainFrm,IMDB);

			v_RT.setIDTIPORIFERI(new IDVariant(getIDTIPORIFERI()));
			try {
				v_RT.LoadFromDB();
			} catch (Exception e3) {

			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("cannot load Reference type for this Riferimento ID: |1"), getIDRIFERIMENT()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
				
			}



			return v_RT;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "getReferenceType", _e);
			return null;
		}
	}

	/**
	 * Mirror of computeDestination for the other end: the type's DESTINKORDAP picks the class and
	 * IDEVENTO supplies the ID. It starts from a bare MainModule, so a non-positive type ID, an
	 * unknown kind, a type load error or a load error in kind 38 returns that empty module. The
	 * other kinds return null when their load fails.
	 */
	public MainModule getSource() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			ReferenceType v_RT;
			v_RT = null;

			v_RT = new ReferenceType(MainFrm,IMDB);

			MainModule v_SOURCE;
			v_SOURCE = null;
			v_SOURCE = new MainModule(MainFrm,IMDB);

			if ((IDL.NullValue(getIDTIPORIFERI(),new IDVariant(0L))).compareTo(new IDVariant(0L), true) > 0) {

				v_RT.setIDTIPORIFERI(new IDVariant(getIDTIPORIFERI()));
				try {
					v_RT.LoadFromDB();
					
					IDVariant v_KORDAPPDESTI;
					v_KORDAPPDESTI = null;
					v_KORDAPPDESTI = v_RT.getDESTINKORDAP();

					// module kind of the source object
					switch (v_KORDAPPDESTI.intValue()) {

						case 4:
						{
							Articolo A;
							A = null;

							A = new Articolo(MainFrm,IMDB);
							A.setIDARTICOLO(new IDVariant(getIDEVENTO()));

							try {

								A.LoadFromDB(new IDVariant(0L).intValue());

							} catch (Exception e7) {
								A = null;
							}

							v_SOURCE = A;

							break;
						}

						case 5:
						{
							Clifor v_CF;
							v_CF = null;

							v_CF = new Clifor(MainFrm,IMDB);
							v_CF.setIDCONTO(new IDVariant(getIDEVENTO()));

							try {
								v_CF.LoadFromDB(new IDVariant(0L).intValue());
							} catch (Exception e13) {
								v_CF = null;
							}
							v_SOURCE = v_CF;

							break;
						}

						case 7:
						{
							Personale P;
							P = null;

							P = new Personale(MainFrm,IMDB);
							P.setIDDIPENDENTE(new IDVariant(getIDEVENTO()));

							try {

								P.LoadFromDB(new IDVariant(0L).intValue());

							} catch (Exception e23) {
								P = null;
							}

							v_SOURCE = P;

							break;
						}

						case 14:
						{
							Evento E;
							E = null;

							E = new Evento(MainFrm,IMDB);
							E.setIDEVENTO(new IDVariant(getIDEVENTO()));

							try {
								E.LoadFromDB(new IDVariant(0L).intValue());
							} catch (Exception e10) {
								E = null;
							}

							v_SOURCE = E;

							break;
						}

						case 6:
						{
							Funzione F;
							F = null;

							F = new Funzione(MainFrm,IMDB);
							F.setIDFUNZIONE(new IDVariant(getIDEVENTO()));

							try {

								F.LoadFromDB(new IDVariant(0L).intValue());

							} catch (Exception e20) {
								F = null;
							}

							v_SOURCE = F;
							break;
						}


						case 22:
						{
							AltreAnagrafiche C;
							C = null;

							C = new AltreAnagrafiche(MainFrm,IMDB);
							C.setID(new IDVariant(getIDEVENTO()));

							try {

								C.LoadFromDB(new IDVariant(0L).intValue());

							} catch (Exception e17) {
								C = null;
							}

							v_SOURCE = C;
							break;
						}

						case 38:
						{
							Progetto P;
							P = null;

							P = new Progetto(MainFrm,IMDB);
							P.setIDPROGETTO(new IDVariant(getIDEVENTO()));
							P.LoadFromDB(new IDVariant(0L).intValue());

							v_SOURCE = P;
							break;
						}

						case 46:
						{
							Privati P;
							P = null;

							P = new Privati(MainFrm,IMDB);

							P.setIDCITTADINI(new IDVariant(getIDEVENTO()));

							try {

								P.LoadFromDB(new IDVariant(0L).intValue());

							} catch (Exception e26) {
								P = null;
							}

							v_SOURCE = P;
							break;
						}
						default:

					}

				} catch (Exception e) {
				}

			}
			return v_SOURCE;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "getSource", _e);
			return null;
		}
	}

	/**
	 * True when each mandatory definition has a non-empty value in this reference; it starts true
	 * and any missing value turns it false. Values come through getRDatoPersonalizzato, which
	 * loads the custom items on first use.
	 */
	private boolean eachMandatoryReferenceCustomDataHasValue() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			IDCollection v_MANDATREFCDS1;
			v_MANDATREFCDS1 = null;

			v_MANDATREFCDS1 = getReferenceMandatoryCDataInfo();

			IDVariant v_MANREFCDHVAL;
			v_MANREFCDHVAL = null;

			v_MANREFCDHVAL = new IDVariant(-1L);

			ListIterator L2=v_MANDATREFCDS1.GetLoopCollection().listIterator(); while (L2.hasNext()){
				RefdataInfo C2_MANDATREFCDS = (RefdataInfo)L2.next();
				IDVariant v_MANDAREFCDVA;
				v_MANDAREFCDVA = null;

				v_MANDAREFCDVA = getRDatoPersonalizzato(C2_MANDATREFCDS);

				// A value equal to the empty string counts as missing; each missing field adds its
				// own message and the loop continues, so all of them are reported at once.
				if (v_MANDAREFCDVA.equals(new IDVariant(""), true)) {
					v_MANREFCDHVAL = new IDVariant(0L);

					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The value for refcdata field (|1) not found in riferimento (|2)."), C2_MANDATREFCDS.getNOME(), C2_MANDATREFCDS.getID()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
				}

			}


			return v_MANREFCDHVAL.booleanValue();


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "eachMandatoryReferenceCustomDataHasValue", _e);
			return false;
		}
	}
	/**
	 * Collects the reference type's custom data definitions whose OBBLIGATORIO is Y, after
	 * loadRefCdataInfo fills DATIPERIFERI. A type that ReferenceType.get does not return gives an
	 * empty collection; an exception gives null, which makes the mandatory check fail as well.
	 */
	public IDCollection getReferenceMandatoryCDataInfo() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			IDCollection v_MANDATOREFCD;
			v_MANDATOREFCD = null;

			v_MANDATOREFCD = new IDCollection();

			ReferenceType v_RT;
			v_RT = null;

			v_RT = ReferenceType.get(getIDTIPORIFERI(),MainFrm,IMDB);
			if (v_RT != null) {
				v_RT.loadRefCdataInfo();
				ListIterator L3=v_RT.DATIPERIFERI.GetLoopCollection().listIterator(); while (L3.hasNext()){
					RefdataInfo C3_DATIPERIFERI = (RefdataInfo)L3.next();
					if ((C3_DATIPERIFERI.getOBBLIGATORIO()).equals((new IDVariant("Y")), true)) {
						v_MANDATOREFCD.Add(C3_DATIPERIFERI);
					}
				}
			}
			return v_MANDATOREFCD;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "getReferenceMandatoryCDataInfo", _e);
			return null;
		}
	}



	/**
	 * Copies slot values from another reference into this one's custom data. For n from 1 to the
	 * size of RDATAIMAPPIN it looks up VALUEn in the map. When that names a RefdataInfo with a
	 * positive type ID, the source's property of that name is read by index and passed to
	 * setRDatoPersonalizzato. Example: with entries VALUE1 to VALUE3 where VALUE2's definition has
	 * type ID 0, only VALUE1 and VALUE3 are copied.
	 */
	public int computeRuntimeCustomData(Riferimento source) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			IDVariant I; 
			I = new IDVariant(0,1);

			// The loop runs up to the map's size, so a map holding only VALUE5 has size 1 and
			// visits VALUE1 alone.
			for (I = new IDVariant(1L); I.compareTo(new IDVariant(RDATAIMAPPIN.Size()), true) <= 0; I = IDL.Add(I,new IDVariant(1L))) {
				IDVariant v_PROPERTYCODE;
				v_PROPERTYCODE = null;

				v_PROPERTYCODE = IDL.FormatMessage(new IDVariant("VALUE|1"), I);

				RefdataInfo v_RI; 
				v_RI = null;

				v_RI = (RefdataInfo) RDATAIMAPPIN.get_Object(v_PROPERTYCODE);

				if((v_RI != null) && v_RI.getIDTIPORIFERI().compareTo(new IDVariant(0L), true) > 0) {
					IDVariant v_CURVALPROIND;
					v_CURVALPROIND = null;

					v_CURVALPROIND = new IDVariant(source.GetPropertyIndex(v_PROPERTYCODE.stringValue(), (new IDVariant(-1L)).booleanValue(), (new IDVariant(-1L)).booleanValue(), (new IDVariant(-1L)).booleanValue(), (new IDVariant(-1L)).booleanValue()));

					IDVariant v_CURRENTVALUE;
					v_CURRENTVALUE = null;

					v_CURRENTVALUE = source.GetPropByIndex(v_CURVALPROIND.intValue());


					setRDatoPersonalizzato(v_RI,v_CURRENTVALUE);



				}
			}

			return 0;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "computeRuntimeCustomData", _e);
			return -1;
		}
	}



	/**
	 * Returns the field as it stands, without loading it; loadRefCdSnapshotCollection fills it.
	 */
	public IDCollection getRefCDSnapShotCollection() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			return REFCDSNAPSHO;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "getRefCDSnapShotCollection", _e);
			return null;
		}
	}

	/**
	 * Uses the cached DESTINATION and computes it when it is null. If it is still null afterwards,
	 * the description call throws, the error is logged and an empty variant is returned, which
	 * AfterLoad then stores in DESTINDESCRI.
	 */
	public IDVariant getDestinationDescription() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			if (DESTINATION == null)
			{
				computeDestination();
			}

			IDVariant v_DESTINDESCRI;
			v_DESTINDESCRI = null;

			v_DESTINDESCRI = DESTINATION.getDescription();

			return v_DESTINDESCRI;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "getDestinationDescription", _e);
			return new IDVariant();
		}
	}

	/**
	 * Fills ADDIMODUVALU from a record named by IDCONTATTO, picked by the reference type's
	 * SOURCEKORDAP. Kind 7 gives a TipoPersonale description, 5 a Contatto's full description and
	 * 22 an Intervento description loaded with quickLoad. Other kinds leave the value unchanged.
	 */
	public int computeAdditionalModuleValue() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			try {

				ReferenceType v_RI;
				v_RI = null;

				v_RI = ReferenceType.get(getIDTIPORIFERI(),MainFrm,IMDB);

				switch (v_RI.getSOURCEKORDAP().intValue()) {


					case 7:

						TipoPersonale v_TP;
						v_TP = null;

						v_TP = new TipoPersonale(MainFrm,IMDB);
						v_TP.setIDTIPOANAGR(new IDVariant(getIDCONTATTO()));

						v_TP.LoadFromDB(new IDVariant(0L).intValue());

						setADDIMODUVALU(v_TP.getDESCTIPOANAG());

						break;

					case 5:

						Contatto C6;
						C6 = null;

						C6 = Contatto.get(getIDCONTATTO(),MainFrm,IMDB);
						setADDIMODUVALU(C6.getFullDescription());

						break;
					case 22:

						// Kind 22 reads the record only for a positive IDCONTATTO; otherwise
						// ADDIMODUVALU is left unchanged.
						if ((getIDCONTATTO()).compareTo(new IDVariant(0L), true) > 0) {
							Intervento I;
							I = null;
							I = Intervento.getFromDB(getIDCONTATTO(),new IDVariant("quickLoad"),MainFrm,IMDB);

							setADDIMODUVALU(I.getDescription());
						}

						break;
					default:

				}

			} catch (Exception e8) {
					// Any failure in the block, including a type that could not be found, is
					// reported as a message, and the method still returns 0.
					MainFrm.DTTObj.Add(new IDVariant("Cannot compute additional module value").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
					
			}
			return 0;


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "computeAdditionalModuleValue", _e);
			return -1;
		}
	}




	/**
	 * Resolves a named property in three ways. A value already in NAMEDPROPERT is returned
	 * directly. REF_NAME and DESCRIPTION are read from the reference type and the destination's
	 * table. REFCDATAnn reads this reference's value for the nn-th active custom field from its
	 * type's value table. Each computed value is stored in NAMEDPROPERT at the end, so each name
	 * is read from the database once until the map changes.
	 */
	public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
	{
		StringBuffer SQL;
		int TransCount;
		int ReturnStatus;
		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			// a value already cached in NAMEDPROPERT wins over the database
			if ((NAMEDPROPERT.get_Value(PropertyName)).compareTo(new IDVariant(), true) != 0) {
				PropertyValue.set(NAMEDPROPERT.get_Value(PropertyName));
				return;

			} 

			// REF_NAME is the type's REF_DESCRIPTION; an unknown type leaves the initial empty
			// text.
			if (PropertyName.equals(new IDVariant("REF_NAME"),true)) {
				IDVariant v_REFNAME;
				v_REFNAME = new IDVariant(0,5);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.REF_DESCRIPTION as REFDESTIPRIF ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_TYPES A ");
				SQL.append("where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO())+") ");
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if(!QV.EOF()) {
					QV.MoveNext();
				}
				if(!QV.EOF()) {
					v_REFNAME = QV.Get("REFDESTIPRIF",5);
				}
				QV.Close();
				PropertyValue.set(new IDVariant(v_REFNAME));
			}

			// The type's KORD_APP chooses which table describes the IDFORALL object. People are
			// joined as surname and name with a space, other records as code and description with
			// ' - '. Kinds with no case get a fixed placeholder text.
			if (PropertyName.equals(new IDVariant("DESCRIPTION"),true)) {
				IDVariant v_VSOUKORTIPRI;
				v_VSOUKORTIPRI = new IDVariant(0,1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.KORD_APP as SOUKORTIPRIF ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_TYPES A ");
				SQL.append("where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO())+") ");
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if(!QV.EOF()) {
					QV.MoveNext();
				}
				if(!QV.EOF()) {
					v_VSOUKORTIPRI = QV.Get("SOUKORTIPRIF",1);
				}
				QV.Close();

				switch (v_VSOUKORTIPRI.intValue()) {


					case 4:

						IDVariant v_VCODARTICOLO;
						IDVariant v_VDESCRARTICO;
						v_VCODARTICOLO = new IDVariant(0,5);
						v_VDESCRARTICO = new IDVariant(0,5);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.COD_ARTICOLO as CODARTARTANA, ");
						SQL.append("  A.DESCR_ARTICOLO as DESARTARTANA ");
						SQL.append("from ");
						SQL.append("  ART_ANAGRAFICA A ");
						SQL.append("where (A.ID_ARTICOLO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VCODARTICOLO = QV.Get("CODARTARTANA",5);
							v_VDESCRARTICO = QV.Get("DESARTARTANA",5);
						}
						QV.Close();
						PropertyValue.set(Tools.Concatenate(v_VCODARTICOLO, v_VDESCRARTICO, new IDVariant(" - "), MainFrm, IMDB));

						break;

					case 5:

						IDVariant v_VRAGSOCGCFAN;
						v_VRAGSOCGCFAN = new IDVariant(0,5);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.RAGIONE_SOCIALE as RAGSOCGCFANA ");
						SQL.append("from ");
						SQL.append("  GCF_ANAGRAFICA A ");
						SQL.append("where (A.ID_CONTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VRAGSOCGCFAN = QV.Get("RAGSOCGCFANA",5);
						}
						QV.Close();
						PropertyValue.set(new IDVariant(v_VRAGSOCGCFAN));

						break;

					case 6:

						IDVariant v_VCODFUNZIONE;
						IDVariant v_VDESCRFUNZIO;
						v_VCODFUNZIONE = new IDVariant(0,5);
						v_VDESCRFUNZIO = new IDVariant(0,5);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.COD_FUNZIONE as CODFUNZIONE, ");
						SQL.append("  A.DESCR_FUNZIONE as DESCRFUNZION ");
						SQL.append("from ");
						SQL.append("  MSQ_FUNZIONI A ");
						SQL.append("where (A.ID_FUNZIONE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VCODFUNZIONE = QV.Get("CODFUNZIONE",5);
							v_VDESCRFUNZIO = QV.Get("DESCRFUNZION",5);
						}
						QV.Close();
						PropertyValue.set(Tools.Concatenate(v_VCODFUNZIONE, v_VDESCRFUNZIO, new IDVariant(" - "), MainFrm, IMDB));

						break;

					case 7:

						IDVariant v_VCOGNOMEMPLO;
						IDVariant v_VNOMEEMPLOYE;
						v_VCOGNOMEMPLO = new IDVariant(0,5);
						v_VNOMEEMPLOYE = new IDVariant(0,5);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.COGNOME as COGNOMEMPLOY, ");
						SQL.append("  A.NOME as NOMEEMPLOYEE ");
						SQL.append("from ");
						SQL.append("  PER_ANAGRAFICA A ");
						SQL.append("where (A.ID_DIPENDENTE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VCOGNOMEMPLO = QV.Get("COGNOMEMPLOY",5);
							v_VNOMEEMPLOYE = QV.Get("NOMEEMPLOYEE",5);
						}
						QV.Close();
						PropertyValue.set(Tools.Concatenate(v_VCOGNOMEMPLO, v_VNOMEEMPLOYE, new IDVariant(" "), MainFrm, IMDB));

						break;

					case 14:

						IDVariant v_VIDEVENTO;
						IDVariant v_VNROEVENTO;
						IDVariant v_VDESCRTITOLO;
						v_VIDEVENTO = new IDVariant(0,1);
						v_VNROEVENTO = new IDVariant(0,5);
						v_VDESCRTITOLO = new IDVariant(0,5);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.ID_EVENTO as IDEVENTO, ");
						SQL.append("  A.NRO_EVENTO as NROEVENTO, ");
						SQL.append("  A.DESCR_TITOLO as DESCTITOEVEN ");
						SQL.append("from ");
						SQL.append("  EVA_TESTATA_EVENTO A ");
						SQL.append("where (A.ID_EVENTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VIDEVENTO = QV.Get("IDEVENTO",1);
							v_VNROEVENTO = QV.Get("NROEVENTO",5);
							v_VDESCRTITOLO = QV.Get("DESCTITOEVEN",5);
						}
						QV.Close();
						// Kind 14 joins the event ID and number, then appends the title with a
						// further ' - ' separator only when the title is not empty.
						PropertyValue.set(Tools.Concatenate(IDL.ToString(v_VIDEVENTO), v_VNROEVENTO, new IDVariant(" - "), MainFrm, IMDB));
						if (v_VDESCRTITOLO.compareTo(new IDVariant(""), true) != 0) {
							PropertyValue.set(Tools.Concatenate(PropertyValue, v_VDESCRTITOLO, new IDVariant(" - "), MainFrm, IMDB));
						}

						break;

					case 22:

						IDVariant v_VCODECESPITE;
						IDVariant v_VDESCRICESPI;
						v_VCODECESPITE = new IDVariant(0,5);
						v_VDESCRICESPI = new IDVariant(0,5);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.COD_CESPITE as CODECESPITE, ");
						SQL.append("  A.DESCR_CESPITE as DESCRICESPIT ");
						SQL.append("from ");
						SQL.append("  CES_ANAGRAFICA A ");
						SQL.append("where (A.ID_CESPITE = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VCODECESPITE = QV.Get("CODECESPITE",5);
							v_VDESCRICESPI = QV.Get("DESCRICESPIT",5);
						}
						QV.Close();
						PropertyValue.set(Tools.Concatenate(v_VCODECESPITE, v_VDESCRICESPI, new IDVariant(" - "), MainFrm, IMDB));

						break;

					case 38:

						IDVariant v_VCODPROGETTO;
						IDVariant v_VDESCRPROGET;
						v_VCODPROGETTO = new IDVariant(0,5);
						v_VDESCRPROGET = new IDVariant(0,5);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.COD_PROGETTO as CODPROGETTO, ");
						SQL.append("  A.DESCR_PROGETTO as DESCRPROGETT ");
						SQL.append("from ");
						SQL.append("  PRG_PROGETTI A ");
						SQL.append("where (A.ID_PROGETTO = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VCODPROGETTO = QV.Get("CODPROGETTO",5);
							v_VDESCRPROGET = QV.Get("DESCRPROGETT",5);
						}
						QV.Close();
						PropertyValue.set(Tools.Concatenate(v_VCODPROGETTO, v_VDESCRPROGET, new IDVariant(" - "), MainFrm, IMDB));

						break;

					case 46:

						IDVariant v_VCOGNOME;
						IDVariant v_VNOME;
						v_VCOGNOME = new IDVariant(0,5);
						v_VNOME = new IDVariant(0,5);
						SQL = new StringBuffer();
						SQL.append("select ");
						SQL.append("  A.COGNOME as COGNOCITANAG, ");
						SQL.append("  A.NOME as NOMECITANAGR ");
						SQL.append("from ");
						SQL.append("  CIT_ANAGRAFICA A ");
						SQL.append("where (A.ID_CITTADINI = "+IDL.CSql(getIDFORALL(),1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VCOGNOME = QV.Get("COGNOCITANAG",5);
							v_VNOME = QV.Get("NOMECITANAGR",5);
						}
						QV.Close();
						PropertyValue.set(Tools.Concatenate(v_VCOGNOME, v_VNOME, new IDVariant(" "), MainFrm, IMDB));

						break;
					default:

						PropertyValue.set(new IDVariant("Riferimento Description To Be Done"));

				}

			}






			else if (IDL.Find(PropertyName, new IDVariant("REFCDATA"), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0) {
				// For REFCDATAnn names, the two characters after the prefix give the 1-based
				// position in GetInfoCdataRef's map.
				IDVariant S;
				S = null;
				S = IDL.SubStr(PropertyName,new IDVariant(9L),new IDVariant(2L));

				IDVariant v_INDOFRUNTIPR; 
				v_INDOFRUNTIPR = null;
				v_INDOFRUNTIPR = IDL.ToInteger(S);

				IDMap v_IDM;
				v_IDM = null;
				v_IDM = GetInfoCdataRef(getIDTIPORIFERI(),MainFrm,IMDB);
				// A position with no active definition returns here, leaving PropertyValue
				// untouched and skipping the caching at the end.
				if (!v_IDM.ContainsKey(v_INDOFRUNTIPR)) return;
					
				IDArray v_IDA;
				v_IDA = null;

				v_IDA = (IDArray) v_IDM.get_Object(v_INDOFRUNTIPR);

				IDVariant v_CURREFCDFIID; 
				v_CURREFCDFIID = null;

				v_CURREFCDFIID = v_IDA.get_Value(new IDVariant(0L));

				IDVariant v_VREFCDATA1; 
				v_VREFCDATA1 = new IDVariant(0,1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.EVA_REF_CDATA_TYPE as DATAREFECDAT ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCE_CDATA A ");
				SQL.append("where (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if(!QV.EOF()) {
					QV.MoveNext();
				}
				if(!QV.EOF()) {
					v_VREFCDATA1 = QV.Get("DATAREFECDAT",1);
				}
				QV.Close();


				// The stored data type picks one value table, the same tables saveNamedProperties
				// updates; 2 and 16 share the float table. Booleans come back as -1 for Y and 0
				// otherwise. Unknown types leave PropertyValue unchanged, though it is still
				// cached below.
				switch (v_VREFCDATA1.intValue()) {

					case  1:

						 
						SQL = new StringBuffer();
						IDVariant v_VREFCDATAVAL;
						v_VREFCDATAVAL = null;
						v_VREFCDATAVAL = new IDVariant();
						SQL.append("select ");
						SQL.append("  A.VALUE as VALREFINTVAL ");
						SQL.append("from ");
						SQL.append("  REFDATA_INTEGER_VALUES A ");
						SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VREFCDATAVAL = QV.Get("VALREFINTVAL",1);
						}
						QV.Close();

						PropertyValue.set(v_VREFCDATAVAL);

						break;

					case  2:

					case 16:

						 
						SQL = new StringBuffer();
						IDVariant v_VREFCDATAVAL1;
						v_VREFCDATAVAL1 = null;
						v_VREFCDATAVAL1 = new IDVariant();
						SQL.append("select ");
						SQL.append("  A.VALUE as VALREFFLOVAL ");
						SQL.append("from ");
						SQL.append("  REFDATA_FLOAT_VALUES A ");
						SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VREFCDATAVAL1 = QV.Get("VALREFFLOVAL",4);
						}
						QV.Close();

						PropertyValue.set(v_VREFCDATAVAL1);

						break;

					case 3:
						 
						SQL = new StringBuffer();
						IDVariant v_VREFCDATVALU;
						v_VREFCDATVALU = null;
						v_VREFCDATVALU = new IDVariant();
						SQL.append("select ");
						SQL.append("  CASE WHEN A.VALUE = 'Y' THEN -1 ELSE 0 END as IFVAREBOVYTF ");
						SQL.append("from ");
						SQL.append("  REFDATA_BOOLEAN_VALUES A ");
						SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VREFCDATVALU = QV.Get("IFVAREBOVYTF",1);
						}
						QV.Close();

						PropertyValue.set(v_VREFCDATVALU);
						
						break;

					case 4:

						 
						SQL = new StringBuffer();
						IDVariant v_VREFCDATAVAL2;
						v_VREFCDATAVAL2 = null;
						v_VREFCDATAVAL2 = new IDVariant();
						SQL.append("select ");
						SQL.append("  A.VALUE as VALREFFLOVAL ");
						SQL.append("from ");
						SQL.append("  REFDATA_COMBO_VALUES A ");
						SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VREFCDATAVAL2 = QV.Get("VALREFFLOVAL",5);
						}
						QV.Close();

						PropertyValue.set(v_VREFCDATAVAL2);

						break;


					case 5:

						 
						SQL = new StringBuffer();
						IDVariant v_VREFCDATAVAL3;
						v_VREFCDATAVAL3 = null;
						v_VREFCDATAVAL3 = new IDVariant();
						SQL.append("select ");
						SQL.append("  A.VALUE as VALREFFLOVAL ");
						SQL.append("from ");
						SQL.append("  REFDATA_TEXT_VALUES A ");
						SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VREFCDATAVAL3 = QV.Get("VALREFFLOVAL",5);
						}
						QV.Close();

						PropertyValue.set(v_VREFCDATAVAL3);

						break;

					case 6:

						 
						SQL = new StringBuffer();
						IDVariant v_VREFCDATAVAL4;
						v_VREFCDATAVAL4 = null;
						v_VREFCDATAVAL4 = new IDVariant();
						SQL.append("select ");
						SQL.append("  A.VALUE as VALREFFLOVAL ");
						SQL.append("from ");
						SQL.append("  REFDATA_MEMO_VALUES A ");
						SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VREFCDATAVAL4 = QV.Get("VALREFFLOVAL",5);
						}
						QV.Close();

						PropertyValue.set(v_VREFCDATAVAL4);

						break;

					case  7:

						 
						SQL = new StringBuffer();
						IDVariant v_VREFCDATAVAL5;
						v_VREFCDATAVAL5 = null;
						v_VREFCDATAVAL5 = new IDVariant();
						SQL.append("select ");
						SQL.append("  A.VALUE as VALREFFLOVAL ");
						SQL.append("from ");
						SQL.append("  REFDATA_DATE_VALUES A ");
						SQL.append("where (A.ID_EVA_REFERENCES = "+IDL.CSql(getIDRIFERIMENT(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (A.ID_EVA_REF_CDATA = "+IDL.CSql(v_CURREFCDFIID,1,MainFrm.QualibusDBObject.DBO())+") ");
						QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						if(!QV.EOF()) {
							QV.MoveNext();
						}
						if(!QV.EOF()) {
							v_VREFCDATAVAL5 = QV.Get("VALREFFLOVAL",3);
						}
						QV.Close();

						PropertyValue.set(v_VREFCDATAVAL5);

						break;
					default:

				}

			}

			// Caches the final PropertyValue under the name, including for names that none of the
			// branches above handled.
			NAMEDPROPERT.set_Value(PropertyName,PropertyValue);

			
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Riferimento", "OnGetNamedPropertyValue", _e);
		}	
	}

	/**
	 * Sets the data type of the named properties this class resolves. The doc helper gets the
	 * first say; then REF_NAME and DESCRIPTION are typed 5, the code the VALUE properties use, and
	 * REFCDATAnn takes a type derived from the custom field's stored data type.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {
			if (MainFrm.DocHelper != null) {
				MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
			}
			
			if (PropertyName.equals(new IDVariant("REF_NAME"),true)) {
				PropertyDefinition.DataType = new IDVariant(5L).intValue();
			}

			if (PropertyName.equals(new IDVariant("DESCRIPTION"),true)) {
				PropertyDefinition.DataType = new IDVariant(5L).intValue();
			}

			if (IDL.Find(PropertyName, new IDVariant("REFCDATA"), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0) {
				IDVariant S; 
				S = null;
				S = IDL.SubStr(PropertyName,new IDVariant(9L),new IDVariant(2L));

				IDVariant v_INDOFRUNTIPR; 
				v_INDOFRUNTIPR = null;
				v_INDOFRUNTIPR = IDL.ToInteger(S);

				IDVariant v_VREFCDATATYP;
				v_VREFCDATATYP = new IDVariant(0L);
				// The type comes from the application-level MainFrm.MainFrm.IDTIPORIFERI, not from
				// this reference's own IDTIPORIFERI. When that is not positive, the data type
				// stays 0 and falls into the default.
				if(MainFrm.MainFrm.IDTIPORIFERI.compareTo(new IDVariant(0L), true) > 0) {
					v_VREFCDATATYP = GetDataType(MainFrm.MainFrm.IDTIPORIFERI, v_INDOFRUNTIPR);
				}


				// custom data type -> property data type
				switch (v_VREFCDATATYP.intValue()) {
					// Stored custom types map to property types: 1 to 1, 2 and 16 to 2, 3 to 11, 7
					// to 6. The others, such as 4, 5 and 6 whose values live in the combo, text
					// and memo tables, become 5.
					case 1:  PropertyDefinition.DataType = new IDVariant(1L).intValue();
					break;
					case 2:  PropertyDefinition.DataType = new IDVariant(2L).intValue();
					break;
					case 3:  PropertyDefinition.DataType = new IDVariant(11L).intValue();
					break;
					case 7:  PropertyDefinition.DataType = new IDVariant(6L).intValue();
					break;
					case 16:  PropertyDefinition.DataType = new IDVariant(2L).intValue();
					break;
					default: PropertyDefinition.DataType = new IDVariant(5L).intValue();
				}

			}


		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "OnGetNamedPropertyDefinition", _e);
		}
	}


	/**
	 * After a load, resolves the destination, records the current values as the original state,
	 * and only then fills DESTINDESCRI. A failure is logged and the remaining steps are skipped.
	 */
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			computeDestination();
			SetOriginal();	
			setDESTINDESCRI(getDestinationDescription());
			

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Riferimento", "AfterLoad", _e);
		}
	}

	/**
	 * Acts only for a reference with a positive IDFORALL. It first stores the current value under
	 * O_ plus the name (for example O_REFCDATA03), then the new value under the name;
	 * saveNamedProperties treats keys with such an O_ partner as changed. The O_ entry is
	 * rewritten on every call with whatever GetNamedPropertyValue returns at that moment.
	 */
	public void OnSetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
	{

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{


			if(getIDFORALL().compareTo(new IDVariant(0L), true) > 0) {
				// keep the original value under the "O_" prefix before storing the new one
				NAMEDPROPERT.set_Value(IDL.Add(new IDVariant("O_"), PropertyName),GetNamedPropertyValue(PropertyName.stringValue()));
				NAMEDPROPERT.set_Value(PropertyName,PropertyValue);
			}

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Riferimento", "OnSetNamedPropertyValue", _e);
		}	
	}


	/**
	 * For reason codes 0 and 12 only, fails validation when a mandatory custom data field of this
	 * reference's type has no value, and attaches an Italian message to property 0. Other reasons
	 * leave Error untouched.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
	{
			StringBuffer SQL; 
			int TransCount;
			int ReturnStatus;

			SQL = new StringBuffer();
			TransCount = 0;
			ReturnStatus = 0;

			try
			{


				if (Reason.equals(new IDVariant(0L), true) || Reason.equals(new IDVariant(12L), true))
				{

					IDVariant v_EAMARECDHAAV; 
					v_EAMARECDHAAV = null;

					v_EAMARECDHAAV = new IDVariant(eachMandatoryReferenceCustomDataHasValue());

					// Error becomes the negation of the check, so a false result caused by an
					// internal error also blocks validation.
					Error.set(new IDVariant(!v_EAMARECDHAAV.booleanValue()));

					if (Error.booleanValue()) {

						SetPropError(new IDVariant(0L).intValue(), new IDVariant("Alcuni dati personalizzati dei riferimenti non hanno un valore, controlla e riprova").stringValue());
					}
				}

				
		
			}
			catch (Exception _e)
			{
				MainFrm.ErrObj.ProcError("Riferimento", "OnValidate", _e);
			}	
	}

	/**
	 * Posts the caller document's type name to the message list, and a second time when the caller
	 * is itself a Riferimento with a parent; none of the lookup arguments is changed.
	 */
	public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument) {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			if (CallerDocument != null) {
				MainFrm.DTTObj.Add(new IDVariant(CallerDocument.TypeName()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
				if (Riferimento.IsMyInstance(CallerDocument)) {
					if (CallerDocument.Parent() != null) {
						MainFrm.DTTObj.Add(new IDVariant(CallerDocument.TypeName()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

					}
				}
			}

		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "OnGetSmartLookup", _e);
		}
	}


	/**
	 * When this reference is being deleted, and only in phase 0, it removes dependent rows first.
	 * Snapshots are reloaded, each snapshot's history values are marked deleted and saved, and the
	 * snapshots are marked deleted and saved. The in-memory custom data items are then marked
	 * deleted. Unlike the other hooks, a failure is rethrown as a RuntimeException instead of
	 * being logged.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {


		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {


			if (Deleted() && Phase.equals(new IDVariant(0L), true)) {

				// Forced reload, so snapshots held in the database but not yet in memory are
				// included.
				loadRefCdSnapshotCollection(new IDVariant(-1L));
				ListIterator L3=REFCDSNAPSHO.GetLoopCollection().listIterator(); while (L3.hasNext()){
					RefCDSnapshot C3_REFCDSNAPSHO = (RefCDSnapshot)L3.next();
					ListIterator L4=C3_REFCDSNAPSHO.REFCDHISTVAL.GetLoopCollection().listIterator(); while (L4.hasNext()){
						RefCDHistoryValue C4_REFCDHISTVAL = (RefCDHistoryValue)L4.next();
						C4_REFCDHISTVAL.set_Deleted(new IDVariant(-1L).booleanValue());
					}

					// History values are saved before their snapshot is marked deleted, so the
					// child rows go first.
					C3_REFCDSNAPSHO.REFCDHISTVAL.SaveToDB();
					C3_REFCDSNAPSHO.set_Deleted(new IDVariant(-1L).booleanValue());
				}

				// Saves all the snapshots marked deleted in one call, after every history list has
				// been handled.
				REFCDSNAPSHO.SaveToDB();

				ListIterator L5=RDATIPERSONA.GetLoopCollection().listIterator(); while (L5.hasNext()){
					RdatoPersonalizzato C5_RDATIPERSONA = (RdatoPersonalizzato)L5.next();
					C5_RDATIPERSONA.set_Deleted(new IDVariant(-1L).booleanValue());
				}

			}

		} catch (Exception _e) {
			throw new RuntimeException("BeforeSave - "+ _e.getMessage(), _e);
		}
	}




	/**
	 * After a transaction, pushes each VALUEn slot that WasModified reports as changed into the
	 * custom item mapped to it in RDATAIMAPPIN, for n from 1 to the map's size.
	 * setRDatoPersonalizzato then raises the snapshot flag if the item changed. An empty map does
	 * nothing.
	 */
	public void OnEndTrans() {

		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {


			if (RDATAIMAPPIN.Size() > 0) {
				IDVariant I;
				I = new IDVariant(0,1);
				for (I = new IDVariant(1L); I.compareTo(new IDVariant(RDATAIMAPPIN.Size()), true) <= 0; I = IDL.Add(I,new IDVariant(1L))) {

					IDVariant v_VALUEX;
					v_VALUEX = null;
					v_VALUEX = IDL.FormatMessage(new IDVariant("VALUE|1"), I);

					IDVariant v_VALUEXINDEX;
					v_VALUEXINDEX = null;




					v_VALUEXINDEX = new IDVariant(GetPropertyIndex(v_VALUEX.stringValue(), (new IDVariant(-1L)).booleanValue(), (new IDVariant(-1L)).booleanValue(), (new IDVariant(-1L)).booleanValue(), (new IDVariant(-1L)).booleanValue()));

					if (WasModified(v_VALUEXINDEX.intValue())) {

						IDVariant v_NEWVALUE;
						v_NEWVALUE = null;

						v_NEWVALUE = GetPropByIndex(v_VALUEXINDEX.intValue());

						RefdataInfo v_REFDATAINFO;
						v_REFDATAINFO = null;
						v_REFDATAINFO = (RefdataInfo) RDATAIMAPPIN.get_Object(v_VALUEX);

						setRDatoPersonalizzato(v_REFDATAINFO,v_NEWVALUE);



					}

				}
			}


		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Riferimento", "OnEndTransaction", _e);
		}
	}


	/**
	 * For a collection whose parent is a MainModule and that is not yet loaded, it sets Skip and
	 * loads the references itself. The found references are added, the collection is marked loaded
	 * and its state is taken as original. Parents of other types, and collections already loaded,
	 * return before Skip is set.
	 */
	public void BeforeLoadCollection(IDDocument Parent, IDCollection Collection, IDVariant Skip) {
		StringBuffer SQL; 
		int TransCount;
		int ReturnStatus;

		SQL = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try {

			if (!MainModule.IsMyInstance(Parent)) {
				return;

			}
			
			if (Collection.Loaded()) {
				return;
			}
			
			
			Skip.set(new IDVariant(-1L));
			
			MainModule v_PAREMAINMODU;
			v_PAREMAINMODU = null;

			v_PAREMAINMODU = (MainModule) Parent;

			
			IDVariant v_ISMODELLO;
			v_ISMODELLO = null;

			// A ModelloEvento parent loads model references (IS_MODELLO Y); any other parent loads
			// ordinary ones (N).
			v_ISMODELLO = ModelloEvento.IsMyInstance(v_PAREMAINMODU)? new IDVariant("Y") : new IDVariant("N");


			IDVariant v_MAINID;
			v_MAINID = null;

			v_MAINID = v_PAREMAINMODU.getMainID();

			IDVariant v_KORDAPP; 
			v_KORDAPP = null;

			v_KORDAPP = v_PAREMAINMODU.getKordApp();

			// event models load the references of the event module
			if (v_ISMODELLO.equals(new IDVariant("Y"), true)) {
				v_KORDAPP = new IDVariant(14L);
			}


			IDCollection v_REFERENCES;
			v_REFERENCES = null;

			v_REFERENCES = new IDCollection();
			v_REFERENCES.Clear();v_REFERENCES.ClearSort();
			Riferimento _doc = new Riferimento(MainFrm, IMDB);
			// Selects references whose type has the parent's module kind, whose IDEVENTO is the
			// parent's main ID and whose model flag matches. Example: a non-model parent with main
			// ID 42 and kind 14 gets rows with MODULE_KORD_ID 14, ID_EVENTO 42 and IS_MODELLO N.
			String _sql="(ID_EVA_REFERENCE_TYPES IN    (   select     A.ID_EVA_REFERENCE_TYPES   from     EVA_REFERENCE_TYPES A   where (A.MODULE_KORD_ID = "+IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO())+")   )) and (ID_EVENTO = "+IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO())+") and (IS_MODELLO = "+IDL.CSql(v_ISMODELLO, 0, MainFrm.QualibusDBObject.DBO())+")";
			_doc.LoadCollectionBE(v_REFERENCES, false, 0, _sql);


			

			// AddAll runs with true, then the collection is marked loaded and SetOriginal records
			// the loaded state as the original one.
			Collection.AddAll(v_REFERENCES,(new IDVariant(-1L)).booleanValue());
			Collection.set_Loaded((new IDVariant(-1L)).booleanValue());
			Collection.SetOriginal();

		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Riferimento", "BeforeLoadCollection", _e);
		}
	}
}

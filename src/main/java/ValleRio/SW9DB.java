/*
 * Maps the single-column SW9_DB table as a document. isTheExpectedScriptNumber checks the
 * database's highest SCRIPT_NUMBER against the number the caller expects. Instance methods route
 * frame, IMDB, connection and helper lookups through the MyWebEntryPoint stored by SetMainFrm, so
 * that call must come first; until then the getters return null. The static check needs no
 * instance and reads the table through the frame's database object.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The database script level: table SW9_DB holds the number of the last database script applied.
 * Login refuses to go on when it differs from the number this build supports.
 */
public class SW9DB extends IDDocument
{
	/**
	 * Bound by the first SetMainFrm and never replaced afterwards.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * 1-based index of SCRIPTNUMBER, which SetPropByIndex and GetDBExpr compare against.
	 */
	public static int SW9DB_SCRIPTNUMBER = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOSW9DB;

	public IDVariant getSCRIPTNUMBER() { return GetPropDirect(SW9DB_SCRIPTNUMBER); }
	public void setSCRIPTNUMBER(IDVariant NewValue) { ChangePropDirect(SW9DB_SCRIPTNUMBER, NewValue, false); }

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public SW9DB()
	{
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Rebinds only to a larger IMDB. With a current DBSize of 3, an IMDB of size 5 is taken
		// and one of size 3 is ignored; a null imdb never counts as a change.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged)
		{	if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Property storage is allocated and initialised once, so later rebinds keep the values
			// already set.
			if (aVars == null)
			{	aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() { return MainFrm; }
	public Object GetIMDB() { return IMDB; }
	public IDDocHelper GetDocHelper() { return MainFrm != null ? MainFrm.DocHelper : null; }
	public LinkedList GetModifiedList() { return MainFrm != null ? MainFrm.DOModifiedList : null; }
	public HashMap GetSchemaCache() { return MainFrm != null ? MainFrm.SchemaCache : null; }

	public IDConnection GetDBObj(boolean Open)
	{
		// Open selects DBO(), otherwise GetDB(). Any exception, including a NullPointerException
		// from an unset MainFrm, falls back to the base-class connection.
		try
		{	return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{	return super.GetDBObj(Open);
		}
	}

	public static synchronized DOMDObj GetDOMD_SW9DB()
	{
		// Built once under the class lock and shared by every instance.
		if (MDOSW9DB != null) return MDOSW9DB;
		DOMDObj MD = new DOMDObj();
		MD.ObjTag = "SW9DB";
		MD.ObjGUID = "3E0C7B2A-5B8E-4C61-9F0B-2D6A1F7C9E41";
		MD.UIName = "SW9 DB";
		MD.Services = 0;
		MD.BaseProps = 0;
		MD.BaseOtherProps = 0;
		MD.BaseColls = 0;
		MD.DBCode = "SW9_DB";
		MD.DBSchema = "QualibusUnitTests..";
		MD.DBType = 256;
		MD.AddQuery("9B51C1E7-0E55-4F0E-A4E2-5C2B7E0D8F13", "SW9DB_PK", "select 1 from SW9_DB where SCRIPT_NUMBER=~~SCRIPTNUMBER~~", "~~!SCRIPTNUMBER~~=~~SCRIPTNUMBER~~", 1);
		MD.SetNumProp(1);
		MD.SetNumOtherProp(0);
		DOMDProp MDP = new DOMDProp();
		MD.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "SCRIPTNUMBER";
		MDP.Name = "SCRIPTNUMBER";
		MDP.UIName = "SCRIPT NUMBER";
		MDP.GUID = "0F6B2D84-7A31-4E9C-B5D2-8C47E1A3F026";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SCRIPT_NUMBER";
		MDP.PK = true;
		MDP.Nullable = false;
		MD.SetNumColl(0);
		MDOSW9DB = MD;
		return MDOSW9DB;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_SW9DB();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		try
		{	return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{	System.err.println("[SW9DB.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{	IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// Classes unknown to MyMDOInit are tried on the frame. Any exception on the way is
			// printed to standard error and yields null.
			if ((d == null) && (MainFrm != null)) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{	System.err.println("[SW9DB.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == SW9DB_SCRIPTNUMBER) setSCRIPTNUMBER(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) { return super.GetCollByIndex(Idx); }

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx)
	{
		// Only SCRIPTNUMBER has a SQL expression, qualified by the A alias; every other index gets
		// an empty string.
		return PropIdx == SW9DB_SCRIPTNUMBER ? "A.SCRIPT_NUMBER" : "";
	}

	/**
	 * True when the highest script number in SW9_DB equals expected (or the version check is
	 * switched off); otherwise errorMessage receives the reason and false is returned.
	 */
	public static boolean isTheExpectedScriptNumber(IDVariant expected, IDVariant errorMessage, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		try
		{	if (VersionInfo.getIgnoreDBVersion(MainFrm, IMDB).booleanValue())
				return true;
			IDVariant v_SCRIPTNUMBER = new IDVariant();
			SQL.append("select ");
			// max() returns one row even on an empty table, with SCRIPTNUMBER null.
			SQL.append("  max(A.SCRIPT_NUMBER) as SCRIPTNUMBER ");
			SQL.append("from ");
			SQL.append("  dbo.SW9_DB A ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!QV.EOF()) QV.MoveNext();
			if (!QV.EOF()) v_SCRIPTNUMBER = QV.Get("SCRIPTNUMBER", 1);
			QV.Close();
			// Example: a table at 41 with 42 expected gives false and a message naming 41 and 42.
			// An empty table gives a null value, and the message shows (nessuno).
			if (!IDL.IsNull(v_SCRIPTNUMBER) && v_SCRIPTNUMBER.compareTo(expected, true) == 0)
				return true;
			errorMessage.set(IDL.FormatMessage(new IDVariant("Il database \u00e8 allo script numero |1, ma ValleRio richiede lo script numero |2: aggiornare il database"), IDL.IsNull(v_SCRIPTNUMBER) ? new IDVariant("(nessuno)") : v_SCRIPTNUMBER, expected));
			return false;
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("SW9DB", "isTheExpectedScriptNumber", _e);
			errorMessage.set(IDL.FormatMessage(new IDVariant("Impossibile leggere il numero di script del database: |1"), new IDVariant(String.valueOf(_e.getMessage()))));
			return false;
		}
	}
}

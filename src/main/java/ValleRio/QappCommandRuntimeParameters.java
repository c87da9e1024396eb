/*
 * Holds one command run's parameters as an in-memory document. createFromJson builds an instance
 * wired to the web entry point, keeps the raw text in the JsonObject property and parses non-blank
 * text into the PARAMETERS map. Both values sit at index 1 of their own table: the typed accessors
 * and SetPropByIndex use the property table, and the other-property accessors use the map table.
 * These indexes must match the metadata that GetDOMD_QappCommandRuntimeParameters builds once and
 * caches. This class allocates its property slots only in SetMainFrm, so wiring has to happen
 * before any property is read or written.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDMap;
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
 * In-memory document with the runtime parameters of a command run (QappCommand.RUNTIMPARAME):
 * the JSON text received with the request and the map parsed from it.
 */
public class QappCommandRuntimeParameters extends IDDocument
{
	/**
	 * Entry point kept from the first SetMainFrm call; GetDocHelper, GetModifiedList and
	 * GetSchemaCache read through it and return null while it is unset.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Database handle, replaced whenever SetMainFrm receives one with a larger DBSize.
	 */
	private IMDBObj IMDB;
	/**
	 * Index of the JsonObject property, matching the Index given to it in the metadata.
	 */
	public static int QAPCORUNPARA_JSONOBJECT = 1;
	/**
	 * MAX_VARS + BASE_VARS sizes aVars: 1 + 0 gives one slot.
	 */
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	/**
	 * Metadata cache shared by all instances, filled on first call of
	 * GetDOMD_QappCommandRuntimeParameters.
	 */
	private static DOMDObj MDOQappCommandRuntimeParameters;

	/**
	 * Starts as an empty map, so blank JSON text leaves an empty map rather than null.
	 */
	public IDMap PARAMETERS = new IDMap();

	public IDVariant getJSONOBJECT() { return GetPropDirect(QAPCORUNPARA_JSONOBJECT); }
	public void setJSONOBJECT(IDVariant NewValue) { ChangePropDirect(QAPCORUNPARA_JSONOBJECT, NewValue, false); }

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public QappCommandRuntimeParameters()
	{
	}

	/**
	 * With a null frame nothing is wired, and aVars is not allocated by this class until
	 * SetMainFrm runs.
	 */
	public QappCommandRuntimeParameters(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// The database counts as changed when one is given and none is held yet or the new one is
		// larger; e.g. held size 3 with new size 5 swaps it, new size 3 does not.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		// Later calls with the same or a smaller database do nothing, not even the base
		// SetMainFrm.
		if ((MainFrm == null) || IMDBChanged)
		{	if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Slots are allocated and initialised once, so rewiring for a larger database keeps
			// existing property values.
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

	/**
	 * Synchronized so concurrent first calls build only one metadata object.
	 */
	public static synchronized DOMDObj GetDOMD_QappCommandRuntimeParameters()
	{
		if (MDOQappCommandRuntimeParameters != null) return MDOQappCommandRuntimeParameters;
		DOMDObj MD = new DOMDObj();
		MD.ObjTag = "QappCommandRuntimeParameters";
		MD.ObjGUID = "B7D3E0A4-19C2-4F6B-8A5D-E2F14C7B9063";
		MD.UIName = "Qapp Command Runtime Parameters";
		MD.Services = 0;
		MD.BaseProps = 0;
		MD.BaseOtherProps = 0;
		MD.BaseColls = 0;
		// JsonObject is declared with Integer.MAX_VALUE as its maximum length.
		MD.SetNumProp(1);
		DOMDProp MDP = new DOMDProp();
		MD.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "JSONOBJECT";
		MDP.Name = "JsonObject";
		MDP.UIName = "Json Object";
		MDP.GUID = "4C8E1F27-D6A3-4B90-95E7-0A2B3D6F8C15";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = Integer.MAX_VALUE;
		MD.SetNumOtherProp(1);
		MDP = new DOMDProp();
		MD.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "PARAMETERS";
		MDP.Name = "Parameters";
		MDP.UIName = "Parameters";
		MDP.GUID = "E0A5B3C9-72F1-4D68-B4A0-9F3C1E5D7B22";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDMap";
		MD.SetNumColl(0);
		MDOQappCommandRuntimeParameters = MD;
		return MDOQappCommandRuntimeParameters;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_QappCommandRuntimeParameters();
		// Each call passes the cached metadata to IOTConnector.InitMetadata together with this
		// document's frame.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		// Any failure is printed to standard error and reported as null.
		try
		{	return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{	System.err.println("[QappCommandRuntimeParameters.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{	IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// Falls back to the frame's factory when the registry returns null; the resulting
			// document is then wired to this document's frame and database.
			if ((d == null) && (MainFrm != null)) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{	System.err.println("[QappCommandRuntimeParameters.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == QAPCORUNPARA_JSONOBJECT) setJSONOBJECT(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		if (Idx == 1) return PARAMETERS;
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		// Index 1 stores the map here, and the value is passed to the base class for every index,
		// whereas SetPropByIndex delegates only unknown indexes.
		if (Idx == 1) PARAMETERS = (IDMap)NewValue;
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) { return super.GetCollByIndex(Idx); }

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Parameters from the request's JSON object; an empty text gives an empty map. Text that is
	 * not a JSON object is reported and gives null.
	 */
	public static QappCommandRuntimeParameters createFromJson(IDVariant json, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{	QappCommandRuntimeParameters v_QCRP = new QappCommandRuntimeParameters(MainFrm, IMDB);
			// Init runs before any property is set on the new document.
			v_QCRP.Init();
			// The raw text is stored even when blank, so getJSONOBJECT returns what was received.
			v_QCRP.setJSONOBJECT(new IDVariant(json));
			// Blank test: text trimmed at both ends is compared with the empty string; e.g. "   "
			// trims to "" and skips parsing, keeping the empty map.
			if (IDL.Trim(json, true, true).compareTo(new IDVariant(""), true) != 0)
				v_QCRP.PARAMETERS = (IDMap)IDL.JSON_Parse(json.stringValue());
			return v_QCRP;
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("QappCommandRuntimeParameters", "createFromJson", _e);
			return null;
		}
	}
}

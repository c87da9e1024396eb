/*
 * Holds two on/off switches as an in-memory document. fromSettings creates an instance wired to
 * the web entry point, runs Init, then copies matching entries of a settings map onto the
 * switches. Each entry is looked up by the Name recorded in the metadata.
 * GetDOMD_QappRuntimeBehavior builds that metadata once and declares both switches at indexes 1
 * and 2, which match the QAPPRUNTBEHA_ constants, the typed accessors and SetPropByIndex.
 * InitDefaults sets both switches to 0, and SetMainFrm allocates their two slots on first wiring.
 */
package ValleRio;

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
 * In-memory document with the Qapp's runtime switches (both off by default):
 * PERMANTOKENS (PermanentTokens): login tokens live one year instead of one hour;
 * SUPINTWIQUFO (SupportInteractionWithQualibusForms): commands may close popup/config forms and
 * open modules or the browser in the host.
 */
public class QappRuntimeBehavior extends IDDocument
{
	/**
	 * Frame taken from the first SetMainFrm call; the helper getters return null until it is set.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced only by a database whose DBSize exceeds the one held.
	 */
	private IMDBObj IMDB;
	/**
	 * Positions of the switches in the metadata property table; fromSettings passes its loop
	 * counter to SetPropByIndex, so these must follow the row order of the metadata table.
	 */
	public static int QAPPRUNTBEHA_PERMANTOKENS = 1;
	public static int QAPPRUNTBEHA_SUPINTWIQUFO = 2;
	/**
	 * One aVars slot per switch: 2 + 0.
	 */
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOQappRuntimeBehavior;

	public IDVariant getPERMANTOKENS() { return GetPropDirect(QAPPRUNTBEHA_PERMANTOKENS); }
	public void setPERMANTOKENS(IDVariant NewValue) { ChangePropDirect(QAPPRUNTBEHA_PERMANTOKENS, NewValue, false); }
	public IDVariant getSUPINTWIQUFO() { return GetPropDirect(QAPPRUNTBEHA_SUPINTWIQUFO); }
	public void setSUPINTWIQUFO(IDVariant NewValue) { ChangePropDirect(QAPPRUNTBEHA_SUPINTWIQUFO, NewValue, false); }

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public QappRuntimeBehavior()
	{
	}

	public QappRuntimeBehavior(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// E.g. first call with size 4 stores it; a second call with size 4 is ignored, one with
		// size 7 replaces it.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged)
		{	if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Allocation and MyMDOInit.Initialize happen once, so a later rewire keeps the switch
			// values.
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
	 * Built under the class lock on first call and reused by every later call.
	 */
	public static synchronized DOMDObj GetDOMD_QappRuntimeBehavior()
	{
		if (MDOQappRuntimeBehavior != null) return MDOQappRuntimeBehavior;
		DOMDObj MD = new DOMDObj();
		MD.ObjTag = "QappRuntimeBehavior";
		MD.ObjGUID = "6A2F0E91-3C4B-4D7A-8E15-B0C9D2F4A736";
		MD.UIName = "Qapp Runtime Behavior";
		MD.Services = 0;
		MD.BaseProps = 0;
		MD.BaseOtherProps = 0;
		MD.BaseColls = 0;
		MD.SetNumProp(2);
		MD.SetNumOtherProp(0);
		// Each row gives ObjTag, Name, UIName and GUID in that order, and row i becomes property i
		// + 1; a new row also needs matching SetNumProp, MAX_VARS, constant and SetPropByIndex
		// values.
		String[][] p = { { "PERMANTOKENS", "PermanentTokens", "Permanent Tokens", "C1E5A8F2-7B34-4A09-9D6E-31F0B7C2E584" },
			{ "SUPINTWIQUFO", "SupportInteractionWithQualibusForms", "Support Interaction With Qualibus Forms", "D84B2C61-0E9F-4F35-A7B1-5C3E6A9D0F27" } };
		for (int i = 0; i < p.length; i++)
		{	DOMDProp MDP = new DOMDProp();
			MD.SetProp(i + 1, MDP);
			MDP.Index = i + 1;
			MDP.ObjTag = p[i][0];
			MDP.Name = p[i][1];
			MDP.UIName = p[i][2];
			MDP.GUID = p[i][3];
			MDP.Visible = true;
			// Both switches get the same type, one-character length, domain of accepted spellings
			// and a default.
			MDP.DataType = 11;
			MDP.MaxLength = 1;
			MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
			MDP.HasDefault = true;
		}
		MD.SetNumColl(0);
		MDOQappRuntimeBehavior = MD;
		return MDOQappRuntimeBehavior;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_QappRuntimeBehavior();
		// Initialises the cached metadata against this document's frame on every call.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		// Failures are printed to standard error and give null.
		try
		{	return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{	System.err.println("[QappRuntimeBehavior.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{	IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// When the registry returns null, the frame's factory is tried, and the result is
			// wired to this frame and database.
			if ((d == null) && (MainFrm != null)) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{	System.err.println("[QappRuntimeBehavior.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults()
	{
		// Both switches start at long 0 before the base defaults run; fromSettings overwrites only
		// the keys it finds.
		setPERMANTOKENS(new IDVariant(0L));
		setSUPINTWIQUFO(new IDVariant(0L));
		super.InitDefaults();
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Unknown indexes fall through to the base class.
		if (Idx == QAPPRUNTBEHA_PERMANTOKENS) setPERMANTOKENS(NewValue);
		else if (Idx == QAPPRUNTBEHA_SUPINTWIQUFO) setSUPINTWIQUFO(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) { return super.GetCollByIndex(Idx); }

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Builds the switches from a settings map: each property takes the value stored under its
	 * Name ("PermanentTokens", "SupportInteractionWithQualibusForms") as -1/0; absent keys keep
	 * the default (off).
	 */
	public static QappRuntimeBehavior fromSettings(IDMap settings, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{	QappRuntimeBehavior v_QRB = new QappRuntimeBehavior(MainFrm, IMDB);
			v_QRB.Init();
			// The metadata supplies each property's Name, which serves as the settings key, so the
			// map must use Name rather than ObjTag.
			DOMDObj MD = v_QRB.GetMD();
			// The null check sits in the loop condition, so a null map returns the defaults; e.g.
			// a map holding only "PermanentTokens" sets index 1 and leaves index 2 at 0.
			for (int i = 1; settings != null && i <= MD.GetNumProp(); i++)
			{	IDVariant v_KEY = new IDVariant(MD.GetProp(i).Name);
				if (settings.ContainsKey(v_KEY))
					v_QRB.SetPropByIndex(i, new IDVariant(settings.get_Value(v_KEY).booleanValue()));
			}
			return v_QRB;
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("QappRuntimeBehavior", "fromSettings", _e);
			return null;
		}
	}
}

/*
 * Holds one hundred numbered value slots, VALUE1 to VALUE100, that a custom-data form displays and
 * edits, and keeps them in step with the custom data of a parent MainModule. Each slot is tied
 * through CDATAMAPPING, keyed by its property code, to a CdataFieldInfo giving caption, type,
 * mandatory flag and limits. Combo selections and module ids for the same slot are kept apart in
 * COMBOMAPPING and MODULEMAPPIN under that same key. A typical path is create, then
 * setInitialFieldValueFromTemplate for each field, then user edits, OnValidate checks, and
 * OnEndTrans pushes modified slots to the parent and asks the linked form to refresh its subforms.
 * Slot metadata is built once into a static object shared by every instance, so caption changes
 * made through it are seen by all of them.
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
 * A framework document whose properties are generic numbered slots. What a slot means is always
 * looked up through the mapping fields below, never from the slot name. The frame and IMDB bound
 * through SetMainFrm are used for error reporting in each catch block and for creating related
 * objects.
 */
public class CdataRenderingHelper extends IDDocument {
	/**
	 * The frame this document is bound to. SetMainFrm assigns it only while it is still null, so a
	 * later call never replaces it. The error handlers and the DocHelper event forwarders read it
	 * without checking for null.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database object. SetMainFrm replaces it only with a non-null one whose DBSize is
	 * larger than the current one's.
	 */
	private IMDBObj IMDB;
	/**
	 * Static class-factory override set through SetClassName. When it is null,
	 * CreateCdataRenderingHelper builds this class directly; otherwise it asks the application or
	 * a component to create the named class.
	 */
	private static String ClassName = null;
	/**
	 * Property indices for the hundred slots. Each equals its number and matches the Index set on
	 * the corresponding metadata property. SetPropByIndex compares incoming indices against these
	 * fields to pick a setter.
	 */
	public static int CDATRENDHELP_VALUE1 = 1;
	public static int CDATRENDHELP_VALUE2 = 2;
	public static int CDATRENDHELP_VALUE3 = 3;
	public static int CDATRENDHELP_VALUE4 = 4;
	public static int CDATRENDHELP_VALUE5 = 5;
	public static int CDATRENDHELP_VALUE6 = 6;
	public static int CDATRENDHELP_VALUE7 = 7;
	public static int CDATRENDHELP_VALUE8 = 8;
	public static int CDATRENDHELP_VALUE9 = 9;
	public static int CDATRENDHELP_VALUE10 = 10;
	public static int CDATRENDHELP_VALUE11 = 11;
	public static int CDATRENDHELP_VALUE12 = 12;
	public static int CDATRENDHELP_VALUE13 = 13;
	public static int CDATRENDHELP_VALUE14 = 14;
	public static int CDATRENDHELP_VALUE15 = 15;
	public static int CDATRENDHELP_VALUE16 = 16;
	public static int CDATRENDHELP_VALUE17 = 17;
	public static int CDATRENDHELP_VALUE18 = 18;
	public static int CDATRENDHELP_VALUE19 = 19;
	public static int CDATRENDHELP_VALUE20 = 20;
	public static int CDATRENDHELP_VALUE21 = 21;
	public static int CDATRENDHELP_VALUE22 = 22;
	public static int CDATRENDHELP_VALUE23 = 23;
	public static int CDATRENDHELP_VALUE24 = 24;
	public static int CDATRENDHELP_VALUE25 = 25;
	public static int CDATRENDHELP_VALUE26 = 26;
	public static int CDATRENDHELP_VALUE27 = 27;
	public static int CDATRENDHELP_VALUE28 = 28;
	public static int CDATRENDHELP_VALUE29 = 29;
	public static int CDATRENDHELP_VALUE30 = 30;
	public static int CDATRENDHELP_VALUE31 = 31;
	public static int CDATRENDHELP_VALUE32 = 32;
	public static int CDATRENDHELP_VALUE33 = 33;
	public static int CDATRENDHELP_VALUE34 = 34;
	public static int CDATRENDHELP_VALUE35 = 35;
	public static int CDATRENDHELP_VALUE36 = 36;
	public static int CDATRENDHELP_VALUE37 = 37;
	public static int CDATRENDHELP_VALUE38 = 38;
	public static int CDATRENDHELP_VALUE39 = 39;
	public static int CDATRENDHELP_VALUE40 = 40;
	public static int CDATRENDHELP_VALUE41 = 41;
	public static int CDATRENDHELP_VALUE42 = 42;
	public static int CDATRENDHELP_VALUE43 = 43;
	public static int CDATRENDHELP_VALUE44 = 44;
	public static int CDATRENDHELP_VALUE45 = 45;
	public static int CDATRENDHELP_VALUE46 = 46;
	public static int CDATRENDHELP_VALUE47 = 47;
	public static int CDATRENDHELP_VALUE48 = 48;
	public static int CDATRENDHELP_VALUE49 = 49;
	public static int CDATRENDHELP_VALUE50 = 50;
	public static int CDATRENDHELP_VALUE51 = 51;
	public static int CDATRENDHELP_VALUE52 = 52;
	public static int CDATRENDHELP_VALUE53 = 53;
	public static int CDATRENDHELP_VALUE54 = 54;
	public static int CDATRENDHELP_VALUE55 = 55;
	public static int CDATRENDHELP_VALUE56 = 56;
	public static int CDATRENDHELP_VALUE57 = 57;
	public static int CDATRENDHELP_VALUE58 = 58;
	public static int CDATRENDHELP_VALUE59 = 59;
	public static int CDATRENDHELP_VALUE60 = 60;
	public static int CDATRENDHELP_VALUE61 = 61;
	public static int CDATRENDHELP_VALUE62 = 62;
	public static int CDATRENDHELP_VALUE63 = 63;
	public static int CDATRENDHELP_VALUE64 = 64;
	public static int CDATRENDHELP_VALUE65 = 65;
	public static int CDATRENDHELP_VALUE66 = 66;
	public static int CDATRENDHELP_VALUE67 = 67;
	public static int CDATRENDHELP_VALUE68 = 68;
	public static int CDATRENDHELP_VALUE69 = 69;
	public static int CDATRENDHELP_VALUE70 = 70;
	public static int CDATRENDHELP_VALUE71 = 71;
	public static int CDATRENDHELP_VALUE72 = 72;
	public static int CDATRENDHELP_VALUE73 = 73;
	public static int CDATRENDHELP_VALUE74 = 74;
	public static int CDATRENDHELP_VALUE75 = 75;
	public static int CDATRENDHELP_VALUE76 = 76;
	public static int CDATRENDHELP_VALUE77 = 77;
	public static int CDATRENDHELP_VALUE78 = 78;
	public static int CDATRENDHELP_VALUE79 = 79;
	public static int CDATRENDHELP_VALUE80 = 80;
	public static int CDATRENDHELP_VALUE81 = 81;
	public static int CDATRENDHELP_VALUE82 = 82;
	public static int CDATRENDHELP_VALUE83 = 83;
	public static int CDATRENDHELP_VALUE84 = 84;
	public static int CDATRENDHELP_VALUE85 = 85;
	public static int CDATRENDHELP_VALUE86 = 86;
	public static int CDATRENDHELP_VALUE87 = 87;
	public static int CDATRENDHELP_VALUE88 = 88;
	public static int CDATRENDHELP_VALUE89 = 89;
	public static int CDATRENDHELP_VALUE90 = 90;
	public static int CDATRENDHELP_VALUE91 = 91;
	public static int CDATRENDHELP_VALUE92 = 92;
	public static int CDATRENDHELP_VALUE93 = 93;
	public static int CDATRENDHELP_VALUE94 = 94;
	public static int CDATRENDHELP_VALUE95 = 95;
	public static int CDATRENDHELP_VALUE96 = 96;
	public static int CDATRENDHELP_VALUE97 = 97;
	public static int CDATRENDHELP_VALUE98 = 98;
	public static int CDATRENDHELP_VALUE99 = 99;
	public static int CDATRENDHELP_VALUE100 = 100;
	/**
	 * Number of slots. Together with BASE_VARS it sizes the aVars array in SetMainFrm: 100 + 0
	 * gives 100 entries.
	 */
	public static int MAX_VARS = 100;
	/**
	 * Added to MAX_VARS when sizing aVars. It is zero, just as the metadata sets BaseProps to
	 * zero.
	 */
	public static int BASE_VARS = 0;
	/**
	 * Collection offset, zero like BaseColls in the metadata. The metadata declares no collections
	 * for this class.
	 */
	public static int BASE_COLLS = 0;
	/**
	 * Maps a property code such as VALUE7 to the CdataFieldInfo that describes that slot.
	 * addCdataFieldInfoToMap fills it. OnValidate, cleanProperty, updateDatiPersonalizzati and the
	 * reverse lookups getIndexOfField and computeComboResult read it.
	 */
	public IDMap CDATAMAPPING = new IDMap();
	/**
	 * Holds, under the same property codes, the current value of a combo-style field. For such
	 * fields OnValidate checks this value instead of the slot itself, and cleanProperty resets the
	 * entry to an empty IDVariant.
	 */
	public IDMap COMBOMAPPING = new IDMap();
	/**
	 * Form that is sent a refreshSubformsValues message after a slot's value is pushed to the
	 * parent module. It stays null until setCustomDataFormPointer or create sets it, and while it
	 * is null refreshing does nothing.
	 */
	private WebForm CUSDATFORPOI = null;
	/**
	 * Holds, under the same property codes, the id of the module or contact chosen for a
	 * module-type field. The slot itself shows the description; see setModuleFieldValue.
	 */
	public IDMap MODULEMAPPIN = new IDMap();
	/**
	 * Metadata built lazily and shared by all instances; GetDOMD_CdataRenderingHelper fills it.
	 */
	private static DOMDObj MDOCdataRenderingHelper;

	// constructors
	public CdataRenderingHelper() {

	}

	/**
	 * Builds a document bound to a frame. With a null frame nothing is bound here, and SetMainFrm
	 * must be called before the document is used.
	 */
	public CdataRenderingHelper(MyWebEntryPoint w, IMDBObj imdb) {
		super();

		if (w != null)
			SetMainFrm(w, imdb);
	}

	/**
	 * Binds the document to a frame and an IMDB. The body runs only on the first binding, or when
	 * a non-null IMDB with a strictly larger DBSize arrives. For example, current DBSize 3 and new
	 * DBSize 5 rebinds, while an equal size 3 or a null imdb is ignored. On a rebind only the IMDB
	 * changes; the frame from the first call is kept.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged = ((imdb != null)
				&& ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB
						.DBSize())));
		if ((MainFrm == null) || IMDBChanged) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Slot storage and MyMDOInit initialisation happen once per instance, so a rebind
			// keeps the values already held in the slots.
			if (aVars == null) {
				// allocate array
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// Metadata comes from the shared static object; see GetMD.
			DOMDObj MD = GetMD();
			// Passes the frame and IMDB on to each collection. The metadata here sets zero
			// collections, so for this class the loop body does not run.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// Always call base class
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * Returns null before a frame is bound. The event forwarders further down read
	 * MainFrm.DocHelper directly instead of calling this.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	/**
	 * Flags the frame for a UI refresh; without a bound frame it does nothing.
	 */
	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	/**
	 * Returns the frame's own list, so every document bound to the same frame shares it. Returns
	 * null without a frame.
	 */
	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	/**
	 * Returns the frame's own schema cache, shared by all documents on that frame. Returns null
	 * without a frame.
	 */
	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	/**
	 * Builds the metadata on the first call and returns the same object on every later call. The
	 * method is synchronized, so concurrent first calls build it only once. It declares 100 slot
	 * properties that share one data type, a maximum length of 100000000 and scale 0, and differ
	 * only in index, tag, name, caption and GUID. After them come 4 other properties describing
	 * the three maps and the form pointer.
	 */
	public static synchronized DOMDObj GetDOMD_CdataRenderingHelper() {
		if (MDOCdataRenderingHelper != null)
			return MDOCdataRenderingHelper;
		MDOCdataRenderingHelper = new DOMDObj();
		MDOCdataRenderingHelper.ObjTag = "CdataRenderingHelper";
		MDOCdataRenderingHelper.ObjGUID = "B77F88B6-5A90-4D8E-89D0-0D00B318D5F1";
		MDOCdataRenderingHelper.UIName = "Cdata Rendering Helper";
		MDOCdataRenderingHelper.Services = 0;
		// Set Base* to 0
		MDOCdataRenderingHelper.BaseProps = 0;
		MDOCdataRenderingHelper.BaseOtherProps = 0;
		MDOCdataRenderingHelper.BaseColls = 0;
		// Set Num*
		MDOCdataRenderingHelper.SetNumProp(100);
		// Four other properties. GetOtherPropByIndex and SetOtherPropByIndex map them by index to
		// fields in the same order.
		MDOCdataRenderingHelper.SetNumOtherProp(4);
		DOMDProp MDP;
		// Property #1
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(1, MDP);
		// Index matches CDATRENDHELP_VALUE1. The same pairing of Index and constant holds for each
		// slot property below.
		MDP.Index = 1;
		MDP.ObjTag = "VALUE1";
		MDP.Name = "Value1";
		// Initial caption only. addCdataFieldInfoToMap later overwrites UIName with the registered
		// field's caption on this shared object.
		MDP.UIName = "Value 1";
		MDP.GUID = "40C63BE8-799A-45CC-A5E2-BCF17230F048";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #2
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "VALUE2";
		MDP.Name = "Value2";
		MDP.UIName = "Value 2";
		MDP.GUID = "43AEC8A2-D05A-4A34-88B8-E034B3977CC3";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #3
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "VALUE3";
		MDP.Name = "Value3";
		MDP.UIName = "Value 3";
		MDP.GUID = "86899222-F047-49EF-8405-0A43E72150A6";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #4
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "VALUE4";
		MDP.Name = "Value4";
		MDP.UIName = "Value 4";
		MDP.GUID = "59A96BC2-56AD-450D-AEC7-DCE6857C5C7B";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #5
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "VALUE5";
		MDP.Name = "Value5";
		MDP.UIName = "Value 5";
		MDP.GUID = "B22B18F8-8F4E-451F-8EB2-9E70F22B4A96";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #6
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "VALUE6";
		MDP.Name = "Value6";
		MDP.UIName = "Value 6";
		MDP.GUID = "D55AE469-9A81-4D4B-BE8C-23F869916FBB";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #7
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "VALUE7";
		MDP.Name = "Value7";
		MDP.UIName = "Value 7";
		MDP.GUID = "7A84118F-701B-46AF-9CCD-3EBBDF4B4951";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #8
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "VALUE8";
		MDP.Name = "Value8";
		MDP.UIName = "Value 8";
		MDP.GUID = "0B3DCAB3-6BC9-43E4-810F-98FE62786B02";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #9
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "VALUE9";
		MDP.Name = "Value9";
		MDP.UIName = "Value 9";
		MDP.GUID = "C58EE8F6-F770-4629-88E8-9AD2729EF21B";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #10
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "VALUE10";
		MDP.Name = "Value10";
		MDP.UIName = "Value 10";
		MDP.GUID = "9715840E-6D62-4164-87D2-2BC19CEFFD3C";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #11
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "VALUE11";
		MDP.Name = "Value11";
		MDP.UIName = "Value 11";
		MDP.GUID = "198EDDA3-71A1-4A32-B373-491137C43B20";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #12
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "VALUE12";
		MDP.Name = "Value12";
		MDP.UIName = "Value 12";
		MDP.GUID = "644168FE-D1A6-48B1-9D45-BFCCB6774B07";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #13
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "VALUE13";
		MDP.Name = "Value13";
		MDP.UIName = "Value 13";
		MDP.GUID = "7584B4B3-6F4D-4499-81A8-35F54F0774C5";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #14
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "VALUE14";
		MDP.Name = "Value14";
		MDP.UIName = "Value 14";
		MDP.GUID = "D0E81145-AFD1-46D7-8EA7-B97DEACF234B";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #15
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "VALUE15";
		MDP.Name = "Value15";
		MDP.UIName = "Value 15";
		MDP.GUID = "F44F3706-3793-4DB8-9597-2B5CB42A5B1A";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #16
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "VALUE16";
		MDP.Name = "Value16";
		MDP.UIName = "Value 16";
		MDP.GUID = "AAB296F0-A8A7-4EA9-BBCF-C19CAD8D4E91";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #17
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(17, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "VALUE17";
		MDP.Name = "Value17";
		MDP.UIName = "Value 17";
		MDP.GUID = "83499DEC-4AD4-4A38-AEC0-78907AB2AE7E";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #18
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(18, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "VALUE18";
		MDP.Name = "Value18";
		MDP.UIName = "Value 18";
		MDP.GUID = "295B51EE-2B58-49F2-9533-4C3B210BC4D8";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #19
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(19, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "VALUE19";
		MDP.Name = "Value19";
		MDP.UIName = "Value 19";
		MDP.GUID = "BFA49555-4B54-47AE-9347-2980B7EA5E3F";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #20
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(20, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "VALUE20";
		MDP.Name = "Value20";
		MDP.UIName = "Value 20";
		MDP.GUID = "A0BD1E19-35A4-4E37-810F-3EC6E849EF2D";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #21
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(21, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "VALUE21";
		MDP.Name = "Value21";
		MDP.UIName = "Value 21";
		MDP.GUID = "8B99C290-2D4E-4DE7-9F7C-91E712775C19";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #22
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(22, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "VALUE22";
		MDP.Name = "Value22";
		MDP.UIName = "Value 22";
		MDP.GUID = "1E685A67-34B4-4902-9CA7-9AF4D27DEE29";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #23
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(23, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "VALUE23";
		MDP.Name = "Value23";
		MDP.UIName = "Value 23";
		MDP.GUID = "A08A0634-D1ED-477B-85FA-59118578465F";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #24
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(24, MDP);
		MDP.Index = 24;
		MDP.ObjTag = "VALUE24";
		MDP.Name = "Value24";
		MDP.UIName = "Value 24";
		MDP.GUID = "D7236F3D-1605-4534-AF74-E04398ECACC3";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #25
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(25, MDP);
		MDP.Index = 25;
		MDP.ObjTag = "VALUE25";
		MDP.Name = "Value25";
		MDP.UIName = "Value 25";
		MDP.GUID = "1AD0ACE4-A148-4501-A799-A2791F15E8EB";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #26
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(26, MDP);
		MDP.Index = 26;
		MDP.ObjTag = "VALUE26";
		MDP.Name = "Value26";
		MDP.UIName = "Value 26";
		MDP.GUID = "E586BA2C-163A-4896-A041-19138725E0C2";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #27
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(27, MDP);
		MDP.Index = 27;
		MDP.ObjTag = "VALUE27";
		MDP.Name = "Value27";
		MDP.UIName = "Value 27";
		MDP.GUID = "50500442-C0BE-4419-9969-5380564F03D6";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #28
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(28, MDP);
		MDP.Index = 28;
		MDP.ObjTag = "VALUE28";
		MDP.Name = "Value28";
		MDP.UIName = "Value 28";
		MDP.GUID = "3B0F89D0-7742-43AE-B851-1CB6573A19C4";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #29
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(29, MDP);
		MDP.Index = 29;
		MDP.ObjTag = "VALUE29";
		MDP.Name = "Value29";
		MDP.UIName = "Value 29";
		MDP.GUID = "F17517C6-A658-46AE-8D98-2DE745C6C20B";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #30
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(30, MDP);
		MDP.Index = 30;
		MDP.ObjTag = "VALUE30";
		MDP.Name = "Value30";
		MDP.UIName = "Value 30";
		MDP.GUID = "C08A45B3-7072-4EF8-99AC-F54BFA4788CF";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #31
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(31, MDP);
		MDP.Index = 31;
		MDP.ObjTag = "VALUE31";
		MDP.Name = "Value31";
		MDP.UIName = "Value 31";
		MDP.GUID = "25D154E7-403C-4789-8F2F-521D78AE0E2C";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #32
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(32, MDP);
		MDP.Index = 32;
		MDP.ObjTag = "VALUE32";
		MDP.Name = "Value32";
		MDP.UIName = "Value 32";
		MDP.GUID = "9059DBBE-1C13-4D95-8B0E-CA7B9E3F8364";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #33
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(33, MDP);
		MDP.Index = 33;
		MDP.ObjTag = "VALUE33";
		MDP.Name = "Value33";
		MDP.UIName = "Value 33";
		MDP.GUID = "6744C5AE-5322-4F9B-9289-05AA50F2858E";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #34
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(34, MDP);
		MDP.Index = 34;
		MDP.ObjTag = "VALUE34";
		MDP.Name = "Value34";
		MDP.UIName = "Value 34";
		MDP.GUID = "34E1E214-2643-42E5-8677-B50FDAB0E23F";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #35
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(35, MDP);
		MDP.Index = 35;
		MDP.ObjTag = "VALUE35";
		MDP.Name = "Value35";
		MDP.UIName = "Value 35";
		MDP.GUID = "C1CB01EE-1D00-4567-963B-21EC3BDB7923";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #36
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(36, MDP);
		MDP.Index = 36;
		MDP.ObjTag = "VALUE36";
		MDP.Name = "Value36";
		MDP.UIName = "Value 36";
		MDP.GUID = "44CF92EB-F12D-4AFF-A8B8-4826DA600D13";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #37
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(37, MDP);
		MDP.Index = 37;
		MDP.ObjTag = "VALUE37";
		MDP.Name = "Value37";
		MDP.UIName = "Value 37";
		MDP.GUID = "04B39772-15C6-4E6D-B13F-A3F16767BDEE";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #38
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(38, MDP);
		MDP.Index = 38;
		MDP.ObjTag = "VALUE38";
		MDP.Name = "Value38";
		MDP.UIName = "Value 38";
		MDP.GUID = "4F370EB0-4038-42B6-8BF3-D92D3D8AECFF";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #39
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(39, MDP);
		MDP.Index = 39;
		MDP.ObjTag = "VALUE39";
		MDP.Name = "Value39";
		MDP.UIName = "Value 39";
		MDP.GUID = "543E7583-543B-4AAD-97BE-F518A6370B56";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #40
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(40, MDP);
		MDP.Index = 40;
		MDP.ObjTag = "VALUE40";
		MDP.Name = "Value40";
		MDP.UIName = "Value 40";
		MDP.GUID = "F43EDB31-0EC3-46B8-B51F-47E05107E407";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #41
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(41, MDP);
		MDP.Index = 41;
		MDP.ObjTag = "VALUE41";
		MDP.Name = "Value41";
		MDP.UIName = "Value 41";
		MDP.GUID = "AAC169B4-50E0-47E4-AF6E-CC34F0948CF0";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #42
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(42, MDP);
		MDP.Index = 42;
		MDP.ObjTag = "VALUE42";
		MDP.Name = "Value42";
		MDP.UIName = "Value 42";
		MDP.GUID = "F9CEC683-629A-461F-9C09-B56EFFFE2850";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #43
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(43, MDP);
		MDP.Index = 43;
		MDP.ObjTag = "VALUE43";
		MDP.Name = "Value43";
		MDP.UIName = "Value 43";
		MDP.GUID = "349D0CE2-BD8F-454A-82FD-F352858F502F";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #44
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(44, MDP);
		MDP.Index = 44;
		MDP.ObjTag = "VALUE44";
		MDP.Name = "Value44";
		MDP.UIName = "Value 44";
		MDP.GUID = "E797F170-EB4E-4648-B352-9CBD913DDF16";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #45
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(45, MDP);
		MDP.Index = 45;
		MDP.ObjTag = "VALUE45";
		MDP.Name = "Value45";
		MDP.UIName = "Value 45";
		MDP.GUID = "224A91A0-1E98-4C80-B062-08CAAFF88DFA";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #46
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(46, MDP);
		MDP.Index = 46;
		MDP.ObjTag = "VALUE46";
		MDP.Name = "Value46";
		MDP.UIName = "Value 46";
		MDP.GUID = "7FD755FE-858F-492F-9D2B-89DE344E0563";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #47
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(47, MDP);
		MDP.Index = 47;
		MDP.ObjTag = "VALUE47";
		MDP.Name = "Value47";
		MDP.UIName = "Value 47";
		MDP.GUID = "251BB9DB-B6EA-4224-B83A-B38DDEABFAF7";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #48
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(48, MDP);
		MDP.Index = 48;
		MDP.ObjTag = "VALUE48";
		MDP.Name = "Value48";
		MDP.UIName = "Value 48";
		MDP.GUID = "8D10E882-3FF3-439E-8A3E-891D6851E680";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #49
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(49, MDP);
		MDP.Index = 49;
		MDP.ObjTag = "VALUE49";
		MDP.Name = "Value49";
		MDP.UIName = "Value 49";
		MDP.GUID = "B8D3E218-6AE6-4794-9911-D953D0289644";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #50
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(50, MDP);
		MDP.Index = 50;
		MDP.ObjTag = "VALUE50";
		MDP.Name = "Value50";
		MDP.UIName = "Value 50";
		MDP.GUID = "84C02B5A-5605-49AB-A1DF-B522FC83B597";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #51
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(51, MDP);
		MDP.Index = 51;
		MDP.ObjTag = "VALUE51";
		MDP.Name = "Value51";
		MDP.UIName = "Value 51";
		MDP.GUID = "12DDE4C2-3E71-4C7C-A4DE-E2F4015090E3";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #52
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(52, MDP);
		MDP.Index = 52;
		MDP.ObjTag = "VALUE52";
		MDP.Name = "Value52";
		MDP.UIName = "Value 52";
		MDP.GUID = "1EDEFF59-40FD-468E-944C-BD0184BA110D";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #53
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(53, MDP);
		MDP.Index = 53;
		MDP.ObjTag = "VALUE53";
		MDP.Name = "Value53";
		MDP.UIName = "Value 53";
		MDP.GUID = "CA172FB4-909E-453F-9C1C-00896E9648FE";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #54
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(54, MDP);
		MDP.Index = 54;
		MDP.ObjTag = "VALUE54";
		MDP.Name = "Value54";
		MDP.UIName = "Value 54";
		MDP.GUID = "81514057-0F70-4F56-99CE-C9B551EF1141";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #55
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(55, MDP);
		MDP.Index = 55;
		MDP.ObjTag = "VALUE55";
		MDP.Name = "Value55";
		MDP.UIName = "Value 55";
		MDP.GUID = "2628435F-F95E-4C77-AEC0-22F28EDB1474";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #56
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(56, MDP);
		MDP.Index = 56;
		MDP.ObjTag = "VALUE56";
		MDP.Name = "Value56";
		MDP.UIName = "Value 56";
		MDP.GUID = "2EBFBD6B-A388-4EA7-A2E3-6B49E8A9DF9B";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #57
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(57, MDP);
		MDP.Index = 57;
		MDP.ObjTag = "VALUE57";
		MDP.Name = "Value57";
		MDP.UIName = "Value 57";
		MDP.GUID = "3E4D16AE-BBFB-412C-AABB-E34D47682092";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #58
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(58, MDP);
		MDP.Index = 58;
		MDP.ObjTag = "VALUE58";
		MDP.Name = "Value58";
		MDP.UIName = "Value 58";
		MDP.GUID = "364AC471-0FC6-410C-9FB1-E005060E1549";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #59
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(59, MDP);
		MDP.Index = 59;
		MDP.ObjTag = "VALUE59";
		MDP.Name = "Value59";
		MDP.UIName = "Value 59";
		MDP.GUID = "82B88832-76C8-4F13-826A-BDF909DF21EF";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #60
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(60, MDP);
		MDP.Index = 60;
		MDP.ObjTag = "VALUE60";
		MDP.Name = "Value60";
		MDP.UIName = "Value 60";
		MDP.GUID = "DA88F436-93C0-4D9E-B9C8-43409E760D38";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #61
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(61, MDP);
		MDP.Index = 61;
		MDP.ObjTag = "VALUE61";
		MDP.Name = "Value61";
		MDP.UIName = "Value 61";
		MDP.GUID = "307131AF-A38F-4680-A869-55BBAEEA4798";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #62
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(62, MDP);
		MDP.Index = 62;
		MDP.ObjTag = "VALUE62";
		MDP.Name = "Value62";
		MDP.UIName = "Value 62";
		MDP.GUID = "797525F8-665A-4E9B-8585-7CD9BC9CDB61";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #63
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(63, MDP);
		MDP.Index = 63;
		MDP.ObjTag = "VALUE63";
		MDP.Name = "Value63";
		MDP.UIName = "Value 63";
		MDP.GUID = "268B2C18-C34B-473D-BBF0-7CA76E8EDD0D";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #64
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(64, MDP);
		MDP.Index = 64;
		MDP.ObjTag = "VALUE64";
		MDP.Name = "Value64";
		MDP.UIName = "Value 64";
		MDP.GUID = "156D1325-5260-4951-A3F3-0AD1D8F52477";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #65
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(65, MDP);
		MDP.Index = 65;
		MDP.ObjTag = "VALUE65";
		MDP.Name = "Value65";
		MDP.UIName = "Value 65";
		MDP.GUID = "28D572DD-F88D-47F1-B510-D40158DF0FD3";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #66
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(66, MDP);
		MDP.Index = 66;
		MDP.ObjTag = "VALUE66";
		MDP.Name = "Value66";
		MDP.UIName = "Value 66";
		MDP.GUID = "52C0392F-74AF-4C7A-BF7A-0C4D2FDC88E5";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #67
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(67, MDP);
		MDP.Index = 67;
		MDP.ObjTag = "VALUE67";
		MDP.Name = "Value67";
		MDP.UIName = "Value 67";
		MDP.GUID = "D31E6A42-AF23-43B6-BD59-8F58B86B308E";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #68
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(68, MDP);
		MDP.Index = 68;
		MDP.ObjTag = "VALUE68";
		MDP.Name = "Value68";
		MDP.UIName = "Value 68";
		MDP.GUID = "035CFA65-8028-4DB4-8E8A-A5E8CFFEE13F";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #69
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(69, MDP);
		MDP.Index = 69;
		MDP.ObjTag = "VALUE69";
		MDP.Name = "Value69";
		MDP.UIName = "Value 69";
		MDP.GUID = "C8C1AF31-DBB8-4EDD-BBD9-7B31143D97CA";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #70
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(70, MDP);
		MDP.Index = 70;
		MDP.ObjTag = "VALUE70";
		MDP.Name = "Value70";
		MDP.UIName = "Value 70";
		MDP.GUID = "885ADEE6-8A1A-4026-A17A-1E82D174E482";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #71
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(71, MDP);
		MDP.Index = 71;
		MDP.ObjTag = "VALUE71";
		MDP.Name = "Value71";
		MDP.UIName = "Value 71";
		MDP.GUID = "577591B7-0B01-4904-A09D-8DFBA1587153";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #72
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(72, MDP);
		MDP.Index = 72;
		MDP.ObjTag = "VALUE72";
		MDP.Name = "Value72";
		MDP.UIName = "Value 72";
		MDP.GUID = "6FAE397B-4A00-4BA7-AF15-D3EAE1C611CA";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #73
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(73, MDP);
		MDP.Index = 73;
		MDP.ObjTag = "VALUE73";
		MDP.Name = "Value73";
		MDP.UIName = "Value 73";
		MDP.GUID = "4A70DCFF-C8D3-4CE4-B595-8051564B44C5";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #74
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(74, MDP);
		MDP.Index = 74;
		MDP.ObjTag = "VALUE74";
		MDP.Name = "Value74";
		MDP.UIName = "Value 74";
		MDP.GUID = "7363B595-133C-4CE5-B2C9-9A63D18056BD";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #75
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(75, MDP);
		MDP.Index = 75;
		MDP.ObjTag = "VALUE75";
		MDP.Name = "Value75";
		MDP.UIName = "Value 75";
		MDP.GUID = "949555E7-4023-41DE-A334-0E97CEC7051A";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #76
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(76, MDP);
		MDP.Index = 76;
		MDP.ObjTag = "VALUE76";
		MDP.Name = "Value76";
		MDP.UIName = "Value 76";
		MDP.GUID = "352A47AB-EE51-4B68-8BA4-6CCE6E330FE9";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #77
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(77, MDP);
		MDP.Index = 77;
		MDP.ObjTag = "VALUE77";
		MDP.Name = "Value77";
		MDP.UIName = "Value 77";
		MDP.GUID = "98521B75-6D41-4D77-AFF4-DB312D3221EA";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #78
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(78, MDP);
		MDP.Index = 78;
		MDP.ObjTag = "VALUE78";
		MDP.Name = "Value78";
		MDP.UIName = "Value 78";
		MDP.GUID = "01E161B9-C4E5-49CD-BB2E-2D93346AC81D";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #79
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(79, MDP);
		MDP.Index = 79;
		MDP.ObjTag = "VALUE79";
		MDP.Name = "Value79";
		MDP.UIName = "Value 79";
		MDP.GUID = "5F8B17EB-C4E6-46C9-80F5-E9DA50B2FF6B";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #80
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(80, MDP);
		MDP.Index = 80;
		MDP.ObjTag = "VALUE80";
		MDP.Name = "Value80";
		MDP.UIName = "Value 80";
		MDP.GUID = "FA0DFB80-5A94-496E-B10C-BF99B2E66A3E";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #81
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(81, MDP);
		MDP.Index = 81;
		MDP.ObjTag = "VALUE81";
		MDP.Name = "Value81";
		MDP.UIName = "Value 81";
		MDP.GUID = "F2F63EF3-4FFF-46FC-BF73-1E60A9E5D749";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #82
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(82, MDP);
		MDP.Index = 82;
		MDP.ObjTag = "VALUE82";
		MDP.Name = "Value82";
		MDP.UIName = "Value 82";
		MDP.GUID = "540C9E9F-884C-4A60-A112-06F23AC397D7";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #83
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(83, MDP);
		MDP.Index = 83;
		MDP.ObjTag = "VALUE83";
		MDP.Name = "Value83";
		MDP.UIName = "Value 83";
		MDP.GUID = "96A15281-233D-4028-B990-D98447110866";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #84
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(84, MDP);
		MDP.Index = 84;
		MDP.ObjTag = "VALUE84";
		MDP.Name = "Value84";
		MDP.UIName = "Value 84";
		MDP.GUID = "2E50C3DF-ECBD-40FB-AB36-0F3AD16AF204";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #85
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(85, MDP);
		MDP.Index = 85;
		MDP.ObjTag = "VALUE85";
		MDP.Name = "Value85";
		MDP.UIName = "Value 85";
		MDP.GUID = "9A29F7B9-FD77-4C86-ABC9-5B78C4526D7D";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #86
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(86, MDP);
		MDP.Index = 86;
		MDP.ObjTag = "VALUE86";
		MDP.Name = "Value86";
		MDP.UIName = "Value 86";
		MDP.GUID = "F1B8F136-0167-4A64-9465-DBD33606332E";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #87
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(87, MDP);
		MDP.Index = 87;
		MDP.ObjTag = "VALUE87";
		MDP.Name = "Value87";
		MDP.UIName = "Value 87";
		MDP.GUID = "2D53DC78-CC27-494E-96CB-00A805E9EEFE";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #88
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(88, MDP);
		MDP.Index = 88;
		MDP.ObjTag = "VALUE88";
		MDP.Name = "Value88";
		MDP.UIName = "Value 88";
		MDP.GUID = "46540534-BEA5-40CC-BE12-7C114E624EB9";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #89
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(89, MDP);
		MDP.Index = 89;
		MDP.ObjTag = "VALUE89";
		MDP.Name = "Value89";
		MDP.UIName = "Value 89";
		MDP.GUID = "25D2DC03-5B84-49D4-A3F0-5AFD00A69EED";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #90
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(90, MDP);
		MDP.Index = 90;
		MDP.ObjTag = "VALUE90";
		MDP.Name = "Value90";
		MDP.UIName = "Value 90";
		MDP.GUID = "501CEA56-D821-43D1-BDA7-58C4F316D12D";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #91
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(91, MDP);
		MDP.Index = 91;
		MDP.ObjTag = "VALUE91";
		MDP.Name = "Value91";
		MDP.UIName = "Value 91";
		MDP.GUID = "9F6D25EC-ACBB-4E12-B515-AC2A72BB33F9";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #92
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(92, MDP);
		MDP.Index = 92;
		MDP.ObjTag = "VALUE92";
		MDP.Name = "Value92";
		MDP.UIName = "Value 92";
		MDP.GUID = "9C3FA471-5047-4402-9B68-C7AC460C04C2";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #93
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(93, MDP);
		MDP.Index = 93;
		MDP.ObjTag = "VALUE93";
		MDP.Name = "Value93";
		MDP.UIName = "Value 93";
		MDP.GUID = "1FDF29AE-021B-4EB0-9A8A-68AF54CEB703";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #94
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(94, MDP);
		MDP.Index = 94;
		MDP.ObjTag = "VALUE94";
		MDP.Name = "Value94";
		MDP.UIName = "Value 94";
		MDP.GUID = "9EB68CB2-490B-4450-8FF6-4F3820F09ADE";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #95
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(95, MDP);
		MDP.Index = 95;
		MDP.ObjTag = "VALUE95";
		MDP.Name = "Value95";
		MDP.UIName = "Value 95";
		MDP.GUID = "F27C5466-A8AB-46C3-803B-2217ABB6871D";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #96
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(96, MDP);
		MDP.Index = 96;
		MDP.ObjTag = "VALUE96";
		MDP.Name = "Value96";
		MDP.UIName = "Value 96";
		MDP.GUID = "7B488EE3-1695-4C4D-8B3A-18985B2C0B5F";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #97
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(97, MDP);
		MDP.Index = 97;
		MDP.ObjTag = "VALUE97";
		MDP.Name = "Value97";
		MDP.UIName = "Value 97";
		MDP.GUID = "BA919494-8669-48F4-8604-39E115EF0A46";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #98
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(98, MDP);
		MDP.Index = 98;
		MDP.ObjTag = "VALUE98";
		MDP.Name = "Value98";
		MDP.UIName = "Value 98";
		MDP.GUID = "0C21741D-EAEC-4593-B2F0-B2E4560112E5";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #99
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(99, MDP);
		MDP.Index = 99;
		MDP.ObjTag = "VALUE99";
		MDP.Name = "Value99";
		MDP.UIName = "Value 99";
		MDP.GUID = "CE857D21-13AE-453B-BE69-1AC256A338B1";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Property #100
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetProp(100, MDP);
		MDP.Index = 100;
		MDP.ObjTag = "VALUE100";
		MDP.Name = "Value100";
		MDP.UIName = "Value 100";
		MDP.GUID = "CAD3282F-66A0-447B-8397-EF6C80FF6808";
		MDP.DataType = 5;
		MDP.MaxLength = 100000000;
		MDP.vScale = 0;
		// Other Property #1
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "CDATAMAPPING";
		MDP.Name = "CdataMapping";
		MDP.UIName = "Cdata Mapping";
		MDP.GUID = "0ADECAD9-D37F-4EE6-903C-3F1C9BD9988E";
		// The other properties use their own data type code and name their Java class in
		// DataTypeName. These names match the casts in SetOtherPropByIndex.
		MDP.DataType = 13;
		MDP.DataTypeName = "IDMap";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// public property
		// Other Property #2
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "COMBOMAPPING";
		MDP.Name = "ComboMapping";
		MDP.UIName = "Combo Mapping";
		MDP.GUID = "E18A2DFE-D1F3-4F7A-857A-56703EE2A3D5";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDMap";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// public property
		// Other Property #3
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetOtherProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "CUSDATFORPOI";
		MDP.Name = "CustomDataFormPointer";
		MDP.UIName = "Custom Data Form Pointer";
		MDP.GUID = "EFA081A4-7DC4-44FE-92B9-1D91DE4A5C8B";
		MDP.DataType = 13;
		MDP.DataTypeName = "WebForm";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Only the form pointer is flagged private, matching its private field; the three maps are
		// public fields.
		MDP.Private = true;
		// Other Property #4
		MDP = new DOMDProp();
		MDOCdataRenderingHelper.SetOtherProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "MODULEMAPPIN";
		MDP.Name = "ModuleMapping";
		MDP.UIName = "Module Mapping";
		MDP.GUID = "6CF1FED2-6C61-4009-A53B-480F56EA0C05";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDMap";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// public property
		MDOCdataRenderingHelper.SetNumColl(0);

		return MDOCdataRenderingHelper;
	}

	/**
	 * Returns the shared static metadata after letting IOTConnector initialise it against the
	 * current frame, on every call. A caller that modifies the returned object changes it for all
	 * instances; addCdataFieldInfoToMap does this.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_CdataRenderingHelper();
		// GetMainFrm can return null here when no frame is bound yet.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks up the metadata of another class by name through MyMDOInit. Any exception is printed
	 * to standard error and null is returned, so callers must handle null.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err
					.println("[CdataRenderingHelper.GetMD] Exception while computing MetaData: "
							+ e);
			return null;
		}
	}

	/**
	 * Creates a document of the named class. It tries MyMDOInit first and, when that yields null
	 * and a frame is bound, the frame. The new document is bound to this document's frame and
	 * IMDB. Exceptions are printed to standard error and give null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null))
				d = MainFrm.CreateDocument(ClassName);
			// Binding here gives the created document the same frame and IMDB, so its own error
			// handling and related lookups work straight away.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err
					.println("[CdataRenderingHelper.CreateDocument] Exception while creating document: "
							+ e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();
	}

	/**
	 * Runs InitDefaults before MDOInit.Init, so the framework initialisation works on a document
	 * that already holds its default values.
	 */
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Sends an index from 1 to 100 to the matching setter by comparing it with the CDATRENDHELP
	 * constants one by one. Any other index is passed to the base class. This includes -1, which
	 * getIndexOfField returns when no field matches.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == CDATRENDHELP_VALUE1) {
			setVALUE1(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE2) {
			setVALUE2(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE3) {
			setVALUE3(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE4) {
			setVALUE4(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE5) {
			setVALUE5(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE6) {
			setVALUE6(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE7) {
			setVALUE7(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE8) {
			setVALUE8(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE9) {
			setVALUE9(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE10) {
			setVALUE10(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE11) {
			setVALUE11(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE12) {
			setVALUE12(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE13) {
			setVALUE13(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE14) {
			setVALUE14(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE15) {
			setVALUE15(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE16) {
			setVALUE16(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE17) {
			setVALUE17(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE18) {
			setVALUE18(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE19) {
			setVALUE19(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE20) {
			setVALUE20(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE21) {
			setVALUE21(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE22) {
			setVALUE22(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE23) {
			setVALUE23(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE24) {
			setVALUE24(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE25) {
			setVALUE25(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE26) {
			setVALUE26(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE27) {
			setVALUE27(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE28) {
			setVALUE28(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE29) {
			setVALUE29(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE30) {
			setVALUE30(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE31) {
			setVALUE31(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE32) {
			setVALUE32(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE33) {
			setVALUE33(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE34) {
			setVALUE34(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE35) {
			setVALUE35(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE36) {
			setVALUE36(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE37) {
			setVALUE37(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE38) {
			setVALUE38(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE39) {
			setVALUE39(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE40) {
			setVALUE40(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE41) {
			setVALUE41(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE42) {
			setVALUE42(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE43) {
			setVALUE43(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE44) {
			setVALUE44(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE45) {
			setVALUE45(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE46) {
			setVALUE46(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE47) {
			setVALUE47(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE48) {
			setVALUE48(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE49) {
			setVALUE49(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE50) {
			setVALUE50(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE51) {
			setVALUE51(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE52) {
			setVALUE52(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE53) {
			setVALUE53(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE54) {
			setVALUE54(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE55) {
			setVALUE55(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE56) {
			setVALUE56(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE57) {
			setVALUE57(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE58) {
			setVALUE58(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE59) {
			setVALUE59(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE60) {
			setVALUE60(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE61) {
			setVALUE61(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE62) {
			setVALUE62(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE63) {
			setVALUE63(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE64) {
			setVALUE64(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE65) {
			setVALUE65(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE66) {
			setVALUE66(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE67) {
			setVALUE67(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE68) {
			setVALUE68(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE69) {
			setVALUE69(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE70) {
			setVALUE70(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE71) {
			setVALUE71(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE72) {
			setVALUE72(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE73) {
			setVALUE73(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE74) {
			setVALUE74(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE75) {
			setVALUE75(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE76) {
			setVALUE76(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE77) {
			setVALUE77(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE78) {
			setVALUE78(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE79) {
			setVALUE79(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE80) {
			setVALUE80(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE81) {
			setVALUE81(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE82) {
			setVALUE82(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE83) {
			setVALUE83(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE84) {
			setVALUE84(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE85) {
			setVALUE85(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE86) {
			setVALUE86(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE87) {
			setVALUE87(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE88) {
			setVALUE88(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE89) {
			setVALUE89(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE90) {
			setVALUE90(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE91) {
			setVALUE91(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE92) {
			setVALUE92(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE93) {
			setVALUE93(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE94) {
			setVALUE94(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE95) {
			setVALUE95(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE96) {
			setVALUE96(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE97) {
			setVALUE97(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE98) {
			setVALUE98(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE99) {
			setVALUE99(NewValue);
			return;
		} else if (Idx == CDATRENDHELP_VALUE100) {
			setVALUE100(NewValue);
			return;
		} else
			super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * Each getter reads its slot straight from property storage by index, and each setter stores
	 * through ChangePropDirect with the same index. The remaining 99 pairs below follow this
	 * pattern.
	 */
	public IDVariant getVALUE1() {
		return GetPropDirect(CDATRENDHELP_VALUE1);
	}

	public void setVALUE1(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE1, NewValue, false);
	}

	public IDVariant getVALUE2() {
		return GetPropDirect(CDATRENDHELP_VALUE2);
	}

	public void setVALUE2(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE2, NewValue, false);
	}

	public IDVariant getVALUE3() {
		return GetPropDirect(CDATRENDHELP_VALUE3);
	}

	public void setVALUE3(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE3, NewValue, false);
	}

	public IDVariant getVALUE4() {
		return GetPropDirect(CDATRENDHELP_VALUE4);
	}

	public void setVALUE4(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE4, NewValue, false);
	}

	public IDVariant getVALUE5() {
		return GetPropDirect(CDATRENDHELP_VALUE5);
	}

	public void setVALUE5(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE5, NewValue, false);
	}

	public IDVariant getVALUE6() {
		return GetPropDirect(CDATRENDHELP_VALUE6);
	}

	public void setVALUE6(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE6, NewValue, false);
	}

	public IDVariant getVALUE7() {
		return GetPropDirect(CDATRENDHELP_VALUE7);
	}

	public void setVALUE7(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE7, NewValue, false);
	}

	public IDVariant getVALUE8() {
		return GetPropDirect(CDATRENDHELP_VALUE8);
	}

	public void setVALUE8(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE8, NewValue, false);
	}

	public IDVariant getVALUE9() {
		return GetPropDirect(CDATRENDHELP_VALUE9);
	}

	public void setVALUE9(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE9, NewValue, false);
	}

	public IDVariant getVALUE10() {
		return GetPropDirect(CDATRENDHELP_VALUE10);
	}

	public void setVALUE10(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE10, NewValue, false);
	}

	public IDVariant getVALUE11() {
		return GetPropDirect(CDATRENDHELP_VALUE11);
	}

	public void setVALUE11(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE11, NewValue, false);
	}

	public IDVariant getVALUE12() {
		return GetPropDirect(CDATRENDHELP_VALUE12);
	}

	public void setVALUE12(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE12, NewValue, false);
	}

	public IDVariant getVALUE13() {
		return GetPropDirect(CDATRENDHELP_VALUE13);
	}

	public void setVALUE13(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE13, NewValue, false);
	}

	public IDVariant getVALUE14() {
		return GetPropDirect(CDATRENDHELP_VALUE14);
	}

	public void setVALUE14(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE14, NewValue, false);
	}

	public IDVariant getVALUE15() {
		return GetPropDirect(CDATRENDHELP_VALUE15);
	}

	public void setVALUE15(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE15, NewValue, false);
	}

	public IDVariant getVALUE16() {
		return GetPropDirect(CDATRENDHELP_VALUE16);
	}

	public void setVALUE16(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE16, NewValue, false);
	}

	public IDVariant getVALUE17() {
		return GetPropDirect(CDATRENDHELP_VALUE17);
	}

	public void setVALUE17(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE17, NewValue, false);
	}

	public IDVariant getVALUE18() {
		return GetPropDirect(CDATRENDHELP_VALUE18);
	}

	public void setVALUE18(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE18, NewValue, false);
	}

	public IDVariant getVALUE19() {
		return GetPropDirect(CDATRENDHELP_VALUE19);
	}

	public void setVALUE19(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE19, NewValue, false);
	}

	public IDVariant getVALUE20() {
		return GetPropDirect(CDATRENDHELP_VALUE20);
	}

	public void setVALUE20(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE20, NewValue, false);
	}

	public IDVariant getVALUE21() {
		return GetPropDirect(CDATRENDHELP_VALUE21);
	}

	public void setVALUE21(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE21, NewValue, false);
	}

	public IDVariant getVALUE22() {
		return GetPropDirect(CDATRENDHELP_VALUE22);
	}

	public void setVALUE22(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE22, NewValue, false);
	}

	public IDVariant getVALUE23() {
		return GetPropDirect(CDATRENDHELP_VALUE23);
	}

	public void setVALUE23(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE23, NewValue, false);
	}

	public IDVariant getVALUE24() {
		return GetPropDirect(CDATRENDHELP_VALUE24);
	}

	public void setVALUE24(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE24, NewValue, false);
	}

	public IDVariant getVALUE25() {
		return GetPropDirect(CDATRENDHELP_VALUE25);
	}

	public void setVALUE25(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE25, NewValue, false);
	}

	public IDVariant getVALUE26() {
		return GetPropDirect(CDATRENDHELP_VALUE26);
	}

	public void setVALUE26(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE26, NewValue, false);
	}

	public IDVariant getVALUE27() {
		return GetPropDirect(CDATRENDHELP_VALUE27);
	}

	public void setVALUE27(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE27, NewValue, false);
	}

	public IDVariant getVALUE28() {
		return GetPropDirect(CDATRENDHELP_VALUE28);
	}

	public void setVALUE28(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE28, NewValue, false);
	}

	public IDVariant getVALUE29() {
		return GetPropDirect(CDATRENDHELP_VALUE29);
	}

	public void setVALUE29(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE29, NewValue, false);
	}

	public IDVariant getVALUE30() {
		return GetPropDirect(CDATRENDHELP_VALUE30);
	}

	public void setVALUE30(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE30, NewValue, false);
	}

	public IDVariant getVALUE31() {
		return GetPropDirect(CDATRENDHELP_VALUE31);
	}

	public void setVALUE31(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE31, NewValue, false);
	}

	public IDVariant getVALUE32() {
		return GetPropDirect(CDATRENDHELP_VALUE32);
	}

	public void setVALUE32(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE32, NewValue, false);
	}

	public IDVariant getVALUE33() {
		return GetPropDirect(CDATRENDHELP_VALUE33);
	}

	public void setVALUE33(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE33, NewValue, false);
	}

	public IDVariant getVALUE34() {
		return GetPropDirect(CDATRENDHELP_VALUE34);
	}

	public void setVALUE34(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE34, NewValue, false);
	}

	public IDVariant getVALUE35() {
		return GetPropDirect(CDATRENDHELP_VALUE35);
	}

	public void setVALUE35(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE35, NewValue, false);
	}

	public IDVariant getVALUE36() {
		return GetPropDirect(CDATRENDHELP_VALUE36);
	}

	public void setVALUE36(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE36, NewValue, false);
	}

	public IDVariant getVALUE37() {
		return GetPropDirect(CDATRENDHELP_VALUE37);
	}

	public void setVALUE37(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE37, NewValue, false);
	}

	public IDVariant getVALUE38() {
		return GetPropDirect(CDATRENDHELP_VALUE38);
	}

	public void setVALUE38(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE38, NewValue, false);
	}

	public IDVariant getVALUE39() {
		return GetPropDirect(CDATRENDHELP_VALUE39);
	}

	public void setVALUE39(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE39, NewValue, false);
	}

	public IDVariant getVALUE40() {
		return GetPropDirect(CDATRENDHELP_VALUE40);
	}

	public void setVALUE40(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE40, NewValue, false);
	}

	public IDVariant getVALUE41() {
		return GetPropDirect(CDATRENDHELP_VALUE41);
	}

	public void setVALUE41(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE41, NewValue, false);
	}

	public IDVariant getVALUE42() {
		return GetPropDirect(CDATRENDHELP_VALUE42);
	}

	public void setVALUE42(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE42, NewValue, false);
	}

	public IDVariant getVALUE43() {
		return GetPropDirect(CDATRENDHELP_VALUE43);
	}

	public void setVALUE43(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE43, NewValue, false);
	}

	public IDVariant getVALUE44() {
		return GetPropDirect(CDATRENDHELP_VALUE44);
	}

	public void setVALUE44(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE44, NewValue, false);
	}

	public IDVariant getVALUE45() {
		return GetPropDirect(CDATRENDHELP_VALUE45);
	}

	public void setVALUE45(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE45, NewValue, false);
	}

	public IDVariant getVALUE46() {
		return GetPropDirect(CDATRENDHELP_VALUE46);
	}

	public void setVALUE46(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE46, NewValue, false);
	}

	public IDVariant getVALUE47() {
		return GetPropDirect(CDATRENDHELP_VALUE47);
	}

	public void setVALUE47(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE47, NewValue, false);
	}

	public IDVariant getVALUE48() {
		return GetPropDirect(CDATRENDHELP_VALUE48);
	}

	public void setVALUE48(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE48, NewValue, false);
	}

	public IDVariant getVALUE49() {
		return GetPropDirect(CDATRENDHELP_VALUE49);
	}

	public void setVALUE49(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE49, NewValue, false);
	}

	public IDVariant getVALUE50() {
		return GetPropDirect(CDATRENDHELP_VALUE50);
	}

	public void setVALUE50(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE50, NewValue, false);
	}

	public IDVariant getVALUE51() {
		return GetPropDirect(CDATRENDHELP_VALUE51);
	}

	public void setVALUE51(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE51, NewValue, false);
	}

	public IDVariant getVALUE52() {
		return GetPropDirect(CDATRENDHELP_VALUE52);
	}

	public void setVALUE52(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE52, NewValue, false);
	}

	public IDVariant getVALUE53() {
		return GetPropDirect(CDATRENDHELP_VALUE53);
	}

	public void setVALUE53(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE53, NewValue, false);
	}

	public IDVariant getVALUE54() {
		return GetPropDirect(CDATRENDHELP_VALUE54);
	}

	public void setVALUE54(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE54, NewValue, false);
	}

	public IDVariant getVALUE55() {
		return GetPropDirect(CDATRENDHELP_VALUE55);
	}

	public void setVALUE55(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE55, NewValue, false);
	}

	public IDVariant getVALUE56() {
		return GetPropDirect(CDATRENDHELP_VALUE56);
	}

	public void setVALUE56(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE56, NewValue, false);
	}

	public IDVariant getVALUE57() {
		return GetPropDirect(CDATRENDHELP_VALUE57);
	}

	public void setVALUE57(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE57, NewValue, false);
	}

	public IDVariant getVALUE58() {
		return GetPropDirect(CDATRENDHELP_VALUE58);
	}

	public void setVALUE58(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE58, NewValue, false);
	}

	public IDVariant getVALUE59() {
		return GetPropDirect(CDATRENDHELP_VALUE59);
	}

	public void setVALUE59(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE59, NewValue, false);
	}

	public IDVariant getVALUE60() {
		return GetPropDirect(CDATRENDHELP_VALUE60);
	}

	public void setVALUE60(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE60, NewValue, false);
	}

	public IDVariant getVALUE61() {
		return GetPropDirect(CDATRENDHELP_VALUE61);
	}

	public void setVALUE61(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE61, NewValue, false);
	}

	public IDVariant getVALUE62() {
		return GetPropDirect(CDATRENDHELP_VALUE62);
	}

	public void setVALUE62(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE62, NewValue, false);
	}

	public IDVariant getVALUE63() {
		return GetPropDirect(CDATRENDHELP_VALUE63);
	}

	public void setVALUE63(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE63, NewValue, false);
	}

	public IDVariant getVALUE64() {
		return GetPropDirect(CDATRENDHELP_VALUE64);
	}

	public void setVALUE64(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE64, NewValue, false);
	}

	public IDVariant getVALUE65() {
		return GetPropDirect(CDATRENDHELP_VALUE65);
	}

	public void setVALUE65(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE65, NewValue, false);
	}

	public IDVariant getVALUE66() {
		return GetPropDirect(CDATRENDHELP_VALUE66);
	}

	public void setVALUE66(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE66, NewValue, false);
	}

	public IDVariant getVALUE67() {
		return GetPropDirect(CDATRENDHELP_VALUE67);
	}

	public void setVALUE67(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE67, NewValue, false);
	}

	public IDVariant getVALUE68() {
		return GetPropDirect(CDATRENDHELP_VALUE68);
	}

	public void setVALUE68(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE68, NewValue, false);
	}

	public IDVariant getVALUE69() {
		return GetPropDirect(CDATRENDHELP_VALUE69);
	}

	public void setVALUE69(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE69, NewValue, false);
	}

	public IDVariant getVALUE70() {
		return GetPropDirect(CDATRENDHELP_VALUE70);
	}

	public void setVALUE70(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE70, NewValue, false);
	}

	public IDVariant getVALUE71() {
		return GetPropDirect(CDATRENDHELP_VALUE71);
	}

	public void setVALUE71(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE71, NewValue, false);
	}

	public IDVariant getVALUE72() {
		return GetPropDirect(CDATRENDHELP_VALUE72);
	}

	public void setVALUE72(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE72, NewValue, false);
	}

	public IDVariant getVALUE73() {
		return GetPropDirect(CDATRENDHELP_VALUE73);
	}

	public void setVALUE73(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE73, NewValue, false);
	}

	public IDVariant getVALUE74() {
		return GetPropDirect(CDATRENDHELP_VALUE74);
	}

	public void setVALUE74(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE74, NewValue, false);
	}

	public IDVariant getVALUE75() {
		return GetPropDirect(CDATRENDHELP_VALUE75);
	}

	public void setVALUE75(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE75, NewValue, false);
	}

	public IDVariant getVALUE76() {
		return GetPropDirect(CDATRENDHELP_VALUE76);
	}

	public void setVALUE76(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE76, NewValue, false);
	}

	public IDVariant getVALUE77() {
		return GetPropDirect(CDATRENDHELP_VALUE77);
	}

	public void setVALUE77(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE77, NewValue, false);
	}

	public IDVariant getVALUE78() {
		return GetPropDirect(CDATRENDHELP_VALUE78);
	}

	public void setVALUE78(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE78, NewValue, false);
	}

	public IDVariant getVALUE79() {
		return GetPropDirect(CDATRENDHELP_VALUE79);
	}

	public void setVALUE79(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE79, NewValue, false);
	}

	public IDVariant getVALUE80() {
		return GetPropDirect(CDATRENDHELP_VALUE80);
	}

	public void setVALUE80(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE80, NewValue, false);
	}

	public IDVariant getVALUE81() {
		return GetPropDirect(CDATRENDHELP_VALUE81);
	}

	public void setVALUE81(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE81, NewValue, false);
	}

	public IDVariant getVALUE82() {
		return GetPropDirect(CDATRENDHELP_VALUE82);
	}

	public void setVALUE82(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE82, NewValue, false);
	}

	public IDVariant getVALUE83() {
		return GetPropDirect(CDATRENDHELP_VALUE83);
	}

	public void setVALUE83(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE83, NewValue, false);
	}

	public IDVariant getVALUE84() {
		return GetPropDirect(CDATRENDHELP_VALUE84);
	}

	public void setVALUE84(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE84, NewValue, false);
	}

	public IDVariant getVALUE85() {
		return GetPropDirect(CDATRENDHELP_VALUE85);
	}

	public void setVALUE85(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE85, NewValue, false);
	}

	public IDVariant getVALUE86() {
		return GetPropDirect(CDATRENDHELP_VALUE86);
	}

	public void setVALUE86(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE86, NewValue, false);
	}

	public IDVariant getVALUE87() {
		return GetPropDirect(CDATRENDHELP_VALUE87);
	}

	public void setVALUE87(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE87, NewValue, false);
	}

	public IDVariant getVALUE88() {
		return GetPropDirect(CDATRENDHELP_VALUE88);
	}

	public void setVALUE88(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE88, NewValue, false);
	}

	public IDVariant getVALUE89() {
		return GetPropDirect(CDATRENDHELP_VALUE89);
	}

	public void setVALUE89(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE89, NewValue, false);
	}

	public IDVariant getVALUE90() {
		return GetPropDirect(CDATRENDHELP_VALUE90);
	}

	public void setVALUE90(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE90, NewValue, false);
	}

	public IDVariant getVALUE91() {
		return GetPropDirect(CDATRENDHELP_VALUE91);
	}

	public void setVALUE91(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE91, NewValue, false);
	}

	public IDVariant getVALUE92() {
		return GetPropDirect(CDATRENDHELP_VALUE92);
	}

	public void setVALUE92(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE92, NewValue, false);
	}

	public IDVariant getVALUE93() {
		return GetPropDirect(CDATRENDHELP_VALUE93);
	}

	public void setVALUE93(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE93, NewValue, false);
	}

	public IDVariant getVALUE94() {
		return GetPropDirect(CDATRENDHELP_VALUE94);
	}

	public void setVALUE94(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE94, NewValue, false);
	}

	public IDVariant getVALUE95() {
		return GetPropDirect(CDATRENDHELP_VALUE95);
	}

	public void setVALUE95(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE95, NewValue, false);
	}

	public IDVariant getVALUE96() {
		return GetPropDirect(CDATRENDHELP_VALUE96);
	}

	public void setVALUE96(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE96, NewValue, false);
	}

	public IDVariant getVALUE97() {
		return GetPropDirect(CDATRENDHELP_VALUE97);
	}

	public void setVALUE97(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE97, NewValue, false);
	}

	public IDVariant getVALUE98() {
		return GetPropDirect(CDATRENDHELP_VALUE98);
	}

	public void setVALUE98(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE98, NewValue, false);
	}

	public IDVariant getVALUE99() {
		return GetPropDirect(CDATRENDHELP_VALUE99);
	}

	public void setVALUE99(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE99, NewValue, false);
	}

	public IDVariant getVALUE100() {
		return GetPropDirect(CDATRENDHELP_VALUE100);
	}

	public void setVALUE100(IDVariant NewValue) {
		ChangePropDirect(CDATRENDHELP_VALUE100, NewValue, false);
	}

	/**
	 * Indices 1 to 4 follow the order of the other properties in the metadata; anything else goes
	 * to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx) {
		switch (Idx) {
		case 1:
			return CDATAMAPPING;
		case 2:
			return COMBOMAPPING;
		case 3:
			return CUSDATFORPOI;
		case 4:
			return MODULEMAPPIN;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	/**
	 * Assigns the matching field and then calls the base class in every case, including indices 1
	 * to 4. A value of the wrong type makes the cast throw ClassCastException.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {
		case 1:
			CDATAMAPPING = (IDMap) NewValue;
			break;

		case 2:
			COMBOMAPPING = (IDMap) NewValue;
			break;

		case 3:
			CUSDATFORPOI = (WebForm) NewValue;
			break;

		case 4:
			MODULEMAPPIN = (IDMap) NewValue;
			break;

		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		// No collections on this level, call base class
		return super.GetCollByIndex(Idx);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
			LinkedList ColAssignment) {

	}

	/**
	 * SqlText is created empty in this method, so its first block is null and the query source is
	 * always taken from the base class.
	 */
	public void GetValueSource(IDVariant SQLStmt,
			LinkedList ColAssignment, IDCollection Coll,
			IDDocument DummyDoc) {
		// SQL Text blocks for Query
		String[] SqlText = new String[6];
		// Check if derived class has filled one in
		if (SqlText[0] == null) {
			// Simple, derived class asks for default behavior
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		// Assemble the fields
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				// If filling the WHERE Clause, allow the Document Helper to add
				// to it
				if (i == 2) {
					// SELECT block, get optional WHERE clause
					IDVariant AddWC = new IDVariant();
					// Pass SQL as intermediate result to DocHelper
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
							new IDVariant(2L),
							AddWC);
					if (AddWC.stringValue().length() > 0) {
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

	// Implement validation functions
	public void InternalValidate(int Reason, IDVariant bError) {
		// Delegates validation to MDOInit, passing this document and the reason code unchanged.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * No slot maps to a database expression, so every index yields an empty string.
	 */
	public String GetDBExpr(int PropIdx) {
		return "";
	}

	/**
	 * Creates an instance with no frame and no IMDB, so the caller must bind one before use.
	 */
	public static CdataRenderingHelper CreateCdataRenderingHelper() {
		return CreateCdataRenderingHelper(null, null);
	}

	/**
	 * Same as the three-argument form with no fallback frame.
	 */
	public static CdataRenderingHelper CreateCdataRenderingHelper(
			Object mainfrm, Object imdb) {
		return CreateCdataRenderingHelper(mainfrm, imdb, null);
	}

	/**
	 * Class factory that honours the static ClassName override. mainfrmCF is only a fallback
	 * frame, used when mainfrm is null. Any path that finds no creator returns null.
	 */
	public static CdataRenderingHelper CreateCdataRenderingHelper(
			Object mainfrm, Object imdb, Object mainfrmCF) {
		CdataRenderingHelper newobj = null;
		// Without an override name the class is built directly with the given frame and IMDB. A
		// null frame is allowed here.
		if (ClassName == null)
			newobj = new CdataRenderingHelper((MyWebEntryPoint) mainfrm,
					(IMDBObj) imdb);
		else {
			// Create component
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			// With an override set and neither frame given, nothing is created and null is
			// returned.
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application itself. A dotted name such as
				// Comp.Helper is split at the last dot into namespace Comp and class Helper, and
				// the component owning that namespace creates Helper.
				if (ClassName.lastIndexOf('.') == -1)
					// Use application itself to create the document if no
					// component listed
					newobj = (CdataRenderingHelper) app
							.CreateDocument(ClassName);
				else {
					// Get namespace and class name
					String CompNameSpace = ClassName.substring(0, ClassName
							.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (CdataRenderingHelper) cmp
								.CreateDocument(ClassName
										.substring(ClassName.lastIndexOf('.')
												+ 1));
					else {
						// When no component owns the namespace, a message naming it is added to
						// the frame application's DTT object, with the class name as a parameter.
						// No object is created and null is returned.
						app.getDTTObj()
								.AddMsg(
										1,
										"",
										191,
										"CreateCdataRenderingHelper",
										"Can't find component "
												+ CompNameSpace
												+ " while handling CdataRenderingHelper class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized setter for the static override; it changes what every later
	 * CreateCdataRenderingHelper call builds.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes the concept of one property on the shared metadata, so the change applies to every
	 * instance. PropIdx is the 1-based property index, and the lock is held on that property
	 * object only.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_CdataRenderingHelper();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	// Opens the form named in the metadata, if the OnShow event leaves one
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may change the form name. If it is empty afterwards, no form is opened and null
		// is returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
					(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}

	/**
	 * Also true for subclasses, since instanceof is used. A factory call with ClassName set may
	 * return one.
	 */
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof CdataRenderingHelper;
	}

	public static String GetClassName(boolean FullName) {
		// Without FullName the package prefix is stripped when Glb reports the class as packaged,
		// e.g. "ValleRio.CdataRenderingHelper" becomes "CdataRenderingHelper".
		return FullName ? CdataRenderingHelper.class.getName() : (Glb
				.ClassWithPackage(CdataRenderingHelper.class) ? CdataRenderingHelper.class
				.getName().substring(
						CdataRenderingHelper.class.getPackage().getName()
								.length() + 1)
				: CdataRenderingHelper.class.getName());
	}

	// Call Document Helper event
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			IDCachedRowSet RecordSet, IDVariant Error) {
		// Forwards the event to the frame's DocHelper when one is set, passing this document as
		// the source. MainFrm itself must already be bound.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper
					.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	// Call Document Helper event
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		// Same forwarding rule as AfterSQLQuery: MainFrm must be bound, and a missing DocHelper
		// skips the call.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,
					PropertyDefinition);
	}

	/**
	 * After a transaction ends, walks each property index from 1 to the metadata property count.
	 * For every slot marked modified it pushes the value to the parent module and asks the linked
	 * form to refresh, once per modified slot. For example, with slots 3 and 8 modified,
	 * updateDatiPersonalizzati runs for 3 and then for 8, and the form receives two refresh
	 * messages. Exceptions go to the frame's error object.
	 */
	public void OnEndTrans() {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			DOMDObj v_IDDS = null;
			v_IDDS = GetMD();

			IDVariant v_EDITFIELINDE = new IDVariant(0, 1);
			IDVariant I = new IDVariant(0, 1);
			// Indices are 1-based, matching the metadata property indices and the CDATRENDHELP
			// constants.
			for (I = new IDVariant(1L); I.compareTo(new IDVariant(v_IDDS
					.GetNumProp()), true) <= 0; I = IDL.Add(I, new IDVariant(1L))) {
				// Only modified slots are pushed, so unchanged custom data in the parent is not
				// rewritten.
				if (WasModified(I.intValue())) {
					v_EDITFIELINDE = new IDVariant(I);

					if (v_EDITFIELINDE.compareTo(new IDVariant(0L), true) != 0) {
						updateDatiPersonalizzati(v_EDITFIELINDE);

						refreshSubformsDataOnCustomDataForm();
					}

				}
			}

		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper", "OnEndTransaction",
					_e);
		}
	}

	/**
	 * Checks every slot from 1 to 100 that has a CdataFieldInfo registered under its code; slots
	 * without one are skipped. Each failing slot gets its own property error and Error is set to
	 * -1. The loop does not stop at the first failure, so all failures are reported in one pass.
	 * Skip is never changed here.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			IDVariant I = new IDVariant(0, 1);
			for (I = new IDVariant(1L); I.compareTo(new IDVariant(100L), true) <= 0; I = IDL
					.Add(I, new IDVariant(1L))) {

				CdataFieldInfo v_CFI = null;

				// The key is VALUE followed by the slot number; for example, slot 7 gives VALUE7.
				v_CFI = (CdataFieldInfo) CDATAMAPPING.get_Object(IDL.Add(
						new IDVariant("VALUE"), IDL.ToString(I)));
				if (v_CFI != null) {

					IDVariant v_CURRVALASSTR = null;

					// By default the slot's own value is the one checked.
					v_CURRVALASSTR = GetPropByIndex(I.intValue());

					// combo value;
					if (v_CFI.needFormToDisplayComboValues())
						v_CURRVALASSTR = COMBOMAPPING.get_Value(IDL
								.Add(new IDVariant("VALUE"), IDL.ToString(I)));

					// A null value counts as empty. An empty value is an error only when the
					// field's mandatory flag equals Y.
					if (IDL.NullValue(v_CURRVALASSTR, new IDVariant("")).equals(
							new IDVariant(""), true)) {
						if (v_CFI.getMANDATORY().equals(new IDVariant("Y"),
								true)) {
							Error.set(new IDVariant(-1L));
							SetPropError(I.intValue(),
									(new IDVariant(
											"Dati personalizzati obbligatori non definiti"))
											.stringValue());
						}
					}

					// Range limits apply only to fields of type 1 or 2.
					if (v_CFI.getTYPE().equals(new IDVariant(1L), true)
							|| v_CFI.getTYPE().equals(new IDVariant(2L), true)) {

						IDVariant v_MINALLOWVALU = null;
						// A missing limit becomes 0 before conversion, and a limit of 0 switches
						// range checking off below.
						v_MINALLOWVALU = new IDVariant(IDL.NullValue(v_CFI
								.getMINVALUE(), new IDVariant(0L)),
								2);
						IDVariant v_MAXALLOWVALU = null;
						v_MAXALLOWVALU = new IDVariant(IDL.NullValue(v_CFI
								.getMAXVALUE(), new IDVariant(0L)),
								2);

						// The range is checked only when both limits are non-zero, so a field with
						// minimum 0 and maximum 50 is never range-checked. An empty value is also
						// skipped here, since the mandatory check above already judged it.
						if (!v_MINALLOWVALU.equals(new IDVariant(0L), true)
								&& !v_MAXALLOWVALU.equals(new IDVariant(0L),
										true)) {
							if (v_CURRVALASSTR.compareTo(new IDVariant(""),
									true) != 0) {

								IDVariant v_CURRENTVALUE = null;
								// The value is converted to a number before it is compared with
								// the limits.
								v_CURRENTVALUE = IDL.ToFloat(v_CURRVALASSTR);

								// Example: minimum 10, maximum 20 and value 25. The value becomes
								// 25, exceeds 20, and gives the out-of-range message with the two
								// limits filled into |1 and |2.
								if (v_CURRENTVALUE.compareTo(v_MINALLOWVALU,
										true) < 0
										|| v_CURRENTVALUE.compareTo(
												v_MAXALLOWVALU, true) > 0) {
									Error.set(new IDVariant(-1L));
									SetPropError(
											I.intValue(),
											(IDL.FormatMessage(
													new IDVariant(
															"Valore fuori dai limiti consentiti. Range (|1 - |2)"),
													v_MINALLOWVALU,
													v_MAXALLOWVALU))
													.stringValue());

								}
							}
						}
					}
				}
			}

		} catch (Exception _e) {
			MainFrm
					.ErrObj
					.ProcError("CdataRenderingHelper", "OnValidate", _e);
		}
	}

	/**
	 * Reverse lookup from a field description to its slot number. It scans the keys of
	 * CDATAMAPPING in the order GetKeys returns them and stops at the first whose CdataFieldInfo
	 * has the same IDCDATAFLD. It then strips VALUE from that key, so VALUE12 gives 12. If the key
	 * check below fails, the -1 set first is returned. On an exception the error is reported and
	 * an empty IDVariant is returned instead.
	 */
	public IDVariant getIndexOfField(CdataFieldInfo cdInfo) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			IDVariant v_FOUNDINDEX = null;

			v_FOUNDINDEX = new IDVariant(-1L);
			IDVariant v_CURRENTKEY = null;

			IDVariant v_KEYFOUND = new IDVariant(0, 5);

			IDArray v_IDA = null;

			v_IDA = CDATAMAPPING.GetKeys();

			// Key positions are 0-based, unlike the 1-based slot numbers they decode to.
			for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_IDA.Size()),
					true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
				v_CURRENTKEY = null;

				v_CURRENTKEY = v_IDA.get_Value(I);

				CdataFieldInfo v_CFI = null;

				v_CFI = (CdataFieldInfo) CDATAMAPPING.get_Object(v_CURRENTKEY);
				// Fields are matched by IDCDATAFLD, not by object identity, so a different
				// CdataFieldInfo object for the same field still finds its slot.
				if (v_CFI.getIDCDATAFLD().equals(cdInfo.getIDCDATAFLD(), true)) {
					v_KEYFOUND = new IDVariant(v_CURRENTKEY);

					break;
				}
			}
			if (v_KEYFOUND.compareTo(new IDVariant(""), true) != 0) {
				// Only the literal VALUE prefix is removed before the integer conversion.
				v_FOUNDINDEX = IDL.ToInteger(IDL.Replace(v_KEYFOUND,
						new IDVariant("VALUE"), new IDVariant("")));
			}

			return v_FOUNDINDEX;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper", "getIndexOfField",
					_e);
			return new IDVariant();
		}
	}

	/**
	 * Pushes one slot to the parent module and pulls back the values of dependent fields. The
	 * slot's CdataFieldInfo is looked up by code. For fields that are not module type, the value
	 * is written to the parent with setDatoPersonalizzato; module-type slots hold a description
	 * and are not written here. The parent's matching DatoPersonalizzato is then fetched, and
	 * values of type-16 entries in its parent tag are copied into their slots. Returns 0, or -1
	 * after reporting an exception.
	 */
	public int updateDatiPersonalizzati(IDVariant PropertyIndex) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			IDVariant v_VALUE = null;
			v_VALUE = GetPropByIndex(PropertyIndex.intValue());

			CdataFieldInfo v_CFI = null;

			// Builds the code VALUEn from the index, e.g. 5 gives VALUE5, the same form
			// addCdataFieldInfoToMap stores under.
			v_CFI = (CdataFieldInfo) CDATAMAPPING.get_Object(IDL.FormatMessage(
					new IDVariant("VALUE|1"), PropertyIndex));
			MainModule v_PAREMAINMODU = null;
			// The parent set by create is expected to be a MainModule. Any other type fails the
			// cast and ends in the catch block with -1.
			v_PAREMAINMODU = (MainModule) (Parent());
			IDVariant v_AVOSETDATPER = null;
			v_AVOSETDATPER = new IDVariant(v_CFI.isModuleType());

			if (v_PAREMAINMODU != null && !v_AVOSETDATPER.booleanValue()) {
				v_PAREMAINMODU.setDatoPersonalizzato(v_VALUE, v_CFI);
			}

			DatoPersonalizzato v_DP = null;

			// This lookup runs for module-type fields too; only the write-back above depends on
			// the field type.
			v_DP = v_PAREMAINMODU.getMatchingDatoPersonalizzato(v_CFI);

			IDArray v_IDA = null;

			// The parent tag holds an IDArray of DatoPersonalizzato objects. When the tag is
			// absent, nothing is pulled back.
			v_IDA = (IDArray) v_DP.GetObjTag(new IDVariant("parent"));
			if (v_IDA != null) {

				for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_IDA
						.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
					DatoPersonalizzato v_DPTOBEAUTMOD = null;

					v_DPTOBEAUTMOD = (DatoPersonalizzato) v_IDA.get_Object(I);
					// Only entries whose field type is 16 are copied back into this document; all
					// other entries are left as they are.
					if (v_DPTOBEAUTMOD.CDATFIELINFO.getTYPE().equals(
							new IDVariant(16L), true)) {

						IDVariant v_VALUEN = null;

						v_VALUEN = v_DPTOBEAUTMOD.getValue();

						IDVariant v_VALUENINDEX = null;

						// If that field is not registered here, the index is -1 and SetPropByIndex
						// passes the value on to the base class.
						v_VALUENINDEX = getIndexOfField(v_DPTOBEAUTMOD.CDATFIELINFO);

						SetPropByIndex(v_VALUENINDEX.intValue(), v_VALUEN);
					}
				}
			}
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper",
					"updateDatiPersonalizzati", _e);
			return -1;
		}
	}

	/**
	 * Registers a field for a slot. It builds the code VALUEn from fieldIndex, sets the slot's
	 * caption on the shared metadata to the field's caption, and stores the field under the code.
	 * Returns 0, or -1 after reporting an exception.
	 */
	public int addCdataFieldInfoToMap(IDVariant fieldIndex, CdataFieldInfo cfi) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			IDVariant v_PROPERTYCODE = null;

			v_PROPERTYCODE = IDL.FormatMessage(new IDVariant("VALUE|1"),
					fieldIndex);

			DOMDObj v_IDDS = null;

			v_IDDS = GetMD();

			DOMDProp v_IDPD = null;

			v_IDPD = v_IDDS.GetProp(fieldIndex.intValue());
			// The metadata object is shared, so every instance shows this caption for the slot
			// until another registration sets it again.
			v_IDPD.UIName = cfi.getCAPTION().stringValue();

			CDATAMAPPING.set_Object(v_PROPERTYCODE, cfi);
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper",
					"addCdataFieldInfoToMap", _e);
			return -1;
		}
	}

	/**
	 * Records a combo selection for the slot whose registered field has the same IDCDATAFLD as
	 * cfiModified. It finds the first matching key in CDATAMAPPING and stores newValue in
	 * COMBOMAPPING under it. A null cfiModified changes nothing and returns 0.
	 */
	public int computeComboResult(IDVariant newValue,
			CdataFieldInfo cfiModified) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			if (cfiModified != null) {
				IDVariant v_VALUEX = null;

				IDVariant v_CURRCFIPCODE = new IDVariant(0, 5);

				IDArray v_IDA = null;

				v_IDA = CDATAMAPPING.GetKeys();

				for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_IDA
						.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
					v_VALUEX = null;

					v_VALUEX = v_IDA.get_Value(I);

					CdataFieldInfo v_CDI = null;

					v_CDI = (CdataFieldInfo) CDATAMAPPING.get_Object(v_VALUEX);
					// Matching by IDCDATAFLD, as in getIndexOfField, lets a caller pass any
					// CdataFieldInfo object describing the same field.
					if (v_CDI.getIDCDATAFLD().equals(
							cfiModified.getIDCDATAFLD(), true)) {
						v_CURRCFIPCODE = new IDVariant(v_VALUEX);

						break;
					}
				}

				COMBOMAPPING.set_Value(v_CURRCFIPCODE, newValue);
				return 0;

			}
			return 0;
		} catch (Exception _e) {
			MainFrm
					.ErrObj
					.ProcError("CdataRenderingHelper", "computeComboResult", _e);
			return -1;
		}
	}

	/**
	 * Static helper that asks the module for the DatoPersonalizzato matching cfiToBeSearched and
	 * returns that entry's CdataFieldInfo. Exceptions are reported through the frame passed in and
	 * give null.
	 */
	public static CdataFieldInfo retrieveMainModuleCdataFieldInfo(
			MainModule mainModule, CdataFieldInfo cfiToBeSearched,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			DatoPersonalizzato v_DPFOUND = null;

			v_DPFOUND = mainModule
					.getMatchingDatoPersonalizzato(cfiToBeSearched);

			CdataFieldInfo v_LINCDAFIEINF = null;

			v_LINCDAFIEINF = v_DPFOUND.CDATFIELINFO;

			return v_LINCDAFIEINF;

		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper",
					"retrieveMainModuleCdataFieldInfo", _e);
			return null;
		}
	}

	/**
	 * Sets up one slot from a template field and its current value. It registers the field, finds
	 * the slot index by its property name, and also records the raw value for combo fields. It
	 * then loads the slot through setInitialValueOfModuleField for module-type fields, or sets it
	 * directly with the value. A null cfi leaves the slot untouched and returns 0.
	 */
	public int setInitialFieldValueFromTemplate(CdataFieldInfo cfi,
			IDVariant fieldIndex, IDVariant currentCFIValue) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			if (cfi != null) {
				// Registration comes first, so the caption is set and later lookups by code, such
				// as OnValidate and cleanProperty, find the field.
				addCdataFieldInfoToMap(fieldIndex, cfi);

				IDVariant v_PROPERTVALUE = null;

				v_PROPERTVALUE = new IDVariant(currentCFIValue);

				IDVariant v_PROPERTINDEX = null;

				v_PROPERTINDEX = new IDVariant(GetPropertyIndex(
						(IDL.FormatMessage(new IDVariant("VALUE|1"),
								fieldIndex)).stringValue(),
						new IDVariant(-1L).booleanValue(),
						new IDVariant(-1L).booleanValue(), new IDVariant(-1L)
								.booleanValue(), new IDVariant(-1L)
								.booleanValue()));

				// For combo fields the raw value is also kept in COMBOMAPPING, since OnValidate
				// checks that map rather than the slot for them.
				if (cfi.needFormToDisplayComboValues()) {

					COMBOMAPPING.set_Value(IDL.FormatMessage(new IDVariant(
							"VALUE|1"), fieldIndex),
							v_PROPERTVALUE);
				}
				// Module-type slots show a description, and their id goes to MODULEMAPPIN instead
				// of the slot.
				if (cfi.isModuleType()) {
					setInitialValueOfModuleField(cfi, v_PROPERTINDEX,
							currentCFIValue);
				} else
					SetPropByIndex(v_PROPERTINDEX.intValue(), v_PROPERTVALUE);

			}
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper",
					"setInitialFieldValueFromTemplate", _e);
			return -1;
		}
	}

	/**
	 * Replaces the form that refreshSubformsDataOnCustomDataForm notifies; passing null turns
	 * notification off. Returns 0.
	 */
	public int setCustomDataFormPointer(WebForm csForm) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			CUSDATFORPOI = csForm;

			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper",
					"setCustomDataFormPointer", _e);
			return -1;
		}
	}

	/**
	 * Sends refreshSubformsValues to the linked form with this document as the argument. When no
	 * form is linked it does nothing and returns 0.
	 */
	public int refreshSubformsDataOnCustomDataForm() {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			if (CUSDATFORPOI != null) {

				CUSDATFORPOI.SendMessage(new IDVariant(
						"refreshSubformsValues"), this);

			}
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper",
					"refreshSubformsDataOnCustomDataForm", _e);
			return -1;
		}
	}

	/**
	 * Factory used by the custom data form. It builds a document bound to the frame and IMDB and
	 * links the calling form for refresh messages. It also sets the MainModule as parent, which
	 * updateDatiPersonalizzati later casts and writes to. Exceptions are reported through the
	 * frame passed in and give null.
	 */
	public static CdataRenderingHelper create(WebForm callerPointer,
			MainModule mainModule, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			CdataRenderingHelper v_CH = null;

			v_CH = new CdataRenderingHelper(MainFrm, IMDB);

			v_CH.setCustomDataFormPointer(callerPointer);

			// The parent must be set before any slot is pushed, because updateDatiPersonalizzati
			// reads it through Parent().
			v_CH.set_Parent(mainModule);

			return v_CH;

		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper", "create", _e);
			return null;
		}
	}

	/**
	 * Stores a module choice in two places: the slot gets the description shown to the user, and
	 * MODULEMAPPIN keeps the id under VALUE plus the index. For example, index 4 with id 120 puts
	 * the description in VALUE4 and maps VALUE4 to 120. Returns 0, or -1 after reporting an
	 * exception.
	 */
	public int setModuleFieldValue(IDVariant index, IDVariant ModuleID,
			IDVariant ModuleDescription) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			IDVariant v_MODULEID = null;

			v_MODULEID = new IDVariant(ModuleID);
			SetPropByIndex(index.intValue(), ModuleDescription);
			MODULEMAPPIN.set_Value(
					IDL.Add(new IDVariant("VALUE"), IDL.ToString(index)),
					v_MODULEID);
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper",
					"setModuleFieldValue", _e);
			return -1;
		}
	}

	/**
	 * Loads a module-type slot from a stored id. A non-empty, non-null value is converted to an
	 * integer id, and the field reports through getCDFieldKordApp a module kind and whether the id
	 * names a contact. For a contact, the contact is loaded and the module of its account
	 * retrieved. Otherwise the module of the returned kind is retrieved. The id and description
	 * are then stored through setModuleFieldValue.
	 */
	public int setInitialValueOfModuleField(CdataFieldInfo cfi,
			IDVariant propertyIndex, IDVariant currentCFIValue) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			if (!currentCFIValue.equals(new IDVariant(""), true)
					&& !IDL.IsNull(currentCFIValue)) {

				IDVariant v_DESCRIPTION = new IDVariant(0, 5);

				MainModule v_MAINMODULE = null;

				v_MAINMODULE = null;

				IDVariant v_CDFIELMAINID = null;

				v_CDFIELMAINID = IDL.ToInteger(currentCFIValue);

				IDVariant v_ISCONTATTO = new IDVariant(0, 1);

				IDVariant v_MODULKORDAPP = null;

				// v_ISCONTATTO is handed to the call to be filled in, and it is read only after
				// the call returns.
				v_MODULKORDAPP = cfi.getCDFieldKordApp(v_ISCONTATTO);

				if (v_ISCONTATTO.booleanValue()) {

					Contatto C = null;

					C = Contatto.get(v_CDFIELMAINID, MainFrm, IMDB);

					v_MAINMODULE = MainModule.retrieve(new IDVariant(5L), C
							.getIDCONTO(), new IDVariant("normalZeroLevels"),
							MainFrm, IMDB);

					// For example, surname S, name N and module description D give the text S N
					// (D).
					v_DESCRIPTION = IDL.FormatMessage(new IDVariant(
							"|1 |2 (|3)"), C.getCOGNOME(),
							C.getNOME(), v_MAINMODULE
									.getDescription());

				} else {
					v_MAINMODULE = MainModule.retrieve(v_MODULKORDAPP,
							v_CDFIELMAINID, new IDVariant("normalZeroLevels"),
							MainFrm, IMDB);

					v_DESCRIPTION = v_MAINMODULE.getDescription();

				}
				// The slot receives the description, while MODULEMAPPIN keeps the integer id.
				setModuleFieldValue(propertyIndex, v_CDFIELMAINID,
						v_DESCRIPTION);

			} else {

				// An empty or null value puts a fixed prompt text in the slot and leaves
				// MODULEMAPPIN unchanged.
				SetPropByIndex(propertyIndex.intValue(), new IDVariant(
						"Compila"));
			}
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper",
					"setInitialValueOfModuleField", _e);
			return -1;
		}
	}

	/**
	 * Clears the slot named by a property code such as VALUE3. It resets the combo entry when the
	 * field uses combo values, empties the slot, pushes the empty value to the parent module and
	 * refreshes the form's subforms. An empty code, an unregistered code or a field of type 1
	 * leaves everything unchanged, and 0 is returned in those cases.
	 */
	public int cleanProperty(IDVariant focusOn) {
		StringBuffer LocalErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;

			if (focusOn.compareTo(new IDVariant(""), true) != 0) {

				CdataFieldInfo v_CFI = null;

				v_CFI = (CdataFieldInfo) CDATAMAPPING.get_Object(focusOn);
				if (v_CFI != null
						&& v_CFI.getTYPE().compareTo(new IDVariant(1L), true) != 0) {

					if (v_CFI.needFormToDisplayComboValues()) {

						// The combo entry is reset as well, since OnValidate reads that map
						// instead of the slot for combo fields.
						COMBOMAPPING.set_Value(focusOn, new IDVariant());
					}

					IDVariant v_INDEX = null;

					v_INDEX = new IDVariant(GetPropertyIndex(focusOn
							.stringValue(), new IDVariant(-1L).booleanValue(),
							new IDVariant(-1L).booleanValue(), new IDVariant(-1L)
									.booleanValue(), new IDVariant(-1L)
									.booleanValue()));

					// The slot is emptied before updateDatiPersonalizzati, so the parent receives
					// the empty value. The refresh runs last, so the form shows the parent's
					// updated data.
					SetPropByIndex(v_INDEX.intValue(), new IDVariant(""));

					updateDatiPersonalizzati(v_INDEX);

					refreshSubformsDataOnCustomDataForm();

				}
			}
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("CdataRenderingHelper", "cleanProperty",
					_e);
			return -1;
		}
	}

}

package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.FH;
import NESToolbox.SH;

import com.progamma.GUID;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IDZip;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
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

public class DocFile extends IDDocument
{
	/**
	 * Set on the first SetMainFrm call and never replaced afterwards. The file helpers read its
	 * temp path, error object and message list, so it must be non-null when they run.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives a non-null in-memory database and either none is held
	 * yet or the new one reports a larger DBSize.
	 */
	private IMDBObj IMDB;

	/**
	 * Process-wide factory override. While it is null, CreateDocFile builds a plain DocFile.
	 * Otherwise the application or a component creates the class it names.
	 */
	private static String ClassName = null;

	/**
	 * Property indices. They must match the SetProp positions in GetDOMD_DocFile and the branches
	 * of SetPropByIndex, or values end up in the wrong slots.
	 */
	public static int DOCFILE_IDDOCFILE = 1;
	public static int DOCFILE_DOCUMENT = 2;
	public static int DOCFILE_GUID = 3;
	public static int DOCFILE_FILESIZE = 4;
	public static int DOCFILE_ISCOMPRESSED = 5;
	public static int DOCFILE_IDTEMPLATE = 6;
	public static int DOCFILE_TEMPLATE = 7;
	public static int DOCFILE_IDPARETEMREM = 8;

	/**
	 * Sizes the property array in SetMainFrm: 8 + BASE_VARS (0) gives 8 slots.
	 */
	public static int MAX_VARS = DOCFILE_IDPARETEMREM;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;


		/**
		 * Every accessor below reads or writes its slot by index through GetPropDirect and
		 * ChangePropDirect, passing false as the last argument in each case.
		 */
		public IDVariant getIDDOCFILE() { return GetPropDirect(DOCFILE_IDDOCFILE); }
		public void setIDDOCFILE(IDVariant NewValue) { ChangePropDirect(DOCFILE_IDDOCFILE, NewValue, false); }

		public IDVariant getDOCUMENT() { return GetPropDirect(DOCFILE_DOCUMENT); }
		public void setDOCUMENT(IDVariant NewValue) { ChangePropDirect(DOCFILE_DOCUMENT, NewValue, false); }

		public IDVariant getGUID() { return GetPropDirect(DOCFILE_GUID); }
		public void setGUID(IDVariant NewValue) { ChangePropDirect(DOCFILE_GUID, NewValue, false); }

		public IDVariant getFILESIZE() { return GetPropDirect(DOCFILE_FILESIZE); }
		public void setFILESIZE(IDVariant NewValue) { ChangePropDirect(DOCFILE_FILESIZE, NewValue, false); }

		public IDVariant getISCOMPRESSED() { return GetPropDirect(DOCFILE_ISCOMPRESSED); }
		public void setISCOMPRESSED(IDVariant NewValue) { ChangePropDirect(DOCFILE_ISCOMPRESSED, NewValue, false); }

		public IDVariant getIDTEMPLATE() { return GetPropDirect(DOCFILE_IDTEMPLATE); }
		public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCFILE_IDTEMPLATE, NewValue, false); }

		public IDVariant getTEMPLATE() { return GetPropDirect(DOCFILE_TEMPLATE); }
		public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCFILE_TEMPLATE, NewValue, false); }

		public IDVariant getIDPARETEMREM() { return GetPropDirect(DOCFILE_IDPARETEMREM); }
		public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(DOCFILE_IDPARETEMREM, NewValue, false); }

	public static void ImdbInit(IMDBObj IMDB)
	{
		//Nothing to do
	}

	public DocFile()
	{
	}

	/**
	 * With a null entry point nothing is bound and no property array is allocated here, so
	 * SetMainFrm must be called before the document is used.
	 */
	public DocFile(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object MainFrm, Object IMDB)
	{
		// The IMDB counts as changed only when a non-null one is given and either none is held or
		// it reports a larger DBSize. For example, with a held size of 10, a new size of 12
		// switches to the new IMDB, while a new size of 10 or 8 is ignored.
		boolean IMDBChanged = (IMDB != null && (this.IMDB == null || ((IMDBObj) IMDB).DBSize() > this.IMDB.DBSize()));

		// Rebinding runs only on the first call or on an IMDB change, so repeated calls with the
		// same objects do nothing.
		if (this.MainFrm == null || IMDBChanged)
		{
			// The entry point is kept from the first call; later calls can only swap the IMDB.
			if (this.MainFrm == null)
				this.MainFrm = (MyWebEntryPoint) MainFrm;

			this.IMDB = (IMDBObj) IMDB;

			// The property array is allocated and initialized through MyMDOInit only once, before
			// any collection is touched.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();
			// Uses the collection count from GetMD, so any collection it reports receives the
			// entry point and IMDB.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(IMDB);
			}

			// The base class receives the raw arguments only after the local fields are set.
			super.SetMainFrm(MainFrm, IMDB);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	/**
	 * This getter, GetModifiedList and GetSchemaCache all return null until an entry point is
	 * bound.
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

	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	/**
	 * Opens the database object when Open is true and only fetches it otherwise. Any exception,
	 * including one caused by an unbound MainFrm, falls back to the base implementation.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return Open ? MainFrm.QualibusDBObject.DBO(): MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Metadata cache shared by all instances. The synchronized getter makes sure the first build
	 * happens on one thread only.
	 */
	private static DOMDObj MDODocFile = null;

	/**
	 * After the first call the cached object is returned unchanged. The queries check the primary
	 * key, check that the GUID is unique among other rows, and look for rows in other tables that
	 * refer to this file's id.
	 */
	public static synchronized DOMDObj GetDOMD_DocFile()
	{
		if (MDODocFile != null)
			return MDODocFile;

		MDODocFile = new DOMDObj();
		
		MDODocFile.ObjTag = "DocFile";
		MDODocFile.ObjGUID = "12FBA3AD-BE4E-428A-9C22-0A69BA1FE01A";
		MDODocFile.UIName = "Doc File";
		MDODocFile.Services = 0;
		MDODocFile.BaseProps = 0;
		MDODocFile.BaseOtherProps = 0;
		MDODocFile.BaseColls = 0;
		MDODocFile.DBCode = "DOC_FILES";
		MDODocFile.DBSchema = "QualibusUnitTests..";
		MDODocFile.SequenceCode = "DOC_FILES_$F";
		MDODocFile.DBType = 256;
		MDODocFile.AddQuery("0B06F627-0A5F-4622-A318-07C4DDBBE52A", "DocFiles_PK", "select 1 from DOC_FILES where ID_DOC_FILE=~~IDDOCFILE~~", "~~!IDDOCFILE~~=~~IDDOCFILE~~", 1);
		// The uniqueness query excludes the row's own ID_DOC_FILE, so saving an existing file with
		// its own GUID finds no clash.
		MDODocFile.AddQuery("22969762-D20A-4BA3-AD00-235019610E59", "DocFiles_UQDOCFILE15B69B8F14E6E57B", "select 1 from DOC_FILES where GUID=~~GUID~~ and not (ID_DOC_FILE=~~IDDOCFILE~~)", "~~!GUID~~=~~GUID~~", 2);
		MDODocFile.AddQuery("4D0CB6E9-DA14-4AD9-8E03-B2B624E36E79", "DOCREVISIONI_FK_DOC_REVISIONI_DOC_FILES", "select 1 from DOC_REVISIONI where ID_DOC_TAGS=~~IDDOCFILE~~", "DOC REVISIONI§~~!IDDOCFILE~~=~~IDDOCFILE~~", 4);
		MDODocFile.AddQuery("74B5D12A-555D-4D00-B8AA-E0A4103EB29F", "DOCSPREADSHEETS_FK_DOC_SPREADSHEETS_DOC_FILES", "select 1 from DOC_SPREADSHEETS where ID_DOC_FILE=~~IDDOCFILE~~", "DOC SPREADSHEETS§~~!IDDOCFILE~~=~~IDDOCFILE~~", 4);
		MDODocFile.AddQuery("880980D7-0579-449A-9328-3AFDFAA1F8B2", "NTFEMAILFAILURES_FK_NTF_EMAIL_FAILURES_DOC_FILES", "select 1 from NTF_EMAIL_FAILURES where ID_DOC_FILE=~~IDDOCFILE~~", "NTF EMAIL FAILURES§~~!IDDOCFILE~~=~~IDDOCFILE~~", 4);
		MDODocFile.AddQuery("BEC84339-211D-4B0D-AA88-A0DA531860D0", "NTFEXTRAEMAILATTACHMENTS_FK_NTF_EXTRA_EMAIL_ATTACHMENTS_DOC_FILES", "select 1 from NTF_EXTRA_EMAIL_ATTACHMENTS where ID_DOC_FILE=~~IDDOCFILE~~", "NTF EXTRA EMAIL ATTACHMENTS§~~!IDDOCFILE~~=~~IDDOCFILE~~", 4);
		MDODocFile.AddQuery("8F416D33-FAF4-4521-B1E9-E40EFDD29392", "CRUHISTORYATTACHMENTS_FK_CRU_HISTORY_ATTACHMENTS_DOC_FILES", "select 1 from dbo.CRU_HISTORY_ATTACHMENTS where ID_DOC_FILE=~~IDDOCFILE~~", "CRU HISTORY ATTACHMENTS§~~!IDDOCFILE~~=~~IDDOCFILE~~", 4);
		MDODocFile.AddQuery("CF17C4D5-F609-4DE4-9D16-C4E95F645C67", "MSGATTACHMENTS_FK_MSG_ATTACHMENTS_DOC_FILES", "select 1 from MSG_ATTACHMENTS where ID_DOC_FILE=~~IDDOCFILE~~", "MSG ATTACHMENTS§~~!IDDOCFILE~~=~~IDDOCFILE~~", 4);

		DOMDProp MDP;

		// Eight properties are declared; each SetProp position must equal its MDP.Index and the
		// matching DOCFILE_* constant.
		MDODocFile.SetNumProp(8);
		MDODocFile.SetNumOtherProp(0);

		// Primary key, not nullable. OnInit fills it from the DOCN_ID_FILE sequence.
		MDP = new DOMDProp();
		MDODocFile.SetProp(1, MDP);
			MDP.Index = 1;
			MDP.ObjTag = "IDDOCFILE";
			MDP.Name = "IDDOCFILE";
			MDP.UIName = "ID DOC FILE";
			MDP.GUID = "824BAEB5-4568-40E0-8F34-E1539C294731";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_DOC_FILE";
			MDP.PK = true;
			MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODocFile.SetProp(2, MDP);
			MDP.Index = 2;
			MDP.ObjTag = "DOCUMENT";
			MDP.Name = "DOCUMENT";
			MDP.UIName = "DOCUMENT";
			MDP.GUID = "45870B35-DC1B-4E45-947A-9389370CA949";
			MDP.Visible = true;
			MDP.DataType = 10;
			MDP.MaxLength = 9999;
			MDP.vScale = 0;
			MDP.DBCode = "DOCUMENT";

		MDP = new DOMDProp();
		MDODocFile.SetProp(3, MDP);
			MDP.Index = 3;
			MDP.ObjTag = "GUID";
			MDP.Name = "GUID";
			MDP.UIName = "GUID";
			MDP.GUID = "63A095D5-61A1-44E7-BF7D-5B28EE56C266";
			MDP.Visible = true;
			MDP.DataType = 12;
			MDP.MaxLength = 36;
			MDP.vScale = 0;
			MDP.DBCode = "GUID";
			// Marked as having a default, which InitDefaults supplies.
			MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODocFile.SetProp(4, MDP);
			MDP.Index = 4;
			MDP.ObjTag = "FILESIZE";
			MDP.Name = "FILESIZE";
			MDP.UIName = "FILE SIZE";
			MDP.GUID = "0F1B0406-D08F-475F-ABD9-49C6E7BD530B";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "FILE_SIZE";

		MDP = new DOMDProp();
		MDODocFile.SetProp(5, MDP);
			MDP.Index = 5;
			MDP.ObjTag = "ISCOMPRESSED";
			MDP.Name = "ISCOMPRESSED";
			MDP.UIName = "IS COMPRESSED";
			MDP.GUID = "EC40A2A6-C8F9-4A9C-9F5E-6A11E9FD4EB7";
			MDP.Visible = true;
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "IS_COMPRESSED";

		MDP = new DOMDProp();
		MDODocFile.SetProp(6, MDP);
			MDP.Index = 6;
			MDP.ObjTag = "IDTEMPLATE";
			MDP.Name = "IDTEMPLATE";
			MDP.UIName = "ID TEMPLATE";
			MDP.GUID = "51EA9323-0AEE-49CC-B20C-45C97B28DABC";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_TEMPLATE";

		MDP = new DOMDProp();
		MDODocFile.SetProp(7, MDP);
			MDP.Index = 7;
			MDP.ObjTag = "TEMPLATE";
			MDP.Name = "TEMPLATE";
			MDP.UIName = "TEMPLATE";
			MDP.GUID = "F2612922-FA19-4BE1-81F8-A4EF8AE8BA39";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 25;
			MDP.vScale = 0;
			MDP.DBCode = "TEMPLATE";

		MDP = new DOMDProp();
		MDODocFile.SetProp(8, MDP);
			MDP.Index = 8;
			MDP.ObjTag = "IDPARETEMREM";
			// Name holds the long form, while the ObjTag, the accessors and the DOCFILE_ constant
			// use the short IDPARETEMREM.
			MDP.Name = "IDPARENTTEMPLATEREMOTE";
			MDP.UIName = "ID PARENT TEMPLATE REMOTE";
			MDP.GUID = "A1994A53-561C-40E5-85BD-8FA0A1816BF6";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

		MDODocFile.SetNumColl(0);

		return MDODocFile;
	}

	/**
	 * Returns the shared static object after IOTConnector.InitMetadata has run on it for the bound
	 * entry point. Because the object is shared, any change made to it reaches every DocFile.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_DocFile();
		IOTConnector.InitMetadata(GetMainFrm(), md); // Check if metadata inheritance occurs

		return md;
	}

	/**
	 * Looks up another class's metadata by name. Any failure is printed to stderr and returns
	 * null.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[DocFile.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Tries the local factory first, then the entry point for component documents. If the result
	 * is still null, calling SetMainFrm on it throws, and the catch prints the error and returns
	 * null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName); // Documents of components
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{
			System.err.println("[DocFile.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults()
	{
		// The GUID default is the text newid(); OnInit assigns a generated GUID value separately.
		setGUID(new IDVariant("newid()"));

		super.InitDefaults();
	}

	/**
	 * InitDefaults runs before MDOInit.Init, so any value the latter sets overrides the defaults.
	 */
	public void Init() throws Exception
	{
		InitDefaults();

		MDOInit.Init(this);
	}

	/**
	 * Dispatches on the DOCFILE_* indices; any other index is passed to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == DOCFILE_IDDOCFILE)
			setIDDOCFILE(NewValue);
		else if (Idx == DOCFILE_DOCUMENT)
			setDOCUMENT(NewValue);
		else if (Idx == DOCFILE_GUID)
			setGUID(NewValue);
		else if (Idx == DOCFILE_FILESIZE)
			setFILESIZE(NewValue);
		else if (Idx == DOCFILE_ISCOMPRESSED)
			setISCOMPRESSED(NewValue);
		else if (Idx == DOCFILE_IDTEMPLATE)
			setIDTEMPLATE(NewValue);
		else if (Idx == DOCFILE_TEMPLATE)
			setTEMPLATE(NewValue);
		else if (Idx == DOCFILE_IDPARETEMREM)
			setIDPARETEMREM(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
			super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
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
				// after the where part, let the document add its own conditions
				if (i == 2)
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
		
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns an empty string for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}

	public static DocFile CreateDocFile()
	{
		return CreateDocFile(null, null);
	}

	public static DocFile CreateDocFile(Object mainfrm, Object imdb)
	{
		return CreateDocFile(mainfrm, imdb, null);
	}

	/**
	 * Without an override, the instance is built directly from the arguments. With one, a name
	 * without a dot is created by the application, while a dotted name is split at the last dot
	 * into a component namespace and a class name; for example, "Comp.Sub.MyFile" yields component
	 * "Comp.Sub" and class "MyFile". The result is null when no entry point is available or the
	 * component is missing, and the missing-component case also logs a message.
	 */
	public static DocFile CreateDocFile(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		DocFile newobj = null;

		if (ClassName == null)
			newobj = new DocFile((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else // ClassName already set means that collection's class is another class
		{
			// mainfrmCF is used only when mainfrm is null.
			if (mainfrm == null) mainfrm = mainfrmCF;

			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) // intra-component request
					newobj = (DocFile) app.CreateDocument(ClassName);
				else // inter-components request
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));

					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (DocFile) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						app.getDTTObj().AddMsg(1, "", 191, "CreateDocFile", "Can't find component " + CompNameSpace + " while handling DocFile class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}

		return newobj;
	}

	/**
	 * Affects every later CreateDocFile call in the process; passing null restores plain DocFile
	 * creation.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

	/**
	 * Writes into the shared metadata, so the concept applies to all DocFile instances; only the
	 * single property object is locked.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_DocFile();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may replace the form name held in the variant. An empty name opens no form and
	 * returns null.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof DocFile;
	}

	/**
	 * With FullName false and a class inside a package, the package name and its dot are cut off,
	 * so ValleRio.DocFile becomes DocFile.
	 */
	public static String GetClassName(boolean FullName)
	{
		return FullName
				? DocFile.class.getName()
				: (Glb.ClassWithPackage(DocFile.class) ? DocFile.class.getName().substring(DocFile.class.getPackage().getName().length() + 1) : DocFile.class.getName());
	}

	/**
	 * MainFrm must be bound, because it is read without a null check. The DocHelper call is
	 * skipped when no helper is set.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	
	/**
	 * Builds a new DocFile on this document's entry point and IMDB and copies the size,
	 * compression flag and template fields from the model; IDDOCFILE is not copied.
	 * SetDocumentField is then called on the new object, so the file names use the new id. If Init
	 * or the copying throws, null is returned; if SetDocumentField fails, it reports the error
	 * itself and the new object is still returned.
	 */
	public DocFile CreateDocFileFromModello(final DocFile ModelloDocFile, final IDVariant FileExtension )
	{
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Declarations **/
	    DocFile v_DF = null;
	    
	    /** Code **/
	    TransCount=0;
	    v_DF = new DocFile(MainFrm,IMDB);
	    v_DF.Init();
	    v_DF.setFILESIZE(ModelloDocFile.getFILESIZE());
	    v_DF.setISCOMPRESSED(ModelloDocFile.getISCOMPRESSED());
	    v_DF.setIDTEMPLATE(ModelloDocFile.getIDTEMPLATE());
	    v_DF.setTEMPLATE(ModelloDocFile.getTEMPLATE());
	    v_DF.setIDPARETEMREM(ModelloDocFile.getIDPARETEMREM());
	    v_DF.SetDocumentField(ModelloDocFile, FileExtension);
	    
	    return v_DF;

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","CreateDocFileFromModello",ex);
	   return null;
	  }
	}
	
	/**
	 * Saves this document's content into the temp path as <id>.zip when ISCOMPRESSED is Y, and as
	 * <id><extension> otherwise. For example, id 42 with extension .pdf gives 42.zip when
	 * compressed and 42.pdf when not. It returns the path reported by Glb.SaveBlob.
	 */
	private IDVariant ExtractFileFromBLOB(final IDVariant FileExtensionWithDotAtTheBeginning ) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{
		
	    /** Declarations **/
	    IDVariant v_STRSTAWITDOT = null;
	    IDVariant v_BLOBFILE = new IDVariant(0, 5);
	    IDVariant v_FILENAME = new IDVariant(0, 5);
	    
	    /** Code **/
	    TransCount=0;
	    // Only the first character is checked. An empty extension fails the check, so a message is
	    // added and an empty variant is returned.
	    v_STRSTAWITDOT = new IDVariant(IDL.Left(FileExtensionWithDotAtTheBeginning,new IDVariant(1L)).equals( new IDVariant("."),true));
	    if (!v_STRSTAWITDOT.booleanValue())
	    { 
		  MainFrm.DTTObj.Add ((new IDVariant("ExtractFileFromBLOB expects the parameter value starts with '.'")).stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
		  return new IDVariant();
		}
		else
		{
		   if (getISCOMPRESSED().equals( new IDVariant("Y"),true))
		   { 
			 v_FILENAME = IDL.Add(IDL.ToString(getIDDOCFILE()),new IDVariant(".zip"));
		   }
		   else
		   { 
			 v_FILENAME = IDL.Add(IDL.ToString(getIDDOCFILE()),FileExtensionWithDotAtTheBeginning);
		   }
		   try {
		      v_BLOBFILE = Glb.SaveBlob(MainFrm,getDOCUMENT(), new IDVariant(MainFrm.TempPath()),v_FILENAME);
		   // The temp entry is registered only when the saved path is non-empty, and it is rebuilt
		   // from the temp path, separator and file name.
		   if ((v_BLOBFILE.compareTo(new IDVariant(""),true) != 0))
				  MainFrm.AddTempFile(IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath ()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),v_FILENAME).stringValue());
		      return v_BLOBFILE;
		   } catch (Exception _ex) {
		     // Any save failure is rethrown with a fixed text, so the outer catch reports it and
		     // returns an empty variant.
		     throw new Exception(new IDVariant(0L).stringValue()+" - "+new IDVariant("Unable to extract file from BLOB"));
		   }
		}
	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","ExtractFileFromBLOB",ex);
	   return new IDVariant();
	  }
	}
	
	/**
	 * Unzips into <temp>/UnZipped and returns the path IDZip.Unzip reports, after registering it
	 * for cleanup; SetDocumentField treats this result as a folder.
	 */
	private IDVariant UnZipTheFile(final IDVariant ZippedFile ) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Declarations **/
	    IDVariant v_UNZFILFOLPAT = new IDVariant(0, 5);
	    IDVariant v_DESTINATPATH = null;
    	
	    /** Code **/
	    TransCount=0;
	      try { 
		      v_DESTINATPATH = IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath ()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),new IDVariant("UnZipped"));
		      v_UNZFILFOLPAT = new IDVariant(IDZip.Unzip(ZippedFile.stringValue(),v_DESTINATPATH.stringValue()));
			  MainFrm.AddTempFile(v_UNZFILFOLPAT.stringValue());
			  return v_UNZFILFOLPAT;
	      } catch (Exception _ex) {
	    	  throw new Exception(new IDVariant(0L).stringValue()+" - "+IDL.Add(new IDVariant("Unable to unzip the file "),ZippedFile));
	      }

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","UnZipTheFile",ex);
	   return new IDVariant();
	  }
	}
	
	/**
	 * Zips Source into Destination and returns the path IDZip.Zip reports, after registering it as
	 * a temp file. On failure it returns an empty variant.
	 */
	private IDVariant ZipTheFile(final IDVariant Source, final IDVariant Destination) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Declarations **/
	    IDVariant v_ZIPPEDFILE = new IDVariant(0, 5);
	    
	    /** Code **/
	    TransCount=0;
	    v_ZIPPEDFILE = new IDVariant(IDZip.Zip(MainFrm,Source.stringValue(),Destination.stringValue()));
		MainFrm.AddTempFile(v_ZIPPEDFILE.stringValue());
	    return v_ZIPPEDFILE;

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","ZipTheFile",ex);
	   return new IDVariant();
	  }
	}

	/**
	 * Repacks the model's content under this document's id. The model's content is extracted,
	 * unzipped when this document is flagged compressed, renamed to <temp>/<thisId>.<ext>, zipped
	 * into <temp>/Zipped/<thisId>.zip and loaded into DOCUMENT. For example, with model 10, this
	 * document 42 and extension pdf, the chain is 10.zip, then UnZipped/…/10.pdf, then 42.pdf,
	 * then Zipped/42.zip.
	 */
	public int SetDocumentField(final DocFile ModellodocFile, final IDVariant FileExtension ) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{
	    /** Declarations **/
	    IDVariant v_UNZFILFOLPAT = new IDVariant(0, 5);
	    IDVariant v_UNZFILWITPAT = new IDVariant(0, 5);
	    IDVariant v_RENAUNZIFILE = new IDVariant(0, 5);
	    IDVariant v_ZIPPEDFILE = new IDVariant(0, 5);
	    IDVariant v_SEPARATOR = null;
	    IDVariant v_ZIPPEDFOLDER = null;
	    IDVariant v_FIEXWIDOATTB = null;
	    IDVariant v_EXTRACTEFILE = null;
	    
	    /** Code **/
	    TransCount=0;
	    v_SEPARATOR = FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
	    // Edits the caller's variant in place, so ".pdf" becomes "pdf" and the next line adds
	    // exactly one dot.
	    cleanFileExtension(FileExtension);
	    v_FIEXWIDOATTB = IDL.Add(new IDVariant("."),FileExtension);
	    v_EXTRACTEFILE = ModellodocFile.ExtractFileFromBLOB(v_FIEXWIDOATTB); 	// 		 Extract the original unique file from the BLOB in a temp folder   
	    
    	// Reads this document's flag, not the model's; CreateDocFileFromModello copies the flag
    	// beforehand, so the two agree on that path.
    	if (getISCOMPRESSED().equals( new IDVariant("Y"),true))
	    {
	       v_UNZFILFOLPAT = UnZipTheFile(v_EXTRACTEFILE);																					////         			Unzip in a temp folder
	       // Assumes the file inside the archive is named after the model's id with the requested
	       // extension.
	       v_UNZFILWITPAT = IDL.Add (IDL.Add (IDL.Add (v_UNZFILFOLPAT,FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),IDL.ToString(ModellodocFile.getIDDOCFILE())),v_FIEXWIDOATTB);  ///// 		 Full path of Ripped file with proper extension  
	    }
	    else
	    {
	    	v_UNZFILWITPAT = new IDVariant(v_EXTRACTEFILE);
	    }
	    v_RENAUNZIFILE = IDL.Add(IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath ()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),IDL.ToString(getIDDOCFILE())),v_FIEXWIDOATTB);
	    // If the two paths are equal, renameFile does nothing; otherwise it deletes any existing
	    // target before moving the file.
	    renameFile(v_UNZFILWITPAT, v_RENAUNZIFILE);																				////		 Rename and move the ripped file in the application temp path with proper ID name and file extension    
	    /////  		 Create temporary folder for zipped file
	    v_ZIPPEDFOLDER = IDL.Add(new IDVariant(IDL.Add (new IDVariant(MainFrm.TempPath ()),v_SEPARATOR)),new IDVariant("Zipped"));
	    VBFiles.MkDir(v_ZIPPEDFOLDER);
	    v_ZIPPEDFILE = IDL.Add (IDL.Add (IDL.Add (v_ZIPPEDFOLDER,v_SEPARATOR),IDL.ToString (getIDDOCFILE())),new IDVariant(".zip"));
	    v_ZIPPEDFILE = ZipTheFile(v_RENAUNZIFILE, v_ZIPPEDFILE);
	    setDOCUMENT(Glb.LoadBlob(MainFrm,v_ZIPPEDFILE));
	    
	    return 0;

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","SetDocumentField",ex);
	   return -1;
	  }
	}
	
	/**
	 * Builds a new DocFile from a file on disk. When keepOriginalFile is true, the source is first
	 * copied to <temp>/<guid>.<ext>, so the later rename moves the copy and the source stays in
	 * place; when it is false, the source itself is moved into the temp path.
	 */
	public static DocFile createFromFile(final IDVariant filePath, final IDVariant keepOriginalFile, final MyWebEntryPoint MainFrm, final IMDBObj IMDB ) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Declarations **/
	    IDVariant v_FILEEXTENSIO = null;
	    IDVariant v_ACTUFILEPATH = null;
	    IDVariant v_NEWFILEPATH = null;
	    IDVariant v_RENAUNZIFILE = new IDVariant(0, 5);
	    IDVariant v_ZIPPEDFILE = new IDVariant(0, 5);
	    DocFile v_DF = null;
	    IDVariant v_FILESIZE = new IDVariant(0, 1);
	    IDVariant v_SEPARATOR = null;
	    IDVariant v_ZIPPEDFOLDER = null;
	    
	    /** Code **/
	    
	    /////Retrive the extension of the file
	    v_FILEEXTENSIO = SH.rightUpToDelimiter(filePath, new IDVariant("."), new IDVariant(1L),  MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
	    
	    ///// Create a copy of the file in a temporary location with a GUID name for further processing
	    v_ACTUFILEPATH = new IDVariant(filePath);	    
	    if (keepOriginalFile.booleanValue())
	    {   
	    	v_NEWFILEPATH = IDL.Add(IDL.Add( IDL.Add( IDL.Add(new IDVariant(MainFrm.TempPath()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),new IDVariant(GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue()))) ,new IDVariant(".")), v_FILEEXTENSIO);
		    Glb.CopyFile(v_NEWFILEPATH.stringValue(), filePath.stringValue());
		    v_ACTUFILEPATH = new IDVariant (v_NEWFILEPATH);
	    }

	    TransCount=0;	    
	    v_DF = new DocFile(MainFrm,IMDB);
	    // Init comes before the file names are built, because those names use the IDDOCFILE the
	    // new object holds after Init.
	    v_DF.Init();

	    try {
	      // Size is measured on the working file before the rename; if reading it fails, the size
	      // is recorded as 0 instead of aborting.
	      v_FILESIZE = VBFiles.FileLen(v_ACTUFILEPATH);
	    } catch (Exception _ex) {
	      v_FILESIZE = new IDVariant(0L);
	    }
	    v_DF.setFILESIZE(new IDVariant (v_FILESIZE));
	    
	    /////SetDocument
	    v_DF.setISCOMPRESSED(new IDVariant("Y")); //we always compressed an existing file when we create a docfile
	    v_SEPARATOR = FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
	    // The working file becomes <temp>/<id>.<ext>, for example 42.docx, so the name stored
	    // inside the zip follows the document id.
	    v_RENAUNZIFILE = IDL.Add(IDL.Add (IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath()),v_SEPARATOR),IDL.ToString(v_DF.getIDDOCFILE())),new IDVariant(".")), v_FILEEXTENSIO);
	    v_DF.renameFile(v_ACTUFILEPATH, v_RENAUNZIFILE);
	    
	    v_ZIPPEDFOLDER = IDL.Add(new IDVariant(IDL.Add (new IDVariant(MainFrm.TempPath ()),v_SEPARATOR)),new IDVariant("Zipped"));
	    VBFiles.MkDir(v_ZIPPEDFOLDER);
	    v_ZIPPEDFILE = IDL.Add (IDL.Add (IDL.Add (v_ZIPPEDFOLDER,v_SEPARATOR),IDL.ToString (v_DF.getIDDOCFILE())),new IDVariant(".zip"));
	    // ZipTheFile returns an empty variant on failure, and that value is then passed to
	    // LoadBlob.
	    v_ZIPPEDFILE = v_DF.ZipTheFile(v_RENAUNZIFILE, v_ZIPPEDFILE);
	    v_DF.setDOCUMENT(Glb.LoadBlob(MainFrm, v_ZIPPEDFILE));
	    return v_DF;

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","createFromFile",ex);
	   return null;
	  }
	}
	
	/**
	 * Saves the content as <temp>/<guid>.zip, unzips it into temp, finds <id>.<ext> (trying an
	 * upper-case extension second), renames it to the cleaned base name with that extension and
	 * returns the result. For example, id 42, extension ".pdf" and base name "Report" go from
	 * 42.pdf to <temp>/Report.pdf.
	 */
	public IDVariant GetPathOfDownloadableDOCFILE(final IDVariant FileExtension, final IDVariant FileBaseName, final IDVariant DownloadError ) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Declarations **/
	    IDVariant v_FILETEMP = null;
	    IDVariant v_ZIPPEDBLOB = null;
	    IDVariant v_UNZIFILENAME = new IDVariant(0, 5);
	    IDVariant v_RESUFILEPATH = new IDVariant(0, 5);
	    IDVariant v_RENAFILENAME = null;
	    
	    /** Code **/
	    
	    TransCount=0;
	    // Strips a leading dot from the caller's variant, so both ".pdf" and "pdf" give the same
	    // names below.
	    cleanFileExtension(FileExtension);
	    // A fresh GUID name keeps each download's zip separate from the others.
	    v_FILETEMP = IDL.Add(new IDVariant(GUID.DocID2GUID((MDOInit.GetNewDocID ()).stringValue())),new IDVariant(".zip"));
	    v_ZIPPEDBLOB = Glb.SaveBlob(MainFrm, getDOCUMENT(), new IDVariant(MainFrm.TempPath()),v_FILETEMP);
	    // Set to 0 only after the content is saved; if SaveBlob throws, the caller's value is left
	    // unchanged and the outer catch handles the error.
	    DownloadError.set(new IDVariant(0L));
	    MainFrm.AddTempFile(IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath ()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),v_FILETEMP).stringValue());
	    
	    try { 
	      IDVariant v_UNZIFILEPATH = new IDVariant(0, 5);
	      v_UNZIFILEPATH = new IDVariant(IDZip.Unzip(v_ZIPPEDBLOB.stringValue(),(new IDVariant(MainFrm.TempPath())).stringValue()));
	      v_UNZIFILENAME = IDL.Add(IDL.Add (IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),IDL.ToString(getIDDOCFILE())),new IDVariant(".")), FileExtension);
	      if (!(VBFiles.FileExists(v_UNZIFILENAME)))
	      { 
	    	  // The upper-case fallback is not checked again; if it is also missing, Rename throws
	    	  // and the inner catch sets error 2.
	    	  v_UNZIFILENAME = IDL.Add(IDL.Add (IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),IDL.ToString(getIDDOCFILE())),new IDVariant(".")), IDL.Upper(FileExtension));  // the extension may be stored in upper case
	      }
	      v_RENAFILENAME = Tools.RemoveBadFileNameChars(FileBaseName, MainFrm, IMDB);
	      v_RESUFILEPATH = IDL.Add(IDL.Add (IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),v_RENAFILENAME),new IDVariant(".")), FileExtension);
	      DevTools.RefactoringOpportunity(new IDVariant("instead of inde rename file use EX.renameFile in 2023.3"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
	      // A file left by an earlier download with the same base name is deleted first, so the
	      // rename can take its place.
	      if (VBFiles.FileExists(v_RESUFILEPATH)) { VBFiles.Kill(v_RESUFILEPATH);; }
	      VBFiles.Rename(v_UNZIFILENAME, v_RESUFILEPATH);
	      MainFrm.AddTempFile(v_RESUFILEPATH.stringValue());
	      return v_RESUFILEPATH;
	    } catch (Exception _ex) { 
	      DownloadError.set(new IDVariant(2L));	      
	      return new IDVariant("");
	    }
	    
	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","GetPathOfDownloadableDOCFILE",ex);
	   return new IDVariant();
	  }
	}
	
	/**
	 * Removes one leading dot in place by keeping the rightmost length-1 characters. For example,
	 * ".pdf" (length 4) becomes "pdf", "pdf" is left unchanged and "..x" becomes ".x". An empty
	 * value does not start with a dot and is left as is.
	 */
	private int cleanFileExtension(final IDVariant fileExtension) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Declarations **/
	    IDVariant v_FILEEXTELENG = null;
	    IDVariant v_STARTSWITDOT = null;
    	
	    /** Code **/

	    TransCount=0;
	    v_FILEEXTELENG = IDL.Length(fileExtension);
	    v_STARTSWITDOT = new IDVariant(IDL.Left( fileExtension,new IDVariant(1L)).equals( new IDVariant("."),true));
	    if (v_STARTSWITDOT.booleanValue())
	      { fileExtension.set(IDL.Right( fileExtension,IDL.Sub( v_FILEEXTELENG,new IDVariant(1L)))); }
	    return 0;

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","cleanFileExtension",ex);
	   return -1;
	  }
	}
	
	private int renameFile(final IDVariant OldFileName, final IDVariant NewFileName ) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Code **/
	    TransCount=0;
	    // Equal names return early; otherwise the next line would delete the source, which is also
	    // the target, before renaming it.
	    if (OldFileName.equals( NewFileName,true))
	    { 
	    	return 0; 
	    }
	    
	    if (VBFiles.FileExists(NewFileName)) { VBFiles.Kill(NewFileName); }     // remove the target before renaming
	    VBFiles.Rename(OldFileName, NewFileName);
	    // Only the new name is registered for temp cleanup.
	    MainFrm.AddTempFile(NewFileName.stringValue());
	    
	    return 0;

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","renameFile",ex);
	   return -1;
	  }
	}
	
	/**
	 * Runs the same steps as createFromFile on this document, keeping its current IDDOCFILE for
	 * the file names. It returns 0 on success and -1 when an exception is reported.
	 */
	public int updateFromFile(final IDVariant filePath, final IDVariant keepOriginalFile ) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Declarations **/
	    IDVariant v_FILEEXTENSIO = null;
	    IDVariant v_ACTUFILEPATH = null;
	    IDVariant v_NEWFILEPATH = null;
	    IDVariant v_RENAUNZIFILE = new IDVariant(0, 5);
	    IDVariant v_ZIPPEDFILE = new IDVariant(0, 5);
	    IDVariant v_FILESIZE = new IDVariant(0, 1);
	    IDVariant v_SEPARATOR = null;
	    IDVariant v_ZIPPEDFOLDER = null;
	    
	    /** Code **/
	    
	    /////Retrive the extension of the file
	    v_FILEEXTENSIO = SH.rightUpToDelimiter(filePath, new IDVariant("."), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
	    
	    ///// Create a copy of the file in a temporary location with a GUID name for further processing
	    v_ACTUFILEPATH = new IDVariant(filePath);	    
	    if (keepOriginalFile.booleanValue())
	    {   
	    	v_NEWFILEPATH = IDL.Add(IDL.Add( IDL.Add( IDL.Add (new IDVariant(MainFrm.TempPath()),FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)),new IDVariant(GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue()))) ,new IDVariant(".")), v_FILEEXTENSIO);
		    Glb.CopyFile(v_NEWFILEPATH.stringValue(), filePath.stringValue());
		    v_ACTUFILEPATH = new IDVariant (v_NEWFILEPATH);
	    }

	    TransCount=0;	    
	    try {
	      v_FILESIZE = VBFiles.FileLen(v_ACTUFILEPATH);
	    } catch (Exception _ex) {
	      v_FILESIZE = new IDVariant(0L);
	    }
	    setFILESIZE(new IDVariant (v_FILESIZE));
	    
	    /////SetDocument
	    setISCOMPRESSED(new IDVariant("Y")); //since we always compressed an existing file when we create a docfile, I set this value forcing it here
	    v_SEPARATOR = FH.getSeparator (MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
	    v_RENAUNZIFILE = IDL.Add(IDL.Add (IDL.Add (IDL.Add (new IDVariant(MainFrm.TempPath()), v_SEPARATOR),IDL.ToString(getIDDOCFILE())),new IDVariant(".")), v_FILEEXTENSIO);
	    renameFile(v_ACTUFILEPATH, v_RENAUNZIFILE);	    		
	    v_ZIPPEDFOLDER = IDL.Add(new IDVariant(IDL.Add (new IDVariant(MainFrm.TempPath ()),v_SEPARATOR)),new IDVariant("Zipped"));
	    VBFiles.MkDir(v_ZIPPEDFOLDER);
	    v_ZIPPEDFILE = IDL.Add (IDL.Add (IDL.Add (v_ZIPPEDFOLDER,v_SEPARATOR),IDL.ToString (getIDDOCFILE())),new IDVariant(".zip"));
	    v_ZIPPEDFILE = ZipTheFile(v_RENAUNZIFILE, v_ZIPPEDFILE);	
	    setDOCUMENT(Glb.LoadBlob(MainFrm, v_ZIPPEDFILE));
	    return 0;

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","updateFromFile",ex);
	   return -1;
	  }
	}
	

	/**
	 * Creates a bound DocFile with only the id set and loads it from the database. If the load
	 * fails, a user message with the id in place of |1 is added and null is returned; any other
	 * exception goes to ProcError and also returns null.
	 */
	public static DocFile get(final IDVariant ID, final MyWebEntryPoint MainFrm, final IMDBObj IMDB ) {
	 StringBuffer ErrCode = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	 try{

	    /** Declarations **/
	    DocFile v_DF = null;
	    
	    /** Code **/
	    TransCount=0;
	    v_DF = new DocFile(MainFrm,IMDB);
	    v_DF.setIDDOCFILE(new IDVariant (ID));
	    
	    try {
		      v_DF.LoadFromDB();
	    } catch (Exception e){
	    	v_DF= null;
	    	MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load DocFile Object for ID: |1"), ID).stringValue(),
	  				new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
	    }
	    return v_DF;

	  }catch(Exception ex) {
	   MainFrm.ErrObj.ProcError("DocFile","get",ex);
	   return null;
	  }
	}
    /**
     * Takes a new id from the DOCN_ID_FILE sequence, a GUID derived from a new document id, and
     * clears the three template fields. If any step throws, the error is reported and the
     * remaining assignments are skipped.
     */
    public void OnInit()
    {
     StringBuffer ErrCode = new StringBuffer();
 	 int TransCount = 0;
 	 int ReturnStatus = 0;
 	 try{
 		TransCount=0;
 		setIDDOCFILE(Sequence.getNextSequence(new IDVariant("DOCN_ID_FILE"), new IDVariant(-1L), MainFrm, IMDB));
 		setGUID(new IDVariant(GUID.DocID2GUID((MDOInit.GetNewDocID ()).stringValue())));
 		setIDTEMPLATE(new IDVariant());
 		setTEMPLATE(new IDVariant());
 		setIDPARETEMREM(new IDVariant());
 	  }catch(Exception ex) {
 	  MainFrm.ErrObj.ProcError("DocFile","OnInit",ex);
 	  }
    }
}

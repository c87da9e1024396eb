/*
 * A document type whose static metadata declares no properties, other properties or collections,
 * used mainly to convert source text into another format through the static Convert method.
 * Convert builds a QCConverter bound to the caller's frame and IMDB, which writes the text to a
 * temporary file via storeSourceIntoFile, then passes that file path to Converter.Convert.
 * SetMainFrm does the binding: it allocates the variant array once, runs MyMDOInit, and pushes the
 * frame to any collections. Metadata is built once into a static field and shared by every
 * instance, while CreateQCConverter can route creation through the application or a component when
 * a class name has been set.
 */
package ValleRio;

import NESToolbox.FH;

import OO.Converter;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;

import java.util.HashMap;
import java.util.LinkedList;

public class QCConverter extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private com.progamma.IMDBObj IMDB;
	/**
	 * When set through SetClassName, CreateQCConverter asks the application or a component to
	 * create the document instead of calling the constructor.
	 */
	private static String ClassName = null;
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Lazily built by GetDOMD_QCConverter and shared by all instances, so SetPropertyConcept
	 * changes are seen everywhere.
	 */
	private static com.progamma.doc.DOMDObj MDOQCConverter;
	
	public static void ImdbInit( com.progamma.IMDBObj IMDB)
	{
	}
	
	// empty constructor used for data transport
	public QCConverter() { }	
	// construct myself using a frame data object
	public QCConverter( MyWebEntryPoint w, com.progamma.IMDBObj imdb)
	{
		// With a null frame the document stays unbound until SetMainFrm is called later.
		if (w != null) SetMainFrm(w, imdb);
	}
	/**
	 * Rebinding happens only on the first call, or when a non-null IMDB arrives and either none is
	 * stored yet or the new one reports a larger DBSize; every other call does nothing, not even
	 * super.SetMainFrm.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// find out when the IMDB has become available (or grown) and then reset the MainFrm
		boolean IMDBChanged = (	imdb != null && 
								(IMDB == null 
								|| ((com.progamma.IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged)
		{
			// The frame is captured only once, so later calls replace the IMDB but keep the first
			// frame.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (com.progamma.IMDBObj)imdb;
			// Allocation and MyMDOInit.Initialize run only once per instance; with MAX_VARS and
			// BASE_VARS at 0 the array is empty.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// Set MainFrm for all collections in this document
			com.progamma.doc.DOMDObj MD = GetMD();
			// Collection indices are 1-based, up to GetNumColl inclusive; with zero collections
			// the loop body never runs.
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
	public com.progamma.doc.IDDocHelper GetDocHelper()
	{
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
	public com.progamma.IDConnection GetDBObj(boolean Open)
	{
		return super.GetDBObj(Open);
	}
	/**
	 * Synchronized so that concurrent first calls build a single metadata object; later calls
	 * return the cached one.
	 */
	public static synchronized com.progamma.doc.DOMDObj GetDOMD_QCConverter()
	{
		if (MDOQCConverter != null) // DOMDObj already loaded
		{
			return MDOQCConverter;
		}
		MDOQCConverter = new com.progamma.doc.DOMDObj();
		MDOQCConverter.ObjTag = "QCConverter";
		MDOQCConverter.ObjGUID = "6D8650E1-4062-4FC3-B059-2ACBFECE4F13";
		MDOQCConverter.UIName = "QC Converter";
		MDOQCConverter.Services = 0;
		MDOQCConverter.BaseProps = 0;
		MDOQCConverter.BaseOtherProps = 0;
		MDOQCConverter.BaseColls = 0;
		MDOQCConverter.SetNumProp(0);
		MDOQCConverter.SetNumOtherProp(0);
		MDOQCConverter.SetNumColl(0);
		return MDOQCConverter;
	}
	public com.progamma.doc.DOMDObj GetMD()
	{
		com.progamma.doc.DOMDObj md=GetDOMD_QCConverter();
		// Metadata is re-initialised against the current frame on every call, not just when it is
		// first built.
		com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;
	}
	public com.progamma.doc.DOMDObj GetMD(String ClassName)
	{
		try
		{
			// Any failure is logged to standard error and reported as a null result.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e)
		{
			System.err.println("[QCConverter.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	public com.progamma.doc.IDDocument CreateDocument(String ClassName)
	{
		try
		{
			com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// Falls back to the frame's own factory when MyMDOInit cannot create the class; if
			// both yield null, the SetMainFrm call throws and the catch returns null.
			if (d == null && MainFrm != null)
			{
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e)
		{
			System.err.println("[QCConverter.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	public void InitDefaults()
	{
		super.InitDefaults();
	}
	/**
	 * Defaults must be applied before MDOInit.Init so that initialisation works on a populated
	 * document.
	 */
	public void Init() throws Exception
	{
		this.InitDefaults();
		MDOInit.Init(this);
	}
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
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
	public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}
	public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
	{
		String [] SqlText = new String[6];
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		// build the query from its parts
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2) // Allow direct query to modify where-clause ...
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
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}
	public static QCConverter CreateQCConverter()
	{
		return CreateQCConverter(null,null);
	}
	public static QCConverter CreateQCConverter(Object mainfrm, Object imdb)
	{
			return CreateQCConverter(mainfrm, imdb, null);
	}
	/**
	 * If a class name is set, the document comes from the application or a component rather than
	 * the constructor, using mainfrmCF when mainfrm is null; if both are null the result is null.
	 */
	public static QCConverter CreateQCConverter(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		QCConverter newobj = null;
		if (ClassName == null)
			newobj = new QCConverter((MyWebEntryPoint)mainfrm,(com.progamma.IMDBObj)imdb);
		else
		{ 
			if (mainfrm == null) mainfrm = mainfrmCF;
			
			if (mainfrm != null)
			{
				com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
				{ // class is not in component ...
					newobj = (QCConverter)app.CreateDocument(ClassName);
				}
				else
				{
					// A dotted name splits at its last dot: "Comp.Sub.QCConverter" gives namespace
					// "Comp.Sub" and document class "QCConverter".
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (QCConverter) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// A missing component is recorded as a message plus a ClassName parameter
						// on the application's DTT object, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateQCConverter", "Can't find component " + CompNameSpace + " while handling QCConverter class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	/**
	 * Changes the factory behaviour of every later CreateQCConverter call in the process.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		com.progamma.doc.DOMDObj MD = GetDOMD_QCConverter();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The property object is the lock because it belongs to the shared static metadata.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public com.progamma.is.WebForm Show(int OpenAs)
	{
		com.progamma.doc.DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// give possibility to alter form depending on object currently calling the form
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (com.progamma.IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof QCConverter;
	}
	/**
	 * When ClassWithPackage reports false, both branches return the full name.
	 */
	public static String GetClassName(boolean FullName){
		// The short name drops the package prefix and its dot. For example, "ValleRio.QCConverter"
		// becomes "QCConverter".
		return FullName ? QCConverter.class.getName() : 
			com.progamma.is.Glb.ClassWithPackage(QCConverter.class) 
				? QCConverter.class.getName().substring(QCConverter.class.getPackage().getName().length()+1) 
				: QCConverter.class.getName();
	}
	/**
	 * Forwards the query result to the frame's DocHelper, passing this document, only when a
	 * helper is present.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, com.progamma.IDCachedRowSet RecordSet, IDVariant Error)
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition) 
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	

	
	public IDVariant storeSourceIntoFile(IDVariant source, IDVariant sourceType){
		
		StringBuffer Reason = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
	
		try
		{
	
			TransCount = 0;
			IDVariant v_FILENAME = null;
			// The file name is the first six characters of a GUID built from a new document ID, a
			// dot, then sourceType; for sourceType "txt" the name ends in ".txt".
			v_FILENAME = IDL.FormatMessage(new IDVariant("|1.|2"), IDL.Left(new IDVariant(com.progamma.GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue())), new IDVariant(6L)), sourceType);
	
			FH v_FH = null;
			// The path is the frame's temp directory plus "/" plus the name; the file handler is
			// bound to the NESToolbox object's frame and IMDB.
			v_FH = FH.Create(IDL.Add(IDL.Add(new IDVariant(MainFrm.TempPath()), new IDVariant("/")), v_FILENAME), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB	);
			v_FH.addLine(source);
	
			// Returns the full file path; on any exception the error goes to ErrObj.ProcError and
			// an empty variant is returned instead.
			return v_FH.getPATH();
		}
	    catch (java.lang.Exception e)
	    {
	      MainFrm.ErrObj.ProcError("QCConverter", "storeSourceIntoFile", e);
	      return new IDVariant();
	    }
	}	  
	public static IDVariant Convert(IDVariant source, IDVariant sourceType, IDVariant outputType, IDVariant successfullyConverted, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB){
		
		StringBuffer Reason = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
	
	
	
		try
		{
	
			TransCount = 0;
			QCConverter v_QCC = null;
			// A temporary instance bound to the caller's frame is needed because
			// storeSourceIntoFile is an instance method that reads MainFrm.
			v_QCC = new QCConverter(MainFrm,IMDB);
			
			IDVariant v_SOURFILEPATH = null;
			v_SOURFILEPATH = v_QCC.storeSourceIntoFile(source,sourceType);
			IDVariant v_RESULT = null;
			// The path is passed on even when storing failed and yielded an empty variant;
			// successfullyConverted is handed to Converter.Convert unchanged, with
			// "output_as_content" as the mode and the OO object's frame and IMDB.
			v_RESULT = Converter.Convert(v_SOURFILEPATH, outputType, new IDVariant(""), new IDVariant("output_as_content"), successfullyConverted, MainFrm.OOObject.MainFrm, MainFrm.OOObject.IMDB);
			return v_RESULT;
	
	    }
	    catch (java.lang.Exception e)
	    {
	      // Exceptions are reported through the frame's ErrObj and turned into an empty variant
	      // result.
	      MainFrm.ErrObj.ProcError("QCConverter", "Convert", e);
	      return new IDVariant();
	    }
	}
}

/*
 * Checks the text of a calculated-float definition, held in the single ComboValue property, and
 * returns the error messages it finds joined by commas; an empty result means no check failed. The
 * static isValid entry point builds an instance through create, which stores the text, and then
 * validateCalcfloat runs three checks in order. The NullAsZero marker check also rewrites the
 * stored value. The bracketed field ID check queries CDATA_FIELDS through the main frame's
 * database object. The last check reads the number after a semicolon. The rest is framework
 * plumbing: lazily built shared metadata, attachment to a web entry point and database object, and
 * a factory that can hand creation to another class name.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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
 * Interface IDDocument to manage "CustomDataCalcFloatValidation" business class 
 */
public class CustomDataCalcFloatValidation extends com.progamma.doc.IDDocument {
	/**
	 * Assigned only while still null in SetMainFrm, so the first entry point passed in stays for
	 * the life of the document; every validator reads MainFrm.ErrObj, NESToolboxObject and
	 * QualibusDBObject through it.
	 */
	private MyWebEntryPoint MainFrm; 
	/**
	 * Unlike MainFrm, this is replaced whenever SetMainFrm receives an object whose DBSize is
	 * larger than the current one's.
	 */
	private IMDBObj IMDB; 
	/**
	 * When set through SetClassName, the static factory creates documents of this name through the
	 * application instead of calling the constructor directly.
	 */
	private static String ClassName = null;
	
	/**
	 * Property index of ComboValue; it matches the Index given to the only DOMDProp in the
	 * metadata and the index SetPropByIndex dispatches on.
	 */
	public static int CUSDATCAFLVA_COMBOVALUE = 1;
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	
	/**
	 * Metadata shared by every instance; built once by GetDOMD_CustomDataCalcFloatValidation and
	 * changed afterwards only through SetPropertyConcept.
	 */
	private static com.progamma.doc.DOMDObj MDOCustomDataCalcFloatValidation = null;
	
	public IDVariant getCOMBOVALUE() {
		return GetPropDirect(CUSDATCAFLVA_COMBOVALUE);
	}
	public void setCOMBOVALUE(IDVariant NewValue) {
		ChangePropDirect(CUSDATCAFLVA_COMBOVALUE, NewValue, false);
	}
	public static void ImdbInit(com.progamma.IMDBObj IMDB) {
	}
	/**
	 * Leaves MainFrm unset, so GetDocHelper, GetModifiedList and GetSchemaCache return null until
	 * SetMainFrm is called.
	 */
	public CustomDataCalcFloatValidation() {
		super();
	}
	
	/**
	 * Create a new document
	 */
	public CustomDataCalcFloatValidation(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (w != null) SetMainFrm(w, imdb);
	}
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Example: with a current IMDB of DBSize 3, a new one of DBSize 5 counts as a change and
		// is adopted, while one of DBSize 2 is ignored once MainFrm is already set.
		boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			
			// The variant array is allocated and initialised by MyMDOInit only on the first
			// attachment; later calls keep the stored property values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			
			DOMDObj MD = GetMD();
			// Metadata declares zero collections, so this loop passes nothing on for this class;
			// it exists to hand the frame and database object to any collections the metadata
			// lists.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm() {
		return MainFrm;
	}
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}
	
	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	
	/**
	 * Return the current connection
	 */
	@Override
	public IDConnection GetDBObj(boolean Open) 
	{
		return super.GetDBObj(Open);
	}
	
	/**
	 * Synchronized so that concurrent first callers cannot build two metadata objects; every later
	 * call returns the cached instance unchanged.
	 */
	public static synchronized com.progamma.doc.DOMDObj GetDOMD_CustomDataCalcFloatValidation() {
		if (MDOCustomDataCalcFloatValidation != null) return MDOCustomDataCalcFloatValidation;
		MDOCustomDataCalcFloatValidation = new com.progamma.doc.DOMDObj();
		MDOCustomDataCalcFloatValidation.ObjTag = "CustomDataCalcFloatValidation";
		MDOCustomDataCalcFloatValidation.ObjGUID = "E34A021E-1650-4783-BD0E-DD84ACC8B6DA";
		MDOCustomDataCalcFloatValidation.UIName = "Custom Data Calc Float Validation";
		MDOCustomDataCalcFloatValidation.Services = 0;
		MDOCustomDataCalcFloatValidation.BaseProps = 0;
		MDOCustomDataCalcFloatValidation.BaseOtherProps = 0;
		MDOCustomDataCalcFloatValidation.BaseColls = 0;
		MDOCustomDataCalcFloatValidation.SetNumProp( 1 ) ;
		MDOCustomDataCalcFloatValidation.SetNumOtherProp(0) ;
		
		DOMDProp MDP;
		MDP = new com.progamma.doc.DOMDProp();
		MDOCustomDataCalcFloatValidation.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "COMBOVALUE";
		MDP.Name = "ComboValue";
		MDP.UIName = "Combo Value";
		MDP.GUID = "64BAE495-256D-4B2A-8068-36AA78F8917D";
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.Nullable = false;
		
		MDOCustomDataCalcFloatValidation.SetNumColl(0);
		
		return MDOCustomDataCalcFloatValidation;
	}
	
	/**
	 * Return the metadata of this document
	 */
	@Override
	public DOMDObj GetMD() 
	{
		DOMDObj md;
		md = GetDOMD_CustomDataCalcFloatValidation();
		// Runs on every call, after the cached metadata is fetched, with this document's main
		// frame.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[CustomDataCalcFloatValidation.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	
	/**
	 * Looks in MyMDOInit first and falls back to the main frame. Any exception, including the one
	 * raised when neither source yields a document, is printed to standard error, and null is
	 * returned.
	 */
	public IDDocument CreateDocument(String ClassName) {
		IDDocument d;

		try {
		d = MyMDOInit.CreateDocument(ClassName);
		if (d==null && MainFrm != null)
			d = MainFrm.CreateDocument(ClassName);
		d.SetMainFrm(MainFrm, IMDB);
		return d;
		} catch (Exception e) {
			System.err.println("[CustomDataCalcFloatValidation.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	
	@Override
	public void InitDefaults() {

		super.InitDefaults();
	}
	
	@Override
	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init.
		InitDefaults();
		MDOInit.Init(this);
	}
	
	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == CUSDATCAFLVA_COMBOVALUE) {
			setCOMBOVALUE(NewValue);
		} else {
			super.SetPropByIndex(Idx, NewValue);
		}
	}
	
	@Override
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}
	
	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	
	@Override
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
	
	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {
	
	}
	
	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) { 
		String[] SqlText= new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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
	
	/**
	 * Validate the document through the framework
	 */
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * No property of this class maps to a database expression, so every index yields the empty
	 * string.
	 */
	public String GetDBExpr(int PropIdx) {
	
		switch(PropIdx) {
		default:
			return "";
		}
	}
  public static CustomDataCalcFloatValidation CreateCustomDataCalcFloatValidation() { 
    return CreateCustomDataCalcFloatValidation((Object)null, (Object)null); 
  }
  public static CustomDataCalcFloatValidation CreateCustomDataCalcFloatValidation(Object mainfrm, Object imdb) { 
    return CreateCustomDataCalcFloatValidation(mainfrm, imdb, null);
  }
  public static CustomDataCalcFloatValidation CreateCustomDataCalcFloatValidation(Object mainfrm, Object imdb, Object mainfrmCF) {
    CustomDataCalcFloatValidation newobj = null;
    // With no redirect name, the document is built directly and attached only if mainfrm is
    // non-null.
    if (ClassName == null) 
      newobj = new CustomDataCalcFloatValidation((MyWebEntryPoint)mainfrm, (com.progamma.IMDBObj)imdb);
    else {
      // mainfrmCF is the fallback frame; if both are null, no document is created and null is
      // returned.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application itself. A dotted name such as
        // "Comp.Sub.Doc" is split at the last dot: the component for namespace "Comp.Sub" creates
        // document "Doc".
        if (ClassName.lastIndexOf('.') == -1) 
          newobj = (CustomDataCalcFloatValidation)app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) 
            newobj = (CustomDataCalcFloatValidation)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else { 
            // When the component is missing, the failure is recorded through the application's DTT
            // object together with the requested class name, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateCustomDataCalcFloatValidation", "Can't find component " + CompNameSpace + " while handling CustomDataCalcFloatValidation class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }  
  
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_CustomDataCalcFloatValidation();
		DOMDProp MPR = (DOMDProp)MD.GetProp(PropIdx.intValue());
		// Locks on the property metadata because that object is shared by every instance.
		synchronized(MPR) { MPR.Concept = Concept.stringValue(); } 
  }
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow receives the form name and may change it; if the name is empty afterwards, no form is
    // opened and null is returned.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) 
    	return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), (String)ClassName.stringValue(), (int)OpenAs, this);
    return null; 
  }
  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof CustomDataCalcFloatValidation);
  }
  public static String GetClassName(boolean FullName) {
    // Example: a full name gives "ValleRio.CustomDataCalcFloatValidation". Otherwise, when
    // Glb.ClassWithPackage reports true, the package prefix and its dot are cut off, giving
    // "CustomDataCalcFloatValidation".
    if (FullName) return CustomDataCalcFloatValidation.class.getName();
    else if (Glb.ClassWithPackage(CustomDataCalcFloatValidation.class))
      return CustomDataCalcFloatValidation.class.getName().substring(CustomDataCalcFloatValidation.class.getPackage().getName().length() + 1);
    else 
      return CustomDataCalcFloatValidation.class.getName();
  }
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// MainFrm is dereferenced without a check, so this callback requires an attached document.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
  // Verifies validity of data
  public static IDVariant isValid(IDVariant textValue, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // Returns the joined messages from validateCalcfloat, so callers treat an empty text as valid.
    // If an exception is caught, it is reported through MainFrm.ErrObj and an empty IDVariant is
    // returned.
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    IDVariant isValid = null;
    try {
      TransCount = 0;
      CustomDataCalcFloatValidation v_CDCFV = null;
      // The validator gets its own document, so checking a text never touches another document's
      // ComboValue, even though validateAndRemoveNullAsZero rewrites the stored value.
      v_CDCFV = create(textValue, MainFrm, IMDB);
      IDVariant v_ERRORMESSAGE = null;
      v_ERRORMESSAGE = v_CDCFV.validateCalcfloat();
      isValid = v_ERRORMESSAGE;
      return isValid;
    } catch (Exception ex) {
      MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "isValid", ex);
    }
    return new IDVariant();
  }
  public static CustomDataCalcFloatValidation create(IDVariant valueTextToBeValidated, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    CustomDataCalcFloatValidation create = null;
    try {
      TransCount = 0;
      CustomDataCalcFloatValidation v_VALIDATOR = null;
      v_VALIDATOR = new CustomDataCalcFloatValidation(MainFrm, IMDB);
      // Stores a new IDVariant built from the argument rather than the argument itself.
      v_VALIDATOR.setCOMBOVALUE(new IDVariant(valueTextToBeValidated));
      create = v_VALIDATOR;
      return create;
    } catch (Exception ex) {
      MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "create", ex);
    }
    return null;
  }
  /**
   * Converts the value to an integer and back to text. The value counts as an integer only when
   * that text equals the original: "12" becomes 12 and then "12", so it passes, while a text such
   * as "12.5" is changed by the conversion and fails.
   */
  public boolean isInteger(IDVariant value) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    IDVariant isInteger = new IDVariant(0,1);
    try {
      TransCount = 0;
      IDVariant v_TEMPVALUE = null;
      v_TEMPVALUE = IDL.ToInteger(value);
      if (IDL.ToString(v_TEMPVALUE).equals(value, true)) {
        // -1 and 0 are the true and false variants here; booleanValue turns them into the Java
        // result.
        isInteger = new IDVariant(-1L);
      } else {
        isInteger = new IDVariant(0L);
      }
      return new IDVariant(isInteger).booleanValue();
    } catch (Exception ex) {
      MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "isInteger", ex);
    }
    return false;
  }
  public IDVariant validateSemicolonValue() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    IDVariant validateSemicolonValue = null;
    try {
      TransCount = 0;
      IDVariant v_ERRORMESSAGE = new IDVariant(0,5);
      // A positive position means a semicolon is present; without one, the check passes and the
      // initial message is returned.
      if (IDL.Find(getCOMBOVALUE(), new IDVariant(";"), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0) {
        IDVariant v_DECIMALPART = null;
        v_DECIMALPART = SH.rightUpToDelimiter(getCOMBOVALUE(), new IDVariant(";"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        // The text right of the semicolon must be non-empty and pass isInteger. Example: "[3]*2;2"
        // yields "2", which is accepted, while "[3];x" and "[3];" both get the "not an integer"
        // message.
        if (v_DECIMALPART.compareTo(new IDVariant(""), true) != 0 && isInteger(v_DECIMALPART) == true) {
          IDVariant v_PRECISION = null;
          v_PRECISION = IDL.ToInteger(v_DECIMALPART);
          // Accepted precision range is 0 to 4 inclusive; ";7" produces the message with 7 filled
          // into the |1 placeholder.
          if (v_PRECISION.compareTo(new IDVariant(0L), true) < 0 || v_PRECISION.compareTo(new IDVariant(4L), true) > 0) {
            // The message starts with a space because validateCalcfloat appends it directly after
            // a comma.
            v_ERRORMESSAGE = IDL.FormatMessage(new IDVariant(" Valore dopo il punto e virgola non valido: |1, deve essere un numero intero compreso tra 0 e 4"), v_DECIMALPART);
          }
        } else {
          v_ERRORMESSAGE = new IDVariant(" Il valore dopo il punto e virgola non è un intero");
        }
      }
      validateSemicolonValue = v_ERRORMESSAGE;
      return validateSemicolonValue;
    } catch (Exception ex) {
      MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "validateSemicolonValue", ex);
    }
    return new IDVariant();
  }
  public boolean validateFieldFromDB(IDVariant fieldID) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    IDVariant validateFieldFromDB = new IDVariant(0,1);
    try {
      TransCount = 0;
      IDVariant v_ICDATAFLD = null;
      // The ID is converted to an integer first and passed through IDL.CSql when it is put into
      // the query text.
      v_ICDATAFLD = IDL.ToInteger(fieldID);
      IDVariant v_ISVALID = new IDVariant(0,1);
      IDVariant v_FOUND = new IDVariant(0,1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CDATA_FLD as IDCDAFLDFIIN ");
      SQL.append("from ");
      SQL.append("  CDATA_FIELDS A ");
      // Only rows whose CDATA_TYPE is 1 or 2 count, so an existing field of another type is
      // reported as not valid.
      SQL.append("where ((A.CDATA_TYPE = 2 OR A.CDATA_TYPE = 1) AND A.ID_CDATA_FLD = " + IDL.CSql(v_ICDATAFLD, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The rowset opens before its first row, so one MoveNext reaches it and the value comes from
      // the first row. With no row, FOUND keeps the RecordCount result.
      if (!QV.EOF()) QV.MoveNext();
      v_FOUND = (QV.RecordCount() != 0) ? IDVariant.TRUE : IDVariant.FALSE;{
        if (!QV.EOF()) v_FOUND = QV.Get("IDCDAFLDFIIN", 1);
      }
      QV.Close();
      // Truth comes from the variant read from the first row, or from the RecordCount test when no
      // row was read.
      if (new IDVariant(v_FOUND).booleanValue()) {
        v_ISVALID = new IDVariant(-1L);
      }
      validateFieldFromDB = v_ISVALID;
      return new IDVariant(validateFieldFromDB).booleanValue();
    } catch (Exception ex) {
      MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "validateFieldFromDB", ex);
    }
    return false;
  }
  public IDVariant validateFieldsId() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    IDVariant validateFieldsId = null;
    try {
      TransCount = 0;
      IDVariant v_ERRORMESSAGE = new IDVariant(0,5);
      IDVariant v_TEMPVALUE = null;
      // Works on a copy, so consuming the references below leaves ComboValue unchanged.
      v_TEMPVALUE = new IDVariant(getCOMBOVALUE());
      // Checks every [id] reference in the value
      for (;;) {
        // Stops as soon as no opening bracket remains; a value without any bracket produces no
        // field messages.
        if (IDL.Find(v_TEMPVALUE, new IDVariant("["), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0) {
        } else 
          break;
        IDVariant S = null;
        // Takes the text before the first closing bracket, then the text after the opening bracket
        // within it. In "[7]+[x]", the first pass yields "7" and the second pass yields "x".
        S = SH.leftUpToDelimiter(v_TEMPVALUE, new IDVariant("]"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        IDVariant v_FIELDID = null;
        v_FIELDID = SH.rightUpToDelimiter(S, new IDVariant("["), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        // An empty pair "[]" adds "Campo vuoto". Each message after the first is preceded by ", ".
        if (v_FIELDID.equals(new IDVariant(""), true)) {
          IDVariant v_ERROEMPTFIEL = null;
          v_ERROEMPTFIEL = new IDVariant("Campo vuoto");
          if (v_ERRORMESSAGE.compareTo(new IDVariant(""), true) != 0) {
            v_ERRORMESSAGE = IDL.Add(v_ERRORMESSAGE, new IDVariant(", "));
          }
          v_ERRORMESSAGE = IDL.Add(v_ERRORMESSAGE, v_ERROEMPTFIEL);
        }
        if (isInteger(v_FIELDID) == false) {
          IDVariant v_ERRORINTEGER = null;
          v_ERRORINTEGER = IDL.FormatMessage(new IDVariant("Il campo con ID [|1] non è un numero"), v_FIELDID);
          if (v_ERRORMESSAGE.compareTo(new IDVariant(""), true) != 0) {
            v_ERRORMESSAGE = IDL.Add(v_ERRORMESSAGE, new IDVariant(", "));
          }
          v_ERRORMESSAGE = IDL.Add(v_ERRORMESSAGE, v_ERRORINTEGER);
        }
        // The database is queried for each reference; isInteger is tested after that call, so a
        // non-numeric ID reaches validateFieldFromDB before it is excluded from this message.
        if (validateFieldFromDB(v_FIELDID) == false && isInteger(v_FIELDID) == true) {
          IDVariant v_ERRORFIELDDB = null;
          v_ERRORFIELDDB = IDL.FormatMessage(new IDVariant("Il campo con ID [|1] non è valido"), v_FIELDID);
          if (v_ERRORMESSAGE.compareTo(new IDVariant(""), true) != 0) {
            v_ERRORMESSAGE = IDL.Add(v_ERRORMESSAGE, new IDVariant(", "));
          }
          v_ERRORMESSAGE = IDL.Add(v_ERRORMESSAGE, v_ERRORFIELDDB);
        }
        IDVariant v_ENDPOS = null;
        // The position of the closing bracket plus one is the count of leading characters removed,
        // so the next pass starts after the reference just checked.
        v_ENDPOS = IDL.Add(IDL.Find(v_TEMPVALUE, new IDVariant("]"), new IDVariant(0L)), new IDVariant(1L));
        if (v_ENDPOS.compareTo(new IDVariant(0L), true) > 0) {
          v_TEMPVALUE = SH.removeLeftChars(v_TEMPVALUE, v_ENDPOS, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        }
        if (SH.rightUpToDelimiter(v_ERRORMESSAGE, new IDVariant(","), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB).equals(new IDVariant(","), true)) {
          v_ERRORMESSAGE = SH.removeRightChars(v_ERRORMESSAGE, new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        }
        // Repeats the bracket test after consuming text, so the loop ends once the last reference
        // has been handled.
        if (IDL.Find(v_TEMPVALUE, new IDVariant("["), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0) {
        } else 
          break;
      }
      validateFieldsId = v_ERRORMESSAGE;
      return validateFieldsId;
    } catch (Exception ex) {
      MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "validateFieldsId", ex);
    }
    return new IDVariant();
  }
  public IDVariant validateAndRemoveNullAsZero() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    IDVariant validateAndRemoveNullAsZero = null;
    try {
      TransCount = 0;
      IDVariant v_NUASZETRSEKE = null;
      v_NUASZETRSEKE = new IDVariant("[NullAsZero=true]");
      IDVariant v_NUASZEFASEKE = null;
      v_NUASZEFASEKE = new IDVariant("[NullAsZero=false]");
      IDVariant v_POSTRUE = null;
      // Both markers are searched in lowercase, so "[NullAsZero=TRUE]" and "[nullaszero=true]" are
      // treated alike.
      v_POSTRUE = IDL.Find(IDL.Lower(getCOMBOVALUE()), IDL.Lower(v_NUASZETRSEKE), new IDVariant(0L));
      IDVariant v_POSFALSE = null;
      v_POSFALSE = IDL.Find(IDL.Lower(getCOMBOVALUE()), IDL.Lower(v_NUASZEFASEKE), new IDVariant(0L));
      // The true marker is checked first. Removing either marker keeps validateFieldsId, which
      // runs next, from reading "NullAsZero=..." as a field ID. The stored value is written back
      // in lowercase.
      if (v_POSTRUE.compareTo(new IDVariant(0L), true) > 0) {
        setCOMBOVALUE(IDL.Replace(IDL.Lower(getCOMBOVALUE()), IDL.Lower(v_NUASZETRSEKE), new IDVariant("")));
        return new IDVariant("");
      } else {
        if (v_POSFALSE.compareTo(new IDVariant(0L), true) > 0) {
          setCOMBOVALUE(IDL.Replace(IDL.Lower(getCOMBOVALUE()), IDL.Lower(v_NUASZEFASEKE), new IDVariant("")));
          return new IDVariant("");
        } else {
          // Any other bracket starting with "[null" is rejected, and its text stays in the value,
          // so the field check that follows also examines it.
          if (IDL.Find(IDL.Lower(getCOMBOVALUE()), new IDVariant("[null"), new IDVariant(0L)).compareTo(new IDVariant(0L), true) > 0) {
            return new IDVariant("Formato NullAsZero non valido");
          }
        }
      }
      validateAndRemoveNullAsZero = new IDVariant("");
      return validateAndRemoveNullAsZero;
    } catch (Exception ex) {
      MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "validateAndRemoveNullAsZero", ex);
    }
    return new IDVariant();
  }
  public IDVariant validateCalcfloat() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    IDVariant validateCalcfloat = null;
    try {
      TransCount = 0;
      IDVariant v_ERRORMESSAGE = null;
      v_ERRORMESSAGE = new IDVariant("");
      // An empty value returns at once; none of the other checks run.
      if (getCOMBOVALUE().equals(new IDVariant(""), true)) {
        v_ERRORMESSAGE = new IDVariant("Il campo non può essere vuoto");
        return v_ERRORMESSAGE;
      }
      IDVariant v_ERRONULASZER = null;
      // Must run first because it rewrites ComboValue, which the field and semicolon checks then
      // read.
      v_ERRONULASZER = validateAndRemoveNullAsZero();
      if (v_ERRONULASZER.compareTo(new IDVariant(""), true) != 0) {
        // Each failing check adds a comma after its text. Example: a bad field gives "Il campo con
        // ID [x] non è un numero,", and a semicolon message that follows starts with its own
        // space, giving "..., Valore dopo...".
        v_ERRORMESSAGE = IDL.Add(v_ERRONULASZER, new IDVariant(","));
      }
      IDVariant v_ERRORFIELDS = null;
      v_ERRORFIELDS = validateFieldsId();
      if (v_ERRORFIELDS.compareTo(new IDVariant(""), true) != 0) {
        v_ERRORMESSAGE = IDL.Add(IDL.Add(v_ERRORMESSAGE, v_ERRORFIELDS), new IDVariant(","));
      }
      IDVariant v_ERRORSEMICOL = null;
      v_ERRORSEMICOL = validateSemicolonValue();
      if (v_ERRORSEMICOL.compareTo(new IDVariant(""), true) != 0) {
        v_ERRORMESSAGE = IDL.Add(v_ERRORMESSAGE, v_ERRORSEMICOL);
      }
      // Strips a trailing separator from the collected messages
      IDVariant v_ERROMESSLENG = null;
      v_ERROMESSLENG = IDL.Length(v_ERRORMESSAGE);
      // Both searches start at the message's original length, so they only test whether the
      // separator sits at the very end; with a single field error, "...numero," becomes
      // "...numero".
      if (IDL.Find(v_ERRORMESSAGE, new IDVariant(","), v_ERROMESSLENG).booleanValue()) {
        v_ERRORMESSAGE = SH.removeRightChars(v_ERRORMESSAGE, new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      }
      if (IDL.Find(v_ERRORMESSAGE, new IDVariant(", "), v_ERROMESSLENG).booleanValue()) {
        v_ERRORMESSAGE = SH.removeRightChars(v_ERRORMESSAGE, new IDVariant(2L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      }
      validateCalcfloat = v_ERRORMESSAGE;
      return validateCalcfloat;
    } catch (Exception ex) {
      MainFrm.ErrObj.ProcError("CustomDataCalcFloatValidation", "validateCalcfloat", ex);
    }
    return new IDVariant();
  }

}

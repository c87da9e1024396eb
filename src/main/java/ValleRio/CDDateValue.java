/*
 * A persisted record for table CDATA_DATE_VALUES holding one date (VALUE) per field (IDCDATAFLD)
 * and module record (IDMODULRECID), built on CDValue. Property values live in the inherited aVars
 * array, addressed by the 1-based constants and reached through the typed getters and setters or
 * SetPropByIndex. The static metadata built by GetDOMD_CDDateValue is shared by every instance,
 * and SetMainFrm must attach the application frame before frame-backed calls such as GetDocHelper,
 * GetModifiedList or ProcError error handling can work. setValue turns input into a date by
 * formatting it as dd/mm/yyyy and re-reading day, month and year, while getValue formats the
 * stored date back the same way.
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

public class CDDateValue
   extends CDValue {

  /**
   * Assigned only by the first SetMainFrm call that finds it null; later calls never replace it.
   * It supplies the doc helper, modified list, schema cache, database object and error object.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm receives a database whose DBSize is larger than the current one.
   */
  private IMDBObj IMDB;
  /**
   * When non-null, CreateCDDateValue asks the application or a component factory for the document
   * instead of calling the constructor.
   */
  private static String ClassName = null;

  // [Properties Constants]
  public static int CDDATEVALUE_IDCDATADATE = 1;
  /**
   * These indexes must match the Index and SetProp slot given to each DOMDProp in
   * GetDOMD_CDDateValue and the branches of SetPropByIndex.
   */
  public static int CDDATEVALUE_IDCDATAFLD = 2;
  public static int CDDATEVALUE_IDMODULRECID = 3;
  public static int CDDATEVALUE_VALUE = 4;
  public static int CDDATEVALUE_ISMODELLO = 5;
  // [/Properties Constants]

  public static int MAX_VARS = 5;
  // [Base Values]
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  // [/Base Values]
  private static DOMDObj MDOCDDateValue;
  /**
   * Each getter and setter pair reads or writes the aVars slot named by its constant.
   */
  public IDVariant getIDCDATADATE() {
    return GetPropDirect(CDDATEVALUE_IDCDATADATE);
  };
  public void setIDCDATADATE(IDVariant NewValue) {
    ChangePropDirect(CDDATEVALUE_IDCDATADATE, NewValue, false);
  };
  public IDVariant getIDCDATAFLD() {
    return GetPropDirect(CDDATEVALUE_IDCDATAFLD);
  };
  public void setIDCDATAFLD(IDVariant NewValue) {
    ChangePropDirect(CDDATEVALUE_IDCDATAFLD, NewValue, false);
  };
  public IDVariant getIDMODULRECID() {
    return GetPropDirect(CDDATEVALUE_IDMODULRECID);
  };
  public void setIDMODULRECID(IDVariant NewValue) {
    ChangePropDirect(CDDATEVALUE_IDMODULRECID, NewValue, false);
  };
  public IDVariant getVALUE() {
    return GetPropDirect(CDDATEVALUE_VALUE);
  };
  public void setVALUE(IDVariant NewValue) {
    ChangePropDirect(CDDATEVALUE_VALUE, NewValue, false);
  };
  public IDVariant getISMODELLO() {
    return GetPropDirect(CDDATEVALUE_ISMODELLO);
  };
  public void setISMODELLO(IDVariant NewValue) {
    ChangePropDirect(CDDATEVALUE_ISMODELLO, NewValue, false);
  };

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Leaves MainFrm and IMDB null; this class allocates aVars only inside SetMainFrm.
   */
  public CDDateValue() {
  }

  /**
   * With a null frame SetMainFrm is skipped, so the object ends up as bare as one made by the
   * no-argument constructor.
   */
  public CDDateValue(MyWebEntryPoint w, IMDBObj imdb) {
    super();
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // True only for a non-null database that is the first one or is larger; for example, with a
    // current DBSize of 3, a new size of 5 gives true and a new size of 3 gives false.
    boolean IMDBChanged = imdb != null &&
        (IMDB == null || ( ( (IMDBObj) imdb).DBSize() > IMDB.DBSize()));
    // Work is redone only on first attachment or when the database grows, so repeated calls with
    // the same objects do nothing.
    if ( (MainFrm == null) || IMDBChanged) {
      if (MainFrm == null) {
        MainFrm = (MyWebEntryPoint) mainfrm;
      }
      IMDB = (IMDBObj) imdb;
      // Slots are allocated once, MAX_VARS + BASE_VARS = 5, and MyMDOInit.Initialize runs right
      // after, so it sees the array.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      // Pushes the frame and database into every collection declared by the metadata; the metadata
      // built below declares zero collections.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is updated last, after this class's fields and collections are set.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) {
      return MainFrm.DocHelper;
    }
    else {
      return null;
    }
  }

  public Object GetIMDB() {
    return IMDB;
  }

  public void RefreshUI() {
    if (MainFrm != null) {
      MainFrm.set_RefreshUI(true);
    }
  }

  public LinkedList GetModifiedList() {
    if (MainFrm != null) {
      return MainFrm.DOModifiedList;
    }
    else {
      return null;
    }
  }

  public HashMap GetSchemaCache() {
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    }
    else {
      return null;
    }
  }

  /**
   * Open selects DBO() over GetDB(); any exception, including the one thrown when MainFrm is null,
   * falls back to the base implementation.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return (Open) ? MainFrm.QualibusDBObject.DBO() :
          MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  // Returns MetaData of CDDateValue
  public static synchronized DOMDObj GetDOMD_CDDateValue() {

    // The method is synchronized and returns the cached object, so the metadata is built once and
    // every later caller gets the same instance.
    if (MDOCDDateValue != null) {
      return MDOCDDateValue;
    }

    DOMDProp MDP = null;
    DOMDLinkedDoc DOC = null;

    // The field is assigned before it is filled, but the lock keeps other callers waiting until
    // the build is complete.
    MDOCDDateValue = new DOMDObj();
    {
      MDOCDDateValue.ObjTag = "CDDateValue";
      MDOCDDateValue.ObjGUID = "9EACCDF8-081E-4F54-A781-91CF5A632258";
      MDOCDDateValue.UIName = "CD Date Value";
      MDOCDDateValue.Services = 0;
      MDOCDDateValue.BaseProps = 0;
      MDOCDDateValue.BaseOtherProps = 0;
      MDOCDDateValue.BaseColls = 0;
      // A failure to load the CDValue metadata is swallowed and leaves BaseMD unset.
      try {
        MDOCDDateValue.BaseMD = (MyMDOInit.GetMetaData("CDValue"));
      }
      catch (Exception e) {
      }
      MDOCDDateValue.DBCode = "CDATA_DATE_VALUES";
      MDOCDDateValue.DBSchema = "QualibusUnitTests..";
      // IDCDATADATE is marked as a counter below, and this sequence name goes with it.
      MDOCDDateValue.SequenceCode = "CDATA_DATE_VALUES_ID_CDATA_DATE";
      MDOCDDateValue.DBType = 256;
      // The first query checks for an existing row by primary key, and the second checks that the
      // referenced CDATA_FIELDS row exists; ~~NAME~~ markers name the properties used.
      MDOCDDateValue.AddQuery("8567A696-206E-4B48-8656-3E1FCFB7B1D2",
                              "CDATADATEVALUES_PK",
                              "select 1 from CDATA_DATE_VALUES where ID_CDATA_DATE=~~IDCDATADATE~~",
                              "~~!IDCDATADATE~~=~~IDCDATADATE~~", 1);
      MDOCDDateValue.AddQuery("D23F91D8-33ED-41B2-8498-2408E7890AD2",
                              "CDATADATEVALUES_FK_CDATA_DATE_VALUES_ID_CDATA_FLD",
                              "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                              "Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~",
                              3);
      // Must equal MAX_VARS and the number of SetProp calls that follow.
      MDOCDDateValue.SetNumProp(5);
      MDOCDDateValue.SetNumOtherProp(0);
      {
        MDP = new DOMDProp();
        MDOCDDateValue.SetProp(1, MDP);
        {
          MDP.Index = 1;
          MDP.ObjTag = "IDCDATADATE";
          MDP.Name = "IDCDATADATE";
          MDP.UIName = "ID CDATA DATE";
          MDP.GUID = "C2DC63FB-0ED9-46F2-B72A-624BC27FDA86";
          MDP.Visible = true;
          MDP.DataType = 1;
          MDP.MaxLength = 10;
          MDP.vScale = 0;
          MDP.DBCode = "ID_CDATA_DATE";
          MDP.PK = true;
          MDP.Nullable = false;
          MDP.Counter = true;
        }
      }
      {
        MDP = new DOMDProp();
        MDOCDDateValue.SetProp(2, MDP);
        {
          MDP.Index = 2;
          MDP.ObjTag = "IDCDATAFLD";
          MDP.Name = "IDCDATAFLD";
          MDP.UIName = "ID CDATA FLD";
          MDP.GUID = "12F31CCD-F090-43F0-8040-FAF6F239652C";
          MDP.Visible = true;
          MDP.DataType = 1;
          MDP.MaxLength = 10;
          MDP.vScale = 0;
          {
            // Links CdataFieldInfo's IDCDATAFLD to this document's IDCDATAFLD, matching the
            // foreign key on ID_CDATA_FLD.
            DOC = new DOMDLinkedDoc("CdataFieldInfo", 1);
            MDP.LinkedDoc = DOC;
            DOC.SetName("FK_CDATA_DATE_VALUES_ID_CDATA_FLD");
            DOC.SetLinkedProp(0, CdataFieldInfo.CDATFIELINFO_IDCDATAFLD,
                              CDDATEVALUE_IDCDATAFLD);
          }
          MDP.DBCode = "ID_CDATA_FLD";
          MDP.FK = true;
          MDP.Nullable = false;
        }
      }
      {
        MDP = new DOMDProp();
        MDOCDDateValue.SetProp(3, MDP);
        {
          MDP.Index = 3;
          MDP.ObjTag = "IDMODULRECID";
          MDP.Name = "IDMODULERECID";
          MDP.UIName = "ID MODULE REC ID";
          MDP.GUID = "EE602FDA-1FA2-4206-87CD-1F8F44583210";
          MDP.Visible = true;
          MDP.DataType = 1;
          MDP.MaxLength = 10;
          MDP.vScale = 0;
          MDP.DBCode = "ID_MODULE_REC_ID";
          MDP.Nullable = false;
        }
      }
      {
        MDP = new DOMDProp();
        MDOCDDateValue.SetProp(4, MDP);
        {
          MDP.Index = 4;
          MDP.ObjTag = "VALUE";
          MDP.Name = "VALUE";
          MDP.UIName = "VALUE";
          MDP.GUID = "51CC6F20-0510-4A6A-8E9B-26778853BE36";
          MDP.Visible = true;
          MDP.DataType = 6;
          MDP.MaxLength = 10;
          MDP.vScale = 0;
          MDP.DBCode = "VALUE";
        }
      }
      {
        MDP = new DOMDProp();
        MDOCDDateValue.SetProp(5, MDP);
        {
          MDP.Index = 5;
          MDP.ObjTag = "ISMODELLO";
          MDP.Name = "ISMODELLO";
          MDP.UIName = "ISMODELLO";
          MDP.GUID = "74AC77F8-4ACA-4992-8004-730ADA66BE9D";
          MDP.Visible = true;
          MDP.DataType = 12;
          MDP.MaxLength = 1;
          MDP.vScale = 0;
          MDP.DBCode = "ISMODELLO";
          MDP.Nullable = false;
          // The default comes from InitDefaults and OnInit, both of which set "N".
          MDP.HasDefault = true;
        }
      }
      MDOCDDateValue.SetNumColl(0);
    }
    return MDOCDDateValue;
  }

  // Returns MetaData of CDDateValue
  public DOMDObj GetMD() {
    // Hands back the shared static metadata after IOTConnector.InitMetadata is given the current
    // frame, which may be null.
    DOMDObj md = CDDateValue.GetDOMD_CDDateValue();
    IOTConnector.InitMetadata(this.GetMainFrm(), md);
    return md;
  }

  /**
   * Looks up another class's metadata by name; failures are logged to stderr and yield null.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println(
          "[CDDateValue.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

  /**
   * The MyMDOInit factory is tried first, then the frame; if both yield nothing, calling
   * SetMainFrm on null throws, and the method logs the error and returns null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }

      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }

    catch (Exception e) {
      System.err.println(
          "[CDDateValue.CreateDocument] Exception while creating document: " +
          e);
    }
    return null;
  }


  /**
   * ISMODELLO is set before the base defaults run.
   */
  public void InitDefaults() {
    setISMODELLO(new IDVariant("N"));    

    super.InitDefaults();
  }

  /**
   * Defaults must be set before MDOInit.Init builds the document model.
   */
  public void Init() throws Exception {
    // Initialization code
    InitDefaults();

    // Now init the Document Object Model
    MDOInit.Init(this);

  }

  /**
   * Indexes 1 to 5 go to this class's setters, and any other index goes to CDValue.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == CDDATEVALUE_IDCDATADATE) {
      setIDCDATADATE(NewValue);
    }
    else if (Idx == CDDATEVALUE_IDCDATAFLD) {
      setIDCDATAFLD(NewValue);
    }
    else if (Idx == CDDATEVALUE_IDMODULRECID) {
      setIDMODULRECID(NewValue);
    }
    else if (Idx == CDDATEVALUE_VALUE) {
      setVALUE(NewValue);
    }
    else if (Idx == CDDATEVALUE_ISMODELLO) {
      setISMODELLO(NewValue);
    }
    else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }

  public Object GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public com.progamma.doc.IDCollection GetCollByIndex(int Idx) {

    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
                             LinkedList ColAssignment) {

  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
                             IDCollection Coll, IDDocument DummyDoc) {

    String[] SqlText = new String[6];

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
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                              new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            }
            else {
              SQL.append(" and ");
            }
            SQL.append(AddWC);
          }
        }
      }
    }

    SQLStmt.set(new IDVariant(SQL.toString()));

  }

  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  //Get Expression to use in exporting a property by value, in a select , like NOW() in SQL
  public String GetDBExpr(int PropIdx) {
    return "";
  }

  /**
   * Both shorter overloads pass null for the missing arguments, so with ClassName set and no
   * frames they return null.
   */
  public static CDDateValue CreateCDDateValue() {
    return CreateCDDateValue(null, null);
  }

  public static CDDateValue CreateCDDateValue(Object mainfrm, Object imdb) {
    return CreateCDDateValue(mainfrm, imdb, null);
  }

  public static CDDateValue CreateCDDateValue(Object mainfrm, Object imdb,
                                          Object mainfrmCF) {

    CDDateValue newobj = null;
    // With no registered class name, the plain constructor is used with the given frame and
    // database.
    if (ClassName == null) {
      newobj = new CDDateValue( (MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    }
    else {
      // mainfrmCF is used only when mainfrm is null; if both are null nothing is created and null
      // is returned.
      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm != null) {
        IWebEntryPoint app = (IWebEntryPoint) mainfrm;
        app = app.GetApplication();
        // A name without a dot is created by the application; with a dot, for example
        // "Comp.MyDoc", component "Comp" is asked to create "MyDoc".
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (CDDateValue) app.CreateDocument(ClassName);
        }
        else {
          // Get the component
          String CompNameSpace = ClassName.substring(0,
              ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = (WebEntryPoint) app.GetCompFromNameSpace(
              CompNameSpace);
          if (cmp != null) {
            newobj = (CDDateValue) cmp.CreateDocument(ClassName.substring(
                ClassName.lastIndexOf('.') + 1));
          }
          else {
            // An unknown component is reported through the application's DTT object, and the
            // method returns null.
            app.getDTTObj().AddMsg(1, "",
                                   191,
                                   "CreateCDDateValue",
                                   "Can't find component " + CompNameSpace +
                                   " while handling CDDateValue class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  ;
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }

// Sets the Concept of a property in the MetaData of CDDateValue
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    // The metadata is shared, so a concept set here affects every instance; the lock on the
    // property object serializes writers.
    DOMDObj MD = GetDOMD_CDDateValue();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * The form name comes from the metadata and OnShow may replace it; an empty name opens nothing
   * and returns null.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);

    // If a specific runtime form is needed, ask the doc
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance( (WebEntryPoint) GetMainFrm(), (IMDBObj)GetIMDB(),
                                 ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof CDDateValue;
  }

  /**
   * FullName gives "ValleRio.CDDateValue"; otherwise, when Glb.ClassWithPackage is true, the
   * package name plus one character for the dot is cut off, leaving "CDDateValue".
   */
  public static String GetClassName(boolean FullName) {
    return FullName ? CDDateValue.class.getName() :
        (Glb.ClassWithPackage(CDDateValue.class)) ?
        CDDateValue.class.getName().substring(CDDateValue.class.getPackage().
                                                  getName().
                                                  length() + 1) :
        CDDateValue.class.getName();
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
                            IDCachedRowSet RecordSet, IDVariant Error) {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
                                           DOMDProp PropertyDefinition) {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }

/**
 * Sets ISMODELLO to "N" again; any exception goes to the frame's error object, which requires
 * MainFrm to be set.
 */
public void OnInit() {
      StringBuffer __ALSACTempString1 = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
         TransCount = 0;
         setISMODELLO(new IDVariant("N"));
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("CDDateValue", "OnInit", _e);
      }
   }

/**
 * Formats the stored date as dd/mm/yyyy text; on error it reports through MainFrm and returns an
 * empty IDVariant.
 */
public IDVariant getValue() {
      StringBuffer __ALSACTempString1 = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
         TransCount = 0;
         IDVariant v_FORMATTEDATE = null;
         v_FORMATTEDATE = IDL.Format(this.getVALUE(), new IDVariant("dd/mm/yyyy"), MainFrm);
         return v_FORMATTEDATE;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("CDDateValue", "getValue", _e);
      return new IDVariant();
      }
   }

/**
 * Builds a fresh document keyed by the field's IDCDATAFLD and the given main record id, then
 * returns whatever tryRetrievingInstance yields; an exception gives null. MainFrm here is the
 * parameter, not the field.
 */
public static CDValue GetConcreteInstance(IDVariant mainID, CdataFieldInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
      StringBuffer __ALSACTempString1 = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
         TransCount = 0;
         CDDateValue v_CDDV = null;
         v_CDDV = new CDDateValue(MainFrm, IMDB);
         v_CDDV.setIDCDATAFLD((IDVariant)cDataFieldInfo.getIDCDATAFLD());
         v_CDDV.setIDMODULRECID(new IDVariant(mainID));
         return v_CDDV.tryRetrievingInstance();
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("CDDateValue", "GetConcreteInstance", _e);
      return null;
      }
   }

/**
 * Returns 0 after storing or clearing VALUE and -1 after an exception has been reported through
 * MainFrm.
 */
public int setValue(IDVariant inputToBeSet) {
      StringBuffer __ALSACTempString1 = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
         TransCount = 0;
         // Both an empty string and an empty variant count as no input and clear the value.
         if (!(inputToBeSet.equals(new IDVariant(""), true) || inputToBeSet.equals(new IDVariant(), true))) {
          IDVariant v_FORMATTED = null;
         v_FORMATTED = IDL.Format(inputToBeSet, new IDVariant("dd/mm/yyyy"), MainFrm);
          IDVariant v_DD = null;
         // In the ten-character dd/mm/yyyy text, characters 1–2 are the day; Right 7 leaves
         // "mm/yyyy", whose first two characters are the month, and the last 4 are the year.
         v_DD = IDL.ToInteger(IDL.Left(v_FORMATTED, new IDVariant(2L)));
          IDVariant v_MM = null;
         v_MM = IDL.ToInteger(IDL.Left(IDL.Right(v_FORMATTED, new IDVariant(7L)), new IDVariant(2L)));
          IDVariant v_YYYY = null;
         v_YYYY = IDL.ToInteger(IDL.Right(v_FORMATTED, new IDVariant(4L)));
         // IDL.ToDate takes year, month and day in that order, the reverse of the text layout.
         this.setVALUE(IDL.ToDate(v_YYYY, v_MM, v_DD));
         } else {
         // Empty input clears the value
         this.setVALUE(new IDVariant());
         }
         return 0;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("CDDateValue", "setValue", _e);
      return -1;
      }
   }

}

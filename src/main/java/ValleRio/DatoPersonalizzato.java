/*
 * Defines a document for one custom data field, pairing its definition (CDATFIELINFO) with its
 * stored value (CDVALUE) and a transient collection of parent fields (PAREDATIPERS). SetMainFrm
 * wires the framework main frame and IMDB into the document, its two helper objects and its
 * collection; the static create factory then swaps in the real definition and value. setValue,
 * getValue and getDescription route through CDVALUE and keep the document's Updated flag in step
 * with it. computeCalcFloat and computeDependsOnElements derive this field's value or combo
 * choices from the parents, and BeforeSave writes CDVALUE to the database.
 */
package ValleRio;

import NESToolbox.NesMath;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

public class DatoPersonalizzato extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  private static String ClassName;

  /* THe following section defines === DOCUMENT MEMBERS === 
  you shouldn't tamper with them */

  public static int DATOPERSONAL_PAREDATIPERS=1;

  /**
   * Together with BASE_VARS this sizes the aVars array built in SetMainFrm; both are zero, so that
   * array is empty.
   */
  public static int MAX_VARS=0 ;

  public static int BASE_VARS=0;

  public static int BASE_COLLS=0;

  /**
   * Field definition; SetMainFrm replaces it with a fresh instance whenever it runs, so anything
   * set before that call is lost.
   */
  public CdataFieldInfo CDATFIELINFO = null;

  /**
   * Holder of the stored value that setValue, getValue, getDescription and BeforeSave all act on;
   * it is null until SetMainFrm or create fills it.
   */
  public CDValue CDVALUE = null;

  /**
   * Parent fields read by computeCalcFloat and computeDependsOnElements; metadata marks this
   * collection as transient.
   */
  public IDCollection PAREDATIPERS= new IDCollection();


  /**
   * Shared metadata for every instance, built lazily by GetDOMD_DatoPersonalizzato.
   */
  private static DOMDObj MDODatoPersonalizzato;
  /**
   * Imdb init
   */
  public static void ImdbInit(IMDBObj IMDB) {
  }
  
  /**
   * Default constructor
   */
  public DatoPersonalizzato()
  {
  }
  
  /**
   * Main entry constructor
   */
  public DatoPersonalizzato(MyWebEntryPoint w, IMDBObj imdb) {
    // Without a main frame nothing is wired, so CDVALUE, CDATFIELINFO and aVars stay null until
    // SetMainFrm is called.
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }

  /**
   * Set object properties with main entry points (framework objects).
   */
  @Override
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // The IMDB counts as changed only when a non-null one is passed and either none is held yet or
    // the new one reports a larger DBSize; a smaller or equal one leaves the current wiring alone.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb)
        .DBSize() > IMDB.DBSize()));
    if (MainFrm == null || IMDBChanged) {
      // The main frame is kept from the first call; later calls with a bigger IMDB swap only the
      // IMDB.
      if (MainFrm == null)
      { MainFrm = (MyWebEntryPoint)mainfrm; }
      IMDB = (IMDBObj)imdb;
      // The variable array and MyMDOInit.Initialize run only once per instance, even if SetMainFrm
      // runs again.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }     CDATFIELINFO = new CdataFieldInfo(MainFrm, IMDB);

      CDVALUE = new CDValue(MainFrm, IMDB);

      // Collections are indexed from 1 up to the metadata's count, matching GetCollByIndex.
      DOMDObj MD = GetMD();
      // propagate the main frame and the IMDB to every collection
      for (int i = 1;i<=MD.GetNumColl(); i++)
      {
                  IDCollection c = GetCollByIndex(i);
                  c.set_MainFrm(MainFrm);
                  c.set_imdb(imdb);
      }
      CDATFIELINFO.SetMainFrm(MainFrm, IMDB);
      CDVALUE.SetMainFrm(MainFrm, IMDB);

      // The base class is told last, after the helpers and collections already hold the new
      // references.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) {
      return MainFrm.DocHelper;
    }
    return null;
  }


  public Object GetIMDB()
  {
    return IMDB;
  }

  /**
   * Tell selected Doc manager to refresh repository.
   * This is a call-back method as seen from derived documents.
   * Don't mess this by inserting calls in this method!
   */
  public void RefreshUI() {
    if (MainFrm != null) {
      MainFrm.set_RefreshUI(true);
    }
  }
  
  /** Get modified list to call Modified().
   * This is a call-back method as seen from derived documents.
   * Don't mess this by inserting calls in this method!
   * @return a list or null
   */
  public LinkedList GetModifiedList()
  {
    if (MainFrm != null) {
      return MainFrm.DOModifiedList;
    } else {
      return null;
    }
  }

  /** Get table schema cache.
   * This is a call-back method as seen from derived documents.
   * Don't mess this by inserting calls in this method!
   * @return a HashMap or null
   */
  public HashMap GetSchemaCache()
  {
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    } else {
      return null;
    }
  }
  
  /**
   * Obtain database connection object.
   * @param Open When true, leaves the connection open if necessary
   */
  @Override
  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  /**
   * Synchronized so the static metadata is built once even under concurrent first calls; later
   * calls return the cached object. Other-property indices 1 to 3 must match the cases in
   * GetOtherPropByIndex and SetOtherPropByIndex.
   */
  public synchronized static DOMDObj GetDOMD_DatoPersonalizzato()
  {
    if (MDODatoPersonalizzato != null)
    {
      return (MDODatoPersonalizzato);
    }
    MDODatoPersonalizzato = new DOMDObj();
    MDODatoPersonalizzato.ObjTag="DatoPersonalizzato";
    MDODatoPersonalizzato.ObjGUID="49A9B2E8-9214-4D63-9F39-4593809EF922";
    MDODatoPersonalizzato.UIName="Dato Personalizzato";
    MDODatoPersonalizzato.Services=0;
    MDODatoPersonalizzato.BaseProps=0;
    MDODatoPersonalizzato.BaseOtherProps=0;
    MDODatoPersonalizzato.BaseColls=0;
    MDODatoPersonalizzato.SetNumProp(0);
    MDODatoPersonalizzato.SetNumOtherProp(3);
    DOMDProp MDP;

    MDP = new DOMDProp();
    MDODatoPersonalizzato.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "CDATFIELINFO";
    MDP.Name = "CdataFieldInfo";
    MDP.UIName = "Cdata Field Info";
    MDP.GUID = "D49BBC15-6BB4-4154-A323-0DF46487942B";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "CdataFieldInfo";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDODatoPersonalizzato.SetOtherProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "CDVALUE";
    MDP.Name = "CDValue";
    MDP.UIName = "CD Value";
    MDP.GUID = "52036717-971F-430D-8E95-3A6F376CA760";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "CDValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDODatoPersonalizzato.SetOtherProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "PAREDATIPERS";
    MDP.Name = "ParentsDatiPersonalizzati";
    MDP.UIName = "Parents Dati Personalizzati";
    MDP.GUID = "2C6A063B-38E3-4A51-9D25-7836EE100C24";
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "DatoPersonalizzato";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    // One collection, which GetCollByIndex maps to PAREDATIPERS.
    MDODatoPersonalizzato.SetNumColl(1);

    DOMDColl MDC;
    MDC = new DOMDColl();
    MDODatoPersonalizzato.SetColl(1,MDC);
    MDC.Index = 1;
    MDC.Name = "ParentsDatiPersonalizzati";
    MDC.ChildrenName = "DatoPersonalizzato";
    MDC.Transient = true;
    MDC.Visible = true;


    return ( MDODatoPersonalizzato ) ;
  }


  @Override
  public DOMDObj GetMD()
  {
    // Every call runs IOTConnector.InitMetadata again on the shared cached metadata.
    DOMDObj md = GetDOMD_DatoPersonalizzato();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Prints the exception and returns null instead of throwing when the metadata can't be obtained.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e)
    {
      System.err.println("[DatoPersonalizzato.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }

  /**
   * Tries MyMDOInit first and falls back to the main frame; the new document is wired to this
   * one's main frame and IMDB. Any failure is printed and yields null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e)
    {
      System.err.println("[DatoPersonalizzato.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }

  @Override
  public void InitDefaults()
  {
    super.InitDefaults();

  }

  @Override
  public void Init() throws Exception
  {
    InitDefaults();

    MDOInit.Init(this);

  }



  @Override
  public void SetPropByIndex(int Idx,IDVariant NewValue) 
  {
    super.SetPropByIndex(Idx,NewValue);
  } 

  //
  // Descrizione:
  // Read complex object properties
  // I retrive complex object for properties
  // Only collection object and other objects are here
  // all other like int, double, string, date are getter for getPropByIndex(idx).getValue();
  //
  @Override
  public Object GetOtherPropByIndex(int Idx)
  {
    // Indices 1, 2 and 3 are the other properties declared in the metadata; any other index goes
    // to the base class.
    switch(Idx)
    {
    case 1:
      return CDATFIELINFO;
    case 2:
      return CDVALUE;
    case 3:
      return PAREDATIPERS;
    }     
    return super.GetOtherPropByIndex(Idx);
  }

  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    // The local field is set for indices 1 to 3, and the base class is still called for every
    // index.
    switch(Idx){
    case 1:
      CDATFIELINFO = (CdataFieldInfo)NewValue;
      break;
    case 2:
      CDVALUE = (CDValue)NewValue;
      break;
    case 3:
      PAREDATIPERS = (IDCollection)NewValue;
      break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  //
  // Descrizione:
  // Get collection by index
  //
  @Override
  public IDCollection GetCollByIndex(int Idx)
  {
    // BASE_COLLS is zero, so only index 1 maps to PAREDATIPERS.
    if (Idx == 1 + BASE_COLLS)
    {
      return PAREDATIPERS;
    }
    return super.GetCollByIndex(Idx);
  }


  public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }


  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {

    String [] SqlText = new String[6];

    if ( SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return ;
    }

    IDVariant AddWC = null;
    StringBuffer SQL = new StringBuffer();
    for( int i = 0; i < 6; i++)
    {
      if ( SqlText[i] != null )
      {
        SQL.append(SqlText[i]);
        if ( i == 2)
        {
          AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if ( AddWC.stringValue().length() > 0 )
          {
            if ( SqlText[i].length() == 0)
            {
              SQL.append(" where ");
            }
            else
            {
              SQL.append(" and ");
            }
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
    switch( PropIdx)
    {
    }
    return ( "") ;
  }


  // This section provides methods to obtain instances of the class via references
  // of other document classes

  public static DatoPersonalizzato CreateDatoPersonalizzato() {
    return CreateDatoPersonalizzato(null, null);
  }

  public  static DatoPersonalizzato CreateDatoPersonalizzato(Object mainfrm, Object imdb) {
    return CreateDatoPersonalizzato(mainfrm, imdb, null);
  }

  public  static DatoPersonalizzato CreateDatoPersonalizzato(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    DatoPersonalizzato newobj = null;
    // With no class name set by SetClassName, a plain instance is built directly from the given
    // main frame and IMDB.
    if (ClassName == null) { // we have no class name specified from derived classes, so return the basic instance
      newobj = new DatoPersonalizzato((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } 
    else // class name specified, so try to get custom derived class
    { 

      // The fallback main frame is used only for the derived-class path; with neither main frame
      // given the method returns null.
      if ( mainfrm == null)
      {
        mainfrm = mainfrmCF;
      }

      if ( mainfrm != null)
      {

        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();

        if (ClassName.lastIndexOf('.') == -1) //no namespace
        {
          newobj = (DatoPersonalizzato) app.CreateDocument(ClassName);
        }
        else //namespace specified
        { 
          // The name is split at its last dot: for example "Comp.Sub.MyDoc" looks up component
          // "Comp.Sub" and asks it for document "MyDoc".
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
          {
            newobj = (DatoPersonalizzato) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1,ClassName.length()));
          }
          else {
            // When the component is missing the error is logged to the application's debug object
            // and null is returned.
            app.getDTTObj().AddMsg (1, "", 191, "CreateDatoPersonalizzato", "Can't find component " + CompNameSpace + " while handling DatoPersonalizzato class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }          
        }
      }
    }
    return newobj;
  }

  /**
   * Static and shared, so the class name affects every later CreateDatoPersonalizzato call in the
   * process.
   */
  public  synchronized static void SetClassName(String cn)
  {
    ClassName = cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) 
  {
    DOMDObj MD = GetDOMD_DatoPersonalizzato();
    // Changes the shared metadata, so the new concept is seen by every instance; the lock is taken
    // on the single property object.
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  //
  //  Function Name:    Show()
  //
  //  Description:
  //  Opens the form named in the metadata; returns null when no form name is set
  //
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may change the form name held in the variant before it is tested.
    OnShow(ClassName);
    if ( ClassName.stringValue().length() > 0 )
    {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }



  public static boolean IsMyInstance(Object obj)
  {
    boolean b = (obj instanceof DatoPersonalizzato);
    return b;
  }

  public static String GetClassName(boolean FullName) {
    // Without FullName, the package prefix is cut off when Glb.ClassWithPackage reports one:
    // "ValleRio.DatoPersonalizzato" becomes "DatoPersonalizzato".
    return FullName ? DatoPersonalizzato.class.getName() : 
      Glb.ClassWithPackage(DatoPersonalizzato.class) ? DatoPersonalizzato.class.getName().substring(
          DatoPersonalizzato.class.getPackage().getName().length() + 1  ) : DatoPersonalizzato.class.getName();  
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Both hooks forward to the main frame's DocHelper only when one exists; MainFrm itself must
    // already be set.
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
  }
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }    
  }

  public int setValue( IDVariant value )
  {
    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus= 0;

    try {
      TransCount = 0;
      // A null value is first turned into "" by IDL.NullValue, so null and empty input take the
      // same clearing path.
      if (IDL.NullValue( value, new IDVariant( "" ) ).equals(new IDVariant( "" ), true))
      {
        // Clearing an already empty value leaves the document not updated: setValue("") on an
        // empty CDVALUE changes nothing else.
        set_Updated( new IDVariant( 0L ).booleanValue() );
        // Only a non-empty stored value is wiped: with "12" stored, it becomes "", is marked
        // deleted, and the document is marked updated.
        if (IDL.NullValue( CDVALUE.getValue(), new IDVariant( "" ) ).compareTo(new IDVariant( "" ), true) != 0)
        {
          CDVALUE.setValue( new IDVariant( "" ) );
          CDVALUE.set_Deleted( new IDVariant( -1L ).booleanValue() );
          set_Updated( new IDVariant( -1L ).booleanValue() );
        }
      }
      else {
        // An empty stored value means no row yet, so the value is flagged as inserted before being
        // set.
        if (IDL.NullValue( CDVALUE.getValue(), new IDVariant( "" ) ).equals(new IDVariant( "" ), true))
        {
          CDVALUE.set_Inserted( new IDVariant( -1L ).booleanValue() );
        }
        IDVariant v_MODEVEISMYPA = null;
        // Records whether the parent document is a ModelloEvento so CDVALUE knows it belongs to a
        // model.
        v_MODEVEISMYPA = new IDVariant( ModelloEvento.IsMyInstance( Parent() ));
        CDVALUE.SetIsModello( v_MODEVEISMYPA );
        CDVALUE.setValue( value );
        // The document's Updated flag copies CDVALUE's own, so BeforeSave saves only when the
        // value really changed.
        set_Updated( CDVALUE.Updated() );
      }


      return ReturnStatus ;
    } catch( Exception e ) {
      // Errors go to the main frame's error object and the method returns -1 instead of throwing.
      MainFrm.ErrObj.ProcError( "DatoPersonalizzato" , "setValue" , e );
      return -1;
    }
  }

  public IDVariant getValue( )
  {
    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus= 0;

    try {
      TransCount = 0;
      // Reads straight from CDVALUE; on an exception the error is reported and an empty IDVariant
      // is returned.
      return CDVALUE.getValue() ;
    } catch( Exception e ) {
      MainFrm.ErrObj.ProcError( "DatoPersonalizzato" , "getValue" , e );
      return new IDVariant();
    }
  }

  //******************************************************************
  // BEGIN OF PATTERN CODE
  //STATIC MTH create
  public  static DatoPersonalizzato create(CdataFieldInfo cDataFieldInfo, IDVariant mainID, IDVariant isModello, MyWebEntryPoint MainFrm   , IMDBObj IMDB  )
  {
    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus= 0;

    try {
      TransCount = 0;
      DatoPersonalizzato v_DP = null;
      // The constructor wires fresh helpers through SetMainFrm; the following assignments replace
      // them with the supplied definition and a CDValue fetched for mainID.
      v_DP = new DatoPersonalizzato( MainFrm, IMDB );
      v_DP.CDATFIELINFO = cDataFieldInfo;
      CDValue v_CDV = null;
      v_CDV = CDValue.getInstance( mainID, cDataFieldInfo, MainFrm, IMDB );
      v_CDV.SetIsModello( isModello );
      v_DP.CDVALUE = v_CDV;
      return v_DP ;
    } catch( Exception e ) {
      MainFrm.ErrObj.ProcError( "DatoPersonalizzato" , "create" , e );
      return null;
    }
  }
  // END OF PATTERN CODE
  //******************************************************************

  public IDVariant getDescription( )
  {
    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus= 0;

    try {
      TransCount = 0;
      // Delegates to CDVALUE; on an exception the error is reported and an empty IDVariant is
      // returned.
      return CDVALUE.getDescription() ;
    } catch( Exception e ) {
      MainFrm.ErrObj.ProcError( "DatoPersonalizzato" , "getDescription" , e );
      return new IDVariant();
    }
  }

  public int computeCalcFloat( )
  {
    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus= 0;

    try {

      TransCount = 0;
      IDVariant v_CALFORWIDEPR = null;
      v_CALFORWIDEPR = CDATFIELINFO.getCMBVALUE();

      IDVariant v_CALVALTOBECA = null;
      // The formula is the part of the definition's combo value that SH.leftUpToDelimiter returns
      // for delimiter ";" and count 1.
      v_CALVALTOBECA = SH.leftUpToDelimiter( v_CALFORWIDEPR, new IDVariant( ";" ), new IDVariant( 1L ), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      IDVariant v_ATLEONNUFOMF = null;
      v_ATLEONNUFOMF = new IDVariant( 0L );
      ListIterator L2 = PAREDATIPERS.GetLoopCollection().listIterator();
      while ( L2.hasNext() )
      {
        DatoPersonalizzato C2_PAREDATIPERS = ( DatoPersonalizzato )L2.next();
        IDVariant v_FIELDVALUE = new IDVariant(0,5);
        // For type 4 the parent's stored value is a combo key, so the matching element value from
        // its definition is used instead.
        if (C2_PAREDATIPERS.CDATFIELINFO.getTYPE().equals(new IDVariant( 4L ), true))
        {
          IDVariant v_SELESTRINCOM = null;
          v_SELESTRINCOM = C2_PAREDATIPERS.CDVALUE.getValue();
          v_FIELDVALUE = IDL.ToString( C2_PAREDATIPERS.CDATFIELINFO.getComboElementValue( v_SELESTRINCOM ) );
        }
        else {
          v_FIELDVALUE = C2_PAREDATIPERS.CDVALUE.getValue();
        }
        IDVariant v_FIEVALTOBERE = null;
        // An empty parent value is inserted as "0" and also sets the flag that at least one input
        // was missing.
        v_FIEVALTOBERE = (v_FIELDVALUE.equals(new IDVariant( "" ), true)) ?  new IDVariant( "0" ):(v_FIELDVALUE);
        if (v_FIELDVALUE.equals(new IDVariant( "" ), true))
        {
          v_ATLEONNUFOMF = new IDVariant( -1L );
        }
        // Each "[id]" token, where id is the parent's IDCDATAFLD, is replaced by its value: with
        // formula "[12]*[15]", parent 12 holding "3" and parent 15 empty, the text becomes "3*0"
        // and the missing flag is set.
        v_CALVALTOBECA = IDL.Replace( v_CALVALTOBECA, IDL.Add( IDL.Add( new IDVariant( "[" ), IDL.ToString( C2_PAREDATIPERS.CDATFIELINFO.getIDCDATAFLD() ) ), new IDVariant( "]" ) ), v_FIEVALTOBERE );

      }
      // Writes the substituted formula to the main frame's debug object before evaluation.
      MainFrm.DTTObj.Add( IDL.Add( new IDVariant( "Final Replaced value: "), v_CALVALTOBECA).stringValue( ), new IDVariant( 1818L ).intValue( ), new IDVariant( 2L ).intValue( ) );

      IDVariant v_CALCULAVALUE = null;
      // The expression is always evaluated; the result may then be dropped by the check below.
      v_CALCULAVALUE = NesMath.evaluateExpression( v_CALVALTOBECA, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      if (v_ATLEONNUFOMF.booleanValue() && !CDATFIELINFO.getNULLASZERO().booleanValue())
      // a missing parent value gives a null result unless nulls count as zero

      {
    	  v_CALCULAVALUE = new IDVariant( );
      }
      // The result goes through setValue as a string, so the usual insert, update and delete flags
      // apply.
      setValue( IDL.ToString( v_CALCULAVALUE ) );

      return ReturnStatus ;
    } catch( Exception e ) {
      MainFrm.ErrObj.ProcError( "DatoPersonalizzato" , "computeCalcFloat" , e );
      return -1;
    }
  }

  public int computeDependsOnElements( )
  {
    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus= 0;

    try {
      TransCount = 0;
      // Filtering happens only with exactly one parent; with none or several, the element list is
      // left as it is.
      if (PAREDATIPERS != null && new IDVariant( PAREDATIPERS.Count() ).equals(new IDVariant( 1L ), true))
      {
        PAREDATIPERS.MoveFirst();
        DatoPersonalizzato v_PARENT = null;
        v_PARENT = ( DatoPersonalizzato )PAREDATIPERS.GetAt();
        if (v_PARENT != null)
        {
          IDVariant v_ACTUVALOFPAR = null;
          v_ACTUVALOFPAR = v_PARENT.getValue();
          // An empty or null parent selection empties this field's element list and stops.
          if (v_ACTUVALOFPAR.equals(new IDVariant( "" ), true) || v_ACTUVALOFPAR.equals(new IDVariant( ), true))
          {
            CDATFIELINFO.ELEMENTS.Clear();
            CDATFIELINFO.ELEMENTS = new IDArray( );
            return ReturnStatus ;
          }
          IDVariant v_INDOFSELSUVA = null;

          // Stays -1 when the parent's value is not found in its ELEMENTINDEX.
          v_INDOFSELSUVA = new IDVariant( -1L );
          IDArray v_IDA = null;
          v_IDA = v_PARENT.CDATFIELINFO.ELEMENTINDEX;
          // Finds the position of the parent's selected value: with ELEMENTINDEX ["A","B"] and
          // parent value "B", the index is 1.
          for (IDVariant I=new IDVariant( 0,1 );(I.compareTo(new IDVariant( v_IDA.Size() ), true) < 0);I=IDL.Add( I, new IDVariant( 1L )) )
          {
            IDVariant v_VALUE = null;
            v_VALUE = v_IDA.get_Value( I );
            if (v_ACTUVALOFPAR.equals(v_VALUE, true))
            {
              v_INDOFSELSUVA = new IDVariant( I );
              break;
            }
          }
          // The combo value is parsed again before filtering, so the filter starts from the full
          // element list each time.
          CDATFIELINFO.ParseCmbValue();


          IDArray v_ELEMENTS = null;
          v_ELEMENTS = CDATFIELINFO.getElements();
          IDArray v_ELEMENTOKEEP = null;
          v_ELEMENTOKEEP = new IDArray( );
          for (IDVariant J=new IDVariant( 0,1 );(J.compareTo(new IDVariant( v_ELEMENTS.Size() ), true) < 0);J=IDL.Add( J, new IDVariant( 1L )) )
          {
            IDMap v_ELEMENTMAP = null;
            v_ELEMENTMAP = ( IDMap )v_ELEMENTS.get_Object( J );
            IDArray v_ELEMENTKEYS = null;
            v_ELEMENTKEYS = v_ELEMENTMAP.GetKeys();
            IDVariant v_THEONLELENAM = null;
            // Each element is a map whose first key is the element name and whose value is the
            // parent index it depends on.
            v_THEONLELENAM = v_ELEMENTKEYS.get_Value( new IDVariant( 0L ) );
            IDVariant v_CURRELEMDEPE = null;
            v_CURRELEMDEPE = v_ELEMENTMAP.get_Value( v_THEONLELENAM );
            // With index 1, elements {x:0}, {y:1} and {z:1} reduce to {y:1} and {z:1}; an index of
            // -1 keeps only elements whose value is -1.
            if (v_CURRELEMDEPE.equals(v_INDOFSELSUVA, true))
            {
              v_ELEMENTOKEEP.add_Object( v_ELEMENTMAP );  
            }
          }
          CDATFIELINFO.ELEMENTS = v_ELEMENTOKEEP;

        }
      }
      return ReturnStatus ;
    } catch( Exception e ) {
      MainFrm.ErrObj.ProcError( "DatoPersonalizzato" , "computeDependsOnElements" , e );
      return -1;
    }
  }

  public void BeforeSave( IDVariant Skip, IDVariant Cancel, IDVariant Phase )
  {
    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus= 0;

    try {
      TransCount = 0;
      // Only phase 0 saves, and only when setValue or another step marked the document updated.
      if (Phase.equals(new IDVariant( 0L ), true) && Updated())
      {
        CDVALUE.SaveToDB( );
      }

      return;
    } catch( Exception e ) {
      // Unlike the other methods, a failure here is rethrown wrapped in a RuntimeException, so the
      // save sees the error.
      throw new RuntimeException("BeforeSave - " + e.getMessage(), e);
    }
  }
}

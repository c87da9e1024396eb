/*
 * Maps rows of the SW9_SEQUENCES table, each a sequence name and its last issued number, onto a
 * framework document with two direct properties, and offers static helpers that issue, step back
 * or overwrite those numbers with SQL. The table metadata is built once and cached in a static
 * field that every instance shares. SetMainFrm wires the main frame and in-memory database into
 * the document, and most instance helpers read from that main frame, returning null while it is
 * unset. The static helpers take the main frame as a parameter, run their SQL through its
 * QualibusDBObject connection, and report failures through its ErrObj. CreateSequence either
 * builds the class directly or hands creation to the application, depending on the name stored by
 * SetClassName.
 */
package ValleRio;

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

public class Sequence extends IDDocument
{
  /**
   * Assigned only while still null in SetMainFrm, so once a main frame is wired a later call
   * cannot replace it.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced in SetMainFrm only by a non-null object reporting a larger DBSize than the one held.
   */
  private IMDBObj IMDB;
  /**
   * Static and shared by every caller; while null, CreateSequence calls the constructor directly,
   * otherwise it delegates creation to the application or one of its components.
   */
  private static String ClassName = null;

  /**
   * Property indexes are 1-based and match the MD.SetProp(1, ...) and MD.SetProp(2, ...) slots in
   * GetDOMD_Sequence; MAX_VARS plus BASE_VARS sizes aVars.
   */
  public static int SEQUENCE_SEQNAME = 1;
  public static int SEQUENCE_LASTID = 2;
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  // Attributes management
  public IDVariant getSEQNAME()
  {
    return this.GetPropDirect(SEQUENCE_SEQNAME);
  }
  public void setSEQNAME(IDVariant NewValue)
  {
    this.ChangePropDirect(SEQUENCE_SEQNAME, NewValue, false);
  }
  public IDVariant getLASTID()
  {
    return this.GetPropDirect(SEQUENCE_LASTID);
  }
  public void setLASTID(IDVariant NewValue)
  {
    this.ChangePropDirect(SEQUENCE_LASTID, NewValue, false);
  }


  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Sequence()
  {
  }
  /**
   * With a null w the document stays unwired, and methods that dereference MainFrm directly, such
   * as AfterSQLQuery, need SetMainFrm called first.
   */
  public Sequence(MyWebEntryPoint w, IMDBObj imdb)
  {
    if(w != null)
      this.SetMainFrm(w, imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // True only for a non-null imdb when none is held or the new one is larger, e.g. held DBSize
    // 10 and new 12 gives true, new 8 gives false, so a smaller database never replaces the
    // current one.
    boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // When neither case holds the call does nothing at all, including skipping super.SetMainFrm.
    if (MainFrm == null || IMDBChanged)
      {
        if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
        IMDB = (IMDBObj)imdb;
        // The property array is created and initialised only once, with 2 slots here, so rewiring
        // keeps the values already stored.
        if (aVars == null)
          {
            aVars = new IDVariant[ MAX_VARS + BASE_VARS ];
            MyMDOInit.Initialize(this);
          }

        DOMDObj MD = this.GetMD();
        // Collections are numbered from 1; the metadata declares none, so for this class the loop
        // body does not run.
        for (int i = 1; i <= MD.GetNumColl(); i++)
          {
            IDCollection c = this.GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
          }

        // The base class is told last, after MainFrm and IMDB are already set here.
        super.SetMainFrm(mainfrm, imdb);
      }
  }
  public Object GetMainFrm()
  {
    return MainFrm;
  }
  public IDDocHelper GetDocHelper()
  {
    if(MainFrm != null)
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
    if(MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }
  public LinkedList GetModifiedList()
  {
    if(MainFrm != null)
      return MainFrm.DOModifiedList;
    else
      return null;
  }
  public HashMap GetSchemaCache()
  {
    if(MainFrm != null)
      return MainFrm.SchemaCache;
    else
      return null;
  }
  /**
   * Open picks DBO() over GetDB(); any exception, including one raised when MainFrm is unset,
   * falls back to the base class connection.
   */
  public IDConnection GetDBObj(boolean Open)
  {
    try
      {
        return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
      }
    catch(Exception e)
      {
        return super.GetDBObj(Open);
      }
  }

  static private DOMDObj MDOSequence;
  /**
   * Synchronized so that concurrent first calls build a single metadata object; every later call
   * returns the cached one, which SetPropertyConcept can change for all instances.
   */
  public static synchronized DOMDObj GetDOMD_Sequence()
  {
    DOMDObj MD;

    if(MDOSequence != null)
      return MDOSequence;

    // Main Class

    MDOSequence = new DOMDObj();
    MD = MDOSequence;
    MD.ObjTag = "Sequence";
    MD.ObjGUID = "9624A7FD-2EA6-4F26-BBE9-686674AA7482";
    MD.UIName = "Sequence";
    MD.Services = 0;
    MD.BaseProps = 0;
    MD.BaseOtherProps = 0;
    MD.BaseColls = 0;
    // SW9_SEQUENCES is the table that the static helpers below query and update directly.
    MD.DBCode = "SW9_SEQUENCES";
    MD.DBSchema = "QualibusUnitTests..";
    MD.SequenceCode = "SW9_SEQUENCES_$F";
    MD.DBType = 256;
    // Registers a key lookup on SEQ_NAME whose ~~SEQNAME~~ markers refer to the SEQNAME property
    // tag defined below.
    MD.AddQuery("1A397A57-B517-444B-95B2-B6D131DD1F8F", "SW9SEQUENCES_PK", "select 1 from SW9_SEQUENCES where SEQ_NAME=~~SEQNAME~~", "~~!SEQNAME~~=~~SEQNAME~~", 1);
    // Two direct properties, matching SEQUENCE_SEQNAME and SEQUENCE_LASTID.
    MD.SetNumProp(2);  // Number of direct properties
    MD.SetNumOtherProp(0);  // Number of indirect properties

      // Property: SEQNAME
      DOMDProp MDP = new DOMDProp();
      MD.SetProp(1, MDP);
      MDP.Index = 1;
      MDP.ObjTag = "SEQNAME";
      MDP.Name = "SEQNAME";
      MDP.UIName = "SEQ NAME";
      MDP.GUID = "B1A0D963-DF87-409A-8C96-5A9918B3A68F";
      MDP.Visible = true;
      // Domain holds quoted, comma-separated entries in which each name appears twice in a row.
      MDP.Domain = "\"ARTN_ID_ARTICOLO\",\"ARTN_ID_ARTICOLO\",\"ARTN_ID_CDATA_HIST_LIST\",\"ARTN_ID_CDATA_HIST_LIST\",\"ARTN_ID_CDATA_HIST_VALUES\",\"ARTN_ID_CDATA_HIST_VALUES\",\"ARTN_ID_CDATA_VALUE\",\"ARTN_ID_CDATA_VALUE\",\"ARTN_ID_CORRISPONDENTE\",\"ARTN_ID_CORRISPONDENTE\",\"CESN_ID_CDATA_HIST_LIST\",\"CESN_ID_CDATA_HIST_LIST\",\"CESN_ID_CDATA_HIST_VALUES\",\"CESN_ID_CDATA_HIST_VALUES\",\"CESN_ID_CDATA_VALUE\",\"CESN_ID_CDATA_VALUE\",\"CESN_ID_CESPITE\",\"CESN_ID_CESPITE\",\"CESN_ID_TABELLE\",\"CESN_ID_TABELLE\",\"DIS_ID_PROMEMORIA\",\"DIS_ID_PROMEMORIA\",\"EVAN_ID_EVA_REFERENCES\",\"EVAN_ID_EVA_REFERENCES\",\"EVAN_ID_EVENTO\",\"EVAN_ID_EVENTO\",\"EVAN_ID_ATTIVITA\",\"EVAN_ID_ATTIVITA\",\"NTFN_ID_RECIPIENT\",\"NTFN_ID_RECIPIENT\",\"EVAN_ID_DOMANDA_EVENTO\",\"EVAN_ID_DOMANDA_EVENTO\",\"TABN_ID_COMMON_CD_HIST_LIST\",\"TABN_ID_COMMON_CD_HIST_LIST\",\"GCFN_ID_CONTO\",\"GCFN_ID_CONTO\",\"MSGN_ID_MESSAGGIO\",\"MSGN_ID_MESSAGGIO\",\"MSGN_ID_MSG_LINK\",\"MSGN_ID_MSG_LINK\",\"PERN_ID_DIPENDENTE\",\"PERN_ID_DIPENDENTE\",\"MSQN_ID_FUNZIONE\",\"MSQN_ID_FUNZIONE\",\"PRGN_ID_PROGETTO\",\"PRGN_ID_PROGETTO\",\"PRGN_ID_REQUISITO\",\"PRGN_ID_REQUISITO\",\"PRGN_ID_INTERF\",\"PRGN_ID_INTERF\",\"PRGN_ID_FASE\",\"PRGN_ID_FASE\",\"PRGN_ID_RIGA_RIESAME\",\"PRGN_ID_RIGA_RIESAME\",\"DOCN_ID_CARTELLA\",\"DOCN_ID_CARTELLA\",\"DOCN_ID_DISTRIBUZIONE\",\"DOCN_ID_DISTRIBUZIONE\",\"DOCN_ID_DOCUMENTO\",\"DOCN_ID_DOCUMENTO\",\"DOCN_ID_LISTA_DISTRIBUZIONE\",\"DOCN_ID_LISTA_DISTRIBUZIONE\",\"DOCN_ID_REVISIONE\",\"DOCN_ID_REVISIONE\",\"DOCN_ID_VERIFICA\",\"DOCN_ID_VERIFICA\",\"DOCN_ID_FILE\",\"DOCN_ID_FILE\",\"MANN_ID_PRG_OPERAZ\",\"MANN_ID_PRG_OPERAZ\",\"NGTN_APPLICAZIONI\",\"NGTN_APPLICAZIONI\",\"NGTN_ID_REPARTO\",\"NGTN_ID_REPARTO\",\"NGT_ID_MENUITEM\",\"NGT_ID_MENUITEM\",\"NGTN_ID_FOLDER\",\"NGTN_ID_FOLDER\",\"TABN_ID_REF_CD_HIST_LIST\",\"TABN_ID_REF_CD_HIST_LIST\",\"PERN_ID_TABELLE\",\"PERN_ID_TABELLE\",\"GCFN_ID_INDIRIZZO\",\"GCFN_ID_INDIRIZZO\",\"QRYN_ID_QUERY\",\"QRYN_ID_QUERY\",\"GCFN_ID_CONTATTO\",\"GCFN_ID_CONTATTO\",\"TABN_ID_COMMON_CD_SEC\",\"TABN_ID_COMMON_CD_SEC\",\"TABN_ID_COMMON_CD_FLD\",\"TABN_ID_COMMON_CD_FLD\",\"CITT_ID_CITTADINI\",\"CITT_ID_CITTADINI\",\"PRGN_ID_TABELLE\",\"PRGN_ID_TABELLE\",\"PRGN_ID_ATTIVITA\",\"PRGN_ID_ATTIVITA\",\"TABN_ID_TABELLE_VARIE\",\"TABN_ID_TABELLE_VARIE\",\"EVAN_ID_TEMPLATE\",\"EVAN_ID_TEMPLATE\",\"EVAN_ID_ATT_TEMPLATE\",\"EVAN_ID_ATT_TEMPLATE\",\"NGTN_UTENTI\",\"NGTN_UTENTI\",\"EVAN_ID_TABELLA\",\"EVAN_ID_TABELLA\",\"WKFN_ID_STEP\",\"WKFN_ID_STEP\",\"WKFN_ID_FLOW\",\"WKFN_ID_FLOW\",\"WKFN_ID_RESULT\",\"WKFN_ID_RESULT\",\"EVAN_ID_REF_TYP\",\"EVAN_ID_REF_TYP\",\"EVAN_ID_EVA_TEMPL_REFERENCE\",\"EVAN_ID_EVA_TEMPL_REFERENCE\",\"EVAN_ID_REF_CDATA\",\"EVAN_ID_REF_CDATA\",\"EVAN_ID_COSTO\",\"EVAN_ID_COSTO\",\"GCFN_ID_CARATT\",\"GCFN_ID_CARATT\",\"GCFN_TIPI_CONTO\",\"GCFN_TIPI_CONTO\",\"GCFN_ID_TABELLE\",\"GCFN_ID_TABELLE\",\"GCFN_ID_TIPO_IND\",\"GCFN_ID_TIPO_IND\",\"PERN_ID_CARATT\",\"PERN_ID_CARATT\",\"DIS_ID_OPTION\",\"DIS_ID_OPTION\",\"EVAN_ID_DOMANDA_EVENTO_TEMP\",\"EVAN_ID_DOMANDA_EVENTO_TEMP\",\"DOCN_ID_TABELLE\",\"DOCN_ID_TABELLE\",\"MANN_ID_TESTATA_OPERAZ\",\"MANN_ID_TESTATA_OPERAZ\"";
      MDP.DataType = 5;
      MDP.MaxLength = 30;
      MDP.vScale = 0;
      MDP.DBCode = "SEQ_NAME";
      // SEQ_NAME is the key column, the same one every WHERE clause below filters on.
      MDP.PK = true;
      MDP.Nullable = false;

      // Property: LASTID
      MDP = new DOMDProp();
      MD.SetProp(2, MDP);
      MDP.Index = 2;
      MDP.ObjTag = "LASTID";
      MDP.Name = "LASTID";
      MDP.UIName = "LAST ID";
      MDP.GUID = "6F8F4782-162C-49A1-BA4F-6AC77A66E0DF";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "LAST_ID";
      MDP.Nullable = false;

      // No collections
    MD.SetNumColl(0);

    return MDOSequence;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Sequence();
    // The shared metadata is passed through IOTConnector.InitMetadata with the current main frame
    // on every call, not only when first built.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  public DOMDObj GetMD(String ClassName)
  {
    try
      {
        // Looks up metadata for any class name; on exception it logs to stderr and returns null,
        // so callers must check for null.
        return MyMDOInit.GetMetaData(ClassName);
      }
    catch(Exception e)
      {
        System.err.println("[Sequence.GetMD] Exception while computing MetaData: "+e);
        return null;
      }
  }
  public IDDocument CreateDocument(String ClassName)
  {
    try
      {
        // When neither MyMDOInit nor the main frame yields a document, d stays null, the
        // SetMainFrm call throws, and the catch logs it and returns null.
        IDDocument d = MyMDOInit.CreateDocument(ClassName);
        if(d == null && MainFrm != null)
          d = MainFrm.CreateDocument(ClassName);
        d.SetMainFrm(MainFrm,IMDB);
        return d;
      }
    catch(Exception e)
      {
        System.err.println("[Sequence.CreateDocument] Exception while creating document: "+e);
        return null;
      }
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }
  public void Init() throws Exception
  {
    this.InitDefaults();
    // Defaults are set before MDOInit.Init runs on the document.
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Indexes 1 and 2 go to the typed setters; any other index goes to the base class.
    if (Idx == SEQUENCE_SEQNAME)
      this.setSEQNAME(NewValue);
    else if (Idx == SEQUENCE_LASTID)
      this.setLASTID(NewValue);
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
        return ;
      }
    StringBuffer SQL = new StringBuffer();
    IDVariant AddWC;
    int i;
    for (i = 0; i <= 6 - 1; i++)
      {
        if (SqlText[i] == null) continue;
        SQL.append(SqlText[i]);
        if (i == 2)
          {
            AddWC = new IDVariant();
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
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  public void InternalValidate(int Reason, IDVariant bError)
  {
    // Validation is handed to MDOInit with the reason code and error flag unchanged.
    MDOInit.InternalValidate(this, Reason, bError);
  }
  public String GetDBExpr(int PropIdx)
  {
    // No property has a database expression; every index gives an empty string.
    return "";
  }

  public static Sequence CreateSequence()
  {
    // Both shorter overloads end in the three-argument form with null for the missing arguments.
    return CreateSequence(null,null);
  }
  public static Sequence CreateSequence(Object mainfrm,Object imdb)
  {
    return CreateSequence(mainfrm,imdb,null);
  }
  public static Sequence CreateSequence(Object mainfrm,Object imdb,Object mainfrmCF)
  {
    Sequence newobj = null;

    // Direct construction casts the arguments, so a main frame of another type throws
    // ClassCastException here.
    if(ClassName == null)
      {
        newobj = new Sequence((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
      }
    else
      {
        // mainfrmCF is used only when mainfrm is null.
        if(mainfrm == null)
          mainfrm = mainfrmCF;

        // With a class name set but both frames null, nothing is created and null is returned.
        if (mainfrm != null)
          {
            // Class name without namespace: let the application create it
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            // A name like "Seq" is created by the application; a name like "a.b.Seq" is split into
            // namespace "a.b" and class "Seq", and that component creates it.
            if (ClassName.lastIndexOf('.') == -1)
              {
                newobj = (Sequence)app.CreateDocument(ClassName);
              }
            else
              {
                // Fully qualified class name: create it through the owning component
                String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                if (cmp != null)
                  newobj = (Sequence)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                else
                  {
                    // When the component is missing, a message is logged with the class name as a
                    // parameter and null is returned.
                    app.getDTTObj().AddMsg(1,"",191, "CreateSequence", "Can't find component " + CompNameSpace + " while handling Sequence class factory");
                    app.getDTTObj().AddParameter("","","ClassName",ClassName);
                  }

              }
          }
      }
    return newobj;
  }
  /**
   * Changes the factory behaviour of every later CreateSequence call in the process.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    // The change goes into the shared cached metadata, so every Sequence sees it; PropIdx is
    // 1-based, and the lock is on the property object.
    DOMDObj MD = GetDOMD_Sequence();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
      {
        MPR.Concept = Concept.stringValue();
      }
  }

  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may replace the form name; an empty name means no form is opened and null is
    // returned.
    this.OnShow(ClassName);
    if(ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)(this.GetMainFrm()),(IMDBObj)(this.GetIMDB()),ClassName.stringValue(),OpenAs,this);
    else
      return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof Sequence);
  }

  public static String GetClassName(boolean FullName)
  {
    // With FullName false and Glb.ClassWithPackage true, the package prefix is cut off, e.g.
    // "ValleRio.Sequence" gives "Sequence".
    return (FullName ? Sequence.class.getName() : (Glb.ClassWithPackage(Sequence.class) ? Sequence.class.getName().substring(Sequence.class.getPackage().getName().length() + 1) : Sequence.class.getName()));
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    // MainFrm is dereferenced without a null check, so the document must be wired first.
    if(MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if(MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
  }


  
  /**
   * Returns the next number, e.g. with LAST_ID 41: when updating, the row becomes 42, 42 is read
   * back, 1 is taken off and added again, and 42 is returned; when peeking, 41 is read and 42 is
   * returned with the row left at 41.
   */
  static public IDVariant getNextSequence(IDVariant SeqName, IDVariant updateValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    IDVariant v_VLASTIDSEQUE;
    IDCachedRowSet QV;
    IDVariant v_NEXTSEQUENCE;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
      {
        TransCount = 0;
      v_VLASTIDSEQUE = new IDVariant(0,1);

      // With updating on, LAST_ID is raised first and read back in the same transaction, so the
      // row stays locked until the new value is read and two callers never get the same number;
      // a transaction the caller already has open holds that lock until it ends. With updateValue
      // false this only peeks at the next value; the table is left unchanged, so two callers
      // peeking in turn get the same number.
      if (updateValue.booleanValue())
      {
      	// A transaction is begun only when none is open; TransCount records that, so the commit
      	// and rollback below only end a transaction this method started.
      	if (MainFrm.QualibusDBObject.DBO().TransCount == 0)
      	{
      	  MainFrm.QualibusDBObject.DBO().BeginTrans();
      	  TransCount = 1;
      	}
      	SQL = new StringBuffer();
      	SQL.append("update SW9_SEQUENCES set ");
      	SQL.append("  LAST_ID = LAST_ID + 1 ");
      	SQL.append("where (SEQ_NAME = " + IDL.CSql(SeqName, 0,MainFrm.QualibusDBObject.DBO()) + ") ");
      	MainFrm.QualibusDBObject.DBO().Execute(SQL);
      }

      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.LAST_ID as LASTIDSEQUEN ");
      SQL.append("from ");
      SQL.append("  SW9_SEQUENCES A ");
      SQL.append("where (A.SEQ_NAME = " + IDL.CSql(SeqName, 0,MainFrm.QualibusDBObject.DBO()) + ") ");
      QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The first MoveNext is needed before a row can be read; if no row matches SeqName, LASTID
      // stays 0, so an unknown sequence yields 1 and the update above touched no row. A row raised
      // above is read back less the 1 just added.
      if (!QV.EOF()) QV.MoveNext();
      if (!QV.EOF())
      v_VLASTIDSEQUE = IDL.Sub(QV.Get("LASTIDSEQUEN", 1), new IDVariant(updateValue.booleanValue() ? 1L : 0L));
      QV.Close();
      if (TransCount > 0)
      {
      	MainFrm.QualibusDBObject.DBO().CommitTrans();
      	TransCount = 0;
      }
      v_NEXTSEQUENCE = null;
      v_NEXTSEQUENCE = IDL.Add(v_VLASTIDSEQUE,new IDVariant(1L));
      
      return v_NEXTSEQUENCE;
   }
    catch(Exception e)
      {
        // After reporting the error, a transaction this method opened is rolled back, errors from
        // the rollback itself are ignored, and the caller gets an empty IDVariant instead of a
        // number.
        MainFrm.ErrObj.ProcError("Sequence", "getNextSequence", e);
        try { if (TransCount > 0) MainFrm.QualibusDBObject.DBO().RollbackTrans(); } catch (Exception e2) { }
      }
    return new IDVariant();
  }
  
  // Decreases the last sequence value by 1 and returns the new last value
  static public IDVariant DecreaseLastSequence(IDVariant SeqName, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
  {
    IDVariant v_VLASTIDSEQUE;
    IDCachedRowSet QV;
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
      {
        TransCount = 0;
        // No transaction is begun here, so the read and the update below run as separate
        // statements unless the caller already holds one.
        v_VLASTIDSEQUE = new IDVariant(0,1);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.LAST_ID as LASTIDSEQUEN ");
        SQL.append("from ");
        SQL.append("  SW9_SEQUENCES A ");
        SQL.append("where (A.SEQ_NAME = " + IDL.CSql(SeqName, 0,MainFrm.QualibusDBObject.DBO()) + ") ");
        QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!QV.EOF()) QV.MoveNext();
        if (!QV.EOF())
        v_VLASTIDSEQUE = QV.Get("LASTIDSEQUEN", 1);
        QV.Close();

        SQL = new StringBuffer();
        SQL.append("update SW9_SEQUENCES set ");
        // The decrement is applied to the stored LAST_ID, so a change made by another caller
        // between the read and this update is kept.
        SQL.append("  LAST_ID = LAST_ID - 1 ");
        SQL.append("where (SEQ_NAME = " + IDL.CSql(SeqName,0,MainFrm.QualibusDBObject.DBO()) + ") ");
        MainFrm.QualibusDBObject.DBO().Execute(SQL);
        
        // Returns the value read less 1, e.g. 42 read gives 41 returned and 41 stored; with no
        // matching row, 0 gives -1 returned and the update changes nothing.
        return IDL.Sub(v_VLASTIDSEQUE,new IDVariant(1L));
      }
    catch(Exception e)
      {
        // On failure the error is reported and an empty IDVariant is returned.
        MainFrm.ErrObj.ProcError("Sequence", "DecreaseLastSequence", e);
      }
    return new IDVariant();
  }
  
  /**
   * Overwrites LAST_ID with value, so after forcing 100 the next getNextSequence call returns 101.
   */
  static public int forceSequenceValue(IDVariant SeqName, IDVariant value, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
      {
        TransCount = 0;
      SQL = new StringBuffer();
      SQL.append("update SW9_SEQUENCES set ");
      SQL.append("  LAST_ID = " + IDL.CSql(value, 1,MainFrm.QualibusDBObject.DBO()) + " ");
      SQL.append("where (SEQ_NAME = " + IDL.CSql(SeqName, 0,MainFrm.QualibusDBObject.DBO()) + ") ");
      // An unknown SeqName matches no row, yet the method still returns 0; only an exception gives
      // -1.
      MainFrm.QualibusDBObject.DBO().Execute(SQL);
        
      return 0;
   }
    catch(Exception e)
      {
        MainFrm.ErrObj.ProcError("Sequence", "forceSequenceValue", e);
      }
    return -1;
  }
  
  

}

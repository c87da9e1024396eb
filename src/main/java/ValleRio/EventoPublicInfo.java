/*
 * Defines the data document for one row of the dbo.EVA_PUBLIC_INFO table: five typed properties
 * (key, event id, GUID, notes, status id), metadata built once and shared, and helpers for
 * building public-info URLs and form texts. An instance must be bound with SetMainFrm, normally
 * through the constructor or CreateEventoPublicInfo, before it touches the database, because
 * nearly every method reaches the connection, document helper and error object through MainFrm.
 * The static finders create an instance, set one lookup property and call LoadFromDB. The URL and
 * text helpers read the event row (directly through SQL or through Evento) and fill message
 * templates with the loaded values.
 */
package ValleRio;

import NESToolbox.SH;
import NESToolbox.X;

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

/**
 * Properties are stored in the inherited aVars array and read or written by index through
 * GetPropDirect and ChangePropDirect, so each accessor pair below maps one index constant to one
 * column.
 */
public class EventoPublicInfo extends IDDocument {

  // PRIVATE PROPERTIES START
  private MyWebEntryPoint MainFrm;
  /**
   * Bound together with MainFrm in SetMainFrm and passed on to every collection and created
   * document so that they share the same in-memory database object.
   */
  private IMDBObj IMDB;
  /**
   * When null the factory constructs this class directly; when set through SetClassName it names
   * the class or "component.class" that the factory asks the application to create instead.
   */
  private static String ClassName = null;
  // PRIVATE PROPERTIES END

  public static int EVENPUBLINFO_IDEVENPUBINF = 1;
  public static int EVENPUBLINFO_IDEVENTO = 2;
  public static int EVENPUBLINFO_GUID = 3;
  public static int EVENPUBLINFO_NOTES = 4;
  public static int EVENPUBLINFO_IDEVENPUBSTA = 5;
  /**
   * Sizes the aVars array allocated in SetMainFrm, together with BASE_VARS.
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Built lazily by GetDOMD_EventoPublicInfo and then shared by every instance; changes such as
   * SetPropertyConcept affect all of them.
   */
  private static DOMDObj MDOEventoPublicInfo;

  public IDVariant getIDEVENPUBINF() {
    return GetPropDirect(EVENPUBLINFO_IDEVENPUBINF);
  }

  public void setIDEVENPUBINF(IDVariant NewValue) {
    ChangePropDirect(EVENPUBLINFO_IDEVENPUBINF, NewValue, false);
  }

  public IDVariant getIDEVENTO() {
    return GetPropDirect(EVENPUBLINFO_IDEVENTO);
  }

  public void setIDEVENTO(IDVariant NewValue) {
    ChangePropDirect(EVENPUBLINFO_IDEVENTO, NewValue, false);
  }

  public IDVariant getGUID() {
    return GetPropDirect(EVENPUBLINFO_GUID);
  }

  public void setGUID(IDVariant NewValue) {
    ChangePropDirect(EVENPUBLINFO_GUID, NewValue, false);
  }

  public IDVariant getNOTES() {
    return GetPropDirect(EVENPUBLINFO_NOTES);
  }

  public void setNOTES(IDVariant NewValue) {
    ChangePropDirect(EVENPUBLINFO_NOTES, NewValue, false);
  }

  public IDVariant getIDEVENPUBSTA() {
    return GetPropDirect(EVENPUBLINFO_IDEVENPUBSTA);
  }

  public void setIDEVENPUBSTA(IDVariant NewValue) {
    ChangePropDirect(EVENPUBLINFO_IDEVENPUBSTA, NewValue, false);
  }

  public EventoPublicInfo() {
  }

  /**
   * A null entry point leaves the document unbound, with aVars not yet allocated, until SetMainFrm
   * is called later.
   */
  public EventoPublicInfo(MyWebEntryPoint w, IMDBObj imdb) {
	  if (w != null) {
	     SetMainFrm(w, imdb);
	  }
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
	  // A new IMDB replaces the current one only if none is held yet or the new one reports a
	  // larger DBSize; for example, with a current size of 3, passing one of size 5 rebinds, while
	  // passing one of size 3 does nothing once MainFrm is set.
	  boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
      if ((MainFrm == null) || IMDBChanged) {
    	  // MainFrm is assigned only once; later calls can swap the IMDB but keep the first entry
    	  // point.
    	  if (MainFrm == null) {
              this.MainFrm = (MyWebEntryPoint) mainfrm;
	      }
          this.IMDB = (IMDBObj) imdb;
	      // The property array is allocated and initialized only on the first binding, so later
	      // rebinds keep the loaded values.
	      if (aVars == null) {
	          aVars = new IDVariant[MAX_VARS + BASE_VARS];
	          MyMDOInit.Initialize(this);
	      }
          DOMDObj MD = GetMD();
          // Collections are numbered from 1 to GetNumColl; this metadata declares zero, so the
          // loop body does not run unless the collection count changes.
          for (int i = 1; i <= MD.GetNumColl(); i++) {
	        IDCollection c = GetCollByIndex(i);
	        c.set_MainFrm(MainFrm);
	        c.set_imdb(imdb);
          }
          // The base class is updated last, after the local fields and collections already hold
          // the new references.
          super.SetMainFrm(mainfrm, imdb);
	  }
  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper() {
    if (MainFrm!=null) {
      return MainFrm.DocHelper;
    } else {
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
    } else {
      return null;
    }
  }

  public HashMap GetSchemaCache() {
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    } else {
      return null;
    }
  }

  /**
   * When MainFrm is null the dereference throws a NullPointerException, which lands in the catch,
   * so an unbound document still gets the inherited connection.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      // Open selects DBO(), the opened connection object, while false returns the result of
      // GetDB() instead.
      return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    } catch (Exception e) {
      // Fall back to the inherited connection
      return super.GetDBObj(Open);
    }
  }

  /**
   * Synchronized so that concurrent first callers build the metadata only once; every later call
   * returns the cached object without locking out any rebuilding.
   */
  public static synchronized DOMDObj GetDOMD_EventoPublicInfo() {
    if (MDOEventoPublicInfo!=null) return MDOEventoPublicInfo;

    DOMDProp MDP;
    MDOEventoPublicInfo = new DOMDObj();
    MDOEventoPublicInfo.ObjTag = "EventoPublicInfo";
    MDOEventoPublicInfo.ObjGUID = "11CD51C0-A4D8-45E4-994D-7552136321B9";
    MDOEventoPublicInfo.UIName = "Evento Public Info";
    MDOEventoPublicInfo.Services = 0;
    MDOEventoPublicInfo.BaseProps = 0;
    MDOEventoPublicInfo.BaseOtherProps = 0;
    MDOEventoPublicInfo.BaseColls = 0;
    MDOEventoPublicInfo.DBCode = "dbo.EVA_PUBLIC_INFO";
    MDOEventoPublicInfo.DBSchema = "QualibusUnitTests.";

    MDOEventoPublicInfo.SequenceCode = "EVA_PUBLIC_INFO_ID_EVA_PUBLIC_INFO";

    MDOEventoPublicInfo.DBType = 256;
    // Each query tests whether a matching row exists: the first by primary key, the next two the
    // referenced status and event rows for the two foreign keys.
    MDOEventoPublicInfo.AddQuery("A7E6A682-0ADC-440B-B329-C9D0A70B16DD","EventoPublicInfo_PK","select 1 from dbo.EVA_PUBLIC_INFO where ID_EVA_PUBLIC_INFO=~~IDEventoPublicInfo~~","~~!IDEventoPublicInfo~~=~~IDEventoPublicInfo~~",1);
    MDOEventoPublicInfo.AddQuery("F3815A4E-D2B6-4894-8EE9-B1B00523E3EF","EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_PUBLIC_STATUSES","select 1 from dbo.EVA_PUBLIC_STATUSES where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~","Evento Public Stato\u00a7~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~",3);
    MDOEventoPublicInfo.AddQuery("E04954F4-B05A-4B2C-9608-9B93B1B3B5A4","EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_TESTATA_EVENTO","select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~","Evento\u00a7~~!IDEVENTO~~=~~IDEVENTO~~",3);

    // Property slots are filled 1 to 5 below, matching the EVENPUBLINFO index constants, so these
    // counts must change together with those constants.
    MDOEventoPublicInfo.SetNumProp(5);
    MDOEventoPublicInfo.SetNumOtherProp(0);

    MDP = new DOMDProp();
    MDOEventoPublicInfo.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDEVENPUBINF";
    MDP.Name = "IDEventoPublicInfo";
    MDP.UIName = "ID Evento Public Info";
    MDP.GUID = "73F9001D-B8EC-45F8-AE76-58D1E74D47D9";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_EVA_PUBLIC_INFO";
    MDP.PK = true;
    MDP.Nullable = false;
    // Marked as a counter primary key; SequenceCode above names the sequence tied to it.
    MDP.Counter = true;

    MDP = new DOMDProp();
    MDOEventoPublicInfo.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDEVENTO";
    MDP.Name = "IDEVENTO";
    MDP.UIName = "ID EVENTO";
    MDP.GUID = "4635DCB0-BA7A-461F-89A0-1F3145B39B9E";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    {
      DOMDLinkedDoc DOC;
      // Links this foreign key to a CollegamentoEvento document, pairing its event id with this
      // document's IDEVENTO property.
      DOC = new DOMDLinkedDoc("CollegamentoEvento", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_PUBLIC_INFO_EVA_TESTATA_EVENTO");
      DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, EVENPUBLINFO_IDEVENTO);
    }
    MDP.DBCode = "ID_EVENTO";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOEventoPublicInfo.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "GUID";
    MDP.Name = "GUID";
    MDP.UIName = "GUID";
    MDP.GUID = "C8178F86-A8B0-49C0-82FA-E337989C56BF";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 36;
    MDP.vScale = 0;
    MDP.DBCode = "GUID";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOEventoPublicInfo.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "NOTES";
    MDP.Name = "Notes";
    MDP.UIName = "Note";
    MDP.GUID = "AD89F20C-3557-40BF-8AFD-75CC8F3FCA94";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "NOTES";

    MDP = new DOMDProp();
    MDOEventoPublicInfo.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "IDEVENPUBSTA";
    MDP.Name = "IdEventoPublicStato";
    MDP.UIName = "Id Evento Public Stato";
    MDP.GUID = "7FE428FD-CCCD-416D-8107-A828D46CD852";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    {
      DOMDLinkedDoc DOC;
      // Links the status foreign key to EventoPublicStato;
      // getDescriptionTextForPublicInfoEventoForm loads the status description through this link.
      DOC = new DOMDLinkedDoc("EventoPublicStato", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_PUBLIC_INFO_EVA_PUBLIC_STATUSES");
      DOC.SetLinkedProp(0, EventoPublicStato.EVENPUBLSTAT_IDEVENPUBSTA, EVENPUBLINFO_IDEVENPUBSTA);
    }
    MDP.DBCode = "ID_EVA_PUBLIC_STATUS";
    MDP.FK = true;
    MDP.Nullable = false;

    MDOEventoPublicInfo.SetNumColl(0);
    return MDOEventoPublicInfo;
  }

  public DOMDObj GetMD() {
    DOMDObj md;
    md = GetDOMD_EventoPublicInfo();

    // The shared metadata is passed to IOTConnector with the current entry point on every call,
    // not only when it is first built.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[EventoPublicInfo.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

  /**
   * A null result from MyMDOInit falls back to the entry point's factory; the created document is
   * then bound to this document's MainFrm and IMDB, and any exception is printed and yields null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if ((d == null) && (MainFrm != null)) {
         d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[EventoPublicInfo.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  public void InitDefaults() {
    super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init, so initialization logic sees them already set.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Indexes outside 1..5 go to the base class; the same five constants used in the metadata drive
   * this dispatch.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == EVENPUBLINFO_IDEVENPUBINF) {
      setIDEVENPUBINF(NewValue);
    } else if (Idx == EVENPUBLINFO_IDEVENTO) {
      setIDEVENTO(NewValue);
    } else if (Idx == EVENPUBLINFO_GUID) {
      setGUID(NewValue);
    } else if (Idx == EVENPUBLINFO_NOTES) {
      setNOTES(NewValue);
    } else if (Idx == EVENPUBLINFO_IDEVENPUBSTA) {
      setIDEVENPUBSTA(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }

  public Object GetOtherPropByIndex(int Idx) {
    Object o = null;
    o = super.GetOtherPropByIndex(Idx);
    return o;
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx) {
    IDCollection o;
    o = super.GetCollByIndex(Idx);
    return o;
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    StringBuffer SQL;
    // No custom query text is assigned here, so the null check below hands the work to the
    // inherited implementation.
    String[] SqlText = new String[6];
    // No custom query text: use the inherited value source
    if (SqlText[0]==null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    SQL = new StringBuffer();
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);

          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            } else {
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

  public String GetDBExpr(int PropIdx) {
    return "";
  }

  public static EventoPublicInfo CreateEventoPublicInfo() {
    return CreateEventoPublicInfo(null, null);
  }

  public static EventoPublicInfo CreateEventoPublicInfo(Object mainfrm, Object imdb) {
    return CreateEventoPublicInfo(mainfrm, imdb, null);
  }

  /**
   * The fallback entry point is used only when mainfrm is null; if both are null and a ClassName
   * is set, the method returns null.
   */
  public static EventoPublicInfo CreateEventoPublicInfo(Object mainfrm, Object imdb, Object mainfrmFallback) {
    EventoPublicInfo newobj=null;
    if (ClassName == null) {
  newobj = new EventoPublicInfo((MyWebEntryPoint) mainfrm,(IMDBObj) imdb);
    } else {
      if (mainfrm == null)
        mainfrm = mainfrmFallback;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // A ClassName without a dot is created by the application itself; with a dot, everything
        // before the last dot is the component namespace, so "Comp.Sub.Doc" asks component
        // "Comp.Sub" to create "Doc".
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (EventoPublicInfo)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = ((WebEntryPoint)app.GetCompFromNameSpace(CompNameSpace));
          if (cmp != null) {
            newobj = (EventoPublicInfo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          } else {
            // An unknown component is reported as a message with the class name attached, and
            // newobj stays null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateEventoPublicInfo", "Can't find component " + CompNameSpace + " while handling EventoPublicInfo class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }

  /**
   * Writes the concept into the shared metadata, so every instance sees it; the lock is per
   * property object, not on the whole metadata.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD;
    DOMDProp MPR;
    MD = GetDOMD_EventoPublicInfo();
    MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
        MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs) {
    WebForm F;
    DOMDObj MD;
    IDVariant ClassName;
    MD = GetMD();
    ClassName = new IDVariant(MD.FormName);
    // OnShow may replace the form name held in ClassName; an empty name after that yields no form,
    // and the caller gets null.
    OnShow(ClassName);
    if (ClassName.stringValue().length()>0) {
       F = WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    } else {
       F = null;
    }
    return F;
  }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof EventoPublicInfo;
  }

  public static String GetClassName(boolean FullName) {
    if (FullName) {
      return EventoPublicInfo.class.getName();
    } else {
      if (Glb.ClassWithPackage(EventoPublicInfo.class)) {
        // Strips the package prefix and the dot after it, so "ValleRio.EventoPublicInfo" becomes
        // "EventoPublicInfo".
        return EventoPublicInfo.class.getName().substring(EventoPublicInfo.class.getPackage().getName().length() + 1);
      } else {
        return EventoPublicInfo.class.getName();
      }
    }
  }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Dereferences MainFrm directly, so the document must be bound before the framework calls this
    // hook.
    if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

  public static EventoPublicInfo getByGuid(final IDVariant GUID, final MyWebEntryPoint MainFrm, final IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      EventoPublicInfo v_EVAPUBLICINF;
      try {
        v_EVAPUBLICINF = null;
        v_EVAPUBLICINF = new EventoPublicInfo(MainFrm, IMDB);
        // GUID is the only property set before LoadFromDB, which is the lookup this finder depends
        // on.
        v_EVAPUBLICINF.setGUID(new IDVariant(GUID));
        try {
          v_EVAPUBLICINF.LoadFromDB();
        } catch (Exception loadException) {
          // A failed load returns null to the caller and adds a message to DTTObj with the GUID
          // filled into the text, instead of propagating the exception.
          v_EVAPUBLICINF = null;
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load EvaPublic object for GUID: |1"), GUID).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        }
        return v_EVAPUBLICINF;
      } finally {
      }
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("EventoPublicInfo", "getByGuid", e);
      return null;
    }
  }

  public static EventoPublicInfo getByEvento(final Evento evento, final MyWebEntryPoint MainFrm, final IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      EventoPublicInfo v_EVAPUBLICINF;
      try {
        v_EVAPUBLICINF = null;
        v_EVAPUBLICINF = new EventoPublicInfo(MainFrm, IMDB);
        // The caller's event must not be null; its id is the only property set before loading, and
        // an exception from it goes to the outer catch, which reports it and returns null.
        v_EVAPUBLICINF.setIDEVENTO(evento.getIDEVENTO());
        try {
          v_EVAPUBLICINF.LoadFromDB();
        } catch (Exception loadException) {
          v_EVAPUBLICINF = null;
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load EvaPublic object for Evento: |1"), evento.getIDEVENTO()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        }
        return v_EVAPUBLICINF;
      } finally {
      }
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("EventoPublicInfo", "getByEvento", e);
      return null;
    }
  }

  public IDVariant getUrl() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      IDVariant v_CODPUBSTAURL;
      try {
        v_CODPUBSTAURL = null;
      v_CODPUBSTAURL = getCodelessPublicInfoUrl();
      IDVariant v_URLWITSPEGUI;
      try {
        v_URLWITSPEGUI = null;
      // Appends the document's GUID as the CODE parameter to the codeless URL; with a codeless URL
      // of "B?CMD=SEARCH_PUBLIC_INFO&MODELLO_ID=7" and GUID G the result is
      // "B?CMD=SEARCH_PUBLIC_INFO&MODELLO_ID=7&CODE=G".
      v_URLWITSPEGUI = IDL.FormatMessage(new IDVariant("|1&CODE=|2"), v_CODPUBSTAURL, getGUID());
      return v_URLWITSPEGUI;
      } finally {
      }
      } finally {
      }
    } catch (Exception e) {
      // Any failure, including one from getCodelessPublicInfoUrl, is reported through ErrObj and
      // yields an empty IDVariant rather than null.
      MainFrm.ErrObj.ProcError("EventoPublicInfo", "getUrl", e);
      return new IDVariant();
    }
  }

  public IDVariant getCodelessPublicInfoUrl() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      IDVariant v_CODPUBSTAURL;
      try {
        v_CODPUBSTAURL = null;
      IDVariant v_BASEURL;
      try {
        v_BASEURL = null;
      // The base URL comes from the toolbox's own entry point and IMDB, not from this document's.
      v_BASEURL = X.GetApplicationUrl(new IDVariant(-1L), new IDVariant(0L), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      IDVariant v_IDMODELEVENT;
      try {
        v_IDMODELEVENT = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEMPLEVENT ");
      SQL.append("from ");
      SQL.append("  EVA_TESTATA_EVENTO A ");
      // The event id goes through IDL.CSql for the connection in use rather than being
      // concatenated raw into the SQL text.
      SQL.append("where (A.ID_EVENTO = " + IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) {
        QV.MoveNext();
      }
      // If no row is available the template id keeps its initial value and still goes into the
      // URL.
      if (!QV.EOF()) {
        v_IDMODELEVENT = QV.Get("IDTEMPLEVENT", 1);
      }
      QV.Close();
      // Fills |1 with the base URL and |2 with the template id; with base "B" and template 7 this
      // gives "B?CMD=SEARCH_PUBLIC_INFO&MODELLO_ID=7", which getUrl then extends.
      v_CODPUBSTAURL = IDL.FormatMessage(new IDVariant("|1?CMD=SEARCH_PUBLIC_INFO&MODELLO_ID=|2"), v_BASEURL, v_IDMODELEVENT);
      return v_CODPUBSTAURL;
      } finally {
      }
      } finally {
      }
      } finally {
      }
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("EventoPublicInfo", "getCodelessPublicInfoUrl", e);
      return new IDVariant();
    }
  }

  public IDVariant getSuccessCaptionForPublicInfoForm() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      IDVariant v_SUCCESCAPTIO;
      try {
        Evento E;
        try {
          E = null;
        // Loads the linked event with the "normalZeroLevels" option; a null result leads to the
        // "N/A" caption below.
        E = Evento.getFromDB(getIDEVENTO(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
        v_SUCCESCAPTIO = null;
        v_SUCCESCAPTIO = new IDVariant();
        if (E != null) {
          IDVariant v_RIFEVENTO;
          try {
            v_RIFEVENTO = null;
            v_RIFEVENTO = E.getNROEVENTO();
            // A default caption with the event number, replaced below by the template's text once
            // the token for that template is loaded.
            v_SUCCESCAPTIO = IDL.FormatMessage(new IDVariant("Informazioni pubbliche trovate correttamente (rif: |1)"), v_RIFEVENTO);
            IDVariant I;
            try {
              I = null;
            I = E.getIDTEMPLEVENT();
            UrlToken v_UT;
            try {
              v_UT = null;
            v_UT = new UrlToken(MainFrm, IMDB);
            v_UT.setMAINID(new IDVariant(I));
            // If this load throws, control jumps to the outer catch and the method returns an
            // empty IDVariant, not the default caption set above.
            v_UT.LoadFromDB();
            IDVariant S;
            try {
              S = null;
            S = v_UT.getCONPUBINFDES();
            // Substitutes the event number into the template text; a token text of "Saved
            // [NRO_EVENTO]" with event number 42 becomes "Saved 42".
            S = IDL.Replace(S, new IDVariant("[NRO_EVENTO]"), v_RIFEVENTO);
            v_SUCCESCAPTIO = new IDVariant(S);
            } finally {
            }
            } finally {
            }
            } finally {
            }
          } finally {
          }
        } else {
          v_SUCCESCAPTIO = new IDVariant("N/A");
        }
        return v_SUCCESCAPTIO;
        } finally {
        }
      } finally {
      }
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("EventoPublicInfo", "getSuccessCaptionForPublicInfoForm", e);
      return new IDVariant();
    }
  }

  public IDVariant getDescriptionTextForPublicInfoEventoForm() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      IDVariant v_DESCRIPTTEXT;
      try {
        Evento E;
        try {
          E = null;
        E = Evento.getFromDB(getIDEVENTO(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
        v_DESCRIPTTEXT = null;
        v_DESCRIPTTEXT = new IDVariant();
        if (E != null) {
          IDVariant v_RIFEVENTO;
          try {
            v_RIFEVENTO = null;
            v_RIFEVENTO = E.getNROEVENTO();
            EventoPublicStato v_EPS;
            try {
              v_EPS = null;
            // Fetches the status document through the foreign-key link declared in the metadata,
            // using the class name without its package; if it comes back null, the next line
            // throws and the method returns an empty IDVariant.
            v_EPS = (EventoPublicStato)GetLinkedDocument(new IDVariant(0L).booleanValue(), new IDVariant(EventoPublicStato.GetClassName(new IDVariant(0L).booleanValue())).stringValue());
            // Builds an HTML fragment with event number, status description, notes and GUID on
            // separate lines joined by <br/> tags.
            v_DESCRIPTTEXT = IDL.FormatMessage(new IDVariant("Informazioni pubbliche per l'evento |1:<br/>Stato: |2<br/>Note: |3<br/>Codice: |4"), v_RIFEVENTO, v_EPS.getDESCRIPTION(), getNOTES(), getGUID());
            } finally {
            }
          } finally {
          }
        } else {
          v_DESCRIPTTEXT = new IDVariant("N/A");
        }
        return v_DESCRIPTTEXT;
        } finally {
        }
      } finally {
      }
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("EventoPublicInfo", "getDescriptionTextForPublicInfoEventoForm", e);
      return new IDVariant();
    }
  }

  public void OnInit() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      try {
      // Each document initialized through this hook gets a freshly generated GUID, the value
      // getUrl later sends as CODE and getByGuid looks up; errors are reported and leave the GUID
      // unset.
      setGUID(SH.createGUID(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
      } finally {
      }
    } catch (Exception e) {
      MainFrm.ErrObj.ProcError("EventoPublicInfo", "OnInit", e);
    }
  }

}

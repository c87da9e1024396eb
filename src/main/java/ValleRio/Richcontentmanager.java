/*
 * Defines a document class for rich text content that plugs into the framework's document model,
 * plus static helpers that convert between RTF, HTML and plain text. An instance binds to a main
 * frame and in-memory database through SetMainFrm, and its collections and child documents reuse
 * that same pair. Its metadata is a single lazily built, shared descriptor that declares no
 * properties or collections. A static factory can create it directly or through another
 * application component chosen by a registered class name. The converters wrap QCConverter, report
 * any exception to the frame's error object and then return an empty variant.
 */
package ValleRio;

import NESToolbox.SH;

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

public class Richcontentmanager extends IDDocument {
  private MyWebEntryPoint MainFrm = null;
  private IMDBObj IMDB = null;

  /**
   * Class name set by SetClassName; while it is null, the factory calls the constructor directly
   * instead of asking the application.
   */
  private static String ClassName = null;

  /**
   * Shared metadata descriptor, built once by GetDOMD_Richcontentmanager and then returned to
   * every caller.
   */
  private static DOMDObj MDORichcontentmanager = null;

  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  public Richcontentmanager() {

  }

  /**
   * A null frame leaves the document unbound until SetMainFrm is called later.
   */
  public Richcontentmanager(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // The database counts as changed when none is stored yet or the new one reports a larger
    // DBSize, so a smaller or equal database never replaces the current one.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    if (MainFrm == null || IMDBChanged) {
      // The frame is only taken on the first binding; later calls can replace only the database.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

      // The variable array is sized and filled once, on the first binding.
      if (aVars == null) {
        aVars = new IDVariant[Richcontentmanager.MAX_VARS +
                Richcontentmanager.BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      IDCollection c;
      DOMDObj MD = GetMD();
      // Collections are indexed from 1 to the metadata count, and each one is pointed at the same
      // frame and database as this document.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        c = GetCollByIndex(i);
        c.set_MainFrm((MyWebEntryPoint)MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is told about the binding only when the frame or database was actually
      // updated here.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper() {
    if (MainFrm != null)
      return MainFrm.DocHelper;
    return null;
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
    return null;
  }

  public HashMap GetSchemaCache() {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    return null;
  }

  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  /**
   * Synchronized so that concurrent first calls build only one descriptor; every later call
   * returns the cached one.
   */
  public static synchronized DOMDObj GetDOMD_Richcontentmanager() {
    if (MDORichcontentmanager != null)
      return MDORichcontentmanager;

    MDORichcontentmanager = new DOMDObj();
    MDORichcontentmanager.ObjTag = "Richcontentmanager";
    MDORichcontentmanager.ObjGUID = "666E30F5-F679-4AB1-B489-821D09684332";
    MDORichcontentmanager.UIName = "Richcontentmanager";

    // All flag masks and counts are zero, so the descriptor declares no base or local properties,
    // other properties or collections.
    MDORichcontentmanager.Services = 0x00000000;
    MDORichcontentmanager.BaseProps = 0x00000000;
    MDORichcontentmanager.BaseOtherProps = 0x00000000;

    // #### add base collections ####
    MDORichcontentmanager.BaseColls = 0x00000000;
    MDORichcontentmanager.SetNumProp(0);
    // #### add other props ####
    MDORichcontentmanager.SetNumOtherProp(0);
    // #### add local props and collections ####
    MDORichcontentmanager.SetNumColl(0);

    return MDORichcontentmanager;
  }

  public DOMDObj GetMD() {
    DOMDObj md = Richcontentmanager.GetDOMD_Richcontentmanager();
    // Metadata is handed to the connector for the current frame on every call, not only when it is
    // built.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Returns null and writes the exception to standard error when the lookup fails.
   */
  public DOMDObj GetMD(String ClassName) {
    DOMDObj TmpMd;
    try {
      TmpMd = MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[Richcontentmanager.GetMD] Exception while computing MetaData: " +
                         e);
      TmpMd = null;
    }
    return TmpMd;
  }

  /**
   * Looks the class up through the local initializer first, falls back to the main frame, and
   * binds the new document to this document's frame and database; on an exception it logs to
   * standard error and returns null.
   */
  public IDDocument CreateDocument(String ClassName) {
    IDDocument d;
    try {
      d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
    }
    catch (Exception e) {
      System.err.println(
          "[Richcontentmanager.CreateDocument] Exception while creating document: " +
          e);
      d = null;
    }
    return d;
  }

  public void InitDefaults() {
    super.InitDefaults();
  }

  /**
   * Defaults are set before the framework initialization runs.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // finally 'standard' property
    super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
                             LinkedList ColAssignment) {
    // no master query: 'SqlText' stays empty
  }

  /**
   * Defers to the base class to build the value source query.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
                             IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];

    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    }
    else {
      StringBuffer SQL = new StringBuffer();
      IDVariant AddWC;

      for (int i = 0; i < 6; i++) {
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);
          if (i == 2) {
            // call OnSQLQuery to add additional WHERE conditions
            AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L),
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
  }

  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx) {
    return "";
  }

  /**
   * Both shorter overloads pass null for the missing arguments.
   */
  public static Richcontentmanager CreateRichcontentmanager() {
    return CreateRichcontentmanager(null, null);
  }

  public static Richcontentmanager CreateRichcontentmanager(Object mainfrm,
      Object imdb) {
    return CreateRichcontentmanager(mainfrm, imdb, null);
  }

  /**
   * The third argument is a fallback frame, used only when a class name is registered and the
   * first frame is null.
   */
  public static Richcontentmanager CreateRichcontentmanager(Object mainfrm,
      Object imdb,
      Object mainfrmCF) {
    Richcontentmanager newobj = null;

    if (ClassName == null) {
      newobj = new Richcontentmanager((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else {
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      // With a registered name and no frame from either argument, nothing is created and null is
      // returned.
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the current application; a dotted name such as
        // "Comp.Doc" is split at the last dot into component namespace "Comp" and document name
        // "Doc".
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (Richcontentmanager)app.CreateDocument(ClassName);
        }
        else {
          // Creo la classe attraverso l'applicazione corrente
          String CompNameSpace = ClassName.substring(0,
              ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (Richcontentmanager)cmp.CreateDocument(ClassName.substring(
                ClassName.lastIndexOf('.') + 1));
          else {
            // When the component cannot be found, the message and the class name are recorded on
            // the application's message object and null is returned.
            app.getDTTObj().AddMsg(1, "", 191,
                                   "CreateRichcontentmanager",
                                   "Can't find component " + CompNameSpace +
                                   " while handling Richcontentmanager class factory");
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

  /**
   * Changes the concept on the shared descriptor's property, so it affects every instance; the
   * property object is locked while the field is written.
   */
  public static void SetPropertyConcept(com.progamma.IDVariant PropIdx,
                                        com.progamma.IDVariant Concept) {
    DOMDObj MD = Richcontentmanager.GetDOMD_Richcontentmanager();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) { // thread safety
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow may change the form name; an empty name after that call means no form is opened and
   * null is returned.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    com.progamma.IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return com.progamma.is.WebForm.NewInstance( (WebEntryPoint) GetMainFrm(),
          (IMDBObj) GetIMDB(), ClassName.stringValue(),
          OpenAs, this);
    }
    else
      return null;

  }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof Richcontentmanager;
  }

  /**
   * For FullName false, the package prefix and its dot are cut only when Glb.ClassWithPackage
   * reports a package, so the result is "Richcontentmanager" instead of
   * "ValleRio.Richcontentmanager".
   */
  public static String GetClassName(boolean FullName) {
    return FullName
        ? Richcontentmanager.class.getName()
        : Glb.ClassWithPackage(Richcontentmanager.class)
        ? Richcontentmanager.class.getName().substring(
        Richcontentmanager.class.getPackage().getName().length() + 1)
        : Richcontentmanager.class.getName();
  }

  /**
   * Forwards the query result to the frame's document helper, if one is set.
   */
  public void AfterSQLQuery(com.progamma.IDVariant SQLQuery,
                            com.progamma.IDVariant Type,
                            com.progamma.IDCachedRowSet RecordSet,
                            com.progamma.IDVariant Error) {
    if (MainFrm.DocHelper != null)
      ( (com.progamma.doc.IDDocHelper)MainFrm.DocHelper).AfterSQLQuery(this,
          SQLQuery, Type, RecordSet, Error);
  }

  /**
   * Forwards the property definition request to the frame's document helper, if one is set.
   */
  public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName,
                                           com.progamma.doc.DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null)
      ( (com.progamma.doc.IDDocHelper)MainFrm.DocHelper).
          OnGetNamedPropertyDefinition(this, PropertyName,
                                       PropertyDefinition);
  }

  /**
   * Converts RTF to HTML with conversion option 0.
   */
  public static IDVariant RtfToHtml(IDVariant rtf, MyWebEntryPoint MainFrm,
                                    IMDBObj IMDB) {
    StringBuffer OLD_RET_VALUE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_RESULT = null;
      v_RESULT = QCConverter.Convert(rtf, new IDVariant("rtf"),
          new IDVariant("html"), new IDVariant(0L), MainFrm, IMDB);
      return v_RESULT;
    }
    catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Richcontentmanager", "RtfToHtml", _e);
    }
    return new IDVariant();
  }

  /**
   * The result starts with the RTF opening marker, so callers get a document that begins with it
   * even though the marker is stripped while splitting.
   */
  public static IDVariant HtmlToRtf(IDVariant htmlText, MyWebEntryPoint MainFrm,
                                    IMDBObj IMDB) {
    StringBuffer OLD_RET_VALUE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_FORMATTEHTML = null;
      IDVariant v_CONVERTETEXT = null;
      IDVariant v_DECODEDRTF = null;
      IDVariant v_STARTISTRING = null;
      // wrap the html text in a body, convert it to rtf and keep only the
      // last rtf document of the decoded result
      v_FORMATTEHTML = IDL.FormatMessage(new IDVariant(
                                         "<html><body>|1</body></html>"),
                                         htmlText);
      // The converter output is treated as Base64 and decoded before the RTF text is examined.
      v_CONVERTETEXT = QCConverter.Convert(v_FORMATTEHTML, new IDVariant("html"),
          new IDVariant("rtf"),
          new IDVariant(0L), MainFrm, IMDB);
      v_DECODEDRTF = new IDVariant(IDL.Base64Decode(v_CONVERTETEXT.
                                                    stringValue()));
      v_STARTISTRING = new IDVariant("{\\rtf1\\");
      // Each RTF opening marker becomes the single character "£", so the helper can split on one
      // delimiter; for example "{\rtf1\a}{\rtf1\b}" becomes "£a}£b}".
      v_DECODEDRTF = IDL.Replace(v_DECODEDRTF, v_STARTISTRING,
                                 new IDVariant("£"));
      v_DECODEDRTF = SH.rightUpToDelimiter(v_DECODEDRTF, new IDVariant("£"),
                                           new IDVariant(1L),
                                           MainFrm.NESToolboxObject.MainFrm,
                                           MainFrm.NESToolboxObject.IMDB);
      // The marker is put back in front, and any "£" left in the kept text is turned back into the
      // marker, so the marker is restored in the returned RTF.
      v_DECODEDRTF =
          IDL.Add(v_STARTISTRING,
                  IDL.Replace(v_DECODEDRTF, new IDVariant("£"),
                              v_STARTISTRING));

      return v_DECODEDRTF;
    }
    catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Richcontentmanager", "HtmlToRtf", _e);
    }
    return new IDVariant();
  }

  /**
   * Wraps the fragment in a body the same way as HtmlToRtf and converts it to plain text with
   * option 0, returning the converter result without further changes.
   */
  public static IDVariant HtmlToText(IDVariant htmlText, MyWebEntryPoint MainFrm,
                                     IMDBObj IMDB) {
    StringBuffer OLD_RET_VALUE = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_FORMATTEHTML = null;
      IDVariant v_RESULT = null;
      // The "|1" placeholder receives the HTML fragment through FormatMessage.
      IDVariant n = new IDVariant("<html><body>|1</body></html>");
      v_FORMATTEHTML = IDL.FormatMessage(n, htmlText);

      v_RESULT = QCConverter.Convert(v_FORMATTEHTML,
          new IDVariant("html"),
          new IDVariant("txt"),
          new IDVariant(0L), MainFrm, IMDB);

      return v_RESULT;
    }
    catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Richcontentmanager", "HtmlToText", _e);
    }
    return new IDVariant();
  }

}

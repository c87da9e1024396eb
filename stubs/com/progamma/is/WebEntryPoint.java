// Stand-in for the absent framework runtime: com.progamma.is.WebEntryPoint, one user session of the
// application (MyWebEntryPoint extends it): error and trace objects, document factory, forms by index,
// timers, messages, redirects, temp files. No browser UI: what the session does is collected in a
// plain-text report (TakeReport) that the host returns to the client; errors also go to stderr.
package com.progamma.is;

import com.progamma.IDArray;
import com.progamma.IDBObject;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Stream;

public class WebEntryPoint implements IWebEntryPoint {
  /** Form names by MyGlb.FRM_ index (1-based, before the Glb.FilledTo shift). */
  static final String[] FORMS = { "ChangePasswordForm", "EndSessionForm", "CheckCredentialsForm", "EditSettingsForm",
      "MobileLoginForm", "ComboSelection", "ComboSelectionFluid", "UploadDocument", "OOEditorContainer", "WaitingOoResult",
      "ProgettiLookup", "PersonaleLookup", "FunzioniLookup", "EventiLookup", "ArticoliLookup", "PrivatiLookup",
      "AltreAnagraficheLookup", "ClientiFornitoriLookup", "DocumentiLookup", "ContattiLookup" };

  /** Connection pool shared by all database objects (copied into IDConnection.Pool). */
  public static Object Pool;

  public final Errors ErrObj = new Errors();
  public final Trace DTTObj = new Trace();
  public IDDocHelper DocHelper;
  public LinkedList DOModifiedList = new LinkedList();
  public HashMap SchemaCache = new HashMap();
  /** The web application root folder (system property app.realpath, default the working folder). */
  public String RealPath = new File(System.getProperty("app.realpath", System.getProperty("user.dir"))).getAbsolutePath();
  public final SyncObj SyncObject = new SyncObj();
  public TimerHandler TimerObj;
  public IMDBObj IMDB;
  /** Loaded forms by FormIdx, in z-order (last = front). */
  protected final LinkedHashMap<Integer, WebForm> Forms = new LinkedHashMap<>();
  /** True once ExitApp ended the session. */
  public volatile boolean Exited;

  private final List<String> report = new ArrayList<>();
  private final List<String> tempFiles = new ArrayList<>();
  private String tempDir, redirect, phase;
  private boolean redirectNewWindow;
  private IDVariant redirectFeatures = new IDVariant(), userRole = new IDVariant();
  private int nextFormIdx = FORMS.length;

  /** Holder of the database object that owns the ZZ_SYNC table. */
  public static class SyncObj {
    public IDBObject DB;
    public boolean TablesAlreadyChecked;
  }

  /** Error sink of every catch block: logs to stderr and to the session's report, never throws. */
  public class Errors {
    public void ProcError(String cls, String method, Exception e) {
      try {
        System.err.println("ERROR in " + cls + "." + method + ": " + e);
        if (e != null) e.printStackTrace(System.err);
        note("ERROR " + cls + "." + method + ": " + e);
      } catch (Throwable t) { /* never throw from the error sink */ }
    }
  }

  /** Debug trace: level 1 (error) lines go to stderr and the report, levels 2 (warning) and 3 (info) to stderr, queries nowhere. */
  public class Trace {
    private int lastLevel = 9;

    public void Add(String msg, int code, int level) { AddMsg(level, "", code, "", msg); }

    public void AddMsg(int level, String s1, int code, String source, String msg) {
      lastLevel = level;
      String line = "TRACE" + level + " " + (source == null || source.isEmpty() ? "" : source + ": ") + msg + " (" + code + ")";
      if (level <= 3) System.err.println(line);
      if (level <= 1) note(line);
    }

    /** A parameter of the last message, shown with it. */
    public void AddParameter(String s1, String s2, String name, Object value) {
      String v = value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : String.valueOf(value);
      if (lastLevel <= 3) System.err.println("  " + name + " = " + v);
      if (lastLevel <= 1) note("  " + name + " = " + v);
    }

    public void AddQuery(String src, String title, String src2, int kind, String sql) {}
    public void EndQuery(String src) {}
  }

  // ---- application and components ----
  public IWebEntryPoint GetApplication() { return this; }
  public Trace getDTTObj() { return DTTObj; }
  /** Only the application itself is loaded: its own package name finds it, anything else gives null. */
  public WebEntryPoint GetCompFromNameSpace(String ns) { return getClass().getPackage() != null && getClass().getPackage().getName().equals(ns) ? this : null; }
  /** The loaded components (none besides the application). */
  public LinkedList GetCompList() { return new LinkedList(); }
  public int IMDBOffset() { return 0; }

  /** The document factory: <package>.MyMDOInit.CreateDocument(name). */
  public IDDocument CreateDocument(String className) {
    try {
      Method m = Class.forName(pkg() + "MyMDOInit").getMethod("CreateDocument", String.class);
      return (IDDocument) m.invoke(null, className);
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
  }

  /** A database object of this application by name: its field <dbName>Object. */
  public IDBObject GetDBObjByName(String dbName) {
    try { Object o = getClass().getField(dbName + "Object").get(this); return o instanceof IDBObject ? (IDBObject) o : null; }
    catch (ReflectiveOperationException e) { return null; }
  }

  /** An object (a form) of class className from the library file (absolute, or in RealPath/WEB-INF/lib); null when either is missing. */
  public Object CreateObjFromLibrary(String library, String className) {
    File f = new File(library);
    if (!f.isAbsolute()) f = new File(RealPath + "/WEB-INF/lib", library);
    if (!f.isFile()) return null;
    try {
      ClassLoader cl = new URLClassLoader(new URL[] { f.toURI().toURL() }, getClass().getClassLoader());
      String base = f.getName().replaceFirst("\\.[^.]*$", "");
      Class<?> c;
      try { c = Class.forName(className, true, cl); } catch (ClassNotFoundException e) {
        try { c = Class.forName(base + "." + className, true, cl); } catch (ClassNotFoundException e2) { return null; }
      }
      return WebForm.class.isAssignableFrom(c) ? WebForm.Create(this, IMDB, c) : c.getConstructor().newInstance();
    } catch (Exception e) { ErrObj.ProcError("WebEntryPoint", "CreateObjFromLibrary", e); return null; }
  }

  String pkg() { return Glb.ClassWithPackage(getClass()) ? getClass().getPackage().getName() + "." : ""; }

  // ---- events (the application overrides them) ----
  /** URL command event: the host calls it with the CMD parameter and all URL parameters. */
  public void OnCommand(IDVariant Command, IDMap UrlParams) {}
  /** Timer event of the application's timers (ATimer.IdxForm == 0). */
  public void OnTimer(ATimer timer) {}
  /** Session message event: a message another session sent to this one by name (SendSessionMessage). */
  public void OnSessionMessage(String msg) {}

  // ---- forms ----
  /** The loaded form with this index, created (not shown) when needed. */
  public WebForm GetForm(int formIdx, int instance) {
    WebForm f = Forms.get(formIdx);
    if (f == null && (f = CreateForm(formIdx)) != null) {
      f.FormIdx = formIdx;
      Forms.put(formIdx, f);
      if (TimerObj != null) TimerObj.Wake();
    }
    return f;
  }

  /** Builds the form of a MyGlb.FRM_ index; null if the index is unknown. */
  protected WebForm CreateForm(int formIdx) {
    int i = formIdx - Glb.FilledTo;
    return i >= 1 && i <= FORMS.length ? WebForm.Create(this, IMDB, FORMS[i - 1]) : null;
  }

  /** Registers a new form instance under a fresh index. */
  void AddForm(WebForm f) {
    for (int k : Forms.keySet()) nextFormIdx = Math.max(nextFormIdx, k);
    f.FormIdx = ++nextFormIdx + Glb.FilledTo;
    Forms.put(f.FormIdx, f);
  }

  public void ShowMultipleForm(WebForm form, int openAs, IDDocument caller) {
    if (form == null) return;
    if (form.FormIdx == 0) AddForm(form);
    Forms.remove(form.FormIdx);
    Forms.put(form.FormIdx, form);
    form.Visible = true;
    if (form.Owner == null) form.Owner = caller;
    if (TimerObj != null) TimerObj.Wake();
  }

  public void BringToFront(int formIdx) { WebForm f = Forms.remove(formIdx); if (f != null) Forms.put(formIdx, f); }

  public void UnloadForm(int formIdx, boolean force) { WebForm f = Forms.remove(formIdx); if (f != null) f.Visible = false; }

  // ---- client side effects, collected for the report ----
  private void note(String s) { synchronized (report) { report.add(s); } }

  /** No browser UI: nothing to refresh, no widget mode. */
  public void set_RefreshUI(boolean b) {}
  public void set_Widget(boolean b) {}
  public void set_AlertMessage(IDVariant msg) { note("ALERT " + msg); }
  public void set_RedirectTo(IDVariant url) { redirect = url == null ? null : url.stringValue(); }
  public void set_RedirectNewWindow(boolean b) { redirectNewWindow = b; }
  public void set_RedirectFeatures(IDVariant f) { redirectFeatures = new IDVariant(f); }
  public void ExecuteOnClient(String js) { note("CLIENT " + js); }

  public void SendAppMessage(IDVariant msg, IDMap params) {
    StringBuilder b = new StringBuilder("MESSAGE ").append(msg);
    if (params != null) {
      IDArray keys = params.GetKeys();
      for (int i = 0; i < keys.Size(); i++) { IDVariant k = keys.get_Value(new IDVariant(i)); b.append(i == 0 ? " {" : ", ").append(k).append('=').append(params.get_Value(k)); }
      if (keys.Size() > 0) b.append('}');
    }
    note(b.toString());
  }

  /** Hands the message to the named session's OnSessionMessage: the host's server session is the one named session. */
  public boolean SendSessionMessage(String target, String msg) {
    WebEntryPoint s = Host.serverSession;
    if (s == null || !Host.SERVER_SESSION.equals(target)) { note("SESSION MESSAGE to " + target + ": " + msg + " (no such session)"); return false; }
    synchronized (s) { s.OnSessionMessage(msg); }
    return true;
  }

  public IDVariant UserRole() { return new IDVariant(userRole); }
  public void set_UserRole(IDVariant role) { userRole = new IDVariant(role); }

  public void StartPhase(int total, String caption, boolean b) { phase = caption + " 0/" + total; }
  public void TrackPhase(int done, int total) { if (phase != null) phase = phase.replaceFirst(" \\d+/\\d+$", " " + done + "/" + total); }

  /** Ends the session: timers stop, forms close, temp files are deleted. */
  public void ExitApp(String msg) {
    note("EXIT " + msg);
    Exited = true;
    if (TimerObj != null) TimerObj.Stop();
    Forms.clear();
    for (String p : tempFiles) deleteTree(Path.of(p));
    tempFiles.clear();
    tempDir = null;
  }

  // ---- temp files ----
  /** The session's temp folder (without a trailing separator), created on first use and deleted at exit. */
  public String TempPath() {
    if (tempDir == null) {
      try { tempDir = Files.createTempDirectory("session-").toString(); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
      AddTempFile(tempDir);
    }
    return tempDir;
  }

  public void AddTempFile(String path) { if (path != null) tempFiles.add(path); }

  private static void deleteTree(Path p) {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    catch (IOException e) { System.err.println("Can't delete " + p + ": " + e); }
  }

  // ---- report ----
  /** What the session did since the last call (messages, alerts, errors, level-1 trace, redirect, progress), then the open forms; clears the events. */
  public String TakeReport() {
    StringBuilder b = new StringBuilder();
    synchronized (report) { for (String s : report) b.append(s).append('\n'); report.clear(); }
    if (redirect != null) {
      b.append("REDIRECT ").append(redirect).append(redirectNewWindow ? " (new window)" : "");
      if (!redirectFeatures.stringValue().isEmpty()) b.append(" features=").append(redirectFeatures);
      b.append('\n');
      redirect = null; redirectNewWindow = false; redirectFeatures = new IDVariant();
    }
    if (phase != null) { b.append("PROGRESS ").append(phase).append('\n'); phase = null; }
    for (WebForm f : new ArrayList<>(Forms.values())) if (f.Visible) b.append(f.Describe()).append('\n');
    return b.toString();
  }
}

// Stand-in for the absent framework runtime: com.progamma.is.WebForm, the base of the application's
// forms. No browser UI: a form keeps its state (owner, panels, tags, flags) in memory and the session
// lists the open ones in its report. Form classes are found by name in the entry point's package and
// built with a (entry point, IMDBObj) constructor, or a no-argument one.
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class WebForm {
  public WebEntryPoint MainFrm;
  public IMDBObj IMDB;
  /** The form's index in the session (a MyGlb.FRM_ constant, or a fresh one for extra instances). */
  public int FormIdx;
  /** The document or object the form was opened for. */
  public Object Owner;
  public boolean Visible;
  public final ArrayList<IDPanel> Panels = new ArrayList<>();
  final LinkedHashMap<String, IDVariant> tags = new LinkedHashMap<>();
  final LinkedHashMap<String, Object> objTags = new LinkedHashMap<>();

  public WebForm() {}
  public WebForm(WebEntryPoint mf, IMDBObj imdb) { MainFrm = mf; IMDB = imdb; }

  /** Builds a new instance of className, bound to owner; it is opened unless openAs is -3 (sub-form, placed with IDPanel.SetSubForm). */
  public static WebForm NewInstance(WebEntryPoint mf, IMDBObj imdb, String className, int openAs, Object owner) {
    WebForm f = Create(mf, imdb, className);
    if (f == null) return null;
    f.Owner = owner;
    mf.AddForm(f);
    if (openAs != -3) f.Show(openAs);
    return f;
  }

  public static WebForm NewInstance(WebEntryPoint mf, IMDBObj imdb, String className, int openAs) {
    return NewInstance(mf, imdb, className, openAs, null);
  }

  /** A new, not yet registered instance of the form class className (in mf's package unless qualified); null (error logged) if it can't be built. */
  static WebForm Create(WebEntryPoint mf, IMDBObj imdb, String className) {
    try {
      String pkg = className.indexOf('.') < 0 ? mf.pkg() : "";
      return Create(mf, imdb, Class.forName(pkg + className));
    } catch (Exception e) {
      mf.ErrObj.ProcError("WebForm", "NewInstance(" + className + ")", e);
      return null;
    }
  }

  static WebForm Create(WebEntryPoint mf, IMDBObj imdb, Class<?> c) throws Exception {
    WebForm f = null;
    for (Constructor<?> k : c.getConstructors()) {
      Class<?>[] p = k.getParameterTypes();
      if (p.length == 2 && p[0].isInstance(mf) && (imdb == null ? !p[1].isPrimitive() : p[1].isInstance(imdb))) { f = (WebForm) k.newInstance(mf, imdb); break; }
    }
    if (f == null) f = (WebForm) c.getConstructor().newInstance();
    if (f.MainFrm == null) f.MainFrm = mf;
    if (f.IMDB == null) f.IMDB = imdb;
    return f;
  }

  public void Show(int openAs) { MainFrm.ShowMultipleForm(this, openAs, Owner instanceof IDDocument ? (IDDocument) Owner : null); }
  public void Close() { MainFrm.UnloadForm(FormIdx, false); }

  /** No form of this application handles messages. */
  public void SendMessage(IDVariant msg, IDDocument sender) {}
  public void SendMessage(IDVariant msg, IDDocument sender, IDDocument doc2, IDVariant value) {}

  /** Timer event for the form's timers (ATimer.IdxForm == FormIdx); forms override it. */
  public void OnTimer(ATimer timer) {}

  public void SetObjTag(IDVariant name, Object o) { objTags.put(name.stringValue(), o); }
  public Object GetObjTag(IDVariant name) { return objTags.get(name.stringValue()); }
  public void SetTag(IDVariant name, IDVariant v) { tags.put(name.stringValue(), new IDVariant(v)); }

  public void set_bVisualFlag(int flag, boolean on) {}

  /** The form's panel number index0 (0-based), or null. */
  public IDPanel GetPanel(IDVariant index0) { int i = index0.intValue(); return i >= 0 && i < Panels.size() ? Panels.get(i) : null; }

  /** One report line: index, class, owner, tags, the public value fields of the form class, and its panels. */
  String Describe() {
    StringBuilder b = new StringBuilder("FORM ").append(FormIdx).append(' ').append(getClass().getSimpleName());
    if (Owner != null) b.append(" owner=").append(Owner.getClass().getSimpleName());
    if (!tags.isEmpty()) b.append(" tags=").append(tags);
    if (!objTags.isEmpty()) b.append(" objtags=").append(objTags.keySet());
    StringBuilder fl = new StringBuilder();
    for (Class<?> c = getClass(); c != WebForm.class && c != null; c = c.getSuperclass())
      for (Field f : c.getDeclaredFields())
        if (f.getType() == IDVariant.class && Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers()))
          try { fl.append(fl.length() > 0 ? ", " : "").append(f.getName()).append('=').append(f.get(this)); } catch (IllegalAccessException e) { /* public */ }
    if (fl.length() > 0) b.append(" fields={").append(fl).append('}');
    for (IDPanel p : Panels) b.append("\n  ").append(p.Describe());
    return b.toString();
  }
}

// Stand-in for the absent framework runtime: com.progamma.is.IDPanel, a data panel of a form. No browser
// UI: it keeps its fields, groups and query document in memory for the report; layout calls do nothing.
// Field and group indexes are 0-based.
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

import java.util.ArrayList;

public class IDPanel {
  public WebForm Parent;
  final ArrayList<Item> fields = new ArrayList<>(), groups = new ArrayList<>();
  private IDDocument doc;

  /** A field or group: its header and code. */
  public static class Item {
    public final String Header, Code;
    public boolean Active = true;
    public WebForm SubForm;
    Item(String header, String code) { Header = header; Code = code; }
    public void set_Collapsible(boolean b) {}
  }

  public IDPanel(WebForm parent) { Parent = parent; if (parent != null) parent.Panels.add(this); }

  /** Adds a field and returns its index. */
  public int AddField(String header, String code, int type, int maxLen, int decimals, int flags, int rows, int visualStyle, int subFormMode, int group, int page) {
    fields.add(new Item(header, code));
    return fields.size() - 1;
  }

  /** Adds a group and returns its index. */
  public int AddGroup(int page, String header, int flags, int visualStyle) {
    groups.add(new Item(header, ""));
    return groups.size() - 1;
  }

  public Item bGroups(int idx) { return groups.get(idx); }

  public void CalcLayout() {}
  public void SetFieldActive(int fld, boolean b) { fields.get(fld).Active = b; }
  public void SetFlags(int kind, int idx, int value, int mask) {}
  public void SetHeaderSize(int kind, int idx, int pos, int size) {}
  public void SetRect(int kind, int idx, int layout, int left, int top, int width, int height, int resizeW, int resizeH) {}
  public void SetQueryDocument(int page, IDDocument d, boolean b) { doc = d; }
  public IDDocument pDocument() { return doc; }
  public void SetSubForm(int fld, WebForm f, boolean b, int mode, int x) { fields.get(fld).SubForm = f; }
  public void SetValueListItem(int fld, IDVariant value, String text, String icon, String cls, int pos) {}
  public void set_Alignment(int fld, int a) {}
  public void set_FldClassName(int fld, String s) {}
  public void set_Mask(int fld, String s) {}
  public void set_ToolTip(int kind, int idx, String s) {}
  public void set_Watermark(int fld, String s) {}

  /** Report text: the query document and each active field with its header, code and the document's value. */
  String Describe() {
    StringBuilder b = new StringBuilder("PANEL");
    if (doc != null) b.append(" doc=").append(doc.getClass().getSimpleName());
    for (Item g : groups) b.append("\n    GROUP ").append(g.Header);
    for (Item f : fields) {
      if (!f.Active) continue;
      b.append("\n    FIELD ").append(f.Code).append(" '").append(f.Header).append('\'');
      if (doc != null && !f.Code.isEmpty())
        try { b.append(" = ").append(doc.getClass().getMethod("get" + f.Code).invoke(doc)); } catch (Exception e) { /* not a property */ }
      if (f.SubForm != null) b.append(" subform=").append(f.SubForm.getClass().getSimpleName());
    }
    return b.toString();
  }
}

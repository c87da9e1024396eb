// Stand-in for the absent framework runtime: com.progamma.is.IDPanel, a data panel of a form. No browser
// UI: it keeps its fields, groups, layout attributes and query document in memory. Field and group
// indexes are 0-based; kind 1 addresses a group and kind 2 a field.
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IDPanel {
  public WebForm Parent;
  final ArrayList<Item> fields = new ArrayList<>(), groups = new ArrayList<>();
  private IDDocument doc;

  /** A field or group: its header, code and the attributes set on it. */
  public static class Item {
    public final String Header, Code;
    public int Flags;
    public boolean Active = true, Collapsible;
    public WebForm SubForm;
    public final LinkedHashMap<String, Object> Attrs = new LinkedHashMap<>();
    public final LinkedHashMap<String, String> ValueList = new LinkedHashMap<>();
    Item(String header, String code, int flags) { Header = header; Code = code; Flags = flags; }
    public void set_Collapsible(boolean b) { Collapsible = b; }
  }

  public IDPanel(WebForm parent) { Parent = parent; if (parent != null) parent.Panels.add(this); }

  /** Adds a field and returns its index. */
  public int AddField(String header, String code, int type, int maxLen, int decimals, int flags, int rows, int visualStyle, int subFormMode, int group, int page) {
    Item f = new Item(header, code, flags);
    f.Attrs.put("type", type); f.Attrs.put("maxLen", maxLen); f.Attrs.put("decimals", decimals); f.Attrs.put("group", group);
    fields.add(f);
    return fields.size() - 1;
  }

  /** Adds a group and returns its index. */
  public int AddGroup(int page, String header, int flags, int visualStyle) {
    groups.add(new Item(header, "", flags));
    return groups.size() - 1;
  }

  public Item bGroups(int idx) { return groups.get(idx); }
  private Item item(int kind, int idx) { return (kind == 1 ? groups : fields).get(idx); }

  public void CalcLayout() {}
  public void SetFieldActive(int fld, boolean b) { fields.get(fld).Active = b; }
  public void SetFlags(int kind, int idx, int value, int mask) { Item i = item(kind, idx); i.Flags = (i.Flags & ~mask) | (value & mask); }
  public void SetHeaderSize(int kind, int idx, int pos, int size) { item(kind, idx).Attrs.put("headerSize", pos + "," + size); }
  public void SetRect(int kind, int idx, int layout, int left, int top, int width, int height, int resizeW, int resizeH) {
    item(kind, idx).Attrs.put("rect", left + "," + top + "," + width + "x" + height);
  }
  public void SetQueryDocument(int page, IDDocument d, boolean b) { doc = d; }
  public IDDocument pDocument() { return doc; }
  public void SetSubForm(int fld, WebForm f, boolean b, int mode, int x) { fields.get(fld).SubForm = f; }
  public void SetValueListItem(int fld, IDVariant value, String text, String icon, String cls, int pos) { fields.get(fld).ValueList.put(value.stringValue(), text); }
  public void set_Alignment(int fld, int a) { fields.get(fld).Attrs.put("alignment", a); }
  public void set_FldClassName(int fld, String s) { fields.get(fld).Attrs.put("class", s); }
  public void set_Mask(int fld, String s) { fields.get(fld).Attrs.put("mask", s); }
  public void set_ToolTip(int kind, int idx, String s) { item(kind, idx).Attrs.put("tooltip", s); }
  public void set_Watermark(int fld, String s) { fields.get(fld).Attrs.put("watermark", s); }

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

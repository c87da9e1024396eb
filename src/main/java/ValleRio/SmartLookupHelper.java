package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

import java.util.ArrayList;
import java.util.List;

import sun.jdbc.rowset.RowSetMetaDataImpl;

/**
 * Smart-lookup helper (no properties): turns a list of record ids into the (id, description) rowset that a
 * smart lookup shows, for any document class.
 */
public class SmartLookupHelper extends IDDocument {
  public SmartLookupHelper() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  private static DOMDObj MDOSmartLookupHelper;

  public static synchronized DOMDObj GetDOMD_SmartLookupHelper() {
    // Filled completely before it is cached, so the getter never hands out a partial object.
    if (MDOSmartLookupHelper == null) {
      DOMDObj oMDO = new DOMDObj();
      oMDO.ObjTag = "SmartLookupHelper";
      oMDO.ObjGUID = "84EDAE1D-79FD-55B5-B6ED-2BFD9EF3FD37";
      oMDO.UIName = "Smart Lookup Helper";
      oMDO.SetNumProp(0);
      oMDO.SetNumOtherProp(0);
      oMDO.SetNumColl(0);
      MDOSmartLookupHelper = oMDO;
    }
    return MDOSmartLookupHelper;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_SmartLookupHelper();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * For each id in column 1 of idsOnly, from its current row on, loads the record of className with that
   * key (so AfterLoad computes derived descriptions) and describes it with its DescribeRow properties,
   * joined by a space. Rows whose description does not contain searchText (ignoring case; an empty text
   * keeps all) are left out. The result has two columns: the id, labelled like idsOnly's column, and the
   * description. Null (error logged) on failure.
   */
  public static IDCachedRowSet getWellFormedLookupRecordset(IDVariant searchText, IDVariant className, IDCachedRowSet idsOnly, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try {
      DOMDObj md = MyMDOInit.GetMetaData(className.stringValue());
      // The label of idsOnly's first column names output column 1 and decides which key property
      // to use.
      String idCol = idsOnly.getMetaData().getColumnLabel(1);
      int key = 0;
      List<Integer> desc = new ArrayList<>();
      for (int i = 1; i <= md.GetNumProp(); i++) {
        DOMDProp p = md.GetProp(i);
        if (p == null)
          continue;
        // The first PK wins unless a later PK matches the label by DBCode or ObjTag. Example: keys
        // at 1 and 2 with label matching property 2 gives key 2.
        if (p.PK && (key == 0 || idCol.equalsIgnoreCase(p.DBCode) || idCol.equalsIgnoreCase(p.ObjTag)))
          key = i;
        if (p.DescribeRow)
          desc.add(i);
      }
      RowSetMetaDataImpl rmd = new RowSetMetaDataImpl();
      rmd.setColumnCount(2);
      rmd.setColumnName(1, idCol);
      rmd.setColumnLabel(1, idCol);
      // With no PK at all, column 1 falls back to DataType 1.
      rmd.setColumnType(1, IDL.DT2Type(key > 0 ? md.GetProp(key).DataType : 1));
      // Exactly one DescribeRow property names column 2 by its ObjTag. Zero, or two or more, give
      // "DESCRIPTION".
      String descCol = desc.size() == 1 ? md.GetProp(desc.get(0)).ObjTag : "DESCRIPTION";
      rmd.setColumnName(2, descCol);
      rmd.setColumnLabel(2, descCol);
      rmd.setColumnType(2, IDL.DT2Type(5));
      IDCachedRowSet rs = new IDCachedRowSet();
      rs.setMetaData(rmd);
      // Null counts as empty. The text is trimmed and lowercased so that the match below ignores
      // case.
      String text = IDL.IsNull(searchText) ? "" : searchText.stringValue().trim().toLowerCase();
      // Reads from idsOnly's current row to its end and leaves it at EOF.
      while (!idsOnly.EOF()) {
        IDVariant id = idsOnly.Get(1);
        IDDocument d = MyMDOInit.CreateDocument(className.stringValue());
        d.SetMainFrm(MainFrm, IMDB);
        d.SetPropByIndex(key, id);
        d.LoadFromDB(0);
        StringBuilder b = new StringBuilder();
        for (int i : desc) {
          IDVariant v = d.GetPropByIndex(i);
          // Null and empty values are skipped, so no double spaces appear. Example: "Mario", "",
          // "Rossi" gives "Mario Rossi".
          if (!IDL.IsNull(v) && !v.stringValue().isEmpty())
            b.append(b.length() > 0 ? " " : "").append(v.stringValue());
        }
        // A plain substring match, so "ross" keeps "Mario Rossi".
        if (text.isEmpty() || b.toString().toLowerCase().contains(text))
          MDOInit.AddValueSourceRow(rs, id, new IDVariant(b.toString()));
        idsOnly.MoveNext();
      }
      return rs;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("SmartLookupHelper", "getWellFormedLookupRecordset", _e);
      return null;
    }
  }
}

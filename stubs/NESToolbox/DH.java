// Stand-in for the absent NESToolbox library (class DH, date helpers), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DH {
  // Masks use y (year), m (month; minutes right after an hour field), d (day), h (hour), n (minutes),
  // s (seconds), case-insensitive: "dd/mm/yyyy", "yyyy-mm-dd hh:nn:ss", "dd/MM/yyyy HH:mm". A mask
  // without fields (0 or "") is the canonical form "yyyy/mm/dd hh:nn:ss".
  private static final String CANONICAL = "yyyy/mm/dd hh:nn:ss";
  private static final Pattern FIELD = Pattern.compile("y+|m+|d+|h+|n+|s+");

  private static List<String> fields(String mask, List<int[]> spans) {
    List<String> out = new ArrayList<>();
    Matcher m = FIELD.matcher(mask.toLowerCase());
    while (m.find()) {
      String f = m.group();
      if (f.charAt(0) == 'm' && !out.isEmpty() && out.get(out.size() - 1).charAt(0) == 'h') f = f.replace('m', 'n');
      out.add(f);
      if (spans != null) spans.add(new int[] {m.start(), m.end()});
    }
    return out;
  }

  // Reads the numbers of the text in the order the mask's fields give (day, month, year when the mask
  // has no fields and the text does not start with a 4-digit year). Empty text gives null.
  public static IDVariant stringToDate(IDVariant text, IDVariant format, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    String t = SH.s(text).trim();
    if (t.isEmpty()) return new IDVariant();
    List<String> f = fields(SH.s(format), null);
    Matcher num = Pattern.compile("\\d+").matcher(t);
    List<String> nums = new ArrayList<>();
    while (num.find()) nums.add(num.group());
    if (nums.isEmpty()) throw new IllegalArgumentException("Date '" + t + "' has no numbers");
    if (f.isEmpty()) f = fields(nums.get(0).length() == 4 ? CANONICAL : "dd/mm/yyyy hh:nn:ss", null);
    int[] v = {0, 1, 1, 0, 0, 0}; // y m d h n s
    for (int i = 0; i < f.size() && i < nums.size(); i++) v["ymdhns".indexOf(f.get(i).charAt(0))] = Integer.parseInt(nums.get(i));
    if (nums.size() < Math.min(3, f.size()) || nums.size() > f.size()) throw new IllegalArgumentException("Date '" + t + "' does not match '" + format + "'");
    if (v[0] < 100) v[0] += v[0] < 30 ? 2000 : 1900;
    LocalDateTime.of(v[0], v[1], v[2], v[3], v[4], v[5]); // rejects impossible dates
    return IDL.DateTimeEx(new IDVariant(v[0]), new IDVariant(v[1]), new IDVariant(v[2]), new IDVariant(v[3]), new IDVariant(v[4]), new IDVariant(v[5]));
  }

  // The date written with the mask (see above); a null date gives "".
  public static IDVariant dateToString(IDVariant date, IDVariant format, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    if (IDL.IsNull(date)) return new IDVariant("");
    String mask = SH.s(format);
    List<int[]> spans = new ArrayList<>();
    List<String> f = fields(mask, spans);
    if (f.isEmpty()) f = fields(mask = CANONICAL, spans = new ArrayList<>());
    IDVariant[] parts = {IDL.Year(date), IDL.Month(date), IDL.Day(date), IDL.Hour(date), IDL.Minute(date), IDL.Second(date)};
    StringBuilder sb = new StringBuilder();
    int at = 0;
    for (int i = 0; i < f.size(); i++) {
      String field = f.get(i);
      int n = parts["ymdhns".indexOf(field.charAt(0))].intValue();
      String digits = String.valueOf(field.charAt(0) == 'y' && field.length() == 2 ? n % 100 : n);
      sb.append(mask, at, spans.get(i)[0]).append("0".repeat(Math.max(0, field.length() - digits.length()))).append(digits);
      at = spans.get(i)[1];
    }
    return new IDVariant(sb.append(mask.substring(at)).toString());
  }
}

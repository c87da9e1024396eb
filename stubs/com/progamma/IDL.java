// Stand-in for the absent framework runtime: com.progamma.IDL, the static library of value functions
// (SQL literals, text, numbers, OLE dates, JSON, Base64, HTTP) used by the generated code.
package com.progamma;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

public class IDL {
  private static final int INT = IDVariant.INTEGER, FLT = IDVariant.FLOAT, DTM = IDVariant.DATETIME,
      DEC = IDVariant.DECIMAL, STR = IDVariant.STRING;

  private static IDVariant nz(IDVariant v) { return v == null ? new IDVariant() : v; }
  private static String s(IDVariant v) { return v == null ? "" : v.stringValue(); }
  private static boolean isNum(IDVariant v) { int t = v.getType(); return t == INT || t == FLT || t == DEC; }
  private static IDVariant num(double d, int t) { return t == INT ? new IDVariant((long) d) : new IDVariant(d, t); }
  /** Result type of an arithmetic between a and b: integer only if both are integers. */
  private static int rtype(IDVariant a, IDVariant b) {
    int ta = a.getType() == STR || a.getType() == IDVariant.NULL ? INT : a.getType(), tb = b.getType() == STR || b.getType() == IDVariant.NULL ? INT : b.getType();
    if (ta == INT && a.getType() == STR && a.doubleValue() % 1 != 0) ta = FLT;
    if (tb == INT && b.getType() == STR && b.doubleValue() % 1 != 0) tb = FLT;
    if (ta == DTM || tb == DTM) return DTM;
    if (ta == FLT || tb == FLT) return FLT;
    return ta == DEC || tb == DEC ? DEC : INT;
  }

  // ---------- SQL literals ----------
  public static String CSql(IDVariant v, int type, IDConnection conn) {
    if (v == null || v.isNull()) return "NULL";
    int db = conn.DBType;
    switch (type) {
      case 1:
        if (v.getType() == STR && !IsNumber(v)) return quote(v.stringValue());
        return v.getType() == INT ? v.stringValue() : new IDVariant(v.doubleValue()).stringValue();
      case 3: {
        LocalDateTime t = v.dateTimeValue().truncatedTo(ChronoUnit.SECONDS);
        String iso = String.format("%04d-%02d-%02d", t.getYear(), t.getMonthValue(), t.getDayOfMonth());
        String tm = String.format("%02d:%02d:%02d", t.getHour(), t.getMinute(), t.getSecond());
        if (db == 64) return "#" + iso + " " + tm + "#";
        if (db == 256) return "'" + iso + "T" + tm + "'";
        return "'" + iso + " " + tm + "'";
      }
      default: return quote(v.stringValue());
    }
  }

  private static String quote(String t) { return "'" + t.replace("'", "''") + "'"; }

  // ---------- text ----------
  public static IDVariant FormatMessage(IDVariant fmt, IDVariant... args) {
    String f = s(fmt);
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < f.length(); i++) {
      char c = f.charAt(i);
      int j = i + 1;
      while (c == '|' && j < f.length() && Character.isDigit(f.charAt(j))) j++;
      if (j > i + 1) {
        int n = Integer.parseInt(f.substring(i + 1, Math.min(j, i + 6)));
        if (n > args.length) { n = f.charAt(i + 1) - '0'; j = i + 2; }
        if (n >= 1 && n <= args.length) { b.append(s(args[n - 1])); i = j - 1; continue; }
      }
      b.append(c);
    }
    return new IDVariant(b.toString());
  }

  public static IDVariant Add(IDVariant a, IDVariant b) {
    if (a == null || a.isNull()) return new IDVariant(b);
    if (b == null || b.isNull()) return new IDVariant(a);
    boolean an = isNum(a) || a.getType() == DTM, bn = isNum(b) || b.getType() == DTM;
    if (an && bn) {
      int t = rtype(a, b);
      if (t == INT) return new IDVariant(a.longValue() + b.longValue());
      return new IDVariant(a.doubleValue() + b.doubleValue(), t);
    }
    return new IDVariant(a.stringValue() + b.stringValue());
  }

  public static IDVariant Left(IDVariant v, IDVariant n) {
    String t = s(v); int k = Math.max(0, Math.min(t.length(), n.intValue()));
    return new IDVariant(t.substring(0, k));
  }

  public static IDVariant Right(IDVariant v, IDVariant n) {
    String t = s(v); int k = Math.max(0, Math.min(t.length(), n.intValue()));
    return new IDVariant(t.substring(t.length() - k));
  }

  public static IDVariant SubStr(IDVariant v, IDVariant start, IDVariant len) {
    String t = s(v);
    int b = Math.max(0, Math.min(t.length(), start.intValue() - 1));
    int e = Math.max(b, Math.min(t.length(), b + len.intValue()));
    return new IDVariant(t.substring(b, e));
  }

  public static IDVariant Length(IDVariant v) { return new IDVariant((long) s(v).length()); }

  public static IDVariant Find(IDVariant v, IDVariant sub) { return Find(v, sub, new IDVariant(0L)); }

  public static IDVariant Find(IDVariant v, IDVariant sub, IDVariant start) {
    int from = Math.max(0, nz(start).intValue() - 1);
    return new IDVariant((long) (s(v).indexOf(s(sub), from) + 1));
  }

  public static IDVariant Replace(IDVariant v, IDVariant find, IDVariant repl) {
    String f = s(find);
    return new IDVariant(f.isEmpty() ? s(v) : s(v).replace(f, s(repl)));
  }

  public static IDVariant Lower(IDVariant v) { return new IDVariant(s(v).toLowerCase()); }
  public static IDVariant Upper(IDVariant v) { return new IDVariant(s(v).toUpperCase()); }

  public static IDVariant Trim(IDVariant v, boolean left, boolean right) {
    String t = s(v);
    if (left) t = t.replaceAll("^\\s+", "");
    if (right) t = t.replaceAll("\\s+$", "");
    return new IDVariant(t);
  }

  public static IDVariant CHR(IDVariant code) { return new IDVariant(String.valueOf((char) code.intValue())); }

  public static IDVariant Format(IDVariant v, IDVariant mask, Object mainFrm) { return Format(v, mask, mainFrm, new IDVariant("."), new IDVariant(",")); }

  public static IDVariant Format(IDVariant v, IDVariant mask, Object mainFrm, IDVariant decSep, IDVariant thouSep) {
    if (v == null || v.isNull()) return new IDVariant("");
    String m = s(mask);
    if (m.isEmpty()) return new IDVariant(v.stringValue());
    if (v.getType() == DTM || m.matches("(?i).*(d|y|h|n|s).*")) return new IDVariant(formatDate(v.dateTimeValue(), m));
    java.text.DecimalFormatSymbols sy = new java.text.DecimalFormatSymbols(java.util.Locale.ROOT);
    if (!s(decSep).isEmpty()) sy.setDecimalSeparator(s(decSep).charAt(0));
    if (!s(thouSep).isEmpty()) sy.setGroupingSeparator(s(thouSep).charAt(0));
    java.text.DecimalFormat df = new java.text.DecimalFormat(m, sy);
    df.setRoundingMode(RoundingMode.HALF_UP);
    return new IDVariant(df.format(BigDecimal.valueOf(v.doubleValue())));
  }

  /** VB-style date mask: yyyy yy mm dd hh nn ss; "mm" after an hour or before seconds means minutes. */
  private static String formatDate(LocalDateTime t, String m) {
    StringBuilder b = new StringBuilder();
    boolean afterHour = false;
    for (int i = 0; i < m.length();) {
      char c = Character.toLowerCase(m.charAt(i));
      int j = i;
      while (j < m.length() && Character.toLowerCase(m.charAt(j)) == c) j++;
      int n = j - i;
      String rest = m.substring(j).toLowerCase().replaceAll("[^a-z]", "");
      switch (c) {
        case 'y': b.append(n <= 2 ? String.format("%02d", t.getYear() % 100) : String.format("%04d", t.getYear())); break;
        case 'm':
          if (afterHour || rest.startsWith("s")) b.append(pad(t.getMinute(), n));
          else b.append(pad(t.getMonthValue(), n));
          break;
        case 'd': b.append(pad(t.getDayOfMonth(), n)); break;
        case 'h': b.append(pad(t.getHour(), n)); break;
        case 'n': b.append(pad(t.getMinute(), n)); break;
        case 's': b.append(pad(t.getSecond(), n)); break;
        default: b.append(m, i, j);
      }
      if (Character.isLetter(c)) afterHour = c == 'h';
      i = j;
    }
    return b.toString();
  }

  private static String pad(int x, int n) { return n >= 2 ? String.format("%02d", x) : Integer.toString(x); }

  // ---------- numbers ----------
  public static IDVariant Sub(IDVariant a, IDVariant b) {
    a = nz(a); b = nz(b);
    if (a.getType() == DTM && b.getType() == DTM) return new IDVariant(a.doubleValue() - b.doubleValue());
    int t = rtype(a, b);
    if (t == INT) return new IDVariant(a.longValue() - b.longValue());
    return new IDVariant(a.doubleValue() - b.doubleValue(), t);
  }

  public static IDVariant Mul(IDVariant a, IDVariant b) {
    a = nz(a); b = nz(b);
    int t = rtype(a, b);
    if (t == DTM) t = FLT;
    if (t == INT) return new IDVariant(a.longValue() * b.longValue());
    return new IDVariant(a.doubleValue() * b.doubleValue(), t);
  }

  public static IDVariant Div(IDVariant a, IDVariant b) {
    a = nz(a); b = nz(b);
    if (b.doubleValue() == 0) throw new ArithmeticException("Division by zero");
    int t = rtype(a, b);
    return new IDVariant(a.doubleValue() / b.doubleValue(), t == DEC ? DEC : FLT);
  }

  public static IDVariant Mod(IDVariant a, IDVariant b) {
    a = nz(a); b = nz(b);
    int t = rtype(a, b);
    if (t == INT) { if (b.longValue() == 0) throw new ArithmeticException("Division by zero"); return new IDVariant(a.longValue() % b.longValue()); }
    return new IDVariant(a.doubleValue() % b.doubleValue(), t == DTM ? FLT : t);
  }

  public static IDVariant Abs(IDVariant v) { v = nz(v); return num(Math.abs(v.doubleValue()), numType(v)); }
  public static IDVariant Floor(IDVariant v) { v = nz(v); return num(Math.floor(v.doubleValue()), numType(v)); }
  public static IDVariant Ceil(IDVariant v) { v = nz(v); return num(Math.ceil(v.doubleValue()), numType(v)); }

  private static int numType(IDVariant v) { return v.getType() == INT || v.getType() == DEC ? v.getType() : v.getType() == STR && v.doubleValue() % 1 == 0 ? INT : FLT; }

  public static IDVariant Round(IDVariant v, IDVariant digits) {
    v = nz(v);
    double r = BigDecimal.valueOf(v.doubleValue()).setScale(nz(digits).intValue(), RoundingMode.HALF_UP).doubleValue();
    return num(r, numType(v));
  }

  public static boolean IsNumber(IDVariant v) {
    if (v == null || v.isNull()) return false;
    if (isNum(v)) return true;
    if (v.getType() != STR) return false;
    String t = v.stringValue().trim();
    if (t.indexOf(',') >= 0 && t.indexOf('.') < 0) t = t.replace(',', '.');
    try { Double.parseDouble(t); return !t.isEmpty() && !t.matches("(?i).*[a-z].*"); } catch (NumberFormatException e) { return false; }
  }

  public static IDVariant ToInteger(IDVariant v) { return new IDVariant(nz(v).longValue()); }
  public static IDVariant ToFloat(IDVariant v) { return new IDVariant(nz(v).doubleValue()); }
  public static IDVariant ToString(IDVariant v) { return new IDVariant(s(v)); }

  // ---------- null ----------
  public static boolean IsNull(IDVariant v) { return v == null || v.isNull(); }
  public static IDVariant NullValue(IDVariant v, IDVariant dflt) { return IsNull(v) ? dflt : v; }

  // ---------- dates ----------
  public static IDVariant Now() { return IDVariant.date(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)); }
  public static IDVariant Today() { return IDVariant.date(LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)); }
  public static IDVariant Time() { return GetTime(Now()); }
  public static IDVariant GetDate(IDVariant v) { return IsNull(v) ? new IDVariant() : IDVariant.date(v.dateTimeValue().truncatedTo(ChronoUnit.DAYS)); }
  public static IDVariant GetTime(IDVariant v) { return IsNull(v) ? new IDVariant() : IDVariant.date(IDVariant.BASE.with(v.dateTimeValue().toLocalTime())); }
  public static IDVariant Year(IDVariant v) { return IsNull(v) ? new IDVariant() : new IDVariant((long) v.dateTimeValue().getYear()); }
  public static IDVariant Month(IDVariant v) { return IsNull(v) ? new IDVariant() : new IDVariant((long) v.dateTimeValue().getMonthValue()); }
  public static IDVariant Day(IDVariant v) { return IsNull(v) ? new IDVariant() : new IDVariant((long) v.dateTimeValue().getDayOfMonth()); }
  public static IDVariant Hour(IDVariant v) { return IsNull(v) ? new IDVariant() : new IDVariant((long) v.dateTimeValue().getHour()); }
  public static IDVariant Minute(IDVariant v) { return IsNull(v) ? new IDVariant() : new IDVariant((long) v.dateTimeValue().getMinute()); }
  public static IDVariant Second(IDVariant v) { return IsNull(v) ? new IDVariant() : new IDVariant((long) v.dateTimeValue().getSecond()); }

  public static IDVariant ToDate(IDVariant y, IDVariant m, IDVariant d) {
    return IDVariant.date(LocalDateTime.of(y.intValue(), 1, 1, 0, 0).plusMonths(m.intValue() - 1).plusDays(d.intValue() - 1));
  }

  public static IDVariant ToTime(IDVariant h, IDVariant mi, IDVariant sec) {
    return new IDVariant((h.doubleValue() * 3600 + mi.doubleValue() * 60 + sec.doubleValue()) / 86400d, DTM);
  }

  public static IDVariant DateTimeEx(IDVariant y, IDVariant m, IDVariant d, IDVariant h, IDVariant mi, IDVariant sec) {
    return new IDVariant(ToDate(y, m, d).doubleValue() + ToTime(h, mi, sec).doubleValue(), DTM);
  }

  public static IDVariant ToDateTime(IDVariant v) { return IsNull(v) ? new IDVariant() : new IDVariant(v, DTM); }

  public static IDVariant DateAdd(IDVariant interval, IDVariant n, IDVariant date) {
    if (IsNull(date)) return new IDVariant();
    String i = s(interval).toLowerCase();
    double k = nz(n).doubleValue();
    LocalDateTime t = date.dateTimeValue();
    switch (i) {
      case "yyyy": t = t.plusYears((long) k); break;
      case "m": t = t.plusMonths((long) k); break;
      case "ww": t = t.plusWeeks((long) k); break;
      case "d": t = t.plus(Math.round(k * 86400000d), ChronoUnit.MILLIS); break;
      case "h": t = t.plus(Math.round(k * 3600000d), ChronoUnit.MILLIS); break;
      case "n": t = t.plus(Math.round(k * 60000d), ChronoUnit.MILLIS); break;
      default: throw new IllegalArgumentException("DateAdd interval " + i);
    }
    return IDVariant.date(t);
  }

  // ---------- binary, JSON, HTTP ----------
  public static IDVariant BlobSize(IDVariant blob) {
    if (IsNull(blob)) return new IDVariant(0L);
    return new IDVariant((long) blob.stringValue().getBytes(StandardCharsets.ISO_8859_1).length);
  }

  public static String Base64Encode(String t) { return t == null ? "" : Base64.getEncoder().encodeToString(t.getBytes(StandardCharsets.UTF_8)); }
  public static String Base64Decode(String t) { return t == null ? "" : new String(Base64.getMimeDecoder().decode(t), StandardCharsets.UTF_8); }

  public static Object JSON_Parse(String text) { Object o = new Json(text).value(); return o instanceof Boolean ? IDArray.asValue(o) : o; }

  public static String JSON_Stringify(Object o) { StringBuilder b = new StringBuilder(); Json.write(b, o); return b.toString(); }

  public static IDVariant HttpRequest(Object mainFrm, IDVariant url, IDMap headers) {
    java.net.http.HttpRequest.Builder rb = java.net.http.HttpRequest.newBuilder(java.net.URI.create(s(url))).GET()
        .timeout(java.time.Duration.ofSeconds(30));
    IDArray keys = headers.GetKeys();
    for (int i = 0; i < keys.Size(); i++) {
      IDVariant k = keys.get_Value(new IDVariant(i));
      rb.header(k.stringValue(), s(headers.get_Value(k)));
    }
    java.net.http.HttpResponse<String> r;
    try { r = java.net.http.HttpClient.newHttpClient().send(rb.build(), java.net.http.HttpResponse.BodyHandlers.ofString()); }
    catch (java.io.IOException | InterruptedException e) { throw new IllegalStateException("HTTP request to " + s(url) + " failed", e); }
    if (r.statusCode() >= 400) throw new IllegalStateException("HTTP " + r.statusCode() + " from " + s(url));
    return new IDVariant(r.body());
  }

  // ---------- type mapping ----------
  public static int DT2Type(int dt) {
    switch (dt) {
      case 1: return java.sql.Types.INTEGER;
      case 2: return java.sql.Types.DOUBLE;
      case 3: return java.sql.Types.DECIMAL;
      case 5: return java.sql.Types.VARCHAR;
      case 6: return java.sql.Types.DATE;
      case 7: return java.sql.Types.TIME;
      case 8: return java.sql.Types.TIMESTAMP;
      case 9: return java.sql.Types.CLOB;
      case 10: return java.sql.Types.BLOB;
      case 11: return java.sql.Types.SMALLINT;
      case 12: return java.sql.Types.CHAR;
      default: return java.sql.Types.OTHER;
    }
  }

  public static int Type2DT(int t) {
    switch (t) {
      case java.sql.Types.INTEGER: case java.sql.Types.BIGINT: case java.sql.Types.SMALLINT: case java.sql.Types.TINYINT: return 1;
      case java.sql.Types.DOUBLE: case java.sql.Types.FLOAT: case java.sql.Types.REAL: return 2;
      case java.sql.Types.DECIMAL: case java.sql.Types.NUMERIC: return 3;
      case java.sql.Types.DATE: return 6;
      case java.sql.Types.TIME: return 7;
      case java.sql.Types.TIMESTAMP: case java.sql.Types.TIMESTAMP_WITH_TIMEZONE: return 8;
      case java.sql.Types.CLOB: case java.sql.Types.NCLOB: case java.sql.Types.LONGVARCHAR: case java.sql.Types.LONGNVARCHAR: return 9;
      case java.sql.Types.BLOB: case java.sql.Types.BINARY: case java.sql.Types.VARBINARY: case java.sql.Types.LONGVARBINARY: return 10;
      case java.sql.Types.BIT: case java.sql.Types.BOOLEAN: return 11;
      case java.sql.Types.CHAR: case java.sql.Types.NCHAR: return 12;
      default: return 5;
    }
  }

  /** Minimal JSON reader/writer over IDMap, IDArray and IDVariant. */
  static final class Json {
    private final String t; private int p;
    Json(String t) { this.t = t == null ? "" : t; }

    Object value() {
      ws();
      if (p >= t.length()) throw err();
      char c = t.charAt(p);
      if (c == '{') {
        IDMap m = new IDMap(); p++; ws();
        if (peek('}')) return m;
        do {
          ws(); String k = str(); ws(); expect(':');
          Object v = value();
          if (v instanceof IDVariant) m.set_Value(new IDVariant(k), (IDVariant) v); else m.set_Object(new IDVariant(k), v);
          ws();
        } while (peek(','));
        expect('}'); return m;
      }
      if (c == '[') {
        IDArray a = new IDArray(); p++; ws();
        if (peek(']')) return a;
        do {
          Object v = value();
          if (v instanceof IDVariant) a.add_Value((IDVariant) v); else a.add_Object(v);
          ws();
        } while (peek(','));
        expect(']'); return a;
      }
      if (c == '"') return new IDVariant(str());
      if (t.startsWith("true", p)) { p += 4; return Boolean.TRUE; }
      if (t.startsWith("false", p)) { p += 5; return Boolean.FALSE; }
      if (t.startsWith("null", p)) { p += 4; return new IDVariant(); }
      int b = p;
      while (p < t.length() && "+-0123456789.eE".indexOf(t.charAt(p)) >= 0) p++;
      String n = t.substring(b, p);
      if (n.isEmpty()) throw err();
      return n.matches("-?\\d{1,18}") ? new IDVariant(Long.parseLong(n)) : new IDVariant(Double.parseDouble(n));
    }

    private String str() {
      expect('"');
      StringBuilder b = new StringBuilder();
      while (p < t.length()) {
        char c = t.charAt(p++);
        if (c == '"') return b.toString();
        if (c == '\\') {
          char e = t.charAt(p++);
          switch (e) {
            case 'n': b.append('\n'); break; case 'r': b.append('\r'); break; case 't': b.append('\t'); break;
            case 'b': b.append('\b'); break; case 'f': b.append('\f'); break;
            case 'u': b.append((char) Integer.parseInt(t.substring(p, p + 4), 16)); p += 4; break;
            default: b.append(e);
          }
        } else b.append(c);
      }
      throw err();
    }

    private void ws() { while (p < t.length() && Character.isWhitespace(t.charAt(p))) p++; }
    private boolean peek(char c) { if (p < t.length() && t.charAt(p) == c) { p++; return true; } return false; }
    private void expect(char c) { if (!peek(c)) throw err(); }
    private RuntimeException err() { return new IllegalArgumentException("Invalid JSON at " + p); }

    static void write(StringBuilder b, Object o) {
      if (o instanceof IDMap) {
        IDMap m = (IDMap) o; IDArray keys = m.GetKeys();
        b.append('{');
        for (int i = 0; i < keys.Size(); i++) {
          IDVariant k = keys.get_Value(new IDVariant(i));
          if (i > 0) b.append(',');
          str(b, k.stringValue()); b.append(':');
          write(b, m.get_Object(k));
        }
        b.append('}');
      } else if (o instanceof IDArray) {
        IDArray a = (IDArray) o;
        b.append('[');
        for (int i = 0; i < a.Size(); i++) {
          if (i > 0) b.append(',');
          write(b, a.get_Object(new IDVariant(i)));
        }
        b.append(']');
      } else if (o instanceof Boolean) b.append(o);
      else if (o == null || (o instanceof IDVariant && ((IDVariant) o).isNull())) b.append("null");
      else if (o instanceof IDVariant) {
        IDVariant v = (IDVariant) o;
        int ty = v.getType();
        if (ty == INT || ty == FLT || ty == DEC) b.append(v.stringValue()); else str(b, v.stringValue());
      } else str(b, o.toString());
    }

    static void str(StringBuilder b, String s) {
      b.append('"');
      for (char c : s.toCharArray()) {
        switch (c) {
          case '"': b.append("\\\""); break; case '\\': b.append("\\\\"); break;
          case '\n': b.append("\\n"); break; case '\r': b.append("\\r"); break; case '\t': b.append("\\t"); break;
          default: if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); else b.append(c);
        }
      }
      b.append('"');
    }
  }
}

// Stand-in for the absent framework runtime: com.progamma.IDVariant, the mutable tagged value
// (types 1 integer, 2 float, 3 date-time as OLE day number, 4 decimal with 4 dp, 5 string; -1 is true).
package com.progamma;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

public class IDVariant {
  public static final int NULL = 0, INTEGER = 1, FLOAT = 2, DATETIME = 3, DECIMAL = 4, STRING = 5;
  public static final IDVariant TRUE = new IDVariant(-1L), FALSE = new IDVariant(0L);
  static final LocalDateTime BASE = LocalDateTime.of(1899, 12, 30, 0, 0);

  private int type;
  private long l;
  private double d;
  private String s;

  public IDVariant() {}
  public IDVariant(String v) { if (v != null) { type = STRING; s = v; } }
  public IDVariant(long v) { type = INTEGER; l = v; }
  public IDVariant(int v) { this((long) v); }
  public IDVariant(double v) { type = FLOAT; d = v; }
  public IDVariant(boolean v) { this(v ? -1L : 0L); }
  public IDVariant(IDVariant v) { if (v != null) set(v); }
  public IDVariant(int v, int t) { this(t == STRING && v == 0 ? new IDVariant("") : new IDVariant((long) v), t); }
  public IDVariant(double v, int t) { this(new IDVariant(v), t); }
  public IDVariant(String v, int t) { this(new IDVariant(v), t); }
  public IDVariant(IDVariant v, int t) {
    if (v == null || v.type == NULL) return;
    type = t;
    switch (t) {
      case INTEGER: l = v.longValue(); break;
      case FLOAT: d = v.doubleValue(); break;
      case DECIMAL: d = round4(v.doubleValue()); break;
      case DATETIME: d = v.type == STRING ? parseDate(v.s) : v.doubleValue(); break;
      case STRING: s = v.stringValue(); break;
      default: set(v);
    }
  }

  /** Converts a JDBC or Java value to a variant of its natural type (DB NULL gives a null variant). */
  public static IDVariant of(Object o) {
    if (o == null) return new IDVariant();
    if (o instanceof IDVariant) return new IDVariant((IDVariant) o);
    if (o instanceof Boolean) return new IDVariant((boolean) (Boolean) o);
    if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte || o instanceof java.math.BigInteger)
      return new IDVariant(((Number) o).longValue());
    if (o instanceof BigDecimal) {
      BigDecimal b = (BigDecimal) o;
      return b.scale() <= 0 ? new IDVariant(b.longValue()) : new IDVariant(b.doubleValue(), b.scale() <= 4 ? DECIMAL : FLOAT);
    }
    if (o instanceof Number) return new IDVariant(((Number) o).doubleValue());
    if (o instanceof java.sql.Timestamp) return date(((java.sql.Timestamp) o).toLocalDateTime());
    if (o instanceof java.sql.Date) return date(((java.sql.Date) o).toLocalDate().atStartOfDay());
    if (o instanceof java.sql.Time) return date(BASE.with(((java.sql.Time) o).toLocalTime()));
    if (o instanceof LocalDateTime) return date((LocalDateTime) o);
    if (o instanceof LocalDate) return date(((LocalDate) o).atStartOfDay());
    if (o instanceof LocalTime) return date(BASE.with((LocalTime) o));
    if (o instanceof java.time.OffsetDateTime) return date(((java.time.OffsetDateTime) o).toLocalDateTime());
    if (o instanceof java.util.Date) return date(new java.sql.Timestamp(((java.util.Date) o).getTime()).toLocalDateTime());
    try {
      if (o instanceof java.sql.Clob) return new IDVariant(((java.sql.Clob) o).getSubString(1, (int) ((java.sql.Clob) o).length()));
      if (o instanceof java.sql.Blob) o = ((java.sql.Blob) o).getBytes(1, (int) ((java.sql.Blob) o).length());
    } catch (java.sql.SQLException e) {
      throw new IllegalStateException(e);
    }
    // Binary data is kept byte for byte, one character per byte.
    if (o instanceof byte[]) return new IDVariant(new String((byte[]) o, java.nio.charset.StandardCharsets.ISO_8859_1));
    return new IDVariant(o.toString());
  }

  /** The JDBC value to bind for this variant (used by the other stand-ins). */
  public Object toObject() {
    switch (type) {
      case INTEGER: return l;
      case FLOAT: return d;
      case DECIMAL: return BigDecimal.valueOf(d);
      case DATETIME: return java.sql.Timestamp.valueOf(dateTimeValue());
      case STRING: return s;
      default: return null;
    }
  }

  public static IDVariant date(LocalDateTime t) { IDVariant v = new IDVariant(); v.type = DATETIME; v.d = toOle(t); return v; }

  static double toOle(LocalDateTime t) {
    long days = ChronoUnit.DAYS.between(BASE.toLocalDate(), t.toLocalDate());
    double frac = t.toLocalTime().toNanoOfDay() / 86400e9;
    return days >= 0 ? days + frac : days - frac;
  }

  static LocalDateTime fromOle(double v) {
    long days = (long) v;
    long ms = Math.round(Math.abs(v - days) * 86400000d);
    return BASE.plusDays(days).plus(ms, ChronoUnit.MILLIS);
  }

  static double round4(double v) { return BigDecimal.valueOf(v).setScale(4, java.math.RoundingMode.HALF_UP).doubleValue(); }

  static double parseDate(String str) {
    String t = str.trim();
    if (t.isEmpty()) return 0;
    if (t.matches("-?\\d+(\\.\\d+)?")) return Double.parseDouble(t);
    String date = t, time = null;
    int sp = t.indexOf(' ') >= 0 ? t.indexOf(' ') : t.indexOf('T');
    if (sp > 0) { date = t.substring(0, sp); time = t.substring(sp + 1).trim(); }
    else if (t.contains(":")) { date = null; time = t; }
    LocalDate ld = LocalDate.of(1899, 12, 30);
    if (date != null) {
      String[] p = date.split("[/\\-.]");
      if (p.length != 3) throw new IllegalArgumentException("Not a date: " + str);
      int a = Integer.parseInt(p[0]), b = Integer.parseInt(p[1]), c = Integer.parseInt(p[2]);
      ld = p[0].length() == 4 ? LocalDate.of(a, b, c) : LocalDate.of(c < 100 ? c + 2000 : c, b, a);
    }
    LocalTime lt = LocalTime.MIDNIGHT;
    if (time != null) {
      time = time.replaceAll("(Z|[+-]\\d\\d:?\\d\\d)$", "");
      String[] p = time.split(":");
      double sec = p.length > 2 ? Double.parseDouble(p[2]) : 0;
      lt = LocalTime.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), (int) sec, (int) Math.round((sec - (int) sec) * 1000) * 1000000);
    }
    return toOle(LocalDateTime.of(ld, lt));
  }

  private static Double parseNum(String str) {
    String t = str.trim();
    if (t.isEmpty()) return null;
    if (t.indexOf(',') >= 0 && t.indexOf('.') < 0) t = t.replace(',', '.');
    try { return Double.valueOf(t); } catch (NumberFormatException e) { return null; }
  }

  public int getType() { return type; }
  public boolean isNull() { return type == NULL; }

  public double doubleValue() {
    switch (type) {
      case INTEGER: return l;
      case FLOAT: case DECIMAL: case DATETIME: return d;
      case STRING: {
        Double n = parseNum(s);
        if (n != null) return n;
        if (s.equalsIgnoreCase("true")) return -1;
        try { return parseDate(s); } catch (RuntimeException e) { return 0; }
      }
      default: return 0;
    }
  }

  public long longValue() { return type == INTEGER ? l : (long) doubleValue(); }
  public int intValue() { return (int) longValue(); }
  public boolean booleanValue() { return type == STRING ? s.equalsIgnoreCase("true") || doubleValue() != 0 : doubleValue() != 0; }
  public LocalDateTime dateTimeValue() { return fromOle(type == STRING ? parseDate(s) : doubleValue()); }

  public String stringValue() {
    switch (type) {
      case INTEGER: return Long.toString(l);
      case FLOAT: case DECIMAL:
        if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
        if (d == 0) return "0";
        return new BigDecimal(d).round(new java.math.MathContext(15)).stripTrailingZeros().toPlainString();
      case DATETIME: {
        LocalDateTime t = fromOle(d);
        String date = String.format("%04d/%02d/%02d", t.getYear(), t.getMonthValue(), t.getDayOfMonth());
        String time = String.format("%02d:%02d:%02d", t.getHour(), t.getMinute(), t.getSecond());
        if ((long) d == 0 && d != 0) return time;
        return t.toLocalTime().toSecondOfDay() == 0 ? date : date + " " + time;
      }
      case STRING: return s;
      default: return "";
    }
  }

  @Override public String toString() { return stringValue(); }

  public void set(IDVariant o) {
    if (o == null) { type = NULL; s = null; l = 0; d = 0; return; }
    type = o.type; l = o.l; d = o.d; s = o.s;
  }

  private boolean isZero() {
    return type == NULL || (type == STRING ? s.isEmpty() : doubleValue() == 0);
  }

  public int compareTo(IDVariant o, boolean ci) {
    if (o == null) o = new IDVariant();
    if (type == NULL || o.type == NULL) {
      if (type == o.type) return 0;
      if (type == NULL) return o.isZero() ? 0 : -1;
      return isZero() ? 0 : 1;
    }
    if (type == STRING && o.type == STRING) {
      int c = ci ? s.compareToIgnoreCase(o.s) : s.compareTo(o.s);
      return Integer.signum(c);
    }
    if (type == STRING || o.type == STRING) {
      String str = type == STRING ? s : o.s;
      int other = type == STRING ? o.type : type;
      boolean ok;
      if (other == DATETIME) { try { parseDate(str); ok = true; } catch (RuntimeException e) { ok = false; } }
      else ok = parseNum(str) != null;
      if (!ok) {
        int c = ci ? stringValue().compareToIgnoreCase(o.stringValue()) : stringValue().compareTo(o.stringValue());
        return Integer.signum(c);
      }
    }
    if (type == INTEGER && o.type == INTEGER) return Long.compare(l, o.l);
    return Double.compare(doubleValue() + 0.0, o.doubleValue() + 0.0);
  }

  public boolean equals(IDVariant o, boolean ci) { return compareTo(o, ci) == 0; }

  @Override public boolean equals(Object o) { return o instanceof IDVariant && compareTo((IDVariant) o, false) == 0; }

  @Override public int hashCode() {
    if (type == NULL) return 0;
    if (type == STRING) {
      Double n = parseNum(s);
      if (n == null) try { n = parseDate(s); } catch (RuntimeException e) { return s.hashCode(); }
      return n == 0 ? 0 : Double.hashCode(n);
    }
    double v = doubleValue();
    return v == 0 ? 0 : Double.hashCode(v);
  }
}

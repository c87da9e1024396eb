// Stand-in for the absent NESToolbox library (class NesMath), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class NesMath {
  // Evaluates an arithmetic formula such as "3*4.5" or "(2+3)/4-1", the calc-float custom fields once
  // their [id] references are replaced by values: numbers (decimal point or comma, exponent), + - * / ^,
  // unary signs, parentheses and blanks. A malformed formula or a division by zero throws.
  public static IDVariant evaluateExpression(IDVariant formula, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    Parser p = new Parser(SH.s(formula));
    double v = p.sum();
    p.skip();
    if (p.i < p.s.length()) throw p.error();
    return new IDVariant(v);
  }

  private static final class Parser {
    final String s;
    int i;

    Parser(String s) { this.s = s; }

    void skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

    boolean eat(char c) {
      skip();
      if (i < s.length() && s.charAt(i) == c) { i++; return true; }
      return false;
    }

    IllegalArgumentException error() {
      return new IllegalArgumentException("Invalid expression at position " + (i + 1) + ": " + s);
    }

    double sum() {
      double v = product();
      for (;;) {
        if (eat('+')) v += product();
        else if (eat('-')) v -= product();
        else return v;
      }
    }

    double product() {
      double v = unary();
      for (;;) {
        if (eat('*')) v *= unary();
        else if (eat('/')) {
          double d = unary();
          if (d == 0) throw new ArithmeticException("Division by zero: " + s);
          v /= d;
        } else return v;
      }
    }

    double unary() {
      if (eat('-')) return -unary();
      if (eat('+')) return unary();
      double b = atom();
      return eat('^') ? Math.pow(b, unary()) : b;
    }

    double atom() {
      if (eat('(')) {
        double v = sum();
        if (!eat(')')) throw error();
        return v;
      }
      skip();
      int start = i;
      while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.' || s.charAt(i) == ',')) i++;
      if (i < s.length() && start < i && (s.charAt(i) == 'E' || s.charAt(i) == 'e')) {
        int j = i + 1;
        if (j < s.length() && (s.charAt(j) == '+' || s.charAt(j) == '-')) j++;
        if (j < s.length() && Character.isDigit(s.charAt(j))) { i = j; while (i < s.length() && Character.isDigit(s.charAt(i))) i++; }
      }
      try {
        return Double.parseDouble(s.substring(start, i).replace(',', '.'));
      } catch (NumberFormatException e) {
        i = start;
        throw error();
      }
    }
  }
}

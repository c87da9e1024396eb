// Stand-in for the absent framework runtime: com.progamma.StringTokenizer, splits a text on delimiter characters.
package com.progamma;

public class StringTokenizer {
  private java.util.StringTokenizer st = new java.util.StringTokenizer("");

  public void setString(IDVariant text, IDVariant delimiters) {
    st = new java.util.StringTokenizer(text == null ? "" : text.stringValue(), delimiters == null ? "" : delimiters.stringValue());
  }

  public boolean hasNext() { return st.hasMoreTokens(); }
  public IDVariant next() { return st.hasMoreTokens() ? new IDVariant(st.nextToken()) : new IDVariant(""); }
}

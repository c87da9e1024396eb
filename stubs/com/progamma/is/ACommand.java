// Stand-in for the absent framework runtime: com.progamma.is.ACommand, a command set of the UI; the
// code only stores and casts it (QappWeb.USERCOMMASET).
package com.progamma.is;

public class ACommand {
}

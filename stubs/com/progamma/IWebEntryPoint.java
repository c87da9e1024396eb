// Stand-in for the absent framework runtime: com.progamma.IWebEntryPoint, the entry-point interface
// the generated class factories cast their main frame to.
package com.progamma;

import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;

public interface IWebEntryPoint {
  /** The root application; a stand-alone application is its own root. */
  IWebEntryPoint GetApplication();
  IDDocument CreateDocument(String className);
  /** The loaded component with that namespace, or null. */
  WebEntryPoint GetCompFromNameSpace(String ns);
  WebEntryPoint.Trace getDTTObj();
}

// Stand-in for the absent NESToolbox library (class X), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class X {
  // The application's base URL, ending in "/", followed by path (callers pass ""). The session is served by
  // this program's host on 127.0.0.1, port from the system property http.port (default 8080), at "/"; the
  // two flags the callers pass ((-1,0) and (0,-1)) choose between addresses this host does not tell apart.
  public static IDVariant GetApplicationUrl(IDVariant flag1, IDVariant flag2, IDVariant path, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    return new IDVariant("http://127.0.0.1:" + Integer.getInteger("http.port", 8080) + "/" + SH.s(path));
  }
}

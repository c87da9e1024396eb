// Stand-in for the absent NESToolbox library (class Misc), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

public class Misc {
  // A colour stored by the desktop client (0x00BBGGRR, red in the low byte) as the framework's colour
  // integer (the one Glb.RGB builds, opaque). A null colour stays null.
  public static IDVariant dxColorToInde(IDVariant dxColor, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    if (IDL.IsNull(dxColor)) return new IDVariant();
    int c = dxColor.intValue();
    return new IDVariant((long) Glb.RGB(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF, 100));
  }
}

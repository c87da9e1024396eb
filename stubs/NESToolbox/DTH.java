// Stand-in for the absent NESToolbox library (class DTH, time helpers), written from its callers in ValleRio.
package NESToolbox;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

public class DTH {
  // A time of day stored as a fraction of a day (0.375 = 09:00) in whole minutes (540).
  public static IDVariant FloatTimeToMinutes(IDVariant dayFraction, WebEntryPoint libMainFrm, IMDBObj libImdb) {
    return new IDVariant(IDL.Round(IDL.Mul(dayFraction, new IDVariant(1440L)), new IDVariant(0L)), IDVariant.INTEGER);
  }
}

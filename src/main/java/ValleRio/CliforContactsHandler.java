package ValleRio;

import com.progamma.IMDBObj;

/** Handler of a customer's or supplier's contacts; only MyImdbInit names it, and it keeps no in-memory tables. */
public class CliforContactsHandler {
  /**
   * Registers nothing; calling it leaves the IMDB unchanged.
   */
  public static void ImdbInit(IMDBObj IMDB) {
  }
}

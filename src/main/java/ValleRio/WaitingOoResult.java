package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * A wait for the online editor's result (MyGlb.FRM_WAITIOORESUL), with the timers BRINGTOFRONT and
 * CHECK. Only registered: nothing in this application opens it, so its timers never run.
 */
public class WaitingOoResult extends WebForm
{
	public WaitingOoResult()
	{
	}

	/**
	 * Adds nothing to the IMDB for this form.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
}

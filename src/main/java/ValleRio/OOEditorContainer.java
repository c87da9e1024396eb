package ValleRio;

import OO.EditorConfiguration;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.ATimer;
import com.progamma.is.WebForm;

/**
 * Hosts the online office editor (MyGlb.FRM_OOEDITOCONTA) for the configuration built by
 * OnlyOfficeEditorController. The editor page is not rebuilt here: CONFIGURATION holds the
 * configuration the page is given (as JSON) and the host reports it with CAPTION. The timer
 * BRINGTOFRON1 brings the form to the front once it is shown; CLOSEFORM, enabled when the editor
 * asks to close, tells the notifier that editing has ended and closes the form.
 */
public class OOEditorContainer extends WebForm
{
	public IDVariant CAPTION = new IDVariant(0, 5);
	public IDVariant CONFIGURATION = new IDVariant(0, 5);
	private FormNotifier NOTIFIER = null;

	public OOEditorContainer(MyWebEntryPoint w, IMDBObj imdb)
	{
		super(w, imdb);
		FormIdx = MyGlb.FRM_OOEDITOCONTA;
	}

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	/** Prepares the form for the editor; the caller shows it. Returns 0, or -1 after an error. */
	public int showForm(EditorConfiguration configuration, IDVariant caption, FormNotifier notifier)
	{
		try
		{
			// The notifier is stored before the values that could throw, so a failure still leaves
			// it set for CLOSEFORM.
			NOTIFIER = notifier;
			CAPTION = new IDVariant(caption);
			// A null configuration becomes an empty string, so CONFIGURATION is never null after a
			// call that returns 0.
			CONFIGURATION = new IDVariant(configuration == null ? "" : configuration.toString());
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("OOEditorContainer", "showForm", _e);
			return -1;
		}
	}

	public void OnTimer(ATimer timer)
	{
		if ("BRINGTOFRON1".equals(timer.Code))
			MainFrm.BringToFront(FormIdx);
		else if ("CLOSEFORM".equals(timer.Code))
		{
			// The timer is disabled first, so a second tick before the unload cannot notify twice.
			timer.set_bEnabled(false);
			// A null notifier is allowed; the form still unloads.
			if (NOTIFIER != null)
				NOTIFIER.notifyEditingEnded();
			MainFrm.UnloadForm(FormIdx, false);
		}
	}
}

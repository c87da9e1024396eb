package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/** End-of-session page (MyGlb.FRM_ENDSESSIFORM); its panel query PQRY_MASTERQUERY1 has no fields. */
public class EndSessionForm extends WebForm
{
	public EndSessionForm()
	{
	}

	public static void ImdbInit(IMDBObj IMDB)
	{
		// Only the query code is registered, as the panel query has no fields.
		IMDB.set_TblCode(IMDBDef1.PQRY_MASTERQUERY1, "PQRY_MASTERQUERY1");
	}
}

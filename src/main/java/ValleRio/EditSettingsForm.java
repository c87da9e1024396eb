/*
 * Sets up a one-field in-memory table for JSON settings text and the matching panel query result,
 * then loads one handler's settings into it and shows the form.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Editor of the command handler's JSON settings (MyGlb.FRM_EDITSETTFORM): the text sits in
 * TBL_JSONSETTINGS, shown through PQRY_JSONSETTING1.
 */
public class EditSettingsForm extends WebForm
{
	public EditSettingsForm()
	{
	}

	public static void ImdbInit(IMDBObj IMDB)
	{
		// The table field and the panel's result field get identical SetFldParams values, so both
		// describe the text the same way.
		IMDB.set_TblNumField(IMDBDef1.TBL_JSONSETTINGS, 1);
		IMDB.set_TblCode(IMDBDef1.TBL_JSONSETTINGS, "TBL_JSONSETTINGS");
		IMDB.set_FldCode(IMDBDef1.TBL_JSONSETTINGS, IMDBDef1.FLD_JSONSETTINGS_JSONSETTINGS, "JSONSETTINGS");
		IMDB.SetFldParams(IMDBDef1.TBL_JSONSETTINGS, IMDBDef1.FLD_JSONSETTINGS_JSONSETTINGS, 5, Integer.MAX_VALUE, 0);
		IMDB.set_TblCode(IMDBDef1.PQRY_JSONSETTING1, "PQRY_JSONSETTING1");
		IMDB.set_TblNumField(IMDBDef1.PQRY_JSONSETTING1_RS, 1);
		IMDB.set_TblCode(IMDBDef1.PQRY_JSONSETTING1_RS, "PQRY_JSONSETTING1_RS");
		IMDB.set_FldCode(IMDBDef1.PQRY_JSONSETTING1_RS, IMDBDef1.PQSL_JSONSETTING1_JSONSETTINGS, "JSONSETTINGS");
		IMDB.SetFldParams(IMDBDef1.PQRY_JSONSETTING1_RS, IMDBDef1.PQSL_JSONSETTING1_JSONSETTINGS, 5, Integer.MAX_VALUE, 0);
	}

	/** Loads the handler's settings text into the editor and shows the form. */
	public int openFor(QappCommandHandler handler)
	{
		// The table is emptied before row 0 is added, so opening the form again replaces the
		// earlier text rather than adding a second row.
		try
		{	IMDB.TblTruncate(IMDBDef1.TBL_JSONSETTINGS);
			IMDB.TblAddNew(IMDBDef1.TBL_JSONSETTINGS, 0);
			IMDB.set_Value(IMDBDef1.TBL_JSONSETTINGS, IMDBDef1.FLD_JSONSETTINGS_JSONSETTINGS, 0, handler.getSettingsJson());
			Show(0);
			return 0;
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("EditSettingsForm", "openFor", _e);
			// -1 is returned after the error has gone to ErrObj.ProcError; 0 means the form was
			// shown.
			return -1;
		}
	}
}

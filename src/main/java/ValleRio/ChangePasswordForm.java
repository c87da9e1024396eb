package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * Password change of a NGT_UTENTI user (MyGlb.FRM_CHANPASSFORM); its panel works on PQRY_UTENTE1.
 * Its timers FOCUSTIMER and JAVASCRTIMER only act on the browser page, which is not rebuilt.
 */
public class ChangePasswordForm extends WebForm
{
	public ChangePasswordForm()
	{
	}

	public static void ImdbInit(IMDBObj IMDB)
	{
		// Four fields, matching the four codes registered below; the count must change with them.
		IMDB.set_TblNumField(IMDBDef1.PQRY_UTENTE1, 4);
		IMDB.set_TblCode(IMDBDef1.PQRY_UTENTE1, "PQRY_UTENTE1");
		IMDB.set_FldCode(IMDBDef1.PQRY_UTENTE1, IMDBDef1.PQSL_UTENTE1_IDUTENTE, "IDUTENTE");
		IMDB.SetFldParams(IMDBDef1.PQRY_UTENTE1, IMDBDef1.PQSL_UTENTE1_IDUTENTE, 1, 9, 0);
		IMDB.set_FldCode(IMDBDef1.PQRY_UTENTE1, IMDBDef1.PQSL_UTENTE1_PASSWORD, "PASSWORD");
		// PASSWORD, NEWPASSWORD and CONFINEWPASS take the same parameters (5, 50, 0); keep them
		// equal.
		IMDB.SetFldParams(IMDBDef1.PQRY_UTENTE1, IMDBDef1.PQSL_UTENTE1_PASSWORD, 5, 50, 0);
		IMDB.set_FldCode(IMDBDef1.PQRY_UTENTE1, IMDBDef1.PQSL_UTENTE1_NEWPASSWORD, "NEWPASSWORD");
		IMDB.SetFldParams(IMDBDef1.PQRY_UTENTE1, IMDBDef1.PQSL_UTENTE1_NEWPASSWORD, 5, 50, 0);
		IMDB.set_FldCode(IMDBDef1.PQRY_UTENTE1, IMDBDef1.PQSL_UTENTE1_CONFINEWPASS, "CONFINEWPASS");
		IMDB.SetFldParams(IMDBDef1.PQRY_UTENTE1, IMDBDef1.PQSL_UTENTE1_CONFINEWPASS, 5, 50, 0);
	}
}

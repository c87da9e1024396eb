package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.is.WebForm;

/**
 * The upload of a document file with a description (MyGlb.FRM_UPLOADDOCUME); its panel works on
 * PQRY_UPLOAD. Only registered: nothing in this application opens it.
 */
public class UploadDocument extends WebForm
{
	public UploadDocument()
	{
	}

	public static void ImdbInit(IMDBObj IMDB)
	{
		// PQRY_UPLOAD holds exactly the two fields registered below, DATA and DESCRIPTION; adding
		// a field means raising this count.
		IMDB.set_TblNumField(IMDBDef1.PQRY_UPLOAD, 2);
		IMDB.set_TblCode(IMDBDef1.PQRY_UPLOAD, "PQRY_UPLOAD");
		IMDB.set_FldCode(IMDBDef1.PQRY_UPLOAD, IMDBDef1.PQSL_UPLOAD_DATA, "DATA");
		IMDB.SetFldParams(IMDBDef1.PQRY_UPLOAD, IMDBDef1.PQSL_UPLOAD_DATA, 5, 0, 0);
		IMDB.set_FldCode(IMDBDef1.PQRY_UPLOAD, IMDBDef1.PQSL_UPLOAD_DESCRIPTION, "DESCRIPTION");
		IMDB.SetFldParams(IMDBDef1.PQRY_UPLOAD, IMDBDef1.PQSL_UPLOAD_DESCRIPTION, 5, 255, 0);
	}
}

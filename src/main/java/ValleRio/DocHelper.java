package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.IDDocHelper;

/**
 * The application's document helper (MainFrm.DocHelper): every document forwards AfterSQLQuery
 * and OnGetNamedPropertyDefinition here. The application adds nothing to either event, so the
 * base class's (empty) handlers stay.
 */
public class DocHelper extends IDDocHelper implements java.io.Serializable
{
	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public DocHelper()
	{
	}
}

package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class Evento extends MainModule implements IMainModule {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	public static int EVENTO_DESCREVENTO = 14;
	public static int EVENTO_INSTRUCTIONS = 22;


	private EventoCreationInput EVENCREAINPU = null;

	public Messaggio MESSAGRESPON = null;
	public Messaggio MESSAGGICC = null;

	/**
	 * Builds the "per conoscenza" notice for users holding both an event role on this class and a
	 * scope role on this scope. Returns 0 on success and -1 after reporting the error, leaving
	 * MESSAGGICC partly filled.
	 */
	private int CreateMessageForCC()
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;

			MESSAGGICC = new Messaggio(MainFrm, IMDB);
			MESSAGGICC.Init();
			MESSAGGICC.setOGGETTO(PopulateMsgSubject(new IDVariant("CC")));
			MESSAGGICC.setTESTO(PopulateMsgBody());
			MESSAGGICC.setIDUTENTE(EVENCREAINPU.getIDUSER());
			MESSAGGICC.setDATAMESSAGGI(IDL.Now());

			// Recipients are added to MESSAGGICC through the field, so it must already be assigned
			// and initialised before this call; the return status is ignored, so a failed query
			// still yields a message with no CC recipients.
			AddMsgDestinationForCCRecipients(MESSAGGICC.getIDMESSAGGIO());

			DevTools.RefactoringOpportunity(new IDVariant("we should use messaggio.addLink instead of using MSGLINK class  directly, it should anyway be done with care because calling MessaggiCC.AddLing(this) here won't work, there is something more to be reviewed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			MSGLINK v_MSGLINK = null;
			v_MSGLINK = CreateMessageLink(MESSAGGICC.getIDMESSAGGIO());
			MESSAGGICC.MSGLINK1.Add(v_MSGLINK);
			return 0;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "CreateMessageForCC", _e);
			return -1;
		}

	}


	private int AddMsgDestinationForCCRecipients(IDVariant IdMsg)
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_UTENTE as MSGIDUTENTE, ");
			SQL.append("  A.EMAIL_NOTIFICATIONS as EMAINOTIUTEN ");
			SQL.append("from ");
			SQL.append("  NGT_UTENTI A, ");
			SQL.append("  EVA_RUOLI_EVENTO B, ");
			SQL.append("  EVA_RUOLI_AMBITO C, ");
			SQL.append("  EVA_AMBITO_CLASSI D ");
			SQL.append("where (A.ID_UTENTE = B.ID_UTENTE) ");
			SQL.append("and   (A.ID_UTENTE = C.ID_UTENTE) ");
			// The responsible user is excluded so they do not get the CC copy as well; they are
			// addressed separately by AddMsgDestinationforResponsible through MESSAGRESPON.
			SQL.append("and   (A.ID_UTENTE <> "+IDL.CSql(getIDUTENTERESP(),1,MainFrm.QualibusDBObject.DBO())+") ");
			SQL.append("and   (B.ID_CLASSE = D.ID_CLASSE) ");
			SQL.append("and   (C.ID_AMBITO = D.ID_AMBITO) ");
			SQL.append("and   (A.ATTIVO = 'Y') ");
			SQL.append("and   (B.MESSAGGIO = 'Y') ");
			SQL.append("and   (B.ID_CLASSE = "+IDL.CSql(getIDCLASSE(),1,MainFrm.QualibusDBObject.DBO())+") ");
			SQL.append("and   (C.ID_AMBITO = "+IDL.CSql(getIDAMBITO(),1,MainFrm.QualibusDBObject.DBO())+") ");

			IDCachedRowSet C2 = null;
			C2 =  MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// OpenRS returns a rowset positioned before the first row, so one MoveNext is needed
			// before the loop reads; on an empty result EOF is already true and the loop body
			// never runs.
			if (!(C2.EOF())) C2.MoveNext();
			while (!(C2.EOF() ))
			{
				MSGDESTINATARI v_MSGDESTINATA;
				v_MSGDESTINATA = new MSGDESTINATARI(MainFrm, IMDB);
				v_MSGDESTINATA.Init();
				v_MSGDESTINATA.setIDMESSAGGIO(new IDVariant(IdMsg));
				v_MSGDESTINATA.setIDUTENTE(new IDVariant(C2.Get("MSGIDUTENTE")));
				// Only an exact "N" (case-insensitive compare) turns mail off with status 0; "Y"
				// and any other or null value give status 1, so a new flag value is sent as mail
				// unless handled here.
				v_MSGDESTINATA.setEMAILSTATUS(C2.Get("EMAINOTIUTEN").equals(new IDVariant("N"),true) ? (new IDVariant(0L)) : (new IDVariant(1L))   );
				DevTools.RefactoringOpportunity(new IDVariant("EMAILNOTIFICATIONS shuld be a value list Y N W, now it is Y N in db, W is for With attachment, Y is without"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				DevTools.RefactoringOpportunity(new IDVariant("EMAILSTATUS should also havea value list. 0 means do not send, 1 send as mail, other values to be checked in qualibus code"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				MESSAGGICC.MSGDESTINATA.Add(v_MSGDESTINATA);
				C2.MoveNext();
			}
			C2.Close();
			return 0;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "AddMsgDestinationForCCRecipients", _e);
			return -1;
		}

	}

	/**
	 * Returns null on failure; the caller adds the result to MSGLINK1 without checking.
	 */
	private MSGLINK CreateMessageLink( IDVariant IdMSg)
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			MSGLINK v_MSGLINK = null;
			v_MSGLINK=new MSGLINK(MainFrm, IMDB);
			v_MSGLINK.Init();
			v_MSGLINK.setIDMESSAGIO(new IDVariant(IdMSg));
			// 14 is the same application code returned by getKordApp and used in getFromDB; the
			// three must stay equal so the link points at an Evento.
			v_MSGLINK.setKORDAPP(new IDVariant(14L));
			v_MSGLINK.setIDITEM(new IDVariant(getIDEVENTO()));
			return v_MSGLINK;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "CreateMessageLink", _e);
			return null;
		}

	}

	private int AddMsgDestinationforResponsible(IDVariant IdMsg)
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			MSGDESTINATARI v_MSGDESTINATA = null;
			v_MSGDESTINATA=new MSGDESTINATARI(MainFrm, IMDB);
			v_MSGDESTINATA.Init();
			v_MSGDESTINATA.setIDMESSAGGIO(new IDVariant(IdMsg));
			v_MSGDESTINATA.setIDUTENTE(new IDVariant(getIDUTENTERESP()));
			MESSAGRESPON.MSGDESTINATA.Add(v_MSGDESTINATA);
			return 0;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "AddMsgDestinationforResponsible", _e);
			return -1;
		}

	}

	private IDVariant GetReferenceText()
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_REFTEXT=new IDVariant(0,5);
			IDVariant v_CRLF = null;
			v_CRLF=new IDVariant("\n");

			Riferimento v_REFOBJ = null;
			v_REFOBJ=new Riferimento(MainFrm, IMDB);

			// references are grouped by reference type
			IDVariant v_INDEIDTIPREF = null;
			v_INDEIDTIPREF=new IDVariant(Riferimento.RIFERIMENTO_IDRIFERIMENT);
			// Sorting groups rows by reference type for the text below; ClearSort afterwards
			// restores the collection's normal order for other users of RIFERIMENTI.
			RIFERIMENTI.SortBy(v_INDEIDTIPREF.intValue());
			RIFERIMENTI.EnableSort();
			IDVariant v_OLDIDREFTYPE = null;
			// Starts at 0 so it never matches a real type on the first comparison, although the
			// first row is handled by the empty-text branch anyway.
			v_OLDIDREFTYPE=new IDVariant(0,1);
			ListIterator L2 = RIFERIMENTI.GetLoopCollection().listIterator();
			while (L2.hasNext())
			{
				Riferimento C2_RIFERIMENTI = (Riferimento) L2.next();
				// The first reference opens the text with "name: description". A later one starts
				// a new line only when its type differs from the previous row; otherwise only its
				// description is appended after ", ". Example: types A,A,B give "A: d1, d2\nB:
				// d3".
				if (v_REFTEXT.equals(new IDVariant(""),true))
				{
					v_REFTEXT = IDL.Add(IDL.Add(C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("REF_NAME")).stringValue()),new IDVariant(": ")),C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("DESCRIPTION")).stringValue()));
				}
				else
				{
					if (!(v_OLDIDREFTYPE.compareTo(C2_RIFERIMENTI.getIDTIPORIFERI(),true)==0))
					{
						v_REFTEXT = IDL.Add(IDL.Add(IDL.Add(IDL.Add(v_REFTEXT,v_CRLF),C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("REF_NAME")).stringValue())),new IDVariant(": ")),C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("DESCRIPTION")).stringValue()));
					}
					else
					{
						v_REFTEXT = IDL.Add(IDL.Add(v_REFTEXT,new IDVariant(", ")),C2_RIFERIMENTI.GetNamedPropertyValue((new IDVariant("DESCRIPTION")).stringValue()));
					}
				}
				v_OLDIDREFTYPE = C2_RIFERIMENTI.getIDTIPORIFERI();
			}
			RIFERIMENTI.ClearSort();
			// The heading is prepended only when there is at least one reference, so an event
			// without references adds nothing to the body.
			if(new IDVariant(super.RIFERIMENTI.Count()).compareTo(new IDVariant(0L),true)>0) v_REFTEXT =IDL.Add(IDL.Add(new IDVariant("Riferimenti: "),v_CRLF),v_REFTEXT);
			return v_REFTEXT;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "GetReferenceText", _e);
			return new IDVariant();
		}

	}

	private IDVariant PopulateMsgBody()
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_BODYTEXT=new IDVariant(0,5); // default to undefined/null
			IDVariant v_CRLF = null;
			v_CRLF=new IDVariant("\n");

			IDVariant v_DESCUTENINSE = null;
			Utente v_USERINSERTIO = null;
					// bring the creator
			v_USERINSERTIO = Utente.get(getIDUTENTEINS(),MainFrm, IMDB);
			v_DESCUTENINSE=v_USERINSERTIO.getDESCRUTENTE();

			// Loads the responsible's description only when it is still empty, and stores it on
			// the object, so later reads reuse it; a missing user leaves it empty.
			if (getUTENDESCRESP().equals(new IDVariant(""),true))
			{
				// responsible description not set yet: load it from the responsible user, if any
				Utente v_USERREPONSIB = null;
				v_USERREPONSIB = Utente.get(getIDUTENTERESP(),MainFrm, IMDB);
				if (!(v_USERREPONSIB==null))
				{
					setUTENDESCRESP(v_USERREPONSIB.getDESCRUTENTE());
				}
			}
			// Placeholders are filled by position: |1 today, |2 the newline, |3 the creator, so
			// the newline follows the text rather than the date.
			v_BODYTEXT = IDL.FormatMessage(new IDVariant("Il |1 \u00e8 stato inserito dall'utente |3 il seguente evento:|2"),IDL.Today(),v_CRLF,v_DESCUTENINSE);
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Evento n.ro |1 del |2 |3"),getIDEVENTO(),getDATAEVENTO(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Rif.: |1 |2"),getNROEVENTO(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Titolo: |1 |2"),getDESCRTITOLO(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Responsabile: |1 |2"),getUTENDESCRESP(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Classe/Ambito: |1/|2|3"),getDESCRCLASSE(),getDESCRAMBITO(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Tipologia: |1|2"),getDESCRTIPOLOG(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,IDL.FormatMessage(new IDVariant("Descrizione: |1|2"),getDESCREVENTXT(),v_CRLF));
			v_BODYTEXT = IDL.Add(v_BODYTEXT,GetReferenceText());

			return v_BODYTEXT;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "PopulateMsgBody", _e);
			return new IDVariant();
		}

	}

	private IDVariant PopulateMsgSubject(IDVariant QBMsgType)
	{
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_SUBJECTTEXT = null;
			v_SUBJECTTEXT=new IDVariant(getDESCRCLASSE());

			// The event number is added to the subject only when present and non-empty, e.g. class
			// "Audit" and number "12" give "Audit - 12"; otherwise just the class.
			if(!IDL.IsNull(getNROEVENTO()) && getNROEVENTO().compareTo(new IDVariant(""),true)!=0)
			{
				v_SUBJECTTEXT = IDL.Add(IDL.Add(getDESCRCLASSE(), new IDVariant(" - ")),getNROEVENTO());
			}
			
			// An unrecognised message type leaves the template null, so the formatted subject
			// carries no text.
			IDVariant v_MSG = new IDVariant(0, 5);
			if (QBMsgType.equals(new IDVariant("CC"), true))
				v_MSG = new IDVariant("Notifica inserimento evento (|1): per conoscenza");
			else if (QBMsgType.equals(new IDVariant("Deletion"), true))
				v_MSG = new IDVariant("Notifica eliminazione evento (|1)");
			else if (QBMsgType.equals(new IDVariant("Responsible"), true))
				v_MSG = new IDVariant("Notifica inserimento evento (|1): Responsabile gestione");
			
			v_SUBJECTTEXT = IDL.FormatMessage(v_MSG, v_SUBJECTTEXT);
			return v_SUBJECTTEXT;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "PopulateMsgSubject", _e);
			return new IDVariant();
		}

	}


	@Override
	public IDVariant getMainID(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			return getIDEVENTO();

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getMainID", _e);
			return new IDVariant();
		}

	}

	@Override
	public IDVariant getTypeID(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			return getIDCLASSE();

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getTypeID", _e);
			return new IDVariant();
		}

	}

	@Override
	public IDVariant getKordApp(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			return new IDVariant(14L);

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getKordApp", _e);
			return new IDVariant();
		}

	}
	@Override
	public IDVariant getDescription(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_DESCRIPTION = null;
			v_DESCRIPTION=SH.Concat(getNROEVENTO(),getDESCRTITOLO(),new IDVariant(" "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			return v_DESCRIPTION;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getDescription", _e);
			return new IDVariant();
		}

	}
	@Override
	public IDCollection retrieveAvailableCDSections(){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDVariant v_IDTIPOANAGRA = null;
			v_IDTIPOANAGRA=getTypeID();
			IDVariant v_KORDAPP = null;
			v_KORDAPP=getKordApp();
			// now we need to query the cdata section associated to this module type

			IDCollection v_RETRIEVEDAVA = null;
			v_RETRIEVEDAVA=new IDCollection();
			v_RETRIEVEDAVA.Clear();
			v_RETRIEVEDAVA.ClearSort();
			SQL = new StringBuffer();
			SQL.append("select distinct ");
			SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
			SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
			SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
			SQL.append("  A.SEQUENZA as SEQUENCE, ");
			SQL.append("  A.ATTIVO as ACTIVE, ");
			SQL.append("  A.KORD_APP as KORDAPP, ");
			SQL.append("  A.IS_COMMON as ISCOMMON, ");
			SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");
			SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");
			SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");
			SQL.append("  A.HIDDEN as HIDDEN ");
			SQL.append("from ");
			SQL.append("  CDATA_SECTIONS A, ");
			SQL.append("  CDATA_MODULE_TYPE B ");
			SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
			SQL.append("and   (A.ATTIVO = 'Y') ");
			SQL.append("and   (A.KORD_APP = "+IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO())+") ");
			// Common sections apply to every class; non-common ones only where mapped to this
			// event's class, and in both cases only if the event template marks them visible.
			SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = "+IDL.CSql(v_IDTIPOANAGRA,1,MainFrm.QualibusDBObject.DBO())+") AND (A.IS_COMMON = 'N'))) ");
			SQL.append("and   (A.ID_CDATA_SEC IN ");
			SQL.append("( ");
			SQL.append("select top 1 ");
			SQL.append("  A.ID_CDATA_SEC ");
			SQL.append("from ");
			SQL.append("  EVA_TEMPL_CDATA_SECTIONS C ");
			SQL.append("where ("+IDL.CSql(getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO())+" = C.ID_TEMPLATE_EVENTO) ");
			SQL.append("and   (C.VISIBLE = 'Y') ");
			SQL.append("and   (A.ID_CDATA_SEC = C.ID_CDATA_SEC) ");
			SQL.append(")) ");
			SQL.append("order by ");
			SQL.append("  A.SEQUENZA, ");
			SQL.append("  A.CDATA_SECTION_DESCRIPTION ");

			IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Moves to the first row before loading, as the collection loader reads from the
			// current row; an empty result gives an empty collection.
			if (!_rs.EOF() ) _rs.MoveNext();
			CdataSection _doc = new CdataSection(MainFrm, IMDB);
			_doc.LoadCollectionRS(v_RETRIEVEDAVA, _rs, 0);
			return v_RETRIEVEDAVA;		


		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "retrieveAvailableCDSections", _e);
			return null;
		}

	}

	@Override
	public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport(){ // used to exclude specific properties from json representation
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			IDArray v_EXLUPROPINDE = null;
			v_EXLUPROPINDE=new IDArray();
			// These indexes must match the property positions of the description and instruction
			// fields, or other properties would be dropped from the JSON.
			v_EXLUPROPINDE.add_Value(new IDVariant(EVENTO_DESCREVENTO));
			v_EXLUPROPINDE.add_Value(new IDVariant(EVENTO_INSTRUCTIONS));
			return v_EXLUPROPINDE;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getPropertyIndexesOfPropertiesExcludedFromJsonExport", _e);
			return null;
		}

	}
	@Override
	public IDVariant PROTECTEDgetMainImagePropertyIndex(){ // no image property
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			
			return new IDVariant();

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "PROTECTEDgetMainImagePropertyIndex", _e);
			return new IDVariant();
		}

	}
	@Override
	public IDVariant PROTECTEDgetSecondImagePropertyIndex(){ // no second image property
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			return new IDVariant();

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "PROTECTEDgetSecondImagePropertyIndex", _e);
			return new IDVariant();
		}

	}
	public static Evento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB){
		int TransCount=0;
		StringBuffer SQL = new StringBuffer();
		int ReturnStatus=0;

		try
		{

			TransCount=0;
			Evento E = null;
			// The cast assumes that application code 14 makes retrieve produce an Evento; null is
			// returned on error.
			E = (Evento) (MainModule.retrieve(new IDVariant(14L),mainId,loadingMode, MainFrm, IMDB));
			return E;

		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento" , "getFromDB", _e);
			return null;
		}

	}

}

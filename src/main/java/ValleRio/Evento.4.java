package ValleRio;
import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Document class for an event, exposing its dispositions, reminders and linked documents as
 * collections.
 */
public class Evento extends MainModule implements IMainModule
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    private static String ClassName = null;
    public static int EVENTO_DESCRIZIOTXT = 40;

    public IDCollection DISPOSIZIONI = new IDCollection();
    public IDCollection PROMEMORIA1 = new IDCollection();
    public IDCollection EVENTDOCCOLL = new IDCollection();

    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String[] SqlText = new String[6];
        int i;

        // The collection is matched by reference, so this branch applies only to this instance's
        // own PROMEMORIA1 field.
        if (Coll == PROMEMORIA1) {
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
                    SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
                        SQL.append("  A.OLD_ID as OLDIDPROMEMO, ");
                        SQL.append("  A.KORD_APP as KORDAPPPROME, ");
                        SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
                        SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
                        SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
                        SQL.append("  A.ID_ITEM as IDITEMPROMEM, ");
                        SQL.append("  A.RISERVATO as RISERVPROMEM, ");
                        SQL.append("  A.ID_UTENTE_INS as IDUTENINSPRO, ");
                        SQL.append("  A.DATA_INS as DATAINSPROME, ");
                        SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTEULTMOPR, ");
                        SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODPRO, ");
                        SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTEPRO, ");
                        SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASEPRO, ");
                        SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFIDCONPRO, ");
                        SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBPR, ");
                        SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTPR, ");
                        SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOEVPR, ");
                        SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESRIPR, ");
                        SQL.append("  A.DESCR_PROMEMORIA as DESCRPROMEMO, ");
                        SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
                        SQL.append("  A.ORARIO_INIZIO as ORARINIZPROM, ");
                        SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
                        SQL.append("  A.ORARIO_FINE as ORARFINEPROM, ");
                        SQL.append("  A.ID_ESECUTORE as IDESECUPROME, ");
                        SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENCHIPRO, ");
                        SQL.append("  A.DATA_CHIUSURA as DATACHIUPROM, ");
                        SQL.append("  A.NOTE_CHIUSURA as NOTECHIUPROM, ");
                        SQL.append("  A.ESITO as ESITOPROMEMO, ");
                        SQL.append("  A.EVENTTYPE_DISP as EVENDISPPROM, ");
                        SQL.append("  A.OPTIONS_DISP as OPTIDISPPROM, ");
                        SQL.append("  A.LABEL_COLOR as LABECOLOPROM, ");
                        SQL.append("  A.STATE as STATEPROMEMO, ");
                        SQL.append("  A.RESOURCE_ID as RESOUIDPROME, ");
                        SQL.append("  A.ACTUAL_FINISH as ACTUFINIPROM, ");
                        SQL.append("  A.ACTUAL_START as ACTUSTARPROM, ");
                        SQL.append("  A.LOCATION as LOCATIPROMEM, ");
                        SQL.append("  A.MESSAGE as MESSAGPROMEM, ");
                        SQL.append("  A.PARENT_ID as PARENIDPROME, ");
                        SQL.append("  A.RECCURENCE_INDEX as RECCINDEPROM, ");
                        SQL.append("  A.RECCURENCE_INFO as RECCINFOPROM, ");
                        SQL.append("  A.REMINDER_DATE as REMIDATEPROM, ");
                        SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBESTPR, ");
                        SQL.append("  A.PROF_ID as PROFIDPROMEM ");
            SqlText[0] = SQL.toString();
                    SQL = new StringBuffer();
            SQL.append("from ");
                    SQL.append("  DIS_PROMEMORIA A ");
            SqlText[1] = SQL.toString();
                    SQL = new StringBuffer();
            // The event id is formatted by IDL.CSql for this database connection instead of being
            // concatenated raw; the fixed KORD_APP value 14 is part of the filter on every
            // reminder query.
            SQL.append("where (A.ID_ITEM = " + IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (A.KORD_APP = 14) ");
            SqlText[2] = SQL.toString();
                    SQL = new StringBuffer();
            SqlText[3] = SQL.toString();
                    SQL = new StringBuffer();
            SqlText[4] = SQL.toString();
                    SQL = new StringBuffer();
            SqlText[5] = SQL.toString();
            // ColAssignment must list the Promemoria properties in exactly the order of the select
            // columns above, one entry per column; adding or moving a column requires the same
            // change here.
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDPROMEMORIA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OLDID));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_KORDAPP));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDTIPOPROMEM));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDSTATOPROME));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROMEMGRUPPO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDITEM));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RISERVATO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTEINS));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINS));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENULTMOD));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAULTIMMOD));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDINTERFA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDFASE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_CLIFOIDCONTA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDAMBIT));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDARTIC));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVLUOGEVE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVDESCRIS));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DESCRIPTION));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINIZPROM));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOINIZIO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAFINEPROM));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOFINE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDESECUTORE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTCHIUS));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATACHIUSURA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_NOTECHIUSURA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ESITO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_EVENTTYPDISP));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OPTIONSDISP));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LABELCOLOR));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_STATE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RESOURCEID));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALFINISH));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALSTART));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LOCATION));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_MESSAGE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PARENTID));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCUREINDEX));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCURENINFO));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMINDERDATE));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMMINBEFSTA));
            ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROFID));
        }
        // Only the PROMEMORIA1 collection fills SqlText, so every other collection falls back to
        // the base class query.
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
        } else {
            StringBuffer SQL = new StringBuffer();
            // Fragments are concatenated in order select, from, where, then three empty slots;
            // null slots are skipped.
            for (i = 0; i < 6; i++) {
                if (SqlText[i] != null) {
                    SQL.append(SqlText[i]);
                    // The document's extra condition is appended right after the where fragment,
                    // so it must stay at index 2; with an empty fragment it opens its own where
                    // clause.
                    if (i == 2) {
                        // let the document add its own conditions to the where clause
                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                        if ((AddWC.stringValue()).length() > 0) {
                            if ((SqlText[i]).length() == 0) {
                                SQL.append(" where ");
                            } else {
                                SQL.append(" and ");
                            }
                            SQL.append(AddWC);
                        }
                    }
                }
            }
            SQLStmt.set(new IDVariant(SQL.toString()));
        }
    }

    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx)
    {
        return "";
    }

    public static Evento CreateEvento()
    {
        return CreateEvento(null, null);
    }

    public static Evento CreateEvento(Object mainfrm, Object imdb)
    {
        return CreateEvento(mainfrm, imdb, null);
    }

    /**
     * Class factory: with no class name registered a plain Evento is built; otherwise the
     * registered name is created through the application, and a dotted name is split at its last
     * dot into component namespace and class. Returns null when no entry point is given or the
     * component is not found, the latter being logged with the class name.
     */
    public static Evento CreateEvento(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        Evento newobj = null;
        if (ClassName == null)
            newobj = new Evento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else
        {
            // The third argument is used only when the first one is null.
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (Evento)app.CreateDocument(ClassName);
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (Evento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else
                    {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateEvento", "Can't find component " + CompNameSpace + " while handling Evento class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Synchronized so concurrent registrations do not interleave; the name affects every later
     * CreateEvento call.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }


    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = Evento.GetDOMD_Evento();
        DOMDProp MPR;
        MPR = MD.GetProp(PropIdx.intValue());
        // The property metadata is shared by all instances, so the write is guarded by its own
        // lock.
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may change or clear the form name; an empty name means no form is opened and null is
     * returned.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof Evento;
    }

    public static String GetClassName(boolean FullName)
    {
        // The short name drops the package prefix and its dot, for example ValleRio.Evento becomes
        // Evento.
        return FullName ? Evento.class.getName() : (Glb.ClassWithPackage(Evento.class) ? Evento.class.getName().substring(Evento.class.getPackage().getName().length()+1) : Evento.class.getName());
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
    }

    /**
     * Returns the plain text description, building and caching it from the RTF description on
     * first use.
     */
    public IDVariant getDescrizioneTXT()
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// if the cached text is not empty, use it, otherwise calculate it from the RTF description
			if ( (getDESCRIZIOTXT()).compareTo(new IDVariant(""), true) != 0 ) return getDESCRIZIOTXT();
			IDVariant v_DESCRIZIONET = null;
			v_DESCRIZIONET = SH.RtfToText(getDESCREVENTO(), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// The converted text is stored both as original and current value and the updated flag
			// is then cleared, so filling the cache does not mark the document as modified.
			this.SetPropOrigValue(new IDVariant(EVENTO_DESCRIZIOTXT).intValue(), v_DESCRIZIONET);
			this.setDESCRIZIOTXT(new IDVariant(v_DESCRIZIONET));
			this.set_Updated((new IDVariant(0L)).booleanValue());
			return getDESCRIZIOTXT();
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "getDescrizioneTXT", _e);
			return new IDVariant();
		}
	}

	/**
	 * Links a document to this event by adding a new row to EVENTDOCCOLL; returns 0 on success and
	 * -1 on error. A revision id of 0 is stored as an empty value.
	 */
	public int AddDocCollegati(Documento Document, IDVariant IdRevision)
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			EventiDocCollegato v_EDC = null;
			v_EDC = new EventiDocCollegato(MainFrm, IMDB);
			v_EDC.Init();
			v_EDC.setIDEVENTO(new IDVariant(getIDEVENTO()));
			v_EDC.setIDDOCUMENTO(Document.getIDDOCUMENTO());
			v_EDC.setIDREVISIONE(new IDVariant());
			if ((IdRevision).compareTo(new IDVariant(0L), true) != 0) {
				v_EDC.setIDREVISIONE(new IDVariant(IdRevision));
			}
			EVENTDOCCOLL.Add(v_EDC);
			return 0;
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "AddDocCollegati", _e);
			return -1;
		}
	}

	/**
	 * Returns true if a link to the same document id already exists in the loaded linked
	 * documents; the collection is loaded before the scan.
	 */
	public boolean DocumentLinkAlreadyExists(Documento document)
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_SAMDOCLIALEX = new IDVariant(0, 1);
			LoadCollectionDirect(EVENTDOCCOLL, (new IDVariant(0L)).intValue());
			ListIterator L2 = EVENTDOCCOLL.GetLoopCollection().listIterator();
            while (L2.hasNext())
			{
				EventiDocCollegato C2_EVENTDOCCOLL = (EventiDocCollegato)L2.next();
				if (C2_EVENTDOCCOLL.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true)) {
					// The variant -1 is the true value here; the loop stops at the first match.
					v_SAMDOCLIALEX = new IDVariant(-1L);
					break;
				}
			}
			return v_SAMDOCLIALEX.booleanValue();
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "DocumentLinkAlreadyExists", _e);
			return false;
		}
	}

	/**
	 * Only events with workflow type C have a current step; for any other type the exception is
	 * always thrown and reported, so the method returns null. Closed events and events with no
	 * open workflow disposition also give null.
	 */
	public WKFSTEPS getCurrentWorkwflowStep()
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if ((getWORKFLOWTYPE()).compareTo(new IDVariant("C"), true) != 0) {
				IDVariant v_ERRORDETAIL = null;
				v_ERRORDETAIL = IDL.FormatMessage(new IDVariant("ID_EVENTO: |1"), getIDEVENTO());
				if ((new IDVariant(-1L)).booleanValue()) {
					throw new Exception((new IDVariant(0L)).stringValue() + " - " + IDL.Add(new IDVariant("You cannot get the Step on a non Workflow evento - "), v_ERRORDETAIL));
				}
				else {
					return null;
				}
			}
			if (isClosed()) return null;
			Disposizione v_NONCLOSEDISP = null;
			v_NONCLOSEDISP = getNonClosedWorkflowDisposizione();
			WKFSTEPS v_WS = null;
			v_WS = new WKFSTEPS(MainFrm, IMDB);
			if (v_NONCLOSEDISP != null) {
				IDVariant v_IDSTEP = null;
				v_IDSTEP = v_NONCLOSEDISP.getIDSTEP();
				v_WS.setIDSTEP(new IDVariant(v_IDSTEP));
				// A step that fails to load is reported as no step rather than as an error.
				try {
					v_WS.LoadFromDB();
				} catch (Exception e10) {
					v_WS = null;
				}
			}
			else {
				v_WS = null;
			}
			return v_WS;
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "getCurrentWorkwflowStep", _e);
			return null;
		}
	}

	/**
	 * An event counts as closed only when its state id equals 9.
	 */
	public boolean isClosed()
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			return (getIDSTATOEVENT()).equals(new IDVariant(9L), true);
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "isClosed", _e);
			return false;
		}
	}

	/**
	 * Closes the event using the severity of the given closure flow; returns 0 or -1 on error,
	 * including a null flow.
	 */
	public int close(Utente utenteChiusura, WKFFLOW closureFlow)
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			closeEvento(utenteChiusura, closureFlow.getIDGRAVITA());
			return 0;
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "close", _e);
			return -1;
		}
	}

	/**
	 * For non-workflow events the next disposition is the first one by row number whose outcome is
	 * still empty; for workflow type C it is the open workflow disposition. Returns null when none
	 * qualifies.
	 */
	public Disposizione getNextDisposizione()
	{
		StringBuffer _s = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			Disposizione v_NEXTDISPOSIZ = null;
			if (DISPOSIZIONI.Loaded() == false) {
				LoadCollectionDirect(DISPOSIZIONI);
			}
			if ((getWORKFLOWTYPE()).equals(new IDVariant("C"), true) == false) {
				// Sorting by row number must be enabled before iterating so the first empty
				// outcome found is the lowest row.
				DISPOSIZIONI.SortBy((new IDVariant(Disposizione.DISPOSIZIONE_NRORIGA)).intValue());
				DISPOSIZIONI.EnableSort();
				ListIterator L5 = DISPOSIZIONI.GetLoopCollection().listIterator();
                while (L5.hasNext()) {
					Disposizione C5_DISPOSIZIONI = (Disposizione)L5.next();
                    if ((C5_DISPOSIZIONI.getESITO()).equals(new IDVariant(), true)) {
						v_NEXTDISPOSIZ = C5_DISPOSIZIONI;
						break;
					}
				} /* end disposizioni LOOP */;
			}
			else {
				v_NEXTDISPOSIZ = getNonClosedWorkflowDisposizione();
			}
			return v_NEXTDISPOSIZ;
		}  catch (Exception _e) {
			MainFrm.ErrObj.ProcError("Evento", "getNextDisposizione", _e);
			return null;
		}
	}


}

package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

import java.util.Arrays;

/**
 * A user of the application (NGT_UTENTI). It is a MainModule with kord 101, so MainModule skips the
 * after-save and validation work for it. The logged-in user of a session is MainFrm.LOGGEDUSER;
 * an IDUTENTE of 0 or less means no user. Privileges live in NGT_PRIVILEGI, one row per user and
 * application (NGT_APPLICAZIONI), with 'Y'/'N' flags: per Qapp through the current Qapp's row,
 * per module through the applications whose KORD_APP is the module's kord.
 */
public class Utente extends MainModule
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  // Property indexes follow MainModule's one property (BASE_VARS); the order is the column order
  // of CdataSection's select on NGT_UTENTI.
  public static int UTENTE_IDUTENTE = 2;
  public static int UTENTE_USERNAME = 3;
  public static int UTENTE_DESCRUTENTE = 4;
  public static int UTENTE_TIPOUTENTE = 5;
  public static int UTENTE_DESIGNREPORT = 6;
  public static int UTENTE_IDREPARTO = 7;
  public static int UTENTE_ATTIVO = 8;
  public static int UTENTE_SHAREDABSOLU = 9;
  public static int UTENTE_PROFID = 10;
  public static int UTENTE_CANLOGIN = 11;
  public static int UTENTE_ISPROFADMIN = 12;
  public static int UTENTE_EMAILNOTIFIC = 13;
  public static int UTENTE_TEMPLATES = 14;
  public static int UTENTE_CANLOGINTAGA = 15;
  public static int UTENTE_LIGHTLOGIN = 16;
  public static int UTENTE_FORCCHANPASS = 17;
  public static int UTENTE_PASSCHANDATE = 18;
  public static int UTENTE_ISNESUTENTE = 19;
  public static int UTENTE_SELECTED = 20;
  /**
   * Counts the 19 own properties, IDUTENTE (2) through SELECTED (20). It must match SetNumProp in
   * GetDOMD_Utente.
   */
  public static int MAX_VARS = 19;
  public static int BASE_VARS = 1;

  // Privilege row of this user on the current Qapp; null when there is none.
  private Privilegio PRIVQAPP = null;
  /**
   * Set true before any loading, so a failed or empty load is not retried by
   * privilegeOnCurrentQapp. Only an explicit loadPrivilegeForCurrentQapp call refreshes PRIVQAPP.
   */
  private boolean PRIVQAPPLOADED = false;

  public IDVariant getIDUTENTE() { return GetPropDirect(UTENTE_IDUTENTE); }
  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(UTENTE_IDUTENTE, NewValue, false); }
  public IDVariant getUSERNAME() { return GetPropDirect(UTENTE_USERNAME); }
  public IDVariant getDESCRUTENTE() { return GetPropDirect(UTENTE_DESCRUTENTE); }
  public IDVariant getTIPOUTENTE() { return GetPropDirect(UTENTE_TIPOUTENTE); }
  public IDVariant getIDREPARTO() { return GetPropDirect(UTENTE_IDREPARTO); }
  public IDVariant getATTIVO() { return GetPropDirect(UTENTE_ATTIVO); }
  public IDVariant getPROFID() { return GetPropDirect(UTENTE_PROFID); }
  // SELECTED is an in-memory tick (-1 = ticked) used by selection lists, never stored.
  public IDVariant getSELECTED() { return GetPropDirect(UTENTE_SELECTED); }
  public void setSELECTED(IDVariant NewValue) { ChangePropDirect(UTENTE_SELECTED, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Utente()
  {
  }
  public Utente(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // The first call binds. Later calls rebind only when the new IMDB reports a larger DBSize, and
    // then only IMDB changes: the first MainFrm is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm != null && !IMDBChanged)
      return;
    if (MainFrm == null)
      MainFrm = (MyWebEntryPoint)mainfrm;
    IMDB = (IMDBObj)imdb;
    if (aVars == null)
    {
      // aVars is allocated once, and MyMDOInit.Initialize runs only together with that allocation.
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    super.SetMainFrm(mainfrm, imdb);
  }

  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // Open selects DBO() or GetDB(). On any exception the base class connection is used instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOUtente;
  /**
   * The metadata is built once and cached; synchronized so concurrent first calls share one
   * instance.
   */
  public static synchronized DOMDObj GetDOMD_Utente()
  {
    if (MDOUtente != null)
      return MDOUtente;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "Utente";
    MD.ObjGUID = "EC38185D-EED0-43D4-990F-4F32568409A7";
    MD.UIName = "Utente";
    MD.Services = 0;
    MD.BaseProps = BASE_VARS;
    MD.BaseOtherProps = 17;
    MD.BaseColls = 11;
    // If the MainModule metadata cannot be found, the exception is dropped and BaseMD stays unset.
    try { MD.BaseMD = MyMDOInit.GetMetaData("MainModule"); } catch (Exception e) {}
    MD.DBCode = "NGT_UTENTI";
    MD.DBSchema = "QualibusUnitTests..";
    MD.SequenceCode = "NGT_UTENTI_$F";
    MD.DBType = 256;
    // Existence check by primary key, ID_UTENTE.
    MD.AddQuery("74003834-E036-4FA4-808F-4C3B51EB0997", "NGTUTENTI_PK", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "~~!IDUTENTE~~=~~IDUTENTE~~", 1);
    MD.SetNumProp(MAX_VARS);
    MD.SetNumOtherProp(0);
    // DataType: 1 integer, 5 string, 8 timestamp, 11 in-memory boolean, 12 'Y'/'N' flag
    prop(MD, UTENTE_IDUTENTE, "IDUTENTE", "ID_UTENTE", 1, 10).PK = true;
    prop(MD, UTENTE_USERNAME, "USERNAME", "COD_UTENTE", 5, 50);
    prop(MD, UTENTE_DESCRUTENTE, "DESCRUTENTE", "DESCR_UTENTE", 5, 80).DescribeRow = true;
    prop(MD, UTENTE_TIPOUTENTE, "TIPOUTENTE", "TIPO_UTENTE", 1, 10);
    prop(MD, UTENTE_DESIGNREPORT, "DESIGNREPORT", "DESIGN_REPORT", 12, 1);
    prop(MD, UTENTE_IDREPARTO, "IDREPARTO", "ID_REPARTO", 1, 10);
    prop(MD, UTENTE_ATTIVO, "ATTIVO", "ATTIVO", 12, 1);
    prop(MD, UTENTE_SHAREDABSOLU, "SHAREDABSOLU", "SHARED_ABSOLUTE", 12, 1);
    prop(MD, UTENTE_PROFID, "PROFID", "PROF_ID", 1, 10);
    prop(MD, UTENTE_CANLOGIN, "CANLOGIN", "CAN_LOGIN", 12, 1);
    prop(MD, UTENTE_ISPROFADMIN, "ISPROFADMIN", "IS_PROF_ADMIN", 12, 1);
    prop(MD, UTENTE_EMAILNOTIFIC, "EMAILNOTIFIC", "EMAIL_NOTIFICATIONS", 12, 1);
    prop(MD, UTENTE_TEMPLATES, "TEMPLATES", "TEMPLATES", 12, 1);
    prop(MD, UTENTE_CANLOGINTAGA, "CANLOGINTAGA", "CAN_LOGIN_TAGAPP", 12, 1);
    prop(MD, UTENTE_LIGHTLOGIN, "LIGHTLOGIN", "LIGHT_LOGIN", 12, 1);
    prop(MD, UTENTE_FORCCHANPASS, "FORCCHANPASS", "FORCE_CHANGE_PASSWORD", 12, 1);
    prop(MD, UTENTE_PASSCHANDATE, "PASSCHANDATE", "PASSWORD_CHANGE_DATETIME", 8, 23);
    prop(MD, UTENTE_ISNESUTENTE, "ISNESUTENTE", "IS_NES_UTENTE", 12, 1);
    // SELECTED has no column: DBCode is null, so UIName falls back to the tag, and the property is
    // Transient.
    prop(MD, UTENTE_SELECTED, "SELECTED", null, 11, 2).Transient = true;
    MD.SetNumColl(0);
    return MDOUtente = MD;
  }
  private static DOMDProp prop(DOMDObj MD, int Index, String Tag, String DBCode, int DataType, int MaxLength)
  {
    DOMDProp MDP = new DOMDProp();
    // Slots are relative to the base. IDUTENTE (index 2) goes to slot 1; SELECTED (20) goes to
    // slot 19, which is MAX_VARS.
    MD.SetProp(Index - BASE_VARS, MDP);
    MDP.Index = Index;
    MDP.ObjTag = MDP.Name = Tag;
    // The label is the column name with spaces, e.g. "DESCR_UTENTE" becomes "DESCR UTENTE".
    MDP.UIName = DBCode == null ? Tag : DBCode.replace('_', ' ');
    MDP.Visible = true;
    MDP.DataType = DataType;
    MDP.MaxLength = MaxLength;
    MDP.vScale = 0;
    MDP.DBCode = DBCode;
    // IDUTENTE, the key, is the only non-nullable property.
    MDP.Nullable = Index != UTENTE_IDUTENTE;
    return MDP;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Utente();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Own indexes 2..20 are written directly. Index 1 and anything outside that range go to
    // MainModule.
    if (Idx > BASE_VARS && Idx <= BASE_VARS + MAX_VARS)
      ChangePropDirect(Idx, NewValue, false);
    else
      super.SetPropByIndex(Idx, NewValue);
  }

  public static String GetClassName(boolean FullName)
  {
    // With package names enabled, "ValleRio.Utente" is cut to "Utente"; otherwise the full name is
    // returned.
    return FullName ? Utente.class.getName() : (Glb.ClassWithPackage(Utente.class) ? Utente.class.getName().substring(Utente.class.getPackage().getName().length() + 1) : Utente.class.getName());
  }

  // MainModule identity: kord 101, the user id, the user type and the user's description.
  public IDVariant getMainID() { return getIDUTENTE(); }
  public IDVariant getKordApp() { return new IDVariant(101L); }
  public IDVariant getTypeID() { return getTIPOUTENTE(); }
  public IDVariant getDescription() { return getDESCRUTENTE(); }

  /**
   * Returns the user with this id loaded from NGT_UTENTI, or null when the id is empty, 0 or less,
   * or names no user.
   */
  public static Utente get(IDVariant id, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    try
    {
      // A null id, a null value, or an id of 0 or less returns null without touching the database.
      if (id == null || IDL.IsNull(id) || id.compareTo(new IDVariant(0L), true) <= 0)
        return null;
      Utente U = new Utente(MainFrm, IMDB);
      U.setIDUTENTE(new IDVariant(id));
      try
      {
        // A failed load, e.g. no row with this id, returns null without any error report. Other
        // exceptions are reported through ErrObj.
        U.LoadFromDB();
      }
      catch (Exception e)
      {
        return null;
      }
      return U;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "get", _e);
    }
    return null;
  }

  /** True when the session's logged-in user is the anonymous user of the parameters. */
  public static boolean isAnonymousUtenteLoggedIn(MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    // False when no user is logged in.
    return MainFrm.MainFrm.LOGGEDUSER != null && MainFrm.MainFrm.LOGGEDUSER.isAnonymous();
  }

  /** True when this user is the one TAB_PARAMETRI_1.ID_UTENTE_ANONYMOUS names. */
  public boolean isAnonymous()
  {
    try
    {
      // An id of 0 or less returns false without a query. On an error the exception is reported
      // and the answer is false.
      return hasId() && count("select count(*) as CNT from TAB_PARAMETRI_1 A where A.ID_UTENTE_ANONYMOUS = ?", getIDUTENTE().intValue()) > 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "isAnonymous", _e);
    }
    return false;
  }

  /** Marks this user so that validation skips it (users loaded only to be ticked in a list). */
  public int skipValidation()
  {
    // -1 is the same "true" value that SELECTED uses. Always returns 0.
    SetTag(new IDVariant("skipValidation"), new IDVariant(-1L));
    return 0;
  }

  /** The employee (PER_ANAGRAFICA) linked to this user, or null when there is not exactly one. */
  public Personale getLinkedPersonale()
  {
    try
    {
      return Personale.getPersonaleLinkedToUtente(this, MainFrm, IMDB);
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "getLinkedPersonale", _e);
    }
    return null;
  }

  // ---------- privileges ----------

  /**
   * Loads this user's privilege row on an application: idApplicazione, or the current Qapp (the
   * NGT_APPLICAZIONI row named like MainFrm.QAPPWEB) when it is 0 or less. Without a row the user
   * has no privilege on it. Returns 0, or -1 after an error.
   */
  public int loadPrivilegeForCurrentQapp(IDVariant idApplicazione)
  {
    try
    {
      // Reset and marked loaded first, so any early return or error leaves no privilege and
      // prevents a lazy reload.
      PRIVQAPP = null;
      PRIVQAPPLOADED = true;
      IDVariant v_IDAPP = idApplicazione;
      if (v_IDAPP == null || v_IDAPP.compareTo(new IDVariant(0L), true) <= 0)
      {
        // When no NGT_APPLICAZIONI row carries the current Qapp's name, v_IDAPP becomes null and
        // the user gets no privilege.
        QappWeb v_QW = QappWeb.getQappWeb(MainFrm.MainFrm.QAPPWEB.getNAME(), MainFrm, IMDB);
        v_IDAPP = v_QW == null ? null : v_QW.getID();
      }
      if (!hasId() || v_IDAPP == null || IDL.IsNull(v_IDAPP))
        return 0;
      Privilegio P = new Privilegio(MainFrm, IMDB);
      P.setIDUTENTE(new IDVariant(getIDUTENTE()));
      P.setIDAPPLICAZIONE(new IDVariant(v_IDAPP));
      try
      {
        // LoadFromDB throwing means no privilege row. The catch below records a debug message and
        // still returns 0, with PRIVQAPP left null.
        P.LoadFromDB();
        PRIVQAPP = P;
      }
      catch (Exception e)
      {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("No privilege of user |1 on application |2"), getIDUTENTE(), v_IDAPP).stringValue(), 999, 3);
      }
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "loadPrivilegeForCurrentQapp", _e);
    }
    return -1;
  }

  private Privilegio privilegeOnCurrentQapp()
  {
    // Lazy load on the current Qapp, at most once per instance.
    if (!PRIVQAPPLOADED)
      loadPrivilegeForCurrentQapp(new IDVariant(0L));
    return PRIVQAPP;
  }

  /** True when the user holds PRIV_EXECUTE on the current Qapp. */
  public boolean canExecuteCurrentQapp()
  {
    Privilegio P = privilegeOnCurrentQapp();
    // Only a 'Y' flag grants; a missing privilege row grants nothing.
    return P != null && P.getPRIVEXECUTE().equals(new IDVariant("Y"), true);
  }

  /** True when the user holds PRIV_PERS1 on the current Qapp. */
  public boolean hasPers1OnCurrentQapp()
  {
    Privilegio P = privilegeOnCurrentQapp();
    return P != null && P.getPRIVPERS1().equals(new IDVariant("Y"), true);
  }

  /** The privilege of module kord named name ("Execute", "Pers1".."Pers5", "DatiP"). */
  public boolean hasSpecificPrivilege(IDVariant kord, IDVariant name)
  {
    return hasSpecificPrivilegeForKordApp(kord, name);
  }

  /**
   * True when the user holds the named privilege on an application of module kord (an
   * NGT_APPLICAZIONI row with that KORD_APP). An unknown name grants nothing.
   */
  public boolean hasSpecificPrivilegeForKordApp(IDVariant kord, IDVariant name)
  {
    try
    {
      // The column name goes into the SQL text, while the user id and kord are bound as
      // parameters. An unknown name yields null and so false.
      String col = Privilegio.columnOf(name);
      if (col == null || !hasId())
        return false;
      // One matching application with that KORD_APP is enough to grant the privilege.
      return count("select count(*) as CNT from NGT_PRIVILEGI A, NGT_APPLICAZIONI B where B.ID_APPLICAZIONE = A.ID_APPLICAZIONE and A.ID_UTENTE = ? and B.KORD_APP = ? and A." + col + " = 'Y'",
          getIDUTENTE().intValue(), kord.intValue()) > 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "hasSpecificPrivilegeForKordApp", _e);
    }
    return false;
  }

  /**
   * Whether the user may see record mainId of module kord beyond the module privileges. An event
   * (14): inserted by or assigned to the user, of a class the user has the visibility role on, or
   * with an activity of the user's employee or of a function the employee belongs to. An asset
   * (22): the user is its referent or has a CES_PERMESSI row. A project (38): the user is its
   * responsible. Other modules have no per-record restriction.
   */
  public boolean canViewItem(IDVariant kord, IDVariant mainId)
  {
    try
    {
      // A user without an id sees nothing, including records of modules that have no per-record
      // restriction.
      if (!hasId())
        return false;
      int u = getIDUTENTE().intValue(), id = mainId.intValue();
      switch (kord.intValue())
      {
        case 14:
          // The parameters follow the placeholders: the event id first, then the user id four
          // times.
          return count("select count(*) as CNT from EVA_TESTATA_EVENTO E where E.ID_EVENTO = ? and (E.ID_UTENTE_INS = ? or E.ID_UTENTE_RESP = ? "
              + "or exists (select 1 from EVA_RUOLI_EVENTO R where R.ID_CLASSE = E.ID_CLASSE and R.ID_UTENTE = ? and R.VISIBILITA = 'Y') "
              + "or exists (select 1 from EVA_ATTIVITA D, PER_ANAGRAFICA P where D.ID_EVENTO = E.ID_EVENTO and P.ID_UTENTE = ? and "
              + "((D.IS_FUNCTION = 'Y' and exists (select 1 from MSQ_PERS_FUNZIONI F where F.ID_FUNZIONE = D.ID_RESP_ATTIVITA and F.ID_DIPENDENTE = P.ID_DIPENDENTE)) "
              + "or (D.IS_FUNCTION <> 'Y' and D.ID_RESP_ATTIVITA = P.ID_DIPENDENTE))))", id, u, u, u, u) > 0;
        case 22:
          return count("select count(*) as CNT from CES_ANAGRAFICA A where A.ID_CESPITE = ? and (A.ID_REFERENTE = ? "
              + "or exists (select 1 from CES_PERMESSI P where P.ID_CESPITE = A.ID_CESPITE and P.ID_UTENTE = ?))", id, u, u) > 0;
        case 38:
          return count("select count(*) as CNT from PRG_PROGETTI A where A.ID_PROGETTO = ? and A.ID_RESPONSABILE = ?", id, u) > 0;
        // Any other kord is not restricted per record.
        default:
          return true;
      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "canViewItem", _e);
    }
    return false;
  }

  // ---------- what the user may see ----------

  /** Active users whose description contains text, of the user's profile (PROF_ID), by description. */
  public IDCollection getUsersUtenteCanSee(IDVariant text)
  {
    try
    {
      IDCollection C = new IDCollection();
      C.Clear();
      C.ClearSort();
      C.SortBy(UTENTE_DESCRUTENTE);
      new Utente(MainFrm, IMDB).LoadCollectionBE(C, false, 0,
          "(NGT_UTENTI.ATTIVO = 'Y') and (NGT_UTENTI.DESCR_UTENTE LIKE ?)" + profile("NGT_UTENTI"), like(text, 1));
      return C;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "getUsersUtenteCanSee", _e);
    }
    return null;
  }

  /**
   * Employees whose "surname name" or "name surname" contains text, of the user's profile, by
   * surname and name. In "lookupMode" only employees in service (STATO 1) are listed.
   */
  public IDCollection getPersonaleUtenteCanSee(IDVariant text, IDVariant mode)
  {
    try
    {
      IDCollection C = new IDCollection();
      C.Clear();
      C.ClearSort();
      C.SortBy(Personale.PERSONALE_COGNOME);
      C.SortBy(Personale.PERSONALE_NOME);
      new Personale(MainFrm, IMDB).LoadCollectionBE(C, false, 0,
          "(PER_ANAGRAFICA.COGNOME LIKE ? or PER_ANAGRAFICA.COGNOME + ' ' + PER_ANAGRAFICA.NOME LIKE ?"
          + " or PER_ANAGRAFICA.NOME + ' ' + PER_ANAGRAFICA.COGNOME LIKE ?)"
          + (mode.equals(new IDVariant("lookupMode"), true) ? " and (PER_ANAGRAFICA.STATO = '1')" : "") + profile("PER_ANAGRAFICA"), like(text, 3));
      return C;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "getPersonaleUtenteCanSee", _e);
    }
    return null;
  }

  /** Active functions whose code or description contains text, of the user's profile, by description. */
  public IDCollection getFunzioniUtenteCanSee(IDVariant text)
  {
    try
    {
      IDCollection C = new IDCollection();
      C.Clear();
      C.ClearSort();
      C.SortBy(Funzione.FUNZIONE_DESCRFUNZION);
      new Funzione(MainFrm, IMDB).LoadCollectionBE(C, false, 0,
          "(MSQ_FUNZIONI.ATTIVA = 'Y') and (MSQ_FUNZIONI.COD_FUNZIONE LIKE ? or MSQ_FUNZIONI.DESCR_FUNZIONE LIKE ?)" + profile("MSQ_FUNZIONI"), like(text, 2));
      return C;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Utente", "getFunzioniUtenteCanSee", _e);
    }
    return null;
  }

  private boolean hasId()
  {
    // False for a null id or an id of 0 or less.
    return !IDL.IsNull(getIDUTENTE()) && getIDUTENTE().compareTo(new IDVariant(0L), true) > 0;
  }

  // The parameters of a lookup: n times "%text%" (a text already holding % still matches the same
  // rows), then PROF_ID when profile(…) restricts.
  private Object[] like(IDVariant text, int n)
  {
    // E.g. n = 2 with PROF_ID 7 gives {"%x%", "%x%", 7}. With PROF_ID 0 it gives {"%x%", "%x%"}.
    Object[] ps = new Object[hasProfile() ? n + 1 : n];
    // A null or empty text gives "%%", which matches every non-null value.
    Arrays.fill(ps, "%" + (text == null ? "" : text.stringValue()) + "%");
    if (hasProfile()) ps[n] = getPROFID().longValue();
    return ps;
  }

  // A user of a profile (PROF_ID > 0) sees only that profile's rows; PROF_ID 0 sees all.
  private String profile(String table)
  {
    // Must agree with like(): both depend on hasProfile, so the extra placeholder and the extra
    // parameter appear together.
    return hasProfile() ? " and (" + table + ".PROF_ID = ?)" : "";
  }

  private boolean hasProfile()
  {
    return !IDL.IsNull(getPROFID()) && getPROFID().compareTo(new IDVariant(0L), true) > 0;
  }

  // Runs a "select count(*) as CNT" with its values bound as parameters.
  private int count(String sql, Object... params) throws Exception
  {
    // Exceptions from opening or reading propagate to the caller, which reports them.
    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(sql, params);
    int n = 0;
    if (!QV.EOF()) QV.MoveNext();
    if (!QV.EOF()) n = QV.Get("CNT", 1).intValue();
    QV.Close();
    return n;
  }
}

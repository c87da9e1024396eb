package ValleRio;

import com.progamma.doc.IDCollection;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.ATimer;

import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * The application: one instance per user session, created by the host through the public no-arg
 * constructor. It builds the database objects, the library contexts, the IMDB, the timers and the
 * per-user globals, and turns the URL commands into VallerioOnCommandEventHandler runs.
 */
public class MyWebEntryPoint extends WebEntryPoint
{
	/**
	 * A library component as seen from this application: the library's entry point and IMDB,
	 * passed as the last two arguments of every NESToolbox / OO call. Here both libraries run
	 * in this session, so they share its entry point and IMDB.
	 */
	public static class LibraryComponent implements java.io.Serializable
	{
		public WebEntryPoint MainFrm;
		public IMDBObj IMDB;
		LibraryComponent(WebEntryPoint w, IMDBObj imdb) { MainFrm = w; IMDB = imdb; }
	}

	// Database URLs whose schema has already been checked in this JVM.
	private static final Set<String> SCHEMA_CHECKED = new HashSet<String>();

	public MyWebEntryPoint MainFrm = this;
	public QualibusDB QualibusDBObject;
	public ValidDB ValidDBObject;
	public CustomQualibus CustomQualibusObject;
	public LibraryComponent NESToolboxObject;
	public LibraryComponent OOObject;

	// Per-user globals
	public Utente LOGGEDUSER;
	public QappWeb QAPPWEB;
	public QappCommandHandler QAPPCOMMHAND;
	public OpenDocumentManager OPENDOCUMANA;
	public IDMap COMMANDDATA = new IDMap();
	public IDCollection QAPPDATASTYL = new IDCollection();
	public IDVariant IDTIPORIFERI = new IDVariant(0, 1);
	public IDVariant LOGGINFROQMO = new IDVariant(0, 1);

	private IDCollection QAPPCOMMANDS = new IDCollection();
	private boolean LoginCommandPending = false;
	private boolean ForceIgnoreDBVersion = false;

	public MyWebEntryPoint()
	{
		super();
		// Settings: vallerio.properties from the classpath, each key overridable by a system property
		Properties p = new Properties();
		try (InputStream in = MyWebEntryPoint.class.getResourceAsStream("/vallerio.properties"))
		{	if (in != null) p.load(in);
		}
		catch (Exception e)
		{	ErrObj.ProcError("MyWebEntryPoint", "MyWebEntryPoint", e);
		}
		// A system property wins over vallerio.properties, which wins over the default. With
		// neither set, url, user and password are empty.
		String driver = System.getProperty("db.driver", p.getProperty("db.driver", "org.h2.Driver"));
		String url = System.getProperty("db.url", p.getProperty("db.url", ""));
		String user = System.getProperty("db.user", p.getProperty("db.user", ""));
		String pwd = System.getProperty("db.password", p.getProperty("db.password", ""));
		// parseBoolean yields true only for "true" in any case; any other text gives false.
		ForceIgnoreDBVersion = Boolean.parseBoolean(System.getProperty("app.forceIgnoreDBVersion", p.getProperty("app.forceIgnoreDBVersion", "false")));
		// Database objects: built first, then bound to each other through WebInit
		QualibusDBObject = new QualibusDB(this);
		ValidDBObject = new ValidDB(this);
		CustomQualibusObject = new CustomQualibus(this);
		QualibusDBObject.WebInit(this);
		ValidDBObject.WebInit(this);
		CustomQualibusObject.WebInit(this);
		// A two-line string, for example "driver=org.h2.Driver\nurl=jdbc:h2:mem:x". All three
		// database objects get the same connection string and credentials.
		String connStr = "driver=" + driver + "\nurl=" + url;
		QualibusDBObject.set_DefaultConnStr(connStr);
		QualibusDBObject.set_DefaultUserId(user);
		QualibusDBObject.set_DefaultPassword(pwd);
		ValidDBObject.set_DefaultConnStr(connStr);
		ValidDBObject.set_DefaultUserId(user);
		ValidDBObject.set_DefaultPassword(pwd);
		CustomQualibusObject.set_DefaultConnStr(connStr);
		CustomQualibusObject.set_DefaultUserId(user);
		CustomQualibusObject.set_DefaultPassword(pwd);
		// Runs after the database objects are configured and before the IMDB and per-user objects
		// below are built.
		applySchemaIfNew(driver, url, user, pwd);
		// In-memory database, forms and timers
		IMDB = new MyImdbInit(this).IMDB;
		// Row 0 of TBL_TBLUSERPARAM: where this session runs (the host serves the local machine)
		try
		{	IMDB.TblMoveFirst(IMDBDef1.TBL_TBLUSERPARAM, 0);
			// These writes share one try block. If getLocalHost fails, the IP and user fields are
			// already set and only the computer name stays unset.
			IMDB.set_Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_IPPARAMETRO, 0, new IDVariant(InetAddress.getLoopbackAddress().getHostAddress()));
			IMDB.set_Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_WINUSEPARAME, 0, new IDVariant(System.getProperty("user.name", "")));
			IMDB.set_Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_COMPUTPARAME, 0, new IDVariant(InetAddress.getLocalHost().getHostName()));
		}
		catch (Exception e)
		{	ErrObj.ProcError("MyWebEntryPoint", "MyWebEntryPoint", e);
		}
		MyGlb.ShiftFrmConst(this);
		TimerObj = new MyTimerHandler(this);
		NESToolboxObject = new LibraryComponent(this, IMDB);
		OOObject = new LibraryComponent(this, IMDB);
		DocHelper = new ValleRio.DocHelper();
		// Per-user objects
		LOGGEDUSER = new Utente(this, IMDB);
		QAPPWEB = new QappWeb(this, IMDB);
		QAPPWEB.InitDefaults();
		QAPPWEB.setNAME(new IDVariant("ValleRio"));
		QAPPWEB.setDESCRIPTION(new IDVariant("ValleRio"));
		// Copies the ID of a stored QappWeb with the same name; when none is found, the ID stays
		// as InitDefaults left it.
		QappWeb v_QW = QappWeb.getQappWeb(QAPPWEB.getNAME(), this, IMDB);
		if (v_QW != null) QAPPWEB.setID(new IDVariant(v_QW.getID()));
		QAPPCOMMHAND = new QappCommandHandler(this, IMDB);
		OPENDOCUMANA = new OpenDocumentManager(this, IMDB);
	}

	/**
	 * Runs the schema script /schema.sql (classpath) statement by statement when the database has
	 * no SW9_SEQUENCES table yet; checked once per database URL in this JVM.
	 */
	private void applySchemaIfNew(String driver, String url, String user, String pwd)
	{
		synchronized (SCHEMA_CHECKED)
		{	if (!SCHEMA_CHECKED.add(url)) return;
			try (InputStream in = MyWebEntryPoint.class.getResourceAsStream("/schema.sql"))
			{	if (in == null) return;
				Class.forName(driver);
				try (Connection c = DriverManager.getConnection(url, user, pwd); Statement st = c.createStatement())
				{	try (ResultSet rs = st.executeQuery("select count(*) from INFORMATION_SCHEMA.TABLES where upper(TABLE_NAME) = 'SW9_SEQUENCES'"))
					{	if (rs.next() && rs.getInt(1) > 0) return;
					}
					DTTObj.Add("Database is new: applying schema.sql", 999, 3);
					// Each statement runs on its own; a failing one is logged and the rest still
					// run.
					for (String sql : splitScript(new String(in.readAllBytes(), StandardCharsets.UTF_8)))
					{	try
						{	st.execute(sql);
						}
						catch (Exception e)
						{	ErrObj.ProcError("MyWebEntryPoint", "applySchemaIfNew: " + sql, e);
						}
					}
				}
			}
			catch (Exception e)
			{	ErrObj.ProcError("MyWebEntryPoint", "applySchemaIfNew", e);
			}
		}
	}

	// Splits a script on the ';' that stand outside quotes, $$ blocks and comments.
	private static List<String> splitScript(String s)
	{
		List<String> out = new ArrayList<String>();
		StringBuilder cur = new StringBuilder();
		int n = s.length();
		for (int i = 0; i < n; i++)
		{	char c = s.charAt(i);
			// A line comment is dropped up to its newline. The newline is kept, so the tokens on
			// either side don't join.
			if (c == '-' && i + 1 < n && s.charAt(i + 1) == '-')
			{	while (i < n && s.charAt(i) != '\n') i++;
				cur.append('\n');
				continue;
			}
			if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*')
			{	int e = s.indexOf("*/", i + 2);
				i = (e < 0 ? n : e + 1);
				continue;
			}
			// Quoted text and $$ blocks are copied verbatim, so "values('a;b');" stays one
			// statement. An unclosed quote takes the rest of the script.
			String close = (c == '\'' ? "'" : c == '"' ? "\"" : (c == '$' && i + 1 < n && s.charAt(i + 1) == '$') ? "$$" : null);
			if (close != null)
			{	int e = s.indexOf(close, i + close.length());
				e = (e < 0 ? n : e + close.length());
				cur.append(s, i, e);
				i = e - 1;
				continue;
			}
			if (c == ';')
			{	if (cur.toString().trim().length() > 0) out.add(cur.toString().trim());
				cur.setLength(0);
			}
			else cur.append(c);
		}
		// Trailing text with no closing ';' is still returned as a statement.
		if (cur.toString().trim().length() > 0) out.add(cur.toString().trim());
		return out;
	}

	/**
	 * URL command event: runs the command through VallerioOnCommandEventHandler and, when that
	 * run has just logged the session in, the Qapp command the login left in COMMANDDATA.
	 */
	public void OnCommand(IDVariant Command, IDMap UrlParams)
	{
		try
		{	VallerioOnCommandEventHandler v_QOCEH = VallerioOnCommandEventHandler.create(Command, UrlParams, this, IMDB);
			if (v_QOCEH != null) v_QOCEH.processCommand();
			// If the command just run ended the session, the pending login command is dropped.
			if (LoginCommandPending && !Exited)
			{	LoginCommandPending = false;
				IDVariant v_CMD = COMMANDDATA.get_Value(new IDVariant("Command"));
				IDVariant v_MAINID = COMMANDDATA.get_Value(new IDVariant("MainId"));
				// Cleared before forwarding, so the stored command is consumed once even if
				// forwarding fails.
				COMMANDDATA.Clear();
				// An empty Command means nothing was left to forward.
				if (v_CMD.compareTo(new IDVariant(""), true) != 0)
					QappCommandHandler.ForwardCommand(v_CMD, v_MAINID, new IDVariant(""), new IDVariant("E"), this, IMDB);
			}
		}
		catch (Exception e)
		{	ErrObj.ProcError("MyWebEntryPoint", "OnCommand", e);
		}
	}

	/**
	 * Application timers: CLOSQAPPTIME ends the session once a command has told the host page to
	 * close its popup or config form; SHOCHAPASTIM opens the password change form; CLEREPFOLTIM
	 * empties the reports folder.
	 */
	public void OnTimer(ATimer timer)
	{
		try
		{	if (timer.Index == MyGlb.TIM_CLOSQAPPTIME)
			{	TimerObj.set_Enabled(MyGlb.TIM_CLOSQAPPTIME, false);
				ExitApp(new IDVariant("???").stringValue());
			}
			else if (timer.Index == MyGlb.TIM_SHOCHAPASTIM)
				GetForm(MyGlb.FRM_CHANPASSFORM, 1).Show(0);
			else if (timer.Index == MyGlb.TIM_CLEREPFOLTIM)
				QappCommand.deleteAllFilesInReportsFolder(this, IMDB);
		}
		catch (Exception e)
		{	ErrObj.ProcError("MyWebEntryPoint", "OnTimer", e);
		}
	}

	/** Session message event of the server session: RECONCILE_TOKENS (from LoginToken.consume) applies the consumed tokens. */
	public void OnSessionMessage(String msg)
	{
		if (msg.equals("RECONCILE_TOKENS")) LoginToken.reconcileTokens(this, IMDB);
	}

	/** Closes every open form of the application; Force is passed on to UnloadForm. */
	public int closeAllForms(IDVariant Force)
	{
		try
		{	for (Integer i : new ArrayList<Integer>(Forms.keySet()))
				UnloadForm(i, Force.booleanValue());
			return 0;
		}
		catch (Exception e)
		{	ErrObj.ProcError("MyWebEntryPoint", "closeAllForms", e);
			// Forms unloaded before the failure stay unloaded.
			return -1;
		}
	}

	public boolean getForceIgnoreDBVersion()
	{
		return ForceIgnoreDBVersion;
	}

	/** The commands this Qapp defines (written to the database by QappCommandHandler.ProcessDatabase). */
	public IDCollection getQappCommands()
	{
		return QAPPCOMMANDS;
	}

	/** The runtime switches, read from the command handler's settings. */
	public QappRuntimeBehavior getQappRuntimeBehavior()
	{
		// Built anew on every call, so it reflects the current settings.
		return QappRuntimeBehavior.fromSettings(QAPPCOMMHAND.getSettings(), this, IMDB);
	}

	public IDVariant getQappVersion()
	{
		return VersionInfo.getQualibusVersion(this, IMDB);
	}

	/** Sends the message to the login page as the SET_LOGIN_MESSAGE app message. */
	public int setLoginMessageForNextSession(IDVariant Message)
	{
		try
		{	IDMap v_IDM = new IDMap();
			v_IDM.set_Value(new IDVariant("LOGIN_MESSAGE"), new IDVariant(Message));
			SendAppMessage(new IDVariant("SET_LOGIN_MESSAGE"), v_IDM);
			// Also shown as an alert in this session.
			set_AlertMessage(new IDVariant(Message));
			return 0;
		}
		catch (Exception e)
		{	ErrObj.ProcError("MyWebEntryPoint", "setLoginMessageForNextSession", e);
			return -1;
		}
	}

	/** Marks the session as started by a LOGIN URL command; the login's pending command then runs. */
	public int setSessionAsStartedFRomLOGINURLCommand(IDVariant Value)
	{
		LoginCommandPending = Value.booleanValue();
		return 0;
	}
}

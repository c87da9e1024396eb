package ValleRio;

import NESToolbox.DOHelper;

import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * The Qapp command runtime of a session (MainFrm.QAPPCOMMHAND): builds commands by name and runs
 * forwarded ones, keeps the silent responses of async calls, writes the Qapp and its commands to
 * the database (WAKEUP / FORCEUPDATE), shows login messages and holds the JSON settings
 * (WEB-INF/ValleRioSettings.json: "settingsPassword", "PermanentTokens",
 * "SupportInteractionWithQualibusForms").
 */
public class QappCommandHandler extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOQappCommandHandler;

	/** The command being run. */
	public QappCommand QappCommand_2 = null;
	/** Key/value answers of silent and async commands. */
	public IDMap SILENRESPONS = new IDMap();
	/**
	 * True when initializeAll found no stored Qapp with this name.
	 */
	private IDVariant QAINFOTHFITI = new IDVariant(0, 1);
	/**
	 * Errors collected by ProcessDatabase, joined with "; ".
	 */
	private IDVariant PRODATERRMES = new IDVariant(0, 5);
	/**
	 * Null means not loaded yet. getSettings reads the file on demand, and initializeAll clears it
	 * to force a fresh read.
	 */
	private IDMap SETTINGS = null;
	/** The caller's page (LOGIN's BACK_URL). */
	private IDVariant CALLERURL = new IDVariant(0, 5);

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public QappCommandHandler()
	{
	}

	public QappCommandHandler(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Rebinds only on the first call or when a larger IMDB arrives; the first frame is kept.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged)
		{	if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			if (aVars == null)
			{	aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() { return MainFrm; }
	public Object GetIMDB() { return IMDB; }
	/**
	 * The getters below return null until the handler is bound.
	 */
	public IDDocHelper GetDocHelper() { return MainFrm != null ? MainFrm.DocHelper : null; }
	public LinkedList GetModifiedList() { return MainFrm != null ? MainFrm.DOModifiedList : null; }
	public HashMap GetSchemaCache() { return MainFrm != null ? MainFrm.SchemaCache : null; }

	public static synchronized DOMDObj GetDOMD_QappCommandHandler()
	{
		if (MDOQappCommandHandler != null) return MDOQappCommandHandler;
		DOMDObj MD = new DOMDObj();
		MD.ObjTag = "QappCommandHandler";
		MD.ObjGUID = "8D1F6C3A-4E27-49B5-A0D8-7C2E9B1F5A64";
		MD.UIName = "Qapp Command Handler";
		MD.Services = 0;
		MD.BaseProps = 0;
		MD.BaseOtherProps = 0;
		MD.BaseColls = 0;
		MD.SetNumProp(0);
		MD.SetNumOtherProp(0);
		MD.SetNumColl(0);
		MDOQappCommandHandler = MD;
		return MDOQappCommandHandler;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_QappCommandHandler();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		try
		{	return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{	System.err.println("[QappCommandHandler.GetMD] Exception while computing MetaData: " + e);
			// Failures are printed to stderr and give null rather than throwing.
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{	IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// The application's registry is tried first, then the frame. If neither knows
			// ClassName, d is null: the next line throws and the method returns null.
			if ((d == null) && (MainFrm != null)) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e)
		{	System.err.println("[QappCommandHandler.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public IDCollection GetCollByIndex(int Idx) { return super.GetCollByIndex(Idx); }

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Builds the command class named commandName (a class of this application, or of the library
	 * libraryName when that is not empty), initialised and bound to this Qapp, with the given
	 * runtime parameters. Null when no such command exists.
	 */
	public QappCommand CommandFactory(IDVariant commandName, QappCommandRuntimeParameters runtimeParameters, IDVariant libraryName)
	{
		try
		{	String v_NAME = commandName.stringValue();
			Object v_OBJ = null;
			// A non-empty libraryName takes precedence: the class is then looked up only in that
			// library.
			if (libraryName.stringValue().length() > 0)
				v_OBJ = MainFrm.CreateObjFromLibrary(libraryName.stringValue(), v_NAME);
			else if (v_NAME.length() > 0)
			{	v_OBJ = MyMDOInit.CreateDocument(v_NAME);
				if (v_OBJ == null)
				{	try
					{	v_OBJ = Class.forName(QappCommandHandler.class.getPackage().getName() + "." + v_NAME).getConstructor().newInstance();
					}
					catch (ClassNotFoundException e)
					{	v_OBJ = null;
					}
				}
			}
			// instanceof is false for null as well, so an empty name, an unknown class or a
			// non-command class all log "not found" and give null.
			if (!(v_OBJ instanceof QappCommand))
			{	MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Qapp command '|1' not found"), commandName).stringValue(), 999, 1);
				return null;
			}
			QappCommand v_QC = (QappCommand)v_OBJ;
			// The command is bound to the frame before Init runs. The runtime parameters, class
			// name and Qapp id are set after it.
			v_QC.SetMainFrm(MainFrm, IMDB);
			v_QC.Init();
			v_QC.RUNTIMPARAME = runtimeParameters;
			v_QC.setCommandClassName(new IDVariant(v_NAME));
			v_QC.setQAPPWEBID(new IDVariant(MainFrm.QAPPWEB.getID()));
			return v_QC;
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("QappCommandHandler", "CommandFactory", _e);
			return null;
		}
	}

	/** Runs the command commandName on record mainId (URL parameters of the forwarded call). */
	public static int ForwardCommand(IDVariant commandName, IDVariant mainId, IDVariant token, IDVariant mode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		try
		{	IDMap v_IDM = new IDMap();
			v_IDM.set_Value(new IDVariant("mainId"), mainId);
			v_IDM.set_Value(new IDVariant("token"), token);
			v_IDM.set_Value(new IDVariant("mode"), mode);
			// The URL values go through JSON so that a forwarded call builds its parameters the
			// same way as any other call (keys mainId, token, mode).
			QappCommandRuntimeParameters v_QCRP = QappCommandRuntimeParameters.createFromJson(new IDVariant(IDL.JSON_Stringify(v_IDM)), MainFrm, IMDB);
			QappCommand v_QC = MainFrm.QAPPCOMMHAND.CommandFactory(commandName, v_QCRP, new IDVariant(""));
			// CommandFactory has already logged why it found no command.
			if (v_QC == null) return -1;
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Forwarding Qapp command |1 (MainId |2, mode |3)"), commandName, mainId, mode).stringValue(), 999, 3);
			// performInit must precede performExecution.
			v_QC.performInit();
			v_QC.performExecution();
			return 0;
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("QappCommandHandler", "ForwardCommand", _e);
			return -1;
		}
	}

	/** Keeps a key/value answer for the caller of a silent or async command. */
	public int setSilentResponse(IDVariant value, IDVariant key, IDVariant guid)
	{
		SILENRESPONS.set_Value(new IDVariant(key), new IDVariant(value));
		MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Silent response |1 = |2"), key, value).stringValue(), 999, 3);
		return 0;
	}

	/** The library holding this Qapp's command classes and config forms: the application itself. */
	public IDVariant getLibraryFileName(IDVariant suffix)
	{
		// The result is the package name followed by suffix.
		return IDL.Add(new IDVariant(QappCommandHandler.class.getPackage().getName()), suffix);
	}

	/** Shows a message on the login page (and logs it). */
	public int writeLoginMessage(IDVariant message)
	{
		MainFrm.DTTObj.Add(message.stringValue(), 999, 2);
		return MainFrm.setLoginMessageForNextSession(message);
	}

	public int setValleRioSessionInitiatorType(IDVariant value)
	{
		MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Session initiator: |1"), value).stringValue(), 999, 3);
		return 0;
	}

	public int setCALLERURL(IDVariant value)
	{
		CALLERURL = new IDVariant(value);
		return 0;
	}

	/**
	 * Runs the application's own post-login checks. This application has none: it returns false,
	 * with dataValid true and no error message.
	 */
	public boolean handleCustomPostLoginCodeIfNeeded(IDVariant dataValid, IDVariant errorMessage)
	{
		// -1 is the true value of dataValid, so callers see the data as valid.
		dataValid.set(new IDVariant(-1L));
		errorMessage.set(new IDVariant(""));
		return false;
	}

	/**
	 * Prepares a WAKEUP/FORCEUPDATE run: reloads the settings, initialises the Qapp's commands
	 * and finds out whether the Qapp is not in the database yet.
	 */
	public int initializeAll()
	{
		try
		{	SETTINGS = null;
			PRODATERRMES = new IDVariant("");
			// Every registered command is rebound and initialised before the database is
			// processed.
			ListIterator L = MainFrm.getQappCommands().GetLoopCollection().listIterator();
			while (L.hasNext())
			{	QappCommand v_QC = (QappCommand)L.next();
				v_QC.SetMainFrm(MainFrm, IMDB);
				v_QC.performInit();
			}
			// Looks the Qapp up by name; true when no row exists.
			QAINFOTHFITI = new IDVariant(QappWeb.getQappWeb(MainFrm.QAPPWEB.getNAME(), MainFrm, IMDB) == null);
			return 0;
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("QappCommandHandler", "initializeAll", _e);
			return -1;
		}
	}

	public boolean getQappInsertedForTheFirstTime()
	{
		return QAINFOTHFITI.booleanValue();
	}

	/**
	 * Writes the Qapp (NGT_APPLICAZIONI) and its commands (NGT_QAPPS_COMMANDS) to the database:
	 * a missing Qapp is inserted with its default data and styles; an existing one is restored to
	 * its default data when mode is "FORCE" or its FORCE_UPDATE is 'Y'. New commands are inserted.
	 * Errors go to getProcessDatabaseErrorMessages.
	 */
	public int ProcessDatabase(IDVariant mode)
	{
		// Reset before the try, so the messages of a failed run never mix with those of an earlier
		// one.
		PRODATERRMES = new IDVariant("");
		try
		{	IDVariant v_NAME = MainFrm.QAPPWEB.getNAME();
			QappWeb v_QW = QappWeb.getQappWeb(v_NAME, MainFrm, IMDB);
			int v_RC = 0;
			// A missing Qapp is created with default data. Its styles are reset only when that
			// restore succeeded.
			if (v_QW == null)
			{	v_QW = new QappWeb(MainFrm, IMDB);
				v_QW.Init();
				v_QW.setNAME(new IDVariant(v_NAME));
				v_RC = v_QW.restoreQappWebDefaultData();
				if (v_RC == 0) v_RC = MainFrm.QAPPWEB.resetQAppDataStyles(new IDVariant("doNotResetExistingStyles"));
			}
			else if (mode.equals(new IDVariant("FORCE"), true) || v_QW.getFORCEUPDATE().equals(new IDVariant("Y"), true))
			{	v_QW.LoadCollectionDirect(v_QW.QAPPSCOMMAND);
				v_RC = v_QW.restoreQappWebDefaultData();
			}
			// A failed Qapp write stops here, before any command is written.
			if (v_RC != 0)
			{	addError(IDL.FormatMessage(new IDVariant("Qapp |1 non scritta: |2"), v_NAME, DOHelper.getDocumentErrorsAsString(v_QW, new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)));
				return -1;
			}
			// The frame takes the stored id, so commands built later by CommandFactory carry it
			// too.
			MainFrm.QAPPWEB.setID(new IDVariant(v_QW.getID()));
			ListIterator L = MainFrm.getQappCommands().GetLoopCollection().listIterator();
			while (L.hasNext())
			{	QappCommand v_QC = (QappCommand)L.next();
				v_QC.setQAPPWEBID(new IDVariant(v_QW.getID()));
				// Commands whose stored id is greater than 0 already exist and are skipped.
				if (v_QC.getIdOfCommandStoredInDatabase().compareTo(new IDVariant(0L), true) > 0) continue;
				// The command is marked as inserted so that SaveToDB inserts it. If it is still
				// Inserted() afterwards, that counts as a failure: the error is kept and the loop
				// goes on.
				v_QC.EndTrans();
				v_QC.set_Inserted(true);
				v_QC.SaveToDB();
				if (v_QC.Inserted())
					addError(IDL.FormatMessage(new IDVariant("Comando |1 non scritto: |2"), v_QC.getURLCOMMAND(), DOHelper.getDocumentErrorsAsString(v_QC, new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)));
			}
			// 0 only when no error was collected, including errors from individual commands.
			return PRODATERRMES.stringValue().length() == 0 ? 0 : -1;
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("QappCommandHandler", "ProcessDatabase", _e);
			// String.valueOf turns a null exception message into "null" instead of throwing.
			addError(new IDVariant(String.valueOf(_e.getMessage())));
			return -1;
		}
	}

	private void addError(IDVariant message)
	{
		// First "A", then "A; B": the separator appears only between messages.
		PRODATERRMES = PRODATERRMES.stringValue().length() == 0 ? new IDVariant(message) : IDL.Add(IDL.Add(PRODATERRMES, new IDVariant("; ")), message);
	}

	/** Errors of the last ProcessDatabase; "" when it went well. */
	public IDVariant getProcessDatabaseErrorMessages()
	{
		return PRODATERRMES;
	}

	/** The settings file, WEB-INF/ValleRioSettings.json under the application folder. */
	private File getSettingsFile()
	{
		// A null RealPath resolves against the current directory.
		return new File(new File(MainFrm.RealPath == null ? "." : MainFrm.RealPath, "WEB-INF"), "ValleRioSettings.json");
	}

	/** The JSON settings as text ("{}" when there is no settings file). */
	public IDVariant getSettingsJson()
	{
		try
		{	File f = getSettingsFile();
			// The file is read as UTF-8. A missing file gives "{}", and a read error is logged and
			// also gives "{}".
			return new IDVariant(f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "{}");
		}
		catch (Exception _e)
		{	MainFrm.ErrObj.ProcError("QappCommandHandler", "getSettingsJson", _e);
			return new IDVariant("{}");
		}
	}

	/** The settings map, read once from the settings file (an unreadable file gives no settings). */
	public IDMap getSettings()
	{
		if (SETTINGS == null)
		{	try
			{	Object o = IDL.JSON_Parse(getSettingsJson().stringValue());
				// JSON that is not an object, such as an array, gives an empty map. The result is
				// cached until initializeAll clears it.
				SETTINGS = (o instanceof IDMap) ? (IDMap)o : new IDMap();
			}
			catch (Exception _e)
			{	MainFrm.ErrObj.ProcError("QappCommandHandler", "getSettings", _e);
				SETTINGS = new IDMap();
			}
		}
		return SETTINGS;
	}

	/** The password protecting the settings editor; "" when none is configured. */
	public IDVariant getSettingsPassword()
	{
		return new IDVariant(getSettings().get_Value(new IDVariant("settingsPassword")).stringValue());
	}

	public boolean isPasswordCorrect(IDVariant password)
	{
		// A null password is never correct. The comparison is exact and case-sensitive.
		return password != null && password.stringValue().equals(getSettingsPassword().stringValue());
	}
}

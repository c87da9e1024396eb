package ValleRio;

import com.progamma.IDBObject;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import javax.naming.InitialContext;

public final class ValidDB implements java.io.Serializable, IDBObject
{
	public	IDConnection DB = new IDConnection();
	public	int vErrorNumber = 0;
	public	String vErrorMessage;
	public	String vOffendingCommand;
	
	public String vDefaultUserId;
	public String vDefaultPassword;
	public String vDefaultConnStr;
	public String DBName;
	public int DBType;
	public int MaxRows;
	private MyWebEntryPoint MainFrm;
	
	private static final int ChunkSize=32768;
	/**
	 * This field is static, so every ValidDB instance in the same JVM shares one schema-adjusted
	 * state, not one state per connection object.
	 */
	private static volatile byte iSchemaAlreadyAdjusted = 0;

	QualibusDB QualibusDBObject;
	CustomQualibus CustomQualibusObject;

	/**
	 * Binds this object to the entry point and takes over its sibling DB objects.
	 *
	 * @param w WebEntryPoint
	 */
	public void
	WebInit(MyWebEntryPoint w)
	{
		// The sibling DB objects are taken from the entry point here, so WebInit must run before
		// they are used.
		MainFrm = w;
		QualibusDBObject = w.QualibusDBObject;
		CustomQualibusObject = w.CustomQualibusObject;
	}

	public String DefaultUserId() {
		// When DB.Parent points to another object, that object owns the connection state, so reads
		// go to it. This and the getters below only return their own fields when this object is
		// the parent.
		if (DB.Parent != this) {
			return DB.Parent.DefaultUserId();
		}

		return vDefaultUserId;
	}

	public String DefaultPassword() {
		if (DB.Parent != this) {
			return DB.Parent.DefaultPassword();
		}

		return vDefaultPassword;
	}

	public String DefaultConnStr() {
		if (DB.Parent != this) {
			return DB.Parent.DefaultConnStr();
		}

		return vDefaultConnStr;
	}

	public int DBaseType() {
		if (DB.Parent != this) {
			return DB.Parent.DBaseType();
		}

		return DBType;
	}

	public byte SchemaAlreadyAdjusted() {
		if (DB.Parent != this) {
			return DB.Parent.SchemaAlreadyAdjusted();
		}

		return iSchemaAlreadyAdjusted;
	}

	public String OffendingCommand() {
		if (DB.Parent != this) {
			return DB.Parent.OffendingCommand();
		}

		return vOffendingCommand;
	}

	public String ErrorMessage() {
		if (DB.Parent != this) {
			return DB.Parent.ErrorMessage();
		}

		return vErrorMessage;
	}

	public int ErrorNumber() {
		if (DB.Parent != this) {
			return DB.Parent.ErrorNumber();
		}

		return vErrorNumber;
	}

	public IDConnection GetDB() {
		return DB;
	}

	public Object GetMainFrm() {
		return (Object) MainFrm;
	}

	public void DBAdjustSchema(boolean flForceNew) {
		if (DB.Parent != this) {
			DB.Parent.DBAdjustSchema(flForceNew);
			return;
		}

		AdjustSchema(flForceNew);
	}

	public void set_DefaultUserId(String s) {
		if (DB.Parent != this) {
			DB.Parent.set_DefaultUserId(s);
		}

		vDefaultUserId = s;
	}

	public void set_DefaultPassword(String s) {
		if (DB.Parent != this) {
			DB.Parent.set_DefaultPassword(s);
		}

		vDefaultPassword = s;
	}

	public void set_DefaultConnStr(String s) {
		if (DB.Parent != this) {
			DB.Parent.set_DefaultConnStr(s);
		}

		vDefaultConnStr = s;

		// A new connection string may point to a different database, so the schema is marked as
		// not adjusted and the next OpenConnection adjusts it again. The sync tables are checked
		// again too, if the sync object uses this DB.
		set_SchemaAlreadyAdjusted((byte) 0);

		if ((MainFrm.SyncObject.DB == this)) {
			MainFrm.SyncObject.TablesAlreadyChecked = false;
		}
	}

	public void set_DBaseType(int t) {
		if (DB.Parent != this) {
			DB.Parent.set_DBaseType(t);
		}

		DBType = t;
	}

	public void set_SchemaAlreadyAdjusted(byte sc) {
		if (DB.Parent != this) {
			DB.Parent.set_SchemaAlreadyAdjusted(sc);
		}

		iSchemaAlreadyAdjusted = sc;
	}

	public void set_OffendingCommand(String s) {
		if (DB.Parent != this) {
			DB.Parent.set_OffendingCommand(s);
		}

		vOffendingCommand = s;
	}

	public void set_ErrorMessage(String s) {
		if (DB.Parent != this) {
			DB.Parent.set_ErrorMessage(s);
		}

		vErrorMessage = s;
	}

	public void set_ErrorNumber(int t) {
		if (DB.Parent != this) {
			DB.Parent.set_ErrorNumber(t);
		}

		vErrorNumber = t;
	}

	public ValidDB(MyWebEntryPoint p)
	{
		MainFrm = p;
		
		/* set the Parent property */
		DB.Parent = this;

		/* set up default connection parameters */
		vDefaultUserId			= "";
		vDefaultPassword		= "";
		vDefaultConnStr			= "driver=net.ucanaccess.jdbc.UcanaccessDriver\nurl=jdbc:ucanaccess://C:\\\\Users\\\\devuser\\\\Documents\\\\Instant Developer Projects\\\\Componenti base\\\\ValleRio\\\\2025\\\\2025.0\\\\valid.mdb";
		DBType					= 64;
		DB.DBType				= this.DBType;
		
		/* setup the variable names in the connection object */
		DBName					= "ValidDB";
	}

	/**
	 * ValidDB.DBO
	 * This function returns a reference to the IDConnection object DB.
	 * If the connection is closed, calling this function will open the connection using the defaults
	 * that were entered into our properties. If you need different parameters, call OpenConnection with
	 * those parameters BEFORE calling this function.
	 *
	 * @return IDConnection
	 */
	public IDConnection DBO()
	{
		try
		{
			// The pool is copied from the entry point on every call, so the connection always uses
			// the entry point's current pool.
			DB.Pool = MainFrm.Pool;

			if (!DB.IsOpen())
			{
				/* Open with the default connection using the OpenConnection function. */
				OpenConnection("", "", "");
			}

			return DB;
		}
		catch (Exception ex)
		{
			// Checked exceptions are wrapped, so callers of DBO get an unchecked RuntimeException.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * ValidDB.OpenConnection
	 * This procedure opens the connection to the server using the given connection parameters
	 * or, when they are empty, the parameters stored in our properties.
	 *
	 * @param UserID String
	 * @param Password String
	 * @param ConnStr String
	 * @return int
	 */
	public int OpenConnection(String UserID, String Password, String ConnStr)
	{
		int p;

		if (DB.Parent != this)
		{
			return DB.Parent.OpenConnection(UserID, Password, ConnStr);
		}

		DB.Pool = MainFrm.Pool;

		try
		{
			/* clear the last error */
			ClearErrors();

			/* build the proper connect info */
			if (UserID.length() == 0)
			{
				// An empty UserID takes both the default user and the default password, so any
				// Password passed with an empty UserID is ignored.
				Password = DefaultPassword();
				UserID = DefaultUserId();
			}

			if (ConnStr.length() == 0)
			{
				ConnStr = DefaultConnStr();
			}

			// The "$DB" placeholder becomes the application's WEB-INF folder. For example,
			// "url=jdbc:x:$DB/valid.db" becomes "url=jdbc:x:" + RealPath + "/WEB-INF/valid.db",
			// and then every backslash is turned into a forward slash.
			p = ConnStr.indexOf("$DB");
			if (p >= 0)
			{
				ConnStr = ConnStr.substring(0, p) + MainFrm.RealPath + "/WEB-INF" + ConnStr.substring(p + 3);
				ConnStr = ConnStr.replace("\\", "/");
			}
			
			MainFrm.DTTObj.AddMsg(3, "", 160, DBName + ".OpenConnection", DBName + ": Open Connection");
			MainFrm.DTTObj.AddParameter("", "", "Connection String", new IDVariant(ConnStr));
			MainFrm.DTTObj.AddParameter("", "", "User ID", new IDVariant(UserID));
			// The password is written to the trace only as a mask.
			MainFrm.DTTObj.AddParameter("", "", "Password", new IDVariant("***"));

			/* open the connection */
			DB.DBType = this.DBType;
			DB.Open(ConnStr, UserID, Password, new InitialContext());
			
			// The schema flag works as a three-state latch: 0 means not adjusted, 1 means an
			// adjustment is running, 2 means done. Only the caller that finds 0 runs the
			// adjustment, and it marks 1 first so other callers do not start a second one.
			while (true)
			{
				synchronized (ValidDB.class)
				{
					if (SchemaAlreadyAdjusted() == 0)
					{
						set_SchemaAlreadyAdjusted((byte) 1);
						DBAdjustSchema(false);
						set_SchemaAlreadyAdjusted((byte) 2);
					}
					if (SchemaAlreadyAdjusted() == 2)
					{
						break;
					}
				}
				
				/* wait until a schema adjustment running elsewhere has finished */
				Thread.sleep(50);
			}

		}
		catch (Exception s1)
		{
			return SetError("OPEN", s1);
		}
		return 0;
	}

	/**
	 * ValidDB.CloseConnection
	 * This procedure will close the connection.  It calls the main CloseConnection routine with
	 * a false parameter.
	 *
	 */
	public void CloseConnection()
	{
		CloseConnection(false);
	}

	/**
	 * ValidDB.CloseConnection(boolean force)
	 * This procedure will close the connection, rolling back any open transaction first.
	 *
	 * @param flForce boolean
	 */
	public void CloseConnection(boolean flForce)
	{
		if (DB.Parent != this)
		{
			DB.Parent.CloseConnection(flForce);
			return;
		}

		if(DB.IsOpen()) {
			try {
				// An open transaction is rolled back before closing and logged as a warning, so
				// uncommitted work is discarded rather than left to the driver.
				if (DB.TransCount > 0) {
					MainFrm.DTTObj.AddMsg(2, "", 171, DBName + ".CloseConnection", DBName + ": closing while in transaction");
					RollbackTrans();
				}
				
				// Close failures are swallowed, so CloseConnection never throws.
				DB.Close(flForce);
				
			} catch (java.sql.SQLException skip) {
				/* if the connection fails to close, then just move on... */
			}
		}
	}

	/**
	 * ValidDB.ClearErrors
	 * This procedure clears the errors
	 */
	public void ClearErrors()
	{
		if (DB.Parent != this)
		{
			DB.Parent.ClearErrors();
		}

		vErrorNumber = 0;
		vErrorMessage = "";
		vOffendingCommand = "";
	}

	/**
	 * ValidDB.SetError
	 * This function sets the errors
	 *
	 * @param SQL String
	 * @param s Exception
	 * @return int
	 */
	public int SetError(String SQL, Exception s)
	{
		if (DB.Parent != this)
		{
			return DB.Parent.SetError(SQL, s);
		}

		vErrorNumber = -1;
		vErrorMessage = s.getMessage();
		vOffendingCommand = SQL;

		/* Trim the offset of user-defined error numbers for Oracle and SQL Server */
		if (vErrorNumber != -1)
		{
			switch (DBType)
			{
				case 2:
				case 4:
				if (vErrorNumber < -20000)
				{
					vErrorNumber = -vErrorNumber - 20000;
				}
				break;

				case 8:
				case 16:
				case 128:
				if (vErrorNumber > 50000)
				{
					vErrorNumber = vErrorNumber - 50000;
				}
				break;
				default:
				break;
			}
		}

		MainFrm.DTTObj.AddMsg(2, "", 161, DBName, DBName + ": " + s.getMessage());
		MainFrm.DTTObj.AddParameter("", "", "Offending Command", new IDVariant(vOffendingCommand));
		return vErrorNumber;
	}

	/**
	 * ValidDB.BeginTrans
	 * begin a transaction or savepoint.
	 */
	public void BeginTrans() throws java.sql.SQLException
	{
		// A nested BeginTrans is only traced as a warning. The call still goes ahead.
		if (DB.TransCount != 0)
		{
			MainFrm.DTTObj.AddMsg(2, "", 162, DBName + ".BeginTrans", DBName + ": nested transaction detected (" + DB.TransCount + ")");
		}

		DBO().BeginTrans();
	}

	/**
	 * ValidDB.CommitTrans
	 * commit a transaction or save point
	 */
	public void CommitTrans() throws java.sql.SQLException
	{
		// A commit with no open transaction is traced but still passed to the connection.
		if (DB.TransCount < 1)
		{
			MainFrm.DTTObj.AddMsg(2, "", 163, DBName + ".CommitTrans", DBName + ": Commit without Begin Transaction");
		}

		DBO().CommitTrans();
	}

	/**
	 * ValidDB.RollbackTrans
	 * Rollback a transaction or save point
	 */
	public void RollbackTrans() throws java.sql.SQLException
	{
		if (DB.TransCount < 1)
		{
			MainFrm.DTTObj.AddMsg(2, "", 164, DBName + ".RollbackTrans", DBName + ": Rollback without Begin Transaction");
		}

		DBO().RollbackTrans();
	}

	/**
	 * ValidDB.AdjustSchema
	 * Aligns the SQLite database schema with the objects declared by the components.
	 *
	 * @param flForceNew boolean
	 * @return boolean
	 */
	public boolean AdjustSchema(boolean flForceNew) {
		int ClassDB;
		java.util.LinkedList Tabelle;
		java.util.LinkedList Indici;
		java.util.LinkedList Viste;
		String sql;

		// only SQLite databases are adjusted
		ClassDB = Glb.ClassDB(DBType);
		// Only databases whose class is 65536 are adjusted. Any other class returns false with no
		// changes made.
		if (!(ClassDB == 65536)) {
			return false;
		}

		// Change the max number of rows
		DB.MaxRows = 0;
		
		DB.ClearSubstitutions();
		
		try
		{
			MainFrm.DTTObj.AddMsg(3, "", 160, DBName + ".AdjustSchema", DBName + ": Adjust Schema");

			DBO().Execute("PRAGMA foreign_keys = 0");

			BeginTrans();

			// Init the lists of Tables, Indices and Views
			Tabelle = new java.util.LinkedList();
			Indici = new java.util.LinkedList();
			Viste = new java.util.LinkedList();

			// With flForceNew, every user object is dropped, and the sync table too when the sync
			// object shares this connection, so the components rebuild everything from scratch.
			if (flForceNew)
			{
				// The lists are still empty here, so every existing object is dropped
				DBO().DropUselessObjects(MainFrm, Tabelle, "table");
				DBO().DropUselessObjects(MainFrm, Indici, "index");
				DBO().DropUselessObjects(MainFrm, Viste, "view");

				// Drop the ZZ_SYNC table
				if ( (MainFrm.SyncObject.DB != null) && (MainFrm.SyncObject.DB.GetDB() == this.GetDB()) )
				{
					sql = "DROP TABLE ZZ_SYNC";
					MainFrm.DTTObj.AddQuery(DBName + ".AdjustSchema", "Dropping table ZZ_SYNC",
										    DBName + ".AdjustSchema", 512, sql);
					try {
						DBO().Execute(sql);
						// Set the flag which forces checking the tables
						MainFrm.SyncObject.TablesAlreadyChecked = false;
					}
					catch(Exception skip) {
					//	Don't fail if the table can't be dropped
					}
					MainFrm.DTTObj.EndQuery(DBName + ".AdjustSchema");
				}

			}

			// Open up the sqlite_master table, and read its data
            DBO().sqlite_masterRS = DBO().OpenRS("select name, type, sql from sqlite_master");

			// Let each class add its table into the Tables list
			AdjustObjects(Tabelle, Indici, Viste);

			// The cursor is closed and cleared before any object is dropped.
			DBO().sqlite_masterRS.Close();
			DBO().sqlite_masterRS = null;

			// The drop step runs only when at least one component added a table. With an empty
			// list every existing object would be treated as unused and dropped.
			if (Tabelle.size() > 0)
			{
				DBO().DropUselessObjects(MainFrm, Tabelle, "table");
				DBO().DropUselessObjects(MainFrm, Indici, "index");
				DBO().DropUselessObjects(MainFrm, Viste, "view");

			}

			CommitTrans();

			DBO().Execute("PRAGMA foreign_keys = 1");

			MainFrm.DTTObj.AddMsg(3, "", 160, DBName + ".AdjustSchema", DBName + ": Finished adjusting database schema");

			return true;
		}
		catch (Exception s)
		{
			try
			{
				RollbackTrans();
				DBO().Execute("PRAGMA foreign_keys = 1");
			}
			catch ( Exception skip ) {
				/* mask any errors that arise during rollback */
			}

			// Errors are stored directly in this object's fields, not through SetError, and the
			// method returns false instead of throwing.
			vErrorMessage = s.getMessage();
			vOffendingCommand = "AdjustSchema";

			MainFrm.DTTObj.AddMsg(1, "", 160, DBName + ".AdjustSchema", "Error occurred while adjusting schema: " + vErrorMessage );
			MainFrm.DTTObj.AddParameter("", "", "Stack Trace", s.getStackTrace());

			return false;
		}
	}

	/**
	 * ValidDB.AdjustObjects
	 *
	 * @param Tabelle LinkedList
	 * @param Indici LinkedList
	 * @param Viste LinkedList
	 * @throws java.sql.SQLException
	 */
	public void AdjustObjects(java.util.LinkedList Tabelle, java.util.LinkedList Indici, java.util.LinkedList Viste)
		throws java.sql.SQLException
	{
		java.util.ListIterator pos;
		WebEntryPoint cmp;
		IDBObject dbc;

		// Let each component using this connection adjust its objects
		pos = MainFrm.GetCompList().listIterator();
		while (pos.hasNext())
		{
			cmp = (WebEntryPoint) pos
				.next();
			dbc = cmp.GetDBObjByName(DBName);

			if (dbc != null)
			{
				// Check the containing object
				if (dbc.GetMainFrm() == (Object) cmp)
				{
					// Check the active DB Connection
					if (dbc.GetDB() == DB)
					{
						dbc.AdjustObjects(Tabelle, Indici, Viste);
					}

				}

			}

		}

	}

}

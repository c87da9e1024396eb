/*
 * Wraps one IDConnection for the application database. It opens that connection lazily with
 * default credentials, records the last error and writes trace messages through the entry point's
 * DTTObj. It also brings a SQLite schema up to date under a class-wide state flag. When DB.Parent
 * points to another IDBObject, most getters and setters forward to that parent, so several
 * wrappers share one set of settings and errors. OpenConnection runs AdjustSchema once per schema
 * state, and AdjustSchema hands the work to each component's matching DB object through
 * AdjustObjects while sqlite_masterRS holds the current schema listing.
 */
package ValleRio;

import com.progamma.IDBObject;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.naming.InitialContext;

public final class QualibusDB
		implements Serializable, IDBObject {	
	//////////////////////////////////////////////////////////////////////////
	// Embedded Data
	//////////////////////////////////////////////////////////////////////////
	public IDConnection DB=new IDConnection();
	/**
	 * Last error state: -1 after SetError and 0 after ClearErrors. Callers read it through
	 * ErrorNumber, so a parent's value wins whenever DB.Parent is not this object.
	 */
	public int vErrorNumber=0;
	public String vErrorMessage;
	public String vOffendingCommand;
	public String vDefaultUserId;
	public String vDefaultPassword;
	public String vDefaultConnStr;
	public String DBName;
	public int DBType;
	public int MaxRows;
	//////////////////////////////////////////////////////////////////////////
	// Private Data
	//////////////////////////////////////////////////////////////////////////
	private MyWebEntryPoint MainFrm;
	////////////////////////////////////////////////////////////////////////////////////////////////////
	// private data
	////////////////////////////////////////////////////////////////////////////////////////////////////	
	private static final int ChunkSize=256*128;
	// 0 = da adeguare, 1 = adeguamento in corso, 2 = adeguato
	private static volatile byte iSchemaAlreadyAdjusted=0;
	//////////////////////////////////////////////////////////////////////////
	// Object References
	//////////////////////////////////////////////////////////////////////////
	ValidDB ValidDBObject;
	CustomQualibus CustomQualibusObject;
	/////////////////////////////////////////////////////////////////////////
	// Object initialization
	/////////////////////////////////////////////////////////////////////////
	public void WebInit(
			MyWebEntryPoint w) {
		MainFrm=w;
		ValidDBObject=w.ValidDBObject;
		CustomQualibusObject=w.CustomQualibusObject;
	}
	public String DefaultUserId() {
		// Getters forward to DB.Parent when another object owns the connection; the constructor
		// sets Parent to this, so a standalone instance returns its own fields.
		if (DB.Parent!=this)
			return DB.Parent.DefaultUserId();
		return vDefaultUserId;
	}
	public String DefaultPassword() {
		if (DB.Parent!=this)
			return DB.Parent.DefaultPassword();
		return vDefaultPassword;
	}
	public String DefaultConnStr() {
		if (DB.Parent!=this)
			return DB.Parent.DefaultConnStr();
		return vDefaultConnStr;
	}
	public int DBaseType() {
		if (DB.Parent!=this)
			return DB.Parent.DBaseType();
		return DBType;
	}
	public byte SchemaAlreadyAdjusted() {
		if (DB.Parent!=this)
			return DB.Parent.SchemaAlreadyAdjusted();
		return iSchemaAlreadyAdjusted;
	}
	public String OffendingCommand() {
		if (DB.Parent!=this)
			return DB.Parent.OffendingCommand();
		return vOffendingCommand;
	}
	public String ErrorMessage() {
		if (DB.Parent!=this)
			return DB.Parent.ErrorMessage();
		return vErrorMessage;
	}
	public int ErrorNumber() {
		if (DB.Parent!=this)
			return DB.Parent.ErrorNumber();
		return vErrorNumber;		
	}
	public IDConnection GetDB() {
		return DB;
	}
	public Object GetMainFrm() {
		return MainFrm;
	}
	public void DBAdjustSchema(
			boolean flForceNew) {
		if (DB.Parent!=this) {
			DB.Parent.DBAdjustSchema(flForceNew);
			return;
		}
		AdjustSchema(flForceNew);
	}
	public void set_DefaultUserId(
			String value) {
		// Unlike the getters, setters forward to the parent and then also store the value locally,
		// so both objects end up holding it.
		if (DB.Parent!=this)
			DB.Parent.set_DefaultUserId(value);
		vDefaultUserId=value;
	}
	public void set_DefaultPassword(
			String value) {
		if (DB.Parent!=this)
			DB.Parent.set_DefaultPassword(value);
		vDefaultPassword=value;
	}
	public void set_DefaultConnStr(
			String value) {
		if (DB.Parent!=this)
			DB.Parent.set_DefaultConnStr(value);
		vDefaultConnStr=value;
		// Resetting the state to 0 makes the next OpenConnection adjust the schema again; the flag
		// is static, so this applies to every instance.
		set_SchemaAlreadyAdjusted((byte)0);
		// The sync object's table check is reset only when its DB is this very instance.
		if (MainFrm.SyncObject.DB==this)
			MainFrm.SyncObject.TablesAlreadyChecked=false;
	}
	public void set_DBaseType(
			int value) {
		if (DB.Parent!=this)
			DB.Parent.set_DBaseType(value);
		DBType=value;
	}
	public void set_SchemaAlreadyAdjusted(
			byte value) {
		if (DB.Parent!=this)
			DB.Parent.set_SchemaAlreadyAdjusted(value);
		iSchemaAlreadyAdjusted=value;
	}
	public void set_OffendingCommand(
			String value) {
		if (DB.Parent!=this)
			DB.Parent.set_OffendingCommand(value);
		vOffendingCommand=value;
	}
	public void set_ErrorMessage(
			String value) {
		if (DB.Parent!=this)
			DB.Parent.set_ErrorMessage(value);
		vErrorMessage=value;
	}
	public void set_ErrorNumber(
			int value) {
		if (DB.Parent!=this)
			DB.Parent.set_ErrorNumber(value);
		vErrorNumber=value;
	}
	////////////////////////////////////////////////////////////////////////////////////////////////////
	// istanziazione
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public QualibusDB(
			MyWebEntryPoint entryPoint) {
		//costruzione
		MainFrm=entryPoint;
		//inizializzazione
		DB.Parent=this;
		// Defaults that OpenConnection falls back to when it receives an empty user ID or
		// connection string.
		vDefaultUserId="sa";
		vDefaultPassword="<password>";
		vDefaultConnStr="driver=com.microsoft.sqlserver.jdbc.SQLServerDriver"+"\n"+"url=jdbc:sqlserver://dbserver.example\\\\UNIT_TEST;selectMethod=direct;trustServerCertificate=true;sendStringParametersAsUnicode=false;DatabaseName=QualibusUnitTests";
		DBType=256;
		DB.DBType=DBType;
		// DBName becomes "QualibusDB"; it prefixes every trace message and is the name
		// AdjustObjects looks up in each component.
		DBName=this.getClass().getSimpleName();
	}

	public IDConnection DBO() {
		// Opens lazily with the defaults. OpenConnection reports failure through its return value
		// instead of throwing, so DB can come back still closed; only exceptions raised outside it
		// are rethrown unchecked.
		try {
			DB.Pool=MyWebEntryPoint.Pool;
			if (!DB.IsOpen())
				OpenConnection("", "", "");
			return DB;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public int OpenConnection(String UserID, String Password, String ConnStr) {
		if (DB.Parent!=this)
			return DB.Parent.OpenConnection(UserID, Password, ConnStr);
		DB.Pool=MyWebEntryPoint.Pool;
		try {
			ClearErrors();
			// An empty user ID replaces both user and password with the defaults, even when a
			// password was passed. A null argument throws, and the catch below turns that into
			// SetError.
			if (UserID.length()==0) {
				Password=DefaultPassword();
				UserID=DefaultUserId();
			}
			if (ConnStr.length()==0) {
				ConnStr=DefaultConnStr();
			}
			// $DB viene sostituito con la cartella WEB-INF dell'applicazione
			int index=ConnStr.indexOf("$DB");
			// Example: with RealPath C:\app, "url=jdbc:sqlite:$DB/q.db" becomes
			// "url=jdbc:sqlite:C:/app/WEB-INF/q.db". The backslash swap runs over the whole
			// string, not just the inserted path.
			if (index>=0) {
				ConnStr=ConnStr.substring(0,index)+MainFrm.RealPath+"/WEB-INF"+ConnStr.substring(index+"$DB".length());
				ConnStr=ConnStr.replace('\\','/');
			}
			MainFrm.DTTObj.AddMsg(3, "", 160, DBName+".OpenConnection", DBName+": Open Connection");
			MainFrm.DTTObj.AddParameter("", "", "Connection String", new IDVariant(ConnStr));
			MainFrm.DTTObj.AddParameter("", "", "User ID", new IDVariant(UserID));
			MainFrm.DTTObj.AddParameter("", "", "Password", new IDVariant("****"));
			DB.DBType=DBType;
			DB.Open(ConnStr,UserID,Password,new InitialContext());
			// The state is static and shared by all instances. The first thread to see 0 marks it
			// 1, adjusts and marks it 2, all while holding the class lock. A thread that sees a
			// value other than 2 sleeps 50 ms outside the lock and retries. AdjustSchema's false
			// return is not checked here, so a failed adjustment still ends at 2.
			while (true) {
				synchronized (QualibusDB.class) {
					if (SchemaAlreadyAdjusted()==0) {
						set_SchemaAlreadyAdjusted((byte)1);
						DBAdjustSchema(false);
						set_SchemaAlreadyAdjusted((byte)2);
					}
					if (SchemaAlreadyAdjusted()==2)
						break;
				}
				// attende che l'adeguamento dello schema avviato da un altro thread sia terminato
				Thread.sleep(50);
			}
			// 0 means success; any failure returns the -1 produced by SetError.
			return 0;
		} catch (Exception e) {
			return SetError("OPEN",e);
		}
	}
	public void CloseConnection() {
		CloseConnection(false);
	}
	public void CloseConnection(boolean force) {
		if (DB.Parent!=this) {
			DB.Parent.CloseConnection(force);
			return;
		}
		if (DB.IsOpen()) {
			try {
				// An open transaction is rolled back, with a warning, before closing;
				// SQLExceptions from the rollback or the close are swallowed.
				if (DB.TransCount>0) {
					MainFrm.DTTObj.AddMsg(2, "", 171, DBName+".CloseConnection", DBName+": closing while in transaction");
					RollbackTrans();
				}
				DB.Close(force);
			} catch (SQLException e) {
				//ignora errori di chiusura
			}
		}
	}
	public void ClearErrors() {
		if (DB.Parent!=this)
			DB.Parent.ClearErrors();
		vErrorNumber=0;
		vErrorMessage="";
		vOffendingCommand="";
	}
	public int SetError(
			String SQL, Exception e) {
		if (DB.Parent!=this)
			return DB.Parent.SetError(SQL, e);
		// Every error is stored as -1 together with the exception message and the failing command,
		// such as "OPEN" or the SQL text. It is then logged, and that -1 is returned.
		vErrorNumber=-1;
		vErrorMessage=e.getMessage();
		vOffendingCommand=SQL;
		if (vErrorNumber!=-1) {
			switch (DBType) {
			case 2:
			case 4:
				if (vErrorNumber<-20000)
					vErrorNumber=-vErrorNumber-20000;
				break;
			case 8:
			case 16:
			case 128:
				if (vErrorNumber>50000)
					vErrorNumber-=50000;
				break;
			}
		}
		MainFrm.DTTObj.AddMsg(2, "", 161, DBName, DBName+": "+e.getMessage());
		MainFrm.DTTObj.AddParameter("", "", "Offending Command", new IDVariant(vOffendingCommand));
		return vErrorNumber;
	}
	//------------------------------------------------------------------------------------------------
	// gestione delle transazioni
	//------------------------------------------------------------------------------------------------
	public void BeginTrans() throws SQLException {
		// Nesting is only logged; the call still goes through DBO, which opens the connection
		// first if needed.
		if (DB.TransCount!=0) {
			MainFrm.DTTObj.AddMsg(2, "", 162, DBName+".BeginTrans", DBName+": nested transaction detected ("+DB.TransCount+")");
		}
		DBO().BeginTrans();
	}

	public void CommitTrans() throws SQLException {
		// As in BeginTrans, an unbalanced commit only logs a warning before calling through.
		if (DB.TransCount<1) {
			MainFrm.DTTObj.AddMsg(2, "", 163, DBName+".CommitTrans", DBName+": Commit without Begin Transaction");
		}
		DBO().CommitTrans();
	}
	public void RollbackTrans() throws SQLException {
		if (DB.TransCount<1) {
			MainFrm.DTTObj.AddMsg(2, "", 164, DBName+".RollbackTrans", DBName+": Rollback without Begin Transaction");
		}
		DBO().RollbackTrans();
	}

	//adeguamento dello schema del database SQLite
	public boolean AdjustSchema(
			boolean flForceNew) {
		if (Glb.ClassDB(DBType)!=65536)
			return false;
		// The row limit and substitutions are cleared before the schema queries run.
		DB.MaxRows=0;
		DB.ClearSubstitutions();
		try {
			MainFrm.DTTObj.AddMsg(3, "", 160, DBName+".AdjustSchema", DBName+": Adjust Schema");
			DBO().Execute("PRAGMA foreign_keys = 0");
			BeginTrans();
			LinkedList Tabelle=new LinkedList();
			LinkedList Indici=new LinkedList();
			LinkedList Viste=new LinkedList();
			// With flForceNew, the lists are still empty when DropUselessObjects runs. ZZ_SYNC is
			// dropped only when the sync object shares this connection, and a failed drop is
			// ignored.
			if (flForceNew) {
				DBO().DropUselessObjects(MainFrm,Tabelle,"table");
				DBO().DropUselessObjects(MainFrm,Indici,"index");
				DBO().DropUselessObjects(MainFrm,Viste,"view");
				if (MainFrm.SyncObject.DB!=null && MainFrm.SyncObject.DB.GetDB()==GetDB()) {
					String sql="DROP TABLE ZZ_SYNC";
					MainFrm.DTTObj.AddQuery(DBName+".AdjustSchema", "Dropping table ZZ_SYNC", DBName+".AdjustSchema", 512, sql);
					try {
						DBO().Execute(sql);
						MainFrm.SyncObject.TablesAlreadyChecked=false;
					} catch (Exception e) {
					}
					MainFrm.DTTObj.EndQuery(DBName+".AdjustSchema");
				}
			}
			// The sqlite_master listing is parked on the connection for the components'
			// AdjustObjects to read, then closed and cleared afterwards.
			DBO().sqlite_masterRS=DBO().OpenRS("select name, type, sql from sqlite_master");
			AdjustObjects(Tabelle,Indici,Viste);
			DBO().sqlite_masterRS.Close();
			DBO().sqlite_masterRS=null;
			// The lists are filled by the components; this second cleanup runs only when at least
			// one table was recorded.
			if (Tabelle.size()>0) {
				DBO().DropUselessObjects(MainFrm,Tabelle,"table");
				DBO().DropUselessObjects(MainFrm,Indici,"index");
				DBO().DropUselessObjects(MainFrm,Viste,"view");
			}
			CommitTrans();
			DBO().Execute("PRAGMA foreign_keys = 1");
			MainFrm.DTTObj.AddMsg(3, "", 160, DBName+".AdjustSchema", DBName+": Finished adjusting database schema");
			return true;
		} catch (Exception e) {
			try {
				RollbackTrans();
				DBO().Execute("PRAGMA foreign_keys = 1");
			} catch (Exception e1) {
			}
			vErrorMessage=e.getMessage();
			vOffendingCommand="AdjustSchema";
			MainFrm.DTTObj.AddMsg(1, "", 160, DBName+".AdjustSchema", "Error occurred while adjusting schema: "+vErrorMessage);
			MainFrm.DTTObj.AddParameter("", "", "Stack Trace", e.getStackTrace());
			return false;
		}
	}
	public void AdjustObjects(
			LinkedList Tabelle, LinkedList Indici, LinkedList Viste) throws SQLException {
		// Only components whose DB object of this name belongs to that component and uses this
		// same IDConnection instance take part. They all add to the three shared lists.
		for (ListIterator pos=MainFrm.GetCompList().listIterator(); pos.hasNext();) {
			WebEntryPoint cmp=(WebEntryPoint)pos.next();
			IDBObject dbc=cmp.GetDBObjByName(DBName);
			if (dbc!=null && dbc.GetMainFrm()==cmp && dbc.GetDB()==DB) {
				dbc.AdjustObjects(Tabelle,Indici,Viste);
			}
		}
	}
}

/*
 * Manages the connection and one-time schema setup for the database named CustomQualibus,
 * implementing IDBObject on top of one IDConnection. Nearly every getter and setter first checks
 * DB.Parent; when another object owns the connection, the call is forwarded to that owner, and
 * setters also keep a local copy. OpenConnection fills in default credentials and resolves a $DB
 * placeholder before opening. It then coordinates a schema adjustment through a static flag shared
 * by all instances. AdjustSchema runs inside one transaction with foreign keys off, reads
 * sqlite_master, lets each matching component's database object adjust its objects, and drops what
 * remains listed.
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

public final class CustomQualibus implements Serializable, IDBObject
{
    /**
     * The constructor sets Parent to this object, which makes it the owner; if Parent is later
     * replaced by another object, this instance forwards to that object instead of using its own
     * fields.
     */
    public IDConnection DB = new IDConnection();
    /**
     * Error state written by SetError and cleared by ClearErrors; callers read it through
     * ErrorNumber, ErrorMessage and OffendingCommand.
     */
    public int vErrorNumber = 0;
    public String vErrorMessage;
    public String vOffendingCommand;

    public String vDefaultUserId;
    public String vDefaultPassword;
    public String vDefaultConnStr;
    public String DBName;
    public int DBType;
    public int MaxRows;      
    private MyWebEntryPoint MainFrm;
    private final static int ChunkSize = 32768;
    /**
     * Class-wide schema state: 0 not yet adjusted, 1 adjustment running, 2 finished; being static,
     * a reset from any instance affects all of them, and volatile lets the sleeping waiters in
     * OpenConnection see writes made outside the lock.
     */
    private static volatile byte iSchemaAlreadyAdjusted = 0;

    ValidDB ValidDBObject;
    QualibusDB QualibusDBObject;



    /**
     * Rebinds the main frame, which the constructor already set, and copies the two database
     * objects held by the entry point.
     */
    public void WebInit(MyWebEntryPoint w) {
        this.MainFrm = w;

        this.ValidDBObject = w.ValidDBObject;
        this.QualibusDBObject = w.QualibusDBObject;

    }

    @Override
    public String DefaultUserId() {
        // When another object owns the connection, the value comes only from that owner, so the
        // local field may hold an older copy.
        if(DB.Parent!=this)
            return DB.Parent.DefaultUserId();
        else
            return vDefaultUserId; 
    }

    @Override
    public String DefaultPassword() {
        if (DB.Parent != this)
            return DB.Parent.DefaultPassword();
        else
            return vDefaultPassword;
    }

    @Override
    public String DefaultConnStr() {
        if (DB.Parent != this)
            return DB.Parent.DefaultConnStr();
        else
            return vDefaultConnStr;
    }

    @Override
    public int DBaseType() {
        if (DB.Parent != this)
            return DB.Parent.DBaseType();
        else
            return DBType;
    }

    @Override
    public byte SchemaAlreadyAdjusted() {
        if (DB.Parent != this)
            return DB.Parent.SchemaAlreadyAdjusted();
        else
            return iSchemaAlreadyAdjusted;
    }

    @Override
    public String OffendingCommand() {
        if (DB.Parent != this)
            return DB.Parent.OffendingCommand();
        else
            return vOffendingCommand;
    }

    @Override
    public String ErrorMessage() {
        if (DB.Parent != this)
            return DB.Parent.ErrorMessage();
        else
            return vErrorMessage;
    }

    @Override
    public int ErrorNumber() {
        if (DB.Parent != this)
            return DB.Parent.ErrorNumber();
        else
            return vErrorNumber;
    }

    @Override
    public IDConnection GetDB() {
        return DB;
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public void DBAdjustSchema(boolean flForceNew) { 
       if(DB.Parent!=this)
          DB.Parent.DBAdjustSchema(flForceNew);
       else
          AdjustSchema(flForceNew);
    }

   @Override
   public void set_DefaultUserId(String value) {
        // Unlike the getters, setters write to the owner and also store the value locally.
        if (DB.Parent != this)
            DB.Parent.set_DefaultUserId(value);
        vDefaultUserId = value;
    }

    @Override
    public void set_DefaultPassword(String value) {
        if (DB.Parent != this)
            DB.Parent.set_DefaultPassword(value);
        vDefaultPassword = value;
    }

    @Override
    public void set_DefaultConnStr(String value) {
        if (DB.Parent != this)
            DB.Parent.set_DefaultConnStr(value);
        vDefaultConnStr = value;
        // A new connection string resets the shared flag to 0, so the next OpenConnection runs the
        // schema adjustment again; the sync tables are marked for recheck only when the sync
        // object uses this instance.
        this.set_SchemaAlreadyAdjusted((byte) 0);
        if (this.MainFrm.SyncObject.DB == this) this.MainFrm.SyncObject.TablesAlreadyChecked = false;
    }

    @Override
    public void set_DBaseType(int value) {
        if (DB.Parent != this)
            DB.Parent.set_DBaseType(value);
        DBType = value;
    }

    @Override
    public void set_SchemaAlreadyAdjusted(byte value) {
        if (DB.Parent != this)
            DB.Parent.set_SchemaAlreadyAdjusted(value);
        iSchemaAlreadyAdjusted = value;
    }

    @Override
    public void set_OffendingCommand(String value) {
        if(DB.Parent!=this)
            DB.Parent.set_OffendingCommand(value);
        vOffendingCommand = value;
    }

    @Override
    public void set_ErrorMessage(String value) {
        if(DB.Parent!=this)
            DB.Parent.set_ErrorMessage(value);
        vErrorMessage = value;
    }

    @Override
    public void set_ErrorNumber(int value) {
        if(DB.Parent!=this)
            DB.Parent.set_ErrorNumber(value);
        vErrorNumber = value;
    }
    
    /**
     * Credentials start empty and DBType is copied into the connection; the default connection
     * string ends with an empty DatabaseName.
     */
    public CustomQualibus(MyWebEntryPoint p) {
        MainFrm = p;
        DB.Parent = this;
        vDefaultUserId = "";
        vDefaultPassword = "";
        vDefaultConnStr = "driver=com.microsoft.sqlserver.jdbc.SQLServerDriver\nurl=jdbc:sqlserver://localhost;selectMethod=direct;trustServerCertificate=true;sendStringParametersAsUnicode=false;DatabaseName=";
        DBType = 256;
        DB.DBType = this.DBType;

        DBName="CustomQualibus"; 

    }
    

    @Override
    public IDConnection DBO() {
        try {
            // The pool is reassigned on every call; a failed lazy open is recorded by SetError
            // rather than thrown, so the returned connection may still be closed.
            DB.Pool = MyWebEntryPoint.Pool;
            if (!DB.IsOpen())
                OpenConnection("", "", "");

            return DB;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    @Override
    public int OpenConnection(String UserID, String Password, String ConnStr) {
        int p;
    
        if (DB.Parent != this) 
            return DB.Parent.OpenConnection(UserID, Password, ConnStr);
        else {
            DB.Pool = MyWebEntryPoint.Pool;
            try {
                ClearErrors();
                // An empty user ID replaces both the user and the password with the defaults, even
                // when a password was passed; the connection string falls back on its own, and a
                // null argument throws here and ends in SetError.
                if (UserID.length() == 0) {
                    UserID = DefaultUserId();
                    Password = DefaultPassword();
                }
                if (ConnStr.length() == 0)
                    ConnStr = DefaultConnStr();
                // Only the first $DB is replaced, then every backslash in the string becomes a
                // slash; for example, "url=jdbc:sqlite:$DB/a.db" with RealPath "C:\app" becomes
                // "url=jdbc:sqlite:C:/app/WEB-INF/a.db".
                p = ConnStr.indexOf("$DB");
                if (p>=0) {
                    ConnStr = ConnStr.substring(0,p) + MainFrm.RealPath + "/WEB-INF" + ConnStr.substring(p+3);
                    ConnStr = ConnStr.replace('\\', '/');
                }
                   
                MainFrm.DTTObj.AddMsg(3, "", 160, DBName + ".OpenConnection", DBName + ": Open Connection");
                MainFrm.DTTObj.AddParameter("", "", "Connection String", new IDVariant(ConnStr));
                MainFrm.DTTObj.AddParameter("", "", "User ID", new IDVariant(UserID));
                MainFrm.DTTObj.AddParameter("", "", "Password", new IDVariant("***"));
                
                DB.DBType = DBType;
                // The connection must be open before the schema loop, because the adjustment
                // issues its statements through DBO().
                DB.Open(ConnStr, UserID, Password, new InitialContext());          
                
                // Only the caller that finds 0 runs the adjustment. Setting 1 first makes other
                // openers wait in the loop below instead of starting a second run.
                // A waiter that finds 0 again (a new session reset it) runs the adjustment itself.
                while (true) {
                    boolean adjust;
                    // The lock covers only reading and claiming the flag; the adjustment itself
                    // runs outside it, so waiters poll instead of blocking on the lock.
                    synchronized (CustomQualibus.class) {
                        adjust = this.SchemaAlreadyAdjusted() == 0;
                        if (adjust)
                            this.set_SchemaAlreadyAdjusted((byte) 1);
                        else if (this.SchemaAlreadyAdjusted() == 2)
                            break;
                    }
                    if(adjust) {
                         DBAdjustSchema(false);
                         // Set to 2 whatever AdjustSchema returned, so another run happens only
                         // after something resets the flag to 0.
                         this.set_SchemaAlreadyAdjusted((byte) 2);
                    }
                    else
                         // wait until the schema adjustment (possibly running elsewhere) has finished
                         Thread.sleep(50);
                }
                
                // 0 means success; failures return the code from SetError.
                return 0;
            } catch (Exception s) {            
                return SetError("OPEN", s);
            }
        }

    }

    public void CloseConnection() {
        // Closes without forcing.
        CloseConnection(false);
    }

    @Override
    public void CloseConnection(boolean force) {
        if (DB.Parent != this)
           DB.Parent.CloseConnection(force);
        else
        if (DB.IsOpen()) {
            try {
                // An open transaction is rolled back before closing; a SQLException from the
                // rollback or the close is swallowed, leaving no error state.
                if (DB.TransCount > 0) {
                    MainFrm.DTTObj.AddMsg(2, "", 171, DBName + ".CloseConnection", DBName + ": closing while in transaction");
                    RollbackTrans();
                }
                DB.Close(force);
            } catch (SQLException s) {
            }
        }
    }

    @Override
    public void ClearErrors() {
        if (DB.Parent != this)
            DB.Parent.ClearErrors();
        // Clears the owner's fields and also the local copies.
        vErrorNumber = 0;
        vErrorMessage = "";
        vOffendingCommand = "";
    }

    @Override
    public int SetError(String SQL, Exception s) {
        if (DB.Parent != this)
            return DB.Parent.SetError(SQL, s);
        else {
            // Each exception yields -1; the message and the SQL text are kept for the getters and
            // written to the trace.
            vErrorNumber = -1;
            vErrorMessage = s.getMessage();
            vOffendingCommand = SQL;
            if (vErrorNumber != -1)
                switch (DBType) {
                    case 2:
                    case 4:
                        if (vErrorNumber < -20000)
                            vErrorNumber = -vErrorNumber - 20000;

                        break;

                    case 8:
                    case 16:
                    case 128:
                        if (vErrorNumber > 50000)
                            vErrorNumber = vErrorNumber - 50000;
                        break;
                }

            MainFrm.DTTObj.AddMsg(2, "", 161, DBName, DBName + ": " + s.getMessage());
            MainFrm.DTTObj.AddParameter("", "", "Offending Command", new IDVariant(vOffendingCommand));

            return vErrorNumber;
        }
    }

    public void BeginTrans() throws SQLException {
        // A nested call is only logged and the transaction is still started; TransCount is read
        // directly from the connection.
        if (DB.TransCount != 0) {
            MainFrm.DTTObj.AddMsg(2, "", 162, DBName + ".BeginTrans", DBName + ": nested transaction detected (" + DB.TransCount + ")");
        }
        DBO().BeginTrans();
    }

    public void CommitTrans() throws SQLException {
        // A commit without an open transaction is logged, and the commit is still attempted.
        if (DB.TransCount < 1)
            MainFrm.DTTObj.AddMsg(2, "", 163, DBName + ".CommitTrans", DBName + ": Commit without Begin Transaction");
        DBO().CommitTrans();
    }

    public void RollbackTrans() throws SQLException {
        // As with commit, the warning does not stop the rollback.
        if (DB.TransCount < 1)
            MainFrm.DTTObj.AddMsg(2, "", 164, DBName + ".RollbackTrans", DBName + ": Rollback without Begin Transaction");
        DBO().RollbackTrans();
    }
       
    public boolean AdjustSchema(boolean flForceNew)  
    {
        LinkedList Tabelle, Indici, Viste;
        String sql;

        // Returns false without doing anything unless Glb.ClassDB maps DBType to 65536.
        if (Glb.ClassDB(DBType) != 65536) return false;
       
        // The row limit and the substitutions on the connection are reset before any schema
        // statement runs.
        DB.MaxRows = 0;
        DB.ClearSubstitutions();      
        
        try {
            MainFrm.DTTObj.AddMsg(3, "", 160, DBName + ".AdjustSchema", DBName + ": Adjust Schema");
           
            DBO().Execute("PRAGMA foreign_keys = 0");
            BeginTrans();

            Tabelle = new LinkedList();
            Indici = new LinkedList();
            Viste = new LinkedList();
             // On a forced rebuild, DropUselessObjects is called while the three lists are still
             // empty; ZZ_SYNC is dropped only when the sync object shares this connection, and
             // TablesAlreadyChecked is reset only if the drop succeeded.
             if(flForceNew) {
                DBO().DropUselessObjects(MainFrm, Tabelle, "table");
                DBO().DropUselessObjects(MainFrm, Indici, "index");
                DBO().DropUselessObjects(MainFrm, Viste, "view");
                if((MainFrm.SyncObject.DB != null) && (MainFrm.SyncObject.DB.GetDB() == GetDB())) {
                    sql= "DROP TABLE ZZ_SYNC";
                    MainFrm.DTTObj.AddQuery(DBName + ".AdjustSchema", "Dropping table ZZ_SYNC" , DBName + ".AdjustSchema", 512, sql);

                    try {
                        DBO().Execute(sql);
                        MainFrm.SyncObject.TablesAlreadyChecked = false;
                    }  catch (Exception s) {
                    }
                    MainFrm.DTTObj.EndQuery(DBName + ".AdjustSchema");
                }
            }
                
            // The sqlite_master result set is attached to the connection so the AdjustObjects
            // callees can read existing names, types and SQL; it is closed and cleared afterwards.
            DBO().sqlite_masterRS = DBO().OpenRS("select name, type, sql from sqlite_master");

            AdjustObjects(Tabelle, Indici, Viste);

            DBO().sqlite_masterRS.Close();
            DBO().sqlite_masterRS = null;

             // The second drop pass runs only when AdjustObjects left at least one table in the
             // list.
             if(Tabelle.size()>0) {
                 DBO().DropUselessObjects(MainFrm, Tabelle, "table");
                 DBO().DropUselessObjects(MainFrm, Indici, "index");
                 DBO().DropUselessObjects(MainFrm, Viste, "view");
            }

            CommitTrans();
            DBO().Execute("PRAGMA foreign_keys = 1");

            MainFrm.DTTObj.AddMsg(3, "", 160, DBName + ".AdjustSchema", DBName + ": Finished adjusting database schema");

            return true;

        } catch (Exception s) {
            // Errors during cleanup are ignored; the error number is not set here, only the
            // message and the command, and the method returns false.
            try { 
                RollbackTrans();
                DBO().Execute("PRAGMA foreign_keys = 1");
            } catch (Exception s1) { 
            }
            vErrorMessage = s.getMessage();
            vOffendingCommand = "AdjustSchema";
             MainFrm.DTTObj.AddMsg(1, "", 160, DBName + ".AdjustSchema", "Error occurred while adjusting schema: " + vErrorMessage );
             MainFrm.DTTObj.AddParameter("", "", "Stack Trace", s.getStackTrace());

        }
        return false;
    }

    @Override
    public void AdjustObjects(LinkedList Tabelle, LinkedList Indici, LinkedList Viste) throws SQLException {    
        IDBObject dbc;
        WebEntryPoint cmp;
        ListIterator pos;

        // Walks every registered component and delegates only to the database object that has this
        // DBName, belongs to that component and shares this exact connection; the delegates fill
        // the three lists.
        pos = MainFrm.GetCompList().listIterator();
        while (pos.hasNext()) {
             cmp = (WebEntryPoint) pos.next();
             dbc = cmp.GetDBObjByName(DBName);
             if (dbc!=null && dbc.GetMainFrm() == cmp && dbc.GetDB() == DB)                 
                     dbc.AdjustObjects(Tabelle, Indici, Viste);
        }
       
    }
    
}

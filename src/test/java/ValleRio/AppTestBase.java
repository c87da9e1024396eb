package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDMap;
import com.progamma.IDVariant;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import java.util.UUID;

/** Starts the server session and a session the way the host does, on a new in-memory H2 database with the shipped schema. */
abstract class AppTestBase
{
	protected MyWebEntryPoint mf;
	private com.progamma.is.WebEntryPoint server;

	@BeforeEach
	void startSession() throws Exception
	{
		// A random database name per test keeps rows from leaking between tests. DB_CLOSE_DELAY=-1
		// keeps the database alive between connections. The escaped semicolon lets INIT both
		// create and select DBO.
		System.setProperty("db.url", "jdbc:h2:mem:t" + UUID.randomUUID().toString().replace("-", "")
			+ ";MODE=MSSQLServer;NON_KEYWORDS=VALUE;IGNORECASE=TRUE;DB_CLOSE_DELAY=-1;INIT=CREATE SCHEMA IF NOT EXISTS DBO\\;SET SCHEMA DBO");
		server = com.progamma.is.Host.StartServerSession();
		mf = new MyWebEntryPoint();
		// Drains the startup report, so later TakeReport calls return only what the test caused.
		mf.TakeReport();
	}

	@AfterEach
	void endSession()
	{
		if (mf != null) mf.ExitApp("");
		if (server != null) server.ExitApp("");
	}

	/** Runs SQL with ? parameters on the application's connection (the test's own rows). */
	protected int exec(String sql, Object... params) throws Exception
	{
		return mf.QualibusDBObject.DBO().Execute(sql, params);
	}

	/** The first column of the first row, or an empty value. */
	protected IDVariant value(String sql, Object... params) throws Exception
	{
		IDCachedRowSet rs = mf.QualibusDBObject.DBO().OpenRS(sql, params);
		rs.MoveNext();
		return rs.EOF() ? new IDVariant() : rs.Get(1);
	}

	/** Hands URL parameters to the session's command event as the host does; returns the session's report. */
	protected String command(String... keyValues)
	{
		IDMap m = new IDMap();
		// Pairs are read two at a time, so a trailing key without a value is ignored.
		for (int i = 0; i + 1 < keyValues.length; i += 2) m.set_Value(new IDVariant(keyValues[i]), new IDVariant(keyValues[i + 1]));
		mf.OnCommand(m.get_Value(new IDVariant("CMD")), m);
		return mf.TakeReport();
	}
}

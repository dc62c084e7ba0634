package unnamed;

import androidx.sqlite.driver.bundled.BundledSQLiteConnectionKt;
import androidx.sqlite.driver.bundled.BundledSQLiteDriverKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SqliteConnectionOpener {
    public static ConnectionOpener open(String fileName, boolean readOnly) {
        Map<String, String> flags = new LinkedHashMap<>();
        int driverBundled = SqliteFlags.FLAGS;
        final long ptr = BundledSQLiteDriverKt.a(fileName);
        ConnectionOpener con = new ConnectionOpener(ptr, 0);
        try {
            for (Map.Entry<String, String> entry : flags.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // A closed connection stops the setup with a failure.
                if (con.closed) {
                    NodeSequence.fail("connection is closed");
                    throw null;
                }
                BundledSQLiteConnectionKt.b(con.handle, key, value);
            }
        } catch (Throwable throwable) {
            con.close();
            throw throwable;
        }

        SqlExecutor exe = new SqlExecutor(con);
        try {
            // Every connection gets WAL journaling, enforced foreign keys and a 5000 ms wait on a
            // locked database; read-only callers also get query_only, which blocks changes to
            // data.
            exe.execute("PRAGMA journal_mode = WAL", EmptyLists.EMPTY);
            exe.execute("PRAGMA foreign_keys = ON", EmptyLists.EMPTY);
            exe.execute("PRAGMA busy_timeout = 5000", EmptyLists.EMPTY);
            if (readOnly) {
                exe.execute("PRAGMA query_only = ON", EmptyLists.EMPTY);
            }
        } catch (Throwable throwable) {
            con.close();
            throw throwable;
        }
        return con;
    }
}

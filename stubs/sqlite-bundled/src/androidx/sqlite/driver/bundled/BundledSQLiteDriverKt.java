// Stand-in for the androidx.sqlite bundled driver (not served): its native open entry point, handing
// on to org.xerial:sqlite-jdbc. The app passes connections and statements around as long handles,
// so this class keeps the table that maps each handle to its JDBC object.
package androidx.sqlite.driver.bundled;

import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.sqlite.SQLiteConfig;

public final class BundledSQLiteDriverKt {

    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private BundledSQLiteDriverKt() {
    }

    /** Opens (creating if needed) the database file read-write and returns the connection handle. */
    public static long a(String fileName) {
        try {
            return register(new SQLiteConfig().createConnection("jdbc:sqlite:" + fileName));
        } catch (SQLException e) {
            throw failure(e);
        }
    }

    static long register(Object target) {
        long handle = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(handle, target);
        return handle;
    }

    static Object lookup(long handle) {
        Object target = HANDLES.get(handle);
        if (target == null) {
            throw new IllegalStateException("no open SQLite handle " + handle);
        }
        return target;
    }

    static Object release(long handle) {
        return HANDLES.remove(handle);
    }

    /** Unchecked, with SQLite's result code and message, as the real driver reports errors. */
    static RuntimeException failure(SQLException e) {
        return new RuntimeException("Error code: " + e.getErrorCode() + ", message: " + e.getMessage(), e);
    }
}

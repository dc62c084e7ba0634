// Stand-in for the androidx.sqlite bundled driver (not served): the connection entry points
// (close, per-connection setting, prepare) over a sqlite-jdbc Connection held in the handle table.
package androidx.sqlite.driver.bundled;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public final class BundledSQLiteConnectionKt {

    private BundledSQLiteConnectionKt() {
    }

    /** Closes the connection; its handle is no longer valid. */
    public static void a(long connection) {
        Object target = BundledSQLiteDriverKt.release(connection);
        try {
            if (target != null) {
                ((Connection) target).close();
            }
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /**
     * Applies one open setting as a pragma. A pragma takes no bound parameters, so the name is
     * quoted as an identifier and the value as a string literal.
     */
    public static void b(long connection, String name, String value) {
        String sql = "PRAGMA \"" + name.replace("\"", "\"\"") + "\" = '" + value.replace("'", "''") + "'";
        try (Statement statement = ((Connection) BundledSQLiteDriverKt.lookup(connection)).createStatement()) {
            statement.execute(sql);
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Compiles the first statement of sql and returns its statement handle. */
    public static long c(long connection, String sql) {
        try {
            return BundledSQLiteDriverKt.register(new BundledSQLiteStatementKt.Prepared(
                    ((Connection) BundledSQLiteDriverKt.lookup(connection)).prepareStatement(sql)));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }
}

// Stand-in for the androidx.sqlite bundled driver (not served): the statement entry points (bind,
// step, column reads, reset, clear bindings, close) over a sqlite-jdbc PreparedStatement. Binds go
// through JDBC, the first step runs the statement, later steps advance its ResultSet; column count,
// names, types and values are read from the same native statement, so they match sqlite3_column_*.
package androidx.sqlite.driver.bundled;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.sqlite.core.CoreStatement;
import org.sqlite.core.SafeStmtPtr;

public final class BundledSQLiteStatementKt {

    /** One prepared statement and where its stepping stands. */
    static final class Prepared {
        final PreparedStatement statement;
        /** Set once stepping has begun; cleared by reset. */
        boolean running;
        /** The rows of a running statement that yields columns, else null. */
        ResultSet rows;

        Prepared(PreparedStatement statement) {
            this.statement = statement;
        }

        SafeStmtPtr pointer() {
            return ((CoreStatement) statement).pointer;
        }
    }

    private BundledSQLiteStatementKt() {
    }

    private static Prepared get(long statement) {
        return (Prepared) BundledSQLiteDriverKt.lookup(statement);
    }

    /** Binds a blob to the 1-based parameter index. */
    public static void a(long statement, int index, byte[] value) {
        try {
            get(statement).statement.setBytes(index, value);
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Binds a double. */
    public static void b(long statement, int index, double value) {
        try {
            get(statement).statement.setDouble(index, value);
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Binds a 64-bit integer. */
    public static void c(long statement, int index, long value) {
        try {
            get(statement).statement.setLong(index, value);
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Binds NULL. */
    public static void d(int index, long statement) {
        try {
            get(statement).statement.setNull(index, Types.NULL);
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Binds text. */
    public static void e(long statement, int index, String value) {
        try {
            get(statement).statement.setString(index, value);
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Sets every parameter back to NULL. */
    public static void f(long statement) {
        try {
            get(statement).statement.clearParameters();
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Finalizes the statement; its handle is no longer valid. */
    public static void g(long statement) {
        Object target = BundledSQLiteDriverKt.release(statement);
        try {
            if (target != null) {
                ((Prepared) target).statement.close();
            }
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Reads a column of the current row as a blob (0-based column). */
    public static byte[] h(int column, long statement) {
        try {
            return get(statement).pointer().safeRun((db, ptr) -> db.column_blob(ptr, column));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Number of result columns; valid right after prepare. */
    public static int i(long statement) {
        try {
            return get(statement).pointer().safeRunInt((db, ptr) -> db.column_count(ptr));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Name of a result column (its AS alias when given). */
    public static String j(int column, long statement) {
        try {
            return get(statement).pointer().safeRun((db, ptr) -> db.column_name(ptr, column));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** SQLite type of the value in the current row: 1 integer, 2 float, 3 text, 4 blob, 5 null. */
    public static int k(int column, long statement) {
        try {
            return get(statement).pointer().safeRunInt((db, ptr) -> db.column_type(ptr, column));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Reads a column of the current row as a double. */
    public static double l(int column, long statement) {
        try {
            return get(statement).pointer().safeRunDouble((db, ptr) -> db.column_double(ptr, column));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Reads a column of the current row as a 64-bit integer. */
    public static long m(int column, long statement) {
        try {
            return get(statement).pointer().safeRunLong((db, ptr) -> db.column_long(ptr, column));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Reads a column of the current row as text. */
    public static String n(int column, long statement) {
        try {
            return get(statement).pointer().safeRun((db, ptr) -> db.column_text(ptr, column));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }

    /** Resets the statement so the next step runs it again; bindings are kept. */
    public static void o(long statement) {
        Prepared prepared = get(statement);
        try {
            if (prepared.rows != null) {
                prepared.rows.close();
            }
            prepared.pointer().safeRunInt((db, ptr) -> db.reset(ptr));
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
        prepared.rows = null;
        prepared.running = false;
    }

    /** Steps the statement: true while a row is available, false once it is done. */
    public static boolean p(long statement) {
        Prepared prepared = get(statement);
        try {
            if (!prepared.running) {
                prepared.running = true;
                // sqlite-jdbc runs the statement up to its first row here and answers whether the
                // statement has result columns; getResultSet then stands before that row.
                if (prepared.statement.execute()) {
                    prepared.rows = prepared.statement.getResultSet();
                }
            }
            return prepared.rows != null && prepared.rows.next();
        } catch (SQLException e) {
            throw BundledSQLiteDriverKt.failure(e);
        }
    }
}

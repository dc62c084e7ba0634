// Stand-in for the androidx bundled SQLite driver (not served): its connection and statement, which
// R8 merged into one class. Kind 0 holds a connection handle, kind 1 a prepared statement handle,
// both from the handle table of androidx.sqlite.driver.bundled.BundledSQLiteDriverKt.
package unnamed;

import androidx.sqlite.driver.bundled.BundledSQLiteConnectionKt;
import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt;

public final class ConnectionOpener implements AutoCloseable {

    /** The connection handle (kind 0). */
    public final long handle;

    /** The statement handle (kind 1). */
    public final long pointer;

    public final int kind;

    public boolean closed;

    public ConnectionOpener(long handle, int kind) {
        this.handle = handle;
        this.pointer = handle;
        this.kind = kind;
    }

    /** Compiles the first statement of sql on this connection. */
    public ConnectionOpener prepare(String sql) {
        checkOpen();
        return new ConnectionOpener(BundledSQLiteConnectionKt.c(handle, sql), 1);
    }

    public void checkOpen() {
        if (closed) {
            NodeSequence.fail(kind == 0 ? "connection is closed" : "statement is closed");
        }
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            if (kind == 0) {
                BundledSQLiteConnectionKt.a(handle);
            } else {
                BundledSQLiteStatementKt.g(pointer);
            }
        }
    }
}

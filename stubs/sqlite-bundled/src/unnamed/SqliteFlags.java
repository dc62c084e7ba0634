// Stand-in for the androidx bundled SQLite driver (not served): its default open flags,
// SQLITE_OPEN_READWRITE | SQLITE_OPEN_CREATE.
package unnamed;

public final class SqliteFlags {

    public static final int FLAGS = 6;

    private SqliteFlags() {
    }
}

/*
 * Holds one writer executor and four reader executors for a named database. Writes run inside a
 * transaction under writeLock and are committed on success or rolled back on any throwable.
 * Readers are lent out through a blocking queue and returned after use. close releases the writer
 * and every reader still queued.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;

public final class ConnectionPool implements AutoCloseable {

    public final String name;

    public final ConnectionOpener opener;

    public final SqlExecutor writer;

    public final ArrayBlockingQueue<SqlExecutor> readers;

    public final Object writeLock;

    public static final SqliteConnectionOpener Companion = new SqliteConnectionOpener();

    public ConnectionPool(String name, ConnectionOpener opener) {
        this.name = name;
        this.opener = opener;
        this.writeLock = new Object();

        this.writer = new SqlExecutor(opener);

        // Pool of read-only connections
        ArrayBlockingQueue<SqlExecutor> queue = new ArrayBlockingQueue<>(4);
        // The queue capacity and the loop count are both 4, so add cannot fail, and at most four
        // reads run at once.
        for (int i = 0; i < 4; i++) {
            ConnectionOpener connection = SqliteConnectionOpener.open(this.name, true);
            queue.add(new SqlExecutor(connection));
        }
        this.readers = queue;
    }

    /**
     * take blocks while all readers are lent out. The finally returns the reader even when apply
     * throws, and whatever was thrown is rethrown unchanged.
     */
    public final Object withReader(Transform apply) {
        try {
            ArrayBlockingQueue readers = this.readers;
            SqlExecutor reader = (SqlExecutor) readers.take();
            try {
                return apply.apply(reader);
            } finally {
                readers.put(reader);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Object withWriteTransaction(Transform transform) {
        Object result;
        synchronized (this.writeLock) {
            // The transaction begins while writeLock is held, so a second writer waits here until
            // the first has committed or rolled back.
            this.writer.execute("BEGIN IMMEDIATE", EmptyLists.INSTANCE);
            try {
                result = transform.apply(this.writer);
                this.writer.execute("COMMIT", EmptyLists.INSTANCE);
            } catch (Throwable e) {
                this.writer.execute("ROLLBACK", EmptyLists.INSTANCE);
                throw e;
            }
        }
        return result;
    }

    @Override
    public final void close() {
        // Taking writeLock makes close wait for any running write transaction before the writer's
        // opener is closed.
        synchronized (this.writeLock) {
            this.opener.close();
        }

        // Close the connection of every pooled reader
        for (SqlExecutor reader; (reader = (SqlExecutor) this.readers.poll()) != null; ) {
            reader.connectionOpener.close();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

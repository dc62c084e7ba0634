package unnamed;

/**
 * Compose's RecordingInputConnection under its R8 name: the input connection it delegates to, null once
 * the session disposed it.
 */
public final class PooledConnection {
    public Delegate connection;

    public PooledConnection(Delegate connection) {
        this.connection = connection;
    }

    /** The delegate connection: closeConnection ends it (its body is the platform's). */
    public interface Delegate {
        void closeConnection();
    }
}

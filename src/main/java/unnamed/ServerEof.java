/*
 * Stateless disconnect reason printed as ServerEOF; any two instances are equal and share a fixed
 * hashCode, and INSTANCE is the shared value.
 */
package unnamed;

public final class ServerEof extends DisconnectReason {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ServerEof;
        }
    }

    @Override
    public final int hashCode() {
        return 2083405898;
    }

    @Override
    public final String toString() {
        return "ServerEOF";
    }

    public static final ServerEof INSTANCE = new ServerEof();
}

package unnamed;

/** The relay connection's state at one moment; error and errorCode are set once it FAILED. */
public final class ConnectionSnapshot {
    public final StreamState2 state;
    public final String error;
    public final int errorCode;

    public ConnectionSnapshot(StreamState2 state, String error, int errorCode) {
        this.state = state;
        this.error = error;
        this.errorCode = errorCode;
    }
}

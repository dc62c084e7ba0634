package unnamed;

/** The relay connection failed with [message] and an error code (-1001 timeout … -1200 TLS). */
public final class RelayFailure extends RelayOutcome {
    public final String message;
    public final int code;

    public RelayFailure(String message, int code) {
        this.message = message;
        this.code = code;
    }
}

package unnamed;

/** media3 decoder failure base: an exception with the error code of the failed decoder. */
public class PlayerFailure extends Exception {
    public final int errorCode;

    public PlayerFailure(int errorCode, Exception cause, String message) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public PlayerFailure(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}

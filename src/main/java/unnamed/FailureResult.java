package unnamed;

/**
 * Result carrying a Throwable; toString shows FAILURE with the cause's message, printing null when
 * the cause has none.
 */
public final class FailureResult extends gn2 {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}

package unnamed;

/** A write to the pipe failed with [message]. */
public final class ErrorResult extends WriteResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorResult(" + message + ")";
    }
}

package unnamed;

/** concurrent-futures AbstractFuture's failure marker: a Throwable without a stack trace. */
public final class FailureException extends Throwable {
    public final int kind;

    public FailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}

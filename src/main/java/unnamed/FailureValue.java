package unnamed;

/** AbstractResolvableFuture's Failure: the value slot of a future that failed. */
public final class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}

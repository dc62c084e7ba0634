package unnamed;

/** Coil's NullRequestDataException (R8 name): a request without data. */
public final class WrappedError extends RuntimeException {
    public WrappedError() {
        super("The request's data is null.");
    }
}

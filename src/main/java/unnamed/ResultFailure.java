package unnamed;

/** Stand-in name (R8) for kotlin.Result.Failure: a caught throwable in place of a value. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}

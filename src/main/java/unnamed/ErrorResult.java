package unnamed;

/**
 * A write to the pipe failed with [message]. R8 merged Coil's ErrorResult into it: the error drawable, the request
 * and the throwable that failed it.
 */
public final class ErrorResult extends WriteResult {
    public final String message;
    public final Object drawable;
    public final ResultHolder request;
    public final Throwable throwable;

    public ErrorResult(String message) {
        this.message = message;
        this.drawable = null;
        this.request = null;
        this.throwable = null;
    }

    public ErrorResult(Object drawable, ResultHolder request, Throwable throwable) {
        this.message = null;
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "ErrorResult(" + message + ")";
    }
}

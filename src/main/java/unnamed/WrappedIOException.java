/*
 * Unchecked wrapper for an IOException: the exception becomes the Throwable cause and is kept in
 * both cause and pendingCause, the latter replaceable later.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {

    public final IOException cause;
    public IOException pendingCause;

    public WrappedIOException(IOException exception) {
        super(exception);
        this.cause = exception;
        this.pendingCause = exception;
    }
}

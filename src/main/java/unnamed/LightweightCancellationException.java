/*
 * Cancellation exception that never records frames, which keeps creating one cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

// Skips capturing a stack trace.
public final class LightweightCancellationException extends CancellationException {
    public LightweightCancellationException(String message) {
        super(message);
        
    }

    /**
     * Throwable's constructor calls this too, so no instance ever holds captured frames.
     */
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(SharedConstants.EMPTY_STACK_TRACE);
        return (Throwable)this;
    }
}

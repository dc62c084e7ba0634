/*
 * Wraps a throwable raised by a dispatcher, puts the dispatcher and context in the message, and
 * returns the wrapped throwable from getCause.
 */
package unnamed;

public final class CoroutineDispatcherException extends Exception {

    public final Throwable cause;

    public CoroutineDispatcherException(Throwable th, Dispatcher2 dispatcher2, ExecutionContext coroutineContext) {
        super("Coroutine dispatcher " + dispatcher2 + " threw an exception, context = " + coroutineContext, th);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

}

package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines AbortFlowException: stops a flow's collection on behalf of its owner, without a stack trace. */
public final class CollectionStoppedException extends CancellationException {
    public final Object owner;

    public CollectionStoppedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

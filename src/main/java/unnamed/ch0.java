package unnamed;

/** kotlinx.coroutines CompletedExceptionally under its R8 name: the state of a coroutine that failed, and whether its failure was handled. */
public class ch0 {
    public final Throwable cause;
    public volatile boolean handled;

    public ch0(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }
}

package unnamed;

/**
 * kotlinx.coroutines' DispatchedContinuation helpers as ReusableDispatch calls them: UNDEFINED (the no-state marker)
 * and its dispatcher's isDispatchNeeded and dispatch, whose context the dispatcher copies type as ExecutionContext
 * (one kotlin CoroutineContext under the two names).
 */
public final class DispatchUtils {
    public static final Subscription UNDEFINED = new Subscription("UNDEFINED", 8);

    private DispatchUtils() {
    }

    public static boolean isDispatchNeeded(Dispatcher2 dispatcher, eq0 context) {
        return dispatcher.isDispatchNeeded((ExecutionContext) context);
    }

    public static void dispatch(Dispatcher2 dispatcher, eq0 context, Runnable task) {
        dispatcher.dispatch((ExecutionContext) context, task);
    }
}

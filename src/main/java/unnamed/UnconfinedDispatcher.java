/*
 * Dispatcher that null-checks its arguments and hands each runnable to the shared default
 * dispatcher.
 */
package unnamed;

public final class UnconfinedDispatcher extends BaseDispatcher {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();
    public static final SharedDispatcher dispatcher = DispatcherDefaults.SHARED;

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        context.getClass();
        runnable.getClass();
        dispatcher.dispatch(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(ExecutionContext context) {
        context.getClass();
        dispatcher.getClass();
        // !false is true, so dispatch is reported as needed for every non-null context.
        return !false;
    }
}

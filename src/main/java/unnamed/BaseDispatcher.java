package unnamed;

/** kotlinx.coroutines' CoroutineDispatcher, under the name the dispatcher copies extend. */
public abstract class BaseDispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable runnable);

    public boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }
}

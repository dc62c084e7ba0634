package unnamed;

/** kotlinx.coroutines CoroutineDispatcher, as the dispatcher copies extend it. */
public abstract class Dispatcher2 {
    public abstract void dispatch(ExecutionContext context, Runnable runnable);

    public void dispatchYield(ExecutionContext context, Runnable runnable) {
        dispatch(context, runnable);
    }

    public boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    public Dispatcher2 limitedParallelism(int parallelism) {
        throw new UnsupportedOperationException("limitedParallelism");
    }
}

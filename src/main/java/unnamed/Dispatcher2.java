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

    /** A posted step of a dispatcher (MultiTaskRunnable kind 9). Declared only: its body is not in the tree. */
    public static void dispatch(Dispatcher2 dispatcher) {
        throw new UnsupportedOperationException("Dispatcher2.dispatch(Dispatcher2): its body is not in the tree");
    }
}

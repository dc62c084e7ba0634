package unnamed;

/**
 * kotlinx's ThreadState as OperationDispatcher's context fold (kind 16) fills it: the thread-context elements of a
 * context and the values they saved while the coroutine runs, filled in order (count). TraceCoroutineUtils creates
 * it as a TraceState.
 */
public class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadBoundElement[] elements;
    public int count;

    public ThreadState(int size, CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadBoundElement[size];
    }
}

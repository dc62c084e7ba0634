package unnamed;

/**
 * kotlinx's ThreadState, as TraceCoroutineUtils names it: the thread-context (trace) elements of a context and the
 * values they saved while the coroutine runs, filled in order (count).
 */
public final class TraceState {
    public final CoroutineContext context;
    public final Object[] values;
    public final TraceElement[] elements;
    public int count;

    public TraceState(int size, CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new TraceElement[size];
    }
}

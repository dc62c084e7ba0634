package unnamed;

/**
 * kotlinx's ThreadState, as TraceCoroutineUtils names it (OperationDispatcher's fold, kind 16, names it ThreadState):
 * the thread-context (trace) elements of a context and the values they saved while the coroutine runs, filled in
 * order (count).
 */
public final class TraceState extends ThreadState {
    public TraceState(int size, CoroutineContext context) {
        super(size, context);
    }
}

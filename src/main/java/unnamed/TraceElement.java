package unnamed;

/** kotlinx's ThreadContextElement as TraceCoroutineUtils names it: an element that opens a trace section while its coroutine runs. */
public interface TraceElement {
}

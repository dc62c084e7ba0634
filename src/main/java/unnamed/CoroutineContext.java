package unnamed;

/**
 * kotlin's CoroutineContext, under the name the thread-context copies (TraceCoroutineUtils) type it: get(operation,
 * initial) is its fold, the operation applied to the initial value and each element in turn.
 */
public interface CoroutineContext {
    Object get(Object operation, Object initial);
}

package unnamed;

/**
 * kotlinx's ThreadContextElement as OperationDispatcher's context folds (kinds 14-16) name it; TraceCoroutineUtils
 * names the same element TraceElement.
 */
public interface ThreadBoundElement extends TraceElement {
}

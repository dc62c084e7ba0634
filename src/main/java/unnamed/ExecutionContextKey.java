package unnamed;

/** The key of an `ExecutionContextElement` (kotlin's CoroutineContext.Key under the element copies' name). */
public abstract class ExecutionContextKey extends ContextKey {
    protected ExecutionContextKey(int kind) {
        super(kind);
    }
}

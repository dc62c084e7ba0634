package unnamed;

/**
 * A context element of its own kind, which MultiCaseAction's case 13 picks out of a context's elements
 * (library type: only the base is needed here).
 */
public abstract class ScopedElement extends ContextElement {

    public ScopedElement(ExecutionContextKey key) {
        super(key);
    }
}

package unnamed;

/** The key `TypedDescriptor`'s elements are made with (an `ExecutionContextKey`). */
public abstract class ElementKey extends ExecutionContextKey {
    protected ElementKey(int kind) {
        super(kind);
    }
}

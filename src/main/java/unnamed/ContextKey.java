package unnamed;

/** kotlin's CoroutineContext.Key as the context copies name it: R8 merged the key objects into one class, by kind. */
public class ContextKey {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}

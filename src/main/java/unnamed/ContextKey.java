package unnamed;

/** kotlin's CoroutineContext.Key as the context copies name it: R8 merged the key objects into one class, by kind. */
public class ContextKey {
    /** ContinuationInterceptor's key, as the flow operator copy (FlowCollectorWrapper) reads it. */
    public static final ContextKey INTERCEPTOR = new ContextKey(-1);

    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}

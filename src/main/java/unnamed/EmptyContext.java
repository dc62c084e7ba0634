package unnamed;

/** kotlin EmptyCoroutineContext, as the copies type it. */
public final class EmptyContext implements eq0, ElementContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {}

    /** The empty context holds no element. */
    @Override
    public Object p(Object key) {
        return null;
    }

    /** Folding the empty context leaves the initial value. */
    @Override
    public Object get(Object operation, Object initial) {
        return initial;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    public static final EmptyContext instance = INSTANCE;

    /** Adding a context to the empty one gives that context. */
    @Override
    public ElementContext concatBindings(ElementContext context) {
        return context;
    }

    @Override
    public ContextElement findBinding(ContextKey key) {
        return null;
    }

    @Override
    public Object foldBindings(kotlin.jvm.functions.Function2 function, Object initial) {
        return initial;
    }

    @Override
    public ElementContext withoutKey(ContextKey key) {
        return this;
    }
}

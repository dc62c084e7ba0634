package unnamed;

/** kotlin EmptyCoroutineContext, as the copies type it. */
public final class EmptyContext implements eq0 {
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
}

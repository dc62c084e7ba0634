package unnamed;

/** kotlin EmptyCoroutineContext, as the copies type it. */
public final class EmptyContext implements eq0 {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {}

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    public static final EmptyContext instance = INSTANCE;
}

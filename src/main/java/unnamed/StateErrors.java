package unnamed;

/** Holder: kotlin's check() failure. */
public final class StateErrors {
    private StateErrors() {}

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}

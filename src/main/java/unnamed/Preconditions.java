package unnamed;

/** Holder for kotlin's error(message): only the members the code calls. */
public final class Preconditions {
    private Preconditions() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The throw after an exhaustive when. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

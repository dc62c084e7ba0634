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

    /** BouncyCastle's "cannot parse" failure for an unknown source object. */
    public static void fail(String message, Object src) {
        throw new IllegalArgumentException(message + src);
    }

    /** Compose's throwIllegalStateException under the name the drag-and-drop traversal calls. */
    public static void illegalState(String message) {
        fail(message);
    }

    /** The throw after an exhaustive when, under the name ProviderLoader calls. */
    public static void fail() {
        unreachable();
    }
}

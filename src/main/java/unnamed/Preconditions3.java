package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw after an exhaustive when over a sealed type. */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's require(...) failing with [message]. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noBranchMatched() {
        throw new IllegalStateException("no branch matched");
    }
}

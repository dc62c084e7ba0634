package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Holder: kotlin's check failures. */
public final class StateChecks {
    private StateChecks() {
    }

    /** The throw after an exhaustive when. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** check(...) failing with [message]. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** media3's Assertions.checkState: throws when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** kotlin's error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

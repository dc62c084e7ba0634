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
}

package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure under a holder name. */
public final class BranchErrors {
    private BranchErrors() {
    }

    /** A when over a sealed type met a case it does not list. */
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}

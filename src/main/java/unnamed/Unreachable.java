package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Holder: a `when` over a sealed type met a value none of its branches covers. */
public final class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}

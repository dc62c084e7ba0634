package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Holder for the throw of an exhausted Kotlin `when`: only the members the code calls. */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}

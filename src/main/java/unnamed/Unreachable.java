package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Holder: a `when` over a sealed type met a value none of its branches covers. */
public final class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's throw of KotlinNothingValueException: a call typed Nothing returned. */
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}

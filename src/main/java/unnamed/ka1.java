package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8 holder: Kotlin's throw helpers (require/check/when) and, as an instance, the placement
 * lambda the compiled screens hand to sn (spacedBy); only the members the code calls.
 */
public final class ka1 {
    /** check(false) { message } (the JSSE copies). */
    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public final int kind;

    public ka1(int kind) {
        this.kind = kind;
    }

    /** require(false) { message }. */
    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { message } with a lazily built message. */
    public static void h(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** check(false) { message }. */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    /** An exhaustive when that matched no branch. */
    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    /** Guava's checkElementNotNull failure. */
    public static void o(String message) {
        throw new NullPointerException(message);
    }
}

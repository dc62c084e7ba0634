package unnamed;

import sun.misc.Unsafe;

/** The Unsafe instance under the name MutableStateFlowImpl reads it (UnsafeAccess holds it). */
public final class ko {
    public static final Unsafe a = UnsafeAccess.UNSAFE;

    private ko() {
    }
}

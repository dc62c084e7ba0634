package unnamed;

import sun.misc.Unsafe;

/** The Unsafe instance under the name ReusableDispatch reads it (UnsafeAccess holds it). */
public final class Unsafe2 {
    public static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;

    private Unsafe2() {
    }
}

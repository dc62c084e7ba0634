package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin intrinsics under their R8 holder name: only the members the code calls. */
public final class og2 {
    private og2() {
    }

    /** Null-safe equals. */
    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

package unnamed;

import java.util.Objects;

/** Holder: kotlin.jvm.internal.Intrinsics.areEqual under its R8 names. */
public final class Objects2 {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

package unnamed;

import java.util.Objects;

/** Holder: kotlin.jvm.internal.Intrinsics under its R8 name. */
public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

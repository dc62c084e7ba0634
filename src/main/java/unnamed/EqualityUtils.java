package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual under the name AnimationDefaults calls. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

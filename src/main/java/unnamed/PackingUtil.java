package unnamed;

import java.util.Objects;

/** Kotlin/Java equality helpers (R8 name) that the encoded payload copies call. */
public final class PackingUtil {
    private PackingUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashOf(Object o) {
        return Objects.hashCode(o);
    }
}

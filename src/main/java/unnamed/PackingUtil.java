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

    /** A key event's modifier keys packed as bits: alt 1, ctrl 2, meta 4, shift 8. */
    public static int modifiers(android.view.KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }
}

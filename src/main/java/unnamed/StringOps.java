package unnamed;

import kotlin.text.StringsKt;

/** Holder: kotlin.text functions under their R8 names. */
public final class StringOps {
    private StringOps() {
    }

    /** replace with the default arguments (not ignoring case). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

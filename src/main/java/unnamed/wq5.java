package unnamed;

import kotlin.text.StringsKt;

/** R8 holder of Kotlin stdlib string functions. */
public final class wq5 {

    private wq5() {
    }

    public static boolean L(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean R(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

package unnamed;

import java.util.List;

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

    /** split(delimiters) with the default ignoreCase and limit. */
    public static List split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters, limit) with the default ignoreCase. */
    public static List splitChars(CharSequence text, char[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** indexOf(char) with the default ignoreCase. */
    public static int indexOf(CharSequence text, char c, int start, int defaults) {
        return StringsKt.indexOf(text, c, start, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}

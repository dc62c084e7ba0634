package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Holder: kotlin.text functions under their R8 names. */
public final class StringUtils {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** split with the default arguments (R8 mask 6: not ignoring case, no limit). */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** replace with the default arguments (not ignoring case). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}

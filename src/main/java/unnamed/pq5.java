/*
 * Static Java-callable wrappers over Kotlin's StringsKt text functions: trimming, blank checks,
 * char lists, prefix removal, splitting and substring search, each passing its arguments straight
 * through.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** R8 holder of Kotlin stdlib text functions. */
public final class pq5 {

    private pq5() {
    }

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static java.util.List V(CharSequence text) {
        return StringsKt.toList(text);
    }

    public static boolean j0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix(prefix). */
    public static String p0(String text, String prefix) {
        // The text comes back unchanged when it does not start with the prefix.
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters, ignoreCase = false, limit). */
    public static List u0(CharSequence text, String[] delimiters, int limit) {
        // A limit of zero means no limit; a negative limit throws.
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean W(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin stdlib text functions under a guessed holder name. */
public final class StringUtil {

    private StringUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** indexOf with the default arguments (R8 mask 6: not ignoring case). */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, start, false);
    }

    /** indexOf of a string with the default arguments (R8 mask 6: from [start], not ignoring case). */
    public static int h0(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, start, false);
    }

    /** contains of a char, not ignoring case. */
    public static boolean X(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split with the default arguments (R8 mask 6: not ignoring case, no limit). */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** split on strings with the default arguments (R8 mask 6: not ignoring case, no limit). */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf of a string; mask 6: from the start, not ignoring case. */
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains of a char with the default arguments (not ignoring case). */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** substringBefore(delimiter) with Kotlin's default: the whole text when the delimiter is missing. */
    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** kotlin's String.take: the first n characters, or the whole text when shorter. */
    public static String take(String text, int n) {
        return text.substring(0, Math.min(n, text.length()));
    }

    /** kotlin's substringAfter: the text itself when the delimiter is missing. */
    public static String substringAfter(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    /** Kotlin's string concatenation of three parts (the settings switches' journal texts). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

package unnamed;

import kotlin.text.StringsKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class StringSearch {
    private StringSearch() {
    }

    /** CharSequence.indexOf(string, startIndex = 0, ignoreCase = false): bit 2 of mask = default start, bit 4 = default ignoreCase. */
    public static int indexOfDefault(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** CharSequence.indexOf(string, startIndex = 0, ignoreCase = false): bit 2 of mask = default start, bit 4 = default ignoreCase. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** CharSequence.contains(char) (StringUtil.containsChar under the name the relay's events call). */
    public static boolean containsChar(CharSequence text, char c) {
        return StringUtil.containsChar(text, c);
    }

    /** CharSequence.indexOf(char, startIndex, ignoreCase = false): bit 2 of mask = default start, bit 4 = default ignoreCase. */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}

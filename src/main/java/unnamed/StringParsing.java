package unnamed;

import kotlin.text.StringsKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class StringParsing {
    private StringParsing() {
    }

    /** kotlin String.toIntOrNull(). */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

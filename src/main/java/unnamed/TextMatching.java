package unnamed;

import kotlin.text.StringsKt;

/** Holder for Kotlin stdlib text matching: only the members the code calls. */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

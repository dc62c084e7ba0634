package unnamed;

import kotlin.text.StringsKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class Companion {
    private Companion() {
    }

    /** Kotlin's String.toDoubleOrNull(): the number, or null when the text is none. */
    public static Double parseNumber(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}

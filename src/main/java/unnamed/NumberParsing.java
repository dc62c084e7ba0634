package unnamed;

import kotlin.text.StringsKt;

/** Kotlin stdlib number parsing under a guessed holder name. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}

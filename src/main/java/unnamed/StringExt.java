package unnamed;

import kotlin.text.StringsKt;

/** Holder: kotlin's substringBefore(char) with the default (the whole text when missing). */
public final class StringExt {
    private StringExt() {
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}

package unnamed;

import kotlin.text.StringsKt;

/** Holder: kotlin's CharSequence.repeat. */
public final class TextRepeater {
    private TextRepeater() {}

    public static String repeat(CharSequence text, int count) {
        return StringsKt.repeat(text, count);
    }
}

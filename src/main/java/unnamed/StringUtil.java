package unnamed;

import kotlin.text.StringsKt;

/** Kotlin stdlib text functions under a guessed holder name. */
public final class StringUtil {

    private StringUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

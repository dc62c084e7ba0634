package unnamed;

import kotlin.text.StringsKt;

/** Holder (R8 name) of Kotlin stdlib's trimIndent. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String normalize(String text) {
        return StringsKt.trimIndent(text);
    }
}

/*
 * Passes toLongOrNull to Kotlin's StringsKt, which gives null for text it can't parse in radix.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Holder: kotlin's toLongOrNull(radix). */
public final class ParseHelpers {
    private ParseHelpers() {
    }

    public static Long toLongOrNull(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }
}

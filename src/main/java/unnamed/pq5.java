package unnamed;

import kotlin.text.StringsKt;

/** R8 holder of Kotlin stdlib text functions. */
public final class pq5 {

    private pq5() {
    }

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static java.util.List V(CharSequence text) {
        return StringsKt.toList(text);
    }

    public static boolean j0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

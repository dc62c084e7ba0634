package unnamed;

/** Holder for kotlin.text.StringsKt: only the members the code calls. */
public final class StringUtil {
    private StringUtil() {}

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

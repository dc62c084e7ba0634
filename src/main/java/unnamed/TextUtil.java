package unnamed;

/** Holder (R8 name) of kotlin text helpers; a data class toString's two-field step and trimIndent. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Appends name1, value1, name2, value2. */
    public static void appendFields(StringBuilder builder, String name1, Object value1, String name2, Object value2) {
        builder.append(name1);
        builder.append(value1);
        builder.append(name2);
        builder.append(value2);
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }

    /** kotlin's indexOf(char, startIndex) with its R8 default mask (ignoreCase false). */
    public static int indexOf(String text, char c, int startIndex, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, false);
    }

    /** kotlin's CharSequence.trim(). */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}

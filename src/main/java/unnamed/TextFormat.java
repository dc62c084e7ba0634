package unnamed;

/** Holder: kotlin.text's trimIndent under the name ProviderLookup calls. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}

package unnamed;

/** kotlin.text's indexOf, under the holder name the copies call. */
public final class TextSearch {
    private TextSearch() {}

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}

package unnamed;

/** Holder: kotlin.text.StringsKt.toIntOrNull under its R8 name. */
public final class Numbers2 {
    public static Integer parseNumber(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}

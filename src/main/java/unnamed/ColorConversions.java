package unnamed;

/** Holder: androidx.compose.ui.graphics colour functions under their R8 names. */
public final class ColorConversions {
    /** A packed Compose colour from an ARGB value (0xAARRGGBB). */
    public static long fromLong(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}

package unnamed;

import kotlin.math.MathKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** kotlin.math roundToInt. */
    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    /** Compose Color(argb) as a packed value. */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Compose Color(argb) as a packed value. */
    public static long toColor(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}

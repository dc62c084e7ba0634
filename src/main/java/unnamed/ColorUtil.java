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
}

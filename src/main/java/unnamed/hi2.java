package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The chips' down-arrow icon, built on first use (R8 kept the lazily built vector in its own holder). */
public final class hi2 {
    public static ImageVector a;

    private hi2() {
    }

    /** The mouse wheel's isLowScrollingDelta: too small a scroll to show (or not a number). */
    public static boolean R(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}

package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The chips' down-arrow icon, built on first use (R8 kept the lazily built vector in its own holder). */
public final class hi2 {
    public static ImageVector a;

    private hi2() {
    }
}

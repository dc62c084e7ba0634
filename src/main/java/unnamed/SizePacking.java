package unnamed;

import androidx.compose.ui.geometry.SizeKt;

/** Compose's Size(width, height) from int pixels: both as float bits in one long. */
public final class SizePacking {
    private SizePacking() {}

    public static long pack(int width, int height) {
        return SizeKt.Size((float) width, (float) height);
    }
}

package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

/** Compose's TransformOrigin(pivotX, pivotY), packed. */
public final class TransformOrigins {
    public static long of(float pivotX, float pivotY) {
        return TransformOriginKt.TransformOrigin(pivotX, pivotY);
    }
}

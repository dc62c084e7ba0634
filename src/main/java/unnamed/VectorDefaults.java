package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Compose's vector defaults (VectorKt): the default stroke line cap. */
public final class VectorDefaults {
    public static final int LINE_CAP = VectorKt.getDefaultStrokeLineCap();

    private VectorDefaults() {
    }
}

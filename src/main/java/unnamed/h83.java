package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.math.MathKt;

public final class h83 {
    /** RectangleShape. */
    public static final Shape o = RectangleShapeKt.getRectangleShape();

    private h83() {}

    /** roundToInt (throws for NaN, as Kotlin's does). */
    public static int t0(float value) {
        return MathKt.roundToInt(value);
    }
}

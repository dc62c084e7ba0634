package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** material3's ShapesKt.getValue: a shape token's shape from the theme. */
public final class ig5 {
    /** ShapeKeyTokens.CornerFull (a filled or text button's shape), as nw0.b hands it on. */
    public static final Object CORNER_FULL = ShapeKeyTokens.CornerFull;

    private ig5() {
    }

    public static Shape a(Object token, Composer composer) {
        return ShapesKt.getValue((ShapeKeyTokens) token, composer, 0);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.math.MathKt;

public final class h83 {
    /** RectangleShape. */
    public static final Shape o = RectangleShapeKt.getRectangleShape();

    private h83() {}

    public static void s(bx1 onDone, bx1 onBack, Modifier modifier, String providerId, boolean embedded, Composer composer, int changed, int defaults) { XtreamSetupScreenKt.XtreamSetupScreen(onDone, onBack, modifier, providerId, embedded, composer, changed, defaults); }

    /** roundToInt (throws for NaN, as Kotlin's does). */
    public static int t0(float value) {
        return MathKt.roundToInt(value);
    }


    /** requireLayoutNode of a node, as InsetsPaddingNode reads its density: its body is not in the tree. */
    public static LayoutNode p0(ComposableNode node) {
        throw new UnsupportedOperationException("h83.p0: the node's layout node is not in the tree");
    }

    /** Compose's TouchBoundsExpansion(start, top, end, bottom), packed (Java sees its packed value). */
    public static long touchBounds(int start, int top, int end, int bottom) {
        return androidx.compose.ui.node.TouchBoundsExpansionKt.TouchBoundsExpansion(start, top, end, bottom);
    }

    /** kotlin's Double.roundToLong. */
    public static long u0(double value) {
        return MathKt.roundToLong(value);
    }

    /** AndroidView(factory, modifier, update). */
    public static void d(dx1 factory, androidx.compose.ui.Modifier modifier, dx1 update, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, 0);
    }
}

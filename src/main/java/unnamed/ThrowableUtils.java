package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;

/** R8 holder of library members: only the members the code calls (Compose's colour-space matrix helpers). */
public final class ThrowableUtils {
    private ThrowableUtils() {}

    /** Compose's Paint(): an AndroidPaint over an anti-aliased platform paint (ShadowPainter). */
    public static PaintHolder createPaint() {
        return new PaintHolder(new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG));
    }

    public static float[] multiply3x3(float[] lhs, float[] rhs) {
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        return ColorSpaceKt.chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint);
    }

    public static float[] inverse3x3(float[] m) {
        return ColorSpaceKt.inverse3x3(m);
    }

    /** BlendMode's text (GraphicsLayerElement's toString). */
    public static String nameOf(int blendMode) {
        return LayerStrings.blendMode(blendMode);
    }
}

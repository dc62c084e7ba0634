/*
 * Static helpers for drawing: arithmetic and rounding on a long that packs two 32-bit floats, high
 * half first; a TextPaint alpha setter that clamps its input; a null check that falls back to an
 * error path; and a check-mark ImageVector that is built on first use and then cached. The static
 * block fills the two constants before any method runs.
 */
package unnamed;

import android.text.TextPaint;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Library copies (see README): Compose runtime/ui/material pieces R8-merged into FieldElement2
 * (invokeComposable, Offset/IntOffset packing, AndroidTextPaint.setAlpha, a CompositionLocal check, a
 * Saver, a typography token and a copy of Icons.Rounded.Check). The build uses the real Compose artifacts.
 */
public final class ComposeLibraryCopies {
    static {
        labelMediumStyle = fg6.LabelMedium;
        final dy3 saveFunction = new dy3((byte) 0, 7);
        final t54 restoreFunction = new t54(19);
        serializerPool = new kf4(20, saveFunction, restoreFunction);
    }
    /**
     * Null until the first getCheckIcon call, which builds the vector and stores it here.
     */
    public static ImageVector cachedCheckIcon;
    public static final fg6 labelMediumStyle;
    public static final kf4 serializerPool;

    public static final void runInComposition(final Composer composer, final rx1 content) {
        ny1.l(2, content);
        content.i(composer, 1);
    }

    public static final Modifier applyModifier(final Modifier drawerState, final gc darkTheme, final lv2 content, final a76 modifier) {
        return drawerState.then(new fv2(darkTheme, content, modifier));
    }

    public static final long addFloatPairs(final long packed, final long delta) {
        // Each float half gets the matching half of delta added as an int, not as float bits.
        // Example: a high float of 1.5 with a delta high int of 2 gives 3.5.
        final float first = Float.intBitsToFloat((int) (packed >> 32)) + (int) (delta >> 32);
        final float second = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) + (int) (delta & 0xFFFFFFFFL);
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }

    public static final long roundFloatPair(final long packed) {
        final int high = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        // Rounds each half to the nearest int. The low half is masked so a negative value does not
        // sign-extend into the high half. Example: 2.6 and -1.4 pack as 3 and -1.
        return Math.round(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) & 0xFFFFFFFFL | (long) high << 32;
    }

    public static final void setTextAlpha(final TextPaint textPaint, float alpha) {
        // A NaN alpha leaves the paint unchanged. Otherwise alpha is clamped to 0..1 and scaled to
        // 0..255, so 0.5 becomes round(127.5) = 128.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            textPaint.setAlpha(Math.round((alpha > 1.0f ? 1.0f : alpha) * 255.0f));
        }
    }

    /**
     * Returns the argument when it is non-null. Otherwise it calls the two helpers and returns
     * null.
     */
    public static final f02 requireLocalValue(final f02 reference2) {
        if (reference2 != null) {
            return reference2;
        }
        vj0.b("Inconsistent composition");
        tr0.g();
        return null;
    }

    public static final ImageVector getCheckIcon() {
        final ImageVector cached = ComposeLibraryCopies.cachedCheckIcon;
        if (cached != null) {
            return cached;
        }

        // Describes a 24 by 24 viewport, filled with a single path.
        final kb2 builder = new kb2("Rounded.Check", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        final int defaultFillType = hl6.a;
        final qk5 fill = new qk5(ef0.b);
        final r52 path = new r52(1);
        path.r(9f, 16.17f);
        path.p(5.53f, 12.7f);
        path.l(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.l(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.q(4.18f, 4.18f);
        path.l(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.p(20.29f, 7.71f);
        path.l(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.l(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.p(9f, 16.17f);
        path.j();

        kb2.a(builder, path.a, fill, 1.0f, 2, 1f);

        // Stores the built vector before returning it, so later calls take the cached branch.
        return ComposeLibraryCopies.cachedCheckIcon = builder.b();
    }
}

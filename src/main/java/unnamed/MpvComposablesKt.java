package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;

/**
 * Only a holder built from DefaultValueFactory(19) and 1; nothing in this file reads it.
 */
public abstract class MpvComposablesKt {

    // The holder defaultOverlay and the composables PlaybackControls, VideoLayout and EmbeddedTitle are held out
    // (MpvComposablesKtComposables, see README).

    // Shrinks rect to the given aspect ratio, centered and rounded to whole pixels;
    // returns rect unchanged when it is empty or the ratio is not a positive finite number.
    public static final ks4 aspectFit(ks4 rect, double ratio) {
        float top = rect.b;
        float bottom = rect.d;
        float right = rect.c;
        float left = rect.a;
        float width = right - left;
        if (!(width <= 0.0F)) {
            float height = bottom - top;
            // A NaN ratio passes !(ratio <= 0.0) but fails the Math.abs check, and infinities fail
            // it too.
            if (!(height <= 0.0F) && !(ratio <= 0.0) && Math.abs(ratio) <= Double.MAX_VALUE) {
                double widthD = width;
                double heightD = height;
                float fitWidth;
                float fitHeight;
                // A rect wider than the target keeps its full height; a narrower one keeps its
                // full width. For example, 1000x500 with ratio 1.0 gives 500x500.
                if (widthD / heightD > ratio) {
                    fitWidth = (float) (heightD * ratio);
                    fitHeight = height;
                } else {
                    fitHeight = (float) (widthD / ratio);
                    fitWidth = width;
                }
                int roundedFitWidth = h83.t0(fitWidth);
                int roundedWidth = h83.t0(width);
                // The upper bound is kept at least 1 so it never drops below the lower bound of 1,
                // even for rects under one unit wide.
                float newWidth = ik2.j(roundedFitWidth, 1, roundedWidth < 1 ? 1 : roundedWidth);
                int roundedFitHeight = h83.t0(fitHeight);
                int roundedHeight = h83.t0(height);
                float newHeight = ik2.j(roundedFitHeight, 1, roundedHeight < 1 ? 1 : roundedHeight);
                // Centering uses the bounded size, so in the 1000x500 example the offset is (1000
                // - 500) / 2 = 250 from left.
                float newLeft = h83.t0((width - newWidth) / 2.0F + left);
                float newTop = h83.t0((height - newHeight) / 2.0F + top);
                return new ks4(newLeft, newTop, newWidth + newLeft, newHeight + newTop);
            }
        }
        return rect;
    }
}

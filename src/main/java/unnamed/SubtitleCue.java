/*
 * An immutable value for one subtitle cue, text or bitmap, with its alignment, position, line,
 * size, window colour and z-order settings, all fixed by the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** media3 Cue: one subtitle cue, text or bitmap, with its layout, as CueBuilder builds it. */
public final class SubtitleCue {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float position;
    public final int positionAnchor;
    public final int lineType;
    public final float width;
    public final int verticalType;
    public final int textSizeType;
    public final float textSizeValue;
    public final float bitmapHeight;
    public final float defaultSize;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int lineHeight;
    public final float textSize;
    public final int zIndex;

    /**
     * Stores each of the eighteen arguments in the field of the same name without checks or
     * copies; text and bitmap are kept by reference, so later changes a caller makes to a mutable
     * CharSequence or to the bitmap show through the cue.
     */
    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float position, int positionAnchor, int lineType, float width, int verticalType, int textSizeType,
            float textSizeValue, float bitmapHeight, float defaultSize, boolean windowColorSet, int windowColor,
            int lineHeight, float textSize, int zIndex) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.lineType = lineType;
        this.width = width;
        this.verticalType = verticalType;
        this.textSizeType = textSizeType;
        this.textSizeValue = textSizeValue;
        this.bitmapHeight = bitmapHeight;
        this.defaultSize = defaultSize;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.lineHeight = lineHeight;
        this.textSize = textSize;
        this.zIndex = zIndex;
    }
}

/*
 * Collects subtitle cue properties in public mutable fields and turns them into a SubtitleCue with
 * build(); most numeric fields start at -Float.MAX_VALUE or Integer.MIN_VALUE rather than zero.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueBuilder {
    public float textSize;
    public CharSequence text = null;
    public Bitmap bitmap = null;
    public Layout.Alignment textAlignment = null;
    public Layout.Alignment multiRowAlignment = null;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public int lineType = Integer.MIN_VALUE;
    public float width = -3.4028235E38f;
    public int verticalType = Integer.MIN_VALUE;
    public int textSizeType = Integer.MIN_VALUE;
    public float textSizeValue = -3.4028235E38f;
    public float bitmapHeight = -3.4028235E38f;
    /**
     * These three are final, so every built cue gets the same default size, windowColorSet false
     * and this color.
     */
    public final float defaultSize = -3.4028235E38f;
    public final boolean windowColorSet = false;
    public final int windowColor = -16777216;
    public int lineHeight = Integer.MIN_VALUE;

    public final SubtitleCue build() {
        int anchor = this.positionAnchor;
        int sizeType = this.textSizeType;
        int color = this.windowColor;
        int height = this.lineHeight;
        // Fields go to SubtitleCue by position, with textSize second to last and a literal 0 last;
        // reordering either side silently swaps values.
        return new SubtitleCue(this.text, this.textAlignment, this.multiRowAlignment, this.bitmap, this.position, anchor, this.lineType, this.width, this.verticalType, sizeType, this.textSizeValue, this.bitmapHeight, this.defaultSize, this.windowColorSet, color, height, this.textSize, 0);
    }
}

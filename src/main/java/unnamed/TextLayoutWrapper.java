package unnamed;

import android.text.Layout;
import android.text.TextUtils;

/**
 * Compose's TextLayout (R8 name) as LineWidthCache reads it: the platform layout, the line an offset
 * is on (upstream or not), a line's end, and an offset's primary and secondary horizontal position;
 * and as ParagraphStack reads it: the line count, whether lines were cut (hasEllipsis), the ellipsis
 * mode, the top padding, the last line's horizontal paddings and the layout's LayoutHelper.
 */
public abstract class TextLayoutWrapper {
    public Layout layout;
    public int lineCount;
    public boolean hasEllipsis;
    public TextUtils.TruncateAt ellipsize;
    public int topPadding;
    public float leftPadding;
    public float rightPadding;
    private LayoutHelper helper;

    public abstract int lineForOffset(int offset, boolean upstream);

    public abstract int lineEnd(int line);

    public abstract float leadingOffset(int offset, boolean upstream);

    public abstract float trailingOffset(int offset, boolean upstream);

    public LayoutHelper layoutHelper() {
        if (helper == null) {
            helper = new LayoutHelper(layout);
        }
        return helper;
    }

    public int getLineEnd(int line) {
        return lineEnd(line);
    }

    public int getLineForOffset(int offset) {
        return lineForOffset(offset, false);
    }

    public float getLineLeft(int line) {
        return layout.getLineLeft(line) + (line == lineCount - 1 ? leftPadding : 0.0f);
    }

    public float getLineRight(int line) {
        return layout.getLineRight(line) + (line == lineCount - 1 ? rightPadding : 0.0f);
    }

    /** The horizontal padding of line: the last line's left and right paddings, 0 for the others. */
    public float getLineOffsetX(int line) {
        return line == lineCount - 1 ? leftPadding + rightPadding : 0.0f;
    }
}

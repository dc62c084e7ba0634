package unnamed;

import android.text.Layout;

/**
 * Compose's TextLayout (R8 name) as LineWidthCache reads it: the platform layout, the line an offset
 * is on (upstream or not), a line's end, and an offset's primary and secondary horizontal position.
 */
public abstract class TextLayoutWrapper {
    public Layout layout;

    public abstract int lineForOffset(int offset, boolean upstream);

    public abstract int lineEnd(int line);

    public abstract float leadingOffset(int offset, boolean upstream);

    public abstract float trailingOffset(int offset, boolean upstream);
}

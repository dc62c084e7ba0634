/*
 * Adds four boolean flags and two int fields to the base linear-layout params. Each constructor
 * only forwards to the matching superclass constructor, so the added fields start as false and 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams2 extends AppLinearLayoutParams {
    public boolean isSelected;
    public boolean isPinned;
    public boolean isHeader;
    public boolean isFooter;
    public int slotIndex;
    public int priority;

    public ExtendedLayoutParams2(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams2(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams2(ViewGroup.LayoutParams source) {
        super(source);
    }
}

/*
 * Margin layout params extended with a span size and a span index, built from XML attributes,
 * another instance of this class, generic params, or a width and height.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int spanSize;
    public int spanIndex;

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Margins come from the superclass copy, and only spanIndex is carried over, so spanSize keeps
     * its default of 0.
     */
    public ExtendedLayoutParams(ExtendedLayoutParams extendedLayoutParams) {
        super(extendedLayoutParams);
        this.spanIndex = 0;
        this.spanIndex = extendedLayoutParams.spanIndex;
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.spanIndex = 0;
    }

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }
}

/*
 * Reads one boolean style attribute of a TextView and applies it through setEnabled. Both
 * setEnabled and setAllCaps go to a TextFilterDelegate taken from a MultiTypeHolder built around
 * the same view.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewStyleHelper {
    public final TextView textView;
    public final MultiTypeHolder holder;

    public TextViewStyleHelper(TextView textView) {
        this.textView = textView;
        this.holder = new MultiTypeHolder(textView);
    }

    /**
     * Uses the XML attribute set and the default style attribute with no default style resource.
     * The TypedArray is recycled even if reading throws, and setEnabled runs only after that.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = textView.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.textViewAttrs, defStyleAttr, 0);
        boolean enabled;
        try {
            // Attribute 14 defaults to true when it is not set.
            enabled = typedArray.hasValue(14) ? typedArray.getBoolean(14, true) : true;
        } finally {
            typedArray.recycle();
        }
        setEnabled(enabled);
    }

    /**
     * holder.target must be a TextFilterDelegate, or the cast throws ClassCastException.
     */
    public final void setAllCaps(boolean allCaps) {
        ((TextFilterDelegate) holder.target).setAllCaps(allCaps);
    }

    public final void setEnabled(boolean enabled) {
        ((TextFilterDelegate) holder.target).setEnabled(enabled);
    }
}

/*
 * Adds no behaviour to LinearLayout.LayoutParams: each of the four constructors passes its
 * arguments unchanged to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Application specific extension to the linear layout parameters.
 */
public class AppLinearLayoutParams extends LinearLayout.LayoutParams {

    public AppLinearLayoutParams (int width, int height) {
        super(width, height);
    }

    /**
     * Reads layout attributes, such as weight and gravity, from attrs through the superclass.
     */
    public AppLinearLayoutParams (Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public AppLinearLayoutParams (android.view.ViewGroup.LayoutParams source) {
        super(source);
    }

    public AppLinearLayoutParams (android.view.ViewGroup.MarginLayoutParams source) {
        super(source);
    }

}

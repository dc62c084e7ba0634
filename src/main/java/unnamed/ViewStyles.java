package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat.saveAttributeDataForStyleable (R8 holder): keeps a view's styled attributes for the inspector. */
public final class ViewStyles {
    private ViewStyles() {
    }

    public static void applyStyle(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}

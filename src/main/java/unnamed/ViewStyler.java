package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/** appcompat's ThemeUtils.checkAppCompatTheme (R8 holder): logs when a view's theme is not an AppCompat one. */
public final class ViewStyler {
    private ViewStyler() {
    }

    public static void apply(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}

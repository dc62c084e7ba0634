package unnamed;

import android.view.View;
import android.view.Window;

/** androidx.activity's EdgeToEdgeImpl: sets a window up to draw behind the system bars. */
public abstract class EdgeToEdgeBase {
    public abstract void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean darkStatusBar, boolean darkNavigationBar);
}

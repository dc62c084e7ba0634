/*
 * Switches a window to edge-to-edge drawing: content goes behind transparent system bars with
 * contrast enforcement turned off. A version-specific helper then gets two flags derived from the
 * dark status-bar and dark navigation-bar arguments.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle extends EdgeToEdgeBase {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        boolean muted = false;
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        DelayUtils.setDecorFits(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
        // The helper is picked by SDK level: one for 35 and up, one for 30 to 34, and the legacy
        // one below 30.
        AppUtils2 appUtils = Build.VERSION.SDK_INT >= 35 ? new AppUtilsApi35(window) : Build.VERSION.SDK_INT >= 30 ? new AppUtilsApi30(window) : new AppUtilsLegacy(window);
        if (!darkStatusBar) {
            muted = true;
        }
        appUtils.setMuted(muted);
        appUtils.setPlaying(!darkNavigationBar);
    }
}

package unnamed;

import android.view.Window;

/** androidx.activity's edge-to-edge window steps as the copy calls them: no contrast scrim behind the bars. */
public final class WindowCompatUtils {
    private WindowCompatUtils() {}

    public static void configureStatusBar(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void configureNavigationBar(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}

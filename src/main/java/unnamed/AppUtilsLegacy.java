package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * androidx.core's WindowInsetsControllerCompat.Impl (below API 30) under the copy's name: muted = light
 * status bar icons, playing = light navigation bar icons, handed on to the real WindowInsetsControllerCompat.
 */
public class AppUtilsLegacy extends AppUtils2 {
    public final WindowInsetsControllerCompat controller;

    public AppUtilsLegacy(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void setMuted(boolean muted) {
        controller.setAppearanceLightStatusBars(muted);
    }

    @Override
    public void setPlaying(boolean playing) {
        controller.setAppearanceLightNavigationBars(playing);
    }
}

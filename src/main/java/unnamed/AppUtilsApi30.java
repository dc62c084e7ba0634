package unnamed;

import android.view.Window;

/** androidx.core's WindowInsetsControllerCompat.Impl30 under the copy's name (the real compat picks its own per API level). */
public class AppUtilsApi30 extends AppUtilsLegacy {
    public AppUtilsApi30(Window window) {
        super(window);
    }
}

package unnamed;

import android.view.Window;

/** androidx.core's WindowInsetsControllerCompat.Impl35 under the copy's name (the real compat picks its own per API level). */
public class AppUtilsApi35 extends AppUtilsApi30 {
    public AppUtilsApi35(Window window) {
        super(window);
    }
}

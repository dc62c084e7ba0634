/*
 * Insets wrapper that adds no behaviour of its own: both constructors pass the holder, plus either
 * platform WindowInsets or another instance of this class, straight to WindowInsetsCompatImpl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi30Compat extends WindowInsetsCompatImpl {
    public WindowInsetsApi30Compat(InsetsHolder host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public WindowInsetsApi30Compat(InsetsHolder host, WindowInsetsApi30Compat source) {
        super(host, source);
    }
}

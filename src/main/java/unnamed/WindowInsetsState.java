package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core's WindowInsetsCompat as the copies reach it: the real compat insets and the root-view state kept beside them. */
public final class WindowInsetsState {
    public final WindowInsetsCompat compat;
    public final WindowInsetsStateImpl impl = new WindowInsetsStateImpl();

    public WindowInsetsState(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public static WindowInsetsState wrap(WindowInsets insets, View view) {
        return new WindowInsetsState(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}

/*
 * Wraps a view's root window insets and primes the wrapper with itself and the root view's state.
 * It returns null while the view has no root insets, for example when it is not attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    public static WindowInsetsState getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsState insets = WindowInsetsState.wrap(rootWindowInsets, null);
        WindowInsetsStateImpl impl = insets.impl;
        // The setup calls run in this order before refresh, so refresh sees the root insets and
        // the root view already in place.
        impl.setRootInsets(insets);
        View rootView = view.getRootView();
        impl.attachRootView(rootView);
        impl.captureRootViewState(rootView);
        impl.refresh();
        return insets;
    }
}

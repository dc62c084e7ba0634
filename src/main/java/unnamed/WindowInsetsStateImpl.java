package unnamed;

import android.view.View;

/** The root-view state of a WindowInsetsState: the root insets, the root view and its size when captured. */
public final class WindowInsetsStateImpl {
    public WindowInsetsState rootInsets;
    public View rootView;
    public int rootWidth;
    public int rootHeight;

    public void setRootInsets(WindowInsetsState insets) {
        this.rootInsets = insets;
    }

    public void attachRootView(View view) {
        this.rootView = view;
    }

    public void captureRootViewState(View view) {
        this.rootWidth = view.getWidth();
        this.rootHeight = view.getHeight();
    }

    /** Captures the attached root view's size again. */
    public void refresh() {
        if (rootView != null) {
            captureRootViewState(rootView);
        }
    }
}

package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Compose's AndroidComposeView as its focus key node (ComposeFocusKeyHandler) calls it. */
public interface ComposeHost {
    FocusOwnerBase getFocusOwner();

    boolean moveFocusInDirection(int direction);

    NavigationSoundEffect getPlayNavigationSoundEffect$ui();

    /** The focused embedded view's rectangle, or null. */
    Rect2 getEmbeddedViewFocusRect();

    View getRootView();

    View getView();

    boolean requestRectangleOnScreen(Rect rectangle, boolean immediate);
}

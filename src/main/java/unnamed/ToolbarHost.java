package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * appcompat's WindowDecorActionBar as its action mode reads it: the context view the mode shows in, the overlay
 * layout, the active mode, and the mode and callback parked while the action bar is hidden (deferDestroy).
 */
public abstract class ToolbarHost {
    public Context context;
    public ActionBarContextView contextView;
    public ActionBarOverlayLayout overlayLayout;
    public boolean hideOnContentScroll;
    public ToolbarActionMode activeMode;
    public boolean deferDestroy;
    public ToolbarActionMode deferredMode;
    public TaggedHolder deferredCallback;

    /** Shows or hides the action mode's bar. */
    public abstract void animateToMode(boolean toActionMode);
}

package unnamed;

import android.content.Context;

/**
 * appcompat's MenuBuilder as an action mode creates it: its context, the show-as-action default for its items,
 * the callback told of item clicks and mode changes, and the suspension of its items-changed updates (the
 * dispatch to presenters is appcompat's, not in the tree; no items change here).
 */
public class ToolbarMenu extends MenuBuilder {
    public final Context context;
    public int defaultShowAsAction;
    public MenuCallback callback;
    public boolean updatesSuspended;

    public ToolbarMenu(Context context) {
        this.context = context;
    }

    /** stopDispatchingItemsChanged. */
    public void suspendUpdates() {
        this.updatesSuspended = true;
    }

    /** startDispatchingItemsChanged. */
    public void resumeUpdates() {
        this.updatesSuspended = false;
    }
}

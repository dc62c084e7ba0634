package unnamed;

import android.view.MenuItem;

/** appcompat's ActionMode.Callback as ToolbarActionMode's callback holder hands on to it. */
public interface ModeActionHandler {
    boolean onItemClicked(ActionModeBase mode, MenuItem item);

    boolean onPrepareActionMode(ActionModeBase mode, ToolbarMenu menu);

    void onDestroyActionMode(ActionModeBase mode);
}

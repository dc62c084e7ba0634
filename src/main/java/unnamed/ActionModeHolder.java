package unnamed;

import android.view.ActionMode;

/** Compose's text toolbar (AndroidTextToolbar) as its posted hide reads it: the action mode shown. */
public final class ActionModeHolder {
    public ActionMode actionMode;
}

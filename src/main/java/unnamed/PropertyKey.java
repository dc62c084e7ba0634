package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;

/** androidx.navigation's NavBackStackEntry as the navigator copies hold it: the real entry, handed on to. */
public final class PropertyKey {
    public final NavBackStackEntry entry;

    public PropertyKey(NavBackStackEntry entry) {
        this.entry = entry;
    }

    /** Sets the entry's maximum lifecycle state. */
    public final void moveToState(Lifecycle.State state) {
        entry.setMaxLifecycle(state);
    }
}

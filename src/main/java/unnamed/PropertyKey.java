package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;

/** androidx.navigation's NavBackStackEntry as the navigator copies hold it: the real entry, handed on to. */
public final class PropertyKey {
    public final NavBackStackEntry entry;
    /** The entry's id (NavHost's z-index key). */
    public final String id;

    public PropertyKey(NavBackStackEntry entry) {
        this.entry = entry;
        this.id = entry != null ? entry.getId() : null;
    }

    /** Sets the entry's maximum lifecycle state. */
    public final void moveToState(Lifecycle.State state) {
        entry.setMaxLifecycle(state);
    }
}

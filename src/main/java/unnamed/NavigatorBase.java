package unnamed;

import androidx.navigation.NavOptions;
import java.util.List;

/**
 * androidx.navigation's Navigator as its copies extend it (ComposeNavigator): once attached to its state it creates
 * its destination, navigates to entries and pops back to one. The real navigation library does the app's navigation.
 */
public abstract class NavigatorBase {
    private NavigatorState state;

    public void onAttach(NavigatorState state) {
        this.state = state;
    }

    public final NavigatorState getState() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    /** Its state under the name NavHost's transition effect (FileSyncCoroutine case 2) calls. */
    public final NavigatorState state() {
        return getState();
    }

    public abstract NavNode createEntry();

    public abstract void navigate(List entries, NavOptions navOptions);

    public abstract void pop(PropertyKey popUpTo, boolean savedState);
}

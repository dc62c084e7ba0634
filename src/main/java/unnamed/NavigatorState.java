package unnamed;

import java.util.Collections;

/**
 * androidx.navigation's NavigatorState as ComposeNavigator reads it (the NavController's own): the entries in
 * transition (backStack, a set), the back stack (transitions.pending, a list) and its controller (holder). push
 * (markDeleted) and popWithTransition (popEntry) are the NavController's; their bodies are not in the tree.
 */
public abstract class NavigatorState {
    public final MutableStateFlowImpl backStack = new MutableStateFlowImpl(Collections.emptySet());
    public final NavigatorTransitions transitions = new NavigatorTransitions();
    public final NavControllerHolder holder;

    public NavigatorState(NavControllerHolder holder) {
        this.holder = holder;
    }

    public abstract void markDeleted(PropertyKey entry);

    public abstract void popEntry(PropertyKey popUpTo, boolean savedState);

    /** markTransitionComplete (NavHost's transition effect, FileSyncCoroutine case 2); its body is not in the tree. */
    public void markComplete(PropertyKey entry) {
        throw new UnsupportedOperationException("NavigatorState.markComplete: markTransitionComplete's body is not in the tree");
    }
}

package unnamed;

/** androidx.navigationevent's NavigationEventTransitionState: the base of its idle and in-progress states. */
public abstract class NavigationTransitionState {
}

package unnamed;

/** Compose's Transition.Segment: the initial and target states. */
public interface TransitionSegment {
    Object initialState();

    Object targetState();
}

package unnamed;

/** A transition's pair of states, from and to (Compose's Transition.Segment). */
public final class StatePair implements TransitionSegment {
    public final StateValue from;
    public final StateValue to;

    public StatePair(StateValue from, StateValue to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Object initialState() {
        return from;
    }

    @Override
    public Object targetState() {
        return to;
    }
}

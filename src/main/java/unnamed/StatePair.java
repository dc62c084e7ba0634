package unnamed;

/** A transition's pair of states, from and to (Compose's Transition.Segment). */
public final class StatePair {
    public final StateValue from;
    public final StateValue to;

    public StatePair(StateValue from, StateValue to) {
        this.from = from;
        this.to = to;
    }
}

package unnamed;

/** A transition whose current segment is held in a property. */
public final class TransitionState {
    public final MutableProperty current;

    public TransitionState(MutableProperty current) {
        this.current = current;
    }
}

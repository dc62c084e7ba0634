package unnamed;

/** Compose's Recomposer as its shutdown reads it: the state lock, the close cause and the state. */
public final class RecomposeLoop {
    public final Object stateLock = new Object();
    public final StateCell stateFlow;
    public Throwable closeCause;

    public RecomposeLoop(StateCell stateFlow) {
        this.stateFlow = stateFlow;
    }
}

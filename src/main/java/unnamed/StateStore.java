package unnamed;

import java.util.List;

/**
 * Compose's Transition (R8 name), with the members its deferred animation copy (LazyStateProvider, ValueDelegate)
 * calls: its state ({@link #config}), its animations ({@link #entries}), whether it is seeking and its current segment
 * (also read as {@link #getState()}). JobController keeps it as its store and hands it on to its collection.
 */
public abstract class StateStore {
    public StoreConfig config;
    public List entries;
    /** The state it was set to, its play time and fraction (SeekableTransitionState's animateTo sets them). */
    public Object state;
    public long playTimeNanos;
    public float value;
    /** Its state and target state as NavHost's transition effect (FileSyncCoroutine case 2) reads them. */
    public StoreConfig source;
    public ValueHolder target;

    public abstract boolean isSeeking();

    public abstract TransitionSegment currentSegment();

    /** The current segment under its other name. */
    public TransitionSegment getState() {
        return currentSegment();
    }
}

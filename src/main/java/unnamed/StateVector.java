package unnamed;

/** Compose's AnimationVector as SuspendedFetch (Animatable's run) and CacheController hold it. */
public interface StateVector {
    /** Sets every component to 0. */
    void reset();
}

package unnamed;

/** Compose's TwoWayConverter (R8 name); FrameTimingSource's vectorize takes it and calls nothing on it. */
public final class TransitionSpec {
    /** convertToVector. */
    public Transform creator;
    /** convertFromVector. */
    public ValueMapper fromVector;

    public TransitionSpec(Transform creator, ValueMapper fromVector) {
        this.creator = creator;
        this.fromVector = fromVector;
    }
}

package unnamed;

/** Compose's TwoWayConverter (R8 name); FrameTimingSource's vectorize takes it and calls nothing on it. */
public final class TransitionSpec {
    /** convertToVector. */
    public Transform creator;
    /** convertFromVector. */
    public ValueMapper fromVector;

    /** convertToVector as a function (Animatable's run reads it so). */
    public kotlin.jvm.functions.Function1 getToVector() {
        return value -> creator.apply(value);
    }

    public TransitionSpec(Transform creator, ValueMapper fromVector) {
        this.creator = creator;
        this.fromVector = fromVector;
    }
}

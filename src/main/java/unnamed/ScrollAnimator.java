package unnamed;

/**
 * The frame state of an animated scroll by a value (StateAction kind 2): the value still to consume, which the
 * spec animates to zero, its velocity, and the last frame's time (Long.MIN_VALUE before the first frame).
 */
public final class ScrollAnimator {
    /** The target the remaining value animates to. */
    public static final FloatVector TARGET = new FloatVector(0.0f);

    public final VectorSpec spec;
    public float value;
    public FloatVector velocity;
    public long lastFrameNanos = Long.MIN_VALUE;

    public ScrollAnimator(VectorSpec spec, float value, FloatVector velocity) {
        this.spec = spec;
        this.value = value;
        this.velocity = velocity;
    }
}

package unnamed;

/**
 * Compose's SeekableTransitionState.SeekingAnimationState under its R8 name: a progress (ns), b the running
 * animation, c whether it is complete, d the value, e the value vector, f the initial velocity, g the duration (ns),
 * h the animation spec's duration (ns).
 */
public final class za5 {
    public long a;
    public Animation b;
    public boolean c;
    public float d;
    public final vg e = new vg(0.0f);
    public vg f;
    public long g;
    public long h;

    /** Compose's VectorizedAnimationSpec as the velocity is read off it (o: getVelocityFromNanos). */
    public interface Animation {
        Object o(long playTimeNanos, vg initialValue, vg targetValue, vg initialVelocity);
    }
}

/*
 * Wraps a Compose FloatSpringSpec behind FrameTimingSource. The value, velocity and duration
 * queries each hand their arguments straight to the spring spec, which works out the spring's
 * state from a play time in nanoseconds.
 */
package unnamed;

import androidx.compose.animation.core.FloatSpringSpec;

/** Compose's FloatSpringSpec (R8 name): hands on to the real one. */
public class CurveSegment implements FrameTimingSource {
    public final FloatSpringSpec spec;

    public CurveSegment(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.spec = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    public CurveSegment(float dampingRatio, float stiffness) {
        // Without a threshold, 0.01 is used: the distance from the target within which the spring
        // counts as settled.
        this(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public float interpolateA(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float interpolateB(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getTimeFor(float initialValue, float targetValue, float initialVelocity) {
        // Returns the nanoseconds until the spring settles within the visibility threshold.
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}

/*
 * Describes an animation by play time in nanoseconds: its total duration from the start values,
 * and its value and velocity at a given time.
 */
package unnamed;

/** Compose's VectorizedAnimationSpec over {@link FloatVector}s (StateAction kind 2). */
public interface VectorSpec {
    long getDurationNanos(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    Object getValueFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    Object getVelocityFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);
}

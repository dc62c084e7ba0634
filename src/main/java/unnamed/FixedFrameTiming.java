package unnamed;

/** Compose's FloatSpringSpec under the name ConstantSpeedProvider gives it: the same spec as CurveSegment. */
public final class FixedFrameTiming extends CurveSegment {
    public FixedFrameTiming(float dampingRatio, float stiffness) {
        super(dampingRatio, stiffness);
    }
}

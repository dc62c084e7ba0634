package unnamed;

/**
 * Compose's LayoutModifierNodeWithPassThroughIntrinsics (R8 name), as the animated-content size node (SeekingPeriod)
 * extends it: the node's reset (onReset) and its measure.
 */
public abstract class MediaPeriodBase {

    public abstract void resetPosition();

    public abstract MeasureOutcome measure(MeasureContext measureContext, Measurable2 measurable, long constraints);
}

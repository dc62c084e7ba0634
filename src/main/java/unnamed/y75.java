package unnamed;

/**
 * foundation's ScrollableNode under its R8 name, as the scrolling container node (n75) makes and updates it: it keeps
 * the overscroll effect, bring-into-view spec, fling behaviour, interaction source, orientation, state, and whether it
 * reverses and is enabled. Its gesture handling is not in the tree.
 */
public final class y75 extends uh3 {
    public RememberedState overscrollEffect;
    public n20 bringIntoViewSpec;
    public ConfigHolder flingBehavior;
    public kk3 interactionSource;
    public Orientation orientation;
    public z75 state;
    public boolean reverseDirection;
    public boolean enabled;

    public y75(RememberedState overscrollEffect, n20 bringIntoViewSpec, ConfigHolder flingBehavior, kk3 interactionSource, Orientation orientation, z75 state, boolean reverseDirection, boolean enabled) {
        n1(overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state, reverseDirection, enabled);
    }

    /** update: takes the container's current values. */
    public void n1(RememberedState overscrollEffect, n20 bringIntoViewSpec, ConfigHolder flingBehavior, kk3 interactionSource, Orientation orientation, z75 state, boolean reverseDirection, boolean enabled) {
        this.overscrollEffect = overscrollEffect;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.reverseDirection = reverseDirection;
        this.enabled = enabled;
    }
}

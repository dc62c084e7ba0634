package unnamed;

/**
 * Compose's ReusableGraphicsLayerScope as a graphicsLayer block sets its compositing strategy
 * (DispatchingFunction kind 24): the strategy (state) and the mask of the fields changed (flags).
 */
public class LayerScopeFields {
    public int state;
    public int flags;
}

package unnamed;

/** Compose's NodeCoordinator as GraphicsLayerModifier reads it: the coordinator it wraps, and the layer update. */
public abstract class LayerCoordinator {
    public LayerCoordinator wrapped;

    public abstract void updateLayer(LayerUpdater layerBlock, boolean forceUpdate);
}

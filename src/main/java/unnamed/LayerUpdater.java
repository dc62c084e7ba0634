package unnamed;

/** R8's layer blocks by kind (kind 2: GraphicsLayerModifier's, writing its node's properties into the layer scope): their bodies are not in the tree. */
public final class LayerUpdater implements Transform {
    public final int kind;
    public final Object owner;

    public LayerUpdater(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object layerScope) {
        throw new UnsupportedOperationException("LayerUpdater kind " + kind + ": the layer block is not in the tree");
    }
}

package unnamed;

/** A node that draws its child through a layer block (Compose's BlockGraphicsLayerModifier). */
public final class LayerBlockNode {
    public final Object layerBlock;

    public LayerBlockNode(Object layerBlock) {
        this.layerBlock = layerBlock;
    }
}

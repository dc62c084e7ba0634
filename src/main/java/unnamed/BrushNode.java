package unnamed;

/** BrushElement's node: its brush, holder and the color key it last drew with. */
public final class BrushNode extends ComposableNode {
    public final ShaderSource shaderSource;
    public fl6 brush;
    public BrushHolder holder;
    public ColorKey cachedKey;

    public BrushNode(ShaderSource shaderSource) {
        this.shaderSource = shaderSource;
    }

    /** The node's draw invalidation: its body is not in the tree. */
    public void invalidate() {
        throw new UnsupportedOperationException("BrushNode.invalidate: the node's draw invalidation is not in the tree");
    }
}

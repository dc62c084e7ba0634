/*
 * Node element with no fields of its own. create builds a BrushNode with the default shader and
 * ByteArrays.DEFAULT_BRUSH, and update resets an existing node to that brush. Any two BrushElement
 * instances are equal and share one hash code.
 */
package unnamed;

final class BrushElement extends NodeElement {
    @Override  // unnamed.NodeElement
    public final ComposableNode create() {
        fl6 brush = ByteArrays.DEFAULT_BRUSH;
        ShaderSource shaderSource = ChainCleaner.DEFAULT_SHADER;
        BrushNode brushNode = new BrushNode(shaderSource);
        brushNode.brush = brush;
        return brushNode;
    }

    @Override  // unnamed.NodeElement
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BrushElement)) {
            return false;
        }
        return true;
    }

    @Override  // unnamed.NodeElement
    public final void update(ComposableNode delegatableNode) {
        BrushNode brushNode = (BrushNode)delegatableNode;
        fl6 brush = ByteArrays.DEFAULT_BRUSH;
        fl6 currentBrush = brushNode.brush;
        // Reference comparison, so work happens only when the node holds a different brush object.
        if(currentBrush != brush) {
            brushNode.brush = brush;
            BrushHolder brushHolder = brushNode.holder;
            if(brushHolder != null) {
                ColorKey colorKey = brushHolder.color;
                // After a brush change the node is invalidated only when the holder's color
                // differs from the cached key, and the key is updated first.
                if(!Objects2.equal(colorKey, brushNode.cachedKey)) {
                    brushNode.cachedKey = colorKey;
                    brushNode.invalidate();
                }
            }
        }
    }

    @Override  // unnamed.NodeElement
    public final int hashCode() {
        return ByteArrays.DEFAULT_BRUSH.hashCode();
    }
}

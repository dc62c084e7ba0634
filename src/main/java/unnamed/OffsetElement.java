/*
 * Modifier element that carries a placement and an x/y offset, creates matching NodeImpl nodes and
 * pushes changed values into existing nodes. equals and hashCode cover the same three fields, so
 * elements with equal inputs can replace each other.
 */
package unnamed;

final class OffsetElement extends NodeElement {
    public final Placement placement;
    public final int offsetX;
    public final int offsetY;

    public OffsetElement(Placement placement, int offsetX, int offsetY) {
        this.placement = placement;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final ModifierNode create() {
        NodeImpl node = new NodeImpl();
        node.placement = this.placement;
        node.offsetX = this.offsetX;
        node.offsetY = this.offsetY;
        // Both measured dimensions start at -1 in each new node.
        node.measuredWidth = -1;
        node.measuredHeight = -1;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetElement)) {
            return false;
        }
        OffsetElement offsetElement = (OffsetElement) obj;
        return Checks.areEqual(this.placement, offsetElement.placement)
                && this.offsetX == offsetElement.offsetX
                && this.offsetY == offsetElement.offsetY;
    }

    @Override
    public final void update(ComposableNode modifierNode) {
        NodeImpl offsetNode = (NodeImpl) modifierNode;
        Placement placement = this.placement;

        // Work happens only on a real change, so repeated updates with equal inputs leave the node
        // untouched.
        if (!Checks.areEqual(offsetNode.placement, placement)
                || offsetNode.offsetX != this.offsetX
                || offsetNode.offsetY != this.offsetY) {
            offsetNode.placement = placement;
            offsetNode.offsetX = this.offsetX;
            offsetNode.offsetY = this.offsetY;
            // The offset is recomputed from the placement and the owner's config. The node is then
            // flagged dirty and invalidated so that the new offset takes effect.
            offsetNode.computedOffset = ActiveState.resolveOffset(placement, UiUtils.ownerOf(offsetNode).config);
            offsetNode.dirty = true;
            MiscUtils.invalidate(offsetNode);
        }
    }

    @Override
    public final int hashCode() {
        // placement.hashCode is called directly, so placement must be non-null.
        return (((this.placement.hashCode() * 31) + this.offsetX) * 31) + this.offsetY;
    }
}

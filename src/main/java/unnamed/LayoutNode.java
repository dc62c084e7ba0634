package unnamed;

/** Compose's LayoutNode as the copies use it: attached, its lookahead root, and its local-to-screen transform. */
public abstract class LayoutNode implements AttachedNode {
    /** The root of the lookahead scope the node is in; null outside one. */
    public LayoutNode lookaheadRoot;
    /** Its parent; null for the root. */
    public LayoutNode parent;
    /** The layout modifier node a coordinator measures with, and that coordinator (DelegatingMeasurable). */
    public IntrinsicMeasurePolicy measurePolicy;
    public NodeCoordinator coordinator;
    /** Its layout direction (the semantics sort). */
    public Direction direction;

    /** Its layout direction (R8 field b2, as the scrolling container node reads it). */
    public tq2 b2;

    /** Its density (R8 field a2, as InsetsPaddingNode reads it). */
    public b31 a2;

    /** Its density as the magnifier node reads it. */
    public Dispatcher density;

    public abstract void transformPoints(float[] matrix);

    /** Its bounds as the semantics sort's geometric orders read them (OrderComparator kinds 1, 3): the window coordinates are not in the tree. */
    public Rect2 getBounds() {
        throw new UnsupportedOperationException("LayoutNode.getBounds: the node's bounds in the window are not in the tree");
    }
}

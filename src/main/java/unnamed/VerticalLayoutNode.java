package unnamed;

/** The modifier node a VerticalLayoutSpec creates: the header, the factory and the axis it was given. */
public final class VerticalLayoutNode extends ComposableNode {
    public LayoutAnchor header;
    public TwoArgFunction factory;
    public LayoutAxis axis;
}

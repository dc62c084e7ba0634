/*
 * create builds a node and update rewrites an existing one with the same three assignments. Either
 * way the node ends up with this spec's header and factory and the vertical axis.
 */
package unnamed;

/**
 * Element that creates a {@link VerticalLayoutNode} and updates it with the header,
 * the factory and the vertical axis.
 */
final class VerticalLayoutSpec<T> extends NodeElement {
    public final LayoutAnchor header;
    public final TwoArgFunction factory;

    public VerticalLayoutSpec(LayoutAnchor header, TwoArgFunction factory) {
        this.header = header;
        this.factory = factory;
    }

    @Override
    public final ComposableNode create() {
        VerticalLayoutNode node = new VerticalLayoutNode();

        node.header = header;
        node.factory = factory;
        node.axis = LayoutAxis.Vertical;

        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null ? other instanceof VerticalLayoutSpec : false) {
            VerticalLayoutSpec that = (VerticalLayoutSpec) other;
            // header is compared with Objects2.areEqual but factory by reference, so two specs
            // with distinct but equal factory objects are unequal.
            if (Objects2.areEqual(this.header, that.header) && this.factory == that.factory) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void update(ComposableNode composableNode) {
        VerticalLayoutNode node = (VerticalLayoutNode) composableNode;

        node.header = header;
        node.factory = factory;
        node.axis = LayoutAxis.Vertical;
    }

    @Override
    public final int hashCode() {
        int result = header.hashCode();
        result = 31 * result + factory.hashCode();
        // The axis is always Vertical, so this term is the same for every instance; it keeps the
        // hash matched to the three fields written to the node.
        result = 31 * result + LayoutAxis.Vertical.hashCode();
        return result;
    }
}

package unnamed;

import java.util.List;

/** Compose's SemanticsNode as the semantics sort reads it: id, layout node, unmerged configuration, bounds, children. */
public abstract class AccessNode {
    public final int id;
    public final LayoutNode layout;
    public final NodeConfig config;

    public AccessNode(int id, LayoutNode layout, NodeConfig config) {
        this.id = id;
        this.layout = layout;
        this.config = config;
    }

    /** Its bounds in the window. */
    public abstract Rect2 bounds();

    /** Its children, with the flags given (replaced-semantics, fake and unmerged-children bits). */
    public abstract List childNodes(int flags);

    /** getChildren under its R8 form: the flags first, then the node. */
    public static List children(int flags, AccessNode node) {
        return node.childNodes(flags);
    }
}

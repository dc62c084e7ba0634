package unnamed;

import java.util.List;

/** Compose's LayoutNode as the lookahead placement reads it: its layout state, its node chain, and its children. */
public abstract class UiNode extends LayoutNode {
    public NodeLayoutState nodeLayout;
    public final Chain chain = new Chain();
    /** The owner it is attached to; null while detached. */
    public LayoutOwner owner;

    /** Its children, as the MutableVector Compose keeps (kl3). */
    public abstract kl3 children();

    /** Its children, as a list view over that vector. */
    public abstract List childList();

    /** Its modifier node chain: the innermost coordinator. */
    public static final class Chain {
        public Object inner;
    }
}

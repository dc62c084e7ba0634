package unnamed;

/**
 * Compose's focus modifier's layout node as the focus orders (OrderComparator kinds 0, 2, 11) read it:
 * its parent, its depth in the tree and its z order.
 */
public abstract class FocusModifier {
    public int zOrder;

    public abstract FocusModifier parent();

    public abstract int depth();
}

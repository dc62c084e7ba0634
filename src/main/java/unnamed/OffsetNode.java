package unnamed;

/** A node that moves its child by x and y (Compose's OffsetNode). */
public final class OffsetNode {
    public final float x;
    public final float y;
    public final boolean rtlAware;
    /** The animated horizontal offset, when the node animates it (StateAction kind 1). */
    public CacheController animatedOffset;

    public OffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}

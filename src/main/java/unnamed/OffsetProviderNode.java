package unnamed;

/** A node whose child's offset comes from a function of the placement scope (Compose's OffsetPxNode). */
public final class OffsetProviderNode {
    public final Transform offset;
    public final boolean rtlAware;

    public OffsetProviderNode(Transform offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }
}

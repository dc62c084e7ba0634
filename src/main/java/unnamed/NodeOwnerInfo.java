package unnamed;

/** What OffsetElement reads from its node's owner (UiUtils.ownerOf): the configuration it resolves the offset with. */
public final class NodeOwnerInfo {
    public Object config;
    /** The owner's density. */
    public Dispatcher density;
}

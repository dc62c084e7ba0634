package unnamed;

/**
 * media3 DefaultTrackSelector's VideoTrackInfo, as ImageRequestFactory builds it: renderer and track index in
 * their group, the parameters, the format's support flags, the selected MIME tag, the viewport offset, and whether
 * the format is within the viewport's pixel budget. Nothing in the tree reads it yet.
 */
public final class RequestItem {
    public final int rendererIndex;
    public final RequestBatch trackGroup;
    public final int trackIndex;
    public final ThumbnailConfig parameters;
    public final int formatSupport;
    public final String tag;
    public final int offset;
    public final boolean isWithinViewport;

    public RequestItem(int rendererIndex, RequestBatch trackGroup, int trackIndex, ThumbnailConfig parameters,
            int formatSupport, String tag, int offset, boolean isWithinViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.tag = tag;
        this.offset = offset;
        this.isWithinViewport = isWithinViewport;
    }
}

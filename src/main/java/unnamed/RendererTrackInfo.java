package unnamed;

/** media3 MappingTrackSelector.MappedTrackInfo, as TrackSelectionController reads it: per renderer its type and track groups. */
public final class RendererTrackInfo {
    public final int rendererCount;
    public final int[] rendererTypes;
    public final TrackGroupList[] trackGroupLists;

    public RendererTrackInfo(int[] rendererTypes, TrackGroupList[] trackGroupLists) {
        this.rendererCount = rendererTypes.length;
        this.rendererTypes = rendererTypes;
        this.trackGroupLists = trackGroupLists;
    }
}

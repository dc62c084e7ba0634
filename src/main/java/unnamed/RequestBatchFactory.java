package unnamed;

/** media3 DefaultTrackSelector's TrackInfo.Factory: the track infos of one renderer's track group. */
public interface RequestBatchFactory extends TrackInfoFactory {
    BatchResult createRequests(int rendererIndex, RequestBatch trackGroup, int[] formatSupport);

    /** The same call under the name TrackSelectionController uses. */
    @Override
    default BatchResult create(int rendererIndex, RequestBatch trackGroup, int[] formatSupport) {
        return createRequests(rendererIndex, trackGroup, formatSupport);
    }
}

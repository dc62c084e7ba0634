package unnamed;

/** media3 DefaultTrackSelector's TrackInfo.Factory: the track infos of one renderer's track group. */
public interface RequestBatchFactory {
    BatchResult createRequests(int rendererIndex, RequestBatch trackGroup, int[] formatSupport);
}

package unnamed;

/** media3 DefaultTrackSelector's TrackInfo.Factory under the name TrackSelectionController uses (RequestBatchFactory is the other). */
public interface TrackInfoFactory {
    BatchResult create(int rendererIndex, RequestBatch trackGroup, int[] formatSupport);
}

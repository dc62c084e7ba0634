package unnamed;

/**
 * media3 DefaultTrackSelector.AudioTrackInfo (R8 name), as TaskBuilder makes one per track: its scoring
 * (eligibility, compatibility) is not in the tree, and no job selects tracks through that copy (mpv does); it
 * holds what it is given, and its two questions throw.
 */
public final class TrackCandidate extends BaseItem {
    public final ThumbnailConfig parameters;
    public final int formatSupport;
    public final boolean isPrimaryGroup;
    public final SelectionConstraint channelCountConstraint;
    public final int selectionReasonOffset;

    public TrackCandidate(int rendererIndex, RequestBatch trackGroup, int trackIndex, ThumbnailConfig parameters, int formatSupport,
            boolean isPrimaryGroup, SelectionConstraint channelCountConstraint, int selectionReasonOffset) {
        super(rendererIndex, trackGroup, trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.isPrimaryGroup = isPrimaryGroup;
        this.channelCountConstraint = channelCountConstraint;
        this.selectionReasonOffset = selectionReasonOffset;
    }

    @Override
    public int getMatchFlag() {
        throw new UnsupportedOperationException("TrackCandidate.getMatchFlag: AudioTrackInfo's eligibility is not in the tree");
    }

    @Override
    public boolean isCompatible(BaseItem other) {
        throw new UnsupportedOperationException("TrackCandidate.isCompatible: AudioTrackInfo's adaptation check is not in the tree");
    }
}

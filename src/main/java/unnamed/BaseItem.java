package unnamed;

/** media3 DefaultTrackSelector.TrackInfo: one track of a group with its format. */
public abstract class BaseItem {
    public final int rendererIndex;
    public final RequestBatch trackGroup;
    public final int trackIndex;
    public final TrackFormat format;

    public BaseItem(int rendererIndex, RequestBatch trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
    }

    // getSelectionEligibility
    public abstract int getMatchFlag();

    // isCompatibleForAdaptationWith
    public abstract boolean isCompatible(BaseItem other);

    /** getSelectionEligibility under the name TrackSelectionController uses. */
    public final int eligibility() {
        return getMatchFlag();
    }
}

package unnamed;

/**
 * An R8 lambda of DefaultTrackSelector (a Predicate on a Format): whether an audio format keeps within the channel
 * count the device allows. It captures the selector and its parameters; its body is not in the tree (no job selects
 * tracks through that copy; mpv does), so it holds them only.
 */
public final class SelectionConstraint {
    public final TrackSelectionController selector;
    public final ThumbnailConfig parameters;

    public SelectionConstraint(TrackSelectionController selector, ThumbnailConfig parameters) {
        this.selector = selector;
        this.parameters = parameters;
    }
}

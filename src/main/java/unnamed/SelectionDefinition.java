package unnamed;

/** media3 ExoTrackSelection.Definition: a track group and the indices of the tracks selected in it. */
public final class SelectionDefinition {
    public final RequestBatch group;
    public final int[] tracks;

    public SelectionDefinition(RequestBatch group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}

package unnamed;

/** media3 TrackGroup: a group of tracks (size) and their formats. */
public final class RequestBatch {
    public int size;
    public Format[] formats;
}

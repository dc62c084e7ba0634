package unnamed;

/** media3 TrackGroup: a group of tracks (size; length is the same count under the name the selector copies read) and their formats. */
public final class RequestBatch {
    public int size;
    public int length;
    public Format[] formats;
}

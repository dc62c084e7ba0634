package unnamed;

/** media3 ProgressiveMediaPeriod's TrackId: the track's id and whether it is the ICY metadata track. */
public final class TrackKey {
    public final int id;
    public final boolean isIcyTrack;

    public TrackKey(int id, boolean isIcyTrack) {
        this.id = id;
        this.isIcyTrack = isIcyTrack;
    }
}

package unnamed;

/** media3 LoadEventInfo: the load a media source event tells of (passed through by the copies). */
public final class TrackInfo {
}

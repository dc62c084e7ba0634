package unnamed;

/** media3 LoadEventInfo: the load a media source event tells of (passed through by the copies). */
public final class TrackInfo {
    /** The source of LoadEventInfo.getNewId(). */
    public static final java.util.concurrent.atomic.AtomicLong idCounter = new java.util.concurrent.atomic.AtomicLong();
}

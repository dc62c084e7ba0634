package unnamed;

/** media3 LoadingInfo: the playback position a loader may continue loading from. */
public final class PlaybackEvent {
    public final long positionUs;

    public PlaybackEvent(long positionUs) {
        this.positionUs = positionUs;
    }
}

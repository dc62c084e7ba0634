package unnamed;

/** media3 PlaybackParameters, as the standalone clock reads them: speed, and microseconds per millisecond at it. */
public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0f);

    public final float speed;
    public final int microsPerMs;

    public PlaybackSpeed(float speed) {
        this.speed = speed;
        this.microsPerMs = Math.round(speed * 1000f);
    }
}

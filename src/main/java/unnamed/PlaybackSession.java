package unnamed;

/**
 * The media3 player's session as PlayerErrorListener reaches it: the player (timeTracker, the copy
 * `TableBuilder`), the producer its playback states go to (output), and seekTo, which takes the
 * player's playback state. (The quality ladder's session is PlayerController, its `AppHost`.)
 */
public abstract class PlaybackSession {
    public Object timeTracker;
    public Object output;

    public abstract void seekTo(int state);

    /** The player's internal handler (ExoPlayerImplInternal's, as the track selector's invalidation listener reaches it). */
    public HandlerWrapper eventHandler;
}

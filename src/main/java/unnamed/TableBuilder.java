package unnamed;

/**
 * media3's ExoPlayerImpl as the copies reach it (R8 name): the player's thread check, its renderer
 * messages and its listeners. Only the members the copies call; the real player does the work.
 */
public abstract class TableBuilder {
    /** The player's listeners (ListenerSet). */
    public ListenerQueue sink;
    /** The same listeners, under the name the audio event copy reads. */
    public ListenerQueue events;
    /** skipSilenceEnabled. */
    public boolean visible;
    /** The value a listener copy is told of on its event (`Row.setTable`). */
    public Object table;

    /** The player's PlaybackInfo. */
    public PlaybackInfo info;

    /** The player's analytics collector (DefaultAnalyticsCollector). */
    public fx0 s;

    /** verifyApplicationThread. */
    public abstract void beginRow();

    /** verifyApplicationThread, as getPlaybackState calls it before reading info. */
    public void refresh() {
        beginRow();
    }

    /** sendRendererMessage: the message type and payload to every renderer of the track type. */
    public abstract void putCell(int trackType, Object payload, int messageType);

    /** The audio session state and the context its id is generated from (MultiTaskRunnable kind 12). */
    public AudioSession session;
    public android.content.Context context;
}

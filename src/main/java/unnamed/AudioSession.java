package unnamed;

/** media3's ExoPlayerImpl audio session state as its posted id generation reads it (MultiTaskRunnable kind 12). */
public final class AudioSession {
    public Integer audioSessionId;
    /** A HandlerWrapper. */
    public Object eventHandler;
}

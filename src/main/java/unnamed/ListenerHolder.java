package unnamed;

/** media3's MediaCodecAudioRenderer, as the audio sink's callbacks reach it: h2 is its wakeup listener. */
public final class ListenerHolder {
    /** The renderer's audio event dispatcher (eventDispatcher). */
    public er dispatcher;
    public Callback6 h2;

    /** Set by the audio sink's offload stall check (MultiTaskRunnable kind 10). */
    public boolean flag;
}

package unnamed;

/** media3 DefaultAudioSink's StreamEventCallbackV29, as its AudioTrack callback (AudioTrackEventHandler) reads it: x is the sink. */
public final class StreamEventOwner {
    public Object x;
}

package unnamed;

import android.media.AudioTrack;

/**
 * media3's DefaultAudioSink, with the fields its offload stream callback (AudioTrackEventHandler) reads: the current
 * AudioTrack (w), the listener (s, whose d is the renderer), whether it is playing (U) and whether the offloaded
 * presentation has ended (T).
 */
public final class PlaybackState2 {
    public AudioTrack w;
    public ValueHolder3 s;
    public boolean U;
    public boolean T;

    /** The offload stall check's time since the last update, and the listener's holder it flags (MultiTaskRunnable kind 10). */
    public long lastUpdate;
    public ValueHolder session;
}

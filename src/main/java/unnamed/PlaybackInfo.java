package unnamed;

/** media3's PlaybackInfo under its R8 name, as the listener copies read it: the playback state. */
public class PlaybackInfo {
    public int state;
}

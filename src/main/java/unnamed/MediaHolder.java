package unnamed;

/** media3's MediaMetricsListener: the video format waiting to be reported. */
public class MediaHolder implements HostEvent {
    public DataHolder pendingVideoFormat;
}

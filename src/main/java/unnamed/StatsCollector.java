package unnamed;

/** media3's playback stats listener: the position discontinuity it saw last and whether it was a seek. */
public class StatsCollector implements AnalyticsCallback {
    public boolean seekSeen;
    public int discontinuityReason;
}

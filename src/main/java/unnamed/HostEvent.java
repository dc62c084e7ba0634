package unnamed;

/** media3 AnalyticsListener, as the video size event casts its listener (no members are called on it). */
public interface HostEvent {
}

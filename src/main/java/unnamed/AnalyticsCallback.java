package unnamed;

/** media3 AnalyticsListener, as the copies pass it (no members are called on it). */
public interface AnalyticsCallback {
}

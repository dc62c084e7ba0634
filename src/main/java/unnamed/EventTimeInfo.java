package unnamed;

/** media3 AnalyticsListener.EventTime (passed through by the copies). */
public final class EventTimeInfo {
}

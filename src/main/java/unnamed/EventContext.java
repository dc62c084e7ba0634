package unnamed;

/** media3 AnalyticsListener.EventTime of a video size event (passed through by the copies). */
public final class EventContext {
}

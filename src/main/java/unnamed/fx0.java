package unnamed;

/**
 * media3's DefaultAnalyticsCollector (R8 name), as the event dispatch copies reach it: the reading period's event
 * time and an event sent to the analytics listeners under its id. The real player's collector does the work.
 */
public abstract class fx0 {
    /** generateReadingMediaPeriodEventTime. */
    public abstract Object G();

    /** sendEvent(eventTime, eventFlag, event). */
    public abstract void H(Object eventTime, int eventFlag, Object event);
}

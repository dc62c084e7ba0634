/*
 * Carries an int value and a kind. apply returns the value for any Integer argument, and bind
 * hands the value to a target whose type depends on kind.
 */
package unnamed;

public final class IntValueHandler
        implements Binder2, Predicate
{
    public final int kind;
    public final int value;

    @Override
    public final Object apply(Object obj)
    {
        obj = (Integer)obj;
        return Integer.valueOf(value);
    }

    @Override
    public final void bind(Object obj)
    {
        // Kind 0 stores value as a StatsCollector's discontinuityReason, also setting seekSeen
        // when it is 1. Any other kind calls onIntEvent(value) on a PlayerListener.
        int i = kind;
        int j = value;
        switch(i)
        {
        default:
            ((PlayerListener)obj).onIntEvent(j);
            return;

        case 0:
            StatsCollector collector = (StatsCollector)(AnalyticsCallback)obj;
            if(j == 1)
                collector.seekSeen = true;
            collector.discontinuityReason = j;
            return;
        }
    }

    /**
     * Takes value first, then kind; the other constructor always sets kind 0 and keeps only i.
     */
    public IntValueHandler(int i, int j)
    {
        kind = j;
        value = i;
    }

    public IntValueHandler(EventTimeInfo eventTime, int i, PlayerPosition oldPosition, PlayerPosition newPosition)
    {
        kind = 0;
        value = i;
    }
}

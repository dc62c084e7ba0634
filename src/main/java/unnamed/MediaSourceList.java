package unnamed;

/** media3 MediaSourceList, as its forwarding listener reads it: the listener (AnalyticsCollector) events go to. */
public final class MediaSourceList {
    public Object listener;
}

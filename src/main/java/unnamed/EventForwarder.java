package unnamed;

/** media3 MediaSourceList.ForwardingEventListener: hands a media source's events on to its list's listener. */
public final class EventForwarder {
    public MediaSourceList owner;
}

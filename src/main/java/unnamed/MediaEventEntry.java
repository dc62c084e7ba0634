package unnamed;

/** media3 MediaSourceEventListener.EventDispatcher.ListenerAndHandler: a listener as EventDispatcher keeps it. */
public final class MediaEventEntry {
    public ResultSink listener;
}

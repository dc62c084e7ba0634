package unnamed;

/** media3 DrmSessionEventListener.EventDispatcher.ListenerAndHandler: a listener as EventDispatcher keeps it. */
public final class DrmListenerEntry {
    public DrmEventListener listener;
}

package unnamed;

import androidx.media3.common.util.ListenerSet;

/**
 * media3's ListenerSet as the player copies (`TableBuilder`) hold it: an event goes to every listener
 * through the real ListenerSet. The copies send under two names (write, dispatch).
 */
public final class ListenerQueue {
    public final ListenerSet<Object> listeners;

    public ListenerQueue(ListenerSet<Object> listeners) {
        this.listeners = listeners;
    }

    /** sendEvent: queues the event for every listener and flushes. */
    public void write(int eventFlag, Binder2 event) {
        listeners.sendEvent(eventFlag, event::bind);
    }

    /** The same send, under the name the audio event copy uses. */
    public void dispatch(int eventFlag, Object event) {
        write(eventFlag, (Binder2) event);
    }
}

/*
 * Routes a single callback value to one of several handlers, chosen by the kind code fixed at
 * construction. The payload is cast to whichever handler type that kind expects. Kind 0 forwards a
 * font result and never passes on null. Kind 1 takes the pending listener list for a string key
 * out of Registry under Registry.lock, then notifies each listener outside the lock. Kind 2 hands
 * a Delivery to a handler together with a list-backed sink. Kind 24 offers Unit to a Sender, and
 * any other kind goes to Paint2.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerWrapper implements Receiver
{
    /**
     * Selects the branch in accept; any value other than 0, 1, 2 or 24 falls to the default
     * branch, so payload must then be a Paint2 or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public ListenerWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                FontResult outcome = (FontResult) value;
                // A null outcome is replaced by a FontResult with a null value and code -3, so
                // onResult always receives a non-null result.
                FontResult result = outcome == null ? new FontResult(null, -3) : outcome;
                ((SharedHolder) payload).onResult(result);
                return;
            }
            case 1: {
                Outcome outcome = (Outcome) value;
                Object lock = Registry.lock;
                ArrayList listeners;
                // Lookup and removal sit in one synchronized block, so two callbacks for the same
                // key cannot both take the same list and notify it twice.
                synchronized (lock) {
                    ReplyMap pending = Registry.pending;
                    listeners = (ArrayList) pending.get((String) payload);
                    if (listeners == null) {
                        // No list means nothing is registered for this key, or another callback
                        // already drained it.
                        return;
                    }
                    pending.remove((String) payload);
                }
                // Listeners run after the lock is released, in list order, each receiving the same
                // outcome.
                for (int i = 0; i < listeners.size(); i++) {
                    ((Receiver) listeners.get(i)).accept(outcome);
                }
                return;
            }
            case 2: {
                Delivery delivery = (Delivery) value;
                ArrayList list = new ArrayList<>();
                new ArrayList<>();
                // The handler writes its results through this sink into the freshly created list.
                ListSink sink = new ListSink(list);
                ((DeliveryHandler) payload).handle(delivery, sink);
                return;
            }
            case 24:
                // GlobalSnapshotManager's global write observer: a state write signals the apply loop.
                ((Sender) payload).offer(kotlin.Unit.INSTANCE);
                return;
            default:
                ((Paint2) payload).handleDelivery((Delivery) value);
                return;
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's BroadcastFrameClock as ArgumentedFunction selector 1 reads it on cancellation: the lock and the frame
 * awaiters it removes the cancelled one from.
 */
public class ListenerRegistry {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}

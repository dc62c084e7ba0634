package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * kotlinx's StateFlowSlot under its R8 name: a collector's slot, its state (a) null when free, ln5.a (NONE) when
 * idle, ln5.b (PENDING) when an update waits, or the waiting a70.
 */
public final class mn5 extends q3 {
    public final AtomicReference a = new AtomicReference(null);
}

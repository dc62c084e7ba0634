/*
 * Holds an AtomicReference that starts null, next to its own JobHandle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingState {
    public final AtomicReference current = new AtomicReference<>(null);

    public final JobHandle handle = new JobHandle();
}

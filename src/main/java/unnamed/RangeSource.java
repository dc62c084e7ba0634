package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the callback that runs after a range update (R8 named it ConditionHolder too, which is built
 * as the pending measure result's holder).
 */
public final class RangeSource {
    public final AtomicReference<Transform> pendingValue = new AtomicReference<>();
}

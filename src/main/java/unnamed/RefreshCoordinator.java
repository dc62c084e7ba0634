/*
 * Holds an atomic pending slot and a JobHandle; refreshWith runs a RefreshTask over the
 * coordinator and block inside a scope, completing through the given sink.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RefreshCoordinator {
    public final AtomicReference pending = new AtomicReference(null);
    public final JobHandle mutex = new JobHandle();

    public static Object refreshWith(RefreshCoordinator refreshCoordinator, Transform block, ValueSink completion) {
        return ScopeBuilders.runScoped(new RefreshTask(refreshCoordinator, block, null), completion);
    }
}

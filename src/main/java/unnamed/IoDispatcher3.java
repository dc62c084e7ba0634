/*
 * Singleton dispatcher, shown as Dispatchers.IO, that hands tasks to the shared IoDispatcher2
 * scheduler. Both methods pass true as the second flag; the third is false for dispatch and true
 * for dispatchYield.
 */
package unnamed;

public final class IoDispatcher3 extends Dispatcher2 {
    public static final IoDispatcher3 INSTANCE = new IoDispatcher3();

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        IoDispatcher2.instance.scheduler.dispatchTask(runnable, true, false);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable runnable) {
        IoDispatcher2.instance.scheduler.dispatchTask(runnable, true, true);
    }

    @Override
    public final Dispatcher2 limitedParallelism(int parallelism) {
        DigestFactory.checkParallelism(parallelism);
        // Once checkParallelism has accepted it, a limit at or above maxPoolSize returns this
        // dispatcher itself; smaller limits get the base class's limited view.
        if (parallelism >= SchedulerConfig.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}

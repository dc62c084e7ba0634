package unnamed;

/** kotlinx.coroutines' scheduler settings: the largest pool (kotlinx.coroutines.scheduler.max.pool.size). */
public final class SchedulerConfig {
    public static final int maxPoolSize = Integer.getInteger("kotlinx.coroutines.scheduler.max.pool.size", 2097150);

    private SchedulerConfig() {
    }
}

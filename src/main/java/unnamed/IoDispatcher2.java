package unnamed;

/** kotlinx.coroutines' DefaultScheduler: the scheduler Dispatchers.IO's tasks run on. */
public final class IoDispatcher2 {
    public static final IoDispatcher2 instance = new IoDispatcher2();

    public final CoroutineScheduler scheduler = new CoroutineScheduler();
}

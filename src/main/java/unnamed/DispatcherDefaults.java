package unnamed;

/** kotlinx.coroutines' DefaultScheduler instance, as the dispatcher copies name it. */
public final class DispatcherDefaults {
    public static final SharedDispatcher SHARED = new SharedDispatcher();
}

package unnamed;

/** kotlinx.coroutines EventLoopImplBase, as its delayed tasks read it: whether the loop has completed. */
public abstract class ScheduleState {
    public static final int DEFAULT_STATE = 0;
    public static final long COMPLETED_OFFSET = UnsafeAccess.fieldOffset(ScheduleState.class, "isCompleted");

    // 1 once the event loop is completed.
    public volatile int isCompleted;
}

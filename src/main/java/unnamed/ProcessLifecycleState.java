package unnamed;

/** AndroidX's ProcessLifecycleOwner as its delayed pause/stop check reads it (MultiTaskRunnable kind 20). */
public final class ProcessLifecycleState {
    public LifecycleDispatcher dispatcher;
    public int startCount;
    public int resumeCount;
    public boolean paused = true;
    public boolean stopped = true;
}

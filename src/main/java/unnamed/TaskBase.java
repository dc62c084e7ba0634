package unnamed;

/**
 * kotlinx.coroutines DispatchedTask, as ReusableDispatch extends it: its resume mode, its delegate and state. run's
 * body (resuming the delegate's continuation with the state) is not in the tree; it throws.
 */
public abstract class TaskBase implements Runnable {
    public int resumeMode;

    public TaskBase(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract ValueSink asStackFrame();

    public abstract Object takeState();

    /** An exception thrown by the coroutine machinery itself (handleFatalException). */
    public final void handleFatal(Throwable exception) {
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("TaskBase.run: DispatchedTask.run's body is not in the tree");
    }
}
